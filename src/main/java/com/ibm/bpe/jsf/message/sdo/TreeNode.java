package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.jsf.exception.CircularReferenceInMessageError;
import com.ibm.bpe.jsf.exception.NodesLimitExceededError;

import commonj.sdo.DataObject;

import java.util.HashSet;
import java.util.Set;

/**
 * A lazily built tree node. All nodes in one tree share the root's SanityChecker, which enforces a
 * node limit and catches circular references.
 */
public abstract class TreeNode {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

	private TreeNode parent = null;

	protected SanityChecker sanityChecker = null;
	/**
	 * @return Returns the numberBrotherAndSister.
	 */
	public int getNumberBrotherAndSister() {
		return numberBrotherAndSister;
	}
	protected int numberBrotherAndSister = 0;
	/**
     * Indicates which brother or sister this node is
     */
	protected int index = 0;    
	/**
	 * The member identifier holds the path to the Node in the JSF tree.
	 */
	protected String identifier = null;
	
	protected String xpath = "";
	
	static class SanityChecker
	{
		public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

		int nodesLimit;
		
		Set elementsInTree;
		int numberNodesInTree;
		
		SanityChecker()
		{
			// A tree may hold at most 10000 nodes; one more throws NodesLimitExceededError.
			nodesLimit = 10000;
			elementsInTree = new HashSet();
			numberNodesInTree = 0;
		}
    	
    	void incrementNumberNodesInTree()
    	{
    		numberNodesInTree++;
    		if (numberNodesInTree > nodesLimit)
    		{
    			throw new NodesLimitExceededError(new Object[]{""+nodesLimit});
    		}            		
    	}
    	
    	void checkCircularReferences(TypeNode node)
    	{
			Object element = node.getElement();
	    	// The first time an element is seen is cheap. Only a repeat walks the ancestors,
	    	// because a shared element is not necessarily a cycle.
	    	if (!elementsInTree.add(element))
	    	{
	    		processCheck(node);
	    	}	    	
    	}

    	
		public static void processCheck(TypeNode node)
		{
			Object leafNodeElement = node.getElement();
	        node.getType();
	        
	        if (leafNodeElement instanceof DataObject)
	        {	        
	        	TreeNode currentNode = node.getParent();
	        	while(currentNode!= null)
	        	{
	        		// skip over the "property nodes" to get to the "type nodes"
	        		if (! (currentNode instanceof PropertyNode))
	        		{
			            TypeNode potentialCircularToNode = (TypeNode) currentNode;
			            Object potentialCircularToNodeType = potentialCircularToNode.getElement();
			            // Identity rather than equals: a cycle means the very same object is also
			            // an ancestor.
			            if (leafNodeElement == potentialCircularToNodeType)
			            {
			            	throw new CircularReferenceInMessageError(new Object[]{node.getXPath(), currentNode.getXPath()});
			            }
	        		}
			        currentNode = currentNode.getParent();
			    }
	        }
		}

    }
	
    /**
     * Constructs a TreeNode with a given parent in the tree.
     * @param parent The parent of this node.
     */
    protected TreeNode(TreeNode parent)
    {
    	this.parent = parent;
    	if (this.parent != null)
    	{
    		// Children share the root's checker, so counts and seen elements cover the whole tree.
    		sanityChecker = this.parent.sanityChecker;
    	}
    	else
    	{
    		sanityChecker = new SanityChecker();
    	}
    	// Every node counts, including siblings created on demand, so the limit can fire partway
    	// through building the tree.
    	sanityChecker.incrementNumberNodesInTree();    
    }
 
    /**
     * Returns the sibling of this node.
     * @return The next sibling.
     */
    public abstract TreeNode getNextSibling();

    /**
     * Returns the first child of this node.
     * @return The first child.
     */
    public abstract TreeNode getFirstChild();
    

    /**
     * @return Returns the parent.
     */
 	TreeNode getParent() { return parent; }
 
    /**
     * Decides whether this is a leaf or not.
     * @return Returns <code>true</code> for leafs, otherwise <code>false</code>.
     */
	public boolean isLeaf()
	{
		return ((getFirstChild() == null));
	}

	public String getXPath() { return xpath; }
    /**
	 * The member identifier holds the path to the Node in the JSF tree.
	 * @return Returns the identifier.
	 */
	public abstract String getIdentifier();
	
	/**
     * Returns the name of the node.
     * @return The name.
     */
    public abstract String getName();
	
    /** 
	 * @return Returns true iff an append on this node would be allowed
	 */

	public abstract boolean isAppendPossible();

	/** 
	 * @return Returns true iff an insert on this node would be allowed
	 */

	public abstract boolean isInsertPossible();
	
	
	/**
	 * @return returns true if the node is a list entry and a remove would be
	 * allowed
	 */
	public abstract boolean isRemovePossible();
}
