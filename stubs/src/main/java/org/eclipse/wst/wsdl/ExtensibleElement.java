// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.ExtensibleElement.
package org.eclipse.wst.wsdl;

public interface ExtensibleElement {
}
