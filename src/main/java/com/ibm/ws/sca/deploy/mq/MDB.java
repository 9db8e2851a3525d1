/*
 * Holds a message-driven bean's descriptor values as plain mutable fields filled through setters.
 * Environment entries are kept in a growing list. The deployment generators fill one bean, and its
 * id serves as the anchor that EJB bindings point at through their href.
 */
package com.ibm.ws.sca.deploy.mq;

import java.util.ArrayList;
import java.util.List;

/**
 * A message-driven bean of the module's EJB descriptor: its id, name, class, messaging and
 * transaction types, destination type and environment entries.
 */
public class MDB
{
   /** An environment entry of the bean: its name, type and value. */
   public static class EnvEntry
   {
      /**
       * Entry fields start as null until their setters are called.
       */
      private String name;
      private String type;
      private String value;

      public String getName()
      {
         return name;
      }

      public void setName(String name)
      {
         this.name = name;
      }

      public String getType()
      {
         return type;
      }

      public void setType(String type)
      {
         this.type = type;
      }

      public String getValue()
      {
         return value;
      }

      public void setValue(String value)
      {
         this.value = value;
      }
   }

   /**
    * Target of the binding href META-INF/ejb-jar.xml#<id>; generators set it equal to the EJB
    * name.
    */
   private String id;
   private String ejbName;
   private String ejbClass;
   private String messagingType;
   private String transactionType;
   private String destinationType;
   /**
    * Final, so the list object never changes; only its contents grow.
    */
   private final List envEntries = new ArrayList();

   public String getId()
   {
      return id;
   }

   public void setId(String id)
   {
      this.id = id;
   }

   public String getEjbName()
   {
      return ejbName;
   }

   public void setEjbName(String ejbName)
   {
      this.ejbName = ejbName;
   }

   public String getEjbClass()
   {
      return ejbClass;
   }

   public void setEjbClass(String ejbClass)
   {
      this.ejbClass = ejbClass;
   }

   public String getMessagingType()
   {
      return messagingType;
   }

   public void setMessagingType(String messagingType)
   {
      this.messagingType = messagingType;
   }

   public String getTransactionType()
   {
      return transactionType;
   }

   public void setTransactionType(String transactionType)
   {
      this.transactionType = transactionType;
   }

   public String getDestinationType()
   {
      return destinationType;
   }

   public void setDestinationType(String destinationType)
   {
      this.destinationType = destinationType;
   }

   /**
    * No duplicate check is made: adding the same name twice keeps both entries.
    */
   public void addEnvEntry(EnvEntry entry)
   {
      envEntries.add(entry);
   }

   /** The environment entries, in the order they were added. */
   public List getAllEnvEntries()
   {
      // Returns the internal list itself, so changes a caller makes to it change this bean.
      return envEntries;
   }

   public String toString()
   {
      // Shows only the id, name and class; it is used, for example, in the null listener-port
      // error text.
      return "MDB[id=" + id + ", ejbName=" + ejbName + ", ejbClass=" + ejbClass + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
   }
}
