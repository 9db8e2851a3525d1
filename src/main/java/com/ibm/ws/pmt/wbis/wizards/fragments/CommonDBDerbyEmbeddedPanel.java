/*
 * Collects the schema name for an embedded Derby common database as one page of the profile
 * wizard. createPanelControl builds a read-only description and a schema field, registers the
 * shared dependency table as defaulter and validator input, applies the default, and only then
 * listens for edits. launch reloads the chosen database type and rewrites the description before
 * the page shows. On Next the schema is stored and run() validates the dbType argument under a
 * busy cursor; errors block the page, otherwise the wizard advances, and both paths re-omit the
 * connection-availability validator that run() re-enables.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.wbiserver.commondb.dbnamelookup.DatabaseNameLookupImpl;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.uiutilities.WBISWSProfileUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Derby Embedded Panel 
 * 
 */

public class CommonDBDerbyEmbeddedPanel extends WizardFragment implements SelectionListener, Runnable{
    
    public static final String COPYRIGHT =
		" \ufffd Copyright IBM Corporation 2009";

    private Text dbSchema_text;  
    private StyledText description_st;

	/**
	 * Starts as DERBY_EMBEDDED when the controls are built and is replaced in initialize by the
	 * wizard's collected dbType, which then feeds the description lookup and error message
	 * formatting.
	 */
	private String dbType;
	/**
	 * Reassigned from WBISUIUtilities.getLatestDependencies; only setDependencies adds the dbType
	 * entry and only updateDatabaseValidatorDependencies adds cdbSchemaName.
	 */
	private Hashtable<String, String> dbDependencies;

    public CommonDBDerbyEmbeddedPanel() {
        this("CommonDBDerbyEmbeddedPanel");
    }

    public CommonDBDerbyEmbeddedPanel(String id) {
        super(id);
    }

    protected CommonDBDerbyEmbeddedPanel(String id, String title, ImageDescriptor titleImage) {
        super(id, title, titleImage);
    }

    public void createPanelControl(Composite parent) {
        GridLayout layout = new GridLayout();
        int numCols = 2;
        layout.numColumns = numCols;
        parent.setLayout(layout);
        
        Label label;
        GridData gd;
        
        dbType = "DERBY_EMBEDDED";
        
        setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title") + " " +  WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));
        
		// description
		description_st = new StyledText(parent, SWT.WRAP);
		// The description names the database for dbType through the lookup; initialize rebuilds
		// the same text once the real type is known.
		String errString = WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", (new DatabaseNameLookupImpl()).getDatabaseName(this.dbType));
		UIUtilities.setStyledText(errString, description_st);
		// set styledText background color
		description_st.setBackground(parent.getBackground());
		gd = new GridData();
		// fill all description related ui items horizontally
		gd.horizontalAlignment = GridData.FILL;
		// fill all description related ui items vertically
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		// description related ui items do not take extra vertical space
		gd.grabExcessVerticalSpace = false;
		// interior region widthHint is hardcoded in pixels
		gd.widthHint = 350;
		// Spanning numCols makes the description and, below, the label take the full two-column
		// row.
		gd.horizontalSpan = numCols;
		description_st.setLayoutData(gd);
		description_st.setEditable(false);
		description_st.setEnabled(false);           
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numCols, 1, false, false);

        label = new Label(parent, SWT.NONE);
        label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValue.dbSchemaName"));
        label.setBackground(parent.getBackground());
        gd = new GridData();
        gd.horizontalAlignment = GridData.BEGINNING;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = numCols;
        label.setLayoutData(gd);

        dbSchema_text = new Text(parent, SWT.BORDER);
        gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        // numCols/2 is 1, so the text field takes one of the two columns.
        gd.horizontalSpan = numCols/2;
        dbSchema_text.setLayoutData(gd);       
		// This key is what addDataToDataModel stores the schema under and what backPressed reads
		// back through getWidgetDataKey to remove it.
		setWidgetDataKey(dbSchema_text, "cdbSchemaName");
		setWidgetMetaName(dbSchema_text, UIUtilities.formatStringAsMetaName(label.getText()));   
         
        // Dependencies are registered on the widget before setDefaults so they are in place when
        // the default value is set.
        setDependencies();
        
        setDefaults();        
        
