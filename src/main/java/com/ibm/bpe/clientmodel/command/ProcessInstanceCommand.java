package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.CommandContext;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongKindException;
import com.ibm.bpe.api.EngineProcessWrongStateException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.exception.ProcessDoesNotExistException;
import com.ibm.bpe.clientmodel.exception.ProcessWrongKindException;
import com.ibm.bpe.clientmodel.exception.ProcessWrongStateException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Base command for operations on selected process instances.
 * 
 * This command can be configured by using a different constructor (see parameter description).
 * 
 * 
 */
public abstract class ProcessInstanceCommand extends BFMCommand {

  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2005, 2011.\n\n"; //$NON-NLS-1$

  /**
   * Command context object
   */
  private Object context = null;

  /**
   * Apicall for tracing, internal attribute.
   */
  private String apiCallName4Trace = null;

  /**
   * Name of a view to navigate after execution was successful,
   * internal attribute.
   */
  private String successView = null;
  
  /**
   * Name of the command, internal attribute
   */
  private String commandClazz = null;
  
  /**
   * Must be set through setBFMConnection before execute, since the service is looked up from it.
   */
  private com.ibm.bpe.clientmodel.BFMConnection connection;

  
  /**
   * Create new command.
   * @param apiCallName4Trace Name of API call to be used in tracing.
   * @param successView Name of a view to navigate after execution was successful.
   */
  public ProcessInstanceCommand(String apiCallName4Trace, String successView) {
    this.apiCallName4Trace = apiCallName4Trace;
    this.successView = successView;
    // Recorded at construction so traces show the concrete subclass name.
    this.commandClazz = getClass().getName();
  }
  
  /**
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#setBFMConnection(com.ibm.bpe.clientmodel.BFMConnection)
   */
  public void setBFMConnection(BFMConnection newConnection) {
    connection = newConnection;    
  }
  
  /** 
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#isMultiSelectEnabled().
   */
  public boolean isMultiSelectEnabled() {
    return true;
  }

  /** 
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#isApplicable(java.util.List).
   */
  public boolean[] isApplicable(List itemsOnList) {
    // Returns null rather than an array, unlike ProcessActivitiesSkipCommand.
    return null;
  }
  
  
  /**
   * Set context object for ProcessInstanceCommand.
   * @param targetModel context object
   */
  public void setContext(Object targetModel) {
    this.context = targetModel;
  }
    
