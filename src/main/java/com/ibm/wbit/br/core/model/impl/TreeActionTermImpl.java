package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.PartialExpression;
import com.ibm.wbit.br.core.model.TreeActionTerm;

/**
 * The term of a decision table's action (what is assigned), and the templates its values may instantiate.
 */
public class TreeActionTermImpl extends ModelObjectImpl implements TreeActionTerm {

	public TreeActionTermImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("TreeActionTerm")); //$NON-NLS-1$
	}

	protected TreeActionTermImpl(EClass eClass) {
		super(eClass);
	}

	public PartialExpression getTermExpression() {
		return (PartialExpression) get("termExpression"); //$NON-NLS-1$
	}

	/**
	 * The getter name is plural but the feature name is singular. The string must match the
	 * model's feature name.
	 */
	public EList getValueTemplates() {
		return list("valueTemplate"); //$NON-NLS-1$
	}

	/**
	 * Unlike the value flag in TreeActionImpl, this flag has no isSet check.
	 */
	public boolean isTermNotApplicable() {
		return flag("termNotApplicable"); //$NON-NLS-1$
	}
}
