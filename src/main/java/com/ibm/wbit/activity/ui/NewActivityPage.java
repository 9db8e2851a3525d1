package com.ibm.wbit.activity.ui;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.ui.NamespaceUtils;
import com.ibm.wbit.ui.NewWIDArtifactWizardPage;

/**
 * The page of the new custom activity wizard: the module, name, namespace and the category the
 * activity is listed under in the activity library (a path such as utilities/strings); the new
 * file is an empty custom activity of that name.
 */
public class NewActivityPage extends NewWIDArtifactWizardPage {

	/** The category as the user typed it (its levels separated by slashes). */
	protected String categoryName = ""; //$NON-NLS-1$

	/**
	 * Null until createWidgets runs.
	 */
	private Text categoryText;

	public NewActivityPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
		setFileExtension(IActivityEditorConstants.EXTENSION_ACTIVITY);
		setTitle(Messages.getString("NewActivityWizard.windowTitle")); //$NON-NLS-1$
	}

	public void createWidgets(Composite parent) {
		super.createWidgets(parent);
		new Label(parent, SWT.NONE).setText(Messages.getString("NewActivityPage.category")); //$NON-NLS-1$
		categoryText = new Text(parent, SWT.BORDER);
		categoryText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Shows any category set before the widgets were made.
		categoryText.setText(categoryName);
		categoryText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// The field is kept trimmed on every edit.
				categoryName = categoryText.getText().trim();
			}
		});
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		// Null is stored as the empty string, so the category is never null when the file is
		// saved.
		this.categoryName = categoryName == null ? "" : categoryName; //$NON-NLS-1$
		// Before the widgets exist, or after they are disposed, only the field is set.
		if (categoryText != null && !categoryText.isDisposed()) {
			categoryText.setText(this.categoryName);
		}
	}

	/** Saves an empty custom activity of the page's name, namespace and category (levels joined by dots) to the file. */
	protected void createContentsAndSaveFile(IFile file) {
		CustomActivity activity = ActivityFactory.eINSTANCE.createCustomActivity();
		activity.setName(getArtifactName());
		activity.setTargetNamespace(NamespaceUtils.convertNamespaceToUri(getNamespace()));
		// Slashes become dots: "utilities/strings" is saved as "utilities.strings".
		activity.setCategory(categoryName.replaceAll("/", ".")); //$NON-NLS-1$ //$NON-NLS-2$
		Resource resource = new ALResourceSetImpl().createResource(URI.createFileURI(file.getLocation().toOSString()));
		resource.getContents().add(activity);
		Map<String, Object> options = new HashMap<String, Object>();
		// The file is written as UTF-8.
		options.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		try {
			resource.save(options);
			// The file was written through its disk location, so the workspace is refreshed for
			// that file alone.
			file.refreshLocal(IResource.DEPTH_ZERO, null);
		} catch (IOException e) {
			ActivityUIPlugin.getPlugin().logError("", e); //$NON-NLS-1$
		} catch (CoreException e) {
			ActivityUIPlugin.getPlugin().logError("", e); //$NON-NLS-1$
		}
	}
}
