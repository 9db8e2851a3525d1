package com.ibm.wbiservers.businessrule.model.brg.impl;

import com.ibm.wbiservers.businessrule.model.brg.ReferencePortType;

/**
 * The port type of a reference, by its QName.
 */
public class ReferencePortTypeImpl extends BRGObjectImpl implements ReferencePortType {

	public ReferencePortTypeImpl() {
		super("ReferencePortType"); //$NON-NLS-1$
	}

	/**
	 * Returned uncast, as the package's QName attribute type stores it.
	 */
	public Object getName() {
		return get("name"); //$NON-NLS-1$
	}
}
