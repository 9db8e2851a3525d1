/*
 * Looks up a custom activity validation handler through the Eclipse extension registry. It walks
 * the extensions of one extension point, finds the configuration element whose class attribute
 * equals the given plugin ID, and creates an instance of that class. A load failure can be
 * recorded in the shared problem factory.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.Assert;
import com.ibm.wbit.bpel.Activity;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * This class provides methods to load a tools CustomActivity plugin
 * implementation
 */
public class BPELValidationToolsCALoader extends BPELValidationCALoader {

	public final static String COPYRIGHT = "\n" + //$NON-NLS-1$
			"\n" + //$NON-NLS-1$
			"(C) Copyright Example Vendor 2005, 2006.\n" + //$NON-NLS-1$
			"\n"; //$NON-NLS-1$

	@Override
	public Object loadCustomActivity(String pluginID,
			BPELValidationProblemFactory problemFactory,
			Activity invokeWithCustomActivity,
			String problemNameIfErrorOccured, boolean createProblems) {
		Assert.precondition(pluginID != null, "customActivityClassName != null"); //$NON-NLS-1$

		// Stays null unless a matching element is found, so the caller gets null when no extension
		// declares the requested class.
		Object handler = null;

		// Get extension registry
		IExtensionRegistry reg = Platform.getExtensionRegistry();

		//		 get the extension point
		IExtensionPoint extlist = reg
				.getExtensionPoint("com.ibm.bpe.validation.bpelCustomActivityValidationExtensionPoint"); //$NON-NLS-1$

		// iterate over extensions
		IExtension[] extensionlist = extlist.getExtensions();
		for (int i = 0; i < extensionlist.length; i++) {
			IExtension extension = extensionlist[i];

			// handle IConfigurationElements
			IConfigurationElement[] elementlist = extension
					.getConfigurationElements();

			_elements: for (int j = 0; j < elementlist.length; j++) {
				// check if IConfigurationElement is from type
				// "bpelCustomActivityPlugIn"
				if (!elementlist[j].getName().equals(
						"bpelCustomActivityPlugIn")) { //$NON-NLS-1$
					// Leaves only this extension's element loop, so its remaining elements are
					// skipped and the scan goes on with the next extension.
					break _elements;
				}

				String pClass = elementlist[j].getAttribute("class"); //$NON-NLS-1$

				// The first match in registry order wins, and later declarations of the same class
				// are never reached.
				if (pluginID.equals(pClass)) {
					try {
						handler = elementlist[j]
								.createExecutableExtension("class"); //$NON-NLS-1$
					} catch (CoreException coreex) {
						// report the problem only if requested
						if (createProblems) {
							// The second message argument is the exception class text, then ": ",
							// then its localized message.
							problemFactory
									.createProblem(
											"Validation.BPEL2ExceptionLoadingPlugInForCustomActivity", //$NON-NLS-1$
											new Object[] {
													problemNameIfErrorOccured,
													coreex.getClass()
															.toString()
															+ ": " //$NON-NLS-1$
															+ coreex
																	.getLocalizedMessage() },
											invokeWithCustomActivity,
											null,
											problemNameIfErrorOccured);
						}

						// Returns null whether or not a problem was recorded.
						return null;
					}
					return handler;
				}
			}
		}
		return handler;
	}

}
