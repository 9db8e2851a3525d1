package com.ibm.wbit.wiring.ui.ext.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The visual information the assembly editor keeps for a model object, saved in the module's
 * .modulex file beside the SCDL files.
 */
public interface UIExtension extends EObject {
}
