/*
 * Records the removal of one user by ID and, in apply, removes the matching user detail from the
 * given entity. Equality and hash code depend only on the ID, so two removals of the same user
 * compare equal.
 */
package com.ibm.task.people;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.OrganizationalEntityImpl;
import com.ibm.task.core.UserDetailImpl;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.Collections;

/**
 * Modification handling for <code>deleteUser</code> operation.
 * 
 * @internal-api
 */
public class PeopleResourceModificationDeleteUser extends PeopleResourceModification implements Serializable
{

  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n" + "\n"
      + "(C) Copyright Example Vendor 2010.\n" + "\n";

  private String userID = null;

  public PeopleResourceModificationDeleteUser(String userID)
  {
    // A non-null ID is required because equals and hashCode dereference it without a null check.
    Assert.assertion(userID != null, "userID!=null");
    this.userID = userID;
  }

  public void apply(OrganizationalEntityImpl oeImpl)
  {
    // The user to remove is passed as a new user detail with this ID and an empty list. The
    // boolean result is only traced, so a user that is not present is not treated as an error.
    boolean success =
        oeImpl.removeUser(new UserDetailImpl(this.userID, Collections.EMPTY_LIST));

    if (TraceLog.isTracing)
    {
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "removed user '" + this.userID + "', success: " + success);
    }

  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof PeopleResourceModificationDeleteUser)
    {
      PeopleResourceModificationDeleteUser otherInstance =
          (PeopleResourceModificationDeleteUser) obj;

      // An addition of the same user is not equal, because it fails the instanceof test above.
      if (otherInstance.userID.equals(this.userID))
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    return userID.hashCode();
  }

  @Override
  public String toString()
  {
    return PeopleResourceModificationDeleteUser.class.getName() + "\n  userID: '"
        + this.userID + "'";
  }

}
