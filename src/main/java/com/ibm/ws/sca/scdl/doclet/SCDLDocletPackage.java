package com.ibm.ws.sca.scdl.doclet;

import com.ibm.ws.sca.scdl.doclet.impl.SCDLDocletPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type
 * </ul>
 */
public interface SCDLDocletPackage extends EPackage
{
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "doclet";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/doclet/6.0.0";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "sca";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SCDLDocletPackage eINSTANCE = SCDLDocletPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.ws.sca.scdl.doclet.impl.EClassTagsImpl <em>EClass Tags</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.ws.sca.scdl.doclet.impl.EClassTagsImpl
	 * @see com.ibm.ws.sca.scdl.doclet.impl.SCDLDocletPackageImpl#getEClassTags()
	 * @generated
	 */
	int ECLASS_TAGS = 0;

	/**
	 * The feature id for the '<em><b>Component</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLASS_TAGS__COMPONENT = 0;

	/**
	 * The feature id for the '<em><b>Wire</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLASS_TAGS__WIRE = 1;

	/**
	 * The feature id for the '<em><b>Transaction</b></em>' containment reference list.
	 */
	int ECLASS_TAGS__TRANSACTION = 2;
	
	/**
	 * The feature id for the '<em><b>Security Permission</b></em>' containment reference list.
	 */
	int ECLASS_TAGS__SECURITY_PERMISSION = 3;

	/**
	 * The feature id for the '<em><b>Security Identity</b></em>' containment reference.
	 */
	int ECLASS_TAGS__SECURITY_IDENTITY = 4;

	/**
	 * The feature id for the '<em><b>Export</b></em>' containment reference.
	 */
	int ECLASS_TAGS__EXPORT = 5;

	/**
	 * The number of structural features of the '<em>EClass Tags</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ECLASS_TAGS_FEATURE_COUNT = 6;
	
	/**
	 * The meta object id for the '{@link com.ibm.ws.sca.scdl.doclet.impl.EOperationTagsImpl <em>EOperation Tags</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.ws.sca.scdl.doclet.impl.EOperationTagsImpl
	 * @see com.ibm.ws.sca.scdl.doclet.impl.SCDLDocletPackageImpl#getEOperationTags()
	 * @generated
	 */
	int EOPERATION_TAGS = 1;

	/**
	 * The feature id for the '<em><b>Transaction</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EOPERATION_TAGS__TRANSACTION = 0;

	/**
	 * The feature id for the '<em><b>Security Permission</b></em>' containment reference list.
	 */
	int EOPERATION_TAGS__SECURITY_PERMISSION = 1;
	
	/**
	 * The number of structural features of the '<em>EOperation Tags</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EOPERATION_TAGS_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.ws.sca.scdl.doclet.impl.ExportImpl <em>Export</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.ws.sca.scdl.doclet.impl.ExportImpl
	 * @see com.ibm.ws.sca.scdl.doclet.impl.SCDLDocletPackageImpl#getExport()
	 * @generated
	 */
	int EXPORT = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPORT__NAME = 0;

	/**
	 * The number of structural features of the '<em>Export</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPORT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.ibm.ws.sca.scdl.doclet.impl.ReferenceImpl <em>Reference</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.ws.sca.scdl.doclet.impl.ReferenceImpl
	 * @see com.ibm.ws.sca.scdl.doclet.impl.SCDLDocletPackageImpl#getReference()
	 * @generated
	 */
	int REFERENCE = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Interface Qualifier Group</b></em>' group.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__INTERFACE_QUALIFIER_GROUP = 1;

	/**
	 * The feature id for the '<em><b>Interface Qualifiers</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__INTERFACE_QUALIFIERS = 2;

	/**
	 * The feature id for the '<em><b>Interfaces</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__INTERFACES = 3;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__DESCRIPTION = 4;

	/**
	 * The feature id for the '<em><b>Multiplicity</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__MULTIPLICITY = 5;

	/**
	 * The feature id for the '<em><b>Reference Qualifier Group</b></em>' group.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__REFERENCE_QUALIFIER_GROUP = 6;

	/**
	 * The feature id for the '<em><b>Reference Qualifiers</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__REFERENCE_QUALIFIERS = 7;

	/**
	 * The feature id for the '<em><b>Wires</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__WIRES = 8;

	/**
	 * The feature id for the '<em><b>Reference Set</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__REFERENCE_SET = 9;

	/**
	 * The feature id for the '<em><b>Reliability</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__RELIABILITY = 10;

	/**
	 * The feature id for the '<em><b>Request Expiration</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__REQUEST_EXPIRATION = 11;

	/**
	 * The feature id for the '<em><b>Response Expiration</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__RESPONSE_EXPIRATION = 12;

	/**
	 * The number of structural features of the '<em>Reference</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE_FEATURE_COUNT = 13;

	/**
	 * The meta object id for the '{@link com.ibm.ws.sca.scdl.doclet.impl.WireImpl <em>Wire</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.ws.sca.scdl.doclet.impl.WireImpl
	 * @see com.ibm.ws.sca.scdl.doclet.impl.SCDLDocletPackageImpl#getWire()
	 * @generated
	 */
	int WIRE = 4;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WIRE__DESCRIPTION = 0;

