package com.ibm.wbiservers.businessrule.model.brg.impl;

import org.eclipse.emf.common.util.EList;
import com.ibm.wbiservers.businessrule.model.brg.Reference;

/**
 * A reference (partner link) of a business rule group: its name and the port types (one) it is typed by.
 */
public class ReferenceImpl extends BRGObjectImpl implements Reference {

	public ReferenceImpl() {
		super("Reference"); //$NON-NLS-1$
	}

	public String getName() {
		return (String) get("name"); //$NON-NLS-1$
	}

	/**
	 * The feature is named interface, after its XML element; the list is live.
	 */
	public EList getInterfaces() {
		return (EList) get("interface"); //$NON-NLS-1$
	}
}
