package com.ibm.bpe.engine;

import com.ibm.bpe.api.EngineWorkCompletionContractRollbackError;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.plugins.EnforceRollbackException;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.WorkCompletionContractContext;
import com.ibm.bpe.plugins.WorkCompletionContractPlugin;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;

/**
 * Handles the invocation of the
 * <ul>
 * <li>'startWork'</li>
 * <li>'completeWork'</li>
 * <li>'endWork'</li>
 * </ul>
 * methods on the registered implementations of the
 * <code>WorkCompletionContractPlugin</code> interface.
 */
class WorkCompletionContractNotificationService 
{
  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2004, 2008." +
      "\n\n";

  /////////////////////////////////////////////////////////////////////////////
  ////////////////////////////////////////////////////////////// Constants ////
  /////////////////////////////////////////////////////////////////////////////
  
  /** 
   * The names of the built-in work completion contract plugins.
   */
  private static final String[] WORK_COMPLETION_CONTRACT_PLUGIN_NAMES = { 
    "ii4bpel-wcc" //$NON-NLS-1$
  };

  /////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////// Member Variables ////
  /////////////////////////////////////////////////////////////////////////////
  
  /**
   * A list of registered <code>plugin</code> instances.
   */  
  private static volatile ArrayList _registeredPlugins = null;
  
  /////////////////////////////////////////////////////////////////////////////
  //////////////////////////////////////////////////// Protected Methods //////
  /////////////////////////////////////////////////////////////////////////////
  
  /**
   * Calls the 'startWork' method on the registered implementations of the 
   * <code>WorkCompletionContractPlugin</code> interface. 
   * 
   * @param context The context for plugin method calls.
   * @param navigationContext The engine context.
   */
  protected static void beginWork(WorkCompletionContractContext context,
                                  EngineNavigationContext navigationContext)
    throws EngineWorkCompletionContractRollbackError {
    
    // Every call to startWork marks the external resource as modified, even when a later plugin
    // fails.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    } 
    
    ArrayList registeredWCCPlugins = getRegisteredWCCPlugins();
    int numberOfRegisteredPlugins = registeredWCCPlugins.size();
    
    for (int i = 0; i<numberOfRegisteredPlugins; i++) {
      WorkCompletionContractPlugin wccPlugin = 
        (WorkCompletionContractPlugin) registeredWCCPlugins.get(i);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                       "About to call 'start' for work completion contract plugin: " + //$NON-NLS-1$
                       wccPlugin + " and process: " + //$NON-NLS-1$
                       context.getProcessInstanceId() + "."); //$NON-NLS-1$
       }
      
