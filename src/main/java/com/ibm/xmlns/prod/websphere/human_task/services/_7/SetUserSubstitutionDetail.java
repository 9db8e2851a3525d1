package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.UserSubstitutionDetailType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "userid",
    "userSubstitutionDetail"
})
@XmlRootElement(name = "setUserSubstitutionDetail")
public class SetUserSubstitutionDetail {

    // Because of nillable, a null userid is marshalled as an element carrying xsi:nil="true"
    // rather than being omitted, so the required element is still present.
    @XmlElement(required = true, nillable = true)
    protected String userid;
    // Required; unlike userid it is not nillable, so a null value leaves the element out of the
    // message.
    @XmlElement(required = true)
    protected UserSubstitutionDetailType userSubstitutionDetail;

    /**
     * Gets the value of the userid property.
     * 
     */
    public String getUserid() {
        return userid;
    }

    /**
     * Sets the value of the userid property.
     * 
     */
    public void setUserid(String value) {
        this.userid = value;
    }

    /**
     * Gets the value of the userSubstitutionDetail property.
     * 
     */
    public UserSubstitutionDetailType getUserSubstitutionDetail() {
        return userSubstitutionDetail;
    }

    /**
     * Sets the value of the userSubstitutionDetail property.
     * 
     */
    public void setUserSubstitutionDetail(UserSubstitutionDetailType value) {
        this.userSubstitutionDetail = value;
    }

}
