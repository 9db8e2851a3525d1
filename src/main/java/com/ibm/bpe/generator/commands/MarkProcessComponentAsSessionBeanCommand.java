package com.ibm.bpe.generator.commands;

import com.ibm.bpe.generator.util.CodeGeneratorUtilsSCA;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wsspi.sca.deploy.Constants;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;

/**
 * The command which marks the currently processed process component with the appropriate
 * session properties to mark it for creation of a session EJB.
 */
public class MarkProcessComponentAsSessionBeanCommand implements ICommand
{
    public final static String COPYRIGHT          = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; //$NON-NLS-1$

    /** The fully qualified name of the EJB local interface */
    public static final String LOCAL_INTERFACE      = "com.ibm.bpe.framework.sca.FacadeSessionLocal"; //$NON-NLS-1$

    /** The fully qualified name of the EJB local home interface */
    public static final String LOCAL_HOME_INTERFACE = "com.ibm.bpe.framework.sca.FacadeSessionLocalHome"; //$NON-NLS-1$

    /** The fully qualified name of the EJB implementation class */
    public static final String EJB_CLASSNAME        = "com.ibm.bpe.framework.sca.ProcessSessionBean"; //$NON-NLS-1$


    /** The set of all resources which are marked for EJB creation. */
    private static Set markedComponents = Collections.synchronizedSet(new HashSet());

    /** Flag whether trace messages should be printed or not */
    private static boolean _isTracing = false;

    /**
     * The trace flag is read once when the class loads, so changing the debug option later has no
     * effect until the class is loaded again.
     */
    static
    {
        String value = Platform.getDebugOption("com.ibm.bpe.generator/trace/MarkProcessComponentAsSessionBeanCommand"); //$NON-NLS-1$
        if (value != null && value.equalsIgnoreCase("true")) //$NON-NLS-1$
        {
            _isTracing = true;
        }
    }

    public void init(Object[] selection)
    {
        if (_isTracing)
        {
            System.out.println(getClass().getName().toString() + ".init() called"); //$NON-NLS-1$
        }
    }

    public void clean(IProject project)
    {
        // Nothing to do
    }


    /**
     * Returns false for removed resources and for the .settings folder; every other path returns
     * true, including deltas of kinds other than added, changed or removed.
     */
    public boolean execute(IResource resource, IResourceDelta resourceDelta, ICommandContext context) throws CoreException
    {
        if (_isTracing)
        {
            System.out.println(getClass().getName().toString() + ".execute() called"); //$NON-NLS-1$
            System.out.println(" resource: " + resource); //$NON-NLS-1$
            System.out.println(" delta: " + resourceDelta); //$NON-NLS-1$
        }

        // Phase 1: Analyze the resource delta to determine a) index event b) if we can continue
        if (resourceDelta != null)
        {
            boolean isIndexEvent = true;

            int kind = resourceDelta.getKind(); // Get the delta kind of the resource whose delta was given

            // We need to check whether we are interested in the kind of
            // delta we got.
            if (kind == IResourceDelta.CHANGED)
            {
                int flags = resourceDelta.getFlags(); // Get flags for the kind

                // A CHANGED delta counts only when its flags include CONTENT or REPLACED; a change
                // such as a marker-only one leaves the resource as it is.
                if (kind == IResourceDelta.CHANGED && !((flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) != 0))
                {
                    isIndexEvent = false; // interested in content or replace event only
                }
            }

            else if (kind == IResourceDelta.REMOVED)
            {
                // A removed resource is not unmarked here, so it stays in markedComponents.
                return false;
            }

            else if ((kind == IResourceDelta.ADDED || kind == IResourceDelta.CHANGED))
            {
                isIndexEvent = true; // interested in add and change event
            }

            else // any other kind of delta is not of interest
            {
                return true;
            }

            if (!isIndexEvent)
            {
                // The resource change information says that the content
                // has not been modified since the resource delta was computed.
                // Therefore skip this resource.
                return true;
            }
        }

        // This check runs after the delta analysis, so a removed .settings folder returns false
        // from the REMOVED branch before it gets here.
        if (".settings".equals(resource.getName())) //$NON-NLS-1$
        {
            // Ignore the .settings folder.
            return false;
        }

        // A process component file gets all four session properties each time it passes here, and
        // adding it to the set again does nothing because the set ignores duplicates.
        if (CodeGeneratorUtilsSCA.isProcessComponentFile(resource, context))
        {
            if (_isTracing)
            {
                System.out.println(getClass().getName().toString() + ".execute() detected a process component file, will set properties"); //$NON-NLS-1$
            }

            // Mark the process component for EJB creation
            resource.setSessionProperty(Constants.GEN_EJB_CLASS_PROPERTY_NAME, EJB_CLASSNAME);
            resource.setSessionProperty(Constants.GEN_EJB_INTERFACE_PROPERTY_NAME, LOCAL_INTERFACE);
            resource.setSessionProperty(Constants.GEN_EJB_HOME_INTERFACE_PROPERTY_NAME, LOCAL_HOME_INTERFACE);
            resource.setSessionProperty(Constants.GEN_LOCAL_EJB_PROPERTY_NAME, Boolean.TRUE);

            // The set is static and synchronized, so marks are kept across command instances and
            // execute calls, and the else branch can clear them later.
            markedComponents.add(resource);
        }

        else if (markedComponents.contains(resource))
        {
            // Resource is no longer a process component; remove the marks
            resource.setSessionProperty(Constants.GEN_EJB_CLASS_PROPERTY_NAME, null);
            // All four properties are cleared together, so a resource never keeps part of the EJB
            // marking after it stops being a process component.
            resource.setSessionProperty(Constants.GEN_EJB_INTERFACE_PROPERTY_NAME, null);
            resource.setSessionProperty(Constants.GEN_EJB_HOME_INTERFACE_PROPERTY_NAME, null);
            resource.setSessionProperty(Constants.GEN_LOCAL_EJB_PROPERTY_NAME, null);
            markedComponents.remove(resource);
        }
        return true;
    }
}
