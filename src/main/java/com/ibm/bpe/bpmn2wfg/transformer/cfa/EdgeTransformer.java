/*
 * Transforms a BPMN edge by passing it unchanged to the factory's createEdge; no gateways or
 * artificial edges are added.
 */
package com.ibm.bpe.bpmn2wfg.transformer.cfa;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;

/**
 * Transformer for an edge
 */
public class EdgeTransformer implements Transformer {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	private IBPMNEdge edge;
	
	EdgeTransformer(IBPMNEdge edge) {
		this.edge = edge;
	}
	
	public void tranform(WFGElementFactory factory) {
		factory.createEdge(edge);
	}

}
