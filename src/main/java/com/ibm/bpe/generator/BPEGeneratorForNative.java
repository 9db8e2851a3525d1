package com.ibm.bpe.generator;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.GraphicalProcessModel;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.generator.compiler.EclipseBasedCompiler;
import com.ibm.bpe.generator.compiler.EclipseBasedCompilerCompilationUnit;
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
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELIResourceHelper;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationErrorHandler;
import com.ibm.bpe.validation.BPELValidationEntityResolver;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.debug.smap.utils.SmapGenerator;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.bcel.classfile.Attribute;
import org.apache.bcel.classfile.ClassParser;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Unknown;
import org.apache.bcel.generic.ClassGen;
import org.apache.bcel.generic.ConstantPoolGen;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;
import org.eclipse.jdt.core.compiler.IProblem;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.internal.compiler.impl.CompilerOptions;

/**
 * this is almost the entry point for the Java representation generator for the native BPE engine.
 */
public class BPEGeneratorForNative {
    
    /**
     * a copyright string
     */
    public static final String COPYRIGHT =
    "\n\n Copyright IBM Corporation 2009, 2010.\n\n";
    
    private final static String UTF8_ENC = "UTF-8";
    
    // template used for retrieving the bpel model from the BPE engine
    private static String GRAPHICAL_PROCESS_MODEL_SOURCE = "http://www.ibm.com/xmlns/prod/websphere/" +
    "business-process/6.0.0/";
    private static String GRAPHICAL_PROCESS_MODEL_KIND = "BPEL";    
    
    private static String FILEEXTENSION_IRESOURCEHELPER = "bpel";
    
    
    
    // to generate code for:
    private ProcessTemplateB processTemplate = null;
    
    // loaded bpel process:
    private com.ibm.wbit.bpel.Process bpelProcess = null;
    
    // the following members are instantiated in generateJavaCode()
    // and used in compile():
    private ByteArrayOutputStream compilerErrorOutputStream = new ByteArrayOutputStream();
    private EclipseBasedCompilerCompilationUnit[] compilationUnits = new EclipseBasedCompilerCompilationUnit[2];
    
    private File outputDirectory = null;

    /**
     * key: the name of the inner class (e.g. "EvaluateCondition_Activity22" or "ExecuteScriptActivity")<br>
     * value: the SMAP content (property source debug extension) to be inserted in the class file of the inner class<br>
     */
    private HashMap<String,String> innerClassToSmapMap = new HashMap<String,String>();


    /**
     * The BPEL model is loaded from the database right away, so construction fails if the template
     * has no graphical model.
     */
    public BPEGeneratorForNative(ProcessTemplateB processTemplate) {
        this.processTemplate = processTemplate;
        this.retrieveBPELProcess();
    }
    
    /**
     * generate the java code for this process template.
     * <p>
     * This method either succeeds or throws an Exception. 
     *
     *@throws IOException in case of exceptions
     */
    public void generateJavaCode(boolean forDevelopmentMode) throws IOException {
        if (TraceLog.isTracing)TraceLog.entry();
        
        PTID ptid = this.processTemplate.getPTID();
        
        // parse BPEL, put information into "BpelEntitySorter" object:
        BpelEntitySorter sorter = new BpelEntitySorter(this.bpelProcess);
        
        // from "BpelEntitySorter" object, build base class implementation:
        String abstractBaseClassName = NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(ptid, false);
        AbstractProcessBaseClassGeneratorAdapter abstractClassAdapter = new AbstractProcessBaseClassGeneratorAdapter(
                "com.ibm.bpe.generated", abstractBaseClassName, sorter, new AbstractProcessBaseClassEmitter(),
                true, true, true);
        String abstractClassCode = abstractClassAdapter.getEmitter().generate(abstractClassAdapter);
        
        // append the debugger support method and close the abstract base class:
        String debuggerMethod = SnippetAnalyzer.createDebuggerMethod(abstractClassCode);
        // The emitter leaves the class body open. The debugger method is appended and the final
        // brace closes the class, so emitting any closing brace earlier would break compilation.
        abstractClassCode = abstractClassCode + "\n" + debuggerMethod + "\n}";
        
        // Slot 0 is the abstract base class and slot 1 is the process class. Both must be filled
        // before compile().
        this.compilationUnits[0] = new EclipseBasedCompilerCompilationUnit(
                NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(ptid, true),
                abstractClassCode.toCharArray());
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "AbstractProcessBase compilation unit: " + this.compilationUnits[0]);
        
