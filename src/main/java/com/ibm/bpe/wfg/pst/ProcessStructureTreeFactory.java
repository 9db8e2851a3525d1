package com.ibm.bpe.wfg.pst;

import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.pst.model.RegionTypeEnum;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.pst.impl.PSTTools;
import com.ibm.bpe.wfg.pst.impl.ProcessStructureTreeImpl;
import com.ibm.bpe.wfg.rpst.impl.RefinedProcessStructureTreeImpl;
import com.ibm.bpe.wfg.rpst.util.impl.NodeSplitter;
import com.ibm.bpe.wfg.soundchecker.IStateSpaceExplorer;
import com.ibm.bpe.wfg.soundchecker.SoundCheckerFactory;

import java.util.Iterator;
import java.util.List;

/**
 * Builds process structure trees from a StructuredNode, optionally refining nodes first and
 * re-annotating regions with a soundness checker and a mixed-link scan.
 */
public class ProcessStructureTreeFactory {
	public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
			+ "(C) Copyright Example Software Group 2008, 2010.\n" //$NON-NLS-1$
			+ "\n"; //$NON-NLS-1$

	public static ProcessStructureTree createProcessStructureTree(StructuredNode structuredNode, boolean useRefinedProcessStructureTree) {
		return createProcessStructureTree(structuredNode, useRefinedProcessStructureTree, false);
	}

	/**
	 * Factory method for the ProcessStructureTree implementation.
	 * @param structuredNode the StructuredNode instance from the wfg model
	 * @param useRefinedProcessStructureTree  - true - do the actions on the refined process structure tree algorithm
	 *                               - false - just build the process structure tree
	 * @param useSoundnessChecker - check each structured node PST with a soundness checker
	 * @return a new instance of the ProcessStructureTree implementation
	 */
	public static ProcessStructureTree createProcessStructureTree(StructuredNode structuredNode, boolean useRefinedProcessStructureTree, boolean useSoundnessChecker) {
		// The refined tree is built only to let NodeSplitter rewrite the node graph in place; it
		// is then dropped, and the returned tree is built from the split graph, so the split has
		// to run first.
		if (useRefinedProcessStructureTree && structuredNode.getNodes().size() > 2) {
			RefinedProcessStructureTreeImpl rpst = (RefinedProcessStructureTreeImpl) createRefinedProcessStructureTree(structuredNode);
			NodeSplitter nodeSplitter = new NodeSplitter();
			nodeSplitter.splitNodes(rpst);
		}

		ProcessStructureTree pst = new ProcessStructureTreeImpl(structuredNode);

		if (useSoundnessChecker) {
			// The checker may promote regions to CONCURRENT_LITERAL, and the mixed-link scan reads
			// those region types, so this order matters.
			checkWithSoundnessChecker(structuredNode);
			// exclude activities with mixed links
			excludeMixedLinkTypeActivities(structuredNode);
		}

		return pst;
	}

	/**
	 * Factory method for the ProcessStructureTree implementation.
	 * @param structuredNode the StructuredNode instance from the wfg model
	 * @return a new instance of the ProcessStructureTree implementation
	 */
	public static ProcessStructureTree createProcessStructureTree(StructuredNode structuredNode) {
		return new ProcessStructureTreeImpl(structuredNode);
	}


	/**
	 * Factory method for the ProcessStructureTree implementation.
	 * @param structuredNode the StructuredNode instance from the wfg model
	 * @return a new instance of the ProcessStructureTree implementation
	 */
	public static ProcessStructureTree createProcessStructureTreeWithHierarchicalBOMSubprocesses(StructuredNode structuredNode) {
		return new ProcessStructureTreeImpl(structuredNode, true);
	}


	/**
	 * Factory method for the RefinedProcessStructureTree implementation.
	 * @param structuredNode the StructuredNode instance from the wfg model
	 * @return a new instance of the RefinedProcessStructureTree implementation
	 */
	public static ProcessStructureTree createRefinedProcessStructureTree(StructuredNode structuredNode) {
		return new RefinedProcessStructureTreeImpl(structuredNode);
	}

