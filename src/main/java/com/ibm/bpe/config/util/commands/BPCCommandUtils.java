package com.ibm.bpe.config.util.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.CommandCreationFailedException;
import com.ibm.bpe.config.exception.CommandExecutionFailedException;
import com.ibm.bpe.config.exception.MissingParameterException;
import com.ibm.bpe.config.exception.ParameterCombinationNotValidException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandException;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandMgrInitException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.InvalidParameterValueException;
import com.ibm.websphere.management.exception.ConnectorException;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;

/**
 * Utilities class for handling of AdminCommands.
 * 
 */
public class BPCCommandUtils
{
  
    public final static String COPYRIGHT = "\n"
        + "\n(C) Copyright Example Vendor 2007, 2011.\n\n";
    

    /**
     * Executes a command with the given parameters and on the given target object.
     * To execute the command, do the following steps in the given order:
     * <ul>
     *  <li>Prepare AdminCommand using the method prepareAdminCommand()</li>
     *  <li>Execute prepared AdminCommand using the executeAdminCommand() method</li>
     * </ul>
     * 
     * @param helper         The ConfigHelper instance to be used
     * @param session        The ConfigSession instance to be used
     * @param commandName    the simple name of the command to be executed
     * @param targetObject target object the command works on. can be <code>null</code>
     * 
     * @param parameters
     *            AttributeList containing the parameters to be set on the command. It can be
     *            <code>null</code>
     * 
     * @return the result object of the command.
     * 
     * @throws BPCConfigException
     */
    public static Object executeCommand( final BPCConfigHelper helper,
                                         final Session session,
                                         final String commandName,
                                         final Object targetObject,
                                         final AttributeList parameters)
                                  throws BPCConfigException
    {
        if ( TraceLog.isTracing ) { TraceLog.entry( new Object[] { commandName, targetObject, parameters, session } ); }
        
        // Errors in the target object or the parameters come out here as
        // CommandCreationFailedException, before anything is executed.
        AdminCommand command = prepareAdminCommand( helper, session, commandName, targetObject, parameters );
        
        Object retObj = executeAdminCommand( command);
        
        if ( TraceLog.isTracing ) { TraceLog.exit( retObj ); }
        
        return retObj;
    }
    
    /**
     * Executes an AdminCommand. The AdminCommand needs to be prepared by the prepareAdminCommand() method.
     * To execute the command, do the following steps in the given order:
     * <ul>
     *  <li>Prepare AdminCommand using the method prepareAdminCommand()</li>
     *  <li>Execute prepared AdminCommand using the executeAdminCommand() method</li>
     * </ul>
     * 
     * @param command - the AdminCommand to be executed
     * @return Object of the AdminCommand
     * 
     * @throws CommandExecutionFailedException
     */
    public static Object executeAdminCommand( final AdminCommand command)
                                  throws CommandExecutionFailedException
    {
        if ( TraceLog.isTracing ) { TraceLog.entry( new Object[] { command } ); 
                                    TraceLog.trace( TraceLogger.LEVEL_FINE, "Executing command "+ command.getName());
                                    TraceLog.trace( TraceLogger.LEVEL_FINEST, getCommandDebugInformation( command)); }
        /* Execute the command */
        command.execute();

        CommandResult commandResult = command.getCommandResult();
        
        boolean success = commandResult.isSuccessful();

        /* If execution was not successful, throw exception */
        if (!success)
        {
            Throwable cause = commandResult.getException();
            if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINE, "Failed to execute command "+ command.getName());
                                        TraceLog.trace( TraceLogger.LEVEL_FINE, cause ); }
            
            FFDCFilter.processException(cause, "BPCCommandUtils.executeCommand()", "81", new Object[] { command });
            
