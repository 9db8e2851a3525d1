package com.ibm.bpe.wfg.model;

/**
 * The end leaf node of a workflow graph.
 */
public interface End extends LeafNode {
}
