package com.ibm.wbit.comptest.core.utils;

import com.ibm.wbit.comptest.common.framework.ITestModule;
import com.ibm.wbit.comptest.common.models.scope.ComponentStub;
import com.ibm.wbit.comptest.common.models.scope.Monitor;
import com.ibm.wbit.comptest.common.models.scope.ReferenceStub;
import com.ibm.wbit.comptest.common.models.scope.Stub;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.models.scope.TestScope;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.ScopeUtils;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.sca.SCAModel;
import com.ibm.wbit.comptest.core.sca.SCAModelManager;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.impl.JavaInterfaceImpl;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.xml.type.internal.QName;

/**
 * Utility methods for scopes.
 *
 */
public class CoreScopeUtils {

    /**
     * Returns a default test scope for given IProject
     * @param project
     * @return test scope
     * @throws TestException
     */
    public static TestScope createDefaultSolutionTestScopeForProject(IProject project, IProgressMonitor monitor) throws TestException {
        if (project == null)
            return null;
        
        // The name of the scope will be Default Solution Test
        TestScope scope = ScopeUtils.createTestScope();
        scope.setName(CorePlugin.getResource("%default.solutiontest"));     //$NON-NLS-1$
        
        // Create the scope
        try
        {
            
            // Get all the projects referenced by the project.  Each one
            // of those will be used to fill a Test Module.  If a project
            // is referenced, but does not have a test module, then ignore
            // it.
            IProject[] references = project.getReferencedProjects();
            // Each referenced project is handled on its own, so a failure in one is caught by the
            // inner catch and that project is left out of the scope without stopping the others.
            for (int i=0;i<references.length;i++)
            {
                //try to see if the project can be opened.  if it can not
                // it is not a module, so just ignore it
                try
                {
                    // Create the default test module for the project
                    TestModule module = ScopeUtils.createTestModule();

                    // The name of the test module will be the SCA module name
                    SCAModel model = SCAModelManager.getSCAModel(references[i]);
                    // A project with no SCA model or no module is not a test module; it is skipped
                    // before the test module is named or added.
                    if(model == null || model.getModule()==null){
                        continue;
                    }
                    
                    module.setName(model.getModule().getName());               
                    
                    // Create the monitors from all import
                    // bindings in the model
                    Monitor[] monitors =  createMonitorsFromAllImports(model, monitor);
                    
                    // Create default monitors from all the exports
                    // in the model
                    Monitor[] exportMonitors = createMonitorsFromAllExports(model, monitor);
    
                    // Create the reference stubs from all unresolved references
                    // in the model
                    ReferenceStub[] stubs = createReferenceStubsFromUnresolvedReferences(model, monitor);
    
                    // Create the component stubs from all unimplemented components
                    // in the model
                    ComponentStub[] compstubs = createComponentStubsFromUnimplementedComponents(model, monitor);
                    
                    // Now populate the test module
                    for (int m=0;m<monitors.length;m++)
                        module.getMonitors().add(monitors[m]);
                    // Monitors are added in a fixed order: import-wire monitors first, then export
                    // monitors. Stubs follow the same pattern: reference stubs first, then
                    // component stubs.
                    for (int m=0;m<exportMonitors.length;m++)
                        module.getMonitors().add(exportMonitors[m]);
                    for (int s=0;s<stubs.length;s++)
                        module.getStubs().add(stubs[s]);
                    for (int cs=0;cs<compstubs.length;cs++)
                        module.getStubs().add(compstubs[cs]);
                        
                    // The module is added only after every monitor and stub has been built. If any
                    // step throws, the whole module for that project is dropped, not added
                    // half-filled.
                    scope.getTestModules().add(module);
                }catch (Exception e)
                {
                }
            }
        }
        catch (CoreException e)
        {
            // Only a failure to list referenced projects reaches here. The scope is still
            // returned, holding whatever modules were added before the failure.
            e.printStackTrace();
        }
                  
        // If the project has no references, this returns a named scope with no test modules.
        return scope;
    }

