package com.ibm.wsspi.sca.addressing;

import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 * A representation of the model object '<em><b>Attributed QName</b></em>': a qualified name as the
 * text of a WS-Addressing element (the PortType of an endpoint reference).
 */
public interface AttributedQName extends EDataObject {

	/** The qualified name (a javax.xml.namespace.QName). */
	Object getValue();

	/**
	 * Takes any Object, but the value feature is typed as an XML QName.
	 */
	void setValue(Object value);

} // AttributedQName
