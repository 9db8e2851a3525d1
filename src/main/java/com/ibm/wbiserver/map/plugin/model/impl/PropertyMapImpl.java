/*
 * Implements a model object that holds at most one child per mapping kind: thirteen child
 * references, a lazily created feature map, an execution-order number and a notes string,
 * addressed by feature IDs 0 to 15. Each reference setter keeps both ends of the parent-child link
 * in step: it detaches the old child, attaches the new one, then calls the matching basicSet
 * method. The basicSet method stores the value, records a mapping-kind code in mapType and queues
 * a change notification. The generic eGet, eSet, eUnset, eIsSet and eInverseRemove switches route
 * feature IDs to these same accessors, so reflective access and direct calls behave alike.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Move;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.Split;
import com.ibm.wbiserver.map.plugin.model.Submap;

import java.math.BigInteger;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Property map holding one kind of mapping; setting a mapping records its kind
 * as the map type.
 */
public class PropertyMapImpl extends EObjectImpl implements PropertyMap {

	public static final String COPYRIGHT =
		"(C) Copyright Sample Vendor 2005, 2006."; //$NON-NLS-1$
	
	/**
	 * Mapping-kind codes stored in mapType. They do not follow the feature IDs: custom assignment
	 * is feature 5 but code 12, and submap is feature 7 but code 6, so a code must never be used
	 * as a feature ID or the reverse.
	 */
	public static final int MAP_TYPE_EMPTY = 0;
	public static final int MAP_TYPE_MOVE = 1;
	public static final int MAP_TYPE_JOIN = 2;
	public static final int MAP_TYPE_SPLIT = 3;
	public static final int MAP_TYPE_SET = 4;
	public static final int MAP_TYPE_CUSTOM = 5;
	public static final int MAP_TYPE_CUSTOM_ASSIGNMENT = 12;
	public static final int MAP_TYPE_CUSTOM_CALLOUT = 13;
	public static final int MAP_TYPE_SUBMAP = 6;
	public static final int MAP_TYPE_RELATIONSHIP = 7;
	public static final int MAP_TYPE_BG_CS_SET = 8;
	public static final int MAP_TYPE_BG_ES_SET = 9;
	public static final int MAP_TYPE_BG_CS_MOVE = 10;
	public static final int MAP_TYPE_BG_ES_MOVE = 11;

	/**
	 * Kind of the most recent basicSet call, not of the reference that is currently non-null.
	 * Setting a join after a move leaves move in place and moves mapType from 1 to 2. Nothing in
	 * this class resets it to MAP_TYPE_EMPTY. It is not an EMF feature, so changes to it send no
	 * notification and it is absent from eGet, eIsSet and toString.
	 */
	protected int mapType = MAP_TYPE_EMPTY;

	/**
	 * One field per mapping kind, feature IDs 0 to 8 in this order. Setting one does not clear the
	 * others, so several may be non-null at the same time.
	 */
	protected Move move = null;
	protected Join join = null;
	protected Split split = null;
	protected Set set = null;
	protected Custom custom = null;
	protected CustomAssignment customAssignment = null;
	protected CustomCallout customCallOut = null;
	protected Submap submap = null;
	protected Relationship relationship = null;

	/**
	 * Feature IDs 9 to 12. They follow the same rules as the references above and map to mapType
	 * codes 8 to 11.
	 */
	protected BusinessObjectSetChangeSummary businessObjectSetChangeSummary = null;
	protected BusinessObjectSetEventSummary businessObjectSetEventSummary = null;
	protected BusinessObjectMoveChangeSummary businessObjectMoveChangeSummary = null;
	protected BusinessObjectMoveEventSummary businessObjectMoveEventSummary = null;

	/**
	 * The cached value of the '{@link #getAny() <em>Any</em>}' attribute list.
	 * @see #getAny()
	 */
	protected FeatureMap any = null;

