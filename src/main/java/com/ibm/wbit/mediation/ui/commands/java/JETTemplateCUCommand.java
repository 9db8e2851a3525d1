package com.ibm.wbit.mediation.ui.commands.java;

import com.ibm.wbit.internal.java.core.util.JavaCoreInternalUtilities;
import com.ibm.wbit.java.core.util.JavaCorePlugin;
import com.ibm.wtp.common.WrappedRuntimeException;
import com.ibm.wtp.common.logger.proxy.Logger;
import com.ibm.wtp.common.plugin.WTPCommonPlugin;
import com.ibm.wtp.emf.workbench.edit.EditModel;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.codegen.jmerge.JControlModel;
import org.eclipse.emf.codegen.jmerge.JMerger;
import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;

/**
 * This class encapsulates the creation of a Java Compilation Unit from a JET
 * Template.
 */
public class JETTemplateCUCommand extends AbstractCommand {

	/**
	 * Bundle-relative path inside the Java core plugin, used when no control file URL is given.
	 */
	static private final String DEFAULT_CTRL_URL_PATH = "templates/jmerge-rules.xml";

	// the execution scope (context)
	private IContainer container;

	// the edit model used to create working copies
	private EditModel editModel;

	// the template model to feed through the JET template
	private AbstractJETTemplateModel templateModel;

	// the monitor
	private IProgressMonitor monitor;

	// the original contents of the compilation unit
	private String oldContents;

	private ICompilationUnit cu;
	private IPackageFragment pkgFragment;
	private IFile resultFile;

	// merge the current contents with the new contents
	private boolean merge = true;

	// the control model url for JMerge
	private URL controlFileURL;

	/**
	 * Create a JET Template Compilation unit command
	 * 
	 * @param label
	 * @param container
	 * @param editModel
	 * @param templateModel
	 * @param merge
	 * @param monitor
	 */
	public JETTemplateCUCommand(String label, IContainer container,
			EditModel editModel, AbstractJETTemplateModel templateModel,
			boolean merge, IProgressMonitor monitor) {
		super(label);
		this.container = container;
		this.editModel = editModel;
		this.templateModel = templateModel;
		this.monitor = monitor;
		this.merge = merge;

	}

	/**
	 * Create a JET Template Compilation unit command
	 * 
	 * @param label
	 * @param container
	 * @param editModel
	 * @param templateModel
	 * @param controlFileURL
	 * @param monitor
	 */
	public JETTemplateCUCommand(String label, IContainer container,
			EditModel editModel, AbstractJETTemplateModel templateModel,
			URL controlFileURL, IProgressMonitor monitor) {
		super(label);
		this.container = container;
		this.editModel = editModel;
		this.templateModel = templateModel;
		this.monitor = monitor;
		// Supplying a control file implies merging.
		this.merge = true;
		this.controlFileURL = controlFileURL;
	}

	/**
	 * Optional sub-class command init
	 * 
	 * @return
	 */
	protected boolean prepare() {
		return true;
	}

	/**
	 * Generate the template source
	 * 
	 * @return the generated template source
	 * @throws CoreException
	 */
	protected String generateTemplateSource() throws CoreException {
		return invokeGenerate(templateModel.getTemplateInstance());
	}

	/**
	 * Calls the generate() method of the JET template instance reflectively,
	 * passing the template model as its input object.
	 * 
	 * @param templateInstance
	 * @return
	 * @throws CoreException
	 */
	private String invokeGenerate(Object templateInstance) throws CoreException {
		try {
			// Reflective call: the template instance needs a public generate(Object) method whose
			// result is cast to String.
			return (String) templateInstance.getClass().getMethod("generate",
					new Class[] { Object.class }).invoke(
					templateInstance, new Object[] { templateModel });
		} catch (InvocationTargetException e) {
			// Unwraps the template's own exception so the status shows its message, not the
			// reflection wrapper.
			IStatus status = WTPCommonPlugin.createErrorStatus(e
					.getTargetException().getMessage(), e.getTargetException());
			throw new CoreException(status);
		} catch (Exception e) {
			IStatus status = WTPCommonPlugin.createErrorStatus(e.getMessage(),
					e);
			throw new CoreException(status);
		}

	}

