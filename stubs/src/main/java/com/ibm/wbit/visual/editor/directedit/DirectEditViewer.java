// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): the graphical viewer of direct-edit parts, with the caret of the text being edited.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Caret;

public class DirectEditViewer extends ScrollingGraphicalViewer {

	private Caret caret;

	protected void hookControl() {
		super.hookControl();
		caret = new Caret((Canvas) getControl(), SWT.NONE);
		caret.setSize(1, 14);
		caret.setVisible(false);
	}

	public Caret getCaret() {
		return caret;
	}

	/** Shows the caret in the text figure before the character at the offset. */
	public void showCaret(TextFigure figure, int offset) {
		if (caret == null || caret.isDisposed()) {
			return;
		}
		Point p = figure.getCaretLocation(offset);
		figure.translateToAbsolute(p);
		caret.setLocation(p.x, p.y);
		caret.setVisible(true);
	}

	/** Saves the text being edited, if any. */
	public void flush() {
		if (getFocusEditPart() instanceof DirectEditPart) {
			((DirectEditPart) getFocusEditPart()).getDirectEditText().saveText();
		}
		if (caret != null && !caret.isDisposed()) {
			caret.setVisible(false);
		}
	}

	/** Keeps the caret hidden when the control loses focus. */
	public void addWorkaroundListener() {
		getControl().addListener(SWT.FocusOut, e -> {
			if (caret != null && !caret.isDisposed()) caret.setVisible(false);
		});
	}
}
