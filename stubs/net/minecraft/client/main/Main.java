// Stand-in for the game client with Fabric Loader: starts the mod from fabric.mod.json and plays the user from the console.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_746;

/** Arguments: the player's position, x y z. */
public class Main {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (ModInitializer entrypoint : create(entrypoints, "main", ModInitializer.class)) {
            entrypoint.onInitialize();
        }
        for (ClientModInitializer entrypoint : create(entrypoints, "client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
        }
        List<ModMenuApi> menus = create(entrypoints, "modmenu", ModMenuApi.class);
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        // Registry access is null here; Fabric API passes a real one.
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        class_310.method_1551().field_1724 = new class_746(new class_243(
                Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2])));
        FabricClientCommandSource source = System.out::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        class_437 screen = null;
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (screen != null) {
                    screen = screen.input(line);
                } else if (line.equals("config")) {
                    // The parent is null here; Mod Menu passes its own mods screen.
                    screen = menus.get(0).getModConfigScreenFactory().create(null);
                    screen.render(System.out);
                } else if (line.startsWith("/")) {
                    dispatcher.execute(line.substring(1), source);
                } else {
                    System.out.println("<Player> " + ClientSendMessageEvents.MODIFY_CHAT.invoker().modifySendChatMessage(line));
                }
            } catch (RuntimeException e) {
                System.out.println(e.toString().replace('\n', ' '));
            }
        }
    }

    private static <T> List<T> create(JsonObject entrypoints, String key, Class<T> type) throws ReflectiveOperationException {
        List<T> created = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            // Each entry must be a bare class name; Fabric Loader also takes objects with adapter
            // and value, and Class::member references.
            created.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        }
        return created;
    }
}
