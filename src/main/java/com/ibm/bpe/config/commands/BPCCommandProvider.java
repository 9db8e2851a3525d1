/*
 * Maps administrative command names and task-command step names to the BPC classes that implement
 * them, and hands most unrecognised names to SimpleCommandProvider. createCommand and loadCommand
 * share one fixed name table, and past it they call newCommandInstance, which builds a class name
 * from the command name and instantiates it by reflection. That helper returns null only when the
 * class is missing, and null sends the request on to the superclass. createCommandStep and
 * loadCommandStep match the pair of owning task command name and step name, and build cleanup-job
 * steps as inner classes of that task command. The create variants start from metadata and the
 * load variants from CommandData or CommandStepData, so the tables in each pair must list the same
 * names to behave alike.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.commands.cleanupservice.GetBFMCleanupJobCommand;
import com.ibm.bpe.config.commands.cleanupservice.GetHTMCleanupJobCommand;
import com.ibm.bpe.config.commands.cleanupservice.SetBFMCleanupJobCommand;
import com.ibm.bpe.config.commands.cleanupservice.SetHTMCleanupJobCommand;
import com.ibm.bpe.config.commands.jms.GetBPCTargetSignificanceCommand;
import com.ibm.bpe.config.commands.jms.SetBPCTargetSignificanceCommand;
import com.ibm.bpe.config.commands.task.GetHumanTaskManagerConfiguration;
import com.ibm.bpe.config.commands.task.SetHumanTaskManagerConfiguration;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commanddata.TaskCommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

/**
 * This command provider loads and creates the commands in this package.
 */
public class BPCCommandProvider extends SimpleCommandProvider {
    
    /**
     * Notice text kept as a public constant; nothing in this provider reads it.
     */
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2006, 2012.\n\n";
    
    /**
     * @see SimpleCommandProvider#createCommand(CommandMetadata)
     */
    public AbstractAdminCommand createCommand(CommandMetadata cmdData) throws CommandNotFoundException {
        if (TraceLog.isTracing)
            TraceLog.entry(cmdData);
        
        // A command is built either from the explicit table below or by reflection, and only a
        // null result from the reflective path falls back to the superclass.
        String cmdName = cmdData.getName();
        AbstractAdminCommand command = null;
        
        // Names in this table go straight to their constructor with the metadata, so they never
        // reach newCommandInstance or the superclass.
        if (cmdName.equals("getHumanTaskManagerConfiguration")) {
            command = new GetHumanTaskManagerConfiguration(cmdData);
        } else if (cmdName.equals("setHumanTaskManagerConfiguration")) {
            command = new SetHumanTaskManagerConfiguration(cmdData);
        } else if (cmdName.equals("createDefaultPeopleDirectoryProvider")) {
            command = new CreateDefaultPeopleDirectoryProvider(cmdData);
        } else if (cmdName.equals("installBPCBusinessCalendars")) {
            command = new InstallBPCBusinessCalendarApplication(cmdData);
        } else if (cmdName.equals("installBPCSchedulerCalendars")) {
            command = new InstallBPCSchedulerCalendarsApplication(cmdData);
        } else if (cmdName.equals("installHTMContainer")) {
            command = new InstallTaskContainerCommand(cmdData);
        } else if (cmdName.equals("updateHTMContainer")) {
            command = new UpdateTaskContainerCommand(cmdData);
        } else if (cmdName.equals("getBPCCustomPropertyValue")) {
            command = new GetCustomPropertyCommand(cmdData);
        } else if (cmdName.equals("setBPCCustomProperty")) {
            command = new SetCustomPropertyCommand(cmdData);
        } else if (cmdName.equals("removeBPCCustomProperty")) {
            command = new RemoveCustomPropertyCommand(cmdData);
        } else {
            Class<?> clazz = CommandMetadata.class;
            // getConstructor matches parameter types exactly, so task metadata must look for a
            // constructor taking TaskCommandMetadata; a class that only declares a CommandMetadata
            // constructor then fails with CommandNotFoundException instead of falling back to the
            // superclass.
            if (cmdData instanceof TaskCommandMetadata) 
                clazz = TaskCommandMetadata.class;
            
            // try to instantiate the command; null if no such class exists
            command = newCommandInstance(cmdName, clazz, cmdData);
        }
        
        // if this was not a BPC command, hand it over to the super class
        if (command == null)
            command = super.createCommand(cmdData);
        
        if (TraceLog.isTracing)
            TraceLog.exit(command);        
        return command;
    }

