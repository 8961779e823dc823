/*
 * Runs the toolkit side of the sample connector without a UI, in two phases that share the service
 * name and QNAME. First it prints each registered connector, points the discovery configuration at
 * the folder, connects and prints the query result. It then selects the named files, sets the
 * output location, generates resources and serializes them into <service>.service in the output
 * project. Finally it drops the model manager singleton, loads that file into a fresh manager and
 * prints the folder, default input, output location, selected tree and builder data read back from
 * it.
 */
package example.connector;

import com.ibm.etools.mft.connector.base.ConnectorBuilderData;
import com.ibm.etools.mft.connector.base.ConnectorModelManager;
import com.ibm.etools.mft.connector.base.registry.ConnectorDiscoveryRegistry;
import com.ibm.etools.mft.connector.base.registry.ConnectorRegObject;
import com.ibm.etools.mft.service.Services;
import com.ibm.mb.common.model.TranslatableText;
import com.ibm.mb.connector.discovery.framework.IDiscoveryConfiguration;
import com.ibm.mb.connector.discovery.framework.IDiscoveryConnector;
import com.ibm.mb.connector.discovery.framework.IDiscoveryTreeElement;
import com.ibm.mb.connector.discovery.framework.impl.BaseDiscoveryConfiguration;
import com.ibm.mb.connector.discovery.framework.messages.ModelPropertyNameResolver;

import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * The toolkit's part, headless: discovers the files of a folder with the sample connector, writes
 * the .service file into the workspace and reads it back. Arguments: folder, files to select
 * (comma separated), service name.
 */
public class DiscoverApplication implements IApplication {

	static final String QNAME = "example/connector/folder:FolderConnector";

	@Override
	public Object start(IApplicationContext context) {
		// A missing argument list or fewer than three arguments fails inside the try below and
		// ends the run with exit code 1.
		String[] args = (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
		try {
			discover(args[0], args[1].split(","), args[2]);
			return IApplication.EXIT_OK;
		} catch (Exception e) {
			e.printStackTrace();
			return Integer.valueOf(1);
		}
	}

	private void discover(String folder, String[] files, String service) throws Exception {
		for (ConnectorRegObject connector : ConnectorDiscoveryRegistry.getRegistry().getRegisteredConnectors()) {
			// Assumes every registered connector has a discovery with at least one search tree
			// icon; otherwise the exception ends the run with exit code 1.
			System.out.println("Connector " + connector.getQName() + " (" + connector.getName() + " " + connector.getVersion() + "): "
					+ connector.getDiscovery().getDisplayName() + ", icon " + connector.getDiscovery().getSearchTree().getIcons().get(0).getPathValue());
		}

		ConnectorModelManager manager = ConnectorModelManager.getInstance(QNAME, service);
		IDiscoveryConfiguration configuration = manager.getDiscoveryConfiguration();
		// FolderConnector.connectForDiscovery reads this path/location property, so it must be set
		// before connecting.
		configuration.setDiscoveryConnectionProperty("path", "location", null, folder);
		IDiscoveryConnector connector = manager.getDiscoveryConnector();
		connector.connectForDiscovery();
		ModelPropertyNameResolver resolver = manager.getContext().getPropertyNameResolver();
		for (IDiscoveryTreeElement element : connector.executeQuery().getRoot()) {
			// The element's object type, File for every element of the folder connector, is used
			// as both the key and the value of the text the resolver turns into a display value.
			TranslatableText type = new TranslatableText();
			type.setNlKey(element.getObjectType());
			type.setValue(element.getObjectType());
			System.out.println("Found " + resolver.getDisplayValue(type) + ": " + element.getDisplayName());
		}

		for (int i = 0; i < files.length; i++) {
			// Only the first file is bound to the default input; for the argument a.txt,b.txt,
			// a.txt is what the restore phase reads back through getSelectedForButton.
			configuration.addSelectedObject(files[i], "file", i == 0 ? BaseDiscoveryConfiguration.DEFAULT_INPUT_ID : null);
		}
		configuration.setOutputProperties(Map.of("output", Map.of("containerName", "Discovered", "relativePath", "services")));
		// The project is named after the configuration's output container; the map above sets
		// containerName to Discovered.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(configuration.getOutputContainer());
		if (!project.exists()) {
			project.create(null);
		}
		// The project must be open before the service file inside it can be written.
		project.open(null);
		IFile file = project.getFile(service + ".service");
		// generate reads the selection and the relative path, so it runs only after both are set.
		manager.serializeConfiguration(file, connector.generate());
		connector.terminateConnection();
		System.out.println("Wrote " + file.getLocation());

		// The manager is reset and obtained again so the values printed below are those loaded
		// from the file.
		ConnectorModelManager.resetInstance();
		manager = ConnectorModelManager.getInstance(QNAME, service);
		Services services = manager.loadConfigurationFromFile(file);
		configuration = manager.getDiscoveryConfiguration();
		System.out.println("Restored folder " + configuration.getDiscoveryConnectionProperty("path", "location")
				+ ", input " + configuration.getSelectedForButton(BaseDiscoveryConfiguration.DEFAULT_INPUT_ID).getElementId()
				+ ", output " + configuration.getOutputContainer() + "/" + configuration.getRelativePath());
		for (IDiscoveryTreeElement element : configuration.getSelectedDiscoveryTree().getRoot()) {
			System.out.println("Restored selection " + element.getObjectType() + ": " + element.getElementId());
		}
		ConnectorBuilderData.MainServiceEntry entry = manager.getConnectorBuilderdata(services, file).getMainServiceEntry();
		System.out.println("Builder data: service " + entry.getServiceName() + ", operations " + entry.getServiceOperations() + ", type " + entry.getServiceType());
	}

	@Override
	public void stop() {
	}
}