	/**
	 * The Execute method which is used by both the first time 'execute' and for 'redo' internals
	 */
	public void execute() {
		try {

			// generate template source
			String templateSource = generateTemplateSource();
			initCU();
			
			// Cleared before creation so undo deletes the unit instead of restoring contents;
			// createNewCompilationUnitFromSource never sets it.
			oldContents = null;
			if (merge && (cu != null) && cu.exists() && (getControlFileURL() != null)) {
				mergeCompilationUnitContents(templateSource);
				cu = cu.getPrimary();
			} else {
				// Throws if initCU found no package fragment, since pkgFragment is then null.
				createNewCompilationUnitFromSource(templateSource);
			}
			
			if ((cu != null) && cu.exists()) {
				resultFile = (IFile) cu.getUnderlyingResource();
			}
		} catch (Exception e) {
			// Any failure, including CoreException, surfaces as an unchecked exception to the
			// command stack.
			throw new WrappedRuntimeException(e);
		}
	}

	private void initCU() throws JavaModelException {

		// find the compilation unit
		pkgFragment = getOrCreatePackageFragment(templateModel.getTargetPackageName());
		// A null fragment (container not a project, root or package) leaves cu unset.
		if (pkgFragment != null) {
			String cuName = templateModel.getTargetSimpleTypeName() + ".java";
			cu = pkgFragment.getCompilationUnit(cuName);
		}
	}

	public void redo() {
		// Redo regenerates and recreates the unit from scratch.
		execute();
	}

	/**
	 * Undo the compilation unit generation.
	 */
	public void undo() {
		// A non-null oldContents means an earlier merge replaced contents, so they are written
		// back; otherwise the unit was created and is deleted.
		if (oldContents != null) {
			try {
				resetOldConents();
			} catch (JavaModelException e) {
				Logger.getLogger().logError(e);
			}
		} else {
			deleteCompilationUnit();
		}
	}

	private void deleteCompilationUnit() {

		// Throws if cu is null, for example after a previous undo or dispose.
		editModel.getWorkingCopyManager().delete(cu, null);
		try {
			cu.discardWorkingCopy();
		} catch (JavaModelException e) {
			Logger.getLogger().logError(e);
		}
		cu = null;
	}

	private void resetOldConents() throws JavaModelException {
		cu.getBuffer().setContents(oldContents);
	}

	private JMerger createMerger() throws IOException {
		JMerger merger = new JMerger();
		URL controlURL = getControlFileURL();
		if (controlURL != null) {
			// JMerge rules are loaded from a file path, so the URL must resolve to a local file.
			merger.setControlModel(new JControlModel(controlURL.getPath()));
		}
		return merger;
	}

	private URL getControlFileURL() {
		if (controlFileURL == null && JavaCorePlugin.getDefault() != null) {
			try {
				// Resolved once and cached; a failure, or no Java core plugin, leaves it null and the
				// unit is then created from the template source instead of merged.
				controlFileURL = Platform.asLocalURL(JavaCorePlugin.getDefault()
						.getBundle().getEntry(DEFAULT_CTRL_URL_PATH));
			} catch (IOException e) {
				Logger.getLogger().logError(e);
			}

		}
		return controlFileURL;
	}

