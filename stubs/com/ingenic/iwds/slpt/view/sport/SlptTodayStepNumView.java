// Stand-in for the watch's low-power view library
package com.ingenic.iwds.slpt.view.sport;

public class SlptTodayStepNumView extends com.ingenic.iwds.slpt.view.core.SlptViewComponent {
}
