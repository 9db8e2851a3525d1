package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.uiutilities.BPMUIUtilities;
import com.ibm.ws.pmt.command.executors.WSProfileCommandExecutor;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Final wizard page that shows the result of profile creation or augmentation and can start the
 * first steps console on finish.
 */
public class BPMProfileCompletePanel extends WizardFragment{

	public static final String COPYRIGHT =  "\ufffd Copyright IBM Corporation 2009."; //$NON-NLS-1$
	private static final String S_RELAUNCHNOTE_MSG_KEY = "FirstSteps.footnote.two"; //$NON-NLS-1$
	private static final String S_WINDOWS = ".windows"; //$NON-NLS-1$
	private static final String S_FIRSTSTEPS = ".fs"; //$NON-NLS-1$
	
	/**
	 * Horizontal Indent. Its value is defined as 10.
	 */
	private int h_indent = 10;
	
	private int ncol;
	private String messageKey;
    private String mode;                          
    private StyledText creationStatusMessage_st;
    private StyledText firstStepsDescription_st;
    private Button launchFirstSteps_check;
    private StyledText relaunchFootnote_st;
    private StyledText nextStepMessage_st;
    private Label tempLabel1;
    private Label tempLabel2;
    private Label tempLabel3;
    public static final String S_FINAL_MESSAGE_KEY = "finalMesage"; //$NON-NLS-1$
    /**
     * Computed once when the class loads; it picks the ".windows" variants of the message keys.
     */
    private static final boolean WINDOWS = UIUtilities.isCurrentOS("win32"); //$NON-NLS-1$
	
	public BPMProfileCompletePanel(){
		this("BPMProfileCompletePanel"); //$NON-NLS-1$
	}
	public BPMProfileCompletePanel(String pageName) {
		super(pageName);
	}
	
	protected BPMProfileCompletePanel(String pageName, String title,
			ImageDescriptor titleImage) {
		super(pageName,title,titleImage);
	}
	
	public void createPanelControl(Composite outer) {
		createGridLayout(outer);
		// createGridLayout must run first because it sets ncol, which every later control uses for
		// its horizontal span.
		generatePage(((PMTWizard)getWizard()).getSuccessCode(),outer);
	}

   protected void generatePage(int successCode, Composite outer)
   {  
      mode = EnvironmentUtilities.getCurrentMode();
      this.setTitle(BPMResourceBundleUtils.getLocaleString(
    		  "ConfigCompletePanel.title." + mode)); //$NON-NLS-1$

      createStatusMessage(outer, successCode);
      

      // The filler labels are kept in fields so that updatePage can dispose of them together with
      // the controls they separate.
      tempLabel1 = UIUtilities.addSpaceFiller(outer, 0, 1, 1, ncol, 1, false, false);
      
      createNextStepMessage(outer);
      
      tempLabel2 = UIUtilities.addSpaceFiller(outer, 0, 1, 1, ncol, 1, false, false);
      
      createFirstStepsDescription(outer);
      
      tempLabel3 = UIUtilities.addSpaceFiller(outer, 0, 1, 1, ncol, 1, false, false);
      
      // The checkbox and first steps description are created hidden; updatePage shows them only
      // when the success code is not 1.
      createLaunchFirstStepsCheckBox(outer);
      
      UIUtilities.addSpaceFiller(outer, 0, 1, 1, ncol, 1, false, false);
      createRelaunchFootnote(outer);
   }


   // This method decides the number of columns of the panel.
   protected void createGridLayout(Composite outer)
   {
      GridLayout gridLayout = new GridLayout();
      // Every control on this page spans ncol columns, so changing this value changes the span of
      // each one.
      ncol = 1;
      gridLayout.numColumns = ncol;
      outer.setLayout(gridLayout);
   }
   
