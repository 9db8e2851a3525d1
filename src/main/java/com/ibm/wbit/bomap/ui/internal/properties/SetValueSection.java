/*
 * Edits the Set transform of the selected property map. Four radio buttons choose ignore, blank,
 * null or a user-defined value typed into a text field. Button selections and confirmed text edits
 * become UpdateSetTransformCommands run on the command stack, and refresh copies the Set back into
 * the widgets. During refresh the button listeners are detached and the text helper is told the
 * change is non-user, so filling the widgets issues no commands. An EContentAdapter, attached to
 * the Set in addModelListeners and removed in removeModelListeners, refreshes the section whenever
 * the Set changes.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.SpecialSetValue;
import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateSetTransformCommand;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class SetValueSection extends AbstractConnectionPropertySection implements Listener {
	
	public static final String copyright = new StringBuffer("Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Sample Vendor.".intern()).toString();
	
	/**
	 * The four buttons are SWT radio buttons in one composite, so SWT keeps at most one of them
	 * selected.
	 */
	protected Button fIgnoreBtn = null;
	protected Button fBlankBtn  = null;
	protected Button fNullBtn   = null;
	protected Button fUserDefinedBtn = null;
	
	protected Label fValueLabel = null;
	protected Text  fUserDefinedValue = null;
	protected Composite fUserDefinedComposite = null;
	
	/**
	 * Calling super.notifyChanged lets EContentAdapter follow objects contained in the Set, so
	 * changes inside it also reach modelChanged.
	 */
	protected final EContentAdapter fAdapter = new EContentAdapter() {
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);
			modelChanged(notification);
		}
	};
	
	private TextChangeHelper listener = new TextChangeHelper() {
		Command command;
		
		// Sends the current text as a plain value. The false flag is the same one handleEvent
		// passes for the user-defined button, as opposed to true with a special literal. The
		// command runs only if it can execute and a command stack exists.
		public void textChanged(Control control) {
			String value = fUserDefinedValue.getText();

			if (getModel() != null && getModel() instanceof PropertyMap)
			{
				PropertyMap propertyMap = (PropertyMap) getModel();
				UpdateSetTransformCommand tCommand = new UpdateSetTransformCommand (propertyMap.getSet(),
						value,
						false);
				
				if (tCommand.canExecute() && getCommandStack() != null) {
					getCommandStack().execute(tCommand);
				}
			}
		}				
	};

	public void createControls(Composite parent,
			TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		
		TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
		
		Composite leftComposite = factory.createComposite(parent);
		leftComposite.setLayout(new GridLayout());
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		fIgnoreBtn = factory.createButton(leftComposite, BOMapUIPlugin.getResourceString("propertySection.connection.set.ignore"), SWT.RADIO);   //$NON-NLS-1$
		fBlankBtn  = factory.createButton(leftComposite, BOMapUIPlugin.getResourceString("propertySection.connection.set.blank"), SWT.RADIO);     //$NON-NLS-1$
		fNullBtn   = factory.createButton(leftComposite, BOMapUIPlugin.getResourceString("propertySection.connection.set.null"), SWT.RADIO);       //$NON-NLS-1$
		fUserDefinedBtn = factory.createButton(leftComposite, BOMapUIPlugin.getResourceString("propertySection.connection.set.userDefinedValue"), SWT.RADIO); //$NON-NLS-1$
		
		// A nested two-column grid puts the value label and text field side by side beneath the
		// radio buttons.
		fUserDefinedComposite = factory.createComposite(leftComposite);
		fUserDefinedComposite.setLayout(new GridLayout(2,false));
		fUserDefinedComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		fValueLabel = factory.createLabel(fUserDefinedComposite, BOMapUIPlugin.getResourceString("propertySection.connection.setValue.value")); //$NON-NLS-1$
		fUserDefinedValue = factory.createText(fUserDefinedComposite, ""); //$NON-NLS-1$
		GridData textData = new GridData();
		// Gives the text field a fixed preferred width of 200 pixels instead of stretching to the
		// row.
		textData.widthHint = 200;
		fUserDefinedValue.setLayoutData(textData);

		// Listeners are hooked only after every widget exists, because attachListners dereferences
		// all four buttons.
		attachListners();
		
		listener.startListeningForEnter(fUserDefinedValue);
		// The text helper watches the field both for the Enter key and for edits.
		listener.startListeningTo(fUserDefinedValue);
	}
	
	protected void attachListners() {
		fIgnoreBtn.addListener(SWT.Selection, this);
		fBlankBtn.addListener(SWT.Selection, this);
		fNullBtn.addListener(SWT.Selection, this);
		fUserDefinedBtn.addListener(SWT.Selection, this);
	}
	
	protected void detachListeners() {
		fIgnoreBtn.removeListener(SWT.Selection, this);
		fBlankBtn.removeListener(SWT.Selection, this);
		fNullBtn.removeListener(SWT.Selection, this);
		fUserDefinedBtn.removeListener(SWT.Selection, this);		
	}
		
	public void refresh() {
		
		// Property sections can be refreshed after their widgets are disposed. In that case
		// nothing is touched.
		if (fUserDefinedValue.isDisposed()) return;
		
		listener.startNonUserChange();
		// Button listeners stay off while selections are set. The finally block reattaches them
		// even if refresh throws.
		detachListeners();		
		
		try {
			if (getModel() != null && getModel() instanceof PropertyMap) {
				PropertyMap propertyMap = (PropertyMap) getModel();

				Set set = propertyMap.getSet();

				if (set != null) {

					// A Set with no special value is shown the same way as special value 0, with
					// the user-defined button selected and its value in the text field.
					if (set.getSpecialValue() == null) {
						fUserDefinedBtn.setSelection(true);
						fNullBtn.setSelection(false);
						fBlankBtn.setSelection(false);
						fIgnoreBtn.setSelection(false);
						fUserDefinedValue.setText((set.getValue() == null) ? "" : set.getValue().toString()); //$NON-NLS-1$
					} else {
						// 0 = user defined, 1 = ignore, 2 = blank, 3 = null
						switch (set.getSpecialValue().getValue()) {

						case 3:
							fNullBtn.setSelection(true);
							fBlankBtn.setSelection(false);
							fIgnoreBtn.setSelection(false);
							fUserDefinedBtn.setSelection(false);
							break;
						case 2:
							fBlankBtn.setSelection(true);
							fIgnoreBtn.setSelection(false);
							fNullBtn.setSelection(false);
							fUserDefinedBtn.setSelection(false);
							break;
						case 1:
							fIgnoreBtn.setSelection(true);
							fBlankBtn.setSelection(false);
							fNullBtn.setSelection(false);
							fUserDefinedBtn.setSelection(false);
							break;
						case 0:
							fUserDefinedBtn.setSelection(true);
							fNullBtn.setSelection(false);
							fBlankBtn.setSelection(false);
							fIgnoreBtn.setSelection(false);
							// A null value is shown as empty text.
							String userDefinedValue = (set.getValue() == null) ? "" : set.getValue().toString(); //$NON-NLS-1$
							fUserDefinedValue.setText (userDefinedValue);
							break;
						}
					}
					// Enables or disables the value field to match whichever button ended up
					// selected.
					refreshWidgets();
				}
			}
		} 
		finally {
			listener.finishNonUserChange();
			attachListners();
		}
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
	 */
	public void handleEvent(Event event) {
		// Radio groups report a selection event for the button losing selection as well as for the
		// one gaining it, so only the newly selected button issues a command.
		Widget w = event.widget;
		
		if (!((Button)w).getSelection()) {
			// we should be "unselecting" something, so do nothing
			return;
		}
		
		PropertyMap map = (PropertyMap)getModel();
		Set set = map.getSet();
		
		UpdateSetTransformCommand command = null;

		if (w == fIgnoreBtn) {
			command = new UpdateSetTransformCommand(set, SpecialSetValue.IGNORE_LITERAL, true);
		} else if (w == fBlankBtn) {
			command = new UpdateSetTransformCommand(set, SpecialSetValue.BLANK_LITERAL, true);
		} else if (w == fNullBtn) {
			command = new UpdateSetTransformCommand(set, SpecialSetValue.NULL_LITERAL, true);
		} else if (w == fUserDefinedBtn) {
			// The user-defined choice sends whatever the text field currently holds, which may be
			// empty.
			command = new UpdateSetTransformCommand(set, fUserDefinedValue.getText(), false);
		}

		if (command.canExecute()) {
			getCommandStack().execute(command);
		}
		
		// Updates the value field's enablement right after the choice, without waiting for the
		// model notification.
		refreshWidgets();
	}
	
	protected void refreshWidgets() {
		// The value label and text are editable only while the user-defined button is selected.
		if (fUserDefinedBtn.getSelection()) {
			fValueLabel.setEnabled(true);
			fUserDefinedValue.setEnabled(true);
			fUserDefinedComposite.redraw();
		} else {
			fValueLabel.setEnabled(false);
			fUserDefinedValue.setEnabled(false);
		}
	}
		
	
	/**
	 * The section keeps its controls as they are and ignores the flag.
	 */
	public void enableControls(boolean filter) {
	}

    
    public void addModelListeners ()
    {
    	super.addModelListeners();
    	
    	if ((getModel() != null) && (getModel() instanceof EObject)) {
    		PropertyMap propertyMap = (PropertyMap) getModel();
    		
    		// The contains check stops the adapter being added twice, which would deliver each
    		// notification twice.
    		if (propertyMap.getSet().eAdapters().contains(fAdapter) == false) {
				propertyMap.getSet().eAdapters().add(fAdapter);
    		} // end if
    	} // end if
    } // end addModelListeners
	
    public void removeModelListeners ()
    {
    	super.removeModelListeners();
    	
    	if ((getModel() != null) && (getModel() instanceof EObject)) {
    		PropertyMap propertyMap = (PropertyMap) getModel();
    		
    		// Guards against a Set that is already gone before the adapter is removed.
    		if (propertyMap.getSet() != null && propertyMap.getSet().eAdapters().contains(fAdapter)) {
				propertyMap.getSet().eAdapters().remove(fAdapter);
    		} // end if
    	} // end if
    } // end removeModelListeners
    
	
	
}
