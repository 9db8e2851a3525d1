/*
 * Checks whether a process instance could be migrated, without migrating it. executeCommand calls
 * testMigration with the instance ID and the target ID, returns true when the check passes, and
 * otherwise throws. A null target yields ProcessInstanceCannotBeMigratedException carrying the
 * process name. A non-null target yields ProcessInstanceCannotBeMigratedToTargetException carrying
 * the name and the process template display name.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.clientmodel.exception.ProcessInstanceCannotBeMigratedException;
import com.ibm.bpe.clientmodel.exception.ProcessInstanceCannotBeMigratedToTargetException;

import java.rmi.RemoteException;

/**
 * Supplies a command for process instance migration testing.
 *
 */
public class TestMigrationProcessInstanceCommand extends MigrateProcessInstanceCommand {

    /*===========================================================
     * Class specific attributes
     *===========================================================*/
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

    /*===========================================================
     * Constructor
     *===========================================================*/
    public TestMigrationProcessInstanceCommand() {
        super("testMigration", null); // NLS_ENCODE_UNNECESSARY //NOEC
    }

    /*===========================================================
     * Business methods
     *===========================================================*/
    protected boolean executeCommand(BusinessFlowManagerService service,
                                     ProcessInstanceBean process, PTID migrationTargetId)
            throws ProcessException, RemoteException {

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry("Call testMigration for Process " + process.getName() + // NLS_ENCODE_UNNECESSARY
                                 ", migrationTargetId=" + migrationTargetId); // NLS_ENCODE_UNNECESSARY
        }

        // The service's answer decides the outcome. Remote and process failures propagate
        // unchanged to the caller.
        boolean result = service.testMigration(process.getID(), migrationTargetId);
        if (!result) {
            // migration not possible, throw exception
            if (migrationTargetId == null) {
                // With no target ID, the message names only the process.
                throw new ProcessInstanceCannotBeMigratedException(new Object[] { process.getName() });                
            }
            // The second argument is the instance's own template display name, not a name derived
            // from migrationTargetId.
            throw new ProcessInstanceCannotBeMigratedToTargetException(new Object[] {
                                                                           process.getName(),
                                                                           process.getProcessTemplateDisplayName() });
        }

        // Reached only when result is true, so the exit trace always records true.
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(Boolean.valueOf(result));
        }

        // Any return from this method is true, because false was turned into an exception above.
        return result;
    }
}
