/*
 * Looks up BPEL runtime objects (activity, scope and variable instances) and activity and link
 * templates through in-memory caches backed by database queries. Most list methods work in one
 * order: when the id is persistent, an ActivityInstanceB or ScopeInstanceB selectDb call loads
 * matching rows into the instance cache, then a selectCache call with the same criteria builds the
 * result. That way rows just loaded and instances that exist only in the cache come back together.
 * The PIID-based single scope lookups reverse the order: they check the cache first and query the
 * DB only on a miss for a persistent PIID. Instance caches belong to each Tom object, while the
 * template caches are static and shared, and template lookups first call
 * assertBpelProcessTemplateInCache for the process template.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Tom passes itself as the first argument to every DB select and to the get and delete helpers it
 * calls, so those helpers run against this object as their context. The instance caches they fill
 * are fields of this object, so each Tom has its own set of scope, activity and variable caches.
 */
public class Tom implements DbAccessInterface, DatabaseContext {

    /**
     * Read only by getScopeInstancesB, where a non-null data source is enough on its own to
     * trigger the DB query, even for a transient PIID.
     */
    private DataSource _dataSource = null;

    /**
     * Checked only by getScopeInstancesB: with a persistent PIID, a non-null connection allows the
     * DB query there, while every other method decides only on the id's persistence flag.
     */
    private Connection _con = null;
    /**
     * Passed unchanged as the visibility flag to both template cache lookups here,
     * ActivityTemplateB.selectCacheByName and LinkTemplateB.selectCacheByTargetATID; it starts
     * false and no shown method changes it.
     */
    private boolean _isCacheVisible = false;
    /**
     * Scope instances of this Tom, filled by DB selects and by newScopeInstanceB; every scope
     * query here builds its result from this cache after any DB load. Its second constructor
     * argument is _scopeInstanceCacheI, as the activity cache gets _activityInstanceCacheI, while
     * the variable cache gets null.
     */
    private final TomInstanceCache _scopeInstanceBCache = 
        new TomInstanceCache("ScopeInstanceB", _scopeInstanceCacheI);
    /**
     * Activity instance cache: DB selects write the rows they load into it, and every activity
     * query returns what it holds for the given criteria, so loaded instances and instances that
     * exist only in memory come back in one list.
     */
    private final TomInstanceCache _activityInstanceBCache = 
        new TomInstanceCache("ActivityInstanceB", _activityInstanceCacheI);    
    /**
     * Variable instance cache, used only by getVariableInstanceB51x; unlike the scope and activity
     * caches it is built with null as its second argument.
     */
    private final TomInstanceCache _variableInstanceBCache = 
        new TomInstanceCache("VariableInstanceB", null);
    /**
     * Static, so activity templates are shared by every Tom object; the lookups here call
     * assertBpelProcessTemplateInCache for the PTID before reading this cache.
     */
    static final TomTemplateCache _activityTemplateBCache = 
        new TomTemplateCache("ActivityTemplateB");
    /**
     * Static link template cache, shared like the activity template cache; getActivityLinkStatus
     * asserts that the process template is cached before reading it.
     */
    static final TomTemplateCache _linkTemplateBCache = 
        new TomTemplateCache("LinkTemplateB");

    /**
     * get AIs of a PI having a template with activityTemplateName
     */
    public final List getActivityInstancesB(ProcessInstanceB processInstance,
            String activityTemplateName) {
        // Collects the AIs of one PI for every template of its PT with the given name, one
        // template at a time. The templates come from the static cache; then, for each ATID, the
        // persistent rows are loaded into the activity cache and the cache is asked for that PI
        // and ATID. Example: two matching templates with 3 and 2 instances give a list of 5, with
        // the first template's 3 first. When no template matches, the result is an empty list and
        // no activity query runs. A null argument fails the assertion.
        Assert.assertion(processInstance != null && activityTemplateName != null,
                         "processInstance != null && activityTemplateName != null");
        PTID ptid = processInstance.getPTID();
        PIID piid = processInstance.getPIID();
        // load all ATs of PT, which are not yet loaded
        assertBpelProcessTemplateInCache(ptid);
        List activityTemplates = ActivityTemplateB.selectCacheByName(_activityTemplateBCache,
                                                                     ptid,
                                                                     activityTemplateName,
                                                                     _isCacheVisible);
        List activityInstances = new ArrayList();
        for (int i = 0; i < activityTemplates.size(); i++) {
            ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(i);
            ATID atid = activityTemplate.getATID();
            // load all AIs of PI for ATID, which are not yet loaded
            if (piid.isPersistent()) {
                // Called for its effect of filling _activityInstanceBCache. A transient PIID skips
                // it, so only instances already in the cache can be found.
                ActivityInstanceB.selectDbByPIIDATID(this,
                                                     piid,
                                                     atid,
                                                     _activityInstanceBCache,
                                                     false);
            }
            // The cache read after the load merges the rows just loaded with instances already
            // cached. Update is false in both steps.
            List activityInstances2 = ActivityInstanceB.selectCacheByPIIDATID(_activityInstanceBCache,
                                                                              piid,
                                                                              atid,
                                                                              false);
            // Entries are copied one by one, so the result keeps template order, and cache order
            // within each template.
            for (int n = 0; n < activityInstances2.size(); n++) {
                activityInstances.add(activityInstances2.get(n));
            }
        }
        return activityInstances;
    }

