package com.ibm.bpe.monitor;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.monitor.EscalationEventSource;
import com.ibm.task.monitor.TaskInstanceEventSource;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.websphere.cem.ECSEmitter;
import com.ibm.wsspi.monitoring.EventSource;
import com.ibm.wsspi.monitoring.EventSourceContext;

/** 
 * 
 * This class wrap com.ibm.wsspi.monitoring.EventSourceContext with it's adjacent event source objects in the way that
 * accessing the same id a second time returns the same object.
 */
public class MonitoredComponent {
   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n";

  /**
   * Created once in the constructor and never replaced, so every wrapper and query of this
   * component goes through the same context.
   */
  private EventSourceContext _eventSourceContext = null;

  /**
   * Event source wrappers keyed by element kind and element name, so two element kinds that share
   * one name have separate cached wrappers.
   */
  private MonitoringCacheMap _eventSources = null;

  /**
   * The event version set for this component's events, null until set.
   */
  private String _eventVersion = null;

  /**
   * Default constructor blocked.
   */
  private MonitoredComponent() {
    super();
  }

  /**
   * Constructor.
   */
  public MonitoredComponent(String componentTypeQName, String componentQName) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("componentTypeQName: <" + componentTypeQName + "> and componentQName: <" + componentQName
          + ">.");
    }

    // The context is created once per component, so repeated calls to getEventSource and
    // hasMonitor reuse it.
    _eventSourceContext = EventSourceContext.Factory.create(componentTypeQName, componentQName);
    // Don't block exceptions in our own method calls
    boolean previousValue = _eventSourceContext.blockExceptions(false);
    // Logged without checking MonitorTrace.isTracing, so the message string is built on every
    // construction.
    MonitorTrace.trace(TraceLogger.TYPE_DEBUG, 
                       "eventSourceContext.blockExceptions changed from <" + previousValue + "> to <" + "false" + ">."); 
                     
    // get object cache size allowed for the event sources
    int iCacheSize = 100;
    String cacheSize = null;
    // Compared by value, unlike the kind checks in createEventSourceWrapper; only this exact
    // namespace reads the environment property.
    if(componentTypeQName.equals("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0")){
      // business process components read the property from the environment
      cacheSize = Environment.getProperty("MonitoringCache.EventSources");        
    }
    else{
      // other components read the property from the console properties
      cacheSize = CommonHTMEnvironment.getConsoleProperty("MonitoringCache.EventSources");  
    }
    // A missing property keeps the default of 100 event sources.
    if (cacheSize != null) {
      try {
        // A value that cannot be parsed, for example "abc", falls back to 100; zero or a negative
        // value is accepted as it stands.
        iCacheSize = new Integer(cacheSize);
      }
      catch (Exception e) {
        iCacheSize = 100;  // use default
      }
    }
    // With a size of 0 or less every put first evicts an entry, so the cache keeps at most the
    // entry just added.
    _eventSources = new MonitoringCacheMap(iCacheSize);

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
  }

  /**
   * Return the eventSource for a element kind and element name. 
   * @return the eventSource
   */
  public EventSourceWrapper getEventSource(String _elementKind, String _elementName) {

    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("Get event source for elementKind: <" + _elementKind + "> and elementName: <" + _elementName
          + ">.");
    }
    // Check precondition
    Assert.precondition(_elementKind != null, "elementKind != null");
    Assert.precondition(_elementName != null, "elementName != null");

    // objects retrieved from the monitoring service are cached in this object

    String cacheKey = _elementKind + ":" + _elementName;
    EventSourceWrapper eventSource = (EventSourceWrapper) _eventSources.get(cacheKey);

    // A null result means either a first request or an entry whose soft reference was cleared;
    // both rebuild the wrapper.
    if (eventSource == null) {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Event source is not in cache, get it from monitoring.");
      }
      // The kind picks the wrapper class, and the cache key holds both kind and name.
      eventSource = createEventSourceWrapper(_eventSourceContext.getEventSource(_elementKind, _elementName), _elementKind);
      // Not atomic with the get above: two threads may both build a wrapper, and the later put
      // wins.
      _eventSources.put(cacheKey, eventSource);
    }

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
    return eventSource;
  }

  /**
   * Return true if any monitor exist for the defined monitoring component.
   * @return true if any monitor exist for the defined monitoring component.
   */
  public boolean hasMonitor() {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }

    // Delegated on every call; the answer is not cached here, so changes in monitoring
    // configuration are seen at once.
    boolean hasMonitor = _eventSourceContext.hasMonitor();

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit("Result: " + hasMonitor);
    }
    return hasMonitor;
  }

  /**
   * Return true if any default monitor override exist for the defined monitoring component.
   * @return true if any default monitor override exist for the defined monitoring component.
   */
  public boolean isOverridingDefaults() {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }

    boolean overridingDefaults = _eventSourceContext.isOverridingDefaults();

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit("Result: " + overridingDefaults);
    }
    return overridingDefaults;
  }

  /**
   * Return true if standard BPEL monitoring is activated.
   * @return true if standard BPEL monitoring is activated.
   */
  public boolean doMonitoringForStandardBPEL() {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }

    // get BPEL monitoring property
    boolean doMonitoring = false;
    // Only the exact value "name" turns monitoring on; null, "id" or any other value leaves it
    // off.
    String identifyingAttribute = _eventSourceContext.getAttribute("IdentifyingAttribute");
    // BPEL monitoring is activated when identifyingAttribute equals name 
    // BPEL monitoring is deactivated when identifyingAttribute equals id 
    if (identifyingAttribute != null && identifyingAttribute.equals("name")) {
      doMonitoring = true;
    }

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit("Result: " + doMonitoring);
    }
    return doMonitoring;
  }

  /**
   * Return the ECS emitter for defined emitter.
   * @return the ECS emitter for defined emitter.
   */
  public ECSEmitter getECSEmitter(String extensionPointName) {
    // Not traced, and not cached; each call asks the context.
    return _eventSourceContext.getECSEmitter(extensionPointName);
  }

  /**
   * Return true if default event of the monitoring component are enabled
   * @return true if default event of the monitoring component are enabled
   */
  public boolean hasDefaultEventsEnabled() {

    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }
    boolean eventsEnabled = false;

    eventsEnabled = _eventSourceContext.hasDefaultEventsEnabled();

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit("Result: " + eventsEnabled);
    }

    return eventsEnabled;
  }

  /**
   * Create a EventSourceWrapper object.
   * @return a EventSourceWrapper object.
   */
  public static EventSourceWrapper createEventSourceWrapper(EventSource _eventSource, String _kind) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }

    EventSourceWrapper eventSource = null;

    // Kinds are compared by reference with ==, so a kind string only matches when it is the same
    // String instance as the literal, for example an interned constant. An equal string built at
    // runtime falls through to the error branch.
    if (_kind == "Process") {
      eventSource = new ProcessInstanceEventSource(_eventSource);
    }
    else if (_kind == "Assign") {
      eventSource = new ActivityAssignEventSource(_eventSource);
    }
    else if (_kind == "Reply") {
      eventSource = new ActivityReplyEventSource(_eventSource);
    }
    else if (_kind == "Throw") {
      eventSource = new ActivityThrowEventSource(_eventSource);
    }
    else if (_kind == "Empty") {
      eventSource = new ActivityEmptyEventSource(_eventSource);
    }
    else if (_kind == "Rethrow") {
      eventSource = new ActivityRethrowEventSource(_eventSource);
    }
    else if (_kind == "Terminate") {
      eventSource = new ActivityTerminateEventSource(_eventSource);
    }
    else if (_kind == "ForEach") {
      eventSource = new ActivityForEachEventSource(_eventSource);
    }
    else if (_kind == "Invoke") {
      eventSource = new ActivityInvokeEventSource(_eventSource);
    }
    else if (_kind == "Pick") {
      eventSource = new ActivityPickEventSource(_eventSource);
    }
    else if (_kind == "Receive") {
      eventSource = new ActivityReceiveEventSource(_eventSource);
    }
    else if (_kind == "Script") {
      eventSource = new ActivityScriptEventSource(_eventSource);
    }
    else if (_kind == "Custom") {
      eventSource = new ActivityCustomEventSource(_eventSource);
    }
    else if (_kind == "SQLSnippet") {
      eventSource = new ActivitySQLSnippetEventSource(_eventSource);
    }
    else if (_kind == "RetrieveSet") {
      eventSource = new ActivityRetrieveSetEventSource(_eventSource);
    }
    else if (_kind == "AtomicSQLSnippetSequence") {
      eventSource = new ActivityAtomicSQLSnippetSequenceEventSource(_eventSource);
    }
    else if (_kind == "InvokeInformationService") {
       eventSource = new ActivityInvokeInformationServiceEventSource(_eventSource);
    }
    else if (_kind == "Sequence") {
      eventSource = new ActivitySequenceEventSource(_eventSource);
    }
    else if (_kind == "Switch") {
      eventSource = new ActivitySwitchEventSource(_eventSource);
    }
    else if (_kind == "Staff") {
      eventSource = new ActivityStaffEventSource(_eventSource);
    }
    else if (_kind == "Wait") {
      eventSource = new ActivityWaitEventSource(_eventSource);
    }
    else if (_kind == "Compensate") {
      eventSource = new ActivityCompensateEventSource(_eventSource);
    }
    else if (_kind == "While") {
      eventSource = new ActivityWhileEventSource(_eventSource);
    }
    else if (_kind == "RepeatUntil") {
      eventSource = new ActivityRepeatUntilEventSource(_eventSource);
    }
    else if (_kind == "Flow") {
      // The "Flow" kind maps to a LinkEventSource, not to an activity event source.
      eventSource = new LinkEventSource(_eventSource);
    }
    else if (_kind == "Scope") {
      eventSource = new ScopeEventSource(_eventSource);
    }
    else if (_kind == "Variable") {
      eventSource = new VariableEventSource(_eventSource);
    }
    else if (_kind == "Task") {
      eventSource = new TaskInstanceEventSource(_eventSource);
    }
    else if (_kind == "Escalation") {
      eventSource = new EscalationEventSource(_eventSource);
    }
    else {
      // For an unknown kind null is returned whenever Assert.assertion does not throw, and callers
      // then cache that null.
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.TYPE_EVENT, "Error: No EventSourceWrapper defined for kind: <" + _kind + ">.");
      }
      Assert.assertion(false, "No EventSourceWrapper defined for kind: <" + _kind + ">.");
    }

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
    return eventSource;
  }
  
  /**
   * Return the event version.
   * @return the event version.
   */
  public String getEventVersion() {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }

    // The monitoring context keeps no event version, so the component holds the one set last.
    String eventVersion = _eventVersion;

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit("Event version is: <" + eventVersion + ">");
    }
    return eventVersion;
  }
  
  /**
   * Set the event version.
   * @param eventVersion the eventVersion to set.
   */
  public void setEventVersion(String eventVersion) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("Set event version to: <" + eventVersion + ">");
    }

    _eventVersion = eventVersion;

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
  }
}
