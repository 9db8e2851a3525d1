package com.ibm.bpe.database;
import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.PQID;
import com.ibm.task.api.PRID;
import com.ibm.task.api.PRRIID;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.RAIID;
import com.ibm.task.api.STMID;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKIID;
import java.sql.SQLException;
import java.util.List;

/**
 * Base for the typed factory and lookup methods over repository objects. Each object kind has its
 * own cache in _instanceCaches, and every new or loaded object goes through that cache.
 * Persistence is taken from the id: only persistent ids are ever looked up in the database, so
 * objects with non-persistent ids exist only in the cache.
 */
public abstract class Tom implements DatabaseContext
{
    /** passed to IMail.get when reading mails */
    boolean _isCacheVisible = false;

    /** caches for repository objects */
    final TomCaches _instanceCaches = new TomCaches();

    /**
    * getITaskFaultMessageDefinition
    *
    * @param tkiid 
    * @param messageTypeNamespace 
    * @param messageTypeName 
    * @return ITaskMessageDefinition the object of ITaskMessageDefinition, or null if not found
    */
    public final ITaskMessageDefinition getITaskFaultMessageDefinition(TKIID tkiid, String messageTypeNamespace, String messageTypeName) {
      
      // Returns null when neither the cache nor, for a persistent task, the database has a fault
      // definition with this namespace and type name.
      ITaskMessageDefinition taskFaultMessageDefinition = null;

      // The lookup reads tkiid.isPersistent(), so a null id would fail. The precondition reports
      // the broken caller contract before any cache access.
      Assert.precondition(tkiid != null, " tkiid != null");

      // look in the cache first (message kind 3 = fault)
      taskFaultMessageDefinition =
        ITaskMessageDefinition.selectCacheByTKIIDKindType(
          this,
          _instanceCaches._iTaskMessageDefinitionCache,
          tkiid,
          3,
          messageTypeNamespace,
          messageTypeName,
          false);

      // A cache hit ends the lookup, so a cached entry is returned even if the database row has
      // since changed. Non-persistent tasks never reach the database, so a cache miss for them
      // yields null.
      if (taskFaultMessageDefinition == null) {
          // not in cache; only persistent tasks are read from the database
          if (tkiid.isPersistent()) {
            
            // The database select takes the same cache as an argument, so a row that is found is
            // also added to the cache for later lookups.
            taskFaultMessageDefinition =
              ITaskMessageDefinition.selectDbByTKIIDKindType(
                this,
                tkiid,
                3,
                messageTypeNamespace,
                messageTypeName,
                _instanceCaches._iTaskMessageDefinitionCache,
                false);
           }
        } // if not in cache

      return taskFaultMessageDefinition;
    } // getITaskFaultMessageDefinition


    /**
     * getITaskFaultMessageDefinition
     * Looks up the fault message definition by fault name only; no fault namespace is given.
     * 
     */
    public final ITaskMessageDefinition getITaskFaultMessageDefinition(TKIID tkiid, String faultName) {

      // Variant that looks up by fault name only; it falls back to the database under the same
      // rules as the namespace and type variant above.
      ITaskMessageDefinition taskFaultMessageDefinition = null;

      Assert.precondition(tkiid != null, " tkiid != null");

      // look in the cache first (message kind 3 = fault)
      taskFaultMessageDefinition
          = ITaskMessageDefinition.selectCacheByTKIIDKindFaultname(this,
              _instanceCaches._iTaskMessageDefinitionCache, tkiid,
              3, faultName, false);

      // Cache miss: only persistent task ids go on to the database, otherwise null is returned.
      if (taskFaultMessageDefinition == null) {
        // not in cache; only persistent tasks are read from the database
        if (tkiid.isPersistent()) {
          taskFaultMessageDefinition
              = ITaskMessageDefinition.selectDbByTKIIDKindFaultname(this, tkiid,
                  3, faultName,
                  _instanceCaches._iTaskMessageDefinitionCache, false);
        }
      } // if not in cache

      return taskFaultMessageDefinition;
    } //

