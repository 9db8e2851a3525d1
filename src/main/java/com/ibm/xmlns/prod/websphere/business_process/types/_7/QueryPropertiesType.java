package com.ibm.xmlns.prod.websphere.business_process.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This type represents an array of QueryService enabled BO variables.
 *         
 * 
 * <p>Java class for QueryPropertiesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>&lt;complexType name="QueryPropertiesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="queryProperty" type="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0}QueryPropertyType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPropertiesType", namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", propOrder = {
        "queryProperty"
})
public class QueryPropertiesType {

    // The list stays null until the getter runs or unmarshalling fills it, so read it through
    // getQueryProperty rather than the field. An empty list and an absent list marshal the same
    // way, since the element has minOccurs 0.
    protected List<QueryPropertyType> queryProperty;

    /**
     * Gets the value of the queryProperty property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the queryProperty property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueryProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryPropertyType }
     * 
     * 
     */
    public List<QueryPropertyType> getQueryProperty() {
        // This is created lazily so that callers can add items without a setter. Two threads
        // calling this at the same time on a new object may each create a list, and one of those
        // lists is then lost.
        if (queryProperty == null) {
            queryProperty = new ArrayList<QueryPropertyType>();
        }
        return this.queryProperty;
    }

}
