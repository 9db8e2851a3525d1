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
 * Data access for the BPEL template objects. The caches are static, so every Tom instance sees
 * what any other instance adds. The new-object list is per instance. Each new...TemplateB method
 * appends to that list and then adds the object to the shared cache.
 */
public class Tom implements DbAccessInterface, DatabaseContext
{

  /**
   * Visibility flag passed to all cache lookups.
   */
  private boolean _isCacheVisible = false;

  // template objects created by the new...TemplateB methods
  List _aNewTemplateObjects = new ArrayList();

  // caches for objects; these are shared by all Tom instances !
  static final TomTemplateCache _variableTemplateBCache = new TomTemplateCache(VariableTemplateB.class.getSimpleName());
  static final TomTemplateCache _activityFaultTemplateBCache = new TomTemplateCache(ActivityFaultTemplateB.class.getSimpleName());
  static final TomTemplateCache _partnerLinkTemplateBCache = new TomTemplateCache(PartnerLinkTemplateB.class.getSimpleName());
  static final TomTemplateCache _uriTemplateBCache = new TomTemplateCache(UriTemplateB.class.getSimpleName());
  static final TomTemplateCache _clientSettingTemplateBCache = new TomTemplateCache(ClientSettingTemplateB.class.getSimpleName());
  static final TomTemplateCache _assignTemplateBCache = new TomTemplateCache(AssignTemplateB.class.getSimpleName());
  static final TomTemplateCache _variableStackTemplateBCache = new TomTemplateCache(VariableStackTemplateB.class.getSimpleName());
  static final TomTemplateCache _variableMappingTemplateBCache = new TomTemplateCache(VariableMappingTemplateB.class.getSimpleName());


