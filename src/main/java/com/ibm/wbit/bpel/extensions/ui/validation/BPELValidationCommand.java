/*
 * Validates BPEL process files during a command run and replaces their problem markers. execute
 * narrows resource deltas to added or changed files. A .classpath change revalidates every .bpel
 * file in the project, and a .bpel file is validated alone. validate reads the process through
 * BPELReader, then inside one workspace runnable deletes the file's expression and activity
 * markers and walks the whole model. That walk compiles Java snippets and expressions, checks the
 * XPath queries of assign targets, correlation property aliases and emit-event activities, and
 * adds a marker per problem. The alreadyValidated set is created in startCommand and dropped in
 * finishCommand; it keeps each path from being validated twice in a run, so startCommand must come
 * before execute.
 */
package com.ibm.wbit.bpel.extensions.ui.validation;

import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.activity.codegen.ValidatorVisitor;
import com.ibm.wbit.activity.markers.IActivityMarkerConstants;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.Result;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.From;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpel.To;
import com.ibm.wbit.bpel.Wait;
import com.ibm.wbit.bpel.custom.EmitEventActivity;
import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.extensions.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.adapters.ILabeledElement;
import com.ibm.wbit.bpel.ui.util.BPELReader;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.refactoring.BPELUIRefactorUtil;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.jsnippet.ui.JavaSnippetValidator;
import com.ibm.wbit.jsnippet.ui.JavaVariable;
import com.ibm.wbit.jsnippet.ui.Method;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.visual.utils.Utils;
import com.ibm.wbit.xpath.model.validation.XPathValidator;
import com.ibm.ws.rd.command.framework.ICommandLifecycleAware;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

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
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.compiler.IProblem;
import org.eclipse.jface.util.Assert;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Implements both the per-resource command and its lifecycle callbacks; the lifecycle methods own
 * the per-run set that execute depends on.
 */
public class BPELValidationCommand implements ICommand, ICommandLifecycleAware {

	/**
	 * Takes no configuration; the data array is ignored.
	 */
	public void init(Object[] data) {
	}

	/**
	 * Decides for one resource whether to validate it; a null delta skips the delta checks, so the
	 * resource is handled as if it had changed.
	 */
	public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws
			CoreException {
		if (delta != null) {
			int kind = delta.getKind();
			// A removed resource has nothing left to read, so it is never validated.
			if (kind == IResourceDelta.REMOVED)
				return false;
			// Delta kinds other than added or changed are passed over and return true.
			if (kind != IResourceDelta.ADDED && kind != IResourceDelta.CHANGED)
				return true;
			int flags = delta.getFlags();
			// A changed delta counts only if contents changed or the file was replaced; for
			// example a change that sets neither flag is skipped.
			if (kind == IResourceDelta.CHANGED
					// neither contents nor replace
					&& (flags & IResourceDelta.CONTENT) == 0
					&& (flags & IResourceDelta.REPLACED) == 0) {
				return true;
			}
		}

		// Folders and projects are not validated and return true.
		if (resource.getType() != IResource.FILE) {
			return true;
		}

		// some change to the classpath--revalidate every BPEL file in the project
		if (".classpath".equals(resource.getName())) { //$NON-NLS-1$
			// Every file in the sweep is read into the same resource set taken from the context.
			handleOtherChange(resource.getProject(), context
					.getResourceSet());
			return false;
		}

		// The extension test is case-sensitive, so only a lowercase bpel extension passes here.
		if (!"bpel".equals(resource.getFileExtension())) { //$NON-NLS-1$
			return false;
		}

		// The cast holds because non-file resources returned earlier.
		validate((IFile) resource, context.getResourceSet());
		return false;
	}

	/**
	 * Walks the project with a proxy visitor, so a file is turned into a full resource only when
	 * its path ends in bpel.
	 */
	protected void handleOtherChange(IProject project, final ResourceSet resourceSet) throws
			CoreException {

		project.accept(new IResourceProxyVisitor() {

			public boolean visit(IResourceProxy proxy) throws CoreException {
				// Returning true for non-files lets the visit descend into folders; files return
				// false since they have no children.
				if (proxy.getType() != IResource.FILE)
					return true;

				IPath path = proxy.requestFullPath();
				if ("bpel".equals(path.getFileExtension())) { //$NON-NLS-1$
					validate((IFile) proxy.requestResource(), resourceSet);
					return false;
				}
				return false;
			}
		}, IResource.NONE);

	}

