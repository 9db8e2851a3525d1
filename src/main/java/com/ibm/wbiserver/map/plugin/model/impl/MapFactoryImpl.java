/*
 * Builds the map model's objects and enum values on request from the Eclipse EMF runtime, which
 * hands it an EClass or EDataType and expects a new instance or a parsed value back. create
 * dispatches on the classifier ID to one create method per model class, and each of those returns
 * a fresh implementation object. createFromString and convertToString turn the three enum
 * datatypes to and from text; their wrapper-object variants route back through the factory
 * singleton with the enum datatype fetched from the package. The numbers in every switch must stay
 * in step with the classifier IDs the package reports, or a request builds the wrong type or
 * throws.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Move;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.SpecialSetValue;
import com.ibm.wbiserver.map.plugin.model.Split;
import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Extends the EMF base factory, so getEPackage and any behaviour not overridden here come from
 * that base class.
 */
public class MapFactoryImpl extends EFactoryImpl implements MapFactory {

	public static final String COPYRIGHT = "(C) Copyright Northwind Labs 2005, 2006."; //$NON-NLS-1$

	/**
	 * Creates an instance of the factory.
	 * 
	 */
	public MapFactoryImpl() {
	}

	/**
	 * Maps the classifier ID of the requested class to the matching create method, so IDs 0
	 * through 23 each yield a new implementation object. For example, a class reporting ID 15 goes
	 * to createMove and comes back as a new MoveImpl. Any other ID, including the datatype IDs 24
	 * to 29 handled below, throws IllegalArgumentException naming the class instead of returning
	 * null.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0:
				return createBusinessObjectMap();
			case 1:
				return createBusinessObjectMoveChangeSummary();
			case 2:
				return createBusinessObjectMoveEventSummary();
			case 3:
				return createBusinessObjectOptionalPropertyReference();
			case 4:
				return createBusinessObjectPropertyReferenceJoinInput();
			case 5:
				return createBusinessObjectPropertyReferenceSubmap();
			case 6:
				return createBusinessObjectRequiredPropertyReference();
			case 7:
				return createBusinessObjectSetChangeSummary();
			case 8:
				return createBusinessObjectSetEventSummary();
			case 9:
				return createCustom();
			case 10:
				return createCustomAssignment();
			case 11:
				return createCustomCallout();
			case 12:
				return createDocumentRoot();
			case 13:
				return createExternalBusinessObjectReference();
			case 14:
				return createJoin();
			case 15:
				return createMove();
			case 16:
				return createPropertyMap();
			case 17:
				return createRelationship();
			case 18:
				return createSet();
			case 19:
				return createSplit();
			case 20:
				return createSubmap();
			case 21:
				return createTempAnyJavaClassVariableReference();
			case 22:
				return createTempSimpleDataTypeVariableReference();
			case 23:
				return createTempVariableReference();
			default:
				throw new IllegalArgumentException(new StringBuffer().append("The class '").append(eClass.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-2$ //$NON-NLS-1$
		}
	}

	/**
	 * Parses text into a value of one of the model's datatypes, chosen by classifier ID; any ID
	 * outside 24 to 29 throws IllegalArgumentException naming the datatype.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 24:
				// IDs 24 to 26 look the text up with the enum's own get method; a null result
				// means no enumerator matched, and it becomes an IllegalArgumentException naming
				// both the text and the datatype rather than a null return.
				BusinessObjectEventSummaryMoveType result24 = BusinessObjectEventSummaryMoveType.get(initialValue);
				if (result24 == null) throw new IllegalArgumentException(new StringBuffer().append("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
				return result24;
			case 25:
				JavaPrimitiveType result25 = JavaPrimitiveType.get(initialValue);
				if (result25 == null) throw new IllegalArgumentException(new StringBuffer().append("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
				return result25;
			case 26:
				SpecialSetValue result26 = SpecialSetValue.get(initialValue);
				if (result26 == null) throw new IllegalArgumentException(new StringBuffer().append("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
				return result26;
			case 27:
				// IDs 27 to 29 go to the helper methods below, which fetch the matching enum
				// datatype from the package and call createFromString again through the factory
				// singleton.
				return createBusinessObjectEventSummaryMoveTypeObjectFromString(eDataType, initialValue);
			case 28:
				return createJavaPrimitiveTypeObjectFromString(eDataType, initialValue);
			case 29:
				return createSpecialSetValueObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException(new StringBuffer().append("The datatype '").append(eDataType.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-2$ //$NON-NLS-1$
		}
	}

	/**
	 * Counterpart of createFromString: for IDs 24 to 26 a null value converts to null and any
	 * other value to its toString text. IDs 27 to 29 go through the helper methods, which re-enter
	 * the factory singleton with the package's enum datatype; other IDs throw.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 24:
				return instanceValue == null ? null : instanceValue.toString();
			case 25:
				return instanceValue == null ? null : instanceValue.toString();
			case 26:
				return instanceValue == null ? null : instanceValue.toString();
			case 27:
				return convertBusinessObjectEventSummaryMoveTypeObjectToString(eDataType, instanceValue);
			case 28:
				return convertJavaPrimitiveTypeObjectToString(eDataType, instanceValue);
			case 29:
				return convertSpecialSetValueObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException(new StringBuffer().append("The datatype '").append(eDataType.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-2$ //$NON-NLS-1$
		}
	}

	/**
	 * Each create method below builds a new implementation object on every call and keeps no
	 * reference to it, so no instance is cached or shared between callers. MoveImpl's constructor
	 * is protected, so outside this package and its subclasses a Move is made through this
	 * factory.
	 */
	public BusinessObjectMap createBusinessObjectMap() {
		BusinessObjectMapImpl businessObjectMap = new BusinessObjectMapImpl();
		return businessObjectMap;
	}

