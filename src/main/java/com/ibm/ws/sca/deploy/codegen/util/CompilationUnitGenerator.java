/*
 * Calls the template's public generate(Object) method by reflection, so any template class with
 * that method works without a shared type. Failures raised by the template, or by finding and
 * calling the method, reach the caller as a CoreException wrapping a JETException. Half of the
 * monitor's 100 units are reported once the text exists, and the monitor is closed on every path.
 * The unit's file is then created or overwritten together with any missing parent folders.
 */
package com.ibm.ws.sca.deploy.codegen.util;

import com.ibm.ws.sca.resources.util.UTF8String;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.codegen.jet.JETException;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.jdt.core.ICompilationUnit;

/**
 * Writes a Java compilation unit from a compiled JET template, as XMLGenerator writes a descriptor:
 * the template's generate method is called with the model adapter, and the text becomes the unit's
 * file (created with its folders, or replaced), marked derived.
 */
public class CompilationUnitGenerator {

    /**
     * Only the public generate(Object) method of this object's class is used, and its result must
     * be a String.
     */
    protected Object templateInstance;

    public CompilationUnitGenerator(Object compiledTemplateInstance) {
        templateInstance = compiledTemplateInstance;
    }

    public void generate(ICompilationUnit unit, Object modelAdapter, IProgressMonitor progressMonitor) throws CoreException {
        try {
            progressMonitor.beginTask(unit.getElementName(), 100);
            String text;
            try {
                // getMethod matches the parameter type exactly, so a template whose generate takes
                // a narrower type is not found and ends in the ReflectiveOperationException
                // branch.
                text = (String) templateInstance.getClass().getMethod("generate", new Class[] {Object.class}) //$NON-NLS-1$
                        .invoke(templateInstance, new Object[] {modelAdapter});
            } catch (InvocationTargetException e) {
                // InvocationTargetException is itself a ReflectiveOperationException, so it has to
                // be caught first; the cause is unwrapped so the status carries the template's own
                // error.
                throw new CoreException(BasicDiagnostic.toIStatus(new JETException(e.getCause())));
            } catch (ReflectiveOperationException e) {
                throw new CoreException(BasicDiagnostic.toIStatus(new JETException(e)));
            }
            progressMonitor.worked(50);
            IFile file = (IFile) unit.getResource();
            // Parent folders must exist before the file can be created or set.
            create(file.getParent(), progressMonitor);
            if (file.exists()) {
                file.setContents(UTF8String.getInputStream(text), true, false, progressMonitor);
            } else {
                file.create(UTF8String.getInputStream(text), true, progressMonitor);
            }
            file.setDerived(true, progressMonitor);
        } finally {
            // Runs even when generation or writing throws.
            progressMonitor.done();
        }
    }

    private static void create(IContainer container, IProgressMonitor progressMonitor) throws CoreException {
        // The recursion stops at the first container that exists or is not a folder (a project or
        // the root), so folders are created from the top down: for src/a/b where only src exists,
        // a is created, then b.
        if (container instanceof IFolder && !container.exists()) {
            create(container.getParent(), progressMonitor);
            ((IFolder) container).create(true, true, progressMonitor);
            ((IFolder) container).setDerived(true, progressMonitor);
        }
    }
}
