package com.ibm.bpe.database;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Optional$WASRuntime;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.ws.ffdc.FFDCFilter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

public class Tom implements DbAccessInterface, DatabaseContext {
    private DataSource _dataSource = null;
    private Connection _con = null;

    private String _databaseSchemaPrefix = "";

    /**
     * Static, so the database system setting is shared by all Tom instances. The static
     * durationToMillis relies on it.
     */
    private static DbSystem _dbSystem = new DbSystem();

    private final TomInstanceCache _schedulerActionCache =
            new TomInstanceCache("SchedulerAction", null);

    private final TomInstanceCache _matViewControlCache =
            new TomInstanceCache("MatViewControl", null);

    private final TomInstanceCache _taskInstanceCache =
            new TomInstanceCache("TaskInstanceCache", _taskInstanceCacheI);

    /**
     * <method> synchronizeByIdentifier
     *
     * Synchronize with others. Allow only one (at a moment)
     * to proceed the execution of the critical section
     */
    private final void synchronizeByIdentifier(String identifier) throws SQLException {
        if (TraceLog.isTracing)
            TraceLog.entry(identifier);

        PreparedStatement pstmt = null;

        try {
            // A row for the identifier is inserted into the sync table and
            // deleted again; the database lock on that row serializes callers.
            SyncPrimKey pk = new SyncPrimKey(identifier);
            // The insert and the delete run on the caller's connection, so the row lock ends only
            // when that transaction commits or rolls back, not when the delete runs.
            Sync sync = new Sync(pk, true, true);

            pstmt = DbAccSync.newInsertStatement(getConnection(), _dbSystem, getDatabaseSchemaPrefix());
            DbAccSync.insert(this, sync, pstmt);

            pstmt.executeUpdate();
            DbAccSync.delete(this, pk);
        } finally {
            // A failure to close is only traced, so it cannot hide an exception from the insert or
            // delete. When an exception propagates, the exit trace is skipped.
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (SQLException ex) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                }
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * creates a new SchedulerAction in cache. Needs to be flushed to DB with a
     * subsequence <code>flush</code> request
     *
     * @param schedulerID
     *            String
     * @param piid
     *            OID
     * @return newly created instance.
     */
    public final SchedulerAction newSchedulerAction(String schedulerID, OID piid) {
        Assert.assertion(schedulerID != null, "schedulerId != null");
        Assert.assertion(piid != null, "oid != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(schedulerID + ", " + piid);
        }

        SchedulerActionPrimKey pk = new SchedulerActionPrimKey(schedulerID);
        SchedulerAction schedulerAction = new SchedulerAction(pk, true, true);
        schedulerAction.setOID(piid);
        // The new instance exists only in the cache until a later flush writes it.
        _schedulerActionCache.addOrReplace(schedulerAction, 1);

        if (TraceLog.isTracing)
            TraceLog.exit();

        return schedulerAction;
    }

    /**
     * Deletes a SchedulerAction instance.
     *
     * @param id
     *            String
     */
    public final void deleteSchedulerAction(String id) {
        SchedulerAction.delete(this, id, _schedulerActionCache, true);
    }

    /**
     * Deletes all entries from the scheduler table for the given process instance.
     *
     * @param piidString
     */
    private void deleteSchedulerEntries(String piidString) {
        if (TraceLog.isTracing)
            TraceLog.entry(piidString);

        try {
            PreparedStatement pstmt = 
                StmtHelper.prepareStmtDeleteSchedulerEntries(getConnection(), piidString, _dbSystem, _databaseSchemaPrefix);
            DbHelper.executeUpdateStatement(pstmt);
        }
        catch (Exception ex) {
            // Any failure is reported to FFDC and traced but not rethrown, so callers cannot tell
            // whether the scheduler rows were deleted.
            String[] infos = { piidString };

            FFDCFilter.processException(ex, "com.ibm.bpe.database.Tom.deleteSchedulerEntries", "12777", infos);

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }
        finally {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }

    }

    /*
     * Get a SchedulerAction instance for the given ID, either
     * from cache or by query to DB
     */
    /**
     * Gets a specified SchedulerAction instance.
     *
     * @param schedulerID
     *            String
     * @param forUpdate
     *            boolean
     * @return SchedulerAction
     */
    public final SchedulerAction getSchedulerAction(String schedulerID, boolean forUpdate) {
        Assert.assertion(schedulerID != null, "(schedulerId != null)");

        return SchedulerAction.get(this, schedulerID, true, _schedulerActionCache, forUpdate);
    }

    /**
     * @param viewInfo
     *            MaterializedViewInfo
     * @param strTable
     * @return MvCtr
     */
    public final MvCtr newMaterializedView(MaterializedViewInfo viewInfo, String strTable) {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(viewInfo));

        int id = viewInfo.getId();
        MvCtrPrimKey pk = new MvCtrPrimKey(id);
        MvCtr mv = new MvCtr(pk, true, true);
        try {
            mv.setSelectClause(viewInfo.getSelectClause());
            mv.setWhereClause(viewInfo.getWhereClause());
            mv.setTblSpace(viewInfo.getTablespace());
            mv.setUpdated(viewInfo.getUpdated());
            mv.setUpdInterval(viewInfo.getUpdateInterval());
            // Two views are created per definition, MV_0_<id> and MV_1_<id>. The active-view field
            // starts at 0.
            mv.setActiveMv((short) 0);
            // First view.
            DbHelper.executeUpdateStatement(
                StmtHelper.createStmtCreateMaterializedView(
                    getConnection(), _dbSystem,
                    _databaseSchemaPrefix, "MV_0_" + id, viewInfo.getTablespace(), strTable));
            // Second view.
            DbHelper.executeUpdateStatement(
                StmtHelper.createStmtCreateMaterializedView(
                    getConnection(), _dbSystem,
                    _databaseSchemaPrefix, "MV_1_" + id, viewInfo.getTablespace(), strTable));
        } catch (Exception ex) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            throw new TomSQLException(ex);
        }
        // The control object is cached only after both create statements succeed. Any failure is
        // rethrown as TomSQLException and nothing is cached.
        _matViewControlCache.addOrReplace(mv, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return mv;
    }

