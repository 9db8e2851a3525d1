/*
 * Holds an endpoint reference as an EMF SDO data object. Its three features (address, port type
 * and service name) live in the EClass given to the superclass constructor, not in Java fields.
 * Each getter reads its feature with eGet, using the package's feature object, and casts the
 * result. Each setter writes through eSet, so all access goes through EMF's reflective store and
 * its notifications.
 */
package com.ibm.wsspi.sca.addressing.impl;

import com.ibm.wsspi.sca.addressing.AddressingPackage;
import com.ibm.wsspi.sca.addressing.AttributedQName;
import com.ibm.wsspi.sca.addressing.AttributedURI;
import com.ibm.wsspi.sca.addressing.EndpointReferenceType;
import com.ibm.wsspi.sca.addressing.ServiceNameType;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Endpoint reference: its Address element is a contained attributed URI.
 */
public class EndpointReferenceTypeImpl extends EDataObjectImpl implements EndpointReferenceType
{
  /**
   * Protected, so only this package or a subclass can create instances; eGet and eSet check their
   * features against the EClass handed to super.
   */
  protected EndpointReferenceTypeImpl()
  {
    super(AddressingPackage.eINSTANCE.getEndpointReferenceType());
  }

  public AttributedURI getAddressElement()
  {
    return (AttributedURI)eGet(AddressingPackage.eINSTANCE.getEndpointReferenceType_Address());
  }

  public void setAddressElement(AttributedURI newAddress)
  {
    eSet(AddressingPackage.eINSTANCE.getEndpointReferenceType_Address(), newAddress);
  }

  public AttributedQName getPortTypeElement()
  {
    return (AttributedQName)eGet(AddressingPackage.eINSTANCE.getEndpointReferenceType_PortType());
  }

  public void setPortTypeElement(AttributedQName newPortType)
  {
    eSet(AddressingPackage.eINSTANCE.getEndpointReferenceType_PortType(), newPortType);
  }

  public ServiceNameType getServiceNameElement()
  {
    return (ServiceNameType)eGet(AddressingPackage.eINSTANCE.getEndpointReferenceType_ServiceName());
  }

  public void setServiceNameElement(ServiceNameType newServiceName)
  {
    eSet(AddressingPackage.eINSTANCE.getEndpointReferenceType_ServiceName(), newServiceName);
  }

} //EndpointReferenceTypeImpl
