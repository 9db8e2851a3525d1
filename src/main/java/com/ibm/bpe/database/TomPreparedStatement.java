package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base64;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

/**
 * A TomPreparedStatement represents a single SQL statement to be sent to a database.
 * You can use a TomPreparedStatement to insert or update data, call a stored procedure
 * or to query in the database.
 */
public class TomPreparedStatement
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2011.\n\n";

  /**
   * The underlying PreparedStatement
   */
  final PreparedStatement _pstmt;

  /**
   * The plain statement
   */
  final String _statement;
  
  /**
   * The database context
   */
  final DatabaseContext _dbCtx;
  
  /**
   * The database system
   */
  final short _dbSystem;

  /**
   * Constructor
   * @param dbCtx   database context
   * @param pstmt   prepared statement of underlying JDBC driver
   * @param statement the plain statement
   */    
  private TomPreparedStatement(DatabaseContext dbCtx, PreparedStatement pstmt, String statement)
  {
    _dbCtx = dbCtx;
    _dbSystem = _dbCtx.getDbSystem().getDbSystem();
    _pstmt = pstmt;
    _statement = statement;
  }

  /**
   * @return the plain statement
   */
  final String getStatement()
  {
    return _statement;
  }

  /*******************************************************************************************************
    *********************************************  CREATION  ********************************************
    ******************************************************************************************************/

  /**
   * Factory to create a TomPreparedStatement from a plain statement
   * @param dbCtx        the dbcontext
   * @param sql          parameterized statement
   * @return             TomPreparedStatement
   * @throws SQLException
   */
  public final static TomPreparedStatement prepare(final DatabaseContext dbCtx, final String sql)
      throws SQLException
  {
    TomPreparedStatement psmt = null;
    try
    {
      // The driver call runs inside doPrivileged so it executes with this class's permissions
      // rather than the caller's; checked exceptions arrive wrapped in PrivilegedActionException.
      psmt = AccessController.doPrivileged(
          new PrivilegedExceptionAction<TomPreparedStatement>()
          {
              public TomPreparedStatement run() throws Exception
              {
                return new TomPreparedStatement(dbCtx, dbCtx.getConnection().prepareStatement(sql), sql);
              }
          });
    }
    catch (PrivilegedActionException e)
    {
      // Unwrap the real cause: SQLExceptions are rethrown unchanged so callers can inspect
      // SQLState and error code, anything else is wrapped in a TomException.
      Throwable t = e.getCause();                           
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      if (t instanceof SQLException)
        throw (SQLException)t;
      throw new TomException(t);
    }
    return psmt;
  }

  /**
   * Factory to create a TomPreparedStatement from a plain statement
   * @param dbCtx        the dbcontext
   * @param sql          parameterized statement
   * @param resultSetType ResultSet.TYPE_SCROLL_INSENSITIVE or ResultSet.TYPE_SCROLL_SENSITIV or ResultSet.TYPE_FORWARD_ONLY
   * @param resultSetConcurrency ResultSet.CONCUR_READ_ONLY
   * @return             TomPreparedStatement
   * @throws SQLException
   */
  public final static TomPreparedStatement prepare(final DatabaseContext dbCtx, final String sql,
      final int resultSetType, final int resultSetConcurrency) throws SQLException
  {
    TomPreparedStatement psmt = null;
    try
    {
      // Same privileged pattern as the plain factory, but passes the scroll type and concurrency
      // through to the driver unchanged.
      psmt = AccessController.doPrivileged(
          new PrivilegedExceptionAction<TomPreparedStatement>()
          {
              public TomPreparedStatement run() throws Exception
              {
                return new TomPreparedStatement(dbCtx, dbCtx.getConnection().prepareStatement(sql, 
                    resultSetType, resultSetConcurrency), sql);
              }
          });
    }
    catch (PrivilegedActionException e)
    {
      Throwable t = e.getCause();                           
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      if (t instanceof SQLException)
        throw (SQLException)t;
      throw new TomException(t);
    }
    return psmt;
  }

  /*******************************************************************************************************
    *****************************************  PSTMT OPERATIONS  ****************************************
    ******************************************************************************************************/

  /**
   * Executes a query.
   *
   * @return    The result as ResultSet
   * @exception SQLException if error occurs during execution
   */
  public ResultSet executeQuery() throws SQLException
  {
    ResultSet result = null;
    try
    {
       // Query execution is also privileged, so it runs with this class's permissions regardless
       // of the calling code.
       result = AccessController.doPrivileged(
          new PrivilegedExceptionAction<ResultSet>()
          {
              public ResultSet run() throws Exception
              {
                return _pstmt.executeQuery();
              }
          });
    }
    catch (PrivilegedActionException e)
    {
      Throwable t = e.getCause();                           
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      if (t instanceof SQLException)
        throw (SQLException)t;
      throw new TomException(t);
    }
    return result;
  }

  /**
   * Executes an insert into, update, or delete from.
   *
   * @param close  true if the statement is closed afterwards
   * @return    The number of affected rows
   * @exception SQLException if error occurs during execution
   */
  public final int executeUpdate(boolean close) throws SQLException
  {
    Integer updated = null;
    try
    {
       updated = AccessController.doPrivileged(
          new PrivilegedExceptionAction<Integer>()
          {
              public Integer run() throws Exception
              {
                // Boxed only because PrivilegedExceptionAction must return an object; unboxed
                // again below.
                return new Integer(_pstmt.executeUpdate());
              }
          });
    }
    catch (PrivilegedActionException e)
    {
      Throwable t = e.getCause();                           
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      if (t instanceof SQLException)
        throw (SQLException)t;
      throw new TomException(t);
    }
    finally
    {
      // Runs in finally, so with close set the statement is released on failure as well as on
      // success; the statement must not be reused afterwards.
      if (close)
        JdbcResource.close(this, (ResultSet)null);
    }    
    // Reached only after a successful run, because any failure has already thrown, so updated is
    // never null here.
    return updated.intValue();
  }

  
  /**
   * Special executeUpdate method that is able to analyze the reported SQL exceptions
   * thereby ignoring the ignorable ones that might occur during a migration process.
   * @param messageLogger the logger that writes messages to output files
   */
  void executeUpdateStatementWithErrorAnalyze(MessageLogger messageLogger)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();    
    try
    {
      // Passes true, so the statement is always closed, whether the error is then ignored or
      // rethrown.
      executeUpdate(true);
    }
    catch (SQLException e)
    {
      //analyze if the error is ignorable
      if (DbHelper.isIgnorable(e, _dbCtx.getDbSystem(), 0))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore: " + e.getMessage());          
        return;
      }
      //Tracing ...
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);             
      // The logger is optional; without it the failure is only traced and rethrown.
      if (messageLogger != null) {
        Object[] msg = {_statement, e};
        messageLogger.message(MessageLogger.TYPE_ERROR, "Database.MigrationFailure", msg);
      }
      // Non-ignorable errors surface unchecked, wrapped through the SQLException constructor so
      // the recoverable flag is evaluated.
      throw new TomSQLException(e);
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }


  /**
   * Clears all parameters set on a prepared statement.
   *
   * @exception SQLException if error occurs when clearing all parameters
   */
  public void clearParameters() throws SQLException
  {
    _pstmt.clearParameters();
  }

  /**
   * Adds set of parameters to batch.
   *
   * @exception SQLException if error occurs when adding parameters
   *                         to batch
   */
  public void addBatch() throws SQLException
  {
    _pstmt.addBatch();
  }

  /**
   * Executes the batch of statements.
   *
   * @exception SQLException if error occurs when executing
   *                         the batch
   */
  public int[] executeBatch() throws SQLException
  {
    return _pstmt.executeBatch();
  }

  /**
   * Closes the statement.
   *
   * @exception SQLException if error occurs when closing the statement
   */
  public void close() throws SQLException
  {
    _pstmt.close();
  }
  
  /**
   * Returns the status of the database statement.
   *
   * @return true if the statement has been closed; false otherwise
   * @exception SQLException if error occurs when determining the status
   *                         of the statement
   */
  public boolean isClosed() throws SQLException
  {
    return _pstmt.isClosed();
  }

  /*******************************************************************************************************
    ************************************ SETTER FOR PREPARED STATEMENT  ********************************
    ******************************************************************************************************/

  /**
   * Set column ix to contents of string.
   */
  public void setString(final int ix, final String string) throws SQLException
  {
    _pstmt.setString(ix, string);
  }

  /**
   * Sets int into a column of the db row.
   *
   * @param ix 1-based index of the column to set
   * @param intValue the value to set
   * @throws SQLException
   */
  public void setInt(final int ix, final int intValue) throws SQLException
  {
    _pstmt.setInt(ix, intValue);
  }
  
  /**
   * Sets long into a column of the db row.
   *
   * @param ix 1-based index of the column to set
   * @param longValue the value to set
   * @throws SQLException
   */
  public void setLong(final int ix, final long longValue) throws SQLException
  {
    _pstmt.setLong(ix, longValue);
  }

  /**
   * Sets short into a column of the db row.
   *
   * @param i 1-based index of the column to set
   * @param shortValue the value to set
   * @throws SQLException
   */
  public void setShort(final int i, final short shortValue) throws SQLException
  {
    _pstmt.setShort(i, shortValue);
  }
  
  /**
   * Sets double into a column of the db row.
   *
   * @param i 1-based index of the column to set
   * @param doubleValue the value to set
   * @throws SQLException
   */
  public void setDouble(final int i, final double doubleValue) throws SQLException {
    _pstmt.setDouble(i, doubleValue);
  }
  
  /**
   * Sets Timestamp into a column of the db row.
   *
   * @param i 1-based index of the column to set
   * @param timestamp the value to set
   * @throws SQLException
   */
  public void setTimestamp(final int i, final Timestamp timestamp) throws SQLException
  {
    _pstmt.setTimestamp(i, timestamp);
  }

  /**
   * Sets Timestamp into a column of the db row.
   *
   * @param ix 1-based index of the column to set
   * @param timestamp the value to set
   * @param utcCalendar is needed if you want that the Timestamp is always only placed in the DB with the UTC time zone
   * @throws SQLException
   */
  public void setTimestamp(final int ix, final Timestamp timestamp, Calendar utcCalendar) throws SQLException
  {
    _pstmt.setTimestamp(ix, timestamp, utcCalendar);
  }
  
  /**
   * Sets boolean into a column of the db row.
   *
   * @param ix 1-based index of the column to set
   * @param booleanValue the value to set
   * @throws SQLException
   */
  public void setBoolean(final int ix, final boolean booleanValue) throws SQLException
  {
    _pstmt.setBoolean(ix, booleanValue);
  }
  
  /**
   * Set the value of a column in the current row as an array of bytes.
   *
   * @param columnIndex the first column is 1, the second is 2, ...
   * @param data the byte array
   * @exception SQLException in case of a database error
   */
  public void setBytes(int columnIndex, byte[] data) throws SQLException
  {
     _pstmt.setBytes(columnIndex, data);
  }

  /**
   * Sets a parameter value in the database.
   *
   * @param i the parameter index, 1-based
   * @param parameterObject the actual parameter
   * @exception SQLException thrown on any  JDBC error
   */
  public void setObject(int i, Object parameterObject) throws SQLException
  {
    _pstmt.setObject(i, parameterObject);
  }

  /**
   * Sets a parameter to SQL NULL. Use only if you really need this.
   *
   * @param i parameterIndex, 1-based
   * @param sqlType SQL type code defined by java.sql.Types
   * @exception SQLException thrown on any  JDBC error
   */
  public void setNull(int i, int sqlType) throws SQLException
  {
    _pstmt.setNull(i, sqlType);
  }
  
  /**
   * Sets maximum number of rows returned from query.
   *
   * @param i max number of rows
   * @exception SQLException thrown on any  JDBC error
   */
  public void setMaxRows(int i) throws SQLException
  {
    _pstmt.setMaxRows(i);
  }
  
  /**
   * Set the byte[] value into the specified colum of the db row.
   *
   * @param columnIndex 1-based index of the column to set
   * @param data the data to set
   * @throws SQLException thrown on any JDBC error
   */
  final void setStmtBinary(int columnIndex, byte[] data) throws SQLException
  {
    Assert.assertion(data != null, "data != null");    
    // For database system 16 binary data is written as a Base64 string, so readers of that column
    // must decode it; all others receive raw bytes.
    if (_dbSystem == DbSystem.DBSYSTEM_INFORMIX9)
    {
      //this database system gets the byte[] as Base64 encoded string
      setString(columnIndex, Base64.encode(data));
    }
    else
    {
      setBytes(columnIndex, data);          
    }
  }
  
  /**
   * Transform the content of the OID to byte[]
   * and set this value into the specified colum of the db row.
   *
   * @param columnIndex 1-based index of the column to set
   * @param oid the OID of the row to set
   * @throws SQLException thrown on any JDBC error
   */
  final void setStmtBinary(int columnIndex, OID oid) throws SQLException
  {
    // The OID form delegates to the byte[] form, so the same per-database encoding applies to
    // keys.
    Assert.precondition(oid != null, "oid != null");
    setStmtBinary(columnIndex, oid.toByteArray());
  }
  
  
  /**
   * Set a BLOB column, with database dependent settings.
   *
   * @param columnIndex parameter index, first column is 1
   * @param data BLOB as byte []
   * @param columnSize size of the database column
   * @exception SQLException in case of a database error
   */
  final void setStmtBlob(final int columnIndex, final byte[] data, final long columnSize) throws SQLException
  {
    //get the BlobSetMethod of the database system
    short blobSetMethod = _dbCtx.getDbSystem().getBlobSetMethod();

    // The branch depends on the database's configured BLOB set method, not on the data, so the
    // same bytes may be bound differently on each system.
    if (blobSetMethod == 2)
    {
      _pstmt.setObject(columnIndex, data, Types.BLOB);
    }
    else if (blobSetMethod == 1)
    {
      _pstmt.setBytes(columnIndex, data);
    }
    else if (blobSetMethod == 3)
    {
      // The stream length is the exact array length, so the whole array is sent.
      _pstmt.setBinaryStream(columnIndex, new ByteArrayInputStream(data), data.length);
    }
    else if (blobSetMethod == 4)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "setStmtBlob(): data-length= " + data.length);
      
      // Payloads up to 1000 bytes inclusive are streamed directly; longer ones take the empty_lob
      // path below.
      if (data.length <= 1000)
      {
        _pstmt.setBinaryStream(columnIndex, new ByteArrayInputStream(data), data.length);
      }
      else
      {      
        //binary data with length more than 1000 bytes:
        //use empty_lob  - dynamic class loading necessary  
        try {
          final int colInd = columnIndex;
          AccessController.doPrivileged(
              new PrivilegedExceptionAction()
              {
                  public Object run() throws Exception
                  {
                    // The driver class is loaded by reflection through the thread context class
                    // loader, so no compile-time dependency on it exists; if it is missing, the
                    // ClassNotFoundException is wrapped in a TomException.
                    Class<?> oracleBlobClass = Class.forName("oracle.sql.BLOB", true,
                        Thread.currentThread().getContextClassLoader());
                    Method empty_lob = oracleBlobClass.getMethod("empty_lob", (Class[]) null);
                    // Only an empty BLOB is bound here; the data itself is not written to the
                    // parameter by this method, so the caller must fill the LOB afterwards.
                    _pstmt.setBlob(colInd, (Blob)empty_lob.invoke(null, (Object[]) null));
                    if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Insert empty BLOB");
                    return null;
                  }
              });        
        } catch (PrivilegedActionException p) {
          FFDCFilter.processException(p,"com.ibm.bpe.database.TomPreparedStatement.setStmtBlob", "498",
              TomPreparedStatement.class);
          Throwable t = p.getCause();                           
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
          if (t instanceof SQLException)
            throw (SQLException)t;
          throw new TomException(t);
        }
      }
    }
    else if (blobSetMethod == 5)
    {
      // Columns smaller than 32673 bytes take setBytes; 32673 and above are bound as a typed BLOB
      // object.
      if (columnSize < 32673)
      {
        _pstmt.setBytes(columnIndex, data);
      }
      else 
      {
        // larger columns are set as object
        _pstmt.setObject(columnIndex, data, Types.BLOB); 
      }
    }
    else
    {
      // Any set method outside 1 to 5 is treated as an unsupported system and fails the assertion.
      Assert.assertion(false, "Unsupported DB system");
    }
  }

  /**
   * Set a CLOB column, with database dependent settings.
   *
   * @param columnIndex parameter index, first column is 1
   * @param data String object
   * @param columnSize size of the database column
   * @exception SQLException in case of a database error
   */
  final void setStmtClob(final int columnIndex, final String data, final long columnSize) throws SQLException
  {
    //get the ClobSetMethod of the database system
    short clobSetMethod = _dbCtx.getDbSystem().getClobSetMethod();

    // Mirrors setStmtBlob: the configured CLOB set method picks the binding, with the same 1000
    // and 32673 thresholds, counted in characters here.
    if (clobSetMethod == 2)
    {
      _pstmt.setObject(columnIndex, data, Types.CLOB );
    }
    else if (clobSetMethod == 1)
    {
      _pstmt.setString(columnIndex, data);
    }
    else if (clobSetMethod == 3)
    {
      _pstmt.setCharacterStream(columnIndex, new StringReader(data), data.length());
    }
    else if (clobSetMethod == 4)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "setStmtClob(): data-length= " + data.length());

      // Strings up to 1000 chars inclusive are streamed; longer ones get an empty CLOB that the
      // caller must fill.
      if (data.length() <= 1000)
      {
        _pstmt.setCharacterStream(columnIndex, new StringReader(data), data.length());
      }
      else 
      {
        //clob data with length more than 1000 chars:
        //use empty_lob  - dynamic class loading necessary  
        try {
          final int colInd = columnIndex;
          // The statement is copied to a final local so the anonymous action can reference it.
          final PreparedStatement prepStmt = _pstmt;
          AccessController.doPrivileged(
              new PrivilegedExceptionAction()
              {
                  public Object run() throws Exception
                  {
                    Class<?> oracleClobClass = Class.forName("oracle.sql.CLOB", true,
                        Thread.currentThread().getContextClassLoader());
                    Method empty_lob = oracleClobClass.getMethod("empty_lob", (Class[]) null);
                    prepStmt.setClob(colInd, (Clob)empty_lob.invoke(null, (Object[]) null));
                    if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Insert empty CLOB");
                    return null;
                  }
              });        
        } catch (PrivilegedActionException p) {
          // The FFDC tag names setStmtBlob although this is the CLOB path; keep that in mind when
          // searching logs.
          FFDCFilter.processException(p,"com.ibm.bpe.database.TomPreparedStatement.setStmtBlob", "594",
              TomPreparedStatement.class);
          Throwable t = p.getCause();                           
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
          if (t instanceof SQLException)
            throw (SQLException)t;
          throw new TomException(t);
        }
      }
    }
    else if (clobSetMethod == 5)
    {
      if (columnSize < 32673)
      {
        _pstmt.setString(columnIndex, data);
      } 
      else 
      {
        // larger columns are set as object
        _pstmt.setObject(columnIndex, data, Types.CLOB); 
      }
    }
    else
    {
      Assert.assertion(false, "Unsupported DB system");
    }
  }

  /**
   * Set the primary key values at the statement
   * @param pk the primary key
   * @param ixbase the first column index for setting the primary key column
   * @throws SQLException
   */
  final void setPrimaryKeyValues(TomObjectPkBase pk, int ixbase) throws SQLException
  {
    Object values[] = pk.getAllMembers();
    short types[] = pk.getAllTypes();
    // A null member array yields zero iterations, so no parameters are set; otherwise the types
    // array must be at least as long as the values.
    int pkCols = values != null ? values.length : 0;
    
    int ix = 0;
    for (int j = 0; j < pkCols; j++)
    {
      // Key columns occupy consecutive indices starting at ixbase, e.g. base 3 with two key parts
      // binds indices 3 and 4.
      ix = ixbase + j;
      switch (types[j])
      {
        case 1 :
          setString(ix, (String) values[j]);
          break;
        case 8 :
          setInt(ix, ((Integer) values[j]).intValue());
          break;
        case 16 :
          // Short key parts are widened and bound with setInt.
          setInt(ix, ((Short) values[j]).shortValue());
          break;
        case 2 :
          // Id keys go through setStmtBinary so the database-specific Base64 rule applies.
          setStmtBinary(ix, ((BaseId) values[j]).toByteArray());
          break;
        case 256 :
          setBoolean(ix, ((Boolean) values[j]).booleanValue());
          break;
        case 128 :
          // Timestamps are bound with the database's UTC calendar so the stored value does not
          // depend on the JVM time zone.
          setTimestamp(ix, ((UTCDate) values[j]).getTimestamp(), DbAccBase.getUTCCalendar(_dbSystem));
          break;
        default :
            // The condition passed is true, so this assertion never fires and an unknown type is
            // skipped without binding its parameter.
            Assert.assertion(true, "Unknown column type in primary key found for column: " + 
                pk.getColumnNames()[j]);
      }
    }
  }
  
  /**
   * Returns the sql statement
   * @return the sql statement
   */
  @Override
  public String toString() {
    return _statement;
  }
}
