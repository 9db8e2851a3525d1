package com.ibm.task.api;

import com.ibm.task.core.EverybodyImpl;
import com.ibm.task.core.GroupMembersAndUsersImpl;
import com.ibm.task.core.OrganizationalEntityImpl;

import java.util.Collections;
import java.util.List;

/**
 * Factory for people-assignment criteria; each create method checks its arguments before building
 * the implementation object.
 */
public class PeopleAssignmentFactory
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  /**
   * The factory instance
   */
  private static PeopleAssignmentFactory _instance = null;

  /**
   * Private so that instances come only from newInstance.
   */
  private PeopleAssignmentFactory()
  {
  }

  /**
   * Obtains the singleton instance of PeopleAssignmentFactory.
   * @return - the singleton instance of PeopleAssignmentFactory.
   */
  public static synchronized PeopleAssignmentFactory newInstance()
  {
    // The synchronized method makes the null check and assignment atomic, so concurrent first
    // calls still share one instance.
    if (_instance == null)
      _instance = new PeopleAssignmentFactory();
    return _instance;

  }

  /**
   * Creates an instance to describe a potential group of people that is not explicitly enumerated.
   * @return The instance of Everybody
   */
  public Everybody createEverybody()
  {
    return new EverybodyImpl();
  }

  /**
   * Creates an instance to describe a group of people that is expressed explicitly as a list of user names.
   * @param userIDs The user identifiers to be contained in this instance of type OrganizationalEntity.
   * @return the OrganizationalEntity instance.
   * @throws ParameterNullException A parameter is null.
   * @throws InvalidParameterException A list parameter is empty.
   */
  public OrganizationalEntity createByLiteralUsers(List userIDs) throws ParameterNullException, InvalidParameterException
  {
    // A null list raises ParameterNullException, an empty one InvalidParameterException; both
    // reject the call before any entity is built.
    if (userIDs == null)
    {
      throw new ParameterNullException(new Object[] { "userIDs", "createByLiteralUsers" });
    }
    else
      if (userIDs.isEmpty())
      {
        throw new InvalidParameterException(new Object[] { "userIDs" });
      }
    // The group list is always the shared empty list here, so the entity holds users only.
    return new OrganizationalEntityImpl(userIDs, Collections.EMPTY_LIST);
  }

  /**
   * Creates an instance to describe a group of people that is expressed explicitly as a single group name.
   * @param group The group identifier to be contained in this instance of type OrganizationalEntity.
   * @return the OrganizationalEntity instance.
   * @throws ParameterNullException A parameter is null or empty.
   */
  public OrganizationalEntity createByLiteralGroup(String group) throws ParameterNullException
  {
    // An empty name is rejected with the same exception as null, unlike the list methods, which
    // use InvalidParameterException for emptiness.
    if ((group == null) || (group.length() == 0))
    {
      throw new ParameterNullException(new Object[] { "group", "createByLiteralGroup" });
    }
    // Wraps the single name in a one-element list so the entity has the same shape as one built
    // from a group list.
    return new OrganizationalEntityImpl(Collections.EMPTY_LIST, Collections.singletonList(group));
  }

  /**
   * Creates an instance to describe a group of people that is expressed explicitly as a list of group names.
   * @param groups The group identifiers to be contained in this instance of type OrganizationalEntity.
   * @return the OrganizationalEntity instance.
   * @throws ParameterNullException A parameter is null.
   * @throws InvalidParameterException A list parameter is empty.
   */
  public OrganizationalEntity createByLiteralGroups(List groups) throws ParameterNullException, InvalidParameterException
  {
    // Same null and empty rules as createByLiteralUsers, applied to the groups list.
    if (groups == null)
    {
      throw new ParameterNullException(new Object[] { "groups", "createByLiteralGroups" });
    }
    else
      if (groups.isEmpty())
      {
        throw new InvalidParameterException(new Object[] { "groups" });
      }
    return new OrganizationalEntityImpl(Collections.EMPTY_LIST, groups);
  }

  /**
   * Creates an instance to describe a group of people that is expressed explicitly as a list of user names and a list
   *          of group names.
   * @param userIDs The user identifiers to be contained in this instance of type OrganizationalEntity.
   * @param groups The group identifiers to be contained in this instance of type OrganizationalEntity.
   * @return the OrganizationalEntity instance.
   * @throws ParameterNullException A parameter is null.
   * @throws InvalidParameterException A list parameter is empty.
   */
  public OrganizationalEntity createByLiteralUsersAndGroups(List userIDs, List groups) throws ParameterNullException,
      InvalidParameterException
  {
    // Both lists must be non-null and non-empty; users are checked first, so a call with both
    // lists bad reports the users problem.
    if (userIDs == null)
    {
      throw new ParameterNullException(new Object[] { "userIDs", "createByLiteralUsersAndGroups" });
    }
    else
      if (userIDs.isEmpty())
      {
        throw new InvalidParameterException(new Object[] { "userIDs" });
      }
    if (groups == null)
    {
      throw new ParameterNullException(new Object[] { "groups", "createByLiteralUsersAndGroups" });
    }
    else
      if (groups.isEmpty())
      {
        throw new InvalidParameterException(new Object[] { "groups" });
      }
    return new OrganizationalEntityImpl(userIDs, groups);
  }

  /**
   * Creates an instance to specify which members of one or more groups (and which other users, if any), are potential
   *          owners, or potential starters of specific logical steps in a business process definition, or which
   *          members of one or more groups (and which other users, if any) are involved in a task.
   * @param users A list of users to be contained in this instance of type GroupMembersAndUsers.
   * @param groups A list of groups to be contained in this instance of type GroupMembersAndUsers.
   * @param includeSubGroups A flag as to whether the members of subordinate groups are to be included.
   * @return the GroupMembersAndUsers instance.
   * @throws ParameterNullException A parameter is null.
   * @throws InvalidParameterException The list of groups is empty.
   */
  public GroupMembersAndUsers createByGroupMembersAndUsers(List users, List groups, boolean includeSubGroups)
      throws ParameterNullException, InvalidParameterException
  {
    // Users may be empty here, since only groups has the emptiness check.
    if (users == null)
    {
      throw new ParameterNullException(new Object[] { "users", "createByGroupMembersAndUsers" });
    }
    if (groups == null)
    {
      // The parameter name is reported as "group", singular, while the argument is named groups.
      throw new ParameterNullException(new Object[] { "group", "createByGroupMembersAndUsers" });
    }
    if (groups.isEmpty())
    {
      throw new InvalidParameterException(new Object[] { "groups" });
    }
    return new GroupMembersAndUsersImpl(users, groups, includeSubGroups);
  }

}
