/*
 * Builds Client models for the different kinds of component test. Each factory starts from an
 * empty client made by createEclipseClient, asks CoreScopeUtils for a default TestScope, and adds
 * that scope to the client's scopes. The SCDL part test also stubs every component and import in
 * the module that is not being tested, using isStubRegistered to skip names already present and
 * contains to match parts by EMF URI. isDeltaReferencedByProjet walks the project reference graph
 * to decide whether a resource change affects a project.
 */
package com.ibm.wbit.comptest.core.utils;

import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.models.scope.ComponentStub;
import com.ibm.wbit.comptest.common.models.scope.Stub;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.models.scope.TestScope;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.core.models.client.EclipseClient;
import com.ibm.wbit.comptest.core.models.client.impl.ClientPackageImpl;
import com.ibm.wbit.comptest.core.sca.SCAModel;
import com.ibm.wbit.comptest.core.sca.SCAModelManager;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Utility class for all tasks related to Client 
 */
 
public class CoreClientUtils {
	
	private final static String copyright = 
		    "Licensed Material - Property of Example Vendor "+//$NON-NLS-1$
		    " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
		    "Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
		    "Use, duplication or disclosure "+//$NON-NLS-1$
		    "restricted by GSA ADP Schedule Contract with Example Vendor".intern();//$NON-NLS-1$

	/**
	 * Initialize the Eclipse client model package
	 */
	protected static void initPackage() {
		// Runs before every factory lookup, so eINSTANCE is used only after the client package has
		// been initialised.
		ClientPackageImpl.init();
	}
	
	/**
	 * Create an empty Eclipse client model
	 */
	public static EclipseClient createEclipseClient(){
		initPackage();
		return ClientPackageImpl.eINSTANCE.getClientFactory().createEclipseClient(); 
	}
	
	/** Create an eclipse client for a module test of the given projects
	 */
	public static Client createEclipseClientForModuleTest( IProject[] _allProjectsForModuleTest, IProgressMonitor _monitor) throws TestException{
		Client l_client = createEclipseClient();
		
		// Holds one SCA model per project, at the same index as its project, so the scope sees the
		// projects in the order the caller gave.
		SCAModel[] l_models = new SCAModel[_allProjectsForModuleTest.length];
		for (int i=0; i<l_models.length; i++)
			l_models[i] = SCAModelManager.getSCAModel(_allProjectsForModuleTest[i]);
		
		TestScope l_scope = CoreScopeUtils.createDefaultModuleTestScopeForProject(l_models, _monitor);
		
		l_client.getScopes().add(l_scope);
		return l_client;
	}
	
