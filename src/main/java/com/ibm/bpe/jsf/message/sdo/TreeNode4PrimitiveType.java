/*
 * Stands as the single root node for a message given as a MessageWrapper: it has no parent,
 * children or siblings, a fixed identifier and no SDO type, and it allows no editing.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.MessageWrapper;

import commonj.sdo.Type;

public class TreeNode4PrimitiveType extends TypeNode {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

	private String name = null ;
	private MessageWrapper wrapper=null;

	/**
	 * @param name
	 * @param wrapper
	 */
	public TreeNode4PrimitiveType(String name, MessageWrapper wrapper) {
		// A null parent makes this node the root of its tree.
		super(null);
		this.name=name;
		this.wrapper=wrapper;
	}


	/**
	 * @see com.ibm.bpe.jsf.message.sdo.TreeNode#getNextSibling()
	 */
	public TreeNode getNextSibling() {
		return null;
	}

	public TreeNode getFirstChild() {
		return null;
	}

	/**
	 * @see com.ibm.bpe.jsf.message.sdo.TreeNode#getIdentifier()
	 */
	public String getIdentifier() {
		return "T";
	}

	/**
	 * @see com.ibm.bpe.jsf.message.sdo.TreeNode#getName()
	 */
	public String getName() {
		return name;
	}    

	/**
	 * @see com.ibm.bpe.jsf.message.sdo.TreeNode#isAppendPossible()
	 */
	public boolean isAppendPossible() {
		return false;
	}

	/**
	 * @see com.ibm.bpe.jsf.message.sdo.TreeNode#isInsertPossible()
	 */
	public boolean isInsertPossible() {
		return false;
	}

	/**
	 * @see com.ibm.bpe.jsf.message.sdo.TreeNode#isRemovePossible()
	 */
	public boolean isRemovePossible() {
		return false;
	}

	
	/**
	 * getValue hands back the wrapper itself, while getElement returns the message it holds;
	 * getElement needs a non-null wrapper.
	 */
	public Object getValue(){
		return this.wrapper;
	}
	
	public Object getElement(){
		return this.wrapper.getMessage();
	}
	
	public int getIndex(){
		return 0;
	}
	
	public Type getType(){return null;}
	
	boolean isArtifical() {
		return false;
	}

	void setArtifical(boolean artificial) {
		// The artificial flag stays false, and any attempt to set it is rejected with an
		// IllegalArgumentException.
		throw new IllegalArgumentException("Method not supported");
	}

}