	public BusinessObjectMoveChangeSummary createBusinessObjectMoveChangeSummary() {
		BusinessObjectMoveChangeSummaryImpl businessObjectMoveChangeSummary = new BusinessObjectMoveChangeSummaryImpl();
		return businessObjectMoveChangeSummary;
	}

	public BusinessObjectMoveEventSummary createBusinessObjectMoveEventSummary() {
		BusinessObjectMoveEventSummaryImpl businessObjectMoveEventSummary = new BusinessObjectMoveEventSummaryImpl();
		return businessObjectMoveEventSummary;
	}

	public BusinessObjectOptionalPropertyReference createBusinessObjectOptionalPropertyReference() {
		BusinessObjectOptionalPropertyReferenceImpl businessObjectOptionalPropertyReference = new BusinessObjectOptionalPropertyReferenceImpl();
		return businessObjectOptionalPropertyReference;
	}

	public BusinessObjectPropertyReferenceJoinInput createBusinessObjectPropertyReferenceJoinInput() {
		BusinessObjectPropertyReferenceJoinInputImpl businessObjectPropertyReferenceJoinInput = new BusinessObjectPropertyReferenceJoinInputImpl();
		return businessObjectPropertyReferenceJoinInput;
	}

	public BusinessObjectPropertyReferenceSubmap createBusinessObjectPropertyReferenceSubmap() {
		BusinessObjectPropertyReferenceSubmapImpl businessObjectPropertyReferenceSubmap = new BusinessObjectPropertyReferenceSubmapImpl();
		return businessObjectPropertyReferenceSubmap;
	}

	public BusinessObjectRequiredPropertyReference createBusinessObjectRequiredPropertyReference() {
		BusinessObjectRequiredPropertyReferenceImpl businessObjectRequiredPropertyReference = new BusinessObjectRequiredPropertyReferenceImpl();
		return businessObjectRequiredPropertyReference;
	}

	public BusinessObjectSetChangeSummary createBusinessObjectSetChangeSummary() {
		BusinessObjectSetChangeSummaryImpl businessObjectSetChangeSummary = new BusinessObjectSetChangeSummaryImpl();
		return businessObjectSetChangeSummary;
	}

	public BusinessObjectSetEventSummary createBusinessObjectSetEventSummary() {
		BusinessObjectSetEventSummaryImpl businessObjectSetEventSummary = new BusinessObjectSetEventSummaryImpl();
		return businessObjectSetEventSummary;
	}

	public Custom createCustom() {
		CustomImpl custom = new CustomImpl();
		return custom;
	}

	public CustomAssignment createCustomAssignment() {
		CustomAssignmentImpl customAssignment = new CustomAssignmentImpl();
		return customAssignment;
	}

