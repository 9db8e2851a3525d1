/*
 * Reply to GetTaskTemplate: the getTaskTemplateResponse root element with a single taskTemplate
 * child of TaskTemplateType.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplateType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "taskTemplate")
@XmlRootElement(name = "getTaskTemplateResponse")
public class GetTaskTemplateResponse {

    /**
     * Nillable, so a null template is marshalled as a taskTemplate element marked xsi:nil rather
     * than omitted, and readers find the element in every reply.
     */
    @XmlElement(required = true, nillable = true)
    protected TaskTemplateType taskTemplate;

    public TaskTemplateType getTaskTemplate() {
        return taskTemplate;
    }

    public void setTaskTemplate(TaskTemplateType value) {
        this.taskTemplate = value;
    }

}
