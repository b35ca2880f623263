// Stand-in for the watch's low-power view library.
package com.ingenic.iwds.slpt.view.core;

public class SlptViewComponent {
}
