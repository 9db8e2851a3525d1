package com.ibm.bpe.observer.eventconsumer.database.derby;

import com.ibm.bpe.observer.eventconsumer.database.AbstractActivityInstanceDAO;

/**
 * DAO for Derby for the ActivityInstance object.
 *
 */
public class DerbyActivityInstanceDAO extends AbstractActivityInstanceDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
}
