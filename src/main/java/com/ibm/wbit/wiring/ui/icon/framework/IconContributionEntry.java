package com.ibm.wbit.wiring.ui.icon.framework;

import com.ibm.wbit.wiring.ui.palette.framework.PaletteContributionEntry;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * The icons a plug-in gives a type (of a component, import or export) of the assembly editor.
 */
public class IconContributionEntry extends PaletteContributionEntry {

	public IconContributionEntry(String namespace, String typeName, ImageDescriptor smallIcon, ImageDescriptor largeIcon) {
		// The type name fills two of the palette entry's arguments.
		super(typeName, namespace, typeName, smallIcon, largeIcon);
	}

	/** The entry of an icon element (namespace, typeName, smallIcon, largeIcon). */
	public static IconContributionEntry createIcon(IConfigurationElement element) {
		// The contributing plug-in's name is passed so each icon path is resolved against that
		// plug-in.
		String plugin = element.getContributor().getName();
		// A missing attribute gives null, so the namespace, the type name or either icon may be
		// null.
		return new IconContributionEntry(element.getAttribute("namespace"), element.getAttribute("typeName"), //$NON-NLS-1$ //$NON-NLS-2$
				icon(plugin, element.getAttribute("smallIcon")), icon(plugin, element.getAttribute("largeIcon"))); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
