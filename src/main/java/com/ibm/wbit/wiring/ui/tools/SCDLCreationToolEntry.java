package com.ibm.wbit.wiring.ui.tools;

import org.eclipse.gef.palette.CombinedTemplateCreationEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * A palette tool that creates a node (component, import, export, standalone references) from its
 * factory.
 */
public class SCDLCreationToolEntry extends CombinedTemplateCreationEntry {

	public SCDLCreationToolEntry(String label, String shortDesc, CreationFactory factory, ImageDescriptor iconSmall, ImageDescriptor iconLarge) {
		// The factory is also the template, so getFactory can read it back and its cast holds.
		super(label, shortDesc, factory, factory, iconSmall, iconLarge);
	}

	public CreationFactory getFactory() {
		return (CreationFactory) getTemplate();
	}
}
