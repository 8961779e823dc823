/*
 * Test bean with one list per selectable object type. Each list is created empty at construction
 * and returned directly for callers to modify; View extends Table and inherits its id.
 */
package com.ibm.mb.connector.discovery.framework.impl.bean;

import java.util.ArrayList;
import java.util.List;

public class SelectedObjects {

	private List<Table> table = new ArrayList<Table>();
	private List<View> view = new ArrayList<View>();

	public List<Table> getTable() {
		return table;
	}

	public List<View> getView() {
		return view;
	}

	public static class Table {

		private String id;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}

	public static class View extends Table {
	}
}
