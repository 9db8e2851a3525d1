package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 * The model object <b>BusinessObject</b>: a business object.
 */
public interface BusinessObject extends EDataObject
{
} //BusinessObject
