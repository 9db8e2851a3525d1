package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 * The model object <b>Values Type</b>: a class whose instances are data objects holding values (the business graph's properties).
 */
public interface ValuesType extends EClass, EDataObject
{
} //ValuesType
