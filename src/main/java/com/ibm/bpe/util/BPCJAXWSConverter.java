package com.ibm.bpe.util;

import com.ibm.bpe.api.AdminAuthorizationOptions;
import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.EntityInfo;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.KeyAttributes;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AdminAuthorizationOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AttributeInfoSetType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AttributeInfoType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AttributeMetaDataSetType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AttributeMetaDataType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AttributeValueType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AttributeValuesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AuthorizationInfoType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AuthorizationOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.EntitiesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.EntityInfoType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.EntityResultSetType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.EntityType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.FilterOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.LocalesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.LocalizedTextType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.LocalizedTextsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.MetaDataOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableMetaDataSetType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableMetaDataType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryNamesType;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * Maps api objects to bpc jaxws type objects. Supported objects are:
 * <ul>
 * <li> {@link QueryTableMetaDataType}
 * <li> {@link AttributeInfoType}
 * <li> {@link AttributeMetaDataType}
 * <li> {@link AuthorizationInfoType}
 * <li> {@link AuthorizationOptionsType}
 * <li> {@link BusinessFaultType}
 * <li> {@link EntityInfoType}
 * <li> {@link EntityResultSetType}
 * <li> {@link EntityType}
 * <li> {@link FilterOptionsType}
 * <li> {@link MetaDataOptionsType}
 * </ul>
 */
public class BPCJAXWSConverter {

    public static final String COPYRIGHT =
        "\n\nCopyright Example Vendor 2009, 2010.\n\n";

    /**
     * The package name of the jaxb classes according to the bpc APIs
     */
    private static String BPC_JAXB_PACKAGE_NAME = "com.ibm.xmlns.prod.websphere.bpc_common.types._7";
    /**
     * The package name of the jaxb classes according to the bfm APIs
     */
    private static String BFM_JAXB_PACKAGE_NAME = "com.ibm.xmlns.prod.websphere.business_process.types._7";
    /**
     * The package name of the jaxb classes according to the htm APIs
     */
    private static String HTM_JAXB_PACKAGE_NAME = "com.ibm.xmlns.prod.websphere.human_task.types._7";
    
    /**
     * The usual value for JAXB package needed for JAXB to work
     */
    protected static String HTM_JAXB_PACKAGE = BPC_JAXB_PACKAGE_NAME + ":" + HTM_JAXB_PACKAGE_NAME;
    /**
     * JAXBContext.newInstance accepts a colon separated package list. Each value pairs the common
     * bpc types with one API's types, so elements from both resolve in a single context.
     */
    protected static String BFM_JAXB_PACKAGE = BPC_JAXB_PACKAGE_NAME + ":" + BFM_JAXB_PACKAGE_NAME;

    /**
     * These are the selector values for the kindOfAPI parameters. They are compared with equals on
     * the constant, so a null kind matches neither.
     */
    public static String KIND_BFM = "BFM";
    public static String KIND_HTM = "HTM";

    /**
     * Creates and initializes a {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.AttributeInfoType}
     * with the given object of type {@link com.ibm.bpe.api.AttributeInfo} or with the given object
     * of type {@link com.ibm.task.api.AttributeInfo}.
     * <p>
     * The following JAXB attributes and elements are set:
     * <ul>
     * <li> {@link AttributeInfoType#getName()} : see {@link AttributeInfo#getName()} or {@link com.ibm.task.api.AttributeInfo#getName()}
     * <li> {@link AttributeInfoType#getType()} : see {@link AttributeInfo#getType()} or {@link com.ibm.task.api.AttributeInfo#getType()}
     * <li> {@link AttributeInfoType#getIsArray()} : see {@link AttributeInfo#isArray()} or {@link com.ibm.task.api.AttributeInfo#isArray()}
     * <li> {@link AttributeInfoType#getSourceAttributeName()} : see {@link AttributeInfo#getSourceAttributeName()} or {@link com.ibm.task.api.AttributeInfo#getSourceAttributeName()}
     * <li> {@link AttributeInfoType#getSourceQueryTableID()} : see {@link AttributeInfo#getSourceQueryTableIdentifier()} or {@link com.ibm.task.api.AttributeInfo#getSourceQueryTableIdentifier()}
     * <li> {@link AttributeInfoType#getSourceQueryTableName()} : see {@link AttributeInfo#getSourceQueryTableName()} or {@link com.ibm.task.api.AttributeInfo#getSourceQueryTableName()}
     * <li> {@link AttributeInfoType#getEndOfV7003()} : always assigned with a new object of type {@link SeparatorType}
     * </ul>
     *
     * @param in the api attribute info
     * @return the bpc AttributeInfoType representing the metadata element {@code AttributeInfo}
     */
    private AttributeInfoType getAttributeInfoType(Object in) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        // Input of neither AttributeInfo type, including null, returns an empty AttributeInfoType
        // that also lacks the EndOfV7003 separator.
        AttributeInfoType rv = new AttributeInfoType();
        if (in instanceof AttributeInfo) {
            AttributeInfo api = (AttributeInfo) in;
            rv.setName(api.getName());
            // getType() must not be null; its toString() form becomes the type name.
            rv.setType(api.getType().toString());
            rv.setIsArray(api.isArray());
            rv.setSourceAttributeName(api.getSourceAttributeName());
            rv.setSourceQueryTableID(api.getSourceQueryTableIdentifier());
            rv.setSourceQueryTableName(api.getSourceQueryTableName());
            rv.setEndOfV7003(new SeparatorType());
        }
        else if (in instanceof com.ibm.task.api.AttributeInfo) {
            com.ibm.task.api.AttributeInfo taskApi = (com.ibm.task.api.AttributeInfo) in;
            rv.setName(taskApi.getName());
            rv.setType(taskApi.getType().toString());
            rv.setIsArray(taskApi.isArray());
            rv.setSourceAttributeName(taskApi.getSourceAttributeName());
            rv.setSourceQueryTableID(taskApi.getSourceQueryTableIdentifier());
            rv.setSourceQueryTableName(taskApi.getSourceQueryTableName());
            rv.setEndOfV7003(new SeparatorType());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.AttributeMetaDataSetType} with a
     * list of given objects of type {@link com.ibm.bpe.api.AttributeMetaData} or with
     * a list of given objects of type {@link com.ibm.task.api.AttributeMetaData}. The object has a XML representation in
     * both cases and represents the following metadata element:
     * <pre>
     * <element name="AttributeMetaDataSet" >
     *   <complexType>
     *     <sequence>
     *        <element name="AttributeMetaData" type="tns:AttributeMetaDataType" minOccurs="0" maxOccurs="unbounded"/>
     *     </sequence>
     *   </complexType>
     * </element>
     * </pre>
     *
     * @param in the list of api attribute meta data objects
     * @param locales the locales for which descriptions and display names are retrieved
     * @return the bpc AttributeMetaDataSetType representing the metadata element {@code AttributeMetaDataSet}
     */
    public AttributeMetaDataSetType getAttributeMetaDataSetType(List in, Locale[] locales) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        AttributeMetaDataSetType rv = new AttributeMetaDataSetType();

