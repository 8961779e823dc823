/*
 * Runs the sample connector end to end as a separate process through run.sh, then checks both what
 * it prints and the service file it leaves in the workspace. Each test gets fresh folders from the
 * TemporaryFolder rule, which JUnit deletes afterwards. The first test discovers a folder of three
 * files, selects two, and unmarshals the written .service file with JAXB to check its contents.
 * The second test points the run at a folder that does not exist and expects exit code 1 with the
 * exception printed.
 */
package example.connector;

import static org.junit.Assert.*;

import com.ibm.etools.mft.service.Service;
import com.ibm.etools.mft.service.Services;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the assembled Eclipse runtime as the README does.
 */
public class DiscoverApplicationIT {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Builds the command as bash run.sh followed by args. For example, five arguments give a
	 * seven-element array. Output goes to a file rather than a pipe, so a chatty run cannot stall
	 * on an unread buffer.
	 */
	private String run(int expectedExit, String... args) throws Exception {
		String[] command = new String[args.length + 2];
		command[0] = "bash";
		command[1] = "run.sh";
		System.arraycopy(args, 0, command, 2, args.length);
		File output = tmp.newFile();
		// Merging stderr into the same file lets the missing-folder test find the printed
		// exception in the returned text.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output).start();
		// waitFor returns false on timeout, and this assert fails first, so exitValue is never
		// called on a running process, where it would throw.
		assertTrue(process.waitFor(120, TimeUnit.SECONDS));
		String text = Files.readString(output.toPath());
		// The captured text is the failure message, so a wrong exit code shows what the run
		// printed.
		assertEquals(text, expectedExit, process.exitValue());
		return text;
	}

	@Test
	public void discoversAFolderAndWritesAndReadsBackTheServiceFile() throws Exception {
		File folder = tmp.newFolder("files");
		for (String name : new String[] {"a.txt", "b.txt", "c.log"}) {
			Files.writeString(new File(folder, name).toPath(), name);
		}
		File workspace = tmp.newFolder("ws");
		String out = run(0, "-data", workspace.getPath(), folder.getPath(), "a.txt,b.txt", "Orders");

		assertTrue(out, out.contains("Connector example/connector/folder:FolderConnector (Folder connector 1.0.0): Folder, icon icons/file.gif"));
		// c.log is listed although it is not selected: discovery reports every file in the folder.
		assertTrue(out, out.contains("Found Text file: a.txt\nFound Text file: b.txt\nFound Text file: c.log"));
		assertTrue(out, out.contains("Restored folder " + folder.getPath() + ", input a.txt, output Discovered/services"));
		assertTrue(out, out.contains("Restored selection File: a.txt"));
		assertTrue(out, out.contains("Restored selection File: b.txt"));
		assertTrue(out, out.contains("Builder data: service Orders, operations a.txt,b.txt, type folder"));
		assertTrue(Files.readString(new File(workspace, ".metadata/.log").toPath()).contains("!ENTRY com.ibm.etools.mft.connector.base"));

		File serviceFile = new File(workspace, "Discovered/Orders.service");
		// The unmarshalled root is a JAXBElement wrapping Services, so its value must be unwrapped
		// before use.
		Object root = JAXBContext.newInstance(Services.class).createUnmarshaller().unmarshal(serviceFile);
		Service service = ((Services) ((JAXBElement<?>) root).getValue()).getService().get(0);
		assertEquals("Orders", service.getName());
		assertEquals("services/Orders.wsdl", service.getWsdlFileName());
		assertEquals("OrdersPortType", service.getPortType());
		assertEquals(DiscoverApplication.QNAME, service.getConnectors().getConnector().get(0).getBinding());
		assertEquals("1.0.0", service.getConnectors().getConnector().get(0).getVersion());
		assertEquals("read_a_txt", service.getOperations().getOperation().get(0).getName());
		// One operation per selected file: a.txt and b.txt give two.
		assertEquals(2, service.getOperations().getOperation().size());
		assertEquals("services/b_txt.xsd", service.getDataTypes().getDataType().get(1).getLocation());
		assertEquals(2, service.getDataTypes().getDataType().size());
		assertEquals("services/OrdersPolicy.policyxml", service.getPolicies().getPolicy().get(0).getLocation());
		String xml = Files.readString(serviceFile.toPath(), StandardCharsets.UTF_8);
		assertTrue(xml, xml.contains("<path>" + folder.getPath() + "</path>"));
	}

	@Test
	public void aMissingFolderFailsWithTheErrorPrinted() throws Exception {
		// The folder argument names a path under the temporary root that is never created.
		String out = run(1, "-data", tmp.newFolder("ws").getPath(), new File(tmp.getRoot(), "missing").getPath(), "a.txt", "Orders");
		assertTrue(out, out.contains("ConnectorException: Folder not found: "));
	}
}
