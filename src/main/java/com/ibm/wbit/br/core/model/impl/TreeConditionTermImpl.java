/*
 * Holds a condition term in three features, each one form of the term: termExpression as text,
 * termTemplate as a PartialExpressionTemplate, and termTemplateInstance; next to them sits the
 * valueTemplate list; each getter casts the stored value, so a value of another type fails with
 * ClassCastException.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.PartialExpression;
import com.ibm.wbit.br.core.model.PartialExpressionTemplate;
import com.ibm.wbit.br.core.model.TemplateInstanceExpression;
import com.ibm.wbit.br.core.model.TreeConditionTerm;

/**
 * The term of a decision table's condition (the expression tested), and the templates its values may instantiate.
 */
public class TreeConditionTermImpl extends ModelObjectImpl implements TreeConditionTerm {

	public TreeConditionTermImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("TreeConditionTerm")); //$NON-NLS-1$
	}

	protected TreeConditionTermImpl(EClass eClass) {
		super(eClass);
	}

	public PartialExpression getTermExpression() {
		return (PartialExpression) get("termExpression"); //$NON-NLS-1$
	}

	public PartialExpressionTemplate getTermTemplate() {
		return (PartialExpressionTemplate) get("termTemplate"); //$NON-NLS-1$
	}

	public TemplateInstanceExpression getTermTemplateInstance() {
		return (TemplateInstanceExpression) get("termTemplateInstance"); //$NON-NLS-1$
	}

	/**
	 * The method name is plural but the feature is the singular valueTemplate; the string given to
	 * list must match the model's feature name.
	 */
	public EList getValueTemplates() {
		return list("valueTemplate"); //$NON-NLS-1$
	}
}