        // generate Java source code files, representing code from snippets:
        generateSnippetSourceFiles(sorter, abstractBaseClassName);
        
        // generate SMAP content for the inner classes of the abstract base class:
        this.createSMAPContentForInnerClasses(abstractBaseClassName, abstractClassCode, this.processTemplate.getDefinitionName());
        
        // from "BpelEntitySorter" object, build process base class implementation:
        String processClassName = NativeGeneratorUtils.getNativeProcessBaseClassName(ptid, false);
        ProcessBaseClassGeneratorAdapter processClassAdapter = new ProcessBaseClassGeneratorAdapter(
                "com.ibm.bpe.generated", processClassName, abstractBaseClassName, sorter,
                 new ProcessBaseClassEmitter());
        String processClassCode = processClassAdapter.getEmitter().generate(processClassAdapter);
        this.compilationUnits[1] = new EclipseBasedCompilerCompilationUnit(
                NativeGeneratorUtils.getNativeProcessBaseClassName(ptid, true),
                processClassCode.toCharArray());
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "ProcessBase compilation unit: " + this.compilationUnits[1]);
        
        if (TraceLog.isTracing) TraceLog.exit();
    }
    
    /**
     * Create the SMAP content for the inner classes of the abstract base class.
     * 
     * @param abstractBaseClassName The name of the abstract base class (excluding inner classes).
     * @param abstractClassCode The source code of the abstract base class (including inner classes) as a String.
     * @param processDefinitionName The name of the process definition
     */
    private void createSMAPContentForInnerClasses(String abstractBaseClassName,
            String abstractClassCode, String processDefinitionName) {
        // clear the map containing the SMAP info, we are the ones generating it...
        this.innerClassToSmapMap.clear();
        
        // only the 'execute()' and 'evaluate()' methods of the inner classes are passed
        // to the SMAP generator. We need to know the starting line for their bodies,
        // followed by their code. That information we will be able to obtain from the
        // 'compilationUnit' instance.
        
        ASTParser parser = ASTParser.newParser(AST.JLS3);
        Map                     options             = new HashMap   (1);
        // we need to specify the JDK level, otherwise the parser can't figure out how to parse inner classes:
        options.put(CompilerOptions.OPTION_Compliance, CompilerOptions.VERSION_1_6);
        options.put(CompilerOptions.OPTION_Source, CompilerOptions.VERSION_1_6);
        parser.setCompilerOptions(options);
        parser.setSource(abstractClassCode.toCharArray());
        CompilationUnit compilationUnit = (CompilationUnit) parser.createAST(null);
        IProblem[]      problems        = compilationUnit.getProblems();    
        IProblem        firstError      = null;
        // Warnings are only traced. The first error stops generation, after every error has been
        // printed.
        if ( ( problems != null ) && ( problems.length > 0 ) ) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "found problems when parsing a " +
                    "generated inner class. Generated java code follows: ");
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, abstractClassCode);
            for ( int i = 0; i < problems.length; i++ ) {
                IProblem problem   = problems[i];
                if (TraceLog.isTracing) {
                    String errorMessage         = ( problem.isError () ? "ERROR - " : "WARNING - " );
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "JavaSnippetCompiler -" + errorMessage + problem.getMessage             ()
                            + "in line# : " + problem.getSourceLineNumber      ());
                }
                
                if ( problem.isError() ) {
                    System.out.println( "BPCJavaSnippetCompiler ERROR: " + problem.getMessage             ()
                    + "in line# : " + problem.getSourceLineNumber      () );
                    if ( ( firstError == null ) ) {
                        firstError = problem;
                    }
                }
            }
            
            if ( firstError != null ) {
                throw new RuntimeException( "Error generating Java Code!\n\n" + firstError.getMessage() );
            }
        }
        
        List classTypes         = compilationUnit.types();
        // Only the first top-level type is examined, which is the abstract base class. The AST has
        // already been checked for errors above.
        TypeDeclaration classDecl           = (TypeDeclaration) classTypes.get( 0 );
        Assert.assertion( classDecl != null, "classDecl!=null" );
        String          className           = classDecl.getName().getFullyQualifiedName();
        TypeDeclaration[] innerClasses  = classDecl.getTypes();
        
        for ( int i = 0 ; i < innerClasses.length ; i++ ) {
            String          innerClassName      = innerClasses[i].getName().getIdentifier();
            
            //   we need to determine the starting line for the methods, if they match.
            //   then we have to evaluate the code block of the methods
            //   and find the starting line number (easily resolved by the compilation unit).
            MethodDeclaration[] methods = innerClasses[i].getMethods();
            for(int j = 0 ; j < methods.length ; j++){
                SimpleName      methodName          = methods[j].getName();
                String          methodNameIdentifier = methodName.getIdentifier();
                // Only "execute" and "evaluate" bodies get SMAP content. If an inner class has
                // both, the later one overwrites the earlier entry in the map, since the key is
                // the inner class name alone.
                if(methodNameIdentifier.equals("execute") ||
                        methodNameIdentifier.equals("evaluate")){
                    Block blk           = methods[j].getBody();
                    //here we should find where the code block starts and length is
                    int startLineNumber = -1;
                    int position = blk.getStartPosition();
                    startLineNumber = compilationUnit.getLineNumber(position);
                    int length = blk.getLength();
                    int pos = -1;
                    // The body's start and length are offsets into abstractClassCode, so the
                    // substring is the exact block, braces included.
                    String methodBody = abstractClassCode.substring(position,position + length);
                    // top left curly bracket should now here be removed:
                    pos = methodBody.indexOf('\n');
                    if (pos != -1) {
                        methodBody = methodBody.substring(pos + 1);
                    }

                    // bottom curly bracket should now here be removed:
                    pos = methodBody.lastIndexOf('\n');
                    // For a "\r\n" line end, the '\r' is dropped too. With pos at 0 nothing is
                    // cut, so a body whose only newline is its first character keeps its closing
                    // brace.
                    if (pos > 0) {
                        if (methodBody.charAt(pos-1) == '\r') {
                            pos--;
                        }
                        methodBody = methodBody.substring(0,pos);
                    }
                    
                    // the body starts on the line after the opening curly bracket:
                    startLineNumber++;

                    String fullClassName = className + '.'+ innerClassName;
                    String inputSourceFileName = processDefinitionName + ".bpel";
                    
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "Generating SMAP for code block, parameters:");
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, " methodBody: " + methodBody);
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, " fullClassName: " + fullClassName);
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, " methodNameIdentifier: " +
                            methodNameIdentifier);
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, " startLineNumber: " + startLineNumber);
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, " inputSourceFileName: " +
                            inputSourceFileName);
                    
                    String smapOutput = SmapGenerator.generate(methodBody,
                            fullClassName,methodNameIdentifier,
                            startLineNumber,inputSourceFileName);
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Generated SMAP output:\n" + smapOutput);
                    
                    // traces look nicer if we post process the SMAP output:
                    smapOutput = postProcessSmapOutput(smapOutput);
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "After post processing the SMAP output:\n" + smapOutput);
                    
                    /*
                     * put the SMAP content to a Map for being injected to the class files later on:
                     */
                    this.innerClassToSmapMap.put(innerClassName, smapOutput);
                }
            }
        }
    }
    
    /**
     * Just to make the final SMAP info more easy to view (for debug purposes).
     * 
     * @param originalSmapOutput The SMAP content generated by the SMAP generator.
     * @return A SMAP string, where each line has no trailing or leading whitespaces.
     */
    private static String postProcessSmapOutput(final String originalSmapOutput) {
        

        BufferedReader bufReader = new BufferedReader(new StringReader(originalSmapOutput));
        StringBuffer smapOutputBuffer = new StringBuffer();
        String line = null;
        // An IOException leaves line unchanged. After a successful read that line would be
        // appended again, so the loop relies on StringReader not failing.
        do {
            try {
                line = bufReader.readLine();
            } catch(IOException ioe) {
                ;
            }
            
            if (line != null) {
                smapOutputBuffer.append(line.trim());
                smapOutputBuffer.append('\n');
            }
        } while (line != null);
        
        return smapOutputBuffer.toString();
    }
    
    /**
     * compile the generated java code and store the compilation results 
     * (or the compiler errors, if the compilation failed)
     * in <code>this.compilerErrorOutputStream</code>.
     * @throws IOException in case of exceptions with the class files
     */
    public void compile() throws IOException {
        if (TraceLog.isTracing) TraceLog.entry();
        EclipseBasedCompiler compiler = new EclipseBasedCompiler(
                this.compilerErrorOutputStream, this.getOutputDirectory());
        compiler.setJDKLevel("1.6");
        // On failure, the compiler text collected in the shared stream becomes the exception
        // message. Because the stream is never reset, a second call on the same instance repeats
        // the earlier output.
        boolean success = compiler.compile(this.compilationUnits);
        String errorText = this.compilerErrorOutputStream.toString();
        if (!success) {
            System.out.println(errorText);
            throw new RuntimeException( "Error generating Java Code!\n\n" + errorText );
        }
        // we need to add the SMAP content to the class files of the inner classes:
        this.augmentInnerClassesWithSmapContent();
        
        if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(success));
    }
    
    /**
     * append the SourceDebugExtension attribute to the class files of the inner class.
     * 
     * @throws IOException If something goes wrong with trying to access any of the inner class files.
     */
    private void augmentInnerClassesWithSmapContent() throws IOException, UnsupportedEncodingException {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Inserting into class file(s)");
        
        Set innerClassBaseNameIterator = this.innerClassToSmapMap.keySet();
        Iterator iterator = innerClassBaseNameIterator.iterator();
        while (iterator.hasNext()) {
            String innerClassBaseName = (String) iterator.next();
            String smapContent = this.innerClassToSmapMap.get(innerClassBaseName);

            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Working for class file '" +
                    innerClassBaseName + "'. SMAP: " + smapContent);
            
            String abstractClassSubPath =
                NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(this.processTemplate.getPTID(), true).
                replace('.', File.separatorChar);
            
            // Inner class files follow the Outer$Inner.class naming inside the package folder
            // below the output directory.
            File classFile = new File(this.getOutputDirectory(),
                    abstractClassSubPath + '$' + innerClassBaseName + ".class");
            
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to load class file '" + classFile + "'.");
            
            // This is reached only for inner classes that received SMAP content, so every map key
            // must match a compiled inner class.
            Assert.assertion(classFile.exists(), "Compiled inner class file could not be found");
            String rawlocation = classFile.getAbsolutePath();
            
            ClassParser clparser = new ClassParser(rawlocation);
            if (clparser != null) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could parse class file: " + clparser);
                
                JavaClass jclas = clparser.parse();
                if (jclas != null) {
                    ClassGen cg = new ClassGen(jclas);
                    ConstantPoolGen cp = cg.getConstantPool();
                    // Adding the name first ensures the lookup that follows finds an index even
                    // when the class file has no such entry yet; the new attribute is keyed by
                    // this same index.
                    cp.addUtf8("SourceDebugExtension");
                    int index = cp.lookupUtf8("SourceDebugExtension");
                    
                    Attribute[] attrs = jclas.getAttributes();
                    // Only the first existing SourceDebugExtension attribute is removed, so a
                    // class file run through this twice ends up with one attribute, not two.
                    for (int k=0; k < attrs.length; k++) {
                        int nameIndex = attrs[k].getNameIndex();			
                        if (nameIndex == index) {
                            //remove old
                            cg.removeAttribute(attrs[k]);
                            break;
                        }
                    }			
                    // The SMAP text is stored as UTF-8 bytes, and the attribute length is the byte
                    // count, not the character count.
                    byte[] buffer = smapContent.getBytes(UTF8_ENC);
                    Unknown debug_attr = new Unknown(index, buffer.length, buffer, cp.getConstantPool());
                    cg.addAttribute(debug_attr);
                    
                    // The class file is overwritten in place, so this must run after compile() has
                    // written it and before anything loads the class.
                    cg.getJavaClass().dump(rawlocation);
                }
            }
        }
    }
    
    /**
     * @return directory in which the compiled classes are put
     */
    private File getOutputDirectory() {
        if (TraceLog.isTracing) TraceLog.entry();
        // The directory is resolved on first use and then reused, so sources, class files and SMAP
        // injection all share one location.
        if (this.outputDirectory == null) {
            this.outputDirectory = new File(NativeGeneratorUtils.getTempDirectoryPath(this.processTemplate));
        }
        if (TraceLog.isTracing) TraceLog.exit(this.outputDirectory.toString());

        return this.outputDirectory;
    }
    
    /**
     * reads BPEL it as an <code>com.ibm.wbit.bpel.Process</code> model tree.
     */
    private void retrieveBPELProcess() {

        if (TraceLog.isTracing) TraceLog.entry();
        try {
            //get the graphical process model from DB
            Tom t = TomFactory.getInstance().getTom();
            GraphicalProcessModel gpm = t.getGraphicalProcessModel(this.processTemplate.getPTID(),
                    GRAPHICAL_PROCESS_MODEL_SOURCE,
                    GRAPHICAL_PROCESS_MODEL_KIND    );
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                    "Graphical process model for ptid " + this.processTemplate.getPTID() + " is " + gpm);
            
            // The graphical data is assumed to be UTF-8 BPEL XML bytes; the trace below decodes it
            // that way.
            byte[] processXML = (byte[]) gpm.getGraphicalData();
            
            if (TraceLog.isTracing) { 
                String bpelSource = null;
                try {
                    bpelSource = new String(processXML, UTF8_ENC);
                } catch (UnsupportedEncodingException e) {
                    FFDCFilter.processException(e,
                            this.getClass().getName() + ".retrieveBPELProcess()", "173");
                }
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "BPEL read from DB:\n" + bpelSource);
            }
            
            BPELIResourceHelper resourceHelper = (BPELIResourceHelper) IResourceHelper.newInstance(FILEEXTENSION_IRESOURCEHELPER);
            URIConverter uriConverter = new URIConverterImpl();
            ValidationErrorHandler errorHandler = new ValidationErrorHandler();
            ResourceSet resourceSet =
                resourceHelper.createResourceSet(uriConverter,
                        new BPELValidationEntityResolver(0),
                        errorHandler                            );

            // The resource URI is only a name; its content comes from the byte stream loaded
            // below.
            BPELResource bpelResource = (BPELResource) resourceSet.createResource( URI.createFileURI("temp.bpel"));
            
            try {
                bpelResource.load(new ByteArrayInputStream(processXML), null);
            } catch (IOException e) {
                FFDCFilter.processException(e,
                        this.getClass().getName() + ".retrieveBPELProcess()", "91", this,
                        new Object[] { this.processTemplate } );
                // A load failure is recorded and then asserted as unreachable; bpelProcess is set
                // only if loading succeeds.
                Assert.assertion(false, "Invalid branch!");
            }
            // The first root object of the resource is taken as the process.
            this.bpelProcess = (com.ibm.wbit.bpel.Process) bpelResource.getContents().get(0);
            // the ids the install gave the elements that have none (the template names a snippet by its activity's id)
            try {
                new ProcessIDGenerator(this.bpelProcess).generateIds();
            } catch (ProcessDeploymentException e) {
                throw new IllegalStateException(e);
            }
            
        } finally {
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }
    
    
    
    /**
     * generate the java source files representing the script or java code in our snippets.
     * @param sorter for accessing all that snippets
     * @throws IOException in case of exceptions on file system level 
     */
    private void generateSnippetSourceFiles(BpelEntitySorter sorter, String abstractBaseClassName)
        throws IOException {
        
        List                        javaScriptActivityRepresentations
                                                    = sorter.getScriptActivityRepresentations();
        ScriptActivityRepresentation    snippet;
        String[]                        linesOfCode;
        Iterator                        scriptIterator;
        
        scriptIterator = javaScriptActivityRepresentations.iterator();
        while (scriptIterator.hasNext()) {
            snippet = (ScriptActivityRepresentation) scriptIterator.next();
            linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(
                    snippet.getProcessBaseMethodCode());
            this.createSnippetCodeSrcFile(
                    abstractBaseClassName,
                    snippet.getAbstractBaseClassClassName(),
                    linesOfCode);
        }
        javaScriptActivityRepresentations = null;
        
        List                        javaConditionRepresentations
                                                    = sorter.getJavaConditionRepresentations();
        ConditionRepresentation     condition;
        Iterator                    conditionIterator;

        conditionIterator = javaConditionRepresentations.iterator();
        while (conditionIterator.hasNext()) {
            condition = (ConditionRepresentation) conditionIterator.next();
            linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(
                    condition.getBaseClassMethodCode());
            this.createSnippetCodeSrcFile(
                    abstractBaseClassName,
                    condition.getAbstractBaseClassClassName(),
                    linesOfCode);
         }
        javaConditionRepresentations = null;
        
        List                        forRepresentations
                                                    = sorter.getForRepresentations();
        ForRepresentation           forRepresentation;
        Iterator                    forIterator;
        
        forIterator = forRepresentations.iterator();
        while (forIterator.hasNext()) {
            forRepresentation = (ForRepresentation) forIterator.next();
            linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(
                    forRepresentation.getJavaCode());
            this.createSnippetCodeSrcFile(
                    abstractBaseClassName,
                    forRepresentation.getAbstractBaseClassClassName(),
                    linesOfCode);
        }
        forRepresentations = null;
        
        List                        untilRepresentations
                                                    = sorter.getUntilRepresentations();
        UntilRepresentation         untilRepresentation;
        Iterator                    untilIterator;

        untilIterator = untilRepresentations.iterator();
        while (untilIterator.hasNext()) {
            untilRepresentation = (UntilRepresentation) untilIterator.next();
            linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(
                    untilRepresentation.getJavaCode());
            this.createSnippetCodeSrcFile(
                    abstractBaseClassName,
                    untilRepresentation.getAbstractBaseClassClassName(),
                    linesOfCode);
        }
        untilRepresentations = null;
        
        List                        repeatEveryRepresentations
                                                    = sorter.getRepeatEveryRepresentations();
        RepeatEveryRepresentation   repeatEveryRepresentation;
        Iterator                    repeatEveryIterator;

        repeatEveryIterator = repeatEveryRepresentations.iterator();
        while (repeatEveryIterator.hasNext()) {
            repeatEveryRepresentation = (RepeatEveryRepresentation) repeatEveryIterator.next();
            linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(
                    repeatEveryRepresentation.getJavaCode());
            this.createSnippetCodeSrcFile(
                    abstractBaseClassName,
                    repeatEveryRepresentation.getAbstractBaseClassClassName(),
                    linesOfCode);
        }
        repeatEveryRepresentations = null;

        List                        forEachRepresentations
                                                    = sorter.getForEachRepresentations();
        ForEachRepresentation       forEachRepresentation;
        Iterator                    forEachIterator;
        
        forEachIterator = forEachRepresentations.iterator();
        while (forEachIterator.hasNext()) {
            forEachRepresentation = (ForEachRepresentation) forEachIterator.next();
            // For a forEach, only the parts written in Java get a source file; any other part
            // produces none.
            if (forEachRepresentation.isStartCounterJava()) {
                linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(
                        forEachRepresentation.getStartCounterJavaCode());
                this.createSnippetCodeSrcFile(
                        abstractBaseClassName,
                        forEachRepresentation.getStartCounterAbstractBaseClassClassName(),
                        linesOfCode);
            }
            if (forEachRepresentation.isFinalCounterJava()) {
                linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(
                        forEachRepresentation.getFinalCounterJavaCode());
                this.createSnippetCodeSrcFile(
                        abstractBaseClassName,
                        forEachRepresentation.getFinalCounterAbstractBaseClassClassName(),
                        linesOfCode);
            }
            if (forEachRepresentation.isBranchesCompletionConditionJava()) {
                linesOfCode = CodeGeneratorUtilsLight.splitCodeIntoStringArray(
                        forEachRepresentation.getBranchesCompletionConditionJavaCode());
                this.createSnippetCodeSrcFile(
                        abstractBaseClassName,
                        forEachRepresentation.getBranchesCompletionConditionAbstractBaseClassClassName(),
                        linesOfCode);
            }
        }
        forEachRepresentations = null;
    }
    
    /**
     * create the inner class code source file for some java code relating to that snippet.
     * 
     * This file will be put in the generated package folder below
     * <code>this.outputDirectory</code>.
     * 
     * @param className name of the class containing the snippet
     * @param innerClassName the name of the inner class representing the snippet
     * @param linesOfCode the lines of code representing the java code from the snippet
     * @throws IOException any exceptions
     */
    private void createSnippetCodeSrcFile(
            String className,
            String innerClassName,
            String[] linesOfCode)
    throws IOException {
        File destinationDir;
        File destinationFile;
        FileOutputStream fos;
        OutputStreamWriter osw = null;
        
        if (TraceLog.isTracing) TraceLog.entry(new Object[] { className, innerClassName, linesOfCode });

        destinationDir = new File(this.getOutputDirectory().getPath(),
                "com.ibm.bpe.generated".replace('.', File.separatorChar));
        if (!destinationDir.exists()) {
            destinationDir.mkdirs();
        }
        destinationFile = new File(destinationDir, NamingConvention.buildSrcFileName(className, innerClassName));
        
        // Any existing file of the same name is overwritten, not appended to.
        fos = new FileOutputStream(destinationFile, false);
        try {
            osw = new OutputStreamWriter(fos, UTF8_ENC);
            // Every line, including the last, ends with '\n', and the file is written as UTF-8.
            for (int i=0; i < linesOfCode.length; i++) {
                osw.write(linesOfCode[i]);
                osw.write('\n');
            }
        } finally {
            // If the writer could not be created, the stream fos is left unclosed, and the
            // resulting error on close is swallowed.
            try { osw.close(); } catch (Throwable t) { };
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }
}
