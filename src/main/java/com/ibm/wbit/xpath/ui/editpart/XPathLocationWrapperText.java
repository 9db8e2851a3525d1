/*
 * Direct-edit text used by XPathLocationExprWrapperEditPart for the wrapper's location.
 * replaceText trims the new text and swaps out the whole buffer. Typing and Delete edit the buffer
 * in place and report each change through textChanged. Both mouse handlers do nothing, so the
 * caret cannot be placed by clicking.
 */
package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.br.cb.ui.editor.FieldAccessExpressionText;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant.Replacement;

import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Point;

/**
 * The added expression text for XPathLocationExprWrapper to support
 * the direct edit feature
 */
public class XPathLocationWrapperText extends FieldAccessExpressionText {

  public static final String copyright=
    "Licensed Material - Property of Example "+
    " 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
  
  private DirectEditPart editPart;
  private XPathLocationExprWrapper model;

  public XPathLocationWrapperText(DirectEditPart part, Object inModel) {
    super(part);
    editPart = part;
    // Throws ClassCastException unless the model is an XPathLocationExprWrapper.
    model = (XPathLocationExprWrapper) inModel;
  }

  /**
   * Passes a copy of the given replacement to the super implementation.
   */
  public void selectProposal(Replacement proposal) {
    String insertString = proposal.getText();
    Replacement newReplacement = new Replacement(insertString, proposal
        .getCaretOffset());
    newReplacement.setReplaceEnd(proposal.getReplaceEnd());
    newReplacement.setReplaceStart(proposal.getReplaceStart());
    super.selectProposal(newReplacement);
  }

  public boolean replaceText(String newText, int start, int length,
      int newCaretOffset) {

    if (textBuffer == null)
      return false;

    // Surrounding blanks are dropped, so " /a/b " is stored as "/a/b".
    newText = newText.trim();
    
    StringBuffer newBuffer = new StringBuffer(textBuffer.toString());
    newBuffer.delete(0, newBuffer.length());
    newBuffer.append(newText);

    // Like XPathLocationText, this ignores start and length and replaces the entire buffer.
    textBuffer.delete(0, textBuffer.length());
    textBuffer.append(newText);
    // An end of -1 clears the selection before listeners are told of the new text.
    setSelectionRange(new Point(selectionStart, -1));
    textChanged(textBuffer.toString());

    setCaretPosition(newCaretOffset);

    return true;
  }

  /**
   * Override the method in DirectEditText: inserts the typed character
   * and reports the changed text.
   */
  public boolean handleChar(KeyEvent keyEvent) {
    // Read-only text rejects every key, and returning false leaves the key to other handling.
    if (readonly)
      return false;

    // Control characters below 0x1f are ignored, except newline.
    if (keyEvent.character < 0x1f && keyEvent.character != '\n')
      return false;
    // when enter key is pressed we don't advance
    advancing = keyEvent.character != '\n';
    // With a selection present, the typed character replaces it, and the caret is not advanced
    // here.
    if (selectionEnd != -1) {
      String text = Character.toString(keyEvent.character);
      if (replaceSelectionWith(text))
        damage();
      return true;
    }
    // When the caret is at or past the end, the character is appended instead of inserted.
    if (this.caretPosition >= textBuffer.length()) {
      textBuffer.append(keyEvent.character);
    } else {
      new StringBuffer(this.textBuffer.toString()).insert(this.caretPosition,
          keyEvent.character); // dummy
      textBuffer.insert(caretPosition, keyEvent.character);
    }

    textChanged(textBuffer.toString());

    damage();
    // The caret moves to the layout's next offset for this key's movement. For example, typing "x"
    // at caret 1 in "ab" gives "axb" with the caret after the x.
    setCaretPosition(this.textLayout.getNextOffset(this.caretPosition,
        getTextMovement(keyEvent)));
    return true;
  }

  /**
   * Disable mouse-up for the wrapper-text
   */
  public void handleMouseUp(Point mouseCoords, int button, boolean select) {
    // The inherited click handling never runs, so clicks do not move the caret or select text.
    return;
  }

  /**
   * Disable mouse-down for the wrapper-text
   */
  public void handleMouseDown(Point mousePoint, int button, boolean select) {
    return;
  }

  /**
   * Override the method in DirectEditText: deletes the character at the
   * caret and reports the changed text.
   */
  public boolean handleDEL(KeyEvent keyEvent) {
    if (readonly)
      return false;
    // Deleting never advances the caret.
    advancing = false;
    if (this.selectionEnd != -1) {
      // A selection is removed as a whole, and repainting happens only when replaceSelectionWith
      // reports a change.
      if (replaceSelectionWith(""))
        damage();
      return true;
    } else if (this.caretPosition < this.textBuffer.length()) {
      new StringBuffer(this.textBuffer.toString())
          .deleteCharAt(this.caretPosition); // dummy
      // Removes the character after the caret, and the caret does not move. For example, "abc"
      // with caret 1 becomes "ac".
      textBuffer.deleteCharAt(this.caretPosition);

      textChanged(textBuffer.toString());
      damage();
      return true;
    }
    // At the end of the text with no selection there is nothing to delete, so false is returned.
    return false;
  }
  

}
