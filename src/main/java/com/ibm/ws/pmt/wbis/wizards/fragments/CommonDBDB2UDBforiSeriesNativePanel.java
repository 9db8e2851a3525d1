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
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.io.File;
import java.util.Hashtable;
import java.util.List;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**<p>Wizard panel that collects the common database settings (user, password,
 * JDBC driver location and schema) for DB2 UDB for iSeries (native).</p>
 */
public class CommonDBDB2UDBforiSeriesNativePanel extends WizardFragment implements SelectionListener, Runnable {

	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2008."; //$NON-NLS-1$

	// Widget references
	private Text dbUserName_text;
	private Text dbPwd_pwd;
	private Text dbConfirmPwd_pwd;
	private Button dbJDBC_browse;
	private Text dbJDBC_text;
	private Text dbSchema_text;
	private Hashtable<String, String> dbDependencies;

	/**
	 * Constructor
	 */
	public CommonDBDB2UDBforiSeriesNativePanel() {
		// The default panel name is the class name.
		this("CommonDBDB2UDBforiSeriesNativePanel");
	}

	/**
	 * Constructor
	 * 
	 * @param name
	 *            The name of this panel.
	 */
	public CommonDBDB2UDBforiSeriesNativePanel(String name) {
		super(name);
	}

	/**
	 * Constructor
	 * 
	 * @param name
	 *            The name of this panel.
	 * @param title
	 *            The title of this panel.
	 * @param titleImage
	 *            The title image of this panel.
	 */
	protected CommonDBDB2UDBforiSeriesNativePanel(String name, String title, ImageDescriptor titleImage) {
		super(name, title, titleImage);

	}

