/*
 * Loads discovery descriptors into BaseDiscoveryMetadataDefinition, from test resources or raw
 * bytes, and checks each getter against them. A full descriptor must answer every getter, a
 * minimal one must give false flags and null groups, and unparsable bytes must fail with the
 * formatted message that names the path and the plug-in. The static load helpers are also used by
 * BaseDiscoveryConfigurationTest.
 */
package com.ibm.mb.connector.discovery.framework.impl;

import static org.junit.Assert.*;

import com.ibm.mb.common.model.Group;
import com.ibm.mb.connector.discovery.model.descriptor.SelectedObjectGroup;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class BaseDiscoveryMetadataDefinitionTest {

	/**
	 * The location and path are set because the error message for a corrupt descriptor is built
	 * from them, as the last test checks.
	 */
	static BaseDiscoveryMetadataDefinition load(byte[] bytes) {
		DiscoveryContext ctx = new DiscoveryContext();
		ctx.setLogger(new BaseDiscoveryLogger());
		ctx.setDiscoveryDefinitionLocation("sample.plugin");
		ctx.setDiscoveryDefinitionPath("model/discovery.xml");
		BaseDiscoveryMetadataDefinition def = new BaseDiscoveryMetadataDefinition();
		def.initialize(ctx, bytes);
		return def;
	}

	static BaseDiscoveryMetadataDefinition load(String resource) throws Exception {
		try (InputStream in = BaseDiscoveryMetadataDefinitionTest.class.getResourceAsStream(resource)) {
			// getResourceAsStream returns null for a missing resource, so a wrong name fails here
			// with a NullPointerException.
			return load(in.readAllBytes());
		}
	}

	@Test
	public void answersEveryGetterFromTheDescriptor() throws Exception {
		BaseDiscoveryMetadataDefinition def = load("/descriptor/full.xml");
		assertEquals("1.2", def.getVersion());
		assertEquals("model.properties", def.getResourceBundle());
		assertTrue(def.getWriteSensitiveData());
		assertTrue(def.isTestConnectionEnabled());
		assertNotNull(def.getPlugins());
		assertNotNull(def.getRuntimeConfiguration());
		assertNotNull(def.getSharedEnums());
		assertNotNull(def.getSpecification());
		assertNotNull(def.getObjectsTree());
		// The initial discovery tree must be the same object as the objects tree, not a copy.
		assertSame(def.getObjectsTree(), def.getInitialDiscoveryTree());
		assertEquals(1, def.getDiscoveryConnectionProperties().getGroups().getGroup().size());
		assertNotNull(def.getFilterProperties());
		assertNotNull(def.getRuntimeConnectionProperties());
		assertNotNull(def.getOutputGenerationProperties());
		assertEquals(2, def.getSelectionProperties().length);
		// The second selection property group must be the same instance as the second group of the
		// interface properties.
		assertSame(def.getSelectionProperties()[1], def.getInterfaceProperties().getGroups().getGroup().get(1));
		assertTrue(def.hasSelectedObjectProperties());

		List<SelectedObjectGroup> groups = def.getSelectedObjectProperties();
		assertEquals(2, groups.size());
		// the first group of the type without a data configuration is passed over
		assertSame(groups.get(1).getDataConfiguration(), def.getSelectedObjectDataConfigProperties(null, "Table"));
		// A type that no group names gives null.
		assertNull(def.getSelectedObjectDataConfigProperties(null, "Procedure"));
		Group tableInteraction = def.getSelectedObjectInterfaceConfigProperties(null, new String[] {"Table"});
		assertSame(groups.get(0).getInteractionConfiguration(), tableInteraction);
		// Passing several types still resolves to a single group, here the second one.
		assertSame(groups.get(1).getInteractionConfiguration(), def.getSelectedObjectInterfaceConfigProperties(null, new String[] {"Procedure", "View"}));
	}

	@Test
	public void absentFlagsAndGroupsGiveDefaults() throws Exception {
		BaseDiscoveryMetadataDefinition def = load("/descriptor/minimal.xml");
		assertFalse(def.getWriteSensitiveData());
		assertFalse(def.isTestConnectionEnabled());
		assertNull(def.getSelectionProperties());
		assertNull(def.getInterfaceProperties());
		assertNull(def.getFilterProperties());
		assertNull(def.getSelectedObjectDataConfigProperties(null, "Table"));
	}

	@Test
	public void corruptDescriptorFailsWithTheModelDescriptorMessage() {
		try {
			load("<discoveries><discovery>".getBytes(StandardCharsets.UTF_8));
			fail();
		} catch (RuntimeException e) {
			// The message puts the path before the plug-in, even though the template takes the
			// plug-in as its first argument, as MessageResourceTest shows.
			assertEquals("The discovery descriptor model/discovery.xml of plug-in sample.plugin is not valid and cannot be read.", e.getMessage());
		}
	}
}
