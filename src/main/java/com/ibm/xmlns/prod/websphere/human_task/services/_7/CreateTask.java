/*
 * Bundles the three createTask arguments, a name, a namespace name and an input payload, into the
 * createTask root element, sent in that order. Every field is required and nillable. The setters
 * store references as given, with no checks.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message of the createTask operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "namespaceName",
    "input"
})
@XmlRootElement(name = "createTask")
public class CreateTask {

    // The name and the namespace name travel as separate plain strings; nothing here joins or
    // checks them.
    @XmlElement(required = true, nillable = true)
    protected String name;
    @XmlElement(required = true, nillable = true)
    protected String namespaceName;
    // A null input is still sent, as an element marked xsi:nil rather than omitted.
    @XmlElement(required = true, nillable = true)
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
