package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 * The model object <b>EventSetting</b>: the default event of a business graph (verb, object event id).
 */
public interface EventSetting extends EDataObject
{
} //EventSetting
