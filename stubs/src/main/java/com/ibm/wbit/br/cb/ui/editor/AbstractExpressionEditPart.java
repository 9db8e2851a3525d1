// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.editor): the part of an expression of the business-rule model: its value as editable text, compiled by the compiler of a part above it (the compiled expression of its text).
package com.ibm.wbit.br.cb.ui.editor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.br.cb.ui.GenericExpressionCompiler;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.visual.editor.common.CommonTextEditPart;

public abstract class AbstractExpressionEditPart extends CommonTextEditPart {

	/** The model expression shown. */
	public Expression getModelExpression() {
		return getModel() instanceof Expression ? (Expression) getModel() : null;
	}

	/** The compiled expression of the text (its last parse). */
	public com.ibm.wbit.br.core.compiler.Expression getExpression() {
		return getDirectEditText() instanceof ExpressionText ? ((ExpressionText) getDirectEditText()).getExpression() : null;
	}

	public GenericExpressionCompiler getExpressionCompiler() {
		return ExpressionText.compilerOf(this);
	}

	public EObject getEObject() {
		return getModel() instanceof EObject ? (EObject) getModel() : super.getEObject();
	}

	public EStructuralFeature getFeature() {
		return getModel() instanceof Expression ? ModelPackage.eINSTANCE.getExpression_Value() : super.getFeature();
	}

	protected String getModelText() {
		return getModelExpression() != null ? getModelExpression().getValue() : super.getModelText();
	}
}
