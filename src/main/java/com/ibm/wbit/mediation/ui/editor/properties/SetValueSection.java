package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.SetValueCommand;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.properties.model.SetValueInt;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;
import com.ibm.xtools.common.ui.properties.AbstractPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;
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
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Property section for Set Value parameter mediation - gives user the ability to alter the constant value
 *
 */
public class SetValueSection extends AbstractPropertySection {
	private static final String copyright =
		"Licensed Material - Property of Acme Co  5724-I66 (C) Copyright Acme Co 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Co." //$NON-NLS-1$
			.intern();
	
	/**
	 * Basic composite into which all the UI controls will be placed
	 */
  	protected Composite fComposite = null;
  	
  	/**
  	 * Text field containing the constant value
  	 */
	private Text constValue;
	
	/**
	 * Command stack
	 */
	private CommandStack commandStack;
	
	/**
	 * Model 
	 */
	private Object model;
	
	/**
	 * EditPart that the user initiated property view action from
	 */
	private EditPart inputEP;
	
	/**
	 * Shared listener for the constant field. It turns user edits into undoable SetValueCommands
	 * and ignores text set by refresh.
	 */
	private ChangeHelper listener = new ChangeHelper() {
		public void widgetSelectionChanged(Control control) {
			// ignore change triggered from the null selection of the widget
			// as this is being set programmatically
			if (isNonUserChange())
				return;
			
			String value = constValue.getText();
			
			// An empty field, or one equal to the stored value, runs no command, so focus changes
			// do not add empty steps to the undo history.
			if (value == null || value.equals("") || shouldNotExecute()){ //$NON-NLS-1$
				//we want to prevent commands from being executed with empty or not changed constants
				return;
			} else {	
				executeCommand();
			}
		}
		
		// True when the field text equals the value already held by the SetValueInt model.
		private boolean shouldNotExecute() {
			SetValueInt model = (SetValueInt) getModel();
			String value = model.getValue();
			if (value.equals(constValue.getText()))
				return true;
			else
				return false;
		}
		
		// Unlike widgetSelectionChanged, this path runs the command even for empty or unchanged
		// text, provided the change came from the user.
		public void widgetChanged(Control control) {
			if (isNonUserChange())
				return;
			if (control.equals(constValue)) {
				executeCommand();
			}
		}
	};
	
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		
		TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
		fComposite = factory.createFlatFormComposite(parent);
		
		// create the UI controls
		FormData data;
		
		// - create the constant value label/display prompt
		Label constValueLabel = factory.createLabel(fComposite, Messages.getString("propertySection.label.constVal")); //$NON-NLS-1$
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(0, 0);
		constValueLabel.setLayoutData(data);
		
		// - create the constant value text area
		
		getWidgetFactory().setBorderStyle(SWT.BORDER);
		constValue = getWidgetFactory().createText(fComposite, ""); //$NON-NLS-1$
		data = new FormData();
		data.left = new FormAttachment(constValueLabel, 5, SWT.RIGHT);
		data.right = new FormAttachment(50, 0);
		data.top = new FormAttachment(constValueLabel, 0, SWT.CENTER);
		constValue.setLayoutData(data);
		
		// Listening starts only after the text widget exists. Text set later by refresh is
		// filtered out by isNonUserChange.
		listener.startListeningTo(constValue);

	}
	
	/**
	 * Does nothing unless the model wraps a SetValue mediation. The field is then loaded from its
	 * bindings.
	 */
	public void refresh() {
		SetValueInt model = (SetValueInt) getModel();
		if (model == null) return;
		if (!(model.getParameterMediation() instanceof SetValue)) return;
		
		SetValue set = (SetValue) model.getParameterMediation();
		List bindings = set.getParameterBinding();
		constValue.setText(""); //$NON-NLS-1$
		Iterator iter = bindings.iterator();
		while (iter.hasNext()) {
			ParameterBinding binding = (ParameterBinding)iter.next();
			// When several bindings sit at location 1, the last one wins because each one
			// overwrites the field.
			FromLocation location = binding.getFrom();
			// location 1 holds the constant value
			if (location != null && location.getLocation().getValue() == 1) 
				constValue.setText(location.getValue());
		}
		
	}
	
	protected String getTextLabel() {
		return Messages.getString("propertySection.label.constVal");
	}
	
	/**
	 * Get the current active editor. This is where the diagram to which the
	 * currently watched element belongs is opened.
	 * 
	 * @return active <code>MediationEditor</code>, which can be <code>null</code>
	 *         
	 */
	public MediationEditor getEditor() {
		
	    // The part the section was opened for comes first. The workbench's active editor is only a
	    // fallback, so this can return null.
	    if( this.getPart() instanceof MediationEditor)
	        return (MediationEditor)this.getPart();
	    
		IEditorPart activeEditor =
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
			.getActiveEditor();
		if (activeEditor instanceof MediationEditor){
			return (MediationEditor) activeEditor;
		} else {
			return null;
		}
	}
	
	/**
	 * The command stack is looked up once from the active editor and cached. Later calls reuse it
	 * even if another editor becomes active.
	 */
	public CommandStack getCommandStack() {
		if (commandStack == null && getPart() != null) {
			IEditorPart part = getPart().getSite().getWorkbenchWindow()
					.getActivePage().getActiveEditor();
			commandStack = part.getAdapter(CommandStack.class);
		}
		return commandStack;
	}	
	
	public Object getModel() {
		return model;
	}
	
	public void setInput(IWorkbenchPart part, ISelection aSelection) {
		super.setInput(part, aSelection);
		Object element = ((IStructuredSelection) aSelection).getFirstElement();
		
		Object parameterMediation = null;
		SetValueInt candidate = null;

		if (element instanceof EditPart) {
			inputEP = (EditPart) element;
			parameterMediation = inputEP.getModel();
			if (parameterMediation instanceof ParameterMediation) {
				candidate = new SetValueInt((ParameterMediation)parameterMediation);
			} else
			if (parameterMediation instanceof ParameterMediationWrapper) {
				candidate = new SetValueInt(((ParameterMediationWrapper)parameterMediation).getModelObject());
			}
		}		
		
		// A new SetValueInt is built on every selection, so the comparison uses the wrapped
		// mediation. The model changes only when the selected mediation differs, or when none is
		// set.
		if (getModel() == null || (getModel()!=null && ((SetValueInt)getModel()).getParameterMediation()!=parameterMediation)) {
			setModel(candidate);
		}		
	}
	
	
	
	/**
	 * Executes the command generated when the constant value has changed
	 */
	private void executeCommand() {
		// The command carries the current field text. If no command stack is found, the edit is
		// dropped.
		SetValueCommand cmd = new SetValueCommand(getEditor(), 
	    		 ((SetValueInt)getModel()).getParameterMediation(),
				 constValue.getText()
			);
					
	    if (getCommandStack() != null)
	    	getCommandStack().execute(cmd);
	}
	
	public void setModel(Object aModel) {
		model = aModel;
	}


}
