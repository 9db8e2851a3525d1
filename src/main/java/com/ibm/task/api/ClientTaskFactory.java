/*
 * Abstract entry point for building human task models in memory: it loads and creates XSD schemas,
 * WSDL definitions, port types, operations and task definitions within an EMF ResourceSet. A
 * static initializer forces the task, XSD and WSDL EMF packages to register before any factory is
 * used, and newInstance hands out one shared ClientTaskFactoryImpl. createTaskModel wraps a given
 * ResourceSet in a TaskModelImpl independently of that singleton, while the abstract methods leave
 * all construction to the implementation.
 */
package com.ibm.task.api;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.TaskFactory;
import com.ibm.wbit.tel.TaskPackage;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.wst.wsdl.WSDLFactory;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDPackage;
import org.eclipse.xsd.XSDSchema;

public abstract class ClientTaskFactory
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

   /**
    * Lazily created singleton, assigned only inside the synchronized newInstance.
    */
   private static ClientTaskFactory INSTANCE;

   /**
    * Runs once at class load; each assertion checks that reading an eINSTANCE put the package into
    * the global EPackage registry under its namespace URI, failing early otherwise.
    */
   static
   {
      // touch the EMF packages so that they are registered
      AccessController.doPrivileged(
         new PrivilegedAction()
         {
            public Object run()
            {
               // Reading eINSTANCE initializes and registers the package; the assertion below then
               // looks it up by namespace URI.
               TaskPackage taskPackage = TaskPackage.eINSTANCE;
               Assert.assertion(
                  EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") != null,
                  "Task package not initialized.");

               XSDPackage xsdPackage = XSDPackage.eINSTANCE;
               Assert.assertion(
                  EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/xsd/2002/XSD") != null,
                  "XSD package not initialized.");

               WSDLPackage wsdlPackage = WSDLPackage.eINSTANCE;
               Assert.assertion(
                  EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/wsdl/2003/WSDL") != null,
                  "WSDL package not initialized.");
               return null;
            }
         });
   }

   /**
    * Synchronized so that concurrent first calls create a single implementation; every later call
    * returns that same object.
    */
   public static synchronized ClientTaskFactory newInstance()
   {
      if (INSTANCE == null)
      {
         INSTANCE = new ClientTaskFactoryImpl();
      }
      return INSTANCE;
   }

   /**
    * Each call creates a fresh model over the given ResourceSet.
    */
   public static TaskModel createTaskModel(final ResourceSet resourceSet)
   {
      return new TaskModelImpl(resourceSet);
   }

   public abstract ResourceSet createResourceSet();

   /**
    * Variant that takes an explicit classloader for the resource set.
    */
   public abstract ResourceSet createResourceSet(ClassLoader classLoader);

   public abstract TaskFactory getTaskFactory();

   public abstract XSDFactory getXSDFactory();

   public abstract WSDLFactory getWSDLFactory();

   public abstract XSDSchema loadXSDSchema(
      ResourceSet resourceSet,
      String localpath
   ) throws ParameterNullException, IOException;

   public abstract Definition loadWSDLDefinition(
      ResourceSet resourceSet,
      String localpath
   ) throws ParameterNullException, IOException;

   public abstract Definition createWSDLDefinition(
      ResourceSet resourceSet,
      QName name
   ) throws ParameterNullException;

   public abstract Operation createOperation(
      Definition definition,
      PortType portType,
      String name,
      QName inputSchemaElementName,
      QName outputSchemaElementName,
      Map faults
   ) throws ParameterNullException, ConflictingTypesException;

   public abstract PortType createPortType(
      Definition definition,
      String name
   ) throws ParameterNullException;

   public abstract TTask createTTask(
      ResourceSet resourceSet,
      TTaskKinds taskKind,
      String localName,
      UTCDate deadline,
      String category,
      PortType portType,
      Operation operation
   ) throws ParameterNullException, WrongKindException;

}
