package com.ibm.wbiservers.businessrule.model.brg.impl;

import com.ibm.wbiservers.businessrule.model.brg.BusinessRuleGroup;
import com.ibm.wbiservers.businessrule.model.brg.ReferenceGroup;
import com.ibm.wbiservers.common.componentdef.WSDL;

/**
 * A business rule group: its name and namespace, the WSDL port types it implements, and the references (partner links) its rules may invoke.
 */
public class BusinessRuleGroupImpl extends BRGObjectImpl implements BusinessRuleGroup {

	/**
	 * The package factory creates objects of this class through this public no-argument
	 * constructor.
	 */
	public BusinessRuleGroupImpl() {
		super("BusinessRuleGroup"); //$NON-NLS-1$
	}

	public String getName() {
		return (String) get("name"); //$NON-NLS-1$
	}

	public String getTargetNamespace() {
		return (String) get("targetNamespace"); //$NON-NLS-1$
	}

	/**
	 * Read from the WSDL element; null when the file has none.
	 */
	public WSDL getWSDL() {
		return (WSDL) get("WSDL"); //$NON-NLS-1$
	}

	public ReferenceGroup getReferenceGroup() {
		return (ReferenceGroup) get("referenceGroup"); //$NON-NLS-1$
	}
}
