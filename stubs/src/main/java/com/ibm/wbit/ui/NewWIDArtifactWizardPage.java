// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the page of a new-artifact wizard: the module (a module project of the workspace), the artifact's name and namespace; the new file is the module's name.extension (the artifact type's extension), filled by the subclass.
package com.ibm.wbit.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.project.nature.WBINatureUtils;

public class NewWIDArtifactWizardPage extends WizardPage {

	/** The name (or another entry) of the page is not valid: its message and severity (an IStatus severity). */
	public static class ValidationException extends Exception {

		private final int severity;

		public ValidationException(NewWIDArtifactWizardPage page, String message) {
			this(page, message, org.eclipse.core.runtime.IStatus.ERROR);
		}

		public ValidationException(NewWIDArtifactWizardPage page, String message, int severity) {
			super(message);
			this.severity = severity;
		}

		public int getSeverity() {
			return severity;
		}
	}

	/** The module chosen for the new artifact. */
	public static class ModuleField {

		private boolean enabled = true;

		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
			if (combo != null && !combo.isDisposed()) {
				combo.setEnabled(enabled);
			}
		}

		private Combo combo;

		private String selection;

		void create(Composite parent) {
			combo = new Combo(parent, SWT.READ_ONLY | SWT.DROP_DOWN);
			combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			combo.setEnabled(enabled);
			IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
			for (int i = 0; i < projects.length; i++) {
				if (WBINatureUtils.isWBIModuleProject(projects[i])) {
					combo.add(projects[i].getName());
				}
			}
			if (selection != null) {
				setSelection(selection);
			}
		}

		public void setSelection(String moduleName) {
			selection = moduleName;
			if (combo != null && !combo.isDisposed()) {
				if (combo.indexOf(moduleName) < 0) {
					combo.add(moduleName);
				}
				combo.select(combo.indexOf(moduleName));
			}
		}

