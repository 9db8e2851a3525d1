// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit.assistant): the window an assistant is shown in, below the edited text: a shell over the viewer's shell whose content area holds the assistant's controls.
package com.ibm.wbit.visual.editor.directedit.assistant;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;

import com.ibm.wbit.visual.editor.directedit.DirectEditPart;

public class AssistantWindow extends AbstractAssistant {

	/** Opened while the user types. */
	public static final int OPEN_ON_TYPING = 1;

	/** Opened when the text gets the focus. */
	public static final int OPEN_ON_FOCUS = 2;

	/** Opened from a menu or button. */
	public static final int OPEN_ON_REQUEST = 3;

	/** Opened with Ctrl+Space. */
	public static final int OPEN_ON_KEY = 4;

	private Assistant assistant;

	private Shell shell;

	private Composite contentArea;

	private int openMode = OPEN_ON_TYPING;

	/** The assistants whose controls this window built. */
	private final java.util.Set<Assistant> ownAssistants = new java.util.HashSet<Assistant>();

	public AssistantWindow() {
	}

	public AssistantWindow(Assistant assistant) {
		setAssistant(assistant);
	}

	public void setAssistant(Assistant assistant) {
		if (this.assistant != null && this.assistant != assistant) {
			this.assistant.hideControl();
		}
		this.assistant = assistant;
		if (assistant != null) {
			assistant.setAssistantWindow(this);
		}
	}

	public Assistant getAssistant() {
		return assistant;
	}

	public Composite getContentArea() {
		return contentArea;
	}

	public Shell getShell() {
		return shell;
	}

	public int getOpenMode() {
		return openMode;
	}

	public void setOpenMode(int openMode) {
		this.openMode = openMode;
	}

	/** Whether the window opens without showing its proposals (the model is the part's). */
	protected boolean openMinimized(Object model) {
		return false;
	}

	private void createShell(DirectEditPart part) {
		Control viewerControl = part.getViewer().getControl();
		shell = new Shell(viewerControl.getShell(), SWT.ON_TOP | SWT.RESIZE | SWT.TOOL);
		shell.setLayout(new FillLayout());
		shell.setSize(240, 160);
		contentArea = new Composite(shell, SWT.NONE);
		contentArea.setLayout(new Layout() {
			// the shown controls share the area one below the other; hidden ones take no room
			protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
				return new Point(wHint == SWT.DEFAULT ? 240 : wHint, hHint == SWT.DEFAULT ? 160 : hHint);
			}

			protected void layout(Composite composite, boolean flushCache) {
				java.util.List<Control> shown = new java.util.ArrayList<Control>();
				Control[] children = composite.getChildren();
				for (int i = 0; i < children.length; i++) {
					if (children[i].getVisible()) {
						shown.add(children[i]);
					}
				}
				org.eclipse.swt.graphics.Rectangle area = composite.getClientArea();
				int h = shown.isEmpty() ? 0 : area.height / shown.size();
				for (int i = 0; i < shown.size() && h > 0; i++) {
					shown.get(i).setBounds(area.x, area.y + i * h, area.width, h);
				}
			}
		});
	}

	/**
	 * Shows the assistant's proposals for the part's text. An assistant whose controls are not
	 * built yet builds them in this window, which opens below the text (unless it opens
	 * minimized: then it stays closed); it closes again when the assistant has nothing to show.
	 * An assistant whose controls are elsewhere (embedded in a page) shows its proposals there.
	 */
	public void show(DirectEditPart part) {
		super.show(part);
		if (assistant == null || part.getViewer() == null || part.getViewer().getControl() == null) {
			return;
		}
		assistant.setEditPart(part);
		if (!assistant.createdControl()) {
			if (shell == null || shell.isDisposed()) {
				createShell(part);
			}
			assistant.createControl(contentArea);
			ownAssistants.add(assistant);
		}
		boolean own = ownAssistants.contains(assistant);
		if (own) {
			if (openMinimized(part.getModel())) {
				return;
			}
			IFigure figure = part.getFigure();
			Rectangle r = figure.getBounds().getCopy();
			figure.translateToAbsolute(r);
			Point p = part.getViewer().getControl().toDisplay(r.x, r.y + r.height);
			shell.setBounds(p.x, p.y, Math.max(r.width, 240), 160);
			shell.layout(true, true);
			shell.setVisible(true);
		}
		assistant.showProposal(part.getDirectEditText().getProposal(), part);
		if (own) {
			if (assistant.getVisibleControl() == null) {
				shell.setVisible(false);
			} else {
				shell.layout(true, true);
			}
		}
	}

	public void hide() {
		if (shell != null && !shell.isDisposed()) {
			shell.setVisible(false);
		}
		super.hide();
	}

	public boolean isActive() {
		return shell != null && !shell.isDisposed() && shell.isVisible();
	}

	public void dispose() {
		super.dispose();
		if (shell != null && !shell.isDisposed()) {
			shell.dispose();
		}
		shell = null;
		contentArea = null;
		ownAssistants.clear();
	}
}
