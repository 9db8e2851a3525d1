package com.ibm.bpe.generator;

import com.ibm.bpe.database.ProcessTemplateB;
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
import com.ibm.xslt4j.bcel.classfile.Attribute;
import com.ibm.xslt4j.bcel.classfile.ClassParser;
import com.ibm.xslt4j.bcel.classfile.JavaClass;
import com.ibm.xslt4j.bcel.classfile.Unknown;
import com.ibm.xslt4j.bcel.generic.ClassGen;
import com.ibm.xslt4j.bcel.generic.ConstantPoolGen;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Creates an object oriented representation which is able to execute a process.
 * This concrete representation is in this class a Java program which integrates the process logic.
 * This highly integrated representation needs an compilation during the process deployment.
 *
 * This compiler creates per BPEL-process two classes:
 *   - an abstract base class (which contains the structural logic)
 *   - a process class (which contains the BPEL-process specific logic like; Java-snippets, Java-conditions, ...)
 *
 */
public class BPEGeneratorForDeployment {  
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n";
    
    public final static String UTF8_ENC = "UTF-8";
    
    /**
     * List of jar files to be compiled in. This list is static, computed only
     * once to improve performance. This list contains the plugin entries of the WAS
     * installation and the jar and zip files found in the ws.ext.dirs directories.
     */
    private static List cachedJarCompileList = null;
    
	/**
	 * Indicates whether compile() has already been performed.
	 */
	private boolean alreadyCompiled = false;
	
	/**
	 * List of files which needs to be compiled. This is a list of
	 * java.io.File objects.
	 * The first entry in the list is the AbstractBase class.
	 * The second entry in the list is the Process-Implementation class.
	 */
	private ArrayList filesToCompile = null;

	/**
	 * Map of the abstract base class file to a list of files that have inner classes
	 * whose SMAPs should be added by the compile.  The values will be an ArrayList of
	 * strings, which will be the pre-extension part of the absolute name of the 
	 * inner class file.
	 */
	private HashMap abstractClassFileToInnerClassesFilesMap = null;
	
	/**
	 * Java source encoding which needs to be used during compilation. This is
	 * only one java-source code encoding per compilation available. So we can not
	 * compile java snippets with different encodings in one javac-compilation.
	 * Be carefull here that all java-source code encodings are the same.
	 */
	private String overallJavaSourceEncoding = null;
	
	/**
	 * The location where the java-source code of the abstract class and the process class
	 * will be generated. This parameter will be used for this concrete generator at the
	 * javac-compile.
	 */
	private String overallOutputDirectory = null;

	/**
	 * Additional jar files, which are defined as additionalLibJar within the process.
	 */
	private HashSet additionalJarFiles = null;

	/**
	 * WPS version the code is generated for.
	 */
	private VersionInfo wpsVersion = VersionInfo.VERSION_610X;
	
	/**
	 * Creates the JavaCodeGenerator for the latest WPS.
	 */
	public BPEGeneratorForDeployment(){
		this(VersionInfo.VERSION_610X);
	}
	
	/**
	 * @param _wpsVersion
	 */
	public BPEGeneratorForDeployment(VersionInfo _wpsVersion){
		this.initialize();
		this.wpsVersion = _wpsVersion;
	}

	/**
	 * Initialise the internal variables.
	 */
	private void initialize(){
		this.alreadyCompiled = false;
		this.filesToCompile = new ArrayList();
		this.abstractClassFileToInnerClassesFilesMap = new HashMap();
		this.overallJavaSourceEncoding = null;
		this.overallOutputDirectory = null;
		this.additionalJarFiles = new HashSet();
	}
	
    /**
     * Creates and compiles the source code for ALL activities (abstract-base class, process-class) of the
     * input BPEL-process, using the dynamic base path of the application as output directory.
     *
     * @param process The BPEL representation, the collapsed BPEL process.
     * @param context The deployment context in which the deployment will be performed
     *        during runtime.
     * @param processContext The process context information.
     *
     * @throws IOException This exception is thrown if the destination file can not be opened.
     * @throws ProcessDeploymentException This exception is thrown if the Java code generation failed unexpectedly.
     */
    public static void generateDynamicJavaCodeForProcess(
        com.ibm.wbit.bpel.Process process,
        BPELInstallContext context,
        BPELProcessContext processContext) throws IOException, ProcessDeploymentException {
        
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { process, context, processContext });
        
        // use the dynamic base path of the application as output directory
        BPELInstallContext tempContext = new BPELInstallContext(
            context.getJarFile(),
            context.getApplicationName(),
            BPEGenerator.getDynamicBasePath4App(context.getApplicationName()),
            context.getBPELProcessContexts(),
            context.getAdditionalJarFiles(),
            context.getVersion(),
            context.isAdhoc() );
        
        BPEGeneratorForDeployment.generateJavaCodeForProcess(
            process,
            tempContext,
            processContext);
        
