/*
 * Turns one stored process template into compiled Java classes that carry source-map debug data.
 * The constructor loads the BPEL process from the template's stored graphical data.
 * generateJavaCode emits the source of an abstract base class and a concrete class into two
 * compilation units, writes every Java snippet of the process to its own source file, and parses
 * the abstract class to build a SMAP text per inner class. compile must run afterwards on the same
 * instance: it compiles both units into the output directory and rewrites each inner class file so
 * it carries its SMAP as a SourceDebugExtension attribute.
 */
package com.ibm.bpe.generator;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.GraphicalProcessModel;
import com.ibm.bpe.database.ProcessTemplateB;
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
import java.util.Map;

import org.apache.bcel.classfile.Attribute;
import org.apache.bcel.classfile.ClassParser;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Unknown;
import org.apache.bcel.generic.ClassGen;
import org.apache.bcel.generic.ConstantPoolGen;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.compiler.IProblem;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Instances hold state across calls: generateJavaCode fills compilationUnits and
 * innerClassToSmapMap, and compile reads both, so the two calls must use the same object in that
 * order.
 */
public class BPEGeneratorForNative {

  public static final String COPYRIGHT =
    "\n\n Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Encoding used both for the snippet source files and for the SMAP bytes placed into class
   * files.
   */
  private static final String UTF8_ENC = "UTF-8"; //$NON-NLS-1$

  /**
   * Together with the kind below and the template's PTID, this selects which stored graphical
   * model is fetched in retrieveBPELProcess.
   */
  private static String GRAPHICAL_PROCESS_MODEL_SOURCE = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/"; //$NON-NLS-1$

  private static String GRAPHICAL_PROCESS_MODEL_KIND = "BPEL"; //$NON-NLS-1$

  /**
   * Passed to IResourceHelper.newInstance to get the helper whose result is cast to
   * BPELIResourceHelper.
   */
  private static String FILEEXTENSION_IRESOURCEHELPER = "bpel"; //$NON-NLS-1$

  private ProcessTemplateB processTemplate = null;

  /**
   * Set once by the constructor; it is the input to the BpelEntitySorter that drives all code
   * generation.
   */
  private com.ibm.wbit.bpel.Process bpelProcess = null;

  /**
   * Collects the compiler's messages; compile turns its text into the exception message when
   * compilation fails.
   */
  private ByteArrayOutputStream compilerErrorOutputStream = new ByteArrayOutputStream();

  /**
   * Slot 0 holds the abstract base class and slot 1 the concrete class; both are set only by
   * generateJavaCode, so compile before that passes null entries.
   */
  private EclipseBasedCompilerCompilationUnit[] compilationUnits =
    new EclipseBasedCompilerCompilationUnit[2];

  /**
   * Created lazily by getOutputDirectory; null until first needed.
   */
  private File outputDirectory = null;

  /**
   * Maps an inner class simple name to its trimmed SMAP text; filled during generation and read
   * when class files are rewritten after compilation.
   */
  private HashMap<String, String> innerClassToSmapMap = new HashMap<String, String>();

  /**
   * Loading the process here means a bad or missing stored model fails at construction, before any
   * generation starts.
   */
  public BPEGeneratorForNative(ProcessTemplateB processTemplate) {
    this.processTemplate = processTemplate;
    retrieveBPELProcess();
  }

  public void generateJavaCode(boolean delete) throws IOException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    PTID ptid = processTemplate.getPTID();

    // One sorter is shared by both emitters and by the snippet file step, so all of them work from
    // the same set of entity representations.
    BpelEntitySorter bpelEntitySorter = new BpelEntitySorter(bpelProcess);

    // With false the helper yields the simple class name used inside the generated code; the true
    // variant below gives the qualified name used to name the compilation unit.
    String abstractBaseClassSimpleClassName =
      NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(ptid, false);

    AbstractProcessBaseClassGeneratorAdapter abstractGeneratorAdapter =
      new AbstractProcessBaseClassGeneratorAdapter("com.ibm.bpe.generated",
        abstractBaseClassSimpleClassName, bpelEntitySorter,
        new AbstractProcessBaseClassEmitter(), true, true, true);

    String abstractBaseClassSource = abstractGeneratorAdapter.getEmitter().generate(
      abstractGeneratorAdapter);

    // The debugger method is derived from the emitted source and appended followed by a closing
    // brace, so the emitter's output must leave the class body open; otherwise the method would
    // land outside the class.
    String debuggerMethod = SnippetAnalyzer.createDebuggerMethod(abstractBaseClassSource);

