/*
 * Records the replacement of one group name by another and, in apply, asks the entity to swap
 * them. Equality and hash code use both names, and the direction of the replacement matters.
 */
package com.ibm.task.people;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.OrganizationalEntityImpl;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;

/**
 * Modification handling for <code>replaceGroup</code> operation.
 * 
 * @internal-api
 */
public class PeopleResourceModificationReplaceGroup extends PeopleResourceModification implements Serializable
{

  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n" + "\n"
      + "(C) Copyright Example Vendor 2010.\n" + "\n";

  private String groupFrom = null;

  private String groupTo = null;

  public PeopleResourceModificationReplaceGroup(String groupFrom, String groupTo)
  {
    // Both names must be non-null because equals and hashCode dereference them without null
    // checks.
    Assert.assertion(groupFrom != null, "groupFrom!=null");
    Assert.assertion(groupTo != null, "groupTo!=null");

    this.groupFrom = groupFrom;
    this.groupTo = groupTo;
  }

  public void apply(OrganizationalEntityImpl oeImpl)
  {
    // The result is only traced, so a source group that cannot be replaced is not treated as an
    // error.
    boolean success = oeImpl.replaceGroup(this.groupFrom, this.groupTo);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "replaced group '" + this.groupFrom
          + "' with '" + this.groupTo + "', succes: " + success);
    }

  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof PeopleResourceModificationReplaceGroup)
    {
      PeopleResourceModificationReplaceGroup otherInstance =
          (PeopleResourceModificationReplaceGroup) obj;

      // Both names must match, so replacing "a" with "b" is not equal to replacing "b" with "a".
      if (otherInstance.groupFrom.equals(this.groupFrom)
          && otherInstance.groupTo.equals(this.groupTo))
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
    // Order matters: from "a" (hash 97) to "b" (hash 98) gives 97*31+98 = 3105, while the reverse
    // gives 98*31+97 = 3135. Overflow wraps as in int arithmetic.
    return this.groupFrom.hashCode() * 31 + this.groupTo.hashCode();
  }

  @Override
  public String toString()
  {
    return PeopleResourceModificationReplaceGroup.class.getName()
        + "\n  from group: '" + this.groupFrom + "' to group: '" + this.groupTo
        + "'";
  }

}
