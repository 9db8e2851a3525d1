/*
 * Decides, for each kind of business process element, whether a state change should produce an
 * audit monitoring event. Every public check follows the same path. It first maps the observer
 * event plus an element kind to a monitoring event name. It then walks from the given data to the
 * owning application's name and fetches that application's BpelMonitoringUtilities from a static
 * cache. Finally it asks that utility and returns the isEventEnabled flag of its answer. The cache
 * is shared by all instances and is set up by the first constructor call.
 */
package com.ibm.bpe.flavor.impl.bpc;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.flavor.DatabaseAuditSOPDataProvider;
import com.ibm.bpe.monitor.BpelMonitoringUtilities;
import com.ibm.bpe.monitor.MonitoringCacheHandler;
import com.ibm.bpe.monitor.MonitoringCacheMap;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;

/**
 * Call On-Demand customizations into bpc here
 * 
 *
 */
public class DatabaseAuditSOPDataProviderBPC implements DatabaseAuditSOPDataProvider {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

  /**
   * Static, so every instance shares one application-name to BpelMonitoringUtilities map; it stays
   * null until an instance is constructed, and each check method relies on that.
   */
  private static MonitoringCacheMap _monUtilitiesMap = null;


  /**
   * Constructor
   */
  public DatabaseAuditSOPDataProviderBPC() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Only the first construction sets up the cache; later instances reuse the existing map and
    // never reread the setting.
    if (_monUtilitiesMap == null) {
      int max = 100;
      String cn = Environment.getProperty("MonitoringCache.Applications");
      if (cn != null) {
        // A setting of "250" gives max 250; a value that does not parse, such as "abc", throws, is
        // caught, and leaves max at 100.
        try { max = new Integer(cn).intValue(); }
        catch (Exception e) { max = 100; }  
      }
      // The map is obtained under the name BFM_AUDITSOP, with max passed as its second argument.
      _monUtilitiesMap = MonitoringCacheHandler.get("BFM_AUDITSOP", max);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Is event enabled for activity via its ActivityInstance data
   *
   * @param event
   * @param activityInstance
   * @param activityType
   * @return eventEnabled
   */
   public boolean isEventEnabledForActivity(StateObserverEvent event,
                                            ActivityInstanceRWData activityInstance,
                                            String activityType) {
     if (TraceLog.isTracing)
       TraceLog.entry(new Object[] {event, activityInstance, activityType});
     
     // The initial false is always overwritten by the delegated result below; an exception from
     // the delegate propagates instead of returning false.
     boolean enabled = false;
     // The caller's activityType both selects the monitoring event name and is passed on to the
     // utility, so the two must agree.
     String monitoringEvent = BpelMonitoringUtilities.getMonitoringEvent(event.getObserverEvent(), activityType);
     // The application name comes straight from the activity instance, unlike the template-based
     // overload, which goes through the process instance.
     enabled = getMonitoringUtilities(activityInstance.getApplicationName()).isEventEnabledForActivity(activityInstance,
                                                                                                     monitoringEvent,
                                                                                                     activityType).isEventEnabled();
     if (TraceLog.isTracing)
       TraceLog.exit(new Boolean(enabled));
     return enabled;
   }

   /**
    * Is event enabled for activity via its ActivityTemplate data combined with the ProcessInstance data.
    *
    * @param event
    * @param activityTemplate
    * @param processInstance
    * @param activityType
    * @return eventEnabled
    */
    public boolean isEventEnabledForActivity(StateObserverEvent event,
                                             ActivityTemplateRWData activityTemplate, 
                                             ProcessInstanceRWData processInstance, 
                                             String activityType) {
      if (TraceLog.isTracing)
        TraceLog.entry(new Object[] {event, activityTemplate, processInstance, activityType});
      
      boolean enabled = false;
      // Used when only the activity template exists; the process instance supplies both the
      // application name and the runtime context for the check.
      String monitoringEvent = BpelMonitoringUtilities.getMonitoringEvent(event.getObserverEvent(), activityType);
      // Requires processInstance.getProcessTemplate() to be non-null; its application name selects
      // the cached utility.
      enabled = getMonitoringUtilities(processInstance.getProcessTemplate().getApplicationName()).isEventEnabledForActivity(activityTemplate,
                                                                                                                            processInstance,
                                                                                                                            monitoringEvent,
                                                                                                                            activityType).isEventEnabled();
      if (TraceLog.isTracing)
        TraceLog.exit(new Boolean(enabled));
      return enabled;
    }
  
  /**
    * Is event enabled for process via the ProcessInstance data.
    *
    * @param event
    * @param processInstance
    * @return eventEnabled
    */
   public boolean isEventEnabledForProcess(StateObserverEvent event,
                                           ProcessInstanceRWData processInstance) {
     if (TraceLog.isTracing)
       TraceLog.entry(event, processInstance);
     
     boolean enabled = false;
     // The fixed kind "Process" is passed in place of an activity type when mapping the event
     // name.
     String monitoringEvent = BpelMonitoringUtilities.getMonitoringEvent(event.getObserverEvent(), "Process");
     enabled = getMonitoringUtilities(processInstance.getProcessTemplate().getApplicationName()).isEventEnabledForProcess(processInstance, monitoringEvent).isEventEnabled();
     if (TraceLog.isTracing)
       TraceLog.exit(new Boolean(enabled));
     return enabled;     
    }


  /**
   * Is event enabled for scope via the ScopeInstance data.
   *
   * @param event
   * @param scopeInstance
   * @return eventEnabled
   */
  public boolean isEventEnabledForScope(StateObserverEvent event,
                                        ScopeInstanceRWData scopeInstance) {
    if (TraceLog.isTracing)
      TraceLog.entry(event, scopeInstance);
    
    boolean enabled = false;
    String monitoringEvent = BpelMonitoringUtilities.getMonitoringEvent(event.getObserverEvent(), "Scope");
    // The application is reached through the scope's owning process instance and then its
    // template.
    enabled = getMonitoringUtilities(scopeInstance.getProcessInstance().getProcessTemplate().getApplicationName()).isEventEnabledForScope(scopeInstance, monitoringEvent).isEventEnabled();
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(enabled));
    return enabled;     
  }
  
