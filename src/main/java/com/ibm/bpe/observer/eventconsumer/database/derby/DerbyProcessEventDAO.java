package com.ibm.bpe.observer.eventconsumer.database.derby;

import com.ibm.bpe.observer.eventconsumer.database.AbstractProcessEventDAO;

/**
 * DAO for Derby object for the ProcessEvent object.
 *
 */
public class DerbyProcessEventDAO extends AbstractProcessEventDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
}
