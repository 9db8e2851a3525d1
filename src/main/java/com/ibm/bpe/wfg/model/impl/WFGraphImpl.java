/*
 * Plain holder of a graph's id and root region; setRoot stores the region as given and changes
 * neither its container nor its contents.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;

public class WFGraphImpl implements WFGraph {

	protected String id;

	protected StructuredNode root;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public StructuredNode getRoot() {
		return root;
	}

	public void setRoot(StructuredNode root) {
		this.root = root;
	}
}
