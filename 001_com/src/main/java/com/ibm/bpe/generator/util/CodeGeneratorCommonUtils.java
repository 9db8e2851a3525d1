package com.ibm.bpe.generator.util;

import com.ibm.bpe.generator.emitter.DefaultGeneratorAdapter;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Operation;
import javax.wsdl.Part;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.EnvEntryType;
import org.eclipse.jst.j2ee.common.internal.impl.CommonFactoryImpl;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class CodeGeneratorCommonUtils {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

    /**
     * The part is ignored; every part maps to the same type.
     */
    public static String getJavaType(Part part) {
        // every part is currently mapped to java.lang.Object
        String type = "java.lang.Object";

        return type;
    }

    /**
     * Returns whether the given operation is a (WSDL 1.1) one-way operation, i.e. it has no output
     * message with parts and no faults.
     * 
     * @param operation
     *            The operation
     * 
     * @return <code>true</code> if the given operation is a (WSDL 1.1) one-way operation, else
     *          <code>false</code>
     */
    public static boolean isOneWay(Operation operation) {
        // There is an output only when the output message exists and has at least one part; an
        // output with an empty or missing message counts as none.
        boolean output = operation.getOutput() == null ? false : !(operation.getOutput()
                        .getMessage() == null
                        || operation.getOutput().getMessage().getParts() == null || operation
                        .getOutput().getMessage().getParts().isEmpty());

        // getFaults() must not be null here, because isEmpty is called on it directly.
        return !output && operation.getFaults().isEmpty();
    }

    /**
     * Generate the java code for a list of adapter classes.
     * 
     * @param javaProject
     * @param packageFragmentRoot
     * @param adapters
     *            List of DefaultGeneratorAdapter items to be generated
     * @param monitor
     * @return the generated compilation units
     * @throws CoreException
     */
    public static List generateCodeForAdapters(IJavaProject javaProject,
                    IPackageFragmentRoot packageFragmentRoot, List adapters,
                    IProgressMonitor monitor) throws CoreException {
        ICompilationUnit unit = null;

        // A null root returns null rather than an empty list, so callers must handle both results.
        if (packageFragmentRoot == null) {
            return null;
        }

        List compilationUnits = new ArrayList();
        for (Iterator it = adapters.iterator(); it.hasNext();) {
            DefaultGeneratorAdapter adapter = (DefaultGeneratorAdapter) it.next();
            // The source is generated before the project is opened, so a failing emitter leaves
            // the project state as it was.
            String generatedAdapterSource = adapter.getEmitter().generate(adapter);

            javaProject.open(monitor);
            IPackageFragment packageFragment = packageFragmentRoot.createPackageFragment(adapter
                            .getPackageName(), true, monitor);
            unit = packageFragment.getCompilationUnit(adapter.getClassName() + ".java");
            // The first segment is the project name; removing it gives a path relative to the
            // project for getFile.
            IPath javaPath = unit.getPath().removeFirstSegments(1);
            IFile javaFile = javaProject.getProject().getFile(javaPath);
            if (!javaFile.exists()) {
                // getBytes() uses the platform default charset, so non-ASCII content depends on
                // the machine.
                javaFile.create(new ByteArrayInputStream(generatedAdapterSource.getBytes()), true,
                                new SubProgressMonitor(monitor, 40));
            }
            else {
                // An existing file is updated through a working copy, so its contents are replaced
                // through the Java model and not by recreating the file.
                unit.becomeWorkingCopy(null, monitor);
                unit.getBuffer().setContents(generatedAdapterSource);
                unit.commitWorkingCopy(true, monitor);
                unit.save(monitor, true);
            }

            unit.getResource().setDerived(true);
            // The project is closed after each adapter and opened again at the start of the next
            // iteration.
            javaProject.close();
            compilationUnits.add(unit);
        }
        return compilationUnits;
    }

    public static boolean isPathRelative(String path) {
        // The null check comes after "".equals(path), which is safe for null; a null or empty path
        // counts as not relative.
        return !("".equals(path) || path == null || '/' == path.charAt(0));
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
        // The platform resource URI must match how the resource set loaded the file, or a second
        // copy of the model would be created.
        if (resource.getType() == IResource.FILE && hasResourceExtension(resource, "component")) {

            Resource resourceRef = context.getResourceSet().getResource(
                            URI.createPlatformResourceURI(resource.getFullPath().toString()), true);
            if (resourceRef != null) {
                List contents = resourceRef.getContents();
                if (contents != null && !contents.isEmpty()) {
                    // top (root) level tag of the component file must be <component>
                    if (!(contents.get(0) instanceof DocumentRoot)) {
                        return null;
                    }

                    // retrieve the root <component> tag that represents the business process
                    // artifact
                    DocumentRoot docRoot = (DocumentRoot) contents.get(0);
                    if (docRoot != null) {
                        return docRoot.getComponent();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks whether a given resource is a component file of a specific component file type
     * 
     * @param resource
     * @param componentFileTypeId
     * @return
     */
    public static boolean isComponentFileOfType(IResource resource, String componentFileTypeId)
                    throws CoreException {
        if (resource.getType() == IResource.FILE) {
            IContentDescription contentDescripton = ((IFile) resource).getContentDescription();
            if (contentDescripton != null) {
                IContentType contentType = contentDescripton.getContentType();
                if (contentType != null) {
                    return componentFileTypeId.equals(contentType.getId());
                }
            }
        }
        return false;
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

    public static void addOrUpdateEnvEntry(EnterpriseBean ejbSession, String name,
                    String description, String value) {
        EnvEntry[] existingEnvEntries = (EnvEntry[]) ejbSession.getEnvironmentProperties()
                        .toArray(
                                        new EnvEntry[ejbSession.getEnvironmentProperties().size()]);
        EnvEntry nameEnvEntry = null;
        for (int i = 0; i < existingEnvEntries.length; i++) {
            // The first entry with an exactly matching name is updated; later duplicates are left
            // unchanged.
            if (existingEnvEntries[i].getName().equals(name)) {
                nameEnvEntry = existingEnvEntries[i];
                break;
            }
        }

        boolean added = false;
        // add
        if (nameEnvEntry == null) {
            added = true;
            nameEnvEntry = CommonFactoryImpl.eINSTANCE.createEnvEntry();
            nameEnvEntry.setName(name);
        }

        // update the value
        nameEnvEntry.setDescription(description);
        // The type is always forced to String, even when updating an existing entry of another
        // type.
        nameEnvEntry.setType(EnvEntryType.STRING_LITERAL);
        nameEnvEntry.setValue(value);

        // add new
        if (added) {
            // Added only after all fields are set, so the bean never holds a new entry without its
            // value.
            ejbSession.getEnvironmentProperties().add(nameEnvEntry);
        }
    }
}
