/*
 * Keeps the editor's view-model objects for one business object map. String-keyed maps hold BO,
 * attribute and variable types, PropertyMaps map to mapping types, and connection types map to
 * their source and target terminals. The six container objects are created lazily from the mapping
 * root on first request and then reused. Removing a mapping type first clears its input and output
 * connections through this manager. dispose empties every lookup map and the ghost list but keeps
 * the cached containers.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.ConnectionAreaType;
import com.ibm.wbit.bomap.ui.editparts.InputConnectionAreaType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.OutputConnectionAreaType;
import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SourceBOCollectionWrapperType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TargetBOCollectionWrapperType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TransformCollectionWrapperType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.editparts.VariablesContainerType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class BOMapModelManager 
{
	public static final String copyright = 
	"Licensed Material - Property of Example " +
	" 5724-I66 (C) Copyright Example Corporation 2005, 2007" +
	" - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - " +
	"Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	/**
	 * The model root passed to every lazily created container.
	 */
	protected BusinessObjectMap fMappingRoot = null; 
	
	//collections for all of the source and target bo types
	protected SourceBOCollectionWrapperType fSourceBOs = null;  
	protected TargetBOCollectionWrapperType fTargetBOs = null;
	protected TransformCollectionWrapperType fPropertyMaps = null;
		
	//connection containers 
	protected ConnectionAreaType fInputConnectionAreaType = null;
	protected ConnectionAreaType fOutputConnectionAreaType = null;

	//container for all variables
	protected VariablesContainerType fVarContainerType = null;
	
	// -- Internal Model Object References ---
	private HashMap fMapVarNameToBOType = new HashMap(); //contain map of variable to its 'type'
	/**
	 * Keyed by path string; getAttributeType returns null for a missing key.
	 */
	private HashMap fMapAttrPathToAttrType = new HashMap();	//A map of xpaths for all BO, Umbrella BO, and Attrs to their 'type' 
	/**
	 * Filled only by registerNewAttrType, emptied only by dispose.
	 */
	private List fGhostAttributes = new ArrayList();
	private HashMap fMapConnectionTypes = new HashMap();	//a map of transform model objects to their 'type'
	/**
	 * Holds only VariableType values, which makes the cast in getVariableType hold.
	 */
	private HashMap fMapKeyToTempVariableRef = new HashMap();	//temporary variable mappings
	
	//mapping of connection 'key' model objects to input source and output target terminal view elements
	private HashMap fMapConnectionToSourceTerminalType = new HashMap();
	/**
	 * Like the source map, keyed by the SingleConnectionType that owns the terminal.
	 */
	private HashMap fMapConnectionToTargetTerminalType = new HashMap();
	
	//constructor
	public BOMapModelManager(BusinessObjectMap mappingRoot)
	{
		fMappingRoot = mappingRoot;
	}
	
	//called to clear all the maps
	public void dispose()
	{
		//flush our internal model map references
		fMapVarNameToBOType.clear(); 
		// The six container fields are not reset, so later getters return the same instances built
		// before dispose.
		fMapAttrPathToAttrType.clear(); 
		fMapConnectionTypes.clear();
		fMapKeyToTempVariableRef.clear();
		fGhostAttributes.clear();
		
		fMapConnectionToSourceTerminalType.clear();
		fMapConnectionToTargetTerminalType.clear();
	}
	
	//BO Types
	public BOType getBOType(String key)
	{
		Object obj = fMapVarNameToBOType.get(key);
		// A missing key yields null as well.
		if(obj instanceof BOType)
			return (BOType)obj;
		return null;
	}
	
	public Collection getAllBOTypes()
	{
		// Returns the map's live values view, not a copy, so later registrations and removals show
		// through it.
		return fMapVarNameToBOType.values();
	}
	
	public Collection getAllAttributeTypes()
	{
		return fMapAttrPathToAttrType.values();
	}
	
	public Collection getAllVariableTypes()
	{
		return fMapKeyToTempVariableRef.values();
	}
	
	public List getAllGhostAttributes()
	{
		// The live list itself; changes by callers change the manager's state.
		return fGhostAttributes;
	}
	
	
	public void registerNewBOType(String key, BOType boType)
	{
		// A second put under the same key replaces the earlier type.
		fMapVarNameToBOType.put(key,boType);
	}
	
	public void removeBOType(String key)
	{
		fMapVarNameToBOType.remove(key);
	}
	
	//Attribute Types
	public AttributeType getAttributeType(String key)
	{
		Object obj = fMapAttrPathToAttrType.get(key);
		if(obj instanceof AttributeType)
			return (AttributeType)obj;
		return null;
	}
	
	public void registerNewAttrType(String key, AttributeType attrType)
	{
		fMapAttrPathToAttrType.put(key, attrType);
		
		// The ghost list is not keyed, so each registration of a ghost attribute appends one more
		// entry.
		if (attrType.isGhostAttribute())
		{
			fGhostAttributes.add(attrType);
		}		
	}

	public void removeAttrType(String key)
	{
		// Only the path map changes; a ghost attribute stays in the ghost list until dispose.
		fMapAttrPathToAttrType.remove(key);
	}
	
	//Variable Types
	public VariableType getVariableType(String key)
	{
		return (VariableType)fMapKeyToTempVariableRef.get(key);
	}

	public void registerNewVariableType(String key, VariableType type)
	{
		fMapKeyToTempVariableRef.put(key, type);
	}

	public void removeVariableReferenceType(String key)
	{
		fMapKeyToTempVariableRef.remove(key);
	}
	
	/* Clears all variable references at once */
	public void resetVariableReferenceTypes()
	{
		// Affects only variable types; other maps keep their entries.
		fMapKeyToTempVariableRef.clear();	
	}
	
	//Mapping Types
	public void registerMappingTypes(PropertyMap map, MappingType type)
	{
		fMapConnectionTypes.put(map, type);
	}
	
	public MappingType getMappingType(PropertyMap map)
	{
		return (MappingType)fMapConnectionTypes.get(map);
	}
	
	public void removeMappingType(PropertyMap map)
	{	
		//clear the connections owned by the transform before it goes away
		removeMappingInputAndOutputTerminals(map);
		
		fMapConnectionTypes.remove(map);
	}
		
	//getters for all top level container view elements
	public SourceBOCollectionWrapperType getSourceBOWrapperModelObject()
	{
		// Created on the first call and returned unchanged afterwards; the other container getters
		// follow the same rule.
		if(fSourceBOs == null)
			fSourceBOs = new SourceBOCollectionWrapperType(fMappingRoot);
		
		return fSourceBOs;
	}

	public TargetBOCollectionWrapperType getTargetBOWrapperModelObject()
	{
		if(fTargetBOs == null)
			fTargetBOs = new TargetBOCollectionWrapperType(fMappingRoot);
		
		return fTargetBOs;
	}

	public TransformCollectionWrapperType getPropertyMapCollectionWrapperModelObject()
	{
		if(fPropertyMaps == null)
			fPropertyMaps = new TransformCollectionWrapperType(fMappingRoot);
		
		return fPropertyMaps;
	}
	
	public ConnectionAreaType getInputConnectionAreaType()
	{
		if(fInputConnectionAreaType == null)
			fInputConnectionAreaType = new InputConnectionAreaType(fMappingRoot);
		
		return fInputConnectionAreaType;
	}

	public ConnectionAreaType getOutputConnectionAreaType()
	{
		if(fOutputConnectionAreaType == null)
			fOutputConnectionAreaType = new OutputConnectionAreaType(fMappingRoot);
		
		return fOutputConnectionAreaType;
	}

	public VariablesContainerType getVarContainerType()
	{
		if(fVarContainerType == null)
			fVarContainerType = new VariablesContainerType(fMappingRoot);
		
		return fVarContainerType;
	}

	
	//Model Maps for Terminals
	public SourceTerminalType getSourceTerminalType(SingleConnectionType connType)
	{
		Object obj = fMapConnectionToSourceTerminalType.get(connType);
		// Missing connections return null.
		if(obj instanceof SourceTerminalType)
			return (SourceTerminalType)obj;
		
		return null;
	}

	public Collection getAllSourceTerminalTypes()
	{
		return fMapConnectionToSourceTerminalType.values();
	}
	
	public TargetTerminalType getTargetTerminalType(SingleConnectionType connType)
	{
		Object obj = fMapConnectionToTargetTerminalType.get(connType);
		if(obj instanceof TargetTerminalType)
			return (TargetTerminalType)obj;
		
		return null;
		
	}

	public Collection getAllTargetTerminalTypes()
	{
		return fMapConnectionToTargetTerminalType.values();
	}

	
	public void registerNewSourceTerminalType(SingleConnectionType connType, SourceTerminalType type)
	{
		fMapConnectionToSourceTerminalType.put(connType, type);
	}

	public void registerNewTargetTerminalType(SingleConnectionType connType, TargetTerminalType type)
	{
		fMapConnectionToTargetTerminalType.put(connType, type);
	}

	
	public void removeSourceTerminalType(SingleConnectionType type)
	{
		fMapConnectionToSourceTerminalType.remove(type);
	}

	public void removeTargetTerminalType(SingleConnectionType type)
	{
		fMapConnectionToTargetTerminalType.remove(type);
	}
	
	//need to clear out all of the transform input and output connections as the transform is about to be removed
	protected void removeMappingInputAndOutputTerminals(PropertyMap prop)
	{
		MappingType mappingType = getMappingType(prop);
		// Does nothing when no mapping type is registered for the property map.
		if(mappingType != null)
		{
			//clear connections
			mappingType.clearAllInputConnections(this);
			mappingType.clearAllOutputConnections(this);
		}
	}
	
}
