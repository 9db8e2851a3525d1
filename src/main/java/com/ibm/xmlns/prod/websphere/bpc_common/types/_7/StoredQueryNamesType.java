package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StoredQueryNamesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StoredQueryNamesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="storedQueryName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StoredQueryNamesType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "storedQueryName"
})
public class StoredQueryNamesType {

    // Stays null until first read so an absent element and an empty list marshal the same way,
    // with no storedQueryName elements.
    protected List<String> storedQueryName;

    /**
     * Gets the value of the storedQueryName property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the storedQueryName property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getStoredQueryName().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getStoredQueryName() {
        // Lazy creation means the getter never returns null, and a read alone turns the field into
        // an empty list.
        if (storedQueryName == null) {
            storedQueryName = new ArrayList<String>();
        }
        // Callers add or remove names through this live list; that is why no setter exists.
        return this.storedQueryName;
    }

}
