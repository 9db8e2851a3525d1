/*
 * Builds and registers the WS-Addressing Ecore package once. init() creates the five classes and
 * their features by id, sets their names, types and bounds, adds XML mapping annotations, then
 * freezes the package and puts it in the global package registry. The EClass fields filled by
 * createPackageContents are shared by every accessor, so that method must run before
 * initializePackageContents and before any getter; init() keeps this order. Feature getters fetch
 * by list position, which equals the feature id.
 */
package com.ibm.wsspi.sca.addressing.impl;

import com.ibm.wsspi.sca.addressing.AddressingFactory;
import com.ibm.wsspi.sca.addressing.AddressingPackage;
import com.ibm.wsspi.sca.addressing.AttributedQName;
import com.ibm.wsspi.sca.addressing.AttributedURI;
import com.ibm.wsspi.sca.addressing.DocumentRoot;
import com.ibm.wsspi.sca.addressing.EndpointReferenceType;
import com.ibm.wsspi.sca.addressing.ServiceNameType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the addressing model <b>Package</b>: the WS-Addressing (2004/08) document
 * root with its global elements, attributed URIs and endpoint references.
 */
public class AddressingPackageImpl extends EPackageImpl implements AddressingPackage
{
  /**
   * Null until createPackageContents runs; every getter for this class's features dereferences it.
   */
  private EClass attributedURIEClass = null;

  private EClass documentRootEClass = null;

  private EClass endpointReferenceTypeEClass = null;

  private EClass attributedQNameEClass = null;

  private EClass serviceNameTypeEClass = null;

  private AddressingPackageImpl()
  {
    // Passing the shared factory here links the two, so the factory's getEPackage returns this
    // package.
    super(eNS_URI, AddressingFactory.eINSTANCE);
  }

  /**
   * A static flag, so once it is set every init() on this class only reads the registry.
   */
  private static boolean isInited = false;

  public static AddressingPackage init()
  {
    if (isInited) return (AddressingPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

    // A package already registered under this URI is reused only if it is this implementation;
    // otherwise a new instance is built and replaces it at the put below.
    AddressingPackageImpl theAddressingPackage = (AddressingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof AddressingPackageImpl
        ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new AddressingPackageImpl());
    // Set before the contents are built, so an init() reached while building returns at the guard
    // and does not build a second package.
    isInited = true;

    // Touching XMLTypePackage makes sure it is initialized, since the anyURI, QName and NCName
    // types used below come from it.
    XMLTypePackage.eINSTANCE.eClass();

    theAddressingPackage.createPackageContents();
    theAddressingPackage.initializePackageContents();
    theAddressingPackage.freeze();

    // Registering last means a newly built package is published only once it is complete.
    EPackage.Registry.INSTANCE.put(eNS_URI, theAddressingPackage);
    return theAddressingPackage;
  }

  public EClass getAttributedURI() { return attributedURIEClass; }

  /**
   * Index 0 is ATTRIBUTED_URI__VALUE. Each getter's index equals its feature id constant, which
   * holds only while createPackageContents adds features in id order.
   */
  public EAttribute getAttributedURI_Value() { return (EAttribute)attributedURIEClass.getEStructuralFeatures().get(0); }

  public EClass getDocumentRoot() { return documentRootEClass; }

  public EAttribute getDocumentRoot_Mixed() { return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0); }

  public EReference getDocumentRoot_XMLNSPrefixMap() { return (EReference)documentRootEClass.getEStructuralFeatures().get(1); }

  public EReference getDocumentRoot_XSISchemaLocation() { return (EReference)documentRootEClass.getEStructuralFeatures().get(2); }

  public EReference getDocumentRoot_Action() { return (EReference)documentRootEClass.getEStructuralFeatures().get(3); }

  public EReference getDocumentRoot_EndpointReference() { return (EReference)documentRootEClass.getEStructuralFeatures().get(4); }

  public EReference getDocumentRoot_FaultTo() { return (EReference)documentRootEClass.getEStructuralFeatures().get(5); }

  public EReference getDocumentRoot_From() { return (EReference)documentRootEClass.getEStructuralFeatures().get(6); }

  public EReference getDocumentRoot_MessageID() { return (EReference)documentRootEClass.getEStructuralFeatures().get(7); }

  public EReference getDocumentRoot_ReplyTo() { return (EReference)documentRootEClass.getEStructuralFeatures().get(8); }

  public EReference getDocumentRoot_To() { return (EReference)documentRootEClass.getEStructuralFeatures().get(9); }

  /**
   * Index 10 is the Action attribute, the last of the document root's 11 features.
   */
  public EAttribute getDocumentRoot_Action1() { return (EAttribute)documentRootEClass.getEStructuralFeatures().get(10); }

  public EClass getEndpointReferenceType() { return endpointReferenceTypeEClass; }

  public EReference getEndpointReferenceType_Address() { return (EReference)endpointReferenceTypeEClass.getEStructuralFeatures().get(0); }

  public EReference getEndpointReferenceType_PortType() { return (EReference)endpointReferenceTypeEClass.getEStructuralFeatures().get(1); }

