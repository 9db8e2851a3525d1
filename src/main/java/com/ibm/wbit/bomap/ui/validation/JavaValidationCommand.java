package com.ibm.wbit.bomap.ui.validation;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.activity.codegen.ReferenceValidator;
import com.ibm.wbit.activity.codegen.ValidatorVisitor;
import com.ibm.wbit.activity.markers.IActivityMarkerConstants;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bomap.ui.util.ResourceUtils;
import com.ibm.wbit.jsnippet.ui.Method;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.visual.utils.Utils;
import com.ibm.ws.rd.command.framework.ICommandLifecycleAware;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.compiler.IProblem;

public class JavaValidationCommand implements ICommand, ICommandLifecycleAware {
	
	public final String USE_TYPE_JAVA_IMPORTS = "javaImports";
	public final String USE_TYPE_CODE = "code";

	/**
	 * Holds the full paths of map files already validated in this command cycle, so a map reached
	 * both directly and through a classpath change is validated once.
	 */
	protected List fVisitedMaps = null; // a list of what BOMaps have been visited during this command cycle

	public JavaValidationCommand () {

	}
	public void init (Object[] params) {

	}

	public boolean execute (IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException {
		if (null != delta) {
			int deltaKind = delta.getKind();
			if (deltaKind == IResourceDelta.REMOVED) { 
				// file has been deleted, no validation needs to be done
				return false;
			}
			if (deltaKind == IResourceDelta.ADDED || deltaKind == IResourceDelta.CHANGED) { 
				int flags = delta.getFlags();
				// Only ADDED deltas, or CHANGED deltas carrying CONTENT or REPLACED flags, fall
				// through to validation; other CHANGED deltas return true without validating.
				if (deltaKind != IResourceDelta.CHANGED || 
						(flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) != 0) {  
					// do nothing for ADDED, CONTENT and REPLACED deltas
				} else {
					// all other types of deltas that mean the file contents havn't changed, so no validation needed
					return true;
				}
			} else {
				// other kinds of deltas need no validation
				return true;
			}
		}

		// Returning true lets the framework go on to the children of folders and projects.
		if (resource.getType() != IResource.FILE) {
			// this might be a folder or project.
			// for folders and projects, the command needs to handle sub resources separately
			return true;
		}

		// A changed .classpath can alter how map Java code resolves, so every map file in the
		// project is validated again.
		if (".classpath".equals(resource.getName())) {
			// classpath has changed, check for map files
			handleClasspathChange(resource.getProject(), context.getResourceSet());
			return false;
		}
		
		// Only .map and .xsd files pass this point, and the validate overload it calls acts only
		// on .map files.
		if (!"map".equals(resource.getFileExtension()) && !"xsd".equals(resource.getFileExtension())) {
			return false;
		}

		ResourceSet resourceSet = context.getResourceSet();				

		validate((IFile)resource, resourceSet);
		return false;
	}

	protected void handleClasspathChange(final IProject project, final ResourceSet resourceSet) throws CoreException {
		project.accept(new IResourceProxyVisitor(){			
			public boolean visit (IResourceProxy proxy) throws CoreException {
				if (proxy.getType() != IResource.FILE) {
					return true;
				}
				IPath path = proxy.requestFullPath();
				// Returning false for files ends the visit for them; only folders return true so
				// their children are reached.
				if (!"map".equals(path.getFileExtension())) {
					// skip all other resources
					return false;
				}
				// a map file, so process it for expressions
				IFile file = (IFile)proxy.requestResource();
				validate(file, resourceSet);
				return false;
			}
		 }, IResource.NONE);
	}

	protected boolean isBPELFileName (String filename) {
		int index = filename.lastIndexOf(".");
		if(index==-1) return false;
		return filename.substring(index).equalsIgnoreCase(".map");
	}

	/**
	 * Called to validate the Java code of the given business object map. 
	 * 
	 * @param file the IFile that we are validating
	 * @param boMap the business object map for the given file
	 */
	protected void validate(final IFile file, final BusinessObjectMap boMap) {
		// Removing and recreating markers runs as one workspace operation, so listeners never see
		// the file with old markers cleared but new ones missing.
		IWorkspaceRunnable runnable = new IWorkspaceRunnable () {			
			public void run (IProgressMonitor monitor) throws CoreException {
				removeMarkers(file);
				createMarkers(boMap,file);
			}
		};
		try {
			IPath fp = file.getFullPath();
			// The list is created lazily for calls that arrive outside startCommand.
			if (fVisitedMaps == null) {
				fVisitedMaps = new ArrayList();
			}
			if (fVisitedMaps.contains(fp)) {
				return;
			}
			ResourcesPlugin.getWorkspace().run(runnable, null);
			String fileExtName = fp.getFileExtension();
			// Only map files are recorded as visited.
			if (fileExtName.equals("map")) {
				fVisitedMaps.add(fp);
			}
		} catch (CoreException e) {
			BOMapUIPlugin.log(e, IStatus.INFO);
		}
	}

	protected void removeMarkers (IFile file) throws CoreException {
		// Markers can only be queried and deleted on a file that exists.
		if (file.exists ()) { 
			//  can't remove markers for non-existant file
			IMarker[] expressionMarkers = file.findMarkers(
					"com.ibm.wbit.bomap.ui.uiExpressionProblemMarker",
					false, IResource.DEPTH_INFINITE);
			IMarker[] javaMarkers = file.findMarkers(
					IActivityMarkerConstants.MARKER_ACTIVITY_PROBLEM,
					false, IResource.DEPTH_INFINITE);
			ResourcesPlugin.getWorkspace().deleteMarkers(expressionMarkers);
			ResourcesPlugin.getWorkspace().deleteMarkers(javaMarkers);
		}
	}

	protected void validate(IFile file, ResourceSet rset) {
		if (file.getFileExtension().equals("map")) {
			DocumentRoot docRoot = ResourceUtils.getDocumentRoot(rset, file);
			if (null != docRoot) {
				validate(file,docRoot.getBusinessObjectMap());
			}
		}
	}
	
	/**Create problem markers
	 * @param file The file on wich need to create the problem markers
	 * @param boMap 
	 */
	public void createMarkers(BusinessObjectMap boMap ,IFile file) {
		if(boMap == null)
			return;
		JavaActivityEditorContext context = null;
		Method method;
		List methodList = new ArrayList();
		String[] methodParameter;
		EList eList = boMap.getImport();
		// The toArray result is cast to String[].
		methodParameter = (String[])eList.toArray(new String[eList.size()]);
		ReferenceValidator startNodeValidator =null;
		for (Iterator pIter = boMap.eAllContents(); pIter.hasNext();) {
			Object obj = pIter.next();
			if(obj instanceof PropertyMapImpl)
			{
				PropertyMapImpl propertyMapImpl = (PropertyMapImpl)obj;
				String expression = JavaCodeGenUtils.getModelBody(propertyMapImpl);
				// Property maps with an empty body produce no method and no markers.
				if(!expression.equals(""))
				{
					context = JavaCodeGenUtils.createJavaContext(file, boMap, propertyMapImpl, true);
					startNodeValidator = new ReferenceValidator(context, boMap.getName());
					method = new Method(null, null, expression, "void");
					methodList.add(method);
					String generatorId = Utils.getGeneratorId(expression);
					// Expressions from this generator are checked by ValidatorVisitor; all others
					// are compiled as a method that may throw java.lang.Exception, and their
					// problems become markers.
					if("com.ibm.wbit.activity.ui".equals(generatorId))
					{
						context.setCode(expression);
						ValidatorVisitor validator = new ValidatorVisitor(context);
						validator.validate();
					}
					else
					{
						Class theClass = exceptionClass;
				        // The Exception class is looked up once and cached in the static field for
				        // later calls.
				        if (theClass == null) {
		                    try {
		                        theClass = Class.forName("java.lang.Exception");
		                    } catch (ClassNotFoundException e) {
		                        throw new NoClassDefFoundError(e.getMessage());
		                    }
		                    exceptionClass = theClass;
				        }
						String exceptions[] = new String[1];
						exceptions[0] = theClass.getName();
						method.setExceptionTypes(exceptions);
						IProblem[] startNodeProblems = startNodeValidator.getCompilationProblems(method);
						String modelName=getMarkerLocation(propertyMapImpl);
						EObject modelObject = getMarkerModelObject(propertyMapImpl);
						String useType = USE_TYPE_CODE;
						createMarkers(file,startNodeProblems,modelName, modelObject,useType);
					}
				}
			}
		}
		// Imports are checked only when at least one expression was found; startNodeValidator then
		// holds the validator built for the last such property map.
		if(methodList.size() != 0)
		{
			Method[] parameterName = new Method[methodList.size()];
			Method[] arrayMethod = (Method[])methodList.toArray(parameterName);
			IProblem[] startNodeProblems = startNodeValidator.getImportsProblems(arrayMethod);
			// Import problems are reported under the "Java Imports" location on the map itself.
			String modelName = "Java Imports";
			EObject modelObject = boMap;
			
			String useType = USE_TYPE_JAVA_IMPORTS;
			createMarkers(file,startNodeProblems,modelName, modelObject,useType);
		}
	}
	
	protected String getMarkerLocation(EObject eo)
	{
		String modelName = com.ibm.wbit.bo.ui.utils.ResourceUtils.getFile(eo.eResource()).getName();
		return modelName;
	}
	
	protected EObject getMarkerModelObject(EObject eo)
	{
		EObject modelObject = eo;
		return modelObject;
	}
	
	/**creates a marker on the line where the error is detected
	 * @param file which file to throw the marker
	 * @param problems the java problems from the java compiler
	 * @param modelName the modelName of the current Object
	 * @param modelObject the current EObject 
	 * @param useType the useType of the modelObject
	 */
	protected void createMarkers(IFile file, IProblem problems[], String modelName,EObject modelObject, String useType) {
		try {
			// A CoreException on one marker stops the rest of the loop; it is logged at INFO
			// level.
			for (int i = 0; i < problems.length; i++)
				createMarker(file, problems[i], modelName, modelObject,useType);

		} catch (CoreException e) {
			BOMapUIPlugin.log(e, IStatus.INFO);
		}
	}
	
	/**
	 * Create a marker on the file
	 * @param file 
	 * @param problem
	 * @param modelName
	 * @param modelObject
	 * @param useType
	 * @return a marker that is added to the file
	 * @throws CoreException
	 */
	protected IMarker createMarker(IFile file, IProblem problem, String modelName, EObject modelObject, String useType) throws CoreException {

		IMarker retValue = file.createMarker("com.ibm.wbit.bomap.ui.uiExpressionProblemMarker"); 

		int lineNumber = problem.getSourceLineNumber();

		retValue.setAttribute("lineNumber", lineNumber); 
		// The line number is also stored under the visual utils key so the position can be found
		// within the model object.
		retValue.setAttribute("com.ibm.wbit.visual.utils.textMarker.lineNumInObject", lineNumber);

		int charStart = problem.getSourceStart();
		retValue.setAttribute("charStart", charStart); 

		int charEnd = problem.getSourceEnd();
		retValue.setAttribute("charEnd", charEnd); 

		String message = problem.getMessage();
		retValue.setAttribute("message", message); 

		// Compiler problems that are not errors are reported as warnings.
		int severity = problem.isError() ? IMarker.SEVERITY_ERROR : IMarker.SEVERITY_WARNING;
		retValue.setAttribute("severity", severity); 

		retValue.setAttribute("location", modelName);
		EMFMarkerManager.setEMFAttribute(retValue, modelObject, useType);

		return retValue;
	}
	static Class exceptionClass;

	/* (non-Javadoc)
	 * @see com.ibm.ws.rd.command.framework.ICommandLifecycleAware#finalizeCommand(com.ibm.wtp.emf.common.deploy.ICommandContext)
	 */
	public void finalizeCommand(ICommandContext context) {
		// noop
	}

	/* (non-Javadoc)
	 * @see com.ibm.ws.rd.command.framework.ICommandLifecycleAware#finishCommand(com.ibm.wtp.emf.common.deploy.ICommandContext)
	 */
	public void finishCommand(ICommandContext context) {
		// Clearing here expects startCommand or a validate call to have created the list first.
		fVisitedMaps.clear();
		fVisitedMaps = null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ws.rd.command.framework.ICommandLifecycleAware#startCommand(com.ibm.wtp.emf.common.deploy.ICommandContext)
	 */
	public void startCommand(ICommandContext context) {
		fVisitedMaps = new ArrayList();
	}
}
