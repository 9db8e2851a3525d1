package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.wiring.ui.editparts.InterfaceTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.InterfacesTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.ReferencesEditPart;
import com.ibm.wbit.wiring.ui.editparts.ReferencesTreeEditPart;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.parts.SelectionSynchronizer;

/**
 * Synchronizes the selection between viewers, mapping interface and reference
 * edit parts to the edit parts that own them, and keeps track of the viewers.
 * Synchronization can be suppressed.
 */
public class SCDLSelectionSynchronizer extends SelectionSynchronizer {
	
	protected List			_viewers;
	protected boolean      _suppressSynchronization = false;
	
	/**
	 * Returns the real EditPart for a given viewer.
	 */
	protected EditPart convert(EditPartViewer viewer, EditPart part) {
		
		if (_suppressSynchronization) return null;
		
		// Tree parts for interfaces and references stand for the part that owns them, so the
		// parent is mapped in their place.
		if (part instanceof InterfacesTreeEditPart) {
			return super.convert(viewer, part.getParent());
		}	
		else
		if (part instanceof ReferencesTreeEditPart) {
			return super.convert(viewer, part.getParent());
		}	
		else
		if (part instanceof InterfaceTreeEditPart) {
			return super.convert(viewer, part.getParent());
		}	
		else
		if (part instanceof ReferencesEditPart) {
			// Maps to the edit part registered for the reference set that owns the first
			// reference. This assumes the model holds at least one reference; an empty list
			// throws.
			Reference reference = (Reference)((ReferenceSet)part.getModel()).getReferences().get(0);
			return (EditPart)viewer.getEditPartRegistry().get(reference.getReferenceSet());
		}	
		else
			return super.convert(viewer, part);
	}

	/**
	 * Support for multiple views sharing the same selection
	 */
	public void addViewer(EditPartViewer viewer) {
		// Keeps the local list free of duplicate viewers; the superclass is always told about the
		// viewer.
		if (!getViewers().contains(viewer))
			getViewers().add(viewer);
		super.addViewer(viewer);
	}
	
	public void removeViewer(EditPartViewer viewer) {
		getViewers().remove(viewer);
		super.removeViewer(viewer);
	}
	
	public List getViewers() {
		// The list is created lazily, so callers never get null.
		if (_viewers == null)
			_viewers = new ArrayList();
		return _viewers;
	}
	
	public boolean getSuppressSynchronization() {
		return _suppressSynchronization;
	}
	
	public void setSuppressSynchronization(boolean arg) {
		_suppressSynchronization = arg;
	}

}
