/*
 * Runs BeanGenerator end to end against small XML schemas written into a temporary folder, and
 * checks the generated Java files and the text written to the supplied output stream. One test
 * links the build's layout into a folder whose name has a space and loads the generator through
 * its own class loader, so that folder is where the generator's code comes from. Another test
 * checks that a schema with an unresolved type fails with the formatted error message and leaves
 * no generated package behind.
 */
package com.ibm.etools.mft.connector.base.beangenerator;

import static org.junit.Assert.*;

import com.ibm.etools.mft.connector.base.messages.MessageResource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.eclipse.osgi.util.NLS;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BeanGeneratorTest {

	/**
	 * One element, connection, with a string child, host; xjc turns this into a Connection class
	 * plus an ObjectFactory in the target package.
	 */
	private static final String SCHEMA = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='connection'><xs:complexType>"
			+ "<xs:sequence><xs:element name='host' type='xs:string'/></xs:sequence></xs:complexType></xs:element></xs:schema>";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the schema under a relative name that may contain spaces and subfolders, creating any
	 * parent folders, then points the generator at an output folder, a package and the given
	 * stream.
	 */
	private BeanGenerator generator(String schema, String xsdName, String outName, ByteArrayOutputStream out) throws Exception {
		File xsd = new File(tmp.getRoot(), xsdName);
		xsd.getParentFile().mkdirs();
		Files.writeString(xsd.toPath(), schema);
		BeanGenerator generator = new BeanGenerator(xsd);
		generator.setOutputDirectory(new File(tmp.getRoot(), outName).getPath());
		generator.setPackageName("sample.beans");
		generator.setOutputStream(out);
		return generator;
	}

	@Test
	public void generatesBeansFromASchema() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		generator(SCHEMA, "my dir/my schema.xsd", "my dir/out", out).generateBeans();
		assertTrue(new File(tmp.getRoot(), "my dir/out/sample/beans/Connection.java").isFile());
		assertTrue(new File(tmp.getRoot(), "my dir/out/sample/beans/ObjectFactory.java").isFile());
		// The success message must be the last text written to the stream, after any tool output.
		assertTrue(out.toString(), out.toString().endsWith(MessageResource.SUCCESS_BEAN_GEN));
	}

	@Test
	public void findsTheScriptWhenThePluginFolderHasASpace() throws Exception {
		// the build's layout (classes, scripts, xjc jars) under a folder whose name has a space
		File target = new File(BeanGenerator.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
		File plugin = tmp.newFolder("plug in");
		for (String name : new String[] {"classes", "generateBean.sh", "generateBean.bat", "xjc"}) {
			Files.createSymbolicLink(new File(plugin, name).toPath(), new File(target, name).toPath());
		}
		File xsd = tmp.newFile("connection.xsd");
		Files.writeString(xsd.toPath(), SCHEMA);
		// The loader has a null parent, so BeanGenerator and its resources come only from the
		// linked classes folder and the NLS jar, not from the test's class path.
		URL[] path = {new File(plugin, "classes").toURI().toURL(), NLS.class.getProtectionDomain().getCodeSource().getLocation()};
		try (URLClassLoader loader = new URLClassLoader(path, null)) {
			Class<?> generator = loader.loadClass(BeanGenerator.class.getName());
			Object instance = generator.getConstructor(File.class).newInstance(xsd);
			generator.getMethod("setOutputDirectory", String.class).invoke(instance, new File(tmp.getRoot(), "gen").getPath());
			generator.getMethod("setPackageName", String.class).invoke(instance, "sample.beans");
			generator.getMethod("setOutputStream", OutputStream.class).invoke(instance, new ByteArrayOutputStream());
			generator.getMethod("generateBeans").invoke(instance);
		}
		assertTrue(new File(tmp.getRoot(), "gen/sample/beans/Connection.java").isFile());
	}

	@Test
	public void invalidSchemaThrowsWithTheErrorMessage() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			generator("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='x' type='missing'/></xs:schema>", "config.xsd", "gen", out).generateBeans();
			fail();
		} catch (Exception e) {
			// The template's {0} placeholder becomes a pattern for a nonzero integer, possibly
			// negative, and its dots are escaped so they match only literal dots.
			assertTrue(e.getMessage(), e.getMessage().matches(MessageResource.ERROR_BEAN_GEN.replace("{0}", "-?[1-9][0-9]*").replace(".", "\\.")));
			assertTrue(out.toString(), out.toString().contains("missing"));
			// A failed run must not leave a package folder in the output directory.
			assertFalse(new File(tmp.getRoot(), "gen/sample").exists());
		}
	}
}
