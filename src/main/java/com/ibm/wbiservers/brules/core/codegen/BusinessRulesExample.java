package com.ibm.wbiservers.brules.core.codegen;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.wbiserver.brules.BusinessRule;
import com.ibm.wbiservers.brules.core.plugin.BRulesCorePlugin;
import com.ibm.wbiservers.brules.core.validation.ValidateRuleLogicCommand;
import com.ibm.wbit.br.core.model.DocumentRoot;
import com.ibm.wbit.br.core.model.RuleLogic;
import com.ibm.wbit.br.core.model.util.ModelResourceFactoryImpl;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.ws.sca.internal.model.config.builder.SDOXSDEcoreBuilder;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigFactory;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.rd.style.util.SCAEnvironment;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wtp.emf.common.deploy.CommandContext;
import com.ibm.wtp.emf.common.deploy.DeployTool;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import javax.tools.ToolProvider;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceDescription;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * The business-rule tools' commands run as the IDE's build runs them, and the Java they generate run as the
 * business-rule runtime runs it. The IDE's part: the platform started headless with the rule plug-ins, the folder
 * imported as a module project (a Java project generating into gen/src), the validation command run over it and the
 * code generator command over its files without errors; prints the problems they marked, one a line, and copies the generated Java into the
 * output folder, printing each file. The runtime's part: the module's business objects (its schemas) deployed, the
 * generated classes compiled and loaded, each run with its rule file's model and the operation its interface names (the
 * rule group's port type, read from its WSDL file) on an input for each VALUE:VALUE... given (the values of the input
 * business object's fields, in order); prints each result.
 * java ...BusinessRulesExample FOLDER OUTPUT_FOLDER [VALUE:VALUE... ...]
 */
public class BusinessRulesExample {

	public static void main(String[] args) throws Exception {
		int exit = 0;
		try {
			// Starts the platform headless with the rule plug-ins; the project is imported into
			// the workspace it returns.
			IWorkspace workspace = DeployTool.start(BRulesCorePlugin.PLUGIN_ID, "com.ibm.wbit.br.core"); //$NON-NLS-1$
			IWorkspaceDescription settings = workspace.getDescription();
			settings.setAutoBuilding(false); // the commands run below as the IDE's build runs them, not in the platform's auto-build
			workspace.setDescription(settings);
			IProject project = DeployTool.openProject(workspace, new File(args[0]));
			IProjectDescription description = project.getDescription();
			String[] natures = description.getNatureIds();
			// The Java nature is appended after the project's own natures, so the folder becomes a
			// Java project as well as a module.
			String[] withJava = new String[natures.length + 1];
			System.arraycopy(natures, 0, withJava, 0, natures.length);
			withJava[natures.length] = JavaCore.NATURE_ID;
			description.setNatureIds(withJava);
			project.setDescription(description, null);
			IFolder genSrc = SCAEnvironment.getGenSrcFolder(project);
			((IFolder) genSrc.getParent()).create(true, true, null);
			genSrc.create(true, true, null);
			// This replaces the raw classpath with just the generated sources and the JDK's
			// jrt-fs.jar, with output going to bin.
			JavaCore.create(project).setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(genSrc.getFullPath()),
					JavaCore.newLibraryEntry(new org.eclipse.core.runtime.Path(System.getProperty("java.home")).append("lib/jrt-fs.jar"), null, null) }, //$NON-NLS-1$ //$NON-NLS-2$
					project.getFullPath().append("bin"), null); //$NON-NLS-1$

			CommandContext context = new CommandContext();
			// Validation runs first so its error markers exist when the files are filtered below.
			DeployTool.build(new ValidateRuleLogicCommand(), project, context);
			// as the deploy tool, the Java of rule logic with errors is not generated
			GenerateRuleLogicCommand generate = new GenerateRuleLogicCommand();
			generate.init(new Object[0]);
			// The project and its folders return true so their members are visited. A file whose
			// own markers (any type, DEPTH_ZERO) reach error severity is skipped; every other file
			// is passed to the generator.
			project.accept(resource -> resource.getType() != IResource.FILE
					|| resource.findMaxProblemSeverity(null, true, IResource.DEPTH_ZERO) == IMarker.SEVERITY_ERROR
					|| generate.execute(resource, null, context));
			for (Iterator i = DeployTool.problems(project).iterator(); i.hasNext();) {
				System.out.println(i.next());
			}

