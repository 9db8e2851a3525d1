package com.ibm.wbit.bomap.ui.hoverhelp;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.Platform;

/**
 * Class that manages how we retrieve hover help 
 */
public class HoverHelperManager {
	public static final String copyright = "Licensed Material - Property of Example Corp " + //$NON-NLS-1$
			" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " + //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" + //$NON-NLS-1$
			" Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$;

	
 	public static final String HOVER_HELPER_EXTENSION_ID = "com.ibm.wbit.bomap.ui.hoverHelpers";
 	
 	public static final String HOVER_HELPER_CONFIG_NAME = "hoverHelper";
 	public static final String HOVER_HELEPR_CLASS_ATTR = "class";
 	public static final String HOVER_HELPER_DECORATOR_ONLY_ATTR = "decoratorOnly";
 	
 	public static final String HOVER_HELPER_DECORATOR_CONFIG_NAME = "decorator";
 	public static final String HOVER_HELPER_MARKERTYPE_ATTR = "markerType";
 	
 	
 	/**
 	 * Filled lazily on the first getHoverText call and never rebuilt. Key "" holds the default
 	 * helper; other keys are marker types.
 	 */
 	private static Map markerTypeToContributorMap = null;
 	
 	/**
 	 * Private method used to initialize the extension point information. 
 	 */
 	private static void initializeMarkerTypeMap() {
 		IExtension[] extensions = Platform.getExtensionRegistry().getExtensionPoint(HOVER_HELPER_EXTENSION_ID).getExtensions();
 		markerTypeToContributorMap = new HashMap();
 		String markerType = null;
 		Object extObject = null;
 		try {
 			for(int i=0;i<extensions.length;i++) {
 				IConfigurationElement[] configElements = extensions[i].getConfigurationElements();
 				for (int j=0;j<configElements.length;j++) {
 					if (configElements[j].getName().equals(HOVER_HELPER_CONFIG_NAME)) {
 						String decoratorAttr = configElements[j].getAttribute(HOVER_HELPER_DECORATOR_ONLY_ATTR);
 						extObject = configElements[j].createExecutableExtension(HOVER_HELEPR_CLASS_ATTR);
 						// Only helpers whose decoratorOnly attribute is exactly "false" become the
 						// default for non-marker elements. If several qualify, the last one read
 						// wins.
 						if (decoratorAttr.equals("false")) {
 							// Add this default for all marker types that are not specified
 							markerTypeToContributorMap.put("", extObject);
 						}
 						IConfigurationElement[] configElementChildren = configElements[j].getChildren();
 						for (int k=0; k<configElementChildren.length; k++) {
 							if (configElementChildren[k].getName().equals(HOVER_HELPER_DECORATOR_CONFIG_NAME)) {
 								markerType = configElementChildren[k].getAttribute(HOVER_HELPER_MARKERTYPE_ATTR);
 								// One helper instance is shared by every marker type it declares.
 								// A marker type declared again by a later extension replaces the
 								// earlier helper.
 								markerTypeToContributorMap.put(markerType, extObject);
 							}
 						}
 					}
 				}
 			}
 		} catch (CoreException cE) {
 			BOMapUIPlugin.log(cE);
 		}
 	}
 	
 	/**
 	 * Hover tooltip for a non-marker element.
 	 * 
 	 * @param element The element we want the tooltip for
 	 * @return The hover tooltip for this element
 	 */
 	public static String getHoverText(Object element) {
 		if (markerTypeToContributorMap == null) {
 			// Initialize the map
 			initializeMarkerTypeMap();
 		}
 		
 		// Non-marker elements always use the default helper registered under "".
 		IHoverHelper helper = (IHoverHelper) markerTypeToContributorMap.get("");
		if (helper == null) {
			return null;
		} else {
			return helper.getHoverFigure(element);
		}
 	}

 	/**
 	 * Hover tooltip for a marker
 	 * 
 	 * @param marker The marker
 	 * @return The hover tooltip for this marker
 	 */
 	public static String getHoverText(IMarker marker) {
 		if (markerTypeToContributorMap == null) {
 			// Initialize the map
 			initializeMarkerTypeMap();
 		}
 		
 		try {
 			// Lookup is by exact marker type only. A type with no registered helper gets null
 			// rather than the default helper.
 			IHoverHelper helper = (IHoverHelper) markerTypeToContributorMap.get(marker.getType());
 			if (helper == null) {
 				return null;
 			} else {
 				return helper.getHoverHelp(marker);
 			}
 		} catch (CoreException coreE) {
 			BOMapUIPlugin.log(coreE);
 			return null;
 		}
 	}
}