	/**
	 * The default value of the '{@link #getExecutionOrder() <em>Execution Order</em>}' attribute.
	 * @see #getExecutionOrder()
	 */
	protected static final BigInteger EXECUTION_ORDER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExecutionOrder() <em>Execution Order</em>}' attribute.
	 * @see #getExecutionOrder()
	 */
	protected BigInteger executionOrder = EXECUTION_ORDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getNotes() <em>Notes</em>}' attribute.
	 * @see #getNotes()
	 */
	protected static final String NOTES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNotes() <em>Notes</em>}' attribute.
	 * @see #getNotes()
	 */
	protected String notes = NOTES_EDEFAULT;

	/**
	 * Protected, so instances are created from within this package or by subclasses, not by
	 * general callers.
	 */
	protected PropertyMapImpl() {
		super();
	}

	/**
	 * The class returned here defines the feature numbering that eDerivedStructuralFeatureID maps
	 * to the 0 to 15 cases below.
	 */
	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getPropertyMap();
	}

	public Move getMove() {
		return move;
	}

	/**
	 * Low-level store used by setMove and eInverseRemove. It does not touch the child's container
	 * link; callers must already have done the inverse add or remove. The notification is appended
	 * to msgs rather than sent, so the caller can dispatch a whole chain at once.
	 */
	public NotificationChain basicSetMove(
		Move newMove,
		NotificationChain msgs) {
		// Runs before any check and even for null, so when eInverseRemove clears the move
		// reference, mapType still becomes MAP_TYPE_MOVE (1).
		setMapType(MAP_TYPE_MOVE);
		
		Move oldMove = move;
		move = newMove;
		// Without listeners no notification object is built, and msgs comes back as it was passed
		// in, possibly null.
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					0,
					oldMove,
					newMove);
			// The first notification starts the chain. Later ones are added to it, so one dispatch
			// delivers the inverse-side and own-side changes together.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Public setter. On a real change it tells the old child to drop this container, tells the new
	 * child to take it, stores the value, then dispatches the collected notifications. When the
	 * same reference (including null over null) is set again, none of that happens and mapType is
	 * left unchanged. Listeners instead get a SET whose old and new values are the same object.
	 */
	public void setMove(Move newMove) {
		if (newMove != move) {
			NotificationChain msgs = null;
			// The negative ID (EOPPOSITE_FEATURE_BASE minus feature 0) tells the child that the
			// link being cut is the one from this object's move feature.
			if (move != null)
				msgs =
					((InternalEObject) move).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 0,
						null,
						msgs);
			// Attaching the new child lets it leave any earlier container before recording this
			// object as its container. Any notifications from that are added to msgs.
			if (newMove != null)
				msgs =
					((InternalEObject) newMove).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 0,
						null,
						msgs);
			// Stored only after both inverse steps, so the field never points at a child whose
			// container link has not been set.
			msgs = basicSetMove(newMove, msgs);
			// msgs stays null only when no step produced a notification, for example with no
			// listeners.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(this, Notification.SET, 0, newMove, newMove));
	}

	public Join getJoin() {
		return join;
	}

	/**
	 * Same pattern as basicSetMove, with feature ID 1 and mapType code 2.
	 */
	public NotificationChain basicSetJoin(
		Join newJoin,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_JOIN);
		
		Join oldJoin = join;
		join = newJoin;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					1,
					oldJoin,
					newJoin);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setMove. The inverse calls use EOPPOSITE_FEATURE_BASE minus 1, which matches
	 * feature 1 in eInverseRemove.
	 */
	public void setJoin(Join newJoin) {
		if (newJoin != join) {
			NotificationChain msgs = null;
			if (join != null)
				msgs =
					((InternalEObject) join).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 1,
						null,
						msgs);
			if (newJoin != null)
				msgs =
					((InternalEObject) newJoin).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 1,
						null,
						msgs);
			msgs = basicSetJoin(newJoin, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(this, Notification.SET, 1, newJoin, newJoin));
	}

	public Split getSplit() {
		return split;
	}

	/**
	 * Feature ID 2, mapType code 3. Clearing through eInverseRemove still sets code 3.
	 */
	public NotificationChain basicSetSplit(
		Split newSplit,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_SPLIT);
		
		Split oldSplit = split;
		split = newSplit;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					2,
					oldSplit,
					newSplit);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The feature ID 2 in the inverse calls and in the notifications must stay equal to case 2 of
	 * the reflective switches.
	 */
	public void setSplit(Split newSplit) {
		if (newSplit != split) {
			NotificationChain msgs = null;
			if (split != null)
				msgs =
					((InternalEObject) split).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 2,
						null,
						msgs);
			if (newSplit != null)
				msgs =
					((InternalEObject) newSplit).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 2,
						null,
						msgs);
			msgs = basicSetSplit(newSplit, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(this, Notification.SET, 2, newSplit, newSplit));
	}

	public Set getSet() {
		return set;
	}

	/**
	 * Feature ID 3, mapType code 4.
	 */
	public NotificationChain basicSetSet(
		Set newSet,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_SET);
		
		Set oldSet = set;
		set = newSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					3,
					oldSet,
					newSet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old and new children are compared by identity, so an equal but distinct Set object
	 * counts as a change and is attached.
	 */
	public void setSet(Set newSet) {
		if (newSet != set) {
			NotificationChain msgs = null;
			if (set != null)
				msgs =
					((InternalEObject) set).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 3,
						null,
						msgs);
			if (newSet != null)
				msgs =
					((InternalEObject) newSet).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 3,
						null,
						msgs);
			msgs = basicSetSet(newSet, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(this, Notification.SET, 3, newSet, newSet));
	}

	public Custom getCustom() {
		return custom;
	}

	/**
	 * Feature ID 4, mapType code 5.
	 */
	public NotificationChain basicSetCustom(
		Custom newCustom,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_CUSTOM);
		
		Custom oldCustom = custom;
		custom = newCustom;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					4,
					oldCustom,
					newCustom);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store and dispatch order as the other reference setters, using feature
	 * ID 4.
	 */
	public void setCustom(Custom newCustom) {
		if (newCustom != custom) {
			NotificationChain msgs = null;
			if (custom != null)
				msgs =
					((InternalEObject) custom).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 4,
						null,
						msgs);
			if (newCustom != null)
				msgs =
					((InternalEObject) newCustom).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 4,
						null,
						msgs);
			msgs = basicSetCustom(newCustom, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(this, Notification.SET, 4, newCustom, newCustom));
	}

	public CustomAssignment getCustomAssignment() {
		return customAssignment;
	}

	/**
	 * Feature ID 5 but mapType code 12. For example, setCustomAssignment(x) sends notifications
	 * for feature 5 and leaves getMapType() returning 12.
	 */
	public NotificationChain basicSetCustomAssignment(
		CustomAssignment newCustomAssignment,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_CUSTOM_ASSIGNMENT);
		
		CustomAssignment oldCustomAssignment = customAssignment;
		customAssignment = newCustomAssignment;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					5,
					oldCustomAssignment,
					newCustomAssignment);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The inverse ID is EOPPOSITE_FEATURE_BASE minus 5, built from the feature ID and not from the
	 * mapType code 12.
	 */
	public void setCustomAssignment(CustomAssignment newCustomAssignment) {
		if (newCustomAssignment != customAssignment) {
			NotificationChain msgs = null;
			if (customAssignment != null)
				msgs =
					((InternalEObject) customAssignment).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 5,
						null,
						msgs);
			if (newCustomAssignment != null)
				msgs =
					((InternalEObject) newCustomAssignment).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 5,
						null,
						msgs);
			msgs = basicSetCustomAssignment(newCustomAssignment, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					5,
					newCustomAssignment,
					newCustomAssignment));
	}

	public CustomCallout getCustomCallOut() {
		return customCallOut;
	}

	/**
	 * Feature ID 6, mapType code 13.
	 */
	public NotificationChain basicSetCustomCallOut(
		CustomCallout newCustomCallOut,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_CUSTOM_CALLOUT);
		
		CustomCallout oldCustomCallOut = customCallOut;
		customCallOut = newCustomCallOut;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					6,
					oldCustomCallOut,
					newCustomCallOut);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same pattern as setMove, using feature ID 6.
	 */
	public void setCustomCallOut(CustomCallout newCustomCallOut) {
		if (newCustomCallOut != customCallOut) {
			NotificationChain msgs = null;
			if (customCallOut != null)
				msgs =
					((InternalEObject) customCallOut).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 6,
						null,
						msgs);
			if (newCustomCallOut != null)
				msgs =
					((InternalEObject) newCustomCallOut).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 6,
						null,
						msgs);
			msgs = basicSetCustomCallOut(newCustomCallOut, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					6,
					newCustomCallOut,
					newCustomCallOut));
	}

	public Submap getSubmap() {
		return submap;
	}

	/**
	 * Feature ID 7 but mapType code 6, which is also the feature ID of the custom callout. The two
	 * numberings overlap here.
	 */
	public NotificationChain basicSetSubmap(
		Submap newSubmap,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_SUBMAP);
		
		Submap oldSubmap = submap;
		submap = newSubmap;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					7,
					oldSubmap,
					newSubmap);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same pattern as setMove, using feature ID 7.
	 */
	public void setSubmap(Submap newSubmap) {
		if (newSubmap != submap) {
			NotificationChain msgs = null;
			if (submap != null)
				msgs =
					((InternalEObject) submap).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 7,
						null,
						msgs);
			if (newSubmap != null)
				msgs =
					((InternalEObject) newSubmap).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 7,
						null,
						msgs);
			msgs = basicSetSubmap(newSubmap, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(this, Notification.SET, 7, newSubmap, newSubmap));
	}

	public Relationship getRelationship() {
		return relationship;
	}

	/**
	 * Feature ID 8, mapType code 7.
	 */
	public NotificationChain basicSetRelationship(
		Relationship newRelationship,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_RELATIONSHIP);
		
		Relationship oldRelationship = relationship;
		relationship = newRelationship;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					8,
					oldRelationship,
					newRelationship);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same pattern as setMove, using feature ID 8.
	 */
	public void setRelationship(Relationship newRelationship) {
		if (newRelationship != relationship) {
			NotificationChain msgs = null;
			if (relationship != null)
				msgs =
					((InternalEObject) relationship).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 8,
						null,
						msgs);
			if (newRelationship != null)
				msgs =
					((InternalEObject) newRelationship).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 8,
						null,
						msgs);
			msgs = basicSetRelationship(newRelationship, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					8,
					newRelationship,
					newRelationship));
	}

	public BusinessObjectSetChangeSummary getBusinessObjectSetChangeSummary() {
		return businessObjectSetChangeSummary;
	}

	/**
	 * Feature ID 9, mapType code 8 (MAP_TYPE_BG_CS_SET).
	 */
	public NotificationChain basicSetBusinessObjectSetChangeSummary(
		BusinessObjectSetChangeSummary newBusinessObjectSetChangeSummary,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_BG_CS_SET);
		
		BusinessObjectSetChangeSummary oldBusinessObjectSetChangeSummary =
			businessObjectSetChangeSummary;
		businessObjectSetChangeSummary = newBusinessObjectSetChangeSummary;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					9,
					oldBusinessObjectSetChangeSummary,
					newBusinessObjectSetChangeSummary);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same pattern as setMove, using feature ID 9.
	 */
	public void setBusinessObjectSetChangeSummary(BusinessObjectSetChangeSummary newBusinessObjectSetChangeSummary) {
		if (newBusinessObjectSetChangeSummary != businessObjectSetChangeSummary) {
			NotificationChain msgs = null;
			if (businessObjectSetChangeSummary != null)
				msgs =
					((InternalEObject) businessObjectSetChangeSummary).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 9,
						null,
						msgs);
			if (newBusinessObjectSetChangeSummary != null)
				msgs =
					((InternalEObject) newBusinessObjectSetChangeSummary).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 9,
						null,
						msgs);
			msgs = basicSetBusinessObjectSetChangeSummary(newBusinessObjectSetChangeSummary, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					9,
					newBusinessObjectSetChangeSummary,
					newBusinessObjectSetChangeSummary));
	}

	public BusinessObjectSetEventSummary getBusinessObjectSetEventSummary() {
		return businessObjectSetEventSummary;
	}

	/**
	 * Feature ID 10, mapType code 9.
	 */
	public NotificationChain basicSetBusinessObjectSetEventSummary(
		BusinessObjectSetEventSummary newBusinessObjectSetEventSummary,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_BG_ES_SET);
		
		BusinessObjectSetEventSummary oldBusinessObjectSetEventSummary =
			businessObjectSetEventSummary;
		businessObjectSetEventSummary = newBusinessObjectSetEventSummary;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					10,
					oldBusinessObjectSetEventSummary,
					newBusinessObjectSetEventSummary);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same pattern as setMove, using feature ID 10.
	 */
	public void setBusinessObjectSetEventSummary(BusinessObjectSetEventSummary newBusinessObjectSetEventSummary) {
		if (newBusinessObjectSetEventSummary != businessObjectSetEventSummary) {
			NotificationChain msgs = null;
			if (businessObjectSetEventSummary != null)
				msgs =
					((InternalEObject) businessObjectSetEventSummary).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 10,
						null,
						msgs);
			if (newBusinessObjectSetEventSummary != null)
				msgs =
					((InternalEObject) newBusinessObjectSetEventSummary).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 10,
						null,
						msgs);
			msgs = basicSetBusinessObjectSetEventSummary(newBusinessObjectSetEventSummary, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					10,
					newBusinessObjectSetEventSummary,
					newBusinessObjectSetEventSummary));
	}

	public BusinessObjectMoveChangeSummary getBusinessObjectMoveChangeSummary() {
		return businessObjectMoveChangeSummary;
	}

	/**
	 * Feature ID 11, mapType code 10.
	 */
	public NotificationChain basicSetBusinessObjectMoveChangeSummary(
		BusinessObjectMoveChangeSummary newBusinessObjectMoveChangeSummary,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_BG_CS_MOVE);
		
		BusinessObjectMoveChangeSummary oldBusinessObjectMoveChangeSummary =
			businessObjectMoveChangeSummary;
		businessObjectMoveChangeSummary = newBusinessObjectMoveChangeSummary;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					11,
					oldBusinessObjectMoveChangeSummary,
					newBusinessObjectMoveChangeSummary);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same pattern as setMove, using feature ID 11.
	 */
	public void setBusinessObjectMoveChangeSummary(BusinessObjectMoveChangeSummary newBusinessObjectMoveChangeSummary) {
		if (newBusinessObjectMoveChangeSummary != businessObjectMoveChangeSummary) {
			NotificationChain msgs = null;
			if (businessObjectMoveChangeSummary != null)
				msgs =
					((InternalEObject) businessObjectMoveChangeSummary).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 11,
						null,
						msgs);
			if (newBusinessObjectMoveChangeSummary != null)
				msgs =
					((InternalEObject) newBusinessObjectMoveChangeSummary).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 11,
						null,
						msgs);
			msgs = basicSetBusinessObjectMoveChangeSummary(newBusinessObjectMoveChangeSummary, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					11,
					newBusinessObjectMoveChangeSummary,
					newBusinessObjectMoveChangeSummary));
	}

	public BusinessObjectMoveEventSummary getBusinessObjectMoveEventSummary() {
		return businessObjectMoveEventSummary;
	}

	/**
	 * Feature ID 12, mapType code 11. This is the last single-child reference.
	 */
	public NotificationChain basicSetBusinessObjectMoveEventSummary(
		BusinessObjectMoveEventSummary newBusinessObjectMoveEventSummary,
		NotificationChain msgs) {
		setMapType(MAP_TYPE_BG_ES_MOVE);
		
		BusinessObjectMoveEventSummary oldBusinessObjectMoveEventSummary =
			businessObjectMoveEventSummary;
		businessObjectMoveEventSummary = newBusinessObjectMoveEventSummary;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					12,
					oldBusinessObjectMoveEventSummary,
					newBusinessObjectMoveEventSummary);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same pattern as setMove, using feature ID 12.
	 */
	public void setBusinessObjectMoveEventSummary(BusinessObjectMoveEventSummary newBusinessObjectMoveEventSummary) {
		if (newBusinessObjectMoveEventSummary != businessObjectMoveEventSummary) {
			NotificationChain msgs = null;
			if (businessObjectMoveEventSummary != null)
				msgs =
					((InternalEObject) businessObjectMoveEventSummary).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 12,
						null,
						msgs);
			if (newBusinessObjectMoveEventSummary != null)
				msgs =
					((InternalEObject) newBusinessObjectMoveEventSummary).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 12,
						null,
						msgs);
			msgs = basicSetBusinessObjectMoveEventSummary(newBusinessObjectMoveEventSummary, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					12,
					newBusinessObjectMoveEventSummary,
					newBusinessObjectMoveEventSummary));
	}

	/**
	 * The map is created on first call and kept. Reflective access also goes through here, so eSet
	 * and eUnset on feature 13 create it if needed.
	 */
	public FeatureMap getAny() {
		if (any == null) {
			// 13 is the feature ID the map reports its changes under. It must match case 13 in the
			// reflective switches.
			any = new BasicFeatureMap(this, 13);
		}
		return any;
	}

	public BigInteger getExecutionOrder() {
		return executionOrder;
	}

	/**
	 * Plain attribute with no inverse link and no identity check, so setting the same value still
	 * sends a notification with that value as both old and new.
	 */
	public void setExecutionOrder(BigInteger newExecutionOrder) {
		BigInteger oldExecutionOrder = executionOrder;
		executionOrder = newExecutionOrder;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					14,
					oldExecutionOrder,
					executionOrder));
	}

	public String getNotes() {
		return notes;
	}

	/**
	 * Same as setExecutionOrder, using feature ID 15. A null value is accepted and is also the
	 * default.
	 */
	public void setNotes(String newNotes) {
		String oldNotes = notes;
		notes = newNotes;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					15,
					oldNotes,
					notes));
	}

	/**
	 * Called by EMF when a link ending at this object must be cut from the other side. With a
	 * feature ID of zero or more, one of this object's own features loses its child, so the
	 * matching basicSet gets null. That also rewrites mapType to the kind of the cleared feature.
	 */
	public NotificationChain eInverseRemove(
		InternalEObject otherEnd,
		int featureID,
		Class baseClass,
		NotificationChain msgs) {
		// Negative IDs mean this object itself is leaving its container, which is handled at the
		// end by clearing the container link.
		if (featureID >= 0) {
			// Turns an ID relative to baseClass into this class's numbering before the switch. IDs
			// it does not know go to the dynamic handler.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0 :
					return basicSetMove(null, msgs);
				case 1 :
					return basicSetJoin(null, msgs);
				case 2 :
					return basicSetSplit(null, msgs);
				case 3 :
					return basicSetSet(null, msgs);
				case 4 :
					return basicSetCustom(null, msgs);
				case 5 :
					return basicSetCustomAssignment(null, msgs);
				case 6 :
					return basicSetCustomCallOut(null, msgs);
				case 7 :
					return basicSetSubmap(null, msgs);
				case 8 :
					return basicSetRelationship(null, msgs);
				case 9 :
					return basicSetBusinessObjectSetChangeSummary(null, msgs);
				case 10 :
					return basicSetBusinessObjectSetEventSummary(null, msgs);
				case 11 :
					return basicSetBusinessObjectMoveChangeSummary(null, msgs);
				case 12 :
					return basicSetBusinessObjectMoveEventSummary(null, msgs);
				case 13 :
					// Removes only the entry pointing at otherEnd from the feature map, without
					// clearing the other entries.
					return ((InternalEList) getAny()).basicRemove(otherEnd, msgs);
				default :
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// Clears this object's own container pointer and adds that change to the chain.
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * The resolve flag is passed on only to the dynamic fallback. The cases here return the stored
	 * values directly.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getMove();
			case 1 :
				return getJoin();
			case 2 :
				return getSplit();
			case 3 :
				return getSet();
			case 4 :
				return getCustom();
			case 5 :
				return getCustomAssignment();
			case 6 :
				return getCustomCallOut();
			case 7 :
				return getSubmap();
			case 8 :
				return getRelationship();
			case 9 :
				return getBusinessObjectSetChangeSummary();
			case 10 :
				return getBusinessObjectSetEventSummary();
			case 11 :
				return getBusinessObjectMoveChangeSummary();
			case 12 :
				return getBusinessObjectMoveEventSummary();
			case 13 :
				// Creates the feature map if it does not exist yet, so reading this feature is
				// never null.
				return getAny();
			case 14 :
				return getExecutionOrder();
			case 15 :
				return getNotes();
		}
		// Features outside 0 to 15 are handled by the dynamic storage of the superclass.
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Each case casts newValue to its feature's type, so a value of the wrong type fails with
	 * ClassCastException before any state changes.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setMove((Move) newValue);
				return;
			case 1 :
				setJoin((Join) newValue);
				return;
			case 2 :
				setSplit((Split) newValue);
				return;
			case 3 :
				setSet((Set) newValue);
				return;
			case 4 :
				setCustom((Custom) newValue);
				return;
			case 5 :
				setCustomAssignment((CustomAssignment) newValue);
				return;
			case 6 :
				setCustomCallOut((CustomCallout) newValue);
				return;
			case 7 :
				setSubmap((Submap) newValue);
				return;
			case 8 :
				setRelationship((Relationship) newValue);
				return;
			case 9 :
				setBusinessObjectSetChangeSummary(
					(BusinessObjectSetChangeSummary) newValue);
				return;
			case 10 :
				setBusinessObjectSetEventSummary(
					(BusinessObjectSetEventSummary) newValue);
				return;
			case 11 :
				setBusinessObjectMoveChangeSummary(
					(BusinessObjectMoveChangeSummary) newValue);
				return;
			case 12 :
				setBusinessObjectMoveEventSummary(
					(BusinessObjectMoveEventSummary) newValue);
				return;
			case 13 :
				// Replaces the whole content: the map is emptied first, then filled from newValue,
				// which must be a Collection.
				getAny().clear();
				getAny().addAll((Collection) newValue);
				return;
			case 14 :
				setExecutionOrder((BigInteger) newValue);
				return;
			case 15 :
				setNotes((String) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * References are unset through their public setters, so the child is detached and
	 * notifications are sent. Unsetting a non-null move therefore also sets mapType to 1.
	 * Unsetting one that is already null changes nothing.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setMove((Move) null);
				return;
			case 1 :
				setJoin((Join) null);
				return;
			case 2 :
				setSplit((Split) null);
				return;
			case 3 :
				setSet((Set) null);
				return;
			case 4 :
				setCustom((Custom) null);
				return;
			case 5 :
				setCustomAssignment((CustomAssignment) null);
				return;
			case 6 :
				setCustomCallOut((CustomCallout) null);
				return;
			case 7 :
				setSubmap((Submap) null);
				return;
			case 8 :
				setRelationship((Relationship) null);
				return;
			case 9 :
				setBusinessObjectSetChangeSummary(
					(BusinessObjectSetChangeSummary) null);
				return;
			case 10 :
				setBusinessObjectSetEventSummary(
					(BusinessObjectSetEventSummary) null);
				return;
			case 11 :
				setBusinessObjectMoveChangeSummary(
					(BusinessObjectMoveChangeSummary) null);
				return;
			case 12 :
				setBusinessObjectMoveEventSummary(
					(BusinessObjectMoveEventSummary) null);
				return;
			case 13 :
				// Empties the map but keeps the map object, so eIsSet on feature 13 then returns
				// false through the isEmpty check.
				getAny().clear();
				return;
			case 14 :
				// Restores the default, which is null, through the setter so listeners are
				// notified.
				setExecutionOrder(EXECUTION_ORDER_EDEFAULT);
				return;
			case 15 :
				setNotes(NOTES_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * For references this means "currently non-null". mapType is not consulted, so a stale mapType
	 * can name a kind whose feature reports false.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return move != null;
			case 1 :
				return join != null;
			case 2 :
				return split != null;
			case 3 :
				return set != null;
			case 4 :
				return custom != null;
			case 5 :
				return customAssignment != null;
			case 6 :
				return customCallOut != null;
			case 7 :
				return submap != null;
			case 8 :
				return relationship != null;
			case 9 :
				return businessObjectSetChangeSummary != null;
			case 10 :
				return businessObjectSetEventSummary != null;
			case 11 :
				return businessObjectMoveChangeSummary != null;
			case 12 :
				return businessObjectMoveEventSummary != null;
			case 13 :
				// Checks the field directly so that asking the question does not create the map. A
				// map that was never read and an empty one both count as unset.
				return any != null && !any.isEmpty();
			case 14 :
				// The default is null, so only the first branch is ever taken: set means non-null.
				// Storing any BigInteger, even zero, counts as set.
				return EXECUTION_ORDER_EDEFAULT == null
					? executionOrder != null
					: !EXECUTION_ORDER_EDEFAULT.equals(executionOrder);
			case 15 :
				// Likewise: a non-null string, including an empty one, counts as set.
				return NOTES_EDEFAULT == null
					? notes != null
					: !NOTES_EDEFAULT.equals(notes);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Proxies print only the superclass form. Otherwise the attributes are appended, but the
	 * references and mapType are not.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: "); //$NON-NLS-1$
		// Reads the field and not getAny, so it prints null if the map was never created.
		result.append(any);
		result.append(", executionOrder: "); //$NON-NLS-1$
		result.append(executionOrder);
		result.append(", notes: "); //$NON-NLS-1$
		result.append(notes);
		result.append(')');
		return result.toString();
	}
	/**
	 * Returns the mapType.
	 * @return int
	 */
	public int getMapType() {
		// Returns one of the MAP_TYPE codes, or whatever value was last passed to setMapType. With
		// no basicSet call yet it is 0.
		return mapType;
	}
	/**
	 * Sets the mapType.
	 * @param mapType The mapType to set
	 */
	public void setMapType(int mapType) {
		// Stores the value without checks or notification. Each basicSet method calls this before
		// updating its own field.
		this.mapType = mapType;
	}
} //PropertyMapImpl
