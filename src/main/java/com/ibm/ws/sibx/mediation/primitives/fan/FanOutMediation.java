/*
 * Sends a message to the "out" terminal either once, or once for each item found by a JXPath
 * iterate expression. Each item is recorded in the message's fan-out context before the message is
 * fired. Properties set through the setters are validated by init, which also looks up the three
 * terminals, so the setters must run before init. Without aggregation, mediate fires every item in
 * one call. With aggregation, each call to mediate advances a per-mediation state of stopped,
 * started, complete or aborted (codes 0 to 3), firing at most one item per call, and isComplete
 * reports when that state reaches complete or aborted.
 */
package com.ibm.ws.sibx.mediation.primitives.fan;

import com.ibm.websphere.sibx.smobo.ContextType;
import com.ibm.websphere.sibx.smobo.FanOutContextType;
import com.ibm.websphere.sibx.smobo.ServiceMessageObject;
import com.ibm.websphere.sibx.smobo.ServiceMessageObjectFactory;
import com.ibm.ws.bo.service.BOCopyImpl;
import com.ibm.ws.sibx.mediation.esb.ESBAggregationState;
import com.ibm.ws.sibx.mediation.esb.SIBXIteratingPrimitive;
import com.ibm.ws.sibx.mediation.primitives.util.ExceptionHelper;
import com.ibm.ws.sibx.mediation.primitives.util.JXPathHelper;
import com.ibm.ws.sibx.scax.mediation.engine.JavaMediationPrimitive;
import com.ibm.ws.sibx.smobo.impl.ServiceMessageObjectFactoryImpl;
import com.ibm.wsspi.sibx.mediation.InputTerminal;
import com.ibm.wsspi.sibx.mediation.MediationBusinessException;
import com.ibm.wsspi.sibx.mediation.MediationConfigurationException;
import com.ibm.wsspi.sibx.mediation.MediationServices;
import com.ibm.wsspi.sibx.mediation.OutputTerminal;
import com.ibm.wsspi.sibx.mediation.esb.ESBMediationPrimitive;

import commonj.sdo.DataObject;

import java.math.BigInteger;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathException;
import org.eclipse.emf.ecore.sdo.EDataObjectSimpleAnyType;
import org.eclipse.emf.ecore.sdo.impl.SDOFactoryImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Fan out mediation primitive.
 * Input terminal: "in"; output terminal: "out"; fired when no occurrences are found: "noOccurrences".
 */
