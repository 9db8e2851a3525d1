package com.ibm.wsspi.sca.addressing;

import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 * A representation of the model object '<em><b>Attributed URI</b></em>': a URI as the text of a
 * WS-Addressing element (Address, To, Action, MessageID).
 */
public interface AttributedURI extends EDataObject {

	/**
	 * Null until set; the value feature is 0..1 with no default.
	 */
	String getValue();

	void setValue(String value);

} // AttributedURI
