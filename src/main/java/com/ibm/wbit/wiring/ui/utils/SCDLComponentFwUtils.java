/*
 * Exposes type strings and sorted type-descriptor arrays taken from the global component manager
 * for use by editor actions. The default and named type strings are resolved once at class
 * initialization. The three no-argument getters build their arrays lazily on first call, filter
 * and sort them, and keep them in static fields for later calls. Other helpers look up the
 * descriptor for a part or a type id and test whether a descriptor is one of the three defaults.
 */
package com.ibm.wbit.wiring.ui.utils;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wbit.wiring.ui.sorter.TypeDescriptorSorterHelper;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;

import java.util.ArrayList;
import java.util.List;

/**
 * Utilities for the SCDL Component Framework extension point
 */

public class SCDLComponentFwUtils {
	
	private static final String copyright="Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.".intern();//$NON-NLS-1$
	
	/**
	 * Read from the manager once, when the class is initialized, and not refreshed afterwards.
	 */
	public static final String DEFAULT_HANDLER_COMPONENT = IComponentManager.INSTANCE.getDefaultComponentImplementationType();
	public static final String DEFAULT_HANDLER_EXPORT = IComponentManager.INSTANCE.getDefaultExportBindingType();
	public static final String DEFAULT_HANDLER_IMPORT = IComponentManager.INSTANCE.getDefaultImportBindingType();

	
	/**
	 * Built from a namespace and a local name by the manager; the selector and mediation strings
	 * are compared against descriptor getType values when component types are filtered.
	 */
	public static final String HANDLER_JAVA = IComponentManager.INSTANCE.createTypeString("http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0", "JavaImplementation");//$NON-NLS-1$//$NON-NLS-2$
	public static final String HANDLER_MEDIATION = IComponentManager.INSTANCE.createTypeString("http://www.ibm.com/xmlns/prod/websphere/wbiserver/ift/6.0.0", "MediationImplementation");//$NON-NLS-1$//$NON-NLS-2$
	public static final String HANDLER_SELECTOR = IComponentManager.INSTANCE.createTypeString("http://www.ibm.com/xmlns/prod/websphere/wbiserver/scdl/selector/6.0.0", "SelectorImplementation");//$NON-NLS-1$//$NON-NLS-2$


	public static final String HANDLER_WSDL = IComponentManager.INSTANCE.createTypeString("http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0", "WSDLPortType");//$NON-NLS-1$//$NON-NLS-2$

	public static final String HANDLER_EXPORT_NO_BINDING = IComponentManager.INSTANCE.createTypeString("http://www.ibm.com/xmlns/prod/websphere/scdl/webservice/6.0.0", "NoExportBinding");//$NON-NLS-1$//$NON-NLS-2$

	public static final String HANDLER_IMPORT_NO_BINDING = IComponentManager.INSTANCE.createTypeString("http://www.ibm.com/xmlns/prod/websphere/scdl/webservice/6.0.0", "NoImportBinding");//$NON-NLS-1$//$NON-NLS-2$
	
	/**
	 * Caches that stay null until the matching getter is first called; being protected static,
	 * code in the package or a subclass can reset one to null to force a rebuild.
	 */
	protected static ITypeDescriptor[] componentTypesForEditorActions;
	protected static ITypeDescriptor[] exportTypesForEditorActions;
	protected static ITypeDescriptor[] importTypesForEditorActions;
	
    /** Get the sorted ITypeDescriptors for the editor actions for components
     * @return the ITypeDescriptors
     */
    public static ITypeDescriptor[] getComponentTypesForEditorActions() {    	
    	// Built only once; later calls return the same array, so component types registered
    	// afterwards do not appear, and changes to the returned array alter the cache.
    	if (componentTypesForEditorActions == null) {
    		List descriptors = new ArrayList();
            ITypeDescriptor[] allcomponentTypes = IComponentManager.INSTANCE.getAllComponentTypes();
            for (int index = 0; index < allcomponentTypes.length; index++){       
            	// Keeps a type only if it is none of default, selector or mediation and the
            	// manager can create an implementation for it; for example, from default, Java and
            	// selector types, only the Java type survives, and only if it is creatable.
            	if (!SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT.equals(allcomponentTypes[index].getType()) &&
            			!SCDLComponentFwUtils.HANDLER_SELECTOR.equals(allcomponentTypes[index].getType()) &&
            			!SCDLComponentFwUtils.HANDLER_MEDIATION.equals(allcomponentTypes[index].getType()) &&
	    				IComponentManager.INSTANCE.canCreateImplementation(allcomponentTypes[index].getType()) ) {
	    			descriptors.add(allcomponentTypes[index]);
	    		}
	    	}
            // The order comes from TypeDescriptorSorterHelper through the shared SCDLSorter, not
            // from the manager's array order.
            List sortedDescriptors = SCDLSorter.getInstance()
            .sort(descriptors, new TypeDescriptorSorterHelper());
            componentTypesForEditorActions = (ITypeDescriptor[])sortedDescriptors.toArray(new ITypeDescriptor[sortedDescriptors.size()]);
    	}
    	return componentTypesForEditorActions;
    }

