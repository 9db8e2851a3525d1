package com.ibm.wbit.bomap.ui.editparts;

import java.util.List;

import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * DataObjectType is an interface for representing the data object
 * from the editors point of view.
 * It represents a data object from a particular side (src or tgt) to a mapping action.
 * @see BOType
 */
public interface DataObjectType 
{
	public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.";

	/**
	 * True when the object sits on the target side of the map, false on the source side.
	 */
	public boolean isTarget();
	public XSDComplexTypeDefinition getComplexTypeDefinition();
	public void setComplexTypeDefinition(XSDComplexTypeDefinition type);
	public String getReferenceObjectName();
	public Object getReferenceObjectQName();
	/**
	 * Implementations return empty lists rather than null.
	 */
	public List getSourceConnections();
	public List getTargetConnections();
	public void setSourceConnections(List connections);
	/**
	 * Adding a connection twice keeps only one entry.
	 */
	public void addSourceConnection(MappingType connection);
	public void removeSourceConnection(MappingType connection);
	public void setTargetConnections(List connections);
	public void addTargetConnection(MappingType connection);
	public void removeTargetConnection(MappingType connection);
	public boolean hasSourceConnections();
	public boolean hasTargetConnections();
}
