package com.ibm.bpe.bpmn.di;

/**
 * A representation of the model object '<em><b>Node</b></em>'.
 */
public interface Node extends DiagramElement {
} // Node
