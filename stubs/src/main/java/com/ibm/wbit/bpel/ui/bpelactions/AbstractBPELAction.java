// Stand-in for the process editor's actions (com.ibm.wbit.bpel.ui.bpelactions): a kind of activity the editor's palette offers, with its model type, texts, images, creation factory and adapters.
package com.ibm.wbit.bpel.ui.bpelactions;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.resource.ImageDescriptor;

import com.ibm.wbit.bpel.ui.factories.AbstractUIObjectFactory;
import com.ibm.wbit.bpel.ui.factories.ActionUIObjectFactory;

public abstract class AbstractBPELAction {

	public abstract EClass getModelType();

	public abstract String getLabel();

	public String getDescription() {
		return getLabel();
	}

	public ImageDescriptor getSmallImageDescriptor() {
		return null;
	}

	public ImageDescriptor getLargeImageDescriptor() {
		return null;
	}

	/** The factory of the action's new model objects. */
	public CreationFactory getCreationFactory() {
		return null;
	}

	public AdapterFactory getAdapterFactory() {
		return null;
	}

	/** Whether the object is one the action makes. */
	public boolean isInstanceOf(Object object) {
		return getModelType() != null && getModelType().isInstance(object);
	}

	/** The factory the palette creates the action's objects through. */
	public AbstractUIObjectFactory getUIObjectFactory() {
		return new ActionUIObjectFactory(this);
	}
}
