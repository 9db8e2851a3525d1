package com.ibm.task.api;

import com.ibm.task.database.WorkBasketDefinitionImpl;

/**
 * An instance of this class is used to create WorkBasketDefinition objects, which are
 * needed to manage WorkBasket objects.
 */
public class WorkBasketDefinitionFactory
{    
   /** copyright notice */
   public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * private constructor
     */
    private WorkBasketDefinitionFactory()
    {
    }

    /**
     * create a new instance of the factory
     */
    public static synchronized WorkBasketDefinitionFactory newInstance()
    {
        // Lazily creates one shared factory; the synchronized modifier keeps two first callers
        // from each building an instance, so every caller gets the same object.
        if (_instance == null)
        {
           _instance = new WorkBasketDefinitionFactory();
        }

        return _instance;
    }

   /**
    *  Create a WorkBasketDefinition object.
    *  
    *  @param name The name of the WorkBasket.
    *
    *  @return A WorkBasketDefinition object.
    *  
    * @throws ParameterNullException The name parameter is null or empty.
    */
   public WorkBasketDefinition createWorkBasketDefinition(String name) throws ParameterNullException
   {
      // Empty names are rejected like null, so a definition never starts without a usable name.
      if (name == null || name.length() == 0) {
         throw new ParameterNullException(new Object[]{"name", "createWorkBasketDefinition"});
      }
       
      // Only the name is set here; every other field keeps the default of the implementation
      // class.
      return new WorkBasketDefinitionImpl(name);
   }
   
   /**
    * Create a WorkBasketDefinition object based on existing
    * WorkBasketDefinition, allowing to change at least the
    * name, which is the mandatory information.
    * <p>
    * IMPORTANT: This does not create a copy of the work basket definition in the server.<br>
    *
    * @param name Name of the work basket definition.
    *
    *  @param fromWorkBasketDefinition Another WorkBasketDefinition object
    *          whose values are copied (as opposed to referenced). <BR>
    *
    *  @return A WorkBasketDefinition object.
    *
    *  @throws ParameterNullException When the name parameter is null or empty,
    *          or the fromWorkBasketDefinition parameter is null.
    */
   public WorkBasketDefinition createWorkBasketDefinition(String name, WorkBasketDefinition fromWorkBasketDefinition)
         throws ParameterNullException
   {
      if (name == null || name.length() == 0) {
         throw new ParameterNullException(new Object[]{"name", "createWorkBasketDefinition"});
      }
      
      // Checked after the name so that a bad name is reported first when both arguments are
      // invalid.
      if (fromWorkBasketDefinition == null) {
         throw new ParameterNullException(new Object[]{"fromWorkBasketDefinition", "createWorkBasketDefinition"});
      }
      
      // The cast means the source must be a WorkBasketDefinitionImpl; any other implementation
      // fails with a ClassCastException, not a ParameterNullException.
      WorkBasketDefinitionImpl workBasketDefinition = new WorkBasketDefinitionImpl((WorkBasketDefinitionImpl)fromWorkBasketDefinition);
      // The name is set after copying, so it replaces the copied name.
      workBasketDefinition.setName(name);

      return workBasketDefinition;
   }

    private static WorkBasketDefinitionFactory _instance = null;
}
