// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.util.WSDLResourceImpl.
package org.eclipse.wst.wsdl.util;

public interface WSDLResourceImpl {
}
