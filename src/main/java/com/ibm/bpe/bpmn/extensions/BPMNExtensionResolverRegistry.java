/*
 * Maps artifact type names to resolver objects built from contributions to the plugin's
 * "extension-resolver-registry" extension point. The single instance reads every contribution
 * once, when the class is initialized. After that, callers look resolvers up by type with
 * getResolver or add more with registerResolver.
 */
package com.ibm.bpe.bpmn.extensions;

import com.ibm.bpe.bpmn.bundle.BPMNPlugin;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class BPMNExtensionResolverRegistry {

	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";


	public static final BPMNExtensionResolverRegistry INSTANCE = new BPMNExtensionResolverRegistry();
	
	/**
	 * Any failure while reading contributions is rethrown unchecked, so initializing INSTANCE
	 * fails and the class cannot be used.
	 */
	private BPMNExtensionResolverRegistry() {
		try {
			initEclipseExtensionPoints();
		}
		catch (Exception xcpt) {
			throw new RuntimeException(xcpt);
		}
	}
	
	protected void initEclipseExtensionPoints()
	throws ClassNotFoundException, CoreException {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// Without an Eclipse extension registry, or when the extension point is absent, nothing is
		// registered and the map stays empty.
		if (registry != null) {
			IExtensionPoint extensionPoint = registry.getExtensionPoint(BPMNPlugin.getPluginID(), "extension-resolver-registry");
			if (extensionPoint != null) {
				IExtension[] extensions = extensionPoint.getExtensions();
				for (int i = 0; i < extensions.length; i++) {
					IExtension ext = extensions[i];
					
					IConfigurationElement[] configurationElements = ext.getConfigurationElements();
					for (int j = 0; j < configurationElements.length; j++) {
						final IConfigurationElement configurationElement = configurationElements[j]; 
						Object bpmnExtensionResolver = null;
						String alType = configurationElement.getAttribute(AL_TYPE);
						try{
							// The configured class is instantiated inside doPrivileged; run throws
							// only CoreException, so the unwrapped cause is cast back to that
							// type.
							bpmnExtensionResolver = AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
								public Object run() throws CoreException {
									return configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
								}
							});
						}
						catch (PrivilegedActionException xcpt) {
							throw (CoreException)xcpt.getException();
						}									
						// A later contribution with the same alType replaces an earlier one, and
						// an element with no alType is stored under a null key. A class that does
						// not implement BPMNExtensionResolver fails with ClassCastException.
						registerResolver(alType,(BPMNExtensionResolver) bpmnExtensionResolver);
					}
				}
			}
	
		}
	}
	
	public void registerResolver(String alType, BPMNExtensionResolver resolver) {
		
		registry.put(alType,resolver);
	}

	public BPMNExtensionResolver getResolver(String alType) {
		return registry.get(alType);
	}

	private Map<String,BPMNExtensionResolver> registry = new HashMap<String,BPMNExtensionResolver>();

	private static final String CLASS_ATTRIBUTE = "class";
	
	public static final String AL_TYPE = "alType";
	
}
