/*
 * Implements the folder connector on BaseConnector: connectForDiscovery validates the configured
 * folder and keeps it, executeQuery lists its files, generate builds resources from the files
 * selected in the configuration, and terminateConnection drops the folder. The folder field is the
 * state those calls share, so executeQuery needs a prior connect and fails after terminate.
 * generate stores the interface, data types and policies, and their getters return null before it
 * runs. populateBuilderInfo works apart from that state, reading the selection from a stored
 * FolderConfiguration.
 */
package example.connector;

import com.ibm.etools.mft.connector.base.ConnectorBuilderData;
import com.ibm.mb.connector.discovery.framework.IDiscoveryTree;
import com.ibm.mb.connector.discovery.framework.IDiscoveryTreeElement;
import com.ibm.mb.connector.discovery.framework.impl.BaseConnector;
import com.ibm.mb.connector.discovery.framework.impl.ConnectorException;
import com.ibm.mb.connector.discovery.framework.impl.ConnectorSearchTree;
import com.ibm.mb.connector.discovery.framework.impl.ConnectorTreeElement;
import com.ibm.mb.connector.discovery.framework.resources.IConnectorGeneratedResource;
import com.ibm.mb.connector.discovery.framework.resources.IDataTypeDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IInterfaceDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IOperationDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IPolicyDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.impl.BaseDataTypeResource;
import com.ibm.mb.connector.discovery.framework.resources.impl.BaseInterfaceDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.impl.BaseOperationDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.impl.BasePolicyDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.impl.BaseResource;

import example.connector.bean.FolderConfiguration;
import example.connector.bean.SelectedObjects;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * The sample connector: discovers the files of a folder and generates an interface with one
 * operation, and one data type, per selected file, and a policy.
 */
public class FolderConnector extends BaseConnector {

	public static final String OBJECT_TYPE = "File";
	static final String NAMESPACE = "http://example/connector/folder";

	private File folder;
	private IInterfaceDescriptor generatedInterface;
	private IDataTypeDescriptor[] generatedDataTypes;
	private IPolicyDescriptor[] generatedPolicies;

	@Override
	public void connectForDiscovery() throws ConnectorException {
		// A null property or a path that is not an existing directory throws ConnectorException
		// with the path in the message.
		Object path = ctx_.getConfiguration().getDiscoveryConnectionProperty("path", "location");
		if (path == null || !new File(path.toString()).isDirectory()) {
			throw new ConnectorException("Folder not found: " + path, null);
		}
		folder = new File(path.toString());
	}

	@Override
	public IDiscoveryTree executeQuery() throws ConnectorException {
		ConnectorSearchTree tree = new ConnectorSearchTree();
		String[] names = folder.list();
		// Sorting makes the tree order independent of the file system, so b.txt, a.txt lists as
		// a.txt, b.txt; subfolders are skipped below.
		Arrays.sort(names);
		for (String name : names) {
			if (new File(folder, name).isFile()) {
				ConnectorTreeElement element = new ConnectorTreeElement();
				element.setElementId(name);
				element.setDisplayName(name);
				element.setObjectType(OBJECT_TYPE);
				tree.getRoot().add(element);
			}
		}
		return tree;
	}

	@Override
	public IConnectorGeneratedResource[] generate() throws ConnectorException {
		String path = ctx_.getConfiguration().getRelativePath();
		List<IConnectorGeneratedResource> resources = new ArrayList<IConnectorGeneratedResource>();
		List<IOperationDescriptor> operations = new ArrayList<IOperationDescriptor>();
		List<IDataTypeDescriptor> dataTypes = new ArrayList<IDataTypeDescriptor>();
		for (IDiscoveryTreeElement selected : ctx_.getConfiguration().getSelectedDiscoveryTree().getRoot()) {
			// Every non-word character becomes an underscore, so my-file.txt gives my_file_txt;
			// distinct names such as a.txt and a-txt both give a_txt.
			String name = selected.getElementId().replaceAll("\\W", "_");
			// The original file name stays the element id; the sanitized name names the type and
			// its resource.
			BaseDataTypeResource type = new BaseDataTypeResource(name, path, null, selected.getElementId(), name, NAMESPACE, false, true);
			IDataTypeDescriptor descriptor = (IDataTypeDescriptor) type.getDescriptor();
			// Each selected file yields one operation named read_ plus the sanitized name, taking
			// that file's data type descriptor.
			operations.add(new BaseOperationDescriptor("read_" + name, new IDataTypeDescriptor[] {descriptor}, null, null));
			dataTypes.add(descriptor);
			resources.add(type);
		}
		String service = ctx_.getServiceName();
		// For service Files the port type is FilesPortType and the binding FilesBinding, both in
		// NAMESPACE, with the operations in selection order.
		generatedInterface = new BaseInterfaceDescriptor(null, service, path, new QName(NAMESPACE, service + "PortType"),
				operations.toArray(new IOperationDescriptor[operations.size()]), new QName(NAMESPACE, service + "Binding"), "folder");
		generatedDataTypes = dataTypes.toArray(new IDataTypeDescriptor[dataTypes.size()]);
		generatedPolicies = new IPolicyDescriptor[] {new BasePolicyDescriptor(null, service + "Policy", path, service + "Policy", "FolderPolicy", "policyxml")};
		// Inserted at index 0 after the loop so the interface resource comes first, followed by
		// one data type resource per selected file.
		resources.add(0, new BaseResource(service, path, "wsdl", generatedInterface, null, null));
		return resources.toArray(new IConnectorGeneratedResource[resources.size()]);
	}

	@Override
	public void terminateConnection() throws ConnectorException {
		// With the folder cleared, executeQuery throws NullPointerException until
		// connectForDiscovery runs again.
		folder = null;
	}

	@Override
	public void testConnection() throws ConnectorException {
		// Runs the same check as connecting and, when it passes, leaves the folder set.
		connectForDiscovery();
	}

	@Override
	public Object executeTest(Object targetObject) throws ConnectorException {
		return null;
	}

	@Override
	public IInterfaceDescriptor getGeneratedInterface() throws ConnectorException {
		return generatedInterface;
	}

	@Override
	public IDataTypeDescriptor[] getGeneratedDataTypes() throws ConnectorException {
		return generatedDataTypes;
	}

	@Override
	public IPolicyDescriptor[] getGeneratedPolicies() throws ConnectorException {
		return generatedPolicies;
	}

	/**
	 * The main service entry: the service file's name, and the files selected in the stored
	 * configuration as its operations.
	 */
	@Override
	public void populateBuilderInfo(ConnectorBuilderData builderData, Object discoverySelection) {
		StringBuilder operations = new StringBuilder();
		// The selection must be a FolderConfiguration; ids are joined with commas, so a.txt then
		// b.txt give a.txt,b.txt, and no files give an empty string.
		for (SelectedObjects.File file : ((FolderConfiguration) discoverySelection).getSelectedObjects().getFile()) {
			operations.append(operations.length() > 0 ? "," : "").append(file.getId());
		}
		String fileName = builderData.getServiceFile().getName();
		// Drops the text from the last dot, so Files.service gives Files; a name without a dot
		// makes lastIndexOf return -1 and substring throw.
		builderData.setMainServiceEntry(fileName.substring(0, fileName.lastIndexOf('.')), operations.toString(), "folder");
	}
}
