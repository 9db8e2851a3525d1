package com.ibm.bpe.engine.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RegionContentTemplate;
import com.ibm.bpe.database.RegionTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.migration.DeltaChangeGroupCalculator;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This data structure tracks which activities are contained in which regions and when.
 * This data structure understands the following region types: single iterating, single sequential and parallel
 * 
 *
 */
public class RegionContentDataStructure {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

  private List<RegionContentNode> allRegionContentNodes = new ArrayList<RegionContentNode>();
  private RegionContentNode startingNode;
  private List<RegionTemplate> allRegions;
  private HashMap<RegionTemplate,RegionContentNode> regionTemplateMap = new HashMap<RegionTemplate,RegionContentNode>();
 
  /**
   * Builds the whole region tree once, so the lookup methods below only read it. The begin
   * activity must have at least one outgoing link; only the first link's target is used to locate
   * the top region.
   */
  public RegionContentDataStructure(ActivityTemplateB gflowStart, Tom tom) {
    // find the top region (single sequential)
    List<LinkTemplateB> links = gflowStart.getOutgoingLinkTemplatesB(tom);
    Assert.assertion(links.size()>0, "links.size()>0");
    LinkTemplateB link = links.get(0);
    ActivityTemplateB targetActivity = tom.getActivityTemplateB(link.getTargetATID());
    List<RegionTemplate> regionTemplates = tom.getRegionTemplatesBeginActivity(targetActivity.getATID(), gflowStart.getPTID());
    // the region with the lowest begin order number is taken as the top level region
    RegionTemplate topLevelRegion = getLowestOrder(regionTemplates);
    
    // build the remaining tree
    allRegions = getAllRegionsInProcess(gflowStart, tom);
    // find the childs of the given region
    List<RegionTemplate> topLevelChilds = getChildRegions(topLevelRegion, allRegions, tom);
    // build the top level regioncontentnode
    startingNode = new RegionContentNode(topLevelChilds, topLevelRegion);
    // The root is registered in both the node list and the template map, like every node added by
    // buildPath, so both lookups can reach it.
    regionTemplateMap.put(topLevelRegion,startingNode);
    allRegionContentNodes.add(startingNode);
    buildPath(startingNode,allRegions, tom); 
  }
  
  /**
   * Collects the activities of the regions between each cyclic region containing the given activity
   * and its top level cycle.
   */
  public List<ATID> getCyclicRegion(ATID atid, PTID ptid, Tom tom) {
    if (TraceLog.isTracing) TraceLog.entry(atid);
    
    List<ATID> result = new ArrayList<ATID>();
    
    // Each region that directly contains the activity is checked. Several cyclic regions can add
    // overlapping ATIDs, and the shared result list removes the duplicates.
    List<RegionContentTemplate> rcts = tom.getRegionContentTemplates(atid, ptid);
    Iterator<RegionContentTemplate> iter = rcts.iterator();
    
    while (iter.hasNext()) {
      RegionContentTemplate rct = iter.next();
      RegionTemplate rt = tom.getRegionTemplate(rct.getRTID(), ptid);
      RegionContentNode rcn = regionTemplateMap.get(rt);
      
      if (rcn != null && rcn.hasCyclicAncestor) {
        //walk up rcn's parent pointers to the top cycle
        getAccumulatedAncestorATIDs(rcn, result, ptid, tom); 
      }
    }
    if (TraceLog.isTracing) TraceLog.exit(DeltaChangeGroupCalculator.criticalsToString(result, tom)); 
    return result;
  }
  
