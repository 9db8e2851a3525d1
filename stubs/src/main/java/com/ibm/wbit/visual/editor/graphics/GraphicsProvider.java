// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.graphics): the images, colours and fonts editors use, by key (colours in numbered slots), a key's entry possibly another key's; what a provider lacks its parent gives; kept while some client is registered.
package com.ibm.wbit.visual.editor.graphics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class GraphicsProvider {

	private final GraphicsProvider parent;

	private final Set<Object> clients = new HashSet<Object>();

	private final Map<String, ImageDescriptorHolder> images = new HashMap<String, ImageDescriptorHolder>();

	/** Colours by key and slot; an entry is a ColorHolder or the String key#slot of another. */
	private final Map<String, Object> colors = new HashMap<String, Object>();

	/** Fonts by key; an entry is a SystemFontHolder or the key of another. */
	private final Map<String, Object> fonts = new HashMap<String, Object>();

	public GraphicsProvider() {
		this((GraphicsProvider) null);
	}

	public GraphicsProvider(GraphicsProvider parent) {
		this.parent = parent;
	}

	/** A provider whose missing entries come from the parents, the first one first (each parent chained to the next). */
	public GraphicsProvider(GraphicsProvider[] parents) {
		this(chain(parents, 0));
	}

	private static GraphicsProvider chain(GraphicsProvider[] parents, int i) {
		if (parents == null || i >= parents.length)
			return null;
		if (i == parents.length - 1)
			return parents[i];
		GraphicsProvider next = chain(parents, i + 1);
		return next == null ? parents[i] : new GraphicsProvider(parents[i]) {
			public Image getImage(String key) {
				Image image = super.getImage(key);
				return image != null ? image : next.getImage(key);
			}

			public Color getColor(String key, int slot) {
				Color color = super.getColor(key, slot);
				return color != null ? color : next.getColor(key, slot);
			}

			public Font getFont(String key) {
				Font font = super.getFont(key);
				return font != null ? font : next.getFont(key);
			}
		};
	}

	public GraphicsProvider getParent() {
		return parent;
	}

	public void register(Object client) {
		clients.add(client);
	}

	/** Deregisters the client; when no client is left the made images, colours and fonts are disposed. */
	public void deregister(Object client) {
		clients.remove(client);
		if (clients.isEmpty()) {
			disposeResources();
		}
	}

	public boolean isRegistered(Object client) {
		return clients.contains(client);
	}

	public void setImage(String key, ImageDescriptorHolder holder) {
		images.put(key, holder);
	}

	public Image getImage(String key) {
		ImageDescriptorHolder holder = images.get(key);
		if (holder != null) {
			return holder.getImage();
		}
		return parent == null ? null : parent.getImage(key);
	}

	public void setColor(String key, int slot, ColorHolder holder) {
		colors.put(key + '#' + slot, holder);
	}

	/** The colour of key's slot is that of the other key's slot. */
	public void setColor(String key, int slot, String otherKey, int otherSlot) {
		colors.put(key + '#' + slot, otherKey + '#' + otherSlot);
	}

	public Color getColor(String key, int slot) {
		Object entry = colors.get(key + '#' + slot);
		for (int hops = 0; entry instanceof String && hops < 16; hops++) {
			entry = colors.get(entry);
		}
		if (entry instanceof ColorHolder) {
			return ((ColorHolder) entry).getColor();
		}
		return parent == null ? null : parent.getColor(key, slot);
	}

	public void setFont(String key, SystemFontHolder holder) {
		fonts.put(key, holder);
	}

	/** The font of key is that of the other key. */
	public void setFont(String key, String otherKey) {
		fonts.put(key, otherKey);
	}

	public Font getFont(String key) {
		Object entry = fonts.get(key);
		for (int hops = 0; entry instanceof String && hops < 16; hops++) {
			entry = fonts.get(entry);
		}
		if (entry instanceof SystemFontHolder) {
			return ((SystemFontHolder) entry).getFont();
		}
		return parent == null ? null : parent.getFont(key);
	}

	protected void disposeResources() {
		for (Iterator<ImageDescriptorHolder> it = images.values().iterator(); it.hasNext();) {
			it.next().dispose();
		}
		for (Iterator<Object> it = colors.values().iterator(); it.hasNext();) {
			Object o = it.next();
			if (o instanceof ColorHolder) {
				((ColorHolder) o).dispose();
			}
		}
		for (Iterator<Object> it = fonts.values().iterator(); it.hasNext();) {
			Object o = it.next();
			if (o instanceof SystemFontHolder) {
				((SystemFontHolder) o).dispose();
			}
		}
	}
}
