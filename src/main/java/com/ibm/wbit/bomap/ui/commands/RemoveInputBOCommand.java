package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.commands.Command;

/**
 * A command used to remove an input business object reference on a particular business object map
 */
public class RemoveInputBOCommand extends Command {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights "
			+ "Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Corp.".intern();

	protected BusinessObjectMap fMappingRoot = null;
	protected ExternalBusinessObjectReference fInputType = null;
	/**
	 * Document root is resolved once at construction, so later setMappingRoot calls do not change
	 * it and canExecute still tests the original value.
	 */
	protected DocumentRoot fDocumentRoot = null;
	protected int fOldBOPosition = 0;

	/**
	 * Simple constructor
	 * 
	 * @param mapping
	 *            the mapping root
	 * @param boType
	 *            the BO type
	 */
	public RemoveInputBOCommand(BusinessObjectMap mapping,
			ExternalBusinessObjectReference boType) {
		super(IMappingEditorCommandConstants.CMD_NAME_REMOVE_INPUT_BO);
		fMappingRoot = mapping;
		fInputType = boType;
		fDocumentRoot = getDocumentRoot();
	}

	/**
	 * @return The document root of the bo map
	 */
	protected DocumentRoot getDocumentRoot() {
		if (fMappingRoot != null && fMappingRoot.eContainer() instanceof DocumentRoot) {
			return (DocumentRoot) fMappingRoot.eContainer();
		}
		
		// When the map is not directly contained by a document root, the owning editor is used,
		// and failing that the active mapping editor.
		BOMapEditor editor = BOMapEditor.getBOMapEditor(fMappingRoot);
		if (editor == null) {
			editor = MappingUtils.getActiveMappingGraphicalEditorPart();
		}

		if (editor != null) {
			return editor.getDocumentRoot();
		}
		return null;
	}

	/**
	 * @param mapping
	 *            The mapping root to set.
	 */
	public void setMappingRoot(BusinessObjectMap mapping) {
		this.fMappingRoot = mapping;
	}

	/**
	 * @param inputBOType
	 *            The inputBOType to set.
	 */
	public void setInputBOType(ExternalBusinessObjectReference inputBOType) {
		fInputType = inputBOType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		if (fMappingRoot == null || fDocumentRoot == null || fInputType == null) {
			return false;
		}

		return fMappingRoot.getInputBusinessObjectVariable().contains(
				fInputType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#canUndo()
	 */
	public boolean canUndo() {
		if (fMappingRoot == null || fDocumentRoot == null || fInputType == null) {
			return false;
		}

		// Undo is allowed only while the reference is absent, which keeps a second reinsertion
		// from duplicating it.
		return !fMappingRoot.getInputBusinessObjectVariable().contains(
				fInputType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// The position is recorded so undo can reinsert the reference at the same index; indexOf
		// gives -1 when it is absent, and then nothing is removed.
		fOldBOPosition = fMappingRoot.getInputBusinessObjectVariable()
				.indexOf(fInputType);
		if (fOldBOPosition >= 0) {
			fMappingRoot.getInputBusinessObjectVariable().remove(fInputType);
		}

		// Removes the BO type visual feedbacks from the canvas field, if exist.
		BOMapEditor boMapEditor = MappingUtils
				.getActiveMappingGraphicalEditorPart();
		if (boMapEditor != null) {
			// Canvas feedback is matched by name, so it is cleared for the active editor even when
			// the model list held no such reference.
			boMapEditor.removeBOType(fInputType.getName());
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {

		// Undo restores only when execute actually removed something, so a missing reference never
		// causes an insert at index -1.
		if (fOldBOPosition >= 0) {
			fMappingRoot.getInputBusinessObjectVariable().add(fOldBOPosition,
					fInputType);
		}

	}

}
