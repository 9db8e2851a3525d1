/*
 * Carries a layer number and the DOM node that draw jobs append to, and delegates defs, info and
 * root lookups to a shared Layers object. A context is never modified; switching to another layer
 * or parent node yields a new context sharing the same Layers.
 */
package com.ibm.bpe.svg.job;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DrawContext
{
  private Layers layers = null;
  private Node currentNode = null;
  private int layer = 0;

  DrawContext(final Layers layers, final int layer, final Node node)
  {
    this.layers = layers;
    this.layer = layer;
    this.currentNode =node;
  }

  public int getLayerNumber()
  {
    return layer;
  }

  public Node getCurrentLayerNode()
  {
    return currentNode;
  }

  public Node getDefsNode()
  {
    return layers.getDefsNode();
  }

  public Node getInfoNode()
  {
    return layers.getInfoNode();
  }

  public Element getRootElement()
  {
    return layers.getRootElement();
  }

  /**
   * Asking for the current layer returns this context, keeping its current node, which may be a
   * nested group from createNewCurrentLayerNode rather than the layer root.
   */
  public DrawContext getLayerDrawContext(final int layerNumber)
  {
    if(layerNumber == layer)
    {
     return this; 
    }
    final Node layer = layers.getLayerRootNode(layerNumber);
    final DrawContext newContext = new DrawContext(layers, layerNumber, layer);

    return newContext;
  }
  
  public DrawContext createNewCurrentLayerNode(Node currentNode)
  {
    return new DrawContext(this.layers, this.layer, currentNode);
  }

  /**
   * Moves to the root node of the next layer, for example from layer 2 to layer 3, dropping any
   * nested current node.
   */
  public DrawContext nextLayerDrawContext()
  {
    final Node nextLayer = layers.getLayerRootNode(layer + 1);
    final DrawContext newContext = new DrawContext(layers, layer + 1, nextLayer);

    return newContext;
  }
}
