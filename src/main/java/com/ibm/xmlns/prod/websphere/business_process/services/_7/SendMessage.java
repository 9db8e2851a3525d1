/*
 * Gathers the five arguments of a sendMessage request into the sendMessage root element. JAXB
 * writes them in propOrder sequence: template name, port type, operation, input, then instance
 * name. Reordering that list changes the wire format. Each field is required but nillable, and the
 * setters store their values without any checks.
 */
package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * The request message of the sendMessage operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "processTemplateName",
    "portType",
    "operation",
    "input",
    "processInstanceName"
})
@XmlRootElement(name = "sendMessage")
public class SendMessage {

    @XmlElement(required = true, nillable = true)
    protected String processTemplateName;
    // A QName is written as prefixed text, so the marshaller also declares its namespace URI on
    // the element. The operation is kept apart from it as a plain string.
    @XmlElement(required = true, nillable = true)
    protected QName portType;
    @XmlElement(required = true, nillable = true)
    protected String operation;
    // Input payload, held in the shared user-data type. It is stored by reference and passed
    // through untouched.
    @XmlElement(required = true, nillable = true)
    protected UserDataType input;
    // Also required but nillable: when no instance name is set, the element is still sent, marked
    // nil.
    @XmlElement(required = true, nillable = true)
    protected String processInstanceName;

    public String getProcessTemplateName() {
        return processTemplateName;
    }

    public void setProcessTemplateName(String value) {
        this.processTemplateName = value;
    }

    public QName getPortType() {
        return portType;
    }

    public void setPortType(QName value) {
        this.portType = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public UserDataType getInput() {
        return input;
    }

    public void setInput(UserDataType value) {
        this.input = value;
    }

    public String getProcessInstanceName() {
        return processInstanceName;
    }

    public void setProcessInstanceName(String value) {
        this.processInstanceName = value;
    }

}
