package com.ibm.bpe.deployment.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ChangeGroupImpactTemplate;
import com.ibm.bpe.database.ChangeGroupTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChange;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores, per change group and activity of the source process, where the activity stands relative
 * to the critical region of the change group. The migration handler reads these rows for each
 * activity of an instance's navigation front (wave front) to decide whether the instance can
 * still take the change.
 * 
 * The critical region is made of the critical activities of the delta entry and every activity
 * that lies on a path between two of them (e.g. the contents of a completely changed scope).
 * A region activity without a predecessor in the region starts it, one without a successor in the
 * region ends it (an activity that does both starts it). An activity outside the region is before
 * it if the region can be reached from it, after it if it can be reached from the region, and
 * unrelated (a parallel branch) otherwise.
 */
public class WaveFrontChangeGroupRelationshipCalculator {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Holdings 2009, 2010.\n\n"; //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * Create one change group template per change group and one impact template per change group
   * and source activity.
   * 
   * @param sourceGraph the process structure graph of the source process
   * @param targetGraph the process structure graph of the target process
   * @param deltas the delta entries of the change groups (same order as changeGroups)
   * @param changeGroups the change groups
   * @param tom the transaction-object-model object
   * @param mptid the migration plan template the rows belong to
   */
  public static void determineRelationship(ProcessStructureGraph sourceGraph, ProcessStructureGraph targetGraph,
      List<DeltaEntry> deltas, List<BPCChangeGroup> changeGroups, Tom tom, MPTID mptid) {

    // The i-th delta entry belongs to the i-th change group. A size mismatch would pair critical
    // activities with the wrong change list.
    Assert.precondition(deltas.size() == changeGroups.size(), " deltas.size() == changeGroups.size()"); //$NON-NLS-1$

    if(TraceLog.isTracing) TraceLog.entry(mptid + " " + deltas.size());

    PTID sourcePTID = sourceGraph.getPTID();

    // One change group template per delta entry. Every template is written as mandatory.
    for(int i = 0; i < deltas.size(); i++) {
      DeltaEntry delta = deltas.get(i);

      ChangeGroupTemplate cgt = tom.newChangeGroupTemplate(mptid);
      cgt.setSourcePTID(sourcePTID);
      cgt.setMandatory(true);
      // Each change is written in its string form followed by "; ". Two changes a and b give "a;
      // b; ", and a group without changes gives an empty string.
      StringBuffer changes = new StringBuffer();
      for(BPCChange change : changeGroups.get(i).getChanges()) {
        changes.append(change).append("; "); //$NON-NLS-1$
      }
      try {
        cgt.setChanges(changes.toString());
      } catch(InvalidLengthException e) {
        // A change list too long for the template is an assertion failure; it is not shortened.
        Assert.assertion(false, "changes of change group too long: " + e); //$NON-NLS-1$
      }

      List<ATID> criticals = delta.getCriticalActivitiesATID(sourcePTID, tom);

      // The set keeps the graph's node order and holds each activity once. A critical activity
      // that is not a node of the graph is added at the end, so it gets a row too.
      Set<ATID> activities = new LinkedHashSet<ATID>(sourceGraph._nodes.keySet());
      activities.addAll(criticals);
      Map<ATID, Integer> relationships = determineRelationships(activities, criticals, sourceGraph, tom);

      for(ATID atid : activities) {
        ChangeGroupImpactTemplate cgit = tom.newChangeGroupImpactTemplate(cgt.getCGTID(), atid);
        cgit.setMPTID(mptid);
        cgit.setSourcePTID(sourcePTID);
        // The relationship map has an entry for every element of activities, so this get never
        // yields null.
        cgit.setRelationship(relationships.get(atid));
      }

      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Change group " + cgt.getCGTID() //$NON-NLS-1$
          + " criticals " + DeltaChangeGroupCalculator.criticalsToString(criticals, tom)); //$NON-NLS-1$
    }

