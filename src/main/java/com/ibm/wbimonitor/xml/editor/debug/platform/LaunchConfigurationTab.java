package com.ibm.wbimonitor.xml.editor.debug.platform;

import com.ibm.wbimonitor.xml.editor.EditorPlugin;
import com.ibm.wbimonitor.xml.editor.debug.Activator;
import com.ibm.wbimonitor.xml.editor.debug.LaunchConfigurationHelper;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;
import com.ibm.wbimonitor.xml.editor.debug.util.ServerInfo;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Default launch configuration tab for the application
 */
public class LaunchConfigurationTab extends AbstractLaunchConfigurationTab {
    
	/**
	 * Server id of the synthetic remote entry. It is the map key and is compared against
	 * ServerInfo ids to decide whether the host and port boxes are editable.
	 */
	private static final String WBIMONITOR_DEBUG_REMOTE = "wbimonitor.debug.remote";

	public static final String COPYRIGHT="Copyright Example Vendor 2008.";
    
    /**
     * A combo box containing the set of available servers 
     */
    private CCombo fServerCombo;
    
    /**
     * A text item holding the monitor model selected by the user before
     * starting the debug session 
     */
    private Text fSelectedMonitorText;
    
    /**
     * A default context root of the server URI,
     * read from a preference store 
     */
    private String fDefaultContextPathValue = "monitor/debug-server";
    
    /**
     * Debug (remote) server hostname text
     */
    private Text fServerHostNameText;

    /**
     * Debug (remote) server port text
     */
    private Text fServerPortText;
    
    /**
     * Time choice radio buttons 
     */
    private Button fEventTimeChoice, fSystemTimeChoice;
    
    /**
     * The confirm checkbox is only enabled while the clear-data checkbox is selected; both the
     * listener and initializeFrom re-apply this rule.
     */
    private Button fClearDataCheckbox, fClearConfirmCheckbox;
    
    /**
     * A map containing instances of ServerInfo - which stores 
     * unique/discovered monitor server information 
     */
    private Map<String, ServerInfo> fServerInfoMap = new HashMap<String, ServerInfo>();
    
    /**
     * This field indicates if the remote monitor server may be selected
     * as the launch target instead of one of the built-in monitor servers
     */
    private boolean fUseRemoteServer = Activator.getDefault().isDebugOptionEnabled(Activator.DebugOptions.SHOW_REMOTE_SERVER);

    /**
     * A listener that handles text changes 
     * and triggers launch configuration editor updates
     */
    public class DebugModifyListener implements ModifyListener {
        /**
         * Marks the tab dirty and updates the dialog's apply button
         */
        public void modifyText(ModifyEvent event) {
            setDirty(true);
            updateLaunchConfigurationDialog();
        }
    }
    
    /**
     * A simple listener that handles selection changes 
     * and triggers launch configuration editor updates
     */
    public class DebugSelectionListener implements SelectionListener {
        /**
         * Ignores the event
         */
        public void widgetDefaultSelected(SelectionEvent e) {
        }

        /**
         * Updates the server host details textbox and the dialog's apply button
         */
        public void widgetSelected(SelectionEvent e) {
            // Only combo changes refresh the host and port boxes; the time radio buttons share
            // this listener but need no refresh.
            if( e.getSource() == fServerCombo ) {
                updateServerDetails();
            }
            setDirty(true);
            updateLaunchConfigurationDialog();
        }
    }
    
