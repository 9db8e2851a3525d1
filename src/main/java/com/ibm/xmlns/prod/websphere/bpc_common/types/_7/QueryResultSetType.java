/*
 * A JAXB-bound query result: row and column counts, column descriptions, the rows and a separator
 * element, written in that order.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A query result set: its size and width, its columns and its rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryResultSetType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "size", "numberColumns", "queryColumnInfo", "result", "endOfV7000" })
public class QueryResultSetType {

    // Primitive ints default to 0 and are always written, since they cannot be null; neither count
    // is derived from or checked against the column and row lists.
    protected int size;
    protected int numberColumns;
    // Filled by field access during unmarshalling and left null when the document has no such
    // elements.
    protected List<QueryColumnInfoType> queryColumnInfo;
    protected QueryResultType result;
    @XmlElement(required = true)
    protected SeparatorType endOfV7000;

    public int getSize() {
        return size;
    }

    public void setSize(int value) {
        this.size = value;
    }

    public int getNumberColumns() {
        return numberColumns;
    }

    public void setNumberColumns(int value) {
        this.numberColumns = value;
    }

    public SeparatorType getEndOfV7000() {
        return endOfV7000;
    }

    public void setEndOfV7000(SeparatorType value) {
        this.endOfV7000 = value;
    }

}
