package com.ibm.bpe.database;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Looks up, checks and deletes process templates by combining the transaction cache, the database
 * and the shared best-matching version cache.
 */
public abstract class Tom implements DatabaseContext {
    /**
     * Shared by all instances; deletions and notifications below remove entries from it by
     * template name and valid-from date.
     */
    static TemplateCache _processTemplateCache;
    
    // set this indicator to true/false to make the new created objects (in session) visible/invisible in caches
    boolean _isCacheVisible = false; // visibility of cache entries
    
    /**
     * DB access: Get process templates from DB and current transaction cache by name and process app acronym
     * @param name - process template name
     * @param processAppAcronym - acronym of introducing process application
     * @param excludePtid - ignore this process template id in result list
     * @return NOT NULL 
     */
    public final List<ProcessTemplateB> getProcessTemplateByNameProcessAppAcronym(String name, String processAppAcronym, PTID excludePtid){
        // Returns every template with the given name among those of the process application, minus
        // excludePtid; the result is never null.
        if (TraceLog.isTracing) {
            TraceLog.entry(name, processAppAcronym);
        }
        
        List<PTID> ptids = getPcVersionTemplatePTIDsByProcessAppAcronym(processAppAcronym);
        // Removal happens on the returned list itself, so the PTID lookup must hand back a
        // modifiable list; only the first equal entry is removed.
        if (excludePtid != null && ptids.remove(excludePtid)) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed " + excludePtid);
            }
        }
        // Starts as the immutable empty list, so callers must not add to the result when no PTIDs
        // matched; otherwise a fresh ArrayList is returned.
        List<ProcessTemplateB> ptl = Collections.emptyList();
        if (!ptids.isEmpty()) {
            // get objects from PTID list
            PTID[] ptidArray = ptids.toArray(new PTID[ptids.size()]);
            // get from DB
            ptl = new ArrayList<ProcessTemplateB>(ProcessTemplateB.selectDbByNamePTIDs(this,name,ptidArray, null));
            // get from cache
            for (ProcessTemplateB pt : ProcessTemplateB.selectCacheByNamePTIDs(
                    TomCaches._processTemplateBCache,name,ptidArray, _isCacheVisible)) {
                // Only objects newly created in this transaction are taken from the cache, since
                // persisted ones were already returned by the DB query; adding all cache hits
                // would duplicate them.
                if (pt.isNewCreated()) {
                    ptl.add(pt);
                }
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(ptl.size()));
        }
        return ptl;
    }

    /**
     * DB access: Get process template from execution cache, DB or transaction cache by lookup name
     * @param sBean60LookupName -calculated lookup name
     * @return NULLABLE constraint
     */
    public final ProcessTemplateB getProcessTemplateBByLookupName(String sBean60LookupName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(sBean60LookupName);
        }
        
        ProcessTemplateB pt = ProcessTemplateB.selectCacheBySBean60LookupName(
                TomCaches._processTemplateBCache,sBean60LookupName,3, _isCacheVisible);
        // A transient context has no database behind it, so only the cache is consulted and null
        // is returned on a cache miss.
        if (pt == null && !isTransient()) {
            pt = ProcessTemplateB.selectDbBySBean60LookupName(this,sBean60LookupName, 3, null);
            if (pt != null) {
                // The DB row is replaced by the instance asserted into the cache, so callers
                // always get the cached object rather than the one just read.
                pt = assertBpelProcessTemplateInCache(pt.getPTID());
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(pt));
        }
        return pt;
    }

    /**
     * DB access: Get process template or lock for installation
     * @param name - process template name
     * @param validFrom - valid from date
     * @return NULLABLE constraint
     */
    public final ProcessTemplateB getProcessTemplateBOrLock4Install(String name, UTCDate validFrom) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name +", "+ validFrom);
        }
        
        ProcessTemplateB pt = ProcessTemplateB.selectDbByNameValid(this,name,validFrom, null);
        if (pt == null) {
            // lock for installation
            String id = "LOCK_PT_INSTALL" + name.hashCode() + validFrom.hashCode();
            try {
                // The second select after acquiring the lock is needed because another transaction
                // may have installed the template while this one waited; without it two installs
                // of the same name and date could both see null and proceed.
                synchronizeByIdentifier(id);
                // try again
                pt = ProcessTemplateB.selectDbByNameValid(this,name,validFrom, null);
            } catch (SQLException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw new TomSQLException(e);
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(pt != null ? String.valueOf(pt.getPTID()) : String.valueOf(pt));
        }
        return pt;
    }

    /**
     * DB access: Lock for deletion and get process template
     * @param name - process template name
     * @param validFrom - valid from date
     * @return NULLABLE constraint
     */
    public final ProcessTemplateB getProcessTemplateBAndLock4Uninstall(String name, UTCDate validFrom) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name +", "+ validFrom);
        }
        ProcessTemplateB pt = null;
        // get lock
        String id = "LOCK_PT_INSTALL" + name.hashCode() + validFrom.hashCode();
        try {
            // The lock is taken before the read, unlike the install path, so the returned template
            // cannot be installed or removed by a concurrent install while this transaction holds
            // the lock.
            synchronizeByIdentifier(id);
            pt = ProcessTemplateB.selectDbByNameValid(this, name, validFrom, null);
        } catch (SQLException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(pt != null ? String.valueOf(pt.getPTID()) : null);
        }
        return pt;
    }

    /**
     * DB access: Get process template from transaction cache by name and valid from date or from DB (read-only)
     * @param name
     * @param validFrom
     * @return NULLABLE constraint
     */
    public final ProcessTemplateB getProcessTemplateB(String name, UTCDate validFrom) {
        //  check cache first
        ProcessTemplateB processTemplate = ProcessTemplateB.selectCacheByNameValid(
                TomCaches._processTemplateBCache,name, validFrom, _isCacheVisible);
        //  then check DB
        if (processTemplate == null && !isTransient()) {
            processTemplate = ProcessTemplateB.selectDbByNameValid(this, name, validFrom, null);
            if (processTemplate != null) {
                // Same rule as the lookup by name: a DB hit is exchanged for the cached template
                // of the same PTID.
                processTemplate = assertBpelProcessTemplateInCache(processTemplate.getPTID());
            }
        }
        return processTemplate;
    }

    /**
     * Get the process template by name and snapshot id or only the tip process template by name and snapshot id.
     * (in case of multiple process templates with the same name, give the non tip one)
     * 
     * @param name
     *            The name of the process template
     * @param snapshotId
     *            The tip snapshot id
     * @return The process template. Note if there are multiple process templates by the same name and same given tip snapshot
     *         id (e.g. one of them could be a tip and one of them is not a tip, the non tip one will be preferred over the tip
     *         one).
     */
    public final ProcessTemplateB getProcessTemplateBBySnapshotId(String name, String snapshotId) {
        return getProcessTemplateBBySnapshotId(name, snapshotId, false);
    }

    /**
     * Get the process template by name and snapshot id or only the tip process template by name and snapshot id.
     * (in case of multiple process templates with the same name, give the non tip one)
     * @param name
     *            The name of the process template
     * @param snapshotId
     *            The tip snapshot id
     * @param snapshotOnly
     *            By default false, then both the process templates that are a tip and by the snapshot id OR process templates
     *            that are not a tip and by the snapshot id are taken into consideration. Note if there are multiple process
     *            templates by the same name and same given tip snapshot id (e.g. one of them could be a tip and one of them
     *            is not a tip, the non tip one will be preferred over the tip one).
     *            In case snapshotOnly is true, ONLY the process templates that are NOT a tip and by the snapshot id are taken
     *            into consideration.
     * @return The process template
     */
    public final ProcessTemplateB getProcessTemplateBBySnapshotId(String name, String snapshotId, boolean snapshotOnly) {
        if (TraceLog.isTracing) {
            TraceLog.entry("name: " + name + " snapshot: " + snapshotId + " snapshotOnly: " + snapshotOnly);
        }
        // Within each source the last matching template of each kind wins, and a non-tip result is
        // always preferred over a tip result; the DB is read only when the cache gave neither.
        ProcessTemplateB result = null;
        ProcessTemplateB resultNotTip = null;
        ProcessTemplateB resultTip = null;
        List<PTID> ptids = getPcVersionTemplatePTIDsBySnapshotId(snapshotId);
        
        if (!ptids.isEmpty()) {
            // get objects from PTID list
            PTID[] ptidArray = ptids.toArray(new PTID[ptids.size()]);
            // search in cache:
            List<ProcessTemplateB> pts = ProcessTemplateB.selectCacheBySnapshotNamePTIDs(
                    TomCaches._processTemplateBCache,name,ptidArray, _isCacheVisible);
            for (ProcessTemplateB pt : pts) {
                if (pt != null) {
                    // assert BPEL template in cache
                    if (!pt.getPcVersionTemplate(this).getIsTip()) {
                          resultNotTip = assertBpelProcessTemplateInCache(pt.getPTID());
                          if (TraceLog.isTracing) {
                              TraceLog.trace(TraceLogger.TYPE_DEBUG, "fromCache - (not tip:) " + pt.getPTID());
                          }    
                    } else {
                        // With snapshotOnly set, tip templates are ignored entirely, so a snapshot
                        // holding only a tip yields null.
                        if (!snapshotOnly) {
                              resultTip = assertBpelProcessTemplateInCache(pt.getPTID());
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "fromCache - (tip:) " + pt.getPTID());
                            }
                          }
                    }
                }
            }
            // prefer the non tip over the tip
            result = (resultNotTip != null) ? resultNotTip : resultTip;
            // Skipped for transient contexts and whenever the cache produced any result, so a
            // cached tip hides a non-tip template present only in the DB.
            if (result == null && !isTransient()) {
                // search in DB:
                pts = ProcessTemplateB.selectDbBySnapshotNamePTIDs(this,name,ptidArray, null);
                for (ProcessTemplateB pt : pts) {
                    if (pt != null) {
                        // assert BPEL template in cache
                        if (!pt.getPcVersionTemplate(this).getIsTip()) {
                              resultNotTip = assertBpelProcessTemplateInCache(pt.getPTID());
                              if (TraceLog.isTracing) {
                                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "fromDB - (not tip:) " + pt.getPTID());
                              }    
                        } else {
                            if (!snapshotOnly) {
                                resultTip = assertBpelProcessTemplateInCache(pt.getPTID());
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "fromDB - (tip:) " + pt.getPTID());
                                }
                            }
                        }
                    }
                }
                // prefer the non tip over the tip
                result = (resultNotTip != null) ? resultNotTip : resultTip;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result != null ? String.valueOf(result.getPTID()) : "null");
        }
        return result;
    }

    public final ProcessTemplateB getProcessTemplateForProcessApp(String name, String processAppAcronym) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name, processAppAcronym);
        }
        
        // The current time selects the version valid now; a template whose valid-from lies in the
        // future is not chosen.
        UTCDate timeNow = new UTCDate();
        //  the process template to be returned
        ProcessTemplateB processTemplate = null;
        BestMatchingProcessTemplateKey key = new BestMatchingProcessTemplateKey(name);
        //  check cache first (owner type 1: process application)
        PTID ptid = (PTID) _processTemplateCache.getBestMatching(key, timeNow, 
                                               1, processAppAcronym);
        //  check DB or TomCaches._processTemplateBCache 
        processTemplate = getProcessTemplateB(ptid);

        if (TraceLog.isTracing) {
            TraceLog.exit(processTemplate == null ? "null" : processTemplate.getPTID().toString());
        }

        return processTemplate;
    }

    public final ProcessTemplateB getProcessTemplateForTopLevelToolkit(String name, String topLevelToolkitAcronym) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name, topLevelToolkitAcronym);
        }

        UTCDate timeNow = new UTCDate();
        //  the process template to be returned
        ProcessTemplateB processTemplate = null;
        BestMatchingProcessTemplateKey key = new BestMatchingProcessTemplateKey(name);
        //  check cache first (owner type 2: toolkit)
        PTID ptid = (PTID) _processTemplateCache.getBestMatching(key, timeNow, 
                                               2, topLevelToolkitAcronym);
        //  check DB or TomCaches._processTemplateBCache 
        processTemplate = getProcessTemplateB(ptid);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(processTemplate == null ? "null" : processTemplate.getPTID().toString());
        }
        
        return processTemplate;
    }

    public final boolean existsProcessTemplateBByNameNotNamespace(String name, String namespace) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name, namespace);
        }
        // Only templates with deploy type 0 are considered by this existence check.
        int deployType = 0;
        // check cache first
        boolean exists = ProcessTemplateB.existCacheByNameDeployTypeNotNamespace(
                TomCaches._processTemplateBCache,name, deployType, namespace, _isCacheVisible);
        if (!exists && !isTransient()) {
            try {
                exists = DbAccProcessTemplateB.existByNameDeployTypeNotNamespace(this,name,deployType,namespace);
            } catch (SQLException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw new TomSQLException(e);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(exists));
        }
        return exists;
    }

    public final boolean existsProcessTemplateByNameSnapshotId(String name, String snapshotId) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name, snapshotId);
        }
        
        boolean exists = false;
        List<PTID> ptids = getPcVersionTemplatePTIDsBySnapshotId(snapshotId);
        if (!ptids.isEmpty()) { 
            // get objects from PTID list
            PTID[] ptidArray = ptids.toArray(new PTID[ptids.size()]);
            // get from cache
            exists = ProcessTemplateB.existCacheByNamePTIDs(TomCaches._processTemplateBCache,name,ptidArray, _isCacheVisible);
            // check DB
            if (!exists) {
                // Unlike the other existence checks, this DB query also runs in a transient
                // context, since isTransient is not consulted here.
                try {
                    exists = DbAccProcessTemplateB.existByNamePTIDs(this,name,ptidArray);
                } catch (SQLException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                    throw new TomSQLException(e);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(exists));
        }
        return exists;
    }

    public final boolean existsProcessTemplateByNameNotNamespaceProcessAppAcronym(String name, String namespace, String processAppAcronym) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name+","+namespace, processAppAcronym);
        }
        
        boolean exists = false;
        List<PTID> ptids = getPcVersionTemplatePTIDsByProcessAppAcronym(processAppAcronym);
        if (!ptids.isEmpty()) {
            // get objects from PTID list
            PTID[] ptidArray = ptids.toArray(new PTID[ptids.size()]);
            // check cache and memory
            exists = ProcessTemplateB.existCacheByNameNotNamespacePTIDs(TomCaches._processTemplateBCache,name,namespace,ptidArray, _isCacheVisible);
            // check DB
            if (!exists) {
                try {
                    exists = DbAccProcessTemplateB.existByNameNotNamespacePTIDs(this,name,namespace,ptidArray);
                } catch (SQLException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                    throw new TomSQLException(e);
                }
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(exists));
        }
        return exists;
    }

    public final boolean existsProcessTemplateByNameNotNamespaceTopLevelToolkitAcronym(String name, String namespace, String topLevelToolkitAcronym) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name+","+namespace, topLevelToolkitAcronym);
        }

        boolean exists = false;
        List<PTID> ptids = getPcVersionTemplatePTIDsByTopLevelToolkitAcronym(topLevelToolkitAcronym);
        if (!ptids.isEmpty()) {
            // get objects from PTID list
            PTID[] ptidArray = ptids.toArray(new PTID[ptids.size()]);
            // check cache and memory
            exists = ProcessTemplateB.existCacheByNameNotNamespacePTIDs(TomCaches._processTemplateBCache,name,namespace,ptidArray, _isCacheVisible);
            // check DB
            if (!exists) {
                try {
                    exists = DbAccProcessTemplateB.existByNameNotNamespacePTIDs(this,name,namespace,ptidArray);
                } catch (SQLException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                    throw new TomSQLException(e);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(exists));
        }
        return exists;
    }

    /**
     * Delete process template, optionally with respective process instances
     * 
     * @param processTemplate
     *            template to delete
     * @param bDeleteInstances
     *            indicator if process instances have to be deleted, too
     * @return delete count
     * @throws TomCannotDeleteTemplateException
     *             thrown if instances shall not be deleted but exist
     */
    public final int deleteProcessTemplateB(ProcessTemplateB processTemplate, boolean bDeleteInstances)
                                                                                             throws TomCannotDeleteTemplateException {
        if (TraceLog.isTracing) {
            // processTemplate must not be null; its name and valid-from are read before deletion
            // because they are needed afterwards to clean the version cache.
            TraceLog.entry(processTemplate.getPTID());
        }
        
        ProcessTemplateB processTemplToDelete = processTemplate;
        String name = processTemplate.getName();
        UTCDate validFrom = processTemplate.getValidFrom();

        //  refuse deletion if process instances exist and shall not be deleted
        if (!bDeleteInstances && this.hasProcessInstanceB(processTemplToDelete.getPTID())) {
            // can't delete.  Instances exist and the user did not want to delete them
            throw new TomCannotDeleteTemplateException(processTemplToDelete.getPTID().toString() + " " + name);
        }

        PTID ptidToDelete = processTemplToDelete.getPTID();
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ptidToDelete.toString());
        }
        
        ProcessTemplateBPrimKey pk = (ProcessTemplateBPrimKey) processTemplToDelete.getPrimKey();

        // delete task template data
        deleteTaskTemplateData(ptidToDelete, bDeleteInstances, true);

        // delete the process template
        deleteProcessTemplateB(ptidToDelete, pk);

        // delete the instances as well if requested
        if (bDeleteInstances) {
        	//  loop over the instances and delete them
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process instances");
            }
            
            // Instances are read after the template rows are deleted, so this lookup must not
            // depend on the template still existing.
            List<ProcessInstanceB> processInstances = getProcessInstancesB(ptidToDelete);
            for (ProcessInstanceB processInstance : processInstances) {
                //  delete the instance and its scheduler entries
                deleteProcessInstanceB(processInstance);
                // Scheduler entries are keyed by the instance id string and are removed per
                // instance, after the instance itself.
                deleteSchedulerEntries(processInstance.getPIID().toString());
            }
        }

        // cleanup the version cache to remove this process template
        BestMatchingProcessTemplateKey templateKey = 
            new BestMatchingProcessTemplateKey(name);
        _processTemplateCache.remove(templateKey, validFrom);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        // Always 1; the count does not reflect how many instances were deleted.
        return 1;
    }

    public final void notifyDeletedProcessTemplate(String name, UTCDate validFrom){
        if (TraceLog.isTracing) {
            TraceLog.entry(name+", "+validFrom);
        }
        deleteProcessTemplateBFromCache(name, validFrom);
        //  also remove this information from the version cache manager
        BestMatchingProcessTemplateKey templateKey = new BestMatchingProcessTemplateKey(name);
        // Removes by name and valid-from regardless of owner, so every version-cache entry with
        // that key and date goes.
        boolean removed = _processTemplateCache.remove(templateKey, validFrom);
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(removed));
        }
    }

    public final void notifyVersionCacheOnDeletedProcessTemplate(String name, UTCDate validFrom, String applicationName){
        if (TraceLog.isTracing) {
            TraceLog.entry(name+", "+validFrom+", app: "+applicationName);
        }
        BestMatchingProcessTemplateKey templateKey = new BestMatchingProcessTemplateKey(name);
        boolean removed = false;
        // The entry is removed only when it is registered for this application, though the removal
        // itself is not restricted to that application.
        if (_processTemplateCache.contains(templateKey, validFrom, applicationName)) {
            removed = _processTemplateCache.remove(templateKey, validFrom);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(removed));
        }
    }
}
