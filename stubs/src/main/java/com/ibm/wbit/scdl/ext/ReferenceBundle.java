// Stand-in for the IDE's SCDL extension model (com.ibm.wbit.scdl.ext): the references of a reference set shown as one collapsed node.
package com.ibm.wbit.scdl.ext;

import java.util.List;

import com.ibm.wsspi.sca.scdl.ReferenceSet;

public interface ReferenceBundle {

	ReferenceSet getReferenceSet();

	/** The references of the bundled set. */
	List getReferences();
}