  /**
   * Is event enabled for variable via the VariableInstance data.
   * 
   * @param event
   * @param variableInstance
   * @return eventEnabled
   */
  public boolean isEventEnabledForVariable(StateObserverEvent event,
                                           VariableInstanceRWData variableInstance) {
    if (TraceLog.isTracing)
      TraceLog.entry(event, variableInstance);
    
    boolean enabled = false;
    // The kind "Variable" is fixed here, just as "Process" and "Scope" are fixed in the methods
    // above.
    String monitoringEvent = BpelMonitoringUtilities.getMonitoringEvent(event.getObserverEvent(), "Variable");
    // The application name comes through the variable's template rather than a process instance,
    // so no process instance is needed for this check.
    enabled = getMonitoringUtilities(variableInstance.getVariableTemplate().getProcessTemplate().getApplicationName()).isEventEnabledForVariable(variableInstance, monitoringEvent).isEventEnabled();
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(enabled));
    return enabled;     
  }
  
  /**
   * Is event enabled for link via the LinkTemplate data combined with the ProcessInstance data.
   * 
   * @param event
   * @param linkTemplate
   * @param processInstance
   * @return eventEnabled
   */
  public boolean isEventEnabledForLink(StateObserverEvent event,
                                       LinkTemplateRWData linkTemplate,
                                       ProcessInstanceRWData processInstance) {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {event, linkTemplate, processInstance});
    
    boolean enabled = false;
    // Links are mapped under the kind "Flow", not a link-specific name.
    String monitoringEvent = BpelMonitoringUtilities.getMonitoringEvent(event.getObserverEvent(), "Flow");
    // The link template alone carries no instance data, so the process instance supplies the
    // application name and is passed along to the check.
    enabled = getMonitoringUtilities(processInstance.getProcessTemplate().getApplicationName()).isEventEnabledForLink(linkTemplate, processInstance, monitoringEvent).isEventEnabled();
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(enabled));
    return enabled;     
  }
  
  /**
   * Returns an BpelMonitoringUtilities instance for the given applicationName.
   * A new instance is created and cached if none is cached yet.
   * 
   * @param applicationName
   * @return BpelMonitoringUtilities
   */
  private BpelMonitoringUtilities getMonitoringUtilities(String applicationName) {
    if (TraceLog.isTracing)
      TraceLog.entry(applicationName);
    
    // A null name would fail here rather than being stored or looked up in the shared map.
    Assert.assertion(applicationName != null, "applicationName != null");
    // Utilities are created lazily, one per application: the first call for an application builds
    // and stores one, and later calls for the same name reuse it.
    BpelMonitoringUtilities bmu = (BpelMonitoringUtilities) _monUtilitiesMap.get(applicationName);
    if (bmu == null) {
      // Every cached utility is built with the fixed mode "Audit", whichever check first asks for
      // the application.
      bmu = new BpelMonitoringUtilities("Audit");
      _monUtilitiesMap.put(applicationName, bmu);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(bmu);
    
    return bmu;
  }

}
