/*
 * Loads a project's sca.module through EMF into a private resource set and answers queries about
 * its components, imports, exports, references, wires and interfaces, mostly by delegating to
 * SCAUtility. While no module is loaded, those queries return a shared empty list. The constructor
 * registers the model as a workspace resource-change listener. Its delta visitor flags a reload
 * when a change touches something the project references, and drops the model from SCAModelManager
 * when the project is gone or a referenced resource is removed. reload must run before lookups
 * that use the resource set, and SCAModelManager calls it whenever shouldReload is true.
 */
package com.ibm.wbit.comptest.core.sca;

import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.utils.CoreClientUtils;
import com.ibm.wbit.comptest.core.utils.CoreScdlUtils;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.sca.model.manager.scdl.wsdl.impl.ManagedWSDLPortTypeImpl;
import com.ibm.wbit.sca.model.manager.util.SCAUtility;
import com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.wsdl.PortType;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class SCAModel implements IResourceChangeListener
{

    private IProject _project;
    private Module _module;
    /**
     * Starts true so the first SCAModelManager fetch loads the module; the delta visitor sets it
     * again, and only a successful reload clears it.
     */
    private boolean _shouldReload = true;
    /**
     * Replaced by each loadModule call and null before the first one, so getSCARootObject and
     * getPrimaryResource need a reload first.
     */
    private ResourceSet _resourceSet;
    
    /**
     * One shared instance is returned on every no-module path, so callers must treat it as
     * read-only, because a change made by one caller would be seen by all.
     */
    private static List EMPTY_LIST = new LinkedList();
    

    public SCAModel(IProject project)
        throws TestException
    {
        _project = project;
        // The null check comes before listener registration, so a model without a project never
        // receives workspace events.
        if (project == null)
            throw new TestException(CorePlugin.getResource("%internal.noprojectspecified.exception")); //$NON-NLS-1$
                
        // Listen for resource changes
        ResourcesPlugin.getWorkspace().addResourceChangeListener(this);
        
    }
    
    /**
     * Returns a collection of component objects from within the module
     * @return
     */
    public Collection getAllComponents()
    {
        // Guarding with getModule means a model that has never loaded, or whose first load failed,
        // gives an empty collection instead of passing null to SCAUtility.
        if (getModule() == null) return EMPTY_LIST;
        return SCAUtility.getAllComponents(getModule());
    }
    
    /**
     * Returns a collection of exports
     * @return
     */
    public Collection getAllExports()
    {
        if (getModule() == null) return EMPTY_LIST;
        return SCAUtility.getAllExports(getModule());
        
    }
    
    /**
     * Returns a collection of imports
     * @return
     */
    public Collection getAllImports()
    {
        if (getModule() == null) return EMPTY_LIST;
        return SCAUtility.getAllImports(getModule());
    }    
    
    public IProject getProject()
    {
        return _project;
    }
    
    /**
     * Null until loadModule succeeds. loadModule assigns _module only when the root is a Module,
     * so after a failed reload this still returns the last module that loaded.
     */
    public Module getModule()
    {
        if (_module != null)
        {
        	// The module may still be a proxy
	        if (((EObject) _module).eIsProxy())
	            EcoreUtil.resolve(_module, _resourceSet);
        }
        
        return _module;
    }
    
    /**
     * Searches components, then imports, then exports, and returns the first part whose name
     * equals the argument, skipping parts without a name. If a component and an import are both
     * named Billing, the component wins. A null name never matches, so it gives null.
     */
    public Part getPartWithName(String name)
    {
        Component comp;
        Iterator compIter = getAllComponents().iterator();
        while (compIter.hasNext())
        {
            comp = (Component) compIter.next();
            if ((comp.getName() != null) &&
                (comp.getName().equals(name)))
            {
                return comp;
            }
        }
        
        
        //check for imports
        Import imp;
        Iterator impIter = getAllImports().iterator();
        while (impIter.hasNext())
        {
            imp = (Import) impIter.next();
            if ((imp.getName() != null) &&
                (imp.getName().equals(name)))
            {
                return imp;
            }
        }
        
        //check for export
        Export exp;
        Iterator expIter = getAllExports().iterator();
        while (expIter.hasNext())
        {
            exp = (Export) expIter.next();
            if ((exp.getName() != null) &&
                (exp.getName().equals(name)))
            {
                return exp;
            }
        }
        
        return null;        
    }
    
    public List getComponents(boolean moduleScope, boolean componentScope) throws IOException
    {
        if (getModule() == null) return EMPTY_LIST;
        return SCAUtility.getComponents(moduleScope, componentScope, getModule());
    }
    
    public List getImports(boolean moduleScope, boolean componentScope) throws IOException
    {
        if (getModule() == null) return EMPTY_LIST;
        return SCAUtility.getImports(moduleScope, componentScope, getModule());        
    }
    
    public List getInterfaces(boolean moduleScope, boolean componentScope) throws IOException
    {
        if (getModule() == null) return EMPTY_LIST;
        return SCAUtility.getInterfaces(moduleScope, componentScope, getModule());
    }

    /**
     * Searches module and component scope together. A lookup IOException is logged and treated as
     * not found, so null means either no match or a failed read.
     */
    public Component getComponentWithName(String name)
    {
        try
        {
            List components = getComponents(true, true);
            Component component;
            for (Iterator i = components.iterator(); i.hasNext();)
            {
                component = (Component) i.next();
                if ((component.getName() != null) &&
                    (component.getName().equals(name)))
                    return component;
            }
        }
        catch (IOException e)
        {
            Log.logException(e);
        }
        
        return null;
    }

    /**
     * Returns null when the file's root is not a Component, as for an export or module file, or
     * when loading fails with an IOException, which is logged.
     */
    public Component getComponentFromFile(IFile file)
    {
        try
        {
            EObject result = getSCARootObject(file);
            
            if (result instanceof Component)
            {
                return (Component) result;
            }
        }
        catch (IOException e)
        {
            Log.logException(e);
        }
        
        return null;
    }
    
    /**
     * Gets the resource for the file from this model's resource set, creating and loading it when
     * needed; it relies on reload having set up the set.
     */
    public EObject getSCARootObject(IFile file)
        throws IOException
    {
        // The false flag looks up an existing resource without loading it on demand. Repeated
        // calls for the same file therefore share one resource until the next reload replaces the
        // whole set.
        URI uri= URI.createPlatformResourceURI(file.getFullPath().toString());
        Resource r = _resourceSet.getResource(uri, false);
        if (r == null)
            r = _resourceSet.createResource(uri);
        if (!r.isLoaded())
            r.load(Collections.EMPTY_MAP);
        return getSCARoot(r);
    }

    public Reference getReferenceWithName(String referenceName, String componentName)
    {
        Component comp = null;
        List refs = null;
        
        // Compared by identity, so the module-wide branch runs only when the caller passes the
        // GLOBAL_REF_NAME constant itself; any other string, even one with equal text, is looked
        // up as a component name.
        if (componentName == CoreScdlUtils.GLOBAL_REF_NAME)
        {
            try
            {
                refs = getReferences(true, true);
            }
            catch (IOException e)
            {
                Log.logException(e);
            }
        }
        else
        {
            comp = getComponentWithName(componentName);
            if (comp != null)
            {
                refs = comp.getReferenceSet().getReferences();
            }
        }
        
        // refs stays null when the component is unknown or the global lookup threw, and the method
        // then returns null.
        if (refs == null) return null;
        
        Reference ref;
        for (Iterator i = refs.iterator(); i.hasNext();)
        {
            ref = (Reference) i.next();
            
            // The first reference in list order with that exact name is returned.
            if ((ref.getName().equals(referenceName)))
                return ref;
        }
        
        return null;
    }
    
    /**
     * Returns a list of all the references
     * @param moduleScope
     * @param componentScope
     * @return
     * @throws IOException 
     */
    public List getReferences(boolean moduleScope, boolean componentScope) throws IOException
    {
        if (getModule() == null) return EMPTY_LIST;
        return SCAUtility.getReferences(moduleScope, componentScope, getModule());
    }    
    
    public List getUnwiredReferences(boolean moduleScope, boolean componentScope) throws IOException
    {
        if (getModule() == null) return EMPTY_LIST;
        return SCAUtility.getUnwiredReferences(moduleScope, componentScope, getModule());
    } 
    
    public List getWiredReferences(boolean moduleScope, boolean componentScope) throws IOException
    {
        if (getModule() == null) return EMPTY_LIST;
        return SCAUtility.getWiredReferences(moduleScope, componentScope, getModule());
    } 
    
    public List getWires() throws IOException
    {
        if (getModule() == null) return EMPTY_LIST;
        return SCAUtility.getWires(getModule());
    } 
    
    /**
     * Managed port types already hold their resolved object, which is cast; if that object is not
     * a PortType, the cast fails and null is returned. Other port types are resolved by
     * WSDLResolverUtil from getPortType(), and any exception there also gives null.
     */
    public PortType resolvePortTypeFor(WSDLPortType wsdlPortType)
    {
        Object result = null;

        if (wsdlPortType instanceof ManagedWSDLPortTypeImpl)
        {               
            if (wsdlPortType instanceof ManagedWSDLPortTypeImpl)
            {
                ManagedWSDLPortTypeImpl mPT = (ManagedWSDLPortTypeImpl) wsdlPortType;
                Object ptObj = mPT.getResolvedPortType();
                
                try
                {
                    // Leave the result null if the resolved object is not a port type
                    result = (PortType) ptObj;
                }
                catch (ClassCastException e) {}
            } 
        }
        else
        {
            try
            {
                result = WSDLResolverUtil.getPortType(wsdlPortType.getPortType(), wsdlPortType);
            }
            catch (Exception e) {}
        }
        
        return (PortType) result;
    }

    /**
     * Loads the project's sca.module file into a new resource set
     *
     */
    private void loadModule()
        throws TestException
    {
        // Each call builds a fresh ResourceSetImpl, so resources loaded before a workspace change
        // are not reused and queries see the current files.
        IProject project = getProject();
        if (project == null) return;
        
        
        Log.log(5, "Loading SCA model for project " + _project);
        
        // Prepare the resource set of the workbench
        _resourceSet = new ResourceSetImpl();        
        
        // Load the module into the resource set
        IFile f = project.getFile(new Path("sca.module")); //$NON-NLS-1$
        
        // A missing file, a createResource failure, a load IOException and a root that is not a
        // Module each raise TestException. In every one of these cases _module keeps its earlier
        // value.
        if (!f.exists())
            throw new TestException(CorePlugin.getResource("%nomodulefound.exception", new Object[] {getProject().getName()})); //$NON-NLS-1$
        
        // A platform resource URI such as /MyProj/sca.module, built from the workspace path, so
        // EMF resolves it inside the workspace.
        URI uri = URI.createPlatformResourceURI(f.getFullPath().toString());
        Resource r = null;
		try 
		{
			r = _resourceSet.createResource(uri);
		}
		catch (Exception e) 
		{
			throw new TestException(CorePlugin.getResource("%couldnotloadmodulefile.exception", new Object[] {uri.toString()}), e); //$NON-NLS-1$
		}
        
		try
		{
			r.load(Collections.EMPTY_MAP);
		}
		catch (IOException e)
		{
			throw new TestException(CorePlugin.getResource("%couldnotloadmodulefile.exception", new Object[] {uri.toString()}), e); //$NON-NLS-1$
		}

        // The resource's extension is module, so getSCARoot searches for the Module class.
        EObject root = getSCARoot(r);
        if (root instanceof Module)
            _module = (Module) root;
        else
            throw new TestException(CorePlugin.getResource("%nomodulefound.exception", new Object[] {getProject().getName()})); //$NON-NLS-1$
            
    }
    
  
    /**
     * Maps the file extension to the SCDL class to search for and returns the first object of that
     * class in the resource; for example, orders.export maps to Export. A URI without an extension
     * gives null, and an extension other than component, export, import, module or references
     * passes a null class to the lookup.
     */
    private EObject getSCARoot(Resource resource)
    {
        SCDLPackage p = SCDLPackage.eINSTANCE;
        EClass srchClass = null;
        
        String extension = resource.getURI().fileExtension();        
        
        if (extension == null) return null;
        
        if (extension.equals("component"))
        {
			srchClass = p.getComponent(); 
		}
		else if (extension.equals("export"))
		{
			srchClass = p.getExport();
		}
		else if (extension.equals("import"))
		{
			srchClass = p.getImport();
		}
		else if (extension.equals("module"))
		{
			srchClass = p.getModule();
		}
        else if (extension.equals("references"))//$NON-NLS-1$
        {
            srchClass = p.getReferenceSet();
        }
		
		
		return SCAEditModelUtils.getFirstInstanceOfEObjectFromResource(srchClass, resource);   
    }
    
    /**
     * Returns the first object in the resource whose class is the given class
     * @param eClass
     * @param resource
     * @return
     */
    private EObject getFirstInstanceOfEObjectFromResource(EClass eClass, Resource resource)
    {
        // Walks the whole content tree in EMF's depth-first order and compares classes with
        // equals, so an instance of a subclass does not match. A null resource or no match gives
        // null.
        if (resource == null) return null;
        for (Iterator j = resource.getAllContents(); j.hasNext();)
        {                
            EObject ni = (EObject) j.next();
            if (ni.eClass().equals(eClass))
            {
                return ni;
            }
        }
        
        return null;
    }
    
    
    
    /**
     * Creates the resource for the project's sca.module file
     * @return
     */
    private Resource getPrimaryResource()
    {
        // Creates the resource for sca.module in the current set but does not load it. Returns
        // null when there is no project or no file; a creation failure is logged and also gives
        // null.
        IProject project = getProject();
        if (project == null) return null;
        
        Resource result = null;
        
        // Load the module into the resource set
        IFile f = project.getFile(new Path("sca.module")); //$NON-NLS-1$
        if (!f.exists())
            return null;
            
        URI uri = URI.createPlatformResourceURI(f.getFullPath().toString());

        try
        {
            result = _resourceSet.createResource(uri);
        }
        catch (Exception e)
        {
            Log.logException(CorePlugin.getResource("%couldnotloadmodulefile.exception", new Object[] { uri.toString() }), e); //$NON-NLS-1$
        }
        
        return result;
    }
    
    public void resourceChanged(IResourceChangeEvent event)
    {
        // Events that carry no delta, such as pre-close and pre-delete notices, are ignored.
        IResourceDelta delta = event.getDelta();
        if (delta != null)
        {
            try
            {
                // The visitor may unregister this model and remove it from the manager during the
                // walk.
                delta.accept(_visitor);
            }
            catch (CoreException e)
            {
                Log.logException(e);
            }
        }
    }
    
    /**
     * Returning false stops the walk below the current delta, and true continues into its
     * children. Delta kinds other than added, changed and removed just continue.
     */
    IResourceDeltaVisitor _visitor = new IResourceDeltaVisitor() {
        
        
        public boolean visit(IResourceDelta delta)
            throws CoreException
        {
            
            switch (delta.getKind()) 
            {
                case IResourceDelta.ADDED:
                case IResourceDelta.CHANGED:
                {
                    // Drop this model once its project is gone
                    if (!_project.exists())
                    {
                        ResourcesPlugin.getWorkspace().removeResourceChangeListener(SCAModel.this);
                        SCAModelManager.removeSCAModel(_project);
                        return false;
                    }
                    List projectPath = new ArrayList();
                    // The list passed in is not read afterwards. A referenced change only sets the
                    // flag, and the actual load happens on the next SCAModelManager fetch.
                    if (CoreClientUtils.isDeltaReferencedByProjet(delta, _project, projectPath))
                    {
                        _shouldReload = true;
                        // Once we know it needs a reload, exit
                        return false;
                    }
                    break;
                }
                case IResourceDelta.REMOVED:
                {
                    
                    // Removing a referenced resource drops the whole model rather than marking it
                    // stale, so the next SCAModelManager fetch builds a new model.
                    if (CoreClientUtils.isDeltaReferencedByProjet(delta, _project, new ArrayList()))
                    {
                        ResourcesPlugin.getWorkspace().removeResourceChangeListener(SCAModel.this);
                        SCAModelManager.removeSCAModel(_project);
                        return false;
                    }
                    break;
                }
            }
            
            return true;

        }
    };

    
    /**
     * If loadModule throws, the flag stays true and the next fetch retries; it is cleared only
     * after a full successful load.
     */
    public void reload()
        throws TestException
    {
        loadModule();
        _shouldReload = false;
    }  
    
    public boolean shouldReload()
    {
        return _shouldReload;
    }
}
