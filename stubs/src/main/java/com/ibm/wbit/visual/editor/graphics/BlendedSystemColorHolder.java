// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.graphics): a blend of two system colours: percent of the second, the rest of the first.
package com.ibm.wbit.visual.editor.graphics;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class BlendedSystemColorHolder extends ColorHolder {

	private final int first, second, percent;

	public BlendedSystemColorHolder(int first, int second, int percent) {
		this.first = first;
		this.second = second;
		this.percent = percent;
	}

	protected Color createColor(Display display) {
		RGB a = display.getSystemColor(first).getRGB();
		RGB b = display.getSystemColor(second).getRGB();
		return new Color(display, blend(a.red, b.red), blend(a.green, b.green), blend(a.blue, b.blue));
	}

	private int blend(int a, int b) {
		return (a * (100 - percent) + b * percent) / 100;
	}
}