    /**
     *
     * @param propertiesID
     * @param forUpdate
     * @return MvCtr
     */
    public final MvCtr getMaterializedViewControl(int propertiesID, boolean forUpdate) {
        return MvCtr.get(this, propertiesID, true, _matViewControlCache,
                forUpdate);
    }

    /**
     *
     * @param id
     * @param isUpdating
     * @param forUpdate
     * @return MvCtr
     */
    final MvCtr getMaterializedViewControl(int id, boolean isUpdating, boolean forUpdate) {
        return MvCtr.selectDbByIdUpdating(this, id, isUpdating, _matViewControlCache, forUpdate);
    }

    /**
     *
     * @param id
     * @param forUpdate
     * @return MvCtr
     */
    final MvCtr getMatViewControl(int id, boolean forUpdate) {
        if (TraceLog.isTracing)
            TraceLog.entry();

        JdbcResource jdbcRes = null;
        MvCtr retval = null;
        try {
            PreparedStatement pstmt =
                    StmtHelper.prepareStmtGetMaterializedViewControl(getConnection(),
                        _dbSystem, _databaseSchemaPrefix, id, forUpdate);
            // The current time is taken before the query runs. The update timestamp is rebuilt as
            // this time minus the duration the database reports, so query latency is not
            // subtracted.
            long lCurrentTime = System.currentTimeMillis();

            jdbcRes = DbHelper.executeQueryStatement(pstmt);
            ResultSet rs = jdbcRes.getResultSet();

            // When no row matches, null is returned rather than an exception being thrown.
            if (rs != null && rs.next()) {
                retval = new MvCtr(new MvCtrPrimKey(id), false, true);
                // Columns are read by position, so this sequence must match the select list of the
                // statement built by prepareStmtGetMaterializedViewControl. The sixth column is
                // stepped over.
                int idx = 1;
                retval._pk._iID = rs.getInt(idx++);
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(retval._pk._iID));
                retval._strSelectClause = rs.getString(idx++);
                retval._strWhereClause = rs.getString(idx++);
                if (rs.wasNull())
                    retval._strWhereClause = null;
                retval._strOrderClause = rs.getString(idx++);
                if (rs.wasNull())
                    retval._strOrderClause = null;
                retval._strTblSpace = rs.getString(idx++);
                // column 6 is not read here
                idx++;
                retval._lAvgUpdTime = new Long(rs.getLong(idx++));
                // getLong returns 0 for SQL NULL, so wasNull is what keeps a missing average
                // distinct from zero.
                if (rs.wasNull())
                    retval._lAvgUpdTime = null;
                retval._lUpdInterval = rs.getLong(idx++);

                retval._bIsUpdating = rs.getBoolean(idx++);
                retval._sActiveMv = rs.getShort(idx++);
                retval._sVersionId = rs.getShort(idx++);
                // The duration is returned in a database specific format.
                long lUpdTime = durationToMillis(rs, idx++);
                // The duration is measured back from the read time, so the timestamp is accurate
                // only to the read moment.
                retval._tsUpdated = new UTCDate(lCurrentTime - lUpdTime);

                if (forUpdate) {
                    retval.setForUpdate(true);
                }
            }
        }
        catch (SQLException ex) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