	/**
	 * The feature id for the '<em><b>Target Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WIRE__TARGET_NAME = 1;

	/**
	 * The feature id for the '<em><b>Port Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WIRE__PORT_NAME = 2;

	/**
	 * The feature id for the '<em><b>Source Reference</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WIRE__SOURCE_REFERENCE = 3;

	/**
	 * The feature id for the '<em><b>Target Port</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WIRE__TARGET_PORT = 4;

	/**
	 * The feature id for the '<em><b>Reference</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WIRE__REFERENCE = 5;

	/**
	 * The number of structural features of the '<em>Wire</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WIRE_FEATURE_COUNT = 6;

	/**
	 * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.doclet.EClassTags <em>EClass Tags</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>EClass Tags</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.EClassTags
	 * @generated
	 */
	EClass getEClassTags();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getComponent <em>Component</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Component</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.EClassTags#getComponent()
	 * @see #getEClassTags()
	 * @generated
	 */
	EReference getEClassTags_Component();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getWire <em>Wire</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Wire</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.EClassTags#getWire()
	 * @see #getEClassTags()
	 * @generated
	 */
	EReference getEClassTags_Wire();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getTransaction <em>Transaction</em>}'.
	 */
	EReference getEClassTags_Transaction();
		
	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getSecurityPermission <em>Security Permission</em>}'.
	 */
	EReference getEClassTags_SecurityPermission();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getSecurityIdentity <em>Security Identity</em>}'.
	 */
	EReference getEClassTags_SecurityIdentity();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getExport <em>Export</em>}'.
	 */
	EReference getEClassTags_Export();

	/**
	 * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.doclet.EOperationTags <em>EOperation Tags</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>EOperation Tags</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.EOperationTags
	 * @generated
	 */
	EClass getEOperationTags();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.ws.sca.scdl.doclet.EOperationTags#getTransaction <em>Transaction</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Transaction</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.EOperationTags#getTransaction()
	 * @see #getEOperationTags()
	 * @generated
	 */
	EReference getEOperationTags_Transaction();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.ws.sca.scdl.doclet.EOperationTags#getSecurityPermission <em>Security Permission</em>}'.
	 */
	EReference getEOperationTags_SecurityPermission();

	/**
	 * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.doclet.Export <em>Export</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Export</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.Export
	 * @generated
	 */
	EClass getExport();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.ws.sca.scdl.doclet.Export#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.Export#getName()
	 * @see #getExport()
	 * @generated
	 */
	EAttribute getExport_Name();

	/**
	 * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.doclet.Reference <em>Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Reference</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.Reference
	 * @generated
	 */
	EClass getReference();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.ws.sca.scdl.doclet.Reference#getReliability <em>Reliability</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Reliability</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.Reference#getReliability()
	 * @see #getReference()
	 * @generated
	 */
	EAttribute getReference_Reliability();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.ws.sca.scdl.doclet.Reference#getRequestExpiration <em>Request Expiration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Request Expiration</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.Reference#getRequestExpiration()
	 * @see #getReference()
	 * @generated
	 */
	EAttribute getReference_RequestExpiration();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.ws.sca.scdl.doclet.Reference#getResponseExpiration <em>Response Expiration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Response Expiration</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.Reference#getResponseExpiration()
	 * @see #getReference()
	 * @generated
	 */
	EAttribute getReference_ResponseExpiration();

	/**
	 * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.doclet.Wire <em>Wire</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Wire</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.Wire
	 * @generated
	 */
	EClass getWire();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.ws.sca.scdl.doclet.Wire#getReference <em>Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Reference</em>'.
	 * @see com.ibm.ws.sca.scdl.doclet.Wire#getReference()
	 * @see #getWire()
	 * @generated
	 */
	EAttribute getWire_Reference();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	SCDLDocletFactory getSCDLDocletFactory();

} //SCDLDocletPackage
