package com.ibm.xmlns.prod.websphere.human_task.types._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for HtmConfigurationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="HtmConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="isSubstitutionEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isSubstitutionManagementRestrictedToAdministrators" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isGroupWorkItemsEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="endOfV7000" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}SeparatorType"/>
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
@XmlType(name = "HtmConfigurationType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = {
    "isSubstitutionEnabled",
    "isSubstitutionManagementRestrictedToAdministrators",
    "isGroupWorkItemsEnabled",
    "endOfV7000",
    "any"
})
public class HtmConfigurationType {

    // The three flags are primitives written out on every marshal; an unset flag reads and is sent
    // as false, never as absent.
    protected boolean isSubstitutionEnabled;
    protected boolean isSubstitutionManagementRestrictedToAdministrators;
    protected boolean isGroupWorkItemsEnabled;
    // Required separator after the version 7 flags; later extension elements are kept in the any
    // list below.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;
    // Lax wildcard that keeps unknown trailing elements, so configuration sent by a newer peer is
    // not lost on a round trip.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the isSubstitutionEnabled property.
     * 
     */
    public boolean isIsSubstitutionEnabled() {
        return isSubstitutionEnabled;
    }

    /**
     * Sets the value of the isSubstitutionEnabled property.
     * 
     */
    public void setIsSubstitutionEnabled(boolean value) {
        this.isSubstitutionEnabled = value;
    }

    /**
     * Gets the value of the isSubstitutionManagementRestrictedToAdministrators
     * property.
     * 
     */
    public boolean isIsSubstitutionManagementRestrictedToAdministrators() {
        return isSubstitutionManagementRestrictedToAdministrators;
    }

    /**
     * Sets the value of the isSubstitutionManagementRestrictedToAdministrators
     * property.
     * 
     */
    public void setIsSubstitutionManagementRestrictedToAdministrators(boolean value) {
        this.isSubstitutionManagementRestrictedToAdministrators = value;
    }

    /**
     * Gets the value of the isGroupWorkItemsEnabled property.
     * 
     */
    public boolean isIsGroupWorkItemsEnabled() {
        return isGroupWorkItemsEnabled;
    }

    /**
     * Sets the value of the isGroupWorkItemsEnabled property.
     * 
     */
    public void setIsGroupWorkItemsEnabled(boolean value) {
        this.isGroupWorkItemsEnabled = value;
    }

    /**
     * Gets the value of the endOfV7000 property.
     * 
     * @return possible object is {@link SeparatorType }
     * 
     */
    public SeparatorType getEndOfV7000() {
        return endOfV7000;
    }

    /**
     * Sets the value of the endOfV7000 property.
     * 
     * @param value
     *            allowed object is {@link SeparatorType }
     * 
     */
    public void setEndOfV7000(SeparatorType value) {
        this.endOfV7000 = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
        // Lazily creates the list so callers can add directly to it; an object that was never
        // touched marshals with no extra elements.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
