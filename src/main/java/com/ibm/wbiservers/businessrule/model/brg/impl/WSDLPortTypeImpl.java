package com.ibm.wbiservers.businessrule.model.brg.impl;

import com.ibm.wbiservers.common.componentdef.WSDLPortType;

/**
 * A WSDL port type of a component definition, by its QName.
 */
public class WSDLPortTypeImpl extends BRGObjectImpl implements WSDLPortType {

	public WSDLPortTypeImpl() {
		super("WSDLPortType"); //$NON-NLS-1$
	}

	public Object getName() {
		return get("name"); //$NON-NLS-1$
	}
}
