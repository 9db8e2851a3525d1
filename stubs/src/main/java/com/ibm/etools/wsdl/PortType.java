// Stand-in for the application server's EMF WSDL model: a WSDL PortType.
package com.ibm.etools.wsdl;

public interface PortType extends org.eclipse.emf.ecore.EObject {
	javax.xml.namespace.QName getQName();
	java.util.List getEOperations();

	java.util.List getOperations();

	/** The definition that holds this port type. */
	org.eclipse.emf.ecore.EObject getEnclosingDefinition();
}
