package com.ibm.ws.sca.deploy.builder.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * Creates the J2EE projects a module's deploy code goes into (the EJB project &lt;module&gt;EJB
 * and the web project of its web service exports); the IDE's J2EE support hands one in through
 * ResourceUtil.setJ2EEProjectFactory.
 */
public interface J2EEProjectFactory {

    /** Creates the module's EJB deployment project, unless it exists. */
    void createEJBDeploymentProject(IProject moduleProject) throws CoreException;

    /** Creates the module's web deployment project, unless it exists. */
    void createWebDeploymentProject(IProject moduleProject) throws CoreException;
}
