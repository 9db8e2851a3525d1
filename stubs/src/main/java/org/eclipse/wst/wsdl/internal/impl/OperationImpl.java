// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.internal.impl.OperationImpl (not served by Maven Central).
package org.eclipse.wst.wsdl.internal.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.WSDLPackage;

public class OperationImpl extends EObjectImpl implements Operation {

	protected String name;

	protected EClass eStaticClass() {
		return WSDLPackage.eINSTANCE.getOperation();
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}
}
