package com.ibm.bpe.observer.eventconsumer.database.db2;

import com.ibm.bpe.observer.eventconsumer.database.AbstractActivityEventDAO;

/**
 * DAO for DB2 object for the ActivityEvent object.
 *
 */
public class DB2ActivityEventDAO extends AbstractActivityEventDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
}