        // in must not be null. An element of neither AttributeMetaData type still adds an empty
        // AttributeMetaDataType, so the output always has one entry per input element.
        Iterator it = in.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            AttributeMetaDataType type = new AttributeMetaDataType();
            if (o instanceof AttributeMetaData) {
                AttributeMetaData api = (AttributeMetaData) o;
                type.setName(api.getName());
                // getType() must not be null; its toString() form becomes the type name.
                type.setType(api.getType().toString());
                type.setIsArray(api.isArray());

                // get descriptions in all provided locales
                if (locales.length > 0) {
                    List<LocalizedTextType> description = new ArrayList<LocalizedTextType>();
                    List<LocalizedTextType> displayname = new ArrayList<LocalizedTextType>();

                    // get descriptions in all provided locales
                    for (Locale locale : locales) {
                        String localDescription = api.getDescription(locale);
                        // Null and empty texts are skipped, so a locale without text adds no
                        // entry. If no locale has a text, the element stays absent instead of
                        // becoming an empty list.
                        if (localDescription != null && localDescription.length() > 0) {
                            description.add(this.getLocalizedTextType(locale.toString(), localDescription));
                        }

                        String localDisplayname = api.getDisplayName(locale);
                        if (localDisplayname != null && localDisplayname.length() > 0) {
                            displayname.add(this.getLocalizedTextType(locale.toString(), localDisplayname));
                        }
                    }
                    if (description.size() > 0) {
                        type.setDescription(this.getLocalizedTextsType(description));
                    }
                    if (displayname.size() > 0) {
                        type.setDisplayName(this.getLocalizedTextsType(displayname));
                    }
                }

                type.setSourceAttributeName(api.getSourceAttributeName());
                type.setSourceQueryTableID(api.getSourceQueryTableIdentifier());
                type.setSourceQueryTableName(api.getSourceQueryTableName());
                type.setEndOfV7003(new SeparatorType());
            }
            else if (o instanceof com.ibm.task.api.AttributeMetaData) {
                com.ibm.task.api.AttributeMetaData taskApi = (com.ibm.task.api.AttributeMetaData) o;

                type.setName(taskApi.getName());
                type.setType(taskApi.getType().toString());
                type.setIsArray(taskApi.isArray());

              // get descriptions in all provided locales
                if (locales.length > 0) {
                    List<LocalizedTextType> description = new ArrayList<LocalizedTextType>();
                    List<LocalizedTextType> displayname = new ArrayList<LocalizedTextType>();

                    // get descriptions in all provided locales
                    for (Locale locale : locales) {
                        String localDescription = taskApi.getDescription(locale);
                        if (localDescription != null && localDescription.length() > 0) {
                            description.add(this.getLocalizedTextType(locale.toString(), localDescription));
                        }

                        String localDisplayname = taskApi.getDisplayName(locale);
                        if (localDisplayname != null && localDisplayname.length() > 0) {
                            displayname.add(this.getLocalizedTextType(locale.toString(), localDisplayname));
                        }
                    }
                    if (description.size() > 0) {
                        type.setDescription(this.getLocalizedTextsType(description));
                    }
                    if (displayname.size() > 0) {
                        type.setDisplayName(this.getLocalizedTextsType(displayname));
                    }
                }

                type.setSourceAttributeName(taskApi.getSourceAttributeName());
                type.setSourceQueryTableID(taskApi.getSourceQueryTableIdentifier());
                type.setSourceQueryTableName(taskApi.getSourceQueryTableName());
                type.setEndOfV7003(new SeparatorType());
            }
            rv.getAttributeMetaData().add(type);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.AuthorizationInfoType} with the
     * given object of type {@link com.ibm.bpe.api.AuthorizationInfo} or of type
     * {@link com.ibm.task.api.AuthorizationInfo}. The object has a XML representation in
     * both cases and represents the following metadata element:
     * <pre>
     * <complexType name="AuthorizationInfoType">
     *   <sequence>
     *     <element name="AuthorizationType" type="string"/>
     *     <element name="GroupsUsed" type="boolean"/>
     *     <element name="IndividualsUsed" type="boolean"/>
     *     <element name="InheritedWorkItemsUsed" type="boolean"/>
     *     <element name="EverybodyUsed" type="boolean"/>
     *   </sequence>
     * </complexType>
     * <element name="AuthorizationInfo" type="tns:AuthorizationInfoType"/>
     * </pre>
     * <p>
     * The following JAXB attributes and elements are set:
     * <ul>
     * <li> {@link AuthorizationInfoType#getAuthorizationType()}: see {@link AuthorizationInfo#getType()} or {@link com.ibm.task.api.AuthorizationInfo#getType()}
     * <li> {@link AuthorizationInfoType#isGroupsUsed()} : see {@link AuthorizationInfo#areGroupsUsed()} or {@link com.ibm.task.api.AuthorizationInfo#areGroupsUsed()}
     * <li> {@link AuthorizationInfoType#isIndividualsUsed()} : see {@link AuthorizationInfo#areIndividualsUsed()} or {@link com.ibm.task.api.AuthorizationInfo#areIndividualsUsed()}
     * <li> {@link AuthorizationInfoType#isInheritedWorkItemsUsed()} : see {@link AuthorizationInfo#areInheritedWorkItemsUsed()} or {@link com.ibm.task.api.AuthorizationInfo#areInheritedWorkItemsUsed()}
     * <li> {@link AuthorizationInfoType#isEverybodyUsed()} : see {@link AuthorizationInfo#isEverybodyUsed()} or {@link com.ibm.task.api.AuthorizationInfo#isEverybodyUsed()}
     * <li> {@link AuthorizationInfoType#getEndOfV7003()} : always assigned with a new object of type {@link SeparatorType}
     * </ul>
     *
     * @param in the api authorization info
     * @return the bpc AuthorizationInfoType representing the metadata element {@code AuthorizationInfo}
     */
    public AuthorizationInfoType getAuthorizationInfoType(Object in) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        // Input of neither AuthorizationInfo type, including null, returns an empty
        // AuthorizationInfoType.
        AuthorizationInfoType rv = new AuthorizationInfoType();

        if (in instanceof AuthorizationInfo) {
            AuthorizationInfo api = (AuthorizationInfo) in;

            // getType() must not be null, since it is converted with toString() unconditionally.
            rv.setAuthorizationType(api.getType().toString());
            rv.setGroupsUsed(api.areGroupsUsed());
            rv.setIndividualsUsed(api.areIndividualsUsed());
            rv.setInheritedWorkItemsUsed(api.areInheritedWorkItemsUsed());
            rv.setEverybodyUsed(api.isEverybodyUsed());
            rv.setEndOfV7003(new SeparatorType());
        }
        else if (in instanceof com.ibm.task.api.AuthorizationInfo) {
            com.ibm.task.api.AuthorizationInfo taskApi = (com.ibm.task.api.AuthorizationInfo) in;

            rv.setAuthorizationType(taskApi.getType().toString());
            rv.setGroupsUsed(taskApi.areGroupsUsed());
            rv.setIndividualsUsed(taskApi.areIndividualsUsed());
            rv.setInheritedWorkItemsUsed(taskApi.areInheritedWorkItemsUsed());
            rv.setEverybodyUsed(taskApi.isEverybodyUsed());
            rv.setEndOfV7003(new SeparatorType());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a {@link AuthorizationOptions} with the given object
     * of {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.AuthorizationOptionsType}.
     * The {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.AuthorizationOptionsType}
     * has the following metadata representation:
     * <pre>
     * <complexType name="AuthorizationOptionsType">
     *   <sequence>
     *     <element name="GroupsUsed" type="boolean" minOccurs="0"/>
     *     <element name="IndividualsUsed" type="boolean" minOccurs="0"/>
     *     <element name="InheritedWorkItemsUsed" type="boolean" minOccurs="0"/>
     *     <element name="EverybodyUsed" type="boolean" minOccurs="0"/>
     *   </sequence>
     * </complexType>
     * </pre>
     *
     * The following attributes are filled:
     * <ul>
     * <li> {@link com.ibm.bpe.api.AuthorizationOptions#isGroupsUsed} : {@link AuthorizationOptionsType#isGroupsUsed} 
     * <li> {@link com.ibm.bpe.api.AuthorizationOptions#isIndividualsUsed} : {@link AuthorizationOptionsType#isIndividualsUsed} 
     * <li> {@link com.ibm.bpe.api.AuthorizationOptions#isInheritedWorkItemsUsed} : {@link AuthorizationOptionsType#isInheritedWorkItemsUsed} 
     * <li> {@link com.ibm.bpe.api.AuthorizationOptions#isEverybodyUsed} : {@link AuthorizationOptionsType#isEverybodyUsed} 
     * </ul>
     *
     * @param in the {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.AuthorizationOptionsType}
     * @param kindOfAPI the kind of api, either {@code BFM} or {@code HTM}
     * @return the {@link AuthorizationOptions}
     */
    public Object getAuthorizationOptions(AuthorizationOptionsType in, String kindOfAPI) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        Object rv = null;

        if (KIND_BFM.equals(kindOfAPI)) {
            // The API constructor takes the flags in the order everybody, individuals, groups,
            // inherited, which is not the element order of the schema. Swapping two arguments
            // would still compile and silently exchange their meanings.
            rv = new AuthorizationOptions(in.isEverybodyUsed(),
                                          in.isIndividualsUsed(),
                                          in.isGroupsUsed(),
                                          in.isInheritedWorkItemsUsed());
        }
        else if (KIND_HTM.equals(kindOfAPI)) {
            // Same argument order as the process API constructor above.
            rv = new com.ibm.task.api.AuthorizationOptions(in.isEverybodyUsed(),
                                                           in.isIndividualsUsed(),
                                                           in.isGroupsUsed(),
                                                           in.isInheritedWorkItemsUsed());
        }
        else {
            // Any kind other than BFM or HTM, including null, reaches this assertion. If the
            // assertion returns, the method returns null.
            Assert.assertion(false, "invalid kind");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a {@link AdminAuthorizationOptions} with the given object
     * of {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.AdminAuthorizationOptionsType}.
     * The {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.AdminAuthorizationOptionsType}
     * has the following metadata representation:
     * <pre>
     * <complexType name="AdminAuthorizationOptionsType">
     *   <sequence>
     *     <element name="OnBehalfUser" type="string" minOccurs="0"/>
     *     <element name="GroupsUsed" type="boolean" minOccurs="0"/>
     *     <element name="IndividualsUsed" type="boolean" minOccurs="0"/>
     *     <element name="InheritedWorkItemsUsed" type="boolean" minOccurs="0"/>
     *     <element name="EverybodyUsed" type="boolean" minOccurs="0"/>
     *   </sequence>
     * </complexType>
     * </pre>
     *
     * The following attributes are filled:
     * <ul>
     * <li> {@link AdminAuthorizationOptions#getOnBehalfUser()} : {@link AdminAuthorizationOptionsType#getOnBehalfUser()}
     * <li> {@link AdminAuthorizationOptions#isEverybodyUsed()} : {@link AdminAuthorizationOptionsType#isEverybodyUsed()}
     * <li> {@link AdminAuthorizationOptions#isGroupsUsed()} : {@link AdminAuthorizationOptionsType#isGroupsUsed()}
     * <li> {@link AdminAuthorizationOptions#isIndividualsUsed()} : {@link AdminAuthorizationOptionsType#isIndividualsUsed()}
     * <li> inherited used : {@link AdminAuthorizationOptionsType#isInheritedWorkItemsUsed()}
     * </ul>
     *
     * @param in the {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.AdminAuthorizationOptionsType}
     * @param kindOfAPI the kind of api, either {@code BFM} or {@code HTM}
     * @return the {@link AdminAuthorizationOptions}
     */
    public Object getAdminAuthorizationOptions(AdminAuthorizationOptionsType in, String kindOfAPI) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }
        // Each kind returns from its own branch, so the exit trace is written only for a
        // recognized kind.
        if (KIND_BFM.equals(kindOfAPI)) {
            AdminAuthorizationOptions rv = new AdminAuthorizationOptions();
            rv.setOnBehalfUser(in.getOnBehalfUser());
            rv.setEverybodyUsed(in.isEverybodyUsed());
            rv.setGroupsUsed(in.isGroupsUsed());
            rv.setIndividualsUsed(in.isIndividualsUsed());
            // The options object calls this flag "inherited used"; it is filled from
            // InheritedWorkItemsUsed.
            rv.setInheritedUsed(in.isInheritedWorkItemsUsed());
            if (TraceLog.isTracing) {
                TraceLog.exit(rv);
            }
            return rv;
        }
        if (KIND_HTM.equals(kindOfAPI)) {
            com.ibm.task.api.AdminAuthorizationOptions rv = new com.ibm.task.api.AdminAuthorizationOptions();
            rv.setOnBehalfUser(in.getOnBehalfUser());
            rv.setEverybodyUsed(in.isEverybodyUsed());
            rv.setGroupsUsed(in.isGroupsUsed());
            rv.setIndividualsUsed(in.isIndividualsUsed());
            rv.setInheritedUsed(in.isInheritedWorkItemsUsed());
            if (TraceLog.isTracing) {
                TraceLog.exit(rv);
            }
            return rv;
        }
        // An unrecognized kind, including null, reaches the assertion. If the assertion returns,
        // null is returned without an exit trace.
        Assert.assertion(false, "invalid kind"); 
        return null;
    }

    
    
    
    /**
     * Creates and initializes a {@link BusinessFaultType} based on the passed {@link DataObject}.
     * The namespace and local name of the fault element are taken from the type of the data object.
     *
     * @param name name of the {@link BusinessFaultType}
     * @param message represents the message as {@link DataObject}
     * @return the {@link BusinessFaultType}
     * @throws com.ibm.bpe.api.UnexpectedFailureException
     */
    public BusinessFaultType getBusinessFaultType(String name, DataObject message) throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        BusinessFaultType businessFault = new BusinessFaultType();

        businessFault.setName(name);

        // This overload takes the element namespace and local name from the SDO type's URI and
        // name. The overload below takes them from the deployed message type's XSD element
        // instead, and the two differ whenever the type name is not the element name.
        Type type = message.getType();
        String dSDOmtNamespace = type.getURI();
        String dSDOmtLocalName = type.getName();

        try {
            // Every exception from building the element is wrapped in an
            // UnexpectedFailureException with a null message.
            businessFault.setAny(BPCJAXWSHelper.getElement(message, dSDOmtNamespace, dSDOmtLocalName));
        }
        catch (Exception e) {
            throw new UnexpectedFailureException(null, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(businessFault);
        }

        return businessFault;
    }

    /**
     * Creates and initializes a {@link BusinessFaultType} based on the passed business object.
     * The passed {@code message} can either be a {@link DataObject} or any other object;
     * the element namespace and local name are taken from the given {@link DeployedSDOMessageType}.
     *
     * @param name name of the {@link BusinessFaultType}
     * @param message the business object
     * @param dSDOmt represents the {@link DeployedSDOMessageType}
     * @throws UnexpectedFailureException
     * @return the {@link BusinessFaultType}
     */
    public BusinessFaultType getBusinessFaultType(String name, Object message, DeployedSDOMessageType dSDOmt) throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        BusinessFaultType businessFault = new BusinessFaultType();

        businessFault.setName(name);

        try {
            // message is declared as Object, so this cast is what selects the DataObject overload
            // of getElement at compile time. Without it the Object overload would always be
            // chosen.
            if (message instanceof DataObject) {
                businessFault.setAny(BPCJAXWSHelper.getElement((DataObject) message, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName()));
            }
            else {
                businessFault.setAny(BPCJAXWSHelper.getElement(message, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName()));
            }
        }

        catch (Exception e) {
            throw new UnexpectedFailureException(null, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(businessFault);
        }

        return businessFault;
    }

    /**
     * Creates and initializes a {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.EntitiesType} with a
     * list of given objects of type {@link com.ibm.bpe.api.Entity} or with
     * a list of given objects of type {@link com.ibm.task.api.Entity}. The object has a XML representation in
     * both cases and represents the following metadata element:
     * <pre>
     * <complexType name="EntitiesType">
     *   <sequence>
     *     <element name="Entity" type="tns:EntityType" minOccurs="0" maxOccurs="unbounded"/>
     *   </sequence>
     * </complexType>
     * <element name="Entities" type="tns:EntitiesType"/>
     * </pre>
     *
     * @param in the list of api entities
     * @return the bpc EntitiesType representing the metadata element {@code Entities}
     */
    private EntitiesType getEntitiesType(List in) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        EntitiesType rv = new EntitiesType();

        Iterator it = in.iterator();
        while (it.hasNext()) {
            Object o = it.next();

            EntityType type = new EntityType();
            AttributeValuesType attributeValues = new AttributeValuesType();
            // The empty AttributeValues container is attached before the type check. An element of
            // neither Entity type therefore still adds an EntityType with an empty attribute list,
            // and the output keeps one entry per input element.
            type.setAttributeValues(attributeValues);

            if (o instanceof Entity) {
                Entity api = (Entity) o;

                String entityTypeName = api.getEntityInfo().getEntityTypeName();

                for (Object attributeInfoObj : api.getEntityInfo().getAttributeInfo()) {
                    // The attribute infos are cast to the process API type, so a process API
                    // Entity must carry process API attribute infos; a task AttributeInfo here
                    // would throw ClassCastException.
                    AttributeInfo attributeInfo = (AttributeInfo) attributeInfoObj;

                    String attributeName = attributeInfo.getName();

                    AttributeValueType attribute = new AttributeValueType();
                    attribute.setName(attributeName);

                    // A non-array attribute without a value still produces an AttributeValueType
                    // with its name and an empty value list. Every attribute listed in the entity
                    // info therefore appears in the output.
                    if (!attributeInfo.isArray()) {

                        Serializable value = api.getAttributeValue(attributeName);
                        if (value != null) {// the value can be null
                            attribute.getValue().add(ApiToWSDataMapping.getValue(entityTypeName,
                                                                                 attributeInfo.getSourceAttributeName(),
                                                                                 attributeInfo.getType(),
                                                                                 value));
                        }
                    }
                    else {
                        // Null array elements are dropped, so positions in the output value list
                        // do not match indices in the source array. For example, [a, null, b]
                        // becomes [a, b], and an all-null or null array gives an empty value list.
                        Serializable[] values = api.getAttributeValuesOfArray(attributeName);
                        // the array as well as single elements of it can be null; null elements are skipped
                        if (values != null) {
                            for (Object value : values) {
                                if (value != null) {
                                    attribute.getValue().add(ApiToWSDataMapping.getValue(entityTypeName, attributeInfo
                                        .getSourceAttributeName(), attributeInfo.getType(), value));
                                }
                            }
                        }
                    }
                    attribute.setEndOfV7003(new SeparatorType());
                    attributeValues.getAttributeValue().add(attribute);
                }
                // Key attribute values come from the entity's KeyAttributes and are built
                // separately from the attribute values above.
                type.setKeyAttributeValues(getKeyAttributeValues(entityTypeName, api.getKeyAttributes()));
                type.setEndOfV7003(new SeparatorType());
            }
            else if (o instanceof com.ibm.task.api.Entity) {
                com.ibm.task.api.Entity taskApi = (com.ibm.task.api.Entity) o;

                String entityTypeName = taskApi.getEntityInfo().getEntityTypeName();

                for (Object attributeInfoObj : taskApi.getEntityInfo().getAttributeInfo()) {
                    com.ibm.task.api.AttributeInfo attributeInfo = (com.ibm.task.api.AttributeInfo) attributeInfoObj;

                    String attributeName = attributeInfo.getName();

                    AttributeValueType attribute = new AttributeValueType();
                    attribute.setName(attributeName);

                    if (!attributeInfo.isArray()) {

                        Serializable value = taskApi.getAttributeValue(attributeName);
                        if (value != null) {// the value can be null
                            // The task branch uses the task-side ApiToWSDataMapping; the process
                            // branch above uses the one in this package.
                            attribute.getValue().add(com.ibm.task.util.ApiToWSDataMapping.getValue(entityTypeName,
                                                                                 attributeInfo.getSourceAttributeName(),
                                                                                 attributeInfo.getType(),
                                                                                 value));
                        }
                    }
                    else {
                        Serializable[] values = taskApi.getAttributeValuesOfArray(attributeName);
                        // the array as well as single elements of it can be null; null elements are skipped
                        if (values != null) {
                            for (Object value : values) {
                                if (value != null) {// the value can be null
                                    attribute.getValue().add(com.ibm.task.util.ApiToWSDataMapping.getValue(entityTypeName, attributeInfo
                                        .getSourceAttributeName(), attributeInfo.getType(), value));
                                }
                            }
                        }
                    }
                    attribute.setEndOfV7003(new SeparatorType());
                    attributeValues.getAttributeValue().add(attribute);
                }
                type.setKeyAttributeValues(getKeyAttributeValues(entityTypeName, taskApi.getKeyAttributes()));
                type.setEndOfV7003(new SeparatorType());
            }
            rv.getEntity().add(type);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.EntityInfoType} with the
     * given object of type {@link com.ibm.bpe.api.EntityInfo} or with
     * the given object of type {@link com.ibm.task.api.EntityInfo}. The object has a XML representation in
     * both cases and represents the following metadata element:
     * <pre>
     * <complexType name="EntityInfoType">
     *   <sequence>
     *     <element name="EntityTypeName" type="string"/>
     *     <element name="KeyAttributeInfoSet" type="tns:AttributeInfoSetType" minOccurs="0" maxOccurs="unbounded"/>
     *     <element name="AttributeInfoSet" type="tns:AttributeInfoSetType" minOccurs="0" maxOccurs="unbounded"/>
     *   </sequence>
     * </complexType>
     * <element name="EntityInfo" type="tns:EntityInfoType"/>
     * </pre>
     * <p>
     * The following JAXB attributes and elements are set:
     * <ul>
     * <li> {@link EntityInfoType#getEntityTypeName()} : see {@link EntityInfo#getEntityTypeName()} or {@link com.ibm.task.api.EntityInfo#getEntityTypeName()}
     * <li> {@link EntityInfoType#getKeyAttributeInfoSet()} : see {@link EntityInfo#getKeyAttributeInfo()} or {@link com.ibm.task.api.EntityInfo#getKeyAttributeInfo()}
     * <li> {@link EntityInfoType#getAttributeInfoSet()} : see {@link EntityInfo#getAttributeInfo()} or {@link com.ibm.task.api.EntityInfo#getAttributeInfo()}
     * <li> {@link EntityInfoType#getEndOfV7003()} : always assigned with a new object of type {@link SeparatorType}
     * </ul>
     *
     * @param in the api entity info
     * @return the bpc EntityInfoType representing the metadata element {@code EntityInfo}
     */
    private EntityInfoType getEntityInfoType(Object in) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        // Input of neither EntityInfo type, including null, returns an empty EntityInfoType.
        EntityInfoType rv = new EntityInfoType();

        if (in instanceof EntityInfo) {
            EntityInfo api = (EntityInfo) in;
            rv.setEntityTypeName(api.getEntityTypeName());

            AttributeInfoSetType keyAttributeInfoSet = new AttributeInfoSetType();
            Iterator it = api.getKeyAttributeInfo().iterator();
            while (it.hasNext()) {
                keyAttributeInfoSet.getAttributeInfo().add(getAttributeInfoType(it.next()));
            }
            // Both sets are always assigned, even when empty, so each appears as an empty
            // container instead of being omitted.
            rv.setKeyAttributeInfoSet(keyAttributeInfoSet);

            AttributeInfoSetType attributeInfoSet = new AttributeInfoSetType();
            it = api.getAttributeInfo().iterator();
            while (it.hasNext()) {
                attributeInfoSet.getAttributeInfo().add(getAttributeInfoType(it.next()));
            }
            rv.setAttributeInfoSet(attributeInfoSet);

            rv.setEndOfV7003(new SeparatorType());
        }
        else if (in instanceof com.ibm.task.api.EntityInfo) {
            com.ibm.task.api.EntityInfo taskApi = (com.ibm.task.api.EntityInfo) in;
            rv.setEntityTypeName(taskApi.getEntityTypeName());

            AttributeInfoSetType keyAttributeInfoSet = new AttributeInfoSetType();
            Iterator it = taskApi.getKeyAttributeInfo().iterator();
            while (it.hasNext()) {
                keyAttributeInfoSet.getAttributeInfo().add(getAttributeInfoType(it.next()));
            }
            rv.setKeyAttributeInfoSet(keyAttributeInfoSet);

            AttributeInfoSetType attributeInfoSet = new AttributeInfoSetType();
            it = taskApi.getAttributeInfo().iterator();
            while (it.hasNext()) {
                attributeInfoSet.getAttributeInfo().add(getAttributeInfoType(it.next()));
            }
            rv.setAttributeInfoSet(attributeInfoSet);

            rv.setEndOfV7003(new SeparatorType());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.EntityResultSetType} with the
     * given object of type {@link com.ibm.bpe.api.EntityResultSet} or with
     * the given object of type {@link com.ibm.task.api.EntityResultSet}. The object has a XML representation in
     * both cases and represents the following metadata element:
     * <pre>
     * <complexType name="EntityResultSetType">
     *   <sequence>
     *     <element name="QueryTableName" type="string"/>
     *     <element name="EntityTypeName" type="string"/>
     *     <element name="Locale" type="string"/>
     *     <element name="Entities" type="tns:EntitiesType"/>
     *     <element name="EntityInfo" type="tns:EntityInfoType"/>
     *   </sequence>
     * </complexType>
     * <element name="EntityResultSet" type="tns:EntityResultSetType"/>
     * </pre>
     * <p>
     * The following JAXB attributes and elements are set:
     * <ul>
     * <li> {@link EntityResultSetType#getEntities()} : see {@link EntityResultSet#getEntities()} or {@link com.ibm.task.api.EntityResultSet#getEntities()}
     * <li> {@link EntityResultSetType#getEntityInfo()} : see {@link EntityResultSet#getEntityInfo()} or {@link com.ibm.task.api.EntityResultSet#getEntityInfo()}
     * <li> {@link EntityResultSetType#getEntityTypeName()} : see {@link EntityResultSet#getEntityTypeName()} or {@link com.ibm.task.api.EntityResultSet#getEntityTypeName()}
     * <li> {@link EntityResultSetType#getLocale()} : see {@link EntityResultSet#getLocale()} or {@link com.ibm.task.api.EntityResultSet#getLocale()}
     * <li> {@link EntityResultSetType#getQueryTableName()} : see {@link EntityResultSet#getQueryTableName()} or {@link com.ibm.task.api.EntityResultSet#getQueryTableName()}
     * <li> {@link EntityResultSetType#getEndOfV7003()} : always assigned with a new object of type {@link SeparatorType}
     * </ul>
     *
     * @param in the api entity result set
     * @return the bpc EntityResultSetType representing the metadata element {@code EntityResultSet}
     */
    public EntityResultSetType getEntityResultSetType(Object in) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        EntityResultSetType rv = new EntityResultSetType();
        // Input of neither result set type, including null, gives an empty EntityResultSetType.
        if (in instanceof EntityResultSet) {

            EntityResultSet api = (EntityResultSet) in;
            rv.setEntities(getEntitiesType(api.getEntities()));
            rv.setEntityInfo(getEntityInfoType(api.getEntityInfo()));
            rv.setEntityTypeName(api.getEntityTypeName());
            // getLocale() must not be null, since toString() is called on it unconditionally.
            rv.setLocale(api.getLocale().toString());
            rv.setQueryTableName(api.getQueryTableName());
            rv.setEndOfV7003(new SeparatorType());
        }
        else if (in instanceof com.ibm.task.api.EntityResultSet) {

            com.ibm.task.api.EntityResultSet taskApi = (com.ibm.task.api.EntityResultSet) in;
            rv.setEntities(getEntitiesType(taskApi.getEntities()));
            rv.setEntityInfo(getEntityInfoType(taskApi.getEntityInfo()));
            rv.setEntityTypeName(taskApi.getEntityTypeName());
            rv.setLocale(taskApi.getLocale().toString());
            rv.setQueryTableName(taskApi.getQueryTableName());
            rv.setEndOfV7003(new SeparatorType());
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a {@link FilterOptions} with the given object
     * of {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.FilterOptionsType}.
     * The {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.FilterOptionsType}
     * has the following metadata representation:
     * <pre>
     * <complexType name="FilterOptionsType">
     *   <sequence>
     *     <element name="SelectedAttributes" type="tns:StringsType" minOccurs="0"/>
     *     <element name="QueryCondition" type="string" minOccurs="0"/>
     *     <element name="SortAttributes" type="tns:SortAttributesType" minOccurs="0"/>
     *     <element name="Threshold" type="int" minOccurs="0"/>
     *     <element name="SkipCount" type="int" minOccurs="0"/>
     *     <element name="TimeZone" type="string" minOccurs="0"/>
     *     <element name="Locale" type="string" minOccurs="0"/>
     *   </sequence>
     * </complexType>
     * </pre>
     *
     * The following attributes are filled:
     * <ul>
     * <li> {@link com.ibm.bpe.api.FilterOptions#getSelectedAttributes} : {@link FilterOptionsType#getSelectedAttributes} 
     * <li> {@link com.ibm.bpe.api.FilterOptions#getQueryCondition} : {@link FilterOptionsType#getQueryCondition} 
     * <li> {@link com.ibm.bpe.api.FilterOptions#getSortAttributes} : {@link FilterOptionsType#getSortAttributes} 
     * <li> {@link com.ibm.bpe.api.FilterOptions#getThreshold} : {@link FilterOptionsType#getThreshold}
     * <li> {@link com.ibm.bpe.api.FilterOptions#getSkipCount} : {@link FilterOptionsType#getSkipCount} 
     * <li> {@link com.ibm.bpe.api.FilterOptions#getTimeZone} : {@link FilterOptionsType#getTimeZone} 
     * <li> {@link com.ibm.bpe.api.FilterOptions#getLocale} : {@link FilterOptionsType#getLocale} 
     * </ul>
     *
     * @param in the {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.FilterOptionsType}
     * @param kindOfAPI the kind of api, either {@code BFM} or {@code HTM}
     * @return the {@link FilterOptions}
     */
    public Object getFilterOptions(FilterOptionsType in, String kindOfAPI) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }
        Object rv = null;
        // in must not be null. Threshold and skip count stay null when absent, so the API
        // constructor receives null instead of a value unboxed to zero.
        Integer iThreshold = (in.getThreshold() == null) ? null :  Integer.valueOf(in.getThreshold().intValue());
        Integer iSkipCount = (in.getSkipCount() == null) ? null :  Integer.valueOf(in.getSkipCount().intValue());
        // A missing time zone defaults to "GMT". TimeZone.getTimeZone also falls back to GMT for
        // an ID it does not recognize, so an invalid zone string never fails here.
        String iTimeZone = (in.getTimeZone() == null) ? "GMT" :  in.getTimeZone();
        // The string is split at '_' into language, country and variant, the same form that
        // Locale.toString() produces, so a value like "en_US" keeps its country part.
        Locale iLocale = (in.getLocale() == null) ? null :  toLocale(in.getLocale());
        // Both kinds receive identical arguments, with the last one always null. Any other
        // kindOfAPI, including null, reaches the assertion and rv stays null.
        if (KIND_BFM.equals(kindOfAPI)) {
            rv = new FilterOptions(in.getSelectedAttributes(),
                                   in.getQueryCondition(),
                                   in.getSortAttributes(),
                                   iThreshold,
                                   iSkipCount,
                                   TimeZone.getTimeZone(iTimeZone),
                                   iLocale,
                                   null);

           
        }
        else if (KIND_HTM.equals(kindOfAPI)) {
            rv = new com.ibm.task.api.FilterOptions(in.getSelectedAttributes(),
                                                    in.getQueryCondition(),
                                                    in.getSortAttributes(),
                                                    iThreshold,
                                                    iSkipCount,
                                                    TimeZone.getTimeZone(iTimeZone),
                                                    iLocale,
                                                    null);
        }
        else {
            Assert.assertion(false, "invalid kind");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Builds a locale from a string of the form language[_country[_variant]].
     *
     * @param s the locale string
     * @return the locale
     */
    private static Locale toLocale(String s) {
        String[] parts = s.split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }

    /**
     * Serializes the given data object and unmarshals it into an instance of the
     * JAXB classes of the given packages.
     * 
     * @param in the data object to convert
     * @param packageName the colon separated JAXB package names
     * @return the JAXB instance
     */
    protected Object getJAXBInstance(DataObject in, String packageName) throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry("JAXBContext package name: " + packageName);
        }

        Object object = null;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (in != null) {
            try {

            	if (TraceLog.isTracing) {
	            	// The trace form of the whole message is built only while tracing is on,
	            	// because rendering a full data object can be costly.
	            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "dataobject: " + BpelVariableHandler.messageToTraceString(in));
	            }
            	            	
                // The conversion goes through XML text: the data object is serialized into the
                // byte buffer and parsed again by JAXB. The SDO type and the JAXB classes of the
                // given packages must therefore describe the same XML element.
                SDOServiceBPC.getInstance().serialize(in, stream);
	            
	            if (TraceLog.isTracing) {
		            // ByteArrayOutputStream.toString() decodes with the platform default charset,
		            // so this trace text can differ from the bytes handed to the unmarshaller.
		            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Serialized dataobject: " + stream.toString());
	            }

                // JAXBContext creation loads and reflects over the generated classes. It therefore
                // runs inside doPrivileged, so that under a security manager it uses this class's
                // own permissions instead of those of every caller on the stack. A JAXBException
                // thrown inside comes out wrapped in a PrivilegedActionException and is caught
                // below like any other failure.
                Unmarshaller um = AccessController.doPrivileged(new PrivilegedExceptionAction<Unmarshaller>() {
                    public Unmarshaller run() throws JAXBException {
                        // packageName is a colon separated package list such as HTM_JAXB_PACKAGE,
                        // so one context knows both the common types and the API-specific types. A
                        // new context is built on every call.
                        JAXBContext jc = JAXBContext.newInstance(packageName);
                        return jc.createUnmarshaller();
                    }
                });
                // The cast assumes the serialized root element unmarshals to a JAXBElement
                // wrapper, as it does for elements declared in an ObjectFactory rather than on an
                // XmlRootElement class. Any other result raises a ClassCastException, which the
                // catch below turns into an UnexpectedFailureException. getValue() removes the
                // wrapper so callers get the typed content object.
                object = ((JAXBElement) um.unmarshal(new ByteArrayInputStream(stream.toByteArray()))).getValue();
            }
            catch (Exception e) {
                // Any failure in serialization, context creation or unmarshalling is wrapped with
                // a null message, with the original exception kept as the cause.
                throw new UnexpectedFailureException(null, e);
            }
            if (TraceLog.isTracing) {
                TraceLog.exit("object: " + object.getClass());
            }

        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot create JAXB instance - DataObject is 'null'");
            }
            // A null data object never gives a null result; it is reported as a failure without a
            // cause.
            throw new UnexpectedFailureException(null);
        }
        return object;
    }

    /**
     * Creates and initializes a {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.AttributeValuesType} with the
     * given object of type {@link com.ibm.bpe.api.KeyAttributes} or with
     * the given object of type {@link com.ibm.task.api.KeyAttributes}. The object has a XML representation in
     * both cases and represents the following metadata element:
     * <pre>
     * <complexType name="AttributeValuesType">
     *  <sequence>
     *     <element name="AttributeValue" type="tns:AttributeValueType" minOccurs="0" maxOccurs="unbounded"/>
     *  </sequence>
     * </complexType>
     * </pre>
     *
     * @param entityTypeName the name of the entity type
     * @param in the api key attributes
     * @return the bpc AttributeValuesType holding the key attribute values
     */
    private AttributeValuesType getKeyAttributeValues(String entityTypeName, Object in) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        AttributeValuesType rv = new AttributeValuesType();

        // Input of neither KeyAttributes type, including null, gives an empty AttributeValuesType.
        if (in instanceof KeyAttributes) {
            KeyAttributes api = (KeyAttributes) in;

            List keyAttributeInfoList = api.getKeyAttributeInfo();
            Serializable[] values = api.getValues();

            // The loop is driven by the values array and pairs values[i] with the i-th key
            // attribute info. Both must be in the same order, and the info list must hold at least
            // as many entries as there are values; a shorter list throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < values.length; i++) {
                AttributeInfo keyAttributeInfo = (AttributeInfo) keyAttributeInfoList.get(i);
                String sourceAttributeName = keyAttributeInfo.getSourceAttributeName();
                Serializable value = values[i];

                AttributeValueType attributeValue = new AttributeValueType();
                // Key attribute values are named by the source attribute name, whereas
                // getEntitiesType names ordinary attribute values by the attribute name.
                attributeValue.setName(sourceAttributeName);
                // Unlike ordinary attributes in getEntitiesType, a null key value is not filtered
                // out here; it is passed to the mapping as it is.
                attributeValue.getValue().add(ApiToWSDataMapping.getValue(entityTypeName, sourceAttributeName,
                                                                          keyAttributeInfo.getType(), value));
                attributeValue.setEndOfV7003(new SeparatorType());
                rv.getAttributeValue().add(attributeValue);
            }
        }
        else if (in instanceof com.ibm.task.api.KeyAttributes) {
            com.ibm.task.api.KeyAttributes taskApi = (com.ibm.task.api.KeyAttributes) in;

            List keyAttributeInfoList = taskApi.getKeyAttributeInfo();
            Serializable[] values = taskApi.getValues();

            for (int i = 0; i < values.length; i++) {
                // Same pairing rule as above: values[i] belongs to the i-th task key attribute
                // info.
                com.ibm.task.api.AttributeInfo keyAttributeInfo = (com.ibm.task.api.AttributeInfo) keyAttributeInfoList.get(i);
                String sourceAttributeName = keyAttributeInfo.getSourceAttributeName();
                Serializable value = values[i];

                AttributeValueType attributeValue = new AttributeValueType();
                attributeValue.setName(sourceAttributeName);
                attributeValue.getValue().add(com.ibm.task.util.ApiToWSDataMapping.getValue(entityTypeName, sourceAttributeName,
                                                                          keyAttributeInfo.getType(), value));
                attributeValue.setEndOfV7003(new SeparatorType());
                rv.getAttributeValue().add(attributeValue);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a list of given {@link LocalizedTextType}s within a {@link LocalizedTextsType}. 
     *
     * @param in list of {@link LocalizedTextType}s
     * @return a {@link LocalizedTextsType} consisting of a list of {@link LocalizedTextType}s
     */
    public LocalizedTextsType getLocalizedTextsType(List<LocalizedTextType> in) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        LocalizedTextsType rv = new LocalizedTextsType();

        // Elements are appended to the live list returned by getLocalizedText, in input order. in
        // must not be null, and an empty list gives an empty LocalizedTextsType.
        Iterator<LocalizedTextType> it = in.iterator();
        while (it.hasNext()) {
            LocalizedTextType type = it.next();
            rv.getLocalizedText().add(type);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a given {@link LocalizedTextType} and fills it with the
     * given locale and text. 
     *
     * @param locale the locale of the {@link LocalizedTextType} to be created
     * @param text the text of the {@link LocalizedTextType} to be created
     * @return a {@link LocalizedTextType} representing the locale and text set
     */
    public LocalizedTextType getLocalizedTextType(String locale, String text) {
        if (TraceLog.isTracing) {
            TraceLog.entry(locale);
        }

        LocalizedTextType rv = new LocalizedTextType();
        rv.setLocale(locale);
        rv.setText(text);
        // LocalizedTextType carries the EndOfV7000 separator, not the EndOfV7003 one used by the
        // other types built here.
        rv.setEndOfV7000(new SeparatorType());

        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a {@link MetaDataOptions} with the given object
     * of {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.MetaDataOptionsType}.
     * The {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.MetaDataOptionsType}
     * has the following metadata representation:
     * <pre>
     * <complexType name="MetaDataOptionsType">
     *   <sequence>
     *     <element name="PrimaryQueryTableFilter" type="string"/>
     *     <element name="SourceAttributeFilter" type="tns:StringsType"/>
     *     <element name="UserParametersAllowed" type="boolean"/>
     *     <element name="Locale" type="string"/>
     *   </sequence>
     * </complexType>
     * </pre>
     *
     * The following attributes are filled:
     * <ul>
     * <li> {@link com.ibm.bpe.api.MetaDataOptions#getPrimaryQueryTableFilter} : {@link MetaDataOptionsType#getPrimaryQueryTableFilter} 
     * <li> {@link com.ibm.bpe.api.MetaDataOptions#getSourceAttributeFilter} : {@link MetaDataOptionsType#getSourceAttributeFilter} 
     * <li> {@link com.ibm.bpe.api.MetaDataOptions#areUserParametersAllowed} : {@link MetaDataOptionsType#isUserParametersAllowed} 
     * <li> {@link com.ibm.bpe.api.MetaDataOptions#getLocale} : {@link MetaDataOptionsType#getLocale} 
     * Note: Locale may be null.
     * </ul>
     *
     * @param in the {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.MetaDataOptionsType}
     * @param kindOfAPI the kind of api, either {@code BFM} or {@code HTM}
     * @return the {@link MetaDataOptions}
     */
    public Object getMetaDataOptions(MetaDataOptionsType in, String kindOfAPI) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }
        Object rv = null;
        // A null options object returns null without looking at kindOfAPI, so the assertion can
        // fire only for non-null input.
        if (in != null) {
            // locale may be null
            Locale locale = (in.getLocale() == null) ? null : toLocale(in.getLocale());
            if (KIND_BFM.equals(kindOfAPI)) {
                // Both kinds are built from the same four values; only the resulting class
                // differs.
                rv = new MetaDataOptions(in.getPrimaryQueryTableFilter(), in
                    .getSourceAttributeFilter(), in.isUserParametersAllowed(), locale);
            }
            else if (KIND_HTM.equals(kindOfAPI)) {
                rv = new com.ibm.task.api.MetaDataOptions(in.getPrimaryQueryTableFilter(), in
                    .getSourceAttributeFilter(), in.isUserParametersAllowed(), locale);
            }
            else {
                Assert.assertion(false, "invalid kind");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        
        return rv;
    }

    /**
     * Creates and initializes a {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableMetaDataSetType} with a
     * list of given objects of type {@link com.ibm.bpe.api.QueryTableMetaData} or with
     * a list of given objects of type {@link com.ibm.task.api.QueryTableMetaData}. The object has a XML representation in
     * both cases and represents the following metadata element:
     * <pre>
     * <element name="QueryTableMetaDataSet">
     *   <complexType>
     *     <sequence>
     *       <element name="QueryTableMetaData" type="tns:QueryTableMetaDataType" minOccurs="0" maxOccurs="unbounded"/>
     *     </sequence>
     *   </complexType>
     * </element>
     * </pre>
     *
     * @param in the list of api query table meta data objects
     * @return the bpc QueryTableMetaDataSetType representing the metadata element {@code QueryTableMetaDataSet}
     */
    public QueryTableMetaDataSetType getQueryTableMetaDataSetType(List in) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        QueryTableMetaDataSetType rv = new QueryTableMetaDataSetType();

        Iterator it = in.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            // Each element is converted on its own. An element of neither QueryTableMetaData type
            // gives an empty QueryTableMetaDataType, so output and input sizes match.
            rv.getQueryTableMetaData().add(getQueryTableMetaDataType(o));
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }

    /**
     * Creates and initializes a {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableMetaDataType} with the
     * given object of type {@link com.ibm.task.api.QueryTableMetaData} or with an object 
     * of type {@link QueryTableMetaData}. The object has a XML representation in
     * both cases and represents the following metadata element:
     * <pre>
     * <complexType name="QueryTableMetaDataType">
     *   <sequence>
     *     <element name="Name" type="string"/>
     *     <element name="Kind" type="string"/>
     *     <element name="Description" type="tns:LocalizedTextsType" minOccurs="0"/>
     *     <element name="DisplayName" type="tns:LocalizedTextsType" minOccurs="0"/>
     *     <element name="Locales" type="tns:LocalesType" minOccurs="0"/>
     *     <element name="Locale" type="string"/>
     *     <element name="PrimaryQueryTableName" type="string"/>
     *     <element name="AttributeMetaDataSet" type="tns:AttributeMetaDataSetType" minOccurs="0"/>
     *     <element name="AuthorizationInfo" type="tns:AuthorizationInfoType" minOccurs="0"/>
     *     <element name="KeyAttributeInfoSet" type="tns:AttributeInfoSetType" minOccurs="0" maxOccurs="unbounded"/>
     *   </sequence>
     * </complexType>
     * </pre>
     *
     * The following attributes are filled:
     * <ul>
     * <li> {@link com.ibm.task.api.QueryTableMetaData#getAttributeMetaData()} : {@link QueryTableMetaDataType} 
     * <li> {@link com.ibm.task.api.QueryTableMetaData#getAuthorizationInfo()} : {@link QueryTableMetaDataType} 
     * <li> {@link com.ibm.task.api.QueryTableMetaData#getDescription(Locale)} : {@link QueryTableMetaDataType} 
     * <li> {@link com.ibm.task.api.QueryTableMetaData#getDisplayName(Locale)} : {@link QueryTableMetaDataType} 
     * <li> {@link com.ibm.task.api.QueryTableMetaData#getKeyAttributeInfo()} : {@link QueryTableMetaDataType} 
     * <li> {@link com.ibm.task.api.QueryTableMetaData#getKind()} : {@link QueryTableMetaDataType} 
     * <li> {@link com.ibm.task.api.QueryTableMetaData#getLocale()} : {@link QueryTableMetaDataType} 
     * <li> {@link com.ibm.task.api.QueryTableMetaData#getLocales()} : {@link QueryTableMetaDataType} 
     * <li> {@link com.ibm.task.api.QueryTableMetaData#getName()} : {@link QueryTableMetaDataType} 
     * <li> {@link com.ibm.task.api.QueryTableMetaData#getPrimaryQueryTableName()} : {@link QueryTableMetaDataType} 
     * </ul>
     *
     * @param in the api query table meta data
     * @return the bpc QueryTableMetaDataType representing the metadata element {@code QueryTableMetaData}
     */
    public QueryTableMetaDataType getQueryTableMetaDataType(Object in) {
        if (TraceLog.isTracing) {
            TraceLog.entry(in);
        }

        QueryTableMetaDataType rv = new QueryTableMetaDataType();

        if (in instanceof QueryTableMetaData) {
            QueryTableMetaData queryTable = (QueryTableMetaData) in;

            rv.setName(queryTable.getName());
            rv.setKind(queryTable.getKind().toString());
            // getLocale() and getKind() must not be null, since both are converted with toString()
            // unconditionally.
            rv.setLocale(queryTable.getLocale().toString());

            Locale[] locales = queryTable.getLocales();

            // get descriptions in all provided locales
            if (locales.length > 0) {
                List<LocalizedTextType> description = new ArrayList<LocalizedTextType>();
                List<LocalizedTextType> displayname = new ArrayList<LocalizedTextType>();
                LocalesType outLocales = new LocalesType();
                for (Locale l : locales) {

                    outLocales.getLocale().add(l.toString());

                    String localDescription = queryTable.getDescription(l);
                    if (localDescription != null && localDescription.length() > 0) {
                        description.add(getLocalizedTextType(l.toString(), queryTable.getDescription(l)));
                    }

                    String localDisplayname = queryTable.getDisplayName(l);
                    if (localDisplayname != null && localDisplayname.length() > 0) {
                        displayname.add(getLocalizedTextType(l.toString(), queryTable.getDisplayName(l)));
                    }
                }
                rv.setLocales(outLocales);
                if (description.size() > 0) {
                    rv.setDescription(this.getLocalizedTextsType(description));
                }
                if (displayname.size() > 0) {
                    rv.setDisplayName(this.getLocalizedTextsType(displayname));
                }
            }

            rv.setPrimaryQueryTableName(queryTable.getPrimaryQueryTableName());
            // The same locale array is passed on, so attribute descriptions and display names are
            // produced for exactly the locales of the table itself.
            rv.setAttributeMetaDataSet(getAttributeMetaDataSetType(queryTable.getAttributeMetaData(), locales));
            // An authorization info of neither API type, including null, yields an empty
            // AuthorizationInfoType rather than null.
            rv.setAuthorizationInfo(getAuthorizationInfoType(queryTable.getAuthorizationInfo()));

            AttributeInfoSetType keyAttributeInfoSet = new AttributeInfoSetType();

            // Key attribute infos keep the order of the source list; an empty list still sets an
            // empty KeyAttributeInfoSet.
            Iterator it = queryTable.getKeyAttributeInfo().iterator();
            while (it.hasNext()) {
                keyAttributeInfoSet.getAttributeInfo().add(getAttributeInfoType(it.next()));
            }
            rv.setKeyAttributeInfoSet(keyAttributeInfoSet);
    	    rv.setEndOfV7003(new SeparatorType());

        }
        else if (in instanceof com.ibm.task.api.QueryTableMetaData) {
            com.ibm.task.api.QueryTableMetaData taskApi = (com.ibm.task.api.QueryTableMetaData) in;

            rv.setName(taskApi.getName());
            rv.setKind(taskApi.getKind().toString());
            rv.setLocale(taskApi.getLocale().toString());

            Locale[] locales = taskApi.getLocales();

            // get descriptions in all provided locales
            if (locales.length > 0) {
                List<LocalizedTextType> description = new ArrayList<LocalizedTextType>();
                List<LocalizedTextType> displayname = new ArrayList<LocalizedTextType>();
                LocalesType outLocales = new LocalesType();
                for (Locale l : locales) {

                    outLocales.getLocale().add(l.toString());

                    String localDescription = taskApi.getDescription(l);
                    if (localDescription != null && localDescription.length() > 0) {
                        description.add(getLocalizedTextType(l.toString(), taskApi.getDescription(l)));
                    }

                    String localDisplayname = taskApi.getDisplayName(l);
                    if (localDisplayname != null && localDisplayname.length() > 0) {
                        displayname.add(getLocalizedTextType(l.toString(), taskApi.getDisplayName(l)));
                    }
                }
                rv.setLocales(outLocales);
                if (description.size() > 0) {
                    rv.setDescription(this.getLocalizedTextsType(description));
                }
                if (displayname.size() > 0) {
                    rv.setDisplayName(this.getLocalizedTextsType(displayname));
                }
            }

            rv.setPrimaryQueryTableName(taskApi.getPrimaryQueryTableName());
            rv.setAttributeMetaDataSet(getAttributeMetaDataSetType(taskApi.getAttributeMetaData(), locales));
            rv.setAuthorizationInfo(getAuthorizationInfoType(taskApi.getAuthorizationInfo()));

            AttributeInfoSetType keyAttributeInfoSet = new AttributeInfoSetType();

            Iterator it = taskApi.getKeyAttributeInfo().iterator();
            while (it.hasNext()) {
                keyAttributeInfoSet.getAttributeInfo().add(getAttributeInfoType(it.next()));
            }
            rv.setKeyAttributeInfoSet(keyAttributeInfoSet);
            rv.setKeyAttributeInfoSet(keyAttributeInfoSet);
    	    rv.setEndOfV7003(new SeparatorType());

        }

        if (TraceLog.isTracing) {
            TraceLog.exit(rv);
        }
        return rv;
    }
        

    /**
     * Creates and initializes a {@link com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryNamesType}
     * 
     * @param storedQueryNames the names to be set as the {@code StoredQueryNamesType} elements
     * @return a new ready to use {@code StoredQueryNamesType} object
     */
     public StoredQueryNamesType getStoredQueryNamesType(String[] storedQueryNames) {
         if (TraceLog.isTracing) {
             TraceLog.entry("storedQueryNames: " + storedQueryNames);
         }

         StoredQueryNamesType rv = new StoredQueryNamesType();
         // A null or empty array yields a StoredQueryNamesType with no names instead of null.
         // Names keep their order, and duplicates are kept.
         if (storedQueryNames != null && storedQueryNames.length != 0) {

             for (String element : storedQueryNames) {
                 rv.getStoredQueryName().add(element);
             }

         }
         
         if (TraceLog.isTracing) {
             TraceLog.exit();
         }
         return rv;
     }

    /**
     * Method to print the contents of an object using reflection.
     * 
     * @param indent the indentation of the current level
     * @param o The object to recursively print
     * @param maxRecursion The number of levels to recurse.
     */
    public static String toRString(String indent, Object o, int maxRecursion) {

        // Recursion ends only when the counter reaches exactly zero, so maxRecursion must be
        // positive. Each nested getter result or list element uses up one level.
        if (maxRecursion == 0) {
            return _NL + "Stopped recursive invocation of toRStringBuffer" + _NL;
        }
        if (o == null) {
            // null is returned instead of a string so the caller can print "value: null" on its
            // own line.
            return null;
        }
        StringBuffer buf = new StringBuffer();

        // get all the methods from this object

        String className = o.getClass().getName();
        // Only objects from the product packages are walked through their getters. Everything else
        // is printed with toString(), except lists, which show their size and only their first
        // element.
        if (!className.startsWith("com.ibm.xmlns.prod.websphere") && !className.startsWith("com.ibm.bpe")) {
            if (!(o instanceof List)) {
                buf.append("result type: " + className).append(_NL);
                buf.append(indent + "value: " + o).append(_NL);
            }
            else {
                int size = ((List) o).size();
                buf.append("result type: " + className).append(_NL);
                buf.append(indent + "value: " + "list size: " + size + ", " + "element ");
                if (size > 0) {
                    buf.append(toRString(_deltaIndent+indent, ((List) o).get(0), maxRecursion - 1));
                }
                else {
                    // An empty list prints only "result type:" followed by a line break.
                    buf.append("result type: " + _NL); 
                }
            }
        }
        else {
            buf.append("result type: " + className).append(_NL);
            Method[] methods = o.getClass().getMethods();
            for (Method method : methods) {

                // exclude method 'getClass'
                String methodName = method.getName();
                // getMethods() also returns getters that take parameters, such as
                // getDescription(Locale). Invoking them without arguments throws, and the catch
                // below records only a line break for them.
                if ((methodName.startsWith("get") || methodName.startsWith("is")) && !methodName.equals("getClass")) {
                    buf.append(indent + "methodName: " + methodName + " ");

                    // invoke the method and get the next level of methods
                    Object nextObj = null;
                    try {
                        // Method.invoke accepts a null argument array for methods without
                        // parameters.
                        nextObj = method.invoke(o, (Object[])null);
                    }
                    catch (Exception e) {
                        buf.append(_NL);
                        continue;
                    }

                    String nextString = toRString(indent+_deltaIndent, nextObj, maxRecursion - 1);
                    if (nextString == null) { 
                       buf.append(_NL + indent + _deltaIndent + "value: null").append(_NL);
                    }
                    else {
                        buf = buf.append(nextString);
                    }
                }
            }
        }
        return buf.toString();
    }

    /**
     * This is the platform line separator, used for every line break in the toRString output.
     */
    private static final String _NL = System.getProperty("line.separator");
    /**
     * This indentation is added once per recursion level.
     */
    private static String _deltaIndent = "    "; 
}
