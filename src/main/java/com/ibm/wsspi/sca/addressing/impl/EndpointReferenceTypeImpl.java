package com.ibm.wsspi.sca.addressing.impl;

import com.ibm.wsspi.sca.addressing.AddressingPackage;
import com.ibm.wsspi.sca.addressing.AttributedURI;
import com.ibm.wsspi.sca.addressing.EndpointReferenceType;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Endpoint reference: its Address element is a contained attributed URI.
 */
public class EndpointReferenceTypeImpl extends EDataObjectImpl implements EndpointReferenceType
{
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

} //EndpointReferenceTypeImpl
