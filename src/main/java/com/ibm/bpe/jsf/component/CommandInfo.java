/*
 * Holds the configuration of one command-bar button as serializable strings and turns them into
 * live objects in init. init creates the Command instance from its class name, evaluates the
 * context expression and hands the result to the command, resolves an existing-command expression,
 * builds the action and action-listener MethodExpressions, and copies the error target. The live
 * objects are transient, so after deserialization they are null until reinit, which calls init
 * again only while command is null. CommandHandler reads them through the getters and the
 * package-visible errorTarget field.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpc.clientcore.Command;
import com.ibm.bpc.clientcore.ConnectionFactory;
import com.ibm.bpc.clientcore.ServerCommand;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.exception.CommandInstanceNotAvailableException;
import com.ibm.bpe.jsf.exception.CommandNotAvailableException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

public class CommandInfo implements Serializable {

    public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";

    private static final long serialVersionUID = 1L;
    
    /**
     * The string fields survive serialization and are the sole input init uses to rebuild the
     * transient fields.
     */
    private String commandClazz = null;
    private String action = null;
    private String existingCommandExpressionString = null;
    private String contextExpressionString = null;
    private String errorTargetExpressionString = null;   
    private String commandID = null;
    private String actionListener = null;
    
    /**
     * Transient objects rebuilt by init; they are lost whenever this object is serialized.
     */
    transient Command command = null;
    transient MethodExpression actionMethodExpression = null;
    transient MethodExpression actionListenerMethodExpression = null;
    transient Command existingCommand = null;
    transient Object context = null;
    /**
     * Outcome used when a command fails; it is the error-target string taken over unevaluated.
     */
    transient String errorTarget = null;
    

    /**
     * Stores only the strings; nothing is evaluated until init is called with a FacesContext.
     */
    public CommandInfo(String commandID, String commandClazz, String action, String contextExpression, String errorTargetExpression, String actionListener) {
        this.commandID = commandID;
        this.commandClazz = commandClazz;
        this.action = action;
        this.existingCommandExpressionString = null;
        this.contextExpressionString = contextExpression;
        this.errorTargetExpressionString = errorTargetExpression;
        this.actionListener = actionListener;
    }



    public void init(FacesContext facesContext, ConnectionFactory connectionFactory) throws CommandNotAvailableException, CommandInstanceNotAvailableException {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry(this.toString());
        }
        // The command is created before the context is evaluated, so the context can be handed to
        // it; if creation fails, the exception leaves all later fields unset.
        command = createCommand(connectionFactory, commandClazz);
        
        context = createContext(facesContext, contextExpressionString);
        // The context is passed only when both the command and the evaluated context exist.
        if (command != null && context != null) {
            command.setContext(context);
        }
        
        existingCommand = getExistingCommand(facesContext, existingCommandExpressionString);
        actionMethodExpression = getActionMethodExpression(facesContext, action);
        this.actionListenerMethodExpression = getActionListenerMethodExpression(facesContext, actionListener);
        errorTarget = getErrorTargetBinding(facesContext, errorTargetExpressionString);
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit();
        }
    }
    
    /**
     * Failures are swallowed, so command stays null and the next reinit tries again; a
     * configuration without a command class also runs init again on every call.
     */
    public void reinit(FacesContext facesContext, ConnectionFactory connectionFactory) {
        if (command == null) {
            try {
                init(facesContext, connectionFactory);
            } catch (CommandNotAvailableException e) {
            } catch (CommandInstanceNotAvailableException e) {
            }
        }
    }

    
    /**
     * Used as the trace entry text in init.
     */
    @Override
    public String toString() {
        return ("commandClazz: " + commandClazz + "\n" + 
                "action: " + action + "\n" +
                "actionListener: " + actionListener + "\n" +
                "existingCommandExpressionString: " + existingCommandExpressionString + "\n" +
                "errorTargetExpressionString: " + errorTargetExpressionString + "\n" +
                "contextExpressionString: " + contextExpressionString);
    }


    public String getCommandClazz() {
        return commandClazz;
    }

    public String getExistingCommandExpression() {
        return existingCommandExpressionString;
    }

    public MethodExpression getActionMethodExpression() {
        return actionMethodExpression;
    }

    public MethodExpression getActionListenerMethodExpression() {
        return actionListenerMethodExpression;
    }


    public Command getCommand() {
        return command;
    }

    public Command getExistingCommand() {
        return existingCommand;
    }
    
    public String getCommandID() {
        return commandID;
    }

    /*
     * Private Helper methods
     */

    private static Command getExistingCommand(FacesContext facesContext, String existingCommandExpressionString) throws CommandInstanceNotAvailableException {
        // A null expression yields a null command, so CommandHandler falls back to the class-based
        // command.
        Command command = null;
        try {
            if (existingCommandExpressionString != null) {
                Application application = facesContext.getApplication();
                // Any failure evaluating the expression, including a value that is not a Command,
                // is rethrown as CommandInstanceNotAvailableException with the expression string
                // as its parameter.
                ValueExpression binding = application.getExpressionFactory().createValueExpression(facesContext.getELContext(), existingCommandExpressionString, Command.class); 
                command = (Command) binding.getValue(facesContext.getELContext());
            }
        } catch (Exception exception) {
            throw new CommandInstanceNotAvailableException(new Object[] {existingCommandExpressionString}, exception);
        }
        return command;
    }

    private static MethodExpression getActionMethodExpression(FacesContext facesContext, String methodExpressionString) {
        Application application = facesContext.getApplication();
        if (methodExpressionString != null) {
            // Declares a String result and no parameters, matching the argument-less invoke in
            // executeCommand.
            return application.getExpressionFactory().createMethodExpression(facesContext.getELContext(), methodExpressionString, String.class, new Class[]{});
        }
        
        return null;
    }
    
    private static MethodExpression getActionListenerMethodExpression(FacesContext facesContext, String methodExpressionString) {
        Application application = facesContext.getApplication();
        if (methodExpressionString != null) {
            // Declares no expected result type and a single ActionEvent parameter, matching
            // processAction's invoke with the event.
            return application.getExpressionFactory().createMethodExpression(facesContext.getELContext(), methodExpressionString, null, new Class[]{ActionEvent.class});
        }
        return null;
    }

    /**
     * The error target is returned as given, without EL evaluation, so it acts as a literal
     * navigation outcome.
     */
    private static String getErrorTargetBinding(FacesContext facesContext, String errorTargetExpression) {
        String errorTarget = null;
        errorTarget = errorTargetExpression; 
        return errorTarget;
    }

    private static Command createCommand(ConnectionFactory connectionFactory, String commandClazz) throws CommandNotAvailableException {
        Command command = null;
        try {
            if (commandClazz != null) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Creating a " + commandClazz + " command instance");
                }                
                // The class is instantiated through FacesUtils; a ServerCommand then receives the
                // connection factory it needs for server calls.
                command = (Command) FacesUtils.getApplicationClazzInstance(commandClazz);
                if (command instanceof ServerCommand) {
                    ((ServerCommand) command).setConnectionFactory(connectionFactory);
                }
            }
        } catch (Exception exception) {
            // Any failure, including a created object that is not a Command, becomes
            // CommandNotAvailableException with the class name as its parameter.
            throw new CommandNotAvailableException(new Object[] {commandClazz}, exception);
        }
        return command;
    }

    /**
     * Evaluates the context expression as an Object in the current EL context; a null expression
     * gives a null context, which init then does not pass to the command.
     */
    private static Object createContext(FacesContext facesContext, String contextExpressionString) {
        Object context = null;
        if (contextExpressionString != null) {
            ValueExpression contextValueExpression = null;
            if(contextExpressionString != null) {
                Application application = facesContext.getApplication();
                contextValueExpression = application.getExpressionFactory().createValueExpression(facesContext.getELContext(), contextExpressionString, Object.class);
            }
            
            context = null;
            if (contextValueExpression != null) {
                context = contextValueExpression.getValue(facesContext.getELContext());
            }
        }
        return context;
    }
}
