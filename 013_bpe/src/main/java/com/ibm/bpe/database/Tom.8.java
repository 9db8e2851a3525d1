package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Map all BPEL* classes to SQL statements.
 * Naming of methods:
 *             create new object instance: Class newClass(<parameter list>)
 *             get instance from cache or db: Class getClass(<parameter list>)
 *             get several objects: List getClassList(parameters list)
 *             delete instance: deleteClass(parameter list)
 */
public class Tom implements DbAccessInterface, DatabaseContext {

    /** datasource, can be null !*/
    private DataSource _dataSource = null;
    /** database connection, can be null */
    private Connection _con = null;
    /** prefix for schema objects */
    private String _databaseSchemaPrefix = "";
    /** DB specific properties */
    private static DbSystem _dbSystem = new DbSystem();

    /** passed to the cache lookups of the template objects */
    private boolean _isCacheVisible = false;
    /** store newly created template objects */
    List _aNewTemplateObjects = new ArrayList();

    /**
     * These caches are static, so every Tom instance shares them: a template added through one
     * instance can be found by lookups through another, subject to the _isCacheVisible flag each
     * call passes.
     */
    static final TomTemplateCache _eventHandlerTemplateBCache = new TomTemplateCache("EventHandlerTemplateB");
    static final TomTemplateCache _customExtTemplateBCache = new TomTemplateCache("CustomExtTemplateB");
    static final TomTemplateCache _customStmtTemplateBCache = new TomTemplateCache("CustomStmtTemplateB");
    static final TomTemplateCache _ehAlarmTemplateBCache = new TomTemplateCache("EHAlarmTemplateB");
    static final TomTemplateCache _serviceLocationTemplateBCache = new TomTemplateCache("ServiceLocationTemplateB");
    static final TomTemplateCache _serviceFaultTemplateBCache = new TomTemplateCache("ServiceFaultTemplateB");
    static final TomTemplateCache _processTemplateCellMapCache = new TomTemplateCache("ProcessTemplateCellMap");
    static final TomTemplateCache _activityTemplAttrBCache = new TomTemplateCache("ActivityTemplAttrB");
    static final TomTemplateCache _forEachTemplateBCache = new TomTemplateCache("ForEachTemplateB");
    static final TomTemplateCache _graphicalProcessModelCache = new TomTemplateCache("GraphicalProcessModel");
    static final TomTemplateCache _queryableVariableTemplateCache = new TomTemplateCache("QueryableVariableTemplate");
    static final TomTemplateCache _taskTemplateCache = new TomTemplateCache("TaskTemplate");


    /**************************************************************************
     * DB Operations: EventHandlerTemplateB
     *
     *
     *************************************************************************/

    /**
     * Create new EventHandlerTemplateB and add it to the cache.
     * @return new EventHandlerTemplateB with generated primary key
     */
    public final EventHandlerTemplateB newEventHandlerTemplateB(final ProcessTemplateB processTemplB)
                                                                   {

        // A null template fails here, before the trace call below would dereference it.
        Assert.assertion(processTemplB != null, "processTemplB != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(processTemplB.getPTID().toString());
        }

        final PTID ptid = processTemplB.getPTID();
        // The new id is persistent exactly when the owning process template is, so child templates
        // of a transient process never reach the database.
        final EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(new EHTIDimpl(ptid.isPersistent(),
                                                                                               (byte) 16));

        final EventHandlerTemplateB eventHandlerTemplB = new EventHandlerTemplateB(pk, true, ptid.isPersistent());
        eventHandlerTemplB.setPTID(ptid);

        // The object goes both into this instance's list of new templates and into the shared
        // cache, so later lookups find it without a database read.
        _aNewTemplateObjects.add(eventHandlerTemplB);
        _eventHandlerTemplateBCache.addOrReplace(eventHandlerTemplB, 1);
        if (TraceLog.isTracing) {
            TraceLog.exit(eventHandlerTemplB.getEHTID().toString());
        }
        return eventHandlerTemplB;
    }


