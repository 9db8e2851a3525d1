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
 * <p>
 * Java class for EscalationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EscalationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="esiid" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}EsiidType"/>
 *         &lt;element name="name" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}NameType" minOccurs="0"/>
 *         &lt;element name="escalationTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}EscalationTemplateIDType"/>
 *         &lt;element name="taskInstanceID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}TaskInstanceIDType"/>
 *         &lt;element name="containmentContextID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}ContainmentContextIDType"/>
 *         &lt;element name="firstEscalationID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}EscalationIDType" minOccurs="0"/>
 *         &lt;element name="previousEscalationID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}EscalationIDType" minOccurs="0"/>
 *         &lt;element name="nextEscalationID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}EscalationIDType" minOccurs="0"/>
 *         &lt;element name="state" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}StateType"/>
 *         &lt;element name="activationState" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}StateType"/>
 *         &lt;element name="activationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="atLeastExpectedState" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}StateType"/>
 *         &lt;element name="durationUntilEscalated" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0.0}TimeDurationExpressionType" minOccurs="0"/>
 *         &lt;element name="durationUntilRepeated" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0.0}TimeDurationExpressionType" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}LocalizedTextsType" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}LocalizedTextsType" minOccurs="0"/>
 *         &lt;element name="action" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}ActionType"/>
 *         &lt;element name="priorityIncrease" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0.0}TimeExpressionType" minOccurs="0"/>
 *         &lt;element name="escalationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="isDurationUntilEscalatedUpdateable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isDurationUntilRepeatedUpdateable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isEscalationTimeUpdateable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isNameUpdateable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="endOfV7000" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}SeparatorType"/>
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
@XmlType(name = "EscalationType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = {
    "esiid",
    "name",
    "escalationTemplateID",
    "taskInstanceID",
    "containmentContextID",
    "firstEscalationID",
    "previousEscalationID",
    "nextEscalationID",
    "state",
    "activationState",
    "activationTime",
    "atLeastExpectedState",
    "durationUntilEscalated",
    "durationUntilRepeated",
    "displayName",
    "description",
    "action",
    "priorityIncrease",
    "escalationTime",
    "isDurationUntilEscalatedUpdateable",
    "isDurationUntilRepeatedUpdateable",
    "isEscalationTimeUpdateable",
    "isNameUpdateable",
    "endOfV7000",
    "any"
})
public class EscalationType {