	public CustomCallout createCustomCallout() {
		CustomCalloutImpl customCallout = new CustomCalloutImpl();
		return customCallout;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public ExternalBusinessObjectReference createExternalBusinessObjectReference() {
		ExternalBusinessObjectReferenceImpl externalBusinessObjectReference = new ExternalBusinessObjectReferenceImpl();
		return externalBusinessObjectReference;
	}

	public Join createJoin() {
		JoinImpl join = new JoinImpl();
		return join;
	}

	/**
	 * Reached from create when the class reports ID 15; the MoveImpl returned has null input and
	 * output and, being new, no container.
	 */
	public Move createMove() {
		MoveImpl move = new MoveImpl();
		return move;
	}

	public PropertyMap createPropertyMap() {
		PropertyMapImpl propertyMap = new PropertyMapImpl();
		return propertyMap;
	}

	public Relationship createRelationship() {
		RelationshipImpl relationship = new RelationshipImpl();
		return relationship;
	}

	public Set createSet() {
		SetImpl set = new SetImpl();
		return set;
	}

	public Split createSplit() {
		SplitImpl split = new SplitImpl();
		return split;
	}

	public Submap createSubmap() {
		SubmapImpl submap = new SubmapImpl();
		return submap;
	}

	public TempAnyJavaClassVariableReference createTempAnyJavaClassVariableReference() {
		TempAnyJavaClassVariableReferenceImpl tempAnyJavaClassVariableReference = new TempAnyJavaClassVariableReferenceImpl();
		return tempAnyJavaClassVariableReference;
	}

	public TempSimpleDataTypeVariableReference createTempSimpleDataTypeVariableReference() {
		TempSimpleDataTypeVariableReferenceImpl tempSimpleDataTypeVariableReference = new TempSimpleDataTypeVariableReferenceImpl();
		return tempSimpleDataTypeVariableReference;
	}

	public TempVariableReference createTempVariableReference() {
		TempVariableReferenceImpl tempVariableReference = new TempVariableReferenceImpl();
		return tempVariableReference;
	}

	/**
	 * Re-enters the factory singleton with the package's move-type datatype and casts the result,
	 * so whatever that call returns must be a BusinessObjectEventSummaryMoveType or a
	 * ClassCastException is thrown here; a failed lookup surfaces as the IllegalArgumentException
	 * from createFromString.
	 */
	public BusinessObjectEventSummaryMoveType createBusinessObjectEventSummaryMoveTypeObjectFromString(EDataType eDataType, String initialValue) {
		return (BusinessObjectEventSummaryMoveType)eINSTANCE.createFromString(MapPackage.eINSTANCE.getBusinessObjectEventSummaryMoveType(), initialValue);
	}

	/**
	 * Converts through the factory singleton with the package's move-type datatype, so the null
	 * and toString rules of convertToString apply.
	 */
	public String convertBusinessObjectEventSummaryMoveTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return eINSTANCE.convertToString(MapPackage.eINSTANCE.getBusinessObjectEventSummaryMoveType(), instanceValue);
	}

	/**
	 * Same pattern as the move-type pair above, using the package's JavaPrimitiveType datatype and
	 * cast.
	 */
	public JavaPrimitiveType createJavaPrimitiveTypeObjectFromString(EDataType eDataType, String initialValue) {
		return (JavaPrimitiveType)eINSTANCE.createFromString(MapPackage.eINSTANCE.getJavaPrimitiveType(), initialValue);
	}

	public String convertJavaPrimitiveTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return eINSTANCE.convertToString(MapPackage.eINSTANCE.getJavaPrimitiveType(), instanceValue);
	}

	/**
	 * Same pattern again for SpecialSetValue; the cast fails with ClassCastException if the
	 * dispatched call returns another type.
	 */
	public SpecialSetValue createSpecialSetValueObjectFromString(EDataType eDataType, String initialValue) {
		return (SpecialSetValue)eINSTANCE.createFromString(MapPackage.eINSTANCE.getSpecialSetValue(), initialValue);
	}

	public String convertSpecialSetValueObjectToString(EDataType eDataType, Object instanceValue) {
		return eINSTANCE.convertToString(MapPackage.eINSTANCE.getSpecialSetValue(), instanceValue);
	}

	/**
	 * Returns the package the EMF base class holds for this factory, cast to MapPackage; a factory
	 * attached to a package of another type would fail the cast.
	 */
	public MapPackage getMapPackage() {
		return (MapPackage)getEPackage();
	}

	/**
	 * Static route to the package singleton, usable without a factory instance.
	 */
	public static MapPackage getPackage() {
		return MapPackage.eINSTANCE;
	}

}
