/*
 * Builds an optional wizard page where the user chooses a database design file and whether
 * database scripts run later. Widget values reach the shared data model through the data keys
 * assigned in createPanelControl. widgetSelected keeps the model in step when the enable check box
 * changes. nextPressed writes the final values. The location widgets and the delay check box are
 * disabled while the enable box is clear. hasComposite shows the page only in advanced mode when
 * the common database is not yet configured and the topology is not ND.
 */
package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.uiutilities.BPMUIUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This panel is used for the collection of information for configuring the database design setup
 */
public class BPMDBDesignPanel extends WizardFragment implements SelectionListener {

	/*
	 *Constants and Members
	 */
	
	public final static String COPYRIGHT = "\ufffd Copyright IBM Corporation 2009."; 

	/**
	 * Master switch: while it is clear, the location label, text, browse button and delay check
	 * box are all disabled and their values stay out of the data model.
	 */
	private Button dbDesign_enable_check;
	// Check box to enable/disable executing the db scripts
	private Button dbDelayConfig_check;
	/* **********************************************************************************************
	 * DbDesign Setup Group Box Constants and Members
	 * **********************************************************************************************
	 */
	private Label dbDesignLoc_label;
	/**
	 * Holds the chosen design file path, stored under the "wbidbDesign" data key.
	 */
	private Text dbDesignLoc_text;
	protected Button dbDesignLoc_browse;
	// Layout data of the db delay config check box
	GridData gd_dbDelayConfig_check;

    /**
     * Constructor for BPMDBDesignPanel.
     */
    public BPMDBDesignPanel() {
    	this("BPMDBDesignPanel");
    }

    /**
     * Constructor for BPMDBDesignPanel.
     * @param pageName
     */
    public BPMDBDesignPanel(String pageName) {
        super(pageName);
    }
    
    /**
     * Constructor for BPMDBDesignPanel.
     * @param pageName
     * @param title
     * @param titleImage
     */
    protected BPMDBDesignPanel(
        String pageName,
        String title,
        ImageDescriptor titleImage) {
        super(pageName, title, titleImage);
    }


    /**
     * @see org.eclipse.jface.dialogs.IDialogPage#createControl(Composite)
     */
    public void createPanelControl(Composite parent) {
        GridLayout layout = new GridLayout();
        // Every row is laid out against two columns; spans below are written as ncols or ncols/2,
        // that is 2 or 1.
        int ncols = 2;
        // Base indent in pixels; the nested widgets use twice this, 2 * 20 = 40.
        int space_fill_lentght = 20;
        layout.numColumns = ncols;
        parent.setLayout(layout);

        setTitle(BPMResourceBundleUtils.getLocaleString("DBDesign.title"));
        
        
		//TODO:Check the next statement to determine if it needs a BiDi helper object
		StyledText text_description = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(BPMResourceBundleUtils.getLocaleString("DBDesign.caption", BPMUIUtilities.getProductName()) ,text_description);
		
		text_description.setBackground(parent.getBackground());
		GridData gd_description = new GridData();
		gd_description.horizontalAlignment = GridData.FILL;
		gd_description.verticalAlignment = GridData.FILL;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.widthHint = 350;
		gd_description.horizontalSpan = ncols;
		text_description.setLayoutData(gd_description);
		text_description.setEditable(false);
		// Read-only and disabled so the caption acts as a label whose background matches the
		// parent.
		text_description.setEnabled(false);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, ncols/2, 1, false, false);


// ********************** DbDesign Setup Group Box Starts here ************************************


		
		dbDesign_enable_check = new Button(parent, SWT.CHECK);
		dbDesign_enable_check.setText(BPMResourceBundleUtils.getLocaleString("DBDesign.check"));
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncols;
		dbDesign_enable_check.setLayoutData(gd);
		// Starts cleared, matching the disabled state that setDefaults gives the dependent
		// widgets.
		dbDesign_enable_check.setSelection(false);
		
// ********************************* DB Design Descriptor begins here  ****************************************
		
