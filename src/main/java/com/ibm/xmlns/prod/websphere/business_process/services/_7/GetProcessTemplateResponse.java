package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.business_process.types._7.ProcessTemplateType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of the Query API getProcessTemplate.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/bpc/types/7.0}processTemplate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "processTemplate"
})
@XmlRootElement(name = "getProcessTemplateResponse")
public class GetProcessTemplateResponse {

    // Required and nillable, so the processTemplate element always appears in marshalled output. A
    // null field is written as xsi:nil. Its qualified name is that of the referenced global
    // element in the types namespace.
    @XmlElement(required = true, nillable = true)
    protected ProcessTemplateType processTemplate;

    /**
     * Gets the value of the processTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link ProcessTemplateType }
     *     
     */
    public ProcessTemplateType getProcessTemplate() {
        // Null may stand for an explicit nil processTemplate or a missing element, and the two are
        // not distinguished here.
        return processTemplate;
    }

    /**
     * Sets the value of the processTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessTemplateType }
     *     
     */
    public void setProcessTemplate(ProcessTemplateType value) {
        // Null is accepted and marshals as an explicit nil element.
        this.processTemplate = value;
    }

}
