package com.ibm.bpe.validation;

import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Assign;
import com.ibm.wbit.bpel.Compensate;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Empty;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Rethrow;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpel.Terminate;
import com.ibm.wbit.bpel.Throw;
import com.ibm.wbit.bpel.Wait;
import com.ibm.wbit.bpel.proxy.LinkProxy;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.All;
import com.ibm.wbit.bpelpp.Annotation;
import com.ibm.wbit.bpelpp.Any;
import com.ibm.wbit.bpelpp.BPELFault;
import com.ibm.wbit.bpelpp.Compensable;
import com.ibm.wbit.bpelpp.ContinueOnError;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.False;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.bpelpp.Otherwise;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.Timeout;
import com.ibm.wbit.bpelpp.TransactionalBehavior;
import com.ibm.wbit.bpelpp.True;
import com.ibm.wbit.bpelpp.Undo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

/**
 * This class validates:
 * - Extension elements of activities
 * - Expression language definitions of transition/join conditions of activities for BPEL and BPEL++
 * The validation done depends on the kind of validation requested.
 */
public final class ActivityValidationTask {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";
	
	//
	// Member variables
	//
	private BPELValidationProblemFactory _vpFactory;
	private int _kind = 0;
	
	
	/**
	 * Creates an instance the bpel+ validation. 
	 */
	private ActivityValidationTask( BPELValidationProblemFactory vpFactory, int kind ){
		this._vpFactory = vpFactory;
		this._kind = kind;
	}
	
	
	/**
	 * Validates a BPEL4WS or BPEL document.
	 * @param vpFactory a reference to the BPELValidationProblemFactory
	 * @param kind The type of validation
	 */
	public static void validateBPEL( BPELValidationProblemFactory vpFactory, int kind ){
		// The finally block pairs the trace exit with the entry even when validation throws.
		try {
			if (TraceLog.isTracing){
				TraceLog.entry( new Integer(kind) );
			}
			// create an instance of this class
			ActivityValidationTask bpelPlusValidation = new ActivityValidationTask( vpFactory, kind);
			// validate
			bpelPlusValidation.validate();
			
		} finally {
			if (TraceLog.isTracing){
				TraceLog.exit();
			}
		}	
	}
	
	
	/**
	 * Start the validation.
	 * Check the kind of validation and call subroutines.
	 */
	private void validate(){
		
        // Kind 0 runs the extension syntax pass and then the extension semantics with
        // expression-language checks. Kind 1 runs the semantics only. Kind 2 runs pure BPEL syntax
        // and semantics. Any other value runs nothing and reports no problems.
        if( this._kind == 0 ){
            // validate syntax
        	this.validateExecutableBPELExtensionsSyntactical();
        	// validate semantic 
            // check expression languages
        	this.validateExecutableBPELExtensionsSemantical( true );
        } else if (this._kind == 1) {
            // validate semantic only
        	this.validateExecutableBPELExtensionsSemantical( true );
        } else if (this._kind == 2) {
        	// validate pure BPEL syntax
        	this.validateExecutableBPELPureSyntactical();
	        // validate pure BPEL semantic 
            // (check transition/join condition expression languages)
	        this.validateExecutableBPELPureSemantical( true );
        }
	}
	
	/**
	 * Run the syntactical validation for BPELPlus elements
	 */
	private void validateExecutableBPELExtensionsSyntactical(){
		this.validateExecutableBPELPureSyntactical();
	}
	
