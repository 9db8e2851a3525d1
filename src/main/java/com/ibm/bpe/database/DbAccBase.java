package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base64;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Base class for all database access classes, provides common 
 * database access utility functions
 * 
 * 
 * @exclude
 */
public class DbAccBase {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Result code: SQL exception of unknown kind.
   */
  final static int SQLEXCEPTION_UNKNOWN = -1;

  /**
   * Result code: success.
   */
  final static int SQLEXCEPTION_SUCCESS = 0;

   /**
   * Result code: SQL exception does indicate unique 
   * constraint violation.
   */
  final static int SQLEXCEPTION_UNIQUE = 1;

  /**
   * Read a BLOB column from a result set 
   * @param dbSystem DbSystem
   * @param resultSet a <CODE>ResultSet</CODE> value
   * @param columnIndex an <CODE>int</CODE> value
   * @param columnSize a <CODE>long</CODE> value 
   * @return a <CODE>byte[]</CODE> value
   * @exception SQLException in case of unexpected results
   * @see DbSystem#getBlobGetMethod
   */
  static final byte[] readResultBlob(DbSystem dbSystem,
                                     ResultSet resultSet,
                                     int columnIndex,
                                     long columnSize) throws SQLException {
    byte[] retVal = null;
    short blobGetMethod = dbSystem.getBlobGetMethod();
    if (blobGetMethod == 1) {
      // use Resultset.getBytes()
      retVal = resultSet.getBytes(columnIndex);
    }
    else if (blobGetMethod == 2) {
      // use Resultset.getBlob()
      Blob b = resultSet.getBlob(columnIndex);
      // The int cast truncates Blob lengths above Integer.MAX_VALUE; a null Blob (SQL NULL) is
      // passed back as null rather than read.
      retVal = ((b == null) ? null : b.getBytes(1L, (int)b.length()));
    }
    else if (blobGetMethod == 3) {
      // use Resultset.getBlob() only for columns of LOB size
      if (columnSize < DbAccBase.MIN_LOB_SIZE_CLOUDSCAPE_10) {
        retVal = resultSet.getBytes(columnIndex);
      }
      else {
        Blob b = resultSet.getBlob(columnIndex);
        retVal = ((b == null) ? null : b.getBytes(1L, (int)b.length()));
      }
    }
    else {
      // Any method code other than 1, 2 or 3 reaches here; if the assertion returns, the method
      // returns null.
      Assert.assertion(false, "Unsupported BLOB getMethod");
    }
    return retVal;
  }



  /**
   * Read a CLOB column from a result set 
   * @param dbSystem a DbSystem
   * @param resultSet a <CODE>ResultSet</CODE> value
   * @param columnIndex an <CODE>int</CODE> value
   * @param columnSize a <CODE>long</CODE> value 
   * @return a <CODE>String</CODE> value
   * @exception SQLException in case of query failure
   * @see DbSystem#getClobGetMethod
   */
  static final String readResultClob(DbSystem dbSystem, 
                                     ResultSet resultSet,
                                     int columnIndex,
                                     long columnSize) throws SQLException {
    String retVal = null;
    short clobGetMethod = dbSystem.getClobGetMethod();
    if (clobGetMethod == 1) {
      // use Resultset.getString()
      retVal = resultSet.getString(columnIndex);
    }
    else if (clobGetMethod == 2) {
      // use Resultset.getClob()
      Clob c = resultSet.getClob(columnIndex);
      // Clob positions are 1-based, so getSubString(1, length) yields the whole value; the int
      // cast limits it to Integer.MAX_VALUE characters.
      retVal = ((c == null) ? null : c.getSubString(1L, (int)c.length()));
    }
    else if (clobGetMethod == 3) {
      // use Resultset.getClob() only for columns of LOB size
      if (columnSize < DbAccBase.MIN_LOB_SIZE_CLOUDSCAPE_10) {
        retVal = resultSet.getString(columnIndex);
      }
      else {
        Clob c = resultSet.getClob(columnIndex);
        retVal = ((c == null) ? null : c.getSubString(1L, (int)c.length()));
      }
    }
    else {
      // Any method code other than 1, 2 or 3 reaches here; if the assertion returns, the method
      // returns null.
      Assert.assertion(false, "Unsupported CLOB getMehod");
    }
    return retVal;
  }



