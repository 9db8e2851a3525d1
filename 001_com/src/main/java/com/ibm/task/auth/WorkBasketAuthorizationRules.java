/*
 * Holds, for each work basket user role, the set of work basket actions that role may perform, and
 * answers which actions a role has. The sets are filled through the overridden
 * InstanceAuthorizationRules hooks addActionAndAuthorizedRole and parseAuthorizationDetails. Roles
 * that come with UPDATE details are handled by handleUpdateAuthorizationDetails, and roles without
 * details can update every updateable property. The sets start as mutable TreeSets, and
 * createUnmodifiableData swaps each one for a read-only view, so all additions must happen before
 * that call. getAuthorizedActions copies the stored set of the matching role, plus the everybody
 * actions if asked, into a new set, so callers never get the stored sets themselves. The
 * SYSTEM_ADMINISTRATOR set is the inherited field _actionsAllowedForSystemAdministrator rather
 * than one declared here.
 */
package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.auth.rules.UserAuthorizationDetails;
import com.ibm.task.auth.rules.WorkBasketUpdateAuthorizationDetails;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.enums.EWorkBasketProperty;
import com.ibm.task.enums.EWorkBasketUserRole;
import com.ibm.task.ffdc.FFDCFilter;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Class for storing all authorization rules relevant for work baskets.
 */
