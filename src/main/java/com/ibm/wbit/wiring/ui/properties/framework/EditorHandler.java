/*
 * Turns property edits into GEF commands and runs them on the command stack that the wrapped
 * workbench part adapts to. It also sends errors to the status line, finds the SCDL graphical
 * editor behind the part, and saves and restores the selected model object and property tab. Each
 * feature-based overload wraps its feature in an accessor and passes it to an accessor-based
 * overload, so every edit ends up in one of a few command constructors. The part must adapt to
 * CommandStack for any method that executes a command. The getCommand variants only build a
 * command, so the caller must run it, for example through execute.
 */
package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.properties.common.WiringUITabbedPropertySheetPage;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericNestedFeatureAccessor;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericNestedFeatureListAccessor;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericRemoveNestedFeatureListCommand;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericUpdateNestedFeatureCommand;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericUpdateNestedFeatureListCommand;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.IContributedContentsView;
import org.eclipse.ui.views.contentoutline.ContentOutline;

/**
 * 
 * An implementation of the <code>IEditorHandler</code> interface. 
 *   
 *
 */
public class EditorHandler implements IEditorHandler {

    private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights " +
    "Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * The single piece of state. Every executing method asks it for a CommandStack adapter, and
	 * getSCDLGraphicalEditor checks its runtime type to find the editor.
	 */
	private IWorkbenchPart _part;
	

