package com.ibm.bpe.svg.job;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Manages the layers of the image for one process image.
 * 
 *
 */
public class Layers
{
  Document document = null;
  private Element root = null;
  private Element defs = null;
  private Element info = null;
  private List layerList = new ArrayList();
  private int maxLayer = 0;
  
  /**
   * @param document
   */
  public Layers(Document document) 
  {
    this.document = document;
        
    // init root structure
    this.root = this.document.getDocumentElement();
    // Defs and the info group are appended first; every layer is then inserted before the info
    // group, so info stays last and is painted above all layers.
    this.defs = createElement(this.root, null, "defs", null);
    this.info = createElement(this.root, null, "g", "layer_info");
    
    this.layerList.add(createLayer(0));
  }

  /**
   * @param layerNumber layer starts with 0
   * @return layer root node for the specified level
   */
  Node getLayerRootNode(int layerNumber)
  {
    // check if all layers are already created up to layerNumber   
    if (layerNumber>this.maxLayer) {
      // Missing layers are created in order up to the requested number, so list index always
      // equals layer number; a negative number fails at the list lookup.
      for (int i=this.maxLayer+1; i<layerNumber+1; ++i)
        this.layerList.add(createLayer(i));
      
      this.maxLayer = layerNumber;
    }
    return  (Node)this.layerList.get(layerNumber);
  }

  Element getDefsNode()
  {
    return this.defs;
  }
  
  Element getInfoNode()
  {
    return this.info;
  }
  
  Element getRootElement()
  {
    return this.root;
  }

  public DrawContext createInitialDrawContext()
  {
    return new DrawContext(this, 0, getLayerRootNode(0));
  }
  
  private Node createLayer(int layer) 
  {
    // Inserting before the info group keeps layers in ascending order, for example layer0, layer1,
    // layer2, then layer_info.
    return createElement(this.root, this.info, "g", "layer"+layer); 
  }


  /**
   * @param parentNode
   * @param childNodeAfter
   * @param name
   * @param idValue
   * @return the new element
   */
  private Element createElement(Node parentNode, Node childNodeAfter, String name, String idValue)
  {
    // Elements are created in the SVG namespace; the id attribute is set with no namespace.
    Element newElement = this.document.createElementNS("http://www.w3.org/2000/svg", name);
    if (idValue!=null)
      newElement.setAttributeNS(null, "id", idValue);
    if (childNodeAfter!=null)
      parentNode.insertBefore(newElement, childNodeAfter);
    else
      parentNode.appendChild(newElement);
    return newElement;
  }

}
