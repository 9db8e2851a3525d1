package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class ProgramActivity extends AutomatedActivity {

   public static final String COPYRIGHT =
      "Licensed Material - Property of Acme 5724-D40,5724-M24 (c) Copyright Acme Corp. 1998, 2007.  All rights reserved." +
      "  US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * creates a new program activity having the given name, label and code of prog activity.
    */
   public ProgramActivity( String name, String labelText, String codeRef ){

      // This constructor leaves the activity type at whatever AutomatedActivity sets by default.
      super ( name, labelText, codeRef );
   }

   /**
    * creates a new program activity having the given name, label and code of prog activity,
    * and the given activity type.
    */
   public ProgramActivity( String name, String labelText, String codeRef, int actType){
      super( name, labelText, codeRef);
      // setting the activity type of this activity.
      setActivityType( actType);
   }

   /**
    * All the cost, cycle, quantity and type arguments are passed on unchanged to
    * AutomatedActivity. This constructor does not set an activity type.
    */
   public ProgramActivity( String name,
                           String labelText,
                           String codeRef,
                           double costPerExecute,
                           int costCurrencyRef,
                           double cycles,
                           int cycleTypeRef,
                           double minimumQuantity,
                           int minimumQuantityUOMRef,
                           Type inputType,
                           Type outputType) {

      super( name, labelText, codeRef, costPerExecute, costCurrencyRef, cycles, cycleTypeRef,
            minimumQuantity, minimumQuantityUOMRef, inputType, outputType);
   }
}