    abstractBaseClassSource += "\n" + debuggerMethod + "\n}";

    compilationUnits[0] =
      new EclipseBasedCompilerCompilationUnit(NativeGeneratorUtils
        .getNativeAbstractProcessBaseClassName(ptid, true), abstractBaseClassSource.toCharArray());
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "AbstractProcessBase compilation unit: " + compilationUnits[0]);
    }

    // Writes one source file per snippet into the output directory; this step does not depend on
    // the SMAP parsing that follows.
    generateSnippetSourceFiles(bpelEntitySorter, abstractBaseClassSimpleClassName);

    // The template's definition name is passed as the third argument and becomes the ".bpel"
    // source file name inside each SMAP.
    createSMAPContentForInnerClasses(abstractBaseClassSimpleClassName, abstractBaseClassSource,
      processTemplate.getDefinitionName());

    String processBaseClassSimpleClassName =
      NativeGeneratorUtils.getNativeProcessBaseClassName(ptid, false);

    // The concrete class is given the abstract class's simple name so its emitted source can refer
    // to that class.
    ProcessBaseClassGeneratorAdapter processGeneratorAdapter =
      new ProcessBaseClassGeneratorAdapter("com.ibm.bpe.generated",
        processBaseClassSimpleClassName, abstractBaseClassSimpleClassName, bpelEntitySorter,
        new ProcessBaseClassEmitter());

    String source = processGeneratorAdapter.getEmitter().generate(processGeneratorAdapter);

    compilationUnits[1] =
      new EclipseBasedCompilerCompilationUnit(NativeGeneratorUtils
        .getNativeProcessBaseClassName(ptid, true), source.toCharArray());
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessBase compilation unit: " + compilationUnits[1]);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Parses the completed abstract class source, aborts on any parse error, and for each execute or
   * evaluate method of a member class builds a SMAP from the method's body and starting line.
   */
  private void createSMAPContentForInnerClasses(String abstractBaseClassSimpleClassName,
 String code,
                                                String nativeProcessBaseClassSimpleClassName) {
    // Cleared so a repeated call does not keep entries for inner classes that no longer exist.
    innerClassToSmapMap.clear();

    // Parsed at JLS3 with 1.6 compliance and source levels, matching the JDK level that compile
    // sets.
    ASTParser parser = ASTParser.newParser(AST.JLS3);

    @SuppressWarnings("unchecked")
    Map<String, String> options = new HashMap<String, String>(1);
    options.put(JavaCore.COMPILER_COMPLIANCE, JavaCore.VERSION_1_6);
    options.put(JavaCore.COMPILER_SOURCE, JavaCore.VERSION_1_6);

    parser.setCompilerOptions(options);
    parser.setSource(code.toCharArray());
    CompilationUnit compUnit = (CompilationUnit) parser.createAST(null);

    // Problems include warnings; only problems flagged as errors stop generation.
    IProblem[] problems = compUnit.getProblems();
    IProblem firstError = null;

	// check if compilation of the abstract base class caused problems which were categorized
	// as errors. First, iterate through the list of problems and check if there are actually
	// errors and secondly, print the errors to the console for information to the user
    if (problems != null && problems.length > 0) {
    	if (TraceLog.isTracing) {
    		TraceLog.trace(TraceLogger.TYPE_DEBUG, "found problems when parsing a generated inner class. Generated java code follows: ");
    		TraceLog.trace(TraceLogger.TYPE_DEBUG, code);
    	}

    	for (int i = 0; i < problems.length; i++) {
    		IProblem problem = problems[i];
    		if (TraceLog.isTracing) {
    			String severity = (problem.isError() ? "ERROR - " : "WARNING - ");
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "JavaSnippetCompiler -" + severity + problem.getMessage() + "in line# : " + problem.getSourceLineNumber());
    		}
    		if (problem.isError()) {
    			// Every error goes to standard output, while only the first one's message is
    			// carried in the exception.
    			System.out.println("BPCJavaSnippetCompiler ERROR: " + problem.getMessage() + "in line# : " + problem.getSourceLineNumber());
    			if (firstError == null) {
    				firstError = problem;
    			}
    		}
    	}

    	// if errors were found, throw a RuntimeException
    	if ( firstError != null ) {
    		throw new RuntimeException("Error generating Java Code!\n\n" + firstError.getMessage());
    	}
    }

    // Takes the first top-level type as the abstract class; only its direct member types are
    // scanned, so deeper nested classes get no SMAP.
    TypeDeclaration classDecl = (TypeDeclaration) compUnit.types().get(0);
    Assert.assertion(classDecl != null, "classDecl!=null");
    String abstractBaseClassClassName = classDecl.getName().getFullyQualifiedName();
    TypeDeclaration processBaseClassDecl[] = classDecl.getTypes();

    for (int i = 0; i < processBaseClassDecl.length; i++) {
      String innerClassSimpleName = processBaseClassDecl[i].getName().getIdentifier();
      MethodDeclaration[] innerClassMethodDeclarations = processBaseClassDecl[i].getMethods();
      for (int a = 0; a < innerClassMethodDeclarations.length; a++) {
        String methodNameIdentifier = innerClassMethodDeclarations[a].getName().getIdentifier();
        // Only these two method names get a SMAP; because the map is keyed by class name, an inner
        // class declaring both keeps only the one declared later.
        if (methodNameIdentifier.equals("execute") || methodNameIdentifier.equals("evaluate")) { //$NON-NLS-1$ //$NON-NLS-2$
          String methodBody = null;

          Block block = innerClassMethodDeclarations[a].getBody();
          int startLineNumber = compUnit.getLineNumber(block.getStartPosition()) + 1;
          // substring the code within the outer brackets:
          int startPosition = block.getStartPosition();
          // Takes the block text from the opening brace through the closing brace.
          methodBody = code.substring(startPosition, startPosition + block.getLength());
          // cut away the signature:
          int newStartPosition = methodBody.indexOf('\n');
          if (newStartPosition != -1) {
            methodBody = methodBody.substring(newStartPosition + 1);
          }
          // cut away the closing brackets:
          int newEndPosition = methodBody.lastIndexOf('\n');
          if (newEndPosition > 0) {
            if (methodBody.charAt(newEndPosition - 1) == '\r') {
              methodBody = methodBody.substring(0, newEndPosition - 1);
            } else {
              methodBody = methodBody.substring(0, newEndPosition);
            }
          }

          // The inner class is named as outer name, dot, inner name when handed to the SMAP
          // generator.
          String fullClassName =
            abstractBaseClassClassName + '.' + innerClassSimpleName;

          String inputSourceFileName =
            nativeProcessBaseClassSimpleClassName + ".bpel"; //$NON-NLS-1$

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Generating SMAP for code block, parameters:");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " methodBody: " + methodBody);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " fullClassName: " + fullClassName);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " methodNameIdentifier: "
              + methodNameIdentifier);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " startLineNumber: "
              + startLineNumber);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " inputSourceFileName: "
              + inputSourceFileName);
          }

          String smapOutput =
            SmapGenerator.generate(methodBody, fullClassName, methodNameIdentifier,
              startLineNumber, inputSourceFileName);

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Generated SMAP output:\n" + smapOutput);
          }

          // The SMAP is normalized before it is stored, so the class file receives trimmed lines.
          String smapPostProcessed = postProcessSmapOutput(smapOutput);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "After post processing the SMAP output:\n" + smapPostProcessed);
          }

          innerClassToSmapMap.put(innerClassSimpleName, smapPostProcessed);
        }
      }
    }
  }

  /**
   * Rebuilds the text line by line, trimming leading and trailing whitespace from each line and
   * ending every line, including the last, with a newline; empty input gives an empty string.
   */
  private static String postProcessSmapOutput(String smapOutput) {
    BufferedReader br = new BufferedReader(new StringReader(smapOutput));
    StringBuffer result = new StringBuffer();
    String line = null;
    do {
      try {
        line = br.readLine();
      } catch (IOException e) {
        // will never happen
      }
      if (line != null) {
        result.append(line.trim()).append('\n');
      }
    } while (line != null);

    return result.toString();
  }

  /**
   * Must run after generateJavaCode, since it compiles the units that method filled and rewrites
   * the inner class files it recorded SMAPs for.
   */
  public void compile() throws IOException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    EclipseBasedCompiler compiler =
      new EclipseBasedCompiler(compilerErrorOutputStream, getOutputDirectory());
    // Kept at 1.6 to match the compliance level used when parsing the abstract class for SMAP
    // generation.
    compiler.setJDKLevel("1.6");

    boolean rc = compiler.compile(compilationUnits);
    String messages = compilerErrorOutputStream.toString();

    // On failure the messages are printed and thrown, and the SMAP step is skipped, so no class
    // file is rewritten.
    if (!rc) {
      System.out.println(messages);
      throw new RuntimeException("Error generating Java Code!\n\n" + messages);
    }

    // Runs only after a successful compile because it edits the class files the compiler has just
    // written.
    augmentInnerClassesWithSmapContent();

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(rc));
    }
  }

  /**
   * For each recorded inner class, loads its compiled class file, replaces any existing
   * SourceDebugExtension attribute with the stored SMAP, and writes the class back to the same
   * path.
   */
  private void augmentInnerClassesWithSmapContent() throws IOException,
                                                   UnsupportedEncodingException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Inserting into class file(s)");
    }

    for (String classFileName : innerClassToSmapMap.keySet()) {

      String smapContent = innerClassToSmapMap.get(classFileName);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Working for class file '" + classFileName
          + "'. SMAP: " + smapContent);
      }

      // Turns the qualified abstract class name into a relative path; with the inner name this
      // follows the member class file naming, so a.b.C and Inner give a/b/C$Inner.class under the
      // output directory.
      String absoluteFolderPath =
        NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(
          processTemplate.getPTID(), true).replace('.', File.separatorChar);
      File classFile =
        new File(getOutputDirectory(), absoluteFolderPath + '$' + classFileName
          + ".class");

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to load class file '" + classFile
          + "'.");
      }

      // The file is expected because compile produced it; a missing file means the inner class
      // name or output path does not match what the compiler wrote.
      Assert.assertion(classFile.exists(),
        "Compiled inner class file could not be found");

      String classFilePath = classFile.getAbsolutePath();

      ClassParser classParser = new ClassParser(classFilePath);
      if (classParser != null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could parse class file: " + classParser);
        }
        JavaClass javaClass = classParser.parse();
        if (javaClass != null) {
          ClassGen classGen = new ClassGen(javaClass);

          ConstantPoolGen cpg = classGen.getConstantPool();
          // Adding the name first makes sure the lookup below finds an index for it in the
          // constant pool.
          cpg.addUtf8("SourceDebugExtension"); //$NON-NLS-1$
          int smapAttributeNameIndex = cpg.lookupUtf8("SourceDebugExtension"); //$NON-NLS-1$

          // Only the first attribute with that name is removed, so rewriting a class that already
          // has a SMAP replaces it instead of adding a second one.
          Attribute[] attributes = javaClass.getAttributes();
          for (int i = 0; i < attributes.length; i++) {
            Attribute a = attributes[i];
            if (a.getNameIndex() == smapAttributeNameIndex) {
              classGen.removeAttribute(a);
              break;
            }
          }

          // The attribute length is the byte count of the UTF-8 encoding, which differs from the
          // string length when the SMAP holds non-ASCII characters.
          byte[] smapContentBytes = smapContent.getBytes(UTF8_ENC);
          // the SMAP is stored as an unknown SourceDebugExtension attribute
          classGen.addAttribute(new Unknown(smapAttributeNameIndex, smapContentBytes.length,
            smapContentBytes, cpg.getConstantPool()));
          JavaClass newJavaClass = classGen.getJavaClass();
          // Overwrites the compiled class file in place with the version that carries the SMAP.
          newJavaClass.dump(classFilePath);
        }
      }
    }
  }

  /**
   * Resolves the temp directory from the template once and reuses it, so snippet files, compiled
   * classes and rewritten class files all share one root.
   */
  private File getOutputDirectory() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (outputDirectory == null) {
      outputDirectory = new File(NativeGeneratorUtils.getTempDirectoryPath(processTemplate));
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(outputDirectory.toString());
    }
    return outputDirectory;
  }

  /**
   * Fetches the stored graphical model for the template, loads its bytes as a BPEL resource, and
   * keeps the first root object as the process.
   */
  private void retrieveBPELProcess() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    try {
      GraphicalProcessModel gpm =
        TomFactory.getInstance().getTom().getGraphicalProcessModel(
          processTemplate.getPTID(), GRAPHICAL_PROCESS_MODEL_SOURCE,
          GRAPHICAL_PROCESS_MODEL_KIND);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Graphical process model for ptid "
          + processTemplate.getPTID() + " is " + gpm);
      }

      // The stored graphical data is the BPEL document as raw bytes.
      byte[] input = (byte[]) gpm.getGraphicalData();
      if (TraceLog.isTracing) {
        // this conversion and trace should only be done in case of debug trace.
        String bpel = null;
        try {
          bpel = new String(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
          FFDCFilter.processException(e, getClass().getName() + ".retrieveBPELProcess()",
            "173"); //$NON-NLS-1$
        }
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "BPEL read from DB:\n" + bpel);
      }

      // use existing methods to create a bpel resource into the domain model
      BPELIResourceHelper resourceHelper =
        (BPELIResourceHelper) IResourceHelper
          .newInstance(FILEEXTENSION_IRESOURCEHELPER);
      URIConverterImpl uriConverter = new URIConverterImpl();
      // ValidationErrorHandler to accumulate errors that come up during
      // loading
      ValidationErrorHandler errorHandler = new ValidationErrorHandler();
      // The resource set is built with an entity resolver and an error handler that gathers
      // problems raised while loading.
      ResourceSet rSet =
        resourceHelper.createResourceSet(uriConverter,
          new BPELValidationEntityResolver(0), errorHandler);
      // The resource is created under a file URI, but its content comes from the byte array loaded
      // next, not from that file.
      BPELResource bpelResource = (BPELResource)
        rSet.createResource(URI.createFileURI("temp.bpel")); //$NON-NLS-1$

      // load the resource
      try {
        // A load failure is recorded through FFDC and then turned into a failed assertion.
        bpelResource.load(new ByteArrayInputStream(input), null);
      } catch (IOException e) {
        FFDCFilter.processException(e, getClass().getName() + ".retrieveBPELProcess()",
          "91", this, new Object[] { processTemplate });
        Assert.assertion(false, "Invalid branch!");
      }
      // The first root object of the resource is cast to the process type; a resource with
      // different content fails with a ClassCastException.
      bpelProcess = (com.ibm.wbit.bpel.Process) (bpelResource.getContents().get(0));
    } finally {
      // In the finally block so the trace exit is logged even when loading throws.
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Walks each category of Java-bearing representation in turn, splits each one's code into lines,
   * and writes one source file per snippet; a for-each can yield up to three files.
   */
  private void generateSnippetSourceFiles(
                                           BpelEntitySorter bpelEntitySorter,
                                           String abstractProcessBaseClassSimpleClassName) throws IOException {
    Iterator<?> scriptActRepIter =
      bpelEntitySorter.getScriptActivityRepresentations().iterator();
    ScriptActivityRepresentation scriptActRep = null;
    while (scriptActRepIter.hasNext()) {
      scriptActRep = (ScriptActivityRepresentation) scriptActRepIter.next();
      String[] scriptSrcAry =
        CodeGeneratorUtilsLight.splitCodeIntoStringArray(scriptActRep.getProcessBaseMethodCode());

      createSnippetCodeSrcFile(abstractProcessBaseClassSimpleClassName, scriptActRep
        .getAbstractBaseClassClassName(), scriptSrcAry);
    }

    scriptActRep = null;

    Iterator<?> conditionRepIter =
      bpelEntitySorter.getJavaConditionRepresentations().iterator();
    ConditionRepresentation conditionRep = null;
    while (conditionRepIter.hasNext()) {
      conditionRep = (ConditionRepresentation) conditionRepIter.next();
      String[] conditionSrcAry =
        CodeGeneratorUtilsLight.splitCodeIntoStringArray(conditionRep
          .getBaseClassMethodCode());
      createSnippetCodeSrcFile(abstractProcessBaseClassSimpleClassName, conditionRep
        .getAbstractBaseClassClassName(), conditionSrcAry);
    }

    conditionRep = null;

    Iterator<?> forRepIter = bpelEntitySorter.getForRepresentations().iterator();
    ForRepresentation forRep = null;
    while (forRepIter.hasNext()) {
      forRep = (ForRepresentation) forRepIter.next();
      String[] forSrcAry =
        CodeGeneratorUtilsLight.splitCodeIntoStringArray(forRep.getJavaCode());
      createSnippetCodeSrcFile(abstractProcessBaseClassSimpleClassName, forRep
        .getAbstractBaseClassClassName(), forSrcAry);
    }

    forRep = null;

    Iterator<?> untilRepIter = bpelEntitySorter.getUntilRepresentations().iterator();
    UntilRepresentation untilRep = null;
    while (untilRepIter.hasNext()) {
      untilRep = (UntilRepresentation) untilRepIter.next();
      String[] untilSrcAry =
        CodeGeneratorUtilsLight.splitCodeIntoStringArray(untilRep.getJavaCode());
      createSnippetCodeSrcFile(abstractProcessBaseClassSimpleClassName, untilRep
        .getAbstractBaseClassClassName(), untilSrcAry);
    }
    untilRep = null;

    Iterator<?> repeatEveryRepIter =
      bpelEntitySorter.getRepeatEveryRepresentations().iterator();
    RepeatEveryRepresentation repeatEveryRep = null;
    while (repeatEveryRepIter.hasNext()) {
      repeatEveryRep = (RepeatEveryRepresentation) repeatEveryRepIter.next();
      String[] repeatEverySrcAry =
        CodeGeneratorUtilsLight.splitCodeIntoStringArray(repeatEveryRep.getJavaCode());
      createSnippetCodeSrcFile(abstractProcessBaseClassSimpleClassName, repeatEveryRep
        .getAbstractBaseClassClassName(), repeatEverySrcAry);
    }
    repeatEveryRep = null;

    Iterator<?> forEachRepIter = bpelEntitySorter.getForEachRepresentations().iterator();
    ForEachRepresentation forEachRep = null;
    while (forEachRepIter.hasNext()) {
      forEachRep = (ForEachRepresentation) forEachRepIter.next();
      // Each of the three for-each expressions gets a file only when that expression is written in
      // Java.
      if (forEachRep.isStartCounterJava()) {
        String[] forEachStartCounterSrcAry =
          CodeGeneratorUtilsLight.splitCodeIntoStringArray(forEachRep
            .getStartCounterJavaCode());
        createSnippetCodeSrcFile(abstractProcessBaseClassSimpleClassName, forEachRep
          .getStartCounterAbstractBaseClassClassName(), forEachStartCounterSrcAry);
      }
      if (forEachRep.isFinalCounterJava()) {
        String[] forEachFinalCounterSrcAry =
          CodeGeneratorUtilsLight.splitCodeIntoStringArray(forEachRep
            .getFinalCounterJavaCode());
        createSnippetCodeSrcFile(abstractProcessBaseClassSimpleClassName, forEachRep
          .getFinalCounterAbstractBaseClassClassName(), forEachFinalCounterSrcAry);
      }
      if (forEachRep.isBranchesCompletionConditionJava()) {
        String[] forEachBranchesCompletionConditionSrcAry =
          CodeGeneratorUtilsLight.splitCodeIntoStringArray(forEachRep
            .getBranchesCompletionConditionJavaCode());
        createSnippetCodeSrcFile(
          abstractProcessBaseClassSimpleClassName,
          forEachRep.getBranchesCompletionConditionAbstractBaseClassClassName(),
          forEachBranchesCompletionConditionSrcAry);
      }
    }
    forEachRep = null;
  }

  /**
   * Writes the given lines to a UTF-8 file in the generated package folder under the output
   * directory, naming it from the two class names.
   */
  private void createSnippetCodeSrcFile(String abstractBaseClassSimpleClassName,
                                        String className, String[] snippetCodeLinesAry) throws IOException {
    Object[] inserts = new Object[3];
    inserts[0] = abstractBaseClassSimpleClassName;
    inserts[1] = className;
    inserts[2] = snippetCodeLinesAry;
    if (TraceLog.isTracing) {
      TraceLog.entry(inserts);
    }

    // The package folder is created on demand, so the first snippet written for a template also
    // creates the directory tree.
    File generatedPackageDir =
      new File(getOutputDirectory().getPath(),
        "com.ibm.bpe.generated".replace('.', File.separatorChar));
    if (!generatedPackageDir.exists()) {
      generatedPackageDir.mkdirs();
    }

    File snippetCodeSrcFile =
      new File(generatedPackageDir, NamingConvention.buildSrcFileName(
        abstractBaseClassSimpleClassName, className));
    // Opened with append false, so an existing file of the same name is truncated and rewritten.
    FileOutputStream snippetCodeSrcFileOutStream =
      new FileOutputStream(snippetCodeSrcFile, false);
    OutputStreamWriter osw = null;
    try {
      osw = new OutputStreamWriter(snippetCodeSrcFileOutStream, UTF8_ENC);

      // Every line is followed by a newline, so the file ends with one; an empty array produces an
      // empty file.
      for (int i = 0; i < snippetCodeLinesAry.length; i++) {
        osw.write(snippetCodeLinesAry[i]);
        osw.write((int) '\n');
      }

    } finally {
      // Close errors are swallowed so that the trace exit still runs and the write's own
      // exception, if any, is the one that propagates.
      try {
        osw.close();
      } catch (Throwable ignore) {
        // ignore
      }
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

  }
}
