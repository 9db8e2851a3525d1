// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.editor): the text of a field access (a path of fields from a variable): its completions are the context's variables.
package com.ibm.wbit.br.cb.ui.editor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.br.cb.ui.GenericExpressionCompiler;
import com.ibm.wbit.br.cb.ui.proposal.Proposal;
import com.ibm.wbit.br.cb.ui.proposal.ProposalUtil;
import com.ibm.wbit.br.core.compiler.EObjectParser.ParsedExpression;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;

public class FieldAccessExpressionText extends ExpressionText {

	public FieldAccessExpressionText(DirectEditPart editPart) {
		super(editPart);
	}

	public Proposal getProposal(ParsedExpression parsed, EObject object, EStructuralFeature feature, int cursor) {
		GenericExpressionCompiler compiler = getExpressionCompiler();
		return ProposalUtil.getFieldAccessProposal(parsed.getParser(), compiler == null ? null : compiler.getParser().getContext(), cursor);
	}
}
