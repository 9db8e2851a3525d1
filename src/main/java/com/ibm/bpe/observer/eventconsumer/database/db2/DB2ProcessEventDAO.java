package com.ibm.bpe.observer.eventconsumer.database.db2;

import com.ibm.bpe.observer.eventconsumer.database.AbstractProcessEventDAO;

/**
 * DAO for DB2 object for the ProcessEvent object.
 *
 */
public class DB2ProcessEventDAO extends AbstractProcessEventDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
}
