package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This Exception is thrown if a query table is requested 
 * that does not follow the query table meta model
 * 
 * (Exception ID: CWWBQ0511E)
 * 
 */
public class TableNotFoundForQueryException extends QueryTableException {

  public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";

  private static final long serialVersionUID = 1L;
	
  /**
   * Constructs a <code>TableNotFoundForQueryException</code> with the specified detail message. 
   * Query.Api.TableNotFoundForQuery - [%1$s]
   * Param: queryTableName
   *
   * @param msgParam the detail message.
   */
  public TableNotFoundForQueryException(Object[] msgParam) {
    this(msgParam,null);
  }
  
  /**
   * Constructs a <code>TableNotFoundForQueryException</code> with the specified detail message, and a base throwable. 
   * Query.Api.TableNotFoundForQuery - [%1$s]
   * Param: queryTableName
   *
   * @param msgParam the detail message.
   * @param cause the base throwable.
   */
  public TableNotFoundForQueryException(Object[] msgParam, Throwable cause) {
    // Uses the fixed key Query.Api.TableNotFoundForQuery with ID CWWBQ0511E. One parameter is
    // expected.
    super("Query.Api.TableNotFoundForQuery",msgParam,"CWWBQ0511E",cause);
    // A null array or a length other than 1 is only traced, and construction still succeeds. With
    // null the trace reports 0.
    if ((msgParam==null) || (msgParam.length != 1)) {
      if (TraceLog.isTracing){
	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
		       + ((msgParam==null)?0:msgParam.length));
      }
    }
  }
  /**
   * Package-private constructor that leaves the key and ID choice to callers in this package.
   */
  TableNotFoundForQueryException(String messageKey, Object[] msgParam, String msgID,Throwable cause) {
    super(messageKey, msgParam, msgID, cause);
  }
}
