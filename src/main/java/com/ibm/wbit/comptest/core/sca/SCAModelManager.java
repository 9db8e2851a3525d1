package com.ibm.wbit.comptest.core.sca;

import com.ibm.wbit.comptest.common.utils.TestException;

import java.util.HashMap;

import org.eclipse.core.resources.IProject;

/**
 * Manages all the sca models for all the projects
 *
 */
public class SCAModelManager
{
    /**
     * Keyed by project; access goes through the synchronized methods below.
     */
    private static HashMap _models = new HashMap();
    
    /**
     * Retrieves a custom SCA model for a project.  The model is
     * where all the SCA module information is loaded.
     * 
     * @param project
     * @return
     */
    public synchronized static SCAModel getSCAModel(IProject project)
    {
        SCAModel model = null;
        
        // A cached model is reused even when it was never loaded successfully.
        if (_models.containsKey(project))
        {
            model = (SCAModel) _models.get(project);
        }
        else
        {
            try
            {
                // A null project makes creation throw; the exception is swallowed, nothing is
                // cached and null is returned.
                model = createSCAModel(project);
            }
            catch (TestException e)
            {
                
            }
            
            if (model != null)
                _models.put(project, model);
        }
        
        // A stale model is reloaded before it is returned; a failed reload is swallowed and the
        // model comes back with its old or null module.
        if (model != null && model.shouldReload())
        {
            try
            {
                model.reload();
            }
            catch (TestException e)
            {
                
            }
        }
        
        return model;   
    }
    
    /**
     * Called from the model's delta visitor when its project goes away; removing an absent project
     * does nothing.
     */
    public synchronized static void removeSCAModel(IProject project)
    {
        if (_models.containsKey(project))
        {
            _models.remove(project);
        }
    }
    
    private static SCAModel createSCAModel(IProject project)
        throws TestException
    {
        SCAModel model = new SCAModel(project);
        return model;
    }    
}
