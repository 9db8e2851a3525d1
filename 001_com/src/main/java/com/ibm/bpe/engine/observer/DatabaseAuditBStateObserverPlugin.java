/*
 * Turns engine state-change callbacks into audit log entries. Each callback except
 * processTemplateEvent first asks the current flavor's database audit data provider whether the
 * event is enabled, and processTemplateEvent checks business relevance instead. Only then does it
 * get a new AuditLog from the context, which must be a BpelStateObserverContextImpl. Every entry
 * receives the same meta type, the event's UTC creation time and the event code, then process
 * template and instance identifiers, then fields specific to the observed object. An
 * InvalidLengthException from any setter ends the filling of that entry and is only traced, so the
 * callback still returns normally to the engine.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineCannotInitializePluginException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ProcessTemplateRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.api.VariableTemplateData;
import com.ibm.bpe.database.AuditLog;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.monitor.BpelMonitoringUtilities;
import com.ibm.bpe.plugins.StateObserver2Plugin;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Holds no instance fields, only the static formatter and constants, and each callback builds its
 * own local AuditLog, so nothing is carried from one event to the next.
 */
public class DatabaseAuditBStateObserverPlugin implements StateObserver2Plugin {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2003, 2009.\n\n";

  /**
   * Shared by every call and written in UTC; SimpleDateFormat keeps parse state per instance, so
   * format calls on this one instance are synchronized.
   */
  protected final static SimpleDateFormat _dateTimeFormat;

  static {
    // use UTC time zone as default
    TimeZone tz = TimeZone.getTimeZone("UTC");
    // The pattern gives millisecond precision and no zone suffix, for example noon UTC becomes
    // "...T12:00:00.000". Setting the zone to UTC on the next line makes the text independent of
    // the server's default zone.
    _dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    _dateTimeFormat.setTimeZone(tz);
  }

  // object meta type written to every audit log entry of this plugin
  protected final static Integer BPEL_AUDIT_LOG_CONST = new Integer(1);

