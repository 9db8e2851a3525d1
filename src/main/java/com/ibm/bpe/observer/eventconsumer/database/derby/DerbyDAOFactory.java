/*
 * Supplies the Derby variants of the five event-consumer DAOs, and adds no fields of its own. Each
 * getter creates a new instance.
 */
package com.ibm.bpe.observer.eventconsumer.database.derby;

import com.ibm.bpe.observer.eventconsumer.database.ActivityEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.ActivityInstanceDAO;
import com.ibm.bpe.observer.eventconsumer.database.ConsumerEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.DAOFactory;
import com.ibm.bpe.observer.eventconsumer.database.ProcessEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.ProcessInstanceDAO;

/**
 * Database specific Factory class for all the DAOs.
 * This factory creates instances of the Derby specific DAO object.
 *
 * @see com.ibm.bpe.observer.eventconsumer.database.DAOFactory
 */
public class DerbyDAOFactory extends DAOFactory
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
  public ProcessInstanceDAO getProcessInstanceDAO()
  {
    return new DerbyProcessInstanceDAO();
  }

  public ProcessEventDAO getProcessEventDAO()
  {
    return new DerbyProcessEventDAO();
  }

  public ActivityInstanceDAO getActivityInstanceDAO()
  {
    return new DerbyActivityInstanceDAO();
  }

  public ActivityEventDAO getActivityEventDAO()
  {
    return new DerbyActivityEventDAO();
  }

  /**
   * The Derby consumer-event DAO selects a process instance's open events FOR UPDATE and deletes
   * them by cursor position. It then sorts the fetched list by event time and then by sequence, so
   * events with equal timestamps come out in sequence order.
   */
  public ConsumerEventDAO getConsumerEventDAO()
  {
    return new DerbyConsumerEventDAO();
  }
}
