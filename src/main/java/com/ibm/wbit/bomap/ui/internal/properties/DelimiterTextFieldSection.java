/*
 * Shows and edits how a property map's split divides delimited text: a delimiter field, a
 * substring index field and a read-only example that bolds the segment the index picks. Edits go
 * through DelimiterTextChangeListener, which runs commands and calls generateExtractExample; model
 * changes reach the section through SplitContentAdapter, which addModelListeners attaches to the
 * split. refresh copies the split back into the fields under a non-user change.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * This class defines the UI that is displayed for the delimited data
 * transform.
 */
public class DelimiterTextFieldSection extends AbstractConnectionPropertySection {

	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor " +
	"2005, 2007 - " +"All Rights Reserved. Note to U.S. Government Users Restricted Rights - " +
	"Use, duplication or disclosure ".intern() + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); 

	protected Text fDelimiterText = null;
	
	protected Text fSubstringIndexText = null;
	
	protected StyledText fExtractExample = null;
	
	/**
	 * Helper wired to both text fields in createControls; it reads them through this section's
	 * fields.
	 */
	private TextChangeHelper listener = new DelimiterTextChangeListener(this);
	
	/**
	 * Forwards notifications from the split to modelChanged once added by addModelListeners.
	 */
	protected final EContentAdapter fAdapter = new SplitContentAdapter(this);
	
	public DelimiterTextFieldSection() {		
		super();
	}

	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage); 
		TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
		Composite composite = factory.createFlatFormComposite(parent);
		composite.setLayout(new GridLayout(2, false));
		GridData gd = null;		
		CLabel label = factory.createCLabel(composite, BOMapUIPlugin.getResourceString("propertySection.label.delimiter"));
		label.setLayoutData(new GridData());
		fDelimiterText = factory.createText(composite, "");
		gd = new GridData(GridData.FILL_HORIZONTAL);
		fDelimiterText.setLayoutData(gd);
		
		CLabel substringLable = factory.createCLabel(composite, BOMapUIPlugin.getResourceString("propertySection.label.substringIndex"));
		substringLable.setLayoutData(new GridData());
		fSubstringIndexText = factory.createText(composite, "");
		gd = new GridData(GridData.FILL_HORIZONTAL);
		fSubstringIndexText.setLayoutData(gd);
		
		CLabel extractExampleLabel = factory.createCLabel(composite, BOMapUIPlugin.getResourceString("propertySection.label.extract.example"));
		extractExampleLabel.setLayoutData(new GridData());
		// Read-only output; it is not given to the listener, so it never produces commands.
		fExtractExample = new StyledText(composite, SWT.NONE);
		fExtractExample.setEditable(false);
		fExtractExample.setCapture(false);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		
		fExtractExample.setLayoutData(gd);	
		
		addDisposeListener(composite);
		
		// Both fields are hooked for typing and for the Enter key; textChanged tells them apart by
		// comparing controls.
		listener.startListeningForEnter(fDelimiterText);
		listener.startListeningTo(fDelimiterText);
		listener.startListeningForEnter(fSubstringIndexText);
		listener.startListeningTo(fSubstringIndexText);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.tabbed.AbstractPropertySection#refresh()
	 */
	public void refresh() {
		// Nothing to show with an empty selection, and after disposal the widgets can't be set.
		if (getSelection().isEmpty() || fDelimiterText.isDisposed()) {
			return;
		}
		// The setText calls below are marked as non-user changes for the helper; finally ends that
		// mode even if an update throws.
		listener.startNonUserChange();
		try {
			if (getModel() != null && getModel() instanceof PropertyMap) {
				if (((PropertyMap)getModel()).getSplit() != null) {
                    String text = ((PropertyMap)getModel()).getSplit().getDelimiter();
                    if (text == null) text = "";//$NON-NLS-1$
					fDelimiterText.setText(text);
					
					String subIndex = Integer.toString(((PropertyMap)getModel()).getSplit().getPosition());
					fSubstringIndexText.setText(subIndex);
					generateExtractExample();
				}
			}
		} finally {
			listener.finishNonUserChange();
		}
	}
	
	/**
	 * Valid only for one to three characters that parse as an int: "12" passes, "1234" and ""
	 * fail. "-1" passes here, so generateExtractExample also checks for a negative index.
	 */
	public boolean checkIndexRange () {
		boolean valid = true;
		String index = fSubstringIndexText.getText().trim();

		//one to three characters that parse as a number
		int len = index.length();
		if (len > 3 || len < 1) {
			valid = false; 
		} else {
			try {
				Integer.parseInt(index);
			} catch (NumberFormatException nfe) {
				valid = false;
			}
		}

		return valid;
	}
	
	protected void generateExtractExample() {
		String ADORNMENT = "xxx";

		String delimiter = fDelimiterText.getText();
		int index = -1;
		try {
			index = Integer.parseInt(fSubstringIndexText.getText().trim());
		} catch (Exception e) {
			//non-numeric text leaves the index at -1, so no example is shown
		}
		if (index < 0 || !checkIndexRange() || delimiter == null || delimiter.length() <= 0) {
			fExtractExample.setText("");//$NON-NLS-1$
		} else {
			String ws = "";//$NON-NLS-1$
	
			// Index two or more builds index+2 segments, the last without a trailing delimiter;
			// for "," and 2 that is "xxx,xxx,xxx,xxx". Indexes 0 and 1 use a fixed three segments.
			if (index >= 2 ) {
				for (int i = 0; i < (index+2); i++) {
					if (i == (index+1)) {
						ws += ADORNMENT;
					} else {
						ws += (ADORNMENT + delimiter);
					}
				}
			}  else {
				ws += (ADORNMENT + delimiter + ADORNMENT + delimiter + ADORNMENT);
			}
			fExtractExample.setText(ws);
	
			// Each earlier segment takes the adornment plus the delimiter, so the bold segment
			// starts at their combined length times the index: with "," and index 2, (3+1)*2 = 8,
			// the third "xxx".
			int start = (ADORNMENT.length() + delimiter.length()) * index;
			int length = ADORNMENT.length();
	
			StyleRange style = new StyleRange(start, length, fDelimiterText.getForeground(), fDelimiterText.getBackground(), SWT.BOLD);
	
			fExtractExample.setStyleRange(style);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#enableControls(boolean)
	 */
	public void enableControls(boolean enable) {
		// Called before controls exist or after disposal; only the two input fields change, the
		// example stays read-only.
		if (fDelimiterText == null || fDelimiterText.isDisposed()) {
			return;
		}
		fDelimiterText.setEnabled(enable);
		fSubstringIndexText.setEnabled(enable);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#isEditable()
	 */
	public boolean isEditable() {
		return true;
	}
	
	public void addModelListeners()
	{
		super.addModelListeners();
		if (getModel() != null && getModel() instanceof EObject)
		{
			PropertyMap map = (PropertyMap) getModel();
			// The contains check keeps repeated calls from adding the adapter twice, which would
			// forward each notification twice.
			if( ! map.getSplit().eAdapters().contains( fAdapter )) {
				map.getSplit().eAdapters().add(fAdapter);
			}
		}
	}
	
	public void removeModelListeners()
	{
		super.removeModelListeners();
		if (getModel() != null && getModel() instanceof EObject)
		{
			PropertyMap map = (PropertyMap) getModel();
			// Only detaches when a split exists and holds this adapter, so removing without a
			// prior add does nothing.
			if( map.getSplit() != null && map.getSplit().eAdapters().contains( fAdapter ))
			{
				map.getSplit().eAdapters().remove(fAdapter);
			}
		}
	}	
}
