package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes the used authorizations and which authorization type would match.
 * 
 * <p>Java class for AuthorizationInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthorizationInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authorizationType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="groupsUsed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="individualsUsed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="inheritedWorkItemsUsed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="everybodyUsed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="endOfV7003" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}SeparatorType"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationInfoType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "authorizationType",
    "groupsUsed",
    "individualsUsed",
    "inheritedWorkItemsUsed",
    "everybodyUsed",
    "endOfV7003",
    "any"
})
public class AuthorizationInfoType {

    // Required, but a missing element unmarshals as null unless validation is on.
    @XmlElement(required = true)
    protected String authorizationType;
    // The four flags are primitives without @XmlElement: an absent element reads as false, so
    // missing and false look alike, unlike the nillable Boolean fields of
    // AuthorizationOptionsType.
    protected boolean groupsUsed;
    protected boolean individualsUsed;
    protected boolean inheritedWorkItemsUsed;
    protected boolean everybodyUsed;
    // Required marker closing the fixed fields; trailing content goes to the any list.
    @XmlElement(required = true)
    protected SeparatorType endOfV7003;
    // Lax wildcard that keeps unknown trailing elements, typed when a binding exists.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the authorizationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthorizationType() {
        return authorizationType;
    }

    /**
     * Sets the value of the authorizationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthorizationType(String value) {
        this.authorizationType = value;
    }

    /**
     * Gets the value of the groupsUsed property.
     * 
     */
    public boolean isGroupsUsed() {
        return groupsUsed;
    }

    /**
     * Sets the value of the groupsUsed property.
     * 
     */
    public void setGroupsUsed(boolean value) {
        this.groupsUsed = value;
    }

    /**
     * Gets the value of the individualsUsed property.
     * 
     */
    public boolean isIndividualsUsed() {
        return individualsUsed;
    }

    /**
     * Sets the value of the individualsUsed property.
     * 
     */
    public void setIndividualsUsed(boolean value) {
        this.individualsUsed = value;
    }

    /**
     * Gets the value of the inheritedWorkItemsUsed property.
     * 
     */
    public boolean isInheritedWorkItemsUsed() {
        return inheritedWorkItemsUsed;
    }

    /**
     * Sets the value of the inheritedWorkItemsUsed property.
     * 
     */
    public void setInheritedWorkItemsUsed(boolean value) {
        this.inheritedWorkItemsUsed = value;
    }

    /**
     * Gets the value of the everybodyUsed property.
     * 
     */
    public boolean isEverybodyUsed() {
        return everybodyUsed;
    }

    /**
     * Sets the value of the everybodyUsed property.
     * 
     */
    public void setEverybodyUsed(boolean value) {
        this.everybodyUsed = value;
    }

    /**
     * Gets the value of the endOfV7003 property.
     * 
     * @return
     *     possible object is
     *     {@link SeparatorType }
     *     
     */
    public SeparatorType getEndOfV7003() {
        return endOfV7003;
    }

    /**
     * Sets the value of the endOfV7003 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SeparatorType }
     *     
     */
    public void setEndOfV7003(SeparatorType value) {
        this.endOfV7003 = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     * @return
     *     The value of the any property.
     */
    public List<Object> getAny() {
        // Never returns null; the empty list is created once and kept.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
