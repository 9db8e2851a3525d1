/*
 * Holds one business object on either side of the map: its XSD complex type, the external
 * reference it came from, and whether it is the target side, together with the mapping connections
 * that leave or enter it. The side is fixed at construction and has no setter. The connection
 * lists are created on first use, and the add methods skip a mapping that is already present. Name
 * and qualified-name lookups go straight to the external reference.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xsd.XSDComplexTypeDefinition;

public class BOType implements DataObjectType {
	private static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.";

	protected XSDComplexTypeDefinition fComplexTypeDefintion = null;
	protected ExternalBusinessObjectReference fObjectReference = null;
	protected boolean fIsTarget = false;
	protected List fSourceConnections = null;
	protected List fTargetConnections = null;
	
	public BOType(XSDComplexTypeDefinition type, 
				  ExternalBusinessObjectReference ref, boolean isTarget) {
		fComplexTypeDefintion = type;
		fObjectReference = ref;
		fIsTarget = isTarget;
	}
	
	public XSDComplexTypeDefinition getComplexTypeDefinition() {
		return fComplexTypeDefintion;
	}
	
	public void setComplexTypeDefinition(XSDComplexTypeDefinition type) {
		fComplexTypeDefintion = type;
	}
	
	public ExternalBusinessObjectReference getExternalObjectReference() {
		return fObjectReference;
	}
	
	public String getReferenceObjectName() {
		// Dereferences the reference directly, so a BOType built with a null reference throws
		// NullPointerException here and in getReferenceObjectQName.
		return fObjectReference.getName();
	}

	public Object getReferenceObjectQName() {
		return fObjectReference.getBusinessObjectRef();
	}
	
	public boolean isTarget() {
		return fIsTarget;
	}

	public void setSourceConnections(List connections) {
		fSourceConnections = connections;
	}
	
	public void setTargetConnections(List connections) {
		fTargetConnections = connections;
	}
	
	public List getSourceConnections() {
		// Never returns null; a list given to setSourceConnections is used as is, so later adds
		// change the caller's list.
		if (fSourceConnections == null) fSourceConnections = new ArrayList();
		return fSourceConnections;
	}
	public List getTargetConnections() {
		if (fTargetConnections == null) fTargetConnections = new ArrayList();
		return fTargetConnections;
	}

	public boolean hasSourceConnections() {
		return getSourceConnections().size() > 0;
	}

	public boolean hasTargetConnections() {
		return getTargetConnections().size() > 0;
	}

	
	/**
	 * The contains check uses MappingType equality, so an equal mapping is stored once.
	 */
	public void addSourceConnection(MappingType connection) {
		if (!getSourceConnections().contains(connection))
			getSourceConnections().add(connection);
	}

	public void addTargetConnection(MappingType connection) {
		if (!getTargetConnections().contains(connection))
			getTargetConnections().add(connection);
	}

	public void removeSourceConnection(MappingType connection) {
		// Removing a mapping that is not in the list leaves the list unchanged.
		getSourceConnections().remove(connection);
	}

	public void removeTargetConnection(MappingType connection) {
		getTargetConnections().remove(connection);
	}
}
