/*
 * Implements the Assignment model object of the Bpmn20Package metamodel as an EMF object that adds
 * two containment references, from and to, each holding an Expression, to the inherited features
 * numbered 0 to 4. The typed setters keep containment consistent in a fixed order: they detach the
 * old expression with eInverseRemove, attach the new one with eInverseAdd, store the field through
 * basicSetFrom or basicSetTo, and then dispatch the collected notifications once. The reflective
 * eGet, eSet, eUnset and eIsSet methods route feature 5 to from and feature 6 to to, and pass
 * unknown IDs to the dynamic-feature fallbacks. eInverseRemove lets an expression that is leaving
 * this container clear the matching field without going back through the setter.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Assignment;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;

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
 * An implementation of the model object '<em><b>Assignment</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssignmentImpl#getDocumentationElement <em>Documentation Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssignmentImpl#getEnclosingDefinitions <em>Enclosing Definitions</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssignmentImpl#getExtensibilityElements <em>Extensibility Elements</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssignmentImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssignmentImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssignmentImpl#getFrom <em>From</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssignmentImpl#getTo <em>To</em>}</li>
 * </ul>
 * </p>
 */
public class AssignmentImpl extends BaseElementImpl implements Assignment {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

    /**
     * The cached value of the '{@link #getFrom() <em>From</em>}' containment reference.
     * @see #getFrom()
     */
    protected Expression from = null;

    /**
     * The cached value of the '{@link #getTo() <em>To</em>}' containment reference.
     * @see #getTo()
     */
    protected Expression to = null;

    protected AssignmentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Returns the Assignment metaclass from the package singleton; EMF uses it to map features
        // to the numeric IDs that the switch statements below rely on.
        return Bpmn20Package.eINSTANCE.getAssignment();
    }

    public Expression getFrom() {
        return from;
    }

    /**
     * Stores the new expression without any inverse calls, so the caller must already have done
     * the eInverseRemove and eInverseAdd bookkeeping; setFrom and eInverseRemove are the callers
     * here. When listeners exist, the SET event for feature 5 either starts a new chain (msgs is
     * null) or is appended to the given one. The chain is returned so that the caller can dispatch
     * every event once, at the end.
     */
    public NotificationChain basicSetFrom(Expression newFrom, NotificationChain msgs) {
        Expression oldFrom = from;
        from = newFrom;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    5, oldFrom, newFrom);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setFrom(Expression newFrom) {
        // Identity, not equals, decides whether containment changes. For example,
        // setFrom(getFrom()) skips all bookkeeping and only sends a SET event whose old and new
        // values are the same instance.
        if (newFrom != from) {
            NotificationChain msgs = null;
            // Detaching the old expression first clears its container link. In EMF,
            // EOPPOSITE_FEATURE_BASE - 5 tells the child which feature of this object held it when
            // the containment has no declared opposite.
            if (from != null)
                msgs = ((InternalEObject)from).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            // Attaching makes this object the container of the new expression. If that expression
            // is still contained somewhere else, EMF removes it from that place first, which is
            // why the same chain is passed through each call.
            if (newFrom != null)
                msgs = ((InternalEObject)newFrom).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetFrom(newFrom, msgs);
            // msgs stays null when nobody listens. Dispatching only after the detach, attach and
            // store steps means listeners never see a half-updated state.
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5, newFrom, newFrom));
    }

    public Expression getTo() {
        return to;
    }

    /**
     * Mirrors basicSetFrom for the to reference, with feature ID 6 and no inverse calls.
     */
    public NotificationChain basicSetTo(Expression newTo, NotificationChain msgs) {
        Expression oldTo = to;
        to = newTo;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    6, oldTo, newTo);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setTo(Expression newTo) {
        // Follows the same order as setFrom (detach, attach, store, dispatch), using
        // EOPPOSITE_FEATURE_BASE - 6. Passing null detaches the current target expression and
        // leaves the field null.
        if (newTo != to) {
            NotificationChain msgs = null;
            if (to != null)
                msgs = ((InternalEObject)to).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            if (newTo != null)
                msgs = ((InternalEObject)newTo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetTo(newTo, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    6, newTo, newTo));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            Class baseClass, NotificationChain msgs) {
        // A non-negative ID names one of this object's own features that is losing an element. A
        // negative ID means this object itself is leaving its container, so only the container
        // link is cleared.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    // basicRemove takes the element out of the list without calling back into it,
                    // because the removed object is already handling its own side.
                    return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
                case 5:
                    // Uses basicSetFrom rather than setFrom because the expression is already
                    // detaching itself; setFrom would call eInverseRemove on it a second time.
                    return basicSetFrom(null, msgs);
                case 6:
                    return basicSetTo(null, msgs);
            }
            // IDs that this class does not map statically go to the dynamic-feature handling.
            return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // Example: the from feature maps to ID 5 and returns getFrom(); a feature that is not
        // defined statically falls through to eDynamicGet.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDocumentationElement();
            case 1:
                // With resolve false, the stored enclosing definitions are returned as they are,
                // even if they are an unresolved proxy.
                if (resolve) return getEnclosingDefinitions();
                return basicGetEnclosingDefinitions();
            case 2:
                return getExtensibilityElements();
            case 3:
                return getId();
            case 4:
                return getDocumentation();
            case 5:
                return getFrom();
            case 6:
                return getTo();
        }
        return eDynamicGet(eFeature, resolve);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        // newValue must match the type of the feature; a value of the wrong type throws
        // ClassCastException.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDocumentationElement((Element)newValue);
                return;
            case 1:
                setEnclosingDefinitions((Definitions)newValue);
                return;
            case 2:
                // List features are replaced as a whole. The list is cleared before the cast on
                // the next line runs, so a newValue that is not a Collection leaves the list empty
                // when the exception is thrown.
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
                // Goes through setFrom so that containment bookkeeping and notifications happen
                // exactly as they do for a direct call.
                setFrom((Expression)newValue);
                return;
            case 6:
                setTo((Expression)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    @Override
    public void eUnset(EStructuralFeature eFeature) {
        // Restores defaults: scalar attributes get their EDEFAULT value, references become null
        // and lists are emptied.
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
                // Setting null detaches the contained expression from this object.
                setFrom((Expression)null);
                return;
            case 6:
                setTo((Expression)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    @Override
    public boolean eIsSet(EStructuralFeature eFeature) {
        // A feature counts as set when it differs from its default. For a list this means it is
        // non-empty, so an empty list reports false.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Uses equals when a default exists and a null check otherwise, so a value equal
                // to the default reads as unset.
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
                return from != null;
            case 6:
                return to != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //AssignmentImpl
