package com.ibm.bpe.database;

import com.ibm.bpe.api.AFID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VSID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.util.ArrayList;
import java.util.List;

/**
 * TOM - Template database object manager.
 * Use this class to create navigate and delete in the different template caches.
 * Handle all template objects, see 
 * {@link com.ibm.bpe.database.TomTemplateBase TomTemplateBase}.
 */
public abstract class Tom implements DatabaseContext
{
  /** flag passed to the cache selections, controls visibility of cached objects */
  boolean _isCacheVisible = false;
  
  /** contains all new template objects created via this session which are not persistent yet */
  List<TomTemplateBase> _aNewTemplateObjects = new ArrayList<TomTemplateBase>();

  //----------------------------------------------------------------------------
  // ResetTemplateB
  //----------------------------------------------------------------------------

  /**
   * Get all ResetTemplateB which have the same 
   * loop entry ATID
   * from cache. 
   * Returns a <b>list of ResetTemplateB</b>.
   * The parameters ATID and PTID can not be null.
   * 
   * @param loopEntryATID
   * @param ptid The process template ID, its process template is asserted to be in the cache.
   */
  public final List<ResetTemplateB> getResetTemplatesB(ATID loopEntryATID, PTID ptid)  {
    Assert.precondition( loopEntryATID != null && ptid != null, "loopEntryATID != null && ptid != null");
    
    assertBpelProcessTemplateInCache(ptid);
    
    return ResetTemplateB.selectCacheByLoopEntryATID(TomCaches._resetTemplateBCache, loopEntryATID, _isCacheVisible);
  }
  
  /**
   * Get all ResetTemplateB which have the same 
   * loop body ATID
   * from cache. 
   * Returns a <b>list of ResetTemplateB</b>.
   * The parameters ATID and PTID can not be null.
   * 
   * @param loopBodyATID
   * @param ptid The process template ID, its process template is asserted to be in the cache.
   */
  public final List<ResetTemplateB> getResetTemplatesBForLoopBody(ATID loopBodyATID, PTID ptid)  {
    Assert.precondition( loopBodyATID != null && ptid != null, "loopBodyATID != null && ptid != null");
    
    assertBpelProcessTemplateInCache(ptid);
    
    return ResetTemplateB.selectCacheByLoopBodyATID(TomCaches._resetTemplateBCache, loopBodyATID, _isCacheVisible);
  }
  
  /**
   * This method is to get all Reset Templates for a loop entry ATID and source kind.
   */
  public final List<ResetTemplateB> getResetTemplatesBForLoopEntryATID(ATID loopEntryATID, int kind)  {
    Assert.precondition( loopEntryATID != null, "loopEntryATID != null");
    
    List<ResetTemplateB> rt = ResetTemplateB.selectCacheByLoopEntryATIDKind(TomCaches._resetTemplateBCache, 
                                                                            loopEntryATID, kind, _isCacheVisible);
    
    // Unlike the other reset template lookups there is no PTID argument, so the process template
    // check uses the PTID of the first hit; an empty result skips the check.
    if (rt.size() > 0)
      assertBpelProcessTemplateInCache(rt.get(0).getPTID());
    
    return rt;
  }
  
  //--- PartnerLinkTemplateB ----------------------------------------------------------

