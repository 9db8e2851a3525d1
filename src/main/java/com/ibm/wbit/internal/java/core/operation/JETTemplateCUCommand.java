package com.ibm.wbit.internal.java.core.operation;

import com.ibm.wbit.internal.java.core.util.JavaCoreHandlerMessages;
import com.ibm.wbit.internal.java.core.util.JavaCoreInternalUtilities;
import com.ibm.wbit.internal.java.core.util.JavaCorePlugin;
import com.ibm.wtp.common.WrappedRuntimeException;
import com.ibm.wtp.common.logger.proxy.Logger;
import com.ibm.wtp.common.plugin.WTPCommonPlugin;
import com.ibm.wtp.emf.workbench.edit.EditModel;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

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
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.TextEdit;

/**
 * EMF command that generates Java source from a JET template. It either creates the compilation
 * unit or merges the generated source into an existing one with JMerge. Undo restores merged text
 * or deletes a created unit.
 */
public class JETTemplateCUCommand extends AbstractCommand {
	/**
	 * Bundle-relative path of the JMerge rules used when no control file URL is given.
	 */
	private static final String DEFAULT_CTRL_URL_PATH =
		"templates/jmerge-rules.xml";
	private IContainer container;
	private EditModel editModel;
	private String oldContents;
	private ICompilationUnit cu;
	private AbstractJETTemplateModel templateModel;
	private IProgressMonitor monitor;
	private IPackageFragment pkgFragment;
	private IFile resultFile;
	/**
	 * Defaults to true; only the first constructor can turn merging off.
	 */
	private boolean merge = true;
	private URL controlFileURL;

	/**
	 * Creates the command used to generate a Java compilation unit using a JET
	 * Template.
	 * @param name The Compound command label
	 * @param container The container that the resulting Java compilation unit
	 * will be saved. This argument may not be null
	 * @param editModel An editing model whose working copy manager is used when
	 * the resulting compilation unit is deleted on undo.
	 * @param templateModel A template model which can create instances of the JET template.
	 * Cannot be null.
	 * @param merge Whether an existing compilation unit is merged with the generated source
	 * @param monitor The progress monitor
	 */
	public JETTemplateCUCommand(
		String name,
		IContainer container,
		EditModel editModel,
		AbstractJETTemplateModel templateModel,
		boolean merge,
		IProgressMonitor monitor) {
		super(name);
		this.container = container;
		this.editModel = editModel;
		this.templateModel = templateModel;
		this.monitor = monitor;
		this.merge = merge;
	}

	/**
	 * Creates the command used to generate a Java compilation unit using a JET
	 * Template.
	 * @param name The Compound command label
	 * @param container The container that the resulting Java compilation unit
	 * will be saved. This argument may not be null
	 * @param editModel An editing model whose working copy manager is used when
	 * the resulting compilation unit is deleted on undo.
	 * @param templateModel A template model which can create instances of the JET template.
	 * @param controlFileURL The JMerge control file; if null, the default control file is used
	 * @param monitor The progress monitor
	 */
	public JETTemplateCUCommand(
		String name,
		IContainer container,
		EditModel editModel,
		AbstractJETTemplateModel templateModel,
		URL controlFileURL,
		IProgressMonitor monitor) {
		super(name);
		this.container = container;
		this.editModel = editModel;
		this.templateModel = templateModel;
		this.monitor = monitor;
		this.merge = true;
		// A null URL defers to the bundle's default rules file, which is resolved on the first
		// merge.
		this.controlFileURL = controlFileURL;
	}

	/**
	 * Optional overridable method to allow processing prior to creating/merging the
	 * source file. Default implementation just returns true and does nothing.
	 *
	 * @return
	 */
	protected boolean prepare() {
		return true;
	}

	/**
	 * Generates the Java compilation unit source using the Java Emitter Template.
	 * @return The generated Java source
	 * @throws CoreException
	 */
	protected String generateTemplateSource() throws CoreException {
		Object jetInstance = templateModel.getTemplateInstance();

		String generatedResult = invokeGenerate(jetInstance);

		return generatedResult;

	}

	/**
	 * @param jetInstance
	 * @return
	 * @throws CoreException
	 */
	private String invokeGenerate(Object jetInstance) throws CoreException {

		try {
			// The template is called reflectively, so any object with a public generate(Object)
			// returning String works. The template model itself is passed as the argument.
			Method generateMethod = jetInstance.getClass().getMethod("generate", new Class[] { Object.class }); //$NON-NLS-1$

			return (String) generateMethod.invoke(jetInstance, new Object[] { templateModel });

		} catch (InvocationTargetException e) {
			// exception from template generation, maybe due to validation
			Throwable targetException = e.getTargetException();

			// The template's own exception message wins; this resource string is used only when
			// that message is null.
			String msg = JavaCoreHandlerMessages.getResourceString("5"); //$NON-NLS-1$
			if (targetException.getMessage() != null)
				msg = targetException.getMessage();
			IStatus status = WTPCommonPlugin.createErrorStatus(msg, e.getTargetException());

			throw new CoreException(status);
		} catch (Exception e) {
			String msg = JavaCoreHandlerMessages.getResourceString("5"); //$NON-NLS-1$
			if (e.getMessage() != null)
				msg = e.getMessage();
			IStatus status = WTPCommonPlugin.createErrorStatus(msg, e);
			throw new CoreException(status);
		}
	}

