package com.ibm.bpe.database;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Optional;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public abstract class Tom implements DatabaseContext
{
  static DbSystem _dbSystem;

  /**
   * This implements the caches for the classes with persistent attributes.
   */
  final TomCaches _instanceCaches = new TomCaches();

  /**
   * This creates a ForEachInstanceB instance, which represents the supremum of a forEach Activity.
   * @param piid of the Process Instance
   * @return the ForEachInstanceB instance
   */
  public final ForEachInstanceB newForEachInstanceB(PIID piid)
  {

    // Fails fast on a null piid, which the key and the persistence flag both need.
    Assert.assertion(piid != null, "piid != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // The new FEIID takes its persistence from the owning process instance, so a transient process
    // yields a transient forEach instance.
    ForEachInstanceBPrimKey pk = new ForEachInstanceBPrimKey(
                                                            new FEIIDimpl(piid.isPersistent(), (byte) 16));
    ForEachInstanceB fei = new ForEachInstanceB(pk, true, piid.isPersistent());

    fei.setPIID(piid);

    // Mode 1 registers the new object in the cache; it reaches the database only when the cache is
    // written out.
    _instanceCaches._forEachInstanceBCache.addOrReplace(fei, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(fei.getFEIID());
    }

    return fei;

  }
  /**
   * This returns the ForEachInstanceB object identified by feiid from the Data Base or the Cache.
   * @param feiid of the ForEachInstanceB object to get
   * @param bForUpdate if this method is called in the update path or for read
   * @return the ForEachInstanceB which is identified by ID or null
   */
  public final ForEachInstanceB getForEachInstanceB (FEIID feiid,
                                                     boolean bForUpdate)
  {
    Assert.assertion( feiid != null,"feiid != null");
    // The persistence flag of the id decides whether a database lookup is attempted when the cache
    // has no entry.
    return ForEachInstanceB.get (this, feiid, feiid.isPersistent (),
        _instanceCaches._forEachInstanceBCache, bForUpdate);

  }


  /**
   * This creates a QueryableVariableInstance instance for a process instance.
   * @param piid of the Process Instance
   * @return the QueryableVariableInstance instance
   */
  public final QueryableVariableInstance newQueryableVariableInstance(PIID piid)
  {

    Assert.assertion(piid != null, "piid != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(piid);
    }

    // The key takes its persistence from the process instance, as in newForEachInstanceB.
    QueryableVariableInstancePrimKey pk = new QueryableVariableInstancePrimKey(
      new PKIDimpl(piid.isPersistent(), (byte) 16));
    QueryableVariableInstance qvi = new QueryableVariableInstance(pk, true, piid.isPersistent());

    qvi.setPIID(piid);

    _instanceCaches._queryableVariableInstanceCache.addOrReplace(qvi, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(qvi.getPKID());
    }

    return qvi;

  }

  /**
   * This returns the QueryableVariableInstance object from the Data Base or the Cache.
   * A QueryableVariableInstance object will be returned which satisfy the PIID, CTID and PAID handed over to this method
   * @param piid PIID of the QueryableVariableInstance object to get
   * @param ctid CTID of the QueryableVariableInstance object to get
   * @param paid PAID of the QueryableVariableInstance object to get
   * @param bForUpdate if this method is called in the update path or for read
   * @return the QueryableVariableInstance which satisfies the parameters or null
   */
  public final QueryableVariableInstance getQueryableVariableInstance(PIID piid, CTID ctid, PAID paid, boolean bForUpdate)
  {
    Assert.assertion( piid != null && ctid != null && paid != null, "(piid != null) && (ctid != null) && (paid != null)");

	QueryableVariableInstance qvi = null;

	// The cache is checked first, so an instance that was created but not yet written is still
	// found.
	qvi = QueryableVariableInstance.selectCacheByPIIDCTIDPAID(_instanceCaches._queryableVariableInstanceCache,
                                                              piid, ctid, paid, bForUpdate);
	// A transient process instance is never in the database, so a cache miss returns null without
	// a query.
	if (qvi == null && piid.isPersistent())
   {
      qvi = QueryableVariableInstance.selectDbByPIIDCTIDPAID(this, piid, ctid, paid,
                                                             _instanceCaches._queryableVariableInstanceCache, bForUpdate);
    }
    return qvi;
  }

  /**
   * This returns the QueryableVariableInstance objects from the Data Base or the Cache.
   * The QueryableVariableInstance objects will be returned which satisfy the PIID and CTID handed over to this method
   * @param piid PIID of the QueryableVariableInstance object to query
   * @param ctid CTID of the QueryableVariableInstance object to query
   * @param bForUpdate if this method is called in the update path or for read
   * @return the QueryableVariableInstances which satisfy the parameters
   */
  public final List<QueryableVariableInstance> getQueryableVariableInstances(PIID piid, CTID ctid, boolean bForUpdate)
  {
    // No null check here: a null piid throws NullPointerException. For persistent instances the
    // database rows are loaded into the cache first. The cache query then returns stored rows and
    // rows that are still uncommitted.
    if (piid.isPersistent())
    {
      // loads the matching entries from the database into the cache
      QueryableVariableInstance.selectDbByPIIDCTID(this, piid, ctid,
                                                   _instanceCaches._queryableVariableInstanceCache, bForUpdate);
    }

    List<QueryableVariableInstance> qVIList = QueryableVariableInstance.selectCacheByPIIDCTID(_instanceCaches._queryableVariableInstanceCache,
                                                              piid, ctid, bForUpdate);

    return qVIList;

  }

  public final void synchronizeByIdentifier(String identifier) throws SQLException
  {
    synchronizeById(identifier, this);
  }

  /**
   * Serializes callers on an identifier. The SYNC_T table is used when it exists, and a staff
   * query instance row lock is the fallback.
   */
  final void synchronizeByIdentifierWithStaffLock(String identifier) throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(identifier);
    }


    if (DbHelper.existsTable(this, "SYNC_T", "SYNC_T"))
    {
      // if the Sync table exists, we prefer to use it for synchronization
      synchronizeById(identifier, this);
    }
    else
    {
      // otherwise lock a staff query instance row based on a dummy QTID
      QTID qtid = IdHelper.getDummyQTID();
      // Different identifiers can share a hash code, so two of them may end up waiting on the same
      // lock.
      int hashCode = identifier.hashCode();

      lockStaffQueryInstance(qtid, hashCode);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  /**
   * Inserts a row keyed by the identifier and deletes it again. The insert holds a row lock until
   * the transaction ends, so a concurrent caller using the same identifier blocks on its own
   * insert.
   */
  static final void synchronizeById(String identifier, DatabaseContext dbCtx) throws SQLException
  {
    SyncPrimKey pk = null;

    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, identifier);
      }

      // pk is set before the insert, so the finally block also runs the delete when the insert
      // fails.
      pk = new SyncPrimKey(identifier);
      Sync sync = new Sync(pk, true, true);
      sync.insertDb(dbCtx);
    }
    finally
    {
      if (pk != null)
      {
        try
        {
          // A failing delete is only traced, so any exception from the insert is not masked.
          DbAccSync.delete(dbCtx, pk);
        }
        catch (SQLException sqlex)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
          }
        }
      }

    }
  }


  /**
    * This creates a SchedulerAction instance for a new scheduled action
    * @param schedulerId the scheduler id
    * @param oid the OID
    * @return the SchedulerAction instance
    */
   public final SchedulerAction newSchedulerAction(String schedulerId, OID oid)
   {
     Assert.assertion(schedulerId != null, "schedulerId != null");
     Assert.assertion(oid != null, "oid != null");

     if (TraceLog.isTracing)
     {
       TraceLog.entry(schedulerId + ", " + oid);
     }

     // The scheduler id alone is the key, and the action is always persistent.
     SchedulerActionPrimKey pk = new SchedulerActionPrimKey(schedulerId);
     SchedulerAction schedulerAction = new SchedulerAction(pk, true, true);

     schedulerAction.setOID(oid);

     _instanceCaches._schedulerActionCache.addOrReplace(schedulerAction, 1);

     if (TraceLog.isTracing)
     {
       TraceLog.exit();
     }

     return (schedulerAction);
   }


   /**
    * This deletes a SchedulerAction.
    * @param schedulerId the scheduler id
    */
   public final void deleteSchedulerAction(String schedulerId)
   {
       // The final true passes the delete through to the database and the cache.
       SchedulerAction.delete(this, schedulerId, _instanceCaches._schedulerActionCache, true);
   }


   /**
    * Helper method to delete elements from the SchedulerAction table of the engine.
    * @param piidString the process instance id as string
    */
   private void deleteSchedulerEntries(String piidString)
   {
     if (TraceLog.isTracing)
     {
       TraceLog.entry(piidString);
     }



      // Errors are reported to FFDC and traced but not rethrown, so the caller goes on even when
      // no rows were deleted.
      try
      {
        StmtHelper.prepareStmtDeleteSchedulerEntries(this, piidString).executeUpdate(true);
      }
      catch (Exception ex)
      {
        Object objs[] =
          new Object[]
          {piidString};

        FFDCFilter.processException(ex, "com.ibm.bpe.database.Tom.deleteSchedulerEntries",
                                    "12777", this, objs);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }

      }
      finally
      {
        if (TraceLog.isTracing)
        {
          TraceLog.exit();
        }


      }
    }


   /**
    * This gets the SchedulerAction associated with the scheduler id from the Data Base or Cache.
    * @param schedulerId the corresponding ID of the SchedulerAction
    * @param bForUpdate if this method is called in the update path or for read
    * @return the SchedulerAction referenced by the ID or null
    */
   public final SchedulerAction getSchedulerAction (String schedulerId,
                                                    boolean bForUpdate)
   {
     Assert.assertion( (schedulerId != null), "(schedulerId != null)");
    return SchedulerAction.get (this, schedulerId, true, _instanceCaches._schedulerActionCache,
        bForUpdate);
  }

  /**
    * Create a new materialized view control table entry with a given view Info instance.
    * This entry is associated with the materialized view, which is created or associated with
    * the information, given by the materialized view info instance.
    * @param viewInfo the information which describes the materialized view
    * @param createMatViewStatement
    *         the select statement which determines the content of the view.
    * @return the new materialized view control table entry
    */
  public final MvCtr newMaterializedView(MaterializedViewInfo viewInfo,
                                         String createMatViewStatement)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(viewInfo));
    }

    // The control entry and both backing views share this id. The views are named MV_0_<id> and
    // MV_1_<id>, for example MV_0_7 and MV_1_7.
    int id = viewInfo.getId();
    MvCtrPrimKey pk = new MvCtrPrimKey(id);
    MvCtr mvControl = new MvCtr(pk, true, true);

    try
    {

      //Set attributes of the control table
      mvControl.setSelectClause( viewInfo.getSelectClause());
      mvControl.setWhereClause( viewInfo.getWhereClause());
      mvControl.setTblSpace( viewInfo.getTablespace());
      mvControl.setUpdated( viewInfo.getUpdated());
      mvControl.setUpdInterval( viewInfo.getUpdateInterval());
      // Starts with view 0 active. The second view lets one be refreshed while the other is read.
      mvControl.setActiveMv((short)0);

      StmtHelper.createStmtCreateMaterializedView( this, "MV_" + 0 + '_' + id,
                                                      viewInfo.getTablespace(),
                                                      createMatViewStatement).executeUpdate(true);
      // If this second create fails, MV_0_<id> already exists and the control entry is not cached.
      StmtHelper.createStmtCreateMaterializedView( this, "MV_" + 1 + '_' + id,
                                                      viewInfo.getTablespace(),
                                                      createMatViewStatement).executeUpdate(true);
    }
    catch (Exception ex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }

      throw new TomSQLException(ex);
    }

    // The entry is cached only after both views were created.
    _instanceCaches._mvCtrCache.addOrReplace(mvControl, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return mvControl;
  }

  /**
   * Returns the materialized view control table entry wit the given id.
   * @param id The id of the entry to be get.
   * @param bForUpdate
   *          Indicates, if the method is called in the update path or for read.
   * @return The entry or <code>null</code>, if not available
   */
  public final MvCtr getMaterializedViewControl (int id, boolean bForUpdate)
  {
    return MvCtr.get (this, id, true, _instanceCaches._mvCtrCache, bForUpdate);
  }

  /**
   * Returns the materialized view control table entry with the given id and
   * the given updating state from the database.
   *
   * @param id The id of the entry to be get.
   * @param updating the updating state of the entry
   * @param bForUpdate
   *          Indicates, if the method is called in the update path or for read.
   * @return The entry or <code>null</code>, if not available
   */
  final MvCtr getMaterializedViewControl (int id, boolean updating,
                                          boolean bForUpdate)
  {
    return MvCtr.selectDbByIdUpdating(this, id, updating,
                                      _instanceCaches._mvCtrCache, bForUpdate);
  }





  /**
   * Returns the materialized view control table entry wit the given id,
   * read directly from the database.
   * @param id The id of the entry to be get.
   * @param bForUpdate
   *          Indicates, if the method is called in the update path or for read.
   * @return The entry or <code>null</code>, if not available
   */
  final MvCtr getMatViewControl (int id, boolean bForUpdate)
  {
    // Reads straight from the database and does not consult the cache. The result is not added to
    // the cache either.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    MvCtr o = null;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    // do the query on DB
    try
    {
      pstmt = StmtHelper.prepareStmtGetMaterializedViewControl( this, id, bForUpdate);
      // The time is taken before the query. Column 12 holds an elapsed duration, and the
      // last-update timestamp is rebuilt as this time minus that duration.
      long currentTime = System.currentTimeMillis();
      resultSet = pstmt.executeQuery();

      if (resultSet != null && resultSet.next())
      {
        // use constructor for reconstitution
        o = new MvCtr(new MvCtrPrimKey(id),
                      false, // no new created object (1)
                      true // is persistent
        );

        // -- 1
        o._pk._iID = resultSet.getInt(1);

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._iID));
        }

        o._strSelectClause  = resultSet.getString(2);
        o._strWhereClause   = resultSet.getString(3);

        // wasNull refers to the last column read, so each check has to follow its own getter
        // directly.
        if (resultSet.wasNull())
        {
          o._strWhereClause = null;  // no entry
        }

        o._strOrderClause   = resultSet.getString(4);

        if (resultSet.wasNull())
        {
          o._strOrderClause = null;  // no entry
        }

        o._strTblSpace      = resultSet.getString(5);
        // Column 6 is not read. getLong returns 0 for SQL NULL, and the check below turns that
        // into null.
        o._lAvgUpdTime      = new Long(resultSet.getLong(7));

        if (resultSet.wasNull())
        {
          o._lAvgUpdTime = null;  // no entry
        }

        o._lUpdInterval     = resultSet.getLong(8);
        o._bIsUpdating      = resultSet.getBoolean(9);
        o._sActiveMv        = resultSet.getShort(10);
        o._sVersionId       = resultSet.getShort(11);

        // get the duration value as millisecond from resultSet
        long millis = durationToMillis (resultSet, 12);

        // Example: a duration of 90000 ms gives an updated time 90 seconds before currentTime.
        o._tsUpdated = new UTCDate (currentTime - millis);

        if (bForUpdate)
        {
            o.setForUpdate(true);
        }
      }
    }
    catch (SQLException ex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }

      throw new TomSQLException(ex);
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }

    return o;
  }

  final void updateMatViewControlAfterRefresh(MvCtr mvCtr)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    try
    {
      // Writes the active view and the average update time after a refresh has switched views.
      TomPreparedStatement pstmt =
        StmtHelper.prepareStmtUpdateMatViewAfterRefresh(this, mvCtr.getID(),
                                                              mvCtr.getActiveMv(),
                                                              mvCtr.getAvgUpdTime());

      pstmt.executeUpdate(true);
    }
    catch (SQLException sqlex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
      }

      throw new TomSQLException(sqlex);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * This method locks the materialized view control table for update.
   */
  final void lockMaterializedViewControlTable()
  {
    // The elapsed lock wait is reported on trace exit.
    long start = System.currentTimeMillis();

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    try
    {
      StmtHelper.prepareStmtLockMatViewControlTable(this).executeUpdate(true);
    }
    catch (SQLException sqlex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
      }

      throw new TomSQLException(sqlex);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(System.currentTimeMillis() - start));
    }
  }

  /**
   * This method refreshes the materialized view which is given by the name
   * @param name The name of the materialized view to be refreshed.
   * @return     Time to execute the refresh materialized view SQL
   */
  final long refreshMaterialView(String name)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(name));
    }

    // con may be a pooled connection or this Tom's own connection. The finally block closes it
    // only in the first case.
    Connection con = null;
    long updateTime = -1;

    try
    {
      // Inside the application server, a separate pooled connection runs the refresh outside this
      // Tom's transaction.
      if (Optional.WASRuntime._isAvailable)
      {
        // Get a connection from the DB connection pool
        con = DbHelper.getConnection(true);

        // Set the DB connection isolation level, except if we running against
        // an ORACLE DB system
        if (!DbHelper.isDbSystemOracle(_dbSystem.getDbSystem()))
        {
          // Read-uncommitted keeps the refresh from blocking on locks held by other transactions.
          // Oracle is skipped because it does not support this level.
          con.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
        }

      }
      else
      {
        // We are running outside a WAS environment,
        // so use the DB connection of this Tom
        con = getConnection();
      }

      // Only the statement execution is timed. updateTime stays -1 if the statement does not
      // finish.
      long start = System.currentTimeMillis();
      // We need to pass the DB connection, which might be different from
      // our "Tom" DB connection, so we construct a temporary "DatabaseCtx"
      StmtHelper.prepareStmtSynchronizeMatView(new DatabaseCtxImpl(con,
                                                _dbSystem,
                                                getDatabaseSchemaName()), name).executeUpdate(true);
      updateTime = System.currentTimeMillis() - start;
    }
    catch (SQLException sqlex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
      }

      throw  new TomSQLException(sqlex);

    }
    finally
    {
      // Closing this Tom's own connection here would break its open transaction, so only a foreign
      // connection is closed.
      if (con != null && con != getConnection())
      {
        try
        {
          con.close();
        }
        catch (SQLException sqlex)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
          }
        }
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(updateTime));
      }
    }
    return updateTime;
  }

  /**
   *  Deletes a materialized view control table entry. The corresponding
   *  materialized views are deleted, too.
   *  @param id The id of the materialized view control table entry to be deleted.
   */
  public final void deleteMaterializedViewControl(int id)
  {
    if (TraceLog.isTracing) {
        TraceLog.entry(String.valueOf(id));
    }

    // Both views are dropped before the control row. If either drop fails, the control entry
    // remains.
    try {
        StmtHelper.prepareStmtDeleteMaterialzedView(this,
                "MV_" + 0 + '_' + id).executeUpdate(true);
        StmtHelper.prepareStmtDeleteMaterialzedView(this,
                "MV_" + 1 + '_' + id).executeUpdate(true);
        MvCtr.delete(this, id, _instanceCaches._mvCtrCache, true);
    } catch (SQLException sqlex) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
        }

        throw new TomSQLException(sqlex);
    }

    if (TraceLog.isTracing) {
        TraceLog.exit();
    }
  }

  /**
   * Deletes all materialized view control table entries. The corresponding
   * materialized views are deleted, too.
   */
  public final void deleteMaterializedViews()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Requires an open connection because every step below goes to the database.
    Assert.precondition(getConnection() != null, "getConnection() != null");

    // First we retrieve all materialized view control entries from DB and update cache
    MvCtr.selectDbByAll (this, _instanceCaches._mvCtrCache, true);

    // Second we get the cached objects from Tom
    List<MvCtr> mvs = MvCtr.selectCacheByAll(_instanceCaches._mvCtrCache, true);

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(mvs.size()));
    }

    // Third, we loop over all selected materialized view control entries
    // and delete them as well as the corresponding materialized views
    for (MvCtr m : mvs) {

      // get the id for selected materialized view
      int id = m.getID();

      // The first failure stops the loop. Earlier views stay deleted, and later ones are left as
      // they were.
      try {
        StmtHelper.prepareStmtDeleteMaterialzedView(this,
                "MV_" + 0 + '_' + id).executeUpdateStatementWithErrorAnalyze(null);
        StmtHelper.prepareStmtDeleteMaterialzedView(this,
                "MV_" + 1 + '_' + id).executeUpdateStatementWithErrorAnalyze(null);

        MvCtr.delete(this, id, _instanceCaches._mvCtrCache, true);
      }
      catch (SQLException sqlex)
      {
        FFDCFilter.processException(sqlex,
                "com.ibm.bpe.database.Tom.deleteMaterializedViews",
                "13330", this, new Object[]{ new Integer(id) });
        throw  new TomSQLException(sqlex);
      }
    }
  }

  /**
   * helper method to get a millisecond value for a duration out of
   * a resultSet at a given position
   *
   * @param resultSet
   * @param index
   * @return the duration in milliseconds
   * @throws SQLException
   */
  static final long durationToMillis (ResultSet resultSet, int index)
    throws SQLException
  {
    // System codes other than those handled below return 0.
    long result = 0;

    // Example for codes 1 and 18: 1020304.005 is 1 day, 02:03:04.005. Multiplied by 1000 it gives
    // 1020304005. The remainder by 100000 gives 4005 ms of seconds, and the parts after that give
    // 3 min, 2 h and 1 day. The total is 93784005 ms.
    if (Tom._dbSystem.getDbSystem() == 1 ||
        Tom._dbSystem.getDbSystem() == 18)
    {
      // The duration is returned as a decimal number of the form yyyymmddhhmmss.fff

      result = (long) (resultSet.getDouble(index) * 1000.0);

      long ms = result % 100000;

      result = result / 100000;
      long x = result % 100;

      ms += x*60000;

      x  = (result = result/100) % 100;

      ms += x*3600000;

      x  = (result = result/100) % 100;

      ms += x*86400000;

      x  = (result = result/100) % 100;

      // A month is counted as 30 days: 30 * 86400000 = 2592000000.
      ms += x*2592000000l;

      x  = (result = result/100) % 10000;

      // A year is counted as 365 days. The l suffix keeps the product in long range.
      ms += x*31536000000l;

      result = ms;
    }
    else if (Tom._dbSystem.getDbSystem() == 10 ||
              Tom._dbSystem.getDbSystem() == 11 ||
              Tom._dbSystem.getDbSystem() == 19)
    {
      // The duration is returned as a string of the form "d hh:mm:ss.fffffffff"

      String duration = resultSet.getString(index);
      // Example for codes 10, 11 and 19: "1 02:03:04.500000000" gives 86400000 + 7200000 + 180000
      // + 4000 + 500 = 93784500 ms. A missing separator makes substring throw.
      int i = 0,j = duration.indexOf(' ');
      String d_str = duration.substring(i, j);

      i = ++j;
      j = duration.indexOf(':', i);
      String h_str = duration.substring(i, j);

      i = ++j;
      j = duration.indexOf(':', i);
      String m_str = duration.substring(i, j);

      i = ++j;
      j = duration.indexOf('.', i);
      String s_str = duration.substring(i, j);

      // The fraction is taken as nanoseconds, so the division by 1000000 below yields
      // milliseconds. This holds only for a nine-digit fraction.
      String ms_str = duration.substring(++j);

      long d = Long.valueOf(d_str).longValue();
      long h = Long.valueOf(h_str).longValue();
      long m = Long.valueOf(m_str).longValue();
      long s = Long.valueOf(s_str).longValue();
      long ms = Long.valueOf(ms_str).longValue();

      result = d*86400000
               + h*3600000
               + m*60000
               + s*1000
               + ms/1000000;
    }

    return result;
  }

  /**
   * Updates the timestamp of the materialized view control table entry with the given id.
   * The time stamp is updated to the current time.
   * @param id The id of the entry to be get.
   */
  final void updateTimestampOfMaterializedViewControl(int id)
  {
     try
     {
       StmtHelper.prepareStmtUpdateTimestampOfMatView(this, id).executeUpdate(true);
     }
     catch (SQLException sqlex)
     {
       if (TraceLog.isTracing)
       {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
       }

       throw new TomSQLException(sqlex);
     }
   }

   /**
   * Increases the progress counter value for a given process instance by 1.
   * If not existing, a new progress counter has been created.
   * @param piid of the process instance for which progress counter should be updated
   * @return the new progress counter value
   */
   public final long increaseEventProgressCount(PIID piid)
   {
     if (TraceLog.isTracing)
     {
       TraceLog.entry("PIID:" + String.valueOf(piid));
     }

     long counter = 0;

     // commit stays false unless every step succeeds, so completeLocalTom rolls back on any
     // exception.
     boolean commit = false;
     TomPreparedStatement ps = null;

     try
     {
       // use a local Tom to get a connection without open transaction
       Tom localTom = TomFactory.getInstance().createLocalTom();
       // The true passes bForUpdate, locking the row so that concurrent increments are serialized.
       ProgressCounter pc = ProgressCounter.get(localTom, piid, true);
       int mode = 2;

       if (pc == null)
       {
         ProgressCounterPrimKey pk = new ProgressCounterPrimKey(piid);
         pc = new ProgressCounter(pk, true, true);
         // The first call stores 0 and returns 0. Later calls return 1, 2, and so on.
         pc.setCounter(0);
         pc.insertDb(localTom);
         // Mode 1 caches the counter as newly created and mode 2 as already existing. In both
         // cases it is already stored, so it is marked clean below.
         mode = 1;
       }
       else
       {
         counter = pc.getCounter() + 1;
         pc.setCounter(counter);

         // create and execute update statement on progress counter table
         ps = pc.newUpdateStatement(localTom);
         pc.setParametersForUpdateStmt(localTom, ps);
         ps.executeUpdate(true);
       }
       // The flags are cleared so that this Tom does not write the row again.
       pc.setDirty(false);
       pc.setNewCreated(false);
       pc.setForUpdate(false);

       _instanceCaches._progressCounterCache.addOrReplace(pc,mode);

       commit = true;
     }
     catch (Exception ex)
     {
       if (TraceLog.isTracing)
       {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.toString());
       }

       FFDCFilter.processException(ex, "com.ibmm.bpe.database.Tom.increaseEventProgressCounter", "13738", this);

       throw new TomSQLException (ex);
     }
     finally
     {
       if (ps != null)
       {
         try
         {
           ps.close();
         }
         catch (SQLException sqlex)
         {
           if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
           }
         }
       }

       // commit or rollback on local instance of Tom
       TomFactory.getInstance().completeLocalTom(commit);
     }

     if (TraceLog.isTracing)
     {
       TraceLog.exit("progress counter:" + counter);
     }

     return counter;
   }

   /**
    * Get the progress counter of process instance from cache. Return null if not yet present.
    * @param piid
    * @return the progress counter or null
    */
   public final Long getEventProgressCount(PIID piid)
   {
     if (TraceLog.isTracing)
     {
       TraceLog.entry("PIID:" + piid);
     }

     // Only the cache is read. The value is present only after increaseEventProgressCount ran on
     // this Tom.
     ProgressCounter pc = ProgressCounter.selectCacheByPIID(_instanceCaches._progressCounterCache, piid, false);
     if (pc != null)
     {
       return new Long(pc.getCounter());
     }
     else
     {
       return null;
     }

   }


  /**
   * Creates a new RelevantScopeATask
   */
  public final RelevantScopeATask newRelevantScopeATask(TKIID tkiid,
                                                        SIID siid)
  {
    Assert.precondition((tkiid != null) && (siid != null), "(TKIID != null) && (SIID != null))");

    RelevantScopeATaskPrimKey pk = new RelevantScopeATaskPrimKey(siid,tkiid);
    // The new task takes its persistence from the scope instance.
    RelevantScopeATask relScopeATask = new RelevantScopeATask(pk, true, siid.isPersistent());

    _instanceCaches._relevantScopeATaskCache.addOrReplace(relScopeATask, 1);

    return relScopeATask;
  }

  /**
   * Returns a list of RelevantScopeATask instances for the specified scop id from the Data Base or the Cache.
   */
  public final List<RelevantScopeATask> getRelevantScopeATasks(SIID siid)
  {
    if (siid.isPersistent())
    {
      // Loads the persistent rows into the cache first, so the cache query returns stored and new
      // entries together.
      RelevantScopeATask.selectDbBySIID(this, siid, _instanceCaches._relevantScopeATaskCache, false);
    }
    return RelevantScopeATask.selectCacheBySIID(_instanceCaches._relevantScopeATaskCache, siid, false);
  }

  /**
    * This creates a new QueryTable object.
    * @param name the name of the QueryTable
    * @return the new QueryTable
    */
   public final QueryTable newQueryTable(String name)
   {
     Assert.precondition(name != null, "name != null");

     if (TraceLog.isTracing)
     {
       TraceLog.entry(name);
     }

     QueryTablePrimKey pk = new QueryTablePrimKey(name);
     QueryTable table = new QueryTable(pk, true, true);

     _instanceCaches._queryTableCache.addOrReplace(table, 1);

     if (TraceLog.isTracing)
     {
       TraceLog.exit();
     }

     return table;
   }

   /**
    * This deletes a QueryTable.
    * @param name of the QueryTable to delete
    * @return true if the QueryTable delete succeed
    */
   public final boolean deleteQueryTable(String name)
   {
     Assert.precondition(name != null, "name != null");

     if (TraceLog.isTracing)
     {
       TraceLog.entry(name);
     }

     // True only if at least one row or cached entry was reported deleted.
     boolean deleted = QueryTable.delete(this, name, _instanceCaches._queryTableCache, true) > 0;

     if (TraceLog.isTracing)
     {
       TraceLog.exit(String.valueOf(deleted));
     }

     return (deleted);
   }


   /**
    * This gets the QueryTable associated with the name from the Data Base or Cache.
    * @param name the name of the QueryTable
    * @param bForUpdate if this method is called in the update path or for read
    * @return the QueryTable referenced by the name or null
    */
   public final QueryTable getQueryTable (String name,
                                          boolean bForUpdate)
   {
     return QueryTable.get (this, name, true,
                            _instanceCaches._queryTableCache, bForUpdate);
   }


   /**
    * Returns the query tables of materialized type.
    * This method is intended to be used by engine start only.
    * @return list with entries from the database
    */
   public final List<QueryTable> getQueryTablesForStartup()
   {
     if (TraceLog.isTracing)
     {
       TraceLog.entry();
     }

     // first we retrieve the matching query table entries from DB and update cache
     QueryTable.selectDbByTypeMatTables(this, _instanceCaches._queryTableCache, false);

     // second we get the cached objects from Tom
     List<QueryTable> l = QueryTable.selectCacheByTypeMatTables(_instanceCaches._queryTableCache, false);

     if (TraceLog.isTracing)
     {
       TraceLog.exit(String.valueOf(l.size()));
     }

     return l;
   }
}
