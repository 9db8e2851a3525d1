/*
 * Creates the model objects, each as a fresh instance of the matching class in this package.
 * createLeafNode gives a plain LeafNodeImpl, not one of the Activity, Start or End subclasses.
 * Nodes and edges come out detached, with no container or ends.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.Activity;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.End;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.Start;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;
import com.ibm.bpe.wfg.model.WFGStructuredNodeAnnotation;
import com.ibm.bpe.wfg.model.WFGraph;

public class WFGFactoryImpl implements WFGFactory {

	public WFGraph createWFGraph() {
		return new WFGraphImpl();
	}

	public StructuredNode createStructuredNode() {
		return new StructuredNodeImpl();
	}

	public LeafNode createLeafNode() {
		return new LeafNodeImpl();
	}

	public Activity createActivity() {
		return new ActivityImpl();
	}

	public Start createStart() {
		return new StartImpl();
	}

	public End createEnd() {
		return new EndImpl();
	}

	public Edge createEdge() {
		return new EdgeImpl();
	}

	public WFGStructuredNodeAnnotation createWFGStructuredNodeAnnotation() {
		return new WFGStructuredNodeAnnotationImpl();
	}
}
