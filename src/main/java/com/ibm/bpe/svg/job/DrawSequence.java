/*
 * Structured-activity job for a sequence; it only sets its id suffix to "_sequence" so that
 * element ids differ by kind.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.wbit.bpel.Sequence;

public class DrawSequence extends DrawStructuredActivity
{
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

   public DrawSequence(Sequence sequence, Area area, String id, int level, SVGProducerCallback cb)
   {
      super(sequence, area, id, level, cb);
      
      idSuffix = "_sequence";

   }
}
