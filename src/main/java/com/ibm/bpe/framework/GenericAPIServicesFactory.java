/*
 * Provides GenericAPIServices for a process template. It builds either a GenericAPIServicesImpl
 * directly from the template or a facade session bean created from a local home found through
 * LocalEJBCache by the template's application name and lookup name. Only the template's SBean60
 * lookup name decides which: null, or a name starting with "sca-module:", selects the direct
 * implementation. One factory instance is kept in a static field and returned by getInstance; it
 * holds no other state.
 */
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

public class GenericAPIServicesFactory {

  
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009.\n\n";

  private static GenericAPIServicesFactory singleton = null;
  
  private GenericAPIServicesFactory() { }

  public static GenericAPIServicesFactory getInstance() {
    // The instance is created on the first call and the same one is returned afterwards.
    if (singleton == null) {
      singleton = new GenericAPIServicesFactory();
    }
    return singleton;
  }
  
  public GenericAPIServices getGenericAPIServices(ProcessTemplateB processTemplate)
       throws IdWrongFormatException, 
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              CreateFailedException {      
    // Same as the two-argument form with a null transactional context.
    return getGenericAPIServices(processTemplate, null);
  }

  public GenericAPIServices getGenericAPIServices(ProcessTemplateB processTemplate,
      TransactionalContext txCtx) 
       throws IdWrongFormatException, 
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              CreateFailedException { 
    // Both the unset name and the sca-module: name get a new implementation on every call with the
    // given transactional context; on the EJB path txCtx is not used.
    if(processTemplate.getSBean60LookupName()== null || processTemplate.getSBean60LookupName().startsWith("sca-module:")) { //$NON-NLS-1$
      // no facade EJB defined or an sca-module lookup name
      return new GenericAPIServicesImpl(processTemplate, txCtx);
    }
    else {
      return getProcessEJBbasedGenericAPIServices(processTemplate);
    }
  }
  
  private GenericAPIServices getProcessEJBbasedGenericAPIServices(ProcessTemplateB processTemplate)
      throws IdWrongFormatException, 
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             CreateFailedException {
    
    // A null template is reported as a badly formed PTID.
    if (processTemplate == null) {
      throw new IdWrongFormatException(new Object[]{"PTID"});
    }

    GenericAPIServices sessionBean = null;       

    String lookupName = processTemplate.getSBean60LookupName();    
    try {        
      // If create fails on the cached home, the application's cache entries are cleared and lookup
      // and create are tried once more, and a second failure becomes UnexpectedFailureException; a
      // null home from either lookup leaves sessionBean null, which ends in
      // ObjectDoesNotExistException below.
      Object home = LocalEJBCache.lookup(processTemplate.getApplicationName(), lookupName);
      if (home != null)
        try {
          // to get the facade EJB requires a create on the Home interface
          sessionBean = callCreateOnLocalHome(home);          
        } catch (Throwable t) {
          FFDCFilter.processException(t, GenericAPIServicesFactory.class.getName(), "97", processTemplate); //$NON-NLS-1$              
          // Fallback if cache is stale
          LocalEJBCache.clear(processTemplate.getApplicationName());
          home = LocalEJBCache.lookup(processTemplate.getApplicationName(), lookupName);
          if (home != null) {            
            try {
              sessionBean = callCreateOnLocalHome(home);
            } catch (Throwable e) {
              FFDCFilter.processException(e,
                  GenericAPIServicesFactory.class.getName(), "104", //$NON-NLS-1$
                  processTemplate);
              throw new UnexpectedFailureException((Object[]) null, e);
            }
          }
        }
    }
    catch (NamingException namingExcpt) {
      FFDCFilter.processException(namingExcpt, GenericAPIServicesFactory.class.getName(), "111", processTemplate); //$NON-NLS-1$      
      String appName = processTemplate.getApplicationName();
      // A NamingException from either lookup is reported as CreateFailedException, naming the
      // application as unknown or stopped, when no class loader is registered for it; otherwise it
      // becomes UnexpectedFailureException.
      if (!ApplicationClassLoaders.contains(appName)){
        throw new CreateFailedException(new Object[] {
            namingExcpt.getMessage() + " - application " + appName  + " unknown or stopped" }); 
      }

      throw new UnexpectedFailureException((Object[]) null, namingExcpt);    
    }    
       
    if (sessionBean == null) {
      throw new ObjectDoesNotExistException(new Object[]{"Process Session Bean"});          
    }
    return sessionBean;
  }
  
  private GenericAPIServices callCreateOnLocalHome(Object home) throws SecurityException,
      NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
      InvocationTargetException {

    // The created object is cast to GenericAPIServices, so a home that creates another type throws
    // ClassCastException, which both callers above catch as a Throwable.
    Method createMethod = home.getClass().getMethod("create", (Class[])null);
    return (GenericAPIServices)createMethod.invoke(home, (Object[])null);
  }
  
  
}
