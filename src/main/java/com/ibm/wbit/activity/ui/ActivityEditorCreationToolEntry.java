/*
 * Palette entry whose tool is a plain GEF CreationTool built from the factory passed to the
 * constructor, so each use of the tool creates objects through that factory.
 */
package com.ibm.wbit.activity.ui;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.CreationToolEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;
import org.eclipse.jface.resource.ImageDescriptor;

public class ActivityEditorCreationToolEntry extends CreationToolEntry {

	public ActivityEditorCreationToolEntry(String label, String shortDesc,
			CreationFactory factory, ImageDescriptor iconSmall,
			ImageDescriptor iconLarge) {
		super(label, shortDesc, factory, iconSmall, iconLarge);
	}

	public Tool createTool() {
		CreationTool tool = new CreationTool(this.factory);
		return tool;
	}
}
