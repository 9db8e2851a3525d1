package com.ibm.xmlns.prod.websphere.human_task.types._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.LocalizedTextsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB binds this class through its fields, not its getters and setters, so renaming a field
 * changes the XML element name unless an explicit name is added. The propOrder list fixes element
 * order on output and must list every bound field, including any, or the context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskTemplateType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = {
    "tktid",
    "name",
    "namespaceName",
    "definitionName",
    "definitionNamespace",
    "validFromTime",
    "displayName",
    "description",
    "applicationName",
    "applicationDefaultsID",
    "kind",
    "type",
    "state",
    "supportsAutomaticClaim",
    "isBusinessRelevant",
    "isAdHoc",
    "isInline",
    "containmentContextID",
    "durationUntilDeleted",
    "durationUntilDue",
    "priority",
    "priorityDefinition",
    "substitutionPolicy",
    "supportsDelegation",
    "supportsSubTasks",
    "supportsFollowOnTasks",
    "supportsClaimIfSuspended",
    "contextAuthorizationOfOwner",
    "eventHandlerName",
    "autoDeletionMode",
    "assignmentType",
    "autonomy",
    "durationUntilExpires",
    "inheritedAuthorization",
    "endOfV7000",
    "any"
})
public class TaskTemplateType {

    // Required elements are declared mandatory in the generated schema, but JAXB does not reject a
    // null here when marshalling unless schema validation is switched on; a null simply omits the
    // element.
    @XmlElement(required = true)
    protected String tktid;
    @XmlElement(required = true)
    protected String name;
    protected String namespaceName;
    protected String definitionName;
    protected String definitionNamespace;
    // XMLGregorianCalendar keeps the lexical form it was parsed from, so timezone and fractional
    // seconds survive a round trip as received.
    @XmlElement(required = true)
    protected XMLGregorianCalendar validFromTime;
    // Null when the element is absent; callers must check before reading the localized texts.
    protected LocalizedTextsType displayName;
    protected LocalizedTextsType description;
    protected String applicationName;
    protected String applicationDefaultsID;
    @XmlElement(required = true)
    protected String kind;
    protected String type;
    @XmlElement(required = true)
    protected String state;
    // Primitive booleans cannot tell an absent element from false: an instance read from XML
    // without this element reports false, and marshalling always writes the element.
    protected boolean supportsAutomaticClaim;
    protected boolean isBusinessRelevant;
    protected boolean isAdHoc;
    protected boolean isInline;
    @XmlElement(required = true)
    protected String containmentContextID;
    // Durations are kept as plain strings; no format is checked in this class, so parsing and
    // validation fall to the caller.
    protected String durationUntilDeleted;
    protected String durationUntilDue;
    // Boxed so that an absent priority stays null instead of becoming zero; unboxing it without a
    // null check throws NullPointerException.
    protected Integer priority;
    protected String priorityDefinition;
    protected String substitutionPolicy;
    protected boolean supportsDelegation;
    protected boolean supportsSubTasks;
    protected boolean supportsFollowOnTasks;
    protected boolean supportsClaimIfSuspended;
    protected String contextAuthorizationOfOwner;
    protected String eventHandlerName;
    protected String autoDeletionMode;
    protected String assignmentType;
    protected String autonomy;
    protected String durationUntilExpires;
    protected String inheritedAuthorization;

    // This required separator sits just before the wildcard list in propOrder, marking where the
    // fixed elements end and extension elements begin. Moving it or adding fields after it changes
    // what lands in any.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;

