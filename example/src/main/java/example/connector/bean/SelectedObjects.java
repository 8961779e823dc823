/*
 * Holds the files picked in a stored configuration as a list that is created on first access,
 * never null and returned live, so callers add to it directly. Each File entry carries its id,
 * which FolderConnector.populateBuilderInfo joins into the operation list. It also holds a node
 * name, input, output and nested data and interaction settings built from FolderConfiguration's
 * Format and Access classes.
 */
package example.connector.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected objects: one list per object type.
 */
public class SelectedObjects {

	protected List<File> file;

	/**
	 * Creating the list here means a configuration with no files yields an empty list, so the
	 * builder info gets an empty operation string.
	 */
	public List<File> getFile() {
		if (file == null) {
			file = new ArrayList<File>();
		}
		return file;
	}

	/**
	 * A selected file, with its data and interaction configuration.
	 */
	public static class File {

		protected String id;
		protected String nodeName;
		protected String input;
		protected String output;
		protected DataConfiguration dataConfiguration;
		protected InteractionConfiguration interactionConfiguration;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getNodeName() {
			return nodeName;
		}

		public void setNodeName(String nodeName) {
			this.nodeName = nodeName;
		}

		public String getInput() {
			return input;
		}

		public void setInput(String input) {
			this.input = input;
		}

		public String getOutput() {
			return output;
		}

		public void setOutput(String output) {
			this.output = output;
		}

		public DataConfiguration getDataConfiguration() {
			return dataConfiguration;
		}

		public void setDataConfiguration(DataConfiguration dataConfiguration) {
			this.dataConfiguration = dataConfiguration;
		}

		public InteractionConfiguration getInteractionConfiguration() {
			return interactionConfiguration;
		}

		public void setInteractionConfiguration(InteractionConfiguration interactionConfiguration) {
			this.interactionConfiguration = interactionConfiguration;
		}

		public static class DataConfiguration {

			/**
			 * Shares FolderConfiguration.Format, so the encoding setting has one definition for
			 * both classes.
			 */
			protected FolderConfiguration.Format format;

			public FolderConfiguration.Format getFormat() {
				return format;
			}

			public void setFormat(FolderConfiguration.Format format) {
				this.format = format;
			}
		}

		public static class InteractionConfiguration {

			protected FolderConfiguration.Access access;

			public FolderConfiguration.Access getAccess() {
				return access;
			}

			public void setAccess(FolderConfiguration.Access access) {
				this.access = access;
			}
		}
	}
}
