package com.ibm.ws.monitoring.model.mon;

import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the monitoring model (the event definitions of a process, the *.mon files), registered under
 * its namespace when first used. Its classes are in no part; the loaders register it beside the process models.
 */
public class MonPackage extends EPackageImpl
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

  public static final String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/mon";

  public static final MonPackage eINSTANCE = new MonPackage();

  private MonPackage()
  {
    setName("mon");
    setNsPrefix("mon");
    setNsURI(eNS_URI);
    // Registering here makes eNS_URI resolve to this package as soon as eINSTANCE is first
    // touched, before any .mon file is loaded.
    Registry.INSTANCE.put(eNS_URI, this);
  }
}
