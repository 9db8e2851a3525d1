/*
 * Provides workspace and Java-model helpers for building: it maps workspace resources to their
 * enclosing Java source folder, classifies files (output-folder copy, classpath source, files with
 * error markers), converts between EMF URIs and workspace files, and resolves JDT types, methods
 * and signatures into fully qualified names. Callers reach it through the single INSTANCE, which
 * also owns the primitive-to-wrapper map filled in the private constructor. getJavaContainer feeds
 * getJavaRelativePath and isJavaBinCopy, and isJavaBinCopy in turn feeds isSourceFile. Most
 * lookups swallow failures and fall back to the project, the input file or null, while others log
 * an FFDC record and rethrow as WrappedException.
 */
package com.ibm.ws.sca.deploy.builder.util;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.wtp.emf.resource.ReferencedResource;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelperBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.internal.resources.ResourceException;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

public class ResourceUtil {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    /**
     * Used only to record FFDC entries just before a JavaModelException, IOException or resolution
     * failure is rethrown as WrappedException; each call site passes its own probe id.
     */
    final private static Log log = LogFactory.getLog(ResourceUtil.class);

    /**
     * The private constructor means INSTANCE is the only instance, so the map is filled once. The
     * field initializer of primitiveTypes runs before this body, so the map already exists here.
     */
    private ResourceUtil() {
        primitiveTypes.put("boolean", "Boolean");
        primitiveTypes.put("byte", "Byte");
        primitiveTypes.put("char", "Character");
        primitiveTypes.put("short", "Short");
        primitiveTypes.put("int", "Integer");
        primitiveTypes.put("long", "Long");
        primitiveTypes.put("float", "Float");
        primitiveTypes.put("double", "Double");
    }

    public static final ResourceUtil INSTANCE = new ResourceUtil();

    /**
     * Collects the project's source roots whose path equals the resource path, encloses it, or
     * lies inside it, then keeps the first match unless a later one is nested inside the current
     * choice. Example: for the folder /P with roots /P/src and /P/src/gen, both match through
     * path.isPrefixOf(rootPath), and /P/src/gen wins in either order. If nothing matches, or the
     * Java model fails, it returns the resource's project.
     */
    public IContainer getJavaContainer(IResource resource) {

        List sourceRoots = new ArrayList();
        // Any failure here, for example a project without a Java nature, leaves sourceRoots empty,
        // so the method falls through to returning the project.
        try {
            IPath path = resource.getFullPath();

            IProject project = resource.getProject();
            IJavaProject javaProject = JavaCore.create(project);
            IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
            for (int i = 0; i < roots.length; i++) {
                if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
                    IPath rootPath = roots[i].getPath();
                    // The third test lets a folder above a source root, such as the project
                    // itself, still select that root.
                    if (rootPath != null && (rootPath.equals(path) || rootPath.isPrefixOf(path) || path.isPrefixOf(rootPath))) {
                        sourceRoots.add(roots[i]);
                    }
                }
            }
        } catch (Exception ex) {
            // Do nothing
        }

