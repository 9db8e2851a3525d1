/*
 * Works out which source-process activities are affected when the changes of one BPEL change group
 * are applied, and collects them in a single DeltaEntry for a migration plan. determineImpact
 * drives the work. It first creates migration plan variables for new fault handler variables. For
 * each change it then swaps branch, event handler and fault handler changes for proxy activity
 * changes, gets a CriticalMode from determineCriticalMode using the static lookup maps, widens the
 * impact over enclosing complex activities through handleContainment, and marks activities
 * according to the mode. Link changes are then mapped between the two templates and compared by
 * compareLinkSets to find implicitly affected activities. All methods are static and share only
 * the lookup maps, filled once in the static initializer, and the DeltaEntry passed between them.
 */
package com.ibm.bpe.deployment.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.database.MigrationPlanVarTemplate;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChange;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This class determines the impact of the changes detected by the delta finder. 
 * The output of this class is a list of delta entries. The changes are mapped 
 * to critical activities based on the process structure graphs of the source 
 * and the target process.
 */
public class DeltaChangeGroupCalculator {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

  /**
   * An instance of this enumeration is assigned to each change detected by the delta finder tool.
   * It represents the kind of impact of the change on the critical activities.
   */
  protected static enum CriticalMode {
    /** The change is not supported. */
    CRITICAL_MODE_INVALID(Integer.MAX_VALUE),
    /** No critical mode has been determined yet. */
    CRITICAL_MODE_UNDEFINED(-1),
    /** The change does not affect critical activities. */
    CRITICAL_NONE(0),
    /** The last activity in the scope and the scope end are affected. */
    CRITICAL_SCOPE_END(1),
    /** The change is made to an inline task. */    
    CRITICAL_INLINE_TASK(2),
    /** The activity is partly affected. */
    CRITICAL_SELF_PARTLY(3),
    /**  The activity is affected. */
    CRITICAL_SELF(4),
    /**  The predecessor and successors of the activity are affected. */
    CRITICAL_PREDECESSOR_SUCCESSOR(5),
    /**  The scope is affected. */
    CRITICAL_SCOPE(6),
    /**  The activities of the enclosing flow are affected. */
    CRITICAL_ENCLOSING_FLOW(7);

    /**
     * Ranking value used in place of ordinal(). determineCriticalMode keeps the detail with the
     * largest value, so CRITICAL_MODE_INVALID (Integer.MAX_VALUE) can never be outranked once
     * reached, and CRITICAL_MODE_UNDEFINED (-1) loses to every real mode.
     */
    private int referenceConstant;
    private static final long serialVersionUID = 1L;

    /**
     * Each constant passes its own ranking value, so the ranking follows these numbers and not the
     * declaration order.
     */
    CriticalMode(int referenceConstant) {
      this.referenceConstant = referenceConstant;
    }

    /**
     * Callers compare these numbers directly. For example, CRITICAL_SCOPE (6) outranks
     * CRITICAL_SELF (4), which outranks CRITICAL_SELF_PARTLY (3).
     */
    public int getRefConstant() {
      return referenceConstant;
    }
  }

  /** Determines criticality per change on the process level.
   */
  protected static final HashMap<String, CriticalMode> _criticalMapProcessRelated = new HashMap<String, CriticalMode>();
  /** Determines criticality per change detected for the process scope.
   */
  protected static final HashMap<String, CriticalMode> _criticalMapProcessScope = new HashMap<String, CriticalMode>();
  /** Determines criticality per change detected for an activity.
   */
  protected static final HashMap<String, CriticalMode> _criticalMapActivityRelated = new HashMap<String, CriticalMode>();
  /** Determines criticality per change detected for a link. */
  protected static final HashMap<String, CriticalMode> _criticalMapLink = new HashMap<String, CriticalMode>();
  /** Critical mode for inline tasks. */
  protected static final HashMap<String, CriticalMode> _criticalInlineTask = new HashMap<String, CriticalMode>();
  /** Used to determine criticality for branches. */
  protected static final HashMap<String, CriticalMode> _criticalMapBranchRelated = new HashMap<String, CriticalMode>();
  /** Used to determine criticality for fault handlers. */
  protected static final HashMap<String, CriticalMode> _criticalMapFaultHandlerRelated = new HashMap<String, CriticalMode>();
  /** Used to determine criticality for event handlers. */
  protected static final HashMap<String, CriticalMode> _criticalMapEventHandlerRelated = new HashMap<String, CriticalMode>();
  /** Used to determine criticality for changes to variables. */
  protected static final HashMap<String, CriticalMode> _criticalMapVariableRelated = new HashMap<String, CriticalMode>();

  /**
   * Marker detail that createProxyChange puts on a proxy when the wrapped MODIFY change is not
   * critical. In _criticalMapActivityRelated it maps to CRITICAL_NONE, and isProxyChange finds it
   * by substring search.
   */
  protected static final String _proxyNone = "_proxynone";
  /**
   * Marker detail for proxies whose wrapped change counts as critical. In
   * _criticalMapActivityRelated it maps to CRITICAL_SELF, and it is also how isProxyChange
   * recognises a proxy in the CRITICAL_SELF case of determineImpact.
   */
  protected static final String _proxySelf = "_proxyself";

