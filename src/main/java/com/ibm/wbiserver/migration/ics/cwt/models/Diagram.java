package com.ibm.wbiserver.migration.ics.cwt.models;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

/** * Diagram model
 */
public class Diagram {
	
	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	// Diagram name
	private String name = null;

	//Contains the steps in the diagram
	private HashMap steps = new HashMap();

	//HashMap of the links in the diagram
	private HashMap links = new HashMap();

	//Diagram's initial step
	private String initialStep = null;

	//Helper tree structure for translated diagram
	private DefaultMutableTreeNode root = null;

	//The translation of the diagram
	private Step translatedDiagram = null;

	/**
	 * Diagram constructor comment.
	 */
	public Diagram(String name) {
		this.name = name;
		this.steps = new HashMap();
		this.links = new HashMap();
		this.initialStep = null;
		this.root = null;
		this.translatedDiagram = null;
	}
	/**
	 * getName method
	 * Get the diagram's name
	 */
	public String getName() {
		return name;
	}
	/**
	 * getLinks method
	 * Get the links in the diagram
	 */
	public HashMap getLinks() {
		return links;
	}
	/**
	 * addLink method
	 * Add a link to the diagram
	 */
	public void addLink(Link link) {
		this.links.put(link.getId(), link);
	}
	/**
	 * setLinks method
	 * Set the links in the diagram
	 */
	public void setLinks(HashMap links) {
		this.links = links;
	}
	/**
	 * getSteps method
	 * Get the steps in the diagram
	 */
	public HashMap getSteps() {
		return steps;
	}
	/**
	 * addStep method
	 * Add a step to the diagram
	 */
	public void addStep(Step step) {
		this.steps.put(step.getId(), step);
	}
	/**
	 * setSteps method
	 * Set the steps in the diagram
	 */
	public void setSteps(HashMap steps) {
		this.steps = steps;
	}
	/**
	 * getInitialStep method
	 * Returns the diagram's initial step
	 */
	public String getInitialStep() {
		return initialStep;
	}
	/**
	 * setInitialStep method
	 * Sets the initial step for the diagram
	 */
	public void setInitialStep(String step) {
		this.initialStep = step;
	}
	/**
	 * getTranslation method
	 * Get the translation for the diagram
	 */
	public Step getTranslation() {
		return translatedDiagram;
	}
	/**
	 * setTranslation method
	 * Sets the translation for the diagram
	 */
	public void setTranslation(Step t) {
		this.translatedDiagram = t;
	}
	/**
	 * isTranslated method
	 * Returns if the diagram is translated or not
	 */
	public boolean isTranslated() {
		return (translatedDiagram != null);
	}

	/**
	 * getRoot method
	 * Get the tree root
	 */
	public DefaultMutableTreeNode getRoot() {
		return root;
	}

	/**
	 * setRoot method
	 * Set the tree root
	 */
	public void setRoot(DefaultMutableTreeNode root) {
		this.root = root;
	}

	/**
	 * Deep copy: steps, links and every tree node get their own clone of the user object. Throws
	 * if root is null.
	 */
	protected Object clone() {
		Diagram clone = new Diagram(this.name);

		clone.name = this.name;

		Step source = null;

		clone.steps = new HashMap();
		Iterator keys = this.steps.keySet().iterator();
		Iterator oValues = this.steps.values().iterator();
		// Keys and values are read in matching order from the same map, so each clone keeps its
		// key.
		while (keys.hasNext() && oValues.hasNext()) {
			source = (Step) oValues.next();
			clone.steps.put(keys.next(), source.clone());
		}

		Link sLink = null;
		clone.links = new HashMap();
		keys = links.keySet().iterator();
		oValues = links.values().iterator();

		while (keys.hasNext() && oValues.hasNext()) {
			sLink = (Link) oValues.next();
			clone.links.put(keys.next(), sLink.clone());

		}
		clone.initialStep = this.initialStep;
		clone.root = new DefaultMutableTreeNode((Step) ((Step) this.root
				.getUserObject()).clone());
		cloneChildren(clone.root, this.root);
		return clone;
	}
	private static void cloneChildren(DefaultMutableTreeNode parent,
			DefaultMutableTreeNode child) {

		Enumeration children = child.children();
		DefaultMutableTreeNode node = null;
		DefaultMutableTreeNode tmp = null;
		Object obj = null;

		while (children.hasMoreElements()) {
			node = (DefaultMutableTreeNode) children.nextElement();
			// clone of a tree node has no parent or children and shares its user object, so the
			// object is replaced below and the children are copied by recursion.
			tmp = (DefaultMutableTreeNode) node.clone();

			obj = node.getUserObject();

			if (obj instanceof Step) {
				tmp.setUserObject(((Step) obj).clone());
			} else if (obj instanceof Link) {
				tmp.setUserObject(((Link) obj).clone());
			} else if (obj instanceof DefaultMutableTreeNode) {
				tmp.setUserObject(((DefaultMutableTreeNode) obj).clone());
			}

			parent.add(tmp);

			cloneChildren((DefaultMutableTreeNode) parent.getLastChild(), node);
		}
	}

	/**
	 * equals method
	 * Returns if two diagrams are equal
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (!(obj instanceof Diagram)) {
			return false;
		}

		Diagram other = (Diagram) obj;

		if (!(other.getName().equals(this.getName()))) {
			return false;
		}
		if (other.getInitialStep() == null ? this.getInitialStep() != null
				: !(other.getInitialStep().equals(this.getInitialStep()))) {
			return false;
		}

		// Roots are compared by reference, so a clone never equals its source.
		if (other.getRoot() != this.getRoot()) {
			return false;
		}

		if (other.getLinks().size() != this.getLinks().size()) {
			return false;
		}

		return true;
	}
}