		dbDesignLoc_label = new Label(parent, SWT.WRAP);
		dbDesignLoc_label.setText(BPMResourceBundleUtils.getLocaleString("DBDesign.location"));	
		dbDesignLoc_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = ncols;
		dbDesignLoc_label.setLayoutData(gd);
		// Changing the indent after setLayoutData still applies, because the label keeps this same
		// GridData object and the layout reads it later.
		gd.horizontalIndent = 2 * space_fill_lentght;		
		
// ******************************* DB Design Location Text Begins Here **************************************

		dbDesignLoc_text = new Text(parent, SWT.BORDER);
		GridData gd_ndDeploy_text = new GridData();
		gd_ndDeploy_text.horizontalAlignment = GridData.FILL;
		gd_ndDeploy_text.verticalAlignment = GridData.BEGINNING;
		gd_ndDeploy_text.grabExcessHorizontalSpace = true;
		gd_ndDeploy_text.grabExcessVerticalSpace = false;
		// Spans one column, so the browse button (spanning two) cannot fit beside it and
		// GridLayout moves the button to the next row, right-aligned by END.
		gd_ndDeploy_text.horizontalSpan = ncols/2;
		dbDesignLoc_text.setLayoutData(gd_ndDeploy_text);
	    gd_ndDeploy_text.horizontalIndent = 2 * space_fill_lentght;		

// ********************************* DB Design location Browse Button begins here *****************************

	    dbDesignLoc_browse = new Button(parent, SWT.PUSH);
	    dbDesignLoc_browse.setText(BPMResourceBundleUtils.getLocaleString("button.browse"));
		GridData gd_ndDeploy_browse = new GridData ();
		gd_ndDeploy_browse.horizontalAlignment = GridData.END;
		gd_ndDeploy_browse.verticalAlignment = GridData.BEGINNING;
		gd_ndDeploy_browse.grabExcessHorizontalSpace = false;
		gd_ndDeploy_browse.grabExcessVerticalSpace = false;
	    gd_ndDeploy_browse.horizontalSpan = ncols;
	    dbDesignLoc_browse.setLayoutData(gd_ndDeploy_browse);

