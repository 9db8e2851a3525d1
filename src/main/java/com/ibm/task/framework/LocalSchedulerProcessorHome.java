/*
 * Local EJB home interface whose single create method gives local callers a SchedulerProcessor.
 */
package com.ibm.task.framework;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * @ejb.interface
 */
public interface LocalSchedulerProcessorHome extends EJBLocalHome {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  /**
   * @throws CreateException
   */
  public SchedulerProcessor create() throws CreateException;

}
