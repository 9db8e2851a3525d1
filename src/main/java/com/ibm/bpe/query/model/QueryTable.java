/*
 * Model interface for one query table. It holds at most one each of BpcManaged, BpcBuiltIn,
 * CustomTable, Columns, EntityKeys, Authorization and Joins, any of which may be null, plus
 * description and name strings. As QueryTableImpl shows, setting one of those seven objects makes
 * this table its container and releases the old one. The getter order matches feature IDs 0 to 8
 * in QueryTablePackage.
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
 * The model object <b>QueryTable</b>, written from its Impl class and the package metadata.
 */
public interface QueryTable extends EObject {
    BpcManaged getBpcManaged();

    void setBpcManaged(BpcManaged newBpcManaged);

    BpcBuiltIn getBpcBuiltIn();

    void setBpcBuiltIn(BpcBuiltIn newBpcBuiltIn);

    CustomTable getCustomTable();

    void setCustomTable(CustomTable newCustomTable);

    Columns getColumns();

    void setColumns(Columns newColumns);

    EntityKeys getEntityKeys();

    void setEntityKeys(EntityKeys newEntityKeys);

    Authorization getAuthorization();

    void setAuthorization(Authorization newAuthorization);

    Joins getJoins();

    void setJoins(Joins newJoins);

    String getDescription();

    void setDescription(String newDescription);

    String getName();

    void setName(String newName);

}
