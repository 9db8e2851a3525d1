package com.ibm.wbit.index.search;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;

/**
 * This object represents a reference to an element and its properties from another element in
 * an indexed system object.
 * 
 */
public class ElementDefInfo
{

   // =======================================
   // Private Constants and Fields
   // =======================================

   /* The file containing the element */
   private IFile fFile;

   /* The list of elements and properties */
   private List fElementsAndProperties;

   // ==================================
   // Public Constants and Methods
   // ==================================

   /**
    * Create a new element reference (element and its properties) for the
    * the given file.
    * 
    * @param file the file containing the element
    */
   public ElementDefInfo(IFile file)
   {
      fFile = file;
      // Starts empty; getElements then returns a zero-length array.
      fElementsAndProperties = new ArrayList();
   }

   /**
    * Add an element and its properties.
    * 
    * @param element the element and its properties
    */
   public void addElement(ElementInfo element)
   {
      // Null elements are ignored, so getElements never contains nulls.
      if (element != null)
      {
         fElementsAndProperties.add(element);
      }
   }

   /**
    * @return the file containing the element
    */
   public IFile getFile()
   {
      return fFile;
   }

   /**
    * @return an array of the elements and their properties
    */
   public ElementInfo[] getElements()
   {
      // Returns a new array each call, so callers cannot change the stored list through it.
      return (ElementInfo[])fElementsAndProperties.toArray(new ElementInfo[fElementsAndProperties.size()]);
   }
}
