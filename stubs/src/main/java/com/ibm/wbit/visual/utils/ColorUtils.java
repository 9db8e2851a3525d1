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

	/** A lighter shade: the colour moved part/whole of the way to white. */
	public static RGB getLightShade(RGB rgb, int part, int whole) {
		return new RGB(rgb.red + (255 - rgb.red) * part / whole, rgb.green + (255 - rgb.green) * part / whole,
				rgb.blue + (255 - rgb.blue) * part / whole);
	}

	/** The colour, inverted in an inverted scheme. */
	public static Color getRelativeColor(Color color) {
		RGB rgb = color.getRGB();
		return getRelativeColor(null, rgb.red, rgb.green, rgb.blue);
	}

	/** A system colour: already fitting the scheme, it is returned as it is. */
	public static Color getRelativeColorFromSystem(Color color) {
		return color;
	}

	/** The colour of getRelativeRGB on the display (the current one when null). */
	public static Color getRelativeColor(Display display, int red, int green, int blue) {
		Display d = display != null ? display : Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		return new Color(d, getRelativeRGB(red, green, blue));
	}
}
