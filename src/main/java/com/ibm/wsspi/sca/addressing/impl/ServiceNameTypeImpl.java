/*
 * Stores a service name as an EMF SDO data object with two reflectively accessed features: the
 * value, typed only as Object, and the port name, a String cast from eGet.
 */
package com.ibm.wsspi.sca.addressing.impl;

import com.ibm.wsspi.sca.addressing.AddressingPackage;
import com.ibm.wsspi.sca.addressing.ServiceNameType;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Service name: the service's qualified name (simple content) and the port name attribute.
 */
public class ServiceNameTypeImpl extends EDataObjectImpl implements ServiceNameType
{
  protected ServiceNameTypeImpl()
  {
    super(AddressingPackage.eINSTANCE.getServiceNameType());
  }

  /**
   * Returns the value with no cast, so callers must cast it to whatever type the value feature
   * holds.
   */
  public Object getValue()
  {
    return eGet(AddressingPackage.eINSTANCE.getServiceNameType_Value());
  }

  public void setValue(Object newValue)
  {
    eSet(AddressingPackage.eINSTANCE.getServiceNameType_Value(), newValue);
  }

  public String getPortName()
  {
    return (String)eGet(AddressingPackage.eINSTANCE.getServiceNameType_PortName());
  }

  public void setPortName(String newPortName)
  {
    eSet(AddressingPackage.eINSTANCE.getServiceNameType_PortName(), newPortName);
  }

} //ServiceNameTypeImpl