  /**
	 * Read a binary column from a result.
	 * 
	 * For DB system 16 the value is read as a Base64 string and
	 * decoded back to a byte array.
	 * 
	 * @param dbSystem DbSystem where result stems from
	 * @param resultSet a <CODE>java.sql.ResultSet</CODE> value
	 * @param columnIndex an <CODE>int</CODE> value
	 * @return binary data as byte array
	 * @exception SQLException in case of query failure
   */
  public static final byte[] readResultBinary(short dbSystem, ResultSet resultSet, int columnIndex) throws SQLException {
    byte[] b = null;
    // System 16 stores binary data as Base64 text, so the column is read as a string and decoded;
    // SQL NULL stays null.
    if(dbSystem == DbSystem.DBSYSTEM_INFORMIX9){
      String string = resultSet.getString(columnIndex);
      if (string == null) {
        return null;
      }
      // The trim strips padding a fixed-length CHAR column may add around the Base64 text before
      // decoding.
      b = Base64.decode(string.trim());      
    } else{
      b = resultSet.getBytes(columnIndex);      
    }
    return b;
  }
  

  /**
   * Set binary data into a statement parameter, the counterpart of readResultBinary:
   * for DB system 16 the value is written as a Base64 string.
   *
   * @param dbSystem DbSystem the statement is for
   * @param stmt the prepared statement
   * @param columnIndex 1-based parameter index
   * @param data binary data
   * @exception SQLException in case of a database error
   */
  static final void setStmtBinary(int dbSystem, PreparedStatement stmt, int columnIndex, byte[] data) throws SQLException {
    if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9) {
      stmt.setString(columnIndex, Base64.encode(data));
    } else {
      stmt.setBytes(columnIndex, data);
    }
  }

  /**
   * Get an id value from result set 
   * @param res a <CODE>ResultSet</CODE> value
   * @param index an <CODE>int</CODE> value
   * @param dbSystem a short value
   * @return a <CODE>BaseId</CODE> value
   * @exception SQLException unexpected query results
   */
  static final BaseId getBaseId(ResultSet res, int index, short dbSystem) throws SQLException {
    // The id bytes are read the same way as any binary column, including the Base64 decoding on
    // system 16.
    return BaseId.newId(DbAccBase.readResultBinary(dbSystem, res, index));
  }

  /**
   * Get SQL type for a specific BLOB column.
   * @param dbSystem a <CODE>short</CODE> value
   * @param columnSize a <CODE>long</CODE> value
   * @return an <CODE>int</CODE> value
   */
  static final int getBlobSqlType(short dbSystem, long columnSize) {
    int sqlType = Types.BLOB;
    // Systems 3, 5 and 14 bind BLOB columns as VARBINARY regardless of size; system 17 does so
    // only below MIN_LOB_SIZE_CLOUDSCAPE_10, matching readResultBlob method 3.
    if ((dbSystem == DbSystem.DBSYSTEM_CLOUDSCAPE) || (dbSystem == DbSystem.DBSYSTEM_SYBASE125) || (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)) {
      sqlType = Types.VARBINARY;
    } else if ((dbSystem == DbSystem.DBSYSTEM_CLOUDSCAPE10) && (columnSize < DbAccBase.MIN_LOB_SIZE_CLOUDSCAPE_10)) {
      sqlType = Types.VARBINARY;     
    } else if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9){
      sqlType = Types.LONGVARBINARY;     
    }
    return sqlType;
  }

  /**
   * Get SQL type for a specific CLOB column.
   * @param dbSystem a <CODE>short</CODE> value
   * @param columnSize a <CODE>long</CODE> value
   * @return an <CODE>int</CODE> value
   */
  static final int getClobSqlType(short dbSystem, long columnSize) {
    int sqlType = Types.CLOB;
    // Mirrors getBlobSqlType with character types: VARCHAR for 3, 5, 14 and small system-17
    // columns, LONGVARCHAR for 16, CLOB otherwise.
    if ((dbSystem == DbSystem.DBSYSTEM_CLOUDSCAPE) || (dbSystem == DbSystem.DBSYSTEM_SYBASE125) || (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)) {
      sqlType = Types.VARCHAR;
    } else if ((dbSystem == DbSystem.DBSYSTEM_CLOUDSCAPE10) && (columnSize < DbAccBase.MIN_LOB_SIZE_CLOUDSCAPE_10)) {
      sqlType = Types.VARCHAR;     
    }  else if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9){
      sqlType = Types.LONGVARCHAR; 
    }
    return sqlType;
  }
  
  /**
   * SQL type for columns with BINARY database type. This contains
   * the JDBC type, which is not always the same as the database type.
   * @param dbSystem a <CODE>short</CODE> value
   * @param columnDbType an <CODE>int</CODE> value
   * @param columnSize a <CODE>long</CODE> value
   * @return an <CODE>int</CODE> value
   */
  static final int getBinarySqlType(short dbSystem, int columnDbType, long columnSize) {
    // LOB columns are handled first so their size rules apply before the system-16 check.
    if (columnDbType == Types.BLOB) {
      return getBlobSqlType(dbSystem, columnSize);
    } else if (columnDbType == Types.CLOB) {
      return getClobSqlType(dbSystem, columnSize);
    } else if(dbSystem == DbSystem.DBSYSTEM_INFORMIX9) {
      return Types.CHAR;
    } else if (columnDbType == Types.VARCHAR) {
      // A binary value held in a VARCHAR column is bound as VARBINARY; every other non-LOB type
      // falls through to BINARY.
      return Types.VARBINARY;
    } 
    
    return Types.BINARY;         
  }
  
  /**
   * Create a list of ',' separated question marks for parameter markers.
   * @param number an <CODE>int</CODE> value
   * @return a <CODE>String</CODE> value
   */
  static final String getParameterMarkers(int number) {
    StringBuffer buf = new StringBuffer();
    // Returns an empty string for number <= 0; for 3 it yields "?,?,?".
    for (int i=0; i<number; i++) {
      if (i > 0) {
        buf.append(',');
      }
      buf.append('?');
    }
    return buf.toString();
  }
  
  /**
   * Create a list of ',' separated question marks for parameter markers.
   * On ORACLE each marker is wrapped in HEXTORAW(..).
   * @param dbSystem for which the markers are created
   * @param number an <CODE>int</CODE> value
   * @return a <CODE>String</CODE> value
   */  
  static final String getParameterMarkers(DbSystem dbSystem, int number) {
    // For 2 markers on ORACLE this gives "HEXTORAW(?),HEXTORAW(?)", otherwise "?,?".
    String pMarker = (dbSystem.isOracle()) ? "HEXTORAW(?)" : "?";
    StringBuilder buf = new StringBuilder();
    for (int i=0; i<number; i++) {
      if (i > 0) {
        buf.append(',');
      }
      buf.append(pMarker);
    }
    return buf.toString();
    
  }
  
  /**
   * Create string for correlated condition for parameter markers.
   * A single-column foreign key yields an {@code IN(..)} condition except on ORACLE;
   * otherwise one OR-connected condition per foreign entity is built.
   * @param dbCtx the current database context
   * @param entity entity for which the the foreign key is matched
   * @param strForeignEntity name of the foreign entity which is contained in foreign key of given entity
   * @param numForeignEntities number of foreign keys to be supported in the condition.
   * @return condition (without leading WHERE) like {@code (col[0] = ?) OR (col[1] = ?)}
   */
  static final String getForeignKeyCondition(DatabaseContext dbCtx, 
    DbEntityAccessInterface<?> entity, String strForeignEntity, int numForeignEntities)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(entity != null ? entity.getClass().getName() : "null" );
    }
    String condition = null;
    // Returns null when the entity or foreign entity name is null, when numForeignEntities is not
    // positive, or when no foreign key is found; callers must handle null.
    if ((entity != null) && (strForeignEntity != null) && (numForeignEntities > 0)) {
      ForeignKey fk = entity.getForeignKey(dbCtx, strForeignEntity);
      if (fk != null) {
        StringBuffer sb = new StringBuffer();
        String[] columns = fk.getColumnNames();
        short[] types = fk.getColumnTypes();
        int numcols = columns.length;
        // Only a single-column key outside ORACLE can use IN; for 3 entities this gives "col
        // IN(?,?,?)".
        if (numcols == 1 && !dbCtx.getDbSystem().isOracle()) {
          sb.append(columns[0]);
          sb.append(" IN(");
          for (int i = 0; i < numForeignEntities; i++) {
            if (i > 0) {
              sb.append(',');
            }
            sb.append('?');
          }
          sb.append(')');
        } 
        else {
          // Builds one group per entity, e.g. for 2 entities with columns a, b: "(a=? AND b=?) OR
          // (a=? AND b=?)". Parameters must be bound in that entity-major, column-minor order.
          for (int i = 0; i < numForeignEntities; i++) {
            if (i > 0) {
              sb.append(" OR ");
            }
            sb.append('(');
            for (int j = 0; j< numcols;j++) {
              if (j > 0) {
            	  sb.append(" AND ");
              }
              sb.append(columns[j]);
              // Column type code 2 together with ORACLE gets HEXTORAW; types[] must be at least as
              // long as columns[].
              if ( types[j] == 2 && dbCtx.getDbSystem().isOracle()) {
                // ORACLE requires HEXTORAW for binary columns
                sb.append("=HEXTORAW(?)");
              } 
              else {
                sb.append("=?");
              }
            }
            sb.append(')');
          }
        }
        condition = sb.toString();
      }
      else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "foreign key is null ");
        }
      }
    }
    else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "foreign entity: " + strForeignEntity);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "number: " + numForeignEntities);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(condition));
    }
    return condition;
  }
  
  /**
   * Same output as getParameterMarkers(DbSystem, int) on ORACLE, without checking the system.
   */
  static final String getParameterMarkersOracle(int number) {
    StringBuffer buf = new StringBuffer();
    for (int i=0; i<number; i++) {
      if (i > 0) {
        buf.append(',');
      }
      buf.append("HEXTORAW(?)");
    }
    return buf.toString();
    
  }

  /**
   * Return whether database serialization is required
   * for a specific DB system.  
   * @param dbSystem a <CODE>short</CODE> value
   * @return a <CODE>boolean</CODE> value
   */
  static final boolean getRequiresDatabaseSerialization(short dbSystem) {
    // Systems 17, 16, 20 and any system DbHelper reports as ORACLE require serialization; all
    // others do not.
    if ((dbSystem == DbSystem.DBSYSTEM_CLOUDSCAPE10) ||
     DbHelper.isDbSystemOracle(dbSystem) ||
     (dbSystem == DbSystem.DBSYSTEM_INFORMIX9) ||
     (dbSystem == DbSystem.DBSYSTEM_INFORMIX10)) {
      return true;
    }
    return false;
  }
  
 
  /**
   * Convert a search select clause to a exist select clause.
   * Add appropriate clause extension to support
   * finding only one row in the result.
   * 
   * @param dbSystem the database system
   * @param strWhereClause the select/where clause to be extended
   * @return where clause with appropriate extension to support an EXISTS test
   */
  static String existClause(short dbSystem, String strWhereClause) {
    
    // Each system family gets its own row limit: FETCH FIRST for 1, 4, 13 and 18, a ROWNUM
    // condition for 10, 11 and 19, and no limit for 3, 5, 14, 16 and 17.
    switch (dbSystem) {
      case DbSystem.DBSYSTEM_DB2:
      case DbSystem.DBSYSTEM_DB2V7ZOS:
      case DbSystem.DBSYSTEM_DB2iSeries:
      case DbSystem.DBSYSTEM_DB2V8ZOS:
                                    return strWhereClause + " FETCH FIRST 1 ROWS ONLY";
      case DbSystem.DBSYSTEM_CLOUDSCAPE:
      case DbSystem.DBSYSTEM_SYBASE125:
      case DbSystem.DBSYSTEM_MSSQL2000:
      case DbSystem.DBSYSTEM_INFORMIX9:
      case DbSystem.DBSYSTEM_CLOUDSCAPE10:
                                    return strWhereClause;
      case DbSystem.DBSYSTEM_ORACLE9_THIN:
      case DbSystem.DBSYSTEM_ORACLE9_OCI:
      case DbSystem.DBSYSTEM_ORACLE10:
                                    // The parentheses keep an OR inside the original clause from
                                    // binding looser than the ROWNUM test.
                                    return "(" + strWhereClause + ") AND ROWNUM <= 1";
   
      // Unknown systems reach here; if the assertion returns, the clause comes back unchanged.
      default:                      Assert.assertion(false, "Unknown DB system " + dbSystem);
    }
    return strWhereClause;
  }

  // shared UTC calendar
  private static final Calendar UTC_CAL =
  Calendar.getInstance(TimeZone.getTimeZone("UTC"));
  
  private static final TimeZone UTC_TZ = TimeZone.getTimeZone("UTC");
  
  /*
   * Default lob column size of cloudscape 10.0.
   */
  static final long MIN_LOB_SIZE_CLOUDSCAPE_10 = 32673L;
  
  /**
   * Get Calendar with UTC time zone
   * @param dbSystem a <CODE>short</CODE> value
   * @return a <CODE>Calendar</CODE> value
   */
  public static final Calendar getUTCCalendar(short dbSystem) {
    // Calendar is mutable and not thread-safe, so handing the shared UTC_CAL to several callers
    // lets one caller's changes affect the others; only system 1 receives it.
    Calendar cal = UTC_CAL;
    
    // Only DB system 1 uses the shared calendar; 
    // all others get a private Calendar object.
    if (dbSystem != DbSystem.DBSYSTEM_DB2) {
      cal = Calendar.getInstance(UTC_TZ);
    }
    return cal;
  }

  /**
   * Get Calendar with UTC time zone
   * @param dbSystem a <CODE>DbSystem</CODE> value
   * @return a <CODE>Calendar</CODE> value
   */
  static final Calendar getUTCCalendar(DbSystem dbSystem) {
    // Same rule as the short overload, keyed on dbSystem.getDbSystem(); a null dbSystem throws
    // NullPointerException.
    Calendar cal = UTC_CAL;
    
    // Only DB system 1 uses the shared calendar; 
    // all others get a private Calendar object.
    if (dbSystem.getDbSystem() != DbSystem.DBSYSTEM_DB2) {
      cal = Calendar.getInstance(UTC_TZ);
    }
    return cal;
  }
  
  /**
   * Always returns a fresh calendar, never the shared one.
   */
  static final Calendar getUTCCalendar() {
    return Calendar.getInstance(UTC_TZ);
  }
}
