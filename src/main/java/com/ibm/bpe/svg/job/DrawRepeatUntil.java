/*
 * Structured-activity job for a repeat-until activity; only sets its id suffix to "_repeatUntil".
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.wbit.bpel.RepeatUntil;

public class DrawRepeatUntil extends DrawStructuredActivity
{
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

   public DrawRepeatUntil(RepeatUntil repeatUntil, Area area, String id, int level, SVGProducerCallback cb)
   {
      super(repeatUntil, area, id, level, cb);
      idSuffix = "_repeatUntil";
   }
}
