package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.EAttribute;

/**
 * The model object <b>ValueAttribute</b>: an attribute that holds the string values of a values type.
 */
public interface ValueAttribute extends EAttribute
{
} //ValueAttribute
