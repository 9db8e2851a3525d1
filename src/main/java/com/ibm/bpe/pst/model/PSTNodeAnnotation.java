package com.ibm.bpe.pst.model;

import com.ibm.bpe.wfg.model.Annotation;

/**
 * The process structure tree's annotation of a node.
 */
public interface PSTNodeAnnotation extends Annotation {
}
