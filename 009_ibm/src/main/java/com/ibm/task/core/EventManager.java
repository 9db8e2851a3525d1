package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.APIEventHandlerPlugin;
import com.ibm.task.spi.NotificationEventHandlerPlugin;
import com.ibm.task.spi.PluginFactory;
import com.ibm.task.spi.StateObserverPlugin;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TTask;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Manages the API and notification event handler plugins and their caches.
 */
public final class EventManager {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2011.\n\n";
    
    private Map<EventHandlerCacheKey, APIEventHandlerPlugin> _APIEventHdlrTable;

    private Map<EventHandlerCacheKey, NotificationEventHandlerPlugin> _NotificationEventHdlrTable;

    private Map<String, StateObserverPlugin> _StateObserverTable;

    /**
     * The plugin factory
     */
    private PluginFactory _PluginFactory;


    /**
     * Private default constructor:
     * The EventManager is supossed to be singleton. Therefor the only way
     * to get an instance of this class is through the static #getInstance
     * method.
     */
    private EventManager() {
        try { 
            _PluginFactory = PluginFactory.createInstance();

            // Every read and write of the three tables in this class happens inside synchronized
            // blocks on the table itself. Any new access must lock the same table object.
            _APIEventHdlrTable = new HashMap<>(); // here it is ok to use unsynchronized HashMap because a synchronization shall be  done on it anyways 
            _NotificationEventHdlrTable = new HashMap<>(); // here it is ok to use unsynchronized HashMap because a synchronization shall be  done on it anyways 
            _StateObserverTable = new HashMap<>(); // here it is ok to use unsynchronized HashMap because a synchronization shall be  done on it anyways
        } catch (CannotLoadPluginException ccnfe) {
            FFDCFilter.processException(ccnfe, EventManager.class.getName() + ".constructor", "239", this);
              
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Exception occurred when creating a new PluginFactoryInstance:"); 
                TraceLog.trace(TraceLogger.LEVEL_FINE, ccnfe);
            }
            
            // Reached only if the plugin factory cannot be created. The tables may stay null, so
            // later calls that lock on them would fail.
            Assert.postcondition(false, ccnfe.toString());
        }
    }

    /**
     * Data collected before an API event handler call and handed on to the matching post call
     */
    public static final class APIEventPreData {
        
        protected static final String COPYRIGHT1 = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n";
        
        private Escalation _CurEscalation;
        private Task _CurTask;
        private Task _PredecessorTask;
        private APIEventHandlerPlugin _EventHandler;
        private com.ibm.task.api.TaskTemplate _Template;
        private TaskModel _TaskModel;
        
        public APIEventPreData(APIEventHandlerPlugin parEventHandler) {
            _EventHandler = parEventHandler;
            _CurEscalation = null;
            _CurTask = null;
            _Template = null;
            _TaskModel = null;
            _PredecessorTask = null;
        }
        
        public APIEventPreData (APIEventHandlerPlugin parEventHandler, Escalation parCurEscalation) {
            _EventHandler = parEventHandler;
            _CurEscalation = parCurEscalation;
            _CurTask = null;
            _Template = null;
            _TaskModel = null;
            _PredecessorTask = null;
        }

        /**
         * This constructor leaves _CurEscalation at its default null.
         */
        public APIEventPreData (APIEventHandlerPlugin parEventHandler, Task parCurTask) {
            _EventHandler = parEventHandler;
            _CurTask = parCurTask;
            _Template = null;
            _TaskModel = null;
            _PredecessorTask = null;
        }

        /**
         * This constructor leaves _CurEscalation at its default null.
         */
        public APIEventPreData (APIEventHandlerPlugin parEventHandler, TaskModel parTaskModel, com.ibm.task.api.TaskTemplate parTemplate, Task parPredecessorTask) {
            _EventHandler = parEventHandler;
            _Template = parTemplate;
            _TaskModel = parTaskModel;
            _PredecessorTask = parPredecessorTask;
            _CurTask = null;
        }

        public final Escalation getCurrentEscalation() {
            return _CurEscalation;
        }

        public final Task getCurrentTask() {
            return _CurTask;
        }

        public final APIEventHandlerPlugin getEventHandler() {
            return _EventHandler;
        }

        public final Task getPredecessorTask() {
            return _PredecessorTask;
        }

        public final TaskModel getTaskModel() {
            return _TaskModel;
        }

        public final com.ibm.task.api.TaskTemplate getTemplate() {
            return _Template;
        }
    }

    /**
     * private internal class to hold the cache key for the event handler table
     */
    private class EventHandlerCacheKey {

        private String _applicationName = null;

        private String _eventHandlerName = null;

        public EventHandlerCacheKey(String applicationName, String eventHandlerName) {
            // The handler name is required because hashCode and equals dereference it without a
            // null check. The application name may be null.
            if (eventHandlerName == null) {
                Assert.precondition(false, "eventHandlerName is null");
            } // end-of-if (eventHandlerName == null)
            _applicationName = applicationName;
            _eventHandlerName = eventHandlerName;
        }

        /*
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int hash = 1;
            // Starts from prime + name hash, equivalent to 31 * 1 + name hash. A null application
            // name contributes 0, so keys with and without an application name still hash
            // consistently with equals.
            hash = prime + _eventHandlerName.hashCode();
            hash = hash * prime + (_applicationName == null ? 0 : _applicationName.hashCode());
            return hash;
        }

        /*
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof EventHandlerCacheKey))
                return false;
            final EventHandlerCacheKey otherEHCK = (EventHandlerCacheKey)obj;
            // _eventHandlerName is never null here because the constructor asserts it. Two null
            // application names compare equal, so handlers registered without an application share
            // one key per handler name.
            return (_eventHandlerName.equals(otherEHCK._eventHandlerName))
                        && (_applicationName == null ? otherEHCK._applicationName == null : _applicationName
                            .equals(otherEHCK._applicationName));
        }
    }

    /**
     * internal class implementing the singleton pattern
     */
    static class EventManagerSingleton {
        /**
         * The instance is created when this holder class is first initialized, on the first
         * getInstance call. Class initialization makes that creation happen exactly once, without
         * explicit locking.
         */
        static EventManager _EventManagerInst = new EventManager();
    }

    /**
     * reset the event handler and state observer cache
     * 
     * */
    public void reset() {
        // Each table is cleared under its own lock. Another thread may see one table already
        // cleared while another is not yet cleared.
        synchronized (_APIEventHdlrTable) {
            _APIEventHdlrTable.clear();
        }
        synchronized (_NotificationEventHdlrTable) {
            _NotificationEventHdlrTable.clear();
        }
        synchronized (_StateObserverTable) {
            _StateObserverTable.clear();
        }
    }

    /**
     * clear the caches for a specific application
     * 
     * @param appName
     *            name of the application whose caches shall be cleared
     * 
     */

    public void clearCachesForApplication(String appName) {
        // Removal goes through the key set iterator while holding the table lock. Removing through
        // the map directly during iteration would throw ConcurrentModificationException.
        synchronized (_APIEventHdlrTable) {
            for (Iterator<EventHandlerCacheKey> iterator = _APIEventHdlrTable.keySet().iterator(); iterator.hasNext();) {
                EventHandlerCacheKey cacheKey = iterator.next();
                // Keys whose application name is null never match, so they survive any
                // per-application clear. Only reset removes them.
                if (cacheKey._applicationName != null && cacheKey._applicationName.equals(appName)) {
                    iterator.remove();
                }
            }
        }
        // The state observer table is keyed by String without an application name, so it is not
        // cleared per application.
        synchronized (_NotificationEventHdlrTable) {
            for (Iterator<EventHandlerCacheKey> iterator = _NotificationEventHdlrTable.keySet().iterator(); iterator.hasNext();) {
                EventHandlerCacheKey cacheKey = iterator.next();
                if (cacheKey._applicationName != null && cacheKey._applicationName.equals(appName)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * add jUnit API event handler to the cache
     * 
     * */

    public void addJUnitAPIEventHandler(String applicationName, String eventHandlerName,
                                        APIEventHandlerPlugin plugin)
    {
        // Overwrites any cached entry for the same application and handler name. A null plugin may
        // be stored and is then served as a cached null.
        EventHandlerCacheKey cacheKey = new EventHandlerCacheKey(applicationName, eventHandlerName);

        synchronized (_APIEventHdlrTable) {
            _APIEventHdlrTable.put(cacheKey, plugin);
        }
    }

    /**
     * add jUnit notification event handler to the cache
     * 
     * */

    void addJUnitNotificationEventHandler(String applicationName, String eventHandlerName,
                                          NotificationEventHandlerPlugin plugin)
    {
        EventHandlerCacheKey cacheKey = new EventHandlerCacheKey(applicationName, eventHandlerName);

        synchronized (_NotificationEventHdlrTable) {
            _NotificationEventHdlrTable.put(cacheKey, plugin);
        }
    }

    /**
     * Returns the live table, not a copy. Callers must lock on it themselves before iterating or
     * changing it.
     */
    Map<EventHandlerCacheKey, APIEventHandlerPlugin> getJUnitAPIEventHandlerCache() {
        return _APIEventHdlrTable;
    }

    Map<EventHandlerCacheKey, NotificationEventHandlerPlugin> getJUnitNotificationEventHandlerCache() {
        return _NotificationEventHdlrTable;
    }

    /**
     * determine the WorkItem corresponding to the given OID
     * 
     * @param parAssigmentReason
     * @param parObjectId
     * @param parObjectType
     * @param parWIM
     * 
     * @return the determined Work Item
     */
    private WorkItem determineWorkItemFor(int parAssigmentReason, OID parObjectId, int parObjectType, WorkItemManager parWIM) {
        WorkItem retWorkItem = null;

        // fetch the parent workitems of the given OID
        List<WorkItem> tmpWIList = parWIM.getParentWorkItems(parObjectType, parObjectId, parAssigmentReason, false);
        // Returns null when the parent list is null or empty. If removeInProgressWorkItemsIfNeeded
        // returns an empty list, get(0) throws IndexOutOfBoundsException.
        if (tmpWIList != null && tmpWIList.size() > 0) {
            // remove the In-Progress Workitems if any
            tmpWIList = parWIM.removeInProgressWorkItemsIfNeeded(tmpWIList);
            // use the first of the list
            retWorkItem = tmpWIList.get(0);
        }

        return retWorkItem;
    }

    /**
     * Get APIEventHandlerPlugin from either the cache or the plugin factory for the given (application) name
     * @param applicationName the name of the application, part of the cache key.
     * @param eventHandlerName the name of the plugin and the plugin cache respectively.
     * @return the requested plugin.
     */
    private APIEventHandlerPlugin getAPIEventHandlerPlugin(String applicationName, String eventHandlerName) {

        if (eventHandlerName == null) {
            Assert.precondition(eventHandlerName != null, "eventHandlerName is null");
        } // end-of-if (eventHandlerName == null)

        if (TraceLog.isTracing) {
            TraceLog.entry(applicationName, eventHandlerName);
        }

        APIEventHandlerPlugin eventHandlerPlugin = null;

		EventHandlerCacheKey cacheKey = new EventHandlerCacheKey(applicationName, eventHandlerName);

        // The lookup, the factory call and the put all run under one lock on the table. Two
        // threads asking for the same key therefore never both create a plugin, but a slow factory
        // call blocks every other API handler lookup meanwhile.
        synchronized (_APIEventHdlrTable) {
			// Uses containsKey before get because a cached null value is legitimate. Only a
			// missing key means the factory has not been asked yet.
			if (_APIEventHdlrTable.containsKey(cacheKey)) {
				eventHandlerPlugin = _APIEventHdlrTable.get(cacheKey);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fetched the api event handler '" + eventHandlerPlugin + "' from cache");
                }
            } else {
                try {
                    eventHandlerPlugin = _PluginFactory.newAPIEventHandlerPlugin(eventHandlerName);
                } catch (CannotLoadPluginException ccnfe) {
                    FFDCFilter.processException(ccnfe, getClass().getName() + ".getAPIEventHandlerPlugin", "471", this, new Object[] {_PluginFactory, applicationName, eventHandlerName});
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Cannot get APIEventHandlerPlugin from Plugin Factory: " +  eventHandlerName);
	                    TraceLog.trace(TraceLogger.LEVEL_FINE, ccnfe);
                    }
	            }
				// Caches the result even when the factory threw and the plugin is null. Later
				// lookups for this key return null from the cache and never retry the factory
				// until reset or clearCachesForApplication removes the entry.
				_APIEventHdlrTable.put(cacheKey, eventHandlerPlugin);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(eventHandlerPlugin);
        }

        return eventHandlerPlugin;
    }

    /**
     * In case of an escalation instance the associated task instance is used to get the corresponding plug-in handler 
     * from the the task instance (task instance, task template, application component)
     * @param escalationInstance
     * @param tom
     * @return APIEventHandlerPlugin from the the task instance (task instance, task template, application component)
     */
    private APIEventHandlerPlugin getAPIEventHandlerPlugin(final EscalationInstance escalationInstance, final Tom tom) {

        if (escalationInstance == null) {
            Assert.precondition(false, "escalationInstance is null");
        } // end-of-if (escalationInstance == null)

        if (TraceLog.isTracing) {
            TraceLog.entry(escalationInstance.getESIID());
        }

        // The task instance is fetched with the second argument false. Its result goes straight
        // into the task instance overload, which asserts it is not null.
        final TaskInstance taskInstance = escalationInstance.getTaskInstance(tom, false);
        final APIEventHandlerPlugin plugin = getAPIEventHandlerPlugin(taskInstance, tom);

        if (TraceLog.isTracing) {
            TraceLog.exit(plugin);
        }

        return plugin;
    }

    /**
     * @param taskInstance
     * @return APIEventHandlerPlugin from the the taskInstance (task instance, task template, application component)
     */
    private APIEventHandlerPlugin getAPIEventHandlerPlugin(TaskInstance taskInstance, Tom tom) {

        if (taskInstance == null) {
            Assert.precondition(false, "taskInstance is null");
        } // end-of-if (taskInstance == null)

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getTKIID());
        }

        APIEventHandlerPlugin plugin = null;

        // Now we get the eventhandler name from the taskinstance (task instance, task template, application component)
        final String eventHandlerName = getEventHandlerName(taskInstance, tom);

        // A null name means no handler is configured at instance, template or component level.
        // That case is not an error: the result is just a null plugin.
        if (eventHandlerName != null) {
            final String applicationName = taskInstance.getApplicationName();
            plugin = getAPIEventHandlerPlugin(applicationName, eventHandlerName);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(plugin);
        }

        return plugin;
    }
    
    /**
     * @param taskTemplate
     * @param tom
     * @return APIEventHandlerPlugin for given application name, task template id, and tom
     */
    private APIEventHandlerPlugin getAPIEventHandlerPlugin(TaskTemplate taskTemplate, Tom tom) {
        if (taskTemplate == null) {
            Assert.precondition(false, "taskTemplate is null");
        } // end-of-if (taskTemplate == null)

        if (TraceLog.isTracing) {
            TraceLog.entry(taskTemplate.getTKTID());
        }

        APIEventHandlerPlugin plugin = null;
        final String eventHandlerName = getEventHandlerName(taskTemplate, tom);

        if (eventHandlerName != null) {
            final String applicationName = taskTemplate.getApplicationName();
            plugin = getAPIEventHandlerPlugin(applicationName, eventHandlerName);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(plugin);
        }

        return plugin;
    }
    
    /**
     * @param parTTask
     * @param applicationName
     * @param parTom
     * @return APIEventHandlerPlugin from the task model or its application component
     */
    private APIEventHandlerPlugin getAPIEventHandlerPlugin(TTask parTTask, String applicationName, Tom parTom) {
        if (parTTask == null) {
            Assert.precondition(false, "parTTask is null");
        } // end-of-if (parTTask == null)

        if (TraceLog.isTracing) {
            TraceLog.entry(parTTask.getName(), applicationName);
        }

        // Now we get the eventhandler name from the task model or the application component
        String eventHandlerName = parTTask.getEventHandlerName();
        // The lookup order is the task model's own handler, then the named application defaults
        // component. If no component is named, the component "HTM" is used.
        if (eventHandlerName == null) {
            // fall back to the event handler of the application defaults component
            String tmpApplCompName = parTTask.getApplicationDefaultsComponentName();
            if (tmpApplCompName == null) {
                tmpApplCompName = "HTM";
            } // end-of-if (tmpApplCompName == null)

            final ApplicationComponent curApplComponent = parTom.getApplicationComponent(tmpApplCompName);
            // If the assertion does not stop execution, the next line dereferences null.
            if (curApplComponent == null) {
                Assert.assertion(false, "ApplicationComponent ' " + tmpApplCompName + "' doesn't exist.");
            }
            eventHandlerName = curApplComponent.getEventHandlerName();
        } // end-of-if (eventHandlerName == null)

        APIEventHandlerPlugin plugin = null;

        if (eventHandlerName != null) {
            plugin = getAPIEventHandlerPlugin(applicationName, eventHandlerName);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(plugin);
        }

        return plugin;
    }

    /**
     * Get the EventManager singleton.
     * 
     * @return the only instance of this class.
     */
    public static EventManager getInstance() {
        return EventManagerSingleton._EventManagerInst;
    }

    /**
     * Resolves the handler name in order: task instance, then its task template, then its
     * application component. The first non-null name wins. For example, if the instance has no
     * name and the template names "X", the result is "X" and the component is not asked.
     */
    private String getEventHandlerName(TaskInstance taskInstance, Tom tom) {
        // Both checks run only when at least one argument is null, so the common path skips the
        // Assert calls.
        if ((taskInstance == null) || (tom == null)) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(tom != null, "Tom object is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getTKIID());
        }

        String eventHandlerName = taskInstance.getEventHandlerName();

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "API event handler from task instance: " +  eventHandlerName);
        }

        if (eventHandlerName == null) {
            TaskTemplate curTaskTemplate = taskInstance.getTaskTemplate(tom);

            if (curTaskTemplate != null) {
                eventHandlerName = curTaskTemplate.getEventHandlerName();

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "API event handler from task template: " +  eventHandlerName);
                }
            }

            if (eventHandlerName == null) {
                ApplicationComponent applicationComponent = taskInstance.getApplicationComponent(tom);
                eventHandlerName = getEventHandlerName(applicationComponent);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(eventHandlerName);
        }

        return eventHandlerName;
    }

    /**
     * Returns the name of the eventhandler for the given taskTemplate
     * @param taskTemplate
     * @param tom 
     * @return eventHandlerName 
     */
    private String getEventHandlerName(TaskTemplate taskTemplate, Tom tom) {
        if ((taskTemplate == null) || (tom == null)) {
            Assert.precondition(taskTemplate != null, "taskTemplate is null");
            Assert.precondition(tom != null, "tom is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(taskTemplate.getTKTID());
        }

        String eventHandlerName = taskTemplate.getEventHandlerName();

        if (eventHandlerName == null) {
            // Unlike the task instance path, a template looks up its component through its
            // application defaults ID.
            ApplicationComponent applicationComponent = tom.getApplicationComponent(taskTemplate.getApplicationDefaultsID());
            eventHandlerName = getEventHandlerName(applicationComponent);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(eventHandlerName);
        }

        return eventHandlerName;
    }
    
    /**
     * Returns the name of the eventhandler for the given applicationComponent
     * @param applicationComponent
     * @return eventHandlerName 
     */
    private String getEventHandlerName(ApplicationComponent applicationComponent) {
        if (TraceLog.isTracing) {
            TraceLog.entry(applicationComponent);
        }

        String eventHandlerName = null;
        
        // A missing application component yields null instead of failing, so callers treat it as
        // having no handler.
        if (applicationComponent != null) {
            eventHandlerName = applicationComponent.getEventHandlerName();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(eventHandlerName);
        }

        return eventHandlerName;
    }

    private NotificationEventHandlerPlugin getNotificationEventHandler(String applicationName, String eventHandlerName) {
        if (eventHandlerName == null) {
            Assert.precondition(eventHandlerName != null, "eventHandlerName is null");
        } // end-of-if (eventHandlerName == null)

        if (TraceLog.isTracing) {
            TraceLog.entry(applicationName, eventHandlerName);
        }

        NotificationEventHandlerPlugin plugin = null;

        EventHandlerCacheKey cacheKey = new EventHandlerCacheKey(applicationName, eventHandlerName);

        synchronized (_NotificationEventHdlrTable) {
            if (_NotificationEventHdlrTable.containsKey(cacheKey)) {
                plugin = _NotificationEventHdlrTable.get(cacheKey);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fetched the event handler '" + plugin + "' from cache");
                }
            } else {
                try { 
                    plugin = _PluginFactory.newNotificationEventHandlerPlugin(eventHandlerName);
                } catch (CannotLoadPluginException ccnfe) {
                    FFDCFilter.processException(ccnfe, getClass()
                            .getName()
                            + ".getNotificationEventHandler", "853", this, new Object[] {eventHandlerName});
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Cannot get NotificationEventHandlerPlugin from Plugin Factory.");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, ccnfe);
                        Throwable throwable = ccnfe.getCause();
    
                        // A ClassNotFoundException cause can mean no notification plugin was
                        // configured to load. That case is traced as informational rather than
                        // treated as a fault.
                        if ((throwable != null) && (throwable instanceof ClassNotFoundException) && TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: It's not an error if it wasn't intended to load the plugin...");
                        }
                    }
                }
    
                // Caches null when loading failed, the same as the API handler cache does. A
                // failed plugin name is not retried until the cache is cleared.
                _NotificationEventHdlrTable.put(cacheKey, plugin);
            }
        }
    
        if (TraceLog.isTracing) {
            TraceLog.exit(plugin);
        }
    
        return plugin;
    }
    
    /**
     * @param taskInstance
     * @return NotificationEventHandlerPlugin
     */
    private NotificationEventHandlerPlugin getNotificationEventHandler(TaskInstance taskInstance, Tom tom) {
    
        if (taskInstance == null) {
            Assert.precondition(false, "taskInstance is null");
        } // end-of-if (taskInstance == null)
    
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getTKIID());
        }
    
        NotificationEventHandlerPlugin plugin = null;
    
        final String eventHandlerName = getEventHandlerName(taskInstance, tom);
    
        if (eventHandlerName != null) {
            String applicationName = taskInstance.getApplicationName();
    
            plugin = getNotificationEventHandler(applicationName, eventHandlerName);
    
        }
    
        if (TraceLog.isTracing) {
            TraceLog.exit(plugin);
        }
    
        return plugin;
    }

    /**
     * @param taskInstance
     *            the Task instance
     * @param inputMessage
     *            the input message data
     * @param context
     *            the context object under which operations with the data store shall be done
     * 
     * @throws ApplicationVetoException if the API Event Handler vetoed the call
     */

    public APIEventPreData handleAPIEventPreCallTask(TaskInstance taskInstance, Serializable inputMessage, CallContext context) throws ApplicationVetoException {

        if ((taskInstance == null) || (context == null)) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getTKIID(), inputMessage);
        }

        APIEventPreData apiEventPreData = null;
            // A null plugin skips the call and makes the method return null. The post-call method
            // then sees null pre data and does nothing.
            APIEventHandlerPlugin plugin = getAPIEventHandlerPlugin(taskInstance, context.getTom());
            if (plugin != null)
            {
                try {
                    final com.ibm.task.api.Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
                    plugin.preCallTask(task, inputMessage);
                }
                catch (ApplicationVetoException ave) {
                throw ave;
            }
                catch (Throwable ecdExc){
                logAndTraceAndRethrowInterfaceException(ecdExc, context);
                }
            // Built only after preCallTask returned normally. The same plugin instance is handed
            // to the post-call so pre and post run on one handler.
            apiEventPreData =  new APIEventPreData(plugin);
            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE CALL TASK '" +  plugin + "' for task '" + taskInstance.getName() +  "' called");
            }
        } // if plugin
        if (TraceLog.isTracing) {
                TraceLog.exit(apiEventPreData);
        }
        return apiEventPreData;
    }

    public void handleAPIEventPostCallTask(TaskInstance taskInstance, Serializable inputMessage, Serializable returnMessage, TaskException taskException, APIEventPreData parPreEventData, CallContext context) {

        if ((taskInstance == null) || (context == null)) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(context != null, "context is null");
        }

        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(taskInstance.getTKIID(), parPreEventData);
        }

        // Null pre data means no pre-call handler ran. In that case the post-call is skipped, and
        // no handler lookup is made.
        if (parPreEventData != null)
        {
            APIEventHandlerPlugin plugin = parPreEventData.getEventHandler();
            if (plugin != null)
            {
                try {
                    final com.ibm.task.api.Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
                    // There is no veto branch here. Any Throwable from postCallTask, including a
                    // veto, goes to logAndTraceAndRethrowInterfaceException.
                    plugin.postCallTask(task, inputMessage, returnMessage, taskException);
                } catch (Throwable ecdExc)
                {
                    logAndTraceAndRethrowInterfaceException(ecdExc, context);
                }
                if (CoreBasicTraceLogger.isTracing) {
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler POST CALL TASK '" +  plugin + "' for task '" + taskInstance.getName() + "' called");
            }
        } // if plugin
        }

        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit();
        }
    }
    
}
