package com.ibm.bpe.api;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * An EJB local home of a business process.
 */
public interface LocalBusinessProcessHome extends EJBLocalHome {

  /**
   * Each create call yields a local business process object.
   */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2001, 2005.\n\n";

  /**
   * Returns an instance of the LocalBusinessProcess EJB local object interface. 
   */
  LocalBusinessProcess create() throws CreateException;

}
