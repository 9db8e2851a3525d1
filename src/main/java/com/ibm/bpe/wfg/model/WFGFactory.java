/*
 * Declares creation methods for graphs, nodes, edges and structured-node annotations, reached
 * through one shared instance.
 */
package com.ibm.bpe.wfg.model;

import com.ibm.bpe.wfg.model.impl.WFGFactoryImpl;

/**
 * Creates the elements of a workflow graph.
 */
public interface WFGFactory {

	/**
	 * Interface fields are implicitly static and final, so all callers share this one
	 * WFGFactoryImpl.
	 */
	WFGFactory eINSTANCE = new WFGFactoryImpl();

	WFGraph createWFGraph();

	StructuredNode createStructuredNode();

	LeafNode createLeafNode();

	Activity createActivity();

	Start createStart();

	End createEnd();

	Edge createEdge();

	WFGStructuredNodeAnnotation createWFGStructuredNodeAnnotation();
}
