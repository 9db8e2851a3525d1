package com.ibm.wbit.wiring.ui.palette.framework;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * A component type a plug-in puts on the assembly editor's palette: its name, the type (namespace
 * and name of the implementation's model class) and its icons.
 */
public class PaletteContributionEntry {

	protected String name;
	protected String componentTypeNamespace;
	protected String componentTypeName;
	protected ImageDescriptor smallIcon;
	protected ImageDescriptor largeIcon;

	/**
	 * Any of these may be null: create passes the attributes just as the element declares them.
	 */
	public PaletteContributionEntry(String name, String componentTypeNamespace, String componentTypeName, ImageDescriptor smallIcon,
			ImageDescriptor largeIcon) {
		this.name = name;
		this.componentTypeNamespace = componentTypeNamespace;
		this.componentTypeName = componentTypeName;
		this.smallIcon = smallIcon;
		this.largeIcon = largeIcon;
	}

	/**
	 * The entry of a paletteEntry element (name, namespace, typeName, smallIcon, largeIcon; icons by
	 * path in the contributing plug-in).
	 */
	public static PaletteContributionEntry create(IConfigurationElement element) {
		// Icon paths are resolved in the plug-in that declared the element, not in this one.
		String plugin = element.getContributor().getName();
		return new PaletteContributionEntry(element.getAttribute("name"), element.getAttribute("namespace"), //$NON-NLS-1$ //$NON-NLS-2$
				element.getAttribute("typeName"), icon(plugin, element.getAttribute("smallIcon")), //$NON-NLS-1$ //$NON-NLS-2$
				icon(plugin, element.getAttribute("largeIcon"))); //$NON-NLS-1$
	}

	protected static ImageDescriptor icon(String plugin, String path) {
		// A missing attribute gives no icon rather than a lookup with a null path.
		return path == null ? null : AbstractUIPlugin.imageDescriptorFromPlugin(plugin, path);
	}

	public String getName() {
		return name;
	}

	public String getComponentTypeNamespace() {
		return componentTypeNamespace;
	}

	public String getComponentTypeName() {
		return componentTypeName;
	}

	public ImageDescriptor getSmallIcon() {
		return smallIcon;
	}

	public ImageDescriptor getLargeIcon() {
		return largeIcon;
	}
}
