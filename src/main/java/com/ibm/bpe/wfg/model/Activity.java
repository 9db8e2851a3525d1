package com.ibm.bpe.wfg.model;

/**
 * A leaf node standing for a process activity.
 */
public interface Activity extends LeafNode {
}
