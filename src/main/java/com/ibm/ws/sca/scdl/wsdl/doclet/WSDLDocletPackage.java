package com.ibm.ws.sca.scdl.wsdl.doclet;

import com.ibm.ws.sca.scdl.wsdl.doclet.impl.WSDLDocletPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>and each feature of each class.</li>
 * </ul>
 */
public interface WSDLDocletPackage extends EPackage {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * The default XML tag.
     */
    String eNAME = "doclet";

    /**
     * The namespace URI of the package.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/doclet/6.0.0";

    /**
     * The default namespace prefix.
     */
    String eNS_PREFIX = "sca.wsdl";

    /**
     * The single instance of this package.
     */
	public static final WSDLDocletPackage eINSTANCE = WSDLDocletPackageImpl.init();

	/**
     * The meta object id for the '<em>EClass Tags</em>' interface.
     */
	int ECLASS_TAGS = 0;
	/**
	 * Feature ids are positions within the class, starting at 0, and must match the order of
	 * features in the package; the switch statements in the impl classes dispatch on these values.
	 */
	int ECLASS_TAGS__XMLNS = 0;
	int ECLASS_TAGS__PORT_TYPE = 1;
	int ECLASS_TAGS__REFERENCE = 2;
	/**
	 * The feature count is one past the last feature id, so add new features before it and raise
	 * it.
	 */
	int ECLASS_TAGS_FEATURE_COUNT = 3;

	/**
     * The meta object id for the '<em>Namespace Prefix</em>' interface.
     */
	int NAMESPACE_PREFIX = 1;
	/**
	 * Namespace Prefix ids restart at 0, because each class numbers its own features.
	 */
	int NAMESPACE_PREFIX__NAMESPACE = 0;
	int NAMESPACE_PREFIX__PREFIX = 1;
	int NAMESPACE_PREFIX_FEATURE_COUNT = 2;

	/**
     * The meta object id for the '<em>Reference</em>' interface.
     */
	int REFERENCE = 2;
	/**
	 * Reference ids 0 to 12 follow the order of features inherited from the base reference class,
	 * so they must stay aligned with it; the port type added here takes the next free slot.
	 */
	int REFERENCE__NAME = 0;
	int REFERENCE__INTERFACE_QUALIFIER_GROUP = 1;
	int REFERENCE__INTERFACE_QUALIFIERS = 2;
	int REFERENCE__INTERFACES = 3;
	int REFERENCE__DESCRIPTION = 4;
	int REFERENCE__MULTIPLICITY = 5;
	int REFERENCE__REFERENCE_QUALIFIER_GROUP = 6;
	int REFERENCE__REFERENCE_QUALIFIERS = 7;
	int REFERENCE__WIRES = 8;
	int REFERENCE__REFERENCE_SET = 9;
	int REFERENCE__RELIABILITY = 10;
	int REFERENCE__REQUEST_EXPIRATION = 11;
	int REFERENCE__RESPONSE_EXPIRATION = 12;
	int REFERENCE__PORT_TYPE= 13;
	/**
	 * The count is 14 because ids 0 to 13 are in use.
	 */
	int REFERENCE_FEATURE_COUNT = 14;

	/**
     * Returns the meta object for class '{@link EClassTags <em>EClass Tags</em>}'.
     * @return the meta object for class '<em>EClass Tags</em>'.
     */
	EClass getEClassTags();

	/**
     * Returns the meta object for the containment reference '{@link EClassTags#getXmlns <em>Xmlns</em>}'.
     * @return the meta object for the containment reference '<em>Xmlns</em>'.
     */
	EReference getEClassTags_Xmlns();

	/**
     * Returns the meta object for the containment reference '{@link EClassTags#getPortType <em>Port Type</em>}'.
     * @return the meta object for the containment reference '<em>Port Type</em>'.
     */
	EReference getEClassTags_PortType();

	/**
     * Returns the meta object for the containment reference list '{@link EClassTags#getReference <em>Reference</em>}'.
     * @return the meta object for the containment reference list '<em>Reference</em>'.
     */
	EReference getEClassTags_Reference();

	/**
     * Returns the meta object for class '{@link NamespacePrefix <em>Namespace Prefix</em>}'.
     * @return the meta object for class '<em>Namespace Prefix</em>'.
     */
	EClass getNamespacePrefix();

	/**
     * Returns the meta object for the attribute '{@link NamespacePrefix#getNamespace <em>Namespace</em>}'.
     * @return the meta object for the attribute '<em>Namespace</em>'.
     */
	EAttribute getNamespacePrefix_Namespace();

	/**
     * Returns the meta object for the attribute '{@link NamespacePrefix#getPrefix <em>Prefix</em>}'.
     * @return the meta object for the attribute '<em>Prefix</em>'.
     */
	EAttribute getNamespacePrefix_Prefix();

	/**
     * Returns the meta object for class '{@link Reference <em>Reference</em>}'.
     * @return the meta object for class '<em>Reference</em>'.
     */
	EClass getReference();

	/**
     * Returns the meta object for the attribute '{@link Reference#getPortType <em>Port Type</em>}'.
     * @return the meta object for the attribute '<em>Port Type</em>'.
     */
	EAttribute getReference_PortType();

	/**
     * Returns the factory that creates the instances of the model.
     * @return the factory that creates the instances of the model.
     */
	WSDLDocletFactory getWSDLDocletFactory();

} //WSDLDocletPackage
