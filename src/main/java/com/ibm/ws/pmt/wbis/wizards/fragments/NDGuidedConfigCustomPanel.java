/*
 * Builds a wizard page where the user picks which roles to configure: ADT, Messaging and Support,
 * each a checkbox with a read-only description under it. The checked roles are kept in the ndRoles
 * vector, which starts as just "ADT" and is kept in step with the checkboxes by widgetSelected. It
 * is stored in the data model as "topologyRole" when Next is pressed. On each launch, a topology
 * pattern looked up from the collected wizard answers decides which checkboxes are shown. A hidden
 * checkbox is cleared and its role dropped from ndRoles. The page only takes part in the wizard
 * when the "ndtopology" answer is "true".
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class NDGuidedConfigCustomPanel extends WizardFragment {
    
    public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2008."; 
    
    /**
     * Each checkbox maps to one role string in ndRoles: ADT_check to "ADT", messaging_check to
     * "Messaging" and support_check to "Support".
     */
    private Button ADT_check;
    private Button messaging_check;
    private Button support_check;

    /**
     * Only the support and messaging checkboxes keep their GridData as fields, because initialize
     * flips their exclude flag on every launch; the ADT checkbox is never hidden, so its layout
     * data stays local.
     */
    private GridData gd_support_check;
    private GridData gd_messaging_check;
    /**
     * support_st and messaging_st are held so initialize can hide each description together with
     * its checkbox.
     */
    private StyledText support_st;
    private StyledText messaging_st;
    private StyledText ADT_st;
    
    /**
     * Role names currently checked, in the order they were selected, each at most once. It is
     * created in setDefaults, so it is null until createPanelControl has run.
     */
    private Vector<String> ndRoles;
    
    public NDGuidedConfigCustomPanel() {
        this("NDGuidedConfigCustomPanel");
    }

    
    /**
     * @param name
     */
    public NDGuidedConfigCustomPanel(String name) {
        super(name);
    }

    /**
     * @param name
     * @param title
     * @param image
     */
    protected NDGuidedConfigCustomPanel(String name, String title,
                                        ImageDescriptor image) {
        super(name, title, image);
    }

    public void createPanelControl(Composite parent) {

        // Two-column grid: each checkbox spans both columns, and each description takes numCols/2
        // = 1 column, indented by MARGIN_CLOSE + 15 = 35 pixels.
        GridLayout gd = new GridLayout();
        int numCols = 2;
        int MARGIN_CLOSE = 20;
        gd.numColumns = numCols;
        parent.setLayout(gd);
        
        setTitle(WBISResourceBundleUtils.getLocaleString("NDGuided.title"));
        
        GridData gd_description = new GridData();
        // The description is made non-editable and disabled, and takes the parent's background, so
        // it reads as a wrapped label rather than an input field.
        StyledText description_st = new StyledText(parent, SWT.WRAP );   
        UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("NDGuidedCustom.description"),  description_st); 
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
        ADT_check = new Button(parent, SWT.CHECK);
        ADT_check.setText(WBISResourceBundleUtils.getLocaleString("NDGuidedCustom.ADT")); //$NON-NLS-1$
        GridData gd_ADT_check = new GridData();
        gd_ADT_check.horizontalAlignment = GridData.BEGINNING;
        gd_ADT_check.verticalAlignment = GridData.BEGINNING;
        gd_ADT_check.grabExcessHorizontalSpace = true;
        gd_ADT_check.grabExcessVerticalSpace = false;
        gd_ADT_check.horizontalSpan = numCols;
        gd_ADT_check.verticalSpan = 2;
        ADT_check.setLayoutData(gd_ADT_check);
        // Registering this panel makes widgetSelected run on every toggle, which is what keeps
        // ndRoles matching the checkbox.
        ADT_check.addSelectionListener(this);
        
        GridData gd_ADT_st = new GridData();
        gd_ADT_st.horizontalAlignment = GridData.FILL;
        gd_ADT_st.verticalAlignment = GridData.FILL;
        gd_ADT_st.grabExcessHorizontalSpace = true;
        gd_ADT_st.grabExcessVerticalSpace = false;
        gd_ADT_st.horizontalSpan = numCols/2;
        gd_ADT_st.widthHint = 350;
        gd_ADT_st.horizontalIndent = MARGIN_CLOSE + 15;
        ADT_st = new StyledText(parent, SWT.WRAP );
        UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("NDGuidedCustom.ADT.descr"), ADT_st);
        ADT_st.setBackground(parent.getBackground());
        ADT_st.setLayoutData(gd_ADT_st);
        ADT_st.setEnabled(false);
        ADT_st.setEditable(false);
        
        //Row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, (3*numCols)/2, 2, false, false);
        
        //Row
        messaging_check = new Button(parent, SWT.CHECK);
        messaging_check.setText(WBISResourceBundleUtils.getLocaleString("NDGuidedCustom.Messaging")); //$NON-NLS-1$
        gd_messaging_check = new GridData();
        gd_messaging_check.horizontalAlignment = GridData.BEGINNING;
        gd_messaging_check.verticalAlignment = GridData.BEGINNING;
        gd_messaging_check.grabExcessHorizontalSpace = true;
        gd_messaging_check.grabExcessVerticalSpace = false;
        gd_messaging_check.horizontalSpan = numCols;
        gd_messaging_check.verticalSpan = 2;
        messaging_check.setLayoutData(gd_messaging_check);
        messaging_check.addSelectionListener(this);
        
        GridData gd_messaging_st = new GridData();
        gd_messaging_st.horizontalAlignment = GridData.FILL;
        gd_messaging_st.verticalAlignment = GridData.FILL;
        gd_messaging_st.grabExcessHorizontalSpace = true;
        gd_messaging_st.grabExcessVerticalSpace = false;
        gd_messaging_st.horizontalSpan = numCols/2;
        gd_messaging_st.widthHint = 350;
        gd_messaging_st.horizontalIndent = MARGIN_CLOSE + 15;
        messaging_st = new StyledText(parent, SWT.WRAP );
        UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("NDGuidedCustom.Messaging.descr"), messaging_st);
        messaging_st.setBackground(parent.getBackground());
        messaging_st.setLayoutData(gd_messaging_st);
        messaging_st.setEnabled(false);
        messaging_st.setEditable(false);
        
        //Row
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, (3*numCols)/2, 2, false, false);
        
        //Row
        support_check = new Button(parent, SWT.CHECK);
        support_check.setText(WBISResourceBundleUtils.getLocaleString("NDGuidedCustom.Support"));
        gd_support_check = new GridData();
        gd_support_check.horizontalAlignment = GridData.BEGINNING;
        gd_support_check.verticalAlignment = GridData.BEGINNING;
        gd_support_check.grabExcessHorizontalSpace = true;
        gd_support_check.grabExcessVerticalSpace = false;
        gd_support_check.horizontalSpan = numCols;
        gd_support_check.verticalSpan = 2;
        support_check.setLayoutData(gd_support_check);
        support_check.addSelectionListener(this);
        
        GridData gd_support_st = new GridData();
        gd_support_st.horizontalAlignment = GridData.FILL;
        gd_support_st.verticalAlignment = GridData.FILL;
        gd_support_st.grabExcessHorizontalSpace = true;
        gd_support_st.grabExcessVerticalSpace = false;
        gd_support_st.horizontalSpan = numCols/2;
        gd_support_st.widthHint = 350;
        gd_support_st.horizontalIndent = MARGIN_CLOSE + 15;
        support_st = new StyledText(parent, SWT.WRAP );
        UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("NDGuidedCustom.Support.descr"), support_st);
        support_st.setBackground(parent.getBackground());
        support_st.setLayoutData(gd_support_st);
        support_st.setEnabled(false);
        support_st.setEditable(false);
        
        // Must run after ADT_check is created, since setDefaults selects it. It also creates
        // ndRoles, which widgetSelected and initialize depend on.
        setDefaults();  
    }
    

    /**
     * Replaces ndRoles with a new vector holding only "ADT", matching the ADT box it checks, so
     * any earlier selections are discarded.
     */
    private void setDefaults(){
       
        //initialize vector
        ndRoles = new Vector<String>();
        
        // Set default checkboxes 
        ADT_check.setSelection(true);
        ndRoles.add("ADT");
        
    }
    
    /**
     * A default selection is handled exactly like a normal toggle.
     */
    public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
    }

    /**
     * The three blocks are independent, and only the one whose checkbox fired acts. Trace: ndRoles
     * = [ADT]; checking Messaging finds index -1 and adds it, giving [ADT, Messaging]; unchecking
     * ADT finds index 0 and removes it, giving [Messaging].
     */
    @Override
    public void widgetSelected(SelectionEvent event) {
       
        if (event.getSource()== ADT_check) {
            // The index lookup serves both branches: when checking, it stops a duplicate entry;
            // when unchecking, it removes by position only if the role is present.
            int index = ndRoles.indexOf("ADT");
            if (ADT_check.getSelection()){
                if (index < 0){
                    ndRoles.add("ADT");
                }
            }else {
                if (index >= 0){
                    ndRoles.remove(index);                           
                }
            }   
         }  
        
        if (event.getSource()== messaging_check) {
            int index = ndRoles.indexOf("Messaging");
            if (messaging_check.getSelection()){
                if (index < 0){
                    ndRoles.add("Messaging");
                }
            }else {
                if (index >= 0){
                    ndRoles.remove(index);
                }
            }    
         }
        if (event.getSource()== support_check) {
            int index = ndRoles.indexOf("Support");
            if (support_check.getSelection()){
                if (index < 0){
                    ndRoles.add("Support");
                }
            }else {
                if (index >= 0){
                    ndRoles.remove(index);
                }
            }    
         }
    }
    
    /**
     * The current ndRoles vector is stored under "topologyRole" before the base class handles
     * Next, so the selection is in the data model when the wizard moves on.
     */
    @Override
    public void nextPressed() {

        // put the selected roles into the data model
        addDataToDataModel("topologyRole", ndRoles);

        // process pressing of next button
        super.nextPressed();
    }
    
    @Override
    public void launch() {
        // initialize runs before the base launch so visibility and ndRoles are settled first. It
        // uses the checkbox and layout fields, so createPanelControl must already have run.
        initialize();
        super.launch();
    }
    
    /**
     * Pattern "Reference" shows all three roles. "CondensedAsync" hides Support. Any other value
     * hides both Support and Messaging. A hidden checkbox is cleared and its role is taken out of
     * ndRoles.
     */
    private void initialize(){
        // Compared case-insensitively, so a returned "reference" takes the same branch as
        // "Reference".
        String topologyPatternAnswer = getTopologyPattern();
        if(topologyPatternAnswer.equalsIgnoreCase("Reference")){
            support_check.setVisible(true);
            support_st.setVisible(true);
            // Re-registers the listener that the other branches remove, so a checkbox shown again
            // resumes updating ndRoles.
            support_check.addSelectionListener(this);
            gd_support_check.exclude=false;
            messaging_check.setVisible(true);
            messaging_st.setVisible(true);
            messaging_check.addSelectionListener(this);
            gd_messaging_check.exclude=false;
        } else if(topologyPatternAnswer.equalsIgnoreCase("CondensedAsync")){
            support_check.setVisible(false);
            support_st.setVisible(false);
            support_check.removeSelectionListener(this);
            // With exclude set, GridLayout skips the hidden checkbox, so it leaves no empty cells.
            // Vector.remove(Object) is a no-op when the role is absent.
            gd_support_check.exclude=true;
            support_check.setSelection(false);
            ndRoles.remove("Support");
            messaging_check.setVisible(true);
            messaging_st.setVisible(true);
            messaging_check.addSelectionListener(this);
            gd_messaging_check.exclude=false;

        } else {
            support_check.setVisible(false);
            support_st.setVisible(false);
            support_check.removeSelectionListener(this);
            gd_support_check.exclude=true;
            support_check.setSelection(false);
            ndRoles.remove("Support");
            messaging_check.setVisible(false);
            messaging_st.setVisible(false);
            messaging_check.removeSelectionListener(this);
            gd_messaging_check.exclude=true;
            messaging_check.setSelection(false);
            ndRoles.remove("Messaging");
        }
        
    }
    
  /**
   * Copies eight answers from the collected wizard data into a Hashtable and asks
   * WSProfileUtilities for the default "topologyPattern" for them. Hashtable rejects null values,
   * so each of these answers must be present in the collected data when this runs.
   */
  private String getTopologyPattern() {
        
        //create a Hashtable with input parms (properties)
        Hashtable<String, String> input = new Hashtable<String, String>();

        Map<String, Object> data = PMTWizardDataCollector.collectData();
        String profilePathAnswer = (String) data.get("profilePath");
        String profileUserName = (String) data.get("dmgrAdminUserName");
        String dmgrHostAnswer = (String) data.get("dmgrHost");
        String dmgrPortAnswer = (String) data.get("dmgrPort");
        String profilePasswordAnswer = (String) data.get("dmgrAdminPassword");
        String profileNameAnswer = (String) data.get("profileName");
        String templatePathAnswer = (String) data.get("templatePath");
        String ndtopologyAnswer = (String) data.get("ndtopology");
        
        input.put("profilePath", profilePathAnswer);
        input.put("dmgrAdminUserName", profileUserName);
        input.put("dmgrHost", dmgrHostAnswer);
        input.put("dmgrPort", dmgrPortAnswer);
        input.put("dmgrAdminPassword", profilePasswordAnswer);
        input.put("profileName", profileNameAnswer);
        input.put("templatePath", templatePathAnswer);
        input.put("ndtopology", ndtopologyAnswer);
       
        return WSProfileUtilities.getDefaultValue("topologyPattern", input);
    }
    
  /**
   * The page is only part of the wizard when "ndtopology" is "true". A missing "ndtopology" answer
   * is treated as not "true".
   */
  public boolean hasComposite(){
      Map<String, Object> data = PMTWizardDataCollector.collectData();
      String ndTopologyAnswer = (String) data.get("ndtopology");
      if("true".equalsIgnoreCase(ndTopologyAnswer)){
        return true;
      } else{
        return false;
        }
  }

}
