package com.ibm.task.spi;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.task.api.TKIID;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TTask;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * <p>
 * A task deployment supervisor responsible for managing human tasks deployment activities.
 * </p>
 * 
 */
public abstract class AbstractTaskDeployer
{
    /**
     * the copyright notice
     */
    public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Example Vendor Inc. 2005, 2009." +
        "\n\n";

    /**
     * Name of the implementation class, loaded reflectively.
     */
    private static final String TASK_DEPLOYER = "com.ibm.task.deployment.TaskDeployer";

    /**
     * <p>
     * Creates an instance of the task deployer.
     * </p>
     * 
     * @param tom
     *            the task object manager
     * @return an instance of the <code>TaskDeployer</code>.
     */
    @SuppressWarnings("unchecked") //$NON-NLS-1$
    public static synchronized AbstractTaskDeployer newTaskDeployer(final Tom tom)
        throws TaskDeploymentException
    {
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(tom);
            }

            try
            {
                // The class loading and construction run inside doPrivileged, so they are checked
                // against this class's permissions rather than those of every caller on the stack.
                return AccessController
                    .doPrivileged(new PrivilegedExceptionAction<AbstractTaskDeployer>()
                    {
                        public AbstractTaskDeployer run() throws ClassNotFoundException,
                            NoSuchMethodException, InstantiationException, IllegalAccessException,
                            InvocationTargetException
                        {
                            // The generic cast is unchecked. If the loaded class is not an
                            // AbstractTaskDeployer, the failure is a ClassCastException when run
                            // returns. That exception is not wrapped by doPrivileged and ends up
                            // in the outer catch.
                            final Class<AbstractTaskDeployer> clazz = (Class<AbstractTaskDeployer>) Class
                                .forName(TASK_DEPLOYER);
                            // The implementation class must have a public constructor whose single
                            // parameter is exactly Tom. Otherwise NoSuchMethodException is thrown.
                            final Constructor<AbstractTaskDeployer> constructor = clazz
                                .getConstructor(new Class[] {Tom.class});
                            // Every call creates a new deployer; nothing is cached. The
                            // synchronized method only serialises creation.
                            return constructor.newInstance(new Object[] {tom});
                        }
                    });
            }
            catch (final PrivilegedActionException xcpt)
            {
                // Checked exceptions from run arrive wrapped in PrivilegedActionException. The
                // inner cause is unwrapped before it is rethrown.
                throw new TaskDeploymentException(xcpt.getException());
            }
        }
        catch (final Exception xcpt)
        {
            // Any other failure, including runtime exceptions, is reported to callers as a
            // TaskDeploymentException.
            throw new TaskDeploymentException(xcpt);
        }
        finally
        {
            // The trace exit is written in finally, so entry and exit stay paired on both success
            // and failure.
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }

    /**
     * Install an implicit TaskTemplate.
     * 
     * @param ttask
     * @param processTemplateUUID
     * @return the TaskTemplate which has been installed.
     * @throws TaskDeploymentException
     *             thrown if an exception occurs.
     */
    public abstract TaskTemplate installAdhocTaskTemplate(
        final TTask ttask,
        final String processTemplateUUID) throws TaskDeploymentException;

    /**
     * Install a new implicit <code>TaskInstance</code>.
     * 
     * @param ttask
     * @param templateUUID
     * @param processTemplateUUID
     * @return the <code>TaskInstance</code> which has been installed.
     * @throws TaskDeploymentException
     *             thrown if an exception occurs.
     */
    public abstract TaskInstance installAdhocTaskInstance(
        final TTask ttask,
        final TKIID templateUUID,
        final String processTemplateUUID) throws TaskDeploymentException;

    /**
     * Install an inline task.
     * 
     * @param ttask
     * @param taskInstallContext
     * @throws TaskDeploymentException
     */
    public abstract void installInlineTask(
        final TTask ttask,
        final TaskInstallContext taskInstallContext) throws TaskDeploymentException;

    /**
     * Install a new implicit <code>TaskInstance</code>.
     * 
     * @param ttask
     * @param processTemplateUUID
     * @return the <code>TaskInstance</code> which has been installed.
     * @throws TaskDeploymentException
     *             thrown if an exception occurs.
     */
    public abstract TaskInstance installAdhocTaskInstance(
        final TTask ttask,
        final String processTemplateUUID) throws TaskDeploymentException;

}
