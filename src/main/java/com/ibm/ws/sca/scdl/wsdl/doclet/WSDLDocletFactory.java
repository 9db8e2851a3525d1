package com.ibm.ws.sca.scdl.wsdl.doclet;

import com.ibm.ws.sca.scdl.wsdl.doclet.impl.WSDLDocletFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 */
public interface WSDLDocletFactory extends EFactory {

	/**
	 * The factory instance is built when this interface is first loaded, and every create method
	 * returns a fresh, unattached object whose meta object comes from the package singleton.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * The single instance of this factory.
     */
	public static final WSDLDocletFactory eINSTANCE = new WSDLDocletFactoryImpl();

	/**
     * Returns a new object of class 'EClass Tags'.
     */
	EClassTags createEClassTags();

	/**
     * Returns a new object of class 'Namespace Prefix'.
     */
	NamespacePrefix createNamespacePrefix();

	/**
     * Returns a new object of class 'Reference'.
     */
	Reference createReference();

	/**
     * Returns the package supported by this factory.
     */
	WSDLDocletPackage getWSDLDocletPackage();

} //WSDLDocletFactory
