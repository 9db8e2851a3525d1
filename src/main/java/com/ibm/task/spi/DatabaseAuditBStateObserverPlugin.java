/*
 * Turns lifecycle events of human tasks, task templates and escalations into audit log objects
 * obtained from the Tom of the observer context. Each process method first decides whether the
 * event is audited. Events of inline tasks and escalations of inline tasks are skipped, templates
 * must be business relevant, and ad-hoc tasks must be business relevant. Other tasks and
 * escalations ask a TaskMonitoringUtilities instance about the event nature. The method then
 * copies identity, time, principal and snapshot data onto the log, adds details chosen by the
 * observer event number, and fills the description with the matching buildDescription overload.
 */
package com.ibm.task.spi;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskAuditLog;
import com.ibm.bpe.database.Tom;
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
import com.ibm.task.util.TraceLog;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * State observer to audit relevant lifecycle events of human tasks, task templates and escalations.
 * <p>
 * It writes the information as task audit log records.
 */
public class DatabaseAuditBStateObserverPlugin implements StateObserverPlugin {
  /** Copyright information */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n"; 

  // =====================
  // CONSTRUCTORS
  // =====================
  /**
   * Creates a new instance of the database auditing state observer.
   */
  public DatabaseAuditBStateObserverPlugin() {
    // The class declares no instance fields, so the constructor only traces entry and exit.
    if (TraceLog.isTracing)
      TraceLog.entry();
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  @Override
  public void processTaskEvent(TaskServerData task, StateObserverEvent event,
    StateObserverContext context) {
    // events of inline tasks are not audited
    if (!task.isInline()) {
      // The event nature is derived from the observer event number; it is only used when the task
      // is not ad-hoc.
      String monEventNature = TaskMonitoringUtilities.getMonitoringEvent(event.getObserverEvent());
      boolean eventIsEnabled = false;
      TaskTemplate template = task.getTaskTemplate();
      // adhoc task
      if((template != null && template.isAdHoc()) || (template == null && task.isAdHoc())){
        // Ad-hoc status comes from the template when there is one and from the task otherwise.
        // Such tasks are audited only when business relevant, and the monitoring settings are not
        // consulted for them.
        if(task.isBusinessRelevant()){
          eventIsEnabled = true;
        }
      }
      // task created from a template
      else {
        String applicationName = template.getApplicationName();
        // A task created from a template is audited when the monitoring utilities report its event
        // nature as enabled for this task; the second argument is passed as null.
        eventIsEnabled = getMonitoringUtilities(applicationName).isEventEnabledForTask(task, null,
          monEventNature).isEventEnabled();
      }
      if (eventIsEnabled) {
        // The context must be a StateObserverContextImpl, because only that type supplies the Tom;
        // any other implementation fails this cast with a ClassCastException.
        StateObserverContextImpl tomContext = (StateObserverContextImpl) context;
        Tom tom = tomContext.getTom();
        // The try block stops at the first setter that throws InvalidLengthException. Fields set
        // before it keep their values, and all later fields stay unset.
        TaskAuditLog auditLog = tom.newTaskAuditLog();
        try {
          auditLog.setAuditEvent(event.getObserverEvent());
          auditLog.setEventTimeUTC(new UTCDate(event.getCreationTimeInUTC()));
          auditLog.setPrincipal(context.getPrincipal());
          auditLog.setName(task.getName());
          auditLog.setNamespace(task.getNamespace());
          // Snapshot and process app fields can only come from a template, so a task without one
          // leaves them unset.
          if(template != null){
            auditLog.setSnapshotName(template.getSnapshotName());
            auditLog.setSnapshotID(template.getSnapshotID());
            auditLog.setProcessAppAcronym(template.getProcessAppAcronym());
          }
          auditLog.setDescription(buildDescription(task));
          auditLog.setTaskKind(new Integer(task.getKind()));
          auditLog.setTaskState(new Integer(task.getState()));
          // add work item reason and users for work item related events
          switch (event.getObserverEvent()) {
            case 51201:
            case 51204:
              // Events 51201 and 51204 record only the assignment reason, while 51202 and 51205
              // also record the new user IDs. Any other event leaves both fields unset.
              auditLog.setWiReason(new Integer(context.getWIAssigmentReason()));
              break;
            case 51202:
            case 51205:
              auditLog.setWiReason(new Integer(context.getWIAssigmentReason()));
              String[] newUserIds = context.getNewUserIds();
              if (newUserIds != null) {
                // The IDs are joined with a comma and a space, so {"a","b","c"} gives "a, b, c".
                // An empty array gives an empty string, and a null array leaves users unset.
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < newUserIds.length; i++) {
                  if (i > 0)
                    buf.append(", ");
                  buf.append(newUserIds[i]);
                }
                auditLog.setUsers(buf.toString());
              }
              break;
          }
          // set task instance ids
          auditLog.setTKIID(task.getID());
          auditLog.setTKTID(task.getTaskTemplateID());
          auditLog.setContainmentContextID(task.getContainmentContextID());
          // attach the data of the first message of kind 1
          if (event.getObserverEvent() == 51003) {
            // The ready flag stops the scan at the first kind 1 message. If no message has that
            // kind, the message data stays unset.
            List messages = task.getTaskMessages();
            Iterator iterator = messages.iterator();
            boolean ready = false;
            while (iterator.hasNext() && !ready) {
              TaskMessageServerData currentMessage = (TaskMessageServerData) iterator.next();
              int kind = currentMessage.getKind();
              if (kind == 1) {
                auditLog.setMessageData(currentMessage.getData());
                ready = true;
              }
            }
          }
          // attach the data of the first message of kind 2
          if (event.getObserverEvent() == 51004 || event.getObserverEvent() == 51015
              || event.getObserverEvent() == 51103) {
            // This is the same first-match scan, here for kind 2 on events 51004, 51015 and 51103.
            List messages = task.getTaskMessages();
            Iterator iterator = messages.iterator();
            boolean ready = false;
            while (iterator.hasNext() && !ready) {
              TaskMessageServerData currentMessage = (TaskMessageServerData) iterator.next();
              int kind = currentMessage.getKind();
              if (kind == 2) {
                auditLog.setMessageData(currentMessage.getData());
                ready = true;
              }
            }
          }
          // attach the fault data of the first message of kind 3
          if (event.getObserverEvent() == 51008 || event.getObserverEvent() == 51104) {
            // The fault type name, type namespace, fault name and data all come from the same
            // first kind 3 message. With no match, all four stay unset.
            List messages = task.getTaskMessages();
            Iterator iterator = messages.iterator();
            boolean ready = false;
            while (iterator.hasNext() && !ready) {
              TaskMessageServerData currentMessage = (TaskMessageServerData) iterator.next();
              int kind = currentMessage.getKind();
              if (kind == 3) {
                auditLog.setFaultTypeName(currentMessage.getTypeName());
                auditLog.setFaultNamespace(currentMessage.getTypeNamespace());
                auditLog.setFaultName(currentMessage.getFaultName());
                auditLog.setMessageData(currentMessage.getData());
                ready = true;
              }
            }
          }
          // add old and new user names
          if (event.getObserverEvent() != 51006) {
            // Every event except 51006 records the old and new user names from the context; for
            // 51006 both stay unset.
            auditLog.setNewUser(context.getNewUserName());
            auditLog.setOldUser(context.getOldUserName());
          }
          // set parent task data
          Task parentTask = task.getParentTask(false);
          // Without a parent task all four parent fields stay unset. The parent context ID field
          // takes the parent's own parent context ID, while the parent's ID goes into the parent
          // TKIID field.
          if (parentTask != null) {
            auditLog.setParentContextID(parentTask.getParentContextID());
            auditLog.setParentTaskName(parentTask.getName());
            auditLog.setParentTaskNamespace(parentTask.getNamespace());
            auditLog.setParentTKIID(parentTask.getID());
          }
          // set task hierarchy data
          auditLog.setTopTKIID(task.getTopLevelTaskID());
          auditLog.setFollowOnTKIID(task.getFollowOnTaskID());
          // The trace string is only built when tracing is on, so normal runs do not pay for
          // formatting the log.
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "--- AUDIT " + auditLog.traceString());
          }
        } catch (InvalidLengthException ignoreIt) {
          // The exception is only traced, so the caller sees a normal return even when some fields
          // were not set.
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
          }
        }
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Event of inline task is ignored.");
      }
    }
  }

  @Override
  public void processTaskTemplateEvent(TaskTemplateServerData taskTemplate,
    StateObserverEvent event, StateObserverContext context) {
    // do not audit templates that are not business relevant
    if(!taskTemplate.isBusinessRelevant()){
  	  // Templates return before any log object is created, and no monitoring check is made for
  	  // them.
  	  return;
    }
    // The same cast precondition as for task events applies: the context must be a
    // StateObserverContextImpl.
    StateObserverContextImpl tomContext = (StateObserverContextImpl) context;
    Tom tom = tomContext.getTom();
    TaskAuditLog auditLog = tom.newTaskAuditLog();
    try {
      auditLog.setAuditEvent(event.getObserverEvent());
      auditLog.setEventTimeUTC(new UTCDate(event.getCreationTimeInUTC()));
      auditLog.setPrincipal(context.getPrincipal());
      auditLog.setName(taskTemplate.getName());
      auditLog.setNamespace(taskTemplate.getNamespace());
      auditLog.setSnapshotName(taskTemplate.getSnapshotName());
      auditLog.setSnapshotID(taskTemplate.getSnapshotID());
      auditLog.setProcessAppAcronym(taskTemplate.getProcessAppAcronym());
      auditLog.setDescription(buildDescription(taskTemplate));
      auditLog.setTKTID(taskTemplate.getID());
      auditLog.setTaskKind(new Integer(taskTemplate.getKind()));
      auditLog.setContainmentContextID(taskTemplate.getContainmentContextID());
      Calendar validFromCalender = taskTemplate.getValidFromTime();
      // Without a valid-from time the field stays unset. Otherwise the calendar's instant in epoch
      // milliseconds becomes the UTC date.
      if(validFromCalender != null){
        validFromCalender.setTimeZone(TimeZone.getTimeZone("UTC"));
        UTCDate date = new UTCDate(validFromCalender.getTimeInMillis());
        auditLog.setValidFromUTC(date);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "--- AUDIT " + auditLog.traceString());
      }
    } catch (InvalidLengthException ignoreIt) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
    }
  }

  @Override
  public void processEscalationEvent(EscalationServerData escalation, StateObserverEvent event,
    StateObserverContext context) {
    String monEventNature = TaskMonitoringUtilities.getMonitoringEvent(event.getObserverEvent());
    // The escalation's task is fetched with argument false, and the inline check below applies to
    // that task rather than to the escalation.
    TaskServerData task = escalation.getTask(false);
    // events of inline tasks are not audited
    if (!task.isInline()) {
      // The application name comes from the task when it is set and falls back to the template's
      // name. The monitoring lookup below ignores it.
      String applicationName = task.getApplicationName();
      TaskTemplateServerData template = task.getTaskTemplate();
      if (applicationName == null && template != null) {
        applicationName = template.getApplicationName();
      }
      // The escalation is audited when the monitoring utilities enable this event nature for the
      // escalation and its task; the third argument is passed as null.
      boolean eventIsEnabled = getMonitoringUtilities(applicationName)
          .isEventEnabledForEscalation(escalation, task, null, monEventNature).isEventEnabled();
      if (eventIsEnabled) {
        StateObserverContextImpl tomContext = (StateObserverContextImpl) context;
        Tom tom = tomContext.getTom();
        TaskAuditLog auditLog = tom.newTaskAuditLog();
        try {
          auditLog.setAuditEvent(event.getObserverEvent());
          auditLog.setEventTimeUTC(new UTCDate(event.getCreationTimeInUTC()));
          auditLog.setPrincipal(context.getPrincipal());
          auditLog.setName(escalation.getName());
          auditLog.setDescription(buildDescription(escalation));
          if(template != null){
            auditLog.setSnapshotName(template.getSnapshotName());
            auditLog.setSnapshotID(template.getSnapshotID());
            auditLog.setProcessAppAcronym(template.getProcessAppAcronym());
          }
          // set escalation and task id data
          auditLog.setESIID(escalation.getID());
          auditLog.setESTID(escalation.getEscalationTemplateID());
          auditLog.setTKIID(escalation.getTaskInstanceID());
          auditLog.setNewUser(context.getNewUserName());
          auditLog.setOldUser(context.getOldUserName());
          // add work item reason and users for work item related events
          switch (event.getObserverEvent()) {
            // This follows the same rule as for tasks: 53201 and 53204 record the reason only, and
            // 53202 and 53205 also record the joined new user IDs.
            case 53201:
            case 53204:
              auditLog.setWiReason(new Integer(context.getWIAssigmentReason()));
              break;
            case 53202:
            case 53205:
              auditLog.setWiReason(new Integer(context.getWIAssigmentReason()));
              String[] newUserIds = context.getNewUserIds();
              if (newUserIds != null) {
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < newUserIds.length; i++) {
                  if (i > 0)
                    buf.append(", ");
                  buf.append(newUserIds[i]);
                }
                auditLog.setUsers(buf.toString());
              }
              break;
          }
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "--- AUDIT " + auditLog.traceString());
          }
        } catch (InvalidLengthException ignoreIt) {
          // As for tasks, the exception is only traced, and any fields after the failing setter
          // stay unset.
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
        }
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Event of inline task is ignored.");
      }
    }
  }

  /**
   * Produces an XML fragment with one element per locale that has a description, e.g. locale en
   * with text say "hi" gives <descriptions> <description locale="en" content="say &quot;hi&quot;"
   * /> </descriptions>.
   */
  private String buildDescription(TaskServerData task) {
    Locale locale = null;
    String description = null;
    StringBuffer descBuffer = new StringBuffer("<descriptions>");

    List supportedLocals = task.getLocalesOfDescriptions();
    Iterator iterator = supportedLocals.iterator();
    // Locales whose description is null are skipped, so an empty list, or one with only null
    // descriptions, yields "<descriptions> </descriptions>".
    while (iterator.hasNext()) {
      locale = (Locale) iterator.next();
      description = task.getDescription(locale);
      if (description != null) {
        descBuffer.append(" <description locale=\"");
        descBuffer.append(locale.toString());
        descBuffer.append("\" content=\"");
        // Ampersands, less-than signs and double quotes are escaped; other characters are copied
        // as they are.
        descBuffer.append(escape(description));
        descBuffer.append("\" />");
      }
    }
    descBuffer.append(" </descriptions>");
    return descBuffer.toString();
  }

  /**
   * This overload uses the same construction as the task overload, reading locales and
   * descriptions from the escalation.
   */
  private String buildDescription(EscalationServerData escalation) {
    Locale locale = null;
    String description = null;
    StringBuffer descBuffer = new StringBuffer("<descriptions>");

    List supportedLocals = escalation.getLocalesOfDescriptions();
    Iterator iterator = supportedLocals.iterator();
    while (iterator.hasNext()) {
      locale = (Locale) iterator.next();
      description = escalation.getDescription(locale);
      if (description != null) {
        descBuffer.append(" <description locale=\"");
        descBuffer.append(locale.toString());
        descBuffer.append("\" content=\"");
        descBuffer.append(escape(description));
        descBuffer.append("\" />");
      }
    }
    descBuffer.append(" </descriptions>");
    return descBuffer.toString();
  }

  /**
   * This overload uses the same construction as the task overload, reading locales and
   * descriptions from the task template.
   */
  private String buildDescription(TaskTemplateServerData taskTemplate) {
    Locale locale = null;
    String description = null;
    StringBuffer descBuffer = new StringBuffer("<descriptions>");

    List supportedLocals = taskTemplate.getLocalesOfDescriptions();
    Iterator iterator = supportedLocals.iterator();
    while (iterator.hasNext()) {
      locale = (Locale) iterator.next();
      description = taskTemplate.getDescription(locale);
      if (description != null) {
        descBuffer.append(" <description locale=\"");
        descBuffer.append(locale.toString());
        descBuffer.append("\" content=\"");
        descBuffer.append(escape(description));
        descBuffer.append("\" />");
      }
    }
    descBuffer.append(" </descriptions>");
    return descBuffer.toString();
  }

  private static String escape(String description) {
    // The ampersand must be replaced first. For example, "a<b" becomes "a&lt;b"; if "&" were
    // replaced afterwards, the inserted entity would become "a&amp;lt;b". None of the three
    // patterns is a regex metacharacter, so replaceAll matches them literally.
    return description.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
  }

  /**
   * Retrieve a monitoring utility object for the provided application name.
   * 
   * @param applicationName name of the application
   * @return monitoring utilities object
   */
  private TaskMonitoringUtilities getMonitoringUtilities(String applicationName) {
    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName);
    }
    TaskMonitoringUtilities monUtilities = null;
    // the application name is currently not used
    monUtilities = new TaskMonitoringUtilities("Audit");
    if (TraceLog.isTracing) {
      TraceLog.exit(monUtilities);
    }
    return monUtilities;
  }

}
