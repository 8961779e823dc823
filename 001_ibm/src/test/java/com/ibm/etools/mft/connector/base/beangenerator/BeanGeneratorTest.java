package com.ibm.etools.mft.connector.base.beangenerator;

import static org.junit.Assert.*;

import com.ibm.etools.mft.connector.base.messages.MessageResource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BeanGeneratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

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
		generator("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='connection'><xs:complexType>"
				+ "<xs:sequence><xs:element name='host' type='xs:string'/></xs:sequence></xs:complexType></xs:element></xs:schema>",
				"my dir/my schema.xsd", "my dir/out", out).generateBeans();
		assertTrue(new File(tmp.getRoot(), "my dir/out/sample/beans/Connection.java").isFile());
		assertTrue(new File(tmp.getRoot(), "my dir/out/sample/beans/ObjectFactory.java").isFile());
		assertTrue(out.toString(), out.toString().endsWith(MessageResource.SUCCESS_BEAN_GEN));
	}

	@Test
	public void invalidSchemaThrowsWithTheErrorMessage() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			generator("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='x' type='missing'/></xs:schema>", "config.xsd", "gen", out).generateBeans();
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().matches(MessageResource.ERROR_BEAN_GEN.replace("{0}", "-?[1-9][0-9]*").replace(".", "\\.")));
			assertTrue(out.toString(), out.toString().contains("missing"));
			assertFalse(new File(tmp.getRoot(), "gen/sample").exists());
		}
	}
}
