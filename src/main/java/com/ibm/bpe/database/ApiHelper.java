/*
 * Static, stateless helpers that derive API-level values from persisted template and instance
 * objects, using the Tom argument as the lookup entry point for every related row. Message type
 * names are found by walking from a process, activity or task to its one relevant service template
 * or message definition, then to the variable template or QName named there. Where there are zero
 * or several candidates, the helpers return null instead of picking one. Many getters prefer a
 * value on the instance and fall back to its template. Localized getters scan per-locale rows for
 * an exact locale match, then a row tagged "default", and the matching locale-list methods turn
 * those rows' tags into Locale objects.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.api.StoredQueryProperty;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.BCID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.WBID;
import com.ibm.task.spi.PeopleAssignmentService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;

/** 
 *
 * This class contains static methods.
 * 
 */
public class ApiHelper
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

  /**
   * Finds the single activity template that both starts the process (receive or pick kind) and
   * creates an instance. It returns the name of the variable template that this activity's one
   * service template uses as input. For example, a process with one creating receive and one
   * creating pick collects two candidates and returns null.
   */
  static String getInputMessageTypeName(Tom tom, ProcessTemplateB template)
  {
    Assert.precondition(template != null, "template == null");
    
    List<ActivityTemplateB> actTemplates = template.getActivityTemplatesB(tom);
    List<ActivityTemplateB> startingActTemplates = new ArrayList<ActivityTemplateB>();
    
    for (int i= 0; i < actTemplates.size(); i++)
    {
    	ActivityTemplateB actTemplate = actTemplates.get(i);
    	
    	if ((actTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE ||
    	    actTemplate.getKind() == ActivityTemplateB.KIND_PICK) && 
    	    actTemplate.getCreateInstance())
    	{
    	    startingActTemplates.add(actTemplate);
    	}
    }

    // Zero candidates means no instance-creating activity, and two or more make the input type
    // ambiguous; both cases return null rather than choosing one.
    if(startingActTemplates.size() != 1)
    {
      return null;
    }
    
    // determine the only instance-creating activity
    ActivityTemplateB actTemplate = startingActTemplates.get(0);
    List<ActivityServiceTemplateB> actSrvcTempls = actTemplate.getActivityServiceTemplatesB(tom);
    
    // The chosen activity must expose exactly one service template; with zero or several, no
    // single input variable can be named, so null is returned.
    if (actSrvcTempls.size() > 1 || actSrvcTempls.size() == 0)
    {
      return null;
    }
    
    ActivityServiceTemplateB actService = actSrvcTempls.get(0);
    
    if (actService.getInputCTID() == null)
    {
      return null;
    }
    
    // The input CTID is used as a variable template id, and that variable's name is what the API
    // reports as the message type name.
    VariableTemplateB inputVariable = tom.getVariableTemplateB(actService.getInputCTID());
    
    // A CTID set on the service template must resolve to a variable template; a dangling reference
    // trips the assertion instead of producing null.
    Assert.assertion(inputVariable != null, "Input variable not found");
    
    return inputVariable.getName();
  }

  /**
   * Chooses the type system label from the template's schema version alone; the Tom argument is
   * not read. A template with schema version 599 gets the WSIF message class name, and 600 or
   * higher gets the "6.0 Object" label. The instance-based overloads further down return only the
   * second label.
   */
  static String getInputMessageTypeTypeSystemName(Tom tom, ProcessTemplateB template)
  {
    if (template.getSchemaVersion() < 600)
      return "org.apache.wsif.WSIFMessage";
    else
      return "6.0 Object";
  }

  static Calendar getLastModificationTime(Tom tom, ProcessTemplateB template)
  {
    Assert.precondition(template != null, "template == null");
    
    // The value is the template's creation timestamp; no separate modification time is read.
    UTCDate lastModificationTime = template.getCreated();
    // Calendar.getInstance uses the default time zone and locale, so the calendar fields can
    // differ between servers, while the instant set through setTime stays the same.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(lastModificationTime.getDate());
    
    return calendar;
  }
  
  /**
   * Same source value as getLastModificationTime, returned as the stored UTCDate without
   * conversion to a Calendar.
   */
  static UTCDate getLastModificationTimeAsUTCDate(Tom tom, ProcessTemplateB template)
  {
    Assert.precondition(template != null, "template == null");
    
    return template.getCreated();
  }
  
  /**
   * Reply-side mirror of the input lookup. Exactly one reply activity must exist, it must have
   * exactly one service template, and that template must name an output CTID; otherwise the result
   * is null. A process with two reply activities returns null even if both use the same variable.
   */
  static String getOutputMessageTypeName(Tom tom, ProcessTemplateB template)
  {
    Assert.precondition(template != null, "template == null");
    
    List<ActivityTemplateB> actTemplates = template.getActivityTemplatesB(tom);
    List<ActivityTemplateB> replyTemplates = new ArrayList<ActivityTemplateB>();
    
    for (int i= 0; i < actTemplates.size(); i++)
    {
      ActivityTemplateB actTemplate = actTemplates.get(i);
    
      if (actTemplate.getKind() == ActivityTemplateB.KIND_REPLY)
      {
        replyTemplates.add(actTemplate);
      }
    }

    // A process with no reply activity or with several has no single output message type.
    if(replyTemplates.size() != 1)
    {
      return null;
    }
    
    // determine the only reply activity
    ActivityTemplateB actTemplate = replyTemplates.get(0);
    List<ActivityServiceTemplateB> actSrvcTempls = actTemplate.getActivityServiceTemplatesB(tom);
    
    if (actSrvcTempls.size() > 1 || actSrvcTempls.size() == 0)
    {
      return null;
    }
    
    ActivityServiceTemplateB actService = actSrvcTempls.get(0);
    
    if (actService.getOutputCTID() == null)
    {
      return null;
    }
    
    VariableTemplateB outputVariable = tom.getVariableTemplateB(actService.getOutputCTID());
    
    // Unlike the activity-instance overload further down, a missing variable here trips the
    // assertion instead of yielding null.
    Assert.assertion(outputVariable != null, "Output variable not found");
    
    return outputVariable.getName();
  }

  static String getOutputMessageTypeTypeSystemName(Tom tom, ProcessTemplateB template)
  {
    if (template.getSchemaVersion() < 600)
      return "org.apache.wsif.WSIFMessage";
    else
      return "6.0 Object";
  }

  /**
   * Resolves the administrators of a process template through its administration task template.
   * The template's ATKTID leads to a task template whose admin id is either a QTID or a PRRTID,
   * and each kind is evaluated by the people assignment service with the same literal arguments.
   * Any missing link in that chain leaves the result null, and it is replaced by an empty result
   * at the end. A normal return therefore never yields null.
   */
  static StaffQueryResult getProcessAdministrators(Tom tom, PTID ptid)
    throws WorkItemManagerException, InvalidLengthException
  {
    StaffQueryResult administrators = null;
    
    Assert.precondition(ptid != null, "ptid == null");
    
    ProcessTemplateB template = tom.getProcessTemplateB(ptid);

    if(template != null)
    {
      if(template.getSchemaVersion() < 600)
      {
        // pre-600 process models are not expected here
        Assert.assertion(false, "Invalid branch!");
      }
      else
      {
        // The ATKTID on the process template is the entry point to the administration task
        // template; when it is null, the lookup ends with an empty result.
        TKTID tktid = template.getATKTID();
        
        if(tktid != null)
        {
          TaskTemplate tTemplate = tom.getTaskTemplate(tktid);
          
          if(tTemplate != null)
          {
            OID adminOID = tTemplate.getAdminQTID();
            
            if(adminOID != null)
            {
              // The two branches differ only in which service method evaluates the id; both pass a
              // null second argument, the task template id and the value 7. Any other OID subtype
              // trips the assertion and leaves the result empty.
              if(adminOID instanceof QTID)
              {
                QTID adminQTID = (QTID)adminOID;
      
                administrators =         
                PeopleAssignmentService.getInstance().getStaffQueryResult4SQT(
                  adminQTID, null, tktid, 7, tom);
              }
              else if(adminOID instanceof PRRTID)
              {
                PRRTID adminPRRTID = (PRRTID)adminOID;
      
                administrators =        
                PeopleAssignmentService.getInstance().getStaffQueryResult4PRRT(
                  adminPRRTID, null, tktid, 7, tom);
              }
              else
              {
                Assert.assertion(
                  false, "unexpected adminOID: " + adminOID);
              }
            }
          }
        }
      }
    }
    
    if(administrators == null)
    {              
      // An empty name array with a zero count stands for "no administrators", so callers can
      // iterate the result without a null check.
      administrators = new StaffQueryResultImpl(new String[0], null, 0);
    }
    
    return administrators;
  }

  /**
   * Compensation counts as defined for every compensation sphere value except 1 and 4; a template
   * with sphere 2, for example, returns true. The PIID overload applies the same test to the
   * instance's template.
   */
  static boolean isCompensationDefined(Tom tom, ProcessTemplateB template)
  {
    Assert.precondition(template != null, "template == null");
    
    return template.getCompensationSphere() != 1 &&
           template.getCompensationSphere() != 4;
  }

  /**
   * Returns the instance's own description when it is set, and otherwise its process template's
   * description. The result is null when no instance exists for the PIID. The instance is read
   * with forUpdate false, the same flag getProcessInstance passes for read-only callers.
   */
  static String getDescription(Tom tom, PIID piid)
  {
    Assert.precondition(piid != null, "piid == null");

    if (piid == null)
    {
      return null;
    }
    
    String description = null ;
    ProcessInstanceB processInstance = tom.getProcessInstanceB(piid, false);
    
    if (processInstance != null)
    {
      if (processInstance.getDescription() != null)
      {
        description = processInstance.getDescription() ;
      }
      else
      {
        ProcessTemplateB processTemplate = processInstance.getProcessTemplate(tom);
        description = processTemplate.getDescription();
      }
    }

    return description ;
  }
  
  /**
   * Unlike getDescription, the display name always comes from the process template; no
   * instance-level value is consulted.
   */
  static String getDisplayName(Tom tom, PIID piid)
  {
    Assert.precondition(piid != null, "piid == null");

    String displayName = null;
    ProcessInstanceB processInstance = tom.getProcessInstanceB(piid, false);
    
    if (processInstance != null)
    {
      ProcessTemplateB processTemplate = processInstance.getProcessTemplate(tom);
      displayName = processTemplate.getDisplayName();
    }

    return displayName;
  }

  /**
   * Prefers the template's extended display id and, when it is null or empty, formats the numeric
   * display id instead. For example, an empty extended id with display id 42 yields "42". Null is
   * returned only when no template exists for the PTID.
   */
  static String getDisplayIdExt(Tom tom, PTID ptid)
  {
    Assert.precondition(ptid != null, "ptid == null");

    String displayIdExt = null;

    ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);

    if(processTemplate != null)
    {
      displayIdExt = processTemplate.getDisplayIdExt();
      
      // fall back to the numeric display id
      if(displayIdExt==null || displayIdExt.length()==0)
      {
      
        Integer displayId = new Integer(processTemplate.getDisplayId());
        
        displayIdExt = displayId.toString();
      }
    }

    return displayIdExt;
  } 

  /**
   * Uses the input ATID and VTID stored on the instance to find its activity service template
   * directly, instead of scanning activity templates as the template overload does. The result is
   * null if either id is missing, if no service template matches, or if it has no input CTID.
   */
  static String getInputMessageTypeName(Tom tom, ProcessInstanceB instance)
  {
    Assert.precondition(instance != null, "instance == null");

    ActivityServiceTemplateB actService = null;

    // Both ids are needed for the three-argument service template lookup; if either is missing,
    // actService stays null.
    if (instance.getInputATID() != null && instance.getInputVTID() != null)
    {
        // The third argument is fixed at 1, here and in the output variant.
        actService = tom.getActivityServiceTemplateB(instance.getInputATID(), instance.getInputVTID(), 1);
    }

    if(actService == null)
    {
      return null;
    }
    
    if (actService.getInputCTID() == null)
    {
      return null;
    }
    
    VariableTemplateB inputVariable = tom.getVariableTemplateB(actService.getInputCTID());    
    Assert.assertion(inputVariable != null, "Input variable not found");

    return inputVariable.getName();
  }
  
  static String getInputMessageTypeTypeSystemName(Tom tom, ProcessInstanceB instance)
  {
	  return "6.0 Object";
  }


  /**
   * Copies the keys of the instance's attribute map into a new list, so callers can change the
   * list without touching the map. The order is the map's key iteration order.
   */
  public static List<String> getNamesOfCustomProperties(Tom tom, ProcessInstanceB processInstance)
  {
	  Assert.precondition(processInstance!=null,"processInstance == null");
	  Map<String, String> attributes = tom.listProcessInstanceAttributes(processInstance.getPIID());

	  List<String> names = new ArrayList<String>();
	  names.addAll(attributes.keySet());
	  
	  return names;
  }

  /**
   * Output counterpart of the instance-based input lookup, using the instance's stored output ATID
   * and VTID and the service template's output CTID.
   */
  static String getOutputMessageTypeName(Tom tom, ProcessInstanceB instance)
  {
    Assert.precondition(instance != null, "instance == null");

    ActivityServiceTemplateB actService = null;

    if (instance.getOutputATID() != null && instance.getOutputVTID() != null)
    {
        actService = tom.getActivityServiceTemplateB(instance.getOutputATID(), instance.getOutputVTID(), 1);
    }
    
    if(actService == null)
    {
      return null;
    }

    if (actService.getOutputCTID() == null)
    {
      return null;
    }
    
    VariableTemplateB outputVariable = tom.getVariableTemplateB(actService.getOutputCTID());
    
    Assert.assertion(outputVariable != null, "Output variable not found");

    return outputVariable.getName();
  }
    
  static String getOutputMessageTypeTypeSystemName(Tom tom, ProcessInstanceB instance)
  {
	return "6.0 Object";
  }

  /**
   * Evaluates the administrator role of the process instance itself through the work item manager,
   * passing the PIID with the literal values 3 and 7. The PTID overload instead goes through the
   * task template. A missing instance or template leaves the result null, which becomes an empty
   * result, so a normal return is never null.
   */
  static StaffQueryResult getProcessAdministrators(Tom tom, PIID piid)
    throws WorkItemManagerException, InvalidLengthException
  {
    StaffQueryResult administrators = null;
    
    Assert.precondition(piid != null, "piid == null");
    
    ProcessInstanceB processInstance = tom.getProcessInstanceB(piid, false);
    
    if (processInstance != null)
    {
      ProcessTemplateB processTemplate = processInstance.getProcessTemplate(tom);
      // The work item manager is fetched from Tom before the template check and is used only in
      // the schema 600 branch.
      WorkItemManager wim = tom.getWorkItemManager();
      
      if(processTemplate != null)
      {
        if(processTemplate.getSchemaVersion() < 600)
        {
          // pre-600 process models are not expected here
          Assert.assertion(false, "Invalid branch!");
        }
        else
        {
          administrators = wim.getUsersInRole(processInstance.getPIID(), 3, 7);
        }
      }
    }
    
    if(administrators == null)
    {              
      administrators = new StaffQueryResultImpl(new String[0], null, 0);
    }
    
    return administrators;
  }

  /**
   * Wraps the instance it finds in ProcessInstanceInternalImpl with the same forUpdate flag used
   * for the read, so the lookup and the wrapper stay consistent. Returns null when the PIID
   * matches no instance.
   */
  static ProcessInstanceRWData getProcessInstance(Tom tom, PIID piid, boolean forUpdate)
  {
    Assert.precondition(piid != null, "piid == null");
    
    ProcessInstanceB processInstanceB = tom.getProcessInstanceB(piid, forUpdate);
    
    if (processInstanceB != null)
    {
      ProcessInstanceRWData processInstance = 
        new ProcessInstanceInternalImpl(processInstanceB, forUpdate);
      
      return processInstance;
    }
    
    return null;
  }
  
  /**
   * Same sphere test as the template overload, but it returns false instead of failing when the
   * instance or its template cannot be found.
   */
  static boolean isCompensationDefined(Tom tom, PIID piid)
  {
    Assert.precondition(piid != null, "piid == null");
    
    ProcessInstanceB processInstance = tom.getProcessInstanceB(piid, false);
    
    if (processInstance != null)
    {
      ProcessTemplateB processTemplate = processInstance.getProcessTemplate(tom);

      if (processTemplate != null)
      {
        return processTemplate.getCompensationSphere() != 1 &&
            processTemplate.getCompensationSphere() != 4;
      }
    }

    return false;
  }

  /**
   * Resolves an activity instance by activity name. Each activity template of the process whose
   * name equals activityName is looked up as an instance of this process, with null for the two
   * further context ids. The loop does not stop at the first match, so when several templates
   * share the name, the result of the last lookup is kept, even a null one. The wrapper gets the
   * same forUpdate flag as the reads.
   */
  static ActivityInstanceRWData getActivityInstance(Tom tom, PIID piid, String activityName, boolean forUpdate)
  {
    Assert.precondition(piid != null, "piid == null");
    Assert.precondition(activityName != null, "activityName == null");
    
    ActivityInstanceB activityInstance = null;
    
    ProcessInstanceB processInstance = tom.getProcessInstanceB(piid, forUpdate);
    
    if(processInstance != null)
    {
      ProcessTemplateB processTemplate = processInstance.getProcessTemplate(tom);
      List<ActivityTemplateB> activityTemplates = processTemplate.getActivityTemplatesB(tom);
      
      for(int i= 0; i < activityTemplates.size(); i++)
      {
        ActivityTemplateB activityTemplate = activityTemplates.get(i);
        
        // Templates without a name are skipped rather than compared, so a null name never matches.
        if(activityTemplate.getName() != null &&
           activityTemplate.getName().equals(activityName))
        {
          activityInstance = tom.getActivityInstanceB(piid, activityTemplate.getATID(),
            null, null, forUpdate);
        }
      }

      if(activityInstance != null)
      {
        ActivityInstanceRWData activity = 
          new ActivityInstanceInternalImpl(activityInstance, forUpdate);
          
        return activity;
      }
    }
    
    return null;
  }
  
  /**
   * Navigates from the activity to its process instance and then to the process template with no
   * null check between the steps. The activity must therefore belong to a readable process
   * instance that has a template.
   */
  static String getApplicationName(Tom tom, ActivityInstanceB activityInstance)
  {
    Assert.precondition(activityInstance != null, "activityInstance == null");
    
    ProcessInstanceB processInstance = activityInstance.getProcessInstanceB(tom, false);
    ProcessTemplateB processTemplate = processInstance.getProcessTemplate(tom);
    
    return processTemplate.getApplicationName();
  }

  /**
   * Same instance-first, template-fallback rule as the PIID overload, applied to an activity
   * instance and its activity template.
   */
  static String getDescription(Tom tom, AIID aiid)
  {
    Assert.precondition(aiid != null, "aiid == null");

    if(aiid == null)
    {
      return null;
    }

    String description = null ;
    ActivityInstanceB activityInstance = tom.getActivityInstanceB(aiid, false);

    if(activityInstance != null)
    {
      if(activityInstance.getDescription() != null)
      {
        description = activityInstance.getDescription() ;
      }
      else
      {
        ActivityTemplateB activityTemplate = activityInstance.getActivityTemplate(tom);
        description = activityTemplate.getDescription();
      }
    } 

    return description ;
  }

  /**
   * The display name comes only from the activity template; the result is null when no activity
   * instance exists for the AIID.
   */
  static String getDisplayName(Tom tom, AIID aiid)
  {
    Assert.precondition(aiid != null, "aiid == null");
  
    String displayName = null;
    ActivityInstanceB activityInstance = tom.getActivityInstanceB(aiid, false);
  
    if (activityInstance != null)
    {
      ActivityTemplateB activityTemplate = activityInstance.getActivityTemplate(tom);
      displayName = activityTemplate.getDisplayName();
    }
  
    return displayName;
  }

  /**
   * Same fallback as the PTID overload: a null or empty extended display id on the activity
   * template is replaced by the numeric display id as text.
   */
  static String getDisplayIdExt(Tom tom, ATID atid)
  {
    Assert.precondition(atid != null, "atid == null");

    String displayIdExt = null;
    ActivityTemplateB activityTemplate = tom.getActivityTemplateB(atid);

    if(activityTemplate != null)
    {
      displayIdExt = activityTemplate.getDisplayIdExt();
      
      // fall back to the numeric display id
      if(displayIdExt==null || displayIdExt.length()==0)
      {
        Integer displayId = new Integer(activityTemplate.getDisplayId());
        
        displayIdExt = displayId.toString();
      }
    }

    return displayIdExt;
  }

  /**
   * Builds one QName per fault template of the activity's template. Returns an empty list when the
   * activity defines no faults, and null only when no activity instance exists for the AIID.
   */
  static List<QName> getFaultNames(Tom tom, AIID aiid)
  {
    Assert.precondition(aiid != null, "aiid == null");

    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
  
    if(activity != null)
    {
      List<ActivityFaultTemplateB> faultTemplates = tom.getActivityFaultTemplatesB(activity.getActivityTemplate(tom));
      List<QName> qNames = new ArrayList<QName>();
      
      Iterator<ActivityFaultTemplateB> iterator = faultTemplates.iterator();
      
      while (iterator.hasNext())
      {
        ActivityFaultTemplateB faultTemplate = iterator.next();
        UriTemplateB uriTemplate = tom.getUriTemplateB(faultTemplate.getFaultUTID());
        
        // The URI of the template referenced by the fault's UTID becomes the namespace, and the
        // fault name becomes the local part.
        QName qName = new QName(uriTemplate.getURI(), faultTemplate.getFaultName());
        
        qNames.add(qName);
      }
  
      return qNames;
    }
    return null;
  }

  /**
   * Requires exactly one service template on the activity's template; with zero or several, no
   * single input exists and null is returned. An input CTID that is present must resolve to a
   * variable, or the assertion fires.
   */
  public static String getInputMessageTypeName(Tom tom, ActivityInstanceB instance)
  {
    Assert.precondition(instance != null, "activity instance == null");

    ActivityTemplateB activityTemplate = instance.getActivityTemplate(tom);
    // The activity template is used without a null check, so the instance must have a readable
    // template.
    List<ActivityServiceTemplateB> activityServiceTemplates = activityTemplate.getActivityServiceTemplatesB(tom);
    
    if (activityServiceTemplates.size() != 1)
    {
      return null;
    }
    
    ActivityServiceTemplateB actService = activityServiceTemplates.get(0); // Take first or only service template

    if (actService.getInputCTID() == null)
    {
      return null;
    }

    VariableTemplateB inputVariable = tom.getVariableTemplateB(actService.getInputCTID());
    
    Assert.assertion(inputVariable != null, "Input variable not found");
    
    return inputVariable.getName();
  }

  public static String getInputMessageTypeTypeSystemName(Tom tom, ActivityInstanceB instance)
  {
    return "6.0 Object";
  }
  
  /**
   * Collects the attribute keys in the order the activity-instance attribute rows are returned;
   * duplicate keys are not filtered.
   */
  public static List<String> getNamesOfCustomProperties(Tom tom, ActivityInstanceB activityInstance)
  {
	  Assert.precondition(activityInstance!=null,"activityInstance == null");
	  List<ActivityInstanceAttrB> attributes = tom.getActivityInstanceAttrsB(activityInstance.getAIID());
	  
	  ArrayList<String> names = new ArrayList<String>();
	  
	  for (int i = 0; i<attributes.size(); i++)
	  {
		  ActivityInstanceAttrB attribute = attributes.get(i);
		  names.add(attribute.getAttrKey());
	  }
	  
	  return names;
  }
  
  /**
   * Same single-service-template rule as the input variant, but a missing activity template or an
   * unresolved output variable yields null instead of an assertion.
   */
  public static String getOutputMessageTypeName(Tom tom, ActivityInstanceB instance)
  {
    Assert.precondition(instance != null, "instance == null");

    String outputMsgName = null;
    ActivityTemplateB activityTemplate = instance.getActivityTemplate(tom);
  
    if (activityTemplate != null)
    {
      List<ActivityServiceTemplateB> actSrvcTempls = activityTemplate.getActivityServiceTemplatesB(tom);
  
      if (actSrvcTempls.size() > 1 || actSrvcTempls.size() == 0)
      {
        return null;
      }
  
      ActivityServiceTemplateB actService = actSrvcTempls.get(0); // Take first or only service template
      
      if (actService.getOutputCTID() == null)
      {
        return null;
      }
      
      VariableTemplateB outputVariable = tom.getVariableTemplateB(actService.getOutputCTID());
      
      if (outputVariable != null)
      {
        outputMsgName = outputVariable.getName();
      }
    }
  
    return outputMsgName;
  }
  
  /**
   * Only checks its arguments for null; Tom and the AIID take no part in the result.
   */
  static String getOutputMessageTypeName(Tom tom, AIID aiid, String outputTerminalName)
  {
    Assert.precondition(aiid != null, "aiid == null");
    Assert.precondition(outputTerminalName != null, "outputTerminalName == null");
    
    // The terminal name serves as the message type name.
    
    return outputTerminalName;
  }
  
  /**
   * Template-level form of the activity-instance output lookup. It needs exactly one service
   * template with an output CTID whose variable template exists; otherwise it returns null.
   */
  public static String getOutputMessageTypeName(Tom tom, ActivityTemplateB activityTemplate)
  {
    Assert.precondition(activityTemplate != null, "activityTemplate == null");

    String outputMsgName = null;

    List<ActivityServiceTemplateB> actSrvcTempls =
      activityTemplate.getActivityServiceTemplatesB(tom);

    if(actSrvcTempls.size() > 1 || actSrvcTempls.size() == 0)
    {
      return null;
    }

    ActivityServiceTemplateB actService =
      actSrvcTempls.get(0); // Take first or only service template

    if (actService.getOutputCTID() == null)
    {
      return null;
    }

    VariableTemplateB outputVariable = tom.getVariableTemplateB(
      actService.getOutputCTID());

    if (outputVariable != null)
    {
      outputMsgName = outputVariable.getName();
    }

    return outputMsgName;
  }
  
  public static String getOutputMessageTypeTypeSystemName(Tom tom, ActivityInstanceB instance)
  {
    return "6.0 Object";
  }
  
  /**
   * Returns the label without checking that the named terminal exists.
   */
  static String getOutputMessageTypeTypeSystemName(Tom tom, AIID aiid, String outputTerminalName)
  {
    return "6.0 Object";
  }

  /**
   * Gathers the output variable name of every service template of the activity's template,
   * skipping templates with no output CTID or whose variable template is missing. For example,
   * three service templates where one lacks an output give a two-element list. Null is returned
   * only when the activity instance or its template is absent; an activity with no outputs yields
   * an empty list.
   */
  static List<String> getOutputNames(Tom tom, AIID aiid)
  {
    Assert.precondition(aiid != null, "aiid == null");

    ActivityInstanceB activityInstanceB = tom.getActivityInstanceB(aiid, false);
  
    if(activityInstanceB != null)
    {
      ActivityTemplateB activityTemplateB = activityInstanceB.getActivityTemplate(tom);

      if(activityTemplateB != null)
      {
        List<ActivityServiceTemplateB> serviceTemplates =
          activityTemplateB.getActivityServiceTemplatesB(tom);

        ArrayList<String> outTerminalNames = new ArrayList<String>();

        for(int i = 0; i < serviceTemplates.size(); i++)
        {
          ActivityServiceTemplateB actService =
            serviceTemplates.get(i);

          if(actService.getOutputCTID() != null)
          {
            VariableTemplateB output = tom.getVariableTemplateB(
              actService.getOutputCTID());

            if(output != null)
            {
              outTerminalNames.add(output.getName());
            }
          }
        }

        return outTerminalNames;
      }
    }
    
    return null;
  }

  /**
   * Same role lookup as the PIID overload, reached through the activity's process instance; every
   * missing link yields the empty result.
   */
  static StaffQueryResult getProcessAdministrators(Tom tom, AIID aiid)
  throws WorkItemManagerException, InvalidLengthException
  {
    StaffQueryResult administrators = null;

    Assert.precondition(aiid != null, "aiid == null");

    ActivityInstanceB activityInstance = tom.getActivityInstanceB(aiid, false);

    if(activityInstance != null)
    {
      ProcessInstanceB processInstance = activityInstance.getProcessInstanceB(tom, false);

      if(processInstance != null)
      {
        ProcessTemplateB processTemplate = processInstance.getProcessTemplate(tom);
        WorkItemManager wim = tom.getWorkItemManager();

        if(processTemplate != null)
        {
          if(processTemplate.getSchemaVersion() < 600)
          {
            // pre-600 process models are not expected here
            Assert.assertion(false, "Invalid branch!");
          }
          else
          {
            administrators = wim.getUsersInRole(processInstance.getPIID(), 3, 7);
          }
        }
      }
    }

    if(administrators == null)
    {
      administrators = new StaffQueryResultImpl(new String[0], null, 0);
    }

    return administrators;
  }
  

  /**
   * Returns the PIID held on the activity instance without loading the process instance.
   */
  static PIID getProcessInstanceID(Tom tom, ActivityInstanceB activityInstance)
  {
    Assert.precondition(activityInstance != null, "activityInstance == null");
    
    return activityInstance.getPIID();
  }
  
  /**
   * Loads the process instance only to read its name; it must exist, since the lookup result is
   * dereferenced directly.
   */
  static String getProcessInstanceName(Tom tom, ActivityInstanceB activityInstance)
  {
    Assert.precondition(activityInstance != null, "activityInstance == null");

    ProcessInstanceB processInstance = activityInstance.getProcessInstanceB(tom, false);
    
    return processInstance.getName();
  }
  
  /**
   * The PTID is read straight from the activity instance.
   */
  static PTID getProcessTemplateID(Tom tom, ActivityInstanceB activityInstance)
  {
    Assert.precondition(activityInstance != null, "activityInstance == null");
    
    return activityInstance.getPTID();
  }
  
  /**
   * Two-step navigation to the process template name; both lookups must succeed.
   */
  static String getProcessTemplateName(Tom tom, ActivityInstanceB activityInstance)
  {
    Assert.precondition(activityInstance != null, "activityInstance == null");

    ProcessInstanceB processInstance = activityInstance.getProcessInstanceB(tom, false);
    ProcessTemplateB processTemplate = processInstance.getProcessTemplate(tom);
    
    return processTemplate.getName();
  }
  
  /**
   * Name of the variable template for the CTID, or null when none exists.
   */
  static String getInputMessageTypeNameB(Tom tom, CTID ctid)
  {
    Assert.precondition(ctid != null, "ctid == null");
    
    VariableTemplateB inputVariable = tom.getVariableTemplateB(ctid);
    
    if(inputVariable != null)
    {
      return inputVariable.getName();
    }
    
    return null;
  }
  
  /**
   * The label is returned only when the CTID resolves to a variable template, so null signals an
   * unknown CTID, as in getInputMessageTypeNameB.
   */
  static String getInputMessageTypeTypeSystemNameB(Tom tom, CTID ctid)
  {
    Assert.precondition(ctid != null, "ctid == null");
    
    VariableTemplateB inputVariable = tom.getVariableTemplateB(ctid);
    
    if(inputVariable != null)
    {
      return "6.0 Object";
    }
    
    return null;
  }

  /**
   * Scope-template form of the display id fallback: a null or empty extended id becomes the
   * numeric display id as text.
   */
  static String getDisplayIdExt(Tom tom, STID stid)
  {
    Assert.precondition(stid != null, "stid == null");

    String displayIdExt = null;
    ScopeTemplateB scopeTemplate = tom.getScopeTemplateB(stid);

    if(scopeTemplate != null)
    {
      displayIdExt = scopeTemplate.getDisplayIdExt();
      
      // fall back to the numeric display id
      if(displayIdExt==null || displayIdExt.length()==0)
      {
        Integer displayId = new Integer(scopeTemplate.getDisplayId());

        displayIdExt = displayId.toString();
      }
    }

    return displayIdExt;
  }
  
  /**
   * Reaches the process template through the PTID stored on the scope template; the result is null
   * when either row is missing.
   */
  static String getProcessTemplateName(Tom tom, STID stid)
  {
    Assert.precondition(stid != null, "stid == null");

    ScopeTemplateB scopeTemplate = tom.getScopeTemplateB(stid);

    if(scopeTemplate != null)
    {
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(scopeTemplate.getPTID());

      if(processTemplate != null)
      {
        return processTemplate.getName();
      }
    }

    return null;
  }

  /**
   * Finds the instance of the scope's begin activity by combining the begin activity template's
   * ATID with the scope's PIID, EHIID and enclosing FEIID. The lookup is therefore keyed to the
   * same context ids as the scope instance. The wrapper is created with false, matching the
   * non-update read. Null is returned when any step finds nothing.
   */
  static ActivityInstanceRWData getScopeBeginActivity(Tom tom, ScopeInstanceB scope)
  {
    Assert.precondition(scope != null, "scope == null");

    ScopeTemplateB scopeTemplate = scope.getScopeTemplateB(tom);

    if(scopeTemplate != null)
    {
      ActivityTemplateB activityTemplate = scopeTemplate.getScopeBeginActivityTemplateB(tom);

      if(activityTemplate != null)
      {
        ActivityInstanceB activity = tom.getActivityInstanceB(scope.getPIID(), activityTemplate.getATID(),
                                                              scope.getEHIID(), 
                                                              scope.getEnclosingFEIID(), false);

        if(activity != null)
        {
          return new ActivityInstanceInternalImpl(activity, false);
        }
      }
    }

    return null;
  }

  /**
   * Name of the begin activity template of the scope template, or null when either template is
   * missing.
   */
  static String getScopeBeginActivityName(Tom tom, STID stid)
  {
    Assert.precondition(stid != null, "stid == null");

    ScopeTemplateB scopeTemplate = tom.getScopeTemplateB(stid);

    if(scopeTemplate != null)
    {
      ActivityTemplateB activityTemplate = scopeTemplate.getScopeBeginActivityTemplateB(tom);

      if(activityTemplate != null)
      {
        return activityTemplate.getName();
      }
    }

    return null;
  }

  /**
   * ATID of the same begin activity template whose name getScopeBeginActivityName returns.
   */
  static ATID getTemplateIdOfScopeBeginActivity(Tom tom, STID stid)
  {
    Assert.precondition(stid != null, "stid == null");

    ScopeTemplateB scopeTemplate = tom.getScopeTemplateB(stid);

    if(scopeTemplate != null)
    {
      ActivityTemplateB activityTemplate = scopeTemplate.getScopeBeginActivityTemplateB(tom);

      if(activityTemplate != null)
      {
        return activityTemplate.getATID();
      }
    }

    return null;
  }

  /**
   * Variable-template form of the display id fallback.
   */
  static String getDisplayIdExt(Tom tom, CTID ctid)
  {
    Assert.precondition(ctid != null, "ctid == null");

    String displayIdExt = null;
    VariableTemplateB variableTemplate = tom.getVariableTemplateB(ctid);
    
    if(variableTemplate != null)
    {
      displayIdExt = variableTemplate.getDisplayIdExt();
      
      // fall back to the numeric display id
      if(displayIdExt==null || displayIdExt.length()==0)
      {      
      Integer displayId = new Integer(variableTemplate.getDisplayId());
      
      displayIdExt = displayId.toString();
    }
    }

    return displayIdExt;
  }

  /**
   * Resolves the namespace in two steps: the service template's port type UTID leads to a URI
   * template, whose URI is returned. Null is returned when either row is missing.
   */
  static String getPortTypeNamespace(Tom tom, VTID vtid)
  {
    Assert.precondition(vtid != null, "vtid == null");
    
    ServiceTemplateB serviceTemplate = tom.getServiceTemplateB(vtid);
    
    if (serviceTemplate != null)
    {
      UTID utid = serviceTemplate.getPortTypeUTID();
      
      UriTemplateB uriTemplate = tom.getUriTemplateB(utid);
      
      if(uriTemplate != null)
      {
        return uriTemplate.getURI();
      }
    }

    return null;
  }
  
  /**
   * Maps a link's source activity to the activity template that callers see. When the source has
   * one of the listed kinds, its template is replaced by the result of the corresponding-begin
   * lookup for the same process template. If that lookup finds nothing, null is returned. A
   * returned wrapper is created with false as its second argument.
   */
  static ActivityTemplateRWData getSourceActivityTemplate(Tom tom, ATID linkSourceActivity) {
    Assert.precondition(linkSourceActivity != null, "source activity template ID == null");
    
    ActivityTemplateB activityTemplate = null;    
    
    activityTemplate = tom.getActivityTemplateB(linkSourceActivity);

    // for these activity kinds the corresponding begin activity template is used;
    // otherwise it is the activity itself.
    if ( activityTemplate != null &&
        (activityTemplate.getKind() == 31 ||
         activityTemplate.getKind() == 33 ||
         activityTemplate.getKind() == 35 ||
         activityTemplate.getKind() == 37 ||
         activityTemplate.getKind() == 39 ||
         activityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE_END ) ) {
       
      // The begin template is found from the source template's PTID together with the ATID the
      // caller passed in.
      activityTemplate = tom.getCorrespondingBeginActivityTemplateB(activityTemplate.getPTID(), 
                                                                    linkSourceActivity);
    }
    
    if ( activityTemplate != null ) {
      return new ActivityTemplateInternalImpl(activityTemplate, false);
    }
    
    return null;
  }
	
