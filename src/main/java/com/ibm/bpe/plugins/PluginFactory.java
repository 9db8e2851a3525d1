package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.LazyIterator;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * a PluginFactory for creating plugins (internally - not the interface)
 */
public class PluginFactory {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2001, 2010.\n\n";

    public static final String CLASS_NAME = "com.ibm.bpe.plugins.PluginFactory";

    public static final String HTTP = "http://"; 
    
    // Plug-in id and extension point names
    private static final String TYPE_ATTRIBUTE = "type";
    private static final String CLASS_ATTRIBUTE = "class";
    private static final String PLUGIN_ID = "com.ibm.bpc.common";
    private static final String EXTENSION_POINT_NAME = "plugin-factory";

    // a HashMap of HashMap of plug-ins
    // Each entry contains an extension point name (i.e. type) and a HashMap of plug-in type and config element
    private static HashMap<String, Map<String, IConfigurationElement>> extensionPoints = new HashMap<String, Map<String, IConfigurationElement>>();

    // Plug-in type constants
    protected static final String CEM_PLUGIN = "CEM";
    protected static final String CEI_PLUGIN = "CEI";
    
    // a HashMap of plug-in class names
    private static HashMap<String, String> pluginClassNames = new HashMap<String, String>(); 

    /**
    * Constructor of PluginFactory.
    * It looks up the extension points and adds them to the extensionPoints HashMap.
    */
    protected PluginFactory() {
        // Every construction re-scans the registry into the static map; re-adding the same
        // elements just overwrites the existing entries.
        initEclipseExtensionPoints();
    }

    /**
     * gets a new instance of a PluginFactory<br>
     * Gets the PluginFactory class name via {@link #getPluginClassName} with the key {@link #CLASS_NAME}
     * @return PluginFactory - new instance of PluginFactory
     * @throws ProcessException - Exception of type CannotLoadPluginException
     */
    public static PluginFactory newInstance() throws ProcessException {
        // Lets a system property, cached entry or provider file substitute a subclass for this
        // factory.
        String className = getPluginClassName(CLASS_NAME, PluginFactory.class.getName());
        return (PluginFactory) newPlugin(className, null, null);
    }

    /**
     * gets a new instance of a StaffResolutionPlugin <br>
     * tries to get the classname of the plugin extension point by checking: 
     * 1) the system property with the name com.ibm.bpe.plugins.{TypeSystem}.StaffResolutionPlugin
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap} with key com.ibm.bpe.plugins.{TypeSystem}.StaffResolutionPlugin 
     * 3) the provider configuration file com.ibm.bpe.plugins.{TypeSystem}.StaffResolutionPlugin
     * 4) default class name com.ibm.bpe.staff.{TypeSystem}StaffResolutionPlugin
     * @param typeSystem - the type system for which the plug-in will be instantiated
     * @return Object  - the new instance
     * @throws ProcessException - Exception of type ProcessException
     */
    public Object newStaffResolutionPlugin(String typeSystem) throws ProcessException {
    	
    	Object plugin = null;
        IConfigurationElement configurationElement = findConfigurationElement ("StaffResolutionPlugin", typeSystem);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            // A null result means the registry could not create the class; the class-name route
            // below is then tried.
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
        
        String className = getPluginClassName("com.ibm.bpe.plugins." + typeSystem + ".StaffResolutionPlugin", "com.ibm.bpe.staff."
                + typeSystem + "StaffResolutionPlugin");
        return newPlugin(className, null, null);

    }
    
    /**
     * gets a new instance of a StateObserver2Plugin <br> 
     * tries to get the classname of the plugin extension point by checking: 
     * 1) the system property with the name com.ibm.bpe.plugins.{TypeSystem}.StateObserver2Plugin
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap} with key com.ibm.bpe.plugins.{TypeSystem}.StateObserver2Plugin 
     * 3) default class name com.ibm.bpe.engine.observer.{TypeSystem}StateObserverPlugin
     * @param typeSystem - the type system for which the plug-in will be instantiated
     * @return Object  - the new instance
     * @throws ProcessException - ProcessException of type ProcessException
     */
    public Object newStateObserver2Plugin(String typeSystem) throws ProcessException {

    	Object plugin = null;
        
        // WBI Event Emitter Plug-in type is named differently vs. tokens used in the config file
        // So, change the type from CEI to CEM
        if ("CEI".equals(typeSystem))
        {
            typeSystem = "CEM";
            if(TraceLog.isTracing){ 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"mapping CEI type to CEM type");
            }
        }
        
        IConfigurationElement configurationElement = findConfigurationElement ("StateObserver2Plugin", typeSystem);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
        
