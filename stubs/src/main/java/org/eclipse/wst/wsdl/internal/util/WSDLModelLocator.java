// Stand-in for the Eclipse WTP WSDL model (org.eclipse.wst.wsdl.internal.util.WSDLModelLocator): where a resource set's adapter says an imported file lies.
package org.eclipse.wst.wsdl.internal.util;

public interface WSDLModelLocator {

	/** The location of the file a definition imports (base: the importing file's location). */
	String resolveURI(String base, String namespace, String location);
}
