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
import com.ibm.task.spi.APIEventHandlerPlugin2;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.spi.APIEventHandlerPlugin5;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.spi.APIEventHandlerPlugin4;
import com.ibm.task.spi.APIEventHandlerPlugin3;
import java.util.Calendar;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Environment;
import com.ibm.task.api.EscalationServerData;
import com.ibm.task.api.StateObserverError;
import com.ibm.task.api.StateObserverEvent;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.api.TaskTemplateServerData;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.observer.StateObserverContextImpl;
import com.ibm.task.core.observer.StateObserverEventImpl;
import com.ibm.task.core.observer.TaskObserverContext;
import com.ibm.task.core.observer.TaskObserverWork;
import com.ibm.task.core.observer.TaskObserverWork2;
import com.ibm.task.database.EscalationInternalImpl;
import com.ibm.task.database.TaskInternalImpl;
import com.ibm.task.database.TaskTemplateInternalImpl;
import com.ibm.task.spi.FlowManagerPlugin;
import java.security.AccessController;
import java.security.PrivilegedAction;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.task.api.InlineCustomProperty;
import com.ibm.task.spi.APIEventHandlerPlugin6;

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


  /**
   * Delegate to the pre cancel claim event handler plug-in.
   *
   * @param taskInstance
   *          The task instance.
   * @param context
   *          The call context.
   * @return The runtime information for the post cancel claim event handler.
   * @exception ApplicationVetoException
   *              Vetoed by the pre cancel claim event handler.
   */
  public APIEventPreData handleAPIEventPreCancelClaim(TaskInstance taskInstance,
      CallContext context) throws ApplicationVetoException {

    // A null task instance or context fails here, before any handler lookup or trace call
    // dereferences them.
    Assert.precondition((taskInstance != null), "taskInstance is null");

    Assert.precondition((context != null), "context is null");

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID());
    }

    // This stays null when no handler is registered, and the matching post method then does
    // nothing. Callers must pass this exact return value to handleAPIEventPostCancelClaim.
    APIEventPreData apiEventPreData = null;

    // Check for API event handler
    APIEventHandlerPlugin apiEventHandler = getAPIEventHandlerPlugin(
        taskInstance, context.getTom());

    if (apiEventHandler != null) {
      // Building the Task inside the try means a failure in ObjectFactory.createTask is handled
      // like a handler failure.
      try {
        // Call the handler
        Task task = ObjectFactory.createTask(context.getTom(),
            taskInstance);
        // Catch order matters: the veto clause must come before the Throwable clause, or the veto
        // would be treated as an ordinary interface error.
        apiEventHandler.preCancelClaim(task);
      }
      catch (ApplicationVetoException tmpAppVeto) {
        // The veto goes back unchanged, so the caller can stop the cancel claim. No
        // APIEventPreData is built, so no post call follows a vetoed pre call.
        throw tmpAppVeto;
      } // end of try-catch to react on pre cancel claim event handler
        // Application Specific Exception
      catch (Throwable throwable) {
        // Every other error or exception from the handler or task creation is passed here, with
        // the call context.
        logAndTraceAndRethrowInterfaceException(throwable, context);
      } // end of try-catch to react on any user interface invoking pre cancel
        // claim event handler call
      apiEventPreData = new APIEventPreData(apiEventHandler);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE CANCEL CLAIM '" + apiEventHandler
                + "' for task '" + taskInstance.getName() + "' called");
      }
    } // end of if handler found
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(apiEventPreData);
    }
    // Non-null only when a handler was found and returned without a veto.
    return apiEventPreData;
  } // end of method handleAPIEventPreCancelClaim

  /**
   * Delegate to the post cancel claim event handler plug-in.
   *
   * @param taskInstance
   *          the task instance.
   * @param taskException
   *          any exception thrown when the action was performed.
   * @param apiEventPreData
   *          The APIEventPreData of a pre cancel claim event handler
   *          plug-in.
   * @param context
   *          The call context.
   */
  public void handleAPIEventPostCancelClaim(TaskInstance taskInstance,
      TaskException taskException, APIEventPreData apiEventPreData,
      CallContext context) {

    Assert.precondition((taskInstance != null), "taskInstance is null");

    Assert.precondition((context != null), "context is null");

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID(), apiEventPreData);
    }
    // A null pre data means no handler ran in the pre phase, so the post handler is skipped as
    // well. This keeps pre and post calls paired.
    if (apiEventPreData != null) {
      // Check for API event handler in the APIEventPreDate
      APIEventHandlerPlugin apiEventHandler = apiEventPreData
          .getEventHandler();

      // If there is something to do ...
      if (apiEventHandler != null) {
        // The handler saved in the pre phase is reused rather than looked up again, so pre and
        // post always reach the same plug-in instance.
        try {
          // Call the handler
          Task task = ObjectFactory.createTask(context.getTom(),taskInstance);
          // The exception from the action itself is handed to the handler as information, not
          // thrown. It may be null when the action succeeded.
          apiEventHandler.postCancelClaim(task, taskException);
        }
        catch (Throwable throwable) {
          // Post handlers cannot veto, so every Throwable, including an ApplicationVetoException,
          // goes the same way.
          logAndTraceAndRethrowInterfaceException(throwable, context);
        } // end of try-catch to react on any user interface invoking post
          // cancel claim event handler call

        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
              "API Event Handler POST CANCEL CLAIM '" + apiEventHandler
                  + "' for task '" + taskInstance.getName() + "' called");
        }
      } // end of if handler found in the APIEventPreDate
    } // end of if runtime data from pre cancel claim event handler call
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit();
    }
  } // end of method handleAPIEventPostCancelClaim

  /**
   * Delegate to the pre claim event handler plug-in.
   *
   * @param taskInstance
   *          The task instance.
   * @param context
   *          The call context.
   * @return The runtime information for the post claim event handler.
   * @exception ApplicationVetoException
   *              Vetoed by the pre claim event handler.
   */
  public APIEventPreData handleAPIEventPreClaim(TaskInstance taskInstance,
      CallContext context) throws ApplicationVetoException {

    Assert.precondition((taskInstance != null), "taskInstance is null");

    Assert.precondition((context != null), "context is null");

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID());
    }

    // Null unless a handler is found and does not veto. The post claim method skips its handler on
    // null.
    APIEventPreData apiEventPreData = null;

    // Check for API event handler
    APIEventHandlerPlugin apiEventHandler = getAPIEventHandlerPlugin(taskInstance, context.getTom());

    if (apiEventHandler != null) {
      try {
        // Call the handler
        Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
        // The veto clause below must stay ahead of the Throwable clause so a veto reaches the
        // caller unchanged.
        apiEventHandler.preClaim(task);
      }
      catch (ApplicationVetoException appVeto) {
        // rethrow ApplicationVetoException
        throw appVeto;
      }
      catch (Throwable throwable) {
        logAndTraceAndRethrowInterfaceException(throwable, context);
      } // end of try-catch to react on any user interface invoking pre claim
        // event handler call

      // Save handler information for future call
      apiEventPreData = new APIEventPreData(apiEventHandler);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "APIEventHandler PRE CLAIM '" + apiEventHandler
                + "' for task '" + taskInstance.getName() + "' called");
      }
    } // end of if handler found
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(apiEventPreData);
    }
    return apiEventPreData;
  } // end of method handleAPIEventPreClaim

  /**
   * Delegate to the post claim event handler plug-in.
   *
   * @param parTask
   *          the task instance.
   * @param parInputMessage
   *          the input message if available.
   * @param parTaskException
   *          any exception thrown when the action was performed.
   * @param parPreEventData
   *          The APIEventPreData of a pre claim event handler plug-in.
   * @param context
   *          The call context.
   */
  public void handleAPIEventPostClaim(final TaskInstance parTask,
      final Serializable parInputMessage,
      final TaskException parTaskException,
      APIEventPreData parPreEventData,
      final CallContext context) {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    // Unlike the other post methods, this one uses try/finally, so the exit trace is written even
    // when an exception leaves the method.
    try {
      if (parPreEventData != null) {
        // - Get post event handler for a task.
        Object tmpPlugin = parPreEventData.getEventHandler();

        // - If there is something to do ...
        if (tmpPlugin != null) {
          // The Task is built outside the inner try, so a failure here is not passed to
          // logAndTraceAndRethrowInterfaceException. It leaves through the finally block.
          Task tmpTaskObj = ObjectFactory.createTask(context.getTom(),parTask);
          try {
            // - Call the handler.
            if (tmpPlugin instanceof APIEventHandlerPlugin2) {
              APIEventHandlerPlugin2 curAPIEvtHdlrNew = (APIEventHandlerPlugin2) tmpPlugin;
              curAPIEvtHdlrNew.postClaim(tmpTaskObj, parInputMessage, parTaskException);
            } else {
              // It's the old plugin interface
              APIEventHandlerPlugin curAPIEvtHdlr = (APIEventHandlerPlugin) tmpPlugin;
              // Both interfaces receive the same three arguments; only the declared type differs.
              curAPIEvtHdlr.postClaim(tmpTaskObj, parInputMessage, parTaskException);

              if (CoreBasicTraceLogger.isTracing) {
                // - Trace that the deprecated plugin is still in use.
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINEST,
                    "Deprecated plugin 'APIEventHandlerPlugin' is currently in use.");
              }
            }
          }
          catch (Throwable parUnexpectedError) {
            logAndTraceAndRethrowInterfaceException(
                parUnexpectedError, context);
          } // end of try-catch to react on any user interface invoking post
            // claim event handler call

          if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                "API Event Handler POST CLAIM '" + tmpPlugin
                    + "' for task '" + parTask.getName() + "' called");
          }
        } // end of if handler found in the APIEventPreDate
      }
    } finally {
      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.exit();
      }
    }
  } // end of method handleAPIEventPostClaim

  /**
   * Delegate to the pre complete event handler plug-in.
   *
   * @param parTask
   *          The task instance.
   * @param context
   *          The call context.
   *
   * @return The runtime information for the post complete event handler.
   *
   * @exception ApplicationVetoException
   *              Vetoed by the pre complete event handler.
   */
  public APIEventPreData handleAPIEventPreComplete(
      final TaskInstance parTask,
      final CallContext context)
      throws ApplicationVetoException {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry();
    }
    // - Check for API event handler
    APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask,context.getTom());
    // Null unless a handler was found and preComplete did not veto.
    APIEventPreData retAPIData = null;
    // - If there is something to do ...
    if (curAPIEvtHdlr != null) {
      // Created before the try, so a failure in ObjectFactory.createTask propagates directly
      // instead of through the interface-exception handler.
      Task tmpTaskObj = ObjectFactory.createTask(context.getTom(),parTask);

      // A single Throwable clause is used here. The instanceof test has to come first so a veto is
      // rethrown as itself.
      try {
        // - Call the handler
        curAPIEvtHdlr.preComplete(tmpTaskObj);
      } catch (Throwable parUnexpectedError) {
        // - Rethrow ApplicationVetoException
        if (parUnexpectedError instanceof ApplicationVetoException) {
          throw (ApplicationVetoException) parUnexpectedError;
        }
        // Reached for any non-veto failure. A retAPIData is built only when the handler returned
        // normally or this call returned.
        logAndTraceAndRethrowInterfaceException(parUnexpectedError,context);
      }

      // - Save handler information for future call
      retAPIData = new APIEventPreData(curAPIEvtHdlr);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE COMPLETE '" + curAPIEvtHdlr
                + "' for task '" + parTask.getName() + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(retAPIData);
    }
    return retAPIData;
  } // end of method handleAPIEventPreComplete

  /**
   * Delegate to the post complete event handler plug-in.
   *
   * @param parTask
   *          the task instance.
   * @param parOutputMessage
   *          the output message to be passed.
   * @param parFaultName
   *          the fault name (if available or null).
   * @param parFaultMessage
   *          the fault message if available. NULL otherwise
   * @param parTaskException
   *          any exception thrown when the action was performed.
   * @param parPreEventData
   *          The APIEventPreData of a pre complete event handler plug-in.
   * @param context
   *          The call context.
   */
  public void handleAPIEventPostComplete(final TaskInstance parTask,
      final Serializable parOutputMessage,
      final String parFaultName,
      final Serializable parFaultMessage,
      final TaskException parTaskException,
      final APIEventPreData parPreEventData,
      final CallContext context) {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    // A null pre data means the pre complete phase had no handler, so nothing is called.
    if (parPreEventData != null) {
      // - Check for API event handler in the APIEventPreDate
      APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
      // - If there is something to do ...
      if (curAPIEvtHdlr != null) {
        Task tmpTaskObj = ObjectFactory.createTask(context.getTom(),parTask);
        try {
          // - Call the handler
          curAPIEvtHdlr.postComplete(tmpTaskObj, parOutputMessage,
              parFaultName, parFaultMessage, parTaskException);
        }
        catch (Throwable parUnexpectedError) {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError,
              context);
        } // end of try-catch to react on any user interface invoking post
          // complete event handler call
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
              "API Event Handler POST COMPLETE '" + curAPIEvtHdlr
                  + "' for task '" + parTask.getName() + "' called");
        }
      } // end of if handler found in the APIEventPreDate
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit();
    }
  } // end of method handleAPIEventPostComplete

  /**
   * Delegate to the pre complete with follow-on task event handler plug-in.
   *
   * @param parTask
   *          The task instance.
   * @param parPreviousTask
   *          The previous task instance.
   * @param context
   *          The call context.
   *
   * @return The runtime information for the post complete with follow-on task
   *         event handler.
   *
   * @exception ApplicationVetoException
   *              Vetoed by the pre complete with follow-on task event handler.
   */
  public APIEventPreData handleAPIEventPreCompleteWithFollowOnTask(final TaskInstance parTask,
      final TaskInstance parPreviousTask,
      final CallContext context)
      throws ApplicationVetoException {
    Assert.precondition(parTask != null, "task instance is null");
    // Unlike plain complete, the previous task is required here because the handler receives it as
    // the predecessor.
    Assert.precondition(parPreviousTask != null, "previous task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry();
    }
    // - Check for API event handler
    APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask,context.getTom());
    APIEventPreData retAPIData = null;
    // - If there is something to do ...
    if (curAPIEvtHdlr != null) {
      Task tmpTaskObj = ObjectFactory.createTask(context.getTom(),parTask);
      // Both Task objects are built outside the try, so creation failures skip the
      // interface-exception handler.
      Task tmpPredecessorTaskObj = ObjectFactory.createTask(context.getTom(),parPreviousTask);

      try {
        // - Call the handler
        curAPIEvtHdlr.preCompleteWithFollowOnTask(tmpTaskObj,tmpPredecessorTaskObj);
      } catch (Throwable parUnexpectedError) {
        // - Rethrow ApplicationVetoException
        if (parUnexpectedError instanceof ApplicationVetoException) {
          throw (ApplicationVetoException) parUnexpectedError;
        }
        logAndTraceAndRethrowInterfaceException(parUnexpectedError,context);
      }

      // - Save handler information for future call
      retAPIData = new APIEventPreData(curAPIEvtHdlr, null, null,tmpPredecessorTaskObj);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE COMPLETE WITH FOLLOW ON TASK '"
                + curAPIEvtHdlr + "' for task '" + parTask.getName()
                + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(retAPIData);
    }
    return retAPIData;
  } // end of method handleAPIEventPreCompleteWithFollowOnTask

  /**
   * Delegate to the post complete with follow-on task event handler plug-in.
   *
   * @param parTask
   *          the task instance of the follow-on task.
   * @param parTaskException
   *          any exception thrown when the action was performed.
   * @param parPreEventData
   *          The APIEventPreData of a pre complete with follow-on task event
   *          handler plug-in.
   * @param context
   *          The call context.
   */
  public void handleAPIEventPostCompleteWithFollowOnTask(final TaskInstance parTask,
      final TaskException parTaskException,
      final APIEventPreData parPreEventData,
      final CallContext context) {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null) {
      // - Check for API event handler in the APIEventPreDate
      APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();

      // - If there is something to do ...
      if (curAPIEvtHdlr != null) {
        Task tmpTaskObj = ObjectFactory.createTask(context.getTom(),parTask);
        // Taken from the pre data. Its task instance is never read again here.
        Task tmpPredecessorTaskObj = parPreEventData.getPredecessorTask();
        try {
          // - Call the handler
          curAPIEvtHdlr.postCompleteWithFollowOnTask(
              tmpTaskObj, tmpPredecessorTaskObj, parTaskException);
        }
        catch (Throwable parUnexpectedError) {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError,
              context);
        } // end of try-catch to react on any user interface invoking post
          // complete with follow-on task event handler call
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
              "API Event Handler POST COMPLETE WITH FOLLOW-ON TASK '"
                  + curAPIEvtHdlr + "' for task '" + parTask.getName()
                  + "' called");
        }
      } // end of if handler found in the APIEventPreDate
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit();
    }
  } // end of method handleAPIEventPostCompleteWithFollowOnTask

  /**
   * Delegate to the pre complete with new follow-on task event handler
   * plugin.
   *
   * @param parTaskModel
   *          The task model, from which a new task will be instantiated.
   * @param parPreviousTask
   *          The previous task instance.
   * @param applicationName
   *          the application name of the task.
   * @param context
   *          The call context.
   * @return The runtime information for the post complete with new follow-on
   *         task event handler.
   * @exception ApplicationVetoException
   *              Vetoed by the pre complete with new follow-on task event
   *              handler.
   */
  public APIEventPreData handleAPIEventPreCompleteWithNewFollowOnTask(
      final TaskModel parTaskModel,
      final TaskInstance parPreviousTask,
      String applicationName,
      final CallContext context)
      throws ApplicationVetoException {
    // The model and its TTask must both be present, because the handler lookup uses the TTask.
    Assert.precondition(parTaskModel != null, "TaskModel is null");
    Assert.precondition(parTaskModel.getTTask() != null,
        "TaskModel.TTask is null");
    Assert.precondition(parPreviousTask != null,
        "previous task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry();
    }    
    // - Check for API event handler
    APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(
        parTaskModel.getTTask(),applicationName, context.getTom());
    APIEventPreData retAPIData = null;
    // - If there is something to do ...
    if (curAPIEvtHdlr != null) {
      Task tmpPredecessorTaskObj = ObjectFactory.createTask(context.getTom(),parPreviousTask);
      try {
        // - Call the handler
        curAPIEvtHdlr.preCompleteWithNewFollowOnTask(
            parTaskModel, null, tmpPredecessorTaskObj);
      } catch (Throwable parUnexpectedError) {
        // - Rethrow ApplicationVetoException
        if (parUnexpectedError instanceof ApplicationVetoException) {
          throw (ApplicationVetoException) parUnexpectedError;
        }
        logAndTraceAndRethrowInterfaceException(parUnexpectedError,
            context);
      }
      // - Save handler information for future call
      retAPIData = new APIEventPreData(curAPIEvtHdlr,
          parTaskModel, null, tmpPredecessorTaskObj);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE COMPLETE WITH NEW FOLLOW ON TASK '"
                + curAPIEvtHdlr + "' for task '"
                + parPreviousTask.getName() + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(retAPIData);
    }
    return retAPIData;
  } // end of method
    // handleAPIEventPreCompleteWithNewFollowOnTask

  /**
   * Delegate to the pre complete with new follow-on task event handler
   * plugin.
   *
   * @param parTemplate
   *          The task template, from which a new follow on task will be
   *          instantiated.
   * @param parPreviousTask
   *          The previous task instance.
   * @param context
   *          The call context.
   * @return The runtime information for the post complete with new follow-on
   *         task event handler.
   * @exception ApplicationVetoException
   *              Vetoed by the pre complete with new follow-on task event
   *              handler.
   */
  public APIEventPreData handleAPIEventPreCompleteWithNewFollowOnTask(
      final TaskTemplate parTemplate,
      final TaskInstance parPreviousTask,
      final CallContext context)
      throws ApplicationVetoException {
    Assert.precondition(parTemplate != null, "task template is null");
    Assert.precondition(parPreviousTask != null,
        "previous task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry();
    }    
    // - Check for API event handler
    APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(
        parPreviousTask, context.getTom());
    APIEventPreData retAPIData = null;
    // - If there is something to do ...
    if (curAPIEvtHdlr != null) {
      Task tmpPredecessorTaskObj = ObjectFactory.createTask(context.getTom(),parPreviousTask);
      // Both wrapper objects are built outside the try, so failures here propagate directly.
      com.ibm.task.api.TaskTemplate tmpTaskTemplateObj = ObjectFactory.createTaskTemplate(context.getTom(),parTemplate);
      try {
        // - Call the handler
        curAPIEvtHdlr.preCompleteWithNewFollowOnTask(null,tmpTaskTemplateObj, tmpPredecessorTaskObj);
      } catch (Throwable parUnexpectedError) {
        // - Rethrow ApplicationVetoException
        if (parUnexpectedError instanceof ApplicationVetoException) {
          throw (ApplicationVetoException) parUnexpectedError;
        }
        logAndTraceAndRethrowInterfaceException(parUnexpectedError,
            context);
      }
      // - Save handler information for future call
      retAPIData = new APIEventPreData(curAPIEvtHdlr,null, tmpTaskTemplateObj,tmpPredecessorTaskObj);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE COMPLETE WITH NEW FOLLOW ON TASK '"
                + curAPIEvtHdlr + "' for task '"
                + parPreviousTask.getName() + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(retAPIData);
    }
    return retAPIData;
  } // end of method
    // handleAPIEventPreCompleteWithNewFollowOnTask
  
  /**
   * Delegate to the post complete with new follow-on task event handler
   * plugin.
   * 
   * @param parNewTask
   *          The task instance of the new follow on task.
   * @param parInputMessage
   *          the input message if available.
   * @param parTaskException
   *          any exception thrown when the action was performed.
   * @param parPreEventData
   *          The APIEventPreData of a pre complete with new follow-on task
   *          event handler plug-in.
   * @param context
   *          The call context.
   */
  public void handleAPIEventPostCompleteWithNewFollowOnTask(final TaskInstance parNewTask,
      final Serializable parInputMessage,
      final TaskException parTaskException,
      final APIEventPreData parPreEventData,
      final CallContext context) {
    Assert.precondition(parNewTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null) {
      // - Check for API event handler in the APIEventPreDate
      APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData
          .getEventHandler();

      // - If there is something to do ...
      if (curAPIEvtHdlr != null) {
        // Only the new task is wrapped here. Model, template and predecessor all come from the pre
        // data, so they match what the pre handler saw.
        Task tmpTaskObj = ObjectFactory.createTask(context.getTom(),parNewTask);
        try {
          // - Call the handler
          curAPIEvtHdlr.postCompleteWithNewFollowOnTask(
              tmpTaskObj, parPreEventData.getTaskModel(),
              parPreEventData.getTemplate(),
              parPreEventData.getPredecessorTask(), parInputMessage,
              parTaskException);
        }
        catch (Throwable parUnexpectedError) {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError,
              context);
        } // end of try-catch to react on any user interface invoking post
          // complete with new follow-on task event handler call
        if (CoreBasicTraceLogger.isTracing) {
          String tmpTaskName = null;
          if (parNewTask != null) {
            tmpTaskName = parNewTask.getName();
          }

          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
              "API Event Handler POST COMPLETE WITH NEW FOLLOW-ON TASK '"
                  + curAPIEvtHdlr + "' for task '"
                  + tmpTaskName + "' called");
        }
      } // end of if handler found in the APIEventPreDate
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit();
    }
  } // end of method handleAPIEventPostCompleteWithNewFollowOnTask
  
  /**
   * Delegate to the pre create and call task event handler plugin.
   *
   * @param parTemplate The task template.
   * @param parInputMessage An input message  if available.
   * @param context The call context.
   * @return The runtime information for the post create and call task event handler.
   * @exception ApplicationVetoException Vetoed by the pre create and call task event handler.
   */
  public APIEventPreData handleAPIEventPreCreateAndCallTask(
      final TaskTemplate parTemplate,
      final Serializable parInputMessage,
      final CallContext context)
      throws ApplicationVetoException {
    Assert.precondition(parTemplate != null, "task template is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry();
    }    
    // Check for API event handler
    APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTemplate, context.getTom());

    APIEventPreData retAPIData = null;
    // If there is something to do ...
    if (curAPIEvtHdlr != null) {
      // Built outside the try, so a failure in createTaskTemplate propagates without going through
      // the interface-exception handler.
      com.ibm.task.api.TaskTemplate tmpTaskTemplateObj = ObjectFactory.createTaskTemplate(context.getTom(),parTemplate);
      try {
        // Call the handler
        curAPIEvtHdlr.preCreateAndCallTask(null, tmpTaskTemplateObj, parInputMessage);
      } catch (Throwable parUnexpectedError) {
        // - Rethrow ApplicationVetoException
        if (parUnexpectedError instanceof ApplicationVetoException) {
          throw (ApplicationVetoException) parUnexpectedError;
        }
        logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
      }
      // - Save handler information for future call
      retAPIData = new APIEventPreData(curAPIEvtHdlr,null, tmpTaskTemplateObj,null);

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "API Event Handler PRE CREATE AND CALL TASK '"
                + curAPIEvtHdlr + "' for template '"
                + parTemplate.getName() + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(retAPIData);
    }
    return retAPIData;
  }

    // GENERAL APPROACH ---------------------------------------------
    
    // -- for each public API interface <TYPE>
    
    // -- a pre-event method is provided:
    // public APIEventPreData handleAPIEventPre<TYPE>(parameter)
    //   -> looks up plugin
    //   -> returns APIEventPreData    
    // -- a post-event method is provided:
    // public void handleAPIEventPost<TYPE>(parameter, APIEventPreData, context)
    //   -> makes use of APIEventPreData.getEventHandler()

    // -- common behaviour of pre-event method:
    // (1) exit, if no APIEventHandler-plugin found
    //     (return null pre-data)
    // (2) call the plugin-method
    // (3) create APIEventPreData and return it

    // -- common behaviour of post-event method
    // (1) exit, if parPreEventData is null
    // (2) exit, if no APIEventHandler found
    // (3) call method of plugin
    // (4) trace method call

    // -- exception handling in pre-event methods:
    // - all exceptions raised by plugin are caught
    // - re-throw this exception if it is an instance of ApplicationVetoException
    // - otherwise pass it to logAndTraceAndRethrowInterfaceException

    // -- exception handling in post-event methods:
    // - all exceptions raised by plugin (incl. ApplicationVetoException)
    //   are passed to logAndTraceAndRethrowInterfaceException

    // --------------------------------------------------------------
    
    // --- public API -----------------------------------------------
    /** <p>
      *  This method calls the post-event handler.
      *
      *  @param parNewTask the newly created task
      *  @param parInputMessage the optional input message data
      *  @param parTaskException any TaskException that was caught
      *                           and needs to be propagated to the 
      *                           listeners too.
      *  @param parPreEventData the context between the pre and post methods
      *  @param context the invocation context
      */
    public void handleAPIEventPostCreateAndCallTask(
        final TaskInstance parNewTask,
        final Serializable parInputMessage,
        final TaskException parTaskException,
        final APIEventPreData parPreEventData,
        final CallContext context)    
    {
        // parPreEventData may be null, which means no plugin was found in the pre-event call. Only
        // the context is required, because it is needed to build the task wrapper.
        Assert.precondition(context != null, "context is null");
        
        // The entry and exit traces are guarded by isTracing, so no trace arguments are evaluated
        // when tracing is off.
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry(parPreEventData);

        // exit, if no EventData is given
        if (parPreEventData != null)
        {
            // exit, if no APIEventHandler-plugin found
            APIEventHandlerPlugin curAPIEvtHdlr = 
                    parPreEventData.getEventHandler();
            // The handler is taken from the pre-event data and not looked up again, so the
            // post-event call always reaches the same plugin instance that saw the pre-event call.
            if (curAPIEvtHdlr != null)
            {
                // Now create the local objects                              
                Task tmpTaskObj;
                // When creation failed there is no task instance, so the plugin receives a null
                // Task together with parTaskException. The task name in the trace below is
                // likewise traced as null.
                if (parNewTask == null)
                    // no task has been created
                    tmpTaskObj = null;
                else
                    tmpTaskObj = 
                        ObjectFactory.createTask(context.getTom(), parNewTask);
                try
                {
                    // call plugin method
                    curAPIEvtHdlr.postCreateAndCallTask(
                        tmpTaskObj,
                        parPreEventData.getTaskModel(),
                        parPreEventData.getTemplate(),
                        parInputMessage,
                        parTaskException);
                }
                catch (Throwable parUnexpectedError)
                {
                    // The plugin ran after creation had already been attempted, so a veto here has
                    // no special meaning: unlike the pre-event methods, ApplicationVetoException
                    // is not rethrown as a veto and goes through the generic handler like any
                    // other error.
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }     
                // The trace is written only after the plugin call has completed. If the error
                // handler throws, this trace is skipped.
                if (CoreBasicTraceLogger.isTracing)
                {
                    String tmpTaskName = null;
                    if (parNewTask != null)
                        tmpTaskName = parNewTask.getName(); 
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                        "API Event Handler POST CREATE AND CALL TASK '" +
                        curAPIEvtHdlr + 
                        "' for task '" + 
                        tmpTaskName + 
                        "' called");
                }
            }  
        }
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit();
    }
    
    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTaskModel the task model used for task creation
      *  @param applicationName the name of the application
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateAndStartTask(
        final TaskModel parTaskModel,
        final String applicationName,
        final Serializable parInputMessage,
        final ReplyHandler parReplyHandler,
        final CallContext context) throws ApplicationVetoException
    {
        Assert.precondition(parTaskModel != null, "TaskModel is null");
        // The plugin lookup uses the TTask of the model together with applicationName, so a model
        // without a TTask cannot be resolved to a handler.
        Assert.precondition(parTaskModel.getTTask() != null, 
            "TaskModel.TTask is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template in
        //   task model
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(
            parTaskModel.getTTask(), 
            applicationName, 
            context.getTom()); 

        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            // Throwable is caught so that no plugin failure can leave this method unprocessed.
            // Only an ApplicationVetoException passes through unchanged, which lets the plugin
            // stop task creation before it happens.
            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateAndStartTask(
                    parTaskModel, 
                    null, 
                    parInputMessage, 
                    parReplyHandler);
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    // Everything that is not a veto, including Errors and runtime exceptions
                    // raised inside the plugin, is handed to
                    // logAndTraceAndRethrowInterfaceException. If that method returns without
                    // throwing, execution continues and pre-event data is still built for the
                    // post-event call.
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
                
            // create new EventData
            //  - set plugin
            //  - set task model
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                parTaskModel, 
                null, 
                null);
            
            if (CoreBasicTraceLogger.isTracing)
            {
                // The task model is concatenated into the message through its toString. That call
                // runs only when tracing is enabled.
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE AND START TASK '" + 
                    curAPIEvtHdlr + 
                    "' for task model '" + 
                    parTaskModel + 
                    "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        // This is null whenever no plugin was configured. Callers should pass it unchanged to the
        // matching post-event method, which then does nothing.
        return retAPIData;
    }
    
    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTemplate the task template used for task creation
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateAndStartTask(
        final TaskTemplate parTemplate,           
        final Serializable parInputMessage,       
        final ReplyHandler parReplyHandler,
        final CallContext context) throws ApplicationVetoException
    {
        // The assertions run only when something is null, so they fail on exactly the same inputs
        // as calling them unconditionally; the outer test only saves the two calls on the normal
        // path.
        if( parTemplate == null || context == null )
        {
            Assert.precondition(parTemplate != null, "task template is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template
        APIEventHandlerPlugin curAPIEvtHdlr = 
            getAPIEventHandlerPlugin(parTemplate, context.getTom());

        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            // This object is shared between the API-plugin pre- and
            // post-event calls
            com.ibm.task.api.TaskTemplate tmpTaskTemplateObj = 
                ObjectFactory.createTaskTemplate(
                    context.getTom(), parTemplate);

            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateAndStartTask(
                     null, 
                     tmpTaskTemplateObj, 
                     parInputMessage, 
                     parReplyHandler);
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
                
            // create new EventData
            //  - set plugin
            //  - set template
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                null, 
                tmpTaskTemplateObj, 
                null);
            
            if (CoreBasicTraceLogger.isTracing)
            {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE AND START TASK '" + 
                    curAPIEvtHdlr + 
                    "' for template '" + 
                    parTemplate.getName() + "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        return retAPIData;
    }
    
    /** <p>
      *  This method calls the post-event handler.
      *
      *  @param parNewTask the newly created task
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param parTaskException any TaskException that was caught
      *                           and needs to be propagated to the 
      *                           listeners too.
      *  @param parPreEventData the context between the pre and post methods
      *  @param context the invocation context
      */
    public void handleAPIEventPostCreateAndStartTask(
        final TaskInstance parNewTask,
        final Serializable parInputMessage,
        final ReplyHandler parReplyHandler,
        final TaskException parTaskException,
        final APIEventPreData parPreEventData,
        final CallContext context)    
    {
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry(parPreEventData);

        // exit, if no EventData is given
        if (parPreEventData != null)
        {
            // exit, if no APIEventHandler-plugin found
            APIEventHandlerPlugin curAPIEvtHdlr = 
                    parPreEventData.getEventHandler();
            if (curAPIEvtHdlr != null)
            {
                // Now create the local objects                              
                Task tmpTaskObj;
                if (parNewTask == null)
                    // no task has been created
                    tmpTaskObj = null;
                else
                    tmpTaskObj = 
                        ObjectFactory.createTask(context.getTom(), parNewTask);
                try
                {
                    // call plugin method
                    curAPIEvtHdlr.postCreateAndStartTask(
                        tmpTaskObj,
                        parPreEventData.getTaskModel(),
                        parPreEventData.getTemplate(),
                        parInputMessage,
                        parReplyHandler,
                        parTaskException);
                }
                catch (Throwable parUnexpectedError)
                {
                    // As in the other post-event handlers, a veto thrown at this point is not
                    // passed through as a veto, because the task has already been created or
                    // creation has already failed.
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }     
                if (CoreBasicTraceLogger.isTracing)
                {
                    String tmpTaskName = null;
                    if (parNewTask != null)
                        tmpTaskName = parNewTask.getName(); 
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                        "API Event Handler POST CREATE AND START TASK '" +
                        curAPIEvtHdlr + 
                        "' for task '" + 
                        tmpTaskName + 
                        "' called");
                }
            }  
        }
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit();
    }
    
    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTaskModel the task model used for task creation
      *  @param applicationName the name of the application
      *  @param parInputMessage the optional input message data
      *  @param parParentTask parent task object
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateAndStartTaskAsSubTask(
        final TaskModel parTaskModel,
        final String applicationName,
        final Serializable parInputMessage,
        final TaskInstance parParentTask,
        final CallContext context) throws ApplicationVetoException
    {
        Assert.precondition(parTaskModel != null, "TaskModel is null");
        Assert.precondition(parTaskModel.getTTask() != null, 
            "TaskModel.TTask is null");
        // The parent task is required, since a subtask event without a parent task cannot be
        // handed to the plugin.
        Assert.precondition(parParentTask != null, "Parent Task is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template in
        //   task model
        APIEventHandlerPlugin curAPIEvtHdlr = 
            getAPIEventHandlerPlugin(parTaskModel.getTTask(),
                    applicationName,
                    context.getTom()); 

        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            // Unlike the new task, the parent task always exists because it is asserted non-null,
            // so its wrapper is built unconditionally before the plugin is called.
            Task tmpParentTaskObj = 
                    ObjectFactory.createTask(
                        context.getTom(), parParentTask);
            
            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateAndStartTaskAsSubTask(
                    parTaskModel,
                    null, 
                    tmpParentTaskObj, 
                    parInputMessage);
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
            
            // create new EventData
            //  - set plugin
            //  - set task model
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                parTaskModel, 
                null, 
                null);
            
            if (CoreBasicTraceLogger.isTracing)
            {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE AND START TASK AS SUBTASK '"+ 
                    curAPIEvtHdlr + 
                    "' for task model '" + 
                    parTaskModel +
                    "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        return retAPIData;
    }
    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTemplate the task template used for task creation
      *  @param parInputMessage the optional input message data
      *  @param parParentTask parent task object
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateAndStartTaskAsSubTask(
        final TaskTemplate parTemplate,           
        final Serializable parInputMessage,       
        final TaskInstance parParentTask,
        final CallContext context) throws ApplicationVetoException
    {
        Assert.precondition(parTemplate != null, "task template is null");
        Assert.precondition(parParentTask != null, "Parent Task is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template
        APIEventHandlerPlugin curAPIEvtHdlr = 
            getAPIEventHandlerPlugin(parTemplate, context.getTom());

        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            // This object is shared between the API-plugin pre- and
            // post-event calls
            com.ibm.task.api.TaskTemplate tmpTaskTemplateObj = 
                ObjectFactory.createTaskTemplate(
                    context.getTom(), parTemplate);
            Task tmpParentTaskObj = 
                    ObjectFactory.createTask(
                        context.getTom(), parParentTask);
            
            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateAndStartTaskAsSubTask(
                    null, 
                    tmpTaskTemplateObj, 
                    tmpParentTaskObj, 
                    parInputMessage);
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
            
            // create new EventData
            //  - set plugin
            //  - set template
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                null, 
                tmpTaskTemplateObj, 
                null);
            
            if (CoreBasicTraceLogger.isTracing)
            {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE AND START TASK AS SUBTASK '"+ 
                    curAPIEvtHdlr + 
                    "' for template '" + 
                    parTemplate.getName() + 
                    "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        return retAPIData;
    }

    /** <p>
      *  This method calls the post-event handler.
      *
      *  @param parNewTask the newly created task
      *  @param parInputMessage the optional input message data
      *  @param parParentTask parent task object
      *  @param parTaskException any TaskException that was caught
      *                           and needs to be propagated to the 
      *                           listeners too.
      *  @param parPreEventData the context between the pre and post methods
      *  @param context the invocation context
      */
    public void handleAPIEventPostCreateAndStartTaskAsSubTask(
        final TaskInstance parNewTask,
        final Serializable parInputMessage,
        final TaskInstance parParentTask,
        final TaskException parTaskException,
        final APIEventPreData parPreEventData,
        final CallContext context)    
    {
        // The parent is asserted here even when parPreEventData is null and the plugin is never
        // called, so callers must always supply the parent task.
        Assert.precondition(parParentTask != null, "Parent Task is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry(parPreEventData);

        // exit, if no EventData is given
        if (parPreEventData != null)
        {
            // exit, if no APIEventHandler-plugin found
            APIEventHandlerPlugin curAPIEvtHdlr = 
                    parPreEventData.getEventHandler();
            if (curAPIEvtHdlr != null)
            {
                // A fresh parent wrapper is built for the post-event call; it is not taken from
                // the pre-event data, which holds only the handler, the model or template, and the
                // escalation.
                Task tmpParentTaskObj = 
                        ObjectFactory.createTask(
                            context.getTom(), parParentTask);
    
                // Now create the local objects                              
                Task tmpTaskObj;
                if (parNewTask == null)
                    // no task has been created
                    tmpTaskObj = null;
                else
                    tmpTaskObj = 
                        ObjectFactory.createTask(context.getTom(), parNewTask);
                // The plugin receives both the new task, which may be null, and the parent task,
                // along with the model or template carried over from the pre-event call.
                try
                {
                    // call plugin method
                    curAPIEvtHdlr.postCreateAndStartTaskAsSubTask(
                        tmpTaskObj,
                        parPreEventData.getTaskModel(),
                        parPreEventData.getTemplate(),
                        tmpParentTaskObj,
                        parInputMessage,
                        parTaskException);
                }
                catch (Throwable parUnexpectedError)
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }     
                if (CoreBasicTraceLogger.isTracing)
                {
                    String tmpTaskName = null;
                    if (parNewTask != null)
                        tmpTaskName = parNewTask.getName(); 
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                        "API Event Handler POST CREATE AND START TASK AS " +
                        "SUBTASK '" +
                        curAPIEvtHdlr + 
                        "' for task '" + 
                        tmpTaskName + 
                        "' called");
                }
            }  
        }
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit();
    }

    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTaskModel the task model used for task creation
      *  @param applicationName the name of the application
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateTask(
        final TaskModel parTaskModel,
        final String applicationName,
        final Serializable parInputMessage,
        final ReplyHandler parReplyHandler,
        final CallContext context) throws ApplicationVetoException
    {
        Assert.precondition(parTaskModel != null,
            "TaskModel is null");
        Assert.precondition(parTaskModel.getTTask() != null, 
            "TaskModel.TTask is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template in
        //  task model
        
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(
            parTaskModel.getTTask(), 
            applicationName,
            context.getTom()); 
        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateTask(
                    parTaskModel,
                    null,
                    parInputMessage,
                    parReplyHandler);
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
            
            // create new EventData
            //  - set plugin
            //  - set task model
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                parTaskModel, 
                null, 
                null);

            if (CoreBasicTraceLogger.isTracing)
            {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE TASK '"+ 
                    curAPIEvtHdlr + 
                    "' for task model '" + 
                    parTaskModel +
                    "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        return retAPIData;
    }

    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parTemplate the task template used for task creation
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no plugin was found
      */
    public APIEventPreData handleAPIEventPreCreateTask(
        final TaskTemplate parTemplate,           
        final Serializable parInputMessage,
        final ReplyHandler parReplyHandler,
        final CallContext context) throws ApplicationVetoException
    {
        Assert.precondition(parTemplate != null, "task template is null");
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry();

        // look up APIEventHandler defined in present template
        APIEventHandlerPlugin curAPIEvtHdlr = 
            getAPIEventHandlerPlugin(parTemplate, context.getTom());
        APIEventPreData retAPIData = null;
            
        // exit, if no APIEventHandler-plugin found
        if (curAPIEvtHdlr != null)
        {
            // This object is shared between the API-plugin pre- and
            // post-event calls
            com.ibm.task.api.TaskTemplate tmpTaskTemplateObj = 
                ObjectFactory.createTaskTemplate(
                    context.getTom(), parTemplate);

            try
            {
                // call plugin method
                curAPIEvtHdlr.preCreateTask(
                    null,
                    tmpTaskTemplateObj,
                    parInputMessage,
                    parReplyHandler); 
            }
            catch (Throwable parUnexpectedError)
            {
                // re-throw error if parUnexpectedError is a veto-error
                if (parUnexpectedError instanceof ApplicationVetoException)
                    throw (ApplicationVetoException)parUnexpectedError;
                else
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }
            }
            
            // create new EventData
            //  - set plugin
            //  - set template
            retAPIData= new APIEventPreData(
                curAPIEvtHdlr, 
                null, 
                tmpTaskTemplateObj, 
                null);

            if (CoreBasicTraceLogger.isTracing)
            {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                    "API Event Handler PRE CREATE TASK '"+ 
                    curAPIEvtHdlr + 
                    "' for template '" + 
                    parTemplate.getName() + 
                    "' called");
            }
        }

        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit(retAPIData);
        
        return retAPIData;
    }

    /** <p>
      *  This method calls the post-event handler.
      *
      *  @param parNewTask the newly created task
      *  @param parInputMessage the optional input message data
      *  @param parReplyHandler the optional ReplyHandler-instance for
      *                         service invocation
      *  @param parTaskException the caught TaskException
      *  @param parPreEventData the context between the pre and post methods
      *  @param context the invocation context
      */
    public void handleAPIEventPostCreateTask(
        final TaskInstance parNewTask,
        final Serializable parInputMessage,
        final ReplyHandler parReplyHandler,
        final TaskException parTaskException,
        final APIEventPreData parPreEventData,
        final CallContext context)    
    {
        Assert.precondition(context != null, "context is null");
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry(parPreEventData);

        // exit, if no EventData is given
        if (parPreEventData != null)
        {
            // exit, if no APIEventHandler-plugin found
            APIEventHandlerPlugin curAPIEvtHdlr = 
                    parPreEventData.getEventHandler();
            if (curAPIEvtHdlr != null)
            {
                // Now create the local objects                              
                Task tmpTaskObj;
                if (parNewTask == null)
                    // no task has been created
                    tmpTaskObj = null;
                else
                    tmpTaskObj = 
                        ObjectFactory.createTask(context.getTom(), parNewTask);
                try
                {
                    // call plugin method
                    curAPIEvtHdlr.postCreateTask(
                        tmpTaskObj,
                        parPreEventData.getTaskModel(),
                        parPreEventData.getTemplate(),
                        parInputMessage,
                        parReplyHandler,
                        parTaskException);
                }
                catch (Throwable parUnexpectedError)
                {
                    logAndTraceAndRethrowInterfaceException(
                        parUnexpectedError, context);
                }     
                if (CoreBasicTraceLogger.isTracing)
                {
                    String tmpTaskName = null;
                    if (parNewTask != null)
                        tmpTaskName = parNewTask.getName(); 
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                        "API Event Handler POST CREATE TASK '" +
                        curAPIEvtHdlr + 
                        "' for task '" + 
                        tmpTaskName + 
                        "' called");
                }
            }  
        }
        
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.exit();
    }

    /** <p>
      *  This method calls the pre-event handler.
      *  
      *  @param parEscalation the instance of the escalation for which a
      *                       people assignment has been retrieved 
      *  @param parAssignmentReason - the AssignmentReason value provided as
      *                       an integer
      *  @param parId - the staff activity identifier (staff query) or the ID
      *                 of the person for which the query was executed if
      *                 prioritized
      *  @param context the invocation context
      *  @return the data for the post-event call, or null if no suitable
      *          plugin was found
      */
     public APIEventPreData handleAPIEventPreCreateWorkItem(
         final EscalationInstance parEscalation,           
         final int parAssignmentReason,       
         final String parId,               
         final CallContext context) throws ApplicationVetoException
     {
         // The escalation and the context are both needed, the escalation to look up the plugin
         // and to build the Escalation wrapper.
         Assert.precondition(parEscalation != null, "escalation is null");
         Assert.precondition(context != null, "context is null");
         
         if (CoreBasicTraceLogger.isTracing)
             CoreBasicTraceLogger.entry();

         // look up APIEventHandler defined in present escalation
         Object tmpPlugin = 
             getAPIEventHandlerPlugin(parEscalation, context.getTom());
         APIEventPreData retAPIData = null;
            
         // exit, if no APIEventHandler-plugin found
         if (tmpPlugin != null)
         {
             // The work item event exists only on APIEventHandlerPlugin2. A plugin that implements
             // only the older interface is skipped, null is returned, and no post-event call will
             // follow.
             if (tmpPlugin instanceof APIEventHandlerPlugin2)
             {
                 APIEventHandlerPlugin2 curAPIEvtHdlr = 
                     (APIEventHandlerPlugin2) tmpPlugin;
                 // This object is shared between the API-plugin pre- and
                 // post-event calls
                 Escalation tmpEscalationObj = 
                     ObjectFactory.createEscalation(
                         context.getTom(), parEscalation);

                 try
                 {
                     // call plugin method
                     curAPIEvtHdlr.preCreateWorkItem(
                             tmpEscalationObj,
                             parAssignmentReason,
                             parId);
                 }
                 catch (Throwable parUnexpectedError)
                 {
                     // re-throw error if parUnexpectedError is a veto-error
                     if (parUnexpectedError instanceof ApplicationVetoException)
                         throw (ApplicationVetoException)parUnexpectedError;
                     else
                     {
                         logAndTraceAndRethrowInterfaceException(
                             parUnexpectedError, context);
                     }
                 }
                         
                 // create new EventData
                 //  - set plugin
                 //  - set escalation object
                 retAPIData= new APIEventPreData(
                     curAPIEvtHdlr, 
                     tmpEscalationObj);

                 if (CoreBasicTraceLogger.isTracing)
                 {
                     CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, 
                         "API Event Handler PRE CREATE WORKITEM '"+ 
                         curAPIEvtHdlr + 
                         "' for escalation '" + 
                         parEscalation.getName() + 
                         "' called");
                 }
             }
             else if (CoreBasicTraceLogger.isTracing)
             {
                 // This trace is written only when tracing is on, so a plugin of the wrong type is
                 // otherwise skipped silently. The message is traced at LEVEL_FINE rather than
                 // FINER so that it is easier to notice.
                 CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                     "ERROR: Invalid implementation of " +
                     APIEventHandlerPlugin2.class.getName()+
                     "'. Call is ignored.");
             }
         }

         if (CoreBasicTraceLogger.isTracing)
             CoreBasicTraceLogger.exit(retAPIData);
         
         return retAPIData;
     }
    /**
     * Handle the pre event for create work item on a task.
     * 
     * @param parTask
     *            task instance.
     * @param parAssignmentReason
     *            assignment reason of the work item
     * @param parId
     *            id of the work item owner
     * @param context
     *            API call context object
     * @return the possibly null preEventData returned to post event (if an
     *         event handler is registered for this task)
     * @throws ApplicationVetoException
     *             if the event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreCreateWorkItem(TaskInstance parTask, int parAssignmentReason, String parId, CallContext context) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parTask != null, "task is null");
        Assert.precondition(context != null, "context is null");

        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        

        // touch corresponding event handler class
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());        

        // The value stays null when no plugin is registered. Callers pass it to the post method,
        // which then does nothing.
        APIEventPreData retAPIData = null;
        // check if corresponding pre event handler exists
        if (curAPIEvtHdlr != null)
        {
           // create public task object
           Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
           
           // call task pre event handler - may throw the ApplicationVetoException to be thrown to API caller
           try
           {
              curAPIEvtHdlr.preCreateWorkItem(tmpTaskObj, parAssignmentReason, parId);
           }
           catch (Throwable parUnexpectedError)
           {
              // A veto is the one plugin exception that reaches the API caller unchanged, so the
              // operation is stopped. Every other Throwable is handed to
              // logAndTraceAndRethrowInterfaceException.
              if (parUnexpectedError instanceof ApplicationVetoException)
              {
                 // rethrow exception
                 throw (ApplicationVetoException) parUnexpectedError;
              }
              logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
           }
           
           // available only if preEvent has been called
           retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

           if (CoreBasicTraceLogger.isTracing)
           {
               CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE CREATE WORKITEM '" + 
                                                                    curAPIEvtHdlr + 
                                                                    "' for task '" + 
                                                                    parTask.getName() + "' called");
           }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        

        return retAPIData;
    }

    /**
     * Handle the post event for create work item.
     * @param parAssignmentReason 
     * @param parId 
     * @param parTaskException exception thrown by the API method, or null
     * @param parPreEventData data returned by the pre event method
     * @param context API call context object
     */
    public void handleAPIEventPostCreateWorkItem(int parAssignmentReason, String parId, TaskException parTaskException, APIEventPreData parPreEventData, CallContext context)
    {
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(parPreEventData);        

        // A null pre data object means there is no plugin, or the pre event did not fire. In that
        // case the post event does nothing.
        if (parPreEventData != null)
        {
           // touch event handler object to be called
            APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();        
            // check if corresponding post event handler exists    
            if (curAPIEvtHdlr != null)
            {
               try
               {
                  // The pre data holds either a task or an escalation, so a non-null escalation
                  // means the pre event came from the escalation overload. The task-based
                  // postCreateWorkItem is used only when no escalation is set.
                  if (parPreEventData.getCurrentEscalation() == null)
                  {
                     // call task post event handler
                     curAPIEvtHdlr.postCreateWorkItem(parPreEventData.getCurrentTask(), parAssignmentReason, parId, parTaskException);
                  }
                  else 
                  {
         
                         // perform cast to new plugin, because new API come only for escalations
                        if (curAPIEvtHdlr instanceof APIEventHandlerPlugin2)
                        {
                            // An escalation set in the pre data implies the pre event went through
                            // the APIEventHandlerPlugin2 check. This else branch therefore covers
                            // only inconsistent pre data.
                            APIEventHandlerPlugin2 newAPIEvtHdlr = (APIEventHandlerPlugin2) curAPIEvtHdlr;
                            newAPIEvtHdlr.postCreateWorkItem(parPreEventData.getCurrentEscalation(), 
                                                              parAssignmentReason,
                                                              parId, 
                                                              parTaskException);
                        }
                        else
                        {
                           // wrong implementation of the APIEventHandlerPlugin class
                           if (CoreBasicTraceLogger.isTracing) 
                              CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, 
                              "ERROR: Invalid implementation of " + 
                              APIEventHandlerPlugin2.class.getName() + 
                              "'. Call is ignored.");
                        }
                  }
               }
               catch (Throwable parUnexpectedError)
               {
                  // tracking of exceptions thrown by the event plugin
                  logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
               }
                
               // The trace is written even when the plugin call failed in a way that did not leave
               // this method.
               if (CoreBasicTraceLogger.isTracing)
               {
                   // trace the corresponding event handler call
                  if (parPreEventData.getCurrentEscalation() == null)
                  {
                      String strTrace = "API Event Handler POST CREATE WORKITEM '" + 
                                        curAPIEvtHdlr + 
                                        "' for task '" + 
                                        parPreEventData.getCurrentTask().getName() + "' called";
                      CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
                  }
                  else 
                  {
                      String strTrace = "API Event Handler POST CREATE WORKITEM '" + 
                                        curAPIEvtHdlr + 
                                        "' for escalation '" + 
                                        parPreEventData.getCurrentEscalation().getName() + "' called";
                      CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
                  }
               }
            }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit();        
    }

    /**
     * Handle the pre event for delete task.
     * 
     * @param parTask
     *            task instance.
     * @param context API call context object
     * @return the possibly null preEventData returned to post event (if an
     *         event handler is registered for this task)
     * @throws ApplicationVetoException
     *             if the event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreDeleteTask(TaskInstance parTask, CallContext context) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parTask != null, "task is null");
        Assert.precondition(context != null, "context is null");
        
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        

        // touch corresponding event handler class
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());        

        // The value stays null when no plugin is registered, which tells the post event to skip.
        APIEventPreData retAPIData = null;
        // check if corresponding pre event handler exists
        if (curAPIEvtHdlr != null)
        {
           // create public task object
           Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
           
           // call task pre event handler - may throw the ApplicationVetoException to be thrown to API caller
           try
           {
              curAPIEvtHdlr.preDeleteTask(tmpTaskObj);
           }
           catch (Throwable parUnexpectedError)
           {
              // A veto is the one plugin exception that reaches the API caller unchanged. Every
              // other Throwable is handed to logAndTraceAndRethrowInterfaceException.
              if (parUnexpectedError instanceof ApplicationVetoException)
              {
                 // rethrow exception
                 throw (ApplicationVetoException) parUnexpectedError;
              }
              logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
           }
           
           // available only if preEvent has been called
           retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

           if (CoreBasicTraceLogger.isTracing)
           {
               CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE DELETE TASK '" + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
           }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        

        return retAPIData;
    }

    /**
     * Handle the post event for delete task.
     * @param parTaskException exception thrown by the API method, or null
     * @param parPreEventData data returned by the pre event method
     * @param context API call context object
     */
    public void handleAPIEventPostDeleteTask(TaskException parTaskException, APIEventPreData parPreEventData, CallContext context)
    {
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(parPreEventData);        
        
        // A null pre data object means there is no plugin for this task, so no post call is made.
        if (parPreEventData != null)
        {
           // touch event handler object to be called
            APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();        

            // check if corresponding post event handler exists    
            if (curAPIEvtHdlr != null)
            {
               try
               {
                  // call task post event handler
                  curAPIEvtHdlr.postDeleteTask(parPreEventData.getCurrentTask(), parTaskException);
               }
               catch (Throwable parUnexpectedError)
               {
                  // tracking of exceptions thrown by the event plugin
                  logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
               }
                
               if (CoreBasicTraceLogger.isTracing)
               {
                   // trace the corresponding event handler call
                   CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST DELETE TASK '" + curAPIEvtHdlr + "' for task '" + parPreEventData.getCurrentTask().getName() + "' called");
               }
            }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit();        
    }
    
    /**
     * Handle the pre event for delete work item on an escalation.
     * 
     * @param parEscalation
     *            escalation instance.
     * @param parAssignmentReason 
     * @param parId 
     * @param context context for the API call
     * @return APIEventPreData needed for post event handling or null if
     *         there is no suitable API event handler
     * @throws ApplicationVetoException
     *             if event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreDeleteWorkItem(EscalationInstance parEscalation, int parAssignmentReason, String parId, CallContext context) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parEscalation != null, "escalation is null");
        Assert.precondition(context != null, "context is null");

        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        

        // touch corresponding event handler class
        Object tmpPlugin = getAPIEventHandlerPlugin(parEscalation, context.getTom());        

        // The value stays null for a missing or an old-style plugin, which tells the post event to
        // skip.
        APIEventPreData retAPIData = null;
        // check if corresponding pre event handler exists
        if (tmpPlugin != null)
        {
           // Escalation events exist only on APIEventHandlerPlugin2. A plugin that implements only
           // APIEventHandlerPlugin gets no pre call, and no pre data is returned, so the matching
           // post event is skipped as well.
           if (tmpPlugin instanceof APIEventHandlerPlugin2)
           {
              // perform cast to new plugin, because new API come only for escalations
              APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;
           
              // create public escalation object
              Escalation tmpEscalationObj = ObjectFactory.createEscalation(context.getTom(), parEscalation);
          
              // call escalation pre event handler - may throw the ApplicationVetoException to be thrown to API caller
              try
              {
                 curAPIEvtHdlr.preDeleteWorkItem(tmpEscalationObj, parAssignmentReason, parId);
              }
              catch (Throwable parUnexpectedError)
              {
                  // A veto is passed on unchanged so the escalation work item is not deleted.
                  // Other errors are handed to the interface exception handling.
                  if (parUnexpectedError instanceof ApplicationVetoException)
                  {
                     // rethrow exception 
                     throw (ApplicationVetoException) parUnexpectedError;
                  }
                  logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
              }
           
              // available only if preEvent has been called
              retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpEscalationObj);
  
              if (CoreBasicTraceLogger.isTracing)
              {
                  CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE DELETE WORKITEM '" + curAPIEvtHdlr + "' for escalation '" + parEscalation.getName() + "' called");
              }
           }
           else
           {
               if (CoreBasicTraceLogger.isTracing) 
                  CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, 
                  "ERROR: Invalid implementation of " + 
                  APIEventHandlerPlugin2.class.getName() + 
                  "'. Call is ignored.");
           }
         
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        

        return retAPIData;
    }
    
    /**
     * Handle the pre event for delete work item on a task.
     * 
     * @param parTask
     *            task instance.
     * @param parAssignmentReason 
     * @param parId 
     * @param context API call context object
     * @return APIEventPreData for use in post event method. May
     *         be null if no event is to be fired.
     * @throws ApplicationVetoException
     *             if event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreDeleteWorkItem(TaskInstance parTask, int parAssignmentReason, String parId, CallContext context ) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parTask != null, "task is null");
        Assert.precondition(context != null, "context is null");

        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        

        // touch corresponding event handler class
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());        

        // The value stays null when no plugin is registered, which tells the post event to skip.
        APIEventPreData retAPIData = null;
        // check if corresponding pre event handler exists
        if (curAPIEvtHdlr != null)
        {
           // create public task object
           Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
           
           // call task pre event handler - may throw the ApplicationVetoException to be thrown to API caller
           try
           {
              curAPIEvtHdlr.preDeleteWorkItem(tmpTaskObj, parAssignmentReason, parId);
           }
           catch (Throwable parUnexpectedError)
           {
              // A veto is passed on unchanged so the task work item is not deleted. Other errors
              // are handed to the interface exception handling.
              if (parUnexpectedError instanceof ApplicationVetoException)
              {
                 // rethrow exception
                 throw (ApplicationVetoException) parUnexpectedError;
              }
              logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
           }
           
           // available only if preEvent has been called
           retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

           if (CoreBasicTraceLogger.isTracing)
           {
               CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE DELETE WORKITEM '" +  curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
           }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        

        return retAPIData;
    }

    /**
     * Handle the post event for delete work item.
     * @param parPreEventData APIEventPreData object returned by preEvent method, or null
     * @param context API call context object
     */
    public void handleAPIEventPostDeleteWorkItem(int parAssignmentReason, String parId, TaskException parTaskException, APIEventPreData parPreEventData, CallContext context)
    {
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(parPreEventData);        

        // A null pre data object means there is no plugin, or the escalation plugin lacked
        // APIEventHandlerPlugin2. In either case the post call is skipped.
        if (parPreEventData != null)
        {
            // touch event handler object to be called
            APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();        

            // check if corresponding post event handler exists    
            if (curAPIEvtHdlr != null)
            {
               try
               {
                  // The pre data holds either a task or an escalation, so a non-null escalation
                  // means the pre event came from
                  // handleAPIEventPreDeleteWorkItem(EscalationInstance, ...). In that case the
                  // escalation-based post call must be used.
                  if (parPreEventData.getCurrentEscalation() == null)
                  {
                     // call task post event handler
                     curAPIEvtHdlr.postDeleteWorkItem(parPreEventData.getCurrentTask(), parAssignmentReason, parId, parTaskException);
                  }
                  else 
                  {               
                        // perform cast to new plugin, because new API come only for escalations
                        if (curAPIEvtHdlr instanceof APIEventHandlerPlugin2)
                        {
                            // This cast mirrors the type check made by the escalation pre event.
                            APIEventHandlerPlugin2 newAPIEvtHdlr = (APIEventHandlerPlugin2) curAPIEvtHdlr;
                            newAPIEvtHdlr.postDeleteWorkItem(parPreEventData.getCurrentEscalation(), 
                                                             parAssignmentReason, 
                                                             parId, 
                                                             parTaskException);
                        }
                        else
                        {
                           // wrong implementation of the APIEventHandlerPlugin class
                           if (CoreBasicTraceLogger.isTracing) 
                              CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, 
                              "ERROR: Invalid implementation of " + 
                              APIEventHandlerPlugin2.class.getName() + 
                              "'. Call is ignored.");
                        }
                  }
               }
               catch (Throwable parUnexpectedError)
               {
                  // tracking of exceptions thrown by the event plugin
                  logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
                 
               }
                
               if (CoreBasicTraceLogger.isTracing)
               {
                  // trace the corresponding event handler call
                  if (parPreEventData.getCurrentEscalation() == null)
                  {
                      String strTrace = "API Event Handler POST DELETE WORKITEM '" + 
                                        curAPIEvtHdlr + 
                                        "' for task '" + 
                                        parPreEventData.getCurrentTask().getName() + "' called";
                      CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
                  }
                  else 
                  {
                      String strTrace = "API Event Handler POST DELETE WORKITEM '" + 
                                        curAPIEvtHdlr + 
                                        "' for escalation '" + 
                                        parPreEventData.getCurrentEscalation().getName() + "' called"; 
                      CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
                  }
               }
            }
         }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit();        
    }

    /**
     * Before getTaskAndMarkRead event handler
     * 
     * @param taskInstance task instance
     * @param context API call context object
     * @return APIEventPreData for the post event, or null if no suitable plugin exists
     * @throws ApplicationVetoException
     */
    public APIEventPreData handleAPIEventPreGetTaskAndMarkRead( TaskInstance taskInstance, CallContext context) throws ApplicationVetoException
    {
        // The precondition checks are evaluated only when a null argument is present. This keeps
        // the normal path free of the assertion calls.
        if(taskInstance == null || context == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (CoreBasicTraceLogger.isTracing) {
            // getTKIID is read here only after taskInstance has been checked for null.
            CoreBasicTraceLogger.entry(taskInstance.getTKIID());
            }

        APIEventPreData apiEventPreData = null;
        // locate plugin
        APIEventHandlerPlugin plugin = getAPIEventHandlerPlugin(taskInstance, context.getTom());
        // execute plugin
        if(plugin != null) {

            // preGetTaskAndMarkRead exists only on APIEventHandlerPlugin5. For an older plugin
            // nothing is called and null is returned, which makes the post event skip the plugin
            // call.
            if(plugin instanceof APIEventHandlerPlugin5)
            {
                // call API plugin
                try {
                    // create public task object
                        Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
                    ((APIEventHandlerPlugin5)plugin).preGetTaskAndMarkRead(task);
                        
                }
                catch(ApplicationVetoException e) {
                    // A veto is rethrown as it is. This catch must stay before the Throwable
                    // catch, because the Throwable catch would otherwise swallow it.
                    throw e;           
                }
                catch (Throwable e) {
                    logAndTraceAndRethrowInterfaceException(e, context);
                }
                // create plugin method response
                
                apiEventPreData = new APIEventPreData(plugin);
                if (CoreBasicTraceLogger.isTracing) {
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                                  "APIEventHandler PRE GET TASK AND MARK READ '"
                                                      + plugin
                                                          + "' for task '" 
                                                              + taskInstance.getName() + "' called" );
                }
            } else
            {
                if (CoreBasicTraceLogger.isTracing) 
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, 
                        "ERROR: Invalid implementation of " + 
                        APIEventHandlerPlugin5.class.getName() + 
                        "'. Call is ignored.");
            }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit(apiEventPreData);
        }

        return apiEventPreData;
    }
    
    /**
     * After getTaskAndMarkRead event handler
     * 
     * @param task task
     * @param taskException exception thrown by the API method, or null
     * @param apiEventPreData data returned by the pre event method
     * @param context API call context object
     */
    public void handleAPIEventPostGetTaskAndMarkRead(Task task, TaskException taskException, APIEventPreData apiEventPreData, CallContext context)
    {
        // The precondition checks are evaluated only when a null argument is present.
        if(task == null || context == null) {
            Assert.precondition(task != null, "task is null");
            Assert.precondition(context != null, "context is null");
        }
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(task.getID(), apiEventPreData);
        }
        // Only a pre event data object from handleAPIEventPreGetTaskAndMarkRead may reach this
        // point, because the handler is cast to APIEventHandlerPlugin5 without a type check. That
        // pre method creates the data object only after it has checked the plugin is an
        // APIEventHandlerPlugin5, so the cast holds for data from that path, and data from any
        // other pre method would fail here with a ClassCastException.
        if(apiEventPreData != null) {
            // locate plugin
            APIEventHandlerPlugin5 plugin = (APIEventHandlerPlugin5) apiEventPreData.getEventHandler();
            // execute plugin
            try {
                plugin.postGetTaskAndMarkRead(task, taskException);
            }
            catch (Throwable e) {
                // Every failure in the post plugin goes to the interface exception handling, since
                // a veto no longer applies after the operation.
                logAndTraceAndRethrowInterfaceException(e, context);
            }
        

            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                              "APIEventHandler POST GET TASK AND MARK READ '"
                                                  + plugin
                                                      + "' for task '" 
                                                          + task.getName() + "' called" );
            }
        }
        // trace method exit
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit();
        }
    }

    /**
     * pre restart task event calls the user exit before a task instance is
     * restarted. Returns an APIEventPreData object. This
     * may be null if no event is to be fired.
     * 
     * @param parTask
     *            task to restart.
     * @param context API call context object
     * @throws ApplicationVetoException
     *             if corresponding event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreRestartTask( TaskInstance parTask, CallContext context) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parTask != null, "task instance is null");
        Assert.precondition(context != null, "context is null");
            
        // method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        
        // touch corresponding event handler class
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom()) ;
        // The value stays null when no plugin is registered, which tells the post event to skip.
        APIEventPreData retAPIData = null;
        if(curAPIEvtHdlr != null)
        {
            // create public task object
            Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
            // call plugin; an ApplicationVetoException is passed on to the caller
            try
            {
                curAPIEvtHdlr.preRestartTask(tmpTaskObj);
            }
            catch (Throwable parUnexpectedError)
            {
                // A veto is passed on unchanged so the restart does not happen. Other errors are
                // handed to the interface exception handling.
                if (parUnexpectedError instanceof ApplicationVetoException)
                {
                    throw (ApplicationVetoException)parUnexpectedError;
                }

                logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
            }

            // Only the plugin is stored here. handleAPIEventPostRestartTask builds its own Task
            // from the TaskInstance it is given.
            retAPIData = new APIEventPreData(curAPIEvtHdlr);
            if (CoreBasicTraceLogger.isTracing) 
            {
                String strTrace = "API Event Handler PRE RESTART TASK '" + 
                                  curAPIEvtHdlr + 
                                  "' for task '" + 
                                  parTask.getName() + "' called";
                
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
            }
        }
        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        
        return retAPIData;
    }

    public void handleAPIEventPostRestartTask(TaskInstance parTask, TaskException parTaskException, APIEventPreData parPreEventData, CallContext context)
    {
        // Unlike the other post events, this method needs the TaskInstance, because it builds the
        // Task itself.
        Assert.precondition(parTask != null, "task instance is null");
        Assert.precondition(context != null, "context is null");
        // method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(parPreEventData);        
        // A null pre data object means there is no plugin for this task, so nothing is called.
        if(parPreEventData != null)
        {
            // touch event handler object to be called
            APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
            if(curAPIEvtHdlr != null)
            {
                // call plugin
                Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
                try
                {
                    curAPIEvtHdlr.postRestartTask(tmpTaskObj, parTaskException);
                }
                catch (Throwable parUnexpectedError)
                {
                    logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
                }

                if (CoreBasicTraceLogger.isTracing) 
                {
                    String strTrace = "API Event Handler POST RESTART TASK '" + 
                                      curAPIEvtHdlr + 
                                      "' for task '" + 
                                      parTask.getName() + "' called";
                    
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
                }
            }
        }
        // method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit();        
    }

    /**
     * pre resume task event. calls the user exit before a task instance is
     * resumed. Returns an APIEventPreData object. This may be null if no event
     * is to be fired.
     * 
     * @param parTask
     *            current task.
     * @param context API call context object
     * @throws ApplicationVetoException
     *             if corresponding event plugin throws this exception
     */
    public APIEventPreData handleAPIEventPreResumeTask( TaskInstance parTask, CallContext context) throws ApplicationVetoException
    {
        // null parameter check
        Assert.precondition(parTask != null, "task instance is null");
        Assert.precondition(context != null, "context is null");

        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry();        
        // touch corresponding event handler class
        APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());        
        // The value stays null when no plugin is registered, which tells the post event to skip.
        APIEventPreData retAPIData = null;
        if (curAPIEvtHdlr != null)
        {
           // create public task object
           Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
           
           // call task pre event handler - may throw the ApplicationVetoException to be thrown to API caller
           try
           {
              curAPIEvtHdlr.preResumeTask(tmpTaskObj);
           }
           catch (Throwable parUnexpectedError)
           {
              // A veto is passed on unchanged so the resume does not happen. Other errors are
              // handed to the interface exception handling.
              if (parUnexpectedError instanceof ApplicationVetoException)
              {
                 // rethrow exception
                 throw (ApplicationVetoException) parUnexpectedError;
              }
              logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
           }
           
           // available only if preEvent has been called
           retAPIData = new APIEventPreData(curAPIEvtHdlr);

           if (CoreBasicTraceLogger.isTracing) 
           {
               String strTrace = "API Event Handler PRE RESUME TASK '" + 
                                 curAPIEvtHdlr + 
                                 "' for task '" + 
                                 parTask.getName() + "' called";
               CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
           }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(retAPIData);        

        return retAPIData;
    }

    public void handleAPIEventPostResumeTask( TaskInstance parTask, TaskException parTaskException, APIEventPreData parPreEventData, CallContext context)
    {
        // This method needs the TaskInstance, because it builds the Task itself.
        Assert.precondition(parTask != null, "task instance is null");
        Assert.precondition(context != null, "context is null");
        // trace method entry
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(parPreEventData);        
        // A null pre data object means there is no plugin for this task, so nothing is called.
        if(parPreEventData != null)
        {
            // touch event handler object to be called
            APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
            if(curAPIEvtHdlr != null)
            {               
               // A fresh Task object is built from parTask, because the pre data for resume holds
               // no task.
               Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
               try
               {
                   // call plugin
                   curAPIEvtHdlr.postResumeTask(tmpTaskObj, parTaskException);
               }
               catch (Throwable parUnexpectedError)
               {
                  logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
               }

               if (CoreBasicTraceLogger.isTracing) 
               {
                   String strTrace = "API Event Handler POST RESUME TASK '" + 
                                     curAPIEvtHdlr + 
                                     "' for task '" + 
                                     parTask.getName() + "' called";
                   
                   CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, strTrace);
               }
            }
        }

        // trace method exit
        if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit();        
    }

	/**
	 * Calls the pre event of the registered API event handler for setting a
	 * binary custom property of an escalation. Veto exceptions issued by the
	 * application event handler are passed on to the caller.
	 * 
	 * @param parEscalation
	 *            the escalation
	 * @param parBinProperty
	 *            the binary custom property to be handled
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used api event handler
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetBinaryCustomProperty(final EscalationInstance parEscalation,
			final BinaryCustomProperty parBinProperty, final CallContext context) throws ApplicationVetoException {
		
		Assert.precondition(parEscalation != null, "escalation instance is null");
		Assert.precondition(context != null, "context is null");
		
		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		Object tmpPlugin = getAPIEventHandlerPlugin(parEscalation, context.getTom());

		APIEventPreData retAPIData = null;

		if (tmpPlugin != null) {
			// Only APIEventHandlerPlugin2 handlers know the binary custom property events. Any
			// other registered handler is skipped, and null is returned, which also suppresses the
			// post event.
			if (tmpPlugin instanceof APIEventHandlerPlugin2) {

				APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;

				// The API Escalation object is created once and kept in the pre data, so the post
				// event receives the same object the pre event saw.
				Escalation tmpEscalationObj = ObjectFactory.createEscalation(context.getTom(), parEscalation);

				try {
					curAPIEvtHdlr.preSetBinaryCustomProperty(tmpEscalationObj, parBinProperty);
				} catch (Throwable parUnexpectedError) {
					// A veto has to escape unchanged so the caller can abort the change. It is
					// tested first because the general handler below would otherwise wrap it.
					if (parUnexpectedError instanceof ApplicationVetoException)
						// re-throw veto exception issued by application task
						// event handler
						throw (ApplicationVetoException) parUnexpectedError;
					
					// Any other failure, including Errors, is handed to the shared handler, which
					// logs it, traces it and rethrows it. In that case no pre data is returned, so
					// the caller must not expect a post event.
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}

				retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpEscalationObj);

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
							"API Event Handler PRE SET BINARY CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for escalation '"
									+ parEscalation.getName() + "' called");

			} else if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						+ APIEventHandlerPlugin2.class.getName() + "'. Call is ignored.");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

	/**
	 * Calls the pre event of the registered API event handler for setting a
	 * binary custom property of a task. Veto exceptions issued by the
	 * application event handler are passed on to the caller.
	 * 
	 * @param parTask
	 *            the task
	 * @param parBinProperty
	 *            the binary custom property to be handled
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used api event handler
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetBinaryCustomProperty(final TaskInstance parTask,
			final BinaryCustomProperty parBinProperty, final CallContext context) throws ApplicationVetoException {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());

		APIEventPreData retAPIData = null;

		if (tmpPlugin != null) {
			// The same APIEventHandlerPlugin2 rule as for escalations applies. A handler without
			// it is skipped, and the returned null means no post event is sent.
			if (tmpPlugin instanceof APIEventHandlerPlugin2) {

				APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;

				// The Task object is stored in the pre data so the post event uses the identical
				// object.
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);

				try {
					curAPIEvtHdlr.preSetBinaryCustomProperty(tmpTaskObj, parBinProperty);
				} catch (Throwable parUnexpectedError) {
					if (parUnexpectedError instanceof ApplicationVetoException)
						// re-throw veto exception issued by application task
						// event handler
						throw (ApplicationVetoException) parUnexpectedError;

					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}

				retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
							"API Event Handler PRE SET BINARY CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for task '"
									+ parTask.getName() + "' called");

			} else if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						+ APIEventHandlerPlugin2.class.getName() + "'. Call is ignored.");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

	/**
	 * Calls the post event of the API event handler for setting a binary
	 * custom property of a task or an escalation.
	 * 
	 * @param parBinProperty
	 *            binary custom property to be handled
	 * @param parTaskException
	 *            task exception
	 * @param parPreEventData
	 *            pre event data
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 */
	public void handleAPIEventPostSetBinaryCustomProperty(
			final BinaryCustomProperty parBinProperty, final TaskException parTaskException,
			final APIEventPreData parPreEventData, final CallContext context) {

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(parPreEventData);

		// Null pre data means either that no handler was registered or that it lacked the needed
		// interface. In both cases the post event is silently skipped.
		if (parPreEventData != null) {

			// pre event data only exists for APIEventHandlerPlugin2
			// implementations
			APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) parPreEventData.getEventHandler();

			try {
				// A null escalation in the pre data means the pre call was made for a task, so the
				// task overload of the post event is chosen. This relies on the task pre method
				// using the two-argument APIEventPreData constructor with a Task.
				if (parPreEventData.getCurrentEscalation() == null)
					curAPIEvtHdlr.postSetBinaryCustomProperty(parPreEventData.getCurrentTask(), parBinProperty,
							parTaskException);
				else
					curAPIEvtHdlr.postSetBinaryCustomProperty(parPreEventData.getCurrentEscalation(), parBinProperty,
							parTaskException);
			} catch (Throwable parUnexpectedError) {
				logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
			}

			// This is the same task-or-escalation test as above, repeated so that the trace names
			// the object the post event was actually sent for.
			if (parPreEventData.getCurrentEscalation() == null) {
				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
							"API Event Handler POST SET BINARY CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for task '"
									+ parPreEventData.getCurrentTask().getName() + "' called");
			} else {
				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
							"API Event Handler POST SET BINARY CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for escalation '"
									+ parPreEventData.getCurrentEscalation().getName() + "' called");
			}
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit();
	}

	/**
	 * Calls the pre event of the registered API event handler for setting
	 * custom properties of a task. Veto exceptions issued by the application
	 * event handler are passed on to the caller.
	 * 
	 * @param taskInstance
	 *            the task instance to be modified
	 * @param customProperties
	 *            the list of custom properties
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used APIEventHandler
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetCustomProperties(final TaskInstance taskInstance,
			final List<CustomProperty> customProperties, final CallContext context) throws ApplicationVetoException {
		Assert.precondition(taskInstance != null, "task instance is null");
		Assert.precondition(customProperties != null, "customProperties is null");
		Assert.precondition(context != null, "context is null");

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(taskInstance.getTKIID());

		APIEventPreData apiEventPreData = null;

		// get instance of the registered APIEventHandlerPlugin
		APIEventHandlerPlugin plugin = getAPIEventHandlerPlugin(taskInstance,
				context.getTom());
		if (plugin != null) {
			// Setting several custom properties at once is only offered by APIEventHandlerPlugin5.
			// For older handlers nothing is called, and null is returned.
			if (plugin instanceof APIEventHandlerPlugin5) {

				try {
					// The Task is created inside the try block, so a failure while building it is
					// reported as an interface exception, not passed through raw.
					Task task = ObjectFactory.createTask(context.getTom(), taskInstance);

					((APIEventHandlerPlugin5) plugin).preSetCustomProperties(task, customProperties);

				} catch (ApplicationVetoException e) {
					// re-throw veto exception issued by application task event
					// handler
					throw e;
				} catch (Throwable e) {
					logAndTraceAndRethrowInterfaceException(e, context);
				}

				// Unlike the other pre methods, this pre data carries no Task. The post method
				// therefore builds a fresh Task from the TaskInstance it receives, and that
				// TaskInstance must not be null.
				apiEventPreData = new APIEventPreData(plugin);

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE SET CUSTOM PROPERTIES '"
							+ plugin + "' for task '" + taskInstance.getName() + "' called");
			} else if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						+ APIEventHandlerPlugin5.class.getName() + "'. Call is ignored.");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(apiEventPreData);

		return apiEventPreData;
	}

	/**
	 * Calls the post event of the API event handler for setting custom
	 * properties of a task.
	 * 
	 * @param taskInstance
	 *            the task instance to be modified
	 * @param customProperties
	 *            the new custom properties of the task
	 * @param taskException
	 *            optional task exception to handle
	 * @param apiEventPreData
	 *            API event pre data
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 */
	public void handleAPIEventPostSetCustomProperties(final TaskInstance taskInstance,
			final List<CustomProperty> customProperties, final TaskException taskException,
			final APIEventPreData apiEventPreData, final CallContext context) {
		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(taskInstance.getTKIID(), apiEventPreData);

		if (apiEventPreData != null) {
			// pre event data only exists for APIEventHandlerPlugin5
			// implementations
			APIEventHandlerPlugin5 plugin = (APIEventHandlerPlugin5) apiEventPreData.getEventHandler();

			try {
				// A new Task object is created here because the pre data from
				// handleAPIEventPreSetCustomProperties holds only the handler. It may therefore
				// differ from the Task object the pre event saw.
				Task task = ObjectFactory.createTask(context.getTom(), taskInstance);

				plugin.postSetCustomProperties(task, customProperties, taskException);
			} catch (Throwable e) {
				logAndTraceAndRethrowInterfaceException(e, context);
			}

			if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler POST SET CUSTOM PROPERTIES '"
						+ plugin + "' for task '" + taskInstance.getName() + "' called");

		}
		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit();
	}

	/**
	 * Calls the pre event of the registered API event handler for setting a
	 * custom property of a task. Veto exceptions issued by the application
	 * event handler are passed on to the caller.
	 * 
	 * @param parTask
	 *            the task to be modified
	 * @param parPropName
	 *            the custom property name
	 * @param parPropValue
	 *            the new custom property value
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used APIEventHandler
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetCustomProperty(final TaskInstance parTask, final String parPropName,
			final String parPropValue, final CallContext context) throws ApplicationVetoException {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());

		APIEventPreData retAPIData = null;

		// Every APIEventHandlerPlugin supports single custom property events, so no subtype check
		// is needed here, unlike the binary and bulk variants.
		if (curAPIEvtHdlr != null) {

			Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);

			try {
				curAPIEvtHdlr.preSetCustomProperty(tmpTaskObj, parPropName, parPropValue);
			} catch (Throwable parUnexpectedError) {
				if (parUnexpectedError instanceof ApplicationVetoException)
					// re-throw veto exception issued by application task event
					// handler
					throw (ApplicationVetoException) parUnexpectedError;

				logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
			}

			retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

			if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SET CUSTOM PROPERTY '"
						+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");

		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

	/**
	 * Calls the post event of the API event handler for setting a custom
	 * property of a task.
	 * 
	 * @param parPropName
	 *            the custom property name
	 * @param parPropValue
	 *            the new custom property value
	 * @param parTaskException
	 *            task exception
	 * @param parPreEventData
	 *            pre event data
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 */
	public void handleAPIEventPostSetCustomProperty(final String parPropName, final String parPropValue,
			final TaskException parTaskException, final APIEventPreData parPreEventData, final CallContext context) {

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(parPreEventData);

		if (parPreEventData != null) {

			APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();

			// The handler in the pre data is checked again before use. If it is null, the post
			// call and its trace are both skipped.
			if (curAPIEvtHdlr != null) {
				try {
					curAPIEvtHdlr.postSetCustomProperty(parPreEventData.getCurrentTask(), parPropName, parPropValue,
							parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SET CUSTOM PROPERTY '"
							+ curAPIEvtHdlr + "' for task '" + parPreEventData.getCurrentTask().getName() + "' called");
			}
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit();
	}

	/**
	 * Calls the pre event of the registered API event handler for setting a
	 * fault message of a task. Veto exceptions issued by the application
	 * event handler are passed on to the caller.
	 * 
	 * @param parTask
	 *            the task to be modified
	 * @param parFaultName
	 *            fault name or null, if root fault
	 * @param parFaultMessage
	 *            new fault message
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used APIEventHandler
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetFaultMessage(final TaskInstance parTask, final String parFaultName,
			final Serializable parFaultMessage, final CallContext context) throws ApplicationVetoException {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());

		APIEventPreData retAPIData = null;

		// Fault message events are part of the base APIEventHandlerPlugin interface, so any
		// registered handler is called.
		if (curAPIEvtHdlr != null) {

			Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);

			try {
				curAPIEvtHdlr.preSetFaultMessage(tmpTaskObj, parFaultName, parFaultMessage);
			} catch (Throwable parUnexpectedError) {
				if (parUnexpectedError instanceof ApplicationVetoException)
					// re-throw veto exception issued by application task event
					// handler
					throw (ApplicationVetoException) parUnexpectedError;

				logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
			}

			retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

			if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SET FAULT MESSAGE '"
						+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

	/**
	 * Calls the post event of the API event handler for setting a fault
	 * message of a task.
	 * 
	 * @param parFaultName
	 *            fault name or null, if root fault
	 * @param parFaultMessage
	 *            new fault message
	 * @param parTaskException
	 *            task exception
	 * @param parPreEventData
	 *            pre event data
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 */
	public void handleAPIEventPostSetFaultMessage(final String parFaultName, final Serializable parFaultMessage,
			final TaskException parTaskException, final APIEventPreData parPreEventData, final CallContext context) {

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(parPreEventData);

		if (parPreEventData != null) {

			APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();

			if (curAPIEvtHdlr != null) {
				try {
					curAPIEvtHdlr.postSetFaultMessage(parPreEventData.getCurrentTask(), parFaultName, parFaultMessage,
							parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SET FAULT MESSAGE '"
							+ curAPIEvtHdlr + "' for task '" + parPreEventData.getCurrentTask().getName() + "' called");
			}
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit();
	}

	/**
	 * Calls the pre event of the registered API event handler for setting the
	 * input message of a task. Veto exceptions issued by the application
	 * event handler are passed on to the caller.
	 * 
	 * @param parTask
	 *            the task to be modified
	 * @param parInputMessage
	 *            new input message
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used APIEventPreData
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetInputMessage(final TaskInstance parTask, final Serializable parInputMessage,
			final CallContext context) throws ApplicationVetoException {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		// Assert.precondition may not stop execution, so this explicit check keeps a null task or
		// context from reaching getTom() and the factory calls. With null input the method returns
		// null, which means no post event will follow.
		if (parTask == null || context == null)
			return null;

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());

		APIEventPreData retAPIData = null;

		if (curAPIEvtHdlr != null) {
			// Input message events need APIEventHandlerPlugin4. Other handlers are ignored, and
			// null is returned, so no post event follows.
			if (curAPIEvtHdlr instanceof APIEventHandlerPlugin4) {

				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);

				try {
					((APIEventHandlerPlugin4) curAPIEvtHdlr).preSetInputMessage(tmpTaskObj, parInputMessage);
				} catch (Throwable parUnexpectedError) {
					if (parUnexpectedError instanceof ApplicationVetoException)
						// re-throw veto exception issued by application task
						// event handler
						throw (ApplicationVetoException) parUnexpectedError;

					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}

				retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SET INPUT MESSAGE '"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");

			} else if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						+ APIEventHandlerPlugin4.class.getName() + "'. Call is ignored.");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

	/**
	 * Calls the post event of the API event handler for setting the input
	 * message of a task.
	 * 
	 * @param parInputMessage
	 *            new input message
	 * @param parTaskException
	 *            task exception
	 * @param parPreEventData
	 *            pre event data
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 */
	public void handleAPIEventPostSetInputMessage(final Serializable parInputMessage,
			final TaskException parTaskException, final APIEventPreData parPreEventData, final CallContext context) {

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(parPreEventData);

		if (parPreEventData != null) {

			APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();

			if (curAPIEvtHdlr != null) {
				// The type is checked again here instead of being cast, so pre data holding an
				// older handler is ignored with only a trace, not a ClassCastException.
				if (curAPIEvtHdlr instanceof APIEventHandlerPlugin4) {

					try {
						((APIEventHandlerPlugin4) curAPIEvtHdlr).postSetInputMessage(parPreEventData.getCurrentTask(),
								parInputMessage, parTaskException);
					} catch (Throwable parUnexpectedError) {
						logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
					}

					if (CoreBasicTraceLogger.isTracing)
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SET INPUT MESSAGE '"
								+ curAPIEvtHdlr + "' for task '" + parPreEventData.getCurrentTask().getName()
								+ "' called");
				} else if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
							+ APIEventHandlerPlugin4.class.getName() + "'. Call is ignored.");
			}
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit();
	}

	/**
	 * Calls the pre event of the registered API event handler for setting the
	 * output message of a task. Veto exceptions issued by the application
	 * event handler are passed on to the caller.
	 * 
	 * @param parTask
	 *            the task to be modified
	 * @param parOutputMessage
	 *            new output message
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used APIEventPreData
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetOutputMessage(final TaskInstance parTask, final Serializable parOutputMessage,
			final CallContext context) throws ApplicationVetoException {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());

		APIEventPreData retAPIData = null;

		// Output message events belong to the base interface, unlike input message events, which
		// require APIEventHandlerPlugin4.
		if (curAPIEvtHdlr != null) {

			Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);

			try {
				curAPIEvtHdlr.preSetOutputMessage(tmpTaskObj, parOutputMessage);
			} catch (Throwable parUnexpectedError) {
				if (parUnexpectedError instanceof ApplicationVetoException)
					// re-throw veto exception issued by application task event
					// handler
					throw (ApplicationVetoException) parUnexpectedError;

				logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
			}

			retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

			if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SET OUTPUT MESSAGE '"
						+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

    /**
     * post hook for setting the output message
     * 
     * @param parOutputMessage the output message that was set
     * @param parTaskException exception of the operation, if any
     * @param parPreEventData data returned by the corresponding pre hook
     * @param context call context object
     */
    public void handleAPIEventPostSetOutputMessage(final Serializable parOutputMessage, 
                                                   final TaskException parTaskException, 
                                                   final APIEventPreData parPreEventData, 
                                                   final CallContext context

    )
    {
      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.entry(parPreEventData);
      }
      // Null pre data means no handler took part in the pre hook, so the post hook does nothing.
      if (parPreEventData != null)
      {
        final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
        if (curAPIEvtHdlr != null)
        {
          try
          {
            // The task object comes from the pre data, so this hook needs no TaskInstance or call
            // to ObjectFactory.
            curAPIEvtHdlr.postSetOutputMessage(parPreEventData.getCurrentTask(), parOutputMessage, parTaskException);
          }
          catch (Throwable parUnexpectedError)
          {
            // Any failure inside the handler, including runtime errors, is passed to
            // logAndTraceAndRethrowInterfaceException; post hooks have no veto, so no exception
            // type is passed through as is.
            logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
          }
          if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SET OUTPUT MESSAGE '" + curAPIEvtHdlr + 
                "' for task '" + parPreEventData.getCurrentTask().getName() + "' called");

        } // end if(curAPIEvtHdlr!=null)
      } // end if(parPreEvenData!=null)
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.exit();
    }


  /**
   * API event pre hook for setting the task is read or not.
   * 
   * @param taskInstance task instance object
   * @param taskRead read or not
   * @param context call context object
   * @return a pre data object or null if no plugin exists.
   * @throws ApplicationVetoException if an application exception
   *           <code>com.ibm.task.api.ApplicationVetoException</code> is to
   *           thrown (e.g. to veto against the operation).
   */
  public APIEventPreData handleAPIEventPreSetTaskRead(final TaskInstance taskInstance,
                                                     final boolean taskRead,
                                                     final CallContext context) 
                           throws ApplicationVetoException
  {
    // The precondition checks run only when an argument is null, so the non-null case costs a
    // single comparison; with a null argument the assertions report which one is missing.
    if (null == taskInstance || null == context) {
      Assert.precondition(null != taskInstance, "taskInstance is null");
      Assert.precondition(null != context,  "context is null");
    }
    
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID(), Boolean
          .toString(taskRead));
    }

    APIEventPreData apiEventPreData = null;
    
    final APIEventHandlerPlugin apiEvtHdlr = getAPIEventHandlerPlugin(taskInstance, context.getTom());

    if (apiEvtHdlr != null)
    {
      // Only handlers that also implement APIEventHandlerPlugin5 know this event; for any other
      // registered handler the call is skipped and null is returned, so the post hook is skipped
      // as well.
      if (apiEvtHdlr instanceof APIEventHandlerPlugin5) {
        try {
          final Task task = ObjectFactory
              .createTask(context.getTom(), taskInstance);

          ((APIEventHandlerPlugin5) apiEvtHdlr).preSetTaskRead(task, taskRead);
        }
        catch (ApplicationVetoException avex) {
          throw avex;
        }
        catch (Throwable t) {
          logAndTraceAndRethrowInterfaceException(t, context);
        }

        // Pre data is created only after the handler ran without throwing; a veto leaves no pre
        // data, so no post hook follows.
        apiEventPreData = new APIEventPreData(apiEvtHdlr);
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
              "APIEventHandler PRE SET TASK READ '" + apiEvtHdlr
                  + "' for task '" + taskInstance.getName() + "' called");
        }
      }
      else {
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: "
              + "Invalid implementation of "
              + APIEventHandlerPlugin5.class.getName()
              + "'. Call is ignored.");
        }
      }
    }
    
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(apiEventPreData);
    }
    return apiEventPreData;
  } // end method
  
  /**
   * Post hook paired with handleAPIEventPreSetTaskRead; with null pre data no handler was called
   * before, so none is called now.
   */
  public void handleAPIEventPostSetTaskRead(final TaskInstance taskInstance,
                                          final boolean taskRead,
                                          final TaskException taskException,
                                          final APIEventPreData apiEventPreData,
                                          final CallContext context)
  {
    if (null == taskInstance || null == context) {
      Assert.precondition(null != taskInstance, "task is null");
      Assert.precondition(null != context,  "context is null");
    }
    
    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID(),
          apiEventPreData);
    }

    if (apiEventPreData != null) {
      // The cast assumes the pre data came from handleAPIEventPreSetTaskRead, which only builds it
      // for an APIEventHandlerPlugin5; pre data built by any other pre hook fails here with a
      // ClassCastException outside the try block.
      final APIEventHandlerPlugin5 apiEvtHdlr = (APIEventHandlerPlugin5) apiEventPreData
          .getEventHandler();

      try {
        // A fresh Task view is built for the post call rather than reused from the pre hook, since
        // the pre data carries only the handler.
        final Task task = ObjectFactory
            .createTask(context.getTom(), taskInstance);

        apiEvtHdlr.postSetTaskRead(task, taskRead, taskException);
      }
      catch (Throwable t) {
        logAndTraceAndRethrowInterfaceException(t, context);
      }

      if (CoreBasicTraceLogger.isTracing) {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
            "APIEventHandler POST SET TASK READ '" + apiEvtHdlr
                + "' for task '" + taskInstance.getName() + "' called");
      }
    }

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit();
    }
  } // end method

  // ******************** Task API *******************************
  
  /**
   * API event pre-hook for the start operation.
   * <p>
   * Returns <code>null</code> if no event handler is registered, otherwise an
   * <code>APIEventPreData</code> object holding the registered event handler.
   * This object can be used by the 'post-hook' (see
   * <code>handleAPIEventPostStartTask</code>).
   * </p>
   * 
   * @param taskInstance task object
   * @param inputMessage input message
   * @param replyHandler reply handler object
   * @param context CallContext object
   * @throws ApplicationVetoException
   */
  public APIEventPreData handleAPIEventPreStartTask(
      final TaskInstance taskInstance, 
      final Serializable inputMessage,
      final ReplyHandler replyHandler, 
      final CallContext context)
                            throws ApplicationVetoException
  {
    if (null == taskInstance || null == context) {
      Assert.precondition(null != taskInstance, "taskInstance is null");
      Assert.precondition(null != context, "context is null");
    }

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.entry(taskInstance.getTKIID());
    }

    APIEventPreData apiEventPreData = null;
    
      final APIEventHandlerPlugin apiEvtHdlr = getAPIEventHandlerPlugin(taskInstance, context
          .getTom());
      
      if (apiEvtHdlr != null) {
        try {
          final Task task = ObjectFactory.createTask(context.getTom(), taskInstance);

          apiEvtHdlr.preStartTask(task, inputMessage, replyHandler);
        }
        catch (ApplicationVetoException avex) {
          throw avex;
        }
        catch (Throwable t) {
          logAndTraceAndRethrowInterfaceException(t, context);
        }

        apiEventPreData = new APIEventPreData(apiEvtHdlr);
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger
              .trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE START TASK '"
                  + apiEvtHdlr + "' for task '" + taskInstance.getName()
                  + "' called");
        }
      }

    if (CoreBasicTraceLogger.isTracing) {
      CoreBasicTraceLogger.exit(apiEventPreData);
    }

    return apiEventPreData;
  }

  
  /**
   * Post hook paired with handleAPIEventPreStartTask or handleAPIEventPreStartTaskUnvetoeable; the
   * exception of the start operation, if any, is passed on to the handler.
   */
  public void handleAPIEventPostStartTask(
      final TaskInstance parTask, 
      final Serializable parInputMessage, 
      final ReplyHandler parReplyHandler, 
      final TaskException parTaskException, 
      final APIEventPreData parPreEventData, 
      final CallContext context)
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");
    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null)
    {
      final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
      if (curAPIEvtHdlr != null)
      {
        // Unlike the try blocks of the pre hooks, a failure while creating the Task here is not
        // routed through logAndTraceAndRethrowInterfaceException.
        final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
        try
        {
          curAPIEvtHdlr.postStartTask(tmpTaskObj, parInputMessage, parReplyHandler, parTaskException);
        }
        catch (Throwable parUnexpectedError)
        {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
        }
        if (CoreBasicTraceLogger.isTracing)
        {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST START TASK '" + curAPIEvtHdlr
                                                    + "' for task '" + parTask.getName() + "' called");
        }
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  }

  /**
   * This method manages the hook for the case where an sub task in context of
   * task API is started. 
   * 
   * @param parTask
   * @param parParentTask
   * @param parInputMessage
   * @param context
   * @return
   * @throws ApplicationVetoException
   */
  public APIEventPreData handleAPIEventPreStartTaskAsSubTask(
      final TaskInstance parTask, 
      final TaskInstance parParentTask, 
      final Serializable parInputMessage, 
      final CallContext context) 
                                 throws ApplicationVetoException
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(parParentTask != null, "parent task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry();
    }
    final APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());
    APIEventPreData retAPIData = null;
    // start of local variable(s) used ONLY in within the next if-statement
    Task tmpTaskObj;
    Task tmpParentTaskObj;
    // End of local variables
    if (curAPIEvtHdlr != null)
    {
      tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
      tmpParentTaskObj = ObjectFactory.createTask(context.getTom(), parParentTask);
      try
      {
        curAPIEvtHdlr.preStartTaskAsSubTask(tmpTaskObj, 
                                                        tmpParentTaskObj, 
                                                        parInputMessage);
      }
      catch (Throwable parUnexpectedError)
      {
        // Vetoes are told apart by instanceof inside one Throwable catch, which gives the same
        // result as a separate catch clause placed first.
        if (parUnexpectedError instanceof ApplicationVetoException)
          throw (ApplicationVetoException) parUnexpectedError;
        logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
      }
      // the transporter object carries the parent task object
      retAPIData = new APIEventPreData(curAPIEvtHdlr, null, null, tmpParentTaskObj);
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE START TASK AS SUBTASK '"
            + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");

    } // end if(curAPIEvtHdlr!=null)
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit(retAPIData);
    return retAPIData;
  } // end method

  
  public void handleAPIEventPostStartTaskAsSubTask(
      final TaskInstance parTask, 
      final TaskInstance parParentTask, 
      final Serializable parInputMessage, 
      final TaskException parTaskException, 
      final APIEventPreData parPreEventData, 
      final CallContext context)
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null)
    {
      final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
      if (curAPIEvtHdlr != null)
      {
        // start of local variable(s) used ONLY in within the next if-statement
        Task tmpParentTaskObj, tmpTaskObj;
        // End of local variables

        tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
        // The parent task is not checked by a precondition in this post hook, unlike in the pre
        // hook; both Task objects are rebuilt from the instances passed in.
        tmpParentTaskObj = ObjectFactory.createTask(context.getTom(), parParentTask);
        try
        {
          curAPIEvtHdlr.postStartTaskAsSubTask(tmpTaskObj, 
                                                           tmpParentTaskObj, 
                                                           parInputMessage, 
                                                           parTaskException);
        }
        catch (Throwable parUnexpectedError)
        {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
        }
        if (CoreBasicTraceLogger.isTracing)
        {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST START TASK AS SUBTASK '"
              + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
        }
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  } // end method

  /**
   * Pre hook for the start operation where the event handler cannot veto.
   */
  public APIEventPreData handleAPIEventPreStartTaskUnvetoeable(
      final TaskInstance parTask, 
      final Serializable parInputMessage, 
      final ReplyHandler parReplyHandler, 
      final CallContext context)
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry();
    }
    final APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());
    APIEventPreData retAPIData = null;
    if (curAPIEvtHdlr != null)
    {
      final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
      try
      {
        // The handler gets the same preStartTask call as in the vetoable variant, so it cannot
        // tell which variant called it.
        curAPIEvtHdlr.preStartTask(tmpTaskObj, parInputMessage, parReplyHandler);
      }
      catch (Throwable parUnexpectedError)
      {
        logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
      }
      retAPIData = new APIEventPreData(curAPIEvtHdlr);
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE START TASK '"
            + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
    } // end if(curAPIEvtHdlr!=null)
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit(retAPIData);
    return retAPIData;
  } // end method

  public APIEventPreData handleAPIEventPreSuspendTask(
      final TaskInstance parTask, 
      final CallContext context) 
                                 throws ApplicationVetoException
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry();
    }
    final APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());
    APIEventPreData retAPIData = null;
    if (curAPIEvtHdlr != null)
    {
      final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
      try
      {
        curAPIEvtHdlr.preSuspendTask(tmpTaskObj);
      }
      catch (Throwable parUnexpectedError)
      {
        if (parUnexpectedError instanceof ApplicationVetoException)
          throw (ApplicationVetoException) parUnexpectedError;
        logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
      }
      retAPIData = new APIEventPreData(curAPIEvtHdlr);
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK '"
            + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
    } // end if(curAPIEvtHdlr!=null)
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit(retAPIData);
    return retAPIData;
  } // end method

  public void handleAPIEventPostSuspendTask(
      final TaskInstance parTask, 
      final TaskException parTaskException, 
      final APIEventPreData parPreEventData, 
      final CallContext context)
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null)
    {
      final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
      if (curAPIEvtHdlr != null)
      {
        final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
        try
        {
          curAPIEvtHdlr.postSuspendTask(tmpTaskObj, parTaskException);
        }
        catch (Throwable parUnexpectedError)
        {
          logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
        }
        if (CoreBasicTraceLogger.isTracing)
        {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK '"
              + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
        }
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  } // end method

  /**
   * Pre hook for suspending a task until a given duration has passed. Only
   * handlers implementing <code>APIEventHandlerPlugin2</code> are called.
   */
  public APIEventPreData handleAPIEventPreSuspendTaskUntil(
      final TaskInstance parTask, 
      final String parDuration, 
      final CallContext context) 
                                 throws ApplicationVetoException
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry();
    }
    final Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
    APIEventPreData retAPIData = null;
    if (tmpPlugin != null)
    {
      // A handler without APIEventHandlerPlugin2 is only traced as an error and returns null, so
      // neither pre nor post hook is called for it and the operation goes on.
      if (tmpPlugin instanceof APIEventHandlerPlugin2)
      {
        final APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;
        final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
        try
        {
          curAPIEvtHdlr.preSuspendTaskUntil(tmpTaskObj, parDuration);
        }
        catch (Throwable parUnexpectedError)
        {
          if (parUnexpectedError instanceof ApplicationVetoException)
            throw (ApplicationVetoException) parUnexpectedError;
          logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
        }
        retAPIData = new APIEventPreData(curAPIEvtHdlr);
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK UTIL '"
              + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
      }
      else
      {
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: "
              + "Invalid implementation of "
              + APIEventHandlerPlugin2.class.getName()
              + "'. Call is ignored.");
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit(retAPIData);
    return retAPIData;
  } // end method

  public void handleAPIEventPostSuspendTaskUntil(
      final TaskInstance parTask, 
      final String parDuration, 
      final TaskException parTaskException, 
      final APIEventPreData parPreEventData, 
      final CallContext context)
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry(parPreEventData);
    }
    if (parPreEventData != null)
    {
      // The cast assumes the pre data came from the String overload of
      // handleAPIEventPreSuspendTaskUntil, which only builds it for an APIEventHandlerPlugin2;
      // unlike the other post hooks, the handler is not checked for null before the call.
      final APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) parPreEventData.getEventHandler();
      final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
      try
      {
        curAPIEvtHdlr.postSuspendTaskUntil(tmpTaskObj, parDuration, parTaskException);
      }
      catch (Throwable parUnexpectedError)
      {
        logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
      }
      if (CoreBasicTraceLogger.isTracing)
      {
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK UNTIL'"
            + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  } // end method

  /**
   * Pre hook for suspending a task for a given duration. Only handlers
   * implementing <code>APIEventHandlerPlugin3</code> are called.
   */
  public APIEventPreData handleAPIEventPreSuspendTaskUntil(
      final TaskInstance parTask, 
      final int parDuration, 
      final CallContext context) 
                                 throws ApplicationVetoException
  {
    Assert.precondition(parTask != null, "task instance is null");
    Assert.precondition(context != null, "context is null");

    // Entry tracing records no arguments here, unlike the set-task-read and start hooks, which
    // trace the task id.
    if (CoreBasicTraceLogger.isTracing)
    {
      CoreBasicTraceLogger.entry();
    }
    final Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
    APIEventPreData retAPIData = null;
    if (tmpPlugin != null)
    {
      // A handler without APIEventHandlerPlugin3 is skipped in the same way, with null returned
      // and only a trace entry written.
      if (tmpPlugin instanceof APIEventHandlerPlugin3)
      {
        final APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) tmpPlugin;
        final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
        try
        {
          curAPIEvtHdlr.preSuspendTaskUntil(tmpTaskObj, parDuration);
        }
        catch (Throwable parUnexpectedError)
        {
          if (parUnexpectedError instanceof ApplicationVetoException)
            throw (ApplicationVetoException) parUnexpectedError;
          logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
        }
        retAPIData = new APIEventPreData(curAPIEvtHdlr);
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK UTIL '"
              + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
      }
      else
      {
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: "
              + "Invalid implementation of "
              + APIEventHandlerPlugin3.class.getName()
              + "'. Call is ignored.");
      }
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit(retAPIData);
    return retAPIData;
  }

	/**
	 * Handles all appriopriate API event handlers for the post suspend until method
	 * @param parTask
	 * @param parDuration
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostSuspendTaskUntil(TaskInstance parTask, int parDuration,
			TaskException parTaskException, APIEventPreData parPreEventData, CallContext context) {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		// A null pre-data means no pre hook ran a handler, either because no plugin was configured
		// or because it lacked the required interface. In that case no post event is sent.
		if (parPreEventData != null) {
			APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					// Only the handler stored by the matching pre hook is called here, so the same
					// plugin instance sees both the pre and the post event of one suspend call.
					// The cast assumes the pre hook stored an APIEventHandlerPlugin3, which is the
					// only type the Calendar and int pre hooks ever store.
					curAPIEvtHdlr.postSuspendTaskUntil(tmpTaskObj, parDuration, parTaskException);
				} catch (Throwable parUnexpectedError) {
					// The post hook declares no checked exception, so every failure of the
					// handler, a veto included, goes to the shared helper rather than back to the
					// caller as a veto.
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK UNTIL'" + curAPIEvtHdlr
							+ "' for task '" + parTask.getName() + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Executes all appropriate API event handlers for the pre suspend until method
	 * 
	 * @param parTask
	 * @param parTimeStamp
	 * @param context
	 * @return API event pre-data to be transferred to the post event hook
	 * @throws ApplicationVetoException 
	 */
	public APIEventPreData handleAPIEventPreSuspendTaskUntil(TaskInstance parTask, Calendar parTimeStamp,
			CallContext context) throws ApplicationVetoException{

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		// The plugin is looked up for this particular task instance on each call, and it may be
		// null when none is configured.
		Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		if (tmpPlugin != null) {
			// A plugin that lacks APIEventHandlerPlugin3 is not an error for the caller. The call
			// is skipped, only traced, and null is returned, so the later post hook also does
			// nothing.
			if (tmpPlugin instanceof APIEventHandlerPlugin3) {
				APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) tmpPlugin;
				// A fresh Task view of the instance is built for each handler call, and it is
				// handed to the plugin in place of the internal TaskInstance.
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.preSuspendTaskUntil(tmpTaskObj, parTimeStamp);
				} catch (Throwable parUnexpectedError) {
					// A veto must reach the caller unchanged so the suspend is refused. The check
					// runs before the generic helper, which would otherwise treat it as an
					// unexpected interface error.
					if (parUnexpectedError instanceof ApplicationVetoException) {
						throw (ApplicationVetoException) parUnexpectedError;
					}
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				// Pre-data is created only after the handler returns normally. A veto or error
				// leaves it unset, so no post event follows a failed pre event.
				retAPIData = new APIEventPreData(curAPIEvtHdlr);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK UTIL '" + curAPIEvtHdlr
							+ "' for task '" + parTask.getName() + "' called");
				}
			} else {
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
							+ APIEventHandlerPlugin3.class.getName() + "'. Call is ignored.");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Handles all API event handlers for the post suspend until (given point in time) method
	 * 
	 * @param parTask
	 * @param parTimeStamp
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostSuspendTaskUntil(TaskInstance parTask, Calendar parTimeStamp,
			TaskException parTaskException, APIEventPreData parPreEventData, CallContext context) {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// The cast relies on the pre-data coming from handleAPIEventPreSuspendTaskUntil with a
			// Calendar argument, which stores only APIEventHandlerPlugin3 instances.
			APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.postSuspendTaskUntil(tmpTaskObj, parTimeStamp, parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK UNTIL'" + curAPIEvtHdlr
							+ "' for task '" + parTask.getName() + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Executes all appropriate API event handlers for the pre suspend with cancelable claim (given duration) method
	 * 
	 * @param parTask
	 * @param parDuration
	 * @param context
	 * @return API event pre-data to be transferred to the post event hook.
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreSuspendTaskWithCancelClaim(TaskInstance parTask, String parDuration,
			CallContext context) throws ApplicationVetoException{

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		if (tmpPlugin != null) {
			// The String-duration variant of this event belongs to APIEventHandlerPlugin2, while
			// the int and Calendar overloads need APIEventHandlerPlugin3. A plugin implementing
			// only the older interface is therefore called here and nowhere else among these
			// overloads.
			if (tmpPlugin instanceof APIEventHandlerPlugin2) {
				APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.preSuspendTaskWithCancelClaim(tmpTaskObj, parDuration);
				} catch (Throwable parUnexpectedError) {
					// The veto is rethrown as is so the caller can refuse the claim suspension.
					// Any other throwable is passed to the helper.
					if (parUnexpectedError instanceof ApplicationVetoException) {
						throw (ApplicationVetoException) parUnexpectedError;
					}
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				// The stored handler is typed APIEventHandlerPlugin2, which matches the cast done
				// in the String-duration post hook.
				retAPIData = new APIEventPreData(curAPIEvtHdlr);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK WITH CANCEL CLAIM '"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} else {
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
							+ APIEventHandlerPlugin2.class.getName() + "'. Call is ignored.");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Handles all API event handlers for the post suspend with cancelable claim (given duration) method
	 * 
	 * @param parTask
	 * @param parDuration
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostSuspendTaskWithCancelClaim(TaskInstance parTask, String parDuration,
			TaskException parTaskException, APIEventPreData parPreEventData, CallContext context) {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// Pre-data for this overload must come from the String-duration pre hook. Pre-data
			// produced by another overload would carry a different handler type.
			APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.postSuspendTaskWithCancelClaim(tmpTaskObj, parDuration, parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK WITH CANCEL CLAIM'"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} 
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}
	

	/**
	 * Executes all appropriate API event handlers for the pre suspend with cancelable claim (given duration) method
	 * 
	 * @param parTask
	 * @param parDuration
	 * @param context
	 * @return API event pre-data to be transferred to the post event hook.
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreSuspendTaskWithCancelClaim(TaskInstance parTask, int parDuration,
			CallContext context) throws ApplicationVetoException{

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		if (tmpPlugin != null) {
			// Both the int and Calendar cancel-claim overloads need APIEventHandlerPlugin3, even
			// though the String overload accepts APIEventHandlerPlugin2.
			if (tmpPlugin instanceof APIEventHandlerPlugin3) {
				APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) tmpPlugin;
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.preSuspendTaskWithCancelClaim(tmpTaskObj, parDuration);
				} catch (Throwable parUnexpectedError) {
					if (parUnexpectedError instanceof ApplicationVetoException) {
						throw (ApplicationVetoException) parUnexpectedError;
					}
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				retAPIData = new APIEventPreData(curAPIEvtHdlr);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK WITH CANCEL CLAIM '"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} else {
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
							+ APIEventHandlerPlugin3.class.getName() + "'. Call is ignored.");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}
	

	/**
	 * Handles all API event handlers for the post suspend with cancelable claim (given duration) method
	 * 
	 * @param parTask
	 * @param parDuration
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostSuspendTaskWithCancelClaim(TaskInstance parTask, int parDuration,
			TaskException parTaskException, APIEventPreData parPreEventData, CallContext context) {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// The cast matches the APIEventHandlerPlugin3 stored by the int-duration pre hook.
			APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.postSuspendTaskWithCancelClaim(tmpTaskObj, parDuration, parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK WITH CANCEL CLAIM'"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} 
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}
	
	/**
	 * Executes all appropriate API event handlers for the pre suspend with cancelable claim (given point in time) method
	 * 
	 * @param parTask
	 * @param parExecuteUntil
	 * @param context
	 * @return API event pre-data to be transferred to the post event hook.
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreSuspendTaskWithCancelClaim(TaskInstance parTask, Calendar parExecuteUntil,
			CallContext context) throws ApplicationVetoException{

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		if (tmpPlugin != null) {
			if (tmpPlugin instanceof APIEventHandlerPlugin3) {
				APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) tmpPlugin;
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.preSuspendTaskWithCancelClaim(tmpTaskObj, parExecuteUntil);
				} catch (Throwable parUnexpectedError) {
					if (parUnexpectedError instanceof ApplicationVetoException) {
						throw (ApplicationVetoException) parUnexpectedError;
					}
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				retAPIData = new APIEventPreData(curAPIEvtHdlr);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK WITH CANCEL CLAIM '"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} else {
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
							+ APIEventHandlerPlugin3.class.getName() + "'. Call is ignored.");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);	
		}
		return retAPIData;
	}

	/**
	 * Handles all API event handlers for the post suspend with cancelable claim (given point in time) method
	 * 
	 * @param parTask
	 * @param parExecuteUntil
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostSuspendTaskWithCancelClaim(TaskInstance parTask, Calendar parExecuteUntil,
			TaskException parTaskException, APIEventPreData parPreEventData, CallContext context) {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// The cast matches the APIEventHandlerPlugin3 stored by the Calendar pre hook.
			APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.postSuspendTaskWithCancelClaim(tmpTaskObj, parExecuteUntil, parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK WITH CANCEL CLAIM'"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} 
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}
	

	/**
	 * Executes the pre terminate task method of all appropriate API event handlers
	 * 
	 * @param parTask
	 * @param context
	 * @return API event pre-data to be transferred to the post event hook.
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreTerminateTask(TaskInstance parTask, CallContext context) throws ApplicationVetoException {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		// Terminate events need only the base APIEventHandlerPlugin interface, so any configured
		// plugin is called without a version check.
		APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		if (curAPIEvtHdlr != null) {
			Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
			try {
				curAPIEvtHdlr.preTerminateTask(tmpTaskObj);
			} catch (Throwable parUnexpectedError) {
				// The veto is passed through so the terminate can be refused. Other failures go to
				// the helper.
				if (parUnexpectedError instanceof ApplicationVetoException) {
					throw (ApplicationVetoException) parUnexpectedError;
				}
				logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
			}
			// Pre-data exists only when the handler accepted the terminate, and it links this pre
			// event to its post hook.
			retAPIData = new APIEventPreData(curAPIEvtHdlr);
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE TERMINATE TASK '" + curAPIEvtHdlr
						+ "' for task '" + parTask.getName() + "' called");
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Handles the post terminate task method of all appropriate API event handlers.
	 * 
	 * @param parTask
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostTerminateTask(TaskInstance parTask, TaskException parTaskException,
			APIEventPreData parPreEventData, CallContext context) {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// No cast is needed because the base interface already declares postTerminateTask.
			APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					// parTaskException may be null and is passed through unchanged to the handler.
					curAPIEvtHdlr.postTerminateTask(tmpTaskObj, parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST TERMINATE TASK '" + curAPIEvtHdlr
							+ "' for task '" + parTask.getName() + "' called");
				}
			} 
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}


	/**
	 * Calls the API event handler with preTransferToWorkBasket.
	 * 
	 * @param taskInstance
	 * @param workBasketName
	 * @param preserveTransferState
	 * @param context
	 * @return <code>APIEventPreData</code> 
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreTransferToWorkBasket(
		final TaskInstance taskInstance, 
		final String workBasketName, 
		final boolean preserveTransferState, 
		final CallContext context) throws ApplicationVetoException {
		
		// The asserts are evaluated only when one of the arguments is null. The first one that
		// fails reports which argument it was.
		if (taskInstance == null || context == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(context != null, "context is null");
		}
		// The entry trace dereferences taskInstance, so it must stay after the precondition
		// checks.
		if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(new Object[] {taskInstance.getTKIID(), workBasketName, Boolean.toString(preserveTransferState)});

		APIEventPreData apiEventPreData = null;
		APIEventHandlerPlugin plugin = this.getAPIEventHandlerPlugin(taskInstance, context.getTom());
		if (plugin != null) {
			// Work-basket transfer events exist only in APIEventHandlerPlugin5. Older plugins are
			// skipped, null is returned, and no post event can follow.
			if (plugin instanceof APIEventHandlerPlugin5) {
				try {
					// Creating the Task inside the try means a failure while building it is also
					// routed through the helper, unlike in the other pre hooks.
					Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
					((APIEventHandlerPlugin5)plugin).preTransferToWorkBasket(task, workBasketName, preserveTransferState);
				}
				catch (ApplicationVetoException e) {
					// The veto is caught first and rethrown unchanged so the transfer can be
					// refused. The broader Throwable clause below handles everything else.
					throw e;
				}
				catch (Throwable e) {
					logAndTraceAndRethrowInterfaceException(e, context);
				}
				// The plain plugin reference is stored, so a post hook that reads it must cast it
				// back to APIEventHandlerPlugin5.
				apiEventPreData = new APIEventPreData(plugin);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE TRANSFER TO WORK BASKET '" + plugin +
						"' for task '" + taskInstance.getName() + "' called");
				}
		    }
			else {
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of " +
						APIEventHandlerPlugin5.class.getName() + "'. Call is ignored.");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(apiEventPreData);
		return apiEventPreData;
	}

	// /////////////////////////// API EVENT HANDLERS

	/**
	 * Call post task transfer to work basket event handler.
	 * 
	 * @param taskInstance
	 *            - The task instance
	 * @param workBasketName
	 *            - The name of the work basket the task was transfered to
	 * @param preserveTransferState
	 *            - Whether the transfer state is preserved
	 * @param taskException
	 *            - If the transfer was successful, the parameter is null;<br>
	 *            otherwise a TaskException instance holding the raised task exception
	 * @param apiEventPreData
	 *            - Information from the pre task transfer API event handler call
	 * @param context
	 */
	public void handleAPIEventPostTransferToWorkBasket(final TaskInstance taskInstance,
	                                                   final String workBasketName,
	                                                   final boolean preserveTransferState,
	                                                   final TaskException taskException,
	                                                   final APIEventPreData apiEventPreData,
	                                                   final CallContext context) {
		// The asserts are evaluated only when one of the arguments is actually null, so the normal
		// path does not pay for building the assertion calls.
		if (taskInstance == null || context == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(context != null, "context is null");
		}

		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			// The TKIID is read from taskInstance here, so this entry trace must stay after the
			// precondition check.
			CoreBasicTraceLogger.entry(taskInstance.getTKIID(), apiEventPreData);
		}
		// Null pre data means no handler took part in the pre phase, so the post event is skipped.
		if (apiEventPreData != null) {
			// This cast assumes the pre data holds an APIEventHandlerPlugin5 handler. A handler of
			// any other type makes the cast throw ClassCastException before the post call is made.
			final APIEventHandlerPlugin5 apiEventHandler = (APIEventHandlerPlugin5) apiEventPreData.getEventHandler();
			if (apiEventHandler != null) {
				// Every failure is sent to logAndTraceAndRethrowInterfaceException. A post handler
				// gets no veto path, because the transfer has already happened.
				try {
					// Create object model instance for task
					final Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
					// Call API event handler
					apiEventHandler.postTransferToWorkBasket(task, workBasketName, preserveTransferState, taskException);
				} catch (final Throwable error) {
					// Log internal error
					logAndTraceAndRethrowInterfaceException(error, context);
				}
				// The trace line is written only after the handler call returns normally.
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler POST TRANSFER TO WORK BASKET "
							                                                    + "'" + apiEventHandler + "' for task '"
							                                                    + taskInstance.getName() + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Call pre-transfer workItem event handler on an escalation. Escalation is transfered to a person ID.
	 * 
	 * @param parEscalation
	 * @param parAssignmentReason
	 * @param parFromId
	 * @param parToId
	 * @param context
	 * @return
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreTransferWorkItem(final EscalationInstance parEscalation, final int parAssignmentReason,
	                                                         final String parFromId, final String parToId, final CallContext context)
	                                                                                                                                 throws ApplicationVetoException {
		// Make sure that all prerequisites are fulfilled
		Assert.precondition(parEscalation != null, "escalation is null");
		Assert.precondition(context != null, "context is null");

		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		// The plugin is held as Object, so the instanceof test below decides whether the
		// escalation variant of the event can be delivered.
		final Object tmpPlugin = this.getAPIEventHandlerPlugin(parEscalation, context.getTom());
		APIEventPreData retAPIData = null;
		// Call API event handler
		if (tmpPlugin != null) {
			// If there is no plugin that supports this for escalations the pre-transfer and post-transfer are ignored
			if (tmpPlugin instanceof APIEventHandlerPlugin2) {
				final APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;
				// The Escalation object is created outside the try. A failure in ObjectFactory
				// therefore propagates as is and does not go through the interface-exception
				// helper.
				final Escalation tmpEscalationObj = ObjectFactory.createEscalation(context.getTom(), parEscalation);
				try {
					// Call pre-transfer-workitem and transform and re-throw exceptions
					curAPIEvtHdlr.preTransferWorkItem(tmpEscalationObj, parAssignmentReason, parFromId, parToId);
				} catch (final Throwable parUnexpectedError) {
					// A veto is rethrown unchanged so the caller can abort the transfer. Every
					// other Throwable goes to the helper instead.
					if (parUnexpectedError instanceof ApplicationVetoException) {
						throw (ApplicationVetoException) parUnexpectedError;
					} else {
						this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
					}
				}
				// The pre data keeps both the handler and the Escalation object built for it. The
				// post call relies on getCurrentEscalation from this data for its trace.
				retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpEscalationObj);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE TRANSFER WORKITEM '" + curAPIEvtHdlr
					                                                    + "' for escalation '" + parEscalation.getName()
					                                                    + "' called");
				}
			} else {
				// This branch is traced only at FINE level, and no exception is raised.
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
					                                                   + APIEventHandlerPlugin2.class.getName()
					                                                   + "'. Call is ignored.");
				}
			}
		}
		// There is no finally block here, so a veto skips the exit trace.
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Call pre-transfer workItem event handler on a task. Task ist transfered to a pers id
	 * 
	 * @param parTask
	 * @param parAssignmentReason
	 * @param parFromId
	 * @param parToId
	 * @param context
	 * @return
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreTransferWorkItem(final TaskInstance parTask, final int parAssignmentReason,
	                                                         final String parFromId, final String parToId, final CallContext context)
	                                                                                                                                  throws ApplicationVetoException {
		// Make sure that all prerequisites are fulfilled
		Assert.precondition(parTask != null, "task is null");
		Assert.precondition(context != null, "context is null");

		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		// For tasks, any non-null plugin supports preTransferWorkItem, so no instanceof check is
		// needed.
		final APIEventHandlerPlugin curAPIEvtHdlr = this.getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		// Call API event handler
		if (curAPIEvtHdlr != null) {
			// The Task object is created outside the try, so a failure in ObjectFactory propagates
			// directly.
			final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
			try {
				// Call pre-transfer-workitem and transform and re-throw exceptions
				curAPIEvtHdlr.preTransferWorkItem(tmpTaskObj, parAssignmentReason, parFromId, parToId);
			} catch (final Throwable parUnexpectedError) {
				if (parUnexpectedError instanceof ApplicationVetoException) {
					throw (ApplicationVetoException) parUnexpectedError;
				} else {
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
			}
			// The Task object is stored so the post call can trace its name through
			// getCurrentTask.
			retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE TRANSFER WORKITEM '" + curAPIEvtHdlr
				                                                    + "' for task '" + parTask.getName() + "' called");
			}
		}
		// A veto leaves this method before the exit trace is written.
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Call post-transfer workItem event handler on an escalation that is transfered to a pers id
	 * 
	 * @param parEscalation
	 * @param parAssignmentReason
	 * @param parFromId
	 * @param parToId
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostTransferWorkItem(final EscalationInstance parEscalation, final int parAssignmentReason,
	                                               final String parFromId, final String parToId,
	                                               final TaskException parTaskException, final APIEventPreData parPreEventData,
	                                               final CallContext context) {
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			// context is not checked for null here. It is dereferenced only when pre data with a
			// handler is present.
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// The pre data must come from the escalation overload of
			// handleAPIEventPreTransferWorkItem, which stores only APIEventHandlerPlugin2
			// handlers. Pre data from the task overload would fail this cast.
			final APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				// A fresh Escalation object is built from parEscalation for the post call. The one
				// stored in the pre data is used only for the trace below.
				final Escalation tmpEscalationObj = ObjectFactory.createEscalation(context.getTom(), parEscalation);
				try {
					// Call post-transfer-workitem event handler
					curAPIEvtHdlr.postTransferWorkItem(tmpEscalationObj, parAssignmentReason, parFromId, parToId, parTaskException);
				} catch (final Throwable parUnexpectedError) {
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					// The name traced here comes from the escalation held in the pre data, not
					// from parEscalation.
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST TRANSFER WORKITEM '"
					                                                    + curAPIEvtHdlr + "' for escalation '"
					                                                    + parPreEventData.getCurrentEscalation().getName()
					                                                    + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Call post-transfer workItem event handler on a task
	 * 
	 * @param parTask
	 * @param parAssignmentReason
	 * @param parFromId
	 * @param parToId
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostTransferWorkItem(final TaskInstance parTask, final int parAssignmentReason,
	                                               final String parFromId, final String parToId,
	                                               final TaskException parTaskException, final APIEventPreData parPreEventData,
	                                               final CallContext context) {
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// No cast is needed, because postTransferWorkItem for tasks is declared on the base
			// plugin interface.
			final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					// Call post-transfer-workitem event handler
					curAPIEvtHdlr.postTransferWorkItem(tmpTaskObj, parAssignmentReason, parFromId, parToId, parTaskException);
				} catch (final Throwable parUnexpectedError) {
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST TRANSFER WORKITEM '"
					                                                    + curAPIEvtHdlr + "' for task '"
					                                                    + parPreEventData.getCurrentTask().getName() + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Call preTriggerEscalation event handler
	 * 
	 * @param escalationInstance
	 * @param context
	 * @return the APIEventPreData instance.
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreTriggerEscalation(final EscalationInstance escalationInstance, final CallContext context)
	                                                                                                                                  throws ApplicationVetoException {
		APIEventPreData apiEventPreData = null;
		// Check precondition
		if (escalationInstance == null || context == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(context != null, "context is null");
		}
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(escalationInstance.getESIID());
		}
		// The finally block writes the exit trace even when a veto or an interface exception
		// leaves the method.
		try {
			final APIEventHandlerPlugin apiEventHandler = this.getAPIEventHandlerPlugin(escalationInstance, context.getTom());
			if (apiEventHandler != null) {
				// Trigger events need APIEventHandlerPlugin5. Other plugins are ignored and return
				// null pre data, so the post trigger call does nothing.
				if (apiEventHandler instanceof APIEventHandlerPlugin5) {
					try {
						// The Escalation object is created inside the try, so factory failures
						// also go to the helper. A veto is still rethrown by the first catch.
						final Escalation escalation = ObjectFactory.createEscalation(context.getTom(), escalationInstance);
						// Call API event handler
						((APIEventHandlerPlugin5) apiEventHandler).preTriggerEscalation(escalation);
					} catch (final ApplicationVetoException error) {
						// If application exception is thrown, re-throw
						throw error;
					} catch (final Throwable error) {
						// Log and trace internal error
						this.logAndTraceAndRethrowInterfaceException(error, context);
					}
					// Only the handler is stored. The post call rebuilds the Escalation object
					// from the instance it receives.
					apiEventPreData = new APIEventPreData(apiEventHandler);
					if (CoreBasicTraceLogger.isTracing) {
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE TRIGGER ESCALATION "
						                                                    + "'" + apiEventHandler + "' for escalation '"
						                                                    + escalationInstance.getName() + "' called");
					}
				} else {
					if (CoreBasicTraceLogger.isTracing) {
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						                                                   + APIEventHandlerPlugin5.class.getName()
						                                                   + "'. Call is ignored.");
					}
				}
			}
		} finally {
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.exit(apiEventPreData);
			}
		}
		return apiEventPreData;
	}

	/**
	 * Call postTriggerEscalation event handler
	 * 
	 * @param escalationInstance
	 * @param taskException
	 * @param apiEventPreData
	 * @param context
	 */
	public void handleAPIEventPostTriggerEscalation(final EscalationInstance escalationInstance, final TaskException taskException,
	                                                final APIEventPreData apiEventPreData, final CallContext context) {
		// Check precondition
		if (escalationInstance == null || context == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(context != null, "context is null");
		}
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(escalationInstance.getESIID(), apiEventPreData);
		}
		try {
			if (apiEventPreData != null) {
				// This cast relies on the pre data coming from handleAPIEventPreTriggerEscalation,
				// which stores only APIEventHandlerPlugin5 handlers.
				final APIEventHandlerPlugin5 apiEventHandler = (APIEventHandlerPlugin5) apiEventPreData.getEventHandler();
				if (apiEventHandler != null) {
					// Create object model instance for escalation
					final Escalation escalation = ObjectFactory.createEscalation(context.getTom(), escalationInstance);
					try {
						// Call API event handler
						apiEventHandler.postTriggerEscalation(escalation, taskException);
					} catch (final Throwable error) {
						// Log internal error
						this.logAndTraceAndRethrowInterfaceException(error, context);
					}
					if (CoreBasicTraceLogger.isTracing) {
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST TRIGGER ESCALATION '"
						                                                    + apiEventHandler + "' for escalation '"
						                                                    + escalationInstance.getName() + "' called");
					}
				}
			}
		} finally {
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.exit(apiEventPreData);
			}
		}
	}

	/**
	 * Call pre-updateEscalation event handler.
	 * 
	 * @param parEscalation
	 * @param context
	 * @return
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreUpdateEscalation(final EscalationInstance parEscalation, final CallContext context)
	                                                                                                                            throws ApplicationVetoException {
		APIEventPreData apiEventPreData = null;
		// Check precondition
		if (parEscalation == null || context == null) {
			// The message says "task instance" although the argument checked is an escalation.
			Assert.precondition(parEscalation != null, "task instance is null");
			Assert.precondition(context != null, "context is null");
		}
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		try {
			final APIEventHandlerPlugin apiEventHandler = this.getAPIEventHandlerPlugin(parEscalation, context.getTom());
			if (apiEventHandler != null) {
				// Update-escalation events need APIEventHandlerPlugin4. Any other plugin leaves
				// the pre data null, so no post event follows.
				if (apiEventHandler instanceof APIEventHandlerPlugin4) {
					// Create object model instance for escalation
					final Escalation escalation = ObjectFactory.createEscalation(context.getTom(), parEscalation);
					try {
						// Call API event handler
						((APIEventHandlerPlugin4) apiEventHandler).preUpdateEscalation(escalation);
					} catch (final Throwable error) {
						// The veto is separated by an instanceof test rather than a dedicated
						// catch clause. The effect is the same: the veto is rethrown and
						// everything else goes to the helper.
						if (error instanceof ApplicationVetoException) {
							// If application exception is thrown, re-throw
							throw (ApplicationVetoException) error;
						} else {
							// Log and trace internal error
							this.logAndTraceAndRethrowInterfaceException(error, context);
						}
					}
					// Only the handler is kept. The post call builds its own Escalation object.
					apiEventPreData = new APIEventPreData(apiEventHandler);
					if (CoreBasicTraceLogger.isTracing) {
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE UPDATE ESCALATION "
						                                                    + "'" + apiEventHandler + "' for escalation '"
						                                                    + parEscalation.getName() + "' called");
					}
				} else {
					if (CoreBasicTraceLogger.isTracing) {
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						                                                   + APIEventHandlerPlugin4.class.getName()
						                                                   + "'. Call is ignored.");
					}
				}
			}
		} finally {
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.exit(apiEventPreData);
			}
		}
		return apiEventPreData;
	}

	/**
	 * Call post-updateEscalation event handler
	 * 
	 * @param parEscalation
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostUpdateEscalation(final EscalationInstance parEscalation, final TaskException parTaskException,
	                                               final APIEventPreData parPreEventData, final CallContext context) {
		// Check precondition
		if (parEscalation == null || context == null) {
			Assert.precondition(parEscalation != null, "escalation instance is null");
			Assert.precondition(context != null, "context is null");
		}
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		try {
			if (parPreEventData != null) {
				// This cast relies on the pre data coming from handleAPIEventPreUpdateEscalation,
				// which stores only APIEventHandlerPlugin4 handlers.
				final APIEventHandlerPlugin4 apiEventHandler = (APIEventHandlerPlugin4) parPreEventData.getEventHandler();
				if (apiEventHandler != null) {
					// Create object model instance for escalation
					final Escalation escalation = ObjectFactory.createEscalation(context.getTom(), parEscalation);
					try {
						// Call API event handler
						apiEventHandler.postUpdateEscalation(escalation, parTaskException);
					} catch (final Throwable error) {
						// Log internal error
						this.logAndTraceAndRethrowInterfaceException(error, context);
					}
					if (CoreBasicTraceLogger.isTracing) {
						// The trace text says "task" although the name printed is the
						// escalation's.
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST UPDATE ESCALATION '"
						                                                    + apiEventHandler + "' for task '"
						                                                    + parEscalation.getName() + "' called");
					}
				}
			}
		} finally {
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.exit();
			}
		}
	}

	/**
	 * Call pre-updateInactiveTask event handler on a task
	 * 
	 * @param parTask
	 * @param parModel
	 * @param parInputMessage
	 * @param parReplyHandler
	 * @param context
	 * @return
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreUpdateInactiveTask(final TaskInstance parTask, final TaskModel parModel,
	                                                           final Serializable parInputMessage,
	                                                           final ReplyHandler parReplyHandler, final CallContext context)
	                                                                                                                         throws ApplicationVetoException {
		// Both asserts always run here, unlike the guarded form used elsewhere.
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");

		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		final APIEventHandlerPlugin curAPIEvtHdlr = this.getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		// Call API event handler
		if (curAPIEvtHdlr != null) {
			// The Task object is created outside the try, so factory errors are not routed through
			// the helper.
			final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
			try {
				// Call pre-update-inactive-task and transform and re-throw exceptions
				curAPIEvtHdlr.preUpdateInactiveTask(tmpTaskObj, parModel, parInputMessage, parReplyHandler);
			} catch (final Throwable parUnexpectedError) {
				// A veto from preUpdateInactiveTask is passed on unchanged so the caller can
				// cancel the update.
				if (parUnexpectedError instanceof ApplicationVetoException) {
					throw (ApplicationVetoException) parUnexpectedError;
				} else {
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
			}
			// Need no pre data
			retAPIData = new APIEventPreData(curAPIEvtHdlr);
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE UPDATE INACTIVE TASK '"
				                                                    + curAPIEvtHdlr + "' for task '" + parTask.getName()
				                                                    + "' called");
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Call post-updateInactiveTask event handler on a task
	 * 
	 * @param parTask
	 * @param parInputMessage
	 * @param parReplyHandler
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostUpdateInactiveTask(final TaskInstance parTask, final Serializable parInputMessage,
	                                                 final ReplyHandler parReplyHandler, final TaskException parTaskException,
	                                                 final APIEventPreData parPreEventData, final CallContext context) {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		// Null pre data means the pre update call found no plugin, so nothing is delivered.
		if (parPreEventData != null) {
			final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					// Call post-update-inactive task event handler
					curAPIEvtHdlr.postUpdateInactiveTask(tmpTaskObj, parInputMessage, parReplyHandler, parTaskException);
				} catch (final Throwable parUnexpectedError) {
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST UPDATE INACTIVE TASK '"
					                                                    + curAPIEvtHdlr + "' for task '" + parTask.getName()
					                                                    + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Call pre-updateTask event handler on a task
	 * 
	 * @param taskInstance
	 * @param context
	 * @return
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreUpdateTask(final TaskInstance taskInstance, final CallContext context)
	                                                                                                              throws ApplicationVetoException {

		// Check precondition
		if (taskInstance == null || context == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(context != null, "context is null");
		}

		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(taskInstance.getTKIID());
		}

		APIEventPreData apiEventPreData = null;

		// Any plugin returned here supports preUpdateTask, since that method is declared on the
		// base interface.
		final APIEventHandlerPlugin apiEventHandler = this.getAPIEventHandlerPlugin(taskInstance, context.getTom());
		if (apiEventHandler != null) {
			// The Task object is created inside the try, so factory failures are also handled by
			// the helper. A veto is rethrown by the first catch.
			try {
				// Create object model instance for task
				final Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
				// Call API event handler
				apiEventHandler.preUpdateTask(task);
			} catch (final ApplicationVetoException error) {
				// If application exception is thrown, re-throw
				throw error;
			} catch (final Throwable error) {
				// Log and trace internal error
				this.logAndTraceAndRethrowInterfaceException(error, context);
			}
			// This is reached only if the handler call returned normally. Its non-null result
			// tells the caller to run the post update event.
			apiEventPreData = new APIEventPreData(apiEventHandler);
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE UPDATE TASK "
				                                                    + "'" + apiEventHandler + "' for task '"
				                                                    + taskInstance.getName() + "' called");
			}
		}

		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(apiEventPreData);
		}
		return apiEventPreData;
	}

	/**
	 * Call post-updateTask event handler on a task
	 * 
	 * @param parTask
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostUpdateTask(final TaskInstance parTask, final TaskException parTaskException,
	                                         final APIEventPreData parPreEventData, final CallContext context) {
		// The preconditions are checked even when the pre data is null and nothing is delivered.
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		// Null pre data means there was no handler in the pre phase, so the post update is
		// skipped.
		if (parPreEventData != null) {
			final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				// A new Task object is built from parTask. The pre data from
				// handleAPIEventPreUpdateTask holds only the handler.
				final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					// Call post-update-task event handler
					curAPIEvtHdlr.postUpdateTask(tmpTaskObj, parTaskException);
				} catch (final Throwable parUnexpectedError) {
					// Failures from postUpdateTask cannot veto. They all go to the
					// interface-exception helper.
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST UPDATE TASK '" + curAPIEvtHdlr
					                                                    + "' for task '" + parTask.getName() + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}


  /**
   * Triggers the handling of a Notification Event if a notification event
   * handler is available for the task.
   * 
   * @param parTask the task instance.
   * @param parEscalation the escalation instance.
   * @param parCallCtx the call context
   */
  public void handleNotificationEvent(TaskInstance parTask,
                                      EscalationInstance parEscalation,
                                      CallContext parCallCtx) {
    Assert.precondition((parTask != null),
                        "task instance is null");
    // The message repeats the task text, but this check guards the escalation instance.
    Assert.precondition((parEscalation != null),
                        "task instance is null");
    Assert.precondition((parCallCtx != null), "context is null");
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.entry();
    // get the notification handler for the task
    NotificationEventHandlerPlugin curNotificationEvtHdlr = getNotificationEventHandler(parTask,
                                                                                        parCallCtx.getTom());
    // When the task has no notification event handler, nothing is created or called and the method
    // only traces entry and exit.
    if (curNotificationEvtHdlr != null) {
      // create task instance data object
      Task tmpTaskObj = ObjectFactory.createTask(parCallCtx.getTom(),
                                                 parTask);
      // create escalation instance data object
      Escalation tmpEscalationObj = ObjectFactory.createEscalation(parCallCtx.getTom(),
                                                                   parEscalation);
      // Any Throwable from the handler, including Errors, goes to
      // logAndTraceAndRethrowInterfaceException, so a failing handler aborts this call and the
      // trace below runs only on success.
      try {
        // trigger the escalation notification call
        curNotificationEvtHdlr.escalationNotification(tmpTaskObj,
                                                      tmpEscalationObj);
      }
      catch (Throwable parUnexpectedError) {
        logAndTraceAndRethrowInterfaceException(parUnexpectedError,
                                                parCallCtx);
      }
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                   "Notification Event Handler '"
                                        + curNotificationEvtHdlr
                                        + "' for task '" + parTask.getName()
                                        + "' called");
    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  }



  /**
   * Notify State Observer plugin of the registered observer events. If the task
   * of the escalation is inline, the BFM plugin is notified as well.
   * <p>
   * 
   * @param parEventId
   *        The event id.
   * @param parEsInst
   *        The escalation instance.
   * @param parCallCtx
   *        The call context.
   * @param parObserverContext
   *        The observer context with additional observer data.
   * @throws com.ibm.task.api.StateObserverError
   *         Any failure when notifying the BFM plugin or the state observer
   *         plugins is wrapped into this error.
   */
  private void handleObserverEvent(int parEventId, EscalationInstance parEsInst,
                                   CallContext parCallCtx,
                                   StateObserverContextImpl parObserverContext) {
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.entry(new Object[] { Integer.valueOf(parEventId),
                                               parEsInst, parCallCtx, parObserverContext });
    // --- Check the precondition of this function ---
    if (parEsInst == null || parObserverContext == null) {
      Assert.precondition((parEsInst != null), "escalation instance is null");
      Assert.precondition((parObserverContext != null), "Observer Context is null");
    }
    // ----------------------
    // convert the observer event
    StateObserverEventImpl stateObserverEvent = new StateObserverEventImpl(parEventId);
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                 "Observed escalation event: "
                                      + stateObserverEvent.getObserverEventAsString()
                                      + " "
                                      + parEsInst.getName());

    // get the task instance to notify the BFM Plugin
    Tom tom = parObserverContext.getTom();
    // The escalation is resolved to its owning task because both the inline check and the observer
    // work need the task. The code below dereferences the result without a null check, so the
    // escalation must still have its task.
    TaskInstance curTaskInst = parEsInst.getTaskInstance(tom, false);

    // The containment context id is set before the BFM plugin and the state observers run, so both
    // see the escalation's context rather than a stale one.
    parObserverContext.setContainmentContextId(parEsInst.getContainmentContextID());

    // If this is an inline task then also let the BFMplugin know about the observed event.
    if (curTaskInst.getIsInline()) {
      FlowManagerPlugin bfmPlugin = null;
      try {
        bfmPlugin = CoreHelper.getBFMPlugin(parCallCtx.runsInJUnitEnvironment());
        bfmPlugin.observeEvent(parEsInst,
                               parEventId,
                               parObserverContext,
                               parCallCtx);
      }
      catch (UnexpectedFailureException e) {
        FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                   "7528", bfmPlugin, new Object[] { stateObserverEvent.getObserverEventAsString() });
        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                     "Error when observing inline escalation event '"
                                          + stateObserverEvent.getObserverEventAsString()
                                          + "' : "
                                          + parEsInst.getName() + ": ");
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, e);
        }
        throw new StateObserverError(new Object[] { stateObserverEvent.getObserverEventAsString(),
                                                    "BFMPlugin" }, e);
      }
    }

    List<?> stateObserverList = Environment.getHTMStateObservers();
    // With no configured state observers (null or empty list), nothing beyond the BFM notification
    // happens.
    if (stateObserverList != null && stateObserverList.size() > 0) {
      TaskObserverWork work = null;
      try {

        work = new TaskObserverWork(curTaskInst, parEsInst, parCallCtx);
        work.setEventManager(this);
        work.setObserverContext(parObserverContext);
        work.setObserverEvent(stateObserverEvent);
        work.setObserverList(stateObserverList);

        if (TraceLog.isTracing) {
        }
        // When a context switch is needed but no usable execution context exists, the work still
        // runs in the current context instead of being skipped.
        if (work.isContextSwitchNeeded()) {
          TaskObserverContext execCtx = TaskObserverContext.getTaskObserverContext(curTaskInst,
                                                                                   parCallCtx);

          if (execCtx != null && execCtx.getExecutionContext() != null) {
            // switch context
            work = new TaskObserverWork2(work, execCtx);
            // go() runs the wrapped work and returns the work object whose recorded exception is
            // checked below; that result must be a TaskObserverWork or the cast fails.
            work = (TaskObserverWork) execCtx.go(work);
          }
          else {
            // execute in current context
            work.run();
          }
        }
        else {
          // execute on current thread and in current context
          work.run();
        }

        // check for valid result
        if (work.getException() != null)
          throw work.getException();
      }
      catch (StateObserverError soe) {
        throw soe;
      }
      catch (Throwable e) {
        StateObserverPlugin plugin = null;
        Object[] exceptionArgs = null;
        // The message arguments name the plugin that was being called when the failure happened,
        // or say whether the work or plugin was never set; the first argument is always the event
        // string.
        if (work != null) {
          plugin = work.getPlugin();
          if (plugin != null)
            exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                          plugin.getClass().getName() };
          else
            exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                          "plugin is null" };
        }
        else
          exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                        "work is null" };

        FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                   "7620", _PluginFactory, exceptionArgs);

        if (CoreBasicTraceLogger.isTracing) {
          String pluginName = plugin != null ? plugin.getClass().getName() : "plugin is 'null'";
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                     "Error: Exception occurred when loading new State Observer Plugin: "
                                          + pluginName);
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, e);
        }
        throw new StateObserverError(exceptionArgs, e);

      } // end catch

    }
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  }

  /**
   * Notify State Observer plugin of the registered observer events. If the
   * task is inline, the BFM plugin is notified as well.
   * <p>
   * 
   * @param parEventId
   *        The event id.
   * @param parTaskInst
   *        The task instance.
   * @param parCallCtx
   *        The call context.
   * @param parObserverContext
   *        The observer context with additional observer data; if
   *        <code>null</code>, a new one is created.
   * @throws com.ibm.task.api.StateObserverError
   *         Any failure when notifying the BFM plugin or the state observer
   *         plugins is wrapped into this error.
   */
  private void handleObserverEvent(int parEventId, TaskInstance parTaskInst,
                                   CallContext parCallCtx, StateObserverContextImpl parObserverContext) {
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.entry(new Object[] { Integer.valueOf(parEventId),
                                               parTaskInst, parCallCtx, parObserverContext });

    // The whole body runs only with a task and call context; otherwise it falls through to the
    // assertions at the end, and the entry trace has no matching exit trace on that path.
    if (parTaskInst != null && parCallCtx != null) {
      StateObserverEvent stateObserverEvent = new StateObserverEventImpl(parEventId);

      // Callers may pass null, and a fresh context bound to the call context is then used, so
      // every observer always receives a non-null context.
      if (parObserverContext == null)
        parObserverContext = new StateObserverContextImpl(parCallCtx);

      parObserverContext.setContainmentContextId(CoreHelper.getContainmentCtxIdForTaskArtifacts(parTaskInst,
                                                                                                parCallCtx));

      // If this is an inline task then also let the BFMplugin know about the observed event so that it can process it accordingly.
      if (parTaskInst.getIsInline()) {
        FlowManagerPlugin bfmPlugin = null;
        try {
          bfmPlugin = CoreHelper.getBFMPlugin(parCallCtx.runsInJUnitEnvironment());
          bfmPlugin.observeEvent(parTaskInst.getTKIID(),
                                 parEventId,
                                 parObserverContext,
                                 parCallCtx);
        }
        catch (UnexpectedFailureException e) {
          FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                     "7689", bfmPlugin, new Object[] { stateObserverEvent.getObserverEventAsString() });
          if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                       "Error when observing inline task event '"
                                            + stateObserverEvent.getObserverEventAsString()
                                            + "' : "
                                            + parTaskInst.getName() + ": ");
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, e);
          }
          throw new StateObserverError(new Object[] { stateObserverEvent.getObserverEventAsString(),
                                                      "BFMPlugin" }, e);
        }
      }

      List<?> stateObserverList = Environment.getHTMStateObservers();
      if (stateObserverList != null && stateObserverList.size() > 0) {
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                     "Observed task event: "
                                          + stateObserverEvent.getObserverEventAsString()
                                          + " "
                                          + parTaskInst.getName());

        // Only inline tasks of kind 105 carry the parent context id as the ECS parent id; other
        // tasks leave it unset.
        if (parTaskInst.getIsInline() && parTaskInst.getKind() == 105) {
          // for inline tasks of kind 105 add the parent context id as ECSParentID
          // to the observer context.
          parObserverContext.setEcsParentId(parTaskInst.getParentContextID());
        }

        TaskObserverWork work = null;
        try {
          // Unlike the escalation variant, this work holds only the task, so
          // handleObserverEventInContext sends task events, not escalation events.
          work = new TaskObserverWork(parTaskInst, parCallCtx);
          work.setEventManager(this);
          work.setObserverContext(parObserverContext);
          work.setObserverEvent((StateObserverEventImpl) stateObserverEvent);
          work.setObserverList(stateObserverList);
          if (TraceLog.isTracing) {
          }
          if (work.isContextSwitchNeeded()) {
            // Use or create the TaskObserverContext and switch the context
            TaskObserverContext execCtx = TaskObserverContext.getTaskObserverContext(parTaskInst,
                                                                                     parCallCtx);

            // Without an execution context, the work runs in place rather than being dropped.
            if (execCtx != null && execCtx.getExecutionContext() != null) {
              // switch context
              work = new TaskObserverWork2(work, execCtx);
              work = (TaskObserverWork) execCtx.go(work);
            }
            else {
              // execute in current context
              work.run();
            }
          }
          else {
            // execute on current thread and in current context
            work.run();
          }

          // check for valid result
          if (work.getException() != null)
            throw work.getException();
        }
        catch (StateObserverError soe) {
          throw soe;
        }
        catch (Throwable e) {
          StateObserverPlugin plugin = null;
          Object[] exceptionArgs = null;
          if (work != null) {
            plugin = work.getPlugin();
            if (plugin != null)
              exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                            plugin.getClass().getName() };
            else
              exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                            "plugin is null" };
          }
          else
            exceptionArgs = new Object[] { stateObserverEvent.getObserverEventAsString(),
                                          "work is null" };
          FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                     "7808", _PluginFactory, exceptionArgs);

          if (CoreBasicTraceLogger.isTracing) {

            String pluginName = plugin != null ? plugin.getClass().getName() : "plugin is 'null'";
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                       "Error: Exception occurred when loading new State Observer Plugin: "
                                            + pluginName);
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, e);
          }
          throw new StateObserverError(exceptionArgs, e);
        }
      }
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.exit();
      return;
    }
    // Reached only when a required argument is null; these assertions report which one.
    Assert.precondition((parTaskInst != null), "task instance is null");
    Assert.precondition((parCallCtx != null), "Call context is null");
  }


  /**
   * Notify the observer plug-ins of the work's observer list of the work's
   * observer event, either with the task data or with the escalation data.
   * <p>
   * If the task belongs to an application, the application class loader is
   * set for the duration of the calls and the original one is restored
   * afterwards.
   * 
   * @param parWork
   *        The task observer work object holding the task or escalation, the
   *        observer event, context and list.
   * @throws StateObserverError
   *         If a plug-in cannot be loaded.
   */
  public void handleObserverEventInContext(TaskObserverWork parWork)
                  throws StateObserverError {
    // The messages describe the expected state, not the failure.
    Assert.precondition((parWork != null), "Work is not null");
    Assert.precondition((parWork.getTask() != null), "Task is not null");
    Assert.precondition((parWork.getContext() != null),
                        "CallContext is not null");
    Assert.precondition((parWork.getContext().getTom() != null),
                        "Tom is not null");
    Assert.precondition((parWork.getObserverContext() != null),
                        "ObserverContext is not null");
    Assert.precondition((parWork.getObserverEvent() != null),
                        "ObserverEvent is not null");
    Assert.precondition((parWork.getObserverList() != null),
                        "ObserverList is not null");

    // Stays null when the task has no application, so the finally block restores a class loader
    // only when one was actually replaced.
    ClassLoader orgClassLoader = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(parWork.getObserverEvent().getObserverEventAsString());
      }
      if (TraceLog.isTracing) {
      }
      String applicationName = parWork.getTask().getApplicationName();
      // The application class loader is set before any plugin is loaded or called, so plugin
      // classes and their lookups resolve against the task's application.
      if (applicationName != null)
        orgClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);

      TaskServerData taskServerData = null;
      EscalationServerData escalationServerData = null;

      // a Task or an EscalationInstance can be observed
      if (parWork.getEscalation() == null) {
        // call observer with Task
        taskServerData = new TaskInternalImpl(parWork.getTask(), false);
      }
      else {
        // call observer with Escalation
        escalationServerData = new EscalationInternalImpl(parWork.getEscalation(), false);
      }

      // walk through observer list until one fails
      List<?> stateObserverList = parWork.getObserverList();
      Iterator<?> I = stateObserverList.iterator();
      while (I.hasNext()) {
        String pluginName = (String) I.next();

        // event 53002 is only delivered to the "TaskHistory" observer
        if (parWork.getObserverEvent().getObserverEvent() == 53002
            && !pluginName.equals("TaskHistory")) {
          continue;
        }
        StateObserverPlugin plugin = getStateObserverPlugin(pluginName,
                                                            parWork.getObserverEvent().getObserverEventAsString());
        // The current plugin is stored on the work before it is called, so a failure can be
        // reported with that plugin's class name.
        parWork.setPlugin(plugin);

        if (CoreBasicTraceLogger.isTracing) {
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                     "Calling state observer plugin: "
                                          + pluginName);
        }
        // only notify observers if the corresponding data (either
        // task data or escalation data) is available
        if (taskServerData != null) {
          plugin.processTaskEvent(taskServerData,
                                  parWork.getObserverEvent(),
                                  parWork.getObserverContext());
        }
        if (escalationServerData != null) {
          plugin.processEscalationEvent(escalationServerData,
                                        parWork.getObserverEvent(),
                                        parWork.getObserverContext());
        }
      }
    }
    finally {
      // Runs even when a plugin throws, so the thread never keeps the application class loader
      // after this call.
      if (orgClassLoader != null) {
        final ClassLoader contextClassLoader = orgClassLoader;
        // Setting the context class loader is done in a privileged block so the restore succeeds
        // when the calling code itself lacks that permission.
        AccessController.doPrivileged(new PrivilegedAction<Void>() {
          @Override
          public Void run() {
            // restore the original context class loader
            Thread.currentThread().setContextClassLoader(contextClassLoader);
            return null;
          }
        });
      }
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Notify Task Template observer plug-in of the registered observer events.<br>
   * In case no parameter observer list is provided, the observer list as
   * returned by
   * {@link com.ibm.bpe.util.Environment#getHTMStateObservers()}
   * is used. If this observer list is not empty, then each observer is entrusted
   * with the specified event. Please note that a given event is delivered
   * multiple times if multiple observers are defined.<br>
   * When delivering an event to observers, any exception that is thrown from
   * a delivered observer gets wrapped into an
   * {@link com.ibm.task.api.StateObserverError}.
   * 
   * @param parEventId
   *        The event id.
   * @param parTaskTemplate
   *        The task template instance.
   * @param parObserverContext
   *        The observer context with additional observer data.
   * @param parObserverList
   *        A list of observer plug-ins (as String) to be notified; if this is
   *        set to
   *        <code>null</code> then the list as returned from
   *        Environment.getHTMStateObservers() is used as basis.
   * @throws StateObserverError
   *         If calling any observer plug-in throws an exception.
   */
  private void handleObserverEvent(int parEventId,
                                   TaskTemplate parTaskTemplate,
                                   StateObserverContextImpl parObserverContext,
                                   List parObserverList) {
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.entry(new Object[] { Integer.valueOf(parEventId),
                                               parTaskTemplate, parObserverContext, parObserverList });
    // obtain the list of task plugins for observation from the environment
    // if no observer list is provided
    if (parObserverList == null) {
      // A null list means the configured observers are used; an empty list passed in explicitly
      // still means no observer is called.
      parObserverList = Environment.getHTMStateObservers();
    }
    if (parObserverList != null && parObserverList.size() > 0) {
      // The argument checks run only when observers are present, so with no observers a null
      // template or context is accepted silently. The early return leaves without an exit trace.
      if (null == parTaskTemplate || null == parObserverContext) {
        Assert.precondition((parTaskTemplate != null),
                            "task template instance is null");
        Assert.precondition((parObserverContext != null),
                            "StateObserverContext is null");
        return;
      }
      // Obtain the containment ctx id for the task template (for calling observers).
      parObserverContext.setContainmentContextId(parTaskTemplate.getContainmentContextID());
      // convert the observer event
      StateObserverEventImpl stateObserverEvent = new StateObserverEventImpl(parEventId);
      if (CoreBasicTraceLogger.isTracing)
        CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                   "Observed task template event: "
                                        + stateObserverEvent.getObserverEventAsString()
                                        + " "
                                        + parTaskTemplate.getName());
      // get the internal adapter for the task template.
      TaskTemplateServerData taskTemplateServerData = new TaskTemplateInternalImpl(parTaskTemplate,
                                                                                   false);
      String observerEventAsString = stateObserverEvent.getObserverEventAsString();

      Iterator<?> I = parObserverList.iterator();
      // Observers are called in list order. The first failure is wrapped with that plugin's name
      // and stops delivery to the rest, while those already notified keep the event.
      while (I.hasNext()) {
        String pluginName = (String) I.next();
        StateObserverPlugin plugin = getStateObserverPlugin(pluginName,
                                                            observerEventAsString);
        if (CoreBasicTraceLogger.isTracing)
          CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
                                     "Calling state observer plugin: "
                                          + pluginName);
        // Only the plugin call is guarded; a load failure in getStateObserverPlugin already comes
        // out as a StateObserverError.
        try {
          plugin.processTaskTemplateEvent(taskTemplateServerData,
                                          stateObserverEvent,
                                          parObserverContext);
        }
        catch (Exception e) {
          FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                     "8311", plugin, new Object[] {
                                                                   taskTemplateServerData, stateObserverEvent,
                                                                                           parObserverContext,
                                                                                           pluginName });
          if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE,
                                       "Error: Exception occurred when loading new State Observer Plugin: "
                                            + pluginName);
            CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, e);
          }
          // wrap the exception and add the name of the plugin.
          throw new StateObserverError(new Object[] { stateObserverEvent.getObserverEventAsString(),
                                                     pluginName }, e);
        }
      }
    } // if list not empty
    if (CoreBasicTraceLogger.isTracing)
      CoreBasicTraceLogger.exit();
  }

  /**
   * Returns the cached state observer plugin with the given name, or loads it
   * through the plugin factory and caches it.
   */
  private StateObserverPlugin getStateObserverPlugin(String pluginName,
                                                     String observerEventAsString) {
    StateObserverPlugin plugin = null;
    // Lookup and load happen under the table lock, so concurrent first calls for the same name
    // create only one plugin instance; the cost is that loading blocks all other lookups.
    synchronized (_StateObserverTable) {
      // containsKey rather than a null check on get, so a name already stored with a null value is
      // not loaded again.
      if (_StateObserverTable.containsKey(pluginName)) {
        plugin = _StateObserverTable.get(pluginName);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Fetched the state observer plugin '" + plugin
                                 + "' from cache");
      }
      else {
        try {
          plugin = _PluginFactory.newHTMStateObserverPlugin(pluginName);
        }
        catch (CannotLoadPluginException e) {
          FFDCFilter.processException(e, "EventManager.handleObserverEvent",
                                     "8280", _PluginFactory, new Object[] { pluginName });
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "Error: Exception occurred when loading new State Observer Plugin: "
                                + pluginName);
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
          // wrap the exception and add the name of the plugin.
          throw new StateObserverError(new Object[] { observerEventAsString,
                                                     pluginName }, e);
        }
        _StateObserverTable.put(pluginName, plugin);
      }
    }
    return plugin;
  }

  /**
   * Notify State Observer plugin of the registered observer events
   * <p>
   * Escalation custom property set (on an escalation instance) event chain.
   * 
   * @param parEsInst
   *        The escalation instance.
   * @param parCProp
   *        The custom property that was modified.
   * @param parCallCtx
   *        The call context.
   */
  public void handleObserverEventEscalationCustomPropertySet(EscalationInstance parEsInst,
                                                             EscInstCProp parCProp,
                                                             CallContext parCallCtx) {
    // validate the parameters
    if (parEsInst == null || parCProp == null || parCallCtx == null) {
      Assert.precondition((parEsInst != null),
                          "escalationInstance is null");
      Assert.precondition((parCProp != null),
                          "customProperty is null");
      Assert.precondition((parCallCtx != null),
                          "callContext is null");
    }
    // Each event gets its own observer context, so the custom property set here does not leak into
    // other events.
    StateObserverContextImpl curObserverContext = new StateObserverContextImpl(
                                                                               parCallCtx);
    // set the custom property
    curObserverContext.setCustomProperty(parCProp.getName(),
                                         parCProp.getStringValue());

    // trigger the observer event

    handleObserverEvent(53301,
                        parEsInst, parCallCtx, curObserverContext);

  }

  /**
   * Notify State Observer plugin of the registered observer events
   * <p>
   * Escalation fired event chain.
   * 
   * @param parEsInst
   *        The escalation instance.
   * @param parCallCtx
   *        The call context.
   */
  public void handleObserverEventEscalationFired(EscalationInstance parEsInst,
                                                 CallContext parCallCtx) {
    // validate the parameters
    if (parEsInst == null || parCallCtx == null) {
      Assert.precondition((parEsInst != null),
                          "escalationInstance is null");
      Assert.precondition((parCallCtx != null),
                          "callContext is null");
    }

    StateObserverContextImpl observerContext = new StateObserverContextImpl(parCallCtx);
    // The work item is looked up for the escalation's ESIID; the constants 10 and 7 are passed to
    // determineWorkItemFor as they stand.
    WorkItem workItem = determineWorkItemFor(10,
                                             parEsInst.getESIID(),
                                             7, parCallCtx.getWIM());
    // set the eventing QI id
    observerContext.setQIIdWorkItem(workItem);

    // trigger the observer event
    handleObserverEvent(53001, parEsInst,
                        parCallCtx, observerContext);
  }


  /**
   * Notification upon starting an escalation.
   */
  public void handleObserverEventEscalationStarted(EscalationInstance parEsInst,
                                                   CallContext parCallCtx) {
    // validate the parameters
    if (parEsInst == null || parCallCtx == null) {
      Assert.precondition((parEsInst != null),
                          "escalationInstance is null");
      Assert.precondition((parCallCtx != null),
                          "callContext is null");
    }

    StateObserverContextImpl observerContext = new StateObserverContextImpl(parCallCtx);

    // Event 53002 is delivered only to the "TaskHistory" observer, as filtered in
    // handleObserverEventInContext.
    handleObserverEvent(53002, parEsInst,
                        parCallCtx, observerContext);

  }



  /**
   * Publishes the escalation-updated event (53003), with the update details attached to a fresh
   * observer context.
   */
  public void handleObserverEventEscalationUpdated(EscalationInstance parEsInst,
                                                   java.util.List updateDetails,
                                                   CallContext parCallCtx) {
    // validate the parameters
    if (parEsInst == null || updateDetails == null || parCallCtx == null) {
      Assert.precondition((parEsInst != null),
                          "escalationInstance is null");
      Assert.precondition((updateDetails != null),
                          "updateDetails is null");
      Assert.precondition((parCallCtx != null),
                          "callContext is null");
    }

    StateObserverContextImpl observerContext = new StateObserverContextImpl(parCallCtx);
    // The list is attached as given.
    observerContext.setUpdateDetails(updateDetails);

    handleObserverEvent(53003, parEsInst,
                        parCallCtx, observerContext);

  }

    /**
     * Handles OBSERVER event EscalationWorkItemCreated.
     *
     * @param escalationInstance The escalation instance to handle.
     * @param workItem The work item to handle.
     * @param callContext The call context to handle.
     */
    public void handleObserverEventEscalationWorkItemCreated(final EscalationInstance escalationInstance, final WorkItem workItem, final CallContext callContext){
        // The asserts sit inside this check so the usual non-null path skips them. Each one names
        // the first argument that is null.
        if (escalationInstance == null || workItem == null || callContext == null){
            Assert.precondition(!(escalationInstance == null), "escalationInstance is null");
            Assert.precondition(!(workItem == null), "workItem is null");
            Assert.precondition(!(callContext == null), "callContext is null");
        }
        final StateObserverContextImpl observerContext = new StateObserverContextImpl(callContext);
        observerContext.setQIIdWorkItem(workItem);
        // The assignment reason is taken from the work item itself. The overload below takes it as
        // a separate argument, and both raise the same event 53202.
        observerContext.setWIAssigmentReason(workItem.getReason());

        handleObserverEvent(53202, escalationInstance, callContext, observerContext);
    }

    public void handleObserverEventEscalationWorkItemCreated(final EscalationInstance escalationInstance, final String userName, final int assignmentReason, final CallContext callContext){
        if (escalationInstance == null || userName == null || callContext == null){
            Assert.precondition(!(escalationInstance == null), "escalationInstance is null");
            Assert.precondition(!(userName == null), "userName is null");
            Assert.precondition(!(callContext == null), "callContext is null");
        }

        final StateObserverContextImpl observerContext = new StateObserverContextImpl(callContext);
        // Here only the user name is set, not the work item. Observers of 53202 therefore receive
        // either a work item or a user name, depending on which overload ran.
        observerContext.setNewUserName(userName);
        observerContext.setWIAssigmentReason(assignmentReason);
        handleObserverEvent(53202, escalationInstance, callContext, observerContext);
    }

    public void handleObserverEventEscalationWorkItemDeleted(final EscalationInstance escalationInstance, final String userName, final int assignmentReason, final CallContext callContext){
        if (escalationInstance == null || userName == null || callContext == null){
            Assert.precondition(!(escalationInstance == null), "escalationInstance is null");
            Assert.precondition(!(userName == null), "userName is null");
            Assert.precondition(!(callContext == null), "callContext is null");
        }

        final StateObserverContextImpl observerContext = new StateObserverContextImpl(callContext);
        observerContext.setOldUserName(userName);
        observerContext.setWIAssigmentReason(assignmentReason);
        handleObserverEvent(53201, escalationInstance, callContext, observerContext);
    }

    // ESCALATION: refreshed
    public void handleObserverEventEscalationWorkItemRefreshed(final EscalationInstance parEscalationInst, final int parAssignmentReason, final CallContext parCallContext) {
        // Only the call context is checked. The escalation instance goes to the dispatcher without
        // a check.
        Assert.precondition( null != parCallContext, "call context is null");
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(53205, parEscalationInst, parCallContext, curObserverContext);
    }

    // ESCALATION: transferred
    public void handleObserverEventEscalationWorkItemTransferred(final EscalationInstance parEscalationInst, final CallContext parCallContext, final int parAssignmentReason, final String parFromId, final String parToId){
        // The call context is not checked here, unlike the other transferred variants. Empty ids
        // also pass, since only null is rejected.
        Assert.precondition( null != parFromId, "FromId is null");
        Assert.precondition( null != parToId, "ToId is null");
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setOldUserName(parFromId);
        curObserverContext.setNewUserName(parToId);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(53204, parEscalationInst, parCallContext, curObserverContext);
    }

    /**
     * Handles OBSERVER event TaskClaimCancelled.
     *
     * @param parTaskInst The task instance to handle.
     * @param parCallContext The call context to handle.
     */
    public void handleObserverEventTaskClaimCancelled(final TaskInstance parTaskInst, final CallContext parCallContext) {
        // Passing a null observer context means these events carry no extra data beyond the task
        // and the call context.
        handleObserverEvent(51005, parTaskInst, parCallContext, null);
    }

    // TASK: claimed
    public void handleObserverEventTaskClaimed(final TaskInstance parTaskInst, final CallContext parCallContext) {
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        // The owner is read from the task instance when this is called, so the owner must already
        // be set before the claimed event is raised.
        curObserverContext.setNewUserName(parTaskInst.getOwner());
        handleObserverEvent(51006, parTaskInst, parCallContext, curObserverContext);
    }

    // TASK: completed
    public void handleObserverEventTaskCompleted(final TaskInstance parTaskInst, final CallContext parCallContext){
        handleObserverEvent(51004, parTaskInst,parCallContext, null);
    }

    
    public void handleObserverEventTaskCompletedWithFollowOnTask(final TaskInstance parPredTaskInst, final CallContext parCallContext){
            handleObserverEvent(51015, parPredTaskInst,parCallContext, null);
        }

    // TASK: created
    public void handleObserverEventTaskCreated(final TaskInstance parTaskInst, final TaskInstance parParallelRoutingParentTask, final CallContext parCallContext){
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        // The parallel routing parent is stored without a null check. Whether null is allowed
        // depends on the observer.
        curObserverContext.setParallelRoutingParentTask(parParallelRoutingParentTask);
        handleObserverEvent(51001, parTaskInst,parCallContext, curObserverContext);
    }

    /**
     * Handles OBSERVER event TaskCustomPropertySet.
     *
     * @param taskInstance The task instance to handle.
     * @param customProperty The custom property to set.
     * @param callContext The call context to handle.
     */
    public void handleObserverEventTaskCustomPropertySet(final TaskInstance taskInstance, final TaskInstCProp customProperty, final CallContext callContext) {
        // Both property kinds end in the same event 51301. The boolean flag on the observer
        // context is the only way an observer can tell them apart.
        handleObserverEventTaskCustomPropertySet(taskInstance, customProperty.getName(), customProperty.getStringValue(), false, callContext);
    }

    /**
     * Handles OBSERVER event TaskCustomPropertySet for inline custom properties.
     *
     * @param taskInstance The task instance to handle.
     * @param inlineCustomProperty The inline custom property to set.
     * @param callContext The call context to handle.
     */
    public void handleObserverEventTaskInlineCustomPropertySet(final TaskInstance taskInstance, final InlineCustomProperty inlineCustomProperty, final CallContext callContext) {
        handleObserverEventTaskCustomPropertySet(taskInstance, inlineCustomProperty.getName(), inlineCustomProperty.getValue(), true, callContext);
    }

    /**
     * Handles OBSERVER event TaskCustomPropertySet.
     *
     * @param taskInstance The task instance to handle.
     * @param propertyName The property name.
     * @param propertyValue The property value.
     * @param isInline Indicates if the custom property is an inline custom property.
     * @param callContext The call context to handle.
     */
    public void handleObserverEventTaskCustomPropertySet(final TaskInstance taskInstance, final String propertyName, final Object propertyValue, final boolean isInline, final CallContext callContext) {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }
            // These checks run after trace entry. A null argument therefore fails after entry was
            // traced, and no exit record is written.
            Assert.precondition(!(taskInstance==null),"task instance is null");
            Assert.precondition(!(callContext==null),"call context is null");
            final StateObserverContextImpl stateObserverContextImpl = new StateObserverContextImpl(callContext);
            stateObserverContextImpl.setCustomProperty(propertyName, propertyValue);
            stateObserverContextImpl.setInlineCustomProperty(isInline);
        
        
            handleObserverEvent(51301,taskInstance,callContext, stateObserverContextImpl);
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
    }

    /**
     * Handles OBSERVER event TaskDeleted.
     *
     * @param parTaskInst The task instance to handle.
     * @param parCallContext The call context to handle.
     */
    public void handleObserverEventTaskDeleted(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51002, parTaskInst, parCallContext, null);
    }

    /**
     * Handles OBSERVER event TaskExpired.
     *
     * @param parTaskInst The task instance to handle.
     * @param parCallContext The call context to handle.
     */
    public void handleObserverEventTaskExpired(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51009, parTaskInst, parCallContext, null);
    }

    // TASK: failed
    public void handleObserverEventTaskFailed(final TaskInstance parTaskInst, final CallContext parCallContext){
        handleObserverEvent(51008, parTaskInst, parCallContext, null);
    }

    // TASK: message updated
    public void handleObserverEventTaskFaultMessageUpdated(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51104, parTaskInst, parCallContext, null  );
    }

    public void handleObserverEventTaskInputMessageUpdated(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51102, parTaskInst, parCallContext, null );
    }

    public void handleObserverEventTaskOutputMessageUpdated(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51103, parTaskInst, parCallContext, null);
    }

    // TASK: restarted
    public void handleObserverEventTaskRestarted(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51012, parTaskInst, parCallContext, null);
    }

    // TASK: resumed
    public void handleObserverEventTaskResumed(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51014, parTaskInst, parCallContext, null);
    }

    // TASK: started
    public void handleObserverEventTaskStarted(final TaskInstance taskInstance, final CallContext callContext){
        handleObserverEvent(51003, taskInstance, callContext, null);
    }

    // TASK: sub tasks completed
    public void handleObserverEventTaskSubTasksCompleted(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51011, parTaskInst, parCallContext, null);
    }

    // TASK: suspended
    public void handleObserverEventTaskSuspended(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51013, parTaskInst, parCallContext, null);
    }

    // TASK: terminated
    public void handleObserverEventTaskTerminated(final TaskInstance parTaskInst, final CallContext parCallContext){
        handleObserverEvent(51007, parTaskInst, parCallContext, null);
    }

    // TASK: updated
    public void handleObserverEventTaskUpdated(final TaskInstance parTaskInst, final List updateDetails, final CallContext parCallContext){
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        // The update details list is handed to the context without a check, so a null or empty
        // list reaches observers as it is.
        curObserverContext.setUpdateDetails(updateDetails);
        handleObserverEvent(51101, parTaskInst, parCallContext, curObserverContext);
    }

    // TASK: waiting for sub task
    public void handleObserverEventTaskWaitingForSubTask(final TaskInstance parTaskInst, final CallContext parCallContext) {
        handleObserverEvent(51010, parTaskInst, parCallContext, null);
    }

    // TASK: work item creation user qt id
    public void handleObserverEventTaskWorkItemCreated(final TaskInstance parTaskInst, final CallContext parCallContext, final QTID parUserQTId, final Map parUserCtxtData, final int parAssignmentReason){
        // This overload always fails its assertion and sends no event. Callers must use one of the
        // other work-item-created variants.
        Assert.assertion(false, "currently not in use... deactivated to get rid of setUserQTId()");
    }

    // TASK: Potential owners
    public void handleObserverEventTaskWorkItemCreated(final TaskInstance parTaskInst, final CallContext parCallContext, final int parAssignmentReason, final String parUserName){
        Assert.precondition( null != parUserName, "User Name is null");
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setNewUserName(parUserName);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(51202, parTaskInst, parCallContext, curObserverContext);
    }

    /**
     * Handles OBSERVER event TaskWorkItemCreated.
     *
     * @param parTaskInst The task instance to handle.
     * @param parCallContext The call context to handle.
     * @param parWorkItem The work item to handle.
     */
    public void handleObserverEventTaskWorkItemCreated(final TaskInstance parTaskInst, final CallContext parCallContext, final WorkItem parWorkItem) {
        Assert.precondition( null != parWorkItem, "WorkItem is null");
        // work items with authorization info 5 raise no event
        if (parWorkItem.getAuthInfo() != 5){
            final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
            curObserverContext.setQIIdWorkItem(parWorkItem);
            curObserverContext.setWIAssigmentReason(parWorkItem.getReason());
            handleObserverEvent(51202, parTaskInst, parCallContext, curObserverContext);
        }
    }

    // TASK: work item deleted
    public void handleObserverEventTaskWorkItemDeleted(final TaskInstance parTaskInst, final String parUser, final int parAssignmentReason, final CallContext parCallContext) {
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setOldUserName(parUser);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(51201, parTaskInst, parCallContext, curObserverContext);
    }

    // TASK: refreshed
    public void handleObserverEventTaskWorkItemRefreshed(final TaskInstance parTaskInst, final int parAssignmentReason, final CallContext parCallContext) {
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(51205, parTaskInst, parCallContext, curObserverContext);
    }

    // ESCALATION: transferred
    public void handleObserverEventTaskWorkItemTransferred(final EscalationInstance parEscalationInst, final CallContext parCallContext, final int parAssignmentReason, final String parFromId, final String parToId){
        Assert.precondition( null != parCallContext, "call context is null");
        // Empty ids are rejected as well as null ones, a stricter rule than the
        // escalation-transferred method above. This method still raises the escalation event
        // 53204, the same as that one.
        Assert.precondition( (null != parFromId) && (0 < parFromId.length()), "From Id is null or length is 0");
        Assert.precondition( (null != parToId) && (0 < parToId.length()), "To Id is null or length is 0");
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setOldUserName(parFromId);
        curObserverContext.setNewUserName(parToId);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(53204, parEscalationInst, parCallContext, curObserverContext);
    }

    // TASK: transferred
    public void handleObserverEventTaskWorkItemTransferred(final TaskInstance parTaskInst, final CallContext parCallContext, final int parAssignmentReason, final String parFromId, final String parToId){
        Assert.precondition( null != parCallContext, "call context is null");
        Assert.precondition( (null != parFromId) && (0 < parFromId.length()), "From Id is null or length is 0");
        Assert.precondition( (null != parToId) && (0 < parToId.length()), "To Id is null or length is 0");
        final StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parCallContext);
        curObserverContext.setOldUserName(parFromId);
        curObserverContext.setNewUserName(parToId);
        curObserverContext.setWIAssigmentReason(parAssignmentReason);
        handleObserverEvent(51204, parTaskInst, parCallContext, curObserverContext);
    }

    // ------------------------------------------------------------------------
    // TaskTemplate methods
    // ------------------------------------------------------------------------

    public void handleObserverEventTaskTemplateInstalled(final TaskTemplate parTaskTemplate, final Tom parTom, final List parTaskTemplateObsrvrList){
        // Template events build the context from the Tom alone, since no call context exists. The
        // observer list is passed through as the caller gave it.
        StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parTom);
        handleObserverEvent(52001, parTaskTemplate, curObserverContext, parTaskTemplateObsrvrList);
    }

    public void handleObserverEventTaskTemplateUnInstalled(final TaskTemplate parTaskTemplate, final Tom parTom, final List parTaskTemplateObsrvrList){
        StateObserverContextImpl curObserverContext = new StateObserverContextImpl(parTom);
        handleObserverEvent(52002, parTaskTemplate, curObserverContext, parTaskTemplateObsrvrList);
    }

    /**
     * Handles the PRE API event for issuing "setInlineCustomProperty".
     *
     * @param parTask The task to handle.
     * @param parInlineCustomProperty The inline custom property to set.
     * @param context The call context to handle.
     * @return The APIEventPreData.
     * @throws ApplicationVetoException In case the application has vetoed the operation.
     */
    public APIEventPreData handleAPIEventPreSetInlineCustomProperty(final TaskInstance parTask, final InlineCustomProperty parInlineCustomProperty, final CallContext context) throws ApplicationVetoException {
        Assert.precondition(null != parTask, "task instance is null");
        Assert.precondition(null != context, "context is null");
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry();
        }
        // The handler is looked up per task through the Tom of this call.
        final APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());
        APIEventPreData retAPIData = null;
        // With no handler configured, this returns null and the operation proceeds without any
        // event.
        if (null != curAPIEvtHdlr) {
            if (curAPIEvtHdlr instanceof com.ibm.task.spi.APIEventHandlerPlugin6) {
                final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
                try {
                    // The handler receives a copy built from the name and value, not the caller's
                    // property object.
                    final InlineCustomProperty clonedInlineCustomProperty = new InlineCustomPropertyImpl(parInlineCustomProperty.getName(), parInlineCustomProperty.getValue());
                    ((com.ibm.task.spi.APIEventHandlerPlugin6) curAPIEvtHdlr).preSetInlineCustomProperty(tmpTaskObj, clonedInlineCustomProperty);
                } catch (Throwable parUnexpectedError) {
                    // A veto from the handler is the one failure passed back to the caller as is.
                    // Every other throwable goes through the log-and-rollback path, which always
                    // throws, so the pre data below is built only when the handler returned
                    // normally.
                    if (parUnexpectedError instanceof ApplicationVetoException) {
                        throw (ApplicationVetoException) parUnexpectedError;
                    }
                    logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
                }
                // The pre data keeps the handler and the Task object given to it. The post method
                // later reuses both, so the handler sees the same Task instance in pre and post.
                retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);
                if (CoreBasicTraceLogger.isTracing) {
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SET INLINE CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
                }
            } else {
                // trace and ignore the plug-in
                if (CoreBasicTraceLogger.isTracing) {
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of " + APIEventHandlerPlugin6.class.getName() + "'. Call is ignored.");
                }
            }
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit(retAPIData);
        }
        return retAPIData;
    }

    /**
     * Handles the POST API event for issuing "setInlineCustomProperty".
     *
     * @param parInlineCustomProperty The inline custom property to set.
     * @param parTaskException The task exception to handle (on invocation).
     * @param parPreEventData The APIEventPreData to handle.
     * @param context The call context to handle.
     */
    public void handleAPIEventPostSetInlineCustomProperty(final InlineCustomProperty parInlineCustomProperty, final TaskException parTaskException, final APIEventPreData parPreEventData, final CallContext context) {
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(parPreEventData);
        }
        // Null pre data means there was no handler, or it did not implement
        // APIEventHandlerPlugin6, so the post event is skipped without notice.
        if (null != parPreEventData) {
            // This cast holds only because the pre method creates pre data after confirming the
            // handler is an APIEventHandlerPlugin6. Pre data from any other source must meet the
            // same rule.
            final APIEventHandlerPlugin6 curAPIEvtHdlr = (APIEventHandlerPlugin6) parPreEventData.getEventHandler();
            try {
                // A fresh copy is built for the post call as well, so the handler never receives
                // the caller's property object here either.
                final InlineCustomProperty clonedInlineCustomProperty = new InlineCustomPropertyImpl(parInlineCustomProperty.getName(), parInlineCustomProperty.getValue());
                curAPIEvtHdlr.postSetInlineCustomProperty(parPreEventData.getCurrentTask(), clonedInlineCustomProperty, parTaskException);
            } catch (Throwable parUnexpectedError) {
                logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
            }
            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SET INLINE CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for task '" + parPreEventData.getCurrentTask().getName() + "' called");
            }
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit();
        }
    }

    /**
     * Handles the PRE API event for issuing "setInlineCustomProperties".
     * @param taskInstance The task instance to handle.
     * @param customProperties The custom properties to set.
     * @param context The call context to handle.
     * @return The APIEventPreData.
     * @throws ApplicationVetoException In case the application has vetoed the operation.
     */
    public APIEventPreData handleAPIEventPreSetInlineCustomProperties(final TaskInstance taskInstance, final List<InlineCustomProperty> customProperties, final CallContext context) throws ApplicationVetoException {
        // The asserts run only when some argument is null, so the usual path does no extra work.
        if (taskInstance == null || customProperties == null || context == null) {
            Assert.precondition(null != taskInstance, "task instance is null");
            Assert.precondition(null != customProperties, "customProperties is null");
            Assert.precondition(null != context, "context is null");
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(taskInstance.getTKIID());
        }
        APIEventPreData apiEventPreData = null;
        final APIEventHandlerPlugin plugin = getAPIEventHandlerPlugin(taskInstance, context.getTom());
        if (plugin != null) {
            if (plugin instanceof APIEventHandlerPlugin6) {
                try {
                    final Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
                    ((APIEventHandlerPlugin6)plugin).preSetInlineCustomProperties(task, customProperties);
                } catch (ApplicationVetoException e) {
                    throw e;
                } catch (Throwable e) {
                    logAndTraceAndRethrowInterfaceException(e, context);
                }
                // Unlike the single-property variant, only the handler is stored here. The post
                // method builds a new Task object for its call.
                apiEventPreData = new APIEventPreData(plugin);
                if (CoreBasicTraceLogger.isTracing) {
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE SET INLINE CUSTOM PROPERTIES '" + plugin + "' for task '" + taskInstance.getName() + "' called");
                }
            } else if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of " + APIEventHandlerPlugin6.class.getName() + "'. Call is ignored.");
            }
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit(apiEventPreData);
        }
        return apiEventPreData;
    }

    /**
     * Handles the POST API event for issuing "setInlineCustomProperties".
     * @param taskInstance The task instance to handle.
     * @param customProperties The custom properties to set.
     * @param taskException The task exception which has been thrown during operation execution or <code>null</code> if operation is successful.
     * @param apiEventPreData The API event data object which has been provided by pre method invocation.
     * @param context The call context to handle.
     */
    public void handleAPIEventPostSetInlineCustomProperties(final TaskInstance taskInstance, final List<InlineCustomProperty> customProperties, final TaskException taskException, final APIEventPreData apiEventPreData, final CallContext context) {
        // The trace call reads taskInstance before any check, so a null task instance fails here
        // only while tracing is on.
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.entry(taskInstance.getTKIID(), apiEventPreData);
        }
        // A null value from the pre method means no post notification is sent.
        if (apiEventPreData != null) {
            // This relies on the same rule as the single-property post method: pre data exists
            // only for APIEventHandlerPlugin6 handlers.
            final APIEventHandlerPlugin6 plugin = (APIEventHandlerPlugin6) apiEventPreData.getEventHandler();
            try {
                final Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
                plugin.postSetInlineCustomProperties(task, customProperties, taskException);
            } catch (Throwable e) {
                logAndTraceAndRethrowInterfaceException(e, context);
            }
            if (CoreBasicTraceLogger.isTracing) {
                CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler POST SET CUSTOM PROPERTIES '" + plugin + "' for task '" + taskInstance.getName() + "' called");
            }
        }
        if (CoreBasicTraceLogger.isTracing) {
            CoreBasicTraceLogger.exit();
        }
    }

    /**
     * Performs common operations on exceptions which have been thrown during invocation of the external (untrusted) interface methods.
     *
     * @param parError2Log The exception to log.
     * @param context The call context to handle.
     */
    private void logAndTraceAndRethrowInterfaceException(final Throwable parError2Log, final CallContext context) {
        // Always log exceptions ...
        FFDCFilter.processException(parError2Log, EventManager.class.getName(), "9235", this, new Object[0]);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, parError2Log);
        }

        // Before rethrowing, the surrounding transaction is marked rollback-only with exception
        // type 2, so a handler failure also undoes the API work that triggered it. Callers cannot
        // catch the rethrown exception and still commit.
        final TransactionalContext txCtx = context.getTransactionalContext();
        txCtx.setExceptionType(2);
        txCtx.setRollbackOnly();

        // The original throwable is rethrown unchanged when it is unchecked. Checked exceptions
        // are wrapped in a RuntimeException because this method declares no checked exceptions.
        if (parError2Log instanceof RuntimeException) {
            throw (RuntimeException) parError2Log;
        } else if (parError2Log instanceof Error) {
            throw (Error) parError2Log;
        } else {
            throw new RuntimeException(parError2Log);
        }
    }
}