   // Create a label to indicate the success or failure of the profile creation/profile augmentation process on the page.
   // Status codes: 0 = success, 2 = partial success, 1 = failure.
   protected void createStatusMessage(Composite outer, int successCode)
   {
      String message = null; 
      GridData gd = new GridData();
      
      // For any code other than 0, 1 or 2, message stays null when it is passed to setStyledText.
      if(successCode == 0)
      {
    	  message = BPMResourceBundleUtils.getLocaleString("ConfigCompletePanel.success.message." + mode); //$NON-NLS-1$
      }
      else if(successCode == 2)
      {
    	  messageKey = "ConfigCompletePanel.partialsuccess.message";   	 //$NON-NLS-1$
    	  if(WINDOWS){
    	  // The key is built as base, then ".windows" on Windows, then "." plus the mode. For
    	  // example, partial success in create mode on Windows looks up
    	  // "ConfigCompletePanel.partialsuccess.message.windows.create".
    	  messageKey += S_WINDOWS;
    	  }
          message = BPMResourceBundleUtils.getLocaleString(
        		  messageKey + "." + mode,
        			WSProfileCommandExecutor.getLogFileName());    	  
      }
      else if(successCode == 1)
      {
    	  messageKey ="ConfigCompletePanel.failure.message"; //$NON-NLS-1$
    	  if(WINDOWS){
    	  messageKey += S_WINDOWS;
    	  }
          message = BPMResourceBundleUtils.getLocaleString(messageKey + "." + mode, //$NON-NLS-1$
        			WSProfileCommandExecutor.getLogFileName());
      }
     
      // Editable and enabled are both set to false so the status text is read only and cannot be
      // changed by the user.
      creationStatusMessage_st	= new StyledText(outer, SWT.WRAP);
      UIUtilities.setStyledText(message, creationStatusMessage_st);
      creationStatusMessage_st.setBackground(outer.getBackground());

      gd.horizontalAlignment = GridData.FILL;
      gd.verticalAlignment = GridData.FILL;
      gd.grabExcessHorizontalSpace = true;
      gd.grabExcessVerticalSpace = false;
      gd.widthHint = 350;
      gd.horizontalSpan = ncol;
      creationStatusMessage_st.setLayoutData(gd);
      creationStatusMessage_st.setEditable(false);
      creationStatusMessage_st.setEnabled(false);
   }
 
	// Description for the next step after profile create/augment is successful.
	protected void createNextStepMessage(Composite outer)
	{
		nextStepMessage_st	= new StyledText(outer, SWT.WRAP);
		String type = PMTWizardPageManager.getCurrentTemplate().getType();

		UIUtilities.setStyledText(BPMResourceBundleUtils.getLocaleString(
				"ConfigCompletePanel.config.complete." + type,
				BPMUIUtilities.getProductShortName()), nextStepMessage_st);
		nextStepMessage_st.setBackground(outer.getBackground());

      GridData gd = new GridData();
      gd.horizontalAlignment = GridData.FILL;
      gd.verticalAlignment = GridData.FILL;
      gd.grabExcessHorizontalSpace = true;
      gd.grabExcessVerticalSpace = false;      
      gd.widthHint = 350;
      gd.horizontalSpan = ncol;
      nextStepMessage_st.setLayoutData(gd);           
      nextStepMessage_st.setEditable(false);
      nextStepMessage_st.setEnabled(false);
	}

   // Description for the first steps console after profile create/augment is successful.
   protected void createFirstStepsDescription(Composite outer)
   {
      firstStepsDescription_st	= new StyledText(outer, SWT.WRAP);
      firstStepsDescription_st.setBackground(outer.getBackground());

      GridData gd = new GridData();
      gd.horizontalAlignment = GridData.FILL;
      gd.verticalAlignment = GridData.FILL;
      gd.grabExcessHorizontalSpace = true;
      gd.grabExcessVerticalSpace = false;      
      gd.widthHint = 350;
      gd.horizontalSpan = ncol;
      firstStepsDescription_st.setLayoutData(gd);
      firstStepsDescription_st.setEditable(false);
      firstStepsDescription_st.setEnabled(false);
      firstStepsDescription_st.setVisible(false);
   }

	protected void createLaunchFirstStepsCheckBox(Composite outer)
	{
		launchFirstSteps_check = new Button(outer, SWT.CHECK | SWT.WRAP);

		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.widthHint = 350;
		gd.horizontalSpan = ncol;
		gd.horizontalIndent = h_indent;
		launchFirstSteps_check.setLayoutData(gd);
		launchFirstSteps_check.setSelection(true);
		launchFirstSteps_check.addSelectionListener(this);
		launchFirstSteps_check.setVisible(false);
	}

