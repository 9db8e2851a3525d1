package com.ibm.bpe.wfg.model;

/**
 * The start leaf node of a workflow graph.
 */
public interface Start extends LeafNode {
}
