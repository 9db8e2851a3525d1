/*
 * Wizard page where the user picks the business objects and business graphs that a new map takes
 * as inputs and produces as outputs. createControl builds the radio groups and two selection
 * fields, fills them from the mapping page's project and the wizard's default lists, then attaches
 * listeners. The radio buttons change which artifact types each field offers. A check event in
 * either field runs performValidate, which checks that every selected primary file exists and runs
 * the shared artifact validator. fBoListener turns off the validator's artifact cache when the
 * selection changes, and validatePage turns it back on after each run. The wizard reads the chosen
 * elements through getInputBOs and getOutputBOs when it finishes.
 */
package com.ibm.wbit.bomap.ui.wizard;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.IBOMapEditorConstants;
import com.ibm.wbit.ui.ArtifactLoaderValidator;
import com.ibm.wbit.ui.DialogFieldFactory;
import com.ibm.wbit.ui.ISelectionField;
import com.ibm.wbit.ui.ISelectionFilter;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.internal.commonselection.DialogSelectionField;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.DataTypeArtifactElement;
import com.ibm.wbit.ui.logicalview.model.SimpleBusinessObjectArtifact;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.Cursors;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.PlatformUI;

/**
 * A wizard page that provides capability to select bos and bgs as input to a map
 */

public class NewBOMapInputsOutputsWizardPage extends WizardPage implements Listener, SelectionListener {
	
	/**
	 * Six-column grid that holds both radio rows and both selection fields; it becomes the page
	 * control.
	 */
	protected Composite fPageComposite;
	protected IStructuredSelection fSelection; 
	
	// Input error message validator
	protected ArtifactLoaderValidator fAlValidator = new ArtifactLoaderValidator (null, "schema", true);
	
	// Selection 
	protected ISelectionField fInputBOs;
	/**
	 * Twin of fInputBOs for map outputs; both fields share the same filter, help pattern and
	 * listeners.
	 */
	protected ISelectionField fOutputBOs;
	
	/**
	 * Source of the target project. initializeWidgets dereferences it, so the constructor argument
	 * must not be null.
	 */
	protected NewBOMapWizardPage fMappingPage = null;
	/**
	 * Radio buttons, three per side. widgetSelected maps All, BO and BG to the selectable types of
	 * the matching field.
	 */
	protected Button fInputAllType;
	protected Button fInputBOType;
	protected Button fInputBGType;
	protected Button fOutputAllType;
	protected Button fOutputBOType;
	protected Button fOutputBGType;
	protected IStructuredContentProvider boContentProvider;
	protected ILabelProvider boLabelProvider;
	
  	/**
	 * Constructor for NewBOMapInputsOutputsWizardPage
	 * @param page The page that provides the target project of the map
	 */
	public NewBOMapInputsOutputsWizardPage(NewBOMapWizardPage page) {
		
		// Window title, page title and banner image all come from the plugin's resources.
		super(BOMapUIPlugin.getResourceString("wizard.window.title"), //$NON-NLS-1$
		      BOMapUIPlugin.getResourceString("wizard.title"),        //$NON-NLS-1$
		      BOMapUIPlugin.getDefault().getImageDescriptor("icons/wizban/new_mapping_wiz.gif")); //$NON-NLS-1$
		
		setDescription(BOMapUIPlugin.getResourceString("wizard.description")); //$NON-NLS-1$
		fMappingPage = page;
	}

