/*
 * Reply to GetTask, bound as the getTaskResponse root element with one taskInstance child of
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
@XmlType(name = "", propOrder = "taskInstance")
@XmlRootElement(name = "getTaskResponse")
public class GetTaskResponse {

    /**
     * Both required and nillable, so the taskInstance element is written even when null, then
     * carrying xsi:nil instead of content.
     */
    @XmlElement(required = true, nillable = true)
    protected TaskInstanceType taskInstance;

    public TaskInstanceType getTaskInstance() {
        return taskInstance;
    }

    public void setTaskInstance(TaskInstanceType value) {
        this.taskInstance = value;
    }

}
