package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This Exception is thrown if a query table could not be found
 * when undeploying a table with the given name.
 * 
 * (Exception ID: CWWBQ0508E).
 */
public class TableNotFoundForUndeployException extends QueryTableException {

  public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";  

  private static final long serialVersionUID = 1L;
	
  /**
   * Constructs a <code>TableNotFoundForUndeployException</code> with the specified detail message. 
   * Query.Api.TableNotFoundForUndeploy - [%1$s]
   * Param: queryTableName
   *
   * @param msgParam the detail message.
   */
  public TableNotFoundForUndeployException(Object[] msgParam) {
    this(msgParam,null);
  }
  
  /**
   * Constructs a <code>TableNotFoundForUndeployException</code> with the specified detail message, and a base Throwable. 
   * Query.Api.TableNotFoundForUndeploy - [%1$s]
   * Param: queryTableName
   *
   * @param msgParam the detail message.
   * @param cause the base throwable.
   */
  public TableNotFoundForUndeployException(Object[] msgParam, Throwable cause) {
    // Fixes key Query.Api.TableNotFoundForUndeploy with ID CWWBQ0508E. The one expected parameter
    // is the table name.
    super("Query.Api.TableNotFoundForUndeploy",msgParam,"CWWBQ0508E",cause);
    // A parameter count other than 1, including a null array (reported as 0), is only traced. No
    // exception is raised here.
    if ((msgParam==null) || (msgParam.length != 1)) {
      if (TraceLog.isTracing){
	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
		       + ((msgParam==null)?0:msgParam.length));
      }
    }
  }
  /**
   * Package-private. It lets subclasses in this package pass a different message key and message
   * ID.
   */
  TableNotFoundForUndeployException(String messageKey, Object[] msgParam,String msgID, Throwable cause) {
    super(messageKey, msgParam,msgID,cause);
  }
}
