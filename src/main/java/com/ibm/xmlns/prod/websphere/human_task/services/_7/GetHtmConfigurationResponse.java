/*
 * Wraps the HtmConfigurationType sent back for a GetHtmConfiguration request in the
 * getHtmConfigurationResponse root element. JAXB binds the one field directly.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.HtmConfigurationType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "htmConfiguration")
@XmlRootElement(name = "getHtmConfigurationResponse")
public class GetHtmConfigurationResponse {

    /**
     * Nillable is set, so a null value is still written as an htmConfiguration element flagged
     * xsi:nil rather than dropped, and the element appears whether or not a value is set.
     */
    @XmlElement(required = true, nillable = true)
    protected HtmConfigurationType htmConfiguration;

    public HtmConfigurationType getHtmConfiguration() {
        return htmConfiguration;
    }

    public void setHtmConfiguration(HtmConfigurationType value) {
        this.htmConfiguration = value;
    }

}
