package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.wizards.fragments.BPMDBDesignPanel;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws390.pmt.uiutilities.ZResponseFileManager;

import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Extends the DB design panel with a JDBC properties field, notes and an information link, and
 * keeps the JDBC properties value in the data model only while DB design is enabled.
 */
public class ZBPMDBDesignPanel extends BPMDBDesignPanel
{

	private static final String CLASS_NAME = ZBPMDBDesignPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZBPMDBDesignPanel.class);
	
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
	private ZResponseFileManager manager = null;	
	
	protected StyledText dbDesignMsg_st;			
	protected Button zDbDesign_enable_check;
	protected Button zDbExecuteOrDelayConfig_check;
	protected Text dbJDBCProperties_text;
	protected Label dbJDBCProperties_label;		
	protected Hashtable dbDependencies;	
	
	public ZBPMDBDesignPanel() {
		this("ZBPMDBDesignPanel");
	}

	public ZBPMDBDesignPanel ( String name )
	{
		super(name);
	}
	
	protected ZBPMDBDesignPanel ( String name, String title,
			ImageDescriptor logo )
	{
		super(name, title, logo);
	}
	
	@Override
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl");
		
		int numOfColumn = 2;    
	 	int indent = 20;
		GridData gridData;
				
		// Cleared before the superclass builds its widgets, so the response file lookups for this
		// panel start fresh.
		utilities.clearResponseFileToken();


		// The product id picks the delay-config key, the DB design key and the href key of the
		// information link.
		String productID = PMTWizardPageManager.getCurrentTemplate().getProductId();

		// The following code calls super create method and then format it.
		super.createPanelControl(parent);
				
		// Two fillers close out the current two-column row, so the JDBC label starts on a new row.
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numOfColumn/2, 1, false, false);
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numOfColumn/2, 1, false, false);		
		
		// DB JDBC Properties label
		dbJDBCProperties_label = new Label(parent, SWT.NULL);
		dbJDBCProperties_label.setText(utilities.getValue("dbJDBCProperties.label")); //$NON-NLS-1$
		dbJDBCProperties_label.setBackground(parent.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = numOfColumn; 
		gridData.horizontalIndent = indent*2;    
		dbJDBCProperties_label.setLayoutData(gridData);
		
		// DB JDBC Properties text field
		dbJDBCProperties_text = new Text(parent, SWT.BORDER);   
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = numOfColumn/2;
		gridData.horizontalIndent = indent*2;
		dbJDBCProperties_text.setLayoutData(gridData);
		dbJDBCProperties_text.addFocusListener(this);
		
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numOfColumn/2, 1, false, false);	
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numOfColumn/2, 1, false, false);
				
		// Add note
		dbDesignMsg_st = new StyledText(parent, SWT.WRAP);	
		dbDesignMsg_st.setBackground(parent.getBackground());
		// Set the panel user note
		UIUtilities.setStyledText(utilities.getValue("DBDesign.notice"), dbDesignMsg_st);
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = numOfColumn;      
		gridData.horizontalIndent = indent;
		dbDesignMsg_st.setLayoutData(gridData);
		
		// Add note		
		StyledText dbDesignMsg_footnote_st = new StyledText(parent, SWT.WRAP);
		// Set the panel user note
		UIUtilities.setStyledText(utilities.getValue("DBDesign.footnote"), dbDesignMsg_footnote_st);
		dbDesignMsg_footnote_st.setBackground(parent.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.horizontalSpan = numOfColumn;      
		gridData.horizontalIndent = indent;	
		dbDesignMsg_footnote_st.setLayoutData(gridData);
		dbDesignMsg_footnote_st.setEditable(false);
		dbDesignMsg_footnote_st.setEnabled(false);		
		
		// InfoCenter hyperlink
		Hyperlink hyperlink = new Hyperlink(parent, SWT.NONE);
		gridData = new GridData();
		hyperlink.setText(utilities.getValue("info.center.label")); //$NON-NLS-1$
		hyperlink.setHref(utilities.getValue("info.center.dbdesign." + productID)); //$NON-NLS-1$
		hyperlink.setForeground(getShell().getDisplay().getSystemColor(SWT.COLOR_BLUE));
		hyperlink.addHyperlinkListener(this);
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.horizontalSpan = numOfColumn;
		gridData.horizontalIndent = indent;
		hyperlink.setLayoutData(gridData);	
		
		// The data key must be set before the dependencies and default value are applied, because
		// they are looked up by this key.
		setWidgetDataKey(dbJDBCProperties_text, "dbJDBCProperties"); //$NON-NLS-1$		
		// Data Model meta name
		setWidgetMetaName(dbJDBCProperties_text, UIUtilities.formatStringAsMetaName(dbJDBCProperties_label.getText()));
		
	    // The same table is kept in a field so updateDependencies can apply it again later.
	    dbDependencies = WBISUIUtilities.getLatestDependencies();
		setWidgetDefaulterDependancies(dbJDBCProperties_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBCProperties_text, dbDependencies);
	    setWidgetDefaultValue(dbJDBCProperties_text);
	    
		// Added after the default value is set, so setting the default does not fire modifyText.
		dbJDBCProperties_text.addModifyListener(this);
		
		// Set the panel description
		utilities.setPanelDescription();
		
		// Get the widget control array vector
		dataWidgets = utilities.getDataWidgets(parent);    
			
		// Set the tool tip on all data fields
		// CHECKSTYLE:OFF
		utilities.setToolTips(dataWidgets);
		// CHECKSTYLE:ON
		
		for ( int i = 0; i < dataWidgets.size(); i++ ) {
			Control control = (Control) dataWidgets.elementAt(i);
			String dataKey = getWidgetDataKey(control);
						
			if ( dataKey.equalsIgnoreCase("dbDesignEnabled")) {
				zDbDesign_enable_check = (Button)control;	
				break;
			}		
		}
					
		String dbDelayConfigParameterName = getDBDelayConfigParameterName(productID);
		
		// If no control has the product's delay-config key, the field stays null and the
		// setSelection call below fails.
		for ( int i = 0; i < dataWidgets.size(); i++ ) {
			Control control = (Control) dataWidgets.elementAt(i);
			String dataKey = getWidgetDataKey(control);
						
			if ( dataKey.equalsIgnoreCase(dbDelayConfigParameterName)) {
				zDbExecuteOrDelayConfig_check = (Button)control;
				break;
			}		
		}
				
		// The JDBC widgets start hidden until the DB design check box is selected.
		enableZDBDesignWidgets(false);	
		zDbExecuteOrDelayConfig_check.setSelection(false);	 

		dbDesignLoc_browse.setVisible(false);
		
		LOGGER.exiting(CLASS_NAME, "createPanelControl");		
	}	
	
	/**
	 * Applies the stored dependency table to the JDBC properties field again, without re-reading
	 * it.
	 */
	public void updateDependencies() {
		LOGGER.entering(CLASS_NAME, "updateDependencies");
		
		setWidgetDefaulterDependancies(dbJDBCProperties_text, dbDependencies);
		setWidgetValidatorDependancies(dbJDBCProperties_text, dbDependencies);
		
		LOGGER.exiting(CLASS_NAME, "updateDependencies");		
	}
	
	@Override
	protected String getDBDesignParameterName(String ProductID) {
		
		// Any product id containing wesb uses the wbidbDesign key instead of the superclass key.
		if ( ProductID.contains("wesb")) {
			return "wbidbDesign";
		}
		else 
			return super.getDBDesignParameterName(ProductID);
		
	}
	
	@Override
	protected void setExecuteDbScriptsFlipMode(String ProductID) {
		
		// Every wesb variant is passed to the superclass as plain wesb.
		if ( ProductID.contains("wesb")) {
			super.setExecuteDbScriptsFlipMode("wesb");
		}
		else		
			super.setExecuteDbScriptsFlipMode(ProductID);		
	}
	
	/**
	 * Restores the state of the panel and loads the response file values.
	 * The dbDelayConfig value from the response file is applied inverted to its check box.
	 */
	@Override
	public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");
				
		// The superclass runs first. dataWidgets must already be filled by createPanelControl, or
		// the loop fails.
		super.launch();
		
		manager = ZResponseFileManager.getInstance();		

		// Load the widget values from the response file
		utilities.loadResponseFileValues(dataWidgets);
		for ( int i = 0; i < dataWidgets.size(); i++ ) {
			Control control = (Control) dataWidgets.elementAt(i);
			String dataKey = getWidgetDataKey(control);
						
			if ( dataKey.equalsIgnoreCase("dbDelayConfig") ) {
				// A missing value for dbDelayConfig would make equalsIgnoreCase fail. A value
				// other than true or false leaves the check box as the response file loader set
				// it.
				String parmValue = manager.getValue(dataKey);
				if ( parmValue.equalsIgnoreCase("true") ) { //$NON-NLS-1$
					// The selection event is replayed through widgetSelected so the dependent
					// widgets follow the new state.
					SelectionEvent event = utilities.setResponseFileValue((Button) control, "false");	//$NON-NLS-1$
					if ( event != null ) {
						widgetSelected(event);						
					}		
				}
				if ( parmValue.equalsIgnoreCase("false") ) { //$NON-NLS-1$
					SelectionEvent event =  utilities.setResponseFileValue((Button) control, "true");	//$NON-NLS-1$
					if ( event != null ) {
						widgetSelected(event);						
					}	
				}
			}

		}		

		LOGGER.exiting(CLASS_NAME, "launch");				
	}
	
	/**
	 * This method is called when the zDbDesign_enable_check checkbox is selected/deselected. When 
	 * the checkbox is selected the DB Design panel widgets are enabled, otherwise the DB Design
	 * panel widgets are disabled.	 	
	 * 
	 * @param event
	 *            the SWT widgetSelected event
	 */
	@Override
	public void widgetSelected(SelectionEvent event) 
	{
		LOGGER.entering(CLASS_NAME, "widgetSelected");
		
		// The superclass handles the event first. This method only adds the JDBC-specific enable
		// and data model steps.
		super.widgetSelected(event);
		
		// ***** If the event is for the zDbDesign_enable_check
		if ( event.getSource() == zDbDesign_enable_check ) {
			if (zDbDesign_enable_check.getSelection()) {
				// Add the currently specified JDBC properties to the data model
				enableZDBDesignWidgets(true); 

				// An empty field is never put into the data model.
				if (!dbJDBCProperties_text.getText().equalsIgnoreCase("")) { //$NON-NLS-1$
					addDataToDataModel(dbJDBCProperties_text, dbJDBCProperties_text.getText());						
				}				
			} else {
				// Remove the currently specified JDBC properties from the data model
				removeDataFromDataModel(getWidgetDataKey(dbJDBCProperties_text));
				enableZDBDesignWidgets(false);
			}			
		}
		
		LOGGER.exiting(CLASS_NAME, "widgetSelected");
	}
	
	/**
	 * This method is called when the value in any input field in this panel is modified.
	 * When the dbJDBCProperties_text field is modified, the mode is temporarily set to
	 * REMOTE_DISCONNECTED while the super class handles the event.
	 * 
	 * @param event
	 *      the triggered event
	 */    
	@Override
	public void modifyText(ModifyEvent event) {
		LOGGER.entering(CLASS_NAME, "modifyText");

		// The mode is saved so it can be restored after the superclass call. If super.modifyText
		// throws, the restore is skipped.
		String mode = UIUtilities.getMode();
		if (event.getSource() == dbJDBCProperties_text) {
			UIUtilities.setMode("REMOTE_DISCONNECTED");
		}
	
		super.modifyText(event);
		
		UIUtilities.setMode( mode );
		
		LOGGER.exiting(CLASS_NAME, "modifyText");
	}

	/**
	 * Hides and disables the JDBC label and field together. The notice is only disabled, so it
	 * stays visible.
	 */
	protected void enableZDBDesignWidgets( boolean enabled ) {
		LOGGER.entering(CLASS_NAME, "enableZDBDesignWidgets");
		
		dbJDBCProperties_label.setEnabled(enabled);	
		dbJDBCProperties_label.setVisible(enabled);	
		dbJDBCProperties_text.setEnabled(enabled);
		dbJDBCProperties_text.setVisible(enabled);
		dbDesignMsg_st.setEnabled(enabled);
		
		LOGGER.exiting(CLASS_NAME, "enableZDBDesignWidgets");
	}
		
	/**
	 * This method is called when the "Next" button of this panel is pressed. Add or remove the data to 
	 * the data model.
	 */
	@Override
	public void nextPressed() {
		LOGGER.entering(CLASS_NAME, "nextPressed");
		
		super.nextPressed();
		
		// With DB design off nothing is changed here. widgetSelected already removed the JDBC
		// value when the box was cleared.
		if (zDbDesign_enable_check.getSelection()) {
			if (!dbJDBCProperties_text.getText().equalsIgnoreCase("")) { //$NON-NLS-1$
				addDataToDataModel(dbJDBCProperties_text, dbJDBCProperties_text.getText());					
			} else {
				removeDataFromDataModel(getWidgetDataKey(dbJDBCProperties_text));
			}		
			
			// Remove the dbType from the data model
			removeDataFromDataModel("dbType");	//$NON-NLS-1$
		}
				
		LOGGER.exiting(CLASS_NAME, "nextPressed");
	}
	
	/**
	 * This method is called when the "Back" button of this panel is pressed
	 * and removes the data from the data model.
	 */
	@Override
	public void backPressed() {
		LOGGER.entering(CLASS_NAME, "backPressed");
		
		super.backPressed();
		
		// Remove data from the data model when the user is returning to the previous panel
		removeDataFromDataModel(getWidgetDataKey(dbJDBCProperties_text));
		
		LOGGER.exiting(CLASS_NAME, "backPressed");
	}		
	
}
