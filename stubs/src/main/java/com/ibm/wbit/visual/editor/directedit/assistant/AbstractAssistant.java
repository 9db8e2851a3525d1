// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit.assistant): a content assistant shown for the text being edited; its proposals replace part of the text.
package com.ibm.wbit.visual.editor.directedit.assistant;

import com.ibm.wbit.visual.editor.directedit.DirectEditPart;

public abstract class AbstractAssistant {

	/** A proposal's text, the range of the edited text it replaces, and where the caret goes in it. */
	public static class Replacement {

		private final String text;

		private final int caretOffset;

		private int replaceStart, replaceEnd;

		/** A replacement after whose text the caret goes. */
		public Replacement(String text) {
			this(text, text == null ? 0 : text.length());
		}

		public Replacement(String text, int caretOffset) {
			this.text = text;
			this.caretOffset = caretOffset;
		}

		public String getText() {
			return text;
		}

		private Object object;

		/** The object the replacement stands for: the one set, else its text. */
		public Object getObject() {
			return object != null ? object : text;
		}

		public void setObject(Object object) {
			this.object = object;
		}

		public int getCaretOffset() {
			return caretOffset;
		}

		public int getReplaceStart() {
			return replaceStart;
		}

		public void setReplaceStart(int replaceStart) {
			this.replaceStart = replaceStart;
		}

		public int getReplaceEnd() {
			return replaceEnd;
		}

		public void setReplaceEnd(int replaceEnd) {
			this.replaceEnd = replaceEnd;
		}
	}

	protected DirectEditPart editPart;

	private boolean visible;

	public DirectEditPart getEditPart() {
		return editPart;
	}

	public void setEditPart(DirectEditPart editPart) {
		this.editPart = editPart;
	}

	/** Shows the assistant for the part's text. */
	public void show(DirectEditPart part) {
		setEditPart(part);
		visible = true;
	}

	/** Shows the proposals for the model object in the part. */
	public void showProposal(Object model, DirectEditPart part) {
		show(part);
	}

	public void hide() {
		visible = false;
	}

	public boolean isVisible() {
		return visible;
	}

	/** Whether the assistant has the focus. */
	public boolean isActive() {
		return visible;
	}

	/** Frees what the assistant holds (its controls). */
	public void dispose() {
		hide();
	}

	/** Puts the replacement in the edited text. */
	protected void fireSelectProposal(Replacement replacement) {
		if (editPart != null) {
			editPart.getDirectEditText().selectProposal(replacement);
		}
	}
}
