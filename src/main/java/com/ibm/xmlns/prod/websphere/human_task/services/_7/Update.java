package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskInstanceType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "task"
})
@XmlRootElement(name = "update")
public class Update {

    // Carries a whole task instance rather than a tkiid; it is required.
    @XmlElement(required = true)
    protected TaskInstanceType task;

    /**
     * Gets the value of the task property.
     * 
     */
    public TaskInstanceType getTask() {
        return task;
    }

    /**
     * Sets the value of the task property.
     * 
     */
    public void setTask(TaskInstanceType value) {
        this.task = value;
    }

}
