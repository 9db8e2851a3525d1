package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes the different search options of an authorization search.
 * 
 * <p>Java class for AuthorizationOptionsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthorizationOptionsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="groupsUsed" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *         &lt;element name="individualsUsed" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *         &lt;element name="inheritedWorkItemsUsed" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *         &lt;element name="everybodyUsed" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationOptionsType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "groupsUsed",
    "individualsUsed",
    "inheritedWorkItemsUsed",
    "everybodyUsed"
})
@XmlSeeAlso({
    // Lets JAXB know the subclass, so an instance of it carried where this type is declared is
    // bound with its extra onBehalfUser field via xsi:type.
    AdminAuthorizationOptionsType.class
})
public class AuthorizationOptionsType {

    // Boolean wrapper with nillable: the element is always written, and null is sent as xsi:nil,
    // giving three states: true, false, or no value.
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean groupsUsed;
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean individualsUsed;
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean inheritedWorkItemsUsed;
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean everybodyUsed;

    /**
     * Gets the value of the groupsUsed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isGroupsUsed() {
        // Returns a Boolean that may be null; unboxing it straight into a boolean throws
        // NullPointerException.
        return groupsUsed;
    }

    /**
     * Sets the value of the groupsUsed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setGroupsUsed(Boolean value) {
        // Passing null writes xsi:nil rather than dropping the element.
        this.groupsUsed = value;
    }

    /**
     * Gets the value of the individualsUsed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIndividualsUsed() {
        return individualsUsed;
    }

    /**
     * Sets the value of the individualsUsed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIndividualsUsed(Boolean value) {
        this.individualsUsed = value;
    }

    /**
     * Gets the value of the inheritedWorkItemsUsed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInheritedWorkItemsUsed() {
        return inheritedWorkItemsUsed;
    }

    /**
     * Sets the value of the inheritedWorkItemsUsed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInheritedWorkItemsUsed(Boolean value) {
        this.inheritedWorkItemsUsed = value;
    }

    /**
     * Gets the value of the everybodyUsed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEverybodyUsed() {
        return everybodyUsed;
    }

    /**
     * Sets the value of the everybodyUsed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEverybodyUsed(Boolean value) {
        this.everybodyUsed = value;
    }

}
