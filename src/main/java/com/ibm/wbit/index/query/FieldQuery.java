package com.ibm.wbit.index.query;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.search.NameValuePair;
import com.ibm.wbit.index.util.IndexUtils;

/**
 * Query that matches IndexDocuments containing the specified field (name) with 
 * the specified value.
 */
public class FieldQuery extends Query
{
   //*************************************************************
   // Public constants
   //*************************************************************
 
   
   //*************************************************************
   // Protected constants
   //*************************************************************
   
   
   //*************************************************************
   // Private constants
   //*************************************************************

   	
   //*************************************************************
   // Private variables
   //*************************************************************
	
   private String fFieldName;
   /**
    * Both fields are set once in a constructor and never reassigned.
    */
   private String fFieldValue;
	
   //*************************************************************
   // Protected variables
   //*************************************************************

   
   //*************************************************************
   // Constructors
   //*************************************************************

   /**
    * Constructor.
    * @param fieldName     Name of Field to match
    * @param fieldValue    Value of Field to match
    */
   public FieldQuery( String fieldName, 
                      String fieldValue )
   {
      // Make sure all required values were passed in
      ErrorUtils.assertStringHasValue( fieldName, "fieldName" );
      // Both name and value are required; an empty value is refused the same way as a missing one.
      ErrorUtils.assertStringHasValue( fieldValue, "fieldValue" );
      
      fFieldName = fieldName;
      fFieldValue = fieldValue;
   }
   
	
   /**
    * Constructor.
    * @param field    NameValuePair with field and first value of the specified 
    *                    field (required)
    */
   public FieldQuery( NameValuePair field )
   {
      // Make sure we've got a custom field object
      ErrorUtils.assertNotNull( field, "field" );
      // Only the first token is checked for a value; later tokens are passed on as given.
      ErrorUtils.assertStringHasValue( field.name, "field.name" );
      ErrorUtils.assertNotNull( field.value, "field.value" );
      ErrorUtils.assertStringHasValue( field.value[ 0 ], "field.value[ 0 ]" );
      
      fFieldName = field.name;
      // All tokens of the pair are joined into one stored value, not only the first one.
      fFieldValue = IndexUtils.convertTokensToString( field.value );
   }
   
 
   //*************************************************************
   // Public methods
   //*************************************************************
		
   /**
    * Obtain the name of the field this Query uses to match documents. 
    * @return  The name of the field this Query uses to match documents.
    */
   public String getFieldName()
   {
      return fFieldName;   	
   }
   

   /**
    * Obtain the value of the field this Query uses to match documents. 
    * @return  The value of the field this Query uses to match documents.
    */
   public String getFieldValue()
   {
      return fFieldValue;   	
   }
      
   
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString()
   {
      StringBuffer buf = new StringBuffer();
   
      buf.append( fFieldName );
      buf.append( " = " );
      // The value is printed as stored, without quoting, so a value with spaces cannot be told
      // apart in the output.
      buf.append( fFieldValue );
   
      return buf.toString();
   }



   //*************************************************************
   // Package methods
   //*************************************************************



   //*************************************************************
   // Protected methods
   //*************************************************************
	
   
   //*************************************************************
   // Private methods
   //*************************************************************


}
