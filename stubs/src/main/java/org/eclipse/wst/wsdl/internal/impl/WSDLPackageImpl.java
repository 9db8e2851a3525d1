// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.internal.impl.WSDLPackageImpl (not served by Maven Central).
package org.eclipse.wst.wsdl.internal.impl;

import org.eclipse.wst.wsdl.WSDLPackage;

public class WSDLPackageImpl extends WSDLPackage {

	/** The WSDL package, registered on first use. */
	public static WSDLPackage init() {
		return WSDLPackage.eINSTANCE;
	}
}
