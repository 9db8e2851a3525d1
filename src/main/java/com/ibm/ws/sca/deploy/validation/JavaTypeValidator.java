package com.ibm.ws.sca.deploy.validation;

import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;

import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * This class performs various validations needed for all Java artifacts
 */
public class JavaTypeValidator extends SCDLTypeValidator {

  //--------------------------------------------------------------------------
  // Constants
  //--------------------------------------------------------------------------

  public static final String COPYRIGHT = 
    "\ufffd Copyright Example Corporation 2004, 2006.";
  
  // Get a logger for this class
  private static final Log log = LogFactory.getLog(JavaTypeValidator.class);
  
 
  //--------------------------------------------------------------------------
  // Constructors  
  //--------------------------------------------------------------------------

  public JavaTypeValidator(IFile modelFile) {
    super(modelFile);
  }


  //--------------------------------------------------------------------------
  // Methods
  //--------------------------------------------------------------------------

  /**
   * Validates the given interface. 
   *
   * Note: currently, only Java interfaces are supported.
   *  
   * @param interface_
   *            the interface to validate.
   * @param diagnostics
   *            the diagnostics collector.
   * @param context
   *            a non-null context map.
   * @return <code>true</code> if the given interface is valid.
   */
  public boolean validateInterface(Interface interface_,
                                   DiagnosticChain diagnostics,
                                   Map context) {

    // Let the generic code to first validate the provided arguments
    boolean result = super.validateInterface(interface_, diagnostics, context);

    // Runs after the base validation, and any failure here clears the result even if the base
    // check passed.
    if (interface_ instanceof JavaInterface) {
      // interface Java
      JavaInterface jif = (JavaInterface) interface_;
      InterfaceType itype = null;

      // Any exception while resolving the interface type is treated the same as not finding it.
      try {
        itype = jif.getInterfaceType();
      } catch (Exception e) {
      }

      if (itype == null) {
        diagnostics.add(new SCDLValidationDiagnostic(
            "SCDL.Java.JavaInterface.InterfaceNotFound", // messageKey
            jif.getInterface(), // messageObject
            4, // severity
            interface_)); // messageSource

        result = false;
      }
    } else {
      // unexpected interface type
      if (log.isDebugEnabled())
        log.debug(
            "The interface passed should be a Java interface",
            interface_);
      Logger.write("[SCDLJavaTypeValidator] The interface passed should be a JavaInterface; instead received "+interface_);
      result = false;
    }

    return result;
  }

  /**
   * Validates the given implementation.
   *
   * Note: currently, only Java Classes are supported.
   *
   * @param implementation
   *            the implementation to validate
   * @param diagnostics
   *            accumulator for diagnostic messages
   * @param context
   *            a default validation context
   * @return <code>true</code> if the target implementation is valid
   */
  public boolean validateImplementation(Implementation implementation,
                                        DiagnosticChain diagnostics,
                                        Map context) {

    // Let the generic code to first validate the provided arguments
    boolean result = super.validateImplementation(implementation, diagnostics, 
      context);

    if (implementation instanceof JavaImplementation) {
      // impl Java
      JavaImplementation jImpl = (JavaImplementation) implementation;

      String implName = jImpl.getClass_();
      // The class attribute is preferred; the Java class value is used only when it is null.
      if (implName == null) {
        implName = jImpl.getJavaClass();
      }

      if (implName == null) {
        // An empty name makes findType return null, so the class-not-found diagnostic below
        // reports it.
        implName = "";
      }

      // Make sure that the implementation type works if we really have a type
      // set
      IType type = findType(implName);
      boolean isImpl = false;
      if (type != null) {
        try {
          // The type must be a class; an interface or a model error counts as not an
          // implementation.
          isImpl = type.isClass();
        } catch (JavaModelException e) {
        }
        // The resource is recorded as a dependency even when the type is not a class, so a later
        // change to it is noticed.
        this.addDependency(type.getResource());
      }

      if (!isImpl) {
        diagnostics.add(new SCDLValidationDiagnostic(
            "SCDL.Java.JavaImplementation.ClassNotFound", // messageKey
            implName, // messageObject
            4, // severity
            implementation)); // messageSource
        result = false;
      }
    } else {
      // unexpected implementation type
      if (log.isDebugEnabled())
        log.debug(
            "The implementation passed should be a java class",
            implementation);
      Logger.write("[SCDLJavaTypeValidator] The implementation passed should be a Java Class; instead received "+implementation);
      result = false;
    }

    return result;
  }

  //--------------------------------------------------------------------------
  // Private methods  
  //--------------------------------------------------------------------------

  /**
   * Finds Type with the given name within the current IJavaProject.
   * 
   * @param typeName
   *            name of the type to find
   * @return <code>IType</code> that corresponds to the type with the given
   *         name for the IJavaProject corresponding to the current IProject.
   */
  private IType findType(String typeName) {
    IType ret = null;
    if (typeName != null && !"".equals(typeName)) {
      try {
        ret = this.javaProject.findType(typeName);
      } catch (JavaModelException e) {
        log.ffdc(e, this.getClass().getName(), "001");
        // Unlike the EIS lookups, a model error here is logged and rethrown unchecked instead of
        // being read as not found.
        throw new WrappedException(e);
      }
    }
    return ret;
  }
}
