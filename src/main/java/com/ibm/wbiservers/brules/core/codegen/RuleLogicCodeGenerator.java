/*
 * Generates a Java class and a companion SMAP file from a rule logic model, writing them into the
 * project's generated source folder. The generate(IResource, RuleLogic) method fills the shared
 * per-run state (rule logic, RuleSetContext, parser, target names, Java project, SMAP and
 * expression generators). It then checks the resource for error markers, loads the interface
 * fields from the WSDL operation, and passes this object to the rule logic template, whose output
 * becomes the file contents. The public generate methods build source fragments from that state.
 * The declare methods record each variable's Java type, which generateInvoke later reads, so
 * declarations must be produced before invokes.
 */
package com.ibm.wbiservers.brules.core.codegen;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbiservers.brules.core.codegen.generated.CreateBGWrapperJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.CreateMultiPartDataObjectJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.ErrorStubJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.GetOperationTypeJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.InvokeParamMultiOutputJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.InvokeParamSingleInputDeclarationsJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.InvokeParamSingleInputJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.InvokeParamSingleOutputJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.InvokeTargetJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.RuleActionJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.RuleLogicJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.SMAPJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.SingleInputPossibleWrapperJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.SingleOutputPossibleWrapperJETTemplate;
import com.ibm.wbiservers.brules.core.logging.Logger;
import com.ibm.wbiservers.common.helper.BackingClassHelper;
import com.ibm.wbit.br.cb.core.CBCoreUtil;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.compiler.GenericExpressionParser;
import com.ibm.wbit.br.core.compiler.RuleLogicExpressionParser;
import com.ibm.wbit.br.core.model.AbstractTemplate;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.Invoke;
import com.ibm.wbit.br.core.model.InvokeInputExpression;
import com.ibm.wbit.br.core.model.InvokeOutputVariable;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.RuleLogic;
import com.ibm.wbit.br.core.model.RuleTemplate;
import com.ibm.wbit.br.core.model.Variable;
import com.ibm.wbit.br.core.util.RuleSetContext;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.ws.sca.rd.style.util.SCAEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * See generateXXX methods for the actual generation code.
 *
 */
public abstract class RuleLogicCodeGenerator {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2007."; //$NON-NLS-1$
	/**
	 * Used by getTargetClassName when the backing class helper returns an empty name, so the
	 * generated file never gets the name ".java".
	 */
	private static final String DEFAULT_CLASS_NAME = "DefaultClassName"; //$NON-NLS-1$
	
	/**
	 * The host platform's line separator, so the generated source uses the local line endings.
	 */
	protected static final String NEW_LINE = System.getProperty("line.separator"); //$NON-NLS-1$
	
	public static final String DATA_FACTORY_NAME = "iBMGenDataFactory"; //$NON-NLS-1$
	public static final String BO_COPY_SERVICE_VAR_NAME = "iBMGenBOCopyService"; //$NON-NLS-1$
	/**
	 * Ends a generated statement with a semicolon and a line break; the tabbed form below also
	 * indents the next declaration by one level.
	 */
	protected static final String SEPARATOR = ";" + NEW_LINE; //$NON-NLS-1$
	protected static final String TAB = "\t"; //$NON-NLS-1$
	protected static final String SEPARATOR_WITH_TAB = SEPARATOR + TAB; 
	
	public static final String RULE_ID = "ruleID"; //$NON-NLS-1$
	
	/**
	 * Same name as the literal that generateCollectOutput assigns the operation result to in the
	 * generated code.
	 */
	public static final String RESULT_VARIABLE_NAME = "iBMGenResult"; //$NON-NLS-1$
	/**
	 * Built with the same wrapper-naming function that every other data wrapper in this class
	 * uses, so it matches the generated wrapper for the result variable.
	 */
	public static final String RESULT_DATA_WRAPPER_NAME = 
		TypeUtil.getWrapperName(RESULT_VARIABLE_NAME);
	
	/**
	 * Set by each generate call; every generateXXX method reads the model through it.
	 */
	private RuleLogic ruleLogic;
	
	/**
	 * Rebuilt on every generate call from the rule logic and resource; resolves field lookups and
	 * type names for the whole run.
	 */
	private RuleSetContext context;
	
	protected GenericExpressionParser parser;
	
	protected ExpressionGenerator expressionGenerator;
	
	/**
	 * Both target names are filled from the resource path by generate and by delete, before any
	 * package or file lookup that uses them.
	 */
	private String targetClassName;
	
	private String targetPackageName;
	
	/**
	 * Created once per generate run and shared with the expression generator; generateInvoke adds
	 * mappings to it, and its file is written only after the Java source has been created.
	 */
	public SMAPGenerator smapGenerator;
	
	/**
	 * Template instances are static and shared by every generator instance.
	 */
	public static final CreateBGWrapperJETTemplate CREATE_BG_WRAPPER_JET_TEMPLATE 
		= new CreateBGWrapperJETTemplate();
	
	public static final ErrorStubJETTemplate ERROR_STUB_JET_TEMPLATE = new ErrorStubJETTemplate();
	
	public static final RuleLogicJETTemplate RULE_LOGIC_JET_TEMPLATE = new RuleLogicJETTemplate();
	public static final SingleInputPossibleWrapperJETTemplate SINGLE_INPUT_POSSIBLE_WRAPPER_JET_TEMPLATE
		= new SingleInputPossibleWrapperJETTemplate();
	public static final SingleOutputPossibleWrapperJETTemplate SINGLE_OUTPUT_POSSIBLE_WRAPPER_JET_TEMPLATE
		= new SingleOutputPossibleWrapperJETTemplate();
	public static final SMAPJETTemplate SMAP_JET_TEMPLATE = new SMAPJETTemplate();
	
	
	/**
	 * The input lists are parallel: index i in the fields, unique names and name/type wrappers
	 * describes the same operation input. A field entry may be null when the context has no field
	 * of that name; every loop that walks these lists still consumes the matching unique name, so
	 * the indexes stay aligned.
	 */
	List/*Field*/ inputFields;
	List/*String*/ inputFieldsUniqueNames;
	List/*WSDLUtils.NameTypeWrapper*/ inputNameTypeWrappers;
	/**
	 * Output counterparts of the input lists, kept parallel in the same way.
	 */
	List/*Field*/ outputFields;
	List/*String*/ outputFieldsUniqueNames;
	List/*WSDLUtils.NameTypeWrapper*/ outputNameTypeWrappers;
	/**
	 * Filled by loadFields; generateDeclareOutputVariables uses it to reach the XSD type of a
	 * DataObject output.
	 */
	Map/*<Field, WSDLUtils.NameTypeWrapper>*/ fieldsToNameTypeWrappers;
	
	/**
	 * Contains a java type name for each variable name (inputs, outputs, locals).
	 */
	private Map/*<String>*/ variableNamesToJavaTypeNames;
	
	/**
	 * Type name that marks an unresolved type.
	 */
	private static final String UNKNOWN = "UnknownType"; //$NON-NLS-1$
	
	/** Just the class name **/
	public static String getTargetClassName(IResource resource) {
		// Drops the first segment, the project name, so /Project/a/b/file becomes a/b/file before
		// the helper derives a class name.
		IPath path = resource.getFullPath();
		path = path.removeFirstSegments(1);
		String result = BackingClassHelper.generateSimpleBackingClassName(path.toString());
		
		// Falls back to the default name when the helper yields nothing.
		if(result.length()==0) {
			return DEFAULT_CLASS_NAME;
		} else {
			return result;
		}
		
	}
	
