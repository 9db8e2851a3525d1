package com.ibm.wbiserver.migration.ics.cwt.models;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

/** * LoopEnd Model
 */
public class LoopEnd {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	private Link link = null;
	private ArrayList start = null;
    private DefaultMutableTreeNode endParent = null;
	
	/**
	 * LoopEnd constructor
	 */
	public LoopEnd(){
		this.link = null;
		this.endParent = null;
		this.start = new ArrayList();
	}
	
	/**
	 * getLink method
	 * Returns the loop link
	 */
	public Link getLink() {
        return this.link;
    }
    
	/**
	 * setLink method
	 * Sets the loop link
	 */
    public void setLink(Link l){
    	this.link = l;
    }
    
	/**
	 * getStart method
	 * Returns the start nodes
	 */
	public ArrayList getStart() {
		return start;
	}
	/**
	 * setStart method
	 * Sets the start nodes
	 */
	public void setStart(ArrayList a) {
		this.start = a;
	}
	/**
	 * addStart method
	 * Add a start node
	 */
	public void addStart(DefaultMutableTreeNode obj) {
		start.add(obj);
	}
	
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("[LoopEnd [");
		buf.append(this.link).append(", ").append(this.start);
		buf.append("]]");
		
		return buf.toString();
	}
	
	/**
	 * getEndParent method
	 * Returns the node where the loop ends
	 */
	public DefaultMutableTreeNode getEndParent() {
		return endParent;
	}

	/**
	 * setEndParent method
	 * Sets the node where the loop ends
	 */
	public void setEndParent(DefaultMutableTreeNode node) {
		endParent = node;
	}

}
