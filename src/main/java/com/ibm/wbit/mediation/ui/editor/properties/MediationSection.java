/*
 * Shows a mediation's name and namespace in a property sheet section and turns namespace edits
 * into a command on the editor's command stack. setInput resolves the selected edit part to an
 * InterfaceMediation and remembers its target namespace in dispNS. refresh copies name and
 * namespace into the text fields, marked as a non-user change so the change helper ignores it.
 * When the user edits the namespace, the helper validates it and either restores dispNS on error
 * or calls executeCommand, which records the new value and executes a SetMediationNameCommand
 * carrying the unchanged name.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.SetMediationNameCommand;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceCanvasEditPart;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.outline.MediationOutlineEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.InterfaceMapEditPart;
import com.ibm.wbit.model.utils.NameUtils;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.xtools.common.ui.properties.AbstractPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Property section object for the mediation element of the mediation
 * graphical view.
 * <br>
 *
 */
public class MediationSection extends AbstractPropertySection {

	// The composite holding the section widgets
	protected Composite fComposite = null;
	
	/**
	 * Filled on first use by getCommandStack and not cleared afterwards, so the section keeps the
	 * stack of the editor that was active at that time.
	 */
	CommandStack commandStack;
	
	/**
	 * Read-only display of the mediation name; its text is passed back unchanged when the
	 * namespace command is built.
	 */
	private Text name;
	/**
	 * The only editable field of the section, watched by namespaceTextChangeHelper.
	 */
	Text nameSpace;
	
	/**
	 * The InterfaceMediation chosen by setInput, or null when the selection matched none of the
	 * known edit parts.
	 */
	private Object model;
	
	/**
	 * Last accepted namespace: set from the model in setInput and from the field in
	 * executeCommand; an invalid entry is reset to it, and a field value equal to it is not
	 * submitted again.
	 */
	String dispNS;
	
	protected TextChangeHelper namespaceTextChangeHelper = 
		new TextChangeHelper(){			
			// Guards against re-entry, since restoring dispNS with setText below can fire this
			// listener again while the current call is still running.
			boolean processingUpdate = false;
			
			public void textChanged(Control control) {							
				if (processingUpdate) return;			
				processingUpdate = true;					
				
				try{				
					// Returning here still clears the guard in the finally block.
					if (control!=nameSpace || nameSpace.isDisposed()) return;
					
					// Only an ERROR severity triggers the dialog and rollback; warnings and info
					// pass through.
					IStatus status = NameUtils.validateNamespace(nameSpace.getText());
					if (status.getSeverity() == IStatus.ERROR) {
						MessageDialog.openError(nameSpace.getShell(), 
								  Messages.getString( "error.editmediation.title" ),   //$NON-NLS-1$
								  status.getMessage());
						// Rolls back to the last accepted namespace, after which the field equals
						// dispNS and the check below runs no command.
						nameSpace.setText(dispNS);
					}
					
					// Text equal to the last accepted namespace runs no command, so repeated
					// notifications without a real change add nothing to the command stack.
					if (!nameSpace.getText().equals(dispNS))
						executeCommand();
				}finally{
					processingUpdate = false;
				}
			}
		};

