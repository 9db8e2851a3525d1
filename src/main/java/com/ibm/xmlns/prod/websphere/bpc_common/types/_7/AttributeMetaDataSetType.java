package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes a set of attributes of a relation in the map.
 * 
 * <p>Java class for AttributeMetaDataSetType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttributeMetaDataSetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributeMetaData" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}AttributeMetaDataType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeMetaDataSetType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "attributeMetaData"
})
public class AttributeMetaDataSetType {

    // Null until first read or until unmarshalling supplies entries; an element with zero children
    // yields an empty list.
    protected List<AttributeMetaDataType> attributeMetaData;

    /**
     * Gets the value of the attributeMetaData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributeMetaData property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAttributeMetaData().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AttributeMetaDataType }
     * 
     * 
     * @return
     *     The value of the attributeMetaData property.
     */
    public List<AttributeMetaDataType> getAttributeMetaData() {
        // Allocated once on demand so callers can always add through the returned reference.
        if (attributeMetaData == null) {
            attributeMetaData = new ArrayList<AttributeMetaDataType>();
        }
        return this.attributeMetaData;
    }

}