	/**
	 * Builds an input block and then an output block. Each block is a four-column row (a label
	 * plus three radios) spanning all six page columns, followed by a selection field.
	 */
	protected void createWidgets(Composite parent) {
		// Inputs section
		Composite inputTypeComposite = new Composite(parent, parent.getStyle());
		GridLayout cLayout = new GridLayout();
		cLayout.numColumns = 4;
		inputTypeComposite.setLayout(cLayout);
		
		GridData data = new GridData();
		data.horizontalSpan = 6;
		data.horizontalIndent = -5;
		inputTypeComposite.setLayoutData(data);

		Label inputTypeLabel = new Label(inputTypeComposite, parent.getStyle());
		inputTypeLabel.setText(BOMapUIPlugin.getResourceString("wizard.input.type")); //$NON-NLS-1$
		fInputAllType = new Button(inputTypeComposite, SWT.RADIO);
		fInputAllType.setText(BOMapUIPlugin.getResourceString("wizard.radio.all")); //$NON-NLS-1$
		fInputAllType.addSelectionListener(this);
		// All starts selected. This matches the all-types selectable type set further down, so the
		// radio and the field agree before the user clicks anything.
		fInputAllType.setSelection(true);
		fInputBOType = new Button(inputTypeComposite, SWT.RADIO);
		fInputBOType.setText(BOMapUIPlugin.getResourceString("wizard.radio.bo")); //$NON-NLS-1$
		fInputBOType.addSelectionListener(this);
		fInputBGType = new Button(inputTypeComposite, SWT.RADIO);
		fInputBGType.setText(BOMapUIPlugin.getResourceString("wizard.radio.bg")); //$NON-NLS-1$
		fInputBGType.addSelectionListener(this);
		fInputBOs = DialogFieldFactory.createBOSelectionField(2, 5); 
		((DialogSelectionField)fInputBOs).setNumLinesVisible(5);
		fInputBOs.createControls(parent);
		fInputBOs.setLabelText(BOMapUIPlugin.getResourceString("wizard.inputs")); //$NON-NLS-1$
		fInputBOs.setHelp("wmap0003"); //$NON-NLS-1$

		// Output section
		Composite outputTypeComposite = new Composite(parent, parent.getStyle());
		GridLayout cLayout2 = new GridLayout();
		cLayout2.numColumns = 4;
		outputTypeComposite.setLayout(cLayout2);
		
		GridData data2 = new GridData();
		data2.horizontalSpan = 6;
		data2.horizontalIndent = -5;
		outputTypeComposite.setLayoutData(data2);

		Label outputTypeLabel = new Label(outputTypeComposite, parent.getStyle());
		outputTypeLabel.setText(BOMapUIPlugin.getResourceString("wizard.output.type")); //$NON-NLS-1$
		fOutputAllType = new Button(outputTypeComposite, SWT.RADIO);
		fOutputAllType.setText(BOMapUIPlugin.getResourceString("wizard.radio.all2")); //$NON-NLS-1$
		fOutputAllType.addSelectionListener(this);
		fOutputAllType.setSelection(true);
		fOutputBOType = new Button(outputTypeComposite, SWT.RADIO);
		fOutputBOType.setText(BOMapUIPlugin.getResourceString("wizard.radio.bo2")); //$NON-NLS-1$
		fOutputBOType.addSelectionListener(this);
		fOutputBOType.addSelectionListener(this);
		fOutputBGType = new Button(outputTypeComposite, SWT.RADIO);
		fOutputBGType.setText(BOMapUIPlugin.getResourceString("wizard.radio.bg2")); //$NON-NLS-1$
		fOutputBGType.addSelectionListener(this);
		fOutputBOs = DialogFieldFactory.createBOSelectionField(2, 5); 
		((DialogSelectionField)fOutputBOs).setNumLinesVisible(5);
		fOutputBOs.createControls(parent);
		fOutputBOs.setLabelText(BOMapUIPlugin.getResourceString("wizard.outputs")); //$NON-NLS-1$
		fOutputBOs.setHelp("wmap0004"); //$NON-NLS-1$
		
		// The initial type must stay in step with whichever radio starts selected. If the default
		// radio changes, change these values too.
		fInputBOs.setSelectableType(IBOMapEditorConstants.QNAME_ALL_BOS_BGS_COMPOSITE);
		fOutputBOs.setSelectableType(IBOMapEditorConstants.QNAME_ALL_BOS_BGS_COMPOSITE);
		
		// Both fields use the same filter, so wrappers and simple business objects never appear on
		// either side.
		fInputBOs.addSelectionFilter(new ISelectionFilter() {
			public Object[] filter(Object[] elements) {
				return filterBOSelection(elements);
			}
		});
		
		fOutputBOs.addSelectionFilter(new ISelectionFilter() {
			public Object[] filter(Object[] elements) {
				return filterBOSelection(elements);
			}
		});

		// Help Listener
		PlatformUI.getWorkbench().getHelpSystem().setHelp(fInputAllType, "com.ibm.wbit.bomap.ui.bomp0015"); //$NON-NLS-1$
        // Each radio button gets its own workbench help context.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(fInputBOType, "com.ibm.wbit.bomap.ui.bomp0020"); //$NON-NLS-1$
        PlatformUI.getWorkbench().getHelpSystem().setHelp(fInputBGType, "com.ibm.wbit.bomap.ui.bomp0025"); //$NON-NLS-1$
        PlatformUI.getWorkbench().getHelpSystem().setHelp(fOutputAllType, "com.ibm.wbit.bomap.ui.bomp0030"); //$NON-NLS-1$
        PlatformUI.getWorkbench().getHelpSystem().setHelp(fOutputBOType, "com.ibm.wbit.bomap.ui.bomp0035"); //$NON-NLS-1$
        PlatformUI.getWorkbench().getHelpSystem().setHelp(fOutputBGType, "com.ibm.wbit.bomap.ui.bomp0040"); //$NON-NLS-1$
	}
	
