/*
 * Binds the createAndCallTaskResponse root element, which holds a single output element of
 * UserDataType.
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
@XmlRootElement(name = "createAndCallTaskResponse")
public class CreateAndCallTaskResponse {

    // nillable is not set, so a null value is left out of the output rather than written as an
    // element marked xsi:nil="true".
    @XmlElement(required = true)
    protected UserDataType output;
    public UserDataType getOutput() {
        return output;
    }
    public void setOutput(UserDataType value) {
        this.output = value;
    }

}
