package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.MetaDataOptionsType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metaDataOptions"
})
@XmlRootElement(name = "findQueryTableMetaData")
public class FindQueryTableMetaData {

    // Required and nillable, so the element is always written; when this field is null, JAXB emits
    // it with xsi:nil="true" instead of leaving it out. Clearing it therefore still sends an
    // explicit nil element.
    @XmlElement(required = true, nillable = true)
    protected MetaDataOptionsType metaDataOptions;

    /**
     * Gets the value of the metaDataOptions property.
     * 
     * @return
     *     possible object is
     *     {@link MetaDataOptionsType }
     *     
     */
    public MetaDataOptionsType getMetaDataOptions() {
        // Returns the stored reference itself, so changes made through it show up in what is later
        // marshalled.
        return metaDataOptions;
    }

    /**
     * Sets the value of the metaDataOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link MetaDataOptionsType }
     *     
     */
    public void setMetaDataOptions(MetaDataOptionsType value) {
        this.metaDataOptions = value;
    }

}
