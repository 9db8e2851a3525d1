package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ProcessError;

/**
 * A state observer specific error.
 */
public class StateObserverError extends ProcessError
{
  public static final String COPYRIGHT     = "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";
  
  /** Our version id. */
  private static final long   serialVersionUID = 1L;


  /***
   * Constructor. 
   * @param chainedException represents the throwable.
   */
  public StateObserverError( Throwable chainedException )
  {
    // Wraps any throwable so it can be raised as a ProcessError from the state observer.
    super( chainedException );
  }

  /**
   * Constructs a <code>StateObserverError</code> with the specified error
   * code and arguments.
   * <p>
   * @param errorCode the message id i.e. the key (must be a non-null value), e.g. ADM0030E.
   * @param arguments the sequence of arguments (maybe a null, for none).
   * @param resourcesName the properties file to be loaded for retrieving NLS text (must be a non-null value).
   */
  public StateObserverError( String errorCode, 
                             Object [] arguments, 
                             String resourcesName )
  {
    // The message text is looked up later under errorCode in the named resource bundle. Arguments
    // may be null when the message has no placeholders.
    super( errorCode, 
             arguments,
             resourcesName );
  }

  /**
   * Constructs a <code>StateObserverError</code> with the specified error
   * code and arguments.
   * <p>
   * @param errorCode the message id i.e. the key (must be a non-null value), e.g. ADM0030E.
   * @param arguments the sequence of arguments (maybe a null, for none).
   * @param resourcesName the properties file to be loaded for retrieving NLS text (must be a non-null value).
   * @param chainedException the chained exception i.e. the root cause (may be a null value).
   */
  public StateObserverError( String errorCode, 
                             Object[] arguments, 
                             String resourcesName, 
                             Throwable chainedException )
  {
    // Same as the constructor above, and in addition keeps the root cause. A null cause is
    // permitted.
    super( errorCode, 
             arguments, 
             resourcesName, 
             chainedException );
  }    
}
