package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.ui.NamespaceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.gef.commands.Command;

public class UpdateMapNamespaceCommand extends Command {

	 public static final String copyright =
		  "Licensed Material - Property of Acme Software " +  //$NON-NLS-1$
		  " 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
		  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
		  "restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$
	
	 
	/** Base of the prefix declared for a newly set namespace */
	public static final String DEFAULT_NAMESPACE_PREFIX = "bomapns"; //$NON-NLS-1$
	
	/** new namespace-string for the Map */
	protected String fNewTNS;

	/** old namespace-string for the Map */
	protected String fOldTNS;
	
	/** The Mapping Editor's <code>DocumentRoot</code>. */
	protected DocumentRoot fDocumentRoot;
	
	/** BusinessObjectMap whose targetNamespace is to be changed */
	protected BusinessObjectMap fBOMap;
	
	/** 
	 * records the prefixes whose namespace was changed or removed
	 */
	protected List changedPrefixes;
	
	/**
	 * If a prefix was added, record the prefix.
	 */
	protected String addedPrefix;
	
	/**
	 * Construct an UpdateMapNamespaceCommand with the map to be changed
	 * and the new namespace
	 * 
	 * @param map
	 * @param newNamespace
	 */
	public UpdateMapNamespaceCommand(BusinessObjectMap map, String newNamespace) {
		super(BOMapUIPlugin.getResourceString("command.updateNamespace"));  

		fBOMap = map;
		fNewTNS = newNamespace;
		
		//Set newNS to null, if newNS equals an empty
		//String 
		if ("".equals(fNewTNS)) //$NON-NLS-1$
			fNewTNS = null;
		
		//initialize the change-prefixes list
		changedPrefixes = new ArrayList();
		
		//prefix that was (if needed) added to the mapping's xmlns map
		addedPrefix = null;
	} 

	/**
	 * Set the new target namespace and update the xmlns prefix map accordingly
	 */

	public void execute() {
		super.execute();
		
		//get old namespace
		fOldTNS = fBOMap.getTargetNamespace();

		//Set Namespace/URI for BusinessObjectMap
		if (fNewTNS != null)
			 fNewTNS = NamespaceUtils.convertNamespaceToUri(fNewTNS);
		
		fBOMap.setTargetNamespace(fNewTNS);
	
		fBOMap.eContainer(); 
		
		EMap prefixMap = getDocumentRoot().getXMLNSPrefixMap();

		// The keys are copied to an array first because entries are removed inside the loop, and
		// removing while iterating the live key set would break that iteration.
		Object[] prefices = prefixMap.keySet().toArray();
		
		for (int i = 0; i < prefices.length; i++) {
		
			// Every prefix bound to the old namespace is rebound to the new one, or dropped when
			// the new one is null, and is recorded for undo.
			if (prefixMap.get(prefices[i]) != null && prefixMap.get(prefices[i]).equals(fOldTNS)) {
			
				if (fNewTNS != null)
					 prefixMap.put(prefices[i], fNewTNS);
				else
					 prefixMap.remove(prefices[i]);
				
				changedPrefixes.add(prefices[i]);
			}
		}
  
		// A map that had no namespace gets a fresh prefix for the new one. Example: if bomapns0
		// and bomapns1 exist, bomapns2 is added.
		if (fOldTNS == null && fNewTNS != null)
		{
			int append = 0;
			
			while (prefixMap.keySet().contains(DEFAULT_NAMESPACE_PREFIX+append)) {
				append++;
			}
			
			addedPrefix = DEFAULT_NAMESPACE_PREFIX+append;
			
			prefixMap.put(addedPrefix,fNewTNS);
		}

	}

	/**
	 * Restore the Resource back to it's original state 
	 *
	 */
	public void undo() {
		super.undo();
		
		//set old namespace
		fBOMap.setTargetNamespace(fOldTNS);
		
		//get the DocumentRoot
		EMap prefixMap = getDocumentRoot().getXMLNSPrefixMap();
		
		//rename changed prefixes back to old namespace
		Iterator it = changedPrefixes.iterator();
		
		while (it.hasNext())
		{
			// Re-putting each recorded prefix both restores rebound entries and re-adds removed
			// ones, since put inserts missing keys.
			prefixMap.put(it.next(), fOldTNS);
		}
		
		//remove the added prefix
		if (addedPrefix != null)
		{
			// Clearing addedPrefix stops a later undo from removing a prefix this run no longer
			// owns.
			prefixMap.remove(addedPrefix);
			addedPrefix = null;
		}
	}

	
	/**
	 * Find and return the <code>DocumentRoot</code> of this Mapping.
	 */
	protected DocumentRoot getDocumentRoot() {
	    // The map's own container is preferred; an open editor for this map, then the active
	    // mapping editor, are the fallbacks.
	    if (fBOMap != null && fBOMap.eContainer() instanceof DocumentRoot)
		    return ((DocumentRoot)fBOMap.eContainer());
	    
        BOMapEditor mapPart = BOMapEditor.getBOMapEditor(fBOMap);
        
        //Otherwise we might not be trying to edit this for an open editor
        if (mapPart == null) {
        	mapPart = MappingUtils.getActiveMappingGraphicalEditorPart();        	
        }

        if (mapPart != null) {
        	return mapPart.getDocumentRoot();
        }
	    
        // Callers in this class use the result without a null check.
        return null;
	}
}
