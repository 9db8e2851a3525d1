package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TMTID;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database access for the TTaskMessageDefinition business object.
 */
class DbAccTTaskMessageDefinition implements
                                 DbEntityAccessInterface<TTaskMessageDefinitionPrimKey> {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Load a Task Template Message Definition from a result set.
   * @param resultSet result set to read from
   * @return true if the object was found in the result set, false otherwise
   * @throws java.sql.SQLException
   */
  private static final boolean resultToMember(
                                              DbSystem dbSystem,
                                              ResultSet resultSet,
                                              TTaskMessageDefinition o)
                                                                       throws SQLException
  {
    // Only one row is read, so the caller decides whether further rows matter. In fetch(), each
    // call moves the shared cursor forward by one row.
    boolean bFound = resultSet.next();

    if (bFound) {
      // read TMTID and convert into TMTID object
      byte[] tmtidBytes = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      o._pk._idTMTID = (TMTID) BaseId.newId(tmtidBytes);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            String.valueOf(o._pk._idTMTID));
      }

      // read TKTID and convert into TKTID object
      byte[] tktidBytes = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      // wasNull() is checked after the binary read because the helper's result for a NULL column
      // is not relied on alone. Either signal leaves _idTKTID null.
      if(tktidBytes != null && !(resultSet.wasNull()))
      {
       o._idTKTID = (TKTID) BaseId.newId(tktidBytes);
      } else {
        o._idTKTID = null;
      }

      // read containment context id (OID)
      byte[] containmentContextIdBytes = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      // Unlike TKTID, this column is converted without a null check. The code therefore assumes
      // the containment context id is always present.
      o._idContainmentContextID = (OID) BaseId.newId(containmentContextIdBytes);

      // read task message definition kind
      o._enKind = resultSet.getInt(4);

      // read task message definition fault name
      o._strFaultName = resultSet.getString(5);
      // This repeats the null normalization from getString so that a NULL column always becomes
      // null.
      if (resultSet.wasNull()) {
        o._strFaultName = null;
      }

      // read message type name space
      o._strMessageTypeNS = resultSet.getString(6);

      // read message type name
      o._strMessageTypeName = resultSet.getString(7);

      // read message definition blob, if any
      o._objMessageDefinitionByArr = DbAccBase.readResultBlob(
        dbSystem, resultSet, 8, 3993600L);

      // the serialized object is stored in the member 'byte[]'.
      o._objMessageDefinition = null;
     }

    return bFound;
  }
  
  /**
   * Write a Task Template Message Definition into a JDBC statement.
   * @param pstmt statement to write to
   * @throws java.sql.SQLException
   */
  private static final void memberToStatement(
                                              DbSystem dbSystem,
                                              TTaskMessageDefinition t,
                                              TomPreparedStatement pstmt)
                                                                         throws
                                                                         SQLException
  {
    // TMTID
    pstmt.setStmtBinary(1, t._pk._idTMTID.toByteArray());

    // TKTID
    if (t._idTKTID == null) {
      // A null TKTID is bound as a typed binary NULL of length 16, because some drivers reject an
      // untyped null. resultToMember reads that NULL back as a null _idTKTID.
      pstmt.setNull(2, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(),
        Types.CHAR, 16L));
    } else {
      pstmt.setStmtBinary(2, t._idTKTID.toByteArray());
    }

    // containment context id
    pstmt.setStmtBinary(3, t._idContainmentContextID.toByteArray());

    // task message definition kind
    pstmt.setInt(4, t._enKind);
    
    // task message definition fault name
    if(t._strFaultName == null){
      // A null fault name is bound as VARCHAR NULL. resultToMember maps the NULL back to null, so
      // the value round-trips.
      pstmt.setNull(5, Types.VARCHAR);
    }
    else {
      pstmt.setString(5, t._strFaultName);
    }

    // message type name space
    pstmt.setString(6, t._strMessageTypeNS);

    // message type name
    pstmt.setString(7, t._strMessageTypeName);

    // add message definition blob parameter
    // messageDefinition -> blob
    t._objMessageDefinitionByArr =
      TomObjectBase.serializedObject(t._objMessageDefinition,
        t._objMessageDefinitionByArr, true);
    // A null array binds as SQL NULL, using the database's BLOB type for the 3993600-byte column.
    // This size matches the limit used when reading in resultToMember.
    if (t._objMessageDefinitionByArr == null) {
      pstmt.setNull(8,
        DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    } else {
      pstmt.setStmtBlob(8, t._objMessageDefinitionByArr, 3993600L);
    }
  }

  /**
   * For Oracle, streams the message definition blob into the row if it is
   * larger than 1000 bytes.
   * @param dbCtx database context to use
   * @param t message definition to write the LOB for
   * @throws SQLException
   */
  static final void updateLobs4Oracle(
                                      DatabaseContext dbCtx, TTaskMessageDefinition t)
                                                                                      throws
                                                                                      SQLException
  {
    // check preconditions
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    /** get Oracle lock for LOBs */
    // only data longer than 1000 bytes is streamed into the LOB
    if (t._objMessageDefinitionByArr != null
      && t._objMessageDefinitionByArr.length > 1000) {

      String strStmt = null;

      // This SQL statement locks the target row and returns a
      // reference to its LOB.
      // ---------------------------------------------------

      {
        int index = 0;
        // Each statement kind has a fixed slot in _statements (0 through 9). A slot is reused only
        // when check() matches both the system and the schema prefix; otherwise it is rebuilt and
        // overwritten.
        SQLStatement sqlStmt = _statements[index];

        // The cache check uses the fixed code 19, not the context's database system. This is the
        // only statement in the class that is built from Oracle SQL alone, since it uses HEXTORAW
        // and FOR UPDATE.
        if (sqlStmt != null
          && sqlStmt.check((short) 19,
            databaseSchemaPrefix)) {
          strStmt = sqlStmt.getStatement();
        } else {
          StringBuilder sb = new StringBuilder("SELECT MESSAGE_DEFINITION FROM ");
          sb.append(databaseSchemaPrefix);
          sb.append("TTASK_MESSAGE_DEFINITION_T ");
          sb.append("WHERE (TMTID = HEXTORAW(?))");
          // FOR UPDATE locks the row so the LOB reference it returns can be written. The row must
          // already exist, so this method runs after the insert. If no row matches, nothing is
          // written and no error is raised.
          sb.append(" FOR UPDATE");
          strStmt = sb.toString();
          _statements[index] =
            new SQLStatement(strStmt,
              (short) 19, databaseSchemaPrefix);
        }
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        // Statement
        pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        // Set parameters
        // update
        pstmt.setBytes(1, t._pk._idTMTID.toByteArray());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "set 1 = " + String.valueOf(t._pk._idTMTID));
        }

        rset = pstmt.executeQuery();
        // ---------------------------------------------------
        // End of the locking SQL statement.

        // The reference to the LOB data can now be used to write data
        // to the LOB. LOB APIs generally differ between JDBC drivers.
        // ---------------------------------------------------

        if (rset.next()) {

          try {
            // get LOB, serialize Java object
            final Blob blob = rset.getBlob(1);
            // The bytes are serialized again here from the in-memory object, so this call must see
            // the same object that memberToStatement wrote. Only the array taken after this call
            // is streamed into the LOB.
            t._objMessageDefinitionByArr =
              TomObjectBase.serializedObject(t._objMessageDefinition,
                t._objMessageDefinitionByArr, true);
            final byte[] objByteArr = t._objMessageDefinitionByArr;
            // The driver's Blob methods are called via reflection
            // inside a privileged block.

            AccessController.doPrivileged(

            new PrivilegedExceptionAction<Object>() {
              @SuppressWarnings( {"cast","unchecked"})
              public Object run() throws Exception {

                // getBinaryOutputStream and getChunkSize are not part of java.sql.Blob, so they
                // are looked up on the driver's own class at run time. A driver whose Blob lacks
                // them fails here with NoSuchMethodException, which reaches the caller wrapped in
                // TomSQLException.
                final Class<? extends Blob> blobClass = (Class<? extends Blob>)blob.getClass();
                final Method getBinaryOutputStream =
                  blobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                final Method getChunkSize =
                  blobClass.getMethod("getChunkSize", (Class[]) null);

                // Write Binary Data to the Blob, using
                // getBinaryOutputStream and getChunkSize
                // which can be called only via reflection.
                final OutputStream out =
                  (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                final int chunk =
                  ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
                // Writes the array in driver-sized chunks; the last pass writes only the
                // remainder. Example: 2500 bytes with chunk 1024 gives writes of 1024, 1024 and
                // 452 bytes. A chunk of zero or less would make this loop never end.
                for (int i = 0, numBytes = objByteArr.length; i < numBytes; i += chunk) {
                  if (i + chunk < numBytes)
                    out.write(objByteArr, i, chunk);
                  else
                    out.write(objByteArr, i, numBytes - i);
                }
                out.close();
                return null;
              }
            }

            );
          } catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            }
            throw new TomSQLException(pae.getException());
          }
        }
      } finally {
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Create a Tom statement suitable for inserting an Task Template Message Definition.
   * @param dbCtx database context to use
   * @return prepared statement
   * @throws java.sql.SQLException
   */
  static final TomPreparedStatement newInsertStatement(
                                                       DatabaseContext dbCtx)
                                                                             throws
                                                                             SQLException
  {
    // check preconditions
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get SQL statement
    String strStmt = null;

    // write SQL statement
    // -------------------
    {
      int index = 1;
      SQLStatement sqlStmt = _statements[index];

      if (sqlStmt != null
        && sqlStmt.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
        strStmt = sqlStmt.getStatement();
      } else {
        StringBuilder sbStmt = new StringBuilder();
        // System 4 uses the shortened table name TTASK_MSG_DEF_T and the column
        // CONTAINMENT_CTX_ID. Every statement in this class branches the same way, so a schema
        // change must be made in every branch.
        if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
          sbStmt.append("INSERT INTO ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MSG_DEF_T (");
          sbStmt.append("TMTID, TKTID, CONTAINMENT_CTX_ID, KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ) VALUES ( ");
          sbStmt.append("?, ?, ?, ?, ?, ?, ?, ?)");
        }
        else
        {
          sbStmt.append("INSERT INTO ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T (");
          sbStmt.append("TMTID, TKTID, CONTAINMENT_CONTEXT_ID, KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ) VALUES ( ");
          sbStmt.append("?, ?, ?, ?, ?, ?, ?, ?)");
        }
        strStmt = sbStmt.toString();
        _statements[index] =
          new SQLStatement(strStmt, dbSystem.getDbSystem(),
            databaseSchemaPrefix);
      }
    } // -------------------

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // creates statement
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  
  /**
   * Write an Task Template Message Definition into a JDBC statement.
   * @param pstmt statement to write to
   * @param t instance to write from
   * @throws java.sql.SQLException
   */
  static final void setParametersForInsertStmt(
                                                       DatabaseContext dbCtx,
                                                       TTaskMessageDefinition t,
                                                       TomPreparedStatement pstmt)
                                                                          throws
                                                                          SQLException
  {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
        t.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  /**
   * Delete a Task Template Message Definition by its key.
   * @param dbCtx database context to use
   * @param pk PK (TMTID) of the message definition (input argument)
   * @return number of updates
   * @throws java.sql.SQLException
   */
  static final int delete(
                          DatabaseContext dbCtx, TTaskMessageDefinitionPrimKey pk)
                                                                                 throws
                                                                                 SQLException
  {
    // check preconditions
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get SQL statement
    String strStmt = null;

    // write SQL statement
    // -------------------
    {
      int index = 2;
      SQLStatement sqlStmt = _statements[index];
      if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = sqlStmt.getStatement();
      } else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "TTASK_MSG_DEF_T "
              + "WHERE (TMTID = ?)";
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix
              + "TTASK_MESSAGE_DEFINITION_T WITH (ROWLOCK) "
              + "WHERE (TMTID = ?)";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix
              + "TTASK_MESSAGE_DEFINITION_T "
              + "WHERE (TMTID = HEXTORAW(?))";
        } else {
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix
              + "TTASK_MESSAGE_DEFINITION_T " + "WHERE (TMTID = ?)";
        }
        _statements[index] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    } // -------------------

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    // creates statement
    TomPreparedStatement pstmt =
      TomPreparedStatement.prepare(dbCtx, strStmt);

    // Set parameters
    // update by primary key
    pstmt.setStmtBinary(1, pk._idTMTID.toByteArray());

    // The result is the number of deleted rows. Zero means no row had this key, and the method
    // does not raise an error for it.
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Fetch a message definition from a resultSet that has previously been 
   * opened by the caller using one of the open statements below.
   * @param resource resource holding the result set to read from
   * @param tomObject the resulting task template message definition
   * @return true if a message definition was contained in the result
   * @throws SQLException
   */
  static final boolean fetch(
                             DbSystem dbSystem, 
                             JdbcResource resource,
                             TTaskMessageDefinition tomObject) throws SQLException
  {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Select task template message definition instance by key.
   *
   * @param dbCtx
   * @param pk PK of Task Template Message Definition
   * @param t instance to read into
   * @return whether data was written to instance
   * @throws java.sql.SQLException
   */
  static final boolean select(
                              DatabaseContext dbCtx, TTaskMessageDefinitionPrimKey pk, TTaskMessageDefinition t) 
                              throws SQLException
  {
    return select(dbCtx, pk, t, false);
  }

  /**
   * Select task template message definition instance by key.
   *
   * @param dbCtx
   * @param pk PK of Task Template Message Definition
   * @param t instance to read into
   * @param readUncommitted If true read uncommitted data also.
   * @return whether data was written to instance
   * @throws java.sql.SQLException
   */
  static final boolean select(
                              DatabaseContext dbCtx, TTaskMessageDefinitionPrimKey pk, TTaskMessageDefinition t,
                              boolean readUncommitted)
                                                                                                                  throws
                                                                                                                  SQLException
  {
    // check preconditions
    Assert.precondition(dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get SQL statement
    String strStmt = null;

    // write SQL statement
    // -------------------
    {
      int index = 3;
      SQLStatement sqlStmt = _statements[index];
      if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = sqlStmt.getStatement();
      } else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt =
            "SELECT TMTID, TKTID, CONTAINMENT_CTX_ID, KIND, " +
            		    "FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION "
              + "FROM " + databaseSchemaPrefix
              + "TTASK_MSG_DEF_T WHERE (TMTID = ?)";
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt =
            "SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, KIND, " +
          	"FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION "
              + "FROM " + databaseSchemaPrefix
              + "TTASK_MESSAGE_DEFINITION_T WITH (ROWLOCK) "
              + "WHERE (TMTID = ?)";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt =
            "SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, KIND, " +
          	"FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION "
              + "FROM " + databaseSchemaPrefix 
              + "TTASK_MESSAGE_DEFINITION_T WHERE (TMTID = HEXTORAW(?))";
        } else {
          strStmt =
            "SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, KIND, " +
        	"FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, MESSAGE_DEFINITION "
              + "FROM " + databaseSchemaPrefix + "TTASK_MESSAGE_DEFINITION_T "
              + "WHERE (TMTID = ?)";
        }
        _statements[index] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    } // -------------------

    // The uncommitted-read clause is added after caching and only for DB2. The cached text
    // therefore never contains WITH UR, and other systems ignore the flag.
    if (readUncommitted) {
      if (dbCtx.getDbSystem().isDb2()) {
        strStmt += " WITH UR";
      }
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    boolean bResultFound;
    try {
      // creates statement
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // Set parameters
      // read by primary key
      pstmt.setStmtBinary(1, pk._idTMTID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 1 = " + String.valueOf(pk._idTMTID));
      }

      resultSet = pstmt.executeQuery(); 
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
      
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

  /**
   * Open a statement and result set for fetching all Message Definition for a 
   * Task Template (TKTID).
   * @param dbCtx database context to use
   * @param TKTID targeting Task Template (input argument)
   * @return opened resultSet
   * @throws SQLException
   */
  static final JdbcResource openFetchByTKTID(
                                        DatabaseContext dbCtx, TKTID TKTID)
                                                                       throws
                                                                       SQLException
  {
    // check preconditions
    Assert.precondition(dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get SQL statement
    String strStmt = null;

    // write SQL statement
    // -------------------
    {
      int index = 4;
      SQLStatement sqlStmt = _statements[index];
      if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = sqlStmt.getStatement();
      } else {
        StringBuilder sbStmt = new StringBuilder();

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CTX_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          // on this system the table and column names are shortened
          sbStmt.append("TTASK_MSG_DEF_T "); 
          sbStmt.append("WHERE (TKTID = ?) ");
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append(" WITH (ROWLOCK) ");
          sbStmt.append("WHERE (TKTID = ?) ");
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append("WHERE (TKTID = HEXTORAW(?)) ");
        } else {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append("WHERE (TKTID = ?) ");
        }

        strStmt = sbStmt.toString();

        _statements[index] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    } // -------------------

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // creates statement
    TomPreparedStatement pstmt =
      TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    // If binding or execution throws, resultSet stays null and the statement is closed here. On
    // success the caller owns the returned JdbcResource and must close both the statement and the
    // result set.
    try {
      // Set parameters
      // Read by TKTID
      Assert.assertion(TKTID != null,"TKTID != null");
      pstmt.setStmtBinary(1, TKTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 1 = " + String.valueOf(TKTID));
      }
      // execute query
      resultSet = pstmt.executeQuery();
    } finally {
      // make sure to close statement if RS was not assigned
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }
  
  /**
   * Open a statement and result set for fetching task template message definition(s) 
   * for one task template with a given kind, messageTypeNS, messageTypeName.
   * @param dbCtx database context to use
   * @param TKTID targeting task template (input argument)
   * @param kind kind of the message definition (input argument)
   * @return opened resultSet
   * @throws SQLException
   */
  static final JdbcResource openFetchByTKTIDKindType(
                                        DatabaseContext dbCtx, TKTID TKTID, int kind, 
                                        String messageTypeNS, String messageTypeName)
                                                                       throws
                                                                       SQLException
  {
    // check preconditions
    Assert.precondition(dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get SQL statement
    String strStmt = null;

    // write SQL statement
    // -------------------
    {
      int index = 7;
      SQLStatement sqlStmt = _statements[index];
      if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = sqlStmt.getStatement();
      } else {
        StringBuilder sbStmt = new StringBuilder();

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CTX_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          // on this system the table and column names are shortened
          sbStmt.append("TTASK_MSG_DEF_T ");
          sbStmt.append("WHERE (TKTID = ?) AND (KIND = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ");
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append(" WITH (ROWLOCK) ");          
          sbStmt.append("WHERE (TKTID = ?) AND (KIND = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ");
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append("WHERE (TKTID = HEXTORAW(?)) AND (KIND = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ");
        } else {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append("WHERE (TKTID = ?) AND (KIND = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ");
        }

        strStmt = sbStmt.toString();

        _statements[index] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    } // -------------------

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // creates statement
    TomPreparedStatement pstmt =
      TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      // Set parameters
      // Read by TKTID
      Assert.assertion(TKTID != null, "TKTID != null");
      pstmt.setStmtBinary(1, TKTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 1 = " + String.valueOf(TKTID));
      }
      pstmt.setInt(2, kind);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 2 = " + String.valueOf(kind));
      }      
      pstmt.setString(3, messageTypeNS);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 3 = " + String.valueOf(messageTypeNS));
      }
      pstmt.setString(4, messageTypeName);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 4 = " + String.valueOf(messageTypeName));
      }
      // execute query
      resultSet = pstmt.executeQuery();
    } finally {
      // make sure to close statement if RS was not assigned
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }
  
  /**
   * Open a statement and result set for fetching task message definition for 
   * one task template with a given messageTypeNS, messageTypeName.
   * @param dbCtx database context to use
   * @param TKTID targeting task template (input argument)
   * @param messageTypeNS target namespace of the imported wsdl message definition
   * @param messageTypeName full name of the wsdl message definition
   * @return opened resultSet
   * @throws SQLException
   */
  static final JdbcResource openFetchByTKTIDMessageTypeNSMessageTypeName(
                                        DatabaseContext dbCtx, TKTID TKTID, String messageTypeNS, String messageTypeName)
                                                                       throws
                                                                       SQLException
  {
    // check preconditions
    Assert.precondition(dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get SQL statement
    String strStmt = null;

    // write SQL statement
    // -------------------
    {
      int index = 6;
      SQLStatement sqlStmt = _statements[index];
      if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = sqlStmt.getStatement();
      } else {
        StringBuilder sbStmt = new StringBuilder();

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CTX_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          // on this system the table and column names are shortened
          sbStmt.append("TTASK_MSG_DEF_T ");
          sbStmt.append("WHERE (TKTID = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ");
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append(" WITH (ROWLOCK) ");  
          sbStmt.append("WHERE (TKTID = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ");
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append("WHERE (TKTID = HEXTORAW(?)) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ");
        } else {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append("WHERE (TKTID = ?) AND (MESSAGE_TYPE_NS = ?) AND (MESSAGE_TYPE_NAME = ?) ");
        }

        strStmt = sbStmt.toString();

        _statements[index] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    } // -------------------

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // creates statement
    TomPreparedStatement pstmt =
            TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      // Set parameters
      // Read by TKTID
      Assert.assertion(TKTID != null, "TKTID != null");
      pstmt.setStmtBinary(1, TKTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 1 = " + String.valueOf(TKTID));
      }
      pstmt.setString(2, messageTypeNS);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "set 2 = " + String.valueOf(messageTypeNS));
      }
      pstmt.setString(3, messageTypeName);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 3 = " + String.valueOf(messageTypeName));
      }
      // execute query
      resultSet = pstmt.executeQuery();
    } finally {
      // make sure to close statement if RS was not assigned
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }
  
  /**
   * Open a statement and result set for fetching task message definition for 
   * one task template with a given kind.
   * @param dbCtx database context to use
   * @param TKTID targeting task template (input argument)
   * @param kind kind of the message definition (input argument)
   * @return opened resultSet
   * @throws SQLException
   */
  static final JdbcResource openFetchByTKTIDKind(
                                        DatabaseContext dbCtx, TKTID TKTID, int kind)
                                                                       throws
                                                                       SQLException
  {
    // check preconditions
    Assert.precondition(dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get SQL statement
    String strStmt = null;

    // write SQL statement
    // -------------------
    {
      int index = 5;
      SQLStatement sqlStmt = _statements[index];
      if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = sqlStmt.getStatement();
      } else {
        StringBuilder sbStmt = new StringBuilder();

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CTX_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          // on this system the table and column names are shortened
          sbStmt.append("TTASK_MSG_DEF_T ");
          sbStmt.append("WHERE (TKTID = ?) AND (KIND = ?) ");
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append(" WITH (ROWLOCK) ");  
          sbStmt.append("WHERE (TKTID = ?) AND (KIND = ?) ");
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append("WHERE (TKTID = HEXTORAW(?)) AND (KIND = ?) ");
        } else {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append("WHERE (TKTID = ?) AND (KIND = ?) ");
        }

        strStmt = sbStmt.toString();

        _statements[index] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    } // -------------------

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // creates statement
    TomPreparedStatement pstmt =
      TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      // Set parameters
      // Read by TKTID
      Assert.assertion(TKTID != null,"TKTID != null");
      pstmt.setStmtBinary(1, TKTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 1 = " + String.valueOf(TKTID));
      }
      pstmt.setInt(2, kind);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 2 = " + String.valueOf(kind));
      }
      // execute query
      resultSet = pstmt.executeQuery();
    } finally {
      // make sure to close statement if RS was not assigned
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }
  
  /**
   * Open a statement and result set for fetching fault message definition for 
   * one task template with a given kind and fault name.
   * @param dbCtx database context to use
   * @param TKTID targeting task template (input argument)
   * @param kind kind of the message definition (input argument)
   * @param faultName name of the fault (input argument)
   * @return opened resultSet
   * @throws SQLException
   */
  static final JdbcResource openFetchByTKTIDKindFaultname(
                                        DatabaseContext dbCtx, TKTID TKTID, int kind, String faultName)
                                                                       throws
                                                                       SQLException
  {
    // check preconditions
    Assert.precondition(dbCtx.getConnection() != null,
      "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get SQL statement
    String strStmt = null;

    // write SQL statement
    // -------------------
    {
      int index = 8;
      SQLStatement sqlStmt = _statements[index];
      if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = sqlStmt.getStatement();
      } else {
        StringBuilder sbStmt = new StringBuilder();

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CTX_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          // on this system the table and column names are shortened
          sbStmt.append("TTASK_MSG_DEF_T ");
          sbStmt.append("WHERE (TKTID = ?) AND (KIND = ?) AND (FAULT_NAME = ?) ");
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append(" WITH (ROWLOCK) ");
          sbStmt.append("WHERE (TKTID = ?) AND (KIND = ?) AND (FAULT_NAME = ?) ");
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append("WHERE (TKTID = HEXTORAW(?)) AND (KIND = ?) AND (FAULT_NAME = ?) ");
        } else {
          sbStmt.append("SELECT TMTID, TKTID, CONTAINMENT_CONTEXT_ID, ");
          sbStmt.append("KIND, FAULT_NAME, MESSAGE_TYPE_NS, MESSAGE_TYPE_NAME, ");
          sbStmt.append("MESSAGE_DEFINITION ");
          sbStmt.append("FROM ");
          sbStmt.append(databaseSchemaPrefix);
          sbStmt.append("TTASK_MESSAGE_DEFINITION_T ");
          sbStmt.append("WHERE (TKTID = ?) AND (KIND = ?) AND (FAULT_NAME = ?) ");
        }

        strStmt = sbStmt.toString();

        _statements[index] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    } // -------------------

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // creates statement
    TomPreparedStatement pstmt =
      TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      // Set parameters
      // Read by TKTID
      Assert.assertion(TKTID != null,"TKTID != null");
      pstmt.setStmtBinary(1, TKTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 1 = " + String.valueOf(TKTID));
      }
      pstmt.setInt(2, kind);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 2 = " + String.valueOf(kind));
      }
      // A null fault name would match no row, because FAULT_NAME = NULL is never true. For that
      // reason a null fault name is rejected before binding.
      Assert.assertion(faultName != null,"faultName != null");
      pstmt.setString(3, faultName);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "set 3 = " + String.valueOf(faultName));
      }
      // execute query
      resultSet = pstmt.executeQuery();
    } finally {
      // make sure to close statement if RS was not assigned
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }
  
  /**
   * Delete task template message definitions which belong to the same containment context (OID).
   * @param tom Tom instance to use
   * @return number of deleted rows
   * @throws SQLException
   */
  static final int deleteDbByContainmentContextID(
                                        Tom tom, OID containmentContextID)
                                                                       throws
                                                                       SQLException
  {
    // check preconditions
    Assert.precondition(tom.getConnection() != null,
      "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    // get SQL statement
    String strStmt = null;

    // write SQL statement
    // -------------------
    {
      int index = 9;
      SQLStatement sqlStmt = _statements[index];
      if (sqlStmt != null && sqlStmt.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = sqlStmt.getStatement();
      } else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix + "TTASK_MSG_DEF_T " +
            " " +
              "WHERE (CONTAINMENT_CTX_ID = ?) ";
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix
              + "TTASK_MESSAGE_DEFINITION_T " + " WITH (ROWLOCK) "
              + "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix
              + "TTASK_MESSAGE_DEFINITION_T "
              + " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
        } else {
          strStmt =
            "DELETE FROM " + databaseSchemaPrefix
              + "TTASK_MESSAGE_DEFINITION_T "
              + " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
        }
        _statements[index] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    } // -------------------

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // creates statement
    TomPreparedStatement pstmt =
      TomPreparedStatement.prepare(tom, strStmt);
    // Set parameters
    // Read by OID
    pstmt.setStmtBinary(1, containmentContextID);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "set 1 = " + String.valueOf(containmentContextID));
    } 
    // execute delete
    int rows = pstmt.executeUpdate(true);    
    // The cache-invalidation notice is recorded only when rows were actually deleted, so a
    // rollback then clears the cache.
    if (rows > 0) {
      // record in DB transaction that DB cache must be cleared if DB is rolled back
      tom.notifyUncommittedUpdates();      
    }    
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Get the statement for retrieving the primary key of a given object type. 
   * primary keys sorted
   */
  public final String getSelectPKStmt(
                                       DatabaseContext dbCtx)
  {
    return
      this.getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Read the primary keys contained in the given result set.
   * 
   */
  public final List<TTaskMessageDefinitionPrimKey> getPrimaryKeys(
                                                  DatabaseContext dbCtx, 
                                                  ResultSet resultSet) 
                                                  throws SQLException
  {
    List<TTaskMessageDefinitionPrimKey> pks = 
      new ArrayList<TTaskMessageDefinitionPrimKey>();

    TTaskMessageDefinitionPrimKey pk = null;

    while (resultSet.next()) {

      pk = new TTaskMessageDefinitionPrimKey();

      // The key is read with the system-specific helper so that each system's binary column format
      // is decoded correctly.
      pk._idTMTID = 
        (TMTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());

      pks.add(pk);
    }

    return pks;
  }

  /**
   * Loads the object with the given key from the database into a new instance;
   * returns null if it is not found.
   */
  public final TomObjectBase newTomObjectBase(
                                               DatabaseContext dbCtx, 
                                               TomObjectPkBase pk)
                                                                  throws SQLException
  {
    // A new instance is created and filled by select(). If no row is found, null is returned and
    // the unfilled instance is discarded.
    TTaskMessageDefinition tomObj = 
      new TTaskMessageDefinition((TTaskMessageDefinitionPrimKey) pk, false, true);
    if ( select(dbCtx, tomObj._pk, tomObj) ) {
      return tomObj;
    }
    return null;
  }

  /**
   * Gets the statement for retrieving the primary key of the business object depending
   * on a condition. Primary keys sorted.
   * this is kind of "select primary key from table where(condition) sort by ...".
   */
  public final String getSelectPKStmtWithCondition(
                                          DatabaseContext dbCtx, String condition)
  {
    return
      this.getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  
  public final String getSelectPKStmtWithConditionOrdered(
                                                              DatabaseContext dbCtx, 
                                                              String condition, 
                                                              boolean ordered) 
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // The condition is pasted into the SQL text as it stands, so callers must pass finished SQL. A
    // null condition drops the WHERE clause and selects every key.
    String where = (condition != null) ? " WHERE (" 
        + condition + ")" : "";
    
    String order = (ordered) ? " ORDER BY TMTID" : "";
    // The ordering clause for system 4 is identical to the default one; both sort by TMTID.
    String orderZ = (ordered) ? " ORDER BY TMTID" : "";
    
    String selectStmt = "SELECT TMTID FROM " +
          dbCtx.getDatabaseSchemaPrefix() + "TTASK_MESSAGE_DEFINITION_T" + where + order;
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT TMTID FROM " +
                     dbCtx.getDatabaseSchemaPrefix() + "TTASK_MSG_DEF_T" + where + orderZ;
    }

    return selectStmt;
  }

  /**
   * Gets the statement for deleting the business object from the database.
   */
  public final String getDeleteStmtWithCondition(
                                                 DatabaseContext dbCtx,
                                                 String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // A null condition leaves out the WHERE clause, so the statement deletes every row in the
    // table.
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    String selectStmt = "DELETE FROM " + 
          dbCtx.getDatabaseSchemaPrefix() + "TTASK_MESSAGE_DEFINITION_T" + where;
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + 
                  dbCtx.getDatabaseSchemaPrefix() + "TTASK_MSG_DEF_T" + where;
    }

    return selectStmt;
  }

  // foreign keys of this entity
  // ---------------------------
  private final static Map<String, ForeignKey> foreignKeys =
    new HashMap<String, ForeignKey>();
  /**
   * System 4 needs its own foreign-key map because the containment context column there is named
   * CONTAINMENT_CTX_ID.
   */
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 =
    new HashMap<String, ForeignKey>();
  static {

    // TaskTemplate to TTaskMessageDefinitions
    
    String[] sTaskMessageDefinitionToTaskTemplateAttrArr =
      new String[] { "TKTID" }; 
    
    ForeignKey _TaskMessageDefinitionToTaskTemplate =
      new ForeignKeyImpl(
        "TaskTemplate",
        sTaskMessageDefinitionToTaskTemplateAttrArr,
        new short[] { 2 });
    
    foreignKeys.put(
      "TaskTemplate", 
      _TaskMessageDefinitionToTaskTemplate);
    foreignKeysDB2zV7.put(
      "TaskTemplate", 
      new ForeignKeyImpl(
        "TaskTemplate",
        new String[] { "TKTID" },
        new short[] { 2 }));
    
    // ProcessTemplateB to TTaskMessageDefinitions
    
    String[] sTaskMessageDefinitionToProcessTemplateAttrArr =
      new String[] { "CONTAINMENT_CONTEXT_ID" };
    
    String[] sTaskMessageDefinitionToProcessTemplateAttrArrDB2zV7 =
      new String[] { "CONTAINMENT_CTX_ID" };
    
    ForeignKey _TaskMessageDefinitionToProcessTemplate =
      new ForeignKeyImpl(
        "ProcessTemplateB",
        sTaskMessageDefinitionToProcessTemplateAttrArr,
        new short[] { 2 });
    
    foreignKeys.put(
      "ProcessTemplateB", 
      _TaskMessageDefinitionToProcessTemplate);
    ForeignKey _TaskMessageDefinitionToProcessTemplateDB2ZV7 =
      new ForeignKeyImpl(
        "ProcessTemplateB",
        sTaskMessageDefinitionToProcessTemplateAttrArrDB2zV7,
        new short[] { 2 });
    
    foreignKeysDB2zV7.put(
      "ProcessTemplateB", 
      _TaskMessageDefinitionToProcessTemplateDB2ZV7);
    
   }

  // prepared statements for this entity
  // -----------------------------------
  private static final SQLStatement[] _statements =
    new SQLStatement[10];

  /**
   * Get foreign keys.
   * It depends on the dbSystem the foreign key mapping.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    else {
      return foreignKeys;
    }
  }

  /**
   * Method to return a foreign key to a specific foreign entity.
   * It depends on the dbSystem the foreign key mapping.
   */
  public final ForeignKey getForeignKey(
                                        DatabaseContext dbCtx, String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    } else {
      return foreignKeys.get(foreignEntity);
    }
  }

  /**
   * Delete the business object instance from the database. The given instance is
   * typed to the given primary key class.
   */
  public final int deleteByPrimaryKey(
                                      DatabaseContext dbCtx, TomObjectPkBase pk)
                                                                                throws SQLException
  {
    return DbAccTTaskMessageDefinition.delete(dbCtx, (TTaskMessageDefinitionPrimKey) pk);
  }

}
