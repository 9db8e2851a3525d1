/*
 * Provides factory, lookup, existence and delete operations for task-side entities: task
 * histories, completion instances, result aggregation instances, work baskets with their localized
 * descriptions and distribution targets, and business categories with their localized
 * descriptions. It also gives read access to two static template caches. Each factory builds a
 * primary key, constructs the entity and registers it in that type's instance cache, and lookups
 * pass `this` plus the same cache to the entity's static helpers. Existence checks try the cache
 * first and query the database through the DbAcc classes only on a miss. Deletes clear dependent
 * cache entries and staff queries first, then remove stored rows only for persistent entities that
 * were not newly created; any SQLException is rethrown wrapped in TomSQLException.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.RAIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.WBID;
import java.sql.SQLException;
import java.util.List;

/**
 * Acts as the context for every entity helper it calls by passing itself as the first argument,
 * which its DbAccessInterface and DatabaseContext types make possible.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext {

  /**
   * Visibility flag handed unchanged to every template-cache lookup at the end of the class; it
   * starts false and nothing in this class changes it.
   */
  boolean _isCacheVisible = false;

  /**
   * Each Tom object creates its own instance caches, one per entity type; the factory methods add
   * new entities to them, and the get, select, exist and delete helpers read and change the same
   * cache objects.
   */
  private final TomInstanceCache _taskHistoryCache = new TomInstanceCache( "TaskHistory", null );

  private final TomInstanceCache _completionInstanceCache = new TomInstanceCache( "CompletionInstance", null );

  private final TomInstanceCache _resultAggregationInstanceCache = new TomInstanceCache( "ResultAggregationInstance", null );

  private final TomInstanceCache _workItemCache = new TomInstanceCache( "WorkItem", null );

  private final TomInstanceCache _workBasketCache = new TomInstanceCache( "WorkBasket", null );

  private final TomInstanceCache _workBasketLDescCache = new TomInstanceCache( "WorkBasketLDesc", null );

  private final TomInstanceCache _workBasketDistTargetCache = new TomInstanceCache( "WorkBasketDistTarget", null );

  private final TomInstanceCache _businessCategoryCache = new TomInstanceCache( "BusinessCategory", null );

  private final TomInstanceCache _businessCategoryLDescCache = new TomInstanceCache( "BusinessCategoryLDesc", null );

  /**
   * Static, so these template caches are shared by all Tom objects, unlike the per-object instance
   * caches above.
   */
  static final TomTemplateCache _scopeTemplateBCache;

  static final TomTemplateCache _activityTemplateBCache;

  /**
   * The id is built with a literal true flag, unlike the caller- or parent-driven flags elsewhere,
   * and the entity is cached before it is returned so later lookups in this context find it.
   */
  public final TaskHistory newTaskHistory() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    TaskHistoryPrimKey pk = new TaskHistoryPrimKey(new PKIDimpl(true, (byte) 32));
    TaskHistory taskHistory = new TaskHistory(pk, true, true);
    _taskHistoryCache.addOrReplace(taskHistory, 1);
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(taskHistory.getPKID().toString()));
    }
    return taskHistory;
  }

  /**
   * Persistence of both the new id and the entity follows tkiid, so a completion instance of a
   * non-persistent task is itself non-persistent; a null tkiid throws NullPointerException at
   * isPersistent.
   */
  public final CompletionInstance newCompletionInstance( final TKIID tkiid ) throws InvalidLengthException {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(tkiid));
    }
    CompletionInstancePrimKey pk = new CompletionInstancePrimKey(new CMIIDimpl(tkiid.isPersistent(), (byte) 32));
    CompletionInstance instance = new CompletionInstance(pk, true, tkiid.isPersistent());
    // The owning task id is set before caching, so the cached entry already carries its link to
    // the task.
    instance.setTKIID(tkiid);
    _completionInstanceCache.addOrReplace(instance, 1);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return instance;
  }

  /**
   * The assertion rejects a null id before its persistence flag is read; the cache-or-database
   * choice is left to CompletionInstance.get.
   */
  public final CompletionInstance getCompletionInstance( CMIID cmiid, boolean bForUpdate ) {
    Assert.assertion(cmiid != null, "CMIID must not be null");
    return CompletionInstance.get(this, cmiid, cmiid.isPersistent(), _completionInstanceCache, bForUpdate);
  }

  /**
   * Follows the same pattern one level down: the new result aggregation instance takes its
   * persistence from cmiid and records cmiid as its parent.
   */
  public final ResultAggregationInstance newResultAggregationInstance(CMIID cmiid) throws InvalidLengthException {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(cmiid));
    }
    ResultAggregationInstancePrimKey pk = new ResultAggregationInstancePrimKey(
        new RAIIDimpl(cmiid.isPersistent(), (byte) 32));
    ResultAggregationInstance instance = new ResultAggregationInstance(pk, true, cmiid.isPersistent());
    instance.setCMIID(cmiid);
    _resultAggregationInstanceCache.addOrReplace(instance, 1);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return instance;
  }

  /**
   * Null ids are rejected by the assertion; the id's own persistence flag and this object's cache
   * are passed on to ResultAggregationInstance.get.
   */
  public final ResultAggregationInstance getResultAggregationInstance(RAIID raiid, boolean bForUpdate) {
    Assert.assertion(raiid != null, "RAIID must not be null");
    return ResultAggregationInstance.get(this, raiid, raiid.isPersistent(), _resultAggregationInstanceCache, bForUpdate);
  }

  /**
   * The caller decides persistence, which flows into both the new WBID and the entity; the
   * generated WBID is what the exit trace records.
   */
  public final WorkBasket newWorkBasket( final boolean isPersistent ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(isPersistent));
    }
    WorkBasketPrimKey pk = new WorkBasketPrimKey(new WBIDimpl(isPersistent, (byte) 32));
    WorkBasket wb = new WorkBasket(pk, true, isPersistent);
    _workBasketCache.addOrReplace(wb, 1);
    if (TraceLog.isTracing) {
      TraceLog.exit(wb.getWBID());
    }
    return wb;
  }

  /**
   * Looks up by id through WorkBasket.get, passing the id's persistence flag, this object's basket
   * cache and isForUpdate unchanged.
   */
  public final WorkBasket getWorkBasket( final WBID wbid, final boolean isForUpdate ) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, wbid + ", " + isForUpdate);
    }

    return WorkBasket.get(this, wbid, wbid.isPersistent(), _workBasketCache, isForUpdate);
  }

  /**
   * Searches the cache first and reaches selectDbByName only when the cache lookup returns null,
   * so a basket created in this context but not yet stored is still found by name.
   */
  public final WorkBasket getWorkBasket( final String name, final boolean isForUpdate ) {

    if (TraceLog.isTracing) {
      TraceLog.entry(name + ", " + isForUpdate);
    }
    WorkBasket wb = WorkBasket.selectCacheByName(this, _workBasketCache, name, isForUpdate);
    if (wb == null) {
      wb = WorkBasket.selectDbByName(this, name, _workBasketCache, isForUpdate);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(wb));
    }
    return wb;
  }

  /**
   * The database is asked only on a cache miss and only for a persistent id, so a non-persistent
   * id with no cached basket returns false without any query.
   */
  public final boolean existsWorkBasket( WBID wbid ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(wbid));
    }
    boolean exists = WorkBasket.existCacheByWBID(_workBasketCache, wbid);
    if (!exists && wbid.isPersistent()) {
      try {
        exists = DbAccWorkBasket.existByWBID(this, wbid);
      } catch (SQLException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        // TomSQLException is thrown without a throws clause on this method, so it must be
        // unchecked; callers see database failures as runtime exceptions.
        throw new TomSQLException(e);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(exists));
    }
    return exists;
  }

  /**
   * Names carry no persistence flag, so every cache miss here leads to a database query.
   */
  public final boolean existsWorkBasket( final String name ) {

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(name));
    }
    boolean exists = WorkBasket.existCacheByName(_workBasketCache, name);
    if (!exists) {
      try {
        exists = DbAccWorkBasket.existByName(this, name);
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

  /**
   * Adds entry and exit tracing around the private delete, which holds all the logic.
   */
  public final void deleteWorkBasket( final WorkBasket workBasket ) {

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(workBasket));
    }
    deleteWorkBasketData(workBasket);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * The precondition rejects deleting a basket that still appears as a target in any distribution
   * entry, whether cached or stored. Dependent cache entries and staff queries go first, then the
   * basket itself. Database rows are removed only when the basket is persistent and was not newly
   * created.
   */
  private final void deleteWorkBasketData( final WorkBasket wb ) {

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(wb));
    }

    Assert.precondition(!existsWorkBasketDistTarget(wb.getWBID()), "!existsWorkBasketDistTarget( wb.getWBID())");
    WBID wbid = wb.getWBID();

    // Cached descriptions and outgoing distribution entries are dropped by id, so no cached child
    // keeps pointing at the deleted basket.
    WorkBasketLDesc.deleteCacheByWBID(_workBasketLDescCache, wbid);

    WorkBasketDistTarget.deleteCacheBySourceWBID(_workBasketDistTargetCache, wbid);

    // 10 is the associated object type of work baskets
    WorkItem.deleteCacheByAssociatedOid(_workItemCache, 10, wbid);

    // Staff queries use the same associated type code as the work items above, so both kinds of
    // dependent data are keyed the same way.
    deleteStaffQuery(10, wbid);

    WorkBasket.delete(this, wbid, _workBasketCache, wbid.isPersistent());

    // A basket that is transient or newly created has no stored rows, so the database block is
    // skipped and cache cleanup alone completes the delete.
    if (wbid.isPersistent() && !wb.isNewCreated()) {

      try {

        DbAccWorkBasketLDesc.deleteDbByWBID(this, wbid);

        // After the direct row delete, the cache-aware helper runs as well, keeping the
        // description cache and the table in step.
        WorkBasketLDesc.deleteByWBID(this, wbid, _workBasketLDescCache, wbid.isPersistent());

        // Rows where the basket is the source and rows where it is the target are both deleted.
        DbAccWorkBasketDistTarget.deleteDbBySourceWBID(this, wbid);
        DbAccWorkBasketDistTarget.deleteDbByTargetWBID(this, wbid);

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

  /**
   * The key is the pair of basket id and locale, and the description's persistence follows the
   * owning basket's id.
   */
  public final WorkBasketLDesc newWorkBasketLDesc( final WBID wbid, final String locale ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(wbid + ", " + locale);
    }
    WorkBasketLDescPrimKey pk = new WorkBasketLDescPrimKey(wbid, locale);
    WorkBasketLDesc desc = new WorkBasketLDesc(pk, true, wbid.isPersistent());
    _workBasketLDescCache.addOrReplace(desc, 1);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return desc;
  }

  public final WorkBasketLDesc getWorkBasketLDesc( WBID wbid, String locale, boolean isForUpdate ) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wbid) + ", " + locale);
    }
    return WorkBasketLDesc.get(this, wbid, locale, wbid.isPersistent(), _workBasketLDescCache, isForUpdate);
  }

  /**
   * The database select is handed the same cache that is read afterwards, so the returned list is
   * the cache's view of this basket's descriptions.
   */
  public final List getWorkBasketLDescs( WBID wbid ) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wbid));
    }
    WorkBasketLDesc.selectDbByWBID(this, wbid, _workBasketLDescCache, false);

    return WorkBasketLDesc.selectCacheByWBID(_workBasketLDescCache, wbid, false);
  }

  /**
   * Persistence follows the source basket only; the target id's flag plays no part here.
   */
  public final WorkBasketDistTarget newWorkBasketDistTarget( WBID sourceWBID, WBID targetWBID ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(sourceWBID + ", " + targetWBID);
    }
    WorkBasketDistTargetPrimKey pk = new WorkBasketDistTargetPrimKey(sourceWBID, targetWBID);
    WorkBasketDistTarget dist = new WorkBasketDistTarget(pk, true, sourceWBID.isPersistent());
    _workBasketDistTargetCache.addOrReplace(dist, 1);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return dist;
  }

  /**
   * Loads by source through the cache, then returns the cache's list for that source.
   */
  public final List getWorkBasketDistTargetsBySource( WBID sourceWBID ) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(sourceWBID));
    }
    WorkBasketDistTarget.selectDbBySourceWBID(this, sourceWBID, _workBasketDistTargetCache, false);
    return WorkBasketDistTarget.selectCacheBySourceWBID(_workBasketDistTargetCache, sourceWBID, false);
  }

  /**
   * Same two-step pattern as the source query, keyed on the target basket instead.
   */
  public final List getWorkBasketDistTargetsByTarget( WBID targetWBID ) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(targetWBID));
    }

    WorkBasketDistTarget.selectDbByTargetWBID(this, targetWBID, _workBasketDistTargetCache, false);

    return WorkBasketDistTarget.selectCacheByTargetWBID(_workBasketDistTargetCache, targetWBID, false);
  }

  /**
   * The database is checked only when both ids are persistent, so a pair with a non-persistent
   * side and no cached entry returns false without a query.
   */
  public final boolean existsWorkBasketDistTarget( WBID sourceWBID, WBID targetWBID ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(sourceWBID) + ", " + String.valueOf(targetWBID));
    }
    boolean exists = WorkBasketDistTarget.existCacheBySourceTargetWBID(_workBasketDistTargetCache, sourceWBID, targetWBID);

    if (!exists && sourceWBID.isPersistent() && targetWBID.isPersistent()) {
      try {
        exists = DbAccWorkBasketDistTarget.existBySourceTargetWBID(this, sourceWBID, targetWBID);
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

  /**
   * Checks the target side only; deleteWorkBasketData uses this form in its precondition.
   */
  public final boolean existsWorkBasketDistTarget( WBID targetWBID ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(targetWBID));
    }
    boolean exists = WorkBasketDistTarget.existCacheByTargetWBID(_workBasketDistTargetCache, targetWBID);
    if (!exists && targetWBID.isPersistent()) {
      try {
        exists = DbAccWorkBasketDistTarget.existByTargetWBID(this, targetWBID);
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

  /**
   * The source id's persistence flag is passed as the persistence argument for the whole pair.
   */
  public final void deleteWorkBasketDistTarget( WBID sourceWBID, WBID targetWBID ) {

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(sourceWBID) + ", " + String.valueOf(targetWBID));
    }
    WorkBasketDistTarget.delete(this, sourceWBID, targetWBID, _workBasketDistTargetCache, sourceWBID.isPersistent());

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Bulk delete by target, without tracing; the target id's persistence flag is passed on.
   */
  public final void deleteWorkBasketDistTargetsByTarget( WBID targetWBID ) {

    WorkBasketDistTarget.deleteByTargetWBID(this, targetWBID, _workBasketDistTargetCache, targetWBID.isPersistent());
  }

  /**
   * Bulk delete by source, with the source id's persistence flag.
   */
  public final void deleteWorkBasketDistTargetsBySource( WBID sourceWBID ) {

    WorkBasketDistTarget.deleteBySourceWBID(this, sourceWBID, _workBasketDistTargetCache, sourceWBID.isPersistent());
  }

  /**
   * Mirrors newWorkBasket: the caller's persistence flag flows into the new BCID and the entity,
   * and the id is traced on exit.
   */
  public final BusinessCategory newBusinessCategory( final boolean isPersistent ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(isPersistent));
    }
    BusinessCategoryPrimKey pk = new BusinessCategoryPrimKey(new BCIDimpl(isPersistent, (byte) 32));
    BusinessCategory bc = new BusinessCategory(pk, true, isPersistent);
    _businessCategoryCache.addOrReplace(bc, 1);
    if (TraceLog.isTracing) {
      TraceLog.exit(bc.getBCID());
    }
    return bc;
  }

  public final BusinessCategory getBusinessCategory( BCID bcid, boolean isForUpdate ) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, bcid + ", " + isForUpdate);
    }

    return BusinessCategory.get(this, bcid, bcid.isPersistent(), _businessCategoryCache, isForUpdate);
  }

  /**
   * Cache first, database only when the cache returns null, the same lookup order as getWorkBasket
   * by name.
   */
  public final BusinessCategory getBusinessCategory( final String name, boolean isForUpdate ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(name + ", " + isForUpdate);
    }
    BusinessCategory bc = BusinessCategory.selectCacheByName(this, _businessCategoryCache, name, isForUpdate);

    if (bc == null) {
      bc = BusinessCategory.selectDbByName(this, name, _businessCategoryCache, isForUpdate);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(bc));
    }
    return bc;
  }

  /**
   * Child categories are loaded into the cache from the database and then read back from the
   * cache; this method does not trace.
   */
  public final List getBusinessCategoriesByParentBCID( BCID parentBCID ) {

    BusinessCategory.selectDbByParentBCID(this, parentBCID, _businessCategoryCache, false);

    return BusinessCategory.selectCacheByParentBCID(_businessCategoryCache, parentBCID, false);
  }

  /**
   * Same rule as existsWorkBasket by id: the database is queried only for a persistent id that is
   * not cached.
   */
  public final boolean existsBusinessCategory( BCID bcid ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(bcid));
    }
    boolean exists = BusinessCategory.existCacheByBCID(_businessCategoryCache, bcid);
    if (!exists && bcid.isPersistent()) {
      try {
        exists = DbAccBusinessCategory.existByBCID(this, bcid);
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

  /**
   * With no persistence flag to check, any cache miss goes to the database.
   */
  public final boolean existsBusinessCategory( final String name ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(name));
    }

    boolean exists = BusinessCategory.existCacheByName(_businessCategoryCache, name);

    if (!exists) {
      try {
        exists = DbAccBusinessCategory.existByName(this, name);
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

  /**
   * The description's persistence follows the owning category's BCID, and its key is the pair of
   * category id and locale.
   */
  public final BusinessCategoryLDesc newBusinessCategoryLDesc( final BCID bcid, final String locale ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(bcid + ", " + locale);
    }

    BusinessCategoryLDescPrimKey pk = new BusinessCategoryLDescPrimKey(bcid, locale);

    BusinessCategoryLDesc desc = new BusinessCategoryLDesc(pk, true, bcid.isPersistent());
    _businessCategoryLDescCache.addOrReplace(desc, 1);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return desc;
  }

  /**
   * Uses the same database-into-cache, then cache-read sequence as getWorkBasketLDescs.
   */
  public final List getBusinessCategoryLDescs( BCID bcid ) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(bcid));
    }

    BusinessCategoryLDesc.selectDbByBCID(this, bcid, _businessCategoryLDescCache, false);

    return BusinessCategoryLDesc.selectCacheByBCID(_businessCategoryLDescCache, bcid, false);
  }

  /**
   * isForUpadte is passed unchanged to BusinessCategoryLDesc.get, together with the category id's
   * persistence flag.
   */
  public final BusinessCategoryLDesc getBusinessCategoryLDesc( BCID bcid, String locale, boolean isForUpadte ) {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(bcid) + ", " + locale);
    }
    return BusinessCategoryLDesc.get(this, bcid, locale, bcid.isPersistent(), _businessCategoryLDescCache, isForUpadte);
  }

  public final void deleteBusinessCategory( final BusinessCategory businessCategory ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(businessCategory));
    }
    deleteBusinessCategoryData(businessCategory);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Unlike the work-basket delete, there is no check for dependent entries, only a non-null check.
   * Cached descriptions, work items and staff queries for the category are removed before the
   * category itself.
   */
  private final void deleteBusinessCategoryData( final BusinessCategory bc ) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(bc));
    }

    Assert.precondition(bc != null, "BusinessCategory must not be null");

    BCID bcid = bc.getBCID();

    BusinessCategoryLDesc.deleteCacheByBCID(_businessCategoryLDescCache, bcid);

    // 11 is the associated object type of business categories
    WorkItem.deleteCacheByAssociatedOid(_workItemCache, 11, bcid);

    deleteStaffQuery(11, bcid);

    BusinessCategory.delete(this, bcid, _businessCategoryCache, bcid.isPersistent());

    // Stored description and work-item rows are deleted only for a persistent category that was
    // not newly created; a category never stored has none.
    if (bcid.isPersistent() && !bc.isNewCreated()) {

      try {

        DbAccBusinessCategoryLDesc.deleteDbByBCID(this, bcid);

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
   * ptid is used only for the assertion that its process template is cached; the scope template is
   * read through the static cache with the current visibility flag.
   */
  final ScopeTemplateB getParentScopeTemplateB( final STID parentStid, final PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    return ScopeTemplateB.get(this, parentStid, parentStid.isPersistent(), _scopeTemplateBCache, _isCacheVisible);
  }

  /**
   * Like every template getter here, this asserts that the process template is cached and then
   * reads from the static cache, with the id's persistence flag passed through.
   */
  final ActivityTemplateB getCorrespondingEndActivityTemplateB( final ATID correspondingEndAtid, final PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    return ActivityTemplateB.get(this, correspondingEndAtid, correspondingEndAtid.isPersistent(), _activityTemplateBCache, _isCacheVisible);
  }

  final ActivityTemplateB getImplementationActivityTemplateB( final ATID implementationAtid, final PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    return ActivityTemplateB.get(this, implementationAtid, implementationAtid.isPersistent(), _activityTemplateBCache, _isCacheVisible);
  }

  /**
   * Unlike the other template getters, this reads only the activity cache through a scope-based
   * selector, with no get call that could reach the database.
   */
  final ActivityTemplateB getScopeBeginActivityTemplateB( final STID stid, final PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    ActivityTemplateB activityTemplate = ActivityTemplateB.selectCacheByScopeBeginATID(_activityTemplateBCache, stid,
        40, _isCacheVisible);

    return activityTemplate;
  }

  /**
   * Returns the source activity template for sourceATID from the static activity cache once the
   * process template for ptid is asserted to be cached.
   */
  final ActivityTemplateB getSourceActivityTemplateB( final ATID sourceATID, final PTID ptid ) {

    assertBpelProcessTemplateInCache(ptid);

    return ActivityTemplateB.get(this, sourceATID, sourceATID.isPersistent(), _activityTemplateBCache, _isCacheVisible);
  }
}
