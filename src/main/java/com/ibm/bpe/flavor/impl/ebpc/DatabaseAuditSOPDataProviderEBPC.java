package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.flavor.DatabaseAuditSOPDataProvider;
import com.ibm.bpe.util.TraceLog;

/**
 * Database audit related handling for EBPC.
 */
public class DatabaseAuditSOPDataProviderEBPC implements
    DatabaseAuditSOPDataProvider {
	
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";

  /**
   * Determines if the given event for the given activity is logged or not.
   * If false, the event will not be logged.
   *
   * @param event The state observer event to decide if to log or not.
   * @param activityInstanceRWData The business relevant data of the activity.
   * @param companyDefinedMonitoringElementKind The monitoring element kind.
   * @return Boolean saying whether to log (true) or not to log (false).
   */
  public boolean isEventEnabledForActivity(StateObserverEvent event,
          ActivityInstanceRWData activityInstanceRWData,
          String companyDefinedMonitoringElementKind
  )
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[]{event, activityInstanceRWData, companyDefinedMonitoringElementKind});
    
    // Only the business-relevant flag of the activity decides; the event and the monitoring
    // element kind are traced but never affect the result. A null activityInstanceRWData throws
    // NullPointerException.
    boolean retVal = activityInstanceRWData.isBusinessRelevant();
    
    if (TraceLog.isTracing) TraceLog.exit(new Boolean(retVal));
    return retVal;
  }


  /**
   * Determines if the given event for the given activity template is logged or not.
   * If false, the event will not be logged.
   *
   * @param event The state observer event to decide if to log or not.
   * @param activityTemplateRWData The business relevant data of the activity.
   * @param processInstanceRWData The top level process instance business relevant data.
   * @param companyDefinedMonitoringElementKind The monitoring element kind.
   * @return Boolean saying whether to log (true) or not to log (false).
   */
  public boolean isEventEnabledForActivity(StateObserverEvent event,
          ActivityTemplateRWData activityTemplateRWData,
          ProcessInstanceRWData processInstanceRWData,
          String companyDefinedMonitoringElementKind
  )
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[]{event, activityTemplateRWData, processInstanceRWData, companyDefinedMonitoringElementKind});
    
    // The template's business-relevant flag alone decides; the process instance data and
    // monitoring element kind are ignored, so the same template gives the same answer in every
    // process instance.
    boolean retVal = activityTemplateRWData.isBusinessRelevant();
    
    if (TraceLog.isTracing) TraceLog.exit(new Boolean(retVal));
    return retVal;
  }


  /**
   * Determines if the given event for the given process is logged or not.
   * If false, the event will not be logged.
   *
   * @param event The state observer event to decide if to log or not.
   * @param processInstanceRWData The business relevant data of the process.
   * @return Boolean saying whether to log (true) or not to log (false).
   */
  public boolean isEventEnabledForProcess(StateObserverEvent event,
                                          ProcessInstanceRWData processInstanceRWData)
  {
    if (TraceLog.isTracing) TraceLog.entry(event, processInstanceRWData);
    
    // Every process event type is treated alike: the result depends only on whether the process is
    // business relevant.
    boolean retVal = processInstanceRWData.isBusinessRelevant();
    
    if (TraceLog.isTracing) TraceLog.exit(new Boolean(retVal));
    return retVal;
  }


  /**
   * Determines if the given event for the given scope is logged or not.
   * If false, the event will not be logged.
   *
   * @param event The state observer event to decide if to log or not.
   * @param scopeInstanceRWData The business relevant data of the scope.
   * @return Boolean saying whether to log (true) or not to log (false).
   */
  public boolean isEventEnabledForScope(StateObserverEvent event,
                                        ScopeInstanceRWData scopeInstanceRWData)
  {
    if (TraceLog.isTracing) TraceLog.entry(event, scopeInstanceRWData);
    
    // Scope events follow the same rule as processes, using only the scope's own business-relevant
    // flag, never that of its enclosing process.
    boolean retVal = scopeInstanceRWData.isBusinessRelevant();
    
    if (TraceLog.isTracing) TraceLog.exit(new Boolean(retVal));
    return retVal;
  }


  /**
   * Determines if the given event for the given variable is logged or not.
   * If false, the event will not be logged.
   *
   * @param event The state observer event to decide if to log or not.
   * @param variableInstanceRWData The business relevant data of the variable.
   * @return Boolean saying whether to log (true) or not to log (false).
   */
  public boolean isEventEnabledForVariable(StateObserverEvent event,
                                           VariableInstanceRWData variableInstanceRWData)
  {
    if (TraceLog.isTracing) TraceLog.entry(event, variableInstanceRWData);
    
    // A variable's events are logged only when the variable itself is business relevant, whatever
    // kind of event it is.
    boolean retVal = variableInstanceRWData.isBusinessRelevant();
    
    if (TraceLog.isTracing) TraceLog.exit(new Boolean(retVal));
    return retVal;
  }


  /**
   * Determines if the given event for the given link is logged or not.
   * If false, the event will not be logged.
   *
   * @param event The state observer event to decide if to log or not.
   * @param linkTemplateRWData The business relevant data of the link.
   * @param processInstanceRWData The top level process instance business relevant data.
   * @return Boolean saying whether to log (true) or not to log (false).
   */
  public boolean isEventEnabledForLink(StateObserverEvent event,
          LinkTemplateRWData linkTemplateRWData,
          ProcessInstanceRWData processInstanceRWData
  )
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[]{event, linkTemplateRWData, processInstanceRWData});
    
    // Only the link template's flag counts; the top-level process instance data is passed for
    // tracing only.
    boolean retVal = linkTemplateRWData.isBusinessRelevant();

    if (TraceLog.isTracing) TraceLog.exit(new Boolean(retVal));
    return retVal;
  }

}
