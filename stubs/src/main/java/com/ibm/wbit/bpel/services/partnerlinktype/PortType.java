// Stand-in for the IDE base (com.ibm.wbit.bpel.services.partnerlinktype): a role's port type, whose name holds the resolved WSDL port type.
package com.ibm.wbit.bpel.services.partnerlinktype;

import org.eclipse.emf.ecore.EObject;

public interface PortType extends EObject {

	/** The WSDL port type (org.eclipse.wst.wsdl.PortType) once resolved, else its name. */
	Object getName();
}
