package com.ibm.wbiservers.businessrule.model.brg.impl;

import org.eclipse.emf.common.util.EList;
import com.ibm.wbiservers.businessrule.model.brg.ReferenceGroup;

/**
 * The references of a business rule group.
 */
public class ReferenceGroupImpl extends BRGObjectImpl implements ReferenceGroup {

	public ReferenceGroupImpl() {
		super("ReferenceGroup"); //$NON-NLS-1$
	}

	/**
	 * A many-valued feature, so the list is live: changing it changes the model.
	 */
	public EList getReferences() {
		return (EList) get("reference"); //$NON-NLS-1$
	}
}
