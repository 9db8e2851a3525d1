/*
 * Presents a combo box of transform types for a parameter mediation and turns a user's choice into
 * a ModifyParameterMediationTypeCommand. refresh fills the items and selects the type matching the
 * current model inside a non-user change, so the selection listener ignores it. The listener skips
 * empty text and a choice equal to the mediation's current kind, and otherwise executes the
 * command on the command stack. The model may be a ParameterMediation itself or a BOMap, JavaMap
 * or SetValueXPath wrapper around one.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.PassThru;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.ModifyParameterMediationTypeCommand;
import com.ibm.wbit.mediation.ui.editor.model.TransformType;
import com.ibm.wbit.mediation.ui.editor.properties.model.BOMap;
import com.ibm.wbit.mediation.ui.editor.properties.model.JavaMap;
import com.ibm.wbit.mediation.ui.editor.properties.model.SetValueXPath;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ParameterMediationTypeSection extends ComboBoxSection {

	/**
	 * Combo labels built once by getComboItems and reused on every refresh.
	 */
	String[] types = null;
	String previousTypeName = null;
	private ChangeHelper listener = new ChangeHelper() {
		// Holds the most recently created command; each accepted selection builds a new one.
		ModifyParameterMediationTypeCommand command = null;
		
		public void widgetChanged(Control control) {
			
		}
		
		public void widgetSelectionChanged(Control control) {			
			
			// Selections made programmatically by refresh are filtered out here.
			if(isNonUserChange()) return;
					
			String type = fCombo.getText();
		
			// An empty choice, or choosing the type the mediation already has, does nothing, so
			// reselecting the current type adds no command.
			if (type == null || type.equals("") || shouldNotExecute()) { //$NON-NLS-1$
				return;
			} else {
				command = new ModifyParameterMediationTypeCommand(type, getParameterMediation());
				
				if (getCommandStack() != null) {
					getCommandStack().execute(command);
				}
			}
			
		}
		
		// Compares the combo text with the type matching the mediation's class; for example a
		// PassThru with the passthrough type selected gives true, while any other pairing,
		// including a null mediation, gives false.
		private boolean shouldNotExecute() {
			ParameterMediation pm = getParameterMediation();
			String type = fCombo.getText();
			if ((pm instanceof PassThru) && (type.equals(TransformType.PASSTHRU_LITERAL.getName()))) {
				return true;
			}
			if ((pm instanceof BoTransform) && (type.equals(TransformType.BO_TRANSFORM_LITERAL.getName()))) {
				return true;
			}
			if ((pm instanceof SetValue) && (type.equals(TransformType.SET_VALUE_LITERAL.getName()))) {
				return true;
			}
			if ((pm instanceof JavaSnippet) && (type.equals(TransformType.JAVA_LITERAL.getName()))) {
				return true;
			}
			return false;
		}
	};
	
	/**
	 * Default constructor
	 */
	public ParameterMediationTypeSection (){
		super();
		
	}
	
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
	    super.createControls(parent, aTabbedPropertySheetPage);
		// Only selection events are listened to; plain edits reach the empty widgetChanged.
		listener.startListeningForSelection(fCombo);
	}
	
	public void refresh() {
		// Does nothing before createControls has built the combo or after it is disposed.
		if (this.fCombo == null || fCombo.isDisposed()) return;
		listener.startNonUserChange();
		try{
			// Combo contents are updated only while a mediation graphical editor is active.
			if (MediationUtils.getActiveMediationGraphicalEditorPart() != null) {
				fCombo.setItems(getComboItems());
				if (getParameterMediation() != null) {
					ParameterMediation pm = getParameterMediation();
					// indexOf returns -1 when the type name is not among the items, such as the
					// type with value 4, and SWT ignores out-of-range indices, leaving nothing
					// selected after setItems.
					fCombo.select(fCombo.indexOf(TransformType.get(pm).getName()));
				} else {
					fCombo.setText(""); 
				}
			}
		}finally{
			listener.finishNonUserChange();
		}
	}
	
	
	
	protected String[] getComboItems() {
		if (types == null) {
			List values = TransformType.VALUES;
			// Sized one short of VALUES to hold every type except the one dropped in the loop
			// below.
			types = new String[values.size()-1];
			int x = 0;
			for (Iterator i = values.iterator(); i.hasNext();) {
				TransformType type = (TransformType)i.next();
				// the type with value 4 is not offered in the combo
				if (type.getValue() != 4) {
					types[x++] = type.getName();
				}
			}
		}
		return types;
	}

	protected String getTextLabel() {
		return Messages.getString("propertySection.label.parMed"); //$NON-NLS-1$
	}

	private ParameterMediation getParameterMediation() {
		if (getModel() == null) {
			return null;
		}
		// Unwraps the property models that wrap a parameter mediation; any other model type gives
		// null.
		if (getModel() instanceof ParameterMediation) {
			return (ParameterMediation)getModel();
		} else if (getModel() instanceof BOMap) {
			return ((BOMap)getModel()).getParameterMediation();
		} else if (getModel() instanceof JavaMap) {
			return ((JavaMap)getModel()).getParameterMediation();
		} else if (getModel() instanceof SetValueXPath) {
			return ((SetValueXPath)getModel()).getParameterMediation();
		} else {
			return null;
		}
		
	}

}