public static ACOID getApplicationDefaultsID(Tom tom, ActivityInstanceB activityInstance)
{
	Assert.precondition(activityInstance != null, "activityInstance == null");

	return null;
}

/**
 * The containment context of an activity instance is its process instance id.
 */
public static OID getContainmentContextID(Tom tom, ActivityInstanceB activityInstance)
{
	Assert.precondition(activityInstance != null, "activityInstance == null");
	return activityInstance.getPIID();
}

/**
 * Reads one attribute row by AIID and name and returns its value, or null when no such row exists.
 */
public static String getCustomProperty(Tom tom, ActivityInstanceB activityInstance, String name) 
{
	Assert.precondition(activityInstance != null, "activityInstance == null");
	Assert.precondition(name != null, "name == null");
	ActivityInstanceAttrB attribute = tom.getActivityInstanceAttrB(activityInstance.getAIID(), 
			name, false);
	if (attribute != null)
	{
		return attribute.getAttrValue();
	}
	return null;
}

/**
 * Scans the escalation instance's custom property rows in list order and returns the string value
 * of the first row whose name equals the argument; null when none matches. Because equals is
 * called on the argument, rows with a null name do not throw.
 */
public static String getCustomProperty(Tom tom, EscalationInstance escInstance, String name) 
{
	Assert.precondition(escInstance != null, "escInstance == null");
	Assert.precondition(name != null, "name == null");
	// read EscalationInstCProp
	List<EscInstCProp> escInstCProp = tom.getCustomProperties(escInstance.getESIID());
	for (int i = 0; i < escInstCProp.size(); i++) 
	{
		EscInstCProp info = escInstCProp.get(i);
		if(name.equals(info.getName()))
		{
			return info.getStringValue();
		}
	}
	return null;
}

