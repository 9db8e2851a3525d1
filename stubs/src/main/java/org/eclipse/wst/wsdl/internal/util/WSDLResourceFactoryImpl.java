// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.internal.util.WSDLResourceFactoryImpl (not served by Maven Central).
package org.eclipse.wst.wsdl.internal.util;

import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/** The resource factory registered for "wsdl" files; it creates plain EMF resources. */
public class WSDLResourceFactoryImpl extends ResourceFactoryImpl {
}
