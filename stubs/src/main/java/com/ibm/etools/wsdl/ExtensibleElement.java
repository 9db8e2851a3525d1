// Stand-in for the application server's EMF WSDL model: an element that holds extensibility elements.
package com.ibm.etools.wsdl;

public interface ExtensibleElement extends org.eclipse.emf.ecore.EObject {

	java.util.List getExtensibilityElements();

	org.eclipse.emf.common.util.EList getEExtensibilityElements();

	void addExtensibilityElement(javax.wsdl.extensions.ExtensibilityElement extensibilityElement);
}
