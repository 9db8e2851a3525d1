// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): an activity with its link ends.
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface Activity extends org.eclipse.wst.wsdl.ExtensibleElement {

	String getName();

	/** The incoming link ends, or null when the activity has none. */
	Targets getTargets();

	/** The outgoing link ends, or null when the activity has none. */
	Sources getSources();

	EList getEExtensibilityElements();

	/** The explicit suppressJoinFailure of the activity, null if not set. */
	Boolean getSuppressJoinFailure();

	boolean isSetSuppressJoinFailure();

	/** The element that holds the activity (a flow, sequence, scope, ...). */
	org.eclipse.emf.ecore.EObject getContainer();

	void setName(String name);

	void setSuppressJoinFailure(Boolean suppressJoinFailure);

	void setSources(Sources sources);

	void setTargets(Targets targets);
}
