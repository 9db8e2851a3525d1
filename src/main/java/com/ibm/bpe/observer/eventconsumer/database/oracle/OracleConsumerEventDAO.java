package com.ibm.bpe.observer.eventconsumer.database.oracle;

import com.ibm.bpe.observer.eventconsumer.database.AbstractConsumerEventDAO;

/**
 * This class represents the Oracle DB adapter for consumer events.
 *
 */
public class OracleConsumerEventDAO extends AbstractConsumerEventDAO {

  /** to hold a clean copyright statement in the binary. */
  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2006.\n\n";

  // 
  // Methods from Abstract Class
  //
  
  protected StringBuffer getPIIDsSelectString()
  {
    // Returns the buffer, not a String, so the caller can add to the query; the single placeholder
    // takes the upper bound for EVENT_TIME_UTC.
    StringBuffer sb = new StringBuffer( );
    sb.append( "SELECT DISTINCT PIID FROM ");
    sb.append( computeTableName( "OPEN_EVENTS_T" ) );
    sb.append( " WHERE EVENT_TIME_UTC <=  ?" );
    
    return sb;
  }
}
