/*
 * Binds the callTaskResponse root element, which holds a single output element of UserDataType,
 * the same type that callTask uses for its input.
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
    "output"
})
@XmlRootElement(name = "callTaskResponse")
public class CallTaskResponse {

    // Although this is marked required, a null value is still marshalled by leaving the element
    // out unless a schema is set on the marshaller.
    @XmlElement(required = true)
    protected UserDataType output;
    public UserDataType getOutput() {
        return output;
    }

    public void setOutput(UserDataType value) {
        this.output = value;
    }

}