    /**
     * Updates the already created (remote) server details textbox
     * by displaying the host name and port of the server that is 
     * currently selected in the combo dropdown box  
     */
    private void updateServerDetails() {
    	// The host and port boxes exist only when the remote option is on; without this guard they
    	// would be null here.
    	if( fUseRemoteServer ) {
	    	int index = fServerCombo.getSelectionIndex();
	    	// Combo entries carry their ServerInfo under the item index as a string key ("0", "1",
	    	// ...), set in populateMonitorServers. With no selection the index is -1, no data is
	    	// found, and the boxes are cleared and disabled.
	    	ServerInfo si = (ServerInfo)fServerCombo.getData(String.valueOf(index));
	    	String hostname = "";
	    	String port = "";
	    	boolean isRemote = false;
	    	if( si != null ) {
	    		hostname = si.getHostName();
	    		port = si.getPort();
	    		isRemote = WBIMONITOR_DEBUG_REMOTE.equals(si.getServerId());
	    	}
	    	fServerHostNameText.setText(hostname);
	    	// Only the remote entry is editable; discovered servers show their host and port
	    	// read-only.
	    	fServerHostNameText.setEnabled(isRemote);
	    	fServerPortText.setText(port);
	    	fServerPortText.setEnabled(isRemote);
    	}
    }
    
    /**
     * Returns true if the server currently selected in the combo box
     * is the remote server entry
     */
    private boolean isRemoteServerSelected() {
    	int index = fServerCombo.getSelectionIndex();
    	// Same index-to-data lookup as in updateServerDetails; a -1 index yields null and
    	// therefore false.
    	ServerInfo si = (ServerInfo)fServerCombo.getData(String.valueOf(index));
    	boolean isRemote = false;
    	if( si != null ) {
    		isRemote = WBIMONITOR_DEBUG_REMOTE.equals(si.getServerId());
    	}
    	return isRemote;
    }
    
    /**
     * Builds the launch configuration tab UI  
     * 
     * @see ILaunchConfigurationTab#createControl(org.eclipse.swt.widgets.Composite) */
    public void createControl(Composite parent) {
        GridData gd = null;
        Composite columnParentComp = new Composite(parent, SWT.BORDER); 
        columnParentComp.setLayout(new GridLayout(2, false));
        
        Composite mainComp = new Composite(columnParentComp, SWT.NONE);
        mainComp.setLayout(new GridLayout(2, false));
        gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        gd.widthHint = 500; 
        mainComp.setLayoutData(gd);
        
        // The empty label fills the second column of the outer grid so the fixed-width main
        // composite stays at the left.
        new Label(columnParentComp, SWT.NONE); // needed for horizontal placement
        
        createSelectMonitorModelGroup(mainComp);
        createServerDropDownGroup(mainComp);
        createTimeChoiceGroup(mainComp);
        createClearDataChoiceGroup(mainComp);
        setControl(columnParentComp);
    }
    
