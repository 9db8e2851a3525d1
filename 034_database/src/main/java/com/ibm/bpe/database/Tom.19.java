package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

/**
 * This class is responsible for data mappings between runtime data and db-access layer. This class
 * provides db-access methods for all Instance-B classes. It maintains a cache for all those objects
 * that have been read/previously fetched. This way they are available without extra database
 * operations.
 * 
 * To implement a method for a new Instance-B class follow these steps:
 * <dl>
 * <li>add B-instance getter method to the interface DBAccessInterface
 * <li>create a cache for you Instance-B object
 * <li>implement the new getter method on the Tom-class
 * <li>implement the getter method of the B-class itsefl and if required
 * factory methods
 * </dl>
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext {

    /**
     * The type of the database
     */
    static DbSystem _dbSystem = null;

    /**
     * EventInstanceB Cache
     */
    private final TomInstanceCache _eventInstanceBCache = new TomInstanceCache("EventInstanceB", null);

    /**
     * RequestInstanceB Cache
     */
    private final TomInstanceCache _requestInstanceBCache = new TomInstanceCache("RequestInstanceB", null);

    /**
     * StaffMessageInstanceB Cache
     */
    private final TomInstanceCache _staffMessageInstanceBCache = new TomInstanceCache("StaffMessageInstanceB",
            _staffMessageInstanceBCacheI);

    /**
     * PartnerLinkInstanceB Cache
     */
    private final TomInstanceCache _partnerLinkInstanceBCache = new TomInstanceCache("PartnerLinkInstanceB",
            _partnerLinkInstanceCacheI);

    /**
     * SuspendedMessageInstanceB Cache
     */
    private final TomInstanceCache _suspendedMessageInstanceBCache = new TomInstanceCache("SuspendedMessageInstanceB",
            _suspendedMessageInstanceBCacheI);

    /**
     * CrossingLinkInstanceB Cache
     */
    private final TomInstanceCache _crossingLinkInstanceBCache = new TomInstanceCache("CrossingLinkInstanceB", null);

    /**
     * InvokeResultB Cache
     */
    private final TomInstanceCache _invokeResultBCache = new TomInstanceCache("InvokeResultB", null);

    /**
     * SaveEngineMessageInstanceB Cache
     */
    private final TomInstanceCache _savedEngineMessageBCache = new TomInstanceCache("SavedEngineMessageB", null);

    /**
     * NavigationCleanupTimerB Cache
     */
    private final TomInstanceCache _navigationCleanupTimerCache = new TomInstanceCache("NavigationCleanupTimerB", null);

    /**
     * Creates a Staff Message Instance B
     */
    public final StaffMessageInstanceB newStaffMessageInstanceB(ActivityInstanceB activityInstanceB, int kind) {

        if (TraceLog.isTracing) {
            // activityInstanceB is dereferenced here and again below without any null check.
            TraceLog.entry(new StringBuilder(String.valueOf(activityInstanceB.getAIID().toString())).append(", ")
                    .append(Integer.toString(kind)).toString());
        }

        PIID piid = activityInstanceB.getPIID();
        AIID aiid = activityInstanceB.getAIID();

        StaffMessageInstanceBPrimKey pk = new StaffMessageInstanceBPrimKey(aiid, kind);
        // The staff message inherits persistence from its process instance. The primary key is the
        // pair of AIID and kind, so a second creation with the same pair replaces the cached
        // entry.
        StaffMessageInstanceB staffMessageInstance = new StaffMessageInstanceB(pk, true, piid.isPersistent());
        staffMessageInstance.setPIID(piid);

        // store in cache
        _staffMessageInstanceBCache.addOrReplace(staffMessageInstance, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return staffMessageInstance;
    }

    /**
     * Fetch a Staff Message Instance B
     */
    public final StaffMessageInstanceB getStaffMessageInstanceB(AIID aiid, int kind, boolean bForUpdate) {
        Assert.precondition(aiid != null, "aiid != null");
        // Staff messages are supported only for activities whose AIID meta type is 16.
        Assert.assertion(aiid.getObjectMetaType() == 16,
                "Activity belongs to BPEL process");

        StaffMessageInstanceB staffMessageInstanceB = null;

        staffMessageInstanceB = StaffMessageInstanceB.get(this, aiid, kind, aiid.isPersistent(),
                _staffMessageInstanceBCache, bForUpdate);

        return staffMessageInstanceB;
    }

    /**
     * Delete a Staff Message Instance B
     */
    public final void deleteStaffMessageInstanceB(AIID aiid, int kind) {
        StaffMessageInstanceB.deleteByAIIDKind(this, aiid, kind, _staffMessageInstanceBCache, aiid.isPersistent());
    }

    /**
     * Creates an Event Instance B
     */
    public final EventInstanceB newEventInstanceB(boolean isPersistent, ServiceTemplateB serviceTemplate,
            PIID piid) {

        if (TraceLog.isTracing) {
            TraceLog.entry(new StringBuilder(String.valueOf(serviceTemplate.getOperationName())).append(", ")
                    .append(piid.toString()).toString());
        }

        // A fresh EIID is generated for each call, so event instances never collide in the cache.
        // The byte 16 is the same value passed for every generated ID in this class.
        EventInstanceBPrimKey pk = new EventInstanceBPrimKey(new EIIDimpl(isPersistent,
                (byte) 16));
        EventInstanceB eventInstB = new EventInstanceB(pk, true, isPersistent);
        eventInstB.setPIID(piid);
        eventInstB.setVTID(serviceTemplate.getVTID());

        // store in cache
        _eventInstanceBCache.addOrReplace(eventInstB, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(eventInstB.getEIID());
        }

        return eventInstB;
    }

    /**
     * Fetch an Event Instance B
     */
    public final EventInstanceB getEventInstanceB(EIID eiid, boolean bForUpdate) {
        Assert.precondition(eiid != null, "eiid != null");

        // Persistence is read from the EIID itself, which decides whether the database is
        // consulted.
        return EventInstanceB.get(this, eiid, eiid.isPersistent(), _eventInstanceBCache, bForUpdate);
    }

    /**
     * Fetch the primary Event Instance B of the specified PIID and VTID (if available).
     */
    public final EventInstanceB getEventInstanceB(PIID piid, VTID vtid, boolean bForUpdate) {
        EventInstanceB eventInstance = EventInstanceB.selectCacheByPIIDVTIDisPrimaryEventInstance(this,
                _eventInstanceBCache, piid, vtid, true, bForUpdate);

        // The cache is consulted first and the database only on a miss. A non-persistent process
        // never has rows in the database, so it is answered from the cache alone.
        if (eventInstance == null && piid.isPersistent()) {
            eventInstance = EventInstanceB.selectDbByPIIDVTIDisPrimaryEventInstance(this, piid, vtid, true,
                    _eventInstanceBCache, bForUpdate);
        }

        return eventInstance;
    }

    /**
     * Returns the primary and waiting Event Instances B.
     */
    public final List getEventInstancesBInWaiting(PIID piid) {
        // The database rows are read into the cache first, and the result is then taken from the
        // cache. The list therefore also holds waiting primary instances that were created in this
        // transaction but not yet written. For a non-persistent process only the cache is
        // consulted.
        if (piid.isPersistent()) {
            EventInstanceB.selectDbByPIIDisPrimaryEventInstanceWaiting(this, piid, true, _eventInstanceBCache, false);
        }

        return EventInstanceB.selectCacheByPIIDisPrimaryEventInstanceWaiting(_eventInstanceBCache, piid, true, false);
    }

    /**
     * Deletes an Event Instance B
     */
    public final void deleteEventInstanceB(EIID eiid) {
        EventInstanceB.delete(this, eiid, _eventInstanceBCache, eiid.isPersistent());
    }

    /**
     * Creates an Request Instance B
     */
    public final RequestInstanceB newRequestInstanceB(boolean isPersistent, ServiceTemplateB serviceTemplate,
            PIID piid, ATID atid) {

        if (TraceLog.isTracing) {
            TraceLog.entry(new StringBuilder(String.valueOf(serviceTemplate.getOperationName())).append(", ")
                    .append(piid.toString()).toString());
        }

        // A fresh RIID is generated with the caller's persistence flag rather than the PIID's, so
        // the two could differ.
        RequestInstanceBPrimKey pk = new RequestInstanceBPrimKey(new RIIDimpl(isPersistent,
                (byte) 16));
        RequestInstanceB requestInstB = new RequestInstanceB(pk, true, isPersistent);
        requestInstB.setATID(atid);
        requestInstB.setPIID(piid);
        requestInstB.setVTID(serviceTemplate.getVTID());

        // store in cache
        _requestInstanceBCache.addOrReplace(requestInstB, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(requestInstB.getRIID());
        }

        return requestInstB;
    }

    /**
     * Fetch the Request Instance B by PIID
     */
    public final List getRequestInstancesB(PIID piid) {
        // The database is read into the cache before the cache query, so the result merges
        // persisted rows with requests created in this transaction. Non-persistent processes exist
        // only in the cache.
        if (piid.isPersistent()) {
            RequestInstanceB.selectDbByPIID(this, piid, _requestInstanceBCache, false);
        }

        return RequestInstanceB.selectCacheByPIID(_requestInstanceBCache, piid, false);
    }

    /**
     * Delete the Request Instance B by PIID and VTID
     */
    public final void deleteRequestInstanceB(PIID piid, VTID vtid) {
        RequestInstanceB.deleteByPIIDVTID(this, piid, vtid, _requestInstanceBCache, piid.isPersistent());
    }

    /**
     * Fetch a Request Instance B by PIID and VTID.
     */
    public final RequestInstanceB getRequestInstanceB(PIID piid, VTID vtid, boolean bForUpdate) {
        Assert.assertion(piid != null && vtid != null, "piid != null && vtid != null");

        RequestInstanceB requestInstance = null;

        requestInstance = RequestInstanceB.selectCacheByPIIDVTID(this, _requestInstanceBCache, piid, vtid, bForUpdate);

        // Only a cache miss on a persistent process reaches the database. Non-persistent request
        // instances exist only in the cache.
        if (requestInstance == null && piid.isPersistent()) {
            requestInstance = RequestInstanceB.selectDbByPIIDVTID(this, piid, vtid, _requestInstanceBCache, bForUpdate);
        }

        return requestInstance;
    }

    /**
     * Creates a Partner Link Instance B
     */
    public final PartnerLinkInstanceB newPartnerLinkInstanceB(PIID piid, String name) throws InvalidLengthException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new StringBuilder(String.valueOf(piid.toString())).append(", ").append(name).toString());
        }

        // The key is the PIID plus the name. Creating the same name twice for one process replaces
        // the cached instance. InvalidLengthException is declared here, while the key is built.
        PartnerLinkInstanceBPrimKey pk = new PartnerLinkInstanceBPrimKey(piid, name);
        PartnerLinkInstanceB partnerLinkInstance = new PartnerLinkInstanceB(pk, true, piid.isPersistent());

        // store in cache
        _partnerLinkInstanceBCache.addOrReplace(partnerLinkInstance, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return partnerLinkInstance;
    }

    /**
     * Fetch a Partner Link Instance B
     */
    public final PartnerLinkInstanceB getPartnerLinkInstanceB(PIID piid, String name, boolean bForUpdate) {
        Assert.precondition(name != null && piid != null, "name and piid != null");

        return PartnerLinkInstanceB.get(this, piid, name, piid.isPersistent(), _partnerLinkInstanceBCache, bForUpdate);
    }

    /**
     * Returns List of PartnerLinkInstanceB objects by piid. Returns an empty list if there is no
     * PartnerLinkInstanceB object.
     */
    public final List getPartnerLinkInstancesB(PIID piid) {
        Assert.precondition(piid != null, "piid != null");
        // The same pattern applies here: the database is loaded into the cache, then answered from
        // the cache. The result is an empty list, not null, when nothing matches.
        if (piid.isPersistent()) {
            PartnerLinkInstanceB.selectDbByPIID(this, piid, _partnerLinkInstanceBCache, false);
        }
        return PartnerLinkInstanceB.selectCacheByPIID(_partnerLinkInstanceBCache, piid, false);
    }

    /**
     * Insert a correlationSetInstanceB.
     */
    public final void insertCorrelationSetInstanceB(CorrelationSetInstanceB corrSetInstanceB) throws SQLException {

        Assert.precondition(corrSetInstanceB != null, " corrSetInstanceB != null ");

        if (TraceLog.isTracing) {
            TraceLog.entry(corrSetInstanceB.getPIID());
        }

        // The instance is marked neither new nor dirty before the insert, so a later flush will
        // not write it again. For a non-persistent process it is only marked and never written.
        corrSetInstanceB.setNewCreated(false);
        corrSetInstanceB.setDirty(false);

        if (corrSetInstanceB.getPIID().isPersistent()) {
            corrSetInstanceB.insertDb(this);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates an Suspended Message Instance B
     */
    public final SuspendedMessageInstanceB newSuspendedMessageInstanceB(PIID piid) {
        Assert.precondition(piid != null, "piid != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(piid.toString());
        }

        // The suspended message key is a newly generated PKID with the same persistence as the
        // process instance.
        SuspendedMessageInstanceBPrimKey pk = new SuspendedMessageInstanceBPrimKey(new PKIDimpl(piid.isPersistent(),
                (byte) 16));
        SuspendedMessageInstanceB suspMsgInst = new SuspendedMessageInstanceB(pk, true, piid.isPersistent());
        suspMsgInst.setPIID(piid);

        // store in cache
        _suspendedMessageInstanceBCache.addOrReplace(suspMsgInst, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(pk._idPKID.toString());
        }

        return suspMsgInst;
    }

    /**
     * Fetch an SuspendedMessageInstanceB
     */
    public final SuspendedMessageInstanceB getSuspendedMessageInstanceB(PKID pkid, boolean bForUpdate) {
        Assert.precondition(pkid != null, "pkid != null");

        return SuspendedMessageInstanceB.get(this, pkid, pkid.isPersistent(), _suspendedMessageInstanceBCache,
                bForUpdate);
    }

    /**
     * Deletes an Suspended Message Instance B
     */
    public final void deleteSuspendedMessageInstancesB(ProcessInstanceB processInstanceB) {
        // Persistence is taken from the process instance object rather than from its PIID.
        SuspendedMessageInstanceB.deleteByPIID(this, processInstanceB.getPIID(), _suspendedMessageInstanceBCache,
                processInstanceB.isPersistent());
    }

    /**
     * Creates an SavedEngineMessageB
     */
    public final SavedEngineMessageB newSavedEngineMessageB(PIID piid) {

        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(piid));
        }

        // A null PIID is allowed here and makes the message persistent. Every other factory method
        // takes persistence from the PIID.
        boolean isPersistent = piid == null ? true : piid.isPersistent();

        SavedEngineMessageBPrimKey pk = new SavedEngineMessageBPrimKey(new PKIDimpl(isPersistent,
                (byte) 16));
        SavedEngineMessageB savedMsgInst = new SavedEngineMessageB(pk, true, isPersistent);
        savedMsgInst.setPIID(piid);

        // store in cache
        _savedEngineMessageBCache.addOrReplace(savedMsgInst, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(pk._idPKID.toString());
        }

        return savedMsgInst;
    }

    /**
     * Fetch a Saved Engine Message
     */
    public final SavedEngineMessageB getSavedEngineMessageB(PKID pkid, boolean bForUpdate) {
        Assert.precondition(pkid != null, "pkid != null");

        return SavedEngineMessageB.get(this, pkid, pkid.isPersistent(), _savedEngineMessageBCache, bForUpdate);
    }

    /**
     * Returns List of SavedEngineMessageB objects by piid. Returns an empty list if there is no
     * SavedEngineMessageB object.
     */
    public final List getSavedEngineMessages(PIID piid, boolean forUpdate) {
        Assert.precondition(piid != null, "piid != null");

        // forUpdate is passed to both the database read and the cache read, so the rows loaded
        // here are locked when requested.
        if (piid.isPersistent()) {
            SavedEngineMessageB.selectDbByPIID(this, piid, _savedEngineMessageBCache, forUpdate);
        }

        return SavedEngineMessageB.selectCacheByPIID(_savedEngineMessageBCache, piid, forUpdate);

    }

    /**
     * Returns a list of saved engine messages with the given reason that are older than the
     * maximum message age, or an empty list if none exists.
     * 
     * @param reason the reason of saved message
     * @return the list of messages.
     */
    public final List getSavedEngineMessagesUR(int reason) {
        // Maximum message age is in milliseconds, since it is subtracted directly from
        // System.currentTimeMillis(); with an age of 600000, only messages saved more than ten
        // minutes ago qualify.
        int maxMsgAge = Environment.getMaxMessageAge();
        Tom urTom = this;
        boolean commit = false;
        List messages = Collections.EMPTY_LIST;
        try {
            // on Informix, read through a separate local Tom with dirty read enabled
            if (getDbSystem().isInformix()) {
                // On Informix the uncommitted read goes through a separate local Tom with dirty
                // read enabled. Any other database reads through this instance.
                urTom = TomFactory.getInstance().createLocalTom();
                urTom.setDirtyReadForInformix();
            }
            // compute before date
            UTCDate beforeDate = new UTCDate(System.currentTimeMillis() - maxMsgAge);

            // get only messages older than the maximum message age
            SavedEngineMessageB.selectDbByReasonUR(urTom, reason, beforeDate, _savedEngineMessageBCache, false);
            // get messages from cache
            messages = SavedEngineMessageB.selectCacheByReasonUR(_savedEngineMessageBCache, reason, beforeDate, false);
            // Set only after both selects return, so a failure in either one completes the local
            // Tom without committing.
            commit = true;
        } finally {
            // This must test the same condition that created the local Tom. Completing a local Tom
            // that was never created, or skipping completion of one that was, leaves the factory's
            // local Tom state unbalanced.
            if (getDbSystem().isInformix()) {
                // complete the local Tom
                TomFactory.getInstance().completeLocalTom(commit);
            }
        }
        return messages;
    }

    /**
     * Returns a list of all saved engine messages or an empty list,<br>
     * if none exists.
     * 
     * @return the list of messages.
     */
    public final List getSavedEngineMessagesUR() {
        // No persistence check is possible without a PIID, so this always reads the database
        // before querying the cache.
        SavedEngineMessageB.selectDbByAllUR(this, _savedEngineMessageBCache, false);
        return SavedEngineMessageB.selectCacheByAllUR(_savedEngineMessageBCache, false);
    }

    /**
     * Deletes a Saved Engine Message
     * 
     * @param pkid the pkid of saved engine message
     * @return the updates count
     */
    public final int deleteSavedEngineMessageB(PKID pkid) {

        return SavedEngineMessageB.delete(this, pkid, _savedEngineMessageBCache, pkid.isPersistent());

    }

    /**
     * Deletes all saved engine messages for the specified process instance B
     * 
     * @return the number of deleted message from database
     */
    public final int deleteSavedEngineMessagesB(ProcessInstanceB processInstanceB) {
        // skipped for the database systems 18 and 4
        int result = 0;
        // For database systems 18 and 4 nothing is deleted and 0 is returned. Saved messages for
        // the process instance then stay in both the database and the cache.
        if (_dbSystem.getDbSystem() != 18 && _dbSystem.getDbSystem() != 4) {
            result = SavedEngineMessageB.deleteByPIID(this, processInstanceB.getPIID(),
                    _savedEngineMessageBCache, processInstanceB.isPersistent());
        }

        return result;

    }

    /**
     * Creates the DBB_NavigationCleanupTimer
     */
    public final NavigationCleanupTimerB newNavigationCleanupTimerB() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Cleanup timers are always persistent; they are not bound to a process instance.
        NavigationCleanupTimerBPrimKey pk = new NavigationCleanupTimerBPrimKey(new PKIDimpl(true,
                (byte) 16));
        NavigationCleanupTimerB timer = new NavigationCleanupTimerB(pk, true, true);

        // store in cache
        _navigationCleanupTimerCache.addOrReplace(timer, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return timer;
    }

    /**
     * Fetch the DBB_NavigationCleanupTimer instance.
     * 
     * @param pkid
     *            the PKID of the instance
     * @param bForUpdate true means the data has to be locked for update
     * @return the DBB timer object
     */
    public final NavigationCleanupTimerB getNavigationCleanupTimerB(PKID pkid, boolean bForUpdate) {
        return NavigationCleanupTimerB.get(this, pkid, pkid.isPersistent(), _navigationCleanupTimerCache, bForUpdate);
    }

    /**
     * Fetch all DBB_NavigationCleanupTimer instances.
     * 
     * @return the DBB NavigationCleanupTimerB instances
     */
    public final List getNavigationCleanupTimers() {
        // Every timer is loaded from the database into the cache, and the whole cache is then
        // returned, including timers created but not yet written.
        NavigationCleanupTimerB.selectDbByAll(this, _navigationCleanupTimerCache, false);

        return NavigationCleanupTimerB.selectCacheByAll(_navigationCleanupTimerCache, false);
    }

    /**
     * Delete the referenced NavigationCleanupTimerB object.
     */
    public final void deleteNavigationCleanupTimerB(PKID pkid) {

        NavigationCleanupTimerB.delete(this, pkid, _navigationCleanupTimerCache, pkid.isPersistent());
    }

    /**
     * Create a new DBB-object for a crossing link instance.
     */
    public final CrossingLinkInstanceB newCrossingLinkInstanceB(PIID piid, LinkTemplateB linkTemplate) {

        // Tracing dereferences linkTemplate and piid before the precondition is checked. With
        // tracing on, a null argument therefore fails with a NullPointerException rather than the
        // assertion.
        if (TraceLog.isTracing) {
            TraceLog.entry(new StringBuilder(String.valueOf(linkTemplate.getSourceATID().toString())).append(",")
                    .append(linkTemplate.getTargetATID().toString()).append(", ").append(piid.toString()).toString());
        }

        Assert.precondition(linkTemplate != null && piid != null, "linkTemplate and piid != null");

        // A generated PKID identifies the link. Source and target ATIDs are copied from the
        // template so that later lookups can match on them.
        CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey(new PKIDimpl(piid.isPersistent(),
                (byte) 16));
        CrossingLinkInstanceB crossingLinkB = new CrossingLinkInstanceB(pk, true, piid.isPersistent());
        crossingLinkB.setPIID(piid);
        crossingLinkB.setSourceATID(linkTemplate.getSourceATID());
        crossingLinkB.setTargetATID(linkTemplate.getTargetATID());

        // store in cache
        _crossingLinkInstanceBCache.addOrReplace(crossingLinkB, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(crossingLinkB.getPKID());
        }

        return crossingLinkB;
    }

    /**
     * Get all crossing link instance objects assigned to the target activity identified by
     * <code>targetAtid</code>.
     * 
     * Eventually can find links only with the given <code>ehiid</code> or the given
     * <code>feiid</code> or both. The <code>ehiid</code> references the epoch in which the link
     * instance shall be found, the <code>feiid</code> reference the fork in which the link instance
     * shall be found. They are optional. If the value is <code>null</code> it is NOT used for the
     * search.
     */
    public final List getCrossingLinkInstancesB(PIID piid, ATID targetAtid, EHIID ehiid, FEIID feiid,
            boolean bForUpdate) {
        Assert.precondition(piid != null && targetAtid != null, "piid != null && targetAtid != null");

        // Exactly one of the four queries runs, chosen by which of ehiid and feiid is null. A null
        // value is not a wildcard; it selects the query variant that ignores that column.
        if (piid.isPersistent()) {
            if (ehiid == null && feiid == null) {
                // no parameter specified
                CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDnullFEIIDnull(this, piid, targetAtid,
                        _crossingLinkInstanceBCache, bForUpdate);
            } else if (ehiid != null && feiid == null) {
                // only the ehiid specified
                CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDFEIIDnull(this, piid, targetAtid, ehiid,
                        _crossingLinkInstanceBCache, bForUpdate);
            } else if (ehiid == null && feiid != null) {
                // only the feiid specified
                CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDnullFEIID(this, piid, targetAtid, feiid,
                        _crossingLinkInstanceBCache, bForUpdate);
            } else if (ehiid != null && feiid != null) {
                // ehiid and feiid specified
                CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDFEIID(this, piid, targetAtid, ehiid, feiid,
                        _crossingLinkInstanceBCache, bForUpdate);
            }
        }

        List links = null;

        // The cache query must use the same ehiid/feiid combination as the database query above.
        // Otherwise rows just loaded would be filtered by different criteria.
        if (ehiid == null && feiid == null) {
            // no parameter specified
            links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDnullFEIIDnull(_crossingLinkInstanceBCache, piid,
                    targetAtid, bForUpdate);
        } else if (ehiid != null && feiid == null) {
            // only the ehiid specified
            links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDFEIIDnull(_crossingLinkInstanceBCache, piid,
                    targetAtid, ehiid, bForUpdate);
        } else if (ehiid == null && feiid != null) {
            // only the feiid specified
            links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDnullFEIID(_crossingLinkInstanceBCache, piid,
                    targetAtid, feiid, bForUpdate);
        } else if (ehiid != null && feiid != null) {
            // ehiid and feiid specified
            links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDFEIID(_crossingLinkInstanceBCache, piid,
                    targetAtid, ehiid, feiid, bForUpdate);
        }

        // Links is never null here, because the four branches cover every combination of ehiid and
        // feiid.
        return links;
    }

    /**
     * Get crossing link instance object.
     * 
     * Eventually also searchs for a given <code>ehiid</code> or/and a given <code>feiid</code> value
     * within the set of links for given <code>piid</code>, <code>sourceAtid</code> and
     * <code>targetAtid</code>. The <code>ehiid</code> references the epoch in which the link
     * instance shall be found, the <code>feiid</code> reference the fork in which the link instance
     * shall be found. They are optional. If the value is <code>null</code> it is NOT used for the
     * search.
     */
    public final CrossingLinkInstanceB getCrossingLinkInstanceB(PIID piid, LinkTemplateB linkTemplate, EHIID ehiid,
            FEIID feiid, boolean bForUpdate) {
        Assert.precondition(piid != null && linkTemplate != null, "piid != null && linkTemplate != null");

        CrossingLinkInstanceB crossingLinkInstance = null;

        ATID sourceAtid = linkTemplate.getSourceATID();
        ATID targetAtid = linkTemplate.getTargetATID();

        if (ehiid == null && feiid == null) {
            // search without ehiid and feiid in cache
            crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull(this,
                    _crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, bForUpdate);
        } else if (ehiid != null && feiid == null) {
            // search with ehiid, without feiid in cache
            crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDFEIIDnull(this,
                    _crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, ehiid, bForUpdate);
        } else if (ehiid == null && feiid != null) {
            // search with feiid, without ehiid in cache
            crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDnullFEIID(this,
                    _crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, feiid, bForUpdate);
        } else if (ehiid != null && feiid != null) {
            // search with ehiid and feiid in cache
            crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDFEIID(this,
                    _crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, ehiid, feiid, bForUpdate);
        }

        // The database is searched only when the cache lookup found nothing and the process is
        // persistent. The result stays null if neither source has a match.
        if (crossingLinkInstance == null && piid.isPersistent()) {
            if (ehiid == null && feiid == null) {
                // search without ehiid and feiid in the DB
                crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull(this,
                        piid, sourceAtid, targetAtid, _crossingLinkInstanceBCache, bForUpdate);
            } else if (ehiid != null && feiid == null) {
                // search with ehiid in the DB
                crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDFEIIDnull(this,
                        piid, sourceAtid, targetAtid, ehiid, _crossingLinkInstanceBCache, bForUpdate);
            } else if (ehiid == null && feiid != null) {
                // search with feiid, without ehiid in the DB
                crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDnullFEIID(this,
                        piid, sourceAtid, targetAtid, feiid, _crossingLinkInstanceBCache, bForUpdate);
            } else if (ehiid != null && feiid != null) {
                // This branch searches the database with both ehiid and feiid.
                crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDFEIID(this, piid,
                        sourceAtid, targetAtid, ehiid, feiid, _crossingLinkInstanceBCache, bForUpdate);
            }
        }

        return crossingLinkInstance;
    }

    /**
     * Fetch an InvokeResultB
     */
    public final InvokeResultB getInvokeResultB(PIID piid, ATID atid, boolean bForUpdate) {
        Assert.precondition(piid != null && atid != null, "piid != null && atid != null");

        return InvokeResultB.get(this, piid, atid, piid.isPersistent(), _invokeResultBCache,
                bForUpdate);
    }

}
