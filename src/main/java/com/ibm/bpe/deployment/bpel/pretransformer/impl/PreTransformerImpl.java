package com.ibm.bpe.deployment.bpel.pretransformer.impl;

import com.ibm.bpe.deployment.bpel.pretransformer.Adaptor;
import com.ibm.bpe.deployment.bpel.pretransformer.PreTransformer;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpelpp.ExecutionMode;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.wpc.ExecutionModeEnum;

import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.wst.wsdl.ExtensibleElement;

/**
 * The transformer expects the model after bpelpp was executed.
 * This procedure does change the model and updated with required elements.
 */
public class PreTransformerImpl implements PreTransformer
{  
   public static final String COPYRIGHT =  "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

   /** Indicates if the object is already transformed */
   protected boolean isTransformed = false;

   /** The process to be transformed */
   protected com.ibm.wbit.bpel.Process process;

   /** The unique id generator for extensible elements */
   protected ProcessIDGenerator idGenerator;
   
   /**
    * Constructor.
    * 
    * @param process the process to transformed 
    * @param idGenerator the generator which will generate unique ids
    */
   public PreTransformerImpl(com.ibm.wbit.bpel.Process process, ProcessIDGenerator idGenerator) 
   {  
      Assert.precondition(process != null, "process != null"); 
      Assert.precondition(idGenerator != null, "idGenerator != null");
      this.process = process;
      this.idGenerator = idGenerator;
      
      // Iterate to all elements and search for extension ExecutionMode
      // to determine the execution mode as quick as possible
      EList eExtensibilityElements = process.getEExtensibilityElements();
      // Every ExecutionMode extension is applied in list order, so if several are present the last
      // one wins; with none the field keeps its LONG_RUNNING_LITERAL default.
      for (int i = 0; i < eExtensibilityElements.size(); i++) {
         ExtensibilityElement element = (ExtensibilityElement) eExtensibilityElements.get(i);
         if (element instanceof ExecutionMode) {
            setExecutionMode(((ExecutionMode) element).getExecutionMode());
         }
      }
   }

   /**
    * Returns true is the object is already transformed.
    * 
    * @return true is the object is already transformed
    */
   public boolean isTransformed()
   {
      return this.isTransformed;
   }

   /**
    * Transform structured activities to scope and adds an id extension
    * to be able to track an business object by a unique id.
    *  
    * @throws ProcessDeploymentException transform failed
    */
   public void transform() throws ProcessDeploymentException
   {
      try
      {
         if (TraceLog.isTracing) TraceLog.entry(process);
         if (process != null) 
         {
            findStructuredActivity(process);     
            // The flag is set only after the whole tree was walked without an exception; a failed
            // transform leaves it false.
            isTransformed = true;
         }  
      } 
      finally 
      {
         if (TraceLog.isTracing) TraceLog.exit();
      }
   }

   /**
    * Returns a new generated unique id.
    * 
    * @param element the object for which id has to be generated
    * @return com.ibm.wbit.bpelpp.Id a new generated id
    * @throws DeploymentDuplicateDisplayIdException could not create a unique id
    */
   public Id getGeneratedId(ExtensibleElement element) 
      throws DeploymentDuplicateDisplayIdException
   {
      // The duplicate-id exception comes from the generator and is propagated unchanged to the
      // caller.
      String generatedId = idGenerator.getGeneratedId(element);

      Id id = (Id) BPELUtilities.createObject(
         "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", 
         "Id");
      id.setId(generatedId);

      return id;
   }
   
   /**
    * Recursive descends all structured activities of the process and sets the scope attribute
    * of all descending structured activities.
    *    
    * @param object the current EMF object
    * @throws ProcessDeploymentException transformation failed
    */
   protected void findStructuredActivity(EObject object) throws ProcessDeploymentException
   {
      try 
      {
         if (TraceLog.isTracing) TraceLog.entry(object);
         if (object != null) 
         {
            // fetch all values from identifiers of the object
            EClass ec = object.eClass();
            // Only the features named in BPELUtilities.IDENTIFIERS are followed, so children
            // reachable through any other feature are neither visited nor adapted.
            for (int i = 0; i < BPELUtilities.IDENTIFIERS.length; i++)
            {
               EStructuralFeature eStructuralFeature = ec.getEStructuralFeature(BPELUtilities.IDENTIFIERS[i]);
               if (eStructuralFeature != null) 
               {
                  Object value = object.eGet(eStructuralFeature);
                  if (value instanceof EObject) 
                  {
                     findStructuredActivity((EObject) value);
                  } 
                  else if (value instanceof EList) 
                  {
                     EList list = (EList) value;
                     for (int j = 0; j < list.size(); j++)
                     {
                        Object item = list.get(j);
                        if (item instanceof EObject) {
                           findStructuredActivity((EObject) item);
                        }
                     }
                  }
               }
            }
            
            // Children are adapted before their parent (post-order), so an adaptor never sees a
            // child that was inserted above it by its own transform, such as the scope wrapped
            // around the process activity.
            adaptStructuredActivity(object);
         }
      } 
      finally 
      {
         if (TraceLog.isTracing) TraceLog.exit(object); 
      }
   }

