/*
 * Holds the MQ binding settings for one enterprise bean: an id, the bean href, whether an
 * activation spec or a listener input port is used, two JNDI names and an auth alias. Three
 * getters turn a null field into an empty string, while the others return the field as set.
 * Equality and hash code depend on the id alone, so two instances with the same id but different
 * settings count as equal in sets and maps.
 */
package com.ibm.ws.sca.deploy.mq;

public class EjbBindings
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \n(C) Copyright Example Vendor 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n"; //$NON-NLS-1$
   
   /**
    * This is the only identity key, so changing it while the object is held in a hash-based set or
    * map breaks lookups, because the hash code changes with it.
    */
   private String id;
   private String activationSpecJndiName;
   private String activationSpecAuthAlias;
   private String destinationJndiName;
   private String listenerInputPortName;
   private boolean activationSpecUsed;
   private String enterpriseBeanHref;

   public String getId()
   {
      return id;
   }

   public void setId(String id)
   {
      this.id = id;
   }

   public String getActivationSpecAuthAlias()
   {
      // Returns an empty string in place of null so callers need no null check.
      return activationSpecAuthAlias == null ? "" : activationSpecAuthAlias;  //$NON-NLS-1$
   }

   public void setActivationSpecAuthAlias(String activationSpecAuthAlias)
   {
      this.activationSpecAuthAlias = activationSpecAuthAlias;
   }

   public String getActivationSpecJndiName()
   {
      return activationSpecJndiName == null ? "" : activationSpecJndiName;  //$NON-NLS-1$
   }

   public void setActivationSpecJndiName(String activationSpecJndiName)
   {
      this.activationSpecJndiName = activationSpecJndiName;
   }

   public String getDestinationJndiName()
   {
      return destinationJndiName == null ? "" : destinationJndiName;  //$NON-NLS-1$
   }

   public void setDestinationJndiName(String destinationJndiName)
   {
      this.destinationJndiName = destinationJndiName;
   }

   public String getEnterpriseBeanHref() {
      // Unlike the three JNDI and alias getters, this returns null when the field is unset.
      return enterpriseBeanHref;
   }

   public void setEnterpriseBeanHref(String enterpriseBeanHref) {
      this.enterpriseBeanHref = enterpriseBeanHref;
   }

   public String getListenerInputPortName() {
      return listenerInputPortName;
   }

   public void setListenerInputPortName(String listenerInputPortName) {
      this.listenerInputPortName = listenerInputPortName;
   }

   public boolean isActivationSpecUsed() {
      return activationSpecUsed;
   }

   public void setActivationSpecUsed(boolean useActivationSpec) {
      this.activationSpecUsed = useActivationSpec;
   }
   
   
   /**
    * The equals() method is based on the ID field.
    */
   public boolean equals(Object o)
   {
      if (o == this)
      {
         return true;
      }
      
      if (o instanceof EjbBindings)
      {
         EjbBindings binding = (EjbBindings)o;
         // Two null ids count as equal, and because instanceof is used, a subclass instance can
         // also match.
         return (id == null) ? (binding.getId() == null) : id.equals(binding.getId());
      }
      
      return false;
   }
   
   /**
    * Hashcode is based on the ID field, using that field's hashcode, so that the equals() and hashCode() methods are consistent.
    */
   public int hashCode()
   {
      // Returning the constant 13 for a null id keeps this consistent with equals, where null ids
      // match each other.
      return id == null ? 13 : id.hashCode();
   }   
   
   public String toString() 
   {
      // Reads the fields directly, so unset values print as null, not as empty strings. For
      // example, id "b1" with nothing else set gives
      // "id=b1,enterpriseBeanHref=null,useActivationSpec=false,..."
      return new StringBuffer("id=").append(id).append(",") //$NON-NLS-1$ //$NON-NLS-2$
         .append("enterpriseBeanHref=").append(enterpriseBeanHref).append(",") //$NON-NLS-1$ //$NON-NLS-2$
         .append("useActivationSpec=").append(activationSpecUsed).append(",") //$NON-NLS-1$ //$NON-NLS-2$
         .append("listenerInputPortName=").append(listenerInputPortName).append(",") //$NON-NLS-1$ //$NON-NLS-2$
         .append("activationSpecJndiName=").append(activationSpecJndiName).append(",") //$NON-NLS-1$ //$NON-NLS-2$
         .append("destinationJndiName=").append(destinationJndiName).append(",") //$NON-NLS-1$ //$NON-NLS-2$
         .append("activationSpecAuthAlias=").append(activationSpecAuthAlias).toString(); //$NON-NLS-1$
   }
}
