package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.commands.Command;

/**
 * A command used to remove an output business object reference on a particular business object map
 */
public class RemoveOutputBOCommand extends Command {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights "
			+ "Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Corp.".intern();

	protected BusinessObjectMap fMappingRoot = null;
	protected ExternalBusinessObjectReference fOutputType = null;
	/**
	 * Resolved once in the constructor; replacing the mapping root later does not refresh it.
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
	public RemoveOutputBOCommand(BusinessObjectMap mapping,
			ExternalBusinessObjectReference boType) {
		super(IMappingEditorCommandConstants.CMD_NAME_REMOVE_OUTPUT_BO);
		fMappingRoot = mapping;
		fOutputType = boType;
		fDocumentRoot = getDocumentRoot();
	}

	/**
	 * @return The document root associated with this map.
	 */
	protected DocumentRoot getDocumentRoot() {
		if (fMappingRoot != null && fMappingRoot.eContainer() instanceof DocumentRoot) {
			return (DocumentRoot) fMappingRoot.eContainer();
		}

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
	 * @param outputBOType
	 *            The outputBOType to set.
	 */
	public void setOutputBOType(ExternalBusinessObjectReference outputBOType) {
		fOutputType = outputBOType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		// Unlike the input variant, this check does not require a document root, so the command
		// can run when none was resolved.
		if (fMappingRoot == null || fOutputType == null) {
			return false;
		}
		return fMappingRoot.getOutputBusinessObjectVariable().contains(
				fOutputType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#canUndo()
	 */
	public boolean canUndo() {
		if (fMappingRoot == null || fOutputType == null) {
			return false;
		}
		// Undo is permitted only while the reference is missing from the list, avoiding a
		// duplicate entry.
		return !fMappingRoot.getOutputBusinessObjectVariable().contains(
				fOutputType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// The index is kept so undo reinserts the output reference at its original position; -1
		// means it was absent and nothing is removed.
		fOldBOPosition = fMappingRoot.getOutputBusinessObjectVariable()
				.indexOf(fOutputType);

		if (fOldBOPosition >= 0) {
			// Removal is by index, not by object, which takes the exact element whose position was
			// recorded.
			fMappingRoot.getOutputBusinessObjectVariable().remove(
					fOldBOPosition);
		}

		// Removes the BO type diagram feedback from canvas field, if exists.
		BOMapEditor boMapEditor = MappingUtils
				.getActiveMappingGraphicalEditorPart();
		if (boMapEditor != null) {
			boMapEditor.removeBOType(fOutputType.getName());
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {

		// Undo inserts only when execute found the reference, since adding at index -1 would
		// throw.
		if (fOldBOPosition >= 0) {
			fMappingRoot.getOutputBusinessObjectVariable().add(fOldBOPosition,
					fOutputType);
		}
	}
}