    /**
     * get AIs of a PI having a template with activityTemplateName, assumed NO AI is in an event handler or forEach
     */
    public final List getActivityInstancesBNotInEventHandlerAndForEach(ProcessInstanceB processInstance,
            String activityTemplateName) {
        // Works like getActivityInstancesB, but asks getActivityInstanceB for a single instance
        // per matching template, passing null for its two middle arguments and false for update.
        // Templates that yield no instance are skipped, so the list has at most one entry per
        // matching template. Example: three matching templates, one of them without an instance,
        // give a list of 2.
        Assert.assertion(processInstance != null && activityTemplateName != null,
                         "processInstance != null && activityTemplateName != null");
        PTID ptid = processInstance.getPTID();
        PIID piid = processInstance.getPIID();
        // Same template preparation as getActivityInstancesB: the PT's templates are asserted into
        // the static cache before selectCacheByName reads it.
        assertBpelProcessTemplateInCache(ptid);
        List activityTemplates = ActivityTemplateB.selectCacheByName(_activityTemplateBCache,
                                                                     ptid,
                                                                     activityTemplateName,
                                                                     _isCacheVisible);
        List activityInstances = new ArrayList();
        for (int i = 0; i < activityTemplates.size(); i++) {
            ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(i);
            ATID atid = activityTemplate.getATID();
            ActivityInstanceB activityInstance = getActivityInstanceB(piid,
                                                                      atid,
                                                                      null,
                                                                      null,
                                                                      false);
            // Null results are dropped rather than added, so the list can be shorter than the
            // template list.
            if (activityInstance != null) {
                activityInstances.add(activityInstance);
            }
        }
        return activityInstances;
    }

    /**
     * Returns the AIs of a PI that are in any of the given states. For a persistent PIID, each
     * state is first loaded from the DB into the activity cache; then the cache is queried state
     * by state and the lists are concatenated. Order follows asStates, and a state listed twice
     * adds its instances twice. An empty array returns an empty list without touching the DB.
     * bForUpdate is passed to both the load and the cache select.
     */
    public final List getActivityInstanceBInState(PIID piid,
            short[] asStates,
            boolean bForUpdate) {
        // The PIID must report meta type 16. A null piid throws NullPointerException here, before
        // any assertion message is built.
        Assert.assertion(piid.getObjectMetaType() == 16,
                         "BPEL process");
        if (piid.isPersistent()) {
            // All DB loads run before the first cache read, so each cache read sees the rows of
            // every state.
            for (int i = 0; i < asStates.length; i++) {
                short sState = asStates[i];
                ActivityInstanceB.selectDbByPIIDState(this,
                                                      piid,
                                                      sState,
                                                      _activityInstanceBCache,
                                                      bForUpdate);
            }
        }
        // select from cache
        List result = new ArrayList();
        for (int i = 0; i < asStates.length; i++) {
            short sState = asStates[i];
            // addAll keeps each state's entries together, in the order of the states in the array.
            result.addAll(ActivityInstanceB.selectCacheByPIIDState(_activityInstanceBCache,
                                                                   piid,
                                                                   sState,
                                                                   bForUpdate));
        }
        return result;
    }

