/*
 * Creates plugin instances for the task runtime by composing a class name from a fixed package
 * prefix, a type-system name and a plugin name, then resolving and instantiating that class
 * through inherited lookup and loading helpers. The flow-manager, state-observer and
 * post-processor methods first ask the inherited extension lookup for a configuration element
 * keyed by plugin name and type system, and fall back to class-name loading only when that yields
 * nothing. Loader failures are rethrown as this package's CannotLoadPluginException, and an object
 * of the wrong type is logged as an invalid implementation before the exception is thrown. Each
 * instance method traces entry and exit when tracing is on, and the exit trace is skipped on any
 * exception path.
 */
package com.ibm.task.spi;

import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CoreInvalidPluginImplementationException;
import com.ibm.task.core.CannotLoadPluginException;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.spi.ppp.StaffQueryResultPostProcessorPlugin2;
import com.ibm.task.staff.PostProcessorPluginWrapper;
import com.ibm.task.staff.PostProcessorPluginWrapperV1;
import com.ibm.task.staff.PostProcessorPluginWrapperV2;
import com.ibm.task.util.TraceLog;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * This class declares no instance fields, so every factory method builds its result only from its
 * argument and the inherited helpers, and one instance can serve all plugin kinds.
 */
public class PluginFactory extends com.ibm.bpe.plugins.PluginFactory
{
    public static final String COPYRIGHT1 = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";
    /**
     * Lookup key for the configured factory class in createInstance; it equals this class's own
     * fully qualified name, so both arguments passed there are the same string.
     */
    public static final String CLASS_NAME1 = "com.ibm.task.spi.PluginFactory"; 
    
    /** Default package */
    private static final String DEFAULT_PACKAGE = "com.ibm.task.spi."; 
    
   /**
    * Names of the plugins.
    * Names are used for lookup of registered plugins.
    */
    public static final String API_EVT_HDLR_PLUGIN_NAME = "APIEventHandlerPlugin"; 
    /**
     * Plugin names are appended directly after the type-system name with no separator, so type
     * system "CEM" with STATE_OBSERVER_PLUGIN_NAME gives
     * "com.ibm.task.spi.CEMStateObserverPlugin"; the flow-manager, state-observer and
     * post-processor names also serve as keys for the extension lookup.
     */
    public static final String FLOW_MNGR_PLUGIN_NAME = "FlowManagerPlugin"; 
    public static final String NOTIFICATION_EVT_HDLR_PLUGIN_NAME = "NotificationEventHandlerPlugin"; 
    public static final String SCHEDULER_PLUGIN_NAME = "SchedulerPlugin"; 
    /**
     * Used as the key for the extension lookup, and the name composed from it labels the wrapper
     * and the error message whichever class was actually loaded.
     */
    public static final String STAFF_QUERY_POST_PROC_PLUGIN_NAME = "StaffQueryResultPostProcessorPlugin";  
    public static final String STATE_OBSERVER_PLUGIN_NAME = "StateObserverPlugin"; 
    
    /**
     * Creates the configured plugin factory.
     * @return PluginFactory the new plugin factory instance.
     * @throws CannotLoadPluginException if the plugin factory cannot be instantiated.
     */
    public static PluginFactory createInstance() throws CannotLoadPluginException
    {
    	/*
    	 * look up the configured plugin factory class
    	 */
    	String curClassName = getPluginClassName(
    			CLASS_NAME1,
                PluginFactory.class.getName()                    
            );
    	
        // A configured class that loads but is not a PluginFactory fails at the cast below with a
        // ClassCastException that is not caught here, so it reaches the caller unwrapped.
        PluginFactory curPlugin = null;
        try
        {
        	curPlugin = (PluginFactory)newPlugin( 
                 curClassName,
                 null,
                 null
             ); 
                    
        }
        catch(com.ibm.bpe.plugins.CannotLoadPluginException parCannotLoadPluginExcpt)
        {
        	// The whole loader exception is wrapped, not its root cause as in most of the instance
        	// methods.
        	throw new CannotLoadPluginException(null, parCannotLoadPluginExcpt); 
                               
        }                     
                                  
        return curPlugin;
    }
    
