/*
 * Declares one creation method per addressing model class and a shared instance. The package
 * describing those classes is reached through getAddressingPackage.
 */
package com.ibm.wsspi.sca.addressing;

import com.ibm.wsspi.sca.addressing.impl.AddressingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the addressing model.
 */
public interface AddressingFactory extends EFactory {

	AddressingFactory eINSTANCE = new AddressingFactoryImpl();

	AttributedURI createAttributedURI();

	DocumentRoot createDocumentRoot();

	EndpointReferenceType createEndpointReferenceType();

	AttributedQName createAttributedQName();

	ServiceNameType createServiceNameType();

	AddressingPackage getAddressingPackage();

} // AddressingFactory
