/*
 * Describes the map model's metadata as Ecore objects reached through the shared eINSTANCE. Each
 * getX method returns a class's EClass and the getX_Y methods after it return that class's
 * features, which reflective code can pass to eGet, eSet or eIsSet instead of feature names. Typed
 * interfaces such as BusinessObjectMap read the same features, and getMapFactory gives the factory
 * for their instances.
 */
package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the business-object map model: its classes, their features, the enumerations and
 * their object data types, in the map namespace. Classifier and feature ids follow the creation order of
 * {@link com.ibm.wbiserver.map.plugin.model.impl.MapPackageImpl}.
 */
public interface MapPackage extends EPackage
{
  /**
   * eNAME, eNS_URI and eNS_PREFIX are compile-time constants, so reading them does not initialize
   * the interface; only reading eINSTANCE does.
   */
  String eNAME = "model";

  String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0";

  String eNS_PREFIX = "model";

  /**
   * Runs MapPackageImpl.init() once, the first time the interface is initialized, so every
   * accessor below is read from the instance it returns.
   */
  MapPackage eINSTANCE = com.ibm.wbiserver.map.plugin.model.impl.MapPackageImpl.init();

  EClass getBusinessObjectMap();

  EAttribute getBusinessObjectMap_Name();

  /**
   * Import is an attribute: BusinessObjectMap.getImport returns an EList of data values, not of
   * contained model objects.
   */
  EAttribute getBusinessObjectMap_Import();

  EReference getBusinessObjectMap_InputBusinessObjectVariable();

  EReference getBusinessObjectMap_OutputBusinessObjectVariable();

  EReference getBusinessObjectMap_TempVariable();

  EReference getBusinessObjectMap_PropertyMap();

  EAttribute getBusinessObjectMap_TargetNamespace();

  EClass getBusinessObjectMoveChangeSummary();

  EReference getBusinessObjectMoveChangeSummary_Input();

  EReference getBusinessObjectMoveChangeSummary_Output();

  EClass getBusinessObjectMoveEventSummary();

  EReference getBusinessObjectMoveEventSummary_Input();

  EReference getBusinessObjectMoveEventSummary_Output();

  /**
   * This attribute can be unset; isSetEventSummaryMoveType tells an unset value from one set to
   * its default, and unsetEventSummaryMoveType clears it.
   */
  EAttribute getBusinessObjectMoveEventSummary_EventSummaryMoveType();

  EClass getBusinessObjectOptionalPropertyReference();

  /**
   * Optional and required references declare separate features with the same names; neither class
   * extends the other, so use the getters of the object's own class.
   */
  EAttribute getBusinessObjectOptionalPropertyReference_BusinessObjectVariableRef();

  EAttribute getBusinessObjectOptionalPropertyReference_Property();

  EClass getBusinessObjectPropertyReferenceJoinInput();

  /**
   * The only feature of its own; a join input's variable and property are the features it inherits
   * from BusinessObjectRequiredPropertyReference.
   */
  EAttribute getBusinessObjectPropertyReferenceJoinInput_OutputDelimiterOverride();

  EClass getBusinessObjectPropertyReferenceSubmap();

  EAttribute getBusinessObjectPropertyReferenceSubmap_VariableName();

  EClass getBusinessObjectRequiredPropertyReference();

  EAttribute getBusinessObjectRequiredPropertyReference_BusinessObjectVariableRef();

  EAttribute getBusinessObjectRequiredPropertyReference_Property();

  EClass getBusinessObjectSetChangeSummary();

  EReference getBusinessObjectSetChangeSummary_Output();

  EAttribute getBusinessObjectSetChangeSummary_Value();

  EClass getBusinessObjectSetEventSummary();

  EReference getBusinessObjectSetEventSummary_Output();

  EAttribute getBusinessObjectSetEventSummary_Value();

  EClass getCustom();

  EReference getCustom_Input();

  EReference getCustom_Output();

  EAttribute getCustom_JavaCode();

  EClass getCustomAssignment();

  EReference getCustomAssignment_Output();

  EAttribute getCustomAssignment_JavaCode();

  EClass getCustomCallout();

