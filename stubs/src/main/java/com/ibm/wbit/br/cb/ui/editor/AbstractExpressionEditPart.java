// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.editor): the part of an expression of the business-rule model: its value as editable text, compiled by the viewer's compiler.
package com.ibm.wbit.br.cb.ui.editor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.br.cb.ui.GenericExpressionCompiler;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.visual.editor.common.CommonTextEditPart;

public abstract class AbstractExpressionEditPart extends CommonTextEditPart {

	public Expression getExpression() {
		return getModel() instanceof Expression ? (Expression) getModel() : null;
	}

	public GenericExpressionCompiler getExpressionCompiler() {
		return getRoot() instanceof ExpressionRootEditPart ? ((ExpressionRootEditPart) getRoot()).getExpressionCompiler() : null;
	}

	public EObject getEObject() {
		return getModel() instanceof EObject ? (EObject) getModel() : super.getEObject();
	}

	public EStructuralFeature getFeature() {
		return getModel() instanceof Expression ? ModelPackage.eINSTANCE.getExpression_Value() : super.getFeature();
	}

	protected String getModelText() {
		return getExpression() != null ? getExpression().getValue() : super.getModelText();
	}
}
