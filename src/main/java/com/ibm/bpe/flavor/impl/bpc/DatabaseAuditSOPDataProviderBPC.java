/*
 * Answers whether a state observer event should be audited for an activity, process, scope,
 * variable or link. Each check maps the engine event and an element kind to a monitoring event
 * nature, walks from the passed object to its application name, and asks a BpelMonitoringUtilities
 * created for "Audit" whether that nature is enabled. The instance holds no state, so every answer
 * is worked out again on each call.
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
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

public class DatabaseAuditSOPDataProviderBPC implements
		DatabaseAuditSOPDataProvider {
	public final static String COPYRIGHT = "\n\n"
			+ "(C) Copyright Example Vendor 2007, 2008.\n\n";

	/**
	 * Does no setup beyond entry and exit tracing.
	 */
	public DatabaseAuditSOPDataProviderBPC() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	public boolean isEventEnabledForActivity(StateObserverEvent event,
			ActivityInstanceRWData activityInstance, String elementKind) {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[]{event,activityInstance,elementKind});
			}
		
		// Here the element kind comes from the caller, while the process, scope, variable and link
		// checks pass the fixed kinds Process, Scope, Variable and Flow.
		String monEventNature = BpelMonitoringUtilities.getMonitoringEvent(
				event.getObserverEvent(), elementKind);
		boolean eventIsEnabled;
		// Unlike the other checks, this one reads the application name straight from the activity
		// instance, not through a process template.
		String applicationName = activityInstance.getApplicationName();
		
		// The returned result is reduced to its isEventEnabled flag, and that boolean is both
		// traced on exit and returned.
		eventIsEnabled = getMonitoringUtilities(applicationName).isEventEnabledForActivity(
						activityInstance, monEventNature, elementKind).isEventEnabled();

		if (TraceLog.isTracing) {
			TraceLog.exit(new Boolean(eventIsEnabled));
			}
		return eventIsEnabled;
	}

	public boolean isEventEnabledForActivity(StateObserverEvent event,
			ActivityTemplateRWData activityTemplate,
			ProcessInstanceRWData scopeInstance, String elementKind) {
		if (TraceLog.isTracing)
		{ 
			TraceLog.entry(new Object[]{event,activityTemplate,scopeInstance,elementKind});
		}
		String monEventNature = BpelMonitoringUtilities.getMonitoringEvent(
				event.getObserverEvent(), elementKind);
		boolean eventIsEnabled;
		// The activity is given only as a template, so the application comes from the process
		// instance passed with it.
		String applicationName = scopeInstance.getProcessTemplate()
		.getApplicationName();
	
		eventIsEnabled = getMonitoringUtilities(applicationName).isEventEnabledForActivity(
				activityTemplate, scopeInstance, monEventNature, elementKind).isEventEnabled();
		
		if (TraceLog.isTracing)
		{ 
			TraceLog.exit(new Boolean(eventIsEnabled));
		}
		return eventIsEnabled;
	}

	public boolean isEventEnabledForProcess(StateObserverEvent event,
			ProcessInstanceRWData processInstance) {
		if (TraceLog.isTracing)
		{ 
			TraceLog.entry(event,processInstance);
		}
		String monEventNature = BpelMonitoringUtilities.getMonitoringEvent(
				event.getObserverEvent(), "Process");
		boolean eventIsEnabled;
		String applicationName = processInstance.getProcessTemplate()
		.getApplicationName();
	
		eventIsEnabled = getMonitoringUtilities(applicationName).isEventEnabledForProcess(
				processInstance, monEventNature).isEventEnabled();
		
		if (TraceLog.isTracing)
		{ 
			TraceLog.exit(new Boolean(eventIsEnabled));
		}
		return eventIsEnabled;
	}

	public boolean isEventEnabledForScope(StateObserverEvent event,
			ScopeInstanceRWData scopeInstance) {
		if (TraceLog.isTracing)
		{ 
			TraceLog.entry(event,scopeInstance);
		}
		String monEventNature = BpelMonitoringUtilities.getMonitoringEvent(
				event.getObserverEvent(), "Scope");
		boolean eventIsEnabled;
		// A scope reaches its application through its process instance and then that instance's
		// template.
		String applicationName = scopeInstance.getProcessInstance()
		.getProcessTemplate().getApplicationName();
	
		eventIsEnabled = getMonitoringUtilities(applicationName).isEventEnabledForScope(
				scopeInstance, monEventNature).isEventEnabled();
		
		if (TraceLog.isTracing)
		{ 
			TraceLog.exit(new Boolean(eventIsEnabled));
		}
		return eventIsEnabled;
	}

	public boolean isEventEnabledForVariable(StateObserverEvent event,
			VariableInstanceRWData variableInstanceRWData) {
		if (TraceLog.isTracing)
		{ 
			TraceLog.entry(event,variableInstanceRWData);
		}
		String monEventNature = BpelMonitoringUtilities.getMonitoringEvent(
				event.getObserverEvent(), "Variable");
		boolean eventIsEnabled;
		// A variable reaches its application through its variable template and then the process
		// template.
		String applicationName = variableInstanceRWData.getVariableTemplate()
		.getProcessTemplate().getApplicationName();
	
		eventIsEnabled = getMonitoringUtilities(applicationName).isEventEnabledForVariable(
				variableInstanceRWData, monEventNature).isEventEnabled();
		
		if (TraceLog.isTracing)
		{ 
			TraceLog.exit(new Boolean(eventIsEnabled));
		}
		return eventIsEnabled;
	}

	public boolean isEventEnabledForLink(StateObserverEvent event,
			LinkTemplateRWData linkTemplate, ProcessInstanceRWData scopeInstance) {
		if (TraceLog.isTracing)
		{ 
			TraceLog.entry(new Object[]{event, linkTemplate, scopeInstance});
		}
		// Link events are mapped with the element kind Flow.
		String monEventNature = BpelMonitoringUtilities.getMonitoringEvent(
				event.getObserverEvent(), "Flow");
		boolean eventIsEnabled;
		String applicationName = scopeInstance.getProcessTemplate()
		.getApplicationName();
	
		eventIsEnabled = getMonitoringUtilities(applicationName).isEventEnabledForLink(
				linkTemplate, scopeInstance, monEventNature).isEventEnabled();
		
		if (TraceLog.isTracing)
		{ 
			TraceLog.exit(new Boolean(eventIsEnabled));
		}
		return eventIsEnabled;
	}

	/**
	 * Creates a new audit-mode utilities object on every call, so nothing is cached between
	 * checks. applicationName must be non-null, which Assert.assertion checks.
	 */
	private BpelMonitoringUtilities getMonitoringUtilities(String applicationName)
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(applicationName);
		}
		
		Assert.assertion(applicationName!=null,"applicationName != null");
		
		BpelMonitoringUtilities monUtilities = new BpelMonitoringUtilities("Audit");
		
		if (TraceLog.isTracing) {
			TraceLog.exit(monUtilities);
		}
		
		return monUtilities;
	}
}
