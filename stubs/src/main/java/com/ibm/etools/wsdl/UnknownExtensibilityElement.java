// Stand-in for the application server's EMF WSDL model: an extensibility element kept as its DOM element.
package com.ibm.etools.wsdl;

public interface UnknownExtensibilityElement extends ExtensibilityElement, org.eclipse.wst.wsdl.UnknownExtensibilityElement {

	org.w3c.dom.Element getElement();
}
