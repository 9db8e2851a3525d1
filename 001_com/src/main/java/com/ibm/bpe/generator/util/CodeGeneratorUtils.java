/*
 * Writes generated artifacts for business process code generation into the Eclipse workspace and
 * links them back to their source resource. Processes and components are read as the first root
 * object of the EMF resource that the command context's resource set loads for a workspace path.
 * generateCodeForAdapter writes emitter output as a derived UTF-8 Java file and returns an
 * ICompilationUnit, the same type that addDebuggerMethod and processSMAP work on. Ownership and
 * locations of generated files are recorded through BPEGenerator persistent properties. The only
 * static state is a tracing flag set once at class load from a platform debug option.
 */
package com.ibm.bpe.generator.util;

import com.ibm.bpe.generator.BPEGenerator;
import com.ibm.bpe.generator.BPEGeneratorPlugin;
import com.ibm.bpe.generator.emitter.DefaultGeneratorAdapter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wbit.debug.smap.utils.SmapGenerator;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class CodeGeneratorUtils {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

    /**
     * tracing is off by default and is switched on through the generator debug option
     */
    protected static boolean _isTracing = false;

    // Static initializer
    static {
        // Runs once when the class loads, so later changes to the debug option do not affect the
        // flag; only a value equal to "true", ignoring case, turns tracing on, and a missing
        // option or any other value leaves it false.
        String _debugOptionStringValue = Platform
                        .getDebugOption("com.ibm.bpe.generator/trace/GenerateDeployCodeCommand");

        if (_debugOptionStringValue != null) {
            if (_debugOptionStringValue.equalsIgnoreCase("true")) {
                _isTracing = true;
            }
        }
    }

    /**
     * Non-final, so any caller can change the extension that isBPEL matches against.
     */
    public static String BPEL_FILE_EXTENSION = "bpel";
    public static final String PLATFORM_RESOURCE_PREFIX = "platform:/resource";

    /**
     * Length of the prefix, 18, used to cut it off: "platform:/resource/Proj/a.bpel" becomes
     * "/Proj/a.bpel".
     */
    public static final int PLATFORM_RESOURCE_PREFIX_LEN = PLATFORM_RESOURCE_PREFIX.length();

    /**
     * Parse and return the business process object. This object represents the semantic information
     * of the business process artifact.
     * 
     * @param resource
     * @param context
     * @return Process
     */
    public static com.ibm.wbit.bpel.Process getProcess(IResource resource, ICommandContext context)
                    throws CoreException {

        // The second argument true asks the resource set to load the resource on demand if it is
        // not already loaded.
        Resource resourceRef = context.getResourceSet().getResource(
                        URI.createPlatformResourceURI(resource.getFullPath().toString()), true);
        if (resourceRef != null && resourceRef.getContents() != null) {
            if (!resourceRef.getContents().isEmpty()) {
                // The first root object is cast directly, so the resource must hold a BPEL process
                // as its first content.
                com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) resourceRef
                                .getContents().get(0);
                return process;
            }
        }
        System.out.println("process is null!");
        return null;
    }

    /**
     * Generate the java code for an adapter.
     * 
     * @param resource
     * @param propertyName1
     * @param propertyName2
     * @param adapter
     * @param project
     * @param packageFragmentRoot
     * @param monitor
     * @return
     * @throws CoreException
     */
    public static ICompilationUnit generateCodeForAdapter(IResource resource, String propertyName1,
                    String propertyName2, DefaultGeneratorAdapter adapter, IJavaProject project,
                    IPackageFragmentRoot packageFragmentRoot, IProgressMonitor monitor)
                    throws CoreException {
        // Stays null when there is no package fragment root or when writing the file fails, so
        // callers get null in both cases.
        ICompilationUnit unit = null;

        if (packageFragmentRoot != null) {
            // The emitter builds the source text before any workspace change, so an emitter
            // failure leaves the workspace untouched.
            String generatedAdapterSource = adapter.getEmitter().generate(adapter);

            IPackageFragment packageFragment = packageFragmentRoot.createPackageFragment(adapter
                            .getPackageName(), true, monitor);

            String filename = adapter.getClassName() + ".java";

            // The package fragment's underlying resource is taken to be a folder; with force true,
            // createPackageFragment returns the existing fragment if the package is already there.
            IFolder packageJavaIFFolderRef = (IFolder) packageFragment.getUnderlyingResource();

            IFile javaFileRef = packageJavaIFFolderRef.getFile(filename);
            try {

                // Both branches end with the same content, charset and derived flag; an existing
                // file is deleted and recreated rather than edited, so nothing from the earlier
                // generation survives.
                if (!javaFileRef.exists()) {
                    javaFileRef.create(new ByteArrayInputStream(generatedAdapterSource
                                    .getBytes("UTF-8")), true, monitor);
                    javaFileRef.setCharset("UTF-8", monitor);
                    // We always start fresh -> set derived flag
                    javaFileRef.setDerived(true);
                }
                else {
                    javaFileRef.delete(true, monitor);
                    javaFileRef.create(new ByteArrayInputStream(generatedAdapterSource
                                    .getBytes("UTF-8")), true, monitor);
                    javaFileRef.setCharset("UTF-8", monitor);
                    javaFileRef.setDerived(true);
                }
            }
            catch (Exception e) {
                // Any failure while writing, including an unsupported encoding, is logged to the
                // plug-in log instead of being thrown, and no properties are set on the source
                // resource.
                BPEGeneratorPlugin.getDefault().getLog().log(
                                new Status(IStatus.ERROR, "com.ibm.bpe.generator", 0,
                                                "Error during creation of java files!", e));
                return unit;

            }
            // A JDT handle for the file just written; it is looked up only after creation so it
            // refers to the new content.
            unit = packageFragment.getCompilationUnit(filename);
            // Drops the first segment, the project name, from the workspace-relative path so the
            // rest can be resolved inside the source resource's project.
            IPath javaPath = unit.getPath().removeFirstSegments(1);
            IFile javaFile = resource.getProject().getFile(javaPath);
            // Each property name is optional; a null name skips recording that link.
            if (propertyName1 != null) {
                // set a persistent property on the bpel resource to point to
                // the packages folder
                BPEGenerator.setPersistentProjectProperty(resource, propertyName1,
                                packageJavaIFFolderRef.getProjectRelativePath().toString());
            }
            if (propertyName2 != null) {
                // set a persistent property on the java file to point to the
                // IResource element its generated from
                String javaFileRelPath = javaFileRef.getProjectRelativePath().toString();
                // Marks the BPEL resource as the owner of the generated Java file before the
                // file's path is stored on the resource.
                BPEGenerator.setGeneratedResourceOwner(javaFile, resource);
                BPEGenerator.setPersistentProjectProperty(resource, propertyName2, javaFileRelPath);
            }
        }

        return unit;
    }

    /**
     * Matches files by extension only, ignoring case, so "X.BPEL" also counts; folders and
     * projects never match.
     */
    public static boolean isBPEL(IResource resource) {
        return hasResourceExtension(resource, BPEL_FILE_EXTENSION);

    }

    /**
     * Copies the files of a source directory into a destination directory.
     * 
     * @param src
     *            the source directory
     * @param dest
     *            the destination directory
     * @return <code>true</code> if all files were copied
     */

    public static boolean copyDirectoryContent(String src, String dest) {

        // Starts true and only ever becomes false, so one failing child makes the whole result
        // false while the remaining children are still copied.
        boolean allOK = true;

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to copy files from '" + src + "'");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " to '" + dest + "'");
        }
        File source = new File(src);
        File destination = new File(dest);

        // A source that is missing or is a plain file takes the else branch and returns false
        // without touching the destination.
        if (source.isDirectory()) {
            String[] children = source.list();
            // Only the direct children are copied; a child that is itself a directory cannot be
            // opened as a file stream, so it counts as a failure.
            for (int i = 0; i < children.length; i++) {
                String children0 = source.getAbsolutePath() + File.separatorChar + children[i];
                String children1 = destination.getAbsolutePath() + File.separatorChar
                                + children[i];

                File children0F = new File(children0);
                File children1F = new File(children1);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to copy file '" + children0 + "'");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, " to '" + children1 + "'");
                }
                FileChannel fcIn = null;
                FileChannel fcOut = null;
                try {
                    // The destination directory must already exist, because FileOutputStream
                    // creates only the file, not missing parent directories.
                    fcIn = new FileInputStream(children0F).getChannel();
                    fcOut = new FileOutputStream(children1F).getChannel();
                    // Copies the whole file in one call, from position 0 for the channel's full
                    // size, overwriting any existing destination file.
                    fcIn.transferTo(0, fcIn.size(), fcOut);
                }
                catch (Exception e) {
                    allOK = false;
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, " exception occured "
                                        + e.getMessage());
                    }
                }
                finally {
                    // Both channels are closed in one try, so if closing the input throws, the
                    // output is not closed by this block.
                    try {
                        fcIn.close();
                        fcOut.close();

                    }
                    catch (Exception e) {
                        allOK = false;
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, " exception occured "
                                            + e.getMessage());
                        }

                    }
                }
            }
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Source is not a directory '" + src + "'");
            }
            allOK = false;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(allOK));
        }

        return allOK;
    }

    /**
     * Checks whether a given file resource has a file extension
     * 
     * @param resource
     *            the resource to check
     * @param fileExtension
     *            the file extension to check the resource against
     */
    public static boolean hasResourceExtension(IResource resource, String fileExtension) {
        return resource.getType() == IResource.FILE
                        && resource.getFileExtension() != null
                        && resource.getFileExtension().equalsIgnoreCase(fileExtension);
    }

    /**
     * Add the debugger stub bpe_getLineDebuggerInfo to an adapter class.
     * 
     * @param unit
     */
    public static void addDebuggerMethod(ICompilationUnit unit, IProgressMonitor monitor)
                    throws CoreException {
        // The unit is edited as a working copy; commit, save and discard at the end must follow in
        // that order so the edit reaches the underlying file before the working copy is released.
        unit.becomeWorkingCopy(null, monitor);
        IType classType = unit.findPrimaryType();

        // The new method's source is derived from the unit's current source text.
        String methodBody = SnippetAnalyzer.createDebuggerMethod(unit.getSource());

        // "QString;" is the JDT unresolved type signature for String, so this addresses
        // bpe_getLineDebuggerInfo(String, String); deleting it first lets the new method replace
        // any earlier one.
        IMethod oldMethod = classType.getMethod("bpe_getLineDebuggerInfo", new String[] { "QString;",
                        "QString;" });
        if (oldMethod != null) {
            oldMethod.delete(true, monitor);
        }

        // A null sibling places the method at the end of the type; force true allows creation even
        // if a method with that name exists.
        classType.createMethod(methodBody, null, true, monitor);
        unit.commitWorkingCopy(true, monitor);
        unit.save(monitor, true);
        unit.discardWorkingCopy();
    }

    /**
     * Returns the empty string when the object has no matching workspace resource, when that
     * resource does not exist, or when reading the value fails.
     */
    public static String getDefValidFromForEObject(EObject eObject) {
        String validFrom = "";
        IResource resource = getIResourceForEObject(eObject);
        if (resource != null && resource.exists()) {

            try {
                validFrom = BPEGenerator.getCreatedFromBPEL(resource);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return validFrom;
    }

    /**
     * Parse and return the <component> root tag content. Parsing is done using the Business Process
     * Definition (BPD) model (schema).
     * 
     * @param resource
     * @param context
     * @return the component, or null if none is found
     */
    public static Component getComponent(IResource resource, ICommandContext context) {
        // Unlike the variant in CodeGeneratorCommonUtils, this does not check the root type first,
        // so a wrong root causes a ClassCastException.
        Resource resourceRef = context.getResourceSet().getResource(
                        URI.createPlatformResourceURI(resource.getFullPath().toString()), true);

        // Stays null when the resource has no contents, so callers must handle a null component.
        Component component = null;
        List contents = resourceRef.getContents();

        if (contents != null && !contents.isEmpty()) {
            // top (root) level tag of the component file must be <component>

            // retrieve the root <component> tag that represents the business
            // process artifact
            DocumentRoot docRoot = (DocumentRoot) contents.get(0);
            if (docRoot != null) {
                component = docRoot.getComponent();
            }
        }
        return component;
    }

    public static void processSMAP(ICompilationUnit unit, String dsg, IPath genFolder,
                    IResource bpel, IProgressMonitor monitor) throws CoreException {

        // Records the generation folder on the BPEL resource before any SMAP file is written.
        BPEGenerator.setPersistentProjectProperty(bpel, "GeneratedFolderForSMAPs", genFolder
                        .toString());
        List generatedSMAPFIles = (List) new ArrayList();
        ASTParser parser = ASTParser.newParser(AST.JLS3);
        parser.setSource(unit);
        CompilationUnit astRoot = (CompilationUnit) parser.createAST(monitor);

        // Only the first top-level type in the unit is examined, and the SMAP work covers only its
        // member types.
        TypeDeclaration classDecl = (TypeDeclaration) astRoot.types().get(0);
        Assert.assertion(classDecl != null, "classDecl!=null");

        String className = classDecl.getName().getFullyQualifiedName();

        String source = unit.getSource();
        TypeDeclaration[] types = classDecl.getTypes();

        // Each member type's simple name becomes both the SMAP source name and the part after '$'
        // in the file name.
        for (int i = 0; i < types.length; i++) {
            String sourceName = types[i].getName().getIdentifier();
            MethodDeclaration[] mds = types[i].getMethods();
            for (int j = 0; j < mds.length; j++) {
                String methodSig = mds[j].getName().getIdentifier();
                // Only methods named execute or evaluate get SMAP files; all other methods are
                // skipped.
                if (!(methodSig.equals("execute") || methodSig.equals("evaluate"))) {
                    continue;
                }

                Block block = mds[j].getBody();

                ASTNode aNode = block;

                // The method body block starts at its opening brace, so its line plus one is the
                // first line of the body's content.
                int start = aNode.getStartPosition();
                int endLineNo = astRoot.getLineNumber(start) + 1;
                String methodBody = source.substring(start, start + aNode.getLength());
                // Keeps only the lines between the braces; for a body "{\n  x();\n}" the first cut
                // gives "  x();\n}", the last '\n' is at index 6, the char before is ';', and the
                // result is "  x();".
                int beginFirstLine = methodBody.indexOf('\n');
                // remove first line if there is a '\n'
                if (beginFirstLine != -1) {
                    methodBody = methodBody.substring(beginFirstLine + 1);
                }
                // remove last line just before final '\n'
                int endLastLine = methodBody.lastIndexOf('\n');
                // A body on a single line keeps its text after the first cut, and the '\r' check
                // also removes the carriage return of a Windows line ending.
                if (endLastLine > 0) {
                    // there is a final '\r' for Windows NL on Windows
                    if (methodBody.charAt(endLastLine - 1) == '\r') {
                        endLastLine--;
                    }
                    methodBody = methodBody.substring(0, endLastLine);
                }

                // Now get the SMAP content!
                String SMAPBuffer = SmapGenerator.generate(methodBody, className + '.'
                                + sourceName, methodSig, endLineNo, dsg);
                if (SMAPBuffer != null && SMAPBuffer.length() > 0) {
                    try {
                        // Uses the same outer$inner naming that Java uses for member class files,
                        // so each SMAP sits beside the class it describes.
                        String SMAPfileName = className + '$' + sourceName + ".java.smap";
                        IFile SMAPFileRef = bpel.getProject().getFile(
                                        genFolder.append(SMAPfileName));

                        // An existing SMAP is deleted and recreated so the new content fully
                        // replaces it; a failure for one file is logged and the loop continues
                        // with the next method.
                        if (!SMAPFileRef.exists()) {
                            SMAPFileRef.create(new ByteArrayInputStream(SMAPBuffer
                                            .getBytes("UTF-8")), true, monitor);
                            SMAPFileRef.setCharset("UTF-8", monitor);
                        }
                        else {
                            SMAPFileRef.delete(true, monitor);
                            SMAPFileRef.create(new ByteArrayInputStream(SMAPBuffer
                                            .getBytes("UTF-8")), true, monitor);
                            SMAPFileRef.setCharset("UTF-8", monitor);
                        }
                        // Set always to derived!!
                        SMAPFileRef.setDerived(true);

                        // add to list of generated SMAP files. This also
                        // includes now the
                        // package name
                        generatedSMAPFIles.add(SMAPFileRef.getProjectRelativePath().toString());

                        // set ownership to bpel
                        BPEGenerator.setGeneratedResourceOwner(SMAPFileRef, bpel);
                    }
                    catch (Exception e) {
                        // Log exception
                        BPEGeneratorPlugin.getDefault().getLog().log(
                                        new Status(IStatus.ERROR, "com.ibm.bpe.generator", 0,
                                                        "Error during creation of smap files!", e));
                    }
                }
            }
        }
        // store the collected SMAP files on the bpel file
        BPEGenerator.setPersistentProjectPropertyArray(bpel, "GeneratedSMAPFiles",
                        (String[]) generatedSMAPFIles.toArray(new String[generatedSMAPFIles.size()]));
    }

    /**
     * Tries to determine the IResource that corresponds to a given EObject. This method only works
     * for platform:/resource Uris, all other return null
     * 
     * @param eObject
     * @return
     */
    public static IResource getIResourceForEObject(EObject eObject) {
        // Only resources loaded from a platform:/resource URI can be mapped; any other URI, or an
        // object with no resource, gives null.
        Resource sourceEReosurce = eObject.eResource();

        // the source code generation targets
        IResource iResourceFound = null;

        if (sourceEReosurce != null) {

            URI uri = sourceEReosurce.getURI();
            if (uri != null && uri.toString().startsWith(PLATFORM_RESOURCE_PREFIX)) {
                String sResc = uri.toString().substring(PLATFORM_RESOURCE_PREFIX_LEN);
                IWorkspaceRoot workspaceRoot = EcorePlugin.getWorkspaceRoot();
                if (workspaceRoot != null) {
                    // getFile returns a handle even for a path with no file behind it, so callers
                    // such as getDefValidFromForEObject check exists() before use.
                    iResourceFound = workspaceRoot.getFile(new Path(sResc));
                }
            }
        }
        return iResourceFound;
    }
}
