package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the business-object model: business graphs with their change and event summaries, business
 * objects, the change-summary settings and the value types, in the bo namespace (also registered under the wbi one).
 * Classifier ids follow the creation order of {@link com.ibm.ws.bo.bomodel.impl.BOPackageImpl}.
 */
public interface BOPackage extends EPackage
{
  String eNAME = "bomodel";

  String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0";

  String eNS_PREFIX = "bo";

  /**
   * Literals reads this instance when Literals is first used, so package initialization comes
   * before any literal.
   */
  BOPackage eINSTANCE = com.ibm.ws.bo.bomodel.impl.BOPackageImpl.init();

  /**
   * Each id must equal the position at which BOPackageImpl creates the classifier.
   * BOFactoryImpl.create switches on these ids, so renumbering one breaks creation.
   */
  int BUSINESS_GRAPH = 0;

  int CHANGE_SUMMARY_SETTING = 1;

  int EVENT_SUMMARY_ENTRY = 2;

  int BUSINESS_OBJECT = 3;

  int BUSINESS_OBJECT_TYPE = 4;

  int EVENT_SETTING = 5;

  int MESSAGE = 6;

  int CHANGE_SUMMARY = 7;

  int VALUES_TYPE = 8;

  int VALUE_REFERENCE = 9;

  int VALUE_ATTRIBUTE = 10;

  /**
   * The last id, so the package has twelve classifiers in all.
   */
  int WSDLE_PACKAGE = 11;

  EClass getBusinessGraph();

  EReference getBusinessGraph_EventSummary();

  EReference getBusinessGraph_ChangeSummary();

  EReference getBusinessGraph_RootObject();

  EReference getBusinessGraph_Properties();

  EClass getEventSummaryEntry();

  EReference getEventSummaryEntry_Key();

  EReference getEventSummaryEntry_Value();

  EClass getBusinessObject();

  EClass getBusinessObjectType();

  EClass getMessage();

  EClass getChangeSummary();

  EReference getChangeSummary_EBusinessGraph();

  EClass getValuesType();

  EClass getValueReference();

  EReference getValueReference_Object();

  EClass getValueAttribute();

  EAttribute getValueAttribute_Value();

  EClass getWSDLEPackage();

  EClass getEventSetting();

  EAttribute getEventSetting_Verb();

  EAttribute getEventSetting_ObjectEventId();

  EClass getChangeSummarySetting();

  BOFactory getBOFactory();

  /** The meta objects of the classes, by name. */
  interface Literals
  {
    /**
     * Only some classes have literals. ChangeSummarySettingImpl returns CHANGE_SUMMARY_SETTING as
     * its static class.
     */
    EClass BUSINESS_GRAPH = eINSTANCE.getBusinessGraph();

    EClass CHANGE_SUMMARY_SETTING = eINSTANCE.getChangeSummarySetting();

    EClass CHANGE_SUMMARY = eINSTANCE.getChangeSummary();

    EClass VALUE_REFERENCE = eINSTANCE.getValueReference();

    EClass VALUE_ATTRIBUTE = eINSTANCE.getValueAttribute();
  }
} //BOPackage
