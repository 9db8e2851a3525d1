package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;

import java.io.Serializable;

/**
 * <p>This interface contains methods required by the runtime for executing custom
 *    activities.</p>
 * <p>A process activity implementation must implement 
 * the <i>invoke</i> method to perform the specific logic for that activity implementation.</p>
 */
public interface CustomActivityPlugin extends CustomActivityDeploymentPlugin {

	/**
	 * COPYRIGHT string static field
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";

	/**
	 * Invoke this activity<br>
	 * 
	 * This method is invoked when a given activity must be executed.<br>
	 * 
	 * @param activityContext [type=java.io.Serializable]
	 * @param activityData [type=ActivityContext]
	 * @throws ApplicationFaultException [type=ApplicationFaultException]
	 * @throws StandardFaultException [type=StandardFaultException]
	 * @throws RuntimeFaultException [type=RuntimeFaultException]
	 */
	public void invoke(Serializable activityContext, ActivityContext activityData) 
	      throws ApplicationFaultException, StandardFaultException, RuntimeFaultException;
	      
	/**
	 * <p>Retrieve the name of the activity kind identified by the given custom action plugin.</p>
	 *              
	 * @param   pluginDeploymentContext the deployment-time <em>context
	 *                                  information </em> defined for this plugin 
	 *                                  [type=java.io.Serializable]
	 * 
	 * @return  the name of the activity kind identified for this plugin
	 *                                 [type=String]
	 */                              
    public String getActivityKindName(Serializable pluginDeploymentContext);
    
    /**
     * <p>Retrieve the activity kind identified by the given custom action plugin.</p>
     *
     * @param   pluginDeploymentContext the deployment-time <em>context
     *                                  information </em> defined for this plugin 
     *                                  [type=java.io.Serializable]
     *           
     * @return  the activity kind identified for this plugin
     *                                 [type=int]
     */   
    public int getActivityKind(Serializable pluginDeploymentContext);
    
}
