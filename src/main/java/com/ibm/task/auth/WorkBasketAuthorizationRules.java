/*
 * Keeps, for each workbasket user role, the set of actions that role may perform, and supplies the
 * workbasket-specific hooks of InstanceAuthorizationRules. During rule loading,
 * parseAuthorizationDetails sorts each role of an action into either restricted update details or
 * an unrestricted grant. addActionAndAuthorizedRole records an action in the matching per-role
 * set. createUnmodifiableData then turns every set read-only, so all grants must be recorded
 * before it runs. getAuthorizedActions reads the sets back into a fresh sorted set, and the enum
 * lookups turn names from the rules into roles and actions.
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
 * Holds the actions with their authorized roles.
 */
public class WorkBasketAuthorizationRules
    extends
    InstanceAuthorizationRules<EWorkBasketAction, EWorkBasketUserRole, EWorkBasketProperty>
{

  public static final String COPYRIGHT =
      "\n\n" + "(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Fixed element type reported by getElementType.
   */
  private static final String TYPE_ELEMENT = "workBasket";

  /**
   * One set per role, reached through the switch statements below rather than a map. TreeSet keeps
   * actions in enum order and ignores an action added twice. createUnmodifiableData replaces each
   * field with a read-only view.
   */
  private Set<EWorkBasketAction> _actionsAllowedForAppender =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole1 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole2 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole3 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole4 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole5 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole6 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole7 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole8 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole9 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole10 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole11 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole12 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole13 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole14 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole15 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole16 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole17 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole18 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole19 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForCustomRole20 =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForDistributor =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForOpener =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForReader =
      new TreeSet<EWorkBasketAction>();
  private Set<EWorkBasketAction> _actionsAllowedForTransferInitiator =
      new TreeSet<EWorkBasketAction>();

  /**
   * Accepts any parsed rule set as it is; no combination of action and role is rejected here.
   */
  @Override
  protected void validateRules()
  {
    // No need to validate actions right now.
  }

  /**
   * Answers false for every role set, including one holding SYSTEM_ADMINISTRATOR. Unrestricted
   * update grants made in this class are instead recorded property by property through
   * addAuthorizedRoleToUpdateAllProperties.
   */
  @Override
  public boolean isAuthorizedToUpdateAllProperties(
      Set<EWorkBasketUserRole> userRoles)
  {
    return false;
  }

  /**
   * Builds a new TreeSet on each call, so callers may change the result without touching the
   * stored sets. Example: READER with includeEverybodyActions true yields the everybody actions
   * joined with the reader set; with false, only the reader set. A role not matched by the switch
   * adds nothing, which leaves just the everybody actions or an empty set.
   */
  @Override
  public Set<EWorkBasketAction> getAuthorizedActions(
      EWorkBasketUserRole userRole, boolean includeEverybodyActions)
  {
    if (userRole == null)
      Assert.precondition(false, "userRole is null");

    if (TraceLog.isTracing)
      TraceLog.entry(userRole);

    Set<EWorkBasketAction> authorizedActions =
        new TreeSet<EWorkBasketAction>();

    if (includeEverybodyActions)
    {
      authorizedActions.addAll(getEverybodyActions());
    }

    switch (userRole)
    {
    case APPENDER:
      authorizedActions.addAll(_actionsAllowedForAppender);
      break;
      case CUSTOMROLE1:
      authorizedActions.addAll(_actionsAllowedForCustomRole1);
      break;
    case CUSTOMROLE2:
      authorizedActions.addAll(_actionsAllowedForCustomRole2);
      break;
    case CUSTOMROLE3:
      authorizedActions.addAll(_actionsAllowedForCustomRole3);
      break;
    case CUSTOMROLE4:
      authorizedActions.addAll(_actionsAllowedForCustomRole4);
      break;
    case CUSTOMROLE5:
      authorizedActions.addAll(_actionsAllowedForCustomRole5);
      break;
    case CUSTOMROLE6:
      authorizedActions.addAll(_actionsAllowedForCustomRole6);
      break;
    case CUSTOMROLE7:
      authorizedActions.addAll(_actionsAllowedForCustomRole7);
      break;
    case CUSTOMROLE8:
      authorizedActions.addAll(_actionsAllowedForCustomRole8);
      break;
    case CUSTOMROLE9:
      authorizedActions.addAll(_actionsAllowedForCustomRole9);
      break;
    case CUSTOMROLE10:
      authorizedActions.addAll(_actionsAllowedForCustomRole10);
      break;
    case CUSTOMROLE11:
      authorizedActions.addAll(_actionsAllowedForCustomRole11);
      break;
    case CUSTOMROLE12:
      authorizedActions.addAll(_actionsAllowedForCustomRole12);
      break;
    case CUSTOMROLE13:
      authorizedActions.addAll(_actionsAllowedForCustomRole13);
      break;
    case CUSTOMROLE14:
      authorizedActions.addAll(_actionsAllowedForCustomRole14);
      break;
    case CUSTOMROLE15:
      authorizedActions.addAll(_actionsAllowedForCustomRole15);
      break;
    case CUSTOMROLE16:
      authorizedActions.addAll(_actionsAllowedForCustomRole16);
      break;
    case CUSTOMROLE17:
      authorizedActions.addAll(_actionsAllowedForCustomRole17);
      break;
    case CUSTOMROLE18:
      authorizedActions.addAll(_actionsAllowedForCustomRole18);
      break;
    case CUSTOMROLE19:
      authorizedActions.addAll(_actionsAllowedForCustomRole19);
      break;
    case CUSTOMROLE20:
      authorizedActions.addAll(_actionsAllowedForCustomRole20);
      break;
    case DISTRIBUTOR:
      authorizedActions.addAll(_actionsAllowedForDistributor);
      break;
    case OPENER:
      authorizedActions.addAll(_actionsAllowedForOpener);
      break;
    case READER:
      authorizedActions.addAll(_actionsAllowedForReader);
      break;
    case TRANSFER_INITIATOR:
      authorizedActions.addAll(_actionsAllowedForTransferInitiator);
      break;
    case SYSTEM_ADMINISTRATOR:
      authorizedActions.addAll(_actionsAllowedForSystemAdministrator);
      break;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(authorizedActions);

    return authorizedActions;
  }

  @Override
  public String getElementType()
  {
    return TYPE_ELEMENT;
  }

  /**
   * A role that carries details gets restricted handling, which exists only for UPDATE; details on
   * any other action reach the default branch and its assertion. A role without details gets an
   * unrestricted grant.
   */
  @Override
  protected void parseAuthorizationDetails(EWorkBasketAction action, Set<EWorkBasketUserRole> roles,
      ActionAuthorizationRule<EWorkBasketAction, EWorkBasketUserRole> actionAuthorizationRule)
  {
    if (action == null)
      Assert.precondition(action != null, "action is null");
    if (roles == null)
      Assert.precondition(roles != null, "roles is null");
    if (actionAuthorizationRule == null)
      Assert.precondition(actionAuthorizationRule != null, "actionAuthorizationRule is null");

    for (EWorkBasketUserRole role : roles)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, role.toString());

      try
      {
        // The role is checked first so getAuthorizationDetails is asked only for a role the rule
        // holds; a NotAuthorizedException from this block is therefore unexpected and is handled
        // below as an internal error.
        if (actionAuthorizationRule.containsAuthorizationDetails(role))
        {
          UserAuthorizationDetails authorizationDetails =
              actionAuthorizationRule.getAuthorizationDetails(role);

          switch (action)
          {
          case UPDATE:
          {
            // The cast expects the details for UPDATE to be WorkBasketUpdateAuthorizationDetails;
            // any other type raises ClassCastException, which reaches the caller because only
            // NotAuthorizedException is caught here.
            WorkBasketUpdateAuthorizationDetails details =
                (WorkBasketUpdateAuthorizationDetails) authorizationDetails;
            handleUpdateAuthorizationDetails(role, details);
            break;
          }
          default:
            Assert.assertion(false, "The UserAuthorizationDetails type has "
                + "not been handled: "
                + authorizationDetails.getClass().getName());
            break;
          }
        }
        else
        {
          // An unrestricted grant. addUserWithoutRestrictions records the role for the action, and
          // for UPDATE the role is also added to the update grant of every updateable property.
          addUserWithoutRestrictions(action, role);

          // Special case for UPDATE - we also add the user to the "all
          // properties" list
          switch (action)
          {
          case UPDATE:
            addAuthorizedRoleToUpdateAllProperties(role);
            break;
          default:
            // Nothing to do.
          }
        }
      }
      catch (NotAuthorizedException e)
      {
        // The exception is recorded through FFDCFilter, with the rule as context, before the
        // assertion reports it.
        FFDCFilter.processException(e, WorkBasketAuthorizationRules.class
            .getName()
            + ".parseAuthorizationDetails", "422", actionAuthorizationRule);

        Assert.assertion(false, "role is in list of authorized, exception "
            + "shouldn't have been thrown");
      }
    }
  }

  /**
   * Makes one addPropertyAndAuthorizedRoleForUpdate call per property whose isUpdateable() is true
   * and skips the rest. For example, with five properties of which three are updateable, the role
   * receives exactly three grants.
   */
  protected void addAuthorizedRoleToUpdateAllProperties(
      EWorkBasketUserRole authorizedRole)
  {
    if (authorizedRole == null)
      Assert.precondition(authorizedRole != null, "authorizedRole is null");

    // Iterate through all properties that can be accessed via the Update
    // action.

    EWorkBasketProperty[] properties = EWorkBasketProperty.values();
    for (int i = 0; i < properties.length; i++)
    {
      EWorkBasketProperty property = properties[i];
      if (property.isUpdateable())
      {
        addPropertyAndAuthorizedRoleForUpdate(property, authorizedRole);
      }
    }
  }

  /**
   * Records one action for one role in that role's set; adding it twice has no effect. Roles not
   * listed fall into the default branch and are ignored without error. For a set already wrapped
   * by createUnmodifiableData, add throws UnsupportedOperationException, so this must run before
   * that step.
   */
  @Override
  protected void addActionAndAuthorizedRole(
      EWorkBasketAction action, EWorkBasketUserRole authorizedRole)
  {
    if (action == null)
      Assert.precondition(action != null, "action is null");
    if (authorizedRole == null)
      Assert.precondition(authorizedRole != null, "authorizedRole is null");

    switch (authorizedRole)
    {
    case APPENDER:
      _actionsAllowedForAppender.add(action);
      break;
    case CUSTOMROLE1:
      _actionsAllowedForCustomRole1.add(action);
      break;
    case CUSTOMROLE2:
      _actionsAllowedForCustomRole2.add(action);
      break;
    case CUSTOMROLE3:
      _actionsAllowedForCustomRole3.add(action);
      break;
    case CUSTOMROLE4:
      _actionsAllowedForCustomRole4.add(action);
      break;
    case CUSTOMROLE5:
      _actionsAllowedForCustomRole5.add(action);
      break;
    case CUSTOMROLE6:
      _actionsAllowedForCustomRole6.add(action);
      break;
    case CUSTOMROLE7:
      _actionsAllowedForCustomRole7.add(action);
      break;
    case CUSTOMROLE8:
      _actionsAllowedForCustomRole8.add(action);
      break;
    case CUSTOMROLE9:
      _actionsAllowedForCustomRole9.add(action);
      break;
    case CUSTOMROLE10:
      _actionsAllowedForCustomRole10.add(action);
      break;
    case CUSTOMROLE11:
      _actionsAllowedForCustomRole11.add(action);
      break;
    case CUSTOMROLE12:
      _actionsAllowedForCustomRole12.add(action);
      break;
    case CUSTOMROLE13:
      _actionsAllowedForCustomRole13.add(action);
      break;
    case CUSTOMROLE14:
      _actionsAllowedForCustomRole14.add(action);
      break;
    case CUSTOMROLE15:
      _actionsAllowedForCustomRole15.add(action);
      break;
    case CUSTOMROLE16:
      _actionsAllowedForCustomRole16.add(action);
      break;
    case CUSTOMROLE17:
      _actionsAllowedForCustomRole17.add(action);
      break;
    case CUSTOMROLE18:
      _actionsAllowedForCustomRole18.add(action);
      break;
    case CUSTOMROLE19:
      _actionsAllowedForCustomRole19.add(action);
      break;
    case CUSTOMROLE20:
      _actionsAllowedForCustomRole20.add(action);
      break;
    case DISTRIBUTOR:
      _actionsAllowedForDistributor.add(action);
      break;
    case OPENER:
      _actionsAllowedForOpener.add(action);
      break;
    case READER:
      _actionsAllowedForReader.add(action);
      break;
    case TRANSFER_INITIATOR:
      _actionsAllowedForTransferInitiator.add(action);
      break;
    case SYSTEM_ADMINISTRATOR:
      _actionsAllowedForSystemAdministrator.add(action);
      break;
    default:
      break;
    }
  }

  /**
   * Lets the base class run its own step first, then replaces each per-role set with an
   * unmodifiable view. Sets returned by getAuthorizedActions are fresh copies and stay modifiable.
   */
  @Override
  protected void createUnmodifiableData()
  {
    super.createUnmodifiableData();

    _actionsAllowedForAppender =
        Collections.unmodifiableSet(_actionsAllowedForAppender);
    _actionsAllowedForCustomRole1 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole1);
    _actionsAllowedForCustomRole2 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole2);
    _actionsAllowedForCustomRole3 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole3);
    _actionsAllowedForCustomRole4 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole4);
    _actionsAllowedForCustomRole5 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole5);
    _actionsAllowedForCustomRole6 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole6);
    _actionsAllowedForCustomRole7 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole7);
    _actionsAllowedForCustomRole8 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole8);
    _actionsAllowedForCustomRole9 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole9);
    _actionsAllowedForCustomRole10 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole10);
    _actionsAllowedForCustomRole11 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole11);
    _actionsAllowedForCustomRole12 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole12);
    _actionsAllowedForCustomRole13 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole13);
    _actionsAllowedForCustomRole14 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole14);
    _actionsAllowedForCustomRole15 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole15);
    _actionsAllowedForCustomRole16 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole16);
    _actionsAllowedForCustomRole17 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole17);
    _actionsAllowedForCustomRole18 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole18);
    _actionsAllowedForCustomRole19 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole19);
    _actionsAllowedForCustomRole20 =
        Collections.unmodifiableSet(_actionsAllowedForCustomRole20);
    _actionsAllowedForDistributor =
        Collections.unmodifiableSet(_actionsAllowedForDistributor);
    _actionsAllowedForOpener =
        Collections.unmodifiableSet(_actionsAllowedForOpener);
    _actionsAllowedForReader =
        Collections.unmodifiableSet(_actionsAllowedForReader);
    _actionsAllowedForTransferInitiator =
        Collections.unmodifiableSet(_actionsAllowedForTransferInitiator);
  }

  /**
   * Delegates the translation from roles to integer reason codes to EWorkBasketUserRole, so the
   * codes stay in the same encoding that enum uses when converting reasons back into roles.
   */
  @Override
  protected int[] convertToReasons(Set<EWorkBasketUserRole> roles)
  {
    return EWorkBasketUserRole.convertToReasons(roles);
  }

  /**
   * Enum.valueOf needs the exact constant name, such as "READER". Any other spelling throws
   * IllegalArgumentException, and a null name throws NullPointerException.
   */
  @Override
  public EWorkBasketUserRole getRole(String name)
  {
    return EWorkBasketUserRole.valueOf(name);
  }

  /**
   * The same lookup for actions: "UPDATE" resolves, while an unknown or differently cased name
   * throws IllegalArgumentException.
   */
  @Override
  public EWorkBasketAction getAction(String name)
  {
    return EWorkBasketAction.valueOf(name);
  }
}
