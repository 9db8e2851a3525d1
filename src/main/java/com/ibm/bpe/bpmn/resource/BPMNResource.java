package com.ibm.bpe.bpmn.resource;

import com.ibm.bpe.bpmn.bpmn20.Definitions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * The public interface for BPMN XML Resources.
 * 
 */
public interface BPMNResource extends Resource {
    /**
     * Called by the framework to save the resource.
     * @param outputStream
     * @param options
     * @throws IOException
     */
    void doSave(OutputStream outputStream, Map<?, ?> options)
            throws IOException;

    /**
     * This method returns the content of the resource as a Definitions object.
     * 
     * @return Definitions
     */
    public Definitions getDefinitions();

    /**
     * Returns the namespace URI for this BPMN resource.  This refers to the namespace URI that must be declared
     * for BPMN.
     * 
     * @return the BPMN namespace URI
     */
    public String getNamespaceURI();

    /**
     * In several cases the default BPMN namespace URI might be different.  This method allows for changing it.
     * 
     * @param namespaceURI
     */
    public void setNamespaceURI(String namespaceURI);

    /**
     * Returns true if the XML namespace prefixes are to be optimized - i.e. instead of having all declared on the
     * root Definitions node, they are written out on nodes that actually need them. If using these prefixes it 
     * means they are removed from any parent nodes. 
     * 
     * @return boolean
     */
    public boolean getOptionUseNSPrefix();

    /**
     * Use this method to set whether or not to support prefix optimizations.  These means if using optimizations,
     * you should make sure to call getPrefixToNamespaceMap(EObject node) whenever you create this to properly
     * optimize the namespaces.
     * 
     * @param optionUseNSPrefix
     */
    public void setOptionUseNSPrefix(boolean optionUseNSPrefix);

    /**
     * Returns a list of prefixes mapped to namespaces in this BPMN resource.
     * 
     * @return a HashMap<String prefix, String namespace>
     */
    public NotifierMap<String, String> getPrefixToNamespaceMap();

    /**
     * Returns a list of prefixes mapped to namespaces in this EObject declared in the BPMN resource content.
     * 
     * @param EObject the object to get the map for.  A Definitions object maps to the map of the resource itself.
     * @return a HashMap<String prefix, String namespace>
     */
    public NotifierMap<String, String> getPrefixToNamespaceMap(Object EObject);

    /**
     * A listener interface for the map
     *
     */
    public interface MapListener {

        /**
         * The represented object has been added.
         * 
         * @param key
         * @param value
         */
        public void objectAdded(Object key, Object value);
    }

    /**
     * A special interface that extends the map interface to add some functionality like an event notification.
     *
     */
    public interface NotifierMap<K, V> extends Map<K, V> {

        /**
         * Adds a listener to this map that will be called when an object is added to this map.
         * 
         * @param listener
         */
        public void addListener(MapListener listener);

        /**
         * Removes a listener from this map that will be called when an object is added to this map.
         * 
         * @param listener
         */
        public void removeListener(MapListener listener);

        /**
         * Reverses the mapping of the values for another map and returns it.  This map is not removed or changed.
         * 
         * @return
         */
        public NotifierMap<V, K> reserve();
    }
}
