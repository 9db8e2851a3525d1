package com.ibm.task.api;

/**
 * 
 * This is the action index class for the Escalation class.
 * All actions at the interface Escalation must be defined with an unique number 
 * in this class.
 * It is used to identify the actions more quickly
 * than using the value of the method identifier field.
 * 
 */
public interface EscalationActions
{
   /**
    * Action identifiers are offsets from the base 10400; gaps in the offsets are left unused here.
    */
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2005, 2009.\n\n";


   /**
    * Each value must be unique and must stay matched to its slot in EscalationActionIndex.
    */
   public static final int CREATEWORKITEM = 10400 + 1;
   
   public static final int GETDOCUMENTATION = 10400 + 4;

   public static final int GETCUSTOMPROPERTY = 10400 + 6;

   public static final int SETCUSTOMPROPERTY = 10400 + 7;

   public static final int GETESCALATION = 10400 + 8; 

   public static final int UPDATE = 10400 + 9;
   
   public static final int GETESCALATIONTEMPLATE = 10400 + 10;

   public static final int DELETEWORKITEM = 10400 + 12;

   public static final int TRANSFERWORKITEM = 10400 + 14;

   public static final int GETROLEINFO = 10400 + 15;
   
   public static final int TRIGGERESCALATION = 10400 + 16;
 
}
