package com.ibm.bpe.database;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;

/**
 * This is a wrapper exception for SQLExceptions 
 * thrown from JDBC drivers.
 */
public class TomSQLException extends TomException
{
  
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2009.\n\n";
  
  /** Serial version id*/
  private static final long serialVersionUID = 1L;

  /**
   * is true, iff the exception is recoverable, meaning that a roll back is necessary
   * and a retry will help to process the transaction
   */
  private transient boolean isRecoverable = false;
  
  /**
   * constructor for exception description
   * @param strSQLExceptionText
   */
  public TomSQLException(String strSQLExceptionText)
  {
    super(strSQLExceptionText);
  }

  /**
   * constructor for cause
   * @param cause
   */
  public TomSQLException(Throwable cause)
  {
    // The Throwable form never sets the recoverable flag; only the SQLException overloads inspect
    // the cause.
    super(null, cause);
  }
  
  /**
   * constructor for cause
   * @param cause
   */
  public TomSQLException(SQLException cause)
  {
    super(null, cause);
    setRecoverable(cause);
  }

  /** 
   * Constructs a TomSQLException with a detail message.
   * @param message exception message.
   * @param cause throwable cause.
   *
   * Will never set isRecoverable field.
   */
  public TomSQLException(String message, Throwable cause) {
    super(message, cause);
  }
  
  /** 
   * Constructs a TomSQLException with a detail message.
   * @param message exception message.
   * @param cause SQLException cause.
   */
  public TomSQLException(String message, SQLException cause) {
    super(message, cause);
    setRecoverable(cause);
  }
  
  /**
   * Flag an exception, if it is recoverable. Recoverable means, that a retry will help
   * to solve the problem. Check for SQLExceptions on SQLState equal to "40001" and
   * on database specific error codes.
   */
  private void setRecoverable(SQLException e) {
    // A null cause leaves the exception non-recoverable.
    if (e == null) return;
    
    // General Check: Look on SQLState
    String sqlState = e.getSQLState();
    // SQLState 40001 marks the exception as retryable on every database system, before any vendor
    // code is checked.
    if ("40001".equalsIgnoreCase(sqlState)) {
      isRecoverable = true;
      return;
    }
    
    // More checks on ErrorCode, depending on the database system
    int errorCode = Math.abs(e.getErrorCode()); // Note: We make error code positive if it is negative .. 
    // The database system comes from the static Tom setting, not from the statement that failed.
    int dbSystem = Tom.getDbSystemStatic();
    
    switch (dbSystem) {
    
    case DbSystem.DBSYSTEM_DB2:
    case DbSystem.DBSYSTEM_DB2V7ZOS:
    case DbSystem.DBSYSTEM_DB2V8ZOS:
      if (errorCode == 911)
        isRecoverable = true;
      break;

    //
    // At the moment there is no special handling available for
    // that systems
    //
    case DbSystem.DBSYSTEM_CLOUDSCAPE:
    case DbSystem.DBSYSTEM_SYBASE125:
    case DbSystem.DBSYSTEM_MSSQL2000:
    case DbSystem.DBSYSTEM_CLOUDSCAPE10:
      break;
      
    case DbSystem.DBSYSTEM_ORACLE9_THIN:
    case DbSystem.DBSYSTEM_ORACLE9_OCI:
    case DbSystem.DBSYSTEM_ORACLE10:
      if (errorCode == 913)
        isRecoverable = true;
      break;

    case DbSystem.DBSYSTEM_DB2iSeries:
      if (errorCode == 911)
        isRecoverable = true;
      break;
      
    case DbSystem.DBSYSTEM_INFORMIX9:
        if (errorCode == 78 || errorCode == 143)
          isRecoverable = true;
        break;
    
    // Unknown systems are only traced and stay non-recoverable.
    default:
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unknown database system " + dbSystem);
      break;
    }
  }
  
  /**
   * @return isRecoverable
   */
  public boolean isRecoverable() {
    return isRecoverable;
  }
}