	/**
	 * Omits wrapper elements and simple business object artifacts from the
	 * selectable map inputs and outputs.
	 * @param elements The selected elements
	 * @return the remaining elements 
	 */
	private Object[] filterBOSelection(Object[] elements) {
		// Each element is cast to DataTypeArtifactElement, so any other type raises
		// ClassCastException. Example: [wrapper, simple BO, ordinary BO] gives a one-element
		// array. An empty input gives an empty array.
		ArrayList filteredList = new ArrayList(elements.length);
		for (int i=0; i<elements.length; i++) {
			DataTypeArtifactElement element = (DataTypeArtifactElement)elements[i];
			if (element.isWrapper() || element instanceof SimpleBusinessObjectArtifact)
				continue;
			filteredList.add(element);
		}
		
		return filteredList.toArray();
	}
	
	
	/**
	 * Initialize the widgets
	 */
	protected void initializeWidgets() {	
		// This runs on creation and again every time the page is shown. A null project leaves the
		// fields untouched and skips the defaults, but the validator's scope is still set to null.
		IProject targetProject = fMappingPage.getProject();
		fAlValidator.setScope(targetProject);	
		if (targetProject != null) {
			fInputBOs.setSelectionScope(targetProject);
			// When the wizard supplies default lists, they replace the current selection every
			// time this runs.
			fInputBOs.setNewWizardSelection(targetProject);
			// Preselect the default BOs set on the wizard, if any
			
			NewBOMapWizard wizard = (NewBOMapWizard)this.getWizard();	
			
			List inputs = wizard.getDefaultInputBOs();
			if (inputs != null) {
				StructuredSelection selection = new StructuredSelection(inputs);
				fInputBOs.setSelection(selection);
			}
			
			fOutputBOs.setSelectionScope(targetProject);
			fOutputBOs.setNewWizardSelection(targetProject);
			List outputs = wizard.getDefaultOutputBOs();
			if (outputs != null) {
				StructuredSelection selection = new StructuredSelection(outputs);
				fOutputBOs.setSelection(selection);
			}		
		}
	}
	
	protected void setFocusWidget() {
		fInputBOs.setFocus();
	}

	/**
	 * Disposed or missing controls are ignored instead of throwing.
	 */
	protected void updateEnabledState(Control control, boolean value) {
		if (control == null || control.isDisposed()) return;
		control.setEnabled(value);
	}

	/**
	 * Page completion follows validatePage's return value, which overrides the completion state
	 * validatePage sets itself.
	 */
	public void performValidate() {
		if (validatePage()) {
			setPageComplete(true);
		} else {
		    setPageComplete(false);
		}
	}
	