    /**
     * @see SimpleCommandProvider#loadCommand(CommandData)
     */
    public AbstractAdminCommand loadCommand(CommandData cmdData) throws CommandNotFoundException, CommandLoadException {
        if (TraceLog.isTracing)
            TraceLog.entry(cmdData);

        String cmdName = cmdData.getName();
        AbstractAdminCommand command = null;
        
        // Same name table as createCommand, but each constructor receives the CommandData to
        // rebuild the command from; a name added to one method and not the other is created and
        // loaded by different classes.
        if (cmdName.equals("getHumanTaskManagerConfiguration")) {
            command = new GetHumanTaskManagerConfiguration(cmdData);
        } else if (cmdName.equals("setHumanTaskManagerConfiguration")) {
            command = new SetHumanTaskManagerConfiguration(cmdData);
        } else if (cmdName.equals("createDefaultPeopleDirectoryProvider")) {
            command = new CreateDefaultPeopleDirectoryProvider(cmdData);
        } else if (cmdName.equals("installBPCBusinessCalendars")) {
            command = new InstallBPCBusinessCalendarApplication(cmdData);
        } else if (cmdName.equals("installBPCSchedulerCalendars")) {
            command = new InstallBPCSchedulerCalendarsApplication(cmdData);
        } else if (cmdName.equals("installHTMContainer")) {
            command = new InstallTaskContainerCommand(cmdData);
        } else if (cmdName.equals("updateHTMContainer")) {
            command = new UpdateTaskContainerCommand(cmdData);
        } else if (cmdName.equals("getBPCCustomPropertyValue")) {
            command = new GetCustomPropertyCommand(cmdData);
        } else if (cmdName.equals("setBPCCustomProperty")) {
            command = new SetCustomPropertyCommand(cmdData);
        } else if (cmdName.equals("removeBPCCustomProperty")) {
            command = new RemoveCustomPropertyCommand(cmdData);
        } else {
            // As in createCommand, the exact runtime kind of the data decides which constructor
            // signature reflection looks for.
            Class<?> clazz = CommandData.class;
            if (cmdData instanceof TaskCommandData) 
                clazz = TaskCommandData.class;
            
            // try to instantiate the command; null if no such class exists
            command = newCommandInstance(cmdName, clazz, cmdData);
        }

        // if this was not a BPC command, hand it over to the super class
        if (command == null)
            command = super.loadCommand(cmdData);
        
        if (TraceLog.isTracing)
            TraceLog.exit(command);        
        return command;
    }


