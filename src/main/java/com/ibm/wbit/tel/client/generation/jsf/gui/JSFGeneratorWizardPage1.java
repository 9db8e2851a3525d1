/*
 * Builds the first page of a JSF client generation wizard. The page collects a new web project
 * name, an optional company logo file, a local or remote client view with a provider URL, and a
 * CSS style with an image preview. createControl builds each section in order, and widget
 * listeners write the user's choices into package-private fields that the getters expose to the
 * wizard. Validation of the project name alone decides whether the page is complete. Moving on to
 * the next page also needs at least one selected task whose process carries custom properties. The
 * preview Image belongs to this page: it is replaced on each style change and released in dispose.
 */
package com.ibm.wbit.tel.client.generation.jsf.gui;

import com.ibm.iwt.webproject.operations.WebProjectCreationDataModel;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.editor.EditorPlugin;
import com.ibm.wbit.tel.editor.client.generation.GeneratorWizardPage;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wbit.tel.editor.component.ILogger;
import com.ibm.wbit.visual.utils.BIDIUtils;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BidiSegmentEvent;
import org.eclipse.swt.custom.BidiSegmentListener;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Extends the shared generator page, which supplies the selected human tasks and the default
 * next-page rule.
 */
public class JSFGeneratorWizardPage1 extends GeneratorWizardPage 
{
	
	public static final String copyright = 
		"Licensed Material - Property of IBM\n" + 
		" 5724-I66\n" + 
		"(C) Copyright IBM Corp. 2000, 2007 - All Rights Reserved.\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		" restricted by GSA ADP Schedule Contract with IBM Corp.";

	//page values and UI widgets
	String projectName = "";
	/**
	 * Starts empty, so until a file has been chosen the browse listener writes an empty string
	 * back into the logo text field.
	 */
	String companyLogoName = "";
	/**
	 * Stays null until the user edits the provider URL field, because its default text is set
	 * before the modify listener is attached.
	 */
	String providerURL = null;
	/**
	 * Starts true to match the local radio button, which is selected when the page is built.
	 */
	boolean isLocalViewType = true;
	/**
	 * Holds the display text of the selected combo item, set by updatePreview, not an image file
	 * name.
	 */
	String cssStyle = null;
    protected Label lblCSSStyle = null;
    protected Combo cbStyleSelection = null;
	
	protected Label noteLabel = null;
	protected Label messageLabel = null;
    protected Label lblPreview = null;
	
    //Radio Buttons
	protected Button clientViewLocalTypeButton = null;
	protected Button clientViewRemoteTypeButton = null;
	
	protected StyledText companyLogoText = null;
	protected Text projectNameText = null;
	
    public final static String STYLE_0_IMAGE = "style1.gif";
    public final static String STYLE_1_IMAGE = "style2.gif";
    
    /**
     * Combo entries in this order; index 0 maps to the preview image style1.gif and index 1 to
     * style2.gif.
     */
    public final static String STYLE_0_TEXT = Messages.getString("JSFClientWizard.style1");
    public final static String STYLE_1_TEXT = Messages.getString("JSFClientWizard.style2");
    
    /**
     * Text written into the provider URL field when it is created and again whenever the remote
     * view is deselected.
     */
    private static final String DEFAULT_REMOTE_IP_AND_PORT = "iiop://REMOTE_SERVER_IP:BOOTSTRAP_PORT";

	/**
	 * Disposed before each replacement and in dispose, since SWT images hold native resources that
	 * are not garbage collected.
	 */
	private Image image = null;
	private Label imageLabel = null;
    private final ILogger logger = ComponentFactory.getInstance().getLogger();
			
	/**
	 *Constructor 
	 */
	public JSFGeneratorWizardPage1(){
		super("JSFGeneratorPage1");
		setTitle(Messages.getString("JSFClientWizard.title"));
		setDescription(Messages.getString("JSFClientWizard.page1Description"));
	}
	
