// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.Fault (not served by Maven Central).
package org.eclipse.wst.wsdl;

import org.eclipse.emf.ecore.EObject;

public interface Fault extends EObject, javax.wsdl.Fault {

	Message getEMessage();
}