  /**
   * Unlike the other callbacks this one asks no data provider, because only the template's
   * business relevance decides. The entry carries just the template name, ID and valid-from time,
   * with no instance fields.
   */
  public void processTemplateEvent(ProcessTemplateRWData data, StateObserverEvent observerEvent,
    StateObserverContext context) {

    // only business relevant process templates are audited
    if (!data.isBusinessRelevant()) {
      // we check if this event is for a business process,
      // if it is not, we don't log it,
      return;
    }

    // get audit log object
    AuditLog audit =
      ((BpelStateObserverContextImpl) context).newAuditLog();

    // The try spans all setters because any of them may throw InvalidLengthException; when one
    // does, the setters after it are skipped.
    try {

      audit.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
      // Both the local and the UTC event time get the same UTC creation date. The cast means the
      // event must be the engine's own StateObserverEventImpl; any other implementation fails with
      // ClassCastException before anything is filled.
      audit.setEventTime(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setEventTimeUTC(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setAuditEvent(observerEvent.getObserverEvent());

      // fill in all relevant informatin
      audit.setProcessTemplName(data.getName());
      // The template ID and validity date identify which version of the template the entry belongs
      // to.
      audit.setPTID(data.getID()); 
      audit.setValidFrom(data.getValidFromTimeAsUTCDate());
      audit.setValidFromUTC(data.getValidFromTimeAsUTCDate());

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"---AUDIT " + audit.traceString());

    } catch (InvalidLengthException e) {
      // The length error is only traced and not rethrown, so an overlong value never aborts the
      // engine's observer notification.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
  }

  /**
   * Resolves the monitoring kind name first, because the provider's enablement check is keyed by
   * it, then fills a large entry. Many event-specific values share the additionalInfo column, and
   * a later assignment in this method replaces an earlier one.
   */
  public void activityInstanceEvent(ActivityInstanceRWData data,
    StateObserverEvent observerEvent,
    BpelException bpeException,
    StateObserverContext context) {

    // kind of activity instance
    int activityKind = data.getKind();

    // default kind name
    String kindName = BpelMonitoringUtilities.getMonitoringElementKind(activityKind);

    // Stays false unless the data provider enables this event for the activity, in which case
    // nothing below the early return runs.
    boolean auditData = false;

    // custom activities provide their own kind name
    if (activityKind == 45) {
      try {
        // The name is looked up by activity template ID, so every instance of the same custom
        // activity template gets the same kind name.
        kindName = context.getKindNameForCustomActivity(
          data.getActivityTemplate().getID());
      } catch (EngineCannotInitializePluginException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

        // The failure is reported through FFDCFilter with the activity data attached before the
        // assertion is raised.
        FFDCFilter.processException(e,
            "com.ibm.bpe.engine.observer.DatabaseAuditBStateObserverPlugin.activityInstanceEvent()",
            "133", data);
        

        Assert.assertion(false, "Unexpected Exception " + e.getMessage());
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "monitoring element kind is: "+kindName);

    // The decision is delegated to the flavor's data provider and receives the event, the instance
    // and the kind name resolved above.
    if (FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().
      isEventEnabledForActivity(observerEvent,data,kindName)) {
      auditData =true;
    }

    if (!auditData) {
      return;
    }

    // get audit log object
    AuditLog audit =
      ((BpelStateObserverContextImpl) context).newAuditLog();

    try {

      audit.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
      audit.setEventTime(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setEventTimeUTC(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setAuditEvent(observerEvent.getObserverEvent());

      // fill in all relevant informatin
      ProcessInstanceRWData process = data.getProcessInstanceB(false);
      // The process and its template are asserted non-null because every ID, name and validity
      // date set next is read from them.
      Assert.assertion(process != null, "process != null");
      ProcessTemplateRWData processTemplate = process.getProcessTemplate();
      Assert.assertion(processTemplate != null, "processTemplate != null");

      audit.setPTID(processTemplate.getID());
      audit.setPIID(process.getID());
      audit.setProcessTemplName(processTemplate.getName());
      audit.setTopLevelPIID(process.getTopLevelProcessInstanceID());

      // The parent PIID is left unset when no parent instance is returned, that is, for a process
      // without a parent.
      ProcessInstanceRWData parentProcess = process.getParentProcessInstance(false);
      if (parentProcess != null) {
        audit.setParentPIID(parentProcess.getID());
      }

      audit.setValidFrom(processTemplate.getValidFromTimeAsUTCDate());
      audit.setValidFromUTC(processTemplate.getValidFromTimeAsUTCDate());
      audit.setAIID(data.getID());
      audit.setATID(data.getActivityTemplate().getID());
      audit.setActivityName(data.getActivityTemplate().getName());

      // Kind and execution state are stored as boxed Integer codes exactly as read from the
      // instance.
      audit.setActivityKind(new Integer(data.getKind()));

      audit.setActivityState(new Integer(data.getExecutionState()));

      // Decides whether the context user name may also be written to the user name column below.
      // It is cleared only for event 21011 on kind 43, where that name has already been used as
      // principal.
      boolean processContextUserInfo = true;
      if (observerEvent.getObserverEvent() == 21011
          && data.getKind() == 43) {
        // the context user name is recorded as principal instead of as user name
        audit.setPrincipal(context.getUsername());
        processContextUserInfo = false;
      } else {
        audit.setPrincipal(context.getPrincipal());
      }

      if (data.getDescription() != null) {
        audit.setDescription(data.getDescription());
      }

      if (bpeException != null) {
        audit.setExceptionText(getExceptionAsText(bpeException));
      }

      // User names longer than 64 characters are cut to their first 63. A 70-character name is
      // stored with 63 characters, while a 64-character name is kept whole.
      if (context.getUsername() != null && processContextUserInfo) {
        String user = context.getUsername();
        if (user.length()>64)
          user = user.substring(0,63);
        audit.setUserName(user);
      }

      // The second user is written to additionalInfo here, but any of the event-specific branches
      // below can replace it.
      if (context.getSecondUser () != null) {
        audit.setAdditionalInfo(context.getSecondUser());
      }

      // resolved users: a single user goes to the user name, otherwise the list goes to additionalInfo
      if (observerEvent.getObserverEvent() == 42040) {
        // When exactly one resolved user ID exists, it goes to the user name column and replaces
        // the context user written above. With none or several, the joined list goes to
        // additionalInfo, cut to 4194304 characters; a list of 5000000 characters keeps its first
        // 4194304.
        if (context.getResolvedUserIds() != null &&
          context.getResolvedUserIds().length ==1 ) {
          audit.setUserName(context.getResolvedUserIds()[0]);
        } else {
          String resolvedUserAsString = context.getResolvedUserAsList();
          if (resolvedUserAsString != null && resolvedUserAsString.length() > 4194304) {
            resolvedUserAsString=resolvedUserAsString.substring(0,4194304);
          }
          audit.setAdditionalInfo(resolvedUserAsString);
        }
      }
      // These two events always store the joined list, even when only one user was resolved, using
      // the same 4194304-character cut.
      if (observerEvent.getObserverEvent() == 42054 ||
          observerEvent.getObserverEvent() == 42050
          ) {
        String resolvedUserAsString = context.getResolvedUserAsList();
        if (resolvedUserAsString != null && resolvedUserAsString.length() > 4194304) {
          resolvedUserAsString = resolvedUserAsString.substring(0,4194304);
        }
        audit.setAdditionalInfo(resolvedUserAsString);
      }

      if (observerEvent.getObserverEvent() == 42057) {
        // The branch count is written as decimal text, so 3 becomes "3".
        audit.setAdditionalInfo(Long.toString(context.getNumberOfParallelForEachBranches()));
      }

      // escalation name
      if (context.getEscalationName() != null) {
        // The escalation name reuses the variable name column, since an activity entry has no
        // variable.
        audit.setVariableName(context.getEscalationName());
      }

      // get kind name and put it into additionalInfo field
      if (data.getKind() == 45) {
        try {
          // For custom activities the kind name is fetched again and replaces any earlier
          // additionalInfo. A failure here is only traced and reported, so the entry is still
          // completed.
          audit.setAdditionalInfo(context.getKindNameForCustomActivity(data.getActivityTemplate().getID()));
        } catch (ProcessException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

          FFDCFilter.processException(e,
              "com.ibm.bpe.engine.observer.DatabaseAuditBStateObserverPlugin.activityInstanceEvent()",
              "246", data);
          
        }
      }
      
      // for custom property
      if (observerEvent.getObserverEvent() == 42060) {
        // Stored as "name:value". String concatenation turns a null name or value into the text
        // "null".
        audit.setAdditionalInfo(context.getCustomPropertyName()+":"+context.getCustomPropertyValue());
      }
      else if (observerEvent.getObserverEvent() == 42061) {
        // A branch is recorded as the word otherwise, or as the decimal condition display ID, so 2
        // becomes "2".
        if (context.isOtherwiseBranch())
          audit.setAdditionalInfo("otherwise");
        else
          audit.setAdditionalInfo(
            (new Integer(context.getBranchConditionDisplayId())).toString() );
      }
      else if (observerEvent.getObserverEvent() == 42063) {
        audit.setAdditionalInfo(context.getJumpTargetActivityName());
      }
      else if (observerEvent.getObserverEvent() == 42064) {
        audit.setAdditionalInfo( (new Boolean(context.isCancel())).toString());
      }
      else if (observerEvent.getObserverEvent() == 42069) {
        Calendar expTime = data.getExpirationTime();
        String additionalInfo = null;
        // A missing expiration time is recorded as INFINITE. Otherwise the time is formatted in
        // UTC by the shared formatter.
        if (expTime == null) {
          additionalInfo = "INFINITE";
        }
        else {
          // The lock is held because SimpleDateFormat keeps mutable state and the single static
          // instance is shared by every caller.
          synchronized (_dateTimeFormat) {
            additionalInfo = _dateTimeFormat.format(expTime.getTime());
          }
        }
        audit.setAdditionalInfo(additionalInfo);
      }
      else if (observerEvent.getObserverEvent() == 42072) {
        audit.setAdditionalInfo(context.getSubState());
      }
      else if (observerEvent.getObserverEvent() == 42073) {
        audit.setAdditionalInfo(Boolean.toString(context.getConditionValue()));
      }
      else if (observerEvent.getObserverEvent() == 42074) {
        audit.setAdditionalInfo(Boolean.toString(context.getConditionValue()));
      }
      else if (observerEvent.getObserverEvent() == 42075) {
        // The counters are joined by semicolons: start 1 and final 5 give "1;5", and with max
        // branches completed 3 the text becomes "1;5;3".
        String additionalInfo = context.getStartCounter() + ";" + context.getFinalCounter();
        if (context.getMaxBranchesCompleted() != null )
          additionalInfo += ";" + context.getMaxBranchesCompleted();
        audit.setAdditionalInfo(additionalInfo);
      }
      
      
      // The trace string is built only while tracing is on, so the entry's text costs nothing
      // otherwise.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "---AUDIT " + audit.traceString());

    } catch (InvalidLengthException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
  }

  /**
   * Records process-level events. For custom property events (42060), enablement is decided as for
   * an activity, using the activity template that the context links to the event. Every other
   * event is checked as a process event.
   */
  public void processInstanceEvent(ProcessInstanceRWData data,
    StateObserverEvent observerEvent, BpelException bpeException,
    StateObserverContext context) {

    boolean auditData=false;

    // we need special treatment for set custom property
    if (observerEvent.getObserverEvent() != 42060) {
     auditData = FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().
        isEventEnabledForProcess(observerEvent,data);
    }
    else {
      // The activity template comes from the context rather than from the process instance. Its
      // kind name is resolved the same way as in activityInstanceEvent, including the
      // custom-activity lookup for kind 45.
      ActivityTemplateRWData aid = context.getActivityTemplateAssociatedWithCSSetEvent();
     
      int activityKind = aid.getKind();
      
      String kindName = BpelMonitoringUtilities.getMonitoringElementKind(activityKind);

      // custom activities provide their own kind name
      if (activityKind == 45) {
        try {
          kindName = context.getKindNameForCustomActivity(
            aid.getID());
        } catch (EngineCannotInitializePluginException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

          FFDCFilter.processException(e,
              "com.ibm.bpe.engine.observer.DatabaseAuditBStateObserverPlugin.activityInstanceEvent()",
              "294", aid);

          Assert.assertion(false, "Unexpected Exception " + e.getMessage());
        }
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "monitoring element kind is: "+kindName);
      
      // This overload receives the process instance as well as the template, because no activity
      // instance exists for the event.
      auditData = FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().
      isEventEnabledForActivity(observerEvent,aid, data, kindName);
    }
    
    if (!auditData) {
      return;
    }
    
    // get audit log object
    AuditLog audit =
      ((BpelStateObserverContextImpl) context).newAuditLog();
    

    try {

      audit.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
      audit.setEventTime(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setEventTimeUTC(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setAuditEvent(observerEvent.getObserverEvent());

      // fill in all relevant informatin
      ProcessTemplateRWData processTemplate = data.getProcessTemplate();
      Assert.assertion(processTemplate != null, "processTemplate != null");

      audit.setPTID(processTemplate.getID());
      audit.setPIID(data.getID());
      audit.setProcessTemplName(processTemplate.getName());
      audit.setTopLevelPIID(data.getTopLevelProcessInstanceID());

      ProcessInstanceRWData parentProcess = data.getParentProcessInstance(false);
      if (parentProcess != null) {
        audit.setParentPIID(parentProcess.getID());
      }
      audit.setValidFrom(processTemplate.getValidFromTimeAsUTCDate());
      audit.setValidFromUTC(processTemplate.getValidFromTimeAsUTCDate());
      audit.setPrincipal(context.getPrincipal());
      // Unlike the activity case, the description is passed here without a null check.
      audit.setDescription(data.getDescription());

      if (bpeException != null) {
        audit.setExceptionText(getExceptionAsText(bpeException));
      }

      // Applies the same 63-character cut as for activities, but with no principal exception, so
      // the context user name always fills this column when present.
      if (context.getUsername() != null) {
        String user = context.getUsername();
        if (user.length()>64)
          user = user.substring(0,63);
        audit.setUserName(user);
      }

      if (context.getSecondUser () != null) {
        audit.setAdditionalInfo(context.getSecondUser());
      }

      // Correlation set information is recorded only for event 42027. The 42049/42047 chain below
      // is independent of this check.
      if (observerEvent.getObserverEvent() == 42027) {
        audit.setCorrSetInfo(context.getCorrelationSet());
      }
      if (observerEvent.getObserverEvent() == 42049) {
        String resolvedUserAsString = context.getResolvedUserAsList();
        if (resolvedUserAsString != null && resolvedUserAsString.length() > 4194304) {
          resolvedUserAsString = resolvedUserAsString.substring(0,4194304);
        }
        audit.setAdditionalInfo(resolvedUserAsString);
      }
      else if (observerEvent.getObserverEvent() == 42047) {
        // Formatted as {namespace}portType:operation, so namespace urn:x, port type P and
        // operation op give "{urn:x}P:op".
        audit.setAdditionalInfo(
          '{' + context.getServicePortTypeNamespace() + '}' +
            context.getServicePortTypeName() + ':' +
            context.getServiceOperationName()
          );
      }
      
      // for custom property
      if (observerEvent.getObserverEvent() == 42060)  {
        
        // Activity columns are filled only when the context supplies the template. Without it, the
        // entry carries no activity data and additionalInfo keeps any second user set earlier.
        ActivityTemplateRWData aid = context.getActivityTemplateAssociatedWithCSSetEvent();
        if (aid != null) {
          audit.setATID(aid.getID());
          audit.setActivityName(aid.getName());
          audit.setActivityKind(new Integer(aid.getKind()));
          audit.setAdditionalInfo(context.getCustomPropertyName()+":"+context.getCustomPropertyValue());
        }
      }
      
      // Records the same "name:value" pair as 42060 but never adds activity columns.
      if (observerEvent.getObserverEvent() == 42059)  {
        audit.setAdditionalInfo(context.getCustomPropertyName()+":"+context.getCustomPropertyValue());
      }
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "---AUDIT " + audit.traceString());

    } catch (InvalidLengthException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
  }

  /**
   * Records scope events against the scope's process instance. The activity name column holds the
   * name of the scope's begin activity, and the SIID identifies the scope itself.
   */
  public void scopeInstanceEvent(ScopeInstanceRWData data,
    StateObserverEvent observerEvent, BpelException bpeException,
    StateObserverContext context) {
    
    if (!FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().
      isEventEnabledForScope(observerEvent,data))
      return;
    
    // get audit log object
    AuditLog audit =
      ((BpelStateObserverContextImpl) context).newAuditLog();

    try {

      audit.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
      audit.setEventTime(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setEventTimeUTC(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setAuditEvent(observerEvent.getObserverEvent());

      // fill in all relevant informatin
      ProcessInstanceRWData process = data.getProcessInstance();
      Assert.assertion(process != null, "process != null");
      ProcessTemplateRWData processTemplate = process.getProcessTemplate();
      Assert.assertion(processTemplate != null, "processTemplate != null");
      audit.setPTID(processTemplate.getID());
      audit.setPIID(process.getID());
      audit.setProcessTemplName(processTemplate.getName());
      audit.setTopLevelPIID(process.getTopLevelProcessInstanceID());

      ProcessInstanceRWData parentProcess = process.getParentProcessInstance(false);
      if (parentProcess != null) {
        audit.setParentPIID(parentProcess.getID());
      }

      audit.setValidFrom(processTemplate.getValidFromTimeAsUTCDate());
      audit.setValidFromUTC(processTemplate.getValidFromTimeAsUTCDate());

      audit.setPrincipal(context.getPrincipal());

      audit.setActivityName(data.getScopeBeginActivityName());
      audit.setSIID(data.getID());

      if (bpeException != null) {
        audit.setExceptionText(getExceptionAsText(bpeException));
      }
      if (bpeException != null) {
        audit.setExceptionText(getExceptionAsText(bpeException));
      }
      // The description is resolved by the context rather than read from the scope data, and is
      // left unset when the context returns null.
      if (context.getResolvedScopeInstanceDescription() != null) {
        audit.setDescription(context.getResolvedScopeInstanceDescription());
      }

      if (observerEvent.getObserverEvent() == 42048) {
        // Service details are written only when a port type name is known; otherwise
        // additionalInfo stays unset for this event.
        if (context.getServicePortTypeName() != null) {
          audit.setAdditionalInfo(
            '{' + context.getServicePortTypeNamespace() + '}' +
              context.getServicePortTypeName() + ':' +
              context.getServiceOperationName()
            );
        }
      }
      else if (observerEvent.getObserverEvent() == 42076) {
        // The evaluated condition is stored as "true" or "false".
        audit.setAdditionalInfo(Boolean.toString(context.getConditionValue()));
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "---AUDIT " + audit.traceString());

    } catch (InvalidLengthException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
  }

  /**
   * Records variable events: the variable's serialized value is turned into text by the context
   * implementation and stored together with the variable name from its template.
   */
  public void variableEvent(VariableInstanceRWData data,
    StateObserverEvent observerEvent,
    StateObserverContext context) {

    if (!FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().
      isEventEnabledForVariable(observerEvent,data))
      return;
    
    // get audit log object
    AuditLog audit =
      ((BpelStateObserverContextImpl) context).newAuditLog();

    try {

      audit.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
      audit.setEventTime(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setEventTimeUTC(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setAuditEvent(observerEvent.getObserverEvent());

      // fill in all relevant informatin
      ProcessInstanceRWData process = data.getProcessInstance(false);
      Assert.assertion(process != null, "process != null");
      ProcessTemplateRWData processTemplate = process.getProcessTemplate();
      Assert.assertion(processTemplate != null, "processTemplate != null");

      audit.setPTID(processTemplate.getID());
      audit.setPIID(process.getID());
      audit.setProcessTemplName(processTemplate.getName());
      audit.setTopLevelPIID( process.getTopLevelProcessInstanceID());

      ProcessInstanceRWData parentProcess = process.getParentProcessInstance(false);
      if (parentProcess != null) {
        audit.setParentPIID(parentProcess.getID());
      }
      audit.setValidFrom(processTemplate.getValidFromTimeAsUTCDate());
      audit.setValidFromUTC(processTemplate.getValidFromTimeAsUTCDate());
      audit.setPrincipal(context.getPrincipal());

      Serializable variableObject = data.getData();
      // How the value becomes text, including any size limit, is left to
      // BpelStateObserverContextImpl; this method passes the object through unchanged.
      String variableString = ((BpelStateObserverContextImpl) context).variableToStringForAuditLog(variableObject);
      audit.setVariableData(variableString);

      VariableTemplateData variableTemplate = data.getVariableTemplate();
      // the variable name is only set if a variable template is available
      if (variableTemplate != null) {
        audit.setVariableName(variableTemplate.getName());
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "---AUDIT " + audit.traceString());

    } catch (InvalidLengthException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
  }

  /**
   * The process instance is passed separately because a link is only a template and carries no
   * instance data. All process identifiers come from that argument, and the entry names the link
   * in the control link column.
   */
  public void linkEvent(LinkTemplateRWData data,
    ProcessInstanceRWData process,
    StateObserverEvent observerEvent,
    StateObserverContext context) {

    // The enablement check receives both the link template and the process instance, so it can
    // decide per process.
    if (!FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().
      isEventEnabledForLink(observerEvent,data,process))
      return;
    
    // get audit log object
    AuditLog audit =
      ((BpelStateObserverContextImpl) context).newAuditLog();

    try {

      audit.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
      audit.setEventTime(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setEventTimeUTC(((StateObserverEventImpl) observerEvent).getCreationUTCDate());
      audit.setAuditEvent(observerEvent.getObserverEvent());

      // fill in all relevant informatin
      ProcessTemplateRWData processTemplate = process.getProcessTemplate();
      Assert.assertion(processTemplate != null, "processTemplate != null");

      audit.setPTID(processTemplate.getID());
      audit.setPIID(process.getID());
      audit.setProcessTemplName(processTemplate.getName());
      audit.setTopLevelPIID(process.getTopLevelProcessInstanceID());

      ProcessInstanceRWData parentProcess = process.getParentProcessInstance(false);
      if (parentProcess != null) {
        audit.setParentPIID(parentProcess.getID());
      }
      audit.setValidFrom(processTemplate.getValidFromTimeAsUTCDate());
      audit.setValidFromUTC(processTemplate.getValidFromTimeAsUTCDate());

      audit.setPrincipal(context.getPrincipal());

      audit.setControlLinkName(data.getName());

      // The link description is resolved by the context and is set only when non-null.
      if (context.getResolvedLinkDescription() != null) {
        audit.setDescription(context.getResolvedLinkDescription());
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "---AUDIT " + audit.traceString());

    } catch (InvalidLengthException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
  }

  /**
   * Flattens a cause chain into one line: the message of the exception and of each consecutive
   * ProcessException cause are joined by single spaces. At the first cause of another type only
   * its class name is appended. For example, message A caused by a ProcessException with message B
   * caused by an IOException gives "A B java.io.IOException".
   */
  private String getExceptionAsText(BpelException bpeException) {

    StringBuffer result = new StringBuffer();

    result.append(bpeException.getMessage());

    Throwable next = bpeException.getCause();
    // The instanceof test is false for null, so the loop also ends when the chain runs out.
    while (next instanceof ProcessException) {
      // write the message
      result.append(" ");
      result.append(next.getMessage());
      next = ((ProcessException) next).getCause();
    }

    // The check is non-null only when the loop stopped at a cause of another type; a chain made
    // only of ProcessExceptions adds nothing more.
    if (next != null) {
      // first cause that is not a ProcessException, write class name of it
      result.append(" ");
      result.append(next.getClass().getName());
    }
    return result.toString();
  }

}
