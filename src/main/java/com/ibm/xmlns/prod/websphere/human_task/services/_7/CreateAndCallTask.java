/*
 * Binds the createAndCallTask root element, with name, namespaceName and input written in that
 * order. It has the same fields as createAndStartTask, and the two differ only in the root element
 * name.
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
    "input"
})
@XmlRootElement(name = "createAndCallTask")
public class CreateAndCallTask {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String namespaceName;
    // This is required in the schema, but JAXB does not reject a null value on marshal unless a
    // schema is attached for validation.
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
    public UserDataType getInput() {
        return input;
    }
    public void setInput(UserDataType value) {
        this.input = value;
    }

}