	private void mergeCompilationUnitContents(String templateSource)
			throws IOException, CoreException {

		// Read-only units are left untouched.
		if (cu.getCorrespondingResource().isReadOnly())
			return;

		// create the JMerger

		JMerger jMerger = createMerger();

		// mark cu as working cu
		cu = cu.getWorkingCopy(null);

		try {

			// create JDOM compilation units

			oldContents = cu.getBuffer().getContents();
			IDOMCompilationUnit target = jMerger
					.createCompilationUnitForContents(oldContents);

			jMerger.setSourceCompilationUnit(jMerger
					.createCompilationUnitForContents(templateSource));
			jMerger.setTargetCompilationUnit(target);

			// merge compilation units
			String modifiedBody;
			try {
				jMerger.merge();
				// Merged result lives in the target unit, which was built from the old contents.
				modifiedBody = format(target.getContents());
			} catch (Exception e) {
				// merge failed, copy source code
				modifiedBody = format(templateSource);
			}

			// Skips the buffer write when nothing changed, avoiding a needless modification.
			if (!modifiedBody.equals(oldContents)) {

				// copy the modified body to the compilation unit
				cu.getBuffer().setContents(modifiedBody);
			}

			cu.commitWorkingCopy(false, null);

		} finally {
			// Discarded even when commit or merge throws, so the working copy is never leaked.
			cu.discardWorkingCopy();
		}

	}

	private String format(String unformattedContents) {
		// Identity: content is returned unchanged.
		return unformattedContents;
	}

	private void createNewCompilationUnitFromSource(String templateSource)
			throws JavaModelException, CoreException {
		// create the compilation unit, replacing any existing one
		String cuName = templateModel.getTargetSimpleTypeName() + ".java";

		// The true flag overwrites an existing unit of the same name.
		cu = pkgFragment.createCompilationUnit(cuName, format(templateSource), true,
				monitor);

	}

	private IPackageFragment getOrCreatePackageFragment(String pkg)
			throws JavaModelException {

		// get the project fragment root to find type

		IJavaElement element = JavaCore.create(container);

		IPackageFragmentRoot pkgFragmentRoot = null;

		// Other element types leave the root null and the method returns null.
		switch (element.getElementType()) {
		case IJavaElement.JAVA_PROJECT:
			pkgFragmentRoot = JavaCoreInternalUtilities.INSTANCE
					.getFirstAvailablePackageFragmentRoot((IJavaProject) element);
			break;
		case IJavaElement.PACKAGE_FRAGMENT_ROOT:
			pkgFragmentRoot = (IPackageFragmentRoot) element;
			break;
		case IJavaElement.PACKAGE_FRAGMENT:
			IJavaElement root = ((IPackageFragment) element).getParent();
			pkgFragmentRoot = (IPackageFragmentRoot) root;
			// A package container resolves to its parent root, so the target package is created
			// beside it, not inside.
			break;
		}

		if (pkgFragmentRoot == null)
			return null;

		IPackageFragment pkgFragment = null;

		if (pkg == null) {

			// default package

			pkgFragment = pkgFragmentRoot.getPackageFragment("");
		} else {

			// named package
			// Try to recreate the subpackage....
			pkgFragment = pkgFragmentRoot.getPackageFragment(pkg);
			// Created without forcing; an existing package fragment is reused.
			if (!pkgFragment.exists()) {
				pkgFragment = pkgFragmentRoot.createPackageFragment(pkg, false,
						monitor);
			}
		}

		return pkgFragment;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.emf.common.command.AbstractCommand#dispose()
	 */
	public void dispose() {
		// Clears references to release the edit model and compilation unit once the stack drops
		// the command.
		super.dispose();
		cu = null;
		editModel = null;
		oldContents = null;
		container = null;
		monitor = null;
		templateModel = null;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.emf.common.command.AbstractCommand#canUndo()
	 */
	public boolean canUndo() {
		// we don't do this now
		return false;
	}

	/**
	 * @return Returns the cu.
	 */
	public ICompilationUnit getCompilationUnit() {
		return cu;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.emf.common.command.AbstractCommand#getResult()
	 */
	public Collection getResult() {
		// Result is the generated file only when the unit existed after execute.
		if (resultFile != null) {
			return Collections.singletonList(resultFile);
		}
		return super.getResult();
	}
}
