package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the QueryTableMetaDataType element type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryTableMetaDataType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = {

    "name", "kind", "description", "displayName", "locale", "locales", "primaryQueryTableName", "attributeMetaDataSet",
    "authorizationInfo", "keyAttributeInfoSet", "endOfV7003", "any"

})
public class QueryTableMetaDataType
{

    // Required elements without nillable must be present in the XML. If such a field is null on
    // marshal, the element is simply left out, which breaks schema validity.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String kind;
    // description, displayName and locales carry no annotation, so they are optional. When null
    // they are omitted entirely, not written as nil.
    protected LocalizedTextsType description;
    protected LocalizedTextsType displayName;
    @XmlElement(required = true)
    protected String locale;
    protected LocalesType locales;
    @XmlElement(required = true)
    protected String primaryQueryTableName;
    @XmlElement(required = true)
    protected AttributeMetaDataSetType attributeMetaDataSet;
    @XmlElement(required = true)
    protected AuthorizationInfoType authorizationInfo;
    @XmlElement(required = true)
    protected AttributeInfoSetType keyAttributeInfoSet;
    // This required separator element sits between the fixed elements and the any list in
    // propOrder. Moving it would change where the wire order puts the open content.
    @XmlElement(required = true)
    protected SeparatorType endOfV7003;
    // Lax any-element catches the trailing elements that no named field matches. Elements whose
    // type is known to the JAXBContext unmarshal to those classes, and others stay as DOM
    // elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * The accessor for the name property.
     * @return the name content
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * The mutator for the name property.
     * @param name - the name to set
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * The accessor for the kind property.
     * @return the kind content
     */
    public String getKind()
    {
        return this.kind;
    }

    /**
     * The mutator for the kind property.
     * @param kind - the kind to set
     */
    public void setKind(String kind)
    {
        this.kind = kind;
    }

    /**
     * The accessor for the description property.
     * @return the description content
     */
    public LocalizedTextsType getDescription()
    {
        return this.description;
    }

    /**
     * The mutator for the description property.
     * @param description - the description to set
     */
    public void setDescription(LocalizedTextsType description)
    {
        this.description = description;
    }

    /**
     * The accessor for the displayName property.
     * @return the displayName content
     */
    public LocalizedTextsType getDisplayName()
    {
        return this.displayName;
    }

    /**
     * The mutator for the displayName property.
     * @param displayName - the displayName to set
     */
    public void setDisplayName(LocalizedTextsType displayName)
    {
        this.displayName = displayName;
    }

    /**
     * The accessor for the locale property.
     * @return the locale content
     */
    public String getLocale()
    {
        return this.locale;
    }

    /**
     * The mutator for the locale property.
     * @param locale - the locale to set
     */
    public void setLocale(String locale)
    {
        this.locale = locale;
    }

    /**
     * The accessor for the locales property.
     * @return the locales content
     */
    public LocalesType getLocales()
    {
        return this.locales;
    }

    /**
     * The mutator for the locales property.
     * @param locales - the locales to set
     */
    public void setLocales(LocalesType locales)
    {
        this.locales = locales;
    }

    /**
     * The accessor for the primaryQueryTableName property.
     * @return the primaryQueryTableName content
     */
    public String getPrimaryQueryTableName()
    {
        return this.primaryQueryTableName;
    }

    /**
     * The mutator for the primaryQueryTableName property.
     * @param primaryQueryTableName - the primaryQueryTableName to set
     */
    public void setPrimaryQueryTableName(String primaryQueryTableName)
    {
        this.primaryQueryTableName = primaryQueryTableName;
    }

    /**
     * The accessor for the attributeMetaDataSet property.
     * @return the attributeMetaDataSet content
     */
    public AttributeMetaDataSetType getAttributeMetaDataSet()
    {
        return this.attributeMetaDataSet;
    }

    /**
     * The mutator for the attributeMetaDataSet property.
     * @param attributeMetaDataSet - the attributeMetaDataSet to set
     */
    public void setAttributeMetaDataSet(AttributeMetaDataSetType attributeMetaDataSet)
    {
        this.attributeMetaDataSet = attributeMetaDataSet;
    }

    /**
     * The accessor for the authorizationInfo property.
     * @return the authorizationInfo content
     */
    public AuthorizationInfoType getAuthorizationInfo()
    {
        return this.authorizationInfo;
    }

    /**
     * The mutator for the authorizationInfo property.
     * @param authorizationInfo - the authorizationInfo to set
     */
    public void setAuthorizationInfo(AuthorizationInfoType authorizationInfo)
    {
        this.authorizationInfo = authorizationInfo;
    }

    /**
     * The accessor for the keyAttributeInfoSet property.
     * @return the keyAttributeInfoSet content
     */
    public AttributeInfoSetType getKeyAttributeInfoSet()
    {
        return this.keyAttributeInfoSet;
    }

    /**
     * The mutator for the keyAttributeInfoSet property.
     * @param keyAttributeInfoSet - the keyAttributeInfoSet to set
     */
    public void setKeyAttributeInfoSet(AttributeInfoSetType keyAttributeInfoSet)
    {
        this.keyAttributeInfoSet = keyAttributeInfoSet;
    }

    /**
     * The accessor for the endOfV7003 property.
     * @return the endOfV7003 content
     */
    public SeparatorType getEndOfV7003()
    {
        return this.endOfV7003;
    }

    /**
     * The mutator for the endOfV7003 property.
     * @param endOfV7003 - the endOfV7003 to set
     */
    public void setEndOfV7003(SeparatorType endOfV7003)
    {
        this.endOfV7003 = endOfV7003;
    }

    /**
     * The accessor for the any property.
     * Gets the value of the any property.
     * This is a multi-valued field, so it returns the live List; modifications
     * to this list are reflected in the underlying JAXB object.
     * @return the any content
     */
    public List<Object> getAny()
    {
        // Lazy creation means callers never receive null. Items added to the returned list are
        // marshalled after endOfV7003, in list order.
        if (this.any == null)
        {
            this.any = new ArrayList<Object>();
        }
        return this.any;
    }
}