            // Only the command name goes into the exception arguments. The underlying failure is
            // kept as the cause.
            throw new CommandExecutionFailedException( new Object[] { command.getName() }, cause);
        }
        // Only reached on success. The result may be whatever the command produces, including
        // null.
        Object retObj = commandResult.getResult();
        
        if ( TraceLog.isTracing ) { TraceLog.exit( retObj ); }
        
        return retObj;
    }
    
    /**
     * This creates an AdminCommand using the given ConfigSession and the given parameters.
     * The returned AdminCommand can be executed with the method executeAdminCommand().
     * To execute the command, do the following steps in the given order:
     * <ul>
     *  <li>Prepare AdminCommand using the method prepareAdminCommand()</li>
     *  <li>Execute prepared AdminCommand using the executeAdminCommand() method</li>
     * </ul>
     * 
     * @param helper           The ConfigHelper instance to be used
     * @param session          The ConfigSession instance to be used
     * @param commandName      The simple name of the command to be executed with parameters. 
     *                         A command name is the name of the command interface without package name.
     * @param targetObject     target object the command works on. can be <code>null</code>
     * 
     * @param parameters   AttributeList containing the parameters to be set on the command. 
     *                     It can be <code>null</code>
     *  
     * @return an AdminCommand
     * 
     * @throws CommandCreationFailedException
     */
    public static AdminCommand prepareAdminCommand( final BPCConfigHelper helper, 
                                                    final Session session, 
                                                    final String commandName, 
                                                    final Object targetObject, 
                                                    final AttributeList parameters)
                                             throws CommandCreationFailedException
    {
        AdminCommand workCommand = createAdminCommand( helper, commandName);

        // The session and locale are set before the target and parameters, so every later setter
        // works against a command that is already bound to this configuration session.
        workCommand.setConfigSession( session );

        workCommand.setLocale( helper.getLocale() );

        // Set the target object
        if (targetObject != null) 
        {
            // This is only reached for a non-null target. With a null target the command keeps its
            // own default and no exception can arise.
            try
            {
                workCommand.setTargetObject( targetObject );
            }
            catch (InvalidParameterValueException e )
            {
                if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINE, "Failed to set target Object "+ targetObject + " on command "+ commandName + " failed");
                                            TraceLog.trace( TraceLogger.LEVEL_FINEST, getCommandDebugInformation( workCommand));
                                            TraceLog.trace( TraceLogger.LEVEL_FINE, e);}
                
                FFDCFilter.processException(e, "BPCCommandUtils.prepareAdminCommand()", "114", 
                                            new Object[] {workCommand, commandName, targetObject, parameters});
                throw new  CommandCreationFailedException( new Object[] { commandName}, e );
            }   
        }
        
        // Set the parameters
        if (parameters != null) 
        {
            Iterator iter = parameters.iterator();
            Attribute attrib = null;
            // Parameters are applied in list order. The first invalid name or value stops the loop
            // and throws, so earlier parameters stay set on a command that is never returned. A
            // null list skips this block, and an empty list leaves the command with no parameters.
            while (iter.hasNext()) 
            {
                attrib = (Attribute) iter.next();
                try
                {
                    workCommand.setParameter(attrib.getName(), attrib.getValue());
                }
                catch (InvalidParameterValueException e )
                {
                    if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINE, "Failed to set Parameter "+ attrib.getName() 
                                                                    +" on command "+ commandName);
                                                TraceLog.trace( TraceLogger.LEVEL_FINEST, getCommandDebugInformation( workCommand));
                                                TraceLog.trace( TraceLogger.LEVEL_FINE, e);}
                    
                    FFDCFilter.processException(e, "BPCCommandUtils.prepareAdminCommand()", "133", 
                                                new Object[] {workCommand, commandName, targetObject, parameters});                    
                    throw new  CommandCreationFailedException( new Object[] { commandName}, e );

                }   
                catch (InvalidParameterNameException e )
                {
                    if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINE, "Failed to set Parameter "+ attrib.getName() 
                                                    +" on command "+ commandName +" failed");
                                                TraceLog.trace( TraceLogger.LEVEL_FINEST, getCommandDebugInformation( workCommand));
                                                TraceLog.trace( TraceLogger.LEVEL_FINE, e);}
                    
                    FFDCFilter.processException(e, "BPCCommandUtils.prepareAdminCommand()", "145", 
                                                new Object[] {workCommand, commandName, targetObject, parameters});
                    
                    throw new  CommandCreationFailedException( new Object[] { commandName}, e );
                }   
            }
        } 
        
        return workCommand;
    }	

	/**
     * This creates an AdminCommand using the given ConfigSession. 
     * The returned AdminCommand can be prepared with the method prepareAdminCommand()
     * and then executed with the method executeAdminCommand().
     * To execute the command, do the following steps in the given order:
     * <ul>
     *  <li>prepare Admin Command using the method prepareAdminCommand()</li>
     *  <li>execute the Admin Command using the executeAdminCommand() method</li>
     * </ul>
     * 
     * @param helper           The ConfigHelper instance to be used     
     * @param commandName      the name of the admin command
     * 
     * @return an AdminCommand
     * 
     * @throws CommandCreationFailedException
     */
    public static AdminCommand createAdminCommand( BPCConfigHelper helper, 
                                                   String commandName)
                                            throws  CommandCreationFailedException
    {
        /* Create the command using the CommandMgr */
        final CommandMgr commandMgr;
        // commandMgr is final so that the anonymous action below can capture it. workCommand is
        // not final because it is assigned twice.
        AdminCommand workCommand;
        
        try {
            commandMgr = helper.getCommandMgr();
            workCommand = null;
        } catch (CommandMgrInitException e ) 
        {
            if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINE, "Failed to initialize CommandMgr");
                                        TraceLog.trace( TraceLogger.LEVEL_FINE, e); }
            
            FFDCFilter.processException(e, "BPCCommandUtils.createAdminCommand()", "168", new Object[] { commandName });
            
            throw new  CommandCreationFailedException( new Object[] { commandName}, e );
        }
        
        try 
        {

            // doPrivileged runs the creation with this class's own permissions rather than those
            // of its callers. Any checked exception thrown in run() reaches the caller wrapped in
            // a PrivilegedActionException.
            workCommand = (AdminCommand) AccessController.doPrivileged(
                                                new PrivilegedExceptionAction()
                                                {
                                                    public Object run() throws CommandNotFoundException, 
                                                                               CommandException, 
                                                                               ConnectorException
                                                    {
                                                        return commandMgr.createCommand(commandName);
                                                    }   
                                                }) ;
        } catch (PrivilegedActionException e) 
        {
            if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINEST, "Creation of command "+ commandName + " failed", 
                                        e.getCause() ); }
            
            FFDCFilter.processException(e, "BPCCommandUtils.createAdminCommand()", "223", new Object[] { commandName });
            // The wrapper is unwrapped with getCause(), so the CommandCreationFailedException
            // carries the real creation error, such as CommandNotFoundException, not the
            // privileged-action wrapper.
            throw new  CommandCreationFailedException( new Object[] { commandName}, e.getCause() );
            
        }
        
        return workCommand;

    }
    
    
    /**
     * Check the given the server scope parameters.
     * If in this combination the rules of wsadmin default behaviour would apply:
     * 
     * <ul>
     *  <li>serverName and nodeName omitted  ->  validates cell (cluster)</li>
     *  <li>only serverName omitted          ->  validates cell, node, server parameters     invalid!</li>
     *  <li>only nodeName omitted            ->  validates cell, node, server parameters     invalid!</li>
     *  <li>no server name omitted           ->  validates node and server                   valid?</li>
     *  <li>clusterName parameter only given ->  validates cell and cluster</li>
     *  <li>any combination that contains the clusterName param is invalid </li>
     * </ul>
     * 
     * Note: Cell scope is not controlled with the given parameters.
     * 
     * @param helper The ConfigHelper instance to be used     
     * @param session - Config Session
     * @param serverName - parameter value
     * @param nodeName - parameter value
     * @param clusterName - parameter value
     * 
     * @throws BPCConfigException if the parameters are not valid
     */
    public static void validateScopeParameters(  final BPCConfigHelper helper, 
                                                 final Session session,
                                                 final String serverName, 
                                                 final String nodeName, 
                                                 final String clusterName)
        throws BPCConfigException 
    {
        if ( TraceLog.isTracing ) { TraceLog.entry( new Object[] { serverName, nodeName,  clusterName } ); }
        
        // Node-only scope is rejected here. A nodeName without a serverName is reported as a
        // missing serverName.
        validateScopeParameters( helper, session, serverName, nodeName,  clusterName, false );
        
        if ( TraceLog.isTracing ) { TraceLog.exit( ); }
    }
    
    /**
     * Check the given the server scope parameters.
     * If in this combination the rules of wsadmin default behaviour would apply:
     * 
     * <ul>
     *  <li>serverName and nodeName omitted  ->  validates cell (cluster)</li>
     *  <li>only serverName omitted          ->  validates cell, node, server parameters     invalid!</li>
     *  <li>only nodeName omitted            ->  validates cell, node, server parameters     invalid!</li>
     *  <li>no server name omitted           ->  validates node and server                   valid?</li>
     *  <li>clusterName parameter only given ->  validates cell and cluster</li>
     *  <li>any combination that contains the clusterName param is invalid </li>
     * </ul>
     * 
     * Note: Cell scope is not controlled with the given parameters.
     * 
     * @param helper The ConfigHelper instance to be used     
     * @param session - Config Session
     * @param serverName - parameter value
     * @param nodeName - parameter value
     * @param clusterName - parameter value
     * @param nodeScopeAllowed - if parameter only nodeName set, node scope is allowed than
     * 
     * @throws BPCConfigException if the parameters are not valid
     */
    public static void validateScopeParameters(  final BPCConfigHelper helper, 
                                                 final Session session,
                                                 final String serverName, 
                                                 final String nodeName, 
                                                 final String clusterName, 
                                                 final boolean nodeScopeAllowed ) 
        throws BPCConfigException 
    {
        if ( TraceLog.isTracing ) { TraceLog.entry( new Object[] { serverName, nodeName,  clusterName } ); }
        
        // Cell scope is never allowed through this overload because cellname is null and
        // cellScopeAllowed is false. Leaving out server, node and cluster therefore always fails.
        // A cluster combined with a node is rejected as well.
        validateScopeParameters( helper, session, serverName, nodeName,  clusterName, null, nodeScopeAllowed, false, false );
        
        if ( TraceLog.isTracing ) { TraceLog.exit(); }
    }
    
    
    /**
     * Check the given the server scope parameters.
     * If in this combination the rules of wsadmin default behaviour would apply:
     * 
     * <ul>
     *  <li>serverName and nodeName omitted  ->  validates cell (cluster)</li>
     *  <li>only serverName omitted          ->  validates cell, node, server parameters     invalid!</li>
     *  <li>only nodeName omitted            ->  validates cell, node, server parameters     invalid!</li>
     *  <li>no server name omitted           ->  validates node and server                   valid?</li>
     *  <li>clusterName parameter only given ->  validates cell and cluster</li>
     *  <li>any combination that contains the clusterName param is invalid </li>
     * </ul>
     * 
     * @param helper The ConfigHelper instance to be used     
     * @param session - Config Session
     * @param serverName - parameter value
     * @param nodeName - parameter value
     * @param clusterName - parameter value
     * @param cellname - parameter value
     * @param nodeScopeAllowed - if parameter only nodeName set, node scope is allowed than
     * @param clusterNodeAllowed - cluster scope wth a node name only is allowed
     * @param cellScopeAllowed - cell scope with cell name only is allowed
     * 
     * @throws BPCConfigException if the parameters are not valid
     */
    public static void validateScopeParameters(  final BPCConfigHelper helper, 
                                                 final Session session, 
                                                 final String serverName, 
                                                 final String nodeName, 
                                                 final String clusterName, 
                                                 final String cellname,
                                                 final boolean nodeScopeAllowed,
                                                 final boolean clusterNodeAllowed, 
                                                 final boolean cellScopeAllowed ) 
        throws BPCConfigException 
    {
        // clusterNodeAllowed is not part of the traced values.
        if ( TraceLog.isTracing ) { TraceLog.entry( new Object[] { helper, session, serverName, nodeName,  clusterName, cellname, Boolean.valueOf( nodeScopeAllowed ), Boolean.valueOf( cellScopeAllowed ) } ); }
        
        // If in this combination the rules of wsadmin default behaviour would apply:
        
        // serverName and nodeName omitted - validates cell (cluster)
        // only serverName omitted         - validates cell, node, server parameters
        // only nodeName omitted           - validates cell, node, server parameters
        // no server name omitted          - validates node and server
        // clusterName parameter only given - validates cell and cluster
        // any combination that contains the clusterName param is invalid 
        
        List missingParams = new ArrayList( 3 );
        
        // When none of server, node or cluster is given, all three names are reported missing. The
        // one exception is a permitted cell scope with a non-null cellname, which passes this
        // check.
        if( ( serverName == null ) && ( nodeName == null ) && ( clusterName == null) && !(( cellScopeAllowed ) && ( cellname != null )) )
        {
            // Either serverName and nodeName or clusterName parameter need to be present
            missingParams.add( "serverName");
            missingParams.add( "nodeName");
            missingParams.add( "clusterName");
        }
        
        
        // A server name alone is not enough, because a server only identifies a scope together
        // with its node.
        if( ( serverName != null ) && ( nodeName == null ) )
        {
            // Either serverName and nodeName or clusterName parameter need to be present
            missingParams.add( "nodeName");
        }

        // With nodeScopeAllowed set, a nodeName without a serverName is accepted as node scope.
        // Otherwise serverName is reported missing.
        if(( !nodeScopeAllowed ) && ( nodeName != null ) && ( serverName == null ))
        {
            // Node name without server name given, check if node is allowed as well
            missingParams.add( "serverName");
        }
        
        
        // The three checks above collect every missing name first, so a single exception lists all
        // of them. For example, serverName "s1" with no node and no cluster gives a list
        // containing only "nodeName".
        if( missingParams.size() > 0 )
        {         
            Object[] parms = { missingParams };
            
            if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINER, "Either serverName and nodeName or clusterName parameter need to be present: serverName = "+ serverName + " ; clusterName = "+ clusterName); }
            
            throw new MissingParameterException( parms );
        }
        
        // This check runs only after the missing-parameter checks have passed. clusterName "c1"
        // with serverName "s1" always fails here. clusterName "c1" with nodeName "n1" fails unless
        // clusterNodeAllowed is set.
        if ( ( clusterName != null && ( serverName != null || ( nodeName != null && !clusterNodeAllowed ) ) ) )
        {
            // clusterName must not be combined with serverName, nor with nodeName unless allowed
            if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINER, "Invalid parameter combination nodeName="+ nodeName + " serverName="+ serverName + " and clusterName="+ clusterName); }
            
            ArrayList params = new ArrayList(); 
            params.add( serverName );
            params.add( nodeName );
            params.add( clusterName );
            
            // All three values are reported, nulls included, so the message shows the full
            // combination that was rejected.
            throw new ParameterCombinationNotValidException( new Object[] { params} );
        }
        
        // Blank values are checked last. Up to this point a whitespace-only string counts as
        // present, so serverName " " with nodeName "n1" passes the checks above and fails only
        // here.
        List emptyParms = new ArrayList(2);
        
        if (clusterName != null && clusterName.trim().length() == 0)
        {
            emptyParms.add("clusterName");
        }
        
        if (nodeName != null && nodeName.trim().length() == 0)
        {
            emptyParms.add("nodeName");
        }    
        
        if (serverName != null && serverName.trim().length() == 0)
        {
            emptyParms.add("serverName");
        }    
        
        // All blank names are collected first and then reported together in one
        // MissingParameterException.
        if ( emptyParms.size() > 0 )
        {
            if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINER, "No value specified for "+ emptyParms); }
            
            throw new MissingParameterException( new Object[] { emptyParms});
        }
        
        if ( TraceLog.isTracing ) { TraceLog.exit( ); }
    }
    
    
    
    /**
     * Helper method to assemble a Debug String for the given AdminCommand.
     * 
     * @param command - the AdminCommand
     * 
     * @return a String with all required information to identify the AdminCommand
     */
    public static String getCommandDebugInformation(AdminCommand command) 
    {
        StringBuffer buf = new StringBuffer("(CommandName:" + command.getCommandMetadata().getName() + ")");

        // When the line.separator property is not set, a CRLF separator is used instead.
        String newline = System.getProperty("line.separator");
        if (newline == null) 
        {
            newline = "\r\n";
        }
        buf.append(newline);

        buf.append("Target Object: " + command.getTargetObject());
        buf.append(newline);

        // Only the parameters that were actually set on the command are listed. Defaults are not
        // included.
        Collection setParams = command.listSetParams();
        try 
        {
            buf.append("Parameters:");
            buf.append(newline);

            Iterator iterator = setParams.iterator();
            while(iterator.hasNext()) 
            {
                String paramName = (String)iterator.next();
                Object paramValue = command.getParameter(paramName);
                
                // mask password values
                if ((paramName.toLowerCase().indexOf("password") >= 0) ||
                    (paramName.toLowerCase().indexOf("pwd") >= 0) ||
                    (paramName.toLowerCase().indexOf("passwd") >= 0)) {
                    paramValue = "*******";
                }
                
                buf.append(paramName + " : " + paramValue);
                buf.append(newline);
            }

        } 
        catch( InvalidParameterNameException e) 
        {
            if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINE, "Exception in method traceString");
                                        TraceLog.trace( TraceLogger.LEVEL_FINE, e); }
            
            // The error is only recorded, not rethrown. The text built so far is still returned,
            // so a debug string may list only part of the parameters.
            FFDCFilter.processException(e, "BPCCommandUtils.getCommandDebugInformation()", "379", new Object[] { command });
        }

        return buf.toString();
        
    }
}
