package com.ibm.wbit.comptest.controller.manipulator.impl;

import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator;
import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulatorFactory;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.lang.reflect.Method;
import java.util.List;

import org.eclipse.emf.ecore.xml.type.SimpleAnyType;

/**
 * Utility class for fetching instances of the {@link IValueElementRuntimeManipulator} for a given runtime type
 *
 */
public class BaseRuntimeManipulatorFactory implements IValueElementRuntimeManipulatorFactory {

	  private static final String copyright =
	        "Licensed Material - Property of IBM  " +
	        "5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All " +
	        "Rights Reserved. Note to U.S. Government Users Restricted " +
	        "Rights - Use, duplication or disclosure " +
	        "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	  
	  public static String JAVA_FACTORY = "JAVA";
	  public static String WSDL_FACTORY = "WSDL";	  
	  public static String SDO_FACTORY = "SDO";
	  public static String CBE_FACTORY = "cbe";
	  
     private NullValueElementRuntimeManipulator _nullValueElementRuntimeManipulator;
     private JavaValueElementRuntimeManipulator _javaValueElementRuntimeManipulator;
	  private SDOValueElementRuntimeManipulator _sdoValueElementRuntimeManipulator;
	    
	    /**
	     * Get a RuntimeValueElementManipulator for the given object 'o'.  The object o should be 
	     * of the format specific to the runtime.
	     * <pre>	     
	     *     Runtime               Type
	     *     SDO                   commonj.sdo.Type, commonj.sdo.DataObject, SimpleAnyType
	     *     JAVA                  java.lang.reflect.Method, java.lang.Class, java.lang.Object
	     *     cbe                   
		 *		NULL
	     * </pre>  
	     * 
	     * @param the runtime object.
	     * @return instance of IRuntimeManipulator representing the given object o.
	     */
	    public IValueElementRuntimeManipulator getValueElementManipulator(Object o) throws TestException {
	    	
	    	return getValueElementManipulator(o, null);
	    	
	    }
	    
	    /**
	     * Get a RuntimeValueElementManipulator for the given object 'o'.  The object o should be 
	     * of the format specific to the runtime.
	     * <pre>	     
	     *     Runtime               Type
	     *     SDO                   commonj.sdo.Type, commonj.sdo.DataObject, SimpleAnyType
	     *     JAVA                  java.lang.reflect.Method, java.lang.Class, java.lang.Object
	     *     cbe                   
	     *		NULL
	     * </pre>      
	     * @param the runtime object.
	     * @param classLoader A classloader to use to obtain classes from
	     * @return instance of IRuntimeManipulator representing the given object o.
	     */
	    public synchronized IValueElementRuntimeManipulator getValueElementManipulator(final Object o, final ClassLoader classLoader) throws TestException {
	    	
	        IValueElementRuntimeManipulator runtimeManipulator = null;
	    	
	    	// Null input, a ValueElement whose isNull() is true, and a ValueElement with factory
	    	// id "NULL" all get the null manipulator.
	    	if( o != null &&
	    	    ( !(o instanceof ValueElement) ||	    		     
	    		         ( !((ValueElement)o).isNull() &&	    		     
	    		           ( ((ValueElement)o).getFactoryId() == null || !((ValueElement)o).getFactoryId().equals("NULL") ) ) ) ) {
	    		
	    		// Order matters: SDO types and WSDL-tagged elements are checked before the Java
	    		// branch, so a DataObject never reaches the generic Object case.
	    		if( o instanceof Type || o instanceof DataObject || o instanceof SimpleAnyType ||
	    		    ( o instanceof ValueElement && ((ValueElement)o).getFactoryId() != null && ((ValueElement)o).getFactoryId().equals(WSDL_FACTORY) ) ) {
	    			runtimeManipulator = getSDORuntimeManipulator();
	    		} 
	    			    		
	    		else if( o instanceof java.lang.reflect.Method ||
                     o instanceof java.lang.Class || 
                     ( o instanceof ValueElement && ((ValueElement)o).getFactoryId() != null && ((ValueElement)o).getFactoryId().equals(JAVA_FACTORY) ) ) {
                  runtimeManipulator = getJavaRuntimeManipulator();
                }
                
                else if( o instanceof ValueElement && ((ValueElement)o).eContainer() instanceof ValueStructure && ((ValueStructure)((ValueElement)o).eContainer()).getFactoryId() != null && ((ValueStructure)((ValueElement)o).eContainer()).getFactoryId().equals(WSDL_FACTORY) ) {
                  runtimeManipulator = getSDORuntimeManipulator();
               } 
               
               else if( o instanceof ValueElement && ((ValueElement)o).getFactoryId() != null && ((ValueElement)o).getFactoryId().equals(CBE_FACTORY) ) {                             
                     // Unlike the other branches, a new CbeRuntimeManipulator is built on every
                     // call rather than cached.
                     runtimeManipulator = new CbeRuntimeManipulator();
               }                                       
               
			   else if( o instanceof List ) {
				   runtimeManipulator = getJavaRuntimeManipulator(); 
			   }
               
               else if( o instanceof Object ) {
                  runtimeManipulator = getJavaRuntimeManipulator();
               }
	    		
	    	} else {
	    		runtimeManipulator = getNullRuntimeManipulator();
	    	}

	    	return runtimeManipulator;
	    }
	    
     private IValueElementRuntimeManipulator getNullRuntimeManipulator() {
        
        // Lazily created once and then reused for every null lookup; only called from within the
        // synchronized lookup.
        if( _nullValueElementRuntimeManipulator == null ) {
           _nullValueElementRuntimeManipulator = new NullValueElementRuntimeManipulator();
        }
        
        return _nullValueElementRuntimeManipulator;        
     }
   
     private IValueElementRuntimeManipulator getJavaRuntimeManipulator() {
        
       // Lazily created once and shared by all Java, Class, List and fallback lookups.
       if( _javaValueElementRuntimeManipulator == null ) {
          _javaValueElementRuntimeManipulator = new JavaValueElementRuntimeManipulator();
       }
        
        return _javaValueElementRuntimeManipulator;
     }
     
     private IValueElementRuntimeManipulator getSDORuntimeManipulator() {

       // Lazily created once and shared by SDO and WSDL lookups.
       if( _sdoValueElementRuntimeManipulator == null ) {
          _sdoValueElementRuntimeManipulator = new SDOValueElementRuntimeManipulator();
       }
        
        return _sdoValueElementRuntimeManipulator; 
     }
}