  static {
    // Determines criticality per change on the process level.
    _criticalMapProcessRelated.put("querylanguage", CriticalMode.CRITICAL_SELF);
    // All keys are lower case because determineCriticalMode lower-cases every detail before the
    // lookup, so a key stored with capitals would never match. A process detail missing here is
    // looked up next in _criticalMapProcessScope, and only if it is missing there too does it
    // become CRITICAL_MODE_INVALID.
    _criticalMapProcessRelated.put("expressionlanguage", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("import", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("partners", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("javaglobals", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("faulthandler", CriticalMode.CRITICAL_SELF);
    _criticalMapProcessRelated.put("validfrom", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("displayname", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("description", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("documentation", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("suppressjoinfailure", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("continueonerror", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("ignoremissingdata", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("businessrelevant", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("autodelete", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("activityadmintask", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("admintask", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("version", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessRelated.put("variabledisplayname", CriticalMode.CRITICAL_NONE);
    
    // Determines criticality per change detected for the process scope.
    _criticalMapProcessScope.put("displayname", CriticalMode.CRITICAL_NONE);
    // Fallback table for process MODIFY details, read only when _criticalMapProcessRelated has no
    // entry. A key present in both maps therefore takes its value from the first map.
    _criticalMapProcessScope.put("businessrelevant", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessScope.put("generated", CriticalMode.CRITICAL_NONE);
    _criticalMapProcessScope.put("monitoring spec", CriticalMode.CRITICAL_NONE);

    // Determines criticality per change detected for an activity.
    _criticalMapActivityRelated.put("displayname", CriticalMode.CRITICAL_NONE);
    // Used for MODIFY changes on activities, including the proxies built for branches, event
    // handlers and fault handlers. The highest-ranked value among a change's details decides. For
    // example, details displayname and targets give CRITICAL_NONE (0) and CRITICAL_SELF (4), so
    // the result is CRITICAL_SELF. A detail missing here and in _criticalInlineTask makes the
    // change invalid.
    _criticalMapActivityRelated.put("description", CriticalMode.CRITICAL_NONE);
    _criticalMapActivityRelated.put("documentation", CriticalMode.CRITICAL_NONE);
    _criticalMapActivityRelated.put("suppressjoinfailure", CriticalMode.CRITICAL_NONE);
    _criticalMapActivityRelated.put("businessrelevant", CriticalMode.CRITICAL_NONE);
    _criticalMapActivityRelated.put("continueonerror", CriticalMode.CRITICAL_NONE);
    _criticalMapActivityRelated.put("transactionalbehavior", CriticalMode.CRITICAL_NONE);
    _criticalMapActivityRelated.put("admintask", CriticalMode.CRITICAL_NONE);
    _criticalMapActivityRelated.put("annotation", CriticalMode.CRITICAL_NONE);
    // CRITICAL_SELF makes determineImpact mark the activity COMPLETELY. If the activity is a
    // complex begin, every activity it contains transitively is marked too.
    _criticalMapActivityRelated.put("targets", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("exitcondition", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("expiration", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("task", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("compensable", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("isolated", CriticalMode.CRITICAL_SELF);
    // CRITICAL_SCOPE_END requires the change's ID to resolve to exactly two templates, a scope and
    // its scope end. It marks the last activity in the scope and the scope end PARTLY_END.
    _criticalMapActivityRelated.put("faulthandler", CriticalMode.CRITICAL_SCOPE_END);
    // CRITICAL_SCOPE is handled in the same case as CRITICAL_SELF in determineImpact. It ranks
    // higher (6), so it wins when a change carries both kinds of details.
    _criticalMapActivityRelated.put("eventhandlers", CriticalMode.CRITICAL_SCOPE);
    _criticalMapActivityRelated.put("generated", CriticalMode.CRITICAL_NONE);
    // applies to invoke and receive activities
    _criticalMapActivityRelated.put("porttype", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("operation", CriticalMode.CRITICAL_SELF);
    // applies to invoke and receive activities
    _criticalMapActivityRelated.put("partnerlink", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("inputvariable", CriticalMode.CRITICAL_SELF);
    // Details on the data an activity reads or writes make the activity itself critical.
    _criticalMapActivityRelated.put("outputvariable", CriticalMode.CRITICAL_SELF);
    // correlations 
    _criticalMapActivityRelated.put("variable", CriticalMode.CRITICAL_SELF);
    // activity as fault source, fault links 
    _criticalMapActivityRelated.put("faultname", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("faultvariable", CriticalMode.CRITICAL_SELF);    
    // generic in/out 
    _criticalMapActivityRelated.put("input", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("output", CriticalMode.CRITICAL_SELF);
    // correlations 
    _criticalMapActivityRelated.put("correlations", CriticalMode.CRITICAL_SELF);
    // copy list 
    _criticalMapActivityRelated.put("copy", CriticalMode.CRITICAL_SELF);
    // loop 
    _criticalMapActivityRelated.put("for", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("until", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("timeout", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("condition", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("startcountervalue", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("finalcountervalue", CriticalMode.CRITICAL_SELF);
    // parallel, branch
    _criticalMapActivityRelated.put("branches", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("completioncondition", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("countername", CriticalMode.CRITICAL_SELF);
    // branch details
    _criticalMapActivityRelated.put("parallel", CriticalMode.CRITICAL_SELF);
    // branch details
    _criticalMapActivityRelated.put("case", CriticalMode.CRITICAL_SELF);    
    _criticalMapActivityRelated.put("otherwise", CriticalMode.CRITICAL_SELF);    
    // on event
    _criticalMapActivityRelated.put("onmessage", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("onalarm", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("task", CriticalMode.CRITICAL_SELF);
    // event handler service element
    _criticalMapActivityRelated.put("output", CriticalMode.CRITICAL_SELF);
    // microflows element information 
    _criticalMapActivityRelated.put("name", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("variable", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("script", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("stringwrapper", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("eventhandler", CriticalMode.CRITICAL_SELF);
    _criticalMapActivityRelated.put("expression", CriticalMode.CRITICAL_SELF);
    // source and target references 
    _criticalMapActivityRelated.put("sourcesGateway".toLowerCase(), CriticalMode.CRITICAL_SELF_PARTLY);
    // source and target references 
    _criticalMapActivityRelated.put("targetsGateway".toLowerCase(), CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR);
    // A generic element detail on an activity is also treated as making the activity critical.
    _criticalMapActivityRelated.put("element", CriticalMode.CRITICAL_SELF);
    // details of the proxy changes created for branches, event handlers and fault handlers
    _criticalMapActivityRelated.put(_proxySelf, CriticalMode.CRITICAL_SELF);
    // Each proxy created by createProxyChange carries one of these markers as its detail, so a
    // proxy's mode comes out as CRITICAL_SELF or CRITICAL_NONE.
    _criticalMapActivityRelated.put(_proxyNone, CriticalMode.CRITICAL_NONE);

    // Determines criticality per change detected for a link.
    _criticalMapLink.put("displayname", CriticalMode.CRITICAL_NONE);
    // Link MODIFY details. determineCriticalMode later raises any result other than CRITICAL_NONE
    // to CRITICAL_ENCLOSING_FLOW when the link is inbound or outbound in either template.
    _criticalMapLink.put("description", CriticalMode.CRITICAL_NONE);
    _criticalMapLink.put("documentation", CriticalMode.CRITICAL_NONE);
    _criticalMapLink.put("generated", CriticalMode.CRITICAL_NONE);
    // fault oriented flows
    _criticalMapLink.put("faultname", CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR);
    _criticalMapLink.put("faultvariable", CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR);    
    // A changed transition condition alters navigation between the linked activities, so its ends
    // are treated as predecessor and successor changes.
    _criticalMapLink.put("transitioncondition", CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR);
    _criticalMapLink.put("catch", CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR);
    _criticalMapLink.put("catchall", CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR);
    // Lower-cased for the same lookup reason as the other keys; both link ends count as
    // predecessor and successor changes.
    _criticalMapLink.put("Source".toLowerCase(), CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR);
    _criticalMapLink.put("Target".toLowerCase(), CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR);

    // Critical mode for inline tasks.
    _criticalInlineTask.put("validfrom", CriticalMode.CRITICAL_INLINE_TASK);
    // For activity changes, this map is only checked for membership. A detail found here does not
    // make the change invalid, and the CRITICAL_INLINE_TASK value stored here is not read by that
    // lookup.
    _criticalInlineTask.put("displayname", CriticalMode.CRITICAL_INLINE_TASK);
    _criticalInlineTask.put("description", CriticalMode.CRITICAL_INLINE_TASK);
    _criticalInlineTask.put("documentation", CriticalMode.CRITICAL_INLINE_TASK);
    _criticalInlineTask.put("businessrelevance", CriticalMode.CRITICAL_INLINE_TASK);
    _criticalInlineTask.put("customproperty", CriticalMode.CRITICAL_INLINE_TASK);
    
    // Used to determine criticality for branches.
    _criticalMapBranchRelated.put("variableisbusinessrelevant", CriticalMode.CRITICAL_NONE);
    // Branch MODIFY details. Anything not listed yields CRITICAL_MODE_INVALID. createProxyChange
    // uses the result to choose between _proxyNone and _proxySelf.
    _criticalMapBranchRelated.put("variabledisplayname", CriticalMode.CRITICAL_NONE);
    _criticalMapBranchRelated.put("displayname", CriticalMode.CRITICAL_NONE);
    
    // Used to determine criticality for event handlers.    
    _criticalMapEventHandlerRelated.put("variableisbusinessrelevant", CriticalMode.CRITICAL_NONE);
    // Event handler MODIFY details. Only display names and the business relevance of variables are
    // listed, all as non-critical.
    _criticalMapEventHandlerRelated.put("displayname", CriticalMode.CRITICAL_NONE);
    _criticalMapEventHandlerRelated.put("variabledisplayname", CriticalMode.CRITICAL_NONE);
    
    // Used to determine criticality for fault handlers.    
    _criticalMapFaultHandlerRelated.put("faulttype", CriticalMode.CRITICAL_SELF);
    // Fault handler MODIFY details. Only faulttype is critical, so a fault handler MODIFY change
    // gets the _proxySelf marker only when faulttype is among its details.
    _criticalMapFaultHandlerRelated.put("displayname", CriticalMode.CRITICAL_NONE);
    _criticalMapFaultHandlerRelated.put("variabledisplayname", CriticalMode.CRITICAL_NONE);
    
    // Used when looking at changes to variables, details are looked up in lower case.
    _criticalMapVariableRelated.put("displayName".toLowerCase(), CriticalMode.CRITICAL_NONE);
    // Variable MODIFY details. Anything other than these three makes the variable change invalid.
    _criticalMapVariableRelated.put("businessRelevant".toLowerCase(), CriticalMode.CRITICAL_NONE);
    _criticalMapVariableRelated.put("generated", CriticalMode.CRITICAL_NONE);    
  }
  
  /**
   * Determines the impact based on the graph and the changes which are mapped to the related activities.
   *
   * @param changeGroups the list of changes provided by the delta finder tool. 
   * @param sourceGraph the process structure graph of the source process. 
   * @param targetGraph the process structure graph of the target process.
   * @param tom a tom instance to operate on
   * @return the list of deltas.
   */
  public static List<DeltaEntry> determineImpact(List<BPCChangeGroup> changeGroups, 
                                           ProcessStructureGraph sourceGraph,
                                           ProcessStructureGraph targetGraph,
                                           Tom tom) {
    // Requires exactly one change group; only the changes of element 0 are processed.
    Assert.precondition(changeGroups != null, " changeGroups != null");
    Assert.precondition(tom != null, " tom != null");
    Assert.precondition(changeGroups.size() == 1, " changeGroups.size() == 1");
    Assert.precondition(sourceGraph != null, " sourceProcess != null");
    Assert.precondition(targetGraph != null, " targetProcess != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(changeGroups.size() + " " + sourceGraph.getPTID() + " " + targetGraph.getPTID());
    }

    // The process templates are loaded through the PTIDs held by the graphs, so each graph must
    // belong to a template the tom can load.
    ProcessTemplateB sourceProcess = tom.getProcessTemplateB(sourceGraph.getPTID());
    ProcessTemplateB targetProcess = tom.getProcessTemplateB(targetGraph.getPTID());
    // Source and target must be different templates, because the migration plan is looked up
    // between the two PTIDs.
    Assert.assertion (!sourceProcess.getPTID().equals(targetProcess.getPTID()), "!sourceProcess.getPTID().equals(targetProcess.getPTID())");
    // The migration plan is used to create plan variables and to translate source ATIDs into
    // target ATIDs during link analysis. determineCriticalMode requires it to be non-null.
    MigrationPlanTemplate migrationPlanTemplate = tom.getMigrationPlanTemplate(sourceProcess.getPTID(), targetProcess.getPTID());

    // Collects every LINK change. Those later found CRITICAL_NONE are removed again, so after the
    // loop it holds only the link changes that take part in the implicit link analysis.
    List<BPCChange> linkChanges = new ArrayList<BPCChange>();
    List<DeltaEntry> deltaEntries = new ArrayList<DeltaEntry>();
    // One DeltaEntry gathers every critical activity of the whole change group, and it is the only
    // element of the returned list.
    DeltaEntry delta = new DeltaEntry(DeltaEntry.DeltaKind.CHANGE_GROUP, sourceProcess.getPTID(), targetProcess.getPTID());

    // create migration plan variables for fault handler variables added in the target process
    DeltaChangeGroupCalculator.checkForFaultHandlerVariables(migrationPlanTemplate, sourceProcess, targetProcess, tom);

    // The double cast views the group's change list as List<BPCChange> without a compile-time
    // check, so every element must be a BPCChange.
    for (BPCChange change : (List<BPCChange>) (List) changeGroups.get(0).getChanges()) {
      if (TraceLog.isTracing) {
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "Processing change: "+change.toString());
      }
      BPCChange.ObjectType objectType = change.getObjectType();

      // The original link change object is recorded before its mode is known. The same object is
      // removed in the CRITICAL_NONE case.
      if (objectType == BPCChange.ObjectType.LINK) {
        linkChanges.add(change);
      }
      delta.getCriticalActivitiesATID (sourceProcess.getPTID(), tom);
      
      // These changes are replaced by an ACTIVITY MODIFY proxy whose ID is an activity display ID,
      // so the rest of the loop treats them as activity changes. objectType still holds the
      // original type and steers the proxy handling in the CRITICAL_SELF case.
      if (objectType == BPCChange.ObjectType.EVENT_HANDLER || 
          objectType == BPCChange.ObjectType.FAULT_HANDLER || 
          objectType == BPCChange.ObjectType.BRANCH) {
        
        change = createProxyChange(change, migrationPlanTemplate, sourceProcess, targetProcess, sourceGraph, targetGraph, tom);
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "Created proxy change: "+change.toString());
        }
      } 
      // For a proxy, the mode comes from its marker detail: _proxySelf gives CRITICAL_SELF and
      // _proxyNone gives CRITICAL_NONE.
      CriticalMode mode = determineCriticalMode(change, migrationPlanTemplate, tom);

      // Containing loops and scopes are impacted
      if (mode != CriticalMode.CRITICAL_NONE) {
        // ADD or REMOVE of links and activities can affect scopes
        if (change.getObjectType() == BPCChange.ObjectType.LINK) {
          // A link has no activity of its own, so a temporary change with the link's change type
          // is pointed first at the link's source activity and then at its target activity. This
          // lets handleContainment find complex activities around either end. Added links are read
          // from the target template, other links from the source.
          BPCChange tempChange = new BPCChange();
          tempChange.setChangeType(change.getChangeType());
          LinkTemplateB link = null;
          if (change.getChangeType() == BPCChange.ChangeType.ADD) {
            // An added link exists only in the target template, so its end activities must be
            // taken from there.
            link =  tom.getLinkTemplateBById(targetProcess.getPTID(), change.getWPCID());
            Assert.assertion(link != null, "link!=null in target process for " + change.toString());
          }else {
            link =  tom.getLinkTemplateBById(sourceProcess.getPTID(), change.getWPCID());
            Assert.assertion(link != null, "link!=null in source process for " + change.toString());
          }
          // first run on source activity
          tempChange.setWPCID(link.getSourceActivityTemplateB(tom).getDisplayIdExt());
          // The original change is passed as well, so the entries made inside enclosing activities
          // record the real link change and not the temporary one.
          handleContainment(tempChange, sourceGraph, targetGraph, delta, change, tom);
          // second run on target activity
          tempChange.setWPCID(link.getTargetActivityTemplateB(tom).getDisplayIdExt());
          handleContainment(tempChange, sourceGraph, targetGraph, delta, change, tom);
        } else if (change.getObjectType() == BPCChange.ObjectType.ACTIVITY) {
          // Activity changes, proxies included, are widened directly. Variable, process and other
          // object types get no containment handling.
          handleContainment(change, sourceGraph, targetGraph, delta, change, tom);
        }
      }

      // Each mode decides which activities are marked and with which ModificationKind. Modes
      // without a case, such as CRITICAL_MODE_INVALID, reach default and add nothing.
      switch (mode) {
        case CRITICAL_NONE:
          if (change.getObjectType() == BPCChange.ObjectType.LINK) {
            // remove from link list for implicit check
            linkChanges.remove(change);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed non critical link change " + change);
            }
          }
          break; // nothing to do
        case CRITICAL_SELF_PARTLY: {
          // A partly modified activity must resolve to exactly one source template, that is, a
          // basic activity. With zero (an added activity) or two (a complex begin and end), the
          // assertion is reached with a false condition instead of marking anything.
          List<ActivityTemplateB> ats = tom.getActivityTemplatesBById(sourceProcess.getPTID(), change.getWPCID()); 
          if (ats.size() != 1) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unexpcted number of templates for change " + change + ", " + ats.size() + " activity was either deleted or invalid change passed in");
            }
            Assert.assertion(ats.size() == 1, "ats.size()==1" + ", actual " + ats.size());
          } else {
            // PARTLY records that only part of this single activity is affected.
            delta.addCritical(ats.get(0).getATID(), DeltaEntry.ModificationKind.PARTLY, change, tom);            
          }
          break;
        }
        case CRITICAL_SELF:
        case CRITICAL_SCOPE:
        case CRITICAL_INLINE_TASK: {
          // A complex activity's begin and end share a display ID, so this list can hold both, in
          // either order. The loop below may visit both.
          List<ActivityTemplateB> activityTemplates = tom.getActivityTemplatesBById(sourceProcess.getPTID(), change.getWPCID());          
          ActivityTemplateB activity = null;
          for (int i = 0; i < activityTemplates.size(); i++) {
            activity = activityTemplates.get(i);
            // Branch proxies skip the range logic and are marked COMPLETELY in the else branch.
            // Event handler and fault handler proxies stop after their first matching template.
            if (isProxyChange(change) && objectType != BPCChange.ObjectType.BRANCH) {
              // An event handler proxy names a scope begin. The first template that is not a
              // complex end is marked PARTLY_BEGIN together with the first activity in that scope,
              // and the break stops the loop so the end template is never marked. This holds
              // whichever order the two templates come in.
              if (objectType == BPCChange.ObjectType.EVENT_HANDLER) {
                // skip the end of the complex activity
                if (!ProcessStructureMapperImpl.isComplexKindEnd(activity.getKind())) { 
                  delta.addCritical(activity.getATID(), DeltaEntry.ModificationKind.PARTLY_BEGIN, change, tom);            
                  // The first activity inside the scope is asked of the source graph, using the
                  // scope begin's ATID.
                  ActivityTemplateB firstEHService = tom.getActivityTemplateB(sourceGraph.getFirstActivityInScope(activity.getATID(), tom));
                  if (TraceLog.isTracing) {
                    TraceLog.trace (TraceLogger.TYPE_DEBUG, "First activity in scope considered as end of change "+DeltaChangeGroupCalculator.criticalToString (firstEHService, tom));
                  }
                  delta.addCritical(firstEHService.getATID(), DeltaEntry.ModificationKind.PARTLY_BEGIN, change, tom);
                  break;
                }            
              } else if (objectType == BPCChange.ObjectType.FAULT_HANDLER) {
                // skip the begin of the complex activity
                if (!ProcessStructureMapperImpl.isComplexKindBegin(activity.getKind())) {             
                  // A fault handler proxy names the last activity in the scope. Complex begins are
                  // skipped, so for a complex last activity its end template is the one marked.
                  // The scope end of the activity's parent scope is marked PARTLY_END as well.
                  delta.addCritical(activity.getATID(), DeltaEntry.ModificationKind.PARTLY_END, change, tom);            
                  // Goes from the activity's parent scope to that scope's begin activity and then
                  // to the corresponding end, which gives the KIND_SCOPE_END template.
                  ActivityTemplateB lastActivityInScope = tom.getScopeTemplateB(activity.getParentSTID()).getScopeBeginActivityTemplateB(tom).getCorrespondingEndActivityTemplateB(tom);
                  if (TraceLog.isTracing) {
                    TraceLog.trace (TraceLogger.TYPE_DEBUG, "Scope end considered as end of change "+DeltaChangeGroupCalculator.criticalToString (lastActivityInScope, tom));
                  }
                  delta.addCritical(lastActivityInScope.getATID(), DeltaEntry.ModificationKind.PARTLY_END, change, tom);
                  break;
                } 
              } else { // any other proxy change
                // Reached for a proxy whose original type is neither event handler, fault handler
                // nor branch. The first template is marked PARTLY_BEGIN, the end of its parent
                // scope PARTLY_END, and the loop stops.
                if (TraceLog.isTracing) {
                  TraceLog.trace (TraceLogger.TYPE_DEBUG, "Last activity in scope considered as begin of change "+DeltaChangeGroupCalculator.criticalToString (activity, tom));
                }
                delta.addCritical(activity.getATID(), DeltaEntry.ModificationKind.PARTLY_BEGIN, change, tom);
                ActivityTemplateB scopeEnd = tom.getScopeTemplateB(activity.getParentSTID()).getScopeBeginActivityTemplateB(tom).getCorrespondingEndActivityTemplateB(tom);
                if (TraceLog.isTracing) {
                  TraceLog.trace (TraceLogger.TYPE_DEBUG, "Scope end considered as end of change "+DeltaChangeGroupCalculator.criticalToString (scopeEnd, tom));
                }
                delta.addCritical(scopeEnd.getATID(), DeltaEntry.ModificationKind.PARTLY_END, change, tom);
                break;
              }
            } else {
              // Non-proxy changes and branch proxies mark every template found COMPLETELY. For a
              // complex begin, all activities contained transitively in the source graph are added
              // too. The end template gets its own mark in its own loop iteration.
              delta.addCritical(activity.getATID(), DeltaEntry.ModificationKind.COMPLETELY, change, tom);            
              if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, "CRITICAL_SELF: "+DeltaChangeGroupCalculator.criticalToString (activity, tom));
              }
              // if activity is complex set contained activities as critical, too 
              if (ProcessStructureMapperImpl.isComplexKindBegin(activity.getKind())) {
                // Containment is taken from the source graph because the templates were looked up
                // in the source process.
                List<ATID> containedActivities = sourceGraph.getAllActivitiesContainedTransitively(activity.getATID(), tom);
                for (ATID containedActivity: containedActivities){
                  delta.addCritical(containedActivity, DeltaEntry.ModificationKind.COMPLETELY, change, tom);            
                  ActivityTemplateB containedTemplate = tom.getActivityTemplateB(containedActivity);
                  if (TraceLog.isTracing) {
                    TraceLog.trace (TraceLogger.TYPE_DEBUG, "CONTAINED: CRITICAL_SELF: "+DeltaChangeGroupCalculator.criticalToString (containedTemplate, tom));
                  }
                }
              }
            }
          }
          break;
        }
        case CRITICAL_SCOPE_END: {
          List<ActivityTemplateB> activityTemplates = tom.getActivityTemplatesBById(sourceGraph.getPTID(), change.getWPCID());
          // A scope-end change must name a scope, so its display ID has to resolve to exactly two
          // templates, KIND_SCOPE and KIND_SCOPE_END. The next lines sort them, as the lookup may
          // return them in either order.
          Assert.assertion (activityTemplates.size() == 2, "scopes.size()==2" +", actual " + activityTemplates.size());          
          ActivityTemplateB scopeActivity = activityTemplates.get(0);
          ActivityTemplateB scopeEndActivity = null; 
          if (scopeActivity.getKind() == ActivityTemplateB.KIND_SCOPE) {
            scopeEndActivity = activityTemplates.get(1);
          } else {
            scopeActivity = activityTemplates.get(1);
            scopeEndActivity = activityTemplates.get(0);                
          }     
          // After sorting, both kinds are checked, so a display ID belonging to some other complex
          // activity is rejected.
          Assert.assertion (scopeActivity.getKind() == ActivityTemplateB.KIND_SCOPE, "scopeBeginAct.getKind() == ActivityTemplateB.KIND_SCOPE, " + scopeActivity.getKindAsString());
          Assert.assertion (scopeEndActivity.getKind() == ActivityTemplateB.KIND_SCOPE_END, "scopeEndAct.getKind() == ActivityTemplateB.KIND_SCOPE_END, " + scopeEndActivity.getKindAsString());
          // last activity of scope
          ATID lastActInScopeATID = sourceGraph.getLastActivityInScope(scopeActivity.getATID(), tom);
          // make Scope end critical
          delta.addCritical(lastActInScopeATID, DeltaEntry.ModificationKind.PARTLY_END, change, tom);
          // The last activity in the scope and the scope end are both marked PARTLY_END.
          delta.addCritical(scopeEndActivity.getATID(), DeltaEntry.ModificationKind.PARTLY_END, change, tom);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, mode + " : " + lastActInScopeATID + " scope end " + scopeEndActivity.getATID());
          }
          break;
        }
        case CRITICAL_PREDECESSOR_SUCCESSOR:
          // Only ACTIVITY changes are handled here. A link change in this mode gets its marking
          // from the link analysis after the loop. The neighbours are collected twice: in the
          // source template, where removed or modified activities exist, and in the target
          // template, where added ones exist.
          if (change.getObjectType().equals(BPCChange.ObjectType.ACTIVITY)) {
            // need to determine the predecessors and successors of the activity within the SOURCE process
            List<ActivityTemplateB> ats = tom.getActivityTemplatesBById(sourceProcess.getPTID(), change.getWPCID());            
            ActivityTemplateB begin=null;
            ActivityTemplateB end=null;
            // Two templates mean a complex activity. Predecessors are taken from its begin and
            // successors from its end, and the begin is whichever template has a complex begin
            // kind.
            if (ats.size() == 2) {
              ActivityTemplateB first = ats.get(0);
              if (ProcessStructureMapperImpl.isComplexKindBegin(first.getKind())) {
                begin = first;
                end = ats.get(1);
              } else {
                begin = ats.get(1);
                end = first;                
              }
              if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, " Found complex activity begin "+DeltaChangeGroupCalculator.criticalToString (begin, tom));
                TraceLog.trace (TraceLogger.TYPE_DEBUG, " Found complex activity end "+DeltaChangeGroupCalculator.criticalToString (end, tom));
              }
              // The source graph is passed because begin and end came from the source template.
              determinePredecessorAndSuccessor(sourceGraph, begin, end, delta, change, tom);
            } else if (ats.size() == 1){
              ActivityTemplateB activity =  ats.get(0);
              begin = end = activity;
              if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, " Found basic activity "+DeltaChangeGroupCalculator.criticalToString (activity, tom));
              }
              determinePredecessorAndSuccessor(sourceGraph, begin, end, delta, change, tom);
            } else {
              // No template with this ID exists in the source, as for an added activity, so
              // nothing is marked on the source side.
              if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, "No activity found in source for "+change.getWPCID());
              }
            }
            // now determine the counterpart pred-succ in the TARGET template
            if (TraceLog.isTracing) {
              TraceLog.trace (TraceLogger.TYPE_DEBUG, "About to determine predecessors and successors in target template");
            }
            // The same resolution against the target template. The neighbours found in the target
            // graph are added to the same delta.
            ats = tom.getActivityTemplatesBById(targetProcess.getPTID(), change.getWPCID());            
            begin = null;
            end = null;
            if (ats.size() == 2) {
              ActivityTemplateB first = ats.get(0);
              if (ProcessStructureMapperImpl.isComplexKindBegin(first.getKind())) {
                begin = first;
                end = ats.get(1);
              } else {
                begin = ats.get(1);
                end = first;                
              }
              if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, " Found complex activity begin "+DeltaChangeGroupCalculator.criticalToString (begin, tom));
                TraceLog.trace (TraceLogger.TYPE_DEBUG, " Found complex activity end "+DeltaChangeGroupCalculator.criticalToString (end, tom));
              }
              // The target graph is passed because these templates belong to the target process.
              determinePredecessorAndSuccessor(targetGraph, begin, end, delta, change, tom);
            } else if (ats.size() == 1) {
              ActivityTemplateB activity =  ats.get(0);
              begin = end = activity;
              if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, " Found basic activity "+DeltaChangeGroupCalculator.criticalToString (activity, tom));
              }
              determinePredecessorAndSuccessor(targetGraph, begin, end, delta, change, tom);
            } else {            
              if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, "No activity found in source for "+change.getWPCID());
              }              
            }
          }
          break;
        // The link is looked up in each template. Where it is found, the flow it belongs to
        // (getFlowBeginATID) has every contained activity plus its begin and end marked
        // COMPLETELY. A link present in only one template affects only that side, for example a
        // removed link only the source flow.
        case CRITICAL_ENCLOSING_FLOW: {
          // link crosses a flow, the complete activity set of the flow must be touched       
          LinkTemplateB link = tom.getLinkTemplateBById(sourceProcess.getPTID(), change.getWPCID());          
          // process the enclosing flow if the link is found
          if (link != null) {
            ActivityTemplateB flowActivity = tom.getActivityTemplateB(link.getFlowBeginATID());
            // Every activity inside the flow, at any depth, becomes critical, not just the link's
            // ends.
            List<ATID> activitiesInFlow = sourceGraph.getAllActivitiesContainedTransitively(flowActivity.getATID(), tom);
            // The whole list is added in one call with the same kind and change.
            delta.addAllCriticals(activitiesInFlow, DeltaEntry.ModificationKind.COMPLETELY, change, tom);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found crossing link in source" + change.getWPCID() + ": " + criticalsToString(activitiesInFlow, tom));
            }
            // add the flow begin and end activities, too
            delta.addCritical(flowActivity.getATID(), DeltaEntry.ModificationKind.COMPLETELY, change, tom);
            // The flow end is reached from the flow begin through its corresponding end template.
            delta.addCritical(flowActivity.getCorrespondingEndActivityTemplateB(tom).getATID(), DeltaEntry.ModificationKind.COMPLETELY, change, tom);
          }

          // Reuses the variable for the target lookup. A null result means the link does not exist
          // in the target, for example because it was removed.
          link = tom.getLinkTemplateBById(targetProcess.getPTID(), change.getWPCID());
          if (link != null) {
            ActivityTemplateB flowActivity = tom.getActivityTemplateB(link.getFlowBeginATID());
            List<ATID> activitiesInFlow = targetGraph.getAllActivitiesContainedTransitively(flowActivity.getATID(), tom);
            delta.addAllCriticals(activitiesInFlow, DeltaEntry.ModificationKind.COMPLETELY, change, tom);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found crossing link in target" + change.getWPCID() + ": " + criticalsToString(activitiesInFlow, tom));
            }
            delta.addCritical(flowActivity.getATID(), DeltaEntry.ModificationKind.COMPLETELY, change, tom);
            delta.addCritical(flowActivity.getCorrespondingEndActivityTemplateB(tom).getATID(), DeltaEntry.ModificationKind.COMPLETELY, change, tom);
          }
          break;
        }
        default:
          break;
      } // end switch 
    } // end for changes

    // activities related to the changed links, mapped to the source process
    List<ATID> oldLinkCriticals = new ArrayList<ATID>();
    // activities related to the changed links, mapped to the target process
    List<ATID> criticalLinkRelatedActivities = new ArrayList<ATID>();      
    // After all changes, each remaining link change is mapped both ways. oldLinkCriticals gets the
    // link ends as source ATIDs, and criticalLinkRelatedActivities gets them as target ATIDs.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Analyzing link changes " + linkChanges.size());
    }

    for (BPCChange linkChange : linkChanges) {
      // If the link exists in the source, its ends are source ATIDs.
      LinkTemplateB link = tom.getLinkTemplateBById(sourceProcess.getPTID(), linkChange.getWPCID());
      if (link != null) {
        // Both ends are added unconditionally, so an ATID can appear twice here. Duplicates are
        // dropped later by mergeArraySets.
        oldLinkCriticals.add(link.getSourceATID());
        oldLinkCriticals.add(link.getTargetATID());

        // The migration plan translates each source end into the target process. An end with no
        // counterpart comes back null and is skipped below.
        ATID newSourceActivity = tom.getTargetProcessATID(link.getSourceATID(), migrationPlanTemplate.getMPTID());
        ATID newTargetActivity = tom.getTargetProcessATID(link.getTargetATID(), migrationPlanTemplate.getMPTID());
        if (newSourceActivity != null) {
          criticalLinkRelatedActivities.add(newSourceActivity);
        }
        if (newTargetActivity != null) {
          criticalLinkRelatedActivities.add(newTargetActivity);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added source in new template " + newSourceActivity + " and target " + newTargetActivity);
        }
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No link found in source process " + sourceProcess.getPTID() + " for " + linkChange.getWPCID());
        }

      }

      // map the link of the target template to the old template 
      link = tom.getLinkTemplateBById(targetProcess.getPTID(), linkChange.getWPCID());
      // If the link exists in the target, its ends are target ATIDs, and the matching source
      // activities are found by display ID. One match is a basic activity. Two matches are a
      // complex begin and end, and the one chosen has the same begin or end role as the target
      // end. Any other count adds nothing.
      if (link != null) {
        // The target ATIDs themselves go into the target-side list unchanged.
        criticalLinkRelatedActivities.add(link.getSourceATID());
        criticalLinkRelatedActivities.add(link.getTargetATID());
        ActivityTemplateB sourceAct = tom.getActivityTemplateB(link.getSourceATID());
        ActivityTemplateB targetAct = tom.getActivityTemplateB(link.getTargetATID());
        // add corresponding source activity in source template 
        List<ActivityTemplateB> sourceActivities = tom.getActivityTemplatesBById(sourceProcess.getPTID(), sourceAct.getDisplayIdExt());        
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "Determined corresponding sources to "+DeltaChangeGroupCalculator.criticalToString (sourceAct, tom) + " in old template " +sourceActivities.size());
        }
        if (sourceActivities.size() == 1) {
          ActivityTemplateB regularWorkingActivity = sourceActivities.get(0);
          if (TraceLog.isTracing) {
            TraceLog.trace (TraceLogger.TYPE_DEBUG, "Added corresponding source in old template "+DeltaChangeGroupCalculator.criticalToString (regularWorkingActivity, tom));
          }
          // A single source template with the same display ID is a basic activity and is taken as
          // is.
          oldLinkCriticals.add(regularWorkingActivity.getATID());
        } else if (sourceActivities.size() == 2) {
          ActivityTemplateB begin=null;
          ActivityTemplateB end=null;
          ActivityTemplateB first = sourceActivities.get(0);
          if (ProcessStructureMapperImpl.isComplexKindBegin(first.getKind())) {
            begin = first;
            end = sourceActivities.get(1);
          } else {
            begin = sourceActivities.get(1);
            end = first;                
          }
          // If the target-side link starts at a complex begin, the source begin is taken. For a
          // complex end, or a basic activity paired with a complex source activity, the source end
          // is taken.
          if (ProcessStructureMapperImpl.isComplexKindBegin(sourceAct.getKind())) {
            oldLinkCriticals.add(begin.getATID());
            if (TraceLog.isTracing) {
              TraceLog.trace (TraceLogger.TYPE_DEBUG, "Added corresponding source in old template "+DeltaChangeGroupCalculator.criticalToString (begin, tom));
            }
          } else {
            oldLinkCriticals.add(end.getATID());
            if (TraceLog.isTracing) {
              TraceLog.trace (TraceLogger.TYPE_DEBUG, "Added corresponding source in old template "+DeltaChangeGroupCalculator.criticalToString (end, tom));
            }
          }
        }

        // add corresponding target activity in old template 
        List<ActivityTemplateB> targetActivities = tom.getActivityTemplatesBById(sourceProcess.getPTID(), targetAct.getDisplayIdExt());        
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "Determined corresponding targets to "+DeltaChangeGroupCalculator.criticalToString (targetAct, tom) + " in old template " +targetActivities.size());
        }
        // The link's target end is resolved in the same way as its source end.
        if (targetActivities.size() == 1) {
          ActivityTemplateB regularWorkingActivity = targetActivities.get(0);
          oldLinkCriticals.add(regularWorkingActivity.getATID());
          if (TraceLog.isTracing) {
            TraceLog.trace (TraceLogger.TYPE_DEBUG, "Added corresponding target in old template "+DeltaChangeGroupCalculator.criticalToString (regularWorkingActivity, tom));
          }
        } else if (targetActivities.size() == 2) {
          ActivityTemplateB begin=null;
          ActivityTemplateB end=null;
          ActivityTemplateB first = targetActivities.get(0);
          if (ProcessStructureMapperImpl.isComplexKindBegin(first.getKind())) {
            begin = first;
            end = targetActivities.get(1);
          } else {
            begin = targetActivities.get(1);
            end = first;                
          }
          if (ProcessStructureMapperImpl.isComplexKindBegin(targetAct.getKind())) {
            oldLinkCriticals.add(begin.getATID());
            if (TraceLog.isTracing) {
              TraceLog.trace (TraceLogger.TYPE_DEBUG, "Added corresponding target in old template "+DeltaChangeGroupCalculator.criticalToString (begin, tom));
            }
          } else {
            oldLinkCriticals.add(end.getATID());
            if (TraceLog.isTracing) {
              TraceLog.trace (TraceLogger.TYPE_DEBUG, "Added corresponding target in old template "+DeltaChangeGroupCalculator.criticalToString (end, tom));
            }
          }
        }
        
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No link found in target process " + targetProcess.getPTID() + " for " + linkChange.getWPCID());
        }
      }
    }
    
    List<ATID> totalCriticals = new ArrayList<ATID>();
    // Builds an ordered union without duplicates: target-side ATIDs first, then source-side ones.
    mergeArraySets(totalCriticals, criticalLinkRelatedActivities);
    mergeArraySets(totalCriticals, oldLinkCriticals);
    
    // check for implicit link change based on link changes and removed/added activities 
    List<ATID> implicitImpactedActivities = DeltaChangeGroupCalculator.compareLinkSets (sourceProcess.getLinkTemplatesB(tom), targetProcess.getLinkTemplatesB(tom), sourceProcess.getPTID(), targetProcess.getPTID(), totalCriticals, tom);      
    // A synthetic MODIFY LINK change is recorded with every link-related critical activity,
    // because these entries come from no single BPCChange. Its ID and detail name it as an
    // implicit link change.
    BPCChange artificalDummyChange = new BPCChange();
    artificalDummyChange.setChangeType(BPCChange.ChangeType.MODIFY);
    artificalDummyChange.setObjectType(BPCChange.ObjectType.LINK);
    artificalDummyChange.setWPCID("ARTIFICAL CHANGE");
    artificalDummyChange.addDetail("IMPLICIT LINK CHANGE");
      
    // The implicit hits are merged only after compareLinkSets has run, because compareLinkSets
    // uses totalCriticals as its filter and so sees only the explicit link ends.
    mergeArraySets(totalCriticals, implicitImpactedActivities);
    // Every link-related activity, explicit or implicit, is marked PARTLY.
    delta.addAllCriticals(totalCriticals, DeltaEntry.ModificationKind.PARTLY, artificalDummyChange, tom);
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "LINK: CRITICAL_PREDECESSOR_SUCCESSOR: old process: source " + criticalsToString(oldLinkCriticals, tom) + " target " + criticalsToString(criticalLinkRelatedActivities, tom) +
                     " implicit "+ criticalsToString(implicitImpactedActivities, tom));
    }

    // remove non existing ATIDs because of removal of activities
    removeInvalidATIDs(delta.getCriticalActivities(), sourceProcess, tom);
    // The delta's critical list has just been pruned by removeInvalidATIDs of every entry that is
    // not a source activity's display ID. The list always holds this one delta.
    deltaEntries.add(delta);

    if (TraceLog.isTracing) {
      TraceLog.exit(delta);
    }
    // Always returns a list with exactly one DeltaEntry.
    return deltaEntries;
  }

  /**
   * Checks the target process template for fault handler variables. If the source 
   * process has no variable with the same ID, a migration plan variable template 
   * is created.
   * @param migration the migration plan of the source and target process
   * @param sourceProcess the source process template
   * @param targetProcess the target process template
   * @param tom a tom instance
   */
  private static void checkForFaultHandlerVariables(MigrationPlanTemplate migration, ProcessTemplateB sourceProcess, ProcessTemplateB targetProcess, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Source variables are scanned again for each candidate target variable, giving up to
    // source-count times target-count comparisons.
    List<VariableTemplateB> sourceVars = sourceProcess.getVariableTemplatesB(tom);    
    // Only target variables with a fault handler ID (getFTID non-null) are candidates. A candidate
    // is new when no source variable has the same display ID, compared ignoring case. For example,
    // target Err and source err count as the same variable.
    for (VariableTemplateB targetVar : (List<VariableTemplateB>) (List) targetProcess.getVariableTemplatesB(tom)) {
      // we need to consider fault handler variables only 
      if (targetVar.getFTID() != null) {
        boolean isFound = false;
        for (VariableTemplateB sourceVar : sourceVars) {
          // The comparison ignores case, unlike the exact display ID match used in
          // removeInvalidATIDs.
          if (targetVar.getDisplayIdExt().equalsIgnoreCase(sourceVar.getDisplayIdExt())) {
            isFound = true;
            break;
          }
        }
        if (!isFound) {
          // The new plan variable is keyed by the plan and the target variable's CTID. It takes
          // the source PTID from the plan and the target scope from the variable's STID.
          MigrationPlanVarTemplate migVar = tom.newMigrationPlanVarTemplate(migration.getMPTID(), targetVar.getCTID());
          migVar.setSourcePTID(migration.getSourcePTID());
          migVar.setTargetSTID(targetVar.getSTID());
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,  migVar.getMPTID() +" source PTID "+ migVar.getSourcePTID() +" target STID "+ migVar.getTargetSTID() + " target CTID " + migVar.getTargetCTID());
          }
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Marks each modified activity of the given list as completely modified if at least
   * one of its direct predecessors is modified.
   * 
   * @param delta the active delta entry
   * @param partlyModified the list of activities that are partly modified
   * @param graph subject to iterated upon for determination
   * @param tom the tom instance
   */
  private static void checkForPartlyLinkMoves(DeltaEntry delta, List<ATID> partlyModified, ProcessStructureGraph graph, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // For each given ATID that is modified, the activity is upgraded to COMPLETELY when at least
    // one direct predecessor in the graph counts as modified. A synthetic ACTIVITY MODIFY change
    // names the activity as the reason.
    for (ATID partlyModifiedATID : partlyModified) {
      ActivityTemplateB partlyModifiedAT = tom.getActivityTemplateB(partlyModifiedATID);
      // A null kind is not equal to NOT_MODIFIED, so an activity with no entry in the delta is
      // still checked against its predecessors.
      if (delta.getModificationKind(partlyModifiedATID, tom) == DeltaEntry.ModificationKind.NOT_MODIFIED) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "Skipping activity which is not modified: "+DeltaChangeGroupCalculator.criticalToString(partlyModifiedAT, tom));
        }
        continue;
      }
      // Uses whichever graph was passed in, source or target, to find the direct predecessors.
      if (areActivitiesLeastPartly(graph.getDirectPredecessors(partlyModifiedATID, tom), delta, tom)) {
        BPCChange artificalDummyChange = new BPCChange();
        artificalDummyChange.setChangeType(BPCChange.ChangeType.MODIFY);
        artificalDummyChange.setObjectType(BPCChange.ObjectType.ACTIVITY);
        artificalDummyChange.setWPCID("ARTIFICIAL CHANGE");
        artificalDummyChange.addDetail("Successors and Predecessors of "+ DeltaChangeGroupCalculator.criticalToString(partlyModifiedAT, tom));
        // Re-adding with COMPLETELY records the stronger kind together with the synthetic change.
        delta.addCritical(partlyModifiedATID, DeltaEntry.ModificationKind.COMPLETELY, artificalDummyChange, tom);
      } 
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Tests the list of activities for modifications. Activities without a critical entry or 
   * with a modification kind lower than NOT_MODIFIED are skipped.
   * 
   * @param activitiesToBeTested the activity IDs to be looked at 
   * @param delta the active delta entry
   * @param tom the tom instance
   * @return Returns true if at least one modified activity has been found.
   */
  private static boolean areActivitiesLeastPartly(List<ATID> activitiesToBeTested, DeltaEntry delta, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    boolean atidFound = false;
    // Stops at the first activity whose kind constant is not below NOT_MODIFIED. Activities with
    // no entry (null kind) or a lower constant are passed over. An empty list returns false.
    for (ATID flowATI : activitiesToBeTested ) {
      DeltaEntry.ModificationKind modificationKind = delta.getModificationKind(flowATI, tom);
      // A null kind means the delta has no entry for this activity.
      if (modificationKind == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "No critical entry for "+DeltaChangeGroupCalculator.criticalToString(tom.getActivityTemplateB(flowATI), tom));
        }
        continue;
      } else if (modificationKind.getRefConstant() < DeltaEntry.ModificationKind.NOT_MODIFIED.getRefConstant()) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, " Found activity which is not modified "+DeltaChangeGroupCalculator.criticalToString(tom.getActivityTemplateB(flowATI), tom));
        }
        continue;
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "Found activity which is modified "+modificationKind + ": " +DeltaChangeGroupCalculator.criticalToString(tom.getActivityTemplateB(flowATI), tom));
        }
        atidFound = true;
        break;
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(atidFound);
    }
    // True once any qualifying activity was found, otherwise false.
    return atidFound;
  }

  /**
   * Marks the direct predecessors and successors of an activity as critical. 
   * Complex activity begins are marked as partly modified at the begin, complex 
   * activity ends at the end, all others as partly modified.
   *
   * @param sourceGraph graph of the process
   * @param begin the beginning of a complex activity filled in by the tom
   * @param end the ending of a complex activity filled in by the tom
   * @param delta the delta to write to
   * @param change change impacting the activity
   * @param tom a tom instance
   */
  private static void determinePredecessorAndSuccessor(ProcessStructureGraph sourceGraph, ActivityTemplateB begin, ActivityTemplateB end, DeltaEntry delta, BPCChange change, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(sourceGraph.getPTID() + " Begin " + DeltaChangeGroupCalculator.criticalToString(begin, tom) + " " + " End " + DeltaChangeGroupCalculator.criticalToString(end, tom));
    }
    // Predecessors come from begin and successors from end. For a complex activity the neighbours
    // are those around its whole span, and for a basic activity begin and end are the same
    // template. The graph may belong to either template, and every ATID is resolved through the
    // tom.
    List<ATID> preds = sourceGraph.getDirectPredecessors(begin.getATID(), tom);    
    for (int i=0;i<preds.size(); i++) {
      // Each neighbour is marked by its own kind: a complex begin PARTLY_BEGIN, a complex end
      // PARTLY_END, anything else PARTLY.
      ActivityTemplateB predAt = tom.getActivityTemplateB(preds.get(i));
      if (ProcessStructureMapperImpl.isComplexKindBegin(predAt.getKind())) {
        delta.addCritical(predAt.getATID(), DeltaEntry.ModificationKind.PARTLY_BEGIN, change, tom);
      } else if (ProcessStructureMapperImpl.isComplexKindEnd(predAt.getKind())) {
        delta.addCritical(predAt.getATID(), DeltaEntry.ModificationKind.PARTLY_END, change, tom);
      } else {
        delta.addCritical(predAt.getATID(), DeltaEntry.ModificationKind.PARTLY, change, tom);
      }        
    }
    // Successors of the end template, classified the same way as the predecessors.
    List<ATID> succs = sourceGraph.getDirectSuccessors(end.getATID(), tom);    
    for (int i=0;i<succs.size(); i++) {
      ActivityTemplateB succAt = tom.getActivityTemplateB(succs.get(i));
      if (ProcessStructureMapperImpl.isComplexKindBegin(succAt.getKind())) {
        delta.addCritical(succAt.getATID(), DeltaEntry.ModificationKind.PARTLY_BEGIN, change, tom);
      } else if (ProcessStructureMapperImpl.isComplexKindEnd(succAt.getKind())) {
        delta.addCritical(succAt.getATID(), DeltaEntry.ModificationKind.PARTLY_END, change, tom);
      } else {
        delta.addCritical(succAt.getATID(), DeltaEntry.ModificationKind.PARTLY, change, tom);
      }        
    }    
    if (TraceLog.isTracing) {
      TraceLog.exit("Predecessors: " + DeltaChangeGroupCalculator.criticalsToString(preds, tom) + "; Successors: " + DeltaChangeGroupCalculator.criticalsToString(succs, tom));
    }
  }

