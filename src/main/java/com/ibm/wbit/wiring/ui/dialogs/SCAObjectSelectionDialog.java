package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionDialog;
import com.ibm.wbit.wiring.ui.providers.SCDLLabelProvider;
import com.ibm.wbit.wiring.ui.providers.SCDLStructuredContentProvider;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ListDialog;

/**
 * The dialog shown to the user when asked to select one or more
 * Interfaces, References, etc.
 */
public class SCAObjectSelectionDialog extends ListDialog implements ISelectionDialog {

    private static final String copyright = "Licensed Material - Property of Example Vendor " +
      " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " +
      "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

    private CheckboxTableViewer fTableViewer;	
	protected Object[] objects;
	protected int style; 
  
	/**
	 * Creates the dialog
	 * 
	 * @param parent the dialog's parent
	 * @param style one of the supported styles defined by 
	 *              this interface.
	 * @param objects array of things to select from. 
	 */
	public SCAObjectSelectionDialog(Shell parent, int style, Object[] objects) {
		super(parent);
	    this.style = style;
	    this.objects = objects;
	    init();
	}
  
	/**
	 * Creates the dialog
	 * 
	 * @param parent the dialog's parent
	 * @param style one of the supported styles defined by 
	 *              this interface.
	 * @param objects list of things to select from. 
	 */
	public SCAObjectSelectionDialog(Shell parent, int style, List objects) {
	    super(parent);
	    this.style = style;
	    this.objects = objects.toArray();
	    init();
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	protected void createButtonsForButtonBar(Composite parent) {
	  // Bit 2 of style selects checkbox mode: multiple checked items, with OK and Cancel created
	  // here.
	  if ((style & 2) != 0) {
	    createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	    createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	    // In checkbox mode OK starts disabled until at least one item is checked.
	    getOkButton().setEnabled(false);
	  }
	  else
		super.createButtonsForButtonBar(parent);
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
	  Control control = super.createDialogArea(parent);
	  if ((getTableStyle() & 2) != 0) {
	    // Wraps the table that super already built. Its style is SWT.CHECK because getTableStyle
	    // returns CHECK in this mode.
	    fTableViewer = new CheckboxTableViewer(super.getTableViewer().getTable());
	    ((CheckboxTableViewer)getTableViewer()).addCheckStateListener(
	    	new ICheckStateListener() {
			  public void checkStateChanged(CheckStateChangedEvent event) {
			  	objectSelectionChanged();
			  }
			}
		);
	  }
	  return control;
	}
	
	protected int getTableStyle() {
	  if ((style & 2) != 0)
	  	return SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.CHECK | SWT.MULTI;
	  else
	  	return super.getTableStyle();
	}
	
	/**
	 * In checkbox mode this returns the checkbox viewer, which stays null until createDialogArea
	 * has run.
	 */
	public TableViewer getTableViewer() {
	  if ((style & 2) != 0)
	  	return fTableViewer;
	  else
	  	return super.getTableViewer(); 
	}
	
	/**
	 * Initialization.
	 */
	protected void init(){
	    setInput(objects); 
	    setContentProvider(new SCDLStructuredContentProvider());
	    setLabelProvider(new SCDLLabelProvider());
	    if ((style & 2) != 0) {
	      this.setAddCancelButton(false);
	    }
	    else
	      setInitialSelections(new Object[]{objects[0]});
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.dialogs.ListDialog#okPressed()
	 */
	protected void okPressed() {
	  if ((style & 2) != 0) {
	    // The result is the checked elements, not the table selection, and the dialog is closed
	    // directly.
	    setResult(SCDLModelUtils.createList(fTableViewer.getCheckedElements()));            
	    setReturnCode(OK);
	    close();
	  }
	  else
	  	super.okPressed();
	}
	
  protected void objectSelectionChanged() {
  	// OK is enabled exactly when one or more items are checked.
  	boolean enable = (((CheckboxTableViewer)getTableViewer()).getCheckedElements().length > 0);
  	getOkButton().setEnabled(enable);
  }

}
