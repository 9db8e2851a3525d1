package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;

/**
 * Command that replaces a relationship's definition QName and registers its namespace prefix in
 * the document root.
 */
public class UpdateRelationshipDefinitionCommand extends Command {

	private static final String copyright = "Licensed Material - Property of Example  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users" //$NON-NLS-1$
	+ " Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	/**
	 * The model Document Root.
	 */
	protected DocumentRoot fDocumentRoot = null;

	/**
	 * Mapping to change.
	 */
	protected Relationship fMapping = null;

	/**
	 * The new Relationship QName.
	 */
	protected Object fNewRelationshipQname = null;

	/**
	 * The old Relationship QName (Key).
	 */
	protected Object fOldRelationshipPath = null;


	/**
	 * Constructor.
	 *  
	 * @param mapping The mapping to changed.
	 * @param newRelationshipQname The new relationship QName.
	 */
	public UpdateRelationshipDefinitionCommand(Relationship mapping, Object newRelationshipQname) {
		super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_RELATIONSHIP_DEFINITION);

		fMapping = mapping;
		fNewRelationshipQname = newRelationshipQname;

		// Get the document root. 
		fDocumentRoot = getDocumentRoot();

		if (fMapping != null) {
			// The old value is captured in the constructor, so undo restores the state from when
			// the command was built, not from when it was executed.
			fOldRelationshipPath = fMapping.getRelationshipDef();

		}
	}

	/**
	 * Returns <code>true</code> if the command can make a mapping change.
	 * 
	 * @return Return <code>true</code> if the command can make a mapping change.
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {

		if (fMapping == null || fDocumentRoot == null || fNewRelationshipQname == null)
			return false;

		// If it is a different input, then add the command to the command stack.
		if (fOldRelationshipPath != null) {
			// An unchanged QName is not put on the command stack. When there is no old value, any
			// new value is accepted.
			if (fNewRelationshipQname.equals(fOldRelationshipPath))
				return false;
		}


		return true;
	}

	/**
	 * Returns <code>true</code> if the command can be undone.
	 * 
	 * @see Command#canUndo()
	 */
	public boolean canUndo() {

		// Make sure we have the old node value.
		if (fMapping == null || fDocumentRoot == null)
			return false;

		return true;
	}

	/**
	 * Execute the command.  This will set the new relationship definition
	 * on the mapping.
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// Update the command.
		updateRelationshipReference(fDocumentRoot, fNewRelationshipQname, fMapping);
	}

	/**
	 * Undo the command.  This will restore the old relationship definition
	 * on the mapping.
	 * 
	 * @see Command#undo()
	 */
	public void undo() {
		// Undo the command.
		if (fOldRelationshipPath != null)
			updateRelationshipReference(fDocumentRoot, fOldRelationshipPath, fMapping);
		else
			fMapping.setRelationshipDef(null);
	}



	/////////////////////////////////////////////////////////////////////////

	/**
	 * Return the document root for the mapping.
	 * 
	 * @return Return the document root for the mapping.
	 */
	protected DocumentRoot getDocumentRoot() {
		// The editor that owns the mapping is preferred. The active mapping editor is only a
		// fallback, and null comes back when neither exists.
		BOMapEditor graphicsEditorPart = BOMapEditor.getBOMapEditor(fMapping);
		if (graphicsEditorPart==null){
			graphicsEditorPart = MappingUtils.getActiveMappingGraphicalEditorPart();
			
		}
		if (graphicsEditorPart!=null){
			return graphicsEditorPart.getDocumentRoot();
		}
		return null;
	}
	public static void updateRelationshipReference(DocumentRoot documentRoot,
			Object relationshipQname, Relationship relationship) {
		
		// The return value of this call is discarded.
		documentRoot.getXMLNSPrefixMap();
		String prefix = XMLTypeUtil.getQNamePrefix(relationshipQname);
		String nameSpace = XMLTypeUtil.getQNameNamespaceURI(relationshipQname);
		// putNSToMap may hand back a different prefix than the one asked for, for example when the
		// asked-for prefix is already bound.
		String usingPrefix = MappingUtils.putNSToMap(documentRoot.getXMLNSPrefixMap(), prefix, nameSpace);
		if (!prefix.equals(usingPrefix)){
			// reset qname with new prefix
			String localName = XMLTypeUtil.getQNameLocalPart(relationshipQname);
			// The passed QName object is modified in place, so callers see the new prefix too.
			XMLTypeUtil.setQNameValues(relationshipQname, nameSpace, localName, usingPrefix); 
		}
		
		relationship.setRelationshipDef(relationshipQname);
	}
}
