package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.PQID;
import com.ibm.task.api.PRRID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.WBID;
import java.sql.SQLException;
import java.util.List;

/**
 * Database context that keeps template and instance objects in caches. Reads go through the
 * caches, and the delete methods keep the caches and database rows in step.
 */
public abstract class Tom implements DatabaseContext
{

   /**
    * Passed as the last argument to every template cache lookup in this class; it starts false and
    * is never changed here.
    */
   boolean _isCacheVisible = false;

   /**
    * Per-context caches for instance data. Template lookups instead use the static caches in
    * TomCaches.
    */
   final TomCaches _instanceCaches = new TomCaches();

   // *******************************************************************
   // People queries, resolution results and retrieved principals
   // *******************************************************************

   /**
    * Delete all People queries associated with the given application name. Also delete the related
    * People resolution results and retrieved principals by calling the related delete method.
    * 
    * @param appName
    */
   public final void deletePeopleQuery(String appName) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(appName));
      }

      // Loads every matching query from the database into the cache first, so that the cache
      // selection below also sees queries that are not cached yet.
      PeopleQuery.selectDbByApplicationName(this, appName, _instanceCaches._peopleQueryCache, false);

      List<PeopleQuery> pql =
         PeopleQuery.selectCacheByApplicationName(_instanceCaches._peopleQueryCache, appName, false);

      // An empty list is allowed: nothing is deleted and the exit trace reports 0.
      for (PeopleQuery pq : pql) {

         PQID pqid = pq.getPQID();

         // Resolution results are loaded into the cache before they are selected from it, for the
         // same reason as the queries above.
         PeopleResolutionResult.selectDbByRelatedOID(this,
                                                     pqid,
                                                     _instanceCaches._peopleResolutionResultCache,
                                                     false);

         List<PeopleResolutionResult> peopleResolutionResults =
            PeopleResolutionResult.selectCacheByRelatedOID(_instanceCaches._peopleResolutionResultCache,
                                                           pqid,
                                                           false);

         // Each result is deleted with its users and groups before the owning query is removed, so
         // no result outlives its query.
         for (PeopleResolutionResult prr : peopleResolutionResults) {

            deletePeopleResolutionResult(prr.getPRRID());
         }

         // The query is deleted from the cache and, when its ID is persistent, also from the
         // database.
         PeopleQuery.delete(this, pqid, _instanceCaches._peopleQueryCache, pqid.isPersistent());
      }

      if (TraceLog.isTracing) {
         TraceLog.exit(String.valueOf(pql.size()));
      }
   }

   /**
    * Creates a new PeopleResolutionResult and adds it to the instance cache.
    * 
    * @param isPersistent
    * @return the created PeopleResolutionResult
    */
   public final PeopleResolutionResult newPeopleResolutionResult(boolean isPersistent) {
      if (TraceLog.isTracing) {
         TraceLog.entry(Boolean.toString(isPersistent));
      }

      PeopleResolutionResultPrimKey pk =
         new PeopleResolutionResultPrimKey(new PRRIDimpl(isPersistent, (byte) 32));
      // The second constructor argument marks the object as newly created; the delete methods use
      // that flag to skip database deletion.
      final PeopleResolutionResult prr = new PeopleResolutionResult(pk, true, isPersistent);
      // The new object is registered in the instance cache at once, so later cache lookups in this
      // context find it before any flush.
      _instanceCaches._peopleResolutionResultCache.addOrReplace(prr, 1);
      if (TraceLog.isTracing) {
         TraceLog.exit(prr.getPRRID());
      }
      return prr;
   }

   /**
    * Deletes the given PeopleResolutionResult. Also deletes the related RetrievedUser and
    * RetrievedGroup objects.
    * 
    * @param prrid
    */
   public final void deletePeopleResolutionResult(PRRID prrid) {
      Assert.precondition(prrid != null, "prrid != null");

      if (TraceLog.isTracing) {
         TraceLog.entry(prrid);
      }

      // A missing result is not an error; the lookup returns null and the method only traces entry
      // and exit.
      final PeopleResolutionResult prr =
         PeopleResolutionResult.get(this,
                                    prrid,
                                    prrid.isPersistent(),
                                    _instanceCaches._peopleResolutionResultCache,
                                    false);

      if (prr != null) {

         // Retrieved users and groups are keyed by this QIID, not by the PRRID, so both the cache
         // and the database rows are removed through it.
         QIID qiid4ug = prr.getQIID4UG();

         RetrievedUser.deleteCacheByQIID(_instanceCaches._retrievedUserCache, qiid4ug);
         RetrievedGroup.deleteCacheByQIID(_instanceCaches._retrievedGroupCache, qiid4ug);

         // The database deletion runs whether or not the ID is persistent and whether or not the
         // result was newly created.
         try {
            DbAccRetrievedUser.deleteDbByQIID(this, qiid4ug);
            DbAccRetrievedGroup.deleteDbByQIID(this, qiid4ug);
         } catch (SQLException e) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
         }

         // The result itself is removed last, after the rows that depend on its QIID.
         PeopleResolutionResult.delete(this,
                                       prrid,
                                       _instanceCaches._peopleResolutionResultCache,
                                       prrid.isPersistent());
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   // *******************************************************************
   // WorkBasket
   // *******************************************************************

   public final WorkBasket newWorkBasket(boolean isPersistent) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(isPersistent));
      }

      WorkBasketPrimKey pk = new WorkBasketPrimKey(new WBIDimpl(isPersistent, (byte) 32));
      WorkBasket wb = new WorkBasket(pk, true, isPersistent);
      _instanceCaches._workBasketCache.addOrReplace(wb, 1);

      if (TraceLog.isTracing) {
         TraceLog.exit(wb.getWBID());
      }
      return wb;
   }

   public final void deleteWorkBasket(WorkBasket workBasket) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(workBasket));
      }

      deleteWorkBasketData(workBasket);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   private final void deleteWorkBasketData(WorkBasket wb) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(wb));
      }

      // The basket must not be the target of any distribution entry, because only entries where it
      // is the source are removed from the cache below. Deleting a basket that is still a target
      // trips this precondition.
      Assert.precondition(!WorkBasketDistTarget.existsByTargetWBID(this, wb.getWBID()),
                          "!WorkBasketDistTarget.existsByTargetWBID( this, wb.getWBID())");

      WBID wbid = wb.getWBID();

      // The dependent cache entries are removed before the basket itself, so that nothing cached
      // still refers to the basket once it is gone.
      WorkBasketLDesc.deleteCacheByWBID(_instanceCaches._workBasketLDescCache, wbid);
      WorkBasketDistTarget.deleteCacheBySourceWBID(_instanceCaches._workBasketDistTargetCache,
                                                   wbid);
      WorkItem.deleteCacheByAssociatedOid(_instanceCaches._workItemCache,
                                          10,
                                          wbid);
      deleteStaffQueryData(10, wbid);
      WorkBasket.delete(this, wbid, _instanceCaches._workBasketCache, wbid.isPersistent());

      // Database rows are removed only for persistent work baskets that were loaded rather than
      // created in this context; a basket created here and never flushed has no rows, so the cache
      // deletions above are all that is needed.
      if (wbid.isPersistent() && !wb.isNewCreated()) {

         try {
            DbAccWorkBasketLDesc.deleteDbByWBID(this, wbid);
            WorkBasketLDesc.deleteByWBID(this,
                                         wbid,
                                         _instanceCaches._workBasketLDescCache,
                                         wbid.isPersistent());
            DbAccWorkBasketDistTarget.deleteDbBySourceWBID(this, wbid);
            // Rows where the basket is the target are deleted here as well, even though the
            // precondition above requires that none exist.
            DbAccWorkBasketDistTarget.deleteDbByTargetWBID(this, wbid);
            // The value 10 must match the one passed to the cache deletion and to
            // deleteStaffQueryData above, otherwise database rows and cached work items for the
            // same basket would go out of step.
            DbAccWorkItem.deleteDbByAssociatedOid(this, 10, wbid);
         } catch (SQLException e) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   public final WorkBasketLDesc newWorkBasketLDesc(WBID wbid, String locale) {
      if (TraceLog.isTracing) {
         TraceLog.entry(wbid + ", " + locale);
      }

      WorkBasketLDescPrimKey pk = new WorkBasketLDescPrimKey(wbid, locale);
      // The description inherits its persistence from the owning basket's ID, so a transient
      // basket never gets persistent descriptions.
      WorkBasketLDesc desc = new WorkBasketLDesc(pk, true, wbid.isPersistent());
      _instanceCaches._workBasketLDescCache.addOrReplace(desc, 1);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      return desc;
   }

   public final WorkBasketDistTarget newWorkBasketDistTarget(WBID sourceWBID, WBID targetWBID) {
      if (TraceLog.isTracing) {
         TraceLog.entry(sourceWBID + ", " + targetWBID);
      }

      WorkBasketDistTargetPrimKey pk =
         new WorkBasketDistTargetPrimKey(sourceWBID, targetWBID);
      // The entry's persistence follows the source basket, not the target.
      WorkBasketDistTarget dist = new WorkBasketDistTarget(pk, true, sourceWBID.isPersistent());
      _instanceCaches._workBasketDistTargetCache.addOrReplace(dist, 1);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      return dist;
   }

   public final void deleteWorkBasketDistTarget(WBID sourceWBID, WBID targetWBID) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(sourceWBID) + ", " + String.valueOf(targetWBID));
      }

      // Persistence is taken from the source ID, matching how newWorkBasketDistTarget decides it.
      WorkBasketDistTarget.delete(this,
                                  sourceWBID,
                                  targetWBID,
                                  _instanceCaches._workBasketDistTargetCache,
                                  sourceWBID.isPersistent());

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * Persistence is taken from the target ID here; no tracing is done in this method.
    */
   public final void deleteWorkBasketDistTargetsByTarget(WBID targetWBID) {
      WorkBasketDistTarget.deleteByTargetWBID(this,
                                              targetWBID,
                                              _instanceCaches._workBasketDistTargetCache,
                                              targetWBID.isPersistent());
   }

   /**
    * Persistence is taken from the source ID; no tracing is done in this method.
    */
   public final void deleteWorkBasketDistTargetsBySource(WBID sourceWBID) {
      WorkBasketDistTarget.deleteBySourceWBID(this,
                                              sourceWBID,
                                              _instanceCaches._workBasketDistTargetCache,
                                              sourceWBID.isPersistent());
   }

   // *******************************************************************
   // business categories
   // *******************************************************************

   public final BusinessCategory newBusinessCategory(boolean isPersistent) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(isPersistent));
      }

      BusinessCategoryPrimKey pk = new BusinessCategoryPrimKey(new BCIDimpl(isPersistent, (byte) 32));
      BusinessCategory bc = new BusinessCategory(pk, true, isPersistent);
      _instanceCaches._businessCategoryCache.addOrReplace(bc, 1);

      if (TraceLog.isTracing) {
         TraceLog.exit(bc.getBCID());
      }
      return bc;
   }

   public final BusinessCategoryLDesc newBusinessCategoryLDesc(BCID bcid, String locale) {
      if (TraceLog.isTracing) {
         TraceLog.entry(bcid + ", " + locale);
      }

      BusinessCategoryLDescPrimKey pk = new BusinessCategoryLDescPrimKey(bcid, locale);
      // The description's persistence follows the category ID it belongs to.
      BusinessCategoryLDesc desc = new BusinessCategoryLDesc(pk, true, bcid.isPersistent());
      _instanceCaches._businessCategoryLDescCache.addOrReplace(desc, 1);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      return desc;
   }

   public final void deleteBusinessCategory(BusinessCategory businessCategory) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(businessCategory));
      }

      deleteBusinessCategoryData(businessCategory);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   private final void deleteBusinessCategoryData(BusinessCategory bc) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(bc));
      }

      // This check runs only after the entry trace has printed the argument, so a null category is
      // still traced before the precondition fails.
      Assert.precondition(bc != null, "BusinessCategory must not be null");

      final BCID bcid = bc.getBCID();

      BusinessCategoryLDesc.deleteCacheByBCID(_instanceCaches._businessCategoryLDescCache, bcid);
      WorkItem.deleteCacheByAssociatedOid(_instanceCaches._workItemCache, 11, bcid);
      deleteStaffQueryData(11, bcid);
      BusinessCategory.delete(this, bcid, _instanceCaches._businessCategoryCache, bcid.isPersistent());

      // Same rule as for work baskets: only persistent categories that were not newly created in
      // this context have database rows to remove.
      if (bcid.isPersistent() && !bc.isNewCreated()) {

         try {
            DbAccBusinessCategoryLDesc.deleteDbByBCID(this, bcid);
            // The value 11 must stay the same as in the work item cache deletion and in
            // deleteStaffQueryData above, so that cache and database address the same associated
            // rows.
            DbAccWorkItem.deleteDbByAssociatedOid(this, 11, bcid);
         } catch (SQLException e) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given scope is loaded into the cache.
    * 
    * @param parentStid The STID of the parent scope template.
    * @param ptid The PTID of the process template.
    * 
    * @return The parent ScopeTemplateB or null
    */
   final ScopeTemplateB getParentScopeTemplateB(STID parentStid, PTID ptid) {
      // Ensures the template is in the shared template cache before reading it. The lookup uses
      // the static TomCaches cache, shared across contexts, not the instance caches.
      assertBpelProcessTemplateInCache(ptid);
      return ScopeTemplateB.get(this, parentStid, parentStid.isPersistent(),
                               TomCaches._scopeTemplateBCache, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param correspondingEndAtid The ATID of the "corresponding end" activity.
    * @param ptid The PTID of the process template.
    * 
    * @return The corresponding "end" ActivityTemplateB or null
    */
   final ActivityTemplateB getCorrespondingEndActivityTemplateB(ATID correspondingEndAtid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.get(this, correspondingEndAtid, correspondingEndAtid.isPersistent(),
                                  TomCaches._activityTemplateBCache, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param implementationAtid The ATID of the "implementation" activity.
    * @param ptid The PTID of the process template.
    * 
    * @return The "implementation" ActivityTemplateB or null.
    */
   final ActivityTemplateB getImplementationActivityTemplateB(ATID implementationAtid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.get(this, implementationAtid, implementationAtid.isPersistent(),
                                  TomCaches._activityTemplateBCache, _isCacheVisible);
   }

   /**
    * @param stid
    * @param ptid
    * @return the "begin" activity template of the given scope
    */
   final ActivityTemplateB getScopeBeginActivityTemplateB(STID stid, PTID ptid) {
      // The entry is looked up in the cache only, using the fixed value 40. The result may be null
      // when no such activity is cached.
      assertBpelProcessTemplateInCache(ptid);
      final ActivityTemplateB activityTemplate =
         ActivityTemplateB.selectCacheByScopeBeginATID(TomCaches._activityTemplateBCache,
                                                       stid,
                                                       40,
                                                       _isCacheVisible);

      return activityTemplate;
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param sourceATID The ATID of the source activity.
    * @param ptid The PTID of the process template.
    * 
    * @return The source ActivityTemplateB or null.
    */
   final ActivityTemplateB getSourceActivityTemplateB(ATID sourceATID, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.get(this, sourceATID, sourceATID.isPersistent(),
                                  TomCaches._activityTemplateBCache, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param targetATID
    * @param ptid
    * @return The target ActivityTemplateB or null
    */
   final ActivityTemplateB getTargetActivityTemplateB(ATID targetATID, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.get(this, targetATID, targetATID.isPersistent(),
                                  TomCaches._activityTemplateBCache, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param flowBeginATID The ATID of the flow begin activity.
    * @param ptid
    * @return The flow begin ActivityTemplateB or null
    */
   final ActivityTemplateB getFlowBeginActivityTemplateB(ATID flowBeginATID, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.get(this, flowBeginATID, flowBeginATID.isPersistent(),
                                  TomCaches._activityTemplateBCache, _isCacheVisible);
   }

   /**
    * Returns a <code>PropertyAliasTemplateB</code> from cache. Asserts that the
    * <code>ProcessTemplateB</code> with the given <code>ProcessTemplateID</code> is in the process
    * template cache.
    * 
    * @param paid
    * @param ptid
    * @return the PropertyAliasTemplateB or null
    */
   public final PropertyAliasTemplateB getPropertyAliasTemplateB(PAID paid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return PropertyAliasTemplateB.get(this, paid, paid.isPersistent(),
                                        TomCaches._propertyAliasTemplateBCache, _isCacheVisible);
   }

   /**
    * Reads through the per-context instance cache. bForUpdate is passed on to the lookup.
    */
   final ScopeInstanceB getParentScopeInstanceB(SIID parentSiid, boolean bForUpdate) {
      return ScopeInstanceB.get(this, parentSiid, parentSiid.isPersistent(),
                               _instanceCaches._scopeInstanceBCache, bForUpdate);
   }

   /**
    * Same lookup as getParentScopeInstanceB; the difference is only in the name of the argument.
    */
   final ScopeInstanceB getParentCompensableScopeInstanceB(SIID siid, boolean bForUpdate) {
      return ScopeInstanceB.get(this, siid, siid.isPersistent(),
                               _instanceCaches._scopeInstanceBCache, bForUpdate);
   }

   /**
    * Get Escalation template from cache.
    * 
    * @param previousEstid
    * @param tktid
    * @return Escalation Template.
    */
   final EscalationTemplate getPreviousEscalationTemplate(ESTID previousEstid, TKTID tktid) {
      // The template is asserted to be cached, then the lookup searches the cache only and never
      // the database.
      assertHTMTaskTemplateInCache(tktid);
      final EscalationTemplate escalationTemplate =
         EscalationTemplate.selectCacheByPreviousESTID(TomCaches._escalationTemplateCache,
                                                       previousEstid, _isCacheVisible);

      return escalationTemplate;
   }

   /**
    * Get Task service template from cache.
    * 
    * @param tktid
    * @return TServiceDescription Template.
    */
   final TServiceDescription getTServiceDescription(TKTID tktid) {
      assertHTMTaskTemplateInCache(tktid);
      TServiceDescription tServiceDescription =
         TServiceDescription.selectCacheByTKTID(TomCaches._tServiceDescriptionCache, tktid,
                                                _isCacheVisible);
      return tServiceDescription;
   }

   /**
    * Any OID that is not a TKIID, including null, yields null instead of failing the cast.
    */
   final TaskInstance getTaskInstance(OID ownerId, boolean isForUpdate) {
      if (ownerId != null && ownerId instanceof TKIID) {
         return getTaskInstance((TKIID) ownerId, isForUpdate);
      }
      return null;
   }

   /**
    * @param tkiid ID of the task instance.
    * @param isForUpdate
    * @return A ContactQueries instance identified by the given TKIID or null.
    */
   final ContactQueries getContactQueries(TKIID tkiid, boolean isForUpdate) {
      return ContactQueries.get(this, tkiid, tkiid.isPersistent(),
                               _instanceCaches._contactQueriesCache, isForUpdate);
   }

   /**
    * @param tkiid ID of the task instance.
    * @param isForUpdate
    * @return A ReplyHandler instance identified by the given TKIID or null.
    */
   final ReplyHandler getReplyHandler(TKIID tkiid, boolean isForUpdate) {
      return ReplyHandler.get(this, tkiid, tkiid.isPersistent(), _instanceCaches._replyHandlerCache,
                              isForUpdate);
   }

   /**
    * @param tkiid ID of the task instance.
    * @param isForUpdate
    * @return A UISettings instance identified by the given TKIID or null.
    */
   final UISettings getUISettings(TKIID tkiid, boolean isForUpdate) {
      return UISettings.get(this, tkiid, tkiid.isPersistent(), _instanceCaches._uISettingsCache,
                            isForUpdate);
   }

   /**
    * @param tkiid ID of the task instance.
    * @param isForUpdate
    * @return A TaskContext instance identified by the given TKIID or null.
    */
   final TaskContext getTaskContext(TKIID tkiid, boolean isForUpdate) {
      return TaskContext.get(this, tkiid, tkiid.isPersistent(), _instanceCaches._taskContextCache,
                             isForUpdate);
   }

   final TIDocumentation getTIDocumentation(TKIID tkiid, String locale, boolean isForUpdate) {
      return TIDocumentation.get(this, tkiid, locale, tkiid.isPersistent(),
                                 _instanceCaches._tIDocumentationCache, isForUpdate);
   }

   final EIDocumentation getEIDocumentation(ESIID esiid, String locale, boolean isForUpdate) {
      return EIDocumentation.get(this, esiid, locale, esiid.isPersistent(),
                                 _instanceCaches._eIDocumentationCache, isForUpdate);
   }

   final EscalationInstance getPreviousEscalationInstance(ESIID previousESIID, boolean isForUpdate) {
      // The cache is checked first. The database is queried only when nothing is cached and the ID
      // is persistent, because a transient instance can only exist in the cache.
      EscalationInstance escalationInstance = EscalationInstance.selectCacheByPreviousESIID(_instanceCaches._escalationInstanceCache, previousESIID, isForUpdate);
      if (escalationInstance == null && previousESIID.isPersistent()) {
         escalationInstance = EscalationInstance.selectDbByPreviousESIID(this, previousESIID, _instanceCaches._escalationInstanceCache, isForUpdate);
      }
      return escalationInstance;
   }

   // *******************************************************************
   // collections of templates
   // *******************************************************************

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of ActivityTemplateB objects of that process template.
    */
   final List<ActivityTemplateB> getActivityTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.selectCacheByPTID(TomCaches._activityTemplateBCache, ptid,
                                                _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid unique ID of the process template.
    * @return a list of receive-based ActivityTemplateB objects of the specified process template.
    */
   final List<ActivityTemplateB> getReceiveActivityTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      // Only activity templates of kind value 23 are returned; per the method name these are the
      // receive-based ones.
      return ActivityTemplateB.selectCacheByPTIDkind(TomCaches._activityTemplateBCache, ptid,
                                                    23,
                                                    _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of ScopeTemplateB objects of that process template.
    */
   final List<ScopeTemplateB> getScopeTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ScopeTemplateB.selectCacheByPTID(TomCaches._scopeTemplateBCache, ptid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param stid
    * @param ptid
    * @return returns a list of FaultHandlerTemplateB for this scope (ordered by priority)
    */
   final List<FaultHandlerTemplateB> getFaultHandlerTemplatesBOrdered(STID stid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return FaultHandlerTemplateB.selectCacheBySTIDOrdered(TomCaches._faultHandlerTemplateBCache,
                                                           stid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param atid
    * @param ptid
    * @return returns a list of FaultHandlerTemplateB for this activity (ordered by priority)
    */
   final List<FaultHandlerTemplateB> getFaultHandlerTemplatesBOrdered(ATID atid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return FaultHandlerTemplateB.selectCacheByATIDOrdered(TomCaches._faultHandlerTemplateBCache,
                                                           atid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param sourceAtid
    * @param ptid
    * @return a list of the outgoing LinkTemplateB objects from the source activity
    * 
    * <pre>
    * e.g.   A ----s1-.----t1--.       t1..from A, to .
    *                           `----s1-----t1      s1..from <sourceAtid>, to s1.
    *          -----t2--.			                 t2..from A to .
    *                    `----s1-----t2			     s1..from <sourceAtid>, to s1.
    *                      ...                       ...
    * </pre>
    */
   final List<LinkTemplateB> getOutgoingLinkTemplatesB(ATID sourceAtid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return LinkTemplateB.selectCacheBySourceATID(TomCaches._linkTemplateBCache, sourceAtid,
                                                  _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param sourceAtid
    * @param ptid
    * @return a list of the outgoing LinkTemplateB objects from the source activity ordered for
    *         priorities.
    * 
    * <pre>
    * e.g.   A ----s1-.----t1--.       t1..from A, to .
    *                           `----s1-----t1      s1..from <sourceAtid>, to s1.
    *          -----t2--.                           t2..from A to .
    *                    `----s1-----t2             s1..from <sourceAtid>, to s1.
    *                      ...                      ...
    * </pre>
    */
   final List<LinkTemplateB> getOutgoingLinkTemplatesBOrdered(ATID sourceAtid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return LinkTemplateB.selectCacheBySourceATIDOrdered(TomCaches._linkTemplateBCache, sourceAtid,
                                                         _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param atid
    * @param ptid
    * @return returns a list of AlarmTemplates of the activity.
    */
   final List<AlarmTemplateB> getAlarmTemplatesB(ATID atid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return AlarmTemplateB.selectCacheByATID(TomCaches._alarmTemplateBCache, atid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param complexBeginAtid
    * @param ptid
    * @return A list of joins nested within this complex activity
    */
   final List<ActivityTemplateB> getEnclosedJoinActivityTemplatesB(ATID complexBeginAtid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.selectCacheByComplexBeginATID(TomCaches._activityTemplateBCache,
                                                            complexBeginAtid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of VariableTemplateB objects of that process template.
    */
   final List<VariableTemplateB> getVariableTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return VariableTemplateB.selectCacheByPTID(TomCaches._variableTemplateBCache, ptid,
                                                _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of PartnerLinkTemplateB objects of that process template.
    */
   final List<PartnerLinkTemplateB> getPartnerLinkTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return PartnerLinkTemplateB.selectCacheByPTID(TomCaches._partnerLinkTemplateBCache, ptid,
                                                   _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of LinkTemplateB objects of that process template.
    */
   final List<LinkTemplateB> getLinkTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return LinkTemplateB.selectCacheByPTID(TomCaches._linkTemplateBCache, ptid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of CorrelationSetTemplateB objects of that process template.
    */
   final List<CorrelationSetTemplateB> getCorrelationSetTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return CorrelationSetTemplateB.selectCacheByPTID(TomCaches._correlationSetTemplateBCache,
                                                      ptid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param coid
    * @param ptid
    * @return returns a list of CorrelationTemplateB objects for the specified correlation.
    */
   final List<CorrelationTemplateB> getCorrelationTemplatesB(COID coid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return CorrelationTemplateB.selectCacheByCOID(TomCaches._correlationTemplateBCache, coid,
                                                   _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of AlarmTemplateB objects of that process template.
    */
   final List<AlarmTemplateB> getAlarmTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return AlarmTemplateB.selectCacheByPTID(TomCaches._alarmTemplateBCache, ptid, _isCacheVisible);
   }

   /**
    * @param piid
    * @return all persistent or cached variable instances of the specified process instance
    */
   public final List<VariableInstanceB> getVariableInstancesB51x(PIID piid) {
      // Database rows are merged into the cache first, so the cache selection returns both
      // persisted and new, unflushed instances. A transient PIID is answered from the cache alone.
      if (piid.isPersistent()) {
         VariableInstanceB.selectDbByPIID(this, piid, _instanceCaches._variableInstanceBCache, false);
      }
      return VariableInstanceB.selectCacheByPIID(_instanceCaches._variableInstanceBCache, piid, false);
   }

}
