package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Invoke;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.PartialExpression;
import com.ibm.wbit.br.core.model.PartialExpressionTemplate;

/**
 * A template of a partial expression (a condition or action value in a decision table), or of an invocation.
 */
public class PartialExpressionTemplateImpl extends AbstractTemplateImpl implements PartialExpressionTemplate {

	public PartialExpressionTemplateImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("PartialExpressionTemplate")); //$NON-NLS-1$
	}

	protected PartialExpressionTemplateImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * The expression and the invocation are separate features. Each getter reads only its own
	 * feature, so readers check both to find what the template holds.
	 */
	public PartialExpression getExpression() {
		return (PartialExpression) get("expression"); //$NON-NLS-1$
	}

	public Invoke getInvocation() {
		return (Invoke) get("invocation"); //$NON-NLS-1$
	}
}
