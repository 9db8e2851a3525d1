// Stand-in for the Eclipse WTP WSDL plug-in class org.eclipse.wst.wsdl.WSDLPlugin (not served by Maven Central): its extension factory registry.
package org.eclipse.wst.wsdl;

import org.eclipse.wst.wsdl.util.ExtensibilityElementFactoryRegistry;

public class WSDLPlugin {

	public static final WSDLPlugin INSTANCE = new WSDLPlugin();

	private final ExtensibilityElementFactoryRegistry registry = new ExtensibilityElementFactoryRegistry();

	/** The factories of WSDL extension elements, by namespace. */
	public ExtensibilityElementFactoryRegistry getExtensibilityElementFactoryRegistry() {
		return registry;
	}
}
