// Stand-in for EMF's old SDO binding of a property (org.eclipse.emf.ecore.sdo.impl), not served by Maven Central.
package org.eclipse.emf.ecore.sdo.impl;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

import commonj.sdo.Property;
import commonj.sdo.Type;

/** The SDO view of an EMF structural feature, held as an adapter on the feature (one per feature). */
public class EPropertyImpl extends AdapterImpl implements EProperty {
    protected EStructuralFeature eStructuralFeature;

    public EPropertyImpl(EStructuralFeature eStructuralFeature) {
        this.eStructuralFeature = eStructuralFeature;
    }

    public EStructuralFeature getEStructuralFeature() {
        return eStructuralFeature;
    }

    public String getName() {
        return ExtendedMetaData.INSTANCE.getName(eStructuralFeature);
    }

    public Type getType() {
        return eStructuralFeature.getEType() == null ? null : SDOUtil.adaptType(eStructuralFeature.getEType());
    }

    public boolean isMany() {
        return eStructuralFeature.isMany();
    }

    public boolean isContainment() {
        return eStructuralFeature instanceof EReference && ((EReference) eStructuralFeature).isContainment();
    }

    public Type getContainingType() {
        return SDOUtil.adaptType(eStructuralFeature.getEContainingClass());
    }

    public Object getDefault() {
        return eStructuralFeature.getDefaultValue();
    }

    public boolean isReadOnly() {
        return !eStructuralFeature.isChangeable();
    }

    public Property getOpposite() {
        EReference opposite = eStructuralFeature instanceof EReference ? ((EReference) eStructuralFeature).getEOpposite() : null;
        return opposite == null ? null : SDOUtil.adaptProperty(opposite);
    }

    public List getAliasNames() {
        return Collections.EMPTY_LIST;
    }

    public boolean isNullable() {
        return eStructuralFeature.isUnsettable();
    }

    /** A global element or attribute (a feature of a schema's document root) is open content. */
    public boolean isOpenContent() {
        EStructuralFeature feature = getEStructuralFeature();
        return feature.getEContainingClass() != null && org.eclipse.emf.ecore.util.ExtendedMetaData.INSTANCE.isDocumentRoot(feature.getEContainingClass());
    }

    public List getInstanceProperties() {
        return Collections.EMPTY_LIST;
    }

    public Object get(Property property) {
        return null;
    }

    public boolean isAdapterForType(Object type) {
        return type == EProperty.class;
    }

    public void notifyChanged(Notification notification) {
    }

    public Notifier getTarget() {
        return eStructuralFeature;
    }

    public String toString() {
        return getName();
    }
}
