/*
 * Binds the folder connector's configuration document through JAXB with default access, so each
 * property is mapped through its public getter and setter pair. The root holds six optional
 * groups, each null when absent: the discovery and runtime connections, the filter, the selected
 * objects, the selection naming and the output location. Nested classes only carry values; the one
 * piece of logic is Order.fromValue, which maps XML text to the enum.
 * FolderConnector.populateBuilderInfo reads this root as the stored selection.
 */
package example.connector.bean;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root of the sample folder connector's configuration, with its property groups.
 */
@XmlRootElement(name = "folderConfiguration")
public class FolderConfiguration {

	protected DiscoveryConnection discoveryConnection;
	/**
	 * Both connections use the same Location class, a path and a password, so they differ only in
	 * which field of the root holds them.
	 */
	protected RuntimeConnection runtimeConnection;
	protected FilterProperties filterProperties;
	/**
	 * Unlike SelectedObjects.getFile, this is not created lazily; populateBuilderInfo calls
	 * getFile on it, so a configuration without it throws NullPointerException there.
	 */
	protected SelectedObjects selectedObjects;
	protected Selection selection;
	protected OutputProperties outputProperties;

	public DiscoveryConnection getDiscoveryConnection() {
		return discoveryConnection;
	}

	public void setDiscoveryConnection(DiscoveryConnection discoveryConnection) {
		this.discoveryConnection = discoveryConnection;
	}

	public RuntimeConnection getRuntimeConnection() {
		return runtimeConnection;
	}

	public void setRuntimeConnection(RuntimeConnection runtimeConnection) {
		this.runtimeConnection = runtimeConnection;
	}

	public FilterProperties getFilterProperties() {
		return filterProperties;
	}

	public void setFilterProperties(FilterProperties filterProperties) {
		this.filterProperties = filterProperties;
	}

	public SelectedObjects getSelectedObjects() {
		return selectedObjects;
	}

	public void setSelectedObjects(SelectedObjects selectedObjects) {
		this.selectedObjects = selectedObjects;
	}

	public Selection getSelection() {
		return selection;
	}

	public void setSelection(Selection selection) {
		this.selection = selection;
	}

	public OutputProperties getOutputProperties() {
		return outputProperties;
	}

	public void setOutputProperties(OutputProperties outputProperties) {
		this.outputProperties = outputProperties;
	}

	/**
	 * The connection used for discovery.
	 */
	public static class DiscoveryConnection {

		protected Location location;

		public Location getLocation() {
			return location;
		}

		public void setLocation(Location location) {
			this.location = location;
		}
	}

	/**
	 * The connection used at run time.
	 */
	public static class RuntimeConnection {

		protected Location location;

		public Location getLocation() {
			return location;
		}

		public void setLocation(Location location) {
			this.location = location;
		}
	}

	/**
	 * Where the folder is, and the password that opens it.
	 */
	public static class Location {

		protected String path;
		/**
		 * A PasswordType, whose toString gives the encrypted value rather than the clear one.
		 */
		protected PasswordType password;

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public PasswordType getPassword() {
			return password;
		}

		public void setPassword(PasswordType password) {
			this.password = password;
		}
	}

	/**
	 * The filter applied to the discovered files.
	 */
	public static class FilterProperties {

		protected Filter filter;

		public Filter getFilter() {
			return filter;
		}

		public void setFilter(Filter filter) {
			this.filter = filter;
		}
	}

	/**
	 * Which files are listed, and in which order.
	 */
	public static class Filter {

		protected String pattern;
		/**
		 * A primitive, so an absent value reads as false.
		 */
		protected boolean includeHidden;
		/**
		 * Null when absent; no default order is applied here.
		 */
		protected Order order;

		public String getPattern() {
			return pattern;
		}

		public void setPattern(String pattern) {
			this.pattern = pattern;
		}

		public boolean isIncludeHidden() {
			return includeHidden;
		}

		public void setIncludeHidden(boolean includeHidden) {
			this.includeHidden = includeHidden;
		}

		public Order getOrder() {
			return order;
		}

		public void setOrder(Order order) {
			this.order = order;
		}
	}

	/**
	 * The selection.
	 */
	public static class Selection {

		protected SelectionProperties selectionProperties;

		public SelectionProperties getSelectionProperties() {
			return selectionProperties;
		}

		public void setSelectionProperties(SelectionProperties selectionProperties) {
			this.selectionProperties = selectionProperties;
		}
	}

	/**
	 * The properties of the selection.
	 */
	public static class SelectionProperties {

		protected Naming naming;

		public Naming getNaming() {
			return naming;
		}

		public void setNaming(Naming naming) {
			this.naming = naming;
		}
	}

	/**
	 * How generated operations are named.
	 */
	public static class Naming {

		protected String operationPrefix;

		public String getOperationPrefix() {
			return operationPrefix;
		}

		public void setOperationPrefix(String operationPrefix) {
			this.operationPrefix = operationPrefix;
		}
	}

	/**
	 * Where the generated resources go.
	 */
	public static class OutputProperties {

		/**
		 * Same names as the keys DiscoverApplication puts in the output map.
		 */
		protected String containerName;
		protected String relativePath;

		public String getContainerName() {
			return containerName;
		}

		public void setContainerName(String containerName) {
			this.containerName = containerName;
		}

		public String getRelativePath() {
			return relativePath;
		}

		public void setRelativePath(String relativePath) {
			this.relativePath = relativePath;
		}
	}

	/**
	 * The data format of a selected file.
	 */
	public static class Format {

		protected String encoding;

		public String getEncoding() {
			return encoding;
		}

		public void setEncoding(String encoding) {
			this.encoding = encoding;
		}
	}

	/**
	 * How a selected file is accessed.
	 */
	public static class Access {

		protected String mode;

		public String getMode() {
			return mode;
		}

		public void setMode(String mode) {
			this.mode = mode;
		}
	}

	/**
	 * The order of the listed files.
	 */
	@XmlEnum
	public static enum Order {
		/**
		 * The XML text is the lowercase name or size, not the constant's name.
		 */
		@XmlEnumValue("name")
		NAME("name"),
		@XmlEnumValue("size")
		SIZE("size");

		private final String value;

		Order(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Exact, case-sensitive linear scan: size gives SIZE, while SIZE or null throw
		 * IllegalArgumentException.
		 */
		public static Order fromValue(String v) {
			for (Order c : Order.values()) {
				if (c.value.equals(v)) {
					return c;
				}
			}
			throw new IllegalArgumentException(v);
		}
	}
}
