package com.ibm.wbit.index.query;

import com.ibm.wbit.index.internal.ErrorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class that combines two or more other Queries with an OR operator.
 */
public class OrQuery extends Query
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
		
   private List fChildQueries = new ArrayList();
   
   
   //*************************************************************
   // Protected variables
   //*************************************************************
   
   
   //*************************************************************
   // Constructors
   //*************************************************************
   
   /**
    * Constructor.
    * @param first     The first Query to combine (required)
    * @param second    The second Query to combine (required)
    */
   public OrQuery( Query first, 
                   Query second )
   {
      // Make sure we have two Queries to combine
      ErrorUtils.assertNotNull( first, "first" );
      // Both children are required, so the disjunction always has at least two operands.
      ErrorUtils.assertNotNull( second, "second" );
      
      fChildQueries.add( first );
      fChildQueries.add( second );
   }

	
   //*************************************************************
   // Public methods
   //*************************************************************

   /**
    * Add a single Query into the disjunction
    * @param query The Query to add into the disjunction (required)
    */
   public void add( Query query )
   {
      // A null child is refused here, so every entry in the list can be dereferenced.
      ErrorUtils.assertNotNull( query, "query" );
      
      // Add this Query onto the list
      fChildQueries.add( query );
   }
   
   
   /**
    * Retrieve the list of Queries under this one.
    * @return  A Query[] array of Queries that compose this disjunction.
    */
   public Query[] getChildQueries()
   {
      // Returns a new array in insertion order; changing it does not affect this query.
      return (Query[])fChildQueries.toArray( new Query[ fChildQueries.size() ] );
   }
   
   
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString()
   {
      StringBuffer buf = new StringBuffer();
      
      buf.append( "(" );
      int count = 0;
      for( Iterator queries = fChildQueries.iterator(); queries.hasNext(); )
      {
         Query current = (Query)queries.next();
         
         // The separator goes before every child except the first; three children A, B, C give "(A
         // || B || C)".
         if( count++ > 0 )
         {
            buf.append( " || " );
         }
         
         buf.append( current.toString() );
      }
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
