/*
 * Handles selection events for the mode radio buttons of InsertOrMediateDialog by writing the
 * chosen mode into the dialog's fInsertion and enabling the name field only in mediation mode.
 */
package com.ibm.wbit.wiring.ui.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;

final class ModeSelectionListener extends SelectionAdapter 
{	
	final InsertOrMediateDialog dialog; 
	
	ModeSelectionListener(InsertOrMediateDialog insertOrMediateDialog) 
	{
	  	dialog = insertOrMediateDialog;
	}
	
	public void widgetSelected(SelectionEvent event) 
	{
	   // Only buttons change the mode, so selection events from the name text are ignored.
	   if((event.widget instanceof Button) == false) 
	   {
         return;
	   }

	   Button buttonSelected = (Button)event.widget;
	   // Radio buttons also send an event when they lose selection; ignoring these leaves only the
	   // newly selected button to set the mode.
	   if(!buttonSelected.getSelection()) 
	   {
	   	   return;
	   }
	   
	   //Get selection
	   dialog.fInsertion = (buttonSelected == dialog.fInsertButton);     
	   if(buttonSelected == dialog.fInsertButton) 
	   {
	   	   dialog.fInterfaceMapNameText.setEnabled(false);
	   } 
	   else if(buttonSelected == dialog.fMediationButton) 
	   {
		   dialog.fInterfaceMapNameText.setEnabled(true);
		   dialog.fInterfaceMapNameText.setFocus();
	   }
	}
}