    // Lax wildcard: unknown trailing elements whose type is known to the JAXBContext are
    // unmarshalled as those objects, the rest are kept as DOM Element nodes, so items in the list
    // may be of mixed types.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the tktid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTktid() {
        return tktid;
    }

    /**
     * Sets the value of the tktid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTktid(String value) {
        this.tktid = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the namespaceName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNamespaceName() {
        return namespaceName;
    }

    /**
     * Sets the value of the namespaceName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNamespaceName(String value) {
        this.namespaceName = value;
    }

    /**
     * Gets the value of the definitionName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDefinitionName() {
        return definitionName;
    }

    /**
     * Sets the value of the definitionName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDefinitionName(String value) {
        this.definitionName = value;
    }

    /**
     * Gets the value of the definitionNamespace property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDefinitionNamespace() {
        return definitionNamespace;
    }

    /**
     * Sets the value of the definitionNamespace property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDefinitionNamespace(String value) {
        this.definitionNamespace = value;
    }

    /**
     * Gets the value of the validFromTime property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getValidFromTime() {
        return validFromTime;
    }

    /**
     * Sets the value of the validFromTime property.
     *
     * @param value allowed object is
     * {@link XMLGregorianCalendar }
     *
     */
    public void setValidFromTime(XMLGregorianCalendar value) {
        this.validFromTime = value;
    }

    /**
     * Gets the value of the displayName property.
     *
     * @return possible object is
     * {@link LocalizedTextsType }
     *
     */
    public LocalizedTextsType getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     *
     * @param value allowed object is
     * {@link LocalizedTextsType }
     *
     */
    public void setDisplayName(LocalizedTextsType value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link LocalizedTextsType }
     *
     */
    public LocalizedTextsType getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     * {@link LocalizedTextsType }
     *
     */
    public void setDescription(LocalizedTextsType value) {
        this.description = value;
    }

    /**
     * Gets the value of the applicationName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getApplicationName() {
        return applicationName;
    }

    /**
     * Sets the value of the applicationName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setApplicationName(String value) {
        this.applicationName = value;
    }

    /**
     * Gets the value of the applicationDefaultsID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getApplicationDefaultsID() {
        return applicationDefaultsID;
    }

    /**
     * Sets the value of the applicationDefaultsID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setApplicationDefaultsID(String value) {
        this.applicationDefaultsID = value;
    }

    /**
     * Gets the value of the kind property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKind() {
        return kind;
    }

    /**
     * Sets the value of the kind property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKind(String value) {
        this.kind = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the state property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the supportsAutomaticClaim property.
     *
     */
    public boolean isSupportsAutomaticClaim() {
        return supportsAutomaticClaim;
    }

    /**
     * Sets the value of the supportsAutomaticClaim property.
     *
     */
    public void setSupportsAutomaticClaim(boolean value) {
        this.supportsAutomaticClaim = value;
    }

    /**
     * Gets the value of the isBusinessRelevant property.
     *
     */
    public boolean isIsBusinessRelevant() {
        return isBusinessRelevant;
    }

    /**
     * Sets the value of the isBusinessRelevant property.
     *
     */
    public void setIsBusinessRelevant(boolean value) {
        this.isBusinessRelevant = value;
    }

    /**
     * Gets the value of the isAdHoc property.
     *
     */
    public boolean isIsAdHoc() {
        return isAdHoc;
    }

    /**
     * Sets the value of the isAdHoc property.
     *
     */
    public void setIsAdHoc(boolean value) {
        this.isAdHoc = value;
    }

    /**
     * Gets the value of the isInline property.
     *
     */
    public boolean isIsInline() {
        return isInline;
    }

    /**
     * Sets the value of the isInline property.
     *
     */
    public void setIsInline(boolean value) {
        this.isInline = value;
    }

    /**
     * Gets the value of the containmentContextID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getContainmentContextID() {
        return containmentContextID;
    }

    /**
     * Sets the value of the containmentContextID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setContainmentContextID(String value) {
        this.containmentContextID = value;
    }

    /**
     * Gets the value of the durationUntilDeleted property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDurationUntilDeleted() {
        return durationUntilDeleted;
    }

    /**
     * Sets the value of the durationUntilDeleted property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDurationUntilDeleted(String value) {
        this.durationUntilDeleted = value;
    }

    /**
     * Gets the value of the durationUntilDue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDurationUntilDue() {
        return durationUntilDue;
    }

    /**
     * Sets the value of the durationUntilDue property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDurationUntilDue(String value) {
        this.durationUntilDue = value;
    }

    /**
     * Gets the value of the priority property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setPriority(Integer value) {
        this.priority = value;
    }

    /**
     * Gets the value of the priorityDefinition property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPriorityDefinition() {
        return priorityDefinition;
    }

    /**
     * Sets the value of the priorityDefinition property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPriorityDefinition(String value) {
        this.priorityDefinition = value;
    }

    /**
     * Gets the value of the substitutionPolicy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSubstitutionPolicy() {
        return substitutionPolicy;
    }

    /**
     * Sets the value of the substitutionPolicy property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSubstitutionPolicy(String value) {
        this.substitutionPolicy = value;
    }

    /**
     * Gets the value of the supportsDelegation property.
     *
     */
    public boolean isSupportsDelegation() {
        return supportsDelegation;
    }

    /**
     * Sets the value of the supportsDelegation property.
     *
     */
    public void setSupportsDelegation(boolean value) {
        this.supportsDelegation = value;
    }

    /**
     * Gets the value of the supportsSubTasks property.
     *
     */
    public boolean isSupportsSubTasks() {
        return supportsSubTasks;
    }

    /**
     * Sets the value of the supportsSubTasks property.
     *
     */
    public void setSupportsSubTasks(boolean value) {
        this.supportsSubTasks = value;
    }

    /**
     * Gets the value of the supportsFollowOnTasks property.
     *
     */
    public boolean isSupportsFollowOnTasks() {
        return supportsFollowOnTasks;
    }

    /**
     * Sets the value of the supportsFollowOnTasks property.
     *
     */
    public void setSupportsFollowOnTasks(boolean value) {
        this.supportsFollowOnTasks = value;
    }

    /**
     * Gets the value of the supportsClaimIfSuspended property.
     *
     */
    public boolean isSupportsClaimIfSuspended() {
        return supportsClaimIfSuspended;
    }

    /**
     * Sets the value of the supportsClaimIfSuspended property.
     *
     */
    public void setSupportsClaimIfSuspended(boolean value) {
        this.supportsClaimIfSuspended = value;
    }

    /**
     * Gets the value of the contextAuthorizationOfOwner property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getContextAuthorizationOfOwner() {
        return contextAuthorizationOfOwner;
    }

    /**
     * Sets the value of the contextAuthorizationOfOwner property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setContextAuthorizationOfOwner(String value) {
        this.contextAuthorizationOfOwner = value;
    }

    /**
     * Gets the value of the eventHandlerName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEventHandlerName() {
        return eventHandlerName;
    }

    /**
     * Sets the value of the eventHandlerName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEventHandlerName(String value) {
        this.eventHandlerName = value;
    }

    /**
     * Gets the value of the autoDeletionMode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAutoDeletionMode() {
        return autoDeletionMode;
    }

    /**
     * Sets the value of the autoDeletionMode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAutoDeletionMode(String value) {
        this.autoDeletionMode = value;
    }

    /**
     * Gets the value of the assignmentType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAssignmentType() {
        return assignmentType;
    }

    /**
     * Sets the value of the assignmentType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAssignmentType(String value) {
        this.assignmentType = value;
    }

    /**
     * Gets the value of the autonomy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAutonomy() {
        return autonomy;
    }

    /**
     * Sets the value of the autonomy property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAutonomy(String value) {
        this.autonomy = value;
    }

    /**
     * Gets the value of the durationUntilExpires property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDurationUntilExpires() {
        return durationUntilExpires;
    }

    /**
     * Sets the value of the durationUntilExpires property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDurationUntilExpires(String value) {
        this.durationUntilExpires = value;
    }

    /**
     * Gets the value of the inheritedAuthorization property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInheritedAuthorization() {
        return inheritedAuthorization;
    }

    /**
     * Sets the value of the inheritedAuthorization property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInheritedAuthorization(String value) {
        this.inheritedAuthorization = value;
    }

    /**
     * Gets the value of the endOfV7000 property.
     *
     * @return possible object is {@link SeparatorType }
     *
     */
    public SeparatorType getEndOfV7000() {
        return endOfV7000;
    }

    /**
     * Sets the value of the endOfV7000 property.
     *
     * @param value allowed object is {@link SeparatorType }
     *
     */
    public void setEndOfV7000(SeparatorType value) {
        this.endOfV7000 = value;
    }

    /**
     * Gets the value of the any property.
     *
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there
     * is not a <CODE>set</CODE> method for the any property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * {@link org.w3c.dom.Element }
     *
     *
     */
    public List<Object> getAny() {
        // Created lazily so an instance with no extension elements holds null until first asked.
        // After this call the list is never null, and because it is the live field, additions are
        // marshalled.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }
}
