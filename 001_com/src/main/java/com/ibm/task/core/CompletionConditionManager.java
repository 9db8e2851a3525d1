package com.ibm.task.core;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.core.scheduler.ParallelRoutingCompletionAlarmData;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.task.xpath.XPathEvaluator;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This component implements the completion condition logic for parallel routing sub-tasks.
 */
public class CompletionConditionManager {

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$

    /**
     * Returns the first non-default completion of the specified parallel parent task
     * whose completion condition is fulfilled.
     *
     * @param parentTask The parent of the parallel sub-tasks.
     * @return null if no completion condition is fulfilled, otherwise the first
     *         completion whose condition evaluated to true.
     */
    public static CompletionInstance getFirstSuccessfulCompletion(TaskInstance parentTask, CallContext callContext) {

        // The null check wraps the assertions so the two Assert calls and their message strings
        // are only reached when an argument is actually missing; with both present nothing is
        // evaluated.
        if (parentTask==null || callContext==null) {
            Assert.precondition(parentTask != null, "task != null");//$NON-NLS-1$
            Assert.precondition(callContext != null, "context != null");//$NON-NLS-1$
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(parentTask.getTKIID());
        }

        CompletionInstance returnValue = null;
        // The list holds every completion row of the parent, including the generated default
        // completion; an empty list leaves the loop unentered and the method returns null.
        List completionInstances = parentTask.getCompletionInstances(callContext.getTom());
        
        if (TraceLog.isTracing) {
        	TraceLog.trace(TraceLogger.LEVEL_FINE, "Found " + completionInstances.size() + " completion rows."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        // List order decides the winner: the first non-default completion whose condition is true
        // is returned and later rows are not evaluated, so reordering the rows changes which
        // completion fires.
        for (Iterator iterator = completionInstances.iterator(); iterator.hasNext(); ) {

            CompletionInstance completion = (CompletionInstance) iterator.next();
            
            /* skip the automatically generated default completion */
            if (completion.getIsDefaultCompletion()) {
                continue;
            }
            
            
            /* ------- Evaluate the completion condition of the parallel routing sub-task ---- */

            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.LEVEL_FINE,"Completion: "+completion.traceString()); //$NON-NLS-1$
            	TraceLog.trace(TraceLogger.LEVEL_FINE,"Expression: "+completion.getComplCondition()); //$NON-NLS-1$
            }

            // A condition that is empty, evaluates to null or fails during evaluation counts as
            // false here, so a broken expression is skipped rather than stopping the search.
            boolean componentComplete = evaluateCompletionCondition(parentTask, completion, callContext);

            if (componentComplete) {
                returnValue = completion;
                break;
            }
        } /* end for */

        if (TraceLog.isTracing) {
            TraceLog.exit(returnValue);
        }
        return returnValue;
    }

    
    /**
     * Returns the first row flagged as default completion, or null if the parent has none; unlike
     * the method above it asserts nothing, so a null task or context fails on first use.
     */
    public static CompletionInstance getDefaultCompletion(TaskInstance parentTask, CallContext callContext) {

        if (TraceLog.isTracing) {
            TraceLog.entry(parentTask.getTKIID());
        }

        CompletionInstance returnValue = null;
        List completionInstances = parentTask.getCompletionInstances(callContext.getTom());

        if (TraceLog.isTracing) {
        	TraceLog.trace(TraceLogger.LEVEL_FINE, "Found " + completionInstances.size() + " completion rows."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        for (Iterator iterator = completionInstances.iterator(); iterator.hasNext(); ) {

            CompletionInstance completion = (CompletionInstance) iterator.next();

            /* find the default completion */
            if (completion.getIsDefaultCompletion()) {
                returnValue = completion;
                break;
            }
        } /* end for */

        if (TraceLog.isTracing) {
            TraceLog.exit((returnValue == null ? null : returnValue.traceString()));
        }
        return returnValue;
    }
   
    
    /**
     * Calculate the completion condition for the component task using the required evaluator.
     *
     * @param taskInstance The task instance object of the task.
     * @param completion   The completion instance for which the condition shall be evaluated.
     * @param callContext  The call context valid for this task.
     *
     * @return Returns true if the completion condition is fulfilled and false otherwise.
     */
    private static boolean evaluateCompletionCondition(TaskInstance taskInstance, CompletionInstance completion, CallContext callContext) {

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getTKIID());
        }

        // Starts false so that every exit path that does not set it, including both caught
        // exceptions, reports the condition as not fulfilled.
        boolean returnValue = false;
        Map prefixMap = (Map) completion.getPrefixMap();

        try {
            // create evaluator 
            XPathEvaluator evaluator = XPathEvaluator.create(-101, prefixMap, new XPathCallback(taskInstance, callContext));

            // Null and the empty string are treated alike: no expression means the completion
            // never fires by condition.
            String complCondition = (String) completion.getComplCondition();
            if (complCondition != null && complCondition.length() != 0) {
                if (TraceLog.isTracing) {
                	TraceLog.trace(TraceLogger.LEVEL_FINE, "calling evaluate for " + complCondition); //$NON-NLS-1$
                }
                    
                // The evaluator result is cast to Boolean, so an expression yielding another type
                // raises ClassCastException, which neither catch block handles.
                Boolean evalResult = (Boolean) evaluator.evaluate(complCondition, callContext);
                
                if (evalResult != null) {
                    returnValue = evalResult.booleanValue();
                }
            } else {
                // no XPath expression for the completion condition => completion condition is false
                returnValue = false;

                if (TraceLog.isTracing) {
                	TraceLog.trace(TraceLogger.LEVEL_FINE, "XPath Expression empty, returning Boolean.FALSE"); //$NON-NLS-1$
                }
            }
            
        } catch (StandardFaultException e) {
            /* StandardFaultException: a problem was detected during the evaluation of the query */
            FFDCFilter.processException(e, CompletionConditionManager.class.getName() + ".evaluateCompletionCondition", "200", new Object[] { taskInstance, completion }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }

            // The assertion is passed true, so it never fails; after logging, the method falls
            // through and returns false.
            Assert.postcondition(true, "Wrong path"); //$NON-NLS-1$
        } catch (DataXPathEvaluationFailedException e) {

            // Evaluation failures are logged and swallowed, leaving the result false so the caller
            // moves on to the next completion.
            FFDCFilter.processException(e, CompletionConditionManager.class.getName() + ".evaluateCompletionCondition", "210", new Object[] { taskInstance, completion }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }

        } finally {

            if (TraceLog.isTracing) {
                TraceLog.exit(new Boolean(returnValue));
            }
        }

        return returnValue;
    }


