// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): the tool active while a text is edited: keys go to the edited text; Enter (unless the text takes it) saves it, Escape saves it and ends the edit.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

public class DirectEditTool extends SelectionTool {

	/** An edit part that handles the keys typed while it is edited. */
	public interface KeyHandler {
		boolean handleKey(KeyEvent event);
	}

	private final DirectEditPart part;

	public DirectEditTool(DirectEditPart part) {
		this.part = part;
	}

	public DirectEditPart getEditedPart() {
		return part;
	}

	protected boolean handleKeyDown(KeyEvent event) {
		if (event.keyCode == SWT.ESC) {
			((DirectEditViewer) part.getViewer()).flush();
			getDomain().loadDefaultTool();
			return true;
		}
		if (part instanceof KeyHandler && ((KeyHandler) part).handleKey(event)) {
			return true;
		}
		DirectEditText text = part.getDirectEditText();
		if (text.handleChar(event)) {
			return true;
		}
		if ((event.character == SWT.CR || event.keyCode == SWT.KEYPAD_CR) && !text.isMultiline()) {
			text.saveText();
			return true;
		}
		return super.handleKeyDown(event);
	}

	protected boolean handleButtonDown(int button) {
		EditPart target = getTargetEditPart();
		if (target != part) {
			if (part.getViewer() instanceof DirectEditViewer) {
				((DirectEditViewer) part.getViewer()).flush();
			}
			getDomain().loadDefaultTool();
		} else {
			part.getDirectEditText().handleMouseDown(new org.eclipse.swt.graphics.Point(getLocation().x, getLocation().y), button, false);
		}
		return super.handleButtonDown(button);
	}
}
