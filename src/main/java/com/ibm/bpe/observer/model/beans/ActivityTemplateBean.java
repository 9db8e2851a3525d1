package com.ibm.bpe.observer.model.beans;

import java.io.Serializable;

/**
 * Java bean class for activity templates
 */
public class ActivityTemplateBean implements Serializable {
	public static final String COPYRIGHT= "\n\n(C) Copyright IBM Corporation 2005.\n\n"; //$NON-NLS-1$
	
	private static final long serialVersionUID = 1L;

		
	private String aTID;
	private String templateName;
	private int instancesExist;
	private int instancesActive;
	/**
	 * The unit of avgDuration is set by whoever fills the bean; nothing here converts it.
	 */
	private int avgDuration;
	
	/**
	 * Returns the name or if no name is specified the ATID.
	 * @return Returns the name or ATID of the activity template.
	 */
	public String getNameOrId() {
		// An empty template name counts as missing, so the ATID is returned instead.
		if (templateName != null && templateName.length() != 0) return templateName;
		else return aTID;
	}
	/**
	 * @return Returns the aTID.
	 */
	public String getATID() {
		return this.aTID;
	}
	/**
	 * @param atid The aTID to set.
	 */
	public void setATID(String atid) {
		this.aTID = atid;
	}
	/**
	 * @return Returns the avgDuration.
	 */
	public int getAvgDuration() {
		return this.avgDuration;
	}
	/**
	 * @param avgDuration The avgDuration to set.
	 */
	public void setAvgDuration(int avgDuration) {
		this.avgDuration = avgDuration;
	}	
	/**
	 * @return Returns the instancesExist.
	 */
	public int getInstancesExist() {
		return this.instancesExist;
	}
	/**
	 * @param instancesExist The instancesExist to set.
	 */
	public void setInstancesExist(int instancesExist) {
		this.instancesExist = instancesExist;
	}
	/**
	 * @return Returns the templateName.
	 */
	public String getTemplateName() {
		return this.templateName;
	}
	/**
	 * @param templateName The templateName to set.
	 */
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
	/**
	 * @param instancesActive the instancesActive to set
	 */
	public void setInstancesActive(int instancesActive) {
		this.instancesActive = instancesActive;
	}
	/**
	 * @return the instancesActive
	 */
	public int getInstancesActive() {
		return instancesActive;
	}
	/**
	 * @return Returns the aTID.
	 */
	public String getID() {
		// This is an alias for the ATID so callers can read an ID the same way as on the instance
		// beans.
		return getATID();
	}
	
}