public class WorkBasketAuthorizationRules extends InstanceAuthorizationRules<EWorkBasketAction, EWorkBasketUserRole, EWorkBasketProperty>
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2009, 2010.\n\n"; //$NON-NLS-1$
  /**
   * Value that getElementType returns as the element type these rules belong to.
   */
  private static final String TYPE_ELEMENT = "workBasket"; //$NON-NLS-1$
  
  /**
   * One action set per role, all with the same life cycle. A TreeSet keeps the actions in the
   * enum's natural (declaration) order and ignores duplicates, so registering the same action
   * twice for a role leaves one entry.
   */
  private Set<EWorkBasketAction> _actionsAllowedForAppender = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole1 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole2 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole3 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole4 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole5 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole6 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole7 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole8 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole9 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole10 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole11 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole12 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole13 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole14 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole15 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole16 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole17 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole18 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole19 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole20 = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForDistributor = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForOpener = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForReader = new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForTransferInitiator = new TreeSet<EWorkBasketAction>();
  
  
  /** {@inheritDoc} */
  @Override
  protected void addActionAndAuthorizedRole(EWorkBasketAction workBasketAction, EWorkBasketUserRole authorizedWorkBasketUserRole)
  {
    // Both arguments are required. A null role would also make the switch below throw a
    // NullPointerException.
    Assert.precondition(workBasketAction != null, "action is null"); //$NON-NLS-1$
    Assert.precondition(authorizedWorkBasketUserRole != null, "authorizedRole is null"); //$NON-NLS-1$
    // Picks the stored set by role. A role constant with no case here would be dropped without any
    // error.
    switch (authorizedWorkBasketUserRole)
    {
      case APPENDER :
        _actionsAllowedForAppender.add(workBasketAction);
        break;
      case CUSTOMROLE1 :
        _actionsAllowedForCustomRole1.add(workBasketAction);
        break;
      case CUSTOMROLE2 :
        _actionsAllowedForCustomRole2.add(workBasketAction);
        break;
      case CUSTOMROLE3 :
        _actionsAllowedForCustomRole3.add(workBasketAction);
        break;
      case CUSTOMROLE4 :
        _actionsAllowedForCustomRole4.add(workBasketAction);
        break;
      case CUSTOMROLE5 :
        _actionsAllowedForCustomRole5.add(workBasketAction);
        break;
      case CUSTOMROLE6 :
        _actionsAllowedForCustomRole6.add(workBasketAction);
        break;
      case CUSTOMROLE7 :
        _actionsAllowedForCustomRole7.add(workBasketAction);
        break;
      case CUSTOMROLE8 :
        _actionsAllowedForCustomRole8.add(workBasketAction);
        break;
      case CUSTOMROLE9 :
        _actionsAllowedForCustomRole9.add(workBasketAction);
        break;
      case CUSTOMROLE10 :
        _actionsAllowedForCustomRole10.add(workBasketAction);
        break;
      case CUSTOMROLE11 :
        _actionsAllowedForCustomRole11.add(workBasketAction);
        break;
      case CUSTOMROLE12 :
        _actionsAllowedForCustomRole12.add(workBasketAction);
        break;
      case CUSTOMROLE13 :
        _actionsAllowedForCustomRole13.add(workBasketAction);
        break;
      case CUSTOMROLE14 :
        _actionsAllowedForCustomRole14.add(workBasketAction);
        break;
      case CUSTOMROLE15 :
        _actionsAllowedForCustomRole15.add(workBasketAction);
        break;
      case CUSTOMROLE16 :
        _actionsAllowedForCustomRole16.add(workBasketAction);
        break;
      case CUSTOMROLE17 :
        _actionsAllowedForCustomRole17.add(workBasketAction);
        break;
      case CUSTOMROLE18 :
        _actionsAllowedForCustomRole18.add(workBasketAction);
        break;
      case CUSTOMROLE19 :
        _actionsAllowedForCustomRole19.add(workBasketAction);
        break;
      case CUSTOMROLE20 :
        _actionsAllowedForCustomRole20.add(workBasketAction);
        break;
      case DISTRIBUTOR :
        _actionsAllowedForDistributor.add(workBasketAction);
        break;
      case OPENER :
        _actionsAllowedForOpener.add(workBasketAction);
        break;
      case READER :
        _actionsAllowedForReader.add(workBasketAction);
        break;
      case TRANSFER_INITIATOR :
        _actionsAllowedForTransferInitiator.add(workBasketAction);
        break;
      case SYSTEM_ADMINISTRATOR :
        // The system administrator set is declared in the superclass, not among the fields above.
        _actionsAllowedForSystemAdministrator.add(workBasketAction);
        break;
    } // switch
  } // addActionAndAuthorizedRole
  
  
  /**
   * Authorizes the given role to update every updateable work basket property.
   * @param authorizedWorkBasketUserRole the role to authorize.
   */
  protected void addAuthorizedRoleToUpdateAllProperties(EWorkBasketUserRole authorizedWorkBasketUserRole)
  {
    // Only the role is checked; the properties come from the enum itself.
    Assert.precondition(authorizedWorkBasketUserRole != null, "authorizedRole is null"); //$NON-NLS-1$
    // Walks every EWorkBasketProperty constant but grants only those whose isUpdateable() is true.
    // With three updateable properties, for example, the role ends up with three update entries,
    // one per property.
    for (EWorkBasketProperty workBasketProperty : EWorkBasketProperty.values())
    {
      if (workBasketProperty.isUpdateable())
        addPropertyAndAuthorizedRoleForUpdate(workBasketProperty, authorizedWorkBasketUserRole);
    }    
  } // addAuthorizedRoleToUpdateAllProperties
  
  
  /** {@inheritDoc} */
  @Override
  protected int[] convertToReasons(Set<EWorkBasketUserRole> roles)
  {
    // Turns the role set into the numeric reason codes that the assignment lookup works with. The
    // mapping is done entirely by EWorkBasketUserRole.
    return EWorkBasketUserRole.convertToReasons(roles);
  } // convertToReasons
  
  
  /**
   * Returns work basket action of specified name.
   * @param action name of work basket action.
   * @return work basket action object.
   */
  @Override
  public EWorkBasketAction getAction(String action)
  {
    // The name must match an enum constant exactly and is case-sensitive. An unknown name makes
    // Enum.valueOf throw IllegalArgumentException, and null makes it throw NullPointerException.
    return EWorkBasketAction.valueOf(action);
  } // getAction


  /** {@inheritDoc} */
  @Override
  public Set<EWorkBasketAction> getAuthorizedActions(EWorkBasketUserRole workBasketUserRole, boolean includeAllPseudoRoleActions)
  {
    // A null role fails the precondition before anything is built or traced.
    if (workBasketUserRole == null)
      Assert.precondition(false, "userRole is null"); //$NON-NLS-1$
    if (TraceLog.isTracing)
      TraceLog.entry(workBasketUserRole);
    // A new set on every call means callers may add to or remove from the result without touching
    // the stored rules. This matters once those rules have become read-only views.
    Set<EWorkBasketAction> result = new TreeSet<EWorkBasketAction>();
    // With the flag set, actions granted to everybody are added first. For example, if everybody
    // may do action A and the role's own set holds UPDATE, the result is {A, UPDATE}. Without the
    // flag it is just {UPDATE}.
    if (includeAllPseudoRoleActions)
      result.addAll(getEverybodyActions());
    // Only the one set matching the role is added. A role without a case adds nothing beyond the
    // everybody actions.
    switch (workBasketUserRole)
    {
      case APPENDER :
        result.addAll(_actionsAllowedForAppender);
        break;
      case CUSTOMROLE1 :
        result.addAll(_actionsAllowedForCustomRole1);
        break;
      case CUSTOMROLE2 :
        result.addAll(_actionsAllowedForCustomRole2);
        break;
      case CUSTOMROLE3 :
        result.addAll(_actionsAllowedForCustomRole3);
        break;
      case CUSTOMROLE4 :
        result.addAll(_actionsAllowedForCustomRole4);
        break;
      case CUSTOMROLE5 :
        result.addAll(_actionsAllowedForCustomRole5);
        break;
      case CUSTOMROLE6 :
        result.addAll(_actionsAllowedForCustomRole6);
        break;
      case CUSTOMROLE7 :
        result.addAll(_actionsAllowedForCustomRole7);
        break;
      case CUSTOMROLE8 :
        result.addAll(_actionsAllowedForCustomRole8);
        break;
      case CUSTOMROLE9 :
        result.addAll(_actionsAllowedForCustomRole9);
        break;
      case CUSTOMROLE10 :
        result.addAll(_actionsAllowedForCustomRole10);
        break;
      case CUSTOMROLE11 :
        result.addAll(_actionsAllowedForCustomRole11);
        break;
      case CUSTOMROLE12 :
        result.addAll(_actionsAllowedForCustomRole12);
        break;
      case CUSTOMROLE13 :
        result.addAll(_actionsAllowedForCustomRole13);
        break;
      case CUSTOMROLE14 :
        result.addAll(_actionsAllowedForCustomRole14);
        break;
      case CUSTOMROLE15 :
        result.addAll(_actionsAllowedForCustomRole15);
        break;
      case CUSTOMROLE16 :
        result.addAll(_actionsAllowedForCustomRole16);
        break;
      case CUSTOMROLE17 :
        result.addAll(_actionsAllowedForCustomRole17);
        break;
      case CUSTOMROLE18 :
        result.addAll(_actionsAllowedForCustomRole18);
        break;
      case CUSTOMROLE19 :
        result.addAll(_actionsAllowedForCustomRole19);
        break;
      case CUSTOMROLE20 :
        result.addAll(_actionsAllowedForCustomRole20);
        break;
      case DISTRIBUTOR :
        result.addAll(_actionsAllowedForDistributor);
        break;
      case OPENER :
        result.addAll(_actionsAllowedForOpener);
        break;
      case READER :
        result.addAll(_actionsAllowedForReader);
        break;
      case TRANSFER_INITIATOR :
        result.addAll(_actionsAllowedForTransferInitiator);
        break;
      // Reads the inherited system administrator set, which is kept in step with the case in
      // addActionAndAuthorizedRole.
      case SYSTEM_ADMINISTRATOR :
        result.addAll(_actionsAllowedForSystemAdministrator);
        break;
    } // switch
    if (TraceLog.isTracing)
      TraceLog.exit(result);
    return result;
  } // getAuthorizedActions
  
  
  /** {@inheritDoc} */
  @Override
  public String getElementType()
  {
    // Always the same constant, whatever rules have been loaded.
    return TYPE_ELEMENT;
  } // getElementType


  /**
   * Returns work basket user role of specified name.
   * @param workBasketUserRole name of work basket role.
   * @return work basket user role object.
   */
  @Override
  public EWorkBasketUserRole getRole(String workBasketUserRole)
  {
    // Same lookup rules as getAction: an exact, case-sensitive constant name, with
    // IllegalArgumentException for unknown names.
    return EWorkBasketUserRole.valueOf(workBasketUserRole);
  } // getRole
  
  
  /** {@inheritDoc} */
  @Override
  public boolean isAuthorizedToUpdateAllProperties(Set<EWorkBasketUserRole> workBasketUserRoles)
  {
    // Returns false for any input, including an empty or null set, without looking at it. Update
    // rights for work baskets therefore always come from the per-property grants rather than a
    // blanket grant.
    return false;
  } // isAuthorizedToUpdateAllProperties

  
  /** {@inheritDoc} */
  @Override
  protected void parseAuthorizationDetails(EWorkBasketAction workBasketAction, 
                                           Set<EWorkBasketUserRole> reasons,
                                           ActionAuthorizationRule<EWorkBasketAction,
                                                                   EWorkBasketUserRole> actionAuthorizationRule)
  {
    // All three arguments are required. reasons holds the roles authorized for this action, not
    // numeric codes.
    Assert.precondition(workBasketAction != null, "action is null"); //$NON-NLS-1$
    Assert.precondition(reasons != null, "roles is null"); //$NON-NLS-1$
    Assert.precondition(actionAuthorizationRule != null, "actionAuthorizationRule is null"); //$NON-NLS-1$
    // Each listed role is handled on its own. A role either carries specific details for the
    // action or is granted the action with no restrictions.
    for (EWorkBasketUserRole role : reasons)
    {
      // Trace shows which role is being processed, which helps when a details cast or assertion
      // below fails.
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, role.toString());  
      try
      {
        // getAuthorizationDetails is the call that may throw NotAuthorizedException, caught at the
        // bottom of the loop.
        if (actionAuthorizationRule.containsAuthorizationDetails(role))
        {
          UserAuthorizationDetails details = actionAuthorizationRule.getAuthorizationDetails(role);
          // UPDATE is the only action whose details are handled. Its details are cast to
          // WorkBasketUpdateAuthorizationDetails, so details of any other type for UPDATE would
          // cause a ClassCastException. Details attached to any other action reach the assertion.
          switch (workBasketAction)
          {
            case UPDATE :
              handleUpdateAuthorizationDetails(role, (WorkBasketUpdateAuthorizationDetails) details);
              break;
          	default :
          	  Assert.assertion(false, "The UserAuthorizationDetails type has not been handled: " //$NON-NLS-1$
          	                          + details.getClass().getName());
          } // switch
        } // if
        else
        {
          // Without details the role gets the action unrestricted. For UPDATE it also gets every
          // updateable property, because a property-level update check would otherwise have
          // nothing to match.
          addUserWithoutRestrictions(workBasketAction, role);
          // Only UPDATE needs the extra grant. The switch has no default, so other actions fall
          // through with nothing more to do.
          switch (workBasketAction)
          {
            case UPDATE :
              addAuthorizedRoleToUpdateAllProperties(role);
              break;
          }
        }
      }
      catch (NotAuthorizedException e)
      {
        // Records the failure with the rule as extra diagnostic data before the assertion fails.
        // This path is only expected if the role list and the details disagree.
        FFDCFilter.processException(e, WorkBasketAuthorizationRules.class.getName() + ".parseAuthorizationDetails", "422", actionAuthorizationRule); //$NON-NLS-1$ //$NON-NLS-2$
        Assert.assertion(false, "role is in list of authorized, exception shouldn't have been thrown"); //$NON-NLS-1$
      }
    } // for
  } // parseAuthorizationDetails


  /** {@inheritDoc} */
  @Override
  protected void validateRules()
  {
    // no additional validation for work basket rules
  } // validateRules


  /**
   * Makes the rules unmodifiable.
   */
  @Override
  protected void createUnmodifiableData()
  {
    // The superclass data is frozen first, and then each set of this class is replaced by its
    // read-only view. After this, adding to any of these sets throws
    // UnsupportedOperationException, so rule loading must be finished beforehand.
    super.createUnmodifiableData();
    // Reads through getAuthorizedActions keep working on these views, since addAll only reads the
    // source set.
    _actionsAllowedForAppender = Collections.unmodifiableSet(_actionsAllowedForAppender);
    _actionsAllowedForCustomRole1 = Collections.unmodifiableSet(_actionsAllowedForCustomRole1);
    _actionsAllowedForCustomRole2 = Collections.unmodifiableSet(_actionsAllowedForCustomRole2);
    _actionsAllowedForCustomRole3 = Collections.unmodifiableSet(_actionsAllowedForCustomRole3);
    _actionsAllowedForCustomRole4 = Collections.unmodifiableSet(_actionsAllowedForCustomRole4);
    _actionsAllowedForCustomRole5 = Collections.unmodifiableSet(_actionsAllowedForCustomRole5);
    _actionsAllowedForCustomRole6 = Collections.unmodifiableSet(_actionsAllowedForCustomRole6);
    _actionsAllowedForCustomRole7 = Collections.unmodifiableSet(_actionsAllowedForCustomRole7);
    _actionsAllowedForCustomRole8 = Collections.unmodifiableSet(_actionsAllowedForCustomRole8);
    _actionsAllowedForCustomRole9 = Collections.unmodifiableSet(_actionsAllowedForCustomRole9);
    _actionsAllowedForCustomRole10 = Collections.unmodifiableSet(_actionsAllowedForCustomRole10);
    _actionsAllowedForCustomRole11 = Collections.unmodifiableSet(_actionsAllowedForCustomRole11);
    _actionsAllowedForCustomRole12 = Collections.unmodifiableSet(_actionsAllowedForCustomRole12);
    _actionsAllowedForCustomRole13 = Collections.unmodifiableSet(_actionsAllowedForCustomRole13);
    _actionsAllowedForCustomRole14 = Collections.unmodifiableSet(_actionsAllowedForCustomRole14);
    _actionsAllowedForCustomRole15 = Collections.unmodifiableSet(_actionsAllowedForCustomRole15);
    _actionsAllowedForCustomRole16 = Collections.unmodifiableSet(_actionsAllowedForCustomRole16);
    _actionsAllowedForCustomRole17 = Collections.unmodifiableSet(_actionsAllowedForCustomRole17);
    _actionsAllowedForCustomRole18 = Collections.unmodifiableSet(_actionsAllowedForCustomRole18);
    _actionsAllowedForCustomRole19 = Collections.unmodifiableSet(_actionsAllowedForCustomRole19);
    _actionsAllowedForCustomRole20 = Collections.unmodifiableSet(_actionsAllowedForCustomRole20);
    _actionsAllowedForDistributor = Collections.unmodifiableSet(_actionsAllowedForDistributor);
    _actionsAllowedForOpener = Collections.unmodifiableSet(_actionsAllowedForOpener);
    _actionsAllowedForReader = Collections.unmodifiableSet(_actionsAllowedForReader);
    _actionsAllowedForTransferInitiator = Collections.unmodifiableSet(_actionsAllowedForTransferInitiator);
  } // createUnmodifiableData
  
} // class WorkBasketAuthorizationRules