    /**
     * newTaskInstCProp
     * @return a newly created TaskInstCProp object
     * @param tkiid
     * the task instance ID the custom property belongs to
     * @param name
     * the name of the TaskInstCProp
     * 
     */
    public final TaskInstCProp newTaskInstCProp(TKIID tkiid, String name) throws InvalidLengthException
    {
      // The tkiid is dereferenced here while tracing and again when the object is built, so a null
      // tkiid throws NullPointerException. There is no explicit precondition.
      if (TraceLog.isTracing)
      {
        TraceLog.entry(tkiid.toString() + " / " + name);
      }

      TaskInstCPropPrimKey pk =
        new TaskInstCPropPrimKey(tkiid, name);

      // The property takes its persistence from the owning task id, so a property of a
      // non-persistent task is never read back from the database.
      TaskInstCProp taskInstCProp = new TaskInstCProp(pk, true, tkiid.isPersistent());

      // add to Cache, overwrite if present
      _instanceCaches._taskInstCPropCache.addOrReplace(taskInstCProp, 1);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }

      return taskInstCProp;
    }


    /** getCustomProperty
     * @param tkiid
     * @param name
     * @param bForUpdate for update
     * @return TaskInstCProp 
     */
    public final TaskInstCProp getCustomProperty(TKIID tkiid, String name, boolean bForUpdate)
    {
      // Both key parts are required, because the name forms half of the primary key.
      Assert.assertion(tkiid != null && name != null, " (tkiid != null && name != null)");
      return TaskInstCProp.get(this, tkiid, name, tkiid.isPersistent(), _instanceCaches._taskInstCPropCache, bForUpdate);
    }

  
    /**
     * newEscInstCProp
     * @return a newly created EscInstCProp object
     * @param esiid
     * the escalation instance ID the custom property belongs to
     * @param name
     * the name of the EscInstCProp
     * 
     */
    public final EscInstCProp newEscInstCProp(ESIID esiid, String name) throws InvalidLengthException
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(esiid.toString() + " / " + name);
      }

      EscInstCPropPrimKey pk =
        new EscInstCPropPrimKey(esiid, name);

        // The property takes its persistence from the escalation id, just as task properties
        // follow their task.
        EscInstCProp escInstCProp = new EscInstCProp(pk, true, esiid.isPersistent());

      // add to Cache, overwrite if present
        _instanceCaches._escInstCPropCache.addOrReplace(escInstCProp, 1);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }

      return escInstCProp;
    }


    /** getCustomProperty
     * @param esiid
     * @param name
     * @param bForUpdate for update
     * @return EscInstCProp 
     */
    public final EscInstCProp getCustomProperty(ESIID esiid, String name, boolean bForUpdate)
    {
      // Both parts of the (esiid, name) key must be non-null.
      Assert.assertion(esiid != null && name != null, " (esiid != null && name != null)");
      return EscInstCProp.get(this, esiid, name, esiid.isPersistent(), _instanceCaches._escInstCPropCache, bForUpdate);
    }

    /**
     * newEscalationInstance
     * @return a newly created EscalationInstance object
     * @param isPersistent whether it is persistent or private
     * 
     */
    public final EscalationInstance newEscalationInstance(boolean isPersistent)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(isPersistent));
      }

      // A fresh id is generated for every call; the caller's flag decides whether the id, and so
      // the instance, is persistent.
      EscalationInstancePrimKey pk =
          new EscalationInstancePrimKey(
            new ESIIDimpl(isPersistent, (byte)32));

      // The instance is built as new, with its persistence set to the same flag that the id
      // carries.
      EscalationInstance escalationInstance = new EscalationInstance(pk, true, isPersistent);

      // add to Cache, overwrite if present
      _instanceCaches._escalationInstanceCache.addOrReplace(escalationInstance, 1);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(escalationInstance.getESIID());
      }

      return escalationInstance;
    }

    //-----------------------------------------------------------------------


    /** getEscalationInstance
     * @return the EscalationInstance or null if not found
     * @param esiid the escalation instance id
     * @param isForUpdate true for update access
     */
    public final EscalationInstance getEscalationInstance(ESIID esiid, boolean isForUpdate)
    {
      Assert.precondition(esiid != null, "esiid != null");
      return EscalationInstance.get(this, esiid, esiid.isPersistent(),
          _instanceCaches._escalationInstanceCache, isForUpdate);
    }



    /**
     * active selects the not-inactive rows, otherwise the inactive rows. Both branches fill the
     * cache from the database first, for persistent tasks only, and then answer from the cache.
     * The result therefore also holds cached instances that are not yet in the database. It is
     * read from the cache after the load, so the order of these two steps matters.
     */
    public List<EscalationInstance> getEscalationInstances(TKIID tkiid,
        int activationState, boolean active) {
      List<EscalationInstance> escalationInstances = null;

      if (active) {

        if (tkiid.isPersistent()) {
          // The return value is ignored; this call only loads the matching rows into the cache for
          // the cache select that follows.
          EscalationInstance.
          selectDbByTKIIDActivationStateNotInactive(
              this,
              tkiid,
              activationState,
              _instanceCaches._escalationInstanceCache,
              false );
        }

        // The cache is read after the load, so the result holds both the loaded rows and unsaved
        // cached instances.
        escalationInstances = EscalationInstance.
        selectCacheByTKIIDActivationStateNotInactive(
            _instanceCaches._escalationInstanceCache,
            tkiid,
            activationState,
            false);
      }
      else {

        if (tkiid.isPersistent()) {
          // Same load-then-read-from-cache pattern as above, for inactive instances.
          EscalationInstance.
          selectDbByTKIIDActivationStateInactive(
              this,
              tkiid,
              activationState,
              _instanceCaches._escalationInstanceCache,
              false );
          }
        escalationInstances = EscalationInstance.
        selectCacheByTKIIDActivationStateInactive(
            _instanceCaches._escalationInstanceCache,
            tkiid,
            activationState,
            false);
      }

      return escalationInstances;
    }

    /**
     * Loads by state into the cache for persistent tasks, then answers from the cache. For
     * non-persistent tasks only cached instances are found.
     */
    public List<EscalationInstance> getEscalationInstances(TKIID tkiid, int state) {
      if (tkiid.isPersistent()) {
        EscalationInstance.
        selectDbByTKIIDState(
            this,
            tkiid,
            state,
            _instanceCaches._escalationInstanceCache,
            false );
      }

      // Reading from the cache after the load merges database rows with pending cached changes.
      return EscalationInstance.
        selectCacheByTKIIDState(
            _instanceCaches._escalationInstanceCache,
            tkiid,
            state,
            false);
    }


    /**
     * @param estid
     * @return List<EscalationInstance> empty list, if empty
     */
    public final List<EscalationInstance> getEscalationInstances(ESTID estid)
    {
      // The database result is discarded; the load only fills the cache, which is the source of
      // the returned list.
      if (estid.isPersistent())
      {
        // select from db
        EscalationInstance.selectDbByESTID(
            this,
            estid,
            _instanceCaches._escalationInstanceCache, 
            false);
      }
      // and cache data
      return EscalationInstance.selectCacheByESTID(
          _instanceCaches._escalationInstanceCache, 
          estid,
          false);

    }

    /**
     * method: getEscalationInstancesByExpectedEndState()
     * Loads the escalation instances of the task with at least the given expected state
     * from the database into the cache and returns them from the cache.
     *
     * @param tkiid
     * @param atLeastExpectedState
     * @return List&lt;EscalationInstance>
     */
    public final List<EscalationInstance> getEscalationInstancesByExpectedEndState(TKIID tkiid, int atLeastExpectedState)
    {
      // Only persistent tasks have rows to load; for others the cache alone answers.
      if (tkiid.isPersistent())
      {
        // select from db
        EscalationInstance.selectDbByTKIIDAtLeastExpectedState(
            this,
            tkiid,
            atLeastExpectedState,
            _instanceCaches._escalationInstanceCache, 
            false);
      }

      // and cache data
      return EscalationInstance.selectCacheByTKIIDAtLeastExpectedState(
          _instanceCaches._escalationInstanceCache, 
          tkiid,
          atLeastExpectedState,
          false);

    }

    /** getEscalationInstancesWithRunningTimer
     * @param tkiid
     * @return List of escalation instances with running timer 
     */
    public final List<EscalationInstance> getEscalationInstancesWithRunningTimer(TKIID tkiid)
    {
      // The database load only populates the cache; the returned list comes from the cache select.
      if (tkiid.isPersistent())
      {
        // select from db
        EscalationInstance.selectDbByTKIIDSchedulerIDdNotNull(
            this,
            tkiid,
            _instanceCaches._escalationInstanceCache,
            false);
      }
      // and cache data
      return EscalationInstance.selectCacheByTKIIDSchedulerIDdNotNull(
          _instanceCaches._escalationInstanceCache,
          tkiid,
          false );
    } // getEscalationInstancesWithRunningTimer


    /**
     * newIServiceDescription
     * @return a newly created ServiceDescription object
     * @param tkiid
     * the task instance ID the service description belongs to
     * 
     */

    public final IServiceDescription newIServiceDescription(TKIID tkiid)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(tkiid.toString());
      }

      // The id's persistence follows the owning task, so service descriptions of non-persistent
      // tasks stay in the cache.
      IServiceDescriptionPrimKey pk =
        new IServiceDescriptionPrimKey(
          new SVTIDimpl(tkiid.isPersistent(), (byte)32));

      IServiceDescription iServiceDescription = new IServiceDescription(pk, true, tkiid.isPersistent());

      // The owning task is set right after construction, before the object is cached, so cache
      // selects by task can find it.
      iServiceDescription.setTKIID(tkiid);

      // add to Cache, overwrite if present
        _instanceCaches._iServiceDescriptionCache.addOrReplace(iServiceDescription, 1);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(iServiceDescription.getSVTID());
      }

      return iServiceDescription;
    }


    /** getIServiceDescription
     * @return the IServiceDescription or null if not found
     * @param svtid the service description id
     * @param isForUpdate true for update access
     */
    public final IServiceDescription getIServiceDescription(SVTID svtid, boolean isForUpdate)
    {
      Assert.precondition(svtid != null, "svtid != null");
      return IServiceDescription.get(this, svtid, svtid.isPersistent(),
          _instanceCaches._iServiceDescriptionCache, isForUpdate);
    }

    //------------------------------------------------------------------------------
    // Mail Business Objects 
    //------------------------------------------------------------------------------
    /**
     * newIMail
     * @return a newly created IMail object
     * @param esiid base data to generate primary key
     * @param locale: Locale the mail is intended for, cannot be null  
     * 
     */
    public final IMail newIMail(ESIID esiid, String locale)
    {
      // The locale is part of the mail's primary key, so it must not be null.
      Assert.precondition(esiid != null && locale != null, "(esiid != null) && (locale != null)");

      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(esiid) + ',' + locale);
      }

      // A new mail always starts with the default from-state and to-state in its key. Later
      // lookups by other states do not find it unless those key parts change.
      IMailPrimKey pk = new IMailPrimKey(esiid, IMail.getFromStateDefault(), IMail.getToStateDefault(), locale);
      IMail mail = new IMail(pk, true, esiid.isPersistent());

      // add to Cache
      _instanceCaches._iMailCache.addOrReplace(mail, 1);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(mail));
      }

      return mail;
    }


    /**
     * getIMail. Tries to load a mail that fits from,to-state and locale first from cache
     * and then from database. 
     * @return the IMail or null if not found
     * @param oid base data to look for mail
     * @param locale: Locale the mail is intended for, cannot be null  
     * @param fromState from state
     * @param toState to state 
     */
    public final IMail getIMail(OID oid, String locale, int fromState, int toState)
    {
      Assert.precondition(oid != null && locale != null, "(oid != null) && (locale != null)");
      // _isCacheVisible is passed through to IMail.get and changes how the lookup treats cached
      // mails.
      return IMail.get(this, oid, fromState, toState, locale, oid.isPersistent(), _instanceCaches._iMailCache, _isCacheVisible);
    }


    /**
     * getIMails
     * @return the list of IMails for the given oid
     * @param oid base data to look for mail
     */
    public final List<IMail> getIMails(OID oid)
    {
      // Unlike the other list lookups, this one always queries the database, whatever the
      // persistence of the oid. The cache is then read, so mails that are still unsaved are
      // included.
      List<IMail> list;

      // select DB 
      IMail.selectDbByOID(this, oid, _instanceCaches._iMailCache, false);

      // and cache data
      list = IMail.selectCacheByOID(_instanceCaches._iMailCache, oid, false);

      return list;
    }

    /**
     * newTaskAuditLog
     * @return a newly created TaskAuditLog object
     * 
     */
    public final TaskAuditLog newTaskAuditLog()
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry();
      }

      // Audit log entries are always created persistent, both id and object, with no private
      // variant.
      TaskAuditLogPrimKey pk =
          new TaskAuditLogPrimKey(
              new ALIDimpl(true, (byte)32));

      TaskAuditLog taskAuditLog = new TaskAuditLog(pk, true, true);

      // add to Cache, overwrite if present
      _instanceCaches._taskAuditLogCache.addOrReplace(taskAuditLog, 1);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(taskAuditLog.getALID()));
      }

      return taskAuditLog;
    }

    /**
     * getTaskAuditLog
     * @return a TaskAuditLog object
     * 
     */
    public final TaskAuditLog getTaskAuditLog(ALID alid)
    {
      // A null alid throws NullPointerException when isPersistent is read, because there is no
      // precondition here.
      return TaskAuditLog.get(this, alid, alid.isPersistent(), _instanceCaches._taskAuditLogCache, false);
    }


    /** delete the given TaskAuditLog, unless it is already deleted
     * @param taskAuditLog the object to be deleted
     */
    public final void deleteTaskAuditLog(TaskAuditLog taskAuditLog)
    {
      // Deleting an already deleted entry is a no-op, so calling this twice is harmless.
      if (taskAuditLog.isDeleted())
      {
        return;
      }

      // Removes the entry by id through the audit log cache.
      TaskAuditLog.delete(this, taskAuditLog.getALID(), _instanceCaches._taskAuditLogCache, true);

    }
 
    /**
     * newTaskHistory
     * @return a newly created TaskHistory
     * 
     */

    public final TaskHistory newTaskHistory()
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry();
      }

      // History entries, like audit logs, are always persistent.
      TaskHistoryPrimKey pk =
          new TaskHistoryPrimKey(
              new PKIDimpl(true, (byte)32));

      TaskHistory taskHistory = new TaskHistory(pk, true, true);

      // add to Cache, overwrite if present
      _instanceCaches._taskHistoryCache.addOrReplace(taskHistory, 1);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(taskHistory.getPKID().toString()));
      }

      return taskHistory;
    }

    /**
     * newCompletionInstance
     * @return newly created CompletionInstance
     * @param tkiid TKIID of task to which CompletionInstance belongs
     * 
     */

    public final CompletionInstance newCompletionInstance(TKIID tkiid)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(tkiid));
      }

      // The completion instance takes its persistence from the owning task.
      CompletionInstancePrimKey pk =
          new CompletionInstancePrimKey(
            new CMIIDimpl(tkiid.isPersistent(), (byte)32));//$JL-MAGIC_NUMBER$

      CompletionInstance instance = new CompletionInstance(pk, true, tkiid.isPersistent());

      // The owning task is linked before caching.
      instance.setTKIID(tkiid);

      // add to Cache, overwrite if present
      _instanceCaches._completionInstanceCache.addOrReplace(instance, 1);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
      return instance;
    }

    /** getCompletionInstance
     * @param cmiid
     * @param bForUpdate for update
     * @return The CompletionInstance or null if not found 
     */
    public final CompletionInstance getCompletionInstance(CMIID cmiid, boolean bForUpdate)
    {
      Assert.assertion(cmiid != null, "CMIID must not be null");
      return CompletionInstance.get(this, cmiid, cmiid.isPersistent(), _instanceCaches._completionInstanceCache, bForUpdate);
    }

    /**
     * newResultAggregationInstance
     * @return newly created ResultAggregationInstance
     * @param cmiid CMIID of CompletionInstance to which ResultAggregationInstance belongs
     * 
     */


    public final ResultAggregationInstance newResultAggregationInstance(CMIID cmiid)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(cmiid));
      }

      // The aggregation instance takes its persistence from its completion instance.
      ResultAggregationInstancePrimKey pk =
          new ResultAggregationInstancePrimKey(
            new RAIIDimpl(cmiid.isPersistent(), (byte)32));//$JL-MAGIC_NUMBER$

      ResultAggregationInstance instance = new ResultAggregationInstance(pk, true, cmiid.isPersistent());

      // Links to the parent completion instance before the object is cached.
      instance.setCMIID(cmiid);

      // add to Cache, overwrite if present
      _instanceCaches._resultAggregationInstanceCache.addOrReplace(instance, 1);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }

      return instance;
    }

    /** getResultAggregationInstance
     * @param raiid
     * @param bForUpdate for update
     * @return ResultAggregationInstance
     */
    public final ResultAggregationInstance getResultAggregationInstance(RAIID raiid, boolean bForUpdate)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, raiid + ", " + bForUpdate);
      }

      Assert.assertion(raiid != null, "RAIID must not be null");
      return ResultAggregationInstance.get(this, raiid, raiid.isPersistent(), _instanceCaches._resultAggregationInstanceCache, bForUpdate);
    }

    /**
     * newSavedTaskMessage
     * @return a newly created SavedTaskMessage object
     * @param isPersistent whether it is persistent or private
     */
    public final SavedTaskMessage newSavedTaskMessage(boolean isPersistent)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(Boolean.toString(isPersistent));
      }

      // The caller decides persistence; the id and the object carry the same flag.
      SavedTaskMessagePrimKey pk =
          new SavedTaskMessagePrimKey(
              new STMIDimpl(isPersistent, (byte)32));

      SavedTaskMessage msg = new SavedTaskMessage(pk, true, isPersistent);

      // add to Cache, overwrite if present
      _instanceCaches._savedTaskMessageCache.addOrReplace(msg, 1);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(msg.getSTMID());
      }

      return msg;
    }

    /** getSavedTaskMessage
     * @param stmid
     * @param bForUpdate for update
     * @return SavedTaskMessage
     */
    public final SavedTaskMessage getSavedTaskMessage(STMID stmid, boolean bForUpdate)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmid + ", " + bForUpdate);
      }

      Assert.assertion(stmid != null, "smtid != null");
      return SavedTaskMessage.get(this, stmid, stmid.isPersistent(), _instanceCaches._savedTaskMessageCache, bForUpdate);
    }

    /**
     * existsSavedTaskMessage
     * Checks the cache first and, for persistent objects, the database.
     * @param relatedOID the related object id
     * @param kind the kind of the saved message
     * @return true if a saved task message exists
     */
    public final boolean existsSavedTaskMessage(OID relatedOID, int kind)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(relatedOID), String.valueOf(kind));
      }

      // The cache is checked first. A cached hit avoids the database query, and for non-persistent
      // ids the cache is the only source.
      boolean exists = SavedTaskMessage.existCacheByROIDKind(_instanceCaches._savedTaskMessageCache, relatedOID, kind);

      if (!exists && relatedOID.isPersistent())
      {
        try
        {
          // A SQLException is traced and rethrown wrapped in TomSQLException, so callers see no
          // checked exception.
          exists = DbAccSavedTaskMessage.existByROIDKind(this, relatedOID, kind);
        }
        catch (SQLException e)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          throw new TomSQLException(e);
        }
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(exists));
      }

      return exists;
    }

    /**
     * deleteSavedTaskMessage
     * @param stmid the id of the saved task message to be deleted
     */
    public final void deleteSavedTaskMessage(STMID stmid)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(stmid));
      }

      // Public entry that delegates to the private helper, which does the actual delete through
      // the cache.
      deleteSavedTaskMessageData(stmid);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }

    private final void deleteSavedTaskMessageData(STMID stmid)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(stmid));
      }

      // The id's persistence is passed on, so deletes of non-persistent messages stay in the cache
      // only.
      SavedTaskMessage.delete(this, stmid, _instanceCaches._savedTaskMessageCache, stmid.isPersistent());

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }

    /**
     * deleteSavedTaskMessage
     * @param relatedOID the related object id
     * @param kind the kind of the saved messages
     * @return the number of deleted rows
     */
    public final int deleteSavedTaskMessage(OID relatedOID, int kind)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(relatedOID), String.valueOf(kind));
      }

      // The count is whatever deleteByROIDKind reports; persistence of the related oid decides
      // whether the database is touched.
      int rowsDeleted = SavedTaskMessage.deleteByROIDKind(this, relatedOID, kind,
          _instanceCaches._savedTaskMessageCache, relatedOID.isPersistent());

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(rowsDeleted));
      }

      return rowsDeleted;
    }
	    
    /**
     * Factory with caller-chosen persistence, like the other new methods; the cached object
     * replaces any entry with the same key.
     */
    public final PeopleResourceRefInstance newPeopleResourceRefInstance(boolean isPersistent) {
        if (TraceLog.isTracing) {
          TraceLog.entry(
              Boolean.toString(
                  isPersistent));
        }
    
        PeopleResourceRefInstancePrimKey pk =
            new PeopleResourceRefInstancePrimKey(new PRRIIDimpl(isPersistent, (byte)32));
    
        PeopleResourceRefInstance prri = new PeopleResourceRefInstance(pk, true, isPersistent);
    
        // add to Cache, overwrite if present
        _instanceCaches._peopleResourceRefInstanceCache.addOrReplace(prri, 1);
    
        if (TraceLog.isTracing) {
          TraceLog.exit(prri.getPRRIID());
        }
    
        return prri;
      }
    
    /**
     * getPeopleResourceRefInstance from cache or database.
     * @param prriid 
     * @param bForUpdate for update
     * @return PeopleResourceRef instance
     */
      public final PeopleResourceRefInstance getPeopleResourceRefInstance(PRRIID prriid, boolean bForUpdate) {
        if (TraceLog.isTracing) {
          TraceLog.entry(prriid);
        }
            Assert.precondition(prriid != null, "prriid != null");
            PeopleResourceRefInstance inst;
            inst = PeopleResourceRefInstance.get(
                this,
            prriid,
            prriid.isPersistent(),
                _instanceCaches._peopleResourceRefInstanceCache,
                bForUpdate);
                if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(inst));
          }
            return inst;
      }
      
      /**
       * getPeopleResourceRefInstancesByInstanceOID from cache or database.
     * @param instanceOID 
       * @returns try to load objects  PeopleResourceRefInstance from cache
       *  and from db
       *  with the instanceOID
       */
      public final List<PeopleResourceRefInstance> getPeopleResourceRefInstancesByInstanceOID( OID instanceOID)
      {
        if (TraceLog.isTracing) {
          TraceLog.entry(instanceOID);
        }
  
        // The database is always queried here, then the cache is read so unsaved instances are
        // included. A null result from the cache select would fail at result.size() while tracing.
        PeopleResourceRefInstance.selectDbByInstanceOID(this, instanceOID, _instanceCaches._peopleResourceRefInstanceCache, /*bReset*/ false);
  
        List<PeopleResourceRefInstance> result = PeopleResourceRefInstance.selectCacheByInstanceOID(_instanceCaches._peopleResourceRefInstanceCache, instanceOID, /*bReset*/ false);
        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(result.size()));
        }
        return result;
      }
  
      /**
       * getPeopleResourceRefInstances from cache or database.
       * @param prrtid 
       * @returns try to load objects  PeopleResourceRefInstance from cache
       *  and from db with the prrtid
       */
      public final List<PeopleResourceRefInstance> getPeopleResourceRefInstances( PRRTID prrtid)
      {
        if (TraceLog.isTracing) {
          TraceLog.entry(prrtid);
        }
  
        // Same always-query-database pattern as the lookup by instance OID.
        PeopleResourceRefInstance.selectDbByPRRTID(this, prrtid, _instanceCaches._peopleResourceRefInstanceCache, /*bReset*/ false);
  
        List<PeopleResourceRefInstance> result = PeopleResourceRefInstance.selectCacheByPRRTID(_instanceCaches._peopleResourceRefInstanceCache, prrtid, /*bReset*/ false);
        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(result.size()));
        }
        return result;
      }
      
      /**
       * newPeopleResource gets a new people resource object from the factory 
       * @param isPersistent whether the people resource object is persistent or not
       * @returns the new people resource object
       */
    public final PeopleResource newPeopleResource(boolean isPersistent) {
        if (TraceLog.isTracing) {
          TraceLog.entry(
              Boolean.toString(
                  isPersistent));
        }
    
        PeopleResourcePrimKey pk =
            new PeopleResourcePrimKey(new PRIDimpl(isPersistent, (byte)32));
    
        PeopleResource pr = new PeopleResource(pk, true, isPersistent);
    
        // add to Cache, overwrite if present
        _instanceCaches._peopleResourceCache.addOrReplace(pr, 1);
    
        if (TraceLog.isTracing) {
          TraceLog.exit(pr.getPRID());
        }
    
        return pr;
      }
    
    /**
       * getPeopleResource from cache or database.
       * @param prid 
       * @param bForUpdate for update
     * @return PeopleResource instance
       */
        public final PeopleResource getPeopleResource(PRID prid, boolean bForUpdate) {
          if (TraceLog.isTracing) {
            TraceLog.entry(prid);
          }
              Assert.precondition(prid != null, "prid != null");
              PeopleResource inst;
              inst = PeopleResource.get(
                  this,
           prid,
           prid.isPersistent(),
                  _instanceCaches._peopleResourceCache,
                  bForUpdate);
                  if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(inst));
                  }
              return inst;
        }
        
        /**
         * getPeopleResources from cache or database
         * @param namespace
         * @param name
       * @param appName
         * @return List of people resources
         */
    public final List<PeopleResource> getPeopleResourcesByNamespaceNameAppName(String namespace, String name, String appName)
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[]{namespace, name, appName});
      }
      
      // Argument order differs from this method's parameters: the selects take appName, name,
      // namespace. Keep both calls in the same order.
      PeopleResource.
          selectDbByAppNameNamespaceName(this, appName, name, namespace,
          _instanceCaches._peopleResourceCache, false);
      final List<PeopleResource> result =
          PeopleResource.
          selectCacheByAppNameNamespaceName(
          _instanceCaches._peopleResourceCache, appName, name, namespace, false);
      
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(result.size()));
      }
      
      return result;
    }
    
    /**
     * Deletes every people resource of the application through the cache; the count is only
     * traced.
     */
    public final void deletePeopleResource(String appName)
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(String.valueOf(appName));
      }
      
      int deleted = PeopleResource.
      deleteByAppName(this, appName, _instanceCaches._peopleResourceCache, true);
      
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(deleted));
      }
    }
      
    public final PeopleQuery newPeopleQuery(boolean isPersistent) {
        if (TraceLog.isTracing) {
          TraceLog.entry(
              Boolean.toString(
                  isPersistent));
        }
    
        PeopleQueryPrimKey pk =
            new PeopleQueryPrimKey(new PQIDimpl(isPersistent, (byte)32));
    
        PeopleQuery pq = new PeopleQuery(pk, true, isPersistent);
    
        // add to Cache, overwrite if present
        _instanceCaches._peopleQueryCache.addOrReplace(pq, 1);
    
        if (TraceLog.isTracing) {
          TraceLog.exit(pq.getPQID());
        }
    
        return pq;
      }
  
    /**
     * Reads through the cache, and goes to the database only for persistent ids; the id must be
     * non-null.
     */
    public final PeopleQuery getPeopleQuery(PQID pqid, boolean bForUpdate) {
      if (TraceLog.isTracing) {
            TraceLog.entry(pqid);
          }
          Assert.precondition(pqid != null, "pqid != null");
          PeopleQuery inst;
          inst = PeopleQuery.get(
                  this,
           pqid,
           pqid.isPersistent(),
                  _instanceCaches._peopleQueryCache,
                  bForUpdate);
                  if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(inst));
                  }
              return inst;
    }
}
