package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.scdl.ext.ExWire;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.xerces.util.XMLChar;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Renames a part and updates everything naming it by its old name: wires targeting it, exports
 * targeting it and, for exports, extended wire sources.
 */
public class RenamePartCommand extends Command implements IShellCommand {
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	
	protected IWorkbenchPart _workbenchPart;

	protected Part _part;

	protected String _newName;

	protected String _oldName;

	protected String _oldDisplayName;

	protected boolean _renameWorked = false;
	
	protected boolean _renameDisplayName = true;
	
	protected CompoundCommand deleteWiresCommand;
	
	
	/** Status used when there is no error */
	protected static IStatus OK_STATUS = new Status(IStatus.OK, "com.ibm.wbit.wiring.ui", -1, "", null);

	/** 
	 * Any of these characters cannot exist in a URI. 
	 * '/' and '.' are detected using the resource workspace, so they don't need to be here.
	 */
	protected static final String URI_RESTRICTED_CHARACTERS = ":?#@!";
	
	public RenamePartCommand(IWorkbenchPart workbenchPart, Part part,
			String newName) {
		this (workbenchPart, part, newName, true);
	}

	public RenamePartCommand(IWorkbenchPart workbenchPart, Part part,
			String newName, boolean renameDisplayName) {
		super(Messages.getString("RenamePartCommand.TITLE"));
		_workbenchPart = workbenchPart;
		_part = part;
		_newName = newName;
		_renameDisplayName = renameDisplayName;
	}

	public void execute() {
		super.execute();
		// Old names are taken on every execute, including redo, which calls execute again.
		_oldName = _part.getName();
		_oldDisplayName = _part.getDisplayName();
		rename(_part, _newName);
	}

	/**
	 * Renames part to the newName.
	 */
	protected void rename(Part part, String newName) {
		SCDLModelManager manager = ((SCDLGraphicalEditor) _workbenchPart).getSCDLModelManager();
		SCAEditModel model;
		try {
			model = manager.getEditModel();
			// Wires and exports are collected before renameNode, while they still refer to the old
			// name.
			List wires = manager.getHelper().getTargetWires(part);
			Collection exports = model.getAllExports();
			String oldName = part.getName();
			if (_renameDisplayName)
				optionallyUpdateDisplayName(part, newName);
			// canUndo depends on this result, so a failed rename disables undo; on IOException the
			// flag keeps its earlier value.
			_renameWorked = manager.renameNode(part, newName);
			for (int i = 0; i < wires.size(); i++) {
				((Wire)wires.get(i)).setTargetName(newName);
			}
			if (exports != null){
				for (Iterator it = exports.iterator(); it.hasNext();){
					Export anExport = (Export) it.next();
					String target = anExport.getTargetName();
					if (oldName.equals(target)){
						anExport.setTargetName(newName);
					}
				}
			}
			if (part instanceof Export){
				List wiresList = manager.getWires();
				for (int i = 0; i < wiresList.size(); i++){
					Object wire = wiresList.get(i);
					if (wire instanceof ExWire){
						String source = ((ExWire) wire).getSource();
						if (source.equals(oldName)){
							((ExWire) wire).setSource(newName);
						}
					}
				}													
			}
		} catch (IOException e) {
			return;
		}

		return;
	}
	
	public void optionallyUpdateDisplayName(Part part, String newName) {
    	String displayName = part.getDisplayName();
		String name = part.getName();
		// The display name follows the new name only when it was empty or still matched the full
		// or file-only form of the old name; a customised display name is kept.
		if ((displayName == null) 
    			|| (displayName.length() == 0) 
    			|| (displayName.equals(name))
    			|| (displayName.equals(extractFileName(name))))
    	{
    		part.setDisplayName(extractFileName(newName));
    	}
	}
	
	/**
	 * Returns the text after the last slash, e.g. "a/b/c" gives "c", "a/b/" gives "" and "c" gives
	 * "c".
	 */
	public static String extractFileName(String partName)
	{
		String displayName = partName;
		int sep = partName.lastIndexOf('/');
		if (sep >= 0)
		{
			if ((sep + 1) == partName.length())
				displayName = "";
			else
				displayName = partName.substring(sep+1);
		}
		return displayName;
	}	
	
