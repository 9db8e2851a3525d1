package com.ibm.bpe.database;

import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.BCID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.WBID;
import com.ibm.task.util.CommonHTMEnvironment;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

/**
 * This tool archives top level process or task instances from the runtime tables
 * to the archive tables.
 * 
 * When archiving instances the parameters templateName and validFrom are optional.
 * The threshold value is used to limit the number of top level instances which are
 * archived in a single api call. A threshold of 0 (zero) archives no instances.
 * A negative or missing threshold value is ignored and the default value of 1 is used.
 * A slice size which is missing or not positive is ignored.
 * 
 * When an archive api call is started a recovery is executed. The recovery is based on
 * the config info. Before an instance is copied its ID is written to the config
 * info of the runtime and the archive tables with property COPYING. Once they are copied
 * the entries in the runtime config info table are replaced by DELETING (child instances)
 * or DELETING_TOP_LEVEL (top level instances). For DELETING_TOP_LEVEL entries the
 * state observer is notified before the instance is deleted. After recovery the
 * DELETING, DELETING_TOP_LEVEL and COPYING entries are removed from the config info tables.
 */
public class ArchivingTool extends ArchivingEnvironment {
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2011.\n\n";

  /**
   * Marker values stored as the config info property. They are negative and distinct, and recovery
   * tells the three states apart only by equals() against these constants, so changing one breaks
   * recovery of entries written by an earlier run.
   */
  final static Integer COPYING = new Integer(-1);
  final static Integer DELETING = new Integer(-2);
  final static Integer DELETING_TOP_LEVEL = new Integer(-3);

  final static boolean INLINE = false;
  final static boolean STANDALONE = true;

  /**
   * Used when the caller passes a null or negative threshold, so a call without a threshold
   * archives at most one top level instance.
   */
  private final static Integer DEFAULT_THRESHOLD = new Integer(1);
  private Integer _threshold = DEFAULT_THRESHOLD;
  /**
   * Also passed to the TransferManager as its batch size. Retry mode lowers it to 1, and it keeps
   * that value until a later call passes a positive slice size.
   */
  private int _sliceSize = 10; // must be > 0!
  /**
   * Retry mode allows only one fallback per call. A second transaction log failure while already
   * in retry mode is rethrown instead of retried.
   */
  private boolean _retryMode = false;
  final String PROPERTY_ARCHIVE_CHECK_UNIQUENESS = "archiveCheckUniqueness";
  private boolean _checkUniqueness = true;

  private boolean _hasRejected = false;
  // reject list for uniqueness checks
  private Map<OID, String> _rejected = null;
  // counter for number of copied top level instances
  private int _topLevelCounter = 0;
  // IDs and names of templates, work baskets and business categories which have been
  // transferred to the archive database
  private Set<Object> _alreadyCopied = new HashSet<Object>();
  // identifiers of the entities recovered in the archive database
  private Set<String> _alreadyRecovered = null;
  // static part of sql statements

  final static String WB_PROP_NAMES = "'htm_workBasket', 'htm_transferredToWorkBasket'";
  private final TaskStateObserverWrapper _taskStateObserver;
  private final BpelStateObserverWrapper _processStateObserver;
  private final StateObserverContext _processStateObserverContext;

  /**
   * Remember the last executed sql statement for better tracing
   */
  private String _lastSQLStatement = null;

  /**
   * Creates a new ArchivingTool instance.
   */
  public ArchivingTool(DataSource runtimeDataSource, String runtimeSchema, DataSource archiveDataSource, String archiveSchema,
      DbTransactionHelper dbTxHelper, SerializerDeserializer serializer, TaskStateObserverWrapper taskStateObserver,
      BpelStateObserverWrapper processStateObserver, StateObserverContext processStateObserverContext) {
    super(runtimeDataSource, runtimeSchema, archiveDataSource, archiveSchema);
    _processStateObserver = processStateObserver;
    _processStateObserverContext = processStateObserverContext;
    _taskStateObserver = taskStateObserver;
  }

  public ArchivingTool(DataSource runtimeDataSource, String runtimeSchema, DataSource archiveDataSource, String archiveSchema,
      TaskStateObserverWrapper taskStateObserver, BpelStateObserverWrapper processStateObserver,
      StateObserverContext processStateObserverContext) {
    super(runtimeDataSource, runtimeSchema, archiveDataSource, archiveSchema);
    _processStateObserver = processStateObserver;
    _processStateObserverContext = processStateObserverContext;
    _taskStateObserver = taskStateObserver;
  }

  // === Top level entry points for Process instance archiving ===

