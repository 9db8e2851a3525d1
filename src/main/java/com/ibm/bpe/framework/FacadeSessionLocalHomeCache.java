/*
 * Creates a local EJB by reflectively calling the public no-argument create method on a given home
 * object and returning what it produces; the private constructor leaves only this static helper.
 */
package com.ibm.bpe.framework;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FacadeSessionLocalHomeCache extends CommonSessionLocalHomeCache {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2009.\n\n"; 
    
    private FacadeSessionLocalHomeCache() {        
    }

    /**
     * Method createLocalEJB.
     * 
     * @param home  
     * @return the created local EJB
     * @throws IllegalAccessException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     */
    public static Object createLocalEJB(Object home) 
    throws IllegalAccessException,
           NoSuchMethodException,
           InvocationTargetException {

        Class clazz = home.getClass();        
        Class[] signature = null;
        // A null signature and null arguments mean a no-argument method; a home without a public
        // create() throws NoSuchMethodException, and exceptions from create arrive wrapped in
        // InvocationTargetException.
        Method method = clazz.getMethod("create", signature); //$NON-NLS-1$
        Object[] args = null;           
        Object ejb = method.invoke(home, args);
        return ejb;  
    }
}
