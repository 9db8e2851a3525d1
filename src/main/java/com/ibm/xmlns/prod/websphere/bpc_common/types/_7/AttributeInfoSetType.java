package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes a set of attributes of an entity.
 * 
 * <p>Java class for AttributeInfoSetType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttributeInfoSetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributeInfo" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}AttributeInfoType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeInfoSetType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "attributeInfo"
})
public class AttributeInfoSetType {

    // Left null until first read; JAXB fills it through the field during unmarshalling, so an
    // empty set in XML and a never-read set both look empty to callers.
    protected List<AttributeInfoType> attributeInfo;

    /**
     * Gets the value of the attributeInfo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributeInfo property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAttributeInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AttributeInfoType }
     * 
     * 
     * @return
     *     The value of the attributeInfo property.
     */
    public List<AttributeInfoType> getAttributeInfo() {
        // Lazy creation means this getter never returns null, but it allocates on first call, so
        // merely reading the list changes the object's state.
        if (attributeInfo == null) {
            attributeInfo = new ArrayList<AttributeInfoType>();
        }
        // Returns the live list; callers add or remove items here since there is no setter.
        return this.attributeInfo;
    }

}
