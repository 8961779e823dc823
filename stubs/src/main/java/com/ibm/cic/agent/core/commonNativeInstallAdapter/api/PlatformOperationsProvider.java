/*
 * Stand-in for the installation manager agent API, which no registry serves: only the members
 * that the install checks call. Not the agent itself.
 */
package com.ibm.cic.agent.core.commonNativeInstallAdapter.api;

import java.util.Map;

/**
 * Answers administrator and registry questions from the values the stand-in agent gives it.
 */
public class PlatformOperationsProvider {

	private static PlatformOperationsProvider provider;

	private final boolean administrator;
	private final Map<String, String> registry;

	public PlatformOperationsProvider(boolean administrator, Map<String, String> registry) {
		this.administrator = administrator;
		this.registry = registry;
	}

	public static void setProvider(PlatformOperationsProvider platform) {
		provider = platform;
	}

	public static PlatformOperationsProvider getProvider() {
		return provider;
	}

	public static boolean isAdministrator() {
		return provider != null && provider.administrator;
	}

	/**
	 * The value stored under the registry key, or null when there is none.
	 */
	public String regRead(String key, boolean flag, int access) {
		return registry.get(key);
	}
}
