package com.ibm.wbiservers.common.componentdef;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The WSDL port types of a component definition.
 */
public interface WSDL extends EObject {

	/**
	 * The WSDLPortType objects of the portType elements, in file order.
	 */
	EList getPortTypes();
}
