package com.ibm.xmlns.prod.websphere.human_task.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access and a single-entry propOrder: the XML is a plain sequence of taskTemplate elements
 * in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskTemplatesType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = {
    "taskTemplate"
})
public class TaskTemplatesType {

    protected List<TaskTemplateType> taskTemplate;

    /**
     * Gets the value of the taskTemplate property.
     *
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there
     * is not a <CODE>set</CODE> method for the taskTemplate property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskTemplate().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link TaskTemplateType }
     *
     *
     */
    public List<TaskTemplateType> getTaskTemplate() {
        // Lazy creation means an empty wrapper and one whose list was never touched marshal the
        // same way, with no child elements.
        if (taskTemplate == null) {
            taskTemplate = new ArrayList<TaskTemplateType>();
        }
        return this.taskTemplate;
    }

}
