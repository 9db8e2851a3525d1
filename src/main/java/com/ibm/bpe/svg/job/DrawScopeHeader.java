/*
 * Activity box used as a scope header: it draws neither text nor icon, only the scope header fill
 * style.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.wbit.bpel.Scope;

public class DrawScopeHeader extends DrawActivityBox
{
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

   public DrawScopeHeader(Scope scope, String id, Area area, SVGProducerCallback cb)
   {
      super(scope, id, area, cb);
      setDrawText(false);
      setDrawIcon(false);
      
      setHeaderFillStyle(Style.SCOPE_HEADER);
   }
}
