// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit.assistant): an assistant that shows proposals in a control of its own, built the first time it is shown.
package com.ibm.wbit.visual.editor.directedit.assistant;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

import com.ibm.wbit.visual.editor.directedit.DirectEditPart;

public abstract class Assistant extends AbstractAssistant {

	protected Object proposal;

	/** Builds the assistant's controls in the parent. */
	protected void createControl(Composite parent) {
	}

	protected boolean createdControl() {
		return getVisibleControl() != null;
	}

	protected boolean hasSelection() {
		return false;
	}

	public Control getVisibleControl() {
		return null;
	}

	protected int getItemHeight() {
		return 16;
	}

	protected void hideControl() {
		Control control = getVisibleControl();
		if (control != null && !control.isDisposed()) {
			control.setVisible(false);
		}
	}

	public void setFocus() {
		Control control = getVisibleControl();
		if (control != null && !control.isDisposed()) {
			control.setFocus();
		}
	}

	/** Shows the proposals for the part. */
	public void showProposal(Object proposal, DirectEditPart editPart) {
		setEditPart(editPart);
		this.proposal = proposal;
	}

	/** Takes the selected proposal. */
	public void selectProposal() {
	}

	public void hide() {
		hideControl();
		super.hide();
	}
}
