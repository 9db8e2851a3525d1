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

/**
 * Describes an escalation template. An escalation template describes the action
 * that the engine should perform if the parent task has not reached at least
 * the state "atLeastExpectedState", after the time given by
 * "durationUntilEscalated" has elapsed.
 * 
 * <p>
 * Java class for EscalationTemplateType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EscalationTemplateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="estid" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}EstidType"/>
 *         &lt;element name="name" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}NameType" minOccurs="0"/>
 *         &lt;element name="taskTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}TaskTemplateIDType"/>
 *         &lt;element name="containmentContextID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}ContainmentContextIDType"/>
 *         &lt;element name="firstEscalationTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}EscalationTemplateIDType" minOccurs="0"/>
 *         &lt;element name="previousEscalationTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}EscalationTemplateIDType" minOccurs="0"/>
 *         &lt;element name="nextEscalationTemplateID" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}EscalationTemplateIDType" minOccurs="0"/>
 *         &lt;element name="activationState" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}StateType"/>
 *         &lt;element name="atLeastExpectedState" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}StateType"/>
 *         &lt;element name="durationUntilEscalated" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0.0}TimeDurationExpressionType" minOccurs="0"/>
 *         &lt;element name="durationUntilRepeated" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0.0}TimeDurationExpressionType" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}LocalizedTextsType" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0}LocalizedTextsType" minOccurs="0"/>
 *         &lt;element name="action" type="{http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0}ActionType"/>
 *         &lt;element name="priorityIncrease" type="{http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0.0}TimeExpressionType" minOccurs="0"/>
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
@XmlType(name = "EscalationTemplateType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = {
    "estid",
    "name",
    "taskTemplateID",
    "containmentContextID",
    "firstEscalationTemplateID",
    "previousEscalationTemplateID",
    "nextEscalationTemplateID",
    "activationState",
    "atLeastExpectedState",
    "durationUntilEscalated",
    "durationUntilRepeated",
    "displayName",
    "description",
    "action",
    "priorityIncrease",
    "isNameUpdateable",
    "endOfV7000",
    "any"
})
public class EscalationTemplateType {

    // Required by the schema; JAXB does not check this on its own, so a null value is omitted from
    // the output and the document will not validate.
    @XmlElement(required = true)
    protected String estid;
    // Optional in the schema, so null means the element is left out, not that the name is empty.
    protected String name;
    @XmlElement(required = true)
    protected String taskTemplateID;
    @XmlElement(required = true)
    protected String containmentContextID;
    // These three link fields are optional because a chain may hold a single template with no
    // first, previous or next neighbour.
    protected String firstEscalationTemplateID;
    protected String previousEscalationTemplateID;
    protected String nextEscalationTemplateID;
    // Both states are required strings, so a missing value is not replaced by a default state when
    // marshalling.
    @XmlElement(required = true)
    protected String activationState;
    @XmlElement(required = true)
    protected String atLeastExpectedState;
    // Both durations are optional and are kept as plain expression strings; nothing in this class
    // parses or checks them.
    protected String durationUntilEscalated;
    protected String durationUntilRepeated;
    protected LocalizedTextsType displayName;
    protected LocalizedTextsType description;
    @XmlElement(required = true)
    protected String action;
    protected String priorityIncrease;
    // A primitive with a required element, so it is always written out and defaults to false when
    // never set.
    protected boolean isNameUpdateable;
    // The separator marks the end of the version 7 fields, and the any list after it keeps later
    // elements unknown to this class.
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;
    // Lax handling keeps unknown trailing elements, as bound objects where a mapping exists or as
    // DOM elements where none does, so a round trip does not drop them.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the estid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEstid() {
        return estid;
    }

    /**
     * Sets the value of the estid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEstid(String value) {
        this.estid = value;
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
     * Gets the value of the taskTemplateID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTaskTemplateID() {
        return taskTemplateID;
    }

    /**
     * Sets the value of the taskTemplateID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTaskTemplateID(String value) {
        this.taskTemplateID = value;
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
     * Gets the value of the firstEscalationTemplateID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFirstEscalationTemplateID() {
        return firstEscalationTemplateID;
    }

    /**
     * Sets the value of the firstEscalationTemplateID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFirstEscalationTemplateID(String value) {
        this.firstEscalationTemplateID = value;
    }

    /**
     * Gets the value of the previousEscalationTemplateID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPreviousEscalationTemplateID() {
        return previousEscalationTemplateID;
    }

    /**
     * Sets the value of the previousEscalationTemplateID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPreviousEscalationTemplateID(String value) {
        this.previousEscalationTemplateID = value;
    }

    /**
     * Gets the value of the nextEscalationTemplateID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNextEscalationTemplateID() {
        return nextEscalationTemplateID;
    }

    /**
     * Sets the value of the nextEscalationTemplateID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNextEscalationTemplateID(String value) {
        this.nextEscalationTemplateID = value;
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
        // Lazily creates the list so callers can always add to it; an element that has no trailing
        // content still marshals with nothing after the separator.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
