package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.JavaEditingComposite;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.DummyCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateCustomJavaCodeCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateImportCommand;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditorSaveEvent;
import com.ibm.wbit.bomap.ui.internal.editor.IBOMapSaveListener;
import com.ibm.wbit.bomap.ui.internal.editparts.IRevealPropertyListener;
import com.ibm.wbit.bomap.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.util.Assert;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.ide.IGotoMarker;

/**
 * Section which hosts the java editor used to edit the custom code
 * of a property map.
 */
public class CustomImplementTypeComboBoxSection extends AbstractConnectionPropertySection implements IRevealPropertyListener, IGotoMarker {

	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor " +
	"2005, 2007 - " +"All Rights Reserved. Note to U.S. Government Users Restricted Rights - " +
	"Use, duplication or disclosure ".intern() + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); 

	
	/** The editor used to type/edit the custom java code. */
	protected JavaEditingComposite editor;
	
	/** Whether we're currently executing the apply command on save */
	protected boolean isExecutingStoreCommand = false;			
	
	/** flag indicating we're currently updating the widgets */
	protected boolean updating = false;
	
	/** helper for making PropertyMap changes */
	protected IOngoingChange change;
	
	/** composite holding the java editor */
	protected Composite fComposite = null;
	
	/** property listener to the editor */
	protected IPropertyListener fPropertyListener = null;
	
	/** 
	 * DummyCommand on the stack, up until save and then we remove it and replace
	 * with apply command. Or if switch away from this section. Or when the input
	 * is about to change.
	 */
	protected DummyCommand fDummyCmd = null;
		
	protected IBOMapSaveListener fSaveListener = null;
	
	public CustomImplementTypeComboBoxSection() {
		super();
	}

	/**
	 * Creates the controls and registers a save listener that applies
	 * pending editor changes when the map editor is saved.
	 */
	public void createControls(Composite parent,TabbedPropertySheetPage tabbedPropertySheetPage) {
		super.createControls(parent, tabbedPropertySheetPage);
		
		//set the overall layout of the tab
		parent.setLayout(new GridLayout());
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		parent.setLayoutData(gd);
				
		//create a composite for the java editor
		fComposite = getWidgetFactory().createComposite(parent);
		
		//set layout of the editor composite		
		fComposite.setLayout(new GridLayout());
		GridData layoutData = new GridData();
		layoutData.horizontalAlignment = GridData.FILL;
		layoutData.grabExcessHorizontalSpace = true;
		layoutData.verticalAlignment = GridData.FILL;
		layoutData.grabExcessVerticalSpace = true;
		fComposite.setLayoutData(layoutData);
		addDisposeListener(fComposite);
		createClient(fComposite);
		
		fSaveListener = new IBOMapSaveListener()
		{
			public void editorSave(BOMapEditorSaveEvent event) {
				Object obj = event.getEditor();
				// Every open map editor broadcasts saves, so only saves of the editor owning this
				// section are handled.
				if (obj.equals(getEditor())) {
					//editor has been saved.
					//set dirty=false
					Command cmd = change.createApplyCommand();
					if (cmd.canExecute()) {
						// Only a DummyCommand on top is undone, so the placeholder is removed
						// before the real change is pushed and the stack never holds both.
						if (getCommandStack().getUndoCommand() instanceof DummyCommand) {
							getCommandStack().undo();
							fDummyCmd = null;
						}	
						try {
							// Set while the apply command runs so the editor's dirty notifications
							// from it are ignored by the property listener.
							isExecutingStoreCommand = true;
							getCommandStack().execute(cmd);
							// The model now holds the code, so the editor must not stay dirty or
							// it would push another DummyCommand.
							editor.markAsClean();
						} finally {
							isExecutingStoreCommand = false;
						}					
					}
				}	
			}
        };
        
        
        getEditor().addSaveListener(fSaveListener);
        

	}

	/**
	 * Create all UI components for this section.
	 * @param parent
	 */
	protected void createClient(Composite parent) {
		createEditor(parent);
		
		createChangeHelper();
	}	
	
	protected boolean isBodyAffected(org.eclipse.emf.common.notify.Notification notification)
	{
		return false;
	}
	
	/**
	 * Create a callback helper for generating commands that make and apply/undo changes to 
	 * the PropertyMap model object. 
	 */
	protected void createChangeHelper() {
		change = new IOngoingChange() {
		
			public String getLabel() {
				return getCommandLabel();
			}
		
			public Command createApplyCommand() {			
				// Returns null before the editor exists, so callers must not assume a command.
				if (editor == null) {
					return null;
				}
				String javaCode = editor.getJavaCode();
				CompoundCommand compoundCommand = new CompoundCommand();
				Command cmd = getJavaCodeChangeCommand(javaCode);
				// Only executable parts are added, so the compound may be empty when neither code
				// nor imports can change.
				if (cmd.canExecute()) {
					compoundCommand.add(cmd);
				}		
				cmd = getJavaImportsChangeCommand(editor.getJavaImports());
				// The imports command is a CompoundCommand of the imports that can be added, so it
				// may be empty.
				if (cmd != null && cmd.canExecute()) {
					compoundCommand.add(cmd);
				}
				return compoundCommand;
			}
		
			public void restoreOldState() {
				updateWidgets();
			}
		
		};		
	}
	
	
	/**
	 * Gets a command for changing the java code of in the PropertyMap object.
	 * @param newValue
	 * @return
	 */
	protected Command getJavaCodeChangeCommand(String newValue) {
		return new UpdateCustomJavaCodeCommand((PropertyMap)getModel(), newValue);
	}	
	
	
	/**
	 * Gets a standard command for changing the java imports in the map file.
	 * @param newValueList
	 * @return
	 */	
	protected Command getJavaImportsChangeCommand(String[] newValueList) {
		CompoundCommand result = new CompoundCommand();
		Command cmd = null;
		// Each import gets its own ADD_IMPORT command; imports whose command cannot execute are
		// skipped.
		for (int i = 0; i < newValueList.length; i++) {
			cmd = new UpdateImportCommand(getEditor().getMappingRoot(), newValueList[i], UpdateImportCommand.ADD_IMPORT);
			if (cmd.canExecute()) {
				result.add(cmd);
			}
		}		
		return result;
	}
	
	protected void updateWidgets() {
		Assert.isNotNull(getModel());
		// Guards against re-entry, since setting the editor context can fire property changes that
		// would call back here.
		if (!updating) {
			updating = true;
			try {
				updateEditor();
			} finally {
				updating = false;
			}
		}	
	}	

	/**
	 * Refreshes the section and updates the java editor from the model.
	 * @see org.eclipse.ui.views.properties.tabbed.AbstractPropertySection#refresh()
	 */
	public void refresh() {
		super.refresh();
		updateWidgets();
	}	
		
	
	/**
	 * Update the context of the java code editor based on the model object.
	 */
	protected void updateEditor() {
		if (editor == null) {
			return;
		}
	    // The context is rebuilt from the map file, mapping root and current property map each
	    // time, so the editor always shows the selected map.
	    JavaActivityEditorContext jaec = JavaCodeGenUtils.createJavaContext(
	    		getBOMapFile(),
	    		getEditor().getMappingRoot(),
	    		(PropertyMap)getModel(),
	    		false);
		editor.setContext(jaec);
	}		

	

	/**
	 * The source code editor.
	 * 
	 * @param parent
	 */
	protected void createEditor(Composite parent) {		
		//create an intermediate parent with FillLayout() so the java editor just fills
		//the available width instead of asking for extra grid columns.
		Composite cmp = getWidgetFactory().createComposite(parent);        
        FillLayout fl = new FillLayout();
        cmp.setLayout(fl);
        cmp.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL));
        
        // the source code editor
        editor = new JavaEditingComposite(
        		"com.ibm.wbit.bomap.ui.CustomJavaSnippetEditorID", 
        		"com.ibm.wbit.bomap.ui.CustomActivityEditorID");
        editor.setDefaultSourceCode("com.ibm.wbit.bomap.ui.CustomJavaSnippetEditorID", "");
        editor.createControls(cmp, getWidgetFactory());
        fPropertyListener = new IPropertyListener() {
			public void propertyChanged(Object source, int propId) {
				// Dirty changes raised while the store command runs must not create a new
				// placeholder command.
				if (isExecutingStoreCommand) {
					return;
				}				
				if (updating || propId != IEditorPart.PROP_DIRTY) {
					return;
				}	
				// At most one DummyCommand is pushed per run of edits; it stays until save, hide
				// or input change replaces it with the real change.
				if (change != null && fDummyCmd == null) {
					fDummyCmd = new DummyCommand();
					getCommandStack().execute(fDummyCmd);
					// The editor is cleaned right away so the next keystroke fires PROP_DIRTY
					// again, while the DummyCommand alone keeps the map editor dirty.
					editor.markAsClean();
				}		
			}
        };
        editor.setPropertyListener(fPropertyListener);
	}
	
	/**
	 * @return the label of the command that updates the custom code
	 */
	protected String getCommandLabel() {
		return BOMapUIPlugin
			.getResourceString("command.update.custom.code");
	}

	/**
	 * Gets whether the marker is logically associated with this section,
	 * so that if there is a marker selection link, this section is a target
	 * of link navigation.
	 * @param marker to validate
	 * @return true if the marker is valid for this section
	 */
	public boolean isValidMarker(IMarker marker) {
		try {
			if (marker.isSubtypeOf("com.ibm.wbit.model.utils.modelMarker") && getModel().equals(getEditor().getMarkerManager().getEMFObject(marker))) {
				return true;
			}
		} catch (CoreException e) {
			BOMapUIPlugin.log(e);
		}
		return false;
	}	
		

	  /* (non-Javadoc)
		 * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#shouldUseExtraSpace()
		 */
		public boolean shouldUseExtraSpace() {
			// We want to expand with the properties window.
			return true;
		}
		

		/**
		 * Called when the section is disposed.  
		 * Performs cleanup of internal graphical components.
		 * @see org.eclipse.ui.views.properties.tabbed.ISection#dispose()
		 */
		public void dispose() {
			super.dispose();
			
            // Remove ourselves as a save listener.
            if (getEditor() != null)
            	getEditor().removeSaveListener(fSaveListener);
			
			if (editor != null) {
				editor.dispose();
                // The listener is detached after dispose so that later dirty changes cannot reach
                // this disposed section.
                if (fPropertyListener != null)
                    editor.setPropertyListener(null);
                editor = null;
			}
		}

		/**
		 * @see org.eclipse.ui.views.properties.tabbed.AbstractPropertySection#enableControls(boolean)
		 */
		public void enableControls(boolean enable) {
			//Do Nothing
		}

		/**
		 * @see org.eclipse.ui.ide.IGotoMarker#gotoMarker(org.eclipse.core.resources.IMarker)
		 */
		public void gotoMarker(IMarker marker) {		
			editor.gotoMarker(marker);
			
		}


		/**
		 * @see com.ibm.wbit.bomap.ui.internal.editparts.IRevealPropertyListener#reveal(java.lang.String, java.lang.Object)
		 */
		public void reveal(String tabCategory, Object target) {
			// no op			
		}	

		/**
		 * Passes model changes on to the superclass.
		 */
		protected void modelChanged(Notification msg) {
			super.modelChanged(msg);
			
		}
		
		/**
		 * Update the section before we get changed to another selection.
		 */
		public void aboutToBeHidden() {	
			// Hiding can come after the controls are disposed, and then there is no editor text to
			// store.
			if (fComposite.isDisposed()) {
				return;
			}	
			String javaText = editor.getJavaCode();
			Command cmd = getJavaCodeChangeCommand(javaText);
			if (cmd.canExecute()) {
				// The DummyCommand placeholder is undone before the real code change, so undo does
				// not land on it later; fDummyCmd is cleared so later edits push a new one.
				if (getCommandStack().getUndoCommand() instanceof DummyCommand) {
					getCommandStack().undo();
					fDummyCmd = null;
				}	
				getCommandStack().execute(cmd);
			}		
			//update any java imports
			cmd = getJavaImportsChangeCommand(editor.getJavaImports());
			if (cmd != null && cmd.canExecute()) {
				getCommandStack().execute(cmd);
			}
		}
		
		/**
		 * Applies pending editor changes when a new input is about to be set.
		 */	
		protected void aboutToChangeInput() {
			// Only a change of input needs the pending editor text written to the old model before
			// it goes away.
			if (!isNewInput || getCommandStack() == null || editor == null) {
				return;
			}
			
			//a DummyCommand on top of the stack marks the java editor as changed while the
			//model has not been changed yet. Undo it so later stack actions do not end up
			//behind it, and apply the editor's changes instead.
			if (getCommandStack().getUndoCommand() instanceof DummyCommand && change != null) {
				getCommandStack().undo();
				fDummyCmd = null;	
				Command cmd = change.createApplyCommand();
				if (cmd.canExecute()) {
					getCommandStack().execute(cmd);
				}					
			}
		}
}