		public String getSelection() {
			if (combo != null && !combo.isDisposed() && combo.getSelectionIndex() >= 0) {
				return combo.getItem(combo.getSelectionIndex());
			}
			return selection;
		}
	}

	protected IStructuredSelection selection;

	protected ModuleField fModuleField = new ModuleField();

	private Text nameText, namespaceText;

	private String artifactName = "", namespace = ""; //$NON-NLS-1$ //$NON-NLS-2$

	private QName artifactType;

	private String extension = "activity"; //$NON-NLS-1$

	public NewWIDArtifactWizardPage(String pageName, IStructuredSelection selection) {
		super(pageName == null ? "NewArtifact" : pageName); //$NON-NLS-1$
		this.selection = selection;
		this.fSelection = selection;
	}

	/** A page with its title and image; the selection is set later. */
	public NewWIDArtifactWizardPage(String pageName, String title, org.eclipse.jface.resource.ImageDescriptor image) {
		super(pageName == null ? "NewArtifact" : pageName, title, image); //$NON-NLS-1$
		this.selection = null;
	}

	/** The workbench selection the wizard started from. */
	protected IStructuredSelection fSelection;

	/** The composite of the page's fields. */
	protected Composite fPageComposite;

	/** The folder (project-relative path) of the new artifact. */
	protected ISelectionField fFolderField = DialogFieldFactory.createNameField(2);

	private QName moduleType;

	public void setSelection(IStructuredSelection selection) {
		this.selection = selection;
		fSelection = selection;
		Object first = selection == null ? null : selection.getFirstElement();
		if (first instanceof org.eclipse.core.resources.IResource) {
			fModuleField.setSelection(((org.eclipse.core.resources.IResource) first).getProject().getName());
		}
	}

	/** The kind of projects the module field offers. */
	public void setModuleType(QName moduleType) {
		this.moduleType = moduleType;
	}

	/** The module project chosen, or null. */
	public IProject getProject() {
		String module = fModuleField.getSelection();
		return module == null || module.length() == 0 ? null : ResourcesPlugin.getWorkspace().getRoot().getProject(module);
	}

	/** The folder chosen in the module, or null for the module's root. */
	public org.eclipse.core.resources.IFolder getFolder() {
		Object folder = fFolderField.getSelection();
		IProject project = getProject();
		if (project == null || folder == null || folder.toString().trim().length() == 0) {
			return null;
		}
		return project.getFolder(convertPackageString(folder.toString().trim(), true));
	}

	/** A folder path (a/b) as a package (a.b), or (toPath) a package as a folder path. */
	protected String convertPackageString(String value, boolean toPath) {
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		return toPath ? value.replace('.', '/') : value.replace('/', '.');
	}

	/** Fills the fields from the selection; called once the fields exist. */
	protected void initializeWidgets() {
		if (fSelection != null) {
			setSelection(fSelection);
		}
	}

	/** The name must be given, be a valid name, and name no existing artifact (a warning). */
	protected void validateArtifactName() throws ValidationException {
		String name = getArtifactName();
		if (name == null || name.length() == 0) {
			throw new ValidationException(this, com.ibm.wbit.model.utils.NameUtils.MESSAGE_NAME_EMPTY, org.eclipse.core.runtime.IStatus.ERROR);
		}
		if (!com.ibm.wbit.model.utils.NameUtils.isValidName(name)) {
			throw new ValidationException(this, com.ibm.wbit.model.utils.NameUtils.MESSAGE_NAME_INVALID, org.eclipse.core.runtime.IStatus.ERROR);
		}
		IFile file = getNewFileHandle();
		if (file != null && file.exists()) {
			throw new ValidationException(this, com.ibm.wbit.model.utils.NameUtils.MESSAGE_ARTIFACT_EXISTS, org.eclipse.core.runtime.IStatus.WARNING);
		}
	}

	/** Checks the name: an error keeps the page from completing; a warning is shown. */
	protected boolean validatePage() {
		try {
			validateArtifactName();
			setMessage(null);
			setErrorMessage(null);
			setPageComplete(true);
			return true;
		} catch (ValidationException e) {
			if (e.getSeverity() == org.eclipse.core.runtime.IStatus.ERROR) {
				setErrorMessage(e.getMessage());
				setPageComplete(false);
				return false;
			}
			setErrorMessage(null);
			setMessage(e.getMessage(), WARNING);
			setPageComplete(true);
			return true;
		}
	}

	/** The extension of the new file. */
	protected String getFileNameExtension() {
		return extension;
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		fPageComposite = composite;
		createWidgets(composite);
		initializeWidgets();
		setControl(composite);
	}

	/** The module, name and namespace fields. */
	protected void createWidgets(Composite parent) {
		new Label(parent, SWT.NONE).setText(WBIUIMessages.getString("NewArtifact.module")); //$NON-NLS-1$
		fModuleField.create(parent);
		new Label(parent, SWT.NONE).setText(WBIUIMessages.getString("NewArtifact.namespace")); //$NON-NLS-1$
		namespaceText = new Text(parent, SWT.BORDER);
		namespaceText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		namespaceText.setText(namespace);
		new Label(parent, SWT.NONE).setText(WBIUIMessages.getString("NewArtifact.name")); //$NON-NLS-1$
		nameText = new Text(parent, SWT.BORDER);
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		nameText.setText(artifactName);
		nameText.addListener(SWT.Modify, new org.eclipse.swt.widgets.Listener() {
			public void handleEvent(org.eclipse.swt.widgets.Event event) {
				validatePage();
			}
		});
	}

	public String getArtifactName() {
		return nameText != null && !nameText.isDisposed() ? nameText.getText().trim() : artifactName;
	}

	public void setArtifactName(String name) {
		artifactName = name;
		if (nameText != null && !nameText.isDisposed()) {
			nameText.setText(name);
		}
	}

	public String getNamespace() {
		return namespaceText != null && !namespaceText.isDisposed() ? namespaceText.getText().trim() : namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
		if (namespaceText != null && !namespaceText.isDisposed()) {
			namespaceText.setText(namespace);
		}
	}

	public QName getArtifactType() {
		return artifactType;
	}

	public void setArtifactType(QName artifactType) {
		this.artifactType = artifactType;
	}

	public String getFileExtension() {
		return extension;
	}

	public void setFileExtension(String extension) {
		this.extension = extension;
	}

	/** The module's file of the new artifact (null without a module or a name). */
	public IFile getNewFileHandle() {
		String module = fModuleField.getSelection();
		String name = getArtifactName();
		if (module == null || name == null || name.length() == 0) {
			return null;
		}
		return ResourcesPlugin.getWorkspace().getRoot().getProject(module).getFile(name + '.' + getFileNameExtension());
	}

	/** Makes the new artifact's file: the subclass fills (and saves) it. */
	public IFile createNewFile() {
		IFile file = getNewFileHandle();
		if (file != null) {
			createContentsAndSaveFile(file);
		}
		return file;
	}

	/** Fills the new file. */
	protected void createContentsAndSaveFile(IFile file) {
	}

	protected List<String> getModules() {
		List<String> modules = new ArrayList<String>();
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		for (int i = 0; i < projects.length; i++) {
			if (WBINatureUtils.isWBIModuleProject(projects[i])) {
				modules.add(projects[i].getName());
			}
		}
		return modules;
	}
}
