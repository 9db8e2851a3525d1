/*
 * Declares the authorization settings of a query table model: whether authorization is required, a
 * condition text, and whose work items count (everybody, groups, individuals, inherited ones).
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
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>Authorization</b>, written from its Impl class and the package metadata.
 */
public interface Authorization extends EObject {
    /**
     * Each boolean setting has unset and isSet beside its setter, in the EMF style. This lets a
     * caller tell a value that was never set from one set to false. The condition has only a
     * getter and a setter.
     */
    boolean isBpcAuthorizationRequired();

    void setBpcAuthorizationRequired(boolean newBpcAuthorizationRequired);

    void unsetBpcAuthorizationRequired();

    boolean isSetBpcAuthorizationRequired();

    String getCondition();

    void setCondition(String newCondition);

    boolean isUseEverybody();

    void setUseEverybody(boolean newUseEverybody);

    void unsetUseEverybody();

    boolean isSetUseEverybody();

    boolean isUseGroups();

    void setUseGroups(boolean newUseGroups);

    void unsetUseGroups();

    boolean isSetUseGroups();

    boolean isUseIndividuals();

    void setUseIndividuals(boolean newUseIndividuals);

    void unsetUseIndividuals();

    boolean isSetUseIndividuals();

    boolean isUseInherited();

    void setUseInherited(boolean newUseInherited);

    void unsetUseInherited();

    boolean isSetUseInherited();

}
