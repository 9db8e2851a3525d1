/*
 * Lets the user choose how a property map's business object move event summary is moved, using
 * three radio buttons: event only, event ID only, or both. createControls builds the buttons and
 * registers each one with a single shared ChangeHelper. A selection turns the checked button into
 * an UpdateEventSummaryMoveTypeCommand, while refresh sets the buttons from the model's current
 * move type. Both paths act only when the model is a PropertyMapImpl with a move event summary,
 * and refresh brackets its changes with the helper's non-user-change calls.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateEventSummaryMoveTypeCommand;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MoveEventSummarySection extends AbstractConnectionPropertySection {
	
	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	
	private Button fMoveEventId = null;

	private Button fMoveEvent = null;
	
	private Button fMoveBoth = null;
	
	
    // property change listener.
    private ChangeHelper listener = new ChangeHelper() {
    	
    	// Starts null, so no command runs until a selection has matched one of the three buttons.
    	UpdateEventSummaryMoveTypeCommand command = null;
        public void widgetSelectionChanged(Control control){
			Object model = getModel();
			if(model != null && model instanceof PropertyMapImpl) {
				PropertyMapImpl propertyMap = (PropertyMapImpl)model;
                BusinessObjectMoveEventSummary eventSummaryMove = propertyMap.getBusinessObjectMoveEventSummary();
                if(eventSummaryMove == null) {
                	return;
                }
                
                // Whichever button raised the event, the type comes from the button that is now
                // checked, tested in the order event, event ID, both.
                if (fMoveEvent.getSelection()) {
                	command = new UpdateEventSummaryMoveTypeCommand(eventSummaryMove, BusinessObjectEventSummaryMoveType.EVENT_LITERAL);
                }
                else if (fMoveEventId.getSelection()) {
                	command = new UpdateEventSummaryMoveTypeCommand(eventSummaryMove, BusinessObjectEventSummaryMoveType.OBJECT_EVENT_ID_LITERAL);
                }
                else if (fMoveBoth.getSelection()) {
                	command = new UpdateEventSummaryMoveTypeCommand(eventSummaryMove, BusinessObjectEventSummaryMoveType.BOTH_LITERAL);
                }
                
            }
			
			// canExecute lets the command reject the update before it reaches the command stack.
			if(getCommandStack() != null && command != null && command.canExecute()) {
				getCommandStack().execute(command);
			}
		}
    };

	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);
		TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
		// The section composite holds the description label above a nested one-column composite of
		// radio buttons, and both fill the available space.
		Composite section = factory.createComposite(parent);
		GridLayout layout = new GridLayout(1, false);
		section.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		section.setLayoutData(gd);
		factory.createLabel(section, BOMapUIPlugin.getResourceString("propertySection.connection.moveEventSummary.description"));
		Composite buttons = factory.createComposite(section);
		buttons.setLayout(new GridLayout(1, false));
		buttons.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		
		fMoveEvent = factory.createButton(buttons, BOMapUIPlugin.getResourceString("propertySection.connection.moveEventSummary.moveEventOnly"), SWT.RADIO);
		// All three buttons share the same listener, which works out the chosen type from the
		// button states rather than from the control passed in.
		listener.startListeningForSelection(fMoveEvent);
		
		fMoveEventId = factory.createButton(buttons, BOMapUIPlugin.getResourceString("propertySection.connection.moveEventSummary.moveEventIDOnly"), SWT.RADIO);
		listener.startListeningForSelection(fMoveEventId);
		
		fMoveBoth = factory.createButton(buttons, BOMapUIPlugin.getResourceString("propertySection.connection.moveEventSummary.moveBoth"), SWT.RADIO);
		listener.startListeningForSelection(fMoveBoth);
		
	}
	
	 /**
     *  This sets the enabled/disabled state of the property section's
     *  widgets.
     *
     * @param state
     *        <code>true</code> if the section's widgets should be
     *        enabled, <code>false</code> otherwise.
     */
    public void enableControls(boolean state){
        if((fMoveEvent != null) && (!fMoveEvent.isDisposed())){
        	// With no model, every button ends up disabled whatever state was passed in; once
        	// state is forced to false, it stays false for the later buttons.
        	if(getModel() == null) {
				state = false;
			}
            fMoveEvent.setEnabled(state);
        }
        if((fMoveEventId != null) && (!fMoveEventId.isDisposed())){
        	if(getModel() == null) {
				state = false;
			}
            fMoveEventId.setEnabled(state);
           
        }
        
        if((fMoveBoth != null) && (!fMoveBoth.isDisposed())){
        	if(getModel() == null) {
				state = false;
			}
            fMoveBoth.setEnabled(state);
           
        }
    }
	
	 /**
     * Called by the UI framework to refresh the property section.
     */
	public void refresh() {
		
		// The disposal check comes before startNonUserChange, so an early exit here leaves no
		// non-user change unfinished.
		if( (fMoveEvent.isDisposed()) || (fMoveEventId.isDisposed()) || (fMoveBoth.isDisposed()) ) {return;}
		listener.startNonUserChange();
		try {
			Object model = getModel();
			// Returning inside the try still runs the finally block, so finishNonUserChange is
			// called on every path after startNonUserChange.
			if (model == null || !(model instanceof PropertyMapImpl)) {
				return;
			}
			PropertyMapImpl propertyMap = (PropertyMapImpl)model;
			if (propertyMap.getBusinessObjectMoveEventSummary() != null) {
				BusinessObjectMoveEventSummary eventSummaryMove = propertyMap.getBusinessObjectMoveEventSummary();
				BusinessObjectEventSummaryMoveType type = eventSummaryMove.getEventSummaryMoveType();
				if (type == BusinessObjectEventSummaryMoveType.EVENT_LITERAL) {
					// The buttons are only touched when the matching one is not already checked.
					// All three are set explicitly because setSelection on an SWT radio button
					// does not clear its siblings.
					if (!fMoveEvent.getSelection()) {
						fMoveEvent.setSelection(true);
						fMoveEventId.setSelection(false);
						fMoveBoth.setSelection(false);
					}
				}
				else if (type == BusinessObjectEventSummaryMoveType.OBJECT_EVENT_ID_LITERAL) {
					if (!fMoveEventId.getSelection()) {
						fMoveEvent.setSelection(false);
						fMoveEventId.setSelection(true);
						fMoveBoth.setSelection(false);
					}
				}
				else if (type == BusinessObjectEventSummaryMoveType.BOTH_LITERAL) {
					if (!fMoveBoth.getSelection()) {
						fMoveEvent.setSelection(false);
						fMoveEventId.setSelection(false);
						fMoveBoth.setSelection(true);
					}	
				}
						
			} else {
				// With no move event summary, the buttons keep whatever they showed before.
				return;
			}
		} finally {
			listener.finishNonUserChange();
		}
			
		
	}

	public boolean isEditable() {
		return true;
	}

}
