// Stand-in for the application server's EMF WSDL model: a WSDL Input.
package com.ibm.etools.wsdl;

public interface Input extends org.eclipse.emf.ecore.EObject {
	String getName();
	Message getEMessage();

	javax.wsdl.Message getMessage();
}