	/**
	 * @see org.eclipse.emf.common.command.Command#execute()
	 */
	public void execute() {
		try {

			// Source is generated before the target unit or package is located, so a template
			// failure creates nothing in the workspace.
			String newContents = this.generateTemplateSource();

			initCU();

			// always fresh copy of the old contents for undo'ing...
			oldContents = null;

			// A unit is created when none exists or when merging is off. With merge off, an
			// existing file is overwritten because creation is forced.
			if (!((cu != null) && cu.exists()) || !merge) {
				createNewCompilationUnitFromSource(newContents);
			} else {
				mergeCompilationUnitContents(newContents);
			}
			
            if (cu != null && cu.exists()) {
            	// commit the working copy that was created when we did the merge
            	if (cu.isWorkingCopy())
    				cu.commitWorkingCopy(false, monitor);
    			
    			// use the IFile that is now the underylying resource of the cu
    			resultFile = (IFile) cu.getUnderlyingResource();

            }

		} catch (Exception e) {
			// This is pretty bad so we are going to wrap it in a runtime exception
			throw new WrappedRuntimeException(e);
		}
	}

	/**
	 * @throws JavaModelException
	 */
	private void initCU() throws JavaModelException {
		// The package fragment is null when the container maps to no package root; cu then keeps
		// its previous value.
		pkgFragment =
			getOrCreatePackageFragment(templateModel.getTargetPackageName());
		if (pkgFragment != null)
			cu =
				pkgFragment.getCompilationUnit(
					templateModel.getTargetSimpleTypeName() + ".java");
	}

	/**
	 * @see org.eclipse.emf.common.command.Command#redo()
	 */
	public void redo() {
		// Redo regenerates from the template instead of replaying saved output, so changes to the
		// template model since execute are picked up.
		execute();
	}

