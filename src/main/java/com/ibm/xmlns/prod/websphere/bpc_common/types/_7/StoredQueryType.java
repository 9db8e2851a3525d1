/*
 * A JAXB-bound stored query: its name, the user ID, its kind, the select, where and order-by
 * clauses as text, an optional threshold, any number of properties and a separator element,
 * written in that order. Every field is a plain get and set pair except the property list, which
 * is created on first access.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A stored query: owner, kind and clauses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StoredQueryType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "name", "userID", "kind", "selectClause", "whereClause", "orderByClause", "threshold", "storedQueryProperty", "endOfV7000" })
public class StoredQueryType {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String userID;
    @XmlElement(required = true)
    protected String kind;
    // The clauses are kept as text; nothing here parses, joins or checks them.
    @XmlElement(required = true)
    protected String selectClause;
    @XmlElement(required = true)
    protected String whereClause;
    @XmlElement(required = true)
    protected String orderByClause;
    // A boxed Integer so that no threshold can be told apart from zero: null leaves the element
    // out, while a primitive would always write a number.
    protected Integer threshold;
    protected List<StoredQueryPropertyType> storedQueryProperty;
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String value) {
        this.kind = value;
    }

    public String getSelectClause() {
        return selectClause;
    }

    public void setSelectClause(String value) {
        this.selectClause = value;
    }

    public String getWhereClause() {
        return whereClause;
    }

    public void setWhereClause(String value) {
        this.whereClause = value;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String value) {
        this.orderByClause = value;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public void setThreshold(Integer value) {
        this.threshold = value;
    }

    public List<StoredQueryPropertyType> getStoredQueryProperty() {
        // Creating the list on demand keeps the getter from returning null; add to the returned
        // list to add properties, since there is no setter.
        if (storedQueryProperty == null) {
            storedQueryProperty = new ArrayList<StoredQueryPropertyType>();
        }
        return this.storedQueryProperty;
    }

    public SeparatorType getEndOfV7000() {
        return endOfV7000;
    }

    public void setEndOfV7000(SeparatorType value) {
        this.endOfV7000 = value;
    }

}
