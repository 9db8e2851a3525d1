package com.ibm.bpe.wfg.bpel.delegate;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.End;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.Start;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;
import com.ibm.bpe.wfg.model.WFGStructuredNodeAnnotation;
import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpelpp.FaultSource;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.bpelpp.Type;
import com.ibm.wbit.bpelpp.util.BPELPlusUtil;
import com.ibm.wbit.wpc.TypeEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns a generalized flow into a workflow graph: one edge per link, the nodes of each activity
 * from its activity delegate, the gateway types of the activities' sources and targets as the
 * split and join logic. The activities without incoming links start from one start node, the
 * activities without outgoing links end in one end node (joined first when there are several).
 */
public class FlowDelegate {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008, 2010.\n\n";

	/** the flow to transform */
	private Flow flow;

	/** frame the flow with generated start and end nodes (annotated as such) inside the root */
	private boolean generateStartAndEndNodes;

	/** the result of transform */
	private WFGraph wfGraph;

	public FlowDelegate(Flow flow, boolean generateStartAndEndNodes) {
		this.flow = flow;
		this.generateStartAndEndNodes = generateStartAndEndNodes;
	}

	/**
	 * Builds the graph kept in wfGraph. Each activity is handed to a SimpleActivityDelegate. For a
	 * flow "F" the generated ids are "F_start", "F_generatedStart", "F_uniqueSink",
	 * "F_generatedEnd" and "F_end".
	 */
	public void transform() {
		WFGFactory factory = WFGFactory.eINSTANCE;
		StructuredNode root = factory.createStructuredNode();
		root.setId(flow.getName());
		root.setOriginalElement(flow);

		// the edges for the links must stand in the root before the activities are transformed
		if (flow.getLinks() != null) {
			for (Iterator it = flow.getLinks().getChildren().iterator(); it.hasNext();) {
				Link link = (Link) it.next();
				Edge edge = factory.createEdge();
				// The link name is the edge id, and the delegates and setGatewayLogic find the
				// edge by it through root.getEdge. With duplicate names, the first edge is found.
				edge.setId(link.getName());
				edge.setOriginalElement(link);
				// The edge has neither source nor target yet; the activity delegates wire both
				// ends.
				edge.setContainer(root);
			}
		}

		List<Activity> startActivities = new ArrayList<Activity>();
		for (Iterator it = flow.getActivities().iterator(); it.hasNext();) {
			Activity activity = (Activity) it.next();
			// An activity with no incoming link is a start activity.
			if (activity.getTargets() == null || activity.getTargets().getChildren().isEmpty()) {
				startActivities.add(activity);
			}
		}

		// start: Start -> generated start node, which starts all start activities
		Start start = factory.createStart();
		start.setId(flow.getName() + "_start");
		LeafNode startNode = null;
		// A generated start node is made when asked for, or when zero or several activities start,
		// so that Start has exactly one outgoing edge. With exactly one start activity and no
		// request, Start leads straight into it.
		if (generateStartAndEndNodes || startActivities.size() != 1) {
			startNode = createGeneratedNode(flow.getName() + "_generatedStart", true, root);
			// Several start activities all begin at once (AND); for none or one, degree one.
			startNode.setOutLogic(startActivities.size() > 1 ? LogicTypeEnum.AND_LITERAL : LogicTypeEnum.DEGREE_ONE_LITERAL);
			// Its container is null, so this entry edge is held only in root's entries and not
			// among root's edges.
			root.getEntries().add(createEdge(start, startNode, null));
		}

		List<Node> activityNodes = new ArrayList<Node>();
		for (Iterator it = flow.getActivities().iterator(); it.hasNext();) {
			Activity activity = (Activity) it.next();
			Edge inEdge = null;
			if (startActivities.contains(activity)) {
				// The edge has only a source; the delegate attaches its target. Leaving the
				// generated node, it is one of root's edges; leaving Start directly, it becomes
				// the entry.
				inEdge = startNode != null ? createEdge(startNode, null, root) : createEdge(start, null, null);
				if (startNode == null) {
					root.getEntries().add(inEdge);
				}
			}
			SimpleActivityDelegate delegate = new SimpleActivityDelegate(activity);
			delegate.transform(inEdge, root);
			// Runs after the delegate, so a target or source type overrides the logic the delegate
			// set.
			setGatewayLogic(activity, delegate.getCurrentLeafNode(), root);
			// A delegate may create several nodes for one activity; all of them are collected,
			// each once.
			for (Node node : root.getNodes()) {
				if (node.getOriginalElement() == activity && !activityNodes.contains(node)) {
					activityNodes.add(node);
				}
			}
		}

		// end: the activities without outgoing edges -> (inclusive join) -> generated end node -> End
		List<Node> endNodes = new ArrayList<Node>();
		for (Node node : activityNodes) {
			// Only nodes without outgoing links are left without out edges here; the link edges
			// already have their sources.
			if (node.getOutEdges().isEmpty()) {
				endNodes.add(node);
			}
		}
		Node last;
		// One end node flows on directly. Otherwise a sink joins them: inclusive when there are
		// several, degree one when there are none, and then the sink has no incoming edge.
		if (endNodes.size() == 1) {
			last = endNodes.get(0);
		} else {
			// Built with createLeafNode, so the sink carries no generated start or end annotation.
			LeafNode sink = factory.createLeafNode();
			sink.setId(flow.getName() + "_uniqueSink");
			sink.setOriginal(false);
			sink.setContainer(root);
			sink.setInLogic(endNodes.size() > 1 ? LogicTypeEnum.IOR_LITERAL : LogicTypeEnum.DEGREE_ONE_LITERAL);
			sink.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
			for (Node node : endNodes) {
				createEdge(node, sink, root);
			}
			last = sink;
		}
		// The generated end node follows the sink, so on request the flow ends in an annotated
		// node.
		if (generateStartAndEndNodes) {
			LeafNode endNode = createGeneratedNode(flow.getName() + "_generatedEnd", false, root);
			createEdge(last, endNode, root);
			last = endNode;
		}
		End end = factory.createEnd();
		end.setId(flow.getName() + "_end");
		// Like the entry edge, the exit edge has no container and is held only in root's exits.
		root.getExits().add(createEdge(last, end, null));

		wfGraph = factory.createWFGraph();
		wfGraph.setId(flow.getName());
		wfGraph.setRoot(root);
	}

