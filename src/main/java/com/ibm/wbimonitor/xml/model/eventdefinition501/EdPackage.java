/*
 * Describes the model's metadata as numeric IDs and accessors. The five object classes have IDs 0
 * to 4, and the enumerations and data types have IDs 5 to 15. Each class numbers its own features
 * from 0, and its FEATURE_COUNT equals the number of those features. For example,
 * EXTENDED_DATA_ELEMENT_TYPE is 3, its features run from DEFAULT_VALUE at 0 to TYPE at 6, and its
 * count is 7. The getters return the matching metadata objects.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501;

import com.ibm.wbimonitor.xml.model.eventdefinition501.impl.EdPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface EdPackage extends EPackage {
	public static final String copyright = "Licensed Materials - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.".intern();
	String eNAME = "eventdefinition501";
	String eNS_URI = "http://www.ibm.com/ac/eventdefinition5_0_1";
	String eNS_PREFIX = "eventdefinition501";
	String UTF8 = "UTF-8";
	/**
	 * Runs EdPackageImpl.init() when this interface is first initialised, so reading any constant
	 * that is not a compile-time constant triggers package setup.
	 */
	EdPackage eINSTANCE = EdPackageImpl.init();
	/**
	 * A class ID and its first feature ID can share a number, as DOCUMENT_ROOT and
	 * DOCUMENT_ROOT__MIXED both do with 0. They index different tables, classifiers and per-class
	 * features.
	 */
	int DOCUMENT_ROOT = 0;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__EVENT_DEFINITION_LIST = 3;
	/**
	 * Equals the last feature index plus one. Here the features are 0 to 3, so the count is 4.
	 * Adding a feature means bumping this count and every index after it.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;
	int EVENT_DEFINITION_LIST_TYPE = 1;
	int EVENT_DEFINITION_LIST_TYPE__GROUP = 0;
	int EVENT_DEFINITION_LIST_TYPE__EVENT_DEFINITION = 1;
	int EVENT_DEFINITION_LIST_TYPE_FEATURE_COUNT = 2;
	int EVENT_DEFINITION_TYPE = 2;
	int EVENT_DEFINITION_TYPE__PROPERTY = 0;
	int EVENT_DEFINITION_TYPE__EXTENDED_DATA_ELEMENT = 1;
	int EVENT_DEFINITION_TYPE__NAME = 2;
	int EVENT_DEFINITION_TYPE__PARENT = 3;
	/**
	 * NAME and PARENT follow the two containment lists PROPERTY and EXTENDED_DATA_ELEMENT, which
	 * gives indexes 2 and 3 and a count of 4.
	 */
	int EVENT_DEFINITION_TYPE_FEATURE_COUNT = 4;
	int EXTENDED_DATA_ELEMENT_TYPE = 3;
	int EXTENDED_DATA_ELEMENT_TYPE__DEFAULT_VALUE = 0;
	int EXTENDED_DATA_ELEMENT_TYPE__DEFAULT_HEX_VALUE = 1;
	int EXTENDED_DATA_ELEMENT_TYPE__EXTENDED_DATA_ELEMENT = 2;
	int EXTENDED_DATA_ELEMENT_TYPE__MAX_OCCURS = 3;
	int EXTENDED_DATA_ELEMENT_TYPE__MIN_OCCURS = 4;
	int EXTENDED_DATA_ELEMENT_TYPE__NAME = 5;
	int EXTENDED_DATA_ELEMENT_TYPE__TYPE = 6;
	int EXTENDED_DATA_ELEMENT_TYPE_FEATURE_COUNT = 7;
	int PROPERTY_TYPE = 4;
	int PROPERTY_TYPE__DEFAULT_VALUE = 0;
	int PROPERTY_TYPE__PERMITTED_VALUE = 1;
	int PROPERTY_TYPE__MIN_VALUE = 2;
	int PROPERTY_TYPE__MAX_VALUE = 3;
	int PROPERTY_TYPE__NAME = 4;
	int PROPERTY_TYPE__PATH = 5;
	int PROPERTY_TYPE__REQUIRED = 6;
	/**
	 * PROPERTY_TYPE has seven features, DEFAULT_VALUE through REQUIRED at indexes 0 to 6.
	 */
	int PROPERTY_TYPE_FEATURE_COUNT = 7;
	/**
	 * Classifier IDs go on from 5 after the five classes. The two enumerations, 5 and 6, come
	 * before the plain data types, 7 to 15.
	 */
	int CARDINALITY_ATTRIBUTE_TYPE_MEMBER0 = 5;
	int TYPE_TYPE = 6;
	int CARDINALITY_ATTRIBUTE_TYPE = 7;
	int CARDINALITY_ATTRIBUTE_TYPE_MEMBER0_OBJECT = 8;
	int CARDINALITY_ATTRIBUTE_TYPE_MEMBER1 = 9;
	int CARDINALITY_ATTRIBUTE_TYPE_MEMBER1_OBJECT = 10;
	int DEFAULT_VALUE_TYPE = 11;
	int NAME_TYPE = 12;
	int NAME_TYPE1 = 13;
	int PARENT_TYPE = 14;
	int TYPE_TYPE_OBJECT = 15;
	/**
	 * Each accessor returns the metadata object for the class or feature whose ID is declared
	 * above.
	 */
	EClass getDocumentRoot();
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_EventDefinitionList();
	EClass getEventDefinitionListType();
	EAttribute getEventDefinitionListType_Group();
	EReference getEventDefinitionListType_EventDefinition();
	EClass getEventDefinitionType();
	EReference getEventDefinitionType_Property();
	EReference getEventDefinitionType_ExtendedDataElement();
	EAttribute getEventDefinitionType_Name();
	EAttribute getEventDefinitionType_Parent();
	EClass getExtendedDataElementType();
	EAttribute getExtendedDataElementType_DefaultValue();
	EAttribute getExtendedDataElementType_DefaultHexValue();
	EReference getExtendedDataElementType_ExtendedDataElement();
	EAttribute getExtendedDataElementType_MaxOccurs();
	EAttribute getExtendedDataElementType_MinOccurs();
	EAttribute getExtendedDataElementType_Name();
	EAttribute getExtendedDataElementType_Type();
	EClass getPropertyType();
	EAttribute getPropertyType_DefaultValue();
	EAttribute getPropertyType_PermittedValue();
	EAttribute getPropertyType_MinValue();
	EAttribute getPropertyType_MaxValue();
	EAttribute getPropertyType_Name();
	EAttribute getPropertyType_Path();
	EAttribute getPropertyType_Required();
	/**
	 * These two are returned as EEnum because they are backed by the enumerator classes
	 * CardinalityAttributeTypeMember0 and TypeType. The remaining classifiers are plain EDataType.
	 */
	EEnum getCardinalityAttributeTypeMember0();
	EEnum getTypeType();
	EDataType getCardinalityAttributeType();
	EDataType getCardinalityAttributeTypeMember0Object();
	EDataType getCardinalityAttributeTypeMember1();
	EDataType getCardinalityAttributeTypeMember1Object();
	EDataType getDefaultValueType();
	EDataType getNameType();
	EDataType getNameType1();
	EDataType getParentType();
	EDataType getTypeTypeObject();
	EdFactory getEdFactory();
} //EdPackage
