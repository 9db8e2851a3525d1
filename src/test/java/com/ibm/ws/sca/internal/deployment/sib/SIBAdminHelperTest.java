/*
 * Checks that SIBAdminHelper makes bus destinations through commands taken from the admin command
 * manager. Each test registers a task command under the command's name, calls the helper, then
 * reads the parameters the helper set on the command it was given. The single-destination command
 * accepts one bus only and returns an ObjectName naming the destination. The batch command
 * declares a nameList step and returns an empty array of names.
 */
package com.ibm.ws.sca.internal.deployment.sib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import javax.management.ObjectName;
import org.junit.jupiter.api.Test;

/** The admin framework's part: the bus commands are registered with the command manager; the helper runs them. */
class SIBAdminHelperTest {

    /** createSIBDestination as the bus admin provides it: names the destination it made, or fails on an unknown bus. */
    static class CreateDestination extends AbstractTaskCommand {
        /**
         * Set by each constructor call, so the test can read the command the helper ran, including
         * one that failed.
         */
        static AbstractTaskCommand last;

        CreateDestination(String name) {
            super(name);
            last = this;
        }

        /**
         * Runs before any step: a bus other than the accepted one throws, and otherwise the result
         * is an ObjectName whose identifier key is the destination's name.
         */
        protected void beforeStepsExecuted() throws Exception {
            if (!"SCA.SYSTEM.cell1.Bus".equals(getParameter("bus"))) {
                throw new IllegalArgumentException("no bus " + getParameter("bus"));
            }
            ((TaskCommandResultImpl) getTaskCommandResult()).setResult(
                    new ObjectName("WebSphere:_Websphere_Config_Data_Type=SIBQueue,identifier=" + getParameter("name")));
        }
    }

    @Test
    void clusterDestinationIsCreatedThroughTheBusCommand() throws Exception {
        // The command manager makes the command from its name through this constructor reference.
        CommandMgr.getCommandMgr().registerCommand("createSIBDestination", CreateDestination::new);
        Session session = new Session();
        ObjectName made = SIBAdminHelper.createSIBDestination(session, "SCA.SYSTEM.cell1.Bus", "node1", "server1", "cluster1", "Queue",
                "sca/HelloModule", "sca/HelloModule/exception");
        assertEquals("sca/HelloModule", made.getKeyProperty("identifier"));
        AbstractTaskCommand cmd = CreateDestination.last;
        assertSame(session, cmd.getConfigSession());
        assertEquals("cluster1", cmd.getParameter("cluster"));
        // With a cluster given, no node parameter is set, although the helper was passed node1.
        assertEquals(null, cmd.getParameter("node"));
        // The description is "active:" followed by the destination name.
        assertEquals("active:sca/HelloModule", cmd.getParameter("description"));

        // The exception thrown before the steps reaches the caller with its own message, and the
        // command's result is marked unsuccessful.
        IllegalArgumentException failed = assertThrows(IllegalArgumentException.class, () -> SIBAdminHelper.createSIBDestination(
                session, "OtherBus", "node1", "server1", null, "Queue", "sca/HelloModule", null));
        assertFalse(CreateDestination.last.getCommandResult().isSuccessful());
        assertEquals("no bus OtherBus", failed.getMessage());
    }

    @Test
    void batchDescriptionHoldsTheNames() throws Exception {
        AbstractTaskCommand[] made = new AbstractTaskCommand[1];
        // made[0] keeps the command the manager built, as the lambda can write into the slot of an
        // effectively final array.
        CommandMgr.getCommandMgr().registerCommand("createSIBDestinations", name -> made[0] = new AbstractTaskCommand(name) {
            { new AbstractCommandStep(this, new CommandMetadata("nameList")) { protected void executeStep() { } }; }
            protected void beforeStepsExecuted() { ((TaskCommandResultImpl) getTaskCommandResult()).setResult(new ObjectName[0]); }
        });
        SIBAdminHelper.createSIBDestinations(new Session(), "SCA.SYSTEM.cell1.Bus", "node1", "server1", null, "Queue",
                new String[] {"sca/A", "sca/B"}, null);
        // Two names give "active:" and then the names joined by a comma, with no space.
        assertEquals("active:sca/A,sca/B", made[0].getParameter("description"));
    }
}