    /**
     * Returns a default module test scope for the given SCA models
     * @param models
     * @return test scope
     * @throws TestException
     */
    public static TestScope createDefaultModuleTestScopeForProject(SCAModel[] models, IProgressMonitor monitor) throws TestException {
        // A null array gives null. An empty array gives a named scope with no modules.
        if (models == null)
            return null;
        
        // The name of the scope will be Default Module Test
        TestScope scope = ScopeUtils.createTestScope();
        
        scope.setName(CorePlugin.getResource("%default.moduletest")); //$NON-NLS-1$
        
        // Create a test module for each of the test components
        for (int i=0;i<models.length;i++)
        {
            // Create the default test module for the project
            TestModule module = createDefaultTestModule(models[i], monitor);
            // Each model adds exactly one module. A model without a module makes
            // createDefaultTestModule throw, which aborts the whole scope.
            scope.getTestModules().add(module);
        }
        
        return scope;
    }

    /**
     * Returns a default component test scope for the given component
     * @param model
     * @param comp
     * @return test scope
     * @throws TestException
     */
    public static TestScope createDefaultComponentTestScopeForProject(SCAModel model, 
                                                                      Component comp,
                                                                      IProgressMonitor monitor) throws TestException {
        // A null component is not checked here; comp.getReferenceSet() below would throw for it.
        if (model == null)
            return null;
        
        // The name of the scope will be Default Component Test
        TestScope scope = ScopeUtils.createTestScope();
        
        scope.setName(CorePlugin.getResource("%default.componenttest")); //$NON-NLS-1$
        
        // Create the scope
        TestModule module = ScopeUtils.createTestModule();
        
        // The name of the test module will be the SCA module name
        Module module2 = null;
        try
        {
            // Any exception from getModule is swallowed and leaves module2 null, so it surfaces as
            // the TestException below.
            module2 = model.getModule();
        }catch (Exception e)
        {
        }
        
        if (model == null || module2 == null)
            throw new TestException(CorePlugin.getResource("%sca.module.error"));         //$NON-NLS-1$
        module.setName(module2.getName());               
        
        // Now loop through each of the wires and create  
        // all the necessary monitors and stubs
        if (comp.getReferenceSet() != null) {
            for (Iterator it = comp.getReferenceSet().getReferences().iterator(); it.hasNext();) {
                Reference reference = (Reference)it.next();
                
                // A reference with at least one wire gets one monitor per wire, plus a stub for
                // each resolvable wire target. A reference with no wires gets a reference stub
                // instead, never both.
                if ((reference.getWires() != null) && (reference.getWires().size() > 0)) {
                    for (Iterator ir = reference.getWires().iterator(); ir.hasNext();) {
                        Wire wire = (Wire)ir.next();
                        
                        module.getMonitors().add(createMonitorFromWire(wire,monitor));
                        
                        // When the wire target cannot be resolved to a part, only the monitor is
                        // added, with no stub.
                        Part part = SCAEditModel.resolveTargetFor(wire);
                        if (part != null)
                            module.getStubs().add(createComponentStubFromPart(part, monitor));
                    }  
                }
                else {
                    // The stub name is built from the owning part name and the reference name; a
                    // reference without a part uses the global reference name.
                    module.getStubs().add(createReferenceStubFromReference(reference, monitor));
                }
            } 
        }
        
        scope.getTestModules().add(module);
        
        return scope;
    }
    