        try {
            IPackageFragmentRoot sourceRoot = null;
            for (Iterator i = sourceRoots.iterator(); i.hasNext();) {
                IPackageFragmentRoot candidate = (IPackageFragmentRoot) i.next();

                if (sourceRoot == null) {
                    sourceRoot = candidate;
                } else {
                    // Replaces the choice only when the candidate is nested under it; sibling
                    // roots such as /P/src and /P/test keep whichever came first in classpath
                    // order.
                    if (sourceRoot.getCorrespondingResource().getFullPath().isPrefixOf(candidate.getCorrespondingResource().getFullPath())) {
                        sourceRoot = candidate;
                    }
                }
            }

            if (sourceRoot != null) {
                return (IContainer) sourceRoot.getCorrespondingResource();
            } else {
                return resource.getProject();
            }
        } catch (JavaModelException ex) {
            return resource.getProject();
        }
    }

    /**
     * Returns the path of the resource relative to its Java source container.
     */
    public IPath getJavaRelativePath(IResource resource) {
        IContainer container = getJavaContainer(resource);
        if (container == null)
            return resource.getProjectRelativePath();

        // Strips as many leading segments as the container has. Example: /P/src/com/x/A.java with
        // container /P/src (2 segments) gives com/x/A.java.
        return resource.getFullPath().removeFirstSegments(container.getFullPath().segmentCount());
    }

    /**
     * Returns true if the specified resource is a compiler generated copy from the src folder to the bin folder.
     */
    public boolean isJavaBinCopy(IResource resource) {
        // Any failure, including a project that is not a Java project, yields false.
        try {
            IJavaProject javaProject = JavaCore.create(resource.getProject());
            IPath outputLocation = javaProject.getOutputLocation();
            IPath sourceLocation = getJavaContainer(resource).getFullPath();
            // When the output folder encloses the resource's source container (for example both
            // are the project root), output copies cannot be told apart from sources, so the
            // answer is false.
            if (!outputLocation.isPrefixOf(sourceLocation)) {
                int matchingSegments = resource.getFullPath().matchingFirstSegments(outputLocation);
                int outputSegments = outputLocation.segmentCount();
                // Every segment of the output location must lead the resource path. Example:
                // output /P/bin, resource /P/bin/com/A.xml matches 2 of 2 and gives true;
                // /P/src/com/A.xml matches only P and gives false.
                if (matchingSegments == 0 || matchingSegments != outputSegments) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Returns true if the specified file is a source file.
     */
    public boolean isSourceFile(IResource resource) throws CoreException {
        // Only files qualify. A file is a source file when it is not an output-folder copy and JDT
        // reports it on the project's classpath.
        if (!(resource instanceof IFile)) {
            return false;
        }
        IFile file = (IFile) resource;
        if (isJavaBinCopy(file)) {
            return false;
        }
        IJavaProject javaProject = JavaCore.create(resource.getProject());
        if (!javaProject.isOnClasspath(resource)) {
            return false;
        }
        return true;
    }

    /**
     * Returns false if the specified resource exists and has problem markers of error severity.
     */
    public boolean isValidFile(IResource resource) throws CoreException {
        // A missing resource counts as valid, so callers are not blocked on files not yet created.
        if (!resource.exists())
            return true;
        // Includes subtypes of the problem marker but only markers on this resource itself (depth
        // zero); markers without a severity attribute are ignored.
        IMarker[] markers = resource.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_ZERO);
        IMarker marker = null;
        Integer severity = null;
        for (int i = 0; i < markers.length; ++i) {
            marker = markers[i];
            severity = (Integer) marker.getAttribute(IMarker.SEVERITY);
            if (severity != null && IMarker.SEVERITY_ERROR == severity.intValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same as the two-argument form, restricted to the file's own project.
     */
    public IFile resolveFile(IFile file) {
        return resolveFile(file, false);
    }

    /**
     * Finds the file under the same package path in the first package fragment root, in JDT
     * classpath order, where it exists. It first strips the source-folder prefix. Example:
     * P/src/com/x/A.xml has parent package com.x in root src, so src/com/x/A.xml becomes
     * com/x/A.xml, which is then appended to each root's full path. Hits in other projects count
     * only when includeRequiredProjects is true. Otherwise the input file is returned unchanged.
     */
    public IFile resolveFile(IFile file, boolean includeRequiredProjects) {
        IProject project = file.getProject();
        IPath relativePath = file.getProjectRelativePath();
        try {
            // For a folder inside a source root this yields a package fragment or the root itself;
            // in other cases the relative path is left whole.
            IJavaElement javaElement = JavaCore.create((IResource) file.getParent());
            if (javaElement instanceof IPackageFragment)
                javaElement = javaElement.getParent();
            if (javaElement instanceof IPackageFragmentRoot) {
                relativePath = relativePath.removeFirstSegments(relativePath.matchingFirstSegments(javaElement.getUnderlyingResource().getProjectRelativePath()));
            }
        } catch (Throwable nowhere) {}
        try {
            IJavaProject javaProject = JavaCore.create(project);
            // getAllPackageFragmentRoots also covers roots from required projects and libraries;
            // roots without a workspace resource throw inside the loop and are skipped one by one.
            IPackageFragmentRoot[] packageFragmentRoots = javaProject.getAllPackageFragmentRoots();
            if (packageFragmentRoots != null) {
                for (int f = 0; f < packageFragmentRoots.length; f++) {
                    try {
                        IFile resolved = ResourcesPlugin.getWorkspace().getRoot().getFile(packageFragmentRoots[f].getCorrespondingResource().getFullPath().append(relativePath));
                        if (resolved.exists() && (project.equals(resolved.getProject()) || includeRequiredProjects))
                            return resolved;
                    } catch (Throwable nowhere) {}
                }
            }
        } catch (Throwable nowhere) {}
        return file;
    }

    /**
     * Builds a platform resource URI from the full workspace path, e.g. /P/src/a.xml becomes
     * platform:/resource/P/src/a.xml.
     */
    public org.eclipse.emf.common.util.URI getURI(IResource resource) {
        return org.eclipse.emf.common.util.URI.createPlatformResourceURI(resource.getFullPath().toString());
    }

    /**
     * Returns the IFile corresponding to a URI. Note that platform plug-in URIs are resolved.
     * 
     * @param uri
     * @return IFile corresponding to the specified URI or null if not found.
     */
    public IFile getFile(org.eclipse.emf.common.util.URI uri) {
        // Platform.resolve turns platform: URLs into local URLs; only results with the file
        // protocol are mapped back into the workspace, and every other scheme or any URL error
        // yields null.
        try {
            String uriStr = uri.toString();
            URL url = new URL(uriStr);

            url = Platform.resolve(url);
            if ("file".equals(url.getProtocol())) {
                uri = URI.createURI(url.toString());
                String path = uri.devicePath();
                // Falls back to the URL path when the EMF URI yields no device path.
                if (path == null) {
                    path = url.getPath();
                }
                if (path != null) {
                    IFile file = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(path));
                    // A location outside the workspace or a non-existent file triggers retries
                    // through java.net.URI, whose getPath decodes escapes such as %20 into spaces.
                    if (file == null || !file.exists()) {
                        try {
                            String pathUriString = uri.toString();
                            java.net.URI uriPath = new java.net.URI(pathUriString);
                            String modifiedPath = uriPath.getPath();
                            if (modifiedPath == null) {
                                modifiedPath = uriPath.getSchemeSpecificPart();
                            }
                            IFile newFile = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(modifiedPath));
                            if (newFile != null && newFile.exists()) {
                                return newFile;
                            } else if (uriPath != null && uriPath.isAbsolute() && modifiedPath != null && modifiedPath.startsWith("/")) {
                                // When the decoded path gave a handle to a missing file, that
                                // handle replaces the original as the value returned at the end.
                                if (newFile != null) {
                                    file = newFile;
                                }
                                modifiedPath = modifiedPath.substring(1);
                                IFile newFile2 = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(modifiedPath));
                                if (newFile2 != null)
                                    return newFile2;
                            }
                        } catch (Throwable e) {}
                    }
                    // May be null, or a handle to a file that does not exist; callers must check
                    // exists().
                    return file;
                }
            }
        } catch (Exception ex) {}

        return null;
    }

    /**
     * Turns the URI into a file system location and maps it to a workspace file, returning null
     * when the location is outside the workspace. Platform URIs are resolved first, file URIs use
     * their file string, and any other URI string is used as a path as it stands.
     */
    public IResource getResource(org.eclipse.emf.common.util.URI uri) {
        String path = null;
        if ("platform".equals(uri.scheme())) {
            try {
                URL url = Platform.resolve(new URL(uri.toString()));
                path = url.getFile();
            } catch (Exception e) {
                // FFDC
                log.ffdc(e, getClass().getName(), "001");
                // Resolution failures of platform URIs are not swallowed here, unlike in getFile.
                throw new WrappedException(e);
            }
        } else if ("file".equals(uri.scheme())) {
            path = uri.toFileString();
        } else
            path = uri.toString();
        return ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(path));
    }

    /**
     * Looks up a fully qualified name through the project's Java model; JDT returns null when the
     * type is absent, and model errors are logged and rethrown.
     */
    public IType findType(IProject project, String typeName) {
        try {
            IJavaProject javaProject = JavaCore.create(project);
            return javaProject.findType(typeName);
        } catch (JavaModelException e) {
            // FFDC
            log.ffdc(e, getClass().getName(), "002");
            throw new WrappedException(e);
        }
    }

    /**
     * Resolves typeName in the context of clazz (its package and imports) when clazz exists and
     * takes the first candidate. Example: "List" inside a class importing java.util.List resolves
     * to {"java.util", "List"}. Otherwise typeName is looked up as a fully qualified name.
     */
    public IType findType(IType clazz, String typeName) {
        try {
            String[][] resolved = (String[][]) null;
            if (clazz.exists())
                resolved = clazz.resolveType(typeName);
            if (resolved != null) {
                return clazz.getJavaProject().findType(resolved[0][0], resolved[0][1]);
            } else {
                return clazz.getJavaProject().findType(typeName);
            }
        } catch (JavaModelException e) {
            // FFDC
            log.ffdc(e, getClass().getName(), "003");
            throw new WrappedException(e);
        }
    }

    /**
     * Parses a text signature such as "String foo(int, java.lang.String)" into the name "foo" and
     * type signatures "I" and "Ljava.lang.String;", then asks the type for methods similar to that
     * handle. Text without parentheses is taken as a bare name with no parameters.
     */
    public IMethod findMethod(IType type, String methodSignature) {

        // Get the name of the virtual method.
        String methodName = null;
        List parameterTypes = new ArrayList();
        int p = methodSignature.indexOf('(');
        if (p != -1) {
            methodName = methodSignature.substring(0, p).trim();
            String signature = methodSignature.substring(p + 1);
            p = signature.indexOf(')');
            if (p != -1)
                signature = signature.substring(0, p);
            StringTokenizer tokens = new StringTokenizer(signature, ",");
            while (tokens.hasMoreTokens()) {
                String ptype = tokens.nextToken().trim();
                try {
                    // Parameter tokens that cannot be converted are kept exactly as written.
                    ptype = org.eclipse.jdt.core.Signature.createTypeSignature(ptype, true);
                } catch (Exception e) {
                    // Do nothing
                }
                parameterTypes.add(ptype);
            }
        } else {
            methodName = methodSignature;
        }

        // Remove leading return type from method name.
        methodName = methodName.trim();
        // Everything up to the last space is dropped, so "public String foo" becomes "foo".
        int s = methodName.lastIndexOf(' ');
        if (s != -1) {
            methodName = methodName.substring(s + 1);
        }

        // Lookup the virtual method.
        IMethod[] methods = type.findMethods(type.getMethod(methodName, (String[]) parameterTypes.toArray(new String[] {})));
        if (methods != null) {
            return methods[0];
        }

        // Not found.
        return null;
    }

    /**
     * Returns the super-interface names exactly as JDT reports them, without resolving them; the
     * list is empty when there are none.
     */
    public List/* <String> */getInterfaces(IType clazz) {
        try {
            String[] superInterfaces = clazz.getSuperInterfaceNames();
            List interfaces = new ArrayList();
            if (superInterfaces != null) {
                for (int i = 0; i < superInterfaces.length; i++) {
                    interfaces.add(superInterfaces[i]);
                }
                return interfaces;
            } else {
                return interfaces;
            }
        } catch (JavaModelException e) {
            // FFDC
            log.ffdc(e, getClass().getName(), "004");
            throw new WrappedException(e);
        }
    }

    /**
     * Returns each declared exception as a fully qualified name where it can be resolved. Example:
     * "QIOException;" becomes "IOException", then java.io.IOException through the declaring type's
     * imports. A model failure while reading the exceptions gives an empty list.
     */
    public List/* <String> */getExceptionTypes(IMethod method) {
        List/* <String> */exceptionTypes = new ArrayList();
        String[] ptypes = (String[]) null;
        try {
            ptypes = method.getExceptionTypes();
        } catch (JavaModelException e) {
            ptypes = null;
        }
        if (ptypes != null) {
            for (int p = 0; p < ptypes.length; p++) {
                String ptype = ptypes[p];
                try {
                    ptype = org.eclipse.jdt.core.Signature.toString(ptype);
                } catch (Exception e) {
                    // Do nothing; signature was already unqualified
                }

                // Fully qualify the exception type
                try {
                    String suffix = null;
                    // An array suffix such as "[]" is split off so that only the element type is
                    // resolved, then added back afterwards.
                    int i = ptype.indexOf('[');
                    if (i != -1) {
                        suffix = ptype.substring(i);
                        ptype = ptype.substring(0, i);
                    }

                    String[][] resolved = method.getDeclaringType().resolveType(ptype);
                    if (resolved != null) {
                        // Only the first candidate from resolveType is used; when a type cannot be
                        // resolved, its readable short form is kept.
                        ptype = method.getJavaProject().findType(resolved[0][0], resolved[0][1]).getFullyQualifiedName();
                    }

                    if (suffix != null) {
                        ptype = ptype + suffix;
                    }
                } catch (Exception e) {
                    // Do nothing; exception type might be from a disconnected
                    // project
                }
                exceptionTypes.add(ptype);
            }

            return exceptionTypes;
        } else {
            return exceptionTypes;
        }
    }

    /**
     * Applies the same decode, strip-suffix, resolve and re-append steps as getExceptionTypes to
     * the return type. Unlike there, a failure reading the signature is logged and rethrown rather
     * than yielding an empty value.
     */
    public String getReturnType(IMethod method) {
        try {
            String rtype = method.getReturnType();
            try {
                rtype = org.eclipse.jdt.core.Signature.toString(rtype);
            } catch (Exception e) {
                // Do nothing; signature was already unqualified
            }

            // Fully qualify the return type
            try {
                String suffix = null;
                int i = rtype.indexOf('[');
                if (i != -1) {
                    suffix = rtype.substring(i);
                    rtype = rtype.substring(0, i);
                }

                String[][] resolved = method.getDeclaringType().resolveType(rtype);
                if (resolved != null) {
                    rtype = method.getJavaProject().findType(resolved[0][0], resolved[0][1]).getFullyQualifiedName();
                }

                if (suffix != null) {
                    rtype = rtype + suffix;
                }
            } catch (Exception e) {
                // Do nothing; return type might be from a disconnected
                // project
            }
            return rtype;
        } catch (JavaModelException e) {
            // FFDC
            log.ffdc(e, getClass().getName(), "005");
            throw new WrappedException(e);
        }
    }

    /**
     * Uses the same matching rule as getJavaContainer but returns every matching source root in
     * classpath order, and an empty array when the Java model fails.
     */
    public IPackageFragmentRoot[] getPackageFragmentRoots(IResource resource) {

        List sourceRoots = new ArrayList();
        try {
            IPath path = resource.getFullPath();

            IProject project = resource.getProject();
            IJavaProject javaProject = JavaCore.create(project);
            IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
            for (int i = 0; i < roots.length; i++) {
                if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
                    IPath rootPath = roots[i].getPath();
                    if (rootPath != null && (rootPath.equals(path) || rootPath.isPrefixOf(path) || path.isPrefixOf(rootPath))) {
                        sourceRoots.add(roots[i]);
                    }
                }
            }
        } catch (Exception ex) {
            // Do nothing
        }

        return (IPackageFragmentRoot[]) sourceRoots.toArray(new IPackageFragmentRoot[sourceRoots.size()]);
    }

    /**
     * Copies the parameter names into a list; model errors are logged and rethrown.
     */
    public List getParameterNames(IMethod method) {
        try {
            List parameterNames = new ArrayList();
            String[] pnames = method.getParameterNames();
            if (pnames != null) {
                for (int p = 0; p < pnames.length; p++) {
                    parameterNames.add(pnames[p]);
                }
                return parameterNames;
            } else {
                return parameterNames;
            }
        } catch (JavaModelException e) {
            // FFDC
            log.ffdc(e, getClass().getName(), "006");
            throw new WrappedException(e);
        }
    }

    /**
     * Same qualification pipeline as getExceptionTypes, applied to each parameter type signature;
     * unresolvable types stay in readable short form.
     */
    public List/* <String> */getParameterTypes(IMethod method) {
        List/* <String> */parameterTypes = new ArrayList();
        String[] ptypes = method.getParameterTypes();
        if (ptypes != null) {
            for (int p = 0; p < ptypes.length; p++) {
                String ptype = ptypes[p];
                try {
                    ptype = org.eclipse.jdt.core.Signature.toString(ptype);
                } catch (Exception e) {
                    // Do nothing; signature was already unqualified
                }

                // Fully qualify the parameter type
                try {
                    String suffix = null;
                    int i = ptype.indexOf('[');
                    if (i != -1) {
                        suffix = ptype.substring(i);
                        ptype = ptype.substring(0, i);
                    }

                    String[][] resolved = method.getDeclaringType().resolveType(ptype);
                    if (resolved != null) {
                        ptype = method.getJavaProject().findType(resolved[0][0], resolved[0][1]).getFullyQualifiedName();
                    }

                    if (suffix != null) {
                        ptype = ptype + suffix;
                    }
                } catch (Exception e) {
                    // Do nothing; parameter type might be from a disconnected
                    // project
                }
                parameterTypes.add(ptype);
            }

            return parameterTypes;
        } else {
            return parameterTypes;
        }
    }

    public String getSignature(IMethod method) {
        try {
            // Flags.toString gives modifiers such as "public static" and an empty string for
            // package-private methods, which is why the space is added only when flags exist.
            String flags = org.eclipse.jdt.core.Flags.toString(method.getFlags());
            // Renders names, parameter names and return type, e.g. "int size()" with flags
            // becoming "public int size()"; qualification applies only to names already qualified
            // in the signature.
            String signature = org.eclipse.jdt.core.Signature.toString(method.getSignature(), method.getElementName(), method.getParameterNames(), true, true);
            if (flags.length() != 0) {
                signature = flags + ' ' + signature;
            }
            return signature;
        } catch (JavaModelException e) {
            // FFDC
            log.ffdc(e, getClass().getName(), "007");
            throw new WrappedException(e);
        }
    }

    /**
     * Maps each Java primitive keyword to the simple name of its wrapper class; it is filled once
     * by the constructor.
     */
    private Map/*<String,String>*/primitiveTypes = new HashMap();

    /**
     * Non-primitive names pass through unchanged, so "int" becomes "Integer" while "String" and
     * "int[]" stay as given.
     */
    public String getWrapperType(String type) {
        String wrapper = (String) primitiveTypes.get(type);
        return wrapper != null ? wrapper : type;
    }

    /**
     * Returns the live map, so changes made by a caller are seen by every user of INSTANCE.
     */
    public Map/*<String,String>*/getPrimitiveTypes() {
        return primitiveTypes;
    }

    /**
     * True when the file's content type equals the given type or inherits from it through the
     * base-type chain. Example: a type derived from XML matches a check for XML. An unreadable
     * description or unknown content type gives false.
     */
    public boolean isContentType(IFile file, IContentType type) throws CoreException {
        IContentDescription contentDescription = null;
        try {
            contentDescription = file.getContentDescription();
        } catch (CoreException e) {
            // Do nothing
        }
        if (contentDescription != null) {
            IContentType contentType = contentDescription.getContentType();
            while (contentType != null && !type.equals(contentType)) {
                contentType = contentType.getBaseType();
            }
            if (contentType != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Creates missing ancestors first by recursing on the parent, so containers come into being
     * top-down; recursion stops at the first existing parent. A created project is not opened
     * here, and container kinds other than project and folder are left as they are.
     */
    public void createContainer(IContainer container) throws CoreException {
        IContainer parent = container.getParent();
        if (!parent.exists()) {
            createContainer(parent);
        }
        if (!container.exists()) {
            if (container instanceof IProject) {
                ((IProject) container).create(new NullProgressMonitor());
            } else if (container instanceof IFolder) {
                ((IFolder) container).create(true, true, new NullProgressMonitor());
            }
        }
    }

    /**
     * The target is deleted first because a copy onto an existing resource fails. A delete failure
     * is only logged and the copy is still tried, while a new target gets its parent folders
     * created.
     */
    public void copyFile(IFile sourceFile, IFile targetFile) throws CoreException {
        if (targetFile.exists()) {
            try {
                targetFile.delete(true, true, new NullProgressMonitor());
            } catch (ResourceException e) {
                Logger.write("Fail to delete file", e);
            }
        } else {
            this.createContainer(targetFile.getParent());
        }
        sourceFile.copy(targetFile.getFullPath(), true, new NullProgressMonitor());
    }

    /**
     * Same replace-or-create handling as the file copy, but the content comes from the stream.
     */
    public void copyFile(InputStream is, IFile targetFile) throws CoreException {
        if (targetFile.exists()) {
            try {
                targetFile.delete(true, true, new NullProgressMonitor());
            } catch (ResourceException e) {
                Logger.write("Fail to delete file", e);
            }
        } else {
            this.createContainer(targetFile.getParent());
        }
        targetFile.create(is, true, new NullProgressMonitor());
    }

    /**
     * Forces the EMF resource for the file to be re-read on next use: a referenced resource is
     * flagged for forced refresh, an out-of-sync file is refreshed from disk, and the resource,
     * looked up again after the refresh, is unloaded if present.
     */
    public void reloadWTPResource(IFile file) {
        Resource resource = WorkbenchResourceHelperBase.getResource(file);
        // If it is a referenced resource, re-read source file and unload the resource
        if (resource instanceof ReferencedResource) {
            ReferencedResource referencedResource = (ReferencedResource) resource;
            referencedResource.setForceRefresh(true);
        }
        // refresh the file before unloading the resource
        if (!file.isSynchronized(IResource.DEPTH_ZERO)) {
            try {
                file.refreshLocal(IResource.DEPTH_ONE, null);
            } catch (CoreException e) {
                // do nothing
            }
        }
        // Unload the resource
        resource = WorkbenchResourceHelperBase.getResource(file);
        if (resource != null) {
            resource.unload();
        }
    }

    /**
     * Returns a string representation of the contents of the passed
     * IFile.
     * 
     * @param file - the file to be loaded as a string.
     * 
     * @return String - a string representation of the IFile's
     *         content; an I/O error is rethrown as a WrappedException.
     */
    public String loadXMLFile(IFile file) throws CoreException {
        // Refreshing first lets the read see the current disk state. The content is read fully
        // into memory in 2048-byte chunks and decoded by the UTF8String helper.
        try {
            if (!file.isSynchronized(IResource.DEPTH_ZERO)) {
                try {
                    file.refreshLocal(IResource.DEPTH_ONE, null);
                } catch (CoreException e) {
                    // do nothing
                }
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            InputStream is = file.getContents(true);
            byte[] buffer = new byte[2048];
            int n = 0;
            while ((n = is.read(buffer)) != -1) {
                bos.write(buffer, 0, n);
            }
            is.close();
            return com.ibm.ws.sca.resources.util.UTF8String.toString(bos);
        } catch (IOException ex) {
            // FFDC
            log.ffdc(ex, getClass().getName(), "008");
            throw new WrappedException(ex);
        }
    }

    /**
     * Null until setJ2EEProjectFactory is called; because the class is used through INSTANCE, one
     * factory is shared by all callers.
     */
    private J2EEProjectFactory j2eeProjectFactory;

    public void setJ2EEProjectFactory(J2EEProjectFactory factory) {
        this.j2eeProjectFactory = factory;
    }

    public J2EEProjectFactory getJ2EEProjectFactory() {
        return this.j2eeProjectFactory;
    }
}
