/*
 * Direct-edit text for a location expression inside a predicate. A chosen proposal is copied and
 * passed on. replaceText swaps the whole buffer. Mouse input is ignored while the full XPath is
 * overridden. Completions appear once on the first startup call and again on Ctrl+Space. Proposals
 * come from the expression compiler's XPathParser after it prepares a context for the element and
 * feature being edited.
 */
package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.br.cb.ui.editor.FieldAccessExpressionText;
import com.ibm.wbit.br.cb.ui.proposal.Proposal;
import com.ibm.wbit.br.cb.ui.proposal.ProposalUtil;
import com.ibm.wbit.br.core.compiler.EObjectParser.ParsedExpression;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant.Replacement;
import com.ibm.wbit.xpath.ui.model.XPathParser;
import com.ibm.wbit.xpath.ui.utils.XPathEditPartHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Point;

/**
 * The added direct edit text to support some additional features
 * 
 */
public class XPathLocationText extends FieldAccessExpressionText
{
  public static final String copyright=
    "Licensed Material - Property of Example "+
    " 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
  
  /**
   * Kept so the mouse handlers can reach the root editpart for the override check.
   */
  private DirectEditPart editPart;

  public XPathLocationText(DirectEditPart part) 
  {
    super(part);
    editPart=part;
  }

  /**
   * Passes a copy of the given replacement to the super implementation.
   */
  public void selectProposal(Replacement proposal)
  {
    String insertString = proposal.getText();
    // Only text, caret offset, replace start and replace end are carried into the new Replacement.
    Replacement newReplacement=new Replacement(insertString,proposal.getCaretOffset());
    newReplacement.setReplaceEnd(proposal.getReplaceEnd());
    newReplacement.setReplaceStart(proposal.getReplaceStart());
    super.selectProposal(newReplacement);
  } 
  
  /**
   * The start and length arguments are ignored, and the whole buffer becomes newText. For example,
   * buffer "a/b" with newText "a/c", start 2 and length 1 ends as "a/c".
   */
  public boolean replaceText( String newText, int start, int length, int newCaretOffset) 
  {
    
    // Returns false without changes when no buffer exists yet.
    if (textBuffer == null)
      return false;
    
    new StringBuffer(textBuffer.toString()).replace(0,textBuffer.toString().length() ,newText); // dummy
    textBuffer.replace(0,textBuffer.toString().length() ,newText);
    // An end of -1 clears any selection, keeping only its start.
    setSelectionRange(new Point(selectionStart, -1));
    // Listeners see the new text before the caret is moved to newCaretOffset.
    textChanged(textBuffer.toString());

    setCaretPosition(newCaretOffset);

    return true;
  }
  
  public void handleMouseUp(Point mouseCoords, int button, boolean select)
  {
    /* editing of this text field is disabled when the full XPath is overridden */
    XPathBuilderRootEditPart root = (XPathBuilderRootEditPart)editPart.getRoot();
    XPathEditPartHelper helper = new XPathEditPartHelper(root);
    // A new helper is built on every mouse event, so the override state is checked fresh each
    // time.
    if (!helper.isFullXPathOverrided())
    {
      super.handleMouseUp(mouseCoords, button, select);
    }
  }
  
  public void handleMouseDown(Point mousePoint, int button, boolean select)
  {
    /* editing of this text field is disabled when the full XPath is overridden */
    XPathBuilderRootEditPart root = (XPathBuilderRootEditPart)editPart.getRoot();
    XPathEditPartHelper helper = new XPathEditPartHelper(root);
    // When the full XPath is overridden, the press is swallowed and the caret and selection stay
    // put.
    if (!helper.isFullXPathOverrided())
    {
      super.handleMouseDown(mousePoint, button, select);
    }
  }
  
  private boolean initDone = false;
  public void initAssistant(AbstractAssistant assistant, boolean startup) {
    // Shows completions only on the first call made with startup true. Later startup calls do
    // nothing because initDone stays true for this instance.
    if (!initDone && startup) {
      initDone = true;
      showPossibleCompletions(assistant);
    }
    
  }
  
  public Proposal getProposal(ParsedExpression parsed, EObject element, EStructuralFeature feature,
      int index) {
    
    // Throws ClassCastException if the compiler's parser is not an XPathParser.
    XPathParser parser = (XPathParser)this.getExpressionCompiler().getParser();
    // The context is rebuilt from the master context for each request, so proposals follow the
    // element and feature passed in.
    parser.prepareContextFor(parser.getMasterContext(), element, feature);
    
    return ProposalUtil.getXPathProposal(parsed.getParser(), parser.getContext());

  }

  
  /**
   * Ctrl+Space shows the possible completions.
   */
  public boolean handleChar(KeyEvent keyEvent)
  {
    // Ctrl must be held and the character must be a space. Any other key goes to the inherited
    // handling.
    if ( ((keyEvent.stateMask & SWT.CONTROL) != 0) && (keyEvent.character == ' ') ) {
        showPossibleCompletions(4);
      return true;
    }
    else {
       return super.handleChar(keyEvent);
    }
  }
  
}
