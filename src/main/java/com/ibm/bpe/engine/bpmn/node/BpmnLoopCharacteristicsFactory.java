/*
 * Chooses which loop-characteristics handler the engine uses for an activity template. It reads
 * the template's loop record from the Tom and switches on its loop type. A template with no loop
 * record gets the none handler.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LoopCharTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Implements factory for creating correct BpmnLoopCharacteristicsIF
 * according to loop type of BPMNLoopCharacteristic from ActivityTemplateB
 */
public class BpmnLoopCharacteristicsFactory {

	/** Standard Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * @param actTempl activity template
	 * @param engine engine navigation context
	 * @return loop characteristics implementation to use
	 */
	public static BpmnLoopCharacteristicsIF getLoopCharacteristics(final ActivityTemplateB actTempl, final EngineNavigationContext engine) {

		final Tom tom = engine.getTom();

		final LoopCharTemplate loopChar = tom.getLoopCharTemplate(actTempl.getPTID(),actTempl.getATID());
		BpmnLoopCharacteristicsIF result = LOOP_CHRACTERISTICS_NONE;
		if ( loopChar != null) {
			switch ( loopChar.getLoopType() )
			{
			// Loop types 1 and 2 share the standard handler. Types 3 and 4 throw, and any other
			// type goes to an assertion that names the type as text.
			case 1:
			case 2:
				result = LOOP_CHRACTERISTICS_STANDARD;
				break;
			case 3:
			case 4:
				throw new RuntimeException("Not yet implemented for BPMN");

			default:
				Assert.assertion(false, "invalid branch(" + loopChar.getLoopTypeAsString() + ")");
				break;
			}
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Loop characteristics " + result);
		return result;
	}

	/**
	 * Each handler is a single static instance, so every activity that receives one shares the
	 * same object.
	 */
	private final static BpmnLoopCharacteristicsIF LOOP_CHRACTERISTICS_NONE = new BpmnNoneLoopCharacteristics();
	private final static BpmnLoopCharacteristicsIF LOOP_CHRACTERISTICS_STANDARD = new BpmnStandardLoopCharacteristics();

}
