/*
 * Extends the DB2 for z/OS database panel with a JDBC properties field and, for the standalone
 * template only, a bspace schema name field. createPanelControl builds the parent's widgets first
 * and then appends these label and text pairs, giving each a data key, a meta name, the shared
 * dependency table, a default value and listeners. launch loads response-file values, hides the
 * JDBC browse button, re-defaults the host name outside edit mode, and shows or hides the schema
 * field from the wizard's configureBSpace value. nextPressed and backPressed add and remove the
 * extra fields' values in the data model. createPanelControl must run before the other overrides,
 * because they read the fields it sets.
 */
package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBUIUtilities;
import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBDB2forzOSPanel;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws390.pmt.manager.ZProfileDefinitionInfo;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This is the z/OS panel for the DB2 for z/OS database configuration
 * <li>It sets the panel description and the tool tips on all the data widgets</li>
 * <li>It loads the values from the response file</li>
 * <li>It adds the JDBC properties field and, for the standalone template,
 * the bspace schema name field, shown only when bspace is configured</li>
 **/

public class ZCommonDBDB2forzOSPanel extends CommonDBDB2forzOSPanel {
	private static final String CLASS_NAME = ZCommonDBDB2forzOSPanel.class.getName();

	/** logger */
	private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBDB2forzOSPanel.class);

	/**
	 * Stays null until createPanelControl fills it, so launch cannot run before the controls
	 * exist.
	 */
	private Vector<Control> dataWidgets = null;

	/**
	 * Bound to this panel when the panel is built; it supplies the label texts, panel description,
	 * tool tips and response-file values used below.
	 */
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);

	/** bspaceSchemaName text field */
	protected Text bspaceSchemaName_text;
	/** bspaceSchemaName label */
	protected Label bspaceSchemaName_label;
	/** dbJDBCProperties text field */
	protected Text dbJDBCProperties_text;
	/** dbJDBCProperties label */
	protected Label dbJDBCProperties_label;
	/**
	 * dependancies for the validators and defaulters used by this panel
	 */
	protected Hashtable dbDependencies;
	/**
	 * Set again on every launch from the collected wizard data. updateDependencies and backPressed
	 * read it, so they follow the most recent launch, and it is false before any launch.
	 */
	protected boolean isConfigureBSpaceTrue = false;

	public ZCommonDBDB2forzOSPanel() {
		this("ZCommonDBDB2forzOSPanel"); //$NON-NLS-1$
	}

	public ZCommonDBDB2forzOSPanel(String panelID) {
		super(panelID);
	}

	protected ZCommonDBDB2forzOSPanel(String panelID, String title, ImageDescriptor iDesc) {
		super(panelID, title, iDesc);
	}

	@Override
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl"); //$NON-NLS-1$
		utilities.clearResponseFileToken();
		super.createPanelControl(parent);
		utilities.setPanelDescription();

		// Labels span two grid columns and text fields span one.
		int hspan = 2;
		int txtHspan = 1;
		/**
		 * dbJDBCProperties label
		 */
		dbJDBCProperties_label = new Label(parent, SWT.NONE);
		dbJDBCProperties_label.setText(utilities.getValue("dbJDBCProperties.label"));
		dbJDBCProperties_label.setBackground(parent.getBackground());
		GridData gridData = new GridData();
		gridData.horizontalAlignment = SWT.BEGINNING;
		gridData.verticalAlignment = SWT.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = hspan;
		dbJDBCProperties_label.setLayoutData(gridData);

		/**
		 * dbJDBCProperties text
		 */
		dbJDBCProperties_text = new Text(parent, SWT.BORDER);
		gridData = new GridData();
		gridData.horizontalAlignment = SWT.FILL;
		gridData.verticalAlignment = SWT.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = txtHspan;
		dbJDBCProperties_text.setLayoutData(gridData);
		/** add focus listener for input validation */
		dbJDBCProperties_text.addFocusListener(this);
		/** set widget data types "dbJDBCProperties" */
		setWidgetDataKey(dbJDBCProperties_text, "dbJDBCProperties");
		/** append inserted widget */
		setWidgetMetaName(dbJDBCProperties_text,
				UIUtilities.formatStringAsMetaName(dbJDBCProperties_label.getText()));
		// Set dependencies for JDBC text field
		dbDependencies = WBISUIUtilities.getLatestDependencies();
		// The same table serves as both defaulter and validator dependencies, and the schema field
		// reuses it. launch may replace it with a newer table, which updateDependencies then
		// applies.
		setWidgetDefaulterDependancies(dbJDBCProperties_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBCProperties_text, dbDependencies);
		// Defaulting comes after the dependencies are set, so the defaulter can use them.
		setWidgetDefaultValue(dbJDBCProperties_text);
		dbJDBCProperties_text.addModifyListener(this);
		
		// The schema widgets are created only here. Every later use of them is guarded by the same
		// template check, because otherwise they are null.
		if (ZWESBUIUtilities.isStandAloneTemplate()) {
			/**
			 * bspaceSchemaName label
			 */
			bspaceSchemaName_label = new Label(parent, SWT.NONE);
			bspaceSchemaName_label.setText(utilities.getValue("bspaceSchemaName.label"));
			bspaceSchemaName_label.setBackground(parent.getBackground());
			gridData = new GridData();
			gridData.horizontalAlignment = SWT.BEGINNING;
			gridData.verticalAlignment = SWT.BEGINNING;
			gridData.grabExcessHorizontalSpace = true;
			gridData.grabExcessVerticalSpace = false;
			gridData.horizontalSpan = hspan;
			bspaceSchemaName_label.setLayoutData(gridData);
	
			/**
			 * bspaceSchemaName text
			 */
			bspaceSchemaName_text = new Text(parent, SWT.BORDER);
			gridData = new GridData();
			gridData.horizontalAlignment = SWT.FILL;
			gridData.verticalAlignment = SWT.BEGINNING;
			gridData.grabExcessHorizontalSpace = true;
			gridData.grabExcessVerticalSpace = false;
			gridData.horizontalSpan = txtHspan;
			bspaceSchemaName_text.setLayoutData(gridData);
			/** add focus listener for input validation */
			bspaceSchemaName_text.addFocusListener(this);
			/** set widget data types "bspaceSchemaName" */
			setWidgetDataKey(bspaceSchemaName_text, "bspaceSchemaName");
			/** append inserted widget */
			setWidgetMetaName(bspaceSchemaName_text,
					UIUtilities.formatStringAsMetaName(bspaceSchemaName_label.getText()));
			setWidgetDefaulterDependancies(bspaceSchemaName_text, dbDependencies);
			setWidgetValidatorDependancies(bspaceSchemaName_text, dbDependencies);
			setWidgetDefaultValue(bspaceSchemaName_text);
			bspaceSchemaName_text.addModifyListener(this);
		}
		// Gathered after the extra fields are added, so they also receive tool tips and
		// response-file values.
		dataWidgets = utilities.getDataWidgets(parent); // loads all the dataWidgets on this panel
		utilities.setToolTips(dataWidgets); // loads all the tooltips on dataWidgets on this panel
		LOGGER.exiting(CLASS_NAME, "createPanelControl"); //$NON-NLS-1$
	}

	@Override
	public void updateDependencies() {
		LOGGER.entering(CLASS_NAME, "updateDependencies");
		super.updateDependencies();
		// The schema field is refreshed only when bspace was configured at the last launch; the
		// JDBC field is refreshed in every case.
		if (ZWESBUIUtilities.isStandAloneTemplate() && isConfigureBSpaceTrue) {
			setWidgetDefaulterDependancies(bspaceSchemaName_text, dbDependencies);
			setWidgetValidatorDependancies(bspaceSchemaName_text, dbDependencies);
		}
		setWidgetDefaulterDependancies(dbJDBCProperties_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBCProperties_text, dbDependencies);

		LOGGER.exiting(CLASS_NAME, "updateDependencies");
	}

	@Override
	public void launch() {
		LOGGER.entering(CLASS_NAME, "launch"); //$NON-NLS-1$
		// Response-file values are put into the widgets before the superclass launch runs.
		utilities.loadResponseFileValues(dataWidgets); // loads the response file values into the data widgets
		super.launch();
		getJDBCBrowseButton().setVisible(false);

		// In edit mode the host name keeps its loaded value. Otherwise the first widget whose key
		// matches dbHostName, ignoring case, gets fresh dependencies and its default again, and
		// the loop stops there.
		if (!ZProfileDefinitionInfo.getInstance().isEditMode()) {
			for (int i = 0; i < dataWidgets.size(); i++) {
				Control widget = dataWidgets.elementAt(i);
				String dataKey = getWidgetDataKey(widget);
				if (dataKey.equalsIgnoreCase("dbHostName")) {
					// Storing the table in the field lets a later updateDependencies pass the same
					// table to the JDBC and schema fields.
					dbDependencies = WBISUIUtilities.getLatestDependencies();
					setWidgetDefaulterDependancies(widget, dbDependencies);
					setWidgetDefaultValue(widget);
					break;
				}
			}
		}
		
		Map propertiesMap = PMTWizardDataCollector.collectData();
		// True only when the key is present and its value equals "true" exactly; for example
		// "TRUE" or a missing key both give false.
		isConfigureBSpaceTrue = (propertiesMap.containsKey("configureBSpace")
				&& propertiesMap.get("configureBSpace").equals("true")) ? true:false;
		if(ZWESBUIUtilities.isStandAloneTemplate()){
			if(isConfigureBSpaceTrue){
				bspaceSchemaName_label.setVisible(true);
				bspaceSchemaName_text.setVisible(true);
				// Records the schema text in the data model as soon as the field is shown, even if
				// the user never edits it.
				addDataToDataModel(bspaceSchemaName_text, bspaceSchemaName_text.getText());
			}else{
				bspaceSchemaName_label.setVisible(false);
				bspaceSchemaName_text.setVisible(false);
			}
		}
		LOGGER.exiting(CLASS_NAME, "launch");
	}

	@Override
	public void nextPressed() {
		LOGGER.entering(CLASS_NAME, "nextPressed");
		super.nextPressed();
		// An empty JDBC properties value is not added to the data model.
		if (!dbJDBCProperties_text.getText().equals("")) {
			addDataToDataModel(dbJDBCProperties_text, dbJDBCProperties_text.getText());
		}
		LOGGER.exiting(CLASS_NAME, "nextPressed");
	}
	
	@Override
	public void backPressed() {
		LOGGER.entering(CLASS_NAME, "backPressed");
		super.backPressed();
		// The schema value is removed only when the same flag that controlled its addition is
		// still set; the JDBC value is removed in every case.
		if(ZWESBUIUtilities.isStandAloneTemplate() && isConfigureBSpaceTrue) {
			removeDataFromDataModel(getWidgetDataKey(bspaceSchemaName_text));
		}
		removeDataFromDataModel(getWidgetDataKey(dbJDBCProperties_text));
		LOGGER.exiting(CLASS_NAME, "backPressed");
	}
}
