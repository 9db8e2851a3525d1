package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.EReference;

/**
 * The model object <b>ValueReference</b>: a reference that holds the objects of a values type.
 */
public interface ValueReference extends EReference
{
} //ValueReference
