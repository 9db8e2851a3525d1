package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.visual.utils.actionset.ContextRegistry;

import org.eclipse.gef.EditPart;

/**
 * The buttons (edit part actions) a node of the diagram offers, registered with the context of
 * its root while the node is shown.
 */
public class SCDLEditPartActionSet {

	protected EditPart editPart;

	protected SCDLActionSetProvider provider;

	protected Object context;

	public SCDLEditPartActionSet(EditPart editPart) {
		this.editPart = editPart;
	}

	/** Sets where the actions come from and registers the set with the root's context. */
	public void setProvider(SCDLActionSetProvider provider) {
		this.provider = provider;
		// The edit part must already be under its root here. Each call registers again with the
		// root of that moment.
		context = editPart.getRoot();
		ContextRegistry.getInstance().register(context, this);
	}

	public SCDLActionSetProvider getProvider() {
		return provider;
	}

	public void unRegister() {
		// Only the provider is cleared; the set stays registered with the root's context.
		provider = null;
	}
}
