package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the template part of the database layer. Each new* method creates a template object,
 * marks it new so it is never loaded from the database, and records it in _aNewTemplateObjects for
 * saving with the transaction. It also puts the object in the matching static cache so later get*
 * calls find it before it is saved. Persistence always follows the owning id's isPersistent().
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext
{
  /**
   * Passed to every cache lookup. It decides whether entries added by other contexts can be seen
   * from here.
   */
  boolean _isCacheVisible = false;

  /**
   * New template objects in creation order. They are kept for the transaction save alongside the
   * cache entries.
   */
  List _aNewTemplateObjects = new ArrayList();

  /**
   * The caches are static, so they are shared by every Tom instance.
   */
  static final TomTemplateCache _eventHandlerTemplateBCache;
  static final TomTemplateCache _customExtTemplateBCache;
  static final TomTemplateCache _customStmtTemplateBCache;
  static final TomTemplateCache _ehAlarmTemplateBCache;
  static final TomTemplateCache _serviceLocationTemplateBCache;
  static final TomTemplateCache _serviceFaultTemplateBCache;
  static final TomTemplateCache _processTemplateCellMapCache;
  static final TomTemplateCache _activityTemplAttrBCache;
  static final TomTemplateCache _forEachTemplateBCache;
  static final TomTemplateCache _graphicalProcessModelCache;
  static final TomTemplateCache _queryableVariableTemplateCache;
  static final TomTemplateCache _migrationPlanTemplateCache;

  /**
   * Create a new EventHandlerTemplateB object.
   */
  public final EventHandlerTemplateB newEventHandlerTemplateB(ProcessTemplateB processTemplB)
  {
    Assert.assertion(processTemplB != null, "processTemplB != null");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(processTemplB.getPTID().toString());
    }

    PTID ptid = processTemplB.getPTID();

    // Create the EHTID ...
    EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(
        new EHTIDimpl(ptid.isPersistent(), (byte) 16));

    // Create the new EHB ...
    // Don't try to load event handler from database, it cannot exist.
    EventHandlerTemplateB eventHandlerTemplB = new EventHandlerTemplateB(pk, true, ptid.isPersistent());

    // Set the pTID on the EH object ...
    eventHandlerTemplB.setPTID(ptid);

    // save the object to cache
    _aNewTemplateObjects.add(eventHandlerTemplB);
    // The second argument to addOrReplace is the same in every new* method.
    _eventHandlerTemplateBCache.addOrReplace(eventHandlerTemplB, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(eventHandlerTemplB.getEHTID().toString());
    }

    return eventHandlerTemplB;

  } // newEventHandlerTemplateB

  /**
   * Search for an EventHandlerTemplateB object with a given ehtid and ptid. 
   */
  public final EventHandlerTemplateB getEventHandlerTemplateB(EHTID ehtid, PTID ptid)
  {
    Assert.assertion(ehtid != null && ptid != null, "ehtid != null && ptid != null");
    // Lookups that take a PTID first assert that the owning BPEL process template is in the cache.
    // The cache-only selects below depend on that.
    assertBpelProcessTemplateInCache(ptid);
    return EventHandlerTemplateB.get(this, ehtid, ehtid.isPersistent(), _eventHandlerTemplateBCache, _isCacheVisible);
  } // end getEventHandlerTemplateB

  /**
   * Search for an EventHandlerTemplateB object with a given ehtid. 
   */
  public final EventHandlerTemplateB getEventHandlerTemplateB(EHTID ehtid)
  {
    Assert.assertion(ehtid != null, "ehtid != null");
    EventHandlerTemplateB eht = EventHandlerTemplateB.get(this, ehtid, ehtid.isPersistent(), _eventHandlerTemplateBCache, _isCacheVisible);
    // The owning PTID is only known once the object is found, so the assertion happens after the
    // lookup and is skipped when nothing is found.
    if (eht != null)
      assertBpelProcessTemplateInCache(eht.getPTID());
    return eht;
  } // end getEventHandlerTemplateB

  /**
   * Search for an EventHandlerTemplateB object with a given implATID and ptid. 
   */
  public final EventHandlerTemplateB getEventHandlerTemplateB(ATID implATID, PTID ptid)
  {
    assertBpelProcessTemplateInCache(ptid);
    // Reads the cache only. implATID is not null-checked here.
    return EventHandlerTemplateB.selectCacheByImplATID(_eventHandlerTemplateBCache, implATID, _isCacheVisible);
  } // end getEventHandlerTemplateB

  /**
   * Returns a collection of event handler templates for a given STID.
   */
  public final List getEventHandlerTemplatesB(STID stid, PTID ptid)
  {
    Assert.assertion(stid != null && ptid != null, "stid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return EventHandlerTemplateB.selectCacheBySTID(
      _eventHandlerTemplateBCache, stid, _isCacheVisible);
  }

  /**
   * Get all EventHandlerTemplateB-s for a given VTID.
   */
  public final List getEventHandlerTemplatesB(VTID vtid, PTID ptid)
  {
    Assert.assertion(vtid != null && ptid != null, "vtid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return EventHandlerTemplateB.selectCacheByVTID(_eventHandlerTemplateBCache, vtid, _isCacheVisible);
  }

  /**
   * Get the EventHandlerTemplateB by PTID and display ID extension.
   */
  public final EventHandlerTemplateB getEventHandlerTemplateBByPTIDdispExt(PTID ptid, String displayIdExt)
  {
    assertBpelProcessTemplateInCache(ptid);
    // displayIdExt is not checked for null before the cache select.
    return EventHandlerTemplateB.selectCacheByPTIDdispExt(_eventHandlerTemplateBCache, ptid, displayIdExt, _isCacheVisible);
  }    
  
  /**
   * Create a new EHAlarmTemplateB template.
   */
  public final EHAlarmTemplateB newEHAlarmTemplateB(EventHandlerTemplateB eventHandlerTemplateB)
  {
    // The new alarm uses the handler's EHTID as its key, so each event handler can have at most
    // one alarm. Creating a second one replaces the cached entry.
    Assert.precondition(eventHandlerTemplateB != null, "eventHandlerTemplateB != null");

    // get the EHTID of the given EventHandlerTemplateB
    EHTID ehtid = eventHandlerTemplateB.getEHTID();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(ehtid.toString());
    }

    // Create the EHAlarmTemplateBPrimKey ...
    EHAlarmTemplateBPrimKey pk = new EHAlarmTemplateBPrimKey(ehtid);
    // Create the new EHAlarmTemplateB ...
    // Don't try to load event handler alarm from database, it cannot exist.
    EHAlarmTemplateB ehAlarmTemplateB = new EHAlarmTemplateB(pk, true, ehtid.isPersistent());

    // Set the pTID on the EHAlarmTemplateB object ...
    ehAlarmTemplateB.setPTID(eventHandlerTemplateB.getPTID());

    // save the object to cache
    _aNewTemplateObjects.add(ehAlarmTemplateB);
    _ehAlarmTemplateBCache.addOrReplace(ehAlarmTemplateB, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return ehAlarmTemplateB;

  } // newEHAlarmTemplateB

  /**
   * Search for an EventHandlerAlarmTemplateB object for a given EHTID. 
   */
  public final EHAlarmTemplateB getEHAlarmTemplateB(EHTID ehtid)
  {
    Assert.assertion(ehtid != null, "ehtid != null");
    EHAlarmTemplateB ehAlarmTemplateB = EHAlarmTemplateB.get(this, ehtid, ehtid.isPersistent(), _ehAlarmTemplateBCache, _isCacheVisible);
    if (ehAlarmTemplateB != null)
      assertBpelProcessTemplateInCache(ehAlarmTemplateB.getPTID());
    return ehAlarmTemplateB;
  } // end getEHAlarmTemplateB

  public final CustomExtTemplateB newCustomExtTemplateB(PTID ptid)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(ptid);
    }

    // The null check comes after the trace entry, so tracing logs a null ptid before the assertion
    // fails.
    Assert.assertion(ptid != null, " ptid != null ");

    // Create the PKID ...
    CustomExtTemplateBPrimKey pk = 
      new CustomExtTemplateBPrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));

    // Create the new custom internal object ...
    // Don't try to load custom ext from database (it can't exist)
    CustomExtTemplateB customTemplB = new CustomExtTemplateB(pk, true, ptid.isPersistent()); 

    // Set the pTID on the custom object
    customTemplB.setPTID(ptid);
    
    // save the object to cache
    _aNewTemplateObjects.add(customTemplB);
    _customExtTemplateBCache.addOrReplace(customTemplB, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(customTemplB.getPKID());
    }

    return customTemplB;

  } // newCustomExtTemplateB 


  public final CustomExtTemplateB getCustomExtTemplateB(PTID ptid, String namespace, String localname)
  {
    Assert.assertion(ptid != null && namespace != null && localname != null,
                     " ptid != null && namespace != null && localname != null");
    assertBpelProcessTemplateInCache(ptid);
    return CustomExtTemplateB.selectCacheByPTIDNamespaceLocalname(
      _customExtTemplateBCache, ptid, namespace, localname, _isCacheVisible);
  }

  /**
   * Return a collection of custom extension templates
   * for a given PTID.
   */
  public final List getCustomExtTemplatesB(PTID ptid)
  {
    Assert.assertion(ptid != null, " ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return CustomExtTemplateB.selectCacheByPTID(_customExtTemplateBCache, ptid, _isCacheVisible);
  }

  /**
   * Creates a new Custom statement template for process with given PTID.
   */
  public final CustomStmtTemplateB newCustomStmtTemplateB(PTID ptid)
  {
    Assert.assertion(ptid != null, "ptid != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(ptid);
    }

    CustomStmtTemplateBPrimKey pk = 
      new CustomStmtTemplateBPrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
    CustomStmtTemplateB customStmtTemplate = new CustomStmtTemplateB(pk, true, ptid.isPersistent());
    customStmtTemplate.setPTID(ptid);

    // save the object to cache
    _aNewTemplateObjects.add(customStmtTemplate);
    _customStmtTemplateBCache.addOrReplace(customStmtTemplate, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(customStmtTemplate.getPKID());
    }

    return customStmtTemplate;
  }

  /**
   * Returns a list of <code>CustomStmtTemplateB</code> for a given ptid, namespace, localname
   * and purpose.
   */
  public final List getCustomStmtTemplatesB(PTID ptid, String namespace, String localname, String purpose)
  {
    Assert.precondition(ptid != null && namespace != null && localname != null && purpose != null,
                        "ptid != null && namespace != null && localname != null && purpose != null");

    assertBpelProcessTemplateInCache(ptid);
    return CustomStmtTemplateB.selectCacheByPTIDNamespaceLocalnamePurpose(_customStmtTemplateBCache, ptid, namespace, localname, purpose, _isCacheVisible);
  }

  public final ServiceLocationTemplateB newServiceLocationTemplateB(PTID ptid, VTID vtid)
  {
    Assert.assertion(ptid != null && vtid != null, "ptid != null && vtid != null");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(ptid + ", " + vtid);
    }

    // The key is made from the (ptid, vtid) pair. Creating the same pair again replaces the cached
    // object, while both objects stay in _aNewTemplateObjects.
    ServiceLocationTemplateBPrimKey pk = new ServiceLocationTemplateBPrimKey(ptid, vtid);
    ServiceLocationTemplateB slt = new ServiceLocationTemplateB(pk, true, ptid.isPersistent());

    _aNewTemplateObjects.add(slt);
    _serviceLocationTemplateBCache.addOrReplace(slt, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return slt;
  } // end newServiceLocationTemplateB

  public final ServiceLocationTemplateB getServiceLocationTemplateB(PTID ptid, VTID vtid)
  {
    Assert.assertion(ptid != null && vtid != null, "ptid != null && vtid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ServiceLocationTemplateB.get(this, ptid, vtid, ptid.isPersistent(), _serviceLocationTemplateBCache, _isCacheVisible);
  } // end getServiceLocationTemplateB

  public final ServiceFaultTemplateB newServiceFaultTemplateB(VTID vtid, String faultName)
  {
    Assert.precondition(vtid != null && faultName != null, "vtid != null && faultName != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(vtid + ", " + faultName);
    }

    ServiceFaultTemplateBPrimKey pk = new ServiceFaultTemplateBPrimKey(vtid, faultName);

    // Persistence follows the VTID, not a PTID, since this method is given no PTID.
    ServiceFaultTemplateB sft = new ServiceFaultTemplateB(pk, true, vtid.isPersistent());

    _aNewTemplateObjects.add(sft);
    _serviceFaultTemplateBCache.addOrReplace(sft, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return sft;
  }

  public final ServiceFaultTemplateB getServiceFaultTemplateB(PTID ptid, VTID vtid, String faultName)
  {
    Assert.assertion(ptid != null && vtid != null && faultName != null, "ptid != null && vtid != null && faultName != null");
    assertBpelProcessTemplateInCache(ptid);
    // The lookup key uses only vtid and faultName. ptid is used only for the cache assertion.
    return ServiceFaultTemplateB.get(this, vtid, faultName, vtid.isPersistent(), _serviceFaultTemplateBCache, _isCacheVisible);  
  }

  public final List getServiceFaultTemplatesB(PTID ptid, VTID vtid)
  {
    Assert.assertion(ptid != null && vtid != null, "ptid != null && vtid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ServiceFaultTemplateB.selectCacheByVTID(_serviceFaultTemplateBCache, vtid, _isCacheVisible);
  }

 
  /**
   * Create a new process cell mapping with the PTID ptid and the cell name cellName.
   * Caches the cell map.
   * 
   * @return The newly created cell map.
   */
  public final ProcessCellMap newProcessCellMap(PTID ptid, String cellName)
  {
	  Assert.precondition(ptid != null && cellName != null, "(ptid != null) && (cellName != null)");

	  if (TraceLog.isTracing) {
		  TraceLog.entry(ptid + ", " + cellName);
	  }

	  ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey(ptid, cellName);
	  ProcessCellMap processCellMapping = new ProcessCellMap(pk, true, ptid.isPersistent());

	  // save the object for transaction and cache
	  _aNewTemplateObjects.add(processCellMapping);
	  _processTemplateCellMapCache.addOrReplace(processCellMapping, 1);

	  if (TraceLog.isTracing) {
		  TraceLog.exit();
	  }

	  return processCellMapping;
  }

  /**
   * Returns the process cell mapping for the given PTID and the cell name.
   * 
   * @return The requested cell map.
   */
  public final ProcessCellMap getProcessCellMap(PTID ptid, String cellName)
  {
	  Assert.precondition(ptid != null && cellName != null, "(ptid != null) && (cellName != null)");

	  if (TraceLog.isTracing) {
		  TraceLog.entry(ptid + ", " + cellName);
	  }
	  // Both trace calls run before the lookup, so the trace does not show the result.
	  if (TraceLog.isTracing) {
		  TraceLog.exit();
	  }

	  // Unlike the other getters, this one does not assert that the process template is cached.
	  return ProcessCellMap.get(this, ptid, cellName, ptid.isPersistent(),_processTemplateCellMapCache, _isCacheVisible);
  }

  /**
   * Search for all process cell mappings for a given PTID. For persistent processes this call
   * first forces a select from the database; for transient processes only the cache is read.
   * 
   * @return A list with all cell maps in DB and cache.
   */
  public final List getProcessCellMaps(PTID ptid)
  {
	  // ptid is not asserted non-null. A null ptid is traced as "null" and then fails at
	  // isPersistent().
	  if (TraceLog.isTracing) {
		  TraceLog.entry(String.valueOf(ptid));
	  }

	  // Only persistent templates can have rows in the database, so the select that loads them
	  // into the cache is skipped for transient ones. Either way the result is read from the
	  // cache, so it also contains cell maps created in this session that are not saved yet.
	  if (ptid.isPersistent()){
		  // select all cell maps by ptid and put them to cache
		  ProcessCellMap.selectDbByPTID(this, ptid, _processTemplateCellMapCache);
	  }

	  // Return the process cell mappings.
	  List maps = ProcessCellMap.selectCacheByPTID(_processTemplateCellMapCache, ptid, _isCacheVisible);
      
	  if (TraceLog.isTracing) {
		  TraceLog.exit();
	  }

	  return maps;
  }
  
  /**
   * Delete process cell mapping for the given PTID and the cell name.
   * 
   * This operation performs a punch through delete: it removes the entry from the cache and,
   * for persistent processes, deletes it directly in the database, bypassing the transaction
   * save mechanism.
   */
  public final void deleteProcessCellMap(PTID ptid, String cellName)
  {
    Assert.precondition(ptid != null && cellName != null, "(ptid != null) && (cellName != null)");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(ptid + ", " + cellName);
    }

    // get primary key
    ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey(ptid, cellName);

    // Remove from cache.
    _processTemplateCellMapCache.delete(pk);

    // remove mapping from DB --> this is a PUNCH through delete
    int deleted = 0;
    if (ptid.isPersistent())
    {
      try
      {
        // This delete runs against the database at once instead of being queued with
        // _aNewTemplateObjects for the transaction save. The cache entry was already removed, so a
        // failure here leaves the cache and the database out of step. The SQLException is wrapped
        // in the unchecked TomSQLException so callers need no throws clause.
        deleted = DbAccProcessCellMap.delete(this, pk);
      }
      catch (SQLException e)
      {
        throw new TomSQLException(e);
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(deleted));
    }
  }

  /**
   * Creates a new ActivityTemplateAttr.
   */
  public final ActivityTemplateAttrB newActivityTemplateAttrB(PTID ptid, ATID atid, String key)
  {
    Assert.precondition((ptid != null) && (atid != null) && (key != null),
                        "(ptid != null) && (atid != null) && (key != null)");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(atid + ", " + key);
    }

    ActivityTemplateAttrBPrimKey pk = new ActivityTemplateAttrBPrimKey(atid, key);

    // Persistence follows the ATID. ptid is stored on the object only after it is added to the
    // new-objects list.
    ActivityTemplateAttrB actTemplAttr = new ActivityTemplateAttrB(pk, true, atid.isPersistent());

    // save the object for transaction and cache
    _aNewTemplateObjects.add(actTemplAttr);
    actTemplAttr.setPTID(ptid);
    _activityTemplAttrBCache.addOrReplace(actTemplAttr, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return actTemplAttr;
  }

  public final List getActivityTemplateAttrsB(PTID ptid, ATID atid)
  {
    assertBpelProcessTemplateInCache(ptid);
    // Reads the cache only, so attributes are found only if the template load put them there.
    return ActivityTemplateAttrB.selectCacheByATID(_activityTemplAttrBCache, atid, _isCacheVisible);
  }

  /**
   * Return the activity template attribute value for the given ATID and the attribute key.
   * Returns null if no such attribute is found.
   */
  public final String getActivityTemplateAttributeValue(ATID atid, String attrKey)
  {
    Assert.precondition((atid != null) && (attrKey != null), "(atid != null) && (attrKey != null)");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(atid + ", " + attrKey);
    }

    String value = null;
    // Returns null when no attribute exists for the key, and also when the stored value is null.
    ActivityTemplateAttrB attr = ActivityTemplateAttrB.get(this, atid, attrKey, atid.isPersistent(), _activityTemplAttrBCache, _isCacheVisible);
    if (attr != null)
    {
      value = attr.getAttrValue();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(value));
    }

    return value;
  }

  /** get list of activity template attributes by PTID and display ID extension
   */
  public final List<ActivityTemplateAttrB> getActivityTemplateAttrsBById(PTID ptid, String displayIdExt)
  {
    Assert.assertion(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateAttrB.selectCacheByPTIDdispExt(_activityTemplAttrBCache, ptid, displayIdExt, _isCacheVisible);
  }
  
  /**
   * Creates a new for each template.
   */
  public final ForEachTemplateB newForEachTemplateB(ATID atid)
  {
    Assert.assertion(atid != null, "atid != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(atid);
    }

    ForEachTemplateBPrimKey pk = new ForEachTemplateBPrimKey(atid);

    ForEachTemplateB fet = new ForEachTemplateB(pk, true,  atid.isPersistent());

    // save the object for transaction and cache
    _aNewTemplateObjects.add(fet);
    _forEachTemplateBCache.addOrReplace(fet, 1);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return fet;
  }

  /**
   * Returns the for each template for the given ATID.
   */
  public final ForEachTemplateB getForEachTemplateB(ATID atid, PTID ptid)
  {
    Assert.assertion((atid != null) && (ptid != null), "(atid != null) && (ptid != null)");
    assertBpelProcessTemplateInCache(ptid);
    // Persistence is taken from the PTID, while the cache key is the ATID alone.
    return ForEachTemplateB.get(this, atid, ptid.isPersistent(), _forEachTemplateBCache, _isCacheVisible);
  }

  /**
   * Method newGraphicalProcessModel.
   * Creates a {@link GraphicalProcessModel} for the given PTID, source and kind.
   */
  public final GraphicalProcessModel newGraphicalProcessModel(PTID ptid, String source, String kind)
  {
    Assert.assertion(
      (ptid != null) && (source != null) && (kind != null),
      "(ptid != null) && (source != null) && (kind != null)");
      
	if (TraceLog.isTracing) {
	  TraceLog.entry(new Object[] { ptid, source, kind });
	}
	  
	GraphicalProcessModelPrimKey pk = new GraphicalProcessModelPrimKey(ptid, source, kind);
	GraphicalProcessModel gpm = new GraphicalProcessModel(pk, true, ptid.isPersistent());
	
	// save the object for transaction and cache
	_aNewTemplateObjects.add(gpm);
	_graphicalProcessModelCache.addOrReplace(gpm, 1);
	
	if (TraceLog.isTracing) {
	    TraceLog.exit();
	}
	  
    return gpm;
  }
   
  /**
   * Method getGraphicalProcessModel.
   * Returns the graphical process model for the given PTID, source and kind.
   */
  public final GraphicalProcessModel getGraphicalProcessModel(PTID ptid, String source, String kind) {
	  Assert.assertion(
			  (ptid != null) && (source != null) && (kind != null),
	      "(ptid != null) && (source != null) && (kind != null)");
	  // The process template is not asserted as cached before this lookup.
	  return GraphicalProcessModel.get(this, ptid, source, kind, ptid.isPersistent(), _graphicalProcessModelCache, _isCacheVisible);
  }

  /**
   * Creates a QueryableVariableTemplate.
   */
  public final QueryableVariableTemplate newQueryableVariableTemplate(PTID ptid)
  {
    Assert.assertion(ptid != null, "ptid != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(ptid);
    }

    QueryableVariableTemplatePrimKey pk = 
      new QueryableVariableTemplatePrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));

    QueryableVariableTemplate qvt = new QueryableVariableTemplate(pk, true, ptid.isPersistent());
    qvt.setPTID(ptid);

    // Here the object is cached before it is added to the new-objects list. The list order still
    // records creation order.
    _queryableVariableTemplateCache.addOrReplace(qvt, 1);

    _aNewTemplateObjects.add(qvt);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(pk._idPKID);
    }

    return qvt;
  }

  /**
   * Returns all QueryableVariableTemplates for a CTID, available in the cache.
   */
  public final List getQueryableVariableTemplates(PTID ptid, CTID ctid)
  {
    Assert.assertion((ptid != null) && (ctid != null), "(ptid != null) && (ctid != null)");
    assertBpelProcessTemplateInCache(ptid);
    return QueryableVariableTemplate.selectCacheByCTID(
      _queryableVariableTemplateCache, ctid, _isCacheVisible);
  }

  /**
   * Returns all QueryableVariableTemplates for a PTID, available in the cache.
   */
  public final List getQueryableVariableTemplates(PTID ptid)
  {
    Assert.assertion(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return QueryableVariableTemplate.selectCacheByPTID(_queryableVariableTemplateCache, ptid, _isCacheVisible);
  }

  /**
   * Create a new MigrationPlanTemplate object.
   */
  public final MigrationPlanTemplate newMigrationPlanTemplate(PTID sourcePTID, PTID targetPTID)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(sourcePTID + ", " + targetPTID);
    }
    
    // The MPTID and the persistence flag come from the source PTID. Neither PTID is null-checked,
    // so a null source fails here.
    MigrationPlanTemplatePrimKey pk = new MigrationPlanTemplatePrimKey(new MPTIDimpl(sourcePTID.isPersistent(), (byte) 16));

    MigrationPlanTemplate mpt = new MigrationPlanTemplate(pk, true, sourcePTID.isPersistent());

    // set the source and target PTIDs on the migration plan template object ...
    mpt.setSourcePTID(sourcePTID);
    mpt.setTargetPTID(targetPTID);

    _migrationPlanTemplateCache.addOrReplace(mpt, 1);

    // save the object for transaction
    _aNewTemplateObjects.add(mpt);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(mpt));
    }

    return mpt;
  }

  /**
   * Search for an MigrationPlanTemplate object with a given mptid. 
   */
  public final MigrationPlanTemplate getMigrationPlanTemplate(MPTID mptid)
  {
    // Checks that the BPEL template is present using the plan id, because no PTID is available
    // before the plan is loaded.
    assertBPELByMPTID(mptid);
    return MigrationPlanTemplate.get(this, mptid, mptid.isPersistent(), _migrationPlanTemplateCache, _isCacheVisible);
  }

  /**
   * Search for an MigrationPlanTemplate object with a given source and target PTIDs.
   */
  public final MigrationPlanTemplate getMigrationPlanTemplate(PTID sourcePTID, PTID targetPTID)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(sourcePTID + ", " + targetPTID);
    }
    // Be sure, that target template is in cache.
    assertBpelProcessTemplateInCache(targetPTID);
    // Try to get the template from cache.
    MigrationPlanTemplate mpt = 
      MigrationPlanTemplate.selectCacheBySourcePTIDTargetPTID(_migrationPlanTemplateCache, sourcePTID, targetPTID, _isCacheVisible);
    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(mpt));
    }
    return mpt;
  }

  /**
   * Returns all migration plan templates with a given source PTID.
   */
  public final List<MigrationPlanTemplate> getMigrationPlanTemplates(PTID sourcePTID)
  {
    // The database select must come first. It loads the persisted plans into the cache, which
    // gives the target PTIDs the loop below checks. The final list is then read from the cache, so
    // plans created but not yet saved are included too.
    List<MigrationPlanTemplate> l = MigrationPlanTemplate.selectDbBySourcePTID(this, sourcePTID, _migrationPlanTemplateCache);
    // Be sure, that all target templates are in cache.
    for (MigrationPlanTemplate mpt : l)
    {
      // Each plan's target template must be cached before its plans are handed out. The source
      // template is not checked here.
      assertBpelProcessTemplateInCache(mpt.getTargetPTID());
    }
    // Retrieve all migration plan templates from cache.
    return MigrationPlanTemplate.selectCacheBySourcePTID(_migrationPlanTemplateCache, sourcePTID, _isCacheVisible);
  }

} // end public abstract class Tom
