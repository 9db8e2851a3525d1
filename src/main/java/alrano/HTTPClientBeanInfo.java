/*
 * Publishes JavaBeans metadata for alrano.HTTPClient to the Introspector: a bean descriptor naming
 * that class, one method descriptor for talk, and empty event and property arrays so no events or
 * properties are published. The talk descriptor is found by reflection. Exact-signature lookup
 * comes first, and a search by name and parameter count is the fallback. Five labelled parameter
 * descriptors and a display name are then attached. getAdditionalBeanInfo adds the superclass's
 * BeanInfo so its features are merged in. Failures are caught at each step and turned into null or
 * a reduced descriptor rather than thrown.
 */
package alrano;

import com.ibm.ffdc.Manager;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Bean metadata for alrano.HTTPClient. It exposes a single method, talk, with display names for
 * its five parameters, and declares no properties or events.
 */
public class HTTPClientBeanInfo extends SimpleBeanInfo
{
   /**
    * Passed to the FFDC logger so logged failures point at this class.
    */
   private static final String CLASS_NAME = HTTPClientBeanInfo.class.getName();
   
   public EventSetDescriptor[] getEventSetDescriptors()
   {
      try
      {
         // An empty array, unlike null, tells the Introspector there are no events instead of
         // asking it to discover them by reflection.
         EventSetDescriptor[] aDescriptorList = {
         };
         return aDescriptorList;
      }
      catch ( Throwable exception )
      {
         handleException( exception );
         return null;
      }
   }

   @SuppressWarnings("deprecation")
   public MethodDescriptor[] getMethodDescriptors()
   {
      try
      {
         // Only talk is listed. If its helper returns null, the array still has one element, and
         // that element is null.
         MethodDescriptor[] aDescriptorList = {talk_javalangString_javalangString_javalangString_javalangString_javautilHashMapMethodDescriptor()};
         return aDescriptorList;
      }
      catch ( Throwable exception )
      {
         handleException( exception );
         return null;
      }
   }

   public PropertyDescriptor[] getPropertyDescriptors()
   {
      try
      {
         PropertyDescriptor[] aDescriptorList = {
         };
         return aDescriptorList;
      }
      catch ( Throwable exception )
      {
         handleException( exception );
         return null;
      }
   }

