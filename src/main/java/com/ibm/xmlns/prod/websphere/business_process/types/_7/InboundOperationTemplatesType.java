package com.ibm.xmlns.prod.websphere.business_process.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of inbound operation templates.
 *             
 *             
 * <p>Java class for InboundOperationTemplatesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InboundOperationTemplatesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="inboundOperationTemplate" type="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0}InboundOperationTemplateType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InboundOperationTemplatesType",
    namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
    propOrder = {"inboundOperationTemplate"})
public class InboundOperationTemplatesType {

  // This stays null until first access or until unmarshalling fills it, and minOccurs is 0, so an
  // empty list is valid.
  protected List<InboundOperationTemplateType> inboundOperationTemplate;

  /**
   * Gets the value of the inboundOperationTemplate property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the inboundOperationTemplate property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getInboundOperationTemplate().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link InboundOperationTemplateType }
   * 
   * 
   */
  public List<InboundOperationTemplateType> getInboundOperationTemplate() {
    // The list is created lazily so the getter never returns null. With no setter, items are added
    // through the returned list.
    if (inboundOperationTemplate == null) {
      inboundOperationTemplate = new ArrayList<InboundOperationTemplateType>();
    }
    // Returns the live list, so callers that change it change this object.
    return this.inboundOperationTemplate;
  }

}
