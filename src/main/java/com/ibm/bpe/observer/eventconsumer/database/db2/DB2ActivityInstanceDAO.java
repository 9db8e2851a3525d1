package com.ibm.bpe.observer.eventconsumer.database.db2;

import com.ibm.bpe.observer.eventconsumer.database.AbstractActivityInstanceDAO;

/**
 * DAO for DB2 object for the ActivityInstance object.
 *
 */
public class DB2ActivityInstanceDAO extends AbstractActivityInstanceDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
}
