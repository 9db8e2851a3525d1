/*
 * Declares a model object that refers to a query table: its id, a condition, the referenced
 * QueryTable, and three boolean flags named primary, useAsFilter and workitem.
 */
package com.ibm.bpe.query.model;

import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>QueryTableRef</b>, written from its Impl class and the package metadata.
 */
public interface QueryTableRef extends EObject {
    String getCondition();

    void setCondition(String newCondition);

    String getId();

    void setId(String newId);

    /**
     * Despite its name, getName returns the referenced QueryTable object, not a string.
     */
    QueryTable getName();

    void setName(QueryTable newName);

    boolean isPrimary();

    void setPrimary(boolean newPrimary);

    /**
     * Each flag pairs unset with isSet, following the EMF pattern that tells an explicitly stored
     * value apart from the default.
     */
    void unsetPrimary();

    boolean isSetPrimary();

    boolean isUseAsFilter();

    void setUseAsFilter(boolean newUseAsFilter);

    void unsetUseAsFilter();

    boolean isSetUseAsFilter();

    boolean isWorkitem();

    void setWorkitem(boolean newWorkitem);

    void unsetWorkitem();

    boolean isSetWorkitem();

}
