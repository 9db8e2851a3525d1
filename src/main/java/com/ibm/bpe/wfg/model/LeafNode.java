package com.ibm.bpe.wfg.model;

/**
 * An atomic node; its in and out logic tell how it joins and splits the flow.
 */
public interface LeafNode extends Node {

	LogicTypeEnum getInLogic();

	/**
	 * LeafNodeImpl stores null as XOR, its default.
	 */
	void setInLogic(LogicTypeEnum logic);

	LogicTypeEnum getOutLogic();

	void setOutLogic(LogicTypeEnum logic);
}
