package com.ibm.xmlns.prod.websphere.human_task.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Collection of context variables
 * 
 * <p>
 * Java class for ContextVariablesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ContextVariablesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contextVariable" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}ContextVariableType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextVariablesType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = { "contextVariable" })
public class ContextVariablesType {

    // Stays null until first read, so an object that never had an entry and one with an empty list
    // both give an empty list to callers.
    protected List<ContextVariableType> contextVariable;

    /**
     * Gets the value of the contextVariable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the contextVariable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getContextVariable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContextVariableType }
     * 
     * 
     */
    public List<ContextVariableType> getContextVariable() {
        // Creating the list lazily means this getter never returns null, and items added to the
        // returned list are kept and written out on marshalling.
        if (contextVariable == null) {
            contextVariable = new ArrayList<ContextVariableType>();
        }
        // This returns the live field, not a copy, so clearing the returned list also removes
        // every context variable from this object.
        return this.contextVariable;
    }

}
