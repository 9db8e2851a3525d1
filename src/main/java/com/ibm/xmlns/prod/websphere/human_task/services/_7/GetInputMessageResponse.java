/*
 * Reply to GetInputMessage, bound as the getInputMessageResponse root element whose single input
 * child holds UserDataType content.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "input")
@XmlRootElement(name = "getInputMessageResponse")
public class GetInputMessageResponse {

    /**
     * Required in the schema sense only: nothing here checks for null, and without nillable a null
     * input is omitted from the XML.
     */
    @XmlElement(required = true)
    protected UserDataType input;

    public UserDataType getInput() {
        return input;
    }

    public void setInput(UserDataType value) {
        this.input = value;
    }

}
