package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The WSDL operation that rule logic implements: the port type's QName and the operation's name.
 */
public interface Interface extends EObject {

	/**
	 * The port type's QName, typed Object, so callers must cast it.
	 */
	Object getPorttype();

	String getOperation();
}
