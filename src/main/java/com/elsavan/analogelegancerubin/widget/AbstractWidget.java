/*
 * Contract that MainClock drives for each widget: init once with the service, then receive data
 * only for the types it lists, draw onto the canvas, and supply components for the low-power
 * screen.
 */
package com.elsavan.analogelegancerubin.widget;

import android.app.Service;
import android.graphics.Canvas;

import com.ingenic.iwds.slpt.view.core.SlptViewComponent;
import com.elsavan.analogelegancerubin.data.DataType;

import java.util.List;

public abstract class AbstractWidget {

	public abstract void init(Service service);

	public abstract void onDataUpdate(DataType type, Object data);

	public abstract List<DataType> getDataTypes();

	public abstract void draw(Canvas canvas, float bounds, float centerX, float centerY, float percent);

	public abstract List<SlptViewComponent> buildSlptViewComponent(Service service);
}
