package com.ibm.wbiserver.migration.ics.bo;

import com.ibm.wbiserver.migration.ics.bo.models.BusObj;

import java.util.HashMap;

public class BOManager {

  	// Managers should be single-instantiation classes
	public static final BOManager INSTANCE = new BOManager();

	public static final String COPYRIGHT =
	  "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Keyed by BO name; each value is the map returned by BusObj.getChildren, which resolveKeys
	 * reads as attribute name to Attribute.
	 */
	private HashMap boAttrs = null;
	private HashMap boKeys = null;
	private HashMap boVerbs = null;
	/**
	 * Constructor for BOManager.
	 */
	private BOManager() {
		super();
		
		boAttrs = new HashMap();
		boKeys = new HashMap();
		boVerbs = new HashMap();
	}

	/**
	 * Returns the boAttrs.
	 * @return HashMap
	 */
	public HashMap getBoAttrs() {
		return boAttrs;
	}

	/**
	 * Sets the boAttrs.
	 * @param boAttrs The boAttrs to set
	 */
	public void setBoAttrs(HashMap boAttrs) {
		this.boAttrs = boAttrs;
	}

	/**
	 * Returns the boKeys.
	 * @return HashMap
	 */
	public HashMap getBoKeys() {
		return boKeys;
	}

	/**
	 * Sets the boKeys.
	 * @param boKeys The boKeys to set
	 */
	protected void setBoKeys(HashMap boKeys) {
		this.boKeys = boKeys;
	}

	/**
	 * Returns the boVerbs.
	 * @return HashMap
	 */
	public HashMap getBoVerbs() {
		return boVerbs;
	}

	/**
	 * Sets the boVerbs.
	 * @param boVerbs The boVerbs to set
	 */
	protected void setBoVerbs(HashMap boVerbs) {
		this.boVerbs = boVerbs;
	}

	/**
	 * Adds the attributes and verbs for the specified Business Object
	 * @param bo
	 */
	public void addBO(BusObj bo) {
	  // Verbs are stored as the key set of the BO's verb map, and attributes as its child map; a
	  // second BO with the same name replaces the earlier entries.
	  getBoVerbs().put(bo.getBOName(), bo.getVerbs().keySet());
	  getBoAttrs().put(bo.getBOName(), bo.getChildren());
	}
	
	/**
	 * Empties the three maps in place, so callers holding them through the getters see the change;
	 * boKeys is only filled by BOMigrator.resolveKeys.
	 */
	public void clear() {
		boAttrs.clear();
		boKeys.clear();
		boVerbs.clear();
	}
}
