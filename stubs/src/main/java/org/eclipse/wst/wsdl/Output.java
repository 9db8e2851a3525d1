// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.Output.
package org.eclipse.wst.wsdl;

import org.eclipse.emf.ecore.EObject;

public interface Output extends EObject, javax.wsdl.Output, com.ibm.etools.wsdl.Output {

	Message getEMessage();
}
