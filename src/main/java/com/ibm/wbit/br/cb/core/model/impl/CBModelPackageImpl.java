/*
 * Builds and registers, at run time, the Ecore metamodel of a type model. An abstract Type is
 * extended by Context, JavaType, PrimitiveType, MessageType and XSDType, and Field and Method
 * extend TypedElement; beside these sit ten string-to-Type map entry classes and one IResource
 * data type. init() first gets or constructs the package instance and initialises the WSDL and XSD
 * packages it refers to. It then calls createPackageContents() to allocate every class and feature
 * and initializePackageContents() to set names, supertypes, bounds, flags and operations, and
 * finally freezes the package. The getters read the EClass fields that creation sets and find
 * features by their position in each class's own feature list, so they only work once creation has
 * run.
 */
package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.etools.wsdl.impl.WSDLPackageImpl;
import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.xsd.impl.XSDPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CBModelPackageImpl extends EPackageImpl implements CBModelPackage {
  public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

  /**
   * Assigned once in createPackageContents. The getters in this class read this field and its
   * siblings, so they return null until that method has run.
   */
  private EClass contextEClass = null;

  private EClass fieldEClass = null;

  private EClass javaTypeEClass = null;

  private EClass messageTypeEClass = null;

  private EClass methodEClass = null;

  private EClass primitiveTypeEClass = null;

  private EClass typeEClass = null;

  private EClass typedElementEClass = null;

  private EClass xsdTypeEClass = null;

  /**
   * First of ten map entry classes with the same shape: a string key at position 0 and a Type
   * value at position 1. Only this first one is the element type of Context's typeRegistry list.
   */
  private EClass eStringToTypeMapEntryEClass = null;

  private EClass eStringToTypeMapEntry_1EClass = null;

  private EClass eStringToTypeMapEntry_2EClass = null;

  private EClass eStringToTypeMapEntry_3EClass = null;

  private EClass eStringToTypeMapEntry_4EClass = null;

  private EClass eStringToTypeMapEntry_5EClass = null;

  private EClass eStringToTypeMapEntry_6EClass = null;

  private EClass eStringToTypeMapEntry_7EClass = null;

  private EClass eStringToTypeMapEntry_8EClass = null;

  private EClass eStringToTypeMapEntry_9EClass = null;

  /**
   * Data type whose instance class is IResource; it is the type of Context's resource attribute.
   */
  private EDataType iResourceEDataType = null;

  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
   * URI value.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private CBModelPackageImpl() {
    // Passes the package namespace URI and the model's factory singleton. The base constructor
    // registers this instance under that URI, and that registry entry is what init's early return
    // later looks up.
    super("http:///com/ibm/wbit/br/cb/core/model.ecore", CBModelFactory.eINSTANCE); //$NON-NLS-1$
  }

  /**
   * Static, so every call to init in the class loader shares it. Once it is true, init builds
   * nothing more and only reads the registry.
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this
   * model, and for any others upon which it depends.  Simple
   * dependencies are satisfied by calling this method on all
   * dependent packages before doing anything else.
   * <p>Invocation of this method will not affect any packages that have
   * already been initialized.
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static CBModelPackage init() {
    // After the first call, returns whatever the registry holds under the namespace URI instead of
    // building again.
    if (isInited) return (CBModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/br/cb/core/model.ecore"); //$NON-NLS-1$

    // Obtain or create and register package
    CBModelPackageImpl theCBModelPackage = (CBModelPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/br/cb/core/model.ecore") instanceof CBModelPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/br/cb/core/model.ecore") : new CBModelPackageImpl()); //$NON-NLS-1$ //$NON-NLS-2$

    // Set before the dependencies are initialised, so if their initialisation leads back into this
    // method, the call takes the early return instead of recursing. The instance it gets may not
    // yet have its contents.
    isInited = true;

    // Initialize simple dependencies
    WSDLPackageImpl.init();
    // Both packages must be registered before initializePackageContents runs, because that method
    // fetches them from the registry by namespace URI to type MessageType.message and
    // XSDType.xSDTypeDefinition.
    XSDPackageImpl.init();

    // Create package meta-data objects
    theCBModelPackage.createPackageContents();

    // Initialize created meta-data
    theCBModelPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theCBModelPackage.freeze();

    // The returned package has been frozen, so its classes, features and operations are meant to
    // be read, not changed.
    return theCBModelPackage;
  }

  /**
   * Like every classifier getter here, returns the field assigned in createPackageContents, and
   * yields null if called before it.
   */
  public EClass getContext() {
    return contextEClass;
  }

  public EAttribute getContext_Resource() {
    // Index 0 is the position in Context's own feature list, not the feature ID. This attribute
    // was created with ID 11 because the eleven features of its supertype Type (IDs 0 to 10) come
    // first.
    return (EAttribute)contextEClass.getEStructuralFeatures().get(0);
  }

  public EReference getContext_Namespaces() {
    return (EReference)contextEClass.getEStructuralFeatures().get(1);
  }

  public EReference getContext_Types() {
    return (EReference)contextEClass.getEStructuralFeatures().get(2);
  }

  public EReference getContext_TypeRegistry() {
    return (EReference)contextEClass.getEStructuralFeatures().get(3);
  }

  public EReference getContext_ReferenceObject() {
    // Position 4 in Context's own list corresponds to feature ID 15, that is 11 inherited features
    // plus 4.
    return (EReference)contextEClass.getEStructuralFeatures().get(4);
  }

  public EClass getField() {
    return fieldEClass;
  }

  public EAttribute getField_Settable() {
    // Field's own features start at ID 3 because its supertype TypedElement declares three (name,
    // description, type). So settable has ID 3 but sits at list position 0.
    return (EAttribute)fieldEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getField_InitialValue() {
    return (EAttribute)fieldEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getField_DirectAccess() {
    return (EAttribute)fieldEClass.getEStructuralFeatures().get(2);
  }

  public EClass getJavaType() {
    return javaTypeEClass;
  }

  public EClass getMessageType() {
    return messageTypeEClass;
  }

  public EReference getMessageType_Message() {
    // MessageType adds one reference after the eleven features of Type, giving it ID 11 at
    // position 0.
    return (EReference)messageTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getMethod() {
    return methodEClass;
  }

  public EReference getMethod_Parameters() {
    // Method's only own feature has ID 3, following the three it inherits from TypedElement.
    return (EReference)methodEClass.getEStructuralFeatures().get(0);
  }

  public EClass getPrimitiveType() {
    return primitiveTypeEClass;
  }

  public EClass getType() {
    return typeEClass;
  }

  public EAttribute getType_Name() {
    // Type has no supertype, so for it list positions and feature IDs coincide, running 0 through
    // 10.
    return (EAttribute)typeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getType_Prefix() {
    return (EAttribute)typeEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getType_Operators() {
    return (EAttribute)typeEClass.getEStructuralFeatures().get(2);
  }

  public EReference getType_Methods() {
    // Position 3 holds a reference while its neighbours hold attributes. Each cast must match the
    // kind created at that position in createPackageContents, otherwise it throws
    // ClassCastException.
    return (EReference)typeEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getType_SuperTypes() {
    return (EAttribute)typeEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getType_AllMethods() {
    return (EAttribute)typeEClass.getEStructuralFeatures().get(5);
  }

  public EReference getType_Fields() {
    return (EReference)typeEClass.getEStructuralFeatures().get(6);
  }

  public EReference getType_Context() {
    // A single non-containment reference to a Context. It is not declared as the opposite of
    // Context.types (its opposite argument is null), so EMF does not keep the two in step.
    return (EReference)typeEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getType_UnqualifiedName() {
    return (EAttribute)typeEClass.getEStructuralFeatures().get(8);
  }

  public EReference getType_SuperType() {
    return (EReference)typeEClass.getEStructuralFeatures().get(9);
  }

  public EReference getType_AllFields() {
    return (EReference)typeEClass.getEStructuralFeatures().get(10);
  }

  public EClass getTypedElement() {
    return typedElementEClass;
  }

  public EAttribute getTypedElement_Name() {
    // TypedElement has no supertype, so its positions 0 to 2 are also its feature IDs.
    return (EAttribute)typedElementEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getTypedElement_Description() {
    return (EAttribute)typedElementEClass.getEStructuralFeatures().get(1);
  }

  public EReference getTypedElement_Type() {
    return (EReference)typedElementEClass.getEStructuralFeatures().get(2);
  }

  public EClass getXSDType() {
    return xsdTypeEClass;
  }

  public EReference getXSDType_XSDTypeDefinition() {
    // XSDType's single reference has ID 11, after the features it inherits from Type.
    return (EReference)xsdTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getEStringToTypeMapEntry() {
    return eStringToTypeMapEntryEClass;
  }

  public EAttribute getEStringToTypeMapEntry_Key() {
    // Key at position 0 and value at position 1; all ten entry classes use this layout.
    return (EAttribute)eStringToTypeMapEntryEClass.getEStructuralFeatures().get(0);
  }

  public EReference getEStringToTypeMapEntry_Value() {
    return (EReference)eStringToTypeMapEntryEClass.getEStructuralFeatures().get(1);
  }

  public EClass getEStringToTypeMapEntry_1() {
    return eStringToTypeMapEntry_1EClass;
  }

  public EAttribute getEStringToTypeMapEntry_1_Key() {
    return (EAttribute)eStringToTypeMapEntry_1EClass.getEStructuralFeatures().get(0);
  }

  public EReference getEStringToTypeMapEntry_1_Value() {
    return (EReference)eStringToTypeMapEntry_1EClass.getEStructuralFeatures().get(1);
  }

  public EClass getEStringToTypeMapEntry_2() {
    return eStringToTypeMapEntry_2EClass;
  }

  public EAttribute getEStringToTypeMapEntry_2_Key() {
    return (EAttribute)eStringToTypeMapEntry_2EClass.getEStructuralFeatures().get(0);
  }

  public EReference getEStringToTypeMapEntry_2_Value() {
    return (EReference)eStringToTypeMapEntry_2EClass.getEStructuralFeatures().get(1);
  }

  public EClass getEStringToTypeMapEntry_3() {
    return eStringToTypeMapEntry_3EClass;
  }

  public EAttribute getEStringToTypeMapEntry_3_Key() {
    return (EAttribute)eStringToTypeMapEntry_3EClass.getEStructuralFeatures().get(0);
  }

  public EReference getEStringToTypeMapEntry_3_Value() {
    return (EReference)eStringToTypeMapEntry_3EClass.getEStructuralFeatures().get(1);
  }

  public EClass getEStringToTypeMapEntry_4() {
    return eStringToTypeMapEntry_4EClass;
  }

  public EAttribute getEStringToTypeMapEntry_4_Key() {
    return (EAttribute)eStringToTypeMapEntry_4EClass.getEStructuralFeatures().get(0);
  }

  public EReference getEStringToTypeMapEntry_4_Value() {
    return (EReference)eStringToTypeMapEntry_4EClass.getEStructuralFeatures().get(1);
  }

  public EClass getEStringToTypeMapEntry_5() {
    return eStringToTypeMapEntry_5EClass;
  }

  public EAttribute getEStringToTypeMapEntry_5_Key() {
    return (EAttribute)eStringToTypeMapEntry_5EClass.getEStructuralFeatures().get(0);
  }

  public EReference getEStringToTypeMapEntry_5_Value() {
    return (EReference)eStringToTypeMapEntry_5EClass.getEStructuralFeatures().get(1);
  }

  public EClass getEStringToTypeMapEntry_6() {
    return eStringToTypeMapEntry_6EClass;
  }

  public EAttribute getEStringToTypeMapEntry_6_Key() {
    return (EAttribute)eStringToTypeMapEntry_6EClass.getEStructuralFeatures().get(0);
  }

  public EReference getEStringToTypeMapEntry_6_Value() {
    return (EReference)eStringToTypeMapEntry_6EClass.getEStructuralFeatures().get(1);
  }

  public EClass getEStringToTypeMapEntry_7() {
    return eStringToTypeMapEntry_7EClass;
  }

  public EAttribute getEStringToTypeMapEntry_7_Key() {
    return (EAttribute)eStringToTypeMapEntry_7EClass.getEStructuralFeatures().get(0);
  }

  public EReference getEStringToTypeMapEntry_7_Value() {
    return (EReference)eStringToTypeMapEntry_7EClass.getEStructuralFeatures().get(1);
  }

  public EClass getEStringToTypeMapEntry_8() {
    return eStringToTypeMapEntry_8EClass;
  }

  public EAttribute getEStringToTypeMapEntry_8_Key() {
    return (EAttribute)eStringToTypeMapEntry_8EClass.getEStructuralFeatures().get(0);
  }

  public EReference getEStringToTypeMapEntry_8_Value() {
    return (EReference)eStringToTypeMapEntry_8EClass.getEStructuralFeatures().get(1);
  }

  public EClass getEStringToTypeMapEntry_9() {
    return eStringToTypeMapEntry_9EClass;
  }

  public EAttribute getEStringToTypeMapEntry_9_Key() {
    return (EAttribute)eStringToTypeMapEntry_9EClass.getEStructuralFeatures().get(0);
  }

  public EReference getEStringToTypeMapEntry_9_Value() {
    return (EReference)eStringToTypeMapEntry_9EClass.getEStructuralFeatures().get(1);
  }

  public EDataType getIResource() {
    // Returns the data type created with classifier ID 19, the last classifier made in
    // createPackageContents.
    return iResourceEDataType;
  }

  public CBModelFactory getCBModelFactory() {
    // Returns the factory handed to the constructor, cast to the model's factory interface.
    return (CBModelFactory)getEFactoryInstance();
  }

  /**
   * Per-instance guard, unlike the static isInited that init uses.
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no effect on any invocation but its first.
   */
  public void createPackageContents() {
    // Repeat calls return here, so the EClass fields and their feature objects are created only
    // once and keep the same identity.
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    contextEClass = createEClass(0);
    // Context's features are numbered 11 to 15, continuing after the eleven it inherits from Type.
    // The number given is the feature ID, while the order of these calls sets the list positions
    // that the getters read.
    createEAttribute(contextEClass, 11);
    createEReference(contextEClass, 12);
    createEReference(contextEClass, 13);
    createEReference(contextEClass, 14);
    createEReference(contextEClass, 15);

    // Classifier IDs run from 0 to 18 for the classes, in the order they are created, and 19 for
    // the data type.
    fieldEClass = createEClass(1);
    // IDs 3 to 5 follow the three features Field inherits from TypedElement.
    createEAttribute(fieldEClass, 3);
    createEAttribute(fieldEClass, 4);
    createEAttribute(fieldEClass, 5);

    // JavaType declares no features of its own; like PrimitiveType, everything it has comes from
    // Type.
    javaTypeEClass = createEClass(2);

    messageTypeEClass = createEClass(3);
    // ID 11 continues after Type's eleven features, the same offset Context and XSDType use.
    createEReference(messageTypeEClass, 11);

    methodEClass = createEClass(4);
    // ID 3 continues after TypedElement's three features.
    createEReference(methodEClass, 3);

    primitiveTypeEClass = createEClass(5);

    // Type is created after its subclasses. That order causes no problem, because supertype links
    // are only added in initializePackageContents.
    typeEClass = createEClass(6);
    // Type's eleven features are created in ID order 0 to 10, with attributes and references
    // mixed. Reordering these calls would move the positions that the getters cast.
    createEAttribute(typeEClass, 0);
    createEAttribute(typeEClass, 1);
    createEAttribute(typeEClass, 2);
    createEReference(typeEClass, 3);
    createEAttribute(typeEClass, 4);
    createEAttribute(typeEClass, 5);
    createEReference(typeEClass, 6);
    createEReference(typeEClass, 7);
    createEAttribute(typeEClass, 8);
    createEReference(typeEClass, 9);
    createEReference(typeEClass, 10);

    typedElementEClass = createEClass(7);
    createEAttribute(typedElementEClass, 0);
    createEAttribute(typedElementEClass, 1);
    createEReference(typedElementEClass, 2);

    xsdTypeEClass = createEClass(8);
    createEReference(xsdTypeEClass, 11);

    // Each of the ten entry classes gets the same two features in the same order, key then value.
    eStringToTypeMapEntryEClass = createEClass(9);
    createEAttribute(eStringToTypeMapEntryEClass, 0);
    createEReference(eStringToTypeMapEntryEClass, 1);

    eStringToTypeMapEntry_1EClass = createEClass(10);
    createEAttribute(eStringToTypeMapEntry_1EClass, 0);
    createEReference(eStringToTypeMapEntry_1EClass, 1);

    eStringToTypeMapEntry_2EClass = createEClass(11);
    createEAttribute(eStringToTypeMapEntry_2EClass, 0);
    createEReference(eStringToTypeMapEntry_2EClass, 1);

    eStringToTypeMapEntry_3EClass = createEClass(12);
    createEAttribute(eStringToTypeMapEntry_3EClass, 0);
    createEReference(eStringToTypeMapEntry_3EClass, 1);

    eStringToTypeMapEntry_4EClass = createEClass(13);
    createEAttribute(eStringToTypeMapEntry_4EClass, 0);
    createEReference(eStringToTypeMapEntry_4EClass, 1);

    eStringToTypeMapEntry_5EClass = createEClass(14);
    createEAttribute(eStringToTypeMapEntry_5EClass, 0);
    createEReference(eStringToTypeMapEntry_5EClass, 1);

    eStringToTypeMapEntry_6EClass = createEClass(15);
    createEAttribute(eStringToTypeMapEntry_6EClass, 0);
    createEReference(eStringToTypeMapEntry_6EClass, 1);

    eStringToTypeMapEntry_7EClass = createEClass(16);
    createEAttribute(eStringToTypeMapEntry_7EClass, 0);
    createEReference(eStringToTypeMapEntry_7EClass, 1);

    eStringToTypeMapEntry_8EClass = createEClass(17);
    createEAttribute(eStringToTypeMapEntry_8EClass, 0);
    createEReference(eStringToTypeMapEntry_8EClass, 1);

    eStringToTypeMapEntry_9EClass = createEClass(18);
    createEAttribute(eStringToTypeMapEntry_9EClass, 0);
    createEReference(eStringToTypeMapEntry_9EClass, 1);

    // Create data types
    iResourceEDataType = createEDataType(19);
  }

  /**
   * Per-instance guard for the second phase, separate from isCreated.
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no effect on any invocation but its first.
   */
  public void initializePackageContents() {
    // Must run after createPackageContents, because every feature getter it calls reads a list
    // that creation fills. On a null EClass field it would throw NullPointerException.
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("model"); //$NON-NLS-1$
    setNsPrefix("com.ibm.wbit.br.cb.core.model"); //$NON-NLS-1$
    // Same namespace URI that the constructor and init use for the registry.
    setNsURI("http:///com/ibm/wbit/br/cb/core/model.ecore"); //$NON-NLS-1$

    // Get referenced packages
    WSDLPackageImpl theWSDLPackage = (WSDLPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/wsdl/2003/WSDL"); //$NON-NLS-1$
    // Both lookups rely on init having initialised the WSDL and XSD packages. If nothing is
    // registered under a URI, the cast yields null and the later getMessage or
    // getXSDTypeDefinition call throws.
    XSDPackageImpl theXSDPackage = (XSDPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/xsd/2002/XSD"); //$NON-NLS-1$

    // Add supertypes to classes
    contextEClass.getESuperTypes().add(this.getType());
    // Context, JavaType, MessageType, PrimitiveType and XSDType extend Type, while Field and
    // Method extend TypedElement. These links are what make the inherited offsets in the feature
    // IDs chosen during creation line up.
    fieldEClass.getESuperTypes().add(this.getTypedElement());
    javaTypeEClass.getESuperTypes().add(this.getType());
    messageTypeEClass.getESuperTypes().add(this.getType());
    methodEClass.getESuperTypes().add(this.getTypedElement());
    primitiveTypeEClass.getESuperTypes().add(this.getType());
    xsdTypeEClass.getESuperTypes().add(this.getType());

    // Initialize classes and features; add operations and parameters
    initEClass(contextEClass, com.ibm.wbit.br.cb.core.model.Context.class, "Context", false, false, true); //$NON-NLS-1$
    // For initEAttribute, the flags after the container class are transient, volatile, changeable,
    // unsettable, ID, unique, derived and ordered. resource is transient, so it is not saved with
    // the model.
    initEAttribute(getContext_Resource(), this.getIResource(), "resource", null, 0, 1, com.ibm.wbit.br.cb.core.model.Context.class, true, false, true, false, false, true, false, true); //$NON-NLS-1$
    // For initEReference, the flags after the container class are transient, volatile, changeable,
    // containment, resolveProxies, unsettable, unique, derived and ordered. namespaces, types and
    // typeRegistry are containment lists with upper bound -1 (unbounded), so a Context owns these
    // entries.
    initEReference(getContext_Namespaces(), ecorePackage.getEStringToStringMapEntry(), null, "namespaces", null, 0, -1, com.ibm.wbit.br.cb.core.model.Context.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getContext_Types(), this.getType(), null, "types", null, 0, -1, com.ibm.wbit.br.cb.core.model.Context.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getContext_TypeRegistry(), this.getEStringToTypeMapEntry(), null, "typeRegistry", null, 0, -1, com.ibm.wbit.br.cb.core.model.Context.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
    // A single transient, non-containment reference to any EObject that resolves proxies. It
    // points at an object owned elsewhere and is not saved.
    initEReference(getContext_ReferenceObject(), ecorePackage.getEObject(), null, "referenceObject", null, 0, 1, com.ibm.wbit.br.cb.core.model.Context.class, true, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    // Declares operation signatures in the metamodel. Each addEParameter call attaches to the
    // operation last assigned to op, so parameter order follows call order: sugestionPrefix comes
    // first, then namespace.
    EOperation op = addEOperation(contextEClass, ecorePackage.getEString(), "qNamePrefix"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "sugestionPrefix"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "namespace"); //$NON-NLS-1$

    // The twelve parameterless operations from booleanType through objectType each declare Type as
    // their return type.
    addEOperation(contextEClass, this.getType(), "booleanType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "byteType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "charType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "doubleType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "floatType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "intType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "longType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "shortType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "voidType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "stringType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "nullType"); //$NON-NLS-1$

    addEOperation(contextEClass, this.getType(), "objectType"); //$NON-NLS-1$

    // op is reused for every operation that takes parameters, so each assignment must come before
    // that operation's addEParameter calls.
    op = addEOperation(contextEClass, this.getType(), "getType"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "prefix"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "typeName"); //$NON-NLS-1$

    op = addEOperation(contextEClass, this.getType(), "getJavaType"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "typeName"); //$NON-NLS-1$

    op = addEOperation(contextEClass, this.getType(), "getPrimType"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "typeName"); //$NON-NLS-1$

    // getXSDType and getMessageType each take typeName first and namespace second, the reverse of
    // qNamePrefix's use of namespace as its last argument after the prefix.
    op = addEOperation(contextEClass, this.getType(), "getXSDType"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "typeName"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "namespace"); //$NON-NLS-1$

    op = addEOperation(contextEClass, this.getType(), "getMessageType"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "typeName"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "namespace"); //$NON-NLS-1$

    // A null return type declares a void operation; addType, removeType and init return nothing.
    op = addEOperation(contextEClass, null, "addType"); //$NON-NLS-1$
    addEParameter(op, this.getType(), "type"); //$NON-NLS-1$

    op = addEOperation(contextEClass, null, "removeType"); //$NON-NLS-1$
    addEParameter(op, this.getType(), "type"); //$NON-NLS-1$

    addEOperation(contextEClass, null, "init"); //$NON-NLS-1$

    initEClass(fieldEClass, com.ibm.wbit.br.cb.core.model.Field.class, "Field", false, false, true); //$NON-NLS-1$
    // settable is given the literal default "false". initialValue and directAccess pass no default
    // literal.
    initEAttribute(getField_Settable(), ecorePackage.getEBoolean(), "settable", "false", 0, 1, com.ibm.wbit.br.cb.core.model.Field.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$ //$NON-NLS-2$
    initEAttribute(getField_InitialValue(), ecorePackage.getEString(), "initialValue", null, 0, 1, com.ibm.wbit.br.cb.core.model.Field.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEAttribute(getField_DirectAccess(), ecorePackage.getEBoolean(), "directAccess", null, 0, 1, com.ibm.wbit.br.cb.core.model.Field.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$

    initEClass(javaTypeEClass, com.ibm.wbit.br.cb.core.model.JavaType.class, "JavaType", false, false, true); //$NON-NLS-1$

    initEClass(messageTypeEClass, com.ibm.wbit.br.cb.core.model.MessageType.class, "MessageType", false, false, true); //$NON-NLS-1$
    // References the WSDL package's Message class as a single non-containment reference that
    // resolves proxies, so the message object is owned elsewhere.
    initEReference(getMessageType_Message(), theWSDLPackage.getMessage(), null, "message", null, 0, 1, com.ibm.wbit.br.cb.core.model.MessageType.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    initEClass(methodEClass, com.ibm.wbit.br.cb.core.model.Method.class, "Method", false, false, true); //$NON-NLS-1$
    // parameters is a containment list of TypedElement, so a Method owns its parameter elements.
    initEReference(getMethod_Parameters(), this.getTypedElement(), null, "parameters", null, 0, -1, com.ibm.wbit.br.cb.core.model.Method.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$

    initEClass(primitiveTypeEClass, com.ibm.wbit.br.cb.core.model.PrimitiveType.class, "PrimitiveType", false, false, true); //$NON-NLS-1$

    // Type is the only class here initialised with the abstract flag set.
    initEClass(typeEClass, com.ibm.wbit.br.cb.core.model.Type.class, "Type", true, false, true); //$NON-NLS-1$
    initEAttribute(getType_Name(), ecorePackage.getEString(), "name", null, 0, 1, com.ibm.wbit.br.cb.core.model.Type.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEAttribute(getType_Prefix(), ecorePackage.getEString(), "prefix", null, 0, 1, com.ibm.wbit.br.cb.core.model.Type.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    // operators is a transient, multi-valued string attribute, so its values are not saved.
    initEAttribute(getType_Operators(), ecorePackage.getEString(), "operators", null, 0, -1, com.ibm.wbit.br.cb.core.model.Type.class, true, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getType_Methods(), this.getMethod(), null, "methods", null, 0, -1, com.ibm.wbit.br.cb.core.model.Type.class, true, false, true, false, true, false, true, false, true); //$NON-NLS-1$
    // superTypes and allMethods are string lists flagged volatile but not transient.
    initEAttribute(getType_SuperTypes(), ecorePackage.getEString(), "superTypes", null, 0, -1, com.ibm.wbit.br.cb.core.model.Type.class, false, true, true, false, false, true, false, true); //$NON-NLS-1$
    initEAttribute(getType_AllMethods(), ecorePackage.getEString(), "allMethods", null, 0, -1, com.ibm.wbit.br.cb.core.model.Type.class, false, true, true, false, false, true, false, true); //$NON-NLS-1$
    // methods and fields are transient, non-containment lists that resolve proxies. allFields,
    // below, has the same kind of reference but is not transient.
    initEReference(getType_Fields(), this.getField(), null, "fields", null, 0, -1, com.ibm.wbit.br.cb.core.model.Type.class, true, false, true, false, true, false, true, false, true); //$NON-NLS-1$
    initEReference(getType_Context(), this.getContext(), null, "context", null, 0, 1, com.ibm.wbit.br.cb.core.model.Type.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$
    initEAttribute(getType_UnqualifiedName(), ecorePackage.getEString(), "unqualifiedName", null, 0, 1, com.ibm.wbit.br.cb.core.model.Type.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    // superType is a single transient reference to another Type, so it is not saved.
    initEReference(getType_SuperType(), this.getType(), null, "superType", null, 0, 1, com.ibm.wbit.br.cb.core.model.Type.class, true, false, true, false, true, false, true, false, true); //$NON-NLS-1$
    initEReference(getType_AllFields(), this.getField(), null, "allFields", null, 0, -1, com.ibm.wbit.br.cb.core.model.Type.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    // Every operation declared on Type returns EBoolean, except getField, which returns a Field.
    addEOperation(typeEClass, ecorePackage.getEBoolean(), "hasDefaultConstructor"); //$NON-NLS-1$

    op = addEOperation(typeEClass, ecorePackage.getEBoolean(), "isAssignableBy"); //$NON-NLS-1$
    addEParameter(op, this.getType(), "type"); //$NON-NLS-1$

    op = addEOperation(typeEClass, ecorePackage.getEBoolean(), "isComparableTo"); //$NON-NLS-1$
    addEParameter(op, this.getType(), "type"); //$NON-NLS-1$

    op = addEOperation(typeEClass, ecorePackage.getEBoolean(), "isEqualityComparableTo"); //$NON-NLS-1$
    addEParameter(op, this.getType(), "type"); //$NON-NLS-1$

    addEOperation(typeEClass, ecorePackage.getEBoolean(), "exists"); //$NON-NLS-1$

    // The single parameter of getField is named string.
    op = addEOperation(typeEClass, this.getField(), "getField"); //$NON-NLS-1$
    addEParameter(op, ecorePackage.getEString(), "string"); //$NON-NLS-1$

    initEClass(typedElementEClass, com.ibm.wbit.br.cb.core.model.TypedElement.class, "TypedElement", false, false, true); //$NON-NLS-1$
    initEAttribute(getTypedElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, com.ibm.wbit.br.cb.core.model.TypedElement.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEAttribute(getTypedElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, com.ibm.wbit.br.cb.core.model.TypedElement.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    // The type reference is non-containment, so a Field, Method or parameter points at a Type
    // without owning it.
    initEReference(getTypedElement_Type(), this.getType(), null, "type", null, 0, 1, com.ibm.wbit.br.cb.core.model.TypedElement.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    initEClass(xsdTypeEClass, com.ibm.wbit.br.cb.core.model.XSDType.class, "XSDType", false, false, true); //$NON-NLS-1$
    // References the XSD package's type definition class as a single non-containment reference
    // that resolves proxies.
    initEReference(getXSDType_XSDTypeDefinition(), theXSDPackage.getXSDTypeDefinition(), null, "xSDTypeDefinition", null, 0, 1, com.ibm.wbit.br.cb.core.model.XSDType.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    // Map.Entry as the instance class, together with features named key and value, is what EMF
    // uses to let a list of these entries act as a map. typeRegistry therefore works as a
    // string-to-Type map.
    initEClass(eStringToTypeMapEntryEClass, Map.Entry.class, "EStringToTypeMapEntry", false, false, false); //$NON-NLS-1$
    initEAttribute(getEStringToTypeMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    // value is non-containment, so the map refers to Types owned elsewhere rather than holding
    // them itself.
    initEReference(getEStringToTypeMapEntry_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    // The nine numbered entry classes repeat the same key and value definitions under distinct
    // names.
    initEClass(eStringToTypeMapEntry_1EClass, Map.Entry.class, "EStringToTypeMapEntry_1", false, false, false); //$NON-NLS-1$
    initEAttribute(getEStringToTypeMapEntry_1_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getEStringToTypeMapEntry_1_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    initEClass(eStringToTypeMapEntry_2EClass, Map.Entry.class, "EStringToTypeMapEntry_2", false, false, false); //$NON-NLS-1$
    initEAttribute(getEStringToTypeMapEntry_2_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getEStringToTypeMapEntry_2_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    initEClass(eStringToTypeMapEntry_3EClass, Map.Entry.class, "EStringToTypeMapEntry_3", false, false, false); //$NON-NLS-1$
    initEAttribute(getEStringToTypeMapEntry_3_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getEStringToTypeMapEntry_3_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    initEClass(eStringToTypeMapEntry_4EClass, Map.Entry.class, "EStringToTypeMapEntry_4", false, false, false); //$NON-NLS-1$
    initEAttribute(getEStringToTypeMapEntry_4_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getEStringToTypeMapEntry_4_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    initEClass(eStringToTypeMapEntry_5EClass, Map.Entry.class, "EStringToTypeMapEntry_5", false, false, false); //$NON-NLS-1$
    initEAttribute(getEStringToTypeMapEntry_5_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getEStringToTypeMapEntry_5_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    initEClass(eStringToTypeMapEntry_6EClass, Map.Entry.class, "EStringToTypeMapEntry_6", false, false, false); //$NON-NLS-1$
    initEAttribute(getEStringToTypeMapEntry_6_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getEStringToTypeMapEntry_6_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    initEClass(eStringToTypeMapEntry_7EClass, Map.Entry.class, "EStringToTypeMapEntry_7", false, false, false); //$NON-NLS-1$
    initEAttribute(getEStringToTypeMapEntry_7_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getEStringToTypeMapEntry_7_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    initEClass(eStringToTypeMapEntry_8EClass, Map.Entry.class, "EStringToTypeMapEntry_8", false, false, false); //$NON-NLS-1$
    initEAttribute(getEStringToTypeMapEntry_8_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getEStringToTypeMapEntry_8_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    // Last entry class. After it, IResource is initialised as a serializable data type and the
    // package is placed in a resource under its namespace URI, so references to its classifiers
    // can be resolved.
    initEClass(eStringToTypeMapEntry_9EClass, Map.Entry.class, "EStringToTypeMapEntry_9", false, false, false); //$NON-NLS-1$
    initEAttribute(getEStringToTypeMapEntry_9_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
    initEReference(getEStringToTypeMapEntry_9_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, false, false, true, false, true, false, true, false, true); //$NON-NLS-1$

    // Initialize data types
    initEDataType(iResourceEDataType, org.eclipse.core.resources.IResource.class, "IResource", true, false); //$NON-NLS-1$

    // Create resource
    createResource("http:///com/ibm/wbit/br/cb/core/model.ecore"); //$NON-NLS-1$
  }

} //CBModelPackageImpl