   /**
    * Adapts the given structured activity. The type of the activity is given by
    * the implemented interface. There for e.g. a while activity like reveals the
    * interface com_ibm_wbit.While. The method searches for a class named
    * like the interface and postfixed with 'Adaptor'. The class is instantiate by the
    * reflection API. The correct class is determined by the passed object 
    * interface. The adaptor implements the method "public void transform()" to
    * adopt the given class to the infrastructure.<p/>
    * 
    * The method will not failed if no adaptor class is found.
    * 
    * @param object - the structured object to be adapted
    */
   protected void adaptStructuredActivity(EObject object) 
         throws ProcessDeploymentException
   {
      try
      {
         if (TraceLog.isTracing) TraceLog.entry(object);
         // Have to rebuild the preamble of the interface naming schema
         Class[] interfaces = object.getClass().getInterfaces();
         // The adaptor name is derived from the single implemented interface, so an implementation
         // class with zero or several interfaces fails this assertion rather than picking one
         // arbitrarily.
         Assert.assertion(interfaces.length == 1, "interfaces.length == 1"); 
                 
         // Get the correct adaptor to adapt the class to bpel plugin
         Adaptor adaptor = getAdaptor(interfaces[0], object);
         if (adaptor != null) {
            adaptor.transform();
         }
      } 
      catch (Throwable e) 
      {
         // Any failure, including a failed assertion or a runtime error inside an adaptor, is
         // logged with the process and object and rethrown as a ProcessDeploymentException, which
         // stops the whole transform.
         FFDCFilter.processException(
               e, 
               "com.ibm.bpe.deployment.bpel.pretransformer.impl.PreTransformerImpl.adaptStructuredActivity",
               "1", this, new Object[]{ process, object });
         throw new ProcessDeploymentException(e);
      }
      finally 
      {
         if (TraceLog.isTracing) TraceLog.exit();
      }
   }
  
   /**
    * Returns the adaptor class of the given object using java reflection.
    * 
    * @param interfaze the interface of an object to be adapted
    * @param object the EObject
    * @return adaptor the object to be adapted, null if no adaptor found
    */
   protected synchronized Adaptor getAdaptor(final Class<?> interfaze, final EObject object)
   {
      // infer the class name of the required adaptor
      // get Process package and append the default package
      final String name = this.getClass().getPackage().getName();
      // Append the name of the adaptor from java type. 
      // This believes that the interface itself don't 
      // wants an own name as from WSDL.
      final String className = JavaUtilities.getClassName(interfaze.getName());
      // name of the adaptor class, e.g. ProcessAdaptor
      final String adaptorClazzName = name + "." + className + "Adaptor";

      Class<?> adaptor;

      // A missing adaptor class is cached as a null entry, so containsKey rather than get is
      // needed to avoid retrying Class.forName for every object of that type.
      if (!adaptors.containsKey(adaptorClazzName)) 
      {
         Class<Adaptor> loaded = null;
         try 
         {
            // The class lookup runs privileged so a security manager check on the caller's stack
            // cannot block loading; a ClassNotFoundException arrives wrapped and is treated as "no
            // adaptor".
            loaded = AccessController.doPrivileged(new PrivilegedExceptionAction<Class<Adaptor>>() 
            {
               @SuppressWarnings("unchecked")
               public Class<Adaptor> run() throws ClassNotFoundException
               {
                  return (Class<Adaptor>) Class.forName(adaptorClazzName);
               }
            });
         }
         catch (PrivilegedActionException e) 
         {  
            // ignore if no class is found
         }
         // The cache is static and shared by every transformer instance, so it is a synchronized
         // map.
         adaptor = loaded;
         adaptors.put(adaptorClazzName, loaded);
      } 
      else 
      {
         adaptor = adaptors.get(adaptorClazzName);
      }
      
      if (adaptor != null) 
      {
         final PreTransformerImpl transformer = this;
         try 
         {
            // Privileged is required to succeed through security manager.
            return AccessController.doPrivileged(new PrivilegedExceptionAction<Adaptor>() 
            {
               public Adaptor run() throws NoSuchMethodException, 
                                             IllegalAccessException, 
                                             InstantiationException,
                                             InvocationTargetException 
               {
                  // Every adaptor class must have a public constructor taking (EObject,
                  // PreTransformer); one without it, or one whose constructor throws, silently
                  // yields no adaptor instead of an error.
                  return (Adaptor)adaptor
                     .getConstructor(new Class[] { EObject.class, PreTransformer.class })
                        .newInstance(new Object[] { object, transformer });
               }
            });
         } 
         catch (PrivilegedActionException e) 
         {
            return null;
         }
      } 
      else 
      {
         return null;
      }
   }
   //--------------------------------------------------------------------------------------------------
   // adaptors hold the already fetched adaptor classes, this will hold for every
   // BPEL process
   
   /** Holds the adaptors */
   protected static final Map<String, Class<Adaptor>> adaptors = Collections
      .synchronizedMap(new HashMap<String, Class<Adaptor>>());
   
   /**
    * Sets execution mode.
    *
    */       
   private void setExecutionMode( final ExecutionModeEnum emeType )
   {
      _executionMode = emeType;  
   }
      
      /**
       * Get execution mode.
       *
       */
      public ExecutionModeEnum getExecutionMode()
      {
         return _executionMode;
      }
      
      /**
       * The execution mode.
       */
      protected ExecutionModeEnum _executionMode = ExecutionModeEnum.LONG_RUNNING_LITERAL;
   
//------------------------------------------------------------------------------------------
}
