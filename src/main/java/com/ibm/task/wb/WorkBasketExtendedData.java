/*
 * Carries a work basket's people assignments as a Serializable object that can be stored as the
 * basket's extended data. The assignments are a map from an integer reason code to a
 * PeopleAssignment, and the object holds that map by reference. toString prints each reason with
 * its text from WorkItem.getReasonAsString.
 */
package com.ibm.task.wb;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.PeopleAssignment;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class WorkBasketExtendedData
  implements Serializable
{
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Sample Vendor 2009, 2010.\n\n";

  private static final long serialVersionUID = 1L;
  
  private Map<Integer,PeopleAssignment> _peopleAssignments = null;

  public void setPeopleAssignments(Map<Integer,PeopleAssignment> peopleAssignments)
  {
    // The assertion rejects any map that is not Serializable, because this object is serialized
    // together with the map it holds. A null map also fails, since instanceof is false for null.
    Assert.assertion
      (peopleAssignments instanceof Serializable,
       "Map is not serializable => cannot proceed");
    _peopleAssignments = peopleAssignments;
  }

  public Map<Integer,PeopleAssignment> getPeopleAssignments()
  {
    return _peopleAssignments;
  }

  public String toString()
  {
    StringBuffer retVal = new StringBuffer(this.getClass().getName());
    retVal.append('\n');
    retVal.append("------------------\npeopleAssignments:\n");
    if (_peopleAssignments == null)
      retVal.append("null");
    else 
    {
      Set<Integer> keys = _peopleAssignments.keySet();
      for (Integer i : keys)
        retVal.append(i).append('(').append(WorkItem.getReasonAsString(i.intValue())).append("):\n").append(_peopleAssignments.get(i)).append('\n');
    }
    return retVal.toString();
  }
}
