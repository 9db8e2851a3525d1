/*
 * Binds one named context variable with a list of string values. The name is required, and each
 * entry of the list becomes its own value element, in list order.
 */
package com.ibm.xmlns.prod.websphere.human_task.types._7;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A context variable: its name and values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextVariableType", namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", propOrder = { "name", "value" })
public class ContextVariableType {

    // Required but not nillable, so JAXB leaves out a null name when marshalling instead of
    // failing.
    @XmlElement(required = true)
    protected String name;
    // An unannotated list maps to a repeated value element. It stays null until getValue first
    // runs or unmarshalling fills it, and an empty list writes no value elements.
    protected List<String> value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /** The live list: add to it to add value elements. */
    public List<String> getValue() {
        // Lazy creation means a variable with no values costs no list until one is requested.
        if (value == null) {
            value = new ArrayList<String>();
        }
        return this.value;
    }

}