	/**
	 * @see org.eclipse.emf.common.command.Command#undo()
	 */
	public void undo() {
		// oldContents is non-null only after a merge in the last execute. Undo then restores that
		// text, and otherwise deletes the created unit.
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

	/**
	 * This is called from the undo, but don't know if this can be
	 * considered well defined behavior yet. It's currently only called when once
	 * where the compilation unit didn't exist before this command finished the first
	 * time.
	 */
	private void deleteCompilationUnit() {
		// Needs editModel, which dispose sets to null.
		editModel.getWorkingCopyManager().delete(cu, null);
		try {
			cu.discardWorkingCopy();
		} catch (JavaModelException e) {
			Logger.getLogger().logError(e);
		}
		// Cleared so getCompilationUnit returns null after deletion.
		cu = null;
	}

	/**
	 * Reset the contents of the existing compilation unit to the original contents (saved before execute)
	 * @throws JavaModelException
	 */
	private void resetOldConents() throws JavaModelException {
		// Only the buffer is rewritten; the restored text is not committed to the file here.
		cu.getBuffer().setContents(oldContents);
	}

	/**
	 * @return
	 * @throws IOException
	 */
	private JMerger createMerger() throws IOException {
		JMerger result = new JMerger();

		URL controlFileURL = getControlFileURL();
		// Without a control file the merger runs with no control model set.
		if (controlFileURL != null)
			result.setControlModel(new JControlModel(controlFileURL.getPath()));

		return result;

	}

	/**
	 * @return
	 */
	private URL getControlFileURL() {
		// Check for the control file URL
		if (controlFileURL == null) {
			// The resolved default is cached in the field, so the bundle lookup happens once per
			// command. On IOException the field stays null and the lookup is retried on the next
			// call.
			try {
				controlFileURL =
					Platform.asLocalURL(JavaCorePlugin.getDefault().getBundle().getEntry(DEFAULT_CTRL_URL_PATH));
			} catch (IOException e) {
				Logger.getLogger().logError(e);
			}
		}
		return controlFileURL;
	}

	/**
	 * @param newContents
	 * @throws IOException
	 * @throws CoreException
	 */
	private void mergeCompilationUnitContents(String newContents) throws IOException, CoreException {
		JMerger merger = createMerger();

		// Edits go through a working copy, and cu is reassigned to it. The finally block discards
		// that copy whatever the outcome.
		cu = cu.getWorkingCopy(null);
		try {
			// Captured before merging so undo can restore the pre-merge text.
			oldContents = cu.getBuffer().getContents();
			IDOMCompilationUnit existingCompunit =
				merger.createCompilationUnitForContents(oldContents);
			merger.setSourceCompilationUnit(
				merger.createCompilationUnitForContents(newContents));
			// The existing source is the merge target, and generated members are merged into it
			// under the JMerge rules.
			merger.setTargetCompilationUnit(existingCompunit);
			merger.merge();
			
			// format the contents after merge
			String formattedContents = format(existingCompunit.getContents());

			// push the formatted contents if they differ from the original contents
			if (!formattedContents.equals(oldContents))
				cu.getBuffer().setContents(formattedContents);
			// Committed even when the formatted text equals the original.
			cu.commitWorkingCopy(false, null);

		} finally {
		    // cu var points to the working copy version
			cu.discardWorkingCopy();
		}
	}
	
	/**
	 * @param unformattedCode
	 * @return
	 */
	private String format(String unformattedCode) {
		// The document holds the result. If no edit is produced or applying it fails, the
		// unformatted text comes back unchanged.
		IDocument document = new Document(unformattedCode);
		String sourceString = unformattedCode;
		int kind = CodeFormatter.K_COMPILATION_UNIT;

		Map options = null;
		// Null options make the formatter use the current JavaCore options.
		CodeFormatter codeFormatter = ToolFactory.createCodeFormatter(options);
		// Formats the whole text as one compilation unit, from offset 0, at indentation level 0,
		// with the default line separator.
		TextEdit edit =
			codeFormatter.format(
				kind,
				sourceString,
				0,
				sourceString.length(),
				0,
				null);

		if (edit != null) {
			try {
				edit.apply(document);
			} catch (Exception e) {
				// ignore
			}
		}
		return document.get();
	}

	/**
	 * @param newContents
	 * @throws JavaModelException
	 * @throws CoreException
	 */
	private void createNewCompilationUnitFromSource(String newContents)
		throws JavaModelException, CoreException {
		cu =
			pkgFragment.createCompilationUnit(
				templateModel.getTargetSimpleTypeName() + ".java",
				format(newContents),
				true,
				monitor);
	}

	/**
	 * @param elementName
	 * @return
	 * @throws JavaModelException
	 */
	private IPackageFragment getOrCreatePackageFragment(String elementName)
		throws JavaModelException {
		IJavaElement javaElement = JavaCore.create(container);
		IPackageFragmentRoot pkgRoot = null;
		// Only a project, package root or package yields a root. Any other element leaves pkgRoot
		// null, and the method returns null.
		switch (javaElement.getElementType()) {
			case IJavaElement.JAVA_PROJECT :
				pkgRoot =
					JavaCoreInternalUtilities.INSTANCE.getFirstAvailablePackageFragmentRoot(
						(IJavaProject) javaElement);
				break;
			case IJavaElement.PACKAGE_FRAGMENT_ROOT :
				pkgRoot = (IPackageFragmentRoot) javaElement;
				break;
			case IJavaElement.PACKAGE_FRAGMENT :
				// A package container is replaced by its root, so the target package name is
				// resolved from the root, not from the container's own package.
				pkgRoot =
					(IPackageFragmentRoot) ((IPackageFragment) javaElement).getParent();
				break;
		}

		if (pkgRoot == null)
			return null;

		IPackageFragment pkg = null;
		// A null name means the default package, which is returned without a create call. Named
		// packages are created when absent.
		if (elementName == null) {
			// The default package
			pkg = pkgRoot.getPackageFragment(new String(""));
		} else {
			pkg = pkgRoot.getPackageFragment(elementName);
			if (!pkg.exists()) {
				pkg =
					pkgRoot.createPackageFragment(elementName, false, monitor);
			}
		}
		return pkg;
	}

	/*
	 * @see org.eclipse.emf.common.command.Command#dispose()
	 */
	public void dispose() {
		// References to the unit, edit model and template model are dropped, so a disposed command
		// cannot execute or undo.
		super.dispose();
		cu = null;
		editModel = null;
		oldContents = null;
		container = null;
		monitor = null;
		templateModel = null;
	}

	/**
	 * @see org.eclipse.emf.common.command.AbstractCommand#canUndo()
	 */
	public boolean canUndo() {
		// Undo is reported as unavailable, so command stacks will not call undo even though it is
		// implemented.
		return false;
	}

	/**
	 * Returns the ICompilationUnit that was generated by this command
	 * @return the ICompilationUnit that was generated by this command
	 */
	public ICompilationUnit getCompilationUnit() {
		return cu;
	}

	/**
	 * For the use of clients that want to know what file was generated
	 */
	public Collection getResult() {
		// Clients get the generated file when one exists, otherwise the superclass result.
		if (resultFile != null)
			return Collections.singletonList(resultFile);
		else
			return super.getResult();
	}

}
