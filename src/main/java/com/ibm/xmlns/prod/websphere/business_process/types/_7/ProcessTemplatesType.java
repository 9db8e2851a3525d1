package com.ibm.xmlns.prod.websphere.business_process.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProcessTemplatesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ProcessTemplatesType" >
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0}processTemplate" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessTemplatesType", namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", propOrder = { "processTemplate" })
public class ProcessTemplatesType {

    // No @XmlElement name is given, so the field name processTemplate becomes the element name and
    // must match the element referenced by the schema.
    protected List<ProcessTemplateType> processTemplate;

    /**
     * Gets the value of the processTemplate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the processTemplate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProcessTemplate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProcessTemplateType }
     * 
     * 
     */
    public List<ProcessTemplateType> getProcessTemplate() {
	// The list is built on first call, so an unmarshalled empty container and a new instance both
	// yield an empty list here, never null.
	if (processTemplate == null) {
	    processTemplate = new ArrayList<ProcessTemplateType>();
	}
	// Callers fill the container by adding to this live list, since no setter exists.
	return this.processTemplate;
    }

}
