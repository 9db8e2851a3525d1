package com.ibm.wsspi.sca.addressing;

import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 * A representation of the model object '<em><b>Service Name Type</b></em>': the WSDL service of an
 * endpoint reference (its qualified name as text) and the port of that service (PortName attribute).
 */
public interface ServiceNameType extends EDataObject {

	/** The service's qualified name (a javax.xml.namespace.QName). */
	Object getValue();

	void setValue(Object value);

	String getPortName();

	/**
	 * PortName is an NCName attribute, not an element; it is null when unset.
	 */
	void setPortName(String value);

} // ServiceNameType
