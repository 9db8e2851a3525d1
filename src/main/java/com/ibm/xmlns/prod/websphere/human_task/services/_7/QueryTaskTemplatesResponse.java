/*
 * Carries the task templates answering queryTaskTemplates, as the queryTaskTemplatesResponse root
 * element with field binding.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplatesType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response message of the queryTaskTemplates operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "taskTemplates"
})
@XmlRootElement(name = "queryTaskTemplatesResponse")
public class QueryTaskTemplatesResponse {

    // Required and nillable: a null value still writes the element, marked xsi:nil, rather than
    // omitting it.
    @XmlElement(required = true, nillable = true)
    protected TaskTemplatesType taskTemplates;

    public TaskTemplatesType getTaskTemplates() {
        return taskTemplates;
    }

    public void setTaskTemplates(TaskTemplatesType value) {
        this.taskTemplates = value;
    }

}
