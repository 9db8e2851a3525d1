// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.impl.ETypeImpl (not served by Maven Central).
package org.eclipse.emf.ecore.sdo.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

import commonj.sdo.Property;

/**
 * The SDO view of an EMF classifier, held as an adapter on the classifier (one per classifier).
 * It is an EObject so that model references typed by SDO types can hold it.
 */
public class ETypeImpl extends EObjectImpl implements EType, Adapter {
    protected EClassifier eClassifier;

    public ETypeImpl(EClassifier eClassifier) {
        this.eClassifier = eClassifier;
    }

    /** The SDO type of a classifier, or null for none. */
    public static EType of(EClassifier classifier) {
        return classifier == null ? null : SDOUtil.adaptType(classifier);
    }

    public EClassifier getEClassifier() {
        return eClassifier;
    }

    public String getName() {
        return ExtendedMetaData.INSTANCE.getName(eClassifier);
    }

    public String getURI() {
        return eClassifier.getEPackage() == null ? null : eClassifier.getEPackage().getNsURI();
    }

    public Class getInstanceClass() {
        return eClassifier.getInstanceClass();
    }

    public boolean isInstance(Object object) {
        return eClassifier.isInstance(object);
    }

    public List getProperties() {
        return eClassifier instanceof EClass ? adapt(((EClass) eClassifier).getEAllStructuralFeatures()) : Collections.EMPTY_LIST;
    }

    public List getDeclaredProperties() {
        return eClassifier instanceof EClass ? adapt(((EClass) eClassifier).getEStructuralFeatures()) : Collections.EMPTY_LIST;
    }

    public Property getProperty(String propertyName) {
        for (Iterator i = getProperties().iterator(); i.hasNext();) {
            Property property = (Property) i.next();
            if (property.getName().equals(propertyName)) {
                return property;
            }
        }
        return null;
    }

    public boolean isDataType() {
        return eClassifier instanceof EDataType;
    }

    /** Open: the class takes element or attribute wildcards. */
    public boolean isOpen() {
        if (eClassifier instanceof EClass) {
            for (Iterator i = ((EClass) eClassifier).getEAllStructuralFeatures().iterator(); i.hasNext();) {
                int kind = ExtendedMetaData.INSTANCE.getFeatureKind((EStructuralFeature) i.next());
                if (kind == ExtendedMetaData.ELEMENT_WILDCARD_FEATURE || kind == ExtendedMetaData.ATTRIBUTE_WILDCARD_FEATURE) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sequenced: the class keeps its content in order (mixed content). */
    public boolean isSequenced() {
        return eClassifier instanceof EClass && ExtendedMetaData.INSTANCE.getMixedFeature((EClass) eClassifier) != null;
    }

    public boolean isAbstract() {
        return eClassifier instanceof EClass && ((EClass) eClassifier).isAbstract();
    }

    public List getBaseTypes() {
        if (!(eClassifier instanceof EClass)) {
            return Collections.EMPTY_LIST;
        }
        List result = new ArrayList();
        for (Iterator i = ((EClass) eClassifier).getESuperTypes().iterator(); i.hasNext();) {
            result.add(SDOUtil.adaptType((EClassifier) i.next()));
        }
        return result;
    }

    public List getAliasNames() {
        return Collections.EMPTY_LIST;
    }

    public List getInstanceProperties() {
        return Collections.EMPTY_LIST;
    }

    public Object get(Property property) {
        return null;
    }

    private static List adapt(List features) {
        List result = new ArrayList(features.size());
        for (Iterator i = features.iterator(); i.hasNext();) {
            result.add(SDOUtil.adaptProperty((EStructuralFeature) i.next()));
        }
        return result;
    }

    public void notifyChanged(Notification notification) {
    }

    public Notifier getTarget() {
        return eClassifier;
    }

    public void setTarget(Notifier newTarget) {
    }

    public boolean isAdapterForType(Object type) {
        return type == EType.class;
    }

    public String toString() {
        return getURI() + "#" + getName();
    }
}