	public static String extractPathName(String partName)
	{
		String displayName = extractFileName(partName);
		String pathName = "";
		if (partName.equals(displayName) == false)
		{
			// Strips the file part and the slash before it, e.g. "a/b/c" gives "a/b" and a name
			// with no slash gives "".
			pathName = partName.substring(0, partName.length() - displayName.length() - 1);
		}
		return pathName;
	}		

	public void redo() {
		execute();
	}

	public void undo() {
		super.undo();
		// Renaming back to the old name repairs wires and exports again; the display name is then
		// set directly since rename may have changed it.
		rename(_part, _oldName);
		_part.setDisplayName(_oldDisplayName);
	}

	public boolean canUndo() {
		return _renameWorked;
	}


	/**
	 * @see com.ibm.wbit.wiring.ui.commands.IShellCommand#validate(org.eclipse.swt.widgets.Shell)
	 */
	public boolean validate(Shell shell) {
		return true;
	}

	/** Check whether the given name is valid
	  @param folder Folder portion of the new name, with slash appended. Pass null to ignore the folder portion of the new name.
	  @param fileName File portion of the new name, with the extension appended. Cannot handle null.
	  @param currentName The current name.
	  @param part The part that's being renamed; must not be null.
	  @return IStatus with error information, or OK if there are no errors. */
	public static IStatus validatePartName (String folder, String fileName, String currentName, Part part, SCDLModelManager manager) {
		IStatus status = RenamePartCommand.OK_STATUS;
		
		// Check that a name has been provided.
		if ((fileName != null) && (fileName.length() > 0)) {
			// Validate the name of the entry.
			status = RenamePartCommand.validatePartName_FilePortion(fileName);
		} else {
			status = new Status(IStatus.ERROR, "com.ibm.wbit.wiring.ui", -1, Messages.getString("PartRenameDialog.error.nameBlank"), null); //$NON-NLS-1$
		}
		
		// Check the full qualified name, if necessary. We only need to check if the path to the resource changes.
		if (status.isOK()) {
			// Checks beyond the file portion run only when the full name differs from the current
			// one, so keeping the same name is always accepted.
			String newName = RenamePartCommand.makePartName(folder, fileName);
			if (newName.equals(currentName) == false) {
				try {
					URI uri = URI.createURI(newName);
					
					// Make sure it's not a URI reserved character.
					String ext = uri.fileExtension();
					// Any extension is rejected, reporting the dot and extension as the invalid
					// text, e.g. "a/b.x" reports ".x".
					if (ext != null) {
						String reservedText = newName.substring(newName.length() - ext.length() - 1);
						status = new Status(Status.ERROR, "com.ibm.wbit.wiring.ui", -1, 
								MessageFormat.format(Messages.getString("PartRenameDialog.error.portionOfNameNotValid"), new String[] { newName, reservedText}), //$NON-NLS-1$
								null);
					} else {
						ResourcesPlugin.getWorkspace();
						for (int i=0; i<uri.segmentCount() && status.isOK(); i++) {
							// The last segment is checked as a file name, all earlier segments as
							// folder names; the loop stops at the first error.
							if (i == (uri.segmentCount() - 1)) {
								status = RenamePartCommand.validatePartName_FilePortion(uri.segment(i));
							} else {
								status = RenamePartCommand.validatePartName_Folder(uri.segment(i));
							}							
						}
						
						// Make sure the name isn't already in use.
						if (status.isOK()) {
							// A throwaway part of the same kind carrying the new name is used to
							// look up a clash; other part kinds skip this check.
							Part checkPart = null;
							if (part instanceof Component) {
								checkPart = SCDLFactory.eINSTANCE.createComponent();
							} else if (part instanceof Import) {
								checkPart = SCDLFactory.eINSTANCE.createImport();
							} else if (part instanceof Export) {
								checkPart = SCDLFactory.eINSTANCE.createExport();
							}
							
							if (checkPart != null) {
								checkPart.setName(newName);
								Part check = manager.getPartWithName(checkPart);
								// Finding the part being renamed is not a clash; only a different
								// part with that name is.
								if ((check != null) && (check.equals(part) == false)) {
									if (uri.segmentCount() > 1) {
										// With a path, the message names the last segment and its
										// parent path separately.
										status = new Status(Status.ERROR, "com.ibm.wbit.wiring.ui", -1, 
												MessageFormat.format(Messages.getString("PartRenameDialog.error.nameAlreadyInUseWPath"), new String[] { //$NON-NLS-1$ 
											    									uri.segment(uri.segmentCount() - 1), 
																					uri.trimSegments(1).toString() }), 
												null);
									} else {
										status = new Status(Status.ERROR, "com.ibm.wbit.wiring.ui", -1, 
												MessageFormat.format(Messages.getString("PartRenameDialog.error.nameAlreadyInUse"), new String[] { newName }), //$NON-NLS-1$
												null);
									}
								}
							}
						}
					}
				}
				catch (Exception e) {
					// Any exception during these checks is only logged, leaving status as it was,
					// so the name may still be reported as valid.
					SCDLLogger.logError(RenamePartCommand.class, "validatePartName", e); //$NON-NLS-1$
				}
			}
		}

		// Just to be safe...
		if ((status == null) || (status.isOK())) {
			// Any OK or null result is normalised to the shared OK status instance.
			status = OK_STATUS;
		}
		return status;
	}

