/*
 * Builds new objects of the WSDL doclet model from their metaclass for EMF. The create method
 * reads the classifier ID and hands off to one typed creator for each of the three model classes;
 * any other ID throws. The two package getters return the package this factory serves, either
 * through the factory's own EPackage or the shared singleton.
 */
package com.ibm.ws.sca.scdl.wsdl.doclet.impl;

import com.ibm.ws.sca.scdl.wsdl.doclet.EClassTags;
import com.ibm.ws.sca.scdl.wsdl.doclet.NamespacePrefix;
import com.ibm.ws.sca.scdl.wsdl.doclet.Reference;
import com.ibm.ws.sca.scdl.wsdl.doclet.WSDLDocletFactory;
import com.ibm.ws.sca.scdl.wsdl.doclet.WSDLDocletPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class WSDLDocletFactoryImpl extends EFactoryImpl implements WSDLDocletFactory
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Creates the default factory implementation.
   */
  public WSDLDocletFactoryImpl()
  {
    super();
  }

  public EObject create(EClass eClass)
  {
    // The IDs follow the order in which the package creates its classes: EClassTags is 0,
    // NamespacePrefix is 1 and Reference is 2. Reordering them there breaks this mapping.
    switch (eClass.getClassifierID())
    {
      case 0:
        return createEClassTags();
      case 1:
        return createNamespacePrefix();
      case 2:
        return createReference();
      default:
        // An ID outside 0 to 2, such as 3, throws here instead of returning null.
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  public EClassTags createEClassTags()
  {
    EClassTagsImpl eClassTags = new EClassTagsImpl();
    return eClassTags;
  }

  public NamespacePrefix createNamespacePrefix()
  {
    NamespacePrefixImpl namespacePrefix = new NamespacePrefixImpl();
    return namespacePrefix;
  }

  public Reference createReference()
  {
    ReferenceImpl reference = new ReferenceImpl();
    return reference;
  }

  /**
   * Returns the package supported by this factory.
   */
  public WSDLDocletPackage getWSDLDocletPackage()
  {
    return (WSDLDocletPackage)getEPackage();
  }

  /**
   * Returns the package supported by this factory.
   */
  public static WSDLDocletPackage getPackage()
  {
    // Static, so it can be called without a factory instance.
    return WSDLDocletPackage.eINSTANCE;
  }

} //WSDLDocletFactoryImpl
