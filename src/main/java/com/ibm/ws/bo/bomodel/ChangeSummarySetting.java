package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.sdo.EChangeSummarySetting;

/**
 * The model object <b>ChangeSummarySetting</b>: an old value recorded by a business graph's change summary.
 */
public interface ChangeSummarySetting extends EChangeSummarySetting
{
} //ChangeSummarySetting