    /** Get the sorted ITypeDescriptors for the editor actions for exports
     * @return the ITypeDescriptors
     */
    public static ITypeDescriptor[] getExportTypesForEditorActions() {    	
    	
    	// Unlike the component and import getters, no type is excluded here; the default export
    	// binding type stays in the list.
    	if(exportTypesForEditorActions == null){
    		
    		List descriptors = new ArrayList();
            ITypeDescriptor[] alltypes = IComponentManager.INSTANCE.getAllExportTypes();
            for (int index = 0; index < alltypes.length; index++){       
    		
    			descriptors.add(alltypes[index]);
    		
       		}
            List sortedDescriptors = SCDLSorter.getInstance()
            .sort(descriptors, new TypeDescriptorSorterHelper());
            exportTypesForEditorActions = (ITypeDescriptor[])sortedDescriptors.toArray(new ITypeDescriptor[sortedDescriptors.size()]);
            
    	}
    	
    	
    	return exportTypesForEditorActions;
    }
    
    /** Get the ITypeDescriptors for the editor actions for imports
     * @return the ITypeDescriptors
     */
    public static ITypeDescriptor[] getImportTypesForEditorActions() {    	
    	if (importTypesForEditorActions == null) {
    		List descriptors = new ArrayList();
            ITypeDescriptor[] alltypes = IComponentManager.INSTANCE.getAllImportTypes();
            for (int index = 0; index < alltypes.length; index++){       
    			// Only the default import binding type is dropped; all other import types are
    			// kept.
    			if (!SCDLComponentFwUtils.DEFAULT_HANDLER_IMPORT.equals(alltypes[index].getType())) {
    				descriptors.add(alltypes[index]);
    			}
    		}
            List sortedDescriptors = SCDLSorter.getInstance()
            .sort(descriptors, new TypeDescriptorSorterHelper());
            importTypesForEditorActions = (ITypeDescriptor[])sortedDescriptors.toArray(new ITypeDescriptor[sortedDescriptors.size()]);
    	}
    	return importTypesForEditorActions;
    }
    
    /** Get the sorted export ITypeDescriptors available for the specified part
     * @param contextObject the part the exports are sought for
     * @return the ITypeDescriptors
     */
    public static ITypeDescriptor[] getExportTypesForEditorActions(Part contextObject) {    	
    	
    	// Not cached, since the result depends on the part; each call asks the manager again and
    	// sorts a fresh list.
    	List descriptors = new ArrayList();
        ITypeDescriptor[] alltypes = IComponentManager.INSTANCE.getExportTypesFor(contextObject);
        for (int index = 0; index < alltypes.length; index++){       
		
			descriptors.add(alltypes[index]);
		
   		}
        List sortedDescriptors = SCDLSorter.getInstance()
        .sort(descriptors, new TypeDescriptorSorterHelper());
        // This local shadows the static cache of the same name, so the cache is left untouched.
        ITypeDescriptor[] exportTypesForEditorActions = (ITypeDescriptor[])sortedDescriptors.toArray(new ITypeDescriptor[sortedDescriptors.size()]);
    	
    	
    	
    	return exportTypesForEditorActions;
    }
    
    
    public static ITypeDescriptor getTypeDescriptor(Part part) {
    	// Any other Part subtype, or a null part, falls through all instanceof tests and yields
    	// null.
    	if (part instanceof Component) {
    		return IComponentManager.INSTANCE.getTypeDescriptorFor((Component)part);
    	} else if (part instanceof Import) {
    		return IComponentManager.INSTANCE.getTypeDescriptorFor((Import)part);
    	} else  if (part instanceof Export) {
    		return IComponentManager.INSTANCE.getTypeDescriptorFor((Export)part);
    	}
    	return null;
    }
    
    /***
     * Note: Worst case scenario, we iterate through ALL descriptor types. 
     */
    public static ITypeDescriptor getTypeDescriptor(String typeId) {
    	// Searches components, then exports, then imports, and returns the first descriptor whose
    	// type equals typeId, so an id present in several groups resolves to its component
    	// descriptor; returns null when nothing matches.
    	ITypeDescriptor[] componentTypeDescriptors = 
    		IComponentManager.INSTANCE.getAllComponentTypes();
    	for (int i = 0; i < componentTypeDescriptors.length; i ++) {
    		if (componentTypeDescriptors[i].getType().equals(typeId)) {
    			return componentTypeDescriptors[i];
    		}
    	}
    	ITypeDescriptor[] exportTypeDescriptors = 
    		IComponentManager.INSTANCE.getAllExportTypes();
    	for (int i = 0; i < exportTypeDescriptors.length; i ++) {
    		if (exportTypeDescriptors[i].getType().equals(typeId)) {
    			return exportTypeDescriptors[i];
    		}
    	}
    	ITypeDescriptor[] importTypeDescriptors = 
    		IComponentManager.INSTANCE.getAllImportTypes();
    	for (int i = 0; i < importTypeDescriptors.length; i ++) {
    		if (importTypeDescriptors[i].getType().equals(typeId)) {
    			return importTypeDescriptors[i];
    		}
    	}
    	return null;
    }
    
    /**
     * Returns true if the type desc is for the default component fw type of component, export, or import
     */
    public static boolean isDefaultTypeDescriptor(ITypeDescriptor typeDesc) {
    	// A null descriptor is not a default; otherwise it matches if its type equals any of the
    	// three default type strings read at class initialization.
    	if (typeDesc != null) {
	    	if (DEFAULT_HANDLER_COMPONENT.equals(typeDesc.getType())) {
	    		return true;
	    	}
	    	if (DEFAULT_HANDLER_EXPORT.equals(typeDesc.getType())) {
	    		return true;
	    	}
	    	if (DEFAULT_HANDLER_IMPORT.equals(typeDesc.getType())) {
	    		return true;
	    	}
    	}
    	return false;
    }
}
