/*
 * Reply to GetOutputMessage: the getOutputMessageResponse root element whose one output child
 * carries UserDataType content.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "output")
@XmlRootElement(name = "getOutputMessageResponse")
public class GetOutputMessageResponse {

    /**
     * Required appears only in schema metadata. Since nillable is not set, a null output produces
     * no element at all when marshalled.
     */
    @XmlElement(required = true)
    protected UserDataType output;

    public UserDataType getOutput() {
        return output;
    }

    public void setOutput(UserDataType value) {
        this.output = value;
    }

}
