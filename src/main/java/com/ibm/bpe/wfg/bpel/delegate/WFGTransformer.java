package com.ibm.bpe.wfg.bpel.delegate;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpelpp.FaultSource;

import java.util.Iterator;

/**
 * Base of the delegates that turn one process activity into workflow graph nodes. It reads the
 * activity's link ends; the edges for the links must already stand in the root, named by link.
 */
public abstract class WFGTransformer {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008, 2010.\n\n";

	/** the activity to transform */
	protected Activity bpelActivity;

	/** the activity's name, the id of its main node */
	protected String name;

	/** incoming links, null when there are none */
	protected Targets ins;

	/** outgoing standard and fault links, null when there are none */
	protected Sources outs;

	/** number of outgoing fault links */
	protected int faultOutsSize;

	/** the node the next element attaches to, set by transform */
	protected LeafNode currentLeafNode;

	protected WFGTransformer(Activity abstractActivity) {
		this.bpelActivity = abstractActivity;
		this.name = abstractActivity.getName();
		this.ins = abstractActivity.getTargets();
		this.outs = abstractActivity.getSources();
		if (outs != null) {
			for (Iterator it = outs.getChildren().iterator(); it.hasNext();) {
				// Fault links are counted once here; the standard ones are the rest of outs.
				if (it.next() instanceof FaultSource) {
					faultOutsSize++;
				}
			}
		}
	}

	/**
	 * Adds the activity's nodes to root and wires them to the link edges and to inEdge.
	 */
	public abstract void transform(Edge inEdge, StructuredNode root);

	public LeafNode getCurrentLeafNode() {
		return currentLeafNode;
	}

	/**
	 * The join side of the activity: one incoming link is taken as it is, several are joined the
	 * way a join condition over link states does (inclusive).
	 */
	protected LeafNode createActivityByType(Targets targets, boolean splitted) {
		// Several incoming links join inclusively: with 3 targets the in logic is IOR, with 0 or 1
		// it is degree one. The out side stays degree one.
		LeafNode node = WFGFactory.eINSTANCE.createActivity();
		node.setOriginalElement(bpelActivity);
		node.setSplitted(splitted);
		int size = targets == null ? 0 : targets.getChildren().size();
		node.setInLogic(size > 1 ? LogicTypeEnum.IOR_LITERAL : LogicTypeEnum.DEGREE_ONE_LITERAL);
		node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		return node;
	}

	/**
	 * The split side of the activity. A node that also carries the fault links continues on
	 * exactly one of them (exclusive); several standard links all fire, each under its own
	 * transition condition (inclusive when any has one, else parallel).
	 */
	protected LeafNode createActivityByType(Sources sources, boolean splitted) {
		LeafNode node = WFGFactory.eINSTANCE.createActivity();
		node.setOriginalElement(bpelActivity);
		node.setSplitted(splitted);
		// Only an unsplit node joins several incoming links inclusively; a splitted piece always
		// has degree one in.
		node.setInLogic(ins != null && ins.getChildren().size() > 1 && !splitted
				? LogicTypeEnum.IOR_LITERAL : LogicTypeEnum.DEGREE_ONE_LITERAL);
		int standard = 0;
		boolean conditional = false;
		if (sources != null) {
			for (Iterator it = sources.getChildren().iterator(); it.hasNext();) {
				Object source = it.next();
				if (!(source instanceof FaultSource)) {
					standard++;
					// One transition condition is enough to make the split inclusive, since then
					// not every standard link fires.
					conditional |= ((Source) source).getTransitionCondition() != null;
				}
			}
		}
		// Fault links take precedence over the standard count. With 2 standard links and 1 fault
		// link, an unsplit node is XOR, while a splitted one is AND, or IOR when a condition
		// exists.
		if (!splitted && faultOutsSize > 0) {
			node.setOutLogic(LogicTypeEnum.XOR_LITERAL);
		} else if (standard > 1) {
			node.setOutLogic(conditional ? LogicTypeEnum.IOR_LITERAL : LogicTypeEnum.AND_LITERAL);
		} else {
			node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		}
		return node;
	}

	/**
	 * The node that carries the fault links: it leaves on one fault link or goes on to the
	 * standard links (exclusive).
	 */
	protected LeafNode createActivity4FaultLinks(Sources sources) {
		// This node is never marked splitted; several incoming links join inclusively.
		LeafNode node = WFGFactory.eINSTANCE.createActivity();
		node.setOriginalElement(bpelActivity);
		node.setInLogic(ins != null && ins.getChildren().size() > 1
				? LogicTypeEnum.IOR_LITERAL : LogicTypeEnum.DEGREE_ONE_LITERAL);
		node.setOutLogic(LogicTypeEnum.XOR_LITERAL);
		return node;
	}
}