  /**
   * @param templateName
   * @param validFrom
   * @param states
   * @param starter
   * @param completedBefore
   * @param completedAfter
   * @param threshold
   * @param sliceSize
   * @return number of archived top level process instances
   */
  public int archiveProcessInstances(String templateName, UTCDate validFrom, int[] states, String starter,
      UTCDate completedBefore, UTCDate completedAfter, Integer threshold, Integer sliceSize) {
    clearFFDCTrace();
    ffdcTrace("ArchivingTool.archiveProcessInstances(...)");
    ffdcTrace(new Date());
    ffdcTrace("threshold: " + threshold);
    ffdcTrace("sliceSize: " + sliceSize);
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "threshold: " + threshold);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "slice size: " + sliceSize);
    }
    Assert.precondition(states != null && states.length > 0, "states != null && states.length > 0");
    String strStates = AbstractInstanceDelete.statesToString(states);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "states: " + strStates);
    }

    // ensure valid arguments
    _threshold = threshold != null && threshold.intValue() >= 0 ? threshold : DEFAULT_THRESHOLD;
    // A missing or non-positive slice size leaves _sliceSize unchanged, so the value from the
    // previous call (possibly 1 from retry mode) is reused.
    if (sliceSize != null && sliceSize.intValue() > 0) {
      _sliceSize = sliceSize;
    }
    // Every public call starts outside retry mode, even if the previous call ended in it.
    _retryMode = false;
    int count = 0;

    // synchronize the api call
    synchronized (_synchObject) {
      count = archiveProcessInstances(templateName, validFrom, strStates, starter, completedBefore, completedAfter);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return count;
  }

  /**
   * @param templateName
   * @param validFrom
   * @param states
   * @param starter
   * @param completedBefore
   * @param completedAfter
   * 
   * @return number of archived top level instances
   */
  private int archiveProcessInstances(String templateName, UTCDate validFrom, String states, String starter,
      UTCDate completedBefore, UTCDate completedAfter) {
    boolean error = false;
    boolean skip = false;

    // number of archived top level items
    int counter = 0;

    // save _topLevelCounter before each slice so we have something to 
    // return to the caller in case onError() is invoked
    int counterBeforeSlice = 0;

    try {
      ffdcTrace("templateName   : " + String.valueOf(templateName));
      ffdcTrace("validFrom      : " + String.valueOf(validFrom));
      ffdcTrace("states         : " + String.valueOf(states));
      ffdcTrace("starter        : " + String.valueOf(starter));
      ffdcTrace("completedBefore: " + String.valueOf(completedBefore));
      ffdcTrace("completedAfter : " + String.valueOf(completedAfter));

      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      // send run info message to audit log
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchStarted");
      // determine if uniqueness is relevant for this run and reset all counters
      readUniquenessProperty();
      // The reject map is rebuilt for each call, so uniqueness decisions are not reused across
      // calls.
      _hasRejected = false;
      _rejected = new HashMap<OID, String>();
      _topLevelCounter = 0;

      super.initDBContextsForArchiving();

      // send environment to the trace and audit log for this run
      String strEnv = getEnvironmentAsString();
      ffdcTrace(strEnv);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strEnv);
      }
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchEnvironment", strEnv);

      // Remove all entries left in the ConfigInfo of the runtime and the archive DB from the last runs.
      recover();

      try {
        lock();

        // Application components are transferred to the archive DB
        // independent of whether top-level PIIDs are found or not.
        checkAndCopyApplicationComponents();
      }
      finally {
        // release AFTER copying is done
        unlock();
      }

      // if threshold is 0 no instance is archived 
      if (_threshold.intValue() == 0) {
        _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchEntitiesLeft", new Object[] { new Integer(0),
            new Integer(0) });
      }
      else {
        List<PIID> parentPIIDs = null;
        // PTIDs found in this request
        Set<PTID> allPTIDs = new HashSet<PTID>();
        // the template we search instances for
        List<PTID> tids = new ArrayList<PTID>();

        // Without a template name tids stays empty and the query below is not limited to
        // templates. With a name that matches no template the loop is skipped entirely.
        if (templateName != null) {
          // add found PTID to tids
          if (validFrom != null) {
            // search for specific template version
            ProcessTemplateB template = _rtTom.getProcessTemplateB(templateName, validFrom);
            if (template != null) {
              tids.add(template.getPTID());
            }
          }
          else {
            // search for all template versions
            List<ProcessTemplateB> templates = _rtTom.getProcessTemplatesB(templateName);
            for (int i = 0; i < templates.size(); i++) {
              ProcessTemplateB template = templates.get(i);
              tids.add(template.getPTID());
            }
          }
          // We do not write anything in this transaction, so it is enough to commit
          // the change to end it
          completeTom(_rtTom, true, true);
          allPTIDs.addAll(tids);

          if (allPTIDs.size() == 0) {
            _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchEntitiesLeft", new Object[] { new Integer(0),
                new Integer(0) });
            // we must skip the loop later
            skip = true;
          }
        }

        ffdcTrace("templates: " + tids.size(), (Object) tids);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "templates: " + tids.size());
        }

        // If nothing is selected return immediately
        if (!skip) {
          try {
            lock();
            // retrieve all top level instances for the templates
            parentPIIDs = ProcessInstanceDelete.getTopLevelPIIDsPTIDs(_rtTom, states, starter, completedBefore,
                completedAfter, tids, allPTIDs);
            completeTom(_rtTom, true, true);

            ffdcTrace("parents: " + parentPIIDs.size());
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "entites: " + parentPIIDs.size());
            }
          }
          finally {
            unlock();
          }

          List<PIID> slice = new ArrayList<PIID>();
          PIID piid = null;
          // stopcount is the lower of the number of parents found and the threshold. Example: 12
          // parents with threshold 5 gives 5, and 12 parents with threshold 20 gives 12.
          int stopcount = parentPIIDs.size();
          if (_threshold.intValue() < stopcount) // always counts top level entities
          {
            stopcount = _threshold.intValue();
          }

          ffdcTrace("stopcount: " + stopcount);

          // send entities left message to audit log
          _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchEntitiesLeft", new Object[] {
              new Integer(stopcount - counter), new Integer(stopcount) });
          // Also send message to trace log for debug trace.
          ffdcTrace("left to archive: " + new Integer(stopcount - counter));

          for (int i = 0; i < parentPIIDs.size(); i++) {
            piid = parentPIIDs.get(i);

            // verify that we have not yet archived this instance
            if (!DbAccProcessInstanceB.existByPIID(_archDbCtx, piid)) {
              slice.add(piid);
              // increase counter for each item added to the slice
              counter++;
            }

            // do archiving only if "slice size" is reached or "threshold" is reached
            if (slice.size() == _sliceSize || counter == stopcount) {
              // Saved so that a failure inside archiveSlicePI(), which raises _topLevelCounter
              // before its transfer completes, can be undone.
              counterBeforeSlice = _topLevelCounter;
              try {
                archiveSlicePI(slice, allPTIDs);
              }
              catch (SQLException e) {
                ffdcTrace(e);
                // needed in ffdc traces for better analysis
                ffdcTrace("counter: " + counter);
                ffdcTrace("slice: " + slice.size(), (Object) slice);
                ffdcTrace("Last SQL statement: " + String.valueOf(_lastSQLStatement));

                // do this check here asuming the archiving tool processes just one database
                if (_retryMode || !(AbstractInstanceDelete.analyzeSQLException(e, _rtDbCtx.getDbSystem().getDbSystem()))) {
                  throw e;
                }

                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction Log problem detected. Switching to retry mode.");
                }

                // error was transaction log related
                // enter retry mode and archive only one entity per transaction. 
                _retryMode = true;
                // Each retried transaction now holds one top level instance, and transfer()
                // batches one row set at a time.
                _sliceSize = 1;

                // we must clear this list, as we must assume that the last 
                // slice was not completely transferred to archive
                _alreadyCopied.clear();

                // commit everything transferred to archive DB so far
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tying to commit all changes so far.");
                }
                // Both contexts and the TOM are committed before recover(), so the markers of the
                // failed slice are visible to recovery and earlier completed work is kept.
                completeDatabaseContext(_archDbCtx, true, true);
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Archiving context committed.");
                }

                // commit everything deleted from runtime tables so far
                completeDatabaseContext(_rtDbCtx, true, true);
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime context committed.");
                }
                completeTom(_rtTom, true, true);
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime TOM committed.");
                }

                // remove entries that might have been left by copying the data 
                // belonging to the last slice
                recover();

                // restore _topLevelCounter, as the failed slice might have increased it
                _topLevelCounter = counterBeforeSlice;

                // retry this slice
                List<PIID> sliceSlice = new ArrayList<PIID>();

                // sliceSlice always holds one element. remove(0) empties it after each call, and a
                // failure here propagates to the outer catch because _retryMode is now true.
                for (int j = 0; j < slice.size(); j++) {

                  // Save _topLevelCounter for each PI for the case that this fails
                  counterBeforeSlice = _topLevelCounter;
                  sliceSlice.add(slice.get(j));

                  archiveSlicePI(sliceSlice, allPTIDs);
                  // prepare for next PI
                  sliceSlice.remove(0);
                }
                ffdcTrace("Retry after transaction log problem successful");
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Retry successful. Continue archving in retry mode.");
                }
              }

              // The slice is cleared after both the normal and the retry path, so no instance is
              // archived twice within this call.
              slice.clear();

              _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchEntitiesLeft", new Object[] {
                  new Integer(stopcount - counter), new Integer(stopcount) });
              ffdcTrace("left to archive: " + new Integer(stopcount - counter));
            }

            // The threshold check sits outside the slice check, so the loop stops as soon as
            // enough new instances were counted, even if more parents remain.
            if (counter == stopcount) {
              break;
            }
          }
        }

      }
    }
    catch (Throwable t) { // must be Throwable, to catch OutOfMemoryError

      error = true;

      // reset counter to the value before the current slice
      _topLevelCounter = counterBeforeSlice;
      if (t instanceof OutOfMemoryError) {
        FFDCFilter.processException(t, "ArchvingTool.archiveProcessInstances", "300", this, new Object[] { t.getMessage() });
      }
      else {
        ffdcTrace("Last SQL statement: " + String.valueOf(_lastSQLStatement));
        FFDCFilter.processException(t, "ArchvingTool.archiveProcessInstances", "301", this, new Object[] { _ffdcTrace.toString() });
      }

      // An IllegalStateException still stops the run and goes to FFDC, but it does not produce an
      // archiving error message in the audit log.
      if (!(t instanceof IllegalStateException)) {
        // an IllegalStateException is not logged as archiving error
        String msg = t.getMessage() != null ? t.getMessage() : String.valueOf(t);
        _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.ArchError", msg);
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      }

      // Runs after the FFDC and audit output, so those record the state before onError() reacts.
      onError();
    }
    finally {

      // Contexts are ended on every path. The final message is chosen by priority: error, then
      // rejections, then success.
      endDBContextsForArchiving();

      if (error) {
        _messageLogger.message(MessageLogger.TYPE_WARNING, "Database.ArchStopped");
      }
      else if (_hasRejected) {
        _messageLogger.message(MessageLogger.TYPE_WARNING, "Database.ArchWarnings");
      }
      else {
        _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchSuccess");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(_topLevelCounter));
    }

    // Counts only top level instances that passed filtering in completed slices.
    return _topLevelCounter;
  }

  /**
   * Archives a slice of process instances.
   * 
   * @param parentPIIDs
   * @param allPTIDs
   * @throws Exception
   */
  private void archiveSlicePI(List<PIID> parentPIIDs, Set<PTID> allPTIDs) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    try {
      // The lock is held for the whole slice, from filtering to deletion, and is released in the
      // finally block below.
      lock();

      List<PIID> allPIIDs = new ArrayList<PIID>();
      List<ProcessInstanceBPrimKey> allPrimKeys = new ArrayList<ProcessInstanceBPrimKey>();
      List<PIID> childPIIDs = new ArrayList<PIID>();
      PIID piid = null;

      for (int i = 0; i < parentPIIDs.size(); i++) {
        piid = parentPIIDs.get(i);
        // lock the instance so that no child instance of this process is created
        // or deleted in parallel to this api call
        ProcessInstanceB.getXLockOnDb(_rtTom, piid);
      }

      // filter the parent process instances
      List<PIID> filteredParentPIIDs = filterProcessInstances(parentPIIDs, true);

      // get child PIIDs and Process templates
      ProcessInstanceDelete.getChildPIIDsPTIDs(_rtTom, filteredParentPIIDs, childPIIDs, allPTIDs);

      // create temporary list of child entities so we can add parents later
      List<PIID> filteredChildPIIDs = filterProcessInstances(childPIIDs, true);

      // Must be done before the process instances are inserted
      Set<MPTID> mptids = checkAndCopyProcessTemplates(filterProcessTemplates(allPTIDs));

      heartbeat();

      // Must be called after templates are inserted into the archive database
      checkAndCopyMigrationPlanTemplates(mptids);
      heartbeat();

      // apply the rest (without child checks) to the list of children
      filteredChildPIIDs = filterProcessInstances(filteredChildPIIDs, false);
      // Children are listed before parents. Keep this order, because deletion and marker handling
      // below rely on the separate child and parent lists.
      allPIIDs.addAll(filteredChildPIIDs);

      // check parent processes now and add them
      filteredParentPIIDs = filterProcessInstances(filteredParentPIIDs, false);
      allPIIDs.addAll(filteredParentPIIDs);

      heartbeat();
      // transfer the business categories of the process instances and their children
      if (CommonHTMEnvironment.isBusinessCategoryEnabled()) {
        checkAndCopyBusinessCategories(allPIIDs, false);
      }
      // transfer the work baskets the process instances and their children are assigned to
      if (CommonHTMEnvironment.isWorkBasketEnabled()) {
        checkAndCopyWorkBaskets(allPIIDs, false);
      }

      // Counted before the transfer. If anything below fails, the caller restores the value it
      // saved before the slice.
      _topLevelCounter += filteredParentPIIDs.size();

      // Insert all filtered entities (top-level and child level into archive database)
      for (int i = 0; i < allPIIDs.size(); i++) {
        piid = allPIIDs.get(i);
        allPrimKeys.add(new ProcessInstanceBPrimKey(piid));
        // this mark ensures that in case of an exception the recovery knows what to delete
        Tom.newConfigInfo(piid.toString(), "ArchivingTool", ArchivingTool.COPYING, ARCHIVE_FLAG, _rtDbCtx);
        Tom.newConfigInfo(piid.toString(), "ArchivingTool", ArchivingTool.COPYING, ARCHIVE_FLAG, _archDbCtx);
      }

      completeDatabaseContext(_rtDbCtx, true, true);
      completeDatabaseContext(_archDbCtx, true, true);

      // Insert all items
      if (!allPrimKeys.isEmpty()) {
        // The source is the runtime TOM here, unlike the template transfers, which read from
        // _rtDbCtx. All instance types are transferred through the EntityInfo of the first key.
        transfer(allPrimKeys, EntityInfo.newEntityInfo(allPrimKeys.get(0)._idPIID), _rtTom);
        // commit changes
        completeDatabaseContext(_archDbCtx, true, true);
      }
      heartbeat();
      // from here on both runtime and archive need to have the same set of
      // data for a successful transaction

      // replace the COPYING markers of the child instances by DELETING markers
      for (int i = 0; i < filteredChildPIIDs.size(); i++) {
        piid = filteredChildPIIDs.get(i);
        ConfigInfoPrimKey pk = new ConfigInfoPrimKey(piid.toString());
        DbAccConfigInfo.delete(_archDbCtx, pk);
        DbAccConfigInfo.delete(_rtDbCtx, pk);
        Tom.newConfigInfo(piid.toString(), "ArchivingTool", ArchivingTool.DELETING, ARCHIVE_FLAG, _rtDbCtx);
      }
      completeDatabaseContext(_rtDbCtx, true, true);
      completeDatabaseContext(_archDbCtx, true, true);

      // replace the COPYING markers of the parent instances by DELETING_TOP_LEVEL markers
      for (int i = 0; i < filteredParentPIIDs.size(); i++) {
        piid = filteredParentPIIDs.get(i);
        ConfigInfoPrimKey pk = new ConfigInfoPrimKey(piid.toString());
        DbAccConfigInfo.delete(_archDbCtx, pk);
        DbAccConfigInfo.delete(_rtDbCtx, pk);
        Tom.newConfigInfo(piid.toString(), "ArchivingTool", ArchivingTool.DELETING_TOP_LEVEL, ARCHIVE_FLAG, _rtDbCtx);
      }
      completeDatabaseContext(_rtDbCtx, true, true);
      completeDatabaseContext(_archDbCtx, true, true);

      // delete all child instances except top level instances from the run time database
      for (int i = 0; i < filteredChildPIIDs.size(); i++) {
        piid = filteredChildPIIDs.get(i);
        EntityInfo entityInfo = EntityInfo.newEntityInfo(piid);
        deleteEntity(_rtTom, entityInfo, false);
        DbAccConfigInfo.delete(_rtTom, new ConfigInfoPrimKey(entityInfo.getIdAsString()));
        heartbeat();
      }

      // delete the top level entity using the api
      for (int i = 0; i < filteredParentPIIDs.size(); i++) {
        piid = filteredParentPIIDs.get(i);
        // Reads with the second argument set to true. A null result is tolerated because the
        // instance may already be gone from the runtime.
        ProcessInstanceB pi = _rtTom.getProcessInstanceB(piid, true);
        // it might not exist anymore so this is considered as possible
        if (pi != null) {
          // notify the state observer prior to deleteProcessInstanceB()
          if (_processStateObserver != null && _processStateObserverContext != null) {
            _processStateObserverContext.setTom(_rtTom);
            _processStateObserver.processDeleted(pi, _rtTom, _processStateObserverContext);
          }
          try {
            _rtTom.deleteProcessInstanceB(pi);
          }
          catch (TomSQLException te) {
            // rethrow the underlying SQLException if there is one
            Throwable t = te.getCause();
            if (t instanceof SQLException) {
              throw (SQLException) t;
            }
            // No further distinction possible.
            throw te;
          }
        }
        else {
          // handle it manually
          EntityInfo entityInfo = EntityInfo.newEntityInfo(piid);
          // Without a loaded instance no state observer is notified, and the rows are removed
          // directly.
          deleteEntity(_rtTom, entityInfo, false);
        }
        DbAccConfigInfo.delete(_rtTom, new ConfigInfoPrimKey(piid.toString()));
        heartbeat();
      }
      // A single commit covers all deletions and marker removals of this slice in the runtime TOM.
      completeTom(_rtTom, true, true);
      heartbeat();

    }
    finally {
      unlock();
      // the deleted entities are gone from the runtime database
      super.refreshDatbaseContexts();

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

  }

  /**
   * Transfers process templates and the templates referenced by their migration plans to the archive database.
   * 
   * @param ptids
   * @return IDs of the referenced migration plan templates
   * @throws Exception
   */
  private Set<MPTID> checkAndCopyProcessTemplates(Set<PTID> ptids) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Integer(ptids.size()));
    }

    // primary keys of the templates to copy
    List<ProcessTemplateBPrimKey> primKeys = new ArrayList<ProcessTemplateBPrimKey>();
    PTID ptid = null;

    Set<PTID> selectedPTIDs = new HashSet<PTID>();
    selectedPTIDs.addAll(ptids);

    // This contains all PTIDs of selected and additional templates
    Set<PTID> allPTIDS = new HashSet<PTID>();
    allPTIDS.addAll(ptids);

    // get additional process templates and the migration plan templates
    Set<MPTID> mptids = new HashSet<MPTID>();
    // Recursively adds the templates reachable through migration plans to allPTIDS and collects
    // their migration plan template IDs in mptids.
    Set<PTID> additionalPTIDs = getAdditionalProcessTemplates(_rtDbCtx, selectedPTIDs, allPTIDS, mptids);
    // The selected PTIDs are merged into the result, so both selected and reachable templates are
    // checked for copying.
    additionalPTIDs.addAll(ptids);

    Iterator<PTID> i = additionalPTIDs.iterator();
    while (i.hasNext()) {
      ptid = i.next();
      // 1) do not copy again if already done previously
      // 2) might exist partially from last failed run
      if (!_alreadyCopied.contains(ptid) && !DbAccProcessTemplateB.existByPTID(_archDbCtx, ptid)) {
        primKeys.add(new ProcessTemplateBPrimKey(ptid));
        // mark templates as "copying" to archive DB
        Tom.newConfigInfo(ptid.toString(), "ArchivingTool", ArchivingTool.COPYING, ARCHIVE_FLAG, _archDbCtx);
      }
    }

    completeDatabaseContext(_archDbCtx, true, true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "items to copy: " + primKeys.size());
    }

    if (!primKeys.isEmpty()) {
      // transfer all missing templates
      transfer(primKeys, EntityInfo.newEntityInfo(primKeys.get(0)._idPTID), _rtDbCtx);
      // stop all templates in the archive database
      StmtHelper.prepareStmtStopAllProcessTemplates(_archDbCtx).executeUpdate(true);
      completeDatabaseContext(_archDbCtx, true, true);
      // remove first marker
      for (int k = 0; k < primKeys.size(); k++) {
        ptid = primKeys.get(k)._idPTID;
        // there must exist an entry, otherwise the tool would not copy it
        ConfigInfo cfgInfo = Tom.getConfigInfo(ptid.toString(), _archDbCtx);
        Tom.deleteConfigInfo(cfgInfo, _archDbCtx);
      }
      completeDatabaseContext(_archDbCtx, true, true);

      // add all of the recently copied PTIDs to the those already copied.
      for (int k = 0; k < primKeys.size(); k++) {
        _alreadyCopied.add(primKeys.get(k)._idPTID);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(mptids);
    }
    return mptids;
  }

  /**
   * Transfers migration plan templates to the archive database.
   * 
   * @param mptids
   * @throws Exception
   */
  private void checkAndCopyMigrationPlanTemplates(Set<MPTID> mptids) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Integer(mptids.size()));
    }

    // A null or empty set copies nothing.
    if (mptids != null && mptids.size() > 0) {
      // primary keys of the templates to copy
      List<MigrationPlanTemplatePrimKey> primKeys = new ArrayList<MigrationPlanTemplatePrimKey>();

      Iterator<MPTID> i = mptids.iterator();
      while (i.hasNext()) {
        MPTID mptid = i.next();
        // 1) do not copy again if already done previously
        // 2) might exist partially from last failed run
        if (!_alreadyCopied.contains(mptid) && !DbAccMigrationPlanTemplate.existByMPTID(_archDbCtx, mptid)) {
          primKeys.add(new MigrationPlanTemplatePrimKey(mptid));
          // mark templates as "copying" to archive DB
          Tom.newConfigInfo(mptid.toString(), "ArchivingTool", ArchivingTool.COPYING, ARCHIVE_FLAG, _archDbCtx);
        }
      }

      completeDatabaseContext(_archDbCtx, true, true);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "items to copy: " + primKeys.size());
      }

      if (!primKeys.isEmpty()) {
        // transfer all missing templates
        transfer(primKeys, EntityInfo.newEntityInfo(primKeys.get(0)._idMPTID), _rtDbCtx);
        completeDatabaseContext(_archDbCtx, true, true);

        // remove first marker
        Iterator<MigrationPlanTemplatePrimKey> pks = primKeys.iterator();
        while (pks.hasNext()) {
          MPTID mptid = pks.next()._idMPTID;
          // there must exist an entry, otherwise the tool would not copy it
          ConfigInfo cfgInfo = Tom.getConfigInfo(mptid.toString(), _archDbCtx);
          Tom.deleteConfigInfo(cfgInfo, _archDbCtx);
        }

        completeDatabaseContext(_archDbCtx, true, true);

        // add all of the recently copied MPTIDs to the those already copied.
        pks = primKeys.iterator();
        while (pks.hasNext()) {
          _alreadyCopied.add(pks.next()._idMPTID);
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  // === Transfer of application components, no matter which api call is handled
  // always all application components are transferred
  private void checkAndCopyApplicationComponents() throws SQLException, Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // select the primary keys of all application components of the runtime DB
    DbAccApplicationComponent dbAcc = new DbAccApplicationComponent();
    String strSelectPKStmt = dbAcc.getSelectPKStmt(_rtDbCtx);
    TomPreparedStatement selectPKStmt = null;
    ResultSet resultSet = null;
    List<ApplicationComponentPrimKey> primKeys = Collections.emptyList();

    try {
      selectPKStmt = TomPreparedStatement.prepare(_rtDbCtx, strSelectPKStmt);
      resultSet = selectPKStmt.executeQuery();

      primKeys = dbAcc.getPrimaryKeys(_rtDbCtx, resultSet);
    }
    finally {
      JdbcResource.close(selectPKStmt, resultSet);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "items found: " + primKeys.size());
    }

    for (Iterator<ApplicationComponentPrimKey> i = primKeys.iterator(); i.hasNext();) {
      ApplicationComponentPrimKey pk = i.next();
      // An application component is archived only once.
      if (DbAccApplicationComponent.existByACOID(_archDbCtx, pk._idACOID)) {
        // Already archived components are removed from the list in place, so the size traced below
        // and the transfer only cover new components.
        i.remove();
      }
      else {
        Tom.newConfigInfo(pk._idACOID.toString(), "ArchivingTool", ArchivingTool.COPYING, ARCHIVE_FLAG, _archDbCtx);
      }
    }

    completeDatabaseContext(_rtDbCtx, true, true);
    completeDatabaseContext(_archDbCtx, true, true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "items to copy: " + primKeys.size());
    }

    if (!primKeys.isEmpty()) {
      // transfer all missing application components
      transfer(primKeys, EntityInfo.newEntityInfo(primKeys.get(0)._idACOID), _rtDbCtx);
      completeDatabaseContext(_archDbCtx, true, true);
      completeDatabaseContext(_rtDbCtx, true, true);

      // remove marker
      ACOID acoid = null;
      for (int k = 0; k < primKeys.size(); k++) {
        acoid = primKeys.get(k)._idACOID;
        // there must exist an entry, otherwise the tool would not copy it
        ConfigInfo cfgInfo = Tom.getConfigInfo(acoid.toString(), _archDbCtx);
        Tom.deleteConfigInfo(cfgInfo, _archDbCtx);
      }
      completeDatabaseContext(_archDbCtx, true, true);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  // === Top level entry points for Task Instance archiving ===

  /**
   * 
   * @param templateName
   * @param namespace
   * @param validFrom
   * @param states
   * @param originator
   * @param kind
   * @param completedBefore
   * @param completedAfter
   * @param threshold
   * @param sliceSize
   * @return number of archived top level task instances
   */
  public int archiveTaskInstances(String templateName, String namespace, UTCDate validFrom, int[] states, String originator,
      int[] kind, UTCDate completedBefore, UTCDate completedAfter, Integer threshold, Integer sliceSize) {
    clearFFDCTrace();
    ffdcTrace("ArchivingTool.archiveTaskInstances(...)");
    ffdcTrace(new Date());
    ffdcTrace("threshold: " + threshold);
    ffdcTrace("sliceSize: " + sliceSize);
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "threshold: " + threshold);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "slice size: " + sliceSize);
    }
    Assert.precondition(states != null && states.length > 0, "states != null && states.length > 0");
    String strStates = AbstractInstanceDelete.statesToString(states);
    String strKinds = AbstractInstanceDelete.statesToString(kind);

    _threshold = threshold != null && threshold.intValue() >= 0 ? threshold : DEFAULT_THRESHOLD;
    if (sliceSize != null && sliceSize.intValue() > 0) {
      _sliceSize = sliceSize;
    }
    _retryMode = false;
    int count = 0;

    // synchronize the api call
    synchronized (_synchObject) {
      count = archiveTaskInstances(templateName, namespace, validFrom, strStates, originator, strKinds, completedBefore,
          completedAfter);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return count;
  }

  /**
   * @param templateName
   * @param namespace
   * @param validFrom
   * @param states
   * @param originator
   * @param kinds
   * @param completedBefore
   * @param completedAfter
   * @return number of archived top level task instances
   */
  private int archiveTaskInstances(String templateName, String namespace, UTCDate validFrom, String states, String originator,
      String kinds, UTCDate completedBefore, UTCDate completedAfter) {
    boolean error = false;
    boolean skip = false;

    // number of archived top level items
    int counter = 0;

    // save _topLevelCounter before each slice so we have something to 
    // return to the caller in case onError() is invoked
    int counterBeforeSlice = 0;

    try {
      ffdcTrace("templateName   : " + String.valueOf(templateName));
      ffdcTrace("namespace      : " + String.valueOf(namespace));
      ffdcTrace("validFrom      : " + String.valueOf(validFrom));
      ffdcTrace("states         : " + String.valueOf(states));
      ffdcTrace("originator     : " + String.valueOf(originator));
      ffdcTrace("kinds          : " + String.valueOf(kinds));
      ffdcTrace("completedBefore: " + String.valueOf(completedBefore));
      ffdcTrace("completedAfter : " + String.valueOf(completedAfter));

      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      // send run info message to audit log
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchStarted");
      // determine if uniqueness is relevant for this run and reset all counters
      readUniquenessProperty();
      _hasRejected = false;
      _rejected = new HashMap<OID, String>();
      _topLevelCounter = 0;

      super.initDBContextsForArchiving();

      // send environment to the trace and audit log for this run
      String strEnv = getEnvironmentAsString();
      ffdcTrace(strEnv);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strEnv);
      }
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchEnvironment", strEnv);

      // Remove all entries left in the ConfigInfo of the runtime and the archive DB from the last runs.
      recover();

      try {
        lock();

        // Application components are transferred to the archive DB
        // independent of whether top-level TKIIDs are found or not.
        checkAndCopyApplicationComponents();
      }
      finally {
        // release AFTER copying is done
        unlock();
      }

      // if threshold is 0, no instances are archived 
      if (_threshold.intValue() == 0) {
        _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchEntitiesLeft", new Object[] { new Integer(0),
            new Integer(0) });
      }
      else {
        List<TKIID> parentTKIIDs = null;
        // TKTIDs found in this request
        Set<TKTID> allTKTIDs = new HashSet<TKTID>();
        // the template we search instances for
        TKTID tktid = null;

        if (templateName != null) {

          // quotes are doubled so that the values stay SQL string literals
          StringBuffer whereClause = new StringBuffer("TASK_TEMPL.NAME='" + templateName.replace("'", "''") + "'");
          if (namespace != null && namespace.length() > 0) {
            whereClause.append(" AND TASK_TEMPL.NAMESPACE='" + namespace.replace("'", "''") + "'");
          }
          if (validFrom != null) {
            // The date is embedded as an XSD string inside TS(...). Only equal VALID_FROM values
            // match.
            whereClause.append(" AND TASK_TEMPL.VALID_FROM=TS('" + validFrom.toXsdString() + "')");
          }

          QueryResultSet rs = _rtTom.queryAll("DISTINCT TASK_TEMPL.TKTID", whereClause.toString(), null, null, null, null);
          while (rs != null && rs.next()) {
            // tktid ends up holding the last ID returned and is passed to the top level query
            // below. When templateName is null it stays null.
            tktid = (TKTID) rs.getOID(1);
            allTKTIDs.add(tktid);
          }

          // We do not write anything in this transaction, so it is enough to commit
          // the change to end it
          completeTom(_rtTom, true, true);

          if (allTKTIDs.size() == 0) {
            _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchEntitiesLeft", new Object[] { new Integer(0),
                new Integer(0) });
            // we must skip the loop later
            skip = true;
          }
        }

        ffdcTrace("templates: " + allTKTIDs.size(), (Object) allTKTIDs);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "templates: " + allTKTIDs.size());
        }

        // If nothing is selected return immediately
        if (!skip) {
          try {
            lock();

            // retrieve all top level instances for the templates
            parentTKIIDs = TaskInstanceDelete.getTopLevelTKIIDsTKTIDS(_rtTom, tktid, states, originator, kinds, completedBefore,
                completedAfter, allTKTIDs);
            completeTom(_rtTom, true, true);

            ffdcTrace("parents: " + parentTKIIDs.size());
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "entities: " + parentTKIIDs.size());
            }
          }
          finally {
            unlock();
          }

          List<TKIID> slice = new ArrayList<TKIID>();
          TKIID tkiid = null;
          int stopcount = parentTKIIDs.size();
          if (_threshold.intValue() < stopcount) {
            // always counts top level entities
            stopcount = _threshold.intValue();
          }

          ffdcTrace("stopcount: " + stopcount);

          // send entities left message to audit log
          _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchEntitiesLeft", new Object[] {
              new Integer(stopcount - counter), new Integer(stopcount) });

          // Also send message to trace log for debug trace.
          ffdcTrace("left to archive: " + new Integer(stopcount - counter));

          for (int i = 0; i < parentTKIIDs.size(); i++) {
            tkiid = parentTKIIDs.get(i);

            // verify that we have not yet archived this instance
            if (!DbAccTaskInstance.existByTKIID(_archDbCtx, tkiid)) {
              slice.add(tkiid);
              // increase counter for each item added to the slice
              counter++;
            }

            // do archiving only if "slice size" is reached or "threshold" is reached
            if (slice.size() == _sliceSize || counter == stopcount) {
              counterBeforeSlice = _topLevelCounter;
              try {
                archiveSliceTI(slice, allTKTIDs);
              }
              catch (SQLException e) {
                ffdcTrace(e);
                // needed in ffdc traces for better analysis
                ffdcTrace("counter: " + counter);
                ffdcTrace("slice: " + slice.size(), (Object) slice);
                ffdcTrace("Last SQL statement: " + String.valueOf(_lastSQLStatement));

                // do this check here asuming the archiving tool processes just one database
                if (_retryMode || !(AbstractInstanceDelete.analyzeSQLException(e, _rtDbCtx.getDbSystem().getDbSystem()))) {
                  throw e;
                }

                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction Log problem detected. Switching to retry mode.");
                }

                // error was transaction log related
                // enter retry mode and archive only one entity per transaction. 
                _retryMode = true;
                _sliceSize = 1;

                // we must clear this list, as we must assume that the last 
                // slice was not completely transferred to archive
                _alreadyCopied.clear();

                // commit everything transferred to archive DB so far
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tying to commit all changes so far.");
                }
                completeDatabaseContext(_archDbCtx, true, true);
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Archiving context committed.");
                }

                // commit everything deleted from runtime tables so far
                completeDatabaseContext(_rtDbCtx, true, true);
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime context committed.");
                }
                completeTom(_rtTom, true, true);
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime TOM committed.");
                }

                // remove entries that might have been left by copying the data 
                // belonging to the last slice
                recover();

                // restore _topLevelCounter, as the failed slice might have increased it
                _topLevelCounter = counterBeforeSlice;

                // retry this slice
                List<TKIID> sliceSlice = new ArrayList<TKIID>();

                for (int j = 0; j < slice.size(); j++) {

                  // Save _topLevelCounter for each TI for the case that this fails
                  counterBeforeSlice = _topLevelCounter;
                  sliceSlice.add(slice.get(j));

                  archiveSliceTI(sliceSlice, allTKTIDs);
                  // prepare for next TI
                  sliceSlice.remove(0);
                }
                ffdcTrace("Retry after transaction log problem successful");
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Retry successful. Continue archving in retry mode.");
                }
              }

              slice.clear();

              _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchEntitiesLeft", new Object[] {
                  new Integer(stopcount - counter), new Integer(stopcount) });
              ffdcTrace("left to archive: " + new Integer(stopcount - counter));
            }

            if (counter == stopcount) {
              break;
            }
          }
        }
      }
    }
    catch (Throwable t) { // must be Throwable, to catch OutOfMemoryError

      error = true;
      // reset counter to the value before the current slice
      _topLevelCounter = counterBeforeSlice;

      if (t instanceof OutOfMemoryError) {
        FFDCFilter.processException(t, "ArchvingTool.archiveTaskInstances", "650", this, new Object[] { t.getMessage() });
      }
      else {
        ffdcTrace("Last SQL statement: " + String.valueOf(_lastSQLStatement));
        FFDCFilter.processException(t, "ArchvingTool.archiveTaskInstances", "651", this, new Object[] { _ffdcTrace.toString() });
      }

      if (!(t instanceof IllegalStateException)) {
        // an IllegalStateException is not logged as archiving error
        String msg = t.getMessage() != null ? t.getMessage() : String.valueOf(t);
        _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.ArchError", msg);
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      }

      onError();
    }
    finally {

      endDBContextsForArchiving();

      if (error) {
        _messageLogger.message(MessageLogger.TYPE_WARNING, "Database.ArchStopped");
      }
      else if (_hasRejected) {
        _messageLogger.message(MessageLogger.TYPE_WARNING, "Database.ArchWarnings");
      }
      else {
        _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchSuccess");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(_topLevelCounter));
    }

    return _topLevelCounter;
  }

  private void archiveSliceTI(List<TKIID> parentTKIIDs, Set<TKTID> parentTKTIDs) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    try {

      lock();

      List<TKIID> allTKIIDs = new ArrayList<TKIID>();
      List<TaskInstancePrimKey> allPrimKeys = new ArrayList<TaskInstancePrimKey>();
      List<TKIID> childTKIIDs = new ArrayList<TKIID>();
      TKIID tkiid = null;
      for (int i = 0; i < parentTKIIDs.size(); i++) {
        tkiid = parentTKIIDs.get(i);
        // lock the instance so that no child instance of this task is created
        // or deleted in parallel to this api call
        TaskInstance.getXLockOnDb(_rtTom, tkiid);
      }

      // filter the parent task instances
      List<TKIID> filteredParentTKIIDs = filterTaskInstances(parentTKIIDs, true);

      // get child TKIIDs; children of rejected parents are filtered out below
      TaskInstanceDelete.getChildTKIIDsTKTIDs(_rtTom, parentTKIIDs, childTKIIDs, parentTKTIDs);

      // create temporary list of child entities so we can add parents later
      List<TKIID> filteredChildTKIIDs = filterTaskInstances(childTKIIDs, true);

      // apply the rest (without child checks) to the list of children
      filteredChildTKIIDs = filterTaskInstances(filteredChildTKIIDs, false);
      allTKIIDs.addAll(filteredChildTKIIDs);

      // check parent tasks now and add them
      filteredParentTKIIDs = filterTaskInstances(filteredParentTKIIDs, false);
      allTKIIDs.addAll(filteredParentTKIIDs);

      heartbeat();

      // Must be done before the task instances are inserted
      checkAndCopyTaskTemplates(filterTaskTemplates(parentTKTIDs));

      // transfer the business categories of the task instances and their children
      if (CommonHTMEnvironment.isBusinessCategoryEnabled()) {
        checkAndCopyBusinessCategories(allTKIIDs, true);
      }
      // transfer the work baskets the task instances and their children are assigned to
      if (CommonHTMEnvironment.isWorkBasketEnabled()) {
        checkAndCopyWorkBaskets(allTKIIDs, true);
      }

      _topLevelCounter += filteredParentTKIIDs.size();
      // Insert all filtered entities (top-level and child level into archive database)
      for (int i = 0; i < allTKIIDs.size(); i++) {
        tkiid = allTKIIDs.get(i);
        allPrimKeys.add(new TaskInstancePrimKey(tkiid));
        // this mark ensures that in case of an exception the recovery knows what to delete
        Tom.newConfigInfo(tkiid.toString(), "ArchivingTool", ArchivingTool.COPYING, ARCHIVE_FLAG, _rtDbCtx);
        Tom.newConfigInfo(tkiid.toString(), "ArchivingTool", ArchivingTool.COPYING, ARCHIVE_FLAG, _archDbCtx);
      }

      completeDatabaseContext(_rtDbCtx, true, true);
      completeDatabaseContext(_archDbCtx, true, true);

      // Insert all items
      if (!allPrimKeys.isEmpty()) {
        transfer(allPrimKeys, EntityInfo.newEntityInfo(allPrimKeys.get(0)._idTKIID), _rtTom);
        // commit changes 
        completeDatabaseContext(_archDbCtx, true, true);
      }

      heartbeat();
      // from here on both runtime and archive need to have the same set of
      // data for a successful transaction

      // replace the COPYING markers of the child instances by DELETING markers
      for (int i = 0; i < filteredChildTKIIDs.size(); i++) {
        tkiid = filteredChildTKIIDs.get(i);
        ConfigInfoPrimKey pk = new ConfigInfoPrimKey(tkiid.toString());
        DbAccConfigInfo.delete(_archDbCtx, pk);
        DbAccConfigInfo.delete(_rtDbCtx, pk);
        Tom.newConfigInfo(tkiid.toString(), "ArchivingTool", ArchivingTool.DELETING, ARCHIVE_FLAG, _rtDbCtx);
      }
      completeDatabaseContext(_rtDbCtx, true, true);
      completeDatabaseContext(_archDbCtx, true, true);

      // replace the COPYING markers of the parent instances by DELETING_TOP_LEVEL markers
      for (int i = 0; i < filteredParentTKIIDs.size(); i++) {
        tkiid = filteredParentTKIIDs.get(i);
        ConfigInfoPrimKey pk = new ConfigInfoPrimKey(tkiid.toString());
        DbAccConfigInfo.delete(_archDbCtx, pk);
        DbAccConfigInfo.delete(_rtDbCtx, pk);
        Tom.newConfigInfo(tkiid.toString(), "ArchivingTool", ArchivingTool.DELETING_TOP_LEVEL, ARCHIVE_FLAG, _rtDbCtx);
      }
      completeDatabaseContext(_rtDbCtx, true, true);
      completeDatabaseContext(_archDbCtx, true, true);

      // delete all child instances except top level instances from the run time database
      for (int i = 0; i < filteredChildTKIIDs.size(); i++) {
        tkiid = filteredChildTKIIDs.get(i);
        EntityInfo entityInfo = EntityInfo.newEntityInfo(tkiid);
        deleteEntity(_rtTom, entityInfo, false);
        DbAccConfigInfo.delete(_rtTom, new ConfigInfoPrimKey(entityInfo.getIdAsString()));
        heartbeat();
      }

      // delete the top level entity using the api
      for (int i = 0; i < filteredParentTKIIDs.size(); i++) {
        tkiid = filteredParentTKIIDs.get(i);
        TaskInstance ti = _rtTom.getTaskInstance(tkiid, true);
        // it might not exist anymore so this is considered as possible
        if (ti != null) {
          // notify the state observer prior to deleteTaskInstance()
          if (_taskStateObserver != null) {
            // The task observer needs no context object, unlike the process observer.
            _taskStateObserver.taskDeleted(ti, _rtTom);
          }
          try {
            // Deleted by ID, whereas the process path passes the loaded instance.
            _rtTom.deleteTaskInstance(tkiid);
          }
          catch (TomSQLException te) {
            // rethrow the underlying SQLException if there is one
            Throwable t = te.getCause();
            if (t instanceof SQLException) {
              throw (SQLException) t;
            }
            // No further distinction possible.
            throw te;
          }
        }
        else {
          // handle it manually
          EntityInfo entityInfo = EntityInfo.newEntityInfo(tkiid);
          deleteEntity(_rtTom, entityInfo, false);
        }
        DbAccConfigInfo.delete(_rtTom, new ConfigInfoPrimKey(tkiid.toString()));
        heartbeat();
      }
      completeTom(_rtTom, true, true);
      heartbeat();

    }
    finally {
      unlock();

      // the deleted entities are gone from the runtime database
      super.refreshDatbaseContexts();

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

  }

  /**
   * Returns the instances of the list which may be archived.
   * 
   * @param tkiids list of task instance IDs
   * @param doDeepCheck flag to indicate if the task templates also must <br>
   *        be checked if they exist already in the archive table.
   * @return list of filtered task instance IDs
   * @throws SQLException
   */
  private List<TKIID> filterTaskInstances(List<TKIID> tkiids, boolean doDeepCheck) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry(tkiids == null ? "null" : String.valueOf(tkiids.size()));
    }

    List<TKIID> filtered = new ArrayList<TKIID>();
    if (tkiids != null) {
      for (int i = 0; i < tkiids.size(); i++) {
        TKIID tkiid = tkiids.get(i);
        if (!rejectTaskInstance(tkiid, doDeepCheck)) {
          filtered.add(tkiid);
        }
        else {
          _hasRejected = true;
          // Children rejected because of their top level instance have a null reason, so only the
          // top level instance produces a warning message.
          String reason = _rejected.get(tkiid);
          if (reason != null) {
            _messageLogger.message(MessageLogger.TYPE_WARNING, "Database.ArchUniqueViolationTask", new Object[] {
                String.valueOf(tkiid), reason });
          }

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "\nrejected: " + String.valueOf(tkiid) + "\nreason: " + String.valueOf(reason));
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(filtered.size()));
    }

    return filtered;
  }

  /**
   * Returns the task templates of the set which may be archived.
   * 
   * @param tktids set of task template IDs
   * @return set of filtered task template IDs
   * @throws SQLException
   */
  private Set<TKTID> filterTaskTemplates(Set<TKTID> tktids) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry(tktids == null ? "null" : String.valueOf(tktids.size()));
    }

    Set<TKTID> filtered = new HashSet<TKTID>();
    if (tktids != null) {
      Iterator<TKTID> i = tktids.iterator();
      while (i.hasNext()) {
        TKTID tktid = i.next();
        if (!rejectTaskTemplate(tktid)) {
          filtered.add(tktid);
        }
        else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "rejected: " + String.valueOf(tktid));
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(filtered.size()));
    }

    return filtered;
  }


  /**
   * Determines if a task instance may not be converted because of a unique constraint violation in the <br>
   * archive database.
   * 
   * @param tkiid
   * @param doDeepCheck flag to indicate if the task templates also must <br>
   *        be checked if they exist already in the archive table.
   * @return true if the task instance must not be converted to <br>
   *         an archive version.
   * @throws SQLException
   */
  private boolean rejectTaskInstance(TKIID tkiid, boolean doDeepCheck) throws SQLException {
    // With the uniqueness check switched off, or for a null ID, nothing is rejected.
    if (_checkUniqueness && tkiid != null) {
      if (_rejected.containsKey(tkiid)) {
        return true;
      }

      TaskInstance ti = _rtTom.getTaskInstance(tkiid, false);
      if (ti != null) {
        TKIID topLevelId = ti.getTopTKIID();
        // Once a top level task is rejected, every child that refers to it is rejected without
        // further checks.
        if (_rejected.containsKey(ti.getTopTKIID())) {
          _rejected.put(tkiid, null); // no reason
          return true;
        }

        if (doDeepCheck && rejectTaskTemplate(ti.getTKTID())) {
          // The reason is recorded for the top level task, so the whole tree is rejected even when
          // only a child's template clashes.
          _rejected.put(topLevelId, _rejected.get(ti.getTKTID()));
          // look out for duplicate if task isn't top level
          if (!tkiid.equals(topLevelId)) {
            _rejected.put(tkiid, null); // no reason
          }
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Determines if a task template may not be converted because of a unique constraint violation in the <br>
   * archive database. The check takes the following unique keys:
   * <li> name
   * <li> valid from
   * <li> namespace
   * 
   * If the context container ACOID is rejected due to non-uniqueness of the context container name, the <br>
   * template is also rejected.
   * 
   * @param tktid
   * @return true if the task template must not be converted to <br>
   *         an archive version.
   * @throws SQLException
   */
  private boolean rejectTaskTemplate(TKTID tktid) throws SQLException {
    boolean rejected = false;
    if (_checkUniqueness && tktid != null) {
      if (_rejected.containsKey(tktid)) {
        rejected = true;
      }
      else {
        // A template missing from the runtime is not rejected.
        TaskTemplate tt = TaskTemplate.selectDbByTKTID(_rtTom, tktid, null);
        if (tt != null) {
          // A template clashes when the archive holds another TKTID with the same name, valid-from
          // and namespace.
          if (DbAccTaskTemplate.existByNameValidFromNamespaceNotTKTID(_archDbCtx, tt.getName(), tt.getValidFrom(),
              tt.getNamespace(), tktid)) {
            _rejected.put(tktid, tt.traceString());
            rejected = true;
          }
          else {
            OID ccid = tt.getContainmentContextID();
            if (ccid != null && ccid instanceof ACOID && rejectApplicationComponent((ACOID) ccid)) {
              // take over the reason of the application component
              _rejected.put(tktid, _rejected.get(ccid));
              rejected = true;
            }
          }
        }
      }
    }
    return rejected;
  }

  /**
   * Determines if an application component may not be converted because of a unique constraint <br>
   * violation in the archive database. The check takes the following unique keys:
   * <li> name
   * 
   * @param acoid
   * @return true if the application component must not be converted to <br>
   *         an archive version.
   * @throws SQLException
   */
  private boolean rejectApplicationComponent(ACOID acoid) throws SQLException {

    boolean rejected = false;
    // The result is cached in _rejected only when a clash is found. Components that pass are
    // looked up again on each call.
    if (_checkUniqueness) {
      if (_rejected.containsKey(acoid)) {
        rejected = true;
      }
      else {
        ApplicationComponent ac = ApplicationComponent.selectDbByACOID(_rtTom, acoid, null);
        // ac might be null
        if (ac != null && DbAccApplicationComponent.existByNameNotACOID(_archDbCtx, ac.getName(), acoid)) {
          _rejected.put(acoid, ac.traceString());
          rejected = true;
        }
      }
    }
    return rejected;
  }

  /**
   * Returns the instances of the list which may be archived.
   * 
   * @param piids list of process instance IDs
   * @param doDeepCheck flag to indicate if the process templates also must <br>
   *        be checked if they exist already in the archive table.
   * @return list of filtered process instance IDs
   * @throws SQLException
   */
  private List<PIID> filterProcessInstances(List<PIID> piids, boolean doDeepCheck) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry(piids == null ? "null" : String.valueOf(piids.size()));
    }

    List<PIID> filtered = new ArrayList<PIID>();
    if (piids != null) {
      for (int i = 0; i < piids.size(); i++) {
        PIID piid = piids.get(i);
        if (!rejectProcessInstance(piid, doDeepCheck)) {
          filtered.add(piid);
        }
        else {
          // Same rules as filterTaskInstances(): any rejection sets _hasRejected, and only entries
          // with a reason are reported as warnings.
          _hasRejected = true;
          String reason = _rejected.get(piid);
          if (reason != null) {
            _messageLogger.message(MessageLogger.TYPE_WARNING, "Database.ArchUniqueViolationProcess", new Object[] {
                String.valueOf(piid), reason });
          }

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "\nrejected: " + String.valueOf(piid) + "\nreason: " + String.valueOf(reason));
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(filtered.size()));
    }

    return filtered;
  }

  /**
   * Returns the process templates of the set which may be archived.
   * 
   * @param ptids set of process template IDs
   * @return set of filtered process template IDs
   * @throws SQLException
   */
  private Set<PTID> filterProcessTemplates(Set<PTID> ptids) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry(ptids == null ? "null" : String.valueOf(ptids.size()));
    }

    Set<PTID> filtered = new HashSet<PTID>();
    if (ptids != null) {
      Iterator<PTID> i = ptids.iterator();
      while (i.hasNext()) {
        PTID ptid = i.next();
        if (!rejectProcessTemplate(ptid)) {
          filtered.add(ptid);
        }
        else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "rejected: " + String.valueOf(ptid));
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(filtered.size()));
    }

    return filtered;
  }

  /**
   * Determines if a process instance may not be converted because of a unique constraint violation in the <br>
   * archive database. The check takes the following unique keys seperately:
   * <li> name
   * <li> PTID
   * <li> correlation set
   * 
   * @param piid
   * @param doDeepCheck
   * @return true if the process instance must not be converted to <br>
   *         an archive version.
   * @throws SQLException
   */
  private boolean rejectProcessInstance(PIID piid, boolean doDeepCheck) throws SQLException {
    // The checks run in this order: cached rejection, rejected top level, then with a deep check
    // the name, template and correlation sets. The first hit decides the result.
    if (piid != null && _checkUniqueness) {
      if (_rejected.containsKey(piid)) {
        return true;
      }

      ProcessInstanceB pi = _rtTom.getProcessInstanceB(piid, false);
      if (pi != null) {
        PIID topLevelId = pi.getTopLevelPIID();
        // Without a deep check, this top level test is the only thing that rejects an instance
        // that is not already in _rejected.
        if (_rejected.containsKey(topLevelId)) {
          return true;
        }

        if (doDeepCheck) {
          boolean isChild = !piid.equals(topLevelId);

          // The instance is rejected if its name is used by another PIID in the archive. The
          // reason is recorded under the top level ID, so the whole tree is rejected.
          if (DbAccProcessInstanceB.existByNameNotPIID(_archDbCtx, pi.getName(), piid)) {
            _rejected.put(topLevelId, pi.traceString());
            // look out for duplicate if processes isn't top level
            if (isChild) {
              _rejected.put(piid, null); // no reason
            }
            return true;
          }

          if (rejectProcessTemplate(pi.getPTID())) {
            _rejected.put(topLevelId, _rejected.get(pi.getPTID()));
            // look out for duplicate if processes isn't top level
            if (isChild) {
              _rejected.put(piid, null); // no reason
            }
            return true;
          }

          // rejectCorrelationSet() records the reasons itself.
          if (rejectCorrelationSet(piid, topLevelId)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Determines if a correlations set has already been transferred to the <br>
   * archive database.
   * 
   * @param piid
   * @param topLevelId
   * @return true if the process instance must not be converted to <br>
   *         an archive version.
   * @throws SQLException
   */
  private boolean rejectCorrelationSet(PIID piid, OID topLevelId) throws SQLException {

    boolean rejected = false;
    if (piid != null && _checkUniqueness) {
      // Stops at the first correlation set whose hash and process name already exist in the
      // archive for another PIID.
      List<CorrelationSetInstanceB> correlationSets = _rtTom.getCorrelationSetInstancesB(piid, false);

      for (int i = 0; i < correlationSets.size(); i++) {
        CorrelationSetInstanceB cs = correlationSets.get(i);
        // check values
        if (DbAccCorrelationSetInstanceB.existByHashNameNotPIID(_archDbCtx, cs.getHashCode(), cs.getProcessName(), piid)) {
          if (topLevelId != null) {
            _rejected.put(topLevelId, cs.traceString());
          }
          // look out for duplicate entry if process isn't top level
          if (!piid.equals(topLevelId)) {
            _rejected.put(piid, null); // no reason
          }
          rejected = true;
          break;
        }
      }
    }
    return rejected;
  }

  /**
   * Determines if a process template may not be converted because of a unique constraint violation in the <br>
   * archive database. The check takes the following unique keys:
   * <li> name
   * <li> valid from
   * 
   * @param ptid
   * @return true if the process template must not be converted to <br>
   *         an archive version.
   * @throws SQLException
   */
  private boolean rejectProcessTemplate(PTID ptid) throws SQLException {
    boolean rejected = false;
    // Unlike the instance checks, a null PTID is not guarded here. A template missing from the
    // runtime is not rejected.
    if (_checkUniqueness) {
      if (_rejected.containsKey(ptid)) {
        rejected = true;
      }
      else {
        ProcessTemplateB pt = ProcessTemplateB.selectDbByPTID(_rtTom, ptid, null);
        // A template clashes when the archive holds another PTID with the same name and
        // valid-from.
        if (pt != null && DbAccProcessTemplateB.existByNameValidNotPTID(_archDbCtx, pt.getName(), pt.getValidFrom(), ptid)) {
          _rejected.put(ptid, pt.traceString());
          rejected = true;
        }
      }
    }
    return rejected;
  }

  /**
   * Transfers task templates to the archive database.
   * 
   * @param tktids
   * @throws Exception
   */
  private void checkAndCopyTaskTemplates(Set<TKTID> tktids) throws Exception {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Integer(tktids.size()));
    }

    // primary keys of the templates to copy
    List<TaskTemplatePrimKey> primKeys = new ArrayList<TaskTemplatePrimKey>();
    TKTID tktid = null;

    List<TaskTemplate> rejectedTaskTemplates = new ArrayList<TaskTemplate>();
    Iterator<TKTID> i = tktids.iterator();
    while (i.hasNext()) {
      tktid = i.next();
      // 1) do not copy again if already done previously
      // 2) might exist partially from last failed run
      if (!_alreadyCopied.contains(tktid) && !DbAccTaskTemplate.existByTKTID(_archDbCtx, tktid)) {
        // Templates that clash on name, valid-from and namespace are neither marked nor copied.
        TaskTemplate template = _rtTom.getTaskTemplate(tktid);
        // Check that name and namespace and validFrom of the template do not
        // exist in the archive database already. If so do not copy it.
        if (DbAccTaskTemplate.existByNameValidFromNamespaceNotTKTID(_archDbCtx, template.getName(), template.getValidFrom(),
            template.getNamespace(), tktid)) {
          rejectedTaskTemplates.add(template);
        }
        else {
          primKeys.add(new TaskTemplatePrimKey(tktid));
          // mark templates as "copying" to archive DB
          Tom.newConfigInfo(tktid.toString(), "ArchivingTool", ArchivingTool.COPYING, ARCHIVE_FLAG, _archDbCtx);
        }
      }
    }

    completeDatabaseContext(_archDbCtx, true, true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "items to copy: " + primKeys.size());
    }

    if (!primKeys.isEmpty()) {
      // transfer all missing templates
      transfer(primKeys, EntityInfo.newEntityInfo(primKeys.get(0)._idTKTID), _rtDbCtx);
      // stop all templates in the archive database
      StmtHelper.prepareStmtStopAllTaskTemplates(_archDbCtx).executeUpdate(true);
      completeDatabaseContext(_archDbCtx, true, true);

      // remove first marker
      for (int k = 0; k < primKeys.size(); k++) {
        tktid = primKeys.get(k)._idTKTID;
        // there must exist an entry, otherwise the tool would not copy it
        ConfigInfo cfgInfo = Tom.getConfigInfo(tktid.toString(), _archDbCtx);
        Tom.deleteConfigInfo(cfgInfo, _archDbCtx);
      }
      completeDatabaseContext(_archDbCtx, true, true);

      // add all of the recently copied TKTIDs to the those already copied.
      for (int k = 0; k < primKeys.size(); k++) {
        _alreadyCopied.add(primKeys.get(k)._idTKTID);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  // === Common methods for copy operations ===

  private void checkAndCopyWorkBaskets(List<? extends OID> oids, boolean standalone) throws SQLException, Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Integer(oids.size()));
    }

    Object name = null;
    Set<String> names = ArchivingTool.getWorkBasketNames(_rtTom, oids, standalone);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "work basket names found: " + names.size());
    }

    // remove entries which already exist in archive DB or have been 
    // transferred previously to archive DB
    for (Iterator<String> i = names.iterator(); i.hasNext();) {
      name = i.next();
      // Filtering is by name first. Names already copied or present in the archive are not
      // resolved to IDs.
      if (_alreadyCopied.contains(name) || DbAccWorkBasket.existByName(_archDbCtx, (String) name)) {
        i.remove();
      }
    }

    // get all work basket IDs which have a filtered work basket name
    Set<WBID> ids = getWorkBasketIDs(_rtDbCtx, names);
    Set<WBID> allWBIDs = new HashSet<WBID>();
    allWBIDs.addAll(ids);

    // Now find all target work baskets of the work baskets found above
    // avoid selects if empty set is passed as parameter
    if (!ids.isEmpty()) {
      // The target closure is added to ids, so targets are copied together with the baskets that
      // refer to them.
      ids.addAll(getAdditionalTargetWBIDs(_rtDbCtx, ids, allWBIDs));
    }

    completeDatabaseContext(_rtDbCtx, true, true);
    completeDatabaseContext(_archDbCtx, true, true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "work baskets to copy: " + ids.size());
    }

    if (!ids.isEmpty()) {
      // primary keys of the work baskets to copy
      List<WorkBasketPrimKey> primKeys = new ArrayList<WorkBasketPrimKey>();
      WBID id = null;

      for (Iterator<WBID> idIt = ids.iterator(); idIt.hasNext();) {
        id = idIt.next();
        // 1) do not copy again if already done previously
        // 2) might exist partially from last failed run
        if (!_alreadyCopied.contains(id) && !DbAccWorkBasket.existByWBID(_archDbCtx, id)) {
          primKeys.add(new WorkBasketPrimKey(id));
          // mark work baskets as "copying" to archive DB
          Tom.newConfigInfo(id.toString(), "ArchivingTool", ArchivingTool.COPYING, ARCHIVE_FLAG, _archDbCtx);
        }
      }

      completeDatabaseContext(_rtDbCtx, true, true);
      completeDatabaseContext(_archDbCtx, true, true);

      if (!primKeys.isEmpty()) {
        // transfer all missing work baskets
        transfer(primKeys, EntityInfo.newEntityInfo(primKeys.get(0)._idWBID), _rtDbCtx);
        completeDatabaseContext(_archDbCtx, true, true);

        // remove first marker again
        for (int k = 0; k < primKeys.size(); k++) {
          id = primKeys.get(k)._idWBID;
          // there must exist an entry, otherwise the tool would not copy it
          ConfigInfo cfgInfo = Tom.getConfigInfo(id.toString(), _archDbCtx);
          Tom.deleteConfigInfo(cfgInfo, _archDbCtx);
        }
        completeDatabaseContext(_archDbCtx, true, true);

        // IDs and names are recorded only when something was transferred.
        _alreadyCopied.addAll(ids);
        _alreadyCopied.addAll(names);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Copies all business categories which are <br>
   * designated for a process instance or task and have not yet been written to the <br>
   * archive database by this archive tool
   * 
   * @param oids
   * @param standalone true if this method is called from the task archiving method.
   * @throws SQLException
   * @throws Exception
   */
  private void checkAndCopyBusinessCategories(List<? extends OID> oids, boolean standalone) throws SQLException, Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Integer(oids.size()));
    }

    Object name = null;
    // Unlike the work basket path, the ID lookup below is skipped when no names remain, so ids
    // stays null.
    Set<String> names = ArchivingTool.getBusinessCategoryNames(_rtTom, oids, standalone);

    // remove entries which already exist in archive DB or have been 
    // transferred previously to archive DB
    for (Iterator<String> i = names.iterator(); i.hasNext();) {
      name = i.next();
      if (_alreadyCopied.contains(name) || DbAccBusinessCategory.existByName(_archDbCtx, (String) name)) {
        i.remove();
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "business categories found: " + names.size());
    }

    Set<BCID> ids = null;

    // get all business category IDs which have a filtered business category name
    if (!names.isEmpty()) {
      ids = getBusinessCategoryIDs(_rtDbCtx, names);
    }

    // Now find all parent business categories of the business categories found above
    if (ids != null && !ids.isEmpty()) {
      Set<BCID> allBCIDs = new HashSet<BCID>();
      allBCIDs.addAll(ids);
      // Parent categories are copied with their children, so the archive can resolve the category
      // hierarchy.
      ids.addAll(getAdditionalParentBCIDs(_rtDbCtx, ids, allBCIDs));
    }

    completeDatabaseContext(_rtDbCtx, true, true);
    completeDatabaseContext(_archDbCtx, true, true);

    String strSize = ids != null ? String.valueOf(ids.size()) : "null";
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "business categories to copy: " + strSize);
    }

    if (ids != null && !ids.isEmpty()) {

      // primary keys of the business categories to copy
      List<BusinessCategoryPrimKey> primKeys = new ArrayList<BusinessCategoryPrimKey>();
      BCID id = null;

      for (Iterator<BCID> idIt = ids.iterator(); idIt.hasNext();) {
        id = idIt.next();

        // 1) do not copy again if already done previously
        // 2) might exist partially from last failed run
        if (!_alreadyCopied.contains(id) && !DbAccBusinessCategory.existByBCID(_archDbCtx, id)) {
          primKeys.add(new BusinessCategoryPrimKey(id));
          // mark business category as "copying" to archive DB
          Tom.newConfigInfo(id.toString(), "ArchivingTool", ArchivingTool.COPYING, ARCHIVE_FLAG, _archDbCtx);
        }
      }

      completeDatabaseContext(_rtDbCtx, true, true);
      completeDatabaseContext(_archDbCtx, true, true);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "business categories to copy: " + primKeys.size());
      }

      if (!primKeys.isEmpty()) {
        // transfer all missing business cagetories
        transfer(primKeys, EntityInfo.newEntityInfo(primKeys.get(0)._idBCID), _rtDbCtx);

        completeDatabaseContext(_archDbCtx, true, true);
        // remove first marker again
        for (int k = 0; k < primKeys.size(); k++) {
          id = primKeys.get(k)._idBCID;
          // there must exist an entry, otherwise the tool would not copy it
          ConfigInfo cfgInfo = Tom.getConfigInfo(id.toString(), _archDbCtx);
          Tom.deleteConfigInfo(cfgInfo, _archDbCtx);
        }

        completeDatabaseContext(_archDbCtx, true, true);
        // IDs and names are recorded only when something was transferred.
        _alreadyCopied.addAll(ids);
        _alreadyCopied.addAll(names);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  // === Recovery methods ===

  /**
   * Deletes all left over COPYING entries in the archive database.
   * 
   * @param cfgInfos
   * @throws Exception
   */
  private void recoverArchive(List<ConfigInfo> cfgInfos) throws Exception {

    if (TraceLog.isTracing) {
      TraceLog.entry(cfgInfos != null ? cfgInfos.size() + "items to recover" : "null");
    }

    // Only COPYING entries are handled here. Any other property found in the archive is left in
    // place.
    if (cfgInfos != null && cfgInfos.size() > 0) {
      ffdcTrace("archive recovery: " + cfgInfos.size());
      // Put message about recovery to audit log.
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchRecoNumber", new Integer(cfgInfos.size()));

      ConfigInfo configInfo = null;
      EntityInfo entityInfo = null;
      for (int i = 0; i < cfgInfos.size(); i++) {
        configInfo = cfgInfos.get(i);
        ffdcTrace("recovering", configInfo.traceString());
        // Put message about recovery to audit log.
        _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchRecovering", configInfo.getIdentifier());
        entityInfo = EntityInfo.newEntityInfo(configInfo.getIdentifier());
        if (COPYING.equals(configInfo.getProperty())) {
          // Deletes the partial archive copy with a commit after each dependent table, so a very
          // large entity does not have to fit into one transaction.
          deleteEntity(_archDbCtx, entityInfo, true);
          Tom.deleteConfigInfo(configInfo, _archDbCtx);

          // commit delete stmt and successful recovery of one instance
          completeDatabaseContext(_archDbCtx, true, true);
          // The identifier is recorded after the commit, so recoverRuntime() only skips archive
          // deletes that have really completed.
          _alreadyRecovered.add(configInfo.getIdentifier());
        }
        // Ensure the heart beat still works even if this may take VERY long.
        heartbeat();
      }

      ffdcTrace("archive recovery completed successfully");
      // Advise completion via audit log
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchRecoSuccess", new Integer(cfgInfos.size()));
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Deletes one entity with all its dependent rows. Dependent tables are handled first because
   * their foreign keys point at the main row, and the main row is deleted last.
   */
  void deleteEntity(DatabaseContext dbCtx, EntityInfo entityInfo, boolean commitInBetween) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { entityInfo, String.valueOf(commitInBetween) });
    }

    ffdcTrace("deleteEntity: " + String.valueOf(entityInfo));

    // all information necessary for the delete algorithm
    String entity = entityInfo.getEntiyName();
    TomObjectPkBase pk = entityInfo.getPrimaryKey();

    List<DbEntityAccessInterface<? extends TomObjectPkBase>> dependentEntities = entityInfo.getAllDependencies();

    for (int i = 0; i < dependentEntities.size(); i++) {
      @SuppressWarnings("unchecked")
      DbEntityAccessInterface<TomObjectPkBase> dependentEntity = (DbEntityAccessInterface<TomObjectPkBase>) dependentEntities
          .get(i);
      // The condition binds the primary key values starting at parameter 1, matching
      // setPrimaryKeyValues(pk, 1) below.
      String condition = DbAccBase.getForeignKeyCondition(dbCtx, dependentEntity, entity, 1);
      String stmt = dependentEntity.getDeleteStmtWithCondition(dbCtx, condition);
      // Recorded so that the FFDC output of a failing run shows the statement that failed.
      _lastSQLStatement = stmt;
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, stmt);
      pstmt.setPrimaryKeyValues(pk, 1);
      pstmt.executeUpdate(true);

      // used for expensive recovery only
      if (commitInBetween) {
        completeDatabaseContext(dbCtx, true, true);
      }

      heartbeat();
    }

    @SuppressWarnings("unchecked")
    DbEntityAccessInterface<TomObjectPkBase> topLevelEntity = (DbEntityAccessInterface<TomObjectPkBase>) entityInfo
        .getDbEntityAccessInterface();
    topLevelEntity.deleteByPrimaryKey(dbCtx, pk);

    // used for expensive recovery operation only
    if (commitInBetween) {
      completeDatabaseContext(dbCtx, true, true);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Called at begin of each public call. Recovers the archiving transactions left over from earlier runs.
   * 
   * @throws Exception
   */
  private void recover() throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // get left over entries
    List<ConfigInfo> rtCfgInfos = null;
    List<ConfigInfo> archCfgInfos = null;

    try {
      lock();
      archCfgInfos = getArchivingConfigInfos(_archDbCtx);
      // Committed right after reading, so no read transaction stays open during the long recovery
      // below.
      completeDatabaseContext(_archDbCtx, true, true);
      rtCfgInfos = getArchivingConfigInfos(_rtDbCtx);
      completeDatabaseContext(_rtDbCtx, true, true);
    }
    finally {
      unlock();
    }

    // contains all instances IDs the recovery operation has recovered
    _alreadyRecovered = new HashSet<String>();

    if (archCfgInfos != null) {
      recoverArchive(archCfgInfos);
    }

    if (rtCfgInfos != null) {
      recoverRuntime(rtCfgInfos);
    }

    // the state of the runtime and the archive database has changed
    refreshDatbaseContexts();

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  private void recoverRuntime(List<ConfigInfo> cfgInfos) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry(cfgInfos != null ? cfgInfos.size() + "items to recover" : "null");
    }

    if (cfgInfos != null && cfgInfos.size() > 0) {
      ffdcTrace("runtime recovery: " + cfgInfos.size());
      // Put message about recovery to audit log.
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchRecoNumber", new Integer(cfgInfos.size()));

      ConfigInfo configInfo = null;
      EntityInfo entityInfo = null;
      for (int i = 0; i < cfgInfos.size(); i++) {
        configInfo = cfgInfos.get(i);
        entityInfo = EntityInfo.newEntityInfo(configInfo.getIdentifier());
        ffdcTrace("recovering:", configInfo.traceString());

        // Put message about recovery to audit log.
        _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchRecovering", configInfo.getIdentifier());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "recovering: " + configInfo.traceString());
        }
        //
        // DELETING entities are deleted from the runtime DB.
        //
        // DELETING_TOP_LEVEL instances: the state observer is informed
        // before the entity is deleted from the runtime DB.
        //
        // COPYING entities are deleted from the archive DB again.
        //
        if (DELETING.equals(configInfo.getProperty())) {
          deleteEntity(_rtDbCtx, entityInfo, true);
          Tom.deleteConfigInfo(configInfo, _rtDbCtx);
          completeDatabaseContext(_rtDbCtx, true, true);
        }
        else if (DELETING_TOP_LEVEL.equals(configInfo.getProperty())) {
          // The type numbers are EntityInfo types: 1 is a process instance and 3 a task instance.
          // Other types are deleted without notifying an observer.
          switch (entityInfo.getType()) {
            case 1: {
              // process instance
              ProcessInstanceB pi = _rtTom.getProcessInstanceB((PIID) entityInfo.getId(), true);
              if (_processStateObserver != null && _processStateObserverContext != null && pi != null) {
                _processStateObserverContext.setTom(_rtTom);
                _processStateObserver.processDeleted(pi, _rtTom, _processStateObserverContext);
              }
              break;
            }
            case 3: {
              // task instance
              TaskInstance ti = _rtTom.getTaskInstance((TKIID) entityInfo.getId(), true);
              if (_taskStateObserver != null && ti != null) {
                _taskStateObserver.taskDeleted(ti, _rtTom);
              }
              break;
            }
            default:
              break;
          }
          // The entity rows and the marker are removed in the same TOM, and both are committed
          // together at completeTom().
          deleteEntity(_rtTom, entityInfo, true);
          Tom.deleteConfigInfo(configInfo, _rtTom);
          completeTom(_rtTom, true, true);
        }
        else if (COPYING.equals(configInfo.getProperty())) {
          // entities already recovered by recoverArchive() are not deleted again
          if (!_alreadyRecovered.contains(configInfo.getIdentifier())) {
            // delete everything in the archive database
            deleteEntity(_archDbCtx, entityInfo, true);
          }
          // The archive delete is committed before the runtime marker is removed. A crash in
          // between leaves the marker, and the next recovery deletes the archive rows again.
          completeDatabaseContext(_archDbCtx, true, true);

          Tom.deleteConfigInfo(configInfo, _rtTom);
          completeTom(_rtTom, true, true);
        }

        // Ensure the heart beat still works even if this may take VERY long.
        heartbeat();
      }

      ffdcTrace("runtime recovery completed successfully");
      // Advise completion via audit log
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.ArchRecoSuccess", new Integer(cfgInfos.size()));
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  // === Helpers ===

  /**
   * Returns all left over entries written by the archiving tool.
   * 
   * @param dbCtx
   * @return list of ConfigInfos
   * @throws SQLException
   */
  static List<ConfigInfo> getArchivingConfigInfos(DatabaseContext dbCtx) throws SQLException {
    return Tom.getConfigInfosByDescriptionCounter(dbCtx, "ArchivingTool", ARCHIVE_FLAG);
  }

  /**
   * A null collection yields an empty list.
   */
  static List<EntityInfo> getEntityInfos(Collection<OID> c) throws Exception {
    List<EntityInfo> entityInfos = new ArrayList<EntityInfo>();
    if (c != null) {
      Iterator<OID> i = c.iterator();
      while (i.hasNext()) {
        OID id = i.next();
        entityInfos.add(EntityInfo.newEntityInfo(id));
      }
    }
    return entityInfos;
  }

  /**
   * Copies the rows of the listed entities and their dependent tables from the source context into
   * the archive context, in batches of _sliceSize. A null or empty list does nothing.
   */
  private void transfer(List<? extends TomObjectPkBase> entityIDs, EntityInfo entityInfo, DatabaseContext srcDbCtx)
      throws Exception {

    if (TraceLog.isTracing) {
      TraceLog.entry(entityInfo.getEntiyName());
    }

    ffdcTrace("transfer", new Object[] { entityInfo, entityIDs == null ? "null" : String.valueOf(entityIDs.size()) });

    if (entityIDs == null || entityIDs.size() == 0) {

      if (TraceLog.isTracing) {
        TraceLog.exit("nothing to transfer");
      }

      return;
    }

    // The EntityInfo describes the kind of entity for every ID in the list, so all keys must be of
    // one type.
    DbImporter importer = new ArchivingImporter(srcDbCtx.getConnection(), srcDbCtx.getDbSystem(), srcDbCtx
        .getDatabaseSchemaName(), entityIDs, entityInfo);

    DbExporter exporter = new ArchivingExporter(_archDbCtx.getConnection(), _archDbCtx.getDbSystem(), _archDbCtx
        .getDatabaseSchemaName());

    TransferManager tm = new TransferManager(importer, exporter, _sliceSize, this, true);

    // Do the table transfer
    tm.transfer();

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Returns a set of work basket names for the given task or process instances (depending <br>
   * on the used select statement base).
   * 
   * @param dbCtx
   * @param OIDs
   * @param standalone true if this method is called from the task archiving tool.
   * @return set of work basket names
   * @throws SQLException
   */
  static Set<String> getWorkBasketNames(DatabaseContext dbCtx, List<? extends OID> OIDs, boolean standalone)
      throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Set<String> allNames = new HashSet<String>();
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try {
      pstmt = StmtHelper.prepareStmtSelectWorkBasketNames(dbCtx, OIDs, standalone);
      resultSet = pstmt.executeQuery();

      while (resultSet.next()) {
        allNames.add(resultSet.getString(1));
      }
    }
    catch (TomSQLException tsqle) {
      // The cause is rethrown as an SQLException, so callers see the same exception type as for
      // direct JDBC errors.
      throw (SQLException) tsqle.getCause();

    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(allNames.size()));
    }

    return allNames;
  }

  /**
   * @param dbCtx
   * @param names
   * @return set of work basket IDs
   * @throws SQLException
   */
  static Set<WBID> getWorkBasketIDs(DatabaseContext dbCtx, Set<String> names) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Set<WBID> wbids = new HashSet<WBID>();
    WBID wbid = null;

    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try {
      pstmt = StmtHelper.prepareStmtSelectWorkBasketIdsByName(dbCtx, names);
      resultSet = pstmt.executeQuery();

      while (resultSet.next()) {
        wbid = (WBID) DbAccBase.getBaseId(resultSet, 1, dbsystem);
        wbids.add(wbid);
      }
    }
    catch (TomSQLException tsqle) {
      throw (SQLException) tsqle.getCause();

    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(wbids.size()));
    }

    return wbids;
  }

  /**
   * Finds recursively all target work baskets of the work baskets in sourceWBIDs.
   * 
   * @param dbCtx
   * @param sourceWBIDs
   * @param allWBIDs list of the already processed work baskets. The list <br>
   *        is completed by this method.
   * @return set of target work basket IDs
   * @throws SQLException
   */
  static Set<WBID> getAdditionalTargetWBIDs(DatabaseContext dbCtx, Set<WBID> sourceWBIDs, Set<WBID> allWBIDs)
      throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry(sourceWBIDs == null ? "null" : String.valueOf(sourceWBIDs.size()));
    }

    Set<WBID> wbids = new HashSet<WBID>();
    WBID wbid = null;

    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (sourceWBIDs != null) {
      try {
        pstmt = StmtHelper.prepareStmtSelectTargetWBIDs(dbCtx, sourceWBIDs);
        resultSet = pstmt.executeQuery();

        // select all IDs that are not already processed
        while (resultSet.next()) {
          wbid = (WBID) DbAccBase.getBaseId(resultSet, 1, dbsystem);
          if (!sourceWBIDs.contains(wbid) && !allWBIDs.contains(wbid)) {
            wbids.add(wbid);
            allWBIDs.add(wbid);
          }
        }

        if (!wbids.isEmpty()) {
          wbids.addAll(getAdditionalTargetWBIDs(dbCtx, wbids, allWBIDs));
        }
      }
      catch (TomSQLException tsqle) {
        throw (SQLException) tsqle.getCause();
      }
      finally {
        JdbcResource.close(pstmt, resultSet);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(wbids.size()));
    }

    return wbids;
  }

  /**
   * Finds recursively the process templates and migration plan templates referenced by the <br>
   * migration plans of the selected process templates.
   * 
   * @param dbCtx
   * @param selectedPTIDs list requested templates.
   * @param allPTIDs list of the the processed but non rejected templates IDs. The list <br>
   *        is completed by this method.
   * @param mptids list of referenced migration plan templates IDs. The list is completed <br>
   *        by this method.
   * @return set of additional process template IDs
   * @throws SQLException
   */
  static Set<PTID> getAdditionalProcessTemplates(DatabaseContext dbCtx, Set<PTID> selectedPTIDs, Set<PTID> allPTIDs, Set<MPTID> mptids)
      throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(selectedPTIDs.size()));
    }

    Set<PTID> tids = new HashSet<PTID>();
    Object tid = null;

    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (selectedPTIDs.size() > 0) {

      try {
        pstmt = StmtHelper.prepareStmtSelectMigrationPlanProcessTemplates(dbCtx, selectedPTIDs, true);
        resultSet = pstmt.executeQuery();

        while (resultSet.next()) {
          tid = DbAccBase.getBaseId(resultSet, 1, dbsystem);
          if (!selectedPTIDs.contains(tid) && !allPTIDs.contains(tid)) {
            tids.add((PTID) tid);
            allPTIDs.add((PTID) tid);
          }

          tid = DbAccBase.getBaseId(resultSet, 2, dbsystem);
          if (!selectedPTIDs.contains(tid) && !allPTIDs.contains(tid)) {
            tids.add((PTID) tid);
            allPTIDs.add((PTID) tid);
          }
          tid = DbAccBase.getBaseId(resultSet, 3, dbsystem);
          // Every migration plan template ID is collected, even when both of its process templates
          // were already known.
          mptids.add((MPTID) tid);
        }

        if (!tids.isEmpty()) {
          tids.addAll(getAdditionalProcessTemplates(dbCtx, tids, allPTIDs, mptids));
        }
      }
      catch (TomSQLException tsqle) {
        throw (SQLException) tsqle.getCause();
      }
      finally {
        JdbcResource.close(pstmt, resultSet);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(tids.size()));
    }

    return tids;
  }

  /**
   * @param dbCtx
   * @param tkiids list of process or task instances for which the business categories are searched.
   * @param standalone true if this method is called from the task archiving method.
   * @return set of business category names
   * @throws SQLException
   */
  static Set<String> getBusinessCategoryNames(DatabaseContext dbCtx, List<? extends OID> tkiids, boolean standalone)
      throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Set<String> allNames = new HashSet<String>();
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try {
      pstmt = StmtHelper.prepareStmtSelectBusinessCategoryNames(dbCtx, tkiids, standalone);
      resultSet = pstmt.executeQuery();

      while (resultSet.next()) {
        allNames.add(resultSet.getString(1));
      }
    }
    catch (TomSQLException tsqle) {
      throw (SQLException) tsqle.getCause();

    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(allNames.size()));
    }

    return allNames;
  }

  /**
   * Returns the IDs of all business categories which use the given names.
   * 
   * @param dbCtx
   * @param names
   * @return set of bcids
   * @throws SQLException
   */
  static Set<BCID> getBusinessCategoryIDs(DatabaseContext dbCtx, Set<String> names) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Set<BCID> ids = new HashSet<BCID>();
    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try {
      pstmt = StmtHelper.prepareStmtSelectBCIDByName(dbCtx, names);
      resultSet = pstmt.executeQuery();

      while (resultSet.next()) {
        ids.add((BCID) DbAccBase.getBaseId(resultSet, 1, dbsystem));
      }
    }
    catch (TomSQLException tsqle) {
      throw (SQLException) tsqle.getCause();

    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(ids.size()));
    }

    return ids;
  }

  /**
   * Finds recursively all parents of the business categories in childBCIDs.
   * 
   * @param dbCtx
   * @param childBCIDs list of the the already concerned child business categories.
   * @param allBCIDs list of the the processed but non rejected business categories. The list <br>
   *        is completed by this method.
   * @return set of parent BCIDs
   * @throws SQLException
   */
  static Set<BCID> getAdditionalParentBCIDs(DatabaseContext dbCtx, Set<BCID> childBCIDs, Set<BCID> allBCIDs) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.entry(childBCIDs == null ? "null" : String.valueOf(childBCIDs.size()));
    }

    Set<BCID> parentBCIDs = new HashSet<BCID>();
    BCID bcid = null;

    short dbsystem = dbCtx.getDbSystem().getDbSystem();
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (childBCIDs != null) {
      try {
        pstmt = StmtHelper.prepareStmtSelectParentBCIDs(dbCtx, childBCIDs);
        resultSet = pstmt.executeQuery();

        // add BCIDs that are not already processed
        while (resultSet.next()) {
          bcid = (BCID) DbAccBase.getBaseId(resultSet, 1, dbsystem);
          // check needed as null IDs are possible
          if (bcid != null && !childBCIDs.contains(bcid) && !allBCIDs.contains(bcid)) {
            parentBCIDs.add(bcid);
            allBCIDs.add(bcid);
          }
        }

        // check parents of parents
        if (!parentBCIDs.isEmpty()) {
          // Recursion stops when a level adds no new parent. allBCIDs guards against cycles.
          parentBCIDs.addAll(getAdditionalParentBCIDs(dbCtx, parentBCIDs, allBCIDs));
        }
      }
      catch (TomSQLException tsqle) {
        throw (SQLException) tsqle.getCause();

      }
      finally {
        JdbcResource.close(pstmt, resultSet);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(parentBCIDs.size()));
    }

    return parentBCIDs;
  }

  /**
   * Read the uniqueness property.
   */
  private boolean readUniquenessProperty() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    String value = Environment.getProperty(PROPERTY_ARCHIVE_CHECK_UNIQUENESS);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "archiveCheckUniqueness = " + String.valueOf(value));
    }
    // Only "false" or "no", in any case, turns the check off. A missing or any other value keeps
    // the uniqueness check on.
    if (value != null && ("false".equalsIgnoreCase(value) || "no".equalsIgnoreCase(value))) {
      _checkUniqueness = false;
    }
    else {
      // default
      _checkUniqueness = true;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(_checkUniqueness));
    }

    return _checkUniqueness;
  }
}
