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
import java.util.List;

/**
 * Data structure storing the region tree of a process. Once the data structure 
 * is built, activity-specific questions about the structure and content of the 
 * regions can be answered.
 */

public class RegionContentDataStructure {
	/** Copyright statement */
	public final static String COPYRIGHT = 
		"\n\n" +
		"(C) Copyright IBM Corporation 2009, 2010." +
		"\n\n";

	private RegionContentNode startingNode;
	private List<RegionTemplate> allRegions;
	
	private List<RegionContentNode> allRegionContentNodes = new ArrayList<RegionContentNode>();
	
	private HashMap<RegionTemplate, RegionContentNode> regionTemplateMap = new HashMap<RegionTemplate, RegionContentNode> ();
	
	/**
	 * The outgoing links must be non-empty. The region is looked up from the target of the first
	 * link, and the lowest-ordered region that begins there becomes the root of the tree.
	 */
	public RegionContentDataStructure (ActivityTemplateB activity, Tom contextTom) {
		List<LinkTemplateB> links = (List<LinkTemplateB>)activity.getOutgoingLinkTemplatesB(contextTom);
		// With no outgoing link, links.get(0) below would fail, so the assertion guards the
		// lookup.
		Assert.assertion(links.size () > 0, "links.size()>0");
		ActivityTemplateB pActTempl = contextTom.getActivityTemplateB(((LinkTemplateB)links.get(0)).getTargetATID());
		List<RegionTemplate> rts = (List<RegionTemplate>)contextTom.getRegionTemplatesBeginActivity(pActTempl.getATID(), activity.getPTID());
		// If no region begins at the link target, this returns null, and getChildRegions would
		// then fail on it.
		RegionTemplate thisRegion = getLowestOrder(rts);
		allRegions = getAllRegionsInProcess(activity, contextTom);
		List<RegionTemplate> children = getChildRegions(thisRegion, allRegions, contextTom);
		
		startingNode = new RegionContentNode(children, thisRegion);
		// The root has no parent and is never passed to addChild, so it never gets the cyclic
		// flags, even if it is a cycle itself.
		regionTemplateMap.put(thisRegion, startingNode);
		allRegionContentNodes.add(startingNode);
		buildPath(startingNode, allRegions, contextTom);
	}
	
	
	/**
	 * Returns the ATIDs of the regions that contain the activity and have a cyclic ancestor,
	 * together with the ATIDs of their ancestor regions below the top level cycle.
	 * @param atid
	 * @param ptid
	 * @param contextTom
	 * @return
	 */
	public List<ATID> getCyclicRegion (ATID atid, PTID ptid, Tom contextTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(atid);
		}
		List<ATID> cyclicRegionATIDs = new ArrayList<ATID> ();
		
		List<RegionContentTemplate> contents = (List<RegionContentTemplate>)contextTom.getRegionContentTemplates(atid, ptid);
		RegionTemplate rt;
		RegionContentNode rn;
		for (RegionContentTemplate  nextContent : contents) {
			rt = contextTom.getRegionTemplate(nextContent.getRTID (), ptid);
			// Only regions reached from the starting node are in the map; a region outside that
			// subtree yields null here.
			rn = regionTemplateMap.get(rt);
			if (rn != null && rn.hasCyclicAncestor()) {
				// Contents are merged into one list without duplicates, so a region shared by
				// several hits is added only once.
				getAccumulatedAncestorATIDs(rn, cyclicRegionATIDs, ptid, contextTom);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(DeltaChangeGroupCalculator.criticalsToString(cyclicRegionATIDs, contextTom));
		}
		return cyclicRegionATIDs;
	}
	
