package com.ibm.bpe.monitor;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

/**
 * Creates BFM event data business objects through the
 * com.ibm.websphere.bo.BOFactory service.
 *
 */
public class BFMEventData_BO { 

  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Acme Vendor 2005, 2008." +
    "\n\n";
  
  /**
   * Shared, public and mutable; every CreateBO call uses whatever manager is stored here at the
   * time.
   */
  public static ServiceManager serviceManager = ServiceManager.INSTANCE;


  /**
   * CreateBO will call method com.ibm.websphere.bo.BOFactory.create(uri, typeName)
   * to create a BO object.
   */
  public static DataObject CreateBO(String nameSpace, String name) {
    // Entry and exit are traced only when tracing is on, so the string is not built otherwise.
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("NameSpace = <" + nameSpace + ">, name = <" + name + ">.");
    }
    DataObject bfmEventObject = null;

    // The BOFactory is located again on every call; the cast fails if the service found is not a
    // BOFactory.
    BOFactory factory = (BOFactory)serviceManager.locateService("com/ibm/websphere/bo/BOFactory");
    // A namespace and type name that the factory cannot resolve make this call fail or return
    // null.
    bfmEventObject = factory.create(nameSpace, name);
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
    return bfmEventObject;
  }
}