	// The relaunch first steps console footnote.
	protected void createRelaunchFootnote(Composite outer)
	{
		relaunchFootnote_st	= new StyledText(outer, SWT.WRAP);
		// Key order is the base key, then ".fs", then ".windows" when on Windows, giving
		// "FirstSteps.footnote.two.fs.windows" or "FirstSteps.footnote.two.fs".
		messageKey = S_RELAUNCHNOTE_MSG_KEY ;
		messageKey += S_FIRSTSTEPS;
		if(WINDOWS){
		messageKey += S_WINDOWS;
		}
		UIUtilities.setStyledText(BPMResourceBundleUtils.getLocaleString(messageKey),
				relaunchFootnote_st);
		relaunchFootnote_st.setBackground(outer.getBackground());

      GridData gd = new GridData();
      gd.horizontalAlignment = GridData.FILL;
      gd.verticalAlignment = GridData.FILL;
      gd.grabExcessHorizontalSpace = true;
      gd.grabExcessVerticalSpace = false;      
      gd.widthHint = 350;
      gd.horizontalSpan = ncol;
      relaunchFootnote_st.setLayoutData(gd);
      relaunchFootnote_st.setEditable(false);
      relaunchFootnote_st.setEnabled(false);
   }
   
   // Updates/re-creates the respective controls on the profile complete page.
   private void updatePage(int successCode)
   {
      // The message text chosen here repeats the logic in createStatusMessage; the two must stay
      // in step for each success code.
      String message = null; 
      
      if(successCode == 0)
      {
    	  message = BPMResourceBundleUtils.getLocaleString("ConfigCompletePanel.success.message." + mode); //$NON-NLS-1$
      }
      else if(successCode == 2)
      {
    	  messageKey ="ConfigCompletePanel.partialsuccess.message";   	 //$NON-NLS-1$
    	  if(WINDOWS){
    	  messageKey += S_WINDOWS;
    	  }
          message = BPMResourceBundleUtils.getLocaleString(
        		  messageKey + "." + mode, //$NON-NLS-1$
        			WSProfileCommandExecutor.getLogFileName());
          
          //if the creation was partially successful, then set the final
          //wizard message so that is the first entry displayed 
          //in the message area
          addAMessageKey(S_FINAL_MESSAGE_KEY, 
				BPMResourceBundleUtils.getLocaleString(
						"ConfigCompletePanel.partialsuccess.error." + mode, //$NON-NLS-1$
						WSProfileCommandExecutor.getLogFileName()));
       	  
      }
      else if(successCode == 1)
      {
    	  messageKey ="ConfigCompletePanel.failure.message";   	 //$NON-NLS-1$
    	  if(WINDOWS){
    	  messageKey += S_WINDOWS;
    	  }
          message = BPMResourceBundleUtils.getLocaleString(
        		  messageKey + "." + mode, //$NON-NLS-1$
        		   WSProfileCommandExecutor.getLogFileName());
    	  // we don't need to display the docs/launch first steps etc ...
		  // if the creation has failed, so we will dispose of these StyledText
		  // objects.
		  if (!firstStepsDescription_st.isDisposed())
			  firstStepsDescription_st.dispose();
		  if (!launchFirstSteps_check.isDisposed())
			  launchFirstSteps_check.dispose();
		  if (!nextStepMessage_st.isDisposed())
			  nextStepMessage_st.dispose();
		  if(!tempLabel1.isDisposed())
			  tempLabel1.dispose();
		  if(!tempLabel2.isDisposed())
			  tempLabel2.dispose();
		  if(!tempLabel3.isDisposed())
			  tempLabel3.dispose();
          //if the creation failed, then set the final
          //wizard message so that is the first entry displayed 
          //in the message area          
		  addAMessageKey(S_FINAL_MESSAGE_KEY, 
					BPMResourceBundleUtils.getLocaleString(
							"ConfigCompletePanel.failure.error." + mode, //$NON-NLS-1$
							WSProfileCommandExecutor.getLogFileName()));
       	  
      }
      
      //set the statusMessage String ...
      UIUtilities.setStyledText(message, creationStatusMessage_st);

      // Later code can reach controls that were already disposed of in the failure branch or the
      // non-ND branch, so each access first checks isDisposed.
      if(successCode != 1)
      {
    	 messageKey = "ConfigCompletePanel.config.complete." + UIUtilities.getTemplateTypeResourceBundleTag();         
		 // If successful creation, update the nextStep and firsSteps summary that gets
		 // displayed along with the success message.		 
	     UIUtilities.setStyledText(BPMResourceBundleUtils.getLocaleString(
	   	    		  messageKey, 
	   	    		  BPMUIUtilities.getProductShortName()), nextStepMessage_st);
		  
          if(!firstStepsDescription_st.isDisposed())
		UIUtilities.setStyledText(BPMResourceBundleUtils.getLocaleString(
			"FirstSteps.description." + UIUtilities.getTemplateTypeResourceBundleTag(), //$NON-NLS-1$
			BPMUIUtilities.getProductShortName()), firstStepsDescription_st); 
	     
		  if (!launchFirstSteps_check.isDisposed()) {
			  launchFirstSteps_check.setText(BPMResourceBundleUtils.getLocaleString(
					  "FirstSteps.launch")); //$NON-NLS-1$
			  launchFirstSteps_check.setVisible(true);
		  }
		  if (!firstStepsDescription_st.isDisposed())
			  firstStepsDescription_st.setVisible(true);
      }

      // The ND and NDDMZ editions keep the next step message. All other editions remove it and the
      // filler above it, and show the generic first steps text.
      if(UIUtilities.getEdition().equals("ND") || UIUtilities.getEdition().equals("NDDMZ")) //$NON-NLS-1$ //$NON-NLS-2$
      {
      }
      else
      {
    	// Outside the ND editions, drop the nextStepMessage StyledText component
    	// and show the generic first steps description.
		if (!nextStepMessage_st.isDisposed())
			nextStepMessage_st.dispose();
		if (!tempLabel1.isDisposed())
			tempLabel1.dispose();
         
         if(!firstStepsDescription_st.isDisposed())
		 UIUtilities.setStyledText(BPMResourceBundleUtils.getLocaleString(
				 "FirstSteps.description"), firstStepsDescription_st);  //$NON-NLS-1$
      }
      
      //we must redraw components to get the look we're going for ...
      creationStatusMessage_st.getParent().layout(true);
      
	    ((PMTWizard)getWizard()).setCanFinish(true);
	    this.updateButtons();  
	    
	 
   }
   
