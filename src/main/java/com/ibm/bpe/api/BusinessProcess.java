package com.ibm.bpe.api;

import javax.ejb.EJBObject;

/**
 * Remote EJB view of the process bean, created by BusinessProcessHome.
 */
public interface BusinessProcess extends EJBObject, BusinessProcessService {

  /**
   * Declared again here, so it hides the same-named constant inherited from
   * BusinessProcessService.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2005.\n\n";

}
