// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): the start of a link at its source activity.
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Source extends org.eclipse.wst.wsdl.ExtensibleElement {

	Link getLink();

	/** The link's transition condition, or null when the link always fires. */
	Condition getTransitionCondition();

	Activity getActivity();

	void setLink(Link link);

	void setTransitionCondition(Condition transitionCondition);

	org.eclipse.emf.ecore.EObject getContainer();
}
