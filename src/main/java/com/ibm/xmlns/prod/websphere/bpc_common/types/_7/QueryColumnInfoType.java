package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A column of a query result set: its table, its name and its XML schema type (as xsd:string).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryColumnInfoType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "tableName", "columnName", "type", "endOfV7000" })
public class QueryColumnInfoType {

    // tableName, columnName and type are optional elements. Only the separator is required.
    protected String tableName;
    protected String columnName;
    // Holds the schema type's name as a string.
    protected String type;
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;
}
