package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 * The model object <b>Message</b>: a WSDL message as a data object.
 */
public interface Message extends EDataObject
{
} //Message