  /**
   * Creates a new template obj of the BPEL process template and add the new objects to the persistent
   * list and set up its primKey and its fields.
   * @param   processTemplate  parent process template.
   * @param   partnerLinkName  Name of the partner link. 
   * @return  A new PartnerLinkTemplateB in memory.
   */
  public final PartnerLinkTemplateB newPartnerLinkTemplateB(ProcessTemplateB processTemplate, String partnerLinkName)
  {
    Assert.precondition(processTemplate != null, "processTemplate != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(processTemplate.getName() + ", " + partnerLinkName);
    }

    // The key is the PTID plus the partner link name. A second link with the same name in the same
    // process yields the same key, and addOrReplace leaves one entry for it.
    PartnerLinkTemplateBPrimKey pk = new PartnerLinkTemplateBPrimKey( processTemplate.getPTID(), partnerLinkName );

    // The new object takes its persistence from the parent process template. Persistent and
    // transient templates are therefore never mixed under one process.
    PartnerLinkTemplateB partnerLinkTemplate = new PartnerLinkTemplateB(pk, true, processTemplate.isPersistent());
    partnerLinkTemplate.setPTID( processTemplate.getPTID() );
    
    // The object is both recorded as new and put into the shared cache. The cache-only lookups of
    // this class find it before it is stored.
    _aNewTemplateObjects.add(partnerLinkTemplate);

    _partnerLinkTemplateBCache.addOrReplace(partnerLinkTemplate, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return partnerLinkTemplate;
  }

  public final PartnerLinkTemplateB getPartnerLinkTemplateB(PTID ptid, String partnerLinkName)
  {
    // A missing key part gives null without a lookup or an assertion, unlike the PTID lookups
    // below, which assert non-null.
    if(ptid == null || partnerLinkName == null)
    {
        return null;
    }
    
    PartnerLinkTemplateB partnerLinkTemplate = PartnerLinkTemplateB.get( this,
                                                                         ptid,
                                                                         partnerLinkName,
                                                                         ptid.isPersistent(),
                                                                         _partnerLinkTemplateBCache,
                                                                         _isCacheVisible );
    // The process-template check runs only on a hit. A miss returns null without requiring the
    // process template to be cached.
    if (partnerLinkTemplate != null)
    {
      assertBpelProcessTemplateInCache( ptid );
    }
    return partnerLinkTemplate;
  }

  public final VariableTemplateB newVariableTemplateB(ProcessTemplateB processTemplB)
  {
    Assert.precondition(processTemplB != null, "processTemplB != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(processTemplB.getName());
    }

    PTID ptid = processTemplB.getPTID();
    // The CTID is generated here with the persistence of the PTID. The PTID is then set
    // separately, because the key holds only the CTID.
    VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey( new CTIDimpl( ptid.isPersistent(), (byte) 16 ));
    VariableTemplateB variableTemplate = new VariableTemplateB(pk, true, ptid.isPersistent());
    variableTemplate.setPTID(ptid);

    _aNewTemplateObjects.add(variableTemplate);

    _variableTemplateBCache.addOrReplace(variableTemplate, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(variableTemplate.getCTID().toString());
    }

    return variableTemplate;
  }

  public final VariableTemplateB getVariableTemplateB(CTID ctid)
  {
    if (ctid == null)
    {
      return null;
    }
    VariableTemplateB variableTemplate = VariableTemplateB.get( this,
                                                                ctid,
                                                                ctid.isPersistent(),
                                                                _variableTemplateBCache,
                                                                _isCacheVisible );
    if (variableTemplate != null)
    {
      assertBpelProcessTemplateInCache( variableTemplate.getPTID() );
    }
    return variableTemplate;
  }

  /**
   * Gets the variable template with the given name. Without a parent scope the lookup is done
   * by the process template, otherwise by the parent scope and the optional parent fault handler.
   * @param ptid        parent process template ID.
   * @param name        variable name.
   * @param parentStid  parent scope template ID, may be null.
   * @param parentFtid  parent fault handler template ID, may be null.
   * @return the variable template found in the cache.
   */
  public final VariableTemplateB getVariableTemplateB(PTID ptid, String name, STID parentStid, FTID parentFtid)
  {
    // PTID and name have to be non-null.
    Assert.precondition(ptid != null && name != null, "ptid != null && name != null");

    // The check runs before the lookup even when nothing matches. The selectCache lookups below
    // search only the cache, so the owning process template must already be loaded for the result
    // to be complete.
    assertBpelProcessTemplateInCache(ptid);
    
    VariableTemplateB variableTemplate = null;

    // Three lookup modes. Without a scope, only process-level variables match, that is those whose
    // scope and fault handler are both null, looked up by PTID. With a scope but no fault handler,
    // the match is on name and scope with a null fault handler, and the PTID is not part of the
    // key. With both, the match is exact. parentFtid is ignored when parentStid is null.
    if(parentStid == null)
    {
      variableTemplate = (VariableTemplateB)VariableTemplateB.selectCacheByPTIDNameSTIDnullFTIDnull(
                                                                      _variableTemplateBCache, ptid, name, _isCacheVisible);
    }
    else if(parentFtid == null)
    {
      variableTemplate = (VariableTemplateB)VariableTemplateB.selectCacheByNameSTIDFTIDnull(
                                                                      _variableTemplateBCache, name, parentStid, _isCacheVisible);
    }
    else
    {
      variableTemplate = (VariableTemplateB)VariableTemplateB.selectCacheByNameSTIDFTID(_variableTemplateBCache,
                                                                                        name, parentStid, parentFtid,
                                                                                        _isCacheVisible);
    }
    return variableTemplate;
  }

  public final List getVariableTemplatesB(PTID ptid, STID stid)
  {
    // PTID has to be non-null.
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    List variableTemplatesB = null;

    // A null stid returns only the process-level variables (those whose STID is null), not every
    // variable of the process.
    if (stid != null)
    {
      variableTemplatesB = VariableTemplateB.selectCacheBySTID( _variableTemplateBCache,
                                                                stid, _isCacheVisible );
    }
    else
    {
      variableTemplatesB = VariableTemplateB.selectCacheByPTIDSTIDnull( _variableTemplateBCache,
                                                                        ptid, _isCacheVisible );
    }
    return variableTemplatesB;
  }

  public final List getVariableTemplatesB(PTID ptid, EHTID ehtid)
  {
    // PTID and EHTID have to be non-null.
    Assert.assertion(ptid != null && ehtid != null, "ptid != null && ehtid != null");

    assertBpelProcessTemplateInCache( ptid );
    
    // The PTID serves only for the cache check. The match is on the event handler ID alone.
    return VariableTemplateB.selectCacheByEHTID( _variableTemplateBCache,
                                                 ehtid, _isCacheVisible );
  }

  public final List getVariableTemplatesBForQuery(PTID ptid)
  {
    Assert.assertion(ptid != null, "ptid != null");
    
    assertBpelProcessTemplateInCache(ptid);
    
    // Only variable templates flagged as queryable are returned.
    return VariableTemplateB.selectCacheByPTIDisQueryable( _variableTemplateBCache,
                                                           ptid, true, _isCacheVisible );
  }

  /**
   * Creates a new variable mapping template obj in memory and set up its primKey.
   * @param   ptid        process template ID.
   * @param   oid         ID of the owning object.
   * @param   vtid        VTID of the mapping.
   * @param   sourceCtid  CTID of the source variable.
   * @param   targetCtid  CTID of the target variable.
   * @return  A new variable mapping template object in memory.
   */
  public final VariableMappingTemplateB newVariableMappingTemplateB(PTID ptid,
                                                                    OID oid,
                                                                    VTID vtid,
                                                                    CTID sourceCtid,
                                                                    CTID targetCtid)
  {
    Assert.assertion( (ptid != null) &&
                      (oid != null)   &&
                      (vtid != null) &&
                      (sourceCtid != null) &&
                      (targetCtid != null),
                      "(ptid != null) && (atid != null) && " +
                      "(vtid != null) && (sourceCTID != null) && " +
                      "(targetCTID != null)" );

    if ( TraceLog.isTracing )
    {
      TraceLog.entry(ptid + ", " + oid + ", " + vtid +
                     ", " + sourceCtid + ", " + targetCtid);
    }

    // The key consists of all five IDs. One owner can hold several mappings between different
    // variable pairs under the same VTID.
    VariableMappingTemplateBPrimKey pk =
    		new VariableMappingTemplateBPrimKey(ptid, oid, vtid, sourceCtid, targetCtid);

    VariableMappingTemplateB varMapTempl =
      new VariableMappingTemplateB(pk, true, ptid.isPersistent());
    
    _aNewTemplateObjects.add(varMapTempl);

    _variableMappingTemplateBCache.addOrReplace(varMapTempl, 1);

    if ( TraceLog.isTracing )
    {
      TraceLog.exit( varMapTempl.getPrimKey().traceString() );
    }

    return varMapTempl;
  }

  public final List getVariableMappingTemplatesBBySourceCTID(PTID ptid, OID oid, VTID vtid, CTID sourceCTID)
  {
    Assert.precondition( (ptid != null) && (oid != null) && ((vtid != null) && (sourceCTID != null)),
                         " (ptid != null) && (atid != null)" +
                         " && (vtid != null) && (sourceCTID != null)" );
    assertBpelProcessTemplateInCache( ptid );
    // The PTID serves only for the cache check. The match is on owner, VTID and source CTID.
    return VariableMappingTemplateB.selectCacheBySourceCTID(_variableMappingTemplateBCache, oid, vtid, sourceCTID, _isCacheVisible);
  }

  public final List getVariableMappingTemplatesBByTargetCTID(PTID ptid, OID oid, VTID vtid, CTID targetCTID)
  {
    Assert.precondition( (ptid != null) && (oid != null) && ((vtid != null) && (targetCTID != null)),
        " (ptid != null) && (atid != null)" +
        " && (vtid != null) && (targetCTID != null)" );
    assertBpelProcessTemplateInCache(ptid);
    // The PTID serves only for the cache check. The match is on owner, VTID and target CTID.
    return VariableMappingTemplateB.selectCacheByTargetCTID(_variableMappingTemplateBCache, oid, vtid, targetCTID, _isCacheVisible);
  }

  /**
   * Creates a new variable stack template for the given variable template, takes over its PTID
   * and, if both are set, its CTID and name, and adds it to the cache.
   * @param varTemplB  variable template.
   * @return  A new VariableStackTemplateB in memory.
   * @throws InvalidLengthException
   */
  public final VariableStackTemplateB newVariableStackTemplateB(VariableTemplateB varTemplB)
  throws InvalidLengthException
  {
    Assert.precondition( varTemplB != null, "VariableTemplateB != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(varTemplB.getCTID());
    }
    
    final PTID ptid = varTemplB.getPTID();
    final CTID ctid = varTemplB.getCTID();
    final String varName = varTemplB.getName();

    // The new VSID takes its persistence from the PTID of the variable template, so the stack
    // template is stored the same way as its variable.
    VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey( new VSIDimpl( ptid.isPersistent(), (byte) 16 ));
    VariableStackTemplateB varStackTemplB = new VariableStackTemplateB(pk, true, ptid.isPersistent());
    varStackTemplB.setPTID( ptid );

    // CTID and name are taken over only as a pair. If either is missing, the stack template
    // carries just its new VSID and the PTID.
    if ( ctid != null && varName != null )
    {
      varStackTemplB.setCTID(ctid);
      varStackTemplB.setName(varName);
    }

    _aNewTemplateObjects.add(varStackTemplB);

    _variableStackTemplateBCache.addOrReplace( varStackTemplB, 1 );

    if (TraceLog.isTracing)
    {
      TraceLog.exit( varStackTemplB.getVSID().toString() );
    }

    return varStackTemplB;
  }

  /**
   * Get VariableStackTemplateB object from the database.
   * @param vsid variableStackTemplate's id.
   * @return VariableStackTemplateB instance.
   */
  public final VariableStackTemplateB getVariableTemplateB(VSID vsid)
  {
    Assert.precondition( vsid != null, "vsid != null" );

    VariableStackTemplateB varStackTemplB =
        VariableStackTemplateB.get( this,
                                    vsid,
                                    vsid.isPersistent(),
                                    _variableStackTemplateBCache,
                                    _isCacheVisible );
    if (varStackTemplB != null)
    {
      assertBpelProcessTemplateInCache(varStackTemplB.getPTID());
    }
    return varStackTemplB;
  }

  
public final VariableStackTemplateB getVariableStackTemplateB(PTID ptid, STID stid, FTID parentFTID, EHTID parentEHTID, String varName)
  {
    Assert.precondition( ptid != null && stid != null && varName != null,
                         "ptid != null && stid != null && name != null");
    // A stack template belongs to a fault handler or an event handler, never to both. If both were
    // passed, the FTID branch would win.
    Assert.assertion( parentFTID == null || parentEHTID == null,
                      "ftid == null || ehtid == null");

    assertBpelProcessTemplateInCache(ptid);
    
    VariableStackTemplateB varStackTemplB = null;
    // The FTID match also requires a null EHTID, and the EHTID match requires a null FTID. The
    // last branch finds variables owned directly by the scope.
    if(parentFTID != null)
    {
      varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameFTIDEHTIDnull(_variableStackTemplateBCache, stid, varName, parentFTID, _isCacheVisible);
    }
    else
    {
      if(parentEHTID != null)
      {
        varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameEHTIDFTIDnull(_variableStackTemplateBCache, stid, varName, parentEHTID, _isCacheVisible);
      }
      else
      {
        varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameEHTIDnullFTIDnull(_variableStackTemplateBCache, stid, varName, _isCacheVisible);
      }
    }
    return varStackTemplB;
  }


  public final List getVariableStackTemplateB(PTID ptid, STID stid, FTID parentFTID, EHTID parentEHTID)
  {
    Assert.precondition( ptid != null && stid != null,
                         "ptid != null && stid != null");
    Assert.assertion( parentFTID == null || parentEHTID == null,
                      "ftid == null || ehtid == null");

    assertBpelProcessTemplateInCache(ptid);

    List variableStackTemplatesB = null;
    // Uses the same handler rules as the single-variable lookup above, but without a name filter,
    // so the result is all stack templates of that scope and handler.
    if(parentFTID != null)
    {
      variableStackTemplatesB = VariableStackTemplateB.selectCacheBySTIDFTIDEHTIDnull(_variableStackTemplateBCache, stid, parentFTID, _isCacheVisible);
    }
    else
    {
      if(parentEHTID != null)
      {
        variableStackTemplatesB = VariableStackTemplateB.selectCacheBySTIDEHTIDFTIDnull(_variableStackTemplateBCache, stid, parentEHTID, _isCacheVisible);
      }
      else
      {
        variableStackTemplatesB = VariableStackTemplateB.selectCacheBySTIDEHTIDnullFTIDnull(_variableStackTemplateBCache, stid, _isCacheVisible);
      }
    }
    return variableStackTemplatesB;
  }

  /**
   * Creates a new template obj of the BPEL process template and add the new objects to the persistent
   * list and setup its primKey and its fields and add it to the appropriate caches.
   * @param activityTemplateB activity template the fault template belongs to.
   * @return  A new ActivityFaultTemplateB in memory.
   */
  public final ActivityFaultTemplateB newActivityFaultTemplateB(ActivityTemplateB activityTemplateB)
  {
    Assert.precondition(activityTemplateB != null, "activityTemplateB != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry( activityTemplateB.getATID() );
    }

    PTID ptid = activityTemplateB.getPTID();
    // A fresh AFID is created with the persistence of the activity's PTID. The ATID is copied so
    // the fault template can be found by activity later.
    ActivityFaultTemplateBPrimKey pk = new ActivityFaultTemplateBPrimKey(new AFIDimpl(ptid.isPersistent(), (byte) 16));

    ActivityFaultTemplateB activityFaultTemplate = new ActivityFaultTemplateB(pk, true, ptid.isPersistent());
    activityFaultTemplate.setPTID(ptid);
    activityFaultTemplate.setATID(activityTemplateB.getATID());

    _aNewTemplateObjects.add(activityFaultTemplate);

    _activityFaultTemplateBCache.addOrReplace( activityFaultTemplate, 1 );

    if (TraceLog.isTracing)
    {
      TraceLog.exit( activityFaultTemplate.getAFID().toString() );
    }

    return activityFaultTemplate;
  }

  public final ActivityFaultTemplateB getActivityFaultTemplateB(AFID afid)
  {
    if (afid == null)
    {
      return null;
    }
    ActivityFaultTemplateB activityFaultTemplate =
                    ActivityFaultTemplateB.get( this,
                                                afid,
                                                afid.isPersistent(),
                                                _activityFaultTemplateBCache,
                                                _isCacheVisible );
    if (activityFaultTemplate != null)
    {
      assertBpelProcessTemplateInCache( activityFaultTemplate.getPTID() );
    }
    return activityFaultTemplate;
  }

  /**
   * Gets activity fault template for activity template.
   *
   * @param   activityTemplate  Activity template the fault template belongs to.
   * @param   uftid             UTID of the fault.
   * @param   faultName         Fault name.
   * @return  The matching activity fault template.
   */
  public final ActivityFaultTemplateB getActivityFaultTemplateB( ActivityTemplateB activityTemplate,
                                                                 UTID uftid,
                                                                 String faultName )
  {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");

    assertBpelProcessTemplateInCache( activityTemplate.getPTID() );

    // Matches on the activity's ATID together with the given UTID and fault name. Both values are
    // passed to the cache lookup as they are.
    ActivityFaultTemplateB activityFaultTemplate = (ActivityFaultTemplateB)ActivityFaultTemplateB.selectCacheByATIDUTIDName(
                                                                                                _activityFaultTemplateBCache,
                                                                                                activityTemplate.getATID(),
                                                                                                uftid,
                                                                                                faultName,
                                                                                                _isCacheVisible );
    return activityFaultTemplate;
  }

  /**
   * Gets activity fault templates for activity template.
   *
   * @param   activityTemplate  Activity template the fault templates belong to.
   * @return  List of activity fault templates.
   */
  public final List getActivityFaultTemplatesB(ActivityTemplateB activityTemplate)
  {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");

    assertBpelProcessTemplateInCache( activityTemplate.getPTID() );
    
    return ActivityFaultTemplateB.selectCacheByATID(_activityFaultTemplateBCache,
                                                    activityTemplate.getATID(),
                                                    _isCacheVisible);
  }

  /**
   * Creates a new template obj of the BPEL process template and add the new objects to the persistent
   * list and setup its primKey and its fields.
   * @return  A new UriTemplateB in memory.
   */
  public final UriTemplateB newUriTemplateB(ProcessTemplateB processTemplB)
  {
    Assert.precondition(processTemplB != null, "processTemplB != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(processTemplB.getName());
    }

    PTID ptid = processTemplB.getPTID();
    UriTemplateBPrimKey pk = new UriTemplateBPrimKey(new UTIDimpl(ptid.isPersistent(), (byte) 16));
    UriTemplateB uriTemplateB = new UriTemplateB(pk, true, ptid.isPersistent());
    uriTemplateB.setPTID(ptid);

    _aNewTemplateObjects.add(uriTemplateB);

    _uriTemplateBCache.addOrReplace(uriTemplateB, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(uriTemplateB.getUTID().toString());
    }

    return (UriTemplateB) uriTemplateB;
  }

  /**
   * Gets the templateB object referenced by the given utid.
   * @param utid  URI template ID.
   * @return  UriTemplateB or null if utid is null.
   */
  public final UriTemplateB getUriTemplateB(UTID utid)
  {
    if (utid == null)
    {
      return null;
    }
    UriTemplateB uriTemplateB = UriTemplateB.get( this,
                                                  utid,
                                                  utid.isPersistent(),
                                                  _uriTemplateBCache,
                                                  _isCacheVisible );
    if (uriTemplateB != null)
    {
      assertBpelProcessTemplateInCache( uriTemplateB.getPTID() );
    }
    return uriTemplateB;
  }

  /**
   * Gets a templateB object by PTID and URI.
   * @param ptid  process template ID; null gives null.
   * @param uri   URI.
   * @return  UriTemplateB found in the cache.
   */
  public final UriTemplateB getUriTemplateB(PTID ptid, String uri)
  {
    // Only a null PTID short-circuits. The uri is passed to the cache lookup unchecked.
    if (ptid == null)
    {
      return null;
    }
    assertBpelProcessTemplateInCache( ptid );

    UriTemplateB uriTemplate = (UriTemplateB) UriTemplateB.selectCacheByURI(_uriTemplateBCache,
                                                                            ptid,
                                                                            uri,
                                                                            _isCacheVisible);

    return uriTemplate;
  }

  /**
   * Deletes the URI template with the given ID.
   * @param utid    URI template ID.
   */

  public final void deleteUriTemplateB(UTID utid)
  {
    // utid must not be null, since its persistence flag is read before the delete. The cache is
    // passed so the entry can be handled together with the stored row.
    UriTemplateB.delete(this, utid, _uriTemplateBCache, utid.isPersistent());
  }

  /**
   * Creates a new template obj of the BPEL process template and add the new objects to the persistent
   * list and setup its primKey and its fields and add it to the appropriate caches.
   *
   * @param activityTemplate         activity template.
   * @param activityServiceTemplate  activity service template providing the VTID.
   * @return  A new ClientSettingTemplateB in memory.
   */
  public final ClientSettingTemplateB newClientSettingTemplateB( ActivityTemplateB activityTemplate,
                                                                 ActivityServiceTemplateB activityServiceTemplate )
  {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry( activityTemplate.getATID().toString());
    }

    PTID ptid = activityTemplate.getPTID();
    // Unlike the other new...TemplateB methods, persistence comes from the activity template
    // itself rather than from its PTID. activityServiceTemplate must not be null, because its VTID
    // is read.
    ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey(new CSIDimpl(activityTemplate.isPersistent(), (byte) 16));
    ClientSettingTemplateB clientSettingTemplateB = new ClientSettingTemplateB(pk, true, activityTemplate.isPersistent());
    clientSettingTemplateB.setPTID(ptid);
    clientSettingTemplateB.setATID(activityTemplate.getATID());
    clientSettingTemplateB.setVTID(activityServiceTemplate.getVTID());

    _aNewTemplateObjects.add(clientSettingTemplateB);

    _clientSettingTemplateBCache.addOrReplace( clientSettingTemplateB, 1 );
    if (TraceLog.isTracing)
    {
      TraceLog.exit( clientSettingTemplateB.getCSID().toString());
    }
    return clientSettingTemplateB;
  }