    /**
     * Factory method to create an instance of {@link APIEventHandlerPlugin}.
     * @param parTypeSystem the name of the type system.
     * @return APIEventHandlerPlugin the new {@link APIEventHandlerPlugin} instance. 
     * @throws CannotLoadPluginException if problems occurred during plugin instantiation. 
     */
    public APIEventHandlerPlugin newAPIEventHandlerPlugin(String parTypeSystem) throws CannotLoadPluginException
    {
        if (TraceLog.isTracing)
        {
          TraceLog.entry(parTypeSystem);
        }
        // The composed name is both the key for the provider config file and the class loaded when
        // no entry exists; a null type system is appended as the text "null", giving
        // "com.ibm.task.spi.nullAPIEventHandlerPlugin".
        StringBuffer tmpPluginBuf = new StringBuffer(DEFAULT_PACKAGE);
        tmpPluginBuf.append(parTypeSystem);
        tmpPluginBuf.append(API_EVT_HDLR_PLUGIN_NAME);
    	// Look up the class name in the provider config file;
    	// fall back to the plugin name itself.
        String curClassName = getPluginClassNameFromProviderConfigFile(
        		tmpPluginBuf.toString()
            );
        // With no provider entry the composed name itself is loaded, so type system "XY" loads
        // com.ibm.task.spi.XYAPIEventHandlerPlugin.
        if (curClassName == null) 
        {
        	curClassName = tmpPluginBuf.toString();
        }
           
        APIEventHandlerPlugin curPlugin = null;
        try
        {
            // This cast is what detects a loaded class of the wrong type, sending control to the
            // ClassCastException branch below.
            curPlugin = (APIEventHandlerPlugin)newPlugin( 
                curClassName,
                null,
                null
            );
        }
        catch(com.ibm.bpe.plugins.CannotLoadPluginException parCannotLoadPluginExcpt)
        {
        	// Only the root cause is kept, so the loader's own exception is dropped from the
        	// chain.
        	throw new CannotLoadPluginException(null, parCannotLoadPluginExcpt.getRootCause()); 
        }
        catch (ClassCastException parClassCastExcpt)
        {
            // log message
        	Object[] tmpMsgTokensArr = new Object[] {tmpPluginBuf.toString(), APIEventHandlerPlugin.class.getName()}; 
            // The tokens are the composed plugin name and the expected interface name; the message
            // is logged at error level before the failure is rethrown, so callers get both a log
            // entry and the exception.
            CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidPluginImplementation", tmpMsgTokensArr, null);//$NON-NLS-1$
            
            throw new CannotLoadPluginException(null, parClassCastExcpt);                    
        }
        
        if (TraceLog.isTracing)
        {
          TraceLog.exit(curPlugin);
        }
        return curPlugin;
    }
    