	/**
     * Validation of the BPELPlus elements semantic.
     * In addition to the pure BPEL4WS validation, the placement of extension elements
     * and the transition/join conditions of the activities are checked.
     * @param checkExpressionLanguages Check expression languages only if value is true
     */
	private void validateExecutableBPELExtensionsSemantical( boolean checkExpressionLanguages ) {

		//
		// do standard BPEL validation without expression language checks
		//
		this.validateExecutableBPELPureSemantical( false );

		//
		// Traverse all activities to check them
		//
		Iterator it = this._vpFactory.getActivityList().iterator();
		// The flags and the name set are reset for every activity. Duplicates and conflicts are
		// only detected within a single activity, never across activities.
		while (it.hasNext()) {
			boolean isInvoke = false;
			boolean isScript = false;
			boolean isTask = false;
			boolean isCustomActivity = false;
			boolean isInvokeElementsDone = false;
			boolean isInvokeAttributesDone = false;
			boolean isCustomPropertyDone = false;
			HashSet allCustomPropertyNames = new HashSet();
		    
			// Get XML extensions of the activity
			Activity activity = ((Activity) it.next());
			EList list = activity.getEExtensibilityElements();
		    Iterator it2 = list.iterator();
		    while (it2.hasNext()) {
		    	// check each extension element
		    	ExtensibilityElement elem = (ExtensibilityElement) it2.next();
		    	// check for elements only allowed in Invoke
		    	if ( (elem instanceof AdminTask || elem instanceof Expiration || 
		    		 elem instanceof JavaScriptActivity || elem instanceof Undo) && !( activity instanceof Invoke ) ) {
		    		// Reported at most once per activity, even if several of AdminTask,
		    		// Expiration, JavaScriptActivity or Undo are present.
		    		if (!isInvokeElementsDone) {
		    			// AdminTask, Expiration, Script and Undo extension only allowed in Invoke
			    		isInvokeElementsDone = true;
			    		this._vpFactory.createProblem("Validation.BPEL2AdminTaskExpiationScriptUndoOnlyInInvoke", new Object[] { activity.getName()!=null? activity.getName(): "" }, activity, null,(activity.getName() != null) ? activity.getName() : "" );
		    		}
		    	} else if (elem instanceof JavaScriptActivity) {
		    		// determine if we have an Invoke and an Script activity.
		    		if (activity instanceof Invoke) {
		    			isInvoke = true;
		    			isScript = true;
		    		}
			    } else if (elem instanceof Task && !(elem instanceof AdminTask) && !(elem instanceof ActivityAdminTask)) { 
			    		// determine if we have an Invoke and a Task activity.
			    		if (activity instanceof Invoke) {
			    			isInvoke = true;
			    			isTask = true;
			    		} else if (! (activity instanceof Receive) ) {
				    			this._vpFactory.createProblem("Validation.BPEL2TaskOnlyInInvokeReceive", new Object[] { activity.getName()!=null? activity.getName(): "" }, activity, null, (activity.getName() != null) ? activity.getName() : "" );
			    		}
			    } else if (BPELPlusUtilities.isUnknownExtension(elem)) {
			    		// determine if we have an Invoke and an custom activity.
			    		if (activity instanceof Invoke) {
			    			isInvoke = true;
			    			isCustomActivity = true;
			    		} else {
			    			this._vpFactory.createProblem("Validation.BPEL2CustomActivityExtensionOnlyInInvoke", new Object[] { elem.getElementType().getLocalPart(), (activity.getName() != null) ? activity.getName() : "" }, activity, null,  (activity.getName() != null) ? activity.getName() : "" );
			    		}
			    } else if (elem instanceof Annotation) { 
	    			// Annotation allowed in Scope only
	    			if (!( activity instanceof Scope )) {
	    				this._vpFactory.createProblem("Validation.BPEL2AnnotationOnlyInScope", new Object[] { activity.getName()!=null? activity.getName(): "" }, activity, null,(activity.getName() != null) ? activity.getName() : "" );
	    			}
	    		} else if (elem instanceof Timeout) { 
	    			// Timeout allowed in Wait only
	    			if (!( activity instanceof Wait )) {
	    				this._vpFactory.createProblem("Validation.BPEL2TimeoutOnlyInWait", new Object[] { activity.getName()!=null? activity.getName(): "" }, activity, null,(activity.getName() != null) ? activity.getName() : "" );
	    			}
	    		} else if (elem instanceof Input) { 
	    			// Input allowed in Invoke and Reply only
	    			if (!( activity instanceof Invoke || activity instanceof Reply)) {
	    				this._vpFactory.createProblem("Validation.BPEL2InputOnlyInInvokeReply", new Object[] { activity.getName()!=null? activity.getName(): "" }, activity, null,(activity.getName() != null) ? activity.getName() : "" );
	    			}
	    		} else if (elem instanceof Output) { 
	    			// Output allowed in Invoke and Receive only
	    			if (!( activity instanceof Invoke || activity instanceof Receive)) {
	    				this._vpFactory.createProblem("Validation.BPEL2OutputOnlyInInvokeReceive", new Object[] { activity.getName()!=null? activity.getName(): "" }, activity, null,(activity.getName() != null) ? activity.getName() : "" );
	    			}
	    		} else if (elem instanceof ContinueOnError || elem instanceof TransactionalBehavior) { 
	    			// ContinueOnError and TransactionalBehavior allowed in Invoke only
	    			if (!( activity instanceof Invoke )) {
	    				// ContinueOnError and TransactionalBehavior share one flag, so a
	    				// non-Invoke activity carrying both gets a single problem.
	    				if (!isInvokeAttributesDone) {
		    				isInvokeAttributesDone = true;
			    			this._vpFactory.createProblem("Validation.BPEL2ContinueOnErrorTransBehavOnlyInInvoke", new Object[] { activity.getName()!=null? activity.getName(): "" }, activity, null,(activity.getName() != null) ? activity.getName() : "" );
		    			}
	    			}
	    		} else if (elem instanceof BPELFault) { 
	    			// Fault allowed in Reply only
	    			if (!( activity instanceof Reply)) {
    					this._vpFactory.createProblem("Validation.BPEL2FaultOnlyInReply", new Object[] { activity.getName()!=null? activity.getName(): "" }, activity, null,(activity.getName() != null) ? activity.getName() : "" );
	    			}
	    		} else if (elem instanceof Compensable) { 
	    			// Compensable allowed in Scope only
	    			if (!( activity instanceof Scope)) {
	    				this._vpFactory.createProblem("Validation.BPEL2CompensableOnlyInScope", new Object[] { activity.getName()!=null? activity.getName(): "" }, activity, null,(activity.getName() != null) ? activity.getName() : "" );
	    			}
	    		} else if (elem instanceof CustomProperty) { 
	    			// Custom properties are allowed in specific activities only
	    			CustomProperty prop = (CustomProperty) elem;
	    			String propName = prop.getName();
	    			// A custom property on any other activity type, such as Scope, Flow or
	    			// Sequence, yields one generic problem per activity. Its names are then not
	    			// checked for duplicates.
	    			if (!( activity instanceof Assign || 
	    					activity instanceof Compensate ||
	    				   activity instanceof Empty ||
	    				   activity instanceof Invoke ||
	    				   activity instanceof Pick ||
	    				   activity instanceof Receive ||
	    				   activity instanceof Reply ||
	    				   activity instanceof Rethrow ||
	    				   activity instanceof Terminate ||
	    				   activity instanceof Throw ||
	    				   activity instanceof Wait )
	    				) {
	    				if (!isCustomPropertyDone) {
		    				isCustomPropertyDone = true;
					    	// use generic validation error message
					    	String actname = (activity.getName() != null) ? activity.getName() : "" ;
					        this._vpFactory.createProblem("Validation.BPEL2GenericValidationError", 
					        		new Object[] { "Custom properties are not allowed for this activity (activity '" + actname + "')" }, 
					        		activity, 
					        		null,
					        		actname );  
	    				}
	    			} else {
	    				// check for duplicate custom property names
	    				if (propName != null) {
	    					if (allCustomPropertyNames.contains(propName)) {
	    					    String actname = (activity.getName() != null) ? activity.getName() : "" ;
	    					    this._vpFactory.createProblem("Validation.BPEL2ActivityDuplicateCustomPropertyName", new Object[] { propName, actname }, prop, "name", actname );  
	    					} else {
	    						allCustomPropertyNames.add(propName);
	    					}
	    				}
	    			}
	    		}
		    	
		     }
		    
		    // only one of script, task and custom activity is allowed in an Invoke
		    if (isInvoke && (isScript && isTask || isTask && isCustomActivity || isScript && isCustomActivity)) {
		    	this._vpFactory.createProblem("Validation.BPEL2ScriptTaskCustomActivityInInvoke", new Object[] { activity.getName()!=null? activity.getName(): "" }, activity, null, (activity.getName() != null) ? activity.getName() : "" );
		    }
		    
		    //
		    // Check transition condition and join condition expression languages
		    //
		    
		    // check only if requested
		    if (checkExpressionLanguages) {
			    
			    // Holds the name of the first graph link found without a transition condition. An
			    // empty string still means "seen" when the link has no usable name, which is why
			    // null, and not emptiness, is tested.
			    String previousLinkWithoutTranCond = null;
			    
		        // check the source links of the current activity
				if (activity.getSources() != null && activity.getSources().getChildren() != null) {
					
					for (int x = 0; x < activity.getSources().getChildren().size(); x++) {
						
						Source source = (Source)activity.getSources().getChildren().get(x);
						
						boolean isPartOfGraph = true;
						Link link = source.getLink();
						// check if we have a source link defined, if the source link is already 
						// resolved, if the source link is part of a graph and if the activity where the
						// source links belong to is also part of the graph 
						if (link == null || link instanceof LinkProxy || !(link.eContainer().eContainer() instanceof Flow)) {
						    // source link not defined or source link not resolved or we are not in a flow
						    isPartOfGraph = false;
						}
						// The activity itself must also sit directly in a Flow for its links to
						// count as part of the graph.
						if( !(activity.eContainer() instanceof Flow) ){
							isPartOfGraph = false;
						}
						
						// Every source link after the first one lacking a condition is reported,
						// including later links that do have a condition. With links A (no
						// condition) and B, the problem for B names A as the earlier link.
						if (previousLinkWithoutTranCond != null && isPartOfGraph) {
							// in a graph only one source link may be without a transition condition
							String actname = activity.getName() != null ? activity.getName() : "";
							String ln = "";
							if (link != null && !(link instanceof LinkProxy) && link.getName() != null) {
								ln = link.getName();
							}
							this._vpFactory.createProblem("Validation.BPEL2ExtendedFlowTranCondNotSet", new Object[] { ln, previousLinkWithoutTranCond, actname }, link, null, ln );
						}
						
						if (source.getTransitionCondition() != null) {
							String expressionLanguage = source.getTransitionCondition().getExpressionLanguage();
							boolean xPathLang = false;
							// With no language on the condition, only the built-in process default
							// is kept for the checks below. Any other process default is dropped,
							// and XPath is picked up from the factory flag instead.
							if (expressionLanguage == null) {
								// if expression language is null, try to get process expression language
								expressionLanguage = this._vpFactory.getProcess().getExpressionLanguage();   
								if ( !"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage)) {
									expressionLanguage = null;
								}
								// check if XPath was assigned as default expression language
								xPathLang = this._vpFactory.getIsProcessExpressionLanguageXPath_1_0();
							}
							if (expressionLanguage != null) {
								if ( "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage)) {
									// built-in language: the body must be True, False or
									// Otherwise (Otherwise only outside a graph)
									Object o = source.getTransitionCondition().getBody();
									// Otherwise is legal only outside a graph. Any body other than
									// True, False or Otherwise, including an empty one, is
									// rejected.
									if (! (o instanceof True) && ! (o instanceof False) && ! (o instanceof Otherwise) || (o instanceof Otherwise && isPartOfGraph)) {
										// an Empty transition condition is also not allowed
										String actname = activity.getName() != null ? activity.getName() : "";
										String ln = "";
										if (link != null && !(link instanceof LinkProxy) && link.getName() != null) {
											ln = link.getName();
										}
										// The link position is reported 1-based, so the first
										// source shows as 1.
										this._vpFactory.createProblem("Validation.BPEL2ActivityInvalidTranCondExpression", new Object[] { actname, Integer.toString(x+1), ln, "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/" }, source.getTransitionCondition(), null, actname );
									}
								} 
								else if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) {
									// XPath expressions are checked below
									xPathLang = true;
								} 
								else if ( ! "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) {
									// illegal expression language
									String actname = activity.getName() != null ? activity.getName() : "";
									String ln = "";
									if (link != null && !(link instanceof LinkProxy) && link.getName() != null) {
										ln = link.getName();
									}
									// The three accepted languages are joined with quote-comma
									// separators, so the message template is expected to wrap the
									// whole list in outer quotes.
									this._vpFactory.createProblem("Validation.BPEL2ActivityWrongTranCondExprLang", new Object[] {expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116" + "', '" + "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/" + "', '" + "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/", actname, Integer.toString(x+1), ln }, source.getTransitionCondition(), "expressionLanguage", actname );
								}
							}
							if (xPathLang) {
								String actname = activity.getName() != null ? activity.getName() : "";
								String ln = "";
								if (link != null && !(link instanceof LinkProxy) && link.getName() != null) {
									ln = link.getName();
								}
								this._vpFactory.getXPathValidation().checkTransitionConditionExpression(source.getTransitionCondition(), actname, Integer.toString(x + 1), ln);
							}
						} else {
							// transition condition not set for the current source link, so remember
							// the first such link of the graph
							if (previousLinkWithoutTranCond == null && isPartOfGraph) {
								previousLinkWithoutTranCond = "";
								if (link != null && !(link instanceof LinkProxy) && link.getName() != null) {
							        previousLinkWithoutTranCond = link.getName();
						        }
							}
						}
					}
				}
		        // check the target links of the current activity
				if (activity.getTargets() != null && activity.getTargets().getJoinCondition() != null) {
					// join condition was set on this activity
					
					boolean isFlowPartOfGraph = true;
					if (activity.getTargets().getChildren() != null) {
					    // check all target links
						for (int i = 0; i < activity.getTargets().getChildren().size(); i++) {
							Target target = (Target)activity.getTargets().getChildren().get(i);
							Link link = target.getLink();
							// A single unresolved, undefined or non-Flow target link is enough to
							// treat the activity as outside a graph, so the loop stops there.
							if (link == null || link instanceof LinkProxy || !(link.eContainer().eContainer() instanceof Flow)) {
							    // target link not defined or target link not resolved or we are not in a flow
								isFlowPartOfGraph = false;
								break;
							}
						}
					}
					if( !(activity.eContainer() instanceof Flow) ){
						isFlowPartOfGraph = false;
					}
					
					// Inside a graph any join condition is rejected, whatever its language, and
					// its expression is not checked further.
					if (isFlowPartOfGraph) {
						// join condition may not be set in an activity that is part of a graph
						String actname = activity.getName() != null ? activity.getName() : "";
						this._vpFactory.createProblem("Validation.BPEL2ExtendedFlowJoinCondNotAllowed", new Object[] { actname }, activity, null, actname );
					}
					else {
						// join condition outside a graph: check its expression language
						Condition condition = activity.getTargets().getJoinCondition();
						String expressionLanguage = condition.getExpressionLanguage();
						boolean xPathLang = false;
						if (expressionLanguage == null) {
							// if expression language is null, try to get process expression language
							expressionLanguage = this._vpFactory.getProcess().getExpressionLanguage();
							if ( !"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage)) {
								expressionLanguage = null;
							}
							// check if XPath was assigned as default expression language
							xPathLang = this._vpFactory.getIsProcessExpressionLanguageXPath_1_0();
						}
						if (expressionLanguage != null) {
							if ( "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage)) {
								// built-in language: the body must be True, False, All or Any
								Object o = condition.getBody();
								// Join conditions in the built-in language allow True, False, All
								// and Any. Unlike transition conditions, Otherwise is not
								// accepted.
								if (! (o instanceof True) && ! (o instanceof False) && ! (o instanceof All) && ! (o instanceof Any)) {
									String actname = activity.getName() != null ? activity.getName() : "";
									this._vpFactory.createProblem("Validation.BPEL2ActivityInvalidJoinCondExpression", new Object[] { actname, "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/" }, condition, null, actname );
								}
							} else if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) {
								// XPath expressions are checked below
								xPathLang = true;
							} else if ( ! "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) {
								// illegal expression language
								String actname = activity.getName() != null ? activity.getName() : "";
								// The message lists only XPath as the alternative, even though the
								// built-in and Java languages are also accepted here.
								this._vpFactory.createProblem("Validation.BPEL2ActivityWrongJoinCondExprLang", new Object[] {condition.getExpressionLanguage(), "http://www.w3.org/TR/1999/REC-xpath-19991116", actname }, condition, "expressionLanguage", actname );
							}
						}
						if (xPathLang) {
							// get join condition model object and parse it
							String actname = activity.getName() != null ? activity.getName() : "";
							this._vpFactory.getXPathValidation().checkJoinConditionExpression(condition, actname);
						}
					}
				}
		    }   // if should check expression languages
		    
		}
	}
	
	
	/**
	 * Checks for the pure BPEL Syntax.
	 */
	private void validateExecutableBPELPureSyntactical() {
		this.validateBPELBasicSyntactical();
	}
	