  /**
   * Creates a new template obj of the BPEL process template and add the new objects to the persistent
   * list and setup its primKey and its fields and add it to the appropriate caches.
   *
   * @param processTemplB  process template.
   * @return  A new ClientSettingTemplateB in memory.
   */
  public final ClientSettingTemplateB newClientSettingTemplateB(ProcessTemplateB processTemplB)
  {
    Assert.precondition(processTemplB != null, "processTemplateB != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry( processTemplB.getPTID().toString());
    }

    PTID ptid = processTemplB.getPTID();
    // Process-level variant: no ATID or VTID is set, so the setting belongs to the process
    // template only.
    ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey(new CSIDimpl(processTemplB.isPersistent(), (byte) 16));

    ClientSettingTemplateB clientSettingTemplateB = new ClientSettingTemplateB(pk, true, processTemplB.isPersistent());
    clientSettingTemplateB.setPTID(ptid);

    _aNewTemplateObjects.add(clientSettingTemplateB);

    _clientSettingTemplateBCache.addOrReplace( clientSettingTemplateB, 1 );
    if (TraceLog.isTracing)
    {
      TraceLog.exit( clientSettingTemplateB.getCSID().toString());
    }
    return clientSettingTemplateB;
  }

  /**
   * Gets all client setting templates for a process version from the caches or the database.
   *
   * @param   ptid  ptid ID.
   * @return  List containing ClientSettingTemplateB s.
   */
  public final List getClientSettingTemplatesB(PTID ptid)
  {
    Assert.precondition( ptid != null, "ptid != null" );

    assertBpelProcessTemplateInCache( ptid );

    return ClientSettingTemplateB.selectCacheByPTID( _clientSettingTemplateBCache,
                                                     ptid, _isCacheVisible );
  }

