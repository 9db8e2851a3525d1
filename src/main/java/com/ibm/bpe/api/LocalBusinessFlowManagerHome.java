package com.ibm.bpe.api;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * An EJB local home of a business flow manager.
 */
public interface LocalBusinessFlowManagerHome extends EJBLocalHome {

  /**
   * Callers get the flow manager only through this home's create method.
   */
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor 2005.\n\n";

  /**
   * Returns an instance of the LocalBusinessFlowManager EJB local object interface. 
   * 
   * @return business flow manager
   */
  LocalBusinessFlowManager create() throws CreateException;

}
