/*
 * Implements the annotation factory by constructing each concrete class directly, so every call
 * returns a new, separate instance with that class's defaults.
 */
package com.ibm.bpe.pst.model.impl;

import com.ibm.bpe.pst.model.PSTEdgeAnnotation;
import com.ibm.bpe.pst.model.PSTFactory;
import com.ibm.bpe.pst.model.PSTLeafNodeAnnotation;
import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;

public class PSTFactoryImpl implements PSTFactory {

	public PSTEdgeAnnotation createPSTEdgeAnnotation() {
		return new PSTEdgeAnnotationImpl();
	}

	public PSTLeafNodeAnnotation createPSTLeafNodeAnnotation() {
		return new PSTLeafNodeAnnotationImpl();
	}

	/**
	 * Starts as SEQUENTIAL_OR_CONCURRENT, NONE and UNKNOWN.
	 */
	public PSTStructuredNodeAnnotation createPSTStructuredNodeAnnotation() {
		return new PSTStructuredNodeAnnotationImpl();
	}
}
