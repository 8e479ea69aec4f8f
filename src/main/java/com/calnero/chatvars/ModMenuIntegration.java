/*
 * Gives Mod Menu a factory that builds VarConfig's editing screen, using the screen it is opened
 * from as parent.
 */
package com.calnero.chatvars;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> VarConfig.configScreen(parent);
    }
}
