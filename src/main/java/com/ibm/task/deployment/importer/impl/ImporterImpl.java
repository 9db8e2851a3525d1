/*
 * Installs a task model into the task database by walking its object graph and running one mapper
 * per object. install starts from the TTask and derives a mapper class from each object's single
 * interface. It calls installInstance or installTemplate depending on the install context, and
 * queues whatever objects the mapper returns. After the walk it requests localized descriptions
 * for the task and its escalations in two locales, then returns the root TaskInstance or
 * TaskTemplate. Mapper classes are cached in a static map shared by all importers, and each mapper
 * instance is handed this importer, whose getters expose the context, work item manager and
 * resource.
 */
package com.ibm.task.deployment.importer.impl;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.Mapper;
import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;

import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class ImporterImpl implements Importer
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";
    
   /**
    * Keyed by fully qualified mapper class name; a class that failed to load is stored as null, so
    * later lookups of that name return no mapper without retrying the load.
    */
   private static final Map<String, Class<Mapper>>
   MAPPERS = Collections.synchronizedMap(new HashMap<String, Class<Mapper>>());
   
   private final Tom _tom;
   private final WorkItemManager _wim;
   private final TaskInstallContext _context;
   
   /**
    * Root of the model to install; null when the resource held no DocumentRoot, which makes
    * install fail its first assertion.
    */
   private TTask _task;
   private boolean _isInstalled = false;
   private Resource _resource;

   /**
    * Reads the task from the resource at once, so aResource must not be null and must already hold
    * its loaded contents.
    */
   public ImporterImpl(Tom aTom, WorkItemManager aWim, Resource aResource, TaskInstallContext aContext)
   {
      _tom = aTom;
      _wim = aWim;
      _resource = aResource;
      _context = aContext;
      
      _task = retrieveTask(aResource);
   }

   /**
    * Constructor for custom instantiation of the doc root.
    */
   public ImporterImpl(Tom aTom, WorkItemManager aWim, TTask aTask, TaskInstallContext aContext)
   {
      _tom = aTom;
      _wim = aWim;
      _task = aTask;
      // No resource in this case until setResource is called; getResource returns null meanwhile.
      _resource = null;
      _context = aContext;
   }

   /* (non-Javadoc)
    * @see com.ibm.task.deployment.importer.Importer#setResource(org.eclipse.emf.ecore.resource.Resource)
    */
   public void setResource(Resource aResource)
   {
      _resource = aResource;
   }

   public Resource getResource()
   {
      return _resource;
   }

   /**
    * True only after install has finished every mapper and locale step without an exception.
    */
   public boolean isInstalled()
   {
      return _isInstalled;
   }

   public Object install() throws TaskDeploymentException
   {
      final String METHOD = "install";

      List<MappingObject> l = new ArrayList<MappingObject>();

      MappingObject currentMappingObj = null;

      // This check sits outside the try, so a missing task is neither logged through FFDC nor
      // wrapped in a TaskDeploymentException.
      Assert.assertion(_task != null, "task != null");

      String defaultLocale = _task.getDefaultLocale();

      // The root has no parent; after the walk its task instance or task template is read back
      // from it as the return value.
      MappingObject initialMappingObject = new MappingObject(_task, null);
      l.add(initialMappingObject);
      try
      {
         while (!l.isEmpty())
         {
            // Breadth-first walk: mappers append children at the tail, so a parent is always
            // installed before the objects it yields.
            currentMappingObj = l.remove(0);

            Class[] interfaces = currentMappingObj.getObject().getClass()
                  .getInterfaces();

            // Mapper lookup keys on the single interface the model class implements; a class with
            // zero or several interfaces cannot be mapped.
            Assert.assertion(interfaces.length == 1, "No interface found for '"
                  + currentMappingObj.getObject() + "'");

            Mapper mapper = getMapper(interfaces[0]);
            Assert.assertion(mapper != null, "No mapper found for '"
                  + currentMappingObj.getObject() + "'");

            List<MappingObject> resultList = null;

            // The same context flag picks both the mapper call and the value returned, so instance
            // and template rows are never mixed in one run.
            if (_context.isInstanceDeploy())
            {
               resultList = mapper.installInstance(currentMappingObj);
            }
            else
            {
               resultList = mapper.installTemplate(currentMappingObj);
            }

            // A null or empty list marks a leaf and adds nothing to the queue, which is how the
            // walk ends.
            if (resultList != null && resultList.size() > 0)
            {
               for (MappingObject res : resultList)
               {
                  Assert.assertion(res != null, "resultMappingObject != null");
                  l.add(res);
               }
            }
         }

         // Assigning descriptions for the locales
         // i = 0 is for default locale and i = 1 for other locale
         for (int i = 0; i < 2; i++)
         {
            String locale = null;
            
            // Pass 0 uses TaskNLSSupportImpl.DEFAULT_LOCALE and pass 1 the task's own default
            // locale; when both are equal the same locale is processed twice.
            locale = i == 0 ? TaskNLSSupportImpl.DEFAULT_LOCALE
                  : defaultLocale;
            
            if (_context.isInstanceDeploy())
            {
               // The escalation instances are fetched from the stored task instance through _tom,
               // and each is given its description for the same locale.
               TaskInstance taskInstance = initialMappingObject.getTaskInstance();
               TaskNLSSupportImpl.getTaskInstLDesc(_tom, taskInstance, locale);
               
               @SuppressWarnings("unchecked")
               List<EscalationInstance> escInstances = taskInstance.getEscalationInstances(_tom);
               for (int j = 0; j < escInstances.size(); j++)
               {
                  EscalationInstance esc = escInstances.get(j);
               
                  TaskNLSSupportImpl.getEscInstLDesc(_tom, taskInstance, esc, locale);
               }
            }
            else
            {
               // Mirrors the instance branch for the task template and its escalation templates.
               TaskTemplate taskTemplate = initialMappingObject.getTaskTemplate();
               TaskNLSSupportImpl.getTaskTemplLDesc(_tom, taskTemplate, locale);
            
               @SuppressWarnings("unchecked")
               List<EscalationTemplate> escTemplates = taskTemplate.getEscalationTemplates(_tom);
               for (int j = 0; j < escTemplates.size(); j++)
               {
                  EscalationTemplate escTemplate = escTemplates.get(j);
                  TaskNLSSupportImpl.getEscTemplLDesc(_tom, taskTemplate, escTemplate, locale);
               }
            }
         }
         
         // Set only after every mapper and locale step succeeded; any exception leaves it false.
         _isInstalled = true;
         
         // Same context flag as in the walk, so the returned object matches the kind of rows the
         // mappers created.
         if (_context.isInstanceDeploy())
         {
            return initialMappingObject.getTaskInstance();
         }
         else
         {
            return initialMappingObject.getTaskTemplate();
         }

      }
      catch (TaskDeploymentException ex)
      {
         // Logs together with the object being mapped when the failure happened, then rethrows the
         // exception unchanged.
         FFDCFilter.processException(ex,
               "com.ibm.task.deployment.importer.impl.ImporterImpl."
                     + METHOD, "1", this, new Object[]
               { _task, currentMappingObj });
         throw ex;
      }
      catch (Throwable t )
      {
         // Any other throwable, such as a runtime exception or error from a mapper, is logged the
         // same way and wrapped so callers only see TaskDeploymentException.
         FFDCFilter.processException(t, "com.ibm.task.deployment.importer.impl.ImporterImpl."
               + METHOD, "2", this, new Object[]
         { _task, currentMappingObj });

         throw new TaskDeploymentException(t);

      }
   }
   
   public TaskInstallContext getTaskInstallContext()
   {
      return _context;
   }
   
   /**
    * Returns null instead of failing when the importer has no install context.
    */
   public TaskContext getCurrentTaskContext()
   {
      if (_context != null)
         return _context.getCurrentTaskContext();
      else
         return null;
   }
   
   public WorkItemManager getWorkItemManager()
   {
      return _wim;
   }

   /**
    * Loads (and caches) the mapper class named after the given interface
    * and creates a new mapper instance for this importer.
    */
   protected synchronized Mapper getMapper(Class<Mapper> anInterface)
   {
      // Example: if getClassName yields "TTask" for the interface name, the mapper loaded is
      // com.ibm.task.deployment.importer.impl.TTaskMapper, a class in this class's own package.
      String className = JavaUtilities.getClassName(anInterface.getName());
      final String mapperClazzName = getClass().getPackage().getName() + "." + className
            + "Mapper";
      
      Class mapperClass;
      if (!MAPPERS.containsKey(mapperClazzName))
      {
         Class tmpMapperClass = null;
         // The class is loaded and initialized through the thread's context class loader inside
         // doPrivileged, so the load runs with this code's permissions rather than those of its
         // callers.
         final ClassLoader loader = Thread.currentThread().getContextClassLoader();
         
         try
         {
            final PrivilegedExceptionAction pa =
            new PrivilegedExceptionAction<Class<Mapper>>()
            {
               public Class<Mapper> run() throws ClassNotFoundException
               {
                  return (Class<Mapper>) Class.forName(mapperClazzName, true, loader);
               }
            };
            
            tmpMapperClass = (Class<Mapper>)AccessController.doPrivileged(pa);
         }
         catch(PrivilegedActionException ex) {}

         // A ClassNotFoundException from run arrives wrapped in PrivilegedActionException and is
         // ignored, leaving the class null.
         mapperClass = tmpMapperClass;
         // The null result is cached as well, so a missing mapper is looked up only once per class
         // name.
         MAPPERS.put(mapperClazzName, tmpMapperClass);
      }
      else
      {
         mapperClass = (Class)MAPPERS.get(mapperClazzName);
      }

      if (mapperClass != null)
      {
         final Importer importer = this;
         try
         {
            final PrivilegedExceptionAction pa =
            new PrivilegedExceptionAction<Mapper>()
            {
               public Mapper run() throws NoSuchMethodException, IllegalAccessException, InstantiationException, InvocationTargetException
               {
                  // Every mapper needs a public constructor taking (Tom, Importer); a new instance
                  // is created for every object processed.
                  return (Mapper) mapperClass.getConstructor(new Class[] {Tom.class, Importer.class})
                     .newInstance(new Object[] {_tom, importer});
               }
            };

            return (Mapper)AccessController.doPrivileged(pa);
         }
         catch (PrivilegedActionException ex)
         {
            // Constructor failures, such as a missing (Tom, Importer) constructor, an access
            // problem or an exception thrown by the constructor, are logged and traced. The caller
            // then gets null, which install turns into a failed assertion.
            FFDCFilter
            .processException(
               ex,
               "com.ibm.task.deployment.importer.impl.ImporterImpl",
               "1",
               this,
               new Object[]
               { anInterface, mapperClazzName });

            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

            return null;
         }
      }

      // Reached when the mapper class could not be loaded, either in this call or in an earlier
      // one.
      return null;
   }

   /**
    * Returns the task of the first DocumentRoot in the resource, or null if there is none; install
    * then fails its assertion.
    */
   protected TTask retrieveTask(Resource aResource)
   {
      // Only the first DocumentRoot among the resource's top-level contents counts; any other
      // objects before it are skipped.
      EList l = aResource.getContents();
      for (int i = 0; i < l.size(); i++)
      {
         EObject obj = (EObject) l.get(i);
         if (obj instanceof DocumentRoot)
         {
            return ((DocumentRoot) obj).getTask();
         }
      }
      return null;
   }
}
