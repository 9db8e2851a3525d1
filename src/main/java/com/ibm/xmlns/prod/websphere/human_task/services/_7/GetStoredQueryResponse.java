/*
 * Reply to GetStoredQuery, bound as the getStoredQueryResponse root element whose one storedQuery
 * child holds a StoredQueryType.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "storedQuery")
@XmlRootElement(name = "getStoredQueryResponse")
public class GetStoredQueryResponse {

    /**
     * Nillable: when no stored query is set, the element is still written but flagged xsi:nil, so
     * the reply keeps its storedQuery child either way.
     */
    @XmlElement(required = true, nillable = true)
    protected StoredQueryType storedQuery;

    public StoredQueryType getStoredQuery() {
        return storedQuery;
    }

    public void setStoredQuery(StoredQueryType value) {
        this.storedQuery = value;
    }

}
