/*
 * Holds the state of a multi-instance loop marker on a BPMN 2.0 activity as an EMF model object:
 * owned expressions and data items, plain references that may be lazy proxies, an owned list of
 * complex behavior definitions, and two attributes that remember whether they were explicitly set.
 * Each typed setter updates its field and, when listeners are attached, sends a change
 * notification tagged with the feature number. Owned children are first released and adopted
 * through inverse calls, so the child's container link follows the field. The reflective eGet,
 * eSet, eUnset and eIsSet map feature numbers 0 to 15 onto these accessors, with 0 to 4 handled by
 * inherited members and anything else sent to the dynamic fallbacks.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceFlowCondition;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics;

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
 * An implementation of the model object '<em><b>Multi Instance Loop Characteristics</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#getLoopCardinality <em>Loop Cardinality</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#getLoopDataInputRef <em>Loop Data Input Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#getLoopDataOutputRef <em>Loop Data Output Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#getInputDataItem <em>Input Data Item</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#getOutputDataItem <em>Output Data Item</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#getComplexBehaviorDefinition <em>Complex Behavior Definition</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#getCompletionCondition <em>Completion Condition</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#getBehavior <em>Behavior</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#isIsSequential <em>Is Sequential</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#getOneBehaviorEventRef <em>One Behavior Event Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.MultiInstanceLoopCharacteristicsImpl#getNoneBehaviorEventRef <em>None Behavior Event Ref</em>}</li>
 * </ul>
 * </p>
 */
public class MultiInstanceLoopCharacteristicsImpl extends LoopCharacteristicsImpl implements MultiInstanceLoopCharacteristics {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
	 * The cached value of the '{@link #getLoopCardinality() <em>Loop Cardinality</em>}' containment reference.
	 * @see #getLoopCardinality()
	 */
    protected Expression loopCardinality = null;

    /**
	 * The cached value of the '{@link #getLoopDataInputRef() <em>Loop Data Input Ref</em>}' reference.
	 * @see #getLoopDataInputRef()
	 */
    protected BaseElement loopDataInputRef = null;

    /**
	 * The cached value of the '{@link #getLoopDataOutputRef() <em>Loop Data Output Ref</em>}' reference.
	 * @see #getLoopDataOutputRef()
	 */
    protected BaseElement loopDataOutputRef = null;

    /**
	 * The cached value of the '{@link #getInputDataItem() <em>Input Data Item</em>}' containment reference.
	 * @see #getInputDataItem()
	 */
    protected DataInput inputDataItem = null;

    /**
	 * The cached value of the '{@link #getOutputDataItem() <em>Output Data Item</em>}' containment reference.
	 * @see #getOutputDataItem()
	 */
    protected DataOutput outputDataItem = null;

    /**
	 * The cached value of the '{@link #getComplexBehaviorDefinition() <em>Complex Behavior Definition</em>}' containment reference list.
	 * @see #getComplexBehaviorDefinition()
	 */
    protected EList complexBehaviorDefinition = null;

    /**
	 * The cached value of the '{@link #getCompletionCondition() <em>Completion Condition</em>}' containment reference.
	 * @see #getCompletionCondition()
	 */
    protected Expression completionCondition = null;

    /**
	 * The default value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * @see #getBehavior()
	 */
    protected static final MultiInstanceFlowCondition BEHAVIOR_EDEFAULT = MultiInstanceFlowCondition.ALL_LITERAL;

    /**
	 * The cached value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * @see #getBehavior()
	 */
    protected MultiInstanceFlowCondition behavior = BEHAVIOR_EDEFAULT;

    /**
	 * This is true if the Behavior attribute has been set.
	 */
    protected boolean behaviorESet = false;

