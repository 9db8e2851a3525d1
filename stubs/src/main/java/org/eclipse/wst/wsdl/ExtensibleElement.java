// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.ExtensibleElement.
package org.eclipse.wst.wsdl;

import java.util.List;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExtensibleElement extends EObject, com.ibm.etools.wsdl.ExtensibleElement {
	/** The extensibility elements (the model's list). */
	EList getEExtensibilityElements();

	/** The extensibility elements (the WSDL4J view of the same list). */
	List getExtensibilityElements();

	void addExtensibilityElement(javax.wsdl.extensions.ExtensibilityElement extensibilityElement);
}
