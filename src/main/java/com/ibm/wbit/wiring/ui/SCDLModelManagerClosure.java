/*
 * Turns changes in the SCDL model into visual refreshes on the owning SCDLModelManager.
 * notifyChanged skips adapter removal and sends marker-change notifications to markerChanged.
 * Every other notification refreshes its notifier and attaches the manager's model adapter to any
 * new EObject value. It then refreshes related objects, such as wire targets, interface sets,
 * reference sets and containers, according to event type and feature. Export target-name changes
 * also keep the manager's wires list of ExWire entries in step through updateExWire. The finally
 * block passes every notification on to AdapterRegistry, including those that return early.
 */
package com.ibm.wbit.wiring.ui;

import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.scdl.ext.ExWire;
import com.ibm.wbit.scdl.ext.SCDLExtensionFactory;
import com.ibm.wbit.wiring.ui.adapter.framework.AdapterRegistry;
import com.ibm.wbit.wiring.ui.adapters.ISCDLMarkerAdapter;
import com.ibm.wbit.wiring.ui.factories.SCDLAdapterFactory;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.swt.widgets.Display;

final class SCDLModelManagerClosure extends AdapterImpl {

	/**
	 * Manager shared with the adapter: its updateVisuals, lookups, helper and wires list are read
	 * and changed from here.
	 */
	final SCDLModelManager manager;

	SCDLModelManagerClosure(final SCDLModelManager manager) {
		this.manager = manager;
	}

