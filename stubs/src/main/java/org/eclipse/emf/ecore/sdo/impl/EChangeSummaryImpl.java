// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.impl.EChangeSummaryImpl (not served by Maven Central).
package org.eclipse.emf.ecore.sdo.impl;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.FeatureChange;
import org.eclipse.emf.ecore.change.impl.ChangeDescriptionImpl;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.EChangeSummary;
import org.eclipse.emf.ecore.sdo.EDataGraph;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.SDOFactory;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A change summary over EMF's change recorder: while logging, the changes of the objects under its container are
 * recorded into this change description (object changes = old values, objects to detach = created objects, objects
 * to attach = deleted objects). Features 4-7 (logging, eDataGraph, changedDataObjects, deletedDataObjects) are derived.
 */
public class EChangeSummaryImpl extends ChangeDescriptionImpl implements EChangeSummary {
	protected SDOChangeRecorder changeRecorder;

	/** The old values per data object, as getOldValues made them. */
	protected Map cachedSDOObjectChanges = new HashMap();

	/** The objects created while logging (and their contents), computed on demand. */
	protected EList cachedObjectsToDetach;

	/** The objects deleted while logging (and their contents), computed on demand. */
	protected Set deletedObjects;

	protected EChangeSummaryImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SDOPackage.eINSTANCE.getEChangeSummary();
	}

	/** Records the changes of the objects it adapts into the change summary, as SDO settings. */
	protected static class SDOChangeRecorder extends ChangeRecorder {
		protected final EChangeSummaryImpl changeSummary;

		protected SDOChangeRecorder(EChangeSummaryImpl changeSummary) {
			this.changeSummary = changeSummary;
		}

		protected ChangeDescription createChangeDescription() {
			return changeSummary;
		}

		protected FeatureChange createFeatureChange(EObject eObject, EStructuralFeature eStructuralFeature, Object value, boolean isSet) {
			return SDOFactory.eINSTANCE.createEChangeSummarySetting(eStructuralFeature, value, isSet);
		}
	}

	public boolean isLogging() {
		return changeRecorder != null && changeRecorder.isRecording();
	}

	public void beginLogging() {
		beginLogging(true);
	}

	public void beginLogging(boolean clearSummary) {
		if (isLogging())
			throw new IllegalStateException("Already logging");
		if (clearSummary) {
			getObjectChanges().clear();
			getObjectsToAttach().clear();
			getObjectsToDetach().clear();
			getResourceChanges().clear();
		}
		clearCaches();
		changeRecorder = new SDOChangeRecorder(this);
		changeRecorder.beginRecording(Collections.singleton(eContainer()));
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, false, true));
	}

	public void endLogging() {
		if (!isLogging())
			throw new IllegalStateException("Not logging");
		changeRecorder.endRecording();
		changeRecorder.dispose();
		changeRecorder = null;
		clearCaches();
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, true, false));
	}

	/** The recorder brings this description up to date; logging goes on. */
	public void summarize() {
		if (!isLogging())
			throw new IllegalStateException("Not logging");
		changeRecorder.summarize();
		clearCaches();
	}

	private void clearCaches() {
		oldContainmentInformation = null;
		cachedObjectsToDetach = null;
		cachedSDOObjectChanges.clear();
		deletedObjects = null;
	}

	public EList getObjectsToDetach() {
		if (cachedObjectsToDetach == null)
			cachedObjectsToDetach = new BasicEList.FastCompare(super.getObjectsToDetach());
		return cachedObjectsToDetach;
	}

	public EDataGraph getEDataGraph() {
		return eContainer() instanceof EDataGraph ? (EDataGraph) eContainer() : null;
	}

	public DataGraph getDataGraph() {
		return getEDataGraph();
	}

	public DataObject getRootObject() {
		EDataGraph graph = getEDataGraph();
		if (graph != null)
			return graph.getRootObject();
		return eContainer() instanceof DataObject ? (DataObject) eContainer() : null;
	}

	/** The modified, created and deleted data objects, each once. */
	public List getChangedDataObjects() {
		EList result = new BasicEList.FastCompare();
		add(result, getObjectChanges().keySet());
		add(result, getObjectsToDetach());
		add(result, getObjectsToAttach());
		return result;
	}

	private static void add(EList result, Collection objects) {
		for (Iterator i = objects.iterator(); i.hasNext();) {
			Object o = i.next();
			if (o instanceof DataObject && !result.contains(o))
				result.add(o);
		}
	}

	public boolean isCreated(DataObject dataObject) {
		return getObjectsToDetach().contains(dataObject);
	}

	public boolean isDeleted(DataObject dataObject) {
		if (deletedObjects == null) {
			deletedObjects = new HashSet();
			for (Iterator i = getObjectsToAttach().iterator(); i.hasNext();) {
				EObject o = (EObject) i.next();
				deletedObjects.add(o);
				for (Iterator c = o.eAllContents(); c.hasNext();)
					deletedObjects.add(c.next());
			}
		}
		return deletedObjects.contains(dataObject);
	}

	public boolean isModified(DataObject dataObject) {
		return getObjectChanges().containsKey(dataObject) && !isCreated(dataObject) && !isDeleted(dataObject);
	}

	public List getOldValues(DataObject dataObject) {
		List changes = (List) getObjectChanges().get(dataObject);
		return changes == null ? Collections.EMPTY_LIST : changes;
	}

	public ChangeSummary.Setting getOldValue(DataObject dataObject, Property property) {
		EStructuralFeature feature = ((EProperty) property).getEStructuralFeature();
		for (Iterator i = getOldValues(dataObject).iterator(); i.hasNext();) {
			ChangeSummary.Setting setting = (ChangeSummary.Setting) i.next();
			if (setting instanceof FeatureChange && ((FeatureChange) setting).getFeature() == feature)
				return setting;
		}
		return null;
	}

	public DataObject getOldContainer(DataObject dataObject) {
		return (DataObject) getOldContainer((EObject) dataObject);
	}

	public Property getOldContainmentProperty(DataObject dataObject) {
		EStructuralFeature feature = getOldContainmentFeature((EObject) dataObject);
		return feature == null ? null : SDOUtil.adaptProperty(feature);
	}

	/** The old value of the data object's mixed or any-content feature, as a sequence. */
	public Sequence getOldSequence(DataObject dataObject) {
		for (Iterator i = getOldValues(dataObject).iterator(); i.hasNext();) {
			ChangeSummary.Setting setting = (ChangeSummary.Setting) i.next();
			if (setting.getValue() instanceof Sequence)
				return (Sequence) setting.getValue();
		}
		return null;
	}

	/** Puts the objects back as they were when logging began; logging goes on if it was on. */
	public void undoChanges() {
		boolean logging = isLogging();
		if (logging)
			endLogging();
		apply();
		clearCaches();
		if (logging)
			beginLogging();
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			return isLogging() ? Boolean.TRUE : Boolean.FALSE;
		case 5:
			return getEDataGraph();
		case 6:
			return getChangedDataObjects();
		case 7:
			return new BasicEList(getObjectsToAttach());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 4:
			return isLogging();
		case 5:
			return getEDataGraph() != null;
		case 6:
			return !getChangedDataObjects().isEmpty();
		case 7:
			return !getObjectsToAttach().isEmpty();
		}
		return super.eIsSet(featureID);
	}

	// The summary's own properties by name (a path of one step).

	private EStructuralFeature feature(String path) {
		// Only a property name, optionally prefixed with @, is looked up in this stub, so a path
		// of more than one step throws IllegalArgumentException, unlike EMF's SDO binding, which
		// resolves such paths step by step.
		EStructuralFeature feature = eClass().getEStructuralFeature(path.startsWith("@") ? path.substring(1) : path);
		if (feature == null)
			throw new IllegalArgumentException("Property " + path + " not found in " + eClass().getName());
		return feature;
	}

	public Object get(String path) {
		return eGet(feature(path));
	}

	public String getString(String path) {
		return (String) EDataObjectImpl.convert(get(path), String.class);
	}

	public BigDecimal getBigDecimal(String path) {
		return (BigDecimal) EDataObjectImpl.convert(get(path), BigDecimal.class);
	}

	public BigInteger getBigInteger(String path) {
		return (BigInteger) EDataObjectImpl.convert(get(path), BigInteger.class);
	}

	public boolean getBoolean(String path) {
		return (Boolean) EDataObjectImpl.convert(get(path), Boolean.class);
	}

	public byte getByte(String path) {
		return (Byte) EDataObjectImpl.convert(get(path), Byte.class);
	}

	public byte[] getBytes(String path) {
		return (byte[]) get(path);
	}

	public char getChar(String path) {
		return (Character) EDataObjectImpl.convert(get(path), Character.class);
	}

	public DataObject getDataObject(String path) {
		return (DataObject) get(path);
	}

	public Date getDate(String path) {
		return (Date) get(path);
	}

	public double getDouble(String path) {
		return (Double) EDataObjectImpl.convert(get(path), Double.class);
	}

	public float getFloat(String path) {
		return (Float) EDataObjectImpl.convert(get(path), Float.class);
	}

	public int getInt(String path) {
		return (Integer) EDataObjectImpl.convert(get(path), Integer.class);
	}

	public List getList(String path) {
		return (List) get(path);
	}

	public long getLong(String path) {
		return (Long) EDataObjectImpl.convert(get(path), Long.class);
	}

	public Sequence getSequence(String path) {
		Object value = get(path);
		return value instanceof FeatureMap ? new BasicESequence((FeatureMap) value) : (Sequence) value;
	}

	public short getShort(String path) {
		return (Short) EDataObjectImpl.convert(get(path), Short.class);
	}

	public boolean isSet(int propertyIndex) {
		return eIsSet(eClass().getEAllStructuralFeatures().get(propertyIndex));
	}

	public boolean isSet(Property property) {
		return eIsSet(((EProperty) property).getEStructuralFeature());
	}

	public boolean isSet(String path) {
		return eIsSet(feature(path));
	}
}
