package com.ibm.bpe.jsf.util;

import com.ibm.bpc.clientcore.ClientException;

/**
 * A collection of static utility functions of common use.
 * 
 * @exclude_from_ibm_restricted_java
 * @ibm-private 
 */
public class JavaScriptUtils {

   /** Copyright notice */
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
   
   /**
    * Internal method to create a multi-dimensional boolean array. At the same time
    * the java script code for the invocation is created to render it to the browser.
    * 
    * @param numberOfCommands  the dimension for the command coloumns
    * @param numberOfItems     the dimensions for the items rows
    * @param jscript           the java script the for rendering
    * @return                  a boolean[][] of the given dimensions
    * @throws ClientException  if anything goes wrong
    * 
    * @ibm-private
    */
   public static boolean[][] createMatrix(int numberOfCommands, int numberOfItems, StringBuffer jscript) throws ClientException {

      String lineSeparator = System.getProperty("line.separator");

      // create the java script array
      StringBuffer arrayString = new StringBuffer("new Array(");

      // Builds one zero per command, for example 3 commands give "new Array(0,0,0)" and 0 commands
      // give "new Array()".
      for (int numberOfColumns = 0; numberOfColumns < numberOfCommands; numberOfColumns++) {
         arrayString = arrayString.append("0");
         if (numberOfColumns < numberOfCommands-1) {
            arrayString = arrayString.append(",");
         }
      }

      arrayString = arrayString.append(")");
      // The declaration is appended to the caller's buffer; that buffer is the real output, since
      // the jscript assignment does not reach the caller.
      jscript = jscript.append(lineSeparator).append("var currentCounter = ").append(arrayString).append(lineSeparator);

      // create the matrix
      return new boolean[numberOfItems][numberOfCommands];

   }

}