  public EReference getEndpointReferenceType_ServiceName() { return (EReference)endpointReferenceTypeEClass.getEStructuralFeatures().get(2); }

  public EClass getAttributedQName() { return attributedQNameEClass; }

  public EAttribute getAttributedQName_Value() { return (EAttribute)attributedQNameEClass.getEStructuralFeatures().get(0); }

  public EClass getServiceNameType() { return serviceNameTypeEClass; }

  public EAttribute getServiceNameType_Value() { return (EAttribute)serviceNameTypeEClass.getEStructuralFeatures().get(0); }

  public EAttribute getServiceNameType_PortName() { return (EAttribute)serviceNameTypeEClass.getEStructuralFeatures().get(1); }

  /**
   * The factory given to the constructor, cast back to its addressing type.
   */
  public AddressingFactory getAddressingFactory() { return (AddressingFactory)getEFactoryInstance(); }

  /**
   * Guards createPackageContents, so a second call leaves the built classes alone.
   */
  private boolean isCreated = false;

  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // createEClass takes the classifier id and each feature call takes a feature id. The call
    // order must match those ids, since the getters fetch features by position.
    attributedURIEClass = createEClass(ATTRIBUTED_URI);
    createEAttribute(attributedURIEClass, ATTRIBUTED_URI__VALUE);

    documentRootEClass = createEClass(DOCUMENT_ROOT);
    // Mixed is id 0. The namespace map and schema location follow at 1 and 2, then the seven
    // elements at 3 to 9 and the attribute at 10.
    createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
    createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
    createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
    createEReference(documentRootEClass, DOCUMENT_ROOT__ACTION);
    createEReference(documentRootEClass, DOCUMENT_ROOT__ENDPOINT_REFERENCE);
    createEReference(documentRootEClass, DOCUMENT_ROOT__FAULT_TO);
    createEReference(documentRootEClass, DOCUMENT_ROOT__FROM);
    createEReference(documentRootEClass, DOCUMENT_ROOT__MESSAGE_ID);
    createEReference(documentRootEClass, DOCUMENT_ROOT__REPLY_TO);
    createEReference(documentRootEClass, DOCUMENT_ROOT__TO);
    createEAttribute(documentRootEClass, DOCUMENT_ROOT__ACTION1);

    endpointReferenceTypeEClass = createEClass(ENDPOINT_REFERENCE_TYPE);
    createEReference(endpointReferenceTypeEClass, ENDPOINT_REFERENCE_TYPE__ADDRESS);
    createEReference(endpointReferenceTypeEClass, ENDPOINT_REFERENCE_TYPE__PORT_TYPE);
    createEReference(endpointReferenceTypeEClass, ENDPOINT_REFERENCE_TYPE__SERVICE_NAME);

    attributedQNameEClass = createEClass(ATTRIBUTED_QNAME);
    createEAttribute(attributedQNameEClass, ATTRIBUTED_QNAME__VALUE);

