/*
 * Pairs a partial expression template, reached through the templateRef feature, with the list of
 * parameter values in the parameterValue feature; the no-argument constructor binds the
 * TemplateInstanceExpression class, and subclasses pass their own class to the protected one.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.PartialExpressionTemplate;
import com.ibm.wbit.br.core.model.TemplateInstanceExpression;

/**
 * A partial expression made from a template with values for its parameters.
 */
public class TemplateInstanceExpressionImpl extends ModelObjectImpl implements TemplateInstanceExpression {

	/**
	 * The class is looked up by its name, so this string must match the classifier's name in
	 * ModelPackage.
	 */
	public TemplateInstanceExpressionImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("TemplateInstanceExpression")); //$NON-NLS-1$
	}

	protected TemplateInstanceExpressionImpl(EClass eClass) {
		super(eClass);
	}

	public PartialExpressionTemplate getTemplateRef() {
		return (PartialExpressionTemplate) get("templateRef"); //$NON-NLS-1$
	}

	public EList getParameterValue() {
		return list("parameterValue"); //$NON-NLS-1$
	}
}
