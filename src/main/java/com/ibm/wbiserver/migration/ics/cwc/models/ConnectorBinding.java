package com.ibm.wbiserver.migration.ics.cwc.models;

/**
 * Class that represents runtime information including the collaboration and
 * port this binding applies to and the type of the collaboration port.
 * 
 */

public class ConnectorBinding {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	/**
	 * All fields default to null; the three-argument constructor sets them together.
	 */
	private String collabName = null;
	private String portName = null;
	private String boType = null;

	public ConnectorBinding() {
		collabName = null;
		portName = null;
		boType = null;
	}

	/**
	 * Arguments are stored as given, with no check for null or empty values.
	 */
	public ConnectorBinding(String collabName, String portName, String boType) {
		this.collabName = collabName;
		this.portName = portName;
		this.boType = boType;
	}

	/**
	 * Returns the name of the collaboration this binding applies to.
	 * 
	 * @return the name of the collaboration referenced by the binding.
	 */
	public String getCollabName() {
		return collabName;
	}

	/**
	 * Sets the name of the collaboration this binding applies to.
	 * 
	 * @param collabName
	 *            the name of the collaboration referenced by the binding.
	 */
	public void setCollabName(String collabName) {
		this.collabName = collabName;
	}

	/**
	 * Returns the name of the port this binding applies to.
	 * 
	 * @return the name of the port referenced by the binding.
	 */
	public String getPortName() {
		return portName;
	}

	/**
	 * @param portName
	 *            The portName to set.
	 */
	public void setPortName(String portName) {
		this.portName = portName;
	}

	/**
	 * @return Returns the boType.
	 */
	public String getBoType() {
		return boType;
	}

	/**
	 * @param boType
	 *            The boType to set.
	 */
	public void setBoType(String boType) {
		this.boType = boType;
	}

}