    /** Read EventHandlerTemplateB from cache or DB */
    public final EventHandlerTemplateB getEventHandlerTemplateB(final EHTID ehtid, PTID ptid)
                                                                           {
        Assert.assertion(ehtid != null && ptid != null, "ehtid != null && ptid != null");
        // The process template is loaded first so that its related templates are in the cache
        // before the lookup runs.
        assertBpelProcessTemplateInCache(ptid); //load BPELProcessTemplate before it's EventHandlerTemplates

        return EventHandlerTemplateB.get(this, ehtid, ehtid.isPersistent(), _eventHandlerTemplateBCache, _isCacheVisible);
    }


    /** Get EventHandlerTemplateB from cache or DB:
     *  @param ehtid to identify the EventHandlerTemplateB instance
     *  @return EventHandlerTemplateB, <ul> <li>null, if not found
     *                                      <li>EventHandlerTemplateB, if cache or DB found the instance
     *                                  </ul>
     */
    public final EventHandlerTemplateB getEventHandlerTemplateB(final EHTID ehtid) {
        EventHandlerTemplateB eht;
        Assert.assertion(ehtid != null, "ehtid != null");
        // get EventHandlerTemplateB
        eht = EventHandlerTemplateB.get(this, ehtid, ehtid.isPersistent(), _eventHandlerTemplateBCache, _isCacheVisible);
        // Here the PTID is known only after the read, so the process template is loaded
        // afterwards, and only when something was found; a null result is returned as is.
        if (eht != null){
        // get ProcessTemplateB related to this instance (creation of cache related objects)
            assertBpelProcessTemplateInCache(eht.getPTID());
        }
        return eht;

    }


    /** Get EventHandlerTemplateB for (scoped activity)s called STID of a given process.
     *  @return List of EventHandlerTemplateB
     */
    public final List getEventHandlerTemplatesB(final STID stid, PTID ptid)
                                                          {

        Assert.assertion(stid != null && ptid != null, "stid != null && ptid != null");
        assertBpelProcessTemplateInCache(ptid);
        // The list comes from the cache, so the process template load above must run first or
        // entries held only in the database would be missing.
        return EventHandlerTemplateB.selectCacheBySTID(_eventHandlerTemplateBCache, stid, _isCacheVisible);
    }


    /** Get EventHandlerTemplateB for one VTID.
     *  @return List of EventHandlerTemplateB
     */
    public final List getEventHandlerTemplatesB(final VTID vtid, PTID ptid)
                                                          {
        Assert.assertion(vtid != null && ptid != null, "vtid != null && ptid != null");
        assertBpelProcessTemplateInCache(ptid);
        return EventHandlerTemplateB.selectCacheByVTID(_eventHandlerTemplateBCache, vtid, _isCacheVisible);
    }


