/*
 * Handles drops of local workbench selections onto the mediation editor's graphical viewer. During
 * a drag, canDrop accepts only when the edit part under the cursor is an InterfaceCanvasEditPart
 * and the dragged item resolves to a file whose name ends in "wsdl". It sets the operation to copy
 * or none from that test. On drop, the first dragged element must be an InterfaceArtifact. That
 * artifact is loaded into the shared factory, so the CreateRequest yields it when the superclass
 * executes the request, and the editor then takes focus and selects it.
 */
package com.ibm.wbit.mediation.ui.editor;

import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceCanvasEditPart;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;

import org.eclipse.core.resources.IFile;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.views.navigator.LocalSelectionTransfer;

public class LocalTransferDropTargetListener extends AbstractTransferDropTargetListener {
	private static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern(); //$NON-NLS-1$
	protected MediationEditor editor;
	/**
	 * One factory is shared by every request this listener creates. handleDrop sets the factory's
	 * artifact just before the request is executed.
	 */
	protected InterfaceFactory factory;

	public LocalTransferDropTargetListener(EditPartViewer viewer, MediationEditor editor) {
		super(viewer);
		this.editor = editor;
		factory = new InterfaceFactory();
	}

	/**
	 * @return the transfer types handled by this listener
	 */
	protected static Transfer[] getTransferTypes() {
		// Only the local selection transfer is handled, and getDropFile relies on it sitting at
		// index zero.
		return new Transfer[] { LocalSelectionTransfer.getInstance() };
	}

	/**
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#updateTargetRequest()
	 */
	protected void updateTargetRequest() {
		// Moves the existing request to the current drop point as the cursor moves. Nothing
		// happens before a request has been created.
		if (getTargetRequest() != null) ((CreateRequest) getTargetRequest()).setLocation(getDropLocation());
	}

	protected void handleDrop() {
		InterfaceArtifact ia = getDropIA();
		if (ia == null) {
			// A drop whose first element is not an interface artifact is refused, so no create
			// command runs.
			getCurrentEvent().detail = DND.DROP_NONE;
			return;
		}
		// This must come before super.handleDrop, because that call executes the request whose
		// factory returns this artifact.
		factory.setInterfaceArtifact(ia);
		super.handleDrop();

		editor.setFocus();
		editor.select(ia);
	}

	protected IFile getDropFile() {
		Object transferData = getCurrentEvent().data;
		// When the event carries no data, the selection is read straight from the local selection
		// transfer.
		if (transferData == null) {
			// See if we can get the data from the LocalTransfer provider
			Transfer[] transfers = getTransferTypes();
			if (transfers != null && transfers.length > 0)
				transferData = ((LocalSelectionTransfer) transfers[0]).getSelection();
		}
		Object obj = null;
		// Only the first element counts. For an empty structured selection, getFirstElement gives
		// null, and the method then returns null.
		if (transferData instanceof Object[]) {
			obj = ((Object[]) transferData)[0];
		} else if (transferData instanceof StructuredSelection) {
			obj = ((StructuredSelection) transferData).getFirstElement();
		}
		IFile ret = null;
		if (obj instanceof IFile) {
			ret = (IFile) obj;
		} else if (obj instanceof ArtifactElement) {
			ret = ((ArtifactElement) obj).getPrimaryFile();
		}
		return ret;
	}

	protected InterfaceArtifact getDropIA() {
		InterfaceArtifact ret = null;
		Object obj = null;
		// Unlike getDropFile, this reads only the event data and has no fallback to the transfer.
		if (getCurrentEvent().data instanceof Object[]) {
			obj = ((Object[]) getCurrentEvent().data)[0];
		} else if (getCurrentEvent().data instanceof StructuredSelection) {
			obj = ((StructuredSelection) getCurrentEvent().data).getFirstElement();
		}
		if (obj instanceof InterfaceArtifact)
			ret = (InterfaceArtifact) obj;
		return ret;
	}

	protected boolean canDrop() {
		if (getTargetEditPart() instanceof InterfaceCanvasEditPart) {
			IFile dropFile = getDropFile();
			// For example, "order.wsdl" passes. Any name not ending in "wsdl", or no file at all,
			// rejects the drag.
			if (dropFile != null && dropFile.getName().endsWith("wsdl"))
				return true;
		}
		return false;
	}

	protected Request createTargetRequest() {
		CreateRequest req = new CreateRequest();
		// The location is set once here and then refreshed by updateTargetRequest on later drag
		// events.
		req.setLocation(getDropLocation());
		req.setFactory(factory);
		return req;
	}

	protected void handleDragOver() {
		if (canDrop())
			getCurrentEvent().detail = DND.DROP_COPY;
		else
			getCurrentEvent().detail = DND.DROP_NONE;
		// The editor takes focus on every drag-over event, before the superclass updates the
		// target and its feedback.
		editor.setFocus();
		super.handleDragOver();
	}

	protected void handleEnteredEditPart() {
		super.handleEnteredEditPart();
	}

}
