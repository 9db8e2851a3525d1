package com.ibm.xmlns.prod.websphere.business_process.types._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * 
 *             This data type contains information about each QueryService enabled BO variable.
 *         
 * 
 * <p>Java class for QueryPropertyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>&lt;complexType name="QueryPropertyType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="variableName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="namespaceName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="mappedType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}QName"/&gt;
 *         &lt;element name="endOfV7000" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}SeparatorType"/&gt;
 *         &lt;any/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPropertyType", namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", propOrder = {
        "variableName",
        "name",
        "namespaceName",
        "mappedType",
        "type",
        "endOfV7000",
        "any"
})
public class QueryPropertyType {

    // With required set, the schema expects the element, but JAXB does not reject a null here when
    // marshalling. The element is simply left out, and the output then no longer matches the
    // schema.
    @XmlElement(required = true)
    protected String variableName;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String namespaceName;
    @XmlElement(required = true)
    protected String mappedType;
    // This is held as a QName, so the namespace prefix gets resolved against the surrounding XML
    // on read and declared again on write. The namespace URI and the local part carry the meaning,
    // and the prefix does not.
    @XmlElement(required = true)
    protected QName type;
    // propOrder places this separator after the five fields defined in the schema and before the
    // open content. Anything added to the schema later must therefore come after it, inside the
    // any list, so that older readers still parse the type.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;
    // With lax set, elements whose names are known to the JAXBContext are unmarshalled into their
    // bound classes. All other elements are kept as DOM Elements. This is why the list is typed as
    // Object.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the variableName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVariableName() {
        return variableName;
    }

    /**
     * Sets the value of the variableName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVariableName(String value) {
        this.variableName = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the namespaceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNamespaceName() {
        return namespaceName;
    }

    /**
     * Sets the value of the namespaceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNamespaceName(String value) {
        this.namespaceName = value;
    }

    /**
     * Gets the value of the mappedType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMappedType() {
        return mappedType;
    }

    /**
     * Sets the value of the mappedType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMappedType(String value) {
        this.mappedType = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link QName }
     *     
     */
    public QName getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link QName }
     *     
     */
    public void setType(QName value) {
        this.type = value;
    }

    /**
     * Gets the value of the endOfV7000 property.
     * 
     * @return
     *     possible object is
     *     {@link SeparatorType }
     *     
     */
    public SeparatorType getEndOfV7000() {
        return endOfV7000;
    }

    /**
     * Sets the value of the endOfV7000 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SeparatorType }
     *     
     */
    public void setEndOfV7000(SeparatorType value) {
        this.endOfV7000 = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
        // This is created on first access, in the same way as the other live lists. A null field
        // means nothing was read or added.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
