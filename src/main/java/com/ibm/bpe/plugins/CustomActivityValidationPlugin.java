package com.ibm.bpe.plugins;

import java.io.InputStream;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 *  Any author of a custom activity can provide an own BPEL 
 * schema validation class. To be activated this class must
 * implement this plugin interface.
 */
public interface CustomActivityValidationPlugin
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2004.\n\n"; //$NON-NLS-1$


    /**
     * Loads the EMF model before validation.
     */
    public void initializeEMFModel();
    
    /**
     * This method is called if the schema must resolve an entity.
     * @param ex_public_id public id
     * @param ex_system_id system id
     * @return the resolved InputStream
     */
    public InputStream resolveEntity (final String ex_public_id, final String ex_system_id);
    
    /**
     * This method is the main entry point for the validation.
     * @param emfObject
     * @return A list of String's. The Strings contain messages that are recognized by the 
     * Deployment validation as error messages. In case of no errors, the method must return
     * an empty list.
     */
    public List validate(EObject emfObject); 
}
