/*
 * Registers three client-side chat commands and a chat-send hook, all driven by the static
 * settings in VarConfig. The chatvars command reports the version and the enabled flag, while
 * chatvars:off and chatvars:on set that flag. While enabled, the hook replaces the coordinates
 * template in each outgoing chat message with the vector from client.field_1724.method_19538(),
 * rounded and formatted by formatVec. The commands, the config screen and the hook share the same
 * static fields, so a change from any of them affects the next message sent.
 */
package com.calnero.chatvars;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)

public class ChatVarsClient implements ClientModInitializer {
    /**
     * Same logger name as ChatVars, so both classes log under one name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("chat-vars");
    @Override
    public void onInitializeClient() {
        // Each command gets its own callback, and the dispatcher only receives it when the event
        // fires, not during this method.
        ClientCommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess) ->
                        dispatcher.register(
                                ClientCommandManager.literal("chatvars")
                                        .executes(
                                                ctx -> {
                                                    // Boolean.toString gives "true" or "false", so the
                                                    // second feedback line reads, for example, "Enabled:
                                                    // true".
                                                    ctx.getSource().sendFeedback(
                                                            class_2561.method_43470("ChatVars " + VarConfig.version + "\nEnabled: " + VarConfig.enabled.toString())
                                                    );
                                                    // Returning 1 tells Brigadier the command succeeded.
                                                    return 1;
                                                }
                                        )
                        )
        );
        ClientCommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess) ->
                        dispatcher.register(
                                ClientCommandManager.literal("chatvars:off")
                                        .executes(
                                                ctx -> {
                                                    // Only the shared flag changes, and the hook reads
                                                    // it on every message, so nothing has to be
                                                    // registered again.
                                                    VarConfig.enabled = false;
                                                    ctx.getSource().sendFeedback(
                                                            class_2561.method_43470("ChatVars disabled!")
                                                    );
                                                    return 1;
                                                }
                                        )
                        )
        );
        ClientCommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess) ->
                        dispatcher.register(
                                ClientCommandManager.literal("chatvars:on")
                                        .executes(
                                                ctx -> {
                                                    VarConfig.enabled = true;
                                                    ctx.getSource().sendFeedback(
                                                            class_2561.method_43470("ChatVars enabled!")
                                                    );
                                                    return 1;
                                                }
                                        )
                        )
        );
        LOGGER.info("Client Uhhh");
        // The hook gets each outgoing chat message and sends whatever string it returns in its
        // place.
        ClientSendMessageEvents.MODIFY_CHAT.register(
                (message) -> {
                    // When disabled, the message is returned untouched and no lookup or formatting
                    // happens.
                    if (VarConfig.enabled) {
                        class_310 client = class_310.method_1551();
                        String newMsg = message;
                        LOGGER.info("Modifying...");
                        // In regex mode the template is a pattern and every match is replaced, so
                        // a template "<X.Z>" would also hit "<XAZ>". The formatted text is read as
                        // a regex replacement, in which $ and backslash are special.
                        if (VarConfig.regexEnabled) {
                            newMsg = newMsg.replaceAll(VarConfig.coordsTemplate, formatVec(client.field_1724.method_19538()));
                        }
                        else {
                            // Literal mode replaces every exact occurrence, so "at <XYZ>" with the
                            // vector (100.4, 82.6, -9.5) becomes "at 100 83 -9".
                            newMsg = newMsg.replace(VarConfig.coordsTemplate, formatVec(client.field_1724.method_19538()));
                        }
                        // formatVec runs even when the template is absent, and the message then
                        // comes back unchanged.
                        return newMsg;
                    }
                    return message;
                }
        );
    }

    /**
     * Math.round rounds halves toward positive infinity, so -9.5 gives -9 and 82.5 gives 83. The
     * three longs fill VarConfig.vecFormat in the order method_10216, method_10214, method_10215.
     * Because they are longs, the format needs specifiers such as %d or %s, and %f would throw
     * IllegalFormatConversionException.
     */
    public String formatVec(@NotNull class_243 vec) {
        return String.format(
                VarConfig.vecFormat,
                Math.round(vec.method_10216()),
                Math.round(vec.method_10214()),
                Math.round(vec.method_10215())
                );
    }
}
