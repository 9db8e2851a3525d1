/*
 * Decides whether the current principal may perform a numbered action on BPEL process templates,
 * process instances, activity templates and instances, variables, activity service templates and
 * event handlers. It also computes the arrays of action codes that principal may perform. The
 * checks read the principal and the system administrator and system monitor flags from the engine
 * context, load templates and instances through the Tom accessor, and ask the human task manager
 * plug-in whether the principal holds any of a set of role codes. Those codes are asked against a
 * task template, a process or activity instance, an event instance or a list of scope admin task
 * instances. System administrators pass most checks early, while plug-in, registry and lookup
 * failures are wrapped into not-authorized exceptions built by BpelRequestChecker. The role code
 * arrays and action code arrays at the end are shared by all methods, and the scope helpers and
 * mergeScopeReaderActions feed the activity checks.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EngineActivityNotAuthorizedException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.UserRegistryException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RelevantScopeATask;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks whether the current user may perform a requested action on process
 * and activity templates and instances, activity service templates and
 * event handlers, and determines the actions allowed for the user.
 * The role checks are delegated to the human task manager plug-in.
 */

final class BpelAuthorizationChecker implements ActionsAllowedForAuthorizationRole {

  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
  
  /**
   * Checks if the user is allowed to perform the requested action 
   * on the given process template.
   */
  protected static boolean isAuthorized(EngineNavigationContext engine,
                                        ProcessTemplateB processTemplate,
                                        int operation) throws EngineNotAuthorizedException {
    // The principal name is what every plug-in role query below is asked about, and it is passed
    // into every not-authorized exception this method builds.
    String principal = engine.getContext().getPrincipal();
    boolean isAuthorized = false;

    // Templates with schema version 3 or 4 fail the assertion; the role checks below are written
    // for templates of any other version.
    boolean isVersion5x = ((processTemplate.getSchemaVersion() == 3)
                           || (processTemplate.getSchemaVersion() == 4));
    Assert.assertion(!isVersion5x, "invalid branch");
    
    // The monitor flag is consulted only by code 4004 in this method; for 4001 and 4002 a system
    // monitor gets no special treatment.
    boolean isProcessMonitor = engine.getContext().isSystemMonitor();

    // If the plugin is not found the engine throws an exception
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    // A missing plug-in is not treated as "no roles". The request fails with a process
    // not-authorized exception whose cause is a TaskManagerNotFoundException, and because this
    // test runs before the administrator shortcut, a system administrator is refused too.
    if (htm==null) {
      throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, operation, principal, new TaskManagerNotFoundException((Object[])null));
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    // The process admin task template may be null. Every use below guards the null, so a null
    // value only removes the process admin alternative and never causes a query.
    TKTID processAdminTktid = processTemplate.getATKTID();
    
    // First check if user is system administrator.
    if (engine.getContext().isSystemAdministrator()) {
      return true;
    }
    
    // The try covers only the role lookups. A WorkItemManagerException,
    // ObjectDoesNotExistException or UserRegistryException from the plug-in or Tom is rethrown as
    // a process not-authorized exception that carries the template, operation, principal and
    // original cause.
    try {
      switch (operation) {
      
      // For 4001 the template's can-call flag must be set, otherwise the result stays false. The
      // loop looks for the first instance-creating receive or pick activity and tries its service
      // templates in order. A service template with no task template authorizes anyone. Otherwise
      // the principal needs a code from ROLES_OTASK_STARTERANDCREATOR on that task template, or
      // the code in PROCESS_ROLES_ONLY_ADMIN on the process admin task template. A template
      // without such an activity gives false.
      case 4001 :
        // If the process template 'can call' then we check if the user
        // has one of the roles of the service templates of the first
        // instance creating activity.
        if (processTemplate.getCanCall()) {
          
          // get the activities
          List activityTemplates = processTemplate.getActivityTemplatesB(engine.getTom());
          for (int j=0; j < activityTemplates.size(); j++) {
            ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(j);
            
            // getCreateInstance yields a Boolean that may be null; the null test comes first so
            // that unboxing it in the second operand never meets null.
            if (activityTemplate.getCreateInstance()!=null  && activityTemplate.getCreateInstance() &&
              (activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK)) {
          
              List activityServiceTemplates = 
                engine.getTom().getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());

              for (int i=0; i<activityServiceTemplates.size(); i++) {
                ActivityServiceTemplateB activityServiceTemplate = (ActivityServiceTemplateB) activityServiceTemplates.get(i);
                
                TKTID oTktid = activityServiceTemplate.getTKTID();
                if (oTktid==null) {
                  // no task template defined: everybody is authorized
                  isAuthorized = true;
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "everbody may call");
                } else {
                  isAuthorized = htm.isUserInRoles(oTktid, principal,
                      ROLES_OTASK_STARTERANDCREATOR, humanTaskContext)                 
                    || ( ( processAdminTktid!=null) && 
                      htm.isUserInRoles(processAdminTktid, principal,
                        PROCESS_ROLES_ONLY_ADMIN, humanTaskContext) );
                }
                // The first service template that authorizes ends the inner loop. A later template
                // therefore cannot overwrite the true result with false; a refusal is simply
                // replaced by the next template's outcome.
                if (isAuthorized) break;
              } /* for */
              break; // only the first matching activity is checked
            } /* if */
          } /* for activities */
        } /* if cancall */
        break;
        
      // 4002 repeats the 4001 search step for step, with the same role sets and the same
      // first-activity limit, but it is gated by the can-initiate flag instead of can-call.
      case 4002 :
        // If the process template 'can initiate' then we check if the user
        // has one of the roles of the service templates of the first
        // instance creating activity.
        if (processTemplate.getCanInitiate()) {
          
          // get the activities
          List activityTemplates = processTemplate.getActivityTemplatesB(engine.getTom());
          
          for (int j=0; j < activityTemplates.size(); j++) {
            ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(j);
            
            if ((activityTemplate.getCreateInstance() != null && activityTemplate.getCreateInstance())
                && (activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK)) {
          
              List activityServiceTemplates = 
                engine.getTom().getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());

              for (int i=0; i<activityServiceTemplates.size(); i++) {
                ActivityServiceTemplateB activityServiceTemplate = (ActivityServiceTemplateB) activityServiceTemplates.get(i);
                
                TKTID oTktid = activityServiceTemplate.getTKTID();
                if (oTktid==null) {
                  // no task template defined: everybody is authorized
                  isAuthorized = true;
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "everbody may initiate");
                } else {
                  isAuthorized = htm.isUserInRoles(oTktid, principal,
                      ROLES_OTASK_STARTERANDCREATOR, humanTaskContext)
                    || ( ( processAdminTktid!=null) && 
                      htm.isUserInRoles(processAdminTktid, principal,
                        PROCESS_ROLES_ONLY_ADMIN, humanTaskContext) );
                }
                if (isAuthorized) break;
              } /* for */
              break; // only the first matching activity is checked
            } /* if */
          } /* for activities */
        } /* if caninitiate */
        break;

      // These nine codes are granted to every principal who reaches the switch, without any
      // plug-in query.
      case 4003 :
      case 4005 :
      case 4006 :
      case 4007 :
      case 4008 :
      case 4009 :
      case 4010 :
      case 4011 :
      case 4012 :
        isAuthorized = true;
        break;

      // 4004 first grants holders of PROCESS_ROLES_READER_AND_ADMIN codes on the process admin
      // task template and system monitors. Only when that fails are instance-creating receive and
      // pick activities examined. Unlike 4001 and 4002, the loop has no break after the first such
      // activity. Per service template, only the starter and creator codes count here, with no
      // process admin alternative.
      case 4004 :
        isAuthorized = (processAdminTktid!=null && 
            htm.isUserInRoles(processAdminTktid, principal,
                PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext))
          || isProcessMonitor;
        if (!isAuthorized) {
          List activityTemplates = processTemplate.getActivityTemplatesB(engine.getTom());
          for (int j=0; j < activityTemplates.size(); j++) {
            ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(j);
            if (activityTemplate.getCreateInstance()!=null  && activityTemplate.getCreateInstance() &&
              (activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK)) {

              List activityServiceTemplates = 
                engine.getTom().getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());

              for (int i=0; i<activityServiceTemplates.size(); i++) {
                ActivityServiceTemplateB activityServiceTemplate = (ActivityServiceTemplateB) activityServiceTemplates.get(i);

                TKTID oTktid = activityServiceTemplate.getTKTID();
                if (oTktid==null) {
                  // As in the other branches, a service template without a task template grants
                  // the request regardless of the principal's roles.
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "everbody may get custom attribut");
                  isAuthorized = true;
                } else {
                  isAuthorized = htm.isUserInRoles(oTktid, principal,
                      ROLES_OTASK_STARTERANDCREATOR, humanTaskContext);
                }
                if (isAuthorized) break;
              } /* for */
            } /* if */
          } /* for activities */
        }
        break;
        
      // Unknown operation codes are traced and fail the assertion. If the assertion call returns,
      // isAuthorized is still false and false is returned.
      default : {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid operation "+operation);
        Assert.assertion(false, "InvalidBranchError");
      }
      }
    } catch (WorkItemManagerException e) { throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, operation, principal, e);
    } catch (ObjectDoesNotExistException e) { throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, operation, principal, e);
    } catch (UserRegistryException e) { throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, operation, principal, e);
    }
    if (!isAuthorized && TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, principal+" not authorized for "+operation);
    return isAuthorized;
  } /* end isAuthorized(engine, processTemplate, operation) */
  
  
  /**     
   * Checks if the user is allowed to perform the requested action on the given process instance.
   */
  protected static boolean isAuthorized(EngineNavigationContext engine,
                                        ProcessInstanceB processInstance,
                                        int operation) throws EngineNotAuthorizedException {
    // Codes 2015, 2016 and 2017 are excluded by this assertion, and any other code without a case
    // below reaches the default branch's assertion.
    Assert.assertion(operation != 2015 &&
                     operation != 2016 &&
                     operation != 2017,
                     "operation != ProcessInstanceActions.CREATE- && DELETE- && TRANSFERWORKITEM");

    String principal = engine.getContext().getPrincipal();
    boolean isAuthorized = false;
    boolean isProcessMonitor = engine.getContext().isSystemMonitor();
    PIID piid = processInstance.getPIID();
    // The template serves only the version check and the exception construction. The role queries
    // below pass the instance ID piid to the plug-in rather than a task template ID.
    ProcessTemplateB processTemplate = processInstance.getProcessTemplate(engine.getTom());

    boolean isVersion5x = ((processTemplate.getSchemaVersion() == 3)
                           || (processTemplate.getSchemaVersion() == 4));
    Assert.assertion(!isVersion5x, "invalid branch");
    
    // If the plugin is not found the engine throws an exception
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    // As in the template check, this test runs before the administrator shortcut, so a missing
    // plug-in refuses even a system administrator.
    if (htm==null) {
      throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, operation, principal, new TaskManagerNotFoundException((Object[])null) );
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    // Administrators return true before the switch, which also covers codes that would otherwise
    // reach the default branch.
    if (engine.getContext().isSystemAdministrator()) {
      return true;
    }
    
    try {
      // Each case maps a group of codes to one role set queried on the process instance. A code
      // added to the API must be placed in exactly one group here, or it falls into the default
      // assertion.
      switch (operation) {
      case 2000 :
      case 2007 :
      case 2018 :
      case 2020 :
      case 2021 :
      case 2022 :
      case 2024 :
      case 2028 :
      case 2031 :
      case 2032 :
      case 2033 :
      case 2035 :
        // This group needs the single code in PROCESS_ROLES_AT_LEAST_ADMIN on the instance. The
        // monitor flag is not consulted, so a system monitor without that role gets false.
        isAuthorized = htm.isUserInRoles(piid, principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext);
        break;
      case 2001 : 
      case 2002 : 
      case 2003 :   
      case 2004 : 
      case 2005 : 
      case 2008 : 
      case 2009 : 
      case 2025 : 
      case 2026 : 
      case 2027 :
      case 2029 :
      case 2030 :
      case 2034 :
        // This group is the widest role-based one: any of the codes in ANY_PROCESS_ROLE on the
        // instance, or the system monitor flag, grants the request.
        isAuthorized = ( htm.isUserInRoles(piid, principal, ANY_PROCESS_ROLE, humanTaskContext)) || isProcessMonitor;
        break;
      case 2006 :
        // Only the two codes in PROCESS_ROLES_ADMIN_AND_STARTER count for 2006; holders of code 3
        // alone and system monitors are refused.
        isAuthorized = htm.isUserInRoles(piid, principal, PROCESS_ROLES_ADMIN_AND_STARTER, humanTaskContext);
        break;
      case 2011 :
      case 2012 :
      case 2019 :
        // These three codes accept reader-or-admin codes on the instance or the monitor flag,
        // which is narrower than the ANY_PROCESS_ROLE group because code 6 alone does not qualify.
        isAuthorized = htm.isUserInRoles(piid, principal,
            PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext) 
              || isProcessMonitor;
        break;
      case 2013 : 
        // 2013 is granted to everyone who reaches the switch, with no plug-in query.
        isAuthorized = true;
        break;
      default : {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid operation "+operation);
        Assert.assertion(false, "InvalidBranchError");
      }
      }
    } catch (WorkItemManagerException e) { throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, operation, principal, e);
    } catch (ObjectDoesNotExistException e) { throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, operation, principal, e);
    } catch (UserRegistryException e) { throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, operation, principal, e);
    }
    if (!isAuthorized && TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, principal+" not authorized for "+operation);
    return isAuthorized;
  } /* end isAuthorized(engine, processInstance,operation) */
  
  
  /**
   * Checks if the user is allowed to perform the requested action on the 
   * given process instance from the view of a given work item.
   * Not supported: always fails the assertion.
   */
  protected static boolean isAuthorized(EngineNavigationContext engine,
                                        ProcessInstanceB processInstance,
                                        int operation, 
                                        int assignmentReason) throws EngineNotAuthorizedException,
                                                                                                            EngineEverybodyWorkItemException,
                                                                                                            EngineLastAdminWorkItemException {
    Assert.assertion(false, "invalid branch");
    return false;
  } /* end isAuthorized(engine,processInstance,operation, assignmentReason) */


  /**
   * Checks if the user is allowed to perform the requested 
   * action on the given activity instance.
   */
  protected static boolean isAuthorized(EngineNavigationContext engine,
                                        ActivityInstanceB activityInstance,
                                        int operation) throws EngineNotAuthorizedException {
    // Codes 3023, 3024 and 3025 are excluded by this assertion; every other code must have a case
    // in the switch below or it reaches the default assertion.
    Assert.assertion(operation != 3023 &&
                     operation != 3024 &&
                     operation != 3025,
                     "operation != ActivityInstanceActions.CREATE- && DELETE- && TRANSFERWORKITEM");

    // The entry record here is paired with the exit record at the end only on the normal path. The
    // early administrator return and the thrown exceptions leave no exit record.
    if (TraceLog.isTracing) TraceLog.entry(activityInstance.getAIID());

    String principal = engine.getContext().getPrincipal();
    Tom tom = engine.getTom();
    boolean isAuthorized = false;
    
    boolean isProcessMonitor = engine.getContext().isSystemMonitor();
    
    // The process template is loaded by the activity instance's PTID and is used only for the
    // schema version assertion.
    ProcessTemplateB processTemplate = engine.getTom().getProcessTemplateB(activityInstance.getPTID());

    boolean isVersion5x = ((processTemplate.getSchemaVersion() == 3)
                           || (processTemplate.getSchemaVersion() == 4));
    Assert.assertion(!isVersion5x, "invalid branch");

    // If the plugin is not found the engine throws an exception
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm==null) {
      // The plug-in test precedes the administrator shortcut, so a missing plug-in refuses even a
      // system administrator, with an activity not-authorized exception built for the instance.
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityInstance, operation, new TaskManagerNotFoundException((Object[])null), engine);
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    if (engine.getContext().isSystemAdministrator()) {
      return true;
    }
    
    AIID aiid = activityInstance.getAIID();
    try {
      // Scope roles are computed before the switch so that every case can use them. Both flags
      // stay false for an activity without a scope instance (SIID null) and when no scope template
      // on the chain has an admin task template.
      boolean isScopeAdmin = false;
      boolean isScopeReader = false;
      if (activityInstance.getSIID()!=null) {
        ScopeTemplateB currScopeTempl = null;
        // For 3045 the search may begin one scope higher. When BpelEngineCore reports the activity
        // as the single activity in its scope, the start is that scope's parent scope template, if
        // there is one; otherwise it is the activity's own parent scope template.
        if (operation == 3045) {
          ActivityTemplateB at = tom.getActivityTemplateB(activityInstance.getATID());
          if (BpelEngineCore.isSingleActivityInScope(at, tom)) {
            // start the search at the scope enclosing the activity's own scope
            currScopeTempl = tom.getScopeTemplateB(activityInstance.getActivityTemplate(tom).getParentSTID());
            if (currScopeTempl.getParentSTID() != null)
              currScopeTempl = tom.getScopeTemplateB(currScopeTempl.getParentSTID());
          } else {
            currScopeTempl = tom.getScopeTemplateB(activityInstance.getActivityTemplate(tom).getParentSTID());
          }
        } else {
          currScopeTempl = tom.getScopeTemplateB(activityInstance.getActivityTemplate(tom).getParentSTID());
        }
        
        // scopeAdminFound only records whether any template from the start scope up to the top has
        // an admin task template. The loop always climbs to the root rather than stopping at the
        // first hit, so currScopeTempl ends as the top scope template, which is what the trace
        // below names.
        boolean scopeAdminFound = (currScopeTempl.getATKTID() != null);
        while (currScopeTempl.getParentSTID() != null) {
          currScopeTempl = currScopeTempl.getParentScopeTemplateB(tom);
          scopeAdminFound = scopeAdminFound || (currScopeTempl.getATKTID() != null);
        }
        
        if (scopeAdminFound) {
          // Fetch scope admins
          List relevantAdminTasks = engine.getTom().getRelevantScopeATasks(activityInstance.getSIID());
          List scopeAdminTasks = new ArrayList(relevantAdminTasks.size());
          for (int i=0, size = relevantAdminTasks.size(); i<size; i++) {
            scopeAdminTasks.add(((RelevantScopeATask)relevantAdminTasks.get(i)).getTKIID());
          }
          
          // isScopeAdmin needs a code from PROCESS_ROLES_AT_LEAST_ADMIN on the scope admin task
          // list. An admin is also treated as a reader, and only non-admins trigger the second,
          // wider PROCESS_ROLES_READER_AND_ADMIN query, which saves one plug-in call.
          isScopeAdmin = htm.isUserInRoles(scopeAdminTasks,
              principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext);
          isScopeReader = isScopeAdmin;
          if (!isScopeAdmin) {
            isScopeReader = htm.isUserInRoles(scopeAdminTasks,
                principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext);
          }
        } else {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "No scope admin found for "+currScopeTempl.getSTID());
        }
      }
      
      switch (operation) {
        // 3000 needs a code from ACTIVITY_ROLES_AT_LEAST_POWNER on the activity instance, or scope
        // admin status; the process roles and the monitor flag are not consulted.
        case 3000:
          isAuthorized =  htm.isUserInRoles(aiid, principal, ACTIVITY_ROLES_AT_LEAST_POWNER, humanTaskContext) 
            || isScopeAdmin;
          break;
        case 3001:
        case 3002:
          // 3001 and 3002 need the narrower owner-or-admin set {4, 7} on the instance, so a
          // principal holding only code 1 passes 3000 but not these.
          isAuthorized =  htm.isUserInRoles(aiid, principal, ACTIVITY_ROLES_AT_LEAST_OWNER, humanTaskContext) 
            || isScopeAdmin;
          break;
        case 3003 : 
        case 3006 : 
        case 3015 : {
          // These codes need the editor set {2, 4, 7} on the activity instance or scope admin
          // status.
          isAuthorized = htm.isUserInRoles(aiid, principal,
              ACTIVITY_ROLES_AT_LEAST_EDITOR, humanTaskContext)
              || isScopeAdmin;
          break;
        } // endcaseblock
        case 3008 : 
        case 3009 : 
        case 3010 : 
        case 3011 :
        case 3012 :
        case 3014 : 
        case 3026 : 
        case 3027 : 
        case 3030 :  
        case 3031 :
        case 3032 :
        case 3033 :
        case 3041 :
        case 3042 :
        case 3051 : {
          // This group accepts any of four sources: reader-or-higher codes on the activity
          // instance, reader-or-admin codes on the owning process instance, scope reader status,
          // or the system monitor flag. The || chain stops at the first true operand, so the
          // process query is skipped when the activity query already succeeds.
          isAuthorized =  htm.isUserInRoles(aiid, principal,
              ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext)
            || htm.isUserInRoles(activityInstance.getPIID(), principal,
                PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext)
            || isScopeReader
            || isProcessMonitor;
          break;
        } // endcaseblock 
        case 3017 :                           
        case 3018 :
        case 3043 :
        case 3044 :
        case 3047 :
        case 3048 :
        case 3049 :
          // These codes need the single activity admin code on the instance or scope admin status;
          // reader and monitor status do not help.
          isAuthorized = htm.isUserInRoles(aiid, principal,
              ACTIVITY_ROLES_AT_LEAST_ADMIN, humanTaskContext)
              || isScopeAdmin;
          break;
        case 3021 :
          // 3021 admits the same four sources as the read group above, in a different order of
          // evaluation, which only changes how many plug-in calls are made before a grant.
          isAuthorized = htm.isUserInRoles(aiid, principal,
              ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext)
            || htm.isUserInRoles(activityInstance.getPIID(), principal,
                PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext)
            || isProcessMonitor
            || isScopeReader;
          break;
        case 3022 :
          isAuthorized = true;
          break;
        
        case 3034:
        case 3035:
          // 3034 and 3035 depend on the activity state. In state 1, scope admins, process admins
          // and activity admins qualify. In any other state except 5, failed and terminated, only
          // the activity admin code on the instance counts, so a scope admin is refused there. In
          // states 5, failed and terminated, only scope admins and process admins qualify.
          if (activityInstance.getState() != 5 &&
              activityInstance.getState() != ActivityInstanceB.STATE_FAILED &&
              activityInstance.getState() != ActivityInstanceB.STATE_TERMINATED) {
            if (activityInstance.getState() == 1) {
              isAuthorized = isScopeAdmin || htm.isUserInRoles(activityInstance.getPIID(), principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext)
                || htm.isUserInRoles(aiid, principal, ACTIVITY_ROLES_AT_LEAST_ADMIN, humanTaskContext);
              // This break leaves the whole switch, so the activity-admin-only assignment below is
              // reached only for states other than 1.
              break;
            }
            isAuthorized = htm.isUserInRoles(aiid, principal,
                ACTIVITY_ROLES_AT_LEAST_ADMIN, humanTaskContext);
            break;
          }
          isAuthorized = isScopeAdmin || htm.isUserInRoles(activityInstance.getPIID(), principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext);
          break;          
          
        case 3036:
        case 3037:
        case 3038:
        case 3046:
          // These codes ignore activity roles entirely: scope admin status or the process admin
          // code on the owning process instance decides.
          isAuthorized =  isScopeAdmin || htm.isUserInRoles(activityInstance.getPIID(), principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext);
          break;

        case 3039:
          // 3039 admits scope readers and process reader-or-admin codes on the instance, but,
          // unlike the read group, not the system monitor flag or activity roles.
          isAuthorized =  isScopeReader || htm.isUserInRoles(activityInstance.getPIID(), principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext);
          break;
          
        case 3045:
          // 3045 admits the same four sources as the read group; its only special handling is the
          // different scope search start above.
          isAuthorized = htm.isUserInRoles(aiid, principal,
              ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext)
            || htm.isUserInRoles(activityInstance.getPIID(), principal,
                PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext)
            || isScopeReader
            || isProcessMonitor;
          break;

        case 3050:
          // 3050 is decided solely by reader-or-admin codes on the owning process instance; scope
          // readers, activity roles and monitors are not admitted.
          isAuthorized = htm.isUserInRoles(activityInstance.getPIID(), principal,
              PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext);
          break;
          
        default : {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid operation "+operation);
        Assert.assertion(false, "InvalidBranchError");
        }
      } /* switch */
    } catch (WorkItemManagerException e) { 
      // Each of the three caught failure types becomes an activity not-authorized exception for
      // the instance, with the original exception as cause.
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityInstance, operation, e, engine);
    } catch (ObjectDoesNotExistException e) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityInstance, operation, e, engine);
    } catch (UserRegistryException e) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityInstance, operation, e, engine);
    }

    if (!isAuthorized && TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, principal+" not authorized for "+operation);
    if (TraceLog.isTracing) TraceLog.exit(new Boolean(isAuthorized));
    return isAuthorized;
  } /* end isAuthorized(engine, activityInstance,operation */

  
  /**
   * Checks if the user is allowed to perform the requested action on the given activity instance
   * when accessing the values of variables of the instance.
   */
  protected static boolean isAuthorized(EngineNavigationContext engine,
                                        ActivityInstanceB activityInstance,
                                        String variableName,
                                        int operation) throws EngineNotAuthorizedException {
    
    // The preconditions require non-null arguments and one of the codes 3028, 3029 or 3040; any
    // other code is rejected before any lookup is made.
    Assert.precondition(engine != null, "engine != null");
    Assert.precondition(activityInstance != null, "activityInstance != null");
    Assert.precondition(variableName != null, "variableName != null");
    Assert.precondition(operation == 3028 ||
                     operation == 3029 ||
                     operation == 3040,
                     "operation == ActivityInstanceActions.GETVARIABLE || operation == ActivityInstanceActions.SETVARIABLE || operation == ActivityInstanceActions.GETINITIALVARIABLEVALUE");

    boolean isAuthorized = false;

    String principal = engine.getContext().getPrincipal();
    boolean isProcessMonitor = engine.getContext().isSystemMonitor();
    // No early return is made for system administrators. The flag is folded into each role
    // expression instead, so an unknown variable still raises an exception for them, and an
    // unmatched scope still yields false.
    boolean isSystemAdmin = engine.getContext().isSystemAdministrator();
    
    Tom tom = engine.getTom();
    
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();

    if (htm==null) {
      // Without a plug-in the exception is built from the activity's template rather than from the
      // instance used by the catch blocks below.
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityInstance.getActivityTemplate(tom), operation, new TaskManagerNotFoundException((Object[])null), engine);
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);

    ActivityTemplateB actTempl = activityInstance.getActivityTemplate(tom);
    ProcessTemplateB procTempl = tom.getProcessTemplateB(actTempl.getPTID());

    // The variable is resolved by name in the context of the activity's template through
    // BpelVariableHandler; a null result means no variable of that name is visible from that
    // activity.
    VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName, tom);
    try {
      if (varTempl == null) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Variable does not exists.");
        // Throwing inside the try lets the ObjectDoesNotExistException catch below turn the
        // missing variable into an activity not-authorized exception that carries the variable
        // name in its cause.
        throw new ObjectDoesNotExistException(new Object[]{variableName});
      }
      
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, varTempl.traceString());
      // A variable counts as scope level when its STID is set and differs from the scope
      // implemented by the process's start activity template. A null STID, or that top scope's
      // STID, means a process-level variable and takes the else branch.
      if (varTempl.getSTID()!=null && !varTempl.getSTID().equals(tom.getStartActivityTemplateB(procTempl).getImplementsSTID())) {
        // variable of a scope: find the scope instance that holds it
        ScopeInstanceB scopeInstance = null;
        // A direct lookup by process instance and the variable's STID is tried only when the
        // activity template has neither an enclosed FTID nor an implemented EHTID. Otherwise, or
        // when that lookup finds nothing, the scope instance is searched by walking up from the
        // activity.
        if (actTempl.getEnclosedFTID() == null && actTempl.getImplementsEHTID() == null) {
          scopeInstance = tom.getScopeInstanceB(activityInstance.getPIID(), varTempl.getSTID(), null, null, false);
        }
        // The empty-bodied loop starts at the activity's own scope instance and climbs parent
        // scope instances until one has the variable's STID. If the top is passed without a match,
        // scopeInstance ends as null.
        if (scopeInstance == null) {
          // walk up the enclosing scope instances of the activity
          for (scopeInstance = activityInstance.getScopeInstanceB(tom, false);
               scopeInstance != null && !scopeInstance.getSTID().equals(varTempl.getSTID());
               scopeInstance = scopeInstance.getParentScopeInstanceB(tom, false)) {}
          if (scopeInstance == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no matching scope found for "+varTempl.getSTID());
            // Returning here skips the final trace and yields false even for system administrators
            // and monitors, because their flags are only consulted in the switches below.
            return false;
          }
        }
        Assert.assertion(scopeInstance != null, "scopeInstance != null");

        // Fetch all live scope admins
        List relevantAdminTasks = engine.getTom().getRelevantScopeATasks(scopeInstance.getSIID());
        List scopeAdminTasks = new ArrayList(relevantAdminTasks.size());
        for (int i=0, size = relevantAdminTasks.size(); i<size; i++) {
          scopeAdminTasks.add(((RelevantScopeATask)relevantAdminTasks.get(i)).getTKIID());
        }
        switch (operation) {
          case 3028 :
          case 3040 :
            // As at process level, the process reader or admin roles qualify for reading.
            // Scope admin tasks are checked with the activity reader roles.
            isAuthorized = isProcessMonitor || isSystemAdmin
              || htm.isUserInRoles(activityInstance.getPIID(), principal, 
                  PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext) 
              || htm.isUserInRoles(scopeAdminTasks, principal,
                  ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext);
            break;
          case 3029 : 
            // Writing needs admin codes: the system administrator flag,
            // PROCESS_ROLES_AT_LEAST_ADMIN on the process instance, or
            // ACTIVITY_ROLES_AT_LEAST_ADMIN on the scope admin task list. Monitors and readers are
            // refused.
            isAuthorized = isSystemAdmin || htm.isUserInRoles(activityInstance.getPIID(), principal, 
              PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext) 
              || htm.isUserInRoles(scopeAdminTasks, principal,
              ACTIVITY_ROLES_AT_LEAST_ADMIN, humanTaskContext);
            break;
          default:
            Assert.assertion(false, "invalid branch");
        }
      } else {
        // process level variable
        switch (operation) {
          case 3028 :
          case 3040 :
            // For a process-level variable only the context flags and process instance roles
            // decide, and no scope admin query is made.
            isAuthorized = isProcessMonitor || isSystemAdmin
              || htm.isUserInRoles(activityInstance.getPIID(), principal, 
                  PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext);
            break;
          case 3029 : 
            // Writing a process-level variable needs the system administrator flag or the admin
            // code on the process instance.
            isAuthorized = isSystemAdmin || htm.isUserInRoles(activityInstance.getPIID(), principal, 
              PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext);
            break;
          default:
            Assert.assertion(false, "invalid branch");
        }
      }

    } catch (WorkItemManagerException e) { 
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityInstance, operation, e, engine);
    } catch (ObjectDoesNotExistException e) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityInstance, operation, e, engine);
    } catch (UserRegistryException e) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityInstance, operation, e, engine);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "User: "+principal+
                                    ", action: "+ExceptionParameterHelper.getAPIFunctionName(operation)+
                                    ", on: "+activityInstance.getAIID()+"/"+variableName+
                                    ", isAuthorized: "+isAuthorized);
    return isAuthorized;
  } /* end isAuthorized(engine, activityInstance, variableName, operation) */
  
  
  
  /**
   * Checks if the user is allowed to perform the requested 
   * action on the given activity template.
   */
  protected static boolean isAuthorized(EngineNavigationContext engine,
                                        PIID piid,
                                        ActivityTemplateB activityTemplate,
                                        int operation) throws EngineNotAuthorizedException {
    // Only 3006, 3011 and 3030 reach this overload. The piid argument is used only to look up the
    // process instance's starter for the last alternative of each case.
    Assert.assertion(operation == 3011 ||
                     operation == 3006 ||
                     operation == 3030,
                     "operation == ActivityInstanceActions.GETCUSTOMPROPERTY || operation == ActivityInstanceActions.SETCUSTOMPROPERTY || operation == ActivityInstanceActions.GETCUSTOMPROPERTYNAMES");
    
    String principal = engine.getContext().getPrincipal();
    boolean isAuthorized = false;

    boolean isProcessMonitor = engine.getContext().isSystemMonitor();
    
    // If the plugin is not found the engine throws an exception
    Tom tom = engine.getTom();
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm == null) {
      // The plug-in test runs before the administrator shortcut, so a missing plug-in refuses even
      // a system administrator.
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, operation, new TaskManagerNotFoundException((Object[])null), engine);
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    if (engine.getContext().isSystemAdministrator()) {
      return true;
    }
    
    ProcessTemplateB processTemplate = activityTemplate.getProcessTemplateB(tom);
    // Any schema version below 600 fails this assertion. It runs after the administrator return,
    // so administrators skip it.
    boolean isVersion5x = (processTemplate.getSchemaVersion() < 600);
    Assert.assertion(!isVersion5x, "invalid branch");

    try {

      switch (operation) {
        case 3006: {
          // For 3006 four alternatives are tried with ACTIVITY_ROLES_AT_LEAST_EDITOR. The first
          // three are the activity template's admin task template, the process template's task
          // template for activities, and the process admin task template, each only when not null.
          // The fourth applies when the process has no admin task template: the starter of
          // instance piid qualifies by name equality with the principal.
          isAuthorized = (activityTemplate.getATKTID()!=null
              && htm.isUserInRoles(activityTemplate.getATKTID(), principal, ACTIVITY_ROLES_AT_LEAST_EDITOR, humanTaskContext))
            || (processTemplate.getATKTIDForActs()!=null
              && htm.isUserInRoles(processTemplate.getATKTIDForActs(), principal, ACTIVITY_ROLES_AT_LEAST_EDITOR, humanTaskContext))
            || (processTemplate.getATKTID()!=null
              && htm.isUserInRoles(processTemplate.getATKTID(), principal, ACTIVITY_ROLES_AT_LEAST_EDITOR, humanTaskContext))
            || (processTemplate.getATKTID()==null
              && principal.equals(tom.getProcessInstanceB(piid, false).getStarter()));
          
          // The fallback requires the editor codes on every service template of the activity. A
          // single service template without a task template, or one where the role is missing,
          // refuses. With no service templates the result stays false. Example: two service
          // templates, editor on the first and no task template on the second, give false.
          if (!isAuthorized) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Not authorized via a-task");

            // authorized only if the user has the role in all service templates of the activity
            List activityServiceTemplates = 
              tom.getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());
            
            if (activityServiceTemplates.size()>0) {
              isAuthorized = true;
              for (int i = 0; i < activityServiceTemplates.size(); i++) {
                ActivityServiceTemplateB actSvc = (ActivityServiceTemplateB) activityServiceTemplates.get(i);
                if (actSvc.getTKTID() == null || 
                    !htm.isUserInRoles(actSvc.getTKTID(), principal, ACTIVITY_ROLES_AT_LEAST_EDITOR, humanTaskContext) ) {
                  isAuthorized = false;
                  break;
                }
              }
            }
          }
          
          break;
        }

        case 3011:
        case 3030: {
          // For 3011 and 3030 the same four alternatives are tried with the reader set
          // ACTIVITY_ROLES_AT_LEAST_READER, and the system monitor flag grants first without any
          // plug-in call.
          isAuthorized = isProcessMonitor
            || (activityTemplate.getATKTID()!=null
              && htm.isUserInRoles(activityTemplate.getATKTID(), principal, ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext))
            || (processTemplate.getATKTIDForActs()!=null
              && htm.isUserInRoles(processTemplate.getATKTIDForActs(), principal, ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext))
            || (processTemplate.getATKTID()!=null
              && htm.isUserInRoles(processTemplate.getATKTID(), principal, ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext))
            || (processTemplate.getATKTID()==null
              && principal.equals(tom.getProcessInstanceB(piid, false).getStarter()));
          
          if (!isAuthorized) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Not authorized via a-task");

            // authorized only if the user has the role in all service templates of the activity
            List activityServiceTemplates = 
              tom.getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());
            
            // This is the same all-or-nothing rule as for 3006, with the reader codes: every
            // service template needs a task template on which the principal holds one of them.
            if (activityServiceTemplates.size()>0) {
              isAuthorized = true;
              for (int i = 0; i < activityServiceTemplates.size(); i++) {
                ActivityServiceTemplateB actSvc = (ActivityServiceTemplateB) activityServiceTemplates.get(i);
                if (actSvc.getTKTID() == null || 
                    !htm.isUserInRoles(actSvc.getTKTID(), principal, ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext) ) {
                  isAuthorized = false;
                  break;
                }
              }
            }
          }
          
          break;
        }
        default : {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid operation "+operation);
        Assert.assertion(false, "InvalidBranchError");
        }
      } /* switch */
    } catch (WorkItemManagerException e) {
      // Failures are wrapped into an activity not-authorized exception built from the template,
      // since no activity instance is available in this overload.
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, operation, e, engine);
    } catch (ObjectDoesNotExistException e) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, operation, e, engine);
    } catch (UserRegistryException e) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, operation, e, engine);
    }

    if (!isAuthorized && TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, principal+" not authorized for "+operation);
    return isAuthorized;
  } /* end isAuthorized(engine, activityTemplate, operation) */ 

  
  /**
   * Checks if the user is allowed to perform the requested action on the given 
   * activity instance, regarding the possible assignment reasons of a work item.
   * Not supported: always fails the assertion.
   */
  protected static boolean isAuthorized( EngineNavigationContext engine,
                                         ActivityInstanceB activityInstance,
                                         int operation, String fromUserID,
                                         String toUserID, int assignmentReason)
      throws EngineNotAuthorizedException, EngineEverybodyWorkItemException,
      EngineProcessReaderWorkItemException {
    Assert.assertion(false, "invalid branch");
    
    boolean isAuthorized = false;
    return isAuthorized;
  } /* end isAuthorized(engine,activityInstance,operation, fromUserID, toUserID, assignmentReason) */

  
  /**
   * Checks if the user is allowed to perform the requested 
   * action on the given activity service template.
   */
  protected static boolean isAuthorized(EngineNavigationContext engine,
                                        ActivityServiceTemplateB activityServiceTemplate,
                                        EventInstanceB event,
                                        int operation) throws EngineNotAuthorizedException {
    
    String principal = engine.getContext().getPrincipal();
    boolean isAuthorized = false;
    
    boolean isProcessMonitor = engine.getContext().isSystemMonitor();

    ProcessTemplateB processTemplate = engine.getTom().getProcessTemplateB(activityServiceTemplate.getPTID());

    boolean isVersion5x = ((processTemplate.getSchemaVersion() == 3)
                           || (processTemplate.getSchemaVersion() == 4));
    Assert.assertion(!isVersion5x, "invalid branch");
       
    // Instance-level checking applies only when an event instance is given and carries a task
    // instance ID. The starter and creator codes are then asked on the event's EIID instead of on
    // the service's task template.
    boolean instanceLevelAuthorizationEnabled = event != null && event.getTKIID() != null;

    // If the plugin is not found the engine throws an exception
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm==null) {
      // The not-authorized exception names the service template found by the activity service
      // template's VTID, and the plug-in test precedes the administrator shortcut.
      throw BpelRequestChecker.createServiceNotAuthorizedException(engine.getTom().getServiceTemplateB(activityServiceTemplate.getVTID()), operation, new TaskManagerNotFoundException((Object[])null), engine);
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    TKTID processAdminTktid = processTemplate.getATKTID();
    // When oTktid is null, codes 7000, 7001, 7003, 7004 and 7005 are open to everyone, whatever
    // the event. A null process admin task template only drops the admin alternative.
    TKTID oTktid = activityServiceTemplate.getTKTID();
    
    if (engine.getContext().isSystemAdministrator()) {
      return true;
    }
    
    try {
      switch (operation) {
      case 7000 :
      case 7004 :
      case 7005 :
        if (oTktid == null){
          isAuthorized = true;
        } else if (!instanceLevelAuthorizationEnabled) {
          // 7000, 7004 and 7005 need the starter and creator codes, or the single code in
          // PROCESS_ROLES_ONLY_ADMIN on the process admin task template. The monitor flag does not
          // help.
          isAuthorized = htm.isUserInRoles(oTktid, principal,
              ROLES_OTASK_STARTERANDCREATOR, humanTaskContext)
            || ( ( processAdminTktid!=null) &&
              htm.isUserInRoles(
                processAdminTktid, principal, PROCESS_ROLES_ONLY_ADMIN, 
                    humanTaskContext));        
        } else {
          isAuthorized = htm.isUserInRoles(event.getEIID(), principal,
              ROLES_OTASK_STARTERANDCREATOR, humanTaskContext)
            || ( ( processAdminTktid!=null) &&
              htm.isUserInRoles(
                processAdminTktid, principal, PROCESS_ROLES_ONLY_ADMIN, 
                    humanTaskContext));
        }
        break; /* alternative endcaseblock */
        
      case 7001 :
      case 7003 :
        if (oTktid == null){
          isAuthorized = true;
        } else if (!instanceLevelAuthorizationEnabled) {
          // 7001 and 7003 widen the process alternative to PROCESS_ROLES_READER_AND_ADMIN and also
          // admit system monitors, in both the template-level and instance-level branches.
          isAuthorized = htm.isUserInRoles(oTktid, principal,
              ROLES_OTASK_STARTERANDCREATOR, humanTaskContext)
            || ( ( processAdminTktid!=null) &&
              htm.isUserInRoles(
                processAdminTktid, principal, PROCESS_ROLES_READER_AND_ADMIN, 
                    humanTaskContext))
            || isProcessMonitor;
        } else {
          isAuthorized = htm.isUserInRoles(event.getEIID(), principal,
              ROLES_OTASK_STARTERANDCREATOR, humanTaskContext)
            || ( ( processAdminTktid!=null) &&
              htm.isUserInRoles(
                processAdminTktid, principal, PROCESS_ROLES_READER_AND_ADMIN, 
                    humanTaskContext))
            || isProcessMonitor;
        }
        break; /* alternative endcaseblock */
        
      case 7002 :
        // 7002 is granted to everyone who reaches the switch.
        isAuthorized = true;
        break; /* endcaseblock */

      default : {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid operation "+operation);
        Assert.assertion(false, "InvalidBranchError");
      }
      } /* switch*/
    } catch (WorkItemManagerException e) {
      // Each failure type becomes a service not-authorized exception for the service template
      // looked up by VTID, with the original exception as cause.
      throw BpelRequestChecker.createServiceNotAuthorizedException(engine.getTom().getServiceTemplateB(activityServiceTemplate.getVTID()), operation, e, engine);
    } catch (ObjectDoesNotExistException e) {
      throw BpelRequestChecker.createServiceNotAuthorizedException(engine.getTom().getServiceTemplateB(activityServiceTemplate.getVTID()), operation, e, engine);
    } catch (UserRegistryException e) {
      throw BpelRequestChecker.createServiceNotAuthorizedException(engine.getTom().getServiceTemplateB(activityServiceTemplate.getVTID()), operation, e, engine);
    }
    
    if (!isAuthorized && TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, principal+" not authorized for "+operation);
    
    return isAuthorized;
  } /* end isAuthorized(engine, activityServiceTemplate, eventinstance, operation) */
  
  /**
   * Checks if the user is allowed to skip, cancel a skip request of, or get the
   * variable names of the activity of the given template in the given process instance.
   */
  protected static boolean isAuthorized(
    EngineNavigationContext engine,
    ActivityTemplateB activityTemplate,
    ProcessInstanceB process,
    int action)
    throws EngineActivityNotAuthorizedException {
    String principal = engine.getContext().getPrincipal();
    boolean isAuthorized = false;
    
    // The preconditions require non-null arguments and one of six codes; the principal is read on
    // the line above before these checks run.
    Assert.precondition(engine != null && activityTemplate != null && process != null,
      "engine(" + engine + ") != null && activityTemplate(" + activityTemplate + ") != null " + "&& process(" + process + ") != null");
    
    Assert.precondition(
      action == 3034 ||
      action == 3035 ||
      action == 3033 ||
      action == 3031 ||
      action == 3032 ||
      action == 3039,  
    "action == ActivityInstanceActions.SKIP || action == ActivityInstanceActions.CANCELSKIPREQUEST || " +
                     "action == ActivityInstanceActions.GETVARIABLENAMES || action == ActivityInstanceActions.GETINPUTVARIABLENAMES || " +
                     "action == ActivityInstanceActions.GETOUTPUTVARIABLENAMES || " +
                     "action == ActivityInstanceActions.GETALLVARIABLENAMES");

    Tom tom = engine.getTom();
    // The activity instance is looked up by process instance and activity template. It is null
    // when the activity has not been instantiated, and both switch branches handle that case
    // separately.
    ActivityInstanceB activity = tom.getActivityInstanceB(process.getPIID(), activityTemplate.getATID(), null, null, false);

    boolean isSysAdmin = engine.getContext().isSystemAdministrator();
    boolean isSysMonitor = engine.getContext().isSystemMonitor();
    // The process reader test runs before the administrator shortcut, so one plug-in query is made
    // even for administrators; that method turns plug-in failures into false.
    boolean isProcessReader = isProcessReader(engine, process);
        
    // Here the administrator shortcut comes before the plug-in test below, so unlike most
    // overloads a system administrator is authorized even without a plug-in.
    if (isSysAdmin) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "User is sysadmin!");
      return true;
    }
    
    
    // find attached scope admin
    List scopeAdminTasks = new ArrayList(10);
    
    // Find the first enclosing scope template that has scope instances.
    if (activity==null || activity.getATKIID()==null) {
      // Scope admin tasks are collected only when the activity is not instantiated or has no
      // ATKIID. Starting at the activity template's parent scope, the loop climbs scope templates
      // until one has instances in this process. currSTID is still advanced after a hit, but
      // scopeFound then ends the loop and scopeInstances keeps the list that was found.
      STID currSTID = activityTemplate.getParentSTID();
      boolean scopeFound = false;
      List scopeInstances = null;
      while (!scopeFound && currSTID!=null) {
        scopeInstances = tom.getScopeInstancesB(process.getPIID(), currSTID, false);
        scopeFound = !scopeInstances.isEmpty();
        currSTID = tom.getScopeTemplateB(currSTID).getParentSTID();
      }
      
      if (scopeFound) {
        ScopeInstanceB scope = null;
        // With several instances the first active one is chosen. If none is active, the loop ends
        // on the last one, so scope is set whenever the list is non-empty. Example: with instances
        // inactive A, active B and inactive C, B is chosen; with inactive A and inactive C, C is
        // chosen.
        if (scopeInstances.size() != 1) 
          for (int i=0, size = scopeInstances.size(); i<size; i++) {
            scope = (ScopeInstanceB) scopeInstances.get(i);
            if (scope.getIsActive()) break;
          }
        else
          scope = (ScopeInstanceB) scopeInstances.get(0);
        
        Assert.assertion(scope !=null, "scope != null");
        List relevantAdminTasks = tom.getRelevantScopeATasks(scope.getSIID());
        for (int i = 0, size=relevantAdminTasks.size(); i<size; i++)
          scopeAdminTasks.add(((RelevantScopeATask)relevantAdminTasks.get(i)).getTKIID()); 
      }
    }

    // If the plugin is not found the engine throws an exception
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    // The plug-in test sits after the shortcut because isProcessReader already copes with a
    // missing plug-in.
    if (htm==null) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, action, new TaskManagerNotFoundException((Object[])null), engine);
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    try {
      switch (action) {
        case 3031:
        case 3032:
        case 3033:
        case 3039:
          // For the variable-name codes, an uninstantiated activity is judged by process reader or
          // monitor status, or by the collected scope admin tasks with reader codes. An
          // instantiated one also accepts reader codes on its AIID. When the activity has an
          // ATKIID, scopeAdminTasks stays empty.
          if (activity==null) // activity not instantiated
            isAuthorized = (isProcessReader || isSysAdmin || isSysMonitor) ||
               htm.isUserInRoles(scopeAdminTasks, principal, ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext);
          else
            isAuthorized = (isSysAdmin || isSysMonitor)
              || isProcessReader || (
                htm.isUserInRoles(activity.getAIID(), principal, ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext) ||
                htm.isUserInRoles(scopeAdminTasks, principal, ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext));
          break;
        case 3034:
        case 3035:
          {
            // An existing activity in state 5, failed or terminated counts as ended. Its own scope
            // instance's admin tasks are then appended to the list, which may already hold the
            // tasks collected above.
            boolean activityIsInEndState = activity!=null &&
               (activity.getState() == 5 || activity.getState() == ActivityInstanceB.STATE_FAILED ||
                 activity.getState() == ActivityInstanceB.STATE_TERMINATED);
            if (activityIsInEndState) {
              List relevantAdminTasks = tom.getRelevantScopeATasks(activity.getSIID());
              for (int i = 0, size=relevantAdminTasks.size(); i<size; i++)
                scopeAdminTasks.add(((RelevantScopeATask)relevantAdminTasks.get(i)).getTKIID());
            }
          
            // A missing or ended activity is judged by scope admin codes on the task list or
            // process admin codes on the instance. A live activity also accepts
            // ACTIVITY_ROLES_AT_LEAST_ADMIN on its AIID, which is tried first.
            if (activity==null || activityIsInEndState) {
              isAuthorized = htm.isUserInRoles(scopeAdminTasks, principal, ACTIVITY_ROLES_AT_LEAST_ADMIN, humanTaskContext) ||
                htm.isUserInRoles(process.getPIID(), principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext) ||
                isSysAdmin;
            } else {
              isAuthorized = htm.isUserInRoles(activity.getAIID(), principal, ACTIVITY_ROLES_AT_LEAST_ADMIN, humanTaskContext) ||
                htm.isUserInRoles(scopeAdminTasks, principal, ACTIVITY_ROLES_AT_LEAST_ADMIN, humanTaskContext) ||
                htm.isUserInRoles(process.getPIID(), principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext) ||
                isSysAdmin;
            }
          }
          break;
        default : {
          Assert.assertion(false, "invalid branch");
        }
      } /* switch */
    }
    catch (ProcessException e) {
      // A single ProcessException catch wraps the failures of the role queries into an activity
      // not-authorized exception built from the template.
      throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate, action, e, engine);
    }

    if (TraceLog.isTracing) TraceLog.trace(
      TraceLogger.TYPE_DEBUG,
      "User " + principal + "activity name: " + activityTemplate.getName()
        + " process instance ID: " + process.getPIID() + " action: " + action + " isAuthorized : " + isAuthorized);
    return isAuthorized;
  } /* end isAuthorized(engine, actTemplate, process, action) */

  
  /**
   * Checks if the user is allowed to read or write the given variable
   * of the given process instance.
   */
  protected static boolean isAuthorized(
    EngineNavigationContext engine,
    ActivityTemplateB actTempl,
    VariableTemplateB variable,
    ProcessInstanceB process,
    int action)
    throws EngineNotAuthorizedException {
    
    String principal = engine.getContext().getPrincipal();
    boolean isAuthorized = false;
    
    // The preconditions require all four arguments and one of the codes 3028, 3040 or 3029; the
    // principal is read on the line above before these checks run.
    Assert.precondition(engine != null && actTempl != null && variable != null && process != null,
      "engine(" + engine + ") != null && actTempl(" + actTempl + ") != null && variable(" + variable + ") != null " +
                     "process(" + process + ") != null");
    
    Assert.precondition(
      action == 3028 ||
      action == 3040 ||
      action == 3029,  
    "action == ActivityInstanceActions.GETVARIABLE || " +
                     "action == ActivityInstanceActions.GETINITIALVARIABLEVALUE || " +
                     "action == ActivityInstanceActions.SETVARIABLE");

    Tom tom = engine.getTom();

    boolean isSysAdmin = engine.getContext().isSystemAdministrator();
    boolean isSysMonitor = engine.getContext().isSystemMonitor();
    // The process reader test is made before any branch, so one plug-in query is made even when
    // the administrator branch decides.
    boolean isProcessReader = isProcessReader(engine, process);
    
    ProcessTemplateB procTempl = process.getProcessTemplate(tom);

    // If the plugin is not found the engine throws an exception
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    // The plug-in test precedes the administrator grant inside the try, so administrators are
    // refused when the plug-in is missing.
    if (htm==null) {
          throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl, action, new TaskManagerNotFoundException((Object[])null), engine);
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    try {
      // The branches are ordered: administrator first, then the codes 3028 and 3040 for process
      // readers and monitors, then a scope-level or process-level role check for everything else,
      // including 3029 for any non-administrator.
      if (isSysAdmin) {
        isAuthorized = true;
      } else if (((action == 3028) || (action == 3040))
        && (isProcessReader || isSysMonitor)) {
        isAuthorized = true;
      } else if (!variable.getSTID().equals(tom.getStartActivityTemplateB(procTempl).getImplementsSTID())) {
        // scope level variable
        ScopeTemplateB scopeTempl = tom.getScopeTemplateB(variable.getSTID());

        // Try to find the corresponding scope instance 
        List scopeInstances = tom.getScopeInstancesB(process.getPIID(), variable.getSTID(), false);

        // Starting at the variable's scope template, enclosing templates are tried until one has
        // instances in this process. Example: if the variable's scope S has no instances but its
        // parent P has two, the loop stops at P and one of those two is used.
        while (scopeInstances.size()==0 && scopeTempl.getParentSTID()!=null) {
          scopeTempl = scopeTempl.getParentScopeTemplateB(tom);
          // The instances of each enclosing scope are queried in turn. The loop ends once
          // instances are found or the top scope template is reached.
          scopeInstances = tom.getScopeInstancesB(process.getPIID(), scopeTempl.getSTID(), false);
        }
        if (scopeInstances.size()==0) {
          // no scope instances at all, just check the process level
          switch (action) {
          case 3028 :
          case 3040 :
          isAuthorized = htm.isUserInRoles(
              process.getPIID(), principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext);
          break;
          case 3029 :
          isAuthorized = htm.isUserInRoles(
              process.getPIID(), principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext);
          break;
          default:
          Assert.assertion(false, "invalid branch");
          }
        } else {

        // prefer the active scope instance if there are several
        ScopeInstanceB scope = null;
        // The instance is chosen as in the activity-template check: the first active instance, or
        // else the last one in the list.
        if (scopeInstances.size() != 1) 
          for (int i=0, size = scopeInstances.size(); i<size; i++) {
            scope = (ScopeInstanceB) scopeInstances.get(i);
            if (scope.getIsActive()) break;
          }
        else
          scope = (ScopeInstanceB) scopeInstances.get(0);
        
        Assert.assertion(scope != null, "scope != null");
        
        // Fetch all live scope admins
        List relevantAdminTasks = engine.getTom().getRelevantScopeATasks(scope.getSIID());
        List scopeAdminTasks = new ArrayList(relevantAdminTasks.size());
        for (int i=0, size = relevantAdminTasks.size(); i<size; i++) {
          scopeAdminTasks.add(((RelevantScopeATask)relevantAdminTasks.get(i)).getTKIID());
        }
        switch (action) {
        case 3028 :
        case 3040 :
        // Here the scope admin tasks are checked with the process role sets,
        // PROCESS_ROLES_READER_AND_ADMIN for 3028 and 3040 and PROCESS_ROLES_AT_LEAST_ADMIN for
        // 3029, not with the activity role sets used in the variable-name overload.
        isAuthorized = htm.isUserInRoles(
            process.getPIID(), principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext)
            || htm.isUserInRoles(scopeAdminTasks, principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext);
        break;
        case 3029 :
        isAuthorized = htm.isUserInRoles(
            process.getPIID(), principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext)
            || htm.isUserInRoles(scopeAdminTasks, principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext);
        break;
        default:
        Assert.assertion(false, "invalid branch");
        }
        }
      } else {
      // process level variable
        switch (action) {
        case 3028 :
        case 3040 :
        // For a process-level variable only the instance roles decide; by this point process
        // readers and monitors have already been granted the codes 3028 and 3040 above.
        isAuthorized = htm.isUserInRoles(
            process.getPIID(), principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext);
        break;
        case 3029 :
        isAuthorized = htm.isUserInRoles(
            process.getPIID(), principal, PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext);
        break;
        default:
        Assert.assertion(false, "invalid branch");
        }
      }
    } catch (ProcessException e) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl, action, e, engine);
    }

    if (TraceLog.isTracing) TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "User " + principal + "activity name: " + actTempl.getName() + " process instance ID: " + process.getPIID() +
        " variable name:" + variable.getName() + "action: " + action + " isAuthorized : " + isAuthorized);
    return isAuthorized;
  } /* end isAuthorized(engine, actTemplate, variable, process, action) */

  
  /**
   * Checks if the user is allowed to perform the requested 
   * action on the given work item.
   * Not supported: always fails the assertion.
   */
  protected static boolean isAuthorized(EngineNavigationContext engine,
                                        WorkItem workItem,
                                        int operation) throws EngineNotAuthorizedException,
                                                                                          EngineEverybodyWorkItemException,
                                                                                          EngineLastAdminWorkItemException {

    Assert.assertion(false, "invalid branch");
    return false;
  } /* end isAuthorized(engine, workItem, operation) */

  
  /**
   * Checks if the user is allowed to perform the requested 
   * action on the given event handler.
   */
  protected static boolean isAuthorized(EngineNavigationContext engine,
                                        EventHandlerTemplateB eventHandlerTemplate,
                                        EventInstanceB event,
                                        int action) throws EngineNotAuthorizedException {

    boolean isSysAdmin = engine.getContext().isSystemAdministrator();
    String principal = engine.getContext().getPrincipal();
    boolean isAuthorized = false;
    Tom tom = engine.getTom();
    
    // Instance-level checking requires an event that carries a task instance ID; without an event,
    // or with an event lacking one, the template-level alternative below applies.
    boolean instanceLevelAuthorizationEnabled = event != null && event.getTKIID() != null;

    // Role work is done only for non-administrators on handlers that have a task template.
    // Administrators and handlers without a TKTID are authorized for every action without asking
    // the plug-in, so a missing plug-in matters only in this branch.
    if (!isSysAdmin &&
      eventHandlerTemplate.getTKTID() != null)
    {
      // If the plugin is not found the engine throws an exception
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      if (htm==null) {
        throw BpelRequestChecker.createServiceNotAuthorizedException(engine.getTom().getServiceTemplateB(eventHandlerTemplate.getVTID()), action, new TaskManagerNotFoundException((Object[])null), engine);
      }
      // Context for plug-in API calls
      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
      
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(eventHandlerTemplate.getPTID());
  
      TKTID processAdminTktid = processTemplate.getATKTID();
      try {
        switch (action) {
        case 8000:
        case 8002:
          // Java binds && tighter than ||, so this is four alternatives. Without instance-level
          // checking, the admin code on the admin task template counts. The starter and creator
          // codes on the handler's task template count. With instance-level checking, the admin
          // code counts again. Whenever an event is given, the starter and creator codes on its
          // EIID count. Together, the admin alternative applies in either mode when an admin task
          // template exists.
          isAuthorized = !instanceLevelAuthorizationEnabled && processAdminTktid!=null
              && htm.isUserInRoles(processAdminTktid, principal, PROCESS_ROLES_ONLY_ADMIN, humanTaskContext)
            || htm.isUserInRoles(eventHandlerTemplate.getTKTID(), principal, ROLES_OTASK_STARTERANDCREATOR, humanTaskContext)
            || instanceLevelAuthorizationEnabled && processAdminTktid!=null
              && htm.isUserInRoles(processAdminTktid, principal, PROCESS_ROLES_ONLY_ADMIN, humanTaskContext)
            || event != null
              && htm.isUserInRoles(event.getEIID(), principal, ROLES_OTASK_STARTERANDCREATOR, humanTaskContext);
          break;
        case 8001:
          // 8001 is granted to every principal who reaches the switch.
          isAuthorized = true;
          break;
        default :
          Assert.assertion(false, "ivalid branch");
        }
      } catch (ObjectDoesNotExistException e) {
        // Failures are wrapped into a service not-authorized exception for the service template
        // found by the handler's VTID.
        throw BpelRequestChecker.createServiceNotAuthorizedException(engine.getTom().getServiceTemplateB(eventHandlerTemplate.getVTID()), action, e, engine);
      } catch (WorkItemManagerException e) {
        throw BpelRequestChecker.createServiceNotAuthorizedException(engine.getTom().getServiceTemplateB(eventHandlerTemplate.getVTID()), action, e, engine);
      } catch (UserRegistryException e) {
        throw BpelRequestChecker.createServiceNotAuthorizedException(engine.getTom().getServiceTemplateB(eventHandlerTemplate.getVTID()), action, e, engine);
      }
    } else {
      isAuthorized = true;
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
      "Current user: " + principal +
      " action: " + action + " on event handler: " + eventHandlerTemplate.getEHTID() + 
      " is authorized: " + isAuthorized + ".");
    return isAuthorized;
  } /* end isAuthorized(engine,eventHandlerTemplate, action)*/

  
  // #################################################################################################
  // queries
  // #################################################################################################
  
  /**
   * Gets the allowed actions for current user on the given process template.
   * Note that the return values are numbers that can be used in the isAuthorized() method.
   */
  protected static int[] getAllowedActions(EngineNavigationContext engine, ProcessTemplateB processTemplate)
    throws ProcessException
  {
    String principal = engine.getContext().getPrincipal();
    
    boolean isSysAdmin = engine.getContext().isSystemAdministrator();
    boolean isProcessMonitor = engine.getContext().isSystemMonitor();
    
    TKTID oTktid=null;

    boolean isVersion5x = ((processTemplate.getSchemaVersion() == 3)
                           || (processTemplate.getSchemaVersion() == 4));
    Assert.assertion(!isVersion5x, "invalid branch");
    
    // If the plugin is not found the engine throws an exception
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    // The allowed-action queries throw TaskManagerNotFoundException directly instead of wrapping
    // it into a not-authorized exception.
    if (htm==null) {
      throw new TaskManagerNotFoundException((Object[])null);
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    TKTID processAdminTktid = processTemplate.getATKTID();
    
    // System administrators, and holders of the admin code on the process admin task template, get
    // the administrator set from the else branch. The && short-circuits, so administrators cause
    // no plug-in query, and everyone else is classified below.
    if (!isSysAdmin &&
        (!(processAdminTktid!=null &&
             htm.isUserInRoles(processAdminTktid, principal, PROCESS_ROLES_ONLY_ADMIN, humanTaskContext)))) {
      
      // A potential starter is someone with starter and creator codes on a service task template
      // of the first instance-creating receive or pick activity. Unlike isAuthorized, a service
      // template without a task template does not qualify here.
      if (processTemplate.getCanCall() || processTemplate.getCanInitiate()) {
        
        // get the activities
        List activityTemplates = processTemplate.getActivityTemplatesB(engine.getTom());
        
        for (int j=0; j < activityTemplates.size(); j++) {
          ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(j);
          
          if (activityTemplate.getCreateInstance()!=null  && activityTemplate.getCreateInstance() &&
            (activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE || activityTemplate.getKind() == ActivityTemplateB.KIND_PICK)) {
        
            List activityServiceTemplates = 
              engine.getTom().getActivityServiceTemplatesB(activityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activityTemplate.getPTID());

            boolean returnedAtProcessOwner = false;
            for (int i=0; i<activityServiceTemplates.size(); i++) {
              ActivityServiceTemplateB activityServiceTemplate = 
                (ActivityServiceTemplateB) activityServiceTemplates.get(i);
                  
              oTktid = activityServiceTemplate.getTKTID();
              
              if (oTktid!=null &&
                  htm.isUserInRoles(oTktid, principal,
                                    ROLES_OTASK_STARTERANDCREATOR, humanTaskContext)) {
                returnedAtProcessOwner = true;
                break;
              }
            }

            if (returnedAtProcessOwner) 
              return PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_STARTABLE_ACTIVITY_POWNER;
            
            break; // only the first matching activity is checked
          }
        } // for
      }
      
      // With && binding tighter than ||, readers on the admin task template or monitors get the
      // reader set. When no admin task template exists at all, everyone else gets the
      // administrator set. Otherwise the everybody set applies. Example: with no admin task
      // template, a non-monitor gets PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS.
      if (processAdminTktid!=null &&
          htm.isUserInRoles(processAdminTktid, principal, PROCESS_ROLES_ONLY_READER, humanTaskContext) 
          || isProcessMonitor) {
        // process readers
        return PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_READER;
      } else if (processAdminTktid==null) {
        // no process administrator defined
        return PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS;
      }      
      return PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_EVERYBODY;
    } else { 
      // the administrators
      return PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS;
    }
  } /* end getAllowedActions(engine, processTemplate) */


  /**
   * Gets the allowed actions for current user on the given process instance.
   * Note that the return values are numbers that can be used in the isAuthorized() method.
   */
  protected static int[] getAllowedActions(EngineNavigationContext engine,
                                           ProcessInstanceB processInstance)
      throws ProcessException { 
    // The empty array is only an initial value; every branch below assigns one of the instance
    // action sets.
    int[] allowedActions = new int[0];
    String principal = engine.getContext().getPrincipal();
    PIID piid = processInstance.getPIID();
    ProcessTemplateB processTemplate = processInstance.getProcessTemplate(engine.getTom());

    Assert.assertion(processTemplate!=null, "processTemplate != null");

    boolean isProcessMonitor = engine.getContext().isSystemMonitor();

    boolean isVersion5x = ((processTemplate.getSchemaVersion() == 3)
                           || (processTemplate.getSchemaVersion() == 4));
    Assert.assertion(!isVersion5x, "invalid branch");
    
    
    // If the plugin is not found the engine throws an exception
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm==null) {
      throw new TaskManagerNotFoundException((Object[])null);
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    // Classification order: admin code on the instance or system administrator; then starter,
    // upgraded to the combined set when also a reader; then reader or monitor; then everyone. The
    // admin query runs before the flag is read, so one plug-in call is made even for
    // administrators.
    if (htm.isUserInRoles(piid, principal, PROCESS_ROLES_ONLY_ADMIN, humanTaskContext) 
        || engine.getContext().isSystemAdministrator()) {
      allowedActions = PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS;
    } else if (htm.isUserInRoles(piid, principal, PROCESS_ROLES_ONLY_STARTER, humanTaskContext)) {
      allowedActions = PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_STARTERS;
      // A starter who is also a monitor but not a reader keeps the plain starter set, because the
      // monitor flag is consulted only in the else branch.
      if (htm.isUserInRoles(piid, principal, PROCESS_ROLES_ONLY_READER, humanTaskContext)) {
        allowedActions = PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_READERS_AND_STARTERS;
      }
    } else {
      if (htm.isUserInRoles(piid, principal, PROCESS_ROLES_ONLY_READER, humanTaskContext)
        || isProcessMonitor) {
        allowedActions = PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_READERS;
      } else {
        allowedActions = PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ALL;
      }
    }
    return allowedActions;
  } /* end getAllowedActions(engine, processInstance) */


  /**
   * Gets the allowed actions for current user on the given activity instance.
   * Note that the return values are numbers that can be used in the isAuthorized() method.
   */
  protected static int[] getAllowedActions(EngineNavigationContext engine,
                                           ActivityInstanceB activityInstance)
    throws ProcessException { 
    int[] allowedActions = new int[0];
    String principal = engine.getContext().getPrincipal();
    boolean isSysAdmin = engine.getContext().isSystemAdministrator();
    boolean isProcessMonitor = engine.getContext().isSystemMonitor();
    
    PIID piid = activityInstance.getPIID();
    AIID aiid = activityInstance.getAIID();

    ProcessTemplateB processTemplate = engine.getTom().getProcessTemplateB(activityInstance.getPTID());

    boolean isVersion5x = ((processTemplate.getSchemaVersion() == 3)
                           || (processTemplate.getSchemaVersion() == 4));
    Assert.assertion(!isVersion5x, "invalid branch");
    
    // If the plugin is not found the engine throws an exception
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm==null) {
      throw new TaskManagerNotFoundException((Object[])null);
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    // System administrators get the process administrator set without any plug-in query.
    if (isSysAdmin) {
      allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_PROCESS_ADMINISTRATORS;
    } else {
      boolean isScopeAdmin = false;
      boolean isScopeReader = false;
      // isProcessAdmin uses PROCESS_ROLES_AT_LEAST_ADMIN on the owning instance. It is folded into
      // isScopeAdmin only when the activity has an SIID, and it also decides the first branch
      // below on its own.
      boolean isProcessAdmin = htm.isUserInRoles(activityInstance.getPIID(), principal,
          PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext);
      if (activityInstance.getSIID()!=null) { 
        List relevantAdminTasks = engine.getTom().getRelevantScopeATasks(activityInstance.getSIID());
        List scopeAdminTasks = new ArrayList(relevantAdminTasks.size());
        for (int i=0, size = relevantAdminTasks.size(); i<size; i++) {
          scopeAdminTasks.add(((RelevantScopeATask)relevantAdminTasks.get(i)).getTKIID());
        }
        
        isScopeAdmin = htm.isUserInRoles(scopeAdminTasks,
            principal, ACTIVITY_ROLES_AT_LEAST_ADMIN, humanTaskContext) || isProcessAdmin;
        // isScopeReader is true for reader-or-higher activity codes on the scope admin tasks, or
        // for the reader code on the process instance; it is computed only for activities with an
        // SIID.
        isScopeReader = htm.isUserInRoles(scopeAdminTasks, 
            principal, ACTIVITY_ROLES_AT_LEAST_READER, humanTaskContext) ||
                htm.isUserInRoles(activityInstance.getPIID(), principal,
                    PROCESS_ROLES_ONLY_READER, humanTaskContext);
      }
      
      // Process admins rank first and scope admins second; only principals below both are
      // classified by their activity roles.
      if (isProcessAdmin) { // 1.) Process administrators
        allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_PROCESS_ADMINISTRATORS;
      } else if (isScopeAdmin) {
        allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_ADMINISTRATORS;
      } else {
        // The activity roles are tried one code at a time in the order admin, owner, potential
        // owner, editor, reader, and the first hit wins. Example: a principal who is both owner
        // and reader on the activity gets the owner set.
        if (htm.isUserInRoles(aiid, principal, ACTIVITY_ROLES_ONLY_ADMIN, humanTaskContext)) { 
          // 2.) Activity administrators
          allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_ACTIVITY_ADMINISTRATORS;
        } else if (htm.isUserInRoles(aiid, principal, ACTIVITY_ROLES_ONLY_OWNER, humanTaskContext)) { 
          // 3.) Activity owners
          if (htm.isUserInRoles(piid, principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext)) { 
            allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_OWNERS_AND_MONITOR;
          } else {
            allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_OWNERS;
          }

        } else if (htm.isUserInRoles(aiid, principal, ACTIVITY_ROLES_ONLY_POWNER, humanTaskContext)) { 
          // 4.) Potential activity owners
          if (htm.isUserInRoles(piid, principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext)) {
            allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS_AND_MONITOR;
          } else {
            allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS;
          }
          
        } else if (htm.isUserInRoles(aiid, principal, ACTIVITY_ROLES_ONLY_EDITOR, humanTaskContext)) { 
          // 5.) Activity editors
          if (htm.isUserInRoles(piid, principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext)) {
            allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_EDITORS_AND_MONITOR;
          } else {
            allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_EDITORS;
          }
        } else if (htm.isUserInRoles(aiid, principal, ACTIVITY_ROLES_ONLY_READER, humanTaskContext)) { 
          // 6.) Activity readers
          if (!htm.isUserInRoles(piid, principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext)
            && !isProcessMonitor) {
            allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_READERS;
          } else {
            allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_READERS_AND_MONITOR;
          }
        } else {
          // 7.) Everybody else
          allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_ALL;
        }

        // Scope readers below the admin ranks get the scope reader actions added: merged without
        // duplicates into a non-empty set, or used alone when the role-based set is empty.
        if (isScopeReader) 
        {
          if (allowedActions.length>0) {
            int[] temp = mergeScopeReaderActions(allowedActions);
            allowedActions = temp;
          } else
            allowedActions = ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS;
        }
      }
    }
    return allowedActions;
  } /* end getAllowedActions(engine, activityInstance) */


  /**
   * Gets the allowed actions for current user on the given activity service template.
   * Note that the return values are numbers that can be used in the isAuthorized() method.
   */
  protected static int[] getAllowedActions(EngineNavigationContext engine,
                                           ActivityServiceTemplateB activityServiceTemplate)
    throws ProcessException { 
    int[] allowedActions = new int[0];
    String principal = engine.getContext().getPrincipal();
    boolean isSysAdmin = engine.getContext().isSystemAdministrator();
    boolean isProcessMonitor = engine.getContext().isSystemMonitor();
        
    ProcessTemplateB processTemplate = engine.getTom().getProcessTemplateB(activityServiceTemplate.getPTID());

    Assert.assertion(processTemplate!=null, "processTemplate != null");

    boolean isVersion5x = ((processTemplate.getSchemaVersion() == 3)
                           || (processTemplate.getSchemaVersion() == 4));
    Assert.assertion(!isVersion5x, "invalid branch");
    
    // If the plugin is not found the engine throws an exception
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm==null) {
      throw new TaskManagerNotFoundException((Object[])null);
    }
    // Context for plug-in API calls
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
    
    TKTID pTktid = activityServiceTemplate.getTKTID();
    // The ranking applies only to non-administrators on service templates with a task template.
    // Otherwise the administrator set is returned, so a service template without a task template
    // gives every principal the full set.
    if (pTktid!=null && !isSysAdmin) {

      // Ranking: admin codes on the process admin task template; then starter and creator codes on
      // the service task template; then the process reader code or monitor; then everyone.
      TKTID processAdminTktid = processTemplate.getATKTID();
      
      // 1.) the process administrators
      if (processAdminTktid!=null && 
          htm.isUserInRoles(processAdminTktid, principal,
              PROCESS_ROLES_AT_LEAST_ADMIN, humanTaskContext)) {
        allowedActions = ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS;
      } else

        // 2.) the potential owners
      if (htm.isUserInRoles(pTktid, principal, ROLES_OTASK_STARTERANDCREATOR, humanTaskContext)) {
        allowedActions = ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS;
      } else 

        // 3.) the process readers
      if (processAdminTktid!=null && 
          htm.isUserInRoles(processAdminTktid, principal, PROCESS_ROLES_ONLY_READER, humanTaskContext) 
          || isProcessMonitor) {
        allowedActions = ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_PROCESS_READER;
      } else {
        allowedActions = ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ALL;
      }
    } else {
      // no task template or system administrator
      allowedActions = ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS;
    }
    return allowedActions;
  } /* end getAllowedActions(engine, activityServiceTemplate) */


  /**
   * Gets the allowed actions concerning a work item.
   * Not supported: always fails the assertion.
   */
  protected static int[] getAllowedActions(EngineNavigationContext engine, WorkItem workItem)
    throws ProcessException { 
    int[] allowedActions = new int[0];
    Assert.assertion(false, "invalid banch");
    return allowedActions;
  } /* end getAllowedActions(engine, workItem) */

  
  /**
   * Gets the allowed actions for current user on the given event handler.
   * Note that the return values are numbers that can be used in the isAuthorized() method.
   */
  protected static int[] getAllowedActions(EngineNavigationContext engine, 
                                           EventHandlerTemplateB eventHandlerTemplate)
    throws ProcessException { 
    int[] allowedActions = new int[0];
    boolean isSysAdmin = engine.getContext().isSystemAdministrator();
    
    // Handlers without a task template, and system administrators, get the full potential-starter
    // set without a plug-in query, so a missing plug-in only fails the other branch.
    if (eventHandlerTemplate.getTKTID()==null || isSysAdmin) {
      allowedActions = EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_POTENTIAL_STARTER;
    } else {
      TKTID tktid = eventHandlerTemplate.getTKTID();
      String principal = engine.getContext().getPrincipal();
      // If the plugin is not found the engine throws an exception
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      if (htm==null) {
        throw new TaskManagerNotFoundException((Object[])null);
      }
      // Context for plug-in API calls
      HumanTaskManagerPluginContext taskPluginContext = new HumanTaskManagerPluginContext(engine);
      
      ProcessTemplateB template = engine.getTom().getProcessTemplateB(eventHandlerTemplate.getPTID());
      TKTID processAdminTKTID = template.getATKTID();
      
      // Potential starter means starter and creator codes on the handler's task template, or admin
      // codes on the process admin task template. Readers on that template get the reader set, and
      // everyone else gets the single-action set; the monitor flag is not consulted here.
      if (htm.isUserInRoles(tktid, principal, ROLES_OTASK_STARTERANDCREATOR, taskPluginContext) ||
          (processAdminTKTID!=null && 
              htm.isUserInRoles(processAdminTKTID, principal,
                  PROCESS_ROLES_AT_LEAST_ADMIN, taskPluginContext))) {
        allowedActions = EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_POTENTIAL_STARTER;
      } else {
        if (processAdminTKTID!=null && 
            htm.isUserInRoles(processAdminTKTID, principal,
                PROCESS_ROLES_ONLY_READER, taskPluginContext)) {
          allowedActions = EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_PROCESS_READER;
        } else {
          allowedActions = EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_ALL;
        }
      }
    }
    return allowedActions;
  } /* end getAllowedActions(engine, eventHandlerTemplate) */

  
  /**
   * A user is considered to be a process reader if he is system administrator,
   * system monitor, or has the reader or administrator role of the given
   * process instance.
   */
  protected static boolean isProcessReader(EngineNavigationContext engine, ProcessInstanceB process) {
    Assert.precondition(engine != null && process != null, "engine != null && process != null");
    String principal = engine.getContext().getPrincipal();
    boolean isProcessReader = false;
    
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    // Without a plug-in the answer falls back to the two context flags instead of throwing.
    if (htm==null) {
      isProcessReader = engine.getContext().isSystemAdministrator() || engine.getContext().isSystemMonitor();
    } else {
      // Context for plug-in API calls
      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
      
      try {
        isProcessReader = engine.getContext().isSystemAdministrator() || engine.getContext().isSystemMonitor() ||
        htm.isUserInRoles(process.getPIID(), principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext);
      }
        catch (Exception e) {
          // Any exception from the role query, checked or unchecked, gives false and is reported
          // through FFDCFilter with the template, the instance and the principal; it is not
          // rethrown.
          isProcessReader = false;
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelAuthorizationChecker.isProcessReader", 
                                      "2267", 
                                      new Object[] { process.getProcessTemplate(engine.getTom()), process, principal });
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current user: " + principal + " is process reader: " + isProcessReader);
    return isProcessReader;
  }
  
  /**
   * Checks if the current user is considered a reader for 
   * a given scope instance and its corresponding process instance.
   * @param scope the scope instance.
   * @param process the process instance.
   * @return true if reader. false otherwise.
   */
  protected static boolean isScopeReader(EngineNavigationContext engine, ScopeInstanceB scope, ProcessInstanceB process) {
    Assert.precondition(engine != null && scope != null, "engine != null && scope != null");
    String principal = engine.getContext().getPrincipal();
    boolean isScopeReader = false;
    
    Tom tom = engine.getTom();
    
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm==null) {
      // Without a plug-in only the two context flags decide, exactly as in isProcessReader.
      isScopeReader = engine.getContext().isSystemAdministrator() || engine.getContext().isSystemMonitor();
    } else {
      // Context for plug-in API calls
      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
      
      try {
        // find attached scope admins
        ScopeTemplateB currScopeTempl = tom.getScopeTemplateB(scope.getSTID());
        
        // The walk always climbs to the root, recording whether any template on the chain has an
        // admin task template. Without one the result stays false even for administrators and
        // monitors, because their flags are only consulted inside the found branch.
        boolean scopeAdminFound = (currScopeTempl.getATKTID() != null);
        while (currScopeTempl.getParentSTID() != null) {
          currScopeTempl = currScopeTempl.getParentScopeTemplateB(tom);
          scopeAdminFound = scopeAdminFound || (currScopeTempl.getATKTID() != null);
        }
        
        if (scopeAdminFound) {
          List relevantAdminTasks = engine.getTom().getRelevantScopeATasks(scope.getSIID());
          // The capacity is one more than the relevant task count because the process instance's
          // own TKIID is appended, so the list query also covers the process task.
          List scopeAdminTasks = new ArrayList(relevantAdminTasks.size()+1);
          for (int i=0, size = relevantAdminTasks.size(); i<size; i++) {
            scopeAdminTasks.add(((RelevantScopeATask)relevantAdminTasks.get(i)).getTKIID());
          }
          scopeAdminTasks.add(process.getTKIID());
          
          // A principal is a reader when they are a system administrator or monitor, or hold
          // reader-or-admin codes on any listed task or on the process instance.
          isScopeReader = engine.getContext().isSystemAdministrator() || engine.getContext().isSystemMonitor() ||
            htm.isUserInRoles(
            scopeAdminTasks, principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext) ||
            htm.isUserInRoles(
                process.getPIID(), principal, PROCESS_ROLES_READER_AND_ADMIN, humanTaskContext);
        } else {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "No scope admin found for "+scope.getSIID());
        }
      } catch (Exception e) {
          // Any failure during the walk or the queries gives false and is reported through
          // FFDCFilter with the scope and principal.
          isScopeReader = false;
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelAuthorizationChecker.isScopeReader", 
                                      "2310", 
                                      new Object[] { scope, principal });
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current user: " + principal + " is scope reader: " + isScopeReader);
    return isScopeReader;
  }

  /* Auxiliary method to merge operations enabled for scope readers */
  protected static int[] mergeScopeReaderActions(int[] set1) {
    // temp is sized for the worst case, in which none of the scope reader actions is already
    // present, and is trimmed to the filled length at the end.
    int[] temp = new int[set1.length + ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS.length];
    System.arraycopy(set1, 0, temp, 0, set1.length);
    
    // check for duplicates
    int index = set1.length;
    // Each scope reader action is appended only if set1 does not already hold it; duplicates
    // already inside set1 are kept. Example: for set1 {3022, 3001}, 3022 is skipped and the other
    // 19 are appended, giving 21 entries that begin 3022, 3001, 3012, 3011.
    for (int i=0; i<ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS.length; i++) {
      boolean foundAction = false;
      for (int j=0; j<set1.length; j++) {
        // The inner loop stops at the first match, so foundAction is true exactly when the code
        // occurs somewhere in set1.
        foundAction = foundAction || (set1[j]==ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS[i]);
        if (foundAction) break;
      }
      if (!foundAction) {
        temp[index] = ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS[i];
        index++;
      }
    }

    // index counts set1's length plus the appended codes, so the copy holds exactly the filled
    // part of temp.
    int[] result = new int[index];
    System.arraycopy(temp, 0, result, 0, index);
    return result;
  }
  
  
  // #################################################################################################
  // FIXED ASSIGNMENTS
  // #################################################################################################

  // Role codes used for the role checks of the human task manager plug-in
  
  protected static final int[] PROCESS_ROLES_ADMIN_AND_STARTER = new int[] {
    7, 6
  };

  /**
   * ANY_PROCESS_ROLE is the union of the codes in PROCESS_ROLES_READER_AND_ADMIN and
   * PROCESS_ROLES_ADMIN_AND_STARTER.
   */
  protected static final int[] ANY_PROCESS_ROLE = new int[] {
    3, 6, 7
  };
  
  protected static final int[] PROCESS_ROLES_READER_AND_ADMIN = new int[] {
    7, 3
  };
  
  /**
   * PROCESS_ROLES_AT_LEAST_ADMIN and PROCESS_ROLES_ONLY_ADMIN hold the same single code, so the
   * choice of name at a call site does not change the query.
   */
  protected static final int[] PROCESS_ROLES_AT_LEAST_ADMIN = new int[] {
    7
  };
  
  protected static final int[] PROCESS_ROLES_ONLY_ADMIN = new int[] {
    7
  };
  
  protected static final int[] PROCESS_ROLES_ONLY_READER = new int[] {
    3
  };
  
  protected static final int[] PROCESS_ROLES_ONLY_STARTER = new int[] {
    6
  };
  
  /**
   * The activity role sets are nested. The reader set contains the editor set {2, 4, 7} and the
   * potential owner set {1, 4, 7}. Both of those contain the owner set {4, 7}, which contains the
   * admin set {7}.
   */
  protected static final int[] ACTIVITY_ROLES_AT_LEAST_READER =
    new int[] { 3, 2, 1, 4, 7 };

  protected static final int[] ACTIVITY_ROLES_AT_LEAST_EDITOR =
    new int[] { 2, 4, 7 };

  protected static final int[] ACTIVITY_ROLES_AT_LEAST_POWNER =
    new int[] { 1, 4, 7 };

  protected static final int[] ACTIVITY_ROLES_AT_LEAST_OWNER =
    new int[] { 4, 7 };

  protected static final int[] ACTIVITY_ROLES_AT_LEAST_ADMIN =
    new int[] { 7 };
  
  protected static final int[] ACTIVITY_ROLES_READER_OR_ADMIN = new int[] {
    7, 3
  };

  protected static final int[] ACTIVITY_ROLES_ONLY_READER =
    new int[] { 3 };

  protected static final int[] ACTIVITY_ROLES_ONLY_EDITOR = 
    new int[] { 2 };
  
  protected static final int[] ACTIVITY_ROLES_ONLY_POWNER = 
    new int[] { 1 };

  protected static final int[] ACTIVITY_ROLES_ONLY_OWNER = 
    new int[] { 4 };

  protected static final int[] ACTIVITY_ROLES_ONLY_ADMIN =
    new int[] { 7 };

  /**
   * This is the set asked of service task templates, event instances and event handler task
   * templates; it shares code 7 with the admin sets.
   */
  protected static final int[] ROLES_OTASK_STARTERANDCREATOR = new int[] {
    5, 7, 11
  };

  protected static final int[] WORK_ITEM_ROLES_AT_LEAST_ADMIN =
    new int[] { 7 };

  
  // #################################################################################################
  // OPERATIONS
  // #################################################################################################

  protected static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_ADMINISTRATORS = new int[] {
    3002, 3000, 3001, 3022, 3023, 3024, 3017, 3018, 3043, 3047, 3048, 3049, 3038, 3037, 3036, 3046,
    3034, 3035, 3012, 3021, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3006, 3015, 3003, 3025,
    3028, 3029, 3033, 3031, 3032, 3039, 3040, 3045, 3042, 3041, 3044, 3051
  };
  
  /**
   * These twenty codes are added by mergeScopeReaderActions for scope readers, or used alone when
   * the role-based set is empty; each also appears in the scope administrator set above.
   */
  protected static final int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS = new int[] {
    3022, 3012, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3033, 3039, 3032, 3031, 3040, 3028,
    3045, 3042, 3041, 3051
  };

  protected static final int[] WORK_ITEM_OPERATIONS_ALLOWED_FOR_ACTIVITY_OWNERS = new int[] {
    6002
  };

  protected static final int[] WORK_ITEM_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS = new int[] {
    6000, 6001, 6002
  };

  
  // #################################################################################################
  // EventHandler related
  // #################################################################################################
  
  protected static final int[] EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_POTENTIAL_STARTER =                      
    new int[] { 8000, 8001, 8002 };
  
  /**
   * The event handler sets are nested: this reader set lies inside the potential starter set, and
   * the everybody set {8001} lies inside it; 8001 is also the code isAuthorized grants to
   * everyone.
   */
  protected static final int[] EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_PROCESS_READER = 
    new int[] { 8001, 8002 };
  
  protected static final int[] EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_ALL = 
    new int[] { 8001 };
}
