package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.cwt.models.Diagram;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.LoopEnd;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Builds a tree that alternates Step nodes and Link nodes. Each Step's children are its outgoing
 * links, and each link's child is the target step. Cycles are cut off at LoopEnd or plain Link
 * leaves.
 */
public class TreeFactory {
	/**
	 * The copyright string for this source.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * These maps are filled on each createTree call from the Diagram. orderedLinks is cleared
	 * first, so each call holds only the links of its own diagram.
	 */
	private HashMap links = null;
	
	private HashMap steps = null;
	
	/**
	 * Maps a source step id to the list of Links leaving it.
	 */
	private HashMap orderedLinks = new HashMap();
	
	private DefaultMutableTreeNode root = null;
	
	/**
	 * Constructor.
	 */
	public TreeFactory() {
		super();
		links = null;
		steps = null;
		orderedLinks = new HashMap();
	}

	/**
	 * Creates a new DefaultMutableTreeNode tree from the information
	 * in the Diagram model.
	 * 
	 * @param d The Diagram to create the tree for.
	 * @return The root of the new tree.
	 */
	public DefaultMutableTreeNode createTree(Diagram d) {
		links = d.getLinks();
		steps = d.getSteps();

		//Reorder the link set to a self reference hashmap
		orderedLinks.clear();
		orderLinks(links);

		String start = d.getInitialStep();
		// If the initial step id is not in the steps map, the root holds null and addChildren
		// fails on getId.
		Step startStart = (Step)steps.get(start);
		root = new DefaultMutableTreeNode(startStart);
		//Recurse down map and create tree from the root
		addChildren(root);
		
		return root;
	}
	
	/**
	 * Reorders the links from the linear table they come in as and puts them in 
	 * a HashMap of Lists, where keys are all the starting steps in the links.
	 * 
	 * @param linksIn The HashMap of links originally passed in from the
	 * 		Diagram object.
	 */
	private void orderLinks(HashMap linksIn) {
		Link current = null;
		Collection values = linksIn.values();
		Iterator linkIterator = values.iterator();
		while (linkIterator.hasNext()) {
			current = (Link)linkIterator.next();
			String key = current.getFrom();
			// Links are grouped by getFrom. Their order within a list follows HashMap iteration,
			// so the order of siblings in the tree is not defined.
			ArrayList startList = (ArrayList)orderedLinks.get(key);
			if (startList == null) {
				startList = new ArrayList();
				startList.add(current);
				orderedLinks.put(key, startList);
			} else {
				startList.add(current);
			}
		}
	}

	/**
	 * This method is used to recurse the Map of Lists and create the appropriate
	 * mutable tree from them.
	 * 
	 * @param current The current element that is the parent of any other elements.
	 */
	private void addChildren(DefaultMutableTreeNode current) {
		//Get key first
		Step currentStep = (Step)current.getUserObject();
		String key = currentStep.getId();

		//Lookup key in elements map to find children
		ArrayList children = (ArrayList)orderedLinks.get(key);
		// A step with no outgoing links becomes a leaf, which is where the recursion ends.
		if (children == null) return;
		Iterator childrenIterator = children.iterator();
		ArrayList returnList = new ArrayList();
		while (childrenIterator.hasNext()) {
			Link currentChild = (Link)childrenIterator.next();
			
			//Use link key to find the current step child element
			String stepKey = currentChild.getTo();
			Step currentStepChild = (Step)steps.get(stepKey);
			
			//Check to see if element has been there before
			returnList = getPreviousNodes(current, currentStepChild);
			if ((returnList != null) && (returnList.size() > 0)) {
				// When loops are unravelled, the back edge becomes a LoopEnd that records every
				// ancestor occurrence of the target and the node the loop closes from. Otherwise
				// the Link is added with no step beneath it, which stops the recursion.
				if (Parameters.INSTANCE.isUnravelLoops()) {
					//Combined loop target
					LoopEnd loopEnd = new LoopEnd();
					loopEnd.setLink(currentChild);
					for (int j = 0; j < returnList.size(); j++) {
						DefaultMutableTreeNode td = (DefaultMutableTreeNode) returnList.get(j);
						loopEnd.addStart(td);
					}
					loopEnd.setEndParent(current);
					DefaultMutableTreeNode leaf = new DefaultMutableTreeNode(loopEnd);
					current.add(leaf);
				} else {
					//Create the leaf
					DefaultMutableTreeNode leaf = new DefaultMutableTreeNode(currentChild);
					current.add(leaf);
				}
			} else {
				//Create the leaf
				DefaultMutableTreeNode leaf = new DefaultMutableTreeNode(currentChild);
				
				//Create the parent step
				DefaultMutableTreeNode parent = new DefaultMutableTreeNode(currentStepChild);

				//Add leaf to current
				current.add(leaf);
				
				//Add parent to leaf
				leaf.add(parent);

				//Recursively add children
				addChildren(parent);
			}
		}
	}

	/**
	 * Retrieves a list of nodes that have the same Step object
	 * associated with them.  It will return an empty list if none
	 * match.
	 *  
	 * @param root  The root element to start the search at.
	 * @param step  The step to match against underlying wrappees of mutable nodes.
	 * @return An ArrayList of mutable tree nodes that match.  Empty list if none.
	 */
	private ArrayList getPreviousNodes(DefaultMutableTreeNode root, Step step) {
		ArrayList returnList = new ArrayList();
		TreeNode[] path= root.getPath();
		for (int i = 0; i < path.length; i++) {
			DefaultMutableTreeNode current = (DefaultMutableTreeNode) path[i];
			Object next = current.getUserObject();
			if (next instanceof Step) {
				Step nextStep = (Step)next;
				// Matching is by id, not by identity, because the same id can sit in different
				// tree nodes. Link and LoopEnd nodes on the path are skipped.
				if (step.getId().equals(nextStep.getId())) {
					returnList.add(current);
				}
			}
		}
		return returnList;
	}

	/**
	 * Creates a total copy of the current node (and all its children)
	 * with the parent reference cut off.
	 * 
	 * @param root The root to start at.
	 * @return The newly created copy and all its descendants.
	 */
	public static DefaultMutableTreeNode removeFromParent(DefaultMutableTreeNode root) {
		Object o = root.getUserObject();
		if (o instanceof Step) {
			Step rootUserObject = (Step)o;
			// Steps are cloned so the copy can be changed without touching the source tree. Other
			// user objects, such as Links, are shared between the two trees.
			o = rootUserObject.clone();
		}
		DefaultMutableTreeNode returnNode = new DefaultMutableTreeNode(o);
		Enumeration children = root.children();
		while (children.hasMoreElements()) {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode)children.nextElement();
			returnNode.add(removeFromParent(child));
		}
		return returnNode;
	}

}
