/*
 * Carries the result set of a staff query as a JAXB bean bound by field access. The propOrder
 * fixes the XML child order: the type string, any number of members, the separator element, and
 * then any elements the schema leaves open. The lists are created on first access and have no
 * setters, so callers fill them through the getters.
 */
package com.ibm.xmlns.prod.websphere.human_task.types._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StaffResultSetType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = {
    "type",
    "staffResultMember",
    "endOfV7000",
    "any"
})
public class StaffResultSetType
{

    // Marked required, so generated schemas give this element minOccurs 1. A null value is still
    // simply left out when marshalling, because JAXB does not check this on its own.
    @XmlElement(required = true)
    protected String type;
    // Without an annotation, field access still maps this list, and each entry becomes one
    // repeated element named after the field.
    protected List<StaffResultMemberType> staffResultMember;
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;
    // With lax set, extra elements whose names JAXB knows are unmarshalled into bound objects.
    // Elements it does not know are kept as DOM elements, so the list can hold both kinds.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    public String getType()
    {
        return type;
    }

    public void setType(String value)
    {
        type = value;
    }

    // Creates the list on first call and returns the live list, so adding to it changes what is
    // marshalled. An empty list writes no member elements.
    public List<StaffResultMemberType> getStaffResultMember()
    {
        if(staffResultMember == null)
        {
            staffResultMember = new ArrayList<StaffResultMemberType>();
        }
        return staffResultMember;
    }

    public SeparatorType getEndOfV7000()
    {
        return endOfV7000;
    }

    public void setEndOfV7000(SeparatorType value)
    {
        endOfV7000 = value;
    }

    // Returns the live, order-preserving list of open-content elements. They are written after the
    // separator because that is their place in propOrder.
    public List<Object> getAny()
    {
        if(any == null)
        {
            any = new ArrayList<Object>();
        }
        return any;
    }
}
