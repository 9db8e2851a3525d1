// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): the text of a direct-edit part: typing, caret and selection, the clipboard, and the edit command run on the command stack when the text is saved.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.widgets.Display;

import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow;

public class DirectEditText {

	protected final DirectEditPart editPart;

	/** The command of the edit in progress, created before its first change. */
	protected DirectEditCommand directEditCommand;

	protected StyleManager styleManager;

	protected StringBuffer textBuffer = new StringBuffer();

	protected int caretPosition = 0;

	protected int selectionStart = -1, selectionEnd = -1;

	protected boolean underlineUnderMouse;

	/** Whether typing opens the content assistant. */
	protected boolean openAssistant = true;

	/** Whether the user may change the text. */
	protected boolean readonly;

	/** Whether the last key moved the caret forward. */
	protected boolean advancing;

	/** The layout of the text, for caret moves (null without a display). */
	protected TextLayout textLayout;

	private boolean multiline;

	private String hint;

	private TextFigure figure;

	public DirectEditText(DirectEditPart editPart) {
		this.editPart = editPart;
		if (Display.getCurrent() != null) {
			textLayout = new TextLayout(Display.getCurrent());
		}
	}

	void setFigure(TextFigure figure) {
		this.figure = figure;
	}

	public TextFigure getTextFigure() {
		return figure;
	}

	/** The model object the text edits: the part's model, or the one its visual model wraps. */
	protected org.eclipse.emf.ecore.EObject getEObject() {
		Object model = editPart.getModel();
		if (model instanceof com.ibm.wbit.visual.editor.common.CommonWrapper)
			return ((com.ibm.wbit.visual.editor.common.CommonWrapper) model).getEObject();
		return model instanceof org.eclipse.emf.ecore.EObject ? (org.eclipse.emf.ecore.EObject) model : null;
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

	/** Where the selection starts (-1: none). */
	public int getSelectionStart() {
		return selectionStart;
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
		if (textLayout != null && !textLayout.isDisposed()) {
			textLayout.setText(text);
		}
		redraw();
	}

	/** Repaints the text after a change. */
	protected void damage() {
		redraw();
	}

	/** The movement a key makes in the text layout (cluster by cluster, or word by word with Ctrl). */
	protected int getTextMovement(KeyEvent event) {
		return (event.stateMask & SWT.CTRL) != 0 ? SWT.MOVEMENT_WORD : SWT.MOVEMENT_CLUSTER;
	}

	/** Replaces the selected characters by the text; false when nothing is selected. */
	protected boolean replaceSelectionWith(String text) {
		if (getSelectionCount() == 0) {
			return false;
		}
		int start = selectionStart;
		return replaceText(text, selectionStart, selectionEnd, start + text.length());
	}

	/** The Delete key. */
	public boolean handleDEL(KeyEvent event) {
		if (readonly) {
			return false;
		}
		if (getSelectionCount() > 0) {
			delete();
		} else if (caretPosition >= 0 && caretPosition < textBuffer.length()) {
			edit("", caretPosition, caretPosition + 1, caretPosition); //$NON-NLS-1$
		}
		return true;
	}

	/** Creates the edit's command (once, before its first change) from the text as it was. */
	protected void beginEdit() {
		if (directEditCommand == null && editPart != null) {
			directEditCommand = editPart.createCommand();
		}
	}

	/** Replaces the characters from start to end by the text and puts the caret at the position (a proposal taken, a paste). */
	public boolean replaceText(String text, int start, int end, int caret) {
		return edit(text, start, end, caret);
	}

	/** Changes the typed text: the characters from start to end become the text; the caret goes to the position. */
	protected boolean edit(String text, int start, int end, int caret) {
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

	/** Types the text over the selection or at the caret (at the end while there is no caret). */
	protected void type(String text) {
		int start = getSelectionCount() > 0 ? selectionStart : caretPosition < 0 ? textBuffer.length() : caretPosition;
		int end = getSelectionCount() > 0 ? selectionEnd : start;
		edit(text, start, end, start + text.length());
	}

	private void replaceSelection(String text) {
		int start = getSelectionCount() > 0 ? selectionStart : Math.max(caretPosition, 0);
		int end = getSelectionCount() > 0 ? selectionEnd : start;
		replaceText(text, start, end, start + text.length());
	}

	/** Whether an edit of the text is in progress (its command created). */
	public boolean isEditing() {
		return directEditCommand != null;
	}

	/** Runs the edit's command, with the text as its new value, on the viewer's command stack (nothing when the text is the model's). */
	public void saveText() {
		if (directEditCommand == null && editPart != null) {
			directEditCommand = editPart.createCommand();
		}
		DirectEditCommand command = directEditCommand;
		directEditCommand = null;
		if (command == null) {
			return;
		}
		String text = getText();
		String old = command.getOldValue() == null ? "" : command.getOldValue(); //$NON-NLS-1$
		if (text.equals(old)) {
			return;
		}
		command.setNewValue(text);
		CommandStack stack = editPart.getViewer() != null && editPart.getViewer().getEditDomain() != null
				? editPart.getViewer().getEditDomain().getCommandStack() : null;
		if (stack != null) {
			stack.execute(command);
		} else {
			command.execute();
		}
	}

	/** Enter: a new line in a multi-line text, else the text is saved. */
	public boolean handleCR(KeyEvent event) {
		if (multiline && (event.stateMask & SWT.CTRL) == 0) {
			type("\n"); //$NON-NLS-1$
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
				edit("", caretPosition - 1, caretPosition, caretPosition - 1); //$NON-NLS-1$
			}
			return true;
		}
		if (event.character == SWT.DEL) {
			return handleDEL(event);
		}
		if (event.character >= ' ' && (event.stateMask & SWT.CTRL) == 0) {
			type(String.valueOf(event.character));
			return true;
		}
		return false;
	}

	/** A click in the text (figure coordinates). */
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
		if (figure == null || location == null) {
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
			edit("", selectionStart, selectionEnd, start); //$NON-NLS-1$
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

	/** Opens the part's assistant; kind: how it is opened (AssistantWindow's OPEN_ constants). */
	public void showPossibleCompletions(int kind) {
		AbstractAssistant assistant = editPart.getAssistant();
		if (assistant instanceof AssistantWindow) {
			((AssistantWindow) assistant).setOpenMode(kind);
		}
		if (assistant != null) {
			showPossibleCompletions(assistant);
		}
	}

	/** What the assistant offers for the text at the caret (null: nothing). */
	public Object getProposal() {
		return null;
	}

	/** The templates the assistant offers for an empty text. */
	public AssistantItem[] getTemplateItems() {
		return new AssistantItem[0];
	}

	/** The templates the assistant offers inside a place holder. */
	public AssistantItem[] getSecondLevelTemplateItems() {
		return new AssistantItem[0];
	}

	/** Further entries the assistant lists after the templates. */
	public AssistantItem[] getExtraItems() {
		return new AssistantItem[0];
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
