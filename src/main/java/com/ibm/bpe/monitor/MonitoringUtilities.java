package com.ibm.bpe.monitor;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;

/**
 * This class wrap com.ibm.wsspi.monitoring.EventSourceContext with it's adjacent event source objects in the way
 * that accessing the same component a second time return the same object.
 */
public class MonitoringUtilities {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

  /**
   * Components keyed by component name; the size comes from the MonitoringCache.Components
   * property, default 20.
   */
  private MonitoringCacheMap _monitoredComponents = null;

  public final static String DESTINATION_AUDIT = "Audit";

  public final static String DESTINATION_CEI = "CEI";

  private String _componentTypeQName = null;
  
  protected String _destination = null;
 
  /**
   * Constructor.
   */
  public MonitoringUtilities(String runtimeMode, String componentTypeQName) {
    // runtimeMode can be "Audit" or "CEI"
    Assert.precondition(((runtimeMode.equals(DESTINATION_AUDIT)) || (runtimeMode.equals(DESTINATION_CEI))),
        "destination.equals(DESTINATION_AUDIT) || destination.equals(DESTINATION_CEI)");

    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("destination: <" + runtimeMode + "> and componentTypeQName: <" + componentTypeQName
          + ">.");
    }

    // compute object cache size allowed for the monitored components
    int iCacheSize = 20;
    String cacheSize = null;
    // Same namespace rule as MonitoredComponent: only this exact value reads the environment, all
    // others read the console property.
    if(componentTypeQName.equals("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0")){
      // business process components read the property from the environment
      cacheSize = Environment.getProperty("MonitoringCache.Components");        
    }
    else{
      // other components read the property from the console properties
      cacheSize = CommonHTMEnvironment.getConsoleProperty("MonitoringCache.Components");  
    }
    if (cacheSize != null) {
      try {
        // An unparsable value falls back to 20; zero or a negative value is taken as it stands and
        // leaves the cache holding only its last entry.
        iCacheSize = new Integer(cacheSize);
      }
      catch (Exception e) {
        iCacheSize = 20; // use default
      }
    }
    _monitoredComponents = new MonitoringCacheMap(iCacheSize);

    _destination = runtimeMode;
    _componentTypeQName = componentTypeQName;
  }

  /**
   * Return the destination ("Audit" or "CEI").
   * @return the destination.
   */
  public String getDestination() {
    return _destination;
  }

  /**
   * Return the monitored component wrapper for a component name.
   * @return the monitored component wrapper.
   */
  public synchronized MonitoredComponent getMonitoredComponent(String _componentQName) {

    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("Get monitored component for componentQName: <" + _componentQName + "> and componentTypeQName: <" + 
                          _componentTypeQName + ">.");
    }
    // Check precondition
    Assert.precondition(_componentQName != null, "componentQName != null");

    // objects retrieved from the monitoring service are cached in this object

    MonitoredComponent monComponent = (MonitoredComponent) _monitoredComponents.get(_componentQName);

    // Null also results when a soft reference was cleared; the component and its event source
    // context are then created anew, and earlier cached wrappers are lost.
    if (monComponent == null) {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Monitored component is not in cache, get it from monitoring.");
      }
      monComponent = new MonitoredComponent(_componentTypeQName, _componentQName);
      _monitoredComponents.put(_componentQName, monComponent);
    }

    // Check postcondition
    Assert.postcondition(monComponent != null, "monComponent != null");

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
    return monComponent;
  }

  /**
   * Return the eventSource for a MonitoredComponent object,
   * the element kind, and element name. 
   * @return the eventSource
   */
  public EventSourceWrapper getEventSource(MonitoredComponent _monComponent,
                                           String _elementKind, 
                                           String _elementName) {
    EventSourceWrapper eventSource = null;

    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("Get event source for monitored component: <" + _monComponent + 
                         ">, element kind: <" + _elementKind + "> and element name: <" + _elementName + ">.");
    }
    
    // Check precondition
    Assert.precondition(_monComponent != null, "monComponent != null");
    Assert.precondition(_elementKind != null, "elementKind != null");
    Assert.precondition(_elementName != null, "elementName != null");

    // The wrapper is cached inside the component, so the same name and component return the same
    // wrapper while it stays in cache.
    eventSource = _monComponent.getEventSource(_elementKind, _elementName); 

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit(eventSource);
    }
    return eventSource;
  }
}
