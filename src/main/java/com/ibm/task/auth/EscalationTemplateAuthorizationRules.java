package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.enums.EEscalationTemplateAction;
import com.ibm.task.enums.EEscalationTemplateUserRole;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * The EscalationTemplateAuthorizationRules holds the mappings of allowed actions for escalation template user roles.
 */
public class EscalationTemplateAuthorizationRules extends TemplateAuthorizationRules<EEscalationTemplateAction, EEscalationTemplateUserRole>
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
  
  /**
   * The element type for escalation template actions and authorized roles.
   */
  private final static String TYPE_ELEMENT = "escalationTemplate";
  
  /**
   * The mapping of actions to the <code>ADMINISTRATOR</code> role.
   */
  private Set<EEscalationTemplateAction> _actionsAllowedForAdministrator = new TreeSet<EEscalationTemplateAction>();
  
  /**
   * The mapping of actions to the <code>POTENTIAL_INSTANCE_CREATOR</code> role.
   */
  private Set<EEscalationTemplateAction> _actionsAllowedForPotentialInstanceCreator = new TreeSet<EEscalationTemplateAction>();
  
  /**
   * The mapping of actions to the <code>READER</code> role.
   */
  private Set<EEscalationTemplateAction> _actionsAllowedForReader = new TreeSet<EEscalationTemplateAction>();

  /**
   * Adds the specified action and authorized role mapping.
   * 
   * @param escalationTemplateAction The escalation template action.
   * @param authorizedRole The authorized role.
   */
  @Override
  protected void addActionAndAuthorizedRole( EEscalationTemplateAction escalationTemplateAction, EEscalationTemplateUserRole authorizedRole )
  {
    Assert.precondition(escalationTemplateAction != null, "escalationTemplateAction is null");
    Assert.precondition(authorizedRole != null, "authorizedRole is null");

    // determine which role set to use
    switch ( authorizedRole )
    {
      case ADMINISTRATOR:
      {
        _actionsAllowedForAdministrator.add( escalationTemplateAction );
        break;
      }
      
      case POTENTIAL_INSTANCE_CREATOR:
      {
        _actionsAllowedForPotentialInstanceCreator.add( escalationTemplateAction );
        break;
      }
      
      case READER:
      {
        _actionsAllowedForReader.add( escalationTemplateAction );
        break;
      }
      
      case SYSTEM_ADMINISTRATOR:
      {
        _actionsAllowedForSystemAdministrator.add( escalationTemplateAction );
        break;
      }
      
      case SYSTEM_MONITOR:
      {
        _actionsAllowedForSystemMonitor.add( escalationTemplateAction );
        break;
      }
    }
  }

  /** 
   * {@inheritDoc}
   */
  @Override
  public EEscalationTemplateAction getAction( String actionName )
  {
    // valueOf throws IllegalArgumentException for a name that is not a constant, and it is
    // case-sensitive, so names in the rules must match the enum spelling exactly.
    return EEscalationTemplateAction.valueOf( actionName );
  }

  /** 
   * {@inheritDoc}
   */
  @Override
  public Set<EEscalationTemplateAction> getAuthorizedActions( EEscalationTemplateUserRole userRole, boolean includeEverybodyActions )
  {
    // parameter sanity check
    if ( userRole == null )
    {
      Assert.precondition( false, "userRole is null" );
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( userRole , Boolean.toString( includeEverybodyActions ) );
    }
    
    
    Set<EEscalationTemplateAction> authorizedActions = new TreeSet<EEscalationTemplateAction>();
    
    // Everybody actions are added first. Because a set is used, an action that is also mapped to
    // the role appears only once.
    if ( includeEverybodyActions )
    {
      authorizedActions.addAll( getEverybodyActions() );
    }
    
    // determine which roles to add actions for
    switch ( userRole )
    {
      case ADMINISTRATOR:
      {
        authorizedActions.addAll( _actionsAllowedForAdministrator );
        break;
      }
      
      case POTENTIAL_INSTANCE_CREATOR:
      {
        authorizedActions.addAll( _actionsAllowedForPotentialInstanceCreator );
        break;
      }
      
      case READER:
      {
        authorizedActions.addAll( _actionsAllowedForReader );
        break;
      }
      
      case SYSTEM_ADMINISTRATOR:
      {
        authorizedActions.addAll( _actionsAllowedForSystemAdministrator );
        break;
      }
      
      case SYSTEM_MONITOR:
      {
        authorizedActions.addAll( _actionsAllowedForSystemMonitor );
        break;
      }
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.exit( authorizedActions );
    }
    
    return authorizedActions;
  }

  /** 
   * {@inheritDoc}
   */
  @Override
  public String getElementType()
  {
    // This type string picks out the escalation template section of the authorization rules.
    return TYPE_ELEMENT;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public EEscalationTemplateUserRole getRole( String roleName )
  {
    return EEscalationTemplateUserRole.valueOf( roleName );
  }

  /** 
   * {@inheritDoc}
   * 
   * <p>Specific implementation of <code>createUnmodifiableData</code> for the escalation template rules.</p>
   */
  @Override
  protected void createUnmodifiableData()
  {
    // The superclass is frozen first, then this class wraps its own three sets. After this, any
    // call to addActionAndAuthorizedRole throws UnsupportedOperationException, so all mappings
    // must be added before it runs.
    super.createUnmodifiableData();
    
    // make the authorized actions for this instance unmodifiable
    _actionsAllowedForAdministrator = Collections.unmodifiableSet( _actionsAllowedForAdministrator );
    _actionsAllowedForPotentialInstanceCreator = Collections.unmodifiableSet( _actionsAllowedForPotentialInstanceCreator );
    _actionsAllowedForReader = Collections.unmodifiableSet( _actionsAllowedForReader );
  }
}
