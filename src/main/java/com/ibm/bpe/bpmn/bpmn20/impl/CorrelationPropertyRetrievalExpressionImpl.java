/*
 * Implements a model element that holds one contained formal expression as its message path and a
 * plain, non-owned reference to a message. Because the message path is a single-valued
 * containment, setMessagePath detaches the old expression and attaches the new one. It then
 * records the field change and dispatches all resulting notifications as one batch. eInverseRemove
 * clears the field when the contained expression is taken away from elsewhere. getMessageRef
 * resolves a proxy on read. The reflective eGet, eSet, eUnset and eIsSet route inherited IDs 0 to
 * 4 and local IDs 5 and 6 to the typed accessors.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.Message;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class CorrelationPropertyRetrievalExpressionImpl extends BaseElementImpl implements CorrelationPropertyRetrievalExpression {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getMessagePath() <em>Message Path</em>}' containment reference.
     * @see #getMessagePath()
     */
    protected FormalExpression messagePath = null;


    /**
     * The cached value of the '{@link #getMessageRef() <em>Message Ref</em>}' reference.
     * @see #getMessageRef()
     */
    protected Message messageRef = null;


    protected CorrelationPropertyRetrievalExpressionImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getCorrelationPropertyRetrievalExpression();
    }

    /**
     * Containment values are not resolved as proxies here; the field is returned as stored.
     */
    public FormalExpression getMessagePath() {
        return messagePath;
    }

    /**
     * Only assigns the field and queues a SET notification; it does not update either expression's
     * container, so callers must do that themselves. If msgs is null, the notification itself
     * becomes the chain.
     */
    public NotificationChain basicSetMessagePath(FormalExpression newMessagePath, NotificationChain msgs) {
        FormalExpression oldMessagePath = messagePath;
        messagePath = newMessagePath;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldMessagePath, newMessagePath);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps both sides of the containment consistent and sends every notification together at the
     * end.
     */
    public void setMessagePath(FormalExpression newMessagePath) {
        // Passing the object already held skips the container bookkeeping, but the else branch
        // still sends a SET with identical old and new values.
        if (newMessagePath != messagePath) {
            NotificationChain msgs = null;
            // opposite feature id of the message path containment: -1 - 5
            if (messagePath != null)
                msgs = ((InternalEObject) messagePath).eInverseRemove(this, -6, null, msgs);
            // Attaching the new expression also removes it from any container that held it before,
            // as eInverseAdd does for container links.
            if (newMessagePath != null)
                msgs = ((InternalEObject) newMessagePath).eInverseAdd(this, -6, null, msgs);
            // The field is changed only after both inverse updates, so listeners receiving the
            // batch see a consistent state.
            msgs = basicSetMessagePath(newMessagePath, msgs);
            // Dispatch happens once, for every change queued in the chain.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newMessagePath, newMessagePath));
    }

    /**
     * Lazily swaps a loaded proxy for its target and announces the swap with feature ID 6. A
     * failed resolution leaves the proxy in place and sends nothing.
     */
    public Message getMessageRef() {
        if (messageRef != null && messageRef.eIsProxy()) {
            Message oldMessageRef = messageRef;
            messageRef = (Message) eResolveProxy((InternalEObject) messageRef);
            if (messageRef != oldMessageRef && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldMessageRef, messageRef));
            }
        }
        return messageRef;
    }

    public Message basicGetMessageRef() {
        return messageRef;
    }

    /**
     * No inverse handling: the message is referenced, not owned.
     */
    public void setMessageRef(Message newMessageRef) {
        Message oldMessageRef = messageRef;
        messageRef = newMessageRef;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldMessageRef, messageRef));
        }
    }

    /**
     * Called when a contained child leaves this object. Case 5 nulls the message path through the
     * basic setter and returns the chain, without dispatching it, so the caller can send it.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2: // extensibility elements
                    return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4: // documentation
                    return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
                case 5: // message path
                    // Only the field is cleared here; the expression's own container link is
                    // managed by the caller.
                    return basicSetMessagePath((FormalExpression) null, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * When resolve is false, messageRef is returned possibly as a proxy.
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
            case 5: // message path
                return getMessagePath();
            case 6: // message ref
                if (resolve) return getMessageRef();
                return basicGetMessageRef();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * Case 5 goes through setMessagePath, so the container links of the old and new expressions
     * are updated as well.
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
            case 5: // message path
                setMessagePath((FormalExpression) newValue);
                return;
            case 6: // message ref
                setMessageRef((Message) newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Unsetting the message path detaches the contained expression, the same as setting it to
     * null.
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
            case 5: // message path
                setMessagePath((FormalExpression) null);
                return;
            case 6: // message ref
                setMessageRef((Message) null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * Both local features count as set exactly when non-null. messageRef is tested without
     * resolving, so a proxy counts as set.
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
            case 5: // message path
                return messagePath != null;
            case 6: // message ref
                return messageRef != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //CorrelationPropertyRetrievalExpressionImpl
