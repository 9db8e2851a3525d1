/*
 * Leaf node kind for activities; it adds nothing to LeafNodeImpl's logic fields or edge handling.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.Activity;

public class ActivityImpl extends LeafNodeImpl implements Activity {
}
