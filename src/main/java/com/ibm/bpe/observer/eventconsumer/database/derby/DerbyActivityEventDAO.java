package com.ibm.bpe.observer.eventconsumer.database.derby;

import com.ibm.bpe.observer.eventconsumer.database.AbstractActivityEventDAO;

/**
 * DAO for Derby object for the ActivityEvent object.
 *
 */
public class DerbyActivityEventDAO extends AbstractActivityEventDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
}