    if(TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * The relationship of each given activity to the critical region of the given critical activities.
   */
  static Map<ATID, Integer> determineRelationships(Collection<ATID> activities, List<ATID> criticals,
      ProcessStructureGraph graph, Tom tom) {

    // the activities that can be reached from a critical one, and those a critical one can be reached from
    Set<ATID> afterCritical = reachable(criticals, graph, tom, true);
    // Neither set holds a critical activity unless it is reached from a critical one along the
    // links. The region below adds the criticals explicitly.
    Set<ATID> beforeCritical = reachable(criticals, graph, tom, false);

    // The region is the criticals plus everything both after and before them. Example: on
    // A->B->C->D->E with criticals B and D, after = {C,D,E} and before = {A,B,C}. The region is
    // {B,C,D}: B starts it, C is in it, D ends it, A is before and E is after.
    Set<ATID> region = new HashSet<ATID>(criticals);
    for(ATID atid : afterCritical) {
      if(beforeCritical.contains(atid)) {
        region.add(atid);
      }
    }

    Map<ATID, Integer> result = new HashMap<ATID, Integer>();
    for(ATID atid : activities) {
      int relationship;
      if(region.contains(atid)) {
        // The start test comes first, so a region activity with no region neighbour at all (e.g. a
        // single critical activity) is a start, not an end.
        if(!hasNeighbourIn(region, atid, graph, tom, false)) {
          relationship = ChangeGroupImpactTemplate.RELATIONSHIP_START_OF_CRITICAL_REGION;
        } else if(!hasNeighbourIn(region, atid, graph, tom, true)) {
          relationship = ChangeGroupImpactTemplate.RELATIONSHIP_END_OF_CRITICAL_REGION;
        } else {
          relationship = ChangeGroupImpactTemplate.RELATIONSHIP_IN_CRITICAL_REGION;
        }
      } else if(beforeCritical.contains(atid)) {
        relationship = ChangeGroupImpactTemplate.RELATIONSHIP_BEFORE_CRITICAL_REGION;
      } else if(afterCritical.contains(atid)) {
        relationship = ChangeGroupImpactTemplate.RELATIONSHIP_AFTER_CRITICAL_REGION;
      } else {
        relationship = ChangeGroupImpactTemplate.RELATIONSHIP_UNRELATED_TO_CRITICAL_REGION;
      }
      result.put(atid, Integer.valueOf(relationship));

      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, atid + " -> " //$NON-NLS-1$
          + ChangeGroupImpactTemplate.getRelationshipAsString(relationship));
    }
    return result;
  }

  /**
   * Whether a direct successor (or predecessor) of the activity belongs to the region.
   */
  private static boolean hasNeighbourIn(Set<ATID> region, ATID atid, ProcessStructureGraph graph, Tom tom,
      boolean forward) {
    // Only direct neighbours are checked, not activities reached over several links.
    List<ATID> neighbours = forward ? graph.getDirectSuccessors(atid, tom) : graph.getDirectPredecessors(atid, tom);
    for(ATID neighbour : neighbours) {
      if(region.contains(neighbour)) {
        return true;
      }
    }
    return false;
  }

  /**
   * All activities reachable from the given ones along the links (forward) or against them; a
   * given activity itself only if it can be reached from one of them.
   */
  private static Set<ATID> reachable(List<ATID> from, ProcessStructureGraph graph, Tom tom, boolean forward) {
    // Starting activities go into the work list but only enter the result when a link reaches
    // them. The add test also keeps the walk finite on cycles.
    Set<ATID> result = new HashSet<ATID>();
    List<ATID> work = new ArrayList<ATID>(from);
    // The work list grows while it is walked by index, giving a breadth-first walk. A duplicate in
    // from is walked twice but adds nothing new.
    for(int i = 0; i < work.size(); i++) {
      ATID current = work.get(i);
      List<ATID> next = forward ? graph.getDirectSuccessors(current, tom) : graph.getDirectPredecessors(current, tom);
      for(ATID n : next) {
        if(result.add(n)) {
          work.add(n);
        }
      }
    }
    return result;
  }
}
