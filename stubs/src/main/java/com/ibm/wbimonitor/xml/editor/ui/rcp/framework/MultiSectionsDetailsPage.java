// Stand-in for the monitor model editor's form framework (com.ibm.wbimonitor.xml.editor): a details page of a master-details block, made of sections (createClientArea), over the object selected in the master part. It is an EMF adapter of its model.
package com.ibm.wbimonitor.xml.editor.ui.rcp.framework;

import com.ibm.wbimonitor.xml.editor.ui.rcp.MMEEditingDomain;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

public abstract class MultiSectionsDetailsPage implements IDetailsPage, Adapter {

	protected IManagedForm mform;

	private final MMEEditingDomain editingDomain;

	private boolean updateOnSameInput;

	private Object input;

	private Notifier target;

	public MultiSectionsDetailsPage(MMEEditingDomain editingDomain) {
		this.editingDomain = editingDomain;
	}

	public MMEEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public void setUpdateOnSameInput(boolean updateOnSameInput) {
		this.updateOnSameInput = updateOnSameInput;
	}

	/** The object selected in the master part. */
	public Object getInput() {
		return input;
	}

	public void initialize(IManagedForm form) {
		mform = form;
	}

	public void createContents(Composite parent) {
		Composite client = mform.getToolkit().createComposite(parent);
		createClientArea(client);
	}

	public abstract void createClientArea(Composite client);

	/** Brings the page's sections up to date with its input. */
	public void update() {
	}

	public void selectionChanged(IFormPart part, ISelection selection) {
		Object selected = selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : null;
		if (selected != input || updateOnSameInput) {
			input = selected;
			update();
		}
	}

	public void selectGotoObject(EObject object, String attributeName) {
	}

	protected void disposeModelAccessor() {
	}

	public void dispose() {
		disposeModelAccessor();
	}

	public boolean isDirty() {
		return false;
	}

	public void commit(boolean onSave) {
	}

	public boolean setFormInput(Object formInput) {
		return false;
	}

	public void setFocus() {
	}

	public boolean isStale() {
		return false;
	}

	public void refresh() {
		update();
	}

	public void notifyChanged(Notification notification) {
	}

	public Notifier getTarget() {
		return target;
	}

	public void setTarget(Notifier newTarget) {
		target = newTarget;
	}

	public boolean isAdapterForType(Object type) {
		return false;
	}
}
