/*
 * Names the WS-Addressing package, its classifier ids and its feature ids, and declares an
 * accessor for each class and feature. Classifier ids 0 to 4 drive the factory's create switch.
 * Feature ids are indexes into a class's feature list, so each FEATURE_COUNT is one more than the
 * last id of its class.
 */
package com.ibm.wsspi.sca.addressing;

import com.ibm.wsspi.sca.addressing.impl.AddressingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the WS-Addressing model. Feature ids are positions within their class
 * and follow the order DocumentRootImpl switches on.
 */
public interface AddressingPackage extends EPackage {

	String eNAME = "addressing";

	String eNS_URI = "http://schemas.xmlsoap.org/ws/2004/08/addressing";

	String eNS_PREFIX = "wsa";

	/**
	 * The first read runs init(), which builds and registers the package; later calls to init()
	 * return the registered one.
	 */
	AddressingPackage eINSTANCE = AddressingPackageImpl.init();

	int ATTRIBUTED_URI = 0;
	int ATTRIBUTED_URI__VALUE = 0;
	int ATTRIBUTED_URI_FEATURE_COUNT = 1;

	int DOCUMENT_ROOT = 1;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	/**
	 * The seven global elements take ids 3 to 9 in a row. AddressingPackageImpl's annotation loop
	 * adds i to DOCUMENT_ROOT__ACTION, so reordering these would put the wrong XML names on them.
	 */
	int DOCUMENT_ROOT__ACTION = 3;
	int DOCUMENT_ROOT__ENDPOINT_REFERENCE = 4;
	int DOCUMENT_ROOT__FAULT_TO = 5;
	int DOCUMENT_ROOT__FROM = 6;
	int DOCUMENT_ROOT__MESSAGE_ID = 7;
	int DOCUMENT_ROOT__REPLY_TO = 8;
	int DOCUMENT_ROOT__TO = 9;
	/**
	 * Action1 is the Action attribute, kept apart from the Action element at id 3.
	 */
	int DOCUMENT_ROOT__ACTION1 = 10;
	int DOCUMENT_ROOT_FEATURE_COUNT = 11;

	int ENDPOINT_REFERENCE_TYPE = 2;
	int ENDPOINT_REFERENCE_TYPE__ADDRESS = 0;
	int ENDPOINT_REFERENCE_TYPE__PORT_TYPE = 1;
	int ENDPOINT_REFERENCE_TYPE__SERVICE_NAME = 2;
	int ENDPOINT_REFERENCE_TYPE_FEATURE_COUNT = 3;

	int ATTRIBUTED_QNAME = 3;
	int ATTRIBUTED_QNAME__VALUE = 0;
	int ATTRIBUTED_QNAME_FEATURE_COUNT = 1;

	int SERVICE_NAME_TYPE = 4;
	int SERVICE_NAME_TYPE__VALUE = 0;
	int SERVICE_NAME_TYPE__PORT_NAME = 1;
	int SERVICE_NAME_TYPE_FEATURE_COUNT = 2;

	EClass getAttributedURI();

	EAttribute getAttributedURI_Value();

	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_Action();

	EReference getDocumentRoot_EndpointReference();

	EReference getDocumentRoot_FaultTo();

	EReference getDocumentRoot_From();

	EReference getDocumentRoot_MessageID();

	EReference getDocumentRoot_ReplyTo();

	EReference getDocumentRoot_To();

	EAttribute getDocumentRoot_Action1();

	EClass getEndpointReferenceType();

	EReference getEndpointReferenceType_Address();

	EReference getEndpointReferenceType_PortType();

	EReference getEndpointReferenceType_ServiceName();

	EClass getAttributedQName();

	EAttribute getAttributedQName_Value();

	EClass getServiceNameType();

	EAttribute getServiceNameType_Value();

	EAttribute getServiceNameType_PortName();

	AddressingFactory getAddressingFactory();

} // AddressingPackage
