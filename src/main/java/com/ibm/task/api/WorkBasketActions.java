package com.ibm.task.api;

/**
 * This interface provides the action
 * constants for a WorkBasket.
 */
public interface WorkBasketActions
{

   /**
    * Copyright notice
    */
   public static final String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2010.\n\n";

   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION1 = 12000;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION2 = 12001;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION3 = 12002;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION4 = 12003;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION5 = 12004;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION6 = 12005;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION7 = 12006;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION8 = 12007;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION9 = 12008;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION10 = 12009;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION11 = 12010;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION12 = 12011;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION13 = 12012;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION14 = 12013;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION15 = 12014;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION16 = 12015;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION17 = 12016;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION18 = 12017;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION19 = 12018;
   
   /**
    * WorkBasket Custom Action. This should be used for display purpose.
    */
   public static final int CUSTOMACTION20 = 12019;
   
   /**
    * Get the WorkBasket.
    */
   public static final int GETWORKBASKET = 12020;
   
   /**
    * Get the WorkBasket role information.
    */
   public static final int GETROLEINFO = 12021;
   
   /**
    * Get distribution targets of the WorkBasket.
    */
   public static final int GETDISTRIBUTIONTARGETS = 12022;
   
   /**
    * Distribute Task to WorkBasket.
    */
   public static final int DISTRIBUTE = 12023;
   
   /**
    * Transfer Task from WorkBasket.
    */
   public static final int TRANSFERFROMWORKBASKET = 12024;
   
   /**
    * Transfer Task to WorkBasket.
    */
   public static final int TRANSFERTOWORKBASKET = 12025;
   
   /**
    * Get WorkBasket Definition.
    */
   public static final int GETWORKBASKETDEFINITION = 12026;
   
   /**
    * Create WorkBasket.
    */
   public static final int CREATEWORKBASKET = 12027;
   
   /**
    * Update WorkBasket.
    */
   public static final int UPDATE = 12028;
   
   /**
    * Delete WorkBasket.
    */
   public static final int DELETEWORKBASKET = 12029;
   
   /**
    * Open WorkBasket.
    */
   public static final int OPEN = 12030;

}
