package com.ibm.bpe.observer.eventconsumer.database.db2;

import com.ibm.bpe.observer.eventconsumer.database.AbstractProcessInstanceDAO;

/**
 * DAO for DB2 object for the ProcessInstance object.
 *
 */
public class DB2ProcessInstanceDAO extends AbstractProcessInstanceDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
}
