/*
 * Handles clicks on command-bar buttons and turns each click into a command run plus navigation.
 * processAction finds the button's CommandInfo by its "NUMBER" attribute and runs the optional
 * action listener. It then calls executeCommand and either navigates to the resulting outcome or
 * shows an error page. executeCommand clears the model's error map, runs the existing or
 * configured Command against the bar's selected items, then runs the action method binding, clears
 * the list selection unless the command keeps it, and routes any ClientException through
 * handleErrors. All methods share the component field; when it is null, as after restoreState,
 * they look the bar up again by the client ID that saveState recorded.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.Command;
import com.ibm.bpc.clientcore.StickySelection;
import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.ModelNotAvailableException;
import com.ibm.bpe.jsf.exception.ModelNotSpecifiedException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.jsf.handler.ErrorHandler;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.Message;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.el.ELException;
import javax.el.MethodExpression;
import javax.faces.component.StateHolder;
import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * Acts both as the JSF action listener for the bar's buttons and as a StateHolder, so that across
 * requests only the bar's client ID is kept and the component reference is resolved again when
 * needed.
 */
public class CommandHandler implements ActionListener, StateHolder {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";

    /**
     * Command bar whose CommandInfo entries, selected items and associated model drive every
     * command; it is null after restoreState until a method resolves it from clientID.
     */
    private CommandBarComponent component = null;
    
    /**
     * Client ID set only by restoreState and used only to find the command bar again when
     * component is null.
     */
    private String clientID = null;

    public CommandHandler() {
    }

    /**
     * Binds the handler to its bar directly, so no lookup by client ID is needed until the state
     * is restored.
     */
    public CommandHandler(CommandBarComponent component) {
        this.component = component;
    }

    public void setCommandBar(CommandBarComponent commandBar) {
        component = commandBar;
    }
    
    /**
     * Invoked when a command button receives an event.
     */
    public void processAction(ActionEvent ae)
        throws AbortProcessingException {
        // The event source must be a UICommand, since its action expression and attributes are
        // read below.
        UICommand sourceComponent = (UICommand) ae.getComponent();
        FacesContext facesContext = FacesContext.getCurrentInstance();
        // Used only in trace output.
        String clientId = (sourceComponent != null) ? sourceComponent.getClientId(facesContext) : "unkown";
        
        // After state restoration only the client ID is known, so the bar is looked up before its
        // CommandInfo can be read.
        if (component == null) {
                component = (CommandBarComponent) FacesUtils.findComponent(clientID);
        }
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry(clientId + " - " + sourceComponent.getActionExpression() + " - " + facesContext.toString());
        }
        String navigationTarget = null;
        
        // this is the number which identifies a command button within the widget area
        Integer numberOfButton =(Integer) sourceComponent.getAttributes().get("NUMBER");
        // Without the number no CommandInfo can be selected, so a button lacking the attribute
        // stops processing here.
        Assert.assertion(numberOfButton != null, "numberOfButton != null");
        CommandInfo commandInfo = component.getCommandInfo(numberOfButton);
        Exception exception = null;
        // The error target is the default outcome if the listener fails with a handled
        // ClientException and handleErrors leaves the target unchanged.
        navigationTarget = commandInfo.errorTarget;

