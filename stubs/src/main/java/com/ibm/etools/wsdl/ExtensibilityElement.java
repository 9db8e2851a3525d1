// Stand-in for the application server's EMF WSDL model: an extensibility element.
package com.ibm.etools.wsdl;

public interface ExtensibilityElement extends org.eclipse.wst.wsdl.ExtensibilityElement {
}