	/**
	 * Null until transform has run.
	 */
	public WFGraph getWFGraph() {
		return wfGraph;
	}

	/**
	 * Several links into an activity join as its targets' type says (join: all, merge: one,
	 * ior: those that fire); several standard links out of it split as its sources' type says
	 * (fork: all, split: one). Without a type the delegate's logic stays.
	 */
	private void setGatewayLogic(Activity activity, LeafNode outNode, StructuredNode root) {
		Targets targets = activity.getTargets();
		// With at most one incoming link there is nothing to join.
		if (targets != null && targets.getChildren().size() > 1) {
			LogicTypeEnum logic = toLogic(BPELPlusUtil.getTargetType(targets));
			Link first = ((Target) targets.getChildren().get(0)).getLink();
			// The target of the first link's edge is taken as the activity's join node.
			Node inNode = root.getEdge(first.getName()).getTarget();
			// Only a leaf node has in logic; a structured node is left as it is.
			if (logic != null && inNode instanceof LeafNode) {
				((LeafNode) inNode).setInLogic(logic);
			}
		}
		Sources sources = activity.getSources();
		if (sources != null && outNode != null) {
			int standard = 0;
			for (Iterator it = sources.getChildren().iterator(); it.hasNext();) {
				if (!(it.next() instanceof FaultSource)) {
					standard++;
				}
			}
			// with more than one standard link, the last node of the activity carries the standard links only
			LogicTypeEnum logic = toLogic(BPELPlusUtil.getSourceType(sources));
			// Fault sources are not counted, and a single standard link needs no split.
			if (standard > 1 && logic != null) {
				outNode.setOutLogic(logic);
			}
		}
	}

	/**
	 * Join and fork give AND; merge and split give XOR; ior gives IOR. No type, or any other type,
	 * gives null, which makes the caller keep the delegate's logic.
	 */
	private static LogicTypeEnum toLogic(Type type) {
		Object value = type == null ? null : type.getType();
		if (value == TypeEnum.FORK_LITERAL || value == TypeEnum.JOIN_LITERAL) {
			return LogicTypeEnum.AND_LITERAL;
		}
		if (value == TypeEnum.SPLIT_LITERAL || value == TypeEnum.MERGE_LITERAL) {
			return LogicTypeEnum.XOR_LITERAL;
		}
		if (value == TypeEnum.IOR_LITERAL) {
			return LogicTypeEnum.IOR_LITERAL;
		}
		return null;
	}

	/**
	 * The node is not original and has degree-one logic on both sides. The annotation marks it as
	 * the generated start or end, so analyses can tell it from the flow's activities.
	 */
	private LeafNode createGeneratedNode(String id, boolean isStart, StructuredNode root) {
		LeafNode node = WFGFactory.eINSTANCE.createLeafNode();
		node.setId(id);
		node.setOriginal(false);
		node.setContainer(root);
		node.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		WFGStructuredNodeAnnotation annotation = WFGFactory.eINSTANCE.createWFGStructuredNodeAnnotation();
		annotation.setStartNode(isStart);
		annotation.setEndNode(!isStart);
		node.getAnnotation().add(annotation);
		return node;
	}

	private static Edge createEdge(Node source, Node target, StructuredNode container) {
		Edge edge = WFGFactory.eINSTANCE.createEdge();
		edge.setSource(source);
		// A null target leaves the edge open for a delegate to attach later.
		if (target != null) {
			edge.setTarget(target);
		}
		// A null container keeps the edge out of every structured node's edge list; this is how
		// entry and exit edges are made.
		edge.setContainer(container);
		return edge;
	}
}
