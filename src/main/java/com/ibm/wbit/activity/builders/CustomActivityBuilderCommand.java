/*
 * Turns a custom activity file into a generated Java class and an SMAP line map, and deletes those
 * outputs when the activity file is removed. `execute` sends removed `.activity` files to
 * `deleteBackingFiles`, and added or content-changed ones to `generateBackingFiles`. That method
 * loads the model, builds an editor context and `ContextManager`, has a `CodeGenerationVisitor`
 * produce the method body, then writes the class and SMAP. Each output has two possible homes:
 * beside the activity (nonderived) or under `project/gen/src` (derived). The
 * `pref_use_default_build_path` preference picks where files are written, and stale copies in both
 * places are deleted first. `generateJavaClass` must run before `generateSMAPFile`, because it
 * sets `baseNumLines`.
 */
package com.ibm.wbit.activity.builders;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.codegen.CodeGenerationVisitor;
import com.ibm.wbit.activity.codegen.CodegenUtils;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.CustomActivityEditor;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ContextManager;
import com.ibm.wbit.activity.ui.utils.ContextUtils;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Custom Activity Builder Command.
 */
public class CustomActivityBuilderCommand implements ICommand {

	//extension for SMAP files
	private final static String SMAP_FILE_EXT = "java.smap";
	/**
	 * Number of generated lines before the snippet body: the package line, one per import, the
	 * class line and the signature line. For example, 3 imports give 1+3+1+1 = 6, which offsets
	 * the SMAP line numbers.
	 */
	private int baseNumLines = 0;
	