  /**
   * Walks upward from the given node, adding the begin, end and direct contents of each region on
   * the way. It stops before the top-level cycle node, so that region's own activities are not
   * added, and it also stops at the root.
   */
  private void getAccumulatedAncestorATIDs(RegionContentNode rcn, List<ATID> result, PTID ptid, Tom tom) {
    if (TraceLog.isTracing) TraceLog.entry(rcn+", "+ptid);
    
    // The contains checks keep each ATID once, at the cost of a linear scan per insert.
    while (!rcn.isTopLevelCycle && rcn.getParent() != null) {
      RegionTemplate rt = rcn.getRegion();
      if (!result.contains(rt.getBeginATID()))
        result.add(rt.getBeginATID());
      if (!result.contains(rt.getEndATID()))
        result.add(rt.getEndATID());
      List<RegionContentTemplate> regionContents = tom.getRegionContentTemplates(rt.getRTID(), ptid);
      for (RegionContentTemplate rct : regionContents)
        if (!result.contains(rct.getContainedATID()))
          result.add(rct.getContainedATID());
      rcn = rcn.getParent();
    }

    if (TraceLog.isTracing) TraceLog.exit(result.size());
  }
  
  /**
   * Collects the activities of the whole tree starting at the root, with the same parallel-region
   * cut-off as addActivities.
   */
  public List<ATID> getTokenEquivalentGroup(PTID ptid, Tom tom) {
    if (TraceLog.isTracing) TraceLog.entry(ptid);
    List<ATID> result = new ArrayList<ATID>();
    
    addActivities(startingNode, result, ptid, tom);
    
    if (TraceLog.isTracing) TraceLog.exit(result.size());
    return result;
  }

