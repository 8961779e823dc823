/*
 * Round-trips configuration groups through nested maps. Each group becomes a map entry under its
 * name, with its properties as plain values and its child groups as nested maps. The test pins
 * down duplicates, where the first host value is the one kept, and checks that converting back
 * gives groups that convert to an equal map.
 */
package com.ibm.mb.connector.discovery.framework.model.configuration.internal;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ConfigurationGroupMapperTest {

	@Test
	public void groupsAndMapsConvertBothWays() {
		ConfigurationGroup ssl = new ConfigurationGroup();
		ssl.setName("ssl");
		ssl.addProperty(new ConfigurationProperty("enabled", Boolean.TRUE));
		ConfigurationGroup basic = new ConfigurationGroup();
		basic.setName("basic");
		basic.addProperty(new ConfigurationProperty("host", "localhost"));
		basic.addProperty(new ConfigurationProperty("host", "ignored"));
		basic.addChildGroup(ssl);
		ConfigurationGroup secondSsl = new ConfigurationGroup();
		secondSsl.setName("ssl");
		basic.addChildGroup(secondSsl);

		Map<String, Map> map = ConfigurationGroupMapper.convertToMap(new ConfigurationGroup[] {basic});
		Map<String, Object> expected = new HashMap<String, Object>();
		expected.put("host", "localhost");
		expected.put("ssl", Map.of("enabled", Boolean.TRUE));
		assertEquals(Map.of("basic", expected), map);
		// The second ssl child did not stay in the group, so the group itself keeps only one child
		// per name, before any mapping takes place.
		assertEquals(1, basic.getChildrenGroups().size());

		ConfigurationGroup[] groups = ConfigurationGroupMapper.convertToConfigurationGroup(map);
		assertEquals(1, groups.length);
		assertEquals("basic", groups[0].getName());
		assertEquals(1, groups[0].getProperties().size());
		assertEquals("ssl", groups[0].getChildrenGroups().iterator().next().getName());
		assertEquals(map, ConfigurationGroupMapper.convertToMap(groups));
	}
}
