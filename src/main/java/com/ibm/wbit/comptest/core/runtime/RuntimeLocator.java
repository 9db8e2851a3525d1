package com.ibm.wbit.comptest.core.runtime;

import com.ibm.wbit.comptest.common.framework.IRuntimeEnvType;
import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.sca.moduletype.runtime.IModuleTypeRuntime;
import com.ibm.wbit.sca.moduletype.runtime.IModuleTypeRuntimeRegistry;
import com.ibm.wbit.sca.moduletype.runtime.internal.ModuleTypeRuntimeRegistry;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wtp.server.core.IServerType;
import com.ibm.wtp.server.core.ServerCore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * This class manages the connection between runtime environments and component
 * type implementations. Declarations inside the plugin.xml file identify which
 * component type implementations are supported.
 * 
 */
public class RuntimeLocator {
    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor " + //$NON-NLS-1$
    "Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$
    "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
    "Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

    /**
	 * A list of <tt>RuntimeEnvDescription</tt> objects. 
	 */
	public static List _runtimeEnvTypes 			= null;
    /**
     * The description lists and maps below are built lazily on first use and then kept for the
     * life of the class. Setting a field back to null forces the next getter to rescan the
     * extension registry.
     */
    public static List _componentRuntimes           = null;
    public static HashMap _testControllers      	    = null;
    public static HashMap _runtimeServerTypes       = null;
    public static HashMap _envType2ServerMap        = null;
    public static HashMap _testControllerExtensions = null;
    public static HashMap _runtimeServerIcons       = null;
    
    /**
     * The plug-in extension reference to the list of registered runtime environment types. 
     */
    private final static String EXTENSION_RUNTIME_ENV_TYPE 
        = "com.ibm.wbit.comptest.core.runtimeEnvType"; //$NON-NLS-1$
    
    /**
     * The plug-in extension reference to the list of registered component runtimes. 
     */    
    private final static String EXTENSION_COMPONENT_RUNTIMES 
        = "com.ibm.wbit.comptest.core.componentRuntime"; //$NON-NLS-1$
    
    /**
     * The plug-in extension reference to the list of registered test controller descriptions.
     */
    private final static String EXTENSION_TESTCONTROLLERS
    	= "com.ibm.wbit.comptest.core.testControllerDescription"; //$NON-NLS-1$
    
    /**
     * The plug-in extension reference to the list of registered test controller description extensions.
     */
    private final static String EXTENSION_TESTCONTROLLER_EXTENSIONS
    	= "com.ibm.wbit.comptest.core.testControllerDescriptionExtension"; //$NON-NLS-1$
    
    /**
     * The plug-in extension reference to the list of registered runtime server types. 
     */
    private final static String EXTENSION_RUNTIME_SERVERTYPES
    	= "com.ibm.wbit.comptest.core.runtimeServerType"; //$NON-NLS-1$
    
