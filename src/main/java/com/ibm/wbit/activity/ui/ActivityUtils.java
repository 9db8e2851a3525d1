package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.codegen.ElementFinderVisitor;
import com.ibm.wbit.activity.codegen.ElementIDVisitor;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ContextManager;
import com.ibm.wbit.activity.ui.utils.ContextUtils;
import com.ibm.wbit.activity.ui.utils.EditorContextManager;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.al.util.ResourceUtils;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.visual.utils.Utils;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Static helpers that locate executable elements by their generated ID and build editor contexts
 * for activities.
 */
public class ActivityUtils {
    /**
     * This method returns the Executable Element within the specified activity 
     * definition (by generator ID) with the specified element ID or null of the element ID cannot be found or the activity
     * definition cannot be loaded.
     *   
     * @param _actDefId generator ID of the activity definition
     * @param _elmID element ID within the activity definition
     * @return ExecutableElement
     */
    public static ExecutableElement getExecutableElementFromID(String _actDefId, int _elmID) {
        ExecutableElement elem = null;
        
        //
        // check to see if this activity definition still exists
        //
        String genId = Utils.getGeneratorId(_actDefId);

        // A null generator ID means the definition no longer exists.
        if (genId == null) {
            return null;
        }

        // A fresh resource set is used for each lookup. "anyname" is only a container URI for the
        // embedded definition to be loaded into.
        ResourceSet resourceSet = new ALResourceSetImpl();
        Resource res = resourceSet.createResource(URI.createURI("anyname"));
        CompositeActivity activity = ActivityModelUtils.getEmbeddedActivityDefinition(_actDefId, res);

        if (activity == null) {
            return null;
        }
        
        elem = ElementFinderVisitor.getElementFromID(_elmID, activity);
        
        return elem;
    }  
    
    /**
     * This method returns the Executable Element within the activity 
     * definition loaded from the specified resource.
     * @param res resource holding the activity definition
     * @param _elmID element ID within the activity definition
     * @return ExecutableElement
     */
    public static ExecutableElement getExecutableElementFromID (Resource res, int _elmID) {
        CompositeActivity activity = null;
        
        try {
            // Any load failure is logged and the method returns null. Only a CompositeActivity as
            // the first root is searched.
            res.load(Collections.EMPTY_MAP);
            EList list = res.getContents();
            if (!list.isEmpty() && list.get(0) instanceof CompositeActivity) {
                activity = (CompositeActivity) list.get(0);
            }
        } catch (Exception e) {
            ActivityUIPlugin.getPlugin().logError("Could not load activity definition for " + res.getURI().toFileString(), e);
        }

        return (activity != null) ? ElementFinderVisitor.getElementFromID(_elmID, activity) : null;
    }
    
    /**
     * This method returns the generated ID of an ExecutableElement.
     * 
     * @param _elem ExecutableElement whose element ID is to be returned.
     * @return int element ID.
     */
    public static int getExecutableElementID(ExecutableElement _elem) {
        // Stays -1 only if the visitor itself returns -1.
        int ans = -1;
        
        ans = ElementIDVisitor.getIDForElement(_elem);
        
        return ans;
    }
    
    /**
     * Create a context for the specified CompositeActivity java snippet.  The
     * specified JavaActivityEditorContext is used to supply bindings set on initialization.    
     * 
     * @param _compAct Workflow java snippet whose context is to be initialized
     * @param _actEdContext Optional java snippet editor context that contains bindings that are to be 
     * used.  If this is null then the context is initialized from information from the specified activity.
     */
    public static ContextManager createContext(CompositeActivity _compAct, JavaActivityEditorContext _actEdContext) {
        IFile file = null;
        
        Resource resource = _compAct.eResource();
        try {
            // Returns null when the activity's resource cannot be mapped to a workspace file.
            file = ResourceUtils.getIFileForURI(resource.getURI());
        } catch (IOException e1) {
            return null;
        }
        
        //Create the context using a given CompositeActivity
        Context ctx = ContextUtils.createEmptyContext(null);
        
        ctx.setReferenceObject(_compAct);
        ctx.setResource(file);
        // The reference object and resource must be set before init().
        ctx.init();
        
        // set up the context the way the activity editor does
        JavaActivityEditorContext ctxWrap = _actEdContext;
        
        if (ctxWrap == null) {
            ctxWrap = ActivityModelUtils.createActivityEditorContext(_compAct, file);
        }
        
        // Returns null if no editor context was supplied and none could be derived from the
        // activity.
        if (ctxWrap == null) {
            return null;
        }
        
        ContextManager contextManager = new ContextManager(ctx);
        // The binding setup has to come before initContext, which works with those bindings.
        contextManager.setupContext(ctxWrap, _compAct);
        contextManager.initContext(_compAct);
        
        return contextManager;
    }

    /**
     * Unlike createContext, this takes the file and reference object from ctxWrap, which must not
     * be null. The client object must be an EObject.
     */
    public static ContextManager createContextManager(CompositeActivity activity, JavaActivityEditorContext ctxWrap) {
        //Create the context using a given CompositeActivity
        Context ctx = ContextUtils.createEmptyContext(null);
        
        //We use the custom context manager here, so activities can access the clientFile info
        ContextManager contextManager = new EditorContextManager(ctx, null);
        
        ctx.setResource(ctxWrap.getClientFile());
        ctx.setReferenceObject((EObject) ctxWrap.getClientObject());

        contextManager.setupContext(ctxWrap, activity);
        contextManager.initContext(activity);
        
        return contextManager;
    }
}
