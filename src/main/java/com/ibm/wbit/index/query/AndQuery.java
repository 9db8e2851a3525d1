package com.ibm.wbit.index.query;

import com.ibm.wbit.index.internal.ErrorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class that combines two or more other Queries with an AND operator.
 */
public class AndQuery extends Query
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
   public AndQuery( Query first, 
                    Query second )
   {
      // Make sure we have two Queries to combine
      ErrorUtils.assertNotNull( first, "first" );
      // Both children must be present, so the conjunction always has at least two operands.
      ErrorUtils.assertNotNull( second, "second" );
      
      fChildQueries.add( first );
      fChildQueries.add( second );
   }

	
   //*************************************************************
   // Public methods
   //*************************************************************

   /**
    * Add a single Query onto the aggregation 
    * @param query The Query to add onto the aggregation (required)
    */
   public void add( Query query )
   {
      // Null children are refused so that toString and the query consumers can dereference every
      // entry.
      ErrorUtils.assertNotNull( query, "query" );
      
      // Add this Query onto the list
      fChildQueries.add( query );
   }
   
   
   /**
    * Retrieve the list of Queries under this one.
    * @return  A Query[] array of Queries that are the direct children of this
    *             Query. 
    */
   public Query[] getChildQueries()
   {
      // Returns a new array, so changes to it do not touch this query's child list; adding to the
      // query afterwards does not update an earlier array.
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
         // && B && C)".
         if( count++ > 0 )
         {
            buf.append( " && " );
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