public class FanOutMediation extends ESBMediationPrimitive implements SIBXIteratingPrimitive 
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"+
    "5724-I82 5724-L01 5655-N53 5655-R15            \n"+
    "Copyright IBM Corporation 2007 All Rights Reserved.\n"+
    "US Government Users Restricted Rights - Use, duplication or disclosure\n"+
    "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	/** Source file version */  
	public static final String $sccsid = "@(#) 1.17.1.1 SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/fan/FanOutMediation.java, SIBX.mediation.components, WPS61.FP0 07/12/06 06:00:02 [12/6/07 08:01:50]";
	
	// Class name for logging
	private static final String CLASS_NAME = "com.ibm.ws.sibx.mediation.primitives.fan.FanOutMediation";

	// Logging support
	private static final Logger logger = Logger.getLogger(CLASS_NAME);
	
	/**
	 * Names passed to the mediation services in init to look up the input terminal, the main
	 * output terminal and the terminal fired when the expression finds nothing or an empty list.
	 */
	public static final String INPUT_TERMINAL = "in";
	public static final String OUTPUT_TERMINAL = "out";
	public static final String NO_OCC_TERMINAL = "noOccurrences";
	
	/** Once mode.  The primitive fires its input message on the output terminal
	 * without taking account of the message content. */
	public static final int MODE_ONCE = 0;
	
	/** Iterate mode.  The primitive will locate the repeating element in
	 * the input message specified by the iterate expression and fire an output message
	 * for each occurrence using the input message as a basis for the output 
	 * message. */
	public static final int MODE_ITERATE = 1;
	
	/**
	 * Only MODE_ONCE or MODE_ITERATE can be stored, because setMode rejects any other value.
	 */
	private int mode = MODE_ONCE;
	
	/**
	 * Stays null unless setIterateExpression receives a non-blank expression that compiles, in
	 * which case init fails in iterate mode.
	 */
	private String iterateExpression = null;
	
	/**
	 * Selects between the one-call fan-out and the stepwise state machine in mediate, and is what
	 * isIteratingEnabled reports.
	 */
	private boolean inAggregation = false;
	
	/**
	 * Always assigned together with iterateExpression, so the text and the compiled form never
	 * disagree.
	 */
	private CompiledExpression compiledIterateExpression = null;
	
	/**
	 * Filled in by init and left null if init has not run, so mediate depends on init having
	 * completed.
	 */
	private InputTerminal inTerminal = null;
	private OutputTerminal outTerminal = null;
	private OutputTerminal noOccTerminal = null;
	
	/**
	 * Cached by init, which rejects a null value, so the terminal lookups always have a source.
	 */
	private MediationServices mediationServices = null;
	
	/**
	 * Only stored and returned through the aggregation partner accessors; no other method here
	 * reads it.
	 */
	private JavaMediationPrimitive fanInMediation = null;
	
	public FanOutMediation() 
	{
		super();
	}
	
	/** 
	 * @see com.ibm.wsspi.sibx.mediation.esb.ESBMediationPrimitive#init()
	 */
	@Override
	public void init() throws MediationConfigurationException 
	{
		// Always call super.init() first
		super.init();

		// Without mediation services no terminals can be found, so the else branch fails
		// configuration at once.
		mediationServices = this.getMediationServices();

		// In, out and no occurrences terminals
		if (mediationServices != null)
		{
			inTerminal = mediationServices.getInputTerminal(INPUT_TERMINAL);
			outTerminal = mediationServices.getOutputTerminal(OUTPUT_TERMINAL);
			noOccTerminal = mediationServices.getOutputTerminal(NO_OCC_TERMINAL);
			
			// Iterate mode cannot work without an expression; because the setter ignores null or
			// blank input, a missing or blank property arrives here as null and raises CWSXM3004.
			if(mode == MODE_ITERATE)
			{
				if(iterateExpression == null)
				{
					throw ExceptionHelper.newMediationConfigurationException("CWSXM3004", "iterateExpression");
				}
				
				if(iterateExpression.trim().equals(""))
				{
					throw ExceptionHelper.newMediationConfigurationException("CWSXM3000", iterateExpression, "iterateExpression");
				}
			}
		}
		else
		{
			throw ExceptionHelper.newMediationConfigurationException("CWSXM3002");
		}
	}
	
	/**
	 * @param inTerminal The input terminal
	 * @param message The input message
	 * @throws MediationConfigurationException
	 * @throws MediationBusinessException
	 */
	public void mediate(InputTerminal inTerminal, DataObject message)
								throws  MediationConfigurationException,
										MediationBusinessException
	{
		// Aggregation mode spreads the fan-out over repeated calls, while the other path fires
		// everything in this single call.
		if(inAggregation)
		{
			performAggregationMediate(message);
		}
		else
		{
			performNonAggregationMediate(message);
		}
	}

	/**
	 * Each call reads the shared state and performs one step. For a three-item list: the first
	 * call (stopped) fires item 0 and sets index 1. The second and third calls (started) fire
	 * items 1 and 2, leaving index 3. The fourth call finds 3 >= 3 and marks the state complete.
	 * The fifth call stops the state and puts back the outer fan-out context.
	 */
	private void performAggregationMediate(DataObject message) throws  MediationConfigurationException,
			MediationBusinessException
	{
		// Get hold of the aggregation state object
		AggregationState state = (AggregationState)this.getAggregationState();

		// 0 is stopped, 1 is started, 2 is fan-out complete and 3 is aborted, as the branch logs
		// show; any other value ends in CWSXM3751.
		int stateVal = state.getState();
		try
		{
			switch(stateVal)
			{
				case 0 :
				{
					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Current state: STOPPED");
					}

					// STOPPED
					if(mode == MODE_ONCE)
					{
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "In repeat mode");
						}

						// Whatever index is left in the state, a fresh fan-out from the stopped
						// state always counts from zero, so after this branch the index is 1.
						int index = state.getFanOutIndex();
						
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Current repeat index = {0}",
								index);
						}

						if(index != 0)
						{
							index = 0;
						}
						
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Setting state to STARTED");
						}

						// Set state to STARTED, fire off a message and increment the fan out index
						state.start();

						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Firing output terminal");
						}

						// Once mode fires the unchanged message, with no fan-out context added;
						// the next call (state started) only marks the fan-out complete.
						outTerminal.fire(message);
						
						index++;
						state.setFanOutIndex(index);
						
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Fired message #{0}",
								index);
						}						
					}
					else if(mode == MODE_ITERATE)
					{
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "In iterate mode");
						}

						// As in once mode, a fan-out starting from the stopped state always begins
						// at occurrence zero.
						int occ = state.getFanOutIndex();
						if(occ!=0)
						{
							occ = 0;
						}
						
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Current occurrence = {0}",
								occ);
						}

						// Keep any outer fan out context so that it can be restored later
						FanOutContextType outerFanOutContext = getOuterFanOutContext(message);
						
						// Saved in the shared state because populateSMOContext overwrites the
						// fan-out context on the message; the complete and aborted branches put it
						// back.
						if(outerFanOutContext!=null)
						{
							if (logger.isLoggable(Level.FINEST))
							{
								logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Storing outer aggregation context");
							}

							state.setOuterFanOutContext(outerFanOutContext);
						}
						
						// The expression result decides the shape: a single DataObject gives one
						// message, a List gives one message per element, and any other non-null
						// value is wrapped and sent as one message.
						Object el = locateRepeatingElement(message);
						
						if(el != null)
						{
							if(el instanceof DataObject)
							{
								if (logger.isLoggable(Level.FINEST))
								{
									logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Repeating element is a single object");
									logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Setting state to STARTED");
								}

								state.start();
								
								if (logger.isLoggable(Level.FINEST))
								{
									logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Firing output terminal");
								}

								// The fan-out index is not advanced here, because on the next call
								// the started branch sees a DataObject and only marks the fan-out
								// complete.
								this.fireOccurrence(0, (DataObject)el, message);
							}
							else if(el instanceof List)
							{
								if (logger.isLoggable(Level.FINEST))
								{
									logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Repeating element is a list");
									logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Setting state to STARTED");
								}

								state.start();
								
								// Need to get the index of the current occurrence number
								List l = (List)el;
								// Since occ is always 0 at this point, a non-empty list fires its
								// first element here, and an empty list goes to the no-occurrences
								// terminal and completes at once.
								if(occ < l.size())
								{
									// Non-DataObject list elements, such as plain strings, are
									// wrapped as simple-typed data objects before they are placed
									// in the fan-out context.
									DataObject d = this.createDataObject(l.get(occ));
									
									if (logger.isLoggable(Level.FINEST))
									{
										logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Firing output terminal");
									}

									this.fireOccurrence(occ, d, message);
									
									occ++;
									state.setFanOutIndex(occ);
									
									if (logger.isLoggable(Level.FINEST))
									{
										logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Fired message #{0}",
											occ);
									}
								}
								else if(occ == 0)
								{
									if (logger.isLoggable(Level.FINEST))
									{
										logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "No occurrences were found to fire");
									}

									// The state is marked complete immediately, so the next call
									// stops it and puts back any saved outer context.
									noOccTerminal.fire(message);
									state.fanOutComplete();
									return;
								}
								else
								{
									if (logger.isLoggable(Level.FINEST))
									{
										logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "All occurrences fired. Setting state to FAN_OUT_COMPLETE");
									}
									state.fanOutComplete();
								}
							}
							else
							{
								if (logger.isLoggable(Level.FINEST))
								{
									logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Repeating element not a DataObject or list!");
								}

								// The wrapped value goes out as occurrence 0; the next call
								// reaches the started branch's final else and completes the
								// fan-out.
								state.start();
								DataObject d = this.createDataObject(el);
								this.fireOccurrence(occ, d, message);
							}
						}
						else
						{
							if (logger.isLoggable(Level.FINEST))
							{
								logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "No occurrences found!");
							}

							// The state is left as stopped, so no complete or stop step follows
							// and isComplete stays false for this mediation.
							noOccTerminal.fire(message);
							return;
						}
					}
					break;
				}
				// The expression is evaluated again on every call, so the list that is read comes
				// from the message as it is now, not from a stored copy.
				case 1 :
				{
					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Current state: STARTED");
					}

					// STARTED
					if(mode == MODE_ONCE)
					{
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "FanOut signalling complete mode");
						}

						// The single message has been sent, so fan out is complete
						state.fanOutComplete();
					}
					else if(mode == MODE_ITERATE)
					{
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "In iterate mode");
						}

						// Holds the number of items already fired, which is also the position of
						// the next item to send.
						int occ = state.getFanOutIndex();

						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Current occurrence = {0}",
								occ);
						}

						Object el = locateRepeatingElement(message);
						
						if(el != null)
						{
							// A single object was already sent while stopped, so this call only
							// moves the state to complete; the check avoids completing twice.
							if(el instanceof DataObject)
							{
								// The single object has already been fired
								if(state.getState() != 2)
								{
									if (logger.isLoggable(Level.FINEST))
									{
										logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Setting to FAN_OUT_COMPLETE state");
									}

									state.fanOutComplete();
								}
							}
							else if(el instanceof List)
							{
								if (logger.isLoggable(Level.FINEST))
								{
									logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Repeating element is a list");
								}

								// Need to get the index of the current occurrence number
								List l = (List)el;
								// With index 2 and a list of three, item 2 is fired and the index
								// becomes 3; the following call takes the else branch and
								// completes.
								if(occ < l.size())
								{
									Object d = l.get(occ);
									
									if (logger.isLoggable(Level.FINEST))
									{
										logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Firing output terminal");
									}

									// The raw element is passed on; fireOccurrence wraps it if it
									// is not already a DataObject.
									this.fireOccurrence(occ, d, message);
									
									occ++;
									state.setFanOutIndex(occ);
									
									if (logger.isLoggable(Level.FINEST))
									{
										logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Fired message #{0}",
											occ);
									}
								}
								else
								{
									if (logger.isLoggable(Level.FINEST))
									{
										logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "All messages already sent!");
									}

									// Guards against moving the state to complete a second time
									// when the list has already been fully used.
									if(state.getState() != 2)
									{
										state.fanOutComplete();
									}
								}
							}
							else
							{
								if (logger.isLoggable(Level.FINEST))
								{
									logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "All messages already sent!");
								}

								// A wrapped simple value was fired while stopped, so this call
								// only completes the fan-out.
								if(state.getState() != 2)
								{
									state.fanOutComplete();
								}
							}
						}
						else
						{
							// The state is left as started, so isComplete keeps returning false
							// until the expression yields a value again.
							if (logger.isLoggable(Level.FINEST))
							{
								logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Null element returned when already in STARTED state!");
							}
						}
					}
					break;
				}
				// Both this branch and the aborted one return the state to stopped, so the next
				// message starts a new fan-out.
				case 2 :
				{
					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Current state: FANOUT_COMPLETED");
					}

					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Setting state to STOPPED");
					}

					// FANOUT_COMPLETED
					// Reset the state to STOPPED
					state.stop();
					
					// Put back the context
					FanOutContextType foc = state.getOuterFanOutContext();
					// The outer context is only stored when the message had one, so a null here
					// means there is nothing to put back.
					if(foc!=null)
					{
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Re asserting outer fan out context");
						}

						this.setOuterFanOutContext(foc, message);
					}
					break;
				}
				// An aborted fan-out is cleaned up the same way as a completed one, by stopping
				// and restoring the outer context.
				case 3 :
				{
					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Current state: ABORTED");
					}

					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Setting state to STOPPED");
					}

					// ABORTED
					// Reset the state to STOPPED
					state.stop();

					// Put back the context
					FanOutContextType foc = state.getOuterFanOutContext();
					if(foc!=null)
					{
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Re asserting outer fan out context");
						}

						this.setOuterFanOutContext(foc, message);
					}
					break;
				}
				// The invalid-state exception thrown here is caught below and turned into business
				// exception CWSXM3751 carrying its message.
				default :
				{
					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performAggregationMediation", "Unknown state");
					}

					throw new AggregationStateInvalidException("Fan out operation entered unknown state.");
				}
			}
		}
		catch(AggregationStateInvalidException oisie)
		{
			throw ExceptionHelper.newMediationBusinessException("CWSXM3751", oisie.getMessage(), oisie);
		}
	}
	
	/*
	 * This is a clean path because we are not firing aggregators 
	 */
	private void performNonAggregationMediate(DataObject message) throws  MediationConfigurationException,
			MediationBusinessException
	{
		// Once mode fires the message exactly as it arrived, with no fan-out context written.
		if(mode == MODE_ONCE)
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "In repeat mode");
			}

			// Fire off a message
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "Firing output terminal");
			}

			outTerminal.fire(message);
		}
		else if(mode == MODE_ITERATE)
		{
			// Get hold of the fanOutContext, if present so that we can restore it
			FanOutContextType foc = this.getOuterFanOutContext(message);
			
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "In iterate mode");
			}

			// Evaluated a single time, unlike the aggregation path, because every item is fired
			// within this call.
			Object el = locateRepeatingElement(message);
			
			if(el != null)
			{
				// A single DataObject result always gives exactly one output message, sent as
				// occurrence 0.
				if(el instanceof DataObject)
				{
					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "Repeating element is a single object");
					}

					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "Firing output terminal");
					}

					this.fireOccurrence(0, (DataObject)el, message);

					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "Fired single message");
					}
				}
				else if(el instanceof List)
				{
					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "Repeating element is a list");
					}

					List l = (List)el;
					int listSize = l.size();
					// An empty list is handled like a missing element and goes to the
					// no-occurrences terminal.
					if(listSize!=0)
					{
						// The items are taken into a separate vector before any firing, so changes
						// made to the message while earlier occurrences are processed cannot shift
						// or resize the set being iterated.
						Vector v = new Vector();
						for(int i=0;i<listSize;i++)
						{
							v.add(l.get(i));
						}
						
						for(int i=0;i<listSize;i++)
						{
							// Take the occurrence from the copy of the list
							Object o = v.get(i);
							
							if (logger.isLoggable(Level.FINEST))
							{
								logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "Firing output terminal");
							}

							// Every firing reuses the same message object; only the fan-out
							// context's iteration and occurrence change between items.
							this.fireOccurrence(i, o, message);
							
							if (logger.isLoggable(Level.FINEST))
							{
								logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "Fired message #{0}",
									i+1);
							}
						}
					}
					else
					{
						if (logger.isLoggable(Level.FINEST))
						{
							logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "List is empty");
						}

						// The outer context is still put back after this, because the branch that
						// restores it follows the whole type test.
						noOccTerminal.fire(message);
					}
				}
				else
				{
					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "Creating primitive wrapper then firing output terminal");
					}

					DataObject d = this.createDataObject(el);
					this.fireOccurrence(0, d, message);
					
					if (logger.isLoggable(Level.FINEST))
					{
						logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "Fired single message");
					}
				}
				// The outer context captured before firing is written back onto the message after
				// all occurrences have gone out.
				if(foc!=null)
				{
					setOuterFanOutContext(foc, message);
				}
			}
			else
			{
				if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, CLASS_NAME, "performNonAggregationMediate", "No occurrences found!");
				}

				// No fan-out context was written on this path, so there is nothing to restore
				// before returning.
				noOccTerminal.fire(message);
				return;
			}
		}
	}
		
	/**
	 * Returns null for any message that is not a service message object, or whose context or
	 * primitive context is missing.
	 */
	private FanOutContextType getOuterFanOutContext(DataObject message)
	{
		// Returns the fan out context already present on the message, if any
		FanOutContextType outerFanOutContext = null;
		if (message instanceof ServiceMessageObject)
		{
			ServiceMessageObject refsmo = (ServiceMessageObject) message;
			// Both the message context and the primitive context are checked for null.
			if (refsmo.getContext() != null && refsmo.getContext().getPrimitiveContext() != null)
			{
				outerFanOutContext = refsmo.getContext().getPrimitiveContext().getFanOutContext();
			}
		}
		return outerFanOutContext;
	}
	
	/**
	 * Expects the message's context and primitive context to be present; callers only use it with
	 * a context that getOuterFanOutContext found on the same message.
	 */
	private void setOuterFanOutContext(FanOutContextType context, DataObject message)
	{
		if (message instanceof ServiceMessageObject)
		{
			ServiceMessageObject refsmo = (ServiceMessageObject) message;
			refsmo.getContext().getPrimitiveContext().setFanOutContext(context);
		}
	}

	/**
	 * Each call builds a new JXPath context over the message. An evaluation failure becomes
	 * business exception CWSXM3752, which carries the expression text and the JXPath error
	 * message.
	 */
	private Object locateRepeatingElement(DataObject message) throws  MediationBusinessException
	{
		JXPathContext context = JXPathHelper.newContext(message);

		try
		{
			return this.compiledIterateExpression.getValue(context);
		}
		catch (JXPathException jxpe)
		{
			throw ExceptionHelper.newMediationBusinessException("CWSXM3752", new Object[]{this.iterateExpression, jxpe.getMessage()}, jxpe);
		}
	}
	
	/**
	 * The fan-out context is written before the message is fired, so whatever receives the message
	 * sees the iteration number and content of the current item.
	 */
	private void fireOccurrence(int occurrence, Object occurrenceContent, DataObject message)
	{
		this.populateSMOContext(occurrence, this.createDataObject(occurrenceContent), message);
				
		this.outTerminal.fire(message);
	}
	
	/**
	 * Builds any missing parts of the chain (context, then primitive context, then fan-out
	 * context) on the message itself. An existing fan-out context, including an outer one, is
	 * reused and its fields are overwritten.
	 */
	private void populateSMOContext(int occurrence, DataObject occurrenceContent, DataObject message)
	{
		if (message instanceof ServiceMessageObject)
		{
			ServiceMessageObject refsmo = (ServiceMessageObject) message;
			ServiceMessageObjectFactoryImpl smoFactory = null;

			// A missing context is created together with its primitive context, so the lookup of
			// the fan-out context below always finds a primitive context.
			if (refsmo.getContext() == null)
			{
				smoFactory = new ServiceMessageObjectFactoryImpl();
				ContextType context = smoFactory.createContextType();
				context.setPrimitiveContext(smoFactory.createPrimitiveContextType());
				refsmo.setContext(context);
			}
			else if (refsmo.getContext().getPrimitiveContext() == null)
			{
				smoFactory = new ServiceMessageObjectFactoryImpl();
				refsmo.getContext().setPrimitiveContext(smoFactory.createPrimitiveContextType());
			}

			// Assumes that we are inside a fan out context if it exists
			FanOutContextType foc = refsmo.getContext().getPrimitiveContext().getFanOutContext();
			
			// Created only when absent, which is why callers save any outer context before firing
			// and put it back afterwards.
			if(foc == null)
			{
				foc = ServiceMessageObjectFactory.eINSTANCE.createFanOutContextType();
				refsmo.getContext().getPrimitiveContext().setFanOutContext(foc);
			}
			
			// The zero-based position is stored, so the third item of a list is recorded as
			// iteration 2.
			foc.setIteration(BigInteger.valueOf(occurrence));
			// The occurrence field receives the result of BOCopyImpl.copy on the content, not the
			// content object itself.
			foc.setOccurrence(new BOCopyImpl().copy(occurrenceContent));
		}
		else if (logger.isLoggable(Level.FINEST))
		{
			logger.logp(Level.FINEST, CLASS_NAME, "populateSMOContext", "Message is not a SMO");
		}
	}

	/*
	 * Complete when not aggregating, when fan out has completed or aborted,
	 * or when the aggregation state cannot be obtained.
	 */
	public boolean isComplete()
	{
		// Starts as true, so a primitive that is not aggregating always counts as complete.
		boolean ret = true;
		if(inAggregation)
		{
			// Get the aggregation state
			try
			{
				AggregationState state = (AggregationState)this.getAggregationState();
				// Only codes 2 (complete) and 3 (aborted) count as complete; stopped and started
				// report false.
				if(state.getState() != 2 && state.getState() != 3)
				{
					ret = false;
				}
			}
			catch(MediationConfigurationException mce)
			{
				// When no aggregation state is registered, the primitive counts as complete rather
				// than passing the exception on.
				ret = true;
			}
		}

		return ret;
	}
	
	/**
	 * Returns the same flag as isInAggregation, so iteration is enabled only when aggregation is.
	 */
	public boolean isIteratingEnabled()
	{
		return inAggregation;
	}
	
	/**
	 * Looks up the shared state by this mediation's name in AggregationStateManager, and raises
	 * CWSXM3753 when none is registered.
	 */
	public ESBAggregationState getAggregationState() throws  MediationConfigurationException
	{
		ESBAggregationState ret = AggregationStateManager.getState(getMediationServices().getMediationName());
		if(ret != null)
		{
			return ret;
		}
		else
		{
			throw ExceptionHelper.newMediationConfigurationException("CWSXM3753");
		}
	}
	
	public String getIterateExpression()
	{
		return iterateExpression;
	}
	
	/**
	 * Null or blank input is ignored and leaves any earlier expression in place. An expression
	 * that does not compile raises an IllegalArgumentException (CWSXM3000) and also leaves the
	 * fields unchanged.
	 */
	public void setIterateExpression(String iterateExpression)
	{
		// Only non-null and non-empty values for iterateExpression are valid
		if(iterateExpression != null && !iterateExpression.trim().equals(""))
		{
			CompiledExpression cExp = null;

			try
			{
				cExp = JXPathHelper.compile(iterateExpression);
			}
			catch (JXPathException jxpe)
			{
				throw ExceptionHelper.newIllegalArgumentException("CWSXM3000", iterateExpression, "iterateExpression", jxpe);
			}

			// Both fields are set only after compilation succeeds, so a failed call cannot leave
			// text and compiled form out of step.
			this.iterateExpression = iterateExpression;
			this.compiledIterateExpression = cExp;
		}
	}
	
	/**
	 * @return Returns the mode.
	 */
	public int getMode()
	{
		return mode;
	}

	/**
	 * @param mode The mode to set.
	 */
	public void setMode(int mode) throws  IllegalArgumentException
	{
		// Any other value, for example 2, is rejected with CWSXM3000 and the current mode is kept.
		if(mode == MODE_ONCE || mode == MODE_ITERATE)
		{
			this.mode = mode;
		}
		else
		{
			throw ExceptionHelper.newIllegalArgumentException("CWSXM3000", new Object[]{Integer.valueOf(mode), "mode"});
		}
	}

	/**
	 * @return Returns the inAggregation.
	 */
	public boolean isInAggregation()
	{
		return inAggregation;
	}

	/**
	 * @param inAggregation The inAggregation to set.
	 */
	public void setInAggregation(boolean inAggregation)
	{
		this.inAggregation = inAggregation;
	}
	
	/**
	 * DataObjects are returned as they are. Any other value, such as a String list element, is
	 * placed in a simple-any-type wrapper whose instance type is XML anySimpleType.
	 */
	private DataObject createDataObject(Object o)
	{
		DataObject ret = null;

		if (o instanceof DataObject)
		{
			ret = (DataObject) o;
		}
		else
		{
			EDataObjectSimpleAnyType wrapper = new SDOFactoryImpl().createEDataObjectSimpleAnyType();
			wrapper.setInstanceType(XMLTypePackage.eINSTANCE.getAnySimpleType());
			wrapper.setValue(o);
			ret = wrapper;
		}

		return ret;
	}
	
	/** Sets the FanIn mediation
	 * @param p the FanIn mediation
	 */
	public void setAggregationPartner(JavaMediationPrimitive p)
	{
		// Stores the partner for later retrieval through getAggregationPartner; no other method in
		// this class reads it.
		this.fanInMediation = p;
	}
	
	/** returns the FanIn mediation
	 * @return the FanIn mediation
	 */
	public JavaMediationPrimitive getAggregationPartner()
	{
		return this.fanInMediation;
	}
	
	/** Resets the state of the Aggregation state of mediation
	 * 
	 */
	public void resetState()
	{
		// Resets the shared entry held under this mediation's name in AggregationStateManager, the
		// same key that getAggregationState reads.
		AggregationStateManager.resetState(getMediationServices().getMediationName());
	}
}