  /**
   * Create a new PartnerLinkTemplateB. 
   *            
   * @param processTemplate    Template of business process
   * @param partnerLinkName Name of the partnerLink
   * @return new PartnerLinkTemplateB object
   */
  public final PartnerLinkTemplateB newPartnerLinkTemplateB(ProcessTemplateB processTemplate,
                                                            String partnerLinkName) {
    Assert.precondition(processTemplate != null, "processTemplate != null");

    if (TraceLog.isTracing)
      TraceLog.entry(processTemplate.getName() + ", " + String.valueOf(partnerLinkName));

    // prepare new object
    PartnerLinkTemplateBPrimKey pk = new PartnerLinkTemplateBPrimKey(processTemplate.getPTID(), partnerLinkName);
    // The new object takes its persistence flag from the owning process template, so a
    // non-persistent process yields non-persistent children.
    PartnerLinkTemplateB partnerLinkTemplate = new PartnerLinkTemplateB(pk, true, processTemplate.isPersistent());

    _aNewTemplateObjects.add(partnerLinkTemplate);
    // Recorded in the session list and the shared cache together, so it is visible to later
    // lookups before it is persistent.
    TomCaches._partnerLinkTemplateBCache.addOrReplace(partnerLinkTemplate, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();
    return partnerLinkTemplate;
  }


  /**
   * Find the PartnerLinkTemplateB object if it exists and return it, or null if not found .
   * 
   * @param ptid
   *          PK of the process.
   * @param partnerLinkName
   *          Name of the partnerLinkTemplate.
   * @return PartnerLinkTemplateB, this object contains all data if it was found in the Cache. 
   */
  public final PartnerLinkTemplateB getPartnerLinkTemplateB(PTID ptid, String partnerLinkName) {
    // A null PTID or name yields null instead of failing a precondition, unlike most lookups here.
    if ((ptid == null) || (partnerLinkName == null)) return null;

    PartnerLinkTemplateB partnerLinkTemplate = 
      PartnerLinkTemplateB.get(this, ptid, partnerLinkName, ptid.isPersistent(),
                               TomCaches._partnerLinkTemplateBCache, _isCacheVisible);
    // The process template check runs only when something was found, since a miss carries nothing
    // to check.
    if(partnerLinkTemplate != null)
      assertBpelProcessTemplateInCache(ptid); 
    
    return partnerLinkTemplate;
  }

  /**
   * Get all PartnerLinkTemplateB which have the same PTID, dispExt from cache. Returns a list
   * of PartnerLinkTemplateB.
   * 
   * @param ptid
   *          ID of the process template
   * @param displayIdExt
   *          extended display ID
   * 
   * @return list of PartnerLinkTemplateB
   */
  public final List<PartnerLinkTemplateB> getPartnerLinkTemplatesBById(PTID ptid, String displayIdExt) {
    Assert.assertion(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    return PartnerLinkTemplateB.selectCacheByPTIDdispExt(TomCaches._partnerLinkTemplateBCache, ptid, 
                                                         displayIdExt, _isCacheVisible);
  }

  //--- VariableTemplateB ---------------------------------------------------------------

  /**
   * Creates <b>new template object</b> for variable and adds it to the cache.
   * 
   * @param processTemplB
   * @return VariableTemplateB
   * @see com.ibm.bpe.database.VariableTemplateB
   */
  public final VariableTemplateB newVariableTemplateB(ProcessTemplateB processTemplB) {
    Assert.precondition(processTemplB != null, "processTemplB != null");

    if (TraceLog.isTracing)
      TraceLog.entry(processTemplB.getName());

    // The new CTID follows the persistence flag of the PTID, so the ID and the object agree on
    // persistence.
    PTID ptid = processTemplB.getPTID();
    // --- create variable template ---
    VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey(
                                                               new CTIDimpl(ptid.isPersistent(),
                                                                            (byte) 16));
    // The object is created with the same persistence flag as its CTID.
    VariableTemplateB variableTemplate = new VariableTemplateB(pk, true, ptid.isPersistent());
    // The PTID is set before caching, because lookups on this cache assert the process template
    // via getPTID.
    variableTemplate.setPTID(ptid);

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(variableTemplate);
    TomCaches._variableTemplateBCache.addOrReplace(variableTemplate, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(variableTemplate.getCTID().toString());

    return variableTemplate;
  }

  /**
   * Returns VariableTemplateB specified by its CTID or null if not found.
   * Returns null if the CTID is null.
   * 
   * @param ctid
   * @return VariableTemplateB with data if it was found
   */
  public final VariableTemplateB getVariableTemplateB(CTID ctid) {
    // A null CTID yields null rather than a precondition failure.
    if (ctid == null) return null;

    VariableTemplateB variableTemplate = VariableTemplateB.get(this, ctid, ctid.isPersistent(), 
                                                               TomCaches._variableTemplateBCache, _isCacheVisible);
    
    if (variableTemplate != null)
      assertBpelProcessTemplateInCache(variableTemplate.getPTID());
    
    return variableTemplate;
  }

  /**
   * Returns VariableTemplateB specified by PTID, name, STID and FTID or null if not
   * found. PTID and name cannot be null.
   * 
   * @param ptid
   * @param name
   * @param stid
   * @param ftid
   * @return VariableTemplateB with data if it was found
   */
  public final VariableTemplateB getVariableTemplateB(PTID ptid, String name, 
                                                      STID stid, FTID ftid) {
    Assert.precondition(ptid != null && name != null, "ptid != null && name != null");

    assertBpelProcessTemplateInCache(ptid);
    
    VariableTemplateB variableTemplate = null;

    // select all possible combinations
    if (stid == null)
      variableTemplate = VariableTemplateB.selectCacheByPTIDNameSTIDnullFTIDnull(
                                                                                 TomCaches._variableTemplateBCache,
                                                                                 ptid, name, _isCacheVisible);
    else if (ftid == null)
      variableTemplate = VariableTemplateB.selectCacheByNameSTIDFTIDnull(
                                                                         TomCaches._variableTemplateBCache, name, stid, _isCacheVisible);
    else
      variableTemplate = VariableTemplateB.selectCacheByNameSTIDFTID(TomCaches._variableTemplateBCache,
                                                                     name, stid, ftid, _isCacheVisible);
    return variableTemplate;
  }

  /**
   * Find VariableTemplateB object which have the same ptid and displayId, if it is
   * not found return null.
   * 
   * @param ptid
   * @param displayId
   * @return VariableTemplateB with data if it was found
   */
  public final VariableTemplateB getVariableTemplateB(PTID ptid, int displayId)  {
    // No null check on ptid here; the process template assertion is the first use of it.
    assertBpelProcessTemplateInCache(ptid);

    return VariableTemplateB.selectCacheByPTIDdisplayId(
        TomCaches._variableTemplateBCache, ptid, displayId, _isCacheVisible);
  }

  /**
   * Find VariableTemplateB object which have the same ptid and displayIdExt, if it is
   * not found return null.
   * 
   * @param ptid
   * @param displayIdExt
   * @return VariableTemplateB with data if it was found
   */
  public final VariableTemplateB getVariableTemplateB(PTID ptid, String displayIdExt)  {
    assertBpelProcessTemplateInCache(ptid);
    
    return VariableTemplateB.selectCacheByPTIDdisplayIdExt(TomCaches._variableTemplateBCache, 
                                                           ptid, displayIdExt, _isCacheVisible);
  }
  
  /**
   * Get all VariableTemplateB which have the same PTID and activity STID from cache.
   * Returns a <b>list of VariableTemplateB</b>.
   * 
   * @param ptid
   * @param stid The logical scope ID starting point, if this value is null then we are looking for all nodes with 
   *             logical scope ID (STID) is null.
   * @return list of VariableTemplateB
   */
  public final List<VariableTemplateB> getVariableTemplatesB(PTID ptid, STID stid) {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    List<VariableTemplateB> variableTemplatesB = null;
    // With an STID the selection goes by STID alone; only the null STID case restricts by PTID.
    if (stid != null) {
      variableTemplatesB = VariableTemplateB.selectCacheBySTID(TomCaches._variableTemplateBCache,
                                                               stid, _isCacheVisible);
    } else {
      variableTemplatesB = VariableTemplateB.selectCacheByPTIDSTIDnull(TomCaches._variableTemplateBCache,
                                                                       ptid, _isCacheVisible);
    }

    return variableTemplatesB;
  }

  /**
   * Get all VariableTemplateB which have the same EHTID from cache.
   * Returns a <b>list of VariableTemplateB</b>.
   * @param ptid
   * @param ehtid
   * @return list of VariableTemplateB
   */
  public final List<VariableTemplateB> getVariableTemplatesB(PTID ptid, EHTID ehtid) {
    Assert.assertion( ptid != null && ehtid != null, "ptid != null && ehtid != null");
    
    assertBpelProcessTemplateInCache(ptid);
    
    // Only the EHTID is passed to the selection; the PTID serves solely for the cache assertion.
    return VariableTemplateB.selectCacheByEHTID(TomCaches._variableTemplateBCache, ehtid, _isCacheVisible);
  }

  /**
   * Get all VariableTemplateB which have the same PTID and are queryable.
   * 
   * @param ptid
   * @return list of VariableTemplateB
   */
  public final List<VariableTemplateB> getVariableTemplatesBForQuery(PTID ptid) {
    Assert.assertion(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    return VariableTemplateB.selectCacheByPTIDisQueryable(TomCaches._variableTemplateBCache, 
                                                          ptid, true, _isCacheVisible);
  }

  /**
   * Get all VariableTemplateB which have the same PTID and STID, in order.
   */
  public final List<VariableTemplateB> getVariableTemplatesBOrdered(PTID ptid, STID stid) {
    Assert.assertion((ptid != null) && (stid != null), "ptid != null && stid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    return VariableTemplateB.selectCacheByPTIDSTIDOrdered(TomCaches._variableTemplateBCache, 
                                                          ptid, stid, _isCacheVisible);
  }

  //----------------------------------------------------------------------------
  // VariableMappingTemplateB
  //----------------------------------------------------------------------------

  /**
   * Create a new VariableMappingTemplateB. <b>The definition of it is added to the cache.</b>
   */
  public final VariableMappingTemplateB newVariableMappingTemplateB(PTID ptid, OID oid, 
                                                                    VTID vtid, CTID sourceCTID, 
                                                                    CTID targetCTID) {
    // The assertion message names atid, but the value checked is oid.
    Assert.assertion(ptid != null && oid != null && vtid != null && sourceCTID != null && 
                     targetCTID != null, "(ptid != null) && (atid != null) && (vtid != null) && "  +
                     "(sourceCTID != null) && (targetCTID != null)");

    if (TraceLog.isTracing)
      TraceLog.entry(ptid + ", " + oid + ", " + vtid + ", " + sourceCTID + ", " + targetCTID);

    // prepare new object
    VariableMappingTemplateBPrimKey pk = new VariableMappingTemplateBPrimKey(ptid, oid, vtid,
                                                                             sourceCTID, targetCTID);
    // The new mapping takes its persistence flag from the PTID.
    VariableMappingTemplateB varMapTempl = new VariableMappingTemplateB(pk, true, ptid
        .isPersistent());

    _aNewTemplateObjects.add(varMapTempl);
    TomCaches._variableMappingTemplateBCache.addOrReplace(varMapTempl, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(varMapTempl.getPrimKey().traceString());

    return varMapTempl;
  }

  /**
   * Get all VariableMappingTemplateB which have the same OID, VTID and source CTID from cache. Returns a list of VariableMappingTemplateB.
   */
  public final List<VariableMappingTemplateB> getVariableMappingTemplatesBBySourceCTID(PTID ptid, OID oid, VTID vtid, 
                                                                                       CTID sourceCTID) {
    Assert.precondition((ptid != null) && (oid != null) && (vtid != null) && (sourceCTID != null),
        " (ptid != null) && (atid != null) && (vtid != null) && (sourceCTID != null)" );

    assertBpelProcessTemplateInCache(ptid);
    
    // The PTID is checked for the cache but not passed to the selection, which keys on OID, VTID
    // and source CTID.
    return VariableMappingTemplateB.selectCacheBySourceCTID(TomCaches._variableMappingTemplateBCache, 
                                                            oid, vtid, sourceCTID, _isCacheVisible);
  }

  /**
   * Get all VariableMappingTemplateB which have the same OID, VTID and target CTID from cache. Returns a list of VariableMappingTemplateB.
   */
  public final List<VariableMappingTemplateB> getVariableMappingTemplatesBByTargetCTID(PTID ptid, OID oid, VTID vtid, CTID targetCTID) {
    Assert.precondition((ptid != null) && (oid != null) && (vtid != null) && (targetCTID != null),
        " (ptid != null) && (atid != null) && (vtid != null) && (targetCTID != null)" );

    assertBpelProcessTemplateInCache(ptid);
    
    // Same as the source lookup: the PTID only guards the cache, the selection keys on OID, VTID
    // and target CTID.
    return VariableMappingTemplateB.selectCacheByTargetCTID(TomCaches._variableMappingTemplateBCache, 
                                                             oid, vtid, targetCTID, _isCacheVisible);
  }

  //----------------------------------------------------------------------------
  // VariableStackTemplateB
  //----------------------------------------------------------------------------

  /**
   * Creates <b>new template object</b> for VariableStackTemplateB and adds it to the cache.
   * 
   * @param variableTemplateB
   * @return VariableStackTemplateB
   */
  public final VariableStackTemplateB newVariableStackTemplateB(VariableTemplateB variableTemplateB) throws InvalidLengthException {
    Assert.precondition(variableTemplateB != null, "VariableTemplateB != null");

    if (TraceLog.isTracing)
      TraceLog.entry(variableTemplateB.getCTID());

    // PTID, CTID and name are read from the variable template; the stack template copies them.
    PTID ptid = variableTemplateB.getPTID();
    CTID ctid = variableTemplateB.getCTID();
    String varName = variableTemplateB.getName();

    // --- create variable stack template ---
    VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey(new VSIDimpl(ptid
        .isPersistent(), (byte) 16));
    VariableStackTemplateB varStackTemplB = new VariableStackTemplateB(pk, true, ptid
        .isPersistent());
    varStackTemplB.setPTID(ptid);
    // CTID and name are copied only as a pair; if either is null, neither is set.
    if (ctid != null && varName != null) {
      varStackTemplB.setCTID(ctid);
      varStackTemplB.setName(varName);
    }

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(varStackTemplB);
    TomCaches._variableStackTemplateBCache.addOrReplace(varStackTemplB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(varStackTemplB.getVSID().toString());

    return varStackTemplB;
  }

  /**
   * Returns VariableStackTemplateB specified by its VSID or null if not found. The parameter VSID cannot be null.
   * 
   * @param vsid
   * @return VariableStackTemplateB with data if it was found
   */
  public final VariableStackTemplateB getVariableTemplateB(VSID vsid) {
    Assert.precondition(vsid != null, "vsid != null");

    VariableStackTemplateB varStackTemplB = VariableStackTemplateB.get(this,
      vsid, vsid.isPersistent(), TomCaches._variableStackTemplateBCache, _isCacheVisible);

    if(varStackTemplB != null)
      assertBpelProcessTemplateInCache(varStackTemplB.getPTID());
    
    return varStackTemplB;
  }

  /**
   * Returns VariableStackTemplateB specified by STID, FTID, EHTID, and name
   * or null if not found. PTID, STID and name cannot be null. <br>
   * But only one of the parameters for the kind {FTID or EHTID} are supported.
   * 
   * @param stid
   * @param ftid
   * @param ehtid
   * @param name
   * @param ptid
   * @return VariableStackTemplateB
   */
  public final VariableStackTemplateB getVariableStackTemplateB(PTID ptid, STID stid, FTID ftid,
                                                                EHTID ehtid, String name) {
    Assert.precondition(ptid != null && stid != null && name != null, "ptid != null && stid != null && name != null");
    // At most one of FTID and EHTID may be given; the branches below test FTID first.
    Assert.assertion(ftid == null || ehtid == null, "ftid == null || ehtid == null");

    assertBpelProcessTemplateInCache(ptid);
    
    VariableStackTemplateB varStackTemplB = null;

    // select all possible combinations
    if (ftid != null) {
      varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameFTIDEHTIDnull(
                                                                                 TomCaches._variableStackTemplateBCache, 
                                                                                 stid, name, ftid, _isCacheVisible);
    } else if (ehtid != null) {
      varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameEHTIDFTIDnull(
                                                                                 TomCaches._variableStackTemplateBCache, 
                                                                                 stid, name, ehtid, _isCacheVisible);
    } else {
      varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameEHTIDnullFTIDnull(
                                                                                     TomCaches._variableStackTemplateBCache, 
                                                                                     stid, name, _isCacheVisible);
    }

    return varStackTemplB;
  }

  /**
   * Get all VariableStackTemplateB which are STID,FTID,EHTID specified returns a
   * <b>list of VariableStackTemplateB</b>. The parameters PTID and STID cannot be null.
   * 
   * @param stid
   * @param ptid
   * @param ftid
   * @param ehtid
   * @return list of VariableStackTemplateB
   */
  public final List<VariableStackTemplateB> getVariableStackTemplateB(PTID ptid, STID stid,
                                                                      FTID ftid, EHTID ehtid) {
    Assert.precondition(ptid != null && stid != null, "ptid != null && stid != null");
    // The same exclusive rule as the single lookup: FTID and EHTID are never both given.
    Assert.assertion(ftid == null || ehtid == null, "ftid == null || ehtid == null");

    assertBpelProcessTemplateInCache(ptid);
    
    List<VariableStackTemplateB> templates = null;

    // The selections key on STID; the PTID only guards the cache.
    if (ftid != null) {
      templates = VariableStackTemplateB.selectCacheBySTIDFTIDEHTIDnull(TomCaches._variableStackTemplateBCache, 
                                                                        stid, ftid, _isCacheVisible);
    } else if (ehtid != null) {
      templates = VariableStackTemplateB.selectCacheBySTIDEHTIDFTIDnull(TomCaches._variableStackTemplateBCache, 
                                                                        stid, ehtid, _isCacheVisible);
    } else {
      templates = VariableStackTemplateB.selectCacheBySTIDEHTIDnullFTIDnull(TomCaches._variableStackTemplateBCache, 
                                                                            stid, _isCacheVisible);
    }
    return templates;
  }

  //----------------------------------------------------------------------------
  // ActivityFaultTemplateB
  //----------------------------------------------------------------------------

  /**
   * Creates <b>new template object</b> for ActivityFaultTemplateB and adds it to the cache.
   * 
   * @param activityTemplateB
   * @return ActivityFaultTemplateB
   */
  public final ActivityFaultTemplateB newActivityFaultTemplateB(ActivityTemplateB activityTemplateB) {
    Assert.precondition(activityTemplateB != null, "activityTemplateB != null");

    if (TraceLog.isTracing) TraceLog.entry(activityTemplateB.getATID());

    // The fault template inherits PTID and persistence from the PTID of its activity.
    PTID ptid = activityTemplateB.getPTID();
    // --- create activity fault template ---
    ActivityFaultTemplateBPrimKey pk = new ActivityFaultTemplateBPrimKey(
                                                                          new AFIDimpl(ptid.isPersistent(), (byte) 16));
    ActivityFaultTemplateB activityFaultTemplate = new ActivityFaultTemplateB(pk, true, ptid.isPersistent());
    activityFaultTemplate.setPTID(ptid);
    // The ATID links the fault to its activity; selectCacheByATID below relies on it.
    activityFaultTemplate.setATID(activityTemplateB.getATID());

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(activityFaultTemplate);
    TomCaches._activityFaultTemplateBCache.addOrReplace(activityFaultTemplate, 1);

    if (TraceLog.isTracing) TraceLog.exit(activityFaultTemplate.getAFID().toString());

    return activityFaultTemplate;
  }

  /**
   * Returns ActivityFaultTemplateB specified by AFID. Returns null if the AFID is
   * null or not found.
   * 
   * @param afid
   * @return ActivityFaultTemplateB with data if it was found
   */
  public final ActivityFaultTemplateB getActivityFaultTemplateB(AFID afid) {
    // A null AFID yields null instead of a precondition failure.
    if (afid == null) return null;

    ActivityFaultTemplateB activityFaultTemplate = ActivityFaultTemplateB.get(
      this, afid, afid.isPersistent(), TomCaches._activityFaultTemplateBCache, _isCacheVisible);

    if (activityFaultTemplate != null)
      assertBpelProcessTemplateInCache(activityFaultTemplate.getPTID());
    
    return activityFaultTemplate;
  }

  /**
   * Find ActivityFaultTemplateB object if it exists and return it, else return null.
   * 
   * @param activityTemplate
   * @param faultUTID
   * @param faultName
   * @return ActivityFaultTemplateB with data if it was found
   */
  public final ActivityFaultTemplateB getActivityFaultTemplateB(ActivityTemplateB activityTemplate, 
                                                                UTID faultUTID, String faultName) {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");

    // The process template is asserted before the select, so the check runs even if nothing
    // matches.
    assertBpelProcessTemplateInCache(activityTemplate.getPTID());
    
    ActivityFaultTemplateB activityFaultTemplate = 
                                                    ActivityFaultTemplateB.selectCacheByATIDUTIDName(TomCaches._activityFaultTemplateBCache, 
                                                                                                     activityTemplate.getATID(), 
                                                                                                     faultUTID, faultName, _isCacheVisible);
    return activityFaultTemplate;
  }

  /**
   * Get all ActivityFaultTemplateB which have the same ATID, you get a
   * <b>list of ActivityFaultTemplateB</b>.
   * 
   * @param activityTemplate
   * @return list of ActivityFaultTemplateB
   */
  public final List<ActivityFaultTemplateB> getActivityFaultTemplatesB(
    ActivityTemplateB activityTemplate) {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");

    assertBpelProcessTemplateInCache(activityTemplate.getPTID());
    
    return ActivityFaultTemplateB.selectCacheByATID(TomCaches._activityFaultTemplateBCache, 
                                                    activityTemplate.getATID(), _isCacheVisible);
  }

  //----------------------------------------------------------------------------
  // UriTemplateB
  //----------------------------------------------------------------------------

  /**
   * Creates <b>new template object</b> for UriTemplateB and adds it to the cache.
   */
  public final UriTemplateB newUriTemplateB(ProcessTemplateB processTemplB) {
    Assert.precondition(processTemplB != null, "processTemplB != null");

    if (TraceLog.isTracing)
      TraceLog.entry(processTemplB.getName());

    // The new UTID follows the persistence of the PTID.
    PTID ptid = processTemplB.getPTID();
    // --- create uri template ---
    UriTemplateBPrimKey pk = new UriTemplateBPrimKey(
        new UTIDimpl(ptid.isPersistent(), (byte) 16));
    UriTemplateB uriTemplateB = new UriTemplateB(pk, true, ptid.isPersistent());
    uriTemplateB.setPTID(ptid);

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(uriTemplateB);
    TomCaches._uriTemplateBCache.addOrReplace(uriTemplateB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(uriTemplateB.getUTID().toString());

    return uriTemplateB;
  }

  /**
   * Returns UriTemplateB specified by its UTID or null if not found. Returns null if
   * the UTID is null.
   * 
   * @param utid 
   * @return UriTemplateB with data if it was found
   */
  public final UriTemplateB getUriTemplateB(UTID utid) {
    // A null UTID yields null.
    if (utid == null) return null;

    UriTemplateB uriTemplateB = UriTemplateB.get(this, utid, utid.isPersistent(), 
                                                 TomCaches._uriTemplateBCache, _isCacheVisible);

    if (uriTemplateB != null)
      assertBpelProcessTemplateInCache(uriTemplateB.getPTID());
    
    return uriTemplateB;
  }


  /**
   * Find UriTemplateB object which have the same uri, if it is not found return null.
   * Returns null if the ptid is null.
   * 
   * @param ptid
   * @param uri 
   * @return UriTemplateB with data if it was found
   */
  public final UriTemplateB getUriTemplateB(PTID ptid, String uri) {
    // A null PTID yields null before the cache assertion is reached.
    if (ptid == null)
      return null;

    assertBpelProcessTemplateInCache(ptid);
    
    UriTemplateB uriTemplate = UriTemplateB.selectCacheByURI(TomCaches._uriTemplateBCache, 
                                                             ptid, uri, _isCacheVisible);

    return uriTemplate;
  }
  
  /**
   * Delete an UriTemplateB object specified by its primary key UTID. The parameter UTID cannot
   * be null.
   * 
   * @param utid
   */
  public final void deleteUriTemplateB(UTID utid) {
    // No null check on utid; a null one fails on the isPersistent call.
    UriTemplateB.delete(this, utid, TomCaches._uriTemplateBCache, utid.isPersistent());
  }

  //----------------------------------------------------------------------------
  // ClientSettingTemplateB
  //----------------------------------------------------------------------------

  /**
   * Creates <b>new template object</b> for ClientSettingTemplateB of an activity and adds it to the cache.
   * 
   * @param activityTemplate
   * @param activityServiceTemplateB
   * @return ClientSettingTemplateB
   */
  public final ClientSettingTemplateB newClientSettingTemplateB(ActivityTemplateB activityTemplate,
                                                                ActivityServiceTemplateB activityServiceTemplateB) {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");

    if (TraceLog.isTracing)
      TraceLog.entry(activityTemplate.getATID().toString());

    PTID ptid = activityTemplate.getPTID();
    // --- create client setting template ---
    ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey(new CSIDimpl(
        activityTemplate.isPersistent(), (byte) 16));
    ClientSettingTemplateB clientSettingTemplateB = new ClientSettingTemplateB(pk, true, activityTemplate.isPersistent());
    clientSettingTemplateB.setPTID(ptid);
    clientSettingTemplateB.setATID(activityTemplate.getATID());
    // activityServiceTemplateB is not checked by the precondition; a null value fails here, after
    // the object has been built but before it is cached.
    clientSettingTemplateB.setVTID(activityServiceTemplateB.getVTID());

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(clientSettingTemplateB);
    TomCaches._clientSettingTemplateBCache.addOrReplace(clientSettingTemplateB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(clientSettingTemplateB.getCSID().toString());

    return clientSettingTemplateB;
  }

  /**
   * Creates <b>new template object</b> for ClientSettingTemplateB of a process and adds it to the cache.
   * 
   * @param processTemplB
   * @return ClientSettingTemplateB
   */
  public final ClientSettingTemplateB newClientSettingTemplateB(ProcessTemplateB processTemplB) {
    Assert.precondition(processTemplB != null, "processTemplateB != null");

    if (TraceLog.isTracing)
      TraceLog.entry(processTemplB.getPTID().toString());

    PTID ptid = processTemplB.getPTID();
    // --- create client setting template ---
    ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey(new CSIDimpl(
        processTemplB.isPersistent(), (byte) 16));
    ClientSettingTemplateB clientSettingTemplateB = new ClientSettingTemplateB(pk, true, processTemplB.isPersistent());
    clientSettingTemplateB.setPTID(ptid);

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(clientSettingTemplateB);
    TomCaches._clientSettingTemplateBCache.addOrReplace(clientSettingTemplateB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(clientSettingTemplateB.getCSID().toString());

    return clientSettingTemplateB;
  }

  /**
   * Find ClientSettingTemplateB objects which have the same ptid. The parameter can not be null.
   * 
   * @param ptid
   * @return list of ClientSettingTemplateB
   */
  public final List<ClientSettingTemplateB> getClientSettingTemplatesB(PTID ptid) {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    return ClientSettingTemplateB.selectCacheByPTID(TomCaches._clientSettingTemplateBCache, 
                                                    ptid, _isCacheVisible);
  }

  /**
   * Find all ClientSettingTemplateB objects which have a ptid and are related to the process.
   * The parameter ptid can not be null.
   * 
   * @param ptid
   * @return list of ClientSettingTemplateB
   */
  public final List<ClientSettingTemplateB> getClientSettingTemplatesBForProcess(PTID ptid) {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    // Covers only the settings tied to the process itself, unlike getClientSettingTemplatesB(PTID)
    // which selects by PTID alone.
    return 
      ClientSettingTemplateB.selectCacheByPTIDForProcess(TomCaches._clientSettingTemplateBCache, ptid, _isCacheVisible);
  }

  /**
   * Find all ClientSettingTemplateB objects which have the same atid.
   * The parameter ptid can not be null.
   * 
   * @param atid
   * @param ptid
   * @return list of ClientSettingTemplateB
   */
  public final List<ClientSettingTemplateB> getClientSettingTemplatesB(ATID atid, PTID ptid) {
    // Only ptid is checked; atid is passed to the selection unchecked and is its only key.
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    return ClientSettingTemplateB.selectCacheByATID(TomCaches._clientSettingTemplateBCache, 
                                                    atid, _isCacheVisible);
  }

}
