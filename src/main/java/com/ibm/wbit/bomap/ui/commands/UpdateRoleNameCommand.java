package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;

/**
 * Command that sets a relationship's role name QName and binds its prefix in the document root.
 */
public class UpdateRoleNameCommand extends Command {

	private static final String copyright = "Licensed Material - Property of Example  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users" //$NON-NLS-1$
	+ " Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Mapping to change.
	 */
	protected Relationship fMapping = null;
	/**
	 * The model Document Root.
	 */
	protected DocumentRoot fDocumentRoot = null;
	/**
	 * The new Role Name.
	 */
	protected Object fNewRoleName = null;
	
	/**
	 * The old Role Name (Key).
	 */
	protected Object fOldRoleName = null;

	/**
	 * Constructor.
	 *  
	 * @param mapping The mapping to changed.
	 * @param newRoleName The new role name.
	 */
	public UpdateRoleNameCommand(Relationship mapping, Object newRoleName) {
		super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_ROLE_NAME);

		fMapping = mapping;
		fNewRoleName = newRoleName;
		// Get the document root. 
		fDocumentRoot = getDocumentRoot();
		if (fMapping != null) {
			fOldRoleName = fMapping.getRoleName();
		}
	}

	/**
	 * Returns <code>true</code> if the command can make a model change.
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 * 
	 * @return Return <code>true</code> if the command can make a model change.
	 */
	public boolean canExecute() {

		// As with the relationship-definition command, a missing document root blocks
		// execute, since updateRoleNameReference would otherwise dereference null.
		if (fMapping == null ||fNewRoleName == null || fDocumentRoot == null)
			return false;
		// If it is a different input, then add the command to the command stack.
        if( !( fNewRoleName instanceof QName) )
        	return false;
        // An identical role name is refused so that no empty change goes onto the command stack.
        if (fOldRoleName!= null && fNewRoleName.equals(fOldRoleName) )
        	return false;
		return true;
	}
	/**
	 * Check to see if the command can be undone.
	 * 
	 * @see org.eclipse.gef.commands.Command#canUndo()
	 * 
	 * @return Returns <code>true</code> if the command can be undone.
	 * Otherwise, <code>false</code> will be returned.
	 */
	public boolean canUndo() {

		// Make sure we have the old node value.
		if (fMapping == null || fDocumentRoot == null)
			return false;

		return true;
	}
	/**
	 * Execute the command.  This will set the new role name on the mapping.
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// Update the command.
		updateRoleNameReference(fDocumentRoot, fNewRoleName, fMapping);
	}

	/**
	 * Undo the command.  
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Undo the command.
		if (fOldRoleName != null && fOldRoleName instanceof QName)
			updateRoleNameReference(fDocumentRoot, fOldRoleName, fMapping);
	}

	/////////////////////////////////////////////////////////////////////////

	/**
	 * Return the document root for the mapping
	 *
	 * @return Return the document root for the mapping.
	 */
	protected DocumentRoot getDocumentRoot() {
		BOMapEditor graphicsEditorPart = BOMapEditor.getBOMapEditor(fMapping);
		if (graphicsEditorPart==null){
			graphicsEditorPart = MappingUtils.getActiveMappingGraphicalEditorPart();
			
		}
		if (graphicsEditorPart!=null){
			return graphicsEditorPart.getDocumentRoot();
		}
		return null;
	}
	
	/**
	 * The prefix is put into the map directly, so an existing binding for that prefix is
	 * overwritten rather than renamed.
	 */
	public static void updateRoleNameReference(DocumentRoot documentRoot, Object roleName, Relationship relationship) {
		String prefix = XMLTypeUtil.getQNamePrefix(roleName);
		String nameSpace = XMLTypeUtil.getQNameNamespaceURI(roleName);
		// The binding is written before the role name is set, so the name's prefix can be resolved
		// once it is in place.
		documentRoot.getXMLNSPrefixMap().put(prefix, nameSpace);
		relationship.setRoleName(roleName);
	}
}
