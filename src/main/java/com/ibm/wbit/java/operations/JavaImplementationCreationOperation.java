/*
 * Generates a Java implementation class, either for an SCA component or, when no component is set,
 * for a class name and a list of SCA interfaces, and records the produced files in the data model.
 * execute runs two steps in order. First it ensures the component's JavaImplementation has a class
 * name, computing a unique default when it is empty. It then builds a JET template command for the
 * class, optionally with JMerge rules, runs it through a root compound command and appends its
 * results to the RESULT_FILES list. Second, for a component only, it generates async interfaces
 * and adds their Async, ImplAsync and Callback units from gen/src to the same list.
 */
package com.ibm.wbit.java.operations;

import com.ibm.wbit.internal.java.core.operation.JETTemplateCUCommand;
import com.ibm.wbit.internal.java.core.operation.SCAEditModelOperation;
import com.ibm.wbit.internal.java.templates.JavaImplNoComponentCreationTemplateModel;
import com.ibm.wbit.internal.java.templates.JavaImplementationCreationTemplateModel;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wtp.common.WrappedRuntimeException;
import com.ibm.wtp.common.logger.proxy.Logger;
import com.ibm.wtp.common.plugin.WTPCommonPlugin;
import com.ibm.wtp.common.wft.util.WFTWrappedException;
import com.ibm.wtp.emf.workbench.ProjectUtilities;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.osgi.framework.Bundle;

/**
 * This class is the primary class for
 * generating a Java Implementation for a component.<p>
 * 
 * Use this class and its data model to generate a java implementation
 * for a component.<p>
 */

