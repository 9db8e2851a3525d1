package com.ibm.bpe.framework;

import javax.ejb.EJBLocalObject;

/**
 * Local EJB interface offering the generic API services.
 */
public interface FacadeSessionLocal
  extends GenericAPIServices, EJBLocalObject
{
  /**
   * Combines the generic API services with the local EJB object contract; it declares no members
   * of its own.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";


}
