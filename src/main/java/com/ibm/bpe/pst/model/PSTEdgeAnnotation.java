package com.ibm.bpe.pst.model;

import com.ibm.bpe.pst.model.tools.CeClass;
import com.ibm.bpe.wfg.model.Annotation;

/**
 * What the process structure tree build keeps per edge: its cycle-equivalence class and whether
 * the tree walk has passed it.
 */
public interface PSTEdgeAnnotation extends Annotation {

	/**
	 * The class is null until setCeClass is called.
	 */
	CeClass getCeClass();

	void setCeClass(CeClass ceClass);

	/**
	 * Nothing resets this flag, so a second walk over the same edges sees the values left by the
	 * first one.
	 */
	boolean isVisited();

	void setVisited(boolean visited);
}
