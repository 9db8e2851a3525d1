package com.ibm.bpe.observer.model.util;

import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 *  Helper class to create SQL statements for the Observer.
 */
final class StmtHelper {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  
  // Oracle specific methods
  
  /**
   * Sets up an SQL statement to act as a check for the existence
   * of a user in an Oracle DBMS
   * 
   * @param con Connection.
   * @param userName The username to check the existence for.
   * @return PreparedStatement.
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtSelectUserForOracle(Connection con, String userName)
      throws SQLException {
    // Oracle stores unquoted user names in upper case, so the name has to match that stored form.
    String strStmt = "SELECT COUNT(USERNAME) FROM ALL_USERS" +
                     " WHERE USERNAME=?";

    // Prepare the statement and return it to caller
    return prepareStmtWithParameters(con, strStmt, new Object[]{String.valueOf(userName)});
  }

  /**
   * Sets up an SQL statement to create a user in an Oracle DBMS
   * @param con Connection.
   * @param strUserName The username to create.
   * @param strTablespaceName Name of the tablespace for the user.
   * @return PreparedStatement.
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtCreateSchemaUserForOracle(
      Connection con,
      String strUserName,
      String strTablespaceName) throws SQLException {
    // The user and tablespace names are concatenated into the SQL text, so they have to be valid
    // Oracle identifiers.
    String strStmt = "CREATE USER " + strUserName + 
                     " IDENTIFIED EXTERNALLY DEFAULT TABLESPACE " + 
                     strTablespaceName + 
                     " QUOTA UNLIMITED ON " + strTablespaceName
                     + " ACCOUNT LOCK";

    // Prepare the statement and return it to caller
    return prepareStmtWithoutParameters(con, strStmt);
  }
  
  /**
   * Sets up an SQL statement to create a tablespace in an Oracle DBMS
   * @param con Connection.
   * @param strTablespaceName Name for tablespace. 
   * @param strTablespaceFileName Name of physical file to be associated with tablespace (OS specific)
   * @return PreparedStatement.
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtCreateTablespaceForOracle(Connection con, 
                                                                      String strTablespaceName,
                                                                      String strTablespaceFileName)
      throws SQLException {
    // quotes inside the file name literal are doubled
    String escapedFileName = strTablespaceFileName == null ? null : strTablespaceFileName.replace("'", "''");
    // The datafile starts at 50M and grows in 10M steps with no upper limit.
    String strStmt = "CREATE TABLESPACE " + strTablespaceName + 
                     " DATAFILE '" + escapedFileName + "'" +
                     " SIZE 50M" +
                     " AUTOEXTEND ON" +
                     " NEXT 10M MAXSIZE UNLIMITED";

    // Prepare the statement and return it to caller
    return prepareStmtWithoutParameters(con, strStmt);
  }

  /**
   * Sets up an SQL statement to grant a privilege to a user
   * @param con Connection.
   * @param strUserName
   * @param privilege
   * @return PreparedStatement.
   * @throws SQLException
   */
  static final PreparedStatement prepareStmtGrantPrivilegeForOracle(
      Connection con,
      String strUserName,
      String privilege) throws SQLException {
    // The privilege and user name are inserted as they are, because GRANT takes identifiers and
    // not bind parameters.
    String strStmt = "GRANT " + privilege + " TO " + strUserName;

    // Prepare the statement and return it to caller
    return prepareStmtWithoutParameters(con, strStmt);
  }

  // returns a prepared statement for oracle
  static final PreparedStatement prepareStmtSelectDbaTablespaceForOracle(Connection con,
                                                                 String strTablespaceName)
      throws SQLException {
    String strStmt = null;
    strStmt = "SELECT COUNT (TABLESPACE_NAME) FROM DBA_TABLESPACES WHERE " +
              "TABLESPACE_NAME=?";
    
    // Prepare the statement and return it to caller
    return prepareStmtWithParameters(con, strStmt, new Object[]{String.valueOf(strTablespaceName)});  
  }
  
