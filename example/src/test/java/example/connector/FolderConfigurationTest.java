/*
 * Drives the discovery configuration API against the sample FolderConfiguration bean on a plain
 * JVM, with no Eclipse runtime. The manager method parses the /model/discovery.xml descriptor into
 * a definition and binds a configuration to the current bean field. It adds an encryption utility
 * and hands the context to a ConnectorModelManager. The tests then call the configuration and also
 * read the bean directly, to see where each setter writes. The two round-trip tests save with
 * getConfigurationAsBytes, replace the bean, build a second manager and load the bytes into it.
 * writeSensitiveData is switched by editing the descriptor text.
 */
package example.connector;

import static org.junit.Assert.*;

import com.ibm.etools.mft.connector.base.ConnectorModelManager;
import com.ibm.mb.connector.discovery.framework.IDiscoveryConfiguration;
import com.ibm.mb.connector.discovery.framework.IDiscoveryMetadataDefinition;
import com.ibm.mb.connector.discovery.framework.IDiscoveryTreeElement;
import com.ibm.mb.connector.discovery.framework.impl.BaseDiscoveryConfiguration;
import com.ibm.mb.connector.discovery.framework.impl.BaseDiscoveryLogger;
import com.ibm.mb.connector.discovery.framework.impl.BaseModelFactory;
import com.ibm.mb.connector.discovery.framework.impl.DiscoveryContext;

import example.connector.bean.FolderConfiguration;
import example.connector.bean.SelectedObjects;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Configuration properties, selected objects and configuration bytes on the plain JVM: the sample
 * bean and descriptor in a context built as ConnectorModelManager.initModels builds it.
 */
public class FolderConfigurationTest {

	/**
	 * Default button ids, passed as the last argument of addSelectedObject to tie a selection to
	 * the input or output button.
	 */
	private static final String INPUT = BaseDiscoveryConfiguration.DEFAULT_INPUT_ID;
	private static final String OUTPUT = BaseDiscoveryConfiguration.DEFAULT_OUTPUT_ID;

	/**
	 * Read when manager is called, so a test that reassigns bean first gets a configuration bound
	 * to the new instance.
	 */
	private FolderConfiguration bean = new FolderConfiguration();

