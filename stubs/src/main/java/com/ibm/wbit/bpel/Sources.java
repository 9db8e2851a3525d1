// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): the outgoing link ends of an activity.
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Sources extends org.eclipse.wst.wsdl.ExtensibleElement {

	/** The {@link Source}s, fault sources among them. */
	EList getChildren();
}
