package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 * The model object <b>BusinessGraph</b>: a business graph: a business object with its change summary, event summary and properties.
 */
public interface BusinessGraph extends EDataObject
{
} //BusinessGraph