    serviceNameTypeEClass = createEClass(SERVICE_NAME_TYPE);
    createEAttribute(serviceNameTypeEClass, SERVICE_NAME_TYPE__VALUE);
    createEAttribute(serviceNameTypeEClass, SERVICE_NAME_TYPE__PORT_NAME);
  }

  /**
   * Guards initializePackageContents the same way isCreated guards creation.
   */
  private boolean isInitialized = false;

  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    setName(eNAME);
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    XMLTypePackage theXMLTypePackage = XMLTypePackage.eINSTANCE;

    // Read the arguments in order: the value has type anyURI, no default, lower bound 0 and upper
    // bound 1, so an AttributedURI holds at most one URI. The flags make it stored, changeable and
    // not an id.
    initEClass(attributedURIEClass, AttributedURI.class, "AttributedURI", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAttributedURI_Value(), theXMLTypePackage.getAnyURI(), "value", null, 0, 1, AttributedURI.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Upper bound -1 is unbounded and the feature is not unique, so the mixed feature map can hold
    // every piece of root content, repeats included.
    initEAttribute(getDocumentRoot_Mixed(), EcorePackage.eINSTANCE.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A transient containment of string-to-string entries; the annotations below give it the
    // xmlns:prefix attribute name, and the next feature gets xsi:schemaLocation.
    initEReference(getDocumentRoot_XMLNSPrefixMap(), EcorePackage.eINSTANCE.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null,
        IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_XSISchemaLocation(), EcorePackage.eINSTANCE.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1,
        null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The seven elements share one set of flags through initElement. Action, MessageID and To hold
    // attributed URIs; the others hold endpoint references.
    initElement(getDocumentRoot_Action(), getAttributedURI(), "action");
    initElement(getDocumentRoot_EndpointReference(), getEndpointReferenceType(), "endpointReference");
    initElement(getDocumentRoot_FaultTo(), getEndpointReferenceType(), "faultTo");
    initElement(getDocumentRoot_From(), getEndpointReferenceType(), "from");
    initElement(getDocumentRoot_MessageID(), getAttributedURI(), "messageID");
    initElement(getDocumentRoot_ReplyTo(), getEndpointReferenceType(), "replyTo");
    initElement(getDocumentRoot_To(), getAttributedURI(), "to");
    // Action1 uses the same anyURI type as AttributedURI's value, but as a plain 0..1 attribute of
    // the root.
    initEAttribute(getDocumentRoot_Action1(), theXMLTypePackage.getAnyURI(), "action1", null, 0, 1, null, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(endpointReferenceTypeEClass, EndpointReferenceType.class, "EndpointReferenceType", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // Address has lower bound 1, so an endpoint reference requires it; PortType and ServiceName
    // below have lower bound 0 and are optional.
    initEReference(getEndpointReferenceType_Address(), getAttributedURI(), null, "address", null, 1, 1, EndpointReferenceType.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getEndpointReferenceType_PortType(), getAttributedQName(), null, "portType", null, 0, 1, EndpointReferenceType.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getEndpointReferenceType_ServiceName(), getServiceNameType(), null, "serviceName", null, 0, 1, EndpointReferenceType.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(attributedQNameEClass, AttributedQName.class, "AttributedQName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAttributedQName_Value(), theXMLTypePackage.getQName(), "value", null, 0, 1, AttributedQName.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(serviceNameTypeEClass, ServiceNameType.class, "ServiceNameType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Value is a QName, the element's text; portName is an NCName, a name without a colon.
    initEAttribute(getServiceNameType_Value(), theXMLTypePackage.getQName(), "value", null, 0, 1, ServiceNameType.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getServiceNameType_PortName(), theXMLTypePackage.getNCName(), "portName", null, 0, 1, ServiceNameType.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Puts the package in a resource whose URI is its namespace URI.
    createResource(eNS_URI);
    // Annotations come last because they look features up through the getters, which need the
    // features created above.
    createExtendedMetaDataAnnotations();
  }

  /**
   * A global element of the document root: kept in the mixed feature map (transient, volatile,
   * derived), as DocumentRootImpl reads it.
   */
  private void initElement(EReference reference, EClass type, String name)
  {
    // Upper bound -2 is EMF's unspecified multiplicity. As with the root's other features, no
    // container class is given.
    initEReference(reference, type, null, name, null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
  }

  protected void createExtendedMetaDataAnnotations()
  {
    // The ExtendedMetaData annotation source, which EMF's XML mapping reads to name classes and
    // features in XML.
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
    addAnnotation(attributedURIEClass, source, new String[] { "name", "AttributedURI", "kind", "simple" });
    // Name ":0" with kind simple marks value as the text content of an AttributedURI element.
    addAnnotation(getAttributedURI_Value(), source, new String[] { "name", ":0", "kind", "simple" });
    // An empty name with kind mixed marks this class as the document root that holds the schema's
    // global elements.
    addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
    addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
    addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
    addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
    // The array order must match feature ids 3 to 9. For example, i = 2 gives
    // DOCUMENT_ROOT__ACTION + 2 = 5, the FaultTo reference, which is named "FaultTo".
    String[] elements = { "Action", "EndpointReference", "FaultTo", "From", "MessageID", "ReplyTo", "To" };
    for (int i = 0; i < elements.length; i++)
    {
      // "##targetNamespace" places each element in the package's own namespace.
      addAnnotation((EReference)documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__ACTION + i), source,
          new String[] { "kind", "element", "name", elements[i], "namespace", "##targetNamespace" });
    }
    // The attribute gets the same XML name "Action" as the element at id 3; kind attribute keeps
    // the two apart.
    addAnnotation(getDocumentRoot_Action1(), source, new String[] { "kind", "attribute", "name", "Action", "namespace", "##targetNamespace" });
    // With elementOnly content, an endpoint reference holds child elements and no text.
    addAnnotation(endpointReferenceTypeEClass, source, new String[] { "name", "EndpointReferenceType", "kind", "elementOnly" });
    addAnnotation(getEndpointReferenceType_Address(), source, new String[] { "kind", "element", "name", "Address", "namespace", "##targetNamespace" });
    addAnnotation(getEndpointReferenceType_PortType(), source, new String[] { "kind", "element", "name", "PortType", "namespace", "##targetNamespace" });
    addAnnotation(getEndpointReferenceType_ServiceName(), source, new String[] { "kind", "element", "name", "ServiceName", "namespace", "##targetNamespace" });
    addAnnotation(attributedQNameEClass, source, new String[] { "name", "AttributedQName", "kind", "simple" });
    addAnnotation(getAttributedQName_Value(), source, new String[] { "name", ":0", "kind", "simple" });
    addAnnotation(serviceNameTypeEClass, source, new String[] { "name", "ServiceNameType", "kind", "simple" });
    addAnnotation(getServiceNameType_Value(), source, new String[] { "name", ":0", "kind", "simple" });
    // PortName is mapped as an XML attribute beside the service name text.
    addAnnotation(getServiceNameType_PortName(), source, new String[] { "kind", "attribute", "name", "PortName" });
  }

} //AddressingPackageImpl
