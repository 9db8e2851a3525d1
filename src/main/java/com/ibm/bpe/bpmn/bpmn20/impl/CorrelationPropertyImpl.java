/*
 * Implements a named root model element that owns a list of retrieval expressions and refers to an
 * item definition as its type, in the style of an EMF generated class. Each feature lives in a
 * field. The reflective methods eGet, eSet, eUnset and eIsSet map a numeric feature ID onto the
 * typed accessors: IDs 0 to 4 go to inherited members, and IDs 5 to 7 go to the ones declared
 * here. Setters raise SET notifications only when an adapter listens. eBaseStructuralFeatureID and
 * eDerivedStructuralFeatureID translate the name feature between this class's numbering and
 * ElementWithName's, so code written against that interface finds it.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CorrelationProperty;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;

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

public class CorrelationPropertyImpl extends RootElementImpl implements CorrelationProperty {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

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
     * The cached value of the '{@link #getCorrelationPropertyRetrievalExpression() <em>Correlation Property Retrieval Expression</em>}' containment reference list.
     * @see #getCorrelationPropertyRetrievalExpression()
     */
    protected EList correlationPropertyRetrievalExpression = null;


    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' reference.
     * @see #getType()
     */
    protected ItemDefinition type = null;


    /**
     * Protected, so only subclasses and code in this package can create instances directly.
     */
    protected CorrelationPropertyImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getCorrelationProperty();
    }

    public String getName() {
        return name;
    }

    /**
     * Notifies with feature ID 5, the same ID eGet uses for name, even when the new value equals
     * the old one.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
        }
    }

    /**
     * Built lazily so an untouched element holds no list. As a containment list owned by this
     * object under feature ID 6, it makes this object the container of each added expression.
     * eIsSet tests the field and the list's size, so calling this getter alone does not make the
     * feature count as set.
     */
    public EList getCorrelationPropertyRetrievalExpression() {
        if (correlationPropertyRetrievalExpression == null) {
            correlationPropertyRetrievalExpression = new EObjectContainmentEList(CorrelationPropertyRetrievalExpression.class, this, 6);
        }
        return correlationPropertyRetrievalExpression;
    }

    /**
     * A proxy left from loading is swapped for the resolved object, and the field is overwritten
     * so later calls skip resolution. If resolution fails, eResolveProxy hands back the same
     * proxy, the identity check fails, and no RESOLVE notification is sent.
     */
    public ItemDefinition getType() {
        if (type != null && type.eIsProxy()) {
            ItemDefinition oldType = type;
            type = (ItemDefinition) eResolveProxy((InternalEObject) type);
            if (type != oldType && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldType, type));
            }
        }
        return type;
    }

    /**
     * Returns the stored value even if it is an unresolved proxy. eGet uses this when asked not to
     * resolve.
     */
    public ItemDefinition basicGetType() {
        return type;
    }

    /**
     * A plain reference: the item definition is not contained, so no inverse add or remove is done
     * on it.
     */
    public void setType(ItemDefinition newType) {
        ItemDefinition oldType = type;
        type = newType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldType, type));
        }
    }

    /**
     * Called from the other end when a contained object is detached. A non-negative ID names one
     * of this object's own containment lists (2, 4 or 6), and the object is dropped from it with
     * basicRemove, which does not call back into the child. A negative ID refers to this object's
     * link to its own container, which is cleared.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            // Converts an ID given relative to baseClass into this class's numbering; for example,
            // ElementWithName's ID 0 becomes 5.
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2: // extensibility elements
                    return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4: // documentation
                    return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
                case 6: // correlation property retrieval expression
                    return ((InternalEList) getCorrelationPropertyRetrievalExpression()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * resolve chooses between the proxy-resolving getter and the raw basic getter for reference
     * features.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0: // documentation element
                return getDocumentationElement();
            case 1: // enclosing definitions
                if (resolve) return getEnclosingDefinitions();
                return basicGetEnclosingDefinitions();
            case 2: // extensibility elements
                return getExtensibilityElements();
            case 3: // id
                return getId();
            case 4: // documentation
                return getDocumentation();
            case 5: // name
                return getName();
            case 6: // correlation property retrieval expression
                return getCorrelationPropertyRetrievalExpression();
            case 7: // type
                if (resolve) return getType();
                return basicGetType();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * List features are replaced wholesale: clear, then addAll, so newValue must be a Collection.
     * Clearing a containment list detaches the old children first.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0: // documentation element
                setDocumentationElement((Element) newValue);
                return;
            case 1: // enclosing definitions
                setEnclosingDefinitions((Definitions) newValue);
                return;
            case 2: // extensibility elements
                getExtensibilityElements().clear();
                getExtensibilityElements().addAll((Collection) newValue);
                return;
            case 3: // id
                setId((String) newValue);
                return;
            case 4: // documentation
                getDocumentation().clear();
                getDocumentation().addAll((Collection) newValue);
                return;
            case 5: // name
                setName((String) newValue);
                return;
            case 6: // correlation property retrieval expression
                getCorrelationPropertyRetrievalExpression().clear();
                getCorrelationPropertyRetrievalExpression().addAll((Collection) newValue);
                return;
            case 7: // type
                setType((ItemDefinition) newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Lists are cleared rather than nulled, so the field stays allocated but eIsSet reports false.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0: // documentation element
                setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
                return;
            case 1: // enclosing definitions
                setEnclosingDefinitions((Definitions) null);
                return;
            case 2: // extensibility elements
                getExtensibilityElements().clear();
                return;
            case 3: // id
                setId(ID_EDEFAULT);
                return;
            case 4: // documentation
                getDocumentation().clear();
                return;
            case 5: // name
                setName(NAME_EDEFAULT);
                return;
            case 6: // correlation property retrieval expression
                getCorrelationPropertyRetrievalExpression().clear();
                return;
            case 7: // type
                setType((ItemDefinition) null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * Attributes count as set when they differ from their default, lists when non-empty, and
     * references when non-null. Example: a name of "" differs from the null default, so it is set.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0: // documentation element
                return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
            case 1: // enclosing definitions
                return enclosingDefinitions != null;
            case 2: // extensibility elements
                return extensibilityElements != null && !extensibilityElements.isEmpty();
            case 3: // id
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case 4: // documentation
                return documentation != null && !documentation.isEmpty();
            case 5: // name
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 6: // correlation property retrieval expression
                return correlationPropertyRetrievalExpression != null && !correlationPropertyRetrievalExpression.isEmpty();
            case 7: // type
                // Checks the raw field without resolving, so an unresolved proxy still counts as
                // set.
                return type != null;
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * The name feature is 5 here and 0 in ElementWithName. Any other ID returns -1, meaning the
     * feature is not part of that interface. Other base classes are handled by the superclass.
     */
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
        if (baseClass == ElementWithName.class) {
            // name is feature 5 here and feature 0 in ElementWithName
            switch (derivedFeatureID) {
                case 5: return 0;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * The inverse of eBaseStructuralFeatureID: ElementWithName's 0 maps to 5, and anything else
     * maps to -1.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ElementWithName.class) {
            switch (baseFeatureID) {
                case 0: return 5;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * A proxy shows only the superclass text. Otherwise the name is appended, and an unset name
     * prints as "null", e.g. "... (name: null)".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(')');
        return result.toString();
    }

} //CorrelationPropertyImpl
