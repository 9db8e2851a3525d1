/*
 * Maps a BPMN gateway to a join node for its incoming edges and a split node for its outgoing
 * ones. The node kind is XOR, AND or IOR by gateway type, and event gateways are handled as XOR.
 * When only one side has several edges, one node serves as both join and split. An inclusive
 * gateway with a default edge gets an extra XOR split, which carries the default edge ahead of the
 * IOR split.
 */
package com.ibm.bpe.bpmn2wfg.transformer.cfa;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNGateway;
import com.ibm.bpe.wfg.model.Node;

/**
 * Transformer for an gateways
 */
public class GatewayTransformer extends NodeTransformer implements Transformer {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	IBPMNGateway gateway;
	
	public GatewayTransformer(IBPMNGateway g) {
		super(g);
		gateway = g;
	}
	
	public void tranform(WFGElementFactory factory) {
		Node join = null;
		Node split = null;
		Node defNode = null;
		switch(gateway.getGatewayType()) {
		case XOR:  
		case EVENT: 
			// Example: two incoming and three outgoing edges give an XOR join and an XOR split,
			// linked below by an artificial edge. A side with a single edge gets no node of its
			// own.
			if (gateway.getIncomingEdges().size() > 1)
				join = factory.createXORJoin(gateway);	
			if (gateway.getOutgoingEdges().size() > 1)
				split = factory.createXORSplit(gateway);	
			break;
		case AND:
			if (gateway.getIncomingEdges().size() > 1)
				join = factory.createANDJoin(gateway);	
			if (gateway.getOutgoingEdges().size() > 1)
				split = factory.createANDSplit(gateway);	
			break;
		case IOR:
			if (gateway.getIncomingEdges().size() > 1)
				join = factory.createIORJoin(gateway);	
			if (gateway.getOutgoingEdges().size() > 1) {
					
				for (IBPMNEdge e : gateway.getOutgoingEdges()) {
					if (e.getType() != IBPMNEdge.EdgeType.DEFAULT)
						continue;
					// The first default edge found gets an XOR split. It becomes the join when no
					// join was made; otherwise it follows the join.
					defNode = factory.createXORSplit(gateway);
					if (join == null) {
						join = defNode;
						factory.addBPMNElToWFG(gateway, join);
					} else
						factory.createArtificialEdge(join, defNode, gateway);
					break;
				}
				// Default edges leave from defNode and all other edges from the IOR split, which
				// defNode leads to.
				split = factory.createIORSplit(gateway);
			}	
			break;
		default: System.err.println("Unhandeld gateway" + gateway);break;
		}

		if (join == null) {
			join = split;
			factory.addBPMNElToWFG(gateway, join);
		}
		
		if (split == null) {
			split = join;
			factory.addBPMNElToWFG(gateway, split);
		}
		
		if (split == null && join == null) {
			Node sesNode = factory.createSESENode(gateway);
			split = sesNode;
			join = sesNode;
			factory.addBPMNElToWFG(gateway, sesNode);
		}
		
		// A separate join and split are linked, from the default XOR split when one exists, so the
		// default edge branches off before the IOR split.
		if (split != join) {
			factory.createArtificialEdge(defNode != null ? defNode : join, split, gateway);
		}
		
		for (IBPMNEdge e : gateway.getIncomingEdges())
			factory.addEdgeToTarget(e, join);
		
		for (IBPMNEdge e : gateway.getOutgoingEdges()) {
			if (defNode != null && e.getType() == IBPMNEdge.EdgeType.DEFAULT) {
				factory.addEdgeToSource(e, defNode);
			}
			else {
				factory.addEdgeToSource(e, split);
			}
		}

	}
}
