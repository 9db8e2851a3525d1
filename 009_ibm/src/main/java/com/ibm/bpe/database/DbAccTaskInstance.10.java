package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Database access for task instances: deletes by containment context and top task instance,
 * primary key lookup and creation of a task instance object from the database.
 */
class DbAccTaskInstance implements DbEntityAccessInterface
{
  // SQL statement array
  private final static SQLStatement _statements[] = new SQLStatement[33];

  /**
   * Deletes the TaskInstance objects with the given containment context ID from the database.
   *
   * @param  tom                   the tom providing connection and schema
   * @param  containmentContextID  the containment context ID
   * @return number of deleted objects
   * @exception  SQLException  any database exeption
   */
  static final int deleteDbByContainmentContextID ( Tom tom, OID containmentContextID) throws SQLException
  {
    // parameter check
    Assert.precondition (tom.getConnection () !=  null, "database connection != null");

    // get the dbSystem
    short dbSystem = tom.getDbSystem().getDbSystem();

    // get the dbMainSchema
    String dbMainSchema = tom.getDatabaseSchemaPrefix();

    String delete;
    SQLStatement statement = null;
    // Slot 31 of the shared statement cache belongs to this delete only; reusing an index would
    // hand one method the other's SQL.
    int i = 31;
    statement = _statements[i];
    // The cached SQL is reused only when both database system and schema prefix still match,
    // because both are baked into the string.
    if ( statement != null && statement.check(dbSystem, dbMainSchema))
    {
      delete= statement.getStatement();
    }
    else
    {
      StringBuilder deleteStmt = new StringBuilder();
      // Under database system 4 the key column is named CONTAINMENT_CTX_ID; every other branch
      // uses CONTAINMENT_CONTEXT_ID.
      if (dbSystem == 4)
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WHERE (CONTAINMENT_CTX_ID = ?) ");
      }
      else if (dbSystem == 14)
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        // ROWLOCK is a table hint requesting row-level locks for this delete under database system
        // 14.
        deleteStmt.append("  WITH (ROWLOCK)" );
        deleteStmt.append(" WHERE (CONTAINMENT_CONTEXT_ID = ?) ");
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        // Oracle receives the binary ID as a hex string, so HEXTORAW converts it back for
        // comparison with the raw column.
        deleteStmt.append("  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ");
      }
      else
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WHERE (CONTAINMENT_CONTEXT_ID = ?) ");
      }
      delete = deleteStmt.toString();
      // The new entry replaces any stale one, so a change of schema or database system rebuilds
      // the statement once and caches it again.
      _statements[i] = new SQLStatement(delete, dbSystem, dbMainSchema);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, delete);
    }

    // get the prepared statement
    PreparedStatement preparedStmt = tom.getConnection ().prepareStatement ( delete);

    // set containment context ID
    Assert.assertion ( containmentContextID != null, "containmentContextID != null");
    // The ID is bound as bytes; setStmtBinary takes the database system so the binding can match
    // the HEXTORAW form on Oracle.
    DbAccBase.setStmtBinary ( dbSystem, preparedStmt, 1, containmentContextID.toByteArray ());
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 1 = ").append(containmentContextID).toString());
    }

    // perform delete operation
    int cntDeleted = preparedStmt.executeUpdate ();

    // close statement
    preparedStmt.close ();

    // if something was deleted => uncommitted updates
    if (cntDeleted > 0)
    {
      // The tom is told only when rows were actually removed; deleting nothing leaves it free of
      // pending updates.
      tom.notifyUncommittedUpdates ();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, (new Integer(cntDeleted)).toString());
    }
    return  cntDeleted;
  } // deleteDbByContainmentContextID ( )

  /**
   * Deletes the TaskInstance objects with the given top task instance ID from the database.
   *
   * @param  tom               the tom providing connection and schema
   * @param  topTKIID          the top task instance ID
   * @return number of deleted objects
   * @exception  SQLException  any database exeption
   */
  static final int deleteDbByTopTKIID ( Tom tom, TKIID topTKIID) throws SQLException
  {
    // parameter check
    Assert.precondition ( tom.getConnection () != null, "database connection != null");

    // get the dbSystem
    short dbSystem = tom.getDbSystem().getDbSystem();

    // get the dbMainSchema
    String dbMainSchema = tom.getDatabaseSchemaPrefix();

    // reuse the cached statement if it still matches database system and schema
    String delete;
    SQLStatement statement = null;
    // Slot 32 is this method's own cache entry, distinct from slot 31 used by the containment
    // context delete.
    int i = 32;
    statement = _statements[i];
    if ( statement != null && statement.check(dbSystem, dbMainSchema))
    {
      delete = statement.getStatement();
    }
    else
    {
      StringBuilder deleteStmt = new StringBuilder();
      // Unlike the containment context delete, all branches here use the same column name
      // TOP_TKIID.
      if (dbSystem == 4)
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WHERE (TOP_TKIID = ?) ");
      }
      else if (dbSystem == 14)
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WITH (ROWLOCK)" );
        deleteStmt.append(" WHERE (TOP_TKIID = ?) ");
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WHERE (TOP_TKIID = HEXTORAW(?)) ");
      }
      else
      {
        deleteStmt.append("DELETE FROM ");
        deleteStmt.append(dbMainSchema);
        deleteStmt.append("TASK_INSTANCE_T");
        deleteStmt.append("  WHERE (TOP_TKIID = ?) ");
      }
      delete = deleteStmt.toString();
      _statements[i] = new SQLStatement(delete, dbSystem, dbMainSchema);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, delete);
    }

    // get the prepared statement
    PreparedStatement preparedStmt = tom.getConnection ().prepareStatement ( delete);

    // set top task instance ID
    DbAccBase.setStmtBinary ( dbSystem, preparedStmt, 1, topTKIID.toByteArray ());
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 1 = ").append(topTKIID).toString());
    }

    // perform delete operation
    int cntDeleted = preparedStmt.executeUpdate ();

    // close statement
    preparedStmt.close ();

    // if something was deleted => uncommitted updates
    if (cntDeleted > 0)
    {
      // Only a positive count marks uncommitted updates; a count of zero leaves the tom unchanged.
      tom.notifyUncommittedUpdates ();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, (new Integer(cntDeleted)).toString());
    }
    return  cntDeleted;
  } // deleteDbByTopTKIID ( )

  /**
   * Returns the SQL statement that selects the primary keys of all task instances.
   *
   * @param  dbSystem          the database system
   * @param  dbMainSchema      the database schema prefix
   * @return the SQL statement. Wildcard "?" are not included.
   */
  @Override
  public final String getSelectPKStmt ( short dbSystem, String dbMainSchema)
  {
    String selectPKStmt =
      "SELECT TKIID FROM " + dbMainSchema + "TASK_INSTANCE_T ORDER BY TKIID";

    // Both branches build the same text, so the result does not depend on dbSystem.
    if ( dbSystem == 4)
    {
      selectPKStmt =
        "SELECT TKIID FROM " + dbMainSchema + "TASK_INSTANCE_T ORDER BY TKIID";
    }
    return  selectPKStmt;
  } // getSelectPKStmt( )

  /**
   * Collects the primary keys from the ResultSet and returns them as a List of
   * primary key objects.
   *
   * @param  dbSystem            database system
   * @param  resultSetPKs        the result set
   * @return a list of primary keys
   * @exception  SQLException    any database exeption
   */
  @Override
  public final List getPrimaryKeys ( short dbSystem, ResultSet resultSetPKs) throws SQLException
  {
    ArrayList primaryKeys = new ArrayList ();
    TaskInstancePrimKey pk = null;
    // An empty result set yields an empty list, never null.
    while (resultSetPKs.next ())
    {
      pk = new TaskInstancePrimKey ();
      // getBaseId converts column 1 according to the database system; the result is cast to TKIID,
      // so the column must hold task instance IDs.
      pk._idTKIID =
        (TKIID) DbAccBase.getBaseId ( resultSetPKs, 1, dbSystem);
      primaryKeys.add ( pk);
    } // while ( resultSetPKs.next ())

    return  primaryKeys;
  } // getPrimaryKeys ( )

  /**
   * Creates a TaskInstance object for the given primary key and loads its values from the database.
   *
   * @param  context           database context
   * @param  pk                the primary key
   * @return the loaded object
   * @exception  SQLException  any database exeption
   */
  @Override
  public final TomObjectBase newTomObjectBase ( DatabaseContext context, TomObjectPkBase pk) throws SQLException
  {
    /* initialize object */
    TaskInstance obj = new TaskInstance ( (TaskInstancePrimKey) pk, false, true);

    /* Select the values from database */
    select ( context, obj._pk, obj, false);

    return  obj;
  } // newTomObjectBase ( )



} // class DbAccTaskInstance
