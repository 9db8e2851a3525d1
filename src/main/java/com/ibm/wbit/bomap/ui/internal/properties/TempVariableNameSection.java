package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;

/**
 * A section to display the name of a temp variable. The name
 * can be updated by this section; however unlike BO attribute 
 * name, a valid name is not required. At the very minimum the
 * name must be unique.
 *  
 */
public class TempVariableNameSection extends TextFieldSection {

	/**
	 * Built with intern() on an empty string so the value is not a compile-time constant and stays
	 * in the class file.
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) " + //$NON-NLS-1$
	"Copyright Example Corporation 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Example Corp." + //$NON-NLS-1$
	"".intern(); //$NON-NLS-1$
	
	private IStatusLineManager statusLine = null;	

	/**
	 * One adapter per section, so the same instance can be found and removed again from the typed
	 * temp variable.
	 */
	protected final EContentAdapter variableAdapter = new VariableContentAdapter(this);
	
	/**
	 * Commits the name on Enter or focus loss through NameTextChangeHelper.textChanged.
	 */
	private TextChangeHelper listener = new NameTextChangeHelper(this);
		
	public TempVariableNameSection() {
		super();
	}
	
	/**
	 * Must run after the parent has created textField, since the helper and the modify listener
	 * attach to it.
	 */
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		
	
	  listener.startListeningForEnter(textField);
	  listener.startListeningTo(textField);
	  
	  // validate text on any edit
	  textField.addModifyListener(new ModifyListener() {
		public void modifyText(ModifyEvent e) {	
			// Runs on every keystroke, so only the error message updates here; the command is
			// issued by the helper.
			validateSection(true);	
		}	  
	  });
	}
	
	
	
	public void refresh() {
		// Other models leave the field untouched.
		if (!(getModel() instanceof TempVariableReference))
			return;

		if (getSelection().isEmpty()) {
			// When a grouping is selected, the stored selection is empty, but the model is not null.
			// Don't refresh the section because we want the controls to retain their last input,
			// that way when we select the group again we see the last values for these controls
			return;
		}

		// Refresh can arrive from model notifications after the widget has been disposed.
		if (textField.isDisposed()) {
			return;
		}

		// Marks the setText below as programmatic so the helper does not treat it as a user edit
		// and issue a rename command.
		listener.startNonUserChange();

		try {
			TempVariableReference variableRef = (TempVariableReference) getModel();

			textField.setText(MappingUtils.getTempVariableName(variableRef));

		} finally {
			listener.finishNonUserChange();
		}
	}
			
	protected String getTextLabel() {
		return BOMapUIPlugin.getResourceString("propertySection.tempvar.name");
	}

	/**
	 * Accepts notifications from the selected reference or from any typed temp variable or
	 * external BO reference it points to.
	 */
	protected void modelChanged(Notification notification) {
		Object element = notification.getNotifier();
		if (!element.equals(getModel())
				&& !(element instanceof TempSimpleDataTypeVariableReference)
				&& !(element instanceof TempAnyJavaClassVariableReference)
				&& !(element instanceof ExternalBusinessObjectReference)){
			return;
		}
		
		// Refresh section when a new value is set, except for EMFMarkerManager notifications (feature id 9198327).
		if (notification.getFeatureID(EMFMarkerManager.class) != 9198327
				&& notification.getNewValue() != null) {
			refresh();
		}
	}

	public void addModelListeners() {
		super.addModelListeners();

		// The cast below needs a TempVariableReference; other models get only the parent
		// listeners.
		if (getModel() == null || !(getModel() instanceof TempVariableReference))
			return;

		TempVariableReference variableRef = (TempVariableReference) getModel();
		
		// Only one of the simple, BO or Java class temp variables is expected to be set, checked
		// in that order; if the first two are null the Java class variable is assumed non-null.
		if (!variableRef.eAdapters().contains(this.variableAdapter)) {
			
			if ( variableRef.getSimpleTypeTempVar() != null ){
				variableRef.getSimpleTypeTempVar().eAdapters().add(this.variableAdapter);
			} else
			if ( variableRef.getBoTypeTempVar() != null ){
				variableRef.getBoTypeTempVar().eAdapters().add(this.variableAdapter);
			} else {
				variableRef.getJavaClassTempVar().eAdapters().add(this.variableAdapter);
			}
		}
			
	}

	public void removeModelListeners() {
		super.removeModelListeners();

		if (getModel() == null || !(getModel() instanceof TempVariableReference))
			return;

		TempVariableReference variableRef = (TempVariableReference) getModel();

		// The adapter sits on the typed temp variable, not on the reference itself.
		if (!variableRef.eAdapters().contains(this.variableAdapter)) {

			if ( variableRef.getSimpleTypeTempVar() != null ){
				variableRef.getSimpleTypeTempVar().eAdapters().remove(this.variableAdapter);
			} else
			if ( variableRef.getBoTypeTempVar() != null ){
				variableRef.getBoTypeTempVar().eAdapters().remove(this.variableAdapter);
			} else {
				variableRef.getJavaClassTempVar().eAdapters().remove(this.variableAdapter);
			}
		}
	}
	
	
	/**
	 * Marker notifications are forwarded whatever their values; other notifications only when an
	 * EObject was added or removed.
	 */
	protected void notifyModelChanged(Notification notification) {
	
		// notification when EMFMarkerManager object changes
		if (notification.getFeatureID(EMFMarkerManager.class) == 9198327){
			
			this.modelChanged(notification);
						
		} else	{
			
			// any of the notifications from the root or child elements
			if ( ! (notification.getNewValue() instanceof EObject) 
					&& ! (notification.getOldValue() instanceof EObject) )  {
				
				return;
				
			}
			
			this.modelChanged(notification);
		}
	}
	
	
	/**
	 * Returns true only when the trimmed name differs from the current one and is unique in the
	 * map. Clears any earlier error first, so a valid or unchanged name removes the message.
	 */
	protected boolean validateSection(boolean showError) {
	
		BusinessObjectMap map =  this.getEditor().getMappingRoot();
		
		// get the new trimmed name
		String newName = this.textField.getText().trim();
		
		TempVariableReference tmpVariableRef = (TempVariableReference)this.getModel();
		this.setErrorMessage(null);

		if (tmpVariableRef == null) {
			return false;
		} else if (MappingUtils.isTwoStringSame(newName, MappingUtils.getTempVariableName(tmpVariableRef))) {
			// An unchanged name is not an error but needs no command, so it returns false with no
			// message.
			return false;
		} else if (!MappingUtils.isNameUnique(map, newName)) {			
			if (showError)
				this.setErrorMessage(BOMapUIPlugin.getResourceString("command.update.temp.variable.name.notunique"));
			return false;
		}
		return true;
	}
	
}
