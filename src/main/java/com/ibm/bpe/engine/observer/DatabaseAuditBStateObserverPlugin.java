/*
 * Turns engine state-observer events for process templates, process instances, activities, scopes,
 * variables and links into filled AuditLog records. Each event method first drops events it does
 * not record: templates that are not business relevant, BPMN processes, activity kinds of 100 and
 * above, or events the FlavorManager's audit data provider reports as disabled. For an enabled
 * event, the method casts the context to StateObserverContextImpl and obtains a fresh AuditLog
 * from it. It fills the record with event time, event code, template and instance identifiers, and
 * event-specific extras read from the context. An InvalidLengthException from any setter stops
 * filling that record and is only traced. The only state shared across calls is the static UTC
 * formatter and the meta type constant, and getExceptionAsText flattens exception chains for the
 * exception text column.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineCannotInitializePluginException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.PTID;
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
 * <p>This implementation of a {@link com.ibm.bpe.plugins.StateObserver2Plugin}
 * writes audit log entries for BPEL process, activity, scope, variable and link events.</p>
 *
 * @see com.ibm.bpe.plugins.StateObserverContext
 */
public class DatabaseAuditBStateObserverPlugin implements StateObserver2Plugin
{
    /** copyright notice */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2011.\n\n";
    
    /**
     * Formatter shared by every instance and thread, fixed to UTC in the static block; it is used
     * only inside a lock on itself when expiration times are formatted.
     */
    protected static final SimpleDateFormat _dateTimeFormat;
    /**
     * Meta type written on every record this class fills; it is created once as 1 and passed to
     * setObjectMetaType in each event method.
     */
    protected final static Integer BPEL_AUDIT_LOG_CONST;

    static {
        // The pattern has no zone marker, so the UTC zone set on the formatter is what makes the
        // printed text UTC; without it the JVM default zone would be used.
        TimeZone UTCTimeZone = TimeZone.getTimeZone("UTC");
        _dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        _dateTimeFormat.setTimeZone(UTCTimeZone);
        
        // to avoid that for every audit record an Integer is created
        BPEL_AUDIT_LOG_CONST = new Integer(1);
    }
    
    /**
     * Observer plugin methods.
     */

