/*
 * Initialises a configuration against the minimal descriptor and a test bean whose selected
 * objects come in a table list and a view list. It then checks that removing each selected object
 * empties both bean lists and the root of the selected discovery tree.
 */
package com.ibm.mb.connector.discovery.framework.impl;

import static org.junit.Assert.*;

import com.ibm.mb.connector.discovery.framework.impl.bean.Configuration;
import com.ibm.mb.connector.discovery.framework.impl.bean.SelectedObjects;

import org.junit.Test;

public class BaseDiscoveryConfigurationTest {

	@Test
	public void removesSelectedObjectsFromEachOfTheirLists() throws Exception {
		DiscoveryContext ctx = new DiscoveryContext();
		ctx.setLogger(new BaseDiscoveryLogger());
		ctx.setDefinition(BaseDiscoveryMetadataDefinitionTest.load("/descriptor/minimal.xml"));
		Configuration bean = new Configuration();
		BaseDiscoveryConfiguration conf = new BaseDiscoveryConfiguration();
		conf.initialize(ctx, bean);
		conf.addSelectedObject("orders", "table", null);
		conf.addSelectedObject("totals", "view", null);

		// Each removal passes the object type as well as the name, and the type is what ties the
		// object to the table or the view list of the bean.
		conf.removeSelectedObject("orders", "table");
		conf.removeSelectedObject("totals", "view");
		SelectedObjects selected = bean.getSelectedObjects();
		assertTrue(selected.getTable().isEmpty());
		assertTrue(selected.getView().isEmpty());
		assertTrue(conf.getSelectedDiscoveryTree().getRoot().isEmpty());
	}
}