	private ConnectorModelManager manager(boolean writeSensitiveData) throws Exception {
		String descriptor;
		// The descriptor must be on the test classpath: a missing resource gives a null stream,
		// and readAllBytes then fails with NullPointerException.
		try (InputStream in = getClass().getResourceAsStream("/model/discovery.xml")) {
			descriptor = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		DiscoveryContext ctx = new DiscoveryContext();
		ctx.setQName(DiscoverApplication.QNAME);
		ctx.setLogger(new BaseDiscoveryLogger());
		BaseModelFactory factory = new BaseModelFactory();
		IDiscoveryMetadataDefinition def = factory.createDiscoveryDefinition();
		// The flag is set by text replacement. With true the descriptor is unchanged; with false,
		// writeSensitiveData="true" becomes "false". If that exact attribute text is absent, the
		// argument has no effect.
		def.initialize(ctx, descriptor.replace("writeSensitiveData=\"true\"", "writeSensitiveData=\"" + writeSensitiveData + "\"").getBytes(StandardCharsets.UTF_8));
		ctx.setDefinition(def);
		IDiscoveryConfiguration conf = factory.createDiscoveryConfiguration();
		conf.initialize(ctx, bean);
		ctx.setConfiguration(conf);
		ctx.setEncryptionUtility(factory.createEncryptionUtility());
		ConnectorModelManager manager = new ConnectorModelManager();
		manager.setContext(ctx);
		return manager;
	}

	@Test
	public void setsAndGetsPropertiesOfEachKind() throws Exception {
		IDiscoveryConfiguration conf = manager(true).getDiscoveryConfiguration();

		// Property maps are keyed by group, then by property name; here both properties belong to
		// the group location.
		conf.setDiscoveryConnectionProperties(Map.of("location", Map.of("path", "/data", "password", "pw")));
		assertEquals("/data", conf.getDiscoveryConnectionProperty("path", "location"));
		assertEquals("pw", conf.getDiscoveryConnectionProperty("password", "location"));
		// The bean keeps the password only in a form different from the plain text, while the
		// configuration getter gives back pw.
		assertNotEquals("pw", bean.getDiscoveryConnection().getLocation().getPassword().getEncryptedValue());

		// Values arrive as strings and are read back typed: "true" becomes Boolean.TRUE and "size"
		// becomes the enum constant SIZE.
		conf.setFilterProperties(Map.of("filter", Map.of("pattern", "*.txt", "includeHidden", "true", "order", "size")));
		assertEquals("*.txt", conf.getFilterProperty("pattern", "filter"));
		assertEquals(Boolean.TRUE, conf.getFilterProperty("includeHidden", "filter"));
		assertEquals(FolderConfiguration.Order.SIZE, conf.getFilterProperty("order", "filter"));
		// The fourth argument is passed as null. Setting pattern to an empty string makes it read
		// back as null, not as "".
		conf.setFilterProperty("order", "filter", null, "name");
		conf.setFilterProperty("includeHidden", "filter", null, "false");
		conf.setFilterProperty("pattern", "filter", null, "");
		assertEquals(FolderConfiguration.Order.NAME, conf.getFilterProperty("order", "filter"));
		assertEquals(Boolean.FALSE, conf.getFilterProperty("includeHidden", "filter"));
		assertNull(conf.getFilterProperty("pattern", "filter"));

		conf.setRuntimeConnectionProperties(Map.of("location", Map.of("path", "/run")));
		// Setting one property into an existing group leaves the group's other properties in
		// place: path stays /run.
		conf.setRuntimeConnectionProperty("password", "location", null, "rpw");
		assertEquals("/run", conf.getRuntimeConnectionProperty("path", "location"));
		assertEquals("rpw", conf.getRuntimeConnectionProperty("password", "location"));

		conf.setSelectionProperties(Map.of("naming", Map.of("operationPrefix", "get")));
		assertEquals("get", conf.getSelectionProperty("operationPrefix", "naming"));
		conf.setSelectionProperty("operationPrefix", "naming", null, "read");
		assertEquals("read", conf.getSelectionProperty("operationPrefix", "naming"));

		// The output group is read through getOutputContainer and getRelativePath rather than a
		// generic property getter.
		conf.setOutputProperties(Map.of("output", Map.of("containerName", "Discovered", "relativePath", "services")));
		assertEquals("Discovered", conf.getOutputContainer());
		assertEquals("services", conf.getRelativePath());
	}

	@Test
	public void editsSelectedObjects() throws Exception {
		IDiscoveryConfiguration conf = manager(true).getDiscoveryConfiguration();
		conf.addSelectedObject("a.txt", "file", INPUT);
		conf.addNamedSelectedObject("b.txt", "file", "B", OUTPUT);
		// Adding a.txt again, for OUTPUT, adds no second entry: the bean still holds two files,
		// and the output button keeps b.txt.
		conf.addSelectedObject("a.txt", "file", OUTPUT);
		assertEquals(2, bean.getSelectedObjects().getFile().size());
		assertEquals("a.txt", conf.getSelectedForButton(INPUT).getElementId());
		IDiscoveryTreeElement output = conf.getSelectedForButton(OUTPUT);
		assertEquals("b.txt", output.getElementId());
		assertEquals("B", output.getDisplayName());
		// The type was given as file but is reported as File.
		assertEquals("File", output.getObjectType());

		conf.updateSelectedObjectDataProperties("a.txt", "file", Map.of("format", Map.of("encoding", "UTF-8")));
		assertEquals("UTF-8", conf.getSelectedObjectDataConfigPropertyValue("a.txt", "file", "format", "encoding"));
		conf.setSelectedObjectDataConfigPropertyValue("a.txt", "file", "format", "encoding", null, "ASCII");
		assertEquals("ASCII", conf.getSelectedObjectDataConfigPropertyValue("a.txt", "file", "format", "encoding"));
		// c.txt was never added; updating its interaction properties creates the selection, which
		// makes three root entries.
		conf.updateSelectedObjectInteractionProperties("c.txt", "file", Map.of("access", Map.of("mode", "read")));
		assertEquals("read", conf.getSelectedObjectInterfaceConfigPropertyValue("c.txt", "file", "access", "mode"));
		conf.setSelectedObjectInterfaceConfigPropertyValue("c.txt", "file", "access", "mode", null, "write");
		assertEquals("write", conf.getSelectedObjectInterfaceConfigPropertyValue("c.txt", "file", "access", "mode"));
		// c.txt has interaction properties but no data properties, so this lookup gives null.
		assertNull(conf.getSelectedObjectDataConfigPropertyValue("c.txt", "file", "format", "encoding"));
		assertEquals(3, conf.getSelectedDiscoveryTree().getRoot().size());

		// Removing by button removes b.txt entirely, not only its button link: after c.txt goes,
		// only a.txt is left.
		conf.removeSelectedObjectForButton(OUTPUT);
		assertNull(conf.getSelectedForButton(OUTPUT));
		conf.removeSelectedObject("c.txt", "file");
		List<SelectedObjects.File> files = bean.getSelectedObjects().getFile();
		assertEquals(1, files.size());
		assertEquals("a.txt", files.get(0).getId());
		assertEquals("a.txt", conf.getSelectedDiscoveryTree().getRoot().get(0).getElementId());
		// d.txt is added with no button, so removing a.txt leaves the input button empty rather
		// than passing it to d.txt.
		conf.addSelectedObject("d.txt", "file", null);
		conf.removeSelectedObject("a.txt", "file");
		assertNull(conf.getSelectedForButton(INPUT));

		// files is the list taken from the bean earlier, so its emptiness shows the bean's own
		// list is cleared in place.
		conf.clearSelectedObjects();
		assertTrue(files.isEmpty());
		assertTrue(conf.getSelectedDiscoveryTree().getRoot().isEmpty());
		assertNull(conf.getSelectedForButton(INPUT));
	}

	@Test
	public void bytesRoundTripKeepsPasswordsEncryptedWhenSensitiveDataIsWritten() throws Exception {
		ConnectorModelManager manager = manager(true);
		manager.getDiscoveryConfiguration().setDiscoveryConnectionProperties(Map.of("location", Map.of("path", "/data", "password", "pw")));
		manager.getDiscoveryConfiguration().addSelectedObject("a.txt", "file", INPUT);
		byte[] bytes = manager.getConfigurationAsBytes();
		String xml = new String(bytes, StandardCharsets.UTF_8);
		// With sensitive data written, the password appears only as an encryptedValue attribute,
		// never as value="pw".
		assertTrue(xml, xml.contains("encryptedValue="));
		assertFalse(xml, xml.contains("value=\"pw\""));

		// A fresh bean ensures the values checked after loading come from the bytes, not from the
		// first configuration.
		bean = new FolderConfiguration();
		ConnectorModelManager loaded = manager(true);
		loaded.loadConfiguration(bytes);
		IDiscoveryConfiguration conf = loaded.getDiscoveryConfiguration();
		assertEquals("/data", conf.getDiscoveryConnectionProperty("path", "location"));
		assertEquals("pw", conf.getDiscoveryConnectionProperty("password", "location"));
		// After loading, the bean also holds the decrypted password in its plain value field.
		assertEquals("pw", ((FolderConfiguration) conf.getJaxbConnectorObject()).getDiscoveryConnection().getLocation().getPassword().getValue());
		assertEquals("a.txt", conf.getSelectedForButton(INPUT).getElementId());
	}

	@Test
	public void bytesRoundTripDropsPasswordsWhenSensitiveDataIsNotWritten() throws Exception {
		ConnectorModelManager manager = manager(false);
		manager.getDiscoveryConfiguration().setDiscoveryConnectionProperties(Map.of("location", Map.of("path", "/data", "password", "pw")));
		byte[] bytes = manager.getConfigurationAsBytes();
		// With writeSensitiveData false, the password is left out of the saved bytes, so after
		// loading only path returns.
		assertFalse(new String(bytes, StandardCharsets.UTF_8).contains("password"));

		bean = new FolderConfiguration();
		ConnectorModelManager loaded = manager(false);
		loaded.loadConfiguration(bytes);
		assertEquals("/data", loaded.getDiscoveryConfiguration().getDiscoveryConnectionProperty("path", "location"));
		assertNull(loaded.getDiscoveryConfiguration().getDiscoveryConnectionProperty("password", "location"));
	}
}
