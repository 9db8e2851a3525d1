/*
 * Packs the four arguments of resolveStaffQuery into one root element, written in this order:
 * parameterized assignment criteria, provider name, substitution policy and context variables.
 * Three are plain strings and the fourth a list holder. The class stores them as given, and a null
 * anywhere becomes a nil element.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.human_task.types._7.ContextVariablesType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message of the resolveStaffQuery operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "parameterizedPeopleAssignmentCriteria",
    "jndiNameOfStaffPluginProvider",
    "substitutionPolicy",
    "contextVariables"
})
@XmlRootElement(name = "resolveStaffQuery")
public class ResolveStaffQuery {

    // The criteria travel as one unparsed string; nothing here fills in or checks parameters.
    @XmlElement(required = true, nillable = true)
    protected String parameterizedPeopleAssignmentCriteria;
    // Kept as plain text; nothing here looks the name up.
    @XmlElement(required = true, nillable = true)
    protected String jndiNameOfStaffPluginProvider;
    // A free-form string; no set of allowed policies is enforced here.
    @XmlElement(required = true, nillable = true)
    protected String substitutionPolicy;
    // Holds the context variables by reference, so changes made to that object after setting it
    // are what gets marshalled.
    @XmlElement(required = true, nillable = true)
    protected ContextVariablesType contextVariables;

    public String getParameterizedPeopleAssignmentCriteria() {
        return parameterizedPeopleAssignmentCriteria;
    }

    public void setParameterizedPeopleAssignmentCriteria(String value) {
        this.parameterizedPeopleAssignmentCriteria = value;
    }

    public String getJndiNameOfStaffPluginProvider() {
        return jndiNameOfStaffPluginProvider;
    }

    public void setJndiNameOfStaffPluginProvider(String value) {
        this.jndiNameOfStaffPluginProvider = value;
    }

    public String getSubstitutionPolicy() {
        return substitutionPolicy;
    }

    public void setSubstitutionPolicy(String value) {
        this.substitutionPolicy = value;
    }

    public ContextVariablesType getContextVariables() {
        return contextVariables;
    }

    public void setContextVariables(ContextVariablesType value) {
        this.contextVariables = value;
    }

}
