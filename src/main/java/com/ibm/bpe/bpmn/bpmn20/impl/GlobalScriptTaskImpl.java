/*
 * Adds two features to the global task model object: a contained Script object, whose container
 * link is kept in step on both sides, and a plain script-language string. The typed getters and
 * setters hold these values in fields. When listeners are attached, the setters report each change
 * as a SET notification carrying feature ID 11 or 12. The reflective eGet, eSet, eUnset and eIsSet
 * methods map a feature to a number from 0 to 12 and route it to the matching typed accessor or
 * inherited field. Cases 0 to 10 mirror the numbering of the inherited features, and any other
 * number goes to the dynamic fallbacks.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.Script;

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
 * An implementation of the model object '<em><b>Global Script Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.GlobalScriptTaskImpl#getScript <em>Script</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.GlobalScriptTaskImpl#getScriptLanguage <em>Script Language</em>}</li>
 * </ul>
 * </p>
 */
public class GlobalScriptTaskImpl extends GlobalTaskImpl implements GlobalScriptTask {

    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n"; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getScript() <em>Script</em>}' containment reference.
     * @see #getScript()
     */
    protected Script script = null;

    /**
     * The default value of the '{@link #getScriptLanguage() <em>Script Language</em>}' attribute.
     * @see #getScriptLanguage()
     */
    protected static final String SCRIPT_LANGUAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getScriptLanguage() <em>Script Language</em>}' attribute.
     * @see #getScriptLanguage()
     */
    protected String scriptLanguage = SCRIPT_LANGUAGE_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can construct it directly.
     */
    protected GlobalScriptTaskImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // eDerivedStructuralFeatureID resolves feature numbers against the metaclass returned
        // here, so the case numbers below depend on it.
        return Bpmn20Package.eINSTANCE.getGlobalScriptTask();
    }

    @Override
    public Script getScript() {
        return script;
    }

    /**
     * Swaps the field without touching the inverse side: neither the old nor the new script has
     * its container link changed, which is why setScript does that before calling this. The
     * notification is appended to msgs, or becomes the chain when msgs is null, but it is not
     * sent, so the caller must dispatch the returned chain. With no listeners, msgs comes back as
     * given, possibly null.
     */
    public NotificationChain basicSetScript(Script newScript, NotificationChain msgs) {
        Script oldScript = script;
        script = newScript;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    11, oldScript, newScript);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setScript(Script newScript) {
        // This is an identity comparison. Passing the current script, or null when none is set,
        // takes the else branch, which only emits a SET notification whose old and new values are
        // the same object, so listeners still see the call.
        if (newScript != script) {
            NotificationChain msgs = null;
            // The old script is detached from this container first, then the new one is attached.
            // Both calls use EOPPOSITE_FEATURE_BASE - 11, the negative form that names feature 11
            // from the contained object's side, and both add their notifications to the same
            // chain.
            if (script != null)
                msgs = ((InternalEObject)script).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            if (newScript != null)
                msgs = ((InternalEObject)newScript).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            // The field changes only after both inverse updates. A single dispatch then sends
            // every collected notification together, so listeners are not told of a half-done
            // move.
            msgs = basicSetScript(newScript, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, newScript, newScript));
    }

    @Override
    public String getScriptLanguage() {
        return scriptLanguage;
    }

    @Override
    public void setScriptLanguage(String newScriptLanguage) {
        // There is no equality check here. Setting the same value, including null over null,
        // changes nothing but still fires a notification with feature ID 12 when listeners exist.
        String oldScriptLanguage = scriptLanguage;
        scriptLanguage = newScriptLanguage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldScriptLanguage, scriptLanguage));
    }

    // Feature IDs: 0 documentationElement, 1 enclosingDefinitions, 2 extensibilityElements, 3 id,
    // 4 documentation, 5 name, 6 ioSpecification, 7 ioBinding, 8 supportedInterfaceRef,
    // 9 resourceRoleGroup, 10 resourceRole, 11 script, 12 scriptLanguage.
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A non-negative ID names one of this object's own features from which otherEnd is being
        // removed, after translation from baseClass's numbering. Multi-valued features drop
        // otherEnd from their list. The single-valued ioSpecification (6) and script (11) are
        // cleared through basicSet*, so no further inverse call is made. IDs 0, 1, 3, 5, 8 and 12
        // have no case and fall to the dynamic handler.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
                case 6:
                    return basicSetIoSpecification(null, msgs);
                case 7:
                    return ((InternalEList)getIoBinding()).basicRemove(otherEnd, msgs);
                case 9:
                    return ((InternalEList)getResourceRoleGroup()).basicRemove(otherEnd, msgs);
                case 10:
                    return ((InternalEList)getResourceRole()).basicRemove(otherEnd, msgs);
                case 11:
                    return basicSetScript(null, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative ID refers to this object's link to its own container, and that link is
        // cleared.
        return eBasicSetContainer(null, featureID, msgs);
    }

    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // Only feature 1 honours resolve. With false, it returns the stored enclosing Definitions
        // through basicGetEnclosingDefinitions instead of the resolving getter.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDocumentationElement();
            case 1:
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
                return getIoSpecification();
            case 7:
                return getIoBinding();
            case 8:
                return getSupportedInterfaceRef();
            case 9:
                return getResourceRoleGroup();
            case 10:
                return getResourceRole();
            case 11:
                return getScript();
            case 12:
                return getScriptLanguage();
        }
        return eDynamicGet(eFeature, resolve);
    }

    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        // Multi-valued features are replaced wholesale: the list is cleared and then every element
        // of newValue, which must be a Collection, is added, so passing an empty collection leaves
        // the list empty. Single-valued features go through their typed setter, and the cast
        // throws ClassCastException on a value of the wrong type.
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
                setIoSpecification((InputOutputSpecification)newValue);
                return;
            case 7:
                getIoBinding().clear();
                getIoBinding().addAll((Collection)newValue);
                return;
            case 8:
                getSupportedInterfaceRef().clear();
                getSupportedInterfaceRef().addAll((Collection)newValue);
                return;
            case 9:
                getResourceRoleGroup().clear();
                getResourceRoleGroup().addAll((Collection)newValue);
                return;
            case 10:
                // resourceRole is a filtered view over resourceRoleGroup, so clearing it removes
                // only the resource-role entries of that group.
                getResourceRole().clear();
                getResourceRole().addAll((Collection)newValue);
                return;
            case 11:
                setScript((Script)newValue);
                return;
            case 12:
                setScriptLanguage((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    @Override
    public void eUnset(EStructuralFeature eFeature) {
        // Restores each feature to its default: lists are emptied, references set to null and
        // attributes set to their EDEFAULT constants. For script this goes through setScript, so
        // the old script is also detached from this container.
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
                setName(NAME_EDEFAULT);
                return;
            case 6:
                setIoSpecification((InputOutputSpecification)null);
                return;
            case 7:
                getIoBinding().clear();
                return;
            case 8:
                getSupportedInterfaceRef().clear();
                return;
            case 9:
                getResourceRoleGroup().clear();
                return;
            case 10:
                getResourceRole().clear();
                return;
            case 11:
                setScript((Script)null);
                return;
            case 12:
                setScriptLanguage(SCRIPT_LANGUAGE_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    @Override
    public boolean eIsSet(EStructuralFeature eFeature) {
        // An attribute counts as set when it differs from its default. With
        // SCRIPT_LANGUAGE_EDEFAULT null, a scriptLanguage of "groovy" gives true and null gives
        // false. A list counts as set only when it exists and is non-empty.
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
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 6:
                return ioSpecification != null;
            case 7:
                return ioBinding != null && !ioBinding.isEmpty();
            case 8:
                return supportedInterfaceRef != null && !supportedInterfaceRef.isEmpty();
            case 9:
                return resourceRoleGroup != null && !resourceRoleGroup.isEmpty();
            case 10:
                // Unlike case 9, this goes through getResourceRole, which creates the group's
                // feature map when it is still null.
                return !getResourceRole().isEmpty();
            case 11:
                return script != null;
            case 12:
                return SCRIPT_LANGUAGE_EDEFAULT == null ? scriptLanguage != null : !SCRIPT_LANGUAGE_EDEFAULT.equals(scriptLanguage);
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        // A proxy prints only the inherited text. Otherwise the parent's text is extended: a
        // language of "groovy" appends " (scriptLanguage: groovy)", and null appends "
        // (scriptLanguage: null)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (scriptLanguage: "); //$NON-NLS-1$
        result.append(scriptLanguage);
        result.append(')');
        return result.toString();
    }

} // GlobalScriptTaskImpl
