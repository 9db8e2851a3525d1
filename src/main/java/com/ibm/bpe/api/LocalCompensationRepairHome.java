package com.ibm.bpe.api;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * An EJB local home of a compensation repair.
 */
public interface LocalCompensationRepairHome extends EJBLocalHome {
  /**
   * Returns the local compensation repair object used for the operations above.
   */
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2005.\n\n";

  /**
   * Creates an instance of the LocalCompensationRepair EJB local object interface.
   * 
   * @return compensation repair
   */
  public LocalCompensationRepair create() throws CreateException;
}