	/**
	 * Case-insensitive check on the text from the last dot; for example "Order.BPEL" gives ".BPEL"
	 * and matches, while a name with no dot returns false.
	 */
	protected boolean isBPELFileName(String fileName) {
		int offset = fileName.lastIndexOf("."); //$NON-NLS-1$
		if (offset == -1)
			return false;
		String ext = fileName.substring(offset);
		return ext.equalsIgnoreCase(".bpel"); //$NON-NLS-1$
	}

	/**
	 * The skip checks come first, the model is read outside the runnable, and the path is recorded
	 * last, so later calls in the same run return at once.
	 */
	protected void validate(final IFile file, final ResourceSet resourceSet) {
		// Needs the set created by startCommand; membership is by full workspace path.
		if (alreadyValidated.contains(file.getFullPath()))
			return;

		// Derived files are skipped and are not recorded in the set.
		if (file.isDerived())
			return;
		BPELReader bpelReader = new BPELReader();
		bpelReader.read(file, resourceSet, false);

		final Process process = bpelReader.getProcess();

		// Removal and creation share one workspace runnable so they apply as one batched change;
		// removing first keeps old problems from piling up.
		IWorkspaceRunnable post = new IWorkspaceRunnable() {
			public void run(IProgressMonitor monitor) throws CoreException {
				removeMarkers(file);
				createMarkers(process, file, resourceSet);
			}
		};
		try {
			ResourcesPlugin.getWorkspace().run(post, null);
		} catch (CoreException e) {
			// A failure is only logged at info level, and the path is still recorded below, so the
			// file is not retried in this run.
			BPELExtensionsUIPlugin.log(e, IStatus.INFO);
		}
		alreadyValidated.add(file.getFullPath());
	}

	/**
	 * Deletes only markers of the two exact types this class creates, subtypes excluded, on the
	 * file and below it.
	 */
	protected void removeMarkers(IFile file) throws CoreException {

		IMarker[] markers = file.findMarkers("com.ibm.wbit.bpel.ui.uiExpressionProblemMarker", false, //$NON-NLS-1$
				IResource.DEPTH_INFINITE);
		IMarker[] markers2 = file
				.findMarkers(IActivityMarkerConstants.MARKER_ACTIVITY_PROBLEM, false,
						IResource.DEPTH_INFINITE);
		ResourcesPlugin.getWorkspace().deleteMarkers(markers);
		ResourcesPlugin.getWorkspace().deleteMarkers(markers2);

	}

	/**
	 * Builds one Java context and snippet validator for the whole process, then sends each model
	 * element to its check; the Java helpers reconfigure that same context before each compile.
	 */
	protected void createMarkers(Process process, IFile file, ResourceSet resourceSet) {

		// The process-level Java imports are set on the context so every snippet compiles against
		// them.
		String[] imports = JavaCodeGenUtils.getJavaImports(process);
		JavaActivityEditorContext context = JavaCodeGenUtils.createJavaContext(process, null, null, null,
				null);
		context.setImports(imports);

		BPELJavaSnippetValidator validator = new BPELJavaSnippetValidator(context, process.getName());

		// Filled on first use with every property alias in the resource set and shared by all
		// correlation sets of this process.
		List validatedAliases = new ArrayList();
		// Collects each compiled body's method so imports can be checked against all of them at
		// the end.
		List javaSnippetMethods = new ArrayList();

		for (Iterator i = process.eAllContents(); i.hasNext();) {
			EObject content = (EObject) i.next();
			// Only direct children of a ForEach are skipped; eAllContents still walks into their
			// descendants.
			if (content instanceof EObject && content.eContainer() instanceof ForEach) {
				continue;
			}
			EObject element = content;

			if ((element instanceof JavaScriptActivity)) {
				JavaScriptActivity javaScriptActivity = (JavaScriptActivity) element;
				javaSnippetMethods.add(validateJavaScriptActivity(javaScriptActivity, context, validator,
						process, file));
			} else if (element instanceof Expression
					&& BPELUIRefactorUtil.isJavaExpression((Expression) element)) {
				// Only expressions the refactor util judges to be Java are compiled; their method
				// is collected like a snippet's.
				javaSnippetMethods.add(validateJavaExpression((Expression) element, context, validator,
						process, file));
			} else if (element instanceof To) {
				validateTo((To) element, file);
			} else if (element instanceof CorrelationSet) {
				validateCorrelationSet((CorrelationSet) element, validatedAliases, process, file);
			} else if (element instanceof EmitEventActivity){
				validateEmitEventActivity((EmitEventActivity) element, process, file);
			}

		}

		// Import problems are reported once per process, against all collected methods, with
		// javaImports as the use type.
		Method[] methods = (Method[]) javaSnippetMethods.toArray(new Method[javaSnippetMethods.size()]);
		createMarkers(file, validator.getImportsProblems(methods), "Java Imports", process, //$NON-NLS-1$
				"javaImports"); //$NON-NLS-1$
	}