public class JavaImplementationCreationOperation extends
		SCAEditModelOperation {

	/**
	 * Bundle-relative path of the JMerge rules, resolved against the com.ibm.wbit.java bundle only
	 * when the MERGE property is true.
	 */
	private static final String JMERGE_RULES_PATH = "templates/jmerge-rules.xml"; //$NON-NLS-1$
	/**
	 * Root command, recreated by initRootCommand on each run; setResultFiles casts every command
	 * in it to JETTemplateCUCommand, so only such commands may be appended.
	 */
	private CompoundCommand myCommand;
	private JETTemplateCUCommand implClassCommand;
	

	public JavaImplementationCreationOperation(JavaImplementationCreationDataModel dataModel) {
		super(dataModel);
	}

	
	/**
	 * Starts from a new, empty data model that the caller fills in before execution.
	 */
	public JavaImplementationCreationOperation(){
		this(new JavaImplementationCreationDataModel());
	}
	

	/**
	 * Class generation must finish before async interfaces are generated, because both append to
	 * the same result list. A CoreException from either step is caught by the generic handler and
	 * rewrapped with the generic message, so its own status message is not passed on.
	 */
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		try {
			generateUsingTemplateCommands(monitor);
			generateAsyncInterfaces(monitor);
		}
		catch (WrappedRuntimeException e) {
			String msg = e.getNestedException().getMessage();
			// The nested exception may carry no message, so resource string "8" is used as the
			// fallback text.
			if (null == msg) {
				msg = JavaHandlerMessages.getResourceString("8"); //$NON-NLS-1$
			}
			IStatus _status = WTPCommonPlugin.createErrorStatus(msg, e);
			throw new CoreException(_status);
		}
		catch (Exception ioe) {
			Logger.getLogger().logError(ioe);
			IStatus _status = WTPCommonPlugin.createErrorStatus(JavaHandlerMessages.getResourceString("8"), ioe); //$NON-NLS-1$
			throw new CoreException(_status);
		}
	}
	
	
	private void generateAsyncInterfaces(IProgressMonitor monitor) {
		Component component = getComponent();
		// In no-component mode no async interfaces are generated and nothing is added to the
		// result list.
		if (component == null) return;
		JavaCoreUtilities.INSTANCE.generateAsynchInterfaces(monitor,  component);
		addAsycnInterfacesToResultFiles();
	}
	
	
	/**
	 * Looks only in the project's gen/src source root, and only at interfaces that are
	 * JavaInterface instances. If that root is not found nothing is added, and Java model errors
	 * are logged rather than rethrown, so generation still succeeds.
	 */
	private void addAsycnInterfacesToResultFiles(){
		List resultFiles = getResultFiles();
		Component component = getComponent();
		if (component !=null){
			IProject proj = ProjectUtilities.getProject(component);
			IJavaProject javaProj = JavaCore.create(proj);
			try {
				// For a project named MyMod the searched root path is "/MyMod/gen/src".
				IPackageFragmentRoot genSourceRoot = javaProj.findPackageFragmentRoot(new Path("/"+javaProj.getElementName()+"/gen/src")); //$NON-NLS-1$ //$NON-NLS-2$
				if (genSourceRoot != null){
					
					List allJavaInterfaces = new ArrayList();
					
					allJavaInterfaces.addAll(JavaComponentUtilities.INSTANCE.getAllJavaReferenceInterfaces(component.getReferenceSet()));
					allJavaInterfaces.addAll(JavaComponentUtilities.INSTANCE.getAllJavaInterfaces(component.getInterfaceSet()));
					
					
					for (Iterator iter= allJavaInterfaces.iterator(); iter.hasNext();){
						JavaInterface element = (JavaInterface) iter.next();
						if (element !=null){
							IPackageFragment frag = genSourceRoot.getPackageFragment(getInterfacePackageName(element));
							if (frag != null){
								addAllIntfFileToResult(resultFiles, frag,javaProj, element);
							}
						}
					}
				}
			} catch (JavaModelException e) {
				Logger.getLogger().log(e);
			}
	
		}
	}

	/**
	 * @param ji
	 * @return  - the interface name, without the packages in front of it.
	 */
	private String getInterfaceName(JavaInterface ji) {
		// Takes the text after the last dot, for example "com.acme.Order" gives "Order". A name
		// with no dot yields "" rather than the whole name.
		int index = -1;
		String interfaceClassName = ""; //$NON-NLS-1$
		String temp = ji.getInterface();
		index = temp.lastIndexOf("."); //$NON-NLS-1$
		if (index != -1) interfaceClassName = temp.substring(index + 1);
		return interfaceClassName;
	}
	
	/**
	 * For interface com.acme.Order this adds OrderAsync.java, OrderImplAsync.java and
	 * OrderCallback.java from the com.acme fragment.
	 */
	private void addAllIntfFileToResult(List resultFiles, IPackageFragment frag,IJavaProject proj, JavaInterface ji) throws JavaModelException {
			String intfName = getInterfaceName(ji);
			addFileToResult(frag, resultFiles, proj, intfName+"Async.java"); //$NON-NLS-1$
			addFileToResult(frag, resultFiles, proj, intfName+"ImplAsync.java"); //$NON-NLS-1$
			addFileToResult(frag, resultFiles, proj, intfName+"Callback.java"); //$NON-NLS-1$
	}
	
	/**
	 * getCompilationUnit only returns a handle; getUnderlyingResource throws JavaModelException
	 * when the unit does not exist, and that is logged here, so absent files are skipped without
	 * failing the loop.
	 */
	private void addFileToResult(IPackageFragment frag, List resultFiles,	IJavaProject proj, String name)	throws JavaModelException {
			ICompilationUnit icompUnit = frag.getCompilationUnit(name);
			if (icompUnit == null) return;
			try {
				resultFiles.add(icompUnit.getUnderlyingResource());
	
			} catch (JavaModelException e) {
				Logger.getLogger().log(e);
			}
	}

	/**
	 * @param ji - the java interface
	 * @return - the packagename of a java interface, not including the class name
	 */
	private String getInterfacePackageName(JavaInterface ji) {
		// Takes the text before the last dot, for example "com.acme.Order" gives "com.acme"; a
		// name with no dot gives "", the default package.
		int index = -1;
		String interfacePackageName = ""; //$NON-NLS-1$
		String temp = ji.getInterface();
		index = temp.lastIndexOf("."); //$NON-NLS-1$
		if (index != -1) interfacePackageName = temp.substring(0,index);
		return interfacePackageName;
	}
	
	
	/**
	 * Get the list of generated files, creating it in the data model if it is not set yet.
	 * @return the list of generated files
	 */
	private List getResultFiles() {
		// Stored back into the data model, so the template results and the async units share one
		// list that callers read after execution.
		List resultFiles = (List) operationDataModel
				.getProperty("JavaImplementationCreationDataModel.RESULT_FILES"); //$NON-NLS-1$
		if (resultFiles == null) {
			resultFiles = new ArrayList();
			operationDataModel.setProperty("JavaImplementationCreationDataModel.RESULT_FILES", resultFiles); //$NON-NLS-1$
		}
		return resultFiles;
	}
	
	

	private void generateUsingTemplateCommands(IProgressMonitor monitor)
			throws WFTWrappedException, IOException, CoreException {
		
		// The class name is applied by executing its own command directly, not through myCommand,
		// so it is not part of the compound command's undo.
		initRootCommand();
		
		setDefaultComponentImplementationIfNecessary();
		
		initializeJavaImplementationCommand(monitor);
		
		myCommand.execute();
		
		// Results are collected only after execute, since the template command produces them while
		// running.
		setResultFiles();
	}


	private void initRootCommand() {
		String label = JavaHandlerMessages.getResourceString("3");//$NON-NLS-1$
		myCommand	 = new CompoundCommand(label);
	}

	
	/**
	 * Acts only in component mode and only when the class name is null or empty; an existing name
	 * is kept as it is.
	 */
	private void setDefaultComponentImplementationIfNecessary() {
		JavaImplementation javaImplementation = getOrCreateJavaImplementation();
		if (javaImplementation != null) {
			if (javaImplementation.getClass_() == null || 
				javaImplementation.getClass_().length() == 0) {				
				String defaultClassFQName = computeUniqueImplClassFullyQualifiedName(getContainer(),
						javaImplementation);
				if (defaultClassFQName != null) {
					createSetJavaClassCommand(javaImplementation, defaultClassFQName).execute();
				}
			}
		}
	}
	
	
	/**
	 * If the container is a Java package, its name prefixes the name computed from the component,
	 * for example package com.acme and computed name Foo give com.acme.Foo; otherwise a fully
	 * qualified default is computed from the implementation. The base is then made unique against
	 * the implementation's resource set.
	 */
	private String computeUniqueImplClassFullyQualifiedName(IContainer container, JavaImplementation impl) {		
		StringBuffer buffer = new StringBuffer(); 
		IJavaElement javaElement = JavaCore.create(container);
		
		if (javaElement != null && javaElement.getElementType() == IJavaElement.PACKAGE_FRAGMENT) {
			buffer.append(javaElement.getElementName()).append("."); //$NON-NLS-1$
			buffer.append(JavaComponentUtilities.INSTANCE.computeDefaultImplementationNameFromComponent(impl.getComponent()));
		} else {
			buffer.append(JavaComponentUtilities.INSTANCE.computeDefaultFullyQualifiedImplementationName(impl));
		}
		
		String base = buffer.toString();
		ResourceSet resourceSet = JEMUtilities.INSTANCE.getResourceSet(impl);
		return getUniqueFullyQualifiedName(base, resourceSet);		
	}

	
	private String getUniqueFullyQualifiedName(String base, ResourceSet set) {
		return JavaComponentUtilities.INSTANCE.computeUniqueTypeName(
				1, base, set);
	}

	
	private void initializeJavaImplementationCommand(IProgressMonitor monitor) {
		// With MERGE set, the rules entry is converted to a local URL. If the bundle is absent or
		// resolution fails, the error is logged and a null rules URL is still passed on.
		if(operationDataModel.getBooleanProperty("JavaImplementationCreationDataModel.MERGE")){ //$NON-NLS-1$
			URL jmergeRules = null;
			Bundle b = Platform.getBundle("com.ibm.wbit.java"); //$NON-NLS-1$
			if (b != null){
				try {
					jmergeRules = Platform.asLocalURL(b.getEntry(JMERGE_RULES_PATH));
				} catch (IOException e) {
					Logger.getLogger("com.ibm.wbit.java").logError(e); //$NON-NLS-1$
				}
			}
			implClassCommand	 = new JETTemplateCUCommand(
					"",  //$NON-NLS-1$
					getContainer(), 
					editModel, 
					createTemplateModel(),
					jmergeRules,
					monitor);
		}else{
			implClassCommand	 = new JETTemplateCUCommand(
				"",  //$NON-NLS-1$
				getContainer(), 
				editModel, 
				createTemplateModel(),
				false,
				monitor);
		}
		
		// Commands order is important. The class name must be set before
		// the skeleton implementation is generated.
		myCommand.append(implClassCommand);	
	}
	
	
	/**
	 * Appends to the existing list rather than replacing it, and skips any command whose result is
	 * null.
	 */
	private void setResultFiles() {	
		Collection jetCommandList = myCommand.getCommandList();
		if (jetCommandList == null) {
			return;
		}
		Iterator it = jetCommandList.iterator();
		
		List resultFiles = getResultFiles();
		while (it.hasNext()) {			
			JETTemplateCUCommand targetCommand = (JETTemplateCUCommand)it.next();
			Collection resultFilesRef = targetCommand.getResult();
			if (resultFilesRef != null) {
				resultFiles.addAll(resultFilesRef);
			}	
		}
	}

	/**
	 * Returns null when COMPONENT is unset or holds null. A component with no implementation gets
	 * a new JavaImplementation attached, which changes the model. A non-Java implementation fails
	 * the cast, which execute turns into a CoreException.
	 */
	private JavaImplementation getOrCreateJavaImplementation(){
		JavaImplementation javaImplementation = null;
		
		if (operationDataModel.isSet("JavaImplementationCreationDataModel.COMPONENT")){ //$NON-NLS-1$
			Component component = getComponent();
			if (component != null) {
				javaImplementation = (JavaImplementation) component.getImplementation();		
				if (javaImplementation == null){
					javaImplementation = JavaFactory.eINSTANCE.getManagedFactory().createJavaImplementation();
					component.setImplementation(javaImplementation);
				}
			}
		}
		return javaImplementation;
	}
	
	
	
	private JavaClassCommand createSetJavaClassCommand(JavaImplementation implementation,
													   String			 fqClassName){
		return new JavaClassCommand(implementation, fqClassName);
	}

	
	private IContainer getContainer(){
		return (IContainer)operationDataModel.getProperty("JavaImplementationCreationDataModel.CONTAINER"); //$NON-NLS-1$
	}
	
	
	private Component getComponent() {
		return (Component) operationDataModel
				.getProperty("JavaImplementationCreationDataModel.COMPONENT"); //$NON-NLS-1$
	}
	
	
	/**
	 * Handed unchanged to whichever template model createTemplateModel builds.
	 */
	private JavaImplementationMethodBodyGenerator getMethodBodyGenerator() {
		return (JavaImplementationMethodBodyGenerator) operationDataModel
				.getProperty("JavaImplementationCreationDataModel.IMPL_METHOD_BODY_GENERATOR"); //$NON-NLS-1$
	}

	
	/**
	 * Component mode wins whenever COMPONENT is set. Otherwise IMPL_CLASS_NAME must be set, and it
	 * is combined with SCA_INTERFACES and the project; with neither, null is returned and passed
	 * to the JET command.
	 */
	private JavaImplementationCreationTemplateModel createTemplateModel() {
		Component component = getComponent();
		if (operationDataModel.isSet("JavaImplementationCreationDataModel.COMPONENT")) { //$NON-NLS-1$
			return new JavaImplementationCreationTemplateModel(component, getMethodBodyGenerator()); 
		}
		
		String implClassName = operationDataModel.getStringProperty("JavaImplementationCreationDataModel.IMPL_CLASS_NAME"); //$NON-NLS-1$
		List scaInterfaces = (List)operationDataModel.getProperty("JavaImplementationCreationDataModel.SCA_INTERFACES"); //$NON-NLS-1$
		
		if (implClassName != null) {
			IProject project = operationDataModel.getProjectHandle("SCAEditModelOperationDataModel.PROJECT_NAME"); //$NON-NLS-1$
			return new JavaImplNoComponentCreationTemplateModel(project, implClassName, scaInterfaces, getMethodBodyGenerator());
		}
		
		return null;
	}
	
	
	/**
	 * Undoable command that sets the implementation class name. Undo sets it to null rather than
	 * restoring an earlier value, which matches its only use, on an empty name.
	 */
	private static class JavaClassCommand extends AbstractCommand {

		JavaImplementation impl;
		String			   implClassName;
		
		public JavaClassCommand(JavaImplementation impl, String implClassName) {
			super("Java class"); //$NON-NLS-1$
			this.impl			= impl;
			this.implClassName 	= implClassName;
		}

		public void execute() {
			impl.setClass(implClassName);
		}

		public void undo() {
			impl.setClass(null);
		}

		public void redo() {
			execute();
		}
		
		/**
		 * Drops the references so a disposed command no longer holds the model.
		 */
		public void dispose(){
			super.dispose();
			impl 		  = null;
			implClassName = null;
			
		}

		/**
		 * Always returning true lets canExecute accept this command without any checks.
		 */
		protected boolean prepare() {			
			return true;		
		}
	}

}