  /**
   * Add all activities that are contained within a loop as critical.
   * 
   * @param change change locating the activities
   * @param sourceGraph graph of the source process
   * @param targetGraph graph of the target process
   * @param delta the delta to write to
   * @param originalChange change impacting the activities
   * @param tom a tom instance
   */
  private static void handleContainment(BPCChange change, ProcessStructureGraph sourceGraph, ProcessStructureGraph targetGraph, DeltaEntry delta, BPCChange originalChange, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(change + " source " + sourceGraph.getPTID() + " target " + targetGraph.getPTID());
    }
    List<ActivityTemplateB> activityTemplates = null;
    ActivityTemplateB activity = null;
    ProcessStructureGraph currentGraph = null;
    // The change type decides where the activity lives: REMOVE and MODIFY in the source, ADD in
    // the target. MOVE and any other type leave both the list and the graph null, so the
    // assertions below are reached with false conditions.
    switch (change.getChangeType()) {
      case REMOVE:
        // removed activities are found in the source 
        activityTemplates = tom.getActivityTemplatesBById(sourceGraph.getPTID(), change.getWPCID());
        // The graph chosen must match the template searched, because the containment queries below
        // use that graph with the found ATID.
        currentGraph = sourceGraph;
        break;
      case ADD:
        // new activities might have been added in the target 
        activityTemplates = tom.getActivityTemplatesBById(targetGraph.getPTID(), change.getWPCID());
        // Added activities exist only in the target, so both the lookup and the graph come from
        // the target.
        currentGraph = targetGraph;
        break;
      case MODIFY:
        // activities of source have been modified 
        activityTemplates = tom.getActivityTemplatesBById(sourceGraph.getPTID(), change.getWPCID());
        currentGraph = sourceGraph;
        break;
      case MOVE:
        break;
      default:
        break;
    }

