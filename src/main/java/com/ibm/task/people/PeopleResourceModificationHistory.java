package com.ibm.task.people;

import com.ibm.bpe.util.Assert;
import com.ibm.task.core.OrganizationalEntityImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class encapsulates a history of modifications to a given people resource
 * modification. Contains a sorted list of PeopleResourceModification entries,
 * and has been designed for very easy serialization.
 * 
 * Whenever any modifications are applied, ensure that the order of 
 * modifications is correct, and that the correct instance type of
 * PeopleResourceModification is used (e.g. PeopleResourceModificationDeleteUser 
 * for the deleteUser operation).
 * 
 * @internal-api
 */
public class PeopleResourceModificationHistory implements Serializable
{

  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n" + "\n"
      + "(C) Copyright Example Vendor 2010.\n" + "\n";

  /**
   * Insertion order is the replay order, and it is part of equality.
   */
  private List<PeopleResourceModification> modifications = null;

  public PeopleResourceModificationHistory()
  {
    this.modifications = new ArrayList<PeopleResourceModification>();
  }

  public void addPeopleResourceModification(PeopleResourceModification mod)
  {
    Assert.assertion(mod != null, "mod!=null");
    // Entries are appended and never reordered; callers must add them in the order the operations
    // happened.
    this.modifications.add(mod);
  }

  public void applyModifications(OrganizationalEntityImpl oeImpl)
  {
    for (PeopleResourceModification modification : this.modifications)
    {
      // Applied in list order, so a later add or delete of the same user wins.
      modification.apply(oeImpl);
    }
  }

  public boolean isEmpty()
  {
    // The constructor always sets the list, but null is still handled, as it is in equals and
    // hashCode.
    if ((null == this.modifications) || this.modifications.isEmpty())
    {
      return true;
    }
    return false;
  }

  /**
   * Two instances are considered equal, if all their modifications are in the
   * same order.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof PeopleResourceModificationHistory)
    {

      PeopleResourceModificationHistory otherObj =
          (PeopleResourceModificationHistory) obj;

      if (this.modifications == null)
      {
        if (otherObj.modifications == null)
        {
          return true;
        }
      }
      else
      {
        // This relies on List.equals, which compares element by element in order. [add A, delete
        // A] is therefore not equal to [delete A, add A].
        if (this.modifications.equals(otherObj.modifications))
        {
          return true;
        }
      }

    }
    return false;
  }

  @Override
  public int hashCode()
  {
    if (this.modifications == null)
    {
      return 0;
    }
    else
    {
      return this.modifications.hashCode();
    }
  }

  @Override
  public String toString()
  {
    StringBuffer buf = new StringBuffer();

    buf.append(PeopleResourceModificationHistory.class.getName()).append(':');
    buf.append('\n');

    if (this.modifications == null)
    {
      buf.append("<null> list");
    }
    else
    {
      for (PeopleResourceModification mod : this.modifications)
      {
        buf.append(" - ").append(mod.toString()).append('\n');
      }
    }

    return buf.toString();
  }
}
