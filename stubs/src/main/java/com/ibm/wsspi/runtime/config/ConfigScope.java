// Stand-in for the application server's runtime configuration service: com.ibm.wsspi.runtime.config.ConfigScope,
// a place in the configuration repository on disk: the cell, an application, a cluster, a node or a server of the cell.
package com.ibm.wsspi.runtime.config;

import java.io.File;

public class ConfigScope {
	public static final int CELL = 0;
	public static final int APPLICATION = 1;
	public static final int CLUSTER = 2;
	public static final int NODE = 3;
	public static final int SERVER = 4;

	private final String root;
	private int type;
	private final String[] names = new String[5];

	ConfigScope(String root, int type, String cell, String node, String server) {
		this.root = root;
		this.type = type;
		names[CELL] = cell;
		names[NODE] = node;
		names[SERVER] = server;
	}

	public int getType() {
		return type;
	}

	/** Makes the scope one of another level (the names already set stay). */
	public void setDepth(int level) {
		type = level;
	}

	/** Names the scope at that level (an application's name may be a path below applications/). */
	public void set(int level, String name) {
		names[level] = name;
	}

	public String get(int level) {
		return names[level];
	}

	/** The folder of the scope: cells/c, cells/c/applications/a, cells/c/clusters/k, cells/c/nodes/n, cells/c/nodes/n/servers/s. */
	private File folder() {
		File f = new File(new File(root, "cells"), String.valueOf(names[CELL]));
		switch (type) {
		case APPLICATION:
			return new File(new File(f, "applications"), String.valueOf(names[APPLICATION]));
		case CLUSTER:
			return new File(new File(f, "clusters"), String.valueOf(names[CLUSTER]));
		case NODE:
			return new File(new File(f, "nodes"), String.valueOf(names[NODE]));
		case SERVER:
			return new File(new File(new File(new File(f, "nodes"), String.valueOf(names[NODE])), "servers"), String.valueOf(names[SERVER]));
		default:
			return f;
		}
	}

	/** The absolute path of a document of the scope. */
	public String getAbsolutePath(String document) {
		return document == null || document.length() == 0 ? folder().getAbsolutePath() : new File(folder(), document).getAbsolutePath();
	}

	/**
	 * With no folder: the names at the scope's level that the repository holds (the scope's own name left out);
	 * else the names in that folder of the scope.
	 */
	public String[] list(String folder) {
		File dir = folder == null ? folder().getParentFile() : new File(folder(), folder);
		String[] list = dir.list();
		return list == null ? new String[0] : list;
	}

	public String toString() {
		return getAbsolutePath("");
	}
}