/**
 * Template-level form of the scan: the rows are keyed by both ESTID and TKTID, and the first name
 * match wins.
 */
public static String getCustomProperty(Tom tom, EscalationTemplate escTemplate, String name) 
{
	Assert.precondition(escTemplate != null, "escTemplate == null");
	Assert.precondition(name != null, "name == null");
	// read EscalationTemplCProp
	List<EscTemplCProp> escTemplCProp = tom.getCustomProperties(escTemplate.getESTID(), escTemplate.getTKTID());
	for (int i = 0; i < escTemplCProp.size(); i++) 
	{
		EscTemplCProp info = escTemplCProp.get(i);
		if(name.equals(info.getName()))
		{
			return info.getStringValue();
		}
	}
	return null;
}

/**
 * Same first-match scan over the task instance's custom properties.
 */
public static String getCustomProperty(Tom tom, TaskInstance taskInstance, String name) 
{
	Assert.precondition(taskInstance != null, "taskInstance == null");
	Assert.precondition(name != null, "name == null");
	// read TaskInstCProp
	List<TaskInstCProp> taskInstCProp = tom.getCustomProperties(taskInstance.getTKIID());
	for (int i = 0; i < taskInstCProp.size(); i++) 
	{
		TaskInstCProp info = taskInstCProp.get(i);
		if(name.equals(info.getName()))
		{
			return info.getStringValue();
		}
	}
	return null;
}

