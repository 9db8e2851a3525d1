/*
 * Persistent annotation of a workflow-graph edge that records its cycle-equivalence class and a
 * visited mark. Both start unset: the class as null and the mark as false.
 */
package com.ibm.bpe.pst.model.impl;

import com.ibm.bpe.pst.model.PSTEdgeAnnotation;
import com.ibm.bpe.pst.model.tools.CeClass;
import com.ibm.bpe.wfg.model.impl.PersistentAnnotationImpl;

public class PSTEdgeAnnotationImpl extends PersistentAnnotationImpl implements PSTEdgeAnnotation {

	private CeClass ceClass;

	private boolean visited;

	public CeClass getCeClass() {
		return ceClass;
	}

	public void setCeClass(CeClass ceClass) {
		this.ceClass = ceClass;
	}

	public boolean isVisited() {
		return visited;
	}

	public void setVisited(boolean visited) {
		this.visited = visited;
	}
}
