// Stand-in for the IDE's relationship designer plug-in (com.ibm.wbit.relationshipdesigner): its colours and images (none ship: the missing image).
package com.ibm.wbit.relationshipdesigner;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.ImageDescriptor;

public class RelationshipdesignerPlugin {

	private static final RelationshipdesignerPlugin plugin = new RelationshipdesignerPlugin();

	private static ColorRegistry colorRegistry;

	public static RelationshipdesignerPlugin getPlugin() {
		return plugin;
	}

	/** The designer's colours (none set: a colour not in the registry is null). */
	public static synchronized ColorRegistry getColorRegistry() {
		if (colorRegistry == null)
			colorRegistry = new ColorRegistry();
		return colorRegistry;
	}

	public ImageDescriptor getImageDescriptor(String id) {
		return ImageDescriptor.getMissingImageDescriptor();
	}
}
