package com.ibm.ws.bo.xmlmodel;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the business-object XML types' values.
 */
public interface BOTypeFactory extends EFactory
{
  /**
   * Taken from the package, so the factory and the package share one instance.
   */
  BOTypeFactory eINSTANCE = com.ibm.ws.bo.xmlmodel.impl.BOTypeFactoryImpl.init();

  /** The XML Schema name of one of the package's types. */
  String getName(EDataType dataType);
}
