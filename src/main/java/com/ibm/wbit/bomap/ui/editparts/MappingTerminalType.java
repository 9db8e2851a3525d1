package com.ibm.wbit.bomap.ui.editparts;

/**
 * MappingTerminalType represents the terminal for which a connection has been made.
 * @see SingleConnectionType
 *
 */
public class MappingTerminalType
{
	public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.";

	/**
	 * Both fields stay null until their setters are called.
	 */
	protected Object fTerminalOwner;
	protected SingleConnectionType fConnectionType;
	
	/**
	 * object representing the "owner" of the terminal e.g. the table you connect to
	 * @return the object that is the terminal owner
	 */
	public Object getTerminalOwnerObject()
	{
		return fTerminalOwner;			
	}
	
	/**
	 * set the object that is the "owner" of the terminal e.g. the table you connect to
	 * @param owner
	 */
	public void setTerminalOwnerObject(Object owner)
	{
		fTerminalOwner = owner;
	}

	public SingleConnectionType getConnectionType()
	{
		return fConnectionType;
	}

	public void setConnectionType(SingleConnectionType connectionType)
	{
		fConnectionType = connectionType;
	}
}
