/*
 * Turns a BPEL process into Java source files, compiles them, and attaches source-level debug maps
 * to the compiled classes. For each process, generateJavaCode writes three kinds of file into the
 * process's package directory: an abstract base class with inner classes, one file per Java
 * snippet, and a process base class. It queues the two class sources and, when an SMAP generator
 * can be loaded, writes an SMAP file for each inner execute or evaluate method. compile() then
 * runs Javac over the whole queued batch and copies each SMAP into its inner class file as a
 * SourceDebugExtension attribute. A static map records each process's package directory, so the
 * static helpers can later copy those sources into a per-application dynamic directory or generate
 * them again there.
 */
package com.ibm.bpe.deployment;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.generator.emitter.AbstractProcessBaseClassEmitter;
import com.ibm.bpe.generator.emitter.AbstractProcessBaseClassGeneratorAdapter;
import com.ibm.bpe.generator.emitter.ProcessBaseClassEmitter;
import com.ibm.bpe.generator.emitter.ProcessBaseClassGeneratorAdapter;
import com.ibm.bpe.generator.representation.BpelEntitySorter;
import com.ibm.bpe.generator.representation.ConditionRepresentation;
import com.ibm.bpe.generator.representation.ForEachRepresentation;
import com.ibm.bpe.generator.representation.ForRepresentation;
import com.ibm.bpe.generator.representation.RepeatEveryRepresentation;
import com.ibm.bpe.generator.representation.ScriptActivityRepresentation;
import com.ibm.bpe.generator.representation.UntilRepresentation;
import com.ibm.bpe.generator.runtime.RuntimeBPEGenerator;
import com.ibm.bpe.generator.util.CodeGeneratorUtils;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.bpe.generator.util.SnippetAnalyzer;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.DeploymentCodeGenerationCompileFailedException;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Javac;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.wbit.bpel.Process;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;

