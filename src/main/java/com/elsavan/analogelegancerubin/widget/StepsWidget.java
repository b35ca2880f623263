/*
 * Draws the day's step count as centred text on the watch face, and builds a matching low-power
 * layout, when the "steps" setting selects a non-zero entry of saSteps. init reads the setting and
 * prepares the paint from dimension, colour and font resources. onDataUpdate stores the latest
 * Steps object, and draw renders from it only after one has arrived. buildSlptViewComponent
 * rereads the setting itself and hides its layout when the setting is off.
 */
package com.elsavan.analogelegancerubin.widget;

import android.app.Service;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.ingenic.iwds.slpt.view.core.SlptLinearLayout;
import com.ingenic.iwds.slpt.view.core.SlptViewComponent;
import com.ingenic.iwds.slpt.view.sport.SlptTodayStepNumView;
import com.elsavan.AnalogEleganceRubin.R;
import com.elsavan.analogelegancerubin.data.DataType;
import com.elsavan.analogelegancerubin.data.Steps;
import com.elsavan.analogelegancerubin.resource.ResourceManager;
import com.elsavan.analogelegancerubin.settings.APsettings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StepsWidget extends AbstractWidget {

	/**
	 * The length of this array bounds the stored setting: taken modulo 2, a result of 0 turns the
	 * steps display off and any other result turns it on.
	 */
	public static String[] saSteps = {"Clock", "Steps"};

	private TextPaint stepsFont;
	private Boolean stepsBool;
	private Steps stepsData;
	private String sSteps;

	private float leftSteps;
	private float topSteps;
	private float leftStepsText;
	private float topStepsText;

	private int stepsTarget;
	private int stepsNum;
	private int stepsLevel;

	private String[] numbers = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

	public APsettings settings;
	public int steps = 0;

	@Override
	public void init(Service service) {
		settings = new APsettings(MainClock.class.getName(), service);
		// Example: a stored 3 gives 3 % 2 = 1, so steps show, while a stored 4 gives 0. A negative
		// stored value such as -1 gives -1, which is non-zero and also enables them.
		steps =  settings.get("steps", steps)%saSteps.length;

		if (steps == 0) {
			stepsBool = false;
		} else {
			stepsBool = true;
		}

		leftSteps = service.getResources().getDimension(R.dimen.steps_progress_left);
		topSteps = service.getResources().getDimension(R.dimen.steps_progress_top);
		leftStepsText = service.getResources().getDimension(R.dimen.steps_text_left);
		topStepsText = service.getResources().getDimension(R.dimen.steps_text_top);

		stepsFont = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		stepsFont.setTypeface(ResourceManager.getTypeFace(service.getResources(), ResourceManager.Font.CLOCK_FONT));
		stepsFont.setTextSize(service.getResources().getDimension(R.dimen.steps_font_size));
		stepsFont.setColor(service.getResources().getColor(R.color.steps_colour));
		// Centre alignment makes leftStepsText the horizontal middle of the drawn number rather
		// than its left edge.
		stepsFont.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void onDataUpdate(DataType type, Object data) {
		// The cast relies on only STEPS data being delivered, which is the single type
		// getDataTypes asks for.
		stepsData = (Steps) data;
	}

	@Override
	public List<DataType> getDataTypes() {
		return Collections.singletonList(DataType.STEPS);
	}
	
	@Override
    public void draw(Canvas canvas, float bounds, float centerX, float centerY, float percent) {
        if(stepsData != null) {
	        if (stepsBool) {
	        	stepsTarget = stepsData.getTarget();
	        	stepsNum = stepsData.getSteps();
	        	// Percentage of the target, truncated by the int cast: 5000 steps of a 10000
	        	// target gives 50.
	        	stepsLevel = (int) (stepsNum/(float) stepsTarget * 100);
	        	sSteps = String.format("%d", stepsNum);
	        	canvas.drawText(sSteps, leftStepsText, topStepsText, stepsFont);
	        }
        }	
    }

	@Override
	public List<SlptViewComponent> buildSlptViewComponent(Service service) {
		settings = new APsettings(MainClock.class.getName(), service);
		// The setting is read again here, so the layout's visibility follows the stored value at
		// build time rather than the value read in init.
		steps =  settings.get("steps", steps)%saSteps.length;

		if (steps == 0) {
			stepsBool = false;
		} else {
			stepsBool = true;
		}

		SlptTodayStepNumView stepsText = new SlptTodayStepNumView();
		SlptLinearLayout layout = new SlptLinearLayout();
		layout.add(stepsText);
		layout.setTextAttrForAll(service.getResources().getDimension(R.dimen.steps_font_size),
				service.getResources().getColor(R.color.steps_colour_slpt),
				ResourceManager.getTypeFace(service.getResources(), ResourceManager.Font.CLOCK_FONT));
		layout.alignX = 2;
		layout.alignY = 0;
		int left = (int) service.getResources().getDimension(R.dimen.steps_text_left);

		// Not left aligned: widen the layout rectangle and shift its start to the left
		if (!service.getResources().getBoolean(R.bool.steps_left_align)) {
			layout.setRect(2 * left + 640, (int) service.getResources().getDimension(R.dimen.steps_font_size));
			left = -360 + 40;
		}
		// The vertical start is the text top minus clockfont_ratio percent of the font size. For
		// example, top 200, ratio 80 and size 30 give 200 - 24 = 176.
		layout.setStart(left, (int) (service.getResources().getDimension(
				R.dimen.steps_text_top) - service.getResources().getInteger(
						R.integer.clockfont_ratio)/100f*service.getResources().getDimension(R.dimen.steps_font_size)));
		if (!stepsBool) {
			// The layout is still built and returned when steps are off; it is only hidden.
			layout.show = false;
		}

		return Arrays.asList(layout);
	}

}
