/*
 * Describes one column's metadata as a flat set of get/set pairs, one per attribute such as index,
 * label, type, precision and owning table. Every attribute is typed as String, including those
 * that look numeric or boolean, so callers convert them themselves.
 */
package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TColumnDefinition</b>, written from its Impl class and the package metadata.
 */
public interface TColumnDefinition extends EObject {

    /**
     * Returned as text; a caller that wants an int index must parse it and handle a null or
     * non-numeric value.
     */
    String getColumnIndex();

    void setColumnIndex(String newColumnIndex);

    String getAutoIncrement();

    void setAutoIncrement(String newAutoIncrement);

    String getCaseSensitive();

    void setCaseSensitive(String newCaseSensitive);

    String getCurrency();

    void setCurrency(String newCurrency);

    String getNullable();

    void setNullable(String newNullable);

    String getSigned();

    void setSigned(String newSigned);

    String getSearchable();

    void setSearchable(String newSearchable);

    String getColumnDisplaySize();

    void setColumnDisplaySize(String newColumnDisplaySize);

    String getColumnLabel();

    void setColumnLabel(String newColumnLabel);

    String getColumnName();

    void setColumnName(String newColumnName);

    String getSchemaName();

    void setSchemaName(String newSchemaName);

    /**
     * Precision and scale are likewise strings, e.g. "10" and "2", not numbers.
     */
    String getColumnPrecision();

    void setColumnPrecision(String newColumnPrecision);

    String getColumnScale();

    void setColumnScale(String newColumnScale);

    String getTableName();

    void setTableName(String newTableName);

    String getCatalogName();

    void setCatalogName(String newCatalogName);

    String getColumnType();

    void setColumnType(String newColumnType);

    String getColumnTypeName();

    void setColumnTypeName(String newColumnTypeName);
}
