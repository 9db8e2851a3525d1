package com.ibm.bpe.api;

/**
 * An enumeration of the actions on a process template.
 * 
 * @ibm-api 
 */
public interface ProcessTemplateActions
{
   static final String COPYRIGHT = 
   "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";  
   
   /**
    * Authorization to call the process.
    * @ibm-api 
    */   
   static final int CALL = 4001;
   /**
    * Authorization to initiate the process.
    * @ibm-api 
    */   
   static final int INITIATE = 4002;

   /**
    * Authorization to query the process template.
    * @ibm-api 
    */   
   static final int QUERYPROCESSTEMPLATE = 4003;

   /**
    * Same value as GETCUSTOMPROPERTY.
    */
   static final int GETCUSTOMATTRIBUTE = 4004;
   /**
    * Authorization to get access to the custom properties of this process template.
    * @ibm-api 
    */
   static final int GETCUSTOMPROPERTY = 4004;
   /**
   * Authorization to get process template.
   * @ibm-api 
   */     
   static final int GETPROCESSTEMPLATE = 4005;   
   /**
    * GETUISETTINGS authorization
    */
   static final int GETUISETTINGS = 4006;   
   /**
    * CREATEMESSAGE authorization
    */
   static final int CREATEMESSAGE = 4007;   
   /**
    * GETSTARTACTIVITIES authorization
    */
   static final int GETSTARTACTIVITIES = 4008;
   /**
    * GETENDPOINTFORPROCESSTEMPLATE authorization
    */   
   static final int GETENDPOINTFORPROCESSTEMPLATE = 4009; 
   /**
    * GETGRAPHICALPROCESSMODEL authorization
    */    
   static final int GETGRAPHICALPROCESSMODEL = 4010;
   /**
    * GETQUERYPROPERTIES authorization
    */    
   static final int GETQUERYPROPERTIES = 4011;     
   /**
   * Authorization to get migration targets.
   * @ibm-api 
   */     
   static final int GETMIGRATIONTARGETS = 4012;
}
