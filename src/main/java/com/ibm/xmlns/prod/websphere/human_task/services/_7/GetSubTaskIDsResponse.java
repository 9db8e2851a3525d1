/*
 * Reply to GetSubTaskIDs: the getSubTaskIDsResponse root element carrying a SubTaskIDsType child.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.SubTaskIDsType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "subTaskIDs")
@XmlRootElement(name = "getSubTaskIDsResponse")
public class GetSubTaskIDsResponse {

    /**
     * Unannotated, so JAXB treats it as an optional element, and a null subTaskIDs drops the child
     * from the marshalled reply.
     */
    protected SubTaskIDsType subTaskIDs;

    public SubTaskIDsType getSubTaskIDs() {
        return subTaskIDs;
    }

    public void setSubTaskIDs(SubTaskIDsType value) {
        this.subTaskIDs = value;
    }

}