  /**
   * Adds all activities of the top level single region above the parent region of the given activity.
   * If the parent region is parallel, only its begin and end activities are added, and only when the given
   * activity is one of them.
   */
  public List<ATID> getTokenEquivalentGroup(ATID atid, PTID ptid, Tom tom) {
    // Region type 0 is parallel. Types 1 and 2 are treated as single regions.
    if (TraceLog.isTracing) TraceLog.entry(atid+" "+ptid + " " + allRegions.size()); //$NON-NLS-1$
    List<ATID> result = new ArrayList<ATID>();

    RegionTemplate bestRegion = null;

    //find the region the atid begins, ends or is directly contained in; a parallel region (type 0)
    //is replaced by a later match

    Iterator<RegionTemplate> iter = allRegions.iterator();
    while (iter.hasNext()) {
      RegionTemplate rt = iter.next();
      // A begin or end match is kept only when nothing was found yet or the current choice is
      // parallel. Otherwise the region's contents are still searched below.
      if (rt.getBeginATID().equals(atid) || (rt.getEndATID()!=null && rt.getEndATID().equals(atid))) {
        if (bestRegion==null) {
          bestRegion = rt;
          continue;
        }
        else if (bestRegion.getRegionType() == 0) {
          bestRegion = rt;
          continue;
        }
      }

      //find the region the current atid is directly contained in
      List<RegionContentTemplate> contents = tom.getRegionContentTemplates(rt.getRTID(), ptid);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,rt.getRTID()+" "+rt.getRegionTypeAsString()+" contains "+contents.size());
      Iterator<RegionContentTemplate> contentIter = contents.iterator();
      while (contentIter.hasNext()) {
        RegionContentTemplate rct = contentIter.next();
        if (rct.getContainedATID().equals(atid)) {
          //this region completely contains the atid as a direct descendant
          if (bestRegion!=null) {
            // A direct containment replaces a parallel choice. A non-parallel choice is kept, and
            // the first containing region found wins.
            if (bestRegion.getRegionType() == 0) {
              //replace the parallel region by this one and stop looking in this region
              bestRegion = rt;
              break;
            }
            else continue;
          }
          bestRegion = rt;
        }
      }
    }
    // Activities that begin, end or sit in no region give an empty group.
    if (bestRegion==null) {
      if (TraceLog.isTracing) TraceLog.exit("No parent region found. "+result.size());
      return result;
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found parent region "+ bestRegion.getRTID()+" "+bestRegion.getRegionTypeAsString());
    // the parent is a parallel region
    if (bestRegion.getRegionType()==0) {
      // A parallel parent adds only its begin and end, and only when the activity is one of them.
      // Activities inside the parallel region get an empty group.
      if (atid.equals(bestRegion.getBeginATID()) || atid.equals(bestRegion.getEndATID())) {
        result.add(bestRegion.getBeginATID());
        if (bestRegion.getEndATID() != null) result.add(bestRegion.getEndATID());
      }
      if (TraceLog.isTracing) TraceLog.exit("Parent is parallel region "+result.size());
      return result;
    }

    RegionContentNode parentRegionNode = null;
//  find this region in the tree
    Iterator<RegionContentNode> rcnIter = allRegionContentNodes.iterator();
    while (rcnIter.hasNext()) {
      RegionContentNode rcn = rcnIter.next();
      // No break here, so if several nodes share the RTID the last one wins.
      if (bestRegion.getRTID().equals(rcn.getRegion().getRTID())) parentRegionNode = rcn;
    }
    // traverse upward in the tree until you're at a PR or the root
    RegionContentNode topLevelSingleRegion = parentRegionNode;
    boolean topLevelNotFound = true;
    // Climbs while the parent is a single region (type 1 or 2). It stops below the first parallel
    // ancestor, or at the root. For example, a chain of single, single and parallel ancestors
    // stops at the second single region.
    while (topLevelNotFound) {
      if (topLevelSingleRegion.getParent()!=null) {
        RegionContentNode tempRegion = topLevelSingleRegion.getParent();
        RegionTemplate regionTemplate = tempRegion.getRegion();
        if (regionTemplate.getRegionType()==1 || regionTemplate.getRegionType()==2)
          topLevelSingleRegion = tempRegion;
        else topLevelNotFound= false;
      } else topLevelNotFound= false;
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found jump relevant top level region "+ topLevelSingleRegion);

    // we are at the top - calculate result for this node and all below
    addActivities(topLevelSingleRegion, result, ptid, tom);

    if (TraceLog.isTracing) TraceLog.exit(result.size());
    return result;
  }

  /**
   * Single regions add their begin, end and direct contents, then recurse into every child node.
   * Parallel regions add only their begin and end, and the recursion does not descend below them.
   * Duplicates are skipped by the contains checks.
   */
  private void addActivities(RegionContentNode rcn, List<ATID> resultsSoFar, PTID ptid, Tom tom) {
    if (TraceLog.isTracing) TraceLog.entry(rcn);
    RegionTemplate rt = rcn.getRegion();
    if (rt.getRegionType()==1 || rt.getRegionType()==2) {
      // if this is a single single region we need to include all of the immediate child activities of this region and all of its 
      // child regions.
      if (!resultsSoFar.contains(rt.getBeginATID()))
        resultsSoFar.add(rt.getBeginATID());
      // The end ATID may be null, so it is added only when present.
      if (rt.getEndATID() != null && !resultsSoFar.contains(rt.getEndATID()))
        resultsSoFar.add(rt.getEndATID());
      List<RegionContentTemplate> contents = tom.getRegionContentTemplates(rt.getRTID(), ptid);
      Iterator<RegionContentTemplate> iter = contents.iterator();
      while (iter.hasNext()) {
        RegionContentTemplate rct = iter.next();
        if (!resultsSoFar.contains(rct.getContainedATID()))
          resultsSoFar.add(rct.getContainedATID());
      }
      //        call for each child
      List<RegionContentNode> children = rcn.getChildren();
      Iterator<RegionContentNode> childIter = children.iterator();
      while (childIter.hasNext()) {
        RegionContentNode rcnChild = childIter.next();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Recoursive call with "+rcnChild+"; "+resultsSoFar.size());
        addActivities(rcnChild, resultsSoFar, ptid, tom);
      }
    } else {
      if (!resultsSoFar.contains(rt.getBeginATID()))
        resultsSoFar.add(rt.getBeginATID());
      if (rt.getEndATID() != null && !resultsSoFar.contains(rt.getEndATID()))
        resultsSoFar.add(rt.getEndATID());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Parallel region "+rt.getRTID()+" added: "+rt.getBeginATID()+";"+rt.getEndATID());
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Expands each child template into a node. The child is linked to its parent through addChild
   * before recursing, because addChild derives the cyclic flags from the parent's flags. A parent
   * must therefore be flagged before its own children are added.
   */
  private void buildPath(RegionContentNode rcn, List<RegionTemplate> allRegions, Tom tom) {
    if (TraceLog.isTracing) TraceLog.entry(rcn);
    List<RegionTemplate> children = rcn.children;

    Iterator<RegionTemplate> iter = children.iterator();
    while (iter.hasNext()) {
      RegionTemplate rt = iter.next();
      // we need to know this region's children
      List<RegionTemplate> childsOfChild = getChildRegions(rt, allRegions, tom);
      if (childsOfChild.size()>0) {
        // this region has children which don't yet have a parent 
        RegionContentNode childRcn = new RegionContentNode(childsOfChild, rt);
        // parent's child is current child
        rcn.addChild(childRcn);
        // child's parent is current region
        childRcn.setParent(rcn);
        // Every node is registered in both the list and the map, which getCyclicRegion and
        // getTokenEquivalentGroup rely on.
        allRegionContentNodes.add(childRcn);
        regionTemplateMap.put(rt, childRcn);
        // recoursive call with table
        buildPath(childRcn, allRegions, tom);
      } else {
        // this is a leaf
        List<RegionTemplate> childs = new ArrayList<RegionTemplate>();
        // A leaf gets an empty children list, so toString and the loop in buildPath see size 0
        // instead of null.
        RegionContentNode childRcn = new RegionContentNode(childs, rt);
        allRegionContentNodes.add(childRcn);
        regionTemplateMap.put(rt, childRcn);
        // no call
        rcn.addChild(childRcn);
        // child's parent is current region
        childRcn.setParent(rcn);
      }
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * The strict less-than keeps the first region among equal order numbers. An empty list leaves
   * result null.
   */
  private RegionTemplate getLowestOrder(List<RegionTemplate> regionTemplates) {
    if (TraceLog.isTracing) TraceLog.entry(regionTemplates.size());
    RegionTemplate result = null;
    int orderNumber=Integer.MAX_VALUE;
    Iterator<RegionTemplate> iter = regionTemplates.iterator();
    while (iter.hasNext()) {
      RegionTemplate regionTemplate = iter.next();
      if (regionTemplate.getBeginOrderNumber()<orderNumber) {
        result = regionTemplate;
        orderNumber = regionTemplate.getBeginOrderNumber();
      }
    }
    if (TraceLog.isTracing) TraceLog.exit(result.getRTID()+" "+result.getRegionTypeAsString());
    return result;
  }

  /**
   * Finds all of the regions directly below the given region.
   */
  private List<RegionTemplate> getChildRegions(RegionTemplate parent, List<RegionTemplate> allRegions, Tom tom) {
    if (TraceLog.isTracing) TraceLog.entry(parent.getRTID()+" "+parent.getRegionTypeAsString());
    List<RegionTemplate> result = new ArrayList<RegionTemplate>();
    Iterator<RegionTemplate> iter = allRegions.iterator();
    while (iter.hasNext()) {
      RegionTemplate rt = iter.next();
      // Null entries and regions without a parent region are skipped, so a top-level region is
      // never anyone's child.
      if (rt==null) continue;
      if (rt.getParentRTID()==null) continue;
      if (rt.getParentRTID().equals(parent.getRTID())&&!result.contains(rt)) result.add(rt);
    }
    if (TraceLog.isTracing) TraceLog.exit(result.size());
    return result;
  }

  /**
   * Regions are found through their begin activity across all activities of the process. A region
   * found again through another activity is not added twice.
   */
  private List<RegionTemplate> getAllRegionsInProcess(ActivityTemplateB activity, Tom tom) {
    if (TraceLog.isTracing) TraceLog.entry(activity.getATID()+" "+activity.getName());
    List<RegionTemplate> result = new ArrayList<RegionTemplate>();
    ProcessTemplateB process = tom.getProcessTemplateB(activity.getPTID());
    List<ActivityTemplateB> activities = process.getActivityTemplatesB(tom);
    Iterator<ActivityTemplateB> iter = activities.iterator();
    while (iter.hasNext()) {
      ActivityTemplateB at = iter.next();
      List<RegionTemplate> tempRegions = tom.getRegionTemplatesBeginActivity(at.getATID(), at.getPTID());
      Iterator<RegionTemplate> tempIter = tempRegions.iterator();
      while (tempIter.hasNext()) {
        RegionTemplate tempRegion = tempIter.next();
        if (!result.contains(tempRegion)) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found region "+tempRegion.getRTID()+" "+tempRegion.getRegionTypeAsString()+" "+tempRegion.getParentRTID());
          result.add(tempRegion);
        }
      }
    }
    if (TraceLog.isTracing) TraceLog.exit(result.size());
    return result;
  }
  
  /**
   * 
   * Result of a traversal of the region tree.
   *
   */
  private class RegionContentNode {
    //the list of children for this node - may or may not be contained in the following list 
    private List<RegionTemplate> children;
    //this node
    private RegionTemplate thisRegion = null;
    //the child nodes of this node
    private List<RegionContentNode> childNodes = new ArrayList<RegionContentNode>();
    //the parent of this node
    private RegionContentNode parent = null;
    //is true if this node or any ancestor of it is a cyclic region
    private boolean hasCyclicAncestor = false;
    /**
     * Set only on the outermost type 1 region of a path. getAccumulatedAncestorATIDs stops its
     * upward walk at this node.
     */
    private boolean isTopLevelCycle = false;
    
    public RegionContentNode(List<RegionTemplate> children, RegionTemplate thisRegion) {
      if (TraceLog.isTracing) TraceLog.entry();
      this.children = children;
      this.thisRegion = thisRegion;
      if (TraceLog.isTracing) TraceLog.exit(children.size()+" "+thisRegion.getRTID());
    }
    
    public void setHasCyclicAncestor(boolean hasAncestor) {
      this.hasCyclicAncestor = hasAncestor;
    }
    
    public boolean hasCyclicAncestor() {
      return hasCyclicAncestor;
    }
    
    @Override
    public String toString() {
      return new String(thisRegion.getRTID()+" "+thisRegion.getRegionTypeAsString()+" "+children.size());
    }
    
    public void addChild(RegionContentNode rcn) {
      if (TraceLog.isTracing) TraceLog.entry();
      // A node below a cyclic node inherits the flag. The first type 1 region met from the root
      // down becomes the top-level cycle. Deeper type 1 regions only inherit the flag and are
      // never marked top-level.
      if (hasCyclicAncestor)
        rcn.setHasCyclicAncestor(hasCyclicAncestor);
      else if (rcn.getRegion().getRegionType() == 1) {
        rcn.setHasCyclicAncestor(true);
        rcn.isTopLevelCycle = true;
      }
      childNodes.add(rcn);
      if (TraceLog.isTracing) TraceLog.exit("Added child "+rcn);
    }
    
    public List<RegionContentNode> getChildren() {
      return childNodes;
    }
    
    public RegionContentNode getParent() {
      return parent;
    }
    
    public void setParent(RegionContentNode parent) {
      this.parent = parent;
    }
    
    public RegionTemplate getRegion() {
      return thisRegion;
    }
    
    public void setRegion(RegionTemplate thisRegion) {
      this.thisRegion = thisRegion;
    }
    
  }
  
  
}
