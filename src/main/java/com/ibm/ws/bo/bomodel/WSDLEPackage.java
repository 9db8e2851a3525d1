package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.EPackage;

/**
 * The model object <b>WSDLEPackage</b>: the package built from a WSDL's types and messages.
 */
public interface WSDLEPackage extends EPackage
{
} //WSDLEPackage