      // EnforceRollbackException marks the transaction rollback-only, if one exists, and aborts
      // the loop, so later plugins are not called. Any other exception is only recorded through
      // FFDC and the loop continues.
      try {
        wccPlugin.startWork(context);
        navigationContext.setExternalResourceHasBeenModified();
      } 
      catch (EnforceRollbackException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, e);
        }
        TransactionalContext txContext = 
          navigationContext.getTransactionalContext();
        if (txContext != null) {
          txContext.setRollbackOnly();
        }
        throw new EngineWorkCompletionContractRollbackError(
          new Object[] {wccPlugin.getClass().getName()},
          e.getCause());
      }
      catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e,
          "com.ibm.bpe.engine.WorkCompletionContractNotificationService",  //$NON-NLS-1$
          "62", //$NON-NLS-1$
          new Object[] { context.getProcessInstanceId(), wccPlugin });
      }
    }
    // Trace entry is logged again on exit, not trace exit.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
  }

  /**
   * Calls the 'completeWork' method on the registered implementations of the 
   * <code>WorkCompletionContractPlugin</code> interface. 
   * 
   * @param context The context for plugin method calls.
   * @param completionState The new completion state of the activity.
   * @param completionInformation Additional (optional) information about the result state.
   * @param navigationContext The engine context.
   */
  protected static void completeWork(WorkCompletionContractContext context,
                                     int completionState,
                                     String completionInformation,
                                     EngineNavigationContext navigationContext)
    throws EngineWorkCompletionContractRollbackError {
    
    if (TraceLog.isTracing) {
      TraceLog.entry();
    } 
    
    ArrayList registeredWCCPlugins = getRegisteredWCCPlugins();
    int numberOfRegisteredPlugins = registeredWCCPlugins.size();
    
    for (int i = 0; i<numberOfRegisteredPlugins; i++) {
      WorkCompletionContractPlugin wccPlugin =
        (WorkCompletionContractPlugin) registeredWCCPlugins.get(i);
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                       "About to call 'complete' for work completion contract plugin: " + //$NON-NLS-1$
                       wccPlugin + " and process: " + //$NON-NLS-1$
                       context.getProcessInstanceId() + ", state: " + completionState + "."); //$NON-NLS-1$
      }
      
      // Failures are handled the same way as in beginWork. The completion state is added to the
      // FFDC data.
      try {
        wccPlugin.completeWork(context, completionState, completionInformation);
        navigationContext.setExternalResourceHasBeenModified();
      }
      catch (EnforceRollbackException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, e);
        }
        TransactionalContext txContext = 
          navigationContext.getTransactionalContext();
        if (txContext != null) {
          txContext.setRollbackOnly();
        }
        throw new EngineWorkCompletionContractRollbackError(
         new Object[] {wccPlugin.getClass().getName()},
         e.getCause());
      }
      catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e,
          "com.ibm.bpe.engine.WorkCompletionContractNotificationService",  //$NON-NLS-1$
          "97", //$NON-NLS-1$
          new Object[] { context.getProcessInstanceId(), 
                         new Integer(completionState), 
                         wccPlugin });
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.entry();
    } 
  }

  /**
   * Calls the 'endWork' method on the registered implementations of the 
   * <code>WorkCompletionContractPlugin</code> interface.
   * 
   * @param context The context for plugin method calls.
   * @param navigationContext The engine context.
   */
  protected static void endWork(WorkCompletionContractContext context,
                                EngineNavigationContext navigationContext)
    throws EngineWorkCompletionContractRollbackError {
    
    if (TraceLog.isTracing) {
      TraceLog.entry();
    } 
    

    ArrayList registeredWCCPlugins = getRegisteredWCCPlugins();
    int numberOfRegisteredPlugins = registeredWCCPlugins.size();
    
    for (int i = 0; i<numberOfRegisteredPlugins; i++) {
      WorkCompletionContractPlugin wccPlugin =
        (WorkCompletionContractPlugin) registeredWCCPlugins.get(i);
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                       "About to call 'end' for work completion contract plugin: " + //$NON-NLS-1$
                       wccPlugin + " and process: " + //$NON-NLS-1$
                       context.getProcessInstanceId() + "."); //$NON-NLS-1$
      }
      
      // Failures are handled the same way as in beginWork.
      try {
        wccPlugin.endWork(context);
        navigationContext.setExternalResourceHasBeenModified();
      }
      catch (EnforceRollbackException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, e);
        }
        TransactionalContext txContext = 
          navigationContext.getTransactionalContext();
        if (txContext != null) {
          txContext.setRollbackOnly();
        }
        throw new EngineWorkCompletionContractRollbackError(
          new Object[] {wccPlugin.getClass().getName()},
          e.getCause());
      }
      catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e,
          "com.ibm.bpe.engine.WorkCompletionContractNotificationService",  //$NON-NLS-1$
          "145", //$NON-NLS-1$
          new Object[] { context.getProcessInstanceId(), wccPlugin });
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.entry();
    } 
  }

  /**
   * Returns all registered work completion contract plugin implementations.
   * 
   * @return The list of registered work completion contract plugin implementations.
   */
  protected static ArrayList getRegisteredWCCPlugins() {
    // This is double-checked lazy initialization under the class lock. The field is volatile and
    // is assigned only after the list is filled, so other threads see a complete list.
    if (_registeredPlugins == null) {
      synchronized (WorkCompletionContractNotificationService.class) {
        if (_registeredPlugins == null) {
          // load all work completion contract plugins
          initializeWorkCompletionContractPlugins();
        } 
      }
    }
    return _registeredPlugins;
  }
  
  private static void initializeWorkCompletionContractPlugins() {
    // The list is published into the field only after all plugins are added.
    ArrayList plugins = new ArrayList(4);
    PluginFactory pluginFactory = null;
    int index = 0;
    // A factory failure is fatal and is thrown as ProcessError. A failure to load a single plugin
    // is only logged, and loading goes on.
    try {
      pluginFactory = PluginFactory.newInstance();
    } 
    catch (Exception e) {
      _registeredPlugins = plugins;
      throw new ProcessError("Engine.CannotInitializePlugin", e);
    }      
    
    //
    // Load the well known plugins first.
    //
    for (; index < WORK_COMPLETION_CONTRACT_PLUGIN_NAMES.length; index++) {
      try {
        WorkCompletionContractPlugin wccPlugin = 
          (WorkCompletionContractPlugin) pluginFactory.newWorkCompletionContractPlugin(WORK_COMPLETION_CONTRACT_PLUGIN_NAMES[index]);
        plugins.add(wccPlugin);
      }
      catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "Cannot load work completion contract plugin for type: " + //$NON-NLS-1$
                         WORK_COMPLETION_CONTRACT_PLUGIN_NAMES[index]);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e,
          "com.ibm.bpe.engine.WorkCompletionContractNotificationService",  //$NON-NLS-1$
          "145", //$NON-NLS-1$
          new Object[] { WORK_COMPLETION_CONTRACT_PLUGIN_NAMES[index]} );
      }
    }
    
    //
    // Load the remainder, named by numbered properties starting at 0.
    //
    int propertyIndex = 0;
    String propertyName = WORK_COMPLETION_CONTRACT_PROPERTY_NAME + propertyIndex;
    String className = Environment.getProperty(propertyName);
    // The property scan stops at the first missing index. For example, properties 0 and 1 present
    // and 2 absent load two plugins, and a property 3 would be ignored.
    while (className != null) {
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to load " + className);
      }
      
      try {
        WorkCompletionContractPlugin wccPlugin = 
           (WorkCompletionContractPlugin) pluginFactory.newWorkCompletionContractPlugin(className);
        plugins.add(wccPlugin);
      }
      catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "Cannot load work completion contract plugin for type: " + //$NON-NLS-1$
                         className);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e,
          "com.ibm.bpe.engine.WorkCompletionContractNotificationService",  //$NON-NLS-1$
          "170", //$NON-NLS-1$
          new Object[] { className } );
        
        // A plugin named in the properties that fails to load is also reported through an info
        // message, unlike the built-in plugins.
        MESSAGE_LOGGER.message(
          MessageLogger.TYPE_INFO,
          "Engine.CannotInitializePlugin", new Object[] { className });  //$NON-NLS-1$
      }
      propertyIndex++;
      propertyName = WORK_COMPLETION_CONTRACT_PROPERTY_NAME + propertyIndex;
      className = Environment.getProperty(propertyName);
    }
    _registeredPlugins = plugins;
  }
  
  /**
   * Access to Message Logger.
   */
  protected static final MessageLogger MESSAGE_LOGGER =
    new ProcessFactory().getMessageLogger();
  
  /**
   * Prefix of the numbered properties that name additional plugin classes.
   */  
  private static final String WORK_COMPLETION_CONTRACT_PROPERTY_NAME =
      "workCompletionContractPlugin"; //$NON-NLS-1$
}