/**
 * Same first-match scan over the task template's custom properties.
 */
public static String getCustomProperty(Tom tom, TaskTemplate taskTemplate, String name) 
{
	Assert.precondition(taskTemplate != null, "taskTemplate == null");
	Assert.precondition(name != null, "name == null");
	// read TaskTemplCProp
	List<TaskTemplCProp> taskTemplCProp = tom.getCustomProperties(taskTemplate.getTKTID());
	for (int i = 0; i < taskTemplCProp.size(); i++) 
	{
		TaskTemplCProp info = taskTemplCProp.get(i);
		if(name.equals(info.getName()))
		{
			return info.getStringValue();
		}
	}
	return null;
}

/**
 * Uses the task template's definition name; a task instance whose template cannot be read falls
 * back to its own name.
 */
public static String getDefinitionName(Tom tom, TaskInstance taskInstance)
{
	Assert.precondition(tom != null, " TOM == null");
	Assert.precondition(taskInstance != null, " task instance == null");
	
	TaskTemplate template = taskInstance.getTaskTemplate(tom);
	if (template != null)
	{
	  return template.getDefinitionName();
	}
	else
	{
	  return taskInstance.getName();
	}
}

/**
 * Same template-first rule for the namespace, falling back to the instance's own namespace.
 */
public static String getDefinitionNamespace(Tom tom, TaskInstance taskInstance)
{
	Assert.precondition(tom != null, " TOM == null");
	Assert.precondition(taskInstance != null, " task instance == null");
	
	TaskTemplate template = taskInstance.getTaskTemplate(tom);
	if (template != null)
	{
	  return template.getTargetNamespace();
	}
	else
	{
	  return taskInstance.getNamespace();
	}
}

/**
 * The locale is only checked for null. The result is the instance description or, if that is
 * absent, the activity template description, the same for every locale.
 */
public static String getDescription(Tom tom, ActivityInstanceB activityInstance, Locale locale)
{
	Assert.precondition(activityInstance != null, "activityInstance == null");
	Assert.precondition(locale != null, "locale != null");

	if(activityInstance.getDescription() != null)
	{
		return activityInstance.getDescription();
	}
	else
	{
		ActivityTemplateB activityTemplate = activityInstance.getActivityTemplate(tom);
		return activityTemplate.getDescription();
	}
}

/**
 * Reports at most one locale, the JVM default, and only when the description getDescription would
 * return is present; otherwise the list is empty.
 */
public static List<Locale> getLocalesOfDescriptions(Tom tom, ActivityInstanceB activityInstance)
{
	Assert.precondition(activityInstance != null, "activityInstance == null");
	List<Locale> locales = new ArrayList<Locale>();

	if(activityInstance.getDescription() != null)
	{
		locales.add(Locale.getDefault());
	}
	else
	{
		ActivityTemplateB activityTemplate = activityInstance.getActivityTemplate(tom);
		if(activityTemplate.getDescription() != null)
		{
			locales.add(Locale.getDefault());
		}
	}
	return locales;
}

/**
 * Resolves a localized escalation description in two passes, first over the instance's rows and
 * then over its template's rows. In each pass, a null locale takes the only row when there is
 * exactly one, and otherwise the row tagged "default". A given locale takes the row whose tag,
 * with '-' turned into '_', equals locale.toString(). For example, with locale fr, instance rows
 * [default:"A"] and template rows [fr:"C"], the result is "C"; without the fr row it is "A".
 */
public static String getDescription(Tom tom, EscalationInstance escInstance, Locale locale)
{
	Assert.precondition(escInstance != null, "escInstance == null");

	List<EscInstLDesc> escInstLDesc = tom.getLDescriptions(escInstance.getESIID());
	EscInstLDesc iDefault = null;
	EscTemplLDesc tDefault = null;
	String dLocale;
	
	for (int i = 0; i < escInstLDesc.size(); i++)
	{
		EscInstLDesc info = escInstLDesc.get(i);
		// A single row answers a null locale whatever its tag, so an instance with exactly one
		// localized row never reaches the template.
		if(locale == null && escInstLDesc.size() == 1)
		{
			return info.getDescription();
		}
		if(info.getLocale().equals("default"))
		{
			iDefault = info;
		}
		// With a null locale, the first "default" row ends the scan; later rows are not examined.
		if (locale == null && iDefault != null)
		{
			break;
		}
		if(locale != null)
		{
			// Stored tags may use '-' as the separator while Locale.toString uses '_', so "de-DE"
			// matches Locale("de","DE").
			dLocale = info.getLocale().replace('-','_');
			if(locale.toString().equals(dLocale))
			{
				if(info.getDescription() != null)
				{
					return info.getDescription();
				}
				else
				{
					// A matching row without text ends this pass instead of looking further, so a
					// "default" row later in the same list is not recorded.
					break;
				}
			}
		}
	}
	// A null-locale caller is answered from the instance default here, so the template rows are
	// read only when the instance has no default.
	if(locale == null && iDefault != null)
	{
		return iDefault.getDescription();
	}
	EscalationTemplate escTemplate = escInstance.getEscalationTemplate(tom);
	if(escTemplate != null)
	{
		List<EscTemplLDesc> escTemplLDesc = tom.getLDescriptions(escTemplate.getESTID(), escTemplate.getTKTID());
		for (int i = 0; i < escTemplLDesc.size(); i++)
		{
			EscTemplLDesc info = escTemplLDesc.get(i);
			if(locale == null && escTemplLDesc.size() == 1)
			{
				return info.getDescription();
			}
			if(info.getLocale().equals("default"))
			{
				tDefault = info;
			}
			if (locale == null && tDefault != null)
			{
				break;
			}
			if(locale != null)
			{
				dLocale = info.getLocale().replace('-','_');
				if(locale.toString().equals(dLocale))
				{
					if(info.getDescription() != null)
					{
						return info.getDescription();
					}
					else
					{
						break;
					}
				}
			}
		}
	}
	// The instance default outranks the template default, but only after a requested locale found
	// no text in either list.
	if(iDefault != null)
	{
		return iDefault.getDescription();
	}
	if(tDefault != null)
	{
		return tDefault.getDescription();
	}
	return null;
}

/**
 * Lists the locales of escalation rows that carry a description, first from the instance and then
 * from its template. Each tag is split on '_': one part gives a language, two give a language and
 * country, and three add a variant. Four or more parts are joined from the third on, without
 * separators, into the variant. For example, "en_US_POSIX" becomes Locale("en","US","POSIX"), and
 * "a_b_c_d" gets the variant "cd".
 */
public static List<Locale> getLocalesOfDescriptions(Tom tom, EscalationInstance escInstance)
{
	Assert.precondition(escInstance != null, "escInstance == null");
	// Declared outside the loop and reassigned for each row, so every added entry comes from
	// parsing that row's own tag.
	Locale locale = null;
	ArrayList<Locale> locales = new ArrayList<Locale>();

	List<EscInstLDesc> escInstLDesc = tom.getLDescriptions(escInstance.getESIID());
	for (int i = 0; i < escInstLDesc.size(); i++)
	{
		EscInstLDesc info = escInstLDesc.get(i);
		if(info.getDescription() != null)
		{
			try
			{
				// A tag without '_' gives a one-element array and becomes a language-only locale;
				// "de", for example, gives Locale("de"). A row tagged "default" becomes a Locale
				// whose language is "default".
				String[] localeParts = info.getLocale().split("_");
				if(localeParts.length > 2)
				{
					if(localeParts.length > 3)
					{
						// It seems that there can be indefinetly many parts
						// for the variant. This means that the variant
						// can be composed of more than one "_".
						String variant = localeParts[2] + localeParts[3];
						for(int v=4; v<localeParts.length; v++)
						{
							variant = variant + localeParts[v];
						}
						locale = new Locale(localeParts[0], localeParts[1], variant);
					}
					else
					{
						locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
					}
				}
				else
				{
					if(localeParts.length > 1)
					{
						locale = new Locale(localeParts[0], localeParts[1]);
					}
					else
					{
						locale = new Locale(localeParts[0]);
					}  
				}
			}
			catch (java.util.regex.PatternSyntaxException e)
			{
				Assert.assertion(false, "Invalid pattern to split language and country code");
			}
			// Instance rows are added without a duplicate check; only the template rows below are
			// compared against the collected list.
			locales.add(locale);
		}
	}
	EscalationTemplate escTemplate = escInstance.getEscalationTemplate(tom);
	if(escTemplate != null)
	{
		List<EscTemplLDesc> escTemplLDesc = tom.getLDescriptions(escTemplate.getESTID(), escTemplate.getTKTID());
		for (int i = 0; i < escTemplLDesc.size(); i++)
		{
			EscTemplLDesc info = escTemplLDesc.get(i);
			if(info.getDescription() != null)
			{
				try
				{
					String[] localeParts = info.getLocale().split("_");
					if(localeParts.length > 2)
					{
						if(localeParts.length > 3)
						{
							// It seems that there can be indefinetly many parts
							// for the variant. This means that the variant
							// can be composed of more than one "_".
							String variant = localeParts[2] + localeParts[3];
							for(int v=4; v<localeParts.length; v++)
							{
								variant = variant + localeParts[v];
							}
							locale = new Locale(localeParts[0], localeParts[1], variant);
						}
						else
						{
							locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
						}
					}
					else
					{
						if(localeParts.length > 1)
						{
							locale = new Locale(localeParts[0], localeParts[1]);
						}
						else
						{
							locale = new Locale(localeParts[0]);
						}  
					}
				}
				catch (java.util.regex.PatternSyntaxException e)
				{
					Assert.assertion(false, "Invalid pattern to split language and country code");
				}
				// Locale.equals compares language, country and variant, so a template row with the
				// same tag as an instance row is not listed twice.
				if(!locales.contains(locale)) // avoid duplicates
				{
					locales.add(locale);	
				}
			}
		}
	}
	return locales;		
}

/**
 * Template-only form of the escalation lookup: exact locale match first, then the "default" row,
 * otherwise null. With a null locale and a single row, that row is returned whatever its tag.
 */
