package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * This interface is used to retrieve the graphical representation of a processModel.
 *
 */
public interface GraphicalProcessModel extends Serializable
{
  /**
   * List of kinds of graphical representation supported by this GraphicalProcessModel.
   * @return an arrary of kind. The array will contain the values "url", "svg" or both.
   */
  public String[] getKinds();
 /**
   * Get the graphical representation of the process model associated with this 
   * GraphicalProcessModel for a spcific kind of representation, either "url" or "svg".
   * "url" represents a link to a web page where you can find the graphical representation of the
   * process model, for example, "http://www.example.org/exampleProcessModel_svg.html"
   * "svg" represents the raw svg data.
   * @return
   * the graphical representation of the process model
   */
  public byte[] getGraphicalData(String kind);

  /**
   * Get the mapping information between BPEL elements and graphical elements.
   * Each BPEL element/escaltion is mapped to one or more graphical elements. A 
   * graphical element is uniquely identified by its id for example "b0x4c90cf26326d666d1".
   * The mapping information is provide in the form of a XML blob. For example:
   * &lt;?xml version="1.0" encoding="ASCII"?&gt;
   * &lt;Mapping&gt;
   * &lt;BPEL href="Bookmark027_BPEL.xmi"/&gt;
   * &lt;Element href="Bookmark027_ASG.xmi#//@items.2"/&gt;
   * &lt;/Mapping&gt;
   * &lt;BPEL href="Bookmark027_BPEL.xmi" /&gt; specifies the name of the file containing the BPEL definition.
   * &lt;Element href="Bookmark027_ASG.xmi#//@items.2" /&gt; is the reference to the graphical element.Bookmark027_ASG.xmi is 
   * the name of the file containing the graphical definitions, //@items.2 is an Xpath expression used to locate the element.
   * This Xpath expression can be used on the svg returned by getGraphicalData or on its svg representation \
   * &lt;svg xmlns=\"http://www.w3.org/2000/svg\" ...&gt;\
   * &lt;g clip-path=\"url(#p11591816)\" id=\"rp1162996382441_q0_ThisProcessmwRootDomain\"&gt;\
   * &lt;rect x=\"272.141852760315\" xlink=\"272.141852760315 mm\" y=\"387.907025173306\" xlink=\"387.907025173306 mm\"
   * style=\"fill: #e6e6e6; stroke: #000000; stroke-width: 0.25; stroke-dasharray: 5.0, 3.0; stroke-dashoffset: 0.0\" width=\"17.44854\"
   * xlink=\"17.44854 mm\" height=\"16.23082\" xlink=\"16.23082 mm\" /\>\
   * &lt;text style=\"font-family: DejaVu Sans, sans-serif; font-size: 3.00125; fill: #000000\" x=\"274.141852760315\" xlink=\"274.141852760315 mm\"
   * y=\"391.908025615617\" xlink=\"391.908025615617 mm\"&gt;&lt;tspan&gt;ThisProcess&lt;/tspan&gt;&lt;/text&gt;\
   * &lt;/g&gt;\
   * &lt;/svg&gt;
   * @Returns the XMI blob containing the mapping information
   */
  public byte[] getIdMapping(String kind);
}
