package com.ibm.wbit.activity.ui.dialogs;

import com.ibm.wbimonitor.edt.EDTPlugin;
import com.ibm.wbimonitor.edt.gui.utils.EDTGraphicsConstants;
import com.ibm.wbit.activity.ui.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.dialogs.FilteredList;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * Allows listing and selection of contemporary emitter qualifying messages. <br> 
 *
 */
public class EmitterMsgSelectionDlg extends SelectionStatusDialog {
	
	// Elements in the list of qualifiers. 
	private ArrayList	fListElements;  

	// To filter the message list (not used!)
	protected FilteredList fFilteredList;

	
	// The table showing the messages.
	protected static Table fList = null;

	/**
	 * Holds the element last picked in the table; null until the user selects a row, in which case
	 * computeResult falls back to the first element.
	 */
	protected Object fQualifierElements = null;		

	

	/**
	 * Constructs an instance of <code>EmitterMsgSelectionDlg</code>
	 * @param parent	The parent shell.
	 * @param elements	The list of contemporary messages.
	 * @param context	Unused.
	 * @param style		Unused.
	 */
	public EmitterMsgSelectionDlg(
			Shell parent, 
			ArrayList	elements,
			IRunnableContext context,
			int style) {
		super(parent);
		
		fListElements = elements;
		
		setMessage(Messages.getString("EmitterMsgSelectionDlg.setMessage"));					 //$NON-NLS-1$
		setTitle(Messages.getString("EmitterMsgSelectionDlg.setTitle"));						 //$NON-NLS-1$
	}


	
	/**
	 * @see org.eclipse.jface.window.Window#open()
	 */
	public int open() {
		// The return code of super.open is ignored and read back through getReturnCode, which
		// yields the same value.
		super.open(); 
		return getReturnCode();
	}
	
	

	/*
	 * @see SelectionStatusDialog#createDialogArea()
	 */
	protected Control createDialogArea(Composite parent) {
		Composite contents = (Composite) super.createDialogArea(parent);

		createMessageArea(contents);
		
		createLowerList(contents);
		
		return contents;
	}

	
	/**
	 * Overrides the default method from the super class by adding additional 
	 * initialization logic.
	 */
	protected Control createButtonBar(Composite parent) {
		// The status is applied after the superclass has made the buttons, since it enables or
		// disables them.
		Control buttonBar = super.createButtonBar(parent);
		
		// Dlg is errored if there are no active messages.
		if (fListElements.size() == 0)
			updateButtonsEnableState(new Status(IStatus.ERROR, 
					                            "com.ibm.wbit.activity.ui.ActivityEditor", //$NON-NLS-1$
					                            IStatus.ERROR, 
					                            "", 
					                            null)); 
		
		return buttonBar;
	}	
	

	/*
	 * @see SelectionStatusDialog
	 */
	protected Label createMessageArea(Composite composite) {
		Label label = super.createMessageArea(composite);

		GridData data = new GridData();
		data.grabExcessVerticalSpace = false;
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.BEGINNING;
		label.setLayoutData(data);
		return label;
	}

	
	/*
	 * Create the bottom composite to hold the list of messages.
	 */
	protected Table createLowerList(Composite parent) {
		Table list = new Table(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		list.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				handleDefaultSelected();
			}
			public void widgetSelected(SelectionEvent e) {
				handleWidgetSelected();
			}
		});

		parent.setFont(parent.getFont());

		GridData data = new GridData();
		data.widthHint = convertWidthInCharsToPixels(50);
		data.heightHint = convertHeightInCharsToPixels(10);
		data.grabExcessVerticalSpace = true;
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.FILL;											 
		// Redraw stays off while the rows are added and is turned back on once the table is
		// stored.
		list.setRedraw(false);
		list.setLayoutData(data);
		list.setFont(parent.getFont());
     	   
		// Get the array of messages for populating the list.
		String[] messages = (String[])fListElements.toArray(new String[fListElements.size()]);

		// Get the icon to use.
		Image image = null;
		// The image stays null when the plugin has no default instance, and rows are then shown
		// with text only.
		EDTPlugin edt = EDTPlugin.getDefault();
		if (edt != null){
	       image = edt.getRegisteredImage(EDTGraphicsConstants.ICON_FLAG);
		}
		
		for (int x=0; x<messages.length; x++){
	        TableItem item = new TableItem(list, SWT.NONE);
	        item.setText(messages[x]);	
	        item.setImage(image);
		}
		
		// Select the first entry when there is no initial selection.
		if (getInitialElementSelections().isEmpty()) {
			// Only the table is selected here; fQualifierElements stays null until a selection
			// event, which is why computeResult falls back to index 0 on its own.
			list.setSelection(0);
		}
		
		// Save a reference to the list.
		fList = list;
		fList.setRedraw(true);

		return list;
	}


	/**
	 * Remember the element selected in the list.
	 */
	private void handleWidgetSelected(){
	       int selectionIndex = fList.getSelectionIndex();
	       if (selectionIndex < 0)
	           return;
	       // The table rows are built in list order, so a row index maps straight to the same
	       // index in fListElements.
	       fQualifierElements = fListElements.get(selectionIndex);
	}	

	
	/**
	 * Indicate the default button on the dialog is pressed.
	 */
	protected void handleDefaultSelected() {
		buttonPressed(IDialogConstants.OK_ID);
	}


	/**
	 * Get's the first selected match.
	 * 
	 * @return Object The selected message.
	 */
	public Object getFirstResult() {
		
		Object[] elements = getResult();
		if (elements == null || elements.length == 0)
			return null;
			
		return elements[0];
	}



	/**
	 * Set the result based on the users selection from the list.
	 */
	protected void computeResult(){ 
		
		// With no selection the first element is taken, so an empty element list makes get(0)
		// throw; the button bar disables OK in that case so this path is not reached through OK.
		List result= new ArrayList(1);
		
		// If the user made no selection, just take the first one.
		if (fQualifierElements == null)
			fQualifierElements = fListElements.get(0);
		
	    result.add(fQualifierElements);

	    setResult(result);
	    		
	}


}
