// Stand-in for the IDE's SCDL extension model (com.ibm.wbit.scdl.ext): a reference set's references as one bundle.
package com.ibm.wbit.scdl.ext.impl;

import java.util.List;

import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

public class ReferenceBundleImpl implements ReferenceBundle {

	private final ReferenceSet referenceSet;

	public ReferenceBundleImpl(ReferenceSet referenceSet) {
		this.referenceSet = referenceSet;
	}

	public ReferenceSet getReferenceSet() {
		return referenceSet;
	}

	public List getReferences() {
		return referenceSet.getReferences();
	}
}