    /**************************************************************************
     * DB Operations: EHAlarmTemplateB
     *
     *
     *************************************************************************/
    /**
     * Create new instance of {Java}EHAlarmTemplateB and add it to the cache.
     * @param eventHandlerTemplateB is needed to define EHTID
     * @return new object
     */
    public final EHAlarmTemplateB newEHAlarmTemplateB(final EventHandlerTemplateB eventHandlerTemplateB)
                                                              {
        // A null handler fails here, before getEHTID would dereference it.
        Assert.precondition(eventHandlerTemplateB != null, "eventHandlerTemplateB != null");
        final EHTID ehtid = eventHandlerTemplateB.getEHTID();
        if (TraceLog.isTracing) {
            TraceLog.entry(ehtid.toString());
        }
        // The key is built from the handler's EHTID alone, so every alarm created for the same
        // handler gets an equal key.
        final EHAlarmTemplateBPrimKey pk = new EHAlarmTemplateBPrimKey(ehtid);
        final EHAlarmTemplateB ehAlarmTemplateB = new EHAlarmTemplateB(pk, true, ehtid.isPersistent());
        // The PTID is copied from the handler so that a later getEHAlarmTemplateB can load the
        // owning process template.
        ehAlarmTemplateB.setPTID(eventHandlerTemplateB.getPTID());

        _aNewTemplateObjects.add(ehAlarmTemplateB);
        _ehAlarmTemplateBCache.addOrReplace(ehAlarmTemplateB, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return ehAlarmTemplateB;
    }


    /** get instance of {Java}EHAlarmTemplateB from cache or DB.
     *  @return null, if {Java}EHAlarmTemplateB is not found
     */
    public final EHAlarmTemplateB getEHAlarmTemplateB(final EHTID ehtid)
                                                                 {
        Assert.assertion(ehtid != null, "ehtid != null");
        // get EHAlarmTemplateB
        EHAlarmTemplateB ehAlarmTemplateB = EHAlarmTemplateB.get(this, ehtid, ehtid.isPersistent(), _ehAlarmTemplateBCache, _isCacheVisible);
        // get ProcessTemplateB related to this instance (creation of cache related objects)
        if (ehAlarmTemplateB != null){
            // The alarm is looked up by EHTID alone, so the process template is loaded only after
            // a hit, from the PTID stored on the alarm.
            assertBpelProcessTemplateInCache(ehAlarmTemplateB.getPTID());
        }
        return ehAlarmTemplateB;
    }


    /**************************************************************************
     * DB Operations: CustomExtTemplateB
     *
     *
     *************************************************************************/

    /**
     * Generate new {Java}CustomExtTemplateB method
     * @param ptid to be set
     * @return new {Java}CustomExtTemplateB with given PTID
     */
    public final CustomExtTemplateB newCustomExtTemplateB(final PTID ptid)
                                                                       {

        // The entry trace runs before the null check, so a null ptid is traced before the
        // assertion fails.
        if (TraceLog.isTracing) {
            TraceLog.entry(ptid);
        }

        //check input
        Assert.assertion(ptid != null, " ptid != null ");

        final CustomExtTemplateBPrimKey pk = new CustomExtTemplateBPrimKey(new PKIDimpl(ptid.isPersistent(),
                                                                                        (byte) 16));

        final CustomExtTemplateB customTemplB = new CustomExtTemplateB(pk, true, ptid.isPersistent());
        customTemplB.setPTID(ptid);

        _aNewTemplateObjects.add(customTemplB);
        _customExtTemplateBCache.addOrReplace(customTemplB, 1);
        if (TraceLog.isTracing) {
            TraceLog.exit(customTemplB.getPKID());
        }
        return customTemplB;

    }


    /** get {Java}CustomExtTemplateB from cache for given process identifier (PTID),namespace and local name.
     */
    public final CustomExtTemplateB getCustomExtTemplateB(final PTID ptid, final String namespace, final String localname)
                                                                                       {
        Assert.assertion(ptid != null && namespace != null && localname != null, " ptid != null && namespace != null && localname != null");

        // get custom extension template
        assertBpelProcessTemplateInCache(ptid); //want to get all CustomExtTemplateB related to one BPEL Template at one go
        // Namespace and local name must both be non-null; the match is made against cached entries
        // only.
        return (CustomExtTemplateB.selectCacheByPTIDNamespaceLocalname(_customExtTemplateBCache, ptid, namespace, localname, _isCacheVisible));
    }

    /**
     * Get all {Java}CustomExtTemplateB for the requested PTID.
     */
    public final List getCustomExtTemplatesB(final PTID ptid)
                                                       {
        Assert.assertion(ptid != null, " ptid != null");
        // get custom extension template
        assertBpelProcessTemplateInCache(ptid); //want to get all CustomExtTemplateB related to one BPEL Template at one go
        return CustomExtTemplateB.selectCacheByPTID(_customExtTemplateBCache, ptid, _isCacheVisible);
    }


    /**************************************************************************
     * DB Operations: CustomStmtTemplateB
      *
     *************************************************************************/
    /**
     * Generate new CustomStmtTemplateB method
     * @param ptid to be set
     * @return new CustomStmtTemplateB with given PTID
     */
    public final CustomStmtTemplateB newCustomStmtTemplateB(final PTID ptid)
                                                                   {
        Assert.assertion(ptid != null, "ptid != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(ptid);
        }
        final CustomStmtTemplateBPrimKey pk = new CustomStmtTemplateBPrimKey(new PKIDimpl(ptid.isPersistent(),
                                                                                          (byte) 16));
        final CustomStmtTemplateB customStmtTemplate = new CustomStmtTemplateB(pk, true, ptid.isPersistent());
        customStmtTemplate.setPTID(ptid);

        _aNewTemplateObjects.add(customStmtTemplate);
        _customStmtTemplateBCache.addOrReplace(customStmtTemplate, 1);
        if (TraceLog.isTracing) {
            TraceLog.exit(customStmtTemplate.getPKID());
        }
        return customStmtTemplate;
    }


    /** get {Java}CustomStmtTemplateB from cache for given PTID, namespace/localname and purpose.
     *  @return List of {Java}CustomStmtTemplateB
     */
    public final List getCustomStmtTemplatesB(final PTID ptid,
                                                        final String namespace,
                                                        final String localname,
                                                        final String purpose)
                                                                   {
        Assert.precondition(ptid != null && namespace != null && localname != null && purpose != null, "ptid != null && namespace != null && localname != null && purpose != null");
        assertBpelProcessTemplateInCache(ptid); //want to get all CustomStmtTemplateB related to one BPEL Template at one go
        return CustomStmtTemplateB.selectCacheByPTIDNamespaceLocalnamePurpose(_customStmtTemplateBCache, ptid, namespace, localname, purpose, _isCacheVisible);
    }


    /**************************************************************************
     * DB Operations: ServiceLocationTemplateB
     *
     *
     *************************************************************************/
    /**
     * Create new ServiceLocationTemplateB and add it to the cache.
     */
    public final ServiceLocationTemplateB newServiceLocationTemplateB(PTID ptid, VTID vtid)
                                                                     {
        Assert.assertion(ptid != null && vtid != null, "ptid != null && vtid != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(ptid + ", " + vtid);
        }
        // The key combines PTID and VTID, so there is one entry per pair and no separate setPTID
        // call is needed.
        final ServiceLocationTemplateBPrimKey pk = new ServiceLocationTemplateBPrimKey(ptid, vtid);
        final ServiceLocationTemplateB slt = new ServiceLocationTemplateB(pk, true, ptid.isPersistent());
        //add directly to cache
        _aNewTemplateObjects.add(slt);
        _serviceLocationTemplateBCache.addOrReplace(slt, 1);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return slt;
    }


    /** load ServiceLocationTemplateB get object with this primary key and possibly other objects
     *  loaded at one go before returned.
     */
    public final ServiceLocationTemplateB getServiceLocationTemplateB(PTID ptid, VTID vtid)
                                                                                {
        Assert.assertion(ptid != null && vtid != null, "ptid != null && vtid != null");
        assertBpelProcessTemplateInCache(ptid);//want to get all ServiceLocationTemplateB related to one BPEL Template at one go

        return ServiceLocationTemplateB.get(this, ptid, vtid, ptid.isPersistent(), _serviceLocationTemplateBCache, _isCacheVisible);
    }


    /**************************************************************************
     * DB Operations: ServiceFaultTemplateB
     *
     *
     *************************************************************************/
    /**
     * Create new ServiceFaultTemplateB and add it to the cache.
     */
    public final ServiceFaultTemplateB newServiceFaultTemplateB(VTID vtid,
                                                                          String faultName)
                                                                                {
        Assert.precondition(vtid != null && faultName != null, "vtid != null && faultName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(vtid + ", " + faultName);
        }
        // The key combines VTID and fault name, and persistence follows the VTID rather than a
        // process id.
        final ServiceFaultTemplateBPrimKey pk = new ServiceFaultTemplateBPrimKey(vtid, faultName);
        final ServiceFaultTemplateB sft = new ServiceFaultTemplateB(pk, true, vtid.isPersistent());
        //add directly to cache
        _aNewTemplateObjects.add(sft);
        _serviceFaultTemplateBCache.addOrReplace(sft, 1);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return sft;
    }


    /** load ServiceFaultTemplateB get object with this primary key and possibly other objects
     *  loaded at one go before returned.
     */
    public final ServiceFaultTemplateB getServiceFaultTemplateB(PTID ptid, VTID vtid, String faultName)
                                                                                    {

        Assert.assertion(ptid != null && vtid != null && faultName != null, "ptid != null && vtid != null && faultName != null");
        assertBpelProcessTemplateInCache(ptid);

        // The PTID only drives the template load above; key and persistence come from the VTID.
        return ServiceFaultTemplateB.get(this, vtid, faultName, vtid.isPersistent(), _serviceFaultTemplateBCache, _isCacheVisible);
    }


    /** @return List of {Java}ServiceFaultTemplateB of this VTID */
    public final List getServiceFaultTemplatesB(PTID ptid, VTID vtid)
                                                          {

        Assert.assertion(ptid != null && vtid != null, "ptid != null && vtid != null");
        assertBpelProcessTemplateInCache(ptid); //want to get all ServiceFaultTemplateB related to one BPEL Template at one go
        return ServiceFaultTemplateB.selectCacheByVTID(_serviceFaultTemplateBCache, vtid, _isCacheVisible);
    }


    /**************************************************************************
     * DB Operations: ProcessCellMap
     *
     *
     *************************************************************************/
    /**
     * Create new ProcessCellMap and add it to the local cache.
     * @return a new {Java}ProcessCellMap object
     */
    public final ProcessCellMap newProcessCellMap(final PTID ptid, final String cellName)
                                                               {
        Assert.precondition((ptid != null) && (cellName != null), "(ptid != null) && (cellName != null)");
        if (TraceLog.isTracing) {
            TraceLog.entry(ptid + ", " + cellName);
        }

        final ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey(ptid, cellName);
        final ProcessCellMap processCellMapping = new ProcessCellMap(pk, true, ptid.isPersistent());

        _aNewTemplateObjects.add(processCellMapping);
        _processTemplateCellMapCache.addOrReplace(processCellMapping, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return processCellMapping;
    }


    /**
     * Unlike most getters here, this one does not load the process template first, and the exit
     * trace is written before the lookup runs.
     */
    public final ProcessCellMap getProcessCellMap(final PTID ptid, final String cellName)
                                                              {
        Assert.precondition((ptid != null) && (cellName != null), "(ptid != null) && (cellName != null)");
        if (TraceLog.isTracing) {
            TraceLog.entry(ptid + ", " + cellName);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        // Persistence of the lookup follows the PTID.
        return ProcessCellMap.get(this, ptid, cellName, ptid.isPersistent(), _processTemplateCellMapCache, _isCacheVisible);
    }


    /**
     * Get all ProcessCellMap objects for this PTID.
     */
    public final List getProcessCellMaps(final PTID ptid)
                                                       {
        // The ptid is not checked for null here; String.valueOf keeps the trace call from failing
        // on null, but isPersistent below does not.
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(ptid));
        }
        //need first to get all elements from db
        if (ptid.isPersistent()) ProcessCellMap.selectDbByPTID(this, ptid, _processTemplateCellMapCache);
        //select all objects with matching ptid
        final List maps = ProcessCellMap.selectCacheByPTID(_processTemplateCellMapCache, ptid, _isCacheVisible);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return maps;
    }


    /**
     * Remove referenced object from database and cache.
     */
    public final void deleteProcessCellMap(final PTID ptid, final String cellName)
                                                               {

        Assert.precondition((ptid != null) && (cellName != null), "(ptid != null) && (cellName != null)");
        if (TraceLog.isTracing) {
            TraceLog.entry(ptid + ", " + cellName);
        }

        // The key is built from the same two values used at creation, so it matches the cached
        // object.
        final ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey(ptid, cellName);

        // remove object from cache
        _processTemplateCellMapCache.delete(pk);

        // delete from database
        int deleted = 0;
        // Transient cell maps live only in the cache; for them deleted stays 0.
        if (ptid.isPersistent()) {
            try {
                deleted = DbAccProcessCellMap.delete(this, pk);
            }
            catch (SQLException e) {
                // SQLException is wrapped in TomSQLException, which the method does not declare,
                // so callers see it as unchecked.
                throw new TomSQLException(e);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(deleted));
        }
    }


    /**
     * Update cell names in the ProcessCellMap database entries.
     * Template cache objects are not updated.
     * @param oldName old cell name
     * @param newName new cell name
     */
    private final void updateProcessCellMaps(String oldName, String newName)
                                                        {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Assert.precondition((oldName != null) && (newName != null), "(oldName != null) && (newName != null)");
        // The cache must be empty, since this update changes only database rows and any cached
        // cell maps would keep the old name.
        Assert.precondition(_processTemplateCellMapCache.size() == 0, "_processTemplateCellMapCache.size().");

        // prepare update
        PreparedStatement pstmt = null;
        int updatedRows = 0;
        try {

            // The statement comes from StmtHelper for the current database system and schema
            // prefix.
            pstmt = StmtHelper.prepareStmtUpdateProcessCellMaps(getConnection(), _dbSystem.getDbSystem(), _databaseSchemaPrefix);

            // set parameter
            pstmt.setString(1, newName);
            // Parameter 1 is the new name and parameter 2 the old one; swapping them would rename
            // the wrong rows.
            pstmt.setString(2, oldName);

            // execute update
            updatedRows = pstmt.executeUpdate();
        }
        catch (SQLException e) {
            throw new TomSQLException(e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("Rows updated: " + updatedRows);
        }
    }


    /**************************************************************************
     * DB Operations: ActivityTemplateAttr
     *
     *
     *************************************************************************/
    /**
     * @return new {Java}ActivityTemplateAttrB object
     */
    public final ActivityTemplateAttrB newActivityTemplateAttrB(final PTID ptid,
                                                                         final ATID atid,
                                                                         final String key)
                                                                           {
        // All three values are required even though the key uses only ATID and attribute key.
        Assert.precondition((ptid != null) && (atid != null) && (key != null), "(ptid != null) && (atid != null) && (key != null)");
        if (TraceLog.isTracing) {
            TraceLog.entry(atid + ", " + key);
        }
        // The key is ATID plus attribute key, so there is one value per key per activity;
        // persistence follows the ATID, not the PTID.
        final ActivityTemplateAttrBPrimKey pk = new ActivityTemplateAttrBPrimKey(atid, key);
        final ActivityTemplateAttrB actTemplAttr = new ActivityTemplateAttrB(pk, true, atid.isPersistent());
        //remember new object, link it to its PTID and add it to local cache
        _aNewTemplateObjects.add(actTemplAttr);
        // The PTID is set before the object enters the cache, so cache lookups see it already
        // linked to its process.
        actTemplAttr.setPTID(ptid);
        _activityTemplAttrBCache.addOrReplace(actTemplAttr, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return actTemplAttr;
    }


    /**
     * @return List of activity attributes of a BPEL activity, might be zero length, if there are
     *         no attributes
     */
    public final List getActivityTemplateAttrsB(PTID ptid, ATID atid)
                                                                                {
        //load BPEL template at one go because of associations between elements to be resolved
        assertBpelProcessTemplateInCache(ptid);
        // An activity without attributes gives an empty list, not null.
        return ActivityTemplateAttrB.selectCacheByATID(_activityTemplAttrBCache, atid, _isCacheVisible);
    }


    /**
     * Returns the Value for a given Activity Template Key.
     * @param atid
     * @param attrKey
     * @return The value or null if there is no such value
     */
    public final String getActivityTemplateAttributeValue(final ATID atid, final String attrKey)
                                                                               {
        Assert.precondition((atid != null) && (attrKey != null), "(atid != null) && (attrKey != null)");
        if (TraceLog.isTracing) {
            TraceLog.entry(atid + ", " + attrKey);
        }
        String value = null;

        // This lookup does not load the process template first; persistence follows the ATID.
        ActivityTemplateAttrB attr = ActivityTemplateAttrB.get(this, atid, attrKey, atid.isPersistent(), _activityTemplAttrBCache, _isCacheVisible);
        // A missing attribute leaves value null, which is returned as such.
        if (attr != null)
         value = attr.getAttrValue();

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(value));
        }
        return value;

    }


    /**************************************************************************
     * DB Operations: ForEachTemplateB
     *
     *
     *************************************************************************/
    /**
     * @return new {Java}ForEachTemplateB with default attributes
     */
    public final ForEachTemplateB newForEachTemplateB(final ATID atid)
                                                                    {
        Assert.assertion(atid != null, "atid != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(atid);
        }

        // The key is the ATID alone, so there is one for-each template per activity.
        final ForEachTemplateBPrimKey pk = new ForEachTemplateBPrimKey(atid);
        final ForEachTemplateB fet = new ForEachTemplateB(pk, true, atid.isPersistent());

        _aNewTemplateObjects.add(fet);
        _forEachTemplateBCache.addOrReplace(fet, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return fet;
    }


    public final ForEachTemplateB getForEachTemplateB(final ATID atid, PTID ptid)
                                                       {
        Assert.assertion((atid != null) && (ptid != null), "(atid != null) && (ptid != null)");
        assertBpelProcessTemplateInCache(ptid);
        // Unlike the constructor, which takes persistence from the ATID, this lookup takes it from
        // the PTID.
        return ForEachTemplateB.get(this, atid, ptid.isPersistent(), _forEachTemplateBCache, _isCacheVisible);
    }


    /**************************************************************************
     * DB Operations: GraphicalProcessModel
     *
     *
     *************************************************************************/
    /**
     * use separate method to create this resource.
     * @return new {Java}GraphicalProcessModel
     */
    public final GraphicalProcessModel newGraphicalProcessModel(PTID ptid, String source, String kind)
                                                           {
        Assert.assertion((ptid != null) && (source != null) && (kind != null), "(ptid != null) && (source != null) && (kind != null)");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{ptid, source, kind});
        }
        // Key is PTID, source and kind together; all three must be non-null.
        final GraphicalProcessModelPrimKey pk = new GraphicalProcessModelPrimKey(ptid, source, kind);
        final GraphicalProcessModel gpm = new GraphicalProcessModel(pk, true, ptid.isPersistent());

        _aNewTemplateObjects.add(gpm);
        _graphicalProcessModelCache.addOrReplace(gpm, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return gpm;
    }


    public final GraphicalProcessModel getGraphicalProcessModel(final PTID ptid, final String source, final String kind)
                                                       {

        Assert.assertion((ptid != null) && (source != null) && (kind != null), "(ptid != null) && (source != null) && (kind != null)");
        // No process template load happens here; the model is read on its own.
        return GraphicalProcessModel.get(this, ptid, source, kind, ptid.isPersistent(), _graphicalProcessModelCache, _isCacheVisible);
    }


    /**
     * DB Operations: QueryableVariableTemplate
     *
     *
     *************************************************************************/
    /**
     * Returns a new QueryableVariableTemplate instance for a given process.
     * The new instance is also stored in the cache.
     */
    public final QueryableVariableTemplate newQueryableVariableTemplate(final PTID ptid)
                                                               {
        Assert.assertion(ptid != null, "ptid != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(ptid);
        }

        // The key is a newly generated id rather than the PTID, so one process can hold many
        // queryable variable templates.
        final QueryableVariableTemplatePrimKey pk = new QueryableVariableTemplatePrimKey(
            new PKIDimpl(ptid.isPersistent(), (byte) 16)
        );
        final QueryableVariableTemplate qvt = new QueryableVariableTemplate(pk, true, ptid.isPersistent());
        qvt.setPTID(ptid);
           // Here the object enters the cache before the new-object list, the reverse of the other
           // factory methods; both happen before it is returned.
           _queryableVariableTemplateCache.addOrReplace(qvt, 1);
        _aNewTemplateObjects.add(qvt);
        if (TraceLog.isTracing) {
            // The generated id is read straight from the key for tracing.
            TraceLog.exit(pk._idPKID);
        }
        return qvt;
    }


    /**
     * Returns all QueryableVariableTemplate objects for a given process template id and CTID.
     */
    public final List getQueryableVariableTemplates(PTID ptid, CTID ctid)
                                                          {
        Assert.assertion((ptid != null) && (ctid != null), "(ptid != null) && (ctid != null)");
        assertBpelProcessTemplateInCache(ptid); //load BPEL Template if not already in cache
        // Selection is by CTID within the cache, so the process template load above must run
        // first.
        return QueryableVariableTemplate.selectCacheByCTID(_queryableVariableTemplateCache, ctid, _isCacheVisible);
    }


    /**
     * Returns the QueryableVariableTemplate objects for a given process id
     */
    public final List getQueryableVariableTemplates(PTID ptid)
                                                          {
        Assert.assertion(ptid != null, "ptid != null");
        assertBpelProcessTemplateInCache(ptid); //load BPEL Template if not already in cache
        return QueryableVariableTemplate.selectCacheByPTID(_queryableVariableTemplateCache, ptid, _isCacheVisible);
    }


    /**********************************************************************************************
     * Task Manager related methods
     *
     * TaskTemplate:
     **********************************************************************************************/
    /**
     * Create new TaskTemplate and add it to the cache.
     */
    public final TaskTemplate newTaskTemplate(boolean isPersistent)
    {

    	// Task templates belong to no process template, so persistence is given directly instead
    	// of being taken from a PTID.
    	if (TraceLog.isTracing) {
            TraceLog.entry(isPersistent ? "persistent" : "transient");
        }
        // A persistent task template needs either a connection or a data source to be set; a
        // transient one needs neither.
        Assert.precondition(!isPersistent || _con != null || _dataSource != null, "!isPersistent || _con != null || _dataSource !=  null");

        // The id is built with (byte) 32, unlike the (byte) 16 used for the process-side ids
        // above.
        final TaskTemplatePrimKey pk = new TaskTemplatePrimKey(new TKTIDimpl(isPersistent, (byte) 32));

        final TaskTemplate taskTemplate = new TaskTemplate(pk, true, isPersistent);

        // As with the other templates, the new object is remembered in the list and placed in the
        // shared cache.
        _aNewTemplateObjects.add(taskTemplate);
        _taskTemplateCache.addOrReplace(taskTemplate, 1);
        if (TraceLog.isTracing) {
            TraceLog.exit(taskTemplate.getTKTID());
        }
        return taskTemplate;
    }


    public final TaskTemplate getTaskTemplate(TKTID tktid)
    {
    	// A null id returns null here instead of failing an assertion as the other getters do.
    	if (tktid == null) return null;
    	return assertHTMTaskTemplateInCache(tktid);
    }

}
