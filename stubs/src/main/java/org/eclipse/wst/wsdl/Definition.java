// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.Definition (not served by Maven Central).
package org.eclipse.wst.wsdl;

import org.eclipse.emf.ecore.EObject;

public interface Definition extends EObject {
	javax.wsdl.Types getTypes();
}
