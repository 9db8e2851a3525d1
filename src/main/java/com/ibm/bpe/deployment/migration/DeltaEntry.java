package com.ibm.bpe.deployment.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A delta entry to represent
 * 1. change Groups
 * 2. Structural changes (Addition/removal of an edge) 
 * 3. non-structural changes 
 */
public class DeltaEntry {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Holdings 2009, 2010.\n\n"; //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The serialVersionUID field in these enums has no effect, since enum serialization ignores it.
   */
  protected enum DeltaKind {
    ADD_ACTIVITY,
    REMOVE_ACTIVITY,
    ADD_LINK,
    NON_STRUCTURAL_MODIFICATION,
    CHANGE_GROUP;
    
    private static final long serialVersionUID = 1L;
  }
  
  /**
   * ATTENTION: DO NOT CHANGE THE ELEMENTS STRING
   */
  protected enum ModificationKind {
    /**
     * No modification of the activity as part of the change
     */
    NOT_MODIFIED(0), 

    /**
     * Modification of a begin node of a complex activity as part of the change without modification of an end node
     */
    PARTLY_BEGIN(1),

    /**
     * Modification of a end node of a complex activity as part of the change without modification of a begin node
     */
    PARTLY_END(1),
    
    /**
     * Modification of a activity as part of the changed group only for basic activities (it covers atomic activities,
     * Switch and MPEX)
     */
    PARTLY(3),
    
    /**
     * Modification of a complex activity as part of the changed group modifies begin and end node
     */
    COMPLETELY(4);
    
    /**
     * PARTLY_BEGIN and PARTLY_END share the value 1, so code comparing constants sees them as one
     * rank; determineNewKind handles that tie apart.
     */
    private int referenceConstant;
    private static final long serialVersionUID = 1L;
    
    ModificationKind(int i) {
      this.referenceConstant = i;
    }
    
    public int getRefConstant() {
      return referenceConstant;
    }
    
    public boolean isPartly() {
      // True for the values 1 and 3: PARTLY_BEGIN, PARTLY_END and PARTLY; false for NOT_MODIFIED
      // (0) and COMPLETELY (4).
      return referenceConstant > 0 && referenceConstant < 4;
    }
    
    public boolean isCompletely() {
      return referenceConstant == 4;
    }
    
  }

  /**
   * Reset to false on every critical added so lazily built ATID lists get rebuilt.
   */
  private boolean atidListsComplete = false;

  private DeltaKind type;

  private PTID sourcePTID;

  private PTID targetPTID;

  private String name;

  private List<String> criticalActivities;

  // note that this variable is only needed to record the load for the next check
  private List<String> criticalsOfLastChange;

  // note: this structure means: the activities in the Map should be considered
  // partly with the refActConstant in ModificationKind
  // the absence of one element means: it is not modified
  // if modificationKind(X) reports that Y is partly modified then it is assumed
  // that X is completely modified
  private HashMap<String, ModificationKind> modificationKindMap;

  // caching arrays which should be lazy initialized or reset on changes only
  private List<ATID> atidsSource;

  private List<ATID> atidsTarget;

  /**
   * Constructor
   * 
   * @param type the type of the Delta
   * @param criticalIds the critical activity ids (in BPEL)
   * @param sourcePTID the PTID of the source process
   * @param targetPTID the PTID of the target process
   */
  protected DeltaEntry(DeltaKind type, List<String> criticalIds, PTID sourcePTID, PTID targetPTID) {
    this.type = type;
    this.sourcePTID = sourcePTID;
    this.targetPTID = targetPTID;
    // The caller's list is kept, not copied, so later additions here change the caller's list too.
    criticalActivities = criticalIds;

    // A copy, so clearing it in getAndDeleteCriticalsAfterLastChange leaves criticalActivities
    // intact.
    criticalsOfLastChange = new ArrayList<String>(criticalIds);
    modificationKindMap = new HashMap<String, ModificationKind>();
  }

