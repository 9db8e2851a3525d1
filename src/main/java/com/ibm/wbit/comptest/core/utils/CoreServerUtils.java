/*
 * Maps server modules back to workspace projects. getUtilityProjectsFromEnterprise reads an
 * enterprise application's model for its utility JAR projects and keeps those with the general
 * module nature. getProjectFromUnmanaged unwraps the project held by an SCA module.
 */
package com.ibm.wbit.comptest.core.utils;

import com.ibm.etools.ear.earproject.EAREditModel;
import com.ibm.etools.ear.earproject.EARNatureRuntime;
import com.ibm.wbit.comptest.core.server.SCAModule;
import com.ibm.wtp.server.core.model.IModule;
import com.ibm.wtp.server.core.util.ProjectModule;
import com.ibm.wtp.server.j2ee.IEnterpriseApplication;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * Shared/common server utility methods.
 *
 */
public class CoreServerUtils {
	public static final String copyright = 
		"Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " +
		"Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " +
		"Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with Acme Corp.".intern(); //$NON-NLS-1$
    
	/**
     * Returns a list of utility projects from the given enterprise
     * application.
     * @return List list of IProjects
     */
    public static List getUtilityProjectsFromEnterprise(IModule module)
    {
        // Is this an enterprise application?
        if (module instanceof IEnterpriseApplication &&
            module instanceof ProjectModule)
        {
            List projects = new Vector();
            
            // Get the Enterprise Edit model
            ProjectModule projectMod = (ProjectModule)module;            
            EARNatureRuntime earNature = EARNatureRuntime.getRuntime(projectMod.getProject());
            
            // Without an EAR runtime the result is null rather than an empty list, matching the
            // non-enterprise case.
            if (earNature == null)
              return null;
            
            // Read access taken here is paired with releaseAccess below, so any new early return
            // between the two must release it too.
            EAREditModel earModel = earNature.getEarEditModelForRead(projectMod);
            
            // Ask the model for the list of utility projects
            Set /*<IProject>*/utilities = earModel.getModuleMappedUtilityJarProjects();
            for (Iterator it = utilities.iterator(); it.hasNext();)
            {
                IProject theProject = (IProject)it.next();
                try
                {
                    // A CoreException from hasNature, such as for a closed or missing project,
                    // drops only that project and the loop continues with the rest.
                    if (theProject.hasNature("com.ibm.wbit.project.generalmodulenature"))   //$NON-NLS-1$
                        projects.add(theProject);
                }catch (CoreException e)
                {
                }                
            }
            
            earModel.releaseAccess(projectMod); 
                       
            // An empty list means an enterprise application with no matching utility projects,
            // unlike null, which means the module was not handled.
            return projects;
        }
        
        // Reached when the module is not both an IEnterpriseApplication and a ProjectModule.
        return null;
    }
    

    /**
     * Returns the IProject from the given module
     * @param module
     * @return
     */
    public static IProject getProjectFromUnmanaged(IModule module)
    {
        // Only SCAModule instances carry a project here; every other module kind yields null.
        if (module instanceof SCAModule)
        {
            return ((SCAModule)module).getProject();
        }
        else
            return null;
    }
}
