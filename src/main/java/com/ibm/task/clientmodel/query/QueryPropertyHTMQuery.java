package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.bean.QueryPropertyBean;
import com.ibm.bpc.clientcore.query.QueryPropertyFilterAttributes;
import com.ibm.bpc.clientcore.query.QueryPropertyQueryAttributes;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.QueryResultSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Query handler for the human task import/export API.
 * <p>
 * This class handles executing and transforming the result of a query against the human task import/export API.<br>
 * 
 */
public class QueryPropertyHTMQuery extends HTMQuery
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n"; //$NON-NLS-1$

    /** Type of objects handled by this class */
    private static final String TYPE = QueryPropertyBean.class.getName( );


    /**
     * Creates a new QueryPropertyHTMQuery object.
     */
    public QueryPropertyHTMQuery( )
    {
        // The query attributes must exist before setType, so they are handed to the superclass
        // constructor first.
        super( new QueryPropertyQueryAttributes( ) );
        // Tags this handler with the QueryPropertyBean class name, so the result type matches the
        // beans that transform builds.
        setType( TYPE );
    }


    public QueryPropertyFilterAttributes getQueryPropertyFilterAttributes( )
    {
        // The cast assumes the filter registered under QueryPropertyFilterAttributes.TYPE is a
        // QueryPropertyFilterAttributes. A filter of another class under that key throws
        // ClassCastException here.
        return (QueryPropertyFilterAttributes) getQueryAttributes( ).getFilterAttributes( QueryPropertyFilterAttributes.TYPE );
    }


    /**
     * Executes the query over the humantask import export API
     * 
     * @return list of query property objects.
     * @throws ClientException
     *             in case of error.
     */
    @Override
    protected List executeHTMResultSetQuery( ) throws ClientException
    {
        if ( BPCClientTrace.isTracing )
        {
            BPCClientTrace.entry( );
        }

        // The generic query runs first and its raw result set is turned into beans. A null result
        // set is allowed and becomes an empty list.
        QueryResultSet qrs = executeGenericHTMQuery( );
        List result = transform( qrs );

        if ( BPCClientTrace.isTracing )
        {
            BPCClientTrace.exit( );
        }
        return result;
    }


    /**
     * Creates query property objects from the result rows.
     * 
     * @param qrs
     *            result set from query over humantask import export API.
     * @return list of query property objects.
     */
    public List transform( QueryResultSet qrs )
    {
        if ( BPCClientTrace.isTracing )
        {
            // Logs 0 for a null result set, so this trace line cannot throw.
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Result rows " + ( ( qrs != null ) ? qrs.size( ) : 0 )); //$NON-NLS-1$
        }

        // Only columns whose table display name matches this name are copied into beans. The name
        // must be non-null whenever the result has rows.
        String tableName = getQueryAttributes( ).getTableName( );
        List beans = null;

        // A null or empty result always yields an empty list, never null.
        if ( qrs != null && qrs.size( ) > 0 )
        {
            // The capacity is an upper bound, because rows without a name are dropped below.
            beans = new ArrayList( qrs.size( ) );

            // The loop is bounded by size, so next() is called exactly once per row before its
            // columns are read.
            for ( int i = 0; i < qrs.size( ); i++ )
            {
                qrs.next( );
                QueryPropertyBean qpb = new QueryPropertyBean( );

                // Result set columns are numbered from 1, so the bound is inclusive.
                for ( int j = 1; j <= qrs.numberColumns( ); j++ )
                {
                    String table = qrs.getTableDisplayName( j );
                    String column = qrs.getColumnDisplayName( j );

                    if ( BPCClientTrace.isTracing )
                    {
                        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Table: " + table + " Column: " + column ); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                    // The table match ignores case. Columns from joined tables are skipped.
                    if ( tableName.equalsIgnoreCase( table ))
                    {
                        qpb.setValueFromResultSet( column, qrs.getObject( j ));
                    }
                }

                // Rows that set no name are left out, so the list can be shorter than the row
                // count.
                if (qpb.getName() != null)
                {
                    beans.add( qpb );
                    
                    if ( BPCClientTrace.isTracing )
                    {
                        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Added query property: " + qpb.toString() ); //$NON-NLS-1$ 
                    }
                }
            }
        }
        else
        {
            beans = new ArrayList( 0 );
        }

        if ( BPCClientTrace.isTracing )
        {
            BPCClientTrace.exit( );
        }

        return beans;
    }
}
