/*
 * Supplies the DB2 z/OS variants of the five event-consumer DAOs, and adds no fields of its own.
 * Every getter returns a newly created instance.
 */
package com.ibm.bpe.observer.eventconsumer.database.db2;

import com.ibm.bpe.observer.eventconsumer.database.ActivityEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.ActivityInstanceDAO;
import com.ibm.bpe.observer.eventconsumer.database.ConsumerEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.DAOFactory;
import com.ibm.bpe.observer.eventconsumer.database.ProcessEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.ProcessInstanceDAO;

/**
 * Database specific Factory class for all the DAOs.
 * This factory creates instances of the DB2 z/OS specific DAO object.
 *
 * @see com.ibm.bpe.observer.eventconsumer.database.DAOFactory
 */
public class DB2zOsDAOFactory extends DAOFactory
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";
  
  public ActivityEventDAO getActivityEventDAO()
  {
    return new DB2zOsActivityEventDAO();
  }

  public ActivityInstanceDAO getActivityInstanceDAO()
  {
    return new DB2zOsActivityInstanceDAO();
  }

  /**
   * The z/OS consumer-event DAO reports TYPE_SCROLL_INSENSITIVE as its result set type and deletes
   * rows with a positioned delete on the cursor. The plain DB2 one keeps the inherited result set
   * type.
   */
  public ConsumerEventDAO getConsumerEventDAO()
  {
    return new DB2zOsConsumerEventDAO();
  }

  public ProcessEventDAO getProcessEventDAO()
  {
    return new DB2zOsProcessEventDAO();
  }

  public ProcessInstanceDAO getProcessInstanceDAO()
  {
    return new DB2zOsProcessInstanceDAO();
  }


  
}
