package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Base for actions that gather wiring candidates: references that may take a wire, interfaces to
 * wire to, and target parts in the editor's model.
 */
public abstract class AbstractAutoWireAction extends SCDLAbstractAction {
	public AbstractAutoWireAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);
	}

	protected List getReferenceCandidates(EObject eObject) {
		return getReferenceCandidates(eObject, false);
	}

	/**
	 * A reference qualifies if its multiplicity is "0..n" or "1..n", if it has no wire yet, or, when
	 * addWire is true, if the helper allows one more wire. Any other object type yields an empty list.
	 */
	protected List getReferenceCandidates(EObject eObject, boolean addWire) {
		// Only valid when the workbench part is an SCDLGraphicalEditor; any other part throws
		// ClassCastException.
		SCDLModelManager modelManager = ((SCDLGraphicalEditor) getWorkbenchPart()).getSCDLModelManager();
		List references = new ArrayList();
		if (eObject instanceof Component) {
			Component component = (Component) eObject;
			// A component with no reference set contributes nothing rather than failing.
			if (component.getReferenceSet() != null) {
				List refs = component.getReferenceSet().getReferences();
				for (int i = 0; i < refs.size(); i++) {
					if ("0..n".equals(((Reference) refs.get(i)).getMultiplicity())
							|| "1..n".equals(((Reference) refs.get(i)).getMultiplicity())
							|| !modelManager.getHelper().isWired((Reference) refs.get(i))
							|| (addWire && modelManager.getHelper().canAddWire((Reference) refs.get(i)))) {
						references.add(refs.get(i));
					}
				}
			}
		} else if (eObject instanceof Reference) {
			Reference ref = (Reference) eObject;
			if ("0..n".equals(ref.getMultiplicity()) || "1..n".equals(ref.getMultiplicity()) || !modelManager.getHelper().isWired(ref)
					|| (addWire && modelManager.getHelper().canAddWire(ref))) {
				references.add(ref);

			}
		} else if (eObject instanceof ReferenceSet) {
			List refs = ((ReferenceSet) eObject).getReferences();
			for (int i = 0; i < refs.size(); i++) {
				if ("0..n".equals(((Reference) refs.get(i)).getMultiplicity())
						|| "1..n".equals(((Reference) refs.get(i)).getMultiplicity())
						|| !modelManager.getHelper().isWired((Reference) refs.get(i))
						|| (addWire && modelManager.getHelper().canAddWire((Reference) refs.get(i)))) {
					references.add(refs.get(i));
				}
			}
		}
		return references;
	}

	/**
	 * Returns a list of candidate Interfaces to connect to
	 * 
	 * Note: It doesn't rule out any configuration like JavaInterfaceType which cannot
	 * have a wire added.
	 * 
	 * @param eObject a Component, Import, InterfaceSet or Interface
	 */
	protected List getInterfaceCandidates(EObject eObject) {
		// Every non-empty result is a new list, so callers may change it without touching the
		// model; a part with no interface set falls through to the empty list.
		if (eObject instanceof Component) {
			Component component = (Component) eObject;
			if (component.getInterfaceSet() != null) {
				return new ArrayList(component.getInterfaceSet().getInterfaces());
			}
		} else if (eObject instanceof Import) {
			Import imp = (Import) eObject;
			if (imp.getInterfaceSet() != null) {
				return new ArrayList(imp.getInterfaceSet().getInterfaces());
			}
		} else if (eObject instanceof InterfaceSet) {
			InterfaceSet interfaceSet = (InterfaceSet) eObject;
			return new ArrayList(interfaceSet.getInterfaces());
		} else if (eObject instanceof Interface) {
			// Immutable list: callers must not add to it.
			return Collections.singletonList((Interface) eObject);
		}
		// Shared immutable empty list, also returned for a Component or Import with no interface
		// set.
		return Collections.EMPTY_LIST;
	}

	/**
	 * Returns all Parts (Components or Imports) excluding the specified excludedPart
	 */
	protected Part[] getAllTargets(Object excludedPart) {
		List targets = new ArrayList();
		List contents = getSCDLModelManager().getContents();
		// Removes from the list returned by getContents; whether that changes the model's own
		// contents depends on whether the list is a copy. A null excludedPart matches nothing.
		contents.remove(excludedPart);
		for (int i = 0; i < contents.size(); i++) {
			Object element = contents.get(i);
			if (element instanceof Component || element instanceof Import) {
				targets.add(element);
			}
		}
		return (Part[]) targets.toArray(new Part[targets.size()]);
	}

	/**
	 * Returns an array of all references that can accept a wire
	 */
	protected Reference[] getAllReferences(Object excluded) {
		List refs = new ArrayList();
		List contents = getSCDLModelManager().getContents();
		if (excluded != null)
			contents.remove(excluded);
		for (int i = 0; i < contents.size(); i++) {
			if (contents.get(i) instanceof Component) {
				Component comp = (Component) contents.get(i);
				if (comp.getReferenceSet() != null) {
					List rs = comp.getReferenceSet().getReferences();
					for (int j = 0; j < rs.size(); j++) {
						Reference ref = (Reference) rs.get(j);
						// Keeps references not already wired to the excluded object, and of those
						// either not "1..1" or still without wires. A null multiplicity throws
						// here.
						if (!isWired(ref, excluded)
								&& (!ref.getMultiplicity().equals("1..1") || ref.getWires()
										.isEmpty())) {
							refs.add(ref);
						}
					}
				}
			} else if (contents.get(i) instanceof ReferenceSet) {
				ReferenceSet set = (ReferenceSet) contents.get(i);

				List rs = set.getReferences();
				for (int j = 0; j < rs.size(); j++) {
					Reference ref = (Reference) rs.get(j);
					if (!isWired(ref, excluded)
							&& (!ref.getMultiplicity().equals("1..1") || ref.getWires().isEmpty())) {
						refs.add(ref);
					}
				}
			}
		}
		return (Reference[]) refs.toArray(new Reference[refs.size()]);
	}

	/**
	 * Returns true if the specified reference is wired to the specified target
	 */
	protected boolean isWired(Reference reference, Object target) {
		// Iterate over each reference wire and check
		if (target != null) {
			for (int i = 0; i < reference.getWires().size(); i++) {
				Wire wire = (Wire) reference.getWires().get(i);
				if (target.equals(getSCDLModelManager().getHelper().getTarget(wire)))
					return true;
			}
		}
		return false;
	}

}
