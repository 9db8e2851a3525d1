/*
 * Wizard page that collects the name and folder of a reverse BO map. Its module field is disabled,
 * and a read-only name field shows the selected artifact's display name with its namespace in
 * braces. getMappingFile turns the chosen folder and artifact name into a workspace .map file
 * through getFileNameFromEntry and getFile. validateArtifactName raises an existing artifact from
 * the superclass as an error. setVisible sets the page description itself only when the owning
 * NewReverseBOMapWizard has no resize listener to set it.
 */
package com.ibm.wbit.bomap.ui.internal.reverse;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.model.utils.NameUtils;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.ui.DialogFieldFactory;
import com.ibm.wbit.ui.ISelectionField;
import com.ibm.wbit.ui.NewWIDArtifactWizardPage;
import com.ibm.wbit.ui.NewWIDArtifactWizardPage.ValidationException;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page for the name and location of a reverse BO Map.
 */
public class NewRevBOMapWizardPage extends NewWIDArtifactWizardPage {
	/**
	 * Replaces NameUtils.MESSAGE_ARTIFACT_EXISTS when validateArtifactName rethrows that case as
	 * an error.
	 */
	public static final String MESSAGE_ARTIFACT_EXISTS = BOMapUIPlugin.getResourceString("wizard.reverse.error.fileExist");
	
	protected ISelectionField fBOMapFileNameField;
	
	/**
	 * The separator and braces below build the read-only label, for example "CustMap" with
	 * namespace N gives "CustMap    { N }".
	 */
	private static final String QUALIFIER_SEPARATOR = "   "; //$NON-NLS-1$
	private static final String QUALIFIER_START = " { "; //$NON-NLS-1$
	private static final String QUALIFIER_END = " }"; //$NON-NLS-1$
	
	/**
	 * Constructor for NewRevBOMapWizardPage
	 */
	public NewRevBOMapWizardPage() {
		super(BOMapUIPlugin.getResourceString("wizard.reverse.window.title"),
			  BOMapUIPlugin.getResourceString("wizard.reverse.title"),
			  null);
		
		this.setModuleType(WBIUIConstants.SELECTION_QNAME_MODULES);
		this.setArtifactType(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS);
	}
	
	// The module of the reverse map cannot be changed, so the module field is disabled.
	@Override
	protected void initializeWidgets() {
	    super.initializeWidgets();
	    this.fModuleField.setEnabled(false);
	}
	
	/**
	 * Returns the mapping file for this wizard page.
	 * 
	 * @return The mapping file for this wizard page.
	 */
	public IFile getMappingFile() {
		// Name field is a combo box.
		Object folderId = fFolderField.getSelection();
		String entry = null;
		// A folder selection is reduced to its project-relative path string; any other selection
		// is cast to String directly.
		if (folderId instanceof IFolder) {
			String tmp = ((IFolder)folderId).getProjectRelativePath().toString();
			folderId = tmp;
	
			entry = (String) folderId;
		} else {
	
			entry = (String) fFolderField.getSelection();
		}

		String convert = convertPackageString(entry, false);

		// The extension is stripped here and added back in getFile, so the artifact names
		// "CustRev" and "CustRev.map" both give CustRev.map.
		return getFile(getProject().getName(), convert, getFileNameFromEntry(
				getArtifactName(), ".map"), ".map");
	}
	
	public static IFile getFile(String projectName, String packageName,
			String baseFileName, String extension) {
		IFile file = null;

		try {
			// Stripping again means a name already ending in the extension does not get it twice.
			String fileName = getFileNameFromEntry(baseFileName, extension)
					+ extension;
			// Dotted package names become folder segments, for example "com.acme" with "CustRev"
			// gives project/com/acme/CustRev.map.
			packageName = packageName.replace('.', '/');
			file = ResourcesPlugin.getWorkspace().getRoot().getFile(
					new Path(projectName).append(packageName).append(fileName));
		} catch (Exception e) {
			// Any failure while building the path is logged, and null is returned.
			Status status = new Status(IStatus.ERROR, "com.ibm.wbit.bomap.ui", 0, "getFile", e); //$NON-NLS-1$ //$NON-NLS-2$
			BOMapUIPlugin.getDefault().getLog().log(status);		}

		return file;
	}