	/**
	 * Runs in two stages: workspace existence of each selected file, then the artifact validator
	 * over both selections. The first failure is thrown as ValidationException and shown as an
	 * error.
	 */
	protected boolean validatePage() {
		String errorMessage = null;
		
		try {
			Object[] inputBONames = getInputBOFileNames();
			Object[] outputBONames = getOutputBOFileNames();
			
			// A lone "" is what getSelectedFiles returns when nothing usable is selected, so an
			// empty side skips the existence check. Example: no inputs makes getInputBOs null,
			// which gives {""}, which sets this flag to false.
			boolean doInputTypesExceptions = (inputBONames.length > 0) && !(inputBONames.length == 1 && inputBONames[0].equals(""));//$NON-NLS-1$
			boolean doOutputTypesExceptions = (outputBONames.length > 0) && !(outputBONames.length == 1 && outputBONames[0].equals(""));//$NON-NLS-1$
				
			if (doInputTypesExceptions) {
				for (int i=0; i<inputBONames.length; i++) {
					// Stops at the first file whose path is missing or blank.
					errorMessage = NewBOMapInputsOutputsWizardPage.validateFileExists((String)inputBONames[i]);
					if (errorMessage != null) {
						throw new ValidationException(this, errorMessage);
					}
				}	
			}
			if (doOutputTypesExceptions) {
				for (int i=0; i<outputBONames.length; i++) {
					errorMessage = NewBOMapInputsOutputsWizardPage.validateFileExists((String)outputBONames[i]);
					if (errorMessage != null) {
						throw new ValidationException(this, errorMessage);
					}
				}
			}
			
			try {
				// Validate the selected input and output artifacts
				this.getShell().setCursor(Cursors.WAIT);

				Object[] selection = fInputBOs.getAllSelections();
				IStatus status = fAlValidator.validate(selection);
				if (status.getSeverity() == IStatus.ERROR) { 
					throw new ValidationException(this, status.getMessage());
				}
				
				selection = fOutputBOs.getAllSelections();
				status = fAlValidator.validate(selection);
				if (status.getSeverity() == IStatus.ERROR) {
					throw new ValidationException(this, status.getMessage());
				}
			}
			finally {
				// Paired with fBoListener. After a selection change, the next validation reloads
				// the visible artifacts once, and later runs use the cache again.
				fAlValidator.setCacheVisibleArtifacts(true);		
				this.getShell().setCursor(null);			
			}
		} 
		catch (ValidationException e) {
			// Error path: shows the message at ERROR level, marks the page incomplete and returns
			// false.
			setMessage(e.getMessage(), ERROR);
			setPageComplete(false);
			return false;
		}
				
		// Any non-null errorMessage has already been thrown, so here it is null. The message is
		// cleared, getMessage is null and the method returns true.
		setMessage(errorMessage, WARNING);
		setPageComplete(true);
		if (getMessage() == null)
			return true;
		else
			return false;
	}

	/**
	 * Validate that the specified file exists
	 * @param file
	 * @return <code>null</code> if the file exists, otherwise an error message
	 */
	public static String validateFileExists(String file) {
		// Three outcomes: null when the workspace file exists, the not-exist message when it is
		// missing, and the not-specified message for null or blank input. Example: "  " trims to
		// "", which gives the not-specified message.
		String ret = "";//$NON-NLS-1$
		
		if (file != null && !file.trim().equals(""))//$NON-NLS-1$
		{
			try
			{
				// The string is read as a full workspace path, such as a project name followed by
				// the file path.
				Path path = new Path(file);
				IFile fileHandle = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
			    if (fileHandle.exists())
			    {
			    	ret = null;
			    }
			    else
			    {
					ret = BOMapUIPlugin.getResourceString("wizard.error.file.notexist"); //$NON-NLS-1$
			    }
			}
			catch (Exception e)
			{
				// Any exception while resolving the path is logged to the plugin log and reported
				// to the caller as a missing file.
				Status st = new Status(Status.ERROR, "com.ibm.wbit.bomap.ui", 0, "validateFileExists", e); //$NON-NLS-1$ //$NON-NLS-2$
				BOMapUIPlugin.getDefault().getLog().log(st);
				ret = BOMapUIPlugin.getResourceString("wizard.error.file.notexist"); //$NON-NLS-1$
			}
		}
		else
		{
			ret = BOMapUIPlugin.getResourceString("wizard.error.file.specified"); //$NON-NLS-1$
		}
			
		return ret;
	}