	/**
	 * Constructor
	 * 
	 * @param part
	 * 			  the workbench part that is to be associated
	 * 			  with this editor handler instance
	 */
	public EditorHandler(IWorkbenchPart part) {
		// Stored without a null check. A null part makes every executing method and
		// getSCDLGraphicalEditor's lookups unusable, so callers must pass a real part.
		_part = part;
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#reportError(java.lang.String)
	public void reportError(String error) {	
		
        // The message goes to the error slot of the shared status line manager. It stays there
        // until clearError or another reportError replaces it.
        PropertiesUtils.getStatusLineManager().setErrorMessage(error);
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#clearError()
	public void clearError() {

        // A null error message is how a JFace IStatusLineManager clears the error slot, so the
        // normal status message shows again.
        PropertiesUtils.getStatusLineManager().setErrorMessage(null);        
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#getCommandToUpdateProperty(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object, java.lang.String, java.lang.String)
	public Command getCommandToUpdateProperty(EObject object, EStructuralFeature feature, Object newValue, String strContainmentFeature, String strModificationDescription) {
		// The empty EReference array gives the accessor an empty path of nested references, so the
		// feature is addressed on object itself. The call then joins the accessor-based overload,
		// so both forms build the same kind of command.
		return getCommandToUpdateProperty(object,newValue,strContainmentFeature,strModificationDescription,new GenericNestedFeatureAccessor(object,feature,new EReference[0]));
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#getCommandToUpdateProperty(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object, java.lang.String)
	public Command getCommandToUpdateProperty(EObject object, EStructuralFeature feature, Object newValue, String strModificationDescription) {
		// Same wrapping as the overload above, but with no containment feature string, so it
		// reaches the four-argument accessor overload and the shorter command constructor.
		return  getCommandToUpdateProperty(object,newValue,strModificationDescription,new GenericNestedFeatureAccessor(object,feature,new EReference[0]));
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#updateProperty(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object, java.lang.String, java.lang.String)
	public void updateProperty(EObject object, EStructuralFeature feature, Object newValue, String strContainmentFeature, String strModificationDescription) {

		// Wraps the feature in a single-value accessor with an empty reference path and passes it
		// to the executing accessor overload.
		updateProperty(object,newValue,strContainmentFeature,strModificationDescription,new GenericNestedFeatureAccessor(object,feature,new EReference[0]));
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#updateProperty(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object, java.lang.String)
	public void updateProperty(EObject object, EStructuralFeature feature, Object newValue, String strModificationDescription) {
		// As above, without a containment feature string.
		updateProperty(object,newValue,strModificationDescription,new GenericNestedFeatureAccessor(object,feature,new EReference[0]));
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#getCommandToUpdateProperty(org.eclipse.emf.ecore.EObject, java.lang.Object, java.lang.String, java.lang.String, com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor)
	public Command getCommandToUpdateProperty(EObject object, Object newValue, String strContainmentFeature, String strModificationDescription, IFeatureAccessor featureAccessor) {
		
		// Read fresh on each call, not cached, so the command gets whatever status line manager
		// PropertiesUtils returns at build time. Passing this lets the command reach this handler
		// later.
		IStatusLineManager statusLineManager = PropertiesUtils.getStatusLineManager();				
		return new GenericUpdateNestedFeatureCommand(statusLineManager,object,featureAccessor,newValue,strContainmentFeature,strModificationDescription,this);
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#getCommandToUpdateProperty(org.eclipse.emf.ecore.EObject, java.lang.Object, java.lang.String, com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor)
	public Command getCommandToUpdateProperty(EObject object, Object newValue, String strModificationDescription, IFeatureAccessor featureAccessor) {
		
		IStatusLineManager statusLineManager = PropertiesUtils.getStatusLineManager();				
		return new GenericUpdateNestedFeatureCommand(statusLineManager,object,featureAccessor,newValue,strModificationDescription,this);
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#updateProperty(org.eclipse.emf.ecore.EObject, java.lang.Object, java.lang.String, java.lang.String, com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor)
	public void updateProperty(EObject object, Object newValue, String strContainmentFeature, String strModificationDescription, IFeatureAccessor featureAccessor) {

		IStatusLineManager statusLineManager = PropertiesUtils.getStatusLineManager();		
		// Built here and executed at once. Because it goes through the command stack rather than
		// changing the model directly, the edit joins the stack's undo history.
		GenericUpdateNestedFeatureCommand command = new GenericUpdateNestedFeatureCommand(statusLineManager,object,featureAccessor,newValue,strContainmentFeature,strModificationDescription,this);
		// The generic getAdapter returns a CommandStack or null. A part with no command stack
		// adapter therefore cannot run this path.
		_part.getAdapter(CommandStack.class).execute(command);
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#updateProperty(org.eclipse.emf.ecore.EObject, java.lang.Object, java.lang.String, com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor)
	public void updateProperty(EObject object, Object newValue, String strModificationDescription, IFeatureAccessor featureAccessor) {

		IStatusLineManager statusLineManager = PropertiesUtils.getStatusLineManager();		
		GenericUpdateNestedFeatureCommand command = new GenericUpdateNestedFeatureCommand(statusLineManager,object,featureAccessor,newValue,strModificationDescription,this);
		_part.getAdapter(CommandStack.class).execute(command);
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#addToPropertyList(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object, java.lang.String, java.lang.String)
	public void addToPropertyList(EObject object, EStructuralFeature feature, Object newValue, String strContainmentFeature, String strModificationDescription) {

		// Uses a list accessor but goes to updateProperty. So this feature-based add runs a
		// GenericUpdateNestedFeatureCommand, while the accessor-based addToPropertyList overloads
		// below build a GenericUpdateNestedFeatureListCommand.
		updateProperty(object,newValue,strContainmentFeature,strModificationDescription,new GenericNestedFeatureListAccessor(object,feature,new EReference[0]));
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#addToPropertyList(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object, java.lang.String)
	public void addToPropertyList(EObject object, EStructuralFeature feature, Object newValue, String strModificationDescription) {
		// Same path as the overload above: a list accessor with an empty reference path, executed
		// through updateProperty without a containment feature string.
		updateProperty(object,newValue,strModificationDescription, new GenericNestedFeatureListAccessor(object,feature,new EReference[0]));
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#addToPropertyList(org.eclipse.emf.ecore.EObject, java.lang.Object, java.lang.String, java.lang.String, com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor)
	public void addToPropertyList(EObject object, Object newValue, String strContainmentFeature, String strModificationDescription, IFeatureAccessor featureAccessor) {

		IStatusLineManager statusLineManager = PropertiesUtils.getStatusLineManager();	
		// The accessor-based add builds the list-specific command, given the value to add and the
		// optional containment feature name, and runs it at once.
		GenericUpdateNestedFeatureListCommand command = new GenericUpdateNestedFeatureListCommand(statusLineManager,object,featureAccessor,newValue,strContainmentFeature,strModificationDescription,this);
		_part.getAdapter(CommandStack.class).execute(command);
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#addToPropertyList(org.eclipse.emf.ecore.EObject, java.lang.Object, java.lang.String, com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor)
	public void addToPropertyList(EObject object, Object newValue, String strModificationDescription, IFeatureAccessor featureAccessor) {	
		
		IStatusLineManager statusLineManager = PropertiesUtils.getStatusLineManager();	
		GenericUpdateNestedFeatureListCommand command = new GenericUpdateNestedFeatureListCommand(statusLineManager,object,featureAccessor,newValue,strModificationDescription,this);
		// Same execution path as every other mutator. Undo and redo of the add are left to the
		// part's command stack.
		_part.getAdapter(CommandStack.class).execute(command);
	}


	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#removeFromPropertyList(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature, java.util.List, java.lang.String, java.lang.String)
	public void removeFromPropertyList(EObject object, EStructuralFeature feature, List removeList, String strContainmentFeature, String strModificationDescription) {
		// The removal accessor gets an extra false constructor argument that the add paths leave
		// out, so add and remove accessors are not built the same way.
		removeFromPropertyList(object,removeList,strContainmentFeature,strModificationDescription, new GenericNestedFeatureListAccessor(object,feature,new EReference[0],false));
	}


	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#removeFromPropertyList(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature, java.util.List, java.lang.String)
	public void removeFromPropertyList(EObject object, EStructuralFeature feature, List removeList, String strModificationDescription) {
		removeFromPropertyList(object,removeList,strModificationDescription, new GenericNestedFeatureListAccessor(object,feature,new EReference[0],false));
	}


	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#removeFromPropertyList(org.eclipse.emf.ecore.EObject, java.util.List, java.lang.String, java.lang.String, com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor)
	public void removeFromPropertyList(EObject object, List removeList, String strContainmentFeature, String strModificationDescription, IFeatureAccessor featureAccessor) {
		
		IStatusLineManager statusLineManager = PropertiesUtils.getStatusLineManager();	
		// removeList is handed to the command as given. What happens with empty or absent entries
		// depends on GenericRemoveNestedFeatureListCommand.
		GenericRemoveNestedFeatureListCommand command = new GenericRemoveNestedFeatureListCommand(statusLineManager,object,featureAccessor,removeList,strContainmentFeature,strModificationDescription,this);
		_part.getAdapter(CommandStack.class).execute(command);

	}


	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#removeFromPropertyList(org.eclipse.emf.ecore.EObject, java.util.List, java.lang.String, com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor)
	public void removeFromPropertyList(EObject object, List removeList, String strModificationDescription, IFeatureAccessor featureAccessor) {
	
		IStatusLineManager statusLineManager = PropertiesUtils.getStatusLineManager();	
		GenericRemoveNestedFeatureListCommand command = new GenericRemoveNestedFeatureListCommand(statusLineManager,object,featureAccessor,removeList,strModificationDescription,this);
		// Runs the removal on the same command stack as updates, so removals and updates share one
		// undo history.
		_part.getAdapter(CommandStack.class).execute(command);
	}


	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#execute(org.eclipse.gef.commands.Command)
	public void execute(Command command) {
		// Lets contributions run commands they built themselves, such as those from
		// getCommandToUpdateProperty, on the same stack as the handler's own edits.
		_part.getAdapter(CommandStack.class).execute(command);
	}
	

	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#getWorkbenchPart()
	public IWorkbenchPart getWorkbenchPart() {
		return _part;
	}

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#getSCDLGraphicalEditor()
	public SCDLGraphicalEditor getSCDLGraphicalEditor() {
		
		// Two cases are checked: the part is the editor itself, or an outline view showing that
		// editor's contents.
		if (_part instanceof SCDLGraphicalEditor) {
		
			return (SCDLGraphicalEditor)_part;
		} else if (_part instanceof ContentOutline) {
		
			ContentOutline outline = (ContentOutline)_part;
			
			// An outline view adapts to IContributedContentsView. That adapter gives the part
			// whose outline is shown, which is how the editor is found when the outline has focus.
			IContributedContentsView contributedContentsView = outline.getAdapter(IContributedContentsView.class);
			if (contributedContentsView != null) {
				
				IWorkbenchPart contributingPart = contributedContentsView.getContributingPart();
				if (contributingPart instanceof SCDLGraphicalEditor) {
					return (SCDLGraphicalEditor)contributingPart;
				}
			}
		}

		// Reached for any other kind of part, or when the outline comes from a different editor.
		// Callers below then skip all selection and tab work.
		return null;		
	}
	

	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#getCurrentTabInfo(java.lang.Object)
	public IEditorHandler.TabInfo getCurrentTabInfo(Object source) {
		
		// Both fields start as null. With no SCDL editor the returned info keeps a null object and
		// a null tab ID.
		TabInfoImpl info = (new TabInfoImpl());
		SCDLGraphicalEditor scdlEditor = getSCDLGraphicalEditor();		
		
		if (scdlEditor != null) {
			
			ISelection currentSelection = scdlEditor.getSelection();
			
			if (currentSelection instanceof StructuredSelection) {
		
				// Only the first element is recorded, even when several are selected. resetTabs
				// notices a multi-selection and narrows it back to this object.
				Object selectedObject = ((StructuredSelection)currentSelection).getFirstElement();
				
				// Selections that are not edit parts, or whose model is not an EObject, leave the
				// selected object null while the tab ID is still recorded.
				if ((selectedObject instanceof EditPart) && 
					(((EditPart)selectedObject).getModel() instanceof EObject)) {
			
					info.setSelectedObject((EObject)((EditPart)selectedObject).getModel());
				}
			}
		}
				
		if (scdlEditor != null) {
			// The cast requires the editor's last property sheet page to be a
			// WiringUITabbedPropertySheetPage. The tab ID depends on which contribution, given as
			// source, is asking.
			WiringUITabbedPropertySheetPage wiringPropertiesPage = (WiringUITabbedPropertySheetPage)scdlEditor.getLastTabbedPropertySheetPage();
			info.setTabID(wiringPropertiesPage.getTabID(source));
		}
		
		return info;
	}

	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler#resetTabs(com.ibm.wbit.wiring.ui.contributions.IEditorHandler.TabInfo)
    public void resetTabs(IEditorHandler.TabInfo tabInfo) {
         
    	// Only this handler's own TabInfoImpl is accepted, because the comparison below reads its
    	// _selectedObject field directly. Any other TabInfo is ignored without error.
    	if ((tabInfo == null) || !(tabInfo instanceof TabInfoImpl)) {
    		return;
    	}
    	
		SCDLGraphicalEditor scdlEditor = getSCDLGraphicalEditor();		

		if (scdlEditor != null) {

			ISelection currentSelection = scdlEditor.getSelection();			
			
			if (currentSelection instanceof StructuredSelection) {

				Object selectedObject = ((StructuredSelection)currentSelection).getFirstElement();

				// Reselects when the first selected model is a different instance from the saved
				// one (an identity check), or when more than one element is selected. For example,
				// with A and B selected and A saved, the size is 2, so the editor selects just A.
				if ((selectedObject instanceof EditPart) && 
					(((EditPart)selectedObject).getModel() instanceof EObject) &&	
					((((TabInfoImpl)tabInfo)._selectedObject != (EObject)((EditPart)selectedObject).getModel()) || (((StructuredSelection)currentSelection).size() > 1))) {

					// Focus goes back to the editor after reselecting. The saved tab is then
					// chosen on the property sheet whether or not a reselect happened, with a
					// selection holding only the saved object.
					scdlEditor.select(tabInfo.getSelectedObject());
					scdlEditor.setFocus();
				}
			}				
			
			((WiringUITabbedPropertySheetPage)scdlEditor.getLastTabbedPropertySheetPage()).selectTab(tabInfo.getTabID(), getWorkbenchPart(), new StructuredSelection(tabInfo.getSelectedObject()));
		}		
    }
	
	/**
	 * An implementation of the <code>TabInfo</code> interface.
	 * 
	 */
	protected class TabInfoImpl implements IEditorHandler.TabInfo {

		/**
		 * Both fields may stay null when getCurrentTabInfo finds no editor or no model-backed
		 * selection. resetTabs then passes a null object to select and to the new
		 * StructuredSelection.
		 */
		protected EObject _selectedObject = null;
		protected String _tabID = null;
	
		/* (non-Javadoc)
		 * @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler.TabInfo#getTabID()
		 */
		public String getTabID() {
			return _tabID;
		}
	
		/* (non-Javadoc)
		 * @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler.TabInfo#setTabID(java.lang.String)
		 */
		public void setTabID(String tabID) {
			_tabID = tabID;
		}
	
		/* (non-Javadoc)
		 * @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler.TabInfo#getSelectedObject()
		 */
		public EObject getSelectedObject() {
			return _selectedObject;
		}
	
		/* (non-Javadoc)
		 * @see com.ibm.wbit.wiring.ui.contributions.IEditorHandler.TabInfo#setSelectedObject(org.eclipse.emf.ecore.EObject)
		 */
		public void setSelectedObject(EObject object) {
			_selectedObject = object;
		}
	} 	
}
