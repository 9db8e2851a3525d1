/*
 * Groups draw jobs without an area or id of its own and draws only its children, in order.
 */
package com.ibm.bpe.svg.job;

public class DrawContainer extends DrawAdapter
{
  public DrawContainer()
  {
    super(null, null);
  }

  @Override
  public void draw(DrawContext context)
  {
    super.drawChildren(context);
  }
}