   // This method gets called when user reaches the profile complete page by pressing the next button.
   @Override
   public void launch()
   {
      // The page is refreshed with the success code before super.launch and reportMessages, so the
      // final message key is already set when messages are reported.
      updatePage(((PMTWizard)getWizard()).getSuccessCode());
      // The cancel button is disabled because the profile operation has already run by the time
      // this page is shown.
      disableCancelButton();
      // On failure the checkbox has been disposed of, so focus is set only when it still exists.
      if (!launchFirstSteps_check.isDisposed())
    	  launchFirstSteps_check.setFocus();
      super.launch();
	  this.updateButtons();
	  
	  reportMessages();
   }

   
	public IWizardPage getPreviousPage() {
//		 This is the last page of the wizard. There is no previous page.
		return null;
	}

   // Launches first steps console on clicking the finish button if the checkbox is selected. 
   @Override
   public void finishPressed()
   {
      // A disposed checkbox means the operation failed, so first steps is never launched in that
      // case.
      if ((!launchFirstSteps_check.isDisposed()) && launchFirstSteps_check.getSelection())
      {
         Map dataInMap = PMTWizardDataCollector.collectData();
         String profilePath = (String)dataInMap.get("profilePath"); //$NON-NLS-1$
         launchFirstSteps(profilePath);
      }
      // The final message key is removed before the base finish handling runs, so it does not stay
      // registered once the wizard ends.
      removeAMessageKey(S_FINAL_MESSAGE_KEY);
      super.finishPressed();
   }

   // This method disables the cancel button on the dialog box.
   private void disableCancelButton()
   {
	   ((PMTWizardDialog)getContainer()).setEnableCancelButton(false);
   }

// This method calls the UIUtilities launchFirstSteps method to launch first steps console.
   public void launchFirstSteps(String profilePath)
   {
      UIUtilities.launchFirstSteps(profilePath);
   }

	public StyledText getCreationStatusMessage_st() {
		return creationStatusMessage_st;
	}
	public void setCreationStatusMessage_st(StyledText creationStatusMessage_st) {
		this.creationStatusMessage_st = creationStatusMessage_st;
	}
	public StyledText getFirstStepsDescription_st() {
		return firstStepsDescription_st;
	}
	public void setFirstStepsDescription_st(StyledText firstStepsDescription_st) {
		this.firstStepsDescription_st = firstStepsDescription_st;
	}
	public Button getLaunchFirstSteps_check() {
		return launchFirstSteps_check;
	}
	public void setLaunchFirstSteps_check(Button launchFirstSteps_check) {
		this.launchFirstSteps_check = launchFirstSteps_check;
	}
	public StyledText getNextStepMessage_st() {
		return nextStepMessage_st;
	}
	public void setNextStepMessage_st(StyledText nextStepMessage_st) {
		this.nextStepMessage_st = nextStepMessage_st;
	}
	public StyledText getRelaunchFootnote_st() {
		return relaunchFootnote_st;
	}
	public void setRelaunchFootnote_st(StyledText relaunchFootnote_st) {
		this.relaunchFootnote_st = relaunchFootnote_st;
	}
	
}