    /**
     * Create the output message for the specified completion condition instance.
     *
     * @return The output message for the specified completion instance, or null if
     * 		   no output message is available.
     */
    public static Serializable getOutputForCompletion(TaskInstance parentTask, CompletionInstance completion, CallContext callContext) 
    throws ResultAggregationButNoOutputMessageForParallelRoutingException, DataXPathEvaluationFailedException {
    
        // Same guarded precondition pattern: the assertions run only when one of the three
        // arguments is null.
        if (parentTask==null || completion==null || callContext==null) {
            Assert.precondition(parentTask != null, "taskInstance is null");//$NON-NLS-1$
            Assert.precondition(completion != null, "completionInstance is null");//$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null");//$NON-NLS-1$
        }

        Serializable result = null;
        try {
        	
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] { parentTask.traceString(), completion.traceString(), callContext });
            }

            // By default the given completion's own result construct is used for aggregation.
            CompletionInstance defaultCompletion = completion; 
            
            /* use default completion result construct */
            if (!completion.getIsDefaultCompletion() && completion.getUseDefaultResultConstruct()) {
                // A non-default completion that asks for the default result construct aggregates
                // with the default completion's rules instead of its own.
                defaultCompletion = CompletionConditionManager.getDefaultCompletion(parentTask, callContext);
                // Without a default completion no aggregation happens and null is returned, which
                // the timer path treats as completing without an output message.
                if (defaultCompletion == null) {
                	if (TraceLog.isTracing) {
                		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Default completion not available; aggregation will not be done."); //$NON-NLS-1$
                	}
                } 
            }
            
            /* aggregate the results of the sub-tasks */
            if (defaultCompletion != null) {
                result = ParallelRoutingTaskAggregation.aggregateResults(defaultCompletion, parentTask, callContext);
            }
            
            // Returned inside the try so the finally block traces the same value that is returned.
            return result;
            
        } finally {

            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
    }


    /**
     * This method will be called if a completion timer has fired.
     *
     * @param parentTask The parent of the parallel sub-tasks. This task will be completed.
     * @param completion The completion instance that has fired.
     * @param callContext The call context.
     */
    public static void processCompletionTimer(TaskInstance parentTask, CompletionInstance completion, CallContext callContext) throws 
    ParallelRoutingTaskCompletionFailedException, UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{parentTask.traceString(), completion.traceString(), callContext});
        }
        
        try {

            /* create the output message for the specified completion condition */
            Serializable outputMessage = null;
            try {
                // Both checked failures from building the output are logged and rethrown as a
                // completion failure, so the parent is never resumed or completed without its
                // output.
                outputMessage = CompletionConditionManager.getOutputForCompletion(parentTask, completion, callContext);
                
            } catch (ResultAggregationButNoOutputMessageForParallelRoutingException e) {
                FFDCFilter.processException(e, CompletionConditionManager.class.getName() + ".processCompletionTimer", "258", new Object[] { parentTask, completion }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                throw new ParallelRoutingTaskCompletionFailedException(new Object[] { parentTask, e.getLocalizedMessage() }, e);
            } catch (DataXPathEvaluationFailedException e) {
                FFDCFilter.processException(e, CompletionConditionManager.class.getName() + ".processCompletionTimer", "262", new Object[] { parentTask, completion }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                throw new ParallelRoutingTaskCompletionFailedException(new Object[] { parentTask, e.getLocalizedMessage() }, e);
            }
            
            try {

        	    /* resume the task and complete it */
        	    CoreHelper.resume2(parentTask, callContext);
        	    // The second argument says whether an output message exists; a null aggregation
        	    // result completes the parent without output.
        	    CoreHelper.complete(parentTask, (outputMessage!=null), null, null, outputMessage, callContext);
                
                /* stop all unfinished sub-tasks */
                CoreHelper.terminateAllSubtasks(parentTask, callContext);

                /* cancel all completion timers */
                CompletionConditionManager.cancelAllCompletionTimers(parentTask, callContext);
                
            } catch (InvalidQNameException e) {
                FFDCFilter.processException(e, CompletionConditionManager.class.getName() + ".processCompletionTimer", "273", new Object[] { parentTask, completion, outputMessage }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                throw new ParallelRoutingTaskCompletionFailedException(new Object[] { parentTask, e.getLocalizedMessage() }, e);
            } catch (WrongMessageTypeException e) {
                FFDCFilter.processException(e, CompletionConditionManager.class.getName() + ".processCompletionTimer", "277", new Object[] { parentTask, completion, outputMessage }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                throw new ParallelRoutingTaskCompletionFailedException(new Object[] { parentTask, e.getLocalizedMessage() }, e);
            } catch (SchedulingFailedException e) {
                FFDCFilter.processException(e, CompletionConditionManager.class.getName() + ".processCompletionTimer", "281", new Object[] { parentTask, completion, outputMessage }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                throw new ParallelRoutingTaskCompletionFailedException(new Object[] { parentTask, e.getLocalizedMessage() }, e);
            }
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    

    /**
     * Cancels all known completion timers of the specified parallel 
     * parent task instance.
     * 
     * @param parentTask The parent of the parallel sub-tasks.
     * @param callContext The call context.
     */
    public static void cancelAllCompletionTimers(final TaskInstance parentTask, final CallContext callContext) {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { parentTask.traceString(), callContext });
        }
        
        try {
            List completionInstances = parentTask.getCompletionInstances(callContext.getTom());
            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, "Found " + completionInstances.size() + " completion rows."); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            for (Iterator iterator = completionInstances.iterator(); iterator.hasNext(); ) {
                CompletionInstance completion = (CompletionInstance) iterator.next();
                // Only non-default completions with a stored timer reference are cancelled, which
                // skips completions whose timer was never scheduled or was already cleared.
                if (!completion.getIsDefaultCompletion() && completion.getCriterionForTime()!=null) {
                	if (TraceLog.isTracing) {
                		TraceLog.trace(TraceLogger.LEVEL_FINE,"Completion: " + completion.traceString()); //$NON-NLS-1$
                	}
        	        // The row is fetched again with the second argument true before being changed,
        	        // unlike the rows from the list, which are only read.
        	        CompletionInstance completionNC = callContext.getTom().getCompletionInstance(completion.getCMIID(), true);
        	        HTMScheduler.getInstance().cancelCompletionTimer(completionNC, callContext);
        	        // Clearing the stored timer reference marks it cancelled, so a repeat call
        	        // does not cancel it again.
        	        completionNC.setCriterionForTime(null);
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    
    /**
     * Creates the timers related to the completion criterion 
     * for Parallel Routing Tasks of the given Parallel Parent Task. 
     * 
     * Variables in the deadline expression are replaced using 
     * the given Parallel Parent Task as the context.
     * 
     * @param parentTask The Parallel Parent Task.
     * @param callContext The call context.
     * 
     * @throws SchedulerError It was not possible to schedule a timer.
     */
    public static void setupCompletionTimers(final TaskInstance parentTask, final CallContext callContext) {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { parentTask.traceString(), callContext });
        }
        
        try {
    
            List completionInstances = parentTask.getCompletionInstances(callContext.getTom());
            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, "Found " + completionInstances.size() + " completion rows."); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            for (Iterator iterator = completionInstances.iterator(); iterator.hasNext(); ) {
                
                CompletionInstance completion = (CompletionInstance) iterator.next();
    
                /* skip the automatically generated default completion */
                if (completion.getIsDefaultCompletion()) {
                    continue;
                }
                   
                /* don't execute this code for NoCompletionDeadline entries */
                if (completion.getCriterionFor()==null || 
                    completion.getCriterionFor().length()<=0 ||
                    completion.getCriterionFor().equals("DURATION_INFINITE") || //$NON-NLS-1$
                    completion.getCriterionFor().equals("DURATION_NOT_USED")) { //$NON-NLS-1$
                    continue;
                }
                
                if (TraceLog.isTracing) {
                	TraceLog.trace(TraceLogger.LEVEL_FINE,"Completion: " + completion.traceString()); //$NON-NLS-1$
                }
                
        		// The row is fetched again with the second argument true because the scheduler
        		// result is written back into it.
        		CompletionInstance completionNC = callContext.getTom().getCompletionInstance(completion.getCMIID(), true);
        	
                final String deadline = completionNC.getCriterionFor();
        		String formattedDate;
        		// Variable replacement runs only when the deadline contains a '%' character, so
        		// plain deadlines go to the scheduler unchanged.
        		if (deadline.indexOf('%')>-1) {
        			formattedDate = VariableHandler.replaceVariables(deadline, parentTask, callContext);
        		}
        		else {
        			formattedDate = deadline;
        		}
                
                /* create AlarmData */
                ParallelRoutingCompletionAlarmData alarmData = new ParallelRoutingCompletionAlarmData(completion.getCMIID(), parentTask.getTKIID(), parentTask.getApplicationName());
                
                /* deliver the deadline date to the scheduler */
                try {
            		// The value the scheduler returns is stored so that cancelAllCompletionTimers
            		// can later find and cancel this timer.
            		completionNC.setCriterionForTime(HTMScheduler.getInstance().scheduleAlarmData(parentTask, completionNC, alarmData, formattedDate, callContext));
                } catch(SchedulerError e) {
                	
                    /* Log errors from SchedulerError */
                	FFDCFilter.processException(e, CompletionConditionManager.class.getName() + "setupCompletionTimers", "317", alarmData, new Object[]{parentTask, completionNC, alarmData, formattedDate}); //$NON-NLS-1$ //$NON-NLS-2$
                    if (TraceLog.isTracing) {
                    	TraceLog.trace(TraceLogger.LEVEL_FINE,completionNC.getCMIID()+" failed scheduling for: " + formattedDate); //$NON-NLS-1$
                   	    TraceLog.trace(TraceLogger.LEVEL_FINE,completionNC.getCMIID()+" - alarmData: " + alarmData); //$NON-NLS-1$
                   	    TraceLog.trace(TraceLogger.LEVEL_FINE,e);
                    }
                       
                    /* do not continue with other timers... */
                    throw e;
                }
            } 
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
}
