package com.ibm.bpe.sca.headers;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the business process SCA headers model: creates the family process context,
 * fault extension and generic headers.
 * @see com.ibm.bpe.sca.headers.HeadersPackage
 */
public interface HeadersFactory extends EFactory {

	/** The singleton instance of the factory. */
	HeadersFactory eINSTANCE = com.ibm.bpe.sca.headers.impl.HeadersFactoryImpl.init();

	/**
	 * Each create method returns a new header on every call, as HeadersFactoryImpl shows.
	 */
	FamilyProcessContextHeader createFamilyProcessContextHeader();

	FaultExtensionHeader createFaultExtensionHeader();

	GenericHeader createGenericHeader();

	HeadersPackage getHeadersPackage();
}