  /**
   * Constructor
   * 
   * @param type the type of the Delta
   * @param sourcePTID the PTID of the source process
   * @param targetPTID the PTID of the target process
   */
  protected DeltaEntry(DeltaKind type, PTID sourcePTID, PTID targetPTID) {
    this.type = type;
    this.sourcePTID = sourcePTID;
    this.targetPTID = targetPTID;
    criticalActivities = new ArrayList<String>();
    
    criticalsOfLastChange = new ArrayList<String>();
    modificationKindMap = new HashMap<String, ModificationKind>();
  }

  /**
   * Return the list of critical activities, related to the desired PTID 
   * @param ptid the PTID to identify the process to get critical lists from
   * @return the list of criticals
   */
  public List<ATID> getCriticalActivitiesATID(PTID ptid, Tom tom) {

    Assert.precondition(ptid != null, " ptid != null"); //$NON-NLS-1$
    // Only the entry's own source or target process is allowed, since ids are resolved against it.
    Assert.precondition(ptid.equals(sourcePTID) || ptid.equals(targetPTID), 
        " ptid.equals(sourcePTID) || ptid.equals(targetPTID)"); //$NON-NLS-1$

    if(TraceLog.isTracing) TraceLog.entry(ptid);
    
    List<ATID> result = new ArrayList<ATID>();
    
    // One id can map to several ATIDs (begin and end of a complex activity), filtered by its
    // stored kind.
    for(String wpcID : criticalActivities) {
      List<ATID> ids = getATIDforWPCID(wpcID,ptid, tom);
      result.addAll(ids);
    }


    Assert.assertion(result != null, "result != null"); //$NON-NLS-1$
    
    if (TraceLog.isTracing) {
      TraceLog.exit(result.size());
    }
    
    return result;
  }

  /**
   * String representing the entry
   * 
   * @return a string representing the entry: type (name, refActKind)*
   */
  @Override
  public String toString() {

    String result = type.toString();

    for(String critical : criticalActivities) {

      ModificationKind mod = modificationKindMap.get(critical);

      // Ids with no stored kind print as null; the string always ends with a trailing comma.
      result += " (" + critical + ", " + mod + ")" + ",";
    }

    return result;
  }

  /**
   * Method to add criticals and modification kinds to the current entry
   * at once. This avoid invalidating the cache AND recomputation of the 
   * complete critical list every time in the worst case.
   * 
   * This is just an optimized conventient method
   * 
   * @param criticals the list of criticals the entry should contain
   * @param kind the type of criticality the entry has caused
   */
  protected void addAllCriticals(List<ATID> criticals, ModificationKind kind, BPCChange cause, Tom tom) {

    if(TraceLog.isTracing) TraceLog.entry(DeltaChangeGroupCalculator.criticalsToString(criticals,tom));
    
    for(ATID critical : criticals) {
      ModificationKind adjustedKind = kind;

      ActivityTemplateB actTemplate = tom.getActivityTemplateB(critical);      
      String wpcID = actTemplate.getDisplayIdExt();
      
      // Recorded even if the id is already critical, so the last-change list may contain
      // duplicates.
      criticalsOfLastChange.add(wpcID);
      
      // make partly the sides of the complex activities
      // compute the critical activity used to identify relevant activities
      if(ProcessStructureMapperImpl.isComplexKindBegin(actTemplate.getKind())) {        
        // A PARTLY request on one side of a complex activity narrows to that side; other kinds
        // pass through unchanged.
        if(adjustedKind == ModificationKind.PARTLY) {
          adjustedKind = ModificationKind.PARTLY_BEGIN;
        }
      }
      else if(ProcessStructureMapperImpl.isComplexKindEnd(actTemplate.getKind())) {
        if(adjustedKind == ModificationKind.PARTLY) {
          adjustedKind = ModificationKind.PARTLY_END;
        } 
      }

      // Merging with the stored kind means repeated additions only escalate, never downgrade; e.g.
      // PARTLY_BEGIN then PARTLY_END becomes PARTLY.
      ModificationKind oldKind = modificationKindMap.get(wpcID);

      ModificationKind diffKind = determineNewKind(oldKind, adjustedKind);

      modificationKindMap.put(wpcID, diffKind);

      if(!criticalActivities.contains(wpcID)) {
        criticalActivities.add(wpcID);
      }
      
      if (TraceLog.isTracing) {
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(actTemplate.getPTID());
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added: " + DeltaChangeGroupCalculator.criticalToString(actTemplate,tom) + " -> " + diffKind
            + " caused by change " + cause + " process " + processTemplate.getName() + " " + processTemplate.getValidFrom());
      }  

    }

