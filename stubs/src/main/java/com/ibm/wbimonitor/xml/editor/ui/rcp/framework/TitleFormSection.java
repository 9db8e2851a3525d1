// Stand-in for the monitor model editor's form framework (com.ibm.wbimonitor.xml.editor): a titled section of a form page over a model object; createControl makes the section and its client area (createClientArea). It is an EMF adapter of its model.
package com.ibm.wbimonitor.xml.editor.ui.rcp.framework;

import com.ibm.wbimonitor.xml.editor.ui.rcp.MMEEditingDomain;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.AbstractFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Section;

public abstract class TitleFormSection extends AbstractFormPart implements Adapter {

	private final int style;

	private boolean expandable = true;

	private Section section;

	private BeFormToolkit toolkit;

	private Object model;

	private MMEEditingDomain editingDomain;

	private Notifier target;

	private String title;

	private String description;

	public TitleFormSection() {
		this(null, 0);
	}

	public TitleFormSection(int style) {
		this(null, style);
	}

	public TitleFormSection(IManagedForm form) {
		this(form, 0);
	}

	public TitleFormSection(IManagedForm form, int style) {
		this.style = style;
		if (form != null) {
			initialize(form);
		}
	}

	public void setManagedForm(IManagedForm form) {
		initialize(form);
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

	public boolean isExpandable() {
		return expandable;
	}

	/** Makes the section in the parent, with its client area. */
	public void createControl(Composite parent) {
		toolkit = new BeFormToolkit(parent.getDisplay());
		section = toolkit.createSection(parent, style | ExpandableComposite.TITLE_BAR
				| (expandable ? ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED : 0));
		if (title != null) {
			section.setText(title);
		}
		if (description != null) {
			section.setDescription(description);
		}
		Composite client = toolkit.createComposite(section);
		section.setClient(createClientArea(client, toolkit));
	}

	public void setTitle(String title) {
		this.title = title;
		if (section != null) {
			section.setText(title);
		}
	}

	public void setDescription(String description) {
		this.description = description;
		if (section != null) {
			section.setDescription(description);
		}
	}

	/** The section's control (null before createControl). */
	public org.eclipse.swt.widgets.Control getControl() {
		return section;
	}

	protected abstract Composite createClientArea(Composite client, BeFormToolkit toolkit);

	public Section getSection() {
		return section;
	}

	public BeFormToolkit getToolkit() {
		return toolkit;
	}

	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	public MMEEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public void setEditingDomain(MMEEditingDomain editingDomain) {
		this.editingDomain = editingDomain;
	}

	/** Brings the section's controls up to date with its model. */
	public void update() {
	}

	/** Selects the control of the object's attribute (a go-to from a problem marker). */
	public void selectGotoObject(EObject object, String attributeName) {
	}

	/** Lets go of what the section holds of its model. */
	protected void disposeModelAccessor() {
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

	public void dispose() {
		disposeModelAccessor();
		if (toolkit != null) {
			toolkit.dispose();
		}
		super.dispose();
	}
}
