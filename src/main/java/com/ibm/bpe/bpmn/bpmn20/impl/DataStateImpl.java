/*
 * Implements the EMF model object for a BPMN data state, a base element that carries only a name.
 * setName stores the value and fires a SET notification for feature 5 when listeners are attached.
 * The reflective eGet, eSet, eUnset and eIsSet switch on feature ids 0 to 5 and pass any other id
 * to the dynamic handlers. The two id-mapping methods expose the name as local id 0 of
 * ElementWithName, and toString appends the name to the superclass text.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Data State</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataStateImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class DataStateImpl extends BaseElementImpl implements DataState
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can call it. Every field starts at its
     * default, including a null name.
     */
    protected DataStateImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Returns the metaclass from the package singleton; the reflective feature ids below are
        // resolved against it.
        return Bpmn20Package.eINSTANCE.getDataState();
    }

    public String getName()
    {
        return name;
    }

    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        // The notification is built only when an adapter listens. It fires with feature id 5 even
        // when the old and new names are equal.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
    }

    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
    {
        // A non-negative id names one of this object's features that holds otherEnd. A negative id
        // means the container link itself is being removed, and that link is cleared below.
        if (featureID >= 0)
        {
            // Only the inherited contained lists, ids 2 and 4, hold children here. Any other id
            // goes to the dynamic handler.
            switch (eDerivedStructuralFeatureID(featureID, baseClass))
            {
                case 2 :
                    return ((InternalEList<?>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4 :
                    return ((InternalEList<?>)getDocumentation()).basicRemove(otherEnd, msgs);
                default :
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    // Feature ids: 0 documentationElement, 1 enclosingDefinitions, 2 extensibilityElements,
    // 3 id, 4 documentation, 5 name
    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0 :
                return getDocumentationElement();
            case 1 :
                // Only the enclosing-definitions reference uses the resolve flag. When the flag is
                // false, a proxy is returned unresolved.
                if (resolve) return getEnclosingDefinitions();
                return basicGetEnclosingDefinitions();
            case 2 :
                return getExtensibilityElements();
            case 3 :
                return getId();
            case 4 :
                return getDocumentation();
            case 5 :
                return getName();
        }
        return eDynamicGet(eFeature, resolve);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0 :
                setDocumentationElement((Element)newValue);
                return;
            case 1 :
                setEnclosingDefinitions((Definitions)newValue);
                return;
            case 2 :
                // List features are replaced wholesale: cleared, then refilled from the given
                // collection, so passing the list itself leaves it empty.
                getExtensibilityElements().clear();
                getExtensibilityElements().addAll((Collection)newValue);
                return;
            case 3 :
                setId((String)newValue);
                return;
            case 4 :
                getDocumentation().clear();
                getDocumentation().addAll((Collection)newValue);
                return;
            case 5 :
                setName((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    @Override
    public void eUnset(EStructuralFeature eFeature)
    {
        // Each feature is reset through its setter or by clearing its list, so notifications still
        // fire; the name goes back to null.
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0 :
                setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
                return;
            case 1 :
                setEnclosingDefinitions((Definitions)null);
                return;
            case 2 :
                getExtensibilityElements().clear();
                return;
            case 3 :
                setId(ID_EDEFAULT);
                return;
            case 4 :
                getDocumentation().clear();
                return;
            case 5 :
                setName(NAME_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    @Override
    public boolean eIsSet(EStructuralFeature eFeature)
    {
        // The name counts as set when it is non-null, since its default is null. Lists count as
        // set only when they exist and are non-empty.
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0 :
                return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
            case 1 :
                return enclosingDefinitions != null;
            case 2 :
                return extensibilityElements != null && !extensibilityElements.isEmpty();
            case 3 :
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case 4 :
                return documentation != null && !documentation.isEmpty();
            case 5 :
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass)
    {
        // Maps this class's id 5 to local id 0 of ElementWithName and returns -1 for any other id
        // under that interface. Any other class is left to the superclass.
        if (baseClass == ElementWithName.class)
        {
            switch (derivedFeatureID)
            {
                case 5 : return 0;
                default : return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // Inverse of the mapping above, used by eInverseRemove: ElementWithName id 0 becomes 5,
        // and any other id under that interface gives -1.
        if (baseClass == ElementWithName.class)
        {
            switch (baseFeatureID)
            {
                case 0: return 5;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the superclass text, without the name.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        // A null name prints as the text null, giving " (name: null)".
        result.append(name);
        result.append(')');
        return result.toString();
    }

}
