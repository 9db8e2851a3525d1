package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Command that adds a business object type as a new input of the map and registers its namespace
 * in the document's prefix map; undo removes both.
 */
public class AddInputBOCommand extends Command {
	
    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Corporation " +
	"2005, 2007 - All Rights Reserved. " +	
    "Note to U.S. Government Users Restricted Rights - " +
	"Use, duplication or disclosure " + 
    "restricted by GSA ADP Schedule Contract with Sample Vendor Corp.".intern();
	
	
	protected BusinessObjectMap fMappingRoot = null;
	protected XSDTypeDefinition fNewInput = null;
	protected ExternalBusinessObjectReference fInputType = null;
	protected DocumentRoot fDocumentRoot = null;
	/**
	 * Stays -1 unless a position is given; execute never reads it, so the new input is always
	 * appended at the end.
	 */
	protected int fInputPosition = -1;
	
	
	/**
	 * Constructor
	 * @param root
	 * @param input
	 */
	public AddInputBOCommand(BusinessObjectMap root, XSDTypeDefinition input) {
		super(IMappingEditorCommandConstants.CMD_NAME_ADD_INPUT_BO);
		fMappingRoot = root;
		fNewInput = input;
		// The document root is resolved once here, so a later setMappingRoot does not change it;
		// if it stays null, canExecute reports false.
		fDocumentRoot = getDocumentRoot();
	}
	

    /**
     * Extra Constructor to set input position
     * 
     * @param root
     * @param input
     * @param position
     */
    public AddInputBOCommand(BusinessObjectMap root, XSDTypeDefinition input, int position) {
        this(root, input);
        fInputPosition = position;
    }
	
	
	/**
	 * Get document root object
	 * 
	 * @return
	 */
	protected DocumentRoot getDocumentRoot() {
		DocumentRoot docRoot = null;
		/*
		 * Get document root either be being the mapping containers container,
		 * or from the mapping editors document representation
		 */
		if (fMappingRoot != null && fMappingRoot.eContainer() instanceof DocumentRoot) {
			docRoot = (DocumentRoot)fMappingRoot.eContainer();
		}
		else {
			// The mapping root is not directly in the document, so get it from the editor
			BOMapEditor editor = BOMapEditor.getBOMapEditor(fMappingRoot);
			if (editor == null) {
				// Falls back to whichever mapping editor is active, so the root found may belong
				// to that editor rather than to fMappingRoot.
				editor = MappingUtils.getActiveMappingGraphicalEditorPart();
			}
			if (editor != null) {
				docRoot = editor.getDocumentRoot();
			}
		}		
		return docRoot;
	}

	
	/**
	 * Set mapping root
	 *  
	 * @param root
	 */
	public void setMappingRoot(BusinessObjectMap root) {
		fMappingRoot = root;
	}
	
	
	/**
	 * Set new input
	 * 
	 * @param input
	 */
	public void setInputBO(XSDComplexTypeDefinition input) {
		fNewInput = input;
	}
	
	
	/**
	 * Set the position of the new input with respect to other inputs
	 * 
	 * @param position
	 */
	public void setInputPosition(int position){
	    fInputPosition = position;
	}
	

	/**
	 * Indicate whether this command can be executed
	 * 
	 * @return
	 */
	public boolean canExecute() {
		if (fMappingRoot == null || fNewInput == null || fDocumentRoot == null) {
			return false;
		}
		return true;
	}

	
	/**
	 * Indicate whether this command can be undone
	 *  
	 * @return
	 */
	public boolean canUndo() {
	    // fInputType is set only by execute, so undo is refused before the first execute and after
	    // the reference has left the input list.
	    if(fMappingRoot == null || fDocumentRoot == null || fNewInput == null || fInputType == null){
	        return false;
	    }
		if(!fMappingRoot.getInputBusinessObjectVariable().contains(fInputType)){
			return false;	
		}
		return true;
	}
	
	
	/**
	 * Execute the command
	 */
	public void execute() {
		MapFactory factory = MapFactory.eINSTANCE;
		if (fDocumentRoot != null) {
			EMap nsMap = fDocumentRoot.getXMLNSPrefixMap();
			// add the new namespace to the document to reference the 
			// input bus obj type
			fInputType = factory.createExternalBusinessObjectReference();
			String uri = fNewInput.getTargetNamespace();
			String prefix = XSDUtils.getDisplayName(fNewInput);
			// The variable name is made unique within the map, while the QName keeps the plain
			// display name as its local part and prefix.
			fInputType.setName(MappingUtils.getUniqueBoName(fMappingRoot, prefix));
			Object bo = XMLTypeUtil.createQName(uri, prefix,null);
			// may have to change the prefix to a unique value
			MappingUtils.putNSToMap(nsMap, prefix, uri);
			fInputType.setBusinessObjectRef(bo);
			fMappingRoot.getInputBusinessObjectVariable().add(fInputType);	
		}
	}

	
	/**
	 * Undo  the command
	 */
	public void undo() {
		if (fDocumentRoot != null) {
			EMap nsMap = fDocumentRoot.getXMLNSPrefixMap();
			// Removes the prefix by display name, which can also drop a namespace entry that
			// another input with the same display name still uses.
			nsMap.remove(XSDUtils.getDisplayName(fNewInput));
		}
		fMappingRoot.getInputBusinessObjectVariable().remove(fInputType);
	}
}
