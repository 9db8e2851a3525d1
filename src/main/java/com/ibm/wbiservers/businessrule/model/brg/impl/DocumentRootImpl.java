package com.ibm.wbiservers.businessrule.model.brg.impl;

import com.ibm.wbiservers.businessrule.model.brg.BusinessRuleGroup;
import com.ibm.wbiservers.businessrule.model.brg.DocumentRoot;

/**
 * The root of a rule group file: the rule group it holds.
 */
public class DocumentRootImpl extends BRGObjectImpl implements DocumentRoot {

	public DocumentRootImpl() {
		super("DocumentRoot"); //$NON-NLS-1$
	}

	public BusinessRuleGroup getBusinessRuleGroup() {
		return (BusinessRuleGroup) get("businessRuleGroup"); //$NON-NLS-1$
	}
}