  static final PreparedStatement prepareStmtListJarFilesForDerby(Connection con, 
      String strJarId) throws SQLException {
    String strStmt = null;
    
    strStmt = "SELECT SYS.SYSSCHEMAS.SCHEMANAME, FILENAME " +
                     " FROM SYS.SYSFILES, SYS.SYSSCHEMAS";
    strStmt += " WHERE SYS.SYSFILES.SCHEMAID=SYS.SYSSCHEMAS.SCHEMAID AND FILENAME=?";
    
    Object[] parameters = {strJarId};
    return prepareStmtWithParameters(con, strStmt, parameters);  
  }
  
  static final PreparedStatement prepareInstallUdfJarForDerby(Connection con,
      String strJarId, String strJarPath) throws SQLException {
    String strStmt = null;
    
    strStmt = "CALL SQLJ.INSTALL_JAR(?,?,?)";
    
    // The order of the parameters is the URL, then the qualified jar name, then 0 for the deploy
    // flag.
    Object[] parameters = {strJarPath, strJarId, new Integer(0)};
    
    return prepareStmtWithParameters(con, strStmt, parameters);  
  }

static final PreparedStatement prepareGetDerbyProperty(
    Connection con, 
    String strPropertyName) throws SQLException {
  String strStmt = null;
  
  strStmt = "VALUES SYSCS_UTIL.SYSCS_GET_DATABASE_PROPERTY(?)";
  
  return prepareStmtWithParameters(con, strStmt, new Object[]{strPropertyName});  
}

/**
 * This runs the same property query as prepareGetDerbyProperty, using the schema name as the
 * property key.
 */
static final PreparedStatement prepareSelectSchemaExistsDerby(Connection con,
    String strSchemaName) throws SQLException {
  String strStmt = null;
  
  strStmt = "VALUES SYSCS_UTIL.SYSCS_GET_DATABASE_PROPERTY(?)";
  
  return prepareStmtWithParameters(con, strStmt, new Object[]{strSchemaName});  
}

static final PreparedStatement prepareSetDerbyProperty(Connection con, 
    String strPropertyName,
    String strPropertyValue) throws SQLException {
  String strStmt = null;
  
  strStmt = "CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY(?,?)";
  
  Object[] parameters = {strPropertyName, strPropertyValue};
  return prepareStmtWithParameters(con, strStmt, parameters);  
}


  static final PreparedStatement prepareTestIntervalin(Connection con, 
                                                      String strSchemaName)
      throws SQLException {
    String strStmt = null;
    // Both timestamps are equal, so this call only tests that INTERVALIN exists and runs against
    // the schema.
    strStmt = "SELECT " + strSchemaName + ".INTERVALIN(2,'2005-01-31-11.40.00.000000','2005-01-31-11.40.00.000000') ";
    strStmt = strStmt + "FROM " + strSchemaName + ".OBSERVER_VERSION"; 
    
    // Prepare the statement and return it to caller
    return prepareStmtWithoutParameters(con, strStmt);  
  }

  
  static final PreparedStatement prepareStmtWithoutParameters(Connection con,
                                                              String strStmt)
    throws SQLException { 
    // Prepare the SQL query statement.
    PreparedStatement pstmt = null;
    if (ObserverTrace.isTracing) {
      ObserverTrace.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    pstmt = con.prepareStatement(strStmt);  
    
    // Return the prepared statement.
    return pstmt;
  }
  
  static final PreparedStatement prepareStmtWithParameters(Connection con,
                                                          String strStmt,
                                                          Object[] parameters)
  throws SQLException { 
    // Prepare the SQL query statement.
    PreparedStatement pstmt = null;
    if (ObserverTrace.isTracing) {
      ObserverTrace.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    pstmt = con.prepareStatement(strStmt);  

    // A null parameters array gives a NullPointerException. A null element fails only while
    // tracing, at its toString call.
    for (int pNum = 0; pNum < parameters.length; pNum++) {
      if (ObserverTrace.isTracing) {
        String dumpString = parameters[pNum].toString();        
        // Values longer than 1000 characters are traced as a placeholder so the trace log does not
        // grow large.
        if (dumpString.length() > 1000) { 
          ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "  Parameter " + pNum + ": <large object> ");          
        } 
        else {
          ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "  Parameter " + pNum + ": " + dumpString);
        }
      }
      
      // JDBC parameter indexes start at 1, while the array index starts at 0.
      pstmt.setObject(pNum+1, parameters[pNum]);
    
    }
    // Return the prepared statement.
    return pstmt;
  }
}
