package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.DocumentRoot;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.RuleLogic;

/**
 * The root of a rule file: the rule set or decision table it holds.
 */
public class DocumentRootImpl extends ModelObjectImpl implements DocumentRoot {

	public DocumentRootImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("DocumentRoot")); //$NON-NLS-1$
	}

	protected DocumentRootImpl(EClass eClass) {
		super(eClass);
	}

	public RuleLogic getRuleLogic() {
		RuleLogic ruleSet = (RuleLogic) get("ruleSet"); //$NON-NLS-1$
		return ruleSet != null ? ruleSet : (RuleLogic) get("decisionTable"); //$NON-NLS-1$
	}
}
