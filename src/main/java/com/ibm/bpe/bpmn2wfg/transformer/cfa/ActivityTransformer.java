/*
 * Turns one BPMN activity into a workflow-graph fragment. tranform creates the activity node,
 * joins the incoming edges, builds split and join gateways for the boundary events, and finally
 * chains splits for the outgoing flows onto the node the boundary step returns. Every artificial
 * gateway and edge is created with the activity as its BPMN element.
 */
package com.ibm.bpe.bpmn2wfg.transformer.cfa;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNActivity;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEvent;
import com.ibm.bpe.wfg.model.Node;

import java.util.ArrayList;

/**
 * Transformer for an activity
 */
public class ActivityTransformer extends NodeTransformer implements Transformer {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	IBPMNActivity activity;
	
	ActivityTransformer(IBPMNActivity activity) {
		super(activity);
		this.activity = activity;
	}
	
	public void tranform(WFGElementFactory factory) {
		
		// add activity
		Node activityNode = factory.createSESENode(activity);
		factory.addBPMNElToWFG(activity, activityNode);
		
		// add incoming
		createIncomingStructureAndMapEdges(factory, activityNode);
		
		// add outgoing
		Node interruptingOutput = createBoundaryEventStructure(factory, activityNode);
		// Regular outgoing flow leaves from the interrupting output, which is the activity node
		// itself when the activity has no boundary events.
		createOutgoingStructureAndMapEdges(factory, interruptingOutput);
	}
	
	/**
	 * Example with one non-cancelling and one cancelling event: the activity feeds an AND split,
	 * which feeds an IOR split and an IOR join. The IOR split, where non-cancelling events leave,
	 * also feeds that join. The join feeds an XOR split, where the cancelling event and the normal
	 * outgoing flow leave.
	 */
	private Node createBoundaryEventStructure(WFGElementFactory factory, Node activityNode) {
		ArrayList<IBPMNEvent> cancellingEvents = new ArrayList<IBPMNEvent>();
		ArrayList<IBPMNEvent> nonCancellingEvents = new ArrayList<IBPMNEvent>();
		for (IBPMNEvent e : activity.getBoundaryEvents()) {
			if (e.isCancelActivity())
				cancellingEvents.add(e);
			else
				nonCancellingEvents.add(e);				
		}
		
		// All three start at the activity node, so a kind of boundary event that is absent adds no
		// gateways. With only cancelling events, the XOR split hangs directly off the activity.
		Node nonInterupting2InterruptingJoin = activityNode;
		Node nonInterruptingOutput = activityNode;
		Node interruptingOutput = activityNode;
		if (nonCancellingEvents.size() > 0) {
			Node andSplit = factory.createANDSplit(activity);
			factory.createArtificialEdge(activityNode, andSplit, activity);
			nonInterruptingOutput = factory.createIORSplit(activity);
			factory.createArtificialEdge(andSplit, nonInterruptingOutput, activity);
			nonInterupting2InterruptingJoin = factory.createIORJoin(activity);
			factory.createArtificialEdge(andSplit, nonInterupting2InterruptingJoin, activity);
			factory.createArtificialEdge(nonInterruptingOutput, nonInterupting2InterruptingJoin, activity);
			interruptingOutput = nonInterupting2InterruptingJoin;
		}
		
		if (cancellingEvents.size() > 0) {
			Node tmpInterruptingOutput = factory.createXORSplit(activity);
			factory.createArtificialEdge(nonInterupting2InterruptingJoin, tmpInterruptingOutput, activity);
			interruptingOutput = tmpInterruptingOutput;
		}
		
		for (IBPMNEvent e : cancellingEvents) {
			createAndLinkEvent(factory, interruptingOutput, e);
		}
		for (IBPMNEvent e : nonCancellingEvents) {
			createAndLinkEvent(factory, nonInterruptingOutput, e);
		}
		
		return interruptingOutput;
	}
	
