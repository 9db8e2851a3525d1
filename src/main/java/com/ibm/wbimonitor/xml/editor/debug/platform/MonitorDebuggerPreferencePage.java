/*
 * Preference page for the monitor debugger that edits six settings in the debug plug-in's
 * preference store: the getting-started prompt, the target server and its context path, the time
 * source, and clearing data with confirmation. createContents builds the widgets, fills the server
 * drop-down from the loaded server list, then calls loadValues to copy stored values into them.
 * performDefaults copies the store's default values into the widgets instead, and performOk writes
 * the widget state back through storeValues. The server combo keeps each ServerInfo as widget data
 * keyed by its item index as a string, which ties populateMonitorServers, findServerComboIndexOf
 * and getSelectedServerId together.
 */
package com.ibm.wbimonitor.xml.editor.debug.platform;

import com.ibm.wbimonitor.xml.editor.EditorPlugin;
import com.ibm.wbimonitor.xml.editor.debug.Activator;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.debug.util.ServerInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class MonitorDebuggerPreferencePage extends PreferencePage implements
        IWorkbenchPreferencePage {
	/** Copyright */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$

    /**
     * Its state is mirrored into fPromptForGettingStarted by a selection listener rather than read
     * when storing.
     */
    private Button fPromptForGettingStartedCheckbox;
    private boolean fPromptForGettingStarted;
    /**
     * Getting-started string as last loaded or defaulted, kept so storeValues can preserve
     * "always" or "never" when the box stays unchecked.
     */
    private String fShowGettingStarted;
    private CCombo fServerCombo;
    private Text fServerContextPathText;
    private  Button fEventTimeChoice;
    private  Button fSystemTimeChoice;
    private Button fClearDataCheckbox;
    private Button fClearConfirmCheckbox;
	/**
	 * Servers as loaded by DebugUtils; filled lazily by populateMonitorServers and reused while
	 * non-empty.
	 */
	private Map<String, ServerInfo> fServerInfoMap = new HashMap<String, ServerInfo>();


	// common info.
	private IWorkbench fWorkbench;
	
	/**
	 * Values read by loadValues only to set up the widgets; storeValues reads the widgets, not
	 * these fields.
	 */
	private String fMonitorServerId;
	private String fContextPath;
	private boolean fUseSystemBasedTime;

    /**
     * loadValues must run last, because it writes into the combo, text, radio and checkbox fields,
     * which are null until the create methods above have run.
     */
    protected Control createContents(Composite parent)
    {
        GridData gd = null;
        // create main composite
        Composite mainComp = new Composite(parent,SWT.NONE);
        
        GridLayout gl = new GridLayout();
        mainComp.setLayout(gl);
        
        gd = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
        
        mainComp.setLayoutData(gd);
        
        // create Show Getting Started prompt option checkbox
        fPromptForGettingStartedCheckbox = new Button(mainComp,SWT.CHECK);
        fPromptForGettingStartedCheckbox.setText(Messages.getString("DEBUG_LAUNCH_GETTING_STARTED_OPTION"));
        fPromptForGettingStartedCheckbox.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        fPromptForGettingStartedCheckbox.addSelectionListener(
                new SelectionAdapter()
                {
                    public void widgetSelected(SelectionEvent e)
                    {
                        // storeValues later converts this boolean back into one of the stored
                        // strings.
                        fPromptForGettingStarted = 
                        	fPromptForGettingStartedCheckbox.getSelection();
                    }
                }
        );
        
       
		createServerDropDownGroup(mainComp);
		
		// timestamp dialog.
		createTimeChoiceGroup(mainComp);

		//clear data display dialog
		createClearDataChoiceGroup(mainComp);

        loadValues();
 
        return mainComp;
        
    }
    
    private void initDefaults() {
        
        Activator.getDefault().getPreferenceStore().setDefault("P_KEY_DEBUG_LAUNCH_GETTING_STARTED", "prompt"); //$NON-NLS-1$ //$NON-NLS-2$
        Activator.getDefault().getPreferenceStore().setDefault("P_KEY_MONITOR_SERVER_ID", ""); //$NON-NLS-1$ //$NON-NLS-2$
        Activator.getDefault().getPreferenceStore().setDefault("P_KEY_MONITOR_SERVER_CONTEXT", "monitor/debug-server"); //$NON-NLS-1$ //$NON-NLS-2$
        Activator.getDefault().getPreferenceStore().setDefault("P_KEY_USE_SYSTEM_BASED_TIME", false); //$NON-NLS-1$
        Activator.getDefault().getPreferenceStore().setDefault("P_KEY_CLEAR_DATA", true); //$NON-NLS-1$
        Activator.getDefault().getPreferenceStore().setDefault("P_KEY_CLEAR_CONFIRM", true); //$NON-NLS-1$

    }
    
    /**
     * Resets only the widgets from the store's default values; nothing is written until performOk.
     */
    protected void performDefaults()
    {
    	super.performDefaults();

        // Example: with a default of "prompt", getCheckboxValue gives true and the box is checked.
        fShowGettingStarted = Activator.getDefault().getPreferenceStore().getDefaultString("P_KEY_DEBUG_LAUNCH_GETTING_STARTED"); //$NON-NLS-1$
        fPromptForGettingStarted = getCheckboxValue(fShowGettingStarted);
        if(fPromptForGettingStartedCheckbox!=null)
        {
        	fPromptForGettingStartedCheckbox.setSelection(fPromptForGettingStarted);
        }
        
        // Selects the first server item instead of looking up a default server id.
        fServerCombo.select(0);
        fServerContextPathText.setText(Activator.getDefault().getPreferenceStore().getDefaultString("P_KEY_MONITOR_SERVER_CONTEXT"));           //$NON-NLS-1$

        fSystemTimeChoice.setSelection(Activator.getDefault().getPreferenceStore().getDefaultBoolean("P_KEY_USE_SYSTEM_BASED_TIME"));  //$NON-NLS-1$ 
        // The two radio buttons are set as opposites so exactly one is selected.
        fEventTimeChoice.setSelection(!fSystemTimeChoice.getSelection());
        fClearDataCheckbox.setSelection(Activator.getDefault().getPreferenceStore().getDefaultBoolean("P_KEY_CLEAR_DATA")); //$NON-NLS-1$
        fClearConfirmCheckbox.setSelection(Activator.getDefault().getPreferenceStore().getDefaultBoolean("P_KEY_CLEAR_CONFIRM")); //$NON-NLS-1$
        // The confirm box is usable only while clearing data is on, matching the listener in
        // createClearDataChoiceGroup.
        fClearConfirmCheckbox.setEnabled(fClearDataCheckbox.getSelection());
        
    	
    }
    
    /**
     * "always" and "never" both give false, while "prompt" and any other value, including an empty
     * string, give true.
     */
    private boolean getCheckboxValue(String prefValue) {
        // Convert old preference values to booleans
        if ("always".equals(prefValue)) //$NON-NLS-1$
           return false;
        if ("never".equals(prefValue)) //$NON-NLS-1$
            return false;
        // Default value for if prefValue is incorrect, as well
        return true;
    }
    
    /**
     * Returns the preference value as a String
     * @param value Whether the box is checked.
     * @param originalValue The originally stored value, in case the value is "never" or "always".
     * @return "prompt", "never", or "always", depending on whether box is checked and on original value.
     */
    private String getPreferenceValue(boolean value, String originalValue) {
        // Example: stored "always" with the box unchecked gives "always"; stored "prompt" with the
        // box unchecked gives "never"; a checked box gives "prompt" whatever was stored.
        if(value) {
            return "prompt"; //$NON-NLS-1$
        } else if("always".equals(originalValue) || "never".equals(originalValue)) { //$NON-NLS-1$ //$NON-NLS-2$
            // stored values of always and never take preference since unchecking the box yields same result.
            return originalValue;
        } else {
            // stored value is prompt, chose not to check box, thus never.
            return "never"; //$NON-NLS-1$
        }
    }

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.PreferencePage#performOk()
	 */
	public boolean performOk() {
		// Every widget value is written to the plug-in store before the base page completes.
		storeValues();
		return super.performOk();
	}
	
	public void init(IWorkbench workbench) {
		// Only the workbench is stored here; widgets are built later in createContents.
		fWorkbench = workbench;
	}

    /**
     * Writes all six keys from the current widget state. The getting-started key goes through
     * getPreferenceValue so that a stored "always" survives an unchanged, unchecked box.
     */
    private void storeValues() {
    	
    	Activator.getDefault().getPreferenceStore().setValue(
    			"P_KEY_DEBUG_LAUNCH_GETTING_STARTED", //$NON-NLS-1$
                getPreferenceValue(fPromptForGettingStarted, fShowGettingStarted));
    	
    	// An empty string is stored when no server item is selected.
    	Activator.getDefault().getPreferenceStore().setValue(
    			"P_KEY_MONITOR_SERVER_ID", //$NON-NLS-1$
    			getSelectedServerId());

    	Activator.getDefault().getPreferenceStore().setValue(
    			"P_KEY_MONITOR_SERVER_CONTEXT", //$NON-NLS-1$
    			fServerContextPathText.getText());
    	
    	Activator.getDefault().getPreferenceStore().setValue(
    			"P_KEY_USE_SYSTEM_BASED_TIME", //$NON-NLS-1$
    			fSystemTimeChoice.getSelection());
    	
    	Activator.getDefault().getPreferenceStore().setValue(
    			"P_KEY_CLEAR_DATA", //$NON-NLS-1$
    			fClearDataCheckbox.getSelection());
    	
    	Activator.getDefault().getPreferenceStore().setValue(
    			"P_KEY_CLEAR_CONFIRM", //$NON-NLS-1$
    			fClearConfirmCheckbox.getSelection());
    }
    
    private String getSelectedServerId(){
    	 
    	// With no selection the index is -1, and no data exists under "-1", so si is null and an
    	// empty id is returned.
    	ServerInfo si = (ServerInfo)fServerCombo.getData(String.valueOf(fServerCombo.getSelectionIndex()));
    	 if(si!=null)
    		 return si.getServerId();
    	 else
    		 return ""; //$NON-NLS-1$
    }
    
    private void loadValues() {
        fShowGettingStarted = Activator.getDefault().getPreferenceStore().getString("P_KEY_DEBUG_LAUNCH_GETTING_STARTED"); //$NON-NLS-1$
        // An empty string means nothing usable is stored for this key, so it is treated as
        // "prompt".
        if (fShowGettingStarted.length() == 0) {
            fShowGettingStarted = "prompt"; //$NON-NLS-1$
        }
        fPromptForGettingStarted = getCheckboxValue(fShowGettingStarted);
        if(fPromptForGettingStartedCheckbox!=null)
        {
        	fPromptForGettingStartedCheckbox.setSelection(fPromptForGettingStarted);
        }
        
        fMonitorServerId = Activator.getDefault().getPreferenceStore().getString("P_KEY_MONITOR_SERVER_ID"); //$NON-NLS-1$

		// Example: a stored id matching item 2 gives index 2. An empty or unknown id gives -1,
		// which falls back to the first item.
		int index = findServerComboIndexOf(fMonitorServerId);
		if (index == -1)
			index = 0;

		fServerCombo.select(index);

		fContextPath = Activator.getDefault().getPreferenceStore().getString("P_KEY_MONITOR_SERVER_CONTEXT"); //$NON-NLS-1$
		// An empty context path is replaced by the same default path that initDefaults uses.
		if (fContextPath.length() == 0)
			fContextPath = "monitor/debug-server"; //$NON-NLS-1$

		fServerContextPathText.setText(fContextPath);

		fUseSystemBasedTime = Activator.getDefault().getPreferenceStore().getBoolean("P_KEY_USE_SYSTEM_BASED_TIME");  //$NON-NLS-1$
		fSystemTimeChoice.setSelection(fUseSystemBasedTime);

		// Event time is shown selected whenever the stored flag is false.
		fEventTimeChoice.setSelection(!fUseSystemBasedTime);
		// clean data display dialog
		fClearDataCheckbox.setSelection(Activator.getDefault().getPreferenceStore().getBoolean("P_KEY_CLEAR_DATA")); //$NON-NLS-1$
		fClearConfirmCheckbox.setSelection(Activator.getDefault().getPreferenceStore().getBoolean("P_KEY_CLEAR_CONFIRM")); //$NON-NLS-1$
		// Needed here because setSelection does not fire the selection listener that normally
		// keeps the confirm box's enabled state in step.
		fClearConfirmCheckbox.setEnabled(fClearDataCheckbox.getSelection());

    }
	   
	   /**
	    * Points the page at the debug plug-in's store, the same one that loadValues and
	    * storeValues use directly.
	    */
	   protected IPreferenceStore doGetPreferenceStore() { 
	       return Activator.getDefault().getPreferenceStore(); 
	   }
	  
	   
  	/**
  	 * Builds the server row (label, status image and drop-down) and the context-path row in a
  	 * two-column grid. The combo is filled before it is laid out.
  	 */
  	protected void createServerDropDownGroup(Composite mainComp) {

		Composite comp = new Composite(mainComp, SWT.NONE);
		comp.setLayout(new GridLayout(2, false));

		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		comp.setLayoutData(gd);

		Label serverLabel = new Label(comp, SWT.NONE);
		serverLabel.setText(Messages.getString("DEBUG_LAUNCH_MONITOR_SERVER")); //$NON-NLS-1$
		gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		serverLabel.setLayoutData(gd);
		
		Composite labelText = new Composite(comp, SWT.NONE);
		labelText.setLayout(new GridLayout(2, false));
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		labelText.setLayoutData(gd);

		Label serverImgLabel = new Label(labelText, SWT.NONE);
		serverImgLabel.setImage(EditorPlugin.getDefault().getImage("img_server_stopped"));  //$NON-NLS-1$
		gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		serverImgLabel.setLayoutData(gd);
		
		// Read-only, so the selection is always one of the listed items or none, never typed text.
		fServerCombo = new CCombo(labelText, SWT.BORDER | SWT.READ_ONLY);
        
		// populate the combo box.
		populateMonitorServers();

		gd = new GridData(GridData.FILL_HORIZONTAL);
		fServerCombo.setLayoutData(gd);
		
		fServerCombo.setEnabled(true);

		Label serverContextLabel = new Label(comp, SWT.NONE);
		serverContextLabel.setText(Messages.getString("DEBUG_LAUNCH_MONITOR_SERVER_CONTEXT")); //$NON-NLS-1$
		gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		serverContextLabel.setLayoutData(gd);


		fServerContextPathText = new Text(comp, SWT.BORDER);
	
		gd = new GridData(GridData.FILL_HORIZONTAL);
		fServerContextPathText.setLayoutData(gd);
	
	}
	
	
	/**
	 * Both radio buttons share one parent and so form a single choice. Event time starts selected
	 * until loadValues or performDefaults applies a stored or default value.
	 */
	protected void createTimeChoiceGroup(Composite mainComp) {

		
		Group timeGroup = new Group( mainComp, SWT.RADIO );
		timeGroup.setText( Messages.getString("DEBUG_LAUNCH_GROUP_TIME") ); //$NON-NLS-1$
		timeGroup.setLayout(new GridLayout());
		
		fEventTimeChoice = new Button( timeGroup, SWT.RADIO );
		fEventTimeChoice.setText( Messages.getString("DEBUG_LAUNCH_TIME_EVENT") ); //$NON-NLS-1$
		fEventTimeChoice.setSelection(true);
		
		fSystemTimeChoice = new Button( timeGroup, SWT.RADIO );
		fSystemTimeChoice.setText( Messages.getString("DEBUG_LAUNCH_TIME_SYSTEM") ); //$NON-NLS-1$

	}

	/**
	 * Adds the clear-data checkbox and the confirmation checkbox beneath it.
	 */
	protected void createClearDataChoiceGroup(Composite mainComp) {

		//clear data display check box
       fClearDataCheckbox = new Button(mainComp, SWT.CHECK);
       fClearDataCheckbox.setText(Messages.getString("DEBUG_LAUNCH_CLEAR_DATA")); //$NON-NLS-1$
       GridData gd = new GridData(GridData.FILL_HORIZONTAL);
       gd.horizontalSpan = 2;
       fClearDataCheckbox.setLayoutData(gd);
       fClearDataCheckbox.addSelectionListener(
               new SelectionAdapter()
               {
                   public void widgetSelected(SelectionEvent e)
                   {
                       // fClearConfirmCheckbox is assigned further down, but this listener only
                       // runs on user clicks after the method has finished.
                       fClearConfirmCheckbox.setEnabled(fClearDataCheckbox.getSelection());
                   }
               }
       );
       
		fClearConfirmCheckbox = new Button(mainComp, SWT.CHECK);
		fClearConfirmCheckbox.setText(Messages.getString("DEBUG_LAUNCH_CLEAR_CONFIRM")); //$NON-NLS-1$
	       gd = new GridData(GridData.FILL_HORIZONTAL);
	       gd.horizontalSpan = 2;
	       fClearConfirmCheckbox.setLayoutData(gd);
	       // A new check button is unchecked, so the confirm box starts disabled until loadValues
	       // runs.
	       fClearConfirmCheckbox.setEnabled(fClearDataCheckbox.getSelection());
	}

	/**
	 * Loads servers from DebugUtils only when the map is null or empty, so repeated calls reuse
	 * the cached servers.
	 */
	private void populateMonitorServers() {
		if (fServerInfoMap == null || fServerInfoMap.size() == 0) {
			fServerInfoMap = DebugUtils.loadAllWBIMonitorServers();
		}
		
		// Clearing first makes the re-added items start again at index 0.
		this.fServerCombo.removeAll();
		Collection<ServerInfo> s = fServerInfoMap.values();
		int ind = 0;
		
		// each item's ServerInfo is stored under its index as the data key
		for(ServerInfo si : s) {	
			// Item order follows the map's value iteration order. Example: the second server is
			// added at index 1 with data key "1".
			fServerCombo.add(si.getDisplayName(), ind);
			fServerCombo.setData(String.valueOf(ind), si);
			ind++;
		}		

	}
	
	/**
	 * Returns the index of the first combo item whose ServerInfo has the given id, or -1 for a
	 * null, blank or unmatched id.
	 */
	private int findServerComboIndexOf(String serverId){
		
		if(serverId == null || serverId.trim().length() <= 0)
				return -1;
		int ind = -1;
		
		for(int i=0; i< this.fServerCombo.getItemCount(); i++){
			 // Relies on every item having data under its index string, as populateMonitorServers
			 // sets up.
			 ServerInfo si = (ServerInfo)fServerCombo.getData(String.valueOf(i));
			 if(serverId.equals(si.getServerId())){
				 ind = i;
				 break;
			 }
		}
		
		return ind;
	}


}