    /**
     * Creates a set of component stubs from all the imports
     * in the SCA model
     * @param model
     * @param monitor
     * @return
     */
    private static ComponentStub[] createStubsFromAllImports(SCAModel model, IProgressMonitor monitor)
    {
        // Create a list of the import stubs
        java.util.List stubs = new java.util.ArrayList();
        
        try
        {
            // Loop over all the imports in the model and create
            // a component stub for each one
            java.util.Collection imports = model.getAllImports();
            if (imports != null)
            {
                java.util.Iterator iter = imports.iterator();
                while (iter.hasNext())
                {
                    Import imp = (Import)iter.next();                 
                    ComponentStub stub = ScopeUtils.createComponentStub();
                    
                    // Name/display name
                    if (imp.getDisplayName() != null)
                        stub.setName(imp.getDisplayName());
                    else
                        stub.setName(imp.getName());
                        
                    // The component field always holds the raw import name, even when the stub's
                    // display name differs.
                    stub.setComponent(imp.getName());
                    stubs.add(stub);
                    // The stub is added to the list before setImport runs. This still works
                    // because the list holds the same object.
                    stub.setImport(true);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure while walking imports returns the stubs built so far, never null.
            e.printStackTrace();
        }
        
        return (ComponentStub[])stubs.toArray(new ComponentStub[stubs.size()]);              
    }



    /**
     * Returns the name to be used for the reference stub from the given reference.
     * @param reference
     * @return
     */
    public static String getReferenceStubNameFromUnresolvedReference(Reference reference)
    {
        // Example: a part named "Shop" with no display name and a reference named "payRef" gives
        // "Shop.payRef".
        Part part = reference.getPart();     
        // References without a part are global references
        String partName = (part == null) ? CoreScdlUtils.GLOBAL_REF_NAME
                : (part.getDisplayName() != null)?part.getDisplayName():part.getName();
        String stubName = partName +"."+reference.getName();  //$NON-NLS-1$
        return stubName;
    }

    /**
     * Creates a collection of component stubs from existing components that have no implementation
     * defined, and from imports that have no binding.
     * @param model
     * @return
     */
    public static ComponentStub[] createComponentStubsFromUnimplementedComponents(SCAModel model, IProgressMonitor monitor)
    {
        // Create a list of the stubs
        java.util.List stubs = new java.util.ArrayList();
        
        try
        {
            // Loop over all the components in the model and 
            // create a component stub for each one with no implementation
            java.util.Collection components = model.getAllComponents();
            if (components != null)
            {
                java.util.Iterator iter = components.iterator();
                while (iter.hasNext())
                {
                    Component component = (Component)iter.next();
                    // Only components without an implementation get a stub. Imports without a
                    // binding are stubbed below, in the same result array, after all components.
                    if (component.getImplementation() == null)
                    {
                        ComponentStub stub = ScopeUtils.createComponentStub();
                        
                        // Name/display name
                        if (component.getDisplayName() != null)
                            stub.setName(component.getDisplayName());
                        else
                            stub.setName(component.getName());
                            
                        stub.setComponent(component.getName());
                        stubs.add(stub);
                    }
                }
            }
            
            // The import loop runs only if the component loop finished. An exception during
            // components skips imports entirely, and the partial list is returned.
            java.util.Collection imports = model.getAllImports();
            if (imports != null)
            {
                java.util.Iterator iter = imports.iterator();
                while (iter.hasNext())
                {
                    Import imp = (Import)iter.next();
                    // A bound import is a real endpoint and gets no stub here.
                    if (imp.getBinding() == null)
                    {
                        ComponentStub stub = ScopeUtils.createComponentStub();
                        
                        // Name/display name
                        if (imp.getDisplayName() != null)
                            stub.setName(imp.getDisplayName());
                        else
                            stub.setName(imp.getName());
                            
                        stub.setComponent(imp.getName());
                        stubs.add(stub);
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return (ComponentStub[])stubs.toArray(new ComponentStub[stubs.size()]);              
    }
    
    /**
     * Creates a component stub for the given part.
     * @param part
     * @return
     */
    public static ComponentStub createComponentStubFromPart(Part part, IProgressMonitor monitor)
    {
        // Part stubs are always interactive. The display name is used only for the label; matching
        // in componentIsStubbed relies on the raw part name.
        ComponentStub stub = ScopeUtils.createComponentStub();  
                  
        // Set the name
        if (part.getDisplayName() != null)
            stub.setName(part.getDisplayName());
        else
            stub.setName(part.getName());
            
        // Set the component name
        stub.setComponent(part.getName());  
        
        // If it's an import, then mark it
        if (part instanceof Import)
            stub.setImport(true);
        
        // It's interactive
        stub.setInteractive(true);
        
        return stub;
    }
    
    /**
     * Creates a collection of reference stubs from existing unwired references
     * @param model
     * @return
     */
    public static ReferenceStub[] createReferenceStubsFromUnresolvedReferences(SCAModel model, IProgressMonitor monitor)
    {
        // Create a list of the reference stubs
        java.util.List stubs = new java.util.ArrayList();
        try
        { 
            // Now loop over all reference in the model and create
            // a reference stub for each one
            if (model != null)
            {
                // A null model gives an empty array. Any exception is logged, and the stubs
                // already made are kept.
                java.util.List references = model.getUnwiredReferences(true,true);
                for (int i=0;i<references.size();i++)
                {
                    Reference reference = (Reference)references.get(i);
                    stubs.add(createReferenceStubFromReference(reference, monitor));
                }
            }
        }
        catch (Exception e)
        {
            Log.logException(e);
        }
    
        return (ReferenceStub[])stubs.toArray(new ReferenceStub[stubs.size()]);    
    }
    
    /**
     * Creates a reference stub for the given reference
     * @param reference
     * @return
     */
    public static ReferenceStub createReferenceStubFromReference(Reference reference, IProgressMonitor monitor)
    {
        ReferenceStub stub = ScopeUtils.createReferenceStub();
        stub.setName(getReferenceStubNameFromUnresolvedReference(reference));
        
        Part part = reference.getPart();   
        if (part == null) {
            stub.setSourceComponent(CoreScdlUtils.GLOBAL_REF_NAME);
        }
        else {
            stub.setSourceComponent(part.getName());
        }
        
        stub.setSourceReference(reference.getName());
        // Only the first declared interface is used. A reference with no interfaces makes get(0)
        // throw.
        stub.setInterface(CoreScdlUtils.getInterfaceName((Interface)reference.getInterfaces().get(0)));
        
        stub.setInteractive(true);
        
        return stub;
    }
    
    /**
     * Given an SCAModel, creates a collection of monitors from all the wires
     * in the model.  This method also creates monitors for all the exports
     * @param model
     * @param monitor
     * @return
     */
    public static Monitor[] createMonitorsFromAllWires(SCAModel model, IProgressMonitor monitor)
    {
        ArrayList monitors = new ArrayList();
        
        try
        {
            // Loop over all the wires in the model and create
            // a monitor for each one
            java.util.List wires = model.getWires();
            // Wire monitors come first, then export monitors. An exception part way keeps what was
            // collected.
            for (int w=0;w<wires.size();w++)
            {
                Wire wire = (Wire)wires.get(w);
                monitors.add(createMonitorFromWire(wire, monitor));
            }  
            
            // Now we are going to add all of the exports as monitors
            Monitor[] exports = createMonitorsFromAllExports(model, monitor);
            for (int e=0;e<exports.length;e++)
                monitors.add(exports[e]);      
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
                 
        return (Monitor[])monitors.toArray(new Monitor[monitors.size()]);    
    }

    /**
     * Returns all export monitors for a given SCA model
     * @param model
     * @param monitor
     * @return monitor[]
     */
    public static Monitor[] createMonitorsFromAllExports(SCAModel model, IProgressMonitor monitor) {
        List monitors = new ArrayList();
        
        // Get all the exports
        Collection exports = model.getAllExports();
        // Unlike the other builders, this one catches nothing. Exceptions from getAllExports or
        // the export loop reach the caller and can abort a whole project's module in the solution
        // scope.
        for (Iterator it = exports.iterator(); it.hasNext();) {
            Export export = (Export)it.next();            
            // Only if the export is a direct association
            if (export.getTargetName() != null) {
                // Exports with no target name give no monitor. A targeted export gives one monitor
                // per interface.
                List exportMonitors = createAllMonitorsFromExport(export, monitor);
                monitors.addAll(exportMonitors);
            }
        }
        
        return (Monitor[])monitors.toArray(new Monitor[monitors.size()]);
    }
    
    /**
     * Returns import monitors for a given SCA model
     * @param model
     * @param monitor
     * @return
     */
    public static Monitor[] createMonitorsFromAllImports(SCAModel model, IProgressMonitor monitor)
    {
        ArrayList monitors = new ArrayList();
        
        // Get all the imports
        try {
            // The whole wire list is rescanned for every import. A wire is matched by exact
            // equality between its target name and the import name.
            List imports =  model.getImports(true, false);
            for (int i=0; i<imports.size();i++)
            {
                Import imp = (Import)imports.get(i);
                List wires = model.getWires();
                
                for (int w = 0; w < wires.size(); w++)
                {
                    Wire wire = (Wire)wires.get(w);
                    if (wire.getTargetName() != null)
                    {
                        if (wire.getTargetName().equals(imp.getName()))
                            monitors.add(createMonitorFromWire(wire, monitor));
                    }
                    
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return (Monitor[])monitors.toArray(new Monitor[monitors.size()]);    
    }
    
    /**
     * Creates a monitor from the given wire
     * @param wire
     * @return
     */
    public static Monitor createMonitorFromWire(Wire wire, IProgressMonitor monitor)
    {
        Monitor wireMonitor = ScopeUtils.createMonitor();
        // Set the name
        Part p = wire.getSourceReference().getPart();

        // Example: part "a/b/Comp", reference "r", and target "x/Svc" give "Comp.r->Svc", assuming
        // getLastSegmentName keeps the last path segment. A part with no name falls back to the
        // global reference prefix, as a missing part does.
        if (p != null && p.getName() != null) {
            wireMonitor.setName(CoreScdlUtils.getLastSegmentName(p.getName())
                              +"."                            //$NON-NLS-1$
                              +wire.getSourceReference().getName()
                              +"->" //$NON-NLS-1$
                              +CoreScdlUtils.getLastSegmentName(wire.getTargetName()));
            wireMonitor.setSourceComponent(p.getName());
        }
        else {
            wireMonitor.setName(CoreScdlUtils.GLOBAL_REF_NAME+"."+wire.getSourceReference().getName()+"->" +CoreScdlUtils.getLastSegmentName(wire.getTargetName())); //$NON-NLS-2$ //$NON-NLS-1$
            wireMonitor.setSourceComponent(CoreScdlUtils.GLOBAL_REF_NAME);
        }
        
        // Set the description field
        wireMonitor.setDescription(wire.getDescription());
        
        Reference source = wire.getSourceReference();
        // set the source reference to enable validation to work
        wireMonitor.setSourceReference(source.getName());
        // Only the first interface of the source reference sets the monitor interface. Kinds other
        // than Java or WSDL leave it unset.
        Interface i = (Interface)source.getInterfaces().get(0);
        if (i instanceof JavaInterfaceImpl)
        	wireMonitor.setInterface(((JavaInterfaceImpl)i).getInterface());
        else if (i instanceof WSDLPortType)
        	wireMonitor.setInterface(((QName)((WSDLPortType)i).getPortType()).getLocalPart().toString());
        
        // The full target name is stored here, while only its last segment appears in the display
        // name.
        wireMonitor.setTargetComponent(wire.getTargetName());
        wireMonitor.setRequest(true);
        wireMonitor.setResponse(true);
        
        return wireMonitor;
    }
    
    /**
     * Creates a monitor from the given export.
     * @param export
     * @param interfaceName
     * @return
     */
    public static Monitor createMonitorFromExport(Export export, String interfaceName, IProgressMonitor monitor)
    {
        String sourceComponentName      = export.getName();
        String sourceReferenceName      = CoreScdlUtils.EXPORT_REF_NAME;
        String targetComponentName      = export.getTargetName();
        export.getDescription();
        
        Monitor exportMonitor = ScopeUtils.createMonitor();
        // Example: an export "m/Exp" targeting "m/Comp" gives "Exp.<export ref name>->Comp". The
        // export acts as the source component.
        exportMonitor.setName(CoreScdlUtils.getLastSegmentName(sourceComponentName)
                +"."+sourceReferenceName+"->"                          //$NON-NLS-1$ //$NON-NLS-2$
                +CoreScdlUtils.getLastSegmentName(targetComponentName));
        exportMonitor.setSourceComponent(sourceComponentName);
        exportMonitor.setSourceReference(sourceReferenceName);
        exportMonitor.setTargetComponent(targetComponentName);
        exportMonitor.setRequest(true);
        exportMonitor.setResponse(true);
        exportMonitor.setInterface(interfaceName);
        
        return exportMonitor;
    }
    /**
     * Creates all possible monitors from a given export
     * @param export
     * @return
     */
	public static java.util.List createAllMonitorsFromExport(Export export, IProgressMonitor monitor) {
		java.util.List list = new java.util.ArrayList();
		// An export with no interface set makes this line throw. Interfaces of another kind
		// produce a monitor with a null interface name.
		java.util.List interfaces = export.getInterfaceSet().getInterfaces();
		for (int i=0;i<interfaces.size();i++) {
			Interface intf = (Interface)interfaces.get(i);
			String interfaceName = null;
			if (intf instanceof JavaInterface) {
			    interfaceName = ((JavaInterface)intf).getInterface();
			} else if (intf instanceof WSDLPortType) {
			    interfaceName = ((QName)((WSDLPortType)intf).getPortType()).getLocalPart().toString();
			}
			
			list.add(createMonitorFromExport(export, interfaceName, monitor));
		}
		return list;
	}
    
    /**
     * Creates an ITestModule from a Test Module
     * @param module
     * @return
     */
    public static ITestModule createITestModuleFromModule(TestModule module)
    {
        // A new wrapper is created on every call; wrappers are never shared.
        return new CoreTestModule(module);
    }
    
    /**
     * Creates ITestModules from TestModule objects
     * @param modules
     * @return
     */
    public static java.util.List createITestModuleFromModule(java.util.List modules)
    {
        java.util.List objects = new java.util.Vector();
        if (modules != null)
        {
            java.util.Iterator iter = modules.iterator();
            while (iter.hasNext())
            {
                TestModule module = (TestModule)iter.next();       
                ITestModule object = createITestModuleFromModule(module);
                if (object != null)
                    objects.add(object);
            }
            // Both branches return a list; a null input gives an empty list, never null.
            return objects;
        }
        else
            return objects;
    }
    
    /**
     * Creates the default test module for the given SCA model
     */
    public static TestModule createDefaultTestModule(SCAModel model, IProgressMonitor monitor) throws TestException
    {
        TestModule module = ScopeUtils.createTestModule();
        
        // The name of the test module will be the SCA module name
        Module module2 = null;
        try
        {
            module2 = model.getModule();
        }catch (Exception e)
        {
            Log.logException(e);
        }
        
        // The null check on model comes after model.getModule(), so a null model fails on that
        // call instead. The resulting exception is logged, and this TestException is thrown.
        if (model == null || module2 == null)
            throw new TestException(CorePlugin.getResource("%sca.module.error"));         //$NON-NLS-1$
        module.setName(module2.getName());               
            
        // Create the reference stubs from all unresolved references
        // in the model
        ReferenceStub[] stubs = createReferenceStubsFromUnresolvedReferences(model, monitor);

        // Create the component stubs from all unimplemented components
        // in the model
        ComponentStub[] compstubs = createComponentStubsFromUnimplementedComponents(model, monitor);
       
        // Let's instantiate all the stubs
        if (stubs != null)
        {
            for (int i=0;i<stubs.length;i++)
                module.getStubs().add(stubs[i]);
        }
        
        if (compstubs != null)
        {
            for (int i=0;i<compstubs.length;i++)
                module.getStubs().add(compstubs[i]);
        }
        
        // Create the monitors from all wires
        // in the model
        Monitor[] monitors =  createMonitorsFromAllWires(model, monitor);
        // In this module, stubs are added before monitors. Monitors cover every wire and every
        // export, not only imports.
        for (int m=0; m<monitors.length;m++)
        {
            module.getMonitors().add(monitors[m]);
        }
        return module;
    }
    
    /**
     * An ITestModule view of a TestModule. It resolves the workspace project whose name equals the
     * module name.
     */
    static public class CoreTestModule implements ITestModule {

        private IProject _project;
        private List _components;
        private TestModule _module;

        public CoreTestModule(TestModule module) {
            _module = module;
        }

        public Object getContainer() {
            // The project is looked up once and cached. The handle may name a project that does
            // not exist.
            if (_project == null)            
                _project = ResourcesPlugin.getWorkspace().getRoot().getProject(_module.getName());            
            return _project;
        }
        
        public TestModule getTestModule() {
            return _module;
        }
        public List getComponents() {
            // The component list is computed once and cached. If loading fails, _components stays
            // null and the next call tries again.
            if (_components == null) {
                try {
                    List components = SCAModelManager.getSCAModel((IProject)getContainer()).getComponents(true, true);
                    List intComps = new LinkedList();
                    for (int i=0; i<components.size();i++) {
                        Component component = (Component)components.get(i);
                        
                        // Components that already have a component stub in the module are left out
                        // of the list.
                        if (!componentIsStubbed(component, _module))
                            intComps.add(component);
                    }
                    _components = intComps;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return _components;
        }

        private boolean componentIsStubbed(Component component, TestModule scope) {
            List stubs = scope.getStubs();
            for (int i=0;i<stubs.size();i++) {
                Stub stub = (Stub)stubs.get(i);
                if (stub instanceof ComponentStub) {
                    ComponentStub cStub = (ComponentStub)stub;
                    // Matching compares the stub's raw component name, not its display name. A
                    // stub with a null component name makes this throw.
                    if (cStub.getComponent().equals(component.getName()))
                        return true;
                }
            }
            return false;
        }
        

    }

}
