package com.ibm.task.auth;

import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.EscalationTemplateNotAuthorizedException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.enums.EEscalationTemplateAction;
import com.ibm.task.enums.EEscalationTemplateUserRole;
import com.ibm.task.enums.ETaskTemplateUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.Set;
import java.util.TreeSet;

/**
 * The EscalationTemplateAuthChecker supports the checking of an escalation template's user roles
 * against the roles that are authorized to perform a particular escalation template action.
 */
public class EscalationTemplateAuthChecker extends TaskTemplateAuthChecker
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * This hidden method converts a set of TaskTemplateUserRoles to a set of EscalationTemplateUserRoles.
   */
  protected static Set<EEscalationTemplateUserRole> convertTaskTemplateToEscalationTemplateUserRoles( Set<ETaskTemplateUserRole> taskTemplateUserRoles )
  {
    // The null check guards Assert so the message is only built on failure. An empty input is
    // legal and yields an empty set.
    if ( taskTemplateUserRoles == null )
    {
      Assert.precondition( false, "taskTemplateUserRoles is null => should be empty instead" );
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( taskTemplateUserRoles );
    }
    
    // A TreeSet keeps the roles in enum declaration order, which keeps trace output and iteration
    // stable whatever order the input arrives in.
    Set<EEscalationTemplateUserRole> escalationTemplateUserRoles = new TreeSet<EEscalationTemplateUserRole>();

    // Each role is mapped by name to the escalation template role of the same name, so the result
    // keeps the input's size. A role with no case here would be dropped silently rather than
    // rejected.
    for ( ETaskTemplateUserRole taskTemplateUserRole : taskTemplateUserRoles )
    {
      switch ( taskTemplateUserRole )
      {
        case ADMINISTRATOR:
        {
          escalationTemplateUserRoles.add( EEscalationTemplateUserRole.ADMINISTRATOR );  
          break;
        }
        
        case POTENTIAL_INSTANCE_CREATOR:
        {
          escalationTemplateUserRoles.add( EEscalationTemplateUserRole.POTENTIAL_INSTANCE_CREATOR );  
          break;
        }
        
        case READER:
        {
          escalationTemplateUserRoles.add( EEscalationTemplateUserRole.READER );  
          break;
        }
        
        case SYSTEM_ADMINISTRATOR:
        {
          escalationTemplateUserRoles.add( EEscalationTemplateUserRole.SYSTEM_ADMINISTRATOR );  
          break;
        }
        
        case SYSTEM_MONITOR:
        {
          escalationTemplateUserRoles.add( EEscalationTemplateUserRole.SYSTEM_MONITOR );  
          break;
        }
      }
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.exit( escalationTemplateUserRoles );
    }
    
    return escalationTemplateUserRoles;
  }
  
  /**
   * This hidden method converts a set of EscalationTemplateUserRoles to a set of TaskTemplateUserRoles.
   */
  protected static Set<ETaskTemplateUserRole> convertEscalationTemplateToTaskTemplateUserRoles( Set<EEscalationTemplateUserRole> escalationTemplateUserRoles )
  {
    if ( escalationTemplateUserRoles == null )
    {
      Assert.precondition( false, "escalationTemplateUserRoles is null => should be empty instead" );
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( escalationTemplateUserRoles );
    }
    
    Set<ETaskTemplateUserRole> taskTemplateUserRoles = new TreeSet<ETaskTemplateUserRole>();

    // This is the reverse of the task-to-escalation mapping above, and both switches must list the
    // same role names. The loop variable holds an escalation template role despite its name.
    for ( EEscalationTemplateUserRole taskTemplateUserRole : escalationTemplateUserRoles )
    {
      switch ( taskTemplateUserRole )
      {
        case ADMINISTRATOR:
        {
          taskTemplateUserRoles.add( ETaskTemplateUserRole.ADMINISTRATOR );  
          break;
        }
        
        case POTENTIAL_INSTANCE_CREATOR:
        {
          taskTemplateUserRoles.add( ETaskTemplateUserRole.POTENTIAL_INSTANCE_CREATOR );  
          break;
        }
        
        case READER:
        {
          taskTemplateUserRoles.add( ETaskTemplateUserRole.READER );  
          break;
        }
        
        case SYSTEM_ADMINISTRATOR:
        {
          taskTemplateUserRoles.add( ETaskTemplateUserRole.SYSTEM_ADMINISTRATOR );  
          break;
        }
        
        case SYSTEM_MONITOR:
        {
          taskTemplateUserRoles.add( ETaskTemplateUserRole.SYSTEM_MONITOR );  
          break;
        }
      }
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.exit( taskTemplateUserRoles );
    }
    
    return taskTemplateUserRoles;
  }
  
  /**
   * Determines the escalation template actions that the user identified by the specified call context's principal is authorized to perform for the
   * specified escalation template.
   * 
   * @param escalationTemplate The escalation template to evaluate the user's authorized actions.
   * @param callContext The contextual information.
   * 
   * @return The set of authorized EEscalationTemplateActions for the principal.
   * 
   * @throws WorkItemManagerException If an internal error occurred.
   */
  public static Set<EEscalationTemplateAction> getAuthorizedActions( EscalationTemplate escalationTemplate, CallContext callContext ) throws WorkItemManagerException
  {
    // The null checks are combined so the common non-null path costs one test, and each Assert
    // then names the argument that is missing.
    if ( escalationTemplate == null || callContext == null )
    {
      Assert.precondition( escalationTemplate != null, "escalationTemplate is null." );
      Assert.precondition( callContext != null, "callContext is null." );
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( escalationTemplate.getESTID() );
    }
    
    // The task template is loaded through the call context's getTom(), so it is looked up on each
    // call rather than cached here.
    TaskTemplate taskTemplate = escalationTemplate.getTaskTemplate( callContext.getTom() );
    if ( taskTemplate == null )
    {
      Assert.assertion( false, "Escalation template has no Task template" );
    }
    
    // Roles are resolved against the owning task template, because an escalation template has no
    // role assignments of its own. They are then renamed into escalation template roles so the
    // escalation rules can look them up.
    Set<ETaskTemplateUserRole> authorizedTaskTemplateUserRoles = findAuthorizedRoles( taskTemplate, callContext );
    Set<EEscalationTemplateUserRole> authorizedEscalationTemplateUserRoles = EscalationTemplateAuthChecker.convertTaskTemplateToEscalationTemplateUserRoles( authorizedTaskTemplateUserRoles );
  
    EscalationTemplateAuthorizationRules authorizationRules = EscalationTemplateAuthChecker.getAuthorizationRules();
    // Passing true adds the actions that need no authorization check, so the result also holds
    // what every user may do.
    Set<EEscalationTemplateAction> authorizedActions = authorizationRules.getAuthorizedActions( authorizedEscalationTemplateUserRoles, true );
    
    if ( TraceLog.isTracing )
    {
      TraceLog.exit( authorizedActions );
    }
    
    return authorizedActions;
  }
  
  /**
   * This hidden method retrieves the escalation template authorization rules from the AuthorizationChecker.
   * 
   * @return The escalation template authorization rules.
   */
  protected static EscalationTemplateAuthorizationRules getAuthorizationRules()
  {
    EscalationTemplateAuthorizationRules rules = null;
    
    try
    {
      rules = AuthorizationChecker.getInstance().getEscalationTemplateAuthorizationRules();
    } 
    catch ( LoadingAuthorizationRulesFailedException e )
    {
      // The string "119" is a probe id passed to FFDC that identifies this catch site. It must
      // stay unique among this class's FFDC calls.
      FFDCFilter.processException( e, EscalationTemplateAuthChecker.class.getName() + ".getAuthorizationRules", "119", EscalationTemplateAuthChecker.class );
      // Rules are expected to be loaded at startup, so a failure here is treated as an internal
      // assertion. If the assertion does not throw, null is returned and callers would fail
      // dereferencing it.
      Assert.assertion( false, "The HTM Container should not have been started if loading the rules failed." );
    }
    
    return rules;
  }
  
  /**
   * Determines whether the user identified by the specified call context's principal is authorized to perform the specified escalation template
   * action for the specified escalation template.
   * 
   * @param escalationTemplate The escalation template to evaluate the user's authorization.
   * @param escalationTemplateAction The action for which authorization is being queried.
   * @param callContext The contextual information.
   * 
   * @return <code>true</code> if the user is authorized to perform the action. <code>false</code> if the user is not authorized to perform the
   *         action.
   * 
   * @throws EscalationTemplateNotAuthorizedException If an internal error occurred while checking the user's authorization for performing
   *                                                  the action.
   */
  public static boolean isAuthorized( EscalationTemplate escalationTemplate, EEscalationTemplateAction escalationTemplateAction, CallContext callContext )
          throws EscalationTemplateNotAuthorizedException
  {
    if ( escalationTemplate == null || escalationTemplateAction == null || callContext == null )
    {
      Assert.precondition( escalationTemplate != null, "escalationTemplate is null." );
      Assert.precondition( escalationTemplateAction != null, "escalationTemplateAction is null" );
      Assert.precondition( callContext != null, "callContext is null." );
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( escalationTemplate.getESTID(), escalationTemplateAction );
    }
    
    boolean isAuthorized = false;
    
    EscalationTemplateAuthorizationRules authorizationRules = EscalationTemplateAuthChecker.getAuthorizationRules();
    
    // If the rules say no check is needed for this action, every caller is authorized and no roles
    // are resolved at all.
    if ( authorizationRules.isAuthorizationCheckRequired( escalationTemplateAction ) )
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.LEVEL_FINE, "authorization check is required => checking user's roles against the authorized roles" );
      }
      
      Set<EEscalationTemplateUserRole> authorizedEscalationTemplateUserRoles = authorizationRules.getAuthorizedRoles( escalationTemplateAction );
      // The allowed roles are turned into task template roles so the role checks can run against
      // the owning task template.
      Set<ETaskTemplateUserRole> authorizedTaskTemplateUserRoles = EscalationTemplateAuthChecker.convertEscalationTemplateToTaskTemplateUserRoles( authorizedEscalationTemplateUserRoles );
      
      // The task template is only loaded when a check is actually required, which avoids a lookup
      // for actions open to everybody.
      TaskTemplate taskTemplate = escalationTemplate.getTaskTemplate( callContext.getTom() );
      if ( taskTemplate == null )
      {
        Assert.assertion( false, "Escalation template has no Task template" );
      }
      
      // The system-wide roles are tried first because they need no template data. The
      // short-circuit stops at the first role that grants access, so later and costlier role
      // lookups are skipped.
      try
      {
        // if any one of these roles checks succeed, then the user is authorized
        isAuthorized = isAuthorizedAsSystemAdministrator( authorizedTaskTemplateUserRoles, callContext )
                       || isAuthorizedAsSystemMonitor( authorizedTaskTemplateUserRoles, callContext )
                       || isAuthorizedAsAdministrator( taskTemplate, authorizedTaskTemplateUserRoles, callContext )
                       || isAuthorizedAsPotentialInstanceCreator( taskTemplate, authorizedTaskTemplateUserRoles, callContext )
                       || isAuthorizedAsReader( taskTemplate, authorizedTaskTemplateUserRoles, callContext );
      } 
      catch ( WorkItemManagerException e )
      {
        // convert the exception into an EscalationTemplateNotAuthorizedException
        throw ExceptionSupportUtil.createEscalationTemplateNotAuthException( escalationTemplate.getESTID(), callContext.getPrincipal(), callContext, e );
      }
    }
    else
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.LEVEL_FINE, "authorization check is not required => all users are authorized to perform action" );
      }
      
      isAuthorized = true;
    }

    if ( TraceLog.isTracing )
    {
      if ( isAuthorized )
      {
        TraceLog.exit( ( callContext.getPrincipal() + " is authorized for " + escalationTemplateAction ) );
      }
      else
      {
        TraceLog.exit( ( callContext.getPrincipal() + " is NOT authorized for " + escalationTemplateAction ) );
      }
    }
    
    return isAuthorized;
  }

}
