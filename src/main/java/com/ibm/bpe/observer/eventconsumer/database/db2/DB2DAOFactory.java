/*
 * Supplies the DB2 variants of the five event-consumer DAOs through the DAOFactory getters, and
 * adds no fields of its own. Each call builds a fresh DAO object.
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
 * This factory creates instances of the DB2 specific DAO object.
 *
 * @see com.ibm.bpe.observer.eventconsumer.database.DAOFactory
 */
public class DB2DAOFactory extends DAOFactory
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
  public ProcessInstanceDAO getProcessInstanceDAO()
  {
    return new DB2ProcessInstanceDAO();
  }

  public ProcessEventDAO getProcessEventDAO()
  {
    return new DB2ProcessEventDAO();
  }

  public ActivityInstanceDAO getActivityInstanceDAO()
  {
    return new DB2ActivityInstanceDAO();
  }

  public ActivityEventDAO getActivityEventDAO()
  {
    return new DB2ActivityEventDAO();
  }

  /**
   * Only the consumer-event DAO adds behaviour here. Its deleteRow removes the current
   * OPEN_EVENTS_T row by issuing DELETE ... WHERE CURRENT OF on the result set's cursor name.
   */
  public ConsumerEventDAO getConsumerEventDAO()
  {
    return new DB2ConsumerEventDAO();
  }
}
