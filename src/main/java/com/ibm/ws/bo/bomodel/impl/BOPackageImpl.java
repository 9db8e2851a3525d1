/*
 * Builds and registers the EMF metamodel for the business object model: twelve EClasses, with
 * their references, attributes, operations and supertypes drawn from the SDO and Ecore packages.
 * Callers get the one package through the static init(). It reuses any BOPackageImpl already in
 * the global EPackage registry, forces the dependent packages to load, runs createPackageContents
 * and then initializePackageContents, and freezes the result. The getters return the EClasses held
 * in fields and look up features by their position in each class's own feature list, so they
 * depend on the creation order fixed in createPackageContents. Java instance classes are resolved
 * lazily by reflection and cached in static fields.
 */
package com.ibm.ws.bo.bomodel.impl;

import com.ibm.ws.bo.bomodel.BOFactory;
import com.ibm.ws.bo.bomodel.BOPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.change.ChangePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class BOPackageImpl extends EPackageImpl implements BOPackage
{
  /**
   * Each EClass field stays null until createPackageContents assigns it. Before that step the
   * class getters return null and the feature getters fail on the null field.
   */
  private EClass businessGraphEClass = null;

  private EClass eventSummaryEntryEClass = null;

  private EClass businessObjectEClass = null;

  private EClass businessObjectTypeEClass = null;

  private EClass messageEClass = null;

  private EClass changeSummaryEClass = null;

  private EClass valuesTypeEClass = null;

  private EClass valueReferenceEClass = null;

  private EClass valueAttributeEClass = null;

  private EClass wsdlePackageEClass = null;

  private EClass eventSettingEClass = null;

  private EClass changeSummarySettingEClass = null;

  /**
   * This flag is static, so it guards init() for the whole class. Once it is set, later calls
   * return whatever the registry holds under the bo namespace URI without repeating any work.
   */
  private static boolean isInited = false;

  /**
   * These per-instance guards make createPackageContents and initializePackageContents each run at
   * most once on this object, even when init() hands back an existing registered instance.
   */
  private boolean isCreated = false;

  private boolean isInitialized = false;


  /**
   * Creates an instance of the model <b>Package</b> and also registers it
   * with {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry}
   * under the additional WBI namespace URI.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private BOPackageImpl()
  {
    // Passes the bo namespace URI and BOFactory.eINSTANCE to EPackageImpl. getBOFactory later
    // returns that same factory cast back to BOFactory.
    super("http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0", BOFactory.eINSTANCE);
    // Adds a second registry key, the wbi URI, mapped to this same object, so a lookup under
    // either URI yields one package instance.
    EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/websphere/wbi/6.0.0", this);
  }

  /**
   * Creates, registers, and initializes the <b>Package</b> for this
   * model.  The packages it depends on are initialized before anything
   * else is done.
   * <p>Invocation of this method will not affect the package once it has
   * already been initialized.
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static BOPackage init()
  {
    // Returns the registry entry rather than a field. This relies on the package having been
    // stored under the bo URI when it was first built.
    if (isInited) return (BOPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0");

    // Obtain or create and register package.
    BOPackageImpl theBOPackage = (BOPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0") instanceof BOPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0") : new BOPackageImpl());

    // The flag is set before the dependencies are touched. Any call to init() made while they load
    // then returns at the first check instead of building a second package.
    isInited = true;

    // Initialize simple dependencies
    SDOPackage.eINSTANCE.eClass();
    // Touching each eINSTANCE and calling eClass() makes the dependent packages initialize and
    // register themselves. initializePackageContents later fetches the SDO and Ecore packages from
    // the registry by URI, so these calls must come first.
    EcorePackage.eINSTANCE.eClass();
    XMLTypePackage.eINSTANCE.eClass();
    ChangePackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theBOPackage.createPackageContents();

    // Initialize created meta-data
    theBOPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theBOPackage.freeze();


    // This line is also reached when an existing BOPackageImpl was found in the registry. If that
    // instance was already set up, its isCreated and isInitialized guards turn the two setup calls
    // into no-ops.
    return theBOPackage;
  }


  public EClass getBusinessGraph()
  {
    return businessGraphEClass;
  }

  public EReference getBusinessGraph_EventSummary()
  {
    // The list holds only BusinessGraph's own features, in the order createPackageContents created
    // them. Index 1 is eventSummary and index 0 is changeSummary, matching the names given in
    // initializePackageContents.
    return (EReference)businessGraphEClass.getEStructuralFeatures().get(1);
  }

  public EReference getBusinessGraph_ChangeSummary()
  {
    return (EReference)businessGraphEClass.getEStructuralFeatures().get(0);
  }

  public EReference getBusinessGraph_RootObject()
  {
    return (EReference)businessGraphEClass.getEStructuralFeatures().get(2);
  }

  public EReference getBusinessGraph_Properties()
  {
    return (EReference)businessGraphEClass.getEStructuralFeatures().get(3);
  }

  public EClass getEventSummaryEntry()
  {
    return eventSummaryEntryEClass;
  }

  public EReference getEventSummaryEntry_Key()
  {
    // key is at index 0 and value at index 1, matching the order of the two createEReference calls
    // for this class.
    return (EReference)eventSummaryEntryEClass.getEStructuralFeatures().get(0);
  }

  public EReference getEventSummaryEntry_Value()
  {
    return (EReference)eventSummaryEntryEClass.getEStructuralFeatures().get(1);
  }

  public EClass getBusinessObject()
  {
    return businessObjectEClass;
  }

  public EClass getBusinessObjectType()
  {
    return businessObjectTypeEClass;
  }

  public EClass getMessage()
  {
    return messageEClass;
  }

  public EClass getChangeSummary()
  {
    return changeSummaryEClass;
  }

  public EReference getChangeSummary_EBusinessGraph()
  {
    // The single reference of ChangeSummary sits at list index 0, even though it was created with
    // feature ID 8. These getters use list positions, not feature IDs.
    return (EReference)changeSummaryEClass.getEStructuralFeatures().get(0);
  }

  public EClass getValuesType()
  {
    return valuesTypeEClass;
  }

  public EClass getValueReference()
  {
    return valueReferenceEClass;
  }

  public EReference getValueReference_Object()
  {
    // Index 0 again, although the reference was created with feature ID 22.
    return (EReference)valueReferenceEClass.getEStructuralFeatures().get(0);
  }

  public EClass getValueAttribute()
  {
    return valueAttributeEClass;
  }

  public EAttribute getValueAttribute_Value()
  {
    // Index 0, although the attribute was created with feature ID 19. The cast is to EAttribute
    // because createEAttribute produced this feature.
    return (EAttribute)valueAttributeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getWSDLEPackage()
  {
    return wsdlePackageEClass;
  }

  public EClass getEventSetting()
  {
    return eventSettingEClass;
  }

  public EAttribute getEventSetting_Verb()
  {
    // Verb is at index 0 and ObjectEventId at index 1, in the order createEAttribute ran for
    // EventSetting.
    return (EAttribute)eventSettingEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getEventSetting_ObjectEventId()
  {
    return (EAttribute)eventSettingEClass.getEStructuralFeatures().get(1);
  }

  public EClass getChangeSummarySetting()
  {
    return changeSummarySettingEClass;
  }

  public BOFactory getBOFactory()
  {
    // The cast holds because the constructor passed BOFactory.eINSTANCE as the package's factory.
    return (BOFactory)getEFactoryInstance();
  }

  /**
   * Creates the meta-model objects for the package.  This
   * method is guarded to have no affect on any invocation but its first.
   */
  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    businessGraphEClass = createEClass(0);
    // The integer arguments are class and feature IDs. The order of these calls fixes each
    // feature's index in getEStructuralFeatures(), and the getters above hard-code those indexes.
    // Reordering or inserting calls therefore changes what the getters return.
    createEReference(businessGraphEClass, 0);
    createEReference(businessGraphEClass, 1);
    createEReference(businessGraphEClass, 2);
    createEReference(businessGraphEClass, 3);

    changeSummarySettingEClass = createEClass(1);

    eventSummaryEntryEClass = createEClass(2);
    createEReference(eventSummaryEntryEClass, 0);
    createEReference(eventSummaryEntryEClass, 1);

    businessObjectEClass = createEClass(3);

    businessObjectTypeEClass = createEClass(4);

    eventSettingEClass = createEClass(5);
    createEAttribute(eventSettingEClass, 0);
    createEAttribute(eventSettingEClass, 1);

    messageEClass = createEClass(6);

    changeSummaryEClass = createEClass(7);
    createEReference(changeSummaryEClass, 8);

    valuesTypeEClass = createEClass(8);

    valueReferenceEClass = createEClass(9);
    createEReference(valueReferenceEClass, 22);

    valueAttributeEClass = createEClass(10);
    createEAttribute(valueAttributeEClass, 19);

    wsdlePackageEClass = createEClass(11);
  }

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   */
  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("bomodel");
    setNsPrefix("bo");
    // This is the same URI the constructor and init() use for registry lookups, so the three must
    // stay identical.
    setNsURI("http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0");

    // Obtain other dependent packages
    SDOPackage theSDOPackage = (SDOPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/SDO");
    // Both casts assume the registry already holds these packages. init() arranges that by
    // touching their eINSTANCE before calling this method.
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");

    // Add supertypes to classes
    businessGraphEClass.getESuperTypes().add(theSDOPackage.getEDataObject());
    // Most classes extend SDO's EDataObject or its change-summary classes. BusinessObjectType
    // extends Ecore's EClass, ValueReference extends EReference, ValueAttribute extends EAttribute
    // and WSDLEPackage extends EPackage, so instances of those are themselves metamodel elements.
    changeSummarySettingEClass.getESuperTypes().add(theSDOPackage.getEChangeSummarySetting());
    businessObjectEClass.getESuperTypes().add(theSDOPackage.getEDataObject());
    businessObjectTypeEClass.getESuperTypes().add(ecorePackage.getEClass());
    eventSettingEClass.getESuperTypes().add(theSDOPackage.getEDataObject());
    messageEClass.getESuperTypes().add(theSDOPackage.getEDataObject());
    changeSummaryEClass.getESuperTypes().add(theSDOPackage.getEChangeSummary());
    valuesTypeEClass.getESuperTypes().add(ecorePackage.getEClass());
    // ValuesType gets two supertypes. EClass is added first, so it is the first entry in
    // getESuperTypes().
    valuesTypeEClass.getESuperTypes().add(theSDOPackage.getEDataObject());
    valueReferenceEClass.getESuperTypes().add(ecorePackage.getEReference());
    valueAttributeEClass.getESuperTypes().add(ecorePackage.getEAttribute());
    wsdlePackageEClass.getESuperTypes().add(theEcorePackage.getEPackage());

    // Initialize classes and features; add operations and parameters
    initEClass(businessGraphEClass, businessGraphClass == null ? (businessGraphClass = loadClass("com.ibm.ws.bo.bomodel.BusinessGraph")) : businessGraphClass, "BusinessGraph", false, false, true);
    // changeSummary and eBusinessGraph name each other as opposite ends, both with bounds 1..1, so
    // this call and the one for ChangeSummary must stay in agreement. The instance-class
    // expression loads BusinessGraph on first use and reuses the cached static field afterwards.
    initEReference(getBusinessGraph_ChangeSummary(), getChangeSummary(), getChangeSummary_EBusinessGraph(), "changeSummary", null, 1, 1, businessGraphClass == null ? (businessGraphClass = loadClass("com.ibm.ws.bo.bomodel.BusinessGraph")) : businessGraphClass, false, false, true, true, false, false, true, false, true);
    // An upper bound of -1 means unbounded, so eventSummary may hold any number of
    // EventSummaryEntry entries.
    initEReference(getBusinessGraph_EventSummary(), getEventSummaryEntry(), null, "eventSummary", null, 0, -1, businessGraphClass == null ? (businessGraphClass = loadClass("com.ibm.ws.bo.bomodel.BusinessGraph")) : businessGraphClass, false, false, true, true, false, false, true, false, true);
    initEReference(getBusinessGraph_RootObject(), theSDOPackage.getEDataObject(), null, "rootObject", null, 1, 1, businessGraphClass == null ? (businessGraphClass = loadClass("com.ibm.ws.bo.bomodel.BusinessGraph")) : businessGraphClass, true, false, true, false, true, false, true, true, true);
    initEReference(getBusinessGraph_Properties(), getValuesType(), null, "properties", null, 0, 1, businessGraphClass == null ? (businessGraphClass = loadClass("com.ibm.ws.bo.bomodel.BusinessGraph")) : businessGraphClass, false, false, true, true, false, false, true, false, true);
    // Two getVerb and two setVerb operations are declared. The first of each pair takes an extra
    // parameter, bo for getVerb and exception for setVerb, and the second omits it.
    EOperation op = addEOperation(businessGraphEClass, ecorePackage.getEString(), "getVerb", 0, 1);
    addEParameter(op, theSDOPackage.getEDataObject(), "bo", 0, 1);

    op = addEOperation(businessGraphEClass, null, "setVerb");
    addEParameter(op, ecorePackage.getEString(), "verb", 0, 1);
    addEParameter(op, theEcorePackage.getEObject(), "exception", 0, 1);

    addEOperation(businessGraphEClass, ecorePackage.getEString(), "getVerb", 0, 1);
    op = addEOperation(businessGraphEClass, null, "setVerb");
    addEParameter(op, ecorePackage.getEString(), "verb", 0, 1);

    initEClass(changeSummarySettingEClass, changeSummarySettingClass == null ? (changeSummarySettingClass = loadClass("com.ibm.ws.bo.bomodel.ChangeSummarySetting")) : changeSummarySettingClass, "ChangeSummarySetting", false, false, true);

    // EventSummaryEntry uses java.util.Map$Entry as its instance class and gets a key and a value
    // reference, the EMF pattern for map-typed features. Its last initEClass flag is false, unlike
    // every other initEClass call here.
    initEClass(eventSummaryEntryEClass, mapEntryClass == null ? (mapEntryClass = loadClass("java.util.Map$Entry")) : mapEntryClass, "EventSummaryEntry", false, false, false);
    // key is required (1..1) and typed as any EObject. value is optional (0..1) and holds an
    // EventSetting, so each entry maps an object to its event setting.
    initEReference(getEventSummaryEntry_Key(), ecorePackage.getEObject(), null, "key", null, 1, 1, mapEntryClass == null ? (mapEntryClass = loadClass("java.util.Map$Entry")) : mapEntryClass, false, false, true, false, true, false, true, false, true);
    initEReference(getEventSummaryEntry_Value(), getEventSetting(), null, "value", null, 0, 1, mapEntryClass == null ? (mapEntryClass = loadClass("java.util.Map$Entry")) : mapEntryClass, false, false, true, true, false, false, true, false, true);

    initEClass(businessObjectEClass, businessObjectClass == null ? (businessObjectClass = loadClass("com.ibm.ws.bo.bomodel.BusinessObject")) : businessObjectClass, "BusinessObject", false, false, true);

    initEClass(businessObjectTypeEClass, businessObjectTypeClass == null ? (businessObjectTypeClass = loadClass("com.ibm.ws.bo.bomodel.BusinessObjectType")) : businessObjectTypeClass, "BusinessObjectType", false, false, true);

    initEClass(eventSettingEClass, eventSettingClass == null ? (eventSettingClass = loadClass("com.ibm.ws.bo.bomodel.EventSetting")) : eventSettingClass, "EventSetting", false, false, true);
    // Both EventSetting attributes are optional single strings. Note the feature name
    // ObjectEventId starts with an upper-case letter, unlike verb.
    initEAttribute(getEventSetting_Verb(), ecorePackage.getEString(), "verb", null, 0, 1, eventSettingClass == null ? (eventSettingClass = loadClass("com.ibm.ws.bo.bomodel.EventSetting")) : eventSettingClass, false, false, true, false, false, true, false, true);
    initEAttribute(getEventSetting_ObjectEventId(), ecorePackage.getEString(), "ObjectEventId", null, 0, 1, eventSettingClass == null ? (eventSettingClass = loadClass("com.ibm.ws.bo.bomodel.EventSetting")) : eventSettingClass, false, false, true, false, false, true, false, true);

    initEClass(messageEClass, messageClass == null ? (messageClass = loadClass("com.ibm.ws.bo.bomodel.Message")) : messageClass, "Message", false, false, true);

    initEClass(changeSummaryEClass, changeSummaryClass == null ? (changeSummaryClass = loadClass("com.ibm.ws.bo.bomodel.ChangeSummary")) : changeSummaryClass, "ChangeSummary", false, false, true);
    // getBusinessGraph_ChangeSummary() is declared as the opposite here, mirroring the call that
    // set up BusinessGraph.changeSummary.
    initEReference(getChangeSummary_EBusinessGraph(), getBusinessGraph(), getBusinessGraph_ChangeSummary(), "eBusinessGraph", null, 1, 1, changeSummaryClass == null ? (changeSummaryClass = loadClass("com.ibm.ws.bo.bomodel.ChangeSummary")) : changeSummaryClass, false, false, true, false, false, false, true, false, true);
    addEOperation(changeSummaryEClass, null, "clearOldContainmentInformation");

    // clearObjectChangesCache is declared twice, once with a dataObject parameter and once with
    // none.
    op = addEOperation(changeSummaryEClass, null, "clearObjectChangesCache");
    addEParameter(op, theSDOPackage.getDataObject(), "dataObject", 0, 1);

    addEOperation(changeSummaryEClass, null, "clearObjectChangesCache");
    addEOperation(changeSummaryEClass, null, "clearDeletedObjectsCache");

    initEClass(valuesTypeEClass, valuesTypeClass == null ? (valuesTypeClass = loadClass("com.ibm.ws.bo.bomodel.ValuesType")) : valuesTypeClass, "ValuesType", false, false, true);

    initEClass(valueReferenceEClass, valueReferenceClass == null ? (valueReferenceClass = loadClass("com.ibm.ws.bo.bomodel.ValueReference")) : valueReferenceClass, "ValueReference", false, false, true);
    // object is unbounded (-1) and typed as any EObject.
    initEReference(getValueReference_Object(), theEcorePackage.getEObject(), null, "object", null, 0, -1, valueReferenceClass == null ? (valueReferenceClass = loadClass("com.ibm.ws.bo.bomodel.ValueReference")) : valueReferenceClass, false, false, true, true, false, false, true, false, true);

    initEClass(valueAttributeEClass, valueAttributeClass == null ? (valueAttributeClass = loadClass("com.ibm.ws.bo.bomodel.ValueAttribute")) : valueAttributeClass, "ValueAttribute", false, false, true);
    // value is an unbounded (-1) list of strings.
    initEAttribute(getValueAttribute_Value(), ecorePackage.getEString(), "value", null, 0, -1, valueAttributeClass == null ? (valueAttributeClass = loadClass("com.ibm.ws.bo.bomodel.ValueAttribute")) : valueAttributeClass, false, false, true, false, false, true, false, true);

    initEClass(wsdlePackageEClass, wsdlePackageClass == null ? (wsdlePackageClass = loadClass("com.ibm.ws.bo.bomodel.WSDLEPackage")) : wsdlePackageClass, "WSDLEPackage", false, false, true);

    // Create resource
    createResource("http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0");

    // Create annotations
    // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
    createExtendedMetaDataAnnotations();
  }

  /**
   * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
   */
  protected void createExtendedMetaDataAnnotations()
  {
    // Each annotation under this source sets the name ExtendedMetaData uses for the class in XML.
    // BusinessObjectType is given BusObjSpec and EventSetting is given DefaultEvent, so their
    // serialized names differ from their class names. BusinessGraph and BusinessObject keep their
    // own names, and the remaining classes get no such annotation.
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
    addAnnotation
      (businessGraphEClass,
       source,
       new String[] 
       {
        "name", "BusinessGraph"
       });
    addAnnotation
      (businessObjectEClass,
       source,
       new String[] 
       {
        "name", "BusinessObject"
       });
    addAnnotation
      (businessObjectTypeEClass,
       source,
       new String[] 
       {
        "name", "BusObjSpec"
       });
    addAnnotation
      (eventSettingEClass,
       source,
       new String[] 
       {
        "name", "DefaultEvent"
       });
  }

  /**
   * Resolves a class by name through Class.forName. A missing class is rethrown as
   * NoClassDefFoundError with the original exception as its cause; because that error is
   * unchecked, the initializer expressions that call this method need no try block.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
    }
  }
  
  /** Class <code>com.ibm.ws.bo.bomodel.BusinessGraph</code>, loaded on demand. */
  static Class businessGraphClass;

  /** Class <code>com.ibm.ws.bo.bomodel.ChangeSummarySetting</code>, loaded on demand. */
  static Class changeSummarySettingClass;

  /** Class <code>java.util.Map$Entry</code>, loaded on demand. */
  static Class mapEntryClass;

  /** Class <code>com.ibm.ws.bo.bomodel.BusinessObject</code>, loaded on demand. */
  static Class businessObjectClass;

  /** Class <code>com.ibm.ws.bo.bomodel.BusinessObjectType</code>, loaded on demand. */
  static Class businessObjectTypeClass;

  /** Class <code>com.ibm.ws.bo.bomodel.EventSetting</code>, loaded on demand. */
  static Class eventSettingClass;

  /** Class <code>com.ibm.ws.bo.bomodel.Message</code>, loaded on demand. */
  static Class messageClass;

  /** Class <code>com.ibm.ws.bo.bomodel.ChangeSummary</code>, loaded on demand. */
  static Class changeSummaryClass;

  /** Class <code>com.ibm.ws.bo.bomodel.ValuesType</code>, loaded on demand. */
  static Class valuesTypeClass;

  /** Class <code>com.ibm.ws.bo.bomodel.ValueReference</code>, loaded on demand. */
  static Class valueReferenceClass;

  /** Class <code>com.ibm.ws.bo.bomodel.ValueAttribute</code>, loaded on demand. */
  static Class valueAttributeClass;

  /** Class <code>com.ibm.ws.bo.bomodel.WSDLEPackage</code>, loaded on demand. */
  static Class wsdlePackageClass;
} //BOPackageImpl
