/*
 * Holds a list of sub-task ID strings, bound by field access, each written as a repeated subTaskID
 * element.
 */
package com.ibm.xmlns.prod.websphere.human_task.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubTaskIDsType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = {
    "subTaskID"
})
public class SubTaskIDsType
{

    protected List<String> subTaskID;

    // Creates the list on first call and returns the live list. With no setter, callers add IDs
    // here, and an empty list writes no elements.
    public List<String> getSubTaskID()
    {
        if(subTaskID == null)
        {
            subTaskID = new ArrayList<String>();
        }
        return subTaskID;
    }
}
