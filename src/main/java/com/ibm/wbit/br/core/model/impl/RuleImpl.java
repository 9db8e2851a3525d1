package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Rule;

/**
 * A rule of a rule set, named by its label.
 */
public abstract class RuleImpl extends ModelObjectImpl implements Rule {

	/**
	 * This class is abstract, so concrete rules pass their own EClass here.
	 */
	protected RuleImpl(EClass eClass) {
		super(eClass);
	}

	public String getLabel() {
		return (String) get("label"); //$NON-NLS-1$
	}
}
