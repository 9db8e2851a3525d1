// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.graphics): a colour of given red, green and blue.
package com.ibm.wbit.visual.editor.graphics;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class RGBColorHolder extends ColorHolder {

	private final RGB rgb;

	public RGBColorHolder(RGB rgb) {
		this.rgb = rgb;
	}

	public RGBColorHolder(int red, int green, int blue) {
		this(new RGB(red, green, blue));
	}

	protected Color createColor(Display display) {
		return new Color(display, rgb);
	}
}
