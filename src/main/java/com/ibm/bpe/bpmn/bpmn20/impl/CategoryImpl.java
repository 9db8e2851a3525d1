/*
 * Backs a category model object that has a name and owns a list of category values. Feature IDs 0
 * to 4 are handled by inherited members, and 5 and 6 by this class. The reflective eGet, eSet,
 * eUnset and eIsSet switches send those IDs to typed accessors and fall back to the dynamic
 * handlers otherwise. The two structural-feature ID overrides translate between ElementWithName's
 * numbering and this class's, so code that addresses the name through that interface reaches
 * feature 5.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Category;
import com.ibm.bpe.bpmn.bpmn20.CategoryValue;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Category</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CategoryImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CategoryImpl#getCategoryValue <em>Category Value</em>}</li>
 * </ul>
 * </p>
 */
public class CategoryImpl extends RootElementImpl implements Category {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getCategoryValue() <em>Category Value</em>}' containment reference list.
     * @see #getCategoryValue()
     */
    protected EList categoryValue = null;

    /**
     * Protected, so instances are created from within the package or by subclasses.
     */
    protected CategoryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getCategory();
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * No comparison is made, so a SET notification fires even when newName equals the current
     * name. The old value is captured before the assignment so listeners see both.
     */
    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
    }

    @Override
    public EList getCategoryValue() {
        // Created on first access with feature ID 6, making this object the container of each
        // CategoryValue added.
        if (categoryValue == null) {
            categoryValue = new EObjectContainmentEList(CategoryValue.class, this, 6);
        }
        return categoryValue;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // Only containment features need a case: 2 and 4 are inherited lists and 6 is the category
        // values. A negative featureID means this category is leaving its own container, so the
        // container link is cleared.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
            case 2:
                return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
            case 6:
                return ((InternalEList)getCategoryValue()).basicRemove(otherEnd, msgs);
            default:
                return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            return getDocumentationElement();
        case 1:
            // With resolve false, the stored reference is returned without resolving a proxy.
            if (resolve) return getEnclosingDefinitions();
            return basicGetEnclosingDefinitions();
        case 2:
            return getExtensibilityElements();
        case 3:
            return getId();
        case 4:
            return getDocumentation();
        case 5:
            return getName();
        case 6:
            return getCategoryValue();
        }
        return eDynamicGet(eFeature, resolve);
    }

    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        // Lists are replaced by clearing them and adding all of newValue, which must be a
        // Collection. Clearing the category values detaches each previous child.
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            setDocumentationElement((Element)newValue);
            return;
        case 1:
            setEnclosingDefinitions((Definitions)newValue);
            return;
        case 2:
            getExtensibilityElements().clear();
            getExtensibilityElements().addAll((Collection)newValue);
            return;
        case 3:
            setId((String)newValue);
            return;
        case 4:
            getDocumentation().clear();
            getDocumentation().addAll((Collection)newValue);
            return;
        case 5:
            setName((String)newValue);
            return;
        case 6:
            getCategoryValue().clear();
            getCategoryValue().addAll((Collection)newValue);
            return;
        }
        eDynamicSet(eFeature, newValue);
    }

    @Override
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
            return;
        case 1:
            setEnclosingDefinitions((Definitions)null);
            return;
        case 2:
            getExtensibilityElements().clear();
            return;
        case 3:
            setId(ID_EDEFAULT);
            return;
        case 4:
            getDocumentation().clear();
            return;
        case 5:
            // NAME_EDEFAULT is null, so unsetting goes through setName(null) and notifies
            // listeners.
            setName(NAME_EDEFAULT);
            return;
        case 6:
            getCategoryValue().clear();
            return;
        }
        eDynamicUnset(eFeature);
    }

    @Override
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
        case 1:
            return enclosingDefinitions != null;
        case 2:
            return extensibilityElements != null && !extensibilityElements.isEmpty();
        case 3:
            return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        case 4:
            return documentation != null && !documentation.isEmpty();
        case 5:
            // With a null default, any non-null name counts as set.
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        case 6:
            return categoryValue != null && !categoryValue.isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Maps this class's name feature (5) to the name feature (0) of {@link ElementWithName}.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
        // Example: derived feature 5 asked for in ElementWithName's terms gives 0, and any other
        // ID gives -1, meaning that interface has no matching feature. Other base classes are
        // passed to the superclass.
        if (baseClass == ElementWithName.class) {
            switch (derivedFeatureID) {
            case 5: return 0;
            default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Maps the name feature (0) of {@link ElementWithName} to this class's name feature (5).
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // The inverse of eBaseStructuralFeatureID: ElementWithName feature 0 becomes 5 here, and
        // eInverseRemove relies on this translation when given that base class.
        if (baseClass == ElementWithName.class) {
            switch (baseFeatureID) {
            case 0: return 5;
            default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text. Otherwise the name is appended, printed as null
        // when it was never set.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(')');
        return result.toString();
    }

} //CategoryImpl
