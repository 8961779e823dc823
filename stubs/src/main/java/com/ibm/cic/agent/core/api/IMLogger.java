/*
 * Stand-in for the installation manager agent API, which no registry serves: only the members
 * that the install checks call. Not the agent itself.
 */
package com.ibm.cic.agent.core.api;

/**
 * Its loggers print each line on standard output, with the level and the logger's name.
 */
public class IMLogger {

	public static ILogger getLogger(String name) {
		return (level, message) -> System.out.println(level + " " + name + ": " + message);
	}
}