    /**
     * Cache-only variant of getActivityInstanceBInState. It never queries the DB and always passes
     * false for update, so persistent instances that are not already in the cache are not
     * returned.
     */
    public final List getActivityInstanceBInStateInCache(PIID piid,
            short[] asStates) {
        Assert.assertion(piid.getObjectMetaType() == 16,
                         "BPEL process");
        // select from cache
        List result = new ArrayList();
        for (int i = 0; i < asStates.length; i++) {
            short sState = asStates[i];
            result.addAll(ActivityInstanceB.selectCacheByPIIDState(_activityInstanceBCache,
                                                                   piid,
                                                                   sState,
                                                                   false));
        }
        return result;
    }

    /**
     * Get all active activity instances of one process instance.
     */
    public final List getActivityInstancesBInActiveStates(PIID piid,
            boolean bForUpdate) {
        // query db
        if (piid.isPersistent()) {
            // For a persistent PIID, loads the PI's active-state AIs into the cache. The cache
            // then answers with the PI's active-state instances, with bForUpdate passed to both
            // calls, so instances that are only in the cache are included.
            ActivityInstanceB.selectDbByPIIDincludeActiveStates(this,
                                                                piid,
                                                                _activityInstanceBCache,
                                                                bForUpdate);
        }
        // select from cache (active states only) 
        return ActivityInstanceB.selectCacheByPIIDincludeActiveStates(_activityInstanceBCache,
                                                                      piid,
                                                                      bForUpdate);
    }

    /**
     * Returns every AI of the PI. A persistent PIID is loaded from the DB into the cache first;
     * then the whole PI is read from the cache, with update always false.
     */
    public final List getActivityInstancesB(PIID piid) {
        if (piid.isPersistent()) {
            ActivityInstanceB.selectDbByPIID(this,
                                             piid,
                                             this._activityInstanceBCache,
                                             false);
        }
        return ActivityInstanceB.selectCacheByPIID(this._activityInstanceBCache,
                                                   piid,
                                                   false);
    }

    /**
     * Deletes by AIID through ActivityInstanceB.delete, passing this object, the activity cache
     * and the instance's own persistence flag rather than its PI's.
     */
    public final void deleteActivityInstanceB(ActivityInstanceB activityInstanceB) {
        ActivityInstanceB.delete(this,
                                 activityInstanceB.getAIID(),
                                 this._activityInstanceBCache,
                                 activityInstanceB.isPersistent());
    }

    /**
     * Returns the transition condition value for the link named linkName that ends at the given
     * AI. The link template is found by target ATID (the AI's ATID) and name, and its sequence
     * number indexes the AI's transition condition values. Example: a link template with sequence
     * number 2 yields getTransCondValues().get(2). If nothing matches,
     * TomTemplateNotFoundException is thrown with the link name.
     */
    public final int getActivityLinkStatus(ActivityInstanceB activityInstance,
            String linkName) throws TomTemplateNotFoundException {
        ATID endATID = activityInstance.getATID();
        // Link templates are read from the static cache only, so the PT is asserted into the cache
        // first.
        assertBpelProcessTemplateInCache(activityInstance.getPTID());
        // search in cache for LTs with same name AND same end ATID
        List linkTemplates = LinkTemplateB.selectCacheByTargetATID(_linkTemplateBCache,
                                                                   endATID,
                                                                   linkName,
                                                                   _isCacheVisible);
        // An empty match list means that no link with this name targets the activity's template.
        if (linkTemplates.size() == 0) {
            throw new TomTemplateNotFoundException(linkName);
        }
        else if (linkTemplates.size() != 1) {
            // A second link with the same name into the same activity fails the assertion, with a
            // message naming the link and the target ATID.
            Assert.assertion(false,
                             "More than one Link with name: " + linkName + " to activity: "
                                     + endATID.toString());
        }
        LinkTemplateB linkTemplate = (LinkTemplateB) linkTemplates.get(0);
        // The sequence number links the template to a position in the instance's transition
        // condition values; the value stored there is what gets returned.
        int sequenceNumber = linkTemplate.getSequenceNumber();
        return activityInstance.getTransCondValues().get(sequenceNumber);
    }

