package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

abstract public class Tom implements DbAccessInterface, DatabaseContext {

    private final TomInstanceCache _processInstanceBCache = new TomInstanceCache("ProcessInstanceB", _processInstanceCacheI);
    private final TomInstanceCache _activityInstanceBCache = new TomInstanceCache("ActivityInstanceB", _activityInstanceCacheI);
    private final TomInstanceCache _storedQueryCache = new TomInstanceCache("StoredQuery", null);
    private final TomInstanceCache _taskInstanceCache = new TomInstanceCache("TaskInstanceCache", _taskInstanceCacheI);
    private final TomInstanceCache _escalationInstanceCache = new TomInstanceCache("EscalationInstanceCache", null);
    private final TomInstanceCache _staffQueryInstanceCache = new TomInstanceCache("StaffQueryInstance", _staffQueryInstanceCacheI);

    private final TomInstanceCache _retrievedUserCache = new TomInstanceCache("RetrievedUser", null);

    /**
     * Returns the staff query instance for the template and context values, looking in the cache
     * first and then in the database; null if none matches.
     */
    final StaffQueryInstance getStaffQueryInstance(QTID qtid, String strContextValues, boolean bForUpdate) {

        if (TraceLog.isTracing) {
            TraceLog.entry(qtid + ", " + strContextValues);
        }

        // A null context is looked up by a null hash code, not by the hash of an empty string.
        Integer hashCode = strContextValues == null ? null : Integer.valueOf(strContextValues.hashCode());

        // search for staff query instance in cache first
        StaffQueryInstance staffQuery = null;
        List<StaffQueryInstance> l = Collections.emptyList();
        if (strContextValues == null) {
            staffQuery = StaffQueryInstance.selectCacheByQTIDHashCodeNullCacheOnly(this, _staffQueryInstanceCache, qtid, true, bForUpdate);
            if (staffQuery == null) {
                l = StaffQueryInstance.selectDbByQTIDHashCodeNull(this, qtid, true, _staffQueryInstanceCache, bForUpdate);
            }
        }
        else {
            boolean shortCtx = WorkItemManagerImpl.isShortContext(strContextValues);

            // Short contexts are matched with a LIKE-style select on databases other than
            // Informix; an exact match is preferred, otherwise any instance whose context begins
            // with the given string is accepted.
            if (shortCtx && !getDbSystem().isInformix()) {
                // Shortened context value of staff queries is used in the select like query
                // We want to return exact match if exists,
                // otherwise return any of the query instances matching substring beginning
                StaffQueryInstance partialResult = StaffQueryInstance.selectCacheByQTIDHashCode1CacheOnly(this, _staffQueryInstanceCache, qtid, hashCode, true, strContextValues, bForUpdate);
                if (partialResult == null) {
                    l = StaffQueryInstance.selectDbByQTIDHashCode1(this, qtid, hashCode, true, strContextValues, _staffQueryInstanceCache, bForUpdate);
                } else {

                    staffQuery = partialResult;
                }
            }
            else {
                // On Informix the short-context rows for the hash code are read without the string
                // filter, so they are compared here with equals.
                if (shortCtx) {
                    // Informix with shortened context, need to filter unique rows returned by equals
                    Assert.precondition(getDbSystem().isInformix(), "getDbSystem().isInformix()");

                    staffQuery = StaffQueryInstance.selectCacheByQTIDHashCode1CacheOnly(this, _staffQueryInstanceCache, qtid, hashCode, true, strContextValues, bForUpdate);

                    if (staffQuery == null) {
                        List<StaffQueryInstance> l2 = StaffQueryInstance.selectDbByQTIDHashCode1Informix(this, qtid, hashCode, true, _staffQueryInstanceCache, bForUpdate);

                        // search manually for matching context strings
                        for (StaffQueryInstance s : l2) {
                            // Equal hash codes do not imply equal strings, so the first row with
                            // an identical context is taken and collisions are skipped.
                            if (strContextValues.equals(s.getContextValues())) {
                                staffQuery = s;
                                break;
                            }
                        }
                    }
                } else {
                    // Long context
                    staffQuery = StaffQueryInstance.selectCacheByQTIDHashCode2CacheOnly(this, _staffQueryInstanceCache, qtid, hashCode, true, strContextValues, bForUpdate);

                    if (staffQuery == null) {
                        List<StaffQueryInstance> l2 = StaffQueryInstance.selectDbByQTIDHashCode2(this, qtid, hashCode, true, _staffQueryInstanceCache, bForUpdate);

                        // search manually for matching context strings
                        for (StaffQueryInstance s : l2) {
                            if (strContextValues.equals(s.getContextValuesLong())) {
                                staffQuery = s;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Only the first-level database reads fill l; the Informix and long-context paths set
        // staffQuery directly. With several matches, the first row is returned.
        if (staffQuery == null && !l.isEmpty()) {
            staffQuery = l.get(0);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(staffQuery != null ? staffQuery.getQIID() : null));
        }
        return staffQuery;
    }

    /**
     * Serializes work on one staff query template and context hash: inserting the lock row blocks
     * concurrent callers holding the same key until this transaction ends. The row is deleted
     * again in the finally block, so only the database lock is kept, never the row.
     */
    final void lockStaffQueryInstance(QTID qtid, int iContextHashCode) throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.entry(qtid + ", " + iContextHashCode);
        }

        StaffLockPrimKey pk = null;
        // If the constructor of the key throws, pk stays null and the finally block skips the
        // delete.
        try {
            pk = new StaffLockPrimKey(qtid, iContextHashCode);
            StaffLock staffLock = new StaffLock(pk, true, true);
            staffLock.insertDb(this);
        } finally {
            // remove instance from database again
            if (pk != null) {
                // A failure of the delete is only traced, so it never hides an exception raised by
                // the insert.
                try {
                    DbAccStaffLock.delete(this, pk);
                } catch (SQLException sqle) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
                    }
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    final void deleteStaffQueryInstance(StaffQueryInstance staffQueryInstance) {
        // An instance already marked deleted is skipped, so repeated deletes are harmless.
        if (staffQueryInstance.isDeleted()) {
            return;
        }

        StaffQueryInstance.delete(this, staffQueryInstance.getQIID(), _staffQueryInstanceCache, staffQueryInstance.isPersistent());
    }

    final RetrievedUser newRetrievedUser(QIID qiid, String userId) throws InvalidLengthException {

        if (TraceLog.isTracing) {
            TraceLog.entry(userId);
        }

        // check length of userId
        if (userId.length() > 128) {
            throw new InvalidLengthException(new Object[] { userId, new Integer(128),
                            new Integer(userId.length()) });
        }

        // create instance
        RetrievedUserPrimKey pk = new RetrievedUserPrimKey(qiid, userId);
        RetrievedUser retrievedUser = new RetrievedUser(pk, true, qiid.isPersistent());

        // The new user is only added to the cache here; nothing in this method writes it to the
        // database.
        _retrievedUserCache.addOrReplace(retrievedUser, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return retrievedUser;
    }

    /**
     * Return the RetrievedUser for qiid, and owner
     * 
     * @param qiid
     * @param ownerId
     * @return
     */
    public final RetrievedUser getRetrievedUser(QIID qiid, String ownerId) {
        return RetrievedUser.get(this, qiid, ownerId, qiid.isPersistent(), _retrievedUserCache, false);
    }

    /**
     * Return a list of RetrievedUser for a given query instance id
     * 
     * @param qiid
     * @return list of retrieved user
     */
    final List<RetrievedUser> getRetrievedUser(QIID qiid) {
        // For persistent ids the database rows are first loaded into the cache, so the cache query
        // then returns both stored and newly created entries.
        if (qiid.isPersistent()) {
            RetrievedUser.selectDbByQIID(this, qiid, _retrievedUserCache, false);
        }
        return RetrievedUser.selectCacheByQIID(_retrievedUserCache, qiid, false);
    }

    final List getRetrievedUser(QIID qiid, boolean isForUpdate) {
        if (qiid.isPersistent()) {
            RetrievedUser.selectDbByQIID(this, qiid, _retrievedUserCache, isForUpdate);
        }
        return RetrievedUser.selectCacheByQIID(_retrievedUserCache, qiid, isForUpdate);
    }

    /**
     * Check if a retrieved user with parameters qiid and owner id exists.
     * 
     * @param qiid
     * @param ownerId
     * @return true exists
     */
    public final boolean existRetrievedUser(QIID qiid, String ownerId) {

        if (TraceLog.isTracing) {
            TraceLog.entry(ownerId + ", " + qiid);
        }

        // search for retrievedUser in local cache
        boolean exists = RetrievedUser.existCacheByQIIDOwner(_retrievedUserCache, qiid, ownerId);

        // search for retrievedUser in database
        if (!exists) {
            try {
                exists = DbAccRetrievedUser.existByQIIDOwner(this, qiid, ownerId);
            } catch (SQLException exc) {
                // SQL errors are rethrown unchecked as TomSQLException.
                throw new TomSQLException(exc);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(exists));
        }
        return exists;
    }

    final void deleteRetrievedUsers(QIID qiid) {
        RetrievedUser.deleteByQIID(this, qiid, _retrievedUserCache, qiid.isPersistent());
    }

    final StoredQuery newStoredQuery(String name, String ownerId, int kind) throws InvalidLengthException {
        if (TraceLog.isTracing) {
            TraceLog.entry(name + ',' + ownerId + ',' + kind);
        }
        Assert.precondition(name != null && ownerId != null, "(name != null) && (ownerId != null)");
        // The new stored query gets a fresh persistent id of meta type 16.
        StoredQueryPrimKey pk = new StoredQueryPrimKey(new SQIDimpl(true, (byte) 16));
        StoredQuery storedQuery = new StoredQuery(pk, true, true);

        storedQuery.setName(name);
        storedQuery.setOwnerId(ownerId);
        storedQuery.setKind(kind);

        _storedQueryCache.addOrReplace(storedQuery, 1);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return storedQuery;
    }

    final StoredQuery getStoredQuery(String name, String ownerId, int kind) {
        StoredQuery sq = StoredQuery.selectCacheByKindOwnerName(this, _storedQueryCache, kind, ownerId, name, false);

        if (sq == null) {
            sq = StoredQuery.selectDbByKindOwnerName(this, kind, ownerId, name,
                            _storedQueryCache, false);
        }

        return sq;
    }

    final List getStoredQueries(String ownerId, int kind) {
        // read from DB into the cache, then return the matching cached entries
        StoredQuery.selectDbByKindOwner(this, kind, ownerId, _storedQueryCache, false);

        return StoredQuery.selectCacheByKindOwner(_storedQueryCache, kind, ownerId, false);
    }

    final void deleteStoredQuery(String name, String ownerId, int kind) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name + ',' + ownerId + ',' + kind);
        }

        // Looks the query up through the cache and the database; deleting a missing query does
        // nothing.
        StoredQuery query = getStoredQuery(name, ownerId, kind);
        if (query != null) {
            StoredQuery.delete(this, query.getSQID(), _storedQueryCache, true);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    public final ProcessInstanceB newProcessInstanceB(String strProcessTemplateName,
                    boolean bIsManaged) throws TomTemplateNotFoundException {

        if (TraceLog.isTracing) {
            TraceLog.entry(strProcessTemplateName);
        }

        ProcessTemplateB processTemplate = getProcessTemplateB(strProcessTemplateName);

        if (processTemplate == null) {
            throw new TomTemplateNotFoundException(strProcessTemplateName);
        }

        // A managed (persistent) instance may only be created from a persistent template; a
        // transient instance may use either.
        Assert.assertion(!bIsManaged || processTemplate.isPersistent(), "Unable to create new persistent process instance based" + "on a transient template");

        ProcessInstanceB processInst = newProcessInstanceB(processTemplate, bIsManaged);

        if (TraceLog.isTracing) {
            TraceLog.exit(processInst.getPIID());
        }
        return processInst;
    }

    public final ProcessInstanceB newProcessInstanceB(ProcessTemplateB processTemplate,
                    boolean bIsManaged) {

        if (TraceLog.isTracing) {
            TraceLog.entry(bIsManaged ? "persistent" : "transient");
        }

        PIID piid = new PIIDimpl(bIsManaged, (byte) 16);

        ProcessInstanceB processInst = newProcessInstanceB(processTemplate, piid);

        if (TraceLog.isTracing) {
            TraceLog.exit(processInst.getPIID());
        }
        return processInst;
    }

    public final ProcessInstanceB newProcessInstanceB(ProcessTemplateB processTemplate, PIID piid) {

        if (TraceLog.isTracing) {
            TraceLog.entry(processTemplate.getPTID().toString());
            TraceLog.trace(TraceLogger.TYPE_DEBUG, piid.toString());
        }

        // Only ids of meta type 16 are accepted for process instances;
        // newProcessInstanceB(template, boolean) always creates such ids.
        Assert.assertion(piid.getObjectMetaType() == 16,
                        "piid.getObjectMetaType() == BaseId.OBJECT_META_TYPE_B");

        ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey(piid);
        ProcessInstanceB processInst = new ProcessInstanceB(pk, true, piid.isPersistent());

        // Set the field 'name' to the printable representation of the piid, but within database length limits
        try {
            processInst.setName(processInst.getPIID().toString());
        } catch (InvalidLengthException exc) {
            FFDCFilter.processException(exc, "com.ibm.bpe.database.Tom.newProcessInstance", "9898", this, new Object[] { String.valueOf(piid) });

            Assert.assertion(false, "ID does not fit in name field");
        }
        processInst.setPTID(processTemplate.getPTID());

        _processInstanceBCache.addOrReplace(processInst, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(processInst.getPIID());
        }
        return processInst;
    }

    /**
     * Last used process instance, returned again for repeated lookups of the same PIID.
     */
    ProcessInstanceB _lastUsedProcessInstance = null;

    private static final long MILLIS_HOUR = 3600000L;
    private static final long MILLIS_DAY = 86400000L;
    /**
     * A month is counted as 30 days and a year as 365 days, for example MILLIS_MONTH = 30 *
     * 86400000 = 2592000000.
     */
    private static final long MILLIS_MONTH = 30 * MILLIS_DAY;
    private static final long MILLIS_YEAR = 365 * MILLIS_DAY;

    static DbSystem _dbSystem;

    /**
     * A cached last-used instance is reused only when its PIID matches and, if an update lock is
     * requested, it already holds one; otherwise it is fetched again and replaces the remembered
     * instance.
     */
    public final ProcessInstanceB getProcessInstanceB(PIID piid, boolean bIsForUpdate) {
        if (piid == null)
            return null;

        // reuse the last used process instance if it matches and is locked as required
        if ((_lastUsedProcessInstance == null)
                        || !piid.equals(_lastUsedProcessInstance._pk._idPIID)
                        || (bIsForUpdate && !_lastUsedProcessInstance.isForUpdate())) {
            // The result may be null, which is then remembered and returned until the next lookup.
            _lastUsedProcessInstance = ProcessInstanceB.get(this, piid, piid.isPersistent(), _processInstanceBCache, bIsForUpdate);
        }
        return _lastUsedProcessInstance;
    }

    public final ProcessInstanceB getProcessInstanceB(String processInstanceBName) {
        return getProcessInstanceB(processInstanceBName, false);
    }

    /**
     * Find a process instance by name. The cache is searched first, then the database.
     * 
     * @param processInstanceBName
     * @param bIsForUpdate
     * @return process instance
     */
    public final ProcessInstanceB getProcessInstanceB(String processInstanceBName, boolean bIsForUpdate) {

        ProcessInstanceB processInstance = ProcessInstanceB.selectCacheByName(this, _processInstanceBCache, processInstanceBName, bIsForUpdate);
        if (processInstance == null) {
            processInstance = ProcessInstanceB.selectDbByName(this, processInstanceBName,
                            _processInstanceBCache, bIsForUpdate);
        }

        return processInstance;
    }

    /**
     * get the process instances below a top level process instance.
     * 
     * @param piid the top level process instance id
     * @param bForUpdate true lock the process instances
     * @return list of process instances.
     */
    public final List getSubProcessInstancesB(PIID piid, boolean bForUpdate) {
        // Transient ids exist only in the cache, so the database is read only for persistent ones.
        if (piid.isPersistent()) {
            ProcessInstanceB.selectDbByTopLevelPIID(this, piid, _processInstanceBCache, bForUpdate);
        }
        return ProcessInstanceB.selectCacheByTopLevelPIID(_processInstanceBCache, piid, bForUpdate);
    }

    /**
     * get a process instance. - search first in cache. - if a process instance is not found the database is searched.
     * 
     * @param aiid the parent activity instance id
     * @param bForUpdate true lock the process instance
     * @return process instance.
     */
    public final ProcessInstanceB getSubProcessInstanceB(AIID aiid, boolean bForUpdate) {

        ProcessInstanceB processInstance = ProcessInstanceB.selectCacheByParentAIID(this, _processInstanceBCache, aiid, bForUpdate);

        if (processInstance == null) {
            processInstance = ProcessInstanceB.selectDbByParentAIID(this, aiid,
                            _processInstanceBCache, bForUpdate);
        }

        return processInstance;
    }

    /**
     * get a process instance. - an activity instance is given and the subprocess instance started by it is returned
     * 
     * @param activityInstance the parent activity instance
     * @param forUpdate true lock the process instance
     * @return process instance.
     */
    public final ProcessInstanceB getSubProcessInstanceB(ActivityInstanceB activityInstance, boolean forUpdate) {
        ProcessInstanceB processInstance = null;

        // A null flag means it is unknown whether a subprocess exists, so the lookup is still
        // done; only an explicit false skips it and returns null.
        if ((activityInstance.getMayHaveSubprocess() == null) || activityInstance.getMayHaveSubprocess()) {
            AIID aiid = activityInstance.getAIID();
            processInstance = ProcessInstanceB.selectCacheByParentAIID(this, _processInstanceBCache, aiid, forUpdate);
            if (processInstance == null) {
                processInstance = ProcessInstanceB.selectDbByParentAIID(this, aiid,
                                _processInstanceBCache, forUpdate);
            }
        }
        return processInstance;
    }

    public final List getChildProcessInstancesB(PIID piid, boolean bForUpdate) {
        if (piid.isPersistent()) {
            ProcessInstanceB.selectDbByParentPIID(this, piid, _processInstanceBCache, bForUpdate);
        }
        // if we read something into the cache above, this will now also return
        // the newly retrieved results, if there is no locking it will not load anything from cache
        return ProcessInstanceB.selectCacheByParentPIID(_processInstanceBCache, piid, bForUpdate);
    }

    /**
     * Get process instance B id for a given activity instance B id
     * 
     * @param aiid process activity ID
     * @return id of the corresponding process instance
     */
    public final PIID getPiidForAiid(AIID aiid) {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(aiid));
        }
        Assert.assertion(aiid != null, "aiid must not be null");
        ActivityInstanceBPrimKey primKey = new ActivityInstanceBPrimKey(aiid);
        PIID piid = null;

        // search the activity instance in the cache
        ActivityInstanceB activity = (ActivityInstanceB) _activityInstanceBCache.get(primKey);

        if (activity != null) {
            piid = activity.getPIID();
        } else if (aiid.isPersistent()) {
            try {
                byte[] bytePiid = null;
                PreparedStatement pstmt = StmtHelper.
                                prepareStmtSelectPiidForAiidWithUR(this, aiid);
                JdbcResource jdbcResource = DbHelper.
                                executeQueryStatement(pstmt);
                ResultSet resultSet = jdbcResource.getResultSet();
                // extract the piid from the result, if the result exists (only
                // one or none
                // can exist)

                if (resultSet != null && resultSet.next()) {
                    bytePiid = DbAccBase.readResultBinary(_dbSystem.getDbSystem(),
                                    resultSet, 1);
                } else if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                    "Empty or no result for AIID: "
                                                    + String.valueOf(aiid));
                }

                // close the jdbc resources
                jdbcResource.close();

                // create the new piid object
                if (bytePiid != null) {
                    piid = (PIID) BaseId.
                                    newId(bytePiid);
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                        "Activity instance not found for AIID: "
                                                        + String.valueOf(aiid));
                    }
                }
            } catch (SQLException e) {
                FFDCFilter.
                                processException(e,
                                                "Tom.getPiidForAiid( AIID)",
                                                "10419",
                                                this,
                                                new Object[] { String.valueOf(aiid) });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                // SQL errors are recorded and rethrown unchecked as TomSQLException.
                throw new TomSQLException(e);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(piid));
        }
        return piid;
    }

    /**
     * Get top task ID for a given task TKIID
     * 
     * @param tkiid
     * @return id of the corresponding top task
     */
    public final TKIID getTopTkiidForTkiid(TKIID tkiid)
    {
        TKIID topTkiid = null;
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(tkiid));
        }
        Assert.assertion(tkiid != null,
                         "tkiid must not be null");
        // having a Prim Key for checking if the TaskInstance is in the cache
        TaskInstancePrimKey primKey = new TaskInstancePrimKey(tkiid);
        // search the task instance in the cache
        TaskInstance instance = (TaskInstance) _taskInstanceCache
                .get(primKey);
        if (instance != null) {
            // the task is in the cache, return the TOP_TKIID of the instance
            topTkiid = instance.getTopTKIID();
        } else if (tkiid.isPersistent()) {
            try {
                byte[] byteTiid = null;
                PreparedStatement pstmt = StmtHelper
                        .prepareStmtSelectTopTkiidForTkiidWithUR(this,
                                                        tkiid);
                JdbcResource jdbcResource = DbHelper
                                               .executeQueryStatement(pstmt);
                ResultSet resultSet = jdbcResource.getResultSet();
                // extract the topTKIID from the result, if the result exists (only one or none
                // can exist)
                if (resultSet != null && resultSet.next()) {
                    byteTiid = DbAccBase
                                       .readResultBinary(_dbSystem.getDbSystem(), resultSet,
                                                         1);
                } else if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                 "Empty or no result for TKIID: "
                                                         + String.valueOf(tkiid));
                }
                // close the jdbc resources
                jdbcResource.close();
                // create the new top TKIID object
                if (byteTiid != null) {
                    topTkiid = (TKIID) BaseId
                            .newId(byteTiid);
                } else {
                    if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                     "Task instance not found for TKIID: "
                                                             + String.valueOf(tkiid));
                    }
                }
            } catch (SQLException e) {
                FFDCFilter.processException(e,
                                                 "Tom.getTopTkiidForTkiid( TKIID )",
                                                 "9986", this, new Object[] {String.valueOf(tkiid)});
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw new TomSQLException(e);
            }
        }
        if (TraceLog.isTracing) {
            // Traces the input TKIID on exit, not the top TKIID returned.
            TraceLog.exit(String.valueOf(tkiid));
        }
        return topTkiid;
    }

    /**
     * Get the task TKIID for a given escalation ESIID
     */
    public final TKIID getTkiidForEsiid(ESIID esiid) {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(esiid));
        }
        Assert.assertion(esiid != null,
                         "esiid must not be null");
        // having a Prim Key for checking if the EscalationInstance is in the cache
        EscalationInstancePrimKey primKey = new EscalationInstancePrimKey(esiid);
        TKIID tkiid = null;

        // search the escalation instance in the cache
        EscalationInstance instance = (EscalationInstance) _escalationInstanceCache
                .get(primKey);
        // A cached escalation answers directly; only persistent ids are read from the database,
        // and a missing row yields null.
        if (instance != null) {
            // the escalation is in the cache, return the TKIID of the instance
            tkiid = instance.getTKIID();
        } else if (esiid.isPersistent()) {
            try {
                byte[] byteTkiid = null;
                PreparedStatement pstmt = StmtHelper
                        .prepareStmtSelectTkiidForEsiidWithUR(this,
                                                        esiid);
                JdbcResource jdbcResource = DbHelper
                                               .executeQueryStatement(pstmt);
                ResultSet resultSet = jdbcResource.getResultSet();
                // extract the TKIID from the result, if the result exists (only one or none
                // can exist)
                if (resultSet != null && resultSet.next()) {
                    byteTkiid = DbAccBase
                                       .readResultBinary(_dbSystem.getDbSystem(), resultSet,
                                                         1);
                } else if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                 "Empty or no result for ESIID: "
                                                         + String.valueOf(esiid));
                }
                // close the jdbc resources
                jdbcResource.close();
                // create the new TKIID object
                if (byteTkiid != null) {
                    tkiid = (TKIID) BaseId
                            .newId(byteTkiid);
                } else {
                    if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                     "Escalation instance not found for ESIID: "
                                                             + String.valueOf(esiid));
                    }
                }
            } catch (SQLException e) {
                FFDCFilter.processException(e,
                                                 "Tom.getTkiidForEsiid( ESIID)",
                                                 "9920", this, new Object[] {String.valueOf(esiid)});
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw new TomSQLException(e);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(tkiid));
        }
        return tkiid;
    }
}
