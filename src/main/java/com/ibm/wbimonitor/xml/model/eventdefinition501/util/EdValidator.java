package com.ibm.wbimonitor.xml.model.eventdefinition501.util;

import com.ibm.wbimonitor.xml.model.eventdefinition501.CardinalityAttributeTypeMember0;
import com.ibm.wbimonitor.xml.model.eventdefinition501.DocumentRoot;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EdPackage;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionListType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.ExtendedDataElementType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.PropertyType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.TypeType;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.wbimonitor.xml.model.eventdefinition501.EdPackage
 * @generated
 */
public class EdValidator extends EObjectValidator {
	public static final String copyright = "Licensed Materials - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	/**
	 * The shared instance of this validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final EdValidator INSTANCE = new EdValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.wbimonitor.xml.model.eventdefinition501"; //$NON-NLS-1$

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * The lower bound of '<em>Cardinality Attribute Type Member1</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final int CARDINALITY_ATTRIBUTE_TYPE_MEMBER1__MIN__VALUE = 0;

	/**
	 * The cached base package validator. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected XMLTypeValidator xmlTypeValidator;

	/**
	 * Creates an instance of the validator. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EdValidator() {
		super();
		xmlTypeValidator = XMLTypeValidator.INSTANCE;
	}

	/**
	 * Returns the package of this validator switch. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
		return EdPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
		case 0:
			return validateDocumentRoot((DocumentRoot) value, diagnostics, context);
		case 1:
			return validateEventDefinitionListType((EventDefinitionListType) value, diagnostics,
					context);
		case 2:
			return validateEventDefinitionType((EventDefinitionType) value, diagnostics, context);
		case 3:
			return validateExtendedDataElementType((ExtendedDataElementType) value, diagnostics,
					context);
		case 4:
			return validatePropertyType((PropertyType) value, diagnostics, context);
		case 5:
			return validateCardinalityAttributeTypeMember0(value, diagnostics, context);
		case 6:
			return validateTypeType(value, diagnostics, context);
		case 7:
			return validateCardinalityAttributeType(value, diagnostics, context);
		case 8:
			return validateCardinalityAttributeTypeMember0Object(
					(CardinalityAttributeTypeMember0) value, diagnostics, context);
		case 9:
			return validateCardinalityAttributeTypeMember1((Integer) value, diagnostics, context);
		case 10:
			return validateCardinalityAttributeTypeMember1Object((Integer) value, diagnostics,
					context);
		case 11:
			return validateDefaultValueType((String) value, diagnostics, context);
		case 12:
			return validateNameType((String) value, diagnostics, context);
		case 13:
			return validateNameType1((String) value, diagnostics, context);
		case 14:
			return validateParentType((String) value, diagnostics, context);
		case 15:
			return validateTypeTypeObject((TypeType) value, diagnostics, context);
		default:
			return true;
		}
	}

	/**
	 * Validates the DocumentRoot constraint of '<em>Document Root</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the EventDefinitionListType constraint of '<em>Event Definition List Type</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEventDefinitionListType(EventDefinitionListType eventDefinitionListType,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(eventDefinitionListType, diagnostics, context);
	}

	/**
	 * Validates the EventDefinitionType constraint of '<em>Event Definition Type</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEventDefinitionType(EventDefinitionType eventDefinitionType,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(eventDefinitionType, diagnostics, context);
	}

	/**
	 * Validates the ExtendedDataElementType constraint of '<em>Extended Data Element Type</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExtendedDataElementType(
			ExtendedDataElementType extendedDataElementType, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(extendedDataElementType, diagnostics, context);
	}

	/**
	 * Validates the PropertyType constraint of '<em>Property Type</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validatePropertyType(PropertyType propertyType, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(propertyType, diagnostics, context);
	}

	/**
	 * Validates the CardinalityAttributeTypeMember0 constraint of '<em>Cardinality Attribute Type Member0</em>'
	 * . <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateCardinalityAttributeTypeMember0(Object cardinalityAttributeTypeMember0,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the TypeType constraint of '<em>Type Type</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateTypeType(Object typeType, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the CardinalityAttributeType constraint of '<em>Cardinality Attribute Type</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCardinalityAttributeType(Object cardinalityAttributeType,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateCardinalityAttributeType_MemberTypes(cardinalityAttributeType, diagnostics,
				context);
	}

	/**
	 * Calls the validate method for the member types of the union type
	 * '<em>Cardinality Attribute Type</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateCardinalityAttributeType_MemberTypes(Object cardinalityAttributeType,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		if (EdPackage.eINSTANCE.getCardinalityAttributeTypeMember0().isInstance(
				cardinalityAttributeType)) {
			result &= validateCardinalityAttributeTypeMember0(
					(CardinalityAttributeTypeMember0) cardinalityAttributeType, diagnostics, context);
		} else if (EdPackage.eINSTANCE.getCardinalityAttributeTypeMember1().isInstance(
				cardinalityAttributeType)) {
			result &= validateCardinalityAttributeTypeMember1((Integer) cardinalityAttributeType,
					diagnostics, context);
		}
		return result;
	}

	/**
	 * Validates the CardinalityAttributeTypeMember0Object constraint of '<em>Cardinality Attribute
	 * Type Member0 Object</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateCardinalityAttributeTypeMember0Object(
			CardinalityAttributeTypeMember0 cardinalityAttributeTypeMember0Object,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the CardinalityAttributeTypeMember1 constraint of '<em>Cardinality Attribute Type Member1</em>'
	 * . <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCardinalityAttributeTypeMember1(
			int cardinalityAttributeTypeMember1, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validateCardinalityAttributeTypeMember1_Min(cardinalityAttributeTypeMember1,
				diagnostics, context);
	}

	/**
	 * Validates the Min constraint of '<em>Cardinality Attribute Type Member1</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCardinalityAttributeTypeMember1_Min(
			int cardinalityAttributeTypeMember1, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		int length = cardinalityAttributeTypeMember1;
		boolean result = length >= CARDINALITY_ATTRIBUTE_TYPE_MEMBER1__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(EdPackage.eINSTANCE.getCardinalityAttributeTypeMember1(),
					new Integer(cardinalityAttributeTypeMember1),
					new Integer(CARDINALITY_ATTRIBUTE_TYPE_MEMBER1__MIN__VALUE), true, diagnostics,
					context);
		return result;
	}

	/**
	 * Validates the CardinalityAttributeTypeMember1Object constraint of '<em>Cardinality Attribute
	 * Type Member1 Object</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCardinalityAttributeTypeMember1Object(
			Integer cardinalityAttributeTypeMember1Object, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validateCardinalityAttributeTypeMember1_Min(cardinalityAttributeTypeMember1Object,
				diagnostics, context);
	}

	/**
	 * Validates the DefaultValueType constraint of '<em>Default Value Type</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDefaultValueType(String defaultValueType, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validateDefaultValueType_MaxLength(defaultValueType, diagnostics, context);
	}

	/**
	 * Validates the MaxLength constraint of '<em>Default Value Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDefaultValueType_MaxLength(String defaultValueType,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = defaultValueType.length();
		boolean result = length <= 1024;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(EdPackage.eINSTANCE.getDefaultValueType(),
					defaultValueType, length, 1024, diagnostics, context);
		return result;
	}

	/**
	 * Validates the NameType constraint of '<em>Name Type</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateNameType(String nameType, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validateNameType_MaxLength(nameType, diagnostics, context);
	}

	/**
	 * Validates the MaxLength constraint of '<em>Name Type</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateNameType_MaxLength(String nameType, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		int length = nameType.length();
		boolean result = length <= 64;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(EdPackage.eINSTANCE.getNameType(), nameType, length, 64,
					diagnostics, context);
		return result;
	}

	/**
	 * Validates the NameType1 constraint of '<em>Name Type1</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateNameType1(String nameType1, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validateNameType1_MaxLength(nameType1, diagnostics, context);
	}

	/**
	 * Validates the MaxLength constraint of '<em>Name Type1</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateNameType1_MaxLength(String nameType1, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		int length = nameType1.length();
		boolean result = length <= 64;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(EdPackage.eINSTANCE.getNameType1(), nameType1, length, 64,
					diagnostics, context);
		return result;
	}

	/**
	 * Validates the ParentType constraint of '<em>Parent Type</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateParentType(String parentType, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validateParentType_MaxLength(parentType, diagnostics, context);
	}

	/**
	 * Validates the MaxLength constraint of '<em>Parent Type</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateParentType_MaxLength(String parentType, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		int length = parentType.length();
		boolean result = length <= 64;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(EdPackage.eINSTANCE.getParentType(), parentType, length, 64,
					diagnostics, context);
		return result;
	}

	/**
	 * Validates the TypeTypeObject constraint of '<em>Type Type Object</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateTypeTypeObject(TypeType typeTypeObject, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return true;
	}

} // EdValidator
