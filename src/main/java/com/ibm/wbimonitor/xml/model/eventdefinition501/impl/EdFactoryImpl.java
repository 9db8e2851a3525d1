/*
 * Builds instances of the event-definition model and converts its datatypes to and from text for
 * EMF's XML load and save. create dispatches on a class's classifier ID to one constructor per
 * model class. createFromString and convertToString dispatch datatype IDs 5 to 15 to per-type
 * helpers. Several helpers route back into these switches through the EdFactory.eINSTANCE
 * singleton with another datatype from the package, so a wrapper or union type reuses its member
 * type's conversion. The plain string and int types hand off to EMF's XML type factory.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501.impl;

import com.ibm.wbimonitor.xml.model.eventdefinition501.CardinalityAttributeTypeMember0;
import com.ibm.wbimonitor.xml.model.eventdefinition501.DocumentRoot;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EdFactory;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EdPackage;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionListType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.ExtendedDataElementType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.PropertyType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.TypeType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class EdFactoryImpl extends EFactoryImpl implements EdFactory {

	public static final String copyright = "Licensed Materials - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."
			.intern();

	/**
	 * Creates an instance of the factory.
	 */
	public EdFactoryImpl() {
		super();
	}

	/**
	 * Classifier IDs 0 to 4 are the model classes. Any other class, including a datatype, raises
	 * IllegalArgumentException naming the class.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createDocumentRoot();
			case 1: return createEventDefinitionListType();
			case 2: return createEventDefinitionType();
			case 3: return createExtendedDataElementType();
			case 4: return createPropertyType();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			// An unknown literal yields null here rather than an exception.
			// createCardinalityAttributeTypeFromString depends on that null to try the integer
			// member next.
			case 5: // cardinality attribute type member 0
				return CardinalityAttributeTypeMember0.get(initialValue);
			case 6: { // type type
				// Unlike case 5, an unknown type literal is rejected with an
				// IllegalArgumentException that names both the text and the datatype.
				TypeType result = TypeType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 7:
				return createCardinalityAttributeTypeFromString(eDataType, initialValue);
			case 8:
				return createCardinalityAttributeTypeMember0ObjectFromString(eDataType, initialValue);
			case 9:
				return createCardinalityAttributeTypeMember1FromString(eDataType, initialValue);
			case 10:
				return createCardinalityAttributeTypeMember1ObjectFromString(eDataType, initialValue);
			case 11:
				return createDefaultValueTypeFromString(eDataType, initialValue);
			case 12:
				return createNameTypeFromString(eDataType, initialValue);
			case 13:
				return createNameType1FromString(eDataType, initialValue);
			case 14:
				return createParentTypeFromString(eDataType, initialValue);
			case 15:
				return createTypeTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 5: // cardinality attribute type member 0
				// Enumerator values are written in their toString form, and null stays null.
				return instanceValue == null ? null : instanceValue.toString();
			case 6: // type type
				return instanceValue == null ? null : instanceValue.toString();
			case 7:
				return convertCardinalityAttributeTypeToString(eDataType, instanceValue);
			case 8:
				return convertCardinalityAttributeTypeMember0ObjectToString(eDataType, instanceValue);
			case 9:
				return convertCardinalityAttributeTypeMember1ToString(eDataType, instanceValue);
			case 10:
				return convertCardinalityAttributeTypeMember1ObjectToString(eDataType, instanceValue);
			case 11:
				return convertDefaultValueTypeToString(eDataType, instanceValue);
			case 12:
				return convertNameTypeToString(eDataType, instanceValue);
			case 13:
				return convertNameType1ToString(eDataType, instanceValue);
			case 14:
				return convertParentTypeToString(eDataType, instanceValue);
			case 15:
				return convertTypeTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method only constructs the object; it has no container until it is added to one.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public EventDefinitionListType createEventDefinitionListType() {
		EventDefinitionListTypeImpl eventDefinitionListType = new EventDefinitionListTypeImpl();
		return eventDefinitionListType;
	}

	public EventDefinitionType createEventDefinitionType() {
		EventDefinitionTypeImpl eventDefinitionType = new EventDefinitionTypeImpl();
		return eventDefinitionType;
	}

	public ExtendedDataElementType createExtendedDataElementType() {
		ExtendedDataElementTypeImpl extendedDataElementType = new ExtendedDataElementTypeImpl();
		return extendedDataElementType;
	}

	public PropertyType createPropertyType() {
		PropertyTypeImpl propertyType = new PropertyTypeImpl();
		return propertyType;
	}

	/**
	 * Parses the union of Member0 literals and integers. The literal lookup comes first; if it
	 * gives null, the text goes back through createFromString with the Member1 datatype, which
	 * parses an xsd int. For example, text that matches no Member0 literal but reads 12 yields
	 * Integer 12. Text that is neither yields null, because the parse failure is caught and
	 * dropped.
	 */
	public Object createCardinalityAttributeTypeFromString(EDataType eDataType, String initialValue) {
		CardinalityAttributeTypeMember0 result = CardinalityAttributeTypeMember0.get(initialValue);
		if (result != null) return result;
		try {
			return EdFactory.eINSTANCE.createFromString(EdPackage.eINSTANCE.getCardinalityAttributeTypeMember1(), initialValue);
		}
		catch (Exception e) {
			// Ignore any exceptions.
		}
		return null;
	}

	public String convertCardinalityAttributeTypeToString(EDataType eDataType, Object instanceValue) {
		// The value's runtime type picks the member: a Member0 enumerator is written as its
		// literal, and a Member1 value goes through the int conversion. A value matching neither
		// gives null.
		if (EdPackage.eINSTANCE.getCardinalityAttributeTypeMember0().isInstance(instanceValue)) {
			return EdFactory.eINSTANCE.convertToString(EdPackage.eINSTANCE.getCardinalityAttributeTypeMember0(), instanceValue);
		}
		if (EdPackage.eINSTANCE.getCardinalityAttributeTypeMember1().isInstance(instanceValue)) {
			return EdFactory.eINSTANCE.convertToString(EdPackage.eINSTANCE.getCardinalityAttributeTypeMember1(), instanceValue);
		}
		return null;
	}

	/**
	 * Routes through the singleton's createFromString with the Member0 datatype, so an unknown
	 * literal gives null here too.
	 */
	public CardinalityAttributeTypeMember0 createCardinalityAttributeTypeMember0ObjectFromString(EDataType eDataType, String initialValue) {
		return (CardinalityAttributeTypeMember0)EdFactory.eINSTANCE.createFromString(EdPackage.eINSTANCE.getCardinalityAttributeTypeMember0(), initialValue);
	}

	public String convertCardinalityAttributeTypeMember0ObjectToString(EDataType eDataType, Object instanceValue) {
		return EdFactory.eINSTANCE.convertToString(EdPackage.eINSTANCE.getCardinalityAttributeTypeMember0(), instanceValue);
	}

	public Integer createCardinalityAttributeTypeMember1FromString(EDataType eDataType, String initialValue) {
		// The text is parsed as an xsd int by EMF's XML type factory, which throws on text that is
		// not a valid int.
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getInt(), initialValue);
	}

	public String convertCardinalityAttributeTypeMember1ToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getInt(), instanceValue);
	}

	public Integer createCardinalityAttributeTypeMember1ObjectFromString(EDataType eDataType, String initialValue) {
		// Goes back through the switch with the Member1 datatype and so ends in the same int parse
		// as above.
		return (Integer)EdFactory.eINSTANCE.createFromString(EdPackage.eINSTANCE.getCardinalityAttributeTypeMember1(), initialValue);
	}

	public String convertCardinalityAttributeTypeMember1ObjectToString(EDataType eDataType, Object instanceValue) {
		return EdFactory.eINSTANCE.convertToString(EdPackage.eINSTANCE.getCardinalityAttributeTypeMember1(), instanceValue);
	}

	public String createDefaultValueTypeFromString(EDataType eDataType, String initialValue) {
		// The DefaultValue, Name, Name1 and Parent types all carry plain strings and convert as
		// xsd string through the XML type factory, both ways.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	public String convertDefaultValueTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	public String createNameTypeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	public String convertNameTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	public String createNameType1FromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	public String convertNameType1ToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	public String createParentTypeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	public String convertParentTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	public TypeType createTypeTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Routes back through createFromString with the TypeType datatype, so it gets the same
		// handling as that datatype itself, including its rejection of unknown literals.
		return (TypeType)EdFactory.eINSTANCE.createFromString(EdPackage.eINSTANCE.getTypeType(), initialValue);
	}

	public String convertTypeTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return EdFactory.eINSTANCE.convertToString(EdPackage.eINSTANCE.getTypeType(), instanceValue);
	}

	/**
	 * Returns the package this factory is attached to, cast to EdPackage; getPackage below returns
	 * the singleton instead.
	 */
	public EdPackage getEdPackage() {
		return (EdPackage)getEPackage();
	}

	public static EdPackage getPackage() {
		return EdPackage.eINSTANCE;
	}

} //EdFactoryImpl
