package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This Exception is thrown if a query table with the
 * given name, already exists.
 * 
 * (Exception ID: CWWBQ0509E).
 */
public class TableAlreadyExistsException extends QueryTableException {

  public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n"; 

  private static final long serialVersionUID = 1L;
	
  /**
   * Constructs a <code>TableAlreadyExistsException</code> with the specified detail message. 
   * Query.Api.TableAlreadyExists - [%1$s]
   * Param: queryTableName
   *
   * @param msgParam the detail message.
   */
  public TableAlreadyExistsException(Object[] msgParam) {
    this(msgParam,null);
  }
  
  /**
   * Constructs a <code>TableAlreadyExistsException</code> with the specified detail message, and a base Throwable. 
   * Query.Api.TableAlreadyExists - [%1$s]
   * Param: queryTableName
   *
   * @param msgParam the detail message.
   * @param cause the base throwable.
   */
  public TableAlreadyExistsException(Object[] msgParam, Throwable cause) {
    // The message key and the exception ID are fixed here. Callers supply only the table name, as
    // a single element.
    super("Query.Api.TableAlreadyExists",msgParam,"CWWBQ0509E",cause);
    // A missing or wrongly sized parameter array only writes a trace line. The exception is still
    // built, so the message is formatted from whatever was passed.
    if ((msgParam==null) || (msgParam.length != 1)) {
      if (TraceLog.isTracing){
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
			+ ((msgParam==null)?0:msgParam.length));
      }
    }
  }
  /**
   * Package-private so that subclasses in this package can supply their own message key and
   * message ID instead of the fixed ones.
   */
  TableAlreadyExistsException(String messageKey, Object[] msgParam, String msgID,Throwable cause) {
    super(messageKey, msgParam, msgID, cause);
  }
}
