/*
 * A named node in a tree of configuration settings, holding properties and child groups and
 * keeping at most one property and at most one child group per name. The name sets are updated
 * together with the object sets so later additions can be checked by name.
 */
package com.ibm.mb.connector.discovery.framework.model.configuration.internal;

import java.util.HashSet;
import java.util.Set;

public class ConfigurationGroup {

	Set<ConfigurationProperty>			properties			= new HashSet<ConfigurationProperty>();
	Set<ConfigurationGroup>				childGroups			= new HashSet<ConfigurationGroup>();
	/**
	 * Holds the names of the members of properties, and groupNames does the same for childGroups.
	 */
	Set<String>							names				= new HashSet<String>();
	Set<String>							groupNames			= new HashSet<String>();
	String								name;
	
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String nm)
	{
		name = nm;
	}
	
	public void reset()
	{
		properties.clear();
		names.clear();
		childGroups.clear();
		groupNames.clear();
	}
	
	/**
	 * Returns the live set, so adding to it directly skips the name check that addProperty makes.
	 */
	public Set<ConfigurationProperty> getProperties()
	{
		return properties;
	}
	
	/**
	 * The first property with a given name is kept, and a later one with the same name is ignored.
	 */
	public void addProperty(ConfigurationProperty p)
	{
		if(!names.contains(p.getName()))
		{
			properties.add(p);
			names.add(p.getName());
		}
	}

	public void removeProperty(ConfigurationProperty p)
	{
		if(names.contains(p.getName()))
		{
			properties.remove(p);
			names.remove(p.getName());
		}
	}
	
	public Set<ConfigurationGroup> getChildrenGroups()
	{
		return childGroups;
	}

	public void addChildGroup(ConfigurationGroup g)
	{
		// A second child group with a name already present is dropped, as for properties.
		if(!groupNames.contains(g.getName()))
		{
			childGroups.add(g);
			groupNames.add(g.getName());
		}
	}

	public void removeChildGroup(ConfigurationGroup g)
	{
		if(groupNames.contains(g.getName()))
		{
			childGroups.remove(g);
			groupNames.remove(g.getName());
		}
	}

}
