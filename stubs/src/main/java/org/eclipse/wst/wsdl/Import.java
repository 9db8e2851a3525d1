// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.Import.
package org.eclipse.wst.wsdl;

import org.eclipse.emf.ecore.EObject;

public interface Import extends EObject, javax.wsdl.Import {
	Definition getEDefinition();
}
