/*
 * Wraps the QueryResultSetType answer to executeStoredQuery as the one child of an
 * executeStoredQueryResponse element, bound by field access.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryResultSetType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "queryResultSet")
@XmlRootElement(name = "executeStoredQueryResponse")
public class ExecuteStoredQueryResponse {
    /**
     * JAXB does not enforce required when it unmarshals without a schema, so this field is null if
     * the element was absent.
     */
    @XmlElement(required = true)
    protected QueryResultSetType queryResultSet;

    public QueryResultSetType getQueryResultSet() {
        return this.queryResultSet;
    }

    public void setQueryResultSet(QueryResultSetType value) {
        this.queryResultSet = value;
    }

}
