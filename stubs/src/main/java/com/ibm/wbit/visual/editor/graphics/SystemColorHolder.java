// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.graphics): one of the display's system colours (SWT.COLOR_ constants).
package com.ibm.wbit.visual.editor.graphics;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class SystemColorHolder extends ColorHolder {

	private final int systemColor;

	public SystemColorHolder(int systemColor) {
		this.systemColor = systemColor;
	}

	protected Color createColor(Display display) {
		return display.getSystemColor(systemColor);
	}

	protected boolean isOwned() {
		return false;
	}
}