    /**
     * Factory method to create an instance of {@link FlowManagerPlugin}.
     * @param parTypeSystem the name of the type system.
     * @return FlowManagerPlugin the new {@link FlowManagerPlugin} instance. 
     * @throws CannotLoadPluginException if problems occurred during plugin instantiation. 
     */
    public FlowManagerPlugin newFlowManagerPlugin(String parTypeSystem) throws CannotLoadPluginException
    {
        if (TraceLog.isTracing)
        {
          TraceLog.entry(parTypeSystem);
        }
        
        FlowManagerPlugin curPlugin = null;
        
        // The extension lookup comes first; a found element is instantiated directly, and the
        // class-name path below runs only if that produces null.
        IConfigurationElement configurationElement = this.findConfigurationElement(FLOW_MNGR_PLUGIN_NAME, parTypeSystem);
        if(configurationElement != null)
        {
          // This cast lies outside the try below, so a wrong type created from the extension is
          // neither logged nor wrapped by this method.
          curPlugin = (FlowManagerPlugin)this.createExecutableExtension(configurationElement);
        }
        
        // Reached when no configuration element exists or creating it produced null.
        if(curPlugin == null)
        {
          StringBuffer tmpPackageBuf = new StringBuffer(DEFAULT_PACKAGE); 
          tmpPackageBuf.append(parTypeSystem);
          tmpPackageBuf.append(FLOW_MNGR_PLUGIN_NAME);
          
          // The same composed name is passed as both arguments.
          String curClassName = getPluginClassName(
              tmpPackageBuf.toString(),
              tmpPackageBuf.toString()                    
          );
           
          try
          {
              curPlugin = (FlowManagerPlugin)newPlugin( 
                  curClassName,
                  null,
                  null
              );
          }
          catch(com.ibm.bpe.plugins.CannotLoadPluginException parCannotLoadPluginExcpt)
          {
            // Unlike the state-observer and scheduler methods, the whole loader exception is
            // wrapped here rather than its root cause.
            throw new CannotLoadPluginException(null, parCannotLoadPluginExcpt); 
          }
          catch (ClassCastException parClassCastExcpt)
          {
              // log message
              Object[] tmpMsgTokensArr = new Object[] {tmpPackageBuf.toString(), FlowManagerPlugin.class.getName()}; 
                  CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidPluginImplementation", tmpMsgTokensArr, null);//$NON-NLS-1$
              
              throw new CannotLoadPluginException(null, parClassCastExcpt);                    
          }
        }
        
        if (TraceLog.isTracing)
        {
          TraceLog.exit(curPlugin);
        }
        return curPlugin;
    }
    
    /**
     * Factory method to create an instance of {@link StateObserverPlugin}.
     * @param parTypeSystem the name of the type system.
     * @return StateObserverPlugin the new {@link StateObserverPlugin} instance. 
     * @throws CannotLoadPluginException if problems occurred during plugin instantiation. 
     */
    public StateObserverPlugin newHTMStateObserverPlugin(String parTypeSystem) throws CannotLoadPluginException
    {
        if (TraceLog.isTracing)
        {
          TraceLog.entry(parTypeSystem);
        }
        // Type system "CEI" is mapped to "CEM" before both the extension lookup and the name
        // composition, so "CEI" loads com.ibm.task.spi.CEMStateObserverPlugin; a null type system
        // is left unchanged because "CEI".equals(null) is false.
        if ("CEI".equals(parTypeSystem)) {parTypeSystem = "CEM";if (TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "mapping CEI type to CEM type");}}//$NON-NLS-1$
        
        StateObserverPlugin curPlugin = null;
        
        IConfigurationElement configurationElement = this.findConfigurationElement(STATE_OBSERVER_PLUGIN_NAME, parTypeSystem);
        if(configurationElement != null)
        {
          // As in the flow-manager method, this cast is outside the try below.
          curPlugin = (StateObserverPlugin)this.createExecutableExtension(configurationElement);
        }
        
        if(curPlugin == null)
        {
          StringBuffer tmpPackageBuf = new StringBuffer(DEFAULT_PACKAGE); 
          tmpPackageBuf.append(parTypeSystem);
          tmpPackageBuf.append(STATE_OBSERVER_PLUGIN_NAME);
          
          String curClassName = this.getPluginClassName(
                  tmpPackageBuf.toString(),
                  tmpPackageBuf.toString()                    
              );
          
          try
          {
              curPlugin = (StateObserverPlugin)newPlugin( 
                  curClassName,
                  null,
                  null
              );
          }
          catch(com.ibm.bpe.plugins.CannotLoadPluginException parCannotLoadPluginExcpt)
          {
              throw new CannotLoadPluginException(null, parCannotLoadPluginExcpt.getRootCause()); 
          }
          catch (ClassCastException parClassCastExcpt)
          {
              // log message
              Object[] tmpMsgTokensArr = new Object[] {tmpPackageBuf.toString(), StateObserverPlugin.class.getName()}; 
                  CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidPluginImplementation", tmpMsgTokensArr, null);//$NON-NLS-1$
              
              throw new CannotLoadPluginException(null, parClassCastExcpt);                    
          }
        }
        
