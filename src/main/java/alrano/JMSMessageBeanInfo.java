/*
 * Publishes JavaBeans metadata for alrano.JMSMessage: a bean descriptor for that class, method
 * descriptors for putMessage and getMessage, and empty property and event arrays. Each method
 * descriptor is resolved by exact parameter types, with a fallback search by name and parameter
 * count, then given per-parameter labels and a display name. getAdditionalBeanInfo supplies the
 * superclass's BeanInfo for merging. Failures are caught at every step and degrade to a descriptor
 * without labels, to null, or to an FFDC log entry, rather than being thrown.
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
 * Bean metadata for alrano.JMSMessage. It exposes putMessage and getMessage with display names
 * for each parameter, and declares no properties or events.
 */
public class JMSMessageBeanInfo extends SimpleBeanInfo
{
   /**
    * Identifies this class in FFDC log entries written by getAdditionalBeanInfo and
    * getBeanDescriptor.
    */
   private static final String CLASS_NAME = JMSMessageBeanInfo.class.getName();
	
   public EventSetDescriptor[] getEventSetDescriptors()
   {
      try
      {
         // Empty rather than null, so the Introspector treats the bean as having no events instead
         // of analysing it itself.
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

  public MethodDescriptor[] getMethodDescriptors()
   {
      try
      {
         // Lists putMessage then getMessage. A helper that fails returns null, which becomes a
         // null element in the array.
         MethodDescriptor[] aDescriptorList = {putMessage_javalangString_javalangString_javalangString_javalangString_javalangString_javalangBoolean_javautilHashMapMethodDescriptor(), getMessage_javalangString_javalangString_javalangString_javalangString_javalangBoolean_javalangStringMethodDescriptor()};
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
         // Empty rather than null, so no properties are published and none are inferred from
         // getters.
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
    * Resolves putMessage, labels its seven parameters, and sets a display name. When labelling
    * fails, it publishes the method without parameter labels. When even that fails, the outer
    * catch leaves aDescriptor null and null is returned.
    */
   public MethodDescriptor putMessage_javalangString_javalangString_javalangString_javalangString_javalangString_javalangBoolean_javautilHashMapMethodDescriptor()
   {
      MethodDescriptor aDescriptor = null;
      try
      {
         Method aMethod = null;
         try 
         {
            // The seven types follow putMessage's declaration: five Strings, the Boolean lookup
            // flag, and the HashMap of properties.
            Class[] aParameterTypes = {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Boolean.class, java.util.HashMap.class};
            aMethod = getBeanClass().getMethod( "putMessage", aParameterTypes );
         }
         catch ( Throwable exception  )
         {
            handleException( exception );
            // Used when getMethod throws because the declared types differ. Any public putMessage
            // with seven parameters is accepted, or null if there is none.
            aMethod = findMethod( getBeanClass(), "putMessage", 7 );
         }
         try
         {
            // Names arg1 to arg7 follow parameter position; display names give tools readable
            // labels.
            ParameterDescriptor aParameterDescriptor1 = new java.beans.ParameterDescriptor();
            aParameterDescriptor1.setName( "arg1" );
            aParameterDescriptor1.setDisplayName( "initialContext" );
            ParameterDescriptor aParameterDescriptor2 = new java.beans.ParameterDescriptor();
            aParameterDescriptor2.setName( "arg2" );
            aParameterDescriptor2.setDisplayName( "providerUrl" );
            ParameterDescriptor aParameterDescriptor3 = new java.beans.ParameterDescriptor();
            aParameterDescriptor3.setName( "arg3" );
            aParameterDescriptor3.setDisplayName( "messageContent" );
            ParameterDescriptor aParameterDescriptor4 = new java.beans.ParameterDescriptor();
            aParameterDescriptor4.setName( "arg4" );
            aParameterDescriptor4.setDisplayName( "connectionFactory" );
            ParameterDescriptor aParameterDescriptor5 = new java.beans.ParameterDescriptor();
            aParameterDescriptor5.setName( "arg5" );
            aParameterDescriptor5.setDisplayName( "queueName" );
            ParameterDescriptor aParameterDescriptor6 = new java.beans.ParameterDescriptor();
            aParameterDescriptor6.setName( "arg6" );
            // Labels the Boolean that chooses a JNDI lookup of the queue name over creating the
            // queue from the session.
            aParameterDescriptor6.setDisplayName( "Q Lookup" );
            ParameterDescriptor aParameterDescriptor7 = new java.beans.ParameterDescriptor();
            aParameterDescriptor7.setName( "arg7" );
            aParameterDescriptor7.setDisplayName( "properties" );
            ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1, aParameterDescriptor2, aParameterDescriptor3, aParameterDescriptor4, aParameterDescriptor5, aParameterDescriptor6, aParameterDescriptor7};
            aDescriptor = new java.beans.MethodDescriptor( aMethod, aParameterDescriptors );
         }
         catch ( Throwable exception  )
         {
            handleException( exception );
            // Keeps the method published without per-parameter labels.
            aDescriptor = new java.beans.MethodDescriptor( aMethod );
         }
         // Applied after either inner branch, so the display name is present whichever constructor
         // succeeded.
         aDescriptor.setDisplayName( "putMessage(String, String, String, String,String, String,Boolean,HashMap)" );
      }
      catch ( Throwable exception )
      {
         handleException( exception );
      }

      return aDescriptor;
   }
   /**
    * Same staged build as putMessage, for the six-parameter getMessage: one Boolean flag and five
    * Strings.
    */
   public MethodDescriptor getMessage_javalangString_javalangString_javalangString_javalangString_javalangBoolean_javalangStringMethodDescriptor()
   {
      MethodDescriptor aDescriptor = null;
      try
      {
         Method aMethod = null;
         try 
         {
            // Order follows getMessage: four Strings, the Boolean lookup flag, then the String
            // selector.
            Class[] aParameterTypes = {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Boolean.class, java.lang.String.class};
  
            aMethod = getBeanClass().getMethod( "getMessage", aParameterTypes  );
         }
         catch ( Throwable exception )
         {
            handleException( exception );
            // Any public getMessage with six parameters is accepted when the exact-type lookup
            // throws.
            aMethod = findMethod( getBeanClass(), "getMessage", 6 );
         }
         
         try
         {
            ParameterDescriptor aParameterDescriptor1 = new java.beans.ParameterDescriptor();
            aParameterDescriptor1.setName( "arg1" );
            aParameterDescriptor1.setDisplayName( "initialContext" );
            ParameterDescriptor aParameterDescriptor2 = new java.beans.ParameterDescriptor();
            aParameterDescriptor2.setName( "arg2" );
            aParameterDescriptor2.setDisplayName( "providerUrl" );
            ParameterDescriptor aParameterDescriptor3 = new java.beans.ParameterDescriptor();
            aParameterDescriptor3.setName( "arg3" );
            aParameterDescriptor3.setDisplayName( "connectionFactory" );
            ParameterDescriptor aParameterDescriptor4 = new java.beans.ParameterDescriptor();
            aParameterDescriptor4.setName( "arg4" );
            aParameterDescriptor4.setDisplayName( "queueName" );
            ParameterDescriptor aParameterDescriptor5 = new java.beans.ParameterDescriptor();
            aParameterDescriptor5.setName( "arg5" );
            aParameterDescriptor5.setDisplayName( "Q Lookup" );
            ParameterDescriptor aParameterDescriptor6 = new java.beans.ParameterDescriptor();
            aParameterDescriptor6.setName( "arg6" );
            // The last parameter is the JMS message selector; getMessage treats null or empty as
            // no selector.
            aParameterDescriptor6.setDisplayName( "filter" );
            ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1, aParameterDescriptor2, aParameterDescriptor3, aParameterDescriptor4, aParameterDescriptor5, aParameterDescriptor6};
            aDescriptor = new java.beans.MethodDescriptor( aMethod, aParameterDescriptors );
         }
         catch ( Throwable exception )
         {
            handleException( exception );
            aDescriptor = new java.beans.MethodDescriptor( aMethod );
         }
         aDescriptor.setDisplayName( "getMessage(String, String, String,String,Boolean,String)" );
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
         // Takes the bean class from getBeanDescriptor. A null descriptor throws inside the try,
         // and the method then returns null.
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
         // The failure is logged, superBeanInfo stays null, and null is returned below.
         Manager.Ffdc.log( ie, CLASS_NAME, "getAdditionalBeanInfo", "67", new Object[]{this} );
      }
      if ( superBeanInfo != null )
      {
         // A single element suffices because the superclass's BeanInfo from the Introspector
         // already covers that class's ancestors.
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
         aDescriptor = new java.beans.BeanDescriptor( alrano.JMSMessage.class );
      }
      catch ( Throwable exception )
      {
         // Logs the failure and returns null rather than throwing.
         Manager.Ffdc.log( exception, CLASS_NAME, "getBeanDescriptor", "89", new Object[]{this} );
      }
      return aDescriptor;
   }

   /**
    * The body is empty, so exceptions handed here leave no trace; the callers' fallbacks decide
    * what is returned.
    */
   private void handleException( Throwable exception )
   {
   }

   /**
    * Returns the first public method, inherited ones included, whose name and parameter count
    * match. Returns null when none matches or reflection throws. getMethods has no defined order,
    * so same-arity overloads would make the choice unpredictable.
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

   /**
    * Used by both descriptor helpers for reflection, so it must match the class named in
    * getBeanDescriptor.
    */
   public static Class getBeanClass()
   {
      return alrano.JMSMessage.class;
   }

   /**
    * Must stay in step with getBeanClass.
    */
   public static String getBeanClassName()
   {
      return "alrano.JMSMessage";
   }
}
