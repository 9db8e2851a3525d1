package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * This is a Command class used to fix the problem that there are more than one interface in a Reference in SCDL Editor.
 *
 * 
 */
public class FixTooManyInterfacesInReferencesCommand extends EditorCommand {
    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
    + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
    + "restricted by GSA ADP Schedule Contract with Sample Vendor Inc."; //$NON-NLS-1$

	/**
	 * The title to be displayed by this command
	 */
	protected String _title = SCDLUIPlugin.getResourceString("TooManyInterfacesInAReferenceCommand.label"); //$NON-NLS-1$
	
	protected List _badReferences;
	protected Hashtable _removedInterfaces;
	
	/**
	 * Creates an instance of FixTooManyInterfacesInReferencesCommand.
	 */
	public FixTooManyInterfacesInReferencesCommand(ReferenceSet aTarget, List aBadReferenceList, IEditorHandler anIEditorHandler) {
		super(anIEditorHandler, aTarget);
		_badReferences = aBadReferenceList;
	}
	
	/**
	 * Executes the command
	 */
	protected void internalExecute() {
		// Each run builds a new map, so the removed interfaces record only the latest run.
		_removedInterfaces = new Hashtable();

		Iterator iter = _badReferences.iterator();
		while(iter.hasNext()) {
			Reference ref = (Reference)iter.next();
			List values = new ArrayList();
			_removedInterfaces.put(ref, values);
			// keep only the first interface
			while (ref.getInterfaces().size() > 1) {
				values.add(ref.getInterfaces().get(1));
				ref.getInterfaces().remove(1);
			}
		}
		
	}
	
	/**
	 * Determines whether or not the command can be undone
	 */
	public boolean canUndo() {
		// Undo is refused, so the removed interfaces are never put back.
		return false;
	}

	/**
	 * Undo action
	 */
	protected void internalUndo() {
		//We can't undo
	}

	/**
	 * Returns the title of this command
	 */
	public String getLabel() {
		return _title;
	}

}
