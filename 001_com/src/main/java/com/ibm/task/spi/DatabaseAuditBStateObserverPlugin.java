package com.ibm.task.spi;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskAuditLog;
import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.MonitoringCacheHandler;
import com.ibm.bpe.monitor.MonitoringCacheMap;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.EscalationServerData;
import com.ibm.task.api.StateObserverEvent;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskMessageServerData;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.TaskTemplateServerData;
import com.ibm.task.core.observer.StateObserverContextImpl;
import com.ibm.task.monitor.TaskMonitoringUtilities;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The database audit SOP processes Task lifecycle events by writing entries
 * into the task audit log.
 */
public class DatabaseAuditBStateObserverPlugin implements StateObserverPlugin
{
  /** The copyright. */
  public static final String COPYRIGHT =
      "\n\n" +
        "(C) Copyright IBM Corporation 2005, 2009.\n" +
        "\n";

  /** Cache for application specific event monitoring utilities */
  private static MonitoringCacheMap   _monUtilitiesMap = null;
  

  /**
   * Create the cache for the application specific event monitoring utilities.
   */
  public DatabaseAuditBStateObserverPlugin()
  {
	  if (TraceLog.isTracing) {TraceLog.entry();}  
  
    // This cache is static, so only the first instance reads the console property; later instances
    // reuse the same map.
    if (_monUtilitiesMap == null)
    {
      // look for application cache size config var
      int acs = 100;
      // The property is read once; a missing or non-numeric value leaves the capacity at 100.
      String s = CommonHTMEnvironment.getConsoleProperty("MonitoringCache.Applications");
      if (s != null) {
        try {
          acs = Integer.valueOf(s).intValue();
        }
        catch (Exception e)
        {
          acs = 100;
        }
      }
      
      // create application monitoring utilities cache
      _monUtilitiesMap = MonitoringCacheHandler.get("HTM_AUDITSOP", acs);
    }

    if (TraceLog.isTracing) {TraceLog.exit();}
  }


