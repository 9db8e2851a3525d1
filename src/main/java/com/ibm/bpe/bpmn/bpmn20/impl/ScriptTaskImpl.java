/*
 * Implements the EMF model object for a BPMN 2.0 script task, adding a contained Script and a
 * scriptFormat string to the features inherited from the task superclass. EMF's reflective eGet,
 * eSet, eUnset and eIsSet calls are routed by numeric feature ID to the typed accessors: IDs 0 to
 * 22 go to the inherited ones, 23 is the script and 24 is the format. Changing the script goes
 * through setScript. It detaches the old child and attaches the new one with inverse calls, then
 * has basicSetScript store the field, and finally dispatches the collected notifications in one
 * batch. IDs that no switch matches fall through to EMF's dynamic handlers.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Script;
import com.ibm.bpe.bpmn.bpmn20.ScriptTask;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;

import java.math.BigInteger;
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
 * An implementation of the model object '<em><b>Script Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ScriptTaskImpl#getScript <em>Script</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ScriptTaskImpl#getScriptFormat <em>Script Format</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class ScriptTaskImpl extends TaskImpl implements ScriptTask {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getScript() <em>Script</em>}' containment reference.
	 * @see #getScript()
	 */
	protected Script script = null;

	/**
	 * The default value of the '{@link #getScriptFormat() <em>Script Format</em>}' attribute.
	 * @see #getScriptFormat()
	 */
	protected static final String SCRIPT_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptFormat() <em>Script Format</em>}' attribute.
	 * @see #getScriptFormat()
	 */
	protected String scriptFormat = SCRIPT_FORMAT_EDEFAULT;

	/**
	 * Only chains to the superclass, so script and scriptFormat both start as null.
	 */
	protected ScriptTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The IDs in the switches below are positions in this metaclass's feature list, where 23
		// is the script and 24 is the format.
		return Bpmn20Package.eINSTANCE.getScriptTask();
	}

	public Script getScript() {
		return script;
	}

	/**
	 * Stores the child with no container bookkeeping, so callers outside setScript must handle the
	 * inverse side themselves. A SET notification is built only when listeners exist. If msgs is
	 * null that notification becomes the chain; otherwise it is appended. The caller owns the
	 * returned chain and must dispatch it.
	 */
	public NotificationChain basicSetScript(Script newScript, NotificationChain msgs) {
		Script oldScript = script;
		script = newScript;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					23, oldScript, newScript);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps the containment consistent: the old script loses this task as its container and the
	 * new one gains it, before the field changes.
	 */
	public void setScript(Script newScript) {
		// This is an identity check, so passing an equal but distinct Script object still counts
		// as a change.
		if (newScript != script) {
			NotificationChain msgs = null;
			// The EOPPOSITE_FEATURE_BASE minus 23 argument tells the child it is being removed
			// from containment feature 23. Its own notifications join msgs.
			if (script != null)
				msgs = ((InternalEObject) script).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 23, null, msgs);
			// Attaching the new script to this container may also detach it from a previous
			// container. Any notifications that produces are added to the same chain.
			if (newScript != null)
				msgs = ((InternalEObject) newScript).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 23, null, msgs);
			msgs = basicSetScript(newScript, msgs);
			// The chain stays null when no inverse call and no listener produced a notification,
			// so there is nothing to send.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			// Reassigning the same script makes no inverse calls but still tells listeners, with
			// old and new values identical.
			eNotify(new ENotificationImpl(this, Notification.SET, 23,
					newScript, newScript));
		}
	}

	public String getScriptFormat() {
		return scriptFormat;
	}

	/**
	 * There is no equality check, so listeners get a SET notification even when the value is
	 * unchanged. Null is accepted and equals the default, so eIsSet then reports the format as
	 * unset.
	 */
	public void setScriptFormat(String newScriptFormat) {
		String oldScriptFormat = scriptFormat;
		scriptFormat = newScriptFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					24, oldScriptFormat, scriptFormat));
	}

	/**
	 * Runs when a contained child or a bidirectional partner detaches from this object. For
	 * single-valued containments the field is cleared through its basicSet with null. For lists
	 * only otherEnd is removed, and no further inverse call is made. The notifications are
	 * returned for the caller to dispatch.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		if (featureID >= 0) {
			// Turns an ID that is relative to baseClass into this class's own numbering, so the
			// cases line up with the metaclass IDs.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 2:
				return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
			case 6:
				return basicSetAuditing(null, msgs);
			case 7:
				return basicSetMonitoring(null, msgs);
			case 11:
				return basicSetIoSpecification(null, msgs);
			case 12:
				return ((InternalEList) getProperty()).basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList) getDataInputAssociation()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList) getDataOutputAssociation()).basicRemove(otherEnd, msgs);
			case 15:
				return ((InternalEList) getResourceRoleGroup()).basicRemove(otherEnd, msgs);
			case 16:
				return ((InternalEList) getResourceRole()).basicRemove(otherEnd, msgs);
			case 17:
				return ((InternalEList) getLoopCharacteristicsGroup()).basicRemove(otherEnd, msgs);
			case 18:
				return basicSetLoopCharacteristics(null, msgs);
			case 23:
				return basicSetScript(null, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID stands for the container side, so this object is detached from its
		// container instead.
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// The resolve flag matters only for the two non-containment references, cases 1 and 22,
		// where it picks the get variant over the basicGet variant.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDocumentationElement();
		case 1:
			if (resolve)
				return getEnclosingDefinitions();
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
			return getAuditing();
		case 7:
			return getMonitoring();
		case 8:
			return getCategoryValueRef();
		case 9:
			return getIncoming();
		case 10:
			return getOutgoing();
		case 11:
			return getIoSpecification();
		case 12:
			return getProperty();
		case 13:
			return getDataInputAssociation();
		case 14:
			return getDataOutputAssociation();
		case 15:
			return getResourceRoleGroup();
		case 16:
			return getResourceRole();
		case 17:
			return getLoopCharacteristicsGroup();
		case 18:
			return getLoopCharacteristics();
		case 19:
			return getCompletionQuantity();
		case 20:
			// The primitive boolean is boxed, because eGet returns an Object.
			return isIsForCompensation() ? Boolean.TRUE : Boolean.FALSE;
		case 21:
			return getStartQuantity();
		case 22:
			if (resolve)
				return getDefaultSequenceFlow();
			return basicGetDefaultSequenceFlow();
		case 23:
			return getScript();
		case 24:
			return getScriptFormat();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// Multi-valued features are replaced whole: the list is cleared and then refilled, so
		// newValue must be a Collection or the cast throws.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDocumentationElement((Element) newValue);
			return;
		case 1:
			setEnclosingDefinitions((Definitions) newValue);
			return;
		case 2:
			getExtensibilityElements().clear();
			getExtensibilityElements().addAll((Collection) newValue);
			return;
		case 3:
			setId((String) newValue);
			return;
		case 4:
			getDocumentation().clear();
			getDocumentation().addAll((Collection) newValue);
			return;
		case 5:
			setName((String) newValue);
			return;
		case 6:
			setAuditing((Auditing) newValue);
			return;
		case 7:
			setMonitoring((Monitoring) newValue);
			return;
		case 8:
			getCategoryValueRef().clear();
			getCategoryValueRef().addAll((Collection) newValue);
			return;
		case 9:
			getIncoming().clear();
			getIncoming().addAll((Collection) newValue);
			return;
		case 10:
			getOutgoing().clear();
			getOutgoing().addAll((Collection) newValue);
			return;
		case 11:
			setIoSpecification((InputOutputSpecification) newValue);
			return;
		case 12:
			getProperty().clear();
			getProperty().addAll((Collection) newValue);
			return;
		case 13:
			getDataInputAssociation().clear();
			getDataInputAssociation().addAll((Collection) newValue);
			return;
		case 14:
			getDataOutputAssociation().clear();
			getDataOutputAssociation().addAll((Collection) newValue);
			return;
		case 15:
			getResourceRoleGroup().clear();
			getResourceRoleGroup().addAll((Collection) newValue);
			return;
		case 16:
			getResourceRole().clear();
			getResourceRole().addAll((Collection) newValue);
			return;
		case 17:
			getLoopCharacteristicsGroup().clear();
			getLoopCharacteristicsGroup().addAll((Collection) newValue);
			return;
		case 18:
			setLoopCharacteristics((LoopCharacteristics) newValue);
			return;
		case 19:
			setCompletionQuantity((BigInteger) newValue);
			return;
		case 20:
			setIsForCompensation((Boolean) newValue);
			return;
		case 21:
			setStartQuantity((BigInteger) newValue);
			return;
		case 22:
			setDefaultSequenceFlow((SequenceFlow) newValue);
			return;
		case 23:
			// Goes through setScript rather than a plain field write, so reflective callers also
			// get the containment bookkeeping.
			setScript((Script) newValue);
			return;
		case 24:
			setScriptFormat((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// Single-valued references go back to null and lists are emptied. Attributes are reset to
		// their EDEFAULT constants.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
			return;
		case 1:
			setEnclosingDefinitions((Definitions) null);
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
			setAuditing((Auditing) null);
			return;
		case 7:
			setMonitoring((Monitoring) null);
			return;
		case 8:
			getCategoryValueRef().clear();
			return;
		case 9:
			getIncoming().clear();
			return;
		case 10:
			getOutgoing().clear();
			return;
		case 11:
			setIoSpecification((InputOutputSpecification) null);
			return;
		case 12:
			getProperty().clear();
			return;
		case 13:
			getDataInputAssociation().clear();
			return;
		case 14:
			getDataOutputAssociation().clear();
			return;
		case 15:
			getResourceRoleGroup().clear();
			return;
		case 16:
			getResourceRole().clear();
			return;
		case 17:
			getLoopCharacteristicsGroup().clear();
			return;
		case 18:
			setLoopCharacteristics((LoopCharacteristics) null);
			return;
		case 19:
			// These three use dedicated unset methods rather than setting a default value, so
			// their isSet state is cleared as well.
			unsetCompletionQuantity();
			return;
		case 20:
			unsetIsForCompensation();
			return;
		case 21:
			unsetStartQuantity();
			return;
		case 22:
			setDefaultSequenceFlow((SequenceFlow) null);
			return;
		case 23:
			setScript((Script) null);
			return;
		case 24:
			setScriptFormat(SCRIPT_FORMAT_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		// A feature counts as set when it differs from its default: non-null references, non-empty
		// lists, and attributes that differ from their EDEFAULT.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null
					: !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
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
			return auditing != null;
		case 7:
			return monitoring != null;
		case 8:
			return categoryValueRef != null && !categoryValueRef.isEmpty();
		case 9:
			return incoming != null && !incoming.isEmpty();
		case 10:
			return outgoing != null && !outgoing.isEmpty();
		case 11:
			return ioSpecification != null;
		case 12:
			return property != null && !property.isEmpty();
		case 13:
			return dataInputAssociation != null && !dataInputAssociation.isEmpty();
		case 14:
			return dataOutputAssociation != null && !dataOutputAssociation.isEmpty();
		case 15:
			return resourceRoleGroup != null && !resourceRoleGroup.isEmpty();
		case 16:
			// Unlike the cases around it, this one and case 18 read through the getter instead of
			// testing the field for null.
			return !getResourceRole().isEmpty();
		case 17:
			return loopCharacteristicsGroup != null && !loopCharacteristicsGroup.isEmpty();
		case 18:
			return getLoopCharacteristics() != null;
		case 19:
			return isSetCompletionQuantity();
		case 20:
			return isSetIsForCompensation();
		case 21:
			return isSetStartQuantity();
		case 22:
			return defaultSequenceFlow != null;
		case 23:
			return script != null;
		case 24:
			// SCRIPT_FORMAT_EDEFAULT is null, so only the first branch runs and the format counts
			// as set exactly when it is non-null.
			return SCRIPT_FORMAT_EDEFAULT == null ? scriptFormat != null
					: !SCRIPT_FORMAT_EDEFAULT.equals(scriptFormat);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without its local attribute values.
		if (eIsProxy())
			return super.toString();

		// For a format value of abc, the text ends with " (scriptFormat: abc)". The script child
		// is not included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (scriptFormat: "); //$NON-NLS-1$
		result.append(scriptFormat);
		result.append(')');
		return result.toString();
	}

} //ScriptTaskImpl
