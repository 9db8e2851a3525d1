/*
 * Implements the EMF model object for a BPMN data output: a base element extended with a name, a
 * contained data state, a non-containing reference to an item definition, and an unsettable
 * is-collection flag. Each typed setter stores the new value and, when listeners are attached,
 * fires a notification carrying the numeric feature id (5 to 8). The reflective eGet, eSet, eUnset
 * and eIsSet switch on those same ids and pass any other id to the dynamic handlers. The data
 * state is owned, so setDataState detaches the old child and attaches the new one before sending
 * every notification in one chain. The two id-mapping methods translate between this class's ids
 * and the local ids of the name, item-aware and is-collection interfaces.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithIsCollection;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ItemAwareElement;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;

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
 * An implementation of the model object '<em><b>Data Output</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataOutputImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataOutputImpl#getDataState <em>Data State</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataOutputImpl#getItemSubjectRef <em>Item Subject Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataOutputImpl#isIsCollection <em>Is Collection</em>}</li>
 * </ul>
 */
public class DataOutputImpl extends BaseElementImpl implements DataOutput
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
     * The cached value of the '{@link #getDataState() <em>Data State</em>}' containment reference.
     *
     * @see #getDataState()
     */
    protected DataState dataState = null;

    /**
     * The cached value of the '{@link #getItemSubjectRef() <em>Item Subject Ref</em>}' reference.
     *
     * @see #getItemSubjectRef()
     */
    protected ItemDefinition itemSubjectRef = null;

    /**
     * The default value of the '{@link #isIsCollection() <em>Is Collection</em>}' attribute.
     *
     * @see #isIsCollection()
     */
    protected static final boolean IS_COLLECTION_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isIsCollection() <em>Is Collection</em>}' attribute.
     *
     * @see #isIsCollection()
     */
    protected boolean isCollection = IS_COLLECTION_EDEFAULT;

    /**
     * This is true if the Is Collection attribute has been set.
     */
    protected boolean isCollectionESet = false;

    /**
     * Protected, so only this package and subclasses can call it. All fields start at their
     * defaults: null name, data state and item reference, and an is-collection flag that is false
     * and unset.
     */
    protected DataOutputImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Returns the metaclass from the package singleton; the reflective feature ids used below
        // are resolved against it.
        return Bpmn20Package.eINSTANCE.getDataOutput();
    }

    public String getName()
    {
        return name;
    }

    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        // The notification is built only when an adapter listens. It reports feature 5 with the
        // old and new values even when they are equal.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
    }

    public DataState getDataState()
    {
        return dataState;
    }

    /**
     * Low-level half of the containment update. It swaps the field and adds a SET notification for
     * feature 6 to the caller's chain instead of sending it. It leaves the children's container
     * links alone; setDataState and eInverseRemove handle those and send the chain.
     */
    public NotificationChain basicSetDataState(DataState newDataState, NotificationChain msgs)
    {
        DataState oldDataState = dataState;
        dataState = newDataState;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldDataState, newDataState);
            // The first notification becomes the chain itself, and later ones are added to it.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setDataState(DataState newDataState)
    {
        // This compares by identity. Assigning the same instance skips the container bookkeeping
        // and only sends a touch notification whose old and new values are equal.
        if (newDataState != dataState)
        {
            NotificationChain msgs = null;
            // The current child is detached first so its container link is cleared. The negative
            // id EOPPOSITE_FEATURE_BASE - 6 tells the child it was held through containment
            // feature 6 of this object rather than through an opposite reference.
            if (dataState != null)
                msgs = ((InternalEObject)dataState).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            // Attaching the new child also removes it from any previous container, and that
            // container's notifications join the same chain.
            if (newDataState != null)
                msgs = ((InternalEObject)newDataState).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetDataState(newDataState, msgs);
            // Notifications from the detach, the attach and the field swap are sent together, only
            // once the state is consistent.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newDataState, newDataState));
    }

    public ItemDefinition getItemSubjectRef()
    {
        // A proxy stands in for an item definition not yet loaded. It is resolved lazily on first
        // read, and the resolved object replaces the proxy in the field.
        if (itemSubjectRef != null && itemSubjectRef.eIsProxy())
        {
            ItemDefinition oldItemSubjectRef = itemSubjectRef;
            itemSubjectRef = (ItemDefinition)eResolveProxy((InternalEObject)itemSubjectRef);
            // If resolution fails, eResolveProxy returns the proxy itself. In that case no RESOLVE
            // notification fires and the proxy stays cached.
            if (itemSubjectRef != oldItemSubjectRef)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldItemSubjectRef, itemSubjectRef));
            }
        }
        return itemSubjectRef;
    }

    /**
     * Returns the field as stored, without resolving a proxy; eGet uses it when resolve is false.
     */
    public ItemDefinition basicGetItemSubjectRef()
    {
        return itemSubjectRef;
    }

    /**
     * This is a plain reference, not containment, so no inverse calls are made and the item
     * definition's container is left alone.
     */
    public void setItemSubjectRef(ItemDefinition newItemSubjectRef)
    {
        ItemDefinition oldItemSubjectRef = itemSubjectRef;
        itemSubjectRef = newItemSubjectRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldItemSubjectRef, itemSubjectRef));
    }

    public boolean isIsCollection()
    {
        return isCollection;
    }

    /**
     * Also marks the flag as set, so eIsSet reports true even after assigning false, the default.
     * The last notification argument tells listeners whether the set state changed, which is true
     * only on the first call after an unset.
     */
    public void setIsCollection(boolean newIsCollection)
    {
        boolean oldIsCollection = isCollection;
        isCollection = newIsCollection;
        boolean oldIsCollectionESet = isCollectionESet;
        isCollectionESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldIsCollection, isCollection, !oldIsCollectionESet));
    }

    /**
     * Restores false and clears the set mark. The notification reports whether the flag was set
     * before, so unsetting an already unset flag still fires but signals no change.
     */
    public void unsetIsCollection()
    {
        boolean oldIsCollection = isCollection;
        boolean oldIsCollectionESet = isCollectionESet;
        isCollection = IS_COLLECTION_EDEFAULT;
        isCollectionESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldIsCollection, IS_COLLECTION_EDEFAULT, oldIsCollectionESet));
    }

    public boolean isSetIsCollection()
    {
        return isCollectionESet;
    }

    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
    {
        // A non-negative id names one of this object's own features that holds otherEnd. A
        // negative id means otherEnd is this object's container.
        if (featureID >= 0)
        {
            // Ids 2 and 4 are the inherited contained lists. Id 6 is the data state, which is
            // cleared without calling back into the child, because the child started the removal.
            switch (eDerivedStructuralFeatureID(featureID, baseClass))
            {
                case 2 :
                    return ((InternalEList<?>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4 :
                    return ((InternalEList<?>)getDocumentation()).basicRemove(otherEnd, msgs);
                case 6 :
                    return basicSetDataState(null, msgs);
                default :
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // With a negative id, the removal concerns this object's own container link, which is
        // cleared.
        return eBasicSetContainer(null, featureID, msgs);
    }

    // Feature ids: 0 documentationElement, 1 enclosingDefinitions, 2 extensibilityElements,
    // 3 id, 4 documentation, 5 name, 6 dataState, 7 itemSubjectRef, 8 isCollection
    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve)
    {
        // The resolve flag matters only for the non-containment references, ids 1 and 7. When it
        // is false, a proxy is returned unchanged.
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0 :
                return getDocumentationElement();
            case 1 :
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
            case 6 :
                return getDataState();
            case 7 :
                if (resolve) return getItemSubjectRef();
                return basicGetItemSubjectRef();
            case 8 :
                // Boxes the primitive flag, since eGet must return an Object.
                return isIsCollection() ? Boolean.TRUE : Boolean.FALSE;
        }
        return eDynamicGet(eFeature, resolve);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue)
    {
        // Many-valued features (ids 2 and 4) are replaced wholesale: the list is cleared and then
        // refilled from the given collection. Passing the list itself therefore leaves it empty.
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0 :
                setDocumentationElement((Element)newValue);
                return;
            case 1 :
                setEnclosingDefinitions((Definitions)newValue);
                return;
            case 2 :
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
            case 6 :
                setDataState((DataState)newValue);
                return;
            case 7 :
                setItemSubjectRef((ItemDefinition)newValue);
                return;
            case 8 :
                // Unboxing throws NullPointerException for a null value, so the flag cannot be set
                // to null reflectively.
                setIsCollection(((Boolean)newValue).booleanValue());
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    @Override
    public void eUnset(EStructuralFeature eFeature)
    {
        // Single-valued features return to their defaults through the typed setters, so
        // notifications and containment bookkeeping still run. Only is-collection has a true unset
        // that clears its set mark.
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
            case 6 :
                setDataState((DataState)null);
                return;
            case 7 :
                setItemSubjectRef((ItemDefinition)null);
                return;
            case 8 :
                unsetIsCollection();
                return;
        }
        eDynamicUnset(eFeature);
    }

    @Override
    public boolean eIsSet(EStructuralFeature eFeature)
    {
        // For a feature with a null default, set means non-null. A list counts as set only when it
        // exists and is non-empty. Is-collection uses its set mark, so an assigned false still
        // counts as set.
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
            case 6 :
                return dataState != null;
            case 7 :
                return itemSubjectRef != null;
            case 8 :
                return isSetIsCollection();
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass)
    {
        // Maps this class's ids to each interface's local ids; for example, id 7 under
        // ItemAwareElement gives 1. A result of -1 means the id does not belong to that interface,
        // and any other class is left to the superclass.
        if (baseClass == ElementWithName.class)
        {
            switch (derivedFeatureID)
            {
                case 5 : return 0;
                default : return -1;
            }
        }
        if (baseClass == ItemAwareElement.class)
        {
            switch (derivedFeatureID)
            {
                case 6 : return 0;
                case 7 : return 1;
                default : return -1;
            }
        }
        if (baseClass == ElementWithIsCollection.class)
        {
            switch (derivedFeatureID)
            {
                case 8 : return 0;
                default : return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // Inverse of the mapping above, used by eInverseRemove to turn an interface-local id back
        // into this class's id; for example, ItemAwareElement id 0 becomes 6.
        if (baseClass == ElementWithName.class)
        {
            switch (baseFeatureID)
            {
                case 0: return 5;
                default: return -1;
            }
        }
        if (baseClass == ItemAwareElement.class)
        {
            switch (baseFeatureID)
            {
                case 0: return 6;
                case 1: return 7;
                default: return -1;
            }
        }
        if (baseClass == ElementWithIsCollection.class)
        {
            switch (baseFeatureID)
            {
                case 0: return 8;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the superclass text, without the attribute values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", isCollection: ");
        // Prints <unset> rather than false when the flag was never assigned, giving for example "
        // (name: x, isCollection: <unset>)".
        if (isCollectionESet) result.append(isCollection); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
