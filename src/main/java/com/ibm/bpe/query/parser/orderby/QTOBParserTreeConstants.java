/*
 * Numeric node kinds for the order-by parse tree, paired with their display names.
 */
package com.ibm.bpe.query.parser.orderby;

/**
 * Generated source
 */
public
interface QTOBParserTreeConstants
{
  /**
   * Each constant indexes jjtNodeName, so JJTVIEW_PROP = 2 gives "View_prop"; both orders must
   * stay aligned.
   */
  public int JJTINPUT = 0;
  public int JJTORDERING = 1;
  public int JJTVIEW_PROP = 2;
  public int JJTIDENTIFIER = 3;

  public String[] jjtNodeName = {
    "Input",
    "Ordering",
    "View_prop",
    "Identifier",
  };
}
