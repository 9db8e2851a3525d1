package com.ibm.bpe.sca.headers;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the business process SCA headers model (see HeadersPackageImpl for its
 * classes and features).
 * @see com.ibm.bpe.sca.headers.HeadersFactory
 */
public interface HeadersPackage extends EPackage {

	String eNAME = "headers";

	/**
	 * HeadersFactoryImpl.init looks up a registered factory in the EMF package registry under this
	 * namespace; a factory registered under another one is not found.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/sca/headers/business-process/6.0.0/headers";

	String eNS_PREFIX = "com.ibm.bpe.sca.headers";

	/** The singleton instance of the package. */
	HeadersPackage eINSTANCE = com.ibm.bpe.sca.headers.impl.HeadersPackageImpl.init();

	EClass getFamilyProcessContextHeader();

	EClass getFaultExtensionHeader();

	EClass getGenericHeader();

	EEnum getMessageKind();

	HeadersFactory getHeadersFactory();
}