    /**
     * Creates a scope instance for the STID within the PI and registers it in the scope cache; it
     * is only added to the cache here. The SIID gets the PIID's persistence flag and the byte 16,
     * and the object gets the same persistence flag, so a transient PI gets a transient scope. The
     * constructor's second argument is true.
     */
    public final ScopeInstanceB newScopeInstanceB(STID stid, PIID piid) {
        // Trace strings are built only when tracing is on, so the toString concatenation is
        // skipped otherwise.
        if (TraceLog.isTracing) {
            TraceLog.entry(stid.toString() + ", " + piid.toString());
        }
        // The PIID must have meta type 16, the same value that is given to the new SIID.
        Assert.precondition(piid.getObjectMetaType() == 16,
                            "process is type B");
        // create object with full primkey
        ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey(new SIIDimpl(piid.isPersistent(),
                (byte) 16));
        // Key and object share the PIID's persistence flag, so they agree on whether the scope is
        // persistent.
        ScopeInstanceB scopeInstance = new ScopeInstanceB(pk,
                                                          true,
                                                          piid.isPersistent());
        // initialize object
        scopeInstance.setSTID(stid);
        scopeInstance.setPIID(piid);
        // add to cache
        _scopeInstanceBCache.addOrReplace(scopeInstance,
                                          1);

        if (TraceLog.isTracing) {
            TraceLog.exit(scopeInstance.getSIID());
        }
        return scopeInstance;
    }

    /**
     * Looks up one SI by SIID through ScopeInstanceB.get, passing the SIID's own persistence flag
     * and the scope cache. A null SIID fails the precondition.
     */
    public final ScopeInstanceB getScopeInstanceB(SIID siid, boolean bForUpdate) {
        Assert.precondition(siid != null, "siid != null");
        return ScopeInstanceB.get(this,
                                  siid,
                                  siid.isPersistent(),
                                  _scopeInstanceBCache,
                                  bForUpdate);
    }

    /**
     * Finds one SI of the PI for the STID, choosing one of four selector pairs by which of ehiid
     * and enclosingFEIID are null; the four branches cover every combination. Unlike the list
     * methods, it reads the cache first and queries the DB only on a cache miss for a persistent
     * PIID, passing the scope cache along. Every selector gets true as the flag after stid.
     * Example: a set ehiid with a null enclosingFEIID takes the second branch.
     */
    public final ScopeInstanceB getScopeInstanceB(PIID piid, STID stid,
            EHIID ehiid, FEIID enclosingFEIID, boolean bForUpdate) {
        Assert.assertion(piid != null && stid != null,
                         "piid != null && stid != null");
        // Stays null when the chosen branch finds nothing in the cache or the DB, which is how the
        // method reports that nothing was found.
        ScopeInstanceB scopeInstance = null;
        if (ehiid == null && enclosingFEIID == null) {
            scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull(this,
                                                                                                    _scopeInstanceBCache,
                                                                                                    piid,
                                                                                                    stid,
                                                                                                    true,
                                                                                                    bForUpdate);
            // search in db
            if (scopeInstance == null && piid.isPersistent()) {
                // Runs only on a cache miss and only for a persistent PIID, so a transient PIID
                // with no cached match returns null.
                scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull(this,
                                                                                                     piid,
                                                                                                     stid,
                                                                                                     true,
                                                                                                     _scopeInstanceBCache,
                                                                                                     bForUpdate);
            }
        }
        else if (ehiid != null && enclosingFEIID == null) {
            // The ehiid joins the criteria after the flag, while the enclosing FEIID is required
            // to be null.
            scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull(this,
                                                                                                _scopeInstanceBCache,
                                                                                                piid,
                                                                                                stid,
                                                                                                true,
                                                                                                ehiid,
                                                                                                bForUpdate);
            // search in db
            if (scopeInstance == null && piid.isPersistent()) {
                scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull(this,
                                                                                                 piid,
                                                                                                 stid,
                                                                                                 true,
                                                                                                 ehiid,
                                                                                                 _scopeInstanceBCache,
                                                                                                 bForUpdate);
            }
        }
        else if (ehiid == null && enclosingFEIID != null) {
            // The enclosing FEIID joins the criteria, while the ehiid is required to be null.
            scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID(this,
                                                                                                _scopeInstanceBCache,
                                                                                                piid,
                                                                                                stid,
                                                                                                true,
                                                                                                enclosingFEIID,
                                                                                                bForUpdate);
            // search in db
            if (scopeInstance == null && piid.isPersistent()) {
                scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID(this,
                                                                                                 piid,
                                                                                                 stid,
                                                                                                 true,
                                                                                                 enclosingFEIID,
                                                                                                 _scopeInstanceBCache,
                                                                                                 bForUpdate);
            }
        }
        else if (ehiid != null && enclosingFEIID != null) {
            // Both ids are given, so the ehiid and then the enclosingFEIID are passed after the
            // flag.
            scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDenclosingFEIID(this,
                                                                                             _scopeInstanceBCache,
                                                                                             piid,
                                                                                             stid,
                                                                                             true,
                                                                                             ehiid,
                                                                                             enclosingFEIID,
                                                                                             bForUpdate);
            // search in db
            if (scopeInstance == null && piid.isPersistent()) {
                scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDenclosingFEIID(this,
                                                                                             piid,
                                                                                             stid,
                                                                                             true,
                                                                                             ehiid,
                                                                                             enclosingFEIID,
                                                                                             _scopeInstanceBCache,
                                                                                             bForUpdate);
            }
        }
        return scopeInstance;
    }

