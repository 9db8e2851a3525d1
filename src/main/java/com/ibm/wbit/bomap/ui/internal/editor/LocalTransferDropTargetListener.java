/*
 * Lets a business object dragged from a local workbench selection, either a file or a data type
 * artifact, be dropped into the map editor. On each drag-over, handleDragOver resolves the dragged
 * item to an XSD type through getDropFile, getDropDataTypeArtifact and getDropBO, checks it with
 * canDrop(bo), sets the drop detail, and records the result in the canDrop flag and the shared
 * factory. createTargetRequest builds a CreateRequest around that same factory, so whatever type
 * the factory holds at drop time is what gets created. handleDrop relies on the flag left by the
 * last drag-over rather than checking again.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbit.bo.ui.utils.ResourceUtils;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.SourceBOContainerEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.TargetBOContainerEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.TransformContainerEditPart;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.project.nature.WBINatureUtils;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.DataTypeArtifactElement;
import com.ibm.wbit.visual.editor.section.SectionEditPart;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.navigator.LocalSelectionTransfer;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Drop target listener that lets business objects from a local selection be dropped into
 * the map editor
 *
 */
public class LocalTransferDropTargetListener 
	extends AbstractTransferDropTargetListener {
	
	private static final String copyright =
	    "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$
	    "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";   //$NON-NLS-1$

	/**
	 * Editor whose input file gives the local project and whose resource set is used to load
	 * dropped schemas.
	 */
	protected BOMapEditor editor;
	/**
	 * One factory shared by every create request; its business object is rewritten on each
	 * drag-over and drop.
	 */
	protected BusinessObjectFactory factory;
	/**
	 * Result of the most recent drag-over check, read by handleDrop.
	 */
	protected boolean canDrop = false;
	
	
	public LocalTransferDropTargetListener(EditPartViewer viewer, BOMapEditor editor) {
		super(viewer);
		this.editor = editor;
		// Created once here, so the request built by createTargetRequest always refers to this
		// same instance.
		this.factory = new BusinessObjectFactory();
	}

	/**
	 * Only the local selection transfer is accepted; getDropFile and getDropDataTypeArtifact also
	 * use this array as a fallback source of the dragged selection.
	 */
	protected static Transfer[] getTransferTypes() {
		return new Transfer[] { LocalSelectionTransfer.getInstance() };
	}

	/**
	 * Moves the create request to the current drop location
	 */
	protected void updateTargetRequest() {
		// Only a create request carries a location to move, so any other request is left
		// unchanged.
		if(!(getTargetRequest() instanceof CreateRequest )) return;
		
		((CreateRequest)getTargetRequest()).setLocation(this.getDropLocation());
	}
	
	/**
	 * When the last drag-over was refused, the factory is emptied so that a create running anyway
	 * has no type to use.
	 */
	protected void handleDrop() {
		if(!canDrop()) {	
			this.factory.setBusinessObject(null);
		} else {
			IProject project1 = ((FileEditorInput) this.editor.getEditorInput()).getFile().getProject();
			IProject project2 = null;
			IFile f = getDropFile();
			if (f != null)
				project2 = f.getProject();
			
			// Get the corresponding BO from the dropped file's schema or its artifact
			XSDTypeDefinition boType = getDropBO();

			// The type is looked up again at drop time; if it can no longer be found, the event is
			// marked as no drop before the base class handles it.
			if(boType == null) {
				getCurrentEvent().detail = DND.DROP_NONE;
				super.handleDrop();
				return;
			}

			// The factory must hold the type before super.handleDrop, because the base class runs
			// the create through the request built around this factory.
			this.factory.setBusinessObject(boType);

			super.handleDrop();

			// Focus goes back to the editor after the drop.
			this.editor.setFocus();
			
		}
	}

	private void setCanDropBO(boolean canDrop) {
		this.canDrop = canDrop;
	}

	private boolean canDrop() {
		return this.canDrop;
	}
	
	/**
	 * SWT fills event data only at drop time, so during drag-over the selection held by the local
	 * selection transfer is read instead. Only the first element of an array or structured
	 * selection is used; an IFile is returned as is, an artifact gives its primary file, and
	 * anything else gives null.
	 */
	protected IFile getDropFile() {
		IFile file = null;
		Object data = getCurrentEvent().data;
		if (data == null) {
			Transfer[] transfers = getTransferTypes();
			if (transfers != null && transfers.length > 0)
				data = ((LocalSelectionTransfer)transfers[0]).getSelection();
		}
		
		Object dropObj = null;
		if(data instanceof Object[])
			dropObj = ((Object[])data)[0];
		else if(data instanceof StructuredSelection)
			dropObj = ((StructuredSelection)data).getFirstElement();

		if(dropObj instanceof IFile)
			file = (IFile)dropObj;
		else if(dropObj instanceof ArtifactElement)
			file = ((ArtifactElement)dropObj).getPrimaryFile();
		
		return file;
	}
	
	/**
	 * Uses the same fallback as getDropFile, but accepts an artifact passed directly, the first
	 * entry of a non-empty array, or the first element of a structured selection; any other data
	 * gives null.
	 */
	protected DataTypeArtifactElement getDropDataTypeArtifact() {
		DataTypeArtifactElement boArtifact = null;
		Object data = getCurrentEvent().data;
		if (data == null) {
			Transfer[] transfers = getTransferTypes();
			if (transfers != null && transfers.length > 0)
				data = ((LocalSelectionTransfer)transfers[0]).getSelection();
		}
		
		if(data instanceof DataTypeArtifactElement)
			boArtifact = (DataTypeArtifactElement)data;
		else if( (data instanceof Object[]) && (((Object[])data).length > 0) && (((Object[])data)[0] instanceof DataTypeArtifactElement))
			boArtifact = (DataTypeArtifactElement)((Object[])data)[0];
		else if((data instanceof StructuredSelection) && ((StructuredSelection)data).getFirstElement() instanceof DataTypeArtifactElement)
			boArtifact = (DataTypeArtifactElement)((StructuredSelection)data).getFirstElement();
		
		return boArtifact;
	}
	
	/**
	 * Only complex bos from this project or a usable library may be dropped,
	 * and only onto the map composite, its containers or a section
	 */
	protected boolean canDrop(XSDTypeDefinition bo) {
		// Null and simple types are refused at once, so only complex types reach the project and
		// target checks.
		if(bo==null || bo instanceof XSDSimpleTypeDefinition)
			return false;
		
		// Refreshes the target edit part for the current mouse position before the type check
		// below reads it.
		updateTargetEditPart();
		
		IProject myProject = ((FileEditorInput) this.editor.getEditorInput()).getFile().getProject();
		IProject dropProject = null;
		IFile f = this.getDropFile();
		if (f != null)
			dropProject = f.getProject();
		
		// A file from another project is refused unless that project is a WBI project and not a
		// general module project; a file from this project, or a drop with no file, passes.
		if (dropProject != null && !dropProject.equals(myProject))
			if (!WBINatureUtils.isWBIProject(dropProject) || WBINatureUtils.isGeneralModuleProject(dropProject))
				return false;
		
		// The drop point must be over the map composite, one of its source, target or transform
		// containers, or a section.
		if((getTargetEditPart() instanceof BOMapCompositeEditPart) 
				|| (getTargetEditPart() instanceof SourceBOContainerEditPart) 
				|| (getTargetEditPart() instanceof TargetBOContainerEditPart) 
				|| (getTargetEditPart() instanceof TransformContainerEditPart) 
				|| (getTargetEditPart() instanceof SectionEditPart)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Creates a request at the drop location that uses the business object factory
	 */
	protected Request createTargetRequest() {
		// The location is set now and then moved on every later update by updateTargetRequest.
		CreateRequest request = new CreateRequest();
		request.setLocation(this.getDropLocation());
		request.setFactory(factory);
		return request;
	}
	
	protected void handleDragOver() {
		// Runs on every drag-over event, so the flag, drop detail and factory always describe the
		// current position and item.
		XSDTypeDefinition dropBO = this.getDropBO();

		if (this.canDrop(dropBO)) {
			getCurrentEvent().detail = DND.DROP_COPY;
			this.setCanDropBO(true);			
			this.factory.setBusinessObject(dropBO);
		} else {
			getCurrentEvent().detail = DND.DROP_NONE;
			this.setCanDropBO(false);
			this.factory.setBusinessObject(null);
		}
		
		this.editor.setFocus();

		// Called last, so the base class updates the request and feedback after the factory has
		// been set.
		super.handleDragOver();
	}
	
	/**
	 * Get the dropped business object
	 */
	protected XSDTypeDefinition getDropBO() {
		XSDTypeDefinition boType = null;

		// With no dropped file the result is null, even if an artifact was dragged.
		IFile boFile = getDropFile();

		if(boFile != null) {
			DataTypeArtifactElement boArtifact = getDropDataTypeArtifact();
			// The artifact's local name chooses which type in the file's schema to return.
			String boName = boArtifact == null ? null : boArtifact.getIndexQName().getLocalName();
			
			// The schema is loaded through the editor's resource set, so the type belongs to the
			// same set as the map.
			boType = XSDUtils.getDataType(ResourceUtils.getSchemaFromFile(boFile, this.editor.getResourceSet()), boName);
			
			// If the schema lookup finds nothing, the artifact is asked for its type from the same
			// resource set.
			if(boType == null && boArtifact != null)
				boType = boArtifact.getDataType(this.editor.getResourceSet());
		}

		return boType;
	}

}
