package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes the result of a query of entities.
 * 
 * <p>Java class for EntityResultSetType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EntityResultSetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="queryTableName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entityTypeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="locale" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entityInfo" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}EntityInfoType"/>
 *         &lt;element name="entities" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}EntitiesType"/>
 *         &lt;element name="endOfV7003" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}SeparatorType"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityResultSetType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {
    "queryTableName",
    "entityTypeName",
    "locale",
    "entityInfo",
    "entities",
    "endOfV7003",
    "any"
})
public class EntityResultSetType {

    // The required fields below are all plain references: a missing element unmarshals as null
    // unless the schema is validated.
    @XmlElement(required = true)
    protected String queryTableName;
    @XmlElement(required = true)
    protected String entityTypeName;
    // Locale is kept as a plain string; no parsing or checking is done here.
    @XmlElement(required = true)
    protected String locale;
    // Describes the attributes of each entry in entities; the two are sent together.
    @XmlElement(required = true)
    protected EntityInfoType entityInfo;
    // May be null if the element is missing; getEntities does not create it.
    @XmlElement(required = true)
    protected EntitiesType entities;
    // Required marker after the fixed fields; trailing content goes into any.
    @XmlElement(required = true)
    protected SeparatorType endOfV7003;
    // Lax wildcard for trailing unknown elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the queryTableName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueryTableName() {
        return queryTableName;
    }

    /**
     * Sets the value of the queryTableName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueryTableName(String value) {
        this.queryTableName = value;
    }

    /**
     * Gets the value of the entityTypeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityTypeName() {
        return entityTypeName;
    }

    /**
     * Sets the value of the entityTypeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityTypeName(String value) {
        this.entityTypeName = value;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the entityInfo property.
     * 
     * @return
     *     possible object is
     *     {@link EntityInfoType }
     *     
     */
    public EntityInfoType getEntityInfo() {
        return entityInfo;
    }

    /**
     * Sets the value of the entityInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityInfoType }
     *     
     */
    public void setEntityInfo(EntityInfoType value) {
        this.entityInfo = value;
    }

    /**
     * Gets the value of the entities property.
     * 
     * @return
     *     possible object is
     *     {@link EntitiesType }
     *     
     */
    public EntitiesType getEntities() {
        // May return null; only list getters create empty values.
        return entities;
    }

    /**
     * Sets the value of the entities property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntitiesType }
     *     
     */
    public void setEntities(EntitiesType value) {
        this.entities = value;
    }

    /**
     * Gets the value of the endOfV7003 property.
     * 
     * @return
     *     possible object is
     *     {@link SeparatorType }
     *     
     */
    public SeparatorType getEndOfV7003() {
        return endOfV7003;
    }

    /**
     * Sets the value of the endOfV7003 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SeparatorType }
     *     
     */
    public void setEndOfV7003(SeparatorType value) {
        this.endOfV7003 = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     * @return
     *     The value of the any property.
     */
    public List<Object> getAny() {
        // Never returns null; the list is created once and kept.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