    /**
     * return SI which is marked topLevel within process instance.
     * Method assumes to find only one scope marked as "topLevel". Only those are searched which are active.
     */
    public final ScopeInstanceB getScopeInstanceBTopLevel(PIID piid,
            boolean bForUpdate) {
        // Finds the active top-level SI of the PI: the cache first, then, for a persistent PIID,
        // the DB, with true as the flag and the scope cache passed along. Returns null if neither
        // source finds one. The PIID must have meta type 16.
        Assert.precondition(piid.getObjectMetaType() == 16,
                            "process is type B");
        ScopeInstanceB scopeInstance = ScopeInstanceB.selectCacheByTopLevelIsActive(this,
                                                                                    _scopeInstanceBCache,
                                                                                    piid,
                                                                                    true,
                                                                                    bForUpdate);
        // search in db
        if (scopeInstance == null && piid.isPersistent()) {
            // Reached only when the cache had no match; a transient PIID never gets here and
            // returns null instead.
            scopeInstance = ScopeInstanceB.selectDbByTopLevelIsActive(this,
                                                                      piid,
                                                                      true,
                                                                      _scopeInstanceBCache,
                                                                      bForUpdate);
        }
        return scopeInstance;
    }

    /**
     * Returns the SIs of the PI for the STID. The DB step runs when the PIID is persistent and a
     * connection is set, or whenever a data source is set, whatever the persistence flag. With
     * neither field set, only the cache is read. Example: a transient PIID with a non-null
     * _dataSource still queries the DB.
     */
    public final List getScopeInstancesB(PIID piid, STID stid,
            boolean bForUpdate) {
        Assert.assertion((piid != null) && (stid != null),
                         "(piid != null) && (stid != null)");
        // This test also looks at _con and _dataSource, unlike the other methods here, which test
        // only piid.isPersistent().
        if ((piid.isPersistent() && (_con != null)) || _dataSource != null) {
            ScopeInstanceB.selectDbByPIIDSTID(this,
                                              piid,
                                              stid,
                                              _scopeInstanceBCache,
                                              bForUpdate);
        }
        return ScopeInstanceB.selectCacheByPIIDSTID(_scopeInstanceBCache,
                                                    piid,
                                                    stid,
                                                    bForUpdate);
    }

    /**
     * Scope counterpart of getActivityInstanceBInState. A persistent PIID gets a DB load for each
     * state; then the per-state cache reads are concatenated in array order, so a state listed
     * twice repeats its entries and an empty array gives an empty list.
     */
    public final List getScopeInstancesBInState(PIID piid, short[] asStates,
            boolean bForUpdate) {
        Assert.assertion(piid.getObjectMetaType() == 16,
                         "BPEL process");
        // cache needs refresh
        if (piid.isPersistent()) {
            // Every state is loaded before the first cache read below.
            for (int i = 0; i < asStates.length; i++) {
                short sState = asStates[i];
                ScopeInstanceB.selectDbByPIIDState(this,
                                                   piid,
                                                   sState,
                                                   _scopeInstanceBCache,
                                                   bForUpdate);
            }
        }
        // select from cache
        List result = new ArrayList();
        for (int i = 0; i < asStates.length; i++) {
            short sState = asStates[i];
            result.addAll(ScopeInstanceB.selectCacheByPIIDState(_scopeInstanceBCache,
                                                                piid,
                                                                sState,
                                                                bForUpdate));
        }
        return result;
    }