	/**
	 * Method from the abstract WizardPage, creates the graphical controls for this page
	 */
	public void createControl(Composite parent) {
		// Two-column grid: label and field share a row in the project and logo sections, and each
		// group spans both columns.
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2,false);
		gridLayout.horizontalSpacing = 5;
		gridLayout.verticalSpacing = 15;
		composite.setLayout(gridLayout);	
		
		//add the controls
		createProjectControl(composite);
		// Call order sets the row order. setHelpContextIds must come after these calls because it
		// reads the widget fields they assign.
		createLogoControl(composite);
		createClientViewControl(composite);
		createCSSStyleControl(composite);
		
		setHelpContextIds();
		setControl(composite);				
	}
		/**
	 * Creates the widgets that represent the available css styles
	 * 
	 * @param composite Composite to add the style section to
	 */
	private void createCSSStyleControl(Composite composite)
	{
	    if (logger.isTracing())
            logger.writeTrace(this.getClass().getName() + " - createCSSStyleControl method started");

		final Composite parent = composite;

		//Create
		Group group= new Group(parent, SWT.NONE);
		group.setText(Messages.getString("JSFClientWizard.styleViewHeader"));
		GridData styleGroupGridData = new GridData(GridData.FILL_HORIZONTAL);
		// A span of 2 makes the group fill the whole width of the outer two-column grid.
		styleGroupGridData.horizontalSpan=2;
		group.setLayoutData(styleGroupGridData);
		GridLayout gridLayout = new GridLayout(2,false);
		group.setLayout(gridLayout);
		
		//Style Selection Drop down
		GridData cssStyleSelectionLabelGridData = new GridData();
		Label styleSelectionLabel = new Label(group, SWT.NONE);
		styleSelectionLabel.setText(Messages.getString("JSFClientWizard.styleSelectionLabel"));
		styleSelectionLabel.setToolTipText(Messages.getString("JSFClientWizard.styleSelectionTT"));
		styleSelectionLabel.setLayoutData(cssStyleSelectionLabelGridData);

		GridData cbStyleSelectionGridData = new GridData(GridData.FILL_HORIZONTAL);
		// READ_ONLY limits the choice to the two added entries, so the selection index is always 0
		// or 1 once something is selected.
		cbStyleSelection = new Combo(group, SWT.DROP_DOWN | SWT.READ_ONLY);
		cbStyleSelection.setToolTipText(Messages.getString("JSFClientWizard.styleSelectionTT"));
		cbStyleSelection.add(STYLE_0_TEXT);
		cbStyleSelection.add(STYLE_1_TEXT);
		cbStyleSelection.setFocus();
		cbStyleSelection.setLayoutData(cbStyleSelectionGridData);
		// Selecting index 0 before updatePreview runs matters: with no selection getSelectionIndex
		// returns -1 and getItem(-1) would throw.
		cbStyleSelection.select(0);
		
		cbStyleSelection.addListener(SWT.Selection, new Listener() {
            public void handleEvent(Event event) {
                updatePreview();
            }
        });
		
		//Preview
		GridData styleLabelGridData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		Label previewLabel = new Label(group, SWT.NONE);
		previewLabel.setText(Messages.getString("JSFClientWizard.previewLabel"));
		previewLabel.setToolTipText(Messages.getString("JSFClientWizard.previewTT"));
		previewLabel.setLayoutData(styleLabelGridData);
	
		// The label must exist before updatePreview is called, because updatePreview sets its
		// image.
		imageLabel = new Label(group, SWT.NONE);
		updatePreview();
		
        if(logger.isTracing())
            logger.writeTrace(this.getClass().getName() + " - createJNDINameWidgets method finished");		
	}
	
	/*
	 * Override the superclass canFlipToNextPage method: the next page can only be shown
	 * if a selected human task's process has custom properties
	 * 
	 * @see com.ibm.wbit.tel.editor.client.generation.GeneratorWizardPage#canFlipToNextPage()
	 */
	public boolean canFlipToNextPage() {
		
		// A true result only removes this page's extra block; the superclass rule still has to
		// allow the flip.
		if (checkCustomPropertiesExistence())
		{
			return super.canFlipToNextPage();
		}
		
		return false;
	}
	
	/**
	 * Scans the selected tasks and returns true once any task of type 0 or 1 sits in a process
	 * with a CustomProperty extensibility element. The task's container's container is cast to
	 * Container, and its model to a BPEL Process. For example, with tasks [type 2, type 0 whose
	 * process has one CustomProperty], the first is skipped, the second sets the flag, and any
	 * later tasks are skipped by the !isCPExist test. No selected tasks gives false.
	 */
	private boolean checkCustomPropertiesExistence()
	{
		boolean isCPExist = false;
		
		HumanTask[] humanTasks = getSelectedHumanTasks();
		for (int i = 0; i < humanTasks.length; i++)
		{			
			HumanTask humanTask = humanTasks[i];
			if ((humanTask.getType() == 0 || humanTask.getType() == 1) && !isCPExist)
			{
				Container container = (Container)humanTask.eContainer().eContainer();
				com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process)container.getModel();				
				List list = process.getEExtensibilityElements();
				for (Iterator j = list.iterator(); j.hasNext();)
				{
					if (j.next() instanceof CustomProperty)
					{
						isCPExist = true;
					}
				}
			}
		}
		
		return isCPExist;
	}
	
	/**
	 * Add the selection listener for the remote view button.  Used to enable or disable widgets.
	 * 
	 * @param clientViewRemoteTypeButton
	 * @param providerURLText
	 * @param providerURLLabel
	 */
	private void addViewRemoteButtonListener(final Button clientViewRemoteTypeButton, final StyledText providerURLText, final Label providerURLLabel){
		
		// SWT sends selection events to a radio button both when it becomes selected and when it
		// is deselected, so the else branch runs when the user picks the local view.
		final SelectionListener clientViewRemoteTypeButtonListener = new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				if (clientViewRemoteTypeButton.getSelection()){
					//We need to enable the provider URL widgets
					providerURLText.setEnabled(true);
					providerURLLabel.setEnabled(true);
					isLocalViewType = false;
				}else{	
	
					//Need to reset the provider URL so it is not set
					providerURL = null;
					// Returning the field to its default keeps a fresh default in place the next
					// time the remote view is chosen.
					providerURLText.setText(DEFAULT_REMOTE_IP_AND_PORT);
					
					//We need to disable the provider URL
					providerURLText.setEnabled(false);
					providerURLLabel.setEnabled(false);
					isLocalViewType = true;
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
	
			}			
		};
		
		clientViewRemoteTypeButton.addSelectionListener(clientViewRemoteTypeButtonListener);
		
	}
    /**
     * Creates the widgets that represent the client view 
     * 
     * @param composite Composite to add the client view section to
     */
	private void createClientViewControl(Composite composite) {
		
		final Composite parent = composite;

		//Create
		Group group= new Group(parent, SWT.NONE);
		group.setText(Messages.getString("JSFClientWizard.clientViewHeader"));
		GridData clientViewGroupGridData = new GridData(GridData.FILL_HORIZONTAL);
		clientViewGroupGridData.horizontalSpan=2;
		group.setLayoutData(clientViewGroupGridData);
		GridLayout clientViewgridLayout = new GridLayout(2,false);
		group.setLayout(clientViewgridLayout);
		
		// Radio buttons in the same group are mutually exclusive, so exactly one of local and
		// remote is selected.
		clientViewLocalTypeButton = new Button(group, SWT.RADIO);
		clientViewLocalTypeButton.setText(Messages.getString("JSFClientWizard.localView"));
		GridData clientViewLocalTypeButtonData = new GridData();
		clientViewLocalTypeButtonData.horizontalSpan = 2;
		clientViewLocalTypeButton.setLayoutData(clientViewLocalTypeButtonData);
		clientViewLocalTypeButton.setSelection(true);
		clientViewLocalTypeButton.setToolTipText(Messages.getString("JSFClientWizard.localClientTT"));
		
		clientViewRemoteTypeButton = new Button(group, SWT.RADIO);
		clientViewRemoteTypeButton.setText(Messages.getString("JSFClientWizard.remoteView"));
		GridData clientViewRemoteTypeButtonData = new GridData();
		clientViewRemoteTypeButtonData.horizontalSpan = 2;
		clientViewRemoteTypeButton.setLayoutData(clientViewRemoteTypeButtonData);
		clientViewRemoteTypeButton.setToolTipText(Messages.getString("JSFClientWizard.remoteClientTT"));

		//Provider URL
		
		final Label providerURLLabel = new Label(group, SWT.NONE);
		providerURLLabel.setText(Messages.getString("JSFClientWizard.providerURL"));
		final StyledText providerURLText = new StyledText(group, SWT.BORDER);
		
		GridData providerURLTextData = new GridData(GridData.FILL_HORIZONTAL);
		providerURLText.setLayoutData(providerURLTextData);
		
		// Set before addURLModifyListener is called, so this initial text does not reach
		// providerURL.
		providerURLText.setText(DEFAULT_REMOTE_IP_AND_PORT);
		
		// Default the label and text as disabled
		providerURLLabel.setEnabled(false);
		providerURLText.setEnabled(false);

		providerURLText.setToolTipText(Messages.getString("JSFClientWizard.providerURLTT"));
		addViewRemoteButtonListener(clientViewRemoteTypeButton, providerURLText, providerURLLabel);
		addURLModifyListener(providerURLText);

		// Gives the URL field the same bidirectional segmenting as the logo path field.
		addBidiListener(providerURLText);
	
	}
	
	/**
	 * Add selection listener to the Browse button to select a file.
	 * 
	 * @param browseButton
	 * @param companyLogoText
	 */
	private void addBrowseLogoButtonSelectionListener(Button browseButton, final StyledText companyLogoText){

		final SelectionListener logoTextSelectInvocationAdapter = new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {

				// The dialog is modal on the page's shell; open blocks until the user chooses a
				// file or cancels.
				FileDialog fileDialog = new FileDialog( JSFGeneratorWizardPage1.this.getShell() );
				
				// Offers only JPEG and GIF files in the dialog's filter list.
				fileDialog.setFilterExtensions(new String[]{"*.jpg","*.gif"});
				// open file selection dialog
				fileDialog.open();
				// check selected file name and set on text widget
				if (!"".equals(fileDialog.getFileName().trim())){ // $NON-NLS-1$
					// The full path is the chosen directory plus a separator plus the file name;
					// for example, a directory C:/img and a file logo.gif give C:/img/logo.gif.
					IPath selectedFile  = new Path(fileDialog.getFilterPath());
					selectedFile = selectedFile.addTrailingSeparator();
					selectedFile = selectedFile.append(fileDialog.getFileName());
					JSFGeneratorWizardPage1.this.companyLogoName = selectedFile.toString();
				} // if (!"".equals(fileDialog.getFileName().trim()))
				companyLogoText.setText(JSFGeneratorWizardPage1.this.companyLogoName);
			}

			public void widgetDefaultSelected(SelectionEvent e){

				//nothing to do
			}
		};
		
		browseButton.addSelectionListener(logoTextSelectInvocationAdapter);
	}
	
	/**
	 * Add Bidi Segment Listener to a Styled Text widget.
	 * 
	 * @param bidiEnabledText
	 */
	private void addBidiListener(final StyledText bidiEnabledText) {
		BidiSegmentListener bidiSegmentListener = new BidiSegmentListener() {
			public void lineGetSegments(BidiSegmentEvent event) {
				// Segments are recomputed from the widget's whole text each time a line is laid
				// out, so they follow every edit.
				event.segments = BIDIUtils.computeNamespaceSegments(bidiEnabledText.getText());
			}
		};
		bidiEnabledText.addBidiSegmentListener(bidiSegmentListener);
	}
    /**
     * Creates the widgets that represent the company logo section of the wizard page
     * 
     * @param composite Composite to add the company logo section to
     */
	private void createLogoControl(Composite composite) {

		//COMPANY LOGO LABEL
		Label logoLabel = new Label(composite, SWT.NONE);
		logoLabel.setText(Messages.getString("JSFClientWizard.companyLogo"));
		logoLabel.setToolTipText(Messages.getString("JSFClientWizard.CompanyLogoTT"));
		
		//create a composite for the text and button widgets
		Composite composite_6 = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.numColumns = 2;
		composite_6.setLayout(layout);
		GridData composite_6data = new GridData();
		composite_6data.grabExcessHorizontalSpace = true;
		composite_6data.horizontalAlignment = GridData.FILL;
		composite_6.setLayoutData(composite_6data);		
		
		//COMPANY LOGO FILE
		companyLogoText = new StyledText(composite_6, SWT.BORDER);
		// Disabled so the logo path can only be changed through the Browse dialog.
		companyLogoText.setEnabled(false);
		//create the layout data object
		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		//add the layout data to the text widget
		companyLogoText.setLayoutData(data);
		companyLogoText.setToolTipText(Messages.getString("JSFClientWizard.CompanyLogoTT"));

        addBidiListener(companyLogoText);

		//the browse button
		Button browseButton = new Button(composite_6, SWT.NONE);
		browseButton.setText(Messages.getString("JSFClientWizard.browse"));
		//create the layout data object
		GridData browseData = new GridData();
		browseData.horizontalAlignment =  GridData.END;
		//add the layout data to the button widget
		browseButton.setLayoutData(browseData);
		browseButton.setToolTipText(Messages.getString("JSFClientWizard.CompanyLogoTT"));

		addBrowseLogoButtonSelectionListener(browseButton, companyLogoText);

		
	}
    /**
     * Add a modify listener to the project name text widget.  
     * 
     * @param projectNameText The text widget we use for the project name
     */	
	private void addProjectNameModifyListener(final Text projectNameText){
		
		// Checks run in a fixed order and the first failure wins: empty name, invalid workspace
		// name, web project model validation, then an existing project. Only a name that passes
		// all four marks the page complete.
		final ModifyListener modifyListener = new ModifyListener(){
			public void modifyText(ModifyEvent e) {

				IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();				
				// The trimmed text is stored, so the getter and every later check use the name
				// without surrounding spaces.
				JSFGeneratorWizardPage1.this.projectName = projectNameText.getText().trim();

				//Name can not have leading or trailing spaces
				IStatus projectNameStatus = ResourcesPlugin.getWorkspace().validateName(JSFGeneratorWizardPage1.this.projectName, IResource.PROJECT);
				
				//create a webProject data model and execute validation on it
				WebProjectCreationDataModel webProjectModel = new WebProjectCreationDataModel();
				// The data model is filled with the name, a WebContent folder and EAR creation, so
				// its validation reflects the project the wizard would create.
				webProjectModel.setProperty("EditModelOperationDataModel.PROJECT_NAME", JSFGeneratorWizardPage1.this.projectName);
				webProjectModel.setProperty("WebProjectCreationDataModel.WEB_CONTENT", "WebContent"); //$NON-NLS-1$				
				webProjectModel.setBooleanProperty("J2EEModuleCreationDataModel.EAR_CREATE", true);
				IStatus webStat = webProjectModel.validateDataModel();
				
				// Both messages are cleared first so a message from the previous keystroke does
				// not linger.
				JSFGeneratorWizardPage1.this.setErrorMessage(null);
				JSFGeneratorWizardPage1.this.setMessage(null);
				
				// An empty name is reported as a plain message, not an error, since the user
				// simply has not typed yet.
				if (JSFGeneratorWizardPage1.this.projectName.equals("")){
				    
					JSFGeneratorWizardPage1.this.setMessage(Messages.getString("JSFClientWizard.defineProjectName"));
					JSFGeneratorWizardPage1.this.setPageComplete(false);
					
				} else if(!projectNameStatus.isOK()){
				    
					JSFGeneratorWizardPage1.this.setErrorMessage(projectNameStatus.getMessage());
					JSFGeneratorWizardPage1.this.setPageComplete(false);
									
				}else if(!webStat.isOK()){
				    
				    if (webStat instanceof MultiStatus) {
					    IStatus[] childern = ((MultiStatus)webStat).getChildren();
					    // The first child status's message is shown as the error.
					    JSFGeneratorWizardPage1.this.setErrorMessage(childern[0].getMessage());
					    JSFGeneratorWizardPage1.this.setPageComplete(false);
					}
				}
				else if (workspaceRoot.getProject(JSFGeneratorWizardPage1.this.projectName).exists()){
                    
					JSFGeneratorWizardPage1.this.setErrorMessage(Messages.getString("JSFClientWizard.projectAlreadyExists"));
					JSFGeneratorWizardPage1.this.setPageComplete(false);
					
				}else{
					
				    JSFGeneratorWizardPage1.this.setPageComplete(true);
				}
			}			
		};
		
		projectNameText.addModifyListener(modifyListener);
	}	
    /**
     * Add a modify listener to the url text widget.  
     * 
     * @param URLTextField The text widget we use for the url
     */	
	private void addURLModifyListener(final StyledText URLTextField){
		
		final ModifyListener modifyListener = new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				// Every edit stores the trimmed text, so providerURL tracks the field while the
				// remote view is enabled.
				providerURL = URLTextField.getText().trim();
			}			
		};
		
		URLTextField.addModifyListener(modifyListener);
	}	
	
    /**
     * Creates the widgets that represent the Project Name
     * 
     * @param composite Composite to add the project name section to
     */	
	private void createProjectControl(Composite composite){

		Label projectNameLabel = new Label(composite, SWT.NONE);
		projectNameLabel.setText(Messages.getString("JSFClientWizard.projectName"));
		projectNameLabel.setToolTipText(Messages.getString("JSFClientWizard.ProjectNameTT"));
		projectNameText = new Text(composite, SWT.BORDER);

		GridData companyLogoData = new GridData(GridData.FILL_HORIZONTAL);
		projectNameText.setLayoutData(companyLogoData);
		//limit the number of characters of the project name
		projectNameText.setTextLimit(50);		
		projectNameText.setToolTipText(Messages.getString("JSFClientWizard.ProjectNameTT"));
		
		addProjectNameModifyListener(projectNameText);
		
		// The page starts incomplete; only the project name listener can mark it complete.
		setPageComplete(false);
	}
	
	public String getCompanyLogoName() {
		return companyLogoName;
	}

	public boolean isLocalViewType() {
		return isLocalViewType;
	}

	public String getProjectName() {
		return projectName;
	}

	/**
	 * Null if the URL field has never been edited.
	 */
	public String getProviderURL() {
		return providerURL;
	}

	public String getCssStyle() {
		return cssStyle;
	}

	private void updatePreview()
	{
	    final String image_path_folder = "/icons/wizban/"; //$NON-NLS-1$

		// Always 0 or 1 here, because the combo is read-only and index 0 is selected before the
		// first call.
		int selIndex = (cbStyleSelection.getSelectionIndex());
		cssStyle = cbStyleSelection.getItem(selIndex);
		// The image name is derived from the index: index 0 gives style1.gif, index 1 gives
		// style2.gif.
		String fileName = "style" + (selIndex + 1) + ".gif";
		Path path = new Path(image_path_folder + fileName);
        // The image is looked up inside the editor plugin under the wizban folder and loaded as
        // image data.
        ImageData data = ImageDescriptor.createFromURL(EditorPlugin.getDefault().find(path)).getImageData();
        
		// The previous preview image is disposed before the field is overwritten, so switching
		// styles does not leak native images.
		if (image != null) 
		{
			image.dispose();
		}
		
		// A null device makes SWT use the current display.
		image = new Image(null, data);
		imageLabel.setImage(image);
	}
	
	/**
	 * Releases the preview image before the superclass disposes the page's controls.
	 */
	public void dispose() 
	{
	    if(logger.isTracing())
	        logger.writeTrace(this.getClass().getName() + " - dispose method started");
	    if (image != null) 
	    {
	        image.dispose();
	    }
	    super.dispose();
	    if(logger.isTracing())
	        logger.writeTrace(this.getClass().getName() + " - dispose method finished");
	}
	
	/**
	 * Builds a two-column note area: a bold title label next to a wrapping message label. It
	 * stores both labels in fields and returns the composite for the caller to place.
	 */
	protected Composite createNoteComposite(final Font font, Composite parent, 
		    String title, String message) {
		    
		if(logger.isTracing())
		    logger.writeTrace(this.getClass().getName() + " - createNoteComposite(manyParams)");
				
		    Composite noteComposite = new Composite(parent, SWT.NONE);
		    GridLayout layout= new GridLayout();
		    layout.numColumns = 2;
		    layout.marginWidth = 0;
		    layout.marginHeight = 0;
		    noteComposite.setLayout(layout);
		    noteComposite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		    noteComposite.setFont(font);
		    
		    noteLabel = new Label(noteComposite, 1);
		    noteLabel.setText(title);
		    noteLabel.setFont(JFaceResources.getBannerFont());
		    GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		    noteLabel.setLayoutData(data);
		
		    // Keeps the title label's font current when the banner font in the JFace font registry
		    // changes.
		    final IPropertyChangeListener fontListener = new IPropertyChangeListener() {
		        public void propertyChange(PropertyChangeEvent event) {
		            if (JFaceResources.BANNER_FONT.equals(event.getProperty()))
		                noteLabel.setFont(JFaceResources
		                    .getFont(JFaceResources.BANNER_FONT));
		        }
		    };
		    FontRegistry fontRegistry = JFaceResources.getFontRegistry();
		    fontRegistry.addListener(fontListener);
		    // Removes the font listener when the label is disposed, so the global registry does
		    // not keep notifying a disposed widget.
		    noteLabel.addDisposeListener(new DisposeListener() {
		        public void widgetDisposed(DisposeEvent event) {
		            JFaceResources.getFontRegistry().removeListener(fontListener);
		        }
		    });
		    // SWT.WRAP lets long messages flow onto several lines within the composite's width.
		    messageLabel = new Label(noteComposite, SWT.WRAP);
		    messageLabel.setText(message);
		    messageLabel.setFont(font);
				
		    if(logger.isTracing())
		        logger.writeTrace(this.getClass().getName() + " - createNoteComposite method finished");

		    return noteComposite;
		}

	/**
	 * Links each main input widget to its workbench help context so that pressing F1 on it shows
	 * the matching help topic.
	 */
	void setHelpContextIds() 
	{
		if(logger.isTracing())
            logger.writeTrace("JSFGenerationWizardPage1 - setHelpContextIds");

		PlatformUI.getWorkbench().getHelpSystem().setHelp(projectNameText, "com.ibm.wbit.tel.ui.HTMWiz0010");
		PlatformUI.getWorkbench().getHelpSystem().setHelp(companyLogoText, "com.ibm.wbit.tel.ui.HTMWiz0011");
		PlatformUI.getWorkbench().getHelpSystem().setHelp(clientViewLocalTypeButton,"com.ibm.wbit.tel.ui.HTMWiz0012");
		PlatformUI.getWorkbench().getHelpSystem().setHelp(clientViewRemoteTypeButton,"com.ibm.wbit.tel.ui.HTMWiz0013");		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(cbStyleSelection, "com.ibm.wbit.tel.ui.HTMWiz0014");

		if(logger.isTracing())
		    logger.writeTrace("JSFGenerationWizardPage1 - setHelpContextIds finished");
	}
	
}
