/*
 * A JFace question dialog with OK and Cancel that lets the user choose between creating a
 * mediation, which needs an interface map name, and adding an interface. createCustomArea builds
 * two radio buttons and a name field, all sharing one ModeSelectionListener that writes fInsertion
 * and enables or disables the field. On OK, buttonPressed copies the field text into
 * fInterfaceMapName and, in mediation mode, validates it, keeping the dialog open on a bad name.
 * Callers read getInsertion and getInterfaceMapName once the dialog has closed.
 */
package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.commands.RenamePartCommand;
import com.ibm.wbit.wiring.ui.dialogs.misc.IInsertOrMediateDialog;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog which lets the user select the name of the Interface Map
 * that will be created when adding a Mediation.
 *
 */
public class InsertOrMediateDialog extends MessageDialog implements IInsertOrMediateDialog 
{
   /**
    * False means mediation mode, the initial choice; ModeSelectionListener in the same package
    * writes this field and reads the widget fields directly.
    */
   protected boolean fInsertion = false;
   protected Button fInsertButton = null;
   protected Button fMediationButton = null;
   protected Text fInterfaceMapNameText = null;
   /**
    * Starts as the caller's proposed name, is replaced by a unique variant in createCustomArea,
    * and after OK holds the text the user typed.
    */
   protected String fInterfaceMapName = null;
   protected SCDLModelManager fSCDLModelManager = null;
   
   /**
    * 
    * @param parentShell
    * @param dialogTitle
    * @param interfaceMapName
    *            The proposed name of the Interface Map.
    * @param modelManager
    */
   public InsertOrMediateDialog(Shell parentShell, String dialogTitle, String interfaceMapName, SCDLModelManager modelManager) 
   {
      // The message comes from a static method because no instance method can be called before the
      // super constructor; OK sits at index 0, and index 0 is also the default button, which
      // buttonPressed relies on.
      super(parentShell, dialogTitle, null,InsertOrMediateDialog.getMessage(), MessageDialog.QUESTION, new String[]{IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL}, 0);
   
      fInterfaceMapName = interfaceMapName;
      fSCDLModelManager = modelManager;
   }
   
   protected Control createCustomArea(Composite parent) 
   {  	
      Composite topComp = new Composite(parent, SWT.NONE);
      topComp.setLayout(new GridLayout());
      topComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      
      ModeSelectionListener modeListener = new ModeSelectionListener(this);
      
      //Mediation button
      {      
         fMediationButton = new Button(topComp, SWT.RADIO);
         fMediationButton.addSelectionListener(modeListener);
         String mediateLabel = Messages.getString("InsertOrMediateDialog.mediate");
         fMediationButton.setText(mediateLabel);
         fMediationButton.setFont(parent.getFont());            
      }
      
      //Mediation name composite
      {
         Composite nameComp = new Composite(topComp, SWT.NONE);
         nameComp.setLayout(new GridLayout(3, false));
         nameComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
         
         Label offset = new Label(nameComp, SWT.NONE);
         offset.setText("     ");
         
         Label mappingNameLabel = new Label(nameComp, SWT.NONE);
         mappingNameLabel.setFont(nameComp.getFont());
         mappingNameLabel.setText(Messages.getString("InsertOrMediateDialog.interfaceMapName"));
         
         fInterfaceMapNameText = new Text(nameComp, SWT.SINGLE | SWT.BORDER);
         GridData mappingData = new GridData(GridData.FILL_HORIZONTAL);
         fInterfaceMapNameText.setLayoutData(mappingData);
         fInterfaceMapNameText.addSelectionListener(modeListener);
         fInterfaceMapNameText.setFont(nameComp.getFont());
         // The proposed name is only a base: the model manager is consulted so the suggested name
         // does not clash with existing mediations.
         fInterfaceMapName = SCDLModelUtils.createUniqueMediationName(fSCDLModelManager, fInterfaceMapName);
         fInterfaceMapNameText.setText(fInterfaceMapName);
         // Selecting the whole name means the first keystroke replaces the suggestion.
         fInterfaceMapNameText.setSelection(0, fInterfaceMapName.length());
         fInterfaceMapNameText.setFocus();
      }
      
      //Add Interface button
      {      
         // An empty label adds a visual gap between the mediation group and the add-interface
         // option.
         Label blankLine = new Label(topComp, SWT.NONE);
         fInsertButton = new Button(topComp, SWT.RADIO);
         fInsertButton.addSelectionListener(modeListener);
         String insertLabel = Messages.getString("InsertOrMediateDialog.addInterface");
         fInsertButton.setText(insertLabel);
         fInsertButton.setFont(parent.getFont());            
      }
      
      // Radio states are synced from fInsertion so the initial selection matches the mode
      // getInsertion reports if the user changes nothing.
      fInsertButton.setSelection(fInsertion);
      fMediationButton.setSelection(!fInsertion);
      fInterfaceMapNameText.setEnabled(true);
      
      return topComp;     
   }

   protected void buttonPressed(int id) 
   {
      // Index 0 is OK from the constructor's label array; every other index, such as Cancel, goes
      // straight to the default handling.
      if(id == 0)
      {  
         // The text is read in both modes, so getInterfaceMapName returns the field contents even
         // when the user chose to add an interface.
         fInterfaceMapName = fInterfaceMapNameText.getText();
         if(!fInsertion)
         {
            //Validate mapping name
            Component component = SCDLFactory.eINSTANCE.createComponent();
            // The name is checked against a fresh, unattached component with empty strings for the
            // other arguments; any severity other than OK, warnings included, rejects the name.
            IStatus status = RenamePartCommand.validatePartName("", fInterfaceMapName, "", component, fSCDLModelManager);
            if(status.getSeverity() != IStatus.OK)
            {
               //Didn't pass test
               MessageDialog invalidNameDialog = 
                  new MessageDialog(this.getShell(),
                                    Messages.getString("InsertOrMediateDialog.invalidInterfaceMapName"),
                                    null,
                                    status.getMessage(),         
                                    MessageDialog.ERROR,
                                    new String [] {IDialogConstants.OK_LABEL},
                                    0);      
               invalidNameDialog.open();       
               fInterfaceMapNameText.setFocus();
               // Returning without calling super leaves the dialog open so the user can correct
               // the name.
               return;
            }
         }

         // Only a valid name, or insertion mode, reaches the default handling, which records the
         // button and closes the dialog.
         super.buttonPressed(id);      
      }
      else
      {
         super.buttonPressed(id);   
      }  	
   }
   
   public boolean getInsertion()
   {
      return fInsertion;
   }
   
   public String getInterfaceMapName()
   {
      return fInterfaceMapName;
   }
   
   protected static String getMessage()
   {
      return Messages.getString("InsertOrMediateDialog.message");
   }
}