    // An ID that resolves to nothing also stops here, because the next line reads element 0.
    Assert.assertion(activityTemplates != null, "activityTemplates!=null");
    Assert.assertion(activityTemplates.size() > 0, "activityTemplates.size()>0" + " " + activityTemplates.size());
    Assert.assertion(currentGraph != null, "currentGraph!=null");
    // Only the first template found is used for the lookup, whether it is a begin or an end.
    activity = activityTemplates.get(0);

    // The graph returns the ATID of the outermost impacted complex activity around this activity,
    // or null when there is none. Everything it contains is marked COMPLETELY with the original
    // change.
    ATID impactedLoop = currentGraph.getOutermostImpactedComplexActivity(activity.getATID(), tom);
    if (impactedLoop != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Change affects loop " + DeltaChangeGroupCalculator.criticalToString(activity, tom));
      }
      // Taken from the same graph, so for an ADD the contained ATIDs are those of the target
      // process.
      List<ATID> containedActivities = currentGraph.getAllActivitiesContainedTransitively(impactedLoop, tom);      
      for (ATID containedA : containedActivities) {
        delta.addCritical(containedA, DeltaEntry.ModificationKind.COMPLETELY, originalChange, tom);            
        ActivityTemplateB containedAt = tom.getActivityTemplateB(containedA);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Contained in changed loop  " + DeltaChangeGroupCalculator.criticalToString(containedAt, tom));
        }
      }
      
      // complex activity, treat loop begin and end 
      activity = tom.getActivityTemplateB(impactedLoop);
      // When the returned ATID is a complex begin, the begin and its corresponding end are marked
      // explicitly, in addition to the contained activities.
      if (ProcessStructureMapperImpl.isComplexKindBegin(activity.getKind())) {
        delta.addCritical(impactedLoop, DeltaEntry.ModificationKind.COMPLETELY, originalChange, tom);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Begin of loop " + DeltaChangeGroupCalculator.criticalToString(activity, tom));
        }
        // The end template is reached from the begin, so both ends of the enclosing activity are
        // recorded.
        activity = activity.getCorrespondingEndActivityTemplateB(tom);
        delta.addCritical(activity.getATID(), DeltaEntry.ModificationKind.COMPLETELY, originalChange, tom);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "End of loop " + DeltaChangeGroupCalculator.criticalToString(activity, tom));
        }
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Change is not contained in loop " + DeltaChangeGroupCalculator.criticalToString(activity, tom));
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Creates a proxy change instance to be used like a normal activity change for a change 
   * on a branch, event handler or fault handler. 
   * 
   * In case of the branch, the alarm, the activity service or the source of the link is taken to
   * locate the activity. In case of an event handler the scope begin activity is taken, in case 
   * of a fault handler the last activity in its scope. 
   *
   * @param change the change impacting an item
   * @param migrationPlanTemplate the migration plan of the source and target PTID
   * @param sourceProcess the source ProcessTemplate
   * @param targetProcess the target ProcessTemplate
   * @param sourceGraph the source process' structure graph
   * @param targetGraph the target process' structure graph
   * @param tom a TOM instance
   * @return the proxy
   */
  private static BPCChange createProxyChange(BPCChange change, MigrationPlanTemplate migrationPlanTemplate, ProcessTemplateB sourceProcess,
                                      ProcessTemplateB targetProcess, ProcessStructureGraph sourceGraph,
                                      ProcessStructureGraph targetGraph, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(change.toString());
    }
    // The proxy is an ACTIVITY MODIFY change whatever the original change was. The original type
    // survives only in which marker detail it gets and in which template the item is looked up.
    BPCChange proxy = new BPCChange();
    proxy.setObjectType(BPCChange.ObjectType.ACTIVITY);
    proxy.setChangeType(BPCChange.ChangeType.MODIFY);

    // determine path to locate the real initiator of the changes 
    String path = change.getWPCID();
    LinkTemplateB link = null;
    ATID aTID = null;
    ActivityServiceTemplateB activityService = null;
    AlarmTemplateB alarm = null;
    FaultHandlerTemplateB faultHandler = null;
    EventHandlerTemplateB eventHandler = null;
    BPCChange.ChangeType changeType = change.getChangeType();
    // graphGlobal changes only in the fault handler case, where an ADD needs the target graph to
    // find the last activity of a scope that exists only in the target.
    ProcessStructureGraph graphGlobal = sourceGraph;
    switch (change.getObjectType()) {
      // A branch is found by trying, in order, a link, an activity service and an alarm with the
      // change's ID, and the first hit wins. The source template is searched for REMOVE and
      // MODIFY, the target for ADD.
      case BRANCH:
        // either a link source, an activity service or an alarm
        switch (changeType) {
          case REMOVE:
            link = tom.getLinkTemplateBById(sourceProcess.getPTID(), path);
            if (link == null) {
              activityService = tom.getActivityServiceTemplateBByPTIDdispExt(sourceProcess.getPTID(), path);
              if (activityService == null) {
                alarm = tom.getAlarmTemplateBByPTIDdispExt(sourceProcess.getPTID(), path);
              } 
            }
            // Removed and added branches always get _proxySelf, so the activity they point at is
            // marked.
            proxy.addDetail(_proxySelf);
            break;
          case ADD:
            link = tom.getLinkTemplateBById(targetProcess.getPTID(), path);
            if (link == null) {
              activityService = tom.getActivityServiceTemplateBByPTIDdispExt(targetProcess.getPTID(), path);
              if (activityService == null) {
                alarm = tom.getAlarmTemplateBByPTIDdispExt(targetProcess.getPTID(), path);
              } 
            }
            proxy.addDetail(_proxySelf);
            break;
          // For MODIFY, the original branch change is rated by determineCriticalMode. It gives
          // CRITICAL_NONE only when every detail is listed as non-critical in
          // _criticalMapBranchRelated, and then the proxy gets _proxyNone.
          case MODIFY: // select in source 
            link = tom.getLinkTemplateBById(sourceProcess.getPTID(), path);
            if (link == null) {
              activityService = tom.getActivityServiceTemplateBByPTIDdispExt(sourceProcess.getPTID(), path);
              if (activityService == null) {
                alarm = tom.getAlarmTemplateBByPTIDdispExt(sourceProcess.getPTID(), path);
              } 
            }
            if (determineCriticalMode(change, migrationPlanTemplate, tom) == CriticalMode.CRITICAL_NONE) {
              proxy.addDetail(_proxyNone);
            } else {
              proxy.addDetail(_proxySelf);
            }
            break;
          case MOVE:
            Assert.assertion(false, "Invalid change " + change);
            break;
          default:
            Assert.assertion(false, "invalid path " + change.toString());
            break;
        }
        
        // At most one of these is non-null, because each lookup runs only after the previous one
        // returned null. A link yields its source activity, so an added link from A to B gives a
        // proxy on A.
        if (alarm != null) {
          aTID = alarm.getATID();  
        } else if (activityService != null) {
          aTID = activityService.getATID();
        } else if (link != null){
          aTID = link.getSourceATID();
        } else {
          Assert.assertion(false, "Branch with wpc:id " + path + " not found");
        }
        // The ATID is turned back into a display ID, because determineImpact looks activities up
        // by display ID in each template.
        proxy.setWPCID(tom.getActivityTemplateB(aTID).getDisplayIdExt());
        break;
        
      // An event handler change is redirected to the begin activity of the scope that owns the
      // handler. The handler is looked up in the source for REMOVE and MODIFY and in the target
      // for ADD.
      case EVENT_HANDLER:
        // create proxy modification change for the enclosing scope 
        switch (changeType) {
          case REMOVE:
            // A removed handler exists only in the source template.
            eventHandler = tom.getEventHandlerTemplateBByPTIDdispExt(sourceProcess.getPTID(), path);
            proxy.addDetail(_proxySelf);
            break;
          case ADD:
            eventHandler = tom.getEventHandlerTemplateBByPTIDdispExt(targetProcess.getPTID(), path);
            proxy.addDetail(_proxySelf);
            break;
          case MODIFY: // select in source 
            eventHandler = tom.getEventHandlerTemplateBByPTIDdispExt(sourceProcess.getPTID(), path);
            if (determineCriticalMode(change, migrationPlanTemplate, tom) == CriticalMode.CRITICAL_NONE) {
              proxy.addDetail(_proxyNone);
            } else {
              proxy.addDetail(_proxySelf);
            }
            break;
          case MOVE:
            Assert.assertion(false, "Invalid change " + change);
            break;
          default:
            Assert.assertion(false, "invalid path " + change.toString());
            break;
        }
        // The handler must have been found, since its STID is needed to reach the scope.
        Assert.assertion(eventHandler != null, "eventHandler != null");
        // determineImpact later finds the scope begin and end by this display ID. It marks the
        // begin and the first activity in the scope PARTLY_BEGIN.
        proxy.setWPCID(tom.getScopeTemplateB(eventHandler.getSTID()).getScopeBeginActivityTemplateB(tom).getDisplayIdExt());
        break;
        
      // A fault handler change is redirected to the last activity of the handler's scope. The
      // graph used is the one matching the template where the handler was found.
      case FAULT_HANDLER:
        switch (changeType) {
          case REMOVE:
            graphGlobal = sourceGraph; // search in source graph  
            faultHandler = tom.getFaultHandlerTemplateBByPTIDdispExt(sourceProcess.getPTID(), path);
            proxy.addDetail(_proxySelf);
            break;
          case ADD:
            // An added fault handler's scope exists only in the target, so the last activity must
            // come from the target graph.
            graphGlobal = targetGraph; // search in target graph 
            faultHandler = tom.getFaultHandlerTemplateBByPTIDdispExt(targetProcess.getPTID(), path);
            proxy.addDetail(_proxySelf);
            break;
          case MODIFY: // select in source 
            graphGlobal = sourceGraph; // search in source graph 
            faultHandler = tom.getFaultHandlerTemplateBByPTIDdispExt(sourceProcess.getPTID(), path);
            if (determineCriticalMode(change, migrationPlanTemplate, tom) == CriticalMode.CRITICAL_NONE) {
              proxy.addDetail(_proxyNone);
            } else {
              proxy.addDetail(_proxySelf);
            }
            break;
          case MOVE:
            Assert.assertion(false, "Invalid change " + change);
            break;
          default:
            Assert.assertion(false, "invalid path " + change.toString());
            break;
        }
        // The handler must have been found, since its STID is needed to reach the scope.
        Assert.assertion(faultHandler != null, "faultHandler != null");
        // use the last activity within the fault handler's scope 
        ActivityTemplateB lastActInScope = tom.getScopeTemplateB(faultHandler.getSTID()).getScopeBeginActivityTemplateB(tom);
        // The scope begin's ATID is passed to the graph to find the last activity inside that
        // scope. That activity's display ID becomes the proxy ID.
        lastActInScope = tom.getActivityTemplateB(graphGlobal.getLastActivityInScope(lastActInScope.getATID(), tom));
        proxy.setWPCID(lastActInScope.getDisplayIdExt());
        break;
        
      default:
        Assert.assertion(false, "invalid branch " + change.toString());
        break;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(proxy.toString());
    }
    return proxy;
  }

  /**
   * Compare link sets of both processes to determine the impact of changed links 
   * 
   * @param sourceLinks the links of the source process
   * @param targetLinks the links of the target process
   * @param sourcePTID the source process template ID
   * @param targetPTID the target process template ID
   * @param existingCriticals list of already determined critical activities
   * @param tom a tom instance
   * @return list of activities affected by changed links
   */
  private static List<ATID> compareLinkSets(List<LinkTemplateB> sourceLinks, List<LinkTemplateB> targetLinks, PTID sourcePTID, PTID targetPTID, List<ATID> existingCriticals, Tom tom) {
    Assert.precondition(sourceLinks != null, " oldLinkTemplates != null");
    Assert.precondition(targetLinks != null, " newLinkTemplates != null");
    Assert.precondition(existingCriticals != null, " criticals != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(sourceLinks.size() + " " + targetLinks.size() + " " + DeltaChangeGroupCalculator.criticalsToString(existingCriticals, tom));
    }
    
    List<ATID> addATIDs = new ArrayList<ATID>();
    List<String[]> oldLinkConnectionsToBeChecked = new ArrayList<String[]>();
    // Only links with at least one end among existingCriticals are collected. Each becomes a label
    // pair from buildStringLink, so links in the two templates can be compared by display ID and
    // begin or end role, since ATIDs differ between templates.
    for (LinkTemplateB link : sourceLinks) {      
      ActivityTemplateB src = link.getSourceActivityTemplateB(tom);
      ActivityTemplateB target = link.getTargetActivityTemplateB(tom);
      if (existingCriticals.contains(src.getATID()) || existingCriticals.contains(target.getATID())) {
        // now form string-link and add 
        String sa[] = new String[2];
        // The array created on the previous line is replaced by the one buildStringLink returns.
        sa = buildStringLink(src, target);
        oldLinkConnectionsToBeChecked.add(sa);
      }
    }

    // build connection of new template 
    List<String[]> newLinkConnectionsToBeChecked = new ArrayList<String[]>();
    for (LinkTemplateB link : targetLinks) {
      ActivityTemplateB src = link.getSourceActivityTemplateB(tom);
      ActivityTemplateB target = link.getTargetActivityTemplateB(tom);
      // The filter uses the same ATIDs for target links, so only target links with an end whose
      // ATID is among existingCriticals are collected.
      if (existingCriticals.contains(src.getATID()) || existingCriticals.contains(target.getATID())) {
        // now form string-link and add 
        String sa[] = new String[2];
        sa = buildStringLink(src, target);
        newLinkConnectionsToBeChecked.add(sa);        
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Affected old " + oldLinkConnectionsToBeChecked.size() + " new " + newLinkConnectionsToBeChecked.size());
    }
    // check if the old connections still exists in the new model 
    for (Iterator<String[]> iter = oldLinkConnectionsToBeChecked.iterator(); iter.hasNext();) {
      String oldLinkCon[] = iter.next();
      for (Iterator<String[]> iterNew = newLinkConnectionsToBeChecked.iterator(); iterNew.hasNext();) {
        String newLinkCon[] = iterNew.next();
        // Both the source label and the target label must match for a pair to count as unchanged.
        if (oldLinkCon[0].equals(newLinkCon[0]) && oldLinkCon[1].equals(newLinkCon[1])) {
          // no change, remove from list for further processing
          iterNew.remove();
          iter.remove();
        }
      }
    }

    // now only contains links being changed, removed or newly added 
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Changed or removed old " + oldLinkConnectionsToBeChecked.size() + "; " + linksToString(oldLinkConnectionsToBeChecked) + " new " + newLinkConnectionsToBeChecked.size() + "; " +
                     linksToString(newLinkConnectionsToBeChecked));
    }

    // add the source and target of any changed or removed link 
    for (String oldLinkComp[] : oldLinkConnectionsToBeChecked) {      
      List<ActivityTemplateB> activitiesSource = tom.getActivityTemplatesBById(sourcePTID, extractExtID(oldLinkComp[0]));
      for (ActivityTemplateB sAct : activitiesSource) {
        // Filters the begin and end templates of a complex activity, so a link on L_B picks only
        // L's begin.
        boolean matchingActivityID = isActivityTypeMatchingBeginExtID(oldLinkComp[0], sAct) ;
        if (matchingActivityID && !addATIDs.contains(sAct.getATID())) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added " + DeltaChangeGroupCalculator.criticalToString(sAct, tom)+ " caused by link change on source in source template " + linkToString(oldLinkComp) );
          }
          addATIDs.add(sAct.getATID());
        }                
      } // end for        

      // check the target 
      List<ActivityTemplateB> activitiesTarget = tom.getActivityTemplatesBById(sourcePTID, extractExtID(oldLinkComp[1]));
      for (ActivityTemplateB tAct : activitiesTarget) {
        boolean matchingActivityID = isActivityTypeMatchingBeginExtID(oldLinkComp[1], tAct) ;
        if (matchingActivityID && !addATIDs.contains(tAct.getATID())) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added " + DeltaChangeGroupCalculator.criticalToString(tAct, tom)+ " caused by link change on target in source template " + linkToString(oldLinkComp) ); 
          }
          addATIDs.add(tAct.getATID());
        }                
      } // end for      
    }

    // add the source-process activities matching any added or changed link 
    for (String newLinkComp[] : newLinkConnectionsToBeChecked) {
      List<ActivityTemplateB> activitiesSource = tom.getActivityTemplatesBById(sourcePTID, extractExtID(newLinkComp[0]));
      for (ActivityTemplateB sAct : activitiesSource) {
        boolean matchingActivityID = isActivityTypeMatchingBeginExtID(newLinkComp[0], sAct) ;
        if (matchingActivityID && !addATIDs.contains(sAct.getATID())) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added " + DeltaChangeGroupCalculator.criticalToString(sAct, tom)+ " caused by link change on source in target template " + linkToString(newLinkComp) );
          }
          addATIDs.add(sAct.getATID());
        }                
      } // end for 

      // check the target 
      List<ActivityTemplateB> activitiesTarget = tom.getActivityTemplatesBById(sourcePTID, extractExtID(newLinkComp[1]));
      for (ActivityTemplateB tAct : activitiesTarget) {
        boolean matchingActivityID = isActivityTypeMatchingBeginExtID(newLinkComp[1], tAct) ;
        if (matchingActivityID && !addATIDs.contains(tAct.getATID())) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added " + DeltaChangeGroupCalculator.criticalToString(tAct, tom)+ " caused by link change on target in target template " + linkToString(newLinkComp) ); 
          }
          addATIDs.add(tAct.getATID());
        }                
      } // end for 
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(DeltaChangeGroupCalculator.criticalsToString(addATIDs, tom));
    }
    // Returns source-process ATIDs only, in the order they were first found.
    return addATIDs;
  }

  /**
   * Determines the critical mode of a change, i.e. how much of a modified activity 
   * requires protection against navigation changes.
   * 
   * @param change the change, possibly a proxy change
   * @param migrationPlanTemplate the migration plan of the source and target process
   * @param tom a tom instance
   * @return the critical mode 
   * @see DeltaChangeGroupCalculator#determineImpact(List, ProcessStructureGraph, ProcessStructureGraph, Tom)
   */
  private static CriticalMode determineCriticalMode(BPCChange change, MigrationPlanTemplate migrationPlanTemplate, Tom tom) {
    Assert.precondition(change != null, " change != null");
    Assert.precondition(migrationPlanTemplate != null, " migrationPlan != null");    
    if (TraceLog.isTracing) {
      TraceLog.entry(change.getWPCID() + " " + change.getChangeType().toString() + " " + change.getObjectType().toString());
    }

    BPCChange.ObjectType objectType = change.getObjectType();
    BPCChange.ChangeType changeType = change.getChangeType();

    // Starts as UNDEFINED, and any path that sets no mode ends as CRITICAL_MODE_INVALID below.
    CriticalMode mode = CriticalMode.CRITICAL_MODE_UNDEFINED;
    // Adding or removing an activity always affects its neighbours, so both map to
    // CRITICAL_PREDECESSOR_SUCCESSOR.
    if (objectType.equals(BPCChange.ObjectType.ACTIVITY)) {
      switch (changeType) {
        case REMOVE:
          mode = CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR;
          break;
        case ADD:
          mode = CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR;
          break;
        case MOVE:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        // MODIFY ranks the details: each lower-cased detail is looked up in
        // _criticalMapActivityRelated and the highest-ranked value is kept. A detail found only in
        // _criticalInlineTask is ignored. Any other unknown detail gives CRITICAL_MODE_INVALID and
        // ends the loop. With no details, the mode stays UNDEFINED and becomes INVALID below. For
        // example, [displayName, script] gives CRITICAL_NONE, then CRITICAL_SELF.
        case MODIFY:
          List<?> details = change.getDetails();
          CriticalMode itemMode = DeltaChangeGroupCalculator.CriticalMode.CRITICAL_MODE_UNDEFINED;
          for (Iterator<?> iter = details.iterator(); iter.hasNext();) {
            String detail = (String) iter.next();
            CriticalMode temp = _criticalMapActivityRelated.get(detail.toLowerCase());
            if (temp != null) {
              // A strictly higher constant replaces the current mode, so among equal ranks the
              // first detail's mode is kept.
              if (itemMode.getRefConstant() < temp.getRefConstant()) {
                itemMode = temp;
              }
            } else {
              if (_criticalInlineTask.get(detail.toLowerCase()) != null) {
                // inline task, do nothing 
              } else {
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "No critical mode entry found for detail: " + detail + " on " + objectType);
                }
                // Leaves the loop at once; later details cannot lower an invalid result anyway.
                itemMode = CriticalMode.CRITICAL_MODE_INVALID;
                break;
              }
            }
          }
          mode = itemMode;
          break;
        default:
          break;
      }
    } else if (objectType.equals(BPCChange.ObjectType.LINK)) {
      // Link details are ranked the same way against _criticalMapLink, except that an unknown
      // detail does not end the loop. Once INVALID, no later detail can outrank it.
      switch (changeType) {
        case REMOVE:
          mode = CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR;
          break;
        case ADD:
          mode = CriticalMode.CRITICAL_PREDECESSOR_SUCCESSOR;
          break;
        case MOVE:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        case MODIFY:
          List<?> details = change.getDetails();
          CriticalMode itemMode = DeltaChangeGroupCalculator.CriticalMode.CRITICAL_MODE_UNDEFINED;
          for (Iterator<?> iter = details.iterator(); iter.hasNext();) {
            String detail = (String) iter.next();
            CriticalMode temp = _criticalMapLink.get(detail.toLowerCase());
            if (temp != null) {
              if (itemMode.getRefConstant() < temp.getRefConstant()) {
                itemMode = temp;
              }
            } else {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No critical mode entry found for detail: " + detail + " on " + objectType);
              }
              itemMode = CriticalMode.CRITICAL_MODE_INVALID;
            }
          }
          mode = itemMode;
          break;
        default:
          break;
      }
      
      // inbound and outbound links make the enclosing flow critical
      if (mode != CriticalMode.CRITICAL_NONE) {
        // A link mode other than CRITICAL_NONE is raised to CRITICAL_ENCLOSING_FLOW when the link,
        // in either template as given by the plan's PTIDs, is inbound or has an outbound ATID.
        // This also replaces CRITICAL_MODE_INVALID or UNDEFINED for such links, so the invalid
        // check at the end does not apply to them.
        boolean isSourceFlowLink = true; 
        LinkTemplateB temp = tom.getLinkTemplateBById(migrationPlanTemplate.getSourcePTID(), change.getWPCID());
        if (temp == null) {
          isSourceFlowLink = false;
        } else {
          // A link counts as crossing the flow boundary when it is inbound or names an outbound
          // activity.
          if (temp.getIsInboundLink() || temp.getOutboundATID() != null) {
            isSourceFlowLink = true;
          }else {
            isSourceFlowLink = false;
          }
        }
        boolean isTargetFlowLink = true; 
        temp = tom.getLinkTemplateBById(migrationPlanTemplate.getTargetPTID(), change.getWPCID());
        if (temp == null) {
          isTargetFlowLink = false;
        } else {
          if (temp.getIsInboundLink() || temp.getOutboundATID() != null) {
            isTargetFlowLink = true;
          }else {
            isTargetFlowLink = false;
          }
        }
        // Either template is enough, so a link that is plain in the source but crosses a flow in
        // the target still affects both enclosing flows.
        if (isSourceFlowLink || isTargetFlowLink) {
          mode = CriticalMode.CRITICAL_ENCLOSING_FLOW;
        }
      }
    } else if (objectType.equals(BPCChange.ObjectType.VARIABLE)) {
      // Only ADD and MODIFY are accepted for variables. An added variable is not critical, but it
      // gets a migration plan variable template as a side effect, so rating an added variable
      // writes to the tom.
      switch (changeType) {
        case REMOVE:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        // Uses the same plan object that determineImpact holds, so the new template is tied to
        // this migration.
        case ADD:
          mode = CriticalMode.CRITICAL_NONE;
          // create migration plan variable template for the new variable for the target process
          createMigrationPlanVarTemplate(migrationPlanTemplate, change, tom);          
          break;
        case MOVE:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        case MODIFY:
          List<?> details = change.getDetails();
          CriticalMode itemMode = DeltaChangeGroupCalculator.CriticalMode.CRITICAL_MODE_UNDEFINED;
          for (Iterator<?> iter = details.iterator(); iter.hasNext();) {
            String detail = (String) iter.next();
            CriticalMode temp = _criticalMapVariableRelated.get(detail.toLowerCase());
            if (temp != null) {
              if (itemMode.getRefConstant() < temp.getRefConstant()) {
                itemMode = temp;
              }
            } else {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No critical mode entry found for detail: " + detail + " on " + objectType);
              }
              itemMode = CriticalMode.CRITICAL_MODE_INVALID;
              // Unlike the link case, the first unknown variable detail stops the loop.
              break; // leave further processing
            }
          }
          mode = itemMode;
          break;
        default:
          break;
      }

    } else if (objectType.equals(BPCChange.ObjectType.PARTNER_LINK)) {
      // Adding or removing a partner link is never critical. Moving or modifying one is rejected.
      switch (changeType) {
        case REMOVE:
          mode = CriticalMode.CRITICAL_NONE;
          break;
        case ADD:
          mode = CriticalMode.CRITICAL_NONE;
          break;
        case MOVE:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        case MODIFY:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        default:
          break;
      }
      
    } else if (objectType.equals(BPCChange.ObjectType.CORRELATION_SET)) {
      // Every correlation set change is rejected, whatever its change type.
      switch (changeType) {
        case REMOVE:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        case ADD:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        case MOVE:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        case MODIFY:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        default:
          break;
      }

    } else if (objectType.equals(BPCChange.ObjectType.PROCESS)) {
      // Only process MODIFY is accepted. Each detail is looked up in _criticalMapProcessRelated,
      // then in _criticalMapProcessScope. An unknown detail joins the ranking as
      // CRITICAL_MODE_INVALID and so decides the result.
      switch (changeType) {
        case REMOVE:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        case ADD:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        case MOVE:
          Assert.assertion(false, "Unsupported change " + change);
          break;
        case MODIFY:
          List<?> details = change.getDetails();
          CriticalMode itemMode = DeltaChangeGroupCalculator.CriticalMode.CRITICAL_MODE_UNDEFINED;
          for (String detail : (List<String>) details) {
            CriticalMode temp = _criticalMapProcessRelated.get(detail.toLowerCase());
            if (temp == null) {
              temp = _criticalMapProcessScope.get(detail.toLowerCase());
              if (temp == null) {              
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "No critical mode entry found for detail: " + detail + " on " + objectType);
                }
                temp = CriticalMode.CRITICAL_MODE_INVALID;
              }
            }
            // temp cannot be null here, because both misses fall through to CRITICAL_MODE_INVALID.
            Assert.assertion(temp != null, "temp != null");
            if (itemMode.getRefConstant() < temp.getRefConstant()) {
              itemMode = temp;
            }
          }
          mode = itemMode;
          break;
        default:
          break;
      }
    } else if (objectType.equals(BPCChange.ObjectType.BRANCH)) {
      // Branch REMOVE, ADD and MOVE end as CRITICAL_NONE. In determineImpact a branch's mode comes
      // from its proxy instead, and createProxyChange calls this method on branch changes only for
      // MODIFY.
      switch (changeType) {
        case REMOVE:
          mode = CriticalMode.CRITICAL_SELF;
          mode = CriticalMode.CRITICAL_NONE;
          break;
        case ADD:
          mode = CriticalMode.CRITICAL_SELF;
          mode = CriticalMode.CRITICAL_NONE;
          break;
        case MOVE:
          mode = CriticalMode.CRITICAL_NONE;
          break;
        case MODIFY:
          List<?> details = change.getDetails();
          CriticalMode itemMode = DeltaChangeGroupCalculator.CriticalMode.CRITICAL_MODE_UNDEFINED;
          for (String detail : (List<String>) details) {
            // Branch MODIFY details are ranked against _criticalMapBranchRelated. An unknown
            // detail gives INVALID but the loop keeps going.
            CriticalMode temp = _criticalMapBranchRelated.get(detail.toLowerCase());
            if (temp != null) {
              if (itemMode.getRefConstant() < temp.getRefConstant()) {
                itemMode = temp;
              }
            } else {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No critical mode entry found for detail: " + detail + " on " + objectType);
              }
              itemMode = CriticalMode.CRITICAL_MODE_INVALID;
            }
          }
          mode = itemMode;
          break;
        default:
          break;
      }       
      
    } else if (objectType.equals(BPCChange.ObjectType.FAULT_HANDLER)) {
      // Structural fault handler changes are CRITICAL_SELF. MODIFY ranks the details against
      // _criticalMapFaultHandlerRelated, where only faulttype is critical. createProxyChange uses
      // the MODIFY result to choose the proxy marker.
      switch (changeType) {
        case REMOVE:
          mode = CriticalMode.CRITICAL_SELF;
          break;
        case ADD:
          mode = CriticalMode.CRITICAL_SELF;
          break;
        case MOVE:
          mode = CriticalMode.CRITICAL_SELF;
          break;
        case MODIFY:
          List<?> details = change.getDetails();
          CriticalMode itemMode = DeltaChangeGroupCalculator.CriticalMode.CRITICAL_MODE_UNDEFINED;
          for (String detail : (List<String>) details) {
            CriticalMode temp = _criticalMapFaultHandlerRelated.get(detail.toLowerCase());
            if (temp != null) {
              if (itemMode.getRefConstant() < temp.getRefConstant()) {
                itemMode = temp;
              }
            } else {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No critical mode entry found for detail: " + detail + " on " + objectType);
              }
              itemMode = CriticalMode.CRITICAL_MODE_INVALID;
            }
          }
          mode = itemMode;
          break;
        default:
          break;
      }       
    } else if (objectType.equals(BPCChange.ObjectType.EVENT_HANDLER)) {
      // Event handler changes follow the fault handler pattern: structural changes are
      // CRITICAL_SELF, and MODIFY is ranked against _criticalMapEventHandlerRelated, whose entries
      // are all CRITICAL_NONE.
      switch (changeType) {
        case REMOVE:
          mode = CriticalMode.CRITICAL_SELF;
          break;
        case ADD:
          mode = CriticalMode.CRITICAL_SELF;
          break;
        case MOVE:
          mode = CriticalMode.CRITICAL_SELF;
          break;
        case MODIFY:
          List<?> details = change.getDetails();
          CriticalMode itemMode = DeltaChangeGroupCalculator.CriticalMode.CRITICAL_MODE_UNDEFINED;
          for (String detail : (List<String>) details) {
            CriticalMode temp = _criticalMapEventHandlerRelated.get(detail.toLowerCase());
            if (temp != null) {
              if (itemMode.getRefConstant() < temp.getRefConstant()) {
                itemMode = temp;
              }
            } else {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No critical mode entry found for detail: " + detail + " on " + objectType);
              }
              itemMode = CriticalMode.CRITICAL_MODE_INVALID;
            }
          }
          mode = itemMode;
          break;
        default:
          break;
      }   
    }
    // Object types not handled above, and change types that only assert, end here as INVALID.
    if (mode == CriticalMode.CRITICAL_MODE_UNDEFINED) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting critical mode to CRITICAL_MODE_INVALID because it could not be determined");
      }
      mode = DeltaChangeGroupCalculator.CriticalMode.CRITICAL_MODE_INVALID;
    }
    
    // fail for invalid change mode 
    if (mode == CriticalMode.CRITICAL_MODE_INVALID) {
      // Every invalid result reaches this assertion. If it returns, the INVALID mode matches no
      // case in the determineImpact switch and marks nothing.
      Assert.assertion(false, "Unsupported change " + change);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(mode);
    }
    return mode;
  }

  /**
   * Create migration plan variable template for the new variable
   * @param migrationPlanTemplate the migration plan of the source and target process
   * @param change the change adding the variable
   * @param tom a tom instance
   */
  private static void createMigrationPlanVarTemplate(MigrationPlanTemplate migrationPlanTemplate, BPCChange change, 
      Tom tom) {
    
    if (TraceLog.isTracing) {
      TraceLog.entry(migrationPlanTemplate.getMPTID());
    }
    
    // The added variable exists only in the target, so it is looked up there by the change's ID,
    // despite the local variable's name.
    ProcessTemplateB targetProcess = tom.getProcessTemplateB(migrationPlanTemplate.getTargetPTID());
    VariableTemplateB srcVarTemplate = tom.getVariableTemplateB(targetProcess.getPTID(), change.getWPCID());

    // The new plan variable takes the variable's CTID and STID, with the source PTID taken from
    // the plan. This is the same record checkForFaultHandlerVariables builds.
    MigrationPlanVarTemplate varTemplate = tom.newMigrationPlanVarTemplate(migrationPlanTemplate.getMPTID(), srcVarTemplate.getCTID());      
    varTemplate.setSourcePTID(migrationPlanTemplate.getSourcePTID());
    varTemplate.setTargetSTID(srcVarTemplate.getSTID());        
    
    if (TraceLog.isTracing) {
      TraceLog.exit(varTemplate.getMPTID() + " source PTID " + varTemplate.getSourcePTID() + " target STID " + varTemplate.getTargetSTID() + " target CTID " + varTemplate.getTargetCTID());
    }
  }

  /**
   * A change counts as a proxy when any detail contains either marker as a substring. The first
   * hit ends the scan, and a change without details gives false.
   */
  private static boolean isProxyChange(BPCChange change) {
    if (TraceLog.isTracing) {
      TraceLog.entry(change);
    }
    boolean proxyChange = false;
    List<?> details = change.getDetails();
    for (Iterator<?> iter = details.iterator(); iter.hasNext();) {
      String detail = (String) iter.next();
      if (detail.contains(_proxyNone) || detail.contains(_proxySelf)) {
        proxyChange = true;
        break;
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(proxyChange);
    }
    return proxyChange;
  }

  /**
   * Keeps only the entries of criticalActivities that exactly equal a source activity's display
   * ID, case-sensitive, and removes the rest in place through the iterator, so the caller's list
   * is changed.
   */
  private static void removeInvalidATIDs(List<String> criticalActivities, ProcessTemplateB sourceProcess, Tom tom) {
    Assert.precondition(criticalActivities != null, " wpcIDs != null");
    Assert.precondition(sourceProcess != null, " process != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(criticalActivities.size());
    }
    List<ActivityTemplateB> activities = sourceProcess.getActivityTemplatesB(tom);
    // check all ids    
    List<String> activityIDs = new ArrayList<String>();
    for (ActivityTemplateB activity : activities) {
      // Display IDs are gathered into a list, so each check below is a linear scan.
      activityIDs.add(activity.getDisplayIdExt());
    }

    for (Iterator<String> iter = criticalActivities.iterator(); iter.hasNext();) {
      String atID = iter.next();
      // An entry not found among the source display IDs, for example one only the target has, is
      // removed.
      if (!activityIDs.contains(atID)) {
        iter.remove();
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(criticalActivities.size());
    }    
  }

  /* ----------------------------------------------------------------------- */

  /**
   * Util method to get a readable list of activities
   * 
   * @param aTIDs the activity template IDs
   * @param tom a tom instance
   * @return the list as a string
   */
  public static String criticalsToString(List<ATID> aTIDs, Tom tom) {
    // Writes each entry as ATID, name, kind and display ID separated by spaces and ended by "; ".
    // Each entry costs one template lookup, and every call in this class sits inside a tracing
    // check.
    StringBuffer strBuff = new StringBuffer();
    for (ATID aTID: aTIDs) {
      ActivityTemplateB at = tom.getActivityTemplateB(aTID);
      strBuff.append(at.getATID());
      strBuff.append(" ");      
      strBuff.append(at.getName());
      strBuff.append(" ");
      strBuff.append(at.getKindAsString());
      strBuff.append(" ");
      strBuff.append(at.getDisplayIdExt());
      strBuff.append("; ");
    }
    return strBuff.toString();
  }

  /**
   * Util method get a string of an activity
   * 
   * @return the activity as a string
   */
  public static String criticalToString(ActivityTemplateB activity, Tom tom) {
    // Same format as criticalsToString for a single activity, without the trailing separator.
    StringBuffer strBuff = new StringBuffer();
    strBuff.append(activity.getATID());
    strBuff.append(" ");      
    strBuff.append(activity.getName());
    strBuff.append(" ");      
    strBuff.append(activity.getKindAsString());
    strBuff.append(" ");      
    strBuff.append(activity.getDisplayIdExt());

    return strBuff.toString();
  }


  /**
   * Labels each end by display ID, with _B added for a complex begin and _E for a complex end, so
   * links to a complex activity's begin and to its end differ. For example, a link from basic
   * activity X to the begin of complex activity L gives [X, L_B].
   */
  private static String[] buildStringLink(ActivityTemplateB src, ActivityTemplateB target) {
    String[] linkDescription = new String[2];
    linkDescription[0] = src.getDisplayIdExt();
    if (ProcessStructureMapperImpl.isComplexKindBegin(src.getKind())) {
      linkDescription[0] = linkDescription[0] + "_B";
    } else if (ProcessStructureMapperImpl.isComplexKindEnd(src.getKind())) {
      linkDescription[0] = linkDescription[0] + "_E";
    }
    linkDescription[1] = target.getDisplayIdExt();
    if (ProcessStructureMapperImpl.isComplexKindBegin(target.getKind())) {
      linkDescription[1] = linkDescription[1] + "_B";
    } else if (ProcessStructureMapperImpl.isComplexKindEnd(target.getKind())) {
      linkDescription[1] = linkDescription[1] + "_E";
    }
    return linkDescription;
  }

  /**
   * Cuts the label at the first underscore, but only when that underscore is past index 0. For
   * example, L_B gives L, and a_b_B gives a because the first underscore is used.
   */
  private static String extractExtID(String label) {
    String result = label;
    if (label.indexOf("_") > 0 ) {
      result = label.substring(0, label.indexOf("_"));
    }
    return result;
  }

  /**
   * Reads the role from the label: _B after index 0 means begin, otherwise _E means end, otherwise
   * basic. The activity matches when its kind has the same role, so L_E matches only the complex
   * end template of L.
   */
  private static boolean isActivityTypeMatchingBeginExtID(String label, ActivityTemplateB sAct) {    
    // match activity to links 
    boolean matchingActivityID = false;
    boolean hasBeginExt = false;
    boolean hasEndExt = false;
    boolean hasNoExt = false;
    // indexOf finds the first occurrence anywhere after index 0, so a display ID containing _B is
    // read as a begin label.
    if (label.indexOf("_B") > 0) {
      hasBeginExt = true;
    } else if (label.indexOf("_E") > 0) {
      hasEndExt = true;      
    } else {      
      hasNoExt = true;
    }               
    // A basic label matches only a template that is neither a complex begin nor a complex end.
    matchingActivityID = (hasBeginExt && ProcessStructureMapperImpl.isComplexKindBegin(sAct.getKind())) || 
                         (hasEndExt  && ProcessStructureMapperImpl.isComplexKindEnd(sAct.getKind())) || 
                         (hasNoExt   && !ProcessStructureMapperImpl.isComplexKindBegin(sAct.getKind()) && 
                                        !ProcessStructureMapperImpl.isComplexKindEnd(sAct.getKind()));
    return matchingActivityID;
  }

  /**
   * Appends each element of newData not already in totalData, keeping order. Repeats within
   * newData are skipped as well, because contains also sees the elements just added. The cost
   * grows with the square of the list length.
   */
  private static void mergeArraySets(List<ATID> totalData, List<ATID> newData) {
    for (ATID toBeAppended : newData) {
      if (!totalData.contains(toBeAppended)) {
        totalData.add(toBeAppended);
      }
    }
  }

  /**
   * Renders each label pair as "source,target; " for trace output.
   */
  private static String linksToString(List<String[]> oldLinkConnectionsToBeChecked) {
    StringBuffer strBuff = new StringBuffer();
    for (Iterator<String[]> iterator = oldLinkConnectionsToBeChecked.iterator(); iterator.hasNext();) {
      String[] oat = iterator.next();
      strBuff.append(oat[0]);
      strBuff.append(",");
      strBuff.append(oat[1]);
      strBuff.append("; ");
    }
    return strBuff.toString();
  }
  
  /**
   * Same format as linksToString for one label pair.
   */
  private static String linkToString(String[] linkDescription) {
    StringBuffer strBuff = new StringBuffer();
    strBuff.append(linkDescription[0]);
    strBuff.append(",");
    strBuff.append(linkDescription[1]);
    strBuff.append("; ");
    return strBuff.toString();
  }
}
