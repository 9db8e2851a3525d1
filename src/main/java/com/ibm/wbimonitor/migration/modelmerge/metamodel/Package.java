package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.util.Vector;

/**
 * This class represents a workflow package.
 */
public class Package extends Element {

   public static final String COPYRIGHT =
   "Licensed Material - Property of Acme 5724-D40,5724-M24 (c) Copyright Acme Corp. 1998, 2007.  All rights reserved." +
   "  US Government Users Restricted Rights - Use, duplication or " +
   "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   private String fEncoding;
   private Organization fOrganization;
   /**
    * Processes are kept in insertion order, and the same process may be added twice; removeProcess
    * removes only the first occurrence.
    */
   private Vector fProcessesList = new Vector();
   private Vector fResources = new Vector();

   public Package(String encoding) {
      fEncoding = encoding;
   }

   /**
    * @return the encoding of this package.
    */
   public String getEncoding() {
      return fEncoding;
   }

   /**
    * Sets the given organization to this package.
    * @param organization the given organization.
    */
   public void setOrganization(Organization organization) {
      fOrganization = organization;
   }

   /**
    * @return the organization of this package.
    */
   public Organization getOrganization() {
      return fOrganization;
   }

   /**
    * Adds the given process to this package.
    * @param process the given ProcessTemplate.
    */
   public void addProcess(ProcessTemplate process) {
      fProcessesList.addElement(process);
   }

   /**
    * Removes the given process from this package.
    * @param process the ProcessTemplate that should be removed.
    */
   public void removeProcess(ProcessTemplate process) {
      fProcessesList.removeElement(process);
   }

   /**
    * @return the number of processes in this package.
    */
   public int getProcessesCount() {
      return fProcessesList.size();
   }

   /**
    * @return the index - th ProcessTemplate in this package.
    * @param index  the zero - based index of the ProcessTemplate that will be returned.
    */
   public ProcessTemplate getProcess(int index) {
      // An index outside 0 to getProcessesCount() - 1 throws ArrayIndexOutOfBoundsException.
      return (ProcessTemplate) fProcessesList.elementAt(index);
   }

   /**
    * @return an array containing the processes in this package.
    */
   public ProcessTemplate[] getProcesses() {
      // create a new array that is capable of storing all the ProcessTemplates.
      ProcessTemplate[] result = new ProcessTemplate[fProcessesList.size()];
      // copy all the ProcessTemplates to the array.
      fProcessesList.copyInto(result);
      // The returned array is a new one, so changing it does not change this package's list.
      return result;
   }

   /**
    * Adds the given resource to this package.
    * @param resource the resource that will be added.
    */
   public void addResource(Resource resource) {
      fResources.addElement(resource);
   }

   /**
    * Remove the given resource from this package.
    * @param resource the resource that will be removed.
    */
   public void removeResource(Resource resource) {
      fResources.removeElement(resource);
   }

   /**
    * @return the number of resources in this package.
    */
   public int getResourcesCount() {
      return fResources.size();
   }

   /**
    * @return the indexed resource.
    */
   public Resource getResource(int index) {
      // An index outside 0 to getResourcesCount() - 1 throws ArrayIndexOutOfBoundsException.
      return (Resource) fResources.elementAt(index);
   }

   /**
    * Returns all the resources in the package.
    * @return an array containing the resources.
    */
   public Resource[] getResources() {
      // Instantiate a new empty Resource array.
      Resource[] resources = new Resource[fResources.size()];
      // Append the content of the resource Vector to the resource array.
      fResources.copyInto(resources);
      return resources;
   }

   /**
    * Collects the types of every process in this package, keeps only the used non-primitive ones,
    * then puts the fixed basic types in front. The result is a new vector on each call.
    */
   public Vector getAllTypes() {
      // create the vector to return
      Vector types2return = new Vector();

      // iterate over all the processes in this package
      for (int p = 0; p < fProcessesList.size(); p++) {
         // retrieve a process
         ProcessTemplate process = (ProcessTemplate) fProcessesList.elementAt(p);
         // put the types of this process into a vector
         Vector pTypes = process.getAllTypes();
         // iterate over the vector
         for (int t = 0; t < pTypes.size(); t++) {
            // add the types in this package
            types2return.addElement(pTypes.elementAt(t));
         }
      }

      // retrieve used types
      Vector usedTypes = Type.getUsedTypes(types2return);

      // iterate over the used types
      for (int i = usedTypes.size() - 1; i >= 0; i--) {
         // remove primitive types
         if (((Type) usedTypes.elementAt(i)).isPrimitive()) {
            // The loop runs backwards so that removing an element does not shift the indexes still
            // to be visited.
            usedTypes.removeElementAt(i);
         }
      }
      // add the basic types at the front
      usedTypes.insertElementAt(Type.STRING , 0);
      // Each insert goes to index 0, so the final order is the reverse of these lines: COST comes
      // first and STRING last among the basic types. Reordering these lines changes the order of
      // the returned list.
      usedTypes.insertElementAt(Type.BOOLEAN, 0);
      usedTypes.insertElementAt(Type.CHAR   , 0);
      usedTypes.insertElementAt(Type.BYTE   , 0);
      usedTypes.insertElementAt(Type.SHORT  , 0);
      usedTypes.insertElementAt(Type.INTEGER, 0);
      usedTypes.insertElementAt(Type.LONG   , 0);
      usedTypes.insertElementAt(Type.FLOAT  , 0);
      usedTypes.insertElementAt(Type.DOUBLE , 0);
      usedTypes.insertElementAt(Type.DATE   , 0);
      usedTypes.insertElementAt(Type.TIME   , 0);
      usedTypes.insertElementAt(Type.DATE_TIME, 0);
      usedTypes.insertElementAt(Type.DURATION, 0);
      // The basic types are always added, even when no process uses them, and even when the
      // package has no processes at all.
      usedTypes.insertElementAt(Type.COST, 0);

      return usedTypes;
   }
}