	    // ******************************* DB Delay Config Checkbx Begins Here  ***************************
		dbDelayConfig_check = new Button(parent, SWT.CHECK);
		dbDelayConfig_check.setText(BPMResourceBundleUtils.getLocaleString("DBDesign.executeScripts"));
		gd_dbDelayConfig_check = new GridData();
		gd_dbDelayConfig_check.horizontalAlignment = GridData.BEGINNING;
		gd_dbDelayConfig_check.verticalAlignment = GridData.BEGINNING;
		gd_dbDelayConfig_check.grabExcessHorizontalSpace = true;
		gd_dbDelayConfig_check.grabExcessVerticalSpace = false;
		gd_dbDelayConfig_check.horizontalSpan = ncols;
		gd_dbDelayConfig_check.verticalSpan = 2;
		gd_dbDelayConfig_check.horizontalIndent = space_fill_lentght * 2;
		dbDelayConfig_check.setLayoutData(gd_dbDelayConfig_check);
		
// ** Make the associations between the Text widgets and the Data Model by setting the widget Key
		setWidgetDataKey(dbDesign_enable_check, "dbDesignEnabled");
		setWidgetDataKey(dbDelayConfig_check, "dbDelayConfig");
		setWidgetDataKey(dbDesignLoc_text, "wbidbDesign");

		
// ** Add listeners
		dbDesign_enable_check.addSelectionListener(this);		
		dbDesignLoc_browse.addSelectionListener(this);
		dbDesignLoc_text.addModifyListener(this);
		dbDelayConfig_check.addSelectionListener(this);

		
// ** Set Defaults on panel create		
		setDefaults();
    }
    
    /*
     * Set widget defaults on panel create
     */
    private void setDefaults(){
    	enableDBDesignWidgets(false);
    }
    
	/**
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
		// Pressing Enter or double-selecting is handled the same way as a normal selection.
		widgetSelected(e);
	}
	 
	/**
	 * Opens a file browser dialog.
	 */
	private String openBrowseDialog(String title){
		FileDialog fileDlg = new FileDialog(this.getShell());
		// Returns the chosen file path, or null if the user cancels.
		return fileDlg.open();
	}

	/**
	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent e) {
        if (e.getSource() == dbDesignLoc_browse) {
        	String str_browse = openBrowseDialog(BPMResourceBundleUtils.getLocaleString("button.browse"));
        	// The dialog returns null when it is cancelled
        	if(str_browse != null && !str_browse.equals(dbDesignLoc_text.getText())){
        		dbDesignLoc_text.setText(str_browse);
        	}
        }
        if(e.getSource() == dbDesign_enable_check){
			if(dbDesign_enable_check.getSelection()){
				enableDBDesignWidgets(true);
	            // On enabling, the current path and delay flag go straight into the model, so a
	            // path typed while disabled is not lost.
	            addDataToDataModel(dbDesignLoc_text, dbDesignLoc_text.getText());
	            // The flag is stored as the string "true" or "false".
	            addDataToDataModel(dbDelayConfig_check, Boolean.toString(dbDelayConfig_check.getSelection()));
			}else{
				// Clears any message raised for the path before dropping the keys, so a stale
				// validation error does not remain once the design option is off.
				removeAMessageKey(getWidgetDataKey(dbDesignLoc_text));
				removeDataFromDataModel(getWidgetDataKey(dbDesignLoc_text));
				removeDataFromDataModel(getWidgetDataKey(dbDelayConfig_check));
				// Refreshes the shown messages after removing the path message.
				reportMessages();
				enableDBDesignWidgets(false);
			}
        }
        
		// Passes every event on, including browse and delay check box clicks, so the superclass
		// can run its own handling.
		super.widgetSelected(e);
	}
	
	
	/**
	 * Toggles all four dependent widgets together; the enable check box itself always stays
	 * usable.
	 */
	private void enableDBDesignWidgets(boolean state) {
        dbDesignLoc_label.setEnabled(state);
        dbDesignLoc_text.setEnabled(state);
        dbDesignLoc_browse.setEnabled(state);
        dbDelayConfig_check.setEnabled(state);
	}
	
	
	public void nextPressed()  {
		
		// The enable flag is always written, even when false, while the path and delay flag below
		// are written only when enabled.
		addDataToDataModel(dbDesign_enable_check, Boolean.toString(dbDesign_enable_check.getSelection()));
		
		if(dbDesign_enable_check.getSelection()){
			addDataToDataModel(dbDesignLoc_text, dbDesignLoc_text.getText());
			addDataToDataModel(dbDelayConfig_check, Boolean.toString(dbDelayConfig_check.getSelection()));
		}

		// Runs after the model is updated so the superclass sees this page's final values.
		super.nextPressed();
	}
	
	public void launch() {
		// Puts initial focus on the first input control each time the page is shown.
		dbDesign_enable_check.setFocus();
		super.launch();
	}
	
	public boolean hasComposite() {
		// Collected before the checks, though only the last branch reads it.
		Map dataMap = PMTWizardDataCollector.collectData();

		// Advanced mode comes from the owning wizard; in the non-advanced flow the page is always
		// skipped.
		boolean profileCreate = ((PMTWizard)((WizardFragment)this).getWizard()).getAdvanced();

		if(!profileCreate){
			return false;
		}else if(BPMUIUtilities.isCommonDbAlreadyConfigured()){
			//If the common db is already configured, the db design wizard should not display
			return false;
		}else{
			
			String ndTopology = (String) dataMap.get("ndtopology");
			// The panel is not displayed for the ND topology
			if ((ndTopology != null) && (ndTopology.equalsIgnoreCase("true"))) {
				return false;
			}
		}
			
		return true;
	}
	
}
