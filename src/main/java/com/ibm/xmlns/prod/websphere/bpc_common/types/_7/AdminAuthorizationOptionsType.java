package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes the different search options of an administrator's authorization search.
 * 
 * <p>Java class for AdminAuthorizationOptionsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AdminAuthorizationOptionsType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}AuthorizationOptionsType">
 *       &lt;sequence>
 *         &lt;element name="onBehalfUser" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdminAuthorizationOptionsType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "onBehalfUser"
})
public class AdminAuthorizationOptionsType
    extends AuthorizationOptionsType
{

    // Required and nillable: the element is always written, as xsi:nil when the field is null, so
    // null here means "no on-behalf user" rather than an omitted element.
    @XmlElement(required = true, nillable = true)
    protected String onBehalfUser;

    /**
     * Gets the value of the onBehalfUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOnBehalfUser() {
        // May return null, both when unset and when the XML carried xsi:nil.
        return onBehalfUser;
    }

    /**
     * Sets the value of the onBehalfUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOnBehalfUser(String value) {
        this.onBehalfUser = value;
    }

}
