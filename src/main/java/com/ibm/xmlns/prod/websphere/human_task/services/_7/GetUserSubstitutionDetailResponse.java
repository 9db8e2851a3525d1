/*
 * Holds the reply carrying a UserSubstitutionDetailType as the getUserSubstitutionDetailResponse
 * root element. JAXB binds its one field directly, so the getter and setter serve Java code only.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.UserSubstitutionDetailType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "userSubstitutionDetail")
@XmlRootElement(name = "getUserSubstitutionDetailResponse")
public class GetUserSubstitutionDetailResponse {

    /**
     * Required but not nillable, unlike several sibling replies: a null value here is silently
     * omitted when marshalled, leaving an element the schema expects.
     */
    @XmlElement(required = true)
    protected UserSubstitutionDetailType userSubstitutionDetail;

    public UserSubstitutionDetailType getUserSubstitutionDetail() {
        return userSubstitutionDetail;
    }

    public void setUserSubstitutionDetail(UserSubstitutionDetailType value) {
        this.userSubstitutionDetail = value;
    }

}
