/*
 * Supplies the Oracle-specific data access objects through the DAOFactory contract, and each
 * getter builds a new instance on every call, so callers share no state through the factory. Of
 * the five DAOs, only the consumer-event one adds code of its own here: it supplies its own
 * distinct-PIID select over the open events table.
 */
package com.ibm.bpe.observer.eventconsumer.database.oracle;

import com.ibm.bpe.observer.eventconsumer.database.ActivityEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.ActivityInstanceDAO;
import com.ibm.bpe.observer.eventconsumer.database.ConsumerEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.DAOFactory;
import com.ibm.bpe.observer.eventconsumer.database.ProcessEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.ProcessInstanceDAO;

/**
 * This is the Oracle factory implementation for the DB Adapter layer.
 * 
 *
 */
public class OracleDAOFactory extends DAOFactory{

  /** to hold a clean copyright statement in the binary. */
  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2006.\n\n";

  public ProcessInstanceDAO getProcessInstanceDAO()
  {
    return new OracleProcessInstanceDAO();
  }

  public ProcessEventDAO getProcessEventDAO()
  {
    return new OracleProcessEventDAO();
  }

  public ActivityInstanceDAO getActivityInstanceDAO()
  {
    return new OracleActivityInstanceDAO();
  }

  public ActivityEventDAO getActivityEventDAO()
  {
    return new OracleActivityEventDAO();
  }
  
  /**
   * The returned DAO selects each distinct PIID whose event time is at or before the bound
   * parameter.
   */
  public ConsumerEventDAO getConsumerEventDAO()
  {
    return new OracleConsumerEventDAO();
  }

}
