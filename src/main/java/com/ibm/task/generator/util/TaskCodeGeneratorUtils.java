package com.ibm.task.generator.util;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.generator.util.CodeGeneratorCommonUtils;
import com.ibm.task.generator.sca.Identifiers;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;

import java.util.ArrayList;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;

/**
 * Util class with helper functions for workspace.
 */
public class TaskCodeGeneratorUtils
{
  /** Standard copyright string to be used in every Java source file. */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n"; //$NON-NLS-1$

  /**
   * Read once when the class loads, so a change to the debug option needs a restart to take
   * effect.
   */
  private static boolean _isTracing = false;
  static
  {
    // The option key is PLUGIN_ID plus "/trace/GenerateTaskDeployCodeCommand"; only the exact text
    // "true" in any case turns tracing on.
    String s = Platform.getDebugOption(Identifiers.PLUGIN_ID + "/trace/GenerateTaskDeployCodeCommand"); //$NON-NLS-1$
    if ((s != null) && s.equalsIgnoreCase("true")) //$NON-NLS-1$
    {
      _isTracing = true;
    }
  }

  /**
   * Loads the resource into the context's resource set and returns the task of its root document;
   * the first content object must be a DocumentRoot or the cast fails.
   */
  public static TTask getTask(IResource taskResource, ICommandContext context) throws CoreException
  {
    ResourceSet rs = context.getResourceSet();

    // The workspace full path becomes a platform resource URI so the resource set can find or load
    // the file.
    URI uri = URI.createPlatformResourceURI(taskResource.getFullPath().toString());
    rs.getResource(uri, true);
    // get(0) throws when the loaded resource has no contents.
    EObject eob = (rs.getResource(uri, true).getContents().get(0));

    DocumentRoot document = (DocumentRoot) eob;
    return document.getTask();
  }

  /**
   * True only for resources with the tel extension.
   */
  public static boolean isTel(IResource resource)
  {
    return CodeGeneratorCommonUtils.hasResourceExtension(resource, Identifiers.TEL_FILE_EXTENSION);
  }

  /**
   * Return the tel file specified in a component file
   * 
   * @param componentFile
   *            The component file, must be a task component file, otherwise this method returns immediately with null
   * @param telImplPath
   *            the path of the bound task - most cases a tel file extension
   * @param context
   *            The command context
   * 
   * @return The IResource to the tel file specified in a component file or null if not found.
   * @throws CoreException
   */
  public static IResource getTELFileForComponentFile(IResource componentFile, String telImplPath, ICommandContext context)
      throws CoreException
  {

    // isTaskComponentFile returns false if the file at hand is not a component file or not a task component.
    if (!isTaskComponentFile(componentFile, context))
    {
      // no such file
      return null;
    }

    // Stays null when no candidate location holds the path, which is what callers see as "not
    // found".
    IResource f = null;

    // check if the path is absolute
    if (!CodeGeneratorCommonUtils.isPathRelative(telImplPath))
    {
      // search in all source folders of a project
      ArrayList<IResource> srcFolders = new ArrayList<IResource>();
      IProject p = componentFile.getProject();
      if (_isTracing)
      {
        System.out.println("searching tel file in project '" + p.getName() + "' using the absolut path: " + telImplPath); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // The project is searched through its Java model so that only source roots are tried.
      IJavaProject project = JavaCore.create(p);

      if (project != null)
      {
        // Binary roots are skipped; only K_SOURCE roots add their folder.
        IPackageFragmentRoot[] roots = project.getPackageFragmentRoots();
        for (int i = 0; i < roots.length; i++)
        {
          if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE)
          {
            srcFolders.add(roots[i].getResource());
          }
        }
      }

      // if there are no source folders for any reason, append the project
      if (srcFolders.size() == 0)
      {
        srcFolders.add(p);
      }

      // The first source folder that holds the path wins; later folders with the same path are
      // never looked at.
      for (int i = 0; i < srcFolders.size(); i++)
      {
        // Every entry is a source folder resource or the project, so the cast to IContainer holds.
        f = ((IContainer) srcFolders.get(i)).findMember(telImplPath);
        if (f != null)
        {
          return f;
        }
      }
    }
    else
    {
      // search in parent directory of the component file
      if (_isTracing)
      {
        System.out.println("searching tel file relative to component file using path: " + telImplPath); //$NON-NLS-1$
      }
      // Relative paths are resolved against the folder that holds the component file.
      f = componentFile.getParent().findMember(telImplPath);
    }
    return f;
  }

  /**
   * Return the task specified in a tel file that is contained in the component file
   * 
   * @param componentFile
   *            The component file, must be a task component file, otherwise this method returns immediately with null
   * @param telImplPath
   *            the path of the bound task - most cases a tel file extension
   * @param context
   *            The command context
   * 
   * @return The task model object or null if not found.
   * @throws CoreException
   */
  public static TTask getTaskForComponentFile(IResource componentFile, String telImplPath, ICommandContext context)
      throws CoreException
  {
    // Returns null for a non-task component file or a missing tel file.
    IResource task = getTELFileForComponentFile(componentFile, telImplPath, context);
    if (task != null)
    {
      return getTask(task, context);
    }
    else
    {
      return null;
    }
  }

  /**
   * @param taskResource
   *            .tel resource file
   * @return Returns whether this .tel file contains a PTask definition.
   * @throws CoreException
   */
  public static boolean isPTaskComponent_fromTEL(IResource taskResource, ICommandContext context) throws CoreException
  {
    TTask task = getTask(taskResource, context);
    // Loads the tel file and compares its kind, so a tel file that cannot be read fails here
    // rather than returning false.
    return isTaskOfKind(task, TTaskKinds.PTASK_LITERAL);
  }

