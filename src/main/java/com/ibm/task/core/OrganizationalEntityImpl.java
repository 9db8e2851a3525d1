package com.ibm.task.core;

import com.ibm.bpe.util.Assert;
import com.ibm.task.api.GroupDetail;
import com.ibm.task.api.OrganizationalEntity;
import com.ibm.task.api.UserDetail;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * See interface for the javadoc
 */
public class OrganizationalEntityImpl implements OrganizationalEntity
{
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Used only by traceString; toString stays on one line.
   */
  private static final String NEWLINE = System.getProperty("line.separator");


  /**
   * The serial version identifier. It must be changed if and only if the definition of
   * the class has changed in a way that affects its serialized form.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The user details of the users that have the org entity
   */
  private LinkedHashSet<UserDetail> _userDetails;

  /**
   * The group details of the groups that have the org entity
   */
  private LinkedHashSet<GroupDetail> _groupDetails;

  /**
   * Constructs an empty organizational entity (no users/groups).
   *
   */
  public OrganizationalEntityImpl()
  {
    // Passing empty lists through the main constructor keeps both sets non-null.
    this(Collections.EMPTY_LIST, Collections.EMPTY_LIST);
  }

  /**
   * Constructs a new organizational entity.
   * @param oe
   */
  public OrganizationalEntityImpl(final OrganizationalEntity oe)
  {
    // Only OrganizationalEntityImpl instances are accepted; any other implementation fails with a
    // ClassCastException.
    this((OrganizationalEntityImpl) oe);
  }

  /**
   *
   * Private copy constructor.
   *
   * @param oe
   */
  private OrganizationalEntityImpl(final OrganizationalEntityImpl oe)
  {
    // The sets are copied, so later changes to either entity do not affect the other, though the
    // detail objects are shared.
    _userDetails = new LinkedHashSet<UserDetail>(oe._userDetails);
    _groupDetails = new LinkedHashSet<GroupDetail>(oe._groupDetails);
  }

  /**
   * Constructs a new organizational entity with the given users or groups. When a collection contains
   * String objects, those Strings are treated as user ids or group names. Otherwise, when a collection contains
   * UserDetail or GroupDetail objects, those user details or group details are collected.
   *
   * @param users
   *          The list of users that have the org entity.
   *          This parameter must not be <code>null</code>.
   * @param groups
   *          The list of groups (group names) that have the org entity.
   *          This parameter must not be <code>null</code>.
   * @throws NullPointerException
   *           Thrown if one of the given arguments is <code>null</code>.
   */
  public OrganizationalEntityImpl(final Collection<?> users, final Collection<?> groups) throws NullPointerException
  {
    // Both collections are checked before any field is set, so a half-built entity is never
    // produced.
    if (users == null || groups == null)
    {
      throw new NullPointerException();
    }

    _userDetails = new LinkedHashSet<UserDetail>();
    _groupDetails = new LinkedHashSet<GroupDetail>();

    addUsers(users);
    addGroups(groups);
  }

  /**
   * @see com.ibm.task.api.OrganizationalEntity#addAll(com.ibm.task.api.OrganizationalEntity)
   */
  public void addAll(final OrganizationalEntity oe)
  {
    // Same cast rule as the copy constructor; the LinkedHashSets drop duplicates and keep
    // first-insertion order.
    _userDetails.addAll(((OrganizationalEntityImpl) oe).getUserDetails());
    _groupDetails.addAll(((OrganizationalEntityImpl) oe).getGroupDetails());
  }

  /**
   * @see com.ibm.task.api.OrganizationalEntity#addGroups(java.util.Collection)
   */
  public void addGroups(final Collection<?> groups)
  {
    for (Object group : groups)
    {
      // A plain string becomes a detail with that name and an empty list; it equals an existing
      // detail only if GroupDetailImpl's equals says so.
      if (group instanceof String)
      {
        // in case the PA is still created as String name (where the assumption is that the ID is equal to the name)
        GroupDetail groupDetail = new GroupDetailImpl( (String) group, Collections.EMPTY_LIST );
        _groupDetails.add(groupDetail);
      }
      else if (group instanceof GroupDetail)
      {
        _groupDetails.add((GroupDetail) group);
      }
      else
      {
        // A null element fails here with a NullPointerException on getClass before the assertion
        // runs.
        Assert.assertion(false, "Unsupported object type "+group.getClass().getName());
      }
    }
  }

  /**
   * @see com.ibm.task.api.OrganizationalEntity#addUser(com.ibm.task.api.UserDetail)
   */
  public void addUser(final UserDetail userDetail)
  {
    _userDetails.add(userDetail);
  }

  /**
   * @see com.ibm.task.api.OrganizationalEntity#removeUser(com.ibm.task.api.UserDetail)
   */
  public boolean removeUser(final UserDetail userDetail)
  {
    return _userDetails.remove(userDetail);
  }

  /**
   * @see com.ibm.task.api.OrganizationalEntity#addUsers(com.ibm.task.api.OrganizationalEntity)
   */
  public void addUsers(final OrganizationalEntity oe)
  {
    _userDetails.addAll(((OrganizationalEntityImpl) oe).getUserDetails());
  }

  /**
   * @see com.ibm.task.api.OrganizationalEntity#addUsers(java.util.Collection)
   */
  public void addUsers(final Collection<?> users)
  {
    // Same conversion rule as addGroups: strings become UserDetailImpl, details are added as is,
    // and other types fail the assertion.
    for (Object user : users)
    {
      if (user instanceof String)
      {
        // in case the PA is still created as String id
        UserDetail userDetail = new UserDetailImpl( (String) user, Collections.EMPTY_LIST );
        _userDetails.add(userDetail);
      }
      else if (user instanceof UserDetail)
      {
        _userDetails.add((UserDetail) user);
      }
      else
      {
        Assert.assertion(false, "Unsupported object type "+user.getClass().getName());
      }
    }
  }

