/*
 * Activity box for a pick header, with the pick header fill and text styles set at construction.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.wbit.bpel.Activity;

public class DrawPickHeader extends DrawActivityBox
{
   protected DrawPickHeader(Activity activity, String id, Area area, SVGProducerCallback cb)
   {
      super(activity, id, area, cb);  
      
      setHeaderFillStyle(Style.PICK_HEADER);      
      setHeaderTextStyle(Style.PICK_HEADER_TEXT);      
   }
}