    // Required by the schema; a null value is omitted when marshalling, and the document then
    // fails validation instead of getting a default value.
    @XmlElement(required = true)
    protected String esiid;
    // Optional, so null leaves the element out of the output.
    protected String name;
    @XmlElement(required = true)
    protected String escalationTemplateID;
    @XmlElement(required = true)
    protected String taskInstanceID;
    @XmlElement(required = true)
    protected String containmentContextID;
    // These links to neighbouring escalations in the chain are optional; a lone escalation leaves
    // all three null.
    protected String firstEscalationID;
    protected String previousEscalationID;
    protected String nextEscalationID;
    // The current state and the activation state are separate required fields, and neither one is
    // derived from the other here.
    @XmlElement(required = true)
    protected String state;
    @XmlElement(required = true)
    protected String activationState;
    // Required timestamp with no default value, so it must be set before marshalling to give a
    // valid document.
    @XmlElement(required = true)
    protected XMLGregorianCalendar activationTime;
    @XmlElement(required = true)
    protected String atLeastExpectedState;
    // Duration expressions are kept as plain strings; this class does not parse or check them.
    protected String durationUntilEscalated;
    protected String durationUntilRepeated;
    protected LocalizedTextsType displayName;
    protected LocalizedTextsType description;
    @XmlElement(required = true)
    protected String action;
    protected String priorityIncrease;
    // Optional, unlike activationTime, so null means no escalation time was given.
    protected XMLGregorianCalendar escalationTime;
    // These flags are primitives, so each is always written and is false unless set; the class
    // itself does not enforce them.
    protected boolean isDurationUntilEscalatedUpdateable;
    protected boolean isDurationUntilRepeatedUpdateable;
    protected boolean isEscalationTimeUpdateable;
    protected boolean isNameUpdateable;
    // The separator ends the version 7 field block; anything that follows it goes into the any
    // list.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;
    // Lax wildcard that keeps unknown trailing elements, so reading and writing an object back
    // does not lose content this class does not model.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the esiid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEsiid() {
        return esiid;
    }

    /**
     * Sets the value of the esiid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEsiid(String value) {
        this.esiid = value;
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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the escalationTemplateID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEscalationTemplateID() {
        return escalationTemplateID;
    }

    /**
     * Sets the value of the escalationTemplateID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEscalationTemplateID(String value) {
        this.escalationTemplateID = value;
    }

    /**
     * Gets the value of the taskInstanceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTaskInstanceID() {
        return taskInstanceID;
    }

    /**
     * Sets the value of the taskInstanceID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTaskInstanceID(String value) {
        this.taskInstanceID = value;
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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setContainmentContextID(String value) {
        this.containmentContextID = value;
    }

    /**
     * Gets the value of the firstEscalationID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFirstEscalationID() {
        return firstEscalationID;
    }

    /**
     * Sets the value of the firstEscalationID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFirstEscalationID(String value) {
        this.firstEscalationID = value;
    }

    /**
     * Gets the value of the previousEscalationID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPreviousEscalationID() {
        return previousEscalationID;
    }

    /**
     * Sets the value of the previousEscalationID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPreviousEscalationID(String value) {
        this.previousEscalationID = value;
    }

    /**
     * Gets the value of the nextEscalationID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNextEscalationID() {
        return nextEscalationID;
    }

    /**
     * Sets the value of the nextEscalationID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNextEscalationID(String value) {
        this.nextEscalationID = value;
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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the activationState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getActivationState() {
        return activationState;
    }

    /**
     * Sets the value of the activationState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setActivationState(String value) {
        this.activationState = value;
    }

    /**
     * Gets the value of the activationTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getActivationTime() {
        return activationTime;
    }

    /**
     * Sets the value of the activationTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setActivationTime(XMLGregorianCalendar value) {
        this.activationTime = value;
    }

    /**
     * Gets the value of the atLeastExpectedState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAtLeastExpectedState() {
        return atLeastExpectedState;
    }

    /**
     * Sets the value of the atLeastExpectedState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAtLeastExpectedState(String value) {
        this.atLeastExpectedState = value;
    }

    /**
     * Gets the value of the durationUntilEscalated property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDurationUntilEscalated() {
        return durationUntilEscalated;
    }

    /**
     * Sets the value of the durationUntilEscalated property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDurationUntilEscalated(String value) {
        this.durationUntilEscalated = value;
    }

    /**
     * Gets the value of the durationUntilRepeated property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDurationUntilRepeated() {
        return durationUntilRepeated;
    }

    /**
     * Sets the value of the durationUntilRepeated property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDurationUntilRepeated(String value) {
        this.durationUntilRepeated = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return possible object is {@link LocalizedTextsType }
     * 
     */
    public LocalizedTextsType getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *            allowed object is {@link LocalizedTextsType }
     * 
     */
    public void setDisplayName(LocalizedTextsType value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link LocalizedTextsType }
     * 
     */
    public LocalizedTextsType getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link LocalizedTextsType }
     * 
     */
    public void setDescription(LocalizedTextsType value) {
        this.description = value;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAction(String value) {
        this.action = value;
    }

    /**
     * Gets the value of the priorityIncrease property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPriorityIncrease() {
        return priorityIncrease;
    }

    /**
     * Sets the value of the priorityIncrease property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPriorityIncrease(String value) {
        this.priorityIncrease = value;
    }

    /**
     * Gets the value of the escalationTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getEscalationTime() {
        return escalationTime;
    }

    /**
     * Sets the value of the escalationTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setEscalationTime(XMLGregorianCalendar value) {
        this.escalationTime = value;
    }

    /**
     * Gets the value of the isDurationUntilEscalatedUpdateable property.
     * 
     */
    public boolean isIsDurationUntilEscalatedUpdateable() {
        return isDurationUntilEscalatedUpdateable;
    }

    /**
     * Sets the value of the isDurationUntilEscalatedUpdateable property.
     * 
     */
    public void setIsDurationUntilEscalatedUpdateable(boolean value) {
        this.isDurationUntilEscalatedUpdateable = value;
    }

    /**
     * Gets the value of the isDurationUntilRepeatedUpdateable property.
     * 
     */
    public boolean isIsDurationUntilRepeatedUpdateable() {
        return isDurationUntilRepeatedUpdateable;
    }

    /**
     * Sets the value of the isDurationUntilRepeatedUpdateable property.
     * 
     */
    public void setIsDurationUntilRepeatedUpdateable(boolean value) {
        this.isDurationUntilRepeatedUpdateable = value;
    }

    /**
     * Gets the value of the isEscalationTimeUpdateable property.
     * 
     */
    public boolean isIsEscalationTimeUpdateable() {
        return isEscalationTimeUpdateable;
    }

    /**
     * Sets the value of the isEscalationTimeUpdateable property.
     * 
     */
    public void setIsEscalationTimeUpdateable(boolean value) {
        this.isEscalationTimeUpdateable = value;
    }

    /**
     * Gets the value of the isNameUpdateable property.
     * 
     */
    public boolean isIsNameUpdateable() {
        return isNameUpdateable;
    }

    /**
     * Sets the value of the isNameUpdateable property.
     * 
     */
    public void setIsNameUpdateable(boolean value) {
        this.isNameUpdateable = value;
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
     * @param value
     *            allowed object is {@link SeparatorType }
     * 
     */
    public void setEndOfV7000(SeparatorType value) {
        this.endOfV7000 = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
        // Lazily creates the list so this getter never returns null; changes made to the returned
        // list are kept in this object.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
