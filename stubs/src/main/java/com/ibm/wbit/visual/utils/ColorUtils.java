// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils): colours of the editors, adjusted for an inverted (high-contrast) colour scheme.
package com.ibm.wbit.visual.utils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class ColorUtils {

	/** Whether the display's background is dark (an inverted scheme). */
	public static boolean isInvertedColorScheme() {
		Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		RGB background = display.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND).getRGB();
		return background.red + background.green + background.blue < 384;
	}

	/** The colour, inverted in an inverted scheme. */
	public static RGB getRelativeRGB(int red, int green, int blue) {
		return isInvertedColorScheme() ? new RGB(255 - red, 255 - green, 255 - blue) : new RGB(red, green, blue);
	}

	/** The colour of getRelativeRGB on the display (the current one when null). */
	public static Color getRelativeColor(Display display, int red, int green, int blue) {
		Display d = display != null ? display : Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		return new Color(d, getRelativeRGB(red, green, blue));
	}
}
