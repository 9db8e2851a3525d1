// Stand-in for the application server's EMF WSDL model: its package, with the message class other packages refer to.
package com.ibm.etools.wsdl.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import com.ibm.etools.wsdl.Message;

public class WSDLPackageImpl extends EPackageImpl {

	public static final String eNS_URI = "http://www.ibm.com/wsdl/2003/WSDL"; //$NON-NLS-1$

	private final EClass message;

	/**
	 * Defines only the Message class; an EMF package has one per model class.
	 */
	private WSDLPackageImpl() {
		setName("wsdl"); //$NON-NLS-1$
		setNsPrefix("wsdl"); //$NON-NLS-1$
		setNsURI(eNS_URI);
		message = EcoreFactory.eINSTANCE.createEClass();
		message.setName("Message"); //$NON-NLS-1$
		message.setInstanceClass(Message.class);
		getEClassifiers().add(message);
	}

	/** The package, registered under its namespace on the first call. */
	public static synchronized WSDLPackageImpl init() {
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		if (registered instanceof WSDLPackageImpl) {
			return (WSDLPackageImpl) registered;
		}
		WSDLPackageImpl p = new WSDLPackageImpl();
		EPackage.Registry.INSTANCE.put(eNS_URI, p);
		return p;
	}

	public EClass getMessage() {
		return message;
	}
}