        if (TraceLog.isTracing)
        {
          TraceLog.exit(curPlugin);
        }
        return curPlugin;
    }

    /**
     * Factory method to create an instance of {@link NotificationEventHandlerPlugin}.
     * @param parTypeSystem the name of the type system.
     * @return NotificationEventHandlerPlugin the new {@link NotificationEventHandlerPlugin} instance. 
     * @throws CannotLoadPluginException if problems occurred during plugin instantiation. 
     */
    public NotificationEventHandlerPlugin newNotificationEventHandlerPlugin(String parTypeSystem) throws CannotLoadPluginException
    {
        if (TraceLog.isTracing)
        {
          TraceLog.entry(parTypeSystem);
        }
        
        // Same resolution as the API event handler method: provider config file first, then the
        // composed name, here ending in NOTIFICATION_EVT_HDLR_PLUGIN_NAME.
        StringBuffer tmpPluginBuf = new StringBuffer(DEFAULT_PACKAGE);
        tmpPluginBuf.append(parTypeSystem);
        tmpPluginBuf.append(NOTIFICATION_EVT_HDLR_PLUGIN_NAME);
    	// Look up the class name in the provider config file;
    	// fall back to the plugin name itself.
        String curClassName = getPluginClassNameFromProviderConfigFile(
        		tmpPluginBuf.toString()
            );
        if (curClassName == null) 
        {
            curClassName = tmpPluginBuf.toString();
        }
           
        
        NotificationEventHandlerPlugin curPlugin = null;
        try
        {
            curPlugin = (NotificationEventHandlerPlugin)newPlugin( 
                curClassName,
                null,
                null
            );
        }
        catch(com.ibm.bpe.plugins.CannotLoadPluginException parCannotLoadPluginExcpt)
        {
        	throw new CannotLoadPluginException(null, parCannotLoadPluginExcpt.getRootCause());   
        }
        catch (ClassCastException parClassCastExcpt)
        {
            // log message
        	Object[] tmpMsgTokensArr = new Object[] {tmpPluginBuf.toString(), NotificationEventHandlerPlugin.class.getName()}; 
            CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidPluginImplementation", tmpMsgTokensArr, null);//$NON-NLS-1$
            
            throw new CannotLoadPluginException(null, parClassCastExcpt);                    
        }
        
        if (TraceLog.isTracing)
        {
          TraceLog.exit(curPlugin);
        }
        return curPlugin;
    }
    

    /**
     * Factory method to create a wrapper around a staff query result post processor plugin.
     * @param parTypeSystem the name of the type system.
     * @return PostProcessorPluginWrapper the wrapper around the new plugin instance. 
     * @throws CannotLoadPluginException if problems occurred during plugin instantiation. 
     */
    public PostProcessorPluginWrapper newPostProcessorPluginWrapper(String parTypeSystem) throws CannotLoadPluginException
    {
        if (TraceLog.isTracing)
        {
          TraceLog.entry(parTypeSystem);
        }
        
        // The composed name is built before either lookup because it also labels the wrapper and
        // the error message.
        StringBuffer tmpPackageBuf = new StringBuffer(DEFAULT_PACKAGE); 
        tmpPackageBuf.append(parTypeSystem);
        tmpPackageBuf.append(STAFF_QUERY_POST_PROC_PLUGIN_NAME);
                       
        // Held as Object because the plugin may implement either of two post-processor interfaces;
        // no cast is made before the instanceof checks.
        Object curPluginObject = null;
        
        IConfigurationElement configurationElement = this.findConfigurationElement(STAFF_QUERY_POST_PROC_PLUGIN_NAME, parTypeSystem);
        if(configurationElement != null)
        {
          // An object created from the extension is kept even if it implements neither interface;
          // that case is caught by the wrapper check below.
          curPluginObject = this.createExecutableExtension(configurationElement);
        }
        
        if(curPluginObject == null)
        {
          String curClassName = getPluginClassName(
              tmpPackageBuf.toString(),
              tmpPackageBuf.toString()                    
          );
          
          try
          {
              curPluginObject = newPlugin( 
                  curClassName,
                  null,
                  null
              );
          }
          catch(com.ibm.bpe.plugins.CannotLoadPluginException parCannotLoadPluginExcpt)
          {
            throw new CannotLoadPluginException(null, parCannotLoadPluginExcpt.getRootCause()); 
          }
        }
              
        PostProcessorPluginWrapper pppWrapper = null;
        if (curPluginObject != null)
        {
            // Checked first, so an object implementing both interfaces gets the V1 wrapper.
            if (curPluginObject instanceof StaffQueryResultPostProcessorPlugin)
            {
                pppWrapper = new PostProcessorPluginWrapperV1(tmpPackageBuf.toString(),
                        (StaffQueryResultPostProcessorPlugin)curPluginObject);
            } 
            else if (curPluginObject instanceof StaffQueryResultPostProcessorPlugin2)
            {
                pppWrapper = new PostProcessorPluginWrapperV2(tmpPackageBuf.toString(),
                        (StaffQueryResultPostProcessorPlugin2)curPluginObject);
            }
        }
        
        // Null here means either no object was created or it implements neither interface; both
        // cases are logged with the two acceptable interface names joined by '|' and reported
        // through a CoreInvalidPluginImplementationException.
        if (pppWrapper == null) 
        {    // Neither StaffQueryResultPostProcessorPlugin nor StaffQueryResultPostProcessorPlugin2 implemented
            Object[] msgObj = new Object[] {tmpPackageBuf.toString(), "com.ibm.task.spi.StaffQueryResultPostProcessorPlugin|com.ibm.task.spi.StaffQueryResultPostProcessorPlugin2"};
            CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidPluginImplementation", msgObj, null);
            throw new CannotLoadPluginException(null, new CoreInvalidPluginImplementationException(msgObj));
        }

        if (TraceLog.isTracing)
        {
          TraceLog.exit(pppWrapper);
        }
        return pppWrapper;
    }
    
    /**
     * Factory method to create an instance of {@link HTMSchedulerPlugin}.
     * @param parTypeSystem the name of the type system.
     * @return HTMSchedulerPlugin the new {@link HTMSchedulerPlugin} instance. 
     * @throws CannotLoadPluginException if problems occurred during plugin instantiation. 
     */
    public HTMSchedulerPlugin newSchedulerPlugin(String parTypeSystem) throws CannotLoadPluginException
    {
        if (TraceLog.isTracing)
        {
          TraceLog.entry(parTypeSystem);
        }
        
        HTMSchedulerPlugin curPlugin = null;
        
        // No extension lookup is made for schedulers, so this block always runs and the class
        // comes only from the composed name with SCHEDULER_PLUGIN_NAME.
        if(curPlugin == null)
        {
          StringBuffer tmpPackageBuf = new StringBuffer(DEFAULT_PACKAGE); 
          tmpPackageBuf.append(parTypeSystem);
          tmpPackageBuf.append(SCHEDULER_PLUGIN_NAME);
          
          String curClassName = this.getPluginClassName(
              tmpPackageBuf.toString(),
              tmpPackageBuf.toString()                    
          );
           
          try
          {
              curPlugin = (HTMSchedulerPlugin)newPlugin( 
                  curClassName,
                  null,
                  null
              );
          }
          catch(com.ibm.bpe.plugins.CannotLoadPluginException parCannotLoadPluginExcpt)
          {
            throw new CannotLoadPluginException(null, parCannotLoadPluginExcpt.getRootCause());
          }
          catch (ClassCastException parClassCastExcpt)
          {
              // log message
              Object[] tmpMsgTokensArr = new Object[] {tmpPackageBuf.toString(), "com.ibm.task.spi.SchedulerPlugin"}; 
                  // The expected type appears in the message tokens as a literal interface name.
                  CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidPluginImplementation", tmpMsgTokensArr, null);//$NON-NLS-1$
              
              throw new CannotLoadPluginException(null, parClassCastExcpt);                    
          }
        }
        
        if (TraceLog.isTracing)
        {
          TraceLog.exit(curPlugin);
        }
        return curPlugin;
    }
}