        // listener is added after setDefault() to avoid error messages displayed when the panel is just initially displayed
        // modifyText() will remove the message at the initial time.
        dbSchema_text.addModifyListener(this);
        
    }
    
	/**
	 * Sets dependencies on an as needed basis
	 */
	public void setDependencies (){

		dbDependencies = WBISUIUtilities.getLatestDependencies();
		dbDependencies.put("dbType", dbType);
		setDefaulterDependencies();
		updateValidatorDependencies();	
	}

	/**
	 * Updates dependencies on an as needed basis
	 */
	public void updateDependencies (){
		
		// Unlike setDependencies this neither re-adds dbType nor refreshes the defaulter
		// dependencies; it only re-points the validator at the new table.
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		updateValidatorDependencies();		
	}

    private void setDefaulterDependencies() {
		setWidgetDefaulterDependancies(dbSchema_text, dbDependencies);
	}

	private void updateValidatorDependencies() {
		setWidgetValidatorDependancies(dbSchema_text, dbDependencies);
	}
	
	private void updateDatabaseValidatorDependencies() {
		updateDependencies();
		// Putting the current text under cdbSchemaName lets run() pass the latest schema to
		// validation through dbDependencies.
		dbDependencies.put("cdbSchemaName", dbSchema_text.getText());
	}

	private void setDefaults() {
        setWidgetDefaultValue(dbSchema_text);
		
	}

    /**
     * Default selection, such as pressing Enter, is treated the same as a normal selection.
     */
    public void widgetDefaultSelected(SelectionEvent e) {
       widgetSelected(e);
    }

   	/* (non-Javadoc)
   	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
   	 */
   	public void widgetSelected(SelectionEvent e) {
        super.widgetSelected(e);
    }       
   	/* (non-Javadoc)
   	 * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
   	 */
   	public void modifyText(ModifyEvent event) {
	        // Any edit clears the dbType messages left by a failed Next, so a stale error does not
	        // stay on screen while the user corrects the schema.
	        removeAMessageKey("dbType");
	        reportMessages();
		super.modifyText(event);
    }

	public void nextPressed() {
		// The schema must be in the data model before validation runs so the validator works on
		// the value just typed.
		addDataToDataModel(dbSchema_text, dbSchema_text.getText()); 

		// to get the latest dbSchemaName, create a collection of dependencies
		updateDatabaseValidatorDependencies();

		// To allow the DB connection testing indicate a spinning wheel
		//
		BusyIndicator.showWhile(null, this);
		
		// BusyIndicator.showWhile runs run() on this thread with a busy cursor, so by this point
		// validation has finished and its messages for dbType can be read; the result is cast to
		// Vector.
		List errorv = (Vector)WSProfileUtilities.getErrorMessagesForArgument("dbType");
		
		if (errorv != null && (!errorv.isEmpty())){
			int count = errorv.size();
			String errString = "";
			// Each message is replaced in place by its formatted form with dbType as the argument,
			// so the list stored under the message key holds display text.
			for (int i = 0; i < count; i ++) {
				errString = (String) errorv.get(i);
				errString = UIUtilities.formatMessage(errString, new String[] {dbType});
				errorv.set(i, errString);
			}

			addAMessageKey("dbType", errorv);
			// Marking the page incomplete keeps the wizard from finishing, and only the first
			// message appears in the dialog while all of them go to the message area.
			setComplete(false);
			updateButtons();
			String msgText = (String) errorv.get(0);

			messageBox(WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"),
							msgText,
							SWT.CANCEL);

			reportMessages();

			((PMTWizardDialog)getContainer()).setEnableNextButton(true);

			// because this is a pre-time override situation
			// we are violating the constraint of a single
			// calling to addAMessageKey thereby require a secondary
			// means of removing the data from the WSProfileUtilities pool
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
		}
		else {
        	// With no errors the old dbType messages are cleared before advancing.
        	removeAMessageKey("dbType");
		        reportMessages();
		        super.nextPressed();
			// The omission is restored on both paths so later validation of dbType skips the
			// connection check until run() removes it again.
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
	        }		
	}

	/* (non-Javadoc)
	 * @see com.ibm.ws.pmt.wizard.WizardFragment#launch()
	 */	
	public void launch() {
		// initialize runs first so dbType, the dependencies and the description match earlier
		// pages before the page is shown.
		initialize();
		super.launch();
	}	

	private void initialize() {
		Map dataMap = PMTWizardDataCollector.collectData ();
		dbType = (String) dataMap.get("dbType");
		updateDependencies();

		// Recording the current text here puts a schema value in the data model on every launch,
		// even if the user never edits the field.
		addDataToDataModel(dbSchema_text, dbSchema_text.getText());

		// reset description based on setting done in the previous DB screens
		String errString = WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", (new DatabaseNameLookupImpl()).getDatabaseName(this.dbType));
		UIUtilities.setStyledText(errString, description_st);

	}
	
	/**
	 * The page appears only in advanced mode, when dbDesignEnabled is not "true", and when dbType
	 * matches either Derby embedded variant ignoring case; for example advanced, no
	 * dbDesignEnabled entry and dbType "derby_embedded40" gives true, while a missing dbType gives
	 * false.
	 */
	public boolean hasComposite() {
		PMTWizard wizard = (PMTWizard)getWizard();
		if (!wizard.getAdvanced()) {
			return false;
		} 
		
		Map dataMap = PMTWizardDataCollector.collectData();
		String strPLant = (String) dataMap.get("dbDesignEnabled");
		if (strPLant != null && strPLant.equalsIgnoreCase("true")) {
			return false;
		}
		
		String dbTypeSelected = (String) dataMap.get("dbType");
		if (dbTypeSelected != null){
			if (dbTypeSelected.equalsIgnoreCase("DERBY_EMBEDDED") || dbTypeSelected.equalsIgnoreCase("DERBY_EMBEDDED40")){
				return true;
			}
		}

		return false;
	}

	public void run() {
		Map dataMap = PMTWizardDataCollector.collectData ();
		String validationArgName = "dbType";
		String operationArgVal = (String) dataMap.get(validationArgName);
		Template template = PMTWizardPageManager.getCurrentTemplate();
	
		// Run validation including the DB connection availability validator.
		//
		EnvironmentUtilities.removeOmitValidationArgumentValue(validationArgName, "dbConnectionAvailabilityValidator");
		// Validation results are not returned here; nextPressed reads the messages recorded for
		// dbType after showWhile returns.
		WBISWSProfileUtilities.isArgumentValueValid(validationArgName, operationArgVal, dbDependencies, template.getLocation());
	}
	
	public void backPressed() {
        removeAMessageKey("dbType");
        reportMessages();
		// Removing the stored schema when going back keeps an unvalidated value out of the data
		// model.
		removeDataFromDataModel(getWidgetDataKey(dbSchema_text));
		super.backPressed();
	}

}
