/*
 * Holds shared, stateless predicates that classify BPMN 2.0 model elements by their runtime type,
 * for use with PredicateFilter. Most are a single instanceof test; the gateway and
 * intermediate-event predicates combine tests. Because instanceof is false for null, every
 * predicate here returns false when given null.
 */
package com.ibm.bpe.bpmn2wfg.provider.emf.filter;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.BPMNElement;
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.CatchEvent;
import com.ibm.bpe.bpmn.bpmn20.ComplexGateway;
import com.ibm.bpe.bpmn.bpmn20.EndEvent;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGateway;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.InclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.ParallelGateway;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.StartEvent;
import com.ibm.bpe.bpmn.bpmn20.SubProcess;
import com.ibm.bpe.bpmn.bpmn20.ThrowEvent;

/**
 * Collection of predicates 
 */
public class PredicateCollection {    
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";	
	
	public static Predicate<BPMNElement> isSubprocess = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof SubProcess; } 
	}; 
	
	public static Predicate<BPMNElement> isActivity = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof Activity; } 
	}; 
	
	public static Predicate<BPMNElement> isBoundaryEvent = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof BoundaryEvent; } 
	}; 
	
	/**
	 * True when any of the five gateway predicates below matches. Those fields are read when
	 * evaluate runs, not when the class is initialised, so declaring them after this field works,
	 * and the result follows whatever they hold at call time.
	 */
	public static Predicate<BPMNElement> isGateway = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{
			if (isANDGateway.evaluate(e) || isIORGateway.evaluate(e) || isXORGateway.evaluate(e) 
					|| isEventGateway.evaluate(e) || isComplexGateway.evaluate(e))
				return true;
			else return false;
		} 
	};
	
	/**
	 * Gateway predicates go by the model type tested: AND means ParallelGateway, IOR means
	 * InclusiveGateway and XOR means ExclusiveGateway.
	 */
	public static Predicate<BPMNElement> isANDGateway = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof ParallelGateway; } 
	}; 
	
	public static Predicate<BPMNElement> isIORGateway = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof InclusiveGateway; } 
	};

	public static Predicate<BPMNElement> isXORGateway = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof ExclusiveGateway; } 
	};
	
	public static Predicate<BPMNElement> isComplexGateway = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof ComplexGateway; } 
	};

	public static Predicate<BPMNElement> isEventGateway = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof EventBasedGateway; } 
	};
	
	/**
	 * Only sequence flows count as edges; other connecting elements fail this test.
	 */
	public static Predicate<BPMNElement> isEdge = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof SequenceFlow; } 
	};
	
	public static Predicate<BPMNElement> isStartEvent = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof StartEvent; } 
	};
	
	public static Predicate<BPMNElement> isEndEvent = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof EndEvent; } 
	};
	
	/**
	 * Treats every catch event other than a start event as intermediate, so any CatchEvent subtype
	 * that is not a StartEvent is accepted.
	 */
	public static Predicate<BPMNElement> isIntermediateCatchEvent = new Predicate<BPMNElement> () 
	{ 
		public boolean evaluate(BPMNElement e)
		{
			if (e instanceof CatchEvent && !(e instanceof StartEvent)) 
				return true; 
			else 
				return false;
		}
	};
	
	/**
	 * Mirrors the catch case: every throw event except an end event counts as intermediate.
	 */
	public static Predicate<BPMNElement> isIntermediateThrowEvent = new Predicate<BPMNElement> () 
	{ 
		public boolean evaluate(BPMNElement e)
		{
			if (e instanceof ThrowEvent && !(e instanceof EndEvent)) 
				return true; 
			else 
				return false;
		} 
	}; 
	
	/**
	 * The fully qualified name keeps the model's Process type apart from java.lang.Process, which
	 * every Java file imports implicitly.
	 */
	public static Predicate<BPMNElement> isProcess = new Predicate<BPMNElement> () { 
		public boolean evaluate(BPMNElement e)	{ return e instanceof com.ibm.bpe.bpmn.bpmn20.Process; } 
	};
}
