// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): a composite with the editor's control on the left and its tray (a side panel of a set width) on the right.
package com.ibm.wbit.visual.utils.tray;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

public class TrayComposite extends Composite {

	/** The tray is hidden (0) or shown (1). */
	public static final int STATE_COLLAPSED = 0, STATE_EXPANDED = 1;

	public int marginWidth, marginHeight;

	private int state = STATE_EXPANDED;

	private int trayWidth = 150;

	private Control editorControl, trayControl;

	public TrayComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new Layout() {
			protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
				return new Point(wHint == SWT.DEFAULT ? 400 : wHint, hHint == SWT.DEFAULT ? 300 : hHint);
			}

			protected void layout(Composite composite, boolean flushCache) {
				Rectangle area = composite.getClientArea();
				area = new Rectangle(area.x + marginWidth, area.y + marginHeight, area.width - 2 * marginWidth, area.height - 2 * marginHeight);
				int tray = state == STATE_EXPANDED && trayControl != null ? Math.min(trayWidth, area.width) : 0;
				if (editorControl != null) {
					editorControl.setBounds(area.x, area.y, area.width - tray, area.height);
				}
				if (trayControl != null) {
					trayControl.setBounds(area.x + area.width - tray, area.y, tray, area.height);
					trayControl.setVisible(tray > 0);
				}
			}
		});
	}

	public void setEditorControl(Control control) {
		this.editorControl = control;
		layout(true);
	}

	public void setTrayControl(Control control) {
		this.trayControl = control;
		layout(true);
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
		layout(true);
	}

	public int getTrayWidth() {
		return trayWidth;
	}

	public void setTrayWidth(int width) {
		this.trayWidth = width;
		layout(true);
	}
}