    /**
     * Populates the content of the Monitor Model Selection group 
     * 
     * @param mainComp Parent composite instance
     */
    protected void createSelectMonitorModelGroup(Composite mainComp) {
    	
        Composite comp = new Composite(mainComp, SWT.NONE);
        comp.setLayout(new GridLayout(3, false));
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 2;
        comp.setLayoutData(gd);
        
        Label mmLabel = new Label(comp, SWT.NONE);
        mmLabel.setText(Messages.getString("DEBUG_LAUNCH_MONITOR_MODEL"));
        gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        mmLabel.setLayoutData(gd);
        
        Composite labelText = new Composite(comp, SWT.NONE);
        labelText.setLayout(new GridLayout(2, false));
        gd = new GridData(GridData.FILL_HORIZONTAL);
        labelText.setLayoutData(gd);
                
        Label monitorImgLabel = new Label(labelText, SWT.NONE);
        monitorImgLabel.setImage(EditorPlugin.getDefault().getImage("observation_model"));
        
        fSelectedMonitorText = new Text(labelText, SWT.BORDER | SWT.READ_ONLY);
        fSelectedMonitorText.addModifyListener(new DebugModifyListener());
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.widthHint = 100;
        fSelectedMonitorText.setLayoutData(gd);
        
        Button selectMonitorButton = new Button(comp, SWT.PUSH);
        selectMonitorButton.setText(Messages.getString("DEBUG_LAUNCH_MONITOR_SELECT"));
        selectMonitorButton.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected(SelectionEvent e) {}
            public void widgetSelected(SelectionEvent e) {
            	SelectMonitorModelDialog smmDialog 
            			= new SelectMonitorModelDialog(getShell());
            	
            	// preselect the currently chosen monitor model
            	if( fSelectedMonitorText.getData() != null ) {
            		smmDialog.setInitialMonitorModel(
            				(IFile)fSelectedMonitorText.getData());
            	}
            	
            	smmDialog.open();
            	
            	// A return code of 0 is the dialog's OK; on cancel the previous model is kept.
            	if( smmDialog.getReturnCode() == 0 ) {
            		IFile mmFile = smmDialog.getSelectedMonitorModel(); 
	        		if( mmFile != null ) {
	        	    	// set file entity for later retrieval
	        	    	fSelectedMonitorText.setData(mmFile);
	            		// set text value for user to read
	        			fSelectedMonitorText.setText(mmFile.getName());
	        		}
            	}
            }
        });
    }
    
    /**
     * Populates the content of the Server Selection group
     *  
     * @param mainComp Parent composite instance
     */
    protected void createServerDropDownGroup(Composite mainComp) {
        Composite comp = new Composite(mainComp, SWT.NONE);
        comp.setLayout(new GridLayout(2, false));
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 2;
        comp.setLayoutData(gd);
        
        Label serverLabel = new Label(comp, SWT.NONE);
        serverLabel.setText(Messages.getString("DEBUG_LAUNCH_MONITOR_SERVER"));
        gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        serverLabel.setLayoutData(gd);
        
        Composite labelText = new Composite(comp, SWT.NONE);
        labelText.setLayout(new GridLayout(2, false));
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 2;
        labelText.setLayoutData(gd);
        
        Label serverImgLabel = new Label(labelText, SWT.NONE);
        serverImgLabel.setImage(EditorPlugin.getDefault().getImage("img_server_stopped"));
        gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        serverImgLabel.setLayoutData(gd);

        fServerCombo = new CCombo(labelText, SWT.BORDER | SWT.READ_ONLY);
        // Must run before the listener is added so filling the combo does not mark the tab dirty.
        populateMonitorServers();
        fServerCombo.addSelectionListener(new DebugSelectionListener());
        gd = new GridData(GridData.FILL_HORIZONTAL);
        fServerCombo.setLayoutData(gd);
        fServerCombo.setEnabled(true);
        
        if( fUseRemoteServer ) {
	        Composite serverDetails = new Composite(comp, SWT.NONE);
	        serverDetails.setLayout(new GridLayout(2, false));
	        gd = new GridData(GridData.FILL_HORIZONTAL);
	        gd.horizontalSpan = 2;
	        serverDetails.setLayoutData(gd);
	        
	        // server hostname label and text box
	        Label hostNameLabel = new Label(serverDetails, SWT.NONE);
	        hostNameLabel.setText(Messages.getString("DEBUG_LAUNCH_MONITOR_SERVER_HOSTNAME"));
	        gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
	        hostNameLabel.setLayoutData(gd);
	        
	        fServerHostNameText = new Text(serverDetails, SWT.BORDER);
	        gd = new GridData(GridData.FILL_HORIZONTAL);
	        fServerHostNameText.setLayoutData(gd);
	        fServerHostNameText.addModifyListener( new DebugModifyListener() {
	        	@Override
	        	public void modifyText(ModifyEvent event) {
	        		// Edits are written back into the shared remote ServerInfo only while the
	        		// remote entry is selected, so performApply later reads the typed host from
	        		// it. The same rule applies to the port box below.
	        		if( fUseRemoteServer && fServerInfoMap.containsKey(WBIMONITOR_DEBUG_REMOTE) && isRemoteServerSelected() ) {
	        			ServerInfo remoteSI = fServerInfoMap.get(
	        					WBIMONITOR_DEBUG_REMOTE);
	        			remoteSI.setHostName(fServerHostNameText.getText());
	        		}
	        		super.modifyText(event);
	        	}
	        } );
	        fServerHostNameText.setEnabled(false); // disabled until the remote server is selected
	        
	        // server port label and text box
	        Label portLabel = new Label(serverDetails, SWT.NONE);
	        portLabel.setText(Messages.getString("DEBUG_LAUNCH_MONITOR_SERVER_PORT"));
	        gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
	        portLabel.setLayoutData(gd);
	        
	        fServerPortText = new Text(serverDetails, SWT.BORDER);
	        gd = new GridData(GridData.FILL_HORIZONTAL);
	        fServerPortText.setLayoutData(gd);
	        fServerPortText.addModifyListener( new DebugModifyListener() {
	        	@Override
	        	public void modifyText(ModifyEvent event) {
	        		if( fUseRemoteServer && fServerInfoMap.containsKey(WBIMONITOR_DEBUG_REMOTE) && isRemoteServerSelected() ) {
	        			ServerInfo remoteSI = fServerInfoMap.get(
	        					WBIMONITOR_DEBUG_REMOTE);
	        			remoteSI.setPort(fServerPortText.getText());
	        		}
	        		super.modifyText(event);
	        	}
	        } );
	        fServerPortText.setEnabled(false); // disabled until the remote server is selected
        }
    }
    
    /**
     * Populates the content of the default Time Choice translation group -
     * a group which contains two radio buttons used for choosing what type 
     * of time should be used to process the input events   
     * <br/> 
     * The two options provided here are '<b>Event based time</b>' 
     * and '<b>System based time</b>'
     *   
     * @param mainComp Parent composite instance
     */
    protected void createTimeChoiceGroup(Composite mainComp) {
        createSeparator(mainComp, 2);

        Group timeGroup = new Group(mainComp, SWT.SHADOW_ETCHED_IN);
        timeGroup.setText(Messages.getString("DEBUG_LAUNCH_GROUP_TIME"));
        timeGroup.setLayout(new GridLayout());
        
        Label timeDescLabel = new Label(timeGroup, SWT.NONE);
        timeDescLabel.setText(Messages.getString("DEBUG_LAUNCH_GROUP_TIME_DESC"));
        
        fEventTimeChoice = createRadioButton(timeGroup, 
                Messages.getString("DEBUG_LAUNCH_TIME_EVENT"));
        // Event time is the initial choice; SWT radio buttons in one group deselect each other, so
        // the system choice needs no explicit state.
        fEventTimeChoice.setSelection(true);
        fEventTimeChoice.addSelectionListener(new DebugSelectionListener()); 

        fSystemTimeChoice = createRadioButton(timeGroup, 
                Messages.getString("DEBUG_LAUNCH_TIME_SYSTEM"));
    }
    
    /**
     * Creates the checkboxes for clearing previous data and
     * for confirming that clearing.
     * 
     * @param mainComp Parent composite instance
     */
    protected void createClearDataChoiceGroup(Composite mainComp) {
        createVerticalSpacer(mainComp, 2);
        
        fClearDataCheckbox = createCheckButton(mainComp, 
                Messages.getString("DEBUG_LAUNCH_CLEAR_DATA"));
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 2;
        fClearDataCheckbox.setLayoutData(gd);
        fClearDataCheckbox.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                fClearConfirmCheckbox.setEnabled( fClearDataCheckbox.getSelection() );
                setDirty(true);
                updateLaunchConfigurationDialog();
            }
        });
        
        fClearConfirmCheckbox = createCheckButton(mainComp, 
                Messages.getString("DEBUG_LAUNCH_CLEAR_CONFIRM"));
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 2;
        fClearConfirmCheckbox.setLayoutData(gd);
        fClearConfirmCheckbox.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                setDirty(true);
                updateLaunchConfigurationDialog();
            }
        });        
        // Syncs the initial enabled state, since the clear-data box may start unselected.
        fClearConfirmCheckbox.setEnabled( fClearDataCheckbox.getSelection() );
    }
    
    /**
     * Returns the tab's caption string 
     */
    public String getName() {
        return Messages.getString("DEBUG_LAUNCH_TAB_TITLE");
    }

    /**
     * Initializes the attribute widgets state based 
     * on the specified launch configuration 
     * 
     * @see ILaunchConfigurationTab#initializeFrom(ILaunchConfiguration)
     */
    public void initializeFrom(ILaunchConfiguration configuration) {
        try {
        	// attempt to load the monitor model instance if 
        	// it was selected while launching the debugger
        	String mmFname = configuration.getAttribute(
        			"LAUNCH_CONFIG_MM_FILE_NAME", "");
        	IFile mmFile = null;
        	// A stored workspace path wins; only when none is stored does the resource selected in
        	// the workbench count, and only if it is an .mm file.
        	if( mmFname.length() > 0 ) {
        		mmFile = 
        			ResourcesPlugin.getWorkspace().getRoot() 
        				.getFile(new Path(mmFname));
        	}
        	else if( isMonitorModel(DebugUITools.getSelectedResource()) ) {
            	mmFile = (IFile)DebugUITools.getSelectedResource();
        	}
        	if( mmFile != null ) {
        		fSelectedMonitorText.setData(mmFile);
        	}
	        else {
	        	// When no file is found, the model is logged and left unset; the name text may
	        	// still show a stored name.
	        	Logger.log("Failed to load the monitor model file: " + mmFname);
	        }

            // monitor model name
            fSelectedMonitorText.setText(configuration.getAttribute(
            		"LAUNCH_CONFIG_MM_NAME", 
            		mmFile != null? mmFile.getName() : ""));

            // initialize the selected/default monitor info
            IPreferenceStore store = Activator.getDefault().getPreferenceStore();
            String serverId = 
            	configuration.getAttribute("LAUNCH_CONFIG_SERVER_ID", 
            		store.getString("P_KEY_MONITOR_SERVER_ID"));
            // initialize the directly provided server host/port info (only for remote server)
            if( fUseRemoteServer && serverId.equals(WBIMONITOR_DEBUG_REMOTE) && fServerInfoMap.containsKey(serverId) ) {
                ServerInfo remoteSI = fServerInfoMap.get(serverId);
        		remoteSI.setHostName(
        				configuration.getAttribute("LAUNCH_CONFIG_SERVER_ADDR", ""));
        		remoteSI.setPort(
        				configuration.getAttribute("LAUNCH_CONFIG_SERVER_PORT", ""));
        	}
            
            int index = findServerComboIndexOf(serverId);
            // An unknown or empty server id falls back to the first combo entry.
            fServerCombo.select(index > -1? index : 0);
            updateServerDetails();
            
            fDefaultContextPathValue =
                store.getString("P_KEY_MONITOR_SERVER_CONTEXT");
            // An empty preference falls back to the same default context root used as the field's
            // initial value.
            if( "".equals(fDefaultContextPathValue) ) {
                fDefaultContextPathValue = "monitor/debug-server";
            }

            // event-based time choice -- default
            fEventTimeChoice.setSelection(
            		configuration.getAttribute(
            				"LAUNCH_CONFIG_USE_EVENT_BASED_TIME", 
            				! store.getBoolean("P_KEY_USE_SYSTEM_BASED_TIME")));
            // system-based time choice -- opposite of default
            fSystemTimeChoice.setSelection(!fEventTimeChoice.getSelection());
            
            // clear previous data choice
            fClearDataCheckbox.setSelection(
            		configuration.getAttribute("LAUNCH_CONFIG_CLEAR_DATA", 
            				store.getBoolean("P_KEY_CLEAR_DATA")));
            
            fClearConfirmCheckbox.setSelection(
            		configuration.getAttribute("LAUNCH_CONFIG_CLEAR_CONFIRM",
            				store.getBoolean("P_KEY_CLEAR_CONFIRM")));
            
            // Re-applied because setSelection does not fire the clear-data listener.
            fClearConfirmCheckbox.setEnabled( fClearDataCheckbox.getSelection() );
            
        }
        catch(CoreException e) {
        	Logger.log(IStatus.ERROR, "An error occurred while initializing the configuration attribute widgets.", e);
        }
    }
    
    /**
     * Clears the current set of servers and populates 
     * it with a new one based on discovered servers or
     * a default entry. 
     */
    private void populateMonitorServers() {
    	// Servers are discovered only once; later calls reuse the cached map and just rebuild the
    	// combo.
    	if( fServerInfoMap == null || fServerInfoMap.size() == 0 ) {
    		fServerInfoMap = DebugUtils.loadAllWBIMonitorServers();
    		if( fUseRemoteServer ) {
    			ServerInfo remoteSI = new ServerInfo();
    			remoteSI.setDisplayName(Messages.getString("DEBUG_LAUNCH_REMOTE_SERVER"));
    			remoteSI.setServerId(WBIMONITOR_DEBUG_REMOTE);
    			fServerInfoMap.put(WBIMONITOR_DEBUG_REMOTE, remoteSI);
    		}
    	}
        fServerCombo.removeAll();
        int ind = 0;
        // Combo order follows HashMap iteration order, so indexes are valid only until the next
        // rebuild.
        for(ServerInfo si : fServerInfoMap.values()) {
        	fServerCombo.add(si.getDisplayName(), ind);
        	fServerCombo.setData(String.valueOf(ind), si);
        	ind++;
        }
    }

    /**
     * Finds index of the specified server information box in the server combo 
     * dropdown box
     * 
     * @param serverId Unique identifier for the monitor server
     * @return The index (starting at 0) or -1 if not found or empty 
     */
    private int findServerComboIndexOf(String serverId) {
    	// Blank ids never match; the caller treats -1 as "use entry 0".
    	if( serverId == null || serverId.trim().length() <= 0 ) {
    		return -1;
    	}
        for(int i=0; i < fServerCombo.getItemCount(); i++) {
        	ServerInfo si = (ServerInfo)fServerCombo.getData(String.valueOf(i));
        	// Assumes every combo index has ServerInfo data, which populateMonitorServers
        	// guarantees.
        	if(serverId.equals(si.getServerId())) {
        		return i; 
        	}
        }
        return -1;
    }
    
    /**
     * Writes the attribute widget values to the launch configuration state
     * 
     * @see ILaunchConfigurationTab#performApply(ILaunchConfigurationWorkingCopy)
     */
    public void performApply(ILaunchConfigurationWorkingCopy configuration) {  
        configuration.setAttribute("LAUNCH_CONFIG_MM_NAME", fSelectedMonitorText.getText());
        IFile mmFile = (IFile)fSelectedMonitorText.getData();
        // Without a chosen file the previous file path attribute is left untouched in the working
        // copy.
        if( mmFile != null ) {
        	configuration.setAttribute(
        			"LAUNCH_CONFIG_MM_FILE_NAME", 
        			mmFile.getFullPath().toString());
        }
        ServerInfo selectedServerInfo = (ServerInfo) fServerCombo.getData(
        		String.valueOf(fServerCombo.getSelectionIndex()));
        // With nothing selected no server attributes are written and earlier values stay.
        if( selectedServerInfo != null ) {
        	configuration.setAttribute("LAUNCH_CONFIG_SERVER_ADDR", 
        			selectedServerInfo.getHostName());
        	configuration.setAttribute("LAUNCH_CONFIG_SERVER_PORT", 
        			selectedServerInfo.getPort());
        	configuration.setAttribute("LAUNCH_CONFIG_SERVER_ID", 
        			selectedServerInfo.getServerId());        	
        }
        configuration.setAttribute("LAUNCH_CONFIG_SERVER_CONTEXT_PATH", fDefaultContextPathValue);
        configuration.setAttribute("LAUNCH_CONFIG_USE_EVENT_BASED_TIME", fEventTimeChoice.getSelection());  
        configuration.setAttribute("LAUNCH_CONFIG_CLEAR_DATA", fClearDataCheckbox.getSelection());
        configuration.setAttribute("LAUNCH_CONFIG_CLEAR_CONFIRM", fClearConfirmCheckbox.getSelection());
    }

	@Override
	public boolean canSave() {
		// Saving uses the same widget checks as validation, so an invalid tab cannot be saved.
		return isValid();
	}
    
    /**
     * Checks if this launch configuration is valid based on the 
     * user entered data.
     */
    @Override
    public boolean isValid(ILaunchConfiguration launchConfig) {
    	try {
    		// Widget checks apply only to monitor launch configurations; others use the default
    		// validity.
    		if( LaunchConfigurationHelper.isMonitorLaunchConfiguration(launchConfig) ) {
	    		return isValid();
	    	}
    	}
    	catch(CoreException e) {
    		Logger.log(IStatus.ERROR, e.getLocalizedMessage(), e);
    		return false;
    	}
        return super.isValid(launchConfig);
    }

    /**
     * Checks if this launch configuration is valid based on the 
     * user entered data. At the moment, only the following attributes 
     * are verified:
     * <ul>
     * <li>The selected monitor server exists in the server list 
     * (at least the default one should always be there)</li>
     * <li>The host name and port are set when the remote server is selected</li>
     * <li>The monitor model file attribute has been set</li>
     * </ul>     
     */
    protected boolean isValid() {
        // The combo is read-only, so empty text means no server entry is selected.
        if( fServerCombo.getText() == null ||
        	fServerCombo.getText().trim().length() == 0 ) {
        	setErrorMessage(Messages.getString("DEBUG_LAUNCH_ERR_MONITOR_SERVER"));
        	return false;
        }
        // Host and port are required only for the remote entry; discovered servers supply their
        // own.
        if( fUseRemoteServer &&  isRemoteServerSelected() ) {
        	if( fServerHostNameText.getText() == null ||
        		fServerHostNameText.getText().trim().length() == 0 ) {
            	setErrorMessage(Messages.getString("DEBUG_LAUNCH_ERR_MONITOR_SERVER"));
            	return false;
            }
            if( fServerPortText.getText() == null ||
            	fServerPortText.getText().trim().length() == 0 ) {
            	setErrorMessage(Messages.getString("DEBUG_LAUNCH_ERR_MONITOR_SERVER_PORT"));
            	return false;
            }
        }
        if( fSelectedMonitorText.getText() == null ||
        	fSelectedMonitorText.getText().trim().length() == 0 ) {
        	setErrorMessage(Messages.getString("DEBUG_LAUNCH_ERR_MONITOR_MODEL"));
        	return false;
        }
    	setErrorMessage(null);        
        return true;
    }
    
    /**
     * Configures the specified working copy from default values.
     * Not implemented.
     * 
     * @param configuration Working copy of the launch configuration
     * @see ILaunchConfigurationTab#setDefaults(ILaunchConfigurationWorkingCopy)
     */
    public void setDefaults(ILaunchConfigurationWorkingCopy configuration) { }
    
    /**
     * Checks if the specified resource is a monitor model file instance -
     * in this case if the file extension is MM
     * 
     * @param resource A file to check 
     */
    protected boolean isMonitorModel(IResource resource) {
    	// Only files qualify; the extension check ignores case, so "MM" and "mm" both match.
    	if( resource != null && resource.getType() == IResource.FILE ) {
            if ("mm".equalsIgnoreCase(resource.getFileExtension())) {
            	return true;
            }
    	}
    	return false;
    }
}
