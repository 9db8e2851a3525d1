package com.ibm.bpe.observer.eventconsumer.database.db2;

import com.ibm.bpe.observer.eventconsumer.database.AbstractActivityInstanceDAO;

/**
 * DAO for DB2 object for the ActivityInstance object.
 *
 */
public class DB2zOsActivityInstanceDAO extends AbstractActivityInstanceDAO
{   
  /**
   * Same inherited behaviour as the plain DB2 class; the class exists so the z/OS factory has its
   * own type.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";
  
}
