/*
 * A JAXB-bound list of query result rows, bound directly to its field.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The rows of a query result set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryResultType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "queryResultRow" })
public class QueryResultType {

    // Null when the document holds no rows; otherwise one entry per row element, in document
    // order.
    protected List<QueryResultRowType> queryResultRow;
}
