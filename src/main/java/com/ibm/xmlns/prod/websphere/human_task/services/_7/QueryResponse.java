/*
 * Carries the result set of the human-task query operation as the queryResponse root element, with
 * direct field binding.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryResultSetType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response message of the query operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "queryResultSet"
})
@XmlRootElement(name = "queryResponse")
public class QueryResponse {

    // Required and nillable, so when no result set is assigned the element is still written,
    // marked xsi:nil.
    @XmlElement(required = true, nillable = true)
    protected QueryResultSetType queryResultSet;

    public QueryResultSetType getQueryResultSet() {
        return queryResultSet;
    }

    public void setQueryResultSet(QueryResultSetType value) {
        this.queryResultSet = value;
    }

}
