// Stand-in for Fabric API's HUD registry: keeps the HUD elements in drawing order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft.GuiGraphics;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    public static final Map<Identifier,BiConsumer<GuiGraphics,Float>> ELEMENTS=new LinkedHashMap<>();
    public static void addLast(Identifier id,BiConsumer<GuiGraphics,Float> element){ELEMENTS.put(id,element);}
}
