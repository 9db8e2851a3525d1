/*
 * Supplies one no-argument create method per schema-derived type of the bpc-common 7.0 package,
 * each returning a new instance built by that type's constructor. The factory keeps no state, so
 * its methods can be called in any order and from any number of callers, and no two calls ever
 * return the same object. It declares no JAXBElement wrappers, only plain type instances, which
 * callers then fill through their setters before marshalling.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for the bpc-common 7.0 types: a JAXBContext built on this package finds its types
 * through the create methods below.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * JAXB instantiates the registry through this public no-argument constructor, so it must stay
     * public and parameterless; there are no fields to initialise.
     */
    public ObjectFactory()
    {
    }

    /**
     * Every create method follows this pattern: it returns a fresh, unfilled object, so any
     * elements the schema requires still have to be set before the result is marshalled.
     */
    public AdminAuthorizationOptionsType createAdminAuthorizationOptionsType()
    {
        return new AdminAuthorizationOptionsType();
    }

    public AttributeInfoSetType createAttributeInfoSetType()
    {
        return new AttributeInfoSetType();
    }

    public AttributeInfoType createAttributeInfoType()
    {
        return new AttributeInfoType();
    }

    public AttributeMetaDataSetType createAttributeMetaDataSetType()
    {
        return new AttributeMetaDataSetType();
    }

    public AttributeMetaDataType createAttributeMetaDataType()
    {
        return new AttributeMetaDataType();
    }

    public AttributeValueType createAttributeValueType()
    {
        return new AttributeValueType();
    }

    public AttributeValuesType createAttributeValuesType()
    {
        return new AttributeValuesType();
    }

    public AuthorizationInfoType createAuthorizationInfoType()
    {
        return new AuthorizationInfoType();
    }

    public AuthorizationOptionsType createAuthorizationOptionsType()
    {
        return new AuthorizationOptionsType();
    }

    /**
     * Creating a fault type here only builds a data object; nothing is thrown, and its contents
     * stay empty until they are set.
     */
    public BPCFaultType createBPCFaultType()
    {
        return new BPCFaultType();
    }

    public BusinessFaultType createBusinessFaultType()
    {
        return new BusinessFaultType();
    }

    public CustomPropertiesType createCustomPropertiesType()
    {
        return new CustomPropertiesType();
    }

    public CustomPropertyType createCustomPropertyType()
    {
        return new CustomPropertyType();
    }

    public EntitiesType createEntitiesType()
    {
        return new EntitiesType();
    }

    public EntityInfoType createEntityInfoType()
    {
        return new EntityInfoType();
    }

    public EntityResultSetType createEntityResultSetType()
    {
        return new EntityResultSetType();
    }

    public EntityType createEntityType()
    {
        return new EntityType();
    }

    public FaultStackType createFaultStackType()
    {
        return new FaultStackType();
    }

    /**
     * FaultType and FaultsType are distinct classes with no shared instance, so calling the wrong
     * one of these two methods yields an object that will not fit where the other type is
     * expected.
     */
    public FaultType createFaultType()
    {
        return new FaultType();
    }

    public FaultsType createFaultsType()
    {
        return new FaultsType();
    }

    public FilterOptionsType createFilterOptionsType()
    {
        return new FilterOptionsType();
    }

    public LocalesType createLocalesType()
    {
        return new LocalesType();
    }

    public LocalizedTextType createLocalizedTextType()
    {
        return new LocalizedTextType();
    }

    public LocalizedTextsType createLocalizedTextsType()
    {
        return new LocalizedTextsType();
    }

    public MessageParametersType createMessageParametersType()
    {
        return new MessageParametersType();
    }

    public MetaDataOptionsType createMetaDataOptionsType()
    {
        return new MetaDataOptionsType();
    }

    public ParametersType createParametersType()
    {
        return new ParametersType();
    }

    public QueryResultSetType createQueryResultSetType()
    {
        return new QueryResultSetType();
    }

    public QueryTableMetaDataSetType createQueryTableMetaDataSetType()
    {
        return new QueryTableMetaDataSetType();
    }

    public QueryTableMetaDataType createQueryTableMetaDataType()
    {
        return new QueryTableMetaDataType();
    }

    public QueryTableParameterType createQueryTableParameterType()
    {
        return new QueryTableParameterType();
    }

    public QueryTableParametersType createQueryTableParametersType()
    {
        return new QueryTableParametersType();
    }

    public ReplyToType createReplyToType()
    {
        return new ReplyToType();
    }

    public SeparatorType createSeparatorType()
    {
        return new SeparatorType();
    }

    public StackTraceElementType createStackTraceElementType()
    {
        return new StackTraceElementType();
    }

    /**
     * StoredQueryNamesType, StoredQueryType and StoredQueryPropertyType each have their own
     * method; a type added to this package needs a matching method here for the registry to offer
     * it.
     */
    public StoredQueryNamesType createStoredQueryNamesType()
    {
        return new StoredQueryNamesType();
    }

    public StoredQueryType createStoredQueryType()
    {
        return new StoredQueryType();
    }

    public StoredQueryPropertyType createStoredQueryPropertyType()
    {
        return new StoredQueryPropertyType();
    }

    public UserDataType createUserDataType()
    {
        // Like the rest, this method simply calls the constructor, so any default field values
        // come from UserDataType itself.
        return new UserDataType();
    }

}