    // we invalidate the cache here, since we somehow changed the criticalList
    // (e.g. due to changing the modification kind)
    atidListsComplete = false;
    
    if(TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Add a critical and a modification to the current entry
   * Note: is a critical exits multiple times its refActKind is adjusted 
   * according to determineNewKind()
   * 
   * @param critical the critical the entry should contain
   * @param refActKind the type of criticality the entry has caused
   */
  protected void addCritical(ATID critical, ModificationKind refActKind, BPCChange cause, Tom tom) {

    if(TraceLog.isTracing) TraceLog.entry(critical + " " + refActKind);
    
    ActivityTemplateB actTemplate = tom.getActivityTemplateB(critical);      
    String wpcID = actTemplate.getDisplayIdExt();
    
    // Unlike addAllCriticals, the kind is not narrowed to a begin or end side here.
    criticalsOfLastChange.add(wpcID);

    ModificationKind old = modificationKindMap.get(wpcID);

    ModificationKind newKind = determineNewKind(old, refActKind);

    modificationKindMap.put(wpcID, newKind);

    if(!criticalActivities.contains(wpcID)) {
      criticalActivities.add(wpcID);
      
      if(TraceLog.isTracing) {
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(actTemplate.getPTID());
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added: " + actTemplate.getName() + "," + actTemplate.getKindAsString() + "," + actTemplate.getDisplayIdExt() + " -> " 
              + newKind + " caused by change " + cause+ " process " + processTemplate.getName() + " " + processTemplate.getValidFrom());
      }
    }
    else {
      if(TraceLog.isTracing) {
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(actTemplate.getPTID());
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Updated: " + actTemplate.getName() + "," + actTemplate.getKindAsString() + "," 
              + actTemplate.getDisplayIdExt() + " ; " + old + " -> " 
              + newKind + " caused by change " + cause+ " process " + processTemplate.getName() + " " + processTemplate.getValidFrom());
      }
    }

    // we invalidate the cache here, since we somehow changed the criticalList
    // (e.g. due to changing the modification kind)
    atidListsComplete = false;
    
    if(TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Explicitly set the refActKind of a given entry
   * 
   * @param wpcID the wpc id of the activity to set the refActKind for
   * @param refActKind the refActKind to be set
   */
  protected void setModificationKind(String wpcID, ModificationKind refActKind) {
    // Overwrites without merging through determineNewKind and does not reset atidListsComplete.
    modificationKindMap.put(wpcID, refActKind);
  }

  /**
   * Return the reference activity kind according to the specified critical.
   * This call takes care of the complex activities in-/exlusion
   * @param critical the critical activity ID
   * @return the refActKind associated with it [null if no refActKind is stored]
   */
  protected ModificationKind getModificationKind(ATID critical, Tom tom) {

    ModificationKind result = null;

    if(TraceLog.isTracing) TraceLog.entry(critical);

    // get the desired activity template
    ActivityTemplateB actTemplate = tom.getActivityTemplateB(critical);
    
    // return the correct kind per activity template
    if(ProcessStructureMapperImpl.isComplexKindBegin(actTemplate.getKind())) {

      // Kinds are stored per display id, which begin and end nodes share; the opposite side's
      // partial change must be masked.
      result = modificationKindMap.get(actTemplate.getDisplayIdExt());

      // we set the result to NOT_MODIFIED when the opposite part is modified
      // partly, therefore this part (begin) is not modified!
      if(result == ModificationKind.PARTLY_END) {
        
        if(TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found PARTLY_END since this is a complex begin change" 
              + " considered to be irrelevant");          
        }
        // A change only to the end side leaves the begin node untouched.
        result = ModificationKind.NOT_MODIFIED;
      }
    } else {
      if(ProcessStructureMapperImpl.isComplexKindEnd(actTemplate.getKind())) {
        
        result = modificationKindMap.get(actTemplate.getDisplayIdExt());

        if(result == ModificationKind.PARTLY_BEGIN) {
          
          if(TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found PARTLY_BEGIN since this is a complex end change" 
                + " considered to be irrelevant");          
          }
          result = ModificationKind.NOT_MODIFIED;
        }
      }
      else {
        // May return null when the id was never recorded; callers must treat null as unmodified.
        result = modificationKindMap.get(actTemplate.getDisplayIdExt());
      }
    }

