/*
 * Plain graph node with a gateway logic for incoming flow and another for outgoing flow. Setting
 * null restores XOR, so neither getter returns null unless a subclass writes the protected fields
 * directly.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;

public class LeafNodeImpl extends NodeImpl implements LeafNode {

	// the first literal is the default, as for any enumerated attribute
	protected LogicTypeEnum inLogic = LogicTypeEnum.XOR_LITERAL;

	protected LogicTypeEnum outLogic = LogicTypeEnum.XOR_LITERAL;

	public LogicTypeEnum getInLogic() {
		return inLogic;
	}

	public void setInLogic(LogicTypeEnum logic) {
		this.inLogic = logic == null ? LogicTypeEnum.XOR_LITERAL : logic;
	}

	public LogicTypeEnum getOutLogic() {
		return outLogic;
	}

	public void setOutLogic(LogicTypeEnum logic) {
		this.outLogic = logic == null ? LogicTypeEnum.XOR_LITERAL : logic;
	}
}
