package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.EClass;

/**
 * The model object <b>BusinessObjectType</b>: the class of a business object (XML name BusObjSpec).
 */
public interface BusinessObjectType extends EClass
{
} //BusinessObjectType