  /**
   * @see com.ibm.task.api.OrganizationalEntity#getGroups()
   */
  public List<String> getGroups()
  {
    List<String> groups = new LinkedList<String>();

    for (GroupDetail groupDetail : _groupDetails)
    {
      groups.add(groupDetail.getGroupName());
    }

    return groups;
  }

  public Set<GroupDetail> getGroupDetails() {
    // Returns the live set, so callers can change this entity through it.
    return _groupDetails;
  }

  /**
   * @see com.ibm.task.api.OrganizationalEntity#getUsers()
   */
  public List<String> getUsers()
  {
    List<String> users = new LinkedList<String>();

    for (UserDetail userDetail : _userDetails)
    {
      users.add(userDetail.getUserID());
    }

    return users;
  }

  public Set<UserDetail> getUserDetails()
  {
    // Returns the live set, not a copy.
    return _userDetails;
  }

  /**
   * @see com.ibm.task.api.OrganizationalEntity#isEmpty()
   */
  public boolean isEmpty()
  {
    return (_userDetails.isEmpty() && _groupDetails.isEmpty());
  }


  /**
   * @see com.ibm.task.api.OrganizationalEntity#removeAll(com.ibm.task.api.OrganizationalEntity)
   */
  public void removeAll(final OrganizationalEntity oe)
  {
    _userDetails.removeAll(((OrganizationalEntityImpl)oe).getUserDetails());
    _groupDetails.removeAll(((OrganizationalEntityImpl)oe).getGroupDetails());
  }


  /**
   * @see com.ibm.task.api.OrganizationalEntity#retainAll(com.ibm.task.api.OrganizationalEntity)
   */
  public void retainAll(final OrganizationalEntity oe)
  {

    _userDetails.retainAll(((OrganizationalEntityImpl)oe).getUserDetails());
    _groupDetails.retainAll(((OrganizationalEntityImpl)oe).getGroupDetails());
  }

  public boolean replaceUser(final String userIdToReplace, final String replacementUserId)
  {
    // A new set is built instead of editing in place, so the replacement keeps the position of the
    // replaced user.
    LinkedHashSet<UserDetail> localUserDetails = new LinkedHashSet<UserDetail>(_userDetails.size());
    boolean alreadyReplaced = false;
    for (UserDetail userDetail : _userDetails) {
      // Only the first match is replaced; if the replacement equals a user already kept, the set
      // holds it once and the entity gets smaller.
      if (!alreadyReplaced && userDetail.getUserID().equals(userIdToReplace)){
        // we found the first user occurence for which we maybe should replace
        // add the replacement
        localUserDetails.add(new UserDetailImpl(replacementUserId, Collections.EMPTY_LIST));
        alreadyReplaced = true;
      }
      else {
        // keep this user
        localUserDetails.add(userDetail);
      }
    }
    this._userDetails = localUserDetails;
    return alreadyReplaced;
  }

  /**
   * Mirrors replaceUser for groups: first match only, position kept, true if a replacement
   * happened.
   */
  public boolean replaceGroup(final String groupToReplace, final String replacementGroup){
    LinkedHashSet<GroupDetail> localGroupDetails = new LinkedHashSet<GroupDetail>(_groupDetails.size());
    boolean alreadyReplaced = false;
    for (GroupDetail groupDetail : _groupDetails) {
      if (!alreadyReplaced && groupDetail.getGroupName().equals(groupToReplace)){
        // we found the first group occurence for which we maybe should replace
        // add the replacement
        localGroupDetails.add(new GroupDetailImpl(replacementGroup, Collections.EMPTY_LIST));
        alreadyReplaced = true;
      }
      else {
        // keep this group
        localGroupDetails.add(groupDetail);
      }
    }
    this._groupDetails = localGroupDetails;
    return alreadyReplaced;
  }


  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object o)
  {
    if (this == o)
     {
        return true;
     }

    if ( !( o instanceof OrganizationalEntityImpl ) )
    {
        return false;
    }

    OrganizationalEntityImpl oeImpl = (OrganizationalEntityImpl)o;

    // Set equality ignores order, so two entities with the same details in a different order are
    // equal.
    return _groupDetails.equals(oeImpl._groupDetails) &&
           _userDetails.equals(oeImpl._userDetails);
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    // Combines the set hashes in a fixed order; for example, with group hash 1 and user hash 2 the
    // result is 37 * (37 * 17 + 1) + 2 = 23312.
    int hashCode = 17;

    hashCode = 37 * hashCode +_groupDetails.hashCode();
    hashCode = 37 * hashCode +_userDetails.hashCode();

    return hashCode;
  }
  
  public String traceString() {
   
    final StringBuilder builder = new StringBuilder();
    // The hex part is the content hash from hashCode, not an identity hash, so equal entities
    // print the same value.
    builder.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode()));
    builder.append(" (OrganizationalEntity people assignment)").append(NEWLINE);

    builder.append("  Groups: ").append(_groupDetails).append(NEWLINE);
    builder.append("  Users:  ").append(_userDetails).append(NEWLINE);
    return builder.toString();
  } // traceString

  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    final StringBuilder builder = new StringBuilder();
    builder.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode()));
    builder.append(" (OrganizationalEntity people assignment)");
    builder.append(" (");
    builder.append("groups: ").append(getGroups());
    builder.append(", users: ").append(getUsers());
    builder.append(")");
    return builder.toString();
  } // toString


} // class OrganizationalEntityImpl
