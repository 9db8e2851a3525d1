package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.layout.GraphAnimation;

import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;

/**
 * an augmented version of the freeform layout that handles
 * the graphics animation
 */
public class SCDLFreeformLayout extends FreeformLayout 
{
  private static final String copyright="Licensed Material - Property of Example Vendor\n" +
  " 0000-X00 (C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved.\n" +
  " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
  " restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
  
 /**
  * @see org.eclipse.draw2d.LayoutManager#layout(org.eclipse.draw2d.IFigure)
  */
 public void layout(IFigure parent)
 {
  // test for animation          
  GraphAnimation.recordInitialState (parent);
    
  // return if playback
  if (GraphAnimation.playbackState(parent))
  {
   // During playback the animation positions the children, so the normal freeform layout is
   // skipped.
   return;
  }

  super.layout (parent);  
 }
}