public static String getDescription(Tom tom, EscalationTemplate escTemplate, Locale locale)
{
	Assert.precondition(escTemplate != null, "escTemplate == null");

	List<EscTemplLDesc> escTemplLDesc = tom.getLDescriptions(escTemplate.getESTID(), escTemplate.getTKTID());
	EscTemplLDesc tDefault = null;
	String dLocale;
	
	for (int i = 0; i < escTemplLDesc.size(); i++)
	{
		EscTemplLDesc info = escTemplLDesc.get(i);
		if(locale == null && escTemplLDesc.size() == 1)
		{
			return info.getDescription();
		}
		// In the template-only lookups, the "default" row is the sole fallback, since there are no
		// instance rows.
		if(info.getLocale().equals("default"))
		{
			tDefault = info;
		}
		if (locale == null && tDefault != null)
		{
			break;
		}
		if(locale != null)
		{
			dLocale = info.getLocale().replace('-','_');
			if(locale.toString().equals(dLocale))
			{
				if(info.getDescription() != null)
				{
					return info.getDescription();
				}
				else
				{
					break;
				}
			}
		}
	}

	if(tDefault != null)
	{
		return tDefault.getDescription();
	}
	return null;
}

/**
 * Parses the template rows' tags with the same split rules as the instance variant; no duplicate
 * filtering is applied here.
 */
public static List<Locale>getLocalesOfDescriptions(Tom tom, EscalationTemplate escTemplate)
{
	Assert.precondition(escTemplate != null, "escTemplate == null");
	Locale locale = null;
	List<Locale> locales = new ArrayList<Locale>();

	List<EscTemplLDesc> escTemplLDesc = tom.getLDescriptions(escTemplate.getESTID(), escTemplate.getTKTID());
	for (int i = 0; i < escTemplLDesc.size(); i++)
	{
		EscTemplLDesc info = escTemplLDesc.get(i);
		if(info.getDescription() != null)
		{
			try
			{
				String[] localeParts = info.getLocale().split("_");
				if(localeParts.length > 2)
				{
					if(localeParts.length > 3)
					{
						// It seems that there can be indefinetly many parts
						// for the variant. This means that the variant
						// can be composed of more than one "_".
						String variant = localeParts[2] + localeParts[3];
						for(int v=4; v<localeParts.length; v++)
						{
							variant = variant + localeParts[v];
						}
						locale = new Locale(localeParts[0], localeParts[1], variant);
					}
					else
					{
						locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
					}
				}
				else
				{
					if(localeParts.length > 1)
					{
						locale = new Locale(localeParts[0], localeParts[1]);
					}
					else
					{
						locale = new Locale(localeParts[0]);
					}  
				}
			}
			catch (java.util.regex.PatternSyntaxException e)
			{
				Assert.assertion(false, "Invalid pattern to split language and country code");
			}
			locales.add(locale);
		}
	}
	return locales;		
}

/**
 * Task form of the two-pass lookup: task instance rows first, then the task template's rows. The
 * null-locale, exact-match and default rules are the same as in the escalation-instance variant.
 */
public static String getDescription(Tom tom, TaskInstance taskInstance, Locale locale)
{
	Assert.precondition(taskInstance != null, "taskInstance == null");
	List<TaskInstLDesc> taskInstLDesc = tom.getLDescriptions(taskInstance.getTKIID());
	TaskInstLDesc iDefault = null;
	TaskTemplLDesc tDefault = null;
	String dLocale;

	for (int i = 0; i < taskInstLDesc.size(); i++)
	{
		TaskInstLDesc info = taskInstLDesc.get(i);
		if(locale == null && taskInstLDesc.size() == 1)
		{
			return info.getDescription();
		}
		if(info.getLocale().equals("default"))
		{
			iDefault = info;
		}
		if (locale == null && iDefault != null)
		{
			break;
		}
		if(locale != null)
		{
			dLocale = info.getLocale().replace('-','_');
			if(locale.toString().equals(dLocale))
			{
				if(info.getDescription() != null)
				{
					return info.getDescription();
				}
				else
				{
					break;
				}
			}
		}
	}
	// A null locale stops here when the task instance has a default row, and the template is not
	// read.
	if(locale == null && iDefault != null)
	{
		return iDefault.getDescription();
	}
	TaskTemplate taskTemplate = taskInstance.getTaskTemplate(tom);
	if(taskTemplate != null)
	{

		List<TaskTemplLDesc> taskTemplLDesc = tom.getLDescriptions(taskTemplate.getTKTID());
		for (int i = 0; i < taskTemplLDesc.size(); i++)
		{
			TaskTemplLDesc info = taskTemplLDesc.get(i);
			if(locale == null && taskTemplLDesc.size() == 1)
			{
				return info.getDescription();
			}
			if(info.getLocale().equals("default"))
			{
				tDefault = info;
			}
			if (locale == null && tDefault != null)
			{
				break;
			}
			if(locale != null)
			{
				dLocale = info.getLocale().replace('-','_');
				if(locale.toString().equals(dLocale))
				{
					if(info.getDescription() != null)
					{
						return info.getDescription();
					}
					else
					{
						break;
					}
				}
			}
		}
	}
	// Same final order: the instance default before the template default, then null.
	if(iDefault != null)
	{
		return iDefault.getDescription();
	}
	if(tDefault != null)
	{
		return tDefault.getDescription();
	}
	return null;
}

/**
 * Same two-source locale listing as the escalation-instance variant. Task instance rows are kept
 * as found, and task template rows are added only when not already present.
 */
public static List<Locale> getLocalesOfDescriptions(Tom tom, TaskInstance taskInstance)
{
	Assert.precondition(taskInstance != null, "taskInstance == null");
	Locale locale = null;
	List<Locale> locales = new ArrayList<Locale>();
	List<TaskInstLDesc> taskInstLDesc = tom.getLDescriptions(taskInstance.getTKIID());
	for (int i = 0; i < taskInstLDesc.size(); i++)
	{
		TaskInstLDesc info = taskInstLDesc.get(i);
		if(info.getDescription() != null)
		{
			try
			{
				String[] localeParts = info.getLocale().split("_");
				if(localeParts.length > 2)
				{
					if(localeParts.length > 3)
					{
						// It seems that there can be indefinetly many parts
						// for the variant. This means that the variant
						// can be composed of more than one "_".
						String variant = localeParts[2] + localeParts[3];
						for(int v=4; v<localeParts.length; v++)
						{
							variant = variant + localeParts[v];
						}
						locale = new Locale(localeParts[0], localeParts[1], variant);
					}
					else
					{
						locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
					}
				}
				else
				{
					if(localeParts.length > 1)
					{
						locale = new Locale(localeParts[0], localeParts[1]);
					}
					else
					{
						locale = new Locale(localeParts[0]);
					}  
				}
			}
			catch (java.util.regex.PatternSyntaxException e)
			{
				Assert.assertion(false, "Invalid pattern to split language and country code");
			}
			locales.add(locale);
		}
	}
	TaskTemplate taskTemplate = taskInstance.getTaskTemplate(tom);
	if(taskTemplate != null)
	{
		List<TaskTemplLDesc> taskTemplLDesc = tom.getLDescriptions(taskTemplate.getTKTID());
		for (int i = 0; i < taskTemplLDesc.size(); i++)
		{
			TaskTemplLDesc info = taskTemplLDesc.get(i);
			if(info.getDescription() != null)
			{
				try
				{
					String[] localeParts = info.getLocale().split("_");
					if(localeParts.length > 2)
					{
						if(localeParts.length > 3)
						{
							// It seems that there can be indefinetly many parts
							// for the variant. This means that the variant
							// can be composed of more than one "_".
							String variant = localeParts[2] + localeParts[3];
							for(int v=4; v<localeParts.length; v++)
							{
								variant = variant + localeParts[v];
							}
							locale = new Locale(localeParts[0], localeParts[1], variant);
						}
						else
						{
							locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
						}
					}
					else
					{
						if(localeParts.length > 1)
						{
							locale = new Locale(localeParts[0], localeParts[1]);
						}
						else
						{
							locale = new Locale(localeParts[0]);
						}  
					}
				}
				catch (java.util.regex.PatternSyntaxException e)
				{
					Assert.assertion(false, "Invalid pattern to split language and country code");
				}
				if(!locales.contains(locale)) // avoid duplicates
				{
					locales.add(locale);	
				}
			}
		}
	}
	return locales;		
}

public static List<Locale> getLocalesOfChangedDescriptions(Tom tom, TaskInstance taskInstance)
{
	Assert.precondition(taskInstance != null, "taskInstance == null");
	List<Locale> locales = new ArrayList<Locale>();

	return locales;
}

/**
 * Template-only task lookup with the same match order as the escalation-template variant.
 */
public static String getDescription(Tom tom, TaskTemplate taskTemplate, Locale locale) 
{
	Assert.precondition(taskTemplate != null, "taskTemplate == null");
	List<TaskTemplLDesc> taskTemplLDesc = tom.getLDescriptions(taskTemplate.getTKTID());
	TaskTemplLDesc tDefault = null;
	String dLocale;

	for (int i = 0; i < taskTemplLDesc.size(); i++)
	{
		TaskTemplLDesc info = taskTemplLDesc.get(i);
		if(locale == null && taskTemplLDesc.size() == 1)
		{
			return info.getDescription();
		}
		if(info.getLocale().equals("default"))
		{
			tDefault = info;
		}
		if (locale == null && tDefault != null)
		{
			break;
		}
		if(locale != null)
		{
			dLocale = info.getLocale().replace('-','_');
			if(locale.toString().equals(dLocale))
			{
				if(info.getDescription() != null)
				{
					return info.getDescription();
				}
				else
				{
					break;
				}
			}
		}
	}

	if(tDefault != null)
	{
		return tDefault.getDescription();
	}
	return null;
}

/**
 * Lists one parsed locale for each task template row that has a description, using the shared
 * split rules and no duplicate filtering.
 */
public static List<Locale> getLocalesOfDescriptions(Tom tom, TaskTemplate taskTemplate)
{
	Assert.precondition(taskTemplate != null, "taskTemplate == null");
	Locale locale = null;
	List<Locale> locales = new ArrayList<Locale>();
	List<TaskTemplLDesc> taskTemplLDesc = tom.getLDescriptions(taskTemplate.getTKTID());
	for (int i = 0; i < taskTemplLDesc.size(); i++)
	{
		TaskTemplLDesc info = taskTemplLDesc.get(i);
		if(info.getDescription() != null)
		{
			try
			{
				String[] localeParts = info.getLocale().split("_");
				if(localeParts.length > 2)
				{
					if(localeParts.length > 3)
					{
						// It seems that there can be indefinetly many parts
						// for the variant. This means that the variant
						// can be composed of more than one "_".
						String variant = localeParts[2] + localeParts[3];
						for(int v=4; v<localeParts.length; v++)
						{
							variant = variant + localeParts[v];
						}
						locale = new Locale(localeParts[0], localeParts[1], variant);
					}
					else
					{
						locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
					}
				}
				else
				{
					if(localeParts.length > 1)
					{
						locale = new Locale(localeParts[0], localeParts[1]);
					}
					else
					{
						locale = new Locale(localeParts[0]);
					}  
				}
			}
			catch (java.util.regex.PatternSyntaxException e)
			{
				Assert.assertion(false, "Invalid pattern to split language and country code");
			}
			locales.add(locale);	
		}
	}
	return locales;		
}

  /**
   * The result does not depend on the locale: it is the display name of the activity template
   * found through the instance's ATID.
   */
  public static String getDisplayName(Tom tom, ActivityInstanceB activityInstance, Locale locale)
  {
    Assert.precondition(activityInstance != null, "activityInstance == null");
    ActivityTemplateB template = tom.getActivityTemplateB(activityInstance.getATID());
    
    return template.getDisplayName();
  }

  /**
   * Returns at most one entry, the JVM default locale, present only when the activity template has
   * a display name. This matches getDisplayName, which returns the same name for any locale.
   */
  public static List<Locale> getLocalesOfDisplayNames(Tom tom, ActivityInstanceB activityInstance)
  {
    Assert.precondition(activityInstance != null, "activityInstance == null");
    
    List<Locale> locales = new ArrayList<Locale>();
    ActivityTemplateB template = tom.getActivityTemplateB(activityInstance.getATID());
    
    if(template.getDisplayName() != null)
    {
      locales.add(Locale.getDefault());
    }
    
    return locales;
  }

/**
 * Same two-pass resolution as the escalation-instance getDescription, but it reads each row's
 * display name; the tag matching, break and default rules are identical.
 */
