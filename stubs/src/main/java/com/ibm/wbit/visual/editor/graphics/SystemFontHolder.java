// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.graphics): the display's system font, in a style (SWT.BOLD, SWT.ITALIC) or as it is.
package com.ibm.wbit.visual.editor.graphics;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;

public class SystemFontHolder {

	private final int style;

	private final boolean plain;

	private Font font;

	public SystemFontHolder() {
		this.style = 0;
		this.plain = true;
	}

	public SystemFontHolder(int style) {
		this.style = style;
		this.plain = false;
	}

	public Font getFont() {
		Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		if (plain) {
			return display.getSystemFont();
		}
		if (font == null || font.isDisposed()) {
			FontData data = display.getSystemFont().getFontData()[0];
			font = new Font(display, data.getName(), data.getHeight(), style);
		}
		return font;
	}

	public void dispose() {
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		font = null;
	}
}
