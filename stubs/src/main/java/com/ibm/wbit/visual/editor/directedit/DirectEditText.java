// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): the text of a direct-edit part: typing, caret and selection, the clipboard, and the edit command run on the command stack when the text is saved.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Display;

import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;

public class DirectEditText {

	protected final DirectEditPart editPart;

	/** The command of the edit in progress, created before its first change. */
	protected DirectEditCommand directEditCommand;

	protected StyleManager styleManager;

	protected StringBuffer textBuffer = new StringBuffer();

	protected int caretPosition = -1;

	protected int selectionStart = -1, selectionEnd = -1;

	protected boolean underlineUnderMouse;

	/** Whether typing opens the content assistant. */
	protected boolean openAssistant = true;

	private boolean readonly, multiline;

	private String hint;

	private TextFigure figure;

	public DirectEditText(DirectEditPart editPart) {
		this.editPart = editPart;
	}

	void setFigure(TextFigure figure) {
		this.figure = figure;
	}

	public TextFigure getTextFigure() {
		return figure;
	}

	public DirectEditPart getEditPart() {
		return editPart;
	}

	public String getText() {
		return textBuffer.toString();
	}

	/** Shows the text (a model value); no command. */
	public void setText(String text) {
		textBuffer.setLength(0);
		textBuffer.append(text == null ? "" : text); //$NON-NLS-1$
		caretPosition = Math.min(caretPosition, textBuffer.length());
		clearSelection();
		redraw();
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	/** Whether the hint is shown in place of an empty text. */
	public boolean isHint() {
		return textBuffer.length() == 0 && hint != null;
	}

	public boolean isReadonly() {
		return readonly;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	public boolean isMultiline() {
		return multiline;
	}

	public void setMultiline(boolean multiline) {
		this.multiline = multiline;
	}

	public TextRange[] getRanges() {
		return (styleManager != null ? styleManager : new StyleManager()).getRanges(getText());
	}

	public int getCaretPosition() {
		return caretPosition;
	}

	public void setCaretPosition(int position) {
		caretPosition = Math.max(0, Math.min(position, textBuffer.length()));
		if (editPart != null && editPart.getViewer() instanceof DirectEditViewer && figure != null) {
			((DirectEditViewer) editPart.getViewer()).showCaret(figure, caretPosition);
		}
	}

	public void setSelectionRange(org.eclipse.swt.graphics.Point range) {
		selectionStart = range.x;
		selectionEnd = range.y;
	}

	public void selectAll() {
		selectionStart = 0;
		selectionEnd = textBuffer.length();
		caretPosition = selectionEnd;
		redraw();
	}

	public int getSelectionCount() {
		return selectionStart >= 0 && selectionEnd > selectionStart ? selectionEnd - selectionStart : 0;
	}

	public String getSelectionText() {
		return getSelectionCount() > 0 ? textBuffer.substring(selectionStart, selectionEnd) : ""; //$NON-NLS-1$
	}

	private void clearSelection() {
		selectionStart = selectionEnd = -1;
	}

	/** Called after each change of the text by the user. */
	public void textChanged(String text) {
		redraw();
	}

	/** Creates the edit's command (once, before its first change) from the text as it was. */
	protected void beginEdit() {
		if (directEditCommand == null && editPart != null) {
			directEditCommand = editPart.createCommand();
		}
	}

	/** Replaces the characters from start to end by the text and puts the caret at the position. */
	public boolean replaceText(String text, int start, int end, int caret) {
		if (readonly) {
			return false;
		}
		beginEdit();
		start = Math.max(0, Math.min(start, textBuffer.length()));
		end = Math.max(start, Math.min(end, textBuffer.length()));
		textBuffer.replace(start, end, text);
		clearSelection();
		textChanged(textBuffer.toString());
		setCaretPosition(caret);
		return true;
	}

	private void replaceSelection(String text) {
		int start = getSelectionCount() > 0 ? selectionStart : Math.max(caretPosition, 0);
		int end = getSelectionCount() > 0 ? selectionEnd : start;
		replaceText(text, start, end, start + text.length());
	}

	/** Runs the edit's command, with the text as its new value, on the viewer's command stack. */
	public void saveText() {
		if (directEditCommand != null) {
			directEditCommand.setNewValue(getText());
			CommandStack stack = editPart.getViewer() != null && editPart.getViewer().getEditDomain() != null
					? editPart.getViewer().getEditDomain().getCommandStack() : null;
			if (stack != null) {
				stack.execute(directEditCommand);
			} else {
				directEditCommand.execute();
			}
			directEditCommand = null;
		}
	}

	/** Enter: a new line in a multi-line text, else the text is saved. */
	public boolean handleCR(KeyEvent event) {
		if (multiline && (event.stateMask & SWT.CTRL) == 0) {
			replaceSelection("\n"); //$NON-NLS-1$
		} else {
			saveText();
		}
		return true;
	}

	/** A key typed while editing. */
	public boolean handleChar(KeyEvent event) {
		if (event.character == SWT.CR || event.character == SWT.LF) {
			return handleCR(event);
		}
		if (event.keyCode == SWT.ARROW_LEFT || event.keyCode == SWT.ARROW_RIGHT) {
			setCaretPosition(caretPosition + (event.keyCode == SWT.ARROW_LEFT ? -1 : 1));
			clearSelection();
			return true;
		}
		if (event.keyCode == SWT.HOME || event.keyCode == SWT.END) {
			setCaretPosition(event.keyCode == SWT.HOME ? 0 : textBuffer.length());
			return true;
		}
		if (readonly) {
			return false;
		}
		if (event.character == SWT.BS) {
			if (getSelectionCount() > 0) {
				delete();
			} else if (caretPosition > 0) {
				replaceText("", caretPosition - 1, caretPosition, caretPosition - 1); //$NON-NLS-1$
			}
			return true;
		}
		if (event.character == SWT.DEL) {
			if (getSelectionCount() > 0) {
				delete();
			} else if (caretPosition >= 0 && caretPosition < textBuffer.length()) {
				replaceText("", caretPosition, caretPosition + 1, caretPosition); //$NON-NLS-1$
			}
			return true;
		}
		if (event.character >= ' ' && (event.stateMask & SWT.CTRL) == 0) {
			replaceSelection(String.valueOf(event.character));
			return true;
		}
		return false;
	}

	public void handleMouseDown(Point location, int button, boolean modifiers) {
		setCaretPosition(offsetAt(location));
		clearSelection();
	}

	public void handleMouseUp(Point location, int button, boolean doubleClick) {
		if (doubleClick) {
			selectAll();
		}
	}

	/** The offset of the character nearest the point (figure coordinates). */
	protected int offsetAt(Point location) {
		if (figure == null) {
			return textBuffer.length();
		}
		for (int i = 0; i < textBuffer.length(); i++) {
			if (figure.getCaretLocation(i + 1).x > location.x) {
				return i;
			}
		}
		return textBuffer.length();
	}

	public void delete() {
		if (getSelectionCount() > 0) {
			int start = selectionStart;
			replaceText("", selectionStart, selectionEnd, start); //$NON-NLS-1$
		}
	}

	public void copy() {
		if (getSelectionCount() > 0) {
			Clipboard clipboard = new Clipboard(Display.getCurrent());
			clipboard.setContents(new Object[] { getSelectionText() }, new Transfer[] { TextTransfer.getInstance() });
			clipboard.dispose();
		}
	}

	public void cut() {
		copy();
		delete();
	}

	public void paste() {
		Clipboard clipboard = new Clipboard(Display.getCurrent());
		Object contents = clipboard.getContents(TextTransfer.getInstance());
		clipboard.dispose();
		if (contents instanceof String) {
			replaceSelection((String) contents);
		}
	}

	/** Opens the part's assistant (of the given kind). */
	public void showPossibleCompletions(int kind) {
		AbstractAssistant assistant = editPart.getAssistant();
		if (assistant != null) {
			showPossibleCompletions(assistant);
		}
	}

	protected void showPossibleCompletions(AbstractAssistant assistant) {
		assistant.show(editPart);
	}

	/** Puts a proposal of the assistant in place of the text it replaces. */
	public void selectProposal(AbstractAssistant.Replacement replacement) {
		replaceText(replacement.getText(), replacement.getReplaceStart(), replacement.getReplaceEnd(),
				replacement.getReplaceStart() + replacement.getCaretOffset());
	}

	public void redraw() {
		if (figure != null) {
			figure.revalidate();
			figure.repaint();
		}
	}
}
