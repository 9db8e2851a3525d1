package com.ibm.task.bc;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.PeopleAssignment;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/*
This is the Extended Data stored with business categories.  It is only used for business categories at this time.
*/
public class BusinessCategoryExtendedData implements Serializable {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  private static final long serialVersionUID = 1L;

  /*
  people assignments keyed by assignment reason.  PeopleAssignments.map is the value stored here.
  */
  private Map<Integer, PeopleAssignment> _peopleAssignments;

  /*
  Validates _peopleAssignments and assigns it.  _peopleAssignments is allowed to be null
  */
  public void setPeopleAssignments(Map<Integer, PeopleAssignment> peopleAssignments) {
    // A map that is not Serializable would make this object fail to serialize, so the map type is
    // checked here as well as the null case.
    Assert.assertion(peopleAssignments == null || peopleAssignments instanceof Serializable,
                     "passed peopleAssignment must be null or an Serializable; but it is " + peopleAssignments);

    _peopleAssignments = peopleAssignments;
  }

  /*
  Returns the mapping of people assignments.  It might be null
  */
  public Map<Integer, PeopleAssignment> getPeopleAssignments() {
    return _peopleAssignments;
  }

  /*
  Produces the class name, a separator line, and then for each assignment reason a line
  "<reason>(<reason name>):" followed by the people assignment, or "null" if no assignments are set.
  */

  @Override
  public String toString() {
    // A StringBuffer is used here, but the buffer never leaves this method, so it needs no
    // synchronization.
    StringBuffer retVal = new StringBuffer(getClass().getName());
    retVal.append('\n');

    retVal.append("------------------\npeopleAssignments:\n");
    if (_peopleAssignments == null)
      retVal.append("null");
    else {
      Set<Integer> keys = _peopleAssignments.keySet();
      // The keys print in the map's own iteration order, so the output order is not fixed.
      for (Integer i : keys) {
        // Each key is unboxed with intValue(), so a null key in the map would throw a
        // NullPointerException here.
        retVal.append(i).append('(').append(WorkItem.getReasonAsString(i.intValue())).append("):\n")
              .append(_peopleAssignments.get(i)).append('\n');
      }
    }

    return retVal.toString();
  }
}