public static String getDisplayName(Tom tom, EscalationInstance escInstance, Locale locale)
{
	Assert.precondition(escInstance != null, "escInstance == null");

	List<EscInstLDesc> escInstLDesc = tom.getLDescriptions(escInstance.getESIID());
	EscInstLDesc iDefault = null;
	EscTemplLDesc tDefault = null;
	String dLocale;

	for (int i = 0; i < escInstLDesc.size(); i++)
	{
		EscInstLDesc info = escInstLDesc.get(i);
		if(locale == null && escInstLDesc.size() == 1)
		{
			return info.getDisplayName();
		}
		if(info.getLocale().equals("default"))
		{
			iDefault = info;
		}
		if (locale == null && iDefault != null)
		{
			break;
		}
		if(locale != null)
		{
			dLocale = info.getLocale().replace('-','_');
			if(locale.toString().equals(dLocale))
			{
				if(info.getDisplayName() != null)
				{
					return info.getDisplayName();
				}
				else
				{
					// A matching row whose display name is null ends the instance pass, so the
					// template rows are tried next.
					break;
				}
			}
		}
	}
	if(locale == null && iDefault != null)
	{
		return iDefault.getDisplayName();
	}
	EscalationTemplate escTemplate = escInstance.getEscalationTemplate(tom);
	if(escTemplate != null)
	{
		List<EscTemplLDesc> escTemplLDesc = tom.getLDescriptions(escTemplate.getESTID(), escTemplate.getTKTID());
		for (int i = 0; i < escTemplLDesc.size(); i++)
		{
			EscTemplLDesc info = escTemplLDesc.get(i);
			if(locale == null && escTemplLDesc.size() == 1)
			{
				return info.getDisplayName();
			}
			if(info.getLocale().equals("default"))
			{
				tDefault = info;
			}
			if (locale == null && tDefault != null)
			{
				break;
			}
			if(locale != null)
			{
				dLocale = info.getLocale().replace('-','_');
				if(locale.toString().equals(dLocale))
				{
					if(info.getDisplayName() != null)
					{
						return info.getDisplayName();
					}
					else
					{
						break;
					}
				}
			}
		}
	}
	if(iDefault != null)
	{
		return iDefault.getDisplayName();
	}
	if(tDefault != null)
	{
		return tDefault.getDisplayName();
	}
	return null;
}

/**
 * Collects the locales of rows with a display name rather than a description. Otherwise it parses
 * tags and filters template duplicates as the description variant does.
 */
public static List<Locale> getLocalesOfDisplayNames(Tom tom, EscalationInstance escInstance)
{
	Assert.precondition(escInstance != null, "escInstance == null");
	Locale locale = null;
	List<Locale> locales = new ArrayList<Locale>();

	List<EscInstLDesc> escInstLDesc = tom.getLDescriptions(escInstance.getESIID());
	for (int i = 0; i < escInstLDesc.size(); i++)
	{
		EscInstLDesc info = escInstLDesc.get(i);
		if(info.getDisplayName() != null)
		{
			try
			{
				String[] localeParts = info.getLocale().split("_");
				if(localeParts.length > 2)
				{
					if(localeParts.length > 3)
					{
						// It seems that there can be indefinetly many parts
						// for the variant. This means that the variant
						// can be composed of more than one "_".
						String variant = localeParts[2] + localeParts[3];
						for(int v=4; v<localeParts.length; v++)
						{
							variant = variant + localeParts[v];
						}
						locale = new Locale(localeParts[0], localeParts[1], variant);
					}
					else
					{
						locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
					}
				}
				else
				{
					if(localeParts.length > 1)
					{
						locale = new Locale(localeParts[0], localeParts[1]);
					}
					else
					{
						locale = new Locale(localeParts[0]);
					}  
				}
			}
			catch (java.util.regex.PatternSyntaxException e)
			{
				Assert.assertion(false, "Invalid pattern to split language and country code");
			}
			locales.add(locale);
		}
	}
	EscalationTemplate escTemplate = escInstance.getEscalationTemplate(tom);
	if(escTemplate != null)
	{
		List<EscTemplLDesc> escTemplLDesc = tom.getLDescriptions(escTemplate.getESTID(), escTemplate.getTKTID());
		for (int i = 0; i < escTemplLDesc.size(); i++)
		{
			EscTemplLDesc info = escTemplLDesc.get(i);
			if(info.getDisplayName() != null)
			{
				try
				{
					String[] localeParts = info.getLocale().split("_");
					if(localeParts.length > 2)
					{
						if(localeParts.length > 3)
						{
							// It seems that there can be indefinetly many parts
							// for the variant. This means that the variant
							// can be composed of more than one "_".
							String variant = localeParts[2] + localeParts[3];
							for(int v=4; v<localeParts.length; v++)
							{
								variant = variant + localeParts[v];
							}
							locale = new Locale(localeParts[0], localeParts[1], variant);
						}
						else
						{
							locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
						}
					}
					else
					{
						if(localeParts.length > 1)
						{
							locale = new Locale(localeParts[0], localeParts[1]);
						}
						else
						{
							locale = new Locale(localeParts[0]);
						}  
					}
				}
				catch (java.util.regex.PatternSyntaxException e)
				{
					Assert.assertion(false, "Invalid pattern to split language and country code");
				}
				if(!locales.contains(locale)) // avoid duplicates
				{
					locales.add(locale);	
				}
			}
		}
	}
	return locales;		
}

/**
 * Template-only display name lookup: exact match, then the "default" row, then null.
 */
public static String getDisplayName(Tom tom, EscalationTemplate escTemplate, Locale locale)
{
	Assert.precondition(escTemplate != null, "escTemplate == null");

	List<EscTemplLDesc> escTemplLDesc = tom.getLDescriptions(escTemplate.getESTID(), escTemplate.getTKTID());
	EscTemplLDesc tDefault = null;
	String dLocale;

	for (int i = 0; i < escTemplLDesc.size(); i++)
	{
		EscTemplLDesc info = escTemplLDesc.get(i);
		if(locale == null && escTemplLDesc.size() == 1)
		{
			return info.getDisplayName();
		}
		if(info.getLocale().equals("default"))
		{
			tDefault = info;
		}
		if (locale == null && tDefault != null)
		{
			break;
		}
		if(locale != null)
		{
			dLocale = info.getLocale().replace('-','_');
			if(locale.toString().equals(dLocale))
			{
				if(info.getDisplayName() != null)
				{
					return info.getDisplayName();
				}
				else
				{
					break;
				}
			}
		}
	}

	if(tDefault != null)
	{
		return tDefault.getDisplayName();
	}
	return null;
}

/**
 * Display-name form of the template locale listing; each row with a display name contributes one
 * parsed locale.
 */
