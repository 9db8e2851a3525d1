// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.WSDLElement.
package org.eclipse.wst.wsdl;

import org.eclipse.emf.ecore.EObject;

public interface WSDLElement extends EObject {
}
