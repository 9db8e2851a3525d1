package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.ui.editor.ExpressionText;
import com.ibm.wbit.br.cb.ui.proposal.Proposal;
import com.ibm.wbit.br.cb.ui.proposal.ProposalUtil;
import com.ibm.wbit.br.core.compiler.EObjectParser.ParsedExpression;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;
import com.ibm.wbit.xpath.ui.model.XPathContext;
import com.ibm.wbit.xpath.ui.model.XPathParser;
import com.ibm.wbit.xpath.ui.utils.XPathEditPartHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.graphics.Point;

/**
 * Expression text for literal values: blocks mouse editing when the full XPath is overridden,
 * adjusts chosen proposals, and maps the placeholder to empty parser input.
 */
public class XPathLiteralText extends ExpressionText {

	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	private DirectEditPart editPart;
	
	// indicates the current xpath context for the field about which
	// the translations will be done
	private XPathContext literalContext = null;

	public XPathLiteralText(DirectEditPart editPart) {
		super( editPart );
		this.underlineUnderMouse= true;
		this.editPart = editPart;
	}
	
	public boolean replaceText(String text, int selectStart, int selectEnd, int caretPosition) {
		// Returns false without changes when no text buffer exists yet.
		if (textBuffer == null)
			return false;

		StringBuffer newText = new StringBuffer(textBuffer.toString());
		
		// The whole content is replaced regardless of the start and end arguments; the literal is
		// always rewritten as one value.
		newText.replace(0, textBuffer.toString().length(), text);
		
		textBuffer.replace(0, textBuffer.toString().length(), text);
		
		// Selection is cleared by an end of -1 before listeners see the change, then the caret is
		// placed.
		setSelectionRange( new Point(selectionStart, -1));
		textChanged(textBuffer.toString());
		setCaretPosition(caretPosition);
		return true;
	}

	public void handleMouseUp(Point anchor, int button, boolean modifiers) {
		// if full xpath is overridden then do not allow to go to the literal editpart
		if(!new XPathEditPartHelper((XPathBuilderRootEditPart)editPart.getRoot()).isFullXPathOverrided()){
			super.handleMouseUp(anchor, button, modifiers);
		}
	}

	public void handleMouseDown(Point anchor, int button, boolean modifiers) {
		if(!new XPathEditPartHelper((XPathBuilderRootEditPart)editPart.getRoot()).isFullXPathOverrided()){
			super.handleMouseDown(anchor, button, modifiers);
		}
	}	
	
	/**
	 * Returns the proposal for the given <code>ParsedExpression</code>,
	 * the given context <code>EObject</code> and <code>EStructuralFeature</code>.
	 * Useful for clients that want to obtain a proposal for valid completions
	 * based on an expression string without having to go through the document.
	 * 
	 * @param parsedExpression the parsed expression to contextualize
	 * @param eobject current temporal context
	 * @param feature current feature that is being edited
	 * @param cursorPosition the cursor's current position in the parse
	 * expression string
	 * @return the corresponding <code>Proposal</code>
	 */
	public Proposal getProposal(ParsedExpression parsedExpression,
			EObject eobject,
			EStructuralFeature feature,
			int cursorPosition) {
		
		XPathParser xpathParser =
			(XPathParser)getExpressionCompiler().getParser();

		// set the master context as the literal context
		xpathParser.prepareContextFor(xpathParser.getMasterContext(), eobject, feature);
		// Completions are built from the master context prepared for the edited object and
		// feature; that context is kept for getLiteralContext.
		literalContext = (XPathContext)xpathParser.getContext();
		return ProposalUtil.getProposal(parsedExpression.getParser(), literalContext, cursorPosition);
	}

	public void selectProposal(
			AbstractAssistant.Replacement replacement,
			AssistantItem item) {
		String text = replacement.getText();
		// check for boolean i.e. true or false
		// if found append () at the end and set replacement text
		if (item.getLabel().equalsIgnoreCase("true") || item.getLabel().equalsIgnoreCase("false")){
			text = text + "()";
		}
		Field field = (Field)item.getModelObject();
		if (field != null) {
			if (field.getType() != null){
				// in case it is a string field, quote the text
				if(field.getType().getName().equalsIgnoreCase("string")){
					text = "\"" + text + "\"";
				}
			}
		}
		
		// create a new replacement on the existing replacement object with the text as appended
		// with () in case applicable
		AbstractAssistant.Replacement fixedReplacement = new AbstractAssistant.Replacement(text, replacement.getCaretOffset());
		// populate completion start and end points.
		fixedReplacement.setReplaceEnd(replacement.getReplaceEnd());
		fixedReplacement.setReplaceStart(replacement.getReplaceStart());
		// call the existing function with it
		selectProposal(fixedReplacement);
	}
	
	public void selectProposal(AbstractAssistant.Replacement replacement) {
		// Suppresses reopening the assistant while inserting, and restores the flag even if
		// replacement throws.
		boolean xSaveCurOJ = openAssistant;
		openAssistant = false;
		try {
			replaceText(replacement);
		} finally {
			openAssistant = xSaveCurOJ;
		}
		
	}
	private void replaceText(AbstractAssistant.Replacement replacement) {
		int start= replacement.getReplaceStart();
		int end= replacement.getReplaceEnd();
		// The caret lands at the replacement start plus its offset, e.g. start 3 and offset 5 give
		// 8.
		replaceText(replacement.getText(),  start,  end, start + replacement.getCaretOffset());
		redraw();
	}
	
	public XPathContext getLiteralContext(){
		return literalContext;
	}
	
	public boolean handleChar(org.eclipse.swt.events.KeyEvent event){
		// Ctrl+Space opens completions and consumes the key, so it never reaches the default
		// handler.
		if ((event.stateMask & org.eclipse.swt.SWT.CTRL) != 0 && event.character == ' ') {
			showPossibleCompletions(4);
			return true;
		}
		return super.handleChar(event);
	} // handleChar
	
	public void textChanged(String newText){
		super.textChanged(newText);
		
		// When the text equals the placeholder hint, the parser receives empty input so the hint
		// is never parsed as a literal.
		if (ExpressionText.strToPlaceHolder(XPathUIPlugin.getResourceString("XPathBuilder.enterValue")).equals(newText)) {	//$NON-NLS-1$
			updateParser( ""); // $NON-NLS-1$
		}		
	}
}