  /**
   * @param componentFile
   *            .component file
   * @return Returns whether this .component file contains a PTask component
   * @throws CoreException
   */
  public static boolean isPTaskComponent_fromSCDL(IResource componentFile, ICommandContext context) throws CoreException
  {
    // A component counts as PTask when it is a task component with at least one interface; a null
    // or empty interface set gives false.
    Component component = CodeGeneratorCommonUtils.getComponent(componentFile, context);

    if (component != null)
    {
      if (isComponentTaskComponent(component))
      {
        if ((component.getInterfaceSet() != null)
            && (component.getInterfaceSet().getInterfaces() != null)
            && (component.getInterfaceSet().getInterfaces().size() > 0))
        {
          return true;
        }
      }
    }

    return false; // in all other cases
  }

  /**
   * @param taskResource
   *            .tel resource file
   * @return Returns if this .tel file contains an OTask definition.
   * @throws CoreException
   */
  public static boolean isOTaskComponent_fromTEL(IResource taskResource, ICommandContext context) throws CoreException
  {
    TTask task = getTask(taskResource, context);
    return isTaskOfKind(task, TTaskKinds.OTASK_LITERAL);
  }

  /**
   * @param componentFile
   *            .component file
   * @return Returns whether this .component file contains an OTask component
   * @throws CoreException
   */
  public static boolean isOTaskComponent_fromSCDL(IResource componentFile, ICommandContext context) throws CoreException
  {
    // A component counts as OTask when it is a task component with at least one reference; both
    // checks can be true for the same component.
    Component component = CodeGeneratorCommonUtils.getComponent(componentFile, context);
    if (component != null)
    {
      if (isComponentTaskComponent(component))
      {
        if ((component.getReferenceSet() != null)
            && (component.getReferenceSet().getReferences() != null)
            && (component.getReferenceSet().getReferences().size() > 0))
        {
          return true;
        }
      }
    }

    return false; // in all other cases
  }

  /**
   * @param task
   * @param kind
   * @return Returns whether the specified task conforms to the task kind.
   */
  public static boolean isTaskOfKind(TTask task, TTaskKinds kind)
  {
    // Kinds are enum literals, so an identity comparison is enough; a null task throws.
    if (task.getKind() == kind)
    {
      return true;
    }

    return false;
  }

  /**
   * @param file
   * @return Returns whether the specified component file contains a Task component.
   */
  public static boolean isTaskComponentFile(IResource file, ICommandContext context)
  {
    // first it checks if it is a component file
    if (!CodeGeneratorCommonUtils.hasResourceExtension(file, Identifiers.COMPONENT_FILE_EXTENSION))
    {
      return false;
    }

    // then it checks if it is a Task component file
    Component component = CodeGeneratorCommonUtils.getComponent(file, context);
    return isComponentTaskComponent(component);
  }

  /** Checks if this Component is a Task Component */
  protected static boolean isComponentTaskComponent(Component component)
  {
    // Null components and components without an implementation both give false.
    if (component != null)
    {
      Implementation implementation = component.getImplementation();
      if (implementation != null)
      {
        if (implementation instanceof TaskImplementation)
        {
          return true;
        }
      }
    }

    return false; // in all other cases
  }

  public static void setCreatedToTEL(IResource telFileResource) throws CoreException
  {
    // Stores the current time as an xsd date string under the PLUGIN_ID-qualified "Created" key.
    setPersistentResourceProperty(telFileResource, TaskCodeGeneratorUtils.PROP_CREATED,
        new UTCDate(System.currentTimeMillis()).toXsdString());
  }

  public static String getCreatedFromTEL(IResource telFileResource) throws CoreException
  {
    // Gives null when the property was never set or could not be read.
    return getPersistentResourceProperty(telFileResource, TaskCodeGeneratorUtils.PROP_CREATED);
  }

  /**
   * Marks property as created
   */
  public static final String PROP_CREATED = "Created"; //$NON-NLS-1$

  /**
   * Helper function to set persistent resource properties
   */
  public static void setPersistentResourceProperty(IResource res, String property, String value) throws CoreException
  {
    // Property names are qualified with PLUGIN_ID, so the setter and the getter must use the same
    // plain name.
    QualifiedName name = new QualifiedName(Identifiers.PLUGIN_ID, property);
    try
    {
      // Every Throwable is caught, so the caller never sees a failure despite the declared
      // CoreException.
      res.setPersistentProperty(name, value);
    }
    catch (Throwable e)
    {
      // Any failure is ignored; it is only printed.
      System.out.println("Exception occured! Ignoring as this is an Eclipse Bug:");
      System.out.println("------------------------------------------------------");
      e.printStackTrace(System.out);
      System.out.println("------------------------------------------------------");
    }
  }

  /**
   * Helper function to get persistent resource properties
   */
  public static String getPersistentResourceProperty(IResource res, String property) throws CoreException
  {
    QualifiedName name = new QualifiedName(Identifiers.PLUGIN_ID, property);
    String value = null;
    try
    {
      // On any failure value stays null, which looks the same to the caller as an unset property.
      value = res.getPersistentProperty(name);
    }
    catch (Throwable e)
    {
      // Any failure is ignored; it is only printed and null is returned.
      System.out.println("Exception occured! Ignoring as this is an Eclipse Bug:");
      System.out.println("------------------------------------------------------");
      e.printStackTrace(System.out);
      System.out.println("------------------------------------------------------");
    }
    return value;
  }

}