        String className = getPluginClassName("com.ibm.bpe.plugins." + typeSystem + ".StateObserver2Plugin", "com.ibm.bpe.engine.observer."
                + typeSystem + "StateObserverPlugin");
        return newPlugin(className, null, null);    }

    /**
     * gets a new instance of  a ClientSettingsPlugin <br>
     * tries to get the classname of the plugin extension point by checking: 
     * 1) the system property with the name com.ibm.bpe.plugins.{TypeSystem}.ClientSettingsPlugin
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap}  with key com.ibm.bpe.plugins.{TypeSystem}.ClientSettingsPlugin
     * 3) default class name com.ibm.bpe.clientsettings.{TypeSystem}ClientSettingsPlugin
     * @param typeSystem - the type system for which the plug-in will be instantiated
     * @return ClientSettingsPlugin  - the new instance
     * @throws ProcessException - ProcessException of type ProcessException
     */
    public ClientSettingsPlugin newClientSettingsPlugin(String typeSystem) throws ProcessException {

    	Object plugin = null;
        IConfigurationElement configurationElement = findConfigurationElement ("ClientSettingsPlugin", typeSystem);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return (ClientSettingsPlugin) plugin;
            }
        }
        
        String className = getPluginClassName("com.ibm.bpe.plugins." + typeSystem + ".ClientSettingsPlugin", "com.ibm.bpe.clientsettings."
                + typeSystem + "ClientSettingsPlugin");
    	
        return (ClientSettingsPlugin) newPlugin(className, null, null);
    }

    /**
     * gets a new instance of a WorkCompletionContractPlugin <br>
     * tries to get the classname of the plugin extension point by checking: 
     * 1) the system property with the name com.ibm.bpe.plugins.{TypeSystem}.WorkCompletionContractPlugin
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap} with key com.ibm.bpe.plugins.{TypeSystem}.WorkCompletionContractPlugin
     * 3) default class name com.ibm.bpe.engine.{TypeSystem}.WorkCompletionContractPlugin
     * @param typeSystem - the type system for which the plug-in will be instantiated
     * @return Object  - the new instance
     * @throws ProcessException - ProcessException of type ProcessException
     */
    public Object newWorkCompletionContractPlugin(String typeSystem) throws ProcessException {

    	Object plugin = null;
    	IConfigurationElement configurationElement = findConfigurationElement ("WorkCompletionContractPlugin", typeSystem);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
    	
        String className = getPluginClassName("com.ibm.bpe.plugins." + typeSystem + ".WorkCompletionContractPlugin", "com.ibm.bpe.engine."
                + typeSystem + ".WorkCompletionContractPlugin");
        return newPlugin(className, null, null);
    }
    
    /**
     * gets a new instance of a HumanTaskManagerPlugin <br>
     * tries to get the classname of the plugin extension point by checking: 
     * 1) the system property with the name com.ibm.bpe.plugins.{TypeSystem}.HumanTaskManagerPlugin
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap} with key com.ibm.bpe.plugins.{TypeSystem}.HumanTaskManagerPlugin
     * 3) default class name com.ibm.bpe.plugins.HumanTaskManagerPluginImpl
     * @param typeSystem - the type system for which the plug-in will be instantiated
     * @return Object  - the new instance
     * @throws ProcessException - ProcessException of type ProcessException
     */
    public Object newHumanTaskManagerPlugin(String typeSystem) throws ProcessException {
    	
    	Object plugin = null;
    	IConfigurationElement configurationElement = findConfigurationElement ("HumanTaskManagerPlugin", typeSystem);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
    	
        String className = getPluginClassName("com.ibm.bpe.plugins." + typeSystem + ".HumanTaskManagerPlugin",
                "com.ibm.bpe.plugins.HumanTaskManagerPluginImpl");
        return newPlugin(className, null, null);
    }

    /**
     * gets a new instance of a CustomActivityPlugin <br>
     * tries to get the plugin by checking: 
     * 1) an extension point with the name  "CustomActivityPlugin" and the given QName (namespace, localPart)
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap}  
     * 3) the default class name built from the qname
     * @param namespace - the namespace (to build the default class name)
     * @param localPart - the localpart (to build the default class name)
     * @return Object  - the new instance
     * @throws ProcessException - ProcessException of type ProcessException
     */
    public Object newCustomActivityPlugin(String namespace, String localPart) throws ProcessException {

    	
    	// create qname to use it as the key for the type in the HashMap
    	QName qName = new QName (namespace, localPart);
    	
    	Object plugin = null;
    	// QName.toString() yields "{namespace}localPart", which must match the "type" attribute of
    	// the registered element exactly.
    	IConfigurationElement configurationElement = findConfigurationElement ("CustomActivityPlugin", qName.toString());
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
        
    	// The same computed name serves as both the lookup key and the default, so a system
    	// property or cached entry keyed by the generated class name can redirect it.
    	String className = getPluginClassName(getCustomActivityPlugInClassName(namespace, localPart), getCustomActivityPlugInClassName(namespace, localPart));
        return newPlugin(className, null, null);
    }
    
    /**
     * gets a new instance of  a CustomActivityPlugin <br>
     * tries to get the plugin by checking: 
     * 1) an extension point with the name  "CustomActivityPlugin" and the given class name
     * 2) loading the given class name directly
     * @param customClassName the class name of the custom activity
     * @return Object  - the new instance
     * @throws ProcessException - ProcessException of type ProcessException
     */
    public Object newCustomactivityPlugin(String customClassName) throws ProcessException {

        Object plugin = null;
        IConfigurationElement configurationElement = findConfigurationElementByClassName ("CustomActivityPlugin", customClassName);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
                return plugin;
            }
        }
        
        return newPlugin(customClassName, null, null);
    }

    /**
     * gets a new instance of a CustomActivityValidationPlugin <br>
     * tries to get the plugin by checking: 
     * 1) an extension point with the name  "CustomActivityValidationPlugin" and the given QName (namespace, localPart)
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap}  
     * 3) the default class name built from the qname
     * @param namespace - the namespace (to build the default class name)
     * @param localPart - the localpart (to build the default class name)
     * @return Object  - the new instance
     * @throws ProcessException - ProcessException of type ProcessException
     */
    public Object newCustomActivityValidationPlugin(String namespace, String localPart) throws ProcessException {
    	
    	// create qname to use it as the key for the type in the HashMap
    	QName qName = new QName (namespace, localPart);
    	
    	Object plugin = null;
    	// QName.toString() yields "{namespace}localPart", which must match the "type" attribute of
    	// the registered element exactly.
    	IConfigurationElement configurationElement = findConfigurationElement ("CustomActivityValidationPlugin", qName.toString());
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
        
    	// The same computed name serves as both the lookup key and the default, so a system
    	// property or cached entry keyed by the generated class name can redirect it.
    	String className = getPluginClassName(getCustomActivityValidationPlugInClassName(namespace, localPart), getCustomActivityValidationPlugInClassName(namespace, localPart));
        return newPlugin(className, null, null);
    }

    /**
     * gets a new instance of a BusinessProcessAppFinder <br>
     * tries to get the classname of the plugin extension point by checking: 
     * 1) the system property with the name com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap} with key com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin
     * 3) default class name com.ibm.bpe.framework.BusinessProcessAppFinder
     * @return Object  - the new instance
     * @throws CannotLoadPluginException
     */
    public Object newBusinessProcessAppFinder() throws CannotLoadPluginException {

    	Object plugin = null;
    	// A null type matches registry elements whose "type" attribute was missing or empty,
    	// because initEclipseExtensionPoints stores those under the null key.
    	IConfigurationElement configurationElement = findConfigurationElement ("BusinessProcessAppFinderPlugin", null);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
    	
        String className = getPluginClassName("com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin", 
        		"com.ibm.bpe.framework.BusinessProcessAppFinder");
        return newPlugin(className, null, null);
    }

    /**
     * gets a new instance of a TemplateCachePlugin <br>
     * tries to get the classname of the plugin extension point by checking: 
     * 1) the system property with the name com.ibm.bpe.database.TemplateCache
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap} with key com.ibm.bpe.database.TemplateCache
     * 3) default class name com.ibm.bpe.database.cache.TemplateVersionCache
     * @return Object  - the new instance
     * @throws CannotLoadPluginException
     */
    public Object newTemplateCachePlugin(String typeSystem) throws CannotLoadPluginException {

    	Object plugin = null;
    	IConfigurationElement configurationElement = findConfigurationElement ("TemplateCachePlugin", typeSystem);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
                return plugin;
            }
        }
        
        String className = getPluginClassName("com.ibm.bpe.database.TemplateCache", "com.ibm.bpe.database.cache.TemplateVersionCache");
        return newPlugin(className, null, null);
    }

    /**
     * gets a new instance of a HumanTaskAppFinder <br>
     * tries to get the classname of the plugin extension point by checking: 
     * 1) the system property with the name com.ibm.bpe.plugins.HumanTaskAppFinderPlugin
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap} with key com.ibm.bpe.plugins.HumanTaskAppFinderPlugin
     * 3) default class name com.ibm.task.mbean.HumanTaskAppFinder
     * @return Object  - the new instance
     * @throws CannotLoadPluginException
     */
    public Object newHumanTaskAppFinder() throws CannotLoadPluginException {

    	Object plugin = null;
    	IConfigurationElement configurationElement = findConfigurationElement ("HumanTaskAppFinderPlugin", null);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
    	
        String className = getPluginClassName("com.ibm.bpe.plugins.HumanTaskAppFinderPlugin", "com.ibm.task.mbean.HumanTaskAppFinder");
        return newPlugin(className, null, null);
    }
    
    /**
     * gets a new instance of a GraphicalProcessModelPlugin <br>
     * tries to get the plugin by checking: 
     * 1) the system property with the name com.ibm.bpe.plugins.{TypeSystem}.GraphicalProcessModelPlugin
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap} with key com.ibm.bpe.plugins.{TypeSystem}.GraphicalProcessModelPlugin
     * 3) default name com.ibm.bpe.plugins.{TypeSystem}.GraphicalProcessModelPlugin
     * @return Object  - the new instance
     * @throws CannotLoadPluginException
     */
    public Object newGraphicalProcessModelPlugin(String typeSystem) throws CannotLoadPluginException {
        
        Object plugin = null;
        IConfigurationElement configurationElement = findConfigurationElement ("GraphicalProcessModelPlugin", typeSystem);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
                return plugin;
            }
        }
        
        // if there isnt an extension point, take the default classname
        String className = getPluginClassName("com.ibm.bpe.plugins." + typeSystem + ".GraphicalProcessModelPlugin","com.ibm.bpe.plugins."+ typeSystem + ".GraphicalProcessModelPlugin");
        return newPlugin(className, null, null);
    }

    /**
     * gets a new instance of a task and event customization validation plugin instance, used internally during
     * deployment to verify the TEL expressions form the customization XML document<br>
     * tries to get the plugin by checking: 
     * 1) an extension point with the name "InlineTelValidationPlugin" and the given type system
     * 2) a system property with the name "com.ibm.task.plugins." + {TypeSystem} + ".InlineTelValidationPlugin"
     * 3) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap} with that key
     * 4) last resort is the default name "com.ibm.task.validation.TELValidation"
     * @return Object  - the new instance
     * @throws ProcessException - ProcessException of type ProcessException
     */
    public Object newInlineTelValidationPlugin(String typeSystem) throws ProcessException {
    	
    	Object plugin = null;
    	IConfigurationElement configurationElement = findConfigurationElement ("InlineTelValidationPlugin", typeSystem);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
    	
        // if there isnt an extension point, take the default classname
        String className = getPluginClassName("com.ibm.task.plugins." + typeSystem + ".InlineTelValidationPlugin", "com.ibm.task.validation.TELValidation");
        return newPlugin(className, null, null);
    }

    /**
     * gets a new instance of a calendar validation plugin instance, used internally during
     * deployment to verify deadlines<br>
     * tries to get the plugin by checking: 
     * 1) an extension point with the name "CalendarValidationPlugin" and the given type system
     * 2) a system property with the name "com.ibm.task.plugins.CalendarValidationPlugin"
     * 3) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap} with that key
     * 4) last resort is the default name "com.ibm.task.validation." + {TypeSystem} + "CalendarValidationPlugin"
     * @param typeSystem - the type system for which the plug-in will be instantiated
     * @return Object  - the new instance
     * @throws TaskException - TaskException of type TaskException
     */
    public Object newCalendarValidationPlugin(String typeSystem) throws TaskException { 
    	Object plugin = null;
        IConfigurationElement configurationElement = findConfigurationElement ("CalendarValidationPlugin", typeSystem);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
    	 // ProcessException from loading is wrapped so this method only exposes TaskException.
    	 String className = getPluginClassName("com.ibm.task.plugins.CalendarValidationPlugin", null);
    	 if (className == null) {
    	     className = "com.ibm.task.validation." + typeSystem + "CalendarValidationPlugin";
    	 }
 
    	 
    	try {
			plugin = newPlugin(className, null, null);
		} catch (ProcessException excpt) {
			throw new TaskException(excpt);
		}
		
		return plugin;
    }

    /**
     * gets a new instance of a BPELTransformerPlugin <br>
     * tries to get the classname of the plugin extension point by checking: 
     * 1) the system property with the name com.ibm.bpe.plugins.{TypeSystem}.BPELTransformerPlugin
     * 2) the value of the {@link com.ibm.bpe.plugins.PluginFactory#pluginClassNames HashMap}  with key com.ibm.bpe.plugins.{TypeSystem}.BPELTransformerPlugin
     * 3) default class name com.ibm.bpe.deployment.bpmn.transformer.impl.BPMNTransformerImpl
     * @param typeSystem - the type system for which the plug-in will be instantiated
     * @return Object  - the new instance
     * @throws ProcessException - ProcessException of type ProcessException
     */
    public Object newBPELTransformerPlugin(String typeSystem) throws ProcessException {
    	
    	Object plugin = null;
    	IConfigurationElement configurationElement = findConfigurationElement ("BPELTransformerPlugin", typeSystem);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
        
        // if there isnt an extension point, take the default classname
        String className = getPluginClassName("com.ibm.bpe.plugins." + typeSystem + ".BPELTransformerPlugin", "com.ibm.bpe.deployment.bpmn.transformer.impl.BPMNTransformerImpl");
        return newPlugin(className, null, null);
    }

    /**
     * Get the BPC Implementation for the DeployedBPCApplicationResolver.
     * @return The DeployedBPCApplicationResolver
     * @throws ProcessException if there is something wrong on loading the plug-ins class
     *
     */    
    public Object newDeployedBPCApplicationResolver() throws ProcessException {

        Object plugin = null;
        // Unlike other plug-ins, this one is a singleton obtained through a static getInstance()
        // on the class loaded from the contributing bundle, not a new instance.
        IConfigurationElement configurationElement = findConfigurationElement ("DeployedBPCApplicationResolver", null);
        if ( configurationElement != null ) {
            try {
                plugin = AccessController.doPrivileged(
                    new PrivilegedExceptionAction<Object>() {
                        public Object run() throws Exception {
                            IContributor contributor = configurationElement.getContributor();
                            // Loads through the contributor's bundle so the class resolves in that
                            // bundle's class loader rather than the thread's context loader.
                            Bundle bundle = Platform.getBundle (contributor.getName());
                            Class<?> clazz = bundle.loadClass (configurationElement.getAttribute (CLASS_ATTRIBUTE));
                            Method method = clazz.getMethod ("getInstance", (Class[])null);
                            return method.invoke ((Object)null, (Object[])null);
                        }
                    }
                );
            } catch (PrivilegedActionException xcpt) {
                // Any failure in the registry path is only traced; plugin stays null and the code
                // falls through to the class-name path.
                if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_DEBUG, xcpt.getException());
            }
            if ( plugin != null ) return plugin;
        }
        // Key and default are the same, so only a system property, the cache or a provider
        // configuration file can change the class used.
        final String className = getPluginClassName(
            "com.ibm.bpe.management.application.process.ProcessApplicationManager", 
            "com.ibm.bpe.management.application.process.ProcessApplicationManager");
        try {
            plugin = AccessController.doPrivileged(
                new PrivilegedExceptionAction<Object>() {
                    public Object run() throws Exception {
                        Class<?> clazz = Class.forName(className, true, getClassLoader() );
                        Method method = clazz.getMethod ("getInstance", (Class[])null);
                        return method.invoke ((Object)null, (Object[])null);
                    }
                }
            );
            return plugin;
        } catch (PrivilegedActionException xcpt) {
            // Unlike the registry path, a failure here is not swallowed; it is wrapped with the
            // class name for the error message.
            throw new CannotLoadPluginException (new Object[]{className}, xcpt.getException());
        }
    }


    /**
     * get the plug-in for QueryTableDeployerImpl 
     * @return Object - the query table deployer plug-in
     * @throws ProcessException
     */
    public Object newQueryTableDeployerPlugin() throws ProcessException {
    	Object plugin = null;
    	IConfigurationElement configurationElement = findConfigurationElement ("QueryTableDeployerPlugin", null);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
            	return plugin;
            }
        }
    	
        // if there isnt an extension point, take the default classname
        String className = getPluginClassName("com.ibm.bpe.query.deployment.QueryTableDeployerImpl", "com.ibm.bpe.query.deployment.QueryTableDeployerImpl");
        return newPlugin(className, null, null);
    }

    /**
     * @return QueryTablePluginImpl - the Activity QueryTable specific plug-in
     */
    public Object newQueryTablePlugin() throws ProcessException {
        Object plugin = null;
        IConfigurationElement configurationElement = findConfigurationElement ("QueryTablePlugin", null);
        
        // if there is an extension point, create plug-in from the configuration element
        if (configurationElement !=null) {
            plugin = createExecutableExtension(configurationElement);
            
            // if the plug-in could be created, return it
            if (plugin != null) {
                return plugin;
            }
        }
        
        // if there isnt an extension point, take the default classname
        String className = getPluginClassName("com.ibm.bpe.query.core.QueryTablePluginImpl", "com.ibm.bpe.query.core.QueryTablePluginImpl");
        return newPlugin(className, null, null);
    }

    /**
     * get the class loader for the current invocation, which is the context class loader
     * of the current thread.
     * 
     * @return ClassLoader - the class loader for the current invocation.
     */
     protected static final ClassLoader getClassLoader() {
        ClassLoader rc = Thread.currentThread().getContextClassLoader();
        // A null context class loader is treated as a programming error; Class.forName with a null
        // loader would otherwise fall back to the bootstrap loader.
        Assert.assertion(rc != null, "Thread.currentThread().getContextClassLoader() != null");      
        return  rc;
    }   

    /**
     * Factory entry point. Use this method to create a plugin, either with the
     * default constructor or with the constructor matching the given parameter types. 
     * 
     * @param className - of BasePlugin 
     * @param paramTypes - the constructor parameter types; null for the default constructor
     * @param paramValues - the constructor arguments
     * @return Object - a newly instantiated plugin instance
     * @throws CannotLoadPluginException
     */
    protected static Object newPlugin(final String className, Class<?>[] paramTypes, Object[] paramValues) throws CannotLoadPluginException {
        try {
            if(TraceLog.isTracing){ 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"Trying to load " + className);
            }

            Class<?> pluginClass = null;
            try {
                // Loading runs in a privileged block so that callers without class loading
                // permission can still create plug-ins under a security manager.
                pluginClass = (Class<?>) AccessController.doPrivileged(
                    new PrivilegedExceptionAction<Class<?>>() {
                        public Class<?> run() throws ClassNotFoundException {
                            return Class.forName(className, true, getClassLoader() );
                        }
                    }
                );
            } catch (PrivilegedActionException xcpt) {
                // Only ClassNotFoundException is declared by run(), so the cast cannot fail.
                throw (ClassNotFoundException)xcpt.getException();
            }
            
            // A null paramTypes means the public no-argument constructor; paramValues is then
            // ignored.
            if ( paramTypes == null ) {
                return pluginClass.newInstance();
            } else {
                Constructor<?> ctor = pluginClass.getConstructor(paramTypes);
                return ctor.newInstance(paramValues);
            }
        } catch (Throwable xcpt) {
            throw new CannotLoadPluginException (new Object[]{className}, xcpt );
        }
    }
  
    /**
     * Get the class name of a specific BasePlugin implementation. The search order is as follows,
     * 
     * <ol>
     * <li>Check System Property registry -- {@link Environment#getProperty}.</li>
     * <li>Check for this classID in the {@link #pluginClassNames} cache.</li>
     * <li>Check for the provider configuration file.</li>
     * <li>Use the default name.</li>
     * </ol>
     * 
     * <p>Values from the system property or the cache are only used if they are not null
     * and not empty. The default name is stored in the cache when it is used.
     * 
     * The format of a provider configuration file (META-INF/services/{classID}) is as follows:
     *
     * # this is a comment
     * com.ibm.bpe.plugin.SuperCoolImpl # this sets the provider.
     *
     * Only the first 'provider' found will be returned via this method.
     *
     * @param classID the key of the plug-in class name
     * @param defaultName the class name used if no other is found
     * @return String the class name
     */
    protected static String getPluginClassName(String classID, String defaultName) {
        if(TraceLog.isTracing){ 
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"About to load " + classID + " (" + defaultName + ")");
        }
        // A system property overrides everything, including an earlier cached default, because it
        // is checked on every call.
        String className = Environment.getProperty(classID);
        if (className != null && className.length() > 0) {
            // system property overriding default class name
            return className;
        }
        className = pluginClassNames.get(classID);
        if (className != null && className.length() > 0) {
            // use cached class name
            return className;
        }
        // If no class name was returned from Environment.properties and the cache
        // check for a provider configuration file.
        String providerConfFileClassName = getPluginClassNameFromProviderConfigFile(classID);
        // A provider file name is not cached, so the resource is read again on each call until the
        // default has been cached.
        if (providerConfFileClassName != null) {
            // provider configuration file class name
            return providerConfFileClassName;
        }
        // Last resort return default class name
        if(TraceLog.isTracing){ 
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Using default name (" + defaultName +
                                               ") for plugin with classID '" + classID + "'");
        }
        // Caching the default means a provider configuration file added later for this classID is
        // no longer consulted, since the cache check comes first.
        pluginClassNames.put(classID, defaultName );
        return defaultName;
    }

    /**
     * see above for more info. Reads the provider configuration file, if any, for the 
     * specified classID.
     *
     * @param classID the key of the plug-in class name
     * @return String the first provider found, or null if there is none
     */
    protected static String getPluginClassNameFromProviderConfigFile(final String classID) {
        URL url = null;
        try {
            url = AccessController.doPrivileged(
                new PrivilegedExceptionAction<URL>() {
                    public URL run() throws IOException {
                        return getClassLoader().getResource("META-INF/services/" + classID);
                    }
                }
            );
        } catch (PrivilegedActionException ignored) {
            if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, "Error reading provider configuration file");
                TraceLog.trace (TraceLogger.TYPE_DEBUG, ignored);
            }
        }
        // A null url (no resource, or the privileged lookup failed) is passed straight to
        // parseService.
        Iterator<String> it = LazyIterator.parseService(url);
        if (it.hasNext()) {
            // Only the first provider entry is used; further lines in the file are ignored.
            String provider = it.next();
            return provider;
        } else {
            return null;
        }
    }

    /**
    * get the Plug-in ID with extension points
    */
    protected String getPluginID() {
        return PLUGIN_ID;
    }

    /**
    * get the extension point name of the plug-in class
    */
    protected String getExtensionPointName() {
        return EXTENSION_POINT_NAME;
    } 
    

    /**
    * Initialize Eclipse extension points
    * Look up the extension point and store the client plugins in the extensionPoints HashMap.
    * The HashMap has this structure with String keys
    *        extensionPoints                          plugins HashMap                             plug-ins    
    *        StaffResolutionPlugin     ===>     CEM                        ===>           IConfigurationElement
    *                                           CEI                        ===>           IConfigurationElement
    *        CustomActivityPlugin      ===>     {nameSpace}:{localPart}    ===>           IConfigurationElement
    *                                           {nameSpace}:{localPart}    ===>           IConfigurationElement
    */
    protected void initEclipseExtensionPoints() {
        if(TraceLog.isTracing)            
            TraceLog.entry();

        // get extension registry 
        final IExtensionRegistry registry = Platform.getExtensionRegistry();
        if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Look up extension point '" + getExtensionPointName() +"'");
        // Without a running extension registry the map stays empty and every lookup falls back to
        // class names.
        if (registry != null) {
            // get extension point
            final IExtensionPoint extensionPoint =
            registry.getExtensionPoint(getPluginID(), getExtensionPointName());
            if (extensionPoint != null) {
                // get extensions:    
                final IExtension[] extensions = extensionPoint.getExtensions();
                if(TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"number of extensions = " + extensions.length);
                
                // check each extension to find the plug-ins
                for (int i = 0; i < extensions.length; i++) {
                    final IExtension ext = extensions[i];

                    // get a list of the configuration elements from the
                    // extension point class
                    final IConfigurationElement[] configurationElements =
                    ext.getConfigurationElements();
                    
                    // get the name of the plug-in from the configuration element class
                    for (int j = 0; j < configurationElements.length; j++) {
                        final IConfigurationElement configurationElement =
                        configurationElements[j];
                        
                            final String pluginKind = configurationElement.getName();
                            String typeName = configurationElement.getAttribute(TYPE_ATTRIBUTE);
                            // An empty "type" attribute is normalised to null so it matches
                            // lookups made with a null type.
                            typeName = (typeName != null && typeName.length() > 0) ? typeName : null;
                            String className = configurationElement.getAttribute(CLASS_ATTRIBUTE);
                            if(TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "plugin kind = '" + pluginKind + "', type = '" + typeName + "', class name = '" + className + "'");

                            // put the plug-ins in the extensionPoints HashMap
                            if (!extensionPoints.containsKey(pluginKind)) {
                                // The inner map is created once per element name; extensionPoints
                                // is static, so later factory instances add to the same maps.
                                extensionPoints.put(configurationElement.getName(), new HashMap<String, IConfigurationElement>());
                            }
                            Map<String, IConfigurationElement> typeMap = extensionPoints.get(pluginKind);
                            // A second element with the same kind and type replaces the first; the
                            // last one registered wins.
                            typeMap.put(typeName, configurationElement);
                    }
                }
            }
        }
        if(TraceLog.isTracing)
            TraceLog.exit();
    }


    /**
     * find the configuration element for the defined plug-in kind and type
     * The HashMap has this structure with String keys
     *        extensionPoints                          plugins HashMap                             plug-ins    
     *        StaffResolutionPlugin     ===>     CEM                        ===>           IConfigurationElement
     *                                           CEI                        ===>           IConfigurationElement
     *        CustomActivityPlugin      ===>     {nameSpace}:{localPart}    ===>           IConfigurationElement
     *                                           {nameSpace}:{localPart}    ===>           IConfigurationElement
     * @param pluginKind - the kind of the plugin = the extension point type
     * @param type - the type to get the map with the the plug-ins of that kind from
     * @return IConfigurationElement - the configuration element for the defined kind and type; returns null if there is none
     */
    protected IConfigurationElement findConfigurationElement (String pluginKind, String type) {
        IConfigurationElement configurationElement = null; 
        try 
    	{	 
            if (TraceLog.isTracing)
                TraceLog.entry(pluginKind, type);
            
            // get the plug-in map from the extension point HashMap for the defined kind
            if (extensionPoints.containsKey(pluginKind)) {
            	// The map may exist but have no entry for type, in which case null is returned.
            	Map<String, IConfigurationElement> typeMap = extensionPoints.get(pluginKind);      
            
	            // get the configuration element for the defined type
	            configurationElement = typeMap.get(type);
            }            
    	}
    	finally
    	{
            if (TraceLog.isTracing) 
    	    	TraceLog.exit(configurationElement);
    	}
    	return configurationElement;
    }
    

    /**
     * find the configuration element for the defined plug-in kind and class
     * The HashMap has this structure with String keys
     *        extensionPoints                          plugins HashMap                             plug-ins    
     *        StaffResolutionPlugin     ===>     CEM                        ===>           IConfigurationElement
     *                                           CEI                        ===>           IConfigurationElement
     *        CustomActivityPlugin      ===>     {nameSpace}:{localPart}    ===>           IConfigurationElement
     *                                           {nameSpace}:{localPart}    ===>           IConfigurationElement
     * @param pluginKind - the kind of the plugin = the extension point type
     * @param className - the class to get the map with the the plug-ins of that kind from
     * @return IConfigurationElement - the configuration element for the defined kind and class; returns null if there is none
     */
    protected IConfigurationElement findConfigurationElementByClassName (String pluginKind, String className) {
        IConfigurationElement configurationElement = null; 
        try 
    	{	 
            if (TraceLog.isTracing)
                TraceLog.entry(pluginKind, className);
            
            // get the plug-in map from the extension point HashMap for the defined kind
            if (extensionPoints.containsKey(pluginKind)) {
                Map<String, IConfigurationElement> typeMap = extensionPoints.get(pluginKind);      
            
                // iterate the map, until the required class has been found
                for (IConfigurationElement element : typeMap.values()) {
                    // An element without a "class" attribute makes getAttribute return null and
                    // this call throw NullPointerException.
                    if (element.getAttribute (CLASS_ATTRIBUTE).equals(className)) {
                        configurationElement = element;
                        break;
                    }
                }
            }            
    	}
    	finally
    	{
            if (TraceLog.isTracing) 
    	    	TraceLog.exit(configurationElement);
    	}
    	return configurationElement;
    }
    
    
    /**
     * creates a plug-in from an extension point configuration element
     * @param configurationElement - the configuration element
     * @return Object - the created plug-in
     */
    protected static Object createExecutableExtension(final IConfigurationElement configurationElement) {
        Object plugin = null;
        try 
        {
            if (TraceLog.isTracing)
                TraceLog.entry(configurationElement);
            
            try {
                plugin = AccessController.doPrivileged(
                        new PrivilegedExceptionAction<Object>() {	
                            public Object run() throws CoreException {
                                // CoreException from the registry is traced and turned into a null
                                // result, so callers fall back to class-name loading.
                                return configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
                            }
                        }
                );
            } catch (PrivilegedActionException xcpt) {
                if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_DEBUG, xcpt.getException());
            }
        }
        finally
        {
            if (TraceLog.isTracing) 
                TraceLog.exit(plugin);
        }
        return plugin;
    }
    
    /**
     * get a plug-in list from the extensionPoints HashMap for the defined kind
     * @param pluginKind - the kind of the plug-in defines the key in the extensionPoints HasMap
     * @param interfaceClass - The class representing the plugin interface.
     * @return the list of plug-ins
     */
    public Collection getPluginList (String pluginKind, Class<?> interfaceClass) {
        Collection<Object> pluginList = new ArrayList<Object>();
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(pluginKind);

            // get plug-in list from the HashMap
            Collection<IConfigurationElement> extensionList = extensionPoints.containsKey(pluginKind) ? 
                    extensionPoints.get(pluginKind).values() : null;
            
            // create the plug-ins and add them to the list
            if (extensionList != null) {
                for (final IConfigurationElement configurationElement : extensionList) {
                    final Object plugin = createExecutableExtension(configurationElement);
                    if (plugin != null) {
                        pluginList.add(plugin);
                    }                 
                }
            }
            else { // use LazyIterator mechanism

                // we need to wrap this in a doPrivileged block
                // since getContextClasLoader is a priviledged operation
                ClassLoader cl = AccessController.doPrivileged (           
                        new PrivilegedAction<ClassLoader>()
                        {
                            public ClassLoader run() {
                                return Thread.currentThread().getContextClassLoader();
                            }
                        }); 
                
                // create the iterator and iterate to get all elements
                Iterator<Object> it = new LazyIterator<Object>((Class<Object>) interfaceClass, cl);
               
                while (it.hasNext()) {
                    
                    final Object plugin = it.next();
                    // Null entries from the iterator are skipped so the returned list holds only
                    // instances.
                    if (plugin != null) {
                        pluginList.add(plugin);
                    }
                    
                }
            }

        }
        finally
        {
            if (TraceLog.isTracing) TraceLog.exit(pluginList);
        }
        return pluginList;
        
    }
    

    /**
     * get the class name of HTM custom activity plug-ins 
     * @param nameSpace - the namespace
     * @param localPart - the localpart
     * @return String - the class name
     */
    public static String getCustomActivityPlugInClassName(String nameSpace, String localPart) {
        StringBuffer className = new StringBuffer();

        // Namespaces under this prefix map to a fixed package regardless of their path, e.g.
        // localPart "invoke" gives "com.ibm.bpe.customactivities.dma.plugin.Invoke".
        if (nameSpace.startsWith("http://www.ibm.com/xmlns/prod/websphere/business-process/"))
        {
            className.append("com.ibm.bpe.customactivities.dma.plugin.");
            className.append(localPart.substring(0,1).toUpperCase());
            className.append(localPart.substring(1));
            
        }
        else if (nameSpace.startsWith(HTTP))
        {
            nameSpace = nameSpace.substring(7);
            
            String nsFirstPart, nsLastPart;
            
            if (nameSpace.indexOf('/') == -1) {
                nsFirstPart = nameSpace;
                nsLastPart = "";
            }
            else if (nameSpace.indexOf('/') == 0) {
                // if first char is a '/' fall back to builtin
                return HTTP;
            }
            else {
                // order of calling is important!
                int firstSlash = nameSpace.indexOf('/');
                nsFirstPart = nameSpace.substring(0,firstSlash);

                nsLastPart = nameSpace.substring(firstSlash+1, nameSpace.length());
                
                nsLastPart = nsLastPart.replace('-', '_');
                nsLastPart = nsLastPart.replace('.', '_');
                
                nsLastPart = nsLastPart.replace('/', '.');
            }
            // The host part is split on literal dots and appended in reverse, so "acme.com" yields
            // the package prefix "com.acme.".
            String [] nsFirstPartArray = nsFirstPart.split("[.]");

            for (int i = nsFirstPartArray.length; i > 0; i--) {
                className.append(nsFirstPartArray[i-1]);
                className.append(".");
            }
            className.append(nsLastPart);
            if (nsLastPart.length() > 0 && !nsLastPart.endsWith(".")) {
                className.append(".");
            }
            // Capitalises the first character of localPart; an empty localPart makes
            // substring(0,1) throw StringIndexOutOfBoundsException.
            className.append(localPart.substring(0,1).toUpperCase());
            className.append(localPart.substring(1));
        }
        else
        {
            // if the namespace does not start with HTTP, fall back to builtin
            return HTTP;
        }
        return className.toString();
    }

    /**
     * get the class name of HTM custom activity plug-ins for validation
     * @param nameSpace - the namespace
     * @param localPart - the localpart
     * @return String - the class name
     */
    public static String getCustomActivityValidationPlugInClassName(String nameSpace, String localPart) {
        // HTTP marks the builtin fallback and gets no "Validator" suffix
        String className = getCustomActivityPlugInClassName(nameSpace, localPart);
        // The HTTP marker is passed through unchanged so callers can still recognise it; real
        // class names get "Validator" appended, e.g. "com.acme.foo.Run" becomes
        // "com.acme.foo.RunValidator".
        return (!HTTP.equals(className)) ? className + "Validator" : className;
    }
}
