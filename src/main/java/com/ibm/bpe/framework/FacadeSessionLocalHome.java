/*
 * FacadeSessionLocalHomeCache.createLocalEJB finds the parameterless create by name, so renaming
 * it breaks that reflective call.
 */
package com.ibm.bpe.framework;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Home interface for {@link com.ibm.bpe.framework.FacadeSessionLocal}.
 */
public interface FacadeSessionLocalHome
  extends EJBLocalHome
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2008.\n\n";

  public FacadeSessionLocal create()
    throws CreateException;
}
