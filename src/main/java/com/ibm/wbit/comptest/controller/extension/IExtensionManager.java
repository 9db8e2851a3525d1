/*
 * Contract for managing registries of controller extensions keyed by type: lookup, listing types,
 * removal, and registration from model objects or definition entries.
 */
package com.ibm.wbit.comptest.controller.extension;

import java.util.Enumeration;
import java.util.List;

public interface IExtensionManager {
	
	Registry getRegistry(String type, boolean isdeep) ;
	
	Enumeration getRegistryTypes ();
	
	public void removeRegistry (String registryID);
	
	public void addToRegistry (List registryDefinitionEntries);
	
	public void register (ControllerExtensions controllerExtensions);
	
	public void register (ControllerExtension controllerExtension);
	
}
