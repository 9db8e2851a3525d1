package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This Exception is thrown if a query table is to be
 * deleted that is still referenced by another query 
 * table's SQL statement
 * 
 * (Exception ID: CWWBQ0501E)
 * 
 */
public class TableIsReferencedException extends QueryTableException {

  public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";

  private static final long serialVersionUID = 1L;
	
  /**
   * Constructs a <code>TableIsReferencedException</code> with the specified detail message. 
   * Query.Api.TableIsReferenced - [%1$s]
   * Param: queryTableName
   *
   * @param msgParam the detail message.
   */
  public TableIsReferencedException(Object[] msgParam) {
    this(msgParam,null);
  }
  
  /**
   * Constructs a <code>TableIsReferencedException</code> with the specified detail message, and a base Throwable. 
   * Query.Api.TableIsReferenced - [%1$s]
   * Param: queryTableName
   *
   * @param msgParam the detail message.
   * @param cause the base throwable.
   */
  public TableIsReferencedException(Object[] msgParam, Throwable cause) {
    // Binds message key Query.Api.TableIsReferenced to ID CWWBQ0501E. It expects exactly one
    // parameter.
    super("Query.Api.TableIsReferenced",msgParam,"CWWBQ0501E",cause);
    // A wrong parameter count never fails construction. It is only traced when tracing is on, with
    // null counted as 0.
    if ((msgParam==null) || (msgParam.length != 1)) {
      if (TraceLog.isTracing){
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
			+ ((msgParam==null)?0:msgParam.length));
      }
    }
  }
  /**
   * Package-private hook that lets subclasses in this package override the message key and the ID.
   */
  TableIsReferencedException(String messageKey, Object[] msgParam, String msgID,Throwable cause) {
    super(messageKey, msgParam, msgID, cause);
  }
}
