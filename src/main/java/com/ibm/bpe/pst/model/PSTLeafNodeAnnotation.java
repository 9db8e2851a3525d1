package com.ibm.bpe.pst.model;

/**
 * The process structure tree's annotation of a leaf node.
 */
public interface PSTLeafNodeAnnotation extends PSTNodeAnnotation {
}
