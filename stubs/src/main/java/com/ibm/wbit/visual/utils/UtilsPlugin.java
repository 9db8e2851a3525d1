// Stand-in for the IDE's visual editor base plug-in (com.ibm.wbit.visual.utils): its images, colours and the editors' shared graphics provider.
package com.ibm.wbit.visual.utils;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;

import com.ibm.wbit.visual.editor.graphics.GraphicsProvider;

public class UtilsPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.ibm.wbit.visual.utils"; //$NON-NLS-1$

	private static UtilsPlugin plugin;

	private static GraphicsProvider graphicsProvider;

	private ColorRegistry colorRegistry;

	public UtilsPlugin() {
		plugin = this;
	}

	/** The plug-in (created on first use outside the platform). */
	public static synchronized UtilsPlugin getPlugin() {
		if (plugin == null) {
			new UtilsPlugin();
		}
		return plugin;
	}

	public static synchronized GraphicsProvider getVisualEditorGraphicsProvider() {
		if (graphicsProvider == null) {
			graphicsProvider = new GraphicsProvider();
		}
		return graphicsProvider;
	}

	/** The editors' colours; "grabby" colours connection handles and their feedback, "light_background" the tray. */
	public ColorRegistry getColorRegistry() {
		if (colorRegistry == null) {
			colorRegistry = new ColorRegistry();
			colorRegistry.put("grabby", ColorUtils.getRelativeRGB(0, 0, 192)); //$NON-NLS-1$
			colorRegistry.put("light_background", ColorUtils.getRelativeRGB(245, 245, 245)); //$NON-NLS-1$
		}
		return colorRegistry;
	}
}
