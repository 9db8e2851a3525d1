package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.auth.rules.BusinessCategoryUpdateAuthorizationDetails;
import com.ibm.task.auth.rules.UserAuthorizationDetails;
import com.ibm.task.enums.EBusinessCategoryAction;
import com.ibm.task.enums.EBusinessCategoryProperty;
import com.ibm.task.enums.EBusinessCategoryUserRole;
import com.ibm.task.ffdc.FFDCFilter;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class is internal to the API and should not be used by clients.
 *
 * Authorization rules of all the actions performed by users on business
 * categories.
 */
public class BusinessCategoryAuthorizationRules
  extends InstanceAuthorizationRules<EBusinessCategoryAction, EBusinessCategoryUserRole, EBusinessCategoryProperty>
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Element type this set of rules is based upon.
   */
  private static final String TYPE_ELEMENT = "businessCategory";

  /**
   * Actions that a reader is authorized to perform.
   */
  private Set<EBusinessCategoryAction> _actionsAllowedForReader;

  /**
   * Constructs an object to hold authorization rules of the BusinessCategory.
   */
  public BusinessCategoryAuthorizationRules()
  {
    // The superclass constructor creates the administrator set and the other sets that
    // addActionAndAuthorizedRole writes into.
    super();

    // initialize all the data to default, non null values
    _actionsAllowedForReader = new TreeSet<EBusinessCategoryAction>();
  }

  /** {@inheritDoc} */
  @Override
  protected void addActionAndAuthorizedRole(EBusinessCategoryAction action,
                                            EBusinessCategoryUserRole authorizedRole)
  {
    Assert.precondition(action != null, "action is null");
    Assert.precondition(authorizedRole != null, "authorizedRole is null");

    // add one action <-> authorizedRole
    // verify we know the role in the context of business category
    switch (authorizedRole)
    {
      // Only READER and SYSTEM_ADMINISTRATOR get a per-role action set. Other roles are accepted
      // but recorded nowhere here, so getAuthorizedActions returns only everybody actions for
      // them. This switch and the one in getAuthorizedActions must list the same roles.
      case READER:
        _actionsAllowedForReader.add(action);
        break;
      case SYSTEM_ADMINISTRATOR:
        _actionsAllowedForSystemAdministrator.add(action);
        break;
      default:
        break;
    }
  }

  /**
   * Helper method which adds one authorized role to the authorized list for
   * every updateable property.
   * 
   * @param authorizedRole authorized role
   */
  protected void addAuthorizedRoleToUpdateAllProperties(EBusinessCategoryUserRole authorizedRole)
  {
    Assert.precondition(authorizedRole != null, "authorizedRole is null");

    // for each property we know, this authorized role has the authorization to modify
    for (EBusinessCategoryProperty property : EBusinessCategoryProperty.values())
    {
      // Properties that are not updateable are skipped, so a role never gains update rights on
      // them through this method.
      if (property.isUpdateable())
        addPropertyAndAuthorizedRoleForUpdate(property, authorizedRole);
    }
  }

  /**
   * Converts a set of business category roles into reasons.
   * 
   * @param authorizedRole roles to convert
   * @return reasons corresponding to the roles
   */
  @Override
  protected int[] convertToReasons(Set<EBusinessCategoryUserRole> authorizedRole)
  {
    return EBusinessCategoryUserRole.convertToReasons(authorizedRole);
  }

  /** {@inheritDoc} */
  @Override
  public EBusinessCategoryAction getAction(String action)
  {
    // Enum.valueOf needs the exact constant name. An unknown name throws IllegalArgumentException,
    // and null throws NullPointerException.
    return EBusinessCategoryAction.valueOf(action);
  }

  /** {@inheritDoc} */
  @Override
  public Set<EBusinessCategoryAction> getAuthorizedActions(EBusinessCategoryUserRole userRole,
                                                           boolean includeEverybodyActions)
  {
    if (userRole == null)
      Assert.precondition(false, "userRole is null");
    if (TraceLog.isTracing)
      TraceLog.entry(userRole);

    // A fresh set is built on each call, so the stored per-role sets are never handed to the
    // caller.
    Set<EBusinessCategoryAction> allowedActions = new TreeSet<EBusinessCategoryAction>();

    if (includeEverybodyActions)
    {
      // add the actions that everybody is authorized to perform
      Set<EBusinessCategoryAction> everybodyActions = getEverybodyActions();
      allowedActions.addAll(everybodyActions);
    }

    // compute set of actions for current role
    switch (userRole)
    {
      case READER:
        allowedActions.addAll(_actionsAllowedForReader);
        break;
      case SYSTEM_ADMINISTRATOR:
        allowedActions.addAll(_actionsAllowedForSystemAdministrator);
        break;
      default:
        // if role isn't one of the supported ones, no role specific actions are added
        break;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(allowedActions);

    return allowedActions;
  }

  /** {@inheritDoc} */
  @Override
  public String getElementType()
  {
    return TYPE_ELEMENT;
  }

  /** {@inheritDoc} */
  @Override
  public EBusinessCategoryUserRole getRole(String role)
  {
    // The same rules apply as in getAction: the exact constant name is required, and an unknown
    // name or null throws.
    return EBusinessCategoryUserRole.valueOf(role);
  }

  /** {@inheritDoc} */
  @Override
  public boolean isAuthorizedToUpdateAllProperties(Set<EBusinessCategoryUserRole> roles)
  {
    return false;
  }

  /** {@inheritDoc} */
  @Override
  protected void parseAuthorizationDetails(EBusinessCategoryAction action,
                                           Set<EBusinessCategoryUserRole> authorizedRoles,
                                           ActionAuthorizationRule<EBusinessCategoryAction, EBusinessCategoryUserRole> actionAuthorizationRule)
  {
    Assert.precondition(action != null, "action is null");
    Assert.precondition(authorizedRoles != null, "roles is null");
    Assert.precondition(actionAuthorizationRule != null, "actionAuthorizationRule is null");

    // for each role, get the authorization detail with the properties
    for (EBusinessCategoryUserRole authorizedRole : authorizedRoles)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, authorizedRole.toString());
      try
      {
        // these details don't always exist within the rules
        if (actionAuthorizationRule.containsAuthorizationDetails(authorizedRole))
        {
          UserAuthorizationDetails details = actionAuthorizationRule.getAuthorizationDetails(authorizedRole);

          // Only UPDATE carries details. The cast requires those details to be
          // BusinessCategoryUpdateAuthorizationDetails; any other type throws ClassCastException.
          switch (action)
          {
            case UPDATE:
              BusinessCategoryUpdateAuthorizationDetails wbUpdate = (BusinessCategoryUpdateAuthorizationDetails) details;
              handleUpdateAuthorizationDetails(authorizedRole, wbUpdate);
              break;

            default:
              Assert.assertion(false,
                               "The UserAuthorizationDetails type has not been handled: " +
                               details.getClass().getName());
          }
        }
        else
        {
          // if there are no further details this role has all the authorization he can have
          addUserWithoutRestrictions(action, authorizedRole);

          // A role without details was recorded above as unrestricted, which requires
          // addActionAndAuthorizedRoles to have registered it for this action first. For UPDATE,
          // the role is also given every updateable property.
          switch (action)
          {
            case UPDATE:
              // add information about the update properties, if any
              addAuthorizedRoleToUpdateAllProperties(authorizedRole);
              break;
            default:
              break;
          }
        }
      }
      catch (NotAuthorizedException ex)
      {
        // we're not supposed to reach here: the authorizedRole is in the list of
        // authorizedRoles, hence there is no chance to generate this exception
        FFDCFilter.processException(ex,
                                    WorkBasketAuthorizationRules.class.getName() + ".parseAuthorizationDetails",
                                    "422", actionAuthorizationRule);
        Assert.assertion(false,
                         "role is in list of authorized, exception shouldn't have been thrown");
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  protected void validateRules()
  {
    // nothing to validate
  }

  /**
   * Once all objects have been created successfully, the different members
   * have to be marked as unmodifiable to ensure that nobody, not even us,
   * will try to change the data.
   */
  @Override
  protected void createUnmodifiableData()
  {
    // The superclass fields are wrapped first, then this class's reader set. After this, adding a
    // READER rule throws UnsupportedOperationException.
    super.createUnmodifiableData();

    // create unmodifiable fields defined by this class
    _actionsAllowedForReader = Collections.unmodifiableSet(_actionsAllowedForReader);
  }
}
