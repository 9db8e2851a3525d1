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
 * This class represents checking of authorization for BPEL actions.
 */
final class BpelAuthorizationChecker {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";

  /**
   * Check for authorization for operations on 
   * ProcessTemplate. 
   * 
   * @param  context  engine context
   * @param  processTemplate          process template
   * @param  apiFunction  requested operation
   * @return boolean true if authorized 
   */

  protected static boolean isAuthorized (EngineNavigationContext context, ProcessTemplateB processTemplate,
      int apiFunction) throws EngineNotAuthorizedException {
    // The caller's principal is the user name passed to every role query below and to the
    // exception that is built when a plugin failure stops the check.
    String aircUser = context.getContext().getPrincipal();
    boolean isAuth  = false;
    // Schema versions 3 and 4 are excluded. The assertion requires the template to use any other
    // version before any role check is made.
    boolean supportedSchemaVersion = processTemplate.getSchemaVersion() != 3 &&
        processTemplate.getSchemaVersion() != 4;
    Assert.assertion(supportedSchemaVersion,
        "invalid branch");
    // Read once here. Among the template operations, only 4004 lets a system monitor through
    // without a role.
    boolean isSystemMonitor = context.getContext().isSystemMonitor();
    
    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    
    // A missing human task manager plugin is reported as a not-authorized exception wrapping a
    // TaskManagerNotFoundException. This test comes before the administrator shortcut, so a system
    // administrator also gets that exception when no plugin is available.
    if (htmPlugin == null) {
      throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, apiFunction, aircUser,
          new TaskManagerNotFoundException((Object[]) null));
    }
    
    // One plugin context, built from the navigation context, is reused for every isUserInRoles
    // call in this method.
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
    
    // Every role query on this admin task template id is preceded by a null test, so a template
    // without one grants nothing through the process-administrator or reader role sets.
    TKTID atktid = processTemplate.getATKTID();//null is allowed
    
    // System administrators pass any operation code here, including one the switch would reject,
    // because the switch is never reached for them.
    if (context.getContext().isSystemAdministrator()){
      return true;
    }
    
    try {
      boolean canCall;
      boolean canHave;
  
      // Each case leaves its verdict in isAuth, which starts false. Only the three checked
      // exception types listed in the catch clauses are converted; anything else propagates
      // unchanged.
      switch (apiFunction) {
  
        // 4001 only applies to callable templates. The activity templates are scanned for the
        // first create-instance activity of kind 23 or 36, and the service templates of that
        // activity (queried with the value 1) decide. A service template with no TKTID lets
        // everybody call. Otherwise the caller needs ROLES_OTASK_STARTERANDCREATOR on that task
        // template, or PROCESS_ROLES_ONLY_ADMIN on the process admin task template when there is
        // one.
        case 4001 :
          
          // If the template cannot be called, isAuth stays false and the plugin is never asked.
          canCall = processTemplate.getCanCall();
          if (canCall) {
            //get all aclas to check if the process is callable
            List aclaList = processTemplate.getActivityTemplatesB(context.getTom());
            for(int i=0;i<aclaList.size();i++){
              ActivityTemplateB acla = (ActivityTemplateB) aclaList.get(i);
              // getCreateInstance returns a Boolean that may be null. Null is treated like false,
              // and the value is unboxed only after the null test.
              Boolean createI = acla.getCreateInstance();  
              if (createI != null && createI){
                  // instance-creating activities of kind 23 or 36
                  if (acla.getKind() == 23
                          || acla.getKind() == 36) {
                    List caclList = context.getTom()
                                        .getActivityServiceTemplatesB(
                                                                      acla.getATID(),
                                                                      1,
                                                                      acla.getPTID());
                    // Stops at the first service template that authorizes, so a later template
                    // cannot reset the result to false. With an empty list the result stays false.
                    for(int j=0;j<caclList.size();j++){
                      ActivityServiceTemplateB cacl = (ActivityServiceTemplateB) caclList.get(j);
                      TKTID ctktid = cacl.getTKTID();
                      if (ctktid == null){
                        isAuth = true;
                        
                        if (TraceLog.isTracing)
                          TraceLog.trace(TraceLogger.TYPE_DEBUG,"everbody may call");
                      } else {
                        isAuth = htmPlugin.isUserInRoles(ctktid,
                                                         aircUser,
                                                         BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR,
                                                         request)
                                || (atktid != null && htmPlugin.isUserInRoles(atktid,
                                                                              aircUser,
                                                                              BpelAuthorizationChecker.PROCESS_ROLES_ONLY_ADMIN,
                                                                              request));
                      }
                      if (isAuth)
                        break;
                    }
                    // This break leaves the activity loop, so only the first create-instance
                    // activity of kind 23 or 36 is consulted, even when the template has several.
                    break;
                  }
              }
            }
          } 
          break;
  
        // 4002 mirrors 4001 but is gated by getCanInitiate instead of getCanCall. The same first
        // qualifying activity and the same two role sets decide, and a service template without
        // TKTID again opens the operation to everybody.
        case 4002 :
          canHave = processTemplate.getCanInitiate();
          if (canHave) {
            //get all aclas to check if the process is Initiatable
            List aclaList = processTemplate.getActivityTemplatesB(context.getTom());
            for(int i=0;i<aclaList.size();i++){
              ActivityTemplateB acla = (ActivityTemplateB) aclaList.get(i);
              Boolean createI = acla.getCreateInstance();  
              if (createI != null && createI){
                if (acla.getKind() == 23
                            || acla.getKind() == 36) {
                  List caclList = context.getTom()
                                      .getActivityServiceTemplatesB(
                                                                    acla.getATID(),
                                                                    1,
                                                                    acla.getPTID());
                  for(int j=0;j<caclList.size();j++){
                    ActivityServiceTemplateB cacl = (ActivityServiceTemplateB) caclList.get(j);
                    TKTID ctktid = cacl.getTKTID();
                    if (ctktid == null){
                      isAuth = true;
                      if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"everbody may initiate");
                    } else {
                      isAuth = htmPlugin.isUserInRoles(ctktid,
                                                       aircUser,
                                                       BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR,
                                                       request)
                               || (atktid != null && htmPlugin.isUserInRoles(atktid,
                                                                             aircUser,
                                                                             BpelAuthorizationChecker.PROCESS_ROLES_ONLY_ADMIN,
                                                                             request));
                    }
                    if (isAuth)
                      break;
                  }
                  // Leaves the activity loop after the first qualifying activity, exactly as for
                  // 4001.
                  break;
                }
              }
            }
          } 
          break;
  
        // These eight operation codes need no role. Any caller who reaches the switch is
        // authorized. They are also the codes of
        // PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_EVERYBODY.
        case 4003 :
        case 4005 :
        case 4006 :
        case 4007 :
        case 4008 :
        case 4009 :
        case 4010 :
        case 4011 :
          isAuth = true;
          break;
  
        // 4004 first accepts a reader or administrator of the process admin task template, or a
        // system monitor. Failing that, starters and creators of the instance-creating service
        // templates pass too, but here without the process-administrator alternative used by 4001
        // and 4002.
        case 4004 :
  
          isAuth = (atktid != null && htmPlugin.isUserInRoles(atktid,
                                                              aircUser,
                                                              BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
                                                              request))
                                                              ||
                                                              isSystemMonitor;
          // This scan is not gated by canCall or canInitiate, and it has no break after the first
          // qualifying activity. The service templates of every create-instance activity of kind
          // 23 or 36 are visited in turn.
          if (!isAuth) {
            // check starters of start activities
            List aclaList = processTemplate.getActivityTemplatesB(context.getTom());
            for(int i=0;i<aclaList.size();i++){
              ActivityTemplateB acla = (ActivityTemplateB) aclaList.get(i);
              Boolean createI = acla.getCreateInstance();  
              if (createI != null && createI){
                if (acla.getKind() == 23
                            || acla.getKind() == 36) {
                  List caclList = context.getTom()
                                        .getActivityServiceTemplatesB(
                                                                      acla.getATID(),
                                                                      1,
                                                                      acla.getPTID());
                  // The inner loop still stops at the first service template that grants access,
                  // whether through a null TKTID or through the starter and creator roles.
                  for(int j=0;j<caclList.size();j++){
                    ActivityServiceTemplateB cacl = (ActivityServiceTemplateB) caclList.get(j);
                    TKTID ctktid = cacl.getTKTID();
                    if (ctktid == null){
                      if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"everbody may get custom attribut");
                      isAuth = true;
                    } else {
                      isAuth = htmPlugin.isUserInRoles(ctktid,
                                                       aircUser,
                                                       BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR,
                                                       request);
                    }
                    if (isAuth)
                      break;
                  }
                }
              }
            }
          }
          break;
          
