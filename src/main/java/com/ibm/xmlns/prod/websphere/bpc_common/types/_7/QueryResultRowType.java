package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * A row of a query result set: a value for each column, in the columns' order (empty where the value is null).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryResultRowType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "value" })
public class QueryResultRowType {

    // Nillable, so a null entry is written as an xsi:nil element rather than dropped, keeping
    // every later value in line with its column.
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "anySimpleType")
    protected List<Object> value;
}