  /**
   * Gets all client setting templates for a process version for a process from the caches or the database.
   *
   * @param   ptid  ptid ID.
   * @return  List containing ClientSettingTemplateB s.
   */
  public final List getClientSettingTemplatesBForProcess(PTID ptid)
  {
    Assert.precondition( ptid != null, "ptid != null" );

    assertBpelProcessTemplateInCache( ptid );

    return ClientSettingTemplateB.selectCacheByPTIDForProcess( _clientSettingTemplateBCache,
                                                               ptid, _isCacheVisible );
  }

  /**
   * Gets all client setting templateB for an activity template from the caches
   * or the database.
   *
   * @param   atid  activity template ID.
   * @param   ptid  ptid ID.
   * @return  List  containing ClientSettingTemplateB s.
   */
  public final List getClientSettingTemplatesB(ATID atid, PTID ptid)
  {
    // Only the PTID is required here. A null atid still passes this check.
    Assert.precondition( ptid != null, "ptid != null" );

    assertBpelProcessTemplateInCache( ptid );

    // The PTID serves only for the cache check. The lookup uses atid alone, and atid is not
    // checked for null.
    return ClientSettingTemplateB.selectCacheByATID( _clientSettingTemplateBCache,
                                                     atid, _isCacheVisible );
  }


