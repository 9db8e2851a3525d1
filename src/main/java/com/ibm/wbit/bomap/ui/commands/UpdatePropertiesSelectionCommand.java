package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.views.properties.IPropertySheetPage;

/**
 * Command that pushes a selection into the mapping editor's property sheet. Undo selects the
 * mapping root rather than the selection that came before.
 */
public class UpdatePropertiesSelectionCommand extends Command {

	private static final String copyright = "Licensed Material - Property of Example  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users" //$NON-NLS-1$
	+ " Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	/**
	 * The mapping editor.
	 */	
	protected BOMapEditor fEditor = null;

	/**
	 * The properties sheet page.
	 */
	protected Object fPropertySheet = null;

	protected Object fNewSelection = null;


	/**
	 * Constructor.
	 *  
	 * @param targetEditor The mapping editor.
	 */
	public UpdatePropertiesSelectionCommand(BOMapEditor targetEditor) {
		super();
		fEditor = targetEditor;
		// The adapter result is kept as an Object, and canExecute checks its type before any cast
		// is made.
		fPropertySheet = fEditor.getAdapter(IPropertySheetPage.class);
	}
	/**
	 * Constructor.
	 *  
	 * @param targetEditor The mapping editor.
	 * @param newSelectedObject The object to select.
	 */
	public UpdatePropertiesSelectionCommand(BOMapEditor targetEditor,
			Object newSelectedObject) {
		super();
		fEditor = targetEditor;
		fPropertySheet = fEditor.getAdapter(IPropertySheetPage.class);
		fNewSelection = newSelectedObject;
	}
	
	public void setNewSelection(Object selection){
		this.fNewSelection = selection;
	}
	/**
	 * Returns <code>true</code> if the command can make a model change.
	 * 
	 * @see Command#canExecute()
	 * 
	 * @return Return <code>true</code> if the command can make a model change.
	 */
	public boolean canExecute() {

		if (fEditor == null || fPropertySheet == null)
			return false;

		// This guard lets execute and undo cast to IPropertySheetPage without a type check of
		// their own.
		if (!(fPropertySheet instanceof IPropertySheetPage))
			return false;
		
		// StructuredSelection needs a non-null element, so a null selection blocks the command.
		if (fNewSelection == null)
			return false;
		else
			return true;
	}

	/**
	 * Set the selection in the properties sheet.
	 * 
	 * @see Command#execute()
	 */
	public void execute() {
			// Set new selection.
			((IPropertySheetPage)fPropertySheet).selectionChanged(fEditor, new StructuredSelection(fNewSelection));
	}

	/**
	 * Returns <code>true</code> if the command can undo a model change.
	 * 
	 * @see Command#canUndo()
	 * 
	 * @return Return <code>true</code> if the command can undo a model change.
	 */
	public boolean canUndo() {
		
		if (fEditor == null || fPropertySheet == null)
			return false;

		if (!(fPropertySheet instanceof IPropertySheetPage))
			return false;

		// Get mapping model.
		Object analysis = fEditor.getMappingRoot();
		// Undo wraps the mapping root in a selection, so there must be a root to select.
		if (analysis == null)
			return false;

		return true;
	}
	/**
	 * Undo the command.  This will select the mapping root in the 
	 * properties sheet.
	 * 
	 * @see Command#undo()
	 */
	public void undo() {
			// Undo the mapping selection.
			Object analysis = fEditor.getMappingRoot();
			((IPropertySheetPage)fPropertySheet).selectionChanged(fEditor, new StructuredSelection(analysis));
	}
}
