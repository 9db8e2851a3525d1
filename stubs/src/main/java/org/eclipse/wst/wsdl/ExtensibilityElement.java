// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.ExtensibilityElement.
package org.eclipse.wst.wsdl;

import org.eclipse.emf.ecore.EObject;

public interface ExtensibilityElement extends WSDLElement, javax.wsdl.extensions.ExtensibilityElement {

	org.w3c.dom.Element getElement();

	org.eclipse.wst.wsdl.Definition getEnclosingDefinition();

	void setEnclosingDefinition(org.eclipse.wst.wsdl.Definition enclosingDefinition);

	void setElement(org.w3c.dom.Element element);
}
