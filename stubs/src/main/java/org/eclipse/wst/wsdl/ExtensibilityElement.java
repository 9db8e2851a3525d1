// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.ExtensibilityElement.
package org.eclipse.wst.wsdl;

public interface ExtensibilityElement {
}
