/*
 * Offers three radio buttons for the deployment topology pattern, preselects one from the profile
 * defaults and writes the user's choice to the data model when Next is pressed. createPanelControl
 * builds a description, then a radio row with a description row under it for each pattern, and
 * finally calls setDefaults, which asks WSProfileUtilities for the default "topologyPattern".
 * nextPressed turns the selected radio into one of "CondensedSync", "CondensedAsync" or
 * "Reference" and stores it before handing control to the wizard. The field names do not match the
 * pattern names, so the mapping is spelled out on each field. hasComposite keeps the page out of
 * the wizard unless "ndtopology" is "true".
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page where the user picks the deployment-environment topology pattern using three radio
 * buttons. The choice is stored as "topologyPattern" when Next is pressed.
 */
public class NDGuidedConfigDmgrPanel  extends WizardFragment {
    
        public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2008."; 
        
        /**
         * Stands for the "CondensedSync" pattern: setDefaults selects it for that default and
         * nextPressed stores "CondensedSync" when it is checked.
         */
        private Button singleCluster_radio;
        /**
         * Stands for the "CondensedAsync" pattern, both in setDefaults and in nextPressed.
         */
        private Button remote_radio;
        /**
         * Stands for the "Reference" pattern, which is the fallback in both setDefaults and
         * nextPressed.
         */
        private Button remoteWithSupport_radio;
        

        public NDGuidedConfigDmgrPanel() {
            // Uses the class name as the page name.
            this("NDGuidedConfigDmgrPanel");
        }

        /**
         * @param name
         */
        public NDGuidedConfigDmgrPanel(String name) {
            super(name);
        }

        /**
         * @param name
         * @param title
         * @param image
         */
        protected NDGuidedConfigDmgrPanel(String name, String title,
                                            ImageDescriptor image) {
            super(name, title, image);
        }

        /**
         * The layout matches NDGuidedConfigCustomPanel: radios are indented 20 pixels and span
         * both columns, and description texts are indented 35 pixels and span one column.
         */
        public void createPanelControl(Composite parent) {
            
            // Two columns, so numCols/2 gives 1 column for each description text and (3*numCols)/2
            // gives 3 for the filler rows between patterns.
            GridLayout gd = new GridLayout();
            int numCols = 2;
            gd.numColumns = numCols;
            int MARGIN_CLOSE = 20;
            parent.setLayout(gd);
            
            // Uses the same title key as NDGuidedConfigCustomPanel, so both pages carry one
            // heading.
            setTitle(WBISResourceBundleUtils.getLocaleString("NDGuided.title"));
            
            GridData gd_description = new GridData();
            StyledText description_st = new StyledText(parent, SWT.WRAP );   
            UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("NDGuidedDmgr.description"),  description_st); 
            // Copying the parent's background and disabling the text below make the StyledText
            // look like a plain label and not an input field.
            description_st.setBackground(parent.getBackground());
            gd_description.horizontalAlignment = GridData.FILL;
            gd_description.verticalAlignment = GridData.FILL;
            gd_description.grabExcessHorizontalSpace = true;
            gd_description.grabExcessVerticalSpace = false;
            gd_description.widthHint = 350;
            gd_description.horizontalSpan = numCols;
            description_st.setLayoutData(gd_description);
            description_st.setEditable(false);
            description_st.setEnabled(false);        
            
            //Row
            UIUtilities.addSpaceFiller(parent, 0, 1, 1, numCols, 1, false, false);
            
