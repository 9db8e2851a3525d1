// Stand-in for the monitor model editor (com.ibm.wbimonitor.xml.editor): a form editor on a monitor model file, its model in an MMEEditingDomain. The editor's own pages are in no part; other plug-ins add theirs (the debugger its debug page).
package com.ibm.wbimonitor.xml.editor.ui.rcp;

import com.ibm.wbimonitor.xml.model.mm.util.MmResourceFactoryImpl;

import java.io.IOException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

public class BusinessMeasuresEditor extends FormEditor {

	private MMEEditingDomain editingDomain;

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		if (input instanceof IFileEditorInput) {
			Resource resource = new MmResourceFactoryImpl().createResource(
					URI.createPlatformResourceURI(((IFileEditorInput) input).getFile().getFullPath().toString(), true));
			try {
				resource.load(null);
			} catch (IOException e) {
				throw new PartInitException(e.getMessage(), e);
			}
			editingDomain = new MMEEditingDomain(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE), resource);
			setPartName(input.getName());
		}
	}

	public MMEEditingDomain getEditingDomain() {
		return editingDomain;
	}

	/** The editor's own page (its content is in no part), the one the debugger goes back to. */
	protected void addPages() {
		try {
			addPage(new FormPage(this, "BUSINESS_MEASURES_PAGE", "Business Measures")); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (PartInitException e) {
			throw new IllegalStateException(e);
		}
	}

	public void doSave(IProgressMonitor monitor) {
		try {
			editingDomain.getResource().save(null);
		} catch (IOException e) {
			monitor.setCanceled(true);
		}
	}

	public void doSaveAs() {
	}

	public boolean isSaveAsAllowed() {
		return false;
	}
}
