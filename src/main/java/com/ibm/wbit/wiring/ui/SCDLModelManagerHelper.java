/*
 * Answers queries about the manager's model for the wiring code: objects by name or URI, the ends,
 * reference and usable interfaces of a wire, and the wires that leave or reach a part. Ordinary
 * wires are resolved through their containing reference and component. ExWire entries are resolved
 * by the export name they store. Each wire query scans manager.getWires() in full on every call
 * and resolves targets by name each time.
 */
package com.ibm.wbit.wiring.ui;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.scdl.ext.ExWire;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.impl.ReferenceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class SCDLModelManagerHelper {
	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private SCDLModelManager manager;

	public SCDLModelManagerHelper(SCDLModelManager manager) {
		this.manager = manager;
	}

	
	/**
	 * The visible map wins, and the invisible map is read only when the visible map has no entry
	 * for the name. A new list is returned, so callers can change it without touching either map.
	 */
	public List getObjects(String name) {
		List list = new ArrayList();
		if (manager.visibleMap.containsKey(name)) {
			list.addAll((List) manager.visibleMap.get(name));
		} else if (manager.invisibleMap.containsKey(name)) {
			list.addAll((List) manager.invisibleMap.get(name));
		}
		return list;
	}

	/**
	 * Searches the manager's contents for the object with the given URI.
	 * @param uri
	 * @return null if the object is not found
	 */
	public Object getObject(URI uri) {
		// Each top-level content is compared itself, then its whole subtree in eAllContents order;
		// the first URI match ends the search.
		List contents = manager.getContents();
		for (int i = 0; i < contents.size(); i++) {
			if (contents.get(i) instanceof EObject) {
				EObject o = (EObject)contents.get(i);
				if (uri.equals(EcoreUtil.getURI(o)))
					return o;
				for (TreeIterator it = o.eAllContents(); it.hasNext();) {
					Object content = it.next();
					if ((content instanceof EObject) && (uri.equals(EcoreUtil.getURI((EObject)content)))) {
						return content;
					}
				}
			}
		}
		return null;
	}

	/**
	 * A plain wire's source is its containing component or, when there is none, the container of
	 * its containing reference. An ExWire's source is the export named by its source string.
	 */
	public Object getSource(Wire wire) {
		if (!(wire instanceof ExWire)) {
			EObject source = SCAEditModel.getContainingComponentFor(wire);
			try {
				if (source == null) {
					source = ((ReferenceImpl) SCAEditModel.getContainingReferenceFor(wire)).eContainer();
				}
			} catch (NullPointerException ne) {
			}
			return source;
		} else {
			Object source = manager.getExport(((ExWire) wire).getSource(), true);
			return source;
		}
	}

	public Part getTarget(Wire wire) {
		// The target is looked up by name on each call, so a name that matches no component or
		// import gives null.
		Object target = manager.getComponentOrImport(wire.getTargetName(), true);
		return (Part) target;
	}
	
	/**
	 * Returns the target's interface set as the port, or null when the target cannot be found.
	 */
	public Port getTargetPort(Wire wire) {
		Part target = getTarget(wire);
		if(target != null)
			return SCDLModelUtils.getInterfaceSet(target);
		return null;
	}

	/**
	 * ExWire entries have no containing reference, so they always give null.
	 */
	public Reference getReference(Wire wire) {
		Reference ref = null;
		if (!(wire instanceof ExWire)) {
			ref = SCAEditModel.getContainingReferenceFor(wire);
		}
		return ref;
	}

	/**
	 * Keeps each interface of the target's interface set for which the component manager finds a
	 * source together with this wire's reference; an interface whose lookup throws is skipped.
	 * ExWire entries give the shared empty list. Other wires give a new list, which is empty when
	 * the target has no interface set.
	 */
	public List getInterface(Wire wire) {
		if (!(wire instanceof ExWire)) {
		    List list = new ArrayList();
			Reference reference = getReference(wire);
			Part part = getTarget(wire);
			InterfaceSet set = SCDLModelUtils.getInterfaceSet(part);
			if (set != null) {
				for (int i = 0; i < set.getInterfaces().size(); i++) {
					Interface scdlInterface = (Interface) set.getInterfaces().get(i);
					try {
						if (IComponentManager.INSTANCE.findSourcesFor(new Interface[]{scdlInterface}, new Reference[]{reference}).length > 0) {
							list.add(scdlInterface);
						}
					} catch (ComponentFrameworkException ce) {
						continue;
					}
				}
				return list;
			} else {
				return list;
			}
		}
		return Collections.EMPTY_LIST;
	}
	/**
	 * A Reference is matched against each wire's containing reference and anything else against
	 * getSource. Passing a component therefore finds the wires from all of its references.
	 */
	public List getSourceWires(Object part) {
		List wires = new ArrayList();
		List allWires = manager.getWires();
		for (int i = 0; i < allWires.size(); i++) {
			Wire wire = (Wire) allWires.get(i);
			if (part instanceof Reference) {
				if (part.equals(getReference(wire))) {
					wires.add(wire);
				}
			} else {
				if (part.equals(getSource(wire))) {
					wires.add(wire);
				}
			}
		}
		return wires;
	}

	public List getTargetWires(Part part) {
		List wires = new ArrayList();
		List allWires = manager.getWires();
		for (int i = 0; i < allWires.size(); i++) {
			Wire wire = (Wire) allWires.get(i);
			if (part.equals(getTarget(wire))) {
				wires.add(wire);
			}
		}
		return wires;
	}

	/**
	 * True when any wire leaving source resolves to target; a null target always gives false.
	 */
	public boolean isWired(Object source, Object target) {
		List list = getSourceWires(source);
		boolean wired = false;
		for (int i = 0; i < list.size(); i++) {
			Wire wire = (Wire) list.get(i);
			if (target != null) {
				if(target.equals(getTarget(wire))) {
					wired = true;
					break;
				}
			}
		}
		return wired;
	}

	public boolean isWired(Reference ref) {
		return !getSourceWires(ref).isEmpty();
	}

	public boolean canAddWire(Reference reference) {
		// "0..n" and "1..n" allow any number of wires; any other multiplicity allows one, only
		// while the reference is unwired.
		if (reference.getMultiplicity().equals("0..n") || reference.getMultiplicity().equals("1..n")) { //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		} else {
			return !isWired(reference);
		}
	}
}