	/**
	 * Helper method to add the content of the node's region and of its ancestor regions,
	 * stopping at the top level cycle or the root.
	 * @param node
	 * @param aids
	 */
	private void getAccumulatedAncestorATIDs (RegionContentNode node, List<ATID> aids, PTID ptid, Tom contextTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry (node + ", " + ptid);
		}
		// The walk stops before adding a top-level cycle, and also stops at the root without
		// adding it. With a path root > A > B(top cycle) > C, starting at C adds only C's content.
		while (!node.isTopLevelCycle && node.getParent() != null) {
			RegionTemplate thisParent = node.getRegion ();
			if (!aids.contains(thisParent.getBeginATID())) {
				aids.add(thisParent.getBeginATID());
			}
			if (!aids.contains(thisParent.getEndATID())) {
				aids.add(thisParent.getEndATID());
			}
			List<RegionContentTemplate> contents = (List<RegionContentTemplate>)contextTom.getRegionContentTemplates(thisParent.getRTID(), ptid);
			for (RegionContentTemplate  nextContent : contents) {
				if (!aids.contains(nextContent.getContainedATID())) {
					aids.add(nextContent.getContainedATID());
				}
			}
			node = node.getParent();
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(aids.size());
		} 
	}
	
	/**
	 * Obtains the Token Equivalent Group starting at the starting region of the data structure.
	 * 
	 * @param ptid the process template
	 * @param contextTom
	 * @return 	A List of ATIDs of all activities in the Token Equivalent Group.
	 */	
	public List<ATID> getTokenEquivalentGroup(PTID ptid, Tom contextTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(ptid);
		}
		List<ATID> tokenEquivalentGroup = new ArrayList<ATID> ();
		addActivities(startingNode, tokenEquivalentGroup, ptid, contextTom);
		if (TraceLog.isTracing) {
			TraceLog.exit (tokenEquivalentGroup.size());
		}
		return tokenEquivalentGroup;
	}
	
	
	/**
	 * Obtains the Token Equivalent Group of the given activity, based on the top level
	 * jump relevant region that encloses it.
	 * @param aid
	 * @param ptid
	 * @param contextTom
	 * @return
	 */
	public List<ATID> getTokenEquivalentGroup (ATID aid, PTID ptid, Tom contextTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry (aid + " " + ptid + " " + allRegions.size());
		}
		List<ATID> tokenEquivalentGroup = new ArrayList<ATID> ();
		
		/** Find parent region */
		RegionTemplate parent = null;
		// A region that aid begins or ends takes precedence for the first match. A later match
		// replaces the current choice only while that choice is type 0, so non-parallel regions
		// win over parallel ones.
		for (RegionTemplate nextRegion : allRegions) {
			if (nextRegion.getBeginATID().equals(aid) ||
					nextRegion.getEndATID()!=null && nextRegion.getEndATID().equals(aid)) {
				/** Aid begins or ends the region */
				/** Prefer a non-parallel region over a parallel one (type 0) */
				if (parent == null) {
					parent = nextRegion;
					// The continue skips the content scan for this region, because aid's position
					// in it is already known.
					continue;
				} else if (parent.getRegionType() == 0) {
					parent = nextRegion;
					continue;
				}
			}
			List<RegionContentTemplate> contents = (List<RegionContentTemplate>)contextTom.getRegionContentTemplates(nextRegion.getRTID(), ptid);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, nextRegion.getRTID() + " " + nextRegion.getRegionTypeAsString() + " contains " + contents.size());
			}
			for (RegionContentTemplate nextContent : contents) {
				if (nextContent.getContainedATID().equals(aid)) {
					/** Found region activity */
					if (parent != null) {
						if (parent.getRegionType() == 0) {
							parent = nextRegion;
							break;
						}
						// Once a non-parallel parent is set, further content matches never replace
						// it.
						continue;
					}
					parent = nextRegion;
				}
			}
		}
		
		if (parent == null) {
			if (TraceLog.isTracing) {
				TraceLog.exit ("No parent region found. " + tokenEquivalentGroup.size());
			}
			return tokenEquivalentGroup;
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found parent region " + parent.getRTID() + " " + parent.getRegionTypeAsString());	
		}
		
		/** Check region type, 0 is a parallel region */
		if (parent.getRegionType() == 0) {
			/** Add begin and end activities of parallel region only */
			if (aid.equals(parent.getBeginATID()) || aid.equals(parent.getEndATID())) {
				tokenEquivalentGroup.add(parent.getBeginATID());
				if (parent.getEndATID() != null)
					tokenEquivalentGroup.add(parent.getEndATID());
			}
			if (TraceLog.isTracing) {
				TraceLog.exit("Parent is parallel region " + tokenEquivalentGroup.size());
			}
			return tokenEquivalentGroup;
		} 
		/** Get previously made node for parent */
		RegionContentNode parentNode = null;
		// If the parent region is not in the tree built from the starting node, parentNode stays
		// null, and the loop below would fail.
		for (RegionContentNode node : allRegionContentNodes) {
			if (parent.getRTID().equals(node.getRegion().getRTID())) {
				parentNode = node;
			}
		}
		/** Find next top level jump relevant region */
		RegionContentNode top = parentNode;
		boolean insideFaultOrCycle = true;
		// The walk climbs while the enclosing region is type 1 or 2, and stops at the first
		// ancestor of another type or at the root. That ancestor is not included.
		while (insideFaultOrCycle) {
			if (top.getParent() != null) {
				RegionContentNode nextParent = top.getParent();
				RegionTemplate parentTemplate = nextParent.getRegion();
				if (parentTemplate.getRegionType() == 2 ||
						parentTemplate.getRegionType() == 1) {
					/** Move up*/
					top = nextParent;
				} else {
					insideFaultOrCycle = false;
				}
			} else {
				insideFaultOrCycle = false;
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found jump relevant top level region " +  top);
		}
		addActivities(top, tokenEquivalentGroup, ptid, contextTom);
		if (TraceLog.isTracing) {
			TraceLog.exit (tokenEquivalentGroup.size());
		}
		return tokenEquivalentGroup;
	}
	
	/**
	 * Recursive method to add all activities of a region, including its children.
	 * Of regions with a type other than 1 or 2, only the begin and end activities are added.
	 * @param node
	 * @param regionActivities
	 * @param ptid
	 * @param contextTom
	 */
	private void addActivities(RegionContentNode node, List<ATID> regionActivities, PTID ptid, Tom contextTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(node);
		}
		RegionTemplate region = node.getRegion();
		// Regions of type 1 or 2 contribute their full content and recurse into their children.
		// Any other type adds only its begin and end activities and stops descending there.
		if (region.getRegionType() == 2 || region.getRegionType() == 1) {
			/** Add all activities, including begin and end for cycles */
			if (!regionActivities.contains(region.getBeginATID())) {
				regionActivities.add(region.getBeginATID()); 
			}
			// End ATIDs may be null, so they are added only when present. Contains checks keep the
			// list free of duplicates and preserve the order in which activities were first seen.
			if (region.getEndATID() != null && !regionActivities.contains(region.getEndATID())) {
				regionActivities.add(region.getEndATID());
			}
			List<RegionContentTemplate> contents = (List<RegionContentTemplate>)contextTom.getRegionContentTemplates(region.getRTID(), ptid);
			for (RegionContentTemplate nextContent : contents) {
				if (!regionActivities.contains(nextContent.getContainedATID())) {
					regionActivities.add(nextContent.getContainedATID());
				}
			}
			for (RegionContentNode child : (List<RegionContentNode>)node.getChildren()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Recoursive call with " + child + "; " + regionActivities.size());
				}
				addActivities(child, regionActivities, ptid, contextTom);
			}
		} else {
			/** Add begin and end activities of parallel region only */
			if (!regionActivities.contains(region.getBeginATID())) {
				regionActivities.add(region.getBeginATID());
			}
			if (region.getEndATID() != null && !regionActivities.contains(region.getEndATID())) {
				regionActivities.add(region.getEndATID());
			}
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parallel region " + region.getRTID() + " added: " + region.getBeginATID() + ";" + region.getEndATID());	
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Recursive method to build the tree of region nodes below the given node.
	 * @param parent
	 * @param allRegions
	 * @param contextTom
	 */
	private void buildPath(RegionContentNode parent, List<RegionTemplate> allRegions, Tom contextTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(parent);
		}
		// This iterates the child region templates captured at construction time, not the child
		// nodes, so each template becomes exactly one node.
		for (RegionTemplate thisParent : parent.children) {
			List<RegionTemplate> thisRegionsChildren = getChildRegions(thisParent, allRegions, contextTom);
			if (thisRegionsChildren.size() > 0) {
				RegionContentNode node = new RegionContentNode (thisRegionsChildren, thisParent);
				// The child's region must be set before addChild, because addChild reads its type
				// to derive the cyclic flags.
				parent.addChild(node);
				node.setParent(parent);
				allRegionContentNodes.add(node);
				regionTemplateMap.put(thisParent, node);
				/** Recursive call at child node */
				buildPath(node, allRegions, contextTom);
			} else {
				/** Leaf node. No further children. */
				List<RegionTemplate> emptyChildren = new ArrayList<RegionTemplate> ();
				RegionContentNode node = new RegionContentNode (emptyChildren, thisParent);
				allRegionContentNodes.add(node);
				regionTemplateMap.put(thisParent, node);
				// Registration order matters for the flags: addChild reads the parent's
				// hasCyclicAncestor, which was already set when the parent was added.
				parent.addChild(node);
				node.setParent(parent);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Returns the region with the lowest begin order number.
	 * @param rts
	 * @return
	 */
	private RegionTemplate getLowestOrder(List<RegionTemplate> rts) {
		if (TraceLog.isTracing) {
			TraceLog.entry(rts.size());
		}
		RegionTemplate lowestOrderedRegion = null;
		// The check is strictly less-than, so among equal begin order numbers the first region in
		// the list wins. An empty list leaves the result null, and the trace would then fail.
		int lowestBreadthNumber = Integer.MAX_VALUE;
		for (RegionTemplate nextRegion : rts) {
			if (nextRegion.getBeginOrderNumber () < lowestBreadthNumber) {
				lowestOrderedRegion = nextRegion;
				lowestBreadthNumber = nextRegion.getBeginOrderNumber ();
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(lowestOrderedRegion.getRTID() + " " + lowestOrderedRegion.getRegionTypeAsString());
		}
		return lowestOrderedRegion;
	}
	
	/**
	 * Determines all regions that have the given region as their parent. Returns an empty list if there are none.
	 * @param parent
	 * @param allRegions
	 * @param contextTom
	 * @return
	 */
	private List<RegionTemplate> getChildRegions (RegionTemplate parent, List<RegionTemplate> allRegions, Tom contextTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(parent.getRTID() + " " + parent.getRegionTypeAsString());
		}
		List<RegionTemplate> children = new ArrayList<RegionTemplate> ();
		for (RegionTemplate nextReg : allRegions) {
			if (nextReg != null && nextReg.getParentRTID() != null) {
				if (nextReg.getParentRTID().equals(parent.getRTID())) {
					// Duplicates are skipped because the input list may contain a region more than
					// once.
					if (!children.contains(nextReg)) {
						children.add(nextReg);
					}
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(children.size());
		}
		return children;
	}
	
	/**
	 * Gets all regions in PT that begin with an activity that is in the PT.
	 * @param activity
	 * @param contextTom  
	 * @return
	 */
	private List<RegionTemplate> getAllRegionsInProcess (ActivityTemplateB activity, Tom contextTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry (activity.getATID() + " " + activity.getName());
		}
		List<RegionTemplate> regionsInProcess = new ArrayList<RegionTemplate>();
		ProcessTemplateB pt = contextTom.getProcessTemplateB(activity.getPTID());
		List<ActivityTemplateB> activities = (List<ActivityTemplateB>)pt.getActivityTemplatesB(contextTom);
		for (ActivityTemplateB nextA : activities) {
			// A region is collected once even if several activities report it. Only regions that
			// begin at an activity of this process template are found.
			List<RegionTemplate> rts = (List<RegionTemplate>)contextTom.getRegionTemplatesBeginActivity(nextA.getATID(), nextA.getPTID());
			for (RegionTemplate rt : rts) {
				if (!regionsInProcess.contains(rt)) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found region " + rt.getRTID() + " " + rt.getRegionTypeAsString() + " " + rt.getParentRTID()); 
					}
					regionsInProcess.add(rt);
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(regionsInProcess.size());
		}
		return regionsInProcess;
		
	}
	
	/** 
	 * Represents a node in the region content data structure and stores child region nodes.
	 * 
	 */
	private class RegionContentNode {
		/** list of child regions */	
		private List<RegionTemplate> children;
		
		/** this node's region */
		private RegionTemplate thisRegion;
		
		/** list of child nodes */
		private List<RegionContentNode> childNodes = new ArrayList<RegionContentNode>();
		
		/** its parent, if not null */
		private RegionContentNode parent = null;
		
		/** whether the node has any cyclic ancestor */
		private boolean hasCyclicAncestor = false;
		
		/* whether the node represents a top level cycle */
		private boolean isTopLevelCycle = false;
		
		
		public RegionContentNode (List<RegionTemplate> children, RegionTemplate thisRegion) {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			this.children = children;
			this.thisRegion = thisRegion;
			if (TraceLog.isTracing) {
				TraceLog.exit(children.size() + " " + thisRegion.getRTID());
			}
		}
		
		/**
		 * Sets this node as having a cyclic ancestor
		 * @param hasCyclicAncestor
		 */
		public void setHasCyclicAncestor (boolean hasCyclicAncestor) {
			this.hasCyclicAncestor = hasCyclicAncestor;
		}
		
		/** 
		 * Returns if there is a cyclic ancestor for this node.
		 * @return
		 */
		public boolean hasCyclicAncestor() {
			return this.hasCyclicAncestor;
		}
		
		/**
		 * String representation of node.
		 */
		public String toString() {
			return new String (thisRegion.getRTID() + " " + thisRegion.getRegionTypeAsString() + " " + children.size());
		}
		
		/** 
		 * Adds node as a child.
		 * @param child
		 */
		public void addChild (RegionContentNode child) {
			if (TraceLog.isTracing) {
				TraceLog.entry ();
			}
			// A cyclic ancestor is inherited by all descendants. Only the first type 1 region on a
			// path from the root is marked as the top-level cycle.
			if (this.hasCyclicAncestor) {
				child.setHasCyclicAncestor(this.hasCyclicAncestor);
			} else {
				if (child.getRegion().getRegionType() == 1) {
					/** first cyclic region on the path: mark it as the top level cycle */
					child.setHasCyclicAncestor (true);
					// Deeper cycles under a top-level cycle only inherit hasCyclicAncestor and
					// never become top-level cycles themselves.
					child.isTopLevelCycle  = true;
				}
			}
			childNodes.add(child);
			if (TraceLog.isTracing) {
				TraceLog.exit("Added child " + child);
			}
		}
		
		/**
		 * Returns list of child nodes.
		 * @return
		 */
		public List<RegionContentNode> getChildren() {
			return childNodes;
		}
		
		/**
		 * Returns its parent node, if any. Otherwise null.
		 * @return
		 */
		public RegionContentNode getParent() {
			return parent;
		}
		
		/** 
		 * Sets the passed node as its parent.
		 * @param parent
		 */
		public void setParent (RegionContentNode parent) {
			this.parent = parent;
		}

		/**
		 * Returns its region.
		 * @return
		 */
		public RegionTemplate getRegion () {
			return this.thisRegion;
		}
		
		/**  
		 * Sets the passed region to this node.
		 * @param region
		 */
		public void setRegion (RegionTemplate region) {
			this.thisRegion = region;
		}
	}
}
