/*
 * Creates the map model's objects through the shared eINSTANCE, with one create method per model
 * class and getMapPackage for the metadata that describes them.
 */
package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the business-object map model: creates each of its classes.
 */
public interface MapFactory extends EFactory
{
  /**
   * This MapFactoryImpl is created once, when the interface is first initialized, and is shared by
   * every caller of eINSTANCE.
   */
  MapFactory eINSTANCE = new com.ibm.wbiserver.map.plugin.model.impl.MapFactoryImpl();

  BusinessObjectMap createBusinessObjectMap();

  BusinessObjectMoveChangeSummary createBusinessObjectMoveChangeSummary();

  BusinessObjectMoveEventSummary createBusinessObjectMoveEventSummary();

  BusinessObjectOptionalPropertyReference createBusinessObjectOptionalPropertyReference();

  BusinessObjectPropertyReferenceJoinInput createBusinessObjectPropertyReferenceJoinInput();

  BusinessObjectPropertyReferenceSubmap createBusinessObjectPropertyReferenceSubmap();

  BusinessObjectRequiredPropertyReference createBusinessObjectRequiredPropertyReference();

  BusinessObjectSetChangeSummary createBusinessObjectSetChangeSummary();

  BusinessObjectSetEventSummary createBusinessObjectSetEventSummary();

  Custom createCustom();

  CustomAssignment createCustomAssignment();

  CustomCallout createCustomCallout();

  DocumentRoot createDocumentRoot();

  ExternalBusinessObjectReference createExternalBusinessObjectReference();

  Join createJoin();

  Move createMove();

  PropertyMap createPropertyMap();

  Relationship createRelationship();

  /**
   * Set here is the model's Set class from this package, not java.util.Set, so a file using both
   * must qualify one of them.
   */
  Set createSet();

  Split createSplit();

  Submap createSubmap();

  TempAnyJavaClassVariableReference createTempAnyJavaClassVariableReference();

  TempSimpleDataTypeVariableReference createTempSimpleDataTypeVariableReference();

  TempVariableReference createTempVariableReference();

  /**
   * Gives the MapPackage whose EClasses describe the objects these methods create.
   */
  MapPackage getMapPackage();
} // MapFactory
