/*
 * Creates addressing model objects. create(EClass) maps a classifier id from AddressingPackage to
 * the matching typed creation method, and each of those returns a new implementation object.
 */
package com.ibm.wsspi.sca.addressing.impl;

import com.ibm.wsspi.sca.addressing.AddressingFactory;
import com.ibm.wsspi.sca.addressing.AddressingPackage;
import com.ibm.wsspi.sca.addressing.AttributedQName;
import com.ibm.wsspi.sca.addressing.AttributedURI;
import com.ibm.wsspi.sca.addressing.DocumentRoot;
import com.ibm.wsspi.sca.addressing.EndpointReferenceType;
import com.ibm.wsspi.sca.addressing.ServiceNameType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the addressing model <b>Factory</b>.
 */
public class AddressingFactoryImpl extends EFactoryImpl implements AddressingFactory
{
  public AddressingFactoryImpl()
  {
    super();
  }

  public EObject create(EClass eClass)
  {
    // For example, EndpointReferenceType has classifier id 2, so create returns a new
    // EndpointReferenceTypeImpl.
    switch (eClass.getClassifierID())
    {
      case AddressingPackage.ATTRIBUTED_URI: return createAttributedURI();
      case AddressingPackage.DOCUMENT_ROOT: return createDocumentRoot();
      case AddressingPackage.ENDPOINT_REFERENCE_TYPE: return createEndpointReferenceType();
      case AddressingPackage.ATTRIBUTED_QNAME: return createAttributedQName();
      case AddressingPackage.SERVICE_NAME_TYPE: return createServiceNameType();
      default:
        // Any classifier id outside 0 to 4 throws, naming the class.
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  public AttributedURI createAttributedURI()
  {
    return new AttributedURIImpl();
  }

  public DocumentRoot createDocumentRoot()
  {
    return new DocumentRootImpl();
  }

  public EndpointReferenceType createEndpointReferenceType()
  {
    return new EndpointReferenceTypeImpl();
  }

  public AttributedQName createAttributedQName()
  {
    return new AttributedQNameImpl();
  }

  public ServiceNameType createServiceNameType()
  {
    return new ServiceNameTypeImpl();
  }

  public AddressingPackage getAddressingPackage()
  {
    // Returns the package this factory was linked to when AddressingPackageImpl's constructor
    // received it. The cast holds because that package implements AddressingPackage.
    return (AddressingPackage)getEPackage();
  }

} //AddressingFactoryImpl
