package com.ibm.bpe.observer.eventconsumer.database.derby;

import com.ibm.bpe.observer.eventconsumer.database.AbstractProcessInstanceDAO;

/**
 * DAO for Derby for the ProcessInstance object.
 *
 */
public class DerbyProcessInstanceDAO extends AbstractProcessInstanceDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
}