                boolean runCommand = true; // defines wheter we should try to run the command   
                // The action listener runs before the command; a failure in it skips the command
                // and the action binding entirely.
                MethodExpression methodExpression = commandInfo.getActionListenerMethodExpression();
                if(methodExpression != null)
                {
                    if (BPCClientTrace.isTracing) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Running actionListener " + methodExpression.getExpressionString());
                    }
                    try {
                        // The listener receives the ActionEvent as its only argument, matching the
                        // single ActionEvent parameter CommandInfo declared for this expression.
                        methodExpression.invoke(facesContext.getELContext(), new Object[]{ae});
                    } catch (Exception e) {
                exception = e;
                        // Only an ELException wrapping a ClientException is handled here; any
                        // other exception stays set and leads to the error page below.
                        if (e instanceof ELException) {
                            Throwable cause = e.getCause();
                            if (cause instanceof ClientException) {
                                try {
                                    navigationTarget = handleErrors((ClientException) cause, navigationTarget); // handle errors occuring in the ActionListener
                                    exception = null; // error could be handled. Remove the exception to continue processing
                                } catch (ModelNotSpecifiedException me) {
                                    exception = me; // wrong program logic. Finalize the process with an error page.
                                }
                            }
                        }
                // This is set even when the error was handled, so a handled listener error still
                // navigates to handleErrors' target without running the command.
                runCommand = false; // we don't run the command if an exception happened during the actionListener
                    }
                }
            
                if(runCommand){
                        try {
                            // executeCommand handles ClientExceptions itself and returns the
                            // outcome; only model lookup failures come back as exceptions.
                            navigationTarget = executeCommand(facesContext, commandInfo);
                        } catch (ModelNotAvailableException e) {
                            exception = e;
              } catch (ModelNotSpecifiedException e) {
                  exception = e;
              }
                }
        
        // This overrules anything !!!
        if (exception != null) {
            // This trace is written whether or not tracing is enabled.
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT, exception);
            MessageLogger logger = MessageLogger.newMessageLogger(BPCClientTrace.class.getName());
            
            logger.message(MessageLogger.TYPE_ERROR, exception.getLocalizedMessage());
            navigationTarget = commandInfo.errorTarget;
            // After the error page is shown the method returns, so no navigation target is
            // processed.
            FacesUtils.showErrorPage(facesContext, exception, true);
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.exit(clientId);
            }
            return;
        }
        
        // A null target keeps the current view, for example when a CommandBarMessage was placed on
        // the bar instead of navigating.
        if (navigationTarget != null) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Processing navigation target \"" + navigationTarget + "\"");
            }   
            FacesUtils.navigate(facesContext, navigationTarget);
        }
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(clientId);
        }
    }
    
       
    /**
     * 1. Remove outdated error messages <br>
     * 2. Run the command in case we have one. <br>
     * 3. Run the action binding<br>
     * 4. Check the navigation outcome
     * 
     * @param facesContext
     * @param commandInfo
     * @throws ModelNotAvailableException
     * @throws ModelNotSpecifiedException
     */

    public String executeCommand(FacesContext facesContext, CommandInfo commandInfo) 
                    throws ModelNotAvailableException, ModelNotSpecifiedException
    {
        // Errors from the previous command are cleared first, so only errors from this run are
        // shown on the model.
        clearErrorMap();
        // The error target is returned if neither the command nor the action binding supplies an
        // outcome.
        String navigationTarget = commandInfo.errorTarget;
        boolean isActionBindingRun = true; // define wether we should run the action binding or not
        
        if (component == null) {
                component = (CommandBarComponent) FacesUtils.findComponent(clientID);
        }
        
        ClientException pendingException = null;
        boolean unselectAfterExecution = true;
                boolean commandTraced = false;
        
        try {
            // An existing command instance takes precedence over the class-based one; at most one
            // of the two runs.
            if (commandInfo.getExistingCommand() != null) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Running existing command (" + commandInfo.getExistingCommandExpression() + ")");
                }                
                Command currentCommand = commandInfo.getExistingCommand();
                // A command implementing StickySelection keeps the current selection after it
                // runs.
                unselectAfterExecution = !(currentCommand instanceof StickySelection);
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "unselectAfterExecution set to: " + unselectAfterExecution);
                }
                
                // The command receives the bar's selected items, and its return value becomes the
                // navigation target, possibly null.
                navigationTarget = currentCommand.execute(component.getSelectedItems());
                // The trace is recorded only after the command returned normally; commandTraced
                // prevents a second entry from the action binding.
                FacesUtils.addCommandTrace(commandInfo.getCommandID(), component.getSelectedItems());
                commandTraced = true;
            } else if (commandInfo.getCommand() != null) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Running command (" + commandInfo.getCommandClazz() + ")");
                }
                Command currentCommand = commandInfo.getCommand();
                unselectAfterExecution = !(currentCommand instanceof StickySelection);
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "unselectAfterExecution set to: " + unselectAfterExecution);
                }
            
                navigationTarget = currentCommand.execute(component.getSelectedItems());
                FacesUtils.addCommandTrace(commandInfo.getCommandID(), component.getSelectedItems());
                commandTraced = true;
            }
        } catch (ClientException exception) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, exception);
            }
            pendingException = exception;
            // An ErrorsInCommandException reports per-item errors, so the action binding still
            // runs and the selection is cleared; any other ClientException suppresses both, for
            // example leaving a failed list selection in place.
            isActionBindingRun = exception instanceof ErrorsInCommandException; // the ActionBinding must only be run for those exception
            unselectAfterExecution = (exception instanceof ErrorsInCommandException); // we dont need to unselect the selected entries after execution if we have a severe error here
            if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "unselectAfterExecution set to: " + unselectAfterExecution);
            }
        }
        
        MethodExpression actionMethodExpression = commandInfo.getActionMethodExpression();
        if (actionMethodExpression != null) {
            if (isActionBindingRun) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Running ActionBinding (" 
                                    + actionMethodExpression.getExpressionString() + ")");
                }
                // For a literal expression such as "success" no method is invoked, and the literal
                // text itself becomes the outcome.
                if (!actionMethodExpression.isLiteralText()) {
                    String rc = null;
                    try {
                        // The action method takes no arguments; its String result overrides the
                        // command's outcome.
                        rc = (String) actionMethodExpression.invoke(facesContext.getELContext(), new Object[]{});
                        if (!commandTraced) {
                            FacesUtils.addCommandTrace(commandInfo.getCommandID(), component.getSelectedItems());
                            commandTraced = true;
                        }
                    } catch (Exception exception) {
                        if (BPCClientTrace.isTracing) {
                            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "The action method " + actionMethodExpression.getExpressionString() + " did throw an exception");
                            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, exception);
                        }
                        Throwable cause = exception.getCause();
                        // A failure not caused by a ClientException aborts event processing; a
                        // ClientException cause replaces any exception pending from the command.
                        if (!(cause instanceof ClientException)) {
                            throw new AbortProcessingException(exception);
                        }
                        // Handle ClientExceptions thrown in action
                        pendingException = (ClientException) cause;
                    }
                    // A null result keeps the outcome the command produced.
                    if (rc instanceof String) {
                        navigationTarget = rc;
                    }
                } else {
                    navigationTarget = actionMethodExpression.getExpressionString();
                }
            } else {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Running ActionBinding (" + actionMethodExpression.getExpressionString() 
                                + ") "+ "is suppressed due to exception");
                }
            }
                        
        }
        
        // Only a BPCListHandler model has its selection cleared; other model types are left
        // untouched.
        if (unselectAfterExecution) {
            Object assModel = component.getAssociatedModel();
            if (assModel instanceof BPCListHandler) {
                // There are no selected items of interest afterwards
                ((BPCListHandler) assModel).clearSelection();
            }
        }
        
        //Exception handling
        if (pendingException != null) {
            // Display an error message or page
            navigationTarget = handleErrors(pendingException, commandInfo.errorTarget);            
        }
        
        return navigationTarget;
    }
          
    /**
     * Replaces the error map of an ErrorHandler model with an empty map; models of other types are
     * left as they are.
     */
    private void clearErrorMap() throws ModelNotSpecifiedException {
        if (component == null) {
                component = (CommandBarComponent) FacesUtils.findComponent(clientID);
        }
        
        Object model = component.getAssociatedModel();
        if (model instanceof ErrorHandler) {
            ((ErrorHandler) model).setErrors(new HashMap());            
        }
    }
    
    /**
     * Shows the error page for the current request.
     */
    private void showErrorPage(Exception exception) {
        FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), exception, true);
    }
    
    /**
     * An ErrorsInCommandException is first reduced by handleErrorsInCommandException; if that
     * absorbs it fully, the passed target is returned unchanged. A CommandBarMessage is shown on
     * the bar and yields null, so the view stays. A FaultReplyException cause yields
     * "processFaultMessage". Any other exception shows the error page and returns the passed
     * target.
     */
    private String handleErrors(ClientException pendingException, String navigationTarget) throws ModelNotSpecifiedException {
        if (pendingException != null) {
            if (component == null) {
                component = (CommandBarComponent) FacesUtils.findComponent(clientID);
            }
            
            if (pendingException instanceof ErrorsInCommandException) {
                pendingException = handleErrorsInCommandException((ErrorsInCommandException) pendingException);
            }
            if (pendingException != null) {
                if (pendingException instanceof CommandBarMessage) {
                    component.setMessage(new WidgetComponentBase.ExceptionMessage(pendingException));
                    navigationTarget = null;
                } else if (pendingException.getCause() instanceof FaultReplyException) {
                    // Exception containing FaultMessage for processing through FaultHandlers
                    navigationTarget = "processFaultMessage";
                } else if (pendingException instanceof ClientException) {
                    showErrorPage(pendingException);
                }
            }
        }
        return navigationTarget;
    }

    /**
     * With an ErrorHandler model, the per-item error map is stored on the model and null is
     * returned, meaning the exception is handled. Without one, a map holding exactly one entry is
     * unwrapped: a ClientException is returned to be handled on its own, and anything else shows
     * the error page. Zero or several entries return the original exception.
     */
    private ClientException handleErrorsInCommandException(ErrorsInCommandException exception) throws ModelNotSpecifiedException {
        if (component == null) {
                component = (CommandBarComponent) FacesUtils.findComponent(clientID);
        }
        
        ClientException result = exception;
        Object model = component.getAssociatedModel();
        if (model instanceof ErrorHandler) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting ErrorMap on " + model.getClass().getName());
            }
            
            Map errorMap = exception.getErrors();
            ((ErrorHandler) model).setErrors(errorMap);
            if (model instanceof BPCListHandler) {
                List items = ((BPCListHandler) model).getItems();
                if (items != null) {
                    // For a list model, a summary is shown when there are at least as many items
                    // as errors; for example, 3 errors on 10 items shows the message with the
                    // count 3.
                    if (items.size() >= errorMap.size()) {
                        component.setMessage(new ProblemEncounteredMessage(errorMap.size()));
                    }
                }
            }
            // The errors are now shown per item on the model, so handleErrors has nothing left to
            // report.
            result = null;
        } else { //no ErrorHandler defined
            Collection wrappedExceptions = exception.getErrors().values();
            if (wrappedExceptions.size() == 1) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "ErrorsInCommandException with single entry encountered");
                }
                Iterator iter = wrappedExceptions.iterator();
                Exception singleException = (Exception) iter.next();
                if(singleException instanceof ClientException) {
                    result = (ClientException) singleException;
                } else {
                    showErrorPage(singleException);
                }
            }
        }
        return result;
    }
        
    /**
     * Bar message that reports how many items had problems, with the text taken from the message
     * key "LISTCOMPONENT.ERROR.MESSAGE" and the count as its parameter.
     */
    static class ProblemEncounteredMessage implements Message {    
        public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
        private static final long serialVersionUID = 1L;

        Integer numberOfProblems = null;
    
        ProblemEncounteredMessage(int number) {
            this.numberOfProblems = new Integer(number);
        }
    
        public String getMessage() {
            return FacesUtils.lookupNonPIIMessage("LISTCOMPONENT.ERROR.MESSAGE", new Object[] {numberOfProblems});
        }
        
        public int getType() {
            return 0;
        }
    }
    
	//State Holder Methods
    public void restoreState(FacesContext facesContext, Object stateObject) {
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry();
		}
		// Expects the Object[] written by saveState, with the client ID at index 0; the component
		// is not looked up here but lazily by the next method that needs it.
		clientID = (String)((Object []) stateObject)[0];
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.exit(clientID);
		}
    }
    
    public Object saveState(FacesContext facesContext) {
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry();
		}
		if (component == null) {
			component = (CommandBarComponent) FacesUtils.findComponent(clientID);
		}
		Object[] state = new Object[1];
		// Only the bar's client ID is saved, never the component reference, so restoreState can
		// find the bar again in a later request.
		state[0] = component.getClientId(facesContext);
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.exit(component.getClientId(facesContext));
		}
        return state;
    }
    /**
     * Returning false makes JSF keep this handler's state between requests.
     */
    public boolean isTransient() {
    	return false;
    }

    public void setTransient(boolean transientFlag) {
      // The transient flag cannot be changed; the handler always takes part in state saving.
      throw new UnsupportedOperationException();
    }


}
