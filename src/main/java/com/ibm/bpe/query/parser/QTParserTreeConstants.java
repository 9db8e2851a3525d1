package com.ibm.bpe.query.parser;

/**
 * The ids of the condition's parse-tree nodes, in the order of {@link QTParserVisitor}.
 */
public interface QTParserTreeConstants
{
  /**
   * Ids run from 0 without gaps because SimpleNode.toString uses them as indexes into jjtNodeName.
   * A new id needs its name added at the same position.
   */
  public int JJTINPUT = 0;
  public int JJTPARAM = 1;
  public int JJTID = 2;
  public int JJTTIMESTAMP = 3;
  public int JJTNUMBER = 4;
  public int JJTFLOAT = 5;
  public int JJTDELIMITEDSTRING = 6;
  public int JJTLITERAL = 7;
  public int JJTBOOLEAN = 8;
  public int JJTVALUE = 9;
  public int JJTLIST = 10;
  public int JJTBINARY_OP = 11;
  public int JJTUNARY_OP = 12;
  public int JJTLIST_OP = 13;
  public int JJTVIEW_PROP = 14;
  public int JJTIDENTIFIER = 15;
  public int JJTPROP_CONST = 16;
  public int JJTCONDITION = 17;
  public int JJTAND_CONDITION = 18;
  public int JJTSIMPLE_CONDITION = 19;
  public int JJTOPERATION = 20;

  /**
   * Indexed by the JJT constants above, so entry order must match their values 0 to 20.
   */
  public String[] jjtNodeName = {
    "Input",
    "Param",
    "Id",
    "Timestamp",
    "Number",
    "Float",
    "DelimitedString",
    "Literal",
    "Boolean",
    "Value",
    "List",
    "Binary_op",
    "Unary_op",
    "List_op",
    "View_prop",
    "Identifier",
    "Prop_const",
    "Condition",
    "And_condition",
    "Simple_condition",
    "Operation",
  };
}
