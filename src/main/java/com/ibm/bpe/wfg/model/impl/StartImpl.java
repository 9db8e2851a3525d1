/*
 * Leaf node kind for start nodes; it adds nothing to LeafNodeImpl.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.Start;

public class StartImpl extends LeafNodeImpl implements Start {
}
