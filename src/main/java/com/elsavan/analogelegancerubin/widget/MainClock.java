/*
 * Watch-face service that forwards its lifecycle and drawing calls to a fixed array of widgets.
 * onCreate initialises each widget with the service, data updates reach only widgets whose
 * getDataTypes lists the update's type, and draw and low-power component building run over all
 * widgets in array order.
 */
package com.elsavan.analogelegancerubin.widget;

import android.app.Service;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.IBinder;

import com.ingenic.iwds.slpt.view.core.SlptViewComponent;
import com.elsavan.analogelegancerubin.data.DataType;

import java.util.ArrayList;
import java.util.List;

public class MainClock extends Service {

	/**
	 * Array order sets both the drawing order and the order of the combined component list.
	 */
	private AbstractWidget[] widgets = {new StepsWidget()};

	@Override
	public void onCreate() {
		for (AbstractWidget widget : widgets) {
			widget.init(this);
		}
	}

	public void onDataUpdate(DataType type, Object data) {
		for (AbstractWidget widget : widgets) {
			if (widget.getDataTypes().contains(type)) {
				widget.onDataUpdate(type, data);
			}
		}
	}

	public void draw(Canvas canvas, float bounds, float centerX, float centerY, float percent) {
		for (AbstractWidget widget : widgets) {
			widget.draw(canvas, bounds, centerX, centerY, percent);
		}
	}

	public List<SlptViewComponent> buildSlptViewComponent() {
		List<SlptViewComponent> components = new ArrayList<>();
		for (AbstractWidget widget : widgets) {
			components.addAll(widget.buildSlptViewComponent(this));
		}
		return components;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// A null binder means clients cannot bind to this service.
		return null;
	}
}