    /**
     * Validation of the pure BPEL elements semantic:
     * links and the expression languages of transition/join conditions.
     * @param checkExpressionLanguages Check expression languages only if value is true
     */
	private void validateExecutableBPELPureSemantical( boolean checkExpressionLanguages ) {
        this.validateBPELBasicSemantical( checkExpressionLanguages );
	}
	
    
    /**
     * Validation of the BPEL syntax.
     */
    private void validateBPELBasicSyntactical() {
        // no basic syntactical checks
    }

    /**
     * Validate the links and the expression languages of their conditions
     *
     * @param checkExpressionLanguages Check expression languages only if value is true
     */
    private void validateBPELBasicSemantical( boolean checkExpressionLanguages ) {
        // One map is reused across activities. Clearing it for each source activity limits the
        // parallel-link check to links that leave the same activity.
        HashMap targetActivityToLinkMap = new HashMap();
    	for ( int i = 0; i < this._vpFactory.getActivityList().size(); i++) {
    		Activity act = (Activity)this._vpFactory.getActivityList().get(i);
    		// check source links
    		if ( act.getSources() != null) {
    		    targetActivityToLinkMap.clear();
    			// Assumes getChildren() never returns null whenever the sources are present,
    			// unlike the extended check, which tests for null.
    			for (int x = 0; x < act.getSources().getChildren().size(); x++) {
    				Source src = (Source)act.getSources().getChildren().get(x);
    				Link link = src.getLink();
    				// ensure that link is defined
    				if ( link instanceof LinkProxy ) {
    					// there are unresolved links
    					this._vpFactory.createProblem("Validation.BPEL2LinkNotDefined", new Object[] { link.getName(), (act.getName() != null)? act.getName(): "" }, act, null, (act.getName() != null)? act.getName(): "" );
    				}
    				else if( link != null 
    						&& link.getTargets() != null
    						&& link.getTargets().size() == 1 ) {
    					// Parallel links detected check
    					Activity targetActivity = ( (Target)link.getTargets().get(0) ).getActivity();
    					if ( targetActivityToLinkMap.containsKey(targetActivity) ){
    						Link linkFirst = (Link)targetActivityToLinkMap.get( targetActivity );
    						this._vpFactory.createProblem( "Validation.BPEL2ParallelLinkFound",
    								new Object[] { link.getName(), linkFirst.getName(), (act.getName() != null)? act.getName(): "", (targetActivity.getName() != null)? targetActivity.getName(): "" }, 
    								 link, null, link.getName() );
    					} else {
    						targetActivityToLinkMap.put(targetActivity, link);
    					}
    				}
    				
    				// check transition condition expression
    				if ( checkExpressionLanguages && src.getTransitionCondition() != null) {
    					boolean xPathLang = false;
    					// In pure BPEL an explicit language other than XPath is an error. A
    					// missing language is checked as XPath only when the process default is
    					// XPath 1.0, and is otherwise left unchecked.
    					if (src.getTransitionCondition().getExpressionLanguage() != null) {
    					    // source specifies its own expression language
    						if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(src.getTransitionCondition().getExpressionLanguage())) {
    						    // XPath is allowed in pure BPEL4WS
    							xPathLang = true;
    						} else {
    						    // only XPath is allowed as expression language in pure BPEL4WS
								String actname = act.getName() != null ? act.getName() : "";
								String ln = "";
								if (link != null && !(link instanceof LinkProxy) && link.getName() != null) {
									ln = link.getName();
								}
    					    	this._vpFactory.createProblem("Validation.BPEL2ActivityWrongTranCondExprLang", new Object[] {src.getTransitionCondition().getExpressionLanguage(), "http://www.w3.org/TR/1999/REC-xpath-19991116", actname, Integer.toString(x+1), ln }, src.getTransitionCondition(), "expressionLanguage", actname );
    						}
    					} else {
    					    // default expression language is checked if it is set to XPath 1.0
    						if (this._vpFactory.getIsProcessExpressionLanguageXPath_1_0()) {
    							xPathLang = true;
    						}
    					}
    					if (xPathLang) {
							String actname = act.getName() != null ? act.getName() : "";
							String ln = "";
							if (link != null && !(link instanceof LinkProxy) && link.getName() != null) {
								ln = link.getName();
							}
							// The position passed is 1-based and matches the messages of the
							// extended check.
							this._vpFactory.getXPathValidation().checkTransitionConditionExpression(src.getTransitionCondition(), actname, Integer.toString(x + 1), ln);
    					}
    				}
    			}
    		}
    		// check target links
    		if ( act.getTargets() != null) {
    			Targets targets = act.getTargets();
    			for (int x = 0; x < targets.getChildren().size(); x++) {
    				Target trg = (Target)targets.getChildren().get(x);
    				// Assumes every target has a link, since the proxy case calls getName on it.
    				if (trg.getLink() instanceof LinkProxy ) {
    					// there are unresolved links
    					this._vpFactory.createProblem("Validation.BPEL2LinkNotDefined", new Object[] { trg.getLink().getName(), (act.getName() != null)? act.getName(): "" }, act, null, (act.getName() != null)? act.getName(): "" );
    				}
    			}
    			// Join conditions are examined once per activity, after all of its target links
    			// have been checked.
    			if ( checkExpressionLanguages && targets.getJoinCondition() != null ) {
    				// check join condition expression
    				boolean xPathLang = false;
    				if (targets.getJoinCondition().getExpressionLanguage() != null) {
    					if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(targets.getJoinCondition().getExpressionLanguage())) {
    						// XPath is allowed as expression language in pure BPEL4WS
    						xPathLang = true;
    					} else {
						   	// only XPath is allowed as expression language in pure BPEL4WS
							String actname = act.getName() != null ? act.getName() : "";
    					  	this._vpFactory.createProblem("Validation.BPEL2ActivityWrongJoinCondExprLang", new Object[] {targets.getJoinCondition().getExpressionLanguage(), "http://www.w3.org/TR/1999/REC-xpath-19991116", actname }, targets.getJoinCondition(), "expressionLanguage", actname );
    					}
    				} else {
						if (this._vpFactory.getIsProcessExpressionLanguageXPath_1_0()) {
							// default activity expression language is set to XPath 1.0
							xPathLang = true;
						}
    				}
					if (xPathLang) {
						String actname = act.getName() != null ? act.getName() : "";
						this._vpFactory.getXPathValidation().checkJoinConditionExpression(targets.getJoinCondition(), actname);
					}
    			}
    		}
    	}
    }


}
