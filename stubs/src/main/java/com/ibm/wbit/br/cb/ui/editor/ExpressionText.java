// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.editor): the text of an expression part: the typed text parsed by the compiler (of the part or a part above it) for the assistant's proposal at the caret and its styles; after an edit is saved the compiler checks the feature and records its problems.
package com.ibm.wbit.br.cb.ui.editor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditPart;

import com.ibm.wbit.br.cb.ui.GenericExpressionCompiler;
import com.ibm.wbit.br.cb.ui.proposal.Proposal;
import com.ibm.wbit.br.cb.ui.proposal.ProposalUtil;
import com.ibm.wbit.br.core.compiler.EObjectParser.ParsedExpression;
import com.ibm.wbit.visual.editor.common.CommonTextEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.directedit.DirectEditValidator;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;

public class ExpressionText extends DirectEditText {

	/** The last parse of the text. */
	protected ParsedExpression parsedExpression;

	public ExpressionText(DirectEditPart editPart) {
		super(editPart);
		styleManager = new ExpressionStyleManager();
	}

	/** A place holder shown for a part of an expression still to be given. */
	public static String strToPlaceHolder(String text) {
		return "<" + text + ">"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The compiler of the text: the DirectEditValidator adapter of the part or the nearest part above it (null: none). */
	public GenericExpressionCompiler getExpressionCompiler() {
		return compilerOf(editPart);
	}

	static GenericExpressionCompiler compilerOf(EditPart part) {
		for (EditPart p = part; p != null; p = p.getParent()) {
			Object adapter;
			try {
				adapter = p.getAdapter(DirectEditValidator.class);
			} catch (RuntimeException e) {
				adapter = null; // a part that does not answer asks the platform's adapters, which a headless run lacks
			}
			if (adapter instanceof GenericExpressionCompiler) {
				return (GenericExpressionCompiler) adapter;
			}
		}
		return null;
	}

	protected EObject getEObject() {
		return editPart instanceof CommonTextEditPart ? ((CommonTextEditPart) editPart).getEObject() : null;
	}

	protected EStructuralFeature getFeature() {
		return editPart instanceof CommonTextEditPart ? ((CommonTextEditPart) editPart).getFeature() : null;
	}

	/** Parses the text as the part's feature. */
	public void updateParser(String text) {
		GenericExpressionCompiler compiler = getExpressionCompiler();
		if (compiler != null && getEObject() != null) {
			parsedExpression = compiler.parse(getEObject(), getFeature(), text);
		}
	}

	public ParsedExpression getParsedExpression() {
		return parsedExpression;
	}

	/** The compiled expression of the last parse (null before the first). */
	public com.ibm.wbit.br.core.compiler.Expression getExpression() {
		return parsedExpression == null ? null : parsedExpression.getExpression();
	}

	public Object getProposal() {
		updateParser(getText());
		if (parsedExpression == null) {
			return null;
		}
		return getProposal(parsedExpression, getEObject(), getFeature(), Math.max(0, getCaretPosition()));
	}

	/** The completions for the parsed text at the cursor, in the compiler's context. */
	public Proposal getProposal(ParsedExpression parsed, EObject object, EStructuralFeature feature, int cursor) {
		GenericExpressionCompiler compiler = getExpressionCompiler();
		return ProposalUtil.getProposal(parsed.getParser(), compiler == null ? null : compiler.getParser().getContext(), cursor);
	}

	/** Puts a proposal the user took from an assistant's entry in the text. */
	public void selectProposal(AbstractAssistant.Replacement replacement, AssistantItem item) {
		selectProposal(replacement);
	}

	public void saveText() {
		super.saveText();
		GenericExpressionCompiler compiler = getExpressionCompiler();
		if (compiler != null && getEObject() != null) {
			compiler.validateLocal(getEObject(), getFeature());
		}
	}
}