    /**
     * Get all active scope instances of one process instance.
     */
    public final List getScopeInstancesBInActiveStates(PIID piid,
            boolean bForUpdate) {
        // query db
        if (piid.isPersistent()) {
            // For a persistent PIID, loads the PI's active-state SIs into the scope cache. The
            // cache then returns the matching SIs of the PI, with bForUpdate passed to both calls,
            // so instances held only in the cache are considered as well.
            ScopeInstanceB.selectDbByPIIDincludeActiveState(this,
                                                            piid,
                                                            _scopeInstanceBCache,
                                                            bForUpdate);
        }
        // select from cache (active states only) 
        return ScopeInstanceB.selectCacheByPIIDincludeActiveState(_scopeInstanceBCache,
                                                                  piid,
                                                                  bForUpdate);
    }

    /**
     * Returns the SIs of the PI and STID that are in any of the given states, narrowed by ehiid
     * and enclosingFEIID; each of the four null and non-null combinations has its own DB and cache
     * selector. A persistent PIID first loads every state; then the cache is read state by state
     * and the results are concatenated in array order. Update is always false. Example: two states
     * with both ids null run two DB loads and two cache reads of the first selector pair.
     */
    public final List getScopeInstancesBInState(PIID piid, STID stid,
            EHIID ehiid, FEIID enclosingFEIID, short[] states) {
        Assert.assertion(piid != null && stid != null,
                         "piid != null && stid != null");

        // A null states array throws NullPointerException here, once the assertion has passed.
        int numStates = states.length;

        if (piid.isPersistent()) {
            for (int i = 0; i < numStates; i++) {
                // load all SIs having given state into cache
                short state = states[i];
                // The same four-way test is repeated for each state; the branch taken depends only
                // on the two ids, never on the state.
                if (ehiid == null && enclosingFEIID == null) {
                    ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull(this,
                                                                                       piid,
                                                                                       stid,
                                                                                       state,
                                                                                       _scopeInstanceBCache,
                                                                                       false);
                }
                else if (ehiid != null && enclosingFEIID == null) {
                    ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIIDnull(this,
                                                                                      piid,
                                                                                      stid,
                                                                                      state,
                                                                                      ehiid,
                                                                                      _scopeInstanceBCache,
                                                                                      false);
                }
                else if (ehiid == null && enclosingFEIID != null) {
                    ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIID(this,
                                                                                      piid,
                                                                                      stid,
                                                                                      state,
                                                                                      enclosingFEIID,
                                                                                      _scopeInstanceBCache,
                                                                                      false);
                }
                else if (ehiid != null && enclosingFEIID != null) {
                    ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIID(this,
                                                                                  piid,
                                                                                  stid,
                                                                                  state,
                                                                                  ehiid,
                                                                                  enclosingFEIID,
                                                                                  _scopeInstanceBCache,
                                                                                  false);
                }
            }
        }
        // select from cache
        List result = new ArrayList();
        // The cache step repeats the four-way choice of the load step, so each read uses the same
        // criteria that were just loaded.
        for (int i = 0; i < numStates; i++) {
            short state = states[i];
            if (ehiid == null && enclosingFEIID == null) {
                result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull(this._scopeInstanceBCache,
                                                                                                   piid,
                                                                                                   stid,
                                                                                                   state,
                                                                                                   false));
            }
            else if (ehiid != null && enclosingFEIID == null) {
                result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDnull(this._scopeInstanceBCache,
                                                                                                   piid,
                                                                                                   stid,
                                                                                                   state,
                                                                                                   ehiid,
                                                                                                   false));
            }
            else if (ehiid == null && enclosingFEIID != null) {
                result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIID(this._scopeInstanceBCache,
                                                                                                   piid,
                                                                                                   stid,
                                                                                                   state,
                                                                                                   enclosingFEIID,
                                                                                                   false));
            }
            else if (ehiid != null && enclosingFEIID != null) {
                result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIID(this._scopeInstanceBCache,
                                                                                               piid,
                                                                                               stid,
                                                                                               state,
                                                                                               ehiid,
                                                                                               enclosingFEIID,
                                                                                               false));
            }
        }
        return result;
    }

    /**
     * Returns the SIs of the PI and STID chosen by the selectors named includeCompState, narrowed
     * by ehiid and enclosingFEIID with the same four-way split as the state queries. A persistent
     * PIID loads from the DB first; then the cache answers. No state array is passed, so the
     * states come from the selectors themselves. Update is always false.
     */
    public final List getScopeInstancesBInCompensatingStates(PIID piid,
            STID stid, EHIID ehiid, FEIID enclosingFEIID) {
        Assert.assertion(piid != null && stid != null,
                         "piid != null && stid != null");

        // A transient PIID skips the DB, so only SIs already in the scope cache can match.
        if (piid.isPersistent()) {
            if (ehiid == null && enclosingFEIID == null) {
                ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull(this,
                                                                                                  piid,
                                                                                                  stid,
                                                                                                  _scopeInstanceBCache,
                                                                                                  false);
            }
            else if (ehiid != null && enclosingFEIID == null) {
                ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull(this,
                                                                                             piid,
                                                                                             stid,
                                                                                             ehiid,
                                                                                             _scopeInstanceBCache,
                                                                                             false);
            }
            else if (ehiid == null && enclosingFEIID != null) {
                ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID(this,
                                                                                             piid,
                                                                                             stid,
                                                                                             enclosingFEIID,
                                                                                             _scopeInstanceBCache,
                                                                                             false);
            }
            else if (ehiid != null && enclosingFEIID != null) {
                ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDenclosingFEIID(this,
                                                                                         piid,
                                                                                         stid,
                                                                                         ehiid,
                                                                                         enclosingFEIID,
                                                                                         _scopeInstanceBCache,
                                                                                         false);
            }
        }
        // Starts as null, but one of the four branches below assigns it, since together they cover
        // every combination of null ehiid and enclosingFEIID.
        List scopeInstanceList = null;
        // use cache to get SIs in compensating states
        if (ehiid == null && enclosingFEIID == null) {
            scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull(_scopeInstanceBCache,
                                                                                                           piid,
                                                                                                           stid,
                                                                                                           false);
        }
        else if (ehiid != null && enclosingFEIID == null) {
            scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull(_scopeInstanceBCache,
                                                                                                        piid,
                                                                                                        stid,
                                                                                                        ehiid,
                                                                                                        false);
        }
        else if (ehiid == null && enclosingFEIID != null) {
            scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID(_scopeInstanceBCache,
                                                                                                        piid,
                                                                                                        stid,
                                                                                                        enclosingFEIID,
                                                                                                        false);
        }
        else if (ehiid != null && enclosingFEIID != null) {
            scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDenclosingFEIID(_scopeInstanceBCache,
                                                                                                    piid,
                                                                                                    stid,
                                                                                                    ehiid,
                                                                                                    enclosingFEIID,
                                                                                                    false);
        }
        return scopeInstanceList;
    }

    /**
     * Returns the SIs of the PI and STID whose state is 3, using the Ordered selector variants for
     * both the DB load and the cache read; the four-way split on ehiid and enclosingFEIID picks
     * the pair. The same constant 3 goes to both steps, so the cache read matches what was loaded.
     * The order of the list comes from the selectors.
     */
    public final List getFinishedScopeInstancesBOrdered(PIID piid, STID stid,
            EHIID ehiid, FEIID enclosingFEIID) {
        Assert.assertion(piid != null && stid != null,
                         "piid != null && stid != null");

        // touch db if for PI objects in persistent state are available
        if (piid.isPersistent()) {
            // Each DB variant gets the state 3 and the scope cache, with update false, so the
            // finished rows become visible to the cache read below.
            if (ehiid == null && enclosingFEIID == null) {
                ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered(this,
                                                                                         piid,
                                                                                         stid,
                                                                                         3,
                                                                                         _scopeInstanceBCache,
                                                                                         false);
            }
            else if (ehiid != null && enclosingFEIID == null) {
                ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered(this,
                                                                                        piid,
                                                                                        stid,
                                                                                        3,
                                                                                        ehiid,
                                                                                        _scopeInstanceBCache,
                                                                                        false);
            }
            else if (ehiid == null && enclosingFEIID != null) {
                ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered(this,
                                                                                         piid,
                                                                                         stid,
                                                                                         3,
                                                                                         enclosingFEIID,
                                                                                         _scopeInstanceBCache,
                                                                                         false);
            }
            else if (ehiid != null && enclosingFEIID != null) {
                ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIIDOrdered(this,
                                                                                     piid,
                                                                                     stid,
                                                                                     3,
                                                                                     ehiid,
                                                                                     enclosingFEIID,
                                                                                     _scopeInstanceBCache,
                                                                                     false);
            }
        }
        // now ask cache to get all finished SIs
        List scopes = new ArrayList();
        if (ehiid == null && enclosingFEIID == null) {
            scopes = ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered(_scopeInstanceBCache,
                                                                                                 piid,
                                                                                                 stid,
                                                                                                 3,
                                                                                                 false);
        }
        else if (ehiid != null && enclosingFEIID == null) {
            scopes = ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered(_scopeInstanceBCache,
                                                                                                  piid,
                                                                                                  stid,
                                                                                                  3,
                                                                                                  ehiid,
                                                                                                  false);
        }
        else if (ehiid == null && enclosingFEIID != null) {
            scopes = ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered(_scopeInstanceBCache,
                                                                                                 piid,
                                                                                                 stid,
                                                                                                 3,
                                                                                                 enclosingFEIID,
                                                                                                 false);
        }
        else if (ehiid != null && enclosingFEIID != null) {
            scopes = ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDOrdered(_scopeInstanceBCache,
                                                                                             piid,
                                                                                             stid,
                                                                                             3,
                                                                                             ehiid,
                                                                                             enclosingFEIID,
                                                                                             false);
        }
        return scopes;
    }

    /**
     * Returns the SIs whose parent compensation SIID is parentCompSIID and whose state is 3,
     * ordered by the selectors. Persistence is taken from parentCompSIID itself rather than from a
     * PIID. The DB load fills the scope cache, and the cache then answers with update false.
     */
    public final List getEnclosedFinishedCompensableScopeInstancesBOrdered(SIID parentCompSIID) {
        Assert.assertion(parentCompSIID != null, "parentCompSIID != null");

        // touch db if objects in persistent state are available
        if (parentCompSIID.isPersistent()) {
            // A transient parent SIID skips this load, so only cached children are returned.
            ScopeInstanceB.selectDbByParentCompSIIDStateOrdered(this,
                                                                   parentCompSIID,
                                                                   3,
                                                                   _scopeInstanceBCache,
                                                                   false);
        }
        // now ask cache to get all finished SIs
        return ScopeInstanceB.selectCacheByParentCompSIIDStateOrdered(_scopeInstanceBCache,
                                                                         parentCompSIID,
                                                                         3,
                                                                         false);
    }

    /**
     * Same as the one-argument version, but narrowed to one STID. No state number is passed, so
     * the state filter is whatever the Finished selectors apply. Both arguments must be non-null.
     */
    public final List getEnclosedFinishedCompensableScopeInstancesBOrdered(SIID parentCompSIID,
            STID stid) {
        Assert.assertion(parentCompSIID != null && stid != null,
                         "parentCompSIID != null && stid != null");

        // touch db if objects in persistent state are available
        if (parentCompSIID.isPersistent()) {
            // The DB load runs only for a persistent parent SIID and writes into the scope cache
            // that the return statement reads.
            ScopeInstanceB.selectDbByParentCompSIIDSTIDFinishedOrdered(this,
                                                                          parentCompSIID,
                                                                          stid,
                                                                          _scopeInstanceBCache,
                                                                          false);
        }
        // now ask cache to get all finished SIs
        return ScopeInstanceB.selectCacheByParentCompSIIDSTIDFinishedOrdered(_scopeInstanceBCache,
                                                                                parentCompSIID,
                                                                                stid,
                                                                                false);
    }

    /**
     * Fetches a variable instance by CTID and PIID through VariableInstanceB.get, passing the
     * PIID's persistence flag, the variable cache and bForUpdate. Both ids must be non-null to
     * pass the precondition.
     */
    public final VariableInstanceB getVariableInstanceB51x(CTID ctid,
            PIID piid, boolean bForUpdate) {
        Assert.precondition(ctid != null && piid != null,
                            "ciid and piid != null");
        return VariableInstanceB.get(this,
                                     ctid,
                                     piid,
                                     piid.isPersistent(),
                                     _variableInstanceBCache,
                                     bForUpdate);
    }

}
