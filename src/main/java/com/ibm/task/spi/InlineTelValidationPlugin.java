package com.ibm.task.spi;

import com.ibm.bpe.spi.ValidationContext;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.wbit.tel.TTask;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Plug-in callback for custom validation of an inline human task definition.
 */
public interface InlineTelValidationPlugin {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";

    /**
     * Callback method to validate a human task inline definition.
     * 
     * @param boMODeployRootNS
     *            the Resource instance containing the root BO:MO package.
     * @param task
     *            the Task instance as parsed from inline definition.
     * @param vc
     *            contains a list of objects implementing ValidationError
     *            describing any unsuccessful validation errors.
     * @throws TELValidationException
     *             to interrupt custom validation processing, when a serious
     *             unrecoverable error situation has been detected.
     */

    public void validateInlineTask(Resource boMODeployRootNS, TTask task, ValidationContext vc)
            throws TELValidationException;

}
