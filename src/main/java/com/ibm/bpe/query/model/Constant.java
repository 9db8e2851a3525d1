/*
 * Model interface for a named constant: name and reference strings plus an int value that can be
 * unset. Because getValue returns a primitive, isSetValue is how callers tell an explicit value
 * from the default.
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
 * The model object <b>Constant</b>, written from its Impl class and the package metadata.
 */
public interface Constant extends EObject {
    String getName();

    void setName(String newName);

    String getReference();

    void setReference(String newReference);

    int getValue();

    void setValue(int newValue);

    void unsetValue();

    boolean isSetValue();

}
