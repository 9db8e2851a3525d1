/*
 * Declares the model object of one query table column: its name, type and constants, and, for a
 * referencing column, the referenced column's name and the query table reference it goes through.
 */
package com.ibm.bpe.query.model;

import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>Column</b>, written from its Impl class and the package metadata.
 */
public interface Column extends EObject {
    Constants getConstants();

    void setConstants(Constants newConstants);

    String getColumnRef();

    void setColumnRef(String newColumnRef);

    String getName();

    void setName(String newName);

    QueryTableRef getQueryTableRefId();

    void setQueryTableRefId(QueryTableRef newQueryTableRefId);

    /**
     * Only the type has unset and isSet, so a column whose type was never set can be told apart
     * from one that was set.
     */
    ColumnType getType();

    void setType(ColumnType newType);

    void unsetType();

    boolean isSetType();

}
