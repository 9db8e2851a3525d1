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

	/** The module chosen for the new artifact. */
	public static class ModuleField {

		private Combo combo;

		private String selection;

		void create(Composite parent) {
			combo = new Combo(parent, SWT.READ_ONLY | SWT.DROP_DOWN);
			combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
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
	}

	public NewWIDArtifactWizardPage(String pageName, String title, org.eclipse.jface.resource.ImageDescriptor image) {
		this(pageName, (IStructuredSelection) null);
		setTitle(title);
		setImageDescriptor(image);
	}

	private QName moduleType;

	/** The kind of module offered (general or shared-artifact modules). */
	public void setModuleType(QName moduleType) {
		this.moduleType = moduleType;
	}

	public void setSelection(IStructuredSelection selection) {
		this.selection = selection;
	}

	/** The folder chosen in the module (none here: the file goes in the module's root). */
	public org.eclipse.core.resources.IContainer getFolder() {
		return null;
	}

	/** The module chosen. */
	public IProject getProject() {
		String module = fModuleField.getSelection();
		return module == null ? null : ResourcesPlugin.getWorkspace().getRoot().getProject(module);
	}

	/** The extension of the new file. */
	protected String getFileNameExtension() {
		return extension;
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		createWidgets(composite);
		setControl(composite);
	}

	/** The module, name and namespace fields. */
	public void createWidgets(Composite parent) {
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