  /** 
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#execute(java.util.List).
   * 
   * Executes the command for each selected process instance.
   */
  public String execute(List selectedObjects) throws ClientException {    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(commandClazz);

    checkSelectedItems(selectedObjects);     

    BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(connection);
    Assert.assertion(service != null, "BusinessProcessService is null, but getting it did not cause an Exception");
    
    // Collects per-instance failures keyed by instance ID so one bad instance does not stop the
    // rest; an ID that repeats keeps only its last error.
    Map<PIID, ClientException> exceptionMap = new HashMap<PIID, ClientException>();
    
    // Iterate over selected process instances
    for (int i = 0; i < selectedObjects.size(); i++) {
      ClientException exceptionCaught = null;
      ProcessInstanceBean process = null;
      Object selectedObject = selectedObjects.get(i);
      
      try {
        // The cast sits inside the try so a wrong item type becomes WrongTypeForCommandException;
        // process then stays null.
        process = (ProcessInstanceBean) selectedObject;
        this.executeBFMCommand(service, process);
      } 
      catch (ClassCastException e) {
        exceptionCaught = new WrongTypeForCommandException( new Object[] { getClass(), ProcessInstanceBean.class.getName(), selectedObject.getClass().getName() }, e);
      } 
      catch (ClientException e) {
        exceptionCaught = e;
      }
      catch (EngineNotAuthorizedException e) {
        exceptionCaught = new NotAuthorizedException(new Object[] {}, e);
      } 
      catch (EngineProcessWrongStateException e) { 
        exceptionCaught = new ProcessWrongStateException(new Object[] { getStateAsString(process.getExecutionState(), getLocale()), process.getName() }, e );
      }
      catch (EngineProcessWrongKindException e) { 
        exceptionCaught = new ProcessWrongKindException(new Object[] { process.getName() }, e );
      }       
      catch (EngineProcessDoesNotExistException e) {
        exceptionCaught = new ProcessDoesNotExistException(new Object[] { process.getName() }, e);            
      } 
      catch (ObjectDoesNotExistException e) {
        exceptionCaught = new ProcessDoesNotExistException(new Object[] { process.getName() }, e);
      }
      catch (ProcessException e) {
        exceptionCaught = new BFMCommandException(new Object[] { apiCallName4Trace }, e);
      } 
      catch (java.rmi.RemoteException e) {
        exceptionCaught = new CommunicationException(new Object[]{ apiCallName4Trace }, e);        
      }
      catch (javax.ejb.EJBException e) {
        exceptionCaught = new CommunicationException(new Object[]{ apiCallName4Trace }, e);
      }
      
      if (exceptionCaught != null) {
        // Without a process bean there is no ID to key the error by, so the error is thrown at
        // once and later items are not processed.
        if (process == null) 
          throw exceptionCaught;
        else
          exceptionMap.put(process.getID(), exceptionCaught);
      }
    }
    
    // Thrown only after every item was attempted; successView is returned only when all succeeded.
    if (exceptionMap.size() != 0) {
      ClientException exceptionCaught = new ErrorsInCommandException( exceptionMap );
      throw exceptionCaught;
    }
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(commandClazz + " - successView=" + successView);

    return successView;
  }

  
  /**
   * Executes the business process object command in a try/catch block.
   * Should be overridden by subclasses to invoke a method on the business process object.
   * 
   * @param bfmService reference to the Service API
   * @param bpo business process object to apply the command to
   * @throws ProcessException any API exception
   * @throws RemoteException remote exception
   */
  protected abstract void executeBFMCommand( BusinessFlowManagerService bfmService,
                                             ProcessInstanceBean bpo) 
                                  throws ProcessException, RemoteException, javax.ejb.EJBException;

  
  /** 
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#getContext().
   */
  public Object  getContext() {
    return context;
  }

  /** 
   * Returns the context if it implements the given interface.
   */
  public Object getContext(Class contextInterface) throws ClientException {
      
    // Distinguishes an unset context from one of the wrong type.
    if (context == null)
      throw new ContextNotSetException(new Object[] { this.getClass() });

    // isInstance also accepts subclasses and implementing classes of the requested interface.
    if (!contextInterface.isInstance(context)) 
      throw new InvalidContextException(new Object[] { context.getClass(), contextInterface, this.getClass() }, null);
  
    return context;
  }
  
  /**
   * Set name of the successView to navigate after successful operation.
   * @param successView
   */
  public void setSuccessView(String successView) {
    this.successView = successView;
  }
  
  /**
   * Get the state as string
   * @param state
   * @return state as string
   */
  public static String getStateAsString(int state, Locale locale) {
    SimpleConverter converter = ProcessInstanceBean.getConverter("executionState");
    
    // Stays empty when no converter is registered for executionState, so messages show an empty
    // state.
    String label = "";
    if (converter != null)
    label += converter.getAsString(new Integer(state), locale);
    
    return label;
  }
  
  /**
   * Get locale. Uses context if available to get user locale.
   * @return locale
   */
  protected Locale getLocale() {
    Locale locale = Locale.getDefault();
    CommandContext context = null;
    if (this.context != null) {
      try {
        // A failed lookup is swallowed on purpose; the default locale is then used.
        context = (CommandContext) this.getContext(CommandContext.class);
      }
      catch (ClientException e) {
      }
    }
    if (context == null) {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Using default locale for localized message parameters because no context available to retrieve client locale!");      
    }
    else {
      locale = context.getLocale();
    }
    return locale;
  }
}
