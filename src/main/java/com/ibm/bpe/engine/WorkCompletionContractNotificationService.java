/*
 * Loads a list of work completion contract plug-ins once per class loader and tells each of them,
 * in list order, that work has begun, completed or ended for a process instance. beginWork,
 * completeWork and endWork share one loop pattern: they fetch the static plug-in list, call one
 * plug-in method per entry and catch failures per plug-in. An EnforceRollbackException from a
 * plug-in marks the current transaction rollback-only and throws, so later plug-ins are not
 * called; any other exception is recorded through FFDC and the loop goes on. The static list and
 * the volatile flag are shared by all threads and are filled once under a class lock.
 */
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
 * <p>
 * This class maintains the plugins of the "WorkCompletionContractPlugin"
 * interface. It loads the enabled plugins on first use using the
 * PluginFactory interface of BPE.
 * </p>
 * <p>
 * The interface has the following methods:
 * <li> startWork: notify that a work-ended-contract has started
 * <li> completeWork: notify that a work-ended-contract is complete
 * <li> endWork: notifiy that the work-ended-contract is end
 */
public class WorkCompletionContractNotificationService {

    // ------- STATIC FIELDS/METHODS -------
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2011.\n\n";

    // ------- PRIVATE FIELDS -------
    /** The names of the plug-ins... */
    private final static String[] WORK_COMPLETION_CONTRACT_PLUGIN_NAMES = {        
        "ii4bpel-wcc"
    };

    /** store registered plug-in instances */
    private static ArrayList _registeredPlugins = null;

    /** flag whether the objects is initialized or not */
    private static volatile boolean _isInitialized = false;

    /** Name of resource-key for WCC plugin loading. */
    private static final String WORK_COMPLETION_CONTRACT_PROPERTY_NAME = "workCompletionContractPlugin";

    /** message logger instance */
    protected static final MessageLogger MESSAGE_LOGGER = new ProcessFactory()
        .getMessageLogger();

    /**
     * method notifies all registered plugins that work has started and
     * initializes the "registeredPlugins" structure if needed.
     */
    protected static void beginWork(WorkCompletionContractContext context,
            EngineNavigationContext engine)
            throws EngineWorkCompletionContractRollbackError {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The first call on any thread may load the plug-ins; after that, every call returns the
        // same shared list, which is never changed again.
        ArrayList registeredPlugins = getRegisteredWCCPlugins();
        int sizeListOfPluginImpl = registeredPlugins.size();
        WorkCompletionContractPlugin currentPlugin;

        // Plug-ins are called in registration order: those from the fixed name array first, then
        // those from numbered properties.
        for (int i = 0; i < sizeListOfPluginImpl; i++) {

            currentPlugin = (WorkCompletionContractPlugin) registeredPlugins
                .get(i);

            // put a log message here
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "About to call 'start' for work completion contract plugin: "
                            + currentPlugin + " and process: "
                            + context.getProcessInstanceId() + ".");
            }

            // Call the 'start' method of the plugin with the new
            // context.
            try {
                // Each plug-in gets the same context object, so it reads and writes variables and
                // custom properties of the same process instance.
                currentPlugin.startWork(context);
                // The engine is flagged only when startWork returned normally; a plug-in that
                // throws does not set the flag on this path.
                engine.setExternalResourceHasBeenModified();
            } catch (EnforceRollbackException e) {
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                
                // With no transactional context there is nothing to mark, but the rollback error
                // is still thrown.
                TransactionalContext tcontext = engine.getTransactionalContext();
                if (tcontext != null) {
                    tcontext.setRollbackOnly();
                }

                // The error names the plug-in class and carries the cause of the
                // EnforceRollbackException, not the exception itself; throwing here skips every
                // plug-in after this one.
                throw new EngineWorkCompletionContractRollbackError(
                    new Object[] { currentPlugin.getClass().getName() },e.getCause());
            } catch (Exception e) {
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                
                // Any other exception, including runtime ones, is only recorded with the process
                // id and plug-in, so one failing plug-in does not stop the others from being
                // notified.
                FFDCFilter
                    .processException(
                        e,
                        "com.ibm.bpe.engine.WorkCompletionContractNotificationService",
                        "62", new Object[] {
                                context.getProcessInstanceId(),
                                currentPlugin });
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
    }

