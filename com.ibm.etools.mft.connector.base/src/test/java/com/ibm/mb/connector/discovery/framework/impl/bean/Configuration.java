/*
 * Test bean for the configuration tests. Every group getter returns the same shared object, so
 * only the selected objects, with their table and view lists, and the nested selection carry their
 * own state. Each field is created at construction, so no getter returns null.
 */
package com.ibm.mb.connector.discovery.framework.impl.bean;

/**
 * A connector configuration bean whose selected objects come in two lists.
 */
public class Configuration {

	private Object group = new Object();
	private SelectedObjects selectedObjects = new SelectedObjects();
	private Selection selection = new Selection();

	public Object getDiscoveryConnection() {
		return group;
	}

	public Object getRuntimeConnection() {
		return group;
	}

	public Object getFilterProperties() {
		return group;
	}

	public SelectedObjects getSelectedObjects() {
		return selectedObjects;
	}

	public Selection getSelection() {
		return selection;
	}

	public Object getOutputProperties() {
		return group;
	}

	public static class Selection {

		private Object selectionProperties = new Object();

		public Object getSelectionProperties() {
			return selectionProperties;
		}
	}
}
