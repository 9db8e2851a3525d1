package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.Orientation;
import com.ibm.wbit.br.core.model.TreeCondition;
import com.ibm.wbit.br.core.model.TreeConditionTerm;

/**
 * A condition of a decision table: its term, the values the term is tested against, how it is shown (orientation) and whether it needs a default case.
 */
public class TreeConditionImpl extends ModelObjectImpl implements TreeCondition {

	public TreeConditionImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("TreeCondition")); //$NON-NLS-1$
	}

	protected TreeConditionImpl(EClass eClass) {
		super(eClass);
	}

	public TreeConditionTerm getTermDefinition() {
		return (TreeConditionTerm) get("termDefinition"); //$NON-NLS-1$
	}

	/**
	 * This is a raw EList of the condition's values.
	 */
	public EList getValueDefinitions() {
		return list("valueDefinition"); //$NON-NLS-1$
	}

	/**
	 * The orientation may be unset. isSetOrientation tells an unset value from one that was given.
	 */
	public Orientation getOrientation() {
		return (Orientation) get("orientation"); //$NON-NLS-1$
	}

	public boolean isSetOrientation() {
		return isSet("orientation"); //$NON-NLS-1$
	}

	/**
	 * A false here may be the default. isSetDefaultCaseRequired tells whether the value was given.
	 */
	public boolean isDefaultCaseRequired() {
		return flag("defaultCaseRequired"); //$NON-NLS-1$
	}

	public boolean isSetDefaultCaseRequired() {
		return isSet("defaultCaseRequired"); //$NON-NLS-1$
	}
}
