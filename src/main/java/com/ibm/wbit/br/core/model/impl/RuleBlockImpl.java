package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.RuleBlock;

/**
 * The rules of a rule set, run in order.
 */
public class RuleBlockImpl extends ModelObjectImpl implements RuleBlock {

	public RuleBlockImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("RuleBlock")); //$NON-NLS-1$
	}

	protected RuleBlockImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * This is a raw EList. Callers cast each element, and the rules keep their list order.
	 */
	public EList getRule() {
		return list("rule"); //$NON-NLS-1$
	}
}
