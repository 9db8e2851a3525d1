/*
 * Declares the factory for the tree's annotations; eINSTANCE is one shared PSTFactoryImpl that
 * builds each annotation kind anew.
 */
package com.ibm.bpe.pst.model;

import com.ibm.bpe.pst.model.impl.PSTFactoryImpl;

/**
 * Creates the process structure tree annotations.
 */
public interface PSTFactory {

	PSTFactory eINSTANCE = new PSTFactoryImpl();

	PSTEdgeAnnotation createPSTEdgeAnnotation();

	PSTLeafNodeAnnotation createPSTLeafNodeAnnotation();

	PSTStructuredNodeAnnotation createPSTStructuredNodeAnnotation();
}
