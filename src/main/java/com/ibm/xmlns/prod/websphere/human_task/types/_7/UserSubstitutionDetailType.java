/*
 * Binds a user's substitution settings: a start date, an end date and the substitutes, written in
 * that order. All three are required but not nillable, so null fields are simply left out when
 * marshalled.
 */
package com.ibm.xmlns.prod.websphere.human_task.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The substitution settings of a user: absence period and substitutes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserSubstitutionDetailType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = { "startDate", "endDate", "substitutes" })
public class UserSubstitutionDetailType {

    // The dates are plain strings, not date types, so neither their format nor start-before-end
    // order is checked here.
    @XmlElement(required = true)
    protected String startDate;
    // Like the start date, this is stored as raw text with no parsing.
    @XmlElement(required = true)
    protected String endDate;
    // SubstitutesType lives in this package, so it needs no import. It is held by reference and
    // marshalled as it stands.
    @XmlElement(required = true)
    protected SubstitutesType substitutes;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String value) {
        this.startDate = value;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String value) {
        this.endDate = value;
    }

    public SubstitutesType getSubstitutes() {
        return substitutes;
    }

    public void setSubstitutes(SubstitutesType value) {
        this.substitutes = value;
    }

}