	/**
	 * Joins package and class name with a dot, but adds the dot only for a non-empty package, so a
	 * class in the default package comes back as the bare class name.
	 */
	public static String getQualifiedTargetClassName(IResource resource) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getTargetPackageName(resource));
		
		if(buffer.length()>0) {
			buffer.append('.');
		}
		
		buffer.append(getTargetClassName(resource));
		return buffer.toString();
	}

	public String getTargetPackageName() {
		return targetPackageName;
	}
	
	/**
	 * If the target Package doesn't exist, it will be created.
	 *
	 * @param javaProject
	 * @throws CoreException 
	 */
	private IPackageFragment getTargetPackage(IJavaProject javaProject) throws CoreException {
		// The source root is the project's generated source folder; without one the method throws
		// a CoreException instead of returning null.
		IPackageFragmentRoot sourceRoot = getSourcePackage(javaProject);
		if(sourceRoot==null) {
			throw new CoreException(new Status(
					IStatus.ERROR, 
					"com.ibm.wbit.br.core", //$NON-NLS-1$
					IStatus.ERROR, 
					"No Source Package", //$NON-NLS-1$
					null));

		}
		IPackageFragment packageFragment = sourceRoot.getPackageFragment(getTargetPackageName());
		// Creates the package with force set when it is missing, then opens it so later
		// compilation unit calls work on a live element.
		if(!packageFragment.exists()) {
			//create
			sourceRoot.createPackageFragment(packageFragment.getElementName(), true, new NullProgressMonitor());
		}
		
		packageFragment.open(new NullProgressMonitor());
		
		return packageFragment;
	}
	/**
	 * delete the generate source file for this resource.
	 * 
	 * @param resource
	 * @throws CoreException 
	 */
	public void delete(IResource resource) 
	throws CoreException {
		// Sets the shared target names itself, so delete works on a fresh generator without a
		// previous generate call.
		targetClassName = getTargetClassName(resource);
		targetPackageName = getTargetPackageName(resource);
		
		IJavaProject javaProject = JavaCore.create(resource.getProject());
		
		IPackageFragment deploymentPackageFragment = getTargetPackage(javaProject);
		ICompilationUnit compilationUnit = deploymentPackageFragment.getCompilationUnit(targetClassName + ".java"); //$NON-NLS-1$
		
		IResource parentResource = deploymentPackageFragment.getUnderlyingResource();
		// Casts the package's underlying resource to a container; the package is expected to map
		// to a workspace folder.
		org.eclipse.core.resources.IContainer folder = (org.eclipse.core.resources.IContainer) parentResource;
		
		IResource member = folder.findMember(compilationUnit.getElementName());
		
		// The Java file is deleted only when it is both found on disk in the package folder and
		// known to the Java model.
		if (member != null && compilationUnit.exists()) {
			IResource javaResource = compilationUnit.getCorrespondingResource();
			if (javaResource != null && javaResource.exists())
				javaResource.delete(true, new NullProgressMonitor());
		}
		
		// The SMAP file sits beside the Java file, named after the class with .java.smap appended.
		IPath sMAPFilePath = deploymentPackageFragment.getCorrespondingResource().getFullPath();
		sMAPFilePath = sMAPFilePath.append(targetClassName + ".java.smap"); //$NON-NLS-1$
		
		IProject project = javaProject.getProject();
		IWorkspace workspace = project.getWorkspace();
		IWorkspaceRoot workspaceRoot = workspace.getRoot();
		IFile sMAPFile = workspaceRoot.getFile(sMAPFilePath);
		
		// The SMAP file is removed separately, since deleting the compilation unit covers only the
		// .java file.
		if (sMAPFile.exists())
			sMAPFile.delete(true, null);
	}
	
	private static IPackageFragmentRoot getSourcePackage(IJavaProject javaProject) {
		// Looks up the package fragment root for the folder that SCAEnvironment reports as the
		// project's generated source folder.
		IPackageFragmentRoot packageFragmentRoot = 
            javaProject.getPackageFragmentRoot(
            	SCAEnvironment.getGenSrcFolder(javaProject.getProject())
            );
		
		return packageFragmentRoot;
	}
	
	public void generate(IResource resource, RuleLogic ruleLogic) throws CoreException {
		// A null model leaves every field and file unchanged.
		if (ruleLogic == null)
			return;
		
		this.ruleLogic = ruleLogic;
		
		// A new context and a parser bound to it on each call, so no type information carries over
		// from an earlier resource.
		context = new RuleSetContext(ruleLogic, resource);
		
		parser = new RuleLogicExpressionParser(context);
		
		
		targetClassName = getTargetClassName(resource);
		targetPackageName = getTargetPackageName(resource);
		
		// Stored in a field because setBinOutputFolderToNotDerived and the expression generators
		// in generateInvoke read it later.
		javaProject = JavaCore.create(resource.getProject());
		
		IPackageFragment deploymentPackageFragment = getTargetPackage(javaProject);
		
		IResource deploymentPackageFragmentResource = deploymentPackageFragment.getCorrespondingResource();
		boolean done = false;
		IResource current = deploymentPackageFragmentResource;
		// mark the package folder and its parents up to gen/src as derived
		while (!done) {
			if (!current.isDerived())
				current.setDerived(true);
			
			IContainer parent = current.getParent();
			if (parent instanceof IResource && !parent.getFullPath().toString().endsWith("/gen/src"))  //$NON-NLS-1$
				current = parent;
			else
				done = true;
		}
		

		// The SMAP generator is built first so that it can be attached to the expression generator
		// on the next lines.
		smapGenerator = new SMAPGenerator(resource, ruleLogic, targetClassName, 
				deploymentPackageFragmentResource);
		expressionGenerator = new ExpressionGenerator(parser, javaProject);
		expressionGenerator.setSmapGenerator(smapGenerator);
		
		// If the resource has an error marker, no file is generated and a
		// previously generated one is deleted.
		
		boolean foundErrorMarker = false;
		// Searches problem markers, including subtypes, on the resource and everything below it;
		// the first one with error severity ends the search.
		IMarker markers[] = resource.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);
		for (int i = 0; i < markers.length; i++) {
			IMarker marker = markers[i];
			Integer severity = (Integer) marker.getAttribute(IMarker.SEVERITY);
			if (severity.intValue() == IMarker.SEVERITY_ERROR) {
				foundErrorMarker = true;
				break;
			}
		}
		
		String javaFileName = targetClassName + ".java"; //$NON-NLS-1$
		
		if (!foundErrorMarker) {
			
			// Must run before the template: every generateXXX fragment method reads the field
			// lists and name map that this fills.
			loadInterface();
		
			StringBuffer contents = new StringBuffer();
					
			contents.append(generate());
			
			// Force is true, so a Java file left by an earlier run is overwritten.
			ICompilationUnit generatedJavaCompilationUnit = deploymentPackageFragment.createCompilationUnit(
					javaFileName,
					contents.toString(), 
					true, new NullProgressMonitor());
			
			setBinOutputFolderToNotDerived(resource);
			
			IResource generatedJavaFile = generatedJavaCompilationUnit.getResource();
			if(!generatedJavaFile.isDerived()) {
				generatedJavaFile.setDerived(true);
			}
			
			// The resource is cast to a file here; generate expects a single model file rather
			// than a folder.
			IFile resourceFile = (IFile)resource;
			String packageName = com.ibm.wbiservers.common.utility.Util.getPackageName(resourceFile);
			
			setOutputFolderToNotDerived(resource, packageName, javaProject);
			
			// Written last, after template generation has added all its line mappings.
			smapGenerator.writeSMAPFile();
		} else {
			// With an error marker present, the stale Java file from an earlier run is removed
			// instead of generating a new one.
			ICompilationUnit compilationUnit = deploymentPackageFragment.getCompilationUnit(javaFileName);
			if (compilationUnit.exists())
				compilationUnit.delete(true, null);
		}
	}
	
	private static void setOutputFolderToNotDerived(IResource resource, String packageName, IJavaProject javaProject) throws JavaModelException, CoreException {
		// Acts only when the Java output location equals the project path, for example /P for
		// project P. An output location such as /P/bin leaves everything untouched.
		IPath projectOutputFolder = javaProject.getOutputLocation();
		
		// only touched when the project output folder is the project root
		IProject currentProject = resource.getProject();
		if (projectOutputFolder.toString().equals('/' + currentProject.getName()))
		{
			// The package name becomes a folder path under the project, for example a.b becomes
			// a/b. The folder is created with force and local flags if it is missing, and is then
			// marked not derived.
			String packageNameAsFolders = packageName.replace('.','/');
			IFolder artifactFolder = currentProject.getFolder(packageNameAsFolders);
			if (artifactFolder.exists() != true)
			{
				artifactFolder.create(true,true,null);
			}
			artifactFolder.setDerived(false);
		}
	}
	
	private void setBinOutputFolderToNotDerived(IResource resource) throws JavaModelException, CoreException {
		// Same check and folder handling as setOutputFolderToNotDerived, but it uses the
		// javaProject field and derives the package name from the resource itself.
		IPath projectOutputFolder = javaProject.getOutputLocation();
		
		// only touched when the project output folder is the project root
		IProject currentProject = resource.getProject();
		if (projectOutputFolder.toString().equals('/' + currentProject.getName()))
		{
			IFile sourceFile = (IFile)resource;
			String packageName = com.ibm.wbiservers.common.utility.Util.getPackageName(sourceFile);
			
			String packageNameAsFolders = packageName.replace('.','/');
			IFolder artifactFolder = currentProject.getFolder(packageNameAsFolders);
			if (artifactFolder.exists() != true)
			{
				artifactFolder.create(true,true,null);
			}
			artifactFolder.setDerived(false);
		}
	}
	
	private void loadInterface() {
		// The map is reset before loading, so fields from an earlier run do not remain.
		fieldsToNameTypeWrappers = new HashMap();
		loadInputs();
		loadOutputs();
		
		// The wrappers are concatenated inputs first, then outputs. The unique-name list is then
		// split by count: the first inputFields.size() names go to inputs and the rest to outputs.
		// This relies on getUniqueFieldNames returning one name per wrapper in the same order.
		List fieldNameTypeWrappers = new ArrayList(inputFields.size() + outputFields.size());
		fieldNameTypeWrappers.addAll(inputNameTypeWrappers);
		fieldNameTypeWrappers.addAll(outputNameTypeWrappers);
		
		List fieldNames = CBCoreUtil.getUniqueFieldNames(fieldNameTypeWrappers);
		
		int fieldNamesIndex = 0;
		
		inputFieldsUniqueNames = new ArrayList(inputFields.size());
		for (int i = 0; i < inputFields.size(); i++) {
			inputFieldsUniqueNames.add(fieldNames.get(fieldNamesIndex));
			fieldNamesIndex++;
		}
		
		outputFieldsUniqueNames = new ArrayList(outputFields.size());
		for (int i = 0; i < outputFields.size(); i++) {
			outputFieldsUniqueNames.add(fieldNames.get(fieldNamesIndex));
			fieldNamesIndex++;
		}
		
		// Cleared here and refilled by the declare methods during template generation.
		variableNamesToJavaTypeNames = new HashMap();
	}

	private void loadInputs() {
		Operation operation = getOperation();
		// A missing operation is logged, with a RuntimeException attached only for its stack
		// trace; nothing is thrown, and the input lists are not assigned.
		if (operation == null) {
			String errMsg = "RuleLogicCodeGenerator.loadInputs(): operation is null."; //$NON-NLS-1$
			Logger.logError(errMsg, new RuntimeException(errMsg));
		} else {
			Logger.logTraceMsg("RuleSetContext.loadInputs(): operation name = " + operation.getName()); //$NON-NLS-1$
			
			inputNameTypeWrappers = WSDLUtils.getInputs(operation);
			
			inputFields = new ArrayList(inputNameTypeWrappers.size());
			loadFields(inputNameTypeWrappers, inputFields);
		}
	}
	
	private void loadFields(List nameTypeWrappers, List fields) {
		// Adds one field per wrapper, null included, so the field list stays position-aligned with
		// the wrapper list.
		for (int i = 0; i < nameTypeWrappers.size(); i++) {
			WSDLUtils.NameTypeWrapper nameTypeWrapper = (WSDLUtils.NameTypeWrapper)nameTypeWrappers.get(i); 
			String name = nameTypeWrapper.getName();
			
			Field field = context.getField(name);
			fields.add(field);
			
			fieldsToNameTypeWrappers.put(field, nameTypeWrapper);
		}
	}

	private Operation getOperation() {
		// Resolves the port type from the interface's port type QName, then finds the operation by
		// name alone, with null input and output names.
		Object portQName = ruleLogic.getInterface().getPorttype();
		String operationName = ruleLogic.getInterface().getOperation();
		
		PortType portType = WSDLResolverUtil.getPortType(portQName, ruleLogic);
		String inputName = null;
		String outputName = null;
		Operation operation = 
			(Operation)portType.getOperation(operationName, inputName, outputName);
		
		return operation;
	}
	 
	protected GenericExpressionParser getParser() {
		return parser;
	}
	
	private String generate() {
		// The template receives this generator and its output becomes the full Java source.
		String source = RULE_LOGIC_JET_TEMPLATE.generate(this);
		return source;
	}
	
	/**
	 * Code generation method.
	 * See other generate XXX() methods for more specific code generation utilities.  
	 */
	public abstract String generateBody();
	
	public static String getTargetPackageName(IResource resource) {
		// Uses the same path trimming as getTargetClassName, so class and package come from the
		// same project-relative path.
		IPath path = resource.getFullPath();
		path = path.removeFirstSegments(1);
		return BackingClassHelper.generateBackingClassPackageName(path.toString());
		
	}

	protected RuleLogic getRuleLogic() {
		return ruleLogic;
	}
	
	protected void indent(StringBuffer buffer, int indentDepth) {
		// Appends one tab per depth level; a depth of zero or less appends nothing.
		for (int i = 0; i < indentDepth; i++) {
			buffer.append(TAB);
		}
	}
	
	
	/**
	 * Returns the package definition statement for the generated java source
	 * 
	 * <br>Example:
	 * <br><code>package com.xyz;</code>
	 * 
	 * @return The package statement or an empty string if no package required
	 */
	public String generatePackageDefinition() {
		StringBuffer buffer = new StringBuffer();
		// Reads the field set by generate or delete, not the static resource-based method.
		String packageName = getTargetPackageName();
		
		if(packageName!=null && packageName.length()!=0) {
			buffer.append("package ").append(packageName).append(";"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return buffer.toString();
	}

	
	public String generateRuleSetParams() {
		// Produces a typed, comma-separated parameter list of the non-null inputs under their
		// unique names, shaped like "T1 a, T2 b".
		return generateVarsFromFields(this.inputFields, this.inputFieldsUniqueNames, true, true /*includeTypes*/);
	}
	
	/**
	 * Generates the parameters passed into the current rule template method.
	 * 
	 * @param buffer The buffer to append the parameter list to
	 * @param template The rule template who's parameters are being generated
	 * @param paramsVarName The name of the array variable holding the parameter values
	 * @param paramIndexOffset The template method's parameter index at which to start copying the passed in params
	 * (type params, etc)
	 * @param parameterValueIndexToParameterIndexMapping Optional mapping of parameter positions to array indexes
	 */
	public void generateTemplateMethodCallParameters(StringBuffer buffer, AbstractTemplate template, String paramsVarName, int paramIndexOffset, int[] parameterValueIndexToParameterIndexMapping) {
		// For parameter i, the array slot is i, or mapping[i] when a mapping is given, plus the
		// offset. With paramsVarName "params", offset 1 and no mapping, two parameters read
		// params[1] and params[2]; with mapping {2, 0} they read params[3] and params[1]. A given
		// mapping needs an entry for every template parameter.
		EList templateParameter = template.getParameter();
		boolean finalCommaAdded = false;
		int i = 0;
		for (; i < templateParameter.size(); i++) {
			Variable parameter = (Variable)templateParameter.get(i); 
			String paramType = TypeUtil.getJavaTypeName(context, parameter);
			
			int index = i;
			if (parameterValueIndexToParameterIndexMapping != null)
				index = parameterValueIndexToParameterIndexMapping[i];
			String paramsAccessVarName = paramsVarName + '[' + (index + paramIndexOffset) + ']';
			
			// Each slot is wrapped in code that turns its string value into the parameter's Java
			// type.
			buffer.append(TypeUtil.getStringToPrimitiveConversionCode(paramType, paramsAccessVarName));
			buffer.append(", "); //$NON-NLS-1$
			finalCommaAdded = true;
		}
		
		// Cuts the last ", "; with no parameters nothing was appended and nothing is cut.
		if (finalCommaAdded)
			buffer.setLength(buffer.length() - 2);
	}
	
	public void generateTemplateMethodCallParameters(StringBuffer buffer, AbstractTemplate template, String paramsVarName, int paramIndexOffset) {
		generateTemplateMethodCallParameters(buffer, template, paramsVarName, paramIndexOffset, null);
	}

	protected String generateVarsFromVariables(List fieldsList, boolean forParamList, boolean includeTypes) {
		return generateVarsFromVariables(fieldsList, forParamList, includeTypes, false, null);
	}

	protected String generateVarsFromVariables(List fieldsList, boolean forParamList, boolean includeTypes, boolean useWrapperTypes) {
		return generateVarsFromVariables(fieldsList, forParamList, includeTypes, useWrapperTypes, null);
	}

	/**
	 * Generates a parameter list or variable declarations for fieldsList.
	 * 
	 * @param fieldsList
	 * @param forParamList
	 * @param includeTypes
	 * @param useWrapperTypes
	 * @param accessSpecifiers
	 */
	private String generateVarsFromVariables(List fieldsList, boolean forParamList, boolean includeTypes, boolean useWrapperTypes, String accessSpecifiers[]) {
		// In parameter mode the items are joined by ", " with no trailing separator, as in "T a, T
		// b". In declaration mode every item, the last included, ends with a semicolon, a line
		// break and a tab.
		StringBuffer result = new StringBuffer(100);
		String separator = null;
		if(forParamList) {
			separator = ", "; //$NON-NLS-1$
		} else {
			separator = SEPARATOR_WITH_TAB;
		}
		
		Iterator it = fieldsList.iterator();
		int index = 0;
		while(it.hasNext()) {
			Variable field = (Variable)it.next(); 
			
			
			if(includeTypes) {
				// Access specifiers are read by position, so the array needs one entry per
				// variable; index counts the items already written.
				if (accessSpecifiers != null) {
					String accessSpecifier = accessSpecifiers[index];
					result.append(accessSpecifier).append(' ');
				}
				
				String typeName = TypeUtil.getJavaTypeName(context, field);
				// With wrapper types requested, the Java type is replaced by TypeUtil's wrapper
				// type.
				if (useWrapperTypes)
					typeName = TypeUtil.getWrapperType(typeName);
				result.append(typeName).append(' ');
			}

			result.append(field.getVarName());
			
			if (forParamList && !it.hasNext()) {
				//do not append separator
			} else {
				result.append(separator);
				index++;
			}
			
		}
		
		return result.toString();
	}
	
	protected String generateVarsFromFields(List fieldsList, List fieldUniqueNameList, boolean forParamList, boolean includeTypes) {
		return generateVarsFromFields(fieldsList, fieldUniqueNameList, forParamList, includeTypes, null);
	}
	
	/**
	 * Generates a parameter list or field declarations for fieldsList.
	 * 
	 * @param fieldsList
	 * @param fieldUniqueNameList
	 * @param forParamList
	 * @param includeTypes
	 * @param initialValues
	 */
	protected String generateVarsFromFields(List fieldsList, List fieldUniqueNameList, boolean forParamList, boolean includeTypes, List initialValues) {
		// Declaration mode yields lines like "protected T name = value;" followed by a break and a
		// tab. Parameter mode yields "T name, T other" without the protected prefix or initial
		// values.
		StringBuffer result = new StringBuffer(100);
		String separator = null;
		if(forParamList) {
			separator = ", "; //$NON-NLS-1$
		} else {
			separator = SEPARATOR_WITH_TAB;
		}
		
		Iterator it = fieldsList.iterator();
		Iterator uit = fieldUniqueNameList.iterator();
		int index = 0;
		while(it.hasNext()) {
			Field field = (Field)it.next();
			
			// A null field still takes its unique name and its initial value slot, so every name
			// after it stays paired with its own field.
			if(field==null) {
				uit.next();
				index++;
				// For example, fields a and null in parameter mode first produce "A a, "; reaching
				// the final null field trims this to "A a".
				if (forParamList && !it.hasNext() && result.length() > 0) {
					result.setLength(result.length() - separator.length());
				}
				continue;
			}
			
			if(!forParamList) {
				result.append("protected ");  //$NON-NLS-1$
			}
			
			if(includeTypes) {
				result.append(TypeUtil.getJavaTypeName(context, field)).append(' ');
			}
			
			result.append((String)uit.next());
			
			if (initialValues != null) {
				// initialValues is indexed by list position, in step with fieldsList.
				String initialValue = (String) initialValues.get(index);
				if (initialValue != null)
					result.append(" = ").append(initialValue); //$NON-NLS-1$
			}
			index++;
			
			// The separator is not added after the last parameter; if only null fields follow, the
			// trailing ", " is removed when the last null field is reached.
			if (forParamList && !it.hasNext()) {
				//do not append separator
			} else {
				result.append(separator);
			}
		}
		
		return result.toString();
	}
	
	
	protected String generateDataWrappersFromFields(List fieldsList, List fieldUniqueNameList, boolean includeInitialization) {
		// For each non-null field this writes "private W name" with W the data wrapper type and
		// name the wrapper name derived from the unique name. With initialization it adds the
		// constructor call, and every entry ends with the tabbed separator.
		StringBuffer result = new StringBuffer(100);
	
		
		Iterator it = fieldsList.iterator();
		Iterator uit = fieldUniqueNameList.iterator();

		while(it.hasNext()) {

			Field field = (Field)it.next();
			
			// Skipping a null field still advances the unique-name iterator, keeping names paired
			// with their fields.
			if(field==null) {
				uit.next();
				continue;
			}
			
			String wrapperTypeName = TypeUtil.getDataWrapperTypeName(context, field.getType());

			String fieldName = (String)uit.next();
			String wrapperName = TypeUtil.getWrapperName(fieldName);
			result.append(generateDataWrapperDeclaration(wrapperTypeName, wrapperName, true));

			if (includeInitialization)
				result.append(generateDataWrapperInitialization(wrapperTypeName, wrapperTypeName, fieldName));
			
			result.append(SEPARATOR_WITH_TAB);
		}
		
		return result.toString();
	}
	
	
	protected String generateDataWrappersFromVariables(List varList, boolean useWrapperTypeInsteadOfPrimitiveType, boolean includePrivate) {
		// Builds a wrapper declaration and initialization for each non-null variable. A null entry
		// has no unique-name list to keep aligned, so it is simply skipped.
		StringBuffer result = new StringBuffer(100);
	
		
		Iterator it = varList.iterator();

		while(it.hasNext()) {

			Variable var = (Variable)it.next();
			
			if(var==null) {
				continue;
			}
			
			String javaTypeNameOfVar = TypeUtil.getJavaTypeName(context, var);

			// When requested, a primitive type is swapped for its wrapper class with the java.lang
			// prefix added, so the data wrapper type is looked up for the object type. Locals are
			// declared with wrapper types, and this keeps their wrappers matching.
			if (useWrapperTypeInsteadOfPrimitiveType && TypeUtil.isJavaPrimitiveType(javaTypeNameOfVar)) {
				javaTypeNameOfVar = TypeUtil.getWrapperType(javaTypeNameOfVar);
				
				if (!javaTypeNameOfVar.startsWith("java.lang.")) //$NON-NLS-1$
					javaTypeNameOfVar = "java.lang." + javaTypeNameOfVar; //$NON-NLS-1$
			}

			String wrapperTypeName = TypeUtil.getDataWrapperTypeName(context, javaTypeNameOfVar);
			
			String wrapperName = TypeUtil.getWrapperName(var.getVarName());
			result.append(generateDataWrapperDeclaration(wrapperTypeName, wrapperName, includePrivate));
			
			result.append(generateDataWrapperInitialization(wrapperTypeName, wrapperTypeName, var.getVarName()));
			
			result.append(SEPARATOR_WITH_TAB);
		}
		
		return result.toString();
	}
	
	protected String generateDataWrapperDeclaration(String wrapperTypeName, String wrapperName, boolean includePrivate) {
		// Produces only "private W name" or "W name"; callers append the initializer and the
		// separator.
		StringBuffer result = new StringBuffer(50);
		
		if (includePrivate)
			result.append("private ");
		result.append(wrapperTypeName);
		result.append(" ");
		result.append(wrapperName);
		return result.toString();
	}
	
	protected String generateDataWrapperInitialization(String wrapperTypeName, String wrapperName, String fieldName) {
		// For field amount and type W this yields = new W(amount, "amount", this), passing the
		// variable, its name as a string literal and the enclosing instance.
		StringBuffer result = new StringBuffer(50);
		result.append(" = new ");
		result.append(wrapperTypeName);
		result.append("(");
		result.append(fieldName);
		result.append(", \"");
		result.append(fieldName);
		result.append("\", this)");
		return result.toString();
	}
	
	public String generateCollectOutput(int indentDepth) {	
		StringBuffer result = new StringBuffer(200);
	
		// First copies each non-DataObject output back from its data wrapper with a line like name
		// = wrapperName.getX(); a null output still consumes its unique name.
		if(outputFields.size() > 0) {

			Iterator it = outputFields.iterator();
			Iterator uit = outputFieldsUniqueNames.iterator();
			
			while(it.hasNext()) {
	
				Field output = (Field)it.next();
				if (output == null) {
					uit.next();
					continue;
				}
				String javaTypeName = TypeUtil.getJavaTypeName(context, output);
				
				if (javaTypeName.equals("DataObject") || javaTypeName.equals("commonj.sdo.DataObject")) { //$NON-NLS-1$ //$NON-NLS-2$
					uit.next();
                    continue;   //Skip this type, since we already created it using createBO
				}
	
				indent(result, indentDepth);
				
				String outputName = (String)uit.next();
				
				result.append(outputName).append(" = ").append(TypeUtil.getWrapperName(outputName)); //$NON-NLS-1$
				result.append(".").append(TypeUtil.getDataWrapperGetMethod(context, output.getType())); //$NON-NLS-1$
				result.append("()").append(SEPARATOR); //$NON-NLS-1$
			}
		}
		
		// With no outputs the generated result is null.
		if (outputFields.size() == 0) {
			result.append("iBMGenResult = null").append(SEPARATOR); //$NON-NLS-1$
		} else if (outputFields.size() == 1) {
			// A single null output produces no result code at all.
			Field output = (Field)outputFields.get(0);
			
			if (output != null) {
				List arguments = new ArrayList(4);
				arguments.add(this);
				arguments.add("outputValueForSetMethod"); //$NON-NLS-1$
				arguments.add("unwrappedOutputValue"); //$NON-NLS-1$
				
				String outputValueForSetMethod = null;
				
				String javaTypeName = TypeUtil.getJavaTypeName(context, output);
				String outputName = (String)outputFieldsUniqueNames.get(0);
				
				// A primitive output is boxed as new Wrapper(name) before it goes to the
				// single-output template, which receives the same value in both of its value
				// slots.
				if(TypeUtil.isJavaPrimitiveType(javaTypeName)) {
					String wrapperType = TypeUtil.getWrapperType(javaTypeName);
					outputValueForSetMethod = "new " + wrapperType + "(" + outputName + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					outputValueForSetMethod = outputName;
				}
				
				arguments.set(1, outputValueForSetMethod);
				arguments.set(2, outputValueForSetMethod);
				
				result.append(NEW_LINE);
				result.append(SINGLE_OUTPUT_POSSIBLE_WRAPPER_JET_TEMPLATE.generate(arguments));
			}
		} else {
			// Two or more outputs are packed into one DataObject created from the operation's
			// output type and filled by position.
			result.append("commonj.sdo.DataObject resultDO = com.ibm.websphere.sca.sdo.DataFactory.INSTANCE.create(opType.getOutputType())"); //$NON-NLS-1$
			result.append(SEPARATOR);
			indent(result, indentDepth);
			
			Iterator it = outputFields.iterator();
			int outputFieldIndex = 0;
			while(it.hasNext()) {
	
				Field output = (Field)it.next();
				// A null output still advances the index, so resultDO.set positions match the
				// operation's output order. Outputs a, null, c produce set(0, a) and set(2, c).
				if (output == null) {
					outputFieldIndex++;
					continue;
				}
				result.append("resultDO.set(").append(outputFieldIndex++).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
				String javaTypeName = TypeUtil.getJavaTypeName(context, output);
				// The index has already been advanced by the set call above, so index minus one is
				// the current output's position in the unique-name list.
				String outputName = (String)outputFieldsUniqueNames.get(outputFieldIndex - 1);
				
				if(TypeUtil.isJavaPrimitiveType(javaTypeName)) {
					String wrapperType = TypeUtil.getWrapperType(javaTypeName);
					result.append("new ").append(wrapperType).append("(" + outputName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					result.append(outputName);
				}
				
				result.append(")").append(SEPARATOR); //$NON-NLS-1$
				indent(result, indentDepth);
			}
			result.append("iBMGenResult = resultDO").append(SEPARATOR); //$NON-NLS-1$
		}
	
		return result.toString();
	}
	
	private void loadOutputs() {
		Operation operation = getOperation();
		// Same handling as loadInputs: a missing operation is logged, not thrown, and the output
		// lists are not assigned.
		if (operation == null) {
			String errMsg = "RuleLogicCodeGenerator.loadOutputs(): operation is null."; //$NON-NLS-1$
			Logger.logError(errMsg, new RuntimeException(errMsg));
		} else {
			Logger.logTraceMsg("RuleLogicCodeGenerator.loadOutputs(): operation name = " + operation.getName()); //$NON-NLS-1$
			
			outputNameTypeWrappers = WSDLUtils.getOutputs(operation);
			
			outputFields = new ArrayList(outputNameTypeWrappers.size());
			loadFields(outputNameTypeWrappers, outputFields);
		}
	}
	
	protected int replace(StringBuffer buffer, int index, String replace, String replacement) {
		// The searched text must occur at or after index. Otherwise indexOf returns -1 and
		// StringBuffer.replace throws. The returned position is the match start plus the length of
		// the searched text.
		int newIndex = buffer.indexOf(replace, index);
		
		buffer.replace(newIndex, newIndex + replace.length(), replacement);
		return newIndex + replace.length();
	}
	
	public String generateDeclareInputVariables() {
		// Records the Java type of each non-null input under its unique name for later lookups by
		// generateInvoke.
		for (int i = 0; i < inputFields.size(); i++) {
			Field field = (Field)inputFields.get(i);
			if (field == null)
				continue;
			String javaTypeName = TypeUtil.getJavaTypeName(context, field);
			variableNamesToJavaTypeNames.put(inputFieldsUniqueNames.get(i), javaTypeName);
		}
		// Returns the protected field declarations followed by wrapper declarations without
		// initializers; generateInitializeInputVariables assigns those wrappers once the input
		// values are read.
		return 
		generateVarsFromFields(this.inputFields, this.inputFieldsUniqueNames, false, true /*includeTypes*/) +
		generateDataWrappersFromFields(this.inputFields, this.inputFieldsUniqueNames, false);
	}

	public String generateDeclareOutputVariables() {
		Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator.generateDeclareOutputVariables()"); //$NON-NLS-1$

		// initialValues is kept parallel to outputFields, with null for a null field, because
		// generateVarsFromFields reads it by position.
		List initialValues = new ArrayList(this.outputFields.size());
		for (int i = 0; i < this.outputFields.size(); i++) {
			Field field = (Field)outputFields.get(i);
			if (field == null) {
				initialValues.add(null);
				continue;
			}
			String javaTypeName = TypeUtil.getJavaTypeName(context, field);
			
			String initialValue = null;
			
			// A DataObject output is declared with a createBO(namespace, name) initializer, so it
			// exists before the rules write into it; generateCollectOutput then skips it.
			if (javaTypeIsDataObject(javaTypeName)) {
				WSDLUtils.NameTypeWrapper nameTypeWrapper = (WSDLUtils.NameTypeWrapper) fieldsToNameTypeWrappers.get(field);
				Object typeObject = nameTypeWrapper.getTypeContainingEObject();
				XSDElementDeclaration elementDeclaration = null;
				XSDTypeDefinition typeDefinition;
				// The wrapper's schema object is either a type definition or an element
				// declaration. An element without its own type definition is followed to the
				// element it resolves to.
				if (typeObject instanceof XSDTypeDefinition) {
					typeDefinition = (XSDTypeDefinition) typeObject;
				} else {
					elementDeclaration = (XSDElementDeclaration) typeObject;
					typeDefinition = elementDeclaration.getTypeDefinition();
				}
				if (typeDefinition == null) {
					elementDeclaration = elementDeclaration.getResolvedElementDeclaration();
					typeDefinition = elementDeclaration.getTypeDefinition();
				}
				String targetNamespace = typeDefinition.getTargetNamespace();
				String name = typeDefinition.getName();
				// An anonymous schema type has no name. The name then comes from getTypeName and,
				// failing that, from the field's model type.
				if (name == null || name.equals(UNKNOWN))
					name = getTypeName(nameTypeWrapper);
				if (name == null)
					name = field.getType().getName();
				initialValue = "createBO(\"" + targetNamespace + "\", \"" + name + "\")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			
			initialValues.add(initialValue);
			
			variableNamesToJavaTypeNames.put(outputFieldsUniqueNames.get(i), javaTypeName);
		}
		// Output wrappers get initializers here, unlike input wrappers.
		String returnVal = generateVarsFromFields(this.outputFields, this.outputFieldsUniqueNames, false, true /*includeTypes*/, initialValues)
			+ generateDataWrappersFromFields(this.outputFields, this.outputFieldsUniqueNames, true);
		
		Logger.logTraceMsg("Exiting com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator.generateDeclareOutputVariables()"); //$NON-NLS-1$

		
		return returnVal;
	}
	
	private static String getTypeName(WSDLUtils.NameTypeWrapper wrapper) {
		Object typeObject = wrapper.getTypeContainingEObject();
		String typeName = wrapper.getTypeName();
		
		// A WSDL part yields the wrapper's type name, or null when that is null. For a schema type
		// or element, the wrapper's type name is used unless it is null or the unknown marker; the
		// schema object's own name replaces it in that case. Any other object yields null.
		if (typeObject instanceof Part) {
			if (typeName != null)
				return typeName;
		} else if (typeObject instanceof XSDTypeDefinition) {
			if (typeName == null || typeName.equals(UNKNOWN))
				typeName = ((XSDTypeDefinition)typeObject).getName();
			return typeName;
		} else if (typeObject instanceof XSDElementDeclaration) {
			if (typeName == null || typeName.equals(UNKNOWN))
				typeName = ((XSDElementDeclaration)typeObject).getName();
			return typeName;
		} else if (typeObject instanceof XSDComplexTypeDefinition) {
			if (typeName == null || typeName.equals(UNKNOWN))
				typeName = ((XSDComplexTypeDefinition)typeObject).getName();
			return typeName;
		}
		
		return null;
	}
	
	private boolean javaTypeIsDataObject(String javaTypeName) {
		// Matches only the simple and the fully qualified SDO DataObject names.
		if (javaTypeName.equals("DataObject") || javaTypeName.equals("commonj.sdo.DataObject")) //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		return false;
	}
	
	public String generateDeclareLocalVariables() {
		Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator.generateDeclareLocalVariables()"); //$NON-NLS-1$
		
		StringBuffer result = new StringBuffer(100);

		// Reassigned in both branches below, so each local gets its own initializer and none
		// carries over from the previous one.
		String initializer = ""; //$NON-NLS-1$
		
		EList localVariables = getRuleLogic().getLocal();
		Iterator it = localVariables.iterator();
		while(it.hasNext()) {
			Variable variable = (Variable)it.next();
			
			Object variableQName = variable.getDataTypeQName();
			String qNameLocalPart = XMLTypeUtil.getQNameLocalPart(variableQName);
			String qNameNamespace = XMLTypeUtil.getQNameNamespaceURI(variableQName);
			
			String typeName = TypeUtil.getJavaTypeName(context, variable);
			
			if (javaTypeIsDataObject(typeName)) {
				// When the QName resolves to a schema type, the factory creates the object by
				// type; otherwise the QName is treated as an element name.
				XSDTypeDefinition typeDef = XSDResolverUtil.getXSDTypeDefinition(variableQName, getRuleLogic());
				if (typeDef == null)
					initializer = " = iBMGenDataFactory.createByElement(\"" + qNameNamespace + "\", \"" + qNameLocalPart + "\")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				else
					initializer = " = iBMGenDataFactory.create(\"" + qNameNamespace + "\", \"" + qNameLocalPart + "\")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			} else {
				initializer = ""; //$NON-NLS-1$
			}
			
			// Primitive locals are declared with their wrapper class. The boxed name is what goes
			// into the type map and into the set-field cases.
			if(TypeUtil.isJavaPrimitiveType(typeName)) {
				typeName = TypeUtil.getWrapperType(typeName);
			}
			
			result.append(TAB);
			result.append("protected "); //$NON-NLS-1$
			result.append(typeName);
			result.append(' ');

			String varName = variable.getVarName();
			result.append(varName);
			result.append(initializer);
			result.append(SEPARATOR);
			
			variableNamesToJavaTypeNames.put(varName, typeName);
		}
		
		
		//add the wrappers
		result.append(generateDataWrappersFromVariables(localVariables, true, true));
		
		Logger.logTraceMsg("Exiting com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator.generateDeclareLocalVariables()"); //$NON-NLS-1$
		return result.toString();
	}
	
	public String generateInitializeInputVariables(int indentDepth) {
		StringBuffer result = new StringBuffer(200);
		
		// A single input is read through the possible-wrapper template;
		// multiple inputs are read from one input data object.
		
		if (inputFields.size() == 1) {
			Field input = (Field)inputFields.get(0);
			if (input != null) {
				List arguments = new ArrayList(4);
				arguments.add(this);
				arguments.add("inputFieldName"); //$NON-NLS-1$
				arguments.add("dataObjectGetMethodCall"); //$NON-NLS-1$
				arguments.add("dataObjectFieldCast"); //$NON-NLS-1$
				arguments.add("getInputValueExpression"); //$NON-NLS-1$
				
				String inputName = (String)inputFieldsUniqueNames.get(0);
				arguments.set(1, inputName);
				String dataObjectGetMethod = TypeUtil.getDataObjectGetMethod(context, input, 0);
				arguments.set(2, dataObjectGetMethod);
				
				String dataObjectFieldCast = null;
				String javaTypeName = TypeUtil.getJavaTypeName(context, input);
				// A cast is added only when TypeUtil says the getter's result does not already
				// have the field's Java type.
				if(TypeUtil.needToCast(javaTypeName, dataObjectGetMethod)) {
					dataObjectFieldCast = "(" + TypeUtil.getTypeForCast(input.getType(), context) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					dataObjectFieldCast = ""; //$NON-NLS-1$
				}
				arguments.set(3, dataObjectFieldCast);
				
				String getInputValueExpression = null;
				// A primitive input is read by casting inputObject to its wrapper class and
				// calling its value method; any other type is cast directly.
				if(TypeUtil.isJavaPrimitiveType(javaTypeName)) {
					String wrapperType = TypeUtil.getWrapperType(javaTypeName);
					String valueMethod = TypeUtil.getValueMethod(javaTypeName);
					getInputValueExpression = "((" + wrapperType + ") inputObject)." + valueMethod + "()"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					getInputValueExpression = "(" + TypeUtil.getTypeForCast(input.getType(), context) + ") inputObject"; //$NON-NLS-1$ //$NON-NLS-2$
				}
				arguments.set(4, getInputValueExpression);

				
				result.append(NEW_LINE);
				result.append(SINGLE_INPUT_POSSIBLE_WRAPPER_JET_TEMPLATE.generate(arguments));
		
				indent(result, indentDepth);

				// The statement is written as an assignment to the wrapper field declared without
				// an initializer by generateDeclareInputVariables.
				String wrapperTypeName = TypeUtil.getDataWrapperTypeName(context, input.getType());
				String wrapperName = TypeUtil.getWrapperName(inputName);
				result.append(wrapperName);
				result.append(generateDataWrapperInitialization(wrapperTypeName, wrapperName, inputName));
				result.append(SEPARATOR);
			}
		} else if (inputFields.size() > 1) {
			// Multiple inputs arrive as one DataObject and are read by position.
			result.append("commonj.sdo.DataObject inputDataObject = (commonj.sdo.DataObject) inputObject"); //$NON-NLS-1$
			result.append(SEPARATOR);
			indent(result, indentDepth);

			Iterator it = inputFields.iterator();
			Iterator uit = inputFieldsUniqueNames.iterator();
			int fieldIndex = 0;
			while(it.hasNext()) {
	
				Field input = (Field)it.next();
				
				// The unique name is taken before the null check, and fieldIndex counts null
				// inputs too, so every getter uses the input's position in the operation.
				String inputName = (String)uit.next();
				if (input == null) {
					fieldIndex++;
					continue;
				}
				
				result.append("this." + inputName + " = ");
				
				//cast the input object
				String javaTypeName = TypeUtil.getJavaTypeName(context, input);
				// Primitive inputs get no cast.
				if(!TypeUtil.isJavaPrimitiveType(javaTypeName)) {
					
					String dataObjectFieldCast = TypeUtil.getTypeForCast(input.getType(), context);
					result.append("(" + dataObjectFieldCast + ") ");
				}

				result.append("inputDataObject.");
				result.append(TypeUtil.getDataObjectGetMethod(context, input, fieldIndex));
				result.append(SEPARATOR);

				indent(result, indentDepth);

				String wrapperTypeName = TypeUtil.getDataWrapperTypeName(context, input.getType());
				String wrapperName = TypeUtil.getWrapperName(inputName);
				result.append(wrapperName);
				result.append(generateDataWrapperInitialization(wrapperTypeName, wrapperName, inputName));
				result.append(SEPARATOR);
				// Indents only when another input follows, so the block does not end with stray
				// tabs.
				if (it.hasNext())
					indent(result, indentDepth);
				
				fieldIndex++;
			}
		}
		return result.toString();
	}
	
	public String generateSetFieldMethodCases(int indentDepth) {	
		// Builds one if / else-if chain over inputs, then outputs, then locals, letting the
		// generated method assign a value to the variable named by fieldName. With no variables at
		// all the result is empty.
		StringBuffer result = new StringBuffer(200);
		
		boolean firstCase = true;
	
		Iterator it = inputFields.iterator();
		Iterator uit = inputFieldsUniqueNames.iterator();
		
		while(it.hasNext()) {

			Field input = (Field)it.next();
			if (input == null) {
				uit.next();
				continue;
			}
			result.append(generateSetFieldMethodCase(firstCase, (String)uit.next(), input.getType(), indentDepth, false));
			
			// Only the first case opens with an indented "if"; each later case begins with " else
			// if" and follows the previous closing brace on the same line.
			if(firstCase) {
				firstCase = false;
			}
		}
		
		it = outputFields.iterator();
		uit = outputFieldsUniqueNames.iterator();
		
		while(it.hasNext()) {

			Field output = (Field)it.next();
			if (output == null) {
				uit.next();
				continue;
			}
			result.append(generateSetFieldMethodCase(firstCase, (String)uit.next(), output.getType(), indentDepth, false));
			
			if(firstCase) {
				firstCase = false;
			}
		}
		
		EList localVariables = getRuleLogic().getLocal();
		for (Iterator iter = localVariables.iterator(); iter.hasNext();) {
			Variable variable = (Variable) iter.next();
			
			Object variableQName = variable.getDataTypeQName();
			String qNameLocalPart = XMLTypeUtil.getQNameLocalPart(variableQName);
			String qNameNamespace = XMLTypeUtil.getQNameNamespaceURI(variableQName);
			// A local's type is resolved from its data type QName, since locals are not fields of
			// the operation.
			com.ibm.wbit.br.cb.core.model.Type varType =
				context.getXSDType(qNameLocalPart, qNameNamespace);
			
			// Locals pass true so their getter matches the boxed wrapper type used in their
			// declarations.
			result.append(generateSetFieldMethodCase(firstCase, variable.getVarName(), varType, indentDepth, true));
			
			if(firstCase) {
				firstCase = false;
			}
		}
		
		return result.toString();
	}

	private String generateSetFieldMethodCase(boolean firstCase, String fieldName, com.ibm.wbit.br.cb.core.model.Type fieldType, int indentDepth, boolean useWrapperTypeInsteadOfPrimitiveType) {
		// For field x at depth d the case reads: d tabs, if (fieldName.equals("x")) {, a break,
		// d+1 tabs, x = wrapper.getter();, a break, d tabs, then }. The generated code expects
		// variables named fieldName and wrapper in scope.
		StringBuffer result = new StringBuffer(50);
		if(firstCase) {
			indent(result, indentDepth);
			result.append("if (fieldName.equals(\"");  //$NON-NLS-1$
		} else {
			result.append(" else if (fieldName.equals(\""); //$NON-NLS-1$
		}
		result.append(fieldName);	
		result.append("\")) {"); //$NON-NLS-1$
		result.append(NEW_LINE);
		indent(result, indentDepth + 1);
		result.append(fieldName);
		result.append(" = wrapper.");  //$NON-NLS-1$
		
		String javaTypeNameOfVar = TypeUtil.getJavaTypeName(context, fieldType);
		
		// The primitive is boxed so that the getter matches the wrapper type picked for locals in
		// generateDataWrappersFromVariables.
		if (useWrapperTypeInsteadOfPrimitiveType && TypeUtil.isJavaPrimitiveType(javaTypeNameOfVar)) {
			javaTypeNameOfVar = TypeUtil.getWrapperType(javaTypeNameOfVar);

			if (!javaTypeNameOfVar.startsWith("java.lang.")) //$NON-NLS-1$
				javaTypeNameOfVar = "java.lang." + javaTypeNameOfVar; //$NON-NLS-1$
		}
		
		result.append(TypeUtil.getDataWrapperGetMethod(context, javaTypeNameOfVar));
		result.append("()"); //$NON-NLS-1$
		
		result.append(SEPARATOR);
		indent(result, indentDepth);
		result.append("}"); //$NON-NLS-1$
		return result.toString();
	}
	
	protected RuleSetContext getContext() {
		return context;
	}

	public String getTargetClassName() {
		return targetClassName;
	}

	public void closeMainMethodInSMAPFile() {
		smapGenerator.addSMAPLine("1000000", true); //$NON-NLS-1$
	}
	
	protected void generateInvoke(Invoke invoke, StringBuffer buffer) {
		Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator.generateInvoke(" + invoke + ", " + buffer + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		
		String partnerLink = invoke.getPartnerLink();
		
		// An invoke without a partner link adds no code.
		if (partnerLink == null)
			return;
		
		String referenceName = partnerLink;
		String operationName = invoke.getOperation();
		
		List inputVars = invoke.getInputExpression();
		String operationInput = "operationInput"; //$NON-NLS-1$
		Object genArgs[] = new Object[] {this, referenceName, operationName};
		
		// Code for the operation type comes first; the input and target code generated below
		// follows it.
		buffer.append(new GetOperationTypeJETTemplate().generate(genArgs));
		
		// We have a multiple input
		if (inputVars.size() != 1) {
			String operationInputWrapperName = TypeUtil.getWrapperName(operationInput);
			Object args[] = new Object[] {this, operationInput, operationInputWrapperName};
			buffer.append(CREATE_MULTI_PART_DATA_OBJECT_JET_TEMPLATE.generate(args));
			
			Iterator iter = inputVars.iterator();
			while (iter.hasNext()) {
				InvokeInputExpression varRef = (InvokeInputExpression) iter.next();
				
				String inputVarRef = varRef.getName();
				Expression expression = varRef.getExpression();
				
    			// Each input expression gets a fresh ExpressionGenerator. Its expression type is
    			// read only after generate has run on it, and that order matters.
    			com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator expGenerator = new ExpressionGenerator(getParser(), javaProject);
    			String operationInputExpression = expGenerator.generate(expression, ModelPackage.eINSTANCE.getInvoke_InputExpression());
    			
    			String opInputGetMethodTypeName = TypeUtil.getTypeObjectName(getContext(), expGenerator.getExpressionType());
				args = new Object[] {this, operationInputExpression, inputVarRef, operationInputWrapperName, opInputGetMethodTypeName};
	
				buffer.append(new CreateBGWrapperJETTemplate().generate(args));
			}
		} else {
			InvokeInputExpression inputVar = (InvokeInputExpression) inputVars.get(0);
			Expression expression = inputVar.getExpression();
			com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator expGenerator = new ExpressionGenerator(getParser(), javaProject);
			String operationInputExpression = expGenerator.generate(expression, ModelPackage.eINSTANCE.getInvoke_InputExpression());
			
			Type opInputType = expGenerator.getExpressionType();
			String javaTypeName = TypeUtil.getJavaTypeName(getContext(), opInputType);
			
			// A primitive input type is boxed to its java.lang wrapper class before the data
			// wrapper type is looked up.
			if(TypeUtil.isJavaPrimitiveType(javaTypeName)) {
               javaTypeName = TypeUtil.getWrapperType(javaTypeName);

               if (! javaTypeName.startsWith("java.lang")) //$NON-NLS-1$
            	   javaTypeName = "java.lang." + javaTypeName; //$NON-NLS-1$
			}
			
			String opInputDataWrapperType = TypeUtil.getDataWrapperTypeName(getContext(), javaTypeName);
			String opInputDataWrapperGetMethod = TypeUtil.getDataWrapperGetMethodReturningJavaObject(getContext(), opInputType);
			
			String opInputGetMethodTypeName = TypeUtil.getTypeObjectName(getContext(), opInputType);
			
			Object args[] = new Object[] {this, operationInputExpression, inputVar.getName(), opInputDataWrapperType, opInputDataWrapperGetMethod, opInputGetMethodTypeName};
			
			buffer.append(INVOKE_PARAM_SINGLE_INPUT_JET_TEMPLATE.generate(args));
			
		}


		// Before the target template is appended, one SMAP line is added, so the generated call
		// maps back to this invoke.
		Object args[] = new Object[] {this, referenceName, operationName, operationInput};
		smapGenerator.addSMAPLine(invoke);
		buffer.append(INVOKE_TARGET_JET_TEMPLATE.generate(args));
		
		List outputVars = invoke.getOutputVariable();
		// Any count other than one, zero included, is treated as multiple outputs. Each output
		// variable's Java type is looked up in the map filled by the declare methods. A variable
		// not declared there yields a null type name.
		if (outputVars.size() != 1) {  // It's multiple output
			Iterator iter = outputVars.iterator();
			while (iter.hasNext()) {
				InvokeOutputVariable varRef = (InvokeOutputVariable) iter.next();
				String variableName = getVariable(varRef);
				String javaTypeName = (String) variableNamesToJavaTypeNames.get(variableName);
				
				String getMethodName = TypeUtil.getAttributeGetMethodReturningNativeType(getContext(), javaTypeName);
				
				String outputVarWrapperName = TypeUtil.getWrapperName(variableName);

				args = new Object[] {this, getVariableName(varRef), outputVarWrapperName, getMethodName};
				buffer.append(INVOKE_PARAM_MULTI_OUTPUT_JET_TEMPLATE.generate(args));
			}
		} else {  // It's single output
			// A single output uses the stored variable both for its wrapper name and for its type
			// lookup; the output's own name goes to the template.
			InvokeOutputVariable outputVar = (InvokeOutputVariable) outputVars.get(0);
			String outputVarVariable = outputVar.getVariable();
			String outputVarWrapperName = TypeUtil.getWrapperName(outputVarVariable);
		
			String javaTypeName = (String) variableNamesToJavaTypeNames.get(outputVarVariable);
			String dataWrapperGetMethod = TypeUtil.getDataWrapperGetMethod(getContext(), javaTypeName);
			String dataWrapperGetAttrMethod = TypeUtil.getAttributeGetMethodReturningNativeType(getContext(), javaTypeName);
		
			args = new Object[] {this, outputVarWrapperName, dataWrapperGetAttrMethod, dataWrapperGetMethod, outputVar.getName()}; 
			buffer.append(INVOKE_PARAM_SINGLE_OUTPUT_JET_TEMPLATE.generate(args));
		}
		
		// A trace call carrying the invoke's SMAP ID is appended, followed by a second SMAP line
		// for the invoke.
		boolean addSMAPLine = smapGenerator != null;
		if (addSMAPLine) {
			String eObjectID = smapGenerator.getID(invoke);
			String traceStatement = "\t\ttrace(\"" + eObjectID + "\", true);" + NEW_LINE;  //$NON-NLS-1$ //$NON-NLS-2$
			
			buffer.append(traceStatement);
			
			smapGenerator.addSMAPLine(invoke);
		}
	}
	
	protected String generateInvokeDeclarations(Invoke invoke) {
		Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.RuleLogicCodeGenerator.generateInvokeDeclarations(" + invoke + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		
		String partnerLink = invoke.getPartnerLink();
		
		// Mirrors generateInvoke: without a partner link no declarations are needed.
		if (partnerLink == null)
			return ""; //$NON-NLS-1$
		
		List inputVars = invoke.getInputExpression();
		
		// Either input count yields the single-input declarations template, which is given only
		// this generator.
		if (inputVars.size() == 1) {
			Object args[] = new Object[] {this};
			return new InvokeParamSingleInputDeclarationsJETTemplate().generate(args);
		} else {
			Object args[] = new Object[] {this};
			return new InvokeParamSingleInputDeclarationsJETTemplate().generate(args);
		}
	}
	
	public static final InvokeParamSingleInputJETTemplate INVOKE_PARAM_SINGLE_INPUT_JET_TEMPLATE = new InvokeParamSingleInputJETTemplate();
	public static final CreateMultiPartDataObjectJETTemplate CREATE_MULTI_PART_DATA_OBJECT_JET_TEMPLATE = new CreateMultiPartDataObjectJETTemplate();
	public static final InvokeTargetJETTemplate INVOKE_TARGET_JET_TEMPLATE = new InvokeTargetJETTemplate();
	public static final InvokeParamSingleOutputJETTemplate INVOKE_PARAM_SINGLE_OUTPUT_JET_TEMPLATE = new InvokeParamSingleOutputJETTemplate();
	public static final InvokeParamMultiOutputJETTemplate INVOKE_PARAM_MULTI_OUTPUT_JET_TEMPLATE = new InvokeParamMultiOutputJETTemplate();
	
	public static final RuleActionJETTemplate RULE_ACTION_JET_TEMPLATE = new RuleActionJETTemplate();

	/**
	 * The rule variable that receives the invoke output; generateInvoke uses it for the type
	 * lookup and the wrapper name.
	 */
	protected String getVariable(InvokeOutputVariable varRef) {
		String variable = varRef.getVariable(); 
		return variable;
	}
	
	/**
	 * The output's own name, passed to the multi-output template beside the variable's wrapper
	 * name.
	 */
	protected String getVariableName(InvokeOutputVariable varRef) {
		String name = varRef.getName();
		return name;
	}
	
	/**
	 * Set only by generate; delete uses its own local project instead.
	 */
	IJavaProject javaProject;

	public String generateTemplateMethodInputVariables(RuleTemplate ruleTemplate) {
		// Produces a typed, comma-separated parameter list of the rule template's parameters, with
		// no access specifiers or wrapper types.
		EList parameters = ruleTemplate.getParameter();
		String vars = generateVarsFromVariables(parameters, true, true);
		return vars;
	}
}
