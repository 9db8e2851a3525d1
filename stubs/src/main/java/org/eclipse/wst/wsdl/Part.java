// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.Part.
package org.eclipse.wst.wsdl;

public interface Part {
}
