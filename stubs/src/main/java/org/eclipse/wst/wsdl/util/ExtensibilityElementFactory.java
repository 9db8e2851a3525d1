// Stand-in for the Eclipse WTP WSDL model's org.eclipse.wst.wsdl.util.ExtensibilityElementFactory.
package org.eclipse.wst.wsdl.util;

public interface ExtensibilityElementFactory {

	/** The model object of an extension element of the namespace, or null when the factory has none of that name. */
	Object createExtensibilityElement(String namespace, String localName);
}