public static List<Locale>getLocalesOfDisplayNames(Tom tom, EscalationTemplate escTemplate)
{
	Assert.precondition(escTemplate != null, "escTemplate == null");
	Locale locale = null;
	List<Locale> locales = new ArrayList<Locale>();

	List<EscTemplLDesc> escTemplLDesc = tom.getLDescriptions(escTemplate.getESTID(), escTemplate.getTKTID());
	for (int i = 0; i < escTemplLDesc.size(); i++)
	{
		EscTemplLDesc info = escTemplLDesc.get(i);
		if(info.getDisplayName() != null)
		{
			try
			{
				String[] localeParts = info.getLocale().split("_");
				if(localeParts.length > 2)
				{
					if(localeParts.length > 3)
					{
						// It seems that there can be indefinitely many parts
						// for the variant. This means that the variant
						// can be composed of more than one "_".
						String variant = localeParts[2] + localeParts[3];
						for(int v=4; v<localeParts.length; v++)
						{
							variant = variant + localeParts[v];
						}
						locale = new Locale(localeParts[0], localeParts[1], variant);
					}
					else
					{
						locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
					}
				}
				else
				{
					if(localeParts.length > 1)
					{
						locale = new Locale(localeParts[0], localeParts[1]);
					}
					else
					{
						locale = new Locale(localeParts[0]);
					}  
				}
			}
			catch (java.util.regex.PatternSyntaxException e)
			{
				Assert.assertion(false, "Invalid pattern to split language and country code");
			}
			locales.add(locale);	
		}
	}
	return locales;		
}

  /**
   * Task form of the two-pass display name lookup: task instance rows, then task template rows.
   * The instance default comes before the template default.
   */
  public static String getDisplayName(Tom tom, TaskInstance taskInstance, Locale locale)
  {
    Assert.precondition(taskInstance != null, "taskInstance == null");

	List<TaskInstLDesc> taskInstLDesc = tom.getLDescriptions(taskInstance.getTKIID());
	TaskInstLDesc iDefault = null;
	TaskTemplLDesc tDefault = null;
	String dLocale;

	for (int i = 0; i < taskInstLDesc.size(); i++)
	{
		TaskInstLDesc info = taskInstLDesc.get(i);
		if(locale == null && taskInstLDesc.size() == 1)
		{
			return info.getDisplayName();
		}
		if(info.getLocale().equals("default"))
		{
			iDefault = info;
		}
		if (locale == null && iDefault != null)
		{
			break;
		}
		if(locale != null)
		{
			dLocale = info.getLocale().replace('-','_');
			if(locale.toString().equals(dLocale))
			{
				if(info.getDisplayName() != null)
				{
					return info.getDisplayName();
				}
				else
				{
					break;
				}
			}
		}
	}
	// As in the description variant, a null locale with an instance default never reads the
	// template.
	if(locale == null && iDefault != null)
	{
		return iDefault.getDisplayName();
	}
	TaskTemplate taskTemplate = taskInstance.getTaskTemplate(tom);
	if(taskTemplate != null)
	{

		List<TaskTemplLDesc> taskTemplLDesc = tom.getLDescriptions(taskTemplate.getTKTID());
		for (int i = 0; i < taskTemplLDesc.size(); i++)
		{
			TaskTemplLDesc info = taskTemplLDesc.get(i);
			if(locale == null && taskTemplLDesc.size() == 1)
			{
				return info.getDisplayName();
			}
			if(info.getLocale().equals("default"))
			{
				tDefault = info;
			}
			if (locale == null && tDefault != null)
			{
				break;
			}
			if(locale != null)
			{
				dLocale = info.getLocale().replace('-','_');
				if(locale.toString().equals(dLocale))
				{
					if(info.getDisplayName() != null)
					{
						return info.getDisplayName();
					}
					else
					{
						break;
					}
				}
			}
		}
	}
	if(iDefault != null)
	{
		return iDefault.getDisplayName();
	}
	if(tDefault != null)
	{
		return tDefault.getDisplayName();
	}
	return null;
  }

    /**
     * Display-name locales of the task instance rows, then those of the task template rows that
     * are not already collected.
     */
    public static List<Locale> getLocalesOfDisplayNames(Tom tom, TaskInstance taskInstance)
    {
      Assert.precondition(taskInstance != null, "taskInstance == null");
      Locale locale = null;
      List<Locale> locales = new ArrayList<Locale>();
  	List<TaskInstLDesc> taskInstLDesc = tom.getLDescriptions(taskInstance.getTKIID());
  	for (int i = 0; i < taskInstLDesc.size(); i++)
  	{
  		TaskInstLDesc info = taskInstLDesc.get(i);
  		if(info.getDisplayName() != null)
  		{
  			try
  			{
  				String[] localeParts = info.getLocale().split("_");
  				if(localeParts.length > 2)
  				{
  					if(localeParts.length > 3)
  					{
  						// It seems that there can be indefinetly many parts
  						// for the variant. This means that the variant
  						// can be composed of more than one "_".
  						String variant = localeParts[2] + localeParts[3];
  						for(int v=4; v<localeParts.length; v++)
  						{
  							variant = variant + localeParts[v];
  						}
  						locale = new Locale(localeParts[0], localeParts[1], variant);
  					}
  					else
  					{
  						locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
  					}
  				}
  				else
  				{
  					if(localeParts.length > 1)
  					{
  						locale = new Locale(localeParts[0], localeParts[1]);
  					}
  					else
  					{
  						locale = new Locale(localeParts[0]);
  					}  
  				}
  			}
  			catch (java.util.regex.PatternSyntaxException e)
  			{
  				Assert.assertion(false, "Invalid pattern to split language and country code");
  			}
  			locales.add(locale);
  		}
  	}
  	TaskTemplate taskTemplate = taskInstance.getTaskTemplate(tom);
  	if(taskTemplate != null)
  	{
  		List<TaskTemplLDesc> taskTemplLDesc = tom.getLDescriptions(taskTemplate.getTKTID());
  		for (int i = 0; i < taskTemplLDesc.size(); i++)
  		{
  			TaskTemplLDesc info = taskTemplLDesc.get(i);
  			if(info.getDisplayName() != null)
  			{
  				try
  				{
  					String[] localeParts = info.getLocale().split("_");
  					if(localeParts.length > 2)
  					{
  						if(localeParts.length > 3)
  						{
  							// It seems that there can be indefinetly many parts
  							// for the variant. This means that the variant
  							// can be composed of more than one "_".
  							String variant = localeParts[2] + localeParts[3];
  							for(int v=4; v<localeParts.length; v++)
  							{
  								variant = variant + localeParts[v];
  							}
  							locale = new Locale(localeParts[0], localeParts[1], variant);
  						}
  						else
  						{
  							locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
  						}
  					}
  					else
  					{
  						if(localeParts.length > 1)
  						{
  							locale = new Locale(localeParts[0], localeParts[1]);
  						}
  						else
  						{
  							locale = new Locale(localeParts[0]);
  						}  
  					}
  				}
  				catch (java.util.regex.PatternSyntaxException e)
  				{
  					Assert.assertion(false, "Invalid pattern to split language and country code");
  				}
  				if(!locales.contains(locale)) // avoid duplicates
  				{
  					locales.add(locale);	
  				}
  			}
  		}
  	}
  	return locales;		
  }

    public static List<Locale> getLocalesOfChangedDisplayNames(Tom tom, TaskInstance taskInstance)
    {
      Assert.precondition(taskInstance != null, "taskInstance == null");
      List<Locale> locales = new ArrayList<Locale>();

      return locales;
    }


    /**
     * Display name from the task template rows alone, matched like the other template-only
     * lookups.
     */
    public static String getDisplayName(Tom tom, TaskTemplate taskTemplate, Locale locale)
    {
      Assert.precondition(taskTemplate != null, "taskTemplate == null");

  	List<TaskTemplLDesc> taskTemplLDesc = tom.getLDescriptions(taskTemplate.getTKTID());
  	TaskTemplLDesc tDefault = null;
  	String dLocale;

  	for (int i = 0; i < taskTemplLDesc.size(); i++)
  	{
  		TaskTemplLDesc info = taskTemplLDesc.get(i);
  		if(locale == null && taskTemplLDesc.size() == 1)
  		{
  			return info.getDisplayName();
  		}
  		if(info.getLocale().equals("default"))
  		{
  			tDefault = info;
  		}
  		if (locale == null && tDefault != null)
  		{
  			break;
  		}
  		if(locale != null)
  		{
  			dLocale = info.getLocale().replace('-','_');
  			if(locale.toString().equals(dLocale))
  			{
  				if(info.getDisplayName() != null)
  				{
  					return info.getDisplayName();
  				}
  				else
  				{
  					break;
  				}
  			}
  		}
  	}

  	if(tDefault != null)
  	{
  		return tDefault.getDisplayName();
  	}
  	return null;
    }

    /**
     * Each task template row with a display name yields one parsed locale, in row order.
     */
    public static List<Locale> getLocalesOfDisplayNames(Tom tom, TaskTemplate taskTemplate)
    {
      Assert.precondition(taskTemplate != null, "taskTemplate == null");
      Locale locale = null;
      List<Locale> locales = new ArrayList<Locale>();
  	List<TaskTemplLDesc> taskTemplLDesc = tom.getLDescriptions(taskTemplate.getTKTID());
  	for (int i = 0; i < taskTemplLDesc.size(); i++)
  	{
  		TaskTemplLDesc info = taskTemplLDesc.get(i);
  		if(info.getDisplayName() != null)
  		{
  			try
  			{
  				String[] localeParts = info.getLocale().split("_");
  				if(localeParts.length > 2)
  				{
  					if(localeParts.length > 3)
  					{
  						// It seems that there can be indefinetly many parts
  						// for the variant. This means that the variant
  						// can be composed of more than one "_".
  						String variant = localeParts[2] + localeParts[3];
  						for(int v=4; v<localeParts.length; v++)
  						{
  							variant = variant + localeParts[v];
  						}
  						locale = new Locale(localeParts[0], localeParts[1], variant);
  					}
  					else
  					{
  						locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
  					}
  				}
  				else
  				{
  					if(localeParts.length > 1)
  					{
  						locale = new Locale(localeParts[0], localeParts[1]);
  					}
  					else
  					{
  						locale = new Locale(localeParts[0]);
  					}  
  				}
  			}
  			catch (java.util.regex.PatternSyntaxException e)
  			{
  				Assert.assertion(false, "Invalid pattern to split language and country code");
  			}
  			locales.add(locale);	
  		}
  	}
  	return locales;		
    }
  
    /**
     * Collects the ESTIDs of the task template's escalation templates in list order; the list is
     * empty when the template has none.
     */
    public static List<ESTID> getEscalationTemplateIDs(Tom tom, TaskTemplate taskTemplate)
    {
      Assert.precondition(taskTemplate != null, "taskTemplate == null");
      ESTID template;
      List<ESTID> ids = new ArrayList<ESTID>();
      List<EscalationTemplate> escTemplates = taskTemplate.getEscalationTemplates(tom);

      for (int i = 0; i < escTemplates.size(); i++)
      {
        EscalationTemplate element = escTemplates.get(i);
        template = element.getESTID();
       ids.add(template);
      }
      return ids;
    }

    /**
     * Builds the input message type as a QName string from one message definition. Ad hoc task
     * instances read their own instance-level definitions, and other tasks read those of their
     * task template. Both lookups pass the kind argument 1, where the output variant passes 2.
     * Exactly one definition is required, or the result is null. A namespace "ns1" and name "Req"
     * give "{ns1}Req" through QName.toString.
     */
    public static String getInputMessageTypeName(Tom tom, TaskInstance taskInstance)
    {
    	Assert.precondition(taskInstance != null, "task instance == null");
    	
    	String inputMessageTypeName = null;
    	try
    	{
    		// The ad hoc flag decides whether the message definitions are read by the instance's
    		// TKIID or by its task template's TKTID.
    		if (taskInstance.getIsAdHoc())
    		{
    			List<ITaskMessageDefinition> taskMessageList = tom.getITaskMessageDefinitions(taskInstance.getTKIID(), 1);

    			if (taskMessageList.size() == 1)
    			{
    				ITaskMessageDefinition taskMsgDef = taskMessageList.get(0);
    				inputMessageTypeName = new javax.xml.namespace.QName(taskMsgDef.getMessageTypeNS(),taskMsgDef.getMessageTypeName()).toString();
    			}
    		}
    		else
    		{
    	      TaskTemplate taskTemplate = taskInstance.getTaskTemplate(tom);
      		if (taskTemplate != null)
      		{				
    	        List<TTaskMessageDefinition> taskMessageList = tom.getTTaskMessageDefinitions(taskTemplate.getTKTID(), 1);
    	        
    	        if (taskMessageList.size() == 1)
    	        {
    	          TTaskMessageDefinition taskMsgDef = taskMessageList.get(0);
    	          inputMessageTypeName = new javax.xml.namespace.QName(taskMsgDef.getMessageTypeNS(),taskMsgDef.getMessageTypeName()).toString();
    	        }
      		}
    		}
		}
    	catch (IllegalArgumentException xcpt)
    	{
    	}
    	
      // An IllegalArgumentException from the QName constructor, thrown for a null local part, is
      // swallowed above, so such a definition also yields null.
      return inputMessageTypeName;
    }

    /**
     * Every activity instance reports the fixed kind code 101; the argument is only checked for
     * null.
     */
    public static int getKind(Tom tom, ActivityInstanceB activityInstance)
    {
      Assert.precondition(activityInstance != null, "activityInstance == null");

      return 101;
    }

    /**
     * The originator is the starter recorded on the activity's process instance, which must exist.
     */
    public static String getOriginator(Tom tom, ActivityInstanceB activityInstance)
    {
      Assert.precondition(activityInstance != null, "activityInstance == null");
      ProcessInstanceB instance =tom.getProcessInstanceB(activityInstance.getPIID(), false);
      return instance.getStarter();
    }

    /**
     * Output counterpart of the task input lookup. It passes 2 to the same definition lookups and
     * applies the same exactly-one rule.
     */
    public static String getOutputMessageTypeName(Tom tom, TaskInstance taskInstance)
    {
    	Assert.precondition(taskInstance != null, " task instance == null");
    	
    	String outputMessageTypeName = null;
    	try
    	{
    		if (taskInstance.getIsAdHoc())
    		{
    	        List<ITaskMessageDefinition> taskMessageList = tom.getITaskMessageDefinitions(taskInstance.getTKIID(), 2);

        		if (taskMessageList.size() == 1)
        		{
        			ITaskMessageDefinition taskMsgDef = taskMessageList.get(0);
        			outputMessageTypeName = new javax.xml.namespace.QName(taskMsgDef.getMessageTypeNS(),taskMsgDef.getMessageTypeName()).toString();
        		}
    		}
    		else
    		{
    	      TaskTemplate taskTemplate = taskInstance.getTaskTemplate(tom);
        	  if (taskTemplate != null)
        	  {
    	        List<TTaskMessageDefinition> taskMessageList = tom.getTTaskMessageDefinitions(taskTemplate.getTKTID(), 2);
    			
    	        if (taskMessageList.size() == 1)
    	        {
    	          TTaskMessageDefinition taskMsgDef = taskMessageList.get(0);
    	          outputMessageTypeName = new javax.xml.namespace.QName(taskMsgDef.getMessageTypeNS(),taskMsgDef.getMessageTypeName()).toString();
    	        }
        	  }
			}
		}
    	catch (IllegalArgumentException xcpt)	
		{
		}
      // As in the input variant, a failed QName construction leaves the result null.
      return outputMessageTypeName;
    }

  /**
   * The parent context of an activity instance is its process instance, the same id
   * getContainmentContextID returns.
   */
  public static OID getParentContextID(Tom tom, ActivityInstanceB activityInstance)
  {
    Assert.precondition(activityInstance != null, "activityInstance == null");
    
    return activityInstance.getPIID();
  }
  
  /**
   * The task name is the activity template's name, found through the instance's ATID.
   */
  public static String getTaskName(Tom tom, ActivityInstanceB activityInstance)
  {
    Assert.precondition(activityInstance != null, "activityInstance == null");
    
    ActivityTemplateB template = tom.getActivityTemplateB(activityInstance.getATID());

    return template.getName();
  }
  
  /**
   * Business relevance is a template-level flag, so every instance of one activity template
   * reports the same value.
   */
  public static boolean isBusinessRelevant(Tom tom, ActivityInstanceB activityInstance)
  {
    Assert.precondition(activityInstance != null, "activityInstance == null");
    ActivityTemplateB template = tom.getActivityTemplateB(activityInstance.getATID());

    return template.getBusinessRelevance();
  }

  // converts stored Task API properties into BPE API properties
  static List<StoredQueryProperty> getStoredQueryPropertiesB(Tom tom, 
    StoredQuery query) throws WorkItemManagerException
  {
    // The query's stored property object must be a List. When its first element is a task API
    // StoredQueryProperty, each element is converted into a BPE StoredQueryProperty with the same
    // name and value. Otherwise the stored list itself is returned through an unchecked cast.
    // Every element must share the first one's type, since only the first is tested before the
    // per-element casts. A null property gives a new empty list.
    Assert.precondition(query != null, "StoredQuery == null");
    List<StoredQueryProperty> apiProperties = 
      new ArrayList<StoredQueryProperty>();
    java.io.Serializable dbProperties = query.getProperty();
    
    if(dbProperties != null)
    {
      List<?> queryProperties = (List<?>)dbProperties;
      
      // Only the first element's type decides the direction of conversion; an empty stored list
      // takes the else branch and is returned as is.
      if(queryProperties.size() > 0 &&
         queryProperties.get(0) instanceof com.ibm.task.api.StoredQueryProperty)
      {
        for(int i = 0; i < queryProperties.size(); i++)
        {
          com.ibm.task.api.StoredQueryProperty taskProperty =
            (com.ibm.task.api.StoredQueryProperty)queryProperties.get(i);
          
          StoredQueryProperty bpeProperty =
            new StoredQueryProperty(taskProperty.getName(), taskProperty.getValue());
            apiProperties.add(bpeProperty);
        }
      }
      else
      {
        // The cast is unchecked, so a wrong element type surfaces only when the caller reads an
        // element.
        apiProperties = (List<StoredQueryProperty>)queryProperties;
      }
    }
    
    return apiProperties;
  }
 
  // converts stored BPE API properties into Task API properties
  public static List<com.ibm.task.api.StoredQueryProperty> getStoredQueryPropertiesC(Tom tom, 
    StoredQuery query) throws WorkItemManagerException
  {
    // Reverse of getStoredQueryPropertiesB: a list that starts with BPE properties is converted
    // element by element into task API properties. Any other stored list is handed back unchanged.
    Assert.precondition(query != null, "StoredQuery == null");
    List<com.ibm.task.api.StoredQueryProperty> apiProperties = 
      new ArrayList<com.ibm.task.api.StoredQueryProperty>();
    java.io.Serializable dbProperties = query.getProperty();
    
    if(dbProperties != null)
    {
      List<?> queryProperties = (List<?>)dbProperties;
      
      if(queryProperties.size() > 0 &&
         queryProperties.get(0) instanceof StoredQueryProperty)
      {
        for(int i = 0; i < queryProperties.size(); i++)
        {
          StoredQueryProperty bpeProperty =
            (StoredQueryProperty)queryProperties.get(i);
          
          com.ibm.task.api.StoredQueryProperty taskProperty =
            new com.ibm.task.api.StoredQueryProperty(bpeProperty.getName(), bpeProperty.getValue());
            apiProperties.add(taskProperty);
        }
      }
      else
      {
        apiProperties = (List<com.ibm.task.api.StoredQueryProperty>)queryProperties;
      }
    }
    
    return apiProperties;
  }

  /**
   * Maps the stored owner marker "PUBLIC" to null and returns any other id as stored. The owner id
   * must not be null, since equals is called on it.
   */
  public static String getOwner(Tom tom, StoredQuery query) 
  {
    Assert.precondition(query != null, "StoredQuery == null");
    String ownerId = query.getOwnerId();
    // public queries have no owner
    if (ownerId.equals("PUBLIC"))
    {
      ownerId = null;
    }
	return ownerId;
  }

  /**
   * Business-category lookup over a single list of rows, read through
   * BusinessCategoryLDesc.getByBCID rather than through Tom. A null locale takes the only row or
   * the "default" row, and a given locale takes the exact match. When nothing matches, the
   * "default" row's description is returned, otherwise null.
   */
  public static String getDescription(Tom tom, BCID bcid, Locale locale)
  {
    Assert.precondition(bcid != null, "BCID == null");
    List<BusinessCategoryLDesc> bcLDesc = BusinessCategoryLDesc.getByBCID(tom, bcid);
    BusinessCategoryLDesc iDefault = null;
    String dLocale;

    for (int i = 0; i < bcLDesc.size(); i++)
    {
      BusinessCategoryLDesc info = bcLDesc.get(i);
      if(locale == null && bcLDesc.size() == 1)
      {
        return info.getDescription();
      }
      if(info.getLocale().equals("default"))
      {
        iDefault = info;
      }
      if (locale == null && iDefault != null)
      {
        break;
      }
      if(locale != null)
      {
        // Same '-' to '_' normalization as the task lookups, so "en-GB" matches Locale("en","GB").
        dLocale = info.getLocale().replace('-','_');
        if(locale.toString().equals(dLocale))
        {
          if(info.getDescription() != null)
          {
            return info.getDescription();
          }
          else
          {
            break;
          }
        }
      }
    }
    // The null-locale check is followed by one without that condition, so the "default" row also
    // answers a requested locale that found no match.
    if(locale == null && iDefault != null)
    {
      return iDefault.getDescription();
    }
    if(iDefault != null)
    {
      return iDefault.getDescription();
    }

    return null;
  }

  /**
   * Lists the locales of category rows that carry a description, parsed with the same '_' split
   * rules as the task and escalation variants; duplicates are not filtered.
   */
  public static List<Locale> getLocalesOfDescriptions(Tom tom, BusinessCategory category)
  {
    Assert.precondition(category != null, "category == null");
    Locale locale = null;
    List<Locale> locales = new ArrayList<Locale>();

    List<BusinessCategoryLDesc> bcLDesc = BusinessCategoryLDesc.getByBCID(tom, category.getBCID());
    for (int i = 0; i < bcLDesc.size(); i++)
    {
      BusinessCategoryLDesc info = bcLDesc.get(i);
      if(info.getDescription() != null)
      {
        try
        {
          String[] localeParts = info.getLocale().split("_");
          if(localeParts.length > 2)
          {
            if(localeParts.length > 3)
            {
              // It seems that there can be indefinetly many parts
              // for the variant. This means that the variant
              // can be composed of more than one "_".
              String variant = localeParts[2] + localeParts[3];
              for(int v=4; v<localeParts.length; v++)
              {
                variant = variant + localeParts[v];
              }
              locale = new Locale(localeParts[0], localeParts[1], variant);
            }
            else
            {
              locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
            }
          }
          else
          {
            if(localeParts.length > 1)
            {
              locale = new Locale(localeParts[0], localeParts[1]);
            }
            else
            {
              locale = new Locale(localeParts[0]);
            }  
          }
        }
        catch (java.util.regex.PatternSyntaxException e)
        {
          Assert.assertion(false, "Invalid pattern to split language and country code");
        }
        locales.add(locale);	
      }
    }
    return locales;		
  }
  
  /**
   * Display-name form of the category lookup, with the same match and fallback order.
   */
  public static String getDisplayName(Tom tom, BCID bcid, Locale locale)
  {
    Assert.precondition(bcid != null, "BCID == null");
    List<BusinessCategoryLDesc> bcLDesc = BusinessCategoryLDesc.getByBCID(tom, bcid);
    BusinessCategoryLDesc iDefault = null;
    String dLocale;

    for (int i = 0; i < bcLDesc.size(); i++)
    {
      BusinessCategoryLDesc info = bcLDesc.get(i);
      if(locale == null && bcLDesc.size() == 1)
      {
        return info.getDisplayName();
      }
      if(info.getLocale().equals("default"))
      {
        iDefault = info;
      }
      if (locale == null && iDefault != null)
      {
        break;
      }
      if(locale != null)
      {
        dLocale = info.getLocale().replace('-','_');
        if(locale.toString().equals(dLocale))
        {
          if(info.getDisplayName() != null)
          {
            return info.getDisplayName();
          }
          else
          {
            break;
          }
        }
      }
    }
    if(locale == null && iDefault != null)
    {
      return iDefault.getDisplayName();
    }
    if(iDefault != null)
    {
      return iDefault.getDisplayName();
    }

    return null;
  }

  /**
   * Each category row with a display name yields one parsed locale, in row order.
   */
  public static List<Locale> getLocalesOfDisplayNames(Tom tom, BusinessCategory category)
  {
    Assert.precondition(category != null, "BusinessCategory == null");
    Locale locale = null;
    List<Locale> locales = new ArrayList<Locale>();

    List<BusinessCategoryLDesc> bcLDesc = BusinessCategoryLDesc.getByBCID(tom, category.getBCID());
    for (int i = 0; i < bcLDesc.size(); i++)
    {
        BusinessCategoryLDesc info = bcLDesc.get(i);
        if(info.getDisplayName() != null)
        {
          try
          {
            String[] localeParts = info.getLocale().split("_");
            if(localeParts.length > 2)
            {
              if(localeParts.length > 3)
              {
                // Parts from the third one onward are concatenated without separators, so
                // "x_Y_a_b" gets the variant "ab".
                String variant = localeParts[2] + localeParts[3];
                for(int v=4; v<localeParts.length; v++)
                {
                  variant = variant + localeParts[v];
                }
                locale = new Locale(localeParts[0], localeParts[1], variant);
              }
              else
              {
                locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
              }
            }
            else
            {
              if(localeParts.length > 1)
              {
                locale = new Locale(localeParts[0], localeParts[1]);
              }
              else
              {
                locale = new Locale(localeParts[0]);
              }  
            }
          }
          catch (java.util.regex.PatternSyntaxException e)
          {
            Assert.assertion(false, "Invalid pattern to split language and country code");
          }
          locales.add(locale);	
        }
      }
      return locales;		
   }

  /**
   * Work-basket description lookup, read through tom.getWorkBasketLDescs and following the
   * category variant's order: exact locale match, then the "default" row, otherwise null.
   */
  public static String getDescription(Tom tom, WBID wbid, Locale locale)
  {
    Assert.precondition(wbid != null, "WBID == null");
    List<WorkBasketLDesc> wbLDesc = tom.getWorkBasketLDescs(wbid);
    WorkBasketLDesc iDefault = null;
    String dLocale;

    for (int i = 0; i < wbLDesc.size(); i++)
    {
      WorkBasketLDesc info = wbLDesc.get(i);
      if(locale == null && wbLDesc.size() == 1)
      {
        return info.getDescription();
      }
      if(info.getLocale().equals("default"))
      {
        iDefault = info;
      }
      if (locale == null && iDefault != null)
      {
        break;
      }
      if(locale != null)
      {
        dLocale = info.getLocale().replace('-','_');
        if(locale.toString().equals(dLocale))
        {
          if(info.getDescription() != null)
          {
            return info.getDescription();
          }
          else
          {
            break;
          }
        }
      }
    }
    if(locale == null && iDefault != null)
    {
      return iDefault.getDescription();
    }
    if(iDefault != null)
    {
      return iDefault.getDescription();
    }

    return null;
  }

  /**
   * Locales of work-basket rows that carry a description, one per row, parsed like the other
   * locale lists.
   */
  public static List<Locale> getLocalesOfDescriptions(Tom tom, WorkBasket workBasket)
  {
    Assert.precondition(workBasket != null, "workBasket == null");
    Locale locale = null;
    List<Locale> locales = new ArrayList<Locale>();

    List<WorkBasketLDesc> wbLDesc = tom.getWorkBasketLDescs(workBasket.getWBID());
    for (int i = 0; i < wbLDesc.size(); i++)
    {
      WorkBasketLDesc info = wbLDesc.get(i);
      if(info.getDescription() != null)
      {
        try
        {
          String[] localeParts = info.getLocale().split("_");
          if(localeParts.length > 2)
          {
            if(localeParts.length > 3)
            {
              // It seems that there can be indefinetly many parts
              // for the variant. This means that the variant
              // can be composed of more than one "_".
              String variant = localeParts[2] + localeParts[3];
              for(int v=4; v<localeParts.length; v++)
              {
                variant = variant + localeParts[v];
              }
              locale = new Locale(localeParts[0], localeParts[1], variant);
            }
            else
            {
              locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
            }
          }
          else
          {
            if(localeParts.length > 1)
            {
              locale = new Locale(localeParts[0], localeParts[1]);
            }
            else
            {
              locale = new Locale(localeParts[0]);
            }  
          }
        }
        catch (java.util.regex.PatternSyntaxException e)
        {
          Assert.assertion(false, "Invalid pattern to split language and country code");
        }
        locales.add(locale);	
      }
    }
    return locales;		
  }

  /**
   * Display-name form of the work-basket lookup, with the same match and fallback order.
   */
  public static String getDisplayName(Tom tom, WBID wbid, Locale locale)
  {
    Assert.precondition(wbid != null, "WBID == null");
    List<WorkBasketLDesc> wbLDesc = tom.getWorkBasketLDescs(wbid);
    WorkBasketLDesc iDefault = null;
    String dLocale;

    for (int i = 0; i < wbLDesc.size(); i++)
    {
      WorkBasketLDesc info = wbLDesc.get(i);
      if(locale == null && wbLDesc.size() == 1)
      {
        return info.getDisplayName();
      }
      if(info.getLocale().equals("default"))
      {
        iDefault = info;
      }
      if (locale == null && iDefault != null)
      {
        break;
      }
      if(locale != null)
      {
        dLocale = info.getLocale().replace('-','_');
        if(locale.toString().equals(dLocale))
        {
          if(info.getDisplayName() != null)
          {
            return info.getDisplayName();
          }
          else
          {
            break;
          }
        }
      }
    }
    if(locale == null && iDefault != null)
    {
      return iDefault.getDisplayName();
    }
    if(iDefault != null)
    {
      return iDefault.getDisplayName();
    }

    return null;
  }

  /**
   * Each work-basket row with a display name yields one parsed locale, in row order.
   */
  public static List<Locale> getLocalesOfDisplayNames(Tom tom, WorkBasket workBasket)
  {
    Assert.precondition(workBasket != null, "WorkBasket == null");
    Locale locale = null;
    List<Locale> locales = new ArrayList<Locale>();

    List<WorkBasketLDesc> wbLDesc = tom.getWorkBasketLDescs(workBasket.getWBID());
    for (int i = 0; i < wbLDesc.size(); i++)
    {
        WorkBasketLDesc info = wbLDesc.get(i);
        if(info.getDisplayName() != null)
        {
          try
          {
            String[] localeParts = info.getLocale().split("_");
            if(localeParts.length > 2)
            {
              if(localeParts.length > 3)
              {
                String variant = localeParts[2] + localeParts[3];
                for(int v=4; v<localeParts.length; v++)
                {
                  variant = variant + localeParts[v];
                }
                locale = new Locale(localeParts[0], localeParts[1], variant);
              }
              else
              {
                locale = new Locale(localeParts[0], localeParts[1], localeParts[2]);
              }
            }
            else
            {
              if(localeParts.length > 1)
              {
                locale = new Locale(localeParts[0], localeParts[1]);
              }
              else
              {
                locale = new Locale(localeParts[0]);
              }  
            }
          }
          catch (java.util.regex.PatternSyntaxException e)
          {
            Assert.assertion(false, "Invalid pattern to split language and country code");
          }
          locales.add(locale);	
        }
      }
      return locales;
   }

    /**
     * Returns the distribution targets whose source is the given work basket, as Tom supplies
     * them.
     */
    public static List<WorkBasketDistTarget> getDistributionTargets(Tom tom,  WBID wbid) 
    {
      Assert.precondition(wbid != null, "WBID == null");
      return tom.getWorkBasketDistTargetsBySource(wbid);
    }

    public static void setDistributionTargets(Tom tom, WBID wbid)
    {
      Assert.precondition(wbid != null, "WBID == null");
    }
    
}