    /**
     * @see SimpleCommandProvider#createCommandStep(AbstractTaskCommand, String)
     */
    public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName) throws CommandNotFoundException {
        // The guard keeps the argument array from being allocated when tracing is off.
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {taskCmd, stepName});

        Object o = null;
        // A step is matched only when both the owning task command name and the step name agree;
        // any pair not listed falls through to the superclass.
        if ("importNode".equals(taskCmd.getName()) && "BPCImportNode".equals(stepName)) {
            o = new BPCImportNode(taskCmd, getStepMetadata(taskCmd, stepName));
        } else if ("createCluster".equals(taskCmd.getName()) && "BPCCreateCluster".equals(stepName)) {
            o = new BPCCreateCluster(taskCmd, getStepMetadata(taskCmd, stepName));
        } else if ("createClusterMember".equals(taskCmd.getName()) && "BPCCreateClusterMember".equals(stepName)) {
            o = new BPCCreateClusterMember(taskCmd, getStepMetadata(taskCmd, stepName));
        } else if ("createApplicationServer".equals(taskCmd.getName()) && "BPCCreateServer".equals(stepName)) {
            o = new BPCCreateServer(taskCmd, getStepMetadata(taskCmd, stepName));
        } else if ("setBFMCleanupJob".equals(taskCmd.getName())) {
            // Cleanup-job steps are inner classes, so they are created through the task command
            // instance; the cast throws ClassCastException if a task command with this name is
            // some other class. A step name other than the two listed leaves o null, and null is
            // returned without asking the superclass.
            if ("templatesForDeletion".equals(stepName)) {
                o = ((SetBFMCleanupJobCommand) taskCmd).new TemplatesForDeletion(taskCmd, getStepMetadata(taskCmd, stepName));
            } else if ("statesForDeletion".equals(stepName)) {
                o = ((SetBFMCleanupJobCommand) taskCmd).new StatesForDeletion(taskCmd, getStepMetadata(taskCmd, stepName));
            }
        } else if ("getBFMCleanupJob".equals(taskCmd.getName())) {
            if ("templatesForDeletion".equals(stepName)) {
                o = ((GetBFMCleanupJobCommand) taskCmd).new TemplatesForDeletion(taskCmd, getStepMetadata(taskCmd, stepName));
            } else if ("statesForDeletion".equals(stepName)) {
                o = ((GetBFMCleanupJobCommand) taskCmd).new StatesForDeletion(taskCmd, getStepMetadata(taskCmd, stepName));
            }
        } else if ("setHTMCleanupJob".equals(taskCmd.getName())) {
            if ("templatesForDeletion".equals(stepName)) {
                o = ((SetHTMCleanupJobCommand) taskCmd).new TemplatesForDeletion(taskCmd, getStepMetadata(taskCmd, stepName));
            } else if ("statesForDeletion".equals(stepName)) {
                o = ((SetHTMCleanupJobCommand) taskCmd).new StatesForDeletion(taskCmd, getStepMetadata(taskCmd, stepName));
            }
        } else if ("getHTMCleanupJob".equals(taskCmd.getName())) {
            if ("templatesForDeletion".equals(stepName)) {
                o = ((GetHTMCleanupJobCommand) taskCmd).new TemplatesForDeletion(taskCmd, getStepMetadata(taskCmd, stepName));
            } else if ("statesForDeletion".equals(stepName)) {
                o = ((GetHTMCleanupJobCommand) taskCmd).new StatesForDeletion(taskCmd, getStepMetadata(taskCmd, stepName));
            }
        } else if ("setBPMTargetSignificance".equals(taskCmd.getName()) && "setBPCTargetSignificance".equals(stepName)) {
            // Here the task command name uses BPM while the step name uses BPC, and the step is a
            // top-level class, not an inner class of the task command.
            o = new SetBPCTargetSignificanceCommand(taskCmd, getStepMetadata(taskCmd, stepName));
        } else if ("getBPMTargetSignificance".equals(taskCmd.getName()) && "getBPCTargetSignificance".equals(stepName)) {
            o = new GetBPCTargetSignificanceCommand(taskCmd, getStepMetadata(taskCmd, stepName));
        } else {
            // Steps of any other task command are the superclass's to resolve, including its
            // CommandNotFoundException.
            o = super.createCommandStep(taskCmd, stepName);
        }
        if (TraceLog.isTracing)
            TraceLog.exit(o);
        // The cast also passes a null result through unchanged.
        return (AbstractCommandStep) o;
    }
    
    
    /**
     * @see SimpleCommandProvider#loadCommandStep(AbstractTaskCommand, CommandStepData)
     */
    public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData) throws CommandNotFoundException, CommandLoadException {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {taskCmd, stepData});

        Object o = null;
        // Same pairing as createCommandStep, except each step receives the stored CommandStepData
        // instead of metadata looked up through getStepMetadata.
        if ("importNode".equals(taskCmd.getName()) && "BPCImportNode".equals(stepData.getName())) {
            o = new BPCImportNode(taskCmd, stepData);
        } else if ("createCluster".equals(taskCmd.getName()) && "BPCCreateCluster".equals(stepData.getName())) {
            o = new BPCCreateCluster(taskCmd, stepData);
        } else if ("createClusterMember".equals(taskCmd.getName()) && "BPCCreateClusterMember".equals(stepData.getName())) {
            o = new BPCCreateClusterMember(taskCmd, stepData);
        } else if ("createApplicationServer".equals(taskCmd.getName()) && "BPCCreateServer".equals(stepData.getName())) {
            o = new BPCCreateServer(taskCmd, stepData);
        } else if ("setBFMCleanupJob".equals(taskCmd.getName())) {
            if ("templatesForDeletion".equals(stepData.getName())) {
                // Like the create variant, these inner-class steps bind to the cast task command,
                // and an unknown step name under a cleanup-job command returns null.
                o = ((SetBFMCleanupJobCommand) taskCmd).new TemplatesForDeletion(taskCmd, stepData);
            } else if ("statesForDeletion".equals(stepData.getName())) {
                o = ((SetBFMCleanupJobCommand) taskCmd).new StatesForDeletion(taskCmd, stepData);
            }
        } else if ("getBFMCleanupJob".equals(taskCmd.getName())) {
            if ("templatesForDeletion".equals(stepData.getName())) {
                o = ((GetBFMCleanupJobCommand) taskCmd).new TemplatesForDeletion(taskCmd, stepData);
            } else if ("statesForDeletion".equals(stepData.getName())) {
                o = ((GetBFMCleanupJobCommand) taskCmd).new StatesForDeletion(taskCmd, stepData);
            }
        } else if ("setHTMCleanupJob".equals(taskCmd.getName())) {
            if ("templatesForDeletion".equals(stepData.getName())) {
                o = ((SetHTMCleanupJobCommand) taskCmd).new TemplatesForDeletion(taskCmd, stepData);
            } else if ("statesForDeletion".equals(stepData.getName())) {
                o = ((SetHTMCleanupJobCommand) taskCmd).new StatesForDeletion(taskCmd, stepData);
            }
        } else if ("getHTMCleanupJob".equals(taskCmd.getName())) {
            if ("templatesForDeletion".equals(stepData.getName())) {
                o = ((GetHTMCleanupJobCommand) taskCmd).new TemplatesForDeletion(taskCmd, stepData);
            } else if ("statesForDeletion".equals(stepData.getName())) {
                o = ((GetHTMCleanupJobCommand) taskCmd).new StatesForDeletion(taskCmd, stepData);
            }
        } else if ("setBPMTargetSignificance".equals(taskCmd.getName()) && "setBPCTargetSignificance".equals(stepData.getName())) {
            o = new SetBPCTargetSignificanceCommand(taskCmd, stepData);
        } else if ("getBPMTargetSignificance".equals(taskCmd.getName()) && "getBPCTargetSignificance".equals(stepData.getName())) {
            o = new GetBPCTargetSignificanceCommand(taskCmd, stepData);
        } else {
            // Unmatched pairs are delegated so the superclass can load steps it owns.
            o = super.loadCommandStep(taskCmd, stepData);
        }
        if (TraceLog.isTracing)
            TraceLog.exit(o);
        return (AbstractCommandStep) o;
    }


    // derives the BPC command class name from the command name and instantiates it
    // reflectively; returns null if no such class exists
    private AbstractAdminCommand newCommandInstance(String cmdName, Class<?> dataClass, Object data) throws CommandNotFoundException {
        // pick the subpackage based on the command name
        String pkgName = "com.ibm.bpe.config.commands.";
        // The first matching substring wins, so a name containing both "Explorer" and
        // "CleanupJob" resolves to the explorer package. A name that matches none stays in the
        // base package, as removeBPCEventCollector does (its class there is the newer one).
        if (cmdName.indexOf("Explorer") != -1)
            pkgName += "explorer.";
        else if (cmdName.indexOf("CleanupService") != -1 || cmdName.indexOf("CleanupJob") != -1)
            pkgName += "cleanupservice.";
        else if (cmdName.indexOf("BPCTargetSignificance") != -1)
            pkgName += "jms.";
        else if (cmdName.indexOf("BPCEventCollector") != -1 && !cmdName.startsWith("remove"))
            pkgName += "eventcollector.";

        // create a new instance of the class
        String className = pkgName + cmdName.substring(0, 1).toUpperCase(Locale.ROOT) + cmdName.substring(1) + "Command";
        // For example "setBFMCleanupJob" contains "CleanupJob", so it becomes
        // "com.ibm.bpe.config.commands.cleanupservice.SetBFMCleanupJobCommand". An empty name
        // throws StringIndexOutOfBoundsException in the substring call before the try, so it is
        // not turned into CommandNotFoundException.
        AbstractAdminCommand command = null;
        try {
            // Class.forName resolves the name with this class's defining loader, so the command
            // class must be visible to it.
            Class<?> clazz = Class.forName(className);
            // A missing constructor for the exact data type ends in the Throwable handler, not the
            // ClassNotFoundException one, so it raises CommandNotFoundException instead of
            // returning null.
            Constructor<?> ctor = clazz.getConstructor(dataClass);
            try {
                command = (AbstractAdminCommand) ctor.newInstance(data);
            } catch (InvocationTargetException xcpt) {
                // Unwrapping sends the constructor's own exception, not the reflective wrapper, to
                // the Throwable handler below, where it is traced and recorded.
                throw xcpt.getCause();
            }
        } catch (ClassNotFoundException xcpt) {
         
            // Only a missing class is treated as "not a BPC command": command stays null and the
            // caller passes the request to the superclass.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find class " + className + " for command " + cmdName + ".") ;
            
        } catch (Throwable xcpt) {
            // Any other failure, such as a class that is not an AbstractAdminCommand, a failing
            // constructor or a missing constructor, is traced, recorded through FFDC with the
            // command name as extra data, and reported as CommandNotFoundException.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt) ;
            
            FFDCFilter.processException(xcpt, "newCommandInstance()", "308", this, new Object[] {cmdName});
            throw new CommandNotFoundException(cmdName);
        }
        // Non-null only if construction succeeded; null here means the class did not exist.
        return command;
    }

}