            //Row 
            remoteWithSupport_radio = new Button(parent, SWT.RADIO);
            // The top radio is the Reference pattern, listed first although setDefaults can pick
            // any of the three.
            remoteWithSupport_radio.setText(WBISResourceBundleUtils.getLocaleString("NDGuidedDmgr.Reference")); //$NON-NLS-1$
            GridData gd_remoteWithSupport= new GridData();
            gd_remoteWithSupport.horizontalAlignment = GridData.BEGINNING;
            gd_remoteWithSupport.verticalAlignment = GridData.BEGINNING;
            gd_remoteWithSupport.grabExcessHorizontalSpace = true;
            gd_remoteWithSupport.grabExcessVerticalSpace = false;
            gd_remoteWithSupport.horizontalSpan = numCols;
            gd_remoteWithSupport.widthHint = 350;
            // Radios get the plain 20-pixel margin; the description under each one gets 20 + 15 =
            // 35 so it lines up with the radio's label.
            gd_remoteWithSupport.horizontalIndent = MARGIN_CLOSE;
            remoteWithSupport_radio.setLayoutData(gd_remoteWithSupport);
            
            
            GridData gd_remoteWithSupport_st = new GridData();
            gd_remoteWithSupport_st.horizontalAlignment = GridData.FILL;
            gd_remoteWithSupport_st.verticalAlignment = GridData.FILL;
            gd_remoteWithSupport_st.grabExcessHorizontalSpace = true;
            gd_remoteWithSupport_st.grabExcessVerticalSpace = false;
            gd_remoteWithSupport_st.horizontalSpan = numCols/2;
            gd_remoteWithSupport_st.widthHint = 350;
            gd_remoteWithSupport_st.horizontalIndent = MARGIN_CLOSE + 15;
            // Kept in a local variable, not a field, because nothing after creation changes or
            // hides the description texts.
            StyledText remoteWithSupport_st = new StyledText(parent, SWT.WRAP );
            UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("NDGuidedDmgr.Reference.descr"),  remoteWithSupport_st);
            remoteWithSupport_st.setBackground(parent.getBackground());
            remoteWithSupport_st.setLayoutData(gd_remoteWithSupport_st);
            remoteWithSupport_st.setEnabled(false);
            remoteWithSupport_st.setEditable(false);
            
            //Row
            UIUtilities.addSpaceFiller(parent, 0, 1, 1, (3*numCols)/2, 2, false, false);            

            //Row 
            remote_radio = new Button(parent, SWT.RADIO);
            // The middle radio carries the CondensedAsync label, matching the value nextPressed
            // stores for remote_radio.
            remote_radio.setText(WBISResourceBundleUtils.getLocaleString("NDGuidedDmgr.CondensedAsync")); //$NON-NLS-1$
            GridData gd_remote= new GridData();
            gd_remote.horizontalAlignment = GridData.BEGINNING;
            gd_remote.verticalAlignment = GridData.BEGINNING;
            gd_remote.grabExcessHorizontalSpace = true;
            gd_remote.grabExcessVerticalSpace = false;
            gd_remote.horizontalSpan = numCols;
            gd_remote.widthHint = 350;
            gd_remote.horizontalIndent = MARGIN_CLOSE;
            remote_radio.setLayoutData(gd_remote);
            
            
            GridData gd_remote_st = new GridData();
            gd_remote_st.horizontalAlignment = GridData.FILL;
            gd_remote_st.verticalAlignment = GridData.FILL;
            gd_remote_st.grabExcessHorizontalSpace = true;
            gd_remote_st.grabExcessVerticalSpace = false;
            gd_remote_st.horizontalSpan = numCols/2;
            gd_remote_st.widthHint = 350;
            gd_remote_st.horizontalIndent = MARGIN_CLOSE + 15;
            StyledText remote_st = new StyledText(parent, SWT.WRAP );
            UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("NDGuidedDmgr.CondensedAsync.descr"),  remote_st);
            remote_st.setBackground(parent.getBackground());
            remote_st.setLayoutData(gd_remote_st);
            remote_st.setEnabled(false);
            remote_st.setEditable(false);
            
            //Row
            UIUtilities.addSpaceFiller(parent, 0, 1, 1, (3*numCols)/2, 2, false, false);
                        
            //Row 
            singleCluster_radio = new Button(parent, SWT.RADIO);
            // The bottom radio carries the CondensedSync label, matching the value nextPressed
            // stores for singleCluster_radio.
            singleCluster_radio.setText(WBISResourceBundleUtils.getLocaleString("NDGuidedDmgr.CondensedSync")); //$NON-NLS-1$
            GridData gd_singleCluster= new GridData();
            gd_singleCluster.horizontalAlignment = GridData.BEGINNING;
            gd_singleCluster.verticalAlignment = GridData.BEGINNING;
            gd_singleCluster.grabExcessHorizontalSpace = true;
            gd_singleCluster.grabExcessVerticalSpace = false;
            gd_singleCluster.horizontalSpan = numCols;
            gd_singleCluster.widthHint = 350;
            gd_singleCluster.horizontalIndent = MARGIN_CLOSE;
            singleCluster_radio.setLayoutData(gd_singleCluster);

            GridData gd_singleCluster_st = new GridData();
            gd_singleCluster_st.horizontalAlignment = GridData.FILL;
            gd_singleCluster_st.verticalAlignment = GridData.FILL;
            gd_singleCluster_st.grabExcessHorizontalSpace = true;
            gd_singleCluster_st.grabExcessVerticalSpace = false;
            gd_singleCluster_st.horizontalSpan = numCols/2;
            gd_singleCluster_st.widthHint = 350;
            gd_singleCluster_st.horizontalIndent = MARGIN_CLOSE + 15;
            StyledText singleCluster_st = new StyledText(parent, SWT.WRAP );
            UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("NDGuidedDmgr.CondensedSync.descr"),  singleCluster_st);
            singleCluster_st.setBackground(parent.getBackground());
            singleCluster_st.setLayoutData(gd_singleCluster_st);
            singleCluster_st.setEnabled(false);
            singleCluster_st.setEditable(false);
            
            // Listeners are added only after all three radios exist, so no selection event can
            // arrive while the panel is half built.
            singleCluster_radio.addSelectionListener(this);
            // All three radios share this panel as their listener, so widgetSelected cannot tell
            // them apart without checking the event source.
            remote_radio.addSelectionListener(this);
            remoteWithSupport_radio.addSelectionListener(this);
            
            // This must come after the radios are created, because it selects one of them.
            setDefaults();
           
        }

        /**
         * Picks the radio that matches the default pattern, with "ndtopology" forced to "true".
         * Both the "profilePath" and "templatePath" answers must be non-null, because Hashtable
         * rejects null values. Any result other than the two Condensed values selects Reference.
         */
        private void setDefaults(){
            
            //create a Hashtable with input parms (properties)
            Hashtable<String, String> input = new Hashtable<String, String>();

            // Reads the answers collected so far from earlier wizard pages.
            Map<String, Object> data = PMTWizardDataCollector.collectData();
            String profilePathAnswer = (String) data.get("profilePath");
            String templatePathAnswer = (String) data.get("templatePath");
            // Forced to "true" and not read from the data, since hasComposite only shows this page
            // when "ndtopology" is already "true".
            String ndtopologyAnswer = "true";
            
            input.put("profilePath", profilePathAnswer);
            input.put("templatePath", templatePathAnswer);
            input.put("ndtopology", ndtopologyAnswer);
           
            // The equalsIgnoreCase calls below are made on this result, so it has to be non-null
            // for setDefaults to finish.
            String defaultTopology = WSProfileUtilities.getDefaultValue("topologyPattern", input);
            
             // Set default value
            if(defaultTopology.equalsIgnoreCase("CondensedSync")){
                // The match ignores case, so a default of "condensedsync" also selects this radio.
                singleCluster_radio.setSelection(true);
            }else if(defaultTopology.equalsIgnoreCase("CondensedAsync")){
                remote_radio.setSelection(true);
            }else{
                // Only one setSelection(true) runs, and no radio is selected before this point, so
                // exactly one radio starts checked.
                remoteWithSupport_radio.setSelection(true);
            }
            
        }
       

        @Override
        public void widgetSelected(SelectionEvent event) {
            // Only forwards to the base handler; the chosen radio is read when Next is pressed,
            // not kept on each click.
            super.widgetSelected(event);
        }
        
        public void widgetDefaultSelected(SelectionEvent event) {
            // A default selection, such as pressing Enter on a radio, goes through the same path
            // as a click.
            widgetSelected(event);
        }
        
        /**
         * The radio checks run in order and Reference is the fallback, so exactly one pattern is
         * always stored, even if no radio is selected.
         */
        @Override
        public void nextPressed() {
            
            // Checked before remote_radio, so if both reported selected, CondensedSync would be
            // stored.
            if(singleCluster_radio.getSelection()){
                addDataToDataModel("topologyPattern", "CondensedSync");
            } else if(remote_radio.getSelection()){
                addDataToDataModel("topologyPattern", "CondensedAsync");
            } else {
                // Reached when the Reference radio is selected or when neither Condensed radio is.
                addDataToDataModel("topologyPattern", "Reference");
            }
            
            // process pressing of next button
            super.nextPressed();
        }
        
        @Override
        public void launch() {
            
            // Nothing is worked out again here, unlike the custom panel's launch, so a return to
            // this page keeps the user's last choice and does not reapply the default.
            super.launch();
        }
        
        /**
         * Same rule as the custom panel: the page is only shown when "ndtopology" is "true", and a
         * missing answer is treated as not "true".
         */
        public boolean hasComposite(){
            Map<String, Object> data = PMTWizardDataCollector.collectData();
            String ndTopologyAnswer = (String) data.get("ndtopology");
            // Putting the literal first keeps a null answer from throwing, and the match ignores
            // case, so "TRUE" also shows the page.
            if("true".equalsIgnoreCase(ndTopologyAnswer)){
                return true;
            } else{
                return false;
             }
        } 
}