	public static String getFileNameFromEntry(String artifactName, String extension) {
		String fileName = artifactName;
		// Only a trailing extension is removed; lastIndexOf takes the final occurrence, so
		// "a.map.map" becomes "a.map".
		if (fileName.endsWith(extension)) {
			fileName = fileName.substring(0, fileName.lastIndexOf(extension));
		}
		return fileName;
	}

	
	
	
	/** (non-Javadoc)
	 * @see com.ibm.wbit.ui.NewWIDArtifactWizardPage#getFileNameExtension()
	 */
	protected String getFileNameExtension() {
		// Returned without the leading dot that getMappingFile passes.
		return "map"; //$NON-NLS-1$
	}

	/** (non-Javadoc)
	 * @see com.ibm.wbit.ui.NewWIDArtifactWizardPage#createWidgets(org.eclipse.swt.widgets.Composite)
	 */
	protected void createWidgets(Composite entryForm) {
		super.createWidgets(entryForm);
		
		// BO Map name field
		fBOMapFileNameField  = DialogFieldFactory.createNameField(3);
		// The field goes into the composite built by the superclass, so super.createWidgets must
		// run first.
		fBOMapFileNameField.createControls(fPageComposite);
		// Disabled because the name is only shown here, not typed.
		fBOMapFileNameField.setEnabled(false);
		fBOMapFileNameField.setLabelText(BOMapUIPlugin.getResourceString("wizard.reverse.BOMapFileName.Label"));
		
		// The label is filled only when the first selected element is an ArtifactElement;
		// otherwise the field stays empty.
		if( null != fSelection && null != fSelection.getFirstElement()) {
			Object selElement = fSelection.getFirstElement();
			if (selElement instanceof ArtifactElement) {
				String namespace = null;
				ArtifactElement artifactElement = (ArtifactElement) selElement;
				// The index's null namespace is shown as empty braces rather than converted.
				if (IIndexSearch.NULL_NAMESPACE.equals( artifactElement.getIndexQName().getNamespace()) ) 
					namespace = ""; //$NON-NLS-1$
				else 
					namespace = NamespaceUtils.convertUriToNamespace(artifactElement.getIndexQName().getNamespace()); 

				String name = artifactElement.getDisplayName() + QUALIFIER_SEPARATOR + QUALIFIER_START + namespace + QUALIFIER_END;
				fBOMapFileNameField.setSelection(name);				
			}
		}
	}
	
	public void setPageDescription(){
		setDescription(BOMapUIPlugin.getResourceString("wizard.reverse.description"));		
	}
	
	/**
	 * Sets the page description when the wizard has no shell resize
	 * listener to set it.
	 */
	public void setVisible(boolean visible) {
		IWizard wizard = getWizard();
		// The wizard's resize listener sets the description on the first shell resize; when there
		// is no listener, it is set here instead, before the page is shown.
		if (wizard instanceof NewReverseBOMapWizard &&
			((NewReverseBOMapWizard)wizard).getResizeListener() == null) {
			setPageDescription();
		}
		super.setVisible(visible);
	}

	protected void validateArtifactName() throws ValidationException {
		try {
			// Every other validation failure is rethrown unchanged.
			super.validateArtifactName();
		} catch (ValidationException e) {
			// turns the "artifact exists" warning into an error
			if ((2 == e.getSeverity()) 
				&& (NameUtils.MESSAGE_ARTIFACT_EXISTS.equals( e.getMessage()))){
				throw (new ValidationException (this, 
						MESSAGE_ARTIFACT_EXISTS, 
						IStatus.ERROR));
			}
			else
				throw e;
		}
	}

}