  /**
   * Gets all client settings templateB an activity service
   * template from the caches or the database.
   * @param atid  activity template ID.
   * @param vtid  VTID of the activity service template.
   * @param ptid  process template ID.
   * @return  List  containing ClientSettingTemplateB s.
   */
  public final List getClientSettingTemplatesB(ATID atid, VTID vtid, PTID ptid)
  {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache( ptid );

    // As above, the PTID serves only for the cache check. The match is on ATID and VTID.
    return ClientSettingTemplateB.selectCacheByATIDVTID( _clientSettingTemplateBCache,
                                                         atid, vtid, _isCacheVisible );
  }

  /**
   * Creates a new template obj of the BPEL process template and add the new objects to the persistent
   * list and setup its primKey and its fields and add it to the appropriate caches.
   *
   * @param activityTemplateB  activity template.
   * @param orderingNumber     order number of the assign template.
   * @return  A new AssignTemplateB in memory.
   */
  public final AssignTemplateB newAssignTemplateB(ActivityTemplateB activityTemplateB, int orderingNumber)
  {
    Assert.precondition(activityTemplateB != null, "activityTemplateB != null");
    // The ATID is read before tracing because it forms both the key and the persistence flag.
    ATID atid = activityTemplateB.getATID();

    if (TraceLog.isTracing)
    {
      TraceLog.entry( atid.toString() + ", " + orderingNumber);
    }

    // The key is the ATID plus the ordering number. Callers must give each assign of one activity
    // a distinct number, or addOrReplace keeps only one of them.
    AssignTemplateBPrimKey pk = new AssignTemplateBPrimKey(atid, orderingNumber);
    // the persistency is taken from the ATID
    AssignTemplateB assignTemplateB = new AssignTemplateB(pk, true, atid.isPersistent());
    assignTemplateB.setPTID(activityTemplateB.getPTID());

    _aNewTemplateObjects.add(assignTemplateB);

    _assignTemplateBCache.addOrReplace( assignTemplateB, 1 );

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return assignTemplateB;
  }

  /**
   * Gets list of all AssignTemplateB objects for the given ActivityTemplateB.
   * The list is ordered by ordering column.
   *
   * @param activityTemplateB activity template.
   * @return  List of AssignTemplateB objects.
   */
  public final List getAssignTemplatesBOrdered(ActivityTemplateB activityTemplateB)
  {
    Assert.precondition(activityTemplateB != null, "activityTemplateB != null");

    assertBpelProcessTemplateInCache( activityTemplateB.getPTID() );

    // Only the ATID is matched. The PTID of the activity serves the cache check above.
    return AssignTemplateB.selectCacheByATIDOrdered(
                    _assignTemplateBCache, activityTemplateB.getATID(), _isCacheVisible);
  }
}