  /**  
   * This method is called for normal tasks 
   * (no escalation or task template events).
   *  
   * @param data        The TaskServerData representing the task.
   * @param observerEvent The StateObserverEvent with the observer event.
   * @param context     Transaction context data
   */
  public void processTaskEvent(TaskServerData data, StateObserverEvent observerEvent, 
                               StateObserverContext context)
  {
  	// Inline tasks are never audited on this path, whatever their kind.
  	if (!data.isInline())
  	{
      String eventNumber = TaskMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent());
	    boolean eventIsEnabled = false;
	    
	    TaskTemplate tkt = data.getTaskTemplate();
	    // An ad hoc task is one whose template is ad hoc or which is ad hoc itself when it has no
	    // template; such tasks skip the monitoring definition and are audited only if business
	    // relevant.
	    if ((tkt == null && data.isAdHoc()) || 
	        (tkt != null && tkt.isAdHoc())) {
	    	if (data.isBusinessRelevant())
	    	{
		      eventIsEnabled = true;
	    	}
	    }
	    else {
	      // get application specific monitoring utilities
		    TaskMonitoringUtilities monUtilities =
		        getMonitoringUtilities(tkt.getApplicationName());
	 
	      // is the event enabled and what is the description of the event version?
        EventEvaluationResult evalResult = 
          monUtilities.isEventEnabledForTask(data, null, eventNumber);
        eventIsEnabled = evalResult.isEventEnabled();
	    }
	   
	    if (!eventIsEnabled)
	  	{
	  	 return;
	  	}
	
	  	
	  	// log an event to the audit table
	    
	  	TaskAuditLog tal = ((StateObserverContextImpl)context).getTom().newTaskAuditLog();
	  	// An InvalidLengthException from any setter ends filling the record at that point; it is
	  	// only traced and is not rethrown.
	  	try
	  	{
	  		tal.setAuditEvent(observerEvent.getObserverEvent());
	  		tal.setEventTimeUTC(new UTCDate(observerEvent.getCreationTimeInUTC()));
	  		//the user
	  		tal.setPrincipal(context.getPrincipal());
	  		tal.setName(data.getName());
	  		tal.setNamespace(data.getNamespace());
	  		tal.setDescription(buildDescription(data));
	  		tal.setTaskKind(Integer.valueOf(data.getKind()));
	  		tal.setTaskState(Integer.valueOf(data.getState()));
	  		
	  		// work item assignments:
	  		switch(observerEvent.getObserverEvent())
	  		{
	  		case 51201:
		  		case 51204:
		  		{
		  	    // Work-item events record the assignment reason, and the second group of codes
		  	    // also records the user IDs.
		  	    tal.setWiReason(Integer.valueOf(context.getWIAssigmentReason()));
		  		} break;
	  		case 51202:
		  		case 51205:
		  		{
		  	    tal.setWiReason(Integer.valueOf(context.getWIAssigmentReason()));
		  	    
		  	    // some users might be involved
		  	    String[] uids = context.getNewUserIds();
		  	    // A null user ID array leaves the users column unset; an array such as {"a","b"}
		  	    // is stored as "a, b".
		  	    if (uids != null)
		  	    {
	            // build a single string with these users
	            StringBuffer userString = new StringBuffer();
	            for (int i=0; i<uids.length; i++) 
	            {
	              if (i>0) {
	                userString.append(", ");
	              }
	              userString.append(uids[i]);
	            }
	            tal.setUsers(userString.toString());
		  	    }
		  		} break;
		  	default:
		  			// no action
	  		}

	  		tal.setTKIID(data.getID());
	  		tal.setTKTID(data.getTaskTemplateID());
	  		tal.setContainmentContextID(data.getContainmentContextID());
	  		
	  		// Event 51003 takes the first task message of kind 1; events 51004, 51015 and 51103
	  		// take kind 2; events 51008 and 51104 take kind 3 along with its fault details.
	  		if (observerEvent.getObserverEvent() == 51003)
	  		{
	        Iterator<TaskMessageServerData> taskmessages = data.getTaskMessages().iterator();   
	  		  boolean found = false;
	        // The loop stops at the first matching message, so later messages of the same kind are
	        // ignored.
	        while (taskmessages.hasNext() && !found) 
	        {
	        	TaskMessageServerData msg =(TaskMessageServerData)taskmessages.next();
	        	if (msg.getKind() == 1)
	        	{
	        		tal.setMessageData(msg.getData());
	        		found = true;
	        	}
	        } 
	  		}

        if (observerEvent.getObserverEvent() == 51004 || 
            observerEvent.getObserverEvent() == 51015 ||
            observerEvent.getObserverEvent() == 51103)
        {
          Iterator<TaskMessageServerData> taskmessages = data.getTaskMessages().iterator();
          boolean found = false;
          while (taskmessages.hasNext() && !found) 
          {
            TaskMessageServerData msg =(TaskMessageServerData)taskmessages.next();
            if (msg.getKind() == 2)
            {
              tal.setMessageData(msg.getData());
              found = true;
            }
          } 
        }

        if (observerEvent.getObserverEvent() == 51008 || 
            observerEvent.getObserverEvent() == 51104)
        {
          Iterator<TaskMessageServerData> taskmessages = data.getTaskMessages().iterator();
          boolean found = false;
          while (taskmessages.hasNext() && !found) 
          {
            TaskMessageServerData msg =(TaskMessageServerData)taskmessages.next();
            if (msg.getKind() == 3)
            {
              tal.setFaultTypeName(msg.getTypeName());
              tal.setFaultNamespace(msg.getTypeNamespace());
              tal.setFaultName(msg.getFaultName());
              tal.setMessageData(msg.getData());
              found = true;
            }
          } 
        }

        // Event 51006 is the only task event that leaves the new and old user unset.
        if (observerEvent.getObserverEvent() != 51006)
        {
    		  tal.setNewUser(context.getNewUserName());
    		  tal.setOldUser(context.getOldUserName());
        }
	  		
	  		// The parent is read with false passed, and its fields are written only when a parent
	  		// exists.
	  		Task parent = data.getParentTask(false);
	  		if (parent != null) {
		  		tal.setParentContextID(parent.getParentContextID());
		  		tal.setParentTaskName(parent.getName());
		  		tal.setParentTaskNamespace(parent.getNamespace());
		  		tal.setParentTKIID(parent.getID());
	    	}
	  		
        tal.setTopTKIID(data.getTopLevelTaskID());
        tal.setFollowOnTKIID(data.getFollowOnTaskID());

        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "--- AUDIT " + tal.traceString());}
	  	}
	  	catch (InvalidLengthException ile)
	  	{
	  	  // considered as non-critical: log and go on
	  	  if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, ile);}
	  	}

  	}
  	else 
  	{
  	  if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Event of inline task is ignored.");}
  	}

  }
  
  
  /** 
   * Called for Task Template event.  
   *  
   * @param data The TaskTemplateServerData representing the task template.
   * @param observerEvent The StateObserverEvent with the observer event.
   * @param context Transaction context data
   */
  public void processTaskTemplateEvent(TaskTemplateServerData data, 
                                       StateObserverEvent observerEvent,
                                       StateObserverContext context) {
    // Only business-relevant templates are audited; every other template event returns without a
    // record.
    if (!data.isBusinessRelevant())
    {
      return;
    }
    
    // log an event to the audit table
        
    TaskAuditLog tal = ((StateObserverContextImpl)context).getTom().newTaskAuditLog();
    try
    {
      tal.setAuditEvent(observerEvent.getObserverEvent());
      tal.setEventTimeUTC(new UTCDate(observerEvent.getCreationTimeInUTC()));
      //the user
      tal.setPrincipal(context.getPrincipal());
      tal.setName(data.getName());
      tal.setNamespace(data.getNamespace());
      tal.setDescription(buildDescription(data));
      tal.setTKTID(data.getID());
      tal.setTaskKind(Integer.valueOf(data.getKind()));
      tal.setContainmentContextID(data.getContainmentContextID());
      Calendar validFrom = data.getValidFromTime();
      if (validFrom != null)
      {
      	// The calendar returned by getValidFromTime gets its time zone changed here;
      	// getTimeInMillis is the same for any zone.
      	validFrom.setTimeZone(TimeZone.getTimeZone("UTC"));
      	tal.setValidFromUTC(new UTCDate(validFrom.getTimeInMillis()));
      }

      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "--- AUDIT " + tal.traceString());}
    }
    catch (InvalidLengthException ile){
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, ile);}
    }
  }


  /** 
   * Called for Escalation event.  
   *  
   * @param data        The EscalationServerData representing the escalation instance.
   * @param observerEvent The StateObserverEvent with the observer event.
   * @param context     Transaction context data
   */
  public void processEscalationEvent(EscalationServerData data, StateObserverEvent observerEvent,
                                     StateObserverContext context) 
  {
    // convert the observer event into a monitoring event
    String eventNumber = TaskMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent());
    // get the task that belongs to the escalation instance
    TaskServerData task = data.getTask(false);
  	if (!task.isInline())
  	{
	    // The task's own application name comes first, and the template's name is used only when
	    // the task has none.
	    String applName = task.getApplicationName();
	    if (applName == null)
	    {
	    	TaskTemplateServerData tkt = task.getTaskTemplate();
	    	if (tkt != null)
	    	{
	    		applName = tkt.getApplicationName();
	    	}
	    }
		  // is the event enabled and what is the description of the event version?
	    TaskMonitoringUtilities monUtilities =
	        getMonitoringUtilities(applName);
	 
      EventEvaluationResult evalResult = 
        monUtilities.isEventEnabledForEscalation(data, task, null, eventNumber);
      boolean eventIsEnabled = evalResult.isEventEnabled(); 
	    if (!eventIsEnabled)
	    {
	      return;
	    }
  		
	
    // log an event to the audit table
	    
    TaskAuditLog tal = ((StateObserverContextImpl)context).getTom().newTaskAuditLog();
    try
    {
      tal.setAuditEvent(observerEvent.getObserverEvent());
      tal.setEventTimeUTC(new UTCDate(observerEvent.getCreationTimeInUTC()));
      //the user
      tal.setPrincipal(context.getPrincipal());
      tal.setName(data.getName());
      tal.setDescription(buildDescription(data));

      // Escalation records carry the escalation instance, the escalation template and the owning
      // task instance IDs, but no task kind or task state.
      tal.setESIID(data.getID());
      tal.setESTID(data.getEscalationTemplateID());
      tal.setTKIID(data.getTaskInstanceID());
      
      // Unlike task events, escalation events always record the new and old user.
      tal.setNewUser(context.getNewUserName());
      tal.setOldUser(context.getOldUserName());
  		
  		// work item assignments:
  		switch(observerEvent.getObserverEvent())
  		{
  		// The escalation work-item codes follow the same pattern as the task codes 51201 to 51205.
  		case 53201:
	  		case 53204:
	  		{
	  	    tal.setWiReason(Integer.valueOf(context.getWIAssigmentReason()));
	  		} break;
  		case 53202:
	  		case 53205:
	  		{
	  	    tal.setWiReason(Integer.valueOf(context.getWIAssigmentReason()));
	  	    
	  	    // some users might be involved
	  	    String[] uids = context.getNewUserIds();
	  	    if (uids != null)
	  	    {
          // build a single string with these users
          StringBuffer userString = new StringBuffer();
          for (int i=0; i<uids.length; i++) 
          {
            if (i>0) {
              userString.append(", ");
            }
            userString.append(uids[i]);
          }
          tal.setUsers(userString.toString());
	  	    }
	  		} break;
	  	default:
	  			// no action
	  		}

      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "--- AUDIT " + tal.traceString());}
    }
    catch (InvalidLengthException ile)
    {
      // considered as non-critical: log and go on
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, ile);}
    }
  	}
  	else 
  	{
  	  if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,"Event of inline task is ignored.");}
  	}
  }

  /**
   * Convert the descriptions of a task into a xml-snippet.
   * 
   * @param data the task 
   * 
   * @return descriptions-xml snippet
   */
  private String buildDescription(TaskServerData data) 
  {
    Locale foundLocale = null;
    String foundDescription = null;
    // The output has the form <descriptions> <description locale="en" content="..." />
    // </descriptions>; an empty locale list gives "<descriptions> </descriptions>".
    StringBuffer descriptions = new StringBuffer("<descriptions>");
    
    List<Locale> locales = data.getLocalesOfDescriptions();
    Iterator<Locale> tempIter = locales.iterator();
    
    while (tempIter.hasNext())
    {
      foundLocale = (Locale)tempIter.next();
      foundDescription = data.getDescription(foundLocale);
      // Locales without a description are skipped rather than written with empty content.
      if (foundDescription != null)
      {
        descriptions.append(" <description locale=\"");
        descriptions.append(foundLocale.toString());
        descriptions.append("\" content=\"");
        // Only double quotes are escaped; other characters in the description are written
        // unchanged.
        descriptions.append(foundDescription.replaceAll("\"", "&quot;"));
        descriptions.append("\" />");
      }
    }
    descriptions.append(" ");
    descriptions.append("</descriptions>");
    
    return descriptions.toString();
  }

  /**
   * Convert the descriptions of an escalation into a xml-snippet.
   * 
   * @param data the escalation
   * 
   * @return descriptions-xml snippet
   */
  private String buildDescription(EscalationServerData data) 
  {
    Locale foundLocale = null;
    String foundDescription = null;
    StringBuffer descriptions = new StringBuffer("<descriptions>");
    
    List<Locale> locales = data.getLocalesOfDescriptions();
    Iterator<Locale> tempIter = locales.iterator();
    
    while (tempIter.hasNext())
    {
      foundLocale = (Locale)tempIter.next();
      foundDescription = data.getDescription(foundLocale);
      if (foundDescription != null)
      {
        descriptions.append(" <description locale=\"");
        descriptions.append(foundLocale.toString());
        descriptions.append("\" content=\"");
        descriptions.append(foundDescription.replaceAll("\"", "&quot;"));
        descriptions.append("\" />");
      }
    }
    descriptions.append(" ");
    descriptions.append("</descriptions>");
    
    return descriptions.toString();
  }

  /**
   * Convert the descriptions of a task template into a xml-snippet.
   * 
   * @param data the task template
   * 
   * @return descriptions-xml snippet
   */
  private String buildDescription(TaskTemplateServerData data) 
  {
    Locale foundLocale = null;
    String foundDescription = null;
    StringBuffer descriptions = new StringBuffer("<descriptions>");
    
    List<Locale> locales = data.getLocalesOfDescriptions();
    Iterator<Locale> tempIter = locales.iterator();
    
    while (tempIter.hasNext())
    {
      foundLocale = (Locale)tempIter.next();
      foundDescription = data.getDescription(foundLocale);
      if (foundDescription != null)
      {
        descriptions.append(" <description locale=\"");
        descriptions.append(foundLocale.toString());
        descriptions.append("\" content=\"");
        descriptions.append(foundDescription.replaceAll("\"", "&quot;"));
        descriptions.append("\" />");
      }
    }
    descriptions.append(" ");
    descriptions.append("</descriptions>");
    
    return descriptions.toString();
  }

  
  /**
   * Find or create TaskMonitoringUtilities for specified application.
	 *
   * @param appName application name.
   * 
   * @return application specific TaskMonitoringUtilities instance. 
   */
  private TaskMonitoringUtilities getMonitoringUtilities(String appName)
  {
    if(TraceLog.isTracing){TraceLog.entry(appName);}

    // A null application name returns a new, uncached instance on every call.
    TaskMonitoringUtilities monUtilities = null;
    
    // if an application name was specified
    if (appName != null)
    {
      // look for existing utiliites for application
      monUtilities = (TaskMonitoringUtilities)_monUtilitiesMap.get(appName);
      if (monUtilities == null) {
        // create application specific instance and store in cache.
        monUtilities = new TaskMonitoringUtilities("Audit");
        _monUtilitiesMap.put(appName, monUtilities);
      }
    } 
    else {
      // use generic utilities
      monUtilities = new TaskMonitoringUtilities("Audit");
    }
    
    if(TraceLog.isTracing){TraceLog.exit(monUtilities);}
    return monUtilities;
  } // getMonitoringUtilities()


} // DatabaseAuditBStateObserverPlugin