	/** Validate the file portion of a part.
	  @param name The string to validate.
	  @return IStatus with error information, or OK if the string is valid. */
	public static IStatus validatePartName_FilePortion (String name) {
		// The name is valid only if it can be a file name in the workspace.
		IStatus status = ResourcesPlugin.getWorkspace().validateName(name, IResource.FILE);
		if (status.isOK()) {
			status = RenamePartCommand.checkForSpecialURICharacters(name);
		}
		return status;
	}
	
	/** Validate a part name.
	  @param name The string to validate.
	  @return IStatus with error information, or OK if the string is valid. */
	public static IStatus validatePartName_Folder (String name) {
		// The name is valid only if it can be a folder name in the workspace.
		IStatus status = ResourcesPlugin.getWorkspace().validateName(name, IResource.FOLDER);
		if (status.isOK()) {
			status = RenamePartCommand.checkForSpecialURICharacters(name);
		}
		return status;
	}

	/** Check that the given string does not contain any URI reserved characters.
	  @param name The string to check.
	  @return IStatus with error information, or OK if the string does not contain any reserved characters. */
	protected static IStatus checkForSpecialURICharacters(String name) {
		IStatus status = Status.OK_STATUS;
		
		// Make sure it's a valid XML NCName (namespace-less name).
		if (XMLChar.isValidNCName(name) == false) {
			status = new Status(Status.ERROR, "com.ibm.wbit.wiring.ui", -1, MessageFormat.format(Messages.getString("PartRenameDialog.error.nameNotValid"), new String[] { name}), null); //$NON-NLS-1$
		} else {
			// Also make sure the string doesn't contain URI reserved characters that can prevent the name from appearing in Admin, etc.
			for (int i=0; i<RenamePartCommand.URI_RESTRICTED_CHARACTERS.length(); i++) {
				if (name.indexOf(RenamePartCommand.URI_RESTRICTED_CHARACTERS.charAt(i)) != -1) {
					status = new Status(Status.ERROR, "com.ibm.wbit.wiring.ui", -1, 
							MessageFormat.format(Messages.getString("PartRenameDialog.error.portionOfNameNotValid"), new String[] { name, String.valueOf(RenamePartCommand.URI_RESTRICTED_CHARACTERS.charAt(i))}), //$NON-NLS-1$
							null);
					break;
				}
			}
		}
		return status;
	}
	
	/** Create the final part name.
	  @param folder Folder portion of the full name (e.g. "/cs/c/") or null to ignore.
	  @param fileName File portion of the full name (e.g. "cs.c.jar")
	  @return The full name (e.g. "/cs/c/cs.c.jar") */
	public static String makePartName (String folder, String fileName) {
		// The file part is trimmed; the folder is joined only when non-blank after trimming, using
		// workspace path rules.
		String partName = fileName.trim();
		if ((folder != null) && (folder.trim().length() > 0)) {
			partName = new Path(folder.trim()).append(partName).toString();
		}
		return partName;
	}
	
}
