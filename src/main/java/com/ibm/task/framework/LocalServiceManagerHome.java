package com.ibm.task.framework;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * @ejb.interface
 */
public interface LocalServiceManagerHome extends EJBLocalHome {

  /**
   * Local home; create returns the local view of the service manager bean.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006.\n\n";

  /**
   * create the local service manager
   * @throws CreateException
   */
  public LocalServiceManager create() throws CreateException;

}
