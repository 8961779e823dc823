/*
 * Converts configuration groups to nested maps and back, keyed by group and property name. A
 * property becomes a name-to-value entry and a child group becomes a nested map, built recursively
 * in both directions.
 */
package com.ibm.mb.connector.discovery.framework.model.configuration.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigurationGroupMapper {
	
	/**
	 * A null array gives an empty map, and if two groups share a name the later one in the array
	 * replaces the earlier.
	 */
	public static Map<String, Map> convertToMap(ConfigurationGroup cg[])
	{
		Map<String, Map> out = new HashMap<String, Map>();
		
		if(cg == null)
			return out;
		
		for(int i = 0; i < cg.length; i++)
		{
			ConfigurationGroup g = cg[i];
			out.put(g.getName(), convertGroupToMap(g)); 
		}
		
		return out;
	}
	
	
	private static Map convertGroupToMap(ConfigurationGroup g)
	{
		HashMap hm = new HashMap();
		addPropertiesToMap(g, hm);
		// Child groups are put after properties, so a child group that shares a name with a
		// property replaces that property's value.
		addChildGroupsToMap(g, hm);
		return hm;
	}
	
	private static void addPropertiesToMap(ConfigurationGroup g, Map m)
	{
		for(ConfigurationProperty p : g.getProperties()) 
		{
			m.put(p.getName(), p.getValue());
		}
	}

	private static void addChildGroupsToMap(ConfigurationGroup g, Map m)
	{
		for(ConfigurationGroup cg : g.getChildrenGroups()) 
		{
			Map cgm = convertGroupToMap(cg);
			m.put(cg.getName(), cgm);
		}
	}
	
	/**
	 * The inverse of convertToMap: a Map value becomes a child group, any other value a property.
	 */
	public static ConfigurationGroup[] convertToConfigurationGroup(Map<String, Map> in)
	{
		List<ConfigurationGroup> out = new ArrayList<ConfigurationGroup>();
		
		if(in == null)
			return new ConfigurationGroup[0];
		
		for(Map.Entry<String, Map> e : in.entrySet())
		{
			out.add(convertMapToGroup(e.getKey(), e.getValue()));
		}
		
		return out.toArray(new ConfigurationGroup[out.size()]);
	}
	
	/**
	 * Keys are cast to String. For example, {"conn": {"host": "h", "tls": {"on": true}}} gives
	 * group conn with property host and child group tls holding property on. A property whose
	 * value is itself a Map comes back as a child group.
	 */
	private static ConfigurationGroup convertMapToGroup(String name, Map m)
	{
		ConfigurationGroup g = new ConfigurationGroup();
		g.setName(name);
		for(Object o : m.entrySet())
		{
			Map.Entry e = (Map.Entry) o;
			if(e.getValue() instanceof Map)
				g.addChildGroup(convertMapToGroup((String) e.getKey(), (Map) e.getValue()));
			else
				g.addProperty(new ConfigurationProperty((String) e.getKey(), e.getValue()));
		}
		return g;
	}

}
