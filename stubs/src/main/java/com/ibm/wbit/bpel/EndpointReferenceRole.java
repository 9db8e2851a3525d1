// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): the endpoint role (myRole/partnerRole) an assign copies.
package com.ibm.wbit.bpel;

public interface EndpointReferenceRole extends org.eclipse.emf.ecore.EObject {

	int getValue();

	/** "myRole" or "partnerRole". */
	String getName();
}
