package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.math.BigInteger;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * CreateRelationshipMappingCommand
 */
public class CreateRelationshipMappingCommand extends Command {

    public static final String copyright =  "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Corporation " +
    "2005, 2007 - All Rights Reserved. " +  
    "Note to U.S. Government Users Restricted Rights - " +
    "Use, duplication or disclosure " + 
    "restricted by GSA ADP Schedule Contract with Sample Vendor Corp.".intern();

	protected BusinessObjectMap fMappingRoot = null;
	protected List fInputList = null;
	protected List fOutputList = null;
    protected Object fRelationshipQname = null;
    protected Object fRoleQname = null;
	protected PropertyMapImpl fPropertyMap = null;
	
	
	/**
	 * Constructor
	 * 
	 * @param mappingRoot
	 * @param input
	 * @param output
	 * @param relationshipQname
	 * 		qname associated with the containing document and relationsip in the definition
	 * @param roleQname
	 * 		qname associated with the containing document and role in the relationsip in the definition
	 */
	public CreateRelationshipMappingCommand(BusinessObjectMap mappingRoot, List input, List output, Object relationshipQname, Object roleQname) {
		super(IMappingEditorCommandConstants.CMD_NAME_CREATE_RELATIONSHIP);
		fMappingRoot = mappingRoot;
		fInputList = input;
		fOutputList = output;
        fRelationshipQname = relationshipQname;
        fRoleQname = roleQname;
	}

	
	/**
	 * Indicate whether this command can be executed
	 */
	public boolean canExecute() {
	    if (!super.canExecute()) return false;
		if (fMappingRoot != null && fInputList != null && fOutputList != null) {
			// A relationship takes one or two properties on each side; an empty or larger list
			// disables the command.
			if (fInputList.size() >= 1 && fInputList.size() <= 2) { // 1 or 2 properties in the source
				if (fOutputList.size() >= 1 && fOutputList.size() <= 2) { // 1 or 2 properties in the destination
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * Execute command
	 */
	public void execute() {
		MapFactory factory = MapFactory.eINSTANCE;
		
		// A new PropertyMap is built on every execute; redo reuses the one already built instead
		// of calling execute.
		fPropertyMap = (PropertyMapImpl) factory.createPropertyMap();
		Relationship relMapping = factory.createRelationship();
		relMapping.getInput().addAll(fInputList);
		relMapping.getOutput().addAll(fOutputList);
        
        // associate the relationship to the pre-existing relationship definition, if found
        if (fRelationshipQname != null) {
            // The document root is looked up at execute time, so when it is null the updates are
            // handed a null root.
            UpdateRelationshipDefinitionCommand.updateRelationshipReference(getDocumentRoot(), fRelationshipQname, relMapping);
        }
        
        // associate the role name to the pre-existing role name, if found
        if (fRoleQname != null) {
            UpdateRoleNameCommand.updateRoleNameReference(getDocumentRoot(), fRoleQname, relMapping);
        }        
		
		fPropertyMap.setRelationship(relMapping);
		// The order is set to one past the current count before the add; with 2 existing maps it
		// becomes 3.
		fPropertyMap.setExecutionOrder(new BigInteger(Integer.toString(fMappingRoot.getPropertyMap().size() + 1)));
		fMappingRoot.getPropertyMap().add(fPropertyMap);
	}

	
	/**
	 * Redo the command
	 */
	public void redo() {
		if ( fPropertyMap != null ) {
			fMappingRoot.getPropertyMap().add( fPropertyMap );
		} else {
			super.redo();
		}
	}
	
	
	/**
	 * Undo the command
	 */
	public void undo() {
		fMappingRoot.getPropertyMap().remove(fPropertyMap);
	}
    
	
	/**
	 * Get the document root object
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
				editor = MappingUtils.getActiveMappingGraphicalEditorPart();
			}
			if (editor != null) {
				docRoot = editor.getDocumentRoot();
			}
		}		
		return docRoot;
	}
    
}
