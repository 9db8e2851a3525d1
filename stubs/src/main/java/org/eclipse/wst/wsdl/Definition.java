// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.Definition (not served by Maven Central).
package org.eclipse.wst.wsdl;

import org.eclipse.emf.common.util.EList;

public interface Definition extends ExtensibleElement, javax.wsdl.Definition {
	javax.wsdl.Types getTypes();

	/** The imports (Import). */
	EList getEImports();

	/** The messages (Message). */
	EList getEMessages();

	/** The port types (PortType). */
	EList getEPortTypes();
}
