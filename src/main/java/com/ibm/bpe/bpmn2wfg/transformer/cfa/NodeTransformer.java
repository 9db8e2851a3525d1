/*
 * Default transform for a BPMN node: a single node from createSESENode receives every incoming
 * edge, sends every outgoing edge and is then registered for the BPMN node. ActivityTransformer
 * and GatewayTransformer override tranform.
 */
package com.ibm.bpe.bpmn2wfg.transformer.cfa;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNNode;
import com.ibm.bpe.wfg.model.Node;

/**
 * Abstract Transformer for a node 
 */
public abstract class NodeTransformer implements Transformer {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	IBPMNNode node;
	
	protected NodeTransformer(IBPMNNode node) {
		this.node = node;
	}
	
	public void tranform(WFGElementFactory factory) {
		Node sesNode = factory.createSESENode(node);
		factory.addEdgesToTarget(node.getIncomingEdges(), sesNode);
		factory.addEdgesToSource(node.getOutgoingEdges(), sesNode);
		factory.addBPMNElToWFG(node, sesNode);
	}
}
