package com.ibm.bpe.framework;

import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.LocalEJBCache;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.naming.NamingException;

/**
 * Factory providing the GenericAPIServices for a process template: either a
 * GenericAPIServicesImpl or the local process session EJB named by the template.
 */
public class GenericAPIServicesFactory
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
  
  /**
   * Lazily created without synchronization, so concurrent first calls may create more than one
   * instance; the class holds no state, so any instance serves.
   */
  private static GenericAPIServicesFactory singleton = null;
  
  private GenericAPIServicesFactory(){}
  
  public static GenericAPIServicesFactory getInstance()
  {
    if( singleton == null )
    {
      singleton = new GenericAPIServicesFactory();
    }
    return singleton;
  }
  
  public GenericAPIServices getGenericAPIServices( ProcessTemplateB processTemplate )
  throws IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, CreateFailedException
  {
    return getGenericAPIServices(processTemplate,null); 
  }

  public GenericAPIServices getGenericAPIServices( ProcessTemplateB processTemplate, TransactionalContext txContext )
  throws IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, CreateFailedException
  {
    // Templates without a lookup name, or with an "sca-module:" name, use GenericAPIServicesImpl;
    // all others use a session EJB, and txContext is not used for those.
    if(  ( processTemplate.getSBean60LookupName() == null ) || processTemplate.getSBean60LookupName().startsWith("sca-module:") )
    {
      return new GenericAPIServicesImpl( processTemplate, txContext );
    }
    else
    {
      return getProcessEJBbasedGenericAPIServices( processTemplate );
    }
  }

  /**
   * Creates the local process session EJB for the given process template.
   * 
   * @param processTemplate the process template
   * @return the created session bean
   */
  private GenericAPIServices getProcessEJBbasedGenericAPIServices( ProcessTemplateB processTemplate)
    throws IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           CreateFailedException
  {
    // A null template is reported as a wrongly formatted PTID, but a null template already fails
    // earlier at getSBean60LookupName.
    if (processTemplate == null)
    {
      throw new IdWrongFormatException(new Object[] {"PTID"});
    }
    
    GenericAPIServices bean = null;

    // Look up the local home named by the SBean60LookupName of the process template
    // from the local EJB cache.
    String sb60Name = processTemplate.getSBean60LookupName();
    
    Object lookupResult = null;
    try
    {
      lookupResult  = LocalEJBCache.lookup(processTemplate.getApplicationName(),
                                           sb60Name);
      // A null lookup result leaves bean null, which leads to ObjectDoesNotExistException below.
      if (lookupResult != null)
      {
        try
        {
          bean = callCreateOnLocalHome(lookupResult);
        }
        catch (Throwable t)
        {
          // If create fails, invalidate the cache entries of the application
          // and retry once with a fresh lookup.
          FFDCFilter.processException(t, GenericAPIServicesFactory.class.getName() , "97",
                                      processTemplate);
          // The cached home may be stale, so the application's cache entries are cleared and the
          // lookup and create are retried exactly once.
          LocalEJBCache.clear(processTemplate.getApplicationName());
          
          lookupResult  = LocalEJBCache.lookup(processTemplate.getApplicationName(),
                                               sb60Name);
          // If the retry lookup finds nothing, no exception is thrown here; bean stays null and
          // the check below reports it.
          if (lookupResult != null)
          {
            try
            {
              bean = callCreateOnLocalHome(lookupResult);
            }
            catch (Throwable t2) {
              FFDCFilter.processException(t2, GenericAPIServicesFactory.class.getName() , "104",
                                          processTemplate);
              throw new UnexpectedFailureException(null, t2);
            }
          }            
        }
      }
    }
    catch (NamingException t)
    {
      FFDCFilter.processException(t, GenericAPIServicesFactory.class.getName() , "111",
                                  processTemplate);
      
      // throw a better exception depending on the existence of the application.
      String appName = processTemplate.getApplicationName();
      // A known application points to an unexpected naming failure; an unknown or stopped
      // application makes creation fail.
      if( ApplicationClassLoaders.contains(appName) )
      {
        throw new UnexpectedFailureException((Object[]) null, t);
      }
      else
      {
        throw new CreateFailedException( new Object[] { t.getMessage() + " - application " + appName + " unknown or stopped" } );
      }
    }
    
    if (bean == null)
    {
      throw new ObjectDoesNotExistException( new Object[] { "Process Session Bean" } );
    }
    
    return bean;
  }

  /**
   * Calls the create method of the given local home reflectively.
   * 
   * @param lookupResult the local home
   * @return the created session bean
   */
  private GenericAPIServices callCreateOnLocalHome(final Object lookupResult)
      throws SecurityException, NoSuchMethodException,
      IllegalArgumentException, IllegalAccessException,
      InvocationTargetException
  {
    GenericAPIServices bean;
    Method m = lookupResult.getClass().getMethod("create", (Class[]) null);
    // The created object must implement GenericAPIServices or this cast throws ClassCastException.
    bean = (GenericAPIServices) m.invoke(lookupResult,(Object[]) null);
    return bean;
  }

}