  EReference getCustomCallout_Input();

  EAttribute getCustomCallout_JavaCode();

  EClass getDocumentRoot();

  /**
   * Mixed is an attribute because its value is a FeatureMap, as DocumentRoot.getMixed shows, not a
   * reference to contained objects.
   */
  EAttribute getDocumentRoot_Mixed();

  EReference getDocumentRoot_XMLNSPrefixMap();

  EReference getDocumentRoot_XSISchemaLocation();

  EReference getDocumentRoot_BusinessObjectMap();

  EClass getExternalBusinessObjectReference();

  /**
   * An attribute whose value is an untyped Object, matching
   * ExternalBusinessObjectReference.getBusinessObjectRef.
   */
  EAttribute getExternalBusinessObjectReference_BusinessObjectRef();

  EAttribute getExternalBusinessObjectReference_Name();

  EClass getJoin();

  EReference getJoin_Input();

  EReference getJoin_Output();

  /**
   * The delimiter can be unset, so Join.isSetDelimiter separates an absent delimiter from one set
   * to its default.
   */
  EAttribute getJoin_Delimiter();

  EAttribute getJoin_Postfix();

  EAttribute getJoin_Prefix();

  EClass getMove();

  EReference getMove_Input();

  EReference getMove_Output();

  EClass getPropertyMap();

  EReference getPropertyMap_Move();

  EReference getPropertyMap_Join();

  EReference getPropertyMap_Split();

  EReference getPropertyMap_Set();

  EReference getPropertyMap_Custom();

  EReference getPropertyMap_CustomAssignment();

  EReference getPropertyMap_CustomCallOut();

  EReference getPropertyMap_Submap();

  EReference getPropertyMap_Relationship();

  EReference getPropertyMap_BusinessObjectSetChangeSummary();

  EReference getPropertyMap_BusinessObjectSetEventSummary();

  EReference getPropertyMap_BusinessObjectMoveChangeSummary();

  EReference getPropertyMap_BusinessObjectMoveEventSummary();

  EAttribute getPropertyMap_Any();

  EAttribute getPropertyMap_ExecutionOrder();

  EAttribute getPropertyMap_Notes();

  EClass getRelationship();

  EReference getRelationship_Input();

  EReference getRelationship_Output();

  EAttribute getRelationship_RelationshipDef();

  EAttribute getRelationship_RoleName();

  EClass getSet();

  EReference getSet_Output();

  EAttribute getSet_SpecialValue();

  EAttribute getSet_Value();

  EClass getSplit();

  EReference getSplit_Input();

  EReference getSplit_Output();

  EAttribute getSplit_Delimiter();

  EAttribute getSplit_Position();

  EClass getSubmap();

  EReference getSubmap_Input();

  EReference getSubmap_Output();

  EAttribute getSubmap_SubmapName();

  EClass getTempAnyJavaClassVariableReference();

  EAttribute getTempAnyJavaClassVariableReference_Name();

  EAttribute getTempAnyJavaClassVariableReference_Type();

  EClass getTempSimpleDataTypeVariableReference();

  EAttribute getTempSimpleDataTypeVariableReference_Name();

  EAttribute getTempSimpleDataTypeVariableReference_Type();

  EAttribute getTempSimpleDataTypeVariableReference_Value();

  /**
   * Holds the three kinds of temporary variable, each in its own reference: simple data type,
   * business-object type and Java class.
   */
  EClass getTempVariableReference();

  EReference getTempVariableReference_SimpleTypeTempVar();

  EReference getTempVariableReference_BoTypeTempVar();

  EReference getTempVariableReference_JavaClassTempVar();

  EEnum getBusinessObjectEventSummaryMoveType();

  EEnum getJavaPrimitiveType();

  /**
   * The special set values, whose names the generated maps pass on as CX_IGNORE, CX_BLANK and
   * CX_NULL.
   */
  EEnum getSpecialSetValue();

  EDataType getBusinessObjectEventSummaryMoveTypeObject();

  EDataType getJavaPrimitiveTypeObject();

  EDataType getSpecialSetValueObject();

  MapFactory getMapFactory();
} // MapPackage
