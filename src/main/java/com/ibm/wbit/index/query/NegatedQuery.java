package com.ibm.wbit.index.query;

import com.ibm.wbit.index.internal.ErrorUtils;

/**
 * Class that negates another Query.
 */
public class NegatedQuery extends Query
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
	
	private Query fBaseQuery;

  
   //*************************************************************
   // Protected variables
   //*************************************************************
   
   
   //*************************************************************
   // Constructors
   //*************************************************************

   /**
    * Constructor.
    * @param baseQuery     The base query to negate(required)
    */
   public NegatedQuery( Query baseQuery )
   {
      // Make sure we have a base query
      ErrorUtils.assertNotNull( baseQuery, "baseQuery" );
      
      // Required so that toString and anything that evaluates the negation always have an operand.
      fBaseQuery = baseQuery;
   }

	
   //*************************************************************
   // Public methods
   //*************************************************************

   /**
    * Obtain the Query that is negated by this one.
    * @return  The Query that is negated by this one.
    */
   public Query getBaseQuery()
   {
      return fBaseQuery;
   }
   

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString()
   {
      StringBuffer buf = new StringBuffer();
      
      // The base query is wrapped in brackets so a compound operand keeps its grouping; for
      // example, a field query name = x prints as "! (name = x)".
      buf.append( "! (" );
      buf.append( fBaseQuery.toString() );
      buf.append( ")" );
      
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