	/**
	 * Default constructor
	 */
	public MediationSection (){
		super();
		
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#createControls(org.eclipse.swt.widgets.Composite, com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage)
	 */
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
	    super.createControls(parent, aTabbedPropertySheetPage);
		TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
		// All widgets sit on one flat form composite and are positioned by FormData attachments
		// relative to each other.
		fComposite = factory.createFlatFormComposite(parent);
		
		Label nameLabel = factory.createLabel(fComposite, Messages.getString("mediationSection.label.mediationName")); //$NON-NLS-1$
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(0, 0);		
		nameLabel.setLayoutData(data);
		
		getWidgetFactory().setBorderStyle(SWT.BORDER);
		name = getWidgetFactory().createText(fComposite, "");
			
		data = new FormData();
		// The field starts 5 pixels right of its label and stretches to the middle of the
		// composite.
		data.left = new FormAttachment(nameLabel, 5, SWT.RIGHT);
		data.right = new FormAttachment(50, 0);
		data.top = new FormAttachment(nameLabel, 0, SWT.CENTER);		
		name.setLayoutData(data);
		// The name cannot be edited in this section; only the namespace can change here.
		name.setEnabled(false);
		
		Label nSpaceLabel = factory.createLabel(fComposite, Messages.getString("mediationSection.label.mediationNamespace")); //$NON-NLS-1$
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		// The namespace row sits 5 pixels below the name label.
		data.top = new FormAttachment(nameLabel, 5, SWT.BOTTOM);		
		nSpaceLabel.setLayoutData(data);
		
		getWidgetFactory().setBorderStyle(SWT.BORDER);
		nameSpace = getWidgetFactory().createText(fComposite, "");
		nameSpace.setTextLimit(4000);
		
		data = new FormData();
		data.left = new FormAttachment(nSpaceLabel, 5, SWT.RIGHT);
		data.right = new FormAttachment(50, 0);
		data.top = new FormAttachment(nSpaceLabel, 0, SWT.CENTER);			
		nameSpace.setLayoutData(data);	

		// Registers the field so that its edits and the Enter key reach textChanged above.
		namespaceTextChangeHelper.startListeningTo(nameSpace);
		namespaceTextChangeHelper.startListeningForEnter(nameSpace);
		
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#refresh()
	 */
	public void refresh() {
		// The cast relies on setInput storing only an InterfaceMediation or null.
		InterfaceMediation mediation = (InterfaceMediation)getModel();
		
		if (mediation == null) 
			return;
		
		// A null name or namespace leaves the previous field text in place.
		if (mediation.getName() != null) {
			name.setText(mediation.getName());
		}
		if (mediation.getTargetNamespace() != null) {
			try{
				// The non-user change flag keeps textChanged from treating the model value as a
				// user edit; finally clears it even if the conversion throws.
				namespaceTextChangeHelper.startNonUserChange();
				// The field shows the namespace form of the target namespace URI, while
				// executeCommand converts it back to a URI before storing.
				nameSpace.setText(NamespaceUtils.convertUriToNamespace(mediation.getTargetNamespace()));
			}finally{
				namespaceTextChangeHelper.finishNonUserChange();
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#setInput(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
	 */
	public void setInput(IWorkbenchPart part, ISelection selection) {
	    super.setInput(part,  selection);
		// The cast assumes the property framework always passes a structured selection.
		Object model1 = ((IStructuredSelection)selection).getFirstElement();
		InterfaceMediation newModelObj = null;
		
		// Canvas and outline selections carry no mediation of their own, so it is taken from the
		// editor's container; the instanceof test below acts as a null check.
		if ((model1 instanceof InterfaceCanvasEditPart) || (model1 instanceof MediationOutlineEditPart)) {
	    	InterfaceMediation mediation = getEditor().getMediationContainer().getMediation();
	    	if (mediation instanceof InterfaceMediation) {
	    		newModelObj = mediation;
	    	}
		} else if (model1 instanceof InterfaceMapEditPart) {
			// A table interface map's model is the container that holds the mediation.
			newModelObj = ((InterfaceMediationContainer)((InterfaceMapEditPart)model1).getModel()).getMediation();
		}
			   	
		// dispNS is reset only when the selected mediation changes, so selecting the same
		// mediation again keeps the namespace accepted last.
		if (getModel() != newModelObj ) { 
			setModel(newModelObj);
			dispNS = newModelObj.getTargetNamespace();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#getTextLabel()
	 */
	protected String getTextLabel() {
		return Messages.getString("mediationSection.title"); //$NON-NLS-1$
	}

	public Object getModel() {
		return model;
	}

	/**
	 * @param model The model to set.
	 */
	public void setModel(Object model) {
		this.model = model;
	}

	/**
	 * Records the field value as accepted before building the command, so a later notification
	 * with the same text is ignored; the namespace is converted back to URI form, and without a
	 * command stack the change is dropped although dispNS has already moved.
	 */
	final void executeCommand(){
		dispNS = nameSpace.getText();
		SetMediationNameCommand nameCommand = new SetMediationNameCommand(
				getEditor(), name.getText(),NamespaceUtils.convertNamespaceToUri(dispNS));
		if (getCommandStack() != null)
			getCommandStack().execute(nameCommand);
	}
	
	/**
	 * Looks up the stack lazily through the active editor's adapter for CommandStack and caches
	 * it; returns null while the section has no part.
	 */
	public CommandStack getCommandStack() {
		if (commandStack == null) {
			if (getPart() != null) {
				IEditorPart editor = getPart().getSite().
		                getWorkbenchWindow().getActivePage().getActiveEditor();
		        commandStack = (org.eclipse.gef.commands.CommandStack)editor.getAdapter(commandStackClass());
			}
		}
		return commandStack;
	}

	
	static Class commandStackClass;
	
	/**
	 * Loads the CommandStack class by name once and keeps it in a static field; a missing class is
	 * rethrown as NoClassDefFoundError.
	 */
	static private Class commandStackClass() {
		if (commandStackClass == null) {
			Class cls;
			try {
				cls = Class.forName("org.eclipse.gef.commands.CommandStack"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			commandStackClass = cls;
		}
		return commandStackClass;
	}
	
	/**
	 * Prefers the section's own part when it is a MediationEditor, otherwise falls back to the
	 * workbench's active editor, and returns null when that is some other editor.
	 */
	public MediationEditor getEditor() {
		if (getPart() instanceof MediationEditor)
			return (MediationEditor)getPart();
		
		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchWindow window= workbench.getActiveWorkbenchWindow();
		IEditorPart editor= window.getActivePage().getActiveEditor();
		if (editor instanceof MediationEditor) {
			return (MediationEditor)editor;
		}
		return null;
	}
	
	
	
}