	/** 
	 * Returns the workspace paths of the selected input BO files.
	 */
	protected Object[] getInputBOFileNames() {		
		// Yields {""} rather than an empty array when nothing is selected; validatePage depends on
		// that.
		return getSelectedFiles(getInputBOs());
	}
	
	/** 
	 * Returns the workspace paths of the selected output BO files.
	 */
	protected Object[] getOutputBOFileNames() {
		return getSelectedFiles(getOutputBOs());
	}

	/**
	 * Returns the currently selected input BOs.
	 */
	public ArtifactElement[] getInputBOs() {
		// Copies into a typed array, so a selection that is not an ArtifactElement raises
		// ArrayStoreException. Returns null instead of an empty array when nothing is selected.
		Object[] selections = fInputBOs.getAllSelections();
		if (selections != null && selections.length > 0) {
			ArtifactElement[] ret = new ArtifactElement[selections.length];
			System.arraycopy(selections, 0, ret, 0, selections.length);
			return ret;
		} else {
			return null;
		}
	}
	
	/**
	 * Returns the currently selected output BOs.
	 */
	public ArtifactElement[] getOutputBOs() {
		Object[] selections = fOutputBOs.getAllSelections();
		if (selections != null && selections.length > 0) {
			ArtifactElement[] ret = new ArtifactElement[selections.length];
			System.arraycopy(selections, 0, ret, 0, selections.length);
			return ret;
		} else {
			return null;
		}
	}
	
	/**
	 * Gets the selected BOs/BGs as a list of filenames.
	 * @param source the ArtifactElements to process
	 * @return the selected files.
	 */
	protected Object[] getSelectedFiles(ArtifactElement[] source) {
		// Keeps only elements with a primary file, stored as full workspace paths. Example: one
		// element with primary file /P/a.xsd and one without gives {"/P/a.xsd"}. A null source, or
		// one where no element has a file, gives {""}.
		if (source == null) {
			return new String[]{""}; //$NON-NLS-1$
		} else {
			ArrayList list = new ArrayList(source.length);
			for (int i=0; i<source.length; i++) {
				if (source[i].getPrimaryFile() != null)
					list.add(source[i].getPrimaryFile().getFullPath().toString());
			}
		
			list.trimToSize();
			if (list.size() > 0)
				return list.toArray();
			else
				return new String[]{""}; //$NON-NLS-1$
		}
	}

	/**
	 * Both fields notify both listeners. fBoListener clears the validator cache on selection
	 * events, and this page revalidates on check events.
	 */
	protected void attachListeners() {
		fInputBOs.addEventListener(fBoListener);
		fOutputBOs.addEventListener(fBoListener);
		fInputBOs.addEventListener(this);
		fOutputBOs.addEventListener(this);
	}
	
	/**
	 * The null checks cover dispose running before createControl has built the fields.
	 */
	protected void removeListeners() {
		if (fInputBOs != null) {
		    fInputBOs.removeEventListener(fBoListener);
		    fInputBOs.removeEventListener(this);
		}
		if (fOutputBOs != null) {
		    fOutputBOs.removeEventListener(fBoListener);
		    fOutputBOs.removeEventListener(this);
		}
	}

	@Override
    public void dispose() {
		// Listeners are detached before the fields are disposed.
		removeListeners();
		if (fInputBOs != null) {
			fInputBOs.dispose();
		}
		if (fOutputBOs != null) {
		    fOutputBOs.dispose();
		}
	    super.dispose();
    }

