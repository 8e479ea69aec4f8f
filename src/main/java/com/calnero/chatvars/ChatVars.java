package com.calnero.chatvars;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point; at startup it only writes one log line.
 */
public class ChatVars implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger("chat-vars");

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
