package com.ibm.bpe.framework;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Cache of FacadeSessionLocalHome EJB objects.
 */
public class FacadeSessionLocalHomeCache
  extends CommonSessionLocalHomeCache
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";
  
  // ======================
  // constructor
  // ======================
  
  private FacadeSessionLocalHomeCache() {}
  
  // ======================
  // public methods
  // ======================

  /**
   * Creates the FacadeSessionLocal EJB object from the given
   * FacadeSessionLocalHome EJB object by calling its create method reflectively.
   * 
   * @return
   *   the created EJB object
   */
  public static Object createLocalEJB(Object localHome) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    // The lookup is done by name with no parameters, so any object with a public no-argument
    // create method works; otherwise NoSuchMethodException is thrown.
    Method m = localHome.getClass().getMethod("create", (Class[]) null);
    // Exceptions thrown by create arrive wrapped in InvocationTargetException.
    Object localEJBObject = m.invoke(localHome,(Object[]) null);
    return localEJBObject;
  }
}
