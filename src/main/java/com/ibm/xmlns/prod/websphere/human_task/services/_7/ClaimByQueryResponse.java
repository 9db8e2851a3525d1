/*
 * Binds the claimByQueryResponse root element, which carries a single taskInstance of
 * TaskInstanceType.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskInstanceType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "taskInstance"
})
@XmlRootElement(name = "claimByQueryResponse")
public class ClaimByQueryResponse {

    // Because this is nillable, a null taskInstance is sent as an element marked xsi:nil="true"
    // rather than left out, so code that reads it after unmarshal must expect null.
    @XmlElement(required = true, nillable = true)
    protected TaskInstanceType taskInstance;
    public TaskInstanceType getTaskInstance() {
        return taskInstance;
    }
    public void setTaskInstance(TaskInstanceType value) {
        this.taskInstance = value;
    }

}
