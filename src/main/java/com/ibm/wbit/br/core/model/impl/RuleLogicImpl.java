package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Interface;
import com.ibm.wbit.br.core.model.RuleLogic;

/**
 * The business-rule logic of a rule file (a rule set or a decision table): its name, namespace, the interface operation it implements, its rule group and local variables.
 */
public abstract class RuleLogicImpl extends ModelObjectImpl implements RuleLogic {

	protected RuleLogicImpl(EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) get("name"); //$NON-NLS-1$
	}

	public String getTargetNamespace() {
		return (String) get("targetNamespace"); //$NON-NLS-1$
	}

	/**
	 * This is null when no interface is set. RuleSetContext then gives the context no operation
	 * inputs or outputs.
	 */
	public Interface getInterface() {
		return (Interface) get("interface"); //$NON-NLS-1$
	}

	public Object getRulegroup() {
		return get("rulegroup"); //$NON-NLS-1$
	}

	/**
	 * This is a raw EList. RuleSetContext casts each element to Variable and makes a field of it.
	 */
	public EList getLocal() {
		return list("local"); //$NON-NLS-1$
	}
}