	/**
	 * Only the event's own outgoing edges are mapped; the edge from the split to the event is
	 * artificial.
	 */
	private void createAndLinkEvent(WFGElementFactory factory, Node interruptingOutput, IBPMNEvent e) { 
		Node eventNode = factory.createSESENode(e);
		factory.createArtificialEdge(interruptingOutput, eventNode, activity);
		factory.addBPMNElToWFG(e, eventNode);
		// add outgoing edges of event
		factory.addEdgesToSource(e.getOutgoingEdges(), eventNode);
	}
	
	private void createIncomingStructureAndMapEdges(WFGElementFactory factory,  Node activityNode) {
		// Several incoming edges meet in an XOR join before the activity. A single edge targets
		// the activity directly, and with none nothing is added.
		if (activity.getIncomingEdges().size() > 1) {
			Node join = factory.createXORJoin(activity);
			factory.addEdgesToTarget(activity.getIncomingEdges(), join);
			factory.createArtificialEdge(join, activityNode, activity);
		}
		else if (activity.getIncomingEdges().size() == 1) {
			factory.addEdgeToTarget(activity.getIncomingEdges().get(0), activityNode);
		}
		
	}
	
	/**
	 * Chains splits: sequence edges (AND split if more than one or other flows follow), then default (XOR split), then
	 * conditional (IOR split if more than one), each stage hanging off the previous one.
	 */
	private void createOutgoingStructureAndMapEdges(WFGElementFactory factory, Node flowConnector) {
		
		// create XOR + IOR split
		ArrayList<IBPMNEdge> sequenceFlow = new ArrayList<IBPMNEdge>();
		ArrayList<IBPMNEdge> conditionalFlow = new ArrayList<IBPMNEdge>();
		ArrayList<IBPMNEdge> defaultFlow = new ArrayList<IBPMNEdge>();
		
		// Edges whose type matches none of the three cases go into no list, so this method does
		// not map them.
		for(IBPMNEdge edge : activity.getOutgoingEdges()) {
			switch (edge.getType()) {
			case SEQUENCE: sequenceFlow.add(edge);break;
			case DEFAULT: defaultFlow.add(edge);break;
			case CONDITIONAL: conditionalFlow.add(edge);break;
			}
		}
		// Sequence Flow
		Node seqFlowNode = flowConnector;
		// Example: two sequence edges, or one sequence edge next to any default or conditional
		// edge, need an AND split. A lone sequence edge attaches to the connector itself.
		if (sequenceFlow.size() > 1 || (sequenceFlow.size() == 1 && defaultFlow.size() + conditionalFlow.size() > 0)) {
			seqFlowNode = factory.createANDSplit(activity);
			factory.createArtificialEdge(flowConnector, seqFlowNode, activity);
		}
		factory.addEdgesToSource(sequenceFlow, seqFlowNode);
		
		
		// Default Flow
		Node defFlowNode = seqFlowNode;
		// The XOR split is made only when the default edge competes with other flow. More than one
		// default edge is reported on stderr and fails the assert if assertions are enabled, but
		// processing goes on.
		if (defaultFlow.size() > 0 && conditionalFlow.size() + sequenceFlow.size() > 0) {
			if (defaultFlow.size() != 1) {
				System.err.println("More than one default flow");
				assert(false);
			}
			defFlowNode = factory.createXORSplit(activity);
			factory.createArtificialEdge(seqFlowNode, defFlowNode, activity);
		}
		factory.addEdgesToSource(defaultFlow, defFlowNode);
		
		// conditional Flow
		Node condFlowNode = defFlowNode;
		// A single conditional edge leaves the previous stage directly; two or more get an IOR
		// split.
		if (conditionalFlow.size() > 1) {
			condFlowNode = factory.createIORSplit(activity);
			factory.createArtificialEdge(defFlowNode, condFlowNode, activity);
		}
		factory.addEdgesToSource(conditionalFlow, condFlowNode);
	}
}
