/*
 * Defines the deployment operations for ad hoc and inline tasks as abstract methods, and supplies
 * a factory that builds the concrete deployer by reflection. newTaskDeployer loads a fixed class
 * name, calls its public constructor that takes a Tom, and returns the new instance. Any failure
 * reaches the caller as a TaskDeploymentException. The factory locks the class object, so
 * concurrent calls run one at a time, and each call builds a fresh deployer without caching it.
 */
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

public abstract class AbstractTaskDeployer {
   
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

   /**
    * Resolved with Class.forName on every factory call. The named class must extend this one and
    * declare a public constructor taking a Tom.
    */
   private static final String TASK_DEPLOYER = "com.ibm.task.deployment.TaskDeployer";
   
   public abstract com.ibm.bpe.database.TaskTemplate installAdhocTaskTemplate(TTask _ttask, String channel)
         throws TaskDeploymentException;

   public abstract com.ibm.bpe.database.TaskInstance installAdhocTaskInstance(
         TTask _ttask, String processInstanceId) throws TaskDeploymentException;

   public abstract com.ibm.bpe.database.TaskInstance installAdhocTaskInstance(
         TTask _ttask, TKIID resourceArchiveId, String procID)
         throws TaskDeploymentException;
   
   public abstract void installInlineTask(TTask _ttask, TaskInstallContext tic)
         throws TaskDeploymentException;
   
   /**
    * Creates the task deployer implementation by reflection.
    *
    * @param tom the Tom passed to the task deployer constructor
    * @throws TaskDeploymentException if the task deployer cannot be created
    */
   public synchronized static AbstractTaskDeployer newTaskDeployer(
            final Tom tom) throws TaskDeploymentException {
      AbstractTaskDeployer depl = null;
      
      try {
         if (TraceLog.isTracing) {
            TraceLog.entry(tom);
         }

         //In security managed environments this block supports the privileged execution of the Java Reflection API methods.
         try {
            // doPrivileged runs the lookup with this code's own permissions, so callers lower on
            // the stack need no reflection permission. Checked exceptions from run arrive wrapped
            // in PrivilegedActionException, while unchecked ones pass straight through.
            depl = (AbstractTaskDeployer) AccessController.doPrivileged(new PrivilegedExceptionAction<AbstractTaskDeployer>() {

               @Override
                  public AbstractTaskDeployer run() throws
                        ClassNotFoundException,
                        NoSuchMethodException, InstantiationException,
                        IllegalAccessException, InvocationTargetException {

                     Class tdc = Class.forName(TASK_DEPLOYER);

                     Constructor c = tdc
                           .getConstructor(Tom.class);

                      // If the loaded class does not extend AbstractTaskDeployer, the cast throws
                      // an unchecked ClassCastException, which reaches the outer catch rather than
                      // the PrivilegedActionException handler.
                      return  (AbstractTaskDeployer) c.newInstance(tom);
               }

            }
               );
         } catch (PrivilegedActionException e) {
            // getException returns the checked exception thrown by run, for example an
            // InvocationTargetException when the constructor itself throws.
            throw new TaskDeploymentException(e.getException());
         }
         
      } catch (Exception e) {
         throw new TaskDeploymentException(e);
      }
      finally {
         // Runs on both success and failure, so each traced entry gets a matching exit.
         if (TraceLog.isTracing) {
            TraceLog.exit();
         }
      }
      return depl;
   }
}
