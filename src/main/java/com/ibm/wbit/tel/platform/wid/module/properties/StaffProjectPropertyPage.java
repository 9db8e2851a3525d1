/*
 * Lets the user choose, per project, the verb set XML file stored in the project's shared
 * properties under the key VerbSetURL: either the bundled plugin default or a workspace file.
 * createContents reads the stored URL and builds a checkbox, a path field and a browse button.
 * Every change to the field goes through modifyText, which turns the shown relative path into a
 * platform URL in fCurrentVerbSetFileURL and marks the page valid or invalid. The checkbox and the
 * browse dialog set the field text, so modifyText recomputes the URL after them too, and performOk
 * writes that URL back.
 */
package com.ibm.wbit.tel.platform.wid.module.properties;

import com.ibm.wbit.project.SharedProjectProperties;
import com.ibm.wbit.tel.editor.TaskMessages;
import com.ibm.wbit.tel.platform.wid.XMLResourceFilter;
import com.ibm.wbit.ui.ResourceTreeSelectionDialog;

import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.PropertyPage;

/**
 * Property page which allows users to set a selection XML File.
 */

public class StaffProjectPropertyPage extends PropertyPage implements ModifyListener
{
	public static final String copyright = ("Licensed Material - Property of Example Corp\n 5724-I66\n(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\n" + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.").intern(); //$NON-NLS-1$
	

	
	protected Text fVerbSetFilePathField = null;
	protected Button fUseDefaultVerbSetCheckBox = null;
	protected Button fBrowseForVerbSetButton = null;
	/**
	 * Set only when the page element is a project; performOk builds the shared properties from it.
	 */
	protected IProject fProject = null;
	/**
	 * The full platform URL that performOk stores, kept in step with the path field by modifyText.
	 */
	protected String fCurrentVerbSetFileURL = null;
	/**
	 * Remembers the URL in effect when the default checkbox was last checked, so unchecking it can
	 * restore that choice.
	 */
	protected String fLastUserSelectedVerbSetFileURL = null;
	/**
	 * Shown in the field as com.ibm.wbit.tel.ui/xml/VerbSet.xml once getRelativePath removes
	 * "platform:/plugin/".
	 */
	final public static String DEFAULT_VERB_SET_URL = "platform:/plugin/com.ibm.wbit.tel.ui/xml/VerbSet.xml"; //$NON-NLS-1$

	protected Control createContents (Composite parent)
	{
		String currentVerbSetFileURL = null;
		Label lab = null;
		IAdaptable element = getElement();
		// Without a project there are no shared properties to edit, so the page shows only an
		// error label.
		if ( ! (element instanceof IProject))
		{
			lab = new Label(parent, SWT.NONE);
			lab.setText(TaskMessages.getString("STAFF_PROJ_ERROR")); //$NON-NLS-1$
			return lab;
		}
		fProject = (IProject) element;
		SharedProjectProperties fSharedProps = new SharedProjectProperties(fProject);
		Map props = fSharedProps.getProperties();
		currentVerbSetFileURL = (String) props.get("VerbSetURL"); //$NON-NLS-1$
		// A missing or empty stored value is treated as the default, so the checkbox starts
		// checked.
		if (currentVerbSetFileURL == null || currentVerbSetFileURL.equals("") ) //$NON-NLS-1$
		{
			currentVerbSetFileURL = DEFAULT_VERB_SET_URL;
		}
		// create a new composite to contain all controls, and set layout's style.
		Composite myComposite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		myComposite.setLayout(layout);
		lab = new Label(myComposite, SWT.NONE);
		lab.setText(TaskMessages.getString("STAFF_PROJ_DESCRIPTION")); //$NON-NLS-1$
		Composite gComposite = new Composite(myComposite, SWT.NONE);
		gComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		gComposite.setLayout(layout);
		
		// add a checkbox to control workspace setting
		fUseDefaultVerbSetCheckBox = new Button(gComposite, SWT.CHECK);
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_BEGINNING);
		gridData.horizontalSpan = 3;
		String useDefault = TaskMessages.getString("STAFF_PROJ_USE_DEFAULT", "com.ibm.wbit.tel.ui"); //$NON-NLS-1$ //$NON-NLS-2$
		fUseDefaultVerbSetCheckBox.setText(useDefault);
		fUseDefaultVerbSetCheckBox.setLayoutData(gridData);
		fUseDefaultVerbSetCheckBox.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				useDefaultVerbSetChangedState();
			}
		});
		
		lab = new Label (gComposite,SWT.NONE);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		gridData.horizontalIndent=10;
		lab.setLayoutData(gridData);
		lab.setText(TaskMessages.getString("STAFF_PROJ_FILE_LABEL")); //$NON-NLS-1$
		
		// The page itself listens for modifications, so every setText on this field, including the
		// ones in this class, runs modifyText.
		fVerbSetFilePathField = new Text(gComposite, SWT.BORDER);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		fVerbSetFilePathField.setLayoutData(gridData);
		fVerbSetFilePathField.addModifyListener(this);
		
		fBrowseForVerbSetButton = new Button(gComposite, SWT.NONE);
		fBrowseForVerbSetButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING));
		fBrowseForVerbSetButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				showVerbSetFileSelectionDialog();
			}
		});

		fBrowseForVerbSetButton.setText(TaskMessages.getString("BUTTON_BROWSE"));  //$NON-NLS-1$
		
	    // SWT fires a modify event from setText, so modifyText has already filled
	    // fCurrentVerbSetFileURL before the next line reads it; moving this call after that check
	    // would leave the field null.
	    fVerbSetFilePathField.setText(getRelativePath(currentVerbSetFileURL));
	    if (fCurrentVerbSetFileURL.equals(DEFAULT_VERB_SET_URL))
	    {
	    	fUseDefaultVerbSetCheckBox.setSelection(true);
	    	// Setting the selection in code sends no selection event, so the state change is run
	    	// by hand to disable the field and button.
	    	useDefaultVerbSetChangedState();
	    }
	    
		return myComposite;
	}

	// strips the platform prefix together with the separator character that follows it
	protected String getRelativePath(String str)
	{
		// The longer prefixes are tested before the bare "platform:" one; for example
		// "platform:/resource/P/v.xml" becomes "P/v.xml".
		if (str.startsWith("platform:/plugin")) { //$NON-NLS-1$
			return str.substring("platform:/plugin".length() + 1); //$NON-NLS-1$
		}
		if (str.startsWith("platform:/resource")) { //$NON-NLS-1$
			return str.substring("platform:/resource".length() + 1); //$NON-NLS-1$
		}
		if (str.startsWith("platform:")) { //$NON-NLS-1$
			return str.substring("platform:".length() + 1); //$NON-NLS-1$
		}
		return str;
	}
	protected boolean isFileURLValid(String str)
	{
		// The default lives in a plugin, not the workspace, so it is accepted without a lookup.
		if (DEFAULT_VERB_SET_URL.equals(str))
			return true;
		str = getRelativePath(str);
		Path p = new Path(str);
		if (p.isEmpty())
		{
			return false;
		}
		// resolve against workspace if it's a relative path
		IResource ir = ResourcesPlugin.getWorkspace().getRoot().getFile(p);
		if (! ir.exists())
		{
			return false;
		}
        return true;
	}
	public void modifyText (ModifyEvent event)
	{
		// Only the path field matters; events from other widgets are ignored.
		if (event.widget != fVerbSetFilePathField)
			return;
		String path = fVerbSetFilePathField.getText();
		// A workspace path is turned into a "platform:/resource/" URL; the default stays the plugin URL.
		if (! path.equals(getRelativePath(DEFAULT_VERB_SET_URL)))
		{
			// Both forms give the same URL: "/P/v.xml" and "P/v.xml" each become
			// "platform:/resource/P/v.xml".
			if (path.startsWith("/")) { //$NON-NLS-1$
				fCurrentVerbSetFileURL = new StringBuffer("platform:/resource").append(path).toString(); //$NON-NLS-1$
			} else {
 				fCurrentVerbSetFileURL = new StringBuffer("platform:/resource/").append(path).toString(); //$NON-NLS-1$
			}
		}
		else
		{
			fCurrentVerbSetFileURL = DEFAULT_VERB_SET_URL;
		}
		// Text equal to the default's relative path skips the workspace check, since that path
		// names a plugin file.
		if (path.equals(getRelativePath(DEFAULT_VERB_SET_URL)) || isFileURLValid(fCurrentVerbSetFileURL))
		{
			this.setErrorMessage(null);
			this.setValid(true);
		}
		else
		{
			this.setErrorMessage(TaskMessages.getString("STAFF_PROJ_INVALID_FILE")); //$NON-NLS-1$
			this.setValid(false);
		}
		
		// Refreshes the Apply button so it follows the valid flag just set.
		this.updateApplyButton ();
	}

	protected void performDefaults () 
	{
		// Setting the selection in code sends no selection event, so the state change is called
		// directly.
		fUseDefaultVerbSetCheckBox.setSelection (true);
	 	useDefaultVerbSetChangedState();

	}
	
	public boolean performOk() 
	{
		SharedProjectProperties sharedProperties = new SharedProjectProperties(fProject);
		Map properties = sharedProperties.getProperties();

		// An invalid URL leaves the map as it was read, so the stored value stays unchanged while
		// the map is still written back.
		if (isFileURLValid(fCurrentVerbSetFileURL))
		{
			if (null == fCurrentVerbSetFileURL || fCurrentVerbSetFileURL.equals("")) //$NON-NLS-1$
			{
				properties.put("VerbSetURL", null); //$NON-NLS-1$
			}
			else 
			{
				properties.put("VerbSetURL", fCurrentVerbSetFileURL); //$NON-NLS-1$
			}
		}
		sharedProperties.setProperties(properties, new NullProgressMonitor());
		// Always returns true, so the dialog closes even when nothing new was stored.
		return true;
	}
	
	
	protected void showVerbSetFileSelectionDialog() {
		XMLResourceFilter filter = new XMLResourceFilter();
		ResourceTreeSelectionDialog dialog = 
		new ResourceTreeSelectionDialog(fVerbSetFilePathField.getShell(), 1, null, filter);
		dialog.setBlockOnOpen(true);
    	dialog.setTitle(TaskMessages.getString("STAFF_PROJ_FILE_SEL")); //$NON-NLS-1$
		int result = dialog.open();
		// Zero is the OK return code of a JFace window; on cancel the field and URL stay as they
		// were.
		if (result == 0) {
			IResource ir = (IResource) dialog.getFirstResult();
			StringBuffer platformURI = new StringBuffer("platform:"); //$NON-NLS-1$
			// getFullPath starts with a slash, so a file at /P/v.xml gives
			// "platform:/resource/P/v.xml".
			platformURI.append("/resource").append(ir.getFullPath()); //$NON-NLS-1$
			this.fCurrentVerbSetFileURL = platformURI.toString();

			// The field shows "P/v.xml", and the resulting modify event rebuilds the same URL and
			// checks that it exists.
			fVerbSetFilePathField.setText(getRelativePath(fCurrentVerbSetFileURL));

		}
	}
	
	public void useDefaultVerbSetChangedState()  {
		if (this.fUseDefaultVerbSetCheckBox.getSelection())
		{		    
			// The current choice is saved before it is overwritten, so unchecking can bring it
			// back.
			fLastUserSelectedVerbSetFileURL = fCurrentVerbSetFileURL;
			// disable the text fields and buttons
		    fVerbSetFilePathField.setEnabled(false);
		    fBrowseForVerbSetButton.setEnabled(false);
		    fCurrentVerbSetFileURL = DEFAULT_VERB_SET_URL;
		    // This setText runs modifyText, which maps the default's relative path back to
		    // DEFAULT_VERB_SET_URL.
		    fVerbSetFilePathField.setText(getRelativePath(fCurrentVerbSetFileURL));
		}
		else
		{
			//
			// deal with enable/disable states
			//
			fVerbSetFilePathField.setEnabled(true);
			fBrowseForVerbSetButton.setEnabled(true);
			// The remembered URL is restored, and the setText below runs modifyText, which
			// recomputes it from the field text.
			fCurrentVerbSetFileURL = fLastUserSelectedVerbSetFileURL;
			if (fCurrentVerbSetFileURL != null && fCurrentVerbSetFileURL.equals(DEFAULT_VERB_SET_URL))
			{
			    //
				// the default was selected but we don't have a previous value - don't display the default leave blank
				fVerbSetFilePathField.setText(""); //$NON-NLS-1$
			}
			else
			{
				//
				// Put the last value into the text field.
			    //
				fVerbSetFilePathField.setText(getRelativePath(fCurrentVerbSetFileURL));
			}
		}
	}
}
