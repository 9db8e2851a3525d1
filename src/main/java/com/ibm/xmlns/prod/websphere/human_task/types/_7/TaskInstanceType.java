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
import javax.xml.namespace.QName;

/**
 * <p>Java class for TaskInstanceType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskInstanceType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = {
    "tkiid",
    "name",
    "namespaceName",
    "definitionName",
    "definitionNamespace",
    "substitutionPolicy",
    "displayName",
    "description",
    "kind",
    "originator",
    "starter",
    "owner",
    "taskTemplateID",
    "taskTemplateName",
    "type",
    "state",
    "isSuspended",
    "isWaitingForSubTask",
    "isEscalated",
    "isAdHoc",
    "isInline",
    "isBusinessRelevant",
    "durationUntilDeleted",
    "durationUntilDue",
    "durationUntilExpires",
    "priority",
    "supportsAutomaticClaim",
    "supportsDelegation",
    "supportsSubTasks",
    "supportsFollowOnTasks",
    "supportsClaimIfSuspended",
    "contextAuthorizationOfOwner",
    "eventHandlerName",
    "containmentContextID",
    "parentContextID",
    "applicationDefaultsID",
    "topLevelTaskID",
    "followOnTaskID",
    "startTime",
    "dueTime",
    "activationTime",
    "firstActivationTime",
    "completionTime",
    "lastModificationTime",
    "lastStateChangeTime",
    "resumptionTime",
    "autoDeletionMode",
    "applicationName",
    "assignmentType",
    "deletionTime",
    "expirationTime",
    "inheritedAuthorization",
    "inputType",
    "outputType",
    "positionInHierarchy",
    "isBusinessRelevanceUpdatable",
    "isChild",
    "isContextAuthorizationOfOwnerUpdateable",
    "isDeletionTimeUpdateable",
    "isDescriptionUpdateable",
    "isDisplayNameUpdateable",
    "isDueTimeUpdateable",
    "isDurationUntilDeletedUpdateable",
    "isDurationUntilDueUpdateable",
    "isDurationUntilExpiresUpdateable",
    "isEscalatedUpdateable",
    "isEventHandlerNameUpdateable",
    "isExpirationTimeUpdateable",
    "isNamespaceUpdateable",
    "isNameUpdateable",
    "isParentContextIDUpdateable",
    "isPriorityUpdateable",
    "isSupportsClaimIfSuspendedUpdateable",
    "isSupportsDelegationUpdateable",
    "isSupportsFollowOnTasksUpdateable",
    "isSupportsSubtasksUpdateable",
    "isTypeUpdateable",
    "endOfV7000",
    "isRead",
    "isReadUpdateable",
    "any"
})
public class TaskInstanceType {

    // Marked required: when the schema is validated, output that leaves this field null fails to
    // conform. This applies equally to every field annotated required = true.
    @XmlElement(required = true)
    protected String tkiid;
    protected String name;
    @XmlElement(required = true)
    protected String namespaceName;
    protected String definitionName;
    protected String definitionNamespace;
    protected String substitutionPolicy;
    // The localized text container may be null when the element is absent. This class does not
    // pick a locale.
    protected LocalizedTextsType displayName;
    protected LocalizedTextsType description;
    @XmlElement(required = true)
    protected String kind;
    protected String originator;
    protected String starter;
    protected String owner;
    protected String taskTemplateID;
    protected String taskTemplateName;
    protected String type;
    @XmlElement(required = true)
    protected String state;
    // Primitive boolean, so an element missing from the input leaves false, and false is always
    // written on output. Unlike the Integer and String fields, it cannot tell "absent" apart from
    // "false". This applies to every boolean field in the class.
    protected boolean isSuspended;
    protected boolean isWaitingForSubTask;
    protected boolean isEscalated;
    protected boolean isAdHoc;
    protected boolean isInline;
    protected boolean isBusinessRelevant;
    // Kept as a plain String with no parsing, so whatever text the element carries goes through
    // unchanged. Nothing here checks the format. The same applies to durationUntilDue and
    // durationUntilExpires.
    protected String durationUntilDeleted;
    protected String durationUntilDue;
    protected String durationUntilExpires;
    // Boxed Integer, not int, so null can mean the element was absent. Unboxing a null value into
    // an int throws NullPointerException.
    protected Integer priority;
    protected boolean supportsAutomaticClaim;
    protected boolean supportsDelegation;
    protected boolean supportsSubTasks;
    protected boolean supportsFollowOnTasks;
    protected boolean supportsClaimIfSuspended;
    protected String contextAuthorizationOfOwner;
    protected String eventHandlerName;
    protected String containmentContextID;
    protected String parentContextID;
    protected String applicationDefaultsID;
    @XmlElement(required = true)
    protected String topLevelTaskID;
    protected String followOnTaskID;
    // Unmarshalled as XMLGregorianCalendar, so the original time zone offset and precision are
    // kept. Null means the element was absent. The same holds for the other time fields.
    protected XMLGregorianCalendar startTime;
    protected XMLGregorianCalendar dueTime;
    protected XMLGregorianCalendar activationTime;
    protected XMLGregorianCalendar firstActivationTime;
    protected XMLGregorianCalendar completionTime;
    // One of only two required timestamps; the other is lastStateChangeTime. All other time fields
    // are optional and may be null.
    @XmlElement(required = true)
    protected XMLGregorianCalendar lastModificationTime;
    @XmlElement(required = true)
    protected XMLGregorianCalendar lastStateChangeTime;
    protected XMLGregorianCalendar resumptionTime;
    @XmlElement(required = true)
    protected String autoDeletionMode;
    @XmlElement(required = true)
    protected String applicationName;
    protected String assignmentType;
    protected XMLGregorianCalendar deletionTime;
    protected XMLGregorianCalendar expirationTime;
    protected String inheritedAuthorization;
    // QName holds a namespace URI together with a local part. Writing it out needs a prefix bound
    // for that namespace, and the JAXB marshaller declares one.
    protected QName inputType;
    protected QName outputType;
    protected String positionInHierarchy;
    protected boolean isBusinessRelevanceUpdatable;
    protected boolean isChild;
    protected boolean isContextAuthorizationOfOwnerUpdateable;
    protected boolean isDeletionTimeUpdateable;
    protected boolean isDescriptionUpdateable;
    protected boolean isDisplayNameUpdateable;
    protected boolean isDueTimeUpdateable;
    protected boolean isDurationUntilDeletedUpdateable;
    protected boolean isDurationUntilDueUpdateable;
    protected boolean isDurationUntilExpiresUpdateable;
    protected boolean isEscalatedUpdateable;
    protected boolean isEventHandlerNameUpdateable;
    protected boolean isExpirationTimeUpdateable;
    protected boolean isNamespaceUpdateable;
    protected boolean isNameUpdateable;
    protected boolean isParentContextIDUpdateable;
    protected boolean isPriorityUpdateable;
    protected boolean isSupportsClaimIfSuspendedUpdateable;
    protected boolean isSupportsDelegationUpdateable;
    protected boolean isSupportsFollowOnTasksUpdateable;
    protected boolean isSupportsSubtasksUpdateable;
    protected boolean isTypeUpdateable;
    // Required marker element that separates the fixed fields from those added after them (the read
    // flags that the task's data mapping writes) and the open wildcard.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;
    protected boolean isRead;
    protected boolean isReadUpdateable;
    // Lax wildcard that catches any other elements that follow endOfV7000. Elements whose type is known
    // to the JAXBContext are unmarshalled into bound objects; all others stay as DOM Elements.
    // Because it comes last in propOrder, it must stay the final field.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * @return the tkiid
     */
    public String getTkiid() {
        // Identifier of the instance, returned as stored. This class applies no format check.
        return tkiid;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setTkiid(String value) {
        // Null is accepted here even though the element is required. Schema validation, when
        // enabled, catches it only during marshalling.
        this.tkiid = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getName() {
        return name;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * @return the namespaceName
     */
    public String getNamespaceName() {
        // Required by the schema, yet the value may still be null on an object built in code and
        // not yet populated.
        return namespaceName;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setNamespaceName(String value) {
        this.namespaceName = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getDefinitionName() {
        return definitionName;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setDefinitionName(String value) {
        this.definitionName = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getDefinitionNamespace() {
        return definitionNamespace;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setDefinitionNamespace(String value) {
        this.definitionNamespace = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getSubstitutionPolicy() {
        return substitutionPolicy;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setSubstitutionPolicy(String value) {
        this.substitutionPolicy = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link LocalizedTextsType }     
     */
    public LocalizedTextsType getDisplayName() {
        return displayName;
    }

    /**
     * @param value
     *     allowed object is {@link LocalizedTextsType }     
     */
    public void setDisplayName(LocalizedTextsType value) {
        this.displayName = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link LocalizedTextsType }     
     */
    public LocalizedTextsType getDescription() {
        return description;
    }

    /**
     * @param value
     *     allowed object is {@link LocalizedTextsType }     
     */
    public void setDescription(LocalizedTextsType value) {
        this.description = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getKind() {
        // Plain String, so no set of allowed values is enforced in this class.
        return kind;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setKind(String value) {
        this.kind = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getOriginator() {
        return originator;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setOriginator(String value) {
        this.originator = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getStarter() {
        return starter;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setStarter(String value) {
        this.starter = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getOwner() {
        return owner;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Gets the value of the taskTemplateID property.
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getTaskTemplateID() {
        return taskTemplateID;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setTaskTemplateID(String value) {
        this.taskTemplateID = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getTaskTemplateName() {
        return taskTemplateName;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setTaskTemplateName(String value) {
        this.taskTemplateName = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getType() {
        return type;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getState() {
        // Required String, kept as text. No enum or transition rules are enforced here.
        return state;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setState(String value) {
        this.state = value;
    }

    // Named isIsSuspended because the property is isSuspended and JAXB prefixes boolean getters
    // with "is". Renaming it breaks callers but not the XML, because field access maps the field,
    // not this getter.
    public boolean isIsSuspended() {
        return isSuspended;
    }

    // Field access means JAXB writes the field directly on unmarshal and does not call this
    // setter. Any logic added to setters would not run for parsed documents.
    public void setIsSuspended(boolean value) {
        this.isSuspended = value;
    }

    public boolean isIsWaitingForSubTask() {
        return isWaitingForSubTask;
    }

    public void setIsWaitingForSubTask(boolean value) {
        this.isWaitingForSubTask = value;
    }

    public boolean isIsEscalated() {
        return isEscalated;
    }

    public void setIsEscalated(boolean value) {
        this.isEscalated = value;
    }

    public boolean isIsAdHoc() {
        return isAdHoc;
    }

    public void setIsAdHoc(boolean value) {
        this.isAdHoc = value;
    }

    public boolean isIsInline() {
        return isInline;
    }

    public void setIsInline(boolean value) {
        this.isInline = value;
    }

    public boolean isIsBusinessRelevant() {
        return isBusinessRelevant;
    }

    public void setIsBusinessRelevant(boolean value) {
        this.isBusinessRelevant = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getDurationUntilDeleted() {
        return durationUntilDeleted;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setDurationUntilDeleted(String value) {
        this.durationUntilDeleted = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getDurationUntilDue() {
        return durationUntilDue;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setDurationUntilDue(String value) {
        this.durationUntilDue = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getDurationUntilExpires() {
        return durationUntilExpires;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setDurationUntilExpires(String value) {
        this.durationUntilExpires = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link Integer }     
     */
    public Integer getPriority() {
        // May return null when the element was absent. Check before unboxing.
        return priority;
    }

    /**
     * @param value
     *     allowed object is {@link Integer }     
     */
    public void setPriority(Integer value) {
        this.priority = value;
    }

    public boolean isSupportsAutomaticClaim() {
        return supportsAutomaticClaim;
    }

    public void setSupportsAutomaticClaim(boolean value) {
        this.supportsAutomaticClaim = value;
    }

    public boolean isSupportsDelegation() {
        return supportsDelegation;
    }

    public void setSupportsDelegation(boolean value) {
        this.supportsDelegation = value;
    }

    public boolean isSupportsSubTasks() {
        return supportsSubTasks;
    }

    public void setSupportsSubTasks(boolean value) {
        this.supportsSubTasks = value;
    }

    public boolean isSupportsFollowOnTasks() {
        return supportsFollowOnTasks;
    }

    public void setSupportsFollowOnTasks(boolean value) {
        this.supportsFollowOnTasks = value;
    }

    public boolean isSupportsClaimIfSuspended() {
        return supportsClaimIfSuspended;
    }

    public void setSupportsClaimIfSuspended(boolean value) {
        this.supportsClaimIfSuspended = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getContextAuthorizationOfOwner() {
        return contextAuthorizationOfOwner;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setContextAuthorizationOfOwner(String value) {
        this.contextAuthorizationOfOwner = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getEventHandlerName() {
        return eventHandlerName;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setEventHandlerName(String value) {
        this.eventHandlerName = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getContainmentContextID() {
        return containmentContextID;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setContainmentContextID(String value) {
        this.containmentContextID = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getParentContextID() {
        return parentContextID;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setParentContextID(String value) {
        this.parentContextID = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getApplicationDefaultsID() {
        return applicationDefaultsID;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setApplicationDefaultsID(String value) {
        this.applicationDefaultsID = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getTopLevelTaskID() {
        // Required by the schema, so a conforming document always carries it, while a freshly
        // built object may hold null.
        return topLevelTaskID;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setTopLevelTaskID(String value) {
        this.topLevelTaskID = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getFollowOnTaskID() {
        return followOnTaskID;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setFollowOnTaskID(String value) {
        this.followOnTaskID = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link XMLGregorianCalendar }     
     */
    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    /**
     * @param value
     *     allowed object is {@link XMLGregorianCalendar }     
     */
    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link XMLGregorianCalendar }     
     */
    public XMLGregorianCalendar getDueTime() {
        return dueTime;
    }

    /**
     * @param value
     *     allowed object is {@link XMLGregorianCalendar }     
     */
    public void setDueTime(XMLGregorianCalendar value) {
        this.dueTime = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link XMLGregorianCalendar }     
     */
    public XMLGregorianCalendar getActivationTime() {
        return activationTime;
    }

    /**
     * @param value
     *     allowed object is {@link XMLGregorianCalendar }     
     */
    public void setActivationTime(XMLGregorianCalendar value) {
        this.activationTime = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link XMLGregorianCalendar }     
     */
    public XMLGregorianCalendar getFirstActivationTime() {
        return firstActivationTime;
    }

    /**
     * @param value
     *     allowed object is {@link XMLGregorianCalendar }     
     */
    public void setFirstActivationTime(XMLGregorianCalendar value) {
        this.firstActivationTime = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link XMLGregorianCalendar }     
     */
    public XMLGregorianCalendar getCompletionTime() {
        return completionTime;
    }

    /**
     * @param value
     *     allowed object is {@link XMLGregorianCalendar }     
     */
    public void setCompletionTime(XMLGregorianCalendar value) {
        this.completionTime = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link XMLGregorianCalendar }     
     */
    public XMLGregorianCalendar getLastModificationTime() {
        return lastModificationTime;
    }

    /**
     * @param value
     *     allowed object is {@link XMLGregorianCalendar }     
     */
    public void setLastModificationTime(XMLGregorianCalendar value) {
        this.lastModificationTime = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link XMLGregorianCalendar }     
     */
    public XMLGregorianCalendar getLastStateChangeTime() {
        return lastStateChangeTime;
    }

    /**
     * @param value
     *     allowed object is {@link XMLGregorianCalendar }     
     */
    public void setLastStateChangeTime(XMLGregorianCalendar value) {
        this.lastStateChangeTime = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link XMLGregorianCalendar }     
     */
    public XMLGregorianCalendar getResumptionTime() {
        return resumptionTime;
    }

    /**
     * @param value
     *     allowed object is {@link XMLGregorianCalendar }     
     */
    public void setResumptionTime(XMLGregorianCalendar value) {
        this.resumptionTime = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getAutoDeletionMode() {
        // Required String, passed through unchanged. This class does not enforce which values are
        // allowed.
        return autoDeletionMode;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setAutoDeletionMode(String value) {
        this.autoDeletionMode = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getApplicationName() {
        // Required by the schema, and returned as stored.
        return applicationName;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setApplicationName(String value) {
        this.applicationName = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getAssignmentType() {
        return assignmentType;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setAssignmentType(String value) {
        this.assignmentType = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link XMLGregorianCalendar }     
     */
    public XMLGregorianCalendar getDeletionTime() {
        return deletionTime;
    }

    /**
     * @param value
     *     allowed object is {@link XMLGregorianCalendar }     
     */
    public void setDeletionTime(XMLGregorianCalendar value) {
        this.deletionTime = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link XMLGregorianCalendar }     
     */
    public XMLGregorianCalendar getExpirationTime() {
        return expirationTime;
    }

    /**
     * @param value
     *     allowed object is {@link XMLGregorianCalendar }     
     */
    public void setExpirationTime(XMLGregorianCalendar value) {
        this.expirationTime = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getInheritedAuthorization() {
        return inheritedAuthorization;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setInheritedAuthorization(String value) {
        this.inheritedAuthorization = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link QName }     
     */
    public QName getInputType() {
        // Null when the element was absent.
        return inputType;
    }

    /**
     * @param value
     *     allowed object is {@link QName }     
     */
    public void setInputType(QName value) {
        this.inputType = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link QName }     
     */
    public QName getOutputType() {
        return outputType;
    }

    /**
     * @param value
     *     allowed object is {@link QName }     
     */
    public void setOutputType(QName value) {
        this.outputType = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link String }     
     */
    public String getPositionInHierarchy() {
        return positionInHierarchy;
    }

    /**
     * @param value
     *     allowed object is {@link String }     
     */
    public void setPositionInHierarchy(String value) {
        this.positionInHierarchy = value;
    }

    // The field is spelled Updatable here, while its neighbours use Updateable. The element name
    // follows the field, so correcting the spelling would change the XML element and stop matching
    // documents.
    public boolean isIsBusinessRelevanceUpdatable() {
        return isBusinessRelevanceUpdatable;
    }

    public void setIsBusinessRelevanceUpdatable(boolean value) {
        // Same behaviour as the other boolean setters: the primitive false default is always
        // written out.
        this.isBusinessRelevanceUpdatable = value;
    }

    public boolean isIsChild() {
        return isChild;
    }

    public void setIsChild(boolean value) {
        // Primitive flag, so false is written out even when it was never set.
        this.isChild = value;
    }

    public boolean isIsContextAuthorizationOfOwnerUpdateable() {
        return isContextAuthorizationOfOwnerUpdateable;
    }

    public void setIsContextAuthorizationOfOwnerUpdateable(boolean value) {
        this.isContextAuthorizationOfOwnerUpdateable = value;
    }

    public boolean isIsDeletionTimeUpdateable() {
        return isDeletionTimeUpdateable;
    }

    public void setIsDeletionTimeUpdateable(boolean value) {
        this.isDeletionTimeUpdateable = value;
    }

    public boolean isIsDescriptionUpdateable() {
        return isDescriptionUpdateable;
    }

    public void setIsDescriptionUpdateable(boolean value) {
        this.isDescriptionUpdateable = value;
    }

    public boolean isIsDisplayNameUpdateable() {
        return isDisplayNameUpdateable;
    }

    public void setIsDisplayNameUpdateable(boolean value) {
        this.isDisplayNameUpdateable = value;
    }

    public boolean isIsDueTimeUpdateable() {
        return isDueTimeUpdateable;
    }

    public void setIsDueTimeUpdateable(boolean value) {
        this.isDueTimeUpdateable = value;
    }

    public boolean isIsDurationUntilDeletedUpdateable() {
        return isDurationUntilDeletedUpdateable;
    }

    public void setIsDurationUntilDeletedUpdateable(boolean value) {
        this.isDurationUntilDeletedUpdateable = value;
    }

    public boolean isIsDurationUntilDueUpdateable() {
        return isDurationUntilDueUpdateable;
    }

    public void setIsDurationUntilDueUpdateable(boolean value) {
        this.isDurationUntilDueUpdateable = value;
    }

    public boolean isIsDurationUntilExpiresUpdateable() {
        return isDurationUntilExpiresUpdateable;
    }

    public void setIsDurationUntilExpiresUpdateable(boolean value) {
        this.isDurationUntilExpiresUpdateable = value;
    }

    public boolean isIsEscalatedUpdateable() {
        return isEscalatedUpdateable;
    }

    public void setIsEscalatedUpdateable(boolean value) {
        this.isEscalatedUpdateable = value;
    }

    public boolean isIsEventHandlerNameUpdateable() {
        return isEventHandlerNameUpdateable;
    }

    public void setIsEventHandlerNameUpdateable(boolean value) {
        this.isEventHandlerNameUpdateable = value;
    }

    public boolean isIsExpirationTimeUpdateable() {
        return isExpirationTimeUpdateable;
    }

    public void setIsExpirationTimeUpdateable(boolean value) {
        this.isExpirationTimeUpdateable = value;
    }

    public boolean isIsNamespaceUpdateable() {
        return isNamespaceUpdateable;
    }

    public void setIsNamespaceUpdateable(boolean value) {
        this.isNamespaceUpdateable = value;
    }

    public boolean isIsNameUpdateable() {
        return isNameUpdateable;
    }

    public void setIsNameUpdateable(boolean value) {
        this.isNameUpdateable = value;
    }

    public boolean isIsParentContextIDUpdateable() {
        return isParentContextIDUpdateable;
    }

    public void setIsParentContextIDUpdateable(boolean value) {
        this.isParentContextIDUpdateable = value;
    }

    public boolean isIsPriorityUpdateable() {
        return isPriorityUpdateable;
    }

    public void setIsPriorityUpdateable(boolean value) {
        this.isPriorityUpdateable = value;
    }

    public boolean isIsSupportsClaimIfSuspendedUpdateable() {
        return isSupportsClaimIfSuspendedUpdateable;
    }

    public void setIsSupportsClaimIfSuspendedUpdateable(boolean value) {
        this.isSupportsClaimIfSuspendedUpdateable = value;
    }

    public boolean isIsSupportsDelegationUpdateable() {
        return isSupportsDelegationUpdateable;
    }

    public void setIsSupportsDelegationUpdateable(boolean value) {
        this.isSupportsDelegationUpdateable = value;
    }

    public boolean isIsSupportsFollowOnTasksUpdateable() {
        return isSupportsFollowOnTasksUpdateable;
    }

    public void setIsSupportsFollowOnTasksUpdateable(boolean value) {
        this.isSupportsFollowOnTasksUpdateable = value;
    }

    // The field spells Subtasks with a lower-case t, while the supportsSubTasks field uses
    // SubTasks. Keep the spelling as is, since the element name comes from the field.
    public boolean isIsSupportsSubtasksUpdateable() {
        return isSupportsSubtasksUpdateable;
    }

    public void setIsSupportsSubtasksUpdateable(boolean value) {
        this.isSupportsSubtasksUpdateable = value;
    }

    public boolean isIsTypeUpdateable() {
        return isTypeUpdateable;
    }

    public void setIsTypeUpdateable(boolean value) {
        this.isTypeUpdateable = value;
    }

    /**
     * @return
     *     possible object is     
     *     {@link SeparatorType }     
     */
    public SeparatorType getEndOfV7000() {
        // Returns the required separator. It can be null only on an object that was never
        // unmarshalled or set.
        return endOfV7000;
    }

    /**
     * @param value
     *     allowed object is {@link SeparatorType }     
     */
    public void setEndOfV7000(SeparatorType value) {
        // The marker is required, so setting it to null gives output that fails schema validation.
        this.endOfV7000 = value;
    }

    /**
     * @return
     *     the live list of additional elements, created on first access
     */
    public List<Object> getAny() {
        // Lazy creation means a caller never receives null here. A document with no extra elements
        // gives an empty list, and the list is created on first access even when nothing is ever
        // added.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        // The live field is returned rather than a copy, so the caller's add and remove calls
        // change what gets marshalled. No setter exists, and this list is the only way to modify
        // the field.
        return this.any;
    }

}