    /**
	 * The default value of the '{@link #isIsSequential() <em>Is Sequential</em>}' attribute.
	 * @see #isIsSequential()
	 */
    protected static final boolean IS_SEQUENTIAL_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isIsSequential() <em>Is Sequential</em>}' attribute.
	 * @see #isIsSequential()
	 */
    protected boolean isSequential = IS_SEQUENTIAL_EDEFAULT;

    /**
	 * This is true if the Is Sequential attribute has been set.
	 */
    protected boolean isSequentialESet = false;

    /**
	 * The cached value of the '{@link #getOneBehaviorEventRef() <em>One Behavior Event Ref</em>}' reference.
	 * @see #getOneBehaviorEventRef()
	 */
    protected EventDefinition oneBehaviorEventRef = null;

    /**
	 * The cached value of the '{@link #getNoneBehaviorEventRef() <em>None Behavior Event Ref</em>}' reference.
	 * @see #getNoneBehaviorEventRef()
	 */
    protected EventDefinition noneBehaviorEventRef = null;

    /**
     * Only calls the superclass constructor. Every field starts at null or its default and both
     * set flags start false, so a new instance reports behavior and isSequential as unset.
     */
    protected MultiInstanceLoopCharacteristicsImpl() {
        super();
    }

    /**
     * The feature numbers used in every switch and notification below, 0 to 15, are positions in
     * this metaclass. They must stay in step with it, or the reflective methods would route a
     * feature to the wrong field.
     */
    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getMultiInstanceLoopCharacteristics();
    }

    /**
     * Returns the owned expression as stored; unlike the plain references below, this getter does
     * no proxy resolution.
     */
    public Expression getLoopCardinality() {
        return loopCardinality;
    }

    /**
     * Low-level half of the containment setter for feature 5. It swaps the field without touching
     * container links and, if listeners exist, adds a SET notification to msgs, using it as the
     * chain when msgs was null. The caller must dispatch the returned chain. eInverseRemove calls
     * this with null to empty the slot when the child leaves.
     */
    public NotificationChain basicSetLoopCardinality(Expression newLoopCardinality, NotificationChain msgs) {
        Expression oldLoopCardinality = loopCardinality;
        loopCardinality = newLoopCardinality;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldLoopCardinality, newLoopCardinality);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Full setter for the owned cardinality expression. The old child is told to drop this
     * container and the new child to take it, then the field changes. All resulting notifications
     * are collected in one chain and dispatched together, so listeners see them only after the
     * state is consistent. Passing the current object again re-parents nothing and only sends a
     * SET notification whose old and new values are equal.
     */
    public void setLoopCardinality(Expression newLoopCardinality) {
        if (newLoopCardinality != loopCardinality) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature number is the id a child stores for a
            // container slot that has no opposite feature. The same negative encoding is what
            // reaches this class's eInverseRemove when this object is itself the child.
            if (loopCardinality != null) msgs = ((InternalEObject)loopCardinality).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newLoopCardinality != null) msgs = ((InternalEObject)newLoopCardinality).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetLoopCardinality(newLoopCardinality, msgs);
            // msgs stays null when nothing needed notifying, so dispatch is skipped.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newLoopCardinality, newLoopCardinality));
    }

    /**
     * Plain, non-owned reference that may hold a proxy. On first read the proxy is resolved and
     * the field overwritten, so later reads skip the work. A RESOLVE notification for feature 6 is
     * sent only when resolution produced a different object; if the proxy cannot be resolved it
     * comes back unchanged and nothing is sent.
     */
    public BaseElement getLoopDataInputRef() {
        if (loopDataInputRef != null && loopDataInputRef.eIsProxy()) {
            BaseElement oldLoopDataInputRef = loopDataInputRef;
            loopDataInputRef = (BaseElement)eResolveProxy((InternalEObject)loopDataInputRef);
            if (loopDataInputRef != oldLoopDataInputRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldLoopDataInputRef, loopDataInputRef));
            }
        }
        return loopDataInputRef;
    }

    /**
     * Returns the stored value without resolving, so the result may be a proxy. eGet uses this
     * when resolve is false.
     */
    public BaseElement basicGetLoopDataInputRef() {
        return loopDataInputRef;
    }

    /**
     * The referenced element is not owned, so there is no inverse bookkeeping: only the field and
     * one SET notification change. Passing null clears the reference, which is how eUnset empties
     * feature 6.
     */
    public void setLoopDataInputRef(BaseElement newLoopDataInputRef) {
        BaseElement oldLoopDataInputRef = loopDataInputRef;
        loopDataInputRef = newLoopDataInputRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLoopDataInputRef, loopDataInputRef));
    }

    /**
     * Same lazy proxy resolution as getLoopDataInputRef, reported under feature 7.
     */
    public BaseElement getLoopDataOutputRef() {
        if (loopDataOutputRef != null && loopDataOutputRef.eIsProxy()) {
            BaseElement oldLoopDataOutputRef = loopDataOutputRef;
            loopDataOutputRef = (BaseElement)eResolveProxy((InternalEObject)loopDataOutputRef);
            if (loopDataOutputRef != oldLoopDataOutputRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldLoopDataOutputRef, loopDataOutputRef));
            }
        }
        return loopDataOutputRef;
    }

    /**
     * Unresolved counterpart for feature 7, used by eGet when resolve is false.
     */
    public BaseElement basicGetLoopDataOutputRef() {
        return loopDataOutputRef;
    }

    /**
     * Plain reference setter for feature 7. A null argument clears it, after which eIsSet reports
     * false.
     */
    public void setLoopDataOutputRef(BaseElement newLoopDataOutputRef) {
        BaseElement oldLoopDataOutputRef = loopDataOutputRef;
        loopDataOutputRef = newLoopDataOutputRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldLoopDataOutputRef, loopDataOutputRef));
    }

    /**
     * Owned data input returned as stored, with no proxy resolution.
     */
    public DataInput getInputDataItem() {
        return inputDataItem;
    }

    /**
     * Low-level swap for feature 8 with the same chaining rule as basicSetLoopCardinality.
     * eInverseRemove calls it with null when the data input leaves this container.
     */
    public NotificationChain basicSetInputDataItem(DataInput newInputDataItem, NotificationChain msgs) {
        DataInput oldInputDataItem = inputDataItem;
        inputDataItem = newInputDataItem;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldInputDataItem, newInputDataItem);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same sequence as setLoopCardinality for feature 8: the old item is released, the new item
     * adopted, the field set, then one dispatch. Passing the current item only emits a SET
     * notification with equal old and new values.
     */
    public void setInputDataItem(DataInput newInputDataItem) {
        if (newInputDataItem != inputDataItem) {
            NotificationChain msgs = null;
            if (inputDataItem != null) msgs = ((InternalEObject)inputDataItem).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            if (newInputDataItem != null) msgs = ((InternalEObject)newInputDataItem).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            msgs = basicSetInputDataItem(newInputDataItem, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newInputDataItem, newInputDataItem));
    }

    /**
     * Owned data output returned as stored.
     */
    public DataOutput getOutputDataItem() {
        return outputDataItem;
    }

    /**
     * Low-level swap for feature 9. It notifies through the chain only and leaves container links
     * to the caller.
     */
    public NotificationChain basicSetOutputDataItem(DataOutput newOutputDataItem, NotificationChain msgs) {
        DataOutput oldOutputDataItem = outputDataItem;
        outputDataItem = newOutputDataItem;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldOutputDataItem, newOutputDataItem);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Re-parenting setter for feature 9, following the same release, adopt, set and dispatch order
     * as the other containment setters.
     */
    public void setOutputDataItem(DataOutput newOutputDataItem) {
        if (newOutputDataItem != outputDataItem) {
            NotificationChain msgs = null;
            if (outputDataItem != null) msgs = ((InternalEObject)outputDataItem).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            if (newOutputDataItem != null) msgs = ((InternalEObject)newOutputDataItem).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            msgs = basicSetOutputDataItem(newOutputDataItem, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, newOutputDataItem, newOutputDataItem));
    }

    /**
     * The list is created on first access, not in the constructor, so an untouched object carries
     * no list. It owns its elements under feature 10: adding a definition makes this object its
     * container, and removing one clears that link. eIsSet reads the field directly, so checking
     * it never creates the list.
     */
    public EList getComplexBehaviorDefinition() {
        if (complexBehaviorDefinition == null) {
            complexBehaviorDefinition = new EObjectContainmentEList(ComplexBehaviorDefinition.class, this, 10);
        }
        return complexBehaviorDefinition;
    }

    /**
     * Owned completion expression returned as stored.
     */
    public Expression getCompletionCondition() {
        return completionCondition;
    }

    /**
     * Low-level swap for feature 11. eInverseRemove calls it with null when the expression is
     * removed from this object.
     */
    public NotificationChain basicSetCompletionCondition(Expression newCompletionCondition, NotificationChain msgs) {
        Expression oldCompletionCondition = completionCondition;
        completionCondition = newCompletionCondition;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldCompletionCondition, newCompletionCondition);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Re-parenting setter for feature 11 with the same release, adopt, set and single dispatch
     * order as setLoopCardinality.
     */
    public void setCompletionCondition(Expression newCompletionCondition) {
        if (newCompletionCondition != completionCondition) {
            NotificationChain msgs = null;
            if (completionCondition != null) msgs = ((InternalEObject)completionCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            if (newCompletionCondition != null) msgs = ((InternalEObject)newCompletionCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            msgs = basicSetCompletionCondition(newCompletionCondition, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, newCompletionCondition, newCompletionCondition));
    }

    /**
     * Never null, because setBehavior maps null to the default. Whether the value was chosen or is
     * only the default is answered by isSetBehavior, not by this getter.
     */
    public MultiInstanceFlowCondition getBehavior() {
        return behavior;
    }

    /**
     * A null argument stores ALL_LITERAL yet still marks the attribute set. The last notification
     * argument is true only on the first set after an unset state, telling listeners the set state
     * flipped. Example: on a new object, setBehavior(null) leaves behavior at ALL_LITERAL,
     * behaviorESet becomes true, and eIsSet for feature 12 then returns true.
     */
    public void setBehavior(MultiInstanceFlowCondition newBehavior) {
        MultiInstanceFlowCondition oldBehavior = behavior;
        behavior = newBehavior == null ? BEHAVIOR_EDEFAULT : newBehavior;
        boolean oldBehaviorESet = behaviorESet;
        behaviorESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldBehavior, behavior, !oldBehaviorESet));
    }

    /**
     * Restores the default and clears the flag. The final notification argument is the previous
     * set state, so unsetting an attribute that was already unset reports no set-state change.
     * eUnset for feature 12 routes here.
     */
    public void unsetBehavior() {
        MultiInstanceFlowCondition oldBehavior = behavior;
        boolean oldBehaviorESet = behaviorESet;
        behavior = BEHAVIOR_EDEFAULT;
        behaviorESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldBehavior, BEHAVIOR_EDEFAULT, oldBehaviorESet));
    }

    /**
     * Read by eIsSet for feature 12 and by toString. Equality with the default is never checked,
     * so an explicit ALL_LITERAL still counts as set.
     */
    public boolean isSetBehavior() {
        return behaviorESet;
    }

    /**
     * Primitive attribute that reads false until it is set.
     */
    public boolean isIsSequential() {
        return isSequential;
    }

    /**
     * Marks the attribute set even when the value is unchanged or equals the default. Example: a
     * new object given setIsSequential(false) keeps isSequential false, isSetIsSequential becomes
     * true, and the notification carries old false, new false with the set-state flag true.
     */
    public void setIsSequential(boolean newIsSequential) {
        boolean oldIsSequential = isSequential;
        isSequential = newIsSequential;
        boolean oldIsSequentialESet = isSequentialESet;
        isSequentialESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldIsSequential, isSequential, !oldIsSequentialESet));
    }

    /**
     * Resets to false and clears the flag. eUnset for feature 13 calls this, so afterwards eIsSet
     * and toString treat the attribute as unset.
     */
    public void unsetIsSequential() {
        boolean oldIsSequential = isSequential;
        boolean oldIsSequentialESet = isSequentialESet;
        isSequential = IS_SEQUENTIAL_EDEFAULT;
        isSequentialESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldIsSequential, IS_SEQUENTIAL_EDEFAULT, oldIsSequentialESet));
    }

    /**
     * Backs eIsSet for feature 13 and the isSequential part of toString.
     */
    public boolean isSetIsSequential() {
        return isSequentialESet;
    }

    /**
     * Lazy proxy resolution as in getLoopDataInputRef for the event definition under feature 14.
     * The resolved object replaces the proxy in the field.
     */
    public EventDefinition getOneBehaviorEventRef() {
        if (oneBehaviorEventRef != null && oneBehaviorEventRef.eIsProxy()) {
            EventDefinition oldOneBehaviorEventRef = oneBehaviorEventRef;
            oneBehaviorEventRef = (EventDefinition)eResolveProxy((InternalEObject)oneBehaviorEventRef);
            if (oneBehaviorEventRef != oldOneBehaviorEventRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 14, oldOneBehaviorEventRef, oneBehaviorEventRef));
            }
        }
        return oneBehaviorEventRef;
    }

    /**
     * Raw value for feature 14, possibly a proxy, used by eGet when resolve is false.
     */
    public EventDefinition basicGetOneBehaviorEventRef() {
        return oneBehaviorEventRef;
    }

    /**
     * Non-owned reference setter for feature 14. Null clears it, which is how eUnset empties it.
     */
    public void setOneBehaviorEventRef(EventDefinition newOneBehaviorEventRef) {
        EventDefinition oldOneBehaviorEventRef = oneBehaviorEventRef;
        oneBehaviorEventRef = newOneBehaviorEventRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldOneBehaviorEventRef, oneBehaviorEventRef));
    }

    /**
     * Same lazy resolution for the event definition under feature 15, with a RESOLVE notification
     * only when the object changed.
     */
    public EventDefinition getNoneBehaviorEventRef() {
        if (noneBehaviorEventRef != null && noneBehaviorEventRef.eIsProxy()) {
            EventDefinition oldNoneBehaviorEventRef = noneBehaviorEventRef;
            noneBehaviorEventRef = (EventDefinition)eResolveProxy((InternalEObject)noneBehaviorEventRef);
            if (noneBehaviorEventRef != oldNoneBehaviorEventRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, oldNoneBehaviorEventRef, noneBehaviorEventRef));
            }
        }
        return noneBehaviorEventRef;
    }

    /**
     * Raw value for feature 15 without resolution.
     */
    public EventDefinition basicGetNoneBehaviorEventRef() {
        return noneBehaviorEventRef;
    }

    /**
     * Non-owned reference setter for feature 15 that sends one SET notification.
     */
    public void setNoneBehaviorEventRef(EventDefinition newNoneBehaviorEventRef) {
        EventDefinition oldNoneBehaviorEventRef = noneBehaviorEventRef;
        noneBehaviorEventRef = newNoneBehaviorEventRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldNoneBehaviorEventRef, noneBehaviorEventRef));
    }

    /**
     * Callback run when an object held in one of this object's containment slots is being removed.
     * Features 2 and 4 are inherited containment lists. The single slots 5, 8, 9 and 11 are
     * emptied through their basicSet methods, so no further inverse call is made back to the
     * child. Feature 10 removes the child from the definition list without another inverse call.
     * Other non-negative ids go to the dynamic fallback.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
                case 5:
                    return basicSetLoopCardinality(null, msgs);
                case 8:
                    return basicSetInputDataItem(null, msgs);
                case 9:
                    return basicSetOutputDataItem(null, msgs);
                case 10:
                    return ((InternalEList)getComplexBehaviorDefinition()).basicRemove(otherEnd, msgs);
                case 11:
                    return basicSetCompletionCondition(null, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative featureID means the link being cut is this object's own container slot,
        // encoded as EOPPOSITE_FEATURE_BASE minus a feature number, so the container pointer
        // itself is cleared.
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Reflective read by feature number. For the plain references 1, 6, 7, 14 and 15, resolve
     * chooses between the resolving getter and the raw field; containment and attribute features
     * ignore it. Numbers with no case fall through to eDynamicGet.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch(eDerivedStructuralFeatureID(eFeature)) {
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
                return getLoopCardinality();
            case 6:
                if (resolve) return getLoopDataInputRef();
                return basicGetLoopDataInputRef();
            case 7:
                if (resolve) return getLoopDataOutputRef();
                return basicGetLoopDataOutputRef();
            case 8:
                return getInputDataItem();
            case 9:
                return getOutputDataItem();
            case 10:
                return getComplexBehaviorDefinition();
            case 11:
                return getCompletionCondition();
            case 12:
                return getBehavior();
            case 13:
                // The primitive is boxed so the reflective API always returns an object.
                return isIsSequential() ? Boolean.TRUE : Boolean.FALSE;
            case 14:
                if (resolve) return getOneBehaviorEventRef();
                return basicGetOneBehaviorEventRef();
            case 15:
                if (resolve) return getNoneBehaviorEventRef();
                return basicGetNoneBehaviorEventRef();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * Reflective write. Single-valued features go through their typed setters, so re-parenting,
     * set flags and notifications happen just as for direct calls. The list features 2, 4 and 10
     * are replaced wholesale: cleared, then filled from the given collection.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch(eDerivedStructuralFeatureID(eFeature)) {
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
                setLoopCardinality((Expression)newValue);
                return;
            case 6:
                setLoopDataInputRef((BaseElement)newValue);
                return;
            case 7:
                setLoopDataOutputRef((BaseElement)newValue);
                return;
            case 8:
                setInputDataItem((DataInput)newValue);
                return;
            case 9:
                setOutputDataItem((DataOutput)newValue);
                return;
            case 10:
                getComplexBehaviorDefinition().clear();
                getComplexBehaviorDefinition().addAll((Collection)newValue);
                return;
            case 11:
                setCompletionCondition((Expression)newValue);
                return;
            case 12:
                setBehavior((MultiInstanceFlowCondition)newValue);
                return;
            case 13:
                // newValue must be a Boolean, since it is cast and unboxed before the setter runs.
                setIsSequential(((Boolean)newValue).booleanValue());
                return;
            case 14:
                setOneBehaviorEventRef((EventDefinition)newValue);
                return;
            case 15:
                setNoneBehaviorEventRef((EventDefinition)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Reflective unset. References and containments are set to null or cleared, which makes eIsSet
     * false for them. Behavior and isSequential use their unset methods, so their set flags are
     * cleared as well as their values reset.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch(eDerivedStructuralFeatureID(eFeature)) {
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
                setLoopCardinality((Expression)null);
                return;
            case 6:
                setLoopDataInputRef((BaseElement)null);
                return;
            case 7:
                setLoopDataOutputRef((BaseElement)null);
                return;
            case 8:
                setInputDataItem((DataInput)null);
                return;
            case 9:
                setOutputDataItem((DataOutput)null);
                return;
            case 10:
                getComplexBehaviorDefinition().clear();
                return;
            case 11:
                setCompletionCondition((Expression)null);
                return;
            case 12:
                unsetBehavior();
                return;
            case 13:
                unsetIsSequential();
                return;
            case 14:
                setOneBehaviorEventRef((EventDefinition)null);
                return;
            case 15:
                setNoneBehaviorEventRef((EventDefinition)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * Reflective set test. For most features set means non-null or non-empty, and the lists are
     * read from their fields so no empty list is created. Features 0 and 3 compare against their
     * defaults, where a null default means any non-null value counts. Features 12 and 13 use the
     * explicit flags instead of comparing values.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch(eDerivedStructuralFeatureID(eFeature)) {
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
                return loopCardinality != null;
            case 6:
                return loopDataInputRef != null;
            case 7:
                return loopDataOutputRef != null;
            case 8:
                return inputDataItem != null;
            case 9:
                return outputDataItem != null;
            case 10:
                return complexBehaviorDefinition != null && !complexBehaviorDefinition.isEmpty();
            case 11:
                return completionCondition != null;
            case 12:
                return isSetBehavior();
            case 13:
                return isSetIsSequential();
            case 14:
                return oneBehaviorEventRef != null;
            case 15:
                return noneBehaviorEventRef != null;
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * A proxy prints only the superclass form without attribute values. Otherwise both attributes
     * are appended, each shown as <unset> while its flag is false, even though a default value is
     * stored. Example: a new object after only setIsSequential(true) ends with " (behavior:
     * <unset>, isSequential: true)".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (behavior: ");
        if (behaviorESet) result.append(behavior); else result.append("<unset>");
        result.append(", isSequential: ");
        if (isSequentialESet) result.append(isSequential); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
