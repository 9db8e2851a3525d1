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
 * Command to properly add a business object as an Output
 *
 */
public class AddOutputBOCommand extends Command {

    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Corporation " +
    "2005, 2007 - All Rights Reserved. " +  
    "Note to U.S. Government Users Restricted Rights - " +
    "Use, duplication or disclosure " + 
    "restricted by GSA ADP Schedule Contract with Sample Vendor Corp.".intern();
    
	protected BusinessObjectMap fMappingRoot = null;
	protected XSDTypeDefinition fNewOutput = null;
	protected ExternalBusinessObjectReference fOutputType = null;
    
	protected DocumentRoot fDocumentRoot = null;
    /**
     * Stays -1 unless a position is given; execute never reads it, so the new output is always
     * appended at the end.
     */
    protected int fOutputPosition = -1; // used to determine the position of the output relative to others
    
	/**
	 * Constructor
	 * @param root
	 * @param output
	 */
	public AddOutputBOCommand(BusinessObjectMap root, XSDTypeDefinition output) {
		super(IMappingEditorCommandConstants.CMD_NAME_ADD_OUTPUT_BO);
		fMappingRoot = root;
		fNewOutput = output;
		// The document root is resolved once here; a null result makes canExecute false, and
		// execute then does nothing.
		fDocumentRoot = getDocumentRoot();
	}
    
    /**
     * Extra Constructor to set output position
     * 
     * @param root
     * @param output
     * @param position
     */
    public AddOutputBOCommand(BusinessObjectMap root, XSDTypeDefinition output, int position) {
        this(root, output);
        fOutputPosition = position;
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
                // Falls back to the active mapping editor when none is bound to this map, so the
                // root found may belong to another open map.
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
	 * Set new output
	 * 
	 * @param output
	 */
	public void setOutputBO(XSDComplexTypeDefinition output) {
		fNewOutput = output;
	}
    
    /**
     * Set the new output in with respect to other outputs
     * 
     * @param position
     */
    public void setOutputPosition(int position){
        fOutputPosition = position;
    }
	

	/**
	 * Indicate whether this command can be executed
	 * 
	 * @return
	 */
	public boolean canExecute() {
		if (fMappingRoot == null || fNewOutput == null || fDocumentRoot == null) {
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
        if(fMappingRoot == null || fDocumentRoot == null || fNewOutput == null || fOutputType == null){
            return false;
        }
		// Undo is offered only while the reference created by execute is still among the map's
		// outputs.
		if(!fMappingRoot.getOutputBusinessObjectVariable().contains(fOutputType)){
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
			// output bus obj type
			fOutputType = factory.createExternalBusinessObjectReference();
			String uri = fNewOutput.getTargetNamespace();
			String prefix = XSDUtils.getDisplayName(fNewOutput);
			// The output variable gets a name made unique within the map, while the QName below
			// keeps the plain display name.
			fOutputType.setName(MappingUtils.getUniqueBoName(fMappingRoot, prefix));
			Object bo = XMLTypeUtil.createQName(uri, prefix, null);
			// may have to change the prefix to a unique value
			MappingUtils.putNSToMap(nsMap, prefix, XMLTypeUtil.getQNameNamespaceURI(bo));
			fOutputType.setBusinessObjectRef(bo);	
			fMappingRoot.getOutputBusinessObjectVariable().add(fOutputType);
		}
	}

	
	/**
	 * Undo  the command
	 */
	public void undo() {
		if (fDocumentRoot != null) {
			EMap nsMap = fDocumentRoot.getXMLNSPrefixMap();
			// Removes the prefix keyed by the variable name, which matches the registered prefix
			// only when getUniqueBoName left the display name unchanged.
			nsMap.remove(fOutputType.getName());
		}
		fMappingRoot.getOutputBusinessObjectVariable().remove(fOutputType);
	}
}
