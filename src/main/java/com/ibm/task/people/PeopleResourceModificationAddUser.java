/*
 * Records the addition of one user by ID and, in apply, adds a user detail with that ID and an
 * empty list to the given entity. Equality and hash code depend only on the ID, so two additions
 * of the same user compare equal.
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
 * Modification handling for <code>addUser</code> operation.
 * 
 * @internal-api
 */
public class PeopleResourceModificationAddUser extends PeopleResourceModification implements Serializable
{

  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n" + "\n"
      + "(C) Copyright Example Vendor 2010.\n" + "\n";

  private String userID = null;

  public PeopleResourceModificationAddUser(String userID)
  {
    // A non-null ID is required because equals and hashCode dereference it without a null check.
    Assert.assertion(userID != null, "userID!=null");
    this.userID = userID;
  }

  public void apply(OrganizationalEntityImpl oeImpl)
  {
    // Only the user ID is recorded, so the user detail is built with an empty list.
    oeImpl.addUser(new UserDetailImpl(this.userID, Collections.EMPTY_LIST));

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "added user '" + this.userID + "'");
    }

  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof PeopleResourceModificationAddUser)
    {
      PeopleResourceModificationAddUser otherInstance =
          (PeopleResourceModificationAddUser) obj;

      // A PeopleResourceModificationDeleteUser with the same ID is not equal, because it fails the
      // instanceof test above.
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
    return PeopleResourceModificationAddUser.class.getName() + "\n  userID: '"
        + this.userID + "'";
  }

}
