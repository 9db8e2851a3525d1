package com.ibm.bpe.observer.eventconsumer.database.oracle;

import com.ibm.bpe.observer.eventconsumer.database.AbstractProcessInstanceDAO;

/**
 * This class represents the Oracle DB adapter for process instances.
 *
 */
public class OracleProcessInstanceDAO extends AbstractProcessInstanceDAO {

  /** to hold a clean copyright statement in the binary. */
  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2006.\n\n";
  
}
