/*
 * After a successful profile creation, launch copies the chosen BPM properties file into a
 * per-profile file and appends an if/import/endif block for that file to documents/data/bpzpropd
 * under the writable template path. It then sets the response file's bpmPropertiesFilePath entry
 * to the new file. When a definition is recreated outside edit mode and the per-profile file
 * already exists, that file and its bpzpropd block are removed first, so the copy is made again.
 * createPanelControl must run before launch, because generateFailedPage draws into the parent it
 * saves. Any failure in the file work replaces the panel content with a failure page, and
 * super.launch runs whether or not that work fails.
 */
package com.ibm.wps390.pmt.wbpm.v85.wizards.fragments;

import com.ibm.wps390.pmt.wbpm.v85.ZWBPMConstants;
import com.ibm.wps390.pmt.wbpm.v85.uiutilities.ZBPMWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws390.pmt.manager.ZProfileDefinitionInfo;
import com.ibm.ws390.pmt.uiutilities.ZProfileCreationInvoker;
import com.ibm.ws390.pmt.wizards.fragments.ZProfileCreationSummaryPanel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class ZBPMProfileCreationSummaryPanel extends ZProfileCreationSummaryPanel {
	
	//=========================================================================
	//						Constants 
	//=========================================================================
	private static final String CLASS_NAME = ZBPMProfileCreationSummaryPanel.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZBPMProfileCreationSummaryPanel.class);
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2013.";
	
	//=========================================================================
	//						Data
	//=========================================================================
	private ZBPMWizardFragmentUtilities utils = new ZBPMWizardFragmentUtilities(this);
	/**
	 * Column count passed to the superclass label and note helpers when the failure page is built.
	 */
	private int ncol = 0;
	/**
	 * Parent saved by createPanelControl; generateFailedPage adds its widgets here, and it stays
	 * null until createPanelControl has run.
	 */
	private Composite composite = null;
	
	//=========================================================================
	//						Constructors
	//=========================================================================
	
    public ZBPMProfileCreationSummaryPanel() {
        this("ZBPMProfileCreationSummaryPanel");
    }

    public ZBPMProfileCreationSummaryPanel(String panelName) {
        super(panelName);
    }

    protected ZBPMProfileCreationSummaryPanel(String panelName, String panelTitle, ImageDescriptor imageDescriptor) {
        super(panelName, panelTitle, imageDescriptor);
    }

    //=========================================================================
    //						Methods
    //=========================================================================
    
    /**
     * This method is called to create all the controls for the panel.  The parent is kept
     * for building the failure page.
     * @param parent - parent control to contain all the controls.
     */
    @Override
    public void createPanelControl(Composite parent){
    	LOGGER.entering(CLASS_NAME, "createPanelControl", parent);
		
		// Call super
		super.createPanelControl(parent);
		this.composite = parent;
    	LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}

    @Override
    public void launch(){
    	LOGGER.entering(CLASS_NAME, "launch");

    	try {
    		// Only update the BPM files if the profile creation succeeded
            ZProfileCreationInvoker pi = ZProfileCreationInvoker.getInstance();
            // Zero is treated as success; any other result skips all BPM file updates and leaves
            // only the summary from super.launch.
            if ( pi.getProfileCreationResult() == 0 ) {
		    	try {
		    		Map data = PMTWizardDataCollector.collectData();
		    		// Creates the BPMPropertiesFiles folder if needed. For example, a writable
		    		// template path /u/tpl/dmgr-wbpm85 is reduced to /u/tpl/management, giving
		    		// /u/tpl/management/BPMPropertiesFiles/<BPM profile name>.properties.
		    		String propFilePath = utils.getBPMPropertiesFilePath();
		    		File propFile = new File(propFilePath);
		    		String importString = null;
		    	    BufferedReader rb = null;
		    	    String rbtext = null;
		    	    FileWriter fw = null;
		            ZProfileDefinitionInfo profdefInfo = ZProfileDefinitionInfo.getInstance();
		            // Runs only outside edit mode, when an earlier copy exists; deleting it makes
		            // the copy step below run again.
		            if (!profdefInfo.isEditMode() && propFile.exists() ) {
		            	LOGGER.finer("Definition recreate - deleting " + propFilePath);
		                propFile.delete();
		                
		                // Remove the if/import/endif statements of the bpmProfileName from the documents/data/bpzpropd file.
		                LOGGER.finer("Definition recreate - deleting statements from DATA/bpzpropd");
		                String writableTemplatePath = utils.getWritableTemplatePath();
		                // This bpzpropd path comes from the writable template path as is, without
		                // the name changes used for the properties folder.
		                String bpzpropdPath = writableTemplatePath + File.separator + "documents" + File.separator + "data" + File.separator + "bpzpropd";
		                BufferedReader reader = new BufferedReader(new FileReader(bpzpropdPath));
		                String nextLine = null;
		                Vector dataValues = new Vector();
		                String contents = null;
		                while ( (nextLine = reader.readLine()) != null ) {
		                	// Lines are trimmed before comparing, and a matching if line drops the
		                	// next two lines unchecked as its import and endif; every other line
		                	// is kept trimmed.
		                	if (nextLine.trim().equals(bpzpropdIfLine())){
		                		reader.readLine();//import statement line
		                		reader.readLine();//endif statement line
		                		continue;
		                	}else{
		                		dataValues.add(nextLine.trim());
		                	}
		                }
		                reader.close();
		                StringBuffer sb = new StringBuffer();
		                for ( int i = 0 ; i < dataValues.size() ; i++ ) {
		                    sb.append((String)dataValues.elementAt(i) + "\n");
		                }
		                contents = sb.toString();
		                LOGGER.finer("bpzprop data = "+contents);
		                // Overwrites bpzpropd with the kept lines, each ended by "\n".
		                fw = new FileWriter(bpzpropdPath, false);
		                fw.write(contents);
		                fw.close();
		                
		                
		            }
		            // Copy the BPM properties file and add its import to bpzpropd
		            if(!propFile.exists()){
		            	// The source path comes from the data-model key bpmPropertiesFilePath; if
		            	// it is absent, new File(null) throws a NullPointerException, which the
		            	// inner catch turns into the failure page.
		            	File propFile2 = new File((String) data.get("bpmPropertiesFilePath"));
			    	    rb = new BufferedReader(new FileReader(propFile2));
			    	    Vector templateData = new Vector();
			    	    String contents = null;
			    	    while ( (rbtext = rb.readLine()) != null ) {
			    	    	// Each line is trimmed, so indentation in the source file is not kept
			    	    	// in the copy.
			    	    	templateData.add(rbtext.trim());
			    	    }
			    	    rb.close();
			    	    StringBuffer sb2 = new StringBuffer();
			    	    for ( int i = 0 ; i < templateData.size() ; i++ ) {
			    	    	sb2.append((String)templateData.elementAt(i) + "\n");
			    	    }
			    	    contents = sb2.toString();
			    	    LOGGER.finer("BPM Properties data = "+contents);
			    	    fw = new FileWriter(propFile);
			    	    fw.write(contents);
			    	    fw.close();
			    	    // forward slashes for the import path
			    	    String profPropPath = propFilePath.substring(propFile.getParentFile().getParent().length() + File.separator.length());
			    	    // On a platform whose separator is a backslash, this turns it into forward
			    	    // slashes.
			    	    importString = profPropPath.replace(File.separator, "/");
			            // Need to write the Dynamic properties import line in the bpzProp file
			    		String writableTemplatePath = utils.getWritableTemplatePath();
			            // Build the pathname to the bpzpropd
			            String bpzpropdPath = writableTemplatePath + File.separator + "documents" + File.separator + "data" + File.separator + "bpzpropd";
			    	    Vector dataValues = new Vector();
			    	    dataValues.add(bpzpropdIfLine());
			    	    // The import line sits between the if line and the endif line; the removal
			    	    // loop above relies on this exact three-line order.
			    	    dataValues.add("<!-- import " + importString + " -->");
			    	    dataValues.add("<!-- endif " + "-->");
			    	    
			    	    // Make contents from input data table
			    	    StringBuffer sb = new StringBuffer();
			    	    for ( int i = 0 ; i < dataValues.size() ; i++ ) {
			    	        sb.append((String)dataValues.elementAt(i) + "\n");
			    	    }
			    	    contents = sb.toString();
			    	    LOGGER.finer("bpzprop data = "+contents);
		
			    	    // Write data
			    	    fw = new FileWriter(bpzpropdPath,true);
			    	    fw.write(contents);
			    	    fw.close();
		            }
		            // Update the zPMT Response as our final step
		            // Read the zPMT Response file and replace bpmPropertiesFilePath if it exists.
		    		String responseFilePathAndName = pi.getResponseFilePathname();
		            BufferedReader reader = new BufferedReader(new FileReader(responseFilePathAndName));
		            String nextLine = null;
		            Vector dataValues = new Vector();
		            String contents = null;
		            while ( (nextLine = reader.readLine()) != null ) {
		                // Prefix match, so any line starting with bpmPropertiesFilePath, including
		                // a longer key, is replaced with the new key=value line.
		                if ( nextLine.startsWith(ZWBPMConstants.S_PROPERTIES_FILE_PATH_ARG) ) {
		                    // Write the properties file path (backslashes escaped)
		                    String altPropFilePath = propFilePath.replace("\\", "\\\\");
		                    nextLine = ZWBPMConstants.S_PROPERTIES_FILE_PATH_ARG + "=" + altPropFilePath;
		                } 
		                dataValues.add(nextLine.trim());
		            }
		            reader.close();
		
		            // If this is an edit, then add the properties file path (backslashes escaped)
		            if ( profdefInfo.isEditMode() ) {
		                String altPropFilePath = propFilePath.replace("\\", "\\\\");
		                dataValues.add(ZWBPMConstants.S_PROPERTIES_FILE_PATH_ARG + "=" + altPropFilePath);
		            }
		            
		            // Make contents from input data table
		            StringBuffer sb = new StringBuffer();
		            for ( int i = 0 ; i < dataValues.size() ; i++ ) {
		                sb.append((String)dataValues.elementAt(i) + "\n");
		            }
		            contents = sb.toString();
		            LOGGER.finer("zPMT Properties data = "+contents);
		
		            // Write data
		            fw = new FileWriter(responseFilePathAndName);
		            fw.write(contents);
		            fw.close();
		    	} catch ( Throwable th ) {
		    		// This will clear the panel and write our own content
		    		LogUtils.logException(LOGGER, th);
		    		// Shown only when the file work fails after a successful creation;
		    		// super.launch still runs afterwards.
		    		generateFailedPage();
		    	}
            }
    	} catch (Throwable th) {
    		// Catches failures before the file work (getting the invoker or its result) and any
    		// failure thrown while drawing the failure page.
    		LogUtils.logException(LOGGER, th);
    		// Allow execution to continue
    	}
        super.launch();
    	LOGGER.exiting(CLASS_NAME, "launch");
    }

    private void generateFailedPage() {
    	LOGGER.entering(CLASS_NAME, "generateFailedPage");
        // The title and captions are looked up by key through getValue.
        setTitle(getValue("ZProfileCreationSummaryPanel.title"));

        addNote(composite, ncol, "ZProfileCreationSummaryPanel.caption");
        addSpaceLabel(composite, ncol);

        ZProfileDefinitionInfo profdefInfo = ZProfileDefinitionInfo.getInstance();

        addNote(composite, ncol, "ZProfileCreationSummaryPanel.create.failure.message");
        addSpaceLabel(composite, ncol);

        addLabel(composite, "ZProfileCreationSummaryPanel.profilename", 0, ncol);
        String profileName = null;
        // In edit mode the name comes from the stored profile definition; otherwise it comes from
        // the definition info being created.
        if (profdefInfo.isEditMode()) {
            profileName = profdefInfo.getProfileDefinition().getExternalName();
        } else {
            profileName = profdefInfo.getExternalName();
        }
        Text textWidget2 = addText(composite, profileName, null, 0);
        // Removes this panel's verify and modify listeners and makes the field read-only, so the
        // name is only displayed.
        textWidget2.removeVerifyListener(this);
        textWidget2.removeModifyListener(this);
        textWidget2.setEditable(false);
        UIUtilities.setInputInhibitedBackgroundColor(textWidget2);        
        addSpaceLabel(composite, ncol);

        // Path of the PMT log file
        String pmtLogFilePathname = System.getProperty("WS_CMT_LOG_HOME") + File.separatorChar + System.getProperty("WS_CMT_LOG_NAME");
        addLabel(composite, "ZProfileCreationSummaryPanel.pmtLogPathname", 0, ncol);
        Text textWidget = addText(composite, pmtLogFilePathname, null, 0);
        textWidget.removeVerifyListener(this);
        textWidget.removeModifyListener(this);
        textWidget.setEditable(false);
        UIUtilities.setInputInhibitedBackgroundColor(textWidget);
        addSpaceLabel(composite, ncol);

        addNote(composite, ncol, "ZProfileCreationSummaryPanel.footnote.fail");

        // Need to force a pack of the composite
        composite.pack(true);
    	LOGGER.exiting(CLASS_NAME, "generateFailedPage");
    }

    /**
     * The line that opens this profile's if/import/endif block in bpzpropd.
     */
    private String bpzpropdIfLine() {
        // Both the writing and the removal of a block use this line, so they match only while
        // getBPMProfileName returns the same value. For example, the profile path
        // /u/was/profiles/p1 gives u_was_p1, so the line is <!-- if (${bpmProfileName} ==
        // u_was_p1) -->.
        return "<!-- if (${" + ZWBPMConstants.S_BPM_PROFILE_NAME_ARG + "} == " + utils.getBPMProfileName() + ") -->";
    }
}
