package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TSetAddress</b>, written from its Impl class and the package metadata.
 */
public interface TSetAddress extends EObject {

    /**
     * The address combines data source, schema and table; each setter replaces a single value.
     */
    TDataSource getDataSource();

    void setDataSource(TDataSource newDataSource);

    TSchemaName getSchema();

    void setSchema(TSchemaName newSchema);

    TTableName getTable();

    void setTable(TTableName newTable);
}
