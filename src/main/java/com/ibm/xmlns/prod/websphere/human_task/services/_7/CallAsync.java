/*
 * Maps the callAsync XML root element to and from Java objects through JAXB. FIELD access makes
 * JAXB read and write the four fields directly, so the getters and setters only serve Java
 * callers. The propOrder list fixes the child order as name, namespaceName, input, replyTo on
 * marshal, so a new or renamed field must also be added to that list.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ReplyToType;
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
    "input",
    "replyTo"
})
@XmlRootElement(name = "callAsync")
public class CallAsync {

    // No element name is given, so the field name is used as the element name, and the same holds
    // for the other fields.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String namespaceName;
    @XmlElement(required = true)
    protected UserDataType input;
    // Required only in the schema sense: a null value is left out on marshal unless a schema is
    // attached for validation.
    @XmlElement(required = true)
    protected ReplyToType replyTo;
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

    public ReplyToType getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(ReplyToType value) {
        this.replyTo = value;
    }

}
