package com.ibm.wbit.activity.ui.dialogs;

import com.ibm.wbit.activity.ui.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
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
 * Dialog used to select the date patterns from the DateFormat class
 * Internal class.
 */

public class DatePaternDialog extends SelectionStatusDialog {
	/**
	 * Public field that is never set in this class.
	 */
	public String nativeJavaType;
	
	private ArrayList listElements;
	
	
	/**
	 * The filtered list widget.
	 */		
	protected FilteredList fFilteredList;
	
	/**
	 * Static field, so it is shared by all instances; the last list created replaces it.
	 */
	protected static Table fList = null;
	
	protected Object fQualifierElements = null;

	/**
	 * Constructor for DatePaternDialog.
	 * @param parentShell the parent shell
	 */
	public DatePaternDialog(Shell parentShell, ArrayList classList, IRunnableContext runnableContext, int elementKinds) {
		super(parentShell);
		this.listElements = classList;
		setMessage(Messages.getString("DatePaternDialog.setMessage")); //$NON-NLS-1$
		setTitle(Messages.getString("DatePaternDialog.setTitle")); //$NON-NLS-1$
	}
		
	/**
	 * Returns the return code after the base open, which must block for the code to be final.
	 */
	public int open() {
		super.open();
		return getReturnCode();
	}	
	
	/**
	 * @see Dialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		// create composite
		Composite composite = (Composite)super.createDialogArea(parent);
		// create message area
		createMessageArea(composite);
		createLowerList(composite);
		return composite;
	}
	
	protected Label createMessageArea(Composite composite) {
		Label messageLabel = super.createMessageArea(composite);
		
		GridData data = new GridData();
		data.grabExcessVerticalSpace = false;
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.BEGINNING;
		messageLabel.setLayoutData(data);
		return messageLabel;
	}
	
	protected Table createLowerList(Composite parent) {
		// create list and specify layout
		Table list = new Table(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		list.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				handleDefaultSelected();
			}
			public void widgetSelected(SelectionEvent e) {
				handleWidgetSelected();
			}
		}
		);
		parent.setFont(parent.getFont());	
		GridData data = new GridData();
		data.widthHint = convertWidthInCharsToPixels(50);
		data.heightHint = convertHeightInCharsToPixels(10);
		data.grabExcessVerticalSpace = true;
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.FILL;
		list.setRedraw(true);
		list.setLayoutData(data);
		list.setFont(parent.getFont());

		// Replaces the list passed to the constructor, so selection indexes always refer to these
		// fixed patterns.
		listElements = getDatePatternList();
		String[] item = (String[]) listElements.toArray(new String[listElements.size()]);
		for (int i=0; i < item.length; i++) {
			TableItem ti = new TableItem(list, SWT.NONE);
			ti.setText(item[i]);
		}			

		// Select the first item by default.
		if (getInitialElementSelections().isEmpty()) {
			// Selecting the first row does not set fQualifierElements; computeResult falls back to
			// index 0 anyway.
			list.setSelection(0);
		}
		fList = list;
		// Redraw is turned off after the rows are filled, which reverses the usual order.
		list.setRedraw(false);
		return list;
	}

	private void handleWidgetSelected() {
		int selected = fList.getSelectionIndex();
		// A negative index means nothing is selected, so the previous choice is kept.
		if (selected < 0) {
			return;
		}
		fQualifierElements = listElements.get(selected);  
	}
	
	/* non java-doc this method is called when an item is double clicked, close dialog and return the selected element */
	protected void handleDefaultSelected() {
		// A double click confirms the dialog like OK, which runs computeResult.
		buttonPressed(IDialogConstants.OK_ID);
	}	
	
	/**
	 * @return an Arraylist of all the DatePattern
	 */
	private static ArrayList getDatePatternList() {
		ArrayList returnList = new ArrayList();
		returnList.add("h:mm a"); //$NON-NLS-1$
		returnList.add("K:mm a, z"); //$NON-NLS-1$
		returnList.add("yyyy-MM-dd"); //$NON-NLS-1$
		returnList.add("yyyyMMdd"); //$NON-NLS-1$
		returnList.add("yyMMddHHmmssZ"); //$NON-NLS-1$
		returnList.add("yyyyMMdd HH:mm:ss"); //$NON-NLS-1$
		returnList.add("EEE, MMM d, ''yy"); //$NON-NLS-1$
		returnList.add("hh 'o''clock' a, zzzz"); //$NON-NLS-1$
		returnList.add("EEE, d MMM yyyy HH:mm:ss Z"); //$NON-NLS-1$
		returnList.add("yyyyy.MMMMM.dd GGG hh:mm aaa"); //$NON-NLS-1$
		returnList.add("yyyy.MM.dd G 'at' HH:mm:ss z"); //$NON-NLS-1$
		return returnList;
	}
	
	/**
	 * Returns first result or null if none.
	 * @return java.lang.Object
	 */
	public Object getFirstResult() {
		Object[] result= getResult();
		if (result == null || result.length == 0)
			return null;
		else	
			return result[0];
	}
	
	/**
	 * @see SelectionStatusDialog#computeResult()
	 */
	protected void computeResult() {
		List result = new ArrayList(1);
		// if user didn't select any pattern, return first item
		if (fQualifierElements == null) 
			fQualifierElements = listElements.get(0);
		result.add(fQualifierElements);
		setResult(result);
		
	}
}
