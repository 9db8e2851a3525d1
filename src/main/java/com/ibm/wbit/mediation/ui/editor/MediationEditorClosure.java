/*
 * Keeps the diagram's selection in step with the outline. On each outline selection change it
 * takes the first selected element and turns an edit part into its model; a parameter outline part
 * uses its parent's model instead. Supported wrappers are then mapped through the viewer's edit
 * part registry to the diagram part for the underlying object. When a parameter mediation has no
 * diagram part of its own, each operation connection whose operation binding directly contains it
 * is selected instead. Any part found is selected in the viewer, and connection and parameter
 * mediation parts are marked as primary selection.
 */
package com.ibm.wbit.mediation.ui.editor;

import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterMediationEditPart;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.outline.OperationConnectionOutlineWrapper;
import com.ibm.wbit.mediation.ui.editor.outline.OutlineOperationParameterUtilCallback;
import com.ibm.wbit.mediation.ui.editor.outline.ParameterOutlineEditPart;
import com.ibm.wbit.mediation.ui.editor.outline.ParameterOutlineWrapper;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

final class MediationEditorClosure implements ISelectionChangedListener {
	MediationEditorClosure(MediationEditor.OutlinePage outlinePage) {
		this.outlinePage = outlinePage;
	}

	/** {@inheritDoc} */
	public void selectionChanged(final SelectionChangedEvent event) {

		// synchronize diagram editor selection with the outline
		if (event.getSelection() instanceof StructuredSelection) {
			// Only the first selected element is synchronized, even when several are selected.
			Object selection = ((StructuredSelection) event.getSelection()).getFirstElement();
			if (selection instanceof ParameterOutlineEditPart) {
				// A parameter outline part is replaced by its parent's model rather than its own.
				selection = ((ParameterOutlineEditPart) selection).getParent().getModel();
			} else if (selection instanceof EditPart) {
				EditPart selectionEp = (EditPart) selection;
				selection = selectionEp.getModel();
			}

			EditPart ep = null;
			if (selection instanceof ParameterMediationWrapper || selection instanceof ParameterOutlineWrapper) {
				ParameterMediation parMed = null;
				if (selection instanceof ParameterMediationWrapper) {
					parMed = ((ParameterMediationWrapper) selection).getModelObject();
				} else if (selection instanceof ParameterOutlineWrapper) {
					parMed = ((ParameterOutlineWrapper) selection).getParMed();
				}
				// The registry maps model objects to edit parts, and gives null when the mediation
				// has no part on the canvas.
				ep = (EditPart) outlinePage.editor.getGraphicalViewer().getEditPartRegistry().get(parMed);
				if (ep == null) {
					EObject parMedParent = parMed.eContainer();
					if (parMedParent instanceof OperationBinding) {
						// Iterates a copy of the registry's values and compares each connection's
						// binding with the mediation's container by identity.
						List epList = new ArrayList(outlinePage.editor.getGraphicalViewer().getEditPartRegistry().values());
						for (Iterator epIter = epList.iterator(); epIter.hasNext();) {
							Object next = epIter.next();
							if (next instanceof OperationConnectionEditPart) {
								if (((OperationConnection) ((OperationConnectionEditPart) next).getModel()).getOperationBinding() == parMedParent) {
									// GEF's select replaces the viewer selection, so if several
									// connections match, the last one visited stays selected.
									outlinePage.editor.getGraphicalViewer().select((OperationConnectionEditPart) next);
									((OperationConnectionEditPart) next).setSelected(EditPart.SELECTED_PRIMARY);
								}
							}
						}
					}
				}
			} else if (selection instanceof OperationConnectionOutlineWrapper) {
				// A connection wrapper resolves directly through the model object it wraps.
				ep = (EditPart) outlinePage.editor.getGraphicalViewer().getEditPartRegistry().get(((OperationConnectionOutlineWrapper) selection).getModel());
			} else if (selection instanceof OutlineOperationParameterUtilCallback.Parameter) {

			}

			// The part is null when nothing matched or when the connection fallback already
			// handled the selection, and then nothing more happens.
			if (ep != null) {
				outlinePage.editor.getGraphicalViewer().select(ep);
				if (ep instanceof OperationConnectionEditPart) {
					((OperationConnectionEditPart) ep).setSelected(EditPart.SELECTED_PRIMARY);
				} else if (ep instanceof ParameterMediationEditPart) {
					((ParameterMediationEditPart) ep).setSelected(EditPart.SELECTED_PRIMARY);
				}
			}
		}
	}

	final MediationEditor.OutlinePage	outlinePage;

}
