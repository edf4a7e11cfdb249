// Stand-in for the Minecraft client, its HUD drawing text alone; main plays a world of words (see README).
package net.minecraft.client;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static Minecraft instance;
    public final Font font=new Font();
    public LocalPlayer player;
    public final Level level=new Level(new ArrayList<>());
    private final SoundManager sounds=new SoundManager();
    public List<String> hud;
    public static Minecraft getInstance(){return instance;}
    public SoundManager getSoundManager(){return sounds;}
    public record Level(List<AbstractClientPlayer> players) {}
    public record GuiGraphics(List<String> lines) {
        /**
         * This is fixed at 427 here, unlike Minecraft, where it is the scaled window width.
         */
        public int guiWidth(){return 427;}
        public void fill(int x0,int y0,int x1,int y1,int color){}
        /**
         * Records the text instead of drawing it.
         */
        public void centeredText(Font font,String text,int x,int y,int color){lines.add(text);}
    }

    /**
     * Unlike Minecraft's launcher, this loads the entrypoint named by the first word and plays the
     * remaining words, with the first named player becoming the local player.
     */
    public static void main(String[] a) throws Exception{
        ClientTickEvents.END_CLIENT_TICK.clear();
        KeyMappingHelper.KEYS.clear();
        HudElementRegistry.ELEMENTS.clear();
        Files.createDirectories(FabricLoader.getInstance().getConfigDir());
        Minecraft mc=instance=new Minecraft();
        ((ClientModInitializer)Class.forName(a[0]).getConstructor().newInstance()).onInitializeClient();
        for(int i=1;i<a.length;i++)switch(a[i]){
            case "press"->{for(KeyMapping k:KeyMappingHelper.KEYS)if(k.key==79)k.clicks++;}
            case "hush"->mc.sounds.clear();
            case "tick"->{for(int n=Integer.parseInt(a[++i]);n>0;n--)mc.tick();}
            default->{
                String name=a[i];
                double x=Double.parseDouble(a[++i]),y=Double.parseDouble(a[++i]),z=Double.parseDouble(a[++i]);
                mc.level.players().add(mc.player==null?mc.player=new LocalPlayer(name,x,y,z):new AbstractClientPlayer(name,x,y,z));
            }
        }
    }

    private void tick(){
        ClientTickEvents.END_CLIENT_TICK.forEach(listener->listener.onEndTick(this));
        GuiGraphics g=new GuiGraphics(new ArrayList<>());
        HudElementRegistry.ELEMENTS.values().forEach(element->element.accept(g,1f));
        hud=g.lines;
        hud.forEach(System.out::println);
        System.out.println("sounds playing: "+sounds.size());
    }
}
