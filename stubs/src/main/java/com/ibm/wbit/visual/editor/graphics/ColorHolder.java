// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.graphics): a colour a graphics provider hands out, made the first time it is asked for and disposed with the provider.
package com.ibm.wbit.visual.editor.graphics;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public abstract class ColorHolder {

	private Color color;

	/** Makes the colour (the display's system colours are not disposed). */
	protected abstract Color createColor(Display display);

	/** Whether the colour was made here and is to be disposed. */
	protected boolean isOwned() {
		return true;
	}

	public Color getColor() {
		if (color == null || color.isDisposed()) {
			Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
			color = createColor(display);
		}
		return color;
	}

	public void dispose() {
		if (color != null && isOwned() && !color.isDisposed()) {
			color.dispose();
		}
		color = null;
	}
}
