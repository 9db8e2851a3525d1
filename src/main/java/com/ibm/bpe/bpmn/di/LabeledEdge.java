package com.ibm.bpe.bpmn.di;

/**
 * A representation of the model object '<em><b>Labeled Edge</b></em>'.
 */
public interface LabeledEdge extends Edge {
} // LabeledEdge
