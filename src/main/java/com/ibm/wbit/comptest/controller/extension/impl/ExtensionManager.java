package com.ibm.wbit.comptest.controller.extension.impl;

import com.ibm.wbit.comptest.common.models.command.RegistryDefinitionEntry;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.controller.extension.ControllerExtension;
import com.ibm.wbit.comptest.controller.extension.ControllerExtensions;
import com.ibm.wbit.comptest.controller.extension.IExtensionManager;
import com.ibm.wbit.comptest.controller.extension.Registry;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * This class ExtensionManager holds all the registries with their corresponding entries.
 */
public class ExtensionManager implements IExtensionManager {

	/** Copyright header */
	private static final String copyright = "Licensed Material - Property of Acme" + "  5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users "
			        + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern();
	
	
	
	// maps registry types to registries
	private Hashtable _globalRegistry;
	
	public ExtensionManager() {
		
		// Hashtable rejects null keys, so a null registry type makes getRegistry throw a
		// NullPointerException. The check and the put in getRegistry are separate calls, so two
		// threads may each create a registry for the same new type.
		_globalRegistry = new Hashtable();	
	}
	
	
	/**
	 * Retrieve the Registry for the given type
	 * 
	 * @param registryType The type of registry
	 * @param _isCreate Should the registry be created if it does not exist
	 * 
	 * @return Get the Registry for the given registry type
	 */
	public Registry getRegistry(String registryType, boolean _isCreate) {
		
		// Stays null when the type is unknown and _isCreate is false, so callers must check for
		// null.
		Registry registry = null;
		
		// see if the registry is already created for the registryType
		if (_globalRegistry.containsKey(registryType) == true) {
			
			// get it from the hashtable
			registry = (Registry)_globalRegistry.get(registryType);
		} else {
			
			// create the default map and register it
			if (_isCreate == true) {
				registry = new Registry(registryType);
				_globalRegistry.put(registryType, registry);
			}
		}
		
		return registry;
	}
	
	
	/**
	 * Get all the registered types
	 *  
	 * @return Get all the registry types
	 */
	public Enumeration getRegistryTypes() {
		// Holds only the types that getRegistry has created and removeRegistry has not yet
		// removed.
		return _globalRegistry.keys();
	}
	
	
	/**
	 * Remove the registry from the registry's hashtable
	 * 
	 * @param registryType the type of the registry
	 */
	public void removeRegistry(String registryType) {
		
		// see if the registry is already created for the registryType
		if (_globalRegistry.containsKey(registryType) == true) {
			
			// remove the registry from the hashtable
			_globalRegistry.remove(registryType);
		}
	}
	
	
	/**
	 * Add the registry entries to the registries of their types
	 * @param list The list of registry entries to be added
	 */
	public void addToRegistry(List list) {

		// cannot add a null list
		if (list == null)
			return;
		
		for (int i=0; i<list.size(); i++) {
			
			// Every element must be a RegistryDefinitionEntry, or this cast throws a
			// ClassCastException.
			RegistryDefinitionEntry entry = (RegistryDefinitionEntry)list.get(i);
			// get the registryType 
			Registry registry = getRegistry(entry.getRegistryType(), true);
			// add the unique entry to the registry; clone object for later manipulation
			registry.addRegistryEntry((RegistryDefinitionEntry)EMFUtils.copy(entry));
		}
		
	}


	/* (non-Javadoc)
	 * @see com.ibm.wbit.comptest.controller.extension.IExtensionManager#register(com.ibm.wbit.comptest.controller.extension.ControllerExtensions)
	 */
	public void register(ControllerExtensions controllerExtensions) {

		// Unlike addToRegistry, a null argument is not guarded here and throws a
		// NullPointerException.
		for (int i=0; i<controllerExtensions.getControllerExtension().size(); i++) {
			// Unlike addToRegistry, the extension itself is stored, not a copy.
			register((ControllerExtension)controllerExtensions.getControllerExtension().get(i));
		}
	}


	/* (non-Javadoc)
	 * @see com.ibm.wbit.comptest.controller.extension.IExtensionManager#register(com.ibm.wbit.comptest.controller.extension.ControllerExtension)
	 */
	public void register(ControllerExtension controllerExtension) {

		// get the registryType 
		Registry registry = getRegistry(controllerExtension.getServiceType().getName(), true);
		// add the unique entry to the registry
		registry.addRegistryEntry(controllerExtension);		
	}
}