    /**
     * method completes all registered plugins
     */
    public static void completeWork(WorkCompletionContractContext context,
            int endState, String exceptionText,
            EngineNavigationContext engine)
            throws EngineWorkCompletionContractRollbackError {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Same list and loop as beginWork, so completion reaches plug-ins in the same order as the
        // start notice.
        ArrayList registeredPlugins = getRegisteredWCCPlugins();
        int sizeListOfPluginImpl = registeredPlugins.size();
        WorkCompletionContractPlugin currentPlugin;

        for (int i = 0; i < sizeListOfPluginImpl; i++) {

            currentPlugin = (WorkCompletionContractPlugin) registeredPlugins
                .get(i);

            // put a log message here
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "About to call 'complete' for work completion contract plugin: "
                        + currentPlugin
                        + " and process: "
                        + context.getProcessInstanceId()
                        + ", state: "
                        + endState
                        + ".");
            }

            // Call the 'complete' method of the plugin with the new
            // context.
            try {
                // endState and exceptionText go unchanged to every plug-in; this method does not
                // check or interpret them.
                currentPlugin.completeWork(context, endState,
                    exceptionText);
                engine.setExternalResourceHasBeenModified();
            } catch (EnforceRollbackException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                // The transaction is marked before the error is thrown, so it rolls back even if a
                // caller catches the error.
                TransactionalContext tcontext = engine.getTransactionalContext();
                if (tcontext != null) {
                    tcontext.setRollbackOnly();
                }
                throw new EngineWorkCompletionContractRollbackError(
                    new Object[] { currentPlugin.getClass().getName() },e.getCause());
                
            } catch (Exception e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                // endState is boxed so it can travel in the FFDC data array with the process id
                // and plug-in.
                FFDCFilter
                    .processException(
                        e,
                        "com.ibm.bpe.engine.WorkCompletionContractNotificationService",
                        "97", new Object[] {
                                context.getProcessInstanceId(),
                                new Integer(endState),
                                currentPlugin });
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
    }

    /**
     * method notifies all registered plugins that work has ended
     */
    public static void endWork(WorkCompletionContractContext context,
            EngineNavigationContext engine)
            throws EngineWorkCompletionContractRollbackError {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        ArrayList registeredPlugins = getRegisteredWCCPlugins();
        int sizeListOfPluginImpl = registeredPlugins.size();
        WorkCompletionContractPlugin currentPlugin;

        for (int i = 0; i < sizeListOfPluginImpl; i++) {

            currentPlugin = (WorkCompletionContractPlugin) registeredPlugins
                .get(i);

            // put a log message here
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "About to call 'end' for work completion contract plugin: "
                        + currentPlugin + " and process: "
                        + context.getProcessInstanceId() + ".");
            }

            // Call the 'end' method of the plugin with the new
            // context.
            try {
                // endWork follows the same rules as beginWork: success flags the engine, a
                // rollback request stops the loop, and other failures are recorded and skipped.
                currentPlugin.endWork(context);
                engine.setExternalResourceHasBeenModified();
            } catch (EnforceRollbackException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                TransactionalContext tcontext = engine.getTransactionalContext();
                if (tcontext != null) {
                    tcontext.setRollbackOnly();
                }
                // As in the other methods, plug-ins after this one receive no end notice.
                throw new EngineWorkCompletionContractRollbackError(
                    new Object[] { currentPlugin.getClass().getName() },e.getCause());
            } catch (Exception e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                FFDCFilter
                    .processException(
                        e,
                        "com.ibm.bpe.engine.WorkCompletionContractNotificationService",
                        "145", new Object[] {
                                context.getProcessInstanceId(),
                                currentPlugin });
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
    }

