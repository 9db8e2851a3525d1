/*
 * Binds the createAndStartTaskAsSubTask root element, which carries the same fields as
 * createAndStartTask plus a parentTaskID string placed between namespaceName and input. All four
 * children are marked required, and no field is nillable.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "namespaceName",
    "parentTaskID",
    "input"
})
@XmlRootElement(name = "createAndStartTaskAsSubTask")
public class CreateAndStartTaskAsSubTask {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String namespaceName;
    // Its position in propOrder sets where this element is written, so moving it or removing it
    // from that list changes the XML that is produced.
    @XmlElement(required = true)
    protected String parentTaskID;
    // A null input is left out of the marshalled XML rather than written as nil.
    @XmlElement(required = true)
    protected UserDataType input;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getNamespaceName() {
        return namespaceName;
    }

    public void setNamespaceName(String value) {
        this.namespaceName = value;
    }

    public String getParentTaskID() {
        return parentTaskID;
    }
    public void setParentTaskID(String value) {
        this.parentTaskID = value;
    }
    public UserDataType getInput() {
        return input;
    }
    public void setInput(UserDataType value) {
        this.input = value;
    }

}
