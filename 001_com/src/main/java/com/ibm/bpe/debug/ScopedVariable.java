/*
 * Exposes one scoped variable instance of a running process to a debugger through the Variable
 * interface, reading its name from the variable template and its value from the instance record.
 * The constructor resolves the process instance and template through the Tom passed in and records
 * the creating thread. getData and setData then work on that same instance record, and the first
 * setData swaps it for a locked copy before writing.
 */
package com.ibm.bpe.debug;

import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.Variable;

import java.io.Serializable;

public class ScopedVariable
implements Variable
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

	/**
	 * Reads the value from the instance record on every call. A TomSQLException propagates, while
	 * any other Throwable is traced when tracing is on and then swallowed, so the caller gets
	 * null.
	 */
	public Serializable getData()
	{
		if ( TraceLog.isTracing )
			TraceLog.entry();

		Assert.precondition( _instance != null, "_instance != null" );

		//
        // the value is always retrieved from the instance, never cached
        //
        Serializable value = null;
        try
        {
			value = _instance.getData();
        }
        catch( TomSQLException e )
        {
        	throw e;
        }
        catch( Throwable t )
        {
            if ( TraceLog.isTracing )
            	TraceLog.trace( TraceLogger.TYPE_DEBUG, t );
	    }

		if ( TraceLog.isTracing )
		  	TraceLog.exit();

        return value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbi.debug.Variable#getVariableType()
	 */
	public String getVariableType ()
	{
		return "WSIF";
	}

	/**
	 * Follows the same pattern as getData: a TomSQLException propagates, and any other failure
	 * leaves name null.
	 */
	public String getName()
	{
		if ( TraceLog.isTracing )
			TraceLog.entry();

		Assert.precondition( _template != null, "_template != null" );

		String name = null;
        try
        {
			name = _template.getName();
		}
		catch( TomSQLException e )
        {
        	throw e;
        }
        catch( Throwable t )
        {
            if ( TraceLog.isTracing )
            	TraceLog.trace( TraceLogger.TYPE_DEBUG, t );
	    }

		if ( TraceLog.isTracing )
		  	TraceLog.exit( name );

		return name;
	}

	public void setData( Serializable value )
	{
		if ( TraceLog.isTracing )
			TraceLog.entry();

		Assert.precondition( _instance != null, "_instance != null" );
		Assert.precondition( thread != null, "thread != null" );

		// The thread check only writes a trace line, and only when tracing is on; a call from
		// another thread still goes on to write.
		if ( TraceLog.isTracing && !thread.equals( Thread.currentThread() ) )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong thread has been used." );

        try
        {
        	// The constructor's instance was read without a lock, so the first write reloads it by
        	// its SVIID with lock set to true and keeps that copy. The flag makes every later
        	// write reuse the locked copy instead of fetching again.
        	if ( !_instanceUpdateable )
        	{
				boolean lock = true;

				Tom tom = TomFactory.getInstance().getTom();
            	_instance = tom.getScopedVariableInstanceB( _instance.getSVIID(), lock );

				Assert.postcondition( _instance != null, "_instance != null" );

				_instanceUpdateable = true;
        	}

        	_instance.setData( value );
        }
        catch( TomSQLException e )
        {
        	// A TomSQLException thrown by the reload or the write is rethrown, and any other
        	// failure is traced and rethrown, so a value not stored is never taken as stored.
        	throw e;
        }
        catch( Throwable t )
        {
            if ( TraceLog.isTracing )
            	TraceLog.trace( TraceLogger.TYPE_DEBUG, t );
            throw t;
	    }

		if ( TraceLog.isTracing )
		  	TraceLog.exit();
	}

	protected ScopedVariable( ScopedVariableInstanceB _instance, Tom tom )
	{
		// If either argument is null, the failed preconditions are reported and no lookup is
		// attempted, so all references stay null.
		if( _instance == null || tom == null )
		{
			Assert.precondition( _instance != null, "instance != null" );
			Assert.precondition( tom != null, "tom != null" );
			return;
		}

		boolean lock = false;
		this._process = tom.getProcessInstanceB( _instance.getPIID(), lock );
		this._template = tom.getVariableTemplateB( _instance.getCTID() );
		this._instance = _instance;

		Assert.postcondition( _process != null, "_process != null" );
		Assert.postcondition( _template != null, "_template != null" );

        // The creating thread is kept so that setData can trace calls made from another thread.
        thread = Thread.currentThread();
	}

	private ProcessInstanceB _process = null;
	private VariableTemplateB _template = null;
    private ScopedVariableInstanceB _instance = null;
    /**
     * False until setData has replaced _instance with a locked copy.
     */
    private boolean _instanceUpdateable = false;

	private Thread thread = null;
}
