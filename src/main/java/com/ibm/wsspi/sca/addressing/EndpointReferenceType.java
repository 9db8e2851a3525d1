package com.ibm.wsspi.sca.addressing;

import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 * A representation of the model object '<em><b>Endpoint Reference Type</b></em>': a WS-Addressing
 * endpoint reference, carried in a message's headers under {@link #HEADER_NAME}.
 */
public interface EndpointReferenceType extends EDataObject {

	/**
	 * The name of the message header that holds the endpoint reference.
	 */
	String HEADER_NAME = "EndpointReference";

	/**
	 * Returns the value of the '<em><b>Address</b></em>' containment reference.
	 */
	AttributedURI getAddressElement();

	/**
	 * Address is required (1..1) in the model.
	 */
	void setAddressElement(AttributedURI value);

	/**
	 * Returns the value of the '<em><b>Port Type</b></em>' containment reference.
	 */
	AttributedQName getPortTypeElement();

	/**
	 * Port type and service name are optional (0..1).
	 */
	void setPortTypeElement(AttributedQName value);

	/**
	 * Returns the value of the '<em><b>Service Name</b></em>' containment reference.
	 */
	ServiceNameType getServiceNameElement();

	/**
	 * All three are containment references, so a value set here is moved out of any earlier
	 * container.
	 */
	void setServiceNameElement(ServiceNameType value);

} // EndpointReferenceType