   /**
    * Builds the descriptor in stages, each with its own fallback. Method lookup comes first, then
    * the parameter labels. If the second stage fails, the method is published without labels. If
    * even that fails, the outer catch leaves aDescriptor null, and null is returned.
    */
   public MethodDescriptor talk_javalangString_javalangString_javalangString_javalangString_javautilHashMapMethodDescriptor()
   {
      MethodDescriptor aDescriptor = null;
      try
      {
         Method aMethod = null;
         try
         {
            Class[] aParameterTypes = {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.util.HashMap.class};
            aMethod = getBeanClass().getMethod( "talk", aParameterTypes );
         }
         catch ( Throwable exception )
         {
            handleException( exception );
            // getMethod throws when the declared types differ from the five listed, for example a
            // Map in place of HashMap. The search then accepts any public talk with five
            // parameters, or yields null if there is none.
            aMethod = findMethod( getBeanClass(), "talk", 5 );
         }
         try
         {
            // Names arg1 to arg5 follow parameter position. The display names label them in
            // declaration order: url, postParms, proxy, socks, sslParms.
            ParameterDescriptor aParameterDescriptor1 = new java.beans.ParameterDescriptor();
            aParameterDescriptor1.setName( "arg1" );
            aParameterDescriptor1.setDisplayName( "url" );
            ParameterDescriptor aParameterDescriptor2 = new java.beans.ParameterDescriptor();
            aParameterDescriptor2.setName( "arg2" );
            aParameterDescriptor2.setDisplayName( "postParms" );
            ParameterDescriptor aParameterDescriptor3 = new java.beans.ParameterDescriptor();
            aParameterDescriptor3.setName( "arg3" );
            aParameterDescriptor3.setDisplayName( "proxy" );
            ParameterDescriptor aParameterDescriptor4 = new java.beans.ParameterDescriptor();
            aParameterDescriptor4.setName( "arg4" );
            aParameterDescriptor4.setDisplayName( "socks" );
            ParameterDescriptor aParameterDescriptor5 = new java.beans.ParameterDescriptor();
            aParameterDescriptor5.setName( "arg5" );
            aParameterDescriptor5.setDisplayName( "sslParms" );
            ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1, aParameterDescriptor2, aParameterDescriptor3, aParameterDescriptor4, aParameterDescriptor5};
            aDescriptor = new java.beans.MethodDescriptor( aMethod, aParameterDescriptors );
         }
         catch ( Throwable exception )
         {
            handleException( exception );
            aDescriptor = new java.beans.MethodDescriptor( aMethod );
         }
         // Runs after either inner branch, so the display name is set whichever constructor
         // succeeded.
         aDescriptor.setDisplayName( "talk(String, String, String,String, HashMap)" );
      }
      catch ( Throwable exception )
      {
         handleException( exception );
      }
      return aDescriptor;
   }

   public BeanInfo[] getAdditionalBeanInfo()
   {
      Class superClass = null;
      try
      {
         // Takes the bean class from getBeanDescriptor. If that returns null, the
         // NullPointerException is caught and no additional BeanInfo is offered.
         superClass = getBeanDescriptor().getBeanClass().getSuperclass();
      }
      catch ( Throwable exception )
      {
         return null;
      }
      BeanInfo superBeanInfo = null;
      try
      {
         superBeanInfo = Introspector.getBeanInfo( superClass );
      }
      catch (IntrospectionException ie)
      {
         // Logs the failure and leaves superBeanInfo null, so the method returns null below.
         Manager.Ffdc.log( ie, CLASS_NAME, "getAdditionalBeanInfo", "69", new Object[]{this} );
      }
      if ( superBeanInfo != null )
      {
         // One element is enough because Introspector.getBeanInfo on the superclass already
         // includes that class's own ancestors.
         BeanInfo ret[] = new BeanInfo[1];
         ret[0] = superBeanInfo;
         return ret;
      }
      else
      {
         return null;
      }
   }

   public BeanDescriptor getBeanDescriptor()
   {
      BeanDescriptor aDescriptor = null;
      try
      {
         aDescriptor = new java.beans.BeanDescriptor( alrano.HTTPClient.class );
      }
      catch ( Throwable exception )
      {
         // Logs the failure and returns null rather than throwing.
         Manager.Ffdc.log( exception, CLASS_NAME, "getBeanDescriptor", "89", new Object[]{this} );
      }
      return aDescriptor;
   }

   /**
    * The body is empty, so exceptions passed here are dropped and each caller's fallback alone
    * decides the result.
    */
   private void handleException( Throwable exception )
   {
   }

   /**
    * Scans public methods, inherited ones included, and returns the first with the given name and
    * parameter count. Returns null when nothing matches or reflection throws. getMethods has no
    * defined order, so with two same-arity overloads the one chosen is not fixed.
    */
   public static Method findMethod( Class aClass, String methodName, int numParameters )
   {
      try
      {
         Method[] methodList = aClass.getMethods();
         for ( int i = 0; i < methodList.length; i++ )
         {
            Method method = methodList[ i ];
            if ( (method.getParameterTypes().length == numParameters) &&
               (method.getName().equals( methodName )) )
            {
               return method;
            }
         }
         return null;
      }
      catch ( Throwable exception )
      {
         return null;
      }
   }

   public static Class getBeanClass()
   {
      return alrano.HTTPClient.class;
   }

   /**
    * Must name the same class that getBeanClass returns.
    */
   public static String getBeanClassName()
   {
      return "alrano.HTTPClient";
   }
}
