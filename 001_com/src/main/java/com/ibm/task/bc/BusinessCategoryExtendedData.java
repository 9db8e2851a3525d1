package com.ibm.task.bc;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.PeopleAssignment;

import java.io.Serializable;
import java.util.Map;

/**
 * This class represents the ExtendedData of a BusinessCategory. 
 */
public class BusinessCategoryExtendedData implements Serializable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

    /** serial version id */
    private static final long serialVersionUID = 1L;
    
    /* private members */
    private Map<Integer, PeopleAssignment> _peopleAssignments;
    
    /**
     * Set a map of people assignments. The map consists of
     * all associations between assignment reasons and 
     * the people assignment. 
     * @param peopleAssignments map of people assignment
     */
    public void setPeopleAssignments(Map<Integer, PeopleAssignment> peopleAssignments) {
        // The map is kept by reference, not copied, and must itself be Serializable so that this
        // object can be serialized with it; null is allowed and means no assignments.
        Assert.assertion(peopleAssignments == null || peopleAssignments instanceof Serializable, 
           "passed peopleAssignment must be null or an Serializable; but it is " + peopleAssignments);
        _peopleAssignments = peopleAssignments;
    }
    
    /**
     * This method returns the map of people assignments.
     * The map consists of all associations between assignment 
     * reasons and the people assignments. 
     * @return the map of people assignments
     */
    public Map<Integer, PeopleAssignment> getPeopleAssignments() {
        return _peopleAssignments;
    }
    
    /**
     * This method creates a string representation of the extended data.
     * @return the string representation of the extended data
     */
    @Override
    public String toString() {
        
        // extract extended data to string
        StringBuffer eDataStr = new StringBuffer(getClass().getName());
        eDataStr.append('\n');
        eDataStr.append("------------------\npeopleAssignments:\n");
        // Null and an empty map print differently: "null" versus just the header.
        if (_peopleAssignments == null) {
            eDataStr.append("null");
        } else {
            for (Integer key : _peopleAssignments.keySet()) {
                // Each key is printed with its reason name from WorkItem, so keys must be integer
                // assignment reasons.
                eDataStr.append(key).append('(').append(WorkItem.getReasonAsString(key.intValue())).append("):\n")
                        .append(_peopleAssignments.get(key)).append('\n');
            }
        }
        
        return eDataStr.toString();
    }
    
}