	public void notifyChanged(final Notification notification) {
		try {
			// Adapter removal is not a model change, so it is skipped; the finally block still
			// forwards it to AdapterRegistry.
			if (notification.getEventType() == Notification.REMOVING_ADAPTER)
				return;

			// feature id of marker change notifications
			if (notification.getFeatureID(EMFMarkerManager.class) == 9198327 && notification.getNewValue() == null && notification.getOldValue() == null) {
				// Marker notifications carry neither an old nor a new value, and they return here
				// without reaching the general refresh below.
				markerChanged(notification);
				return;
			}

			manager.updateVisuals(notification.getNotifier());
			if (notification.getNewValue() != null && notification.getNewValue() instanceof EObject) {
				// New EObject values get the manager's model adapter so later changes inside them
				// are heard too. Values that are themselves Adapters are left out.
				if (!(notification.getNewValue() instanceof Adapter))
					manager.addModelAdapter((EObject) notification.getNewValue());
			}
			switch (notification.getEventType()) {
				case Notification.SET : {
					// When a wire's target name changes, the new target's interface set is
					// refreshed if it has one, otherwise the target part.
					if (SCDLPackage.eINSTANCE.getWire_TargetName().equals(notification.getFeature())) {
						Wire wire = (Wire) notification.getNotifier();
						Part target = manager.getHelper().getTarget(wire);
						Port targetPort = manager.getHelper().getTargetPort(wire);
						if (targetPort != null)
							manager.updateVisuals(targetPort);
						else
							manager.updateVisuals(target);
						// The old target is found by the previous name so that the part that lost
						// the wire is redrawn too. Its interface set is preferred over the part
						// when present, and nothing happens if no part has that name.
						Part oldTarget = manager.getComponentOrImport(notification.getOldStringValue(), true);
						Object targetExtension = SCDLModelUtils.getInterfaceSet(oldTarget);
						if (oldTarget != null) {
							if (targetExtension != null) {
								manager.updateVisuals(targetExtension);
							} else {
								manager.updateVisuals(oldTarget);
							}
						}
					} else if (SCDLPackage.eINSTANCE.getExport_TargetName().equals(notification.getFeature())) {
						// Keeps the manager's ExWire list matched to the export's target name
						// before the export and its targets are refreshed.
						updateExWire(notification);
						Export export = (Export) notification.getNotifier();
						manager.updateVisuals(export);
						manager.updateVisuals(export.getInterfaceSet());
						Part targetComponent = manager.getComponentOrImport(notification.getNewStringValue(), true);
						Object targetComponentExtension = SCDLModelUtils.getInterfaceSet(targetComponent);
						if (targetComponent != null) {
							// The interface set is refreshed instead of the part only when it
							// holds at least one interface. An absent or empty set falls back to
							// the part itself.
							if (targetComponentExtension != null && ((Port) targetComponentExtension).getInterfaces().size() != 0) {
								manager.updateVisuals(targetComponentExtension);
							} else {
								manager.updateVisuals(targetComponent);
							}
						}
						// also refresh the previous target
						targetComponent = manager.getComponentOrImport(notification.getOldStringValue(), true);
						targetComponentExtension = SCDLModelUtils.getInterfaceSet(targetComponent);
						if (targetComponent != null) {
							if (targetComponentExtension != null && ((Port) targetComponentExtension).getInterfaces().size() != 0) {
								manager.updateVisuals(targetComponentExtension);
							} else {
								manager.updateVisuals(targetComponent);
							}
						}
					} else if (SCDLPackage.eINSTANCE.getDisplayable_DisplayName().equals(notification.getFeature())) {
						// A renamed part refreshes every wire whose target resolves to it, found
						// by getTargetWires scanning all wires.
						if (notification.getNotifier() instanceof Part) {
							List wires = manager.getHelper().getTargetWires((Part) notification.getNotifier());
							for (int i = 0; i < wires.size(); i++) {
								manager.updateVisuals(wires.get(i));
							}
						}
					} else if (SCDLPackage.eINSTANCE.getComponent_ReferenceSet().equals(notification.getFeature())) {
						// Replacing a component's reference set refreshes the old set and the
						// target of every wire it held, then does the same for the new set. The
						// second pass is skipped when the new set is null or the same object as
						// the old one.
						ReferenceSet oldReferenceSet = (ReferenceSet) notification.getOldValue();
						manager.updateVisuals(oldReferenceSet);
						if (oldReferenceSet != null) {
							for (int i = 0; i < oldReferenceSet.getReferences().size(); i++) {
								Reference reference = (Reference) oldReferenceSet.getReferences().get(i);
								for (int j = 0; j < reference.getWires().size(); j++) {
									Wire wire = (Wire) reference.getWires().get(j);
									Part target = manager.getHelper().getTarget(wire);
									Port targetPort = manager.getHelper().getTargetPort(wire);
									if (targetPort != null) {
										manager.updateVisuals(targetPort);
									} else {
										manager.updateVisuals(target);
									}
								}
							}
						}
						ReferenceSet newReferenceSet = (ReferenceSet) notification.getNewValue();
						if (newReferenceSet != null && newReferenceSet != oldReferenceSet) {
							manager.updateVisuals(newReferenceSet);
							for (int i = 0; i < newReferenceSet.getReferences().size(); i++) {
								Reference reference = (Reference) newReferenceSet.getReferences().get(i);
								for (int j = 0; j < reference.getWires().size(); j++) {
									Wire wire = (Wire) reference.getWires().get(j);
									Part target = manager.getHelper().getTarget(wire);
									Port targetPort = manager.getHelper().getTargetPort(wire);
									if (targetPort != null) {
										manager.updateVisuals(targetPort);
									} else {
										manager.updateVisuals(target);
									}
								}
							}
						}
					} else if (SCDLPackage.eINSTANCE.getComponent_InterfaceSet().equals(notification.getFeature()) || SCDLPackage.eINSTANCE.getImport_InterfaceSet().equals(notification.getFeature()) || SCDLPackage.eINSTANCE.getExport_InterfaceSet().equals(notification.getFeature())) {
						// For interface-set replacement, only the old set and the part it still
						// points to are refreshed here. The notifier owning the new set was
						// already refreshed above.
						InterfaceSet oldInterfaceSet = (InterfaceSet) notification.getOldValue();
						manager.updateVisuals(oldInterfaceSet);
						if (oldInterfaceSet != null) {
							manager.updateVisuals(oldInterfaceSet.getPart());
						}
					}

					break;
				}
				case Notification.ADD :
				case Notification.ADD_MANY : {
					// When a child that carries markers is added through a containment reference,
					// each ancestor is refreshed, from the notifier up to but not including the
					// DocumentRoot.
					if (notification.getNotifier() instanceof EObject && notification.getNewValue() instanceof EObject) {
						if (EMFMarkerManager.getMarkers((EObject) notification.getNewValue(), true).size() > 0 && notification.getFeature() instanceof EReference && (((EReference) notification.getFeature()).isContainment())) {
							EObject eObject = (EObject) notification.getNotifier();
							while (eObject != null && !(eObject instanceof DocumentRoot)) {
								manager.updateVisuals(eObject);
								eObject = eObject.eContainer();
							}
						}
					}
					if (SCDLPackage.eINSTANCE.getPort_Interfaces().equals(notification.getFeature())) {
						if (notification.getNotifier() instanceof InterfaceSet) {
							InterfaceSet is = (InterfaceSet) notification.getNotifier();
							// The owning part is refreshed only when the set is non-empty after
							// the add.
							if (is.getInterfaces().size() > 0)
								manager.updateVisuals(is.getPart());
						}
					} else if (SCDLPackage.eINSTANCE.getReferenceSet_References().equals(notification.getFeature())) {
						ReferenceSet rs = (ReferenceSet) notification.getNotifier();
						// References added to a component's reference set redraw the component; a
						// reference set with any other container is redrawn itself.
						if (rs.eContainer() instanceof Component) {
							manager.updateVisuals(rs.eContainer());
						} else {
							manager.updateVisuals(rs);
						}
						List references = new ArrayList();
						// ADD_MANY delivers a List as its new value and ADD delivers a single
						// object, so both are put into one list before the loop.
						if (notification.getNewValue() instanceof List) {
							references.addAll((List) notification.getNewValue());
						} else {
							references.add((Reference) notification.getNewValue());
						}
						for (int i = 0; i < references.size(); i++) {
							Reference reference = (Reference) references.get(i);
							for (int j = 0; j < reference.getWires().size(); j++) {
								Wire wire = (Wire) reference.getWires().get(j);
								Part target = manager.getHelper().getTarget(wire);
								Port targetPort = manager.getHelper().getTargetPort(wire);
								if (targetPort != null) {
									manager.updateVisuals(targetPort);
								} else {
									manager.updateVisuals(target);
								}
							}
						}
					} else if (SCDLPackage.eINSTANCE.getReference_Wires().equals(notification.getFeature())) {
						List wires = new ArrayList();
						if (notification.getNewValue() instanceof List) {
							wires.addAll((List) notification.getNewValue());
						} else {
							wires.add(notification.getNewValue());
						}
						for (int i = 0; i < wires.size(); i++) {
							Wire wire = (Wire) wires.get(i);
							// Each added wire refreshes its source reference set and its target.
							// The target port is preferred only when it has at least one
							// interface.
							Reference reference = manager.getHelper().getReference(wire);
							manager.updateVisuals(reference.getReferenceSet());
							Part target = manager.getHelper().getTarget(wire);
							Port targetPort = manager.getHelper().getTargetPort(wire);
							if (targetPort != null && targetPort.getInterfaces().size() != 0) {
								manager.updateVisuals(targetPort);
							} else {
								manager.updateVisuals(target);
							}
						}
					}
					break;
				}
				case Notification.REMOVE :
				case Notification.REMOVE_MANY : {
					if (notification.getNotifier() instanceof EObject && notification.getOldValue() instanceof EObject) {
						// Unlike the add case, this walk does not check markers. It runs only
						// while the notifier still belongs to a resource and the feature is a
						// containment reference.
						if (((EObject) notification.getNotifier()).eResource() != null && notification.getFeature() instanceof EReference && (((EReference) notification.getFeature()).isContainment())) {
							EObject eObject = (EObject) notification.getNotifier();
							while (eObject != null && !(eObject instanceof DocumentRoot)) {
								manager.updateVisuals(eObject);
								eObject = eObject.eContainer();
							}
						}
					}

					if (SCDLPackage.eINSTANCE.getPort_Interfaces().equals(notification.getFeature())) {
						if (notification.getNotifier() instanceof InterfaceSet) {
							InterfaceSet is = (InterfaceSet) notification.getNotifier();
							// The part is refreshed only when the last interface is gone,
							// mirroring the non-empty check on add. For example, removing one of
							// two interfaces leaves a size of 1, so the part is not refreshed
							// here.
							if (is.getInterfaces().size() == 0)
								manager.updateVisuals(is.getPart());
						}
					} else if (SCDLPackage.eINSTANCE.getReferenceSet_References().equals(notification.getFeature())) {
						// Removed references are still read for their wires, so the targets they
						// pointed to are redrawn before the owning component or set.
						List references = new ArrayList();
						if (notification.getOldValue() instanceof List) {
							references.addAll((List) notification.getOldValue());
						} else {
							references.add((Reference) notification.getOldValue());
						}
						for (int i = 0; i < references.size(); i++) {
							Reference reference = (Reference) references.get(i);
							for (int j = 0; j < reference.getWires().size(); j++) {
								Wire wire = (Wire) reference.getWires().get(j);
								Part target = manager.getHelper().getTarget(wire);
								Port targetPort = manager.getHelper().getTargetPort(wire);
								if (targetPort != null) {
									manager.updateVisuals(targetPort);
								} else {
									manager.updateVisuals(target);
								}
							}
						}
						ReferenceSet rs = (ReferenceSet) notification.getNotifier();
						if (rs.eContainer() instanceof Component) {
							manager.updateVisuals(rs.eContainer());
						} else {
							manager.updateVisuals(rs);
						}
					} else if (SCDLPackage.eINSTANCE.getReference_Wires().equals(notification.getFeature())) {
						List wires = new ArrayList();
						// REMOVE_MANY delivers a List as its old value and REMOVE delivers a
						// single wire. Unlike the add case, the source reference set is not
						// refreshed here.
						if (notification.getOldValue() instanceof List) {
							wires.addAll((List) notification.getOldValue());
						} else {
							wires.add(notification.getOldValue());
						}
						for (int i = 0; i < wires.size(); i++) {
							Wire wire = (Wire) wires.get(i);
							Part target = manager.getHelper().getTarget(wire);
							Port targetPort = manager.getHelper().getTargetPort(wire);
							if (targetPort != null && targetPort.getInterfaces().size() != 0) {
								manager.updateVisuals(targetPort);
							} else {
								manager.updateVisuals(target);
							}
						}
					}
					break;
				}
			}
		} finally {
			// Runs on every exit path, so registered adapters see each notification, including
			// adapter removals and marker changes.
			AdapterRegistry.notifyAdapters(notification);
		}

	}

