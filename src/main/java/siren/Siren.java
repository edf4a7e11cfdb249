/*
 * Each client tick, finds the nearest other living player within a configured radius, shows their
 * name and distance in a HUD banner and keeps a looping alarm playing while anyone is in range.
 * Setup reads the radius from a properties file, then registers a toggle key, the tick handler and
 * a HUD element. The tick handler writes details and notice, which the HUD callback only reads,
 * and a null details hides the banner.
 */
package siren;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;

public final class Siren implements ClientModInitializer {
    private final Radar radar=new Radar();
    private double radius=300.0;
    private boolean enabled=true;
    private KeyMapping toggle;
    private SoundInstance sound;
    /**
     * Ticks left to show the on/off message; set to 40 on each toggle and lowered by one per tick.
     */
    private int notice;
    private String details;

    private static Identifier id(String path){return Identifier.fromNamespaceAndPath("proximity_siren",path);}

    private static final class Loop extends AbstractSoundInstance {
        Loop(){
            super(Siren.id("alarm"),SoundSource.PLAYERS,SoundInstance.createUnseededRandom());
            // A relative sound with no attenuation plays at the listener at full volume wherever
            // the player stands.
            looping=true;
            relative=true;
            attenuation=Attenuation.NONE;
            pitch=1.0f;
            volume=1.0f;
        }
    }

    @Override
    public void onInitializeClient(){
        Path file=FabricLoader.getInstance().getConfigDir().resolve("proximity_siren.properties");
        try{
            // Writes the default on first run so the file exists to be edited.
            if(Files.notExists(file))Files.writeString(file,"radius=300\n");
            Properties config=new Properties();
            try(BufferedReader reader=Files.newBufferedReader(file)){config.load(reader);}
            // A missing key passes "300" through the same parsing and fallback.
            radius=Radar.radius(config.getProperty("radius","300"));
        }catch(IOException | IllegalArgumentException e){System.err.println("Proximity Siren using 300 blocks. "+e);}
        toggle=KeyMappingHelper.registerKeyMapping(new KeyMapping("key.proximity_siren.toggle",79,KeyMapping.Category.MISC));
        ClientTickEvents.END_CLIENT_TICK.register(this::tick);
        HudElementRegistry.addLast(id("warning"),(g,delta)->{
            Font font=Minecraft.getInstance().font;
            int x=g.guiWidth()/2;
            if(details!=null){
                g.fill(x-94,9,x+94,38,0xDD380910);
                g.centeredText(font,"⚠ PLAYER DETECTED NEARBY!",x,14,0xFFFFBB53);
                g.centeredText(font,details,x,26,0xFFFFFFFF);
            }
            if(notice>0)g.centeredText(font,"Proximity Siren "+(enabled?"ON":"OFF"),x,43,0xFFFFFFFF);
        });
    }

    private void tick(Minecraft mc){
        if(notice>0)notice--;
        // The loop lets several presses queued within one tick each flip the state.
        while(toggle.consumeClick()){enabled=!enabled;notice=40;}
        // Reset runs even when disabled, so the previous tick's result cannot keep the banner or
        // alarm alive.
        radar.reset(radius);
        LocalPlayer me=mc.player;
        if(enabled&&me!=null&&mc.level!=null){
            // The local player is skipped both by reference and by UUID, and removed or dead
            // players are ignored.
            for(AbstractClientPlayer p:mc.level.players())
                if(p!=me&&!p.isRemoved()&&p.isAlive()&&!p.getUUID().equals(me.getUUID()))
                    radar.consider(p.getGameProfile().name(),me.distanceToSqr(p));
        }
        SoundManager manager=mc.getSoundManager();
        if(radar.nearest==null){
            details=null;
            if(sound!=null)manager.stop(sound);
            sound=null;
        }else{
            // Rounds to one decimal: best 1234 gives a root of about 35.128, times 10 rounds to
            // 351, shown as 35.1 blocks.
            details=radar.nearest+" • "+Math.round(Math.sqrt(radar.best)*10.0)/10.0+" blocks";
            // Restart the loop if it was never started or has been stopped by the sound engine
            if(sound==null||!manager.isActive(sound)){
                // A fresh instance is needed each time, because the stored one may already have
                // been stopped.
                sound=new Loop();
                manager.play(sound);
            }
        }
    }
}
