package com.ibm.wbiservers.businessrule.model.brg.impl;

import org.eclipse.emf.common.util.EList;
import com.ibm.wbiservers.common.componentdef.WSDL;

/**
 * The WSDL port types of a component definition.
 */
public class WSDLImpl extends BRGObjectImpl implements WSDL {

	public WSDLImpl() {
		super("WSDL"); //$NON-NLS-1$
	}

	/**
	 * Feature portType, one per portType element; a live list that is never null.
	 */
	public EList getPortTypes() {
		return (EList) get("portType"); //$NON-NLS-1$
	}
}
