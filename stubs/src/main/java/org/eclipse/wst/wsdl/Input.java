// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.Input.
package org.eclipse.wst.wsdl;

public interface Input {
}
