package com.ibm.bpe.observer.eventconsumer.database.oracle;

import com.ibm.bpe.observer.eventconsumer.database.AbstractActivityInstanceDAO;

/**
 * This class represents the Oracle DB adapter for activity instances.
 *
 */
public class OracleActivityInstanceDAO extends AbstractActivityInstanceDAO {

  /** to hold a clean copyright statement in the binary. */
  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2006.\n\n";
  
}
