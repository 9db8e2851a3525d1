package com.ibm.wsspi.sca.addressing;

import org.eclipse.emf.ecore.sdo.EDataObject;
import commonj.sdo.Sequence;

import java.util.Map;

/**
 * A representation of the model object '<em><b>Document Root</b></em>': the global elements and
 * the Action attribute of the WS-Addressing schema.
 */
public interface DocumentRoot extends EDataObject {

	/**
	 * Holds the global elements in document order. The element accessors below are derived from
	 * this map.
	 */
	Sequence getMixed();

	Map getXMLNSPrefixMap();

	Map getXSISchemaLocation();

	/**
	 * The Action element. getAction1 is the global Action attribute, which has the same XML name.
	 */
	AttributedURI getAction();

	void setAction(AttributedURI value);

	EndpointReferenceType getEndpointReference();

	void setEndpointReference(EndpointReferenceType value);

	EndpointReferenceType getFaultTo();

	void setFaultTo(EndpointReferenceType value);

	EndpointReferenceType getFrom();

	void setFrom(EndpointReferenceType value);

	AttributedURI getMessageID();

	void setMessageID(AttributedURI value);

	EndpointReferenceType getReplyTo();

	void setReplyTo(EndpointReferenceType value);

	AttributedURI getTo();

	void setTo(AttributedURI value);

	/**
	 * Returns the value of the '<em><b>Action</b></em>' attribute (the global Action attribute).
	 */
	String getAction1();

	void setAction1(String value);

} // DocumentRoot