import org.apache.bcel.classfile.Attribute;
import org.apache.bcel.classfile.ClassParser;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Unknown;
import org.apache.bcel.generic.ClassGen;
import org.apache.bcel.generic.ConstantPoolGen;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class BPEGeneratorForDeployment extends RuntimeBPEGenerator
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n";
	public static final String UTF8_ENC = "UTF-8";
	
	// cached jars for compilation purpose
	private static List cachedJarCompileList = null;

	/**
	 * Set only at the end of a successful compile(). While it is true, the next generateJavaCode
	 * starts a new batch through initialize(), and a second compile() on the same batch throws
	 * IllegalStateException.
	 */
	private boolean alreadyCompiled = false;
	/**
	 * Holds the abstract base class file and the process base class file for each process in the
	 * batch; snippet source files are never added here.
	 */
	private ArrayList filesToCompile = null;
	/**
	 * Maps an abstract base class File to the SMAP base paths of its inner classes, each being
	 * package dir plus "Outer$Inner" without extension. compile() looks entries up with the same
	 * File objects it passes to Javac.
	 */
	private HashMap abstractClassFileToInnerClassesFilesMap = null;
	/**
	 * Encoding of the first call that found one; later calls in the batch are asserted to use the
	 * same value. A null here means the platform default is used for writing, and no encoding is
	 * given to Javac.
	 */
	private String overallJavaSourceEncoding = null;
	/**
	 * The generated-code directory of the first call in the batch; Javac writes class files here,
	 * so every process in one batch must share it.
	 */
	private String overallOutputDirectory = null;
	/**
	 * A set, so a jar named by several processes appears once on the classpath; compile() casts
	 * each element to String.
	 */
	private HashSet additionalJarFiles = null;

	private VersionInfo wpsVersion = VersionInfo.VERSION_610X;

	/**
	 * Maps the key from generateKeyForDirectoryStorage to the absolute package directory, so code
	 * generated at install time can be found again by copyOrGenerateJavaCode.
	 */
	private static Map outputDirectories = null;

	/**
	 * Creates a synchronized HashMap wrapper on first use and returns the same map after that.
	 */
	public static Map getOutputDirectories() {
		if (outputDirectories == null) {
			outputDirectories = Collections.synchronizedMap(new HashMap());
		}
		return outputDirectories;
	}

	/**
	 * Replaces the whole shared map with the one given; passing null makes the next getter call
	 * start again with an empty synchronized map.
	 */
	public static void setOutputDirectories(HashMap outputDirectories) {
		BPEGeneratorForDeployment.outputDirectories = outputDirectories;
	}
	
	/**
	 * Targets VERSION_610X, so compile() keeps Javac's default JDK level.
	 */
	public BPEGeneratorForDeployment()
	{	
		this(VersionInfo.VERSION_610X);
	}
	
	/**
	 * @param wpsVersion (one of) the target WPS version(s). Versions older than
	 *                   VERSION_610X get their classes compiled at JDK level 1.4.
	 */
	public BPEGeneratorForDeployment(VersionInfo wpsVersion)
	{
		// initialize() does not touch wpsVersion, so the order of these two lines does not matter.
		initialize();
		this.wpsVersion = wpsVersion;
	}
	
	/**
	 * Resets all per-batch state to empty, so a reused generator starts a new batch; the static
	 * maps and the jar cache are left as they are.
	 */
	private void initialize()
	{	
		alreadyCompiled = false;
		filesToCompile = new ArrayList();
		abstractClassFileToInnerClassesFilesMap = new HashMap();
		overallJavaSourceEncoding = null;
		overallOutputDirectory = null;
		additionalJarFiles = new HashSet();
	}

	/**
	 * generate the snippet source code and copy it into the given target directory.
	 * If the target directory is null, then skip generation of java code.
	 * 
	 * This method will add the java source files to an internal pool of java source
	 * files that need to be compiled. The actual compilation starts if method compile()
	 * is called.
	 * 
	 * @param process
	 * @param context
	 * @param processContext
	 * @throws IOException
	 */
	public void generateJavaCode(Process process, BPELInstallContext context, BPELProcessContext processContext)
		throws IOException
	{
		if (TraceLog.isTracing) TraceLog.entry(new Object[] {process, context, processContext});

		// reset internal state if necessary
		if (alreadyCompiled)
		{
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"already compiled, resetting object");
			
			initialize();
		}
		
		FileOutputStream fos = null;
		
		// Returns before any batch state is set, so nothing is queued and no output directory is
		// recorded for this process.
		if (context.getGenJavaCodeDir()==null) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "Skipping java code generation as no base directory was passed");
			if (TraceLog.isTracing) TraceLog.exit();
			return;
		}
		
		// calculate java source encoding
		String javaSrcEnc = UTF8_ENC;
		// Eclipse EJB projects keep their source folder under "ejbModule", so the encoding is read
		// from the project's resource preferences, for example
		// <gen>/ejbModule/../.settings/org.eclipse.core.resources.prefs. If the file or the key is
		// missing, javaSrcEnc stays null.
		if (context.getGenJavaCodeDir().endsWith("ejbModule"))
		{
			javaSrcEnc = null;
		
			// Look for project settings file containing java source encoding
			File file = new File(context.getGenJavaCodeDir(), 
					 ".." + File.separatorChar + ".settings" + File.separatorChar + 
					 "org.eclipse.core.resources.prefs");
			
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Investigating file "+file);
			
			if (file.isFile() && file.exists())
			{
				Properties props = new Properties();
				FileInputStream fis = new FileInputStream(file);
				props.load(fis);			
				fis.close();
				
				String key = "encoding/<project>";
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Investigating key "+key);
				
				javaSrcEnc = props.getProperty(key);
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Read javaSrcEnc: "+javaSrcEnc);
			}
		}
		
		// check java source encoding and store it
		if (overallJavaSourceEncoding==null)
		{
			overallJavaSourceEncoding = javaSrcEnc;
		}
		else
		{
			Assert.assertion(overallJavaSourceEncoding.equals(javaSrcEnc), "overallJavaSourceEncoding==javaSrcEnc");
		}
		
		// check and set overallOutputDirectory
		if (overallOutputDirectory==null)
		{
			overallOutputDirectory = context.getGenJavaCodeDir();
		}
		else
		{
			Assert.assertion(overallOutputDirectory.equals(context.getGenJavaCodeDir()), "overallOutputDirectory.equals(context.getGenJavaCodeDir())");
		}

		//compute package path
		BpelEntitySorter sorter = new BpelEntitySorter(process);
		String packageName = NamingConvention.getPackageName(process);
		
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"PackageName is '"+packageName+"'");

		// Dots become path separators; for example, package a.b.c under base /gen gives
		// /gen/a/b/c.
		File packageDir = new File(context.getGenJavaCodeDir(), packageName.replace('.',File.separatorChar));
		
		if (! packageDir.exists())
		{
			packageDir.mkdirs();
		}
		
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Package directory is '"+packageDir+"'");
		
		// write abstract base class
		String abstractBaseClassName = NamingConvention.getAbstractBaseClassName(process, processContext.getValidFrom().toXsdString());
		
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"AbstractBaseClass name is '"+abstractBaseClassName+"'");
		
        AbstractProcessBaseClassGeneratorAdapter aBaseClassEmitterAdapt = 
        	new AbstractProcessBaseClassGeneratorAdapter(packageName,abstractBaseClassName,sorter,new AbstractProcessBaseClassEmitter(),true,true,true);
        
        String             aBaseClassSource  = aBaseClassEmitterAdapt.getEmitter().generate(aBaseClassEmitterAdapt);
        
        // The debugger method is built from the generated source and appended after it, and the
        // trailing "}" closes the class body. The SMAP line numbers computed later from
        // aBaseClassSource still match the file, because this text comes only after it.
        String  addCode          = "\n" + SnippetAnalyzer.createDebuggerMethod(aBaseClassSource) + 
        	                       "\n" + "}";
		
        File abstractBaseClassFile = new File(packageDir, abstractBaseClassName + ".java");

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Output file '"+abstractBaseClassFile+"'");
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Content:");
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, aBaseClassSource);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, addCode);
		
   		try {
   			fos = new FileOutputStream(abstractBaseClassFile);
   			// Without a project encoding, getBytes() uses the platform default charset.
   			if (javaSrcEnc==null)
   			{
   				fos.write(aBaseClassSource.getBytes());
   			   	fos.write(addCode.getBytes());
   			}
   			else
   			{
   				fos.write(aBaseClassSource.getBytes(javaSrcEnc));
   			   	fos.write(addCode.getBytes(javaSrcEnc));
   			}
   		} finally {
   			try {
   				fos.close();
   			} catch (Exception e) {}
   		}
		
		// generation of snippet java files for expressions for selected activities	
		List snippetList = null;
				
	    String[] aArray = null;
	    
		// Each script activity gets its own source file, named by
		// NamingConvention.buildSrcFileName from the abstract base class name and the activity's
		// own class name. These files are always written in UTF-8 and are not queued for
		// compilation.
		snippetList = sorter.getScriptActivityRepresentations();
		ScriptActivityRepresentation scriptActivityStep = null;
		for (Iterator iterator = snippetList.iterator();iterator.hasNext();)
		{
			scriptActivityStep = (ScriptActivityRepresentation)iterator.next();
			aArray = CodeGeneratorUtilsLight.splitCodeIntoStringArray(scriptActivityStep.getProcessBaseMethodCode());
			createSnippetCodeSrcFile(packageDir,  abstractBaseClassName, 
					scriptActivityStep.getAbstractBaseClassClassName(),aArray);
		}
		
		ConditionRepresentation conditionStep = null;
		snippetList = sorter.getJavaConditionRepresentations();
		
		for (Iterator iterator = snippetList.iterator();iterator.hasNext();)
		{
			conditionStep = (ConditionRepresentation) iterator.next();
			aArray = CodeGeneratorUtilsLight.splitCodeIntoStringArray(conditionStep.getBaseClassMethodCode());
			createSnippetCodeSrcFile(packageDir,  abstractBaseClassName, 
					conditionStep.getAbstractBaseClassClassName(), aArray);
		}
		
		ForRepresentation forStep = null;
		snippetList = sorter.getForRepresentations();
		
		for (Iterator iterator = snippetList.iterator();iterator.hasNext();)
		{
			forStep = (ForRepresentation) iterator.next();
			aArray = CodeGeneratorUtilsLight.splitCodeIntoStringArray(forStep.getJavaCode());
			createSnippetCodeSrcFile(packageDir, abstractBaseClassName, 
					forStep.getAbstractBaseClassClassName(), aArray);
		}

		UntilRepresentation untilStep = null;
		snippetList = sorter.getUntilRepresentations();
		
		for (Iterator iterator = snippetList.iterator();iterator.hasNext();)
		{
			untilStep = (UntilRepresentation) iterator.next();
			aArray = CodeGeneratorUtilsLight.splitCodeIntoStringArray(untilStep.getJavaCode());
			createSnippetCodeSrcFile(packageDir, abstractBaseClassName, 
					untilStep.getAbstractBaseClassClassName(), aArray);
		}		
		
		RepeatEveryRepresentation repeatEveryStep = null;
		snippetList = sorter.getRepeatEveryRepresentations();
		
		for (Iterator iterator = snippetList.iterator();iterator.hasNext();)
		{
			repeatEveryStep = (RepeatEveryRepresentation) iterator.next();
			aArray = CodeGeneratorUtilsLight.splitCodeIntoStringArray(repeatEveryStep.getJavaCode());
			createSnippetCodeSrcFile(packageDir, abstractBaseClassName, 
					repeatEveryStep.getAbstractBaseClassClassName(), aArray);
		}	
		
		ForEachRepresentation forEachStep = null;
		snippetList = sorter.getForEachRepresentations();
		
		// A forEach can produce up to three snippet files: start counter, final counter and
		// completion condition. Each is written only when its flag says that part is Java.
		for (Iterator iterator = snippetList.iterator();iterator.hasNext();)
		{
			forEachStep = (ForEachRepresentation) iterator.next();
			if (forEachStep.isStartCounterJava())
			{
				aArray = CodeGeneratorUtilsLight.splitCodeIntoStringArray(forEachStep.getStartCounterJavaCode());
				createSnippetCodeSrcFile(packageDir, abstractBaseClassName, 
						forEachStep.getStartCounterAbstractBaseClassClassName(), aArray);
			}
			if (forEachStep.isFinalCounterJava())
			{
				aArray = CodeGeneratorUtilsLight.splitCodeIntoStringArray(forEachStep.getFinalCounterJavaCode());
				createSnippetCodeSrcFile(packageDir, abstractBaseClassName, 
						forEachStep.getFinalCounterAbstractBaseClassClassName(), aArray);
			}
			if (forEachStep.isBranchesCompletionConditionJava())
			{
				aArray = CodeGeneratorUtilsLight.splitCodeIntoStringArray(forEachStep.getBranchesCompletionConditionJavaCode());
				createSnippetCodeSrcFile(packageDir, abstractBaseClassName, 
						forEachStep.getBranchesCompletionConditionAbstractBaseClassClassName(), aArray);
			}
		}			
		
		// write process base class
		String baseClassName = NamingConvention.getBaseClassName(process, processContext.getValidFrom().toXsdString());
		
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"ProcessBaseClass name is '"+baseClassName+"'");
		
		// The process base class is generated with the abstract base class name as well as its
		// own, and it shares the same sorter as the abstract base class.
		ProcessBaseClassGeneratorAdapter baseEmitterAdapt = new ProcessBaseClassGeneratorAdapter(packageName,baseClassName,abstractBaseClassName, sorter,new ProcessBaseClassEmitter());
		
		String baseClass        = baseEmitterAdapt.getEmitter().generate(baseEmitterAdapt);
		
		File baseClassFile = new File(packageDir, baseClassName + ".java");

		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Output file '"+baseClassFile+"'");
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Content:\n"+baseClass);
		
		fos = null;
		
		try
		{
			fos = new FileOutputStream(baseClassFile);
			
			if (javaSrcEnc==null)
			{
				fos.write(baseClass.getBytes());
			}
			else
			{
				fos.write(baseClass.getBytes(javaSrcEnc));
			}
		}
		finally
		{
			try
			{
				fos.close();
			}
			catch (Exception e) {}
		}

		// Only the two class sources are queued for Javac; the map of SMAP files refers to the
		// abstract base class file by this same File object.
		filesToCompile.add(abstractBaseClassFile);
		filesToCompile.add(baseClassFile);
		
		// Prepare additional jars for compilation
		if (context.getAdditionalJarFiles() != null)
		{
			for (Iterator jarIter = context.getAdditionalJarFiles().iterator(); jarIter.hasNext(); )
			{
				Object obj = jarIter.next();
				if (obj instanceof File)
				{
					if (!((File) obj).getName().startsWith("."))
					{
						additionalJarFiles.add(((File) obj).getAbsolutePath());
					}
				}
				else
				{
					additionalJarFiles.add(obj);
				}
			}
		}
		
		// Step 1.: Instantiate SmapGenerator class
		Class smapGeneratorClass = null;
		Method smapGeneratorGenerateMethod = null;
		try {
			// SMAP support is optional and is loaded by reflection. If the class or its
			// five-argument generate method is missing, no SMAP files are written, no map entry is
			// made, and compile() skips the class-file step for this process.
			smapGeneratorClass = Class.forName("com.ibm.wbit.debug.smap.utils.SmapGenerator");
			smapGeneratorGenerateMethod = smapGeneratorClass.getMethod("generate",
					new Class[] {String.class,String.class,String.class,int.class,String.class});
		} catch (ClassNotFoundException e) {
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not locate SmapGenerator; no SMAP information will be generated");
		} catch (NoSuchMethodException e) {
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not locate SmapGenerator.generate() method; no SMAP information will be generated");
		}
		
		// Step 2.: Prepare SMAP information for compile stage afterwards
		if ((smapGeneratorClass != null)&&(smapGeneratorGenerateMethod != null))
		{
			// For each inner class method "execute" or "evaluate" the smap is written to
			//   <package dir>/<outer class>$<inner class>.java.smap
			
			ArrayList smapFileArrayList = new ArrayList();
	
			try
			{				
		        // Parses only aBaseClassSource, without the appended debugger text, with the JLS3
		        // parser. The first top-level type is taken as the abstract base class, and each
		        // inner type is scanned for methods named execute or evaluate.
		        ASTParser parser = ASTParser.newParser(AST.JLS3);
		        parser.setSource(aBaseClassSource.toCharArray());
		        
		        CompilationUnit cu = (CompilationUnit) parser.createAST(null);
		        TypeDeclaration outerClassDecl = (TypeDeclaration) cu.types().get(0);
		        Assert.assertion(outerClassDecl!=null, "classDecl!=null");
		        String outerClassName = outerClassDecl.getName().getFullyQualifiedName();
		        
		        TypeDeclaration[] innerClassDecl = outerClassDecl.getTypes();
		        for (int i=0; i < innerClassDecl.length; i++)
		        {
		        	String innerClassName = innerClassDecl[i].getName().getIdentifier();
		        	
		        	MethodDeclaration[] methodDecl = innerClassDecl[i].getMethods();
		        	for (int j=0; j < methodDecl.length; j++)
		        	{
		        		String methodName = methodDecl[j].getName().getIdentifier();
		        		
		        		if (      (methodName.equals("execute"))
		        			   || (methodName.equals("evaluate"))
		        			 )
		        		{
		        			Block methodBody = methodDecl[j].getBody();
		        			int methodStartPos = methodBody.getStartPosition();
		        			int firstLine = cu.lineNumber(methodStartPos) + 1; // first line after the opening brace
		        			
		        			// Strip method line (begin) & "}" (end)
		        			int methodBodyTrimmedLength = methodBody.getLength();
		        			// Cuts the body text out of the same source string the AST was built
		        			// from, so start position and length line up with it.
		        			String methodBodyTrimmed = aBaseClassSource.substring(methodStartPos, methodStartPos+methodBodyTrimmedLength);
		        			
		        			int idx;
		        			// Drops everything up to and including the first newline (the brace
		        			// line) and the last line (the closing brace), along with a '\r' just
		        			// before that last newline. Example: "{\n  a();\n}" becomes "
		        			// a();\n}" and then "  a();".
		        			if ((idx = methodBodyTrimmed.indexOf('\n')) != -1)
		        			{
		        				methodBodyTrimmed = methodBodyTrimmed.substring(idx+1);
		        			}
		        			int lastLineBegin = methodBodyTrimmed.lastIndexOf('\n');
		        			if (lastLineBegin > 0)
		        			{
		        				int lastIdx = lastLineBegin;
		        				if (methodBodyTrimmed.charAt(lastLineBegin-1) == '\r') {
		        					lastIdx--;
		        				}
		        				methodBodyTrimmed = methodBodyTrimmed.substring(0, lastIdx);
		        			}
		        				
		        			String className = outerClassName + '.' + innerClassName;
		        			// The last segment of the process URI is passed as the source file
		        			// name; the other arguments are the trimmed body, Outer.Inner, the
		        			// method name and the first line.
		        			String[] uriSegmentedPath = processContext.getUri().segments();
		        						        			
		        			Object[] parameters = new Object[] {methodBodyTrimmed,
		        					     	                    className,
		        					     	                    methodName,
		        					     	                    new Integer(firstLine),
		        					     	                    uriSegmentedPath[uriSegmentedPath.length-1]};	
		        			
		        			if (TraceLog.isTracing)
		        			{
		        			    String parameterString = "Generating SMAP for code block, parameters:";
		        			    for (int k=0; k < parameters.length; k++)
		        			    {
		        			      parameterString += '\n' + "" + parameters[k];
		        			    }
		        			    
		        			    TraceLog.trace(TraceLogger.TYPE_DEBUG,parameterString);
		        			}
		        							        			
				            // The generate method is invoked statically, with a null target.
				            String smap =
				            (String) smapGeneratorGenerateMethod.invoke(null,
				            		                    parameters
				            		                                  );

				            // Stores the base path without an extension, so compile() can build
				            // both the ".java.smap" path and the ".class" path from it. This works
				            // because class files are written beside the sources.
				            String smapFileBaseFullName = new File(packageDir, outerClassName+'$'+innerClassName).toString();
				            smapFileArrayList.add(smapFileBaseFullName);
				            
				            File smapFile = new File(smapFileBaseFullName + ".java.smap");
				            
			    			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Write smap to file '"+smapFile+"'");
			    			
			    			fos = null;
			    			
			    			try
			    			{
			    				fos = new FileOutputStream(smapFile);
			       				fos.write(smap.getBytes(UTF8_ENC));						
			    			}
			    			finally {
			    				try {
			    					fos.close();
			    				} catch (Exception e) {}
			    			}
			    			
		        		}
		        	}
		        }      		
			}
			catch (IllegalAccessException e1)
			{
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Don't generate SMAP because of: " + e1.toString());
			}
			catch (InvocationTargetException e2)
			{
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Don't generate SMAP because of: " + e2.toString());
			}
			
			abstractClassFileToInnerClassesFilesMap.put(abstractBaseClassFile,smapFileArrayList);
		}
		
		// Records where this process's sources went, so copyOrGenerateJavaCode can later copy them
		// instead of generating them again.
		String key = generateKeyForDirectoryStorage(process, processContext);
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "new output directory: " + key + " " + overallOutputDirectory);
		}
		getOutputDirectories().put(key, packageDir.getAbsolutePath());
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	/**
	 * Builds the key as name:validFrom:applicationName, for example "P:<validFrom>:App". If either
	 * argument is null, it returns null.
	 */
	public static String generateKeyForDirectoryStorage(Process process,
			BPELProcessContext processContext) {
		
		if (TraceLog.isTracing) TraceLog.entry();
		
		String key = null;
		if (process != null && processContext != null) {
			key = process.getName() + ':' + CodeGeneratorUtilsLight.getValidFrom(process) + ':' + processContext.getApplicationName();
		} else {
			if (process == null) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved process representation is null.");
			} else if (processContext == null) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved bpel process context is null.");
			}
		}
		
		if (TraceLog.isTracing) TraceLog.exit(key);
		return key;
	}

	/**
	 * compile the class files from already generated java sources
	 * 
	 * @throws ProcessDeploymentException
	 * @throws IOException
	 * @throws IllegalStateException
	 */
	public void compile()
		throws ProcessDeploymentException, IOException, IllegalStateException
	{
		if (TraceLog.isTracing) TraceLog.entry();

		if (filesToCompile.size()==0)
		{
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Nothing to compile");
			
			if (TraceLog.isTracing) TraceLog.exit();
			return;
		}

		// Checked after the empty test, so a repeated call throws only when there was something to
		// compile.
		if (alreadyCompiled)
		{
			throw new IllegalStateException("Compile was already called!");
		}
		
		// compile

		ByteArrayOutputStream compileOutputByteStream = new ByteArrayOutputStream();
		
		// Javac writes its messages into this buffer, and the buffer becomes the text of the
		// failure exception.
		Javac javac = new Javac(compileOutputByteStream);
		
		StringBuffer compileClasspath = new StringBuffer();
		
		// Without an application-server install root, the JVM's own classpath is used as is.
		// Otherwise the classpath is built in this order: additional jars, the archives found
		// recursively under those entries, the cached install-root list, and then the entries from
		// com.ibm.bpe.CompilePath.
		if (System.getProperty("was.install.root") == null || System.getProperty("was.install.root").length() == 0)
		{
			// we are running stand-alone, so use the global classpath
			compileClasspath.append(System.getProperty("java.class.path"));
		}
		else
		{
			Iterator jarFileNames = additionalJarFiles.iterator();
			ArrayList subjars = new ArrayList();
			while (jarFileNames.hasNext())
			{
				String fileName = (String) jarFileNames.next();
				compileClasspath.append(fileName).append(File.pathSeparatorChar);
				// Only entries that are directories add anything here; addJarsToList ignores plain
				// files.
				BPEGeneratorForDeployment.addJarsToList(subjars, new File(fileName));
			}
			
			for (Iterator fileIter = subjars.iterator(); fileIter.hasNext();)
			{
				File file = (File) fileIter.next();
				compileClasspath.append(file).append(File.pathSeparatorChar);
			}	
			
			List list = getJarCompileList();
			
			// Separators go between list items but not after the last one; each CompilePath entry
			// below adds its own leading separator.
			for (int i = 0; i < list.size(); i++) {
				compileClasspath.append(list.get(i));
				if (i != list.size() - 1)// not the last one
					compileClasspath.append(File.pathSeparatorChar);
			}
			
			String classpath = System.getProperty("com.ibm.bpe.CompilePath");
			if (classpath != null)
		    {
				StringTokenizer strtok = new StringTokenizer(classpath, File.pathSeparator);
				
				while (strtok.hasMoreTokens())
				{
					String strJarName = strtok.nextToken();
					// Each entry may contain server variables, which are expanded first; if
					// expansion cannot run, the entry is used unchanged.
					strJarName = replaceWebSphereVariable(strJarName);
					File candidateJar = new File(strJarName);
					// A directory is replaced by the .zip and .jar files directly inside it,
					// matched without regard to case (for example "lib.JAR"). If it holds none,
					// the directory itself is added.
					if (candidateJar.isDirectory())
					{
						boolean added = false;
						File fl[] = candidateJar.listFiles();
						for(int i = 0; i < fl.length; i++)
						{
							File file = fl[i];
							if (file.isFile())
							{
								String fn = file.getName();
								if (fn.length() >= 4)
								{
									String tail = fn.substring(fn.length() - 4);
									if (   (tail.equalsIgnoreCase(".ZIP"))
										|| (tail.equalsIgnoreCase(".JAR"))
										)
									{
										added = true;
										compileClasspath.append(File.pathSeparatorChar).append(file.getAbsolutePath());
									}
								}
							}
						}
						if (! added)
						{
							compileClasspath.append(File.pathSeparatorChar).append(strJarName);
						}
					}
					else
					{
						compileClasspath.append(File.pathSeparatorChar).append(strJarName);
					}
				}
		    }
		}
		
		if (overallJavaSourceEncoding!=null)
		{
			javac.setEncoding(overallJavaSourceEncoding);
		}
		
		// compareTo above zero means wpsVersion is older than VERSION_610X, so class files are
		// produced for JDK 1.4.
		if (VersionInfo.VERSION_610X.compareTo(wpsVersion) > 0) {
			// targets older than 6.1 get JDK 1.4 class files
			javac.setJDKLevel("1.4");
		}
		
		javac.setClasspath(compileClasspath.toString());
		
		// Class files land in the same package directories as the sources. The SMAP step relies on
		// this when it looks for Outer$Inner.class next to the .java.smap file.
		javac.setOutputDirectory(overallOutputDirectory);

		File[] arrayOfFiles = new File[filesToCompile.size()];	
		arrayOfFiles = (File[])filesToCompile.toArray(arrayOfFiles);	
		
		boolean result = javac.compile(arrayOfFiles);
		
		String compileOutput = compileOutputByteStream.toString();
		
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Compile result: "+result+'\n'+compileOutput);
		
		// On failure the exception carries Javac's output; alreadyCompiled stays false.
		if (!result)
		{	
			throw new DeploymentCodeGenerationCompileFailedException(new Object[] {"<multiple bpel files>",compileOutput});
		}
		else
		{
			// Step 3.: add generated SMAP to class file
			for (int i=0; i < arrayOfFiles.length; i++)
			{
				// Only abstract base class files have map entries; process base class files go to
				// the next file.
				ArrayList smapFileNames        = (ArrayList)abstractClassFileToInnerClassesFilesMap.get(arrayOfFiles[i]);
				
				if (smapFileNames == null) // no SMAP for this base class file => don't augment inner classes
				{
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"No SMAP augmentation for file '"+arrayOfFiles[i]+"'");
					continue; 
				}

				// now iterate inner classes
				for (int j=0; j < smapFileNames.size(); j++)
				{
					String smapBaseFileName = (String)smapFileNames.get(j);
					
					// Read SMAP file content
					File smapFile = new File(smapBaseFileName + ".java.smap");
					
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Reading smap file '"+smapFile+"'");
					
					// The buffer is sized from the SMAP file's length on disk, and its bytes
					// become the attribute's contents unchanged.
					byte[] smapContent = new byte[(int)smapFile.length()];
					
					FileInputStream fis = null;
					
					try
					{
						fis = new FileInputStream(smapFile);
						fis.read(smapContent);
					}
					finally
					{
						try
						{
							fis.close();
						}
						catch (Exception e) {}
					}
					
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Inserting into class file");
					
					// Step 4: identify and manipulate class file if available
					File classFile = new File(smapBaseFileName + ".class");
					// The class file is expected at the SMAP base path because Javac's output
					// directory is the source directory.
					Assert.assertion(classFile.exists(), "Compiled inner class file could not be found");
					
					String javaClassName = classFile.getAbsolutePath();
				    ClassParser cp = new ClassParser(javaClassName);
				    
				    if (cp!=null)
				    {
				    	JavaClass jc = cp.parse();
				    	
				    	if (jc!=null)
				    	{
				    		ClassGen cg = new ClassGen(jc);
				    		ConstantPoolGen cpg = cg.getConstantPool();
				    		
					    	// addUtf8 returns the existing index when the name is already in the
					    	// pool, so lookupUtf8 returns that same index. An attribute left by an
					    	// earlier run is therefore found by that index and removed, so the
					    	// class ends up with only one.
					    	cpg.addUtf8("SourceDebugExtension"); // dont' care if it already exists
					    	int sourceDebugExtensionIndex = cpg.lookupUtf8("SourceDebugExtension");
					        Attribute[] attributes = jc.getAttributes();
					        
					        // remove attribute if necessary
					        for (int k=0; k < attributes.length; k++)
					        {
					        	if (attributes[k].getNameIndex() == sourceDebugExtensionIndex)
					        	{
					        		cg.removeAttribute(attributes[k]);
					        		break;
					        	}
					        }
					    				    				    	
				    		// The SMAP is added as an opaque attribute, and the class file is
				    		// overwritten in place with the changed class.
				    		Unknown attrSourceDebugExtension = 
				    		 new Unknown(sourceDebugExtensionIndex,smapContent.length,smapContent,cpg.getConstantPool());
				    		
				    		cg.addAttribute(attrSourceDebugExtension);
				    		
				    		cg.getJavaClass().dump(javaClassName);
				    	}
				    }
				}    
			}
		}
		
		// Reached only after Javac succeeded and every SMAP was inserted.
		alreadyCompiled = true;
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	/**
	 * Looks up the package directory recorded by an earlier generateJavaCode in this JVM and
	 * copies its contents into the application's dynamic base path. It generates and compiles
	 * afresh when no directory is recorded or the copy reports failure.
	 */
	protected static void copyOrGenerateJavaCode(Process process, BPELInstallContext context,
			BPELProcessContext processContext) throws IOException, ProcessDeploymentException
	{
		if (TraceLog.isTracing) TraceLog.entry(new Object[] {process, context, processContext});

		String sourceDir = (String) getOutputDirectories().get(generateKeyForDirectoryStorage(process, processContext));
		boolean copySuccessful = false;
		if (sourceDir != null) {
			// found generated sourcecode
			String dynamicBasePath4App = RuntimeBPEGenerator
					.getDynamicBasePath4App(processContext.getApplicationName());
			
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Using directory '"+dynamicBasePath4App+"' for dynamic code compilation");
	
			//compute package path
			String packageName = NamingConvention.getPackageName(process);
			
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Package name is '"+packageName+"'");
	
			// The target package path is built from the dynamic base path in the same way
			// generateJavaCode builds it from the generated-code directory.
			File packageDir = new File(dynamicBasePath4App, packageName.replace('.',File.separatorChar));
			
			if (! packageDir.exists())
			{
				packageDir.mkdirs();
			}
			
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Package directory is '"+packageDir+"'");
			
			copySuccessful = CodeGeneratorUtils.copyDirectoryContent(sourceDir,
					packageDir.getAbsolutePath());
		}
		if (copySuccessful) {
			// matching sourcecode was found and copied
			// nothing more to do
	
		} else {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Copy was not successful. Generating the files now.");
		
			generateDynamicJavaCodeForProcess(process, context, processContext);
		}
		if (TraceLog.isTracing) TraceLog.exit(String.valueOf(copySuccessful));
	}
	
	/**
	 * Builds a copy of the install context that differs only in its generated-code directory,
	 * which becomes the application's dynamic base path, and then generates and compiles the
	 * process there.
	 */
	public static void generateDynamicJavaCodeForProcess(Process process, BPELInstallContext context, BPELProcessContext processContext) throws IOException, ProcessDeploymentException
	{
		if (TraceLog.isTracing) TraceLog.entry(new Object[] {process, context, processContext});
	
		BPELInstallContext dynamicContext = new BPELInstallContext(
				context.getJarFile(),
				context.getApplicationName(),
				RuntimeBPEGenerator.getDynamicBasePath4App(context.getApplicationName()),
				context.getBPELProcessContexts(),
				context.getAdditionalJarFiles(),
				context.getVersion(),
				context.isAdhoc());
		
		generateJavaCodeForProcess(process, dynamicContext, processContext);
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	/**
	 * Calls three inherited helpers in sequence on one Properties object, so the store call
	 * receives the info after the model's current id has been set on it.
	 */
	public static void generateDynamicClassInfoForProcess(ProcessTemplateB model) {
		if (TraceLog.isTracing) TraceLog.entry(model);
		
		Properties info = createOrLoadProcessClassInfo(model); 
		setCurrentPTIDtoInfo(info, model);
		storeProcessClassInfo(info, model);
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	/**
	 * Generate the snippet source code for the given process as a class file and perform a subsequent compile.
	 * 
	 * @param process
	 * @param context
	 * @param processContext
	 * @throws ProcessDeploymentException
	 * @throws IOException
	 */
	public static void generateJavaCodeForProcess(Process process, BPELInstallContext context, BPELProcessContext processContext)
		throws ProcessDeploymentException, IOException
	{
		BPEGeneratorForDeployment bpeGeneratorForDeployment = new BPEGeneratorForDeployment();

		bpeGeneratorForDeployment.generateJavaCode(process, context, processContext); //this only writes out the source code for the java source files

		// Perform the compile step for the generated source files
		try
		{
			bpeGeneratorForDeployment.compile();
		}
		catch (IllegalStateException ise)
		{	
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"IllegalStateException was unexpected thrown!");
			
			throw new RuntimeException(ise);
		}
	}
	
	/**
	 * Cached after the first successful reflective lookup. If the lookup fails,
	 * expandVariableMethod stays null and the lookup is tried again on the next call.
	 */
	private static Method expandVariableMethod = null;
	private static Method getInstanceMethod = null;
	
	/**
	 * Expands server variables in a path string through the container singleton, found by
	 * reflection, and returns the input unchanged on any failure.
	 */
	private static String replaceWebSphereVariable(String str)
    {
		if (expandVariableMethod == null) {
			// Step 1.: Load ProcessContainer
			String className = "com.ibm.bpe.framework.ProcessContainer";
	
			try
			{
				Class c = Class.forName(className);
				getInstanceMethod = c.getMethod("getInstance", new Class[] {});
				expandVariableMethod = c.getMethod("expandVariableInString", new Class[] {String.class});
			}
			catch (Throwable e)
			{
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Don't replace WebSphere Variable because of: " + e.toString());
				return str;
			}
		}
		
		try {
			Object processContainer = getInstanceMethod.invoke(null, new Object[]{});
			// Step 2.: Construct ProcessContainer instance and expand str
			str = (String) expandVariableMethod.invoke(processContainer, new Object[] {str});
		} catch (Throwable e) {
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Don't replace WebSphere Variable because of: " + e.toString());
		}
		
		// Default, use the original string
		return str;
    }
    
    /**
     * 
     * @param directory the directory, where the file is written.
     * @param abstractBaseClassFileName the name of the abstract base class; the file name
     *                                  is built by NamingConvention.buildSrcFileName from it
     *                                  and className
     * @param className is used as a suffix of the file name to be generated.
     * @param code the lines written to the file
     * @throws IOException
	 */
	private static void createSnippetCodeSrcFile(File directory, String abstractBaseClassFileName,
			String className, String[] code) throws IOException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { directory, abstractBaseClassFileName, className, code});
		}
		File file = new File(directory, NamingConvention.buildSrcFileName(abstractBaseClassFileName, className));
		
		FileOutputStream fos = new FileOutputStream(file, false);

		OutputStreamWriter osw = null;
		try {
			osw = new OutputStreamWriter(fos, "UTF-8");
			// store code in file
			for (int i = 0; i < code.length; i++) {
				osw.write(code[i]);
				osw.write('\n');
			}
		} finally {
			try {
				osw.close();
			} catch (Throwable th) {
				// ignore
			}
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
	
	/**
	 * @return list of jar files that are needed to compile java files
	 * generated by the BPELGenerator. The order is the following:
	 * => plugins are sorted by name, then by version number with the
	 *    highest version first
	 * => each plugin directory is followed by the archives found in it
	 *    and its subfolders
	 * => finally the archives found in the ws.ext.dirs directories
	 *     
	 */	
	private static List getJarCompileList() {
		synchronized (BPEGeneratorForDeployment.class) {
			if (cachedJarCompileList == null) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT,
					"building jar compile list");
								
				cachedJarCompileList = new ArrayList();
				
				//get plugin root
				File installRoot = new File(System
						.getProperty("was.install.root"));
				
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT,
						"WAS install root: " + installRoot);
				
				if (installRoot.isDirectory()) {
					TreeSet sortedTree = new TreeSet();
					
					//get plugin folder
					File pluginsFolder = new File(installRoot, "plugins");
	
					if (pluginsFolder.isDirectory()) {
						File[] pluginFiles = pluginsFolder.listFiles();
						
						//traverse plugins folder
						for (int i = 0; i < pluginFiles.length; i++)
						{
							PluginDirectoryEntry ple = new PluginDirectoryEntry(pluginFiles[i]);
							
							if (pluginFiles[i].isDirectory())
							      sortedTree.add(ple);
							else
							if (pluginFiles[i].isFile() && pluginFiles[i].getName().endsWith(".jar"))
								  sortedTree.add(ple);
							
						}
						if (TraceLog.isTracing) 
						{
							StringBuffer sb = new StringBuffer("Found plugins (ordered):\n");
							for (Iterator it = sortedTree.iterator(); it.hasNext();) {
								Object element = it.next();
								sb.append(' ').append(((PluginDirectoryEntry) element).f).append('\n');
							}
							TraceLog.trace(TraceLogger.TYPE_EVENT, sb.toString());
						}
						
						for (Iterator it = sortedTree.iterator(); it.hasNext();) 
						{
							PluginDirectoryEntry element = (PluginDirectoryEntry) it.next();
							
							// Each plugin contributes itself and, when it is a directory, every
							// archive below it, so the order here matches the sorted plugin order.
							cachedJarCompileList.addAll(element.getClassPathEntries());
						}
						
						
					}
					String strExtDirs = System.getProperty("ws.ext.dirs");
					if (strExtDirs != null && strExtDirs.length()>0) {
						if (cachedJarCompileList == null) {
							cachedJarCompileList = new ArrayList();
						}
						StringTokenizer strTokens = new StringTokenizer(strExtDirs, File.pathSeparator);
						while (strTokens.hasMoreTokens()) {
							String strJarName = strTokens.nextToken();
							addJarsToList(cachedJarCompileList, new File(strJarName));
						}
					}
				}
				
			}
			return cachedJarCompileList;
		}
	}
	
	/**
	 * Walks a directory recursively and adds each file ending in ".jar" or ".zip" (case-sensitive)
	 * as a File. A missing path or plain file adds nothing.
	 */
	private static void addJarsToList(List jarsList,  File f) {
		if (!f.exists() || !f.isDirectory()) {
			return;
		}
		File[] l = f.listFiles();
		for (int i = 0; i < l.length; i++) {
			if (l[i].isDirectory()) {
				addJarsToList(jarsList,l[i]);
			}
			else {
	            String name = l[i].getName();
	            if (name.endsWith(".jar") || name.endsWith(".zip")) {
	                jarsList.add(l[i]);
	            }
	        }		
		}
	}
	
	/**
	 * Wraps a plugins-folder entry and orders entries by the name before the last '_', then by the
	 * version after it, newest first.
	 */
	static class PluginDirectoryEntry implements Comparable
	{
		File f = null;
		
		PluginDirectoryEntry(File f)
		{
			this.f = f;
		}
		
		/**
		 * A directory yields itself followed by all archives below it; a jar yields only itself.
		 */
		List getClassPathEntries()
		{	
			if (f.isDirectory())
			{	
				List result = new ArrayList();
				result.add(f);
				
				addJarsToList(result, f);
				
				return result;
			} 
			else
			{	
				List result = new ArrayList(1);
				result.add(f);
				
				return result;
			}
		}
		
		/**
		 * Compares only the wrapped File; TreeSet ordering uses compareTo, not this method.
		 */
		public boolean equals(Object o)
		{	
			if(o instanceof PluginDirectoryEntry)
				return f.equals(((PluginDirectoryEntry)o).f);
			else
				return false;
		}
		/**
		 * Example: "a.b_6.1.2.jar" against "a.b_6.2.0". The prefixes match, and the versions
		 * "6.1.2" and "6.2.0" give a positive result, so 6.2.0 sorts first. If either name has no
		 * '_', the whole names are compared as strings.
		 */
		public int compareTo(Object o)
		{	
			PluginDirectoryEntry other = (PluginDirectoryEntry)o;

			// check if plugin directory has version number following the plugin name and seperated with a '_'

			int thisSep = f.getName().lastIndexOf('_');
			int otherSep = other.f.getName().lastIndexOf('_');
			
			if((thisSep == -1) || (otherSep == -1))
				// at least one of the directories has no version number
				return f.getName().compareTo(other.f.getName());
			else
			{	
				// start compare
				int diff = f.getName().substring(0,thisSep).compareTo(other.f.getName().substring(0,otherSep));
				
				if(diff != 0)
					return diff;
				else
				{	
					String thisVersion = f.getName().substring(thisSep+1);
					// Only the ".jar" suffix is stripped, so a jar and a directory with the same
					// version compare as equal.
					if (thisVersion.endsWith(".jar"))// remove .jar from the end of the version string
                       thisVersion = thisVersion.substring(0,thisVersion.length()-4);				    
					String otherVersion = other.f.getName().substring(otherSep+1);					
					if (otherVersion.endsWith(".jar"))// remove .jar from the end of the version string
					    otherVersion = otherVersion.substring(0,otherVersion.length()-4);
					
					return comparePluginIDs(thisVersion,otherVersion);
				}		
			}
		}
		
		/**
		 * Compares major, minor and micro numerically, subtracting this from other so that higher
		 * versions sort first; a missing part counts as 0. If either part is not a number, those
		 * parts are compared as strings in reverse order. Last, the fourth segment up to the next
		 * dot is compared as a reversed string. Example: "6.1" against "6.1.0" gives 0.
		 */
		int comparePluginIDs(String thisID, String otherID)
		{
			String thisMajorMinor = null;
			String otherMajorMinor = null;
			String thisMicroQualifier = null;
			String otherMicroQualifier = null;
			String thisMajor = null;
			String otherMajor = null;
			String thisMinorMicro = null;
			String thisMinor = null;
			String otherMinorMicro = null;
			String otherMinor = null;
			String thisMicro = null;
			String otherMicro = null;
			String thisQualifier = null;
			String otherQualifier = null;
			int pos;

			// compare major versions
			if((pos = thisID.indexOf('.')) == -1)
			{	
				thisMajor = thisID;
				thisMajorMinor = "";
			}
			else
			{	
				thisMajor = thisID.substring(0,pos);
				thisMajorMinor = thisID.substring(pos+1);
			}
			
			if((pos = otherID.indexOf('.')) == -1)
			{	
				otherMajor = otherID;
				otherMajorMinor = "";
			}
			else
			{	
				otherMajor = otherID.substring(0,pos);
				otherMajorMinor = otherID.substring(pos+1);
			}
						
			try
			{	
				int thisValue=0, otherValue=0;
				
				if((thisMajor != null) && (thisMajor.length() > 0))
					thisValue = Integer.parseInt(thisMajor);
				if((otherMajor != null) && (otherMajor.length() > 0))
					otherValue = Integer.parseInt(otherMajor);
				
				// A positive result means the other ID is higher, so this entry sorts after it.
				int result = otherValue-thisValue;
										
				if(result != 0)
					return result;
				
			}
			catch (NumberFormatException e) 
			{	
			
				// compare on basis of strings
				return otherMajor.compareTo(thisMajor);
			}
			
			// compare minor versions
			if((pos = thisMajorMinor.indexOf('.')) == -1)
			{	
				thisMinor = thisMajorMinor;
				thisMinorMicro = "";
			}
			else
			{	
				thisMinor = thisMajorMinor.substring(0,pos);
				thisMinorMicro = thisMajorMinor.substring(pos+1);
			}
			
			if((pos = otherMajorMinor.indexOf('.')) == -1)
			{	
				otherMinor = otherMajorMinor;
				otherMinorMicro = "";
			}
			else
			{	
				otherMinor = otherMajorMinor.substring(0,pos);
				otherMinorMicro = otherMajorMinor.substring(pos+1);
			}
						
			try
			{	
				int thisValue=0, otherValue=0;
				
				if((thisMinor != null) && (thisMinor.length() > 0))
					thisValue = Integer.parseInt(thisMinor);
				if((otherMinor != null) && (otherMinor.length() > 0))
					otherValue = Integer.parseInt(otherMinor);
				
				// Reached only when the major parts are equal, so the minor part decides next in
				// the same descending way.
				int result = otherValue-thisValue;
										
				if(result != 0)
					return result;
				
			}
			catch (NumberFormatException e) 
			{	
			
				// compare on basis of strings
				return otherMinor.compareTo(thisMinor);
			}
						
			// compare micro versions
			if((pos = thisMinorMicro.indexOf('.')) == -1)
			{	
				thisMicro = thisMinorMicro;
				thisMicroQualifier = "";
			}
			else
			{	
				thisMicro = thisMinorMicro.substring(0,pos);
				thisMicroQualifier = thisMinorMicro.substring(pos+1);
			}
			
			if((pos = otherMinorMicro.indexOf('.')) == -1)
			{	
				otherMicro = otherMinorMicro;
				otherMicroQualifier = "";
			}
			else
			{	
				otherMicro = otherMinorMicro.substring(0,pos);
				otherMicroQualifier = otherMinorMicro.substring(pos+1);
			}
						
			try
			{	
				int thisValue=0, otherValue=0;
				
				if((thisMicro != null) && (thisMicro.length() > 0))
					thisValue = Integer.parseInt(thisMicro);
				if((otherMicro != null) && (otherMicro.length() > 0))
					otherValue = Integer.parseInt(otherMicro);
				
				// Micro parts decide next, once major and minor are both equal.
				int result = otherValue-thisValue;
										
				if(result != 0)
					return result;
				
			}
			catch (NumberFormatException e) 
			{	
			
				// compare on basis of strings
				return otherMicro.compareTo(thisMicro);
			}
						
			// compare qualifier versions
			
			if((pos = thisMicroQualifier.indexOf('.')) == -1)
			{	
				thisQualifier = thisMicroQualifier;
			}
			else
			{	
				thisQualifier = thisMicroQualifier.substring(0,pos);
			}
			
			if((pos = otherMicroQualifier.indexOf('.')) == -1)
			{	
				otherQualifier = otherMicroQualifier;
			}
			else
			{	
				otherQualifier = otherMicroQualifier.substring(0,pos);
			}
	
						
			// compare on basis of strings
			return otherQualifier.compareTo(thisQualifier);
			
			
		} // end of comparePluginIDs	
	}

}