	/** 
	 * Listener when the user selects the inputs/outputs.
	 * It revalidates the page.
	 */
	public void handleEvent(Event event) {
		// Only check events revalidate; every other event from the fields is ignored.
		if (event.detail == SWT.CHECK) {
			performValidate();
		}
	}
	
	/**
	 * Listener for tracking selection of ISelectionField
	 */
	protected Listener fBoListener = new Listener() {
		// Reacts only to selection events that carry data, and marks the cache stale so the next
		// validatePage reloads the map project's artifacts.
		public void handleEvent(Event event) {
			if (event.type == SWT.Selection && event.data != null) {
				// need to force to reload map project artifacts
				fAlValidator.setCacheVisibleArtifacts(false);
			}
		}
	};
	
	
	/**
	 * SWT sends a selection event to the radio being deselected as well. The getSelection checks
	 * make only the newly selected button change the selectable type.
	 */
	public void widgetSelected(SelectionEvent e) {
		Object source = e.getSource();
		if (source == fInputAllType && fInputAllType.getSelection()) {
			// Both BO and BG
			fInputBOs.setSelectableType(IBOMapEditorConstants.QNAME_ALL_BOS_BGS_COMPOSITE);
		} else if (source == fInputBOType && fInputBOType.getSelection()) {
			// BO only
			fInputBOs.setSelectableType(IBOMapEditorConstants.QNAME_ALL_BOS_COMPOSITE);
		} else if (source == fInputBGType && fInputBGType.getSelection()) {
			// BG only
			fInputBOs.setSelectableType(WBIUIConstants.SELECTION_QNAME_BUSINESS_GRAPHS);
		} else if (source == fOutputAllType && fOutputAllType.getSelection()) {
			// Both BO and BG
			fOutputBOs.setSelectableType(IBOMapEditorConstants.QNAME_ALL_BOS_BGS_COMPOSITE);
		} else if (source == fOutputBOType && fOutputBOType.getSelection()) {
			// BO only
			fOutputBOs.setSelectableType(IBOMapEditorConstants.QNAME_ALL_BOS_COMPOSITE);
		} else if (source == fOutputBGType && fOutputBGType.getSelection()) {
			// BG only
			fOutputBOs.setSelectableType(WBIUIConstants.SELECTION_QNAME_BUSINESS_GRAPHS);
		}
	}
	
	/**
	 * Default selection needs no handling for radio buttons.
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
	}
	
	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {

		// Six equal-width columns, which the type rows span with horizontalSpan 6.
		fPageComposite = new Composite(parent, SWT.NONE);
		GridLayout pageLayout = new GridLayout(6, true);
		fPageComposite.setLayout(pageLayout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		fPageComposite.setLayoutData(gd);

		// Widgets must exist before initialization fills them. Listeners are attached last, after
		// the preselection has been applied.
		createWidgets(fPageComposite);
		initializeWidgets();
		attachListeners();

		// set control
		setControl(fPageComposite);

		// set page to be complete
		setPageComplete(true);
	}
	
	/**
	 * Re-initializing on show picks up a project changed on the mapping page, and focus goes to
	 * the inputs field.
	 */
	@Override
	public void setVisible(boolean visible) {
	    super.setVisible(visible);
	    if (visible) {
	    	initializeWidgets();
	    	setFocusWidget();
 	    }
    }
	
	/**
	 * Stores the workbench selection passed in by the wizard.
	 */
	public void setSelection(IStructuredSelection structuredSelection) {
		fSelection = structuredSelection;
	}
	
	/**
	 * Thrown when there is an validation exception
	 */
	public static class ValidationException extends Exception {
		/**
		 * The page that raised the error; validatePage itself only reads the message.
		 */
		final NewBOMapInputsOutputsWizardPage wizardPage;
		public ValidationException(NewBOMapInputsOutputsWizardPage page, String message) {
			super(message);
			wizardPage = page;
		}
	}

		
}