        if (TraceLog.isTracing)
            TraceLog.exit();    
    }

    /**
     * Method which generates and stores the process class information for the given template.
     * 
     * @param template
     */
    public static void generateDynamicClassInfoForProcess(ProcessTemplateB template) {
        
        if (TraceLog.isTracing)
            TraceLog.entry(template);

        Properties processClassInfo = BPEGenerator.createOrLoadProcessClassInfo(template);
        BPEGenerator.setCurrentPTIDtoInfo(processClassInfo, template);
        BPEGenerator.storeProcessClassInfo(processClassInfo, template);
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    /**
     * Generate java code for a given process.  This is stage one of the job, which writes
     * the source files but does not yet do the compile.
     * 
     * @param process
     * @param context
     * @param processContext
     * @throws IOException
     */
    public void generateJavaCode(com.ibm.wbit.bpel.Process process, BPELInstallContext context, BPELProcessContext processContext) 
    	throws IOException{
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { process, context, processContext });
        // If compile was already called, reset this object.
        if (this.alreadyCompiled){
        	if (TraceLog.isTracing)
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, "already compiled, resetting object");
        	this.initialize();
        }
        // Check if we have a base directory for input bpel files.  If not, there is
        // nothing we can do.
        if (context.getGenJavaCodeDir() == null){
        	if (TraceLog.isTracing)
        		TraceLog.trace(TraceLogger.TYPE_EVENT, "Skipping java code generation as no base directory was passed");
            if (TraceLog.isTracing)
                TraceLog.exit();
            return;
        }
        // Get to the java source code encoding which is provideed by the project.
        // We have to read the project property 
        // /<Project-Name>/.settings/org.eclipse.core.resources.prefs
        // to get to the encoding.
        // We will take this encoding information during the java-source code  
        // generation and we will use it during the javac-compilation (UTF-8, ISO8859_1, ....). 
        String javaSrcEnc = UTF8_ENC; // set default encoding
        // Are we running in a WBIE or a real WebSphere?
        if (context.getGenJavaCodeDir().endsWith("ejbModule")){
            // initialize the javaSrcEnc to null to mark the situation that we found
            // nothing in the corresponding project properties
            javaSrcEnc = null;
            // look into the .settings project directory at the same level as the ejbModule
            // directory...
            File prefsFile = new File( context.getGenJavaCodeDir(),
                                       ".." + File.separatorChar + ".settings" +
                                       File.separatorChar + "org.eclipse.core.resources.prefs");
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Investigating file " + prefsFile);
            if ( prefsFile.isFile() && prefsFile.exists() ) {
                // read properties fifle
                Properties p = new Properties();
                FileInputStream fis = new FileInputStream(prefsFile);
                p.load(fis);
                fis.close();
                String key = "encoding/<project>";
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Investigating key " + key);
                javaSrcEnc = p.getProperty(key);
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Read javaSrcEnc: " + javaSrcEnc);
            }
        }
        // set global variable which is used during the javac-compilation
        if (null==this.overallJavaSourceEncoding){
        	this.overallJavaSourceEncoding = javaSrcEnc;
        }else{
        	Assert.assertion(this.overallJavaSourceEncoding.equals(javaSrcEnc), "overallJavaSourceEncoding==javaSrcEnc");
        }
        // set global variable which is used during the javac-compilation
        if (null==this.overallOutputDirectory){
        	this.overallOutputDirectory = context.getGenJavaCodeDir();
        }else{
        	Assert.assertion(this.overallOutputDirectory.equals(context.getGenJavaCodeDir()), 
        		"overallOutputDirectory.equals(context.getGenJavaCodeDir())");
        }
        
        BpelEntitySorter sorter = new BpelEntitySorter(process);
        
        // Create the full path for the output java file and create the file.
        // We will put it into src/package/structure (directory).
        String packageName = NamingConvention.getPackageName(process);
        if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "PackageName is '" + packageName + "'");
        
        File packageDir = new File(context.getGenJavaCodeDir(), 
        		packageName.replace('.', File.separatorChar));
        if (!packageDir.exists()){
            packageDir.mkdirs();
        }
        if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Package directory is '" + packageDir + "'");
		
        // The validFrom timestamp is part of the class names, so two versions of the same process
        // get distinct classes in the same package.
        String abstractClassName = NamingConvention.getAbstractBaseClassName(process, processContext.getValidFrom().toXsdString());
        if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "AbstractBaseClass name is '" + abstractClassName + "'");
        
        AbstractProcessBaseClassGeneratorAdapter abstractClassAdapter = 
        	new AbstractProcessBaseClassGeneratorAdapter(
        			packageName,
        			abstractClassName,
        			sorter,
        			new AbstractProcessBaseClassEmitter(),
        			true, 	// isGenerateJavaSnippets
        			true, 	// isGenerateJavaConditions
        			true	// isGenerateOnAlarms
        	);
        
        String abstractClassCode = abstractClassAdapter.getEmitter().generate(abstractClassAdapter);
        
        // The debugging methods are necessary for debugging the Java-snippets and Java-conditions. To avoid any
        // conflict these methods are suffixed with an unique identifier. This returns a string including the
        // suffixed method.
        String debuggerMethod = "\n" + SnippetAnalyzer.createDebuggerMethod(abstractClassCode) + "\n}";
        
        
        
        FileOutputStream fos = null;
        File abstractClassFile = new File(packageDir, abstractClassName + ".java");
        
        if (TraceLog.isTracing){
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Output file '" + abstractClassFile + "'");
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Content:");
			TraceLog.trace(TraceLogger.TYPE_DEBUG, abstractClassCode);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, debuggerMethod);
        }
        try {
            fos = new FileOutputStream(abstractClassFile);
            // A null encoding means none was found in the project settings, so the platform
            // default is used. The same fallback applies when javac gets no encoding in compile().
            if (javaSrcEnc == null) {
                fos.write(abstractClassCode.getBytes());
                fos.write(debuggerMethod.getBytes());
            }
            else {
                fos.write(abstractClassCode.getBytes(javaSrcEnc));
                fos.write(debuggerMethod.getBytes(javaSrcEnc));
            }            
        } finally {            
            try {
                fos.close();
            } catch (Exception e) {
                // ignore
            }
        }
        
        // write a source file for each java activity snippet
        List javaScriptActivityRepresentations = sorter.getScriptActivityRepresentations();
        
		Iterator scriptActivityIterator = javaScriptActivityRepresentations.iterator();
		while (scriptActivityIterator.hasNext()){
			
			ScriptActivityRepresentation snippet = (ScriptActivityRepresentation) scriptActivityIterator.next();
			
			String[] linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(snippet.getProcessBaseMethodCode());
			createSnippetCodeSrcFile(packageDir, abstractClassName, snippet.getAbstractBaseClassClassName(), linesOfCode);
		}
		javaScriptActivityRepresentations = null;
		
		// Persist all involved java-code snippets. This is important for the debugging process. With the help of the 
        // filenames for the java-code snippets we will be able to refer to the real Java-code snippets.
		List javaConditionRepresentations = sorter.getJavaConditionRepresentations(); 
        Iterator conditionIterator = javaConditionRepresentations.iterator();
		while (conditionIterator.hasNext()){
			
			ConditionRepresentation condition = (ConditionRepresentation) conditionIterator.next();
			
			String[] linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(condition.getBaseClassMethodCode());
			createSnippetCodeSrcFile(packageDir, abstractClassName, condition.getAbstractBaseClassClassName(), linesOfCode);
		}		
		javaConditionRepresentations = null;
        
        // iterate over For-loops to create source files
        List forRepresentations = sorter.getForRepresentations();
		Iterator forIterator = forRepresentations.iterator();
        while (forIterator.hasNext()) {
            
            ForRepresentation forRepresentation = (ForRepresentation) forIterator.next();
            
            String[] linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(forRepresentation.getJavaCode());
            createSnippetCodeSrcFile(packageDir, abstractClassName, forRepresentation.getAbstractBaseClassClassName(), linesOfCode);
        }
        forRepresentations = null;
        
        // iterate over Until-loops to create source files
        List untilRepresentations= sorter.getUntilRepresentations();
        Iterator untilIterator = untilRepresentations.iterator();
        while (untilIterator.hasNext()) {
            
            UntilRepresentation untilRepresentation = (UntilRepresentation) untilIterator.next();
            
            String[] linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(untilRepresentation.getJavaCode());
            createSnippetCodeSrcFile(packageDir, abstractClassName, untilRepresentation.getAbstractBaseClassClassName(), linesOfCode);
        }
        untilRepresentations = null;
        
        // iterate over Repeat-every-loops to create source files
        List repeatEveryRepresentations =  sorter.getRepeatEveryRepresentations();
        Iterator repeatEveryIterator = repeatEveryRepresentations.iterator();
        while (repeatEveryIterator.hasNext()) {
            
            RepeatEveryRepresentation repeatEveryRepresentation = (RepeatEveryRepresentation) repeatEveryIterator.next();
            
            String[] linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(repeatEveryRepresentation.getJavaCode());
            createSnippetCodeSrcFile(packageDir, abstractClassName, repeatEveryRepresentation.getAbstractBaseClassClassName(), linesOfCode);
        }
        repeatEveryRepresentations = null;
        
        // iterate over For-Each-loops to create source files
        List forEachRepresentations = sorter.getForEachRepresentations();
        Iterator forEachIterator = forEachRepresentations.iterator();
		while (forEachIterator.hasNext()){
	    
			ForEachRepresentation forEachRepresentation = (ForEachRepresentation) forEachIterator.next();
			
			if (forEachRepresentation.isStartCounterJava()){
				String[] linesOfCode =  CodeGeneratorUtilsLight.splitCodeIntoStringArray(forEachRepresentation.getStartCounterJavaCode());
				createSnippetCodeSrcFile(packageDir, abstractClassName, forEachRepresentation.getStartCounterAbstractBaseClassClassName(), linesOfCode);
			}
			if (forEachRepresentation.isFinalCounterJava()){
				String[] linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(forEachRepresentation.getFinalCounterJavaCode());
				createSnippetCodeSrcFile(packageDir, abstractClassName, forEachRepresentation.getFinalCounterAbstractBaseClassClassName(), linesOfCode);
			}
			if (forEachRepresentation.isBranchesCompletionConditionJava()){
				String[] linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(forEachRepresentation.getBranchesCompletionConditionJavaCode());
				createSnippetCodeSrcFile(packageDir, abstractClassName, forEachRepresentation.getBranchesCompletionConditionAbstractBaseClassClassName(), linesOfCode);
			}			
		}	
        forEachRepresentations = null;
        
        // Generate the ProcessClass source file.
        String processClassName = NamingConvention.getBaseClassName(process, processContext.getValidFrom().toXsdString());
        if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessBaseClass name is '" + processClassName + "'");
        
        ProcessBaseClassGeneratorAdapter processClassAdapter = 
        	new ProcessBaseClassGeneratorAdapter(
        			packageName,
        			processClassName,
        			abstractClassName,
        			sorter,
        			new ProcessBaseClassEmitter());
        
        String processClassCode = processClassAdapter.getEmitter().generate(processClassAdapter);
        
        File processClassFile = new File(packageDir, processClassName + ".java");
        if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Output file '" + processClassFile + "'");
        if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Content:\n" + processClassCode);

        try {
            fos = new FileOutputStream(processClassFile);
            if (javaSrcEnc == null)
                fos.write(processClassCode.getBytes());
            else
               fos.write(processClassCode.getBytes(javaSrcEnc));
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
                // ignore
           }
        }
        processClassCode = null;
        
        // Order matters: the abstract base class is queued before its process class, and compile()
        // relies on the abstract file as the key for the SMAP map.
        this.filesToCompile.add(abstractClassFile);
        this.filesToCompile.add(processClassFile);
        
    	// add all additional jar-filenames to the jar compile list
    	if (null!=context.getAdditionalJarFiles()){
    		Iterator iter = context.getAdditionalJarFiles().iterator();
    		while (iter.hasNext()){
    			Object obj = iter.next();
    			// File entries are stored as absolute path strings, because compile() casts every
    			// entry to String when building the classpath.
    			if (obj instanceof File)
    				this.additionalJarFiles.add(((File) obj).getAbsolutePath());
    			else
    				this.additionalJarFiles.add(obj);
    		}
    	}
        
        Class smapGenClass = null;
        Method smapGenMethod = null;

        try{
            // The SMAP generator is optional and looked up by name. When it is absent, no SMAP
            // files are written and the abstract file gets no entry in the inner-class map, so
            // compile() skips class-file patching for it.
            smapGenClass = Class.forName("com.ibm.wbit.debug.smap.utils.SmapGenerator");
            smapGenMethod = smapGenClass.getMethod("generate", 
                                                   new Class[]{ 
                                                       String.class, // Script snnippet 
                                                       String.class, // Command target ID 
                                                       String.class, // Embeded interaction 
                                                       int.class, // Start line number 
                                                       String.class // Bpel File name 
                                                   });                    
        } catch (ClassNotFoundException e) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not locate SmapGenerator; no SMAP information will be generated");
        } catch (NoSuchMethodException e) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not locate SmapGenerator.generate() method; no SMAP information will be generated");
        }
        
        if (null != smapGenClass && null != smapGenMethod){
            ArrayList innerClassesFiles = new ArrayList();
            try{ 
                ASTParser parser = ASTParser.newParser( AST.JLS3 );
                parser.setSource( abstractClassCode.toCharArray() );
                CompilationUnit compilationUnit = (CompilationUnit)parser.createAST( null );
                List classTypes = compilationUnit.types();
                // Only the first top-level type is inspected, and only its direct inner classes
                // are examined for execute and evaluate methods.
                TypeDeclaration classDecl = (TypeDeclaration) classTypes.get(0);
                Assert.assertion(classDecl!=null, "classDecl!=null");
                String className = classDecl.getName().getFullyQualifiedName();
                TypeDeclaration[] innerClasses = classDecl.getTypes();
                
                for ( int innerClassIndex = 0; innerClassIndex < innerClasses.length; innerClassIndex++){
                    String innerClassName = innerClasses[innerClassIndex].getName().getIdentifier();
                    
                    MethodDeclaration[] methods = innerClasses[innerClassIndex].getMethods();
                    for ( int methodIndex = 0; methodIndex < methods.length; methodIndex++ ){
                        SimpleName methodName = methods[methodIndex].getName();
                        String methodNameIdentifier = methodName.getIdentifier();
                        if (methodNameIdentifier.equals("execute") ||
                            methodNameIdentifier.equals("evaluate")){
                            Block blk = methods[methodIndex].getBody();
                            int position = blk.getStartPosition();
                            // One is added to the 1-based line of the opening brace because the
                            // body starts on the next line. For example, a brace on line 40 gives
                            // a start line of 41, provided the brace ends its line.
                            int startLineNumber = compilationUnit.lineNumber(position) + 1; // Smap starts line numbers at 1
                            int length = blk.getLength();
                            // Strips the line holding the opening brace and the line holding the
                            // closing brace, along with a preceding '\r', so only the snippet
                            // lines are passed on. For example, "{\n  a();\n}" becomes "  a();".
                            String methodBody = abstractClassCode.substring(position, position + length);
                            int pos = methodBody.indexOf('\n');
                            if (pos != -1){
                                methodBody = methodBody.substring(pos + 1);
                            }
                            pos = methodBody.lastIndexOf('\n');
                            if (pos > 0){
                                if (methodBody.charAt(pos-1) == '\r'){
                                    pos--;
                                }
                                methodBody = methodBody.substring(0,pos);
                            }
                            
                            String fullClassName = className + "." + innerClassName;
                            
                            String[] inputSourceSegments = processContext.getUri().segments();
                            
                            Object[] params = { methodBody,             // Script snnippet 
                                                fullClassName,          // Command target ID 
                                                methodNameIdentifier,   // Embeded interaction 
                                                new Integer(startLineNumber), // Start line number 
                                                inputSourceSegments[inputSourceSegments.length - 1]
                            };
                            if (TraceLog.isTracing){
                                String line = "Generating SMAP for code block, parameters:";
                                for (int lineindex = 0; lineindex < params.length; lineindex++){
                                    line = line + '\n' + params[lineindex];
                                }
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, line);
                            }
                            String smapOutput = (String)smapGenMethod.invoke(null, params);
                            // The base name follows javac's inner-class naming, Outer$Inner, in
                            // the package directory. compile() appends ".class" to this base name
                            // and expects javac to have produced that file there.
                            String fileBaseName = new File(packageDir, className + '$' + innerClassName).toString();
                            innerClassesFiles.add(fileBaseName);
                            
                            // output smap file
                            File javaSmapFile = new File(fileBaseName + ".java.smap");
                            if (TraceLog.isTracing){
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Write smap to file '" + javaSmapFile + "'");
                            }
                            try {
                                fos = new FileOutputStream(javaSmapFile);
                                fos.write(smapOutput.getBytes("UTF-8"));
                            } finally {            
                                try {
                                    fos.close();
                                } catch (Exception e) {
                                    // ignore
                                }
                            }
                        }
                    }
                }
            }catch(IllegalAccessException iae){
                // A reflection failure stops SMAP generation for the remaining methods. The files
                // already listed are still mapped below, so compile() patches only those.
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Don't generate SMAP because of: " + iae.toString());
            }catch(InvocationTargetException ite){
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Don't generate SMAP because of: " + ite.toString());
            }
            // The entry is made even when the list is empty, which means the abstract file gets no
            // patching while still being logged as mapped.
            abstractClassFileToInnerClassesFilesMap.put(abstractClassFile, innerClassesFiles);
        }
        
        if (TraceLog.isTracing)
        	TraceLog.exit();
	}        

    /**
     * Perform the compile after calling the above method.  This isn't done as part of
     * the source file generation so that the sources of several processes can be
     * compiled together.  This is here to encapsulate all the compile details in one place.
     * <p>
     * This must be called exactly once. 
     * 
     * @throws DeploymentCodeGenerationCompileFailedException in case of compile problem
     * @throws IOException in case it fails to read or write the SMAP and class files
     * @throws IllegalStateException in case this is called more than once per object instance.
     */
	public void compile() throws ProcessDeploymentException, IOException, IllegalStateException{
        if (TraceLog.isTracing)
        	TraceLog.entry();
        // if nothing to compile, then there is nothing to do.
        if (this.filesToCompile.size() == 0){
        	if (TraceLog.isTracing)
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Nothing to compile");
            if (TraceLog.isTracing)
                TraceLog.exit();
            return;
        }
        // Check for multiple invocations and throw a proper exception in this case.
        if (this.alreadyCompiled)
        	throw new IllegalStateException("Compile was already called!");
		ByteArrayOutputStream compileResult = new ByteArrayOutputStream();
		Javac javac = new Javac(compileResult);
        // We need to include the WASInstall root into the library path, so they will find their
        // class loading libraries there
		StringBuffer classPath = new StringBuffer();
		// Are we running inside WBI or WAS? Use different methods
        if (System.getProperty("was.install.root") == null || System.getProperty("was.install.root").length() <= 0){
			classPath.append(System.getProperty("java.class.path"));
		}else{
	    	// Add the additional JAR file (additionalLibJar) the CLASSPATH
	    	Iterator iter = this.additionalJarFiles.iterator();
	    	while (iter.hasNext()){
	    		String entry = (String) iter.next();
	    		// Every additional jar is followed by a separator, so the separator between these
	    		// jars and the jar list that follows is already in place.
	    		classPath.append(entry).append(File.pathSeparatorChar);
	    	}
        	List jarCompileList = getJarCompileList();
        	for (int i = 0; i < jarCompileList.size(); i++){
	            classPath.append(jarCompileList.get(i));
	            if (i != jarCompileList.size() - 1)
	                classPath.append(File.pathSeparatorChar);
	        }
			
			// Add the compile path variable to the classpath.
			String compilePath = System.getProperty("com.ibm.bpe.CompilePath");
			if ( compilePath != null ){
				StringTokenizer tokenizer = new StringTokenizer(compilePath, File.pathSeparator);
				while ( tokenizer.hasMoreTokens() ) {
					String path = tokenizer.nextToken();
					path = replaceWebSphereVariable(path);
					File f = new File( path );
					// A CompilePath directory that holds jars or zips contributes those archives
					// instead of itself. Only a directory without archives, or a plain path, is
					// added as it is.
					if ( f.isDirectory() ) {
						// search for *.jar or *.zip files in current directory
						boolean foundZipsAndJars = false;
						File[] members = f.listFiles();
						// listFiles returns null for a directory that cannot be read, which would
						// make this loop throw a NullPointerException.
						for ( int i = 0; i < members.length; i++ ) {
							File member = members[ i ];
							if ( member.isFile() ) {
								String name = member.getName();
								if ( name.length() < 4 )
									// name has too less chars to have an extension
									continue;
								String last4Characters = name.substring( name.length() - 4 );
								if ( last4Characters.equalsIgnoreCase( ".ZIP" ) ||
                                        last4Characters.equalsIgnoreCase( ".JAR" ) ) {                        
                                    foundZipsAndJars = true;
                                    classPath.append(File.pathSeparatorChar);
                                    classPath.append(member.getAbsolutePath());
								}
							}
						}
						if ( foundZipsAndJars )
							// continue with next path
							continue;
					}
					classPath.append(File.pathSeparatorChar);
					classPath.append(path);
				}
			}
		}
        
        if (this.overallJavaSourceEncoding != null){
            javac.setEncoding(this.overallJavaSourceEncoding);
        }
        
        // Targets older than 6.1.0.x are compiled at JDK level 1.4.
        if (VersionInfo.VERSION_610X.compareTo(this.wpsVersion)>0){
            javac.setJDKLevel("1.4");
        }
		
        javac.setClasspath(classPath.toString());
        javac.setOutputDirectory(this.overallOutputDirectory);
        
        File files[] = new File[this.filesToCompile.size()];
        files = (File[]) this.filesToCompile.toArray(files);
        
		boolean result = javac.compile( files );
		String compileOutput = compileResult.toString();
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Compile result: " + result + "\n" + compileOutput);
		// A compile failure throws before any SMAP patching, and the object is not marked compiled
		// in that case.
		if (!result)
            throw new DeploymentCodeGenerationCompileFailedException(new Object[]{"<multiple bpel files>", compileOutput});
		
        for (int i = 0; i < files.length; i++){
            // check if there are any inner code files that also need to be smap augmented.
            ArrayList innerClassesFiles = (ArrayList)abstractClassFileToInnerClassesFilesMap.get(files[i]);
            if (null != innerClassesFiles){
                for (int j = 0; j < innerClassesFiles.size(); j++){
                    String innerClassBaseName = (String)innerClassesFiles.get(j);
    
                    // input smap file
                    File javaSmapFile = new File(innerClassBaseName + ".java.smap");
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Reading smap file '" + javaSmapFile + "'");
                    // The whole SMAP file is read with one read call into a buffer sized from the
                    // file length. The cast to int limits the size to 2 GB.
                    byte[] buffer = new byte[(int)javaSmapFile.length()];
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(javaSmapFile);
                        fis.read(buffer);
                    } finally {
                        try { 
                            fis.close(); 
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                    
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Inserting into class file");
    
                    File classFile = new File(innerClassBaseName + ".class");
                    Assert.assertion( classFile.exists(), "Compiled inner class file could not be found");
                    
                    String rawlocation = classFile.getAbsolutePath();
                    ClassParser clparser = new ClassParser(rawlocation);
                    if (null != clparser){
                        JavaClass jclas = clparser.parse();
                        if (null != jclas){       
                            ClassGen cg = new ClassGen(jclas); 
                            ConstantPoolGen cp = cg.getConstantPool();
                            // addUtf8 returns the existing index when the name is already in the
                            // pool, so the lookup gets the index that an existing attribute would
                            // use.
                            cp.addUtf8("SourceDebugExtension");
                            int index = cp.lookupUtf8("SourceDebugExtension");
                            Attribute[] attrs = jclas.getAttributes();
                            
                            // replace an existing SourceDebugExtension attribute
                            for (int attrIndex = 0; attrIndex < attrs.length; attrIndex++){
                                int nameIndex = attrs[attrIndex].getNameIndex();
                                if (nameIndex == index){
                                    cg.removeAttribute(attrs[attrIndex]);
                                    break;
                                }
                            }
                            Unknown debug_attr = new Unknown( 
                                                  index, 
                                                  buffer.length, 
                                                  buffer, 
                                                  cp.getConstantPool());
                            cg.addAttribute(debug_attr);
                            // The patched class overwrites the compiled class file in place.
                            cg.getJavaClass().dump(rawlocation);
                        }
                    }
                }
            }
            else{
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "No SMAP augmentation for file '" + files[i] + "'");
            }
        }
        
		// Set only after a successful compile and full SMAP patching. An exception thrown earlier
		// leaves the object uncompiled.
		this.alreadyCompiled = true;
		if (TraceLog.isTracing)
            TraceLog.exit();   
	}

    /**
     * Creates to the input BPEL-process the needed Java code for it.
     * This Java code needs to be compiled during the deployment process.
     * So this method consists out of four big steps:
     *  - collecting the input BPEL-process representation information
     *  - generate the Java-source code
     *  - persiste the Java-source code to disk
     *  - compile the Java-source code to Java-class files 
     * This method creates an instance of BPEGeneratorForDeployment for this action.
     *
     * @param process The BPEL representation, the collapsed BPEL process.
     * @param context The deployment context in which the deployment will be performed
     *        during runtime.
     * @param processContext The process context information.
     *
     * @throws IOException This exception is thrown if the destination file can not be opened.
     */
    public static void generateJavaCodeForProcess(com.ibm.wbit.bpel.Process process, BPELInstallContext context, BPELProcessContext processContext) 
	throws ProcessDeploymentException, IOException{
        BPEGeneratorForDeployment me = new BPEGeneratorForDeployment();
        me.generateJavaCode(process, context, processContext);
		try{
			me.compile();
		}catch (IllegalStateException e){
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "IllegalStateException was unexpected thrown!");
            throw new RuntimeException(e);
        }
   }    	

    /**
     * Paths of the compile path may contain variables pointing to resources within the
     * WebSphere infrastructure. This method replaces such variables within a String object
     * with the result of the method
     * com.ibm.bpe.framework.ProcessContainer.expandVariableInString(). This way we are
     * able to transform these variable definitions to an absolute directory.
     * The method is looked up with introspection; if this fails, the path is returned unchanged.
     */
    private static Method expandVariableMethod = null;
    private static Method getInstanceMethod = null;
    
    /**
     * Expands a WebSphere variable in path through ProcessContainer, looked up by reflection. If
     * the lookup or the call fails for any reason, path is returned unchanged, so a missing
     * ProcessContainer never breaks the compile.
     */
    private static String replaceWebSphereVariable(String path){
    	// The reflected methods are cached in static fields. When the lookup fails, both stay null
    	// and the lookup is retried on every call.
    	if (null==expandVariableMethod){
			String implClassName = "com.ibm.bpe.framework.ProcessContainer";
			try{
				Class clz = Class.forName(implClassName);
				getInstanceMethod = clz.getMethod("getInstance");
				expandVariableMethod = clz.getMethod("expandVariableInString", new Class[]{String.class});
			}catch(Throwable t){
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Don't replace WebSphere Variable because of: " + t.toString());
				return path;
			}
    	}
		try{
			// getInstance is a static method, so the target is null. The container instance is
			// then the target for the expansion call.
			Object processContainerInstance = getInstanceMethod.invoke(null, new Object[]{});
			String result = (String) expandVariableMethod.invoke(processContainerInstance, new Object[]{path});
			return result;
		}catch(Throwable t){
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Don't replace WebSphere Variable because of: " + t.toString());
			return path;
		}
    }
    
    /**
	 * Persistes the given code snippet as a standalone Java-file. This file will be used for
	 * debugging purpuses. Using the described file. We are than able to refere to the involved
	 * Java-snippet.
	 */
	private static void createSnippetCodeSrcFile(
		File packageDir,
		String className,
		String innerClassName, 
		String [] linesOfCode) throws IOException{
		
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { packageDir, className, innerClassName, linesOfCode });	

	    File destinationFile = new File(packageDir, 
	    	NamingConvention.buildSrcFileName(className, innerClassName));
	    
	    // The stream is opened before the try, so if the writer cannot be created, osw stays null
	    // and the close in the finally throws a NullPointerException that the catch swallows.
	    FileOutputStream fos = new FileOutputStream(destinationFile, false);
	    OutputStreamWriter osw = null;
	
	    try{

	    	osw = new OutputStreamWriter(fos, "UTF-8");
	    	
	        for (int i = 0; i < linesOfCode.length; i++){
	            String line = linesOfCode[i];
	            osw.write(line);
	            osw.write('\n');
	        }
	            
	    }
	    finally{
	    	try {osw.close();} catch (Throwable e){}
	    	if (TraceLog.isTracing)
	    		TraceLog.exit();
	    }		
	}
    
	/**
     * List of the plugin entries of the WAS installation and of all jar/zip files
     * in the ws.ext.dirs directories.
     * 
     * The list is built once; access is synchronized on the class.
     */
    private static List getJarCompileList(){
    	synchronized(BPEGeneratorForDeployment.class){
	        if (cachedJarCompileList == null){
	        	if (TraceLog.isTracing)
	        		TraceLog.trace(TraceLogger.TYPE_EVENT, "building jar compile list");
	            cachedJarCompileList = new ArrayList();
	            // Called only when was.install.root is set, so the File constructor gets a
	            // non-null path.
	            File wasDir = new File(System.getProperty("was.install.root"));
	            if (TraceLog.isTracing)
	            	TraceLog.trace(TraceLogger.TYPE_EVENT, "WAS install root: " + wasDir);
	            if (wasDir.isDirectory()){
	            	// Pull in all jars under plugins first.  This list is sorted by plugin name,
	            	// and for the same plugin the newest version comes first.
	            	TreeSet sortedSet = new TreeSet();
	            	File pluginDir = new File(wasDir, "plugins");
	            	if (pluginDir.isDirectory()){
	            		File [] plugins = pluginDir.listFiles();
	            		for (int i = 0; i < plugins.length; i++){
	            			PluginDirectoryEntry pde = new PluginDirectoryEntry(plugins[i]);
	            			// Only directories and .jar files become classpath entries. Any other
	            			// file in plugins is skipped.
	            			if (plugins[i].isDirectory() ||
	            				(plugins[i].isFile() && plugins[i].getName().endsWith(".jar")))
	            				sortedSet.add(pde);
	            		}
	            		if (TraceLog.isTracing){
	            			StringBuffer sb = new StringBuffer("Found plugins (ordered):\n");
	            			Iterator iter = sortedSet.iterator();
	            			while (iter.hasNext()){
	            				PluginDirectoryEntry pde = (PluginDirectoryEntry) iter.next();
	            				sb.append(' ').append(pde.f).append('\n');
	            			}
	            			TraceLog.trace(TraceLogger.TYPE_EVENT, sb.toString());
	            		}
	            		Iterator iter = sortedSet.iterator();
	            		while (iter.hasNext()){
	            			PluginDirectoryEntry pde = (PluginDirectoryEntry) iter.next();
	            			cachedJarCompileList.addAll(pde.getClassPathEntries());
	            		}
	            	}
	            	
	                // the following section is to lookup jar files from the ws.ext.dirs directories
	                String wsExtDirs = System.getProperty( "ws.ext.dirs" );
	                if (wsExtDirs != null && wsExtDirs.length() > 0 ){
	                	// The list was created above and is never null at this point, so this
	                	// check never creates a new list.
	                	if (cachedJarCompileList == null)
	                		cachedJarCompileList = new ArrayList();
	                    StringTokenizer tokenizer = new StringTokenizer( wsExtDirs, File.pathSeparator );
	                    
	                    while ( tokenizer.hasMoreTokens() ) {
	                    	File dirs = new File( tokenizer.nextToken() );
	                    	// The ext-dir jars come after all plugin entries, so a class found in
	                    	// a plugin wins over the same class in an ext dir.
	                    	addJarsToList( cachedJarCompileList, dirs );
	                    }
	                }
	            }            
	        }
	        return cachedJarCompileList;
    	}
    }
    
    /**
     * Walks f recursively and adds every file ending in .jar or .zip, matched case-sensitively, as
     * a File object. A missing path or a plain file adds nothing.
     */
    private static void addJarsToList( List l, File f ) {
    	if ( f.exists() && f.isDirectory() ) {
    		// search for *.jar files in current directory
    		File[] files = f.listFiles();
    		for ( int i = 0; i < files.length; i++ ) {
    			if ( files[ i ].isDirectory() )
    				addJarsToList( l, files[ i ] );
    			else {
    				String fileName = files[ i ].getName();
		            if ( fileName.endsWith( ".jar" ) ||
                            fileName.endsWith( ".zip" ) )
    					l.add( files[ i ] );
    			}
    		}
    	}    	
    }

    /**
     * One entry under the plugins directory, either a plugin directory or a plugin jar. Its
     * ordering decides the order in which plugins appear on the compile classpath.
     */
    static class PluginDirectoryEntry implements Comparable{
    	File f = null;
    	PluginDirectoryEntry( File _f ){
    		f = _f;
    	}
    	/**
    	 * This method translates the plugin directory entry into a list of class path entries
    	 * returning the list.
    	 */
    	List getClassPathEntries(){
    		// A directory plugin contributes itself, for its loose classes, followed by every jar
    		// and zip found under it at any depth.
    		if (f.isDirectory()){
    			List l = new ArrayList();
    			l.add(f);
	    		BPEGeneratorForDeployment.addJarsToList(l, f);
	    		return l;
    		}
    		// If this is a jar version, then just return a singleton list for it.
    		List l = new ArrayList(1);
    		l.add(f);
    		return l;
    	}
    	/**
    	 * Equality is by file only, while compareTo works on names. Two entries with the same file
    	 * name therefore collide in the TreeSet even if their paths differ.
    	 */
    	public boolean equals(Object o){
    		if (o instanceof PluginDirectoryEntry){
    			return this.f.equals(((PluginDirectoryEntry)o).f);
    		}
    		return false;
    	}
    	public int compareTo(Object o){
    		// Plugin names are compared in ascending order, versions of the same plugin
    		// in descending order.
    		PluginDirectoryEntry otherEntry = (PluginDirectoryEntry) o;
    		int myPos = this.f.getName().lastIndexOf('_');
    		// Splits at the last underscore, so only a name that has one is treated as name plus
    		// version, for example "org.foo_1.2.3.jar" gives name "org.foo" and version "1.2.3".
    		// If either entry has no underscore, the whole file names are compared as plain
    		// strings.
    		int otherPos = otherEntry.f.getName().lastIndexOf('_');
    		
    		if (myPos!=-1&&otherPos!=-1){
    			String myName = this.f.getName().substring(0, myPos);
    			String otherName = otherEntry.f.getName().substring(0, otherPos);
    			
    			int nameCompare = myName.compareTo(otherName);
    			
    			if (nameCompare!=0)
    				return nameCompare;
    			
            	String myVersion = this.f.getName().substring(myPos+1);
            	if (myVersion.endsWith(".jar"))
            		myVersion = myVersion.substring(0, myVersion.length()-4);
            	
            	String otherVersion = otherEntry.f.getName().substring(otherPos+1);
            	if (otherVersion.endsWith(".jar"))
            		otherVersion = otherVersion.substring(0, otherVersion.length()-4);

            	// An equal name falls through to the version, which sorts newer first, so the
            	// TreeSet puts "x_2.0" ahead of "x_1.9" and the newer plugin lands earlier on the
            	// classpath.
            	return comparePluginIDs(myVersion, otherVersion);
    		}
    		return this.f.getName().compareTo(otherEntry.f.getName());
    	}
    	/**
    	 * Compares up to four dot-separated segments, returning a positive value when myVersion is
    	 * lower, so the higher version sorts first. For example, "6.1.0" against "6.2" gives 2 - 1
    	 * = 1 at the second segment.
    	 */
    	int comparePluginIDs(String myVersion, String otherVersion){
    		String my1stNumberStr = null;
    		String other1stNumberStr = null;
    		int pos = myVersion.indexOf('.');
    		if (pos==-1){
    			my1stNumberStr = myVersion;
    			myVersion = "";
    		} else {
    			my1stNumberStr = myVersion.substring(0, pos);
    			myVersion = myVersion.substring(pos+1);
    		}
    		pos = otherVersion.indexOf('.');
    		if (pos==-1){
    			other1stNumberStr = otherVersion;
    			otherVersion = "";
    		}else{
    			other1stNumberStr = otherVersion.substring(0, pos);
    			otherVersion = otherVersion.substring(pos+1);
    		}
    		// Try to parse as integers, and if parsing doesn't work then 
    		// compare as strings.
    		int my1stNumber = 0;
    		int other1stNumber = 0;
    		try{
	    		if (my1stNumberStr!=null&&my1stNumberStr.length()>0)
	    			my1stNumber = Integer.parseInt(my1stNumberStr);
	    		if (other1stNumberStr!=null&&other1stNumberStr.length()>0)
	    			other1stNumber = Integer.parseInt(other1stNumberStr);
	    		int diff = other1stNumber - my1stNumber;
	    		if (diff!=0)
	    			return diff;
    		}catch(NumberFormatException e){
    			// A non-numeric segment on either side switches to a reversed string compare for
    			// this segment and ends the comparison. For example, "v2" against "10" compares
    			// "10" with "v2".
    			return other1stNumberStr.compareTo(my1stNumberStr);
    		}
    		
    		String my2ndNumberStr = null;
    		String other2ndNumberStr = null;
    		pos = myVersion.indexOf('.');
    		if (pos==-1){
    			my2ndNumberStr = myVersion;
    			myVersion = "";
    		} else {
    			my2ndNumberStr = myVersion.substring(0, pos);
    			myVersion = myVersion.substring(pos+1);
    		}
    		pos = otherVersion.indexOf('.');
    		if (pos==-1){
    			other2ndNumberStr = otherVersion;
    			otherVersion = "";
    		}else{
    			other2ndNumberStr = otherVersion.substring(0, pos);
    			otherVersion = otherVersion.substring(pos+1);
    		}
    		// Try to parse as integers, and if parsing doesn't work then 
    		// compare as strings.
    		int my2ndNumber = 0;
    		int other2ndNumber = 0;
    		try{
	    		if (my2ndNumberStr!=null&&my2ndNumberStr.length()>0)
	    			my2ndNumber = Integer.parseInt(my2ndNumberStr);
	    		if (other2ndNumberStr!=null&&other2ndNumberStr.length()>0)
	    			other2ndNumber = Integer.parseInt(other2ndNumberStr);
	    		int diff = other2ndNumber - my2ndNumber;
	    		if (diff!=0)
	    			return diff;
    		}catch(NumberFormatException e){
    			return other2ndNumberStr.compareTo(my2ndNumberStr);
    		}
    		
    		String my3rdNumberStr = null;
    		String other3rdNumberStr = null;
    		pos = myVersion.indexOf('.');
    		if (pos==-1){
    			my3rdNumberStr = myVersion;
    			myVersion = "";
    		} else {
    			my3rdNumberStr = myVersion.substring(0, pos);
    			myVersion = myVersion.substring(pos+1);
    		}
    		pos = otherVersion.indexOf('.');
    		if (pos==-1){
    			other3rdNumberStr = otherVersion;
    			otherVersion = "";
    		}else{
    			other3rdNumberStr = otherVersion.substring(0, pos);
    			otherVersion = otherVersion.substring(pos+1);
    		}
    		// Try to parse as integers, and if parsing doesn't work then 
    		// compare as strings.
    		int my3rdNumber = 0;
    		int other3rdNumber = 0;
    		try{
	    		if (my3rdNumberStr!=null&&my3rdNumberStr.length()>0)
	    			my3rdNumber = Integer.parseInt(my3rdNumberStr);
	    		if (other3rdNumberStr!=null&&other3rdNumberStr.length()>0)
	    			other3rdNumber = Integer.parseInt(other3rdNumberStr);
	    		int diff = other3rdNumber - my3rdNumber;
	    		if (diff!=0)
	    			return diff;
    		}catch(NumberFormatException e){
    			return other3rdNumberStr.compareTo(my3rdNumberStr);
    		}
    		
    		String my4thNumberStr = null;
    		String other4thNumberStr = null;
    		pos = myVersion.indexOf('.');
    		if (pos==-1){
    			my4thNumberStr = myVersion;
    			myVersion = "";
    		} else {
    			my4thNumberStr = myVersion.substring(0, pos);
    			myVersion = myVersion.substring(pos+1);
    		}
    		pos = otherVersion.indexOf('.');
    		if (pos==-1){
    			other4thNumberStr = otherVersion;
    			otherVersion = "";
    		}else{
    			other4thNumberStr = otherVersion.substring(0, pos);
    			otherVersion = otherVersion.substring(pos+1);
    		}
    		// We what to return the highest plugin value FIRST!
    		return other4thNumberStr.compareTo(my4thNumberStr);
    	}
    	
    }
}
