/*
 * Leaf node kind for end nodes; it adds nothing to LeafNodeImpl.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.End;

public class EndImpl extends LeafNodeImpl implements End {
}
