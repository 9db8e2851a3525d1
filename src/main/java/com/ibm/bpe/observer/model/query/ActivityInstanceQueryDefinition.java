package com.ibm.bpe.observer.model.query;

import java.util.List;

/**
 * This entity class is a container for all parameter which
 * are required to submit a query which contains all information
 * of all activities which are visible by the user.
 * All data is encapsulated in this entity class.
 *  
 */
public class ActivityInstanceQueryDefinition 
extends AbstractQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2005.\n\n";

	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	/** List of activity template IDs */ 
	private List templateIDs;
	/** State filter for the returned activity instances */
	private int state;
	/**
	 * List of template names, required for filtering the result.
	 */
	private List templateNames;
	/**
	 * Get all activityTemplateIDs
	 */
	public List getTemplateIDs() {
		// Returns null until setTemplateIDs has been called.
		return templateIDs;
	}
	/**
	 * @param activityIDs list of activity template IDs
	 */
	public void setTemplateIDs(List activityIDs) {
		// Stores the caller's list reference, so later changes to that list are seen by this
		// definition.
		templateIDs = activityIDs;
	}
	
	public int getState() {
		// Defaults to 0 when never set.
		return state;
	}
	
	public void setState(int state) {
		this.state = state;
	}
	
	/**
	 * @return Returns the templateNames.
	 */
	public List getTemplateNames() {
		// Returns null until set; the list is used for filtering the result.
		return templateNames;
	}
	/**
	 * @param templateNames The templateNames to set.
	 */
	public void setTemplateNames(List templateNames) {
		// Keeps the caller's list reference rather than a copy.
		this.templateNames = templateNames;
	}
}
