/*
 * Narrows arrays of type descriptors to those a module type accepts as components, import bindings
 * or export bindings. All three methods share one shape: a null array gives an empty list, and a
 * null module type gives every descriptor unfiltered. Otherwise a new list keeps the accepted
 * descriptors in their original order.
 */
package com.ibm.wbit.wiring.ui.utils;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.sca.moduletype.IModuleType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ModuleTypeFilterUtils {

	public static List filterComponentTypeDescriptors(IModuleType moduleType, ITypeDescriptor[] descriptorList) {
		if(descriptorList == null) {
			// Immutable shared list; callers that add to it get UnsupportedOperationException.
			return Collections.EMPTY_LIST;
		}
		if(moduleType == null) {
			// Fixed-size list backed by the caller's array, so add or remove fails and element
			// changes write through.
			return Arrays.asList(descriptorList);
		}
		List result = new ArrayList();
		for (int i = 0; i < descriptorList.length; i = i + 1) {
			ITypeDescriptor td = descriptorList[i];
			if(moduleType.isComponentValid(td.getType())) {
				result.add(td);
			}
		}
		return result;
	}	
	
	public static List filterImportBindingTypeDescriptors(IModuleType moduleType, ITypeDescriptor[] descriptorList) {
		if(descriptorList == null) {
			return Collections.EMPTY_LIST;
		}
		if(moduleType == null) {
			return Arrays.asList(descriptorList);
		}
		List result = new ArrayList();
		for (int i = 0; i < descriptorList.length; i = i + 1) {
			ITypeDescriptor td = descriptorList[i];
			if(moduleType.isImportBindingValid(td.getType())) {
				result.add(td);
			}
		}
		return result;
	}	
	
	public static List filterExportBindingTypeDescriptors(IModuleType moduleType, ITypeDescriptor[] descriptorList) {
		if(descriptorList == null) {
			return Collections.EMPTY_LIST;
		}
		if(moduleType == null) {
			return Arrays.asList(descriptorList);
		}
		List result = new ArrayList();
		for (int i = 0; i < descriptorList.length; i = i + 1) {
			ITypeDescriptor td = descriptorList[i];
			if(moduleType.isExportBindingValid(td.getType())) {
				result.add(td);
			}
		}
		return result;
	}	
	
	
}
