package com.ibm.bpe.plugins;

import java.io.Serializable;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>The deployment part of a custom activity plug-in. At deployment time the plug-in turns
 * the model object of its activity into a serializable implementation; the runtime later
 * hands this object back to the plug-in (see {@link CustomActivityPlugin}).</p>
 */
public interface CustomActivityDeploymentPlugin {

	/**
	 * Deploys the activity described by the given model object.
	 *
	 * @param activity the model object of the custom activity.
	 * @return the deployed form of the activity, stored as its custom implementation.
	 * @throws ProcessDeploymentException if the activity cannot be deployed.
	 */
	public Serializable deploy(EObject activity) throws ProcessDeploymentException;
}
