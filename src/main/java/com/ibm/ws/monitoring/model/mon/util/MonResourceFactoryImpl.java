package com.ibm.ws.monitoring.model.mon.util;

import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;

/**
 * The resource factory of the monitoring model's *.mon files: EMF's XML resources.
 */
public class MonResourceFactoryImpl extends XMLResourceFactoryImpl
{
  /**
   * Adds nothing else: .mon files load and save as plain EMF XML resources.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";
}
