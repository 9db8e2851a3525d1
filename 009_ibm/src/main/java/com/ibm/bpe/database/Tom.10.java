package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CGTID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The process template object manager object (Cache holder) manages all the operations on the BPEL process definitions
 * during runtime. The objects managed under the same Tom object are related to each other with object references
 * (persistent identifiers for the persistent objects).
 *
 * <p>
 * The TemplateObjectManager object can be obtained from different sources to manage different sets of objects. For
 * example during the runtime, it offers access to process models, activity templates and etc, while during migration,
 * it serves as a management object for all the migration artifacts.
 * </p>
 *
 */
public abstract class Tom implements DatabaseContext {

  /**
   * Passed to every cache lookup of this manager; it stays false unless a subclass or caller in
   * the package changes it.
   */
  boolean _isCacheVisible = false;

  // new template objects stored temporary for flush (ordered by creation)
  List<TomTemplateBase> _aNewTemplateObjects = new ArrayList<TomTemplateBase>();

  /**
   * getMigrationPlanTemplate the migration plan template for the given migration plan template ID.
   *
   * @param mptid
   * @return MigrationPlanTemplate or null if none could be found.
   */
  public final MigrationPlanTemplate getMigrationPlanTemplate(MPTID mptid) {
    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);
    // get migration plan template
    return MigrationPlanTemplate.get(this, mptid, mptid.isPersistent(),
        TomCaches._migrationPlanTemplateCache, _isCacheVisible);
  }

  /**
   * getMigrationPlanTemplate the migration plan template for the given source and target process template.
   *
   * @param sourcePTID
   * @param targetPTID
   * @return MigrationPlanTemplate or null if none could be found.
   */
  public final MigrationPlanTemplate getMigrationPlanTemplate(PTID sourcePTID, PTID targetPTID) {
    if (TraceLog.isTracing) TraceLog.entry(sourcePTID + ", " + targetPTID);

    assertBpelProcessTemplateInCache(targetPTID);

    // Only the target template is loaded first; the lookup then relies on the cache alone and
    // never goes to the database, so a plan that was never cached returns null.
    MigrationPlanTemplate mpt = MigrationPlanTemplate.selectCacheBySourcePTIDTargetPTID(TomCaches._migrationPlanTemplateCache, sourcePTID, targetPTID, _isCacheVisible);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(mpt));
    return mpt;
  }

  /**
   * getMigrationPlanTemplates the migration plan templates for the given source process template.
   *
   * @param sourcePTID
   * @return List<MigrationPlanTemplate>
   */
  public final List<MigrationPlanTemplate> getMigrationPlanTemplates(PTID sourcePTID) {

    // to be sure to have an entry in cache if existing in database
    List<MigrationPlanTemplate> l = MigrationPlanTemplate.selectDbBySourcePTID(this, sourcePTID, TomCaches._migrationPlanTemplateCache);
    // assert, that the target PTIDs are in cache for all entries
    for (MigrationPlanTemplate mpt : l)
      assertBpelProcessTemplateInCache(mpt.getTargetPTID());

    // now finally all entries are in cache
    return MigrationPlanTemplate.selectCacheBySourcePTID(TomCaches._migrationPlanTemplateCache, sourcePTID, _isCacheVisible);
  }

  /**
   * existsMigrationPlanTemplate source target type.
   *
   * @param sourcePTID
   * @param targetPTID
   * @param type
   * @return boolean true if exist
   */
  public final boolean existsMigrationPlanTemplate(PTID sourcePTID, PTID targetPTID, int type) {
    if (TraceLog.isTracing) TraceLog.entry(sourcePTID + ", " + targetPTID, Integer.valueOf(type));

    boolean exists = MigrationPlanTemplate.existCacheBySourcePTIDTargetPTIDType(TomCaches._migrationPlanTemplateCache,
        sourcePTID, targetPTID, type, _isCacheVisible);

    // Transient source templates have no database rows, so only persistent ones fall back to a
    // query after a cache miss.
    if (!exists && sourcePTID.isPersistent()) {
      // not found in cache, so try database
      try {
        exists = DbAccMigrationPlanTemplate.existBySourcePTIDTargetPTIDType(this, sourcePTID, targetPTID, type);
      } catch (SQLException e) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // The SQL failure is rethrown wrapped, so callers do not have to handle the checked
        // exception.
        throw new TomSQLException(e);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exists));
    return exists;
  }

  /**
   * Creates a new ID mapping template and adds it to the cache.
   *
   * @param mptid
   * @param sourceOID
   * @param targetOID
   * @param ptid
   * @return IDMappingTemplate
   */
  public final IDMappingTemplate newIDMappingTemplate(MPTID mptid, OID sourceOID, OID targetOID, PTID ptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(mptid));

    IDMappingTemplatePrimKey pk = new IDMappingTemplatePrimKey(mptid, sourceOID);

    IDMappingTemplate idmp = new IDMappingTemplate(pk, true, ptid.isPersistent());
    idmp.setTargetOID(targetOID);
    idmp.setSourcePTID(ptid);

    // The new object goes into the shared cache at once, so lookups see it before the flush writes
    // it.
    TomCaches._iDMappingTemplateCache.addOrReplace(idmp, 1);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(idmp);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(idmp));
    return idmp;
  }

  /**
   * Makes sure that the target process template of the given migration plan is in the cache.
   *
   * @param mptid
   */
  private final void assertBPELByMPTID(MPTID mptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(mptid));

    // Locking on the process template cache serializes the lookup of the plan with the loading of
    // its target process template, so two threads cannot load the same template at once through
    // this path.
    synchronized (TomCaches._processTemplateBCache) {

      // The plan itself must be read first because its target PTID is what decides which process
      // template gets loaded.
      MigrationPlanTemplate mpt = MigrationPlanTemplate.get(this, mptid, mptid.isPersistent(), TomCaches._migrationPlanTemplateCache, _isCacheVisible);

      // assert, that PTIDs are in cache for all entries for mptid
      if (mpt != null) assertBpelProcessTemplateInCache(mpt.getTargetPTID());
    }
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(mptid));
  }

  /**
   * getMigrationTargetID returns the target OID, given a source OID
   *
   * @param sourceOID
   * @param mptid
   * @return OID
   */
  public final OID getMigrationTargetID(OID sourceOID, MPTID mptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(sourceOID) + ", " + String.valueOf(mptid));

    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);

    OID targetOID = null;
    // A missing mapping gives a null target OID rather than an exception.
    IDMappingTemplate idm = IDMappingTemplate.get(this, mptid, sourceOID, mptid.isPersistent(), TomCaches._iDMappingTemplateCache, _isCacheVisible);
    if (idm != null) {
      targetOID = idm.getTargetOID();
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(targetOID));
    return targetOID;
  }

  /**
   * getTargetProcessPTID returns the target process PTID, given a source PTID
   *
   * @param sourcePTID
   * @param mptid
   * @return PTID
   */
  public final PTID getTargetProcessPTID(PTID sourcePTID, MPTID mptid) {

    // The cast assumes the mapping for a source PTID was stored with a PTID target; any other OID
    // type ends in a ClassCastException. The typed getters below follow the same rule.
    return (PTID) getMigrationTargetID(sourcePTID, mptid);
  }

  /**
   * getTargetProcessATID returns the target Process ATID, given a source ATID
   *
   * @param sourceATID
   * @param mptid
   * @return ATID
   */
  public final ATID getTargetProcessATID(ATID sourceATID, MPTID mptid) {
    return (ATID) getMigrationTargetID(sourceATID, mptid);
  }

  /**
   * getTargetProcessXTID returns the target Process XTID, given a source XTID
   *
   * @param sourceXTID
   * @param mptid
   * @return XTID
   */
  public final XTID getTargetProcessXTID(XTID sourceXTID, MPTID mptid) {
    return (XTID) getMigrationTargetID(sourceXTID, mptid);
  }

  /**
   * getTargetProcessEHTID returns the target Process EHTID, given a source EHTID
   *
   * @param sourceEHTID
   * @param mptid
   * @return EHTID
   */
  public final EHTID getTargetProcessEHTID(EHTID sourceEHTID, MPTID mptid) {
    return (EHTID) getMigrationTargetID(sourceEHTID, mptid);
  }

  /**
   * getTargetProcessVTID returns the target process VTID, given a source VTID
   *
   * @param sourceVTID
   * @param mptid
   * @return VTID
   */
  public final VTID getTargetProcessVTID(VTID sourceVTID, MPTID mptid) {
    return (VTID) getMigrationTargetID(sourceVTID, mptid);
  }

  /**
   * getTargetProcessSTID returns the target process STID, given a source STID
   *
   * @param sourceSTID
   * @param mptid
   * @return STID
   */
  public final STID getTargetProcessSTID(STID sourceSTID, MPTID mptid) {
    return (STID) getMigrationTargetID(sourceSTID, mptid);
  }

  /**
   * getTargetProcessCTID returns the target process CTID, given a source CTID
   *
   * @param sourceCTID
   * @param mptid
   * @return CTID
   */
  public final CTID getTargetProcessCTID(CTID sourceCTID, MPTID mptid) {
    return (CTID) getMigrationTargetID(sourceCTID, mptid);
  }

  /**
   * getTargetProcessCOID returns the target process COID, given a source COID
   *
   * @param sourceCOID
   * @param mptid
   * @return COID
   */
  public final COID getTargetProcessCOID(COID sourceCOID, MPTID mptid) {
    return (COID) getMigrationTargetID(sourceCOID, mptid);
  }

  /**
   * getTargetProcessPAID returns the target process PAID, given a source PAID
   *
   * @param sourcePAID
   * @param mptid
   * @return PAID
   */
  public final PAID getTargetProcessPAID(PAID sourcePAID, MPTID mptid) {
    return (PAID) getMigrationTargetID(sourcePAID, mptid);
  }

  /**
   * Inserts a new ChangeGroupTemplate entry in the database and returns the new created instance of the
   * ChangeGroupTemplate
   *
   * @param mptid
   * @return ChangeGroupTemplate
   */
  public final ChangeGroupTemplate newChangeGroupTemplate(MPTID mptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(mptid));

    // A new CGTID is generated with the same persistence as the plan, so transient plans produce
    // transient change groups.
    ChangeGroupTemplatePrimKey pk = new ChangeGroupTemplatePrimKey(new CGTIDimpl(mptid.isPersistent(), (byte) 16));
    ChangeGroupTemplate cgt = new ChangeGroupTemplate(pk, true, mptid.isPersistent());
    cgt.setMPTID(mptid);

    TomCaches._changeGroupTemplateCache.addOrReplace(cgt, 1);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(cgt);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(cgt));
    return cgt;
  }

  /**
   * getChangeGroupTemplate the ChangeGroupTemplate by com.ibm.bpe.api.CGTID
   *
   * @param cgtid
   * @return ChangeGroupTemplate
   */
  public final ChangeGroupTemplate getChangeGroupTemplate(CGTID cgtid) {
    ChangeGroupTemplate cgt = ChangeGroupTemplate.get(this, cgtid, cgtid.isPersistent(), TomCaches._changeGroupTemplateCache, _isCacheVisible);

    // assert, that PTIDs are in cache for all entries for mptid
    if (cgt != null)
      assertBPELByMPTID(cgt.getMPTID());

    return cgt;
  }

  /**
   * getChangeGroupTemplates given Migration Plan Template ID. For every MPTID exist 0 or more change group templates
   *
   * @param mptid
   * @return List<ChangeGroupTemplate>
   */
  public final List<ChangeGroupTemplate> getChangeGroupTemplates(MPTID mptid) {

    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);

    return ChangeGroupTemplate.selectCacheByMPTID(TomCaches._changeGroupTemplateCache, mptid, _isCacheVisible);
  }

  /**
   * newChangeGroupImpactTemplate the ChangeGroupImpactTemplate entry defined by input parameters.
   *
   * @param cgtid
   * @param atid
   * @return ChangeGroupImpactTemplate
   */
  public final ChangeGroupImpactTemplate newChangeGroupImpactTemplate(CGTID cgtid, ATID atid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(cgtid) + ", " + String.valueOf(atid));

    ChangeGroupImpactTemplatePrimKey pk = new ChangeGroupImpactTemplatePrimKey(cgtid, atid);
    ChangeGroupImpactTemplate cgit = new ChangeGroupImpactTemplate(pk, true, cgtid.isPersistent());

    TomCaches._changeGroupImpactTemplateCache.addOrReplace(cgit, 1);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(cgit);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(cgit));
    return cgit;
  }

  /**
   * getChangeGroupImpactTemplates given Activity Template ID & Migration Plan ID.
   *
   * @param mptid
   * @param atid
   * @return List<ChangeGroupImpactTemplate>
   */
  public final List<ChangeGroupImpactTemplate> getChangeGroupImpactTemplates(MPTID mptid, ATID atid) {

    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);

    return ChangeGroupImpactTemplate.selectCacheByMPTIDATID(TomCaches._changeGroupImpactTemplateCache, mptid, atid, _isCacheVisible);
  }

  /**
   * getChangeGroupImpactTemplates for a given change group (CGTID, MPTID)
   *
   * @param cgtid
   * @param mptid
   * @return List<ChangeGroupImpactTemplate>
   */
  public final List<ChangeGroupImpactTemplate> getChangeGroupImpactTemplates(CGTID cgtid, MPTID mptid) {

    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);

    return ChangeGroupImpactTemplate.selectCacheByCGTID(TomCaches._changeGroupImpactTemplateCache, cgtid, _isCacheVisible);
  }

  /**
   * newMigrationPlanVarTemplate the migration plan variable template entry defined by input parameters.
   *
   * @param mptid
   * @param targetCTID
   * @return MigrationPlanVarTemplate
   */
  public final MigrationPlanVarTemplate newMigrationPlanVarTemplate(MPTID mptid, CTID targetCTID) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(mptid) + ", " + String.valueOf(targetCTID));

    MigrationPlanVarTemplatePrimKey pk = new MigrationPlanVarTemplatePrimKey(mptid, targetCTID);
    MigrationPlanVarTemplate mpvt = new MigrationPlanVarTemplate(pk, true, mptid.isPersistent());

    TomCaches._migrationPlanVarTemplateCache.addOrReplace(mpvt, 1);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(mpvt);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(mpvt));
    return mpvt;
  }

  /**
   * getMigrationPlanVariableTemplates for every MPTID exists 0 or more target variable templates.
   *
   * @param mptid
   * @return List<MigrationPlanVarTemplate>
   */
  public final List<MigrationPlanVarTemplate> getMigrationPlanVariableTemplates(MPTID mptid) {

    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);

    return MigrationPlanVarTemplate.selectCacheByMPTID(TomCaches._migrationPlanVarTemplateCache, mptid, _isCacheVisible);
  }

  /**
   * Inserts a new RegionTemplate entry in the database and returns the new created instance of the RegionTemplate
   * 
   * @param ptid
   * @return RegionTemplate
   */
  public final RegionTemplate newRegionTemplate(PTID ptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(ptid));

    // The region ID is generated here; the region is transient exactly when its process template
    // is.
    RegionTemplatePrimKey pk = new RegionTemplatePrimKey(new RTIDimpl(ptid.isPersistent(), (byte) 16));
    RegionTemplate rt = new RegionTemplate(pk, true, ptid.isPersistent());
    rt.setPTID(ptid);

    TomCaches._regionTemplateCache.addOrReplace(rt, 1);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(rt);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rt));
    return rt;
  }

  /**
   * @param rtid
   * @param ptid
   * @return RegionTemplate
   */
  public final RegionTemplate getRegionTemplate(RTID rtid, PTID ptid) {
    // assert, that PTIDs are in cache for all entries for ptid
    assertBpelProcessTemplateInCache(ptid);

    return RegionTemplate.get(this, rtid, rtid.isPersistent(), TomCaches._regionTemplateCache, _isCacheVisible);
  }

  /**
   * @param beginATID
   * @param ptid
   * @return List<RegionTemplate>
   */
  public final List<RegionTemplate> getRegionTemplatesBeginActivity(ATID beginATID, PTID ptid) {
    // assert, that PTIDs are in cache for all entries for ptid
    assertBpelProcessTemplateInCache(ptid);

    return RegionTemplate.selectCacheByBeginATID(TomCaches._regionTemplateCache, beginATID, _isCacheVisible);
  }

  /**
   * getOutMostRegionTemplateBeginActivity a given Activity
   * 
   * @param beginATID
   * @param ptid
   * @return RegionTemplate
   */
  public final RegionTemplate getOutMostRegionTemplateBeginActivity(ATID beginATID, PTID ptid) {
    assertBpelProcessTemplateInCache(ptid);

    RegionTemplate outMostRg = null;
    List<RegionTemplate> l = RegionTemplate.selectCacheByBeginATID(TomCaches._regionTemplateCache, beginATID, _isCacheVisible);

    for (RegionTemplate regionTemplate : l) {
      if (outMostRg == null)
        outMostRg = regionTemplate;
      else if (regionTemplate.getBeginOrderNumber() < outMostRg.getBeginOrderNumber()) {
        outMostRg = regionTemplate;
      }
    }

    return outMostRg;
  }

  /**
   * @param endATID
   * @param ptid
   * @return List<RegionTemplate>
   */
  public final List<RegionTemplate> getRegionTemplatesEndActivity(ATID endATID, PTID ptid) {
    // assert, that PTIDs are in cache for all entries for ptid
    assertBpelProcessTemplateInCache(ptid);

    return RegionTemplate.selectCacheByEndATID(TomCaches._regionTemplateCache, endATID, _isCacheVisible);
  }

  /**
   * getRegionTemplates that are children of the given Region
   * 
   * @param parentRTID
   * @param ptid
   * @return List<RegionTemplate>
   */
  public final List<RegionTemplate> getRegionTemplates(RTID parentRTID, PTID ptid) {
    assertBpelProcessTemplateInCache(ptid);
    return RegionTemplate.selectCacheByParentRTID(TomCaches._regionTemplateCache, parentRTID, _isCacheVisible);
  }

  /**
   * getRegionTemplate containing the given activity with the highest begin order number
   * 
   * @param atid
   * @param ptid
   * @return RegionTemplate
   */
  public final RegionTemplate getRegionTemplate(ATID atid, PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);
    List<RegionContentTemplate> rctList = RegionContentTemplate.selectCacheByContainedATID(TomCaches._regionContentTemplateCache, atid, _isCacheVisible);

    RegionTemplate regTemlate = null;
    for (RegionContentTemplate rct : rctList) {
      // Every region looked up here is expected to exist: a null rt would fail on the order number
      // comparison as soon as a second region is seen.
      RegionTemplate rt = RegionTemplate.get(this, rct.getRTID(), rct.getRTID().isPersistent(), TomCaches._regionTemplateCache, _isCacheVisible);
      if (regTemlate == null)
        regTemlate = rt;
      else if (regTemlate.getBeginOrderNumber() < rt.getBeginOrderNumber())
        regTemlate = rt;
    }

    return regTemlate;
  }

  /**
   * getContainedActivitiesInRegion given Region ID.
   * 
   * @param rtid
   * @param ptid
   * @return List<ATID>
   */
  public final List<ATID> getContainedActivitiesInRegion(RTID rtid, PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);

    List<RegionTemplate> rtList = new ArrayList<RegionTemplate>();
    // When rt is null the subtree list stays empty and the method returns an empty list rather
    // than null.
    RegionTemplate rt = RegionTemplate.get(this, rtid, rtid.isPersistent(), TomCaches._regionTemplateCache, _isCacheVisible);

    // first add given rt
    if (rt != null)
      rtList.add(rt);
    // now add all children of rt
    for (int i = 0; i < rtList.size(); ++i) {
      rt = rtList.get(i);
      // The list grows while it is walked, so the loop keeps running until every descendant region
      // has been appended; a plain for-each here would throw a ConcurrentModificationException.
      // Each region is added once per parent lookup, so the result holds the whole subtree in
      // breadth-first order.
      rtList.addAll(RegionTemplate.selectCacheByParentRTID(TomCaches._regionTemplateCache, rt.getRTID(), _isCacheVisible));
    }

    List<ATID> atidList = new ArrayList<ATID>();
    for (RegionTemplate rgt : rtList) {
      List<RegionContentTemplate> rctl = RegionContentTemplate.selectCacheByRTID(TomCaches._regionContentTemplateCache, rgt.getRTID(), _isCacheVisible);
      for (RegionContentTemplate rgc : rctl)
        atidList.add(rgc.getContainedATID());
    }
    return atidList;
  }

  /**
   * Inserts a new RegionContentTemplate entry in the database and returns the new created instance of the
   * RegionContentTemplate
   * 
   * @param rtid
   * @param atid
   * @return RegionContentTemplate
   */
  public final RegionContentTemplate newRegionContentTemplate(RTID rtid, ATID atid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(rtid) + ", " + String.valueOf(atid));

    RegionContentTemplatePrimKey pk = new RegionContentTemplatePrimKey(rtid, atid);
    RegionContentTemplate rct = new RegionContentTemplate(pk, true, rtid.isPersistent());

    TomCaches._regionContentTemplateCache.addOrReplace(rct, 1);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(rct);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rct));
    return rct;
  }

  /**
   * getRegionContentTemplates given the Region ID. The region id given is from the parent RegionTemplate.
   * 
   * @param rtid
   * @param ptid
   * @return List<RegionContentTemplate>
   */
  public final List<RegionContentTemplate> getRegionContentTemplates(RTID rtid, PTID ptid) {
    assertBpelProcessTemplateInCache(ptid);

    return RegionContentTemplate.selectCacheByRTID(TomCaches._regionContentTemplateCache, rtid, _isCacheVisible);
  }

  /**
   * getRegionContentTemplates that contain the activity. The atid given is from the
   * RegionContentTemplate.
   * 
   * @param atid
   * @param ptid
   * @return List<RegionContentTemplate>
   */
  public final List<RegionContentTemplate> getRegionContentTemplates(ATID atid, PTID ptid) {
    assertBpelProcessTemplateInCache(ptid);

    return RegionContentTemplate.selectCacheByContainedATID(TomCaches._regionContentTemplateCache, atid, _isCacheVisible);
  }

  /**
   * Inserts a new DataAssignmentTemplate entry in the database
   * 
   * @param ptid
   * @param atid
   * @param orderNumber
   * @return DataAssignmentTemplate
   */
  public final DataAssignmentTemplate newDataAssignmentTemplate(PTID ptid, ATID atid, int orderNumber) {
    Assert.assertion(((ptid != null) && (atid != null)), "(ptid != null) && (atid != null)");

    if (TraceLog.isTracing) TraceLog.entry(ptid + ", " + atid + ", " + orderNumber);

    DataAssignmentTemplatePrimKey pk = new DataAssignmentTemplatePrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
    DataAssignmentTemplate dataAssignmentTemplate = new DataAssignmentTemplate(pk, true, ptid.isPersistent());
    dataAssignmentTemplate.setPTID(ptid);
    dataAssignmentTemplate.setATID(atid);
    dataAssignmentTemplate.setOrderNumber(orderNumber);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(dataAssignmentTemplate);
    TomCaches._dataAssignmentTemplateCache.addOrReplace(dataAssignmentTemplate, 1);

    if (TraceLog.isTracing) TraceLog.exit(dataAssignmentTemplate.getPKID());
    return dataAssignmentTemplate;
  }

  /**
   * getInputDataAssignmentTemplatesOrdered this activity.
   * 
   * @param atid
   * @param ptid
   * @return List<DataAssignmentTemplate>
   */
  public final List<DataAssignmentTemplate> getInputDataAssignmentTemplatesOrdered(ATID atid, PTID ptid) {
    Assert.assertion(((ptid != null) && (atid != null)), "(ptid != null) && (atid != null)");

    assertBpelProcessTemplateInCache(ptid);

    // data association type 1: input
    return DataAssignmentTemplate.selectCacheByATIDDataAssocTypeOrdered(TomCaches._dataAssignmentTemplateCache, atid, 1, _isCacheVisible);
  }

  /**
   * getOutputDataAssignmentTemplatesOrdered for this activity.
   * 
   * @param atid
   * @param ptid
   * @return List<DataAssignmentTemplate>
   */
  public final List<DataAssignmentTemplate> getOutputDataAssignmentTemplatesOrdered(ATID atid, PTID ptid) {
    Assert.assertion(((ptid != null) && (atid != null)), "(ptid != null) && (atid != null)");

    assertBpelProcessTemplateInCache(ptid);

    // data association type 2: output
    return DataAssignmentTemplate.selectCacheByATIDDataAssocTypeOrdered(TomCaches._dataAssignmentTemplateCache, atid, 2, _isCacheVisible);
  }

  /**
   * @param ptid
   * @param atid
   * @return DataVisibilityTemplate
   */
  public final DataVisibilityTemplate newDataVisibilityTemplate(PTID ptid, ATID atid) {
    if (TraceLog.isTracing) TraceLog.entry(ptid + ", " + atid);

    Assert.assertion(((ptid != null) && (atid != null)), "(ptid != null) && (atid != null)");

    // The visibility ID is always created as persistent, while the template itself takes its
    // persistence from ptid.
    DataVisibilityTemplatePrimKey pk = new DataVisibilityTemplatePrimKey(new VSIDimpl(true, (byte) 16));
    DataVisibilityTemplate dataVisibilityTemplate = new DataVisibilityTemplate(pk, true, ptid.isPersistent());
    dataVisibilityTemplate.setPTID(ptid);
    dataVisibilityTemplate.setATID(atid);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(dataVisibilityTemplate);
    TomCaches._dataVisibilityTemplateCache.addOrReplace(dataVisibilityTemplate, 1);

    if (TraceLog.isTracing) TraceLog.exit(dataVisibilityTemplate.getVSID().toString());
    return dataVisibilityTemplate;
  }

  /**
   * @param ptid
   * @param atid
   * @param name
   * @return DataVisibilityTemplate
   */
  public final DataVisibilityTemplate getDataVisibilityTemplate(PTID ptid, ATID atid,
      String name) {
    if (TraceLog.isTracing) TraceLog.entry(new Object[] { ptid, atid, name });
    Assert.precondition(((ptid != null) && (atid != null) && (name != null)),
        "(ptid != null) && (atid != null) && (name != null)");

    assertBpelProcessTemplateInCache(ptid);
    DataVisibilityTemplate dataVisibilityTempl =
        DataVisibilityTemplate.selectCacheByATIDName(TomCaches._dataVisibilityTemplateCache, atid, name, _isCacheVisible);

    if (TraceLog.isTracing) TraceLog.exit((dataVisibilityTempl != null) ? dataVisibilityTempl.toString() : null);
    return dataVisibilityTempl;
  }

  /**
   * @param ptid
   * @param atid
   * @return List<DataVisibilityTemplate>
   */
  public final List<DataVisibilityTemplate> getDataVisbilityTemplates(PTID ptid, ATID atid) {
    if (TraceLog.isTracing) TraceLog.entry(ptid + ", " + atid);
    Assert.assertion(((ptid != null) && (atid != null)), "(ptid != null) && (atid != null)");

    // to be sure DVTs are in cache if existing in database
    assertBpelProcessTemplateInCache(ptid);
    List<DataVisibilityTemplate> templates = DataVisibilityTemplate.selectCacheByATID(TomCaches._dataVisibilityTemplateCache, atid, _isCacheVisible);

    if (TraceLog.isTracing) TraceLog.exit();
    return templates;
  }

  /**
   * @param ptid
   * @return IORCounterTemplate
   */
  public final IORCounterTemplate newIORCounterTemplate(PTID ptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(ptid));

    Assert.precondition((ptid != null), "ptid != null");

    // The new counter template gets no PTID or activity set here; the caller has to fill them in
    // before flush.
    IORCounterTemplatePrimKey pk = new IORCounterTemplatePrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
    IORCounterTemplate template = new IORCounterTemplate(pk, true, ptid.isPersistent());

    _aNewTemplateObjects.add(template);
    TomCaches._iORCounterTemplateCache.addOrReplace(template, 1);

    if (TraceLog.isTracing) TraceLog.exit(template.getPKID());
    return template;
  }

  /**
   * @param ptid
   * @param sourceATID
   * @param targetATID
   * @return List<IORCounterTemplate>
   */
  public List<IORCounterTemplate> getIORCounterTemplates(PTID ptid, ATID sourceATID, ATID targetATID) {
    Assert.assertion((ptid != null), "ptid != null");
    Assert.assertion((sourceATID != null), "sourceATID != null");
    Assert.assertion((targetATID != null), "targetATID != null");

    assertBpelProcessTemplateInCache(ptid);
    // ptid is used only to load the process template into the cache; the search itself is by
    // source and target activity alone.
    return IORCounterTemplate.selectCacheBySourceATIDTargetATID(TomCaches._iORCounterTemplateCache, sourceATID, targetATID, _isCacheVisible);
  }

}