    /**
     * Returns the shared static list itself; callers only read it, and any change would affect
     * every later notification on all threads.
     */
    protected static ArrayList getRegisteredWCCPlugins() {

        // The flag is read outside the lock, and the initializer checks it again inside the lock,
        // so only one thread builds the list. The flag is volatile.
        if (_isInitialized == false) {
            // Locking on the class object means loading runs on one thread at a time.
            synchronized (WorkCompletionContractNotificationService.class) {
                initializeWorkCompletionContractPlugins();
            }
        }

        return _registeredPlugins;
    }

    /**
     * private method to initialize the registered plugins
     */
    private static void initializeWorkCompletionContractPlugins() {

        // intialize the structures here
        if (_isInitialized == false) {

            // The list is created before loading starts; the capacity of 4 is only an initial
            // size.
            _registeredPlugins = new ArrayList(4);

            // ask the plug-in factory for a new plugin
            PluginFactory _pluginFactory = null;
            WorkCompletionContractPlugin _plugin = null;

            // create a new plugin factory
            try {
                // If the factory cannot be created, the ProcessError leaves the flag false, so the
                // next call starts loading again from a fresh list.
                _pluginFactory = PluginFactory.newInstance();
            } catch (Exception e) {
                throw new ProcessError("Engine.CannotInitializePlugin", e);
            }

            // A fixed name that fails to load is traced and recorded but is not fatal; the
            // remaining names are still tried.
            for (int i = 0; i < WORK_COMPLETION_CONTRACT_PLUGIN_NAMES.length; i++) {
                try {
                    _plugin = (WorkCompletionContractPlugin) _pluginFactory
                        .newWorkCompletionContractPlugin(
                            WORK_COMPLETION_CONTRACT_PLUGIN_NAMES[i]);
                    _registeredPlugins.add(_plugin);
                } catch (Exception e) {
                    if (TraceLog.isTracing) {
                        TraceLog
                            .trace(TraceLogger.TYPE_DEBUG,
                                "Cannot load work completion contract plugin for type: "
                                        + WORK_COMPLETION_CONTRACT_PLUGIN_NAMES[i]);
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }

                    FFDCFilter
                        .processException(
                            e,
                            "com.ibm.bpe.engine.WorkCompletionContractNotificationService",
                            "145",
                            new Object[] { WORK_COMPLETION_CONTRACT_PLUGIN_NAMES[i] });
                }
            }

            // now look whether the property is set to load it as plugin
            String nextPluginName = null;

            // Properties are read as workCompletionContractPlugin0, workCompletionContractPlugin1
            // and so on, and the loop stops at the first missing number. For example, if 0 and 2
            // are set but 1 is not, only the plug-in named by 0 is loaded.
            for (int i = 0; (nextPluginName = Environment
                .getProperty(WORK_COMPLETION_CONTRACT_PROPERTY_NAME + i)) != null; i++) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Trying to load " + nextPluginName);
                }

                try {
                    // A property value is passed to the factory as a plug-in name, the same way as
                    // the fixed names.
                    _plugin = (WorkCompletionContractPlugin) _pluginFactory
                        .newWorkCompletionContractPlugin(nextPluginName);
                    _registeredPlugins.add(_plugin);
                } catch (Exception e) {

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "Cannot load work completion contract plugin for type: "
                                    + nextPluginName);
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }

                    // Record the failure via FFDC and the message log
                    FFDCFilter
                        .processException(
                            e,
                            "com.ibm.bpe.engine.WorkCompletionContractNotificationService",
                            "170", new Object[] { nextPluginName });
                    
                    // Unlike a failed fixed name, a failed property-configured plug-in is also
                    // written to the message log at info level, so the failure is visible without
                    // tracing.
                    MESSAGE_LOGGER.message(MessageLogger.TYPE_INFO, "Engine.CannotInitializePlugin", new Object[] { nextPluginName });
                }
            }

            // The flag is set only after the list is complete, so a thread that sees true through
            // the unlocked check finds the full list, and later calls skip loading.
            _isInitialized = true;
        }
    }

}
