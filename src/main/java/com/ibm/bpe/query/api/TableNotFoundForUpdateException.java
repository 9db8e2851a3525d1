package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This Exception is thrown if a query table is to be
 * find for incomplete deployment.
 *  
 * (Exception ID: CWWBQ0510E)
 * 
 */
public class TableNotFoundForUpdateException extends QueryTableException {

  public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";  

  private static final long serialVersionUID = 1L;
	
  /**
   * Constructs a <code>TableNotFoundForUpdateException</code> with the specified detail message. 
   * Query.Api.TableNotFoundForUpdate - [%1$s]
   * Param: queryTableName
   *
   * @param msgParam Objectarray for MessageParams
   */
  public TableNotFoundForUpdateException(Object[] msgParam) {
    this(msgParam,null);
  }
  
  /**
   * Constructs a <code>TableNotFoundForUpdateException</code> with the specified detail message, and a base Throwable. 
   * Query.Api.TableNotFoundForUpdate - [%1$s]
   * Param: queryTableName
   *
   * @param msgParam Objectarray for MessageParams
   * @param cause the base throwable.
   */
  public TableNotFoundForUpdateException(Object[] msgParam, Throwable cause) {
    // Fixes key Query.Api.TableNotFoundForUpdate with ID CWWBQ0510E. One parameter is expected.
    super("Query.Api.TableNotFoundForUpdate", msgParam,"CWWBQ0510E", cause );
    // A mismatched parameter count is only traced and never rejected. A null array is reported as
    // 0 parameters.
    if ((msgParam==null) || (msgParam.length != 1)) {
      if (TraceLog.isTracing){
	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
		       + ((msgParam==null)?0:msgParam.length));
      }
    }
  }
  /**
   * Package-private, for subclasses in this package that need their own key and ID.
   */
  TableNotFoundForUpdateException(String messageKey, Object[] msgParam,String msgID, Throwable cause) {
    super(messageKey,msgParam,msgID,cause);
  }
}
