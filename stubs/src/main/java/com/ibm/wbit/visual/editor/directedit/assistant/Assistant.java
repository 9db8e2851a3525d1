// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit.assistant): an assistant that shows proposals in a control of its own (inside an assistant window), built the first time it is shown; Enter takes the selected proposal, Escape closes.
package com.ibm.wbit.visual.editor.directedit.assistant;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

import com.ibm.wbit.visual.editor.directedit.DirectEditPart;

public abstract class Assistant extends AbstractAssistant {

	/** What the assistant shows proposals for (the text's proposal). */
	protected Object proposal;

	/** The proposal the user took, put in the text by fireSelectProposalToEditor. */
	protected Replacement replacement;

	/** The window the assistant is shown in (null: shown on its own). */
	protected AssistantWindow assistantWindow;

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

	public Object getProposal() {
		return proposal;
	}

	public Replacement getReplacement() {
		return replacement;
	}

	public AssistantWindow getAssistantWindow() {
		return assistantWindow;
	}

	void setAssistantWindow(AssistantWindow window) {
		this.assistantWindow = window;
	}

	/** Builds the controls in the parent unless built already. */
	public void ensureControl(Composite parent) {
		if (!createdControl()) {
			createControl(parent);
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

	/** Puts the replacement taken in the part's text and closes the assistant. */
	protected void fireSelectProposalToEditor() {
		if (replacement != null) {
			fireSelectProposal(replacement);
		}
		if (assistantWindow != null) {
			assistantWindow.hide();
		} else {
			hide();
		}
	}

	/** A key in the assistant's control: Enter takes the selection, Escape closes. */
	public void handleKeyDown(KeyEvent e) {
		if (e.character == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
			if (hasSelection()) {
				selectProposal();
			}
			e.doit = false;
		} else if (e.character == SWT.ESC) {
			if (assistantWindow != null) {
				assistantWindow.hide();
			} else {
				hide();
			}
			e.doit = false;
		}
	}

	/** Keeps Enter and Escape in the assistant (they are not dialog traversals). */
	public void traversed(TraverseEvent e) {
		if (e.detail == SWT.TRAVERSE_RETURN || e.detail == SWT.TRAVERSE_ESCAPE) {
			e.doit = false;
		}
	}

	public void hide() {
		hideControl();
		super.hide();
	}

	public void dispose() {
		super.dispose();
		Control control = getVisibleControl();
		if (control != null && !control.isDisposed()) {
			control.dispose();
		}
	}
}