	public static Client createEclipseClientForComponentTest( IProject _project, Component _component, IProgressMonitor _monitor) throws TestException{
		Client l_client = createEclipseClient();
		
		SCAModel l_model = SCAModelManager.getSCAModel(_project);
		
		TestScope l_scope = CoreScopeUtils.createDefaultComponentTestScopeForProject(l_model, _component, _monitor);
		
		l_client.getScopes().add(l_scope);
		return l_client;
	}
	
	
	public static Client createEclipseClientForSolutionTest(IProject _project, IProgressMonitor _monitor) throws TestException{
		Client l_client = createEclipseClient();
		
		TestScope l_scope = CoreScopeUtils.createDefaultSolutionTestScopeForProject(_project, _monitor);
		l_client.getScopes().add(l_scope);
		
		return l_client;
	}
	
	
	public static Client createEclipseClientForSCDLPartTest(IProject _project,
			List _partsToTest, IProgressMonitor _monitor) throws TestException {
		Client l_client = createEclipseClient();
		SCAModel l_scaModel = SCAModelManager.getSCAModel(_project);
		// The scope is built from a one-element model array, so the code below treats its first
		// test module as the module of this project.
		TestScope l_scope = CoreScopeUtils.createDefaultModuleTestScopeForProject(new SCAModel[] {l_scaModel}, _monitor);
		
		// Takes index 0 without a check, so it relies on the default module scope holding at least
		// one test module.
		TestModule l_module = (TestModule)l_scope.getTestModules().get(0);
		
		Iterator l_iter = l_scaModel.getAllComponents().iterator();
		while (l_iter.hasNext()) {
			Object o = l_iter.next();
			// Entries that are not Components are skipped; any component not among the parts under
			// test becomes a stub.
			if (o instanceof Component) {
				if (!contains(_partsToTest, (Component)o)) {
					ComponentStub l_stub = CoreScopeUtils.createComponentStubFromPart((Component)o, _monitor); 
					// The check is by stub name, so a second stub whose name is already in the
					// module is dropped rather than added twice.
					if (!isStubRegistered(l_stub, l_module.getStubs()))
						l_module.getStubs().add(l_stub);
				}
			}
		}
		
		// Repeats the stubbing pass for imports, adding to the same module stub list, so a name
		// already taken by a component stub also blocks an import stub.
		l_iter = l_scaModel.getAllImports().iterator();
		while (l_iter.hasNext()) {
			Object o = l_iter.next();
			if (o instanceof Import) {
				if (!contains(_partsToTest, (Import)o)) {
					ComponentStub l_stub = CoreScopeUtils.createComponentStubFromPart((Import)o, _monitor); 
					if (!isStubRegistered(l_stub, l_module.getStubs()))
						l_module.getStubs().add(l_stub);
				}
			}
		}
		
		l_client.getScopes().add(l_scope);
		
		return l_client;
	}
	
	
	
	/**
	 * Checks if stub is already registered in the list of stubs
	 * @param _stub
	 * @param _stubs
	 * @return true if a stub with the same name is in the list
	 */
	public static boolean isStubRegistered(Stub _stub, List _stubs) {
		Iterator l_iter = _stubs.iterator();
		while (l_iter.hasNext()) {
			Stub stub = (Stub)l_iter.next();
			// A listed stub with a null name never matches, and if _stub has a null name nothing
			// matches, so the result is false.
			if (stub.getName() != null && stub.getName().equals(_stub.getName()))
				return true;
		}
		return false;	
	}
	
	public static boolean contains(List _parts, Part _partTest) {
		// Matches by EMF URI, which is the resource URI plus the object's fragment, rather than by
		// object identity.
		URI l_testURI = EcoreUtil.getURI(_partTest);
		URI l_envURI = null;
		for (int i=0; i<_parts.size(); i++) {
			l_envURI = EcoreUtil.getURI((Part)_parts.get(i));
			if (l_testURI.equals(l_envURI))
				return true;
		}
		return false;
	}
	
	
	/**
	 * Check recursively if delta is referenced by project
	 * @param _delta
	 * @param _projectReferencer
	 * @param _alreadyConsideredProjects
	 * @return true if delta is in project, false otherwise
	 */
	public static boolean isDeltaReferencedByProjet(IResourceDelta _delta,
			IProject _projectReferencer, List _alreadyConsideredProjects) throws CoreException {
		// The shared list records every project visited and grows in the caller's list. With A
		// referencing B and B referencing A, for a delta in C: A is added, then B, B's reference
		// back to A is skipped, and the result is false.
		if (!_alreadyConsideredProjects.contains(_projectReferencer)) {
			_alreadyConsideredProjects.add(_projectReferencer);
			IProject l_deltaProject = _delta.getResource().getProject(); 
			if (l_deltaProject != null) {
				// Projects are compared by reference identity, not with equals.
				if (_projectReferencer == l_deltaProject)
					return true;
				// check for this project, the project it references
				IProject[] l_referencedProjects = _projectReferencer.getReferencedProjects();
				for (int i=0; i<l_referencedProjects.length; i++) {
					if(isDeltaReferencedByProjet(_delta, l_referencedProjects[i], _alreadyConsideredProjects))
						return true;
				}				
			}			
		}
		return false; // arrive to that point if delta is a Workspace delta or delta already considered
	}
}