	/**
	 * Looks up an ISCDLMarkerAdapter for the notifier and refreshes each object it reports as a
	 * marker notifier. The work runs through syncExec on the default SWT display, so the caller
	 * waits for it to finish. A notifier with no such adapter is ignored.
	 */
	protected void markerChanged(final Notification notification) {
		if (notification.getNotifier() == null)
			return;
		
		Display.getDefault().syncExec(new Runnable(){
			public void run() {
				Object notifier = notification.getNotifier();
				SCDLAdapterFactory factory = SCDLAdapterFactory.getInstance();
				ISCDLMarkerAdapter adapter = (ISCDLMarkerAdapter) factory.getAdapter(notifier, ISCDLMarkerAdapter.class);
				if (adapter == null) {
					return;
				}
				List list = adapter.getMarkerNotifiers();
				for (int i = 0; i < list.size(); i++) {
					manager.updateVisuals(list.get(i));
				}
				
			}
		});
		
	}

	/**
	 * Keeps manager.wires in step with an export's target, using ExWire entries keyed by export
	 * name and target name. Only a change from no target to a target, or from a target to none, is
	 * handled; a rename with both names set, or an unnamed export, returns unchanged. For example,
	 * export "A" going from null to "B" adds an A-to-B ExWire unless one exists, and going from
	 * "B" to null removes it.
	 */
	protected void updateExWire(final Notification notification) {
		Export notifier = ((Export) notification.getNotifier());
		String curName = notifier.getName();
		String oldName = notification.getOldStringValue();
		String newName = notification.getNewStringValue();
		ExWire oldWire = null;
		ExWire newWire = null;

		if (curName == null) {
			return;
		}
		if (oldName != null && newName != null) {
			return;
		}

		for (int i = 0; i < manager.wires.size(); i++) {
			if (manager.wires.get(i) instanceof ExWire) {
				ExWire wire = (ExWire) manager.wires.get(i);
				// Matches on the export name plus either the old or the new target name, and the
				// first match stops the scan.
				if (curName.equals(wire.getSource()) && ((oldName != null && oldName.equals(wire.getTargetName())) || (newName != null && newName.equals(wire.getTargetName())))) {
					oldWire = wire;
					break;
				}
			}
		}

		if (oldName != null && oldWire != null) {
			manager.wires.remove(oldWire);
		} else if (newName != null && oldWire == null) {
			newWire = SCDLExtensionFactory.eINSTANCE.createExWire();
			newWire.setSource(curName);
			newWire.setTargetName(newName);
			manager.wires.add(newWire);
		}
	}

}
