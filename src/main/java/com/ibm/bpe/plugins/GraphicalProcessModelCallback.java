package com.ibm.bpe.plugins;

import com.ibm.bpe.api.OID;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * callback a GraphicalProcessModelPlugin gets from the deployment of a process: it gives the
 * process model being deployed and the object ids the deployment assigned to its elements 
 * 
 * <p>
 * @ibm-spi
 */ 

public interface GraphicalProcessModelCallback
{
    /** A COPYRIGHT statement. */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2008.\n\n";

    /**
     * @return the process model being deployed
     */
    public EObject getProcess();

    /**
     * @param id the id of a model element (its wpc:id)
     * @return the object ids deployed for the element, or null if the element has none
     */
    public OID[] getOID(String id);

    /**
     * @return the map of every element id to the list of its deployed object ids
     */
    public Map getOIDMap();

    /**
     * @return the serialized BPEL model of the process
     */
    public byte[] getBPELModel();
}