    /**
     * Looks through all the plug-in extensions which identify a RuntimeEnvType
     * implementation. A new instance of the RuntimeEnvType implementation is
     * created for each extension definition.
     * 
     * @return A list of <tt>RuntimeEnvDescription</tt> objects. Will never
     *         return null.
     */
	public static List getRuntimeEnvTypes() {

		// The cache is assigned before it is filled. A second caller that arrives while the scan
		// is running sees a non-null, partly built list.
		if (_runtimeEnvTypes == null) {
			_runtimeEnvTypes = new Vector();
			
            /*
             * No reference was stored, so we'll build the list ourselves.
             */
			IExtension[] extensions = 
                Platform.getExtensionRegistry().getExtensionPoint( EXTENSION_RUNTIME_ENV_TYPE)
                    .getExtensions();
			for (int i = 0; i < extensions.length; ++i) {
				IExtension extension = extensions[i];

				IConfigurationElement[] celements = extension.getConfigurationElements();
				for (int j = 0; j < celements.length; ++j) {

					IConfigurationElement celement = celements[j];
					// Only elements named runtimeEnvType are read. Any other element in the same
					// extension is skipped.
					if (!celement.getName().equals("runtimeEnvType")) //$NON-NLS-1$
						continue;

                    /*
                     * Collect the values for the runtime env type
                     */					
                    RuntimeEnvDescription desc = new RuntimeEnvDescription();
                    desc.setId(celement.getAttribute("id")); //$NON-NLS-1$
                    desc.setDesc(celement.getAttribute("description")); //$NON-NLS-1$
                    desc.setName(celement.getAttribute("name")); //$NON-NLS-1$
                    desc.setTestControllerId(celement.getAttribute("testControllerId")); //$NON-NLS-1$
                    String classname = celement.getAttribute("class"); //$NON-NLS-1$
                    // Icons and classes are resolved against the contributing plug-in's bundle,
                    // not this plug-in's bundle. The paths in the manifest are therefore relative
                    // to the plug-in that declared them.
                    Bundle bundle = Platform.getBundle(extension.getNamespace());  
                    String iconurl = celement.getAttribute("icon"); //$NON-NLS-1$
                    if (iconurl != null)
                    	desc.setIconURL(bundle.getEntry(iconurl));
					try {

                        /*
                         * Build an object for this runtime env type implementation
                         */						
						Class cls = bundle.loadClass(classname);
						// This needs a public no-argument constructor. The instance must implement
						// IRuntimeEnvType, or the cast on the next line throws ClassCastException,
						// which is not caught here.
						Object obj = cls.newInstance();
                        ((IRuntimeEnvType)obj).setName(desc.getName());
                        desc.setEnvType((IRuntimeEnvType)obj);

					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					} catch (InstantiationException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
								
					// The description is added even when loading the class failed. In that case it
					// has no env type object, so callers of getEnvType() must be ready for that.
					_runtimeEnvTypes.add(desc);
				}
			}
		}
		
		return _runtimeEnvTypes;
	}
  
    /**
     * Looks through all the plug-in extensions which identify a
     * ComponentRuntime implementation.
     * 
     * @return A list of <tt>ComponentRuntimeDescription</tt> objects. Will
     *         never return null.
     */
    public static List getComponentRuntimes() {

        if (_componentRuntimes == null) {
            _componentRuntimes = new Vector();

            /*
             * No reference was stored, so we'll build the list ourselves.
             */
            IExtension[] extensions = Platform.getExtensionRegistry().getExtensionPoint(
                EXTENSION_COMPONENT_RUNTIMES).getExtensions();
            for (int i = 0; i < extensions.length; ++i) {
                IExtension extension = extensions[i];

                IConfigurationElement[] celements = extension.getConfigurationElements();
                for (int j = 0; j < celements.length; ++j) {

                    IConfigurationElement celement = celements[j];
                    if (!celement.getName().equals("componentRuntime")) //$NON-NLS-1$
                        continue;

                    /*
                     * Collect the values for the component runtime
                     */
                    ComponentRuntimeDescription crd = new ComponentRuntimeDescription();
                    crd.setType(celement.getAttribute("type")); //$NON-NLS-1$                  

                    // A componentRuntime element with no runtime children still produces a
                    // description. That description has an empty runtime list.
                    IConfigurationElement[] runtimes = celement.getChildren("runtime");

                    for (int k = 0; k < runtimes.length; ++k) {
                        IConfigurationElement cruntime = runtimes[k];

                        ComponentRuntimeDescription.Runtime rt = new ComponentRuntimeDescription.Runtime();
                        rt.setEnvType(cruntime.getAttribute("envType")); //$NON-NLS-1$
                        rt.setRtclass(cruntime.getAttribute("class")); //$NON-NLS-1$

                        IConfigurationElement[] rtArchiveGroup = cruntime.getChildren("runtimeArchives");
                        // Only the first runtimeArchives group is read. Any further groups are
                        // ignored.
                        if (rtArchiveGroup.length > 0) {
                            IConfigurationElement[] rtArchives = rtArchiveGroup[0]
                                .getChildren("archive");
                            for (int a = 0; a < rtArchives.length; ++a) {
                                IConfigurationElement rtArchive = rtArchives[a];
                                // Each archive path has the form "bundleName/path/in/bundle".
                                // getComponentRuntimeArchives in TestDeploymentUtils splits it at
                                // the first slash.
                                rt.getRuntimeArchives().add(rtArchive.getAttribute("path"));
                            }
                        }

                        crd.getRuntimes().add(rt);
                    }

                    _componentRuntimes.add(crd);
                }
            }
        }

        return _componentRuntimes;
    }
      
    /**
     * Looks through all the plug-in extensions with the given name. Returns the
     * first match.
     * 
     * @param name
     *            The name of the runtime to match. Must not be null.
     *            
     * @return A RuntimeEnvDescription object with the given name, or null if
     *         not found
     */
	public static RuntimeEnvDescription getRuntimeEnvTypeNamed(String name) {

		/*
		 * This method just leverages the getRuntimeEnvTypes method.
		 */
		List envTypes = getRuntimeEnvTypes();
		Iterator iter = envTypes.iterator();
		while(iter.hasNext()) {
			RuntimeEnvDescription next = (RuntimeEnvDescription)iter.next();
			if (next.getName() != null) {
				// Only the first description with a matching name is returned. Entries with a null
				// name are skipped. A null argument never matches and gives null.
				if (next.getName().equals(name))
					return next;
			}
		}
		return null;
	}
    /**
     * Looks through all the plug-in extensions with the given id. Returns the
     * first match.
     * 
     * @param id
     *            The id of the runtime to match. Must not be null.
     *            
     * @return A RuntimeEnvDescription object with the given id, or null if
     *         not found
     */
	public static RuntimeEnvDescription getRuntimeEnvType(String id) {
		/*
		 * This method just leverages the getRuntimeEnvTypes method.
		 */
		List envTypes = getRuntimeEnvTypes();
		Iterator iter = envTypes.iterator();
		while(iter.hasNext()) {
			RuntimeEnvDescription next = (RuntimeEnvDescription)iter.next();
			if (next.getId() != null) {
				// Only the first description with a matching id is returned, so a duplicate id
				// declared later is never reachable through this lookup.
				if (next.getId().equals(id))
					return next;
			}
		}
		return null;
	}
    
    /**
     * Looks through all the plug-in extensions which identify a
     * test controller description implementation. A new instance of the
     * implementation is created for each extension definition.
     * 
     * @return A HashMap of test controller description objects, keyed by id. Will never
     *         return null.
     */	
	public static HashMap getTestControllerDescriptions() {

		if (_testControllers == null) {
			_testControllers = new HashMap();
			
            /*
             * No reference was stored, so we'll build the list ourselves.
             */
			IExtension[] extensions = 
                Platform.getExtensionRegistry().getExtensionPoint( EXTENSION_TESTCONTROLLERS)
                    .getExtensions();
			for (int i = 0; i < extensions.length; ++i) {
				IExtension extension = extensions[i];

				IConfigurationElement[] celements = extension.getConfigurationElements();
				for (int j = 0; j < celements.length; ++j) {

					IConfigurationElement celement = celements[j];
					if (!celement.getName().equals("testControllerDescription")) //$NON-NLS-1$
						continue;

                    /*
                     * Collect the values for the test controller description
                     */
					String id =  celement.getAttribute("id"); //$NON-NLS-1$
                    String classname = celement.getAttribute("class"); //$NON-NLS-1$
                    Bundle bundle = Platform.getBundle(extension.getNamespace());  
					try {

                        /*
                         * Build an object for this test controller description implementation
                         */						
						Class cls = bundle.loadClass(classname);
						Object obj = cls.newInstance();
                     	// Controllers are keyed by id. A later declaration with the same id
                     	// replaces the earlier instance. If the class fails to load, nothing is
                     	// stored for that id.
                     	_testControllers.put(id, obj);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					} catch (InstantiationException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		return _testControllers;
	}
	
    /**
     * Looks through all the plug-in extensions which identify a
     * test controller description extension implementation. A new instance of the
     * implementation is created for each extension definition.
     * 
     * @return A HashMap (keyed by TestControllerId) of lists of extension objects. 
     *         Will never return null.
     */	
	public static HashMap getTestControllerDescriptionExtensions() {

		if (_testControllerExtensions == null) {
			_testControllerExtensions = new HashMap();
			
            /*
             * No reference was stored, so we'll build the list ourselves.
             */
			IExtension[] extensions = 
                Platform.getExtensionRegistry().getExtensionPoint( EXTENSION_TESTCONTROLLER_EXTENSIONS)
                    .getExtensions();
			for (int i = 0; i < extensions.length; ++i) {
				IExtension extension = extensions[i];

				IConfigurationElement[] celements = extension.getConfigurationElements();
				for (int j = 0; j < celements.length; ++j) {

					IConfigurationElement celement = celements[j];
					if (!celement.getName().equals("testControllerDescriptionExtension")) //$NON-NLS-1$
						continue;

                    /*
                     * Collect the values for the test controller description extension
                     */
					String id =  celement.getAttribute("testControllerId"); //$NON-NLS-1$
                    String classname = celement.getAttribute("class"); //$NON-NLS-1$
                    Bundle bundle = Platform.getBundle(extension.getNamespace());  
					try {

                        /*
                         * Build an object for this extension implementation
                         */						
						Class cls = bundle.loadClass(classname);
						Object obj = cls.newInstance();
						
						// Several extensions may target the same controller id. They are collected
						// into a single list in registry order.
						if (_testControllerExtensions.containsKey(id)) {
							/*
							 * Extensions were already found for this controller type,
							 * so just add it to the existing list
							 */
							LinkedList exts = (LinkedList)_testControllerExtensions.get(id);
							exts.add(obj);
						}
						else {
							/*
							 * No extension had been defined for the given 
							 * controller type, so create a new list.
							 */
							LinkedList list = new LinkedList();
							list.add(obj);
	                     	_testControllerExtensions.put(id, list);
						}						
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					} catch (InstantiationException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		return _testControllerExtensions;
	}
	
	/**
	 * An unknown id returns a new empty list, never null. Adding to that list does not change the
	 * cache.
	 */
	public static List getTestControllerDescriptionExtensions(String testControllerId) {
		HashMap extens = getTestControllerDescriptionExtensions();		
		if (extens.containsKey(testControllerId))
			return (List)extens.get(testControllerId);
		return new LinkedList();
	}
	/**
	 * Looks through the given list of IRuntimeInstance objects and returns
	 * the one with the given name.
	 * 
	 * @param name The name of the runtime instance to match. Should not be null.
	 * @param instances The list of runtime instances. Should not be null, but can
	 * be empty
	 * 
	 * @return An IRuntimeInstance with the given name, or null if none can be found.
	 */
	public static IRuntimeInstance getRuntimeInstanceNamed(String name, List instances) {
		
		if ((instances == null) || (instances.size() == 0))
			return null;
			
		Iterator iter = instances.iterator();
		while(iter.hasNext()) {
			IRuntimeInstance inst = (IRuntimeInstance)iter.next();
			// An instance with a null name throws NullPointerException here. Only the first match
			// is returned.
			if (inst.getName().equals(name))
				return inst;
		}
		return null;
		
	}
    
    /**
     * Filters the given list of component descriptions and returns the
     * subset.
     * 
     * @param module The module to filter against. Must not be null.
     * @param descriptions The list of ComponentRuntimeDescription elements to
     * run through the filter. Must not be null, but can be empty.
     * 
     * @return A list of ComponentRuntimeDescription which have been filtered against
     * the given module. 
     */
    public static List filterComponentDescriptions(Module module, List descriptions) {

    	Vector matchElements = new Vector();
    	Iterator iter = descriptions.iterator();
    	
    	while(iter.hasNext()) {
    		boolean match = true;
    		ComponentRuntimeDescription candidate = (ComponentRuntimeDescription)iter.next();
    		
        	List comps = module.getComponents();
			// The type "any" accepts every module. Any other type must match the implementation
			// class of every component that has one. Either the fully qualified name or the simple
			// name counts, for example "a.b.JavaImpl" or "JavaImpl". A single mismatch rejects the
			// candidate.
			if (!candidate.getType().equals("any")) { //$NON-NLS-1$
				Iterator compIter = comps.iterator();
				while(compIter.hasNext()) {
					Component comp = (Component)compIter.next();
					String match2 = null;
					// Components without an implementation do not take part in the match. A module
					// whose components all lack implementations accepts every candidate.
					if (comp.getImplementation() != null) {
						match2 = comp.getImplementation().getClass().getName();
						// This drops the package name plus its dot. The class must belong to a
						// package, because getPackage() may return null for a class in the default
						// package.
						String match3 = match2.substring(comp.getImplementation().getClass().getPackage().getName().length()+1);
						if (!(match2.equals(candidate.getType())) && !(match3.equals(candidate.getType())))
							match = false;
					}
				}
			}

    		if (match)
    			matchElements.add(candidate);
    	}
    	return matchElements;
    }
    
    /**
	 * Returns the filtered list of component runtime descriptions for a given module.
	 * 
	 * @param module The module to filter against.  Must not be null.
	 * @return A non-null list of compatible component runtime descriptions. Can be empty
	 * but cannot be null.
	 */
    public static List getFilteredComponentDescriptions(Module module) {
        return filterComponentDescriptions(
        		module, 
        		getComponentRuntimes());
    }

    /**
	 * Returns a list of all runtime environment types that are compatible with the given list of
     * component runtime descriptions.
     * 
     * @param descriptions The list of component runtime descriptions to run through the filter. 
     * Must not be null
     * 
     * @return A non-null list of RuntimeEnvDescription objects. Can be empty but will not be null.
     */
    public static List getFilteredRuntimeEnvTypes(List descriptions) {
    	
    	List results = new Vector();
    	List check   = new Vector();
    	
    	Iterator iter = descriptions.iterator();
    	while(iter.hasNext()) {
    		ComponentRuntimeDescription desc = (ComponentRuntimeDescription)iter.next();
    		if (desc.getRuntimes() != null) {
    			Iterator iter2 = desc.getRuntimes().iterator();
    			while(iter2.hasNext()) {
    				ComponentRuntimeDescription.Runtime r = 
    					(ComponentRuntimeDescription.Runtime)iter2.next();
    				
    				/*
    				 * Skip duplicates so we don't add more than one
    				 * runtime that uses that environment.
    				 */
    				RuntimeEnvDescription rted = getRuntimeEnvType(r.getEnvType());
    				// Env type ids that do not resolve to a declared runtime env type are skipped
    				// silently. The results keep the order in which each env type is first seen.
    				if (rted != null) { 
	    				if (check.contains(r.getEnvType()) == false) {
	    					results.add(rted);
	    					check.add(r.getEnvType());
	    				}
    				}
    			}
    		}
    	}
    	return results;
    }
    
    public static ComponentRuntimeDescription getComponentRuntimeOfType(String type) {

		/*
		 * This method just leverages the getComponentRuntimes method.
		 */
		List crts = getComponentRuntimes();
		Iterator iter = crts.iterator();
		while(iter.hasNext()) {
			ComponentRuntimeDescription next = (ComponentRuntimeDescription)iter.next();
			if (next.getType() != null) {
				// This returns the first description whose type equals the argument. Descriptions
				// with a null type are never returned.
				if (next.getType().equals(type))
					return next;
			}
		}
		return null;
    }

	/**
	 * Retrieves a map of all the runtime server types as declared in the plug-in manifest, along with the associated
	 * runtime env type id.
	 * 
	 * @return The map of server types; empty if nothing was found.
	 */
	public static HashMap getRuntimeServerTypes() {
		
		if (_runtimeServerTypes == null) {
			
			/*
			 * Running this method sets the value of _runtimeServerTypes, along with
			 * the icon and env type maps.
			 */
			manipulateRuntimeServerType(); 
		}
		
		return _runtimeServerTypes;
	}
	
	/**
	 * Returns the map of icons to be used for each server type.
	 * 
	 * @return The map of icons keyed by server type.
	 */
	public static HashMap getRuntimeServerIcons() {
		
		if (_runtimeServerIcons == null) {
			
			/*
			 * Running this method sets the value of _runtimeServerIcons, along with
			 * the server type and env type maps.
			 */
			manipulateRuntimeServerType(); 
		}
		
		return _runtimeServerIcons;
	}
    public static HashMap getRuntimeEnvTypeToServerMap() {
    	
    	if (_envType2ServerMap == null) {
    		manipulateRuntimeServerType();
    	}
    	return _envType2ServerMap;
    }
	
	/**
	 * The three server-type maps are always rebuilt together, so they stay consistent with one
	 * another. Rebuilding happens if any one of them is null.
	 */
	protected static void manipulateRuntimeServerType(){
		
		/*
		 * If any of the values below has not been set, rebuild all of them.
		 */
		if ((_runtimeServerTypes == null) || 
			 (_runtimeServerIcons == null) ||
			 (_envType2ServerMap  == null)) {
			_runtimeServerTypes = new HashMap();
			_runtimeServerIcons = new HashMap();
			_envType2ServerMap  = new HashMap();
			
			IExtension[] extensions = 
                Platform.getExtensionRegistry().getExtensionPoint( EXTENSION_RUNTIME_SERVERTYPES)
                    .getExtensions();
			for (int i = 0; i < extensions.length; ++i) {
				IExtension extension = extensions[i];

				IConfigurationElement[] celements = extension.getConfigurationElements();
				for (int j = 0; j < celements.length; ++j) {

					IConfigurationElement celement = celements[j];
					if (!celement.getName().equals("runtimeServerType")) //$NON-NLS-1$
						continue;
					String key = celement.getAttribute("serverType"); //$NON-NLS-1$
					String value = celement.getAttribute("runtimeEnvTypeID"); //$NON-NLS-1$
					// A server type with no runtimeEnvTypeID is mapped to "none". It then shows up
					// under that id in the reverse map.
					if (value == null) 
						value = "none"; //$NON-NLS-1$ 
					
					_runtimeServerTypes.put(key, value);
					// This is a reverse map, so when several server types share an env type, only
					// the last one declared is kept.
					_envType2ServerMap.put(value, key);
					
					Bundle bundle = Platform.getBundle(extension.getNamespace());  
					String iconurl = celement.getAttribute("icon"); //$NON-NLS-1$
					
					// Server types with no icon attribute get no entry in the icon map.
					if (iconurl != null)
						_runtimeServerIcons.put(key,  bundle.getEntry(iconurl));
				}
			}
		}
	}
	
	public static List getServerTypes() {
		
		return new Vector(getRuntimeServerTypes().keySet());
	}
	public static List getServerTypesForRuntimeEnvType(String envType) {
		
		Iterator iter  = getServerTypes().iterator();
		List     types = new Vector();
		while(iter.hasNext()) {
			Object o = iter.next();
			// envType must not be null. The map is read again on every pass instead of being
			// copied once.
			if (envType.equals(getRuntimeServerTypes().get(o))) {
				types.add(o);
			}
		}					
		return types;
	}
	
	/**
	 * Uses an IModuleTypeRuntime object to determine which of the given runtime
	 * environments support the given module.
	 *  
	 * @param module The module to filter against.  Must not be null.
	 * @param envTypes The list of runtime environments to run through the filter.  Must not be null.
	 * 
	 * @return A list of RuntimeEnvDescription objects. Will not be null, but can be empty.
	 */
    public static List filterRuntimesForModuleTypes(Module module, List envTypes) {    	
    	
    	IModuleTypeRuntimeRegistry registry =
    		ModuleTypeRuntimeRegistry.getInstance();
    	
    	Vector vec = new Vector();
    	for(int i=0; i<envTypes.size(); i++) {
    		RuntimeEnvDescription rted = (RuntimeEnvDescription)envTypes.get(i);
    		// The id is looked up in the reverse map. When an env type has several server types,
    		// only the last one declared is checked.
    		String serverType = (String)getRuntimeEnvTypeToServerMap().get(rted.getId());
    		
    		/*
    		 * Certain runtime types do not have a corresponding server type; these
    		 * are always accepted.
    		 */
    		if (serverType == null) {
    			vec.add(rted);
    			continue;
    		}
    		IServerType serverTypeId = ServerCore.getServerType(serverType);
    	
    		/*
    		 * Safety check.
    		 */
    		if (serverTypeId == null) 
    			continue;
    		
			// The module is accepted only if a module-type runtime is registered for the server's
			// runtime type and that runtime supports the module. If none is registered, the env
			// type is dropped.
			IModuleTypeRuntime runtime =
				registry.getModuleTypeRuntime(
						serverTypeId.getRuntimeType().getId()
						);
				
			if (runtime != null) {
				if (runtime.isModuleTypeSupported(module))
					vec.add(rted);
			}
    	}
    	return vec;
    }


}