            throw new TomSQLException(ex);
        }
        finally {
            if (jdbcRes != null)
                jdbcRes.close();

            if (TraceLog.isTracing)
                TraceLog.exit();
        }

        return retval;
    }

    /**
     *
     * @param mvCtr
     */
    final void updateMatViewControlAfterRefresh(MvCtr mvCtr) {
        if (TraceLog.isTracing)
            TraceLog.entry();

        try {
            PreparedStatement pstmt =
                StmtHelper.prepareStmtUpdateMatViewAfterRefresh(
                    getConnection(), _dbSystem,
                    _databaseSchemaPrefix, mvCtr.getID(),
                    mvCtr.getActiveMv(),
                    mvCtr.getAvgUpdTime());

            DbHelper.executeUpdateStatement(pstmt);
        }
        catch (SQLException ex) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

            throw new TomSQLException(ex);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    public final void lockMaterilaizedViewControlTable() {
        long lStartTime = System.currentTimeMillis();

        if (TraceLog.isTracing)
            TraceLog.entry();

        try {
            PreparedStatement pstmt =
                    StmtHelper.prepareStmtLockMatViewControlTable(getConnection(), _dbSystem, _databaseSchemaPrefix);
            DbHelper.executeUpdateStatement(pstmt);
        }
        catch (SQLException ex) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

            throw new TomSQLException(ex);
        }

        // The exit trace reports how many milliseconds the lock statement took.
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(System.currentTimeMillis() - lStartTime));
    }

    /**
     *
     * @return Return value is time in msecs how long the refresh call took.
     */
    final long refreshMaterialView(String strMV) {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(strMV));

        Connection con = null;
        long lUpdateTime = -1;

        try {
            // Inside the application server runtime, the refresh runs on its own connection from
            // getConnection1PC, with read-uncommitted isolation except on Oracle. Outside that
            // runtime, the shared connection is used.
            if (Optional$WASRuntime._isAvailable) {
                con = DbHelper.getConnection1PC(true);

                if (!DbHelper.isDbSystemOracle(_dbSystem.getDbSystem())) {
                    con.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
                }
            }
            else {
                con = getConnection();
            }

            // Only the refresh statement is timed; getting the connection is not included.
            long lStartTime = System.currentTimeMillis();
            PreparedStatement pstmt =
                    StmtHelper.prepareStmtSynchronizeMatView(con, _dbSystem, _databaseSchemaPrefix, strMV);
            DbHelper.executeUpdateStatement(pstmt);
            // Elapsed milliseconds of the refresh statement, returned to the caller on success.
            lUpdateTime = System.currentTimeMillis() - lStartTime;
        }
        catch (SQLException ex) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

            throw new TomSQLException(ex);
        }
        finally {
            // Only a connection opened in this method is closed. The shared connection from
            // getConnection must stay open for the caller.
            if (con != null && con != getConnection()) {
                try {
                    con.close();
                }
                catch (SQLException ex) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                }
            }

            if (TraceLog.isTracing)
                TraceLog.exit(String.valueOf(lUpdateTime));
        }

        return lUpdateTime;
    }

    /**
     *
     * @param id
     */
    public final void deleteMaterializedViewControl(int id) {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(id));

        // The control row is removed first, then both views. Their names must stay identical to
        // those built in newMaterializedView.
        MvCtr.delete(this, id, _matViewControlCache, true);

        try {
            DbHelper.executeUpdateStatement(
                StmtHelper.prepareStmtDeleteMaterialzedView(getConnection(), _dbSystem, _databaseSchemaPrefix, "MV_0_" + id));
            DbHelper.executeUpdateStatement(
                StmtHelper.prepareStmtDeleteMaterialzedView(getConnection(), _dbSystem, _databaseSchemaPrefix, "MV_1_" + id));
        }
        catch (SQLException ex) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

            throw new TomSQLException(ex);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    static final long durationToMillis(ResultSet rs, int idx) throws SQLException {
        long retval = 0;

        // Only these database system codes get a duration back from the query. For any other code
        // the method returns 0, so the caller's rebuilt update timestamp equals the read time.
        if (_dbSystem.getDbSystem() == 10 || _dbSystem.getDbSystem() == 11 || _dbSystem.getDbSystem() == 19) {
            // Duration returned in format 'days hours:minutes:seconds.fractional'
            String strDuration = rs.getString(idx);
            int iBegin = 0;
            // Each field is cut out between fixed separators: space, colon, colon, dot. If one is
            // missing, indexOf returns -1 and substring throws StringIndexOutOfBoundsException. A
            // null column value throws NullPointerException.
            int iEnd = strDuration.indexOf(' ');
            long lDays = Long.valueOf(strDuration.substring(iBegin, iEnd)).longValue();
            iBegin = iEnd + 1;
            iEnd = strDuration.indexOf(':', iBegin);
            long lHours = Long.valueOf(strDuration.substring(iBegin, iEnd)).longValue();
            iBegin = iEnd + 1;
            iEnd = strDuration.indexOf(':', iBegin);
            long lMinutes = Long.valueOf(strDuration.substring(iBegin, iEnd)).longValue();
            iBegin = iEnd + 1;
            iEnd = strDuration.indexOf('.', iBegin);
            long lSeconds = Long.valueOf(strDuration.substring(iBegin, iEnd)).longValue();
            long lFractional = Long.valueOf(strDuration.substring(iEnd + 1)).longValue();
            // Worked example: "1 02:03:04.500000000" gives 86400000 + 7200000 + 180000 + 4000 +
            // 500 = 93784500 ms. The fraction is divided by 1,000,000, so a nine-digit fraction
            // yields milliseconds; a fraction with another number of digits gives a different
            // scale.
            retval = (lDays * 24 * 60 * 60 * 1000) + (lHours * 60 * 60 * 1000) + (lMinutes * 60 * 1000) + (lSeconds * 1000) +
                     (lFractional / 1000000);
        }
        else if (_dbSystem.getDbSystem() == 1 || _dbSystem.getDbSystem() == 18) {
            // Duration returned as a decimal number of the form yyyymmddhhmmss.fraction
            double dDuration = rs.getDouble(idx);
            // Scaling by 1000 moves three fraction digits into the integer part, so the low five
            // digits hold seconds plus milliseconds. Example: 102.5 (1 minute 2.5 seconds) becomes
            // 102500. Then 102500 % 100000 = 2500 ms, and 102500 / 100000 = 1 minute = 60000 ms,
            // for 62500 in total. The cast drops any further fraction digits.
            retval = (long) (dDuration * 1000.0);
            // Seconds including milliseconds.
            long lSecs = retval % (1000 * 100);
            retval /= 1000 * 100;
            // Minutes.
            long lMinutes = retval % 100;
            lSecs += (lMinutes * 60 * 1000);
            retval /= 100;
            // Hours.
            long lHours = retval % 100;
            lSecs += (lHours * 60 * 60 * 1000);
            retval /= 100;
            // Days.
            long lDays = retval % 100;
            lSecs += (lDays * 24 * 60 * 60 * 1000);
            retval /= 100;
            // Months, counted as 30 days.
            long lMonths = retval % 100;
            // Months and years are not calendar-exact: a month counts as 30 days and a year as 365
            // days, so a duration that spans months is approximated.
            lSecs += (lMonths * 30 * 24 * 60 * 60 * 1000);
            retval /= 100;
            // Years, counted as 365 days.
            long lYears = retval % 10000;
            lSecs += (lYears * 365 * 24 * 60 * 60 * 1000);

            retval = lSecs;
        }
        return retval;
    }

    /**
     * Updates the timestamp column of the row in the mat view control table with the given id.
     *
     * @param id
     */
    final void updateTimestampOfMaterializedViewControl(int id) {
        try {
            PreparedStatement pstmt =
                    StmtHelper.prepareStmtUpdateTimestampOfMatView(getConnection(), _dbSystem, _databaseSchemaPrefix, id);
            DbHelper.executeUpdateStatement(pstmt);
        }
        catch (SQLException ex) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

            throw new TomSQLException(ex);
        }
    }

    /**
     * creates a new TaskInstance in cache with a newly generated id. Needs to be
     * flushed to DB with a subsequence <code>flush</code> request.
     *
     * @param isPersistent
     *            boolean -include reliablilty
     * @return newly created instance.
     */
    public final TaskInstance newTaskInstance(boolean isPersistent) {
        if (TraceLog.isTracing)
            TraceLog.entry((isPersistent) ? "persistent" : "transient");

        // A persistent instance needs a connection or a data source; transient instances may be
        // created without either.
        Assert.precondition(!isPersistent || (_con != null || _dataSource != null),
                "!isPersistent || _con != null || _dataSource !=  null");

        TaskInstancePrimKey pk = new TaskInstancePrimKey(new TKIIDimpl(isPersistent, (byte) 32));
        TaskInstance taskInstance = new TaskInstance(pk, true, isPersistent);
        // The generated id is new, so adding it to the cache does not replace an existing entry.
        _taskInstanceCache.addOrReplace(taskInstance, 1);

        if (TraceLog.isTracing)
            TraceLog.exit(taskInstance.getTKIID());

        return taskInstance;
    }

    /**
     * creates a new TaskInstance in cache. Needs to be flushed to DB with a
     * subsequence <code>flush</code> request.
     *
     * @param tkiid
     *            TKIID -must not be null
     * @param isPersistent
     *            boolean -include reliablilty
     * @return newly created instance.
     */
    public final TaskInstance newTaskInstance(TKIID tkiid, boolean isPersistent) {
        if (TraceLog.isTracing)
            TraceLog.entry(tkiid + ", " + ((isPersistent) ? "persistent" : "transient"));

		Assert.precondition(tkiid != null, "tkiid != null");
        Assert.precondition(!isPersistent || (_con != null || _dataSource != null),
                "!isPersistent || _con != null || _dataSource !=  null");

		// The id is looked up in the cache and, when persistent, in the database first. An
		// existing instance fails the assertion instead of being replaced in the cache.
		TaskInstance tmp = getTaskInstance(tkiid, false);
		Assert.assertion(tmp == null, "Task Instance with Id " + tkiid + " does not exist");

        TaskInstancePrimKey pk = new TaskInstancePrimKey(tkiid);

        TaskInstance taskInstance = new TaskInstance(pk, true, isPersistent);
        _taskInstanceCache.addOrReplace(taskInstance, 1);

        if (TraceLog.isTracing)
            TraceLog.exit(taskInstance.getTKIID());

        return taskInstance;
    }

    /**
     * get a TaskInstance instance for the given 'id', either from cache
     * or by query to DB
     *
     * @param tkiid
     *            TKIID
     * @param isForUpdate
     *            boolean -mark for update (return to application)
     * @return TaskInstance
     */
    public final TaskInstance getTaskInstance(TKIID tkiid, boolean isForUpdate) {
        Assert.precondition(tkiid != null, "tkiid != null");
        return TaskInstance.get(this, tkiid, tkiid.isPersistent(),
                _taskInstanceCache, isForUpdate);
    }

    /**
     * get a List of TaskInstances for the given 'tktid', either from cache
     * or by query to DB.
     *
     * @param tktid
     *            TKTID
     * @return List
     */
    public final List getTaskInstances(TKTID tktid) {
        // The database select is given the cache and its return value is ignored. The list is then
        // read from the cache, so it also covers instances created there and not yet flushed.
        // Without a connection or data source, only cached instances are returned.
        if (_con != null || _dataSource != null) {
            TaskInstance.selectDbByTKTID(this, tktid, _taskInstanceCache, false);
        }
        return TaskInstance.selectCacheByTKTID(_taskInstanceCache, tktid, false);
    }

    /**
     * Gets all task instances with the given containment context id.
     *
     * @param containmentId
     *            ID of the containment context
     * @return List
     */
    public final List getTaskInstancesByContainment(OID containmentId) {
        // Same pattern as getTaskInstances: database select into the cache, then the result comes
        // from the cache.
        if (_con != null || _dataSource != null) {
            TaskInstance.selectDbByContainmentContextID(this, containmentId, _taskInstanceCache, false);
        }
        return TaskInstance.selectCacheByContainmentContextID( _taskInstanceCache, containmentId, false);
    }

    /**
     * Return if at least one task instance with the given containment context id
     * is available in cache or in database.
     *
     * @param acoid
     * @returns boolean -task instance with given containment context has been found
     */
    public final boolean hasTaskInstance(ACOID acoid) {
        Assert.precondition(acoid != null, "acoid != null");
        if (TraceLog.isTracing)
            TraceLog.entry(acoid);

        // The cache is checked first. The database is queried only when nothing is cached and a
        // connection or data source exists.
        boolean isFound = TaskInstance.existCacheByContainmentContextID(_taskInstanceCache, acoid);

        if (!isFound && (_con != null || _dataSource != null)) {
            try {
                isFound = DbAccTaskInstance.existByContainmentContextID(this, acoid);
            } catch (SQLException ex) {
                throw new TomSQLException(ex);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(isFound));

        return isFound;
    }

    /**
     * get a TaskInstance instance for the given serviceTicket, either from cache
     * or by query to DB
     *
     * @param serviceTicket
     *            String
     * @param isForUpdate
     *            boolean -mark for update (return to application)
     * @return TaskInstance
     */
    public final TaskInstance getTaskInstance(String serviceTicket, boolean isForUpdate) {
        // The database is consulted only on a cache miss and only when a connection or data source
        // exists; otherwise null can come back.
        TaskInstance ti =
                TaskInstance.selectCacheByServiceTicket(this, _taskInstanceCache, serviceTicket, isForUpdate);
        if (ti == null) {
            if (_con != null || _dataSource != null) {
                ti = TaskInstance.selectDbByServiceTicket(this, serviceTicket, _taskInstanceCache, isForUpdate);
            }
        }
        return ti;
    }

    /**
     * get a TaskInstance instance for the given serviceTicket, either from cache
     * or by query to DB. The instance is read WITHOUT LOCK. If an update on the content 
     * is required, then getTaskInstance(String, boolean) instead must be invoked
     *
     * @param serviceTicket
     *            String
     * @return TaskInstance
     */
    public final TaskInstance getTaskInstanceWithUR(String serviceTicket) {
        // Same lookup order as getTaskInstance(String, boolean), but without locks. An instance
        // read this way must not be updated.
        TaskInstance ti = TaskInstance.selectCacheByServiceTicket_UR(this, _taskInstanceCache, serviceTicket, false);
        if (ti == null) {
            if (_con != null || _dataSource != null) {
                ti = TaskInstance.selectDbByServiceTicket_UR(this, serviceTicket, _taskInstanceCache, false);
            }
        }
        return ti;
    }

    /**
     * Gets all sub task instances for the given task instance. The instance are
     * read WITHOUT LOCK. 
     *
     * @param tiParent id of the parent task instance
     * @return list of task instances
     */
    public final List getSubTaskInstancesWithUR(TKIID tiParent) {
        // Rows are read without locks into the cache, and the result list is then taken from the
        // cache.
        if (_con != null || _dataSource != null) {
            TaskInstance.selectDbByParentContextIDHierarchy_UR(
                    this,
                    tiParent,
                    1,
                    _taskInstanceCache,
                    false);
        }
        return TaskInstance.selectCacheByParentContextIDHierarchy_UR(
                _taskInstanceCache,
                tiParent,
                1,
                false);
    }

}