	/**
	 * Creates the controls of this panel.
	 */
	public void createPanelControl(Composite parent) {

		// LAYOUT INFORMATION
		// The main composite will have a two column layout.
		GridLayout layout = new GridLayout();
		int columns = 2;
		layout.numColumns = columns;
		parent.setLayout(layout);
		
		setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title") + " " + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2")); //$NON-NLS-1$ //$NON-NLS-2$

		StyledText panelDescription = new StyledText(parent, SWT.WRAP);
		// The description includes the display name looked up for this database type, so it
		// follows the lookup rather than a fixed string.
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", new DatabaseNameLookupImpl().getDatabaseName("DB2UDBISERIES_NATIVE")), panelDescription); //$NON-NLS-1$ //$NON-NLS-2$
		panelDescription.setBackground(parent.getBackground());
		GridData gridData140 = new GridData();
		gridData140.horizontalAlignment = GridData.FILL;
		gridData140.verticalAlignment = GridData.FILL;
		gridData140.grabExcessHorizontalSpace = true;
		gridData140.grabExcessVerticalSpace = false;
		// The width hint keeps the wrapping text from widening the panel to one long line.
		gridData140.widthHint = 350;
		gridData140.horizontalSpan = columns;
		panelDescription.setLayoutData(gridData140);
		panelDescription.setEditable(false);
		// Disabling the description keeps it out of the focus order as well as making it read
		// only.
		panelDescription.setEnabled(false);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1,
				columns, 1, false, false);
		
		Label dbUserName_label = new Label(parent, SWT.NONE);
		dbUserName_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.username.part2")); //$NON-NLS-1$
		dbUserName_label.setBackground(parent.getBackground());
		GridData gridData90 = new GridData();
		gridData90.horizontalAlignment = GridData.BEGINNING;
		gridData90.verticalAlignment = GridData.BEGINNING;
		gridData90.grabExcessHorizontalSpace = true;
		gridData90.grabExcessVerticalSpace = false;
		gridData90.horizontalSpan = columns;
		dbUserName_label.setLayoutData(gridData90);
		
		dbUserName_text = new Text(parent, SWT.BORDER);
		GridData gridData91 = new GridData();
		gridData91.horizontalAlignment = GridData.FILL;
		gridData91.verticalAlignment = GridData.BEGINNING;
		gridData91.grabExcessHorizontalSpace = true;
		gridData91.grabExcessVerticalSpace = false;
		// With two columns, columns / 2 is 1, so each text field takes one cell and the space
		// filler after it completes the row.
		gridData91.horizontalSpan = columns / 2;
		dbUserName_text.setLayoutData(gridData91);
		dbUserName_text.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1,
				columns / 2, 1, false, false);

		Label dbPwd_label = new Label(parent, SWT.NONE);
		dbPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2")); //$NON-NLS-1$
		dbPwd_label.setBackground(parent.getBackground());
		GridData gridData94 = new GridData();
		gridData94.horizontalAlignment = GridData.BEGINNING;
		gridData94.verticalAlignment = GridData.BEGINNING;
		gridData94.grabExcessHorizontalSpace = true;
		gridData94.grabExcessVerticalSpace = false;
		gridData94.horizontalSpan = columns;
		dbPwd_label.setLayoutData(gridData94);

		dbPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridData gridData95 = new GridData();
		gridData95.horizontalAlignment = GridData.FILL;
		gridData95.verticalAlignment = GridData.BEGINNING;
		gridData95.grabExcessHorizontalSpace = true;
		gridData95.grabExcessVerticalSpace = false;
		gridData95.horizontalSpan = columns / 2;
		dbPwd_pwd.setLayoutData(gridData95);
		dbPwd_pwd.addFocusListener(this);

		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1,
				columns / 2, 1, false, false);
		
		Label dbConfirmPwd_label = new Label(parent, SWT.NONE);
		dbConfirmPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm")); //$NON-NLS-1$
		dbConfirmPwd_label.setBackground(parent.getBackground());
		GridData gridData96 = new GridData();
		gridData96.horizontalAlignment = GridData.BEGINNING;
		gridData96.verticalAlignment = GridData.BEGINNING;
		gridData96.grabExcessHorizontalSpace = true;
		gridData96.grabExcessVerticalSpace = false;
		gridData96.horizontalSpan = columns;
		dbConfirmPwd_label.setLayoutData(gridData96);

		dbConfirmPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridData gridData97 = new GridData();
		gridData97.horizontalAlignment = GridData.FILL;
		gridData97.verticalAlignment = GridData.BEGINNING;
		gridData97.grabExcessHorizontalSpace = true;
		gridData97.grabExcessVerticalSpace = false;
		gridData97.horizontalSpan = columns / 2;
		dbConfirmPwd_pwd.setLayoutData(gridData97);
		dbConfirmPwd_pwd.addFocusListener(this);

		// This filler uses a vertical size of 2 instead of 1, leaving a larger gap before the JDBC
		// location.
		UIUtilities.addSpaceFiller(parent, 0, 1, 1,
				columns / 2, 2, false, false);
		
		Label dbJDBC_label = new Label(parent, SWT.NONE);
		dbJDBC_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.jdbc.location")); //$NON-NLS-1$
		dbJDBC_label.setBackground(parent.getBackground());
		GridData gridLabelJDBC = new GridData();
		gridLabelJDBC.horizontalAlignment = GridData.BEGINNING;
		gridLabelJDBC.verticalAlignment = GridData.BEGINNING;
		gridLabelJDBC.grabExcessHorizontalSpace = true;
		gridLabelJDBC.grabExcessVerticalSpace = false;
		gridLabelJDBC.horizontalSpan = columns;
		dbJDBC_label.setLayoutData(gridLabelJDBC);

		dbJDBC_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		GridData gridDataJDBC = new GridData();
		gridDataJDBC.horizontalAlignment = GridData.FILL;
		gridDataJDBC.verticalAlignment = GridData.BEGINNING;
		gridDataJDBC.grabExcessHorizontalSpace = true;
		gridDataJDBC.grabExcessVerticalSpace = false;
		gridDataJDBC.horizontalSpan = columns / 2;
		dbJDBC_text.setLayoutData(gridDataJDBC);
		// The JDBC field also gets a verify listener, so typed input is checked before it is
		// applied.
		dbJDBC_text.addVerifyListener(this);

		dbJDBC_browse = new Button(parent, SWT.PUSH);
		dbJDBC_browse.setText(WBISResourceBundleUtils.getLocaleString("commonValues.browse")); //$NON-NLS-1$
		dbJDBC_browse.addSelectionListener(this);
	    GridData gridButtonJDBC = new GridData();
	    gridButtonJDBC.horizontalAlignment = GridData.END;
	    gridButtonJDBC.verticalAlignment = GridData.BEGINNING;
	    gridButtonJDBC.grabExcessHorizontalSpace = false;
	    gridButtonJDBC.grabExcessVerticalSpace = false;
	    // The browse button spans both columns, so it sits on its own row, aligned to the end,
	    // under the JDBC field.
	    gridButtonJDBC.horizontalSpan = columns;
		dbJDBC_browse.setLayoutData(gridButtonJDBC);

		Label dbSchema_label = new Label(parent, SWT.NONE);
		dbSchema_label.setText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.schema")); //$NON-NLS-1$
		dbSchema_label.setBackground(parent.getBackground());
		GridData gridData92 = new GridData();
		gridData92.horizontalAlignment = GridData.BEGINNING;
		gridData92.verticalAlignment = GridData.BEGINNING;
		gridData92.grabExcessHorizontalSpace = true;
		gridData92.grabExcessVerticalSpace = false;
		gridData92.horizontalSpan = columns;
		dbSchema_label.setLayoutData(gridData92);

		dbSchema_text = new Text(parent, SWT.BORDER);
		GridData gridData93 = new GridData();
		gridData93.horizontalAlignment = GridData.FILL;
		gridData93.verticalAlignment = GridData.BEGINNING;
		gridData93.grabExcessHorizontalSpace = true;
		gridData93.grabExcessVerticalSpace = false;
		gridData93.horizontalSpan = columns / 2;
		dbSchema_text.setLayoutData(gridData93);

		StyledText panelDescription2 = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDbPanel.schema.note"), panelDescription2); //$NON-NLS-1$
		panelDescription2.setBackground(parent.getBackground());
		GridData gridData141 = new GridData();
		gridData141.horizontalAlignment = GridData.FILL;
		gridData141.verticalAlignment = GridData.FILL;
		gridData141.grabExcessHorizontalSpace = true;
		gridData141.grabExcessVerticalSpace = false;
		gridData141.widthHint = 350;
		gridData141.horizontalSpan = columns;
		panelDescription2.setLayoutData(gridData141);
		panelDescription2.setEditable(false);
		panelDescription2.setEnabled(false);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1,
				columns / 2, 1, false, false);

		// Add the components you want to participate with the wizard data model
		// store.
		setWidgetDataKey(dbUserName_text, "dbUserId"); //$NON-NLS-1$		
		// The confirm field has no data key, so only the first password reaches the data model.
		setWidgetDataKey(dbPwd_pwd, "dbPassword"); //$NON-NLS-1$		
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath"); //$NON-NLS-1$		
		setWidgetDataKey(dbSchema_text, "cdbSchemaName"); //$NON-NLS-1$		

		// The password fields get no meta name; only the user name, classpath and schema are
		// named.
		setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_label.getText()));		
		setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(dbJDBC_label.getText()));		
		setWidgetMetaName(dbSchema_text, UIUtilities.formatStringAsMetaName(dbSchema_label.getText()));		

		
		// Add all the validator depencies
		setDependencies();

		// Initialize the widgets with their default values
		setDefaults();

		// Attach a ModifyListener to all the the components in the panel so
		// that changes are validated and stored in the wizard data model.
		dbUserName_text.addModifyListener(this);
		// Modify listeners are attached only after setDefaults, so filling in the defaults does
		// not trigger validation or password errors.
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);
		dbJDBC_text.addModifyListener(this);
		dbSchema_text.addModifyListener(this);

	}

	/**
	 * Initialize this panel's defaulter and validator dependencies
	 * 
	 */
	public void setDependencies() {
		dbDependencies = WBISUIUtilities.getLatestDependencies();		
		// The database type is added after fetching the latest dependencies, so defaulters and
		// validators are evaluated for this platform.
		dbDependencies.put("dbType", "DB2UDBISERIES_NATIVE"); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Set the defaulter dependencies
		setDefaulterDependencies();

		// Set validator dependencies
		updateValidatorDependencies();
	}
	
	/**
	 * Refresh this panel's validator dependencies
	 * 
	 */
	public void updateDependencies() {
		dbDependencies = WBISUIUtilities.getLatestDependencies();		
		
		// Update validator dependencies
		updateValidatorDependencies();
	}

	
	/**
	 * Initialize the defaulter dependencies
	 * 
	 */
	private void setDefaulterDependencies() {
		// The password has no defaulter or validator dependencies; it is handled only by the
		// custom password check.
		setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
		setWidgetDefaulterDependancies(dbJDBC_text, dbDependencies);
		setWidgetDefaulterDependancies(dbSchema_text, dbDependencies);
	}	
	
	/**
	 * Initialize the validator dependencies
	 * 
	 */
	private void updateValidatorDependencies() {
		setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBC_text, dbDependencies);
		setWidgetValidatorDependancies(dbSchema_text, dbDependencies);
	}		

	/**
	 * Initialize the database validator dependencies
	 * 
	 */
	private void updateDatabaseValidatorDependencies() {
		updateDependencies();
		// The keys match the widget data keys set in createPanelControl, so validators see the
		// same names the data model uses.
		dbDependencies.put("dbUserId", dbUserName_text.getText()); //$NON-NLS-1$
		dbDependencies.put("dbPassword", dbPwd_pwd.getText()); //$NON-NLS-1$
		dbDependencies.put("dbJDBCClasspath", dbJDBC_text.getText()); //$NON-NLS-1$
		dbDependencies.put("cdbSchemaName", dbSchema_text.getText()); //$NON-NLS-1$
	}	
	
	/**
	 * Set the default values for the panel.
	 */
	private void setDefaults() {
		
		setWidgetDefaultValue(dbUserName_text);
		setWidgetDefaultValue(dbJDBC_text);
		setWidgetDefaultValue(dbSchema_text);

	}

	/*
	 * Handled the same way as a normal selection.
	 * 
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
		// Default selection, such as pressing Enter, behaves exactly like a normal selection.
		widgetSelected(e);
	}

	/*
	 * Any button pressed in this panel is executed here.
	 * 
	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	@Override
	public void widgetSelected(SelectionEvent selection) {
		// Only the browse button is handled here; every other selection goes to the base wizard
		// handling.
		if (selection.getSource() == this.dbJDBC_browse) {

			//Open the directory dialog and modify the text accordingly
			directoryDialog(dbJDBC_text);
			
		} else {
			super.widgetSelected(selection);
		}
	}

	/**
	 * This method creates the file dialog for directories.
	 * 
	 * @param textField 	The text field the results should be set to.
	 */
	private void directoryDialog(Text textField) {
		//Get the location the user has in the files text
		String temp = textField.getText();

		//If the entered location does not exist, start from the default location instead.
		File myFile = new File(temp);
		// A missing or empty path falls back to the default location so the dialog never opens at
		// a path that does not exist.
		if (!myFile.exists()) {
			temp = UIUtilities.getLocation();
		}

		DirectoryDialog myDialog = new DirectoryDialog(this.getShell());
		myDialog.setFilterPath(temp);

		//Open the dialog so the user can select the directory they want
		String path = myDialog.open();

		//If a directory was selected, set it.
		if (path != null) {
			textField.setText(path);
		}
		
	}

	@Override
	public void modifyText(ModifyEvent e) {

		// Any edit clears a stale connection error from a previous Next, since the values it was
		// about are changing.
		removeAMessageKey("dbType"); //$NON-NLS-1$
		reportMessages();

		// For Password and Confirm Password we want custom validation
		if (e.getSource() == dbPwd_pwd || e.getSource() == dbConfirmPwd_pwd) {
			
			checkPasswordAndConfirmPassword(this.dbPwd_pwd, this.dbConfirmPwd_pwd);			
			
		} else {
			super.modifyText(e);
		}		
	}

	private void checkPasswordAndConfirmPassword(Text pwd_pwd, Text confirmPwd_pwd) {
		// Both fields empty marks the panel incomplete without an error message, so a fresh panel
		// shows no complaint until the user types.
		if (confirmPwd_pwd.getText().equals("") && pwd_pwd.getText().equals("")) { //$NON-NLS-1$ //$NON-NLS-2$
			setComplete(false);
			updateButtons();
			// This removes it from the dependency table as a passed validator
			// without running the validation rules
			removeAMessageKey(getWidgetDataKey(pwd_pwd));
			reportMessages();
			// In this branch the text is empty, so the model receives an empty password.
			addDataToDataModel(pwd_pwd, pwd_pwd.getText());
		} else if (confirmPwd_pwd.getText().equals("")) { //$NON-NLS-1$
			// If the confirmPassword is empty then error
			addAMessageKey(getWidgetDataKey(pwd_pwd), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm")); //$NON-NLS-1$
			reportMessages();
			setComplete(false);
			updateButtons();
			// While the confirmation is missing or differs, the model keeps an empty password, so
			// an unconfirmed value is never stored.
			addDataToDataModel(pwd_pwd, ""); //$NON-NLS-1$
		} else if (!confirmPwd_pwd.getText().equals(pwd_pwd.getText())) {
			// if the confirm password is different the raise error
			addAMessageKey(getWidgetDataKey(pwd_pwd), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch")); //$NON-NLS-1$			
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(pwd_pwd, ""); //$NON-NLS-1$
		} else {
			// Matching, non-empty passwords clear the message; the page is complete when no other
			// message is left.
			removeAMessageKey(getWidgetDataKey(pwd_pwd));						
			reportMessages();
			setComplete(getWizardFragmentErrorMessages().isEmpty());
			updateButtons();
			addDataToDataModel(pwd_pwd, pwd_pwd.getText());
		}
		
	}		
	

	/**
	 * This method is called when the user hits the Next button. It validates the
	 * database connection and only moves on when no errors are reported.
	 */
	@Override
	public void nextPressed() {

		// Values are pushed into the data model before validation so the model matches the fields
		// even if the check fails and the user stays on this panel.
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbSchema_text, dbSchema_text.getText());		
		
		// The dependency table is refreshed and then given the current field values, so the
		// connection check uses what is typed now rather than values from an earlier visit.
		updateDatabaseValidatorDependencies();
		// Show a busy cursor
		BusyIndicator.showWhile(null, this);
		
		// The validator run inside run() leaves its results under the "dbType" argument, so they
		// are read back here after the busy indicator returns.
		List<String> errorVector = (Vector<String>) WSProfileUtilities.getErrorMessagesForArgument("dbType"); //$NON-NLS-1$
		
		if (errorVector != null && !errorVector.isEmpty()) {		
			
			// Each message is formatted in place with the database type as its argument, so the
			// stored list and the dialog show the finished text.
			for (int i=0;i < errorVector.size(); i++) {
				errorVector.set(i, UIUtilities.formatMessage(errorVector.get(i), new String[] {"DB2UDBISERIES_NATIVE"})); //$NON-NLS-1$
			}
			
			addAMessageKey("dbType", errorVector); //$NON-NLS-1$
			setComplete(false);
			updateButtons();
			// Only the first error is shown in the message box; the full list stays attached to
			// "dbType" for the panel's message area.
			messageBox(WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"), errorVector.get(0), SWT.CANCEL); //$NON-NLS-1$
			reportMessages();
			((PMTWizardDialog) getContainer()).setEnableNextButton(true);
			// The connection validator is switched off again on both paths, so it runs only from
			// run() when Next is pressed on this panel.
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator"); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		} else {				
			removeAMessageKey("dbType"); //$NON-NLS-1$
			reportMessages();
			super.nextPressed();
			EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator"); //$NON-NLS-1$ //$NON-NLS-2$
		}				
		
	}

	@Override
	public void launch() {
		// Dependencies and model data are refreshed before the base launch, because earlier panels
		// may have changed the values this panel depends on.
		initialize();
		super.launch();
	}
	
	private void initialize() {

		// Add all the validator depencies
		updateDependencies();
		
		// Inserts data into the data model
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbSchema_text, dbSchema_text.getText());
		
	}	
	
	public boolean hasComposite() {
		boolean diff = false;
		Hashtable collector = PMTWizardDataCollector.collectData();

		String dbTypeString = (String) collector.get("dbType"); //$NON-NLS-1$
		// The panel takes part in the wizard only when the chosen database type is this one,
		// compared ignoring case; a missing type leaves it out.
		if (dbTypeString != null && dbTypeString.equalsIgnoreCase("DB2UDBISERIES_NATIVE")) { //$NON-NLS-1$
			diff = true;
		}

		return diff;
	}
	
	/**
	 * Runs the database connection validation while the busy indicator is shown
	 * after the "next" button is pressed.
	 */
	public void run() {
		
		Template myTemplate = PMTWizardPageManager.getCurrentTemplate();	
		
		// The omit entry is removed just for this call, so the connection availability validator
		// takes part in this one validation; nextPressed adds it back afterwards.
		EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator"); //$NON-NLS-1$ //$NON-NLS-2$
		// dbDependencies must already hold the typed user, password, classpath and schema, which
		// nextPressed guarantees by calling updateDatabaseValidatorDependencies first.
		WBISWSProfileUtilities.isArgumentValueValid("dbType", "DB2UDBISERIES_NATIVE", dbDependencies, myTemplate.getLocation()); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	@Override
	public void backPressed() {
		// Leaving backwards clears the connection error and removes this panel's values from the
		// model, so they do not carry on if another database type is picked.
		removeAMessageKey("dbType"); //$NON-NLS-1$
		reportMessages();			
		removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
		removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
		removeDataFromDataModel(getWidgetDataKey(dbJDBC_text));
		removeDataFromDataModel(getWidgetDataKey(dbSchema_text));
		super.backPressed();
	}	
}
