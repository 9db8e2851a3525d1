package com.ibm.wbiservers.common.componentdef;

import org.eclipse.emf.ecore.EObject;

/**
 * A WSDL port type of a component definition, by its QName.
 */
public interface WSDLPortType extends EObject {

	/**
	 * The value of the name attribute, held as an XML Schema QName.
	 */
	Object getName();
}