	/**
	 * Checks only assign targets that write into a BPEL variable with a non-empty XPath query,
	 * against the complex type that query is rooted at.
	 */
	protected void validateTo(To to, IFile file) {
		if (to.getVariable() instanceof BPELVariable) {
			if (to.getQuery() != null) {
				Query query = to.getQuery();
				String queryString = query.getValue();
				if (queryString.length() > 0) {
					if (BPELUIRefactorUtil.isXPathQuery(query)) {
						// When no complex root type is found, the instanceof test fails and no
						// marker is made.
						XSDComplexTypeDefinition rootType = BPELUIRefactorUtil.getBaseComponent(to);
						if (rootType instanceof XSDComplexTypeDefinition) {

							XPathValidator validator = new XPathValidator(queryString, rootType);

							final IStatus status = validator.validate(new NullProgressMonitor());
							if (!status.isOK()) {
								try {
									IMarker m = file.createMarker("com.ibm.wbit.bpel.ui.uiExpressionProblemMarker"); //$NON-NLS-1$
									m.setAttribute(IMarker.MESSAGE, status.getMessage());
									int severity = status.getSeverity();
									// An ERROR status becomes an error marker unless its code is
									// 2; every other non-OK status, for example a WARNING, becomes
									// a warning marker.
									if (severity == IStatus.ERROR && status.getCode() != 2) {
										m.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
									} else {
										m.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
									}
						
									m.setAttribute(IMarker.LOCATION, getMarkerLocation(to));
									// Stores the To's URI fragment under the From attribute key so
									// the marker can be traced back to this element.
									m.setAttribute("com.ibm.wbit.bpel.From", to.eResource().getURIFragment( //$NON-NLS-1$
											to));
									// The model object attached here is the To's grandparent, as
									// getMarkerModelObject maps it.
									com.ibm.wbit.model.utils.markers.EMFMarkerManager.setEMFAttribute(
											m, BPELValidationCommand.getMarkerModelObject(to), "assignQuery"); //$NON-NLS-1$
								} catch (CoreException ce) {
									// skip it
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fills the list with every PropertyAlias in the WSDL resources of the process's resource set;
	 * a non-empty list counts as complete, and if there are no aliases the list stays empty and
	 * the scan repeats on each call.
	 */
	private void populateAliases(List aliases, Process process) {
		if (aliases.size() > 0) {
			// We've already got all the aliases, so exit
			return;
		}

		// Rebuild the list of PropertyAliases.
		EList resources = process.eResource().getResourceSet().getResources();
		Iterator iter = resources.iterator();
		while (iter.hasNext()) {
			Resource r = (Resource) iter.next();
			// Only WSDL resources are searched; aliases held in other resource kinds are not
			// found.
			if (r instanceof WSDLResourceImpl) {
				WSDLResourceImpl wsdlResFromCache = (WSDLResourceImpl) r;
				TreeIterator ti = wsdlResFromCache.getAllContents();
				while (ti.hasNext()) {
					Object nextObject = ti.next();
					if (nextObject instanceof PropertyAlias) {
						aliases.add(nextObject);
					}
				}
			}
		}
	}

	/**
	 * For each property of the set, each alias whose property reference is the same object,
	 * compared by identity and not by name, is validated; one property can match several aliases.
	 */
	protected void validateCorrelationSet(CorrelationSet correlationSet, List validatedAliases,
			Process process, IFile file) {
		List properties = correlationSet.getProperties();
		for (Iterator iter = properties.iterator(); iter.hasNext();) {
			Property property = (Property) iter.next();
			// Called once per property, but it returns at once when the list already holds
			// aliases.
			populateAliases(validatedAliases, process);

			for (int i = 0; i < validatedAliases.size(); i++) {
				PropertyAlias alias = (PropertyAlias) validatedAliases.get(i);
				if (alias.getPropertyName() == property) {
					validatePropertyAlias(alias, property, correlationSet, file);
				}
			}
		}
	}
	
	
	/**
	 * Checks that the emit-event variable is visible from the activity, then validates its XPath
	 * query against that variable's complex type.
	 */
	protected void validateEmitEventActivity(EmitEventActivity emitEventActivity, Process process, IFile file){
		
	  String eventName = emitEventActivity.getEventName() == null ? "" : emitEventActivity.getEventName(); //$NON-NLS-1$
	  String variableName = emitEventActivity.getVariable() == null || emitEventActivity.getVariable().getName() == null ? "" : emitEventActivity.getVariable().getName(); //$NON-NLS-1$
	  
	  // With no event name or no variable name there is nothing to check; null names were turned
	  // into empty strings above.
	  if(variableName.length() == 0 || eventName.length() == 0)	  			
	  			return ;

		  BPELVariable var = null;
		  
		   if(emitEventActivity.getVariable()!=null) {
		   		
		   		// Matches by name among the variables visible at this activity; if several share
		   		// the name, the last in the array wins.
		   		BPELVariable[] visibleVars = BPELUtil.getVisibleVariables(emitEventActivity);
		   		for( int i = 0; i < visibleVars.length; i++ )
		   			if(visibleVars[i].getName().equals(emitEventActivity.getVariable().getName()))
		   				var = visibleVars[i];
		   }
		   
		   // No visible match gives one error marker and ends the check; if marker creation
		   // throws, the method falls through with var still null, so no XPath check runs.
		   if(var == null ){
			   try {
				   IMarker m = file.createMarker("com.ibm.wbit.bpel.ui.uiExpressionProblemMarker"); //$NON-NLS-1$
				   m.setAttribute(IMarker.MESSAGE, Messages.getString("EventValidationError.ED01003.2", new Object [] {variableName, eventName}));   //$NON-NLS-1$
				   m.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);			   
		   		
				   m.setAttribute(IMarker.LOCATION, getMarkerLocation(emitEventActivity));
				   m.setAttribute("com.ibm.wbit.bpel.PropertyResourceUri", emitEventActivity.eResource().getURI().toString()); //$NON-NLS-1$
				   m.setAttribute("com.ibm.wbit.bpel.Property", emitEventActivity.eResource().getURIFragment( //$NON-NLS-1$
											emitEventActivity));
				   
				   EMFMarkerManager.setEMFAttribute(m, BPELValidationCommand.getMarkerModelObject(
				   			emitEventActivity), "invalidVariable"); //$NON-NLS-1$
				   return;
				   
			   } catch (CoreException ce) {
	 				// skip it
	 				}
	   }
	   
			// var is non-null here only when the visible-variable search found a match.
			if (var instanceof BPELVariable) {
				if (emitEventActivity.getQuery() != null) {
					Query query = emitEventActivity.getQuery();
					String queryString = query.getValue();
					if (queryString.length() > 0) {
						if (BPELUIRefactorUtil.isXPathQuery(query)) {
							// The root type comes from the variable and the activity's part,
							// through the private getBaseComponent below.
							XSDComplexTypeDefinition rootType = getBaseComponent(
									emitEventActivity.getPart(), var);
							if (rootType instanceof XSDComplexTypeDefinition) {

								XPathValidator validator = new XPathValidator(queryString, rootType);

								final IStatus status = validator.validate(new NullProgressMonitor());
								if (!status.isOK()) {
									try {
										IMarker m = file.createMarker("com.ibm.wbit.bpel.ui.uiExpressionProblemMarker"); //$NON-NLS-1$
										m.setAttribute(IMarker.MESSAGE, status.getMessage());
										int severity = status.getSeverity();
										// Same severity mapping as validateTo: an ERROR with a
										// code other than 2 is an error, anything else a warning.
										if (severity == IStatus.ERROR && status.getCode() != 2) {
											m.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
										} else {
											m
													.setAttribute(IMarker.SEVERITY,
															IMarker.SEVERITY_WARNING);
										}

										m.setAttribute(IMarker.LOCATION, 
												getMarkerLocation(emitEventActivity));
										m.setAttribute("com.ibm.wbit.bpel.From", emitEventActivity.eResource().getURIFragment( //$NON-NLS-1$
														emitEventActivity));
										EMFMarkerManager.setEMFAttribute(m, BPELValidationCommand.getMarkerModelObject(
											emitEventActivity), "invalidXPath"); //$NON-NLS-1$
									} catch (CoreException ce) {
										// skip it
									}
								}
							}else{
								// A query with no complex root type cannot be checked, so it is
								// reported as an error naming the query and the event.
								try{
								    IMarker m = file.createMarker("com.ibm.wbit.bpel.ui.uiExpressionProblemMarker"); //$NON-NLS-1$
								    m.setAttribute(IMarker.MESSAGE, Messages.getString("EventValidationError.ED01004.2", new Object [] {queryString, emitEventActivity.getEventName()})); //$NON-NLS-1$
									m.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
									m.setAttribute(IMarker.LOCATION, getMarkerLocation(emitEventActivity));	    				
								    m.setAttribute("com.ibm.wbit.bpel.From", emitEventActivity.eResource().getURIFragment( //$NON-NLS-1$
										emitEventActivity)); 
								    EMFMarkerManager.setEMFAttribute(m, BPELValidationCommand.getMarkerModelObject(emitEventActivity),
									"invalidXPath"); //$NON-NLS-1$
					   			}catch (CoreException ce) {
					   				// skip it
					   			}				
								
							}
						}
					}
				}
			}

		
	}
	

	/**
	 * Checks an alias only when it names a message type and has a non-empty query; the marker sits
	 * on the correlation set but records the property it came from.
	 */
	protected void validatePropertyAlias(PropertyAlias alias, Property property,
			CorrelationSet correlationSet, IFile file) {
		if (alias.getMessageType() != null) {
			if (alias.getQuery() != null) {
				String queryString = alias.getQuery().getValue();
				if (queryString != null && queryString.length() > 0) {
					XSDComplexTypeDefinition schemaRoot = BPELUIRefactorUtil.getBaseComponent(alias);

					if (schemaRoot instanceof XSDComplexTypeDefinition) {

						XPathValidator validator = new XPathValidator(queryString, schemaRoot);
						IStatus status = validator.validate(new NullProgressMonitor());

						if (!status.isOK()) {
							try {
								IMarker m = file.createMarker("com.ibm.wbit.bpel.ui.uiExpressionProblemMarker"); //$NON-NLS-1$
								// The message joins the property name with the validator's own
								// message.
								m.setAttribute(IMarker.MESSAGE, Messages
										.getString(
												"BPELValidationCommand.propertyAliasXPathValidationError",
												new Object[] { property.getName(), status.getMessage() }));
								int severity = status.getSeverity();
								if (severity == IStatus.ERROR && status.getCode() != 2) {
									m.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
								} else {
									m
											.setAttribute(IMarker.SEVERITY,
													IMarker.SEVERITY_WARNING);
								}
								m.setAttribute(IMarker.LOCATION, 
										getMarkerLocation(correlationSet));
					
								// The property's resource URI and fragment are stored, since the
								// property can live in a different resource from the process.
								m.setAttribute("com.ibm.wbit.bpel.PropertyResourceUri", property //$NON-NLS-1$
										.eResource().getURI().toString());
								m.setAttribute("com.ibm.wbit.bpel.Property", property.eResource() //$NON-NLS-1$
										.getURIFragment(property));
								EMFMarkerManager.setEMFAttribute(m, BPELValidationCommand
										.getMarkerModelObject(correlationSet),
										"correlationSetpropertyAlias"); //$NON-NLS-1$
							} catch (CoreException ce) {
								// skip it
							}
						}
					}
				}
			}
		}
	}	

	/**
	 * Wraps the expression body as a method whose return type comes from the expression; the
	 * shared context is first set to the expression's variables, client object, use type and
	 * code-assist methods.
	 */
	protected Method validateJavaExpression(Expression expression, JavaActivityEditorContext context,
			JavaSnippetValidator validator, Process process, IFile file) {
		String data = (String) expression.getBody();
		// The method name is a fixed prefix plus the current time in milliseconds.
		Method method = new Method("fakeMethod" + System.currentTimeMillis(), null, data, //$NON-NLS-1$
				JavaCodeGenUtils.getExpressionReturnType(expression));
		// The cast through Object makes the returned array usable as JavaVariable[]; the cast
		// throws if the array has another runtime type.
		JavaVariable[] javaVariables = (JavaVariable[]) (Object) JavaCodeGenUtils.getVariables(expression);
		context.setVariables(javaVariables);
		EObject expressionContainer = expression.eContainer();
		context.setClientObject(getMarkerModelObject(expressionContainer));
		String useType = getExpressionUseType(expression);
		// Deadline and duration expressions declare StandardFaultException; every other use type,
		// for example condition or joinCondition, declares ProcessException.
		if (!"deadlineCondition".equals(useType) && !"durationCondition".equals(useType)) { //$NON-NLS-1$ //$NON-NLS-2$
			method.setExceptionTypes(new String[] { "com.ibm.bpe.api.ProcessException" }); //$NON-NLS-1$
		} else {
			method.setExceptionTypes(new String[] { "com.ibm.bpe.api.StandardFaultException" }); //$NON-NLS-1$
		}
		context.setClientUseType(useType);
		Method[] methods = JavaCodeGenUtils.getCodeAssistMethods(useType, process);
		context.setCodeAssistMethods(methods);

		// Code generated by the visual activity editor is checked by a ValidatorVisitor on the
		// context, not compiled here, and this method makes no markers for it.
		if ("com.ibm.wbit.activity.ui".equals(Utils.getGeneratorId(data))) { //$NON-NLS-1$
			context.setCode(data);
			context.setResult(new Result(null, JavaCodeGenUtils.getExpressionReturnType(expression)));
			new ValidatorVisitor(context).validate();
		} else {
			// Each compile problem becomes a marker at the expression's container, with the
			// container's use type.
			IProblem[] problems = validator.getCompilationProblems(method);
			try {
				for (int i = 0; i < problems.length; i++) {
					IMarker marker = createMarker(file, problems[i], getMarkerLocation(expressionContainer),
							getMarkerModelObject(expressionContainer), useType);
					// Expressions inside a From also record the From's URI fragment.
					if (expressionContainer instanceof From)
						marker.setAttribute("com.ibm.wbit.bpel.From", expressionContainer.eResource() //$NON-NLS-1$
								.getURIFragment(expressionContainer));
				}
			} catch (CoreException ce) {
				// A failing marker stops the remaining problems of this expression; those already
				// made stay.
				BPELExtensionsUIPlugin.log(ce, IStatus.INFO);
			}
		}
		// Returned on both paths, so the final import check still sees this body.
		return method;
	}

	/**
	 * Same flow as validateJavaExpression, but the snippet is a void method with use type code
	 * that always declares ProcessException.
	 */
	protected Method validateJavaScriptActivity(JavaScriptActivity javaScriptActivity,
			JavaActivityEditorContext context, JavaSnippetValidator validator, Process process,
			IFile file) {
		String data = javaScriptActivity.getJavaCode();

		Method method = new Method("fakeMethod" + System.currentTimeMillis(), null, data, "void"); //$NON-NLS-1$ //$NON-NLS-2$
		method.setExceptionTypes(new String[] { "com.ibm.bpe.api.ProcessException" }); //$NON-NLS-1$
		JavaVariable[] javaVariables = (JavaVariable[]) (Object) JavaCodeGenUtils.getVariables(javaScriptActivity);
		context.setVariables(javaVariables);
		context.setClientUseType("code"); //$NON-NLS-1$

		EObject javaScriptActivityContainer = javaScriptActivity.eContainer();
		context.setClientObject(getMarkerModelObject(javaScriptActivityContainer));
		Method[] methods = JavaCodeGenUtils.getCodeAssistMethods("code", process); //$NON-NLS-1$
		context.setCodeAssistMethods(methods);

		if ("com.ibm.wbit.activity.ui".equals(Utils.getGeneratorId(data))) { //$NON-NLS-1$
			context.setCode(data);
			// A snippet has no result value, so any result left on the shared context by an
			// earlier expression is cleared.
			context.setResult(null);
			new ValidatorVisitor(context).validate();
		} else {
			IProblem[] problems = validator.getCompilationProblems(method);
			createMarkers(file, problems, getMarkerLocation(javaScriptActivityContainer),
					getMarkerModelObject(javaScriptActivityContainer), "code"); //$NON-NLS-1$
		}
		return method;
	}		


	/**
	 * Gets the location for marker creation.
	 * 
	 * @return String - the marker location
	 */
	protected String getMarkerLocation(EObject eObj) {
		// The label is taken for the mapped model object, for example the element two levels above
		// a To rather than the To itself.
		EObject modelObject = getMarkerModelObject(eObj);
		String location = null;
		// The interface class is loaded by name once and cached in the static field; a missing
		// class becomes NoClassDefFoundError.
		if (labeledElementClass == null) {
			try {
				labeledElementClass = Class
						.forName("com.ibm.wbit.bpel.ui.adapters.ILabeledElement"); //$NON-NLS-1$
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}

		}
		// With no labeling adapter for the object the location stays null and the assertion below
		// fails.
		ILabeledElement labelMaker = (ILabeledElement) BPELUtil.adapt(modelObject,
				labeledElementClass);

		if (labelMaker != null)
			location = labelMaker.getLabel(modelObject);

		Assert.isNotNull(location);
		return location;
	}

	/**
	 * Get the EObject to set as a marker attribute.
	 * 
	 * @return EObject - the marker model object
	 */
	public static EObject getMarkerModelObject(EObject obj) {
		// Targets, Expiration and EmitEventActivity map to their parent; for example a join
		// condition's Targets maps to the element that holds it.
		if (obj instanceof Targets || obj instanceof Expiration || obj instanceof EmitEventActivity)
			return obj.eContainer();

		// A transition condition's Source maps to its link.
		if (obj instanceof Source)
			return ((Source) obj).getLink();

		// To and From map two levels up, to their container's container.
		if (obj instanceof To || obj instanceof From)
			return obj.eContainer().eContainer();

		return obj;
	}

	/**
	 * Derives the use type from the expression's container, defaulting to condition; for example a
	 * Wait with a for value gives durationCondition and one without gives deadlineCondition.
	 */
	protected String getExpressionUseType(Expression expr) {
		String useType = "condition"; //$NON-NLS-1$
		EObject exprContainer = expr.eContainer();
		if (exprContainer instanceof Expiration) {
			if (((Expiration) exprContainer).getForExpression() != null)
				useType = "durationCondition"; //$NON-NLS-1$
			else
				useType = "deadlineCondition"; //$NON-NLS-1$
		} else if (exprContainer instanceof Wait) {
			if (((Wait) exprContainer).getFor() != null)
				useType = "durationCondition"; //$NON-NLS-1$
			else
				useType = "deadlineCondition"; //$NON-NLS-1$
		} else if (exprContainer instanceof OnAlarm) {
			// For an OnAlarm, the repeat-every expression is always a duration; otherwise the
			// alarm's for value decides.
			if (((OnAlarm) exprContainer).getRepeatEvery() == expr)
				useType = "durationCondition"; //$NON-NLS-1$
			else if (((OnAlarm) exprContainer).getFor() != null)
				useType = "durationCondition"; //$NON-NLS-1$
			else
				useType = "deadlineCondition"; //$NON-NLS-1$
		} else if (exprContainer instanceof Targets)
			useType = "joinCondition"; //$NON-NLS-1$
		else if (exprContainer instanceof Source)
			useType = "transitionCondition"; //$NON-NLS-1$
		else if (exprContainer instanceof From)
			useType = "assignExpression"; //$NON-NLS-1$

		return useType;
	}

	/**
	 * Stops at the first marker that fails and logs it; markers already made stay.
	 */
	protected void createMarkers(IFile file, IProblem[] problems, String location, EObject eObject,
			String useType) {
		try {
			for (int i = 0; i < problems.length; i++) {
				createMarker(file, problems[i], location, eObject, useType);
			}
		} catch (CoreException ce) {
			BPELExtensionsUIPlugin.log(ce, IStatus.INFO);
		}
	}

	protected IMarker createMarker(IFile file, IProblem problem, String location, EObject eObject,
			String useType) throws CoreException {
		// The line number goes into both the standard attribute and the object-relative one, along
		// with the character range and message; non-error problems become warnings.
		IMarker marker = file.createMarker("com.ibm.wbit.bpel.ui.uiExpressionProblemMarker"); //$NON-NLS-1$
		int lineNumber = problem.getSourceLineNumber();
		marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
		marker.setAttribute("com.ibm.wbit.visual.utils.textMarker.lineNumInObject", lineNumber); //$NON-NLS-1$
		marker.setAttribute(IMarker.CHAR_START, problem.getSourceStart());
		marker.setAttribute(IMarker.CHAR_END, problem.getSourceEnd());
		marker.setAttribute(IMarker.MESSAGE, problem.getMessage());
		marker.setAttribute(
				IMarker.SEVERITY,
				problem.isError() ? IMarker.SEVERITY_ERROR
						: IMarker.SEVERITY_WARNING);
		marker.setAttribute(IMarker.LOCATION, location);
		// Ties the marker to the model object and use type so it can be related back to that
		// element.
		EMFMarkerManager.setEMFAttribute(marker, eObject, useType);
		return marker;
	}

	/**
	 * Starts each run with an empty set, which validate needs.
	 */
	public void startCommand(ICommandContext context) {
		alreadyValidated = new HashSet();

	}

	/**
	 * Drops the set so the next run starts empty; validate cannot run again until startCommand
	 * does.
	 */
	public void finishCommand(ICommandContext context) {
		alreadyValidated.clear();
		alreadyValidated = null;
	}

	public void finalizeCommand(ICommandContext context) {

	}

	/**
	 * Picks the root schema type from the variable's own type, then its element's type, then, for
	 * a message-typed variable, the part's type or its element's resolved type; anything but a
	 * complex type gives null.
	 */
	private XSDComplexTypeDefinition getBaseComponent(Part part, BPELVariable variable) {
		XSDTypeDefinition schemaRoot = null;
		if (variable.getType() != null) {
			schemaRoot = variable.getType();
		} else if (variable.getXSDElement() != null) {
			schemaRoot = variable.getXSDElement().getType();
		} else if (variable.getMessageType() != null) {
			// Message-typed variable: the type comes from the part
			if (part != null) {
				if (part.getTypeDefinition() != null) {
					schemaRoot = part.getTypeDefinition();
				} else if (part.getElementDeclaration() != null) {
					part.getElementDeclaration().getResolvedElementDeclaration();
					schemaRoot = part.getElementDeclaration().getResolvedElementDeclaration()
							.getType();
				}
			}
		}

		if (schemaRoot instanceof XSDComplexTypeDefinition) {
			return (XSDComplexTypeDefinition) schemaRoot;
		} else {
			return null;
		}
	}

	/**
	 * Full paths validated in the current run; null outside the startCommand and finishCommand
	 * pair.
	 */
	protected Set alreadyValidated;

	/**
	 * ILabeledElement class shared by all instances and loaded on first use by getMarkerLocation.
	 */
	static Class labeledElementClass;

	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			.intern()
			+ "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

}