    if(TraceLog.isTracing) TraceLog.exit(result);
    
    return result;
  }

  protected List<String> getCriticalActivities() {
    return criticalActivities;
  }

  protected DeltaKind getType() {
    return type;
  }

  protected void setType(DeltaKind type) {
    this.type = type;
  }

  protected PTID getSourcePTID() {
    return sourcePTID;
  }

  protected void setSourcePTID(PTID sourcePTID) {
    this.sourcePTID = sourcePTID;
  }

  protected PTID getTargetPTID() {
    return targetPTID;
  }

  protected void setTargetPTID(PTID targetPTID) {
    this.targetPTID = targetPTID;
  }

  protected String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

  /**
   *  Return the critical activities of the last modification (insertion) operation
   *  
   *  The call implies a reset [an empty list] of this information and only retrieves
   *  the information once per call
   *  
   * @return the loaded set of critical activities of the last modification operation
   */
  protected List<String> getAndDeleteCriticalsAfterLastChange() {
    // Returns a copy and clears the original, so each change's criticals are handed out exactly
    // once.
    ArrayList<String> result = new ArrayList<String>();
    result.addAll(criticalsOfLastChange);
    criticalsOfLastChange.clear();
    return result;
  }
  
  /**
   * Transform a WPC id into a list of ATID for a given source/target PTID
   * 
   * @param wpcID the wpc ID to be transformed
   * @param ptid the PTID which decides if this operation is for a source or target process
   * @return the list of ATIDs (there might be multiple for complex activities)
   */
  private List<ATID> getATIDforWPCID(String wpcID, PTID ptid, Tom tom) {

    if(TraceLog.isTracing) TraceLog.entry(wpcID + " " + ptid);
    
    List<ATID> result = new ArrayList<ATID>();

    // get the corresponding lists
    List<ActivityTemplateB> templates = null;

    // get the refAct kind for the current entry
    ModificationKind refActKind = modificationKindMap.get(wpcID);

    // set the ref act kind to paltly if no refActKind could be found
    if(refActKind == null) {
      // An id with no recorded kind counts as PARTLY, which falls to the default branch and
      // returns every node.
      refActKind = ModificationKind.PARTLY;
    }

    templates = tom.getActivityTemplatesBById(ptid, wpcID);

    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to retrieve criticals for " + wpcID + " " + refActKind);

    boolean foundCandidate = false;

    // CAREFUL, THIS ALGORITHM CURRENTLY ASSUMES THAT THERE ARE AT MOST TWO BEGIN/END NODES!
    switch (refActKind) {

      // return all
    case COMPLETELY:

      for(ActivityTemplateB template : templates) {
        result.add(template.getATID());
      }

      break;

    // return the begin node, if it exits
    case PARTLY_BEGIN:

      // ups, there are two candidates in this case
      // we have to judge for begin or for end
      if(templates.size() > 1) {

        // Picks the first begin-kind template; if none exists the assertion fails and the result
        // stays empty.
        foundCandidate = false;

        // if we found a begin node only, use this one (there is at most one for basic activities only!)
        for(ActivityTemplateB template : templates) {
          if(ProcessStructureMapperImpl.isComplexKindBegin(template.getKind())) {
            foundCandidate = true;
            // store for return
            result.add(template.getATID());
            break;
          }
        }

        Assert.assertion(foundCandidate, "No complex begin found for " + wpcID); //$NON-NLS-1$
        
      } else if(templates.size() == 1) {

        // use the only entry in that case
        result.add(templates.get(0).getATID());

        // can't believe what kind of strange modification this is
      } else {
        // An empty template lookup gives an empty list rather than an error.
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity not found with ID " + wpcID); //$NON-NLS-1$
      }

      break;

    // return the end node, if it exists
    case PARTLY_END:

      // return the end node here, if it exits
      if(templates.size() > 1) {

        // Mirror of the begin case: the first end-kind template is chosen.
        foundCandidate = false;

        // if we found an end node only, use this one
        for(ActivityTemplateB template : templates) {
          if(ProcessStructureMapperImpl.isComplexKindEnd(template.getKind())) {
            foundCandidate = true;
            // store for return
            result.add(template.getATID());
            break;
          }
        }

        Assert.assertion(foundCandidate, "No complex end found for " + wpcID); //$NON-NLS-1$
        
      } else if(templates.size() == 1) {

        // use the only entry in that case
        result.add(templates.get(0).getATID());

        // can't believe what kind of strange modification this is
      } else {
        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity not found with ID " + wpcID); //$NON-NLS-1$
      }

      break;
      
    default:
      // Covers PARTLY and NOT_MODIFIED, returning all nodes for the id, same as COMPLETELY.
      for(ActivityTemplateB template : templates) {
        result.add(template.getATID());
      }
    }
    
    if(TraceLog.isTracing) TraceLog.exit(DeltaChangeGroupCalculator.criticalsToString(result, tom));
    
    return result;
  }

  /**
   * Compute the refActKind according to the current one and a given input 
   * value type, according to the following table:
   * +---------------+---------------+---------------+---------------+---------------+---------------+
   * | curKind \    PARTLY_BEG      PARTLY_END      PARTLY        COMPLETELY      NOT_MODIFIED  
   * | input K |     |               |               |               |               |               |
   * +---------------+---------------+---------------+---------------+---------------+---------------+ 
   * |  PARTLY_BEGIN     PARTLY_BEG      PARTLY          PARTLY        COMPLETELY      PARTLY_BEGIN  |
   * |  PARTLY_END       PARTLY          PARTLY_END      PARTLY        COMPLETELY      PARTLY_END    |
   * |  PARTLY         PARTLY          PARTLY          PARTLY          COMPLETELY      PARTLY        |
   * |  COMPLETELY     COMPLETELY      COMPLETELY      COMPLETELY      COMPLETELY      COMPLETELY    |
   * |  NOT_MODIFIED   PARTLY_BEGIN    PARTLY_END      PARTLY        COMPLETELY      NOT_MODIFIED  |
   * +---------------+---------------+---------------+---------------+---------------+---------------+
   * 
   * @param curKind the current kind
   * @param input the input kind to be merged
   * @return the newly comptuep kind
   */
  private ModificationKind determineNewKind(ModificationKind curKind, ModificationKind input) {

    if(TraceLog.isTracing) TraceLog.entry("Current " + curKind + " input " + input);
    
    // A missing kind on either side counts as NOT_MODIFIED, so the result is never null.
    if(curKind == null) {
      curKind = ModificationKind.NOT_MODIFIED;
    }

    if(input == null) {
      input = ModificationKind.NOT_MODIFIED;
    }

    ModificationKind result = null;

    // we implement the decision table using the reference constant here
    if(curKind.getRefConstant() == input.getRefConstant() && curKind.getRefConstant() == 1) {

      // Begin and end share rank 1, so the numeric comparison cannot merge them; opposite sides
      // combine to PARTLY, equal sides stay as they are.
      if(curKind == ModificationKind.PARTLY_BEGIN && input == ModificationKind.PARTLY_END
          || curKind == ModificationKind.PARTLY_END && input == ModificationKind.PARTLY_BEGIN) {

        result = ModificationKind.PARTLY;
      } else {

        result = curKind;
      }
    } else {

      // Otherwise the higher rank wins: PARTLY_END (1) with COMPLETELY (4) gives COMPLETELY;
      // NOT_MODIFIED (0) with PARTLY (3) gives PARTLY.
      if(curKind.getRefConstant() >= input.getRefConstant()) {
        result = curKind;
      } else {
        result = input;
      }
    }

    if(TraceLog.isTracing) TraceLog.exit(result);
    
    return result;
  }
}
