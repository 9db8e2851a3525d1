/*
 * Wraps one entry of an SDO Sequence, chosen by index, as a node in the message tree. The
 * constructor takes its identifier and XPath from the parent property node and its type from the
 * stored value, then runs the shared circular-reference check; siblings are built on demand by
 * index.
 */
package com.ibm.bpe.jsf.message.sdo;

import commonj.sdo.DataObject;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

public class SequenceTypeNode extends TypeNode {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

	private Type defaultType=null;
	private Sequence sequence = null;
	
	SequenceTypeNode(TreeNode parent, Sequence sequence, int index, Type defaultType)
	{
		super(parent);
		
		this.sequence = sequence;
		// The sibling count is the sequence size, which bounds getNextSibling.
		numberBrotherAndSister = sequence.size();
		
		this.index = index;		
		
		this.defaultType = defaultType;
		
		if (parent != null)
		{
			// The node's identifier and xpath have to be set relative to the parent's identifier and xpath
			// The parent is a PropertyNode
			PropertyNode propertyNode = (PropertyNode) getParent();
			// A non-null parent must be a PropertyNode. For a many-valued property, index 2 adds
			// [2] to the identifier but [3] to the XPath, whose positions start at 1.
			if (propertyNode.getProperty().isMany())
			{
				identifier = parent.identifier +"[" + index +"]";	
				xpath = parent.xpath +"[" + (index + 1) +"]";
			}
			else
			{
				identifier = parent.identifier;
				xpath = parent.xpath;
			}
		}
				
		Object storedValue = sequence.getValue(index);

		if (storedValue != null && storedValue instanceof DataObject)
		{
			type= ((DataObject) storedValue).getType(); 
		}
		else
		{
			// Null entries and entries that are not DataObjects fall back to the caller's default
			// type.
			type=defaultType;
		}
				
		sanityChecker.checkCircularReferences(this);
	}

	/**
	 * @see com.ibm.bpe.jsf.message.sdo.TreeNode#getNextSibling()
	 */
	public TreeNode getNextSibling() {
		TreeNode nextSibling = null;
     	if (index + 1 < numberBrotherAndSister)
     	{
     		// Each step builds a new node, which counts again toward the shared node limit.
     		nextSibling = new SequenceTypeNode(getParent(), sequence, index+1, defaultType);
     	}
     		
    
	     return nextSibling;
	}

	/**
	 * @see com.ibm.bpe.jsf.message.sdo.TypeNode#getElement()
	 */
	public Object getElement() {
		Object element = sequence.getValue(index);
		return element;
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
	

}
