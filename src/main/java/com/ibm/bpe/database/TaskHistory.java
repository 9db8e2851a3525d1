/*
 * Holds one task history entry, meaning an event code with its reason, task, containment context,
 * times, principal and work-item routing, and moves it between a per-transaction instance cache
 * and the database. Static lookups ask the cache first and fall back to DbAccTaskHistory. Rows
 * they read are added to the cache, so later calls get the cached object. Deletes drop matching
 * cache entries first and then, for persistent data, issue SQL, rethrowing any SQLException as
 * TomSQLException. Setters go through writeAccess or writeAccessMandatoryField and check ranges
 * and lengths before the insert and update hooks pass the instance to DbAccTaskHistory to bind its
 * columns.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance is one row, identified by _pk, and is Serializable so it can be kept outside a
 * single transaction.
 */
public class TaskHistory extends TomInstanceBase
    implements Serializable
{

    /**
     * Used by the loaders with a key already built; the two flags tell the base class whether the
     * row is not yet in the database and whether it is persistent, while all data fields keep
     * their initializer defaults.
     */
    TaskHistory(TaskHistoryPrimKey pk, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    /**
     * The key gets its own TaskHistoryPrimKey object and the data fields come from copyDataMember;
     * selectDbByTKIID relies on this to detach each fetched row from its reused fetch buffer.
     */
    public TaskHistory(TaskHistory o)
    {
        super(o);
        _pk = new TaskHistoryPrimKey(o._pk);
        copyDataMember(o);
    }

    /**
     * Unconditionally true for this type.
     */
    public boolean isReferencedByPredefinedQueryTable()
    {
        return true;
    }

    /**
     * Takes an exclusive row lock by running a dummy update on the row; a non-persistent key
     * returns 0 without touching the database, otherwise the updated row count is returned, e.g. 1
     * when the row exists and 0 when it does not.
     */
    public static final int getXLockOnDb(Tom tom, PKID pkid)
    {
        int updatedRows = 0;
        if(pkid.isPersistent())
        {
            TaskHistoryPrimKey pk = new TaskHistoryPrimKey(pkid);
            try
            {
                updatedRows = DbAccTaskHistory.doDummyUpdate(tom, pk);
            }
            catch(SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }
        }
        return updatedRows;
    }

    /**
     * Persistence is taken from the key itself and the cache from the Tom's instance caches, so
     * callers only supply the key and the lock flag.
     */
    public static TaskHistory get(Tom tom, PKID pkid, boolean forUpdate)
    {
        Assert.precondition(pkid != null, "(PKID != null)");
        return get(tom, pkid, pkid.isPersistent(), tom._instanceCaches._taskHistoryCache, forUpdate);
    }

    /**
     * A cached object is reused when the key is non-persistent, no lock is requested, or it was
     * already read for update; e.g. an entry read without a lock and now requested with forUpdate
     * true falls through to a locking select. A cache miss on a non-persistent key yields null.
     */
    static final TaskHistory get(Tom tom, PKID pkid, boolean bPersistent, TomInstanceCache<TaskHistory> cache, boolean forUpdate)
    {
        TaskHistoryPrimKey pk = new TaskHistoryPrimKey(pkid);
        TaskHistory tomObject = cache.get(tom, pk, forUpdate);
        if(tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
            return tomObject;
        if(bPersistent)
        {
            tomObject = new TaskHistory(pk, false, true);
            try
            {
                // select fills the new object in place; false means no row exists, and null is
                // returned without caching anything.
                if(!DbAccTaskHistory.select(tom, pk, tomObject, forUpdate))
                    return null;
                // Marking the object locked lets later for-update lookups be served from the cache
                // instead of selecting again.
                if(forUpdate)
                    tomObject.setForUpdate(true);
                // The reference kept by the cache is returned, so callers must use this value
                // rather than the local object built above.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                return tomObject;
            }
            catch(SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }
        } else
        {
            return null;
        }
    }

    /**
     * Returns the number of rows removed. A cache hit counts 1; if the cached object is newly
     * created it was never inserted, so no SQL runs. Otherwise, for persistent data, the database
     * count replaces the cache count, e.g. a cached loaded row gives 1 from the database.
     */
    static final int delete(Tom tom, PKID pkid, TomInstanceCache<TaskHistory> tomCache, boolean isPersistent)
    {
        Assert.precondition(pkid != null, "parameter(s) must not be null!");
        if(TraceLog.isTracing)
            TraceLog.entry(String.valueOf(pkid));
        TaskHistoryPrimKey pk = new TaskHistoryPrimKey(pkid);
        TaskHistory tomObject = tomCache.get(tom, pk, false);
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        if(tomObject != null)
        {
            if(tomCache.delete(pk) != null)
                rowsDeleted = 1;
            if(tomObject.isNewCreated())
                doDeleteInDb = false;
        }
        if(doDeleteInDb && isPersistent)
            try
            {
                rowsDeleted = DbAccTaskHistory.delete(tom, pk);
                // Tom is told of uncommitted changes only when rows were actually removed.
                if(rowsDeleted > 0)
                    tom.notifyUncommittedUpdates();
            }
            catch(SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        if(TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));
        return rowsDeleted;
    }

    /**
     * Scans the cache by index and matches on TKIID, applying the same lock filter as get. With no
     * match it returns the immutable empty list, and it only allocates an ArrayList on the first
     * hit, so callers must not add to an empty result.
     */
    static final List<TaskHistory> selectCacheByTKIID(TomInstanceCache<TaskHistory> tomCache, TKIID tkiid, boolean forUpdate)
    {
        List<TaskHistory> result = Collections.emptyList();
        int size = tomCache.size();
        for(int i = 0; i < size; i++)
        {
            TaskHistory tomObj = tomCache.get(i);
            if((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && tomObj.getTKIID().equals(tkiid))
            {
                // Entries returned for a locking query are flagged for update, non-persistent ones
                // included.
                if(forUpdate)
                    tomObj.setForUpdate(true);
                if(result.isEmpty())
                    result = new ArrayList<>();
                result.add(tomObj);
            }
        }

        return result;
    }

    /**
     * Streams rows from a cursor into one reused scratch object. Each row is matched against the
     * cache by key; a cached entry wins unless a lock is requested and it was not read for update,
     * in which case a fresh copy is added. Returns the immutable empty list when no row is
     * fetched.
     */
    static final List<TaskHistory> selectDbByTKIID(Tom tom, TKIID tkiid, TomInstanceCache<TaskHistory> cache, boolean forUpdate)
    {
        List<TaskHistory> result = Collections.emptyList();
        TaskHistoryPrimKey pk = new TaskHistoryPrimKey();
        // Scratch buffer overwritten by every fetch; its empty key is filled from each row.
        TaskHistory tomObject = new TaskHistory(pk, false, true);
        JdbcResource jr = null;
        try
        {
            jr = DbAccTaskHistory.openFetchByTKIID(tom, tkiid, forUpdate);
            while(DbAccTaskHistory.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                TaskHistory cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
                if(cachedObject != null && forUpdate && !cachedObject.isForUpdate())
                    cachedObject = null;
                if(cachedObject == null)
                {
                    // Copying is required because tomObject is overwritten by the next fetch;
                    // caching it directly would make every result the same object.
                    cachedObject = new TaskHistory(tomObject);
                    if(forUpdate)
                        cachedObject.setForUpdate(true);
                    cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                com.ibm.bpe.util.Assert.assertion(cachedObject != null, "cacheObject != null");
                if(result.isEmpty())
                    result = new ArrayList<>();
                result.add(cachedObject);
            }
        }
        catch(SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            // The cursor is closed on both normal exit and exception.
            if(jr != null)
                jr.close();
        }
        return result;
    }

    /**
     * Keys are collected in a first pass and deleted in a second, so the index loop never runs
     * over entries while they are being removed. The return value is the number of keys collected.
     */
    static final int deleteCacheByContainmentContextID(TomInstanceCache<TaskHistory> tomCache, OID containmentContextID)
    {
        List<TaskHistoryPrimKey> resultPks = new ArrayList<>();
        int size = tomCache.size();
        for(int i = 0; i < size; i++)
        {
            TaskHistory tomObj = tomCache.get(i);
            if(tomObj.getContainmentContextID().equals(containmentContextID))
                resultPks.add(tomObj._pk);
        }

        size = resultPks.size();
        for(int i = 0; i < size; i++)
            tomCache.delete(resultPks.get(i));

        return size;
    }

    /**
     * The cache is cleared first; for persistent data the returned count is then the database row
     * count, otherwise it is the number of cache entries removed.
     */
    static final int deleteByContainmentContextID(Tom tom, OID containmentContextID, TomInstanceCache<TaskHistory> tomCache, boolean isPersistent)
    {
        Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");
        if(TraceLog.isTracing)
            TraceLog.entry(String.valueOf(containmentContextID));
        int rowsDeleted = 0;
        rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);
        if(isPersistent)
            try
            {
                rowsDeleted = DbAccTaskHistory.deleteDbByContainmentContextID(tom, containmentContextID);
            }
            catch(SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        if(TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));
        return rowsDeleted;
    }

    /**
     * Same two-pass pattern as the containment-context variant, matching on TKIID instead.
     */
    static final int deleteCacheByTKIID(TomInstanceCache<TaskHistory> tomCache, TKIID tkiid)
    {
        List<TaskHistoryPrimKey> resultPks = new ArrayList<>();
        int size = tomCache.size();
        for(int i = 0; i < size; i++)
        {
            TaskHistory tomObj = tomCache.get(i);
            if(tomObj.getTKIID().equals(tkiid))
                resultPks.add(tomObj._pk);
        }

        size = resultPks.size();
        for(int i = 0; i < size; i++)
            tomCache.delete(resultPks.get(i));

        return size;
    }

    /**
     * As with the containment-context delete, the database count replaces the cache count when the
     * data is persistent.
     */
    static final int deleteByTKIID(Tom tom, TKIID tkiid, TomInstanceCache<TaskHistory> tomCache, boolean isPersistent)
    {
        Assert.precondition(tkiid != null, "parameter(s) must not be null! ");
        if(TraceLog.isTracing)
            TraceLog.entry(String.valueOf(tkiid));
        int rowsDeleted = 0;
        rowsDeleted = deleteCacheByTKIID(tomCache, tkiid);
        if(isPersistent)
            try
            {
                rowsDeleted = DbAccTaskHistory.deleteDbByTKIID(tom, tkiid);
            }
            catch(SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        if(TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));
        return rowsDeleted;
    }

    /**
     * Statement creation and parameter binding are delegated to DbAccTaskHistory, which knows the
     * column layout.
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        return DbAccTaskHistory.newInsertStatement(dbCtx);
    }

    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
        throws SQLException
    {
        // Both arguments are asserted non-null before this instance's fields are bound.
        Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
        DbAccTaskHistory.setParametersForInsertStmt(tom, this, pstmt);
    }

    /**
     * Builds the insert, binds this instance's fields using the database context, executes it and
     * then reports an uncommitted change to the context.
     */
    final void insertDb(DatabaseContext dbCtx)
        throws SQLException
    {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccTaskHistory.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();
    }

    final TomPreparedStatement newUpdateStatement(Tom tom)
        throws SQLException
    {
        return DbAccTaskHistory.newUpdateStatement(tom);
    }

    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
        throws SQLException
    {
        DbAccTaskHistory.setParametersForUpdateStmt(tom, this, pstmt);
    }

    /**
     * Passes the key and the current version id so DbAccTaskHistory can confirm the stored row
     * still has that version, optionally locking it; the boolean result comes from that call.
     */
    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
        throws SQLException
    {
        return DbAccTaskHistory.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
    }

    /**
     * Intentionally a no-op for this type.
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
    {
    }

    /**
     * The public identifier is the PKID held inside the primary key object.
     */
    public PKID getPKID()
    {
        return _pk._idPKID;
    }

    public int getEvent()
    {
        return _enEvent;
    }

    /**
     * 51001 is EVENT_TASK_CREATED and matches the _enEvent initializer.
     */
    public static int getEventDefault()
    {
        return 51001;
    }

    public final String getEventAsString()
    {
        return getEventAsString(_enEvent);
    }

    /**
     * Maps an event code to its constant name; any code without a case, including in-range values
     * such as 51500 that setEvent accepts, gives an empty string.
     */
    public static final String getEventAsString(int value)
    {
        switch(value)
        {
        case 51006:
            return "EVENT_TASK_CLAIMED";

        case 51005:
            return "EVENT_TASK_CLAIM_CANCELLED";

        case 51004:
            return "EVENT_TASK_COMPLETED";

        case 51015:
            return "EVENT_TASK_COMPLETED_WITH_FOLLOW_ON_TASK";

        case 51001:
            return "EVENT_TASK_CREATED";

        case 51301:
            return "EVENT_TASK_CUSTOMPROPERTY_SET";

        case 51002:
            return "EVENT_TASK_DELETED";

        case 51009:
            return "EVENT_TASK_EXPIRED";

        case 51008:
            return "EVENT_TASK_FAILED";

        case 51104:
            return "EVENT_TASK_FAULT_MESSAGE_UPDATED";

        case 51102:
            return "EVENT_TASK_INPUT_MESSAGE_UPDATED";

        case 51103:
            return "EVENT_TASK_OUTPUT_MESSAGE_UPDATED";

        case 51012:
            return "EVENT_TASK_RESTARTED";

        case 51014:
            return "EVENT_TASK_RESUMED";

        case 51003:
            return "EVENT_TASK_STARTED";

        case 51013:
            return "EVENT_TASK_SUSPENDED";

        case 51011:
            return "EVENT_TASK_SUBTASKS_COMPLETED";

        case 51007:
            return "EVENT_TASK_TERMINATED";

        case 52001:
            return "EVENT_TASK_TEMPLATE_INSTALLED";

        case 52002:
            return "EVENT_TASK_TEMPLATE_UNINSTALLED";

        case 51101:
            return "EVENT_TASK_UPDATED";

        case 51201:
            return "EVENT_TASK_WORKITEM_DELETED";

        case 51205:
            return "EVENT_TASK_WORKITEM_REFRESHED";

        case 51202:
            return "EVENT_TASK_WORKITEM_CREATED";

        case 51204:
            return "EVENT_TASK_WORKITEM_TRANSFERRED";

        case 51010:
            return "EVENT_TASK_WAITING_FOR_SUBTASK";

        case 53301:
            return "EVENT_ESCALATION_CUSTOMPROPERTY_SET";

        case 53201:
            return "EVENT_ESCALATION_WORKITEM_DELETED";

        case 53205:
            return "EVENT_ESCALATION_WORKITEM_REFRESHED";

        case 53202:
            return "EVENT_ESCALATION_WORKITEM_CREATED";

        case 53204:
            return "EVENT_ESCALATION_WORKITEM_TRANSFERRED";

        case 53001:
            return "EVENT_ESCALATION_FIRED";

        case 53002:
            return "EVENT_ESCALATION_STARTED";

        case 53003:
            return "EVENT_ESCALATION_UPDATED";

        default:
            return "";
        }
    }

    public TKIID getTKIID()
    {
        return _idTKIID;
    }

    public OID getContainmentContextID()
    {
        return _idContainmentContextID;
    }

    public TKIID getParentTKIID()
    {
        return _idParentTKIID;
    }

    public ESIID getESIID()
    {
        return _idESIID;
    }

    /**
     * Raw reason code; getReasonAsString gives its constant name.
     */
    public int getReason()
    {
        return _enReason;
    }

    public static int getReasonDefault()
    {
        // 0 is REASON_NONE and matches the _enReason initializer.
        return 0;
    }

    public final String getReasonAsString()
    {
        return getReasonAsString(_enReason);
    }

    /**
     * Maps a reason code to its constant name; setReason accepts anything from 0 to 32000, so a
     * value like 500 passes validation but maps to an empty string here.
     */
    public static final String getReasonAsString(int value)
    {
        switch(value)
        {
        case 7:
            return "REASON_ADMINISTRATOR";

        case 9:
            return "REASON_ORIGINATOR";

        case 1:
            return "REASON_POTENTIAL_OWNER";

        case 5:
            return "REASON_POTENTIAL_STARTER";

        case 8:
            return "REASON_POTENTIAL_SENDER";

        case 2:
            return "REASON_EDITOR";

        case 3:
            return "REASON_READER";

        case 4:
            return "REASON_OWNER";

        case 0:
            return "REASON_NONE";

        case 10:
            return "REASON_ESCALATION_RECEIVER";

        case 6:
            return "REASON_STARTER";

        case 11:
            return "REASON_POTENTIAL_INSTANCE_CREATOR";

        case 1001:
            return "REASON_STATE_MACHINE_START";

        case 1002:
            return "REASON_STATE_MACHINE_EVENT_AVAILABLE";

        case 1100:
            return "REASON_STATE_MACHINE_END";

        case 32000:
            return "REASON_MAX";

        default:
            return "";
        }
    }

    public UTCDate getEventTime()
    {
        return _tsEventTime;
    }

    public UTCDate getNextTime()
    {
        return _tsNextTime;
    }

    public String getPrincipal()
    {
        return _strPrincipal;
    }

    /**
     * Matches the 128-character limit enforced in setPrincipal.
     */
    public static final int STRPRINCIPAL_LENGTH = 128;
    public int getWorkItemKind()
    {
        return _enWorkItemKind;
    }

    public static int getWorkItemKindDefault()
    {
        // 2 is WORK_ITEM_KIND_USER and matches the _enWorkItemKind initializer.
        return 2;
    }

    public final String getWorkItemKindAsString()
    {
        return getWorkItemKindAsString(_enWorkItemKind);
    }

    /**
     * Only 1, 2 and 3 have names; anything else gives an empty string.
     */
    public static final String getWorkItemKindAsString(int value)
    {
        switch(value)
        {
        case 2:
            return "WORK_ITEM_KIND_USER";

        case 3:
            return "WORK_ITEM_KIND_GROUP";

        case 1:
            return "WORK_ITEM_KIND_EVERYBODY";
        }
        return "";
    }

    public String getFromId()
    {
        return _strFromId;
    }

    /**
     * Matches the limit enforced in setFromId; STRTOID_LENGTH below does the same for setToId.
     */
    public static final int STRFROMID_LENGTH = 128;
    public String getToId()
    {
        return _strToId;
    }

    public static final int STRTOID_LENGTH = 128;
    /**
     * Package-private; read by verifyVersionAndLock for the version comparison.
     */
    short getVersionId()
    {
        return _sVersionId;
    }

    /**
     * The bound check spans the lowest and highest event constants, 51001 to 53301, rather than
     * testing each listed code.
     */
    public final void setEvent(int event)
    {
        writeAccess();
        _enEvent = event;
        if(event < 51001 || event > 53301)
            throw new TomEnumOutOfRangeException("class TaskHistory, member: event");
        else
            return;
    }

    /**
     * Null is rejected before writeAccessMandatoryField(0) is called; indexes 0 to 3 used by the
     * mandatory setters line up with the mask from getAllMandatoryFieldsSetMask.
     */
    public final void setTKIID(TKIID tkiid)
    {
        if(tkiid == null)
            throw new TomFieldNullException(getClassName() + ".TKIID");
        writeAccessMandatoryField(0);
        _idTKIID = tkiid;
    }

    public final void setContainmentContextID(OID containmentContextID)
    {
        if(containmentContextID == null)
            throw new TomFieldNullException(getClassName() + ".containmentContextID");
        writeAccessMandatoryField(1);
        _idContainmentContextID = containmentContextID;
    }

    /**
     * Optional field, so null is accepted and only writeAccess is needed; the same holds for
     * ESIID, nextTime, fromId and toId.
     */
    public final void setParentTKIID(TKIID parentTKIID)
    {
        writeAccess();
        _idParentTKIID = parentTKIID;
    }

    public final void setESIID(ESIID esiid)
    {
        writeAccess();
        _idESIID = esiid;
    }

    /**
     * Accepts the span from REASON_NONE (0) to REASON_MAX (32000).
     */
    public final void setReason(int reason)
    {
        writeAccess();
        _enReason = reason;
        if(reason < 0 || reason > 32000)
            throw new TomEnumOutOfRangeException("class TaskHistory, member: reason");
        else
            return;
    }

    /**
     * Mandatory field index 2; null throws TomFieldNullException.
     */
    public final void setEventTime(UTCDate eventTime)
    {
        if(eventTime == null)
            throw new TomFieldNullException(getClassName() + ".eventTime");
        writeAccessMandatoryField(2);
        _tsEventTime = eventTime;
    }

    public final void setNextTime(UTCDate nextTime)
    {
        writeAccess();
        _tsNextTime = nextTime;
    }

    /**
     * Mandatory field index 3. Null is rejected first, then the length; e.g. a 129-character
     * principal throws InvalidLengthException carrying the value, 128 and 129.
     */
    public final void setPrincipal(String principal)
        throws InvalidLengthException
    {
        if(principal == null)
            throw new TomFieldNullException(getClassName() + ".principal");
        writeAccessMandatoryField(3);
        if(principal.length() > 128)
            throw new InvalidLengthException(new Object[] {
                principal, new Integer(128), new Integer(principal.length())
            });
        _strPrincipal = principal;
    }

    /**
     * Accepts 1 to 3, the span of the WORK_ITEM_KIND constants.
     */
    public final void setWorkItemKind(int workItemKind)
    {
        writeAccess();
        _enWorkItemKind = workItemKind;
        if(workItemKind < 1 || workItemKind > 3)
            throw new TomEnumOutOfRangeException("class TaskHistory, member: workItemKind");
        else
            return;
    }

    /**
     * Null is allowed; only non-null values longer than 128 characters are rejected. setToId
     * applies the same rule.
     */
    public final void setFromId(String fromId)
        throws InvalidLengthException
    {
        writeAccess();
        if(fromId != null && fromId.length() > 128)
            throw new InvalidLengthException(new Object[] {
                fromId, new Integer(128), new Integer(fromId.length())
            });
        _strFromId = fromId;
    }

    public final void setToId(String toId)
        throws InvalidLengthException
    {
        writeAccess();
        if(toId != null && toId.length() > 128)
            throw new InvalidLengthException(new Object[] {
                toId, new Integer(128), new Integer(toId.length())
            });
        _strToId = toId;
    }

    final void setVersionId(short versionId)
    {
        writeAccess();
        _sVersionId = versionId;
    }

    final TomObjectPkBase getPrimKey()
    {
        return _pk;
    }

    /**
     * No unique secondary keys exist for this type, so an empty array is returned.
     */
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        return new SecondaryKey[0];
    }

    /**
     * Both reset helpers and resetCachedRelations have empty bodies here, so the flags change
     * nothing for this type.
     */
    final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
    {
        if(resetByteArray)
            resetByteArray();
        if(resetSerializable)
            resetSerializable();
        resetCachedRelations();
    }

    private final void resetByteArray()
    {
    }

    private final void resetSerializable()
    {
    }

    /**
     * No serializable members to compare, so this is unconditionally true.
     */
    final boolean compareSerializable()
    {
        return true;
    }

    private final void resetCachedRelations()
    {
    }

    final boolean isTemplate()
    {
        return false;
    }

    /**
     * Copies every data field by reference after the base class's fields; the key is not copied
     * here, the copy constructor handles it separately.
     */
    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);
        TaskHistory o = (TaskHistory)t;
        _enEvent = o._enEvent;
        _idTKIID = o._idTKIID;
        _idContainmentContextID = o._idContainmentContextID;
        _idParentTKIID = o._idParentTKIID;
        _idESIID = o._idESIID;
        _enReason = o._enReason;
        _tsEventTime = o._tsEventTime;
        _tsNextTime = o._tsNextTime;
        _strPrincipal = o._strPrincipal;
        _enWorkItemKind = o._enWorkItemKind;
        _strFromId = o._strFromId;
        _strToId = o._strToId;
        _sVersionId = o._sVersionId;
    }

    public static final int EVENT_TASK_CREATED = 51001;
    public static final int EVENT_TASK_DELETED = 51002;
    public static final int EVENT_TASK_STARTED = 51003;
    public static final int EVENT_TASK_COMPLETED = 51004;
    public static final int EVENT_TASK_CLAIM_CANCELLED = 51005;
    public static final int EVENT_TASK_CLAIMED = 51006;
    public static final int EVENT_TASK_TERMINATED = 51007;
    public static final int EVENT_TASK_FAILED = 51008;
    public static final int EVENT_TASK_EXPIRED = 51009;
    public static final int EVENT_TASK_WAITING_FOR_SUBTASK = 51010;
    public static final int EVENT_TASK_SUBTASKS_COMPLETED = 51011;
    public static final int EVENT_TASK_RESTARTED = 51012;
    public static final int EVENT_TASK_SUSPENDED = 51013;
    public static final int EVENT_TASK_RESUMED = 51014;
    public static final int EVENT_TASK_COMPLETED_WITH_FOLLOW_ON_TASK = 51015;
    public static final int EVENT_TASK_UPDATED = 51101;
    public static final int EVENT_TASK_INPUT_MESSAGE_UPDATED = 51102;
    public static final int EVENT_TASK_OUTPUT_MESSAGE_UPDATED = 51103;
    public static final int EVENT_TASK_FAULT_MESSAGE_UPDATED = 51104;
    public static final int EVENT_TASK_WORKITEM_DELETED = 51201;
    public static final int EVENT_TASK_WORKITEM_CREATED = 51202;
    public static final int EVENT_TASK_WORKITEM_TRANSFERRED = 51204;
    public static final int EVENT_TASK_WORKITEM_REFRESHED = 51205;
    public static final int EVENT_TASK_CUSTOMPROPERTY_SET = 51301;
    public static final int EVENT_TASK_TEMPLATE_INSTALLED = 52001;
    public static final int EVENT_TASK_TEMPLATE_UNINSTALLED = 52002;
    public static final int EVENT_ESCALATION_FIRED = 53001;
    public static final int EVENT_ESCALATION_STARTED = 53002;
    public static final int EVENT_ESCALATION_UPDATED = 53003;
    public static final int EVENT_ESCALATION_WORKITEM_DELETED = 53201;
    public static final int EVENT_ESCALATION_WORKITEM_CREATED = 53202;
    public static final int EVENT_ESCALATION_WORKITEM_TRANSFERRED = 53204;
    public static final int EVENT_ESCALATION_WORKITEM_REFRESHED = 53205;
    public static final int EVENT_ESCALATION_CUSTOMPROPERTY_SET = 53301;
    public static final int REASON_NONE = 0;
    public static final int REASON_POTENTIAL_OWNER = 1;
    public static final int REASON_EDITOR = 2;
    public static final int REASON_READER = 3;
    public static final int REASON_OWNER = 4;
    public static final int REASON_POTENTIAL_STARTER = 5;
    public static final int REASON_STARTER = 6;
    public static final int REASON_ADMINISTRATOR = 7;
    public static final int REASON_POTENTIAL_SENDER = 8;
    public static final int REASON_ORIGINATOR = 9;
    public static final int REASON_ESCALATION_RECEIVER = 10;
    public static final int REASON_POTENTIAL_INSTANCE_CREATOR = 11;
    public static final int REASON_STATE_MACHINE_START = 1001;
    public static final int REASON_STATE_MACHINE_EVENT_AVAILABLE = 1002;
    public static final int REASON_STATE_MACHINE_END = 1100;
    public static final int REASON_MAX = 32000;
    public static final int WORK_ITEM_KIND_EVERYBODY = 1;
    public static final int WORK_ITEM_KIND_USER = 2;
    public static final int WORK_ITEM_KIND_GROUP = 3;
    /**
     * These initializers match getEventDefault, getReasonDefault and getWorkItemKindDefault; the
     * version starts at 0.
     */
    int _enEvent = 51001;
    TKIID _idTKIID;
    OID _idContainmentContextID;
    TKIID _idParentTKIID;
    ESIID _idESIID;
    int _enReason = 0;
    UTCDate _tsEventTime;
    UTCDate _tsNextTime;
    String _strPrincipal;
    int _enWorkItemKind = 2;
    String _strFromId;
    String _strToId;
    short _sVersionId = 0;
    TaskHistoryPrimKey _pk;
    private static final long serialVersionUID = 1L;
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Corp. 2001, 2011.\n\n";
    /**
     * Order matches the indexes 0 to 12 filled by getColumnValues.
     */
    static final String aStrColumnNames[] = {
        "event", "TKIID", "containmentContextID", "parentTKIID", "ESIID", "reason", "eventTime", "nextTime", "principal", "workItemKind", 
        "fromId", "toId", "versionId"
    };

    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    /**
     * Enum fields are rendered by name, and every other field goes through String.valueOf, so a
     * null reference appears as the text "null".
     */
    public final String[] getColumnValues()
    {
        String r[] = new String[13];
        r[0] = getEventAsString();
        r[1] = String.valueOf(_idTKIID);
        r[2] = String.valueOf(_idContainmentContextID);
        r[3] = String.valueOf(_idParentTKIID);
        r[4] = String.valueOf(_idESIID);
        r[5] = getReasonAsString();
        r[6] = String.valueOf(_tsEventTime);
        r[7] = String.valueOf(_tsNextTime);
        r[8] = String.valueOf(_strPrincipal);
        r[9] = getWorkItemKindAsString();
        r[10] = String.valueOf(_strFromId);
        r[11] = String.valueOf(_strToId);
        r[12] = String.valueOf(_sVersionId);
        return r;
    }

    public final String[] getPkColumnNames()
    {
        return _pk.getColumnNames();
    }

    public final String[] getPkColumnValues()
    {
        return _pk.getColumnValues();
    }

    // One bit per mandatory field: TKIID, containmentContextID, eventTime, principal
    protected final long getAllMandatoryFieldsSetMask()
    {
        // 15 is binary 1111, one bit for each mandatory field index 0 to 3 passed by the TKIID,
        // containmentContextID, eventTime and principal setters.
        return 15L;
    }

}
