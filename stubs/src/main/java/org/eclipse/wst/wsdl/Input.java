// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.Input.
package org.eclipse.wst.wsdl;

import org.eclipse.emf.ecore.EObject;

public interface Input extends EObject, javax.wsdl.Input, com.ibm.etools.wsdl.Input {
	Message getEMessage();
}
