package com.ibm.task.auth;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.TaskTemplateNotAuthorizedException;
import com.ibm.task.core.AssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.enums.ETaskTemplateUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.HashSet;
import java.util.Set;

/**
 * An authorization checker for task templates.
 */
public class TaskTemplateAuthChecker {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Helper method for finding out whose roles are associated to the given task template.
   * The result set will contain those roles that the given <code>CallContext</code> matches
   * for the given task template.
   */
  static <R> Set<ETaskTemplateUserRole> findAuthorizedRoles(final TaskTemplate taskTemplate, final CallContext callContext) throws WorkItemManagerException {
    if (taskTemplate == null || callContext == null) {
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(taskTemplate != null, "taskTemplate is null."); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    // Entry trace reads taskTemplate.getName(), so it must stay after the precondition block or a
    // null template fails here first.
    if (TraceLog.isTracing) TraceLog.entry(taskTemplate.getName());

    // Only a few user roles can apply so we can create a small HashSet
    Set<ETaskTemplateUserRole> authorizedRoles = new HashSet<ETaskTemplateUserRole>(3, 3f);
    
    // check if this is a system administrator
    if (callContext.isSystemAdministrator()) {
      // Every check below runs without short-circuiting, so the result lists all matching roles,
      // not just the first one found.
      authorizedRoles.add(ETaskTemplateUserRole.SYSTEM_ADMINISTRATOR);
    }
    
    // check if this is a system monitor
    if (callContext.isSystemMonitor()) {
      authorizedRoles.add(ETaskTemplateUserRole.SYSTEM_MONITOR);
    }
    
    // check if this is a template administrator
    if (isUserAdministratorOfTaskTemplate(taskTemplate, callContext)) {
      authorizedRoles.add(ETaskTemplateUserRole.ADMINISTRATOR);
    }
    
    // check if this is a potential instance creator of the template
    if (isUserPotentialInstanceCreatorOfTaskTemplate(taskTemplate, callContext)) {
      authorizedRoles.add(ETaskTemplateUserRole.POTENTIAL_INSTANCE_CREATOR);
    }
    
    // check if this is a reader of the template
    if (isUserReaderOfTaskTemplate(taskTemplate, callContext)) {
      authorizedRoles.add(ETaskTemplateUserRole.READER);
    }

    if (TraceLog.isTracing) TraceLog.exit(authorizedRoles);
    return authorizedRoles;
  }

  /**
   * Returns all actions that can be performed on the given task template.
   * @throws com.ibm.bpe.api.WorkItemManagerException if an error occurs resolving the queries for roles
   */
  public static Set<ETaskTemplateAction> getAuthorizedActions(final TaskTemplate taskTemplate, final CallContext callContext)
          throws WorkItemManagerException	{
    if (taskTemplate == null || callContext == null) {
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(taskTemplate != null, "taskTemplate is null."); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry(taskTemplate.getName());
    
    // check what user roles the user has for this task template
    Set<ETaskTemplateUserRole> authorizedRoles = findAuthorizedRoles(taskTemplate, callContext);

    // get the authorized actions for the user roles
    TaskTemplateAuthorizationRules ttAuthorizationRules = getAuthorizationRules();
    // Passing true adds the actions that need no check, so the result also holds what every user
    // may do even with no roles at all.
    Set<ETaskTemplateAction> authorizedActions = ttAuthorizationRules.getAuthorizedActions(authorizedRoles, true);

    if (TraceLog.isTracing) TraceLog.exit(authorizedActions);

    return authorizedActions;
  }
  
  ///////////////////////////////////////////////////////////////////////////////////////////////
  //
  // METHODS FOR AUTHORIZATION CHECK
  //
  ///////////////////////////////////////////////////////////////////////////////////////////////
  
  /**
   * Gets the template authorization rules.
   * @return the <code>TaskTemplateAuthorizationRules</code>
   */
  private static TaskTemplateAuthorizationRules getAuthorizationRules() {
    // Stays null only if loading failed and the assertion below does not throw. Callers then
    // dereference it at once.
    TaskTemplateAuthorizationRules rules = null;
    try {
      // The rules come from the shared AuthorizationChecker instance on every call; nothing is
      // cached in this class.
      rules = AuthorizationChecker.getInstance().getTaskTemplateAuthorizationRules();
    }
    catch (LoadingAuthorizationRulesFailedException e) {
      // Failing to load the rules is a startup problem => the HTM container should not have been started
      FFDCFilter.processException(e, TaskTemplateAuthChecker.class.getName()+".getAuthorizationRules", "144", TaskTemplateAuthChecker.class); //$NON-NLS-1$ //$NON-NLS-2$
      // Reaching here means the container started without rules. The assertion marks that as a
      // broken startup rather than an ordinary call failure.
      Assert.assertion(false, "The HTM Container should not have been started if loading the rules failed."); //$NON-NLS-1$
    }
    return rules;
  }
  
  /**
   * Checks if the given action against the given template is authorized.
   * 
   * @param taskTemplate The task template to check the authorization for
   * @param taskTemplateAction The action to check authorized
   * @param callContext The <code>CallContext</code> perfoming the action
   * 
   * @return <b>true</b> if the action is authorized, <br>
   *         <b>false</b> otherwise
   * 
   * @throws TaskTemplateNotAuthorizedException if an error occurs resolving the queries for roles
   */
  public static boolean isAuthorized(final TaskTemplate taskTemplate, final ETaskTemplateAction taskTemplateAction, final CallContext callContext)
          throws TaskTemplateNotAuthorizedException	{
    if (taskTemplate == null || taskTemplateAction == null || callContext == null) {
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(taskTemplate != null, "taskTemplate is null."); //$NON-NLS-1$
      Assert.precondition(taskTemplateAction != null, "taskTemplateAction is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry(taskTemplate.getName(), taskTemplateAction);
    
    // Defaults to denied, so only an explicit grant below changes the outcome.
    boolean isAuthorized = false;
    
    TaskTemplateAuthorizationRules authorizationRules = getAuthorizationRules();
    // Actions registered without a check are granted to everyone further down, and no role lookup
    // or query runs for them.
    if (authorizationRules.isAuthorizationCheckRequired(taskTemplateAction)) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is required => checking user's roles against the authorized roles"); //$NON-NLS-1$
      
      // get all authorized roles for perfoming the action
      Set<ETaskTemplateUserRole> authorizedRoles = authorizationRules.getAuthorizedRoles(taskTemplateAction);
    
      // Short-circuit order puts the cheap call-context flags before the template checks that can
      // run assignment queries. Reordering changes only the cost, not the result, since any single
      // true grants.
      try {
        // check if action is authorized for the individual roles
        isAuthorized = isAuthorizedAsSystemAdministrator(authorizedRoles, callContext) || //
                       isAuthorizedAsSystemMonitor(authorizedRoles, callContext) ||  //
                       isAuthorizedAsReader(taskTemplate, authorizedRoles, callContext) || //
                       isAuthorizedAsPotentialInstanceCreator(taskTemplate, authorizedRoles, callContext) || //
                       isAuthorizedAsAdministrator(taskTemplate, authorizedRoles, callContext);
      }
      catch (WorkItemManagerException e) {
        // A query failure in any role check becomes a not-authorized exception for this template
        // and principal, with the cause attached. It is never reported as a plain false.
        throw ExceptionSupportUtil.createTaskTemplateNotAuthException(
                taskTemplate.getTKTID(), callContext.getPrincipal(), callContext, e);
      }
    }
    else {
      // authorization check is not required => all users are allowed to perform this action => authorization is granted
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is not required => all users are authorized to perform action"); //$NON-NLS-1$
      // No role evaluation and no query runs on this branch.
      isAuthorized = true;
    }
    
    // Diagnostic detail is written only for denials, and only while tracing. The extra getters run
    // only then.
    if (TraceLog.isTracing) {
      if (!isAuthorized) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "User '"+callContext.getPrincipal()+"' is not authorized for action '"+taskTemplateAction+"'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Is system admin: "+callContext.isSystemAdministrator()); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.LEVEL_FINER, "inline = "+taskTemplate.getIsInline()+" - ad-hoc = "+taskTemplate.getIsAdHoc()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      TraceLog.exit();
    }
    
    return isAuthorized;
  }

  /**
   * Checks if the user (represented by the passed <code>CallContext</code>query) is authorized to perform an action, 
   * by testing the user(s) against the Administrator role.
   * @param authorizedRoles The roles that are authorized to perform the action
   * @return <b>true</b> if user is authorized, <b>false</b> otherwise
   * @throws WorkItemManagerException if an error occurs resolving the queries for roles
   */
  static boolean isAuthorizedAsAdministrator(final TaskTemplate taskTemplate, final Set<ETaskTemplateUserRole> authorizedRoles, final CallContext callContext) 
  throws WorkItemManagerException {
    if (taskTemplate == null || authorizedRoles == null || callContext == null) {
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(taskTemplate != null, "taskTemplate is null."); //$NON-NLS-1$
      Assert.precondition(authorizedRoles != null, "authorizedRoles is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry();
    
    boolean isAuthorized = false;
    // check if action is authorized for administrators
    if (authorizedRoles.contains(ETaskTemplateUserRole.ADMINISTRATOR)) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "Administrator role is authorized to perform action => checking if user is administrator of template"); //$NON-NLS-1$
      isAuthorized = isUserAdministratorOfTaskTemplate(taskTemplate, callContext);
    }
    else {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "Administrator role is NOT authorized to perform action"); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.exit(isAuthorized);
    
    return isAuthorized;
  }
  
  /**
   * Checks if the user (represented by the passed <code>CallContext</code>query) is authorized to perform an action, 
   * by testing the user(s) against the PotentialInstanceCreator role.
   * @param authorizedRoles The roles that are authorized to perform the action
   * @return <b>true</b> if user is authorized, <b>false</b> otherwise
   * @throws WorkItemManagerException if an error occurs resolving the queries for roles
   */
  static boolean isAuthorizedAsPotentialInstanceCreator(final TaskTemplate taskTemplate, final Set<ETaskTemplateUserRole> authorizedRoles, final CallContext callContext) 
  throws WorkItemManagerException {
    if (taskTemplate == null || authorizedRoles == null || callContext == null) {
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(taskTemplate != null, "taskTemplate is null."); //$NON-NLS-1$
      Assert.precondition(authorizedRoles != null, "authorizedRoles is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry(authorizedRoles);
    
    boolean isAuthorized = false;
    // check if action is authorized for potential instance creators
    if (authorizedRoles.contains(ETaskTemplateUserRole.POTENTIAL_INSTANCE_CREATOR)) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "PotentialInstanceCreator role is authorized to perform action => checking if user is PIC of template"); //$NON-NLS-1$
      isAuthorized = isUserPotentialInstanceCreatorOfTaskTemplate(taskTemplate, callContext);
    }
    else {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "PotentialInstanceCreator role is NOT authorized to perform action"); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.exit(isAuthorized);
    
    return isAuthorized;
  }
  
  /**
   * Checks if the user (represented by the passed <code>CallContext</code>query) is authorized to perform an action, 
   * by testing the user(s) against the Reader role.
   * @param authorizedRoles The roles that are authorized to perform the action
   * @return <b>true</b> if user is authorized, <b>false</b> otherwise
   * @throws WorkItemManagerException if an error occurs resolving the queries for roles
   */
  static boolean isAuthorizedAsReader(final TaskTemplate taskTemplate, final Set<ETaskTemplateUserRole> authorizedRoles, final CallContext callContext) 
  throws WorkItemManagerException {
    if (taskTemplate == null || authorizedRoles == null || callContext == null) {
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(taskTemplate != null, "taskTemplate is null."); //$NON-NLS-1$
      Assert.precondition(authorizedRoles != null, "authorizedRoles is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry(authorizedRoles);
    
    boolean isAuthorized = false;
    // check if action is authorized for readers
    if (authorizedRoles.contains(ETaskTemplateUserRole.READER)) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "Reader role is authorized to perform action => checking if user is reader of template"); //$NON-NLS-1$
      isAuthorized = isUserReaderOfTaskTemplate(taskTemplate, callContext);
    }
    else {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "Reader role is NOT authorized to perform action"); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.exit(isAuthorized);
    
    return isAuthorized;
  }
  
  /**
   * Checks if the given perform action is authorized for system administrators.
   * @return <b>true</b> if user is a system administrator, <b>false</b> otherwise
   */
  static boolean isAuthorizedAsSystemAdministrator(final Set<ETaskTemplateUserRole> authorizedRoles, final CallContext callContext) {
    if (authorizedRoles == null || callContext == null) {
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(authorizedRoles != null, "authorizedRoles is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry(authorizedRoles);
    
    boolean isAuthorized = false;
    // check if action is authorized for system administrators
    if (authorizedRoles.contains(ETaskTemplateUserRole.SYSTEM_ADMINISTRATOR)) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "SystemAdministrator role is authorized to perform action => checking if user is system administrator"); //$NON-NLS-1$
      isAuthorized = callContext.isSystemAdministrator();
    }
    else {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "SystemAdministrator role is NOT authorized to perform action"); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.exit(isAuthorized);
    
    return isAuthorized;
  }
  
  /**
   * Checks if the given perform action is authorized for system monitors.
   * @return <b>true</b> if user is a system monitor, <b>false</b> otherwise
   */
  static boolean isAuthorizedAsSystemMonitor(final Set<ETaskTemplateUserRole> authorizedRoles, final CallContext callContext) {
    if (authorizedRoles == null || callContext == null) {
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(authorizedRoles != null, "authorizedRoles is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry(authorizedRoles);
    
    boolean isAuthorized = false;
    // check if action is authorized for system monitors
    if (authorizedRoles.contains(ETaskTemplateUserRole.SYSTEM_MONITOR)) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "SystemMonitor role is authorized to perform action => checking if user is system monitor"); //$NON-NLS-1$
      isAuthorized = callContext.isSystemMonitor();
    }
    else {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "SystemMonitor role is NOT authorized to perform action"); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.exit(isAuthorized);
    
    return isAuthorized;
  }
  
  ///////////////////////////////////////////////////////////////////////////////////////////////
  //
  // METHODS FOR DETERMINING THE USER ROLE
  //
  ///////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Checks if the user (represented by the passed HTM <code>CallContext</code>) is an Administrator of the given task template.
   * @param taskTemplate The task template to check
   * @param callContext The <code>CallContext</code> to check
   * @return <b>true</b> if user is an administrator of the task template, <b>false</b> otherwise
   * @throws WorkItemManagerException if an error occurs while running the administrator assignment
   */
  static boolean isUserAdministratorOfTaskTemplate(final TaskTemplate taskTemplate, final CallContext callContext) throws WorkItemManagerException {
    if (taskTemplate == null || callContext == null){
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(taskTemplate != null, "taskTemplate is null."); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry(taskTemplate.getName()+" / "+taskTemplate.getNamespace()); //$NON-NLS-1$

    boolean isAdministrator = false;

    // check if user is administrator of the template
    OID adminOID = taskTemplate.getAdminQTID();
    // Only null, QTID or PRRTID are expected. Any other OID type trips the assertion before the
    // assignment is resolved.
    Assert.assertion((adminOID == null) || (adminOID instanceof QTID) || (adminOID instanceof PRRTID),
                     "adminOID must be null or an QTID or a PRRTID"); //$NON-NLS-1$
    // A null admin OID means the template has no administrator assignment, so the user is never an
    // administrator of it.
    if (adminOID != null) {
      // The literal 7 is passed as given; the reader check passes 3 and the creator check 11 in
      // the same position.
      isAdministrator = AssignmentHandler.isUserInAssignment(
              adminOID, null, callContext.getUserInformation(),
              taskTemplate.getTKTID(), 7, callContext);
    }

    if (TraceLog.isTracing) TraceLog.exit(isAdministrator);

    return isAdministrator;
  }

  /**
   * Checks if the user (represented by the passed HTM <code>CallContext</code>) is a potential instance creator of the given task template.
   * @param taskTemplate The task template to check
   * @param callContext The <code>CallContext</code> to check
   * @return <b>true</b> if user is a potential instance creator of the task template, <b>false</b> otherwise
   * @throws WorkItemManagerException if an error occurs while running the potential instance creator assignment
   */
  static boolean isUserPotentialInstanceCreatorOfTaskTemplate(final TaskTemplate taskTemplate, final CallContext callContext) throws WorkItemManagerException {
    if (taskTemplate == null || callContext == null){
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(taskTemplate != null, "taskTemplate is null."); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry();
    
    boolean isPIC = false;
    
    // get OID of potential instance creator query
    CoreHelper.PCreatorResult potCreatorResult = CoreHelper.getPotentialInstanceCreatorOID(taskTemplate,
            callContext.getTom());
    // Unlike the administrator and reader checks, a missing OID here grants the role to every
    // user.
    if (potCreatorResult.getQtidOrPrrtid() == null) {
      // no potential instance creator OID means everybody is possible instance creator
      isPIC = true;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE,
              "No potential instance creator QTID defined for template => default is EVERYBODY"); //$NON-NLS-1$
    }
    else {
      // check if user is in member list of potential instance creator OID
      isPIC = AssignmentHandler.isUserInAssignment(potCreatorResult.getQtidOrPrrtid(), null,
              callContext.getUserInformation(), potCreatorResult.getObjectId(), 11, callContext);
    }

    if (TraceLog.isTracing) TraceLog.exit(isPIC);

    return isPIC;
  }
  
  /**
   * Checks if the user (represented by the passed HTM <code>CallContext</code>) is a reader of the given task template.
   * @param taskTemplate The task template to check
   * @param callContext The <code>CallContext</code> to check
   * @return <b>true</b> if user is a reader of the task template, <b>false</b> otherwise
   * @throws WorkItemManagerException if an error occurs while running the reader assignment
   */
  static boolean isUserReaderOfTaskTemplate(final TaskTemplate taskTemplate, final CallContext callContext) throws WorkItemManagerException {
    if (taskTemplate == null || callContext == null){
      // Use precondition because the null-check should have been done before calling this method
      Assert.precondition(taskTemplate != null, "taskTemplate is null."); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null."); //$NON-NLS-1$
    }
    
    if (TraceLog.isTracing) TraceLog.entry(taskTemplate.getName()+" / "+taskTemplate.getNamespace()); //$NON-NLS-1$

    boolean isReader = false;

    // check if user is reader of the template
    OID readerOID = taskTemplate.getReaderQTID();
    // The same type rule as for the admin OID: null, QTID or PRRTID.
    Assert.assertion((readerOID == null) || (readerOID instanceof QTID) || (readerOID instanceof PRRTID),
                     "readerOID must be null or an QTID or a PRRTID"); //$NON-NLS-1$
    // A null reader OID means nobody is a reader through the template.
    if (readerOID != null) {
      isReader = AssignmentHandler.isUserInAssignment(
              readerOID, null, callContext.getUserInformation(),
              taskTemplate.getTKTID(), 3, callContext);
    }

    if (TraceLog.isTracing) TraceLog.exit(isReader);

    return isReader;
  }
}
