package com.ibm.ws.sca.scdl.wsdl.doclet.impl;

import com.ibm.ws.sca.scdl.doclet.impl.SCDLDocletPackageImpl;
import com.ibm.ws.sca.scdl.wsdl.doclet.EClassTags;
import com.ibm.ws.sca.scdl.wsdl.doclet.NamespacePrefix;
import com.ibm.ws.sca.scdl.wsdl.doclet.Reference;
import com.ibm.ws.sca.scdl.wsdl.doclet.WSDLDocletFactory;
import com.ibm.ws.sca.scdl.wsdl.doclet.WSDLDocletPackage;
import com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl;
import com.ibm.wsspi.sca.scdl.wsdl.impl.WSDLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class WSDLDocletPackageImpl extends EPackageImpl implements WSDLDocletPackage
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  private EClass eClassTagsEClass = null;

  private EClass namespacePrefixEClass = null;

  private EClass referenceEClass = null;

  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
   * package package URI value.
   * <p>
   * Note: the correct way to create the package is via the static factory method
   * {@link #init init()}, which also performs initialization of the package, or
   * returns the registered package, if one already exists.
   * 
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private WSDLDocletPackageImpl()
  {
    // This URI must match the one used in init() and in initializePackageContents. Otherwise the
    // registry lookups and the instanceof check miss this package.
    super("http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/doclet/6.0.0", WSDLDocletFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model,
   * and for any others upon which it depends. Simple dependencies are satisfied
   * by calling this method on all dependent packages before doing anything else.
   * <p>Invocation of this method will not affect any packages
   * that have already been initialized.
   * 
   * @return Returns the package
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static WSDLDocletPackage init()
  {
    // Once init has run, later calls just return whatever the registry holds under this URI.
    if (isInited) 
      return (WSDLDocletPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/doclet/6.0.0");

    // Obtain or create and register package
    WSDLDocletPackageImpl theWSDLDocletPackage = (WSDLDocletPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/doclet/6.0.0") instanceof WSDLDocletPackageImpl ? EPackage.Registry.INSTANCE
        .getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/doclet/6.0.0")
        : new WSDLDocletPackageImpl());

    // This is set before the dependent packages are initialized. If one of them calls back into
    // init(), it gets the registered package instead of building a second one. That package may
    // not be filled in or frozen yet.
    isInited = true;

    // Initialize simple dependencies
    SCDLPackageImpl.init();
    // These must run before initializePackageContents, which looks up the WSDL, SCDL doclet and
    // XMLType packages in the registry by URI. A package that was never registered comes back
    // null, and the first call on it throws.
    WSDLPackageImpl.init();
    SCDLDocletPackageImpl.init();
    XMLTypePackageImpl.init();

    // Create package meta-data objects
    theWSDLDocletPackage.createPackageContents();

    // Initialize created meta-data
    theWSDLDocletPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theWSDLDocletPackage.freeze();

    return theWSDLDocletPackage;
  }

  public EClass getEClassTags()
  {
    return eClassTagsEClass;
  }

  public EReference getEClassTags_Xmlns()
  {
    return (EReference)eClassTagsEClass.getEStructuralFeatures().get(0);
  }

  public EReference getEClassTags_PortType()
  {
    return (EReference)eClassTagsEClass.getEStructuralFeatures().get(1);
  }

  public EReference getEClassTags_Reference()
  {
    return (EReference)eClassTagsEClass.getEStructuralFeatures().get(2);
  }

  public EClass getNamespacePrefix()
  {
    return namespacePrefixEClass;
  }

  public EAttribute getNamespacePrefix_Namespace()
  {
    return (EAttribute)namespacePrefixEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getNamespacePrefix_Prefix()
  {
    return (EAttribute)namespacePrefixEClass.getEStructuralFeatures().get(1);
  }

  public EClass getReference()
  {
    return referenceEClass;
  }

  public EAttribute getReference_PortType()
  {
    // The index counts only the features declared on Reference itself. The feature ID passed to
    // createEAttribute also counts the inherited features, so the two numbers differ.
    return (EAttribute)referenceEClass.getEStructuralFeatures().get(0);
  }

  public WSDLDocletFactory getWSDLDocletFactory()
  {
    return (WSDLDocletFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package. This method is guarded to
   * have no affect on any invocation but its first.
   */
  public void createPackageContents()
  {
    // Because of this guard, a second call cannot replace the EClass fields that the getters and
    // annotations already refer to.
    if (isCreated) 
      return;
    isCreated = true;

    // Create classes and their features
    eClassTagsEClass = createEClass(0);
    // The feature IDs 0, 1 and 2 must stay in step with the list indices used by the
    // getEClassTags_* getters. Adding or reordering features here shifts those indices.
    createEReference(eClassTagsEClass, 0);
    createEReference(eClassTagsEClass, 1);
    createEReference(eClassTagsEClass, 2);

    namespacePrefixEClass = createEClass(1);
    createEAttribute(namespacePrefixEClass, 0);
    createEAttribute(namespacePrefixEClass, 1);

    referenceEClass = createEClass(2);
    // Feature id follows the features inherited from the SCDL doclet Reference
    createEAttribute(referenceEClass, 13);
  }

  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model. This method
   * is guarded to have no affect on any invocation but its first.
   */
  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("doclet");
    setNsPrefix("sca.wsdl");
    setNsURI("http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/doclet/6.0.0");

    // Obtain other dependent packages
    WSDLPackageImpl theWSDLPackage = (WSDLPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0");
    XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
    SCDLDocletPackageImpl theSCDLDocletPackage = (SCDLDocletPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/doclet/6.0.0");

    // Add supertypes to classes
    referenceEClass.getESuperTypes().add(theSCDLDocletPackage.getReference());

    // Initialize classes and features; add operations and parameters
    initEClass(eClassTagsEClass, EClassTags.class, "EClassTags", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The bounds 1, 1 make xmlns and portType required and single-valued. The reference feature
    // below uses -1, which means unbounded.
    initEReference(getEClassTags_Xmlns(), getNamespacePrefix(), null, "xmlns", null, 1, 1, EClassTags.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getEClassTags_PortType(), theWSDLPackage.getWSDLPortType(), null, "portType", null, 1, 1, EClassTags.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Because these references are composite, each contained object has exactly one EClassTags
    // container. Adding an object to a second container moves it out of the first.
    initEReference(getEClassTags_Reference(), getReference(), null, "reference", null, 0, -1, EClassTags.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(namespacePrefixEClass, NamespacePrefix.class, "NamespacePrefix", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getNamespacePrefix_Namespace(), theXMLTypePackage.getString(), "namespace", null, 1, 1, NamespacePrefix.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // prefix is typed as NMTOKEN rather than a plain string, so values with spaces do not conform.
    initEAttribute(getNamespacePrefix_Prefix(), theXMLTypePackage.getNMTOKEN(), "prefix", null, 1, 1, NamespacePrefix.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(referenceEClass, Reference.class, "Reference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getReference_PortType(), theXMLTypePackage.getString(), "portType", null, 1, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Create resource
    createResource("http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/doclet/6.0.0");

    // Create annotations
    // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
    createExtendedMetaDataAnnotations();
  }

  /**
   * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>, and
   * sets them on the appropriate metadata elements.
   */
  protected void createExtendedMetaDataAnnotations()
  {
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
    // elementOnly means instances serialize with child elements only and no text content.
    addAnnotation(
      eClassTagsEClass, 
      source, 
      new String[] {
        "name", "EClassTags",
        "kind", "elementOnly"
      });
    addAnnotation
      (getEClassTags_Xmlns(), 
       source, 
       new String[] {
        "kind", "element",
        "name", "xmlns"
       });
    addAnnotation
      (getEClassTags_PortType(), 
       source, 
       new String[] {
        "kind", "element",
        "name", "portType"
       });
    addAnnotation
      (getEClassTags_Reference(), 
       source, 
       new String[] {
        "kind", "element",
        "name", "reference"
       });
    // kind empty fits this class, since NamespacePrefix has only attributes and no element
    // content.
    addAnnotation
      (namespacePrefixEClass, 
       source, 
       new String[] {
        "name", "NamespacePrefix",
        "kind", "empty"
       });
    addAnnotation
      (getNamespacePrefix_Namespace(), 
       source, 
       new String[] {
        "kind", "attribute",
        "name", "namespace"
       });
    addAnnotation
      (getNamespacePrefix_Prefix(), 
       source, 
       new String[] {
        "kind", "attribute",
        "name", "prefix"
       });
    addAnnotation
      (referenceEClass, 
       source, 
       new String[] {
        "name", "Reference",
        "kind", "elementOnly"
       });
    addAnnotation
      (getReference_PortType(), 
       source, 
       new String[] {
        "kind", "attribute",
        "name", "portType"
       });
  }

} //WSDLDocletPackageImpl
