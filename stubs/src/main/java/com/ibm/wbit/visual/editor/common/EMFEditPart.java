// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): a part that listens to its model object and refreshes its children or visuals when a change affects them.
package com.ibm.wbit.visual.editor.common;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;

public abstract class EMFEditPart extends CommonEditPart {

	private final Adapter adapter = new AdapterImpl() {
		public void notifyChanged(Notification notification) {
			if (!isActive())
				return;
			if (featureChangeAffectsChildren(notification))
				refreshChildren();
			if (featureChangeAffectsVisuals(notification))
				refreshVisuals();
		}
	};

	/** The model object the part listens to. */
	public abstract EObject getEObject();

	protected boolean featureChangeAffectsChildren(Notification notification) {
		return true;
	}

	protected boolean featureChangeAffectsVisuals(Notification notification) {
		return true;
	}

	public void activate() {
		super.activate();
		if (getEObject() != null)
			getEObject().eAdapters().add(adapter);
	}

	public void deactivate() {
		if (getEObject() != null)
			getEObject().eAdapters().remove(adapter);
		super.deactivate();
	}
}
