/*
 * Keeps the extension entries of one registry type in a list ordered by ascending order value,
 * with a map from entry key to entry that rejects repeated keys. Entries arrive either as
 * ControllerExtension models, stored in the list as copies, or as RegistryDefinitionEntry objects,
 * stored as given.
 */
package com.ibm.wbit.comptest.controller.extension;

import com.ibm.wbit.comptest.common.models.command.RegistryDefinitionEntry;
import com.ibm.wbit.comptest.common.utils.EMFUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class Registry {
	
	private String _type;

	/**
	 * Sorted by getOrder; getRegistryEntries hands out this live list, not a copy.
	 */
	private List _registryEntries = new LinkedList();
	
	/**
	 * The first entry added for a key stays; later adds with that key do nothing.
	 */
	private HashMap _registryEntryMap = new HashMap();
	
	public Registry (String type) {
		_type = type;
	}
	
	public List getRegistryEntries () {
		return _registryEntries;
	}

	public void addRegistryEntry (ControllerExtension childEntry) {
		if (childEntry == null || childEntry.getKey() == null) {
			return;
		}

		if (_registryEntryMap.containsKey(childEntry.getKey()) == true) {
			return;
		}
		
		_registryEntryMap.put(childEntry.getKey(), childEntry);
		
		// Inserts before the first entry with a strictly greater order, so equal orders keep
		// arrival order: with orders 1, 3, 3, a new 3 goes last and a new 2 goes at index 1.
		boolean added = false;
		for (int i = 0; i < _registryEntries.size(); i++) {
			ControllerExtension entry = (ControllerExtension)_registryEntries.get(i);
				if (childEntry.getOrder() < entry.getOrder()) {
					// The list gets a copy made by EMFUtils.copy while the map keeps the original
					// passed in.
					_registryEntries.add(i, EMFUtils.copy(childEntry));
					added = true;
					break;
				}
		}
		if (added == false) {
			_registryEntries.add(EMFUtils.copy(childEntry));
		}
	}

	
	public synchronized void addRegistryEntries (List childEntries) {
		if (childEntries == null) {
			return;
		}
		for (int i = 0; i< childEntries.size(); i++) {
			addRegistryEntry((RegistryDefinitionEntry)childEntries.get(i));
		}
	}
	
	public synchronized void addRegistryEntry (RegistryDefinitionEntry childEntry) {
		if (childEntry == null || childEntry.getKey() == null) {
			return;
		}

		if (_registryEntryMap.containsKey(childEntry.getKey()) == true) {
			return;
		}
		
		_registryEntryMap.put(childEntry.getKey(), childEntry);
		
		boolean added = false;
		for (int i = 0; i < _registryEntries.size(); i++) {
			RegistryDefinitionEntry entry = (RegistryDefinitionEntry)_registryEntries.get(i);
				if (childEntry.getOrder() < entry.getOrder()) {
					_registryEntries.add(i, childEntry);
					added = true;
					break;
				}
		}
		if (added == false) {
			_registryEntries.add(childEntry);
		}
	}

	private synchronized void removeRegistryEntry (RegistryDefinitionEntry childEntry) {
		if (childEntry == null || childEntry.getKey() == null) {
			return;
		}

		if (_registryEntryMap.containsKey(childEntry.getKey()) == true) {
			// Removal from the list uses the instance stored in the map, found by key, rather than
			// the argument.
			RegistryDefinitionEntry en = (RegistryDefinitionEntry)_registryEntryMap.get(childEntry.getKey());			
			_registryEntryMap.remove(childEntry.getKey());
			_registryEntries.remove(en);
		}
	}
	
	private void removeRegistryEntries (List childEntries) {
		if (childEntries == null) {
			return;
		}
		
		for (int i = 0; i< childEntries.size(); i++) {
			removeRegistryEntry((RegistryDefinitionEntry)childEntries.get(i));
		}		
	}
	
	public String getType () {
		return _type;
	}
}