	/**
	 * Walks depth-first and checks inner regions before their parent, so a parent is handled after
	 * its children have been re-typed.
	 */
	private static void checkWithSoundnessChecker(StructuredNode structuredNode) {
		SoundCheckerFactory factory = SoundCheckerFactory.newInstance();

		IStateSpaceExplorer soundnessChecker = factory.getSoundChecker();

		List<Node> nodes = structuredNode.getNodes();
		for (Node node : nodes) {
			if (node instanceof StructuredNode) {
				StructuredNode region = (StructuredNode) node;

				// The annotation is fetched or created before the recursion, so every nested
				// StructuredNode ends up with a PST annotation even when it is never checked.
				PSTStructuredNodeAnnotation annotation = (PSTStructuredNodeAnnotation) PSTTools.getAnno(region);

				RegionTypeEnum regionType = annotation.getRegionType();

				checkWithSoundnessChecker(region);

				// we are at the end, so check only current (inner most) region
				if (regionType == RegionTypeEnum.NOT_MAPPABLE_LITERAL) {
					// Only non-mappable regions with branch type value 4 that are acyclic are
					// passed to the checker; a null checker leaves all region types unchanged.
					if (annotation.getBranchType().getValue() == 4) {
						// only check non-cyclic regions
						if (!annotation.isCyclic()) {
							if (soundnessChecker != null) {
								if (soundnessChecker.exploreStructuredNode(region)) {
									annotation.setRegionType(RegionTypeEnum.CONCURRENT_LITERAL);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Marks the container of the first node found with both flow and split links as not mappable,
	 * then stops the whole scan of this level, so later siblings and their subregions go
	 * unvisited.
	 */
	private static void excludeMixedLinkTypeActivities(StructuredNode structuredNode) {
		if (structuredNode == null) {
			return;
		}

		List<Node> nodes = structuredNode.getNodes();

		for (Node node : nodes) {
			LinkTypes linkTypes = checkNode(node, null);

			if (linkTypes != null && linkTypes.hasMixedLinks()) {
				// search for structured node associated with this node
				StructuredNode region = node.getContainer();
				PSTStructuredNodeAnnotation annotation = (PSTStructuredNodeAnnotation) PSTTools.getAnno(region);

				// mark region as not mappable
				annotation.setRegionType(RegionTypeEnum.NOT_MAPPABLE_LITERAL);

				return;
			}

			if (node instanceof StructuredNode) {
				excludeMixedLinkTypeActivities((StructuredNode) node);
			}
		}
	}

	/**
	 * Follows the chain of split pieces that share one original element and records the link kinds
	 * their out-edges add; a null linkTypes means this is the first piece of the chain.
	 */
	private static LinkTypes checkNode(Node node, LinkTypes linkTypes) {
		Object originalElement = node.getOriginalElement();

		// Nodes with no original element add nothing and pass the accumulator through unchanged.
		if (originalElement == null) {
			return linkTypes;
		}

		StructuredNode region = node.getContainer();
		PSTStructuredNodeAnnotation annotation = (PSTStructuredNodeAnnotation) PSTTools.getAnno(region);
		RegionTypeEnum regionType = annotation.getRegionType();

		if (node.isSplitted()) {
			if (linkTypes == null) {
				linkTypes = new LinkTypes();

				List<Edge> inEdges = node.getInEdges();
				for (Edge inEdge : inEdges) {
					Node source = inEdge.getSource();
					// If a split predecessor holds the same original element, this node is not the
					// first piece; returning stops the activity from being counted more than once.
					if (source.isSplitted() && originalElement.equals(source.getOriginalElement())) {
						// we only need to check each activity once
						return linkTypes;
					}
				}

				// A chain is only examined when its first piece sits in a concurrent region;
				// otherwise an empty LinkTypes comes back and never reports mixed links.
				if (regionType != RegionTypeEnum.CONCURRENT_LITERAL) {
					return linkTypes;
				}
			}

			List<Edge> regionEdges = region.getEdges();
			List<Node> regionNodes = region.getNodes();

			List<Edge> outEdges = node.getOutEdges();

			for (Edge outEdge : outEdges) {
				Object edgeOriginalElement = outEdge.getOriginalElement();

				if (edgeOriginalElement != null) {
					// we consider only edges that belong to the current
					// region (otherwise there could an activity hidden in
					// some non-mappable subregion)

					if (regionEdges.contains(outEdge)) {
						// An original edge inside a non-mappable region ends the scan with what
						// has been gathered so far.
						if (regionType == RegionTypeEnum.NOT_MAPPABLE_LITERAL) {
							return linkTypes;
						} else if (regionType == RegionTypeEnum.SEQUENTIAL_LITERAL) {
							linkTypes.setHasSplit();
						} else if (regionType == RegionTypeEnum.SEQUENTIAL_OR_CONCURRENT_LITERAL) {
							linkTypes.setHasSplit();
						} else if (regionType == RegionTypeEnum.CONCURRENT_LITERAL) {
							linkTypes.setHasFlow();
						}
					} else {
						System.out.println("ERROR - ProcessStructureTreeFactory: This case should never occur. Region: " + region + " | OutEdge: " + outEdge);
					}
				} else {
					// An out-edge with no original element is an internal link between split
					// pieces; recursion follows it only to pieces of the same element in this
					// region or a nested one.
					Node outEdgeTarget = outEdge.getTarget();

					Object outEdgeTargetOriginalElement = outEdgeTarget.getOriginalElement();
					if (originalElement.equals(outEdgeTargetOriginalElement)) {
						StructuredNode outEdgeTargetRegion = outEdgeTarget.getContainer();

						if (isNestedOrSameRegion(outEdgeTargetRegion, region)) {
							linkTypes = checkNode(outEdgeTarget, linkTypes);
						}
					}
				}

				// Stopping at the first mixed result avoids needless recursion; nothing clears a
				// flag once it is set.
				if (linkTypes.hasMixedLinks()) {
					return linkTypes;
				}
			}
		}

		return linkTypes;
	}

	/**
	 * True when region equals parentRegion or lies somewhere below it, found by climbing region's
	 * containers; false on null, and also when parentRegion is a direct child of region.
	 */
	private static boolean isNestedOrSameRegion(StructuredNode region, StructuredNode parentRegion) {
		boolean result = false;

		if (parentRegion == null || region == null) {
			return result;
		}

		List<Node> childNodes = region.getNodes();
		if (childNodes.contains(parentRegion)) {
			return result;
		}

		List<Node> parentRegionNodes = parentRegion.getNodes();
		if (parentRegion.equals(region) || parentRegionNodes.contains(region)) {
			return true;
		} else {
			StructuredNode nextParentRegion = region.getContainer();
			result = isNestedOrSameRegion(nextParentRegion, parentRegion);
		}

		return result;
	}

	/**
	 * Collects the kinds of outgoing links seen for one activity; "mixed" means both a flow link
	 * and a split link were recorded.
	 */
	private static class LinkTypes {
		private boolean _hasFlow = false;
		private boolean _hasSplit = false;

		public LinkTypes() {
		}

		public void setHasFlow() {
			_hasFlow = true;
		}

		public void setHasSplit() {
			_hasSplit = true;
		}

		public boolean hasFlow() {
			return _hasFlow;
		}

		public boolean hasSplit() {
			return _hasSplit;
		}

		public boolean hasMixedLinks() {
			if (_hasFlow && _hasSplit) {
				return true;
			}

			return false;
		}

		@Override
		public String toString() {
			return "LinkTypes | hasSplit: " + _hasSplit + " | hasFlow: " + _hasFlow;
		}
	}
}