    public void processTemplateEvent(final ProcessTemplateRWData process,
                                     final StateObserverEvent event,
                                     final StateObserverContext context)
    {
      // Only business-relevant templates are recorded, and unlike the other event methods there is
      // no audit data provider check, so every template event that passes this test gets a record.
      if ( !process.isBusinessRelevant() ) {
        return;
      }

      // The cast requires the engine's own context implementation, and newAuditLog supplies the
      // record that the setters below fill.
      final StateObserverContextImpl bContext = (StateObserverContextImpl)context;
      final AuditLog auditLog = bContext.newAuditLog();
      
      // copy data into audit log
      try
      {
        auditLog.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
        // Event time and its UTC copy both take the event's creation date in UTC, and the
        // template's valid-from time is paired the same way.
        auditLog.setEventTime(((StateObserverEventImpl)event).getCreationUTCDate());
        auditLog.setEventTimeUTC(((StateObserverEventImpl)event).getCreationUTCDate());
        auditLog.setAuditEvent(event.getObserverEvent());
        auditLog.setProcessTemplName(process.getName());
        auditLog.setPTID(process.getID());
        auditLog.setValidFrom(process.getValidFromTimeAsUTCDate());
        auditLog.setValidFromUTC(process.getValidFromTimeAsUTCDate());
        auditLog.setTerminalName(process.getSnapshotName());
        auditLog.setSnapshotID(process.getSnapshotID());
        auditLog.setProcessAppAcronym(process.getProcessAppAcronym());

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"---AUDIT " + auditLog.traceString());
      }
      catch (InvalidLengthException ile)
      {
        // just ignore it => drop audit information
        if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,ile);
      }
    } // processTemplateEvent

    /**
     * Records one activity state change: it filters by kind and by audit settings, then copies the
     * common process and activity fields, chooses principal and user name, and adds event-specific
     * text to the additional info column, where later blocks may call the setter again.
     */
    public void activityInstanceEvent(final ActivityInstanceRWData activity,
                                      final StateObserverEvent event,
                                      final BpelException exception,
                                      final StateObserverContext context)
    {
        // depending on flavor decide whether this event is handled here or not
        final int activityKind = activity.getKind();
        // Kinds of 100 and above leave here with only a trace line, before the monitoring kind is
        // derived or the provider is asked.
        if (activityKind >= 100) {
            // just the BPEL ones here are taken care off
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"Ignoring event for BPMN activity kinds");
            return;
        }
 
        
        // The monitoring element kind derived from the activity kind is the key the audit data
        // provider uses to decide whether this event is enabled.
        String monitoringElementKind = BpelMonitoringUtilities.getMonitoringElementKind(activityKind);
        // For kind 45 the generic kind string is replaced by the name the context holds for this
        // activity template; a failed lookup is traced, reported through FFDCFilter and asserted,
        // and if execution goes on the generic string is kept.
        if (activityKind == 45) {
            // is a custom activity, therefore retrieve the kind name text to be used for this
            // custom activity
                try {
                    monitoringElementKind =  context.getKindNameForCustomActivity(activity.getActivityTemplate().getID());
                } catch (final EngineCannotInitializePluginException notExpected) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,notExpected);
                    FFDCFilter.processException(notExpected,"com.ibm.bpe.engine.observer.DatabaseAuditBStateObserverPlugin.activityInstanceEvent()","133",
                                                activity);
                    Assert.assertion(false,"Unexpected Exception " + notExpected.getMessage());
                }
            }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"monitoring element kind is: " + monitoringElementKind);
        
        // The provider gets the event, the activity and the kind string; a false result ends the
        // method before any record is created.
        final boolean eventIsEnabled = FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().isEventEnabledForActivity(event, 
                                                                                                                               activity,
                                                                                                                               monitoringElementKind);
        if (eventIsEnabled == false)
            return;
        
        final StateObserverContextImpl bContext = (StateObserverContextImpl)context;
        final AuditLog auditLog = bContext.newAuditLog();

        // copy data into audit log
        try
        {
            auditLog.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
            auditLog.setEventTime(((StateObserverEventImpl)event).getCreationUTCDate());
            auditLog.setEventTimeUTC(((StateObserverEventImpl)event).getCreationUTCDate());
            auditLog.setAuditEvent(event.getObserverEvent());
            // The owning process instance and its template are both asserted non-null before any
            // of their fields are read.
            final ProcessInstanceRWData process = activity.getProcessInstanceB(false);
            Assert.assertion(process != null,"process != null");
            final ProcessTemplateRWData processTemplate = process.getProcessTemplate();
            Assert.assertion(processTemplate != null,"processTemplate != null");
           
          
            // Template identity, snapshot data and the top-level and parent instance ids form the
            // same group of columns that every instance-level method in this class copies.
            auditLog.setPTID(processTemplate.getID());
            auditLog.setPIID(process.getID());
            auditLog.setProcessTemplName(processTemplate.getName());
            auditLog.setTerminalName(processTemplate.getSnapshotName());
            auditLog.setSnapshotID(processTemplate.getSnapshotID());
            auditLog.setProcessAppAcronym(processTemplate.getProcessAppAcronym());
            auditLog.setTopLevelPIID(process.getTopLevelProcessInstanceID());
            auditLog.setParentPIID(process.getParentProcessInstanceID());
            auditLog.setValidFrom(processTemplate.getValidFromTimeAsUTCDate());
            auditLog.setValidFromUTC(processTemplate.getValidFromTimeAsUTCDate());
            auditLog.setAIID(activity.getID());
            auditLog.setATID(activity.getActivityTemplate().getID());
            auditLog.setActivityName(activity.getActivityTemplate().getName());
            // Kind and execution state are stored as Integer objects wrapping the activity's int
            // values.
            auditLog.setActivityKind(new Integer(activity.getKind()));
            auditLog.setActivityState(new Integer(activity.getExecutionState()));
            // For event 21011 on kind 43 the principal column takes the context user name instead
            // of the principal, and clearing setUsername keeps the user name column below unset
            // for that case.
            boolean setUsername = true;
            if (event.getObserverEvent() == 21011
                    && activity.getKind() == 43) {
                auditLog.setPrincipal(context.getUsername());
                setUsername = false;
            }
            else {
                auditLog.setPrincipal(context.getPrincipal());
            }
            
            if ( activity.getDescription() != null ) 
                auditLog.setDescription(activity.getDescription());
           
            // Exception text is written only when an exception was passed; getExceptionAsText
            // joins its message chain into one string.
            if (exception != null) 
        		auditLog.setExceptionText(getExceptionAsText(exception));

            // A user name longer than 64 characters is cut with substring(0, 63): a 70-character
            // name keeps its first 63 characters.
            if (context.getUsername() != null && setUsername == true) {
                String userName = context.getUsername();
                if (userName.length() > 64) {
                    // The database table expect a max length of 64.
                    userName = userName.substring(0, 63);
                }           
              auditLog.setUserName(userName);
            }
            
            // A second user, when present, goes to additional info; several later blocks call
            // setAdditionalInfo again for the same record, so the order of these blocks decides
            // which value is set last.
            if (context.getSecondUser() != null) {
                String userName = context.getSecondUser();
                auditLog.setAdditionalInfo(userName);
            } 

            // For event 42040 exactly one resolved user id is written as the user name, after the
            // one set above; with a null array or two or more ids, the list form from the context
            // goes to additional info instead.
            if (event.getObserverEvent() == 42040) {
                if (context.getResolvedUserIds() != null
                    && context.getResolvedUserIds().length == 1) {
                    // if only one user, store it as the user name
                    String userName = (context.getResolvedUserIds())[0];
                    auditLog.setUserName(userName);
                }
                else { // otherwise keep them in the additional info
                    String resolvedUsers = context.getResolvedUserAsList();
                    // The list is cut to 4194304 characters, so a 5,000,000-character list keeps
                    // its first 4,194,304 characters, while a null list is passed on unchanged.
                    if ((resolvedUsers != null)
                        && (resolvedUsers.length() > 4194304)) {
                        resolvedUsers = resolvedUsers.substring(0,
                                                                4194304);
                    }

                    auditLog.setAdditionalInfo(resolvedUsers);
                }
            }

            // Events 42054 and 42050 always store the resolved user list with the same
            // 4194304-character cut, and a null list is set as null.
            if (event.getObserverEvent() == 42054
                    || event.getObserverEvent() == 42050) {
                String resolvedUsers = context.getResolvedUserAsList();

                if ((resolvedUsers != null)
                    && (resolvedUsers.length() > 4194304)) {
                    resolvedUsers = resolvedUsers.substring(0,
                                                            4194304);
                }

                auditLog.setAdditionalInfo(resolvedUsers);

            }
                if (event.getObserverEvent() == 42057) {
                    // For event 42057 the branch count from the context is stored as decimal text,
                    // for example 3 becomes "3".
                    final long branches = context.getNumberOfParallelForEachBranches();
                    auditLog.setAdditionalInfo(Long.toString(branches));
                }

            
            // A non-null escalation name is placed in the variable name column for any event code.
            if ( context.getEscalationName() != null ) {	
              auditLog.setVariableName(context.getEscalationName());
            }


            // Kind 45 stores the same kind name lookup as above in additional info; this call
            // comes after the 42040, 42050, 42054 and 42057 blocks, so for those events on kind 45
            // it is the later of the two calls.
            if (activity.getKind() == 45) {
                    try {
                        // for custom activities put kind name into "additional information" of audit log
                        auditLog.setAdditionalInfo(context.getKindNameForCustomActivity(activity.getActivityTemplate().getID()));
                    } catch (final ProcessException e) {
                        // Unlike the earlier lookup, a failure here is not asserted: it is traced
                        // and reported through FFDCFilter and the rest of the record is still
                        // filled.
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
                        FFDCFilter.processException(e,"com.ibm.bpe.engine.observer.DatabaseAuditBStateObserverPlugin.activityInstanceEvent()","246",activity);
                    }
                }
         

            // --------------------- custom property set ---------------------
            if (event.getObserverEvent() == 42060) {
                // From here the event codes form one else-if chain, so at most one of these values
                // is set; name and value are joined with a colon, so name prio and value high give
                // "prio:high", and a null part shows as the text null under Java string
                // concatenation.
                auditLog.setAdditionalInfo(context.getCustomPropertyName() + ":" + context.getCustomPropertyValue());
            }
        
            // --------------------- branching - indicate which branch ---------------------
            else if (event.getObserverEvent() == 42061) {

                // is this branch the 'otherwise' branch ?
                if (context.isOtherwiseBranch() == true) {
                    // The otherwise branch is stored as the fixed word; any other branch is stored
                    // as its condition display id in decimal, for example 2 gives "2".
                    auditLog.setAdditionalInfo("otherwise");   
                }   
                else {
                    final Integer branchConditionDisplayId = new Integer(context.getBranchConditionDisplayId());
                    auditLog.setAdditionalInfo( branchConditionDisplayId.toString() );                                
                }                            
            }
            // --------------------- jump target activity ---------------------
            else if (event.getObserverEvent() == 42063) {
                auditLog.setAdditionalInfo(context.getJumpTargetActivityName());   
            }             
       
            // --------------------- whether the path was canceled ---------------------
            else if (event.getObserverEvent() == 42064) {
                // The cancel flag is stored as the text "true" or "false".
                auditLog.setAdditionalInfo(new Boolean (context.isCancel()).toString());     
            }
            
            // --------------------- expiration time ---------------------
            else if (event.getObserverEvent() == 42069) {
                // A null expiration time is stored as INFINITE; otherwise the calendar's instant
                // is printed in UTC by the shared formatter.
                final Calendar expires = activity.getExpirationTime();
                String strExpires = null;
                if (expires == null) {
                    // infinite
                    strExpires = "INFINITE";
                }
                else {
                    // Formatted as UTC using the shared pattern, for example
                    // 2011-03-04T12:30:00.000; SimpleDateFormat is not thread safe, so calls on
                    // this shared instance are synchronized.
                    synchronized (_dateTimeFormat) {
                        strExpires = _dateTimeFormat.format(expires.getTime());
                    }
                }
                auditLog.setAdditionalInfo(strExpires);
            }            
            // --------------------- sub state ---------------------
            else if (event.getObserverEvent() == 42072) {
                // The sub state text from the context is stored as it is.
                auditLog.setAdditionalInfo(context.getSubState());
            }            
            // --------------------- condition value ---------------------
            else if (event.getObserverEvent() == 42073) {
                auditLog.setAdditionalInfo(Boolean.toString(context.getConditionValue()));
            }            
            // --------------------- condition value ---------------------
            else if (event.getObserverEvent() == 42074) {
                // Events 42073 and 42074 both store the context's condition value as "true" or
                // "false".
                auditLog.setAdditionalInfo(Boolean.toString(context.getConditionValue()));
            }            
            // --------------------- start, final and max completed branch counters ---------------------
            else if (event.getObserverEvent() == 42075) {
                // Counters are joined with semicolons: start 2 and final 5 give "2;5", and a
                // non-null maximum completed count of 4 extends it to "2;5;4".
                String additionalInfo = context.getStartCounter() + ";" + context.getFinalCounter();

                if ( context.getMaxBranchesCompleted() != null ) {
		  additionalInfo += ";" + context.getMaxBranchesCompleted();
                }

		auditLog.setAdditionalInfo(additionalInfo);
            }

 
            // If any setter above throws InvalidLengthException, control goes to the catch, the
            // remaining fields stay unset and the exception is only traced.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"---AUDIT " + auditLog.traceString());
        }
        catch (InvalidLengthException ile)
        {
            // just ignore it => drop audit information
            if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,ile);
        }
    } // activityInstanceEvent

    /**
     * Records a process instance event unless the instance's template is a BPMN process; event
     * 42060 is checked against the activity that the context ties to it, and every other event
     * against the process.
     */
    public void processInstanceEvent(final ProcessInstanceRWData process,
                                     final StateObserverEvent event,
                                     final BpelException exception,
                                     final StateObserverContext context)
    {
        // depending on flavor decide whether this event is handled here or not
        final PTID ptid = process.getProcessTemplateID();
        // The BPMN test runs first and returns before any enablement lookup or record creation.
        if ( context.isBPMNProcess(ptid) ) {
          if (TraceLog.isTracing)
            TraceLog.exit("ignoring event  for BPMN process");
          return;
        }

        boolean eventIsEnabled = false;
       
        // Every event code except 42060 uses the process-level setting from the audit data
        // provider.
        if (event.getObserverEvent() != 42060) {
            eventIsEnabled = FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().isEventEnabledForProcess(event,process);
        } else {
            // for this event we have to check whether the activity
            // the event belongs to is enabled for that particular event
            final ActivityTemplateRWData actTempl = context.getActivityTemplateAssociatedWithCSSetEvent();
            // For 42060 the activity template from the context yields the monitoring element kind,
            // the same way as in activityInstanceEvent, including the kind 45 name lookup and its
            // asserted failure path.
            final int activityKind = actTempl.getKind();
            String monitoringElementKind = BpelMonitoringUtilities.getMonitoringElementKind(activityKind);
            
            if (activityKind == 45) {
                // is a custom activity, therefore retrieve the kind name text to be used for this
                // custom activity
                try {
                    monitoringElementKind =  context.getKindNameForCustomActivity(actTempl.getID());
                } catch (final EngineCannotInitializePluginException notExpected) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,notExpected);
                    FFDCFilter.processException(notExpected,"com.ibm.bpe.engine.observer.DatabaseAuditBStateObserverPlugin.activityInstanceEvent()","294",actTempl);
                    Assert.assertion(false,"Unexpected Exception " + notExpected.getMessage());
                }
            }
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"monitoring element kind is: " + monitoringElementKind);

            // This overload takes the activity template together with the process instance, since
            // this event has no activity instance.
            eventIsEnabled = FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().isEventEnabledForActivity(event,actTempl,process,monitoringElementKind);
        }

        
        if (eventIsEnabled == false)
            return;
        
        
        // As in the other methods, the context must be the engine's own implementation to obtain
        // the record.
        final StateObserverContextImpl bContext = (StateObserverContextImpl)context;

        final AuditLog auditLog = bContext.newAuditLog();

        // copy data into audit log
        try
        {
            auditLog.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
            auditLog.setEventTime(((StateObserverEventImpl)event).getCreationUTCDate());
            auditLog.setEventTimeUTC(((StateObserverEventImpl)event).getCreationUTCDate());
            auditLog.setAuditEvent(event.getObserverEvent());
            // Only the template is asserted here, because the process instance is passed in
            // directly.
            final ProcessTemplateRWData processTemplate = process.getProcessTemplate();
            Assert.assertion(processTemplate != null,"processTemplate != null");
            auditLog.setPTID(processTemplate.getID());
            auditLog.setPIID(process.getID());
            auditLog.setProcessTemplName(processTemplate.getName());
            auditLog.setTopLevelPIID(process.getTopLevelProcessInstanceID());
            auditLog.setTerminalName(processTemplate.getSnapshotName());
            auditLog.setSnapshotID(processTemplate.getSnapshotID());
            auditLog.setProcessAppAcronym(processTemplate.getProcessAppAcronym());
            auditLog.setParentPIID(process.getParentProcessInstanceID());
            auditLog.setValidFrom(processTemplate.getValidFromTimeAsUTCDate());
            auditLog.setValidFromUTC(processTemplate.getValidFromTimeAsUTCDate());
            // Here the principal column always takes the context principal, and the description is
            // passed without a null check.
            auditLog.setPrincipal(context.getPrincipal());
            auditLog.setDescription(process.getDescription());

            if (exception != null) 
        		auditLog.setExceptionText(getExceptionAsText(exception));
            
            // The same 64-character user name cut as in activityInstanceEvent applies.
            if (context.getUsername() != null) {
                String userName = context.getUsername();
                if (userName.length() > 64) {
                    // The database table expect a max length of 64.
                    userName = userName.substring(0, 63);
                }           
              auditLog.setUserName(userName);
            }
            
            // A second user, when present, is stored in additional info before any event-specific
            // value below.
            if (context.getSecondUser() != null) 
                auditLog.setAdditionalInfo(context.getSecondUser());
            
            // Event 42027 copies the context's correlation set into its own column.
            if (event.getObserverEvent() == 42027) {
                auditLog.setCorrSetInfo(context.getCorrelationSet());
            }
            
            // 42049 and 42047 are exclusive; 42049 stores the resolved user list with the
            // 4194304-character cut.
            if (event.getObserverEvent() == 42049) {
                String resolvedUsers = context.getResolvedUserAsList();

                if ((resolvedUsers != null)
                    && (resolvedUsers.length() > 4194304)) {
                    resolvedUsers = resolvedUsers.substring(0, 4194304);
                }              
                auditLog.setAdditionalInfo(resolvedUsers);
            }

            else if (event.getObserverEvent() == 42047) {
            	// The operation is written as {namespace}portType:operation, so namespace urn:a,
            	// port type P and operation run give "{urn:a}P:run".
            	String operationInfo = "{" + context.getServicePortTypeNamespace() + "}"+ context.getServicePortTypeName()+ ":" + context.getServiceOperationName();
            	auditLog.setAdditionalInfo(operationInfo);
            }
        		   
            // For 42060 the activity columns and the name:value pair are filled only when the
            // context has an activity template; with none, the record keeps just the process
            // columns.
            if (event.getObserverEvent() == 42060) {               
                final ActivityTemplateRWData actTempl = context.getActivityTemplateAssociatedWithCSSetEvent();
                 if (actTempl != null) {
                     auditLog.setATID(actTempl.getID());
                     auditLog.setActivityName(actTempl.getName());
                     auditLog.setActivityKind(new Integer(actTempl.getKind()));                       
                     auditLog.setAdditionalInfo(context.getCustomPropertyName() + ":" + context.getCustomPropertyValue());
                 }
            }
            
            // Event 42059 stores the property pair in the same name:value form without any
            // activity columns.
            if (event.getObserverEvent() == 42059) {
                auditLog.setAdditionalInfo(context.getCustomPropertyName() + ":" + context.getCustomPropertyValue());
            }
           
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"---AUDIT " + auditLog.traceString());
        }
        catch (InvalidLengthException ile)
        {
            // just ignore it => drop audit information
            if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,ile);
        }
    } // processInstanceEvent

    /**
     * Records scope events; there is no BPMN test here, only the audit data provider's scope
     * setting.
     */
    public void scopeInstanceEvent(final ScopeInstanceRWData scope,
                                   final StateObserverEvent event,
                                   final BpelException exception,
                                   final StateObserverContext context)
    {
        final boolean eventIsEnabled = FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().isEventEnabledForScope(event, scope);
        
        if (eventIsEnabled == false)
            return;
        
        final StateObserverContextImpl bContext = (StateObserverContextImpl)context;

        final AuditLog auditLog = bContext.newAuditLog();

        // copy data into audit log
        try
        {
            auditLog.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
            auditLog.setEventTime(((StateObserverEventImpl)event).getCreationUTCDate());
            auditLog.setEventTimeUTC(((StateObserverEventImpl)event).getCreationUTCDate());
            auditLog.setAuditEvent(event.getObserverEvent());
            // The scope's process instance and its template are asserted non-null before their
            // fields are copied.
            final ProcessInstanceRWData process = scope.getProcessInstance();
            Assert.assertion(process != null,"process != null");
            final ProcessTemplateRWData processTemplate = process.getProcessTemplate();
            Assert.assertion(processTemplate != null,"processTemplate != null");
            auditLog.setPTID(processTemplate.getID());
            auditLog.setPIID(process.getID());
            auditLog.setProcessTemplName(processTemplate.getName());
            auditLog.setTopLevelPIID(process.getTopLevelProcessInstanceID());
            auditLog.setTerminalName(processTemplate.getSnapshotName());
            auditLog.setSnapshotID(processTemplate.getSnapshotID());
            auditLog.setProcessAppAcronym(processTemplate.getProcessAppAcronym());
            auditLog.setParentPIID(process.getParentProcessInstanceID());
            auditLog.setValidFrom(processTemplate.getValidFromTimeAsUTCDate());
            auditLog.setValidFromUTC(processTemplate.getValidFromTimeAsUTCDate());
            auditLog.setPrincipal(context.getPrincipal());
            // The activity name column holds the name of the activity where the scope begins, and
            // the SIID column the scope instance id.
            auditLog.setActivityName(scope.getScopeBeginActivityName());
            auditLog.setSIID(scope.getID());

            if (exception != null) 
              auditLog.setExceptionText(getExceptionAsText(exception));

            if (exception != null) 
              auditLog.setExceptionText(getExceptionAsText(exception));
            
            // Only a non-null resolved description from the context is written.
            if ( context.getResolvedScopeInstanceDescription() != null ) 
              auditLog.setDescription(context.getResolvedScopeInstanceDescription());
            
            // For 42048 the operation text is built only when a port type name exists, in the same
            // {namespace}portType:operation form; 42076 stores the condition value as "true" or
            // "false".
            if ( event.getObserverEvent() == 42048 ) {
                if (context.getServicePortTypeName() != null) {
                	String operationInfo = "{" + context.getServicePortTypeNamespace() + "}"+ context.getServicePortTypeName()+ ":" + context.getServiceOperationName();
                    auditLog.setAdditionalInfo(operationInfo);
                }
            } else if (event.getObserverEvent() == 42076) {
                auditLog.setAdditionalInfo(Boolean.toString(context.getConditionValue()));
            }

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"---AUDIT " + auditLog.traceString());
        }
        catch (InvalidLengthException ile)
        {
            // A value rejected for its length drops the rest of this record, as in the other
            // methods.
            if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,ile);
        }
    } // scopeInstanceEvent

    /**
     * Records a variable event together with the variable's data, which the context renders as
     * text.
     */
    public void variableEvent(final VariableInstanceRWData variable,
                              final StateObserverEvent event,
                              final StateObserverContext context)
    {
        // The template id for the BPMN test is read from the variable's process instance.
        final PTID ptid = variable.getProcessInstance(false).getProcessTemplateID();
        if ( context.isBPMNProcess(ptid) ) {
          if (TraceLog.isTracing)
            TraceLog.exit("ignoring event  for BPMN process");
          return;
        }


        // The provider decides per event and variable; a false result returns before any record is
        // created.
        final boolean eventIsEnabled = FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().isEventEnabledForVariable(event,variable);
        if (eventIsEnabled == false)
            return;
        
        final StateObserverContextImpl bContext = (StateObserverContextImpl)context;
        final AuditLog auditLog = bContext.newAuditLog();

        // copy data into audit log
        try
        {
            auditLog.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
            auditLog.setEventTime(((StateObserverEventImpl)event).getCreationUTCDate());
            auditLog.setEventTimeUTC(((StateObserverEventImpl)event).getCreationUTCDate());
            auditLog.setAuditEvent(event.getObserverEvent());
            // The same process instance is fetched again and asserted non-null before its fields
            // are copied.
            final ProcessInstanceRWData process = variable.getProcessInstance(false);
            Assert.assertion(process != null,"process != null");
            final ProcessTemplateRWData processTemplate = process.getProcessTemplate();
            Assert.assertion(processTemplate != null,"processTemplate != null");
            auditLog.setPTID(processTemplate.getID());
            auditLog.setPIID(process.getID());
            auditLog.setProcessTemplName(processTemplate.getName());
            auditLog.setTopLevelPIID(process.getTopLevelProcessInstanceID());
            auditLog.setTerminalName(processTemplate.getSnapshotName());
            auditLog.setSnapshotID(processTemplate.getSnapshotID());
            auditLog.setProcessAppAcronym(processTemplate.getProcessAppAcronym());
            auditLog.setParentPIID(process.getParentProcessInstanceID());
            auditLog.setValidFrom(processTemplate.getValidFromTimeAsUTCDate());
            auditLog.setValidFromUTC(processTemplate.getValidFromTimeAsUTCDate());
            auditLog.setPrincipal(context.getPrincipal());
            // pass the variable data to the context to transform it into a string
            Serializable message = variable.getData();
               
            // The context implementation converts the serializable variable data into the text
            // stored in the record, so the cast again requires the engine's own context class.
            auditLog.setVariableData(((StateObserverContextImpl)context).variableToStringForAuditLog(message));
            final VariableTemplateData variableTemplate = variable.getVariableTemplate(); 

            // The variable name is set only when the variable has a template.
            if ( variableTemplate != null ) 
                auditLog.setVariableName(variableTemplate.getName());


            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"---AUDIT " + auditLog.traceString());
        }
        catch (InvalidLengthException ile)
        {
            if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,ile);
        }
    } // variableEvent

    /**
     * Records a link event for the given process instance, after the BPMN test and the provider's
     * link setting.
     */
    public void linkEvent(final LinkTemplateRWData link,
                          final ProcessInstanceRWData process,
                          final StateObserverEvent event,
                          final StateObserverContext context)
    {
        final PTID ptid = process.getProcessTemplateID();
        if ( context.isBPMNProcess(ptid) ) {
          if (TraceLog.isTracing)
            TraceLog.exit("ignoring event  for BPMN process");
          return;
        }

        // The provider gets the link template together with the process instance and the event.
        final boolean eventIsEnabled = FlavorManager.getInstance().getDatabaseAuditSOPDataProvider().isEventEnabledForLink(event, link, process);
        
        if (eventIsEnabled == false)
            return;
        
        final StateObserverContextImpl bContext = (StateObserverContextImpl)context;
        final AuditLog auditLog = bContext.newAuditLog();

        // copy data into audit log
        try
        {
            auditLog.setObjectMetaType(BPEL_AUDIT_LOG_CONST);
            auditLog.setEventTime(((StateObserverEventImpl)event).getCreationUTCDate());
            auditLog.setEventTimeUTC(((StateObserverEventImpl)event).getCreationUTCDate());
            auditLog.setAuditEvent(event.getObserverEvent());
            final ProcessTemplateRWData processTemplate = process.getProcessTemplate();
            Assert.assertion(processTemplate != null,"processTemplate != null");
            auditLog.setPTID(processTemplate.getID());
            auditLog.setPIID(process.getID());
            auditLog.setProcessTemplName(processTemplate.getName());
            auditLog.setTopLevelPIID(process.getTopLevelProcessInstanceID());
            auditLog.setTerminalName(processTemplate.getSnapshotName());
            auditLog.setSnapshotID(processTemplate.getSnapshotID());
            auditLog.setProcessAppAcronym(processTemplate.getProcessAppAcronym());
            auditLog.setParentPIID(process.getParentProcessInstanceID());
            auditLog.setValidFrom(processTemplate.getValidFromTimeAsUTCDate());
            auditLog.setValidFromUTC(processTemplate.getValidFromTimeAsUTCDate());
            auditLog.setPrincipal(context.getPrincipal());
            // The link template's name goes into the control link name column, and a resolved
            // description from the context is added only when it is non-null.
            auditLog.setControlLinkName(link.getName());

            if (context.getResolvedLinkDescription() != null)
              auditLog.setDescription(context.getResolvedLinkDescription());
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"---AUDIT " + auditLog.traceString());
        }
        catch (InvalidLengthException ile)
        {
            // As elsewhere, an InvalidLengthException ends filling this record and is only traced.
            if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,ile);
        }
    } // linkEvent

    /**
     * Builds one line from an exception chain: the top message, then the message of each directly
     * nested ProcessException cause, then the class name of the first cause that is not a
     * ProcessException.
     */
    private String getExceptionAsText(final BpelException exception)
    {
      //print the whole exception chain 
      final StringBuffer sb = new StringBuffer();
      // A null message is appended as the text null, as StringBuffer does for null strings.
      sb.append(exception.getMessage());
      Throwable e = exception.getCause();
      // The walk stops at the first cause that is null or not a ProcessException; for example,
      // message A with a ProcessException cause B whose cause is an IOException gives "A B
      // java.io.IOException".
      while (e instanceof ProcessException) {
        sb.append(" ");
        sb.append(e.getMessage());
        e = ((ProcessException) e).getCause();
      }

      // Only the class name of the remaining cause is added, not its message; with no such cause
      // the text ends after the last ProcessException message.
      if (e != null) { 
        sb.append(" ");
        sb.append(e.getClass().getName()); 
      }

      return sb.toString();
    } // getExceptionAsText
}