        // Any other code is traced and fails the assertion. If the assertion returns, the result
        // stays false and the caller is denied.
        default :
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid operation "
                + apiFunction);
          Assert.assertion(false, "InvalidBranchError");
          break;
      }
  
    } catch (WorkItemManagerException e) {
      //transform exception
      throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, apiFunction, aircUser, e);
    } catch (ObjectDoesNotExistException e) {
      //transform exception
      throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, apiFunction, aircUser, e);
    } catch (UserRegistryException e) {
      //transform exception
      throw BpelRequestChecker.createProcessNotAuthorizedException(processTemplate, apiFunction, aircUser, e);
    }
    // A denial is traced with the user and the operation code. A grant is returned without a
    // trace.
    if (!isAuth && TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, aircUser
          + " not authorized for " + apiFunction);
    }
    return isAuth;
  }

  /**
   * Check for authorization for operations on 
   * ProcessInstance. 
   * 
   * Transfer not allowed on ProcInst, create and delete not allowed
   * 
   * @param  context  engine context
   * @param  instance          process instance
   * @param  apiFunction  requested operation
   * @return boolean true if authorized 
   */

  protected static boolean isAuthorized(EngineNavigationContext context,
      ProcessInstanceB instance,
      int apiFunction) throws EngineNotAuthorizedException {
    
    // Codes 2015, 2016 and 2017 are excluded by this assertion. None of them has a case in the
    // switch below, so they would otherwise land in the default branch.
    Assert.assertion( apiFunction != 2015 
        && apiFunction != 2016 
        && apiFunction != 2017 , 
        "operation != ProcessInstanceActions.CREATE- && DELETE- && TRANSFERWORKITEM");
    
    String aircUser = context.getContext().getPrincipal();
    boolean isAuth  = false;
    boolean isSystemMonitor = context.getContext().isSystemMonitor(); 
    PIID instPIID;
    ProcessTemplateB tmpl;

    // Role queries in this method are made against the instance id itself, not against a task
    // template id.
    instPIID = instance.getPIID();
    // The template is loaded for the schema-version assertion and for building the exceptions, not
    // for any role query.
    tmpl     = instance.getProcessTemplate(context.getTom());
    boolean supportedSchemaVersion = tmpl.getSchemaVersion() != 3 &&
        tmpl.getSchemaVersion() != 4;
    Assert.assertion(supportedSchemaVersion,"invalid branch");

    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    
    // As in the template overload, the missing-plugin test comes before the administrator
    // shortcut.
    if (htmPlugin == null) {
      throw BpelRequestChecker.createProcessNotAuthorizedException(tmpl, apiFunction, aircUser,
          new TaskManagerNotFoundException((Object[]) null));
    }
    
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
    
    if (context.getContext().isSystemAdministrator()) {
      return true;
    }

    try {

      switch (apiFunction) {

        // Administrative operations. Only holders of PROCESS_ROLES_AT_LEAST_ADMIN on the instance
        // pass, and the system monitor flag plays no part.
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
          isAuth = htmPlugin.isUserInRoles(instPIID, aircUser,
              BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN, request);
          break;

        // Operations open to any of the three codes in ANY_PROCESS_ROLE, and also to a system
        // monitor without a role.
        case 2001 :
        case 2002 :
        case 2003 :
        case 2004 :
        case 2005 :
        case 2008 :
        case 2009 :
        case 2026 :
        case 2027 :
        case 2029 :
        case 2034 :
          isAuth = (htmPlugin.isUserInRoles(instPIID, aircUser,
              BpelAuthorizationChecker.ANY_PROCESS_ROLE, request) || isSystemMonitor);
          break;

        // 2006 needs a code from PROCESS_ROLES_ADMIN_AND_STARTER on the instance. The reader code
        // is not in that set, so a caller holding only the reader role is refused.
        case 2006 :
          isAuth = htmPlugin.isUserInRoles(instPIID, aircUser,
              BpelAuthorizationChecker.PROCESS_ROLES_ADMIN_AND_STARTER, request);
          break;

        // 2011, 2012 and 2019 need reader or administrator on the instance, or the system monitor
        // flag. A caller holding only the starter role is refused.
        case 2011 :
        case 2012 :
        case 2019 :
          isAuth = (htmPlugin.isUserInRoles(instPIID, aircUser,
              BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request) || isSystemMonitor);
          break;

        // 2013 is granted to everybody. It is also the only code in
        // PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ALL.
        case 2013 :
          isAuth = true;
          break;

        // 2025 and 2030 use the same role set as the broad group above, but a system monitor
        // without a role is refused.
        case 2025 :
        case 2030 :
          isAuth = htmPlugin.isUserInRoles(instPIID, aircUser,
              BpelAuthorizationChecker.ANY_PROCESS_ROLE, request);
          break;

        // Unknown codes are traced and fail the assertion. isAuth stays false if the assertion
        // returns.
        default :
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid operation "+ apiFunction);
          Assert.assertion(false, "InvalidBranchError");
          break;
      }

    } catch (WorkItemManagerException e) {
      //transform exception
      throw BpelRequestChecker.createProcessNotAuthorizedException(tmpl, apiFunction, aircUser, e);
    } catch (ObjectDoesNotExistException e) {
      //transform exception
      throw BpelRequestChecker.createProcessNotAuthorizedException(tmpl, apiFunction, aircUser, e);
    } catch (UserRegistryException e) {
      //transform exception
      throw BpelRequestChecker.createProcessNotAuthorizedException(tmpl, apiFunction, aircUser, e);
    }

    if (!isAuth && TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, aircUser + " not authorized for "+ apiFunction);

    return isAuth;

  }

  /**
   * Overload that takes a type solution id. It fails the assertion at once and, if the assertion
   * returns, reports the caller as not authorized.
   */
  protected static boolean isAuthorized(EngineNavigationContext context, ProcessInstanceB instance,
      int apiFunction , int typeSolutionId) throws  EngineNotAuthorizedException , EngineEverybodyWorkItemException , EngineLastAdminWorkItemException{
    Assert.assertion(false, "invalid branch");
    return false;

  }      

  /**
   * Check for authorization for operations on 
   * ActivityInstance. 
   * 
   * @param  context  engine context
   * @param  aclaInst          activity instance
   * @param  apiFunction  requested operation
   * @return boolean true if authorized 
   */

  protected static boolean isAuthorized (EngineNavigationContext context,
      ActivityInstanceB aclaInst,
      int apiFunction) throws EngineNotAuthorizedException {

    // Codes 3023, 3024 and 3025 are excluded by this assertion and have no case in the switch
    // below.
    Assert.assertion( apiFunction != 3023 && 
        apiFunction != 3024 &&
        apiFunction != 3025, 
        "operation != ActivityInstanceActions.CREATE- && DELETE- && TRANSFERWORKITEM");
    
    if (TraceLog.isTracing)
      TraceLog.entry(aclaInst.getAIID());

    String aircUser = context.getContext().getPrincipal();
    Tom tom = context.getTom();
    boolean isAuth = false;
    ProcessTemplateB processTemplate;
    boolean isSystemMonitor = context.getContext().isSystemMonitor();
    
    // The process template is taken from the instance's PTID and is needed only for the
    // schema-version assertion.
    processTemplate = context.getTom().getProcessTemplateB(aclaInst.getPTID());
    boolean supportedSchemaVersion = processTemplate.getSchemaVersion() != 3 &&
        processTemplate.getSchemaVersion() != 4;
    Assert.assertion(supportedSchemaVersion, "invalid branch");
    // scopeOwner and scopeMonitor stay false unless the instance belongs to a scope whose template
    // chain has an admin task template. Most cases below OR them into their verdict.
    boolean scopeOwner = false;
    boolean scopeMonitor = false; 

    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    
    if (htmPlugin == null) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(aclaInst, apiFunction,
          new TaskManagerNotFoundException((Object[]) null), context);
    }
    
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
    
    // System administrators return here, after the plugin test and before any scope lookup.
    if (context.getContext().isSystemAdministrator()){
      return true;
    }
    AIID taskId = aclaInst.getAIID();
    try {

      //check scope activity instance
      if (aclaInst.getSIID() !=  null){
        // Scope rights apply only when the activity instance has a scope instance id. The template
        // that starts the upward chain is normally the parent scope template of the activity.
        ScopeTemplateB scopeT;
        // For 3045, BpelEngineCore.isSingleActivityInScope decides whether the chain starts at the
        // activity's parent scope template or one scope further up. Every other operation always
        // starts at the parent scope template.
        if (apiFunction == 3045){
          ActivityTemplateB aclaTmpl1 = tom.getActivityTemplateB(aclaInst.getATID());
          if (BpelEngineCore.isSingleActivityInScope(aclaTmpl1, tom)){
            scopeT = tom.getScopeTemplateB(aclaInst.getActivityTemplate(tom).getParentSTID());
            // a single activity in a nested scope uses the enclosing parent scope
            if (scopeT.getParentSTID() != null){
              scopeT = tom.getScopeTemplateB(scopeT.getParentSTID());
            }
          } else {
            scopeT = tom.getScopeTemplateB(aclaInst.getActivityTemplate(tom).getParentSTID());
          }
        } else {
          scopeT = tom.getScopeTemplateB(aclaInst.getActivityTemplate(tom).getParentSTID());
        }
        // canHaveAT becomes true if the starting scope template or any ancestor up to the root has
        // an admin task template. Example: the starting scope has none and its grandparent has
        // one; the loop runs twice and canHaveAT ends true. Only then are scope tasks queried.
        boolean canHaveAT = scopeT.getATKTID() != null;
        while (scopeT.getParentSTID() != null) {
          scopeT = scopeT.getParentScopeTemplateB(tom);
          canHaveAT = canHaveAT || (scopeT.getATKTID() != null);
        }
        if (canHaveAT) {
        // The relevant scope admin tasks are fetched by the instance's own SIID, even when the
        // chain for 3045 started one scope higher. Their TKIIDs are copied into a plain list for
        // the list overload of isUserInRoles.
        List tkiids = context.getTom()
            .getRelevantScopeATasks(aclaInst.getSIID());
        List tkids = new ArrayList(tkiids.size());
        for (int i = 0, size = tkiids.size(); i < size; i++) {
          RelevantScopeATask o = (RelevantScopeATask) tkiids.get(i);
          tkids.add(o.getTKIID());
        }
        
        // scopeOwner needs a code from PROCESS_ROLES_AT_LEAST_ADMIN on the scope task ids.
        scopeOwner = htmPlugin.isUserInRoles(tkids,
            aircUser,
            BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN,
            request);
        
        // scopeMonitor includes scopeOwner. The plugin is asked a second time only for callers who
        // are not already scope owners.
        scopeMonitor = scopeOwner
            || htmPlugin.isUserInRoles(tkids,
            aircUser,
            BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
            request); 
        } else {
          // With no admin task template anywhere in the chain, both scope flags stay false and
          // only the trace records it.
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "No scope admin found for "+scopeT.getSTID());
          }
        }
      
      switch (apiFunction) {

        // 3000 requires at least the potential-owner role set on the activity instance, or scope
        // ownership.
        case 3000 :
          isAuth = htmPlugin.isUserInRoles(taskId, aircUser,
              ACTIVITY_ROLES_AT_LEAST_POWNER, request) || scopeOwner;
          break;

        // 3001 and 3002 require the owner or administrator code on the activity instance, or scope
        // ownership.
        case 3001 :
        case 3002 :
          isAuth = htmPlugin.isUserInRoles(taskId, aircUser,
              ACTIVITY_ROLES_AT_LEAST_OWNER, request) || scopeOwner;
          break;

        // Editor-level operations accept the editor, owner or administrator codes on the activity
        // instance, or scope ownership.
        case 3003 :
        case 3006 :
        case 3015 :
          isAuth = htmPlugin.isUserInRoles(taskId, aircUser,
              ACTIVITY_ROLES_AT_LEAST_EDITOR, request) || scopeOwner;
          break;

        // Read operations accept any code in ACTIVITY_ROLES_AT_LEAST_READER on the activity
        // instance, reader or administrator on the process instance, scope monitoring, or the
        // system monitor flag. The activity role is asked first, and the later tests run only if
        // it fails.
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
        case 3051 :
          isAuth = htmPlugin.isUserInRoles(taskId, aircUser,
              ACTIVITY_ROLES_AT_LEAST_READER, request)
              || htmPlugin.isUserInRoles(aclaInst.getPIID(), aircUser,
                  BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
                  request)
              || scopeMonitor
              || isSystemMonitor; 
          break;

        // Activity-administration operations accept only ACTIVITY_ROLES_AT_LEAST_ADMIN on the
        // activity instance, or scope ownership.
        case 3017 :
        case 3018 :
        case 3043 :
        case 3044 :
        case 3047 :
        case 3048 :
        case 3049 :
          isAuth = htmPlugin.isUserInRoles(taskId, aircUser,
              ACTIVITY_ROLES_AT_LEAST_ADMIN, request) || scopeOwner;
          break;

        // 3021 accepts the same roles as the read group above. Only the order of the last two
        // tests differs.
        case 3021 :
          isAuth = htmPlugin.isUserInRoles(taskId, aircUser,
              ACTIVITY_ROLES_AT_LEAST_READER, request)
              || htmPlugin.isUserInRoles(aclaInst.getPIID(), aircUser,
                  BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
                  request)
              || isSystemMonitor
              || scopeMonitor; 
          break;

        // 3022 is open to everybody and is the single entry of
        // ACTIVITY_OPERATIONS_ALLOWED_FOR_ALL.
        case 3022 :
          isAuth = true;
          break;

        // 3034 and 3035 depend on the instance state. In states 5, 6 and 7, scope owners and
        // process administrators pass. In state 1, activity administrators pass as well. In any
        // other state only activity administrators pass, and scope ownership is ignored.
        case 3034 :
        case 3035 :
          if (aclaInst.getState() == 5
              || aclaInst.getState() == 6
              || aclaInst.getState() == 7) {
            
              isAuth = scopeOwner || htmPlugin.isUserInRoles(
                  aclaInst.getPIID(), aircUser,
                  BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN,
                  request);
          } else if (aclaInst.getState() == 1) {
            isAuth = scopeOwner || htmPlugin.isUserInRoles(
              aclaInst.getPIID(), aircUser,
              BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN,
              request)
              || htmPlugin.isUserInRoles(taskId, aircUser,
                  ACTIVITY_ROLES_AT_LEAST_ADMIN, request);
          } else {
            isAuth = htmPlugin.isUserInRoles(taskId, aircUser,
              ACTIVITY_ROLES_AT_LEAST_ADMIN, request);
          }
          break;

        // 3036, 3037, 3038 and 3046 need scope ownership or process administration. Activity roles
        // do not count.
        case 3036 :
        case 3037 :
        case 3038 :
        case 3046 :
          isAuth = scopeOwner || htmPlugin.isUserInRoles(
              aclaInst.getPIID(), aircUser,
              BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN,
              request);
          break;

        // 3039 needs scope monitoring, or reader or administrator on the process instance. The
        // system monitor flag alone does not grant it.
        case 3039 :
          isAuth = scopeMonitor || htmPlugin.isUserInRoles(
              aclaInst.getPIID(), aircUser,
              BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
              request);
          break;

        // 3045 accepts the read-group roles. Its scope flags were computed with the 3045-specific
        // starting scope template chosen above.
        case 3045 :
          isAuth = htmPlugin.isUserInRoles(taskId, aircUser,
              ACTIVITY_ROLES_AT_LEAST_READER, request)
              || htmPlugin.isUserInRoles(aclaInst.getPIID(), aircUser,
                  BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
                  request) || scopeMonitor
              || isSystemMonitor; 
          break;

        // 3050 is granted only by reader or administrator on the process instance. Among the
        // action sets, it appears only in ACTIVITY_OPERATIONS_ALLOWED_FOR_PROCESS_ADMINISTRATORS.
        case 3050 :
          isAuth = htmPlugin.isUserInRoles(aclaInst.getPIID(), aircUser,
              BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
              request);
          break;

        // Unknown codes are traced and fail the assertion, and the caller stays unauthorized.
        default :
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid operation "
                + apiFunction);
          Assert.assertion(false, "InvalidBranchError");
          break;
      }

    } catch (WorkItemManagerException e) {
      //transform exception
      throw BpelRequestChecker.createActivityNotAuthorizedException(aclaInst, apiFunction, e, context);
    } catch (ObjectDoesNotExistException e) {
      //transform exception
      throw BpelRequestChecker.createActivityNotAuthorizedException(aclaInst, apiFunction, e, context);
    } catch (UserRegistryException e) {
      //transform exception
      throw BpelRequestChecker.createActivityNotAuthorizedException(aclaInst, apiFunction, e, context);
    }
    if (!isAuth && TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, aircUser
          + " not authorized for " + apiFunction);
    }
    // The exit trace records the decision. The administrator shortcut above returns without
    // reaching it.
    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(isAuth));
    return isAuth;
  }

  /**
   * Check for authorization for operations on 
   * Variable. 
   * 
   * @param  context  engine context
   * @param  actInst  activity instance
   * @param  variableName  name of variable
   * @param  apiFunction  requested operation
   * @return boolean true if authorized 
   */
  protected static boolean isAuthorized (EngineNavigationContext context, ActivityInstanceB actInst, 
      String variableName, int apiFunction) 
      throws EngineNotAuthorizedException {

    // Preconditions: a non-null context, activity instance and variable name, and an operation of
    // 3028 or 3040 (reads) or 3029 (write).
    Assert.precondition(context != null, "engine != null");
    Assert.precondition(actInst != null, "activityInstance != null");
    Assert.precondition(variableName != null, "variableName != null");
    Assert.precondition(apiFunction == 3028 || apiFunction == 3029 || apiFunction == 3040, 
        "operation == ActivityInstanceActions.GETVARIABLE || operation == ActivityInstanceActions.SETVARIABLE || operation == ActivityInstanceActions.GETINITIALVARIABLEVALUE");

    boolean isAuth = false;
    String aircUser = context.getContext().getPrincipal();
    boolean isSystemMonitor = context.getContext().isSystemMonitor();
    // This overload does not return early for a system administrator. The flag is ORed into each
    // decision, so the variable lookup and scope resolution still run for administrators.
    boolean iSystemAdmin = context.getContext().isSystemAdministrator();
    Tom tom = context.getTom();

    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    // Without a plugin, the exception is built from the activity template instead of the instance.
    if (htmPlugin == null) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(actInst.getActivityTemplate(tom), apiFunction,
          new TaskManagerNotFoundException((Object[]) null), context);
    }
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
    ProcessTemplateB procTempl;
    ActivityTemplateB actTempl = actInst.getActivityTemplate(tom);
    procTempl = tom.getProcessTemplateB(actTempl.getPTID());

    // The variable is resolved by name as seen from the activity's template. A null result means
    // that no visible variable has this name.
    VariableTemplateB var = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName, tom);
    
    try{

      // A missing variable raises ObjectDoesNotExistException inside the try. The catch below
      // turns it into an activity-not-authorized exception that carries it as the cause.
      if(var==null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Variable does not exists.");
        }
        throw new ObjectDoesNotExistException(new Object[]{variableName});
      }
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, var.traceString());
      }
      // A variable with no scope id, or whose scope is the one implemented by the process's start
      // activity template, is treated as process-level and checked against process roles only. Any
      // other variable is also checked against the admin tasks of its scope instance.
      STID vtsScopeID = var.getSTID();
      if ((vtsScopeID != null)
          && !vtsScopeID.equals(tom.getStartActivityTemplateB(procTempl)
              .getImplementsSTID())) {
        
        ScopeInstanceB scope = null;
        // The direct lookup by process instance and scope template id is tried only when the
        // activity template has neither an enclosed fault handler id nor an implemented event
        // handler id. A null result falls through to the walk below.
        if (actTempl.getEnclosedFTID() == null
            && actTempl.getImplementsEHTID() == null) {
          // an activity within a event handler or fault handler has to use the standard algorithm for finding the scope
          scope = tom.getScopeInstanceB(actInst.getPIID(), vtsScopeID, null,
              null, false);
        }
        
        // Fallback: start at the activity's own scope instance and climb through parent scope
        // instances until one has the variable's scope template id.
        if (scope == null) {
          scope = actInst.getScopeInstanceB(tom, false);
          while (scope != null
              && !scope.getSTID().equals(
                  vtsScopeID)) {
            scope = scope.getParentScopeInstanceB(tom, false);
          }
          // If no enclosing scope instance matches, the method returns false at once. It skips the
          // final trace, and this also happens for a system administrator.
          if (scope == null) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "no matching scope found for "+vtsScopeID);
            return false;
          }
        }
        Assert.assertion(scope != null, "scopeInstance != null");
        
        // The relevant admin tasks of the resolved scope instance are copied by TKIID for the list
        // overload of isUserInRoles.
        List tkiids = context.getTom().getRelevantScopeATasks(scope.getSIID());
        ArrayList tkids = new ArrayList(tkiids.size());
        for (int i = 0, size = tkiids.size(); i < size; i++) {
          RelevantScopeATask o = (RelevantScopeATask) tkiids.get(i);
          tkids.add(o.getTKIID());
        }
        
        switch (apiFunction) {
          case 3028 :
          case 3040 :

            // Reading needs a system monitor, a system administrator, a process reader or admin, or
            // reader-or-above on one of the scope's admin tasks.
            isAuth = isSystemMonitor || iSystemAdmin || htmPlugin.isUserInRoles(actInst.getPIID(), aircUser,
                BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request)
                || htmPlugin.isUserInRoles(tkids,
                    aircUser,
                    BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_READER,
                    request);
            break;
          // 3029 writes need system administration, process administration, or the activity-admin
          // code on one of the scope's admin tasks. System monitors are refused.
          case 3029 :

            isAuth = iSystemAdmin
                || htmPlugin.isUserInRoles(actInst.getPIID(), aircUser,
                  BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN,
                            request) || htmPlugin.isUserInRoles(
                tkids,
                aircUser,
                    BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_ADMIN,
                request);
            break;

          default :
            Assert.assertion(false, "invalid branch");
            break;
        }
        
      } else {
        // Process-level variables: reads accept system monitors, system administrators and process
        // readers or administrators. Writes need system or process administration.
        switch (apiFunction) {
        
          case 3028 :
          case 3040 :
      
            isAuth = isSystemMonitor || iSystemAdmin || htmPlugin.isUserInRoles(actInst.getPIID(), aircUser,
                BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request);
            break;
          case 3029 :
      
            isAuth = iSystemAdmin || htmPlugin.isUserInRoles(actInst.getPIID(), aircUser,
                BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN, request);
            break;
      
          default :
            Assert.assertion(false, "invalid branch");
            break;
        }
      }
    } catch (WorkItemManagerException e) {
      //transform exception
      throw BpelRequestChecker.createActivityNotAuthorizedException(actInst, apiFunction, e, context);
    } catch (ObjectDoesNotExistException e) {
      //transform exception
      throw BpelRequestChecker.createActivityNotAuthorizedException(actInst, apiFunction, e, context);
    } catch (UserRegistryException e) {
      //transform exception
      throw BpelRequestChecker.createActivityNotAuthorizedException(actInst, apiFunction, e, context);
    }
    // The trace uses ExceptionParameterHelper to print the operation name next to the instance id
    // and the variable name.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "User: " + aircUser
          + ", action: " + ExceptionParameterHelper.getAPIFunctionName(apiFunction) + ", on: " + actInst.getAIID() + "/" + variableName
          + ", isAuthorized: " + isAuth);
    }

    return isAuth;
  }

  /**
   * This method checks authorization for the following custom property related operations:
   * - GETCUSTOMPROPERTY
   * - GETCUSTOMPROPERTYNAMES
   * - SETCUSTOMPROPERTY
   * 
   * @param  context  engine context
   * @param  piid  pid of activity instance
   * @param  actT  activity template 
   * @param  apiFunction  requested operation
   * @return boolean true if authorized 
   */
  protected static boolean isAuthorized (EngineNavigationContext context, PIID piid, 
      ActivityTemplateB actT,
      int apiFunction) 
      throws EngineNotAuthorizedException {

    // Only 3006 (set) and 3011 or 3030 (the two reads) are accepted, as the assertion text names
    // them.
    Assert.assertion(apiFunction == 3011 ||
        apiFunction == 3006 ||
        apiFunction == 3030, 
        "operation == ActivityInstanceActions.GETCUSTOMPROPERTY || operation == ActivityInstanceActions.SETCUSTOMPROPERTY || operation == ActivityInstanceActions.GETCUSTOMPROPERTYNAMES");
 
    String aircUser = context.getContext().getPrincipal();
    boolean isAuth = false;
    boolean isSystemMonitor = context.getContext().isSystemMonitor();
    Tom tom = context.getTom();
 
    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    if (htmPlugin == null) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(actT, apiFunction,
          new TaskManagerNotFoundException((Object[]) null), context);
    }
    
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
 
        // The administrator shortcut runs after the missing-plugin test, so administrators still
        // need a plugin here.
        if (context.getContext().isSystemAdministrator()) {
          return true;
        }
    
    try {
      // The process template comes from the activity template. This assertion requires a schema
      // version of 600 or more, whereas the other overloads only exclude versions 3 and 4.
      ProcessTemplateB tmpl = actT.getProcessTemplateB(tom);
      boolean supportedSchemaVers = tmpl.getSchemaVersion() < 600;
      Assert.assertion(!supportedSchemaVers, "invalid branch");

      switch (apiFunction) {

        // 3006 tries the grants in order: ACTIVITY_ROLES_AT_LEAST_EDITOR on the activity's admin
        // task template, then on the process's admin task template for activities, then on the
        // process admin task template, and finally the starter rule. Each task template test is
        // skipped when its id is null.
        case 3006 :
  
          isAuth = (actT.getATKTID() != null
              && htmPlugin.isUserInRoles(actT.getATKTID(), aircUser,
                  BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_EDITOR,
                  request))
              ||
  
              ((tmpl.getATKTIDForActs() != null && htmPlugin.isUserInRoles(
                  tmpl.getATKTIDForActs(), aircUser,
                  BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_EDITOR, request)))
              ||
  
              ((tmpl.getATKTID() != null && htmPlugin
                  .isUserInRoles(tmpl.getATKTID(),
                      aircUser,
                      BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_EDITOR,
                      request)))
              ||
              // without an administration task the process starter is authorized
              ((tmpl.getATKTID() == null)
                  && aircUser.equals(tom.getProcessInstanceB(piid, false).getStarter()));
          
          // Fallback: all of the activity's service templates (queried with the value 1) must
          // grant editor rights. Access is given only if the list is non-empty and every template
          // has a TKTID on which the caller holds the role. Example: with two templates where the
          // second has no TKTID, isAuth is set true and then reset to false at the second.
          if (!isAuth ) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Not authorized via a-task");
            List tasks = tom.getActivityServiceTemplatesB(actT.getATID(), 1,actT.getPTID());
            if (tasks.size() > 0){
              isAuth = true;
              for(int i=0; i<tasks.size();i++){
                ActivityServiceTemplateB tsk = (ActivityServiceTemplateB)tasks.get(i);
                if(tsk.getTKTID() == null || !htmPlugin.isUserInRoles(tsk.getTKTID(),aircUser,
                                                                     BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_EDITOR,
                                                                     request)){
                  isAuth = false;
                  break;
                }
              }
            }
          }
          break;
          
          
        // Reads follow the same chain with ACTIVITY_ROLES_AT_LEAST_READER, and a system monitor
        // passes at the front without any plugin query.
        case 3011 :
        case 3030 :
  
          isAuth = isSystemMonitor || ((actT.getATKTID() != null
              && htmPlugin.isUserInRoles(actT.getATKTID(), aircUser,
                  BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_READER,
                  request)))
              ||
  
              ((tmpl.getATKTIDForActs() != null && htmPlugin.isUserInRoles(
                  tmpl.getATKTIDForActs(), aircUser,
                  BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_READER, request)))
              ||
  
              ((tmpl.getATKTID() != null && htmPlugin
                  .isUserInRoles(tmpl.getATKTID(), aircUser,
                      BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_READER, request)))
              ||
              // without an administration task the process starter is authorized
              ((tmpl.getATKTID() == null)
                  && aircUser.equals(tom.getProcessInstanceB(piid, false).getStarter()));
          // The same all-templates rule applies for reads, using the reader role set. An empty
          // list leaves the caller unauthorized.
          if(!isAuth){
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Not authorized via a-task");
            List tasks = tom.getActivityServiceTemplatesB(actT.getATID(),1,actT.getPTID());
            if (tasks.size() > 0){
              isAuth = true;
              for(int i=0; i<tasks.size();i++){
                ActivityServiceTemplateB tsk = (ActivityServiceTemplateB)tasks.get(i);
                if(tsk.getTKTID() == null || !htmPlugin.isUserInRoles(tsk.getTKTID(),aircUser,
                                                                      BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_READER,
                                                                      request)){
                  isAuth = false;
                  break;
                }
              }
            }
          }
          break;
  
        default :
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid operation "
                + apiFunction);
          Assert.assertion(false, "InvalidBranchError");
          break;
      }
    } catch (WorkItemManagerException e) {
      //transform exception
      throw BpelRequestChecker.createActivityNotAuthorizedException(actT, apiFunction, e, context);
    } catch (ObjectDoesNotExistException e) {
      //transform exception
      throw BpelRequestChecker.createActivityNotAuthorizedException(actT, apiFunction, e, context);
    } catch (UserRegistryException e) {
      //transform exception
      throw BpelRequestChecker.createActivityNotAuthorizedException(actT, apiFunction, e, context);
    }
    if (!isAuth && TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, aircUser
          + " not authorized for " + apiFunction);
    }
    return isAuth;
 
  }

  /**
   * Overload taking a type, a kind and an int. It fails the assertion and, if that returns,
   * reports the caller as not authorized.
   */
  protected static boolean isAuthorized (EngineNavigationContext context, ActivityInstanceB actInst, 
      int apiFunction, String type , String kind, int i) throws EngineNotAuthorizedException, EngineEverybodyWorkItemException , EngineProcessReaderWorkItemException {
    Assert.assertion(false, "invalid branch");
    return false;

  }
  
  /**
   * Check for authorization for operations on 
   * Service
   * 
   * @param  context  engine context
   * @param  caclInst  activity service template
   * @param  ei  event instance of this service, may be null
   * @param  apiFunction  requested operation
   * @return boolean true if authorized 
   */

  protected static boolean isAuthorized (EngineNavigationContext context, ActivityServiceTemplateB caclInst, 
      EventInstanceB ei, int apiFunction) throws EngineNotAuthorizedException {

    String aircUser = context.getContext().getPrincipal();
    boolean isAuth = false;
    boolean isSystemMonitor = context.getContext().isSystemMonitor();
    ProcessTemplateB pt = context.getTom().getProcessTemplateB(caclInst.getPTID());
    boolean supportedSchemaVersions = pt.getSchemaVersion() != 3 && pt.getSchemaVersion() != 4;
    Assert.assertion ( supportedSchemaVersions,
        "invalid branch");
    // A service request is event-bound when an event instance is given and it carries a TKIID.
    // Event-bound checks ask the plugin about the event instance id instead of the service's task
    // template.
    boolean isEventBound = ei != null && ei.getTKIID() != null;
    
    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    if (htmPlugin == null) {
      // Without a plugin, the exception is built from the service template looked up by the VTID
      // of the activity service template.
      throw BpelRequestChecker.createServiceNotAuthorizedException(context.getTom().getServiceTemplateB(caclInst.getVTID()),
          apiFunction, new TaskManagerNotFoundException((Object[]) null), context);
    }
    
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
    // atktid may be null and is tested before each use. A null ctktid means the service has no
    // task template, which opens the cases below to everybody.
    TKTID atktid = pt.getATKTID();
    TKTID ctktid = caclInst.getTKTID();
    // System administrators return here, after the plugin test, for any operation code.
    if (context.getContext().isSystemAdministrator()) {
      return true;
    }
    
    try {

      switch (apiFunction) {

        // 7000, 7004 and 7005: when not event-bound, starters or creators of the task template or
        // process administrators pass. When event-bound, starters or creators of the event
        // instance or process administrators pass. Because && binds tighter than ||, exactly one
        // of the two sides can apply.
        case 7000 :
        case 7004 :
        case 7005 :

          if (ctktid == null)
            isAuth = true;
          else {
            isAuth = !isEventBound &&  (
                (htmPlugin.isUserInRoles(ctktid, aircUser,
                    BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR,
                    request))
                    || (atktid != null && htmPlugin.isUserInRoles(atktid, aircUser,
                        BpelAuthorizationChecker.PROCESS_ROLES_ONLY_ADMIN,
                        request)))
                        ||
                        
                        isEventBound &&  (
                                (htmPlugin.isUserInRoles(ei.getEIID(), aircUser,
                                    BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR,
                                    request))
                                    || (atktid != null && htmPlugin.isUserInRoles(atktid, aircUser,
                                        BpelAuthorizationChecker.PROCESS_ROLES_ONLY_ADMIN,
                                        request))); 
           }
          break;
          
        // 7001 and 7003 use the same bound and unbound split. They accept process readers or
        // administrators instead of administrators only, and system monitors pass on either side.
        case 7001 :
        case 7003 :

           if (ctktid == null)
            isAuth = true;
          else {
            isAuth = !isEventBound && (
                htmPlugin.isUserInRoles(ctktid, aircUser,
                    BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR,
                    request)
                    || (atktid != null && htmPlugin
                        .isUserInRoles(atktid, aircUser,
                            BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
                            request))
                    || isSystemMonitor)
                    
                    ||
                    isEventBound && (
                        htmPlugin.isUserInRoles(ei.getEIID(), aircUser,
                            BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR,
                            request)
                            || (atktid != null && htmPlugin
                                .isUserInRoles(atktid, aircUser,
                                    BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
                                    request))
                            || isSystemMonitor);
          }
          break;


        // 7002 is open to everybody and is the sole entry of
        // ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ALL.
        case 7002 :
          isAuth = true;
          break;

        default :
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid operation "
                + apiFunction);
          Assert.assertion(false, "InvalidBranchError");
          break;
      }

    } catch (WorkItemManagerException e) {
      //transform exception
      throw BpelRequestChecker.createServiceNotAuthorizedException(context.getTom().getServiceTemplateB(caclInst.getVTID()), apiFunction, e, context);
    } catch (ObjectDoesNotExistException e) {
      //transform exception
      throw BpelRequestChecker.createServiceNotAuthorizedException(context.getTom().getServiceTemplateB(caclInst.getVTID()), apiFunction, e, context);
    } catch (UserRegistryException e) {
      //transform exception
      throw BpelRequestChecker.createServiceNotAuthorizedException(context.getTom().getServiceTemplateB(caclInst.getVTID()), apiFunction, e, context);
    }

    if (!isAuth && TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, aircUser
          + " not authorized for " + apiFunction);
    }
    return isAuth;
  }
  
 /**
   * Check for authorization for operations using both an activity
   * template and a process instance.
   * 
   * @param  context  engine context
   * @param  actTempl  activity template
   * @param  inst  process instance
   * @param  apiFunction  requested operation
   * @return boolean true if authorized 
   */

  protected static boolean isAuthorized (EngineNavigationContext context, 
      ActivityTemplateB actTempl, ProcessInstanceB inst,
      int apiFunction) throws EngineActivityNotAuthorizedException {

    String aircUser = context.getContext().getPrincipal();
    boolean isAuth = false;
    Assert.precondition( context != null && actTempl != null && inst != null,
            "engine("+context+") != null && activityTemplate("+actTempl+") != null && process("+inst+") != null");
    // Accepted operations: 3031, 3032, 3033 and 3039, which are read-style, and 3034 and 3035,
    // which depend on the activity state.
    Assert.precondition(   (apiFunction == 3034) 
                 || (apiFunction == 3035) 
                 || (apiFunction == 3033) 
                 || (apiFunction == 3031) 
                 || (apiFunction == 3032
                 || (apiFunction == 3039)),
        "action == ActivityInstanceActions.SKIP || action == ActivityInstanceActions.CANCELSKIPREQUEST || " +
        "action == ActivityInstanceActions.GETVARIABLENAMES || action == ActivityInstanceActions.GETINPUTVARIABLENAMES ||" +
        " action == ActivityInstanceActions.GETOUTPUTVARIABLENAMES || action == ActivityInstanceActions.GETALLVARIABLENAMES");
  
    Tom tom = context.getTom();
    // The activity instance may not exist for this template in this process. Every branch below
    // handles a null instance.
    ActivityInstanceB actInst = tom.getActivityInstanceB(inst.getPIID(), actTempl.getATID(), null, null, false);
    
    boolean iSystemAdmin = context.getContext().isSystemAdministrator();
    boolean isSystemMonitor = context.getContext().isSystemMonitor();
    // isProcessReader is evaluated before the administrator shortcut. It never throws, and it
    // consults the plugin if one exists.
    boolean processReader = isProcessReader(context, inst);
    // System administrators return here before the plugin is fetched, so they pass even when no
    // plugin is available.
    if (iSystemAdmin){
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"User is sysadmin!");
      isAuth = true;
      return isAuth;
    }
    // ats collects the admin task ids of the relevant scope. It stays empty unless a scope
    // instance is found.
    List ats = new ArrayList (10);
    // When there is no activity instance, or the instance has no ATKIID, the scope is located from
    // the template side instead.
    if (actInst == null || actInst.getATKIID() == null) {
      STID stid = actTempl.getParentSTID(); 
      ScopeTemplateB st = null;
      boolean haveScopeInList = false; 
      List sis;
      sis = null;
      // find the nearest enclosing scope that has instances
      while (haveScopeInList == false && stid != null){
        // stid moves to the parent after each query. When the loop ends with instances found, sis
        // holds those of the nearest such scope. If the root is passed without finding any, ats
        // stays empty.
        sis = tom.getScopeInstancesB(inst.getPIID(), stid, false);
        haveScopeInList = !(sis.isEmpty());
        st = tom.getScopeTemplateB(stid);
        stid = st.getParentSTID();
      }
      if (haveScopeInList) {
        ScopeInstanceB scope = null;
        // With exactly one instance, that instance is used. With several, the first active one is
        // chosen, and if none is active the loop leaves the last one in the list selected.
        if (sis.size() == 1) {
          scope = (ScopeInstanceB) sis.get(0);
        } else {
          for (int i = 0, size = sis.size(); i < size; i++) {
            scope = (ScopeInstanceB) sis.get(i);
            if (scope.getIsActive()) {
              break;
            }
          }
        }
        Assert.assertion(scope != null, "scope != null");
        List tkiids = tom.getRelevantScopeATasks(scope.getSIID());
        for (int i = 0, size = tkiids.size(); i < size; i++) {
          RelevantScopeATask o = (RelevantScopeATask) tkiids.get(i);
          ats.add(o.getTKIID());
        }
      }
    } 

    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    if (htmPlugin == null) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl, apiFunction,
          new TaskManagerNotFoundException((Object[]) null), context);
    }
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
    
    
    try {
      switch (apiFunction) {

        case 3031 :
        case 3032 :
        case 3033 :
        case 3039 :
          
          // Read-style operations accept process readers, system monitors, or a reader-level
          // activity role on the scope tasks. When the instance exists, its own AIID is checked
          // too.
          if (actInst == null)
            isAuth = processReader || iSystemAdmin || isSystemMonitor || htmPlugin.isUserInRoles(ats, aircUser,
                BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_READER, request); 
          else
            isAuth = iSystemAdmin || isSystemMonitor || processReader
                || htmPlugin.isUserInRoles(actInst.getAIID(), aircUser,
                    BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_READER, request)
                    || htmPlugin.isUserInRoles(ats, aircUser,
                        BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_READER, request);
          break;

        case 3034 :
        case 3035 :
          {
            // startedState holds only for an existing instance in state 5, 6 or 7.
            boolean startedState = actInst != null
                && (actInst.getState() == 5 
                    ||actInst.getState() == 6 
                    || actInst.getState() == 7);
            // For an instance in one of those states, the scope tasks of its own SIID are appended
            // to ats. ats may already hold tasks from the template-side lookup above.
            if (startedState){
              List tkiids = tom.getRelevantScopeATasks(actInst.getSIID());
              for (int i = 0, size = tkiids.size(); i < size; i++) {
                RelevantScopeATask o = (RelevantScopeATask) tkiids.get(i);
                ats.add(o.getTKIID());
              }
            }
          
              // An existing instance outside those states also accepts activity administrators on
              // its AIID. Otherwise, including when there is no instance, only scope-task
              // administrators and process administrators pass.
              if (actInst != null && !startedState) {
                isAuth = htmPlugin.isUserInRoles(actInst.getAIID(), aircUser,
                    BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_ADMIN,
                    request)
                    || htmPlugin.isUserInRoles(ats, aircUser,
                        BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_ADMIN,
                        request)
                        || htmPlugin.isUserInRoles(inst.getPIID(), aircUser,
                            BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN,
                            request)
                            ||
                            iSystemAdmin;
            } else {
              isAuth = htmPlugin.isUserInRoles(ats, aircUser,
                  BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_ADMIN, request)
                  || htmPlugin.isUserInRoles(inst.getPIID(), aircUser,
                      BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN, request)
                      || iSystemAdmin;
            }
          }
          break;
            
        default :
          Assert.assertion(false, "invalid branch");
          break;
      }

    } catch (ProcessException e) {
      // Any ProcessException from the lookups or the plugin becomes an activity-not-authorized
      // exception for the template.
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl, apiFunction,e , context);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"User "+aircUser+"activity name: "+actTempl.getName() +
          " process instance ID: "+inst.getPIID()+ " action: " +apiFunction+ " isAuthorized : "+isAuth);
    }
    return isAuth;

  }
  

 /**
   * Check for authorization for operations using a variable template,
   * an activity template and a process instance.
   * 
   * @param  context  engine context
   * @param  actTempl  activity template
   * @param  var  variable template
   * @param  inst  process instance
   * @param  apiFunction  requested operation
   * @return boolean true if authorized 
   */

  protected static boolean isAuthorized (EngineNavigationContext context, 
      ActivityTemplateB actTempl, VariableTemplateB var,
      ProcessInstanceB inst, int apiFunction) throws EngineNotAuthorizedException {

    String aircUser = context.getContext().getPrincipal();
    boolean isAuth = false;
    Assert.precondition( context != null && actTempl != null && var != null && inst != null,
        "engine("+context+") != null && actTempl("+actTempl+") != null && variable("+var+") != null process("+inst+") != null");
    Assert.precondition(   (apiFunction == 3028) 
        || (apiFunction == 3040)
        || (apiFunction == 3029),
        "action == ActivityInstanceActions.GETVARIABLE || action == ActivityInstanceActions.GETINITIALVARIABLEVALUE || action == ActivityInstanceActions.SETVARIABLE");
    
    Tom tom = context.getTom();
    
    boolean iSystemAdmin = context.getContext().isSystemAdministrator();
    boolean isSystemMonitor = context.getContext().isSystemMonitor();
    boolean processReader = isProcessReader(context, inst);
    ProcessTemplateB pt;
    // The process template is needed to find the start activity template, whose implemented scope
    // marks process-level variables.
    pt = inst.getProcessTemplate(tom);

    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    if (htmPlugin == null) {
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl, apiFunction,
          new TaskManagerNotFoundException((Object[]) null), context);
    }
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
    
    try {
      // Administrators pass everything, process readers and system monitors pass both reads, and
      // everyone else goes through the scope-dependent checks.
      if(iSystemAdmin){
        isAuth = true;
      }
      else if ((apiFunction == 3028 || apiFunction == 3040)
          && (processReader || isSystemMonitor)) {
        isAuth = true;
      } else {
        // A variable whose scope is the one implemented by the start activity is process-level.
        // Reads need process reader or administrator, and writes need process administrator.
        if(var.getSTID().equals(tom.getStartActivityTemplateB(pt).getImplementsSTID())) {
          switch (apiFunction) {
                
            case 3028 :
            case 3040 :
              isAuth = htmPlugin.isUserInRoles(inst.getPIID(), aircUser,
                    BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request);
              break;
            case 3029 :
                isAuth = htmPlugin.isUserInRoles(inst.getPIID(), aircUser,
                    BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN, request);
                break;
      
            default :
              Assert.assertion(false, "invalid branch");
              break;
          }
        } else {
          ScopeTemplateB scope = tom.getScopeTemplateB(var.getSTID());
          List sis = tom.getScopeInstancesB(inst.getPIID(), var.getSTID(), false);
          // When the variable's scope has no instances, the scope template walks up to its parent
          // and the instances of each enclosing scope are queried in turn.
          while (sis.size() == 0  && scope.getParentSTID() != null) {
            scope = scope.getParentScopeTemplateB(tom);
            sis = tom.getScopeInstancesB(inst.getPIID(), scope.getSTID(), false);
          }
          // If no enclosing scope has an instance in this process, only process roles decide, as
          // for process-level variables.
          if (sis.size() == 0) {
            switch (apiFunction) {
              
              case 3028 :
              case 3040 :
                isAuth = htmPlugin.isUserInRoles(inst.getPIID(), aircUser,
                      BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request);
                break;
              case 3029 :
                  isAuth = htmPlugin.isUserInRoles(inst.getPIID(), aircUser,
                      BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN, request);
                  break;
        
              default :
                Assert.assertion(false, "invalid branch");
                break;
            }
          } else {
            
            ScopeInstanceB inst1 = null;
            
            // Same selection as in the template-and-instance overload: the only instance, else the
            // first active one, else the last one in the list.
            if (sis.size() == 1) {
              inst1 = (ScopeInstanceB) sis.get(0);
            } else {
              for (int i = 0, size = sis.size(); i < size; i++) {
                inst1 = (ScopeInstanceB) sis.get(i);
                if (inst1.getIsActive()) {
                  break;
                }
              }
            }
            Assert.assertion( inst1 != null, "scope != null");
            // The admin tasks of the chosen scope instance are copied by TKIID for the list
            // overload of isUserInRoles.
            List tkiids = context.getTom().getRelevantScopeATasks(inst1.getSIID());
            List tkids = new ArrayList(tkiids.size());
            for (int i = 0, size = tkiids.size(); i < size; i++) {
              RelevantScopeATask o = (RelevantScopeATask) tkiids.get(i);
              tkids.add(o.getTKIID());
            }
  
            switch (apiFunction) {
  
              // Scope tasks are checked here with the PROCESS_ROLES sets, whereas the
              // activity-instance variable overload uses the ACTIVITY_ROLES sets on scope tasks.
              case 3028 :
              case 3040 :
                isAuth = htmPlugin.isUserInRoles(inst.getPIID(), aircUser,
                      BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request)
  
                      ||
  
                      htmPlugin.isUserInRoles(tkids, aircUser,
                          BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
                          request);
                break;
              case 3029 :
                isAuth = htmPlugin.isUserInRoles(inst.getPIID(), aircUser,
                    BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN, request)
  
                    ||
  
                    htmPlugin.isUserInRoles(tkids, aircUser,
                        BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN,
                        request);
                break;
  
              default :
                Assert.assertion(false, "invalid branch");
                break;
            }
          }
        }
      }
      

    } catch (ProcessException e) {
      // Any ProcessException becomes an activity-not-authorized exception for the template.
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl, apiFunction,e , context);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"User "+aircUser+"activity name: "+actTempl.getName() +
          " process instance ID: "+inst.getPIID()+ " variable name:" + var .getName() + "action: " +apiFunction+ " isAuthorized : "+isAuth);
    }
    return isAuth;
  }


  /**
   * Work item overload. It fails the assertion and, if that returns, reports the caller as not
   * authorized.
   */
  protected static boolean isAuthorized (EngineNavigationContext context, WorkItem inst, 
      int apiFunction) throws EngineNotAuthorizedException, EngineEverybodyWorkItemException , EngineLastAdminWorkItemException {
    Assert.assertion(false, "invalid branch");
    return false;

  }
  /**
   * The plugin is fetched only when it is needed. System administrators and event handlers without
   * a task template are authorized without consulting it.
   */
  protected static boolean isAuthorized (EngineNavigationContext context, EventHandlerTemplateB eht,
      EventInstanceB ei, int apiFunction) throws EngineNotAuthorizedException {

    boolean isSysAdmin = context.getContext().isSystemAdministrator(); 
    String aircUser = context.getContext().getPrincipal();
    boolean isAuth = false;
    Tom tom = context.getTom();
    
    // As in the service check, a handler request is event-bound when the event instance carries a
    // TKIID.
    boolean isEventBound = ei !=  null && ei.getTKIID() != null;
    if(!isSysAdmin){
      if (eht.getTKTID() != null) {
        
        HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
        if (htmPlugin == null) {
          throw BpelRequestChecker.createServiceNotAuthorizedException(context.getTom().getServiceTemplateB(eht.getVTID()),
              apiFunction, new TaskManagerNotFoundException((Object[]) null), context);
        }
        HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
            context);
        
          TKTID tktid = eht.getTKTID();
          // The process admin task template id may be null, and both tests on it are guarded.
          TKTID atktid = tom.getProcessTemplateB(eht.getPTID()).getATKTID();
          try {
            switch (apiFunction) {
              
              // 8000 and 8002: the admin test appears once for the unbound case and once for the
              // bound case, so process administrators pass either way. Starters or creators of the
              // handler's task template pass. When an event instance is given, starters or
              // creators of its EIID pass, even if it is not bound.
              case 8000 :
              case 8002 :
      
                isAuth = ((!isEventBound && atktid != null) && htmPlugin.isUserInRoles(atktid,
                    aircUser, BpelAuthorizationChecker.PROCESS_ROLES_ONLY_ADMIN,
                    request))
    
                    ||
    
                    htmPlugin.isUserInRoles(tktid, aircUser,
                        BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR,
                        request)
                      ||
                      ((isEventBound && atktid != null) && htmPlugin.isUserInRoles(atktid,
                          aircUser, BpelAuthorizationChecker.PROCESS_ROLES_ONLY_ADMIN,
                          request))
      
                          ||
      
                          (ei != null && htmPlugin.isUserInRoles(ei.getEIID(), aircUser,
                              BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR,
                              request));
                
                break;
      
              // 8001 needs no role.
              case 8001 :
      
                isAuth = true;
                break;
              default :
                Assert.assertion(false, "ivalid branch");
                break;
                
            }
          } catch (ObjectDoesNotExistException e) {
            //transform exception
            throw BpelRequestChecker.createServiceNotAuthorizedException(context.getTom().getServiceTemplateB(eht.getVTID()), apiFunction, e, context);
          } catch (WorkItemManagerException e) {
            //transform exception
            throw BpelRequestChecker.createServiceNotAuthorizedException(context.getTom().getServiceTemplateB(eht.getVTID()), apiFunction, e, context);
          } catch (UserRegistryException e) {
            //transform exception
            throw BpelRequestChecker.createServiceNotAuthorizedException(context.getTom().getServiceTemplateB(eht.getVTID()), apiFunction, e, context);
          }
      } else {
        // An event handler without a task template is open to every operation code, including ones
        // the switch would reject.
        isAuth = true;
      } 
      
    } else{
      isAuth = true;
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current user: " + aircUser
          + " action: " + apiFunction + " on event handler: "
          + eht.getEHTID() + " is authorized: " + isAuth + ".");
    }
    
    return(isAuth);
  }



  /**
   * Check for allowed actions on 
   * ProcessTemplateB. 
   * 
   * @param  context  engine context
   * @param  processTemplate          process template
   * @return list of allowed actions
   */

  protected static int[] getAllowedActions (EngineNavigationContext context, 
      ProcessTemplateB processTemplate) throws ProcessException{
    String aircUser = context.getContext().getPrincipal();
    boolean systemAdministrator = context.getContext().isSystemAdministrator();
    boolean isSystemMonitor = context.getContext().isSystemMonitor(); 
    int[] result = null;
    
    boolean supportedSchemaVersions = processTemplate.getSchemaVersion() != 3 && processTemplate.getSchemaVersion() != 4;
    Assert.assertion(  supportedSchemaVersions,
        "invalid branch");
    
    
    // Without a plugin, a TaskManagerNotFoundException is thrown directly rather than wrapped in a
    // not-authorized exception.
    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    if (htmPlugin == null) {
      throw new TaskManagerNotFoundException((Object[]) null);
    }
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
    
    TKTID atktid = processTemplate.getATKTID();
    
    // Order of decision: system administrators and process administrators get the full
    // administrator set. Otherwise a starter of the first create-instance service gets the
    // startable set. After that, readers and monitors get the reader set, and the rest get the
    // administrator or everybody set depending on whether an admin task template exists.
    if (!systemAdministrator){
      
      // A null atktid skips the plugin query. A caller who is a process administrator on a
      // non-null atktid goes to the administrator set.
      if ((atktid == null)
          || !(htmPlugin.isUserInRoles(atktid, aircUser,
              BpelAuthorizationChecker.PROCESS_ROLES_ONLY_ADMIN,
              request))
          ) 
      {
        
        boolean canCall = processTemplate.getCanCall();
        boolean canInit = processTemplate.getCanInitiate();
        if (canCall || canInit) {
          //get all aclas to check if the process is startable
          List aclaList = processTemplate.getActivityTemplatesB(context.getTom());
          for(int i=0;i<aclaList.size();i++){
            ActivityTemplateB aclaTemplate = (ActivityTemplateB) aclaList.get(i);
            
            Boolean createI = aclaTemplate.getCreateInstance();  
            if (createI != null && createI){
              if (aclaTemplate.getKind() == 23
                          || aclaTemplate.getKind() == 36) {
                List caclList = context.getTom()
                                      .getActivityServiceTemplatesB(
                                                                    aclaTemplate.getATID(),
                                                                    1,
                                                                    aclaTemplate.getPTID());
                for(int j=0;j<caclList.size();j++){
                  ActivityServiceTemplateB cacl = (ActivityServiceTemplateB) caclList.get(j);
                  TKTID ctktid = cacl.getTKTID();
                  
                  // A service template without a task template is skipped here and never yields
                  // the startable set.
                  if (ctktid == null){
                    // do nothing
                  } else{
                    if (htmPlugin.isUserInRoles(ctktid,
                        aircUser,BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR,request)) {
                      // The first starter or creator match returns at once, skipping the reader
                      // and monitor tests.
                      return BpelAuthorizationChecker.
                      PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_STARTABLE_ACTIVITY_POWNER;
                    }
                  }
                }
                // As in isAuthorized, only the first create-instance activity of kind 23 or 36 is
                // examined.
                break;
              }
            }
          }
        } 
        // && binds tighter than ||, so a system monitor reaches the reader set even when atktid is
        // null.
        if ((atktid != null) 
            && (htmPlugin.isUserInRoles(atktid, aircUser,
                BpelAuthorizationChecker.PROCESS_ROLES_ONLY_READER, request)) || isSystemMonitor ) 
        {
          result = BpelAuthorizationChecker.PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_READER;
        } else {
          // Example: with no admin task template, a caller who is neither monitor nor starter
          // lands here and gets all 11 administrator codes. With an admin task template on which
          // the caller holds no role, the caller gets the 8-code everybody set.
          if (atktid == null){
            result = BpelAuthorizationChecker.PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS;
          } else {
            result = BpelAuthorizationChecker.PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_EVERYBODY;
          }
        }
      } else {
        result = BpelAuthorizationChecker.PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS;
      }
    } else {
      result = BpelAuthorizationChecker.PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS; 
    }
    
    return result;
}

  /**
   * Check for allowed actions on 
   * ProcessInstance. 
   * 
   * @param  context  engine context
   * @param  processInst          process instance
   * @return list of allowed actions
   */

  protected static int[]  getAllowedActions (EngineNavigationContext context, 
      ProcessInstanceB processInst) throws ProcessException{
    
    int[] result = new int [0];
    String aircUser = context.getContext().getPrincipal();
    PIID procTKIID = processInst.getPIID();
    ProcessTemplateB processTemplate = processInst.getProcessTemplate(context.getTom());
    Assert.assertion( processTemplate != null, "processTemplate != null");
    boolean isSystemMonitor = context.getContext().isSystemMonitor(); 
    
    boolean supportedSchemaVersions = processTemplate.getSchemaVersion() != 3 && processTemplate.getSchemaVersion() != 4;
    Assert.assertion(    supportedSchemaVersions,
        "invalid branch");
 
    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    if (htmPlugin == null) {
      throw new TaskManagerNotFoundException((Object[]) null);
    }
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);

    // The plugin is asked about process administration before the system administrator flag is
    // read. Either one grants the full administrator set.
    if (!(htmPlugin.isUserInRoles(procTKIID, aircUser,
        BpelAuthorizationChecker.PROCESS_ROLES_ONLY_ADMIN, request)
              || context.getContext().isSystemAdministrator())) {
      // Starters get the starter set, which is replaced by the readers-and-starters set when they
      // also hold the reader role.
      if (htmPlugin.isUserInRoles(procTKIID, aircUser,
          BpelAuthorizationChecker.PROCESS_ROLES_ONLY_STARTER, request)) {
        result = BpelAuthorizationChecker.PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_STARTERS;
        if (htmPlugin.isUserInRoles(procTKIID, aircUser,
                BpelAuthorizationChecker.PROCESS_ROLES_ONLY_READER, request)) {
          result = BpelAuthorizationChecker.PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_READERS_AND_STARTERS;
        }
      } else {
        // Callers who are not starters: readers and system monitors get the reader set, and
        // everyone else gets only 2013.
        if (htmPlugin.isUserInRoles(procTKIID, aircUser,
            BpelAuthorizationChecker.PROCESS_ROLES_ONLY_READER, request) || 
            isSystemMonitor) {
          result = BpelAuthorizationChecker.PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_READERS;
        } else {
          result = BpelAuthorizationChecker.PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ALL;
        }
      }
    } else {
      result = BpelAuthorizationChecker.PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS;
    }

    return result;
  }
  
  
  /**
   * Check for allowed actions on 
   * ActivityInstance. 
   * 
   * @param  context  engine context
   * @param  aclaInst          activity instance
   * @return list of allowed actions
   */

  protected static int[]  getAllowedActions (EngineNavigationContext context, 
      ActivityInstanceB aclaInst) throws ProcessException{
    
    int[] result = new int [0];
    
    String aircUser = context.getContext().getPrincipal();
    boolean isAdmin = context.getContext().isSystemAdministrator();
    boolean isSystemMonitor = context.getContext().isSystemMonitor();
    PIID procTKIID = aclaInst.getPIID();
    AIID taskID = aclaInst.getAIID();
    
    ProcessTemplateB processTemplate = context.getTom().getProcessTemplateB(aclaInst.getPTID());
    boolean supportedSchemaVersions = processTemplate.getSchemaVersion() != 3 && processTemplate.getSchemaVersion() != 4;
    Assert.assertion(  supportedSchemaVersions,
        "invalid branch");
    
    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    if (htmPlugin == null) {
      throw new TaskManagerNotFoundException((Object[]) null);
    }
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
    
    // System administrators receive the process-administrator set without any plugin query.
    if (isAdmin){
      result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_ALLOWED_FOR_PROCESS_ADMINISTRATORS;
    } else {
      boolean scopeOwner = false;
      boolean scopeMonitor = false;
      
      // isPowner is computed first because it feeds scopeOwner and takes precedence in the role
      // chain below.
      boolean isPowner = htmPlugin.isUserInRoles(aclaInst.getPIID(), aircUser,
      BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN, request);
      
      // The scope flags are computed only for instances that have a scope. Here the tasks are
      // queried directly, without first walking the scope template chain for an admin task
      // template.
      if (aclaInst.getSIID() !=  null){
        List tkiids1 = context.getTom()
            .getRelevantScopeATasks(aclaInst.getSIID());
        ArrayList tkids1 = new ArrayList(tkiids1.size());
        for (int i = 0, size = tkiids1.size(); i < size; i++) {
          RelevantScopeATask o = (RelevantScopeATask) tkiids1.get(i);
          tkids1.add(o.getTKIID());
        }
        // scopeOwner is true for the activity-admin code on any scope task, or for process
        // administrators.
        scopeOwner =
            htmPlugin.isUserInRoles(tkids1,
                aircUser,
                BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_ADMIN,
                request) ||
                isPowner;
        
        
        // scopeMonitor accepts a reader-level activity role on the scope tasks, or the
        // process-only-reader role. It does not include scopeOwner.
        scopeMonitor =
          htmPlugin.isUserInRoles(tkids1,
              aircUser,
              BpelAuthorizationChecker.ACTIVITY_ROLES_AT_LEAST_READER,
              request) ||
              htmPlugin.isUserInRoles(aclaInst.getPIID(), aircUser,
                  BpelAuthorizationChecker.PROCESS_ROLES_ONLY_READER,
                  request); 
      }

      // Precedence: process administrator, then scope owner, then the caller's highest activity
      // role in the order admin, owner, potential owner, editor, reader.
      if (isPowner) {
        result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_ALLOWED_FOR_PROCESS_ADMINISTRATORS;
      } else if (scopeOwner){
          result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_ADMINISTRATORS;
      } else {
        if (htmPlugin.isUserInRoles(taskID, aircUser,
                BpelAuthorizationChecker.ACTIVITY_ROLES_ONLY_ADMIN, request)) {
          result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_ALLOWED_FOR_ACTIVITY_ADMINISTRATORS;
        }else if (htmPlugin.isUserInRoles(taskID, aircUser,
          BpelAuthorizationChecker.ACTIVITY_ROLES_ONLY_OWNER, request)) {
          // Owners, potential owners and editors get the monitor variant, which adds 3021, when
          // they also read or administer the process instance.
          if (htmPlugin.isUserInRoles(procTKIID, aircUser,
              BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request)){
            result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_AND_MONITOR_ALLOWED_FOR_OWNERS;
          } else {
            result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_ALLOWED_FOR_OWNERS;
          }
        } else {
          if (htmPlugin.isUserInRoles(taskID, aircUser,
              BpelAuthorizationChecker.ACTIVITY_ROLES_ONLY_POWNER, request)) {
            if (htmPlugin.isUserInRoles(procTKIID, aircUser,
                BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request)){
              result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_AND_MONITOR_ALLOWED_FOR_POTENTIALOWNERS;
            } else {
              result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS;
            }
          } else {
            if (htmPlugin.isUserInRoles(taskID, aircUser,
                BpelAuthorizationChecker.ACTIVITY_ROLES_ONLY_EDITOR, request)) {
              if (htmPlugin.isUserInRoles(procTKIID, aircUser,
                  BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request)){
                result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_AND_MONITOR_ALLOWED_FOR_EDITORS;
              } else {
                result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_ALLOWED_FOR_EDITORS;
              }
            } else {
              if (htmPlugin.isUserInRoles(taskID, aircUser,
                  BpelAuthorizationChecker.ACTIVITY_ROLES_ONLY_READER, request)) {
                // Readers also get the monitor variant when they are system monitors.
                if (htmPlugin.isUserInRoles(procTKIID, aircUser,
                        BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request) || isSystemMonitor){
                  result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_AND_MONITOR_ALLOWED_FOR_READERS;
                } else {
                  result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_ALLOWED_FOR_READERS;
                }
              } else {
                // A caller with no activity role gets only 3022.
                result =  BpelAuthorizationChecker.ACTIVITY_OPERATIONS_ALLOWED_FOR_ALL;
              }
            }
          }
        }
        // This merge runs only for callers who are neither process administrators nor scope
        // owners. Example: a plain reader who is a scope monitor starts from the 17 reader codes
        // and ends with 20, gaining 3039, 3040 and 3028.
        if(scopeMonitor){
          if (result.length > 0){
            result = mergeScopeReaderActions(result);
          } else{
            result = BpelAuthorizationChecker.ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS;
          }
        }
      }
    } 
    
    return result;
  }

  /**
   * Check for allowed actions on 
   * ActivityServiceTemplate. 
   * 
   * @param  context  engine context
   * @param  activityServiceTempl  activity service template 
   * @return list of allowed actions
   */

  protected static int[]  getAllowedActions (EngineNavigationContext context, 
      ActivityServiceTemplateB activityServiceTempl) throws ProcessException{
    
    int[] result = new int [0];
    String aircUser = context.getContext().getPrincipal();
    boolean isAdmin = context.getContext().isSystemAdministrator();
    boolean isSystemMonitor = context.getContext().isSystemMonitor();
    
    ProcessTemplateB processTemplate = context.getTom().getProcessTemplateB(activityServiceTempl.getPTID());

    Assert.assertion( processTemplate != null, "processTemplate != null");
    
    boolean supportedSchemaVersions = processTemplate.getSchemaVersion() != 3 && processTemplate.getSchemaVersion() != 4;
    Assert.assertion(    supportedSchemaVersions,
        "invalid branch");
    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    if (htmPlugin == null) {
      throw new TaskManagerNotFoundException((Object[]) null);
    }
    HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
    // A null TKTID means the service has no task template. In that case, as for system
    // administrators, the full administrator set is returned.
    TKTID stkid = activityServiceTempl.getTKTID();

    if (stkid != null && !isAdmin) {
      TKTID atktid = processTemplate.getATKTID();
      // Process administrators on the admin task template get the administrator set. Starters or
      // creators of the service's task template get the potential-owner set, which holds the same
      // six codes.
      if (atktid != null
              && htmPlugin.isUserInRoles(atktid, aircUser,
                  BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN, request) 
              ) {
        result = BpelAuthorizationChecker.ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS;
      } else {
        if (htmPlugin.isUserInRoles(stkid, aircUser,
            BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR, request)) {
          result = BpelAuthorizationChecker.ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS;
        } else {
          // Readers on the admin task template and system monitors get 7002, 7001 and 7003.
          // Everyone else gets only 7002.
          if ( (atktid != null
                    && htmPlugin.isUserInRoles(atktid, aircUser,
                        BpelAuthorizationChecker.PROCESS_ROLES_ONLY_READER, request)) || isSystemMonitor) {
            result = BpelAuthorizationChecker.ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_PROCESS_READER;
          } else {
            result = BpelAuthorizationChecker.ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ALL;
          }
        }
      }
    } else {
      result = BpelAuthorizationChecker.ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS;
    }
    
    
    return result;
  }
  
  /**
   * Check for allowed actions on 
   * WorkItem. 
   * 
   * @param  context  engine context
   * @param  workItem          workItem
   * @return list of allowed actions
   */

  protected static int[] getAllowedActions(EngineNavigationContext context, WorkItem workItem)
    throws ProcessException {

    // Work item overload. It fails the assertion and, if that returns, yields an empty action
    // array.
    int[] result = new int[0];
    Assert.assertion(false, "invalid banch");
    return result;
  }



  /**
   * Event handlers without a task template, and system administrators, get the potential-starter
   * set. The plugin is consulted only in the other case.
   */
  protected static int[] getAllowedActions(EngineNavigationContext context, EventHandlerTemplateB eht)
  throws ProcessException {

    int[] result = new int[0];
    boolean isAdmin = context.getContext().isSystemAdministrator();

    
    if (eht.getTKTID() != null && !isAdmin){

      TKTID stkid = eht.getTKTID();
      String aircUser = context.getContext().getPrincipal();
      
      HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
      if (htmPlugin == null) {
        throw new TaskManagerNotFoundException((Object[]) null);
      }
      HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
          context);

      TKTID atktid = context.getTom().getProcessTemplateB(eht.getPTID()).getATKTID();
      // && binds tighter than ||, so a caller qualifies as potential starter through the starter
      // or creator roles on the handler's task template, or through process administration on the
      // admin task template.
      if (stkid != null
              && htmPlugin.isUserInRoles(stkid, aircUser,
                  BpelAuthorizationChecker.ROLES_OTASK_STARTERANDCREATOR, request) 
              || (atktid != null && htmPlugin.isUserInRoles(atktid, aircUser,
                  BpelAuthorizationChecker.PROCESS_ROLES_AT_LEAST_ADMIN, request))
              ) {
        result = BpelAuthorizationChecker.EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_POTENTIAL_STARTER  ;
      } else {
        // Process readers get 8001 and 8002, and everyone else gets only 8001. The system monitor
        // flag is not consulted here.
        if (atktid != null
                  && htmPlugin.isUserInRoles(atktid, aircUser,
                      BpelAuthorizationChecker.PROCESS_ROLES_ONLY_READER, request)){
          result = BpelAuthorizationChecker.EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_PROCESS_READER;
        } else {
          result = BpelAuthorizationChecker.EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_ALL;
        }
      }
    } else {
      result = BpelAuthorizationChecker.EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_POTENTIAL_STARTER  ;
     }
    return result;
  }
  /**
   * Indicates if the current caller is a reader of this process
   * instance.
   * 
   * @param  context  engine context
   * @param  process  process instance
   * @return boolean true if reader
   */
  protected static boolean isProcessReader(EngineNavigationContext context, ProcessInstanceB process) {
    Assert
        .precondition(context != null && process != null, "engine != null && process != null");

    String user = context.getContext().getPrincipal();
    boolean isReader = false;
    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    
    if (htmPlugin == null) {
      // without a task manager only system administrators and monitors are readers
      isReader = context.getContext().isSystemAdministrator() || context.getContext().isSystemMonitor();
    } else {
      HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
      // Any exception from the plugin leaves isReader false. It is recorded through FFDCFilter
      // with the template, instance and user, then traced, and it is not rethrown.
      try {

        // System administrators and monitors are accepted before the plugin is asked, so the
        // plugin is queried only for other callers.
        isReader = context.getContext().isSystemAdministrator() || context.getContext().isSystemMonitor()
            || htmPlugin.isUserInRoles(process.getPIID(), user,
                BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN, request);
        
      } catch (Exception ex) {
        // isReader keeps false
        FFDCFilter
            .processException(
                ex,
                "com.ibm.bpe.engine.BpelAuthorizationChecker.isProcessReader",
                "2267",
                new Object[] { process.getProcessTemplate(context.getTom()),
                    process, user });

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }

    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current user: " + user + " is process reader: " + isReader);
    }

    return isReader;
  }

  /**
   * Reports whether the caller may read a scope instance: system administrators, system monitors,
   * or holders of a reader or administrator code on the scope's relevant admin tasks or on the
   * process instance's task. Failures are swallowed as in isProcessReader.
   */
  protected static boolean isScopeReader(EngineNavigationContext context,
      ScopeInstanceB scope, ProcessInstanceB process) {
    Assert.precondition(context != null && scope != null, 
        "engine != null && scope != null");

    String user = context.getContext().getPrincipal();
    boolean isReader = false;
    Tom tom = context.getTom();
    HumanTaskManagerPlugin htmPlugin = context.getHumanTaskManagerPlugin();
    
    if (htmPlugin == null) {
      // without a task manager only system administrators and monitors are readers
      isReader = context.getContext().isSystemAdministrator() || context.getContext().isSystemMonitor();
    } else {
      HumanTaskManagerPluginContext request = new HumanTaskManagerPluginContext(
        context);
      try {
          // Same upward walk as in the activity check. It decides whether any scope template from
          // this one up to the root has an admin task template.
          ScopeTemplateB scopeT = tom.getScopeTemplateB(scope.getSTID());
          boolean canHaveAT = scopeT.getATKTID() != null;
          while (scopeT.getParentSTID() != null) {
            scopeT = scopeT.getParentScopeTemplateB(tom);
            canHaveAT = canHaveAT || (scopeT.getATKTID() != null);
          }
          // When no template in the chain has one, isReader stays false whatever the caller's
          // system flags are, because those flags are tested only inside this branch.
          if (canHaveAT) {
          List tkiids = context.getTom()
              .getRelevantScopeATasks(scope.getSIID());
          // The capacity leaves room for the process instance's TKIID, which is appended after the
          // scope tasks.
          List tkids = new ArrayList(tkiids.size() + 1);
          for (int i = 0, size = tkiids.size(); i < size; i++) {
            RelevantScopeATask o = (RelevantScopeATask) tkiids.get(i);
            tkids.add(o.getTKIID());
          }
          // the process instance's task is checked as well
          tkids.add(process.getTKIID());
          
          isReader =
            context.getContext().isSystemAdministrator() || context.getContext().isSystemMonitor()
            ||
            htmPlugin.isUserInRoles(tkids,
                user,
                BpelAuthorizationChecker.PROCESS_ROLES_READER_AND_ADMIN,
                request);
          } else {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "No scope admin found for "+scope.getSIID());
            }
      } catch (Exception ex) {
        // isReader keeps false
        FFDCFilter
            .processException(
                ex,
                "com.ibm.bpe.engine.BpelAuthorizationChecker.isScopeReader",
                "2310",
                new Object[] { scope, user  });

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }

    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current user: " + user + " is scope reader: " + isReader);
    }

    return isReader;
  }

  /**
   * Returns actions followed by every scope-reader code not already in actions, in the order of
   * ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS. The input array is left as it is, and
   * duplicates already in it are kept.
   */
  protected static int[] mergeScopeReaderActions (int[] actions) {
    // merge is sized for the worst case of no overlap. The result is trimmed to the filled length
    // j afterwards.
    int[] merge = new int[actions.length + ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS.length];
    //copy actions into merge first
    System.arraycopy(actions, 0, merge, 0, actions.length);
    
    int j = actions.length;
    for (int i=0; i<ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS.length; i++) {
      boolean found = false;
      for (int k=0; k<actions.length; k++) {
        // found becomes true at the first equal entry, and the inner loop stops there.
        found |=  actions[k] == ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS[i];
        if (found) {
          break;
        }
      }
      if (!found) {
        merge[j] = ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS[i];
        j++;
      }
    }
    
    // Example: actions {3022, 3000} share only 3022 with the 20 scope-reader codes, so 19 codes
    // are appended and j ends at 21.
    int[] result = new int[j];
    System.arraycopy(merge, 0, result, 0, j);
    
    return result;
  }
    
    
  /**
   * Role-code sets passed to isUserInRoles, whose codes the plugin matches against the caller's
   * roles. PROCESS_ROLES_AT_LEAST_ADMIN and PROCESS_ROLES_ONLY_ADMIN hold the same single code.
   */
  final protected static int[] PROCESS_ROLES_ADMIN_AND_STARTER = { 7, 6 };
  final protected static int[] ANY_PROCESS_ROLE = { 3, 6, 7 };
  final protected static int[] PROCESS_ROLES_READER_AND_ADMIN = { 7, 3 };
  final protected static int[] PROCESS_ROLES_AT_LEAST_ADMIN = { 7 };
  final protected static int[] PROCESS_ROLES_ONLY_ADMIN = { 7 };
  final protected static int[] PROCESS_ROLES_ONLY_READER = { 3 };
  final protected static int[] PROCESS_ROLES_ONLY_STARTER = { 6 };
  
  /**
   * The activity role sets nest: EDITOR and POWNER each contain OWNER, OWNER contains ADMIN, and
   * READER contains all of them. The ONLY sets hold a single code each.
   */
  final protected static int[] ACTIVITY_ROLES_AT_LEAST_READER = { 3, 2, 1, 4, 7 };
  final protected static int[] ACTIVITY_ROLES_AT_LEAST_EDITOR = { 2, 4, 7 };
  final protected static int[] ACTIVITY_ROLES_AT_LEAST_POWNER = { 1, 4, 7 };
  final protected static int[] ACTIVITY_ROLES_AT_LEAST_OWNER = { 4, 7 };
  final protected static int[] ACTIVITY_ROLES_AT_LEAST_ADMIN = { 7 };
  /**
   * Holds the same codes, in the same order, as PROCESS_ROLES_READER_AND_ADMIN.
   */
  final protected static int[] ACTIVITY_ROLES_READER_OR_ADMIN = { 7, 3 };
  final protected static int[] ACTIVITY_ROLES_ONLY_READER = { 3 };
  final protected static int[] ACTIVITY_ROLES_ONLY_EDITOR = { 2 };
  final protected static int[] ACTIVITY_ROLES_ONLY_POWNER = { 1 };
  final protected static int[] ACTIVITY_ROLES_ONLY_OWNER = { 4 };
  final protected static int[] ACTIVITY_ROLES_ONLY_ADMIN = { 7 };
  /**
   * Used wherever a caller starts a service or an event handler: the caller must hold one of these
   * three codes on a task template, an event instance or a service task template.
   */
  final protected static int[] ROLES_OTASK_STARTERANDCREATOR = { 5, 7, 11 };

  

  //
  // constants for action checking
  //
  final protected static int[] WORK_ITEM_ROLES_AT_LEAST_ADMIN = { 7 };

  /**
   * Action-code arrays returned by getAllowedActions(ActivityInstanceB). The arrays are handed out
   * without copying, so every caller shares their contents.
   */
  final protected static int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_ALL = { 3022 } ;
  
  /**
   * Reader set of 17 codes. Like every activity set in this class, it contains 3022.
   */
  final protected static int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_READERS = {
    3022, 3012, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3033, 3031, 3032, 3045, 3042, 3041, 3051
   } ;

  final protected static int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_EDITORS = {
    3022, 3012, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3006, 3015, 3003, 3033, 3031, 3032, 3045, 3042,
    3041, 3051 } ;
  
  final protected static int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS = {
      3000, 3022, 3012, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3033, 3031, 3032, 3042, 3041, 3051
  } ;

  
  final protected static int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_OWNERS = {
      3002, 3001, 3022, 3012, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3006, 3015, 3003, 3025, 3033, 3031,
      3032, 3042, 3041, 3051
      } ;

  
  final protected static int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_ADMINISTRATORS = {
    3002, 3000, 3001, 3022, 3023, 3024, 3017, 3018, 3043, 3047, 3048, 3049, 3038, 3037, 3036, 3046, 3034, 3035,
    3012, 3021, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3006, 3015, 3003, 3025, 3028, 3029, 3033, 3031,
    3032, 3039, 3040, 3045, 3042, 3041, 3044, 3051
  } ;
  
  /**
   * The process-administrator set equals the scope-administrator set plus 3050.
   */
  final protected static int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_PROCESS_ADMINISTRATORS = {
    3002, 3000, 3001, 3022, 3023, 3024, 3017, 3018, 3043, 3047, 3048, 3049, 3038, 3037, 3036, 3046, 3034, 3035,
    3012, 3021, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3006, 3015, 3003, 3025, 3028, 3029, 3033, 3031,
    3032, 3039, 3040, 3045, 3042, 3041, 3044, 3050, 3051
  } ;

  /**
   * Scope-reader set, merged into other sets by mergeScopeReaderActions. Compared with the reader
   * set, it adds 3039, 3040 and 3028.
   */
  final protected static int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_SCOPE_READERS = {
    3022, 3012, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3033, 3039, 3032, 3031, 3040, 3028, 3045, 3042,
    3041, 3051
  } ;
  /**
   * Compared with the scope-administrator set, this one lacks 3036, 3037, 3038, 3046, 3028, 3039
   * and 3040.
   */
  final protected static int[] ACTIVITY_OPERATIONS_ALLOWED_FOR_ACTIVITY_ADMINISTRATORS = {
    3002, 3000, 3001, 3022, 3023, 3024, 3017, 3018, 3043, 3047, 3048, 3049, 3034, 3035, 3012, 3021, 3011, 3030,
    3010, 3026, 3009, 3008, 3014, 3027, 3006, 3015, 3003, 3025, 3029, 3033, 3031, 3032, 3045, 3042, 3041, 3044,
    3051
    } ;
  
  
  /**
   * Each monitor variant equals its base set with 3021 added.
   */
  final protected static int[] ACTIVITY_OPERATIONS_AND_MONITOR_ALLOWED_FOR_READERS = {
    3022, 3012, 3021, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3033, 3031, 3032, 3045, 3042, 3041, 3051 } ;

  final protected static int[] ACTIVITY_OPERATIONS_AND_MONITOR_ALLOWED_FOR_EDITORS = {
    3022, 3012, 3021, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3006, 3015, 3003, 3033, 3031, 3032, 3045,
    3042, 3041, 3051 } ;
  
  final protected static int[] ACTIVITY_OPERATIONS_AND_MONITOR_ALLOWED_FOR_POTENTIALOWNERS = {
    3000, 3022, 3012, 3021, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3033, 3031, 3032, 3042, 3041, 3051 } ;
  
  final protected static int[] ACTIVITY_OPERATIONS_AND_MONITOR_ALLOWED_FOR_OWNERS = {
    3002, 3001, 3022, 3012, 3021, 3011, 3030, 3010, 3026, 3009, 3008, 3014, 3027, 3006, 3015, 3003, 3025, 3033,
    3031, 3032, 3042, 3041, 3051
    } ;
  
  final protected static int[] ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ALL = {
    7002
    } ;

  /**
   * POTENTIALOWNERS and ADMINISTRATORS hold the same six service codes in the same order.
   */
  final protected static int[] ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS = {
    7004, 7002, 7001, 7003, 7005, 7000 } ;
  final protected static int[] ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_PROCESS_READER = {
    7002, 7001, 7003 } ;
  
  final protected static int[] ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS = {
    7004, 7002, 7001, 7003, 7005, 7000 } ;

  final protected static int[] WORK_ITEM_OPERATIONS_ALLOWED_FOR_ACTIVITY_OWNERS = {
    6002 };

  final protected static int[] WORK_ITEM_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS = {
    6000, 6001, 6002 };


  
  /**
   * Process instance action sets returned by getAllowedActions(ProcessInstanceB).
   * READERS_AND_STARTERS and READERS hold the same 16 codes.
   */
  final protected static int[] PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ALL = {
    2013 };

  final protected static int[] PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_READERS_AND_STARTERS = {
    2013, 2012, 2011, 2005, 2029, 2003, 2001, 2002, 2008, 2009, 2004, 2026, 2019, 2025, 2030, 2034
  };


  final protected static int[] PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_READERS = {
    2013, 2012, 2011, 2005, 2029, 2003, 2001, 2002, 2008, 2009, 2004, 2026, 2019, 2025, 2030, 2034
  };
  final protected static int[] PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_STARTERS = {
    2013, 2005, 2029, 2003, 2001, 2002, 2008, 2009, 2004, 2026, 2030, 2006, 2034
  };
  /**
   * Administrator set of 31 process instance codes.
   */
  final protected static int[] PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS = {
    2013, 2015, 2007, 2016, 2000, 2020, 2012, 2011, 2005, 2029, 2003, 2001, 2002, 2008, 2009, 2004, 2026, 2019,
    2030, 2006, 2018, 2017, 2021, 2022, 2024, 2025, 2028, 2031, 2032, 2033, 2034
  };


  /**
   * Process template sets: EVERYBODY holds the eight codes that need no role in isAuthorized,
   * READER adds 4004, and the startable and administrator sets each add 4001 and 4002 to reach 11
   * codes.
   */
  final protected static int[] PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_EVERYBODY = {
      4006, 4007, 4005, 4011, 4009, 4010, 4008, 4003};
  final protected static int[] PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_READER = {
    4007, 4004, 4005, 4011, 4009, 4010, 4008, 4006, 4003};
  final protected static int[] PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_STARTABLE_ACTIVITY_POWNER = {
    4001, 4007, 4004, 4005, 4011, 4009, 4010, 4008, 4006, 4002, 4003
  };
  final protected static int[] PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS = {
    4001, 4007, 4004, 4005, 4011, 4009, 4010, 4008, 4006, 4002, 4003
  };

  /**
   * Event handler sets: potential starters get 8000, 8001 and 8002, readers get 8001 and 8002, and
   * everyone else gets 8001, the code that isAuthorized grants without a role.
   */
  final protected static int[] EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_POTENTIAL_STARTER = { 
                                                                                           8000, 8001, 8002
  };
  final protected static int[] EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_PROCESS_READER = { 8001, 8002
  };
  final protected static int[] EVENT_HANDLER_OPERATIONS_ALLOWED_FOR_ALL = { 8001
  };

}
