/*
 * Robolectric tests that start MainClock, optionally storing a "steps" choice first, then check
 * the text it draws after step updates and the low-power layout it builds. A stored positive
 * choice shows the steps, while no stored choice hides both the drawn text and the layout.
 */
package com.elsavan.analogelegancerubin.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Canvas;

import com.ingenic.iwds.slpt.view.core.SlptLinearLayout;
import com.ingenic.iwds.slpt.view.sport.SlptTodayStepNumView;
import com.elsavan.AnalogEleganceRubin.R;
import com.elsavan.analogelegancerubin.data.DataType;
import com.elsavan.analogelegancerubin.data.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowCanvas;

// Plays the launcher
@RunWith(RobolectricTestRunner.class)
public class MainClockTest {

	private Resources resources = RuntimeEnvironment.getApplication().getResources();

	/**
	 * A choice of 0 or less writes nothing, so the preference stays unset; commit runs before
	 * create, so the value is stored before onCreate.
	 */
	private MainClock start(int choice) {
		if (choice > 0) {
			RuntimeEnvironment.getApplication().getSharedPreferences(MainClock.class.getName(), 0)
					.edit().putInt("steps", choice).commit();
		}
		return Robolectric.buildService(MainClock.class).create().get();
	}

	/**
	 * Each call draws onto a fresh Canvas, so the shadow's text history holds only this frame's
	 * text.
	 */
	private ShadowCanvas frame(MainClock clock) {
		Canvas canvas = new Canvas();
		clock.draw(canvas, 320, 160, 150, 0);
		return shadowOf(canvas);
	}

	private void assertDraws(MainClock clock, int steps, int target) {
		clock.onDataUpdate(DataType.STEPS, new Steps(steps, target));
		ShadowCanvas canvas = frame(clock);
		assertEquals(1, canvas.getTextHistoryCount());
		ShadowCanvas.TextHistoryEvent text = canvas.getDrawnTextEvent(0);
		assertEquals("" + steps, text.text);
		assertEquals(resources.getDimension(R.dimen.steps_text_left), text.x, 0);
		assertEquals(resources.getDimension(R.dimen.steps_text_top), text.y, 0);
		assertEquals(resources.getColor(R.color.steps_colour), text.paint.getColor());
	}

	@Test
	public void drawsTheStepsOfEachUpdate() {
		MainClock clock = start(1);
		// Before any update nothing is drawn.
		assertEquals(0, frame(clock).getTextHistoryCount());
		assertDraws(clock, 5234, 8000);
		assertDraws(clock, 6010, 8000);
		// A zero target still draws the count, here "0".
		assertDraws(clock, 0, 0);
	}

	@Test
	public void clockChoiceHidesTheSteps() {
		MainClock clock = start(0);
		clock.onDataUpdate(DataType.STEPS, new Steps(5234, 8000));
		assertEquals(0, frame(clock).getTextHistoryCount());
		// With no choice stored, the first low-power component is a hidden SlptLinearLayout.
		assertFalse(((SlptLinearLayout) clock.buildSlptViewComponent().get(0)).show);
	}

	@Test
	public void lowPowerScreenShowsTheSteps() {
		SlptLinearLayout layout = (SlptLinearLayout) start(1).buildSlptViewComponent().get(0);
		assertTrue(layout.views.get(0) instanceof SlptTodayStepNumView);
		assertTrue(layout.show);
		float size = resources.getDimension(R.dimen.steps_font_size);
		assertEquals(size, layout.textAttr[0]);
		assertEquals(resources.getColor(R.color.steps_colour_slpt), layout.textAttr[1]);
		// Start x plus half the rect width must equal steps_text_left, centring the layout on that
		// x; start y sits 0.8 font sizes above steps_text_top, truncated, so a top of 200 and a
		// size of 30 give 176.
		assertEquals(resources.getDimension(R.dimen.steps_text_left), layout.start[0] + layout.rect[0] / 2f, 0);
		// clockfont_ratio is 80
		assertEquals((int) (resources.getDimension(R.dimen.steps_text_top) - 0.8f * size), layout.start[1]);
	}
}
