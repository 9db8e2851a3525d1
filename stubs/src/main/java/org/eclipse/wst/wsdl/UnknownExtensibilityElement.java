// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.UnknownExtensibilityElement.
package org.eclipse.wst.wsdl;

import org.w3c.dom.Element;

public interface UnknownExtensibilityElement extends ExtensibilityElement {

	/** The DOM element of the extension. */
	Element getElement();
}
