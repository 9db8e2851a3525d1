package com.ibm.bpe.database;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;

/**
 * AbstractInstanceDelete is the common base class for the delete classes.
 * <p>
 * The delete classes extend this class and use its support methods for
 * instance cleanup.
 */
public abstract class AbstractInstanceDelete 
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2006, 2010.\n\n";
  
  public static final String DUMMY_PRINCIPAL = "UNAUTHENTICATED";
  
  /** a Tom object (Table Object Manager) instance that provides access to DAOs and current db connection */
  protected final com.ibm.bpe.database.Tom _tom;
  
  /** the current db system the deletion is performed on, reference to Tom's DbSystem object */
  protected final com.ibm.bpe.database.DbSystem _dbSystem;
  
  /**
   * Constructor of abstract delete instance baseclass.
   * 
   * @param tom a tom instance needed to access the database behind the java object model
   */
  AbstractInstanceDelete(final com.ibm.bpe.database.Tom tom)
  {
    this._tom = tom;
    this._dbSystem = tom.getDbSystem();
  }
  
  /**
   * Takes a list of specified process instance states and returns them in a 
   * comma separated list that can be used in an SQL statement. For example in
   * search methods that return all instances at a specific state. 
   * 
   * @param states a list of integer values that denotate process instance states 
   * @return a string representation (without quotes!) of the specified list of states
   */
  protected static String statesToString( final int[] states )
  {
    // Builds the list for an SQL IN clause, e.g. {1, 2, 5} gives "1,2,5". A null or empty array
    // gives "", which the caller must not place into an IN clause unchanged.
    StringBuffer sb = new StringBuffer( 64 );
    if( states != null && states.length > 0 ) {
      for( int i = 0; i < states.length; i++ ) {
        sb.append( String.valueOf( states[i] ) );
        if(  i+1 < states.length ) sb.append( "," ); // append comma if there 
        // are more states available.
      }
    }

    return sb.toString();
    
  } // statesToString()
  
  /**
   * Analyzes a Tom SQL exception for possible tablespace problems on the 
   * actual databasesystem currently used.
   * 
   * @param tsqle The exception thrown
   * @return true if the exception indicates a tablespace problem
   */
  protected boolean analyzeSQLException(final com.ibm.bpe.database.TomSQLException tsqle)
  {
    // The root cause must be a java.sql.SQLException, or this cast throws ClassCastException.
    final java.sql.SQLException sqle = (java.sql.SQLException)tsqle.getRootCause();
    
    return analyzeSQLException(sqle, this._dbSystem.getDbSystem());
  }

  /**
   * Analyzes a SQL exception for possible tablespace problems on the 
   * actual databasesystem currently used.
   * 
   * @param sqle The SQL exception thrown
   * @param dbsystem a code for the current database system used 
   * @return true if the SQL exception indicates a tablespace problem
   */
  static boolean analyzeSQLException( final java.sql.SQLException sqle, final short dbsystem )
  {
    boolean bIsSpaceProblem = false;
    
    // read the SQL state and the absolute error code
    final String sqlState  = sqle.getSQLState();
    // Taking the absolute value makes the match independent of the code's sign, so -964 and 964
    // are treated the same.
    final int    errorCode = Math.abs(sqle.getErrorCode());
    
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "SQLState=" + sqlState + ", abs. errorCode=" + Integer.toString(errorCode));
    
    // Only the database system code 1 has a known tablespace condition. For every other code the
    // result is always false.
    switch (dbsystem) {
      case DbSystem.DBSYSTEM_DB2:
        if ("57011".equalsIgnoreCase(sqlState) && errorCode == 964)
          bIsSpaceProblem = true;
        break;
      default:
        break;
    }
    
    return bIsSpaceProblem;
  }
  
  /**
   * Takes the specified String[] that contains values of optional parameters 
   * given to the delete methods and gets a non-null representation that is 
   * used for trace statements.
   * 
   * @param params the params as String array to convert
   * @return a non-null string representation of the array
   */
  protected String getOptionalParametersTraceString(final String[] params)
  {
    // A null array gives "". Otherwise {"a", ""} gives [a, ""], so an empty entry stays visible in
    // the trace, and a null element is written as null.
    String traceString = "";
    
    if (params != null) {
      StringBuffer sb = new StringBuffer( 64 );
      sb.append("[");
      for( int i = 0; i < params.length; i++ ) {
        if (""/*no NLS*/.equals(params[i]))
          sb.append("\"\""/*no NLS*/);
        else
          sb.append( params[i] );
        if(  i+1 < params.length ) sb.append( ", "/*no NLS*/ ); // append comma if there
        // are more parameters available.
      }
      sb.append("]");
      
      traceString = sb.toString();
    } // if there are parameters available
    
    return traceString; 
  } // getOptionalParametersTraceString()
  

  final void flush( final boolean commit ) throws SQLException
  {
    // Pending Tom writes must be flushed before the commit, or they would not be part of the
    // committed transaction. On rollback nothing is flushed, so pending writes are never sent.
    if(commit)
    {
      this._tom.flush();
      this._tom.getConnection().commit();
    }
    else
      this._tom.getConnection().rollback();
  }
  
}
