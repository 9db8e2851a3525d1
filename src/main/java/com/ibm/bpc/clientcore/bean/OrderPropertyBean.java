package com.ibm.bpc.clientcore.bean;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;

import java.util.Locale;

//=========================================================================
// OrderPropertyBean
//=========================================================================
public class OrderPropertyBean
   extends PropertyBean {

   private static final long   serialVersionUID                = 1L;

   public  static final String ORDER_ASCENDING                 = "ASC";
   public  static final String ORDER_DESCENDING                = "DESC";
   //Keys for localized labels (ORDER properties have two values: ASCENDING and DESCENDING):
   public static final String  KEY_ORDER_ASCENDING             = "ORDER.ASCENDING";
   public static final String  KEY_ORDER_DESCENDING            = "ORDER.DESCENDING";

   
   private boolean isDescending = false;

   /**
    * Creates a new OrderPropertyBean object.
    */
   public OrderPropertyBean(
   ) {
   }

   /**
    * Creates a new OrderPropertyBean object with order direction ascending as default.
    * 
    * @param name
    */
   public OrderPropertyBean(
      String name) {
         this(name, false);
   }

   /**
    * Creates a new OrderPropertyBean object.
    * 
    * @param name
    * @param isDescending
    */
   public OrderPropertyBean(
      String name, 
      boolean isDescending) {
      super(name);

      this.isDescending = isDescending;
   }

   /**
    * Creates a new OrderPropertyBean object.
    * 
    * @param name
    * @param direction
    */
   public OrderPropertyBean(
      String name, 
      String direction) {
      super(name);

      // Only the exact string DESC (case-sensitive) selects descending. Null, lowercase or
      // anything else gives ascending.
      this.isDescending = ORDER_DESCENDING.equals(direction);
   }

   /**
    * Creates a new OrderPropertyBean object.
    * 
    * @param orderPropertyBean
    */
   public OrderPropertyBean(OrderPropertyBean orderPropertyBean){
      // Keeps the direction, so the copy sorts the same way as the source.
      this(orderPropertyBean.getName(), orderPropertyBean.isDescending());
   }

   /*
    * @see com.ibm.bpc.clientcore.bean.PropertyBean#getCopy()
    */
   protected PropertyBean getCopy(){
      PropertyBean copy;

      if ( BPCClientTrace.isTracing ) { BPCClientTrace.entry("Class is "+this.getClass().getName()); }

      copy = new OrderPropertyBean(this);

      if ( BPCClientTrace.isTracing ) { BPCClientTrace.exit(copy); }

      return copy;
   }


   /**
    * Returns the isDescending flag.
    */
   public boolean isDescending(
   ) {
      return this.isDescending;
   }

   /**
    * Sets the isDescending flag.
    * 
    * @param isDescending
    */
   public void setDescending(
      boolean isDescending) {
      this.isDescending = isDescending;
   }

   /**
    * Returns the direction as string. 
    * @return String, ASC or DESC
    */
   public String getDirection(){
      // Always yields ASC or DESC, never null.
      return isDescending() ? ORDER_DESCENDING : ORDER_ASCENDING;
   }

   /**
    * Returns order by direction if isDescending is true,
    * null otherwise. 
    * @return String, DESC or null
    */
   public String getDirectionDescending(){
      return isDescending() ?  ORDER_DESCENDING : null;
   }

   /**
    * returns label for direction.
    */
   public String getLabelDirection(
      Locale  locale
   ) {
      return isDescending() ? OrderPropertyBean.getLabelDescending(locale) : OrderPropertyBean.getLabelAscending(locale);
   }

   /**
    * returns label for direction ascending.
    */
   public static String getLabelAscending(
         Locale  locale
   ) {
      return LocaleUtils.getLocalizedString(KEY_ORDER_ASCENDING, locale);
   }


  /**
   * returns label for direction descending.
   */
  public static String getLabelDescending(
        Locale  locale
  ) {
     return LocaleUtils.getLocalizedString(KEY_ORDER_DESCENDING, locale);
  }

   /**
    * @see java.lang.Object#toString()
    */
   public String toString(
   ) {
      StringBuffer sbFields;

      sbFields = new StringBuffer();

      sbFields.append(getKey());
      sbFields.append("=");
      sbFields.append(getDirection());

      return sbFields.toString();
   }

   /**
    * Serializes the object into xml
    */
   public StringBuffer toXML(String entityType) {
      if ( BPCClientTrace.isTracing	) { BPCClientTrace.entry ("serialize PropertyBean name    : " + getName() );
	                                    }
      StringBuffer    xml = new StringBuffer();
      String ind1 = "    ";

      xml.append(ind1+"<valueCondition>"+eol);
      xml.append(ind1+"  <orderBy entityType=\""+entityType+"\" name=\""+getName()+"\"/>"+eol);
      xml.append(ind1+"  <value>"+getDirection()+"</value>"+eol);
      xml.append(ind1+"</valueCondition>"+eol);

      if ( BPCClientTrace.isTracing	) { BPCClientTrace.exit("serialize PropertyBean finished...");
	                                    }
      return xml;
   }

   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
}
