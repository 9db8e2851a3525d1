/*
 * Palette entry for the wire-drawing tool, passing the label, short description, connection
 * factory and both icons unchanged to GEF's connection creation entry.
 */
package com.ibm.wbit.wiring.ui.tools;

import org.eclipse.gef.palette.ConnectionCreationToolEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * The palette tool that draws a wire.
 */
public class SCDLConnectionCreationToolEntry extends ConnectionCreationToolEntry {

	public SCDLConnectionCreationToolEntry(String label, String shortDesc, CreationFactory factory, ImageDescriptor iconSmall,
			ImageDescriptor iconLarge) {
		super(label, shortDesc, factory, iconSmall, iconLarge);
	}
}