	/**
	 * Default Constructor
	 */
	public CustomActivityBuilderCommand() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wtp.emf.common.deploy.ICommand#init(java.lang.Object[])
	 */
	public void init(Object[] parameters) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wtp.emf.common.deploy.ICommand#execute(org.eclipse.core.resources.IResource,
	 *      org.eclipse.core.resources.IResourceDelta,
	 *      com.ibm.wtp.emf.common.deploy.ICommandContext)
	 */
	public boolean execute(IResource resource, IResourceDelta delta,
			ICommandContext context) throws CoreException {
		if (delta != null) {
			int kind = delta.getKind();
			if (kind == IResourceDelta.REMOVED) {
				// Only removed `.activity` files trigger cleanup, but every removal returns true.
				if (delta.getResource().getType() == IResource.FILE
						&& "activity".equals(delta.getResource().getFileExtension())) {
					deleteBackingFiles((IFile) delta.getResource(), context
							.getResourceSet());
				}
				return true;
			}
			if (kind == IResourceDelta.ADDED
					|| kind == IResourceDelta.CHANGED) {
				// Check if no content change occurred
				int flags = delta.getFlags();
				// Changes that touch neither content nor encoding, such as marker-only changes,
				// skip regeneration.
				if (kind == IResourceDelta.CHANGED
						&& (flags & (IResourceDelta.CONTENT | IResourceDelta.ENCODING)) == 0) {
					return true;
				}
			} else {
				return true;
			}
		}

		if (resource.getType() != IResource.FILE) {
			return true;
		}
		// Non-file resources return true, while files with another extension return false.
		if (!"activity".equals(resource.getFileExtension())) {//$NON-NLS-1$
			return false;
		}

		generateBackingFiles(context.getResourceSet(), (IFile) resource);

		return true;

	}

	private void deleteBackingFiles(IFile activityResource, ResourceSet emfResourceSet) {

		// `IFile.getName` includes the extension, so "myAct.activity" becomes "MyAct.activity".
		// The path helpers below strip ".activity" before adding their own extension. An empty
		// name makes `substring` throw.
		String nameminusext = activityResource.getName();
		String className = nameminusext.substring(0, 1).toUpperCase() + nameminusext.substring(1, nameminusext.length());
		
		//delete nonderived java
		IFile nonderivedFile = getNonderivedFile(activityResource, className);

		if (nonderivedFile.exists() == true) {
			try {
				nonderivedFile.delete(true, false, new NullProgressMonitor());
			} catch (CoreException e) {
				ActivityUIPlugin.getPlugin().logError(
						"Could not delete nonderived Java class for " + //$NON-NLS-1$ 
						activityResource.getName(), e);
				// Each failed delete logs and returns, so the files after it in this sequence are
				// left in place.
				return;
			}
		}

		// Also delete the backing Java class from 'gen/src'

		IFile derivedFile = getDerivedFile(activityResource, className, false);

		// This lookup passes create = false, so checking for the gen/src copy never creates
		// folders.
		if (derivedFile.exists() == true) {
			try {
				derivedFile.delete(true, false, new NullProgressMonitor());
			} catch (CoreException e) {
				ActivityUIPlugin
						.getPlugin()
						.logError(
								"Could not delete derived gen/src location Java class for " + //$NON-NLS-1$
										activityResource.getName(), e);
				return;
			}
		}

		//delete nonderived SMAP
		IFile smapFile = getNonderivedSmapFile(activityResource, className);

		if (smapFile.exists() == true) {
			try {
				smapFile.delete(true, false, new NullProgressMonitor());
			} catch (CoreException e) {
				ActivityUIPlugin.getPlugin().logError(
						"Could not delete nonderived SMAP file for " + //$NON-NLS-1$ 
						activityResource.getName(), e);
				return;
			}
		}

		//delete gen/src location SMAP as well
		smapFile = getDerivedSmapFile(activityResource, className);

		// The derived SMAP lookup also never creates folders, because `getDerivedSmapFile` passes
		// create = false.
		if (smapFile.exists() == true) {
			try {
				smapFile.delete(true, false, new NullProgressMonitor());
			} catch (CoreException e) {
				ActivityUIPlugin.getPlugin().logError(
						"Could not delete derived gen/src SMAP file for " + //$NON-NLS-1$ 
						activityResource.getName(), e);
				return;
			}
		}
	}

	protected void generateBackingFiles(ResourceSet emfResourceSet,
			IFile activityResource) {

		CompositeActivity alResource = ActivityModelUtils
				.getActivityFromFile(activityResource, emfResourceSet);

		if (alResource == null) {
			return;
		}

		// Only `CustomActivity` models produce output; other composite activities load but
		// generate nothing.
		if (alResource instanceof CustomActivity) {
			JavaActivityEditorContext context = CustomActivityEditor
					.createEditorContext(alResource, activityResource);

			ContextManager cm = getContextManager(context, alResource);

			if (alResource != null) {
				// A second `ContextManager` is built here for the visitor, while `cm` supplies the
				// context used to name types in the signature.
				CodeGenerationVisitor v = new CodeGenerationVisitor(
						alResource, getContextManager(context, alResource), new ArrayList(), activityResource);
				String snippet = v.generateSnippet(2);
				// The class is written first so that `baseNumLines` is current for the SMAP. The
				// SMAP is still written even if class generation returns false.
				generateJavaClass(activityResource, (CustomActivity) alResource, cm.getContext(), snippet, context);
				generateSMAPFile(activityResource, (CustomActivity) alResource, v.getSMAP());
			}

		}
	}

	/**
	 * Upper-cases only the first character of the activity name, e.g. "orderCheck" gives
	 * "OrderCheck". An empty name makes `substring` throw.
	 */
	public static String getJavaClassNameForActivity(CustomActivity activity) {
		String nameminusext = activity.getName();
		return nameminusext.substring(0, 1).toUpperCase() + nameminusext.substring(1, nameminusext.length());
	}

	/**
	 * Lower-cases only the first character, e.g. "OrderCheck" gives "orderCheck".
	 */
	public static String getJavaMethodNameForActivity(CustomActivity activity) {
		String nameminusext = activity.getName();
		return nameminusext.substring(0, 1).toLowerCase() + nameminusext.substring(1, nameminusext.length());
	}

	public static String getJavaPackageNameForActivity(CustomActivity activity) {
		IFile activityFile = ActivityModelUtils.getFileResourceFromActivity(activity);

		IJavaProject javaProj = JavaCore.create(activityFile.getProject());

		// For an activity in /Proj/com/acme, the fragment root path is /Proj/com/acme; dropping
		// the project segment gives "com/acme", and the next line turns that into "com.acme".
		IPath packageName = javaProj.getPackageFragmentRoot(activityFile.getParent()).getPath().removeFirstSegments(1);
		
		String pkg = packageName.toString().replaceAll("/", ".");
		return pkg;
	}

	public static IPath getSourcePath(IFile activityResource, boolean create) {
		IPath path = activityResource.getFullPath();

		// gen/src under the project, followed by the activity's folders
		int firstsegments = path.segmentCount() - 1;
		// Removing all segments but the first leaves the project, so for /Proj/a/b/x.activity (4
		// segments, firstsegments 3) this gives /Proj/gen/src.
		IPath generatedPath = activityResource.getFullPath().removeLastSegments(firstsegments).append("gen").append("src");
		// The loop runs from index 1 to segmentCount-2, appending the folders between the project
		// and the file, e.g. "a" and "b", which gives /Proj/gen/src/a/b.
		for (int i = path.segmentCount() - firstsegments; i < path.segmentCount() - 1; i++) {
			generatedPath = generatedPath.append(path.segment(i));
		}
		
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();

		if (create) {
			int count = generatedPath.segmentCount();
			// The loop starts at 2 because `uptoSegment(1)` is the project itself. Each missing
			// folder from /Proj/gen downward is created and marked derived. A failure only prints
			// a stack trace, and the loop goes on.
			for (int i = 2; i <= count; i++) {
				IFolder folder = root.getFolder(generatedPath.uptoSegment(i));
				if (!folder.exists()) {
					try {
						folder.create(true, true, null);
						folder.setDerived(true);
					} catch (CoreException e) {
						e.printStackTrace();
					}
				}
			}

			return generatedPath;
			
		} else {

			return generatedPath;
		}
	}

	/**
	 * True means output is written, and marked derived, under gen/src; false means it is written
	 * beside the activity file.
	 */
	private boolean generateDerived() {
		return ActivityUIPlugin.getPlugin()
				.getPreferenceStore().getBoolean(
						"pref_use_default_build_path");
	}

	private boolean generateJavaClass(IFile file, CustomActivity alResource,
			Context context, String snippet, JavaActivityEditorContext cec) {

		String javaName = getJavaClassNameForActivity(alResource);

		StringBuffer sb = new StringBuffer();
		baseNumLines = 0;
		String packageName = getJavaPackageNameForActivity(alResource);

		sb.append("package " + packageName + ";" + CodegenUtils.LINE_SEP);
		baseNumLines++;
		// Generate imports
		String[] imports = cec.getImports();
		for (int i = 0; i < imports.length; i++) {
			sb.append("import " + imports[i] + ";" + CodegenUtils.LINE_SEP);
			baseNumLines++;
		}
		// The trailing tab indents the signature that is appended next, so the class line and the
		// signature are counted as separate lines.
		sb.append("public class " + javaName + " {" + CodegenUtils.LINE_SEP
				+ "\t");
		baseNumLines++;

		// Generate the processing method
		ElementType resType = (alResource.getResult() != null) ? alResource
				.getResult().getType() : null;

		// A missing result, or one whose type counts as null, makes the method return `void`.
		if (ActivityModelUtils.isNullType(resType)) {
			resType = ActivityModelUtils.createJavaElementType("void");
		}

		String formalParamString = getParameterString(alResource, context);

		String methodName = getJavaMethodNameForActivity(alResource);

		// Despite its name, `methodName_1` holds the Java return type name resolved through the
		// context.
		String methodName_1 = CodegenUtils.getJavaTypeName(resType, context);

		sb.append("public static " + methodName_1 + " " + methodName
				+ formalParamString);

		// The throws clause follows the closing parenthesis with no space, e.g. "(int a)throws E
		// ".
		if (alResource.getExceptions().size() > 0) {
			sb.append("throws " + getExceptionString(alResource));
		}
		
		sb.append(" {" + CodegenUtils.LINE_SEP);
		baseNumLines++;

		// The snippet is followed by the method's and the class's closing braces; no header line
		// is counted after this point.
		sb.append(snippet + "\t}" + CodegenUtils.LINE_SEP + "}");

		// Both old copies are deleted whatever the preference, so only one copy remains after the
		// preference is switched.
		IFile nonderivedFile = getNonderivedFile(file, javaName);

		if (nonderivedFile.exists() == true) {
			// Delete the stale version
			try {
				nonderivedFile.delete(true, false, new NullProgressMonitor());
			} catch (CoreException e) {
				ActivityUIPlugin.getPlugin().logError(
						"Could not delete stale Java class for " + //$NON-NLS-1$ 
						alResource.getName(), e);
				return false;
			}
		}

		// Also delete the stale version from 'gen/src'

		IFile derivedFile = getDerivedFile(file, javaName, generateDerived());

		// The derived lookup creates the gen/src folders only when the preference says that
		// location will be written.
		if (derivedFile.exists() == true) {
			try {
				derivedFile.delete(true, false, new NullProgressMonitor());
			} catch (CoreException e) {
				ActivityUIPlugin.getPlugin().logError(
						"Could not delete stale Java class for " + //$NON-NLS-1$ 
						alResource.getName(), e);
				return false;
			}
		}

		//Create Java class
		IFile javaFile;

		if (generateDerived()) {
			javaFile = derivedFile;
		} else {
			javaFile = nonderivedFile;
		}

		try {
			// The source is encoded in the target file's charset. Any failure while creating the
			// file is logged and returns false.
			String encoding = javaFile.getCharset();
			javaFile.create(new ByteArrayInputStream(sb.toString().getBytes(
					encoding)), true, null);

			if (generateDerived()) {
				javaFile.setDerived(true);
			}
		} catch (Exception e) {
			ActivityUIPlugin.getPlugin().logError(
					"Could not generate Java class for " + //$NON-NLS-1$ 
					alResource.getName(), e);
			return false;
		}
		
		return true;
	}

	private IFile getDerivedFile(IFile file, String activityJavaClassName, boolean create) {
		// For the class name "MyAct.activity", the extension is replaced, giving e.g.
		// /Proj/gen/src/a/b/MyAct.java.
		IPath derivedPath = getSourcePath(file, create).append(activityJavaClassName).removeFileExtension().addFileExtension("java");
		Path path = new Path(derivedPath.toString());

		IFile derivedFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
		return derivedFile;
	}

	private IFile getNonderivedFile(IFile activityResource, String activityJavaClassName) {

        // This is the same file name as the derived copy, but placed in the activity's own folder.
        IPath nonderivedPath =  activityResource.getFullPath().removeLastSegments(1).append(activityJavaClassName).removeFileExtension().addFileExtension("java");
        Path path = new Path(nonderivedPath.toString());

        IFile nonderivedFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
        return nonderivedFile;
	}

	private String getSMAPFileName(IFile file, CustomActivity alResource) {
		String packageName = getJavaClassNameForActivity(alResource);
		
		// The gen/src folders are created here only when the preference selects the derived
		// location; `packageName` actually holds the class name.
		IPath generatedPath = getGeneratedPath(file, generateDerived())
			.append(packageName)
			.removeFileExtension()
			.addFileExtension(SMAP_FILE_EXT);
		
		return generatedPath.toString();
	}

	/**
	 * Gets the path under which generated code should be placed. This is
	 * normally under /project/gen/src.
	 * 
	 * @param activityResource
	 * @param create
	 *            determines whether folders are created as necessary
	 * 
	 * @return the path under which generated code should be placed.
	 */
	public static IPath getGeneratedPath(IFile activityResource, boolean create) {

		return getSourcePath(activityResource, create);
	}

	private IFile getDerivedSmapFile(IFile file, String fileName) {

		IPath derivedPath = getGeneratedPath(file, false).append(fileName).removeFileExtension().addFileExtension(SMAP_FILE_EXT);

        Path path = new Path(derivedPath.toString());

        IFile nonderivedSMAPFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
        return nonderivedSMAPFile;
	}

	private IFile getNonderivedSmapFile(IFile activityResource, String activityMethodName) {

        IPath nonderivedPath =  activityResource.getFullPath().removeLastSegments(1).append(activityMethodName).removeFileExtension().addFileExtension(SMAP_FILE_EXT);
        Path path = new Path(nonderivedPath.toString());

        IFile nonderivedSMAPFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
        return nonderivedSMAPFile;
	}

	private boolean generateSMAPFile(IFile file, CustomActivity alResource, Hashtable map) {

		String smapString = getSMAPString(file, alResource, map);

		String packageName = getJavaClassNameForActivity(alResource);
        
        // This path is the same one `getNonderivedSmapFile` would compute, built inline.
        IPath nonderivedPath =  file.getFullPath().removeLastSegments(1).append(packageName).removeFileExtension().addFileExtension(SMAP_FILE_EXT);
        Path path = new Path(nonderivedPath.toString());

        IFile nonderivedSMAPFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path);

		if (nonderivedSMAPFile.exists() == true) {
			// Delete the stale version
			try {
				nonderivedSMAPFile.delete(true, false, new NullProgressMonitor());
			} catch (CoreException e) {
				ActivityUIPlugin.getPlugin().logError(
						"Could not delete stale SMAP file for " + //$NON-NLS-1$ 
						alResource.getName(), e);
				return false;
			}
		}
		
		String javaName = getSMAPFileName(file, alResource);
		
        Path derivedPath = new Path(javaName);
        IFile derivedSMAPFile = ResourcesPlugin.getWorkspace().getRoot().getFile(derivedPath);

		if (derivedSMAPFile.exists() == true) {
			// Delete the stale version
			try {
				derivedSMAPFile.delete(true, false, new NullProgressMonitor());
			} catch (CoreException e) {
				ActivityUIPlugin.getPlugin().logError(
						"Could not delete stale SMAP file for " + //$NON-NLS-1$ 
						alResource.getName(), e);
				return false;
			}
		}

		//Create SMAP file
		IFile smapFile;

		if (generateDerived()) {
			smapFile = derivedSMAPFile;
		} else {
			smapFile = nonderivedSMAPFile;
		}

		try {
			// Unlike the Java class, the SMAP text is encoded with the platform default charset.
			smapFile.create(new ByteArrayInputStream(smapString.getBytes()), true, null);

			if (generateDerived()) {
				smapFile.setDerived(true);
			}
		} catch (Exception e) {
			ActivityUIPlugin.getPlugin().logError(
					"Could not generate Java class for " + //$NON-NLS-1$ 
					alResource.getName(), e);
			return false;
		}
		
		return true;
	}

	private String getSMAPString(IFile file, CustomActivity alResource, Hashtable map) {
		StringBuffer sb = new StringBuffer();

		// Builds an SMAP in the JSR-45 layout: a header naming the generated `.java` file and the
		// WBIACTDBG stratum, then a file section whose only file, id 1, is the activity, then a
		// line section and the "*E" terminator.
		sb.append("SMAP" + CodegenUtils.LINE_SEP);
		sb.append(getJavaClassNameForActivity(alResource) + ".java" + CodegenUtils.LINE_SEP);
		sb.append("WBIACTDBG" + CodegenUtils.LINE_SEP);

		sb.append("*S WBIACTDBG" + CodegenUtils.LINE_SEP);
		sb.append("*F" + CodegenUtils.LINE_SEP);
		sb.append("1 " + file.getFullPath().lastSegment() + CodegenUtils.LINE_SEP);

		sb.append("*L" + CodegenUtils.LINE_SEP);

		// The line section is shifted by `baseNumLines` from the most recent `generateJavaClass`
		// call; without such a call, the offset is 0 or left over from an earlier class.
		sb.append(CodegenUtils.getSMAPString(map, false, baseNumLines));

		sb.append("*E");

		return sb.toString();
	}

	/**
	 * Builds "(Type a, Type b)" in model order, with each type named through the context; with no
	 * parameters the result is "()".
	 */
	private String getParameterString(CustomActivity cac, Context context) {
		StringBuffer sb = new StringBuffer();

		sb.append("(");
		Parameter p = null;
		int count = 0;
		if (cac.getParameters().size() > 0) {
			for (Iterator i = cac.getParameters().iterator(); i.hasNext();) {
				p = (Parameter) i.next();
				if (count > 0) {
					sb.append(", ");
				}
				String javaType = CodegenUtils.getJavaTypeName(p.getType(),
						context);
				sb.append(javaType + " ");
				sb.append(p.getName());
				count++;
			}
		}
		sb.append(")");
		return sb.toString();
	}

	private String getExceptionString(CustomActivity cac) {
		StringBuffer sb = new StringBuffer();
		com.ibm.wbit.activity.Exception ex = null;
		
		cac.getExceptions().iterator();
		int count = 0;
		if (cac.getExceptions().size() > 0) {
			for (Iterator i = cac.getExceptions().iterator(); i.hasNext();) {
				ex = (com.ibm.wbit.activity.Exception)i.next();
				if (count > 0) {
					sb.append(", ");
				}
				String exceptionName = "";
				// A null type name contributes an empty name, still followed by a space.
				if (ex.getType().getName() != null){
					exceptionName = ex.getType().getName();
				}
				sb.append(exceptionName + " ");

				count++;
			}
		}

		return sb.toString();
	}

	protected ContextManager getContextManager(JavaActivityEditorContext cec,
			CompositeActivity source) {
		// The reference object becomes the client object when it is an EObject, or the activity
		// when there is none; any other client object leaves it unset. `setupContext` runs before
		// `initContext`.
		Context context = ContextUtils.createEmptyContext(null);
		ContextManager cm = new ContextManager(context);
		Object clientObj = cec.getClientObject();
		if (clientObj == null) {
			context.setReferenceObject(source);
		} else if (clientObj instanceof EObject) {
			context.setReferenceObject((EObject) clientObj);
		}
		context.setResource(cec.getClientFile());

		cm.setupContext(cec, source);
		cm.initContext(source);

		return cm;
	}

}