			Path generated = genSrc.getLocation().toFile().toPath();
			Path output = Path.of(args[1]);
			List sources = new ArrayList();
			try (Stream<Path> files = Files.walk(generated)) {
				// Sorting keeps the copies, the printed names and the compile order the same on
				// every run.
				for (Path file : (Iterable<Path>) files.sorted()::iterator) {
					if (Files.isRegularFile(file)) {
						Path target = output.resolve(generated.relativize(file).toString());
						Files.createDirectories(target.getParent());
						Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
						System.out.println("generated " + generated.relativize(file)); //$NON-NLS-1$
						if (file.toString().endsWith(".java")) { //$NON-NLS-1$
							// Only the copies of .java files are compiled; other generated files
							// are just copied.
							sources.add(target);
						}
					}
				}
			}
			// The runtime part runs only when at least one VALUE:VALUE... argument follows the two
			// folders.
			if (args.length > 2) {
				run(project, output, sources, args);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			exit = 1;
		}
		System.exit(exit);
	}

	/** The runtime's part: the module's schemas deployed, the generated classes compiled, loaded and each run on the inputs. */
	private static void run(IProject project, Path output, List sources, String[] args) throws Exception {
		Config config = ConfigFactory.eINSTANCE.createConfig();
		// The null parent means this loader sees only the project folder, not the tool's class
		// path.
		URLClassLoader schemas = new URLClassLoader(new URL[] { project.getLocation().toFile().toURI().toURL() }, null); // the config holds it weakly
		config.setClassLoader(schemas);
		try (Stream<Path> files = Files.walk(project.getLocation().toFile().toPath())) {
			// Every schema in the project, in sorted order, becomes a dynamic package of the
			// config.
			for (Path xsd : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xsd")).sorted()::iterator) { //$NON-NLS-1$
				DynamicPackage types = ConfigFactory.eINSTANCE.createDynamicPackage();
				types.setUri("*"); //$NON-NLS-1$
				types.setLocation(xsd.toUri().toString());
				config.getDynamicPackages().add(types);
			}
		}
		// Each built package is registered by namespace URI; a later package with the same URI
		// replaces the earlier one.
		for (Iterator i = new SDOXSDEcoreBuilder().buildEPackages(config).values().iterator(); i.hasNext();) {
			EPackage p = (EPackage) i.next();
			EPackage.Registry.INSTANCE.put(p.getNsURI(), p);
		}
		// Keeps the loader reachable until the packages are built, since the config alone would
		// let it be collected.
		java.lang.ref.Reference.reachabilityFence(schemas);
		BOType boType = (BOType) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOType"); //$NON-NLS-1$
		BOFactory boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory"); //$NON-NLS-1$

		Path classes = Files.createDirectories(output.resolve("classes")); //$NON-NLS-1$
		List compilerArgs = new ArrayList();
		compilerArgs.add("-nowarn"); //$NON-NLS-1$
		compilerArgs.add("-d"); //$NON-NLS-1$
		compilerArgs.add(classes.toString());
		compilerArgs.add("-cp"); //$NON-NLS-1$
		// The generated classes compile against this tool's own class path, which holds the rule
		// runtime classes.
		compilerArgs.add(System.getProperty("java.class.path")); //$NON-NLS-1$
		for (Iterator i = sources.iterator(); i.hasNext();) {
			compilerArgs.add(i.next().toString());
		}
		// Null streams send the compiler's messages to the standard streams; a nonzero result
		// stops the run.
		if (ToolProvider.getSystemJavaCompiler().run(null, null, null, (String[]) compilerArgs.toArray(new String[0])) != 0) {
			throw new IllegalStateException("the generated Java does not compile"); //$NON-NLS-1$
		}
		// The parent is this class's loader, so the BusinessRule the generated classes see is the
		// type the cast below expects.
		ClassLoader loader = new URLClassLoader(new URL[] { classes.toUri().toURL() }, BusinessRulesExample.class.getClassLoader());
		for (Iterator i = sources.iterator(); i.hasNext();) {
			Path source = (Path) i.next();
			// The class name comes from the copy's relative path, e.g. a/b/R.java gives a.b.R, and
			// ruleFile below gives a/b/R.
			String name = output.relativize(source).toString().replace(File.separatorChar, '.').replaceAll("\\.java$", ""); //$NON-NLS-1$ //$NON-NLS-2$
			String ruleFile = output.relativize(source).toString().replaceAll("\\.java$", ""); //$NON-NLS-1$ //$NON-NLS-2$
			// The rule file sits at the same relative path in the project: a .ruleset if it
			// exists, else the .dtable path is used.
			File file = project.getLocation().append(ruleFile + ".ruleset").toFile(); //$NON-NLS-1$
			if (!file.exists()) {
				file = project.getLocation().append(ruleFile + ".dtable").toFile(); //$NON-NLS-1$
			}
			Resource model = new ModelResourceFactoryImpl().createResource(URI.createFileURI(file.getPath()));
			model.load(null);
			// The model's first root holds the rule logic.
			RuleLogic ruleLogic = ((DocumentRoot) model.getContents().get(0)).getRuleLogic();
			OperationType operation = operation(ruleLogic, boType);
			for (int a = 2; a < args.length; a++) {
				// the runtime makes an instance of the rule's class for each call: it keeps the call's variables
				BusinessRule rule = (BusinessRule) loader.loadClass(name).getConstructor().newInstance();
				// String.split drops trailing empty values: "5:x:" gives two values, while "5::x"
				// gives three with an empty middle one.
				String[] values = args[a].split(":"); //$NON-NLS-1$
				DataObject input = boFactory.createByType(operation.getInputType());
				// The values fill the input's properties by index, in order; properties past the
				// last value are left unset.
				for (int v = 0; v < values.length; v++) {
					input.setString(v, values[v]);
				}
				Object result = rule.execute(operation, input, ruleLogic);
				// Prints the simple class name with the argument as given, e.g. R(5:x) = result.
				System.out.println(name.substring(name.lastIndexOf('.') + 1) + "(" + args[a] + ") = " + result); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
	}

	/**
	 * The operation the rule logic implements, as the runtime knows it: the operation its interface names in the rule
	 * group's port type (its WSDL file), with the types of its input's and output's part.
	 */
	private static OperationType operation(RuleLogic ruleLogic, BOType boType) {
		PortType portType = WSDLResolverUtil.getPortType(ruleLogic.getInterface().getPorttype(), ruleLogic);
		// The null input and output names match the operation by its name alone.
		Operation wsdlOperation = (Operation) portType.getOperation(ruleLogic.getInterface().getOperation(), null, null);
		OperationType operation = SCDLFactory.eINSTANCE.createOperationType();
		operation.setName(wsdlOperation.getName());
		operation.setInputType(type(boType, WSDLUtils.getInputs(wsdlOperation)));
		operation.setOutputType(type(boType, WSDLUtils.getOutputs(wsdlOperation)));
		return operation;
	}

	/** The type of the first parameter (a part's schema type, or its name where the schema is not loaded). */
	private static Type type(BOType boType, List parameters) {
		// Only the first part counts, and an operation without parts fails here.
		Object type = ((WSDLUtils.NameTypeWrapper) parameters.get(0)).getType();
		if (type instanceof QName) {
			return boType.getType(((QName) type).getNamespaceURI(), ((QName) type).getLocalPart());
		}
		return boType.getType(((XSDTypeDefinition) type).getTargetNamespace(), ((XSDTypeDefinition) type).getName());
	}
}
